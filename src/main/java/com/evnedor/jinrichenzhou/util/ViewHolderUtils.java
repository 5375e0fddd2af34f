/*
 * The view's tag must be empty or this SparseArray, because any other tag fails the cast. An id
 * that is not found caches null and is searched for again on the next call.
 */
package com.evnedor.jinrichenzhou.util;

import android.util.SparseArray;
import android.view.View;

public class ViewHolderUtils {
	/** 从 convertView 的 tag 里取子控件，第一次查找后缓存 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = view.findViewById(id);
			holder.put(id, child);
		}
		return (T) child;
	}
}
