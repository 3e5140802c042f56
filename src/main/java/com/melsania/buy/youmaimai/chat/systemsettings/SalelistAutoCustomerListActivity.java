/*
 * Shows the sales made to one trading account as a paged list, with order count, item count and
 * total price, fetched 20 rows at a time. Intent extras choose the account and the filter in
 * initListener. initData then wires pull-to-refresh and load-more and makes the first request.
 * getData either replaces the list and totals (refresh) or appends a page, sharing page and mDatas
 * with the refresh callbacks and the item click handler. Taps open an order's details, call the
 * account's phone or open the share screen.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalelistAutoCustomerListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.tv_autocustomer_name)
    TextView tv_autocustomer_name;
    @BindView(R.id.iv_autocustomer_tel)
    ImageView iv_autocustomer_tel;

    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_sumprice)
    TextView tv_sumprice;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;


    /**
     * Current page, counted from 1; raised before a load-more request and lowered again if that
     * request gets a failing code.
     */
    private int page = 1;
    /**
     * Rows per page, sent to the server as size.
     */
    private int per = 20;
    /**
     * Rows on screen: replaced by the server's list on refresh, extended on load more, then handed
     * to the adapter.
     */
    private List<SalelistAutoCustomerListBean.Data> mDatas = new ArrayList<SalelistAutoCustomerListBean.Data>();
    private SalelistAutoCustomerListAdapter mSalelistAutoCustomerListAdapter;
    private String supplier_id = "";
    private String supplier_name = "";

    private String phone = "";
    private String time = "";
    private String type_id = "";
    /**
     * buyer_id and time are only passed on to the share screen.
     */
    private String buyer_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_salelist_autocustomer_list;
    }

    @Override
    protected void initListener() {

        tv_Title.setText("客户销售明细");
        tv_Menu.setVisibility(View.GONE);
        // When opened from "IMActivity" the share icon is hidden; from anywhere else it is shown.
        String from = getIntent().getStringExtra("from");
        if ("IMActivity".equals(from)) {
            iv_menu.setVisibility(View.GONE);
        } else {
            iv_menu.setVisibility(View.VISIBLE);
            iv_menu.setImageResource(R.mipmap.iv_order_share);

        }
        //销售列表
        supplier_id = getIntent().getStringExtra("supplier_id");
        // getStringExtra returns null for a missing extra, which replaces the empty default.
        supplier_name = getIntent().getStringExtra("supplier_name");
        phone = getIntent().getStringExtra("phone");
        type_id = getIntent().getStringExtra("type_id");
        buyer_id = getIntent().getStringExtra("buyer_id");
        time = getIntent().getStringExtra("time");
        tv_autocustomer_name.setText("往来账户：" + supplier_name);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_goods.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rv_goods.setLayoutManager(manager);
        // The adapter starts with the same list object as mDatas; because a refresh can swap
        // mDatas for a new list, getData passes it again through setData.
        mSalelistAutoCustomerListAdapter = new SalelistAutoCustomerListAdapter(mContext, mDatas);
        rv_goods.setAdapter(mSalelistAutoCustomerListAdapter);
        setInitListener();
    }


    @Override
    protected void initData() {
        // Pull-down restarts at page 1 and replaces everything; pull-up requests the next page and
        // appends it.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);

            }
        });
        // The first load is a refresh of page 1.
        getData(true);
    }


    private void setInitListener() {

        // Only type 0 is handled: it opens the tapped row's order by its id with order_type 0, and
        // other types do nothing.
        mSalelistAutoCustomerListAdapter.setOnItemClickListener((view, position, type, msg) -> {
            switch (type) {
                //点击跳转订单
                case 0:
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("order_type", 0);
                    startActivity(intent);
                    break;

            }
        });
    }

    /**
     * isShow true means refresh: replace rows and totals and finish the refresh animation. False
     * means load more: append rows and finish loading.
     */
    private void getData(boolean isShow) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", per);
        map.put("supplier_id", supplier_id);
        // type_id picks the filter. Empty or "0" sends type 1 and "-1" sends type -1. Anything
        // else sends type 2 with branch_id set to it, so "15" gives type 2 and branch_id 15.
        if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
            map.put("type", "1");
        } else if ("-1".equals(type_id)) {
            map.put("type", "-1");
        } else {
            map.put("type", "2");
            map.put("branch_id", type_id);
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSaleListByAutoCustomer", map, new ResponseCallback<SalelistAutoCustomerListBean>(this) {

            @Override
            public void ok(SalelistAutoCustomerListBean data) throws Exception {
                showProgress(false);

                // Success means the head code equals the string "200".
                if (data.getHead().getCode().equals("200")) {
                    if (isShow) {
                        mDatas.clear();
                        if (data.getBody() != null) {
                            if (data.getBody().getData() != null) {
                                // The body's list replaces mDatas outright; if the body has no
                                // list, mDatas stays cleared.
                                mDatas = data.getBody().getData();
                            }
                            // Totals are set only on refresh, so paging in more rows leaves them
                            // as the first page reported.
                            tv_order.setText(data.getBody().getCount() + "个");
                            tv_num.setText(data.getBody().getTotal_num() + "件");
                            tv_sumprice.setText(data.getBody().getTotal_price());

                        }
                        rl_refresh.finishRefresh();
                    } else {
                        // A load-more reply without rows appends nothing, and page stays raised.
                        if (data.getBody() != null && data.getBody().getData() != null) {
                            mDatas.addAll(data.getBody().getData());
                        }
                        rl_refresh.finishLoadMore();
                    }
                    if (mDatas != null) {
                        setData(mDatas);
                    }
                } else {
                    // On a failing code, a refresh empties the shown list, while a load more
                    // undoes its page increment so the next pull retries it. For example, a
                    // failing page 3 leaves page at 2, and the next pull asks for 3 again.
                    if (isShow) {
                        mDatas.clear();
                        mSalelistAutoCustomerListAdapter.notifyDataSetChanged();
                        rl_refresh.finishRefresh();
                    } else {
                        page--;
                        rl_refresh.finishLoadMore();
                    }
                }

            }
        });


    }

    private void setData(List<SalelistAutoCustomerListBean.Data> datas) {
        mSalelistAutoCustomerListAdapter.setData(datas);
    }

    @OnClick({R.id.iv_back, R.id.iv_autocustomer_tel, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_autocustomer_tel:
                // Dials only if phone passes the number check; otherwise a toast is shown instead.
                if (StringUtils.isPhonenum(phone)) {
                    PhoneUtils.callPhone(this, phone);
                } else {
                    NToast.shortToast(this, "该往来账户未输入联系方式");
                }
                break;
            case R.id.iv_menu:
                // The share screen receives the same account, phone and time extras this screen
                // was opened with, labelled by the from value.
                Intent shareintent = new Intent(this, ShareWorkerPersonActivity.class);
                shareintent.putExtra("from", "客户销售明细");
                shareintent.putExtra("buyer_id", buyer_id);
                shareintent.putExtra("supplier_id", supplier_id);
                shareintent.putExtra("supplier_name", supplier_name);
                shareintent.putExtra("phone", phone);
                shareintent.putExtra("time", time);
                startActivity(shareintent);
                break;
        }
    }
}
