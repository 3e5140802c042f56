/*
 * Shows income totals per income type for the filters handed over as a JSON string, and lets the
 * user re-filter them by belong. The start method packs the JSON and if_type into extras.
 * initListener parses them into statisticJsonData and belongId, sets up the list and row clicks,
 * and requests the belong list. loadData posts every filter and fills the list and the total. Both
 * it and the row click read statisticJsonData, so initListener must run first. Picking a belong in
 * the dialog replaces belongId and reloads, and a row click forwards the same filters plus the
 * current belongId to the detail screen.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeStatisticLinAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticJsonData;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticLinBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BelongTypeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherIncomeStatisticLinActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the belong request succeeds, then holds the server entries followed by the
     * two fixed ones. It is handed to the dialog as it is at click time.
     */
    private List<CostBelongBean.DatasBean> belongList;
    @BindView(R.id.belong_select_tv)
    TextView belong_select_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;

    private OtherIncomeStatisticLinAdapter costStatisticAdapter;

    //下一个页面的参数
    private OtherStatisticJsonData statisticJsonData;
    /**
     * Starts from the JSON's belong_id and is overwritten by each dialog pick. loadData and the
     * detail JSON both read this field rather than statisticJsonData, so a pick applies to both.
     */
    private String belongId = ""; //归属id -1 全部归属 0 无归属
    /**
     * Read from extras with default 0 and forwarded unchanged in the request and to the detail
     * screen.
     */
    private int if_type;
    private String jsonData;

    /**
     * s must be JSON that parses into OtherStatisticJsonData, and its time fields must be numeric
     * millisecond strings, because loadData parses them as longs.
     */
    public static void start(Context mContext, String s, int type) {
        Intent intent = new Intent(mContext, OtherIncomeStatisticLinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", s);
        bundle.putInt("if_type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_statistic_lin;
    }

    @Override
    protected void initListener() {
        jsonData = getStringExtras("jsonData", "");
        if_type = getIntExtras("if_type", 0);

        statisticJsonData = JsonDataUtil.stringToObject(jsonData, OtherStatisticJsonData.class);
        belongId = statisticJsonData.getBelong_id();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        costStatisticAdapter = new OtherIncomeStatisticLinAdapter(new ArrayList<>());
        recyclerView.setAdapter(costStatisticAdapter);
        costStatisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OtherStatisticLinBean.ListArrBean listArrBean = costStatisticAdapter.getItem(i);
                // Copies the current filters into a JsonObject so the row's belong can be set
                // without changing statisticJsonData. addProperty overwrites the original
                // belong_id with the dialog's choice.
                JsonObject detailJson = new Gson().toJsonTree(statisticJsonData).getAsJsonObject();
                detailJson.addProperty("belong_id", belongId);
                OtherIncomeStatisticDetailActivity.start(mContext, detailJson.toString(),
                        listArrBean.getIncome_type_id(),
                        listArrBean.getIncome_type_id_2(),
                        listArrBean.getIncome_type_name_2(), if_type);
            }
        });

        belongList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Always sent as "0"; this screen never varies it.
        map.put("top_id", "0");
        // Millisecond strings become whole seconds by integer division, e.g. "86400000" gives
        // 86400. A non-numeric string makes Long.parseLong throw.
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
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeLinearStatistic", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                OtherStatisticLinBean otherStatisticLinBean = JsonDataUtil.stringToObject(response, OtherStatisticLinBean.class);
                String allPrice = otherStatisticLinBean.getAllPrice();
                List<OtherStatisticLinBean.ListArrBean> listArr = otherStatisticLinBean.getListArr();

                // Replaces the whole list rather than appending, so a reload after a belong pick
                // shows only the new rows.
                costStatisticAdapter.setNewData(listArr);
                // Appends the yuan unit to the server's total as sent, e.g. "12.50" shows as
                // "12.50元".
                all_price_tv.setText(allPrice + "元");
            }

            // Errors and failures do nothing, so the previous list and total stay on screen.
            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    @OnClick({R.id.belong_select_tv})
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.belong_select_tv:
                // The dialog shows whatever belongList holds right now, including the two fixed
                // entries once the request has succeeded.
                BelongTypeDialog belongTypeDialog = new BelongTypeDialog(mContext, belongList);
                belongTypeDialog.show();
                belongTypeDialog.setOnDialogClick(new BelongTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(CostBelongBean.DatasBean datasBean) {
                        belongTypeDialog.dismiss();
                        belong_select_tv.setText(datasBean.getName());
                        // belongId is set before loadData so the new request, and later row
                        // clicks, use the chosen belong.
                        belongId = datasBean.getId();

                        loadData();
                    }
                });
                break;
        }
    }

    //归属列表
    private void belongList() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends no parameters, so the server returns its full belong list.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeBelongList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CostBelongBean costBelongBean = JsonDataUtil.stringToObject(response, CostBelongBean.class);
                belongList = costBelongBean.getDatas();
                // The two fixed choices are appended after the server entries, so they appear
                // last. Their ids "-1" and "0" match the meanings noted on belongId.
                belongList.add(new CostBelongBean.DatasBean("-1","全部归属"));
                belongList.add(new CostBelongBean.DatasBean("0","无归属"));
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
