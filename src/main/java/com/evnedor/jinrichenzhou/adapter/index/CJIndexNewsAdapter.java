/*
 * List adapter over string maps, one per news item. getView reuses recycled rows, finds the logo,
 * title and date views through ViewHolderUtils, and starts an image load with a shared options
 * object and listener. setData swaps the list, after which the caller must call
 * notifyDataSetChanged.
 */
package com.evnedor.jinrichenzhou.adapter.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.util.MyImageLoader;
import com.evnedor.jinrichenzhou.util.ViewHolderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;
import java.util.Map;

/**
 * 新闻列表：每行一条新闻的图片、标题和时间
 */
public class CJIndexNewsAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	/**
	 * Not final because setData replaces it. The adapter holds the caller's list itself, not a
	 * copy.
	 */
	private List<Map<String, String>> news;
	/**
	 * This options object and the listener below are shared by every row rather than rebuilt on
	 * each getView call.
	 */
	private final DisplayImageOptions option = MyImageLoader.option();
	private final ImageLoadingListenerImpl listener = new ImageLoadingListenerImpl();

	public CJIndexNewsAdapter(Context context, List<Map<String, String>> news) {
		this.inflater = LayoutInflater.from(context);
		this.news = news;
	}

	public void setData(List<Map<String, String>> news) {
		this.news = news;
	}

	@Override
	public int getCount() {
		return news.size();
	}

	@Override
	public Object getItem(int position) {
		return news.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an item's id changes whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation happens only when no recycled row is offered. A reused row still carries old
		// text, which the setText calls below overwrite.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cj_index_news_item, parent, false);
		}
		Map<String, String> item = news.get(position);
		ImageView logo = ViewHolderUtils.get(convertView, R.id.news_logo);
		TextView title = ViewHolderUtils.get(convertView, R.id.news_title);
		TextView date = ViewHolderUtils.get(convertView, R.id.news_date);
		// If the LogoUrl key is missing, a null uri is passed to the image loader.
		ImageLoader.getInstance().displayImage(item.get("LogoUrl"), logo, option, listener);
		title.setText(item.get("Title"));
		date.setText(item.get("AddDate"));
		return convertView;
	}

	/** 图片加载完成后显示；失败时保留默认图 */
	public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Does nothing for a null bitmap or a target that is not an ImageView, so the view
			// keeps its current image.
			if (loadedImage != null && view instanceof ImageView) {
				((ImageView) view).setImageBitmap(loadedImage);
			}
		}
	}
}
