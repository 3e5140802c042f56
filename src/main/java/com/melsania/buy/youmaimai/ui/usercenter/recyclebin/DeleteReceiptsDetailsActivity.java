/*
 * Shows a read-only receipt or payment document, picked by the "order_type" extra, and reloads its
 * details from the getReceiveInfo endpoint each time the screen resumes. initListener binds the
 * views, reads the intent extras and calls setLayout to set the receipt or payment labels.
 * getSaleList then posts the receive_id, fills the views from the reply and calls initData, which
 * styles the posting button from the document state. Amounts are replaced by "***" when the saved
 * station is "5" or the order_price_auth extra is "0". A floating button slides out while the user
 * scrolls and slides back 1.5 seconds after the finger lifts; a Timer drives the delay and its
 * task hops back to the UI thread.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DeleteReceiptsDetailsActivity extends BaseActivity implements myTopScrollView.OnScrollListener {
    @BindView(R.id.tv_adjs_title2)
    TextView tv_adjs_title2;
    @BindView(R.id.djbh_layout)
    RelativeLayout djbh_layout;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Y position of the last DOWN or MOVE event. dispatchTouchEvent compares each MOVE against it
     * to detect a scroll step of more than 10 pixels.
     */
    private float startY;
    @BindView(R.id.iv_show_share)
    ImageView iv_show_share;
    /**
     * Horizontal distance in pixels that the floating button slides when hidden. initTaskView sets
     * it after layout, and it stays 0 until then.
     */
    private int moveDistance;
    @BindView(R.id.djbh)
    TextView djbh;
    @BindView(R.id.et_ssje)
    TextView et_ssje;
    @BindView(R.id.et_yhje)
    TextView yhje;
    @BindView(R.id.djrq)
    TextView djrq;
    @BindView(R.id.wldw)
    TextView wldw;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.skr)
    TextView skr;
    @BindView(R.id.et_car_no)
    EditText et_car_no;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.tv_adjs)
    TextView tv_adjs;
    @BindView(R.id.tv_adjs_title)
    TextView tv_adjs_title;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.rl_skje)
    RelativeLayout rl_skje;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.skje)
    TextView skje;
    @BindView(R.id.tv_skxx_title)
    TextView tv_skxx_title;
    @BindView(R.id.skxx)
    TextView skxx;
    @BindView(R.id.tv_account_title)
    TextView tv_account_title;
    @BindView(R.id.tv_yhje_title)
    TextView tv_yhje_title;
    @BindView(R.id.tv_ssje_title)
    TextView tv_ssje_title;
    @BindView(R.id.tv_ssje_unit)
    TextView tv_ssje_unit;
    @BindView(R.id.tv_yhje_unit)
    TextView tv_yhje_unit;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    @BindView(R.id.ll_details_new)
    LinearLayout ll_details_new;
    @BindView(R.id.tv_posting)
    TextView tv_posting;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.tv_money_people)
    TextView tv_money_people;
    @BindView(R.id.tv_money_time)
    TextView tv_money_time;
    @BindView(R.id.tv_money_info)
    TextView tv_money_info;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    /**
     * Dialog for the getSaleList request. A new one is created on each request, and onDestroy
     * dismisses the latest.
     */
    LoadingDialog mDialog;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xuanfu)
    LinearLayout title_xian;
    /**
     * Amounts are kept as decimal strings and combined through DoubleUtil's string arithmetic
     * rather than as doubles.
     */
    String ssje_ = "0.0";
    String sumje = "0.0";
    String skje_ = "0.0";
    String yhje_ = "0.0";
    String wjkje = "0.0";
    String suborderjg = "0.0";

    /**
     * Gates the spreading of the paid-plus-discount total across the orders in getSaleList.
     */
    private boolean fp_floag = true;

    private PopupWindow pop;
    /**
     * Orders of the document. Each fetch replaces them with the server list, and any orders passed
     * in the "data" extra are appended.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    private LoadingDialog loadingDialog;
    private String id = "";
    private String customerName = "";
    private String u_id = "";
    String receive_id = "";
    String settled_price = "";
    String unsettlement_price = "";
    /**
     * Created on each finger lift while the button is hidden. A touch that arrives within 1.5
     * seconds cancels it.
     */
    private Timer timer;
    private String stationName = "";
    private ArrayList<String> orderIdList = new ArrayList<>();

    ArrayList<HashMap<String, Object>> accountList = new ArrayList<HashMap<String, Object>>();

    private getReceiveInfoBean getSaleListBean;

    private CommonPopupWindow popupWindow;
    String syje = "";
    private ProgressHUD mProgressHUD;
    /**
     * Forwarding listener added to myTouchListeners in onResume and removed in onPause, so it is
     * registered only while the screen is in the foreground.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receipts_details_new;
    }

    int order_type;
    private String json;
    /**
     * Document state. It stays empty until the first successful fetch sets it from the server;
     * later fetches keep that first value.
     */
    private String state = "";
    private String order_price_auth = "";

    @Override
    protected void initListener() {
        // Views must be bound before setLayout below writes labels into them.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(DeleteReceiptsDetailsActivity.this);
        ActivityStackManager.addActivity(DeleteReceiptsDetailsActivity.this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        stationName = SpUtil.getString(DeleteReceiptsDetailsActivity.this, "station");
        // An order_type extra of -1 leaves the field at its default 0, so the screen shows the
        // receipt layout. A missing extra also reads as 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }

        customerName = getIntent().getStringExtra("name");
        u_id = getIntent().getStringExtra("u_id");
        order_price_auth = getIntent().getStringExtra("order_price_auth");
        // Only the older details block is shown, and the remarks field cannot take focus, which
        // keeps it read-only.
        ll_details_new.setVisibility(View.GONE);
        ll_details.setVisibility(View.VISIBLE);
        et_car_no.setFocusable(false);
        et_car_no.setFocusableInTouchMode(false);
        setLayout();
    }


    @Override
    protected void initData() {
        // States "1" and "2" grey out the posting button. This runs after every fetch, because the
        // state is only known once getSaleList has parsed a reply.
        if ("1".equals(state) || "2".equals(state)) {
            tv_posting.setBackgroundColor(Color.rgb(204, 204, 204));
            tv_posting.setTextColor(Color.rgb(255, 255, 255));
            myScrollView.setFocusable(true);
            myScrollView.requestFocus();
            myScrollView.requestFocusFromTouch();
        }

    }

    private void setLayout() {

        // Type 0 labels the screen as a receipt (customer, amount received) and type 1 as a
        // payment (supplier, amount paid). Any other value keeps the layout's own text.
        if (order_type == 0) {
            tvTitle.setText("收款单");
            tv_money_people.setText("收款人");
            tv_money_info.setText("收款信息");
            tv_skxx_title.setText("收款信息");
            tv_ssje_title.setText("实收金额");
            et_ssje.setHint("账户实收金额");
            tv_skje_title.setText("收款金额");
            tv_posting.setText("收款过账");
            tv_name_title.setText("客户");
            tv_account_title.setText("收款账户");
            iv_menu.setVisibility(View.VISIBLE);
            iv_menu.setImageResource(R.mipmap.ic_add);
            iv_show_share.setVisibility(View.VISIBLE);
        } else if (order_type == 1) {
            tvTitle.setText("付款单");
            tv_money_people.setText("付款人");
            tv_money_info.setText("付款信息");
            tv_skxx_title.setText("付款信息");
            tv_ssje_title.setText("实付金额");
            et_ssje.setHint("账户实付金额");
            tv_skje_title.setText("付款金额");
            tv_posting.setText("付款过账");
            tv_name_title.setText("供应商");
            tv_account_title.setText("付款账户");
            iv_show_share.setVisibility(View.GONE);
        }

        receive_id = getIntent().getStringExtra("receive_id");
        unsettlement_price = getIntent().getStringExtra("unsettlement_price");
        settled_price = getIntent().getStringExtra("settled_price");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        formatter.format(curDate);
        // A non-empty "data" extra is a JSON array of extra orders. getSaleList appends them, and
        // they switch it to the allocation path instead of filling the fields from the server.
        json = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");
        // Masking rule used throughout: station "5" or order_price_auth "0" hides each amount
        // behind "***".
        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
            et_ssje.setText("***");
            yhje.setText("***");
        } else {
            et_ssje.setText(getIntent().getStringExtra("skje_again"));
            yhje.setText(getIntent().getStringExtra("yhje_again"));
        }
        // When orders are already loaded, sums their order_price values as strings. With prices 30
        // and 12.5, skxx shows 42.5.
        if (mData != null) {
            suborderjg = "0.0";
            for (ReceiptsDetailsOrdersBean orderBean : mData) {
                suborderjg = DoubleUtil.add(suborderjg, "" + orderBean.getOrder_price());
            }
            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                skxx.setText("***");
            } else {
                skxx.setText(suborderjg);
            }
        }


    }

    /**
     * 捕获返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press goes to backEvent, which finishes the activity, and false is returned
        // instead of passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onBackClicked() {
        backEvent();
    }

    /**
     * Clears any running float animation on the button before finishing.
     */
    private void backEvent() {
        if (bt_client_talk_detail.getAnimation() != null) {
            bt_client_talk_detail.clearAnimation();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog may still be showing if the request has not answered. Dismissing it
        // here keeps its window from outliving the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                backEvent();
                break;
        }
        // The scroll listener is registered only when one of these views is clicked, after
        // backEvent has run; onScroll does nothing.
        myScrollView.setOnScrollListener(this);
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    private List<String> titles = new ArrayList<>();
    private boolean isShowFloatImage = true;
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * Posts receive_id and rebuilds the screen from the reply. onResume calls it, so it runs on
     * first display and on every return to the screen.
     */
    private void getSaleList(String receive_id) {
        mDialog = new LoadingDialog(DeleteReceiptsDetailsActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("receive_id", receive_id);
        // Both callbacks dismiss the loading dialog. onSuccess writes to the views directly.
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getReceiveInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String res) {
                res.trim();
                mDialog.dismiss();
                try {
                    // A parse failure raises IOException, which is caught below, where the dialog
                    // is dismissed again. A reply without a body skips all view updates but still
                    // reaches initData.
                    getSaleListBean = JsonUtils.fromJson(res, getReceiveInfoBean.class);
                    if (getSaleListBean.getBody() != null) {
                        customerName = getSaleListBean.getBody().getCustomer_name();
                        wldw.setText(StringUtils.getLimitSubstring(customerName, 12));
                        if (mData != null) {
                            mData.clear();
                        }
                        if (getSaleListBean.getBody().getOrders() != null) {
                            // The cast needs the bean to hold an ArrayList. The server orders
                            // become the list that the "data" orders are appended to.
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) getSaleListBean.getBody().getOrders();
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                ArrayList<ReceiptsDetailsOrdersBean> returnData_buy = gson.fromJson(json, new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
                                }.getType());
                                mData.addAll(returnData_buy);
                            } else {
                                // Without extra orders, each order's settled amount bcjs starts as
                                // the amount it actually paid.
                                for (ReceiptsDetailsOrdersBean orderBean : mData) {
                                    orderBean.setBcjs(orderBean.getOrder_act_pay());
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(json)) {

                            if (getIntent().getStringExtra("data") != null) {
                                yhje_ = yhje.getText().toString();
                                ssje_ = et_ssje.getText().toString();
                                try {
                                    // The total to spread is the received amount plus the
                                    // discount, as shown in the two fields. If either holds "***"
                                    // or other non-numeric text, the NumberFormatException is
                                    // caught and sumje keeps its previous value.
                                    sumje = DoubleUtil.add(ssje_, yhje_);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Walks the orders in list order. An order whose price is below
                                // the remaining total gets its full price, and the remainder drops
                                // by its order_act_pay; otherwise it gets the whole remainder, and
                                // the remainder becomes 0. With a total of 150 and prices 100 (act
                                // pay 100) then 80, the first gets 100, leaving 50, and the second
                                // gets 50.
                                if (fp_floag && !sumje.equals("0.0")) {
                                    for (ReceiptsDetailsOrdersBean orderBean : mData) {
                                        if (Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + orderBean.getOrder_price())) > 0) {
                                            orderBean.setBcjs(orderBean.getOrder_price() + "");
                                            sumje = DoubleUtil.subtract(sumje, orderBean.getOrder_act_pay());
                                        } else {
                                            orderBean.setBcjs(sumje);
                                            sumje = "0";
                                        }
                                    }
                                    // After allocation, sumje is reset to the full total, so it
                                    // holds the entered amount rather than what is left over.
                                    sumje = DoubleUtil.add(et_ssje.getText().toString().trim(), yhje.getText().toString().trim());
                                }
                            }
                        } else {
                            // Server path: with no extra orders passed in, every field is filled
                            // from the reply.
                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                et_ssje.setText("***");
                                yhje.setText("***");
                            } else {
                                et_ssje.setText(getSaleListBean.getBody().getReceive_pay());
                                yhje.setText(getSaleListBean.getBody().getPrefer());
                            }
                            djbh_layout.setVisibility(View.VISIBLE);
                            djbh.setText(getSaleListBean.getBody().getId());
                            wldw.setText(StringUtils.getLimitSubstring(getSaleListBean.getBody().getCustomer_name(), 12));
                            if (TextUtils.isEmpty(state)) {
                                state = getSaleListBean.getBody().getState();
                            }
                            // The payment text depends on state. "1" means this side has received
                            // or paid, "2" means the other party has paid or received, and any
                            // other value means nothing is received or paid yet. Receipt and
                            // payment wording differ only by type 0 or 1.
                            if ("1".equals(state)) {
                                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                    if (order_type == 0) {
                                        skxx.setText("***");
                                    } else if (order_type == 1) {
                                        skxx.setText("***");
                                    }
                                } else {
                                    if (order_type == 0) {
                                        skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer() + " 已收款￥" + getSaleListBean.getBody().getReceive_pay());
                                    } else if (order_type == 1) {
                                        skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer() + " 已付款￥" + getSaleListBean.getBody().getReceive_pay());
                                    }
                                }
                            } else if ("2".equals(state)) {
                                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                    if (order_type == 0) {
                                        skxx.setText("***");
                                    } else if (order_type == 1) {
                                        skxx.setText("***");
                                    }
                                } else {
                                    if (order_type == 0) {
                                        skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer() + " 对方已付款￥" + getSaleListBean.getBody().getReceive_pay());
                                    } else if (order_type == 1) {
                                        skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer() + " 对方已收款￥" + getSaleListBean.getBody().getReceive_pay());
                                    }
                                }
                            } else {
                                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                    if (order_type == 0) {
                                        skxx.setText("***");
                                    } else if (order_type == 1) {
                                        skxx.setText("***");
                                    }
                                } else {
                                    if (order_type == 0) {
                                        skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer() + " 未收款￥" + getSaleListBean.getBody().getReceive_pay());
                                    } else if (order_type == 1) {
                                        skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer() + " 未付款￥" + getSaleListBean.getBody().getReceive_pay());
                                    }
                                }
                            }
                            tv_account.setText(getSaleListBean.getBody().getAccount_cerdited());
                            skr.setText(getSaleListBean.getBody().getPerson_name());
                            djrq.setText(getSaleListBean.getBody().getList_time());
                            et_car_no.setText(getSaleListBean.getBody().getRemarks());
                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                et_ssje.setText("***");
                                yhje.setText("***");
                                skje.setText("***");
                            } else {
                                et_ssje.setText(getSaleListBean.getBody().getReceive_pay());
                                yhje.setText(getSaleListBean.getBody().getPrefer());
                                skje.setText(getSaleListBean.getBody().getAct_pay());
                            }
                            // A positive order count, such as "3", gives the title 关联订单 with 【3】
                            // beside it. Zero, a negative count or a missing count falls back to
                            // 按单结算 with no suffix. The count is parsed as a double, and only
                            // IOException is caught around it.
                            if (getSaleListBean.getBody().getOrder_num() != null) {
                                if (Double.parseDouble(getSaleListBean.getBody().getOrder_num()) > 0) {
                                    tv_adjs_title.setText("关联订单");
                                    tv_adjs_title2.setText("  【" + getSaleListBean.getBody().getOrder_num() + "】");
                                } else {
                                    tv_adjs_title.setText("按单结算");
                                    tv_adjs_title2.setText("");
                                }
                            } else {
                                tv_adjs_title.setText("按单结算");
                                tv_adjs_title2.setText("");
                            }
                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                tv_adjs.setText("***");
                            } else {
                                tv_adjs.setText(getSaleListBean.getBody().getOrder_price() + "元");
                            }

                            // The server's discount and received amounts become the baseline
                            // strings. suborderjg restarts from the document's price rather than
                            // from a sum of orders.
                            yhje_ = getSaleListBean.getBody().getPrefer();
                            ssje_ = getSaleListBean.getBody().getReceive_pay();

                            suborderjg = "0.0";
                            sumje = "0.0";
                            suborderjg = DoubleUtil.add(suborderjg, getSaleListBean.getBody().getPrice());

                        }
                        // Posted for every reply that has a body, carrying code 5 and the
                        // receive_id so subscribers can refresh the matching item.
                        EventBus.getDefault().post(new RefreshOrderItem(5, receive_id));
                    }
                    initData();
                } catch (IOException e) {
                    e.printStackTrace();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String ex) {
                // On network failure only a toast is shown; the views keep whatever the previous
                // fetch wrote.
                Toast.makeText(DeleteReceiptsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses and drops the popup only if it is showing; a hidden popup keeps its reference.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume adds the forwarding listener once and each pause removes it. The reload here
        // means that returning from another screen shows fresh data.
        myTouchListeners.add(myTouchListener);
        getSaleList(receive_id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created on the first show and reused afterwards. Hiding before any show does
        // nothing.
        if (show) {
            if (mProgressHUD == null)
                mProgressHUD = ProgressHUD.show(this, msg, false);
            else
                mProgressHUD.show();
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    private long upTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Intercepts every touch before the views see it, and always passes it on to the
        // superclass afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
            // upTime is set only when a timer is created, so a DOWN within 1.5 seconds of such a
            // lift always finds a timer to cancel, and the button stays hidden. The initial upTime
            // of 0 makes the gap huge, so the first touch never cancels anything.
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // Only a lift while the button is hidden schedules FloatTask, which slides the button
            // back 1500 ms later.
            if (!isShowFloatImage) {
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A vertical move of more than 10 pixels since the last event hides the button if it
            // is shown. startY is updated on every move, so the threshold applies to each step,
            // not to the whole drag.
            if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                hideFloatImage(moveDistance);
            }
            startY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 显示动画
     *
     * @param x
     */
    private void showFloatImage(int x) {
        // Slides the button from the hidden offset back to a 20-pixel margin. On the right side,
        // the default, it moves from x to -20; when drag_float is "left", it moves from -x to 20.
        // With moveDistance 100 on the right, it moves from 100 to -20 while fading from half to
        // full opacity over 300 ms.
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        int marginLeft = 20;
        String whether = SpUtil.getString(DeleteReceiptsDetailsActivity.this, "drag_float");
        if ("left".equals(whether)) {
            x = -x;
            marginLeft = 20;
        } else {
            marginLeft = -20;
        }
        TranslateAnimation tab = new TranslateAnimation(
                x
                , marginLeft,
                0,
                0);
        tab.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);//初始化Alpha动画
        alphaAnimation.setDuration(300);//设定动画时间
        AnimationSet animationSet = new AnimationSet(true);
        // FillAfter keeps the button at the animation's end offset, because a view animation does
        // not move the view itself.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(tab);
        animationSet.addAnimation(alphaAnimation);
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(animationSet);
        }
    }

    /**
     * 隐藏动画
     *
     * @param x
     */
    private void hideFloatImage(int x) {
        // Mirror of showFloatImage: on the right side it moves from -20 to x, on the left from 20
        // to -x, fading from full to half opacity. With moveDistance 100 on the right, the button
        // ends 100 pixels right of its laid-out place.
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        int marginLeft = -20;
        String whether = SpUtil.getString(DeleteReceiptsDetailsActivity.this, "drag_float");
        if (!"left".equals(whether)) {
            marginLeft = -20;
        } else {
            marginLeft = 20;
            x = -x;
        }
        isShowFloatImage = false;
        TranslateAnimation tab = new TranslateAnimation(marginLeft, x, 0, 0);
        tab.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);//初始化Alpha动画
        alphaAnimation.setDuration(300);//设定动画时间
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(tab);
        animationSet.addAnimation(alphaAnimation);
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(animationSet);
        }
    }

    /**
     * 延时后重新显示悬浮按钮
     */
    class FloatTask extends TimerTask {
        public void run() {
            if (DeleteReceiptsDetailsActivity.this == null) {
                return;
            }
            // The timer runs on its own thread, so the animation is posted to the UI thread, where
            // views may be touched.
            DeleteReceiptsDetailsActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * 布局完成后计算悬浮按钮的移动距离
     */
    private void initTaskView() {
        // Measurements are read only once layout has given the button its position. The listener
        // removes itself after the first pass, so the distance is computed once.
        bt_client_talk_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenWidth = getDisplayMetrics(DeleteReceiptsDetailsActivity.this)[0];
                int viewRight = bt_client_talk_detail.getRight();
                // Gap from the button's right edge to the screen edge, plus half its width. With a
                // 1080-pixel screen, a right edge at 1040 and a width of 120, the result is 40 +
                // 60 = 100, leaving half the button on screen when hidden.
                moveDistance = (screenWidth - viewRight) + bt_client_talk_detail.getWidth() / 2;
                bt_client_talk_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取屏幕的宽高
     *
     * @param context 上下文对象
     * @return 屏幕宽高
     */
    private int[] getDisplayMetrics(Context context) {
        // The context must be an Activity, since it is cast to one to reach the window manager.
        // Index 0 holds the width and index 1 the height, in pixels.
        int[] sizes = new int[2];
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        sizes[0] = dm.widthPixels;
        sizes[1] = dm.heightPixels;
        return sizes;
    }

    @Override
    public void onScroll(int scrollX) {

    }

    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent ev) {
            // Forwards touches reported through MyTouchListener into the activity's own dispatch,
            // so they drive the same float-button logic.
            dispatchTouchEvent(ev);
        }
    }
}
