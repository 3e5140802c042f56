package com.melsania.buy.youmaimai.activity;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Logistics of an order ("id" the logistics record, "orderid" the order): the carrier with its
 * contact first, then each truck with its driver phone, read from getLogisticsInfo as
 * LogisticsDetailsActivity reads it.
 */
public class LogisticsInformationDetailActivity extends SimpleListActivity {

    @Override
    protected void load() {
        setTitle("物流信息");
        HashMap<String, Object> params = new HashMap<>();
        String id = getStringExtras("id", "");
        if (!TextUtils.isEmpty(id)) params.put("id", id);
        params.put("order_id", getStringExtras("orderid", ""));
        params.put("flag", 0);
        loadRows("https://api.shop.example/api.php/getLogisticsInfo", params);
    }

    @Override
    protected List<JSONObject> rowsFrom(String body) {
        List<JSONObject> list = new ArrayList<>();
        try {
            JSONObject info = new JSONObject(body);
            list.add(info);
            JSONArray trucks = info.optJSONArray("truckList");
            for (int i = 0; trucks != null && i < trucks.length(); i++) {
                if (trucks.optJSONObject(i) != null) list.add(trucks.optJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected String label(JSONObject row) {
        if (row.has("truckList")) {
            return text(row, "name") + "  " + text(row, "person") + "  " + text(row, "person_tel");
        }
        return "车辆：" + text(row, "truckNo") + "  " + text(row, "tel");
    }

    @Override
    protected void onPick(int position) {
    }
}
