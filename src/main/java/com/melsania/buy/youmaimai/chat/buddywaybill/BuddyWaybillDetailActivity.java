/*
 * Shows one friend waybill loaded from the server and lets the user edit it, pay it and settle it.
 * onCreate reads the intent extras, and initView sets labels and button states from order_type,
 * need_bind, delivery_type and pay_state. onResume calls initData each time the screen becomes
 * visible, which refills the header fields, the totals and the goods adapter from the response
 * body kept in data. Each edit (remark, pay side, date, freight, piece count, payment, undo
 * delete) posts a request, and most reload through initData when the head code is "200".
 * Settlement is split across calls: the chosen payment type and its result intent are stored in
 * type and intentData, then read by getChildView to build the summary popup and by confirm_sale to
 * build the request.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBuddyWay;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.activity.IDActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomInputAmountDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen built on BasePrintActivity so connectPrint is available. It also receives callbacks from
 * its own scroll view, the goods adapter, CommonPopupWindow and PayResultDialog.
 */
public class BuddyWaybillDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, BuddyWaybillDetailAdapter.OnClickDeleteListener, BuddyWaybillDetailAdapter.OnContentScrollListener
        , CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {


    /**
     * Request codes for child screens. Only Jump_Receive, Jump_Pair and JUMP_CHOICE_DATE lead to a
     * reload. The payment chooser uses codes 0 to 3, which match none of these and so reach the
     * default branch of onActivityResult.
     */
    private static final int Jump_Receive = 135;
    private static final int Jump_Pair = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_WAREHOUSE = 138;


    TextView btnLeft;
    TextView btnStamp;
    /**
     * Header and totals labels, refilled from data by every successful initData; the *_title views
     * are relabelled by order_type and jsr_side.
     */
    TextView tv_buddywaybill_no, tv_buddywaybill_logistics, tv_buddywaybill_name,
            tv_buddywaybill_relevance, tv_buddywaybill_time, tv_buddywaybill_sfyf, tv_buddywaybill_state,
            tv_buddywaybill_sjfh, tv_buddywaybill_hjsl, tv_buddywaybill_hjtj, tv_buddywaybill_hjzl,
            tv_buddywaybill_total_price, tv_buddywaybill_name_title, tv_buddywaybill_relevance_title,
            tv_buddywaybill_sjfh_title, tv_buddywaybill_hjsl_title, tv_buddywaybill_hjtj_title, tv_buddywaybill_hjzl_title,
            tv_xiaoshou_gyssf_title;
    /**
     * Goods rows; each row has its own horizontal scroller that sb_normal keeps aligned with
     * ll_buddywaybill_goods_title.
     */
    RecyclerView recyclerView;
    //商品表头
    LinearLayout ll_bottom, ll_buddywaybill_goods_title, ll_bottom_1, ll_bottom_2;
    CustomHorizontalScrollView horScrollview;
    EditText et_buddywaybill_remark;
    ImageView iv_buddywaybill_pay_state;
    /**
     * The SeekBar drives the horizontal offset of the goods header and of every cached row
     * together.
     */
    SeekBar sb_normal;
    //滑动
    MyScrollView myScrollView;
    RelativeLayout rl_buddywaybill_remark, rl_buddywaybill_logistics;
    LinearLayout rlayout;
    /**
     * Built in initView over goodList; initData later hands it fresh rows and the server's
     * jsr_side through setData.
     */
    private BuddyWaybillDetailAdapter adapter;
    /**
     * Waybill key read from the "delivery_id" extra; it is sent as delivery_id, id or orderId in
     * almost every request.
     */
    private String delivery_id;
    /**
     * Read from the intent and used only to pick btn_left's background: "0" and "1" give orange,
     * "2" gives grey, and any other value leaves the layout default.
     */
    private String pay_state;
    /**
     * order_type 0 means sales and 1 means purchase, and it selects labels, type_group and
     * settlement keys; need_bind 1 shows ll_bottom_2 instead of ll_bottom_1.
     */
    private int order_type, need_bind;
    /**
     * Body of the last successful initData response, and null until one arrives. Click handlers
     * such as btn_left and clickInteract read from it directly.
     */
    private BuddyWaybillDetailBean.Body data;
    /**
     * The same list instance is shared with the adapter; initData clears and refills it rather
     * than replacing it.
     */
    private List<BuddyWaybillDetailBean.Order_goode> goodList = new ArrayList<>();
    private int delivery_type = 0;//0正常，3已删除
    TextView tvTitle, title_left_back;
    RelativeLayout ll_parent;
    /**
     * Compared in confirm_sale for purchases only; the values "0", "3", "5" and "6" add
     * if_receive=2 to the request.
     */
    public String PayFlag;
    ImageView iv_menu;
    /**
     * intentData and type carry the payment result between onActivityResult or onNewIntent and the
     * later calls to getChildView and confirm_sale.
     */
    private Intent intentData;
    private int type;
    /**
     * dialog holds the pay-info summary popup, which is dismissed after a successful settlement;
     * popupWindow is dismissed and cleared in onPause.
     */
    private CommonPopupWindow dialog,popupWindow;//付款选择
    /**
     * shifuPrice takes the loaded total price in initData. confirm_sale may overwrite it with the
     * credit amount, and it is passed on to CashReceiptActivity.
     */
    private String totalPrice = "", shifuPrice = "";//总金额，实付金额
    /**
     * Value of the "type" field in requests: "1" for sales and "2" for purchase; it stays null if
     * order_type is neither 0 nor 1.
     */
    private String type_group;//1:表示是销售，2:表示是采购
    private ProgressHUD mProgressHUD;
    TextView tv_freight_price_title;
    public TextView tv_goods_num_title;
    /**
     * Settling side from the response, "sender" or "receiver", which chooses between the delivered
     * and received labels.
     */
    private String jsr_side;//发货收货  sender 发货  receiver收货
    TextView btn_binding_order;
    private LoadingDialog mDialog;
    private NewDrawPenView mDrawPenView;
    /**
     * print_data receives the body fetched by getPrintData; isPrint set to 1 tells that callback
     * to call connectPrint and then reset the flag to 0.
     */
    BuddyWaybillDetailBean.Body print_data = null;
    int isPrint = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buddy_waybill_detail);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // Each extra is read under one try block, so a failure leaves the later fields at their
        // defaults.
        try {
            if (getIntent().getStringExtra("delivery_id") != null) {
                delivery_id = getIntent().getStringExtra("delivery_id");
            }
            // getIntExtra only returns -1 if the sender stored -1, and in that case order_type
            // keeps its default 0; a missing extra also yields 0.
            if (getIntent().getIntExtra("order_type", 0) != -1) {
                order_type = getIntent().getIntExtra("order_type", 0);
            }
            if (getIntent().getIntExtra("delivery_type", 0) != -1) {
                delivery_type = getIntent().getIntExtra("delivery_type", 0);
            }
            if (getIntent().getStringExtra("pay_state") != null) {
                pay_state = getIntent().getStringExtra("pay_state");
            }
            // need_bind defaults to 0, which shows the normal bottom bar ll_bottom_1.
            need_bind = getIntent().getIntExtra("need_bind", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("---", "-------2-------order_type:" + order_type);
        // initView must come after the extras are read because it branches on order_type,
        // need_bind, delivery_type and pay_state.
        initView();
        // Must follow initView, which is where the adapter it registers on is created.
        setInitListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume, so edits made in child screens that were started
        // without a result still show on return.
        initData();
    }

    private void initView() {
        btnLeft = findViewById(R.id.btn_left);
        btnStamp = findViewById(R.id.btn_stamp);
        tv_buddywaybill_no = findViewById(R.id.tv_buddywaybill_no);
        tv_buddywaybill_logistics = findViewById(R.id.tv_buddywaybill_logistics);
        tv_buddywaybill_name = findViewById(R.id.tv_buddywaybill_name);
        tv_buddywaybill_relevance = findViewById(R.id.tv_buddywaybill_relevance);
        tv_buddywaybill_time = findViewById(R.id.tv_buddywaybill_time);
        tv_buddywaybill_sfyf = findViewById(R.id.tv_buddywaybill_sfyf);
        tv_buddywaybill_state = findViewById(R.id.tv_buddywaybill_state);
        tv_buddywaybill_sjfh = findViewById(R.id.tv_buddywaybill_sjfh);
        tv_buddywaybill_hjsl = findViewById(R.id.tv_buddywaybill_hjsl);
        tv_buddywaybill_hjtj = findViewById(R.id.tv_buddywaybill_hjtj);
        tv_buddywaybill_hjzl = findViewById(R.id.tv_buddywaybill_hjzl);
        tv_buddywaybill_total_price = findViewById(R.id.tv_buddywaybill_total_price);
        tv_buddywaybill_name_title = findViewById(R.id.tv_buddywaybill_name_title);
        tv_buddywaybill_relevance_title = findViewById(R.id.tv_buddywaybill_relevance_title);
        tv_buddywaybill_sjfh_title = findViewById(R.id.tv_buddywaybill_sjfh_title);
        tv_buddywaybill_hjsl_title = findViewById(R.id.tv_buddywaybill_hjsl_title);
        tv_buddywaybill_hjtj_title = findViewById(R.id.tv_buddywaybill_hjtj_title);
        tv_buddywaybill_hjzl_title = findViewById(R.id.tv_buddywaybill_hjzl_title);
        tv_freight_price_title = findViewById(R.id.tv_freight_price_title);
        tv_xiaoshou_gyssf_title = findViewById(R.id.tv_xiaoshou_gyssf_title);
        recyclerView = findViewById(R.id.recyclerView);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_bottom_1 = findViewById(R.id.ll_bottom_1);
        ll_bottom_2 = findViewById(R.id.ll_bottom_2);
        btn_binding_order = findViewById(R.id.btn_binding_order);
        ll_buddywaybill_goods_title = findViewById(R.id.ll_buddywaybill_goods_title);
        horScrollview = findViewById(R.id.hor_scrollview);
        et_buddywaybill_remark = findViewById(R.id.et_buddywaybill_remark);
        myScrollView = findViewById(R.id.scrollview);
        rl_buddywaybill_logistics = findViewById(R.id.rl_buddywaybill_logistics);
        rlayout = findViewById(R.id.rlayout);
        sb_normal = findViewById(R.id.sb_normal);
        ll_parent = findViewById(R.id.ll_parent);
        iv_menu = findViewById(R.id.iv_menu);
        title_left_back = findViewById(R.id.title_left_back);
        rl_buddywaybill_remark = findViewById(R.id.rl_buddywaybill_remark);
        iv_buddywaybill_pay_state = findViewById(R.id.iv_buddywaybill_pay_state);
        tv_goods_num_title = findViewById(R.id.tv_goods_num_title);

        // Sets the customer or supplier captions and type_group together, so labels and request
        // type always agree for order_type 0 and 1.
        if (order_type == 0) {//销售助手

            tv_buddywaybill_name_title.setText("客户");
            tv_buddywaybill_relevance_title.setText("关联销售单");
            type_group = "1";
        } else if (order_type == 1) {//采购助手
            tv_buddywaybill_name_title.setText("供应商");
            tv_buddywaybill_relevance_title.setText("关联采购单");
            type_group = "2";
        }
        // need_bind 1 swaps in the second bottom bar, which holds the link-order button.
        if (need_bind == 1) {//1需要绑定
            ll_bottom_1.setVisibility(View.GONE);
            ll_bottom_2.setVisibility(View.VISIBLE);
        } else {
            ll_bottom_1.setVisibility(View.VISIBLE);
            ll_bottom_2.setVisibility(View.GONE);
        }
        //3已删除
        if (delivery_type == 3) {
            btnLeft.setBackgroundResource(R.color.orange_f5a623);
            btnLeft.setText("撤销删除");
            iv_buddywaybill_pay_state.setVisibility(View.VISIBLE);
            iv_buddywaybill_pay_state.setImageResource(R.mipmap.iv_waybill_delete);
        } else {
            iv_buddywaybill_pay_state.setVisibility(View.GONE);
            if ("0".equals(pay_state)) {
                btnLeft.setBackgroundResource(R.color.orange);
            } else if ("1".equals(pay_state)) {
                btnLeft.setBackgroundResource(R.color.orange);
            } else if ("2".equals(pay_state)) {
                btnLeft.setBackgroundResource(R.color.grey);
            }

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Receives vertical scroll events in onScroll, which has an empty body.
        myScrollView.setOnScrollListener(this);
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //按进度比例计算表头的左边距，使表头随SeekBar移动
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED gives the header's full natural width, even when it
                // is wider than the screen.
                ll_buddywaybill_goods_title.measure(w, h);
                int width = ll_buddywaybill_goods_title.getMeasuredWidth();

                int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                ll_buddywaybill_goods_title.measure(w1, h1);
                // width1 is the SeekBar's measured width, which is the visible track the header is
                // shifted against.
                int width1 = sb_normal.getMeasuredWidth();

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_buddywaybill_goods_title.getLayoutParams();
                // Margin = progress/max × (seekWidth − headerWidth). For example, with max 100,
                // progress 50, seekWidth 600 and headerWidth 1000: 0.5×600 − 1000×50/100 = 300 −
                // 500 = −200, so the header moves 200 px left.
                linearParams.leftMargin = (int) (progress / (sb_normal.getMax() * 1.0) * width1 - (width * (double) progress) / sb_normal.getMax());
                ll_buddywaybill_goods_title.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                //getViewHolderCacheList获得的是所有缓存的ViewHolder
                List<BuddyWaybillDetailAdapter.ViewHolder> viewHolderList = adapter.getViewHolderCacheList();
                if (viewHolderList != null) {
                    int count = viewHolderList.size();
                    for (int i = 0; i < count; i++) {
                        BuddyWaybillDetailAdapter.ViewHolder holder = viewHolderList.get(i);
                        // Scrolling each row to −leftMargin (200 px in the example above) keeps
                        // the row columns under the shifted header.
                        holder.horItemScrollview.scrollTo(-linearParams.leftMargin, 0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        /**
         * 设置点击软键盘完成时候做的操作
         */
        et_buddywaybill_remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's done action saves: it hides the keyboard and posts the whole
                // remark text. Returning true consumes the action; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    updateNote(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // jsr_side is still null here because initData has not run; the real value reaches the
        // adapter later through setData.
        adapter = new BuddyWaybillDetailAdapter(this, goodList, jsr_side);
        recyclerView.setAdapter(adapter);
        // Vertical scrolling is disabled on the list so the enclosing scroll view handles it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Row deletes, taps and name clicks come back to this activity through these listeners.
        adapter.setListener(this);
        adapter.setOnContentScrollListener(this);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("好友运单详情");
    }


    /**
     * The dialog's "1" maps to the receiver and "2" to the sender; any other choice sends nothing.
     */
    private void select_pay_side() {
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(this, "2");
        dialog.show();
        dialog.setListener((confirmed, which) -> {
            if ("1".equals(which)) {
                changePaySide("receiver");
            } else if ("2".equals(which)) {
                changePaySide("sender");
            }
        });
    }

    /**
     * Posts type, delivery_id and pay_side. On "200" it moves focus to ll_parent and shows the
     * server message, but it does not reload, so the pay-side label changes on the next initData.
     */
    private void changePaySide(String which) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type_group);
        map.put("delivery_id", delivery_id);
        map.put("pay_side", which);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/changePaySide", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    ll_parent.setFocusable(true);
                    ll_parent.setFocusableInTouchMode(true);
                    ll_parent.requestFocus();
                    NToast.shortToast(getApplication(), data.getHead().getMsg());

                } else {
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sends notes and id without a type field. On success, focus moves to ll_parent so the remark
     * field loses focus.
     */
    private void updateNote(String replace) {
        Map<String, Object> map = new HashMap<>();
        map.put("notes", replace);
        map.put("id", delivery_id);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/changeDeliveryNotes", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    ll_parent.setFocusable(true);
                    ll_parent.setFocusableInTouchMode(true);
                    ll_parent.requestFocus();
                    NToast.shortToast(getApplication(), data.getHead().getMsg());

                } else {
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * mDialog is created once here and reused; getPrintData dismisses it on failure paths.
     */
    private void initData() {
        if (null == mDialog) {
            mDialog = new LoadingDialog(this, "资源加载中...");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", type_group);
        map.put("delivery_id", delivery_id);

        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/getFriendDeliveryInfo", map, new ResponseCallback<BuddyWaybillDetailBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(BuddyWaybillDetailBean netData) throws Exception {
                // Only a "200" head with a body updates the screen; otherwise the fields and data
                // keep their previous contents.
                if (netData.getHead().getCode().equals("200") && netData.getBody() != null) {
                    data = netData.getBody();
                    tv_buddywaybill_no.setText(null == data.getId() ? "" : data.getId());//单据编号
                    tv_buddywaybill_logistics.setText(data.getCarrier_name());//物流商
                    tv_buddywaybill_name.setText(data.getCustomer_name());//客户或供应商
                    // An empty order id shows the "go link" prompt instead of an id.
                    if ("".equals(data.getOrder_id())) {//关联的订单id
                        tv_buddywaybill_relevance.setText("去关联");
                    } else {
                        tv_buddywaybill_relevance.setText(data.getOrder_id());//关联的订单id
                    }

                    tv_buddywaybill_time.setText(null == data.getList_time() ? "" : data.getList_time());//单据时间
                    tv_buddywaybill_sfyf.setText(data.getPay_side_name());//谁付运费
                    tv_buddywaybill_state.setText(data.getStatus_name());//状态
                    et_buddywaybill_remark.setText(null == data.getNotice() ? "" : data.getNotice());//备注
                    if (TextUtils.isEmpty(data.getAct_total_num() + "")) {
                        tv_buddywaybill_sjfh.setText("0");//实际发货
                    } else {
                        tv_buddywaybill_sjfh.setText(data.getAct_total_num() + "");
                    }

                    if (TextUtils.isEmpty(data.getTotal_goods_num() + "")) {
                        tv_buddywaybill_hjsl.setText("0");//合计数量
                    } else {
                        tv_buddywaybill_hjsl.setText(data.getTotal_goods_num());//合计数量

                    }
                    if (TextUtils.isEmpty(data.getTotal_goods_volume() + "")) {
                        tv_buddywaybill_hjtj.setText("0");//合计体积
                    } else {
                        tv_buddywaybill_hjtj.setText(data.getTotal_goods_volume() + " m³");//合计体积
                    }
                    if (TextUtils.isEmpty(data.getTotal_goods_weight() + "")) {
                        tv_buddywaybill_hjzl.setText("0");//合计重量
                    } else {
                        tv_buddywaybill_hjzl.setText(data.getTotal_goods_weight() + " kg");//合计重量
                    }
                    // shifuPrice is updated only in the branch that shows a price, so the
                    // settlement flow then starts from the loaded total.
                    if (TextUtils.isEmpty(data.getTotal_price() + "")) {
                        tv_buddywaybill_total_price.setText("您可输入运费，但需物流确认。");//合计金额
                        tv_buddywaybill_total_price.setTextColor(ContextCompat.getColor(context, R.color.orange));

                    } else {
                        tv_buddywaybill_total_price.setText("\u00A5 " + data.getTotal_price());//合计金额
                        tv_buddywaybill_total_price.setTextColor(ContextCompat.getColor(context, R.color.gray_4a4a4a));
                        shifuPrice = data.getTotal_price();
                    }
                    // "sender" selects the delivered captions; any other value, including null,
                    // selects the received captions.
                    jsr_side = data.getJsr_side();//结算人是谁，收货还是发货方  sender 发货  receiver收货
                    if (TextUtils.equals("sender", jsr_side)) {
                        tv_buddywaybill_sjfh_title.setText("实际发货");
                        tv_goods_num_title.setText("供应商实发");
                        tv_xiaoshou_gyssf_title.setText("供应商实发");
                    } else {
                        tv_buddywaybill_sjfh_title.setText("实际收货");
                        tv_goods_num_title.setText("客户实发");
                        tv_xiaoshou_gyssf_title.setText("客户实发");
                    }
                    // Clearing and refilling in place keeps the adapter's list reference valid
                    // before setData redraws with the new jsr_side.
                    goodList.clear();
                    goodList.addAll(data.getOrder_goode());

                    adapter.setData(goodList, data.getJsr_side());
                }
            }
        });
    }

    /**
     * 获取打印需要的数据
     */
    private void getPrintData() {
        // Only id is sent here, unlike initData, which also sends type; the response is parsed
        // from raw JSON by JsonUtils.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", delivery_id);
        for (String key : params.keySet()) {
            LogUtils.d("---", "---key:" + key + "-value:" + params.get(key));
        }

        OkManager.getInstance().doPost("https://api.waybill.example/api.php/getFriendDeliveryInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BuddyWaybillDetailBean bean = JsonUtils.fromJson(json, BuddyWaybillDetailBean.class);
                    if (null != bean) {
                        if (bean.getBody() != null) {
                            bean.getBody();
                            print_data = bean.getBody();
                            // Printing happens only when a caller set isPrint to 1 before the
                            // response; the flag is then cleared, so one fetch leads to at most
                            // one print.
                            if (isPrint == 1) {
                                connectPrint();
                                isPrint = 0;
                            }
                        }
                    } else {
                        // A null bean shows the network error; a bean without a body is ignored
                        // silently.
                        NToast.shortToast(BuddyWaybillDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failure hides the loading dialog, shows a toast and logs the message.
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // backEvent finishes the activity after the default back handling.
        backEvent();
    }

    private void backEvent() {
        finish();
    }

    /**
     * One ButterKnife handler covers the title bar, the bottom buttons and the editable rows. On a
     * deleted waybill (delivery_type 3), most edit rows show clickInteract's notice instead of
     * editing.
     */
    @OnClick({R.id.btn_stamp, R.id.rl_buddywaybill_logistics, R.id.iv_menu, R.id.btn_binding_order, R.id.title_left_back,
            R.id.btn_left, R.id.rl_buddywaybill_time, R.id.rl_buddywaybill_sfyf, R.id.tv_buddywaybill_hjsl, R.id.tv_buddywaybill_total_price})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.title_left_back://返回
                backEvent();
                break;
            case R.id.iv_menu://右上角
                // Opens IDActivity with the waybill id as bill_id.
                intent = new Intent(this, IDActivity.class);
                intent.putExtra("bill_id", delivery_id);
                startActivity(intent);
                break;
            case R.id.btn_left://左侧结算按钮
                if (delivery_type == 3) {//撤销删除
                    undoDelete();
                } else {
                    // Empty totals and paid amounts are set to "0" on data so DoubleUtil.subtract
                    // always receives numbers.
                    if (TextUtils.isEmpty(data.getTotal_price())) data.setTotal_price("0");
                    if (TextUtils.isEmpty(data.getAct_pay())) data.setAct_pay("0");
                    // When pay_side is "2", the dialog is pre-filled with the current paid amount
                    // for editing. The entered price may not exceed the total: with a total of
                    // 100, an input of 120 gives 100 − 120 = −20 < 0 and is rejected.
                    if ("2".equals(data.getPay_side())) {//付款方
                        CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillDetailActivity.this,
                                "注：如您已创建对应的费\u2f64单，请及时进\u2f8f修改!", data.getAct_pay(), "确认", "取消","编辑付款金额");
                        dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok(String price) {

                                if (Float.parseFloat(DoubleUtil.subtract(data.getTotal_price(), price)) < 0) {
                                    NToast.shortToast(BuddyWaybillDetailActivity.this, "本次付款金额不能高于总金额");
                                } else {
                                    dialog.dismiss();
                                    payDeliveryPrice(2, price);
                                }
                            }
                        });
                        dialog.show();
                    } else {//总金额-已付金额
                        // Otherwise the limit is the unpaid amount, total − paid. For example, 100
                        // − 30 = 70: an input of 80 gives −10 and is refused, while 70 gives 0 and
                        // is accepted.
                        String unpaid_amount = DoubleUtil.subtract(data.getTotal_price(), data.getAct_pay());// 未付款金额
                        String title = "本单据未付款金额" + ":" + unpaid_amount + "。注意：本次付款金额不能高于此金额";
                        CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillDetailActivity.this, title, "", "确认", "取消","输入付款金额");

                        dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok(String price) {
                                LogUtils.d("unpaid_amount---1----", unpaid_amount);
                                LogUtils.d("price---1----", price);
                                if (Float.parseFloat(DoubleUtil.subtract(unpaid_amount, price)) < 0) {
                                    NToast.shortToast(BuddyWaybillDetailActivity.this, "本次付款金额不能高于未付款金额");
                                } else {
                                    dialog.dismiss();
                                    // which=1 selects the new-payment endpoint in
                                    // payDeliveryPrice; the edit path above passes 2.
                                    payDeliveryPrice(1, price);
                                }
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            case R.id.rl_buddywaybill_logistics:
                if (delivery_type == 3) {
                    clickInteract();
                } else {
                    // For a live waybill, tapping the logistics row goes through
                    // requestPermission.
                    requestPermission();
                }
                break;
            case R.id.rl_buddywaybill_time:
                if (delivery_type == 3) {
                    clickInteract();
                } else {
                    // The date screen returns list_time and id; onActivityResult reloads only when
                    // both are present.
                    intent = new Intent(this, BuddyChoiceDateActivity.class);
                    intent.putExtra("type_group", type_group);
                    intent.putExtra("delivery_id", delivery_id);
                    startActivityForResult(intent, JUMP_CHOICE_DATE);
                }
                break;
            case R.id.rl_buddywaybill_sfyf:
                if (delivery_type == 3) {
                    clickInteract();
                } else {
                    select_pay_side();
                }
                break;
            case R.id.btn_stamp:
                // Gathers owner info for the receipt, then marks isPrint before fetching so the
                // fetch callback prints.
                GetOwnerOtherInfoUtil.ownerOtherInfo();
                btnStamp.setText("打印……");
                isPrint = 1;
                getPrintData();
                break;
            case R.id.btn_binding_order://关联订单
                // Started without a result; the linked order appears through the reload in
                // onResume.
                intent = new Intent(BuddyWaybillDetailActivity.this, SelectCustomerActivity.class);
                intent.putExtra("type_id", "");
                intent.putExtra("order_type", order_type);
                intent.putExtra("delivery_id", delivery_id);
                startActivity(intent);
                break;
            case R.id.tv_buddywaybill_hjsl://合计数量
                if (delivery_type == 3) {
                    clickInteract();
                } else {
                    // 2 opens the piece-count editor and 1 opens the freight editor in
                    // changePriceSum.
                    changePriceSum(2);
                }
                break;
            case R.id.tv_buddywaybill_total_price://合计金额
                if (delivery_type == 3) {
                    clickInteract();
                } else {
                    changePriceSum(1);
                }
                break;
        }
    }

    /**
     * 本次付款
     */
    private void payDeliveryPrice(int which, String price) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        params.put("delivery_id", data.getId());
        params.put("type", type_group);
        String url = 2 == which ? "https://api.waybill.example/api.php/updateActPrice" : "https://api.waybill.example/api.php/payDeliveryPrice";
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean bean) throws Exception {
                if (null != bean.getHead() && "200".equals(bean.getHead().getCode())) {
                    NToast.shortToast(BuddyWaybillDetailActivity.this, bean.getHead().getMsg());
                    initData();

                } else {
                    NToast.shortToast(BuddyWaybillDetailActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 撤销删除
     */
    private void undoDelete() {
        // The request is sent only from ok. delivery_type comes only from the intent, so a
        // successful undo does not change which branch the buttons take on this screen.
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "撤销删除会影响未付款运单的统计，确定要撤销吗？", "注：撤销删除不会重新发起承运，只\u2f64于您内部单据的调整。", "确认", "取消","提示","8");

        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("type", type_group);
                // Uses the loaded body's id, so data must already be set.
                map.put("id", data.getId());

                OkManager.getInstance().doPost(BuddyWaybillDetailActivity.this, "https://api.waybill.example/api.php/repealDel", map, new ResponseCallback<CheckBillStatusBean>(BuddyWaybillDetailActivity.this) {
                    @Override
                    public void ok(CheckBillStatusBean bean) throws Exception {
                        if (null != bean.getHead() && "200".equals(bean.getHead().getCode())) {
                            NToast.shortToast(BuddyWaybillDetailActivity.this, bean.getHead().getMsg());
                            initData();
                        } else {
                            NToast.shortToast(BuddyWaybillDetailActivity.this, bean.getHead().getMsg());
                        }

                    }
                });
            }
        });
        dialog.show();
    }

    private void clickInteract() {
        // Builds the notice text from the loaded customer and carrier names, so it needs data to
        // be set.
        String info = "供应商：" + data.getCustomer_name() + "已中\u2f4c" + data.getCarrier_name() + "天和物流承运，该\n运单系统将标记为「已删除」状态。";
        // A one-button notice; both callbacks just dismiss it.
        final CustomBaseDialog tipDialog = new CustomBaseDialog(BuddyWaybillDetailActivity.this, info, "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * 修改合计运费(1)或合计件数(2)
     */
    private void changePriceSum(int type) {
        // Shared editor for freight (type 1, yuan) and piece count (type 2, pieces); any other
        // type opens the dialog with default texts.
        final Dialog actionSheetDialog = new Dialog(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = (LinearLayout) v.findViewById(R.id.ll_order_name);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);//标题
        final DecimalEditText adjust = (DecimalEditText) v.findViewById(R.id.et_cgcbj);//内容
        TextView tv_unit = (TextView) v.findViewById(R.id.tv_cgcbj_unit);//单位
        Button btn_cancel = (Button) v.findViewById(R.id.btn_cancel);//取消
        Button btn_confirm = (Button) v.findViewById(R.id.btn_confirm);//确定
        ll_order_name.setVisibility(View.GONE);
        if (type == 1) {
            tv_title.setText("修改运单商品总运费");
            tv_unit.setText("¥");
            adjust.setHint("输入对应的金额");
        } else if (type == 2) {
            tv_title.setText("修改运单商品总件数");
            tv_unit.setText("件");
            adjust.setHint("输入对应的数量");
        }
        // Both modes set the same decimal limit on the input.
        adjust.setDecimalEndNumber(3);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionSheetDialog != null && actionSheetDialog.isShowing()) {
                    actionSheetDialog.dismiss();
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionSheetDialog != null && actionSheetDialog.isShowing()) {//金额
                    String amount = StringUtils.getText(adjust);

                    if (type == 1) {

                        // Empty input and exactly "0" are rejected; inputs such as "0.0" or "00"
                        // pass this check.
                        if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
                            NToast.shortToast(context, "请输入对应的总金额");
                            return;
                        }
                        // The input is locked before the request so it cannot be edited while the
                        // dialog closes.
                        adjust.setFocusable(false);
                        adjust.setClickable(false);
                        adjust.setFocusableInTouchMode(false);
                        changePrice(amount);

                        //数量
                    } else if (type == 2) {

                        if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
                            NToast.shortToast(context, "请输入对应的总数量");
                            return;
                        }
                        adjust.setFocusable(false);
                        adjust.setClickable(false);
                        adjust.setFocusableInTouchMode(false);
                        changeNum(amount);

                    }

                    // The dialog closes right after the request is sent, without waiting for the
                    // result.
                    actionSheetDialog.dismiss();
                }
            }
        });

        actionSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        actionSheetDialog.setContentView(v);
        actionSheetDialog.show();

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = actionSheetDialog.getWindow().getAttributes();
        // The dialog is 90% of the display width; on a 1080 px wide display that is 972 px.
        p.width = (int) (d.getWidth() * 0.9);
        actionSheetDialog.getWindow().setGravity(Gravity.CENTER);
        actionSheetDialog.getWindow().setAttributes(p);
    }

    /**
     * 修改运单商品总件数
     */
    private void changeNum(String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", delivery_id);
        map.put("goods_num", money);
        map.put("type", type_group);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/changeDeliveryTotalNum", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    EventBus.getDefault().post(new RefreshBuddyWay(1));
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                    initData();

                } else {
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 修改物流费用
     */
    private void changePrice(String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", delivery_id);
        map.put("total_price", amount);
        map.put("type", type_group);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/changeDeliveryTotalPrice", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                    initData();
                    EventBus.getDefault().post(new RefreshBuddyWay(1));

                } else {
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Created on the thread that builds the activity. Message 0 sets the canvas code to 1 on a
     * later pass of the message loop, after clearing has set it to 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mDrawPenView.setCanvasCode(1);
                    break;
                default:
                    break;
            }

        }
    };


    @Override
    public void delete(int position, String delete_id) {

    }

    @Override
    public void left(int position, String delete_id, String tally) {

    }

    @Override
    public void onScroll(int scrollY) {
    }

    @Override
    public void right(int position, String logistics_id) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A popup left open would outlive the paused screen, so it is dismissed and the reference
        // dropped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onClickLeftBtn() {

    }

    @Override
    public void onClickRightBtn() {

    }

    @Override
    public void onConnected(BluetoothSocket socket, int state) {

    }

    @Override
    public void prompt() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled child screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Results for JUMP_WAREHOUSE and for code 119 are accepted but do nothing.
                case BuddyWaybillDetailActivity.JUMP_WAREHOUSE:
                    break;
                case Jump_Receive:
                    initData();
                    break;
                case Jump_Pair:
                    initData();
                    break;
                case JUMP_CHOICE_DATE:
                    // setResult(RESULT_OK) lets whoever opened this screen know the waybill date
                    // changed.
                    if (null != data && null != data.getStringExtra("list_time") && null != data.getStringExtra("id")) {
                        setResult(RESULT_OK);
                        initData();
                    }
                    break;
                case 119:
                    break;
                default:
                    // Any other code is taken as the payment type. For example, code 1 from the
                    // cash option stores type 1 and keeps the result intent for later.
                    type = requestCode;
                    intentData = data;
                    if (order_type == 0) {
                        // The layout is inflated once only to measure its height; the builder
                        // inflates its own copy and uses that height.
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                        //1.测量view
                        CommonPopupWindow.measureWidthAndHeight(contentView);
                        //创建popuwindows
                        dialog = new CommonPopupWindow.Builder(this)
                                .setView(R.layout.dialog_pay_info)

                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight())

                                .setBackGroundLevel(0.5f)
                                .setAnimationStyle(R.style.Dialog)
                                //设置ViewComponent监听器
                                .setViewOnclickListener(BuddyWaybillDetailActivity.this)
                                .create();
                        dialog.showAtLocation(ll_parent, Gravity.CENTER, 0, 0);
                    } else if (order_type == 1) {
                        // Purchases settle at once without the summary popup; other order_type
                        // values do nothing.
                        confirm(false);
                    }
                    break;
            }

        }

    }

    /**
     * 从新的Intent中读取付款方式并提交结算
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "type" extra yields -1, and then confirm_sale adds no pay_type.
        type = intent.getIntExtra("type", -1);
        intentData = intent;
        confirm(false);
    }

    /**
     * The argument chooses whether a successful save also fetches and prints.
     */
    private void confirm(boolean isPrint) {
        confirm_sale(isPrint);
    }


    /**
     * 保存结算单
     */
    private void confirm_sale(boolean stamp) {//0银行卡,1现金，2支付宝，3微信

        // act_pay and active_pay both come from the "shishou" extra; every path fills active_pay.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("act_pay", intentData.getStringExtra("shishou"));


        if (order_type == 0) { //销售
            if (intentData.getStringExtra("receive_remark") != null) {
                map.put("receive_remark", intentData.getStringExtra("receive_remark"));//定金描述
            }
        } else if (order_type == 1) { //采购
            if (intentData.getStringExtra("buyer_mark") != null) {
                map.put("buyer_mark", intentData.getStringExtra("buyer_mark"));//采购备注
            }
        }

        //转账，取银行信息
        if (type == 0) {
            // Bank transfer requires a "bank" Serializable extra. Sales send the seller account
            // keys (s*) and purchases the buyer account keys (b*).
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");

            if (order_type == 0) {
                map.put("sAccountName", bank.getAccount_name());
                map.put("sAccountNum", bank.getAccount_num());
                map.put("sAccountBank", bank.getAccount_bank());

            } else if (order_type == 1) {//买家信息
                map.put("bAccountName", bank.getAccount_name());
                map.put("bAccountNum", bank.getAccount_num());
                map.put("bAccountBank", bank.getAccount_bank());
                map.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
            }
            map.put("account_code", intentData.getStringExtra("accountCode"));
            // Bank, cash, Alipay and WeChat all send account_code; bank and cash also drop
            // receive_remark.
            map.remove("receive_remark");
            map.put("pay_type", "银行卡");

        }

        //如果收字为现金
        if (type == 1) {
            // Cash also sends the tendered amount and the change; the change defaults to 0 when
            // the extra is absent.
            map.put("active_pay", intentData.getStringExtra("shishou"));//实际支付

            map.put("moneyPay", intentData.getStringExtra("shoukuan"));//现金付款
            map.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));//找零金额
            map.put("pay_type", "现金");

            map.remove("receive_remark");
            map.put("account_code", intentData.getStringExtra("accountCode"));
            // For purchases, cash and Alipay blank all five buyer account fields; WeChat blanks
            // only the three b* name, number and bank fields.
            if (order_type == 1) {
                map.put("bAccountName", "");
                map.put("bAccountNum", "");
                map.put("bAccountBank", "");
                map.put("b_account_code", "");
                map.put("b_account_id", "");
            }

        } else {
            map.put("active_pay", intentData.getStringExtra("shishou"));//实际支付
        }
        //如果收字为支付宝
        if (type == 2) {
            map.put("pay_type", "支付宝");
            map.put("account_code", intentData.getStringExtra("accountCode"));
            if (order_type == 1) {
                map.put("bAccountName", "");
                map.put("bAccountNum", "");
                map.put("bAccountBank", "");
                map.put("b_account_code", "");
                map.put("b_account_id", "");
            }

        }
        //如果收字为微信
        if (type == 3) {
            map.put("pay_type", "微信");
            map.put("account_code", intentData.getStringExtra("accountCode"));

            if (order_type == 1) {
                map.put("bAccountName", "");
                map.put("bAccountNum", "");
                map.put("bAccountBank", "");
            }
        }

        if (order_type == 0) {
            //如果赊账金额不为0，增加赊账金额
            if (intentData.getDoubleExtra("guazhang", -1) > 0) {
                map.put("debt_pay", intentData.getDoubleExtra("guazhang", -1));
                shifuPrice = "" + intentData.getDoubleExtra("guazhang", -1);//实际支付

            }

            map.put("should_pay", shifuPrice);//应收款
            map.put("order_type", "2");
        } else if (order_type == 1) {

            // The listed PayFlag values mark the purchase with if_receive=2; other values omit the
            // key.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                map.put("if_receive", 2);
            }
            map.put("order_type", "1");

        }
        // The waybill id is sent as orderId, together with the coupon value from the "youhui"
        // extra.
        map.put("orderId", delivery_id);
        map.put("prefer", intentData.getStringExtra("youhui"));//优惠券

        // url stays "" when order_type is neither 0 nor 1.
        String url = "";
        if (order_type == 0) {
            map.put("account_id", intentData.getStringExtra("account_id"));
            url = "https://api.waybill.example/api.php/saleReturnPriceBack";
        } else if (order_type == 1) {
            map.put("account_id", intentData.getStringExtra("account_id"));
            url = "https://api.waybill.example/api.php/purchaseReturnPriceBack";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData bean) throws Exception {
                // Success closes the summary popup, optionally prints, marks the result OK for the
                // caller and reloads the waybill.
                if (bean.getHead().getCode().equals("200")) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (stamp) {
                        getPrintData();
                        isPrint = 1;
                    }
                    setResult(RESULT_OK);
                    NToast.shortToast(BuddyWaybillDetailActivity.this, bean.getHead().getMsg());
                    initData();
                } else {
                    NToast.shortToast(BuddyWaybillDetailActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getChildView(View view, int layoutResId) {

        switch (layoutResId) {

            // Payment chooser: each option opens CashReceiptActivity with a request code equal to
            // its type (0 bank, 1 cash, 2 Alipay, 3 WeChat), so onActivityResult's default branch
            // maps the result back to that type.
            case R.layout.activity_payment:
                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                LinearLayout ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
                LinearLayout ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
                LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
                LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
                LinearLayout ll_guazhang = (LinearLayout) view.findViewById(R.id.ll_guazhang);
                TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);

                // Credit is hidden as a choice here, yet confirm_sale still sends debt_pay if the
                // result carries guazhang.
                ll_guazhang.setVisibility(View.GONE);//隐藏赊账


                if (order_type == 0) {
                    tv_payment_title.setText("选择退款方式");
                } else if (order_type == 1) {
                    tv_payment_title.setText("选择收款方式");
                }

                // An empty paid amount falls back to totalPrice before the amounts are passed on.
                if (TextUtils.isEmpty(shifuPrice)) {
                    shifuPrice = totalPrice;
                }
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                ll_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each option acts only while popupWindow is set; it closes the popup
                        // before starting the receipt screen.
                        if (popupWindow != null) {
                            popupWindow.dismiss();

                            Intent intent = new Intent(BuddyWaybillDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            BuddyWaybillDetailActivity.this.startActivityForResult(intent, 0);
                        }
                    }
                });
                ll_cash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();

                            Intent intent = new Intent(BuddyWaybillDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            BuddyWaybillDetailActivity.this.startActivityForResult(intent, 1);
                        }
                    }
                });
                ll_alipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();

                            // Only the Alipay and WeChat options also pass the waybill id.
                            Intent intent = new Intent(BuddyWaybillDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("id", delivery_id);
                            intent.putExtra("order_type", order_type);
                            BuddyWaybillDetailActivity.this.startActivityForResult(intent, 2);
                        }
                    }
                });
                ll_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();

                            Intent intent = new Intent(BuddyWaybillDetailActivity.this, CashReceiptActivity.class);
                            intent.putExtra("type", 3);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("id", delivery_id);
                            intent.putExtra("order_type", order_type);
                            BuddyWaybillDetailActivity.this.startActivityForResult(intent, 3);
                        }
                    }
                });
                break;
            // Signature pad: isDraw is reset so tv_ok can tell whether anything was drawn since
            // the pad opened.
            case R.layout.activity_paint:
                TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
                mDrawPenView = (NewDrawPenView) view.findViewById(R.id.draw_pen_view);
                TextView tv_clear_canvas = (TextView) view.findViewById(R.id.tv_clear_canvas);

                BasePenExtend.isDraw = false;//是否有动作

                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bitmap bitmap = mDrawPenView.getBitmap();
                        LogUtils.d("----", BasePenExtend.isDraw + "");
                        // A signature is accepted only when a bitmap exists and a stroke was made;
                        // the Base64 result is only logged.
                        if (bitmap != null && BasePenExtend.isDraw) {
                            String base = imgToBase64(bitmap);
                            LogUtils.d("--base64--", base);
                        } else {
                            NToast.shortToast(BuddyWaybillDetailActivity.this, "需要一个签名");
                        }
                    }
                });

                tv_clear_canvas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//清除画板
                        BasePenExtend.isDraw = false;

                        // Sets code 0 now; the queued handler message then sets 1 afterwards.
                        mDrawPenView.setCanvasCode(0);
                        mHandler.obtainMessage(0).sendToTarget();

                    }
                });
                break;

            // Summary popup for the stored payment result; titles read as refund for sales and as
            // receipt for purchases.
            case R.layout.dialog_pay_info:
                TextView tv_type_title = (TextView) view.findViewById(R.id.tv_type_title);
                TextView tv_bank_title = (TextView) view.findViewById(R.id.tv_bank_title);
                TextView tv_shoukuan_title = (TextView) view.findViewById(R.id.tv_shoukuan_title);
                TextView tv_shishou_title = (TextView) view.findViewById(R.id.tv_shishou_title);
                if (order_type == 0) {
                    tv_type_title.setText("退款方式");
                    tv_bank_title.setText("退款账号");
                    tv_shoukuan_title.setText("退款金额");
                    tv_shishou_title.setText("实退金额");
                } else if (order_type == 1) {
                    tv_type_title.setText("收款方式");
                    tv_bank_title.setText("收款账号");
                    tv_shoukuan_title.setText("收款金额");
                    tv_shishou_title.setText("实收金额");
                }
                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
                TextView tv_bank = (TextView) view.findViewById(R.id.tv_bank);
                RelativeLayout rl_bank = (RelativeLayout) view.findViewById(R.id.rl_bank);
                TextView tv_shoukuan = (TextView) view.findViewById(R.id.tv_shoukuan);
                RelativeLayout rl_shoukuan = (RelativeLayout) view.findViewById(R.id.rl_shoukuan);
                TextView tv_shishou = (TextView) view.findViewById(R.id.tv_shishou);

                RelativeLayout rl_zhaoling = (RelativeLayout) view.findViewById(R.id.rl_zhaoling);
                TextView tv_zhaoling = (TextView) view.findViewById(R.id.tv_zhaoling);

                TextView tv_youhui = (TextView) view.findViewById(R.id.tv_youhui);
                TextView tv_order = (TextView) view.findViewById(R.id.tv_order);

                TextView btn_left = (TextView) view.findViewById(R.id.btn_left);
                TextView btn_stamp = (TextView) view.findViewById(R.id.btn_stamp);
                iv_close.setOnClickListener(view12 -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                // type selects the rows shown: bank details for 0, tendered amount and change for
                // 1, amounts only for 2 and 3.
                switch (type) {
                    case 0:
                        rl_bank.setVisibility(View.VISIBLE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tv_type.setText("银行汇款");

                        if (null != intentData) {
                            // Bank mode needs the "bank" extra; the account number, name and bank
                            // go on separate lines.
                            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
                            String bankStr = bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank();
                            tv_bank.setText(bankStr);
                            tv_shishou.setText(intentData.getStringExtra("shishouStr"));
                            tv_youhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 1:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.VISIBLE);
                        rl_zhaoling.setVisibility(View.VISIBLE);
                        tv_type.setText("现金");
                        if (null != intentData) {
                            tv_shoukuan.setText("￥" + StringUtils.transTwoDouble2(intentData.getStringExtra("shoukuan")));
                            tv_shishou.setText(intentData.getStringExtra("shishouStr"));

                            // A change of exactly 0 shows "￥0"; other values are formatted by
                            // StringUtils.transTwoDouble2.
                            if(intentData.getDoubleExtra("zhaoling", 0)==0){
                                tv_zhaoling.setText("￥" + "0");
                            }else {
                                tv_zhaoling.setText("￥" + StringUtils.transTwoDouble2(intentData.getDoubleExtra("zhaoling", 0) + ""));
                            }

                            tv_youhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 2:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tv_type.setText("支付宝");
                        if (null != intentData) {
                            tv_shishou.setText(intentData.getStringExtra("shishouStr"));
                            tv_youhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 3:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tv_type.setText("微信");
                        if (null != intentData) {
                            tv_shishou.setText(intentData.getStringExtra("shishouStr"));
                            tv_youhui.setText(intentData.getStringExtra("youhui"));
                            tv_order.setText(intentData.getStringExtra("order"));

                        }

                        break;
                }
                btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //保存售单(只保存，不打印)

                        if (SpUtil.getBoolean(BuddyWaybillDetailActivity.this, "autoPrint", false)) {
                            btn_stamp.performClick();
                        } else {

                            confirm(false);
                        }
                        // Both buttons are greyed and made unclickable, so the popup cannot send a
                        // settlement twice.
                        btn_left.setBackgroundColor(getResources().getColor(R.color.grey));
                        btn_left.setClickable(false);
                        btn_left.setFocusable(false);
                        btn_stamp.setBackgroundColor(getResources().getColor(R.color.grey));
                        btn_stamp.setClickable(false);
                        btn_stamp.setFocusable(false);
                    }
                });
                btn_stamp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //判断有蓝牙没
                        if (TextUtils.isEmpty(SpUtil.getString(BuddyWaybillDetailActivity.this, "blueToothName"))) {

                            Intent intent = new Intent(BuddyWaybillDetailActivity.this, PersonSettingActivity.class);
                            intent.putExtra("print_num", "");
                            intent.putExtra("print_mode", "");
                            startActivityForResult(intent, 123);

                        } else {

                            btnStamp.setText("打印……");
                            confirm(true);
                        }
                        btn_left.setBackgroundColor(getResources().getColor(R.color.grey));
                        btn_left.setClickable(false);
                        btn_left.setFocusable(false);
                        btn_stamp.setBackgroundColor(getResources().getColor(R.color.grey));
                        btn_stamp.setClickable(false);
                        btn_stamp.setFocusable(false);
                    }
                });

                break;


        }

    }

    /**
     * Adapter callback that shows a full goods name in a dialog with a bottom animation.
     */
    @Override
    public void name(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BuddyWaybillDetailActivity.this);
        View view = getLayoutInflater().inflate(R.layout.goods_name, null);
        builder.setView(view);
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        final AlertDialog dialog = builder.create();
        tv_detail.setText(name);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();

    }

    /**
     * 将图片转换成Base64编码的字符串
     */
    public static @Nullable String imgToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Public entry point that moves focus to ll_parent and reloads.
     */
    public void setFocusParent() {
        ll_parent.setFocusable(true);
        ll_parent.setFocusableInTouchMode(true);
        ll_parent.requestFocus();
        initData();
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, this.getString(R.string.loading));
    }

    /**
     * One ProgressHUD is created on first use and reused afterwards; hiding does nothing until one
     * exists.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (null == mProgressHUD) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else if (null != mProgressHUD) {
            mProgressHUD.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 handles the phone permission; other codes go to the base class.
        switch (requestCode) {
            case 100:
                //如果用户选择通过
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    //如果用户未选择通过
                    Toast.makeText(this, "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void requestPermission() {
        callPhone();
    }

    private void callPhone() {
    }

    private void setInitListener() {
        adapter.setOnItemClickListener((itemView, position, which, value) -> {
        });
    }
}
