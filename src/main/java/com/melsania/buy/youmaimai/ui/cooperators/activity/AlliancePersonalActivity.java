package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.cooperators.adapter.AlliancePersonAdapter;
import com.melsania.buy.youmaimai.ui.cooperators.bean.SubuserPersonBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;

/** Staff of one franchisee: list, delete, open one for editing, add a new one. */
public class AlliancePersonalActivity extends BaseActivity {

    AppTitle appTitle;
    RecyclerView recyclerView;

    private AlliancePersonAdapter adapter;
    private String franchiseeId;

    public static void start(Context context, String franchiseeId) {
        Intent intent = new Intent(context, AlliancePersonalActivity.class);
        intent.putExtra("franchisee_id", franchiseeId);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_alliance_personal;
    }

    @Override
    protected void initListener() {
        appTitle = findViewById(R.id.appTitle);
        recyclerView = findViewById(R.id.recyclerView);
        franchiseeId = getStringExtras("franchisee_id", "");
        appTitle.setCenterText("加盟商职员");
        appTitle.setRightText("添加");
        appTitle.setRightTextVisible(true);
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_left_img) {
                finish();
            } else if (view.getId() == R.id.title_right_text) {
                EditPersonActivity.start(mContext, "", franchiseeId, 1);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlliancePersonAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(new AlliancePersonAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                SubuserPersonBean item = adapter.getItem(position);
                HintDialog dialog = new HintDialog(mContext, "删除职员:" + item.getName(), "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    delPerson(item.getId());
                });
            }

            @Override
            public void clickDetail(int position) {
                EditPersonActivity.start(mContext, adapter.getItem(position).getId(), franchiseeId, 0);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("franchisee_id", franchiseeId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFranchiseePersonList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                adapter.setNewData(JsonDataUtil.stringToList(result, SubuserPersonBean.class));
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

    private void delPerson(String personId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", personId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/workerDel", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadData();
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
