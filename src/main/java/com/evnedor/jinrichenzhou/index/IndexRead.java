/*
 * Newspaper-reading fragment that shows titles and dates in a two-line list and refreshes them
 * through loading. loading asks for the newspaper list with a Messenger to the handler. Inside
 * CommonActivity it hides its own title bar's container.
 */
package com.evnedor.jinrichenzhou.index;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseFragment;
import com.evnedor.jinrichenzhou.base.NewsAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 读报：报纸头版的新闻列表
 */
public class IndexRead extends BaseFragment {
	/**
	 * Filled in place by the handler, so the SimpleAdapter built over this list sees the new rows.
	 */
	private List<Map<String, String>> news = new ArrayList<Map<String, String>>();
	private SimpleAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.common_list, container, false);
		((TextView) view.findViewById(R.id.title_bar_center)).setText("读报");
		view.findViewById(R.id.title_bar_back).setVisibility(View.GONE);
		if (getActivity() instanceof CommonActivity) {// 用 CommonActivity 的标题栏
			((View) view.findViewById(R.id.title_bar_center).getParent()).setVisibility(View.GONE);
		}
		adapter = new SimpleAdapter(getActivity(), news, android.R.layout.simple_list_item_2,
				new String[] { "Title", "AddDate" }, new int[] { android.R.id.text1, android.R.id.text2 });
		((ListView) view.findViewById(R.id.list)).setAdapter(adapter);
		loading();
		return view;
	}

	/** 重新加载报纸新闻 */
	public void loading() {
		// Skips the request while the fragment is detached, since there is no context to send it
		// with. Because the method is public, it may be called at any time.
		if (getActivity() != null) {
			getNewspaperInfo(getActivity(), NewsAPI.NEWSPAPERS_NEWSLIST_XIALA_URL, "1", "1", "10", "0",
					new Messenger(handler));
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				news.clear();
				// Uses clear and addAll instead of reassigning, because the adapter holds this
				// exact list.
				news.addAll((List<Map<String, String>>) msg.getData().getParcelableArrayList("list").get(0));
				adapter.notifyDataSetChanged();
			}
		}
	};
}
