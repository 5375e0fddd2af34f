/*
 * Plain holder for one live-stream comment whose fields are set elsewhere; getters expose the ID,
 * text, nickname, date and like count, all as strings.
 */
package com.evnedor.jinrichenzhou.activity.livevideo;

/**
 * 直播评论
 */
public class LiveComment {
	private String ID;
	private String LID;
	private String PID;
	private String CommentContent;
	private String UserGUID;
	private String UserNickName;
	private String AddDate;
	private String ZanCount;

	public String getID() {
		return ID;
	}

	public String getCommentContent() {
		return CommentContent;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public String getAddDate() {
		return AddDate;
	}

	public String getZanCount() {
		return ZanCount;
	}
}
