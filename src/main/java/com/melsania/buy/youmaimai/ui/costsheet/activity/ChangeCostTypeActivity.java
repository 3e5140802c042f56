/*
 * Lets the user search a list of cost types fetched from the server and move one existing record
 * under a chosen type. The record to move is identified by oldId and oldTopId, which start passes
 * as extras and initListener reads back before any row can be tapped. initData loads the list once
 * through loadData with the current search key, and the keyboard search action replaces that key
 * and loads again. Tapping a row asks for confirmation in a HintDialog. The right-hand button then
 * runs changeType, which on success posts RefreshCostType on EventBus and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.ChangeTypeAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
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

public class ChangeCostTypeActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;

    private ChangeTypeAdapter costTypeAdapter;

    /**
     * Sent as the condition parameter on every load. It stays empty until the user submits a
     * search, so the first load sends an empty string.
     */
    private String searchKey = "";
    /**
     * Identify the record being moved. Each falls back to an empty string when its extra is
     * absent, because initListener passes "" as the default.
     */
    private String oldId = "";
    private String oldTopId= "";

    /**
     * The keys "oldId" and "oldTopId" must match the ones initListener reads back.
     */
    public static void start(Context context,String oldId,String oldTopId) {
        Intent intent = new Intent(context, ChangeCostTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("oldId",oldId);
        bundle.putString("oldTopId",oldTopId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_cost_type;
    }

    @Override
    protected void initListener() {
        oldId = getStringExtras("oldId","");
        oldTopId = getStringExtras("oldTopId","");
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Installs the touch listener that SwipeItemLayout rows need to handle swipes inside this
        // RecyclerView.
        costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costTypeAdapter = new ChangeTypeAdapter(new ArrayList<>());
        costTypeRecycler.setAdapter(costTypeAdapter);
        // The tapped row's id becomes new_top_id. Nothing is sent unless the dialog's right button
        // is pressed.
        costTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "确定移至:"+item.getName(), "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        changeType(item.getId());
                    }
                });
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right title text reacts. It opens NewCostTypeActivity with "0" and an
                // empty string as its arguments.
                if (view.getId() == R.id.title_right_text) {
                    NewCostTypeActivity.start(mContext, "0", "");
                }
            }
        });
        // Returning true consumes the search action. Any other IME action returns false and keeps
        // the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // Making the container focusable gives focus somewhere to go after clearFocus, so
                // the EditText does not simply take it back.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // The spinner is shown here but not on the first load from initData. Each loadData
                // callback hides it either way.
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    /**
     * Posts the moved record's ids along with the new parent id. On success, RefreshCostType(1)
     * goes out on EventBus so subscribers can reload before this screen finishes. The error and
     * failure callbacks do nothing, so the screen stays open in those cases.
     */
    private void changeType(String newTopId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",oldId);
        map.put("old_top_id",oldTopId);
        map.put("new_top_id",newTopId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateExpenseTypeId", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String appJson) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshCostType(1));
                finish();
            }

            @Override
            public void onError(int code, String error) {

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

    /**
     * Replaces the whole adapter list with the response's datas rather than merging. An empty
     * searchKey is sent unchanged.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("condition", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getExpenseType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String appJson) {
                showProgress(false);
                CostTypeBean costTypeBean = JsonDataUtil.stringToObject(appJson, CostTypeBean.class);
                List<CostTypeBean.DatasBean> datas = costTypeBean.getDatas();
                costTypeAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String error) {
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
    }


}
