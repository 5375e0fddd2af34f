/*
 * A new formatter is made on each call, so threads never share one. Times use the device's time
 * zone.
 */
package com.evnedor.jinrichenzhou.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {
	/** 当前时间，如 2015-06-01 08:30:00 */
	public static String getCurrentTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}
}
