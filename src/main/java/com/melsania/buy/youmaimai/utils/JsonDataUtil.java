package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson parsing of server answers; unparsable text gives null (object) or an empty list. */
public class JsonDataUtil {
    private static final Gson GSON = new Gson();

    public static <T> T stringToObject(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.e("JsonDataUtil", cls.getSimpleName() + ": " + e);
            return null;
        }
    }

    public static <T> T stringToObject(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e("JsonDataUtil", type + ": " + e);
            return null;
        }
    }

    public static <T> ArrayList<T> stringToList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement e : array) {
                list.add(GSON.fromJson(e, cls));
            }
        } catch (Exception e) {
            LogUtils.e("JsonDataUtil", cls.getSimpleName() + " list: " + e);
        }
        return list;
    }

    /** Text of a file under assets/. */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            LogUtils.e("JsonDataUtil", "asset " + fileName + ": " + e);
        }
        return sb.toString();
    }
}
