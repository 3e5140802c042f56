/*
 * Shows a paged purchase history for one goods item, fetched from the server 20 rows at a time.
 * start packs the goods id and name into extras. initListener reads them back and wires the list,
 * its adapter and the pull-to-refresh and load-more handlers, and initData makes the first
 * request. Every request goes through loadData, whose callback replaces or appends rows depending
 * on page and closes whichever indicator isLoadMore marks as open. The handlers and the callback
 * share page and isLoadMore, so both are set before each call to loadData.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.PurHistoryAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.PurHistoryBean;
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

public class PurHistoryActivity extends BaseActivity {

    /**
     * Sent as goods_id on every request; it is an empty string when the extra is missing, because
     * initListener reads it with that default.
     */
    private String goodsId;
    private String goodsName = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PurHistoryAdapter purHistoryAdapter;
    /**
     * One-based page number sent to the server. Page 1 replaces the adapter list, and any higher
     * page appends rows.
     */
    private int page = 1;

    private boolean isLoadMore = false;//是否已经加载更多了

    /**
     * Build the screen through this method so the extra keys always match the ones initListener
     * reads back.
     */
    public static void start(Context mContext, String goodsId, String goodsName) {
        Intent intent = new Intent(mContext, PurHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsName", goodsName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;

    @Override
    protected void initListener() {
        // loadData sends goodsId and uses the adapter created below, so this setup must finish
        // before initData's first request.
        goodsId = getStringExtras("goodsId", "");
        goodsName = getStringExtras("goodsName", "");
        goodsNameTv.setText(goodsName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        purHistoryAdapter = new PurHistoryAdapter(new ArrayList<>());
        recyclerView.setAdapter(purHistoryAdapter);
        purHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem indexes the adapter's current list, which holds rows in the order the
                // pages arrived, so position picks the tapped row.
                PurHistoryBean.DatasBean datasBean = purHistoryAdapter.getItem(position);
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", datasBean.getOrder_id());
                intent.putExtra("omsOrder_id", "");
                intent.putExtra("order_type", 1);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from the first page. Clearing isLoadMore makes the
                // callback call finishRefresh rather than finishLoadMore.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and stepped back by onLoadFailed on
                // failure. For example, on page 2 a load-more sends page 3; if that fails, page
                // returns to 2 and the next attempt asks for 3 again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first load shows the progress indicator, and both the success path and the
        // failure path hide it.
        showProgress(true);
        loadData();
    }

    /**
     * Builds the request from the current goodsId and page with a fixed size of 20, so page 2
     * covers rows 21 to 40.
     */
    private void loadData() {
        HashMap<String, Object> buyParams = new HashMap<>();
        buyParams.put("goods_id", goodsId);
        buyParams.put("page", page);
        buyParams.put("size", 20);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsPurchaseHistory", buyParams, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                showProgress(false);
                PurHistoryBean purchaseHistoryBean = JsonDataUtil.stringToObject(result, PurHistoryBean.class);
                List<PurHistoryBean.DatasBean> datas = purchaseHistoryBean.getDatas();
                // Page 1 (first load or refresh) replaces the list and drops old rows; later pages
                // add to the end.
                if (page == 1) {
                    purHistoryAdapter.setNewData(datas);
                } else {
                    purHistoryAdapter.addData(datas);
                }
                // Closes only the indicator that started this request, as recorded in isLoadMore.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int requestCode, String message) {
                onLoadFailed(message);
            }

            @Override
            public void onFail(String exception) {
                onLoadFailed(exception);
            }
        });
    }

    /**
     * Shared by onError and onFail. It hides progress, undoes the page increment when the failed
     * call was a load-more, closes the open indicator and shows the message as a short toast.
     */
    private void onLoadFailed(String msg) {
        showProgress(false);
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain recyclerView, refreshLayout and goods_name_tv, because the
        // binding class looks all three up as required views.
        return R.layout.activity_pur_history;
    }
}
