/*
 * Changes two HttpService hooks for api 505 only and leaves every other api to the base class.
 */
package com.evnedor.jinrichenzhou.activity.weather;

import android.os.Message;

import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.service.HttpService;

import java.util.List;

/**
 * 天气（505）：回复 HANDLER_GETDATA_SUCCESS，obj 为填好的 WeatherBean。
 */
public class WeatherService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == 505 ? WeatherBean.class : super.modelOf(api);
	}

	@Override
	protected Message onSuccess(int api, List<?> rows) {
		// Only the first row is sent. An empty result falls back to the base reply instead.
		if (api == 505 && !rows.isEmpty()) {
			return Message.obtain(null, API.HANDLER_GETDATA_SUCCESS, rows.get(0));
		}
		return super.onSuccess(api, rows);
	}
}
