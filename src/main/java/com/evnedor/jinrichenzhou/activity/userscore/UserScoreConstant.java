/*
 * Shared mutable static map from task code to points text; ShowJiFen reads it for its toasts.
 */
package com.evnedor.jinrichenzhou.activity.userscore;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分任务的分数：TaskCode 对应 Score，登录时取得
 */
public class UserScoreConstant {
	public static Map<String, String> ScoreMap = new HashMap<String, String>();
}
