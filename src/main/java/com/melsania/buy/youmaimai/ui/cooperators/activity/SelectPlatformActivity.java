package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.cooperators.adapter.PlatformAdapter;
import com.melsania.buy.youmaimai.ui.cooperators.bean.PlatformBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;

/** Picks a franchisee; returns its "platform_id" and "platform_name" (request code 891). */
public class SelectPlatformActivity extends BaseActivity {

    public static final int REQUEST_CODE = 891;

    RecyclerView recyclerView;

    private PlatformAdapter adapter;

    public static void start(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, SelectPlatformActivity.class), REQUEST_CODE);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_platform;
    }

    @Override
    protected void initListener() {
        recyclerView = findViewById(R.id.recyclerView);
        setTitle("选择加盟商");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlatformAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            PlatformBean item = adapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("platform_id", item.getSup_id());
            data.putExtra("platform_name", item.getMark_sup());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void initData() {
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFranchiseeList", new HashMap<>(), new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                adapter.setNewData(JsonDataUtil.stringToList(result, PlatformBean.class));
            }

            @Override
            public void onError(int code, String message) {
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
