/*
 * Screen that pages through the sales orders of one goods item, fetched by HTTP POST, and shows
 * them through SalesOrderDetailsListAdapter. initListener reads the goods_id extra and sets up the
 * list and its click handling. initData wires pull-to-refresh and load-more to getData and makes
 * the first request. On code "200", getData either replaces mDatas (refresh) or appends to it
 * (load more), then hands the list to the adapter. Tapping a row opens OrderDetailActivity with
 * that row's id.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesOrderDetailsListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;

    /**
     * Page number, sent under the key "pagesize". It starts at 1, a refresh resets it to 1, and
     * load-more raises it before each request.
     */
    private int page=1;
    /**
     * Rows per page, sent under the key "size".
     */
    private int per=20;
    private SalesOrderDetailsListAdapter mSalesOrderDetailsListAdapter;
    /**
     * Passed to the adapter at construction. A refresh may point this field at the response's own
     * list, and setData then passes that list on, so both sides refer to the same list again.
     */
    private List<SalesOrderDetailsListBean.Body> mDatas = new ArrayList<>();
    private String goods_id = "";
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_expiredgoods_list;
    }

    @Override
    protected void initListener() {
        tv_Title.setText("销售详情");
        tv_Menu.setVisibility(View.GONE);

        // May be null if the starting Intent has no such extra; it is sent unchanged in every
        // request.
        goods_id = getIntent().getStringExtra("goods_id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,
                false);
        rv_goods.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rv_goods.setLayoutManager(layoutManager);
        mSalesOrderDetailsListAdapter = new SalesOrderDetailsListAdapter(mContext,mDatas);
        rv_goods.setAdapter(mSalesOrderDetailsListAdapter);

        setInitListener();

    }

    @Override
    protected void initData() {
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the call so the request asks for the next page; a non-200 reply
                // steps it back.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });
        getData(true);
    }

    private void setInitListener(){
        // Only type 0, a tap on the whole row, opens the order details; type 1 from the order id
        // text does nothing here. The id is read from mDatas at the tapped position, which matches
        // the adapter as long as both hold the same list.
        mSalesOrderDetailsListAdapter.setOnItemClickListener((view, position,type, note) -> {
            if (type == 0 ){
                Intent intent = new Intent(SalesOrderDetailsListActivity.this, OrderDetailActivity.class);
                intent.putExtra("id",mDatas.get(position).getId());
                intent.putExtra("order_type",0);
                startActivity(intent);
            }
        });
    }


    private void getData(final boolean refresh) {
        showProgress(true);
        HashMap<String, Object> infoParams = new HashMap<>();
        infoParams.put("pagesize", page);
        infoParams.put("size", per);
        infoParams.put("goods_id", goods_id);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSaleListByLately", infoParams, new ResponseCallback<SalesOrderDetailsListBean>(this) {
            @Override
            public void ok(SalesOrderDetailsListBean bean) throws Exception {
                showProgress(false);
                // equals is called on the code, so the response head and its code must be present.
                if (bean.getHead().getCode().equals("200")) {
                    if (refresh){
                        // Clearing first means a refresh with a null body ends with an empty list.
                        // For example, 20 rows on screen and a 200 reply with no body leaves zero
                        // rows.
                        mDatas.clear();
                        if(bean.getBody()!=null){
                            // The field now points at the response list, and the adapter keeps the
                            // previous list until setData below.
                            mDatas = bean.getBody();
                        }
                        rl_refresh.finishRefresh();
                    }else{
                        if (bean.getBody() != null) {
                            // Load-more appends. For example, 20 rows plus a page of 20 gives 40
                            // rows, with the new ones at positions 20 to 39.
                            mDatas.addAll(bean.getBody());
                        }
                        rl_refresh.finishLoadMore();
                    }
                    if (mDatas != null) {
                        // setData redraws every row after both refresh and load-more.
                        setData(mDatas);
                    }
                }else {
                    // Any other code empties the list on refresh. On load-more the loaded rows
                    // stay and the page goes back so the same page is asked for again.
                    if (refresh) {
                        mDatas.clear();
                        // The adapter still holds this same list, so clearing it and notifying is
                        // enough to show an empty screen.
                        mSalesOrderDetailsListAdapter.notifyDataSetChanged();
                        rl_refresh.finishRefresh();
                    } else {
                        page--;
                        rl_refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    private void setData(List<SalesOrderDetailsListBean.Body> detailsGoodsBeans) {
        mSalesOrderDetailsListAdapter.setData(detailsGoodsBeans);
    }

    /**
     * The back icon is the only view bound to this handler, and tapping it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
