/*
 * Process-wide flag; calling setIsWifi and writing isWifi directly have the same effect.
 */
package com.evnedor.jinrichenzhou.util;

public class WutuSetting {
	/** 当前是否为 Wi-Fi 网络 */
	public static boolean isWifi = false;

	public static void setIsWifi(boolean wifi) {
		isWifi = wifi;
	}
}
