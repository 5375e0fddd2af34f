/*
 * Holds one process-wide flag that starts false on each launch and is read and written directly.
 */
package com.evnedor.jinrichenzhou.setting;

public class SettingActivityNew {
	/** 夜间模式 */
	public static boolean IS_NIGHT = false;
}
