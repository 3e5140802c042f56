/*
 * Shows the second-level income types under one top-level type and lets the user search them by
 * keyword. Depending on the launch mode, the screen either manages the types (add, change parent,
 * delete, edit) or picks one. start packs the top id, top name and mode into extras, and
 * initListener reads them and wires the list, title and search field. initData and every later
 * reload go through loadData, which replaces the whole list. A refresh event on the EventBus also
 * reloads it, so the registration in initListener and the unregistration in onDestroy must stay
 * paired.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerTypeData;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeTypeSecondAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherIncomeTypeSecondActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    //二级分类名称top
    @BindView(R.id.top_name_tv)
    TextView top_name_tv;
    /**
     * Keyword sent with each list request; it stays empty until a search is submitted, and the
     * last one is kept for reloads after a delete or a refresh event.
     */
    private String searchKey = "";
    private String topId = "";
    private String topName = "";
    private OtherIncomeTypeSecondAdapter mAdapter;
    // 0:默认查询 1：修改费用类型进来查询
    private int type = 0;

    /**
     * Mode 0 opens the managing screen; any other value, not only 1, gives the picking behaviour
     * in initListener and clickSelect.
     */
    public static void start(Context context, String topId, String topName, int type) {

        Intent intent = new Intent(context, OtherIncomeTypeSecondActivity.class);
        //打包
        Bundle bundle = new Bundle();
        //topID
        bundle.putString("topId", topId);
        //topName
        bundle.putString("topName", topName);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_type_second;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        // Registered under a fixed name so the task manager can reach this screen later; onDestroy
        // removes it under the same name.
        ActivityTaskManager.getInstance().putActivity("OtherIncomeTypeSecondActivity", this);
        //获取上一页传递过来的数据
        topId = getStringExtras("topId", "");
        topName = getStringExtras("topName", "");
        top_name_tv.setText("所属一级类型:" + topName);
        type = getIntExtras("type", 0);

        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Only the managing mode shows the add action in the title bar and lets rows swipe open to
        // reveal their per-item actions.
        if (type == 0) {
            appTitle.setRightTextVisible(true);
            costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            appTitle.setRightTextVisible(false);
        }

        costTypeRecycler.addItemDecoration(new RecycleViewDivider(
                this, DisplayUtil.dp2px(this, 1)));
        // The adapter starts with an empty list, so the placeholder layout shows until loadData
        // delivers items.
        mAdapter = new OtherIncomeTypeSecondAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(costTypeRecycler);
        mAdapter.setEmptyView(R.layout.item_no_second_type);
        costTypeRecycler.setAdapter(mAdapter);

        mAdapter.setItemClick(new OtherIncomeTypeSecondAdapter.ItemClick() {

            @Override
            public void clickDel(int position) {
                // The row is read when delete is tapped, and its id goes to delExpenseType only
                // after the user confirms with the dialog's right button.
                CostTypeBean.DatasBean datasBean = mAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该类型吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        delExpenseType(datasBean.getId(), "1");
                    }
                });

            }

            @Override
            // 修改所属二级类型
            public void clickChange(int position) {
                CostTypeBean.DatasBean datasBean = mAdapter.getItem(position);
                // Passes the row's id together with its current top-level id, so the next screen
                // knows both the row and its present parent.
                ChangeOtherIncomeTypeActivity.start(mContext, datasBean.getId(), datasBean.getTop_id());
            }

            @Override
            public void clickSelect(int position) {
                CostTypeBean.DatasBean datasBean = mAdapter.getItem(position);
                // In managing mode a tap opens the editor with the row's fields; in picking mode
                // the top-level and second-level choice is posted on the EventBus and the task
                // manager is told to close its activities.
                if (type == 0) {
                    // 默认进来查询
                    EditOtherIncomeTypeActivity.start(mContext, datasBean.getId(), datasBean.getName(), datasBean.getRemarks(), datasBean.getTypeSn(), 1);
                } else {
                    // 1: 修改费用类型进来查询
                    EventBus.getDefault().post(new PickerTypeData(topId, topName, datasBean.getId(), datasBean.getName()));
                    ActivityTaskManager.getInstance().closeAllActivity();
                }
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // 跳转添加二级类型
                if (view.getId() == R.id.title_right_text) {
                    // A new second-level type is created under the top-level type this screen is
                    // showing.
                    NewOtherIncomeTypeActivity.start(mContext, topId, topName);
                }
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; other actions return false and get
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Because of the trim, a blank entry sends an empty keyword, the same as before
                // any search.
                searchKey = etSearch.getText().toString().trim();

                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Focus moves to the search layout so the field gives up the cursor along with the
                // hidden keyboard.
                etSearch.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // The progress shown here is hidden by each of loadData's three callbacks.
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });

    }

    // 删除收支类型
    private void delExpenseType(String id, String type) {

        // Only success reloads the list; errors and failures leave it as it was and show no
        // message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);

        OkManager.getInstance().doPost(mContext, "https://app.shop.example/api.php/delIncomeType",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String resultJson) {
                        loadData();
                    }

                    @Override
                    public void onError(int requestCode, String resultJson) {

                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Both the current keyword and the top-level id go into every request, so a reload after a
        // delete keeps the search filter applied.
        map.put("keywords", searchKey);
        map.put("top_id", topId);
        OkManager.getInstance()
                .doPost(mContext, "https://app.shop.example/api.php/getIncomeType",
                        map, new ResultCallBack() {
                            @Override
                            public void onSuccess(int requestCode, String resultJson) {
                                showProgress(false);
                                // The response is parsed into CostTypeBean, and its datas replace
                                // the adapter's whole list instead of being appended.
                                CostTypeBean ordersCount = JsonDataUtil.stringToObject(resultJson, CostTypeBean.class);
                                List<CostTypeBean.DatasBean> datas = ordersCount.getDatas();
                                // 设置二级分类列表数据
                                mAdapter.setNewData(datas);
                            }

                            @Override
                            public void onError(int requestCode, String resultJson) {
                                showProgress(false);
                            }

                            @Override
                            public void onFail(String error) {
                                showProgress(false);
                            }
                        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity("OtherIncomeTypeSecondActivity");

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostType type) {
        // Only refresh type 1 reloads the list; any other value is ignored.
        switch (type.getType()) {
            // 刷新列表
            case 1:
                loadData();

                break;
        }
    }
}
