/*
 * Shows the logistics list layout and relays a chosen entry back to its caller. When a child
 * screen returns result code 2, its extras are copied key by key into a new bundle and returned
 * with the same result code before this screen closes. LogisticsDetailsActivity reads this result
 * under request code 2.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;

public class LogisticsListActivity extends BaseHistoryActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is relayed, whatever the request code; other results leave this
        // screen open. Only the listed keys are copied, and int keys missing from the child's
        // extras become 0.
        if (resultCode == 2) {
            Bundle bundles = data.getExtras();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("logistics_id", bundles.getInt("logistics_id"));
            bundle.putInt("truck_id", bundles.getInt("truck_id"));
            bundle.putInt("logistics_person", bundles.getInt("logistics_person"));
            bundle.putString("name", bundles.getString("name"));
            bundle.putString("pname", bundles.getString("pname"));
            bundle.putString("thno", bundles.getString("thno"));
            bundle.putString("thtel", bundles.getString("thtel"));
            bundle.putString("tel", bundles.getString("tel"));
            LogUtils.d("物流-----", "列表-------customer_bid--333333--: " + bundles.getString("customer_bid"));
            bundle.putString("customer_bid", bundles.getString("customer_bid"));
            bundle.putString("from", bundles.getString("from"));
            bundle.putString("type", bundles.getString("type"));

            bundle.putString("consignee", bundles.getString("consignee"));
            bundle.putString("consignee_tel", bundles.getString("consignee_tel"));
            bundle.putString("addr", bundles.getString("addr"));
            bundle.putString("address_id", bundles.getString("address_id"));

            intent.putExtras(bundle);
            setResult(2, intent);
            finish();
        }
    }
}
