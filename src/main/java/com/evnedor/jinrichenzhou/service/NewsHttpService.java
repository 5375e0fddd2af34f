/*
 * Rows of the channel list api are filled as ParentChannelModel objects, including any typed List
 * fields. Other apis use the base mapping.
 */
package com.evnedor.jinrichenzhou.service;

import com.evnedor.jinrichenzhou.base.NewsAPI;
import com.evnedor.jinrichenzhou.db.ParentChannelModel;

public class NewsHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == NewsAPI.Channel_LIST_API ? ParentChannelModel.class : super.modelOf(api);
	}
}
