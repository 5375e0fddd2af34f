/*
 * Home news fragment that reads the current channel from HomeActivity's static fields.
 * onCreateView builds the list and triggers a load, and the channel button opens MoreActivity from
 * the hosting activity. addSub reloads after a new channel is picked, and replies reach the
 * handler, which swaps the adapter's list and redraws it.
 */
package com.evnedor.jinrichenzhou.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.subscribe.MoreActivity;
import com.evnedor.jinrichenzhou.adapter.index.CJIndexNewsAdapter;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页新闻：当前频道的新闻列表，右上角“频道”进入频道选择
 */
public class IndexNewsActivity extends BaseFragment implements View.OnClickListener {
	private static final String INDEX_NEWS_URL = "http://api.news.example/Interface/NewsAPI.ashx?action=GetIndexNewsList";
	/**
	 * Inner instance bound to this fragment, so it uses this fragment's tv_title and handler.
	 */
	public CjNews cjNewsActivity = new CjNews();
	private TextView tv_title;
	private ListView lv_news;
	private CJIndexNewsAdapter adapter;
	private List<Map<String, String>> news = new ArrayList<Map<String, String>>();

	/** 新闻列表部分 */
	public class CjNews {
		/** 重新加载当前频道的新闻 */
		public void resultFromMore() {
			// tv_title is assigned in onCreateView, so this must not run before the view exists.
			tv_title.setText(HomeActivity.lanmuname);
			// With no channel chosen yet, the id falls back to "1", while a null lanmuname shows
			// as an empty title.
			String id = HomeActivity.lanmuID == null ? "1" : HomeActivity.lanmuID;
			get_cj_index_news_list(getActivity(), INDEX_NEWS_URL, id, "0", "", "0", new Messenger(handler));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.index_news, container, false);
		tv_title = (TextView) view.findViewById(R.id.title_bar_center);
		view.findViewById(R.id.title_bar_back).setVisibility(View.GONE);
		view.findViewById(R.id.btn_channel).setOnClickListener(this);
		lv_news = (ListView) view.findViewById(R.id.list);
		adapter = new CJIndexNewsAdapter(getActivity(), news);
		lv_news.setAdapter(adapter);
		cjNewsActivity.resultFromMore();
		return view;
	}

	@Override
	public void onClick(View v) {
		// 由所在的 Activity 启动，返回码 20 交给它的 onActivityResult
		getActivity().startActivityForResult(new Intent(getActivity(), MoreActivity.class), 0);
	}

	/** 显示在频道选择里选中的频道 */
	public void addSub() {
		// Has the same precondition as resultFromMore: call it only after onCreateView.
		cjNewsActivity.resultFromMore();
	}

	/** flag 为 true 时列表回到顶部 */
	public void setflag(boolean flag) {
		if (flag) {
			// Passing false leaves the scroll position as it is.
			lv_news.setSelection(0);
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				// The list reference is replaced, so setData must run before notifyDataSetChanged
				// for the new rows to show.
				news = (List<Map<String, String>>) msg.getData().getParcelableArrayList("list").get(0);
				adapter.setData(news);
				adapter.notifyDataSetChanged();
			}
		}
	};
}
