package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.MoreFriendAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.OrderFriendAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastFriendBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/** Quick ordering: pick a supplier (often used ones first) and open QuickBuyActivity for it. */
public class OrderFriendActivity extends BaseActivity {

    SmartRefreshLayout refreshLayout;
    RecyclerView oftenRecyclerView;
    RecyclerView moreRecyclerView;

    private OrderFriendAdapter oftenAdapter;
    private MoreFriendAdapter moreAdapter;
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderFriendActivity.class));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_friend;
    }

    @Override
    protected void initListener() {
        refreshLayout = findViewById(R.id.refreshLayout);
        oftenRecyclerView = findViewById(R.id.oftenRecyclerView);
        moreRecyclerView = findViewById(R.id.moreRecyclerView);
        setTitle("快速下单");
        oftenRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        oftenAdapter = new OrderFriendAdapter(new ArrayList<>());
        oftenRecyclerView.setAdapter(oftenAdapter);
        oftenAdapter.setItemListener(position -> {
            FastFriendBean.OftenSupBean item = oftenAdapter.getItem(position);
            buy(item.getFriend_id(), item.getFriend_sid(), item.getUser_shortname(), item.getId());
        });
        moreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreAdapter = new MoreFriendAdapter(new ArrayList<>());
        moreRecyclerView.setAdapter(moreAdapter);
        moreAdapter.setItemListener(position -> {
            FastFriendBean.SupBean item = moreAdapter.getItem(position);
            buy(item.getFriend_id(), item.getFriend_sid(), item.getUser_shortname(), item.getId());
        });
        refreshLayout.setOnRefreshListener(r -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(r -> {
            page++;
            loadData();
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void buy(String friendId, String friendSid, String name, String relationId) {
        QuickBuyActivity.start(mContext, friendId, friendSid, name, relationId, 1, "", 0, SpUtil.getString(mContext, "bid"));
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("keywords", "");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getFastFriendsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                FastFriendBean bean = JsonDataUtil.stringToObject(result, FastFriendBean.class);
                if (page == 1) {
                    oftenAdapter.setNewData(bean.getOftenSup());
                    moreAdapter.setNewData(bean.getSup());
                } else {
                    oftenAdapter.addData(bean.getOftenSup());
                    moreAdapter.addData(bean.getSup());
                }
            }

            @Override
            public void onError(int status, String errMsg) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String msg) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
