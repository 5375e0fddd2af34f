/*
 * A plain ImageView offering only the layout-inflation constructor that takes attributes.
 */
package com.evnedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BaseImageView extends ImageView {
	public BaseImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
