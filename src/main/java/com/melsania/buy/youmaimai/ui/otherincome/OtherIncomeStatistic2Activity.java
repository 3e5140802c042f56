package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeStatistic2Adapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherExpenseStatisticBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticJsonData;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BelongTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Second level of the other-income statistics: the income types under the parent type typeId,
 * with the caller's filter and a belonging chosen here (the income side of CostStatistic2Activity).
 */
public class OtherIncomeStatistic2Activity extends BaseActivity {

    AppTitle appTitle;
    RecyclerView recyclerView;
    TextView belong_select_tv;
    TextView all_price_tv;

    private String typeId;
    private int if_type;
    private OtherIncomeStatistic2Adapter adapter;
    private OtherStatisticJsonData statisticJsonData;
    private List<CostBelongBean.DatasBean> belongList;
    private String belongId = "";

    public static void start(Context context, String jsonData, String title, String parentId, int if_type) {
        Intent intent = new Intent(context, OtherIncomeStatistic2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", jsonData);
        bundle.putString("title", title);
        bundle.putString("typeId", parentId);
        bundle.putInt("if_type", if_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_statistic2;
    }

    @Override
    protected void initListener() {
        appTitle = findViewById(R.id.appTitle);
        recyclerView = findViewById(R.id.recyclerView);
        belong_select_tv = findViewById(R.id.belong_select_tv);
        all_price_tv = findViewById(R.id.all_price_tv);
        findViewById(R.id.belong_select_tv).setOnClickListener(this::onViewClick);
        typeId = getStringExtras("typeId", "");
        if_type = getIntExtras("if_type", 0);
        statisticJsonData = JsonDataUtil.stringToObject(getStringExtras("jsonData", ""), OtherStatisticJsonData.class);
        belongId = statisticJsonData.getBelong_id();
        appTitle.setCenterText(getStringExtras("title", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        adapter = new OtherIncomeStatistic2Adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            OtherExpenseStatisticBean.ListArrBean item = adapter.getItem(position);
            JsonObject json = new Gson().toJsonTree(statisticJsonData).getAsJsonObject();
            json.addProperty("belong_id", belongId);
            OtherIncomeStatisticDetailActivity.start(mContext, json.toString(), typeId,
                    item.getIncome_type_id(), item.getIncome_type_name(), if_type);
        });
        belongList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("top_id", typeId);
        map.put("start_time", Long.parseLong(statisticJsonData.getStart_time()) / 1000);
        map.put("end_time", Long.parseLong(statisticJsonData.getEnd_time()) / 1000);
        map.put("keywords", statisticJsonData.getCondition());
        map.put("is_posting", statisticJsonData.getIs_posting());
        map.put("income_type_id", statisticJsonData.getIncome_type_id());
        map.put("income_type_id_2", statisticJsonData.getIncome_type_id_2());
        map.put("add_id", statisticJsonData.getAdd_id());
        map.put("apply_id", statisticJsonData.getApply_id());
        map.put("subject_id", statisticJsonData.getSubject_id());
        map.put("belong_id", belongId);
        map.put("account_type", statisticJsonData.getAccount_type());
        map.put("account_id", statisticJsonData.getAccount_id());
        map.put("if_type", if_type);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getIncomeStatistic", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OtherExpenseStatisticBean bean = JsonDataUtil.stringToObject(result, OtherExpenseStatisticBean.class);
                adapter.setNewData(bean.getListArr());
                all_price_tv.setText(bean.getAllPrice() + "元");
            }

            @Override
            public void onError(int code, String result) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    public void onViewClick(View view) {
        BelongTypeDialog dialog = new BelongTypeDialog(mContext, belongList);
        dialog.show();
        dialog.setOnDialogClick(data -> {
            dialog.dismiss();
            belong_select_tv.setText(data.getName());
            belongId = data.getId();
            loadData();
        });
    }

    private void belongList() {
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getIncomeBelongList", new HashMap<>(), new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                belongList = JsonDataUtil.stringToObject(result, CostBelongBean.class).getDatas();
                belongList.add(new CostBelongBean.DatasBean("-1", "全部归属"));
                belongList.add(new CostBelongBean.DatasBean("0", "无归属"));
            }

            @Override
            public void onError(int code, String result) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }
}
