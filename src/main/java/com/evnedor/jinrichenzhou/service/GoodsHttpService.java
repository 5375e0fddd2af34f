/*
 * For the city-area api, rows are built as GoodsAreaListModel and stored locally before the normal
 * success reply is sent; other apis are left untouched.
 */
package com.evnedor.jinrichenzhou.service;

import android.os.Message;

import com.evnedor.jinrichenzhou.base.GoodsAPI;
import com.evnedor.jinrichenzhou.db.goods.GoodsAreaListModel;

import java.util.List;

public class GoodsHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == GoodsAPI.GOODS_CITY_AREA__API ? GoodsAreaListModel.class : super.modelOf(api);
	}

	@Override
	protected Message onSuccess(int api, List<?> rows) {
		if (api == GoodsAPI.GOODS_CITY_AREA__API) {
			// 区域列表存入本地，下次 get_AreaList_Cache 直接返回
			store(GoodsAreaListModel.class, rows);
		}
		// Storing happens first, so the local rows already exist by the time the reply is sent.
		return super.onSuccess(api, rows);
	}
}
