/*
 * Shows other income totals grouped by income type for a filter passed in as JSON, together with a
 * grand total. initListener reads the extras, parses the filter, sets up the list and header
 * icons, and starts the belonging-list request. loadData depends on the filter that initListener
 * parses, so it must run after it. Choosing a belonging in the dialog updates both belongId and
 * the parsed filter, then reloads. Because of that, the list, the total and any screen opened
 * afterwards all use the same belonging. Tapping a row opens a per-type screen, and the menu icons
 * open another screen; both receive the filter re-serialized to JSON.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeStatisticAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherExpenseStatisticBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticJsonData;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BelongTypeDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 其他收入统计
 */
public class OtherIncomeStatisticActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_menu_form)
    ImageView iv_menu_form;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.belong_select_tv)
    TextView belong_select_tv;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;


    /**
     * Starts empty and is refilled by each successful statistics load.
     */
    private OtherIncomeStatisticAdapter costStatisticAdapter;
    /**
     * Stays null until the belonging request succeeds; it then holds the server entries plus two
     * fixed choices.
     */
    private List<CostBelongBean.DatasBean> belongList;
    /**
     * Parsed filter; its belong_id is kept equal to belongId after each dialog pick.
     */
    private OtherStatisticJsonData statisticJsonData;
    /**
     * Sent as belong_id on every load; it starts as the filter's own belong_id.
     */
    private String belongId = "";
    private String jsonData;
    /**
     * Defaults to 0 when the extra is absent; it is sent with each request and passed on to every
     * child screen.
     */
    private int if_type;

    /**
     * Packs the filter JSON and if_type under the keys that initListener reads back, so the keys
     * in both places must match.
     */
    public static void start(Context context, String jsonData, int if_type) {
        Intent intent = new Intent(context, OtherIncomeStatisticActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", jsonData);
        bundle.putInt("if_type", if_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_statistic;
    }

    @Override
    protected void initListener() {
        // Falls back to an empty string when no filter extra was supplied.
        jsonData = getStringExtras("jsonData", "");
        if_type = getIntExtras("if_type", 0);
        statisticJsonData = JsonDataUtil.stringToObject(jsonData, OtherStatisticJsonData.class);
        belongId = statisticJsonData.getBelong_id();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Converts the 1dp divider height to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts with an empty list so the screen can render before any data arrives.
        costStatisticAdapter = new OtherIncomeStatisticAdapter(new ArrayList<>());
        recyclerView.setAdapter(costStatisticAdapter);
        costStatisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherExpenseStatisticBean.ListArrBean listArrBean = costStatisticAdapter.getItem(position);
                // The child receives the filter re-serialized plus the tapped row's income type. A
                // belonging picked in the dialog is copied into statisticJsonData, so the child
                // sees the current belong_id.
                OtherIncomeStatistic2Activity.start(mContext, new Gson().toJson(statisticJsonData), listArrBean.getIncome_type_name(),
                        listArrBean.getIncome_type_id(), if_type);
            }
        });

        tv_title.setText("其他收入统计");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_print);
        iv_menu.setImageDrawable(drawable);
        // The print icon is loaded but hidden, so only iv_menu_form is visible in the header.
        iv_menu.setVisibility(View.GONE);

        Drawable record = ContextCompat.getDrawable(this, R.mipmap.ic_im_otherincome_record);
        iv_menu_form.setImageDrawable(record);
        iv_menu_form.setVisibility(View.VISIBLE);

        // Fetches the belonging choices up front, independently of loadData, so they are ready
        // when the dialog opens.
        belongList();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Builds the request from the parsed filter with top_id fixed at "0". It replaces the adapter
     * data and the total on success.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("top_id", "0");
        // Times arrive as millisecond strings and are sent as seconds by integer division, e.g.
        // "90500" becomes 90. A null or non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        map.put("start_time", Long.parseLong(statisticJsonData.getStart_time()) / 1000);
        map.put("end_time", Long.parseLong(statisticJsonData.getEnd_time()) / 1000);
        map.put("keywords", statisticJsonData.getCondition());
        map.put("is_posting", statisticJsonData.getIs_posting());
        map.put("income_type_id", statisticJsonData.getIncome_type_id());
        map.put("income_type_id_2", statisticJsonData.getIncome_type_id_2());
        map.put("add_id", statisticJsonData.getAdd_id());
        map.put("apply_id", statisticJsonData.getApply_id());
        map.put("subject_id", statisticJsonData.getSubject_id());
        // Read from the field rather than the filter, so a belonging picked in the dialog takes
        // effect.
        map.put("belong_id", belongId);
        map.put("account_type", statisticJsonData.getAccount_type());
        map.put("account_id", statisticJsonData.getAccount_id());
        map.put("if_type", if_type);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getIncomeStatistic", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OtherExpenseStatisticBean bean = JsonDataUtil.stringToObject(result, OtherExpenseStatisticBean.class);
                List<OtherExpenseStatisticBean.ListArrBean> list = bean.getListArr();
                // setNewData replaces the whole list rather than appending to it.
                costStatisticAdapter.setNewData(list);
                // Appends the yuan sign to the string form of getAllPrice.
                all_price_tv.setText(bean.getAllPrice() + "元");
            }

            // Errors and failures leave the previous list and total on screen.
            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    @OnClick({R.id.belong_select_tv, R.id.iv_menu, R.id.iv_menu_form, R.id.iv_back, R.id.tv_back})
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
                        belongId = datasBean.getId();
                        // Copies the pick into the filter so the JSON sent on a row tap or menu
                        // click carries the same belonging.
                        statisticJsonData.setBelong_id(belongId);
                        loadData();
                    }
                });
                break;
            }
            case R.id.iv_back:
            case R.id.tv_back: {
                finish();
                break;
            }
            // Both menu icons open the same screen with the current filter.
            case R.id.iv_menu_form:
            case R.id.iv_menu:
                OtherIncomeStatisticLinActivity.start(mContext, new Gson().toJson(statisticJsonData), if_type);
                break;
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
