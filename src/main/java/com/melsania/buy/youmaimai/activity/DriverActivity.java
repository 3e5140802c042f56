package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Picks a driver of the order's logistics ("logistics_id") for the truck already on the order
 * ("btruck_id"). Returns result code 2 with ints logistics_id, truck_id, logistics_person and the
 * driver name "pname".
 */
public class DriverActivity extends SimpleListActivity {

    @Override
    protected void load() {
        setTitle("司机");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", getStringExtras("logistics_id", ""));
        loadRows("https://shop.example/api.php/getLogisticsPersonList", params);
    }

    @Override
    protected String label(JSONObject row) {
        return text(row, "person", "person_name") + "  " + text(row, "person_tel", "tel");
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("logistics_id", intOf(getStringExtras("logistics_id", "")));
        bundle.putInt("truck_id", intOf(getStringExtras("btruck_id", "")));
        bundle.putInt("logistics_person", intOf(text(row, "id")));
        bundle.putString("pname", text(row, "person", "person_name"));
        setResult(2, new Intent().putExtras(bundle));
        finish();
    }
}
