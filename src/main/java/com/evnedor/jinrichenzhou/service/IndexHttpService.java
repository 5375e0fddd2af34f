/*
 * For the index api, the rows are saved into the IndexModel table and the reply is what 101010
 * with obj "true" or "false" instead of the usual list. Every other api keeps the base replies.
 */
package com.evnedor.jinrichenzhou.service;

import android.os.Message;

import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.db.subscribe.IndexModel;

import java.util.List;

/**
 * 首页数据。服务模块（35）存入 IndexModel 表后回复 101010，obj 为 "true"；没有模块或失败为 "false"。
 */
public class IndexHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == API.GET_INDEX ? IndexModel.class : super.modelOf(api);
	}

	@Override
	protected Message onSuccess(int api, List<?> rows) {
		if (api == API.GET_INDEX) {
			// If store throws, onHandleIntent catches the exception and onFail below sends
			// "false".
			store(IndexModel.class, rows);
			return Message.obtain(null, 101010, rows.isEmpty() ? "false" : "true");
		}
		return super.onSuccess(api, rows);
	}

	@Override
	protected Message onFail(int api, String message) {
		return api == API.GET_INDEX ? Message.obtain(null, 101010, "false") : super.onFail(api, message);
	}
}
