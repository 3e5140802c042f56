/*
 * Shows a paged, searchable and filterable list of logistics messages fetched with state "1", and
 * lets the user set a row's message to state "0" through the update endpoint. Every fetch is
 * driven by shared fields: page, isLoadMore, the search key and the four filter strings. Each
 * trigger (search, pull to refresh, load more, a filter choice, a successful update) sets those
 * fields first and then calls loadData. The response handler reads isLoadMore to decide between
 * appending and replacing the adapter's rows, and a failure rolls page back. The truck list from
 * loadTruck feeds the filter popup, which is shown only once that list has arrived.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.popupwindow.FilterMsgWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已关注的物流信息列表
 */
public class LogisticsMsgActivity extends BaseActivity {

    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.editLayout)
    RelativeLayout editLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.logistic_msg_recycler)
    RecyclerView recyclerView;
    /**
     * Created in initListener with type 1, so its rows show the unfollow label.
     */
    private LogisticsMsgAdapter logisticsMsgAdapter;
    /**
     * Sent as keywords; empty until a search is submitted, then kept across refreshes and later
     * pages.
     */
    private String searchKey = "";
    /**
     * One-based page number sent to the server; reset to 1 by every action that reloads from the
     * top, and incremented by load more.
     */
    private int page = 1;
    /**
     * Tells the shared response handler whether the pending request is a load more (append rows,
     * finishLoadMore) or a first-page load (replace rows, finishRefresh); every trigger must set
     * it before calling loadData.
     */
    private boolean isLoadMore = false;
    /**
     * Current filter from the popup, with empty strings meaning no filter and sent as they are;
     * selectStartName goes out as start_time, and selectTruckName is only handed back to the popup
     * so it can show the current choice.
     */
    private String selectTruckId = "", selectTruckName = "", selectStartName = "", selectEndTime = "";

    /**
     * Needs no extras; the bundle attached to the intent is empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LogisticsMsgActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(LogisticsMsgActivity.this));
        recyclerView.addItemDecoration(new RecycleViewDivider(LogisticsMsgActivity.this, DisplayUtil.dp2px(LogisticsMsgActivity.this, 10)));
        logisticsMsgAdapter = new LogisticsMsgAdapter(new ArrayList<LogisticsMsgBean.DatasBean>(), 1);
        recyclerView.setAdapter(logisticsMsgAdapter);
        // Binding first gives setEmptyView(int) below a parent to inflate the empty layout into.
        logisticsMsgAdapter.bindToRecyclerView(recyclerView);
        logisticsMsgAdapter.setEmptyView(R.layout.empty_view);
        logisticsMsgAdapter.setOnItemListener(new LogisticsMsgAdapter.OnItemListener() {
            @Override
            public void clickUpdateStar(int position) {
                // The position is the row's layout position at tap time, so the item is looked up
                // from the adapter's current data.
                LogisticsMsgBean.DatasBean item = logisticsMsgAdapter.getItem(position);
                String id = item.getId();
                String mmc_owner_id = item.getMmc_owner_id();
                updateNews(id, mmc_owner_id);
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads; other editor actions return false so
            // their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchKey = editSearch.getText().toString().trim();
                // A new keyword restarts at page 1 and replaces the list rather than appending to
                // it.
                page = 1;
                isLoadMore = false;
                loadData();
                // The parent layout is made focusable so it can hold focus in place of the search
                // box.
                editSearch.clearFocus();
                editLayout.setFocusable(true);
                editLayout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onLoadDataFailed decrements it on failure, so
                // the next pull asks for the same page again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    //取消关注
    private void updateNews(String news_id, String mmc_owner_id) {
        // Posts state "0" for the given message and owner; on success the list reloads from page 1
        // to reflect the change, while errors and failures leave the list as it is.
        HashMap<String, Object> map = new HashMap<>();
        map.put("news_id", news_id);
        map.put("mmc_owner_id", mmc_owner_id);
        map.put("state", "0");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateTruckNewsContact", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                page = 1;
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run independently; the filter popup stays hidden until loadTruck has
        // filled datas.
        loadData();
        loadTruck();
    }

    /**
     * Truck options for the filter popup; null until loadTruck succeeds, and it stays null if that
     * request fails.
     */
    private List<TruckBean.DatasBean> datas;

    private void loadTruck() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTruckNewsContact", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                TruckBean bean = JsonDataUtil.stringToObject(data, TruckBean.class);
                datas = bean.getDatas();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Every list request goes through here with the current page, search key and filter fields;
     * state "1" selects this screen's set of messages.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("state", "1");
        map.put("keywords", searchKey);
        map.put("start_time", selectStartName);
        map.put("end_time", selectEndTime);
        map.put("mmc_owner_id", selectTruckId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTruckNewsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                LogisticsMsgBean logisticsMsgBean = JsonDataUtil.stringToObject(data, LogisticsMsgBean.class);
                List<LogisticsMsgBean.DatasBean> datas = logisticsMsgBean.getDatas();
                // isLoadMore is read when the response arrives, not when the request was sent, so
                // it reflects whichever trigger ran last.
                if (isLoadMore) {
                    logisticsMsgAdapter.addData(datas);
                    refreshLayout.finishLoadMore();
                } else {
                    logisticsMsgAdapter.setNewData(datas);
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                onLoadDataFailed();
            }

            @Override
            public void onFail(String errorMsg) {
                onLoadDataFailed();
            }
        });
    }

    /**
     * Undoes the page step of a failed load more: for example, page 3 requested and failed goes
     * back to 2, so the next load more asks for 3 again. In both branches the running spinner is
     * ended.
     */
    private void onLoadDataFailed() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout id that BaseActivity inflates for this screen.
        return R.layout.activity_logistics_msg;
    }

    /**
     * One handler for the three title views, wired up through the view binding's click listeners.
     */
    @OnClick({R.id.title_left_img, R.id.title_right_text, R.id.title_filtrate_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_filtrate_text:
                // The popup is built with the current choices so it can show them, and it is shown
                // only once the truck list has loaded.
                FilterMsgWindow filterMsgWindow = new FilterMsgWindow(this, datas, selectTruckId, selectTruckName, selectStartName, selectEndTime);
                if (datas != null)
                    filterMsgWindow.show();
                filterMsgWindow.setOnItemClickListener(new FilterMsgWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String truckId, String truckName, String startTime, String endTime) {
                        // A choice replaces all four filter fields, empty ones included, and
                        // reloads from page 1.
                        filterMsgWindow.dismiss();
                        selectTruckId = truckId;
                        selectTruckName = truckName;
                        selectStartName = startTime;
                        selectEndTime = endTime;
                        page = 1;
                        isLoadMore = false;
                        loadData();
                        Log.e("tttttt", "selectTruckId=" + selectTruckId + "selectTruckId" + selectTruckName + "startTime=" + startTime + "endTime=" + endTime);
                    }
                });
                break;
            case R.id.title_right_text:
                // Opens the companion screen that lists messages in state "0".
                MoreLogisticsMsgAcitvity.start(this);
                break;
            default:
                break;
        }
    }
}
