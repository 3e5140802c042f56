package com.melsania.buy.youmaimai.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Trucks carrying an order ("order_id"): plate and driver phone of each, from the order's
 * logistics record. Flag "2" also shows the order status ("status") in the title.
 */
public class LookTruckNumberActivity extends SimpleListActivity {

    @Override
    protected void load() {
        String status = getStringExtras("status", "");
        setTitle("2".equals(getStringExtras("flag", "")) && !status.isEmpty() ? "车辆信息（" + status + "）" : "车辆信息");
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", getStringExtras("order_id", ""));
        loadRows("https://api.shop.example/api.php/getLogisticsInfo", params);
    }

    @Override
    protected List<JSONObject> rowsFrom(String body) {
        List<JSONObject> list = new ArrayList<>();
        try {
            JSONArray trucks = new JSONObject(body).optJSONArray("truckList");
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
        return text(row, "truckNo") + "  " + text(row, "tel", "person_tel");
    }

    @Override
    protected void onPick(int position) {
    }
}
