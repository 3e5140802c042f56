/*
 * Shows a paged sales history for one goods item and one buyer, 20 rows per request, with totals
 * shown above the list. start packs the goods id, buyer id and name into extras. initListener
 * reads them and sets up the list and the refresh and load-more handlers, and initData issues the
 * first request. loadData posts both ids and the page, and its callback replaces or appends rows;
 * only the first page's response updates the quantity and amount totals. The handlers and the
 * callback share page and isLoadMore, which are set before each call to loadData.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.SaleHistoryAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleHistoryBean;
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

public class SaleHistoryActivity extends BaseActivity {

    private String goodsId;
    /**
     * Sent as buyer_id alongside goods_id on every request; it is empty when the extra was not
     * supplied.
     */
    private String buyerId;
    private String goodsName = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the SaleHistoryBean rows that are shown and appended to on each page.
     */
    private SaleHistoryAdapter purHistoryAdapter;
    /**
     * count_tv and price_tv show totals taken only from the page-1 response.
     */
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    /**
     * One-based page sent to the server. A value of 1 replaces the list and refreshes the totals;
     * higher values append rows.
     */
    private int page = 1;

    private boolean isLoadMore = false;//是否已经加载更多了

    /**
     * The keys written here must match the ones initListener reads. goodsName is only displayed
     * and never sent to the server.
     */
    public static void start(Context mContext, String goodsId, String buyerId, String goodsName) {
        Intent intent = new Intent(mContext, SaleHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("buyerId", buyerId);
        bundle.putString("goodsName", goodsName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;

    @Override
    protected void initListener() {
        // loadData sends goodsId and buyerId and uses the adapter created below, so this setup
        // must finish before initData's first request.
        goodsId = getStringExtras("goodsId", "");
        buyerId = getStringExtras("buyerId", "");
        goodsName = getStringExtras("goodsName", "");
        goodsNameTv.setText(goodsName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        purHistoryAdapter = new SaleHistoryAdapter(new ArrayList<>());
        recyclerView.setAdapter(purHistoryAdapter);
        purHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's list in the order rows were received, so it picks
                // the tapped row, whose order_id is passed to the detail screen.
                SaleHistoryBean.DatasBean datasBean = purHistoryAdapter.getItem(position);
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", datasBean.getOrder_id());
                intent.putExtra("omsOrder_id", "");
                intent.putExtra("order_type", 0);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, which also reloads the totals. It clears
                // isLoadMore so the callback closes the refresh indicator.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request and decremented by onLoadFailed on
                // failure. After a failed request for page 4, page drops back to 3, so the next
                // load-more asks for page 4 again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> buyParams = new HashMap<>();
        // The size is fixed at 20, so page 3 covers rows 41 to 60.
        buyParams.put("buyer_id",buyerId);
        buyParams.put("goods_id", goodsId);
        buyParams.put("page", page);
        buyParams.put("size", 20);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsSaleHistory", buyParams, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                showProgress(false);
                SaleHistoryBean purchaseHistoryBean = JsonDataUtil.stringToObject(result, SaleHistoryBean.class);
                List<SaleHistoryBean.DatasBean> datas = purchaseHistoryBean.getDatas();
                // Totals are read only from the first page, so loading more pages leaves count_tv
                // and price_tv unchanged. For example, a total_num of "12" is shown after the
                // quantity label as 合计数量:12.
                if(page == 1){
                    String total_num = purchaseHistoryBean.getTotal_num();
                    String total_price = purchaseHistoryBean.getTotal_price();
                    count_tv.setText("合计数量:" + total_num);
                    price_tv.setText("合计金额:"+total_price);
                    purHistoryAdapter.setNewData(datas);
                }else{
                    purHistoryAdapter.addData(datas);
                }
                // Closes only the indicator that started this request.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int requestCode, String message) {
                onLoadFailed();
            }

            @Override
            public void onFail(String exception) {
                onLoadFailed();
            }
        });
    }

    /**
     * Used by both onError and onFail. It hides progress, rolls back the page increment for a
     * load-more and closes the open indicator. The error text is not shown, and the rows and
     * totals already on screen stay.
     */
    private void onLoadFailed() {
        showProgress(false);
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must provide recyclerView, refreshLayout, goods_name_tv, count_tv and
        // price_tv, all of which are looked up as required views.
        return R.layout.activity_sale_history;
    }
}
