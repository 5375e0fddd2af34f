/*
 * Generic host activity that takes its title from the name extra. It adds an IndexRead fragment
 * only when that name is "读报"; any other name leaves the content area empty.
 */
package com.evnedor.jinrichenzhou.index;

import android.os.Bundle;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.BaseFragmentActivity;

/**
 * 通用页面：按 name 显示对应的 Fragment，"读报" 为读报页
 */
public class CommonActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fragment);
		initeTitle();
		String name = getIntent().getStringExtra("name");
		setTitle(name);
		if ("读报".equals(name)) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.common_content, new IndexRead()).commit();
		}
	}
}
