/*
 * Shows the expense entries for one expense type pair under a filter passed in as JSON, together
 * with their total. start packs the JSON, both type ids, a title and if_type into extras.
 * initListener reads them back, parses the JSON into statisticJsonData, sets up the list and asks
 * for the belong choices, and initData then posts the filter. Picking a belong replaces belongId
 * and reloads the list, and tapping a row opens that entry's sheet by its id.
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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostStatisticDetailAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostStatisticDetailBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.StatisticJsonData;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BelongTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//费用条目统计
public class CostStatisticDetailActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.belong_select_tv)
    TextView belong_select_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;


    /**
     * Starts empty. Each successful loadData replaces the whole list through setNewData, so rows
     * from an earlier belong choice are not kept.
     */
    private CostStatisticDetailAdapter statisticDetailAdapter;
    private String jsonData;
    /**
     * These type ids come from the extras, not from the JSON. loadData sends these two as
     * expense_type_id and expense_type_id_2, so any type ids inside jsonData are not used on this
     * screen.
     */
    private String firstId;
    private String secondId;
    private String secondTitle;
    /**
     * Unset until the belong-list request succeeds. After that it holds the server's entries
     * followed by the two fixed choices added in belongList().
     */
    private List<CostBelongBean.DatasBean> belongList;
    /**
     * Sent as belong_id. initListener replaces the empty start value with the JSON's belong_id,
     * and every pick in the belong dialog replaces it again.
     */
    private String belongId = "";
    private StatisticJsonData statisticJsonData;
    private int if_type;


    public static void start(Context context, String jsonData, String expense_type_id, String expense_type_id_2,
                             String secondTitle, int if_type) {
        Intent intent = new Intent(context, CostStatisticDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", jsonData);
        bundle.putString("firstId", expense_type_id);
        bundle.putString("secondId", expense_type_id_2);
        bundle.putString("secondTitle", secondTitle);
        bundle.putInt("if_type", if_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_statistic_detail;
    }

    @Override
    protected void initListener() {
        jsonData = getStringExtras("jsonData", "");
        firstId = getStringExtras("firstId", "");
        secondId = getStringExtras("secondId", "");
        secondTitle = getStringExtras("secondTitle", "");
        if_type = getIntExtras("if_type", 0);
        appTitle.setCenterText(secondTitle);
        // loadData reads statisticJsonData for every request, so this parse has to happen before
        // initData triggers the first load.
        statisticJsonData = JsonDataUtil.stringToObject(jsonData, StatisticJsonData.class);
        belongId = statisticJsonData.getBelong_id();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        statisticDetailAdapter = new CostStatisticDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(statisticDetailAdapter);

        // Starts the belong-list request. Until it succeeds belongList stays unset, and the dialog
        // is built from whatever list is present when it is tapped.
        belongList();
        statisticDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CostStatisticDetailBean.ListArrBean listArrBean = statisticDetailAdapter.getItem(position);
                CostSheetDetailActivity.start(mContext, listArrBean.getId());
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Builds the request mostly from the parsed filter. The exceptions are the two type ids, which
     * come from the extras, and belong_id, which is the current belongId.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // Both times must be numeric strings. Each is parsed as a long and integer-divided by
        // 1000, so any remainder is dropped; for example, 90500 is sent as 90.
        params.put("start_time", Long.parseLong(statisticJsonData.getStart_time())/1000L);
        params.put("end_time", Long.parseLong(statisticJsonData.getEnd_time())/1000);
        params.put("condition", statisticJsonData.getCondition());
        params.put("is_posting", statisticJsonData.getIs_posting());
        params.put("expense_type_id", firstId);
        params.put("expense_type_id_2", secondId);
        params.put("add_id", statisticJsonData.getAdd_id());
        params.put("apply_id", statisticJsonData.getApply_id());
        params.put("subject_id", statisticJsonData.getSubject_id());
        params.put("belong_id", belongId);
        params.put("account_type", statisticJsonData.getAccount_type());
        params.put("account_id", statisticJsonData.getAccount_id());
        params.put("if_type", if_type);

        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getExpenseTyList", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String result) {

                // The response replaces the list, and the total is shown exactly as the server
                // sent it, with no unit appended.
                CostStatisticDetailBean statisticDetailBean = JsonDataUtil.stringToObject(result, CostStatisticDetailBean.class);
                List<CostStatisticDetailBean.ListArrBean> listArrBeans = statisticDetailBean.getListArr();
                statisticDetailAdapter.setNewData(listArrBeans);
                all_price_tv.setText(statisticDetailBean.getAllPrice());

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

                // A fresh dialog is built on every tap from the current belongList, so choices
                // that arrived after the screen opened are included.
                BelongTypeDialog belongTypeDialog = new BelongTypeDialog(mContext, belongList);
                belongTypeDialog.show();
                belongTypeDialog.setOnDialogClick(new BelongTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(CostBelongBean.DatasBean datasBean) {
                        belongTypeDialog.dismiss();
                        belong_select_tv.setText(datasBean.getName());
                        belongId = datasBean.getId();
                        // Each pick reloads immediately with the new belong_id. The label and
                        // belongId are updated first, so they match the list that comes back.
                        loadData();
                    }
                });
                break;
        }
    }

    /**
     * Sends no parameters. After the server's list it appends two fixed choices with ids "-1" and
     * "0", so these sit last in the dialog.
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
