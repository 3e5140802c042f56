package com.melsania.buy.youmaimai.ui.usercenter.allocation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.WarehouseNameBlackAdapter;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Picks the warehouse (or all of them) whose transfer orders AllocationListActivity shows. */
public class AllocationIndexActivity extends BaseActivity {

    RecyclerView rv_list;

    private WarehouseNameBlackAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllocationIndexActivity.class));
    }

    /** Order kind shown by AllocationListActivity; LoseIndexActivity uses "损益单". */
    protected String getOrderTitle() {
        return AllocationListActivity.ALLOCATION;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_allocation_index;
    }

    @Override
    protected void initListener() {
        rv_list = findViewById(R.id.rv_list);
        findViewById(R.id.tv_all).setOnClickListener(this::onViewClick);
        setTitle(getOrderTitle());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new WarehouseNameBlackAdapter(this, new ArrayList<>());
        adapter.setOnItemClickListener((view, position) -> {
            WarehouseListBean.DatasBean bean = adapter.getItem(position);
            AllocationListActivity.start(mContext, bean.getId(), getOrderTitle(), bean.getStore_short_name());
        });
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("per", "50");
        map.put("page", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                    adapter.setData(data.getData().getDatas());
                }
            }
        });
    }

    public void onViewClick(View view) {
        AllocationListActivity.start(mContext, "", getOrderTitle(), "全部");
    }
}
