package com.evnedor.jinrichenzhou.service;

import com.evnedor.jinrichenzhou.db.ParentChannelModel;

public class NewsHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == 5 ? ParentChannelModel.class : super.modelOf(api);
	}
}
