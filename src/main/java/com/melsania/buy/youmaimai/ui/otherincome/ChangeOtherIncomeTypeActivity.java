/*
 * Lets the user pick a new parent for an existing income type. It lists income types from the
 * getIncomeType endpoint, filtered by a keyword typed into the search box, and after a confirmed
 * tap posts the chosen row's id to updateIncomeTypeId. start() passes in the moved type's id and
 * its current parent id as extras, and initListener() reads them before it installs the handlers
 * that send them. initData() runs the first load, and each search replaces the whole list. A
 * successful move broadcasts RefreshCostType(1) over EventBus and closes the screen.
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeOtherIncomeTypeActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    /**
     * Sent as the keywords parameter on every load; it stays empty until the first search, so the
     * load from initData() sends an empty string.
     */
    private String searchKey = "";

    private ChangeTypeAdapter costTypeAdapter;
    /**
     * Ids of the type being moved and of its current parent, filled from the extras in
     * initListener(); they stay empty when an extra is absent, per the defaults passed to
     * getStringExtras.
     */
    private String oldId = "", oldTopId = "";

    /**
     * The extras are keyed by the literal strings oldId and oldTopId, and initListener() reads
     * them back under the same names, so the two must match.
     */
    public static void start(Context context, String oldId, String oldTopId) {
        Intent intent = new Intent(context, ChangeOtherIncomeTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("oldId", oldId);
        bundle.putString("oldTopId", oldTopId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_cost_type;
    }

    @Override
    protected void initListener() {
        oldId = getStringExtras("oldId", "");
        oldTopId = getStringExtras("oldTopId", "");
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this,  DisplayUtil.dp2px(this,1)));
        // Starts empty so the recycler has an adapter before loadData() fills it through
        // setNewData().
        costTypeAdapter = new ChangeTypeAdapter(new ArrayList<CostTypeBean.DatasBean>());
        costTypeRecycler.setAdapter(costTypeAdapter);
        costTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's own id becomes new_top_id, so each listed type is a candidate
                // parent; nothing is sent until the dialog's right-hand button is pressed.
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext,"确定移至:" + item.getName(), "", "取消", "确定");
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
            public void OnActionClickListener(View v) {

                if (v.getId() == R.id.title_right_text){
                    NewOtherIncomeTypeActivity.start(mContext,"0","");
                }

            }
        });
        // Only the keyboard's search action triggers a reload; returning false for other actions
        // leaves them to the EditText's default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // Making the container focusable gives focus somewhere to go after clearFocus() on
                // the search field.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // The progress indicator shown here is hidden first thing in every branch of
                // loadData()'s callback.
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    /**
     * Sends oldId and oldTopId captured at start with the chosen parent id; on success the toast,
     * the RefreshCostType(1) event and finish() run in that order, so subscribers are notified
     * before this screen closes.
     */
    private void changeType(String newTopId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", oldId);
        paramsMap.put("old_top_id", oldTopId);
        paramsMap.put("new_top_id", newTopId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateIncomeTypeId", paramsMap, new ResultCallBack() {
            @Override
            public void onError(int status, String errorMessage) {

            }

            @Override
            public void onSuccess(int status, String response) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshCostType(1));
                finish();
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the current searchKey, parses a successful response into CostTypeBean and hands its
     * datas list to setNewData(), which replaces any earlier results instead of appending to them.
     */
    private void loadData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("keywords", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeType", paramsMap, new ResultCallBack() {
            @Override
            public void onError(int status, String errorMessage) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int status, String response) {
                showProgress(false);
                CostTypeBean costTypeBean = JsonDataUtil.stringToObject(response, CostTypeBean.class);
                List<CostTypeBean.DatasBean> datas = costTypeBean.getDatas();
                costTypeAdapter.setNewData(datas);
            }

            @Override
            public void onFail(String errorMessage) {
                showProgress(false);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
