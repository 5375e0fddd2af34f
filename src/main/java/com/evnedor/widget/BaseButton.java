/*
 * A plain Button with only the constructor used when inflating from layout XML.
 */
package com.evnedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BaseButton extends Button {
	public BaseButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
