/*
 * Shows a paged, pull-to-refresh list of deleted orders for the signed-in user, either sales
 * (order_type 0) or purchases (order_type 1), and keeps separate date-range and filter fields for
 * each kind. The day, week and month tabs, the date dialog, the calendar, horizontal swipes and
 * the search box all change an offset (showTime or showTimePurchase) or the start and end
 * millisecond bounds, then call refreshOrLoadmore. refreshOrLoadmore picks the current kind's
 * fields and hands them to getData, which posts the range in seconds plus either paging or a
 * keyword, fills mDatas and passes it to DeleteOrderAdapter. The adapter's row callback opens
 * details, shows a QR dialog, posts a delete state, or rebuilds a cart through againTodo. For
 * sales, a server-supplied orderAging count can hide the period tabs, narrow requested ranges and
 * stop swipes from going further back, and a popup from the menu icon leads to the deleted lists
 * of other document types.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.DeleteOrderAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetDeleteSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableLogActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DelFastActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DelOrderDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteCostSheetListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteDisassemblyListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteOtherIncomeListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteReceivableCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteSalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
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

/**
 * Activity for the deleted-order list. Horizontal swipes are read in dispatchTouchEvent, while
 * onTouch declines every event, so the OnTouchListener role does not consume touches.
 */
public class DeleteSaleListAcitivity extends BaseActivity implements View.OnTouchListener {
    /**
     * ButterKnife fills these fields from the layout whose id initView(Bundle) returns; each bound
     * id has to exist in that layout or binding fails.
     */
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    /**
     * List of deleted orders. Its adapter is created in initListener but only attached in
     * initData.
     */
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    /**
     * Pull-to-refresh container. getData hides it and shows ll_empty when a successful reply holds
     * no rows, and shows it again when rows come back.
     */
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    /**
     * Shown instead of the day, week and month tabs when getOrderAgingView receives an aging value
     * from 1 to 6.
     */
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;


    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_statistics)
    ImageView tv_statistics;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    /**
     * Hidden in initListener; a click on it opens ReceivableLogActivity like the statistics icons.
     */
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    /**
     * One white colour is used for every tab text, so only the underline views mark the chosen
     * period.
     */
    @BindColor(R.color.white)
    int whiteText;
    /**
     * Selects the document kind: 0 for sales, 1 for purchases. Every date helper, request URL and
     * row action branches on it, and only orderType0 and orderType1 change it after start.
     */
    int order_type = 0;

    private String order_id = "";
    private String customName = "";
    private String supName = "";
    /**
     * Page index starting at 1. It is reset to 1 before every refresh and raised by one before
     * each load-more request; getData sends it, with per, only when no search keyword is set.
     */
    private int page = 1;
    private int per = 10;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    /**
     * Tracks the ll_select dropdown; every select* helper and the calendar callback set it to
     * false while hiding ll_select.
     */
    private boolean isShow = false;
    /**
     * Toggled by iv_weekmonth_back and set to true by the week and month tabs and by a picked
     * date.
     */
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;
    private String dataSubString = "";
    /**
     * Full day string (yyyy年MM月dd日 form) of the day being shown; the receivable log screen
     * receives it as current_date.
     */
    private String tvRealtime_ago = "";
    /**
     * Today's day string, fixed in initListener. The calendar listener measures its day offset
     * from it.
     */
    public String cunDate = "";
    /**
     * Day string produced by getSpecifiedDayDate for the last calendar pick; it is parsed back to
     * work out showTime.
     */
    private String qhData = "";
    private CommonPopupWindow popupWindow;
    private QrConfig qrConfig;
    private DeleteOrderAdapter salesOrderAdapter;
    /**
     * Rows shown in the list. A refresh replaces this reference with the reply's list and a
     * load-more appends to it; the adapter gets the current reference through setData after each
     * non-empty reply.
     */
    List<GetDeleteSaleListBean.DatasBean> mDatas = new ArrayList<>();
    private String customerName = "";
    private String totalPrice;
    /**
     * Search keyword. When it is non-empty, getData sends it as keywords instead of page and per.
     */
    String key = "";

    private String is_excess = "";
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private String customerId = "";
    private String business_type = "";
    private String person_id = "";
    private String is_sup_admin = "";
    private String stationName = "";
    private String is_customer_admin = "";
    /**
     * Chooses the iv_sort arrow in uiChange and uiChange2: "2" shows the down arrow and "1" the up
     * arrow. Nothing in this class assigns it after initialisation.
     */
    private String sort = "2";

    /**
     * Offset of the shown sales period from the current one, counted in days, weeks or months
     * depending on dateType: 0 is the current period and negative values go back. showTimePurchase
     * plays the same role for purchases.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    /**
     * Aging count from the server, kept as a string and parsed on each use. "0" means no limit. A
     * non-zero value narrows sales ranges in getData, limits the date dialog and stops right
     * swipes, and values from 1 to 6 also hide the period tabs.
     */
    private String orderAging = "0";
    String orderId = "";
    /**
     * Per-period filter strings handed to getData as whom; the tab handlers reset the relevant
     * ones to empty when a period is restarted.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * State code for the custom sales period. Each *State value reaches getData as type, where any
     * value other than 5 adds an empty if_receive parameter.
     */
    private int freeState = 1002;
    /**
     * Custom sales range in milliseconds. While either bound is 0 no request is sent for the
     * custom period. freeEndTimeOnlyShow is only used for the label in getFreeDate.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;
    /**
     * Per-period strings cleared together with the matching filter strings by the tab handlers.
     */
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    /**
     * Per-period state codes, all starting at 1002. refreshOrLoadmore passes the one for the
     * current kind and period to getData.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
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
    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;
    /**
     * Current sales period: 0 day, 1 week, 2 month, 3 custom. refreshOrLoadmore, uiChange and the
     * swipe handler read it; dateTypePurchase is the purchase counterpart.
     */
    private int dateType;
    private int dateTypePurchase;
    /**
     * Per-period values passed to getData as stamp. Nothing in this class assigns them, so they
     * stay 0.
     */
    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;
    /**
     * Query bounds in milliseconds for the day, week and month sales views; the *Purchase pair
     * serves purchases. getOldDate, getSpecifiedDayDate, getTimeOfWeekStart and getMonth write
     * them, and getData divides them by 1000.
     */
    private long startTime;
    private long startTimePurchase;
    private long endTime;
    private long endTimePurchase;

    /**
     * Added to myTouchListeners in onResume and removed in onPause; it feeds events into
     * dispatchTouchEvent.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    /**
     * Pointer position at ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2); dispatchTouchEvent compares
     * the x values to detect horizontal swipes.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Request codes for started screens. onActivityResult acts on JUMP_CHOICE_DATE only;
     * JUMP_DETAIL is used when opening an order's details.
     */
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_RECEIVA = 143;
    private List<String> titles = new ArrayList<>();
    private final static String TAG = "DeleteSaleListAcitivity";
    private boolean isShowFloatImage = true;
    private Timer timer;
    private float startY;
    private int moveDistance;
    private long upTime;
    private String ifTask = "1";
    /**
     * Holds the forwarding listener while the screen is resumed.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * One-time setup. It reads the stored role strings, fixes today's bounds for both kinds, and
     * builds the search handler, scanner settings, adapter and calendar. initData reads person_id
     * and stationName set here and attaches the adapter created here, so this setup has to run
     * before it.
     */
    @Override
    protected void initListener() {
        iv_menu2.setVisibility(View.VISIBLE);
        iv_menu2.setImageResource(R.mipmap.iv_order_billcenter);
        rv_list.setVisibility(View.VISIBLE);
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);
        ll_sort.setVisibility(View.GONE);
        iv_sort.setVisibility(View.GONE);
        ll_freestyle.setVisibility(View.GONE);
        iv_weekmonth_statistics.setVisibility(View.GONE);
        tv_title2.setText("销售单");
        tv_purchase2.setText("采购单");
        // Role values are read once per screen. The permission checks in click, initData, the row
        // callback and the popup compare these strings, so a change stored elsewhere is not seen
        // until the screen is created again.
        person_id = SpUtil.getString(DeleteSaleListAcitivity.this, "person_id");
        business_type = SpUtil.getString(DeleteSaleListAcitivity.this, "business_type");
        stationName = SpUtil.getString(DeleteSaleListAcitivity.this, "station");
        is_customer_admin = SpUtil.getString(DeleteSaleListAcitivity.this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(DeleteSaleListAcitivity.this, "is_sup_admin");
        //日
        SimpleDateFormat formatterDate = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        Calendar c = Calendar.getInstance();

        // cunDate is today's day string and the zero point for the calendar's showTime
        // calculation; tvRealtime_ago starts with the same string.
        cunDate = formatterDate.format(curDate);
        String realtime = BasisTimesUtils.getDeviceTimeOfD();
        tvRealtime.setText(realtime + "日");
        tvRealtime_ago = cunDate;

        SimpleDateFormat formatterD = new SimpleDateFormat("yyyy年MM月dd日");
        // Formatting and parsing back strips the time of day: at 15:40 the day string parses back
        // to 00:00 of the same day. Setting HOUR_OF_DAY to 24 rolls the calendar to 00:00 of the
        // next day, so the first query covers exactly today for both kinds. On a ParseException
        // the bounds keep their default 0.
        try {
            Date curreD = formatterD.parse(formatterD.format(c.getTime()));//把String转成Date类型
            startTime = curreD.getTime();
            startTimePurchase = curreD.getTime();
            c.set(c.HOUR_OF_DAY, 24);
            c.set(Calendar.SECOND, 00);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.MILLISECOND, 0);
            Date curreEn = formatterD.parse(formatterD.format(c.getTime()));//把String转成Date类型
            endTime = curreEn.getTime();
            endTimePurchase = curreEn.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Runs on any editor action. The trimmed text becomes key before StringUtils.isSpecialChar
        // checks it; a rejected text causes no reload, but key already holds it and the next
        // request sends it. An empty box puts getData back into page mode. Returning false lets
        // the editor's default action run too.
        et_search.setOnEditorActionListener((v, i, keyEvent) -> {
            key = et_search.getText().toString().trim();
            boolean isTrue = StringUtils.isSpecialChar(key);
            if (!isTrue) {
                page = 1;
                mDatas.clear();
                refreshOrLoadmore(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        // Scanner settings are built once and reused by setSaoYiSao for every scan.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示标题
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)//设置扫码类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的一声
                .setNeedCrop(true)//是否需要识别后裁剪二维码图片
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("扫描二维码")//设置标题文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置标题颜色
                .setShowZoom(false)//是否缩放
                .setAutoZoom(false)//是否自动缩放
                .setScreenOrientation(1)//设置屏幕方向
                .create();


        // The adapter is built over the current mDatas list and order_type; it is attached to
        // rv_list later, in initData.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        salesOrderAdapter = new DeleteOrderAdapter(this, mDatas, order_type);
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));
        // Sets the calendar to today and registers the date listener that drives day queries.
        initViewTime();
    }

    /**
     * Decides which period tabs to show, attaches the adapter, wires the row actions and the
     * pull-to-refresh callbacks. No list request is sent here; the first one comes from onResume.
     */
    @Override
    protected void initData() {
        //增加判断角色月，日权限
        if (person_id.equals("-1") || order_type != 0 || stationName.equals("9")) {
            // Users whose person_id is "-1" or whose station is "9", and anyone on purchases, get
            // all three tabs and no aging label. All others keep the current tabs until
            // getOrderAgingView answers.
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
        } else {
            //获取账龄时间接口
            getOrderAgingView();
        }
        // Attached only now, after initListener has created the adapter over mDatas.
        rv_list.setAdapter(salesOrderAdapter);
        setInitListener();

        // Load more raises page first and asks for the next block to append; refresh goes back to
        // page 1 and replaces the list. Both use whatever kind, period and keyword are current.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refreshOrLoadmore(true);
            }
        });

    }

    /**
     * Asks the server for the aging value with an empty body. Only a reply with head code "200"
     * and data changes anything: orderAging is stored, and when it lies strictly between 0 and 7
     * the day, week and month tabs and tvAging are hidden and llAging is shown. For example "3"
     * hides the tabs, while "0" or "7" leaves them as they are.
     */
    private void getOrderAgingView() {
        HashMap<String, Object> params = new HashMap<>();
        String url = "https://api.shop.example/api.php/OrderAgingView";
        OkManager.getInstance().doPost(DeleteSaleListAcitivity.this, url, params, new ResponseCallback<ResultData<OrderAgingViewBean>>(DeleteSaleListAcitivity.this) {
            @Override
            public void ok(ResultData<OrderAgingViewBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        orderAging = data.getData().getDatas().getOrder_aging();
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

    private void setInitListener() {
        // One callback for every row action; type says which control was used: 0 opens details, 1
        // shows a QR code, 3 either posts state "0" or offers a repeat order, 5 deletes
        // permanently. position indexes mDatas directly, so the list must match the rows the
        // adapter shows.
        salesOrderAdapter.setOnItemClickListener((view, position, type, state) -> {
            switch (type) {
                case 0:
                    //查看详情
                    Intent detailIntent = new Intent(DeleteSaleListAcitivity.this, DelOrderDetailActivity.class);
                    // Sales rows are identified by shortid and newtosell, purchase rows by id and
                    // newtobuy; the detail screen also gets the customer mark, the kind and
                    // isdelete 2. onActivityResult has no branch for JUMP_DETAIL; returning to
                    // this screen reloads through onResume.
                    if (order_type == 0) {
                        detailIntent.putExtra("id", mDatas.get(position).getShortid());
                        detailIntent.putExtra("new", mDatas.get(position).getNewtosell());
                    } else if (order_type == 1) {
                        detailIntent.putExtra("id", mDatas.get(position).getId());
                        detailIntent.putExtra("new", mDatas.get(position).getNewtobuy());
                    }
                    detailIntent.putExtra("note", mDatas.get(position).getCustomer_mark());
                    detailIntent.putExtra("order_type", order_type);
                    detailIntent.putExtra("isdelete", 2);
                    startActivityForResult(detailIntent, JUMP_DETAIL);
                    break;
                case 1:
                    //二维码
                    Intent intent = new Intent(mContext, QRCodeDialog.class);
                    // The QR dialog gets the row's shortid whatever the current kind.
                    intent.putExtra("id", mDatas.get(position).getShortid());
                    startActivity(intent);
                    break;
                case 3:
                    // The adapter's state is only a fallback: sales use the row's if_receive and
                    // shortid, purchases if_receive_b and id. orderId is a field, so the value
                    // stays until the next action overwrites it.
                    String is_birecord_bs = state;

                    if (order_type == 0) {
                        is_birecord_bs = mDatas.get(position).getIf_receive();
                        orderId = mDatas.get(position).getShortid();
                    } else if (order_type == 1) {
                        is_birecord_bs = mDatas.get(position).getIf_receive_b();

                        orderId = mDatas.get(position).getId();
                    }

                    // A flag of "0" posts state "0" for the order and drops the row at once,
                    // without waiting for the server's answer. Any other flag opens a confirmation
                    // dialog whose confirm button rebuilds the order through againTodo.
                    if ("0".equals(is_birecord_bs)) {
                        deleteOrrecleSaleList(orderId, "0", position);
                        mDatas.remove(position);
                        salesOrderAdapter.notifyDataSetChanged();
                        break;
                    }
                    CustomBaseDialog mCustomBaseDialog = new CustomBaseDialog(this, "确认要再来一单吗", "确认", "取消", "");
                    mCustomBaseDialog.setListener(new CustomBaseDialog.DialogListener() {
                        @Override
                        public void sure() {
                            //重新点单
                            againTodo(mDatas.get(position));
                            mCustomBaseDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            mCustomBaseDialog.dismiss();
                        }
                    });
                    mCustomBaseDialog.show();
                    break;

                case 5:
                    // Permanent delete needs person_id "-1" and a receive flag of "0"; it then
                    // posts state "2" and removes the row locally. If either check fails, a toast
                    // names the reason and nothing is sent.
                    String is_birecord = state;
                    if (order_type == 0) {
                        is_birecord = mDatas.get(position).getIf_receive();
                        orderId = mDatas.get(position).getShortid();
                    } else if (order_type == 1) {
                        is_birecord = mDatas.get(position).getIf_receive_b();

                        orderId = mDatas.get(position).getId();
                    }
                    if ("-1".equals(person_id)) {
                        if ("0".equals(is_birecord)) {
                            if (mDatas != null) {
                                deleteOrrecleSaleList(orderId, "2", position);
                                mDatas.remove(position);
                                salesOrderAdapter.notifyDataSetChanged();
                            }

                        } else {
                            NToast.shortToast(mContext, "该订单已有操作，无法彻底删除");
                        }

                    } else {
                        NToast.shortToast(mContext, "无彻底删除权限");
                    }

                    break;

            }
        });
    }

    /**
     * 重新点单
     */
    final void againTodo(GetDeleteSaleListBean.DatasBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        // Sales orders are looked up by shortid and purchase orders by id, each at its own
        // endpoint.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleInfo";
            map.put("orderId", bean.getShortid());
        } else {
            url = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
            map.put("orderId", bean.getId());
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    OrderDetailBean detail = JsonUtils.fromJson(json, OrderDetailBean.class);
                    if (detail != null) {
                        if (detail.getBody() != null) {
                            OrderDetailBean.BodyBean body = detail.getBody();
                            // Clears the existing cart rows for this user and buyer first, so the
                            // reordered goods are not mixed with items already in that cart.
                            SalesChekShopDao.deletefornullient(SpUtil.getString(DeleteSaleListAcitivity.this, "userId"), body.getBuyer_id());
                            ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                            // Only the site id and short name are copied; SalesPlatformActivity
                            // receives this bean as siteBean.
                            SiteListBean.DatasBean bean = new SiteListBean.DatasBean();

                            bean.setId(body.getSite_id());
                            bean.setSite_short_name(body.getSite_name());
                            for (Goods goodsBean : body.getGoods()) {

                                HashMap<String, Object> maps = new HashMap<>();
                                GetGoodsListBean.BodyBean.DatasBean carGoods = new GetGoodsListBean.BodyBean.DatasBean();
                                // The add time is stored in whole seconds, cast to int.
                                carGoods.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                // The ordered quantity string goes through subZeroAndDot before
                                // str2Int turns it into the integer count the cart keeps.
                                carGoods.setCommodityNum(StringUtils.str2Int(StringUtils.subZeroAndDot(goodsBean.getAct_num())));
                                carGoods.setId(goodsBean.getSgoods_id());
                                carGoods.setName(goodsBean.getName());
                                carGoods.setSunit_name(goodsBean.getSmall_unit());
                                carGoods.setBunit_name(goodsBean.getBig_unit());
                                carGoods.setErp_id(goodsBean.getErp_id());
                                carGoods.setAttr(goodsBean.getSpec());
                                carGoods.setRealPrice(goodsBean.getPrice());
                                carGoods.setIs_arrival_price(goodsBean.getIs_arrival_price());
                                carGoods.setBig_shipping_fee(goodsBean.getBig_shipping_fee());
                                carGoods.setSmall_shipping_fee(goodsBean.getSmall_shipping_fee());
                                // Gift fields are set only when isTruePrice accepts the line's
                                // activity_buy_gift; gift_mode becomes 1 when buy_gift_unit is "2"
                                // and 0 otherwise.
                                if (StringUtils.isTruePrice(goodsBean.getActivity_buy_gift())) {
                                    carGoods.setGift_mark(goodsBean.getGift_mark());
                                    carGoods.setGift_number(goodsBean.getActivity_buy_gift());
                                    if (TextUtils.equals(goodsBean.getBuy_gift_unit(), "2")) {
                                        carGoods.setGift_mode(1);
                                    } else {
                                        carGoods.setGift_mode(0);
                                    }
                                }
                                maps.put("id", goodsBean.getSgoods_id());
                                // unitState is 1 when the line was ordered in the small unit and 2
                                // for any other unit, and it is written both to the cart item and
                                // to the map.
                                if (TextUtils.equals(goodsBean.getUnit(), goodsBean.getSmall_unit())) {
                                    maps.put("unitState", "1");
                                    carGoods.setUnitState(1);
                                } else {
                                    maps.put("unitState", "2");
                                    carGoods.setUnitState(2);
                                }

                                // Each goods line becomes one row whose key comes from
                                // IsListByMID, holding the user id, goods id, buyer id and the
                                // whole cart item as Gson JSON.
                                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(DeleteSaleListAcitivity.this, "userId"), carGoods.getId(), body.getBuyer_id(), new Gson().toJson(carGoods)));
                                // The map mirrors the order line (price, name, quantity, total,
                                // unit) for the next screen.
                                maps.put("erp_id", goodsBean.getErp_id());
                                maps.put("unitPrice", goodsBean.getPrice());
                                maps.put("commodityName", goodsBean.getName());
                                maps.put("commodityNum", goodsBean.getAct_num());
                                maps.put("allPrice", goodsBean.getAllprice());
                                maps.put("commodityUnit", goodsBean.getUnit());
                                list.add(maps);
                            }
                            Intent intent = new Intent(DeleteSaleListAcitivity.this, SalesPlatformActivity.class);
                            intent.putExtra("customerId", body.getBuyer_id());
                            intent.putExtra("userId", SpUtil.getString(DeleteSaleListAcitivity.this, "userId"));
                            intent.putExtra("type", "2");
                            intent.putExtra("customer_type_id", body.getCustomer_type_id());
                            // The display name falls back in order: customer_mark, then company,
                            // then tel.
                            String name = "";
                            if (StringUtils.isEmpty(body.getCustomer_mark())) {
                                if (StringUtils.isEmpty(body.getCompany())) {
                                    name = body.getTel();
                                } else {
                                    name = body.getCompany();
                                }
                            } else {
                                name = body.getCustomer_mark();
                            }
                            intent.putExtra("customerName", name);
                            // The list is an ArrayList of HashMap values, so it can travel as a
                            // Serializable extra.
                            intent.putExtra("list", list);
                            intent.putExtra("siteBean", bean);
                            startActivity(intent);
                        }
                    } else {
                        NToast.shortToast(DeleteSaleListAcitivity.this, detail.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // A transport failure only shows a toast; the cart is cleared and filled only on
                // success.
                Toast.makeText(DeleteSaleListAcitivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 彻底删除
     */
    private void deleteOrrecleSaleList(String id, String state, int position) {
        // Posts the user id, the order id as list_id and a state code to the sales or purchase
        // deletion endpoint. The outcome is reported only as a success or failure toast, depending
        // on a head code of "200". Callers have already removed the row, so a rejected request
        // leaves it hidden until the next reload.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("list_id", id);
        params.put("state", state);
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/OrderDel";
        } else {
            url = "https://api.shop.example/api.php/client/XcxOrderController/OrderDel";
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("--", "----response:" + json);
                try {
                    PublicUpdateDataReturn pudr = JsonUtils.fromJson(json, PublicUpdateDataReturn.class);
                    if (pudr != null && pudr.getHead().getCode().equals("200")) {
                        NToast.shortToast(DeleteSaleListAcitivity.this, "成功");
                    } else {
                        NToast.shortToast(DeleteSaleListAcitivity.this, "失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport errors are only logged; no toast is shown.
                LogUtils.d("ymm", "onFailure: " + error);

            }
        });
    }

    /**
     * Routes the current kind and period to getData. Day, week and month share one pair of bounds
     * per kind and differ only in the state, filter string and stamp passed along. The custom
     * period sends nothing until both its bounds are non-zero; until then it empties the list,
     * stops the spinner that isRefresh names and notifies the adapter. A period value outside 0 to
     * 3 sends no request.
     */
    private void refreshOrLoadmore(boolean isRefresh) {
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
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    salesOrderAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeState, freeStartTime, freeEndTime, freeCustom, freeStamp, isRefresh);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayStampPurchase, isRefresh);
            } else if (dateTypePurchase == 1) {
                getData(page, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekStampPurchase, isRefresh);
            } else if (dateTypePurchase == 2) {
                getData(page, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthStampPurchase, isRefresh);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    salesOrderAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeStampPurchase, isRefresh);
            }
        }


    }

    /**
     * Builds and posts one list request. The page, startTime and endTime parameters hide the
     * fields of the same names, so the clamping below changes only this request's copy. A
     * successful reply replaces or extends mDatas and switches between the list and the empty
     * view.
     */
    private void getData(int page, int type, Long startTime, Long endTime, String whom, int stamp, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();

        // With a keyword, paging is left out and the reply replaces the list even on load more;
        // without one, page and per (10) select the block.
        if (TextUtils.isEmpty(key)) {
            params.put("page", page);
            params.put("per", per);
        } else {
            params.put("keywords", key);
        }

        String url = "";
        if (startTime != null && endTime != null) {
            // For sales, users other than person_id "-1" and station "9" cannot query before the
            // aging cutoff: when orderAging is non-zero, each bound below the cutoff's millisecond
            // value is raised to it. A range lying wholly before the cutoff therefore collapses to
            // start equal to end at the cutoff.
            if (!person_id.equals("-1") && !stationName.equals("9") && order_type == 0) {
                if (Integer.parseInt(orderAging) != 0) {
                    String dateAging = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                    if (startTime < BasisTimesUtils.getStringToDate(dateAging)) {
                        startTime = BasisTimesUtils.getStringToDate(dateAging);
                    }
                    if (endTime < BasisTimesUtils.getStringToDate(dateAging)) {
                        endTime = BasisTimesUtils.getStringToDate(dateAging);
                    }
                }
            }
            // The server takes seconds, so a bound of 86,400,000 ms is sent as 86,400.
            params.put("start_time", startTime / 1000);
            params.put("end_time", endTime / 1000);
        }


        // Any state other than 5 adds an empty if_receive; the state fields all start at 1002, so
        // the requests built from them carry it.
        if (type != 5) {
            params.put("if_receive", "");
        }


        // The user id is sent as sup_id for sales and as id for purchases.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/deledList";
            params.put("sup_id", SpUtil.getString(DeleteSaleListAcitivity.this, "userId"));
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/client/XcxOrderController/deledList";
            params.put("id", SpUtil.getString(DeleteSaleListAcitivity.this, "userId"));
        }

        OkManager.getInstance().doPost(DeleteSaleListAcitivity.this, url, params, new ResponseCallback<GetDeleteSaleListBean>(DeleteSaleListAcitivity.this) {
            @Override
            public void ok(GetDeleteSaleListBean data) throws Exception {
                // Only a head code of "200" with a body changes anything; otherwise nothing here
                // touches the list or the refresh layout.
                if ("200".equals(data.getHead().getCode())) {
                    if (data.getBody() != null) {
                        if (!TextUtils.isEmpty(key)) {
                            mDatas.clear();
                        }
                        // Refresh replaces the reference with the reply's list; load more appends
                        // to it. finishRefresh or finishLoadMore stops the matching spinner.
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = data.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(data.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        // An empty result shows ll_empty and hides the refresh layout; only a
                        // non-empty result is pushed to the adapter.
                        if (mDatas == null || mDatas.size() <= 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            sr_refresh.setVisibility(View.GONE);
                        } else {
                            ll_empty.setVisibility(View.GONE);
                            sr_refresh.setVisibility(View.VISIBLE);
                            setData(mDatas, order_type);
                        }
                    }
                }


            }
        });
    }

    /**
     * Hands the current list and kind to the adapter, which is how it picks up a replaced mDatas
     * reference.
     */
    private void setData(List<GetDeleteSaleListBean.DatasBean> option, int order_type) {
        salesOrderAdapter.setData(option, order_type);
    }


    /**
     * ButterKnife routes taps on these ids here. The sales and purchase tabs switch kinds after
     * role checks; the day, week and month tabs restart their period at offset 0 and reload; the
     * date row opens a dialog; tv_last and tv_next only page the calendar.
     */
    @OnClick({R.id.iv_menu2, R.id.iv_back2, R.id.tv_title2, R.id.iv_sao, R.id.iv_weekmonth_back, R.id.tv_purchase2, R.id.ll_day, R.id.ll_week,
            R.id.ll_month, R.id.ll_realtime, R.id.tv_last, R.id.tv_next, R.id.ll_freestyle, R.id.iv_weekmonth_statistics})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_menu2:
                // A new popup is built on each tap and shown below the menu icon.
                new BillCenterFilterWindow(mContext, order_type).showPopupWindow(view);
                break;
            case R.id.tv_title2://销售订单
                // customerId becomes "0" before the switch is checked. An is_customer_admin of "1"
                // allows the change; otherwise stations "2" and "3" are refused with a toast.
                customerId = "0";
                //选中职员，需要通过其权限判断订单数据显示哪些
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
            case R.id.tv_purchase2://采购订单
                // Same rule for purchases, with is_sup_admin and stations "7" and "8".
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
            case R.id.iv_sao:
                setSaoYiSao();
                break;
            case R.id.iv_weekmonth_statistics:
            case R.id.ll_freestyle:
            case R.id.tv_statistics:
                //来款明细
                Intent intent = new Intent(this, ReceivableLogActivity.class);
                // The receivable log gets the full day string of the shown day, the kind and
                // customerId.
                intent.putExtra("current_date", tvRealtime_ago.trim());
                intent.putExtra("order_type", order_type);
                intent.putExtra("type_id", customerId);
                startActivity(intent);
                break;
            case R.id.iv_weekmonth_back:
                // Flips between the day row and the week/month bar, but selectDay right after
                // shows the day row in either case. The net effect is the day view of today for
                // the current kind, with the week, month and custom filters cleared and page 1
                // reloaded.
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
                    weekZhidanren = "";
                    monthZhidanren = "";
                    freeZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    // getOldDate(0) also stores today's bounds for the current kind; the label
                    // keeps only the part after 月, that is the day and 日.
                    String realdate = getOldDate(showTime);
                    String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = realdate;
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
                    String realdate = getOldDate(showTimePurchase);
                    String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = realdate;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_day:
                // The day tab clears the day filters, returns to today (offset 0) and reloads page
                // 1; isShowQHData goes back to false as after every tab change.
                isShowQHData = false;
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if (order_type == 0) {
                    dayCustom = "";
                    dayZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String realdate = getOldDate(showTime);
                    String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = realdate;
                } else if (order_type == 1) {
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String realdate = getOldDate(showTimePurchase);
                    String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = realdate;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_week:
                // The week view starts at the current week: the offset becomes 0, and
                // getTimeOfWeekStart stores the Monday-based bounds and builds the label. The sort
                // arrow is hidden for week and month views.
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
            case R.id.ll_month:
                // The month view starts at the current month; getMonth stores the month's bounds
                // and builds the label.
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
            case R.id.ll_realtime:
                // The dialog opens on the current sales start day. Its yyyyMMdd result becomes a
                // seconds timestamp d, which is reformatted into the full label, a yyyy-MM-dd
                // string for the cutoff check and the short dd日 label.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(this, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(date -> {
                    choiceDateDialog.dismiss();
                    String d = DateUtils.date2TimeStamp(date, "yyyyMMdd");
                    String f = DateUtils.timeStamp2Date(d, "yyyy年MM月dd日");
                    String j = DateUtils.timeStamp2Date(d, "yyyy-MM-dd");
                    String k = DateUtils.timeStamp2Date(d, "dd日");
                    // A day is accepted for purchases, when orderAging is 0, or when
                    // BasisTimesUtils.isDate2Bigger accepts it against the cutoff from
                    // getBeforeDate; otherwise only a toast appears and nothing changes.
                    if (order_type == 1 || Integer.parseInt(orderAging) == 0 || BasisTimesUtils.isDate2Bigger(BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging)), j)) {
                        tvRealtime.setText(k);
                        tvRealtime_ago = f;
                        isShowSwitch = true;
                        isShowQHData = true;
                        // The picked day's bounds are written to both kinds. showTime becomes the
                        // whole-day distance from today: a day three days back gives (-3 ×
                        // 86,400,000) / 86,400,000 = -3, which the swipe limit and later steps
                        // start from.
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(d) * 1000);
                        startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(d) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(d) * 1000);
                        endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(d) * 1000);
                        showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));
                        selectDay();
                        if (order_type == 0) {
                            setDateType(dateType); //0-日，1-周，2-月，3-自定义
                        } else if (order_type == 1) {
                            setDateType(dateTypePurchase); //0-日，1-周，2-月，3-自定义
                        }
                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(this, "没有更多订单了");
                    }
                });
                break;
            case R.id.tv_last:
                // Calendar paging only; no query is sent.
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;

        }
    }

    private void setSaoYiSao() {
        // isQrCode makes the next onResume skip its reload once; the scan callback then stores the
        // scanned text in order_id and requests the first page itself.
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(DeleteSaleListAcitivity.this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                Toast.makeText(DeleteSaleListAcitivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
                order_id = result;
                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }

    /**
     * Set by setSaoYiSao and cleared by the next onResume.
     */
    private boolean isQrCode = false;

    /**
     * 切换到销售单
     */
    private void orderType0() {
        // Acts only when purchases are showing, so tapping the active sales tab does nothing. It
        // restyles both tabs, re-decides the period tabs (asking for the aging value again unless
        // person_id is "-1" or station "9"), rebuilds the header through uiChange, restores
        // customName into the search box and reloads page 1.
        if (order_type == 1) {
            order_type = 0;
            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));
            //增加判断角色月，日权限
            if (person_id.equals("-1") || stationName.equals("9")) {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);
            } else {
                //获取账龄时间接口
                getOrderAgingView();
            }
            uiChange();
            // Setting the text does not fire the editor action, so key, the value actually sent,
            // keeps its last searched value.
            et_search.setText(customName);
            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * 切换到采购单
     */
    private void orderType1() {
        // Acts only when sales are showing. Purchases get all three period tabs and no aging
        // label; uiChange2 rebuilds the header from the purchase period and supName fills the
        // search box before page 1 is reloaded.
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
            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * Rebuilds the header after a switch to sales, from the stored sales period. The day view goes
     * back to today and its sort arrow follows sort; week, month and custom views reset their
     * offset to 0 and recompute bounds and label. orderType0 sets order_type to 0 before calling
     * this, so the sales branches are the ones that run.
     */
    private void uiChange() {
        if (dateType == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String realdate = getOldDate(showTime);
                String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = realdate;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String realdate = getOldDate(showTimePurchase);
                String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = realdate;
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
     * Counterpart of uiChange for a switch to purchases, keyed on dateTypePurchase. orderType1
     * sets order_type to 1 before calling it, so the purchase branches run and the purchase bounds
     * are recomputed.
     */
    private void uiChange2() {
        if (dateTypePurchase == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String realdate = getOldDate(showTime);
                String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = realdate;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String realdate = getOldDate(showTimePurchase);
                String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = realdate;
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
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
     * Marks today in the calendar, registers the date-change listener that turns a picked day into
     * a day query, and writes the year and month header.
     */
    private void initViewTime() {
        mCalendarView.setSelectDate(initDataTime());
        Calendar c = mCalendarView.getCalendar();
        // Adding 0 months leaves the calendar's month as it is before it is set back.
        c.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(c);
        // On a real change the picked day becomes the day view: the header shows the full date,
        // the day label keeps the part after 月, and getSpecifiedDayDate stores that day's bounds
        // for the current kind. month arrives zero-based, hence the + 1 in the header while the
        // raw value is passed on.
        mCalendarView.setOnDateChangeListener((view, changed, year, month, date) -> {
            //更新日期
            if (changed) {
                tv_colendardate.setText(year + "年" + (month + 1) + "月" + date + "日");
                dataSubString = tv_colendardate.getText().toString();
                dataSubString = dataSubString.substring(dataSubString.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = tv_colendardate.getText().toString();
                isShow = false;
                ll_select.setVisibility(View.GONE);
                isShowSwitch = true;
                isShowQHData = true;
                // The returned day string is parsed below to measure the distance from today.
                qhData = getSpecifiedDayDate(year, month, date);

                String dateCun = qhData;
                String currDateStrCun = cunDate;
                SimpleDateFormat simpleDateFormatCun = new SimpleDateFormat("yyyy年MM月dd日");
                Date datesCun = null;
                Date curr_datesCun = null;
                try {
                    datesCun = simpleDateFormatCun.parse(dateCun);
                    curr_datesCun = simpleDateFormatCun.parse(currDateStrCun);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // showTime is the day distance from cunDate: a pick two days before today gives
                // (-2 × 86,400,000) / 86,400,000 = -2. It is set again after selectDay with the
                // same value.
                if (datesCun != null) {
                    showTime = Integer.parseInt(String.valueOf((datesCun.getTime() - curr_datesCun.getTime()) / 86400000L));
                }
                selectDay();

                // freeEndTimeOnlyShow, the end shown by getFreeDate, is set to the current time.
                freeEndTimeOnlyShow = new Date().getTime();
                if (datesCun != null) {
                    showTime = Integer.parseInt(String.valueOf((datesCun.getTime() - curr_datesCun.getTime()) / 86400000L));
                }
                setDateType(dateType); //0-日，1-周，2-月，3-自定义
                page = 1;
                refreshOrLoadmore(true);
            }
        });
        mCalendarView.setChangeDateStatus(true);
        // Plain taps on a day are only logged; queries come from the date-change listener above.
        mCalendarView.setOnDataClickListener((view, year, month, day) -> {
            LogUtils.d(TAG, "year: " + year);
            LogUtils.d(TAG, "month,: " + (month + 1));
            LogUtils.d(TAG, "day: " + day);

        });
        mCalendarView.setClickable(true);
        setCurDate();
    }

    /**
     * Returns a one-item list holding today formatted with the calendar's own pattern, so
     * setSelectDate can match it against its cells.
     */
    private List<String> initDataTime() {
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat format = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        format.format(c.getTime());
        dates.add(format.format(c.getTime()));
        LogUtils.d("---dates:", String.valueOf(dates));
        return dates;
    }

    /**
     * 点击下一个月
     */
    public void next(View view) {
        // Paging the calendar changes only the shown month and its header; no query is sent until
        // a day is picked.
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();

    }

    /**
     * 点击上一个月
     */
    public void last(View view) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    /**
     * 设置当前显示的年月
     */
    private void setCurDate() {
        // The month is shown with + 1, matching the zero-based month handed to the date listener.
        tv_colendardate.setText(mCalendarView.getYear() + "年"
                + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * Label for the custom period: the start day and the display end joined by a hyphen. It is
     * empty until both query bounds of the current kind are non-zero, and its end comes from
     * freeEndTimeOnlyShow or its purchase twin, not from the query end.
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("yyyy年MM月dd日");
                String dateSnew = simpleDateFormatMonth.format(freeStartTime);
                String dateEnew = simpleDateFormatMonth.format(freeEndTimeOnlyShow);
                String dateSE = dateSnew + "-" + dateEnew;
                return dateSE;
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("yyyy年MM月dd日");
                String dateSnew = simpleDateFormatMonth.format(freeStartTimePurchase);
                String dateEnew = simpleDateFormatMonth.format(freeEndTimeOnlyShowPurchase);
                String dateSE = dateSnew + "-" + dateEnew;
                return dateSE;
            } else {
                return "";
            }
        }


    }

    //日
    private void selectDay() {
        // Shows the day row, hides the week/month bar, closes the ll_select dropdown and
        // underlines only the day tab.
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

    //周
    private void selectWeek() {
        // Shows the week/month bar titled 周 and underlines only the week tab; the month and custom
        // helpers follow the same layout for their own entry.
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

    //月
    private void selectMonth() {
        // Same bar, titled 月, with the underline under the month tab.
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

    //自定义
    private void selectFree() {
        // Same bar, titled Time, with the underline on the custom entry.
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
     * Moves the current kind's offset one step (flag 1 forward, flag 0 back, any other flag keeps
     * it) and recomputes the label and, except for the custom period, the bounds. For example on
     * the day view with showTime 0, flag 0 gives -1 and getOldDate(-1) stores yesterday's bounds.
     * The custom period only redraws its label, so its range does not move.
     */
    public void setDate(int flag, int type) {
        if (order_type == 0) {
            setDateType(type);
            if (1 == flag) {
                showTime++;
            } else if (flag == 0) {
                showTime--;
            }
            if (type == 0) {
                String realdate = getOldDate(showTime);
                String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = realdate;
                isShowQHData = false;
            } else if (type == 1) {
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (type == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (type == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            // For purchases the stored period is rewritten with its own value; the branches below
            // follow the type argument, which doAnim takes from dateTypePurchase.
            setDateTypePurchase(dateTypePurchase);
            if (1 == flag) {
                showTimePurchase++;
            } else if (flag == 0) {
                showTimePurchase--;
            }
            if (type == 0) {
                String realdate = getOldDate(showTimePurchase);
                String dataSubString = realdate.substring(realdate.indexOf("月") + 1);
                tvRealtime.setText(dataSubString);
                tvRealtime_ago = realdate;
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

    //获取指定日期
    public String getOldDate(int distanceDay) {
        // Returns the day distanceDay days from today and, as a side effect, stores that day's
        // bounds for the current kind, from 00:00 to the next 00:00. Callers rely on this side
        // effect before they reload.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();

        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar normalises out-of-range days: day 1 with distanceDay -1 becomes the last day of
        // the previous month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and parsing back drops the time of day, leaving 00:00.
            endDate = dft.parse(dft.format(date.getTime()));//把String转成Date类型
            if (order_type == 0) {
                startTime = endDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();
            }

            // Hour 24 rolls over to 00:00 of the following day, which becomes the end bound.
            date.set(date.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 00);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            Date endDateEnd = dft.parse(dft.format(date.getTime()));//把String转成Date类型
            if (order_type == 0) {
                endTime = endDateEnd.getTime();
            } else if (order_type == 1) {
                endTimePurchase = endDateEnd.getTime();
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Pads a value to two digits: 5 gives "05", while 12 stays "12".
     */
    public String dataLong(int value) {
        if (value >= 10) {
            return String.valueOf(value);
        } else {
            return 0 + String.valueOf(value);
        }
    }

    //获取指定日期
    public String getSpecifiedDayDate(int year, int month, int day) {
        // Like getOldDate but for an explicit date: month is zero-based, as Calendar.MONTH
        // expects, and the stored bounds for the current kind run from that day's 00:00 to the
        // next day's 00:00. The current time of day carried into the calendar is removed by the
        // format-and-parse step.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));//把String转成Date类型
            if (order_type == 0) {
                startTime = endDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();
            }
            date.set(date.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 00);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            Date endDateEnd = dft.parse(dft.format(date.getTime()));//把String转成Date类型
            if (order_type == 0) {
                endTime = endDateEnd.getTime();
            } else if (order_type == 1) {
                endTimePurchase = endDateEnd.getTime();
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Builds the label of a Monday-to-Sunday week offset by the current kind's week count from
     * this week, and stores its bounds for the current kind.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; subtracting 1 and turning Sunday's 0
        // into 7 numbers Monday as 1. Going back weekDay - 1 days lands on Monday: on a Wednesday,
        // 4 - 1 = 3 and the date moves back 2 days.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }
        cal.add(Calendar.DATE, -weekDay + 1);
        String monday = dft.format(cal.getTime());

        // Now on Monday, weekDay is 1, so adding 7 - 1 = 6 days reaches Sunday.
        weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }
        cal.add(Calendar.DATE, -weekDay + 7);
        String sundy = dft.format(cal.getTime());


        // Both ends move by whole weeks: an offset of -1 shifts Monday and Sunday back 7 days
        // each.
        int i = BasisTimesUtils.getCurrentDayOfWeek();
        if (i == 1) {
            if (order_type == 0) {
                monday = getDateStr(monday, showTime * 7);
                sundy = getDateStr(sundy, showTime * 7);
            } else if (order_type == 1) {
                monday = getDateStr(monday, showTimePurchase * 7);
                sundy = getDateStr(sundy, showTimePurchase * 7);
            }
        } else {
            if (order_type == 0) {
                monday = getDateStr(monday, showTime * 7);
                sundy = getDateStr(sundy, showTime * 7);
            } else if (order_type == 1) {
                monday = getDateStr(monday, showTimePurchase * 7);
                sundy = getDateStr(sundy, showTimePurchase * 7);
            }
        }

        String dateString = "";
        if (order_type == 0) {
            // For the current week the end is the midnight after today. For a past week it is Sunday plus 86400000 ms, which is the
            // following Monday at 00:00.
            startTime = DateUtils.getStringToDate(monday);
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(dft.format(new Date())) + 24 * 60 * 60 * 1000L;
                // For the label, 60 * 60 * 24 is subtracted from a millisecond value, which moves
                // the end back only 86.4 seconds; that instant still falls on today, so the label
                // ends on today.
                dateString = monday + "-" + TimeUtils.millis2Str(endTime - 60 * 60 * 24 + "", dft);
            } else {
                endTime = DateUtils.getStringToDate(sundy) + 1000 * 60 * 60 * 24;
                dateString = monday + "-" + sundy;
            }


        } else {
            startTimePurchase = DateUtils.getStringToDate(monday);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(dft.format(new Date())) + 24 * 60 * 60 * 1000L;
                dateString = monday + "-" + TimeUtils.millis2Str(endTimePurchase - 60 * 60 * 24 + "", dft);
            } else {
                endTimePurchase = DateUtils.getStringToDate(sundy) + 1000 * 60 * 60 * 24;
                dateString = monday + "-" + sundy;
            }


        }


        return dateString;
    }

    /**
     * Moves a yyyy年MM月dd日 day string by num days, each counted as exactly 24 hours of
     * milliseconds; num -7 gives the same weekday one week earlier.
     */
    public static String getDateStr(String date, int num) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (d.getTime() + (num * 24L * 60L * 60L * 1000L));
        Date newDate = new Date(myTime);
        return new SimpleDateFormat("yyyy年MM月dd日").format(newDate);
    }

    /**
     * Builds the label for the month offset by the current kind's count and stores its bounds: the
     * start is the first of that month at 00:00, and the end is tomorrow's 00:00 for the current
     * month or the month's last millisecond for past months.
     */
    public String getMonth() {
        new SimpleDateFormat("yyyy年MM月");
        Calendar cal = Calendar.getInstance();
        if (order_type == 0) {
            cal.add(Calendar.MONTH, showTime);
        } else if (order_type == 1) {
            cal.add(Calendar.MONTH, showTimePurchase);
        }

        // cal now holds 00:00 on the first of the target month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Calendar calTwo = Calendar.getInstance();
        //今天是否是本月第一天
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cal.getTime())) {
            // When that first-of-month falls on the same day as BasisTimesUtils.initDateByDay, cal
            // (and with it the past-month end), the start bound and the label start calTwo all
            // step back one more month. For example, when that holds with offset 0, the start
            // becomes the first of the previous month.
            cal.add(Calendar.MONTH, -1);
            Date monday = cal.getTime();

            if (order_type == 0) {
                startTime = monday.getTime();
            } else if (order_type == 1) {
                startTimePurchase = monday.getTime();
            }

            if (order_type == 0) {
                calTwo.add(Calendar.MONTH, showTime);
            } else if (order_type == 1) {
                calTwo.add(Calendar.MONTH, showTimePurchase);
            }

            calTwo.set(Calendar.DAY_OF_MONTH, 1);
            calTwo.add(Calendar.MONTH, -1);
            calTwo.getTime();


        } else {
            Date monday = cal.getTime();
            if (order_type == 0) {
                startTime = monday.getTime();
            } else if (order_type == 1) {
                startTimePurchase = monday.getTime();
            }


            if (order_type == 0) {
                calTwo.add(Calendar.MONTH, showTime);
            } else if (order_type == 1) {
                calTwo.add(Calendar.MONTH, showTimePurchase);
            }

            // calTwo, the label start, is the first of the target month in this branch.
            calTwo.set(Calendar.DAY_OF_MONTH, 1);
            calTwo.getTime();
        }
        cal.add(Calendar.MONTH, 1);  //加一个月的第一天
        cal.add(Calendar.MILLISECOND, -1); // 本月的最后一毫秒

        Date eMonth = cal.getTime();
        SimpleDateFormat init = new SimpleDateFormat("yyyy年MM月dd日");

        // calThree is the last day of the target month: shift by offset + 1 months, go to the 1st,
        // then back one day. With offset -1 that is the last day of the previous month. It is used
        // only in the labels for past months.
        Calendar calThree = Calendar.getInstance();
        if (order_type == 0) {
            calThree.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            calThree.add(Calendar.MONTH, showTimePurchase + 1);
        }
        calThree.set(Calendar.DAY_OF_MONTH, 1);
        calThree.add(Calendar.DAY_OF_MONTH, -1);
        String dateString = "";
        if (order_type == 0) {
            // The current month ends at tomorrow's 00:00 so today's orders are included; the label
            // end uses the same 86.4-second step back as the week label.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(init.format(new Date())) + 24 * 60 * 60 * 1000L;
                dateString = init.format(calTwo.getTime()) + "-" + TimeUtils.millis2Str(endTime - 60 * 60 * 24 + "", init);
            } else {
                endTime = eMonth.getTime();
                dateString = init.format(calTwo.getTime()) + "-" + init.format(calThree.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(init.format(new Date())) + 24 * 60 * 60 * 1000L;
                dateString = init.format(calTwo.getTime()) + "-" + TimeUtils.millis2Str(endTimePurchase - 60 * 60 * 24 + "", init);
            } else {
                endTimePurchase = eMonth.getTime();
                dateString = init.format(calTwo.getTime()) + "-" + init.format(calThree.getTime());
            }
        }


        return dateString;
    }


    /**
     * Updates offset, bounds and label at once through setDate, then plays the slide animation on
     * rl_data; the reload of page 1 waits for the animation to end. Flag 1 slides right-to-left
     * and flag 0 left-to-right; any other flag plays no animation and sends no request.
     */
    private void doAnim(final int flag) {
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(flag, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(flag, dateTypePurchase);
        }
        Animation mAnimation = null;
        if (1 == flag) {
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else if (flag == 0) {
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);
        }


        if (mAnimation != null) {
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    refreshOrLoadmore(true);


                }
            });
            rl_data.startAnimation(mAnimation);

        }
    }


    public int getDateType() {
        return dateType;
    }

    /**
     * Stores only the period; callers still have to recompute bounds and reload.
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
     * Sees every touch before the views do and turns a horizontal move of more than 400 pixels
     * between press and release into a period change. The event still goes to super, so lists and
     * buttons keep working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // A leftward swipe moves forward in time through doAnim(1). Day and custom views have
            // no forward limit here.
            if (x1 - x2 > 400) {
                // 当前周、当前月不能再向后翻
                if (!((dateType == 1 || dateType == 2) && showTime == 0)) {
                    doAnim(1);
                }

            } else if (x2 - x1 > 400) {
                // A rightward swipe goes back. For sales with a positive orderAging it stops once
                // -showTime reaches that value: with orderAging 3, showTime -2 may still step to
                // -3, but at -3 only a toast appears.
                if (order_type == 0) {
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(DeleteSaleListAcitivity.this, "没有更多订单了");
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
     * Events delivered through the MyTouchListener interface are fed into dispatchTouchEvent, so
     * they pass the same swipe detection.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // 处理手势事件
            dispatchTouchEvent(event);
        }
    }

    /**
     * Layout for this screen; the ButterKnife fields refer to views in it.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.person_delete_salesorder;
    }

    /**
     * Closes the screen from the iv_back button.
     */
    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;

        }
    }

    private void initView() {

    }

    /**
     * Returns false so the touch is not consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Unregisters the forwarding listener while the screen is not in front; onResume adds it back.
     */
    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * Registers the forwarding listener and reloads page 1 each time the screen comes to the
     * front, which is also what loads the list the first time. The only skipped reload is the
     * first resume after setSaoYiSao. The first request may go out before getOrderAgingView
     * answers; orderAging is then still "0" and getData applies no clamp.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        if (isQrCode) {
            isQrCode = false;
        } else {
            LogUtils.d("--", "--onResume   --salesOrderAdapter:" + salesOrderAdapter);
            page = 1;
            refreshOrLoadmore(true);

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and returns false for the key.
        if (keyCode == event.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a JUMP_CHOICE_DATE result with RESULT_OK triggers a reload here; other codes get
        // only the base class handling above.
        switch (requestCode) {
            case JUMP_CHOICE_DATE:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    refreshOrLoadmore(true);
                }
                break;
        }


    }

    /**
     * Menu popup, half the screen wide, leading to the deleted lists of other document types.
     * Every entry dismisses the popup before acting, and several refuse users whose station is "6"
     * unless is_customer_admin or is_sup_admin is "1". As an inner class it reads the activity's
     * role fields directly.
     */
    public class BillCenterFilterWindow extends PopupWindow {
        /** The screen the window belongs to (read by the warehouse-count callbacks). */
        final DeleteSaleListAcitivity activity = DeleteSaleListAcitivity.this;

        @SuppressLint("InflateParams")
        public BillCenterFilterWindow(Activity context, int order_type) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_billcenter_add_right, null);
            setContentView(view);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = (int) (metrics.widthPixels * 0.5);
            int height = LinearLayout.LayoutParams.WRAP_CONTENT;
            setWidth(width);
            setHeight(height);
            // Focusable and outside-touchable with a transparent background, so a tap outside
            // closes the popup.
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rl_salesorder = view.findViewById(R.id.rl_salesorder);
            RelativeLayout rl_return = view.findViewById(R.id.rl_return);
            RelativeLayout rl_allocation = view.findViewById(R.id.rl_allocation);
            RelativeLayout rl_loseoverflow = view.findViewById(R.id.rl_loseoverflow);
            RelativeLayout rl_receive = view.findViewById(R.id.rl_receive);
            TextView tv_lefttop_salesorder = view.findViewById(R.id.tv_lefttop_salesorder);
            TextView tv_lefttop_return = view.findViewById(R.id.tv_lefttop_return);
            TextView tv_lefttop_allocation = view.findViewById(R.id.tv_lefttop_allocation);
            TextView tv_lefttop_loseoverflow = view.findViewById(R.id.tv_lefttop_loseoverflow);
            TextView tv_lefttop_receive = view.findViewById(R.id.tv_lefttop_receive);
            TextView tv_salesorder = view.findViewById(R.id.tv_salesorder);
            TextView tv_receive = view.findViewById(R.id.tv_receive);
            RelativeLayout rl_sheet = view.findViewById(R.id.rl_sheet);
            RelativeLayout rl_disassembly = view.findViewById(R.id.rl_disassembly);
            RelativeLayout rl_otherincome = view.findViewById(R.id.rl_otherincome);

            //是否显示订单小红点
            boolean isShow = SpUtil.getBoolean(mContext, "show_ordercenter_reddot", false);
            // The local isShow comes from the stored red-dot flag (false when absent) and toggles
            // four of the corner badges together; the sales-order badge is left as inflated.
            if (isShow) {
                tv_lefttop_return.setVisibility(View.VISIBLE);
                tv_lefttop_allocation.setVisibility(View.VISIBLE);
                tv_lefttop_loseoverflow.setVisibility(View.VISIBLE);
                tv_lefttop_receive.setVisibility(View.VISIBLE);
            } else {
                tv_lefttop_return.setVisibility(View.GONE);
                tv_lefttop_allocation.setVisibility(View.GONE);
                tv_lefttop_loseoverflow.setVisibility(View.GONE);
                tv_lefttop_receive.setVisibility(View.GONE);
            }

            tv_salesorder.setText("快售快采单");
            rl_salesorder.setOnClickListener(v -> {
                dismiss();

                // Allowed for every station except "6"; with station "6", only an admin flag of
                // "1" lets it through. rl_return, rl_receive and rl_disassembly apply the same
                // rule, the last two written as the negated condition.
                if (!(stationName.equals("6")) || is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                    DelFastActivity.start(mContext);
                } else {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                }


            });
            rl_return.setOnClickListener(v -> {
                dismiss();

                if (!(stationName.equals("6")) || is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                    Intent mIntent = new Intent(mContext, DeleteSalesReturnListActivity.class);
                    startActivity(mIntent);
                } else {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                }

            });
            rl_allocation.setOnClickListener(v -> {
                dismiss();
                HashMap<String, Object> params = new HashMap<>();
                String url = "https://api.shop.example/api.php/getStorehouseNumByOwnerid";
                // Posts for the warehouse count; the reply goes to WarehouseCountTransferCallback
                // with this popup (this inside the lambda is the window) and the context.
                OkManager.getInstance().doPost(mContext, url, params, new WarehouseCountTransferCallback(this, mContext));
            });
            rl_loseoverflow.setOnClickListener(v -> {
                dismiss();
                HashMap<String, Object> params = new HashMap<>();
                String url = "https://api.shop.example/api.php/getStorehouseNumByOwnerid";
                // Same request, with the reply handled by WarehouseCountReportCallback.
                OkManager.getInstance().doPost(mContext, url, params, new WarehouseCountReportCallback(this, mContext));
            });
            rl_receive.setOnClickListener(v -> {
                dismiss();

                if (stationName.equals("6") && !is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                } else {
                    Intent mIntent = new Intent(mContext, DeleteReceivableCenterActivity.class);
                    startActivity(mIntent);
                }

            });

            // Cost sheets and other income open without a role check.
            rl_sheet.setOnClickListener(v -> {
                dismiss();
                DeleteCostSheetListActivity.start(context);
            });
            rl_disassembly.setOnClickListener(v -> {
                dismiss();
                if (stationName.equals("6") && !is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                } else {
                    Intent mIntent = new Intent(mContext, DeleteDisassemblyListActivity.class);
                    startActivity(mIntent);
                }
            });
            rl_otherincome.setOnClickListener(v -> {
                dismiss();
                DeleteOtherIncomeListActivity.start(context);
            });

        }

        /**
         * Shows the popup under parent with no offset, or dismisses it if it is already showing.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }


}
