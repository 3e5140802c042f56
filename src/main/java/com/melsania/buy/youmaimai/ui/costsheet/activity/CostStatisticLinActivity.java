/*
 * Shows rows that each carry an expense type pair for a filter passed in as JSON, plus the total
 * with 元 appended. start carries the JSON and if_type. initListener parses the JSON into
 * statisticJsonData, builds the list and requests the belong choices, and initData then posts the
 * filter. Choosing a belong in the dialog replaces belongId and reloads the list. Tapping a row
 * opens CostStatisticDetailActivity for that row's type pair with the current filter.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.StatisticLinAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.StatisticJsonData;
import com.melsania.buy.youmaimai.ui.costsheet.bean.StatisticLinBean;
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

//线性统计
public class CostStatisticLinActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.belong_select_tv)
    TextView belong_select_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;

    /**
     * Starts empty. Each successful loadData swaps in the full new row list, so rows from an
     * earlier belong choice are not kept.
     */
    private StatisticLinAdapter costStatisticAdapter;
    private String jsonData;
    private int if_type;
    /**
     * Sent as belong_id, and also copied into the JSON handed to the detail screen. It starts as
     * the JSON's belong_id and is replaced by each dialog pick.
     */
    private String belongId = "";
    private StatisticJsonData statisticJsonData;
    /**
     * Unset until the belong-list request succeeds. After that it holds the server's entries
     * followed by the two fixed choices.
     */
    private List<CostBelongBean.DatasBean> belongList;


    /**
     * Only the filter JSON and if_type are passed, and the keys must match those read in
     * initListener.
     */
    public static void start(Context context, String jsonData, int if_type) {
        Intent intent = new Intent(context, CostStatisticLinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", jsonData);
        bundle.putInt("if_type", if_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_statistic_lin;
    }

    @Override
    protected void initListener() {
        jsonData = getStringExtras("jsonData", "");
        if_type = getIntExtras("if_type", 0);
        // This parse must happen before initData's first loadData, which reads statisticJsonData
        // for every request.
        statisticJsonData = JsonDataUtil.stringToObject(jsonData, StatisticJsonData.class);
        belongId = statisticJsonData.getBelong_id();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        costStatisticAdapter = new StatisticLinAdapter(new ArrayList<>());
        recyclerView.setAdapter(costStatisticAdapter);

        costStatisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticLinBean.ListArrBean listArrBean = costStatisticAdapter.getItem(position);
                // The detail screen builds its filter from this JSON, so its belong_id is set to
                // belongId, the current pick. The
                // row's second-level ids override the JSON's, and its second-level name becomes
                // the title.
                JsonObject filterJson = new Gson().toJsonTree(statisticJsonData).getAsJsonObject();
                filterJson.addProperty("belong_id", belongId);
                // if_type is forwarded as received, so both screens query with the same value.
                CostStatisticDetailActivity.start(mContext, filterJson.toString(), listArrBean.getExpense_type_id(),
                        listArrBean.getExpense_type_id_2(), listArrBean.getExpense_type_name_2(), if_type);
            }
        });

        // The belong-list request runs once for this screen, and later dialog openings reuse its
        // result.
        belongList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Unlike the detail screen, both type ids come from the JSON itself, and top_id is always "0".
     * belong_id is the current belongId.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("top_id", "0");
        // Both times must be numeric strings. Each is parsed as a long and integer-divided by
        // 1000, dropping any remainder; for example, 90500 becomes 90.
        params.put("start_time", Long.parseLong(statisticJsonData.getStart_time())/1000L);
        params.put("end_time", Long.parseLong(statisticJsonData.getEnd_time()) /1000L);
        params.put("condition", statisticJsonData.getCondition());
        params.put("is_posting", statisticJsonData.getIs_posting());
        params.put("expense_type_id", statisticJsonData.getExpense_type_id());
        params.put("expense_type_id_2", statisticJsonData.getExpense_type_id_2());
        params.put("add_id", statisticJsonData.getAdd_id());
        params.put("apply_id", statisticJsonData.getApply_id());
        params.put("subject_id", statisticJsonData.getSubject_id());
        params.put("belong_id", belongId);
        params.put("account_type", statisticJsonData.getAccount_type());
        params.put("account_id", statisticJsonData.getAccount_id());
        params.put("if_type", if_type);

        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getExpenseLinearList", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String result) {

                StatisticLinBean statisticLinBean = JsonDataUtil.stringToObject(result, StatisticLinBean.class);
                String allPrice = statisticLinBean.getAllPrice();
                List<StatisticLinBean.ListArrBean> listArrBeans = statisticLinBean.getListArr();
                costStatisticAdapter.setNewData(listArrBeans);
                // The total is shown with 元 appended; for example, a server value of 12.50
                // displays as 12.50元.
                all_price_tv.setText(allPrice + "元");

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @OnClick({R.id.belong_select_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.belong_select_tv:

                // A fresh dialog is built on every tap from the current belongList, so it reflects
                // whatever the belong request has returned by then.
                BelongTypeDialog belongTypeDialog = new BelongTypeDialog(mContext, belongList);
                belongTypeDialog.show();
                belongTypeDialog.setOnDialogClick(new BelongTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(CostBelongBean.DatasBean datasBean) {
                        belongTypeDialog.dismiss();
                        belong_select_tv.setText(datasBean.getName());
                        // belongId is updated before the reload, so both the new request and any
                        // later row tap use the picked belong.
                        belongId = datasBean.getId();
                        loadData();
                    }
                });
                break;
        }
    }

    /**
     * Sends no parameters. The two fixed choices with ids "-1" and "0" are appended after the
     * server's entries, so they sit last in the dialog.
     */
    private void belongList() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getExpenseBelongList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CostBelongBean costBelongBean = JsonDataUtil.stringToObject(result, CostBelongBean.class);
                belongList = costBelongBean.getDatas();
                belongList.add(new CostBelongBean.DatasBean("-1", "全部归属"));
                belongList.add(new CostBelongBean.DatasBean("0", "无归属"));

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
