package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the sites handed over in "DataBeans" (the order's own site, "own_site_id", is
 * ticked) and returns it as site_id / site_name together with the caller's "position", "mType"
 * and "mTypeId".
 */
public class SiteListActivity extends SimpleListActivity {

    @Override
    protected void load() {
        setTitle("选择站点");
        List<JSONObject> list = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<GetSaleListBean.BodyBean> beans = (List<GetSaleListBean.BodyBean>) getIntent().getSerializableExtra("DataBeans");
        if (beans != null) {
            Gson gson = new Gson();
            for (GetSaleListBean.BodyBean bean : beans) {
                if (TextUtils.isEmpty(bean.getSite_id())) continue;
                try {
                    list.add(new JSONObject(gson.toJson(bean)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        showRows(list);
    }

    @Override
    protected String label(JSONObject row) {
        String name = text(row, "site_name");
        return TextUtils.equals(text(row, "site_id"), getStringExtras("own_site_id", "")) ? name + "  ✓" : name;
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        Intent data = new Intent()
                .putExtra("site_id", text(row, "site_id"))
                .putExtra("site_name", text(row, "site_name"))
                .putExtra("position", getIntExtras("position", 0))
                .putExtra("mType", getStringExtras("mType", ""))
                .putExtra("mTypeId", getStringExtras("mTypeId", ""));
        setResult(RESULT_OK, data);
        finish();
    }
}
