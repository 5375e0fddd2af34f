/*
 * Shows a grid of module entries read from a local ORMLite table, and falls back to an HTTP
 * request when the table is absent or holds no rows. getIndexByCache fills indexModels and posts
 * message 1990, whose handler passes the list to the adapter and redraws the grid. A request
 * result comes back as message 101010, and only the string "true" triggers another cache read.
 * Tapping an item builds an Intent from the model's flags, and the refresh button clears the list
 * and repeats the cache read.
 */
package com.evnedor.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.config.IndexSujbectConfig;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.activity.news.NewsTheme;
import com.evnedor.jinrichenzhou.activity.news.NewsWebView;
import com.evnedor.jinrichenzhou.activity.subscribe.MoreActivity;
import com.evnedor.jinrichenzhou.adapter.index.CJIndexNewsAdapter;
import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.BaseFragment;
import com.evnedor.jinrichenzhou.db.subscribe.IndexModel;
import com.evnedor.jinrichenzhou.index.CommonActivity;
import com.evnedor.jinrichenzhou.service.IndexHttpService;
import com.evnedor.jinrichenzhou.util.MyImageLoader;
import com.evnedor.jinrichenzhou.util.ViewHolderUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务页面
 * 
 */
public class HomeModelFragment extends BaseFragment implements View.OnClickListener {

	private View mMainView;
	private GridView gv_button;
	private MyGridviewAdapter indexAdapter;
	private List<IndexModel> indexModels = new ArrayList<IndexModel>();
	private RuntimeExceptionDao<IndexModel, String> dao;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The DAO has to be assigned before initeModule runs, because getIndexByCache reads from
		// it straight away.
		dao = getHelper().get_index_model();
		mMainView = inflater.inflate(R.layout.home_fuwu_fragment,
				(ViewGroup) getActivity().findViewById(R.id.viewpager), false);
		initeModule(inflater);
		return mMainView;
	}

	private void initeModule(LayoutInflater inflater) {
		gv_button = (GridView) mMainView.findViewById(R.id.gv_but);
		TextView titleView = (TextView) mMainView.findViewById(R.id.command_title);
		mMainView.findViewById(R.id.command_return).setVisibility(View.GONE);
		mMainView.findViewById(R.id.fuwu_refresh).setOnClickListener(this);
		titleView.setText("服务");
		// This runs before the adapter exists. Message 1990 is queued on this thread's looper and
		// is handled only after onCreateView returns, so indexAdapter is set by then.
		getIndexByCache();

		// The adapter receives whatever list getIndexByCache has just put in the field, which may
		// be a fresh query result rather than the initial empty ArrayList.
		indexAdapter = new MyGridviewAdapter(inflater, indexModels);
		gv_button.setAdapter(indexAdapter);
		gv_button.setVisibility(View.VISIBLE);
		gv_button.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				// Positions are checked against the fragment's own list, not the adapter's copy.
				// Any position at or past its size opens MoreActivity instead of a module.
				if (position < indexModels.size()) {
					IndexModel model = indexModels.get(position);
					// The match is exact and case-sensitive. Null, "true" or any other value sends
					// the tap to the external web-view branch.
					if ("True".equals(model.getIsInside())) {
						if ("True".equals(model.getIsHtml())) {// 外链
							intent.putExtra("PageUrl", model.getHtmlUrl());
							intent.putExtra("Title", model.getModuleName());
							intent.setClass(getActivity(), NewsWebView.class);
						} else {
							Class<?> clazz;
							try {
								clazz = Class.forName(IndexSujbectConfig.IndexModel.get(model.getJumpTo()));
								// Three target classes are matched by full name and get their own
								// extras: two open CommonActivity and one opens NewsTheme. Any
								// other resolved class is started directly with only a Title
								// extra.
								if (clazz.getName().equals("com.evnedor.jinrichenzhou.index.IndexRead")) {
									intent.putExtra("name", "读报");
									intent.setClass(getActivity(), CommonActivity.class);
								} else if (clazz.getName().equals("com.evnedor.jinrichenzhou.activity.active.ActiveActivity")) {
									intent.putExtra("name", "活动");
									intent.setClass(getActivity(), CommonActivity.class);
								}  else if (clazz.getName().equals("com.evnedor.jinrichenzhou.activity.news.NewsTheme")) {
									intent.putExtra("LanMuId", model.getReMark());
									intent.putExtra("ChannelLogo", "");
									intent.putExtra("LanMuName", model.getModuleName());
									intent.putExtra("TitleName", "专 题");
									intent.setClass(getActivity(), NewsTheme.class);
								} else {
									intent.putExtra("Title", model.getModuleName());
									intent.setClass(getActivity(), clazz);
								}
							} catch (Exception e) {
								// A JumpTo that maps to no class opens nothing.
								e.printStackTrace();
								return;
							}
						}
					} else {
						// External modules pass the URL, type and logo, so the web view has more
						// to work with than the internal HTML branch gives it.
						intent.putExtra("PageUrl", model.getHtmlUrl());
						intent.putExtra("Title", model.getModuleName());
						intent.putExtra("Type", model.getModuleType());
						intent.putExtra("LogoUrl", model.getModuleLogo());
						intent.setClass(getActivity(), NewsWebView.class);
					}
					startActivity(intent);
				} else {
					intent.setClass(getActivity(), MoreActivity.class);
					startActivityForResult(intent, 1);
				}

			}
		});
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1990:// 模块数据已就绪，刷新列表
				indexAdapter.setData(indexModels);
				indexAdapter.notifyDataSetChanged();
				break;
			case 101010:// 请求结果，成功后从缓存重新读取
				// The compare is lowercase here, unlike the "True" flags on the models. A null or
				// failed result leaves the grid unchanged.
				if ("true".equals(msg.obj)) {
					getIndexByCache();
				}
				break;

			default:
				break;
			}
		};
	};

	private void getIndexByCache() {
		if (dao.isTableExists()) {
			// queryForEq returns a new list, so the adapter keeps the old reference until message
			// 1990 calls setData. Rows flagged "True" come first. For example, 2 "True" rows and 3
			// "False" rows give 5 items with the "True" ones at positions 0–1, and rows with any
			// other IsDel value are dropped.
			indexModels = dao.queryForEq("IsDel", "True");
			List<IndexModel> list = dao.queryForEq("IsDel", "False");
			for (int i = 0; i < list.size(); i++) {
				indexModels.add(list.get(i));
			}
			// An empty result is handled the same way as a missing table: the data is fetched over
			// the network.
			if (indexModels.size() > 0) {
				handler.sendEmptyMessage(1990);
			} else {
				getDataIndex();
			}
		} else {
			getDataIndex();
		}
	}

	/**
	 * 获取展示列表
	 */
	private void getDataIndex() {
		String url = "http://rb.news.example/Interface/IndexModule.ashx?action=GetIndexMouble&StID=0";
		requestData(getActivity(), url, new Messenger(handler),
				API.GET_INDEX,
				API.GET_INDEX_MESSENGER, IndexHttpService.class);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fuwu_refresh:
			// Clearing also empties the list the adapter is still holding, until the next 1990
			// message hands it the new one.
			indexModels.clear();
			getIndexByCache();
			break;

		default:
			break;
		}
	}

	private class MyGridviewAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private List<IndexModel> indexModels;
		private DisplayImageOptions option;
		private CJIndexNewsAdapter.ImageLoadingListenerImpl mImageLoadingListenerImpl;

		public MyGridviewAdapter(LayoutInflater inflater,
				List<IndexModel> indexModels) {
			this.inflater = inflater;
			this.indexModels = indexModels;
			option = MyImageLoader.option();
			mImageLoadingListenerImpl = new CJIndexNewsAdapter.ImageLoadingListenerImpl();
		}

		/**
		 * Only the reference is swapped here, so the caller must call notifyDataSetChanged for the
		 * grid to redraw.
		 */
		public void setData(List<IndexModel> indexModels) {
			this.indexModels = indexModels;
		}

		@Override
		public int getCount() {
			return indexModels.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the model; click handling reads the fragment's list
			// directly instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled cells are reused, and the icon and name are overwritten every time, so a
			// reused cell never keeps the previous module's data.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.gv_item, parent, false);
			}
			ImageView iv_icon = ViewHolderUtils.get(convertView, R.id.iv_icon);
			TextView tv_name = ViewHolderUtils.get(convertView, R.id.tv_name);
			IndexModel model = indexModels.get(position);
			ImageLoader.getInstance().displayImage(model.getModuleLogo(),
					iv_icon, option, mImageLoadingListenerImpl);
			tv_name.setText(model.getModuleName());
			return convertView;
		}
	}
}
