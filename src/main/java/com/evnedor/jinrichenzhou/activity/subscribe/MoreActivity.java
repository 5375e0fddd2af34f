/*
 * Channel picker whose rows link two parallel sources. The handler keeps the full channel models
 * in channels and adds only their names, in the same order, to the adapter, so a tapped row's
 * position finds its model. The choice is handed back through static fields rather than through a
 * result intent.
 */
package com.evnedor.jinrichenzhou.activity.subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseActivity;
import com.evnedor.jinrichenzhou.base.NewsAPI;
import com.evnedor.jinrichenzhou.db.ParentChannelModel;
import com.evnedor.jinrichenzhou.index.HomeActivity;
import com.evnedor.test.MyHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道选择：选中的频道记入首页的 lanmuID、lanmuname，返回码 20
 */
public class MoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Starts empty, and the handler replaces the whole list with each reply.
	 */
	private List<ParentChannelModel> channels = new ArrayList<ParentChannelModel>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);
		initeTitle();
		setTitle("频道");
		ListView list = (ListView) findViewById(R.id.list);
		// Created with no initial list so that the handler can clear it and add names to it
		// directly.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		get_channel_list(this, NewsAPI.Channel_LIST_API_URL, "0", "0", new Messenger(handler));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ParentChannelModel channel = channels.get(position);
		// HomeActivity and MyHomeActivity each keep their own static copy of the channel, so both
		// are written here.
		HomeActivity.lanmuID = channel.getID();
		HomeActivity.lanmuname = channel.getChannelName();
		MyHomeActivity.lanmuID = channel.getID();
		MyHomeActivity.lanmuname = channel.getChannelName();
		// Result code 20 carries no data intent, so whoever receives it must read the static
		// fields instead.
		setResult(20);
		finish();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == API.HANDLER_GETDATA_SUCCESS) {
				// Channels is reassigned before the adapter is rebuilt, which keeps adapter
				// position i pointing at channels.get(i). The clear call stops a second reply from
				// appending duplicate names.
				channels = (List<ParentChannelModel>) msg.getData().getParcelableArrayList("list").get(0);
				adapter.clear();
				for (ParentChannelModel channel : channels) {
					adapter.add(channel.getChannelName());
				}
			}
		}
	};
}
