/*
 * Shows a paged list of temporary receipt records fetched from a server and narrows it by date
 * period (day, week, month or custom range), account, a second filter id, payment-type label,
 * searched amount and sort order. The period is held as a mode in dateType plus an offset in
 * showTime. Helpers such as getOldDate, getTimeOfWeekStart and getMonth build the period label and
 * also write the startTime/endTime bounds that refreshOrLoadmore reads, so one of them must run
 * before each reload. getData posts the filters and fills the adapter. Horizontal swipes step the
 * period, and vertical moves hide and later restore the floating new button.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveListImgCreateBean;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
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
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.TemporaryAccountFilterWindow;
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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends the printer base activity and implements the popup view interface; both getChildView and
 * the printer callback onConnected are left empty in this screen.
 */
public class TemporaryAccountActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    /**
     * Request codes compared in onActivityResult. The screens started from this class pass 0X7b
     * instead, so returning from them is picked up by the page-1 reload in onResume rather than by
     * these codes.
     */
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final String TAG = TemporaryAccountActivity.class.getSimpleName();
    private static final int JUMP_RECEIVA = 143;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;//筛选条件排序
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.iv_custom_back)
    ImageView iv_custom_back;//切换返回键
    @BindView(R.id.iv_custom_sort)
    ImageView iv_custom_sort;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.iv_weekmonth_sort)
    ImageView iv_weekmonth_sort;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.ll_custom)
    LinearLayout ll_custom;
    @BindView(R.id.tv_statistics)
    ImageView tv_statistics;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindColor(R.color.white)
    int whiteText;
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;
    @BindView(R.id.tv_hkkh)
    TextView tv_hkkh;
    @BindView(R.id.tv_skje)
    TextView tv_skje;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.iv_temporary_account)
    ImageView iv_temporary_account;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_screen_1)
    LinearLayout ll_screen_1;
    @BindView(R.id.ll_screen_2)
    LinearLayout ll_screen_2;
    @BindView(R.id.ll_screen_3)
    LinearLayout ll_screen_3;
    @BindView(R.id.tv_screen_1)
    TextView tv_screen_1;
    @BindView(R.id.tv_screen_2)
    TextView tv_screen_2;
    @BindView(R.id.tv_screen_3)
    TextView tv_screen_3;
    @BindView(R.id.view_screen_1)
    View view_screen_1;
    @BindView(R.id.view_screen_2)
    View view_screen_2;
    @BindView(R.id.view_screen_3)
    View view_screen_3;
    @BindView(R.id.view_screen_4)
    View view_screen_4;
    @BindView(R.id.view_screen_5)
    View view_screen_5;
    /**
     * Created over the initial mDatas list. getData later replaces mDatas with the list from the
     * response and hands it over through setData, so the adapter only sees new rows through that
     * call.
     */
    TemporaryAccountListAdapter mTemporaryAccountListAdapter;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    private int weekStamp;
    private int monthStamp;
    private int dayStamp;
    private int freeStamp;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int dayStampPurchase;
    private int freeStampPurchase;
    /**
     * Selects between two parallel sets of state: 0 uses dateType, showTime, startTime/endTime and
     * the plain filter fields; 1 uses the matching *Purchase fields. Each date helper branches on
     * it, so a new mode has to update both sets.
     */
    private int order_type = 0;
    private boolean isQrCode = false;

    private List<TemporaryAccountListBean.Data> mDatas = new ArrayList<>();
    /**
     * One-based page number sent with each list request; onLoadMore increments it before calling,
     * and every filter or period change resets it to 1.
     */
    private int page = 1;
    private int per = 10;
    private ProgressHUD mProgressHUD;
    /**
     * Millisecond bounds for day, week and month modes. endTime is set to the midnight that
     * follows the last included day, and getData divides both by 1000 before sending.
     */
    private long startTime;
    /**
     * Copies of the bounds of the last request, so the iv_menu2 handler passes exactly the range
     * the list was loaded with.
     */
    private Long startTime2;
    private long endTime;
    private Long endTime2;
    private long startTimePurchase;
    private long endTimePurchase;
    String customer_id = "";
    private int position_select;
    /**
     * isShow tracks whether the ll_select mode dropdown is open; isShowSwitch whether the period
     * bar has replaced the day strip; isShowQHData whether the current day came from the calendar
     * picker (qhData) rather than from today plus showTime.
     */
    private boolean isShow = false;
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;
    /**
     * Day part of the calendar-picked date, shown in tvRealtime after a calendar selection.
     */
    private String dataSubString = "";
    private String tvRealtime_ago = "";
    /**
     * Today's date in the year-month-day pattern, taken once in initListener; the calendar
     * listener and setListener4 parse it to measure day offsets from today.
     */
    public String cunDate = "";
    private String qhData = "";
    /**
     * Trimmed search text. When it is non-empty, getData sends it as "price" and leaves out page
     * and size.
     */
    String key = "";
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    /**
     * Signed offset from the current period in the unit of the active mode: days in day mode,
     * weeks in week mode, months in month mode. 0 is the current day, week or month and negative
     * values are earlier periods.
     */
    public int showTime = 0;//周月自定义偏移量
    public int showTimePurchase = 0;//周月自定义偏移量
    /**
     * Parsed as an integer in dispatchTouchEvent. A positive value limits how many periods back a
     * right swipe may go, and "0" turns the limit off.
     */
    private String orderAging = "0";
    private String person_id;
    /**
     * Payment-type label sent as "type"; the empty string set by the first tab means no type
     * filter.
     */
    private String account_type = "";
    /**
     * Sent as "desc" and toggled by iv_sort between "2" and "1". Going by the confirm dialog
     * texts, "2" is the reversed (descending) order and "1" the ascending one.
     */
    private String sort = "2";
    private String is_sup_admin = "";//1.管理员
    private String stationName = "";
    private String is_customer_admin = "";// 1.管理员
    /**
     * Picked custom dates as second-count strings; they are compared numerically to reject an end
     * day earlier than the start day.
     */
    private String start_time = "";//搜索自定义开始时间
    private String end_time = "";//搜索自定义结束时间
    public int screenH;
    public int screenW;

    /**
     * Each of day, week, month and custom mode keeps its own selected account id, so switching
     * modes brings back that mode's account filter. The Zhidanren fields below do the same for the
     * id that getData sends as jsr_id.
     */
    private String dayCustom = "";//当前页面选中的客户
    private String weekCustom = "";//当前页面选中的客户
    private String monthCustom = "";//当前页面选中的客户
    private String freeCustom = "";//当前页面选中的客户
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private int freeState = 1002;//自定义周月的时间类型
    /**
     * Custom range bounds in milliseconds. A value of 0 means the range is unset, and
     * refreshOrLoadmore then clears the list instead of requesting.
     */
    private long freeStartTime = 0;//自定义周月的开始时间
    private long freeEndTime = 0;//自定义周月的结束时间
    /**
     * For instance, picking end day E in the filter popup stores E's own time here for the label,
     * while freeEndTime holds 00:00 of the day after E.
     */
    private long freeEndTimeOnlyShow = 0;//自定义周月的结束时间只用作显示,自定义选取结束时间后，不能直接使用结束时间，需要加去减
    /**
     * Mode codes: 0 day, 1 week, 2 month, 3 custom range. refreshOrLoadmore uses them to pick
     * which bounds and which filter fields to pass on.
     */
    private int dateType, dateTypePurchase;

    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";

    private int dayState = 1002;//今日
    private int weekState = 1002;
    private int monthState = 1002;

    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;

    private int dayStatePurchase = 1002;//今日
    private int freeStatePurchase = 1002;

    private String dayCustomPurchase = "";//当前页面选中的客户
    private String weekCustomPurchase = "";//当前页面选中的客户
    private String monthCustomPurchase = "";//当前页面选中的客户
    private String freeCustomPurchase = "";//当前页面选中的客户

    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";

    private long freeStartTimePurchase = 0;//自定义周月的开始时间
    private long freeEndTimePurchase = 0;//自定义周月的结束时间
    private long freeEndTimeOnlyShowPurchase = 0;//自定义周月的结束时间只用作显示,自定义选取结束时间后，不能直接使用结束时间，需要加去减
    private String fileName = "";

    /**
     * onResume adds myTouchListener to this list and onPause removes it, so it is registered only
     * while the screen is in front; the listener forwards events to dispatchTouchEvent.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    //手指移动过程中的坐标
    float x1 = 0; // 起点横坐标
    /**
     * x1/y1 are recorded on ACTION_DOWN and x2/y2 on ACTION_UP; only the horizontal difference
     * decides whether a swipe changes the period.
     */
    float x2 = 0; // 终点横坐标

    float y1 = 0; // 起点纵坐标
    float y2 = 0; // 终点纵坐标

    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_account);
        // Binding must come before initListener and initData because both touch the bound views;
        // initListener also computes today's bounds before initData sends the first request.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initListener();
        initData();
    }

    /**
     * Sets up more than listeners: view visibility, stored user values, today's bounds, the list
     * layout, the calendar, the floating-button layout hook and the first customer list download.
     */
    protected void initListener() {
        iv_menu2.setVisibility(View.GONE);
        iv_temporary_account.setVisibility(View.VISIBLE);
        rl_tou.setVisibility(View.VISIBLE);
        tv_statistics.setVisibility(View.VISIBLE);
        tv_statistics.setImageResource(R.mipmap.ic_select_time);
        iv_weekmonth_sort.setVisibility(View.VISIBLE);
        iv_custom_sort.setVisibility(View.VISIBLE);
        iv_temporary_account.setImageResource(R.mipmap.screen);
        tv_title.setText("临时收款单");


        person_id = SpUtil.getString(this, "person_id");
        stationName = SpUtil.getString(this, "station");
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");
        order_type = 0;

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        Calendar cal = Calendar.getInstance();


        // cunDate carries no time part, so parsing it back yields local midnight; day offsets
        // computed from it come out as whole days.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        cunDate = formatter.format(curDate);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date2;
        try {
            // Formatting to a date-only string and parsing it back drops the time of day, so at
            // 15:30 the result is 00:00 of the same day.
            date2 = formatter2.parse(formatter2.format(cal.getTime()));
            startTime = date2.getTime();
            startTimePurchase = date2.getTime();
            // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to 00:00 of the next day,
            // so endTime ends up 86,400,000 ms after startTime on a normal day; this pair bounds
            // the first day-mode query.
            cal.set(Calendar.HOUR_OF_DAY, 24);//时
            cal.set(Calendar.SECOND, 00);//秒
            cal.set(Calendar.MINUTE, 00);//分
            cal.set(Calendar.MILLISECOND, 0);//毫秒
            Date date3 = formatter2.parse(formatter2.format(cal.getTime()));
            endTime = date3.getTime();
            endTimePurchase = date3.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_10dp, 0));

        // initTaskView only registers a layout listener, so moveDistance is not known until bt_new
        // has been laid out; getCustomerList(0) returns at once if customers are already cached.
        initViewTime();
        initTaskView();
        getCustomerList(0);
    }

    protected void initData() {
        iv_menu2.setVisibility(View.GONE);
        iv_custom_sort.setVisibility(View.VISIBLE);
        iv_sort.setVisibility(View.VISIBLE);

        // The adapter has to exist before setInitListener, which registers the row click listener
        // on it.
        mTemporaryAccountListAdapter = new TemporaryAccountListAdapter(this, mDatas);
        rv_list.setAdapter(mTemporaryAccountListAdapter);
        setInitListener();
        /**
         * 搜索框事件监听
         */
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

        // Pull-to-refresh restarts at page 1 and replaces the list. Load-more advances page first,
        // so the request asks for the next page and the result is appended; getData stops the
        // matching spinner on a successful response.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                refreshOrLoadmore(false);//加载更多
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refreshOrLoadmore(true);//刷新数据
            }
        });
        // First list request. onResume sends another page-1 request right after onCreate, so the
        // screen loads twice on start.
        refreshOrLoadmore(true);
    }

    private void setInitListener() {
        // clickType from the adapter: 0 opens details, 1 asks before deleting, 2 and 5 open the
        // edit screen (2 passes order_type 0, 5 the current value), 3 builds a share image, 6
        // switches to week view for the row's account. position indexes mDatas, so it must match
        // the adapter's current list.
        mTemporaryAccountListAdapter.setOnItemClickListener(new TemporaryAccountListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, final int position, int clickType, String changeCount, String remark) {
                switch (clickType) {
                    case 0:
                        Intent intent1 = new Intent(context, TemporaryAccountDetailsActivity.class);
                        intent1.putExtra("receive_id", mDatas.get(position).getId());
                        intent1.putExtra("customerName", mDatas.get(position).getCustomer_type_name());
                        intent1.putExtra("customerId", mDatas.get(position).getCustomer_type_id());
                        // 0X7b (123) is not one of the codes checked in onActivityResult; the list
                        // is refreshed by onResume when this screen comes back to the front.
                        startActivityForResult(intent1, 0X7b);
                        break;
                    case 1:
                        // Confirming dismisses the dialog and then sends the delete request for
                        // this position; cancel only dismisses it.
                        CustomBaseDialog dialog2 = new CustomBaseDialog(TemporaryAccountActivity.this, "删除会导致该账户的收款明细及收款金额发送变化，确认删除吗？", "确认", "取消", "确认删除该单据吗?");
                        dialog2.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog2.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog2.dismiss();
                                //调取删除简单收款单的接口
                                delShortReceiveInfo(position);
                            }
                        });
                        dialog2.show();

                        break;
                    case 2:
                        Intent intentEdit = new Intent(TemporaryAccountActivity.this, SelectAccountCustomerActivity.class);
                        intentEdit.putExtra("customerName", mDatas.get(position).getCustomer_type_name());
                        intentEdit.putExtra("type_id", mDatas.get(position).getCustomer_type_id());
                        intentEdit.putExtra("type", 1);
                        intentEdit.putExtra("order_type", 0);
                        intentEdit.putExtra("receive_id", mDatas.get(position).getId());
                        startActivity(intentEdit);
                        break;
                    case 3:
                        getShareImage(position);
                        break;
                    case 5:
                        Intent intent = new Intent(TemporaryAccountActivity.this, SelectAccountCustomerActivity.class);
                        intent.putExtra("customerName", mDatas.get(position).getCustomer_type_name());
                        intent.putExtra("type", 1);
                        intent.putExtra("type_id", mDatas.get(position).getCustomer_type_id());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("receive_id", mDatas.get(position).getId());
                        startActivity(intent);
                        break;
                    case 6:
                        setListener4(position);
                        break;
                }
            }
        });
    }

    /**
     * In day mode, switches to week mode and converts the day offset into a week offset before
     * rebuilding the week bounds. Week and month modes keep their offset and custom mode resets it
     * to 0. Each mode stores the row's account in that mode's filter field, and the method ends
     * with a page-1 reload.
     */
    private void setListener4(int position) {

        LogUtils.d("GGG", "------dateType---" + dateType);

        if (dateType == 0) {
            weekCustom = mDatas.get(position).getAccount_id();
            LogUtils.d("GGG", "------dayCustom---" + dayCustom);
            selectWeek();
            dateType = 1;
            String data;
            // The source day is the calendar-picked qhData when isShowQHData is set, otherwise
            // today plus showTime days. getOldDate also rewrites startTime/endTime, but
            // getTimeOfWeekStart overwrites them further down.
            if (isShowQHData) {
                data = qhData;
            } else {
                data = getOldDate(showTime);
            }
            String aa = cunDate;

            DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = df.parse(data);
                d2 = df.parse(aa);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This local shadows the field of the same name. tvRealtime gets the text after the
            // month character, which is the day part of today plus showTime.
            String dataSubString = getOldDate(showTime);
            int i = dataSubString.indexOf("月");
            String substring = dataSubString.substring(i + 1);
            tvRealtime.setText(substring);
            // The value of BasisTimesUtils.getWeek() is compared with the day offset in the
            // middle-of-week branches below.
            int week = Integer.parseInt(BasisTimesUtils.getWeek());

            if (d1 != null) {
                if (isShowQHData) {
                    // Whole days from today to the picked date; the division truncates toward
                    // zero, so a day three days earlier gives -3.
                    int days2 = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / 86400000));
                    LogUtils.d("--", "----a-1----:" + days2);
                    // Worked cases: 14 days ahead on the first day of its week gives 14/7 = 2. 10
                    // days back mid-week with week = 3 gives (-10+3)/7 - 1 = -1 - 1 = -2, because
                    // Java integer division truncates toward zero. An offset of 0 stays in the
                    // current week.
                    if (days2 > 0) {
                        if (d1.equals(BasisTimesUtils.getFirstDayOfWeek(d1))) {//如果是当前周的第一天
                            showTime = days2 / 7;
                        } else if (d1.equals(BasisTimesUtils.getLastDayOfWeek(d1))) {//如果是当前周的最后一天
                            showTime = (days2 - 1) / 7 + 1;
                        } else {
                            if (days2 < week) {
                                showTime = (days2 - week) / 7;
                            } else {
                                showTime = (days2 - week) / 7 + 1;
                            }
                        }
                    } else if (days2 < 0) {
                        if (d1.equals(BasisTimesUtils.getFirstDayOfWeek(d1))) {//如果是当前周的第一天
                            showTime = days2 / 7;
                        } else if (d1.equals(BasisTimesUtils.getLastDayOfWeek(d1))) {//如果是当前周的最后一天
                            showTime = (days2 + 1) / 7 - 1;
                        } else {
                            if (-days2 < week) {
                                showTime = (days2 + week) / 7;
                            } else {
                                showTime = (days2 + week) / 7 - 1;
                            }
                        }
                    } else {
                        showTime = 0;
                    }
                } else {
                    // Same conversion as above, applied to showTime itself when the day came from
                    // swiping or resets rather than from the calendar.
                    if (showTime > 0) {
                        if (d1.equals(BasisTimesUtils.getFirstDayOfWeek(d1))) {//如果是当前周的第一天
                            showTime = showTime / 7;
                        } else if (d1.equals(BasisTimesUtils.getLastDayOfWeek(d1))) {//如果是当前周的最后一天
                            showTime = (showTime - 1) / 7 + 1;
                        } else {
                            if (showTime < week) {
                                showTime = (showTime - week) / 7;
                            } else {
                                showTime = (showTime - week) / 7 + 1;
                            }
                        }
                    } else if (showTime < 0) {
                        if (d1.equals(BasisTimesUtils.getFirstDayOfWeek(d1))) {//如果是当前周的第一天
                            showTime = showTime / 7;
                        } else if (d1.equals(BasisTimesUtils.getLastDayOfWeek(d1))) {//如果是当前周的最后一天
                            showTime = (showTime + 1) / 7 - 1;
                        } else {
                            if (-showTime < week) {
                                showTime = (showTime + week) / 7;
                            } else {
                                showTime = (showTime + week) / 7 - 1;
                            }
                        }
                    } else {
                        showTime = 0;
                    }
                }
            }
            // getTimeOfWeekStart reads the converted showTime, sets startTime/endTime for that
            // week and returns its label. It has to run before the reload at the end of this
            // method.
            tv_weekmonth_date.setText(getTimeOfWeekStart());
            tvRealtime_ago = getTimeOfWeekStart();
        } else if (dateType == 1) {
            weekCustom = mDatas.get(position).getAccount_id();
            selectWeek();
            dateType = 1;
            tv_weekmonth_date.setText(getTimeOfWeekStart());
            tvRealtime_ago = getTimeOfWeekStart();
        } else if (dateType == 2) {
            monthCustom = mDatas.get(position).getAccount_id();
            selectMonth();
            dateType = 2;
            tv_weekmonth_date.setText(getMonth());
            tvRealtime_ago = getMonth();
        } else if (dateType == 3) {
            freeCustom = mDatas.get(position).getAccount_id();
            selectFree();
            dateType = 3;
            showTime = 0;
            tv_weekmonth_date.setText(getFreeDate());
            tvRealtime_ago = getFreeDate();
        }

        page = 1;
        refreshOrLoadmore(true);
    }

    /**
     * 获取收款单的分享图片
     */
    private void getShareImage(int pos) {
        // Posts the row id as list_id; the endpoint depends on order_type. On head code "200" it
        // opens the share screen with the generated image URL and template image URL; any other
        // code shows the server message.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", mDatas.get(pos).getId());
        String httpUrl = "";
        if (order_type == 0) {
            httpUrl = "https://api.shop.example/api.php/receiveListImgCreate";
        } else if (order_type == 1) {
            httpUrl = "https://api.shop.example/api.php/payListImgCreate";
        }

        OkManager.getInstance().doPost(this, httpUrl, map,
                new ResponseCallback<ReceiveListImgCreateBean>(this) {
                @Override
                public void ok(ReceiveListImgCreateBean ReceiveListImgCreateBean) throws Exception {
                    showProgress(false);
                    if (ReceiveListImgCreateBean.getHead().getCode().equals("200")) {
                        LogUtils.d("GGG", "------ReceiveBills-----getTemplateImg---https://api.shop.example/" + ReceiveListImgCreateBean.getBody().getTemplateImg());
                        LogUtils.d("GGG", "------ReceiveBills-----getUrl---https://api.shop.example/" + ReceiveListImgCreateBean.getBody().getUrl());
                        Intent wechatShareActivity = new Intent(TemporaryAccountActivity.this, WechatShareActivity.class);
                        wechatShareActivity.putExtra("type", order_type);
                        wechatShareActivity.putExtra("share_num", "");
                        wechatShareActivity.putExtra("orderId", "");
                        wechatShareActivity.putExtra("position", 0);
                        wechatShareActivity.putExtra("share_type", "receipts");
                        wechatShareActivity.putExtra("image", ReceiveListImgCreateBean.getBody().getUrl());
                        wechatShareActivity.putExtra("templateImg", ReceiveListImgCreateBean.getBody().getTemplateImg());
                        startActivity(wechatShareActivity);
                    } else {
                        NToast.shortToast(TemporaryAccountActivity.this, ReceiveListImgCreateBean.getHead().getMsg());
                    }
                }
            });
    }

    /**
     * 调取删除简单收款单的接口
     */
    private void delShortReceiveInfo(final int position) {
        // Posts the row id. On success, the row at the position captured when it was tapped is
        // removed from the local list without a reload; the server message is shown as a toast in
        // both outcomes.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("id", mDatas.get(position).getId());
        String httpUrl = "https://api.shop.example/api.php/delShortReceiveInfo";
        OkManager.getInstance().doPost(this, httpUrl, map,
                new ResponseCallback<ReceiveListImgCreateBean>(this) {
                @Override
                public void ok(ReceiveListImgCreateBean delShortReceiveInfoBeanBean) throws Exception {
                    showProgress(false);
                    if (delShortReceiveInfoBeanBean.getHead().getCode().equals("200")) {
                        NToast.shortToast(TemporaryAccountActivity.this, delShortReceiveInfoBeanBean.getHead().getMsg());
                        mDatas.remove(position);
                        mTemporaryAccountListAdapter.notifyItemRemoved(position);
                        // notifyItemRemoved animates the removal, and notifyDataSetChanged then
                        // rebinds every row so later clicks report positions in the shortened
                        // list.
                        mTemporaryAccountListAdapter.notifyDataSetChanged();
                    } else {
                        NToast.shortToast(TemporaryAccountActivity.this, delShortReceiveInfoBeanBean.getHead().getMsg());
                    }
                }
            });
    }

    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * The HUD is created on the first show and reused after that, so msg only takes effect on
     * creation and later shows keep the first text. A hide request before any show does nothing.
     */
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }
    }

    @OnClick({ R.id.iv_menu2, R.id.bt_new, R.id.iv_custom_sort,
            R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.ll_realtime, R.id.iv_sort,R.id.ll_screen_4,R.id.ll_screen_5,
            R.id.tv_last, R.id.tv_next, R.id.ll_freestyle, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_weekmonth_sort, R.id.iv_back,
            R.id.iv_temporary_account,R.id.ll_screen_1,R.id.ll_screen_2,R.id.ll_screen_3, R.id.iv_custom_back, R.id.iv_weekmonth_back, R.id.tv_statistics})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The floating-button animations use fillAfter, so the button would stay shifted;
                // the animation is cleared before the screen closes.
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.iv_menu2:
                // Passes the bounds of the last request (startTime2/endTime2), the current mode
                // and the account id to the export helper.
                DerivedFormUtils.openAudioFileIntent(this, startTime2, endTime2, order_type, dateType, customer_id, "", "", "ReceivableLog", 0, 0, 0, "", "", "", "");
                break;
            case R.id.iv_custom_back:
            case R.id.iv_weekmonth_back://切换成实时、按日、按周、按月
                // isShowSwitch flips, but the selectDay call below always ends with the day strip
                // visible and the period bar hidden, so this control returns to today's day view.
                if (isShowSwitch) {
                    isShowSwitch = false;
                    ll_time.setVisibility(View.VISIBLE);
                    rl_weekmonth.setVisibility(View.GONE);
                    ll_custom.setVisibility(View.GONE);
                } else {
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);

                }
                //初始化日的界面
                selectDay();
                // Clears the week, month and custom filters of the active set but keeps the day
                // ones. getOldDate(0) resets startTime/endTime to today before the reload.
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
                    String data = getOldDate(showTime);
                    int i = data.indexOf("月");
                    String substring = data.substring(i + 1);
                    tvRealtime.setText(substring);
                    tvRealtime_ago = getOldDate(showTime);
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
                    String data = getOldDate(showTimePurchase);
                    int i = data.indexOf("月");
                    String substring = data.substring(i + 1);
                    tvRealtime.setText(substring);
                    tvRealtime_ago = getOldDate(showTimePurchase);
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_realtime://切换周 月选择时间
                // Only opens or closes the mode dropdown; no request is sent.
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_week://按周查看
                // Week view: the offset must be reset to 0 before getTimeOfWeekStart, which
                // derives the bounds from showTime, and the reload must come after it.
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
            case R.id.ll_month://按月查看
                // Month view, in the same order as week view but with getMonth computing the
                // bounds and label.
                isShowQHData = false;
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);//按月查看
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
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
            case R.id.ll_freestyle:
            case R.id.tv_statistics://自定义
                // Only opens the custom-range panel. No request is sent until dates are picked
                // through tv_start_time/tv_end_time or the filter popup.
                isShowQHData = false;
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                ll_custom.setVisibility(View.VISIBLE);//自定义周月
                isShow = false;
                break;
            case R.id.ll_day://按日查看
                // Day view: clears the day filters of the active set and returns to today, with
                // getOldDate(0) resetting the bounds.
                isShowQHData = false;
                selectDay();
                if (order_type == 0) {
                    dayCustom = "";
                    dayZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String data = getOldDate(showTime);
                    int i = data.indexOf("月");
                    String substring = data.substring(i + 1);
                    tvRealtime.setText(substring);
                    tvRealtime_ago = getOldDate(showTime);
                } else if (order_type == 1) {
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String data = getOldDate(showTimePurchase);
                    int i = data.indexOf("月");
                    String substring = data.substring(i + 1);
                    tvRealtime.setText(substring);
                    tvRealtime_ago = getOldDate(showTimePurchase);
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.iv_sort://筛选条件排序
                // The dialog title depends on the current sort. The left button does nothing; the
                // right one flips sort and its arrow icon and reloads page 1.
                String title = "";
                if ("2".equals(sort)) {
                    title = "确认调整为正序显示吗？";
                } else if ("1".equals(sort)) {
                    title = "确认调整为倒序显示吗？";
                }
                HintMessageDialog.showTwoBtnDialog(context, title, "否", "是", new HintMessageDialog.OnClickTwoListener() {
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
            case R.id.iv_temporary_account:
                setSalesFilterWindow(view);
                break;
            case R.id.tv_start_time:
                // The picked day is formatted with TimeUtils.DATE_FORMAT_DATE and converted to a
                // second count (times 1000 for freeStartTime). With an end day set, a start not
                // after it switches to custom mode and reloads; without an end day only the label
                // changes.
                new TimePickerBuilder(this, (date, v) -> {
                    if(date!= null){
                        String time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        start_time = TimeUtils.date2Second(time);
                        freeStartTime = Long.parseLong(start_time) * 1000;
                        if(!TextUtils.isEmpty(end_time)){//如果结束日期为空，则不需要判断任何条件
                            if ( Double.parseDouble(end_time)<  Double.parseDouble(start_time)) {
                                NToast.shortToast(this, "结束时间不能早于开始时间");
                            }else {
                                tv_start_time.setText(time);
                                page = 1;
                                if (order_type == 0) {
                                    dateType = 3;
                                } else if (order_type == 1) {
                                    dateTypePurchase = 3;
                                }
                                refreshOrLoadmore(true);
                            }
                        }else {
                            tv_start_time.setText(time);
                        }
                    }
                }).build().show();
                break;
            case R.id.tv_end_time:
                new TimePickerBuilder(this, (date, v) -> {
                    if(date!= null){
                        String time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        end_time = TimeUtils.date2Second(time);
                        // Adding 86,400 seconds covers the whole chosen day: end day E at 00:00
                        // becomes 00:00 of the next day, then converted to milliseconds.
                        freeEndTime = (Long.parseLong(end_time)+24*60*60)*1000;
                        LogUtils.d("--", "---收款单列表getData----------11111---------time:" + time);
                        LogUtils.d("--", "---收款单列表getData----------11111---------end_time:" + end_time);
                        LogUtils.d("--", "---收款单列表getData----------11111---------freeEndTime:" + freeEndTime);
                        if(!TextUtils.isEmpty(start_time)){//如果开始日期为空，则不需要判断任何条件
                            // The check compares the raw day starts, so the same day for start and
                            // end passes and gives a one-day range.
                            if ( Double.parseDouble(end_time)<  Double.parseDouble(start_time)) {
                                NToast.shortToast(this, "结束时间不能早于开始时间");
                            }else {
                                tv_end_time.setText(time);
                                page = 1;
                                if (order_type == 0) {
                                    dateType = 3;
                                } else if (order_type == 1) {
                                    dateTypePurchase = 3;
                                }
                                refreshOrLoadmore(true);
                            }
                        }else {
                            tv_end_time.setText(time);
                        }
                    }
                }).build().show();
                break;
            case R.id.ll_screen_1:
                // Payment-type tabs: each shows only its own underline and reloads page 1. The
                // first tab sends an empty type (all types) and the others send their label.
                view_screen_1.setVisibility(View.VISIBLE);
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                account_type = "";
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_screen_2:
                view_screen_1.setVisibility(View.INVISIBLE);
                view_screen_2.setVisibility(View.VISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                account_type = "银行卡";
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_screen_3:
                view_screen_1.setVisibility(View.INVISIBLE);
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.VISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                account_type = "微信";
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_screen_4:
                view_screen_1.setVisibility(View.INVISIBLE);
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.VISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                account_type = "支付宝";
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_screen_5:
                view_screen_1.setVisibility(View.INVISIBLE);
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.VISIBLE);
                account_type = "现金";
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.bt_new://新建临时收款单
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                // A new receipt starts with the account selection screen; the button animation is
                // cleared first so the button is not left offset.
                Intent intent = new Intent(context, SelectReceivingAccountListActivity.class);
                startActivityForResult(intent, 0X7b);
                break;
            case R.id.tv_last://切换月上一个月图标
                // Moves the calendar a month and updates its header only; the list is not
                // reloaded.
                last(tv_last);
                break;
            case R.id.tv_next://切换月下一个图标
                next(tv_next);
                break;
        }
    }

    /**
     * 获取客户列表
     */
    private void getCustomerList(int value) {
        // value 0 loads customers into customerList and 1 loads suppliers into supList. The early
        // returns mean the network is used only until that list holds entries.
        String httpUrl = "";
        HashMap<String, Object> map = new HashMap<>();
        if (value == 0) {
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            httpUrl = "https://api.shop.example/api.php/getCustomerList";
            map.put("id", SpUtil.getString(this, "userId"));
        } else if (value == 1) {
            if (supList != null && supList.size() > 0) {
                return;
            }
            httpUrl = "https://api.shop.example/api.php/client/SupController/getSupList";
            map.put("userid", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(httpUrl, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // A parse IOException is only logged, and a null parse result shows a
                    // network-error toast. A response with no body or data adds nothing, so a
                    // later call will try again.
                    GetCustomerList getCustomerList = JsonUtils.fromJson(json, GetCustomerList.class);
                    if (getCustomerList != null) {
                        List<SalesStateBean> data = getCustomerList.getBody() != null ? getCustomerList.getBody().getDatas() : null;
                        if (getCustomerList.getBody() != null && data != null) {
                            // An "all" entry with empty restaurant and supplier ids is placed
                            // first, so picking it in the filter window sends no account filter.
                            SalesStateBean SalesStateBean_ALL = new SalesStateBean();
                            SalesStateBean_ALL.setRestaurant_id("");
                            SalesStateBean_ALL.setSup_id("");
                            SalesStateBean_ALL.setRestaurant_name("全部");
                            LogUtils.d("--", "---收款单列表--------------22222-----type:" + value);

                            if (value == 0) {
                                customerList.add(SalesStateBean_ALL);
                                customerList.addAll(data);
                            } else if (value == 1) {
                                // For suppliers, only the first nested item of each entry is
                                // added, and the "all" entry is added only when at least one
                                // supplier came back.
                                if(data.size() > 0) {
                                    List customerList2 = new ArrayList<>();
                                    for (SalesStateBean list : data) {
                                        customerList2.add(list.getList().get(0));
                                    }
                                    supList.add(SalesStateBean_ALL);
                                    supList.addAll(customerList2);
                                }
                            }
                            LogUtils.d("--", "---收款单列表--------------22222-----customerList:" + customerList);
                        }
                    } else {
                        Toast.makeText(TemporaryAccountActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(TemporaryAccountActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 自定义条件筛选窗口
     */
    private void setSalesFilterWindow(View v) {
        // The popup gets the customer or supplier list for order_type, or an empty list if it has
        // not loaded yet. The callback resets page to 1 and then handles three cases by which
        // dates were chosen.
        List data = new ArrayList<>();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                data = customerList;
            }
        } else if (order_type == 1) {
            if (supList != null && supList.size() > 0) {
                data = supList;
            }
        }

        LogUtils.d("--", "---收款单列表-------------------data:" + data);

        TemporaryAccountFilterWindow mTemporaryAccountFilterWindow = new TemporaryAccountFilterWindow(this, order_type, 1, data, new TemporaryAccountFilterWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String customName, Date startTime, Date endTime, String customId, String zhidanrenId) {
                page = 1;
                // No dates: the chosen ids go into the current mode's filter fields and the list
                // reloads with the bounds unchanged.
                if (startTime == null && endTime == null) {
                    if (order_type == 0) {
                        if (dateType == 0) {
                            dayCustom = customId;
                            dayZhidanren = zhidanrenId;
                        } else if (dateType == 1) {
                            weekCustom = customId;
                            weekZhidanren = zhidanrenId;
                        } else if (dateType == 2) {
                            monthCustom = customId;
                            monthZhidanren = zhidanrenId;
                        } else if (dateType == 3) {
                            freeCustom = customId;
                            freeZhidanren = zhidanrenId;
                        }
                    } else if (order_type == 1) {
                        if (dateTypePurchase == 0) {
                            dayCustomPurchase = customId;
                            dayZhidanrenPurchase = zhidanrenId;
                        } else if (dateTypePurchase == 1) {
                            weekCustomPurchase = customId;
                            weekZhidanrenPurchase = zhidanrenId;
                        } else if (dateTypePurchase == 2) {
                            monthCustomPurchase = customId;
                            monthZhidanrenPurchase = zhidanrenId;
                        } else if (dateTypePurchase == 3) {
                            freeCustomPurchase = customId;
                            freeZhidanrenPurchase = zhidanrenId;
                        }
                    }
                    refreshOrLoadmore(true);
                }

                // Both dates: the start becomes midnight of its day and the end the midnight after
                // its day; freeEndTimeOnlyShow keeps the picked end for the label. The mode
                // switches to custom with the chosen filters.
                if (startTime != null && endTime != null) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(startTime);
                    int day = cal.get(Calendar.DATE);
                    cal.set(Calendar.DATE, day);
                    SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
                    Date date2;
                    try {
                        date2 = formatter2.parse(formatter2.format(cal.getTime()));
                        if (order_type == 0) {
                            freeStartTime = date2.getTime();
                        } else if (order_type == 1) {
                            freeStartTimePurchase = date2.getTime();
                        }
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(endTime);
                        int day2 = cal2.get(Calendar.DATE);
                        cal2.set(Calendar.DATE, day2);

                        cal2.set(Calendar.HOUR_OF_DAY, 24);//时
                        cal2.set(Calendar.SECOND, 00);//秒
                        cal2.set(Calendar.MINUTE, 00);//分
                        cal2.set(Calendar.MILLISECOND, 0);//毫秒

                        Date date3 = formatter2.parse(formatter2.format(cal2.getTime()));
                        if (order_type == 0) {
                            freeEndTime = date3.getTime();
                        } else if (order_type == 1) {
                            freeEndTimePurchase = date3.getTime();
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (order_type == 0) {
                        freeEndTimeOnlyShow = endTime.getTime();
                        dateType = 3;
                        freeCustom = customId;
                        freeZhidanren = zhidanrenId;
                    } else if (order_type == 1) {
                        freeEndTimeOnlyShowPurchase = endTime.getTime();
                        dateTypePurchase = 3;
                        freeCustomPurchase = customId;
                        freeZhidanrenPurchase = zhidanrenId;
                    }

                    LogUtils.d("--", "---收款单列表-------------------dateType:" + dateType);
                    LogUtils.d("--", "---收款单列表-------------------freeStartTime:" + freeStartTime);
                    LogUtils.d("--", "---收款单列表-------------------freeEndTime:" + freeEndTime);

                    selectFree();
                    tv_weekmonth_date.setText(getFreeDate());
                    refreshOrLoadmore(true);

                } else {
                    // Only a start date: the end defaults to the midnight after today and a toast
                    // says so. A choice with only an end date matches neither branch and changes
                    // nothing.
                    LogUtils.d("--", "---pop1");
                    if (startTime != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(startTime);
                        int day = cal.get(Calendar.DATE);
                        cal.set(Calendar.DATE, day);
                        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
                        Date date2;
                        try {
                            date2 = formatter2.parse(formatter2.format(cal.getTime()));
                            if (order_type == 0) {
                                freeStartTime = date2.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = date2.getTime();
                            }
                            Calendar cal2 = Calendar.getInstance();
                            cal2.setTime(new Date());
                            int day2 = cal2.get(Calendar.DATE);
                            cal2.set(Calendar.DATE, day2);

                            cal2.set(Calendar.HOUR_OF_DAY, 24);//时
                            cal2.set(Calendar.SECOND, 00);//秒
                            cal2.set(Calendar.MINUTE, 00);//分
                            cal2.set(Calendar.MILLISECOND, 0);//毫秒

                            Date date3 = formatter2.parse(formatter2.format(cal2.getTime()));
                            if (order_type == 0) {
                                freeEndTime = date3.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = date3.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (order_type == 0) {
                            freeEndTimeOnlyShow = new Date().getTime();
                            dateType = 3;
                            freeCustom = customId;
                            freeZhidanren = zhidanrenId;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = new Date().getTime();
                            dateTypePurchase = 3;
                            freeCustomPurchase = customId;
                            freeZhidanrenPurchase = zhidanrenId;
                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        NToast.shortToast(TemporaryAccountActivity.this, "默认结束时间选取当前时间");

                        refreshOrLoadmore(true);
                    }
                }
            }
        });
        // The popup is shown under the anchor view first, then told to use the current time.
        mTemporaryAccountFilterWindow.showAsDropDown(v, 0, 0);
        mTemporaryAccountFilterWindow.setIsCurTime(true);
    }

    private void uiChange() {
        if (dateType == 0) {
            selectDay();
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String data = getOldDate(showTime);
                int i = data.indexOf("月");
                String substring = data.substring(i + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = getOldDate(showTime);
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String data = getOldDate(showTimePurchase);
                int i = data.indexOf("月");
                String substring = data.substring(i + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = getOldDate(showTimePurchase);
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
            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    private void uiChange2() {
        if (dateTypePurchase == 0) {
            selectDay();
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String data = getOldDate(showTime);
                int i = data.indexOf("月");
                String substring = data.substring(i + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = getOldDate(showTime);
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String data = getOldDate(showTimePurchase);
                int i = data.indexOf("月");
                String substring = data.substring(i + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = getOldDate(showTimePurchase);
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

    /**
     * Marks today in the calendar, fills its header and registers the day-change listener that
     * switches the list to the picked day.
     */
    private void initViewTime() {

        // 设置日历视图选中日期
        mCalendarView.setSelectDate(initDataTime());
        // 设置日历组件显示初始月份（月视图）
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);

        // 添加日历日期变化的监听事件
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isShowToast, int year, int month, int dayOfMonth) {
                // Only a change reported with isShowToast set updates the list; other change
                // callbacks are ignored.
                if (isShowToast) {
                    // The month from the callback is zero-based, so the header adds 1, while
                    // getSpecifiedDayDate takes the raw value for Calendar.MONTH.
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    String data = tv_colendardate.getText().toString();
                    int i = data.indexOf("月");
                    String substring = data.substring(i + 1);
                    dataSubString = substring;
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = data;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;
                    isShowQHData = true;
                    // getSpecifiedDayDate returns the picked day's label and sets
                    // startTime/endTime to that day's midnight and the next one; the reload below
                    // uses these bounds.
                    qhData = getSpecifiedDayDate(year, month, dayOfMonth);
                    String data2 = qhData;
                    String bb = cunDate;

                    DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = df.parse(data2);
                        d2 = df.parse(bb);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (d1 != null) {
                        // Offset in days from today; three days before cunDate gives -3. Keeping
                        // it in showTime lets later swipes and setListener4 continue from the
                        // picked day.
                        showTime = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / 86400000));
                    }

                    selectDay();

                    freeEndTimeOnlyShow = new Date().getTime();
                    if (d1 != null) {
                        showTime = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / 86400000));
                    }
                    // dateType is left as it was, so the reload pairs the picked day's bounds with
                    // the filter fields of the current mode.
                    setDateType(dateType);
                    page = 1;
                    refreshOrLoadmore(true);
                }
            }
        });
        // 设置有数据的日期显示背景
        mCalendarView.setChangeDateStatus(true);
        // 设置日期点击事件的监听
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + dayOfMonth);

            }
        });
        //设置日历视图是否可以点击
        mCalendarView.setClickable(true);
        setCurDate();

    }

    /**
     * Returns a one-element list with today formatted in the calendar's own pattern, so the view
     * can match it against its dates when marking the selection.
     */
    private List<String> initDataTime() {
        List<String> list = new ArrayList<String>();//指定要使用的特殊数据时间
        //获取当前的日期
        Calendar c = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat formatter = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        String date = formatter.format(c.getTime());
        list.add(formatter.format(c.getTime()));
        LogUtils.d("---dates:", String.valueOf(list));
        return list;
    }

    //下个月
    public void next(View v) {
        // Moves the calendar view and rewrites the header from its zero-based month.
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();
    }

    //上个月
    public void last(View v) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }


    //设置应用布局文件中的日历可视化控件
    private void setCurDate() {
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * Label "start-end" built from freeStartTime and freeEndTimeOnlyShow for the active set. It is
     * empty while either stored free bound is 0, which refreshOrLoadmore also treats as unset.
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
                String s = formatter2.format(freeStartTime) + "-" + formatter2.format(freeEndTimeOnlyShow);
                return s;
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
                String s = formatter2.format(freeStartTimePurchase) + "-" + formatter2.format(freeEndTimeOnlyShowPurchase);
                return s;
            } else {
                return "";
            }
        }
    }

    /**
     * 选择按日
     */
    private void selectDay() {
        // Shows the day strip and hides the period bar and dropdown. All three texts stay white,
        // so only the underline marks the selection; dateType is left to the callers.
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
     * 选择按周
     */
    private void selectWeek() {
        // Shows the period bar captioned for weeks and moves the underline to the week tab; bounds
        // and dateType are set by the callers.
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
     * 选择按月
     */
    private void selectMonth() {
        // Shows the period bar captioned for months and moves the underline to the month tab;
        // bounds are computed later by getMonth.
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
     * 选择自定义
     */
    private void selectFree() {
        // Shows the period bar for a custom range, also closing the custom panel, and underlines
        // the custom tab.
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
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
     * 周月选择时间
     */
    public void setDate(int state, int dateType) {
        // state 1 moves to the next period and 0 to the previous one; any other value keeps the
        // offset. The label helper then recomputes the bounds. Day mode also clears isShowQHData,
        // because the new day is now today plus showTime.
        if (order_type == 0) {
            setDateType(dateType);
            if (1 == state) {
                showTime += 1;
            } else if (state == 0) {
                showTime += -1;
            }
            if (dateType == 0) {
                String data = getOldDate(showTime);
                int i = data.indexOf("月");
                String substring = data.substring(i + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = getOldDate(showTime);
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
            if (1 == state) {
                showTimePurchase += 1;
            } else if (state == 0) {
                showTimePurchase += -1;
            }
            if (dateType == 0) {
                String data = getOldDate(showTimePurchase);
                int i = data.indexOf("月");
                String substring = data.substring(i + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = getOldDate(showTimePurchase);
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
     * Returns the label for today plus distanceDay days and sets the active start/end bounds to
     * that day's midnight and the next one. The lenient Calendar rolls over month ends, so day 30
     * plus 5 in a 31-day month gives the 4th of the next month.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");

        Date dt = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, day + distanceDay);

        Date date = null;
        try {
            date = formatter.parse(formatter.format(calendar.getTime()));
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }
            calendar.set(Calendar.HOUR_OF_DAY, 24);//时
            calendar.set(Calendar.SECOND, 00);//秒
            calendar.set(Calendar.MINUTE, 00);//分
            calendar.set(Calendar.MILLISECOND, 0);//毫秒
            Date date2 = formatter.parse(formatter.format(calendar.getTime()));
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format(date);
    }

    public String dataLong(int a) {
        return a >= 10 ? String.valueOf(a) : ("0" + String.valueOf(a));
    }

    /**
     * Same bound computation as getOldDate, but for an explicit year, zero-based month and day.
     */
    public String getSpecifiedDayDate(int year, int month, int day) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日"); //获取特定年特定月特定天


        Date dt = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);

        Date date = null;
        try {
            date = formatter.parse(formatter.format(calendar.getTime()));
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }
            calendar.set(Calendar.HOUR_OF_DAY, 24);//时
            calendar.set(Calendar.SECOND, 00);//秒
            calendar.set(Calendar.MINUTE, 00);//分
            calendar.set(Calendar.MILLISECOND, 0);//毫秒
            Date date2 = formatter.parse(formatter.format(calendar.getTime()));
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatter.format(date);
    }

    /**
     * Weeks run Monday to Sunday and are shifted by showTime*7 days. For the current week the end
     * bound is the midnight after today, so the range is week-to-date; other weeks end at the
     * midnight after their Sunday.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and mapping 0 to 7 gives
        // Monday=1 through Sunday=7, so on a Wednesday w is 3 and the calendar steps back 2 days
        // to Monday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w == 0) {
            w = 7;
        }
        cal.add(Calendar.DATE, -w + 1);
        String data1 = formatter.format(cal.getTime());

        int w2 = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w2 == 0) {
            w2 = 7;
        }
        // From Monday, w2 is 1, so adding 6 days reaches Sunday of the same week.
        cal.add(Calendar.DATE, -w2 + 7);
        String data2 = formatter.format(cal.getTime());

        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                data1 = getDateStr(data1, showTime * 7);
                data2 = getDateStr(data2, showTime * 7);
            } else if (order_type == 1) {
                data1 = getDateStr(data1, showTimePurchase * 7);
                data2 = getDateStr(data2, showTimePurchase * 7);
            }
        } else {
            if (order_type == 0) {
                data1 = getDateStr(data1, showTime * 7);
                data2 = getDateStr(data2, showTime * 7);
            } else if (order_type == 1) {
                data1 = getDateStr(data1, showTimePurchase * 7);
                data2 = getDateStr(data2, showTimePurchase * 7);
            }
        }
        if (order_type == 0) {
            // The start bound is the shifted Monday string converted back to a timestamp; a
            // non-zero offset ends one day after the shifted Sunday.
            startTime = DateUtils.getStringToDate(data1);
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(formatter.format(new Date())) + 24 * 60 * 60 * 1000L;
                return data1 + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", formatter);
            } else {
                endTime = DateUtils.getStringToDate(data2) + 24 * 60 * 60 * 1000;
                return data1 + "-" + data2;
            }
        } else {
            startTimePurchase = DateUtils.getStringToDate(data1);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(formatter.format(new Date())) + 24 * 60 * 60 * 1000L;
                return data1 + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", formatter);
            } else {
                endTimePurchase = DateUtils.getStringToDate(data2) + 24 * 60 * 60 * 1000;
                return data1 + "-" + data2;
            }
        }


    }

    /**
     * 传入时间和加减量后输出所求日期
     *
     * @param date 传入的日期
     * @param i    当i为负数是向前几天，i为正数时，向后滑动
     */
    public static String getDateStr(String date, int i) {
        // Adds i whole days by millisecond arithmetic, so -7 gives the same weekday a week
        // earlier. The 24L literal keeps the product in long: i = 30 gives 2,592,000,000 ms, which
        // is above the int maximum of 2,147,483,647.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date_2 = null;
        try {
            date_2 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long Time = date_2.getTime() + i * 24L * 60 * 60 * 1000;
        date_2.setTime(Time);
        return new SimpleDateFormat("yyyy年MM月dd日").format(date_2);
    }

    /**
     * Start bound is the 1st of the target month at 00:00, where the target is now plus the month
     * offset. For the current month the end is the midnight after today; otherwise it is the last
     * millisecond of the month. The label ends on the month's last day.
     */
    public String getMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        Calendar cal = Calendar.getInstance();
        int mouth = order_type == 0 ? showTime : showTimePurchase;
        cal.add(Calendar.MONTH, mouth);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);//时
        cal.set(Calendar.SECOND, 0);//秒
        cal.set(Calendar.MINUTE, 0);//分
        cal.set(Calendar.MILLISECOND, 0);//毫秒
        Calendar cal_2 = Calendar.getInstance();
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cal.getTime())) {
            // When TimeUtils.isSameDay reports that cal matches BasisTimesUtils.initDateByDay(),
            // both the start bound and the label start move back one month.
            cal.add(Calendar.MONTH, -1);
            Date theDate = cal.getTime();//本月的开始时间
            if (order_type == 0) {
                startTime = theDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = theDate.getTime();
            }
            int mouth_2 = order_type == 0 ? showTime : showTimePurchase;
            cal_2.add(Calendar.MONTH, mouth_2);
            cal_2.set(Calendar.DATE, 1);
            cal_2.add(Calendar.MONTH, -1);
            Date theDate_2 = cal_2.getTime();

        } else {
            Date theDate = cal.getTime();
            if (order_type == 0) {
                startTime = theDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = theDate.getTime();
            }
            int mouth_2 = order_type == 0 ? showTime : showTimePurchase;
            cal_2.add(Calendar.MONTH, mouth_2);
            cal_2.set(Calendar.DATE, 1);
            Date theDate_2 = cal_2.getTime();
        }
        // Adding a month and subtracting 1 ms lands on 23:59:59.999 of the last day of the month
        // that cal starts.
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.MILLISECOND, -1);
        Date theDate = cal.getTime();//本月的结束时间
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal_22 = Calendar.getInstance();
        if (order_type == 0) {
            // The first day of the following month minus one day is the last day of the target
            // month; with offset -1 this is the last day of the previous month.
            cal_22.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            cal_22.add(Calendar.MONTH, showTimePurchase + 1);
        }

        cal_22.set(Calendar.DATE, 1);
        cal_22.add(Calendar.DATE, -1);
        Date theDate22 = cal_22.getTime();

        if (order_type == 0) {
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(formatter2.format(new Date())) + 24 * 60 * 60 * 1000L;
                return formatter2.format(cal_2.getTime()) + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", formatter2);
            } else {
                endTime = theDate.getTime();
                return formatter2.format(cal_2.getTime()) + "-" + formatter2.format(theDate22);
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(formatter2.format(new Date())) + 24 * 60 * 60 * 1000L;
                return formatter2.format(cal_2.getTime()) + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", formatter2);
            } else {
                endTimePurchase = theDate.getTime();
                return formatter2.format(cal_2.getTime()) + "-" + formatter2.format(theDate22);
            }
        }

    }

    /**
     * 按照日周月进行切换，state：1 切换到下一个周期，0 切换到上一个周期
     */
    private void doAnim(int state) {
        // setDate runs first so the new bounds are ready. The request is sent from onAnimationEnd,
        // after the slide; state 1 plays the right-to-left page animation and 0 the left-to-right
        // one.
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(state, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(state, dateTypePurchase);
        }
        Animation animation = null;
        if (1 == state) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_right_to_left);
        } else if (state == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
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

    /**
     * 刷新和加载更多
     */
    private void refreshOrLoadmore(boolean isRefresh) {
        // The progress HUD is shown here and hidden by getData's response handler. Custom mode
        // with an unset range clears the list and sends no request.
        showProgress(true);
        if (order_type == 0) {
            LogUtils.d("GGG", "------dateType--222-" + dateType);
            LogUtils.d("GGG", "------dayCustom--222-" + dayCustom);
            if (dateType == 0) {
                getData(page, startTime, endTime, dayCustom, dayZhidanren, isRefresh);
            } else if (dateType == 1) {
                getData(page, startTime, endTime, weekCustom, weekZhidanren, isRefresh);
            } else if (dateType == 2) {
                getData(page, startTime, endTime, monthCustom, monthZhidanren, isRefresh);
            } else if (dateType == 3) {
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                } else {
                    getData(page, freeStartTime, freeEndTime, freeCustom, freeZhidanren, isRefresh);
                }

            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getData(page, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase, isRefresh);
            } else if (dateTypePurchase == 1) {
                getData(page, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase, isRefresh);
            } else if (dateTypePurchase == 2) {
                getData(page, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase, isRefresh);
            } else if (dateTypePurchase == 3) {
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                } else {
                    getData(page, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase, isRefresh);
                }

            }
        }
    }

    /**
     * 获取数据，使用OkHttp
     */
    private void getData(final int page, final Long startTime, final Long endTime, String customName, String jsr_id, final boolean isRefresh) {
        // startTime/endTime are sent in seconds. Empty sort and jsr_id are left out, while
        // account_id and type are always sent, as empty strings when unfiltered.
        LogUtils.d("GGG", "------dayCustom--333-" + customName);
        HashMap<String, Object> map = new HashMap<>();
        if (startTime != null && endTime != null) {

            LogUtils.d("--", "---收款单列表getData-------------------dateType:" + dateType);
            LogUtils.d("--", "---收款单列表getData-------------------startTime:" + startTime);
            LogUtils.d("--", "---收款单列表getData-------------------endTime:" + endTime);

            startTime2 = startTime;
            endTime2 = endTime;
            map.put("start_time", startTime / 1000);
            map.put("end_time", endTime / 1000);

        }
        // page and size (20) are sent only when there is no search text; with search text, "price"
        // is sent instead, so a search is not paged through these fields.
        if(TextUtils.isEmpty(key)) {//如果key为空值，才传page 和 size字段值
            map.put("page", page);
            map.put("size", 20);
        }else {
            map.put("price", key);
        }
        map.put("type",account_type);//按账号类型筛选
        if (!TextUtils.isEmpty(sort)) {//如果sort为空值，则不用传该字段
            map.put("desc", sort);
        }

        if (!TextUtils.isEmpty(jsr_id)) {//如果jsr_id为空值，则不用传该字段
            map.put("jsr_id", jsr_id);
        }

        map.put("account_id", customName);//按账户筛选
        String httpUrl = "https://api.shop.example/api.php/getShortReceiveList";
        OkManager.getInstance().doPost(this, httpUrl, map, new ResponseCallback<TemporaryAccountListBean>(this) {
            @Override
            public void ok(final TemporaryAccountListBean temporaryAccountListBean) throws Exception {
                LogUtils.d("--", "---收款单列表-------------------mDatas:" + mDatas);
                showProgress(false);
                if (temporaryAccountListBean.getHead().getCode().equals("200") && temporaryAccountListBean.getBody() != null) {
                    //底部数据内容展示
                    tv_hkkh.setText(temporaryAccountListBean.getBody().getCount_num() + "个");
                    tv_skje.setText(temporaryAccountListBean.getBody().getTotal_price() + "元");
                    if (isRefresh) {
                        mDatas.clear();
                        // A refresh swaps mDatas for the response list, which may be null or
                        // empty; the check below then shows the empty view instead of the list.
                        mDatas = temporaryAccountListBean.getBody().getData();
                        LogUtils.d("--", "---收款单列表-------------------mDatas:" + mDatas);
                        rl_refresh.finishRefresh();
                    } else {
                        // Load-more appends to the current list; page was already advanced by
                        // onLoadMore.
                        mDatas.addAll(temporaryAccountListBean.getBody().getData());
                        rl_refresh.finishLoadMore();
                    }
                    if (mDatas != null && mDatas.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        ll_data.setVisibility(View.VISIBLE);
                        setData(mDatas);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_data.setVisibility(View.GONE);
                    }
                } else {
                    LogUtils.d("--", "---收款单列表-------------------mDatas:" + mDatas);
                    mDatas.clear();
                    // On an error code or missing body the list is emptied and the adapter
                    // notified, so it does not bind positions that are no longer in mDatas.
                    mTemporaryAccountListAdapter.notifyDataSetChanged();//刷新防止崩溃
                }
            }
        });
    }

    private void setData(final List<TemporaryAccountListBean.Data> datas) {
        // Hands the current list object to the adapter; this is how the reference swapped in
        // getData reaches the adapter.
        mTemporaryAccountListAdapter.setData(datas);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so the forwarding listener is registered only while the
        // screen is in front.
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        // A set isQrCode skips one reload. Otherwise each return to this screen reloads page 1
        // with the current filters, which also covers screens opened with request code 0X7b.
        if (isQrCode) {
            isQrCode = false;
            return;
        }
        page = 1;
        refreshOrLoadmore(true);
    }

    /*
     * 监听按键的执行方法
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the button animation and finishes; all other keys get the default
        // handling.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details result reloads only when no data Intent comes back.
        if (requestCode == JUMP_DETAIL && resultCode == RESULT_OK) {//跳简单收款单详情页面，返回刷新列表
            if (data != null) {

                String id = data.getStringExtra("id");
            }else{
                LogUtils.d("--","--------onActivityResult----data为null---:"+data);
                page = 1;
                refreshOrLoadmore(true);
            }
        }
        if (requestCode == JUMP_SHARE && resultCode == RESULT_OK) {
            if (data != null) {
                data.getIntExtra("position", 0);
                data.getIntExtra("share_num", 0);
            }
        }
        // A date-choice result reloads the first page with the current bounds.
        if (requestCode == JUMP_CHOICE_DATE && resultCode == RESULT_OK) {
            page = 1;
            refreshOrLoadmore(true);//刷新列表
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
     * Forwards events from the external listener list into this activity's own dispatchTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // 处理手势事件
            dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch before child views and ends by calling super, so the list and buttons
        // still receive their events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            x1 = event.getX();  //取得X位置
            y1 = event.getY();  //取得Y位置

            if (ifTask.equals("1")) {

                // upTime starts at 0, so the first press never reaches timer.cancel() while timer
                // is still null. Later, a press within 1500 ms of the last release cancels the
                // pending show.
                if (System.currentTimeMillis() - upTime < 1500) {
                    //取消尚未执行的显示悬浮按钮任务
                    timer.cancel();
                }
                startY = event.getY();
            }

        }
        // 手指离开屏幕时记录时间
        if (event.getAction() == MotionEvent.ACTION_UP) {

            x2 = event.getX();  //取得X位置
            y2 = event.getY();  //取得Y位置
            //向左滑动
            if (x1 - x2 > 400) {
                if ((dateType == 1 || dateType == 2) && showTime == 0) {
                    //当前周、当前月不再往后切换
                } else {
                    doAnim(1);
                }
            }
            //向右滑动
            else if (x2 - x1 > 400) {

                if (order_type == 0) {
                    // With orderAging "0" the second condition is false, so this never blocks. A
                    // positive value N blocks once showTime reaches -N; N = 3 stops at showTime
                    // -3.
                    if (Integer.parseInt(orderAging) <= -showTime
                            && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);
                }

            }
            // After a release while the button is hidden, FloatTask is scheduled 1500 ms later to
            // show it again; a press within that time cancels it.
            if (ifTask.equals("1") && !isShowFloatImage) {
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }

        }
        //页面处于移动状态
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            if (ifTask.equals("1")) {
                // Vertical movement of more than 10 px between two move events hides the button
                // while it is shown. startY is updated on every event, so the distance is measured
                // per step, not from the press.
                if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
                startY = event.getY();
            }

        }

        return super.dispatchTouchEvent(event);
    }

    //显示动画
    private void showFloatImage(int moveDistance) {
        // Slides from moveDistance back to rest and fades from 0.5 to 1 alpha over 300 ms.
        // fillAfter keeps the end state, and isShowFloatImage is set first so the timer is not
        // scheduled again.
        LogUtils.e("Tag","显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, 0, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);

        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        } else {
            return;
        }
    }

    //隐藏动画
    private void hideFloatImage(int moveDistance) {
        // Reverse of showFloatImage. fillAfter leaves the button pushed right and half transparent
        // until it is shown again or its animation is cleared.
        LogUtils.e("Tag","隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveDistance, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);

        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        } else {
            return;
        }
    }

    /**
     * 按钮布局的监听，计算悬浮按钮隐藏时的移动距离
     */
    private void initTaskView() {
        // Computes moveDistance once, after the first layout. With a 1080 px screen, right edge
        // 1040 and width 160: 1080 - 1040 + 80 = 120 px, which leaves half the button off screen.
        // The listener then removes itself so later layouts do not recompute.
        ViewTreeObserver vto2 = bt_new.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                moveDistance = getDisplayMetrics(TemporaryAccountActivity.this)[0] - bt_new.getRight() + bt_new.getWidth() / 2;
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取屏幕高度宽度
     *
     * @param context
     * @return int 0代表屏幕的宽度 1代表屏幕的高度
     */
    private int[] getDisplayMetrics(Context context) {
        // Returns width in index 0 and height in index 1; context must be an Activity because of
        // the cast.
        int[] arr = new int[2];
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        arr[0] = dm.widthPixels;
        arr[1] = dm.heightPixels;
        return arr;
    }

    //倒计时打开悬浮按钮的定时器
    private long upTime;
    private Timer timer;
    private float startY;
    private int moveDistance;
    private boolean isShowFloatImage = true;
    private String ifTask = "1";

    /**
     * Runs on the Timer's background thread; view animations have to start on the UI thread, so
     * the work is posted with runOnUiThread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (TemporaryAccountActivity.this == null) {
                return;
            }
            TemporaryAccountActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });

        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    public void onConnected(final BluetoothSocket bluetoothSocket, int status, int zero) {

    }
}
