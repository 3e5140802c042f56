/*
 * Shows a paged list of tasks fetched by an HTTP POST, with pull-to-refresh and load-more, and
 * opens other screens when parts of a list item are tapped. initListener sets up the list, the
 * adapter and the refresh callbacks, then makes the first request. getSaleList is the only loader.
 * It shares page, mDatas and isLoadMore with the refresh callbacks, replacing the list on refresh
 * and appending to it on load-more. A result coming back with RESULT_OK for request code 1111 or
 * 201 reloads from page 1.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderTaskManageAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderTaskManageBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderTaskManageActivity extends BaseActivity {
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Modes passed to getSaleList. refresh replaces the list contents and loadMore appends to
     * them.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    private LoadingDialog mDialog;
    OrderTaskManageAdapter mAdapter;
    /**
     * List shared with the adapter. It is only cleared and added to in place, then the adapter is
     * notified, so the adapter always sees the same list object.
     */
    private ArrayList<OrderTaskManageBean.BodyBean.Datas> mDatas = new ArrayList<>();
    /**
     * Becomes true when a load-more page returns fewer than 10 items, or when a refresh response
     * has no body. While it is true, a load-more gesture ends without a request. Because the field
     * is static, its value is shared by every instance of this activity.
     */
    private static boolean isLoadMore = false;
    /**
     * Search key sent with every request, taken from the launching intent's "key" extra. It stays
     * empty when that extra is absent. time is sent as start_time and is never reassigned in this
     * class.
     */
    String key = "";
    String time = "";
    /**
     * Page number sent with each request, starting at 1. Refresh resets it to 1, and load-more
     * increments it before the request.
     */
    int page = 1;

    @Override
    protected void initListener() {
        setTitle("订单所在任务");
        // Keeps key as an empty string, not null, when the extra is missing, so the request map
        // never carries a null key.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
        }
        tv_menu.setVisibility(View.GONE);

        // Dialog that cannot be cancelled. It is shown for each request and dismissed in both the
        // success and the failure callback.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, OrientationHelper.VERTICAL));
        mAdapter = new OrderTaskManageAdapter(this, mDatas, R.layout.item_task_manage);
        // Two item decorations are now on the list, the platform divider and RecyclerViewDivider,
        // and both are drawn.
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rv_list.setAdapter(mAdapter);
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getSaleList(refresh);
            }
        });
        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: page 2 returned 7 items, so isLoadMore is true. This branch only stops
                // the load-more indicator, and page stays at 2.
                if (isLoadMore) {
                    sr_refresh.finishLoadMore();
                } else {
                    page++;
                    getSaleList(loadMore);
                }
            }
        });
        getSaleList(refresh);
        // Items are looked up by position in mDatas, so positions must match what the adapter
        // shows. Request codes 1111 and 201 are the ones onActivityResult reloads on.
        mAdapter.setListener((view, position) -> {
            switch (view.getId()) {
                case R.id.ll_order_id://跳转到订单列表
                    Intent intent = new Intent(OrderTaskManageActivity.this, OrderTaskListActivity.class);
                    intent.putExtra("task_id", mDatas.get(position).getId());
                    startActivityForResult(intent, 1111);
                    break;
                case R.id.ll_loading_worker://跳转到选择作业人员
                    Intent iw = new Intent(OrderTaskManageActivity.this.getApplication(), OrderTruckWorkerListActivity.class);
                    iw.putExtra("taskId", mDatas.get(position).getId());
                    iw.putExtra("isAdd", "1");
                    startActivityForResult(iw, 201);
                    break;
            }
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_ordertask_manage;
    }

    //刷新数据
    private void getSaleList(int loadState) {
        // Shows the dialog only if it is not already showing, so overlapping requests share one
        // dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("start_time", time);
        map.put("key", key);
        // "per" is fixed at 10. The load-more branch compares against this same size to decide
        // that no pages remain.
        map.put("per", "10");
        map.put("page", page);
        OkManager.getInstance().doPost("https://shop.example/api.php/getTask", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                try {
                    OrderTaskManageBean mBean = JsonUtils.fromJson(response, OrderTaskManageBean.class);
                    if (mBean != null) {
                        // The header time is parsed as a long and formatted into tv_time on every
                        // parsed response, before the body is checked.
                        tv_time.setText(BasisTimesUtils.getDateToString(Long.parseLong(mBean.getHead().getTime()), "yyyy年MM月dd日"));
                        if (mBean.getBody() != null) {
                            // A refresh with a body replaces the list and clears isLoadMore, which
                            // allows load-more again.
                            if (loadState == refresh) {
                                mDatas.clear();
                                mDatas.addAll(mBean.getBody().getDatas());
                                mAdapter.notifyDataSetChanged();
                                sr_refresh.finishRefresh();
                                isLoadMore = false;
                            } else if (loadState == loadMore) {
                                // A page shorter than 10 items marks the end. For example, 7 items
                                // on page 3 are still appended, and later load-more gestures are
                                // skipped.
                                if (mBean.getBody().getDatas().size() < 10)
                                    isLoadMore = true;
                                mDatas.addAll(mBean.getBody().getDatas());
                                mAdapter.notifyDataSetChanged();
                                sr_refresh.finishLoadMore();
                            }
                        } else {
                            // A refresh with no body empties the list and blocks load-more until a
                            // later refresh returns a body.
                            if (loadState == refresh) {
                                isLoadMore = true;
                                sr_refresh.finishRefresh();
                                mDatas.clear();
                                mAdapter.notifyDataSetChanged();
                            } else if (loadState == loadMore) {
                                sr_refresh.finishLoadMore();
                            }

                        }
                    } else
                        Toast.makeText(OrderTaskManageActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // JsonUtils.fromJson declares IOException. When parsing fails, only the stack
                    // trace is printed and mDatas is left unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mDialog.dismiss();
                // A failed refresh keeps the current list and only stops the refresh indicator.
                if (loadState == refresh) {
                    sr_refresh.finishRefresh();
                } else if (loadState == loadMore) {
                    // Undoes the increment made in onLoadMore, so the next attempt asks for the
                    // same page. For example, a failed request for page 3 leaves page at 2.
                    page--;
                    sr_refresh.finishLoadMore();
                }
                LogUtils.d("ymm", "onFailure: " + errMsg);
                Toast.makeText(OrderTaskManageActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 页面回调数据刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When either child screen returns RESULT_OK, the list reloads from page 1. Any other
        // result leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            page = 1;
            LogUtils.d("ymm============", "onFailure: 数据刷新");
            getSaleList(refresh);
        }
        if (resultCode == RESULT_OK && requestCode == 201) {
            page = 1;
            LogUtils.d("ymm============", "onFailure: 数据刷新");
            getSaleList(refresh);
        }
    }
}
