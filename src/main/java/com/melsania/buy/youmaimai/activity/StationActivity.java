package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Site picker of an order ("orderid"; "order_type" 0 sale = outbound site, 1 purchase = inbound
 * site). The current site ("site_id") is ticked; the chosen one is saved to the order and also
 * handed back as site_id / site_name.
 */
public class StationActivity extends SimpleListActivity {

    @Override
    protected void load() {
        setTitle(getIntExtras("order_type", 0) == 0 ? "选择出库站点" : "选择入库站点");
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("per", 999);
        loadRows("https://shop.example/api.php/getSiteList", params);
    }

    @Override
    protected String label(JSONObject row) {
        String name = text(row, "site_name", "site_short_name");
        return TextUtils.equals(text(row, "id"), getStringExtras("site_id", "")) ? name + "  ✓" : name;
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        String siteId = text(row, "id");
        String siteName = text(row, "site_name", "site_short_name");
        Runnable done = () -> {
            setResult(RESULT_OK, new Intent().putExtra("site_id", siteId).putExtra("site_name", siteName));
            finish();
        };
        String orderId = getStringExtras("orderid", "");
        if (TextUtils.isEmpty(orderId)) {
            done.run();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("site_id", siteId);
        submit("https://shop.example/api.php/updateSaleOrderSite", params, done);
    }
}
