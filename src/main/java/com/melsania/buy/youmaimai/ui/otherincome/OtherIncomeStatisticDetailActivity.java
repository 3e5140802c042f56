/*
 * Lists the individual income records for one pair of income type ids, using the filter passed in
 * as JSON, and titles the screen with secondTitle. initListener reads the extras, parses the
 * filter, sets up the list and starts the belonging request. loadData depends on that parsed
 * filter, so it must run afterwards. loadData posts the filter with its type ids replaced by
 * firstId and secondId. A belonging picked in the dialog changes only belongId before reloading,
 * and tapping a row opens that record by its id.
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
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeStatisticDetailAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticDetailBean;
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
 * 其他收入类型统计详情
 */
public class OtherIncomeStatisticDetailActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.belong_select_tv)
    TextView belong_select_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;

    /**
     * Starts empty and is replaced by each successful load.
     */
    private OtherIncomeStatisticDetailAdapter statisticDetailAdapter;
    /**
     * Stays null until the belonging request succeeds.
     */
    private List<CostBelongBean.DatasBean> belongList;
    private OtherStatisticJsonData statisticJsonData;
    /**
     * Sent as belong_id; it starts from the filter and is changed only by the dialog.
     */
    private String belongId = "";
    /**
     * firstId and secondId default to empty strings and are sent as income_type_id and
     * income_type_id_2.
     */
    private String jsonData, firstId, secondId, secondTitle;
    private int if_type;

    /**
     * Puts each argument under the key that initListener reads back, so the keys must match in
     * both places.
     */
    public static void start(Context context, String jsonData, String firstId, String secondId, String secondTitle, int if_type) {
        Intent intent = new Intent(context, OtherIncomeStatisticDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", jsonData);
        bundle.putString("firstId", firstId);
        bundle.putString("secondId", secondId);
        bundle.putString("secondTitle", secondTitle);
        bundle.putInt("if_type", if_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain appTitle, recyclerView, belong_select_tv and all_price_tv,
        // because the binding requires each of them.
        return R.layout.activity_cost_statistic_detail;
    }

    @Override
    protected void initListener() {
        jsonData = getStringExtras("jsonData", "");
        firstId = getStringExtras("firstId", "");
        secondId = getStringExtras("secondId", "");
        secondTitle = getStringExtras("secondTitle", "");
        if_type = getIntExtras("if_type", 0);

        // The passed title becomes the header text; it is an empty string when the extra is
        // missing.
        appTitle.setCenterText(secondTitle);
        statisticJsonData = JsonDataUtil.stringToObject(jsonData, OtherStatisticJsonData.class);
        belongId = statisticJsonData.getBelong_id();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        statisticDetailAdapter = new OtherIncomeStatisticDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(statisticDetailAdapter);
        statisticDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherStatisticDetailBean.ListArrBean listArrBean = statisticDetailAdapter.getItem(position);
                // Opens the single record identified by the tapped row's id.
                OtherIncomeDetailActivity.start(mContext, listArrBean.getId());
            }
        });
        // Starts the belonging request independently of the statistics load.
        belongList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Converts millisecond strings to seconds by integer division, e.g. "90500" becomes 90; a
        // null or non-numeric value throws NumberFormatException.
        map.put("start_time", Long.parseLong(statisticJsonData.getStart_time()) / 1000);
        map.put("end_time", Long.parseLong(statisticJsonData.getEnd_time()) / 1000);
        map.put("keywords", statisticJsonData.getCondition());
        map.put("is_posting", statisticJsonData.getIs_posting());
        // The income type filters come from the passed type ids.
        map.put("income_type_id", firstId);
        map.put("income_type_id_2", secondId);
        map.put("add_id", statisticJsonData.getAdd_id());
        map.put("apply_id", statisticJsonData.getApply_id());
        map.put("subject_id", statisticJsonData.getSubject_id());
        // Uses the field so that a dialog pick overrides the filter's belong_id.
        map.put("belong_id", belongId);
        map.put("account_type", statisticJsonData.getAccount_type());
        map.put("account_id", statisticJsonData.getAccount_id());
        map.put("if_type", if_type);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getIncomeTypeStatistic", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OtherStatisticDetailBean bean = JsonDataUtil.stringToObject(result, OtherStatisticDetailBean.class);
                List<OtherStatisticDetailBean.ListArrBean> list = bean.getListArr();
                // Replaces the list with the returned rows.
                statisticDetailAdapter.setNewData(list);
            }

            // Errors and failures leave the current list unchanged.
            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    @OnClick({R.id.belong_select_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.belong_select_tv: {
                // The dialog receives belongList as it stands when opened.
                BelongTypeDialog belongTypeDialog = new BelongTypeDialog(mContext, belongList);
                belongTypeDialog.show();
                belongTypeDialog.setOnDialogClick(new BelongTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(CostBelongBean.DatasBean datasBean) {
                        belongTypeDialog.dismiss();
                        belong_select_tv.setText(datasBean.getName());
                        // Only the field changes; the parsed filter keeps its original belong_id.
                        belongId = datasBean.getId();
                        loadData();
                    }
                });
                break;
            }
        }
    }

    /**
     * Posts with no parameters, then appends "-1" (all belongings) and "0" (no belonging) after
     * the server entries.
     */
    private void belongList() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getIncomeBelongList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CostBelongBean bean = JsonDataUtil.stringToObject(result, CostBelongBean.class);
                belongList = bean.getDatas();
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
