/*
 * Groups constants for on-demand programme and bus-line requests: Messenger extra keys as strings,
 * api codes as ints, and one URL. Interface fields are implicitly public static final, so any
 * class implementing DianBoAPI sees them unqualified. The codes run from 101 through 110, one per
 * request, and each key keeps its own spelling, so the sender and the handling service must use
 * the identical string.
 */
package com.evnedor.jinrichenzhou.base;

public interface DianBoAPI extends API {
	public String DIANBO_ALL_COMMENT_MESSENGER = "com.evnedor.jinrichenzhou.dianbo.ALLCOMMENT.message";
	/**
	 * The query fixes id=1, so this URL always requests the same programme content.
	 */
	public String DIANBO_ALL_URL = "http://server.example/" + "Interface/VodAPI.ashx?action=GetProgramContent&id=1";
	public String DIANBO_GET_ALL_MESSEGER = "com.evnedor.jinrichenzhou.dianbo.allchannel.messeger";
	public String VIDEO_LIST_MESSENGER = "com.evnedor.jinrichenzhou.dianbo.video.messeger";
	public String TUIJIAN_PROGRAM_MESSENGER = "com.evnedor.jinrichenzhou.dianbo.tuijian.messeger";
	public String INSERT_REPLAY_MESSENGER = "com.evnedor.jinrichenzhou.dianbo.REPLAY.message";
	public String INSERT_COMMENT_MESSENGER = "com.evnedor.jinrichenzhou.dianbo.COMMENT.message";
	public String GET_BUSLINE_MESSAGE = "com.evnedor.jinrichenzhou.bus.GETBUSLINE.message";
	public String DELETE_BUSLINE_MESSAGE = "com.evnedor.jinrichenzhou.bus.DELETEBUSLINE.message";
	public String IS_COLLECTION__BUSLINE_MESSAGE = "com.evnedor.jinrichenzhou.bus.ISCOLLECTION.message";
	public String SEND_BUSLINE_MESSAGE = "com.evnedor.jinrichenzhou.bus.SENDBUS.message";
	public int GET_DIANBO_ALL = 101;
	public int GET_TUIJIAN_PROGRAM = 102;
	public int GET_VIDEO_LIST = 103;
	public int GET_DIANBO_ALL_COMMENT = 104;
	public int INSERT_REPLAY = 105;
	public int INSERT_COMMENT = 106;
	public int SEND_BUSCOLLECTION = 107;
	public int DELETE_BUSCOLLECTION =108;
	public int GET_BUSCOLLECTION = 109;
	public int IS_COLLECTION_BUSCOLLECTION=110;
}
