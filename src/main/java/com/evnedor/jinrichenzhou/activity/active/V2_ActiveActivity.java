/*
 * Fragment that shows activities as a two-line list. It builds the list and adapter, then asks
 * ActiveHttpService for the list with a Messenger to its own handler. On a success reply it swaps
 * the new rows into the list the adapter already holds.
 */
package com.evnedor.jinrichenzhou.activity.active;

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
import com.evnedor.jinrichenzhou.base.ActiveAPI;
import com.evnedor.jinrichenzhou.base.BaseFragment;
import com.evnedor.jinrichenzhou.service.ActiveHttpService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 活动列表
 */
public class V2_ActiveActivity extends BaseFragment {
	/**
	 * This backing list is shared with the SimpleAdapter. It is refilled in place, never replaced,
	 * so the adapter keeps seeing the same object.
	 */
	private List<Map<String, String>> actives = new ArrayList<Map<String, String>>();
	private SimpleAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.common_list, container, false);
		((TextView) view.findViewById(R.id.title_bar_center)).setText("活动");
		view.findViewById(R.id.title_bar_back).setVisibility(View.GONE);
		// Each row map's ActiveName fills the first text line and ActiveDate the second; a missing
		// key shows as empty text.
		adapter = new SimpleAdapter(getActivity(), actives, android.R.layout.simple_list_item_2,
				new String[] { "ActiveName", "ActiveDate" }, new int[] { android.R.id.text1, android.R.id.text2 });
		((ListView) view.findViewById(R.id.list)).setAdapter(adapter);
		// Replies arrive as messages to the handler, which runs only after this method has
		// returned, so the list starts out empty.
		requestData(getActivity(), ActiveAPI.ACTIVE_LIST_URL, new Messenger(handler), ActiveAPI.ACTIVE_LIST_API,
				ActiveAPI.ACTIVE_LIST_MESSAGE, ActiveHttpService.class);
		return view;
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				actives.clear();
				// The payload is the first element of the parcelable list stored under "list", and
				// that element is itself the list of row maps. Any other what code leaves the
				// current rows untouched.
				actives.addAll((List<Map<String, String>>) msg.getData().getParcelableArrayList("list").get(0));
				adapter.notifyDataSetChanged();
			}
		}
	};
}
