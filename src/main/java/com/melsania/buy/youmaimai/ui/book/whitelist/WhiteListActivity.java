/*
 * Shows the customers on a whitelist, fetched from the server by getSaleList and listed through
 * WhiteListAdapter. initListener reads the intent extras, sets up the list and the pull-to-refresh
 * and load-more handlers, and starts the first load. The adapter and getSaleList share one list,
 * mDatas, which each response overwrites in place before the adapter is notified. The list reloads
 * in three cases: when the adapter reports a successful removal through its callback, when the
 * customer picker opened from the menu button returns RESULT_OK, and on each pull-to-refresh. The
 * static isLoadMore flag records that the last page came back short, so further load-more gestures
 * stop without a request.
 */
package com.melsania.buy.youmaimai.ui.book.whitelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CustomerListsActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhiteListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.et_orderworker_beizhu)
    TextView et_orderworker_beizhu;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;
    /**
     * These four filter values come from the intent extras in initListener and are sent unchanged
     * with every list request.
     */
    private String type_id = "";
    private String userId = "";
    private String searchStr = "";
    private String type = "0";
    private int page = 1;
    private int per = 10;
    /**
     * Once true, load-more gestures only close the footer. A refresh that returns data sets it
     * back to false.
     */
    private static boolean isLoadMore;
    private static final int refresh = 1001, loadMore = 1002;
    String userid = "";
    private int order_type;
    WhiteListAdapter mAdapter;
    private ArrayList<GetCustomerListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private List<String> mList_add;
    private List<GetCustomerListBean.BodyBean.DatasBean> addDatas = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen. That layout's note field and confirm button
        // are hidden in initListener.
        return R.layout.activity_orderworker_list;
    }

    @Override
    protected void initListener() {
        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        ivBack.setOnClickListener(this);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setOnClickListener(this);
        tvMenu.setText("添加");
        tvTitle.setText("白名单客户");
        tvTitle.setTextSize(16);
        et_orderworker_beizhu.setVisibility(View.GONE);
        tv_ok.setVisibility(View.GONE);
        refresh_goods.setVisibility(View.VISIBLE);
        // The launching intent must carry an extras bundle. Without one, getExtras() returns null
        // and these calls throw.
        userId = getIntent().getExtras().getString("userId");
        type_id = getIntent().getExtras().getString("type_id");
        searchStr = getIntent().getExtras().getString("searchStr");
        type = getIntent().getExtras().getString("type");
        // mDatas is reassigned before the adapter is built, so the adapter and getSaleList hold
        // the same list instance. Replacing mDatas after this point would stop responses from
        // reaching the screen.
        mDatas = new ArrayList<>();
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WhiteListAdapter(this, mDatas,order_type,userId);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rvSaleList.setAdapter(mAdapter);
        setInitListener();
        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so that a later load-more starts counting again from the first
                // page.
                page = 1;
                getSaleList(refresh);
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The previous response returned fewer than per rows, so no request is made and
                // only the footer spinner is stopped.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                    return;
                }
                page++;
                getSaleList(loadMore);
            }
        });
        // Loads the list once, so the screen does not wait for a pull gesture.
        getSaleList(refresh);
    }

    @Override
    protected void initData() {
        // Relies on mAdapter already having been created in initListener. The adapter calls this
        // after a removal returns code 200. Clearing and notifying first makes the removed row
        // disappear before the reload finishes.
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String data) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getSaleList(refresh);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity that finishes with RESULT_OK
        // triggers a reload.
        if (resultCode == RESULT_OK) {
            getSaleList(refresh);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // The menu button opens the customer picker with flags marking it as entered from
                // the whitelist. It uses request code 200, so onActivityResult refreshes this list
                // when the picker returns RESULT_OK.
                String storeId = SpUtil.getString(WhiteListActivity.this, "userId");
                Intent intent = new Intent(mContext, CustomerListsActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("manageType", "0");
                intent.putExtra("isWhiteListCome", "1");
                mContext.startActivityForResult(intent, 200);
                break;

        }
    }

    /**
     * 获取列表
     */
    private void getSaleList(int loadState) {
        // The form posts the extras read in initListener plus whitelist = 1, which selects
        // whitelisted customers. The same value 1 is what the adapter's removal request does not
        // use: that request sends 2.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("type_id", type_id);
        map.put("restaurant_name", searchStr);
        map.put("type", type);
        map.put("whitelist", 1);
        OkManager.getInstance().doPost(WhiteListActivity.this, "https://api.shop.example/api.php/getCustomerList", map, new ResponseCallback<GetCustomerListBean>(WhiteListActivity.this) {
            @Override
            public void ok(GetCustomerListBean getBaseCustomerListBean) throws Exception {
                // Rows are handled only when the head code is "200" and a body is present. Any
                // other response shows the server's message as a toast.
                if (getBaseCustomerListBean.getHead().getCode().equals("200") && getBaseCustomerListBean.getBody() != null) {
                    if (getBaseCustomerListBean.getBody().getDatas() != null) {
                        // On a refresh, the returned rows replace the list and the end-of-data
                        // flag is cleared so load-more works again.
                        if (loadState == refresh) {
                            mDatas.clear();
                            mDatas.addAll(getBaseCustomerListBean.getBody().getDatas());
                            mAdapter.notifyDataSetChanged();

                            refresh_goods.finishRefresh();
                            isLoadMore = false;
                        } else if (loadState == loadMore) {
                            // A short page marks the end. For example, with per = 10, a response
                            // of 7 rows sets isLoadMore, and the next load-more gesture only
                            // closes the footer.
                            if (getBaseCustomerListBean.getBody().getDatas().size() < per) {
                                isLoadMore = true;
                            }
                            mDatas.clear();
                            mDatas.addAll(getBaseCustomerListBean.getBody().getDatas());
                            mAdapter.notifyDataSetChanged();

                            refresh_goods.finishLoadMore();
                        }
                    } else {
                        // If the body has no rows on a refresh, the list is emptied and marked as
                        // ended. If it has none on a load-more, only the footer is closed.
                        if (loadState == refresh) {
                            isLoadMore = true;
                            refresh_goods.finishRefresh();
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        } else if (loadState == loadMore) {
                            refresh_goods.finishLoadMore();
                        }
                    }
                } else {
                    NToast.shortToast(mContext, getBaseCustomerListBean.getHead().getMsg());
                }
            }
        });
    }

    private void setInitListener() {
        mAdapter.setOnItemClickListener(new WhiteListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int actionType, String value) {
                // Action type 1 triggers the selection check. The boolean it returns is not used
                // here.
                if (actionType == 1) {
                    CheckmListadd();
                }
            }
        });
    }

    /**
     * 校验选中列表
     *
     * @return 选中列表是否有数据
     */
    private boolean CheckmListadd() {
        // mList_add is created anew on each call, and the result is whatever CheckNull.getBody
        // reports for it.
        mList_add = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
        }
        if (CheckNull.getBody(mList_add)) {
            return true;
        }
        return false;
    }
}
