package com.melsania.buy.youmaimai.activity;

import android.content.Intent;

import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList.BodyBean.DatasBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Level six, the last level of the category picker: lists the categories under "fiveId" and,
 * like the confirm of the earlier levels, opens AddGoodsFromChefActivity with the tapped one as
 * "food_id" and the whole path (levels one to six) as "list".
 */
public class SixClassifyActivity extends SimpleListActivity {

    private static final String[] LEVELS = {"one", "two", "three", "four", "five"};

    @Override
    protected void load() {
        StringBuilder path = new StringBuilder();
        for (String level : LEVELS) {
            String name = getStringExtras(level + "Name", "");
            if (!name.isEmpty()) path.append(path.length() == 0 ? "" : " > ").append(name);
        }
        setTitle(path.length() == 0 ? "选择部门六级" : path.toString());
        HashMap<String, Object> params = new HashMap<>();
        params.put("pleve", 6);
        params.put("pid", getStringExtras("fiveId", ""));
        loadRows("https://api.shop.example/api.php/getPublicFoodsList", params);
    }

    @Override
    protected List<JSONObject> rowsFrom(String body) {
        List<JSONObject> list = new ArrayList<>();
        try {
            JSONArray types = new JSONObject(body).optJSONArray("foodsTypes");
            for (int i = 0; types != null && i < types.length(); i++) {
                if (types.optJSONObject(i) != null) list.add(types.optJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected String label(JSONObject row) {
        return text(row, "name");
    }

    @Override
    protected void onPick(int position) {
        JSONObject row = rows.get(position);
        List<DatasBean> list = new ArrayList<>();
        for (String level : LEVELS) {
            list.add(bean(getStringExtras(level + "Id", ""), getStringExtras(level + "Name", "")));
        }
        list.add(bean(text(row, "cid"), text(row, "name")));
        Intent intent = new Intent(this, AddGoodsFromChefActivity.class);
        intent.putExtra("food_id", text(row, "cid"));
        intent.putExtra("list", (Serializable) list);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private static DatasBean bean(String id, String name) {
        DatasBean bean = new DatasBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }
}
