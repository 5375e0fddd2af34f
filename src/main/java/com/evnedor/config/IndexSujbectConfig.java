/*
 * Static lookup table, filled once when the class loads, that maps a module's short key to the
 * fully qualified class name of the screen to open.
 */
package com.evnedor.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务模块跳转配置：模块的 JumpTo 对应要打开的界面类名
 */
public class IndexSujbectConfig {
	public static final Map<String, String> IndexModel = new HashMap<String, String>();

	static {
		IndexModel.put("IndexRead", "com.evnedor.jinrichenzhou.index.IndexRead");
		IndexModel.put("NewsTheme", "com.evnedor.jinrichenzhou.activity.news.NewsTheme");
		IndexModel.put("Login", "com.evnedor.jinrichenzhou.setting.LoginActivity");
	}
}
