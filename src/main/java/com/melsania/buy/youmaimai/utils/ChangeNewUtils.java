package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Clears the "new" mark of an order on the server once the user opened it (sales side newtosell,
 * purchase side newtobuy; other bills new_old). Fire and forget: the screen clears its own row.
 * The API names of these calls are not in the code base; they are named after what they do.
 */
public class ChangeNewUtils {
    private static final String HOST = "https://api.shop.example/api.php/";

    private static void post(String name, Map<String, Object> params) {
        OkManager.getInstance().doPost(HOST + name, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ChangeNewUtils", name + ": " + result);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.e("ChangeNewUtils", name + ": " + msg);
            }
        });
    }

    /** Sales (order_type 0, keyed by shortid) or purchase (1, keyed by id) order opened. */
    public static void changeNew(Context context, int orderType, String shortid, String id, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_type", orderType);
        map.put("shortid", shortid);
        map.put("id", id);
        map.put("remark", remark);
        post("changeOrderNew", map);
    }

    /** Sales or purchase return opened. */
    public static void changeReturnNew(Context context, int orderType, String id, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_type", orderType);
        map.put("id", id);
        map.put("remark", remark);
        post("changeReturnNew", map);
    }

    /** Other bill lists (transfer, report, disassembly ...): type tells which list. */
    public static void changeOrderListNew(Context context, String id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        post("changeOrderListNew", map);
    }

    /** The "type" field of a JSON answer (at top level or in "body"), "" when absent. */
    public static String getType(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JsonObject o = new JsonParser().parse(json).getAsJsonObject();
            JsonElement type = o.get("type");
            if (type == null && o.has("body") && o.get("body").isJsonObject()) {
                type = o.getAsJsonObject("body").get("type");
            }
            return type == null || type.isJsonNull() ? "" : type.getAsString();
        } catch (Exception e) {
            return "";
        }
    }
}
