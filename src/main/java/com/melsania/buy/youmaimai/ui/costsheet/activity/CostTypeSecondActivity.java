/*
 * Shows the subtypes of one top-level type, whose id and name arrive in the intent, filtered by a
 * search keyword. In mode 0 the user can add a subtype, edit it, move it to another parent or
 * delete it after confirming. Any other mode turns a tap into a pick: it posts PickerTypeData with
 * both levels and closes every activity registered with ActivityTaskManager, including
 * CostTypeActivity. Loads go through loadData, which also sends the parent id. They rerun after a
 * search, after a successful delete and on RefreshCostType events of kind 1.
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
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerTypeData;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostTypeSecondAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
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

public class CostTypeSecondActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;
    @BindView(R.id.top_name_tv)
    TextView top_name_tv;
    private CostTypeSecondAdapter costTypeAdapter;
    /**
     * 0 is management mode, and any other value is picking mode. It defaults to 0 when the extra
     * is missing.
     */
    private int type;
    private String searchKey = "";
    /**
     * Parent id: sent as "top_id" on every load, passed to NewCostTypeActivity and placed in the
     * picked result. Empty when the extra is missing.
     */
    private String topId = "";
    /**
     * Parent name, shown in the header label and carried into the PickerTypeData event.
     */
    private String topName = "";

    /**
     * Stores the parent id and name and the mode under the keys initListener reads back.
     */
    public static void start(Context context, String topId, String topName, int type) {
        Intent starter = new Intent(context, CostTypeSecondActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topId", topId);
        bundle.putString("topName", topName);
        bundle.putInt("type", type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(CostTypeSecondActivity.this);
        ActivityTaskManager.getInstance().putActivity("CostTypeSecondActivity", this);

        topId = getStringExtras("topId", "");
        topName = getStringExtras("topName", "");
        // The header shows a fixed label prefix followed by the parent name.
        top_name_tv.setText("所属一级类型:" + topName);
        type = getIntExtras("type", 0);
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (type == 0) {
            appTitle.setRightTextVisible(true);
            costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            appTitle.setRightTextVisible(false);
        }
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costTypeAdapter = new CostTypeSecondAdapter(new ArrayList<>());
        costTypeAdapter.bindToRecyclerView(costTypeRecycler);
        // Uses its own empty layout, shown when the parent has no subtypes.
        costTypeAdapter.setEmptyView(R.layout.item_no_second_type);
        costTypeRecycler.setAdapter(costTypeAdapter);
        costTypeAdapter.setItemClick(new CostTypeSecondAdapter.ItemClick() {
            @Override
            public void clickDel(int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                // Asks for confirmation first. Only the right-hand confirm button leads to a
                // delete.
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该类型吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // "1" marks a subtype delete, where the top-level screen sends "0".
                        delExpenseType(item.getId(), "1");
                    }
                });
            }

            @Override
            public void clickChange(int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                // Passes the item's own parent id along with its id, for the move screen.
                ChangeCostTypeActivity.start(mContext, item.getId(), item.getTop_id());
            }

            @Override
            public void clickSelect(int position) {
                CostTypeBean.DatasBean item = costTypeAdapter.getItem(position);
                // In management mode a tap opens the editor. In picking mode it returns the
                // selection.
                if (type == 0) {
                    EditCostTypeActivity.start(mContext, item.getId(), item.getName(), item.getRemarks(), item.getTypeSn(), item.getCost_type());
                } else {
                    // The event carries the parent id and name together with the subtype's, so a
                    // subscriber gets the full pair in one event. It is posted before the
                    // registered activities, this one included, are closed.
                    EventBus.getDefault().post(new PickerTypeData(topId, topName, item.getId(), item.getName()));
                    ActivityTaskManager.getInstance().closeAllActivity();
                }
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_right_text:
                        // A subtype created from here is filed under the current parent.
                        NewCostTypeActivity.start(mContext, topId, topName);
                        break;
                    default:
                        break;
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a blank search clears the filter while keeping the parent
                // constraint.
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                etSearch.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    /**
     * Same delete endpoint as the top-level screen. Success reloads the list, and errors and
     * failures are dropped without any message.
     */
    private void delExpenseType(String id, String type) {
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
     * Sends the keyword together with "top_id", so only this parent's subtypes come back. The
     * reply is parsed into CostTypeBean and replaces the adapter's data, and each callback hides
     * the progress.
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("condition", searchKey);
        hashMap.put("top_id", topId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseType", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                CostTypeBean costTypeBean = JsonDataUtil.stringToObject(msg, CostTypeBean.class);
                List<CostTypeBean.DatasBean> datas = costTypeBean.getDatas();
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
        return R.layout.activity_cost_type_second;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the key registered in initListener, so a later closeAllActivity no longer targets
        // this destroyed instance.
        ActivityTaskManager.getInstance().removeActivity("CostTypeSecondActivity");
    }

    /**
     * Delivered on the main thread. Only kind 1 reloads the list, and the parameter hides the
     * `type` field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostType type) {
        if (type.getType() == 1) {
            loadData();
        }
    }
}
