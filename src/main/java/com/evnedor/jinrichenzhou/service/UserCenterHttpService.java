package com.evnedor.jinrichenzhou.service;

import com.evnedor.jinrichenzhou.db.news.UserInfoModel;

public class UserCenterHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == 7 ? UserInfoModel.class : super.modelOf(api);
	}
}
