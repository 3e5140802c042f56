/*
 * Shows top-level expense totals, one row per expense type plus a grand total, for filters passed
 * in as JSON. start packs the filter JSON and if_type into extras. initListener reads them back
 * and wires the row click, the title's right image and the belong options; it must run before
 * initData, because loadData reads statisticJsonData. loadData posts the filters with top_id "0"
 * and the current belongId, and replaces the rows and total on success. A belong pick reloads the
 * data. A row tap opens CostStatistic2Activity for that row's type, and the title image opens
 * CostStatisticLinActivity.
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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostStatisticAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ExpenseStatisticBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.StatisticJsonData;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BelongTypeDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CostStatisticActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.belong_select_tv)
    TextView belong_select_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;

    /**
     * Raw filter JSON from the extras. It is parsed once into statisticJsonData, which the
     * requests and the screens opened from here read.
     */
    private String jsonData;
    /**
     * Passed unchanged to each request and to both screens opened from here; it is 0 when the
     * extra is missing.
     */
    private int if_type;
    private CostStatisticAdapter costStatisticAdapter;
    private StatisticJsonData statisticJsonData;
    /**
     * Options for the dialog. This stays null until the belong list request succeeds.
     */
    private List<CostBelongBean.DatasBean> belongList;
    /**
     * initListener replaces the initial "" with the incoming JSON's belong_id.
     */
    private String belongId="";

    /**
     * These bundle keys must match the ones initListener reads.
     */
    public static void start(Context context, String jsonData, int if_type) {
        Intent intent = new Intent(context, CostStatisticActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", jsonData);
        bundle.putInt("if_type", if_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        jsonData = getStringExtras("jsonData", "");
        if_type = getIntExtras("if_type", 0);
        statisticJsonData = JsonDataUtil.stringToObject(jsonData, StatisticJsonData.class);
        // This field follows the dialog's pick, and each pick is copied into the statisticJsonData
        // passed onward.
        belongId=statisticJsonData.getBelong_id();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty, and loadData fills it through setNewData.
        costStatisticAdapter = new CostStatisticAdapter(new ArrayList());
        recyclerView.setAdapter(costStatisticAdapter);
        costStatisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpenseStatisticBean.ListArrBean item = costStatisticAdapter.getItem(position);
                // The row's type name becomes the next screen's title and its id becomes that
                // screen's parent type id. The filters are serialized at tap time, so they include
                // the latest belong pick.
                CostStatistic2Activity.start(mContext,new Gson().toJson(statisticJsonData),item.getExpense_type_name(),item.getExpense_type_id(),if_type);
            }
        });
        // Only taps on title_right_img are handled; other action ids fall through the switch.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()){
                    case R.id.title_right_img:
                        // Sends the same filters, serialized at tap time, plus if_type.
                        CostStatisticLinActivity.start(mContext,new Gson().toJson(statisticJsonData),if_type);
                        break;
                }
            }
        });
        // The belong options are requested once here, and belongList stays null until the reply
        // arrives.
        belongList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Builds the request from statisticJsonData and belongId. Each call replaces the rows and the
     * total rather than appending to them.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // This is a fixed "0", where CostStatistic2Activity sends the tapped row's type id
        // instead.
        map.put("top_id", "0");
        // Millisecond strings are reduced to whole seconds by integer division, so "90500" becomes
        // 90. A null or non-numeric value makes parseLong throw.
        map.put("start_time", Long.parseLong(statisticJsonData.getStart_time()) / 1000);
        map.put("end_time", Long.parseLong(statisticJsonData.getEnd_time()) / 1000);
        map.put("condition", statisticJsonData.getCondition());
        map.put("is_posting", statisticJsonData.getIs_posting());
        map.put("expense_type_id", statisticJsonData.getExpense_type_id());
        map.put("expense_type_id_2", statisticJsonData.getExpense_type_id_2());
        map.put("add_id", statisticJsonData.getAdd_id());
        map.put("apply_id", statisticJsonData.getApply_id());
        map.put("subject_id", statisticJsonData.getSubject_id());
        map.put("belong_id", belongId);
        map.put("account_type", statisticJsonData.getAccount_type());
        map.put("account_id", statisticJsonData.getAccount_id());
        map.put("if_type", if_type);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseStatistic", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                ExpenseStatisticBean expenseStatisticBean = JsonDataUtil.stringToObject(data, ExpenseStatisticBean.class);
                List<ExpenseStatisticBean.ListArrBean> listArr = expenseStatisticBean.getListArr();
                // setNewData swaps out the whole row list, so a reload after a belong pick shows
                // only the new rows.
                costStatisticAdapter.setNewData(listArr);
                // The total is shown with the yuan unit appended, so a value of 12.50 is displayed
                // as "12.50元".
                all_price_tv.setText(expenseStatisticBean.getAllPrice() + "元");
            }

            // On an error or failure nothing on screen changes, and the rows and total keep their
            // last values.
            @Override
            public void onError(int code, String data) {

            }

            @Override
            public void onFail(String data) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_statistic;
    }

    @OnClick({R.id.belong_select_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.belong_select_tv:
                // A new dialog is built on each click from whatever belongList holds at that
                // moment.
                BelongTypeDialog belongTypeDialog = new BelongTypeDialog(mContext, belongList);
                belongTypeDialog.show();
                belongTypeDialog.setOnDialogClick(new BelongTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(CostBelongBean.DatasBean data) {
                        // belongId must be set before loadData runs, because loadData reads it for
                        // belong_id.
                        belongTypeDialog.dismiss();
                        belong_select_tv.setText(data.getName());
                        belongId = data.getId();
                        statisticJsonData.setBelong_id(belongId);
                        loadData();
                    }
                });
                break;
        }

    }

    /**
     * 费用所属列表
     */
    private void belongList() {
        HashMap<String, Object> body = new HashMap<>();
        // The request carries no parameters, and the reply's datas list becomes belongList.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseBelongList", body, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                CostBelongBean costBelongBean = JsonDataUtil.stringToObject(data, CostBelongBean.class);
                belongList = costBelongBean.getDatas();
                // Two fixed options go after the server entries: id "-1", labelled as all
                // belongings, and id "0", labelled as no belonging.
                belongList.add(new CostBelongBean.DatasBean("-1","全部归属"));
                belongList.add(new CostBelongBean.DatasBean("0","无归属"));
            }

            @Override
            public void onError(int code, String data) {

            }

            @Override
            public void onFail(String data) {

            }
        });
    }
}
