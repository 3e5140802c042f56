/*
 * Shows the server's list of top-level expense types, filtered by a search keyword, and lets the
 * user open a type's subtypes, edit it, delete it or add a new one. The `type` extra picks the
 * mode: 0 shows the title's add action and swipe actions, and any other value hides both and sends
 * edit clicks to the subtype list. Every list load goes through loadData. It runs from initData,
 * after an IME search, after a successful delete, and on each RefreshCostType event of kind 1 from
 * EventBus. The EventBus and ActivityTaskManager registrations made in initListener are undone in
 * onDestroy.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostTypeAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostTypeActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;
    private CostTypeAdapter costTypeAdapter;
    /**
     * Mode flag read from the intent. 0 turns on management, and it is also forwarded to
     * CostTypeSecondActivity so that screen uses the same mode.
     */
    private int type;
    /**
     * Sent as the "condition" of every load. It starts empty, so the first load asks for an
     * unfiltered list, and it only changes when the user presses the keyboard's search action.
     */
    private String searchKey = "";

    /**
     * Puts the mode under the "type" key, which initListener reads back with getIntExtras.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, CostTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        // Registration lets onMessageEvent receive refresh events. The matching unregister in
        // onDestroy stops the bus from keeping this activity after it is gone.
        EventBus.getDefault().register(CostTypeActivity.this);
        // Registered under a fixed key so CostTypeSecondActivity can close this screen through
        // closeAllActivity. The same key is removed in onDestroy.
        ActivityTaskManager.getInstance().putActivity("CostTypeActivity", this);
        // A missing extra falls back to 0, which opens the screen in management mode.
        type = getIntExtras("type", 0);
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (type == 0) {
            appTitle.setRightTextVisible(true);
            // The swipe touch listener is only added in management mode, so swipe actions such as
            // delete are only reachable there.
            costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            appTitle.setRightTextVisible(false);
        }
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // Starts empty. Each successful loadData replaces the whole list through setNewData.
        costTypeAdapter = new CostTypeAdapter(new ArrayList<>());
        costTypeRecycler.setAdapter(costTypeAdapter);
        // Binding first gives the adapter the RecyclerView it needs to inflate the empty layout
        // from a resource id on the next line.
        costTypeAdapter.bindToRecyclerView(costTypeRecycler);
        costTypeAdapter.setEmptyView(R.layout.empty_view);
        costTypeAdapter.setItemClick(new CostTypeAdapter.ItemClick() {
            @Override
            public void clickDetail(int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                CostTypeSecondActivity.start(mContext, item.getId(), item.getName(), type);
            }

            @Override
            public void clickEdit(int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                // In management mode an edit click opens the editor with every field of the item.
                // Otherwise it does the same as clickDetail.
                if (type == 0) {
                    EditCostTypeActivity.start(mContext, item.getId(), item.getName(), item.getRemarks(), item.getTypeSn(), item.getCost_type());
                } else {
                    CostTypeSecondActivity.start(mContext, item.getId(), item.getName(), type);
                }
            }

            @Override
            public void clickDel(int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                // "0" marks a top-level delete, where the subtype screen sends "1". Here the
                // request goes out at once, with no confirmation dialog.
                delType(item.getId(), "0");
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_right_text:
                        // A new type gets parent id "0" and an empty parent name. The subtype
                        // screen passes its own parent id and name instead.
                        NewCostTypeActivity.start(mContext, "0", "");
                        break;
                    default:
                        break;
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. Returning false for any other action leaves it to
            // the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed text is used, so a blank entry clears the filter and reloads the full
                // list.
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                // After the field loses focus, making its container focusable gives focus a view
                // to rest on other than the EditText.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // The progress shown here is hidden by each loadData callback.
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    /**
     * The `type` parameter hides the field of the same name. On success the list is reloaded with
     * the current keyword, and on a server error its message is shown as a toast.
     */
    private void delType(String id, String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delExpenseType", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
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

    /**
     * Posts only the keyword, with no parent id, unlike the subtype screen. The JSON reply is
     * parsed into CostTypeBean and its list replaces the adapter's data. Each callback hides the
     * progress, even when the call came from initData, which did not show it.
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("condition", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseType", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                CostTypeBean costTypeBean = JsonDataUtil.stringToObject(msg, CostTypeBean.class);
                List<CostTypeBean.DatasBean> datas = costTypeBean.getDatas();
                // Replaces the whole list. An empty result shows the empty_view layout set in
                // initListener.
                costTypeAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    @Override
    protected int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cost_type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key matches the one used in initListener, so the task manager drops this instance.
        ActivityTaskManager.getInstance().removeActivity("CostTypeActivity");
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs loadData and the adapter update on the UI thread. Only kind 1 triggers a
     * reload, and any other kind is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostType type) {
        if (type.getType() == 1) {
            loadData();
        }
    }
}
