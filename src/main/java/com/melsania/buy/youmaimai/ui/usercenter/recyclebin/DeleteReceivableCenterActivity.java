/*
 * Shows a paged, filterable list of receipt bills (order_type 0) or payment bills (order_type 1)
 * and lets the user switch between the two lists, page through time periods and open a bill's
 * details. Every filter change ends in refreshOrLoadmore, which picks the active side's date mode,
 * state, counterpart and time range and hands them to getData, whose list request always carries
 * del=1. The two sides keep separate copies of nearly every filter field, and showTime or
 * showTimePurchase holds the offset in days, weeks or months from the current period. Horizontal
 * swipes caught in dispatchTouchEvent shift that offset, recompute the range and reload after a
 * slide animation, while vertical movement hides the floating bt_new button and a Timer brings it
 * back. The classification strip (rv_sort) and the cached customer and supplier lists are fetched
 * from the server and feed the type_id and customer filters.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.book.receivable.CorrelationOrderListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillsListAdapter;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareSalePayActivity;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReceiveFilterWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity behind the bill list; it also acts as the popup view callback for CommonPopupWindow,
 * and most of its fields come in sales/purchase pairs that only the current order_type reads or
 * writes.
 */
public class DeleteReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    private static final String TAG = DeleteReceivableCenterActivity.class.getSimpleName();
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    /**
     * Pull-to-refresh container: a pull resets page to 1 and a load-more increments page, and both
     * go through refreshOrLoadmore. Every path through refreshOrLoadmore ends with finishRefresh
     * or finishLoadMore, except when a request fails.
     */
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.tv_pr_title)
    TextView tv_pr_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    /**
     * Request code compared in onActivityResult; a RESULT_OK reply for it reloads the list from
     * page 1 with the current filters.
     */
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_RECEIVA = 143;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;


    @BindView(R.id.bt_new)
    Button bt_new;


    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.tv_create)
    TextView tv_create;

    /**
     * 0:销售 / 1：采购
     */
    private int order_type = 0;
    private CommonPopupWindow popupWindow;
    private QrConfig qrConfig;    // 二维码配置
    /**
     * Set when the scanner is launched and cleared again in onResume, so it is true only while the
     * scan screen is up.
     */
    private boolean isQrCode = false;
    /**
     * Holds the text of the last scanned code; setSaoYiSao stores it and then reloads page 1.
     */
    private String order_id = "";
    private String customName = "";
    private String supName = "";
    /**
     * Backing list for the bill adapter, indexed by the same positions the adapter reports on
     * click. A refresh in getData replaces this reference with the server's list rather than
     * refilling it, so setData must pass the new list to the adapter afterwards.
     */
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<GetReceiveListBean.BodyBean.DatasBean>();
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * 1-based page number sent to the server; every filter, tab or date change resets it to 1
     * before reloading, and only onLoadMore increments it.
     */
    private int page = 1;

    /**
     * Page size sent as "per"; with page 3 the server is asked for the third batch of 10 bills.
     */
    private int per = 10;

    String userid = "";
    String sup_id = "";
    String customer_id = "";

    private LoadingDialog loadingDialog;

    /**
     * Request code compared in onActivityResult; like JUMP_DETAIL, a RESULT_OK reply reloads the
     * first page.
     */
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;

    ReceiveBillsListAdapter mReceiveBillsListAdapter;
    /**
     * Sales-side date mode: 0 day, 1 week, 2 month, 3 free range from the filter window.
     * dateTypePurchase plays the same role for the purchase side, and refreshOrLoadmore picks the
     * state, counterpart and time fields matching it.
     */
    private int dateType;

    //交叉
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;


    //实时
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    /**
     * Sales-side range in milliseconds, from midnight at the start of the period to midnight just
     * after it. getOldDate, getSpecifiedDayDate, getTimeOfWeekStart and getMonth overwrite it as a
     * side effect; the *Purchase pair plays the same role for order_type 1.
     */
    private long startTime;
    private long endTime;

    private long startTimePurchase;
    private long endTimePurchase;
    /**
     * Time of the last touch-up that scheduled the float-button task; a new touch-down within 1500
     * ms of it cancels that task.
     */
    private long upTime;


    /**
     * Stamp values returned by the filter window for each date mode and side; they are stored next
     * to the matching state and passed on to getData.
     */
    private int weekStamp;
    private int weekStampPurchase;
    private int monthStamp;
    private int monthStampPurchase;
    private int freeStamp;
    private int freeStampPurchase;
    private int dayStamp;
    private int dayStampPurchase;

    /**
     * Timer that shows the floating button 1500 ms after a finger lifts; a fresh Timer is created
     * on each qualifying touch-up and cancelled by a quick next touch-down.
     */
    private Timer timer;

    /**
     * True while the ll_select panel is open; every mode switch resets it to false and hides the
     * panel.
     */
    private boolean isShow = false;
    /**
     * Tracks whether the week/month header (rl_weekmonth) or the day row (ll_time) is showing;
     * iv_weekmonth_back flips it.
     */
    private boolean isShowSwitch = false;
    /**
     * True after a specific day was picked from the calendar or the date dialog; choosing a tab or
     * stepping with a swipe resets it to false.
     */
    private boolean isShowQHData = false;


    private String dataSubString = "";
    private String tvRealtime_ago = "";

    //日历
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Today's date formatted as yyyy年MM月dd日. The calendar listener takes it as the base when it
     * works out how many days a picked date lies from today.
     */
    public String cunDate = "";
    private String qhData = "";

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    @BindView(R.id.tv_info)
    TextView tv_info;


    private String customerName = "";


    private String totalPrice;
    String key = "";
    @BindColor(R.color.white)
    int whiteText;

    private String is_excess = "";

    /**
     * Free-range state filter; 1002 means getData sends no "state" field, and the filter window
     * overwrites the value.
     */
    private int freeState = 1002;
    /**
     * Free-range bounds in milliseconds; 0 means no range has been chosen, and refreshOrLoadmore
     * then clears the list instead of sending a request. The end is the midnight after the chosen
     * end day, while freeEndTimeOnlyShow keeps the chosen end itself for the label.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;


    /**
     * Counterpart lists for the filter window, fetched once by getCustomerList; a non-empty list
     * is never fetched again during the activity's life.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();

    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();



    private String id = "";


    /**
     * Classification id sent as "type_id". A tab switch sets it to "0", an empty classification
     * list sets it to "", and a tap on the rv_sort strip sets it to the tapped entry's id.
     */
    private String customerId = "";


    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;


    /**
     * The classification list from the server; setCustomerClassificationAdapter appends to this
     * same list and the strip adapter shows it.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;

    /**
     * Sort order sent as "desc", only in day mode; "2" and "1" are the two states the sort button
     * toggles between, and each has its own arrow icon.
     */
    private String sort = "2";

    /**
     * Offset of the shown period from the current one, in days, weeks or months depending on the
     * date mode; negative values lie in the past. For example, two right swipes in week mode give
     * -2, and the range becomes the week two weeks before this one.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;

    /**
     * Day limit from the OrderAgingView response, kept as a string and parsed wherever it is used;
     * "0" means getData and the swipe and date checks apply no limit.
     */
    private String orderAging = "0";

    private String u_id = "";
    private String sumje = "";
    private String ssje = "";

    private String receive_id = "";
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";


    /**
     * Index of the classification last tapped on each side, so that returning to a tab re-selects
     * it when no "all" entry is added.
     */
    private int position_select = 0;
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    private ProgressHUD mProgressHUD;
    private String business_type = "";
    private String is_sup_admin = "";
    private String stationName = "";
    private String is_customer_admin = "";
    /**
     * Position of the last bill opened from the list; -1 until a bill is clicked, and
     * onMessageEvent only refreshes that row once it has been set.
     */
    private int clickItemPosition = -1;

    String inspection_status = "";

    ArrayList<HashMap<String, Object>> accountList = new ArrayList<HashMap<String, Object>>();
    private String person_id;

    String syje = "";

    String receive_id_old = "";

    //--------------------------自定义-----------------------------------------------------
    private String dayCustom = "";   //当天自定义范围
    private String weekCustom = "";  //本周自定义范围
    private String monthCustom = "";
    private String freeCustom = "";
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";


    private String dayCustomPurchase = "";   //当天自定义范围
    private String weekCustomPurchase = "";  //本周自定义范围
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private int freeStatePurchase = 1002;
    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;

    // 1002：不按状态筛选
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int dayStatePurchase = 1002;
    private int dateTypePurchase;
    public int screenW, screenH;
    /**
     * Forwards touches to dispatchTouchEvent; it sits in myTouchListeners only between onResume
     * and onPause.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    /**
     * Touch-down (x1, y1) and touch-up (x2, y2) coordinates; dispatchTouchEvent compares x1 and x2
     * to detect a horizontal swipe.
     */
    float x1 = 0, x2 = 0;
    float y1 = 0, y2 = 0;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    private List<String> titles = new ArrayList<String>();

    /**
     * Drop-down menu from the more icon, with one row that opens the filter window and one that
     * opens the permission screen, each closing the menu first.
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressWarnings("deprecation")
        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(final Activity context, final int orderType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.pop_orderother_menu, null);
            setContentView(view);
            // The menu is 45% of the screen width; on a 1080-pixel-wide screen that gives (int)
            // 486.0 = 486 pixels, with the height wrapping its content.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.45));
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            // A transparent background drawable is set alongside focusable and outside-touchable,
            // so a tap outside the menu closes it.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_filter = (RelativeLayout) view.findViewById(R.id.rl_filter);
            RelativeLayout rl_permission = (RelativeLayout) view.findViewById(R.id.rl_permission);
            // Closes the menu before opening the filter window, anchored to the tapped row, so
            // that only one popup is on screen.
            rl_filter.setOnClickListener(v -> {
                dismiss();
                // 筛选
                setSalesFilterWindow(v);
            });
            rl_permission.setOnClickListener(v -> {
                dismiss();
                // The permission screen receives the side the menu was built for, plus a fixed
                // "receipts" marker in fromSign.
                startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", orderType).putExtra("fromSign", "receipts"));
            });

        }

        /**
         * Acts as a toggle: a second call while the menu is showing dismisses it instead of
         * showing it again.
         */
        public void showPopupWindow(View v) {
            if (!isShowing()) {
                showAsDropDown(v, 0, 0);
            } else {
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initListener and initData run, because both use the injected
        // fields right away; EventBus registration is undone in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        ButterKnife.bind(this);
        //注册
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        // initListener creates the adapter and initData attaches it to the RecyclerView, so this
        // order must be kept.
        initListener();
        initData();
    }


    /**
     * Sets up the header, reads stored user values, computes today's range, builds the scanner
     * config and list adapter, and picks the starting side. Each branch at the end reaches a first
     * data load, through the classification fetch or through a direct getData call.
     */
    protected void initListener() {

        iv_menu2.setVisibility(View.GONE);
        iv_menu2.setImageResource(R.mipmap.iv_order_more);
        rv_list.setVisibility(View.VISIBLE);
        ll_create.setVisibility(View.GONE);
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);
        rl_new.setVisibility(View.GONE);


        tv_title2.setText("收款单");
        tv_purchase2.setText("付款单");
        // A "key" extra pre-fills the search box, and getData sends that key as the "condition"
        // from the first request on.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);

        }
        // person_id "-1" and station "9" are the cases treated below and in getData as having no
        // aging limit.
        person_id = SpUtil.getString(this, "person_id");

        stationName = SpUtil.getString(this, "station");
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");
        u_id = getIntent().getStringExtra("u_id");
        // cunDate and tvRealtime_ago start as today's date; the real-time label shows only the day
        // part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date currentTime = new Date(System.currentTimeMillis());//获取当前时间
        Calendar calendar = Calendar.getInstance();
        cunDate = simpleDateFormat.format(currentTime);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;

        // Pre-fetches the customer list (0) and the supplier list (1) so the filter window already
        // has entries when it first opens.
        getCustomerList(0);
        getCustomerList(1);
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");

        try {
            //不知为什么这样才能获取本地时间
            Date date = df.parse(df.format(calendar.getTime()));
            this.startTime = date.getTime();
            this.startTimePurchase = date.getTime();
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            date = df.parse(df.format(calendar.getTime()));
            this.endTime = date.getTime();
            this.endTimePurchase = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        iv_sort.setVisibility(View.VISIBLE);
        // A search runs only when the key passes the special-character check; in both cases the
        // keyboard is hidden, and returning false leaves the default editor action in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                refreshOrLoadmore(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        // Built once and reused by every setSaoYiSao call.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)//设置扫码类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)
                .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否开启变焦，默认关闭
                .setAutoZoom(false)//是否开启自动变焦 (若不开启自动变焦，在二维码较小情况下，体验不好)
                .setScreenOrientation(1)//设置屏幕方向
                .create();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same list object as mDatas; the last argument, 2, is also
        // what setData passes later.
        mReceiveBillsListAdapter = new ReceiveBillsListAdapter(this, mDatas, order_type, 2);

        rv_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));
        // The day, week and month tabs show outright only in the no-limit cases; otherwise
        // getOrderAgingView may swap them for the aging tab once the server replies.
        if (person_id.equals("-1") || order_type != 0 || stationName.equals("9")) {
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
        } else {
            getOrderAgingView();
        }
        // initViewTime sets up the calendar and initTaskView measures the floating button's slide
        // distance once layout is done.
        initViewTime();

        initTaskView();


        //----------------------------------------------------------------

        business_type = SpUtil.getString(this, "business_type");
        // For this stored business type the screen is fixed to the purchase side: the tab switch
        // is hidden, a title is shown instead, and a day-mode load starts right away in addition
        // to the one the classification fetch triggers.
        if (business_type.equals("餐厅")) {
            order_type = 1;
            ll_switch.setVisibility(View.GONE);
            tv_pr_title.setVisibility(View.VISIBLE);
            tv_pr_title.setText("付款单");
            getCustomerClassificationList(person_id, "orderType");
            getData(page, dayState, startTime, endTime, dayCustom, dayStamp, true);
        } else {
            ll_switch.setVisibility(View.VISIBLE);
            tv_pr_title.setVisibility(View.GONE);

            getCustomerClassificationList(person_id, "orderType");
            // Non-admin users whose station is "2" or "3" are moved to the purchase side, the same
            // stations that the receipts tab rejects with a no-permission toast.
            if (!is_customer_admin.equals("1")) {
                if (stationName.equals("2") || stationName.equals("3")) {
                    if (order_type == 0) {
                        orderType1();
                    }
                }
            }
        }

    }


    /**
     * Attaches the adapter created in initListener, wires item clicks, and connects
     * pull-to-refresh and load-more to the page counter.
     */
    protected void initData() {
        rv_list.setAdapter(mReceiveBillsListAdapter);

        setInitListener();

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refreshOrLoadmore(true);
            }
        });

    }

    /**
     * Item 点击事件
     */
    private void setInitListener() {
        /**
         * 列表Item点击事件
         */

        mReceiveBillsListAdapter.setOnItemClickListener(new ReceiveBillsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int orderType,String receive_id) {
                switch (orderType) {
                    case 0:
                        // Marks the bill as seen before leaving, and remembers its position so
                        // that a later RefreshOrderItem event can reload just that row.
                        isChangeNew(position);
                        clickItemPosition = position;
                        Intent intent = new Intent(getApplication(), DeleteReceiptsDetailsActivity.class);
                        intent.putExtra("userid", userid);
                        intent.putExtra("sup_id", sup_id);
                        if (order_type == 0) {
                            // The counterpart id depends on the side: the company id for receipts
                            // and the supplier id for payments.
                            intent.putExtra("customer_id", mDatas.get(position).getCompanyid());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSup_id());
                        }
                        intent.putExtra("name", customerName);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("receive_id", mDatas.get(position).getId());
                        startActivity(intent);
                        break;

                    case 6:
                        // Sharing also clears the bill's new flag first, then hands the bill id
                        // and phone number to the share screen.
                        isChangeNew(position);
                        getShareImage(position);
                        break;

                    default:
                        break;
                }
            }

        });
    }

    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created on the first show and reused afterwards, so a later message passed here
     * does not replace the first one; hiding before any show does nothing.
     */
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
     * 获取分享图片
     *
     * @param position
     */
    private void getShareImage(int position) {
        // Passes the bill id, its phone number and the current side to the share screen.
        ShareSalePayActivity.start(this, mDatas.get(position).getId(), mDatas.get(position).getTel(), order_type);
    }

    private void isChangeNew(int position) {
        // Only bills whose new_old flag is "1" are reported, with the fixed argument "3"; other
        // bills trigger no request.
        if ("1".equals(mDatas.get(position).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(this, mDatas.get(position).getId(), "3");
        }
    }

    /**
     * Deletes the bill at the given position through the side-specific endpoint. On code 200 the
     * row is removed from mDatas and the adapter is notified; whatever the code, the server
     * message is shown as a toast.
     */
    private void delReceiveBill(final Context context, int position) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("receive_id", mDatas.get(position).getId());
        String url = "";
        if (order_type == 0) {
            url = "https://api.example/api.php/receiveDel";
        } else if (order_type == 1) {
            url = "https://api.example/api.php/receivePayDel";
        }
        OkManager.getInstance().doPost(context, url, hashMap, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(context, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mDatas.remove(position);
                    mReceiveBillsListAdapter.notifyItemRemoved(position);
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fetches the orders linked to a bill. With sign 2 it opens CorrelationOrderListActivity with
     * copies of those orders and the bill's amounts; with sign 1 it shows the payment popup at the
     * bottom of the screen. A non-200 code only shows the server message.
     */
    private void getOrders(String receive_id, int position, int sign) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("receive_id", receive_id);
        OkManager.getInstance().doPost(DeleteReceivableCenterActivity.this, "https://api.example/api.php/getReceiveInfo", hashMap, new ResponseCallback<getReceiveInfoBean>(DeleteReceivableCenterActivity.this) {
            @Override
            public void ok(getReceiveInfoBean response) throws Exception {

                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        if (sign == 2) {
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) response.getBody().getOrders();
                            Intent intent;
                            // Both branches open the same screen; bills in state "1" or "2" also
                            // carry the list_type returned by the server.
                            if ("1".equals(mDatas.get(position).getState()) || "2".equals(mDatas.get(position).getState())) {
                                intent = new Intent(getApplication(), CorrelationOrderListActivity.class);
                                intent.putExtra("list_type", response.getBody().getList_type());
                            } else {
                                intent = new Intent(getApplication(), CorrelationOrderListActivity.class);
                            }
                            ArrayList<ReceiptsDetailsOrdersBean> dataList = new ArrayList<>();
                            dataList.clear();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    // Each linked order is rebuilt with an empty third field
                                    // before being serialized with Gson into the "data" extra.
                                    ReceiptsDetailsOrdersBean item = new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type());
                                    dataList.add(item);
                                }
                            }
                            intent.putExtra("data", new Gson().toJson(dataList));
                            if (mDatas != null) {
                                intent.putExtra("order_price", mDatas.get(position).getOrder_price());
                                intent.putExtra("act_pay", mDatas.get(position).getAct_pay());
                            }
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("id", sup_id);
                            intent.putExtra("receive_id", mDatas.get(position).getId());
                            intent.putExtra("sign", "1");
                            intent.putExtra("fromsign", "details");
                            intent.putExtra("ssje_", mDatas.get(position).getAct_pay());
                            intent.putExtra("yhje_", mDatas.get(position).getPrefer_price());
                            intent.putExtra("sumje_", sumje);
                            if (order_type == 0) {
                                intent.putExtra("customer_id", mDatas.get(position).getCompanyid());
                            } else if (order_type == 1) {
                                intent.putExtra("customer_id", mDatas.get(position).getSup_id());
                            }
                            intent.putExtra("order_price", mDatas.get(position).getOrder_price());
                            intent.putExtra("state", mDatas.get(position).getState());
                            startActivityForResult(intent, 101);
                        } else if (sign == 1) {
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) response.getBody().getOrders();
                            ArrayList<ReceiptsDetailsOrdersBean> dataList = new ArrayList<>();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    ReceiptsDetailsOrdersBean item = new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type());
                                    dataList.add(item);
                                }
                            }
                            // The content view is inflated and measured before the popup is built
                            // from the same layout id.
                            View contentView = LayoutInflater.from(DeleteReceivableCenterActivity.this).inflate(R.layout.activity_payment, null);
                            CommonPopupWindow.measureWidthAndHeight(contentView);
                            popupWindow = new CommonPopupWindow.Builder(DeleteReceivableCenterActivity.this)
                                    .setView(R.layout.activity_payment)
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setBackGroundLevel(0.5f)
                                    .setAnimationStyle(R.style.AnimBottom)
                                    .setViewOnclickListener(DeleteReceivableCenterActivity.this)
                                    .create();

                            popupWindow.showAtLocation(tv_create, Gravity.BOTTOM, 0, 0);

                        }
                    }
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });

    }


    /**
     * 设置客户分类列表
     */

    private void setCustomerClassificationAdapter(final List<GetshowDimensionBean.BodyBean.DatasBean> list, String orderType) {
        GetshowDimensionBean.BodyBean.DatasBean datasBean2 = new GetshowDimensionBean.BodyBean.DatasBean();
        datasBean2.setName("未分类");
        datasBean2.setId("-2");
        // list is the same object as customerListDatas, so this append also changes the field.
        customerListDatas.add(datasBean2);
        if (!"1".equals(SpUtil.getString(DeleteReceivableCenterActivity.this, "if_type")) && (PermissionUtil.isMain() || PermissionUtil.isManager())) {
            GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean.setId("0");
            datasBean.setName("全部");
            // A customerId left from earlier (neither empty nor "0") keeps its entry selected; the
            // new "all" entry is then left unselected.
            if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(customerId, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean data : list) {
                    if (TextUtils.equals(data.getId(), customerId))
                        data.setIsSelect(2);
                }
            } else {
                datasBean.setIsSelect(2);
            }
            list.add(0, datasBean);
        } else {
            if (order_type == 0) {
                // position_select_0 and position_select_1 start at 0, so the first entry is
                // selected until the user taps another one.
                list.get(position_select_0).setIsSelect(2);
                customerId = list.get(position_select_0).getId();
            } else if (order_type == 1) {
                list.get(position_select_1).setIsSelect(2);
                customerId = list.get(position_select_1).getId();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeleteReceivableCenterActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sort.setLayoutManager(linearLayoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(DeleteReceivableCenterActivity.this, list);
        rv_sort.setAdapter(SaleCustomerClassification);
        // A tap marks every entry 1 and the tapped entry 2, remembers the index for the current
        // side, stores its id in customerId and reloads page 1.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsSelect(1);
            }
            list.get(position).setIsSelect(2);
            if (order_type == 0) {
                position_select_0 = position;
            } else if (order_type == 1) {
                position_select_1 = position;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = list.get(position).getId();
            LogUtils.d("-ymm-客户分类0=="+"customerId====:",""+customerId);
            page = 1;
            refreshOrLoadmore(true);
        });
        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        page = 1;
        refreshOrLoadmore(true);
    }

    /**
     * 获取客户分类列表
     */
    private void getCustomerClassificationList(String person_id, String orderType) {
        HashMap<String, Object> map = new HashMap();
        map.put("type", order_type);
        map.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        LogUtils.d("-ymm-客户分类",""+map);
        OkManager.getInstance().doPost("https://api.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                LogUtils.d("-ymm-客户分类2",""+result);
                try {
                    GetshowDimensionBean bean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            //有客户分类
                            customerListDatas = bean.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3",""+String.valueOf(customerListDatas));
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);
                                page = 1;
                                refreshOrLoadmore(true);
                            } else {
                                //显示客户分类
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas, orderType);
                            }
                        } else {
                            NToast.shortToast(DeleteReceivableCenterActivity.this, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
                showProgress(false);
            }
        });

    }


    /**
     * Handles header, tab, calendar and sort clicks; every branch that changes filters resets page
     * to 1 and reloads.
     */
    @OnClick({R.id.iv_back2, R.id.iv_menu2, R.id.tv_title2, R.id.tv_purchase2, R.id.iv_sao, R.id.iv_weekmonth_back, R.id.tv_next, R.id.tv_last, R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.ll_realtime, R.id.iv_sort})
    public void click(View view) {
        String sub_text = "";
        switch (view.getId()) {
            case R.id.iv_back2:
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                // Any running float-button animation is cleared before the activity finishes.
                finish();
                break;
            case R.id.iv_menu2:
                AddOrderFilterWindow menuWindow = new AddOrderFilterWindow(this,order_type);
                menuWindow.showPopupWindow(view);
                break;
            case R.id.iv_sao:
                setSaoYiSao();
                break;
            case R.id.tv_title2:
                // The counterpart filter is reset to "0" before the permission check, so a
                // rejected switch still clears it.
                customerId = "0";
                if (!is_customer_admin.equals("1")) {
                    if (stationName.equals("2") || stationName.equals("3")) {
                        NToast.shortToast(this, "您无权限查看此模块");
                        break;
                    }
                }
                orderType0();
                break;
            case R.id.tv_purchase2:
                customerId = "0";
                // Admins of suppliers switch freely; other users at station "7" or "8" get the
                // no-permission toast instead.
                if (!is_sup_admin.equals("1")) {
                    if (stationName.equals("7") || stationName.equals("8")) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType1();
                    }
                } else {
                    orderType1();
                }
                break;
            case R.id.ll_realtime:
                //实时
                ChoiceDateDialog dialog = new ChoiceDateDialog(this, startTime);
                dialog.show();
                dialog.setDialogListener(pickedDate -> {
                    dialog.dismiss();
                    //获取选择的日期的时间戳
                    String realTimeStamp = DateUtils.date2TimeStamp(pickedDate, "yyyyMMdd");
                    String dateText = DateUtils.timeStamp2Date(realTimeStamp, "yyyy年MM月dd日");
                    String slashTime = DateUtils.timeStamp2Date(realTimeStamp, "yyyy-MM-dd");

                    String m = DateUtils.timeStamp2Date(realTimeStamp, "dd日");
                    // On the sales side with an aging limit, a day older than the limit (from
                    // getBeforeDate) is rejected with a toast, and nothing changes.
                    if (order_type != 1 && Integer.parseInt(orderAging) != 0)
                        if (!BasisTimesUtils.isDate2Bigger(BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging)), slashTime)) {
                            NToast.shortToast(DeleteReceivableCenterActivity.this, "没有更多订单了");
                            return;
                        }
                    tvRealtime.setText(m);
                    tvRealtime_ago = dateText;
                    isShowSwitch = true;
                    isShowQHData = true;

                    startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(realTimeStamp) * 1000);
                    startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(realTimeStamp) * 1000);
                    endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(realTimeStamp) * 1000);
                    endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(realTimeStamp) * 1000);

                    // Whole days between the picked day's midnight and today's midnight; picking a
                    // day three days ago gives (-3 × 86,400,000) / 86,400,000 = -3.
                    showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));

                    selectDay();
                    if (order_type == 0) {
                        setDateType(dateType);
                    } else if (order_type == 1) {
                        setDateType(dateTypePurchase);
                    }
                    page = 1;
                    refreshOrLoadmore(true);

                });
                break;
            case R.id.iv_weekmonth_back:
                // Flips between the day row and the week/month header, then returns the active
                // side to day mode for today, clearing that side's week, month and free-range
                // counterpart filters.
                if (isShowSwitch == true) {
                    isShowSwitch = false;
                    ll_time.setVisibility(View.VISIBLE);
                    rl_weekmonth.setVisibility(View.GONE);

                } else {
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                }


                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if (order_type == 0) {

                    weekCustom = "";
                    monthCustom = "";
                    freeCustom = "";

                    weekZhidanren = "";
                    monthZhidanren = "";
                    freeZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;

                    // getOldDate returns yyyy年MM月dd日 and also resets the start and end times; the
                    // text after "月" ("dd日") is what the short label shows.
                    String sb = getOldDate(showTime);
                    int start = sb.indexOf("月")+1;
                    sub_text = sb.substring(start);
                    tvRealtime.setText(sub_text);
                    tvRealtime_ago = sb;
                } else if (order_type == 1) {

                    weekCustomPurchase = "";
                    monthCustomPurchase = "";
                    freeCustomPurchase = "";

                    weekZhidanrenPurchase = "";
                    monthZhidanrenPurchase = "";
                    freeZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String sb = getOldDate(showTimePurchase);
                    int start = sb.indexOf("月")+1;
                    sub_text = sb.substring(start);

                    tvRealtime.setText(sub_text);
                    tvRealtime_ago = sb;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.iv_sort:
                String info = "";
                // The sort button asks for confirmation first; only the right-hand button flips
                // sort between "2" and "1", swaps the arrow icon and reloads.
                if ("2".equals(sort)) {
                    info = "确认调整为正序显示吗？";
                } else if ("1".equals(sort)) {
                    info = "确认调整为倒序显示吗？";
                }
                HintMessageDialog.showTwoBtnDialog(context, info, "否", "是", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        if ("2".equals(sort)) {
                            sort = "1";
                            iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                        } else if ("1".equals(sort)) {
                            sort = "2";
                            iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                        }
                        page = 1;
                        refreshOrLoadmore(true);
                    }
                });
                break;
            // Day tab: clears this side's day counterpart filter, goes back to today (offset 0)
            // and reloads.
            case R.id.ll_day:
                isShowQHData = false;
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if (order_type == 0) {

                    dayCustom = "";
                    dayZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;

                    String sb = getOldDate(showTime);
                    int start = sb.indexOf("月")+1;
                    sub_text = sb.substring(start);
                    tvRealtime.setText(sub_text);
                    tvRealtime_ago = sb;
                } else if (order_type == 1) {

                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String sb = getOldDate(showTimePurchase);
                    int start = sb.indexOf("月")+1;
                    sub_text = sb.substring(start);

                    tvRealtime.setText(sub_text);
                    tvRealtime_ago = sb;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            // Week tab: switches the header to week mode at offset 0 and hides the sort button,
            // since "desc" is only sent in day mode; getTimeOfWeekStart also sets the range.
            case R.id.ll_week:
                isShowQHData = false;
                selectWeek();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("周");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);
                if (order_type == 0) {
                    dateType = 1;
                    setDateType(dateType);
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 1;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());

                page = 1;
                refreshOrLoadmore(true);
                break;
            // Month tab: same as the week tab, but getMonth computes the current month's range and
            // label.
            case R.id.ll_month:
                isShowQHData = false;
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);
                if (order_type == 0) {
                    dateType = 2;
                    setDateType(dateType);
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 2;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getMonth());

                page = 1;
                refreshOrLoadmore(true);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the scanner with the shared config; a result is stored in order_id, confirmed with a
     * toast and followed by a reload of page 1.
     */
    private void setSaoYiSao() {
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(this, result -> {
            Toast.makeText(DeleteReceivableCenterActivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
            order_id = result;
            page = 1;
            refreshOrLoadmore(true);
        });
    }

    /**
     * Opens the filter window with the cached customer or supplier list for the current side
     * (empty if not yet fetched). The callback distinguishes three cases by which dates came back:
     * none, both, or only a start date.
     */
    private void setSalesFilterWindow(View view) {
        List<SalesStateBean> lists = new ArrayList<>();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                lists = customerList;
            }
        } else if (order_type == 1) {
            if (supList != null && supList.size() > 0) {
                lists = supList;
            }
        }
        SalesReceiveFilterWindow filterWindow = new SalesReceiveFilterWindow(this, order_type, 1, lists, new SalesReceiveFilterWindow.ItemCommonClickListener() {
            @SuppressLint({"NewApi", "SimpleDateFormat"})
            @Override
            public void onItemClickListener(String customerId, Date start, Date end, int state, String customer, int stamp) {
                page = 1;

                DateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                // With no dates, the chosen state, counterpart and stamp go into the slot of the
                // current date mode on the current side, and the list reloads without changing the
                // range.
                if (start == null && end == null) {
                    if (order_type == 0) {
                        if (dateType == 0) {
                            dayState = state;
                            dayCustom = customer;
                            dayStamp = stamp;
                        } else if (dateType == 1) {
                            weekState = state;
                            weekCustom = customer;
                            weekStamp = stamp;
                        } else if (dateType == 2) {
                            monthState = state;
                            monthCustom = customer;
                            monthStamp = stamp;
                        } else if (dateType == 3) {
                            freeState = state;
                            freeCustom = customer;
                            freeStamp = stamp;

                        }
                    } else if (order_type == 1) {
                        if (dateTypePurchase == 0) {
                            dayStatePurchase = state;
                            dayCustomPurchase = customer;
                            dayStampPurchase = stamp;
                        } else if (dateTypePurchase == 1) {
                            weekStatePurchase = state;
                            weekCustomPurchase = customer;
                            weekStampPurchase = stamp;
                        } else if (dateTypePurchase == 2) {
                            monthStatePurchase = state;
                            monthCustomPurchase = customer;
                            monthStampPurchase = stamp;
                        } else if (dateTypePurchase == 3) {
                            freeStatePurchase = state;
                            freeCustomPurchase = customer;
                            freeStampPurchase = stamp;
                        }
                    }
                    refreshOrLoadmore(true);
                }
                // With both dates, the range runs from midnight of the start day to the midnight
                // after the end day; HOUR_OF_DAY 24 rolls the end forward. Choosing days D1 to D2
                // gives [D1 00:00, (D2+1) 00:00), and the side switches to free mode (3).
                if (start != null && end != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(start);
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                    try {
                        Date date = sdf.parse(sdf.format(calendar.getTime()));
                        if (order_type == 0) {
                            freeStartTime = date.getTime();
                        } else if (order_type == 1) {
                            freeStartTimePurchase = date.getTime();
                        }
                        Calendar calendar_2 = Calendar.getInstance();
                        calendar_2.setTime(end);
                        calendar_2.set(Calendar.DAY_OF_MONTH, calendar_2.get(Calendar.DAY_OF_MONTH));
                        calendar_2.set(Calendar.HOUR_OF_DAY, 24);
                        calendar_2.set(Calendar.SECOND, 0);
                        calendar_2.set(Calendar.MINUTE, 0);
                        calendar_2.set(Calendar.MILLISECOND, 0);
                        date = sdf.parse(sdf.format(calendar_2.getTime()));
                        if (order_type == 0) {
                            freeEndTime = date.getTime();
                        } else if (order_type == 1) {
                            freeEndTimePurchase = date.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (order_type == 0) {
                        // The label uses the raw end date, so it shows D2 even though the query
                        // end is the midnight after it.
                        freeEndTimeOnlyShow = end.getTime();
                        dateType = 3;
                        freeState = state;
                        freeCustom = customer;
                        freeStamp = stamp;
                    } else if (order_type == 1) {
                        freeEndTimeOnlyShowPurchase = end.getTime();
                        dateTypePurchase = 3;
                        freeStatePurchase = state;
                        freeCustomPurchase = customer;
                        freeStampPurchase = stamp;
                    }

                    selectFree();
                    tv_weekmonth_date.setText(getFreeDate());
                    refreshOrLoadmore(true);
                } else {
                    //自由
                    LogUtils.d("--", "---pop1");
                    // With only a start date, the end becomes the midnight after today and a toast
                    // says so; if only an end date came back, nothing happens.
                    if (start != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(start);
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                        try {
                            Date date = sdf.parse(sdf.format(calendar.getTime()));
                            if (order_type == 0) {
                                freeStartTime = date.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = date.getTime();
                            }
                            Calendar calendar_2 = Calendar.getInstance();
                            calendar_2.setTime(new Date());
                            calendar_2.set(Calendar.DAY_OF_MONTH, calendar_2.get(Calendar.DAY_OF_MONTH));
                            calendar_2.set(Calendar.HOUR_OF_DAY, 24);
                            calendar_2.set(Calendar.SECOND, 0);
                            calendar_2.set(Calendar.MINUTE, 0);
                            calendar_2.set(Calendar.MILLISECOND, 0);
                            date = sdf.parse(sdf.format(calendar_2.getTime()));
                            if (order_type == 0) {
                                freeEndTime = date.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = date.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (order_type == 0) {
                            freeEndTimeOnlyShow = new Date().getTime();
                            dateType = 3;
                            freeState = state;
                            freeCustom = customer;
                            freeStamp = stamp;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = new Date().getTime();
                            dateTypePurchase = 3;
                            freeStatePurchase = state;
                            freeCustomPurchase = customer;
                            freeStampPurchase = stamp;
                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());

                        NToast.shortToast(DeleteReceivableCenterActivity.this, "默认结束时间选取当前时间");

                        refreshOrLoadmore(true);
                    }
                }
            }
        });
        // The window is shown under the anchor first, and then told to use the current time.
        filterWindow.showAsDropDown(view, 0, 0);
        filterWindow.setIsCurTime(true);
    }

    /**
     * Asks the server for the aging limit and stores it in orderAging. A limit from 1 to 6 days
     * replaces the day, week and month tabs with the aging tab; any other value leaves the tabs as
     * they are.
     */
    private void getOrderAgingView() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(context, "https://api.example/api.php/OrderAgingView", hashMap, new ResponseCallback<ResultData<OrderAgingViewBean>>(context) {

            @Override
            public void ok(ResultData<OrderAgingViewBean> response) throws Exception {
                LogUtils.d("-main-", "--22--response:" + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        LogUtils.d("-main-", "--222--response:" + response);
                        orderAging = response.getData().getDatas().getOrder_aging();
                        if (Integer.parseInt(orderAging) < 7 && Integer.parseInt(orderAging) > 0) {
                            llDay.setVisibility(View.GONE);
                            llWeek.setVisibility(View.GONE);
                            llMonth.setVisibility(View.GONE);
                            llAging.setVisibility(View.VISIBLE);
                            tvAging.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }

    /**
     * 获取客户列表
     */

    @SuppressLint("SimpleDateFormat")
    private void getCustomerList(int type) {
        String url = "";
        HashMap<String, Object> hashMap = new HashMap<>();
        if (type == 0) {
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            hashMap.put("id", SpUtil.getString(this, "userId"));
            url = "https://api.example/api.php/getCustomerList";
        } else if (type == 1) {
            if (supList != null && supList.size() > 0) {
                return;
            }
            hashMap.put("userid", SpUtil.getString(this, "bid"));
            url = "https://api.example/api.php/client/SupController/getSupList";
        }

        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetCustomerList bean = JsonUtils.fromJson(result, GetCustomerList.class);
                    if (bean != null) {
                        List<SalesStateBean> datas = bean.getBody().getDatas();
                        if (bean.getBody() == null || datas == null) {
                            return;
                        } else {
                            SalesStateBean customeBean = new SalesStateBean();
                            customeBean.setRestaurant_id("");
                            customeBean.setSup_id("");
                            customeBean.setRestaurant_name("全部");
                            if (type == 0) {
                                if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                                    customerList.add(customeBean);
                                    customerList.addAll(datas);
                                }
                            } else if (type == 1) {
                                if (datas.size() > 0) {
                                    List<SalesStateBean> salesStateBeans = new ArrayList<>();
                                    for (SalesStateBean stateBean : datas) {
                                        // Each supplier entry contributes only the first item of
                                        // its nested list, so a supplier with several entries
                                        // appears once.
                                        List<SalesStateBean> listBean = stateBean.getList();
                                        salesStateBeans.add(listBean.get(0));
                                    }
                                    supList.add(customeBean);
                                    supList.addAll(salesStateBeans);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(DeleteReceivableCenterActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(DeleteReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Switches to the receipts side only when the payments side is active; otherwise it does
     * nothing. It restyles the two tab buttons, re-checks the aging limit, restores the date UI,
     * puts back the sales search text and re-fetches classifications, which triggers the reload.
     */
    private void orderType0() {
        if (order_type == 1) {
            order_type = 0;
            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));
            if (person_id.equals("-1") || stationName.equals("9")) {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);
            } else {
                getOrderAgingView();
            }
            uiChange();
            et_search.setText(customName);


            getCustomerClassificationList(person_id, "");
        }

    }

    /**
     * Mirror of orderType0 for payments: the aging limit does not apply, so the day, week and
     * month tabs are always shown.
     */
    private void orderType1() {
        if (order_type == 0) {
            order_type = 1;

            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
            tv_title2.setTextColor(getResources().getColor(R.color.white));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
            tv_purchase2.setTextColor(getResources().getColor(R.color.book_black));

            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);

            uiChange2();
            et_search.setText(supName);


            getCustomerClassificationList(person_id, "");
        }
    }

    /**
     * Rebuilds the date header after a switch to receipts, keyed on the sales date mode; every
     * mode resets the active side's offset to 0, and day mode also re-applies the sort arrow.
     */
    private void uiChange() {
        if (dateType == 0) {
            //日
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String sb = getOldDate(showTime);
                int start = sb.indexOf("月")+1;
                String sub_text = sb.substring(start);
                tvRealtime.setText(sub_text);
                tvRealtime_ago = sb;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String sb = getOldDate(showTimePurchase);
                int start = sb.indexOf("月")+1;
                String sub_text = sb.substring(start);

                tvRealtime.setText(sub_text);
                tvRealtime_ago = sb;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateType == 1) {
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getMonth());
        } else if (dateType == 3) {

            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getFreeDate());
        }


    }

    /**
     * Same as uiChange but keyed on the purchase date mode, used after switching to payments.
     */
    private void uiChange2() {
        if (dateTypePurchase == 0) {
            //日
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String sb = getOldDate(showTime);
                int start = sb.indexOf("月")+1;
                String sub_text = sb.substring(start);
                tvRealtime.setText(sub_text);
                tvRealtime_ago = sb;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String sb = getOldDate(showTimePurchase);
                int start = sb.indexOf("月")+1;
                String sub_text = sb.substring(start);

                tvRealtime.setText(sub_text);
                tvRealtime_ago = sb;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }


            }
        } else if (dateTypePurchase == 1) {
            //周
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }

            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateTypePurchase == 2) {
            //月
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getMonth());
        } else if (dateTypePurchase == 3) {
            //time
            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getFreeDate());
        }


    }

    //-----------------------------------------------------日历相关----------------------------------------------------------------------------------

    private void initViewTime() {

        mCalendarView.setSelectDate(initDataTime());
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);

        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isDataClick, int year, int month, int dayOfMonth) {
                if (isDataClick) {
                    //月份从0开始
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    String sub_text = tv_colendardate.getText().toString();
                    int start = sub_text.indexOf("月")+1;
                    dataSubString = sub_text.substring(start);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = sub_text;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;
                    isShowQHData = true;
                    // getSpecifiedDayDate also sets the start and end times for the current side,
                    // so it must run before the reload.
                    qhData = getSpecifiedDayDate(year, month, dayOfMonth);
                    String endTimeFormat = qhData;
                    String startTimeFormat = cunDate;
                    DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    Date endDate = null;
                    Date begionDate = null;
                    try {

                        endDate = dateFormat.parse(endTimeFormat);
                        begionDate = dateFormat.parse(startTimeFormat);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (endDate != null) {
                        // Day offset from today's date; with a picked date two days before
                        // cunDate, (endDate − begionDate) / 86,400,000 = -2.
                        showTime = Integer.parseInt(String.valueOf((endDate.getTime() - begionDate.getTime()) / (1000 * 60 * 60 * 24)));
                    }

                    selectDay();
                    freeEndTimeOnlyShow = new Date().getTime();
                    if (endDate != null) {
                        showTime = Integer.parseInt(String.valueOf((endDate.getTime() - begionDate.getTime()) / (1000 * 60 * 60 * 24)));
                    }
                    setDateType(dateType);

                    page = 1;
                    refreshOrLoadmore(true);
                }
            }
        });

        mCalendarView.setChangeDateStatus(true);
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {

            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + dayOfMonth);
            }
        });
        mCalendarView.setClickable(true);
        setCurDate();

    }

    // 初始化时间数据
    private List<String> initDataTime() {
        List<String> disablelist = new ArrayList<>();
        Locale locale = Locale.CHINA;
        Calendar calendar = Calendar.getInstance(locale);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), locale);
        String current = simpleDateFormat.format(calendar.getTime());
        disablelist.add(simpleDateFormat.format(calendar.getTime()));
        LogUtils.d("---dates:", String.valueOf(disablelist));
        return disablelist;
    }

    /**
     * Moves the calendar to the next month and updates only the year-month label; the list is not
     * reloaded.
     */
    public void next(View view) {
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:" + "");
        setCurDate();
    }

    public void last(View view) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:" + "");
        setCurDate();
    }

    /**
     * Shows the calendar's year and month, adding 1 to the 0-based month.
     */
    private void setCurDate() {
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }


    /**
     * Label for free mode: chosen start and chosen end in yyyy年MM月dd日 joined by "-", or an empty
     * string until both bounds are set.
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {

                SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");// 设置日期格式

                return df.format(freeStartTime) + "-" + df.format(freeEndTimeOnlyShow);
            } else {
                return "";

            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {

                SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");// 设置日期格式

                return df.format(freeStartTimePurchase) + "-" + df.format(freeEndTimeOnlyShowPurchase);
            } else {
                return "";

            }
        }
    }


    /**
     * Day-mode header: shows the day row, closes the select panel and moves the underline to the
     * day tab (all tab texts stay white).
     */
    private void selectDay() {
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    /**
     * Week-mode header: shows the period header titled 周 and moves the underline to the week tab.
     */
    private void selectWeek() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("周");
        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);

    }

    /**
     * Month-mode header: shows the period header titled 月 and moves the underline to the month
     * tab.
     */
    private void selectMonth() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("月");
        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.VISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);

    }

    /**
     * Free-range header: shows the period header titled "Time" and underlines the free-style tab.
     */
    private void selectFree() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("Time");
        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.VISIBLE);

    }

    /**
     * Applies one swipe step: key 1 moves the offset one period later, key 0 one period earlier.
     * The label method for mode n then recomputes both the text and the time range, so it must run
     * before refreshOrLoadmore. For example, in day mode showTime 0 with key 0 gives -1, meaning
     * yesterday.
     */
    public void setDate(int key, int n) {
        if (order_type == 0) {
            setDateType(n);
            if (1 == key) {
                showTime++;
            } else if (key == 0) {
                //手势操作
                showTime--;
            }
            if (n == 0) {
                String sb = getOldDate(showTime);
                int start = sb.indexOf("月")+1;
                String sub_text = sb.substring(start);
                tvRealtime.setText(sub_text);
                tvRealtime_ago = sb;
                isShowQHData = false;
            } else if (n == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (n == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (n == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            setDateTypePurchase(dateTypePurchase);
            if (1 == key) {
                showTimePurchase++;
            } else if (key == 0) {
                //手势操作
                showTimePurchase--;
            }
            if (n == 0) {
                String sb = getOldDate(showTimePurchase);
                int start = sb.indexOf("月")+1;
                String sub_text = sb.substring(start);

                tvRealtime.setText(sub_text);
                tvRealtime_ago = sb;
                isShowQHData = false;
            } else if (n == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (n == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (n == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        }
    }


    //一天
    public String getOldDate(int distanceDay) {
        SimpleDateFormat isdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = isdf.parse(isdf.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (order_type == 0) {
            startTime = endDate.getTime();
        } else if (order_type == 1) {
            startTimePurchase = endDate.getTime();
        }
        // HOUR_OF_DAY 24 rolls to the next day, so the end is the midnight right after the chosen
        // day.
        date.set(Calendar.HOUR_OF_DAY, 24);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.MILLISECOND, 0);
        Date endDate2 = null;
        try {
            endDate2 = isdf.parse(isdf.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (order_type == 0) {
            endTime = endDate2.getTime();
        } else if (order_type == 1) {
            endTimePurchase = endDate2.getTime();
        }
        String dateStr = isdf.format(endDate);
        return dateStr;
    }


    //获取长数字月日
    public String dataLong(int month_day) {
        if (month_day >= 10) {
            return month_day + "";
        } else {
            return "0" + month_day;
        }
    }

    //获取指定日期

    public String getSpecifiedDayDate(int year, int month, int day) {
        SimpleDateFormat isdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);

        DecimalFormat df = new DecimalFormat("00");
        // 设置日期
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);


        Date endDate = null;
        try {
            endDate = isdf.parse(isdf.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (order_type == 0) {
            startTime = endDate.getTime();
        } else if (order_type == 1) {
            startTimePurchase = endDate.getTime();
        }
        date.set(Calendar.HOUR_OF_DAY, 24);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.MILLISECOND, 0);
        Date endDate2 = null;
        try {
            endDate2 = isdf.parse(isdf.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (order_type == 0) {
            endTime = endDate2.getTime();
        } else if (order_type == 1) {
            endTimePurchase = endDate2.getTime();
        }
        String dateStr = isdf.format(endDate);
        return dateStr;
    }

    //周
    public String getTimeOfWeekStart() {
        SimpleDateFormat isdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();

        date.setTime(beginDate);
        int dayWeek = date.get(Calendar.DAY_OF_WEEK);//获得当前时间是一个星期的第几天
        // On a Sunday (DAY_OF_WEEK 1), stepping back a day to Saturday (7) makes the Monday-first
        // shift (2 − 7 = -5) land on this week's Monday instead of next week's.
        if (1 == dayWeek) {
            date.add(Calendar.DAY_OF_MONTH, -1);//老外以周日为第一天
        }
        date.setFirstDayOfWeek(Calendar.MONDAY);//中国以周一为第一天
        int day = date.get(Calendar.DAY_OF_WEEK);//获得当前时间是一个星期的第几天
        date.add(Calendar.DATE, date.getFirstDayOfWeek() - day);
        String dataTime = isdf.format(date.getTime());//第一天的时间
        int dayWeek_2 = date.get(Calendar.DAY_OF_WEEK);//获得当前时间是一个星期的第几天
        if (1 == dayWeek_2) {
            date.add(Calendar.DAY_OF_MONTH, -1);//老外以周日为第一天
        }
        date.setFirstDayOfWeek(Calendar.MONDAY);//中国以周一为第一天
        int day_2 = date.get(Calendar.DAY_OF_WEEK);//获得当前时间是一个星期的第几天
        // After the first shift the calendar is on Monday (day_2 is 2), so adding 2 − 2 + 6 = 6
        // days reaches Sunday.
        date.add(Calendar.DATE, date.getFirstDayOfWeek() - day_2 + 6);
        String dataTime_2 = isdf.format(date.getTime());//最后一天的时间

        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                // Both ends move by whole weeks; an offset of -2 moves them 14 days back.
                dataTime = getDateStr(dataTime, showTime * 7);
                dataTime_2 = getDateStr(dataTime_2, showTime * 7);
            } else if (order_type == 1) {
                dataTime = getDateStr(dataTime, showTimePurchase * 7);
                dataTime_2 = getDateStr(dataTime_2, showTimePurchase * 7);
            }
        } else {
            if (order_type == 0) {
                dataTime = getDateStr(dataTime, (showTime) * 7);
                dataTime_2 = getDateStr(dataTime_2, (showTime) * 7);
            } else if (order_type == 1) {
                dataTime = getDateStr(dataTime, (showTimePurchase) * 7);
                dataTime_2 = getDateStr(dataTime_2, (showTimePurchase) * 7);
            }
        }
        if (order_type == 0) {
            startTime = DateUtils.getStringToDate(dataTime);
            // For the current week the query ends at the midnight after today rather than at
            // Sunday, so the rest of the week is not included.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(isdf.format(new Date())) + 24 * 60 * 60 * 1000L;

                dataTime_2 = TimeUtils.millis2Str((endTime - 24 * 60 * 60) + "", isdf);
            } else {
                endTime = DateUtils.getStringToDate(dataTime_2) + 24 * 60 * 60 * 1000;

            }
            return dataTime + "-" + dataTime_2;

        } else {
            startTimePurchase = DateUtils.getStringToDate(dataTime);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(isdf.format(new Date())) + 24 * 60 * 60 * 1000L;

                dataTime_2 = TimeUtils.millis2Str((endTime - 24 * 60 * 60) + "", isdf);
            } else {
                endTimePurchase = DateUtils.getStringToDate(dataTime_2) + 24 * 60 * 60 * 1000;

            }
            return dataTime + "-" + dataTime_2;
        }
    }


    /**
     * Shifts a yyyy年MM月dd日 string by whole days. The (long) cast keeps the product from
     * overflowing int: 25 days is 2,160,000,000 ms, above int's maximum of 2,147,483,647.
     */
    public static String getDateStr(String startTime, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date1 = null;
        try {
            date1 = format.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = (date1.getTime() + (long) days * 24 * 60 * 60 * 1000);
        Date date2 = new Date(time);

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");

        return format2.format(date2);
    }

    //月
    public String getMonth() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar c = Calendar.getInstance();
        if (order_type == 0) {
            c.add(Calendar.MONTH, showTime);
        } else if (order_type == 1) {
            c.add(Calendar.MONTH, showTimePurchase);
        }
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Calendar c1 = Calendar.getInstance();

        // When the first day of the target month is the same day as
        // BasisTimesUtils.initDateByDay(), both the start and the label month are moved back one
        // more month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime())) {
            c.add(Calendar.MONTH, -1);
            Date begin = c.getTime();
            if (order_type == 0) {
                startTime = begin.getTime();
            } else if (order_type == 1) {
                startTimePurchase = begin.getTime();
            }
            if (order_type == 0) {
                c1.add(Calendar.MONTH, showTime);
            } else if (order_type == 1) {
                c1.add(Calendar.MONTH, showTimePurchase);
            }
            c1.set(Calendar.DATE, 1);
            c1.add(Calendar.MONTH, -1);
            Date time = c1.getTime();
        } else {
            Date begin = c.getTime();
            if (order_type == 0) {
                startTime = begin.getTime();
            } else if (order_type == 1) {
                startTimePurchase = begin.getTime();
            }
            if (order_type == 0) {
                c1.add(Calendar.MONTH, showTime);
            } else if (order_type == 1) {
                c1.add(Calendar.MONTH, showTimePurchase);
            }
            c1.set(Calendar.DATE, 1);
            Date time = c1.getTime();
        }
        // Adding a month and subtracting 1 ms gives the last millisecond of the month held in c,
        // which is used as the end for past months.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);
        Date end = c.getTime();
        SimpleDateFormat daf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c2 = Calendar.getInstance();
        if (order_type == 0) {
            c2.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            c2.add(Calendar.MONTH, showTimePurchase + 1);
        }
        // Setting day 1 of the following month and stepping back one day gives the last day of the
        // target month, used in the label.
        c2.set(Calendar.DATE, 1);
        c2.add(Calendar.DATE, -1);

        String endTime1 = daf.format(c2.getTime());//当月最后一天
        if (order_type == 0) {
            // For the current month the query ends at the midnight after today, not at the end of
            // the month.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(daf.format(new Date())) + 24 * 60 * 60 * 1000L;

                endTime1 = TimeUtils.millis2Str((endTime - 24 * 60 * 60) + "", daf);
            } else {
                endTime = end.getTime();


            }
            return daf.format(c1.getTime()) + "-" + endTime1;

        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(daf.format(new Date())) + 24 * 60 * 60 * 1000L;

                endTime1 = TimeUtils.millis2Str((endTime - 24 * 60 * 60) + "", daf);
            } else {
                endTimePurchase = end.getTime();

            }
            return daf.format(c1.getTime()) + "-" + endTime1;
        }

    }

    //--------------------------------------------------------------------------------------------------------------------------------------

    private void doAnim(int key) {
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(key, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(key, dateTypePurchase);
        }

        Animation animation = null;

        // Key 1 (swipe left, later period) slides right to left; key 0 slides left to right.
        if (1 == key) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_right_to_left);
        } else if (key == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_left_to_right);
        }
        if (animation != null) {

            animation.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    refreshOrLoadmore(true);
                }
            });

            bettom_view_layout.startAnimation(animation);
        }

    }

    public int getDateType() {
        return dateType;
    }

    /**
     * Only stores the mode; callers still have to recompute the range and reload.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getDateTypePurchase() {
        return dateTypePurchase;
    }

    public void setDateTypePurchase(int dateTypePurchase) {
        this.dateTypePurchase = dateTypePurchase;
    }

    /**
     * Watches every touch before the views see it. A horizontal move of more than 400 px between
     * down and up counts as a swipe, and all events are passed on to super afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.x1 = ev.getX();
            this.y1 = ev.getY();
            // When the float-button logic is on, a touch-down within 1500 ms of the last touch-up
            // cancels the pending show task, so the button stays hidden while the user keeps
            // scrolling.
            if (ifTask.equals("1")) {
                //上次抬起后1.5秒内再次按下时，取消显示悬浮按钮的任务
                if (System.currentTimeMillis() - upTime < 1500) {
                    timer.cancel();
                }
                startY = ev.getY();
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            this.x2 = ev.getX();
            this.y2 = ev.getY();

            // 从右向左滑
            if (x1 - x2 > 400) {
                //滑动操作
                if (dateType == 1) {
                    if (showTime == 0) {

                    } else {
                        doAnim(1);
                    }
                } else if (dateType == 2) {
                    if (showTime == 0) {

                    } else {
                        doAnim(1);
                    }
                } else {
                    doAnim(1);
                }

            } else if (x2 - x1 > 400) {
                if (order_type == 0) {
                    // A right swipe on the receipts side stops at the aging limit: with orderAging
                    // 3, an offset of -3 gives 3 <= 3, so a toast is shown instead of moving back.
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        //滑动操作
                        doAnim(0);

                    }
                } else {
                    doAnim(0);
                }

            }
            if (ifTask.equals("1"))
                //向右，向左滑不隐藏，只记录用户有效操作时间
                if (isShowFloatImage == false) {
                    upTime = System.currentTimeMillis();
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1500);
                }


        }


        if (ev.getAction() == MotionEvent.ACTION_MOVE && ifTask.equals("1")) {
            // Vertical movement of more than 10 px since the last sample hides the button while it
            // is showing; startY is updated on every move, so the check compares successive
            // samples.
            if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage == true) {
                hideFloatImage(moveDistance);
            }
            startY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Slides the button back from moveDistance to its place while fading from 0.5 to full alpha
     * over 300 ms; fill-after keeps the final position.
     */
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimationn = new AlphaAnimation(0.5f, 1);
        alphaAnimationn.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimationn);
        if (bt_new != null) {
            bt_new.startAnimation(animationSet);
        }
    }

    private float startY;
    /**
     * Horizontal slide distance for hiding the button, computed once by initTaskView after layout.
     */
    private int moveDistance;

    /**
     * "1" enables the float-button hide/show logic in dispatchTouchEvent; any other value skips
     * it.
     */
    private String ifTask = "1";// 是否启动任务


    /**
     * Whether the button is currently in its shown position; it starts true because the button is
     * visible at launch.
     */
    private boolean isShowFloatImage = true;
    /**
     * Slides the button right by moveDistance while fading to half alpha; fill-after keeps it
     * there until showFloatImage runs.
     */
    private void hideFloatImage(int moveDistance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveDistance, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimationn = new AlphaAnimation(1, 0.5f);
        alphaAnimationn.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimationn);
        if (bt_new != null) {
            bt_new.startAnimation(animationSet);
        }
    }

    /**
     * Waits for the first layout pass, when the button has a position, computes the slide
     * distance, and then removes the listener so this runs only once.
     */
    private void initTaskView() {
        ViewTreeObserver viewTreeObserver = bt_new.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Screen width minus the button's right edge plus half its width; with a 1080 px
                // screen, right edge 1040 and width 120 this is 1080 − 1040 + 60 = 100 px, leaving
                // half the button on screen.
                moveDistance = getDisplayMetrics(context)[0] - bt_new.getRight() + bt_new.getWidth() / 2;
                ViewTreeObserver vto = bt_new.getViewTreeObserver();
                vto.removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns {width, height} in pixels of the default display; context must be an Activity
     * because of the cast.
     */
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int[] result = {screenWidth, screenHeight};
        return result;
    }

    /**
     * Runs on the Timer's background thread, so the animation is posted to the UI thread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (DeleteReceivableCenterActivity.this == null) return;
            DeleteReceivableCenterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * Lets touches reported through the listener list reach the same swipe and float-button
     * handling as the activity's own touches.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }


    /**
     * Picks the filter set matching the current side and date mode and passes it to getData. In
     * free mode without both bounds it clears the list and finishes the refresh or load-more
     * indicator without a request.
     */
    private void refreshOrLoadmore(boolean isResh) {
        if (order_type == 0) {
            if (dateType == 0) {
                getData(page, dayState, startTime, endTime, dayCustom, dayStamp, isResh);
            } else if (dateType == 1) {
                getData(page, weekState, startTime, endTime, weekCustom, weekStamp, isResh);
            } else if (dateType == 2) {
                getData(page, monthState, startTime, endTime, monthCustom, monthStamp, isResh);
            } else if (dateType == 3) {
                if (freeStartTime != 0 && freeEndTime != 0) {
                    getData(page, freeState, freeStartTime, freeEndTime, freeCustom, freeStamp, isResh);
                } else {
                    mDatas.clear();
                    if (isResh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                    return;
                }

            }
        } else if (order_type == 1) {

            if (dateTypePurchase == 0) {
                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayStampPurchase, isResh);
            } else if (dateTypePurchase == 1) {
                getData(page, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekStampPurchase, isResh);
            } else if (dateTypePurchase == 2) {
                getData(page, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthStampPurchase, isResh);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase != 0 && freeEndTimePurchase != 0) {
                    getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeStampPurchase, isResh);
                } else {
                    mDatas.clear();
                    if (isResh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }


    }

    /**
     * Builds the list request from the search key, classification, range and side-specific fields,
     * then either replaces or extends mDatas and switches between the empty view and the list.
     */
    private void getData(int page, int state, Long st, Long nd, String zhidanren, int stamp, boolean isReresh) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("per", per);
        hashMap.put("condition", key);
        hashMap.put("type_id", customerId);

        if (st != null && nd != null) {
            // Outside the no-limit cases, a receipts range starting or ending before the aging
            // cutoff is raised to it; with a 3-day limit, a range from a week ago starts at
            // getBeforeDate(3) instead.
            if (!person_id.equals("-1") && !stationName.equals("9")) {
                if (order_type == 0) {
                    if (Integer.parseInt(orderAging) != 0) {
                        String orderDay = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                        if (st < BasisTimesUtils.getStringToDate(orderDay)) {
                            st = BasisTimesUtils.getStringToDate(orderDay);
                        }
                        if (nd < BasisTimesUtils.getStringToDate(orderDay)) {
                            nd = BasisTimesUtils.getStringToDate(orderDay);
                        }
                    }
                }
            }
            // The server takes seconds, so the millisecond times are divided by 1000.
            hashMap.put("start_time", st / 1000);
            hashMap.put("end_time", nd / 1000);
        }
        // The same counterpart value goes into customer_id for receipts and into sup_id for
        // payments; the stored sid or bid fills the other field.
        if (order_type == 0) {
            hashMap.put("customer_id", zhidanren);
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
            hashMap.put("customer_id", SpUtil.getString(this, "bid"));
            hashMap.put("sup_id", zhidanren);

        }
        // The sort order is sent only in day mode, matching the sort button being shown only
        // there.
        if (dateType == 0 && !TextUtils.isEmpty(sort)) {
            hashMap.put("desc", sort);
        }
        // 1002 means no state filter, so the field is left out altogether.
        if (state != 1002) {
            hashMap.put("state", state);
        }
        hashMap.put("del",1);

        LogUtils.d("--", "---销售退货单列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(DeleteReceivableCenterActivity.this, "https://api.example/api.php/getReceiveList", hashMap, new ResponseCallback<GetReceiveListBean>(DeleteReceivableCenterActivity.this) {

            @Override
            public void ok(GetReceiveListBean response) throws Exception {
                showProgress(false);
                if ("200".equals(response.getHead().getCode())) {
                    if (response.getBody() != null) {
                        // On refresh the list is replaced by the server's list object; on
                        // load-more the new rows are appended.
                        if (isReresh) {
                            mDatas.clear();
                            mDatas = response.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(response.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        // Only a non-empty list is pushed to the adapter; an empty result shows
                        // ll_empty and hides the data area.
                        if (mDatas != null && mDatas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            rl_data.setVisibility(View.VISIBLE);
                            setData(mDatas, order_type);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            rl_data.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes the current list object and side to the adapter, which matters after getData has
     * replaced the mDatas reference.
     */
    private void setData(ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas, int order_type) {
        mReceiveBillsListAdapter.setData(mDatas, order_type, 2);
    }

    /**
     * Registration of the touch forwarder is limited to the resumed period: removed here and added
     * back in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);

        if (isQrCode) {
            isQrCode = false;
        }
    }

    /**
     * Unregisters from EventBus to match onCreate and hides the HUD if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        showProgress(false);
    }

    /**
     * Back clears any float-button animation and finishes; returning false means the key is not
     * passed to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            System.out.println("按下了back键   onKeyDown()");
            if (bt_new.getAnimation() != null) {
                bt_new.clearAnimation();
            }
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }


    /**
     * Listeners that receive forwarded touch events; this activity adds and removes its own
     * listener in onResume and onPause.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();


    /**
     * A RESULT_OK from the detail or date-choice request codes reloads page 1 with the current
     * filters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JUMP_DETAIL) {
            if (resultCode == RESULT_OK) {
                Log.e("ddddd", "==============");
                page = 1;
                refreshOrLoadmore(true);
            }
        }
        if (requestCode == JUMP_CHOICE_DATE) {
            if (resultCode == RESULT_OK) {
                page = 1;
                refreshOrLoadmore(true);
                Log.e("ddddd2", "==============");
            }
        }
        switch (requestCode) {
            case 889:
                //收款界面回来要的收款发起成功的省略
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String id = data.getStringExtra("orderId");
                        int position = data.getIntExtra("position", 0);
                        break;
                    }
                }
        }

    }


    /**
     * On the main thread, an event of order type 5 reloads only the row the user last opened, if
     * any.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 5) {//收款
            if (clickItemPosition != -1) {
                loadItemData(mDatas.get(clickItemPosition).getId());
            }
        }

    }

    /**
     * Requests the list filtered by one receive_id, and the first returned row replaces the entry
     * at clickItemPosition, so the row keeps its place without a full reload.
     */
    private void loadItemData(String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", "1");
        hashMap.put("per", "10");
        hashMap.put("condition", "");
        hashMap.put("type_id", customerId);

        if (order_type == 0) {
            hashMap.put("customer_id", customer_id);
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
            hashMap.put("customer_id", SpUtil.getString(this, "bid"));
            hashMap.put("sup_id", customer_id);

        }
        hashMap.put("receive_id", orderId);
        OkManager.getInstance().doPost(DeleteReceivableCenterActivity.this, "https://api.example/api.php/getReceiveList", hashMap, new ResponseCallback<GetReceiveListBean>(DeleteReceivableCenterActivity.this) {
            @Override
            public void ok(GetReceiveListBean response) throws Exception {

                if ("200".equals(response.getHead().getCode())) {
                    if (response.getBody() != null) {
                        List<GetReceiveListBean.BodyBean.DatasBean> datasBeans = response.getBody().getDatas();
                        if (datasBeans.size() > 0) {
                            GetReceiveListBean.BodyBean.DatasBean bean = datasBeans.get(0);
                            mDatas.set(clickItemPosition, bean);
                            mReceiveBillsListAdapter.notifyDataSetChanged();

                        }
                    }
                }
            }
        });

    }


    /**
     * Callback from CommonPopupWindow for its inflated view; this activity does no extra setup
     * there.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Connection callback required by the base print activity; this screen does nothing with it.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int state, int from) {

    }
}
