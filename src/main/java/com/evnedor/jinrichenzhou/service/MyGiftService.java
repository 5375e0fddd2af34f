/*
 * Rows for api 555 become GiftBean objects; every other api uses the base mapping.
 */
package com.evnedor.jinrichenzhou.service;

import com.evnedor.jinrichenzhou.base.GiftBean;

public class MyGiftService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == 555 ? GiftBean.class : super.modelOf(api);
	}
}
