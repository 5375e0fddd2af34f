package com.evnedor.config;

import java.util.HashMap;
import java.util.Map;

// TODO skeleton
public class IndexSujbectConfig {
	public static final Map<String, String> IndexModel = new HashMap<String, String>();
}
