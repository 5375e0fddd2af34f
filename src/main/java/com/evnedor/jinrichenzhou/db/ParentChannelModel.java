/*
 * Holder for one channel's id, name and parent id; only the id and name have getters.
 */
package com.evnedor.jinrichenzhou.db;

/**
 * 频道
 */
public class ParentChannelModel {
	private String ID;
	private String ChannelName;
	private String ParentID;

	public String getID() {
		return ID;
	}

	public String getChannelName() {
		return ChannelName;
	}
}
