package com.evnedor.jinrichenzhou.activity.userscore;

import java.util.HashMap;
import java.util.Map;

// TODO skeleton
public class UserScoreConstant {
	public static Map<String, String> ScoreMap = new HashMap<String, String>();
}
