/*
 * Shows the seller's shop orders as a paged, searchable list and lets the user delete an order,
 * open its detail screen or check the buyer's current balance. Every list load goes through
 * loadOrder, which posts the shared page, pageCount and searchKey fields, then either replaces the
 * adapter data on page 1 or appends to it. isLoadMore decides whether the refresh or the load-more
 * indicator is stopped afterwards. Search, pull-to-refresh and the EventBus refresh event all
 * reset page to 1 before loading, while load-more increments it. EventBus registration in
 * initListener is paired with unregistration in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshShopOrderList;
import com.melsania.buy.youmaimai.ui.order.adapter.MyShopOrderAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.NowSurplusBean;
import com.melsania.buy.youmaimai.ui.order.bean.ShopOrderBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.BindingExplainDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShopOrderActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.orderRecycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * Starts with an empty list; loadOrder replaces or extends its data and the delete callback
     * removes rows by position.
     */
    private MyShopOrderAdapter myShopOrderAdapter;
    /**
     * 1-based page number sent as "page". Search, refresh and the refresh event reset it to 1, and
     * load-more increments it. loadOrder's success callback also reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Rows requested per page, sent as "per"; it is never changed.
     */
    private int pageCount = 10;
    /**
     * Trimmed search text sent as "name". It stays empty until the user submits a search, and it
     * is reused by later refreshes and load-more pages so they stay filtered.
     */
    private String searchKey = "";

    /**
     * Set by load-more and cleared by every other trigger; loadOrder's callbacks read it to stop
     * the matching indicator, either finishLoadMore or finishRefresh.
     */
    private boolean isLoadMore = false;

    /**
     * The attached Bundle is empty, so the screen is opened without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyShopOrderActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_shop_order;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        initRecycler();
        initRefresh();
        initEdit();
    }

    private void initEdit() {
        // The keyboard's search action restarts the list from page 1 with the trimmed text as the
        // filter. Returning true consumes that action; any other action returns false so its
        // default handling still runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    // The progress shown here is closed by showProgress(false) in each of
                    // loadOrder's callbacks.
                    showProgressWithMsg(true, "正在加载...");
                    searchKey = searchEdit.getText().toString().trim();
                    page = 1;
                    isLoadMore = false;
                    loadOrder();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh restarts from page 1. Load-more advances page by one and sets isLoadMore
        // so the new rows are appended; for example, after two load-more gestures page 3 is
        // requested.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadOrder();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadOrder();
            }
        });

    }

    private void initRecycler() {
        // Builds a vertical list with 5dp dividers. The adapter's four row actions are routed as
        // follows: delete asks for confirmation, transform and detail both open the order detail
        // screen with the same arguments, and payment queries the balance.
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 5.0f)));
        myShopOrderAdapter = new MyShopOrderAdapter(new ArrayList<ShopOrderBean>());
        myShopOrderAdapter.bindToRecyclerView(orderRecycler);
        orderRecycler.setAdapter(myShopOrderAdapter);

        myShopOrderAdapter.setListener(new MyShopOrderAdapter.IClickListener() {
            @Override
            public void clickDel(final int position) {
                // The row is read before the dialog opens, so delete later uses the captured item
                // and position.
                final ShopOrderBean item = myShopOrderAdapter.getItem(position);
                final CustomBaseDialog dialog = new CustomBaseDialog(mContext, "确定删除当前订单吗？", "确定", "取消");
                dialog.show();
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        // Deletion starts only after the user confirms; cancel just closes the
                        // dialog.
                        delShopOrder(item.getShortid(), position);
                    }
                });
            }

            @Override
            public void clickTransform(int position) {
                ShopOrderBean item = myShopOrderAdapter.getItem(position);
                ShopOrderDetailActivity.start(mContext, item.getShortid(), item.getName(), item.getFriend_relation_id());
            }

            @Override
            public void clickDetail(int position) {
                ShopOrderBean item = myShopOrderAdapter.getItem(position);
                ShopOrderDetailActivity.start(mContext, item.getShortid(), item.getName(), item.getFriend_relation_id());
            }

            @Override
            public void clickPayment(int position) {
                ShopOrderBean item = myShopOrderAdapter.getItem(position);
                loadPayment(item);
            }
        });
    }

    private void loadPayment(final ShopOrderBean item) {
        // Queries the amount owed between this order's seller and buyer and shows it in an
        // information dialog, prefixed with the order's customer mark.
        Map<String, Object> params = new HashMap<String, Object>();
        /**  /api.php/getNowSurplus
         * type 默认参数：0      sup_id 卖方id         buyer_id 买方id        返回参数：now_surplus 当前欠款金额*/
        params.put("sup_id", item.getSeller_id());
        params.put("buyer_id", item.getBuyer_id());
        params.put("type", "0");
        OkManager.getInstance().doPost(MyShopOrderActivity.this, "https://shop.example/api.php/getNowSurplus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String object) {
                // The response body is parsed directly into NowSurplusBean, and its now_surplus
                // value is placed in the dialog text.
                NowSurplusBean nowSurplusBean = JsonDataUtil.stringToObject(object, NowSurplusBean.class);
                BindingExplainDialog dialog = new BindingExplainDialog(mContext, "提示", item.getCustomer_mark() + "的最新应收余额为:" + nowSurplusBean.getNow_surplus() + "元", getString(R.string.dialog_know));
                dialog.show();
            }

            @Override
            public void onError(int resultCode, String object) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void delShopOrder(String id, final int position) {
        // Deletes one order on the server by its short id, sending state "1" and an empty mark.
        // The row at the given position is removed from the adapter only on success, and every
        // outcome hides the progress dialog.
        showProgressWithMsg(true, "正在删除...");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("list_id", id);
        params.put("state", "1");
        params.put("mark", "");
        OkManager.getInstance().doPost(MyShopOrderActivity.this, "https://shop.example/api.php/shopOrderDel", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String object) {
                toast("删除成功");
                showProgress(false);
                myShopOrderAdapter.remove(position);
            }

            @Override
            public void onError(int resultCode, String object) {
                // Server errors show the returned text as a toast.
                toast(object);
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }


    @Override
    protected void initData() {
        // The first load uses the initial state: page 1, an empty search key and isLoadMore false.
        showProgress(true);
        loadOrder();
    }

    private void loadOrder() {
        // Posts the list query with roleType "0" for the seller id stored under "sid" in SpUtil.
        // All three outcomes stop the active indicator and hide the progress dialog.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("roleType", "0");
        params.put("sup_id", SpUtil.getString(MyShopOrderActivity.this, "sid"));
        params.put("page", page);
        params.put("per", pageCount);
        params.put("name", searchKey);
        OkManager.getInstance().doPost(MyShopOrderActivity.this, "https://shop.example/api.php/getShopOrderList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String object) {
                // The empty layout is attached only once a response has arrived.
                MyShopOrderActivity.this.myShopOrderAdapter.setEmptyView(R.layout.empty_view);
                List<ShopOrderBean> list = JsonDataUtil.stringToList(object, ShopOrderBean.class);
                // Page 1 replaces the adapter contents and later pages append; for example, with
                // page 2 the new rows go after the existing ones.
                if (page == 1) {
                    myShopOrderAdapter.setNewData(list);
                } else {
                    myShopOrderAdapter.addData(list);
                }

                // Only the indicator that started this request is finished, chosen by isLoadMore.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                showProgress(false);
            }

            @Override
            public void onError(int resultCode, String object) {
                toast(object);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                // Transport failures show no toast, but they still stop the indicator and hide the
                // progress dialog.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                showProgress(false);
            }
        });
    }

    @OnClick({R.id.title_left_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initListener, so the destroyed activity no longer
        // receives refresh events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShopOrderList list) {
        if (list.getTag().equals("1")) {
            page = 1;
            isLoadMore = false;
            loadOrder();
        }
    }
}
