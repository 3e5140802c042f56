/*
 * Shows one receipt or payment document, loaded by receive_id from getSaleList each time the
 * screen resumes, and lets the user edit its remark and amounts, post it, share it, invite the
 * other party and reopen its linked orders. Intent extras set order_type (0 receipt, 1 payment)
 * and the keys that setLayout uses to relabel the views. getSaleList then fills the views, the
 * amount strings ssje_, yhje_, sumje and adjs, and mData, the list of linked orders. Posting,
 * inviting and sharing all start in checkErpAndPlatPower, whose server check and permission
 * branches lead through ifTestOpenAccount to setSave and the payment-method popup, which hands
 * mData and the amounts to AccountReceivableActivity. Remark and amount edits go through goHint
 * and updateNote, which post the change and reload the document. dispatchTouchEvent slides the
 * floating chat button out while the finger moves and schedules it back 1.5 seconds after the
 * finger lifts.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * getChildView, from CommonPopupWindow.ViewInterface, wires up the payment-method popup that
 * setSave builds. onViewClick registers this activity as the scroll listener of myScrollView after
 * each click it handles.
 */
public class ReceiptsDetailsActivity extends BaseActivity implements CommonPopupWindow.ViewInterface, myTopScrollView.OnScrollListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_show_share)
    ImageView iv_show_share;
    @BindView(R.id.wldw)
    TextView wldw;
    @BindView(R.id.djbh)
    TextView djbh;
    @BindView(R.id.djbh_layout)
    RelativeLayout djbh_layout;
    @BindView(R.id.skr)
    TextView skr;
    @BindView(R.id.djrq)
    TextView djrq;
    @BindView(R.id.et_ssje)
    TextView et_ssje;
    @BindView(R.id.tv_ssje_title)
    TextView tv_ssje_title;
    @BindView(R.id.tv_ssje_unit)
    TextView tv_ssje_unit;
    @BindView(R.id.et_yhje)
    TextView yhje;
    @BindView(R.id.tv_yhje_title)
    TextView tv_yhje_title;
    @BindView(R.id.tv_yhje_unit)
    TextView tv_yhje_unit;
    @BindView(R.id.skxx)
    TextView skxx;
    @BindView(R.id.skje)
    TextView skje;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.et_car_no)
    EditText et_car_no;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    @BindView(R.id.ll_details_new)
    LinearLayout ll_details_new;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.rl_skje)
    RelativeLayout rl_skje;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.tv_adjs)
    TextView tv_adjs;
    @BindView(R.id.tv_adjs_title)
    TextView tv_adjs_title;
    @BindView(R.id.tv_adjs_title2)
    TextView tv_adjs_title2;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.xuanfu)
    LinearLayout title_xian;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.tv_money_people)
    TextView tv_money_people;
    @BindView(R.id.tv_money_info)
    TextView tv_money_info;
    @BindView(R.id.tv_posting)
    TextView tv_posting;
    @BindView(R.id.tv_account_title)
    TextView tv_account_title;
    @BindView(R.id.tv_skxx_title)
    TextView tv_skxx_title;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_money_time)
    TextView tv_money_time;

    /**
     * Loading dialog that getSaleList creates anew on every load. The load callbacks dismiss it,
     * and so do the success path of checkErpAndPlatPower and onDestroy.
     */
    LoadingDialog mDialog;
    private ProgressHUD mProgressHUD;
    /**
     * Last parsed getReceiveInfo response, replaced on every reload. Several click handlers, the
     * share flow and the group-share flow read its body, so they depend on a load having
     * completed. The wldw and rl_djrq handlers skip their work while it or its body is null.
     */
    getReceiveInfoBean getSaleListBean;
    private LoadingDialog loadingDialog;
    private CommonPopupWindow popupWindow;
    /**
     * Orders linked to the document. getSaleList replaces the list with the response's orders,
     * plus any orders passed in json, and sets each order's bcjs value. getChildView turns the
     * list into comma-separated extras, and rl_adjs and setPayments copy it for the screens they
     * open.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * Created on each finger lift while the chat button is hidden, to run FloatTask after 1500 ms.
     * A new touch inside that window cancels it.
     */
    private Timer timer;
    /**
     * The "data" intent extra, a JSON array of orders picked on another screen. When it is
     * non-empty, getSaleList appends these orders to mData, spreads the entered total across them,
     * and skips the branch that fills the detail views from the response.
     */
    private String json;
    private int buypriceTop;
    /**
     * The value stays unchanged (0 by default) when the extra is -1, and becomes 0 when the extra
     * is missing. Value 0 selects the receipt labels and request values 1 or 5. Value 1 selects
     * the payment labels and request values 2 or 6.
     */
    int order_type;//0客户，1供应商类型
    /**
     * Amounts are kept as decimal text and combined with DoubleUtil. ssje_ holds the actual
     * amount, yhje_ the discount, and sumje their sum. The split loop in getSaleList also uses
     * sumje as a running remainder.
     */
    String ssje_ = "0.0", sumje = "0.0", skje_ = "0.0", yhje_ = "0.0", wjkje = "0.0";
    private String id = "";
    private String customer_id = "", customerName = "", u_id = "";
    String receive_id = "";
    String settled_price = "";
    String unsettlement_price = "";
    private String fromSign = "";

    /**
     * Settlement amount, taken from the body's order_price in getSaleList. setSave checks ssje_
     * plus yhje_ against it before offering payment methods.
     */
    private String adjs = "0.0";
    /**
     * Comma-separated order ids, order prices, bcjs values and sale types. getChildView builds
     * them from mData and sends them as extras to AccountReceivableActivity.
     */
    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";
    private boolean isSetFoucusParent = false;//EditText 是否获取焦点
    /**
     * getSaleList fills this from the response only while it is still empty, so the first loaded
     * value is kept across reloads. Value "1" means this side has already posted and only a toast
     * is shown. Value "2" leads to goOtherAccount. Any other value lets setSave run.
     */
    String state = "";//标记过账状态
    private String receive_posting = "";
    private String order_data = "";
    private String isNew = "";
    private String from = "";
    String fromIM = "";
    /**
     * Request code for the date chooser. Its value, 1, is also the request code for
     * CorrelationOrderListActivity, IMActivity and the cash payment screen. onActivityResult
     * therefore handles a result with code 1 in the same branch, whichever screen sent it.
     */
    private static final int JUMP_CHOICE_DATE = 1;
    private String list_type = "";//单据类型
    /**
     * A value of "0" here, or a stationName of "5", makes the amount views show *** instead of the
     * figures, both in setLayout and in getSaleList.
     */
    private String order_price_auth = "";//订单查看权限（0无权限；1有权限）
    private String stationName = "";//岗位

    String order_num = "";
    /**
     * Rebuilt from mData's order ids each time an option in the setPayments popup is chosen, then
     * passed to AgainAccountActivity.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * Filled, together with syje, from any activity result that comes back with resultCode 2 and
     * data. Both are then forwarded unchanged to AccountReceivableActivity by the payment-method
     * options.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    String syje = "";
    /**
     * Running sum of order prices. setLayout builds it from mData, and getSaleList's list-details
     * branch sets it from the body's price.
     */
    String suborderjg = "0.0";
    private PopupWindow pop;
    /**
     * Groups returned by orderShareGroup. onActivityResult indexes this list with the position
     * returned from SelectGroupListActivity under request code 889.
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    /**
     * onResume adds this listener to myTouchListeners and onPause removes it. It forwards each
     * event it receives to dispatchTouchEvent.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    /**
     * Touch coordinates that dispatchTouchEvent records on finger down (x1, y1) and finger up (x2,
     * y2).
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Time of the finger lift that scheduled timer. A finger down less than 1500 ms later cancels
     * that scheduled show.
     */
    private long upTime;
    /**
     * Horizontal distance the chat button slides when it hides or shows. initTaskView sets it as
     * screen width minus the button's right edge plus half its width. For example, with a screen
     * 1080 px wide, a right edge at 1040 and a width of 120, the result is 1080 - 1040 + 60 = 100.
     */
    private int moveDistance;
    /**
     * Y position at the last down or move event. Each move compares against it, so the 10 px hide
     * threshold applies to the distance between successive moves, not the distance from the first
     * touch.
     */
    private float startY;
    private List<String> titles = new ArrayList<>();
    /**
     * True while the chat button is shown. hideFloatImage sets it false and showFloatImage sets it
     * true. A finger lift schedules the show only while it is false, and a move hides the button
     * only while it is true.
     */
    private boolean isShowFloatImage = true;
    /**
     * Must be true for getSaleList to spread the entered total over the merged orders.
     */
    private boolean fp_floag = true;
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * Runs the setup: binds views first, because every later step touches them, then reads the
     * intent extras into fields, wires the remark field, and finally calls setLayout, which
     * depends on order_type and the other extras already being read.
     */
    @Override
    protected void initListener() {
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(ReceiptsDetailsActivity.this);
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        // Non-cancelable dialog that getShareImage shows while the share image is being created.
        // Its ok callback cancels it.
        loadingDialog.setCancelable(false);
        stationName = SpUtil.getString(this, "station");
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        customerName = getIntent().getStringExtra("name");
        customer_id = getIntent().getStringExtra("customer_id");
        u_id = getIntent().getStringExtra("u_id");
        order_data = getIntent().getStringExtra("order_data");
        isNew = getIntent().getStringExtra("isNew");
        from = getIntent().getStringExtra("from");
        fromIM = getIntent().getStringExtra("fromIM");
        fromSign = getIntent().getStringExtra("fromSign");
        order_price_auth = getIntent().getStringExtra("order_price_auth");
        ll_details_new.setVisibility(View.GONE);
        ll_details.setVisibility(View.VISIBLE);
        et_car_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isSetFoucusParent = true;
                } else {
                    isSetFoucusParent = false;
                }
            }
        });
        // When the keyboard's Done action is pressed, the keyboard is hidden and the remark text
        // is sent through goHint with sign 1. Returning true consumes the action. Any other action
        // returns false and keeps the default handling.
        et_car_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏键盘
                    InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im.isActive()) {
                        im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    goHint(v.getText().toString(), 1);
                    return true;
                }
                return false;
            }
        });
        setLayout();
    }

    /**
     * getSaleList calls this after each load. When state is "1" or "2" (already posted by either
     * side), it greys out the posting button and moves focus to the scroll view, pulling it off
     * the remark field.
     */
    @Override
    protected void initData() {
        if ("1".equals(state) || "2".equals(state)) {
            tv_posting.setBackgroundColor(Color.rgb(204, 204, 204));
            tv_posting.setTextColor(Color.rgb(255, 255, 255));
            myScrollView.setFocusable(true);
            myScrollView.requestFocus();
            myScrollView.requestFocusFromTouch();
        }
    }

    /**
     * Relabels titles, hints and the posting button for a receipt (order_type 0) or a payment (1).
     * For any other value the layout's own labels stay. The add menu and share icons are made
     * visible only in the receipt branch. It also reads receive_id, json, id and the settlement
     * extras that later requests use.
     */
    private void setLayout() {
        if (order_type == 0) {//收款单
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
        } else if (order_type == 1) {//付款单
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
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        json = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");

        // Either masking condition replaces the amounts with ***. Otherwise the amounts carried in
        // from the previous screen (skje_again, yhje_again) are shown until getSaleList overwrites
        // them.
        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
            et_ssje.setText("***");
            yhje.setText("***");
        } else {
            et_ssje.setText(getIntent().getStringExtra("skje_again"));
            yhje.setText(getIntent().getStringExtra("yhje_again"));
        }
        // Sums the price of each loaded order with DoubleUtil. For example, orders priced 100 and
        // 50.5 give suborderjg "150.5", which skxx shows unless amounts are masked.
        if (mData != null) {
            suborderjg = "0.0";
            for (ReceiptsDetailsOrdersBean bean : mData) {
                suborderjg = DoubleUtil.add(suborderjg, bean.getOrder_price() + "");
            }
            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                skxx.setText("***");
            } else {
                skxx.setText(suborderjg);
            }
        }


    }

    /**
     * sign 1 is the remark, 2 the actual amount and 3 the discount. An amount edit also sends the
     * other amount as last loaded, so both amounts always go together. Any other sign
     * shows an empty message, and confirming only closes the dialog.
     */
    private void goHint(String details, int sign) {
        // For sign 2 the message depends on order_type, and it stays empty for any order_type
        // other than 0 or 1.
        String msg = "";
        if (sign == 1) {
            msg = "确定更改备注信息吗";
        } else if (sign == 2) {
            if (order_type == 0) {
                msg = "确定更改实收金额吗";
            } else if (order_type == 1) {
                msg = "确定更改实付金额吗";
            }
        } else if (sign == 3) {
            msg = "确定更改优惠金额吗";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, msg, "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // For example, with ssje_ "200" and yhje_ "10", entering a discount of 15 sends
                // updateNote("", "200", "15", 3). Entering an actual amount of 180 instead sends
                // updateNote("", "180", "10", 2).
                if (sign == 1) {
                    updateNote(details, "", "", sign);
                } else if (sign == 2) {
                    updateNote("", details, yhje_, sign);
                } else if (sign == 3) {
                    updateNote("", ssje_, details, sign);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receipts_details_new;
    }

    /**
     * The back key goes to backEvent and the superclass's key handling is skipped, so backEvent
     * alone decides whether the screen closes. Every other key keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Stops any running animation on the chat button first. When isNew is "1", the user is asked
     * whether to post right away. Cancel finishes the screen. Ok starts the posting permission
     * check and leaves the screen open.
     */
    private void backEvent() {
        if (bt_client_talk_detail.getAnimation() != null) {
            bt_client_talk_detail.clearAnimation();
        }
        if ("1".equals(isNew)) {
            CustomBaseDialog dialog = new CustomBaseDialog(ReceiptsDetailsActivity.this, "是否快捷过账？");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                    ReceiptsDetailsActivity.this.finish();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                    checkErpAndPlatPower("1");
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Closes the loading dialog if a load is still showing it when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null)
            mDialog.dismiss();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.bt_client_talk_detail, R.id.tv_posting, R.id.tv_invite, R.id.rl_djrq, R.id.rl_adjs, R.id.iv_menu, R.id.iv_show_share, R.id.iv_order_im,
            R.id.wldw, R.id.et_ssje, R.id.et_yhje})
    public void onViewClick(View view) {
        // Each case returns early after a no-permission toast when the user is both a platform
        // merchant and a platform person. That early return also skips registering the scroll
        // listener at the end of the method.
        switch (view.getId()) {
            case R.id.wldw:
                if (getSaleListBean == null || getSaleListBean.getBody() == null) {
                    break;
                }
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, getSaleListBean.getBody().getCustomer_name());
                knowHintDialog.show();
                break;
            case R.id.iv_menu:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                    return;
                }
                // When the screen was opened with fromIM "other", the menu does not open.
                if (!"other".equals(fromIM)) {
                    OrderDetailsMenuWindow orderDetailsMenuWindow = new OrderDetailsMenuWindow(this);
                    orderDetailsMenuWindow.showPopupWindow(view);
                }
                break;
            case R.id.tv_posting:
                checkErpAndPlatPower("1");
                break;
            case R.id.iv_order_im:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                    return;
                }
                // Rapid repeat taps are filtered out by NoDoubleClickUtils. The group lookup reads
                // the loaded body's id, so it needs getSaleList to have finished.
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(getSaleListBean.getBody().getId());
                }
                break;
            case R.id.iv_show_share:
                checkErpAndPlatPower("4");
                break;
            case R.id.tv_invite:
                checkErpAndPlatPower("3");
                break;
            case R.id.bt_client_talk_detail:
                if (bt_client_talk_detail.getAnimation() != null) {
                    bt_client_talk_detail.clearAnimation();
                }
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(getSaleListBean.getBody().getId());
                }
                break;
            case R.id.tv_againaccount:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                    return;
                }
                if (!"other".equals(fromIM)) {
                    setPayments();
                }
                break;
            // Opens the related-orders screen with copies of the loaded orders, the amounts and
            // the document's state, under request code 1.
            case R.id.rl_adjs:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                    return;
                }
                if (!"other".equals(fromIM)) {
                    if (getSaleListBean.getBody() != null) {
                        list_type = getSaleListBean.getBody().getList_type();
                    }
                    Intent intent1;
                    // Both branches open the same screen. Only a posted document ("1" or "2") also
                    // passes from and list_type.
                    if (!"1".equals(state) && !"2".equals(state)) {
                        intent1 = new Intent(ReceiptsDetailsActivity.this, CorrelationOrderListActivity.class);
                    } else {
                        intent1 = new Intent(ReceiptsDetailsActivity.this, CorrelationOrderListActivity.class);
                        intent1.putExtra("from", from);
                        intent1.putExtra("list_type", list_type);
                    }
                    ArrayList<ReceiptsDetailsOrdersBean> orderList = new ArrayList<>();
                    orderList.clear();
                    if (mData != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            // Each order is copied into a new bean with an empty third field. The
                            // other fields are taken from the loaded order.
                            orderList.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(),
                                    mData.get(i).getOrder_noid(),
                                    "",
                                    mData.get(i).getOrder_price(), mData.get(i).getAct_pay(),
                                    mData.get(i).getOrder_act_pay(),
                                    mData.get(i).getAdd_time(),
                                    mData.get(i).getSale_type()));
                        }
                    }
                    String order_price = "";
                    String act_pay = "";
                    if (getSaleListBean.getBody() != null) {
                        order_price = getSaleListBean.getBody().getOrder_price();
                        act_pay = getSaleListBean.getBody().getAct_pay();
                    }
                    // order_data is a JSON order list from the intent. Every element is appended
                    // to the copied orders unless the first element's id is already among them.
                    // Only that first element's price and act_pay are added to the totals. For
                    // example, an order_price of "300" plus an incoming order priced "50" sends
                    // "350".
                    if (!TextUtils.isEmpty(order_data)) {
                        ArrayList<ReceiptsDetailsOrdersBean> list = new Gson().fromJson(order_data, new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
                        }.getType());
                        ArrayList<String> orderId = new ArrayList<>();
                        for (int i = 0; i < orderList.size(); i++) {
                            orderId.add(orderList.get(i).getOrderid());
                        }
                        if (!orderId.contains(list.get(0).getOrderid())) {
                            orderList.addAll(list);
                            order_price = DoubleUtil.add(order_price, list.get(0).getOrder_price());
                            act_pay = DoubleUtil.add(act_pay, list.get(0).getAct_pay());
                        }
                    }
                    intent1.putExtra("data", new Gson().toJson(orderList));
                    if (getSaleListBean.getBody() != null) {
                        intent1.putExtra("order_price", order_price);
                        intent1.putExtra("act_pay", act_pay);
                    }
                    intent1.putExtra("order_type", order_type);
                    intent1.putExtra("receive_id", getIntent().getStringExtra("receive_id"));
                    intent1.putExtra("state", state);
                    intent1.putExtra("fromsign", "list");
                    intent1.putExtra("sign", "1");
                    intent1.putExtra("ssje_", ssje_);
                    intent1.putExtra("yhje_", yhje_);
                    intent1.putExtra("sumje_", sumje);
                    intent1.putExtra("customer_id", customer_id);
                    intent1.putExtra("order_price", order_price);
                    if (getSaleListBean.getBody() != null) {
                        // This put runs after the earlier "state" extra and replaces it with the
                        // body's own state whenever the body is present.
                        intent1.putExtra("state", getSaleListBean.getBody().getState());
                    }
                    startActivityForResult(intent1, 1);
                }
                break;
            case R.id.rl_djrq:

                // The date chooser receives the list time, creation time, creator and document id.
                // Its result comes back under JUMP_CHOICE_DATE.
                if (getSaleListBean == null || getSaleListBean.getBody() == null) {
                    break;
                }
                Intent intent = new Intent(this, ReceiveChoiceDateActivity.class);
                intent.putExtra("list_time", getSaleListBean.getBody().getList_time());
                intent.putExtra("date", getSaleListBean.getBody().getAdd_time());
                intent.putExtra("make_user_name", getSaleListBean.getBody().getPerson_name());
                intent.putExtra("order_type", order_type);
                intent.putExtra("id", getSaleListBean.getBody().getId());
                intent.putExtra("is_obs", "");
                intent.putExtra("is_posting", "");
                startActivityForResult(intent, JUMP_CHOICE_DATE);
                break;

            case R.id.et_ssje:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                    return;
                }
                // The edit dialog is prefilled with the view's text, which is *** when amounts are
                // masked. A confirmed value then goes through goHint with sign 2. The yhje case
                // below does the same with sign 3.
                OrderDetailEditDialog dialog1 = new OrderDetailEditDialog(this, et_ssje.getText().toString().trim(), "确认", "取消", "实收金额", "元");
                dialog1.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void ok(String s) {
                        dialog1.dismiss();
                        goHint(s, 2);
                    }

                    @Override
                    public void cancel() {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();
                break;
            case R.id.et_yhje:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                    return;
                }
                OrderDetailEditDialog dialog11 = new OrderDetailEditDialog(this, yhje.getText().toString().trim(), "确认", "取消", "优惠金额", "元");
                dialog11.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void ok(String s) {
                        dialog11.dismiss();
                        goHint(s, 3);
                    }

                    @Override
                    public void cancel() {
                        dialog11.dismiss();
                    }
                });
                dialog11.show();
                break;
            default:
                break;
        }
        // Runs after every case that breaks out of the switch. Cases that return early after the
        // no-permission toast skip it.
        myScrollView.setOnScrollListener(this);
    }

    /**
     * 校验ERP对接权限后执行对应操作
     * <p>
     * 1.过账
     * 3.邀请
     * 4.分享
     */
    private void checkErpAndPlatPower(String type) {
        // Posts an empty request. On code 200 the user's role flags pick either a hint dialog or
        // the action for type: "1" posting via ifTestOpenAccount, "4" sharing via getShareImage,
        // "3" invite share. Code 201 shows the server message and an authorization hint. Any other
        // code shows a toast.
        HashMap<String, Object> jsonMap = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://trade.example/api.php/checkErpAndPlatPower", jsonMap, new ResponseCallback<Response>(mContext) {
            @Override
            public void ok(Response responseBean) throws Exception {
                String code = responseBean.getHead().getCode();
                String msg = responseBean.getHead().getMsg();
                if (code.equals("200")) {
                    mDialog.dismiss();
                    //系统连接方式 0-对接服务端  1-中间层 2-自有应用
                    int paramAccess = PermissionUtil.isParamsAccess();
                    // A user who is both platform merchant and platform person gets this dialog
                    // only when posting. For types "3" and "4", isPlatformMerchant is still true,
                    // so the next branch handles them.
                    if ((PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson())
                            && "1".equals(type)) {
                        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "请联系服务端进行相关单据收支操作!");
                        dialog.showOKBtn();
                        dialog.show();
                    } else if (PermissionUtil.isPlatformMerchant() || PermissionUtil.isParamsMiddle()) {
                        // In access modes 0 and 1 the branch only shows hint dialogs:
                        // manager-and-main users get a type-specific one, and everyone else gets a
                        // general one. In other modes the action itself runs.
                        if (paramAccess == 0 || paramAccess == 1) {
                            if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
                                if ("1".equals(type)) {
                                    new KnowHintDialog(mContext, getString(R.string.posting_hint2)).show();
                                } else if ("4".equals(type)) {
                                    if (order_type == 0) {
                                        new KnowHintDialog(mContext, getString(R.string.shoukuan_konw)).show();
                                    } else {
                                        new KnowHintDialog(mContext, getString(R.string.fukuan_konw)).show();
                                    }
                                } else if ("3".equals(type)) {
                                    new KnowHintDialog(mContext, getString(R.string.dell_hint2)).show();
                                }
                            } else {
                                new KnowHintDialog(mContext, getString(R.string.dell_hint1)).show();
                            }
                        } else {
                            if ("1".equals(type)) {
                                ifTestOpenAccount();
                            } else if ("4".equals(type)) {
                                getShareImage();
                            } else if ("3".equals(type)) {
                                if (order_type == 0) {
                                    if (!NoDoubleClickUtils.isFastClick()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("title", getString(R.string.invite_title));
                                        map.put("description", "收款，在移动收款中查看。详情请点击>>");
                                        WechatShareActivity.startActivity(ReceiptsDetailsActivity.this, map);
                                    }
                                } else {
                                    if (!NoDoubleClickUtils.isFastClick()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("title", getString(R.string.invite_title));
                                        map.put("description", "付款，在移动付款中查看。详情请点击>>");
                                        WechatShareActivity.startActivity(ReceiptsDetailsActivity.this, map);
                                    }
                                }
                            }
                        }
                    } else {
                        // For boss-or-main users, any type other than "1" and "4" reaches the
                        // invite share. For example, a type "4" request from a non-platform boss
                        // goes straight to getShareImage.
                        if (PermissionUtil.isBossOrMain()) {
                            if ("1".equals(type)) {
                                ifTestOpenAccount();
                            } else if ("4".equals(type)) {
                                getShareImage();
                            } else {
                                if (order_type == 0) {
                                    if (!NoDoubleClickUtils.isFastClick()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("title", getString(R.string.invite_title));
                                        map.put("description", "收款，在移动收款中查看。详情请点击>>");
                                        WechatShareActivity.startActivity(ReceiptsDetailsActivity.this, map);
                                    }
                                } else {
                                    if (!NoDoubleClickUtils.isFastClick()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("title", getString(R.string.invite_title));
                                        map.put("description", "付款，在移动付款中查看。详情请点击>>");
                                        WechatShareActivity.startActivity(ReceiptsDetailsActivity.this, map);
                                    }
                                }
                            }
                        } else {
                            // Users who are not boss or main only see hints. For type "3" the hint
                            // depends on access mode 0 and on whether the user is an admin.
                            if ("1".equals(type)) {
                                new KnowHintDialog(mContext, getString(R.string.control_hint1)).show();
                            } else if ("4".equals(type)) {
                                if (order_type == 0) {
                                    new KnowHintDialog(mContext, getString(R.string.shoukuan_konw)).show();
                                } else {
                                    new KnowHintDialog(mContext, getString(R.string.fukuan_konw)).show();
                                }
                            } else if ("3".equals(type)) {
                                if (paramAccess == 0) {
                                    if (PermissionUtil.isAdmin()) {
                                        new KnowHintDialog(mContext, getString(R.string.dell_hin3)).show();
                                    } else {
                                        new KnowHintDialog(mContext, getString(R.string.dell_hin2)).show();
                                    }
                                } else {
                                    new KnowHintDialog(mContext, getString(R.string.dell_hint1)).show();
                                }
                            }
                        }

                    }
                } else if (code.equals("201")) {
                    NToast.shortToast(mContext, msg);
                    new KnowHintDialog(mContext, "请联系服务端开启授权!").show();
                } else {
                    NToast.shortToast(mContext, "请先绑定用友");
                }
            }
        });
    }

    /**
     * 弹出分享二维码
     */
    private void getShareImage() {
        // Sends receive_id as list_id to create a share image. On code 200, WechatShareActivity
        // opens with the returned image and template plus the phone and id of the loaded document.
        // Any other code shows the server message.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", receive_id);
        OkManager.getInstance().doPost(this, "https://trade.example/api.php/payListImgCreate", params,
                new ResponseCallback<ReceiveListImgCreateBean>(ReceiptsDetailsActivity.this) {
                    @Override
                    public void ok(ReceiveListImgCreateBean responseBean) throws Exception {
                        loadingDialog.cancel();
                        if (responseBean.getHead().getCode().equals("200")) {
                            String phone = getSaleListBean.getBody().getTel();
                            String orderId = getSaleListBean.getBody().getId();
                            Intent intent = new Intent(ReceiptsDetailsActivity.this, WechatShareActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", order_type);
                            intent.putExtra("share_num", "");
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("position", 0);
                            intent.putExtra("share_type", "receipts");
                            intent.putExtra("image", responseBean.getBody().getUrl());
                            intent.putExtra("templateImg", responseBean.getBody().getTemplateImg());
                            startActivity(intent);

                        } else {
                            NToast.shortToast(ReceiptsDetailsActivity.this, responseBean.getHead().getMsg());
                        }

                    }
                });
    }


    /**
     * 校验是否已开账
     */
    private void ifTestOpenAccount() {
        // user_style is 1 for receipts and 2 for payments. On code 200 the state decides the next
        // step, on 201 the unopened-account dialog appears, and any other code does nothing here.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://trade.example/api.php/ifTestOpenAccount", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response responseBean) throws Exception {
                if (responseBean.getHead().getCode().equals("200")) {
                    if ("1".equals(state)) {
                        NToast.shortToast(ReceiptsDetailsActivity.this, "已收付款过账");
                    } else if ("2".equals(state)) {
                        goOtherAccount();
                    } else {
                        setSave();
                    }
                } else if (responseBean.getHead().getCode().equals("201")) {
                    ifTestOpenAccountDialog(ReceiptsDetailsActivity.this);
                }
            }
        });
    }

    /***查询开账状态*/
    final void checkOpenData(int type) {

        // Status "0" from the server leads to loadButtonStatus. Any other status runs the same
        // state dispatch as ifTestOpenAccount. Errors and failures are ignored.
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://trade.example/api.php/getOpenAccountStatusByOne", jsonMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                OpenStatusBan bean = JsonDataUtil.stringToObject(body, OpenStatusBan.class);
                if (bean.getStatus().equals("0")) {
                    loadButtonStatus(type);
                } else {
                    if ("1".equals(state)) {
                        NToast.shortToast(ReceiptsDetailsActivity.this, "已收付款过账");
                    } else if ("2".equals(state)) {
                        goOtherAccount();
                    } else {
                        setSave();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 按钮权限提示
     */
    private void loadButtonStatus(int type) {
        // Manager-and-main users only get a hint. Everyone else first fetches the account status.
        // Type 1 then leads to the customer receivable screen and any other type to the supplier
        // payable screen, unless open_account_flag is 1, which opens the account settings screen
        // instead.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(mContext, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(mContext, getString(R.string.fukuan_konw)).show();
            }
        } else {
            HashMap<String, Object> jsonMap = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://trade.example/api.php/getOpenAccountStatus", jsonMap, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String body) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(body, AccountStatusBean.class);

                    int open_account_flag = accountStatusBean.getOpen_account_flag();//开账状态
                    if (type == 1) {
                        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    CustomerReceivableActivity.start(mContext, 0);
                                }
                            }
                        });
                    } else {
                        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    SupplierPayableActivity.start(mContext, 0);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onFail(String message) {
                }
            });
        }
    }

    /**
     * 未开账提示弹框
     */
    private void ifTestOpenAccountDialog(Context mContext) {
        // The right button leads to the direct-open confirmation. The left button opens
        // YsYfListActivity, except for stations "6" and "5", which only get a no-permission toast.
        String content = "";
        if (order_type == 0) {
            content = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            content = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(mContext, content,
                "", "输入期初值", "直接开账");
        hintDialog.show();

        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            openAccountDialog(mContext);
        });

        hintDialog.setDialogLeftClick(() -> {
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                NToast.shortToast(mContext, "您无权限查看此模块");
            } else {
                startActivity(new Intent(mContext, YsYfListActivity.class));
            }
        });

    }

    /**
     * 弹出开账弹窗
     */
    private void openAccountDialog(Context mContext) {
        // Confirms the direct account opening and then calls addDirectOpenAccount.
        String content = "";
        if (order_type == 0) {
            content = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            content = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(mContext, content,
                "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            addDirectOpenAccount(mContext);
        });
    }

    /**
     * 直接开账
     */
    private void addDirectOpenAccount(Context mContext) {
        // On code 200 this screen is started again with all current extras copied over. The
        // explicit puts after putExtras overwrite the copied values with the current field values,
        // and the current instance finishes, so the new one loads the document freshly.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(mContext, "https://trade.example/api.php/addDirectOpenAccount  ", params, new ResponseCallback<Response>(mContext) {
            @Override
            public void ok(Response responseBean) throws Exception {
                if (responseBean.getHead().getCode().equals("200")) {
                    Intent intent = new Intent(mContext, ReceiptsDetailsActivity.class);
                    intent.putExtras(ReceiptsDetailsActivity.this.getIntent());
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("name", customerName);
                    intent.putExtra("state", state);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("data", json);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("u_id", u_id);
                    startActivity(intent);
                    finish();
                } else {
                    NToast.shortToast(ReceiptsDetailsActivity.this, responseBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 开账成功提示
     */
    private void openAccountOKHint() {
        if (order_type == 0) {
        }
        // Confirming this dialog runs the same state dispatch as a successful ifTestOpenAccount:
        // "1" shows a toast, "2" goes to goOtherAccount, and anything else goes to setSave.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0",
                "知道了", "", "开账成功！", "1");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                if ("1".equals(state)) {
                    NToast.shortToast(ReceiptsDetailsActivity.this, "已收付款过账");
                } else if ("2".equals(state)) {
                    goOtherAccount();
                } else {
                    setSave();
                }
            }
        });
        dialog.show();

    }

    /**
     * 对方已收/付款 过账
     */
    final void goOtherAccount() {
        // Shown when the other party has already posted. Confirming continues to setSave, and
        // cancelling just closes the dialog.
        String content = "";
        String btn_sure = "";
        if (order_type == 0) {
            content = "该收款单对方已过账";
            btn_sure = "去收款过账";
        } else {
            content = "该付款单对方已过账";
            btn_sure = "去付款过账";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, content, btn_sure, "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                setSave();
            }
        });
        dialog.show();

    }

    /**
     * 校验金额后弹出收付款方式
     */
    final void setSave() {
        // The empty checks read the visible texts, while the range check uses ssje_, yhje_ and
        // adjs. For example, with ssje_ 80, yhje_ 10 and adjs 100, the sum is 90 < 100 and the
        // popup is refused. With a negative ssje_ the sum must not exceed adjs. A zero ssje_ skips
        // both checks.
        if (TextUtils.isEmpty(et_ssje.getText().toString())) {
            NToast.shortToast(this, "请输入实收金额");
            return;
        }
        if (TextUtils.isEmpty(yhje.getText().toString())) {
            NToast.shortToast(this, "请输入优惠金额");
            return;
        }
        if (Double.parseDouble(ssje_) > 0) {
            if (Double.parseDouble(DoubleUtil.add(ssje_, yhje_)) < Double.parseDouble(adjs)) {
                NToast.shortToast(this, "实收金额+优惠金额不能小于结算金额");
                return;
            }
        } else if (Double.parseDouble(ssje_) < 0) {
            if (Double.parseDouble(DoubleUtil.add(ssje_, yhje_)) > Double.parseDouble(adjs)) {// 实收金额+优惠金额
                NToast.shortToast(this, "实收金额+优惠金额不能大于结算金额");
                return;
            }
        }

        // The builder gets this activity as its view listener, so getChildView wires up the
        // inflated payment layout. The popup is shown at the bottom of the window, anchored to
        // tv_posting.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_payment, null);
        CommonPopupWindow.measureWidthAndHeight(contentView);
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.activity_payment)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation(tv_posting, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 查看单据详情
     */

    private void getSaleList(String receive_id) {
        // Fetches the document by receive_id. The callback dismisses the loading dialog, replaces
        // getSaleListBean, and takes one of two paths. With json set, it merges orders and spreads
        // the total. Otherwise it fills every detail view from the response. In both cases it then
        // posts a refresh event and calls initData.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("receive_id", receive_id);
        OkManager.getInstance().doPost("https://trade.example/api.php/getReceiveInfo", jsonMap, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                body.trim();

                mDialog.dismiss();

                try {

                    getSaleListBean = JsonUtils.fromJson(body, getReceiveInfoBean.class);
                    //1.获取订单详情集合
                    if (getSaleListBean.getBody() != null) {
                        customerName = getSaleListBean.getBody().getCustomer_name();
                        wldw.setText(StringUtils.getLimitSubstring(customerName, 12));
                        //2.处理订单详情
                        if (mData != null) {
                            mData.clear();
                        }

                        if (getSaleListBean.getBody().getOrders() != null) {
                            // The response's list replaces mData, so the old list cleared just
                            // above is discarded.
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) getSaleListBean.getBody().getOrders();

                            /*合并页面传入的订单数据*/
                            if (!TextUtils.isEmpty(json)) {
                                // Orders passed in json are appended after the server's orders.
                                // Without json, each order's bcjs simply takes its order_act_pay.
                                ArrayList<ReceiptsDetailsOrdersBean> selectOrderList = new Gson().fromJson(json, new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
                                }.getType());
                                mData.addAll(selectOrderList);
                            } else {
                                for (ReceiptsDetailsOrdersBean bean : mData) {
                                    bean.setBcjs(bean.getOrder_act_pay());
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(json)) {
                            Intent intent = getIntent();
                            String sort_u_id = intent.getStringExtra("data");//传过来的数据
                            if (sort_u_id != null) {
                                // When masked, the views hold ***, so the amounts come from the
                                // response. Otherwise they come from the views, which setLayout
                                // filled from the incoming extras.
                                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                    yhje_ = getSaleListBean.getBody().getPrefer();//优惠金额
                                    ssje_ = getSaleListBean.getBody().getAct_pay();//实收
                                } else {
                                    yhje_ = yhje.getText().toString();//优惠金额
                                    ssje_ = et_ssje.getText().toString();//实收
                                }
                                try {
                                    // A non-numeric amount throws NumberFormatException here, and
                                    // sumje keeps its previous value.
                                    sumje = DoubleUtil.add(ssje_, yhje_);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // Gives each order in turn as much of the total as it can take.
                                // For example, with a total of 150 and orders priced 100 and 80
                                // (act_pay equal to price), the first order gets bcjs 100 and the
                                // remainder becomes 50. The second gets bcjs 50 and the remainder
                                // becomes 0. The check is a text comparison, so only the exact
                                // string "0.0" skips the loop.
                                if (fp_floag && !(sumje).equals("0.0")) {
                                    for (ReceiptsDetailsOrdersBean bean : mData) {
                                        if (Float.parseFloat(DoubleUtil.subtract(sumje + "", bean.getOrder_price() + "")) > 0) {
                                            bean.setBcjs(bean.getOrder_price() + "");
                                            sumje = DoubleUtil.subtract(sumje, bean.getOrder_act_pay());
                                        } else {
                                            bean.setBcjs(sumje);
                                            sumje = "0";
                                        }
                                    }
                                    // The loop used sumje up as a running remainder, so it is
                                    // rebuilt from the two amounts to hold the full total again.
                                    sumje = DoubleUtil.add(ssje_.trim(), yhje_.trim());
                                }
                            }
                        } else {
                            // Without json, the document is opened from a list: for receipts
                            // customer_id is taken from the body's companyid, and every field is
                            // filled from the response.
                            if (order_type == 0) {
                                customer_id = getSaleListBean.getBody().getCompanyid();
                            }
                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                et_ssje.setText("***");
                                yhje.setText("***");
                            } else {
                                et_ssje.setText(getSaleListBean.getBody().getReceive_pay());
                                yhje.setText(getSaleListBean.getBody().getPrefer());
                            }
                            //3.从列表过来
                            //3.1订单编号
                            djbh_layout.setVisibility(View.VISIBLE);
                            djbh.setText(getSaleListBean.getBody().getId());
                            //3.2客商
                            wldw.setText(StringUtils.getLimitSubstring(getSaleListBean.getBody().getCustomer_name(), 12));

                            //3.3订单状态
                            if (TextUtils.isEmpty(state)) {
                                state = getSaleListBean.getBody().getState();
                            }
                            receive_posting = getSaleListBean.getBody().getReceive_posting();
                            // skxx shows the discount plus the paid amount, with wording for "1"
                            // (this side posted), "2" (the other side posted) or not yet posted,
                            // and receipt or payment. Masked users see ***.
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
                            //4.账户与开单人
                            tv_account.setText(getSaleListBean.getBody().getAccount_cerdited());
                            skr.setText(getSaleListBean.getBody().getPerson_name());
                            //5.开单日期
                            djrq.setText(getSaleListBean.getBody().getList_time());
                            //6.备注
                            et_car_no.setText(getSaleListBean.getBody().getRemarks());

                            //7.收款信息
                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                et_ssje.setText("***");
                                yhje.setText("***");
                                skje.setText("***");
                            } else {
                                et_ssje.setText(getSaleListBean.getBody().getReceive_pay());
                                yhje.setText(getSaleListBean.getBody().getPrefer());
                                skje.setText(getSaleListBean.getBody().getAct_pay());
                            }
                            // A numeric order count above 0 is appended to the title in brackets.
                            // A zero, negative or null count shows the plain title.
                            if (getSaleListBean.getBody().getOrder_num() != null) {
                                if (Double.parseDouble(getSaleListBean.getBody().getOrder_num()) > 0) {
                                    tv_adjs_title.setText("结算订单");
                                    tv_adjs_title2.setText("  【" + getSaleListBean.getBody().getOrder_num() + "】");
                                } else {
                                    tv_adjs_title.setText("结算订单");
                                    tv_adjs_title2.setText("");
                                }
                            } else {
                                tv_adjs_title.setText("结算订单");
                                tv_adjs_title2.setText("");
                            }
                            order_num = getSaleListBean.getBody().getOrder_num();
                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                tv_adjs.setText("***");
                            } else {
                                tv_adjs.setText(getSaleListBean.getBody().getOrder_price() + "元");
                            }
                            // These values feed setSave's range check and the amounts goHint pairs
                            // with an edit. sumje is reset here because the split loop does not
                            // run on this path.
                            adjs = getSaleListBean.getBody().getOrder_price();
                            yhje_ = getSaleListBean.getBody().getPrefer();
                            ssje_ = getSaleListBean.getBody().getReceive_pay();
                            suborderjg = "0.0";
                            sumje = "0.0";
                            suborderjg = DoubleUtil.add(suborderjg, getSaleListBean.getBody().getPrice());
                        }

                        // Posted after each load that returned a body, tagged with 5 and
                        // receive_id.
                        EventBus.getDefault().post(new RefreshOrderItem(5, receive_id));
                    }

                    // Called even when the body is null, so the posting button styling follows the
                    // current state.
                    initData();
                } catch (IOException e) {
                    e.printStackTrace();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(ReceiptsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
            }
        });
    }

    /**
     * Sends the remark and both amounts for this document to the server. An empty or null amount
     * becomes "0". For example, a remark edit sends act_price "0" and prefer_price "0" with flag
     * 1.
     */
    private void updateNote(String remarks, String act_price, String prefer_price, int sign) {
        Map<String, Object> params = new HashMap<>();

        if ("".equals(prefer_price) || prefer_price == null) {//优惠金额
            prefer_price = "0";
        }

        if ("".equals(act_price) || act_price == null) {//实收金额
            act_price = "0";
        }
        params.put("receive_id", receive_id);
        params.put("remarks", remarks);
        params.put("prefer_price", prefer_price);
        params.put("act_price", act_price);
        if (order_type == 0) {
            params.put("type", 1);
        } else if (order_type == 1) {
            params.put("type", 2);
        }
        if (sign == 1) {
            params.put("flag", 1);
        }
        // Rejects amounts of opposite sign before any request is made. For example, an act_price
        // of 100 with a prefer_price of -5 is refused. A zero on either side always passes.
        if (Double.parseDouble(act_price) > 0 && Double.parseDouble(prefer_price) < 0) {
            NToast.shortToast(ReceiptsDetailsActivity.this, "收款金额与优惠金额的正负值不一致");
            return;
        } else if (Double.parseDouble(act_price) < 0 && Double.parseDouble(prefer_price) > 0) {
            NToast.shortToast(ReceiptsDetailsActivity.this, "收款金额与优惠金额的正负值不一致");
            return;
        }
        OkManager.getInstance().doPost(this, "https://trade.example/api.php/editExcess", params, new ResponseCallback<Response>(ReceiptsDetailsActivity.this) {
            @Override
            public void ok(Response responseBean) throws Exception {
                if (responseBean.getHead().getCode().equals("200")) {
                    // On success, focus moves to the parent layout, away from the remark field,
                    // and the document is reloaded so the views and amount fields show the
                    // server's values.
                    rl_parent.setFocusable(true);
                    rl_parent.setFocusableInTouchMode(true);
                    rl_parent.requestFocus();
                    NToast.shortToast(getApplication(), responseBean.getHead().getMsg());
                    getSaleList(receive_id);
                } else {
                    NToast.shortToast(getApplication(), responseBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Only the payment layout is handled. The credit option is hidden, the title follows
     * order_type, and the list extras are rebuilt from mData each time the popup is created.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.activity_payment) {

            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            LinearLayout ll_bank = view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);

            if (order_type == 0) {
                tv_payment_title.setText("选择收款方式");
            } else if (order_type == 1) {
                tv_payment_title.setText("选择付款方式");
            }
            ll_guazhang.setVisibility(View.GONE);
            tv_cancel.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> list2 = new ArrayList<>();
            ArrayList<String> list3 = new ArrayList<>();
            ArrayList<String> list4 = new ArrayList<>();
            if (mData != null && mData.size() > 0) {
                for (ReceiptsDetailsOrdersBean bean : mData) {
                    list.add(bean.getOrderid());
                    list2.add(bean.getOrder_price() + "");
                    list3.add(bean.getBcjs() + "");
                    list4.add(bean.getSale_type() + "");
                }
                // String.valueOf gives text like "[11, 12]", and the substring drops the brackets,
                // so the extras hold "11, 12" with a comma and a space between items. An empty
                // mData takes the else branch and sends empty strings.
                String str = String.valueOf(list);//将list转成[ , , , , , ]格式的String
                list_user = str.substring(str.indexOf("[") + 1, str.indexOf("]"));//截取，去掉[ ]
                String str2 = String.valueOf(list2);//将list转成[ , , , , , ]格式的String
                list_user2 = str2.substring(str2.indexOf("[") + 1, str2.indexOf("]"));//截取，去掉[ ]
                String str3 = String.valueOf(list3);//将list转成[ , , , , , ]格式的String
                list_user3 = str3.substring(str3.indexOf("[") + 1, str3.indexOf("]"));//截取，去掉[ ]
                String str4 = String.valueOf(list4);//将list转成[ , , , , , ]格式的String
                list_user4 = str4.substring(str4.indexOf("[") + 1, str4.indexOf("]"));//截取，去掉[ ]
            } else {
                list_user = "";
                list_user2 = "";
                list_user3 = "";
                list_user4 = "";
            }
            // All four payment options close the popup and open AccountReceivableActivity with the
            // same extras. They differ only in type (bank 0, cash 1, alipay 2, wechat 3), which
            // also serves as the request code.
            ll_bank.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("type", 0);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", ssje_);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("order_id", list_user);
                    intent.putExtra("owe_money", list_user2);
                    intent.putExtra("this_money", list_user3);
                    intent.putExtra("sale_type", list_user4);
                    intent.putExtra("accountList", accountList);
                    intent.putExtra("syje", syje);
                    intent.putExtra("from", from);
                    intent.putExtra("fromSign", fromSign);
                    startActivityForResult(intent, 0);
                }
            });
            ll_cash.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("type", 1);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", ssje_);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("order_id", list_user);
                    intent.putExtra("owe_money", list_user2);
                    intent.putExtra("this_money", list_user3);
                    intent.putExtra("sale_type", list_user4);
                    intent.putExtra("accountList", accountList);
                    intent.putExtra("syje", syje);
                    intent.putExtra("from", from);
                    intent.putExtra("fromSign", fromSign);
                    startActivityForResult(intent, 1);

                }
            });
            ll_alipay.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("type", 2);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", ssje_);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("order_id", list_user);
                    intent.putExtra("owe_money", list_user2);
                    intent.putExtra("this_money", list_user3);
                    intent.putExtra("sale_type", list_user4);
                    intent.putExtra("accountList", accountList);
                    intent.putExtra("syje", syje);
                    intent.putExtra("from", from);
                    intent.putExtra("fromSign", fromSign);
                    startActivityForResult(intent, 2);
                }
            });
            ll_wechat.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("type", 3);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", ssje_);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("order_id", list_user);
                    intent.putExtra("owe_money", list_user2);
                    intent.putExtra("this_money", list_user3);
                    intent.putExtra("sale_type", list_user4);
                    intent.putExtra("accountList", accountList);
                    intent.putExtra("syje", syje);
                    intent.putExtra("from", from);
                    intent.putExtra("fromSign", fromSign);
                    startActivityForResult(intent, 3);
                }
            });
        }
    }

    /**
     * Shows a bottom popup with two re-settlement choices and dims the window to half opacity
     * until the popup is dismissed. Both choices open AgainAccountActivity (jsfs 1 or 2) with the
     * current ids and amounts and then finish this screen. Cancel falls through to
     * closePopupWindow.
     */
    private void setPayments() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_againpay, null);//获取布局文件
        final RelativeLayout rl_excess = view.findViewById(R.id.rl_excess);
        final RelativeLayout rl_all = view.findViewById(R.id.rl_all);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//点击空白处时，隐藏掉pop窗口
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lps = getWindow().getAttributes();
            lps.alpha = 1f;
            getWindow().setAttributes(lps);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener l = v -> {
            switch (v.getId()) {
                case R.id.rl_excess:
                    if (orderIdList != null && orderIdList.size() > 0) {
                        orderIdList.clear();
                    }
                    if (mData != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            orderIdList.add(mData.get(i).getOrderid());
                        }
                    }

                    Intent intent = new Intent(ReceiptsDetailsActivity.this, AgainAccountActivity.class);
                    intent.putExtra("jsfs", 1);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("orderIdList", orderIdList);
                    intent.putExtra("skje", skje.getText() + "");
                    intent.putExtra("yhje", yhje.getText() + "");
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("unsettlement_price", unsettlement_price);
                    intent.putExtra("settled_price", settled_price);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.rl_all:
                    if (orderIdList != null && orderIdList.size() > 0) {
                        orderIdList.clear();
                    }
                    if (mData != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            orderIdList.add(mData.get(i).getOrderid());
                        }
                    }

                    Intent intent1 = new Intent(ReceiptsDetailsActivity.this, AgainAccountActivity.class);
                    intent1.putExtra("jsfs", 2);
                    intent1.putExtra("name", customerName);
                    intent1.putExtra("order_type", order_type);
                    intent1.putExtra("orderIdList", orderIdList);
                    intent1.putExtra("skje", skje.getText() + "");
                    intent1.putExtra("yhje", yhje.getText() + "");
                    intent1.putExtra("receive_id", receive_id);
                    intent1.putExtra("unsettlement_price", unsettlement_price);
                    intent1.putExtra("settled_price", settled_price);
                    startActivity(intent1);
                    finish();
                    break;
                default:
                    break;
            }
            closePopupWindow();
        };
        rl_excess.setOnClickListener(l);
        rl_all.setOnClickListener(l);
        tv_cancel.setOnClickListener(l);
    }

    /**
     * Clears pop after dismissing, so later calls do nothing until setPayments creates a new
     * popup.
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
        // Runs for any request code, so any screen that returns resultCode 2 with data replaces
        // accountList and syje.
        if (resultCode == 2 && data != null) {
            accountList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("arrayList");
            syje = data.getStringExtra("syje");
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 119) {

            } else if (requestCode == JUMP_CHOICE_DATE && data != null) {
                String list_time = data.getStringExtra("list_time");//返回的数据
                if (list_time != null) {
                    String id = data.getStringExtra("id");//订单id
                }
            }
        }
        // SelectGroupListActivity returns the chosen order id and list position, and the group at
        // that position in mOrderShareGroupBean is shared to. A missing position means 0.
        if (requestCode == 889 && resultCode == Activity.RESULT_OK && data != null) {
            String orderId = data.getStringExtra("orderId");
            int position = data.getIntExtra("position", 0);
            manualShareSaleOrder(orderId, mOrderShareGroupBean.get(position));
        }
    }

    /**
     * Reloads the document every time the screen comes back to the front, so changes made on
     * screens opened from here show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * The HUD is created once with the first message and reused afterwards, so later messages are
     * not applied to an existing HUD.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }

        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * The buyer and seller ids come from customer_id and the stored user ids, depending on
     * order_type. When exactly one group comes back, the order is shared to it directly. Zero or
     * several groups open the picker under request code 889. Error code 202 leads to the
     * manual-share hint.
     */
    private void orderShareGroup(String orderId) {
        LogUtils.d("-----单据分享获取群列表-----------orderId--", orderId + "");
        showProgress(true);
        Map<String, Object> jsonMap = new HashMap<>();
        if (order_type == 0) {
            jsonMap.put("buyer_id", customer_id);
            jsonMap.put("seller_id", SpUtil.getString(this, "sid"));
            jsonMap.put("order_type", "1");
        } else if (order_type == 1) {
            jsonMap.put("buyer_id", SpUtil.getString(this, "bid"));
            jsonMap.put("seller_id", customer_id);
            jsonMap.put("order_type", "2");
        }
        jsonMap.put("customer_type_id", "");
        jsonMap.put("station", SpUtil.getString(this, "station"));
        OkManager.getInstance()
                .doPost(this, "https://trade.example/api.php/orderShareGroup", jsonMap, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        OrderShareGroupBean.BodyBean orderShareGroupBean = JsonDataUtil.stringToObject(body, OrderShareGroupBean.BodyBean.class);
                        mOrderShareGroupBean = orderShareGroupBean.getDatas();
                        if (mOrderShareGroupBean.size() == 1) {
                            manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0));
                        } else {
                            showProgress(false);
                            Intent intent = new Intent(ReceiptsDetailsActivity.this, SelectGroupListActivity.class);
                            intent.putExtra("orderId", orderId);
                            if (order_type == 0) {
                                intent.putExtra("order_type", 5);
                            } else if (order_type == 1) {
                                intent.putExtra("order_type", 6);
                            }
                            intent.putExtra("orderShareGroupBean", (Serializable) orderShareGroupBean.getDatas());
                            intent.putExtra("customerId", customer_id);
                            intent.putExtra("customerName", customerName);
                            intent.putExtra("u_id", u_id);
                            startActivityForResult(intent, 889);
                        }
                    }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                if (code == 202) {
                    showShareHintDialog(order_type, orderId);
                } else {
                    NToast.shortToast(ReceiptsDetailsActivity.this, message);
                }
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * 显示手动分享提示框
     *
     * @param orderId
     */
    private void showShareHintDialog(int order_type, String orderId) {
        // Confirming opens the user's group list so the order can be shared by hand, with
        // order_type 5 for receipts and 6 for payments.
        CustomBaseDialog dialog = new CustomBaseDialog(ReceiptsDetailsActivity.this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(ReceiptsDetailsActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                if (order_type == 0) {
                    intent.putExtra("order_type", 5);
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 6);
                }
                intent.putExtra("customerId", customer_id);
                intent.putExtra("customerName", customerName);
                intent.putExtra("u_id", u_id);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Builds a dialog listing the groups. Tapping a row unchecks every group, checks that one and
     * stores it in checkGroup, a one-element array so the lambdas can write to it. Confirm shares
     * to the stored group.
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean orderShareGroupBean, String orderId) {
        LogUtils.d("-----显示选择会话组-----------orderId--", orderId + "");
        final Dialog dlg = new Dialog(this);
        List<OrderShareGroupBean.Datas> response = orderShareGroupBean.getDatas();
        OrderShareGroupBean.Datas[] checkGroup = new OrderShareGroupBean.Datas[1];
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView titleTv = view.findViewById(R.id.tv_title);
        TextView tipsTv = view.findViewById(R.id.tv_tips);
        TextView remarkTv = view.findViewById(R.id.tv_remark);
        titleTv.setText("选择会话组");
        tipsTv.setVisibility(View.GONE);
        remarkTv.setVisibility(View.GONE);
        final RecyclerView mRvList = view.findViewById(R.id.tv_list);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        LogUtils.d("-----显示选择会话组-----------response--", response + "");
        OrderShareGroupAdapter mAdapter = new OrderShareGroupAdapter(this, response, R.layout.item_check_class);
        mAdapter.setClickListener(position -> {
            for (OrderShareGroupBean.Datas datas : response) {
                datas.setChecked(false);
            }
            response.get(position).setChecked(true);
            checkGroup[0] = response.get(position);
            mAdapter.setData(response);
        });
        //取消
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dlg.dismiss();
        });
        //确认
        view.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
            LogUtils.d("-----MANUALSHARESALEORDER-----------getId--", checkGroup[0].getId() + "");
            LogUtils.d("-----显示选择会话组--------22---orderId--", orderId + "");
            manualShareSaleOrder(orderId, checkGroup[0]);
            dlg.dismiss();
        });
        mRvList.setAdapter(mAdapter);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(view);
        dlg.show();

        // Stretches the dialog to the full screen width and centers it.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window dialogWindow = dlg.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Fetches the document by orderId, sent as receive_id, and opens IMActivity with the group id
     * and the loaded body. Nothing opens when the body is null, and a parse IOException is only
     * printed.
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas checkGroup) {

        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("receive_id", orderId);
        OkManager.getInstance().doPost("https://trade.example/api.php/getReceiveInfo", jsonMap, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                showProgress(false);
                body.trim();
                try {
                    getReceiveInfoBean saleListBeans = JsonUtils.fromJson(body, getReceiveInfoBean.class);
                    if (saleListBeans.getBody() != null) {
                        Intent intent = new Intent(getApplication(), IMActivity.class);
                        intent.putExtra("order_id", orderId);
                        if (order_type == 0) {
                            intent.putExtra("order_type", "5");
                        } else {
                            intent.putExtra("order_type", "6");
                        }
                        intent.putExtra("groupId", checkGroup.getId());
                        intent.putExtra("orderReceiveBean", saleListBeans.getBody());
                        startActivityForResult(intent, 1);
                        ActivityStackManager.finishActivity();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                showProgress(false);
                Toast.makeText(ReceiptsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lets touches delivered through MyTouchListener go through the same float-button logic as the
     * activity's own touches.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    /**
     * Example: a move of more than 10 px hides the button, a finger lift at time t schedules the
     * show for t + 1500 ms, and a new finger down at t + 800 cancels it. The event is always
     * passed on to the superclass afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();

            //如果在1.5秒内 再次down事件触发
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            //获取手指按下时的Y坐标
            startY = ev.getY();
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();

            //手指抬起时 如果没有显示动画
            if (!isShowFloatImage) {
                //记录手指抬起时的时间
                upTime = System.currentTimeMillis();
                timer = new Timer();
                //延迟1.5秒后触发的任务
                timer.schedule(new FloatTask(), 1500);
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {

            if (Math.abs(startY - ev.getY()) > 10) {
                if (isShowFloatImage) {
                    hideFloatImage(moveDistance);//隐藏
                }
            }

            //保存本次滑动后的Y坐标
            startY = ev.getY();
        }


        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScroll(int scrollY) {
    }

    /**
     * 显示浮窗
     *
     * @param moveDistance
     */
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        /**
         * 侧边浮动动画配置
          */
        TranslateAnimation translateAnimation = null;
        if ("left".equals(SpUtil.getString(this,"drag_float"))) {
            translateAnimation = new TranslateAnimation(-moveDistance, 20, 0, 0);
        }else {
            translateAnimation = new TranslateAnimation(moveDistance, -20, 0, 0);
        }
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (bt_client_talk_detail != null){
            bt_client_talk_detail.startAnimation(animationSet);
        }
    }

    /**
     * 隐藏浮窗
     *
     * @param moveDistance
     */
    private void hideFloatImage(int moveDistance) {
        // Mirrors showFloatImage: on the right side the button slides from -20 to +moveDistance px
        // and fades to 0.5 over 300 ms, then stays there because of fill-after.
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation translateAnimation;
        if ("left".equals(SpUtil.getString(this,"drag_float"))) {
            translateAnimation = new TranslateAnimation(20, -moveDistance, 0, 0);
        }else {
            translateAnimation = new TranslateAnimation(-20, moveDistance, 0, 0);
        }
        isShowFloatImage = false;

        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        alphaAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(animationSet);
        }
    }


    /**
     * Measures the slide distance once, after the button has been laid out and its right edge and
     * width are known. The listener then removes itself so the value is not recomputed on later
     * layouts.
     */
    private void initTaskView() {
        bt_client_talk_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取屏幕像素信息
                moveDistance = getDisplayMetrics(ReceiptsDetailsActivity.this)[0] - bt_client_talk_detail.getRight() + bt_client_talk_detail.getWidth() / 2;
                bt_client_talk_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns the screen width and height in pixels, in that order. The context must be an
     * Activity because of the cast.
     */
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int[] displayPixel = new int[2];
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        displayPixel[0] = screenWidth;
        displayPixel[1] = screenHeight;
        return displayPixel;
    }

    /**
     * Runs on the Timer's background thread, so the show animation is posted to the UI thread,
     * where views may be touched.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {

            if (ReceiptsDetailsActivity.this == null) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * Dropdown menu opened from the add icon. The signature, voucher and re-account entries are
     * always hidden. The permission entry is made visible for main or manager users and otherwise
     * keeps the layout's own visibility. Its click opens OrderPermissionActivity for this order
     * type and closes the menu.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(final Activity context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_orderdetails_menu, null);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout add_signature = view.findViewById(R.id.rl_signature);
            RelativeLayout add_voucher = view.findViewById(R.id.rl_voucher);
            RelativeLayout permission_manage = view.findViewById(R.id.rl_permission);
            RelativeLayout again_account = view.findViewById(R.id.rl_again);

            TextView tv_signature = view.findViewById(R.id.tv_signature);
            TextView tv_voucher = view.findViewById(R.id.tv_voucher);
            add_signature.setVisibility(View.GONE);
            add_voucher.setVisibility(View.GONE);
            again_account.setVisibility(View.GONE);

            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                permission_manage.setVisibility(View.VISIBLE);
                dismiss();
            }
            permission_manage.setOnClickListener(v -> {
                Intent intent = new Intent(context, OrderPermissionActivity.class);
                intent.putExtra("order_type", order_type);
                intent.putExtra("fromSign", "receipts");
                startActivity(intent);
                dismiss();
            });
        }

        /**
         * A second call while the menu is showing closes it instead of opening it again.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            // 以下拉方式显示popupwindow
            if (!this.isShowing()) {
                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }
}
