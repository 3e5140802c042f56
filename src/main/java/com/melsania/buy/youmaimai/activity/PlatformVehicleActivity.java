package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Picks a truck of the order's logistics ("logistics_id") as the order's carrier. The pick goes
 * back with result code 2 as ints logistics_id, truck_id, logistics_person and the driver name
 * "pname", the form the order list reads.
 */
public class PlatformVehicleActivity extends SimpleListActivity {

    protected String title() {
        return "平台车辆";
    }

    @Override
    protected void load() {
        setTitle(title());
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", getStringExtras("logistics_id", ""));
        params.put("order_id", getStringExtras("orderid", ""));
        loadRows("https://shop.example/api.php/getLogisticsTruckList", params);
    }

    @Override
    protected String label(JSONObject row) {
        String driver = text(row, "person_name", "person");
        return text(row, "truckNo") + (driver.isEmpty() ? "" : "  " + driver) + "  " + text(row, "person_tel", "tel");
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("logistics_id", intOf(getStringExtras("logistics_id", "")));
        bundle.putInt("truck_id", intOf(text(row, "id")));
        bundle.putInt("logistics_person", intOf(text(row, "person_id")));
        bundle.putString("pname", text(row, "person_name", "person"));
        setResult(2, new Intent().putExtras(bundle));
        finish();
    }
}
