package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshServiceInfo;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * "Customer data" of the service settings: the staff who look after customers that join through
 * the album, in the customer type typeName. isLook "1" shows the current choice, "0" starts
 * choosing; saving tells ServiceInfoActivity to reload.
 */
public class CustomerPersonsShowActivity extends BaseActivity {

    AppTitle appTitle;
    RecyclerView recyclerView;

    private final Set<String> checkedIds = new HashSet<>();
    private BaseQuickAdapter<MakeUserBean.DatasBean, BaseViewHolder> adapter;
    private String typeId;

    public static void start(Context context, String typeId, String typeName, String isLook) {
        Intent intent = new Intent(context, CustomerPersonsShowActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        intent.putExtra("isLook", isLook);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_persons_show;
    }

    @Override
    protected void initListener() {
        appTitle = findViewById(R.id.appTitle);
        recyclerView = findViewById(R.id.recyclerView);
        typeId = getStringExtras("typeId", "");
        appTitle.setCenterText("客户资料 " + getStringExtras("typeName", ""));
        appTitle.setRightText("保存");
        appTitle.setRightTextVisible(true);
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_left_img) {
                finish();
            } else if (view.getId() == R.id.title_right_text) {
                save();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MakeUserBean.DatasBean, BaseViewHolder>(R.layout.item_customer_person, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MakeUserBean.DatasBean item) {
                helper.setText(R.id.tv_name, item.getName());
                ((CheckBox) helper.getView(R.id.cb_select)).setChecked(checkedIds.contains(item.getId()));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            String id = adapter.getItem(position).getId();
            if (!checkedIds.remove(id)) {
                checkedIds.add(id);
            }
            adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("type", 0);
        params.put("type_id", typeId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPersonList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                adapter.setNewData(JsonDataUtil.stringToObject(result, MakeUserBean.class).getDatas());
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("type_id", typeId);
        params.put("person_ids", new ArrayList<>(checkedIds));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addSubownerServicePerson", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                EventBus.getDefault().post(new RefreshServiceInfo(1));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
