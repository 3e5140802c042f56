package com.melsania.buy.youmaimai.activity;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks who receives an order ("order_id") for the customer in the extras. With flag "2" the
 * customer's bound friend ("customer_id", "customer_name", "customer_tel") is offered first; the
 * list below it is the user's friends. The pick is saved to the order and returned as
 * receiver_id / receiver_name / receiver_tel.
 */
public class SelectReceiverActivity extends SimpleListActivity {

    @Override
    protected void load() {
        setTitle("选择收货人");
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 20);
        params.put("type", 3);
        loadRows("https://api.shop.example/api.php/getFriendsListByDir", params);
    }

    @Override
    protected List<JSONObject> rowsFrom(String body) {
        List<JSONObject> list = new ArrayList<>();
        if ("2".equals(getStringExtras("flag", ""))) {
            try {
                list.add(new JSONObject()
                        .put("p_id", getStringExtras("customer_id", ""))
                        .put("p_name", getStringExtras("customer_name", ""))
                        .put("p_tel", getStringExtras("customer_tel", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        list.addAll(rowsOf(body));
        return list;
    }

    @Override
    protected String label(JSONObject row) {
        return text(row, "p_name") + "  " + text(row, "p_tel");
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        String id = text(row, "p_id");
        String name = text(row, "p_name");
        String tel = text(row, "p_tel");
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", getStringExtras("order_id", ""));
        params.put("receiver_id", id);
        params.put("receiver_name", name);
        params.put("receiver_tel", tel);
        params.put("customer_user_id", getStringExtras("customer_user_id", ""));
        submit("https://api.shop.example/api.php/updateOrderReceiver", params, () -> {
            setResult(RESULT_OK, new Intent().putExtra("receiver_id", id).putExtra("receiver_name", name).putExtra("receiver_tel", tel));
            finish();
        });
    }
}
