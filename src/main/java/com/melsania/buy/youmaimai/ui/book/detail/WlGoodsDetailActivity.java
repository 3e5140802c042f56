/*
 * Shows the paged sales records for one goods item of one customer and opens OrderDetailActivity
 * for a tapped record. start packs the customer id, goods id, goods name and a preformatted count
 * into extras, and initListener reads them back before wiring the list and the refresh listeners.
 * Each response carries a customer name and a list of records. Every record is stamped with the
 * goods name from the extras before being shown, and the two header text views get the customer
 * name and the count. Paging, the isLoadMore flag and the rollback on failure work as in
 * WLGoodsListActivity.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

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

public class WlGoodsDetailActivity extends BaseActivity {
    private WlGoodsDetailAdapter wlGoodsDetailAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;

    /**
     * Page sent with each request, starting at 1. Refresh resets it, load-more increments it, and
     * onLoadFailed rolls a failed increment back.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    private String type = "0";
    private String customer_id = "";
    private String goods_id = "";
    private String goodsName = "";
    private String countName = "";


    /**
     * countName is display text built by the caller and is shown unchanged in count_tv.
     */
    public static void start(Context context, String customer_id, String goods_id, String goodsName, String countName) {
        Intent intent = new Intent(context, WlGoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id", customer_id);
        bundle.putString("goods_id", goods_id);
        bundle.putString("goods_name", goodsName);
        bundle.putString("countName", countName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Each key here matches one written in start. A renamed key in either place would leave
        // the value at its empty default.
        customer_id = getStringExtras("customer_id", "");
        goods_id = getStringExtras("goods_id", "");
        goodsName = getStringExtras("goods_name", "");
        countName = getStringExtras("countName", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        wlGoodsDetailAdapter = new WlGoodsDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(wlGoodsDetailAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });

        wlGoodsDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerGoodsDetal.DataBean customerGoodsDetal = wlGoodsDetailAdapter.getItem(position);
                // Opens the order for this record, passing order_type "0" and the record's
                // order_id under the key "id".
                startActivity(new Intent(mContext,OrderDetailActivity.class).putExtra("order_type","0").putExtra("id",customerGoodsDetal.getOrder_id()));
            }
        });
    }

    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("size", "20");
        hashMap.put("customer_id", customer_id);
        // The request is narrowed by both customer_id and goods_id, and size "20" sets the page
        // length asked for.
        hashMap.put("goods_id", goods_id);

        OkManager.getInstance().doPost(mContext, "https://buy.example/api.php/getSaleListByGoodsStatic", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String result) {
                showProgress(false);
                CustomerGoodsDetal customerGoods = JsonDataUtil.stringToObject(result, CustomerGoodsDetal.class);
                String customer_name = customerGoods.getCustomer_name();
                List<CustomerGoodsDetal.DataBean> data = customerGoods.getData();
                // The adapter displays getGoods_name, so each record gets goodsName from the
                // extras before it is added to the list.
                for (CustomerGoodsDetal.DataBean customerGoodsdata :data){
                    customerGoodsdata.setGoods_name(goodsName);
                }
                showProgress(false);
                // Page 1 replaces the list and later pages append. Records stamped on one page are
                // never revisited.
                if (page == 1) {
                    wlGoodsDetailAdapter.setNewData(data);
                } else {
                    wlGoodsDetailAdapter.addData(data);
                }
                if (isLoadMore){
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishRefresh();
                }
                // The header is rewritten on every successful page, using the customer name from
                // the latest response and the count passed in through start.
                customer_name_tv.setText(customer_name);
                count_tv.setText(countName);
            }

            @Override
            public void onError(int tag, String result) {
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
        if (isLoadMore) {
            // Undoes onLoadMore's increment. If page 2 fails, page returns to 1 and the next
            // load-more asks for 2 again.
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // Only this first load turns the progress indicator on. The success and failure paths both
        // turn it off.
        showProgress(true);
        loadData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_wl_goods_detail;
    }
}
