/*
 * Lists the user's purchase-order records from a paged server endpoint in a pull-to-refresh list
 * with keyword search, and routes each row's actions (detail, share, delete, transfer, pay, send
 * to a chat group) to dialogs, server calls or other screens. The fields page, isLoadMore and
 * searchKey together drive loadData, and every trigger (refresh, load-more, search, activity
 * result, event, successful cash payment) sets them before calling it. Payment runs
 * payOrderSystem, then checkWeight, then showPayDialog, then either payOrder or a receipt screen
 * started for result with request codes 0 to 3, which onActivityResult turns into a reload.
 * Transfer runs checkPassThrough, then loadSiteList, and may finish through a SelectSiteData event
 * that reads order fields stashed earlier. EventBus is registered in initListener and unregistered
 * in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.ImIdGroupIdBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.event.RefreshRecordDetail;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.ui.order.activity.ConvertOrderSiteActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.MultipleAccountsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairShopGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.TransitionShopConfirmActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.OrderRecordAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.CheckPassBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.OrderRecordBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ApplyAccreditDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

/**
 * 采购记录
 */
public class OrderRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * Created in initListener with an empty list; later replaced or extended only through
     * loadData, delOrder and the adapter's own remove.
     */
    private OrderRecordAdapter orderRecordAdapter;

    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * One-based page sent to the list endpoint. Load-more increments it before the request and a
     * failed load-more decrements it again, so the same page is asked for on the next attempt.
     */
    private int page = 1;
    /**
     * Chooses which indicator loadData finishes (load-more or refresh) and whether a failure rolls
     * page back; false for the first load, pull-to-refresh, search and the RefreshRecordDetail
     * event.
     */
    private boolean isLoadMore = false;
    /**
     * Sent as the name filter. It stays empty, meaning no filter, until the keyboard search action
     * sets it, and later refreshes and load-mores keep reusing the last value.
     */
    private String searchKey = "";
    /**
     * Row index captured when delete is tapped. The success callback of delOrder removes the row
     * by its order id, not by this index.
     */
    private int selectPosition;
    private String selectSiteId = "";
    /**
     * Records the payment option picked in showPayDialog: 0 bank, 1 cash, 2 the ll_alipay row, 3
     * the ll_wechat row. Only the bank branch passes it on, as its request code.
     */
    int type = 0;

    /**
     * Takes no arguments; the bundle is empty, so the screen depends only on stored preferences
     * and server data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OrderRecordActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Supplies the layout resource for the screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_record;
    }

    @Override
    protected void initListener() {
        // Registered here, before any row can be tapped, so the SelectSiteData reply from
        // ConvertOrderSiteActivity and RefreshRecordDetail events reach this activity; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starting with an empty list makes the view_empty layout show until the first response
        // arrives.
        orderRecordAdapter = new OrderRecordAdapter(new ArrayList<>());
        orderRecordAdapter.bindToRecyclerView(recyclerView);
        orderRecordAdapter.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(orderRecordAdapter);
        // A row tap opens the record detail keyed by the order's short id.
        orderRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRecordBean orderRecordBean = orderRecordAdapter.getItem(position);
                RecordDetailActivity.start(mContext, orderRecordBean.getShortid());
            }
        });
        orderRecordAdapter.setItemListener(new OrderRecordAdapter.ItemListener() {
            @Override
            public void clickShare(int position) {
                OrderRecordBean orderRecordBean = orderRecordAdapter.getItem(position);
                QuickOrderShareActivity.start(mContext, orderRecordBean.getShortid());
            }

            @Override
            public void clickDel(int position) {
                selectPosition = position;
                OrderRecordBean orderRecordBean = orderRecordAdapter.getItem(position);
                // A value of "1" blocks deletion with an informational dialog whose two buttons
                // both only dismiss it. Any other value asks for confirmation, and only the
                // right-hand button sends the delete.
                if (orderRecordBean.getSell_order_confirm().equals("1")) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext,
                            "购物单位已经接单，请联系对方设为拒单后方可删除",
                            "知道了", "", "无法删除", "1");
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            customBaseDialog.dismiss();
                        }
                    });
                    customBaseDialog.show();
                } else {
                    NoTitleDialog dialog = new NoTitleDialog(mContext, "确认删除吗？", "否", "确定");
                    dialog.show();
                    dialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            delOrder(orderRecordBean.getShortid());
                        }
                    });
                }
            }

            @Override
            public void clickTransfer(int position) {
                OrderRecordBean orderRecordBean = orderRecordAdapter.getItem(position);
                // Rows whose If_type is "1" open the existing order detail by their out_order_id
                // with order_type 1; every other row goes through the server check in
                // checkPassThrough first.
                if (orderRecordBean.getIf_type().equals("1")) {//快采
                    String orderID = orderRecordBean.getOut_order_id();
                    Intent intent1 = new Intent(OrderRecordActivity.this
                            , OrderDetailActivity.class);
                    intent1.putExtra("id", orderID);
                    intent1.putExtra("order_type", 1);
                    startActivity(intent1);
                } else {
                    checkPassThrough(orderRecordBean);
                }
            }

            @Override
            public void clickPay(int position) {
                OrderRecordBean orderRecordBean = orderRecordAdapter.getItem(position);
                payOrderSystem(orderRecordBean);
            }

            @Override
            public void clickSendOrder(int position) {
                OrderRecordBean orderRecordBean = orderRecordAdapter.getItem(position);
                loadGroup(orderRecordBean);
            }

        });
        // Pull-to-refresh restarts from page 1; because loadData sees page 1, the adapter's data
        // is replaced instead of appended.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        // Example: with pages 1 and 2 loaded, page becomes 3 before the request; if it fails,
        // loadData sets it back to 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // default handling. Focus moves to searchLayout so the edit box loses its cursor once the
        // keyboard is hidden, and the search restarts from page 1 with the trimmed text; an empty
        // box clears the filter.
        searchEdit.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        }));
    }

    /**
     * Sends list_id with state "1" and an empty mark. On success the row is removed locally
     * instead of reloading the list; a server error shows the returned message as a toast, and
     * onFail does nothing.
     */
    private void delOrder(String listId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", listId);
        params.put("state", "1");
        params.put("mark", "");
        OkManager.getInstance().doPost(mContext
                , "https://api.example/api.php/" +
                        "shopOrderDel", params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String result) {
                        toast("删除成功");
                        // The row is found by its order id, since the list may have reloaded.
                        for (int i = 0; i < orderRecordAdapter.getData().size(); i++) {
                            if (TextUtils.equals(orderRecordAdapter.getItem(i).getShortid(), listId)) {
                                orderRecordAdapter.remove(i);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String result) {
                        toast(result);
                    }

                    @Override
                    public void onFail(String e) {

                    }
                });

    }

    @Override
    protected void initData() {
        // The first load shows the progress indicator; the list endpoint's callbacks hide it again
        // on success, error and failure.
        showProgress(true);
        loadData();
    }

    /**
     * Builds the list request from the stored "bid" value, the current page, ten rows per page,
     * fixed role and order-type flags and searchKey, then merges the parsed rows into the adapter.
     * Every caller sets page (and usually isLoadMore) before calling, and the callbacks read those
     * fields when the response arrives.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(mContext, "bid"));
        params.put("sup_id", "");
        params.put("page", page);
        params.put("per", 10);
        params.put("roleType", "1");
        params.put("order_type", "1");
        params.put("orderType", "0");
        params.put("name", searchKey);
        OkManager.getInstance().doPost(mContext
                , "https://api.example/api.php/" + "getShopOrderList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                List<OrderRecordBean> data = JsonDataUtil.stringToList(result, OrderRecordBean.class);
                // Replace or append is chosen by page, not by isLoadMore, so any caller that
                // resets page to 1 (such as onActivityResult) gets a replaced list.
                if (page == 1) {
                    orderRecordAdapter.setNewData(data);
                } else {
                    orderRecordAdapter.addData(data);
                }
                // The first load also takes the finishRefresh branch, because isLoadMore starts
                // false.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                if (isLoadMore) {
                    // Rolling back keeps page pointing at the last page that actually loaded; the
                    // error and failure callbacks handle this the same way.
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Request codes 0 to 3 are the ones showPayDialog starts screens with (0 from both the menu
     * and the bank option, then 2 and 3). A RESULT_OK from any of them reloads from page 1 with
     * progress; other codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                case 1:
                case 2:
                case 3:
                    page = 1;
                    showProgress(true);
                    loadData();
                    break;
            }
        }

    }

    private void payOrderSystem(OrderRecordBean orderRecordBean) {
        // TextUtils.equals returns false for a null flag, so a missing If_receive_b is treated
        // like an already paid order and only the toast is shown. Only the exact value "0" goes on
        // to checkWeight.
        if (!TextUtils.equals("0", orderRecordBean.getIf_receive_b())) {
            NToast.shortToast(OrderRecordActivity.this, "该订单已付款");
            return;
        } else {
            checkWeight(orderRecordBean);

        }
    }

    /**
     * 需要定重商品 是否已抄码
     */
    private void checkWeight(final OrderRecordBean data) {
        // Asks the server about the order's list_id; a head code of "200" leads to the payment
        // options. Any other code shows a dialog whose confirm button calls the order's tel, but
        // only when StringUtils.isPhonenum accepts it; otherwise it shows a format toast.
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", data.getShortid());
        OkManager.getInstance().doPost(OrderRecordActivity.this, "https://api.example/api.php/" + "checkPackNum", params,
                new ResponseCallback<ResultData<TransformOrderListBean>>(OrderRecordActivity.this) {
                    @Override
                    public void ok(ResultData<TransformOrderListBean> registerBeanResultData) throws Exception {
                        if (registerBeanResultData.getHead().getCode().equals("200")) {
                            showPayDialog(data);
                        } else {
                            CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "订单中有抄码商品供应商暂未输入重量,无法计算商品价格", "致电供应商", "取消", "无法付款");
                            tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    tDialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    tDialog.dismiss();
                                    if (StringUtils.isPhonenum(data.getTel())) {
                                        PhoneUtils.callPhone(mContext, data.getTel());
                                    } else {
                                        NToast.shortToast(mContext, "手机号格式不正确");
                                    }

                                }
                            });
                            tDialog.show();
                        }

                    }

                });

    }
    /**
     * Inflates and measures the payment sheet, hides the ll_guazhang option, wires each remaining
     * option, and then builds and shows the popup. Each option dismisses the popup before acting.
     * The multiple-accounts menu, bank, ll_alipay and ll_wechat options start a screen for result
     * with this order's amounts, ids and pay flag; cash pays directly through payOrder.
     */
    private void showPayDialog(OrderRecordBean data){
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_payment, null);
        CommonPopupWindow.measureWidthAndHeight(view);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        final LinearLayout ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
        final LinearLayout ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
        final LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        final LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        final LinearLayout ll_guazhang = (LinearLayout) view.findViewById(R.id.ll_guazhang);
        final TextView tv_guazhang = (TextView) view.findViewById(R.id.tv_guazhang);
        final TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);
        final TextView tv_payment_menu = (TextView) view.findViewById(R.id.tv_payment_menu);
        // Only the other payment options are offered from this screen.
        ll_guazhang.setVisibility(View.GONE);
        tv_payment_title.setText("选择付款方式");
        tv_payment_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read the shared popupWindow field. It is assigned further down,
                // before the popup is shown, so by the time a click can happen it refers to this
                // sheet.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, MultipleAccountsActivity.class);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("order_id", data.getShortid());
                    // Both order_id and id carry the same short id.
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    // Request code 0 is shared with the bank option; onActivityResult handles both
                    // the same way.
                    startActivityForResult(intent, 0);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        ll_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 0;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    // type was just set to 0, so this matches the bank option's entry in
                    // onActivityResult.
                    startActivityForResult(intent, type);
                }
            }
        });
        ll_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    // Cash opens no screen: payOrder posts the payment at once and reloads the
                    // list itself on success.
                    type = 1;
                    payOrder(data);
                }
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 2;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    // The literal request code equals the type just set, so it falls in the range
                    // onActivityResult reloads for; the ll_wechat branch below does the same with
                    // 3.
                    startActivityForResult(intent, 2);
                }
            }
        });
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 3;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    startActivityForResult(intent, 3);
                }
            }
        });

        // Full width and content height, the background dimmed to level 0.5, and the bottom
        // animation style. The popup is anchored to the bottom of the window that holds
        // refreshLayout, and each call replaces the field with a new popup.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        popupWindow.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 付款
     */
    private void payOrder(OrderRecordBean orderListBean) {
        // The params map is built before the null check; a null bean returns after a toast, before
        // anything is sent.
        Map<String, Object> params = new HashMap<>();
        if (orderListBean == null) {
            NToast.shortToast(OrderRecordActivity.this, "数据错误");
            return;
        }
        // The amount due fills both act_pay and moneyPay, with back_pay "0". Example: a should_pay
        // of "120.00" sends act_pay "120.00", moneyPay "120.00" and back_pay "0", so the full
        // amount is paid in cash.
        String shifuPrice = orderListBean.getShould_pay();
        params.put("orderId", orderListBean.getShortid());
        //1为抹零 0为不抹零
        params.put("prefer", "0");
        params.put("act_pay", shifuPrice);
        params.put("order_type", "1");
        params.put("pay_type", "现金");
        params.put("moneyPay", shifuPrice);
        params.put("back_pay", "0");
        // if_receive is sent as the integer 2, unlike the string flags around it.
        params.put("if_receive", 2);
        //账户信息
        params.put("account_id", "");
        params.put("account_code", "");
        params.put("sAccountName", "");
        params.put("sAccountNum", "");
        params.put("sAccountBank", "");
        params.put("buyer_mark", "");
        params.put("debt_pay", "");
        params.put("should_pay", "");//除不尽支付时，实际可以支付的价格
        params.put("receive_remark", "");
        OkManager.getInstance().doPost(OrderRecordActivity.this, "https://api.example/api.php/" + "shopPayInfo", params, new ResponseCallback<ResultData<TransformOrderListBean>>(OrderRecordActivity.this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> registerBeanResultData) throws Exception {
                // On a head code of "200" the list reloads from page 1 so the row shows its new
                // payment state; any other code shows the server's message.
                if (registerBeanResultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, "支付成功");
                    page = 1;
                    showProgress(true);
                    loadData();
                } else {
                    NToast.shortToast(mContext, registerBeanResultData.getHead().getMsg());
                }
            }

        });
    }

    /**
     * Loads the chat groups for the order's friend_relation_id with role "2" and shows them in an
     * ApplyAccreditDialog titled with the customer mark. The group picked with the right-hand
     * button is passed to getImId. Error and failure responses are ignored, so no dialog appears.
     */
    private void loadGroup(OrderRecordBean orderRecordBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderRecordBean.getFriend_relation_id());
        params.put("role", "2");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/" + "getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FriendGroupBean> data = JsonDataUtil.stringToList(result, FriendGroupBean.class);
                showProgress(false);
                ApplyAccreditDialog applyAccreditDialog = new ApplyAccreditDialog(mContext
                        , data, orderRecordBean.getCustomer_mark());
                applyAccreditDialog.show();
                applyAccreditDialog.setDialogClick(new ApplyAccreditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String shortImId) {
                        applyAccreditDialog.dismiss();
                        getImId(shortImId, orderRecordBean);
                    }
                });
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String e) {

            }


        });

    }

    /**
     * Resolves the chosen group id to its IM id. Only when the head code is "200" and the body is
     * present does it open a group chat session, passing the order summary (id, money, goods
     * counts, time, logistics and truck details, maker name) as extras.
     */
    private void getImId(String shortImId, OrderRecordBean orderRecordBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", shortImId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/" + "getImId", params,
                new ResponseCallback<ImIdGroupIdBean>(this) {
                    @Override
                    public void ok(ImIdGroupIdBean imGroupIdBean) throws Exception {
                        if (imGroupIdBean.getHead().getCode().equals("200")) {
                            if (imGroupIdBean.getBody() != null) {
                                String imId = imGroupIdBean.getBody().getIm_id();
                                Intent intent = new Intent(getApplication(), IMActivity.class);
                                intent.putExtra("order_type", "11");
                                intent.putExtra("session_type", "group");
                                intent.putExtra("groupId", shortImId);
                                intent.putExtra("im_id", imId);
                                intent.putExtra("name", orderRecordBean.getCustomer_mark());
                                intent.putExtra("orderID", orderRecordBean.getShortid());
                                intent.putExtra("orderMoney", orderRecordBean.getOrderMoney());
                                // list_goods_num is concatenated with an empty string so the extra
                                // is stored as a String.
                                intent.putExtra("list_goods_num", orderRecordBean.getList_goods_num() + "");
                                intent.putExtra("bulk_goods_num", orderRecordBean.getBulk_goods_num());
                                intent.putExtra("list_time", orderRecordBean.getList_time());
                                intent.putExtra("logistics_type", orderRecordBean.getLogistics_type());
                                intent.putExtra("logistics_name", orderRecordBean.getLogistics_name());
                                intent.putExtra("truckNo", orderRecordBean.getTruckNo());
                                intent.putExtra("truck_tel", orderRecordBean.getTruck_tel());
                                intent.putExtra("self_name", orderRecordBean.getMake_user_name());
                                startActivity(intent);
                                ActivityStackManager.finishActivity();
                            }
                        }
                    }
                });


    }

    /**
     * These fields hold the order being transferred while ConvertOrderSiteActivity is open. They
     * are filled in loadSiteList's multi-site branch (wlSellerId in checkPassThrough) and read by
     * the SelectSiteData handler, so a second transfer started before a site is picked overwrites
     * them.
     */
    private String orderId = "";
    private String sOwnerId = "";
    private String sellerId = "";
    private String wlSellerId = "";
    private String notes = "";
    private String couponId = "";

    /**
     * Posts the order's list_id. On success it stores wl_seller_id for the later site event and
     * asks for confirmation: when the stored "nogoodsps" flag is "1" the confirm opens
     * RecordToFastActivity, otherwise it goes on to loadSiteList. Error code 201 offers the
     * goods-pairing screen, 202 offers BindSupplierActivity, and other error codes and failures
     * show nothing.
     */
    private void checkPassThrough(OrderRecordBean orderRecordBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderRecordBean.getShortid());
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/" +
                "checkPassThrough", params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String result) {
                        CheckPassBean checkPassBean = JsonDataUtil.stringToObject(result, CheckPassBean.class);
                        // Stored in the field because, when several sites exist, the transfer
                        // finishes in onMessageEvent after this callback has returned.
                        wlSellerId = checkPassBean.getWl_seller_id();
                        if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {
                            HintDialog hintDialog = new HintDialog(mContext, "转为你的快采订单", "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    RecordToFastActivity.start(mContext, orderRecordBean.getShortid(),
                                            checkPassBean.getWl_seller_id());
                                }
                            });
                        } else {
                            HintDialog hintDialog = new HintDialog(mContext, "转为你的采购订单", "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    loadSiteList(orderRecordBean, checkPassBean.getWl_seller_id());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String result) {
                        // The server's message is shown as the dialog text, and the right-hand
                        // button leads to the screen that code needs.
                        if (code == 201) {
                            HintDialog hintDialog = new HintDialog(mContext, result, "", "取消", "去配对");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    PairShopGoodsActivity.start(mContext, orderRecordBean.getShortid());
                                }
                            });
                        } else if (code == 202) {

                            HintDialog hintDialog = new HintDialog(mContext, result, "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    BindSupplierActivity.start(mContext, orderRecordBean.getCustomer_mark(), orderRecordBean.getFriend_relation_id());
                                }
                            });
                        }

                    }

                    @Override
                    public void onFail(String e) {

                    }
                });
    }

    /**
     * Fetches sites of type "2" and picks the next step by count. With no site the confirm screen
     * opens with an empty site id and name; with exactly one, that site is used without asking;
     * with two or more, the order fields are stashed and the site picker opens with tag 3.
     */
    private void loadSiteList(OrderRecordBean orderRecordBean, String wlSellerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/" + "getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SiteBean selectSiteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                List<SiteBean.DatasBean> data = selectSiteBean.getDatas();
                // A response without a datas list would make getDatas() return null here; only
                // lists of size zero, one or more are handled.
                if (data.size() == 0) {
                    TransitionShopConfirmActivity.start(mContext, orderRecordBean.getShortid(),
                            "",
                            "",
                            orderRecordBean.getS_owner_id(),
                            wlSellerId, "", orderRecordBean.getOwner_coupon_id());
                } else if (data.size() == 1) {
                    String site_id = data.get(0).getId();
                    String site_name = data.get(0).getSite_short_name();
                    TransitionShopConfirmActivity.start(mContext, orderRecordBean.getShortid(),
                            site_id,
                            site_name,
                            orderRecordBean.getS_owner_id(),
                            wlSellerId, "", orderRecordBean.getOwner_coupon_id());
                } else {
                    orderId = orderRecordBean.getShortid();
                    sOwnerId = orderRecordBean.getS_owner_id();
                    sellerId = orderRecordBean.getSeller_id();
                    couponId = orderRecordBean.getOwner_coupon_id();
                    // Tag 3 is the type that onMessageEvent(SelectSiteData) matches, so the
                    // picker's reply is routed back to the fields stashed just above.
                    ConvertOrderSiteActivity.start(mContext, 3);
                }

            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData selectSiteData) {
        // Only type 3 replies, the tag used in loadSiteList, are handled; SelectSiteData posted
        // with other types is ignored. The confirm screen is opened from the stashed fields with
        // the chosen site.
        if (selectSiteData.getType() == 3) {
            String site_name = selectSiteData.getSiteName();
            String site_id = selectSiteData.getSiteId();
            TransitionShopConfirmActivity.start(mContext, orderId, site_id, site_name, sOwnerId, wlSellerId, "", couponId);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRecordDetail refreshRecordDetail) {
        // Type 1 reloads from page 1 without the progress indicator and finishes the refresh
        // indicator; other types are ignored.
        if (refreshRecordDetail.getType() == 1) {
            page = 1;
            isLoadMore = false;
            loadData();
        }

    }

    /**
     * The most recent payment sheet; each showPayDialog call replaces it, and the option listeners
     * dismiss it through this field.
     */
    CommonPopupWindow popupWindow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the register in initListener, so the bus no longer
        // delivers events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
