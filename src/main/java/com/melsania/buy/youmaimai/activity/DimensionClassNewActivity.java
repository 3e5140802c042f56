package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.DimensionClassAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.DimensionData;
import com.melsania.buy.youmaimai.model.javabean.PersonEditDimension;
import com.melsania.buy.youmaimai.utils.OkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dimension classes of a staff member not saved yet (StaffInfoActivity in mode "3"): lists every
 * class of the type ("0" customer, "1" supplier, "2" logistics) for ticking, like
 * DimensionClassActivity in edit mode, but hands the ticked ones back instead of saving them:
 * RESULT_OK with "dimensionDataList" (List of PersonEditDimension) and "type".
 */
public class DimensionClassNewActivity extends BaseActivity {

    private String type;
    private final List<DimensionData> dimensionDataList = new ArrayList<>();
    private DimensionClassAdapter adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_dimension_class;
    }

    @Override
    protected void initListener() {
        type = getStringExtras("type", "0");
        setTitle("2".equals(type) ? "物流分类" : "1".equals(type) ? "供应商分类" : "客户分类");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DimensionClassAdapter(this, dimensionDataList);
        adapter.setCanCheck(1);
        recyclerView.setAdapter(adapter);
        Button confirm = findViewById(R.id.confirm);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        String url;
        if ("2".equals(type)) {
            url = "https://shop.example/api.php/getDimensionTypeList";
        } else {
            url = "https://shop.example/api.php/getCustomerTypeList";
            params.put("type", type);
        }
        showProgress(true);
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                try {
                    JSONArray datas = new JSONObject(body).optJSONArray("datas");
                    if (datas == null) return;
                    List<DimensionData> list = new Gson().fromJson(datas.toString(), new TypeToken<List<DimensionData>>() {
                    }.getType());
                    dimensionDataList.clear();
                    dimensionDataList.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast("网络错误，请稍候重试");
            }
        });
    }

    /** Dimensions with at least one ticked class, in the shape StaffInfoActivity sends on save. */
    private void confirm() {
        JSONArray picked = new JSONArray();
        try {
            for (DimensionData data : dimensionDataList) {
                JSONArray types = new JSONArray();
                for (DimensionData.TypeBean typeBean : data.getType()) {
                    if (typeBean.getIs_checked() == 1) {
                        types.put(new JSONObject().put("type_id", typeBean.getId()).put("type_name", typeBean.getName()));
                    }
                }
                if (types.length() > 0) {
                    picked.put(new JSONObject().put("dimension_id", data.getId()).put("dimension_name", data.getName()).put("type_list", types));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (picked.length() == 0) {
            toast("请选择分类");
            return;
        }
        ArrayList<PersonEditDimension> result = new Gson().fromJson(picked.toString(), new TypeToken<ArrayList<PersonEditDimension>>() {
        }.getType());
        Intent intent = new Intent();
        intent.putExtra("dimensionDataList", (Serializable) result);
        intent.putExtra("type", type);
        setResult(RESULT_OK, intent);
        finish();
    }
}
