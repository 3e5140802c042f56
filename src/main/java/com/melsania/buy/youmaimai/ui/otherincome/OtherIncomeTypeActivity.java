/*
 * Shows the top-level income types in one of two modes, chosen by the type extra. With 0 it allows
 * managing: the title's right text adds a type and swiped rows can be edited or deleted after
 * confirmation. Any other value only navigates into a type's second level. A keyword typed into
 * the search field and confirmed with the keyboard's search action is kept and sent with every
 * load. The screen registers with EventBus and ActivityTaskManager in initListener and removes
 * itself from both in onDestroy. While registered, a RefreshCostType event with type 1 reloads the
 * list.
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

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeTypeAdapter;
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

public class OtherIncomeTypeActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private OtherIncomeTypeAdapter mOtherIncomeTypeAdapter;
    /**
     * Empty at first, so the first load is unfiltered. Only the search action changes it, and
     * every later load sends it, including the reload after a delete.
     */
    private String searchKey = "";
    /**
     * Read from extras with default 0; 0 means management mode, any other value means browse-only.
     */
    private int type;

    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, OtherIncomeTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_type;
    }

    @Override
    protected void initListener() {
        // The subscription must be undone in onDestroy, and it is what lets onMessageEvent receive
        // refresh events.
        EventBus.getDefault().register(this);
        // Stored under the same key that onDestroy removes.
        ActivityTaskManager.getInstance().putActivity("OtherIncomeTypeActivity", this);

        type = getIntExtras("type", 0);

        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Only management mode shows the add action and lets rows be swiped open for edit and
        // delete.
        if (type == 0) {
            appTitle.setRightTextVisible(true);
            costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            appTitle.setRightTextVisible(false);
        }

        costTypeRecycler.addItemDecoration(new RecycleViewDivider(
                this, DisplayUtil.dp2px(this, 1)));
        mOtherIncomeTypeAdapter = new OtherIncomeTypeAdapter(new ArrayList<>());
        costTypeRecycler.setAdapter(mOtherIncomeTypeAdapter);
        mOtherIncomeTypeAdapter.setItemClick(new OtherIncomeTypeAdapter.ItemClick() {
            @Override
            public void clickDetail(int adapterposition) {
                CostTypeBean.DatasBean datasBean = mOtherIncomeTypeAdapter.getItem(adapterposition);
                OtherIncomeTypeSecondActivity.start(mContext, datasBean.getId(), datasBean.getName(), type);
            }

            @Override
            public void clickEdit(int i) {
                CostTypeBean.DatasBean datasBean = mOtherIncomeTypeAdapter.getItem(i);
                // In management mode the edit screen gets the type's fields and a fixed 1. In the
                // other mode the tap behaves like clickDetail.
                if (type == 0) {
                    EditOtherIncomeTypeActivity.start(mContext, datasBean.getId(), datasBean.getName(), datasBean.getRemarks(), datasBean.getTypeSn(), 1);
                } else {
                    OtherIncomeTypeSecondActivity.start(mContext, datasBean.getId(), datasBean.getName(), type);
                }
            }

            @Override
            public void clickDel(int i) {
                CostTypeBean.DatasBean datasBean = mOtherIncomeTypeAdapter.getItem(i);
                // The dialog is titled "删除" (delete) with "取消" (cancel) on the left and "确定"
                // (confirm) on the right. Only the right button is handled here.
                HintDialog hintDialog = new HintDialog(mContext, "删除", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // "0" is passed as topId and so is sent as the request's type value for a
                        // top-level delete.
                        delType(datasBean.getId(), "0");
                    }
                });
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // Opens the new-type screen with "0" and an empty string.
                        NewOtherIncomeTypeActivity.start(mContext, "0", "");
                        break;
                }
            }
        });

        // Returns true only for the search action, to consume it; other editor actions return
        // false and get their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Moves focus off the field and lets the surrounding layout take it, so the field
                // does not regain focus after the keyboard hides.
                etSearch.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // The spinner is shown only for searches, and every outcome of loadData hides it
                // again.
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });

    }

    /**
     * Sends the type id as "id" and topId as "type" to the delete endpoint.
     */
    private void delType(String typeId, String topId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", typeId);
        map.put("type", topId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delIncomeType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // After "成功" (success) the list is reloaded with the current keyword, so the
                // deleted row disappears.
                toast("成功");
                loadData();
            }

            @Override
            public void onError(int code, String response) {
                // Shows the server's response text as is.
                toast(response);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Each of the three outcomes hides the spinner, so a search never leaves it
                // showing.
                showProgress(false);
                CostTypeBean costTypeBean = JsonDataUtil.stringToObject(response, CostTypeBean.class);
                List<CostTypeBean.DatasBean> list = costTypeBean.getDatas();
                mOtherIncomeTypeAdapter.setNewData(list);
            }

            @Override
            public void onError(int code, String response) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same key used in initListener is removed and the EventBus registration is dropped,
        // so a finished screen gets no more refresh events.
        ActivityTaskManager.getInstance().removeActivity("OtherIncomeTypeActivity");
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs loadData and the later adapter update on the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostType data) {
        // Only events with type 1 trigger a reload; all others are ignored.
        if (data.getType() == 1) {
            loadData();
        }
    }
}
