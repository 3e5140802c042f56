/*
 * Lists messages in state "0" with paging and search, and lets a row be set back to state "1". It
 * uses the same scheme as LogisticsMsgActivity: each trigger sets page and isLoadMore and then
 * calls loadData, and the response handler appends or replaces rows according to isLoadMore. There
 * is no filter here, so start time, end time and owner are always sent empty.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多
 */
public class MoreLogisticsMsgAcitvity extends BaseActivity {
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.editLayout)
    RelativeLayout editLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.logistic_msg_recycler)
    RecyclerView recyclerView;
    /**
     * Created with type 0, so its rows show the re-follow label.
     */
    private LogisticsMsgAdapter logisticsMsgAdapter;
    /**
     * Every trigger sets page and isLoadMore before loadData, and the callback reads them when the
     * response arrives.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    private String searchKey = "";

    /**
     * Needs no extras; the bundle attached to the intent is empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MoreLogisticsMsgAcitvity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(MoreLogisticsMsgAcitvity.this));
        recyclerView.addItemDecoration(new RecycleViewDivider(MoreLogisticsMsgAcitvity.this, DisplayUtil.dp2px(MoreLogisticsMsgAcitvity.this, 10)));
        logisticsMsgAdapter = new LogisticsMsgAdapter(new ArrayList<LogisticsMsgBean.DatasBean>(), 0);
        recyclerView.setAdapter(logisticsMsgAdapter);
        logisticsMsgAdapter.bindToRecyclerView(recyclerView);
        logisticsMsgAdapter.setEmptyView(R.layout.empty_view);
        logisticsMsgAdapter.setOnItemListener(new LogisticsMsgAdapter.OnItemListener() {
            @Override
            public void clickUpdateStar(int position) {
                LogisticsMsgBean.DatasBean item = logisticsMsgAdapter.getItem(position);
                String news_id = item.getId();
                String mmc_owner_id = item.getMmc_owner_id();
                updateNews(news_id,mmc_owner_id);
            }
        });
        // A submitted keyword resets to page 1 and replaces the list; other editor actions are
        // left to their default handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchKey = editSearch.getText().toString().trim();
                page = 1;
                isLoadMore = false;
                loadData();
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
                // Advanced before sending; onLoadFailed undoes this on failure.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    //再次关注
    private void updateNews(String news_id,String mmc_owner_id){
            // Posts state "1" for the message and owner; success reloads page 1, while errors and
            // failures leave the list as it is.
            HashMap<String,Object>map=new HashMap<>();
        map.put("news_id",news_id);
        map.put("state","1");
        map.put("mmc_owner_id",mmc_owner_id);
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
        // Only the list is fetched, because this screen has no filter popup that needs trucks.
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // State "0" selects this screen's messages, and the filter fields are always empty.
        map.put("state", "0");
        map.put("keywords", searchKey);
        map.put("start_time", "");
        map.put("end_time", "");
        map.put("mmc_owner_id", "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTruckNewsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                LogisticsMsgBean logisticsMsgBean = JsonDataUtil.stringToObject(data, LogisticsMsgBean.class);
                List<LogisticsMsgBean.DatasBean> datas = logisticsMsgBean.getDatas();
                // The append-or-replace choice uses isLoadMore as it stands when the response
                // arrives.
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
                onLoadFailed();
            }

            @Override
            public void onFail(String errorMsg) {
                onLoadFailed();
            }
        });
    }

    /**
     * Example: a load more from page 2 moves page to 3; if that request fails, page returns to 2
     * and the spinner stops.
     */
    private void onLoadFailed() {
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
        return R.layout.activity_more_logistics_msg;
    }

}
