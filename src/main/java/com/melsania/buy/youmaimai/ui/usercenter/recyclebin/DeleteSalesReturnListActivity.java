/*
 * Lists recycled sales return orders or recycled purchase return orders, with the side chosen by
 * order_type (0 sales, 1 purchase), and lets the user page, search, filter and act on each row.
 * Each side keeps its own date mode, period offset, sort order, customer filter, site filter and
 * receive-state value, so switching sides restores that side's view. Loading runs onCreate,
 * initListener, the classification request, setCustomerClassificationAdapter or a direct refresh,
 * then refreshOrLoadmore, getData, setData and the adapter. The date helpers getOldDate,
 * getSpecifiedDayDate, getTimeOfWeekStart and getMonth return labels and also overwrite the active
 * side's start and end bounds, so one of them must run before each reload. Row actions come from
 * the adapter's click listener; swipes in dispatchTouchEvent move the period, and vertical drags
 * hide and later show the floating button.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReturnShareActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest_Return;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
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
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteSalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    /**
     * Log tag used when the calendar reports a plain date click.
     */
    private static final String TAG = DeleteSalesReturnListActivity.class.getSimpleName();
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.tv_pr_title)
    TextView tv_pr_title;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindColor(R.color.white)
    int whiteText;
    /**
     * Date mode of the sales side, as dispatched in refreshOrLoadmore: 0 day, 1 week, 2 month, 3
     * free range. The purchase side uses dateTypePurchase with the same codes.
     */
    private int dateType;
    /**
     * Start bound of the sales query in epoch milliseconds. getData divides it by 1000 before
     * sending, and the date helpers rewrite it whenever order_type is 0.
     */
    long startTime;
    /**
     * Offset of the sales side from the current period. It counts days in day mode, weeks in week
     * mode (getTimeOfWeekStart multiplies it by 7) and months in month mode. 0 is today, this week
     * or this month, and negative values are earlier periods.
     */
    public int showTime = 0;
    /**
     * Purchase-side counterpart of showTime, read whenever order_type is 1.
     */
    public int showTimePurchase = 0;
    /**
     * End bound of the sales query in epoch milliseconds. In day mode and for the current week or
     * month it is the midnight that follows the last included day.
     */
    long endTime;
    private int order_type = 0;   //总列表切换类型   0: 销售单    1：采购单
    /**
     * Set just before the scanner opens, so the next onResume only clears the flag.
     */
    private boolean isQrCode = false;
    /**
     * One-shot scanned order id. getData sends it once and then empties it, so later reloads go
     * back to normal filtering.
     */
    private String order_id = "";
    private String customName = "";
    private String supName = "";
    /**
     * Tracks whether the week/month bar (rl_weekmonth) or the day strip (ll_time) was last chosen
     * from the week/month back button.
     */
    private boolean isShowSwitch = false;
    SalesReturnListAdapter mSalesReturnListAdapter;
    /**
     * Rows shared with the adapter. A refresh replaces this reference with the server's list, and
     * setData hands the new list to the adapter; load-more appends to it.
     */
    private List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * Page index for the list request. Every refresh path resets it to 1 and load-more increments
     * it before calling refreshOrLoadmore.
     */
    private int page = 1;
    /**
     * Page size sent as per with every list request.
     */
    private int per = 10;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    private String person_id;
    private QrConfig qrConfig;

    /**
     * True after a day is picked in the calendar. Tab taps and day-mode swipes clear it.
     */
    private boolean isShowQHData = false;
    /**
     * Part of the picked calendar date after 月, shown in tvRealtime.
     */
    private String dataSubString = "";
    /**
     * Full text of the period last shown, kept alongside the shorter on-screen label.
     */
    private String tvRealtime_ago = "";   //记录周月搜索按钮文本
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    /**
     * Today's date in yyyy年MM月dd日 at creation time, used as the base when a calendar pick is
     * turned into a day offset.
     */
    public String cunDate = "";
    private String qhData = "";//传递过去的时候用这个
    private String customerName = "";
    private String u_id = "";
    String key = "";//当前搜索框文本
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    /**
     * Customer cache filled by getCustomerList(0). Once it is non-empty, later calls return
     * without a request.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    /**
     * Supplier cache filled by getCustomerList(1), holding the first nested entry of each supplier
     * record.
     */
    private List<SalesStateBean> supList = new ArrayList<>();
    /**
     * Print payload read by onConnected: its print_num is parsed as the number of copies and the
     * whole body goes to the printer helper.
     */
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    /**
     * Id handed to the printer helper with every printed copy.
     */
    private String id = "";
    /**
     * Classification filter sent as type_id on every list request. "0" is the 全部 entry added by
     * setCustomerClassificationAdapter and "-2" is the appended 未分类 entry. Tapping either tab
     * header sets it to "0".
     */
    private String customerId = "";
    /**
     * Time sort of the sales side, "desc" or "asc". getData sends it only in day mode, which is
     * why the sort arrow is hidden in the other modes.
     */
    private String sort = "desc";
    /**
     * Purchase-side counterpart of sort.
     */
    private String sortPurchase = "desc";
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    String business_type = "";

    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    String inspection_status = "";
    ProgressHUD mProgressHUD;
    /**
     * Row whose detail page was opened last, or -1 before any. onMessageEvent reloads only this
     * row.
     */
    private int clickItemPosition = -1;
    /**
     * Index into the classification tab list, which includes the 全部 entry when that entry is
     * shown.
     */
    private int position_select_0;//销售客户分类选择位置
    private int position_select_1;//采购供应商分类选择位置
    /**
     * Site filters, one per date mode and side. Each list request sends the one for the active
     * mode as site_id, and the day tab clears the day value.
     */
    private String daySiteId = "";
    private String weekSiteId = "";
    private String monthSiteId = "";
    private String freeSiteId = "";
    private String daySiteIdPurchase = "";
    private String weekSiteIdPurchase = "";
    private String monthSiteIdPurchase = "";
    private String freeSiteIdPurchase = "";


    private String Shortid = "";//短ID
    private String Single = "";//用户编码
    private String btruck_person = "";//采购运输人员姓名
    private String thtel = "";//采购运输人员电话
    private String logistics_type = "";//采购物流类型
    private String logistics_id = "";//销售物流类型
    private String truck_id = "";//子账户id
    private String logistics_person = "";//销售运输人员姓名
    private String btruck_id = "";//采购子用户id

    private String is_sup_admin = "";  //是否为供应商主账号
    private String stationName = "";
    private String is_customer_admin = "";//是否为客户主账号

    /**
     * Customer filters, one per date mode on the sales side. setListener8 fills them with a row's
     * buyer id or clears them, and getData sends the active one as buyer_id.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Receive-state value for the free range. 1002, the start value of every state field here,
     * makes getData send no state filter at all.
     */
    private int freeState = 1002;
    //自由时间段的时间戳
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    /**
     * End date shown in the free-range label, which can differ from the query's end bound. A
     * calendar pick sets it to the current time.
     */
    private long freeEndTimeOnlyShow = 0;
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int dayStatePurchase = 1002;
    private int freeStatePurchase = 1002;

    /**
     * Purchase-side customer filters per date mode. setListener8 fills them from a row's seller
     * id, and getData sends the active one as sup_id.
     */
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    //自由时间段的时间戳
    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;
    SaleCustomerClassificationAdapter SaleCustomerClassification;

    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.bt_new)
    Button bt_new;
    /**
     * Holds myTouchListener while the activity is resumed: onResume adds it and onPause removes
     * it.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    public int screenW;
    public int screenH;
    private long startTimePurchase;
    private long endTimePurchase;
    private int dateTypePurchase;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    boolean isShow = false;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    /**
     * Look-back limit in days as a decimal string. "0" turns off both the start clamp in getData
     * and the right-swipe limit in dispatchTouchEvent, and any other value must parse as an int.
     */
    private String orderAging = "0";  //当前订单查询时限
    /**
     * Selected index in the look-back choices; it starts at the first entry.
     */
    private int position_select = 0; //选择时限位置
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    /**
     * Forwards the events it receives into this activity's dispatchTouchEvent.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /******************************悬浮按钮动画*******************************/
    private int moveDistance;//获取偏移到最右侧的距离
    /**
     * Delayed show task of the floating button. It is created on a touch-up while the button is
     * hidden and cancelled by a touch-down within 1.5 s.
     */
    Timer timer;
    /**
     * Time of the touch-up that scheduled the last show task.
     */
    private long upTime;
    /**
     * Y of the previous down or move event, used to measure vertical drag steps.
     */
    private float startY;
    /******************************悬浮按钮动画*******************************/
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;      //获取滑动起始位置和结束位置的坐标

    /**
     * Request codes compared in onActivityResult. The detail page is opened with request code 1
     * and is refreshed through onMessageEvent instead.
     */
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_CHOICE_DATE = 137;

    private List<String> titles = new ArrayList<>();
    /**
     * True while the floating button is fully shown. Drag events hide it only in this state, and a
     * touch-up schedules the show task only when it is false.
     */
    private boolean isShowFloatImage = true;
    private String ifTask = "1";//1:开  0：关

    /**
     * Classification list from the server. setCustomerClassificationAdapter receives this same
     * list, appends 未分类 to it and may insert 全部 at the front.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    private static final int JUMP_DETAIL = 0x88;
    private static final int JUMP_RECEIVA = 0x8f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and ButterKnife binding must come first, because initListener writes to
        // the bound views right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // The activity is registered with the stack manager and with EventBus, and onDestroy
        // unregisters it from EventBus.
        ActivityStackManager.addActivity(this);
        //订阅
        EventBus.getDefault().register(this);
        // initListener creates mSalesReturnListAdapter and initData then attaches it. In the
        // reverse order setAdapter and setInitListener would get a null adapter.
        initListener();
        initData();

    }


    /**
     * Sets up the header, reads the extras and saved login values, computes today's bounds for
     * both sides, picks the starting side and issues the first requests. The list is filled later
     * by the classification response, or directly in the restaurant branch.
     */
    protected void initListener() {

        iv_menu2.setVisibility(View.VISIBLE);
        rv_list.setVisibility(View.VISIBLE);
        ll_create.setVisibility(View.GONE);
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);
        rl_new.setVisibility(View.GONE);
        tv_title2.setText("销售退货单");
        tv_purchase2.setText("采购退货单");
        tv_create.setText("新 增");//新增退货单

        // A key passed in by the caller is placed in the search box and, because key is set here,
        // sent with the first request.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }

        // Values saved at login that decide permissions: the person id, the station code and the
        // two admin flags, compared later against fixed codes.
        person_id = SpUtil.getString(this, "person_id");// 登录人ID
        stationName = SpUtil.getString(this, "station");//岗位
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");//是否为客户主账号
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");//是否为供应商主账号


        u_id = getIntent().getStringExtra("u_id");
        customerName = getIntent().getStringExtra("customerName");
        customer_id = getIntent().getStringExtra("customer_id");

        //时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        cunDate = sdf.format(date);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;

        // Both caches are loaded up front; each call returns at once if its list already has
        // entries.
        getCustomerList(0);
        getCustomerList(1);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        // Formatting and parsing with a date-only pattern drops the time of day, giving local
        // midnight. For example, at 15:30 startTime becomes 00:00 of today.
        try {
            Date currentDay = sdf1.parse(sdf1.format(calendar.getTime()));
            startTime = currentDay.getTime(); //开始时间
            startTimePurchase = currentDay.getTime(); //开始时间
            // Setting HOUR_OF_DAY to 24 on the lenient calendar rolls over to 00:00 of the next
            // day, so endTime is the next midnight, one day after startTime on an ordinary day.
            // Both sides start with identical bounds.
            calendar.set(Calendar.HOUR_OF_DAY, 24);//设置时
            calendar.set(Calendar.SECOND, 0);//设置秒
            calendar.set(Calendar.MINUTE, 0);//设置分
            calendar.set(Calendar.MILLISECOND, 0);//设置毫秒
            Date nextDay = sdf1.parse(sdf1.format(calendar.getTime())); //次日零点
            endTime = nextDay.getTime(); //结束时间
            endTimePurchase = nextDay.getTime(); //结束时间
        } catch (ParseException e) {
            e.printStackTrace();
        }


        iv_sort.setVisibility(View.VISIBLE);


        /**********************************************************
         * 输入框搜索
         *********************************************************/
        et_search.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                    key = et_search.getText().toString().trim();//搜索框
                    if (!StringUtils.isSpecialChar(key)) {
                        page = 1;
                        mDatas.clear();
                        refreshOrLoadmore(true);
                    }
                    AppKeyBoardMgr.hideKeybord(et_search);
                    return false;
                }
        );
        /********************************************************/

        /****************************************** 扫一扫配置*********************************************************/
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(false)//是否显示相册
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)//设置扫码类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)//此项只有在扫码类型为自定义时才有效
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)//是否需要识别后的剪裁
                .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                .setTitleText("扫描二维码")//设置Title文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否手动调整焦距
                .setAutoZoom(false)//是否自动调整焦距
                .setScreenOrientation(1)//设置屏幕方向
                .create();

        /*****************************************************List************************************************************************************/
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mDatas and order_type as they are at this point (still 0). Later
        // changes of side are passed in through setData.
        mSalesReturnListAdapter = new SalesReturnListAdapter(this, mDatas, order_type, 2);
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_10dp, 0));
        llDay.setVisibility(View.VISIBLE);
        llWeek.setVisibility(View.VISIBLE);
        llMonth.setVisibility(View.VISIBLE);
        // No look-back choice is shown here, so orderAging keeps its "0" and the aging clamp and
        // swipe limit stay off.
        llAging.setVisibility(View.GONE);
        tvAging.setVisibility(View.GONE);
        business_type = SpUtil.getString(this, "business_type");

        // A business type of 餐厅 locks the screen to the purchase side and hides the sales/purchase
        // switch. At this point both sides hold identical start values, so passing the sales-side
        // day fields to getData gives the same query as the purchase ones would.
        if (business_type.equals("餐厅")) {
            order_type = 1;
            ll_switch.setVisibility(View.GONE);
            tv_pr_title.setVisibility(View.VISIBLE);
            tv_pr_title.setText("采购退货单");
            // The classification request sends the current order_type as type; the orderType
            // string is only passed through to setCustomerClassificationAdapter.
            getCustomerClassificationList(person_id, "orderType");  //采购类型获取供应商
            getData(page, dayState, startTime, endTime, dayCustom, 0, true, daySiteId);
        } else {
            ll_switch.setVisibility(View.VISIBLE);
            tv_pr_title.setVisibility(View.GONE);//采购销售
            getCustomerClassificationList(person_id, "orderType"); //销售类型获取客户
            // A non-admin with station code "2" or "3" is moved to the purchase side. orderType1
            // sends a second classification request with type 1, and each successful response
            // triggers its own reload.
            if (!is_customer_admin.equals("1")) {
                if (stationName.equals("2") || stationName.equals("3")) {
                    if (order_type == 0) {
                        orderType1();
                    }
                }
            }
        }

        // The calendar and the floating-button distance are set up after the first requests are
        // sent; both only touch views.
        initViewTime();

        initTaskView();
    }

    protected void initData() {
        // The adapter is attached here, and the item listener installed next needs that same
        // adapter instance.
        rv_list.setAdapter(mSalesReturnListAdapter);
        setInitListener();

        // Pull-to-refresh resets page to 1 and replaces the rows. Load-more increments page first,
        // so the request asks for the next page and getData appends the result.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                refreshOrLoadmore(true);
            }
        });

    }

    /**
     * Routes adapter clicks by pType. Every handled case first calls isChangeNew so the row's new
     * marker is cleared before the action; case 5 does nothing more than that.
     */
    private void setInitListener() {
        //列表点击事件
        mSalesReturnListAdapter.setOnItemClickListener(new SalesReturnListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int pType, String content, String giftId) {

                switch (pType) {
                    // Opens the detail page for the row's id. clickItemPosition is stored so that
                    // a RefreshOrderItem event with order type 7 can reload just this row.
                    case 0://详情
                        isChangeNew(position);
                        clickItemPosition = position;
                        Intent intent = new Intent(getApplication(), DeleteSalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getId());
                        } else if (order_type == 1) {
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivityForResult(intent, 1);
                        break;
                    case 1://二维码
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 4://删除或无效
                        isChangeNew(position);
                        setListener4(position, content);
                        break;
                    case 5:
                        isChangeNew(position);
                        break;
                    case 7://备注
                        isChangeNew(position);
                        setListener7(position, content);
                        break;
                    case 8://筛选
                        isChangeNew(position);
                        setListener8(position);
                        break;
                    case 12:// 分享
                        isChangeNew(position);
                        getShareImage(position);
                        break;
                    case 22://打印明细
                        isChangeNew(position);
                        setListener22(position, content);
                        break;
                    default:
                        break;
                }
            }

        });

    }

    /**
     * Shows or hides the shared loading HUD with the default loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));

    }

    /**
     * Keeps a single ProgressHUD. The text is used only when the HUD is first created, so a later
     * call with different text shows the earlier text again.
     */
    public void showProgressWithMsg(boolean show, String text) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, text, false);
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
     * 打开分享页面
     *
     * @param position
     */
    private void getShareImage(int position) {
        // Opens the share screen with the row's id and the current side.
        OrderReturnShareActivity.start(this, mDatas.get(position).getId(), order_type);
    }


    /**
     * Printer callback. Only state 2 prints: the same body is sent print_num times, so "2" gives
     * two copies and "0" gives none, and printClose runs once after the loop in every state-2
     * case. print_num must hold a decimal integer.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int type, int curState) {
        if (curState == 2) {
            for (int j = 0; j < Integer.parseInt(print_data.getPrint_num()); j++) {
                PrintUtilTest_Return.printWorking(order_type, print_data, bluetoothSocket, id);
            }
            PrintUtilTest_Return.printClose();
        }

    }

    /**
     * Clears the server-side new marker of a row only when the active side's flag is "1"
     * (newtosell for sales, newtobuy for purchase), then updates the row in place through the
     * adapter, using code 27 for sales and 28 for purchase.
     */
    private void isChangeNew(int position) {
        if (order_type == 0) {
            if ("1".equals(mDatas.get(position).getNewtosell())) {
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(position).getId(), "");
                mSalesReturnListAdapter.updateItem(position, 27, "");
            }
        } else if (order_type == 1) {
            if ("1".equals(mDatas.get(position).getNewtobuy())) {
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(position).getId(), "");
                mSalesReturnListAdapter.updateItem(position, 28, "");
            }
        }
    }

    /**
     * 查看二维码
     *
     * @param position
     */
    private void setListener1(int position) {
        // Opens the QR code screen for the row; both sides pass the same row id.
        Intent intent = new Intent(this, QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getId());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        startActivity(intent);
    }

    /**
     * Builds and shows the delete/invalidate dialog for one row. The order can be invalidated only
     * when nothing is received and it is not posted (if_receive and is_posting for sales, the _b
     * and p_ fields for purchase). Any other order_type allows it.
     */
    private void setListener4(int position, String toastTile) {
        SalesReturnListBean.Datas item = mDatas.get(position);
        String list_id = item.getId();
        boolean isCanInvalid = false;

        if (order_type == 0) {
            isCanInvalid = 0 == item.getIf_receive() && !"1".equals(item.getIs_posting());
        } else if (order_type == 1) {
            isCanInvalid = 0 == item.getIf_receive_b() && !"1".equals(item.getP_is_posting());
        } else {
            isCanInvalid = true;
        }

        // Amount text for the dialog. Station "5" always sees ***. Otherwise an order flagged
        // isAllPrice "1" shows the not-yet-quoted notice, and a quoted order shows ￥ plus
        // act_price when it is non-null and non-empty, or else the formatted orderMoney.
        String orderMoney;
        if (null != item.getIsAllPrice() && "1".equals(item.getIsAllPrice())) {
            if("5".equals(stationName)){
                orderMoney = "***";
            }else{
                orderMoney = "存在未报价的商品,暂无报价";
            }
        } else {
            if ("5".equals(stationName)) {//消费者身份价格隐藏
                orderMoney = "***";
            } else {
                //不能为null不能为空
                if (item.getAct_price() != null && !"".equals(item.getAct_price())) {
                    orderMoney = "￥" + item.getAct_price();
                } else {
                    orderMoney = "￥" + StringUtils.transTwoDouble2("" + item.getOrderMoney());
                }
            }
        }


        DelOrderDialog dialog = new DelOrderDialog(this, order_type, toastTile, list_id, orderMoney, isCanInvalid);  //无效
        DelOrderDialog finalDialog = dialog;
        dialog.setListener(new DelOrderDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                finalDialog.dismiss();
            }

            @Override
            public void ok(final String cont, final int flag) {
                // Flag 0 deletes and flag 1 invalidates, both on the row id read when OK is
                // tapped; any other flag only closes the dialog.
                if (flag == 0) {  //删除
                    deleteOrrecleSaleList(mDatas.get(position).getId(), "1", position, flag, cont);
                } else if (flag == 1) {//无效
                    invalidOrrecleSaleList(mDatas.get(position).getId(), "1", position, flag, cont);
                }
                finalDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * First attempt to invalidate a return order, posting flag 1. Code 200 removes the row. Code
     * 201 with a body means receipts or payments are linked: the dialog lists them, and confirming
     * retries through deleteOrrecleSaleList with clickType 1, which posts the same endpoint with
     * flag 0. Any other code only shows the server message.
     */
    private void invalidOrrecleSaleList(String list_id, String state, int pos, int clickType, String remark) {

        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("id", SpUtil.getString(this, "userId"));
        hashMap.put("list_id", list_id);//	订单编号
        hashMap.put("mark", remark);//	备注
        int IsRule = 1;
        hashMap.put("flag", IsRule);
        if (order_type == 0) {
            url = "https://app.example/api.php/saleReturnOrderInvalid";  //无效
        } else if (order_type == 1) {
            url = "https://app.example/api.php/purchaseReturnOrderInvalid";  //无效
        }

        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<OrderInvalidBean>(this) {
            @Override
            public void ok(OrderInvalidBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(DeleteSalesReturnListActivity.this, response.getHead().getMsg());
                    mDatas.remove(pos);
                    // After the removal notice, notifyDataSetChanged rebinds every row, so the
                    // positions the rows hand back in later clicks match mDatas again.
                    mSalesReturnListAdapter.notifyItemRemoved(pos);
                    mSalesReturnListAdapter.notifyDataSetChanged();  //刷新相关数据
                } else if (response.getHead().getCode().equals("201")) {
                    //退货单已关联收款单或付款单，确认后再次提交
                    if (response.getBody() != null) {
                        String source = "";
                        if (order_type == 0) {
                            source = "收款单";
                        } else if (order_type == 1) {
                            source = "付款单";
                        }
                        final CustomBaseDialog dialog = new CustomBaseDialog(DeleteSalesReturnListActivity.this,"该订单已关联" + source + response.getBody().getList_id_str() , "确定", "取消", "确认设置为无效订单吗", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                if (order_type == 0) {
                                    deleteOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 1, remark);
                                }else if (order_type == 1){
                                    deleteOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 1, remark);
                                }
                            }
                        });
                        dialog.show();
                    }
                } else {
                    NToast.shortToast(DeleteSalesReturnListActivity.this, response.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Runs the confirmed invalidation (clickType 1) or the delete (any other value). The
     * invalidation posts flag 0, and a 201 reply offers to open ReceiptsDetailsActivity for the
     * linked ids so the link can be removed first. The delete also sends state and only succeeds
     * or shows the server message.
     */
    private void deleteOrrecleSaleList(String list_id, String state, int pos, int clickType, String remark) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("id", SpUtil.getString(this, "userId"));
        hashMap.put("list_id", list_id);//	订单编号
        hashMap.put("mark", remark);//	备注
        if (clickType == 1) {
            int IsRule = 0;
            hashMap.put("flag", IsRule);
            if (order_type == 0) {
                url = "https://app.example/api.php/saleReturnOrderInvalid";  //无效
            } else if (order_type == 1) {
                url = "https://app.example/api.php/purchaseReturnOrderInvalid";  //无效
            }
            OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<OrderInvalidBean>(this) {
                @Override
                public void ok(final OrderInvalidBean response) throws Exception {
                    if (response.getHead().getCode().equals("200")) {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, response.getHead().getMsg());
                        mDatas.remove(pos);
                        mSalesReturnListAdapter.notifyItemRemoved(pos);
                        mSalesReturnListAdapter.notifyDataSetChanged();  //刷新相关数据
                    } else if (response.getHead().getCode().equals("201")) {
                        //退货单有关联收款单或付款单，前往解除关联
                        String source = "";
                        if (order_type == 0) {
                            source = "前往收款单";
                        } else if (order_type == 1) {
                            source = "前往付款单";
                        }
                        final CustomBaseDialog dialog = new CustomBaseDialog(DeleteSalesReturnListActivity.this,"当前退货单关联了收款单，为保证数据合理性，无效该退货单须先去收款单解除关联关系" , source, "取消", "提示", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                                intent.putExtra("order_type", order_type);
                                // The linked ids from the reply become receive_id, and the row's
                                // posting state is passed along with them.
                                intent.putExtra("receive_id", "" + response.getBody().getList_id_str());

                                if (order_type == 0) {
                                    intent.putExtra("state", mDatas.get(pos).getIs_posting());
                                } else {
                                    intent.putExtra("state", mDatas.get(pos).getP_is_posting());
                                }

                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, response.getHead().getMsg());
                    }
                }
            });
        } else {
            hashMap.put("state", state);//订单状态
            if (order_type == 0) {
                url = "https://app.example/api.php/saleReturnOrderDel";  //删除
            } else if (order_type == 1) {
                url = "https://app.example/api.php/purchaseReturnOrderDel";  //删除
            }
            OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<PublicUpdateDataReturn>(this) {
                @Override
                public void ok(PublicUpdateDataReturn response) throws Exception {
                    if (response.getHead().getCode().equals("200")) {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, response.getHead().getMsg());
                        mDatas.remove(pos);
                        mSalesReturnListAdapter.notifyItemRemoved(pos);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                    } else {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, response.getHead().getMsg());
                    }

                }
            });
        }

    }

    /**
     * Shows the row's note text in a plain dialog; no request is made.
     */
    private void setListener7(int position, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View orderView = getLayoutInflater().inflate(R.layout.goods_name2, null);
        builder.setView(orderView);
        TextView tv = orderView.findViewById(R.id.tv_detail);
        tv.setText(content);
        builder.create().show();

    }

    /**
     * 筛选
     *
     * @param position
     */
    private void setListener8(int position) {
        if (order_type == 0) {
            if (dateType == 0) {
                if (dayCustom.isEmpty()) {
                    dayCustom = mDatas.get(position).getBuyer_id();
                } else
                    dayCustom = "";
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateType == 1) {
                if (weekCustom.isEmpty()) {
                    weekCustom = mDatas.get(position).getBuyer_id();
                } else
                    weekCustom = "";
                // In week mode the offset is not reset, so the toggled filter applies to the week
                // already on screen.
                selectWeek();
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateType == 2) {
                if (monthCustom.isEmpty()) {
                    monthCustom = mDatas.get(position).getBuyer_id();
                } else
                    monthCustom = "";
                selectMonth();
                dateType = 2;
                tv_weekmonth_date.setText(getMonth());
                tvRealtime_ago = getMonth();
            } else if (dateType == 3) {
                if (freeCustom.isEmpty()) {
                    freeCustom = mDatas.get(position).getBuyer_id();
                } else
                    freeCustom = "";
                // In free-range mode the bar is switched to the Time view and the label is rebuilt
                // from the stored range. showTime is reset, but the free-range query does not use
                // it.
                selectFree();
                dateType = 3;
                showTime = 0;
                tv_weekmonth_date.setText(getFreeDate());
                tvRealtime_ago = getFreeDate();
            }
            page = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (dayCustomPurchase.isEmpty()) {
                    dayCustomPurchase = mDatas.get(position).getSeller_id();
                } else
                    dayCustomPurchase = "";
                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 1) {
                if (weekCustomPurchase.isEmpty()) {
                    weekCustomPurchase = mDatas.get(position).getSeller_id();
                } else
                    weekCustomPurchase = "";
                selectWeek();
                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 2) {
                if (monthCustomPurchase.isEmpty()) {
                    monthCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    monthCustomPurchase = "";
                }
                selectMonth();
                dateTypePurchase = 2;
                String temp = getMonth();
                temp.substring(temp.indexOf("月") + 1);
                tv_weekmonth_date.setText(temp);
                tvRealtime_ago = temp;
            } else if (dateTypePurchase == 3) {
                if (freeCustomPurchase.isEmpty()) {
                    freeCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    freeCustomPurchase = "";
                }
                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;
                String temp = getFreeDate();
                temp.substring(temp.indexOf("月") + 1);
                tv_weekmonth_date.setText(temp);
                tvRealtime_ago = temp;
            }
            page = 1;
            refreshOrLoadmore(true);
        }

    }


    //销售物流选择
    private void setListener9(int position) {
        Intent intent = new Intent(this, ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(position).getList_time());//销售日期
        intent.putExtra("date", mDatas.get(position).getDate());//打印日期
        intent.putExtra("make_user_name", mDatas.get(position).getJs_person());//配送员名字
        intent.putExtra("order_type", order_type);
        intent.putExtra("id", mDatas.get(position).getId());//订单id
        intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());//物流id
        intent.putExtra("from", "sales_return");
        startActivityForResult(intent, JUMP_CHOICE_DATE);
    }

    /**
     * Fetches the print history of a row and shows it in a dialog that only closes. The request
     * sends order type 6 for sales and 7 for purchase. A 200 without a body shows a no-history
     * toast, a non-200 shows the server message, and a parse error is only logged. The local
     * order_id hides the field of the same name, so a pending scanned id is not touched.
     */
    private void setListener22(int position, String content) {
        SalesReturnListBean.Datas item = mDatas.get(position);
        HashMap<String, Object> hashMap = new HashMap<>();
        String order_id = item.getId();
        if (order_type == 0) {
            hashMap.put("orderType", 6);
        } else if (order_type == 1) {
            hashMap.put("orderType", 7);
        }
        hashMap.put("orderId", order_id);//id
        OkManager.getInstance().doPost("https://app.example/api.php/getPrintLog", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(final String orderDetailResponse) {
                // 解析
                try {
                    GetDayinListBean getDayinDetail = JsonUtils.fromJson(orderDetailResponse, GetDayinListBean.class);
                    if ("200".equals(getDayinDetail.getHead().getCode())) {
                        if (getDayinDetail.getBody() != null) {
                            DayinDetailsDialog dialog = new DayinDetailsDialog(DeleteSalesReturnListActivity.this, getDayinDetail.getBody(), content);
                            dialog.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String reason, final int flag) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            NToast.shortToast(DeleteSalesReturnListActivity.this, "暂无打印明细");
                        }

                    } else {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, getDayinDetail.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(final String orderDetailResponse) {
                Toast.makeText(DeleteSalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 获取客户分类列表
     */
    private void getCustomerClassificationList(String person_id, String orderType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", order_type);
        hashMap.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        LogUtils.d("-ymm-客户分类", "" + hashMap);
        OkManager.getInstance().doPost("https://app.example/api.php/getshowDimension", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                LogUtils.d("-ymm-客户分类2", result);
                try {
                    GetshowDimensionBean getshowDimensione = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (getshowDimensione != null) {
                        if (getshowDimensione.getHead().getCode().equals("200")) {
                            customerListDatas = getshowDimensione.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3", "" + String.valueOf(customerListDatas));
                            LogUtils.d("退货", "----getCustomerClassificationList-----:" + customerListDatas.size());
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);//隐藏分栏
                                page = 1;
                                refreshOrLoadmore(true);
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);//分栏显示
                                setCustomerClassificationAdapter(customerListDatas, orderType);
                            }
                        } else {
                            NToast.shortToast(DeleteSalesReturnListActivity.this, getshowDimensione.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }

            }

            @Override
            public void onFailure(String error) {
                showProgress(false);
                LogUtils.d("ymm", error);
            }
        });

    }

    @OnClick({R.id.iv_sao, R.id.iv_sort, R.id.iv_back2, R.id.tv_title2, R.id.tv_purchase2, R.id.iv_weekmonth_back,
            R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.tv_last, R.id.tv_next, R.id.ll_realtime})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_sao:
                setSaoYiSao();
                break;
            // Asks before flipping the sort of the active side. Only the right button ("是") flips
            // desc and asc, swaps the arrow icon and reloads page 1; the left button does nothing.
            case R.id.iv_sort:  //排序
                String tip = "";
                if (order_type == 0) {
                    if ("desc".equals(sort)) {
                        tip = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sort)) {
                        tip = "确认调整为倒序显示吗？";
                    }
                } else if (order_type == 1) {
                    if ("desc".equals(sortPurchase)) {
                        tip = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sortPurchase)) {
                        tip = "确认调整为倒序显示吗？";
                    }
                }

                HintMessageDialog.showTwoBtnDialog(context, tip, "否", "是", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        if (order_type == 0) {
                            if ("desc".equals(sort)) {
                                sort = "asc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                            } else if ("asc".equals(sort)) {
                                sort = "desc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                            }
                        } else if (order_type == 1) {
                            if ("desc".equals(sortPurchase)) {
                                sortPurchase = "asc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                            } else if ("asc".equals(sortPurchase)) {
                                sortPurchase = "desc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                            }
                        }

                        page = 1;
                        refreshOrLoadmore(true);
                    }
                });

                break;
            // Clears any running or held animation on the floating button before finishing.
            case R.id.iv_back2:
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.tv_title2:
                // The filter is reset to "0" before the permission check, so a refused tap still
                // clears the classification choice. Non-admins with station "2" or "3" may not
                // view the sales side.
                customerId = "0";
                if (!is_customer_admin.equals("1")) {
                    if (stationName.equals("2") || stationName.equals("3")) {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, "您无权限查看此模块");
                        return;
                    }
                }
                // orderType0 acts only when switching from purchase, so tapping the tab of the
                // side already shown changes nothing else.
                orderType0();

                break;
            case R.id.tv_purchase2:
                customerId = "0";
                // On the purchase tab, non-supplier-admins with station "7" or "8" are refused.
                if (!is_sup_admin.equals("1")) {
                    if (stationName.equals("7") || stationName.equals("8")) {
                        NToast.shortToast(DeleteSalesReturnListActivity.this, "您无权限查看此模块");
                        return;
                    }
                }
                orderType1();
                break;

            // Flips isShowSwitch and the two bars, though selectDay right after always shows the
            // day strip. The active side then drops its week, month and free-range customer
            // filters (the day filter stays), returns to day mode at offset 0, and getOldDate(0)
            // rewrites that side's bounds to today before the reload.
            case R.id.iv_weekmonth_back:
                //切换日与周月视图，并回到当天
                if (isShowSwitch) {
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
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String temp = getOldDate(showTime);
                    // The label keeps only the part after 月; for text ending in 月09日 it shows 09日.
                    String temp2 = temp.substring(temp.indexOf("月") + 1);
                    tvRealtime.setText(temp2);
                    tvRealtime_ago = temp;
                } else if (order_type == 1) {
                    weekCustomPurchase = "";
                    monthCustomPurchase = "";
                    freeCustomPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String temp = getOldDate(showTimePurchase);
                    String temp2 = temp.substring(temp.indexOf("月") + 1);
                    tvRealtime.setText(temp2);
                    tvRealtime_ago = temp;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;

            // The day tab clears the day customer and site filters of the active side, returns it
            // to today through getOldDate(0) and reloads page 1.
            case R.id.ll_day:

                isShowQHData = false;
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if (order_type == 0) {
                    dayCustom = "";
                    daySiteId = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String temp = getOldDate(showTime);
                    String temp2 = temp.substring(temp.indexOf("月") + 1);
                    tvRealtime.setText(temp2);
                    tvRealtime_ago = temp;
                } else if (order_type == 1) {
                    dayCustomPurchase = "";
                    daySiteIdPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String temp = getOldDate(showTimePurchase);
                    String temp2 = temp.substring(temp.indexOf("月") + 1);
                    tvRealtime.setText(temp2);
                    tvRealtime_ago = temp;
                }

                page = 1;
                refreshOrLoadmore(true);
                break;
            // The week tab resets the active side's offset to 0 before getTimeOfWeekStart, so the
            // current week is shown and its bounds are computed. The sort arrow is hidden because
            // time_sort is sent only in day mode.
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
            // The month tab resets the active side's offset to 0 before getMonth, so the current
            // month's label and bounds are computed before the reload.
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
            // Shows or hides the calendar panel without reloading.
            case R.id.ll_realtime:
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            // These arrows only move the calendar's visible month and its title; the list is not
            // reloaded.
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
        }
    }


    /**
     * After a successful scan the result becomes the one-shot order_id, and page 1 is reloaded
     * with the current date and customer filters still applied.
     */
    private void setSaoYiSao() {
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                Toast.makeText(DeleteSalesReturnListActivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
                order_id = result;
                //扫一扫查询:
                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }

    //获取客户列表
    private void getCustomerList(int flag) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        if (flag == 0) {

            if (customerList != null && customerList.size() > 0) {
                return;
            }
            hashMap.put("id", SpUtil.getString(this, "userId"));
            url = "https://app.example/api.php/getCustomerList";
        } else if (flag == 1) {

            if (supList != null && supList.size() > 0) {
                return;
            }
            hashMap.put("userid", SpUtil.getString(this, "bid"));
            url = "https://app.example/api.php/client/SupController/getSupList";
        }
        LogUtils.d("-订单列表---刷新item-", "-------------data 3-----getCustomerList---hashMap---" + hashMap);
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(final String result) {
                try {
                    GetCustomerList getCustomerList = JsonUtils.fromJson(result, GetCustomerList.class);
                    if (getCustomerList != null) {
                        List<SalesStateBean> datas = getCustomerList.getBody().getDatas();
                        if (getCustomerList.getBody() != null) {
                            if (datas != null) {
                                if (flag == 0) {//客户
                                    customerList.addAll(datas);
                                } else if (flag == 1 && datas.size() > 0) {//供应商
                                    List<SalesStateBean> list = new ArrayList<>();
                                    for (SalesStateBean bean : datas) {
                                        list.add(bean.getList().get(0));
                                    }
                                    supList.addAll(list);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(DeleteSalesReturnListActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final String error) {
                Toast.makeText(DeleteSalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //销售
    private void orderType0() {
        if (order_type == 1) {
            order_type = 0;
            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
            uiChange();
            et_search.setText(customName);
            getCustomerClassificationList(person_id, "");  //销售类型获取客户
        }
    }

    //采购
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
            getCustomerClassificationList(person_id, "");  //采购类型获取供应商
        }
    }

    /**
     * Rebuilds the date bar from the sales mode (dateType) and sets the active side's offset back
     * to 0. Day mode recomputes today's bounds and restores the sort arrow; week, month and
     * free-range modes hide the arrow and recompute their label and bounds.
     */
    private void uiChange() {
        if (dateType == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String temp = getOldDate(showTime);
                String temp2 = temp.substring(temp.indexOf("月") + 1);
                tvRealtime.setText(temp2);
                tvRealtime_ago = temp;
                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }

            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String temp = getOldDate(showTimePurchase);
                String temp2 = temp.substring(temp.indexOf("月") + 1);
                tvRealtime.setText(temp2);
                tvRealtime_ago = temp;

                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sortPurchase)) {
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
     * Same as uiChange but keyed on dateTypePurchase, so switching to purchase restores that
     * side's own mode.
     */
    private void uiChange2() {
        if (dateTypePurchase == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String temp = getOldDate(showTime);
                String temp2 = temp.substring(temp.indexOf("月") + 1);
                tvRealtime.setText(temp2);
                tvRealtime_ago = temp;
                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }

            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String temp = getOldDate(showTimePurchase);
                String temp2 = temp.substring(temp.indexOf("月") + 1);
                tvRealtime.setText(temp2);
                tvRealtime_ago = temp;
                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateTypePurchase == 1) {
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
     * 初始化日历
     */
    private void initViewTime() {

        List<String> dates = initDataTime();

        mCalendarView.setSelectDate(dates);

        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean dayFormWeek, int year, int month, int day) {
                if (dayFormWeek) {
                    // The calendar month is 0-based, hence the +1 in the title.
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + day + "日");

                    String temp = tv_colendardate.getText().toString();
                    String temp2 = temp.substring(temp.indexOf("月") + 1);
                    dataSubString = temp2;
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = temp;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);

                    isShowSwitch = true;
                    isShowQHData = true;
                    qhData = getSpecifiedDayDate(year, month, day);

                    String nowDate = qhData;//获取点击的单个日期
                    String formerDate = cunDate;//存储的初始进入界面的日期
                    DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        date1 = dateFormat.parse(nowDate);
                        date2 = dateFormat.parse(formerDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The offset is the day difference by integer division of milliseconds.
                    // Picking the day three days before entry gives -259,200,000 / 86,400,000 =
                    // -3.
                    if (date1 != null) {
                        //用选择的时间-初始进入的时间
                        showTime = Integer.parseInt(String.valueOf((date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000)));
                    }
                    selectDay();
                    freeEndTimeOnlyShow = new Date().getTime();
                    //用选择的时间-初始进入的时间
                    if (date1 != null) {
                        showTime = Integer.parseInt(String.valueOf((date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000)));
                    }

                    // The date mode is written back unchanged; the bounds were already set by
                    // getSpecifiedDayDate, so only the reload follows.
                    setDateType(dateType);
                    page = 1;
                    refreshOrLoadmore(true);
                }
            }
        });
        // Enables date changes and plain clicks on the calendar. The plain click callback only
        // logs the year, month and day.
        mCalendarView.setChangeDateStatus(true);
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView calendarView, int year, int month, int day) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);
            }
        });
        mCalendarView.setClickable(true);
        setCurDate();
    }


    /**
     * 初始化日历选中日期（今天）
     *
     * @return
     */
    private List<String> initDataTime() {

        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat dfs = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        dfs.format(calendar.getTime());
        dates.add(dfs.format(calendar.getTime()));
        LogUtils.d("---dates:", String.valueOf(dates));
        return dates;
    }


    /**
     * 下一月
     *
     * @param v
     */
    public void next(View v) {
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();
    }

    /**
     * 上一月
     *
     * @param v
     */
    public void last(View v) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    /**
     * 设置日历显示年月
     */
    private void setCurDate() {
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * 自由时间段的显示文本，未设置时为空
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                return sdf.format(freeStartTime) + "-" + sdf.format(freeEndTimeOnlyShow);
            }
            return "";
        }
        if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.format(freeStartTimePurchase) + "-" + sdf.format(freeEndTimeOnlyShowPurchase);
        }
        return "";
    }


    /**
     * Shows the day strip and hides the week/month bar, closes the calendar panel and underlines
     * only the day tab. All tab texts stay white; the underline alone marks the active mode.
     */
    private void selectDay() {
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        isShow = false; //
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
     * Shows the week/month bar with the 周 caption, closes the calendar panel and underlines only
     * the week tab.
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
     * Shows the week/month bar with the 月 caption and underlines only the month tab.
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
     * Shows the week/month bar with the Time caption and marks only the free-range view.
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
     * Moves the active side one period: i == 1 adds 1 to the offset, i == 0 subtracts 1, and any
     * other value keeps it. The label is then rebuilt for the given mode, and each label helper
     * also rewrites the side's bounds. Day mode also clears isShowQHData.
     */
    public void setDate(int i, int dateType) {
        if (order_type == 0) {
            setDateType(dateType);
            if (1 == i) {
                showTime++;
            } else if (i == 0) {
                showTime--;
            }
            if (dateType == 0) {
                String temp = getOldDate(showTime);
                String temp2 = temp.substring(temp.indexOf("月") + 1);
                tvRealtime.setText(temp2);
                tvRealtime_ago = temp;
                isShowQHData = false;
            } else if (dateType == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (dateType == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (dateType == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            setDateTypePurchase(dateTypePurchase);
            if (1 == i) {
                showTimePurchase++;
            } else if (i == 0) {
                showTimePurchase--;
            }
            if (dateType == 0) {
                String temp = getOldDate(showTimePurchase);
                String temp2 = temp.substring(temp.indexOf("月") + 1);
                tvRealtime.setText(temp2);
                tvRealtime_ago = temp;
                isShowQHData = false;
            } else if (dateType == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (dateType == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (dateType == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        }

    }

    /**
     * Returns the date that is showTime days from today, and sets the active side's bounds to that
     * day's midnight and the next midnight. The lenient calendar rolls across months: on the 2nd,
     * an offset of -3 gives day -1, which is the second-to-last day of the previous month.
     */
    public String getOldDate(int showTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // 获取当前时间
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        // 设置当前时间
        c.setTime(date);
        // 偏移指定天数
        c.set(Calendar.DATE, c.get(Calendar.DATE) + showTime);
        Date dateOne = null;
        try {
            dateOne = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
            if (order_type == 0) {
                startTime = dateOne.getTime();
            } else if (order_type == 1) {
                startTimePurchase = dateOne.getTime();
            }
            // HOUR_OF_DAY 24 again rolls to 00:00 of the following day, so the end bound covers
            // the whole chosen day.
            c.set(Calendar.HOUR_OF_DAY, 24);//设置时
            c.set(Calendar.SECOND, 0);//设置秒
            c.set(Calendar.MINUTE, 0);//设置分
            c.set(Calendar.MILLISECOND, 0);//设置毫秒
            Date dateTwo = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
            if (order_type == 0) {
                endTime = dateTwo.getTime();
            } else if (order_type == 1) {
                endTimePurchase = dateTwo.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateString = simpleDateFormat.format(dateOne);
        return dateString;

    }

    //数字补零
    public String dataLong(int data) {
        String dateString;
        if (data >= 10) {
            dateString = String.valueOf(data);
        } else {
            dateString = "0" + String.valueOf(data);
        }
        return dateString;
    }

    /**
     * 设置指定日期的开始、结束时间，并返回该日期文本
     *
     * @param y
     * @param m
     * @param d
     * @return
     */
    public String getSpecifiedDayDate(int y, int m, int d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // 获取当前时间
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        // 设置当前时间
        c.setTime(date);

        DecimalFormat format = new DecimalFormat("00");

        c.set(Calendar.YEAR, y);
        c.set(Calendar.MONTH, m);
        c.set(Calendar.DATE, d);
        Date dateOne = null;
        try {
            dateOne = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
            if (order_type == 0) {
                startTime = dateOne.getTime();
            } else if (order_type == 1) {
                startTimePurchase = dateOne.getTime();
            }
            c.set(Calendar.HOUR_OF_DAY, 24);//设置时
            c.set(Calendar.SECOND, 0);//设置秒
            c.set(Calendar.MINUTE, 0);//设置分
            c.set(Calendar.MILLISECOND, 0);//设置毫秒
            Date dateTwo = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
            if (order_type == 0) {
                endTime = dateTwo.getTime();
            } else if (order_type == 1) {
                endTimePurchase = dateTwo.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateString = simpleDateFormat.format(dateOne);
        return dateString;

    }


    /**
     * Builds the label and bounds of the week at the active side's offset, with weeks running
     * Monday to Sunday. DAY_OF_WEEK - 1 maps Monday..Saturday to 1..6, and Sunday's 0 is turned
     * into 7. Stepping back dayWeek - 1 days reaches Monday: Wednesday gives 4 - 1 = 3 and steps
     * back 2, while Sunday gives 7 and steps back 6.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");// 设置日期格式
        Calendar calendar = Calendar.getInstance();// 获得当前日期
        // 获得当前日期是一个星期的第几天
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (0 == dayWeek) {
            dayWeek = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek + 1);
        // 获得本周一的日期
        String timeOfWeekStart = df.format(calendar.getTime());

        // 获得当前日期是一个星期的第几天
        int dayWeek2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (0 == dayWeek2) {
            dayWeek2 = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek2 + 7);
        // 获得周日的日期
        String timeOfSunday;

        timeOfSunday = df.format(calendar.getTime());

        // Both ends then move by whole weeks of the active side's offset.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                timeOfWeekStart = getDateStr(timeOfWeekStart, showTime * 7);
                timeOfSunday = getDateStr(timeOfSunday, showTime * 7);
            } else if (order_type == 1) {
                timeOfWeekStart = getDateStr(timeOfWeekStart, showTimePurchase * 7);
                timeOfSunday = getDateStr(timeOfSunday, showTimePurchase * 7);
            }
        } else {
            if (order_type == 0) {
                timeOfWeekStart = getDateStr(timeOfWeekStart, showTime * 7);
                timeOfSunday = getDateStr(timeOfSunday, showTime * 7);
            } else if (order_type == 1) {
                timeOfWeekStart = getDateStr(timeOfWeekStart, showTimePurchase * 7);
                timeOfSunday = getDateStr(timeOfSunday, showTimePurchase * 7);
            }
        }
        //获取周一的时间戳
        if (order_type == 0) {
            startTime = DateUtils.getStringToDate(timeOfWeekStart);
            // For the current week (offset 0), the end bound is the midnight after today. For any other week it is the Sunday plus one day, so that
            // Sunday is included in full.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(df.format(new Date())) + 24 * 60 * 60 * 1000L;
                return timeOfWeekStart + "-" +
                        TimeUtils.millis2Str("" + (endTime - 24 * 60 * 60), df);
            } else {
                // For a past week the end is Sunday 00:00 plus 86,400,000 ms, which is the
                // following Monday's midnight. The product still fits in an int.
                endTime = DateUtils.getStringToDate(timeOfSunday) + 1000 * 60 * 60 * 24;
                return timeOfWeekStart + "-" + timeOfSunday;
            }
        } else {
            startTimePurchase = DateUtils.getStringToDate(timeOfWeekStart);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(df.format(new Date())) + 24 * 60 * 60 * 1000L;
                return timeOfWeekStart + "-" +
                        TimeUtils.millis2Str("" + (endTimePurchase - 24 * 60 * 60), df);
            } else {
                endTimePurchase = DateUtils.getStringToDate(timeOfSunday) + 1000 * 60 * 60 * 24;
                return timeOfWeekStart + "-" + timeOfSunday;
            }
        }

    }

    /**
     * 将日期偏移指定天数
     *
     * @param dateStr 时间
     * @param day     天数
     * @return
     */
    public static String getDateStr(String dateStr, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = date.getTime();
        date = new Date(time + day * 24L * 60L * 60L * 1000L);
        sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * Builds the label and bounds of the month at the active side's offset. The start is 00:00 on
     * the first of that month. When TimeUtils.isSameDay says this first day matches
     * BasisTimesUtils.initDateByDay(), the start and the label's first day move back one more
     * month.
     */
    public String getMonth() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");// 设置日期格式
        Calendar calendar = Calendar.getInstance();// 获得当前日期
        int t = 0;
        if (order_type == 0) {
            t = showTime;
        } else {
            t = showTimePurchase;
        }
        calendar.add(Calendar.MONTH, t);
        calendar.set(Calendar.DATE, 1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);//设置时
        calendar.set(Calendar.SECOND, 0);//设置秒
        calendar.set(Calendar.MINUTE, 0);//设置分
        calendar.set(Calendar.MILLISECOND, 0);//设置毫秒

        Calendar instance = Calendar.getInstance();
        // 获得本月第一天的日期
        Date currentDate = BasisTimesUtils.initDateByDay();
        boolean today = TimeUtils.isSameDay(currentDate, calendar.getTime());
        if (today) {
            calendar.add(Calendar.MONTH, -1);
            Date time = calendar.getTime();
            if (order_type == 0) {
                startTime = time.getTime();
            } else if (order_type == 1) {
                startTimePurchase = time.getTime();
            }
            instance.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            instance.set(Calendar.DATE, 1);
            instance.add(Calendar.MONTH, -1);
            instance.getTime();
        } else {
            Date time1 = calendar.getTime();
            if (order_type == 0) {
                startTime = time1.getTime();
            } else if (order_type == 1) {
                startTimePurchase = time1.getTime();
            }
            instance.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            instance.set(Calendar.DATE, 1);
            instance.getTime();
        }

        // One month after the first day minus 1 ms is the last millisecond of the month. For a
        // past month, for example offset -1, this gives the end bound and spans the whole month.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        Date time = calendar.getTime();
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy年MM月dd日");// 设置日期格式
        // instance2 is set to the first day of the month after the target month and then moved
        // back one day, giving the last day shown in the label of a past month.
        Calendar instance2 = Calendar.getInstance();// 获得当前日期
        if (order_type == 0) {
            instance2.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            instance2.add(Calendar.MONTH, showTimePurchase + 1);
        }
        instance2.set(Calendar.DATE, 1);
        instance2.add(Calendar.DATE, -1);
        if (order_type == 0) {
            // At offset 0 the end bound is the midnight after today rather than the month's end, matching
            // the week mode.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(df2.format(new Date())) + 24 * 60 * 60 * 1000L;
                return df2.format(instance.getTime()) + "-" +
                        TimeUtils.millis2Str("" + (endTime - 24 * 60 * 60), df2);
            } else {
                endTime = time.getTime();
                return df2.format(instance.getTime()) + "-" + df2.format(instance2.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(df2.format(new Date())) + 24 * 60 * 60 * 1000L;
                return df2.format(instance.getTime()) + "-" +
                        TimeUtils.millis2Str("" + (endTimePurchase - 24 * 60 * 60), df2);
            } else {
                endTimePurchase = time.getTime();
                return df2.format(instance.getTime()) + "-" + df2.format(instance2.getTime());
            }
        }
    }

    /**
     * Applies the offset change and the new bounds at once through setDate, then slides the list
     * area. The reload runs only when the animation ends. i == 1 comes from a left swipe and moves
     * to a later period, and i == 0 from a right swipe and moves to an earlier one.
     */
    private void doAnim(int i) {
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(i, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(i, dateTypePurchase);
        }

        Animation animation = null;
        if (1 == i) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_right_to_left);
        } else if (i == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    //加载数据
                    page = 1;
                    refreshOrLoadmore(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            bettom_view_layout.startAnimation(animation);
        }
    }


    public int getDateType() {
        return dateType;
    }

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
     * 左右滑动切换日期，上下滑动隐藏悬浮按钮
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.x1 = event.getX();
            this.y1 = event.getY();

            //空白区域点击逻辑
            if (ifTask.equals("1")) {
                // A new touch within 1.5 s of the touch-up that scheduled the show task cancels
                // that task, so the button stays hidden while the user keeps scrolling.
                if (System.currentTimeMillis() - upTime < 1500) {
                    timer.cancel();
                }
                startY = event.getY();
            }

        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.x2 = event.getX();
            this.y2 = event.getY();
            // A left swipe moves to a later period. In week or month mode it is ignored while
            // showTime is 0; later days are allowed in day mode.
            if (x1 - x2 > 400) {
                //向左滑
                if (dateType == 1 || dateType == 2) {
                    if (showTime == 0) {

                    } else {
                        doAnim(1);
                    }
                } else {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                //向右滑
                if (order_type == 0) {
                    // A right swipe on the sales side stops at the look-back limit. With
                    // orderAging "30" and showTime -30, 30 <= 30 holds, so the toast shows instead
                    // of moving back.
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);
                }

            }

            //空白区域点击逻辑
            if (ifTask.equals("1") && !isShowFloatImage) {
                upTime = System.currentTimeMillis();
                //隐藏时启动计时器，显示时不启动
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);  //1.5秒后重新显示
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (ifTask.equals("1")) {
                float ff = startY - event.getY();
                // Moves of 10 px or less are ignored so small jitters do not hide the button;
                // startY is updated on every move, so each step is measured from the last event.
                if (Math.abs(ff) > 10 && isShowFloatImage) {  //有误差，所以变更检测
                    hideFloatImage(moveDistance);
                }

                startY = event.getY();
            }

        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs on the Timer's background thread, so the show animation is posted to the UI thread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (DeleteSalesReturnListActivity.this == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                public void run() {
                    showFloatImage(moveDistance);
                }
            });

        }

    }

    /**
     *
     * @param moveDistance 位移距离
     */
    private void showFloatImage(final int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        String direction = SpUtil.getString(this, "drag_float");
        int left = moveDistance;
        int right = -20;
        if ("left".equals(direction)) {
            left = -moveDistance;
            right = 20;
        }
        //这里的位移动画，是根据orgin，X+distance来实现位置（X，Y）
        TranslateAnimation animation = new TranslateAnimation(left, right, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_new != null)
            bt_new.startAnimation(animationSet);
    }

    /**
     * Reverse of showFloatImage: it slides bt_new toward the screen edge by moveDistance and fades
     * it to half opacity. fillAfter leaves it there until showFloatImage runs.
     */
    private void hideFloatImage(final int moveDistance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        String direction = SpUtil.getString(this, "drag_float");
        int left = -20;
        int right = moveDistance;
        if ("left".equals(direction)) {
            left = 20;
            right = -moveDistance;
        }
        isShowFloatImage = false;
        //这里的位移动画，是根据orgin，X+distance来实现位置（X，Y）
        TranslateAnimation animation = new TranslateAnimation(left, right, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_new != null)
            bt_new.startAnimation(animationSet);
    }

    /**
     * 计算 bt_new 移到屏幕右侧所需的距离
     */
    private void initTaskView() {

        bt_new.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                moveDistance = getDisplayMetrics(context)[0] - bt_new.getRight() + bt_new.getWidth() / 2;  // getRight布局右边的距离，该距离和布局有关
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    /**
     * 获取屏幕的宽度，高度
     *
     * @param cxt
     * @return
     */
    private int[] getDisplayMetrics(Context cxt) {
        int[] docSize = new int[2];
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) cxt).getWindowManager().getDefaultDisplay().getMetrics(dm);
        docSize[0] = dm.widthPixels;
        docSize[1] = dm.heightPixels;
        return docSize;
    }

    /**
     * Touch listener that replays the events it receives through this activity's
     * dispatchTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);

        }
    }

    /**
     * Picks the active side's bounds, state, customer filter and site filter for the current mode
     * and calls getData; is_print is always 0 here. A free range without both bounds empties the
     * list and closes the matching refresh or load-more indicator without sending a request.
     */
    private void refreshOrLoadmore(boolean refresh) {
        if (order_type == 0) {
            if (dateType == 0) {
                getData(page, dayState, startTime, endTime, dayCustom, 0, refresh, daySiteId);
            } else if (dateType == 1) {
                getData(page, weekState, startTime, endTime, weekCustom, 0, refresh, weekSiteId);
            } else if (dateType == 2) {
                getData(page, monthState, startTime, endTime, monthCustom, 0, refresh, monthSiteId);
            } else if (dateType == 3) {
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                    if (refresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeState, freeStartTime, freeEndTime, freeCustom, 0, refresh, freeSiteId);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, 0, refresh, daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {
                getData(page, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, 0, refresh, weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {
                getData(page, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, 0, refresh, monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                    if (refresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, 0, refresh, freeSiteIdPurchase);
            }
        }
    }

    /**
     * 当前显示订单列表数据
     *
     * @param page
     * @param state
     * @param startTime
     * @param endTime
     * @param customer_id
     * @param is_print
     * @param refresh
     * @param site_id
     */
    private void getData(final int page, int state, Long startTime, Long endTime, String customer_id, int is_print, final boolean refresh, String site_id) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            hashMap.put("key", key); //查询关键字
        }
        hashMap.put("site_id", site_id);//站点id

        hashMap.put("page", page);
        hashMap.put("per", per);
        //客户分类id
        String url = "";
        hashMap.put("type_id", customerId);
        if (!TextUtils.isEmpty(order_id)) {
            hashMap.put("order_id", order_id);
            order_id = "";
        }
        // On the sales side, when person_id is not "-1", station is not "9" and orderAging is not
        // "0", both bounds are raised to at least the timestamp of
        // BasisTimesUtils.getBeforeDate(orderAging). The server gets seconds: 3,600,000 ms becomes
        // 3600.
        if (startTime != null && endTime != null) { //n天内

            if (!person_id.equals("-1") && !stationName.equals("9") && order_type == 0) {
                if (Integer.parseInt(orderAging) != 0) {
                    String beforeDate = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                    if (startTime < BasisTimesUtils.getStringToDate(beforeDate)) {
                        startTime = BasisTimesUtils.getStringToDate(beforeDate);
                    }
                    if (endTime < BasisTimesUtils.getStringToDate(beforeDate)) {
                        endTime = BasisTimesUtils.getStringToDate(beforeDate);
                    }
                }
            }
            hashMap.put("start_time", startTime / 1000);//时间
            hashMap.put("end_time", endTime / 1000);//时间

        }
        // 1002 sends no state filter, 9 sends is_obs=1, and any other value is sent as if_receive.
        if (state != 1002) {
            if (state == 9) {
                hashMap.put("is_obs", 1);
            } else {
                hashMap.put("if_receive", state);
            }
        }

        if (order_type == 0) {
            url = "https://app.example/api.php/SaleReturnOrderList ";
            hashMap.put("buyer_id", customer_id);//客户id
            hashMap.put("is_print", is_print);//是否打印：0 未打印   1 已打印
            // time_sort goes out only in day mode, matching the arrow that is shown only there.
            if (dateType == 0) {
                if (!TextUtils.isEmpty(sort)) {
                    hashMap.put("time_sort", sort);//按照订单时间升序/降序排序( 升序: asc 降序: desc);(选填)
                }
            }
        } else if (order_type == 1) {
            hashMap.put("sup_id", customer_id);//供货商id
            url = "https://app.example/api.php/getPurchaseReturnList ";
            if (dateTypePurchase == 0) {
                if (!TextUtils.isEmpty(sortPurchase)) {
                    hashMap.put("time_sort", sortPurchase);//按照订单时间升序/降序排序( 升序: asc 降序: desc);(选填)
                }
            }
        }
        hashMap.put("is_recycle", 1);//回收站标识
        LogUtils.d("--", "---销售退货单列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(final SalesReturnListBean response) throws Exception {
                LogUtils.d("--", "---销售退货单列表----response:" + response);
                showProgress(false);
                // On a 200 reply with a body, a refresh swaps in the server list and a load-more
                // appends to it. An empty result shows the empty view without calling setData, so
                // the adapter keeps its previous rows behind it.
                if ("200".equals(response.getHead().getCode()) && response.getBody() != null) {
                    if (refresh) {
                        mDatas.clear();
                        mDatas = response.getBody().getDatas();
                        sr_refresh.finishRefresh();
                    } else {
                        mDatas.addAll(response.getBody().getDatas());
                        sr_refresh.finishLoadMore();
                    }
                    LogUtils.d("--", "---销售退货单列表----mDatas:" + String.valueOf(mDatas));
                    if (mDatas != null && mDatas.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        rl_data.setVisibility(View.VISIBLE);
                        LogUtils.d("--", "---销售退货单列表----order_type111:" + order_type);
                        setData(mDatas, order_type);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        rl_data.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Hands the rows and side to the adapter along with the active mode's site and customer
     * filters.
     */
    private void setData(List<SalesReturnListBean.Datas> orderDatas, int order_type) {
        mSalesReturnListAdapter.setData(orderDatas, order_type, 2);
        if (order_type == 0) {
            if (dateType == 0) {
                mSalesReturnListAdapter.setFiltrateSiteId(daySiteId);
                mSalesReturnListAdapter.setFiltrateCustomerId(dayCustom);
            } else if (dateType == 1) {
                mSalesReturnListAdapter.setFiltrateSiteId(weekSiteId);
                mSalesReturnListAdapter.setFiltrateCustomerId(weekCustom);
            } else if (dateType == 2) {
                mSalesReturnListAdapter.setFiltrateSiteId(monthSiteId);
                mSalesReturnListAdapter.setFiltrateCustomerId(monthCustom);
            } else if (dateType == 3) {
                mSalesReturnListAdapter.setFiltrateSiteId(freeSiteId);
                mSalesReturnListAdapter.setFiltrateCustomerId(freeCustom);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                mSalesReturnListAdapter.setFiltrateSiteId(daySiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(dayCustomPurchase);
            } else if (dateTypePurchase == 1) {
                mSalesReturnListAdapter.setFiltrateSiteId(weekSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(weekCustomPurchase);
            } else if (dateTypePurchase == 2) {
                mSalesReturnListAdapter.setFiltrateSiteId(monthSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(monthCustomPurchase);
            } else if (dateTypePurchase == 3) {
                mSalesReturnListAdapter.setFiltrateSiteId(freeSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(freeCustomPurchase);
            }
        }
    }

    /**
     * 分类
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerClassificationList, String orderType) {
        //添加未分类
        GetshowDimensionBean.BodyBean.DatasBean dataBean = new GetshowDimensionBean.BodyBean.DatasBean();
        dataBean.setName("未分类");
        dataBean.setId("-2");
        customerListDatas.add(dataBean);
        //添加客户分类-全部
        if ("1".equals(SpUtil.getString(this, "if_type")) || (!PermissionUtil.isMain() && !PermissionUtil.isManager())) {//判断是否管理员 员工无权切换（仅查看自己的数据）
            if (order_type == 0) {//销售
                customerClassificationList.get(position_select_0).setIsSelect(2);
                customerId = customerClassificationList.get(position_select_0).getId();
            } else if (order_type == 1) {//采购
                customerClassificationList.get(position_select_1).setIsSelect(2);
                customerId = customerClassificationList.get(position_select_1).getId();
            }
        } else {
            GetshowDimensionBean.BodyBean.DatasBean dataBeanAll = new GetshowDimensionBean.BodyBean.DatasBean();
            dataBeanAll.setId("0");
            dataBeanAll.setName("全部");
            if (TextUtils.isEmpty(customerId) || TextUtils.equals(customerId, "0")) {
                dataBeanAll.setIsSelect(2);
            } else {
                for (GetshowDimensionBean.BodyBean.DatasBean dataBean1 : customerClassificationList) {
                    if (TextUtils.equals(dataBean1.getId(), customerId)) {
                        dataBean1.setIsSelect(2);
                    }
                }
            }
            customerClassificationList.add(0, dataBeanAll);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为横向滚动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sort.setLayoutManager(layoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, customerClassificationList);
        rv_sort.setAdapter(SaleCustomerClassification);
        // A tap marks only the tapped tab (setIsSelect 2, others 1), stores the index for the
        // current side, uses its id as customerId and reloads page 1.
        SaleCustomerClassification.setOnItemClickListener((view1, pos) -> {
            for (int i = 0; i < customerClassificationList.size(); i++) {
                customerClassificationList.get(i).setIsSelect(1);
            }
            customerClassificationList.get(pos).setIsSelect(2);
            if (order_type == 0) {
                position_select_0 = pos;
            } else if (order_type == 1) {
                position_select_1 = pos;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = customerClassificationList.get(pos).getId();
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
     * Required by CommonPopupWindow.ViewInterface; nothing is done with the popup's child view.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }


    /**
     * Registration of the touch forwarder follows the resume/pause cycle, so it is held only while
     * the activity is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * The scan flag is reset when the scanner screen closes; the reload for a scan is started by
     * the scan callback, not here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);

        /**********************（扫一扫）销售 采购**********************/
        if (isQrCode) {
            isQrCode = false;
            return;
        }
        /**************************************************************/
    }

    /**
     * 按下back键
     *
     * @param keyCode
     * @param event
     * @return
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
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A RESULT_OK from the share screen writes its share_num into the row at the returned position
     * (0 when the extra is missing) using adapter code 25. A RESULT_OK from the date choice screen
     * reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JUMP_SHARE && resultCode == RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int result = data.getIntExtra("share_num", 0);
                mSalesReturnListAdapter.updateItem(position, 25, "" + result);
            }

        }

        if (requestCode == JUMP_CHOICE_DATE && resultCode == RESULT_OK) {

            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * 订阅此方法可在主线程接收到event事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 7) {
            if (clickItemPosition != -1) {
                loadItemData(mDatas.get(clickItemPosition).getId());
            }
        }
    }

    /**
     * 重新加载点击过的订单数据
     *
     * @param order_id
     */
    private void loadItemData(String order_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", "1");
        hashMap.put("per", "10");
        String url = "";
        hashMap.put("order_id", order_id);

        if (order_type == 0) {
            url = "https://app.example/api.php/SaleReturnOrderList ";
        } else if (order_type == 1) {
            url = "https://app.example/api.php/getPurchaseReturnList ";
        }
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(final SalesReturnListBean response) throws Exception {
                if ("200".equals(response.getHead().getCode()) && response.getBody() != null) {
                    List<SalesReturnListBean.Datas> frestDetail = response.getBody().getDatas();
                    if (frestDetail.size() > 0) {
                        mDatas.set(clickItemPosition, frestDetail.get(0));
                        mSalesReturnListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Unregisters from EventBus to match the register call in onCreate, so no further events reach
     * this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);

    }
}
