/*
 * Lists a customer's or supplier's unsettled orders page by page and lets the user pick several of
 * them to settle in one receipt or payment. order_type, read from the launching intent in
 * initListener, picks the sale-side (0) or purchase-side (1) endpoints and ids throughout.
 * initData reads values that initListener sets, then builds the adapter, wires refresh and
 * load-more to getData, and makes the first request. getData fills the shared mDatas list, hands
 * it to the adapter and then asks the server for the overall unsettled totals. Row checks,
 * select-all and per-row amount edits all end in setbottom, which sums the checked rows; the
 * upload button then runs goCreateReceipts, which packs the selection into intent extras, opens
 * NewReceiptsDetailsActivity and closes this screen.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderFormShowActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowPActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowSActivity;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OrderImageTypeBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OutstandingOrderListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.botton_layout)
    RelativeLayout botton_layout;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.checkall)
    ImageView checkall;
    /**
     * Rows currently loaded. getData replaces it with the server's list on refresh or appends to
     * it on load-more, and setbottom reassigns it to whatever adapter.getmData() returns.
     */
    private List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    OutstandingOrderListAdapter adapter;
    private String customerName = "";
    private String customer_id = "";
    private String customer_type_id = "";
    /**
     * One-based page number sent as "page". Load-more increments it before the request, and a
     * failed load-more decrements it again, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Rows per page for normal loading; getData sends this value unless it is called with 50.
     */
    private int pageSize = 10;
    /**
     * 0 for the sale side (collecting from a customer), 1 for the purchase side (paying a
     * supplier); requests, ids and labels all branch on it.
     */
    private int order_type;
    private LoadingDialog dialog, mDialog;
    private CommonPopupWindow popupWindow;
    String order_price = "";
    String act_pay = "";
    String order_act_pay = "";
    /**
     * "1" opens the screen straight in batch-selection mode. It can become null when the intent
     * lacks the extra, which the "1".equals check in initData tolerates.
     */
    private String open_batch = "0";
    /**
     * 0 while the plain list shows, 1 after the menu button switched into batch mode; each menu
     * click flips it.
     */
    private int status = 0;
    /**
     * Current select-all state, flipped on each tap of checkall.
     */
    private boolean isShowActivity = false;

    ArrayList<String> arrayList = new ArrayList<>(); // 订单Id
    ArrayList<String> arrayListPrice = new ArrayList<>(); // 待结算金额
    ArrayList<String> arrayListBcjs = new ArrayList<>(); // 本次结算金额
    /**
     * Sale type of each selected order, kept position-aligned with the three lists above by
     * goCreateReceipts.
     */
    ArrayList<String> arrayListType = new ArrayList<>();
    /**
     * Totals of the checked rows as decimal strings; setbottom resets them to "0.00" and sums them
     * again on every selection change.
     */
    String should_pay_select = "0.00"; // 汇总数据
    String orderMoney_select = "0.00";
    String act_pay_select = "0.00";
    /**
     * Number of checked rows as last counted by setbottom.
     */
    int checknum = 0;



    //底部显示的布局
    @BindView(R.id.sum_tv)
    TextView sum_tv;
    @BindView(R.id.je_tv)
    TextView je_tv;
    @BindView(R.id.ll_allmoney)
    LinearLayout ll_allmoney;
    /**
     * Screen size in pixels, filled by getScreenPixels during initListener.
     */
    public int screenW, screenH;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.tv_order_skje)
    TextView tv_order_skje; //未结算总金额
    @BindView(R.id.tv_order_jsje)
    TextView tv_order_jsje; //计数
    @BindView(R.id.tv_order_skje_title)
    TextView tv_order_skje_title; //未结算总金额
    @BindView(R.id.tv_order_jsje_title)
    TextView tv_order_jsje_title; //计数

    @BindView(R.id.zhe)
    LinearLayout zhe;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_outstanding_order;
    }

    @Override
    protected void initListener() {
        // Starts in plain list mode: the bottom bar, the fold view and the create button are
        // hidden, and the batch menu is shown.
        tvTitle.setText("待结算订单");
        tv_menu.setVisibility(View.VISIBLE);
        botton_layout.setVisibility(View.GONE);
        zhe.setVisibility(View.GONE);
        ll_create.setVisibility(View.GONE);
        ll_allmoney.setVisibility(View.VISIBLE);

        tv_order_skje_title.setText("未结算总金额：");
        tv_order_jsje_title.setText("未结算总数量：");
        je_tv.setVisibility(View.VISIBLE);


        dialog = new LoadingDialog(this,"资源加载中...");
        dialog.setCancelable(false);
        // An order_type extra of -1 leaves order_type at its default 0, and a missing extra also
        // yields 0, so in both cases the screen works on the sale side.
        if (getIntent().getIntExtra("order_type",0) != -1){
            order_type = getIntent().getIntExtra("order_type",0);
        }

            // These extras are kept for forwarding to NewReceiptsDetailsActivity; getData and
            // unsettledOrderOverview read customer_id from the intent again directly.
            customer_id = getIntent().getStringExtra("customer_id");
            customer_type_id = getIntent().getStringExtra("customer_type_id");
            customerName = getIntent().getStringExtra("name");

            open_batch = getIntent().getStringExtra("open_batch");
            // The menu label names the batch action for the side: collect for sales, pay for
            // purchases.
            if (order_type == 0) {
                tv_menu.setText("批量收款");
            } else {
                tv_menu.setText("批量付款");
            }
            getScreenPixels();
            ll_empty.setVisibility(View.GONE);
            v_registerorder_list.setVisibility(View.VISIBLE);


    }

    @Override
    protected void initData() {

        // adapter is null on the first call; on a later call the old adapter's check flag is
        // flipped and redrawn before a new adapter replaces it below.
        if (adapter!=null) {
            adapter.setIscheck(!adapter.isIscheck());
            adapter.notifyDataSetChanged();
        }

        v_registerorder_list.setLayoutManager(new LinearLayoutManager(this));
        v_registerorder_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        adapter = new OutstandingOrderListAdapter(this,mDatas,order_type);
        // The adapter reports two things: checkzero says whether the select-all icon should show
        // checked (true) or unchecked, and setbottomdata asks for the totals to be recomputed
        // after a row's check changes.
        adapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {
            @Override
            public void checkzero(boolean iscancel) {
                if (iscancel){
                    checkall.setImageResource(R.drawable.chekbox_order_1);
                }else {
                    checkall.setImageResource(R.drawable.chekbox_order_0);
                }
            }

            @Override
            public void setbottomdata() {
                setbottom();
            }
        });
        v_registerorder_list.setAdapter(adapter);
        // Load-more moves to the next page and appends; refresh goes back to page 1 and replaces
        // the list. Both use the 10-row page size, even after batch mode first loaded 50 rows.
        prGoodsmform.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true,pageSize);
            }
        });

        // With open_batch "1" the screen opens already in batch mode: checkboxes and the bottom
        // bar show, and the menu is hidden so the mode cannot be left. status stays 0 in this
        // case.
        if ("1".equals(open_batch)) {
            botton_layout.setVisibility(View.VISIBLE);
            ll_create.setVisibility(View.GONE);
            adapter.checkVisible(true);
            if (order_type == 0) {
                tvTitle.setText("批量收款");
            } else {
                tvTitle.setText("批量付款");
            }
            tv_menu.setVisibility(View.GONE);
        }
        // Must run after the adapter is created above, since it registers its click listener on
        // that instance.
        setInitListener();
        // First load, replacing the list with page 1.
        getData(true,pageSize);
    }

    /**
     * Routes row clicks by the type code the adapter passes: 0 edits this-time settlement amount,
     * 1 opens the order detail, 2 shares the order.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new OutstandingOrderListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String id, String price) {
                switch (type){
                    // Only a checked row can have its amount edited. The dialog is prefilled with
                    // the row's newPay, or with its should_pay when no amount was entered yet.
                    case 0:
                        GetSaleListBean.BodyBean item1 = adapter.getItem(position);
                        final String should_pay = item1.getShould_pay();
                        String newPay = item1.getNewPay();
                        final String orderMoney = item1.getOrderMoney();
                        if (item1.isCheck()){
                            if (newPay.isEmpty()){
                                newPay = item1.getShould_pay();
                            }
                            HintMessageDialog.showTwoBtnDialogSK(OutstandingOrderListActivity.this, orderMoney, item1.getAct_pay(), newPay, "取消", "确定", new HintMessageDialog.OnClickSKListener() {

                                @Override
                                public void right(String edittext) {
                                    // Rejects non-numeric input. When should_pay is positive the
                                    // new amount may not exceed it, e.g. should_pay 100 rejects
                                    // 120 but takes 80; a zero or negative should_pay, as on
                                    // returns, skips that upper bound.
                                    if (!StringUtils.validateNumber(edittext)){
                                        NToast.shortToast(OutstandingOrderListActivity.this,"金额格式不正确");
                                        return;
                                    }
                                    if (Double.parseDouble(should_pay) > 0
                                            && Double.parseDouble(edittext) > Double.parseDouble(should_pay)){
                                        NToast.shortToast(OutstandingOrderListActivity.this,"本次结算金额不能大于剩余结算金额");
                                        return;
                                    }

                                    // The accepted amount is stored as newPay, which setbottom and
                                    // goCreateReceipts use in place of should_pay.
                                    item1.setNewPay(edittext);
                                    adapter.notifyDataSetChanged();
                                    setbottom();
                                }

                                @Override
                                public void left() {

                                }
                            });
                        }
                        break;
                    case 1:
                        // The detail screen depends on sale_type: "0" opens the order detail, "1"
                        // the sales-return detail.
                        Intent intent = null;
                        if ("0".equals(mDatas.get(position).getSale_type())){
                            //sale_type: 0-正常销售单 1-退货单
                            intent = new Intent(OutstandingOrderListActivity.this, OrderDetailActivity.class);

                        }else if ("1".equals(mDatas.get(position).getSale_type())){
                            intent = new Intent(OutstandingOrderListActivity.this, SalesReturnDetailActivity.class);
                        }
                        // list_flag decides which id and side are passed on: "1" sends the shortid
                        // with newtosell and order_type 0, "2" sends the full id with newtobuy and
                        // order_type 1.
                        if ("1".equals(mDatas.get(position).getList_flag())){
                            intent.putExtra("id", mDatas.get(position).getShortid());
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                            intent.putExtra("order_type", 0);

                        }else if ("2".equals(mDatas.get(position).getList_flag())){
                            LogUtils.d("GGG", "--------------2222----------------mDatas.get(position).getId()--" + mDatas.get(position).getId());
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                            intent.putExtra("id", mDatas.get(position).getId());
                            intent.putExtra("order_type", 1);
                        }
                        intent.putExtra("note",mDatas.get(position).getCustomer_mark());
                        intent.putExtra("is_obs",mDatas.get(position).getIs_obs());
                        intent.putExtra("is_posting",mDatas.get(position).getIs_posting());
                        startActivity(intent);
                        break;
                    case 2:
                        // Sharing is handled by getShareImage, which may make a network call
                        // first.
                        getShareImage(position);
                        break;
                }
            }
        });
    }

    /**
     * Opens the share screen for one row. A normal order (sale_type "0") first asks the server
     * which image layout to use; any other sale type is treated as a return, whose image the
     * server renders before WechatShareActivity opens with it. The progress indicator is shown at
     * the start and hidden on each reply path.
     */
    private void getShareImage(int position) {
        showProgress(true);
        if ("0".equals(mDatas.get(position).getSale_type())) {
            GetSaleListBean.BodyBean saleList = mDatas.get(position);
            HashMap<String, Object> hashMap = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getOrderImgType", hashMap, new ResultCallBack() {
                @Override
                public void onSuccess(int statusCode, String response) {
                    showProgress(false);
                    OrderImageTypeBean orderImageTypeBean = JsonDataUtil.stringToObject(response, OrderImageTypeBean.class);
                    String orderImg_type = orderImageTypeBean.getDatas().getOrderImg_type();
                    // An empty share_num is passed on as "0".
                    String shareNum = saleList.getShare_num().isEmpty() ? "0" : saleList.getShare_num();
                    // On the sale side, image type "1" opens the form-style view and any other
                    // value the receipt-style view, both keyed by shortid and the customer's tel;
                    // the purchase side always uses the purchase receipt view with id and sup_tel.
                    if (order_type == 0) {
                        if (orderImg_type.equals("1")) {
                            OrderFormShowActivity.start(mContext, order_type, saleList.getShortid(), saleList.getTel(), shareNum, position, saleList.getWl_id());
                        } else {
                            OrderReceiptShowSActivity.start(mContext, order_type, saleList.getShortid(), saleList.getTel(), shareNum, position,saleList.getWl_id());
                        }
                    } else {
                        OrderReceiptShowPActivity.start(mContext, order_type, saleList.getId(), saleList.getSup_tel(), shareNum, position);
                    }
                }

                @Override
                public void onError(int statusCode, String error_msg) {
                    showProgress(false);
                }

                @Override
                public void onFail(String error_msg) {
                    showProgress(false);
                }
            });
        } else {
            String url = "";
            Map<String, Object> params = new HashMap<>();
            // Sale-side returns are looked up by shortid, purchase-side returns by id; flag
            // carries order_type so the request names the side. url is set only for order_type 0
            // or 1.
            if (order_type == 0) {//销售退货单分享
                params.put("flag", order_type);
                params.put("order_id", mDatas.get(position).getShortid());
                url = "https://app.example/api.php/orderReturnImg";
            } else if (order_type == 1) {//采购退货单分享
                params.put("flag", order_type);
                params.put("order_id", mDatas.get(position).getId());
                url = "https://app.example/api.php/orderReturnImg";
            }
            OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ReceiveListImgCreateBean>(this) {
                @Override
                public void ok(ReceiveListImgCreateBean bean) throws Exception {
                    // Only code "200" opens the share screen; any other code shows the server's
                    // message as a toast.
                    if (bean.getHead().getCode().equals("200")) {
                        showProgress(false);
                        String phone;
                        String orderId;
                        // Phone and order id follow the same side rule as the request: tel and
                        // shortid for sales, sup_tel and id for purchases.
                        if (order_type == 0) {
                            phone = mDatas.get(position).getTel();
                            orderId = mDatas.get(position).getShortid();
                        } else {
                            phone = mDatas.get(position).getSup_tel();
                            orderId = mDatas.get(position).getId();
                        }
                        Intent intent = new Intent(OutstandingOrderListActivity.this, WechatShareActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("type", order_type);
                        intent.putExtra("share_num", mDatas.get(position).getShare_num());
                        intent.putExtra("phone", phone);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("position", position);
                        intent.putExtra("share_type", "order");
                        intent.putExtra("image", bean.getBody().getUrl());
                        intent.putExtra("templateImg", bean.getBody().getTemplateImg());
                        startActivity(intent);
                    } else {
                        showProgress(false);
                        NToast.shortToast(OutstandingOrderListActivity.this,bean.getHead().getMsg());
                    }
                }
            });
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_menu,R.id.ll_create,R.id.upload,R.id.checkall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                 // Entering batch mode: checkboxes and the bottom bar appear, the menu becomes a
                 // cancel button, and the list is reloaded from page 1 with 50 rows so more orders
                 // can be picked at once.
                 if (status == 0) {
                    status = 1;
                    botton_layout.setVisibility(View.VISIBLE);
                    ll_create.setVisibility(View.GONE);
                    adapter.checkVisible(true);
                    adapter.notifyDataSetChanged();
                    tv_menu.setText("取消");
                    if (order_type == 0) {
                        tvTitle.setText("批量收款");
                    } else {
                        tvTitle.setText("批量付款");
                    }
                    page = 1;
                    getData(true,50);
                } else {
                    status = 0;
                    botton_layout.setVisibility(View.GONE);
                    ll_create.setVisibility(View.GONE);
                    adapter.checkVisible(false);
                    List<GetSaleListBean.BodyBean> mData = adapter.getmData();
                    for (GetSaleListBean.BodyBean bean : mData) {
                        bean.setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                    if (order_type == 0) {
                        tv_menu.setText("批量收款");
                    } else {
                        tv_menu.setText("批量付款");
                    }
                    tvTitle.setText("待结算订单");
                    page = 1;
                    getData(true,pageSize);
                }
                break;
            case R.id.upload:
                // A receipt is only created when at least one loaded row is checked.
                int selectSize = getSelectSize();
                if (selectSize <= 0) {
                    toast("请选择订单");
                } else {
                    goCreateReceipts();
                }
                    break;
            case R.id.checkall:
                // Select-all applies to every loaded row, not only the visible ones. setbottom
                // then recomputes the totals and sets the icon again, which shows checked when all
                // rows are checked, also when the list is empty since 0 equals 0.
                isShowActivity = !isShowActivity;
                if (isShowActivity){
                    checkall.setImageResource(R.drawable.chekbox_order_1);
                }else {
                    checkall.setImageResource(R.drawable.chekbox_order_0);
                }
                for (GetSaleListBean.BodyBean bean: mDatas){
                    LogUtils.d("==","-------------------checkall.isChecked():"+isShowActivity);
                    bean.setCheck(isShowActivity);
                }
                LogUtils.d("==","-------------------mDatas:"+mDatas.size());
                adapter.setmData(mDatas);
                adapter.notifyDataSetChanged();
                setbottom();
                break;

            // Opens a blank receipt with an empty receive_id and no orders attached.
            case R.id.ll_create: {// 创建流水

                Intent intent = new Intent(this.getApplication(), NewReceiptsDetailsActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);
                intent.putExtra("receive_id", "");
                intent.putExtra("customer_type_id", customer_type_id);

                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Spreads the selected total over the checked orders, then passes the selection on. In the
     * first loop syje is the part of should_pay_select not yet handed out; a row's order_act_pay
     * defaults to orderMoney less act_pay and is capped to syje when syje is smaller. E.g. total
     * 150 with rows A (orderMoney 100, act_pay 0) and B (80, 0): A keeps 100 and sumje becomes
     * 100; for B syje is 50, below 80, so B gets 50 and sumje ends at 150.
     */
    private void goCreateReceipts() {
        String tem = should_pay_select;
        // Running sum of the amounts already given to earlier rows, used to work out syje.
        String sumje="0.0";
        if (!should_pay_select.equals("0.0")){
            for (GetSaleListBean.BodyBean bean : mDatas) {
                if (bean.isCheck()) {

                    // Empty money fields count as "0" so the subtractions and parses below get a
                    // numeric string.
                    String order_price =TextUtils.isEmpty(bean.getOrderMoney())?"0":bean.getOrderMoney();
                    String act_pay = TextUtils.isEmpty(bean.getAct_pay())?"0":bean.getAct_pay();

                    //本次结算金额如果是比最大的差额大的话 就取最大的差额做本次结算金额
                    if (order_price != null) {

                        String subtract = DoubleUtil.subtract("" + order_price, "" + act_pay);
                        if (TextUtils.isEmpty(subtract)) {
                            subtract = DoubleUtil.subtract(tem, "" + act_pay);
                        }

                        LogUtils.d("横屏页", "------自动分配-order_price----:  " + order_price);
                        LogUtils.d("横屏页", "------自动分配-act_pay-3---:  " + act_pay);
                        // A row with no allocation yet ("0" or empty) starts from its outstanding
                        // amount, orderMoney less act_pay.
                        if ("0".equals(bean.getOrder_act_pay())||TextUtils.isEmpty(bean.getOrder_act_pay())){
                            bean.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                        }
                        String syje = DoubleUtil.subtract(should_pay_select, "" + sumje);
                        LogUtils.d("横屏页", "------自动分配-temp.getOrder_act_pay()----:  " + bean.getOrder_act_pay());
                        LogUtils.d("横屏页", "------自动分配-syje----:  " + syje);
                        LogUtils.d("横屏页", "------自动分配-sumje----:   " + subtract);
                        if (bean.getOrder_act_pay() != "") {
                            if (Double.parseDouble(syje) > 0) {//如果剩余金额>0
                                if (Double.parseDouble(syje) > Double.parseDouble(bean.getOrder_act_pay())) {//剩余金额>本次结算

                                    // subtract less order_price equals minus act_pay, so this
                                    // resets the allocation to the outstanding amount only when
                                    // act_pay is positive, that is, when part of the order was
                                    // already paid.
                                    if (!(Float.parseFloat(DoubleUtil.subtract("" + subtract, "" + order_price)) >= 0)) {
                                        bean.setOrder_act_pay(subtract);

                                    }
                                } else if (Double.parseDouble(syje) <= Double.parseDouble(bean.getOrder_act_pay()) && Double.parseDouble(syje) > 0) {//大于0，剩余金额小于本次标准金额，本次结算金额等于剩余标准金额
                                    bean.setOrder_act_pay(syje);
                                } else {
                                    bean.setOrder_act_pay("0");
                                }

                            } else {//如果剩余金额<=0
                                // With syje zero or negative, as when returns outweigh sales, the
                                // tests mirror the branch above: syje below the allocation keeps
                                // it or resets it to the outstanding amount when act_pay is
                                // positive; a negative syje at or above the allocation replaces
                                // it; anything else, such as syje 0 with allocation 0, gives "0".
                                if (Double.parseDouble(syje) < Double.parseDouble(bean.getOrder_act_pay())) {//剩余金额，小于本次结算
                                    if (!(Float.parseFloat(DoubleUtil.subtract("" + subtract, "" + order_price)) >= 0)) {
                                        bean.setOrder_act_pay(subtract);
                                    }

                                } else if (Double.parseDouble(syje) >= Double.parseDouble(bean.getOrder_act_pay()) && Double.parseDouble(syje) < 0) { //剩余金额大于等于本次结算且小于0，本次结算等于剩余金额
                                    bean.setOrder_act_pay(syje);
                                } else {
                                    bean.setOrder_act_pay("0");
                                }
                                LogUtils.d("横屏页", "------自动分配-getOrder_act_pay22222----:   " + bean.getOrder_act_pay());
                            }
                        }
                        // The allocated amount is added before the next row, so the next row's
                        // syje shrinks by it.
                        sumje = DoubleUtil.add(sumje, bean.getOrder_act_pay());
                        tem = subtract;
                    } else {
                        bean.setOrder_act_pay(tem);

                        LogUtils.d("横屏页", "------mData-hjje-222---" + sumje);
                        String subtract = DoubleUtil.subtract("" + order_price, "" + act_pay);
                        if (TextUtils.isEmpty(subtract)) {
                            subtract = DoubleUtil.subtract(tem, "" + act_pay);
                        }
                        sumje = DoubleUtil.add(sumje, bean.getOrder_act_pay());
                        LogUtils.d("横屏页", "------mData-sumje-222---" + subtract);
                        tem = subtract;
                    }
                }
            }
            // tem goes back to the full total once the loop ends.
            tem = should_pay_select;
        }

        LogUtils.d("横屏页", "------自动分配-sumje-3---" + should_pay_select);

        // A second pass walks the checked rows in list order, adding one ReceiptsDetailsOrdersBean
        // each to jsonlist and filling the parallel lists; the fields order_price, act_pay and
        // order_act_pay end up holding the last checked row's values.
        List<ReceiptsDetailsOrdersBean> jsonlist = new ArrayList<>();
        // Cleared first so an earlier selection does not carry over into this one.
        arrayList.clear();
        arrayListPrice.clear();
        arrayListBcjs.clear();
        arrayListType.clear();

        for (GetSaleListBean.BodyBean bean : mDatas) {
            if (bean.isCheck()) {

                order_price = TextUtils.isEmpty(bean.getOrderMoney())?"0":bean.getOrderMoney();
                act_pay = TextUtils.isEmpty(bean.getAct_pay())?"0":bean.getAct_pay();
                order_act_pay = TextUtils.isEmpty(bean.getOrder_act_pay())?"0":bean.getOrder_act_pay();
                //订单Id
                String order_id = "";
                // Sale orders are identified by shortid and purchase orders by id, the same rule
                // the detail and share screens use.
                if (order_type == 0){
                    order_id = bean.getShortid();
                }else if (order_type == 1){
                    order_id =bean.getId();
                }
                ReceiptsDetailsOrdersBean receiptJson = new ReceiptsDetailsOrdersBean(order_id, bean.getSingle(), "", order_price, act_pay, order_act_pay, bean.getList_time(), bean.getSale_type());
                jsonlist.add(receiptJson);

                arrayList.add(order_id);
                arrayListPrice.add(bean.getShould_pay());
                // this_money uses the edited newPay when present, else the full should_pay, the
                // same rule setbottom sums by.
                if (bean.getNewPay().isEmpty()){
                    arrayListBcjs.add(""+bean.getShould_pay());
                }else {
                    arrayListBcjs.add(""+bean.getNewPay());
                }
                arrayListType.add(""+bean.getSale_type());
            }
        }
        // String.valueOf of a list gives "[a, b]"; cutting between the brackets leaves the items
        // joined by ", ", e.g. ids 12 and 15 become "12, 15". The four strings stay
        // position-aligned with each other.
        String substring = String.valueOf(arrayList).substring(String.valueOf(arrayList).indexOf("[") + 1, String.valueOf(arrayList).indexOf("]"));
        String substring2 = String.valueOf(arrayListPrice).substring(String.valueOf(arrayListPrice).indexOf("[") + 1, String.valueOf(arrayListPrice).indexOf("]"));
        String substring3 = String.valueOf(arrayListBcjs).substring(String.valueOf(arrayListBcjs).indexOf("[") + 1, String.valueOf(arrayListBcjs).indexOf("]"));

        String substring4 = String.valueOf(arrayListType).substring(String.valueOf(arrayListType).indexOf("[") + 1, String.valueOf(arrayListType).indexOf("]"));


                Intent intent = new Intent(this.getApplication(), NewReceiptsDetailsActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);

                intent.putExtra("customer_type_id", customer_type_id);
                intent.putExtra("order_id", substring);
                intent.putExtra("owe_money", substring2);
                intent.putExtra("this_money", substring3);
                intent.putExtra("sale_type", substring4);

                 // "from" tells the receipt screen where it was opened from, and hjje carries the
                 // total computed by setbottom.
                 intent.putExtra("from","outstanding");
                 intent.putExtra("hjje",should_pay_select);

                intent.putExtra("order_sum", arrayList.size() + "");
                startActivity(intent);
                // This screen closes after the hand-off, so going back from the receipt screen
                // skips the list.
                finish();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 1 on request code 1 is passed to this screen's caller with the same data,
        // and the screen closes.
        if (requestCode == 1){
           if (resultCode == 1){
               setResult(1,data);
               finish();
           }
        }

    }


    /**
     * Requests one page of unsettled orders: iffrest true replaces mDatas, false appends to it.
     * The loading dialog is shown at the start and dismissed on success or failure. Both sides
     * send if_receive "8", if_sinvalid 0 and type_id 0.
     */
    private void getData(boolean iffrest,int pageSize) {
        dialog.show();
        String saleUrl = "";
        HashMap<String, Object> hashMap = new HashMap<>();
        // page goes into the request before the 50-row case below changes it.
        hashMap.put("page", page);
        // A 50-row load counts as five pages of ten, so page becomes 5 and the next load-more, at
        // 10 per page, asks for page 6, rows 51 to 60.
        if (pageSize == 50) {
            page = 5;
            hashMap.put("per", pageSize);
        } else {
            hashMap.put("per", this.pageSize);
        }

        // On the sale side the stored "sid" goes as sup_id and the customer as id; the purchase
        // side swaps the roles, sending the intent's customer_id as sup_id and the stored "bid" as
        // id.
        if (order_type == 0) {
            saleUrl = "https://app.example/api.php/getAccountSaleListNew";
            hashMap.put("if_receive", "8");
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("id", getIntent().getStringExtra("customer_id"));

        } else if (order_type == 1) {
            saleUrl = "https://app.example/api.php/getAccountPurchaseList";
            hashMap.put("if_receive", "8");
            hashMap.put("sup_id", getIntent().getStringExtra("customer_id"));
            hashMap.put("id", SpUtil.getString(this, "bid"));
        }
        hashMap.put("if_sinvalid", 0);
        hashMap.put("type_id", 0);
        LogUtils.d("GGG", "------hashMap-----" + hashMap.toString());
        OkManager.getInstance().doPost(saleUrl, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    dialog.dismiss();
                    GetSaleListBean bean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                            LogUtils.d("GGG", "------refresh-----" + iffrest);

                            // A refresh adopts the response's list itself as mDatas; load-more
                            // appends the response rows to the current list.
                            if (iffrest) {
                                mDatas.clear();
                                mDatas = bean.getBody();
                                prGoodsmform.finishRefresh();
                            } else {
                                LogUtils.d("GGG", "------refresh--2---" + iffrest);
                                mDatas.addAll(bean.getBody());
                                prGoodsmform.finishLoadMore();
                            }
                            if (mDatas != null) {
                                // Each load wipes any amount typed through the edit dialog, so
                                // every row falls back to should_pay until it is edited again.
                                for (Iterator<GetSaleListBean.BodyBean> iterator = mDatas.iterator(); iterator.hasNext(); ) {
                                    GetSaleListBean.BodyBean next =iterator.next();
                                    next.setNewPay("");
                                }

                                // setData also fetches the overall totals again, once per
                                // successful load.
                                setData(mDatas);
                            }


                        } else {
                            // A non-200 reply or a missing body stops both the refresh and the
                            // load-more indicator.
                            prGoodsmform.finishRefresh();
                            prGoodsmform.finishLoadMore();
                        }
                    }
                }  catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String message) throws Exception {
                dialog.dismiss();
                if (iffrest) {
                    prGoodsmform.finishRefresh();
                } else {
                    // A failed load-more steps page back so the next attempt asks for the same
                    // page.
                    page--;
                    prGoodsmform.finishLoadMore();
                }
                Toast.makeText(OutstandingOrderListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Gives the rows to the adapter, then fetches the totals shown in the summary bar.
     */
    private void setData(List<GetSaleListBean.BodyBean> mDatas) {
        adapter.setmData(mDatas);
        unsettledOrderOverview();
    }

    /**
     * Fetches the server's unsettled total amount and order count for the tv_order_skje and
     * tv_order_jsje labels; they do not depend on the current selection. The sale side sends the
     * intent's customer_id, the purchase side the stored "bid", and make_user_id is always sent
     * empty.
     */
    private void unsettledOrderOverview() {
        String url = "";
        Map<String, Object> params = new HashMap<>();
        params.put("make_user_id", "");
        if (order_type == 0) {//获取待结算相关数据
            params.put("customer_id", getIntent().getStringExtra("customer_id"));
            url = "https://app.example/api.php/unsettledOrderOverview";
        } else if (order_type == 1) {
            params.put("customer_id", SpUtil.getString(this, "bid"));
            url = "https://app.example/api.php/unsettledPurchaseOrderOverview";
        }
        params.put("if_sinvalid",0);
        params.put("type_id",0);

        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<unsettledOrderOverviewBean>(this) {
            @Override
            public void ok(unsettledOrderOverviewBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody()!=null) {
                        // The amount gets a ¥ prefix after StringUtils.transTwoDouble2 formats it;
                        // list_num is shown as received.
                        tv_order_skje.setText("¥" + StringUtils.transTwoDouble2(bean.getBody().getMoneyCount()));
                        tv_order_jsje.setText(bean.getBody().getList_num());
                    }

                }
            }
        });
    }


    /**
     * Recomputes the selection summary from the adapter's rows: each checked row adds its newPay,
     * or should_pay when none was entered, to should_pay_select, and its orderMoney and act_pay to
     * their own totals. E.g. two checked rows with should_pay 100 and 50, the second edited to 30,
     * give should_pay_select 130 and "选择2个订单". The count is also handed to the adapter.
     */
    public void setbottom() {
        should_pay_select = "0.00";
        orderMoney_select = "0.00";
        act_pay_select ="0.00";
        checknum = 0;
        LogUtils.d("==","-------------------adapter:"+adapter);
        // Before initData creates the adapter there is nothing to sum, and the totals stay at
        // "0.00".
        if (adapter!=null) {
            mDatas = adapter.getmData();
            LogUtils.d("--","--setbottom----mDatas:"+mDatas);
            for (GetSaleListBean.BodyBean c: mDatas) {
                if (c.isCheck()) {
                    if (c.getNewPay().isEmpty()){
                        should_pay_select  = DoubleUtil.add(""+should_pay_select,c.getShould_pay());
                    }else {
                        should_pay_select  = DoubleUtil.add(""+should_pay_select,c.getNewPay());
                    }
                    orderMoney_select  = DoubleUtil.add(""+orderMoney_select,c.getOrderMoney());
                    act_pay_select  = DoubleUtil.add(""+act_pay_select,c.getAct_pay());
                    checknum++;
                }
            }
            LogUtils.d("==","-------------------checknum:"+checknum);
            // The select-all icon shows checked only when every loaded row is checked.
            if (checknum==mDatas.size()){
                checkall.setImageResource(R.drawable.chekbox_order_1);
            }else {
                checkall.setImageResource(R.drawable.chekbox_order_0);
            }
            sum_tv.setText("选择"+checknum+"个订单");
            adapter.setChecksum(checknum);
            je_tv.setText("金额 ¥" + StringUtils.transTwoDouble2(should_pay_select));
        }
    }

    /**
     * Reads the default display's size in pixels into screenW and screenH.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    /**
     * Counts checked rows in the adapter's current list; goCreateReceipts is only reached when
     * this is above zero.
     */
    public int getSelectSize() {
        int i = 0;
        List<GetSaleListBean.BodyBean> mDatas = adapter.getmData();
        for (GetSaleListBean.BodyBean temp : mDatas) {
            if (temp.isCheck()) {
                i++;
            }
        }
        return i;
    }



}
