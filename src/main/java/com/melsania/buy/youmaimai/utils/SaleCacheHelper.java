package com.melsania.buy.youmaimai.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache of the order list: the ids of orders with unread chat (getCache, a string the
 * list searches) and other per-order values (map). Cleared on forced logout.
 */
public class SaleCacheHelper {
    public static final Map<String, Object> map = new HashMap<>();
    private static String cache = "";

    public static String getCache() {
        return cache;
    }

    public static void setCache(String value) {
        cache = value == null ? "" : value;
    }
}
