/*
 * Shows a paged list of goods for one customer, posted for to the server, and opens
 * WlGoodsDetailActivity for a tapped row. The customer id arrives as an extra written by start and
 * is read in initListener, and initData makes the first request. Pull-to-refresh resets page to 1
 * and load-more increments it; both then call loadData, whose callback replaces the adapter data
 * on page 1 and appends it otherwise. The isLoadMore flag tells the callbacks which refresh
 * animation to finish, and a failed load-more steps page back so the same page is asked for again.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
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

public class WLGoodsListActivity extends BaseActivity {
    private WLGoodsListAdapter wlGoodsListAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page sent with each request, starting at 1. It is shared by the two refresh listeners, the
     * success callback and onLoadFailed.
     */
    private int page = 1;
    /**
     * True when the latest request came from load-more. It picks finishLoadMore or finishRefresh
     * and decides whether a failure undoes page++.
     */
    private boolean isLoadMore = false;
    private String type = "0";
    private String customerId = "";


    /**
     * Stores customer_id under the same key that initListener reads back.
     */
    public static void start(Context context,String customer_id){
        Intent intent = new Intent(context,WLGoodsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id", customer_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // An empty string is passed as the default for a missing customer_id, and that value is
        // then sent with every request.
        customerId = getStringExtras("customer_id","");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        wlGoodsListAdapter = new WLGoodsListAdapter(new ArrayList<>());
        recyclerView.setAdapter(wlGoodsListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                isLoadMore=false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                isLoadMore=true;
                loadData();
            }
        });
        wlGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerGoods customerGoods = wlGoodsListAdapter.getItem(position);
                String goods_id = customerGoods.getGoods_id();
                String countName = "";
                // The count text follows the same rules as WLGoodsListAdapter. With ifcm "2", the
                // pack-big and small count strings are joined, so "3" and "5" give "35".
                // Otherwise, big_unit "0" picks the small count and any other value picks the big
                // count.
                if (customerGoods.getIfcm().equals("2")){
                    countName = customerGoods.getPack_big_goods_num()+ customerGoods.getSmall_goods_num();
                }else{
                    if (customerGoods.getBig_unit().equals("0")){
                        countName = customerGoods.getSmall_goods_num();
                    }else{
                        countName = customerGoods.getBig_goods_num();
                    }
                }
                // countName is passed on as finished display text, and the detail screen shows it
                // unchanged.
                WlGoodsDetailActivity.start(mContext,customerId,goods_id,customerGoods.getGoods_name(),countName);
            }
        });
    }

    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Each request asks for the current page with a size of "20", filtered to this customer.
        hashMap.put("page", page);
        hashMap.put("size", "20");
        hashMap.put("customer_id",customerId);
        OkManager.getInstance().doPost(mContext, "https://buy.example/api.php/goodsStaticByCustomer", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String result) {
                showProgress(false);
                List<CustomerGoods> customerGoods = JsonDataUtil.stringToList(result, CustomerGoods.class);
                showProgress(false);
                // Page 1 replaces the list, so a refresh drops the old rows. Later pages are
                // appended after the rows already shown.
                if (page == 1) {
                    wlGoodsListAdapter.setNewData(customerGoods);
                } else {
                    wlGoodsListAdapter.addData(customerGoods);
                }
                if (isLoadMore){
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onError(int tag, String result) {
                // Both the error and the failure callbacks share one handler, so either way the
                // spinner stops and paging is kept consistent.
                onLoadFailed();
            }

            @Override
            public void onFail(String result) {
                onLoadFailed();
            }
        });
    }

    private void onLoadFailed() {
        showProgress(false);
        if (isLoadMore){
            // Undoes the increment from onLoadMore. If page 3 fails, page goes back to 2 and the
            // next load-more asks for 3 again.
            page--;
            refreshLayout.finishLoadMore();
        }else{
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // In this class, only this first load turns the progress indicator on. The success and
        // failure paths both turn it off.
        showProgress(true);
        loadData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain the recyclerView and refreshLayout ids used by the @BindView
        // fields.
        return R.layout.activity_wlgoods_list;
    }
}
