package com.melsania.buy.youmaimai.utils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson conversions: objects (maps, beans) to JSON text and back. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String mapToJSON(Object object) {
        return GSON.toJson(object);
    }

    /** Declares IOException as its callers expect (they all catch it); a bad text still gives null. */
    public static <T> T fromJson(String json, Class<T> cls) throws IOException {
        return JsonDataUtil.stringToObject(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e("JsonUtils", type + ": " + e);
            return null;
        }
    }

    public static <T> ArrayList<T> stringToList(String json, Class<T> cls) {
        return JsonDataUtil.stringToList(json, cls);
    }
}
