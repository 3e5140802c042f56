package com.melsania.buy.youmaimai.ui.book.logistic.markcity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The business cities I marked for one logistics entry (extra "id"): list, add from the area
 * picker, remove. LogisticInfoFragment reloads on return.
 */
public class MarkCityActivity extends BaseActivity {

    RecyclerView rv_list;

    private String id;
    private BaseQuickAdapter<MarkCityBean.CityBean, BaseViewHolder> adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_mark_city;
    }

    @Override
    protected void initListener() {
        rv_list = findViewById(R.id.rv_list);
        findViewById(R.id.tv_add).setOnClickListener(this::onViewClick);
        id = getStringExtras("id", "");
        setTitle("业务城市");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MarkCityBean.CityBean, BaseViewHolder>(R.layout.item_mark_city, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MarkCityBean.CityBean item) {
                helper.setText(R.id.tv_name, item.getShow_city());
                helper.getView(R.id.tv_delete).setOnClickListener(v -> editCity("delMarkTruckCity", item.getShow_city(), "", ""));
            }
        };
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.backend.example/api.php/getCustomerTruckInfo", map, new ResponseCallback<ResultData<LogisticDetailBean>>(mContext) {
            @Override
            public void ok(ResultData<LogisticDetailBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                    adapter.setNewData(data.getData().getMark_citylist());
                }
            }
        });
    }

    public void onViewClick(View view) {
        if (TextUtils.isEmpty(SpUtil.getString(mContext, "region_json_data"))) {
            OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", new HashMap<String, Object>(), new GetCallBack() {
                @Override
                public void onSuccess(String data) {
                    SpUtil.putString(mContext, "region_json_data", data);
                    showAreaPicker();
                }

                @Override
                public void onFailure(String error) {
                    NToast.shortToast(mContext, "网络错误，请稍候重试");
                }
            });
        } else {
            showAreaPicker();
        }
    }

    private void showAreaPicker() {
        TerritoryPopWindow window = new TerritoryPopWindow(mContext, "山东", "济南", "历下区", "22", "283", "2333");
        window.showAtLocation(rv_list, Gravity.BOTTOM, 0, 0);
        window.setAddresskListener((province, provinceId, city, cityId, district, districtId) ->
                editCity("addMarkTruckCity", city, province, TextUtils.equals("全部区域", district) ? "" : district));
    }

    /** Adds or removes one marked city, then reloads the list. */
    private void editCity(String api, String city, String province, String district) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/" + api, map, new ResponseCallback<ResultData<LogisticDetailBean>>(mContext) {
            @Override
            public void ok(ResultData<LogisticDetailBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                initData();
            }
        });
    }
}
