package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Picks a third-party logistics company for the order. Returns result code 2 with ints
 * logistics_id (the company), truck_id (the order's truck, "btruck_id"), logistics_person and the
 * contact name "pname".
 */
public class ThirdPartyLogisticsActivity extends SimpleListActivity {

    @Override
    protected void load() {
        setTitle("第三方物流");
        HashMap<String, Object> params = new HashMap<>();
        params.put("direction", 1);
        params.put("key", "");
        params.put("page", 1);
        params.put("per", 999);
        loadRows("https://api.shop.example/api.php/getCustomerTruckList", params);
    }

    @Override
    protected String label(JSONObject row) {
        return text(row, "name", "logistics_name") + "  " + text(row, "person", "person_name");
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("logistics_id", intOf(text(row, "id")));
        bundle.putInt("truck_id", intOf(getStringExtras("btruck_id", "")));
        bundle.putInt("logistics_person", intOf(text(row, "person_id")));
        bundle.putString("pname", text(row, "person", "person_name"));
        setResult(2, new Intent().putExtras(bundle));
        finish();
    }
}
