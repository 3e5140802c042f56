/*
 * Shows payment records for one of two sides: money received (order_type 0) or money paid out
 * (order_type 1). Records cover a day, week, month or free date range, and summary totals sit
 * above or below the list. Each tab, picker, calendar tap or horizontal swipe first writes the
 * window bounds into shared fields (startTime/endTime for receipts, the *Purchase twins for
 * payments), then resets page to 1. It then calls refreshOrLoadmore or
 * refreshOrLoadmore_CollectionSchedule, depending on isAll. Those methods post form maps through
 * OkManager and fill ReceivableLogAdapter or CollectionScheduleAdapter from the reply. The bounds
 * must be set before the reload, because the request builders read the fields and do not recompute
 * them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.collection.TodayMoneyBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReturnFilterWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

import java.io.File;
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
import java.util.Timer;

/**
 * The class extends BaseReturnPrintActivity, whose printer callback onConnected is overridden here
 * and left empty. It also implements CommonPopupWindow.ViewInterface through an empty
 * getChildView, so popups built against it get no extra view setup from this class.
 */
public class ReceivableLogActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    private static final String TAG = "ReceivableLogActivity";

    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.iv_temporary_account)
    ImageView iv_temporary_account;

    @BindView(R.id.rv_receivable_log)
    RecyclerView rv_receivable_log;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    /**
     * The receipt and payment tabs also change this value, through orderType0 and orderType1.
     * Almost every request builder branches on it to pick the endpoint, the id key and which set
     * of bound fields to read.
     */
    private int order_type = 0;//0为收款，1为付款
    private boolean isQrCode = false;
    private String order_id = "";
    private String customName = "";
    private String supName = "";

    /**
     * This is the backing list given to ReceivableLogAdapter when initData builds it. List replies
     * reach the adapter through setData, not through this list. The list is cleared only when a
     * free range has a missing bound.
     */
    private ArrayList<ReceivableLogBean.Datas> mDatas = new ArrayList<>();
    /**
     * Each successful schedule reply replaces this list outright. The schedule row click handler
     * indexes into it by adapter position, so it must hold the list the adapter currently shows.
     */
    private List<CollectionScheduleBean.Datas> mDatas_CollectionSchedule = new ArrayList<>();

    ReceivableLogAdapter mReceivableLogAdapter;
    CollectionScheduleAdapter mCollectionScheduleAdapter;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private CommonPopupWindow popupWindow;
    private QrConfig qrConfig;
    private Timer timer;
    private int position_select;
    private int moveDistance;
    private float startY;
    private long upTime;
    private String totalPrice;
    public int screenH;
    public int screenW;

    private int page = 1;//第一页
    private int per = 10;//一页多少条
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    private String person_id;
    private boolean isShow = false;
    private boolean isShowSwitch = false;//自定义筛选按钮是为false
    private boolean isShowQHData = false;//是否选中了日历中的具体日期
    /**
     * Selects which bound fields and which filter slot a reload uses. The value 3 (free range)
     * also changes units: free bounds are sent as stored, while day, week and month bounds are
     * divided by 1000.
     */
    private int dateType;//0日，1周，2月，3自定义
    private int dateTypePurchase;//同上，付款端使用
    private String dataSubString = "";
    private String tvRealtime_ago = "";
    public String cunDate = "";//当天
    private String qhData = "";
    private String customerName = "";//客户名搜索
    String key = "";
    private String is_excess = "";
    private List<SalesStateBean> customerList = new ArrayList<>();//销售端客户列表
    private List<SalesStateBean> supList = new ArrayList<>();//采购端供应商列表
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();

    private String id = "";
    private String customerId = "";
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_RECEIVA = 143;
    /**
     * Signed offset from the present period, counted in units of the current dateType: days in day
     * mode, weeks in week mode, months in month mode. 0 is the current period and negative values
     * go back. Example: showTime -2 in month mode selects the month two before the current one.
     */
    public int showTime = 0;//实时，+-
    public int showTimePurchase = 0;//付款端用
    private String orderAging = "0";//订单时效
    private String sumje = "";
    private String ssje = "";
    private String receive_id = "";
    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";

    /**
     * 0 pairs ReceivableLogAdapter with the refreshOrLoadmore path, and 1 pairs
     * CollectionScheduleAdapter with refreshOrLoadmore_CollectionSchedule. Every reload site
     * checks this value so the matching endpoint and adapter are used together.
     */
    private int isAll = 0;//0为列表，1为全部
    private String is_sup_admin = "";
    private String stationName = "";//岗位
    private String is_customer_admin = "";

    //时间筛选条件，收款端
    private long startTime;
    /**
     * Receipt-side window for day, week and month mode, in epoch milliseconds. The start is a
     * local midnight and the end is the midnight after the last day covered. The request builders
     * divide both by 1000 before sending.
     */
    private long endTime;
    /**
     * Boxed copies of the bounds last sent by getData_CollectionSchedule, kept for the export menu
     * and getData_exportType. They stay null until the first schedule request has been built.
     */
    private Long startTime2;
    private Long endTime2;
    private String start_time = "";
    private String end_time = "";
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Receipt free-range state. freeStartTime and freeEndTime stay 0 until a range is chosen, and
     * while either is 0 a reload clears the list instead of sending a request. freeEndTimeOnlyShow
     * holds the raw end date used only by the label from getFreeDate.
     */
    private int freeState = 1002;
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    private long freeEndTimeOnlyShow = 0L;
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    /**
     * Each period type has its own filter slot (state, custom string, stamp), so a filter picked
     * in week mode is not applied in day mode. The Zhidanren strings are passed only to the
     * summary methods.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;

    //时间筛选条件，付款端
    private long startTimePurchase;
    /**
     * Payment-side twins of the receipt window and filter slots. Each side keeps its own period
     * type and filters across tab switches because the two sets are never shared.
     */
    private long endTimePurchase;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int dayStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    private long freeEndTimeOnlyShowPurchase = 0L;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;

    private List<String> titles = new ArrayList<>();
    private boolean isShowFloatImage = true;
    private String ifTask = "1";
    String tv_time = "";

    @BindView(R.id.tv_hkkh)
    TextView tv_hkkh;
    @BindView(R.id.tv_skje)
    TextView tv_skje;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;

    @BindView(R.id.expense_price_tv)
    TextView expense_price_tv;
    @BindView(R.id.expense_count_tv)
    TextView expense_count_tv;

    @BindView(R.id.pay_price_tv)
    TextView pay_price_tv;
    @BindView(R.id.pay_count_tv)
    TextView pay_count_tv;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;//tvDay WeekMonth
    //时间
    @BindView(R.id.iv_sort)
    ImageView iv_sort;//切换列表
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;


    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_freestyle)
    View view_freestyle;


    @BindColor(R.color.white)
    int whiteText;

    //日历
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;


    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;

    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;

    //汉堡
    @BindView(R.id.iv_custom_back)
    ImageView iv_custom_back;
    @BindView(R.id.tv_statistics)
    ImageView tv_statistics;
    @BindView(R.id.ll_custom)
    LinearLayout ll_custom;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.iv_weekmonth_sort)
    ImageView iv_weekmonth_sort;
    @BindView(R.id.iv_custom_sort)
    ImageView iv_custom_sort;

    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;//汉堡下头
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;


    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;//跟下面互斥


    /**
     * order_type is read from the launching intent, defaulting to 0, before initListener and
     * initData run. initData uses it to decide which tab opens first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivable_log);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        order_type = getIntent().getIntExtra("order_type", 0);
        initListener();
        initData();
    }

    //----------------------------初始化界面和事件-----------------------------//
    protected void initListener() {
        // This runs once, before initData, so the stored flags, station and today's bounds read
        // below are ready when initData chooses a tab. The single-title header rl_tou is hidden
        // and the two-tab header rl_tou2 is shown instead.
        iv_menu2.setVisibility(View.GONE);
        iv_temporary_account.setVisibility(View.INVISIBLE);
        //title部分处理
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);

        tv_statistics.setImageResource(R.mipmap.ic_select_time);
        iv_sort.setVisibility(View.VISIBLE);
        iv_weekmonth_sort.setVisibility(View.VISIBLE);
        iv_custom_sort.setVisibility(View.VISIBLE);


        tv_title2.setText("收款记录");//收款记录
        tv_purchase2.setText("付款记录");//付款记录
        // These stored values gate access: initData and the tab click cases compare
        // is_customer_admin, is_sup_admin and station against string literals before loading
        // anything.
        person_id = SpUtil.getString(this, "person_id");
        stationName = SpUtil.getString(this, "station");//岗位
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");


        // cunDate holds today in the yyyy年MM月dd日 pattern. The calendar listener parses it back to
        // measure how many whole days a picked day lies from today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();//获取当前时间
        cunDate = simpleDateFormat.format(date);

        //tvRealtime初始化
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;

        // The date-only pattern drops the time of day. Formatting today and parsing it back
        // therefore yields local midnight, so both sides start at today's 00:00 in milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date2 = null;//今日开始时间
        try {
            date2 = sdf.parse(sdf.format(c.getTime()));
            startTime = date2.getTime();
            startTimePurchase = date2.getTime();
            // Setting HOUR_OF_DAY to 24 makes the lenient Calendar roll over to 00:00 of the next
            // day. After the same format-and-parse truncation, both end bounds become tomorrow's
            // midnight, so the first window covers exactly today.
            c.set(Calendar.HOUR_OF_DAY, 24);//24小时制
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.MILLISECOND, 0);
            Date date3 = sdf.parse(sdf.format(c.getTime()));
            endTime = date3.getTime();
            endTimePurchase = date3.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //二维码配置
        qrConfig = new QrConfig.Builder()
                //扫描框下方的描述文字
                .setDesText("(识别二维码)")
                //扫描框下方文字是否显示
                .setShowDes(false)
                //是否显示闪光灯按钮
                .setShowLight(true)
                //是否显示标题栏
                .setShowTitle(false)
                //是否显示相册按钮
                .setShowAlbum(false)
                //扫描框的四角颜色
                .setCornerColor(Color.WHITE)
                //扫描线的颜色
                .setLineColor(Color.WHITE)
                //扫描线移动的速度
                .setLineSpeed(3 * 1000)
                //扫描类型设置
                .setScanType(2)
                //扫描框类型
                .setScanViewType(2)
                //只有设置QRCODE模式时才有用
                .setCustombarcodeformat(25)
                //播放默认的提示音，需要提示音请设为true
                .setPlaySound(true)
                //是否需要扫描成功后截图
                .setNeedCrop(true)
                //是否仅在框内识别
                .setIsOnlyCenter(true)
                //扫描界面标题
                .setTitleText("扫描二维码")
                //标题栏背景颜色
                .setTitleBackgroudColor(Color.BLUE)
                //标题栏字体颜色
                .setTitleTextColor(Color.BLACK)
                //缩放控件的显示状态
                .setShowZoom(false)
                //自动缩放
                .setAutoZoom(false)
                //屏幕的方向
                .setScreenOrientation(1)
                .create();

        // Vertical list with a 10dp grey divider drawable between records. The adapter is attached
        // later in initData because the choice depends on isAll.
        rv_receivable_log.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewDivider myDivider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_10dp, 0);
        rv_receivable_log.addItemDecoration(myDivider);
        // The calendar is wired before initData, so its header and today's selection are in place
        // before the first load.
        initViewTime();
    }

    /**
     * initData also runs again from the sort icons after isAll flips. Each call builds a new
     * adapter over the existing list field, registers its click listener, and then reruns the tab
     * logic, which reloads data for the new list type.
     */
    protected void initData() {

        if (isAll == 0) {
            iv_menu2.setVisibility(View.GONE);
            iv_custom_sort.setVisibility(View.VISIBLE);
            mReceivableLogAdapter = new ReceivableLogAdapter(this, mDatas);
            rv_receivable_log.setAdapter(mReceivableLogAdapter);
            setInitListener();
        } else if (isAll == 1) {
            iv_custom_sort.setVisibility(View.INVISIBLE);
            iv_menu2.setVisibility(View.VISIBLE);
            mCollectionScheduleAdapter = new CollectionScheduleAdapter(this, mDatas_CollectionSchedule, order_type);
            rv_receivable_log.setAdapter(mCollectionScheduleAdapter);
            setInitListener_CollectionSchedule();
        }

        // The opening tab follows order_type. With the admin flag "1" the side always loads.
        // Otherwise a user whose station matches one of the listed codes gets a toast and no
        // request, leaving the list empty.
        if (order_type == 0) {
            iv_temporary_account.setVisibility(View.INVISIBLE);
            customerId = "0";
            if (is_customer_admin.equals("1")) {
                orderType0();
            } else {
                if (stationName.equals("2") || stationName.equals("3")) {
                    NToast.shortToast(this, "您无权限查看此模块");
                } else {
                    orderType0();
                }
            }
        } else {
            iv_temporary_account.setVisibility(View.INVISIBLE);
            customerId = "0";//付款端选择客户
            if (is_sup_admin.equals("1")) {
                orderType1();
            } else {
                if (stationName.equals("7") || stationName.equals("8")) {
                    NToast.shortToast(this, "您无权限查看此模块");
                } else {
                    orderType1();

                }
            }
        }
    }

    /**
     * For receipt rows only flag 0 is matched, and it just logs. Any other flag passes through the
     * switch with no effect.
     */
    private void setInitListener() {

        mReceivableLogAdapter.setOnItemClickListener(new ReceivableLogAdapter.ItemCommonClickListener() {

            @Override
            public void onItemClickListener(View v, int position, int flag, String content, String code) {
                switch (flag) {
                    case 0:
                        LogUtils.d(TAG, "-----------00000000----");
                        break;
                }
            }
        });
    }

    /**
     * Schedule rows report a flag. Flag 0 opens ReceiptsDetailsActivity with the counterpart name
     * (buyer for receipts, supplier for payments), the side and the record's list id. Flag 1
     * reloads the schedule filtered to that row's buyer or supplier id. Both cases index
     * mDatas_CollectionSchedule by position.
     */
    private void setInitListener_CollectionSchedule() {

        mCollectionScheduleAdapter.setOnItemClickListener(new CollectionScheduleAdapter.ItemCommonClickListener() {

            @Override
            public void onItemClickListener(View v, int position, int flag, String content, String code) {
                switch (flag) {
                    case 0:
                        Intent intent = new Intent(ReceivableLogActivity.this.getApplication(), ReceiptsDetailsActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("name", mDatas_CollectionSchedule.get(position).getBuyer_name());
                        } else {
                            intent.putExtra("name", mDatas_CollectionSchedule.get(position).getSup_name());
                        }
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("receive_id", mDatas_CollectionSchedule.get(position).getList_id());
                        startActivity(intent);
                        break;
                    case 1:
                        if (order_type == 0) {
                            refreshOrLoadmore_CollectionSchedule(true, mDatas_CollectionSchedule.get(position).getBuyer_id());
                        } else {
                            refreshOrLoadmore_CollectionSchedule(true, mDatas_CollectionSchedule.get(position).getSup_id());
                        }
                        break;
                }
            }
        });
    }

    /**
     * One handler covers the header, the period tabs, the calendar arrows, the range pickers and
     * the list toggles. Every period change writes the new bounds first and then reloads from page
     * 1.
     */
    @OnClick({R.id.iv_back2, R.id.tv_purchase2, R.id.tv_title2, R.id.iv_custom_back, R.id.ll_week, R.id.ll_month, R.id.ll_freestyle, R.id.ll_day, R.id.tv_last, R.id.tv_next, R.id.ll_realtime, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_weekmonth_back, R.id.iv_weekmonth_sort, R.id.iv_menu2, R.id.iv_sort, R.id.iv_custom_sort, R.id.iv_temporary_account})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_temporary_account:
                startActivity(new Intent(this, TemporaryAccountActivity.class));
                break;
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_menu2:
                //导出表格
                DerivedFormUtils.openAudioFileIntent(this, startTime2, endTime2, order_type, dateType, customer_id, "", "", "ReceivableLog", 0, 0, 0, "", "", "", "");
                break;
            // The three sort icons share one action: flip isAll between 0 and 1 and rebuild
            // through initData, which swaps adapters and reloads.
            case R.id.iv_sort:
            case R.id.iv_custom_sort:
            case R.id.iv_weekmonth_sort:
                if (isAll == 1) {
                    isAll = 0;//切换成列表
                    initData();
                } else if (isAll == 0) {
                    isAll = 1;
                    initData();
                }
                break;
            // The back arrows in the week/month and custom headers toggle isShowSwitch. selectDay
            // runs after either branch, so the day row ends up visible and the week/month header
            // hidden both ways. Then the active side's week, month and free filters are cleared,
            // and the window returns to today (type 0, offset 0) before reloading.
            case R.id.iv_weekmonth_back:
            case R.id.iv_custom_back:
                //切换到时间，添加自定义筛选
                if (isShowSwitch) {//后退
                    isShowSwitch = false;
                    ll_time.setVisibility(View.VISIBLE);
                    rl_weekmonth.setVisibility(View.GONE);
                    ll_custom.setVisibility(View.GONE);
                } else {//前进
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                }
                selectDay();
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
                    String tempTime = getOldDate(showTime);
                    // Only the part after 月 goes into the compact label: yyyy年MM月dd日 is shortened
                    // to dd日. The full string is kept in tvRealtime_ago.
                    String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                    tvRealtime.setText(sub_tempTime);//当前
                    tvRealtime_ago = tempTime;//传参数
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
                    String tempTime = getOldDate(showTimePurchase);
                    String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                    tvRealtime.setText(sub_tempTime);//当前
                    tvRealtime_ago = tempTime;//传参数
                }
                page = 1;
                if (isAll == 0) {
                    refreshOrLoadmore(true);
                } else if (isAll == 1) {
                    refreshOrLoadmore_CollectionSchedule(true, "");
                }
                break;
            // Choosing the free range only reveals the custom header with its two date fields. No
            // request is sent until both dates have been picked.
            case R.id.ll_freestyle:
            case R.id.tv_statistics://切换到汉堡
                isShowQHData = false;
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                ll_custom.setVisibility(View.VISIBLE);
                isShow = false;
                break;
            // Week tab: moves the active side to week mode at offset 0, lets getTimeOfWeekStart
            // write the current week's bounds while producing the header label, and reloads.
            case R.id.ll_week:
                isShowQHData = false;
                selectWeek();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("周");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                if (order_type == 0) {
                    dateType = 1;
                    setDateType(1);
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 1;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                if (isAll == 0) {
                    refreshOrLoadmore(true);
                } else if (isAll == 1) {
                    refreshOrLoadmore_CollectionSchedule(true, "");
                }
                break;
            // Month tab: same steps as the week tab, with getMonth computing the current month's
            // bounds and label.
            case R.id.ll_month:
                isShowQHData = false;
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                if (order_type == 0) {
                    dateType = 2;
                    setDateType(2);
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 2;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                if (isAll == 0) {
                    refreshOrLoadmore(true);
                } else if (isAll == 1) {
                    refreshOrLoadmore_CollectionSchedule(true, "");
                }
                break;
            // Day tab: clears only the day filter slot of the active side, returns to today
            // through getOldDate(0), which also writes today's bounds, and reloads.
            case R.id.ll_day:
                //选择今日
                isShowQHData = false;
                selectDay();
                if (order_type == 0) {
                    dayCustom = "";
                    dayZhidanren = "";
                    dateType = 0;
                    setDateType(0);
                    showTime = 0;
                    String tempTime = getOldDate(showTime);
                    String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                    tvRealtime.setText(sub_tempTime);//当前
                    tvRealtime_ago = tempTime;//传参数
                } else if (order_type == 1) {
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(0);
                    showTimePurchase = 0;
                    String tempTime = getOldDate(showTimePurchase);
                    String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                    tvRealtime.setText(sub_tempTime);//当前
                    tvRealtime_ago = tempTime;//传参数
                }
                page = 1;
                if (isAll == 0) {
                    refreshOrLoadmore(true);
                } else if (isAll == 1) {
                    refreshOrLoadmore_CollectionSchedule(true, "");
                }
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            // The date label toggles the calendar drop-down ll_select. A day picked inside it is
            // handled by the listener registered in initViewTime.
            case R.id.ll_realtime:
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_start_time:
                // Start picker: the chosen day is turned into a string by TimeUtils.date2Second
                // and parsed as a long into the active side's free start. A reload happens only
                // when an end date already exists and is not earlier. In that case the side also
                // switches to dateType 3.
                TimePickerView pvTime1 = new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        String selectData = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        start_time = TimeUtils.date2Second(selectData);
                        if (order_type == 0) {
                            freeStartTime = Long.parseLong(start_time);
                        } else if (order_type == 1) {
                            freeStartTimePurchase = Long.parseLong(start_time);
                        }
                        if (!TextUtils.isEmpty(end_time)) {
                            // Equal start and end days pass this test. That gives a one-day range,
                            // because the stored end bound already includes one extra day.
                            if (Double.parseDouble(end_time) < Double.parseDouble(start_time)) {
                                NToast.shortToast(this, "结束时间不能早于开始时间");
                                return;
                            }
                            tv_start_time.setText(selectData);
                            if (order_type == 0) {
                                dateType = 3;
                            } else if (order_type == 1) {
                                dateTypePurchase = 3;
                            }
                            if (isAll == 0) {
                                refreshOrLoadmore(true);
                            } else if (isAll == 1) {
                                refreshOrLoadmore_CollectionSchedule(true, "");
                            }
                        } else {
                            tv_start_time.setText(selectData);
                        }
                    }
                }).build();
                pvTime1.show();
                break;
            case R.id.tv_end_time:
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        String selectData = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        end_time = TimeUtils.date2Second(selectData);
                        if (order_type == 0) {
                            // Adding 24*60*60 = 86400 (one day in seconds) moves the bound from
                            // the start of the end day to the start of the next day, so the whole
                            // end day is covered. The order check below still compares end_time
                            // without that added day.
                            freeEndTime = Long.parseLong(end_time) + 24 * 60 * 60;
                        } else if (order_type == 1) {
                            freeEndTimePurchase = Long.parseLong(end_time) + 24 * 60 * 60;
                        }
                        if (!TextUtils.isEmpty(start_time)) {
                            if (Double.parseDouble(end_time) < Double.parseDouble(start_time)) {
                                NToast.shortToast(this, "结束时间不能早于开始时间");
                                return;
                            }
                            tv_end_time.setText(selectData);
                            if (order_type == 0) {
                                dateType = 3;
                            } else if (order_type == 1) {
                                dateTypePurchase = 3;
                            }
                            if (isAll == 0) {
                                refreshOrLoadmore(true);
                            } else if (isAll == 1) {
                                refreshOrLoadmore_CollectionSchedule(true, "");
                            }
                        } else {
                            tv_end_time.setText(selectData);
                        }
                    }
                }).build();
                pvTime.show();
                break;
            // Receipts tab: same access rule as in initData. customerId is reset to "0" before
            // switching.
            case R.id.tv_title2:
                iv_temporary_account.setVisibility(View.INVISIBLE);
                customerId = "0";
                if (is_customer_admin.equals("1")) {
                    orderType0();
                } else {
                    if (stationName.equals("2") || stationName.equals("3")) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType0();
                    }
                }
                break;
            // Payments tab: mirror of the receipts tab, using the supplier admin flag and its own
            // station codes.
            case R.id.tv_purchase2:
                iv_temporary_account.setVisibility(View.INVISIBLE);
                customerId = "0";
                if (is_sup_admin.equals("1")) {
                    orderType1();
                } else {
                    if (stationName.equals("7") || stationName.equals("8")) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType1();

                    }
                }
                break;
        }
    }

    //popwindow设置选择页面，收款和付款是不同数据
    private void setSalesFilterWindow(View view) {

        // Filter drop-down. It starts from an empty list and takes the customer list for receipts
        // or the supplier list for payments only when that list is non-null and non-empty. The
        // callback then decides what to store based on which dates came back.
        List<SalesStateBean> customerListDatas = new ArrayList<>();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                customerListDatas = customerList;
            }
        } else if (order_type == 1) {
            if (supList != null && supList.size() > 0) {
                customerListDatas = supList;
            }
        }
        SalesReturnFilterWindow window = new SalesReturnFilterWindow(this, order_type, 1, customerListDatas, new SalesReturnFilterWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String data_state, Date startDate, Date endDate, int
                    state, String custom, int stamp) {
                // page is reset before any branch, so every outcome that reloads starts from the
                // first page.
                page = 1;
                SimpleDateFormat sdf;


                sdf = new SimpleDateFormat("yyyy年MM月dd日");

                // No dates means only filter values changed. They go into the slot for the active
                // side's current period type, and the list reloads with unchanged bounds. This
                // case also fails the both-dates test below, so control reaches the else branch,
                // which does nothing without a start date.
                if (startDate == null && endDate == null) {//自定义筛选按钮
                    if (order_type == 0) {
                        if (dateType == 0) {
                            dayState = state;
                            dayCustom = custom;
                            dayStamp = stamp;
                        } else if (dateType == 1) {
                            weekState = state;
                            weekCustom = custom;
                            weekStamp = stamp;
                        } else if (dateType == 2) {
                            monthState = state;
                            monthCustom = custom;
                            monthStamp = stamp;
                        } else if (dateType == 3) {
                            freeState = state;
                            freeCustom = custom;
                            freeStamp = stamp;
                        }
                    } else if (order_type == 1) {
                        if (dateTypePurchase == 0) {
                            dayStatePurchase = state;
                            dayCustomPurchase = custom;
                            dayStampPurchase = stamp;
                        } else if (dateTypePurchase == 1) {
                            weekStatePurchase = state;
                            weekCustomPurchase = custom;
                            weekStampPurchase = stamp;
                        } else if (dateTypePurchase == 2) {
                            monthStatePurchase = state;
                            monthCustomPurchase = custom;
                            monthStampPurchase = stamp;
                        } else if (dateTypePurchase == 3) {
                            freeStatePurchase = state;
                            freeCustomPurchase = custom;
                            freeStampPurchase = stamp;
                        }
                    }
                    if (isAll == 0) {
                        refreshOrLoadmore(true);
                    } else if (isAll == 1) {
                        refreshOrLoadmore_CollectionSchedule(true, "");
                    }
                }
                // Both dates: the start is cut to its day's midnight and the end is moved to the
                // midnight after the end day, both in milliseconds. The side then switches to the
                // free range and stores the filter in its free slot. The raw end date is kept
                // separately for the label.
                if (startDate != null && endDate != null) {
                    Calendar c = Calendar.getInstance();//获取当前时间
                    c.setTime(startDate);
                    c.set(Calendar.DATE, c.get(Calendar.DATE));
                    Date date = null;
                    try {
                        date = sdf.parse(sdf.format(c.getTime()));
                        if (order_type == 0) {
                            freeStartTime = date.getTime();
                        } else if (order_type == 1) {
                            freeStartTimePurchase = date.getTime();
                        }
                        c = Calendar.getInstance();//获取当前时间
                        c.setTime(endDate);
                        c.set(Calendar.DATE, c.get(Calendar.DATE));
                        c.set(Calendar.HOUR_OF_DAY, 24);//24小时制
                        c.set(Calendar.SECOND, 0);
                        c.set(Calendar.MINUTE, 0);
                        c.set(Calendar.MILLISECOND, 0);
                        Date date2 = sdf.parse(sdf.format(c.getTime()));
                        if (order_type == 0) {
                            freeEndTime = date2.getTime();
                        } else if (order_type == 1) {
                            freeEndTimePurchase = date2.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (order_type == 0) {
                        freeEndTimeOnlyShow = endDate.getTime();
                        dateType = 3;
                        freeState = state;
                        freeCustom = custom;
                        freeStamp = stamp;
                    } else if (order_type == 1) {
                        freeEndTimeOnlyShowPurchase = endDate.getTime();
                        dateTypePurchase = 3;
                        freeStatePurchase = state;
                        freeCustomPurchase = custom;
                        freeStampPurchase = stamp;
                    }

                    if (isAll == 0) {
                        refreshOrLoadmore(true);
                    } else if (isAll == 1) {
                        refreshOrLoadmore_CollectionSchedule(true, "");
                    }
                } else {
                    LogUtils.d("--", "---pop1");
                    // Only a start date: the end defaults to the midnight after today, and a toast
                    // says so. With only an end date, nothing is stored and no reload happens.
                    if (startDate != null) {
                        Calendar c = Calendar.getInstance();//获取当前时间
                        c.setTime(startDate);
                        c.set(Calendar.DATE, c.get(Calendar.DATE));
                        Date date = null;
                        try {
                            date = sdf.parse(sdf.format(c.getTime()));
                            if (order_type == 0) {
                                freeStartTime = date.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = date.getTime();
                            }
                            c = Calendar.getInstance();//获取当前时间
                            c.setTime(new Date());
                            c.set(Calendar.DATE, c.get(Calendar.DATE));
                            c.set(Calendar.HOUR_OF_DAY, 24);//24小时制
                            c.set(Calendar.SECOND, 0);
                            c.set(Calendar.MINUTE, 0);
                            c.set(Calendar.MILLISECOND, 0);
                            Date date2 = sdf.parse(sdf.format(c.getTime()));
                            if (order_type == 0) {
                                freeEndTime = date2.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = date2.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (order_type == 0) {
                            freeEndTimeOnlyShow = new Date().getTime();
                            dateType = 3;
                            freeState = state;
                            freeCustom = custom;
                            freeStamp = stamp;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = new Date().getTime();
                            dateTypePurchase = 3;
                            freeStatePurchase = state;
                            freeCustomPurchase = custom;
                            freeStampPurchase = stamp;
                        }
                        NToast.shortToast(ReceivableLogActivity.this, "默认结束时间选取当前时间");
                        if (isAll == 0) {
                            refreshOrLoadmore(true);

                        } else if (isAll == 1) {
                            refreshOrLoadmore_CollectionSchedule(true, "");
                        }
                    }
                }
            }
        });

        // The window is anchored directly below the given view; setIsCurTime(true) is applied
        // after it is shown.
        window.showAsDropDown(view, 0, 0);
        window.setIsCurTime(true);
    }

    /**
     * Switches to receipts. It restyles the two tabs as selected and unselected, shows the time
     * row, and recomputes the current period through uiChange. It then reloads and shows the
     * receipt summary ll_count_price instead of the payment bar bottom_rl. The day, week and month
     * tabs are made visible only for the listed person or station values; otherwise their
     * visibility is left unchanged.
     */
    private void orderType0() {
        order_type = 0;
        tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
        tv_title2.setTextColor(getResources().getColor(R.color.book_black));
        tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
        tv_purchase2.setTextColor(getResources().getColor(R.color.white));
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        ll_custom.setVisibility(View.GONE);
        if (person_id.equals("-1") || stationName.equals("9")) {
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
        }

        uiChange();
        //数据初始化刷新
        page = 1;
        if (isAll == 0) {
            refreshOrLoadmore(true);
        } else if (isAll == 1) {
            refreshOrLoadmore_CollectionSchedule(true, "");
        }
        ll_count_price.setVisibility(View.VISIBLE);
        bottom_rl.setVisibility(View.GONE);
    }

    /**
     * Payments mirror of orderType0. Here the period tabs are always shown, and the bottom bar
     * with supplier and expense totals replaces the receipt summary.
     */
    private void orderType1() {
        order_type = 1;
        tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
        tv_title2.setTextColor(getResources().getColor(R.color.white));
        tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
        tv_purchase2.setTextColor(getResources().getColor(R.color.book_black));
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        ll_custom.setVisibility(View.GONE);
        llDay.setVisibility(View.VISIBLE);
        llWeek.setVisibility(View.VISIBLE);
        llMonth.setVisibility(View.VISIBLE);
        uiChange2();
        //数据初始化刷新
        page = 1;
        if (isAll == 0) {
            refreshOrLoadmore(true);
        } else if (isAll == 1) {
            refreshOrLoadmore_CollectionSchedule(true, "");
        }
        ll_count_price.setVisibility(View.GONE);
        bottom_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws the period header for the receipt side's dateType and recomputes its bounds at
     * offset 0. Switching to receipts therefore lands on the current day, week or month, or on the
     * stored free range. It is called only from orderType0, after order_type is set to 0, so only
     * the receipt branches run from there.
     */
    private void uiChange() {//页面ui背景变化，时间变化，不涉及其他
        if (dateType == 0) {
            selectDay();
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String tempTime = getOldDate(showTime);
                String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                tvRealtime.setText(sub_tempTime);//当前
                tvRealtime_ago = tempTime;//传参数
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String tempTime = getOldDate(showTimePurchase);
                String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                tvRealtime.setText(sub_tempTime);//当前
                tvRealtime_ago = tempTime;//传参数
            }
        } else if (dateType == 1) {
            selectWeek();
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
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            // getFreeDate returns an empty string until both free bounds are non-zero, so the
            // header stays blank for a range that is not yet set.
            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    /**
     * Same as uiChange, but driven by dateTypePurchase. It is called only from orderType1, after
     * order_type is set to 1, so only the payment branches run from there.
     */
    private void uiChange2() {//页面ui背景变化，时间变化，不涉及其他
        if (dateTypePurchase == 0) {
            selectDay();
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String tempTime = getOldDate(showTime);
                String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                tvRealtime.setText(sub_tempTime);//当前
                tvRealtime_ago = tempTime;//传参数
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String tempTime = getOldDate(showTimePurchase);
                String sub_tempTime = tempTime.substring(tempTime.indexOf("月") + 1);
                tvRealtime.setText(sub_tempTime);//当前
                tvRealtime_ago = tempTime;//传参数
            }
        } else if (dateTypePurchase == 1) {
            selectWeek();
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateTypePurchase == 2) {
            selectMonth();
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getMonth());
        } else if (dateTypePurchase == 3) {
            selectFree();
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

    //----------------------------------------日历-----------------------------------------//

    private void initViewTime() {
        // Marks today in the calendar through initDataTime and keeps the calendar on its current
        // month (adding 0 months). It then registers the change and click listeners, and
        // setCurDate writes the year/month header.
        mCalendarView.setSelectDate(initDataTime());
        // 设置当前从哪个月开始绘制
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);
        // 设置时间改变监听
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isPush, int year, int month, int dayOfMonth) {
                // isPush marks a day actually picked. The listener fills the day label, closes the
                // drop-down, and uses getSpecifiedDayDate to write the picked day's bounds for the
                // active side before reloading. month arrives zero-based, hence month + 1 in the
                // label.
                if (isPush) {
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    String selectData = tv_colendardate.getText().toString();
                    dataSubString = selectData.substring(selectData.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);//当前
                    tvRealtime_ago = selectData;//传参数
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;
                    isShowQHData = true;
                    qhData = getSpecifiedDayDate(year, month, dayOfMonth);//传参数
                    String specifyDate = qhData;
                    String cuDate = cunDate;
                    DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        date1 = df.parse(specifyDate);
                        date2 = df.parse(cuDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //所选日期与今天相差的天数
                    if (date1 != null) {
                        // The offset is the whole-day difference between the picked day and today,
                        // both at midnight. Picking three days ago gives (-3 × 86,400,000) /
                        // 86,400,000 = -3, so later swipes step from the picked day.
                        showTime = Integer.parseInt(String.valueOf((date1.getTime() - (date2).getTime()) / (long) (1000 * 60 * 60 * 24)));
                    }
                    selectDay();
                    freeEndTimeOnlyShow = new Date().getTime();
                    if (date1 != null) {
                        showTime = Integer.parseInt(String.valueOf((date1.getTime() - (date2).getTime()) / (long) (1000 * 60 * 60 * 24)));
                    }
                    setDateType(dateType);
                    page = 1;
                    if (isAll == 0) {
                        refreshOrLoadmore(true);
                    } else if (isAll == 1) {
                        refreshOrLoadmore_CollectionSchedule(true, "");
                    }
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

    /**
     * 初始化数据
     */
    private List<String> initDataTime() {
        // Returns a one-element list holding today, formatted with the calendar's own date pattern
        // so setSelectDate can match it to a cell.
        List<String> cal = new ArrayList<>();

        Calendar calendar;
        calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat format = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        String resultDate = format.format(calendar.getTime());
        cal.add(resultDate);
        LogUtils.d("---dates:", String.valueOf(cal));
        return cal;

    }


    /**
     * 获取下一个月
     */
    public void next(View view) {
        // Moves the calendar forward one month and refreshes its header. The query window is not
        // touched.
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();
    }

    /**
     * 获取上一个月
     */
    public void last(View view) {
        // Moves the calendar back one month and refreshes its header. The query window is not
        // touched.
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    /**
     * 设置当前年月
     */
    private void setCurDate() {
        // The calendar's month is zero-based, hence the + 1 for display.
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * Label for the active side's free range. It shows the raw end date from freeEndTimeOnlyShow,
     * because the stored end bound already points at the following day. Both stored bounds must be
     * non-zero, otherwise the result is an empty string.
     */
    public String getFreeDate() {
        if (order_type == 0) {//收款端
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                return format.format(freeStartTime) + "-" + format.format(freeEndTimeOnlyShow);
            } else {
                return "";
            }
        } else {//付款端
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                return format.format(freeStartTimePurchase) + "-" + format.format(freeEndTimeOnlyShowPurchase);
            } else {
                return "";
            }
        }
    }

    /**
     * Header state for day mode: shows the day row, hides the week/month header and the calendar,
     * and underlines only the day tab. Each of the four select methods sets all four underline
     * views, so exactly one is visible after any of them runs.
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
     * Free mode hides the time row, the week/month header and the custom header, and underlines
     * only the free-range tab.
     */
    private void selectFree() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.GONE);
        ll_custom.setVisibility(View.GONE);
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
     * dateType=0(实时)
     * showTime：实时，昨天为-1，前天为-2这样算   对于实时，周和月都是 0
     *
     * @param direction
     * @param type      dateType
     */
    public void setDate(int direction, int type) {
        // direction 1 steps the offset forward one unit, 0 steps it back, and any other value
        // leaves it unchanged. The label is then rebuilt for the given type, and getOldDate,
        // getTimeOfWeekStart and getMonth write new bounds as a side effect. Example: in day mode
        // at offset 0, direction 0 gives -1, and getOldDate(-1) sets yesterday's window. For type
        // 3 the offset moves but the free bounds stay.
        if (order_type == 0) {
            setDateType(type);
            if (1 == direction) {
                showTime++;
            } else if (direction == 0) {
                showTime--;
            }
            if (type == 0) {//日的变化
                String getTime = getOldDate(showTime);
                String sub_tempTime = getTime.substring(getTime.indexOf("月") + 1);
                tvRealtime.setText(sub_tempTime);//当前
                tvRealtime_ago = getTime;//传参数
                isShowQHData = false;
            } else if (type == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (type == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (type == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            // setDateTypePurchase is passed its own current value, so the payment period type does
            // not change here; the type parameter still chooses which label to rebuild.
            setDateTypePurchase(dateTypePurchase);
            if (1 == direction) {
                showTimePurchase++;
            } else if (direction == 0) {
                showTimePurchase--;
            }
            if (type == 0) {//日的变化
                String getTime = getOldDate(showTimePurchase);
                String sub_tempTime = getTime.substring(getTime.indexOf("月") + 1);
                tvRealtime.setText(sub_tempTime);//当前
                tvRealtime_ago = getTime;//传参数
                isShowQHData = false;
            } else if (type == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (type == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (type == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        }
    }

    //日期动态转换
    public String getOldDate(int distanceDay) {//distanceDay为-1传昨天，为1传明天
        // Returns the day distanceDay days from today in yyyy年MM月dd日 form. As a side effect it
        // sets the active side's bounds to that day's midnight and the next midnight, in
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // The lenient Calendar accepts out-of-range days. On the 1st of a month, distanceDay -1
        // sets DATE to 0, which resolves to the last day of the previous month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        Date date2 = null;
        try {
            endDate = sdf.parse(sdf.format(date.getTime()));
            if (order_type == 0) {
                startTime = endDate.getTime();//开始时间
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();//开始时间
            }
            date.set(Calendar.HOUR_OF_DAY, 24);//24小时制
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            date2 = sdf.parse(sdf.format(date.getTime()));
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(endDate);
    }

    //个位数前补0
    public String dataLong(int distanceDay) {
        // Pads single digits with a leading zero: 7 becomes "07", while 12 stays "12".
        String data = "";
        if (distanceDay >= 10) {//大于10
            data = String.valueOf(distanceDay);
        } else {
            data = "0" + String.valueOf(distanceDay);
        }
        return data;
    }

    //根据指定的年月日设置开始和结束时间
    public String getSpecifiedDayDate(int year, int month, int date) {
        // Like getOldDate, but for an absolute year, zero-based month and day of month as the
        // calendar delivers them. It writes the same midnight-to-midnight bounds for the active
        // side and returns the day in yyyy年MM月dd日 form for the day-difference calculation.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginDate);
        DecimalFormat df = new DecimalFormat("00");
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, date);

        Date endDate = null;
        Date date2 = null;
        try {
            endDate = sdf.parse(sdf.format(calendar.getTime()));
            if (order_type == 0) {
                startTime = endDate.getTime();//开始时间
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();//开始时间
            }
            calendar.set(Calendar.HOUR_OF_DAY, 24);//24小时制
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            date2 = sdf.parse(sdf.format(calendar.getTime()));
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(endDate);
    }


    /**
     * 获取所选周的起止日期，并设置开始和结束时间
     *
     * @return yyyy年MM月dd日-yyyy年MM月dd日
     */
    public String getTimeOfWeekStart() {
        // Builds the Monday-to-Sunday label of the current week, shifted by the offset in 7-day
        // steps, and writes the week bounds for the active side.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

        Calendar c = Calendar.getInstance();
        //周日为0，按7处理，退回到本周一
        int day1 = c.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus 1 gives 0 to 6, and
        // Sunday is remapped to 7. On a Wednesday (4) day1 is 3, and adding -3 + 1 = -2 days
        // reaches Monday. On a Sunday day1 is 7, and adding -6 days reaches the Monday before.
        if (day1 == 0) day1 = 7;
        c.add(Calendar.DATE, -day1 + 1);
        String startime = format.format(c.getTime());
        // After the move to Monday, day is 1, so adding -1 + 7 = 6 days lands on that week's
        // Sunday.
        int day = c.get(Calendar.DAY_OF_WEEK) - 1;

        if (day == 0) day = 7;

        c.add(Calendar.DATE, -day + 7);//得到周日

        String endtime = format.format(c.getTime());

        // Each step of showTime moves both ends by 7 days, so showTime -2
        // shifts them 14 days earlier.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {//今天就是星期一  0:星期日 1:星期一 2:星期二 3:星期三 4:星期四 5:星期五 6:星期六
            if (order_type == 0) {
                startime = getDateStr(startime, showTime * 7);
                endtime = getDateStr(endtime, showTime * 7);
            } else if (order_type == 1) {
                startime = getDateStr(startime, showTimePurchase * 7);
                endtime = getDateStr(endtime, showTimePurchase * 7);
            }
        } else {//今天不是星期一
            if (order_type == 0) {
                startime = getDateStr(startime, showTime * 7);
                endtime = getDateStr(endtime, showTime * 7);
            } else if (order_type == 1) {
                startime = getDateStr(startime, showTimePurchase * 7);
                endtime = getDateStr(endtime, showTimePurchase * 7);
            }
        }

        // For the current week (offset 0) the end bound is the midnight after today, not after
        // Sunday, so the window stops at today. Past weeks end at their Sunday's start plus
        // 24*60*60*1000 = 86,400,000 ms, which is the next Monday's midnight.
        if (order_type == 0) {
            startTime = DateUtils.getStringToDate(startime);
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(format.format(new Date())) + 24 * 60 * 60 * 1000L;
                return startime + "-" + TimeUtils.millis2Str((endTime - (24 * 60 * 60)) + "", format);
            } else {
                endTime = DateUtils.getStringToDate(endtime) + 24 * 60 * 60 * 1000;
                return startime + "-" + endtime;
            }
        } else {
            startTimePurchase = DateUtils.getStringToDate(startime);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(format.format(new Date())) + 24 * 60 * 60 * 1000L;
                return startime + "-" + TimeUtils.millis2Str((endTimePurchase - (24 * 60 * 60)) + "", format);
            } else {
                endTimePurchase = DateUtils.getStringToDate(endtime) + 24 * 60 * 60 * 1000;
                return startime + "-" + endtime;
            }
        }
    }

    //字符串日期的增减
    public static String getDateStr(String strDate, int days) {//strDate:2019年2月1日    days:要增加的天数
        // Shifts a yyyy年MM月dd日 string by a number of days using millisecond arithmetic. Callers
        // pass strings formatted with this same pattern, which the parse requires.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date strDateTmp = null;
        try {
            strDateTmp = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The (long) cast keeps the product from overflowing. Four weeks back is -28 days, and -28
        // × 86,400,000 = -2,419,200,000, which is beyond the int range.
        Date afterDate = new Date(strDateTmp.getTime() + (long) days * 24 * 60 * 60 * 1000);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf2.format(afterDate);
    }


    public String getMonth() {
        // Builds the label and bounds for the month offset from the current month by showTime
        // (receipts) or showTimePurchase (payments). c becomes the 1st of that month at 00:00 and
        // gives the start bound; cc gives the first day shown in the label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar c = Calendar.getInstance();//获取当前时间
        c.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,月初
        c.set(Calendar.HOUR_OF_DAY, 0);//设置时间为凌晨0点
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        Calendar cc = Calendar.getInstance();//获取当前时间
        // When BasisTimesUtils.initDateByDay() falls on the same day as that month start, both c
        // and cc go back one more month. The start bound and the label then begin a month earlier.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime())) {
            c.add(Calendar.MONTH, -1);
            Date date = c.getTime();
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }


            cc.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            cc.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,月初
            cc.add(Calendar.MONTH, -1);
            Date date2 = cc.getTime();
        } else {
            Date date = c.getTime();
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }


            cc.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            cc.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,月初
            Date date2 = cc.getTime();
        }


        // One month past the start, minus one millisecond, is the last millisecond of the month;
        // this becomes the end bound for past months.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);//得到的这个时间就是这个月的最后一天的时间
        Date date2 = c.getTime();
        SimpleDateFormat ss = new SimpleDateFormat("yyyy年MM月dd日");

        //所选月的最后一天
        Calendar c2 = Calendar.getInstance();//获取当前时间
        // c2 moves to the 1st of the month after the selected one and back one day, giving the
        // selected month's last day for the label. Example: offset -1 gives the 1st of this month
        // minus one day, which is the last day of last month.
        if (order_type == 0) {
            c2.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            c2.add(Calendar.MONTH, showTimePurchase + 1);
        }

        c2.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,月初
        c2.add(Calendar.DAY_OF_MONTH, -1);

        if (order_type == 0) {
            // For the current month the end bound is the midnight after today, as in week mode.
            // Earlier months use the month's last millisecond computed above.
            if (showTime == 0) {

                endTime = DateUtils.getStringToDate(ss.format(new Date())) + 24 * 60 * 60 * 1000L;
                return ss.format(cc.getTime()) + "-" + TimeUtils.millis2Str((endTime - (24 * 60 * 60)) + "", ss);
            } else {
                endTime = date2.getTime();
                return ss.format(cc.getTime()) + "-" + ss.format(c2.getTime());
            }
        } else {
            if (showTimePurchase == 0) {

                endTimePurchase = DateUtils.getStringToDate(ss.format(new Date())) + 24 * 60 * 60 * 1000L;
                return ss.format(cc.getTime()) + "-" + TimeUtils.millis2Str((endTimePurchase - (24 * 60 * 60)) + "", ss);
            } else {
                endTimePurchase = date2.getTime();
                return ss.format(cc.getTime()) + "-" + ss.format(c2.getTime());
            }
        }
    }

    /**
     * Updates the offset and bounds through setDate first, then slides bettom_view_layout left
     * (dir 1) or right (dir 0). The list reloads from page 1 only when the slide ends. Any other
     * dir value starts no animation, so nothing reloads.
     */
    private void doAnim(int dir) {

        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(dir, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(dir, dateTypePurchase);
        }


        Animation anim = null;
        if (1 == dir) {
            anim = AnimationUtils.loadAnimation(context, R.anim.page_right_to_left);
        } else if (dir == 0) {
            anim = AnimationUtils.loadAnimation(context, R.anim.page_left_to_right);
        }
        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    if (isAll == 0) {
                        refreshOrLoadmore(true);
                    } else if (isAll == 1) {
                        refreshOrLoadmore_CollectionSchedule(true, "");
                    }
                }
            });
            bettom_view_layout.startAnimation(anim);
        }
    }

    //---------------------------------------------
    public int getDateType() {
        return dateType;
    }

    /**
     * Only stores the value; the bounds are recomputed by the callers, not here.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getDateTypePurchase() {
        return dateTypePurchase;
    }

    public void setDateTypePurchase(int dateType) {
        this.dateTypePurchase = dateType;
    }

    /**
     * Pointer positions at touch-down and touch-up, compared in dispatchTouchEvent to detect
     * horizontal swipes.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Swipe detection runs before the event reaches child views, and super is always called, so
     * list scrolling and clicks still work. A horizontal move of more than 400 pixels between down
     * and up counts as a swipe; anything shorter is ignored.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();

        }

        //当手指离开的时候
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // A leftward swipe moves forward in time (doAnim(1), offset + 1). In week and month
            // mode it is allowed only while showTime is not 0, so stepping forward stops at the
            // current period. Day and free modes always move.
            if (x1 - x2 > 400) {
                if (dateType == 1 || dateType == 2) {//周和月在当前时间段不能再左移
                    if (showTime != 0) {
                        //左移
                        doAnim(1);
                    }
                } else {
                    doAnim(1);

                }
            } else if (x2 - x1 > 400) {
                //右移

                if (order_type == 0) {
                    // A rightward swipe goes back in time. For receipts, a positive orderAging
                    // limits how far back: with "30", the swipe is refused once -showTime reaches
                    // 30. orderAging starts as "0", for which the second test fails and the swipe
                    // always proceeds.
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);

                }
            }
        }
        ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reloads the list view for the active side: first the summary request, then the list for the
     * current period's bounds and filter slot. An incomplete free range clears mDatas and sends
     * nothing. Payments also refresh the bottom statistics with the same bounds.
     */
    private void refreshOrLoadmore(boolean isRefresh) {
        orderOverView();
        if (order_type == 0) {
            if (dateType == 0) {
                getData(page, dayState, startTime, endTime, dayCustom, dayStamp, isRefresh);
            } else if (dateType == 1) {
                getData(page, weekState, startTime, endTime, weekCustom, weekStamp, isRefresh);
            } else if (dateType == 2) {
                getData(page, monthState, startTime, endTime, monthCustom, monthStamp, isRefresh);
            } else if (dateType == 3) {
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                } else {
                    getData(page, freeState, freeStartTime, freeEndTime, freeCustom, freeStamp, isRefresh);
                }
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayStampPurchase, isRefresh);
                getBottomData(startTimePurchase, endTimePurchase);
            } else if (dateTypePurchase == 1) {
                getData(page, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekStampPurchase, isRefresh);
                getBottomData(startTimePurchase, endTimePurchase);
            } else if (dateTypePurchase == 2) {
                getData(page, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthStampPurchase, isRefresh);
                getBottomData(startTimePurchase, endTimePurchase);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                } else {
                    getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeStampPurchase, isRefresh);
                    getBottomData(freeStartTimePurchase, freeEndTimePurchase);
                }
            }
        }
    }

    //获取收款/付款单列表
    private void getData(int page, int data_state, Long startTime, Long endTime, String customName, int stamp, boolean isRefresh) {
        // Day, week and month bounds are milliseconds and are divided by 1000 to send seconds;
        // free-range bounds are sent as stored. For payments, the bounds come from the
        // startTimePurchase/endTimePurchase fields, not from the parameters. Receipts send the
        // stored sid, and payments send the stored bid as buyer_id, each to its own list endpoint.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (startTime != null && endTime != null) {
            if (order_type == 0) {
                if (dateType == 3) {
                    hashMap.put("start_time", startTime);
                    hashMap.put("end_time", endTime);
                } else {
                    hashMap.put("start_time", startTime / 1000);
                    hashMap.put("end_time", endTime / 1000);
                }
            } else if (order_type == 1) {
                if (dateTypePurchase == 3) {
                    hashMap.put("start_time", startTimePurchase);
                    hashMap.put("end_time", endTimePurchase);
                } else {
                    hashMap.put("start_time", startTimePurchase / 1000);
                    hashMap.put("end_time", endTimePurchase / 1000);
                }
            }
        }
        String url = "";
        if (order_type == 0) {
            hashMap.put("sid", SpUtil.getString(this, "sid"));
            url = "https://shop.example/api.php/receiveListExport";
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
            url = "https://shop.example/api.php/payListExport";
        }

        LogUtils.d("--", "---销售退货单列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<ReceivableLogBean>(this) {
            @Override
            public void ok(ReceivableLogBean response) throws Exception {
                LogUtils.d("--", "---收款单列表----response:" + response);
                // Only a "200" head with a body changes the screen. A non-empty list goes to the
                // adapter and shows ll_data; an empty or missing list shows ll_empty. Any other
                // code leaves the previous content in place.
                if ("200".equals(response.getHead().getCode()) && response.getBody() != null) {
                    if (response.getBody().getDatas() != null && response.getBody().getDatas().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        ll_data.setVisibility(View.VISIBLE);
                        ReceivableLogActivity.this.setData(response.getBody().getDatas(), order_type);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_data.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Gives the adapter the records together with header context. That context is the period
     * label, the bounds in the same units as sent (seconds for day, week and month, stored values
     * for free ranges) and the current summary texts. The label comes from tvRealtime in day mode
     * and from tv_weekmonth_date otherwise.
     */
    private void setData(List<ReceivableLogBean.Datas> list, int order_type) {
        long tempStart = 0;
        long tempEnd = 0;
        if (order_type == 0) {
            if (dateType == 3) {
                tempStart = freeStartTime;
                tempEnd = freeEndTime;
            } else {
                tempStart = startTime / 1000;
                tempEnd = endTime / 1000;
            }
            if (dateType == 0) {
                tv_time = tvRealtime.getText().toString();
            } else {
                tv_time = tv_weekmonth_date.getText().toString();
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 3) {
                tempStart = freeStartTimePurchase;
                tempEnd = freeEndTimePurchase;
            } else {
                tempStart = startTimePurchase / 1000;
                tempEnd = endTimePurchase / 1000;
            }
            if (dateTypePurchase == 0) {
                tv_time = tvRealtime.getText().toString();
            } else {
                tv_time = tv_weekmonth_date.getText().toString();
            }
        }
        mReceivableLogAdapter.setData(list, order_type, tv_time, tempStart, tempEnd, tv_hkkh.getText().toString(), tv_skje.getText().toString());
    }

    /**
     * Picks the bounds and the filter and creator strings of the current period slot, then hands
     * them to getOrderOverView.
     */
    private void orderOverView() {
        if (order_type == 0) {
            if (dateType == 0) {
                getOrderOverView(startTime, endTime, dayCustom, dayZhidanren);
            } else if (dateType == 1) {
                getOrderOverView(startTime, endTime, weekCustom, weekZhidanren);
            } else if (dateType == 2) {
                getOrderOverView(startTime, endTime, monthCustom, monthZhidanren);
            } else if (dateType == 3) {
                getOrderOverView(freeStartTime, freeEndTime, freeCustom, freeZhidanren);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView(startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase);
            } else if (dateTypePurchase == 1) {
                getOrderOverView(startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase);
            } else if (dateTypePurchase == 2) {
                getOrderOverView(startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase);
            } else if (dateTypePurchase == 3) {
                getOrderOverView(freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase);
            }
        }
    }


    /**
     * Summary request for the list view, using the same unit rule as getData. Receipts send the
     * stored userId under sid, while getData uses the stored sid. Only a receipt reply updates the
     * screen; payments get their totals from getBottomData.
     */
    private void getOrderOverView(Long startTime, Long endTime, String customName, String zhidanren) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (order_type == 0) {
            if (dateType == 3) {
                hashMap.put("start_time", startTime);
                hashMap.put("end_time", endTime);
            } else {
                hashMap.put("start_time", startTime / 1000);
                hashMap.put("end_time", endTime / 1000);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 3) {
                hashMap.put("start_time", startTime);
                hashMap.put("end_time", endTime);
            } else {
                hashMap.put("start_time", startTime / 1000);
                hashMap.put("end_time", endTime / 1000);
            }
        }

        String url = "";
        if (order_type == 0) {
            hashMap.put("sid", SpUtil.getString(this, "userId"));
            url = "https://shop.example/api.php/receiveListBuyerNum";
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
            url = "https://shop.example/api.php/payListBuyerNum";
        }

        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<TodayMoneyBean>(this) {
            @Override
            public void ok(TodayMoneyBean response) throws Exception {
                // Customer count and amount go to tv_hkkh and tv_skje. In list mode they are also
                // pushed into the adapter's header.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    if (order_type == 0) {
                        tv_hkkh.setText(response.getBody().getDatas().getBuyerNum() + "个");
                        tv_skje.setText(response.getBody().getDatas().getAct_price() + "元");
                        if (isAll == 0) {
                            mReceivableLogAdapter.setKh(response.getBody().getDatas().getAct_price() + "元", response.getBody().getDatas().getBuyerNum() + "个");
                        }
                    }
                }
            }
        });
    }

    /**
     * Schedule counterpart of refreshOrLoadmore. id "" loads every counterpart; a non-empty id
     * narrows both summary and list to one buyer (receipts) or one supplier (payments). The
     * summary is requested first, and the payment branch also refreshes the bottom bar. An
     * incomplete free range clears the schedule list and sends nothing.
     */
    private void refreshOrLoadmore_CollectionSchedule(boolean isRefresh, String id) {
        orderOverView_CollectionSchedule(id);
        if (order_type == 0) {
            if (dateType == 0) {
                getData_CollectionSchedule(page, startTime, endTime, isRefresh, id);
            } else if (dateType == 1) {
                getData_CollectionSchedule(page, startTime, endTime, isRefresh, id);
            } else if (dateType == 2) {
                getData_CollectionSchedule(page, startTime, endTime, isRefresh, id);
            } else if (dateType == 3) {
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas_CollectionSchedule.clear();
                } else {
                    getData_CollectionSchedule(page, freeStartTime, freeEndTime, isRefresh, id);
                }
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getData_CollectionSchedule(page, startTimePurchase, endTimePurchase, isRefresh, id);
                getBottomData(startTimePurchase, endTimePurchase);
            } else if (dateTypePurchase == 1) {
                getData_CollectionSchedule(page, startTimePurchase, endTimePurchase, isRefresh, id);
                getBottomData(startTimePurchase, endTimePurchase);
            } else if (dateTypePurchase == 2) {
                getBottomData(startTimePurchase, endTimePurchase);
                getData_CollectionSchedule(page, startTimePurchase, endTimePurchase, isRefresh, id);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas_CollectionSchedule.clear();
                } else {
                    getBottomData(freeStartTimePurchase, freeEndTimePurchase);
                    getData_CollectionSchedule(page, freeStartTimePurchase, freeEndTimePurchase, isRefresh, id);
                }
            }
        }
    }

    /**
     * Saves the bounds in startTime2/endTime2 before sending. For payments the signed-in bid goes
     * under buyer_id and the filter id under sup_id; for receipts the filter id goes under
     * buyer_id. The four trailing keys are sent empty. getData_exportType sends exportType 1 to
     * the same endpoints and reads a file name from the reply.
     */
    private void getData_CollectionSchedule(int page, Long startTime2, Long endTime2, boolean isRefresh, String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (startTime2 != null && endTime2 != null) {
            this.startTime2 = startTime2;
            this.endTime2 = endTime2;
            if (order_type == 0) {
                if (dateType == 3) {
                    hashMap.put("start_time", startTime2);
                    hashMap.put("end_time", endTime2);
                } else {
                    hashMap.put("start_time", startTime2 / 1000);
                    hashMap.put("end_time", endTime2 / 1000);
                }
            } else if (order_type == 1) {
                if (dateTypePurchase == 3) {
                    hashMap.put("start_time", startTime2);
                    hashMap.put("end_time", endTime2);
                } else {
                    hashMap.put("start_time", startTime2 / 1000);
                    hashMap.put("end_time", endTime2 / 1000);
                }
            }
        }

        String url = "";
        if (order_type == 0) {
            hashMap.put("sid", SpUtil.getString(this, "sid"));
            if (!"".equals(id)) {
                hashMap.put("buyer_id", id);
            }

            url = "https://shop.example/api.php/receiveListLog";
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
            if (!"".equals(id)) {
                hashMap.put("sup_id", id);
            }
            url = "https://shop.example/api.php/payListLog";
        }
        hashMap.put("account_type", "");
        hashMap.put("account_code", "");
        hashMap.put("sortType", "");
        hashMap.put("exportType", "");
        LogUtils.d("--", "---收款记录列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<CollectionScheduleBean>(this) {
            @Override
            public void ok(CollectionScheduleBean response) throws Exception {
                LogUtils.d("--", "---收款记录列表----response:" + response);
                if ("200".equals(response.getHead().getCode()) && response.getBody() != null) {
                    if (response.getBody().getDatas() != null && response.getBody().getDatas().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        ll_data.setVisibility(View.VISIBLE);
                        // The list reference is replaced, not refilled, so the row click handler
                        // indexes the same reply list the adapter is given below. On an empty
                        // result the old list reference stays, while the adapter still receives
                        // the reply's data.
                        mDatas_CollectionSchedule.clear();
                        mDatas_CollectionSchedule = response.getBody().getDatas();
                        LogUtils.d("--", "---收款记录列表----body:" + response.getBody().getDatas());
                        LogUtils.d("--", "---收款记录列表----mDatas:" + mDatas_CollectionSchedule);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_data.setVisibility(View.GONE);
                    }
                    if (mDatas_CollectionSchedule != null) {
                        setData_CollectionSchedule(response.getBody().getDatas(), order_type);

                    }
                }
            }
        });
    }

    private void setData_CollectionSchedule(List<CollectionScheduleBean.Datas> list, int order_type) {
        mCollectionScheduleAdapter.setData(list, order_type);
    }

    /**
     * Day, week and month share the same bound fields, so only the free range reads different
     * values here.
     */
    private void orderOverView_CollectionSchedule(String id) {
        if (order_type == 0) {
            if (dateType == 0) {
                getOrderOverView_CollectionSchedule(startTime, endTime, id);
            } else if (dateType == 1) {
                getOrderOverView_CollectionSchedule(startTime, endTime, id);
            } else if (dateType == 2) {
                getOrderOverView_CollectionSchedule(startTime, endTime, id);
            } else if (dateType == 3) {
                getOrderOverView_CollectionSchedule(freeStartTime, freeEndTime, id);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView_CollectionSchedule(startTimePurchase, endTimePurchase, id);
            } else if (dateTypePurchase == 1) {
                getOrderOverView_CollectionSchedule(startTimePurchase, endTimePurchase, id);
            } else if (dateTypePurchase == 2) {
                getOrderOverView_CollectionSchedule(startTimePurchase, endTimePurchase, id);
            } else if (dateTypePurchase == 3) {
                getOrderOverView_CollectionSchedule(freeStartTimePurchase, freeEndTimePurchase, id);
            }
        }
    }

    /**
     * Totals for the schedule view. The counterpart count goes to tv_hkkh (buyers for receipts,
     * suppliers for payments) and the amount to tv_skje. It applies the same id filter and unit
     * rule as the schedule list request.
     */
    private void getOrderOverView_CollectionSchedule(Long startTime, Long endTime, String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            hashMap.put("sid", SpUtil.getString(this, "userId"));
            if (!"".equals(id)) {
                hashMap.put("buyer_id", id);
            }
            if (dateType == 3) {
                hashMap.put("start_time", startTime);
                hashMap.put("end_time", endTime);
            } else {
                hashMap.put("start_time", startTime / 1000);
                hashMap.put("end_time", endTime / 1000);
            }
            url = "https://shop.example/api.php/receiveListBuyerNum";
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
            if (!"".equals(id)) {
                hashMap.put("sup_id", id);
            }
            if (dateTypePurchase == 3) {
                hashMap.put("start_time", startTime);
                hashMap.put("end_time", endTime);
            } else {
                hashMap.put("start_time", startTime / 1000);
                hashMap.put("end_time", endTime / 1000);
            }
            url = "https://shop.example/api.php/payListBuyerNum";
        }

        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<TodayMoneyBean>(this) {
            @Override
            public void ok(TodayMoneyBean response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    if (order_type == 0) {
                        tv_hkkh.setText(response.getBody().getDatas().getBuyerNum() + "个");
                    } else if (order_type == 1) {
                        tv_hkkh.setText(response.getBody().getDatas().getSupNum() + "个");
                    }
                    tv_skje.setText(response.getBody().getDatas().getAct_price() + "元");
                }
            }
        });
    }

    /**
     * Asks the schedule endpoint for an export over the last schedule bounds; the time keys are
     * left out if no schedule request has run. It then downloads the file named in the reply,
     * showing a horizontal progress dialog.
     */
    private void getData_exportType(boolean isRefresh, String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (startTime2 != null && endTime2 != null) {
            if (dateType == 3) {
                hashMap.put("start_time", startTime2);
                hashMap.put("end_time", endTime2);
            } else {
                hashMap.put("start_time", startTime2 / 1000);
                hashMap.put("end_time", endTime2 / 1000);
            }
        }

        String url = "";
        if (order_type == 0) {
            hashMap.put("sid", SpUtil.getString(this, "sid"));
            if (!"".equals(id)) {
                hashMap.put("buyer_id", id);
            }

            url = "https://shop.example/api.php/receiveListLog";
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
            if (!"".equals(id)) {
                hashMap.put("sup_id", id);
            }
            url = "https://shop.example/api.php/payListLog";
        }
        hashMap.put("account_type", "");
        hashMap.put("account_code", "");
        hashMap.put("sortType", "");
        hashMap.put("exportType", 1);
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<CollectionScheduleBean>(this) {
            @Override
            public void ok(CollectionScheduleBean response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    //文件存储根目录

                    String externalStorage = "/data/";
                    LogUtils.d("下载文件", "路径1：" + externalStorage);
                    //打开并显示进度条
                    final ProgressDialog pd;
                    pd = new ProgressDialog(ReceivableLogActivity.this);
                    //设置进度条风格，风格为长进度条
                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    //setCancelable(true)设置对话框是否可以取消
                    //setCanceledOnTouchOutside(false)点击遮罩层以外对话框不消失
                    pd.setCanceledOnTouchOutside(false);
                    // The dialog can be closed with back but not by tapping outside it. It is
                    // dismissed when the download succeeds or fails.
                    pd.setCancelable(true);
                    pd.setTitle("正在下载中");
                    pd.setMessage("请稍后...");
                    pd.setProgress(0);
                    pd.setMax(100);
                    pd.show();
                    // The returned file name is kept in the fileName field and appended to the
                    // download base address.
                    fileName = response.getBody().getFileName();
                    String url = "https://shop.example/" + fileName;
                    String Storage = Environment.getExternalStorageDirectory().getCanonicalPath() + "/data";
                    // Success and failure callbacks switch to the UI thread with runOnUiThread
                    // before touching dialogs or toasts.
                    DownloadUtil.get().download(url, "data", "", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    pd.dismiss();
                                    // On success, a confirm dialog offers to open the file.
                                    // Opening is skipped when external storage is not mounted, and
                                    // any exception from OpenFileUtils.openFile turns into a toast
                                    // saying there is no app to open it.
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(ReceivableLogActivity.this, "保存路径：文件管理 → data\n是否打开该文件？", "确认", "取消", "导出表格已保存成功！");
                                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            customBaseDialog.dismiss();
                                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                                return;
                                            } else {
                                                LogUtils.d("下载文件", "路径2：" + String.valueOf(file));
                                                try {
                                                    LogUtils.d("下载文件", "打开");
                                                    OpenFileUtils.openFile(context, file);
                                                } catch (Exception e) {
                                                    LogUtils.d("下载文件", "无打开方式");
                                                    Toast.makeText(ReceivableLogActivity.this, "无打开方式", Toast.LENGTH_SHORT).show();
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            });
                        }

                        @Override
                        public void onDownloading(final int progress) {
                            pd.setProgress(progress);
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ReceivableLogActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                    pd.dismiss();
                                }
                            });
                        }
                    });
                }
            }
        });
    }


    /**
     * Forwards touches received through the MyTouchListener interface into dispatchTouchEvent, so
     * they go through the same swipe detection.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    /**
     * A single instance, so onPause removes exactly the object that onResume added.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * Paired with the add in onResume, this keeps the listener in myTouchListeners only while the
     * screen is resumed.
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
        // isQrCode is cleared each time the screen resumes.
        if (isQrCode) {
            isQrCode = false;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes the activity at once and returns false; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    /**
     * Payment statistics for the bottom bar. Supplier totals go to pay_price_tv/pay_count_tv and
     * expense totals to expense_price_tv/expense_count_tv. Units follow dateTypePurchase:
     * free-range bounds are sent as stored, others divided by 1000. Errors and failures are
     * ignored, so the bar keeps its last values.
     */
    private void getBottomData(long startTime, long endTime) {
        HashMap<String, Object> map = new HashMap<>();
        if (dateTypePurchase == 3) {
            map.put("start_time", startTime);
            map.put("end_time", endTime);
        } else {
            map.put("start_time", startTime / 1000);
            map.put("end_time", endTime / 1000);
        }
        map.put("buyer_id", SpUtil.getString(this, "bid"));
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/payListStatistics", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String msgg) {
                // The raw reply string is parsed straight into PayLogBean through JsonDataUtil.
                // Counts are shown in brackets, for example "[3个]".
                PayLogBean payLogBean = JsonDataUtil.stringToObject(msgg, PayLogBean.class);
                String expense_num = payLogBean.getExpenseNum();
                String expense_price = payLogBean.getExpensePrice();
                String sup_num = payLogBean.getSupNum();
                String sup_price = payLogBean.getSupPrice();
                pay_price_tv.setText(sup_price + "元");
                pay_count_tv.setText("[" + sup_num + "个]");
                expense_price_tv.setText(expense_price + "元");
                expense_count_tv.setText("[" + expense_num + "个]");
            }

            @Override
            public void onError(int flag, String msg) {
            }

            @Override
            public void onFail(String str) {
            }
        });
    }

    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * Popups that use this class as their ViewInterface get no child-view setup here.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码


    /**
     * Name of the last exported file, set by getData_exportType before the download starts.
     */
    private String fileName = "";

    /**
     * Reloads the current view from page 1 in two cases: the detail screen returns RESULT_OK with
     * no data, or the date-choice screen returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JUMP_DETAIL) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String data_str = data.getStringExtra("id");
                } else {
                    LogUtils.d("--", "--------onActivityResult----data为null---:" + data);
                    page = 1;
                    if (isAll == 0) {
                        refreshOrLoadmore(true);

                    } else if (isAll == 1) {
                        refreshOrLoadmore_CollectionSchedule(true, "");
                    }
                }

            }
        }
        if (requestCode == JUMP_SHARE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    int share_num = data.getIntExtra("share_num", 0);
                }

            }
        }


        if (requestCode == JUMP_CHOICE_DATE) {
            if (resultCode == RESULT_OK) {
                page = 1;
                if (isAll == 0) {
                    refreshOrLoadmore(true);

                } else if (isAll == 1) {
                    refreshOrLoadmore_CollectionSchedule(true, "");
                }
            }
        }
    }

    /**
     * Printer connection callback from the base activity; nothing is done with the socket here.
     */
    @Override
    public void onConnected(BluetoothSocket mmSocket, int getPrinterType, int printerMode) {

    }
}
