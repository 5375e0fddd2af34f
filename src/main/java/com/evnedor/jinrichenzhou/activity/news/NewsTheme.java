/*
 * Activity that lists the news of one topic. It reads the title and topic id from the launching
 * intent and requests that topic's news with a Messenger to its handler. The handler then hands
 * the reply list to a CJIndexNewsAdapter.
 */
package com.evnedor.jinrichenzhou.activity.news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.ListView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.adapter.index.CJIndexNewsAdapter;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专题：标题为 TitleName，列出专题 LanMuId 的新闻
 */
public class NewsTheme extends BaseActivity {
	private ListView lv_news;
	private CJIndexNewsAdapter adapter;
	/**
	 * Starts empty so the adapter has a list before the reply arrives. The handler later replaces
	 * this reference instead of filling it.
	 */
	private List<Map<String, String>> newsList = new ArrayList<Map<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);
		initeTitle();
		setTitle(getIntent().getStringExtra("TitleName"));
		lv_news = (ListView) findViewById(R.id.list);
		adapter = new CJIndexNewsAdapter(this, newsList);
		lv_news.setAdapter(adapter);
		// Only the topic id varies per launch; if the LanMuId extra is absent, getStringExtra
		// passes null along.
		get_new_list(this, "http://newsapp.example/Interface/ThemeAPI.ashx?action=GetNewByThemeID", "10",
				getIntent().getStringExtra("LanMuId"), "", "", "", new Messenger(handler));
	}

	private Handler handler = new Handler() {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case API.HANDLER_GETDATA_SUCCESS:
				// The new list replaces the old reference, so setData must come before
				// notifyDataSetChanged; otherwise the adapter would keep drawing the previous
				// list.
				newsList = (List<Map<String, String>>) msg.getData().getParcelableArrayList("list").get(0);
				adapter.setData(newsList);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	};
}
