/*
 * Adjusts HttpService replies for two apis. Live comment rows become LiveComment objects, and the
 * comment-list and comment-post results get their own what codes, while every other api keeps the
 * base behavior.
 */
package com.evnedor.jinrichenzhou.service;

import android.os.Message;

import com.evnedor.jinrichenzhou.activity.livevideo.LiveComment;
import com.evnedor.jinrichenzhou.base.API;

import java.util.List;

/**
 * 活动和直播评论。评论列表（40）回复 100 和列表，没有更多时 505，失败 404 和信息；发表评论（41）
 * 回复 1000，成功时 obj 为 "Success"，否则为失败信息。
 */
public class ActiveHttpService extends HttpService {

	@Override
	protected Class<?> modelOf(int api) {
		return api == API.GET_LIVECOMMENT_LIST ? LiveComment.class : super.modelOf(api);
	}

	@Override
	protected Message onSuccess(int api, List<?> rows) {
		if (api == API.GET_LIVECOMMENT_LIST) {
			// The payload is built by the base class, so the list arrives in the usual shape; only
			// the what code is rewritten.
			Message msg = super.onSuccess(api, rows);
			msg.what = rows.isEmpty() ? 505 : 100;
			return msg;
		}
		if (api == API.INSERT_COMMENT) {
			// Success and failure of a post share what 1000, so the receiver tells them apart by
			// obj.
			return Message.obtain(null, 1000, "Success");
		}
		return super.onSuccess(api, rows);
	}

	@Override
	protected Message onFail(int api, String message) {
		if (api == API.GET_LIVECOMMENT_LIST) {
			return Message.obtain(null, 404, message);
		}
		if (api == API.INSERT_COMMENT) {
			return Message.obtain(null, 1000, message);
		}
		return super.onFail(api, message);
	}
}
