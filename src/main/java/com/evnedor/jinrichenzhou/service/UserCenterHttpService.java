/*
 * For the login api, the rows become UserInfoModel objects, the type the login screen reads. Other
 * apis use the base mapping.
 */
package com.evnedor.jinrichenzhou.service;

import com.evnedor.jinrichenzhou.base.UsercenterAPI;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;

public class UserCenterHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == UsercenterAPI.USER_LOGIN_API ? UserInfoModel.class : super.modelOf(api);
	}
}
