/*
 * Shows a paged list of receipt bills (order_type 0) or payment bills (order_type 1) for a chosen
 * period and category, and launches the follow-up actions on a row. Every filter change first sets
 * the period bounds, usually as a side effect of a label getter such as getOldDate,
 * getTimeOfWeekStart or getMonth, and then calls refreshOrLoadmore, which requests both the period
 * summary and the list page. Each side keeps its own period kind, offset, state, partner and
 * free-range fields, and order_type picks which set every request and label reads. Row taps arrive
 * through the adapter listener and fan out into network checks and dialogs; posting a bill fetches
 * the receipt's orders before the payment-method popup offers the settlement screen. Touch
 * dispatch also turns long horizontal swipes into period steps and slides the new-bill button
 * aside while the list is dragged.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bertsir.zbar.QrConfig;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillsListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareSalePayActivity;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import android.content.Context;
import android.text.TextUtils;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import java.util.GregorianCalendar;
import android.view.ViewGroup;
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.CorrelationOrderListActivity;
import com.google.gson.Gson;
import butterknife.OnClick;
import cn.bertsir.zbar.QrManager;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SelectCustomerActivity;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReceiveFilterWindow;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import java.text.DecimalFormat;
import java.util.Locale;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;
import java.util.TimerTask;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothSocket;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;

/**
 * Lists receipt orders for either the receivable (order_type 0) or the payable (order_type 1)
 * side, and offers sharing to chat groups, moving an order to another category, and a balance
 * lookup. Every position argument indexes mDatas and must be in range.
 *
 * Bills list for receipts (order_type 0) or payments (order_type 1). Row actions check whether the
 * account is opened before posting a bill.
 *
 * This screen sits over the receipt and payment list in mDatas. It fetches a receipt's orders and
 * hands the joined order data to the settlement screen.
 *
 * Receivable list with two tabs, order_type 0 (sales) and 1 (purchase). Each tab keeps its own
 * date type, day offset, custom filters and category position.
 *
 * Receipt and payment bill list. order_type 0 shows receipts (sales side) and 1 shows payments
 * (purchase side). Horizontal swipes page through periods, and the new-bill button hides while the
 * list scrolls.
 */
public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    // Forwards touch events to this activity's dispatchTouchEvent
    private class MyTouchListener1 implements MyTouchListener {
        /**
         * Invoked through the MyTouchListener interface; the instance sits in myTouchListeners
         * only between onResume and onPause.
         */
        @Override
        public void onTouchEvent(MotionEvent event) {
            ReceivableCenterActivity.this.dispatchTouchEvent(event);
        }
    }

    /**
     * Tag for the calendar click logs in initViewTime.
     */
    private static final String TAG = ReceivableCenterActivity.class.getSimpleName();
    /**
     * Payment-side period offset from the current period, counted in days, weeks or months
     * depending on dateTypePurchase; 0 is the current period and positive values are later.
     * setDate increments it on a leftward swipe and decrements it on a rightward one.
     */
    public int showTimePurchase = 0;
    public int screenW;
    public int screenH;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Bill list; its adapter is created in initListener and attached in initData.
     */
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    /**
     * Pull-to-refresh container; onRefresh and onLoadMore drive page and refreshOrLoadmore, and
     * getData or refreshOrLoadmore must call finishRefresh or finishLoadMore to stop its
     * indicator.
     */
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    /**
     * Floating new-bill button; hideFloatImage and showFloatImage slide it by moveDistance, and
     * any running animation is cleared before the screen is left.
     */
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    /**
     * Header used for week, month and free-range views; selectDay hides it and shows ll_time,
     * while the other select methods do the reverse.
     */
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    /**
     * Period kind shown in the week/month header, set by selectWeek, selectMonth and selectFree.
     */
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    /**
     * Range label of the week, month or free period; it is written from getTimeOfWeekStart,
     * getMonth or getFreeDate, and the first two also reset the range when called.
     */
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    /**
     * Total amount from getOrderOverView with a currency sign in front; left empty for station 5.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Shown together with rl_count_price only while the last list load returned rows; ll_empty
     * takes their place otherwise.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Day label of the day view: only the part after the month character of the full date, with
     * the full date kept in tvRealtime_ago.
     */
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    /**
     * Underline indicators under the day, week and month tabs; after each select method exactly
     * one of them, or view_freestyle, is VISIBLE.
     */
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    /**
     * Aging label; every assignment in this class sets it to GONE.
     */
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    /**
     * Summary row holding tv_info and tv_price.
     */
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    /**
     * Month calendar; tapping a day switches the offset to that day and reloads, see initViewTime.
     */
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_pr_title)
    TextView tv_pr_title;
    /**
     * Aging tab, shown in place of the day, week and month tabs only when the aging limit lies
     * between 1 and 6.
     */
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    /**
     * Day-view header; visible after selectDay and hidden by the other select methods.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * Calendar header showing the calendar's year and month, or the tapped full date.
     */
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    /**
     * Horizontal category chips filled by setCustomerClassificationAdapter and hidden when the
     * server returns no categories.
     */
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    /**
     * Calendar panel; every select method and a calendar tap hide it and reset isShow.
     */
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    /**
     * Created in initListener over mDatas; later results reach it through setData because getData
     * replaces the mDatas reference on refresh.
     */
    ReceiveBillsListAdapter mReceiveBillsListAdapter;
    /**
     * Chooses which side every request, label and paired field set uses; besides the forced switch
     * to 1 in initListener, only orderType0 and orderType1 change it.
     */
    int order_type = 0; // 0：收款单 1：付款单
    //是否是二维码
    private boolean isQrCode = false;
    private QrConfig qrConfig;
    /**
     * Text of the last scanned code, stored by setSaoYiSao before the list reloads.
     */
    private String order_id = "";
    /**
     * Search text restored into et_search when switching to the receipt tab; supName plays the
     * same part for the payment tab.
     */
    private String customName = "";
    private String supName = "";
    /**
     * Rows behind the adapter; every position delivered by an adapter callback indexes this list.
     * A refresh in getData replaces the reference with the server's list, while a load-more
     * appends to it.
     */
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Page sent to getReceiveList: set to 1 before every refresh and incremented by onLoadMore.
     */
    private int page = 1;
    /**
     * Rows per page requested from getReceiveList.
     */
    private int per = 10;
    /**
     * Orders of the receipt last fetched by getOrders; getChildView joins them into the order_id,
     * owe_money, this_money and sale_type extras.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * Share groups from the last orderShareGroup reply; with exactly one group the share goes
     * straight to that group.
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    /**
     * Forwarded as extras to the detail, sharing and settlement screens.
     */
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    /**
     * Calendar-panel visibility flag; every select method sets it back to false.
     */
    private boolean isShow = false;
    /**
     * Tracks which header is showing; iv_weekmonth_back flips it and swaps ll_time with
     * rl_weekmonth to match.
     */
    private boolean isShowSwitch = false;
    /**
     * True after a specific date was picked from the calendar or the date dialog; setListener4
     * then measures the week offset from qhData instead of from showTime. Tapping the day, week or
     * month tab resets it.
     */
    private boolean isShowQHData = false;
    /**
     * Part of the tapped calendar date after the month character, shown in tvRealtime.
     */
    private String dataSubString = "";
    /**
     * Full date or range label of the current period; passed as current_date when the statistics
     * screen opens.
     */
    private String tvRealtime_ago = "";
    //现在的日期
    public String cunDate = "";
    /**
     * Calendar date picked last, in the yyyy年MM月dd日 pattern, produced by getSpecifiedDayDate.
     */
    private String qhData = "";
    /**
     * Sent as the name or customerName extra when opening the detail, sharing and settlement
     * screens.
     */
    private String customerName = "";
    /**
     * Payment-method popup built in getOrders; getChildView wires its rows, and each row dismisses
     * it before opening the settlement screen.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Search keyword taken from the key extra or the search box; getData sends it as condition and
     * getOrderOverView as key.
     */
    String key = "";
    private String is_excess = "";
    /**
     * Partner candidates for the filter window; getCustomerList fills each list while it is empty,
     * prefixed with an all entry whose ids are empty.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private String id = "";
    /**
     * Category id sent as type_id: '0' for the all chip, '-2' for the uncategorized chip, '' when
     * the server has no categories, otherwise the tapped chip's id.
     */
    private String customerId = "";
    /**
     * Order sent as desc, and only while dateType is 0; starts at '2', and the sort button flips
     * it between '2' and '1' after confirmation.
     */
    private String sort = "2";
    /**
     * Receipt-side period offset from the current period, counted in days, weeks or months
     * depending on dateType; positive values are later.
     */
    public int showTime = 0;
    /**
     * Aging limit received from getOrderAgingView; '0' turns the limit off. It is read with
     * Integer.parseInt in several places, so it must stay a numeric string.
     */
    private String orderAging = "0";
    /**
     * Main account id taken from the u_id extra and passed on to the sharing screens.
     */
    private String u_id = "";
    /**
     * Price and act_pay of the row being posted, forwarded to the settlement screen as totalPrice
     * and shishou.
     */
    private String sumje = "";
    private String ssje = "";
    /**
     * Id of the row being posted; set before getOrders opens the payment-method popup.
     */
    private String receive_id = "";
    /**
     * Comma-separated lists built in getChildView from mData: order ids, owed amounts, paid
     * amounts and sale types, passed as separate extras.
     */
    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";

    /**
     * Index of the selected category chip per side; for restricted users
     * setCustomerClassificationAdapter reselects it when the chips are rebuilt, so it must stay
     * inside the rebuilt list.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;

    /**
     * Read from preferences in initListener; the restaurant value forces the payment side and
     * hides the tab switcher.
     */
    private String business_type = "";
    /**
     * Handler id from preferences; '-1' skips the aging view and the aging clamp in getData, and
     * the id is sent with the category request.
     */
    private String person_id;

    /**
     * '1' lets the user open the payment tab whatever the station.
     */
    private String is_sup_admin = "";

    /**
     * Station code from preferences: '9' skips the aging limit, '2' and '3' are refused the
     * receipt tab, '7' and '8' the payment tab, and '5' hides the summary amount.
     */
    private String stationName = "";

    /**
     * '1' lets the user open the receipt tab whatever the station.
     */
    private String is_customer_admin = "";
    /**
     * Row last opened for detail, or -1; onMessageEvent reloads only this row, so it must still
     * index the same entry in mDatas.
     */
    private int clickItemPosition = -1;
    private LoadingDialog loadingDialog;
    /**
     * Created on the first showProgress(true) and reused afterwards.
     */
    private ProgressHUD mProgressHUD;
    String inspection_status = "";

    /**
     * Settlement items passed to the settlement screen as accountList; getChildView clears it,
     * together with syje, whenever receive_id differs from receive_id_old.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();

    String syje = "";
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * Categories from getshowDimension; setCustomerClassificationAdapter adds the uncategorized
     * entry, and for unrestricted users the all entry, to this same list, so setClassify offers
     * those as well.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    String receive_id_old = "";
    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list for JUMP_DETAIL
     * and JUMP_CHOICE_DATE.
     */
    private static final int JUMP_DETAIL = 136;

    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_RECEIVA = 143;
    /**
     * Receipt-side partner filter per period kind, sent as customer_id; '' means no partner
     * filter. The payment-side copies further down are sent as sup_id instead.
     */
    private String dayCustom = "";//自定义数据维度
    private String weekCustom = "";//自定义数据维度
    private String monthCustom = "";//自定义数据维度
    private String freeCustom = "";//自定义数据维度
    /**
     * 1002 is the no-filter value for every state field: getData and getOrderOverView send state
     * only when it differs.
     */
    private int freeState = 1002;
    /**
     * Free-range bounds in milliseconds: the start of the first day and midnight after the last
     * day. 0 means no range chosen yet, and refreshOrLoadmore then clears the list without a
     * request.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    /**
     * End shown in the free-range label; set to the chosen end date itself, or to now when only a
     * start was chosen.
     */
    private long freeEndTimeOnlyShow = 0;
    /**
     * Passed to getOrderOverView alongside each period's other filters; the day tab and the back
     * button clear them.
     */
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    /**
     * Order-state filter per period kind, set from the filter window.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    /**
     * Offset value reported by the filter window per period kind, passed to getData as stamp.
     */
    private int freeStamp;
    private int dayStamp = 0;
    private int weekStamp;
    private int monthStamp;

    //===========付款单===========
    private String dayCustomPurchase = "";//自定义数据维度
    private String weekCustomPurchase = "";//自定义数据维度
    private String monthCustomPurchase = "";//自定义数据维度
    private String freeCustomPurchase = "";//自定义数据维度
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;
    private int dayStampPurchase = 0;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;
    private String totalPrice;
    /**
     * Receipt-side period kind: 0 day, 1 week, 2 month, 3 free range.
     */
    private int dateType;
    /**
     * Receipt-side range in milliseconds for the day, week and month views. getOldDate,
     * getSpecifiedDayDate, getTimeOfWeekStart and getMonth all rewrite these as a side effect, so
     * the last label getter called decides what the next request covers.
     */
    private long startTime;
    private long endTime;
    /**
     * Payment-side counterparts of dateType, startTime and endTime.
     */
    private int dateTypePurchase;
    private long startTimePurchase;
    private long endTimePurchase;

    /**
     * Added to myTouchListeners in onResume and removed in onPause.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    /**
     * Touch coordinates at ACTION_DOWN and ACTION_UP, compared to detect horizontal swipes.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    /**
     * Horizontal slide distance of the new-bill button in pixels, measured once after layout in
     * initTaskView.
     */
    private int moveDistance;
    /**
     * Last vertical touch position, used to spot drags of more than 10 pixels.
     */
    private float startY;
    /**
     * Time of the last ACTION_UP that scheduled the button to reappear.
     */
    private long upTime;
    private List<String> titles = new ArrayList<>();
    /**
     * True while the new-bill button is in its shown position.
     */
    private boolean isShowFloatImage = true;
    /**
     * Pending timer that brings the button back 1500 ms after the finger lifts.
     */
    private Timer timer;
    /**
     * '1' turns on the hide-and-show handling of the new-bill button in dispatchTouchEvent.
     */
    private String ifTask = "1";
    /**
     * Listener list kept by this screen; onResume and onPause add and remove myTouchListener.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    private int position_select;

    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;

    /**
     * White text colour applied to every period tab; the underline views mark the selected one.
     */
    @BindColor(R.color.white)
    int whiteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        // Views must be bound before initListener, which touches them at once.
        ButterKnife.bind(this);
        // Registers onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        // initListener builds the adapter that initData attaches, so this order is required.
        initListener();
        initData();

    }

    /**
     * Sets up the header, reads user flags from preferences, sets today's range, loads partner
     * lists, configures scanning and the list, and picks the starting side; the category request
     * near the end triggers the first list load.
     */
    protected void initListener() {
        iv_menu2.setVisibility(View.VISIBLE);
        iv_menu2.setImageResource(R.mipmap.iv_order_more);
        rv_list.setVisibility(View.VISIBLE);
        ll_create.setVisibility(View.GONE);
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);
        tv_title2.setText("收款单");
        tv_purchase2.setText("付款单");
        tv_create.setText("新 增");

        // A key extra prefills both the search box and the query keyword.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        //经办人的person_id
        person_id = SpUtil.getString(this, "person_id");

        //经办人所处的岗位
        stationName = SpUtil.getString(this, "station");

        //是否是销售管理员
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");
        u_id = getIntent().getStringExtra("u_id");//主账号ID

        // cunDate is today's date in the same pattern that the date helpers parse, and it also
        // starts as the full label of the day view.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        Calendar rightNow = Calendar.getInstance();
        cunDate = simpleDateFormat.format(date);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;
        //客户和供应商数据维度
        getCustomerList(0);
        getCustomerList(1);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
        // Formatting and parsing the date drops the time of day. Setting HOUR_OF_DAY to 24 rolls
        // the calendar to the next midnight, so opening the screen at 15:30 on day D gives
        // startTime D 00:00 and endTime D+1 00:00 on both sides.
        try {
            Date date1 = simpleDateFormat1.parse(simpleDateFormat1.format(rightNow.getTime()));
            startTime = date1.getTime();
            startTimePurchase = date1.getTime(); //首次进入，付款单展示当天的起始时间
            rightNow.set(Calendar.HOUR_OF_DAY, 24);
            rightNow.set(Calendar.SECOND, 0);
            rightNow.set(Calendar.MINUTE, 0);
            rightNow.set(Calendar.MILLISECOND, 0);
            Date date2 = simpleDateFormat1.parse(simpleDateFormat1.format(rightNow.getTime()));
            endTime = date2.getTime();
            endTimePurchase = date2.getTime(); //首次进入，付款单展示当天的结束时间
        } catch (ParseException e) {
            e.printStackTrace();
        }

        iv_sort.setVisibility(View.VISIBLE);

        // On an editor action the trimmed text becomes key; the list reloads from page 1 only when
        // StringUtils.isSpecialChar returns false, and the keyboard is hidden either way.
        // Returning false leaves the default action handling in place.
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

        // Scanner settings reused by every setSaoYiSao call.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3 * 1000)//设置扫描线速度
                .setScanType(2)//设置扫码类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)//从相册选择二维码之后再次截取二维码
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否开启变焦
                .setAutoZoom(false)//是否自动变焦
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置屏幕方向
                .create();


        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the order_type of this moment, which is still 0.
        mReceiveBillsListAdapter = new ReceiveBillsListAdapter(this, mDatas, order_type, 0);
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));
        // order_type is still 0 here, so the aging request is made for everyone except person_id
        // '-1' and station '9', who get the plain day, week and month tabs.
        if (person_id.equals("-1") || order_type != 0 || stationName.equals("9")) {
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
        } else {
            //账期数据
            getOrderAgingView();
        }
        // Calendar setup, then the one-off layout listener that measures the button's slide
        // distance.
        initViewTime();
        initTaskView();

        //判断是不是餐饮
        business_type = SpUtil.getString(this, "business_type");
        // The restaurant business type sees only the payment side: the switcher is hidden and
        // order_type becomes 1 before the category request, which reloads the list; getData is
        // also called here directly for page 1.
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
            // A non-admin in station 2 or 3 would be refused the receipt tab, so they start on the
            // payment side; orderType1 also reloads categories and the list.
            if (!is_customer_admin.equals("1") && (stationName.equals("2") || stationName.equals("3")) && order_type == 0) {
                orderType1();
            }
        }
    }

    /**
     * Attaches the adapter and wires the row actions and the pull-to-refresh callbacks.
     */
    protected void initData() {
        rv_list.setAdapter(mReceiveBillsListAdapter);
        setInitListener();
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, which getData appends to mDatas.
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
     * Routes each row action type from the adapter to its handler. All types except 1 and 6 first
     * report the row as seen through isChangeNew; types 1 and 6 go through checkErpAndPlatPower
     * instead.
     */
    private void setInitListener() {
        mReceiveBillsListAdapter.setOnItemClickListener(new ReceiveBillsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String prise) {
                // type picks the action and position indexes mDatas, so the list must not have
                // changed since the adapter bound that row.
                switch (type) {
                    //详情
                    case 0:
                        isChangeNew(position);
                        // Remembered so that a RefreshOrderItem event can reload this row after
                        // the detail screen changes it.
                        clickItemPosition = position;
                        Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                        intent.putExtra("userid", userid);
                        intent.putExtra("sup_id", sup_id);
                        // The partner id comes from companyid on the receipt side and sup_id on
                        // the payment side; the same choice recurs in the balance and
                        // related-orders paths.
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getCompanyid());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSup_id());
                        }
                        intent.putExtra("name", customerName);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("receive_id", mDatas.get(position).getId());
                        startActivity(intent);
                        break;
                    // checkErpAndPlatPower continues into orderShareGroup on a 200 reply, passing
                    // the string given here as the order id.
                    case 1:
                        checkErpAndPlatPower("1", position);
                        break;
                    //查看关联订单
                    case 2:
                        isChangeNew(position);
                        // sign 2 opens the related-order list once the receipt's orders arrive.
                        getOrders(mDatas.get(position).getId(), position, 2);
                        break;
                    //删除
                    case 3:
                        isChangeNew(position);
                        String type_name = "";
                        if (order_type == 0) {
                            type_name = "收款单";
                        } else if (order_type == 1) {
                            type_name = "付款单";
                        }

                        // Rows with list_type '1' only get a one-button notice and are never
                        // deleted here; other rows need confirmation before delReceiveBill runs.
                        if ("1".equals(mDatas.get(position).getList_type())) {
                            String mes = "该" + type_name + "为订单直接生成的" + type_name + "，请直接去无效该订单。";
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(ReceivableCenterActivity.this, mes, "知道了", "", "提示", "1");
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
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(ReceivableCenterActivity.this, "是否删除该收款单", "确认", "取消", "提示", "");

                            customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    customBaseDialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    customBaseDialog.dismiss();
                                    delReceiveBill(ReceivableCenterActivity.this, position);
                                }
                            });
                            customBaseDialog.show();
                        }
                        break;
                    case 4:
                        isChangeNew(position);
                        // Makes the row's partner the filter of the current period, or of a week
                        // view when in day view; see setListener4.
                        setListener4(position);
                        break;
                    //应收余额
                    case 5:
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 6:
                        checkErpAndPlatPower("3", position);
                        break;
                    case 7:
                        isChangeNew(position);
                        setClassify(position);
                        break;
                    case 8:
                        isChangeNew(position);
                        // Taps closer together than NoDoubleClickUtils allows are dropped, so one
                        // tap starts one share request.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Posts an empty request; a head code of 200 continues into orderShareGroup with the given
     * position and string as the order id, and any other code shows the server message.
     */
    private void checkErpAndPlatPower(String orderId, int position) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(ReceivableCenterActivity.this, "https://api.store.example/api.php/checkErpAndPlatPower", map,
                new ResponseCallback<Response>(ReceivableCenterActivity.this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if ("200".equals(response.getHead().getCode())) {
                            orderShareGroup(position, orderId);
                        } else {
                            NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Shows or hides the progress overlay with the default loading text.
     */
    public void showProgress(boolean showProgress) {
        String string = getString(R.string.loading);
        showProgressWithMsg(showProgress, string);
    }

    /**
     * The message takes effect only when the overlay is first created; later shows reuse the
     * existing overlay and its text.
     */
    public void showProgressWithMsg(boolean showProgress, String string) {
        if (showProgress) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(ReceivableCenterActivity.this, string, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();
        }
    }

    /**
     * Asks which chat groups link the two parties of the row. The receipt side sends the row's
     * customer as buyer and the own sid as seller with order_type '1'; the payment side sends the
     * own bid as buyer and the row's customer as seller with '2'.
     */
    private void orderShareGroup(int position, String orderId) {
        LogUtils.d("-----单据分享获取群列表-----------orderId--", orderId + "");
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("buyer_id", mDatas.get(position).getCustomer_id());
            map.put("seller_id", SpUtil.getString(this, "sid"));
            map.put("order_type", "1");
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("seller_id", mDatas.get(position).getCustomer_id());
            map.put("order_type", "2");
        }
        map.put("customer_type_id", "");
        map.put("station", SpUtil.getString(this, "station"));

        OkManager.getInstance().doPost(ReceivableCenterActivity.this, "https://api.store.example/api.php/orderShareGroup", map,
                new ResultCallBack() {

                    @Override
                    public void onError(int code, String message) {
                        showProgress(false);
                        // Error code 202 leads to the manual-share hint; any other error is shown
                        // as a toast.
                        if (code == 202) {
                            showShareHintDialog(order_type, orderId);
                        } else {
                            NToast.shortToast(ReceivableCenterActivity.this, message);
                        }
                    }

                    @Override
                    public void onSuccess(int code, String json) {
                        OrderShareGroupBean.BodyBean bean = JsonDataUtil.stringToObject(json, OrderShareGroupBean.BodyBean.class);
                        ReceivableCenterActivity.this.mOrderShareGroupBean = bean.getDatas();
                        // With exactly one group the share goes straight on, and the overlay stays
                        // up until manualShareSaleOrder's request hides it; otherwise the
                        // selection screen opens with order_type 5 for receipts or 6 for payments
                        // under request code 889.
                        if (ReceivableCenterActivity.this.mOrderShareGroupBean.size() == 1) {
                            manualShareSaleOrder(orderId, ReceivableCenterActivity.this.mOrderShareGroupBean.get(0));
                        } else {
                            showProgress(false);
                            Intent intent = new Intent(ReceivableCenterActivity.this, SelectGroupListActivity.class);
                            intent.putExtra("orderId", orderId);
                            if (order_type == 0) {
                                intent.putExtra("order_type", 5);
                            } else if (order_type == 1) {
                                intent.putExtra("order_type", 6);
                            }
                            intent.putExtra("orderShareGroupBean", (Serializable) bean.getDatas());
                            intent.putExtra("customerId", customer_id);
                            intent.putExtra("customerName", customerName);
                            intent.putExtra("u_id", u_id);
                            startActivityForResult(intent, 889);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        showProgress(false);
                    }
                });
    }

    /**
     * Explains that automatic sharing is not possible; the confirm button opens the group list for
     * a manual share, passing 5 for receipts and 6 for payments. The order_type parameter shadows
     * the field.
     */
    private void showShareHintDialog(int order_type, String orderId) {
        final String content = "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！";
        final CustomBaseDialog tipDialog = new CustomBaseDialog(this, content, "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent mIntent = new Intent(ReceivableCenterActivity.this, MyGroupListActivity.class);
                mIntent.putExtra("orderId", orderId);
                if (order_type == 0) {
                    mIntent.putExtra("order_type", 5);
                } else if (order_type == 1) {
                    mIntent.putExtra("order_type", 6);
                }
                mIntent.putExtra("customerId", customer_id);
                mIntent.putExtra("customerName", customerName);
                mIntent.putExtra("u_id", u_id);
                startActivity(mIntent);
            }
        });

        tipDialog.show();
    }

    /**
     * 显示选择会话组
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean response, String orderId) {
        LogUtils.d("-----显示选择会话组-----------orderId--", orderId + "");
        final Dialog dialog = new Dialog(this);
        final List<OrderShareGroupBean.Datas> datas = response.getDatas();
        // A one-slot array lets the lambdas below store the chosen group; it stays null until a
        // row is tapped.
        final OrderShareGroupBean.Datas[] d = new OrderShareGroupBean.Datas[1];

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        tv_title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        RecyclerView tv_list = view.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));
        LogUtils.d("-----显示选择会话组-----------response--", datas + "");
        OrderShareGroupAdapter adapter = new OrderShareGroupAdapter(this, datas, R.layout.item_check_class);
        // Single selection: every group is unchecked, then the tapped one is checked, remembered
        // and pushed back to the adapter.
        adapter.setClickListener(position -> {
            for (OrderShareGroupBean.Datas data : datas) {
                data.setChecked(false);
            }
            datas.get(position).setChecked(true);
            d[0] = datas.get(position);
            adapter.setData(datas);
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();

        });
        // Confirm shares to the remembered group and closes the dialog.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {

            LogUtils.d("-----MANUALSHARESALEORDER-----------getId--", d[0].getId() + "");
            LogUtils.d("-----显示选择会话组--------22---orderId--", orderId + "");

            manualShareSaleOrder(orderId, d[0]);
            dialog.dismiss();

        });
        tv_list.setAdapter(adapter);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        // After show the dialog window is widened to the full display width and centred.
        Display d1 = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d1.getWidth() / 1;

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);

    }

    /**
     * 分享相关的
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas datas) {
        // Fetches the receipt details by id and, when a body arrives, opens the chat screen with
        // the order, the target group and the detail body; order_type '5' marks receipts and '6'
        // payments. Both outcomes hide the progress overlay.
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_id", orderId);
        OkManager.getInstance().doPost("https://api.store.example/api.php/getReceiveInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                showProgress(false);
                json.trim();
//                json中获取body
                try {
                    getReceiveInfoBean bean = JsonUtils.fromJson(json, getReceiveInfoBean.class);
                    if (bean.getBody() != null) {
                        Intent intent = new Intent(getApplication(), IMActivity.class);
                        intent.putExtra("order_id", orderId);
                        if (order_type == 0) {
                            intent.putExtra("order_type", "5");
                        } else {
                            intent.putExtra("order_type", "6");
                        }
                        intent.putExtra("groupId", datas.getId());
                        intent.putExtra("orderReceiveBean", bean.getBody());
                        startActivityForResult(intent, 1);
                        ActivityStackManager.finishActivity();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errMsg) {
                showProgress(false);
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setClassify(final int position) {

        // Nothing happens until categories have loaded.
        if (customerListDatas == null || customerListDatas.size() < 1) {
            return;
        }
        // Every category, including any all or uncategorized entry added to the shared list, is
        // offered unselected.
        List<TypeListBean> typeListBeans = new ArrayList<>();
        for (GetshowDimensionBean.BodyBean.DatasBean item : customerListDatas) {
            TypeListBean typeListBean = new TypeListBean();
            typeListBean.setId(item.getId());
            typeListBean.setName(item.getName());
            typeListBean.setIs_select("0");
            typeListBeans.add(typeListBean);
        }
        // Choosing a category asks for confirmation before editOrderType; receipts pass '2' and
        // payments '1' as its orderType.
        SingleMoreWindow singleMoreWindow = new SingleMoreWindow(ReceivableCenterActivity.this, typeListBeans, "0", (id, name) -> {

            final Activity activity = ReceivableCenterActivity.this;

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View view = activity.getLayoutInflater().inflate(R.layout.window_customerstate, null);
            builder.setView(view);
            TextView tv_massage_customerservicewindow = view.findViewById(R.id.tv_massage_customerservicewindow);
            TextView tv_confirm_customerstatewindow = view.findViewById(R.id.tv_confirm_customerstatewindow);
            TextView tv_cancle_customerstatewindow = view.findViewById(R.id.tv_cancle_customerstatewindow);
            tv_massage_customerservicewindow.setText("确定将该订单调整到" + name + "分类吗？");

            final AlertDialog dialog = builder.create();

            tv_confirm_customerstatewindow.setOnClickListener(view12 -> {
                dialog.dismiss();
                if (order_type == 0) {
                    editOrderType(mDatas.get(position).getId(), position, id, name, "2");
                } else if (order_type == 1) {
                    editOrderType(mDatas.get(position).getId(), position, id, name, "1");
                }
            });

            tv_cancle_customerstatewindow.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
        });

        singleMoreWindow.show(rl_parent);
    }

    /**
     * Moves one bill to category typeId; on a 200 reply the server message is shown and the list
     * reloads from page 1, otherwise only the message is shown.
     */
    private void editOrderType(String id, int position, String typeId, String name, String orderType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("type_id", typeId);
        OkManager.getInstance().doPost("https://api.store.example/api.php/changeReceiveCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());

                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the share screen for the row's id and phone on the current side.
     */
    final void getShareImage(final int position) {
        ShareSalePayActivity.start(this, mDatas.get(position).getId(), mDatas.get(position).getTel(), order_type);
    }

    /**
     * 查询余额
     *
     * @param position
     */
    private void ireceivableBalance(final int position) {
        Map<String, Object> map = new HashMap<>();
        // The receipt side asks with the row's companyid as buyer and the own sid as supplier,
        // type '0'; the payment side with the own bid and the row's sup_id, type '1'.
        if (order_type == 0) {//应收中心
            map.put("buyer_id", mDatas.get(position).getCompanyid());
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "0");
        } else if (order_type == 1) {//应付中心
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", mDatas.get(position).getSup_id());
            map.put("type", "1");
        }

        OkManager.getInstance().doPost(ReceivableCenterActivity.this, "https://api.store.example/api.php/getNowSurplus", map,
                new ResponseCallback<GetNowSurplusBean>(ReceivableCenterActivity.this) {
                    @Override
                    public void ok(GetNowSurplusBean response) throws Exception {
                        // 200 shows the balance dialog and 201 the server message; other codes do
                        // nothing.
                        if (response.getHead().getCode().equals("200")) {
                            ireceivableBalanceHint(position, response.getBody().getNow_surplus());
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(ReceivableCenterActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * 余额提示框
     */
    private void ireceivableBalanceHint(final int position, String gyNum) {
        // The message joins the row's customer name, the receivable or payable balance label and
        // the amount; confirm opens the partner's receivable list with the ids of the current
        // side.
        String hintStr = "";
        String nameStr = "";
        if (order_type == 0) {
            nameStr = "应收余额";
            hintStr = mDatas.get(position).getCustomer_name();
        } else if (order_type == 1) {
            nameStr = "应付余额";
            hintStr = mDatas.get(position).getCustomer_name();
        }
        final String content = hintStr + "的最新" + nameStr + "为：¥" + gyNum;
        final CustomBaseDialog dialog = new CustomBaseDialog(this, content, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(ReceivableCenterActivity.this, ReceivableListActivity.class);
                intent.putExtra("order_type", order_type);
                intent.putExtra("userid", SpUtil.getString(ReceivableCenterActivity.this, "userId"));
                if (order_type == 0) {
                    intent.putExtra("sup_id", SpUtil.getString(ReceivableCenterActivity.this, "sid"));
                    intent.putExtra("customer_id", mDatas.get(position).getCompanyid());
                    intent.putExtra("name", mDatas.get(position).getCustomer_name());
                } else if (order_type == 1) {
                    intent.putExtra("sup_id", SpUtil.getString(ReceivableCenterActivity.this, "bid"));
                    intent.putExtra("customer_id", mDatas.get(position).getSup_id());
                    intent.putExtra("name", mDatas.get(position).getCustomer_name());
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Only rows whose new_old is '1' are reported, always with the kind '3'; other rows cause no
     * request.
     */
    final void isChangeNew(int position) {
        if ("1".equals(mDatas.get(position).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(ReceivableCenterActivity.this, mDatas.get(position).getId(), "3");
        }
    }

    /**
     * Applies the row's partner as filter on the current side. On the receipt side a day view
     * becomes a week view with the day offset turned into a week offset, while the other views
     * keep their kind and only take the filter. Both sides end by reloading page 1.
     */
    private void setListener4(int position) {
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            if (dateType == 0) {
                if (order_type == 0) {
                    weekCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    weekCustom = mDatas.get(position).getSup_id();
                }
                selectWeek();
                dateType = 1;
                String oldDate = "";
                // A picked date is measured against cunDate; otherwise the day offset already held
                // in showTime is converted.
                if (isShowQHData) {
                    oldDate = qhData;
                } else {
                    oldDate = getOldDate(showTime);
                }
                String cunDate2 = cunDate;

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                Calendar calendar = new GregorianCalendar();
                Date oldDate2 = null;
                Date cunDate3 = null;
                try {
                    oldDate2 = sdf1.parse(oldDate);
                    cunDate3 = sdf1.parse(cunDate2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // getOldDate also resets startTime and endTime to that day; getTimeOfWeekStart
                // further down overwrites them with the week, so it must run after showTime has
                // been converted.
                String month = getOldDate(showTime);
                month = month.substring(month.indexOf("月") + 1);
                tvRealtime.setText(month);
                // Weekday number from BasisTimesUtils, used to split a day offset into whole
                // weeks.
                int weekDay = Integer.parseInt(BasisTimesUtils.getWeek());//当前是周几

                String nctc = "";
                if (oldDate2 != null) {
                    if (isShowQHData) {
                        // Whole days between the picked date and cunDate; a date three days before
                        // cunDate gives -3.
                        long wfd = (oldDate2.getTime() - cunDate3.getTime()) / (24 * 60 * 60 * 1000);
                        nctc = String.valueOf(wfd);
                        int a = Integer.parseInt(nctc);//相差几天
                        LogUtils.d("--", "----a-1----:" + a);
                        // Day offset to week offset, with Java division truncating toward zero. A
                        // first day of its week divides by 7; for other days the current weekday
                        // is removed first. Tracing with weekDay 3: a = 10 gives (10 - 3) / 7 + 1
                        // = 2, a = 2 gives (2 - 3) / 7 = 0, and a = -10 gives (-10 + 3) / 7 - 1 =
                        // -2.
                        if (a > 0 ) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = a / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (a - 1) / 7 + 1;
                            } else {
                                if (a < weekDay) {
                                    showTime = (a - weekDay) / 7;
                                } else {
                                    showTime = (a - weekDay) / 7 + 1;
                                }
                            }
                        } else if (a < 0) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = a / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (a + 1) / 7 - 1;
                            } else {
                                if (-a < weekDay) {
                                    showTime = (a + weekDay) / 7;
                                } else {
                                    showTime = (a + weekDay) / 7 - 1;
                                }
                            }
                        } else {
                            showTime = 0;
                        }
                    } else {
                        // Same conversion, starting from showTime instead of a picked date.
                        if (showTime > 0) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = showTime / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (showTime - 1) / 7 + 1;
                            } else {
                                if (showTime < weekDay) {
                                    showTime = (showTime - weekDay) / 7;
                                } else {
                                    showTime = (showTime - weekDay) / 7 + 1;
                                }
                            }
                        } else if (showTime < 0) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = showTime / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (showTime + 1) / 7 - 1;
                            } else {
                                if (-showTime < weekDay) {
                                    showTime = (showTime + weekDay) / 7;
                                } else {
                                    showTime = (showTime + weekDay) / 7 - 1;
                                }
                            }
                        } else {
                            showTime = 0;
                        }
                    }
                }

                // Shows the converted week and sets its range as a side effect.
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();

            } else if (dateType == 1) {

                if (order_type == 0) {
                    weekCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    weekCustom = mDatas.get(position).getSup_id();
                }
                selectWeek();
                dateType = 1;

                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();

            } else if (dateType == 2) {
                if (order_type == 0) {
                    monthCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    monthCustom = mDatas.get(position).getSup_id();
                }

                selectMonth();
                dateType = 2;
                String month2 = getMonth();

                tv_weekmonth_date.setText(month2);
                tvRealtime_ago = month2;
            } else if (dateType == 3) {
                if (order_type == 0) {
                    freeCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    freeCustom = mDatas.get(position).getSup_id();
                }

                selectFree();
                dateType = 3;
                showTime = 0;

                String year = getFreeDate();
                tv_weekmonth_date.setText(year);
                tvRealtime_ago = year;
            }

            // Reloads page 1 with the new filter.
            page = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (order_type == 0) {
                    dayCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    dayCustomPurchase = mDatas.get(position).getSup_id();
                }

                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 1) {
                if (order_type == 0) {
                    weekCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    weekCustomPurchase = mDatas.get(position).getSup_id();
                }

                selectWeek();
                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 2) {
                if (order_type == 0) {
                    monthCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    monthCustomPurchase = mDatas.get(position).getSup_id();
                }

                selectMonth();
                dateTypePurchase = 2;
                String month4 = getMonth();
                month4.substring(month4.indexOf("月") + 1);
                tv_weekmonth_date.setText(month4);
                tvRealtime_ago = month4;
            } else if (dateTypePurchase == 3) {
                if (order_type == 0) {
                    freeCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    freeCustomPurchase = mDatas.get(position).getSup_id();
                }

                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;

                String year2 = getFreeDate();
                year2.substring(year2.indexOf("月") + 1);
                tv_weekmonth_date.setText(year2);
                tvRealtime_ago = year2;
            }

            // Refreshes the summary, then reloads page 1.
            orderOverView();
            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * 删除收款账单
     */
    private void delReceiveBill(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("receive_id", mDatas.get(position).getId());
        String delUrl = "";
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            delUrl = "https://shop.example/api.php/receiveDel";
        } else if (order_type == 1) {
            delUrl = "https://shop.example/api.php/receivePayDel";
        }
        OkManager.getInstance().doPost(context, delUrl, params, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData o) throws Exception {
                // The server message is shown for any reply; only a 200 removes the row locally,
                // so position must still point at the same row when the reply arrives.
                NToast.shortToast(context, o.getHead().getMsg());
                if (o.getHead().getCode().equals("200")) {
                    mDatas.remove(position);
                    mReceiveBillsListAdapter.notifyItemRemoved(position);
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Checks whether the owner's account is opened for the side (user_style 1 receipts, 2
     * payments). On 200 the row's state decides: '0' stores the row's id and amounts and fetches
     * its orders for the payment popup, '2' goes to the counterpart-posted dialog, anything else
     * is reported as already posted. On 201 the opening dialog is offered.
     */
    private void ifTestOpenAccount(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(ReceivableCenterActivity.this, "owner_id"));//所有者id
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifTestOpenAccount", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response o) throws Exception {
                if (o.getHead().getCode().equals("200")) {
                    if ("0".equals(mDatas.get(position).getState())) {
                        receive_id = mDatas.get(position).getId();
                        sumje = mDatas.get(position).getPrice();
                        ssje = mDatas.get(position).getAct_pay();
                        String free_price = mDatas.get(position).getOrder_price();
                        getOrders(receive_id, position, 1);
                    } else if ("2".equals(mDatas.get(position).getState())) {//走对方已经开账的接口
                        goOtherAccount(position);
                    } else {
                        NToast.shortToast(getApplication(), "该订单已过账");
                    }
                } else if (o.getHead().getCode().equals("201")) {
                    ifTestOpenAccountDialog(ReceivableCenterActivity.this, position);
                }
            }

        });
    }


    /**
     * Asks the opening status for one type. Status '0' shows the not-opened guidance through
     * loadButtonStatus; any other status runs the same row-state dispatch as ifTestOpenAccount.
     * Errors and failures are ignored.
     */
    final void checkOpenData(int type, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOpenAccountStatusByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String result) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(result, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {
                    loadButtonStatus(type);
                } else {
                    if ("0".equals(mDatas.get(position).getState())) {
                        receive_id = mDatas.get(position).getId();
                        sumje = mDatas.get(position).getPrice();
                        ssje = mDatas.get(position).getAct_pay();
                        String free_price = mDatas.get(position).getOrder_price();
                        getOrders(receive_id, position, 1);
                    } else if ("2".equals(mDatas.get(position).getState())) {//走对方已经开账的接口
                        goOtherAccount(position);
                    } else {
                        NToast.shortToast(getApplication(), "该订单已过账");
                    }
                }

            }

            @Override
            public void onError(int tag, String errorMsg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }

    /**
     * Explains how to open the account for type 1 (receipts) or any other type (payments). A user
     * who is both manager and main only sees a notice; other users are asked and, on confirm, open
     * the settings screen when open_account_flag is 1 or the matching opening screen otherwise.
     */
    private void loadButtonStatus(int type) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(this, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(this, getString(R.string.fukuan_konw)).show();
            }
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String result) {
                AccountStatusBean bean = JsonDataUtil.stringToObject(result, AccountStatusBean.class);
                final int open_account_flag = bean.getOpen_account_flag();
                if (type == 1) {
                    final HintDialog dialog = new HintDialog(ReceivableCenterActivity.this, getString(R.string.shoukuan_title), "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(ReceivableCenterActivity.this);
                            } else {
                                CustomerReceivableActivity.start(ReceivableCenterActivity.this, 0);
                            }
                        }
                    });
                } else {
                    final HintDialog dialog = new HintDialog(ReceivableCenterActivity.this, getString(R.string.fukuan_title), "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(ReceivableCenterActivity.this);
                            } else {
                                SupplierPayableActivity.start(ReceivableCenterActivity.this, 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int tag, String errorMsg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }


    /**
     * Offers two ways forward when the account is not opened: the right button leads to direct
     * opening through openAccountDialog, the left one to the opening-value list.
     */
    private void ifTestOpenAccountDialog(final Context context, int position) {

        String message = "";
        if (order_type == 0) {
            message = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            message = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        final HintDialog dialog = new HintDialog(context, message, "", "输入期初值", "直接开账");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            openAccountDialog(context, position);
        });
        dialog.setDialogLeftClick(() -> {
            // Stations 5 and 6 reach that list only as customer or supplier admins; other stations
            // always do.
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {//是客户或供应商管理员就可以看
                    startActivity(new Intent(context, YsYfListActivity.class));
                } else {
                    NToast.shortToast(context, "您无权限查看此模块");
                }
            } else {
                startActivity(new Intent(context, YsYfListActivity.class));
            }
        });
    }

    /**
     * Confirms direct opening, where all opening values start at 0, before addDirectOpenAccount
     * runs.
     */
    private void openAccountDialog(final Context context, int position) {
        String message = "";
        if (order_type == 0) {
            message = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            message = "直接开账：所有客户应付起始值均为0";
        }
        final HintDialog dialog = new HintDialog(context, message, "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            addDirectOpenAccount(context, position);
        });
    }

    /**
     * Opens the account directly for the current side; success shows a toast and moves straight on
     * to goOtherAccount for the row.
     */
    private void addDirectOpenAccount(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(context, "owner_id"));//所有者id
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/addDirectOpenAccount  ", params, new ResponseCallback<Response>(context) {
            @Override
            public void ok(Response o) throws Exception {
                NToast.shortToast(context, "设置成功");
                goOtherAccount(position);
            }

        });
    }

    /**
     * Success notice for direct opening; its button runs the same row-state dispatch as
     * ifTestOpenAccount.
     */
    final void openAccountOKHint(Context mContext, final int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！","1");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }
            @Override
            public void ok() {
                customBaseDialog.dismiss();
                if ("0".equals(mDatas.get(position).getState())) {
                    receive_id = mDatas.get(position).getId();
                    sumje = mDatas.get(position).getPrice();
                    ssje = mDatas.get(position).getAct_pay();  //实收金额
                    String yhje_ = mDatas.get(position).getOrder_price();   //应收金额
                    getOrders(receive_id, position,1);
                } else if ("2".equals(mDatas.get(position).getState())) {
                    goOtherAccount(position);
                } else {
                    NToast.shortToast(getApplication(), "该订单已过账");
                }
            }
        });
        customBaseDialog.show();
    }
    /**
     * 弹出警告框
     */
    private void goOtherAccount(final int position) {
        // Tells the user the counterpart already posted this bill; confirm stores the row's id and
        // amounts and fetches its orders, which opens the payment-method popup.
        String payType = "";
        String settleStr = "";
        if (order_type == 0) {
            payType = "该收款单对方已过账";
            settleStr = "去收款过账";
        } else {
            payType = "该付款单对方已过账";
            settleStr = "去付款过账";
        }
        final CustomBaseDialog customBaseDialog = new CustomBaseDialog(ReceivableCenterActivity.this, payType, settleStr, "取消", "提示", "");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }
            @Override
            public void ok() {
                customBaseDialog.dismiss();
                receive_id = mDatas.get(position).getId();
                sumje = mDatas.get(position).getPrice();
                ssje = mDatas.get(position).getAct_pay();  //实收金额
                String yhje_ = mDatas.get(position).getOrder_price();   //应收金额
                getOrders(receive_id, position,1);
            }
        });
        customBaseDialog.show();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if(layoutResId==R.layout.activity_payment) {
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            LinearLayout ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = (LinearLayout) view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);
            if (order_type == 0) {
                tv_payment_title.setText("选择收款方式");
            } else if (order_type == 1) {
                tv_payment_title.setText("选择付款方式");
            }
            // This method row is always hidden on this screen.
            ll_guazhang.setVisibility(View.GONE);

            tv_cancel.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            ArrayList<String> datalist = new ArrayList<>();
            ArrayList<String> owedmoneylist = new ArrayList<>();
            ArrayList<String> ordermoneylist = new ArrayList<>();
            ArrayList<String> typelist = new ArrayList<>();
            // Joins the fetched orders into strings: String.valueOf on a list gives '[a, b]', and
            // the substring between the brackets keeps 'a, b'. Order ids 11 and 12 give list_user
            // '11, 12'. With no orders all four strings are empty.
            if (mData != null && mData.size() > 0) {
                for (ReceiptsDetailsOrdersBean detailsBean : mData) {
                    datalist.add(detailsBean.getOrderid());
                    owedmoneylist.add(detailsBean.getOrder_price() + "");     //欠款金额
                    ordermoneylist.add(detailsBean.getOrder_act_pay() + "");   //本次支付金额
                    typelist.add(detailsBean.getSale_type() + "");   //订单来源
                }
                String order_id = String.valueOf(datalist);
                list_user = order_id.substring(order_id.indexOf("[") + 1, order_id.indexOf("]"));
                String owe_money = String.valueOf(owedmoneylist);
                list_user2 = owe_money.substring(owe_money.indexOf("[") + 1, owe_money.indexOf("]"));
                String this_money = String.valueOf(ordermoneylist);
                list_user3 = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));
                String saleType = String.valueOf(typelist);
                list_user4 = saleType.substring(saleType.indexOf("[") + 1, saleType.indexOf("]"));
            } else {
                list_user = "";
                list_user2 = "";
                list_user3 = "";
                list_user4 = "";
            }
            // Settlement items belong to one receipt, so they are dropped when a different receipt
            // is being posted.
            if (!receive_id_old.equals(receive_id)) {
                accountList.clear();    //结算项数据
                syje = "";
            }
            // Only the bank path also passes the order list itself as orderList.
            ll_bank.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent bankIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    bankIntent.putExtra("userid", userid);
                    bankIntent.putExtra("sup_id", sup_id);
                    bankIntent.putExtra("name", customerName);
                    bankIntent.putExtra("order_type", order_type);
                    bankIntent.putExtra("type", 0);
                    bankIntent.putExtra("totalPrice", sumje);
                    bankIntent.putExtra("shishou", ssje);
                    bankIntent.putExtra("orderList", mData);
                    bankIntent.putExtra("buyer_id", customer_id);
                    bankIntent.putExtra("customer_id", customer_id);
                    bankIntent.putExtra("receive_id", receive_id);
                    bankIntent.putExtra("order_id", list_user);
                    bankIntent.putExtra("owe_money", list_user2);
                    bankIntent.putExtra("this_money", list_user3);
                    bankIntent.putExtra("sale_type", list_user4);
                    bankIntent.putExtra("accountList",accountList);    //结算项数据
                    bankIntent.putExtra("syje", syje);    //剩余金额
                    bankIntent.putExtra("from", "djzx");
                    startActivityForResult(bankIntent, 0);
                }
            });
            ll_cash.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent cashIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    cashIntent.putExtra("userid", userid);
                    cashIntent.putExtra("sup_id", sup_id);
                    cashIntent.putExtra("name", customerName);
                    cashIntent.putExtra("order_type", order_type);
                    cashIntent.putExtra("type", 1);
                    cashIntent.putExtra("totalPrice", sumje);
                    cashIntent.putExtra("shishou", ssje);
                    cashIntent.putExtra("buyer_id", customer_id);
                    cashIntent.putExtra("customer_id", customer_id);
                    cashIntent.putExtra("receive_id", receive_id);
                    cashIntent.putExtra("order_id", list_user);
                    cashIntent.putExtra("owe_money", list_user2);
                    cashIntent.putExtra("this_money", list_user3);
                    cashIntent.putExtra("sale_type", list_user4);
                    cashIntent.putExtra("accountList",accountList);    //结算项数据
                    cashIntent.putExtra("syje", syje);    //剩余金额
                    cashIntent.putExtra("from", "djzx");
                    startActivityForResult(cashIntent, 1);
                }
            });
            ll_alipay.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent cashIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    cashIntent.putExtra("userid", userid);
                    cashIntent.putExtra("sup_id", sup_id);
                    cashIntent.putExtra("name", customerName);
                    cashIntent.putExtra("order_type", order_type);
                    cashIntent.putExtra("type", 2);
                    cashIntent.putExtra("totalPrice", sumje);
                    cashIntent.putExtra("shishou", ssje);
                    cashIntent.putExtra("buyer_id", customer_id);
                    cashIntent.putExtra("customer_id", customer_id);
                    cashIntent.putExtra("receive_id", receive_id);
                    cashIntent.putExtra("order_id", list_user);
                    cashIntent.putExtra("owe_money", list_user2);
                    cashIntent.putExtra("this_money", list_user3);
                    cashIntent.putExtra("sale_type", list_user4);
                    cashIntent.putExtra("accountList",accountList);    //结算项数据
                    cashIntent.putExtra("syje", syje);    //剩余金额
                    cashIntent.putExtra("from", "djzx");
                    startActivityForResult(cashIntent, 2);
                }
            });
            ll_wechat.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent cashIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    cashIntent.putExtra("userid", userid);
                    cashIntent.putExtra("sup_id", sup_id);
                    cashIntent.putExtra("name", customerName);
                    cashIntent.putExtra("order_type", order_type);
                    cashIntent.putExtra("type", 3);
                    cashIntent.putExtra("totalPrice", sumje);
                    cashIntent.putExtra("shishou", ssje);
                    cashIntent.putExtra("buyer_id", customer_id);
                    cashIntent.putExtra("customer_id", customer_id);
                    cashIntent.putExtra("receive_id", receive_id);
                    cashIntent.putExtra("order_id", list_user);
                    cashIntent.putExtra("owe_money", list_user2);
                    cashIntent.putExtra("this_money", list_user3);
                    cashIntent.putExtra("sale_type", list_user4);
                    cashIntent.putExtra("accountList",accountList);    //结算项数据
                    cashIntent.putExtra("syje", syje);    //剩余金额
                    cashIntent.putExtra("from", "djzx");
                    startActivityForResult(cashIntent, 3);
                }
            });
        }
    }
    /**
     * Fetches a receipt's orders and, by sign, opens the related-order screen (2) or the
     * payment-method popup (1). Other head codes show the server message.
     */
    private void getOrders(String receive_id, final int pos, final int sign) {
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("receive_id", receive_id);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getReceiveInfo", tempMap, new ResponseCallback<getReceiveInfoBean>(this) {
            @Override
            public void ok(getReceiveInfoBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (sign == 2) {
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) bean.getBody().getOrders();
                            Intent intent2;
                            // list_type is passed only for rows in state '1' or '2'.
                            if ("1".equals(mDatas.get(pos).getState()) || "2".equals(mDatas.get(pos).getState())) {
                                intent2 = new Intent(getApplication(), CorrelationOrderListActivity.class);
                                intent2.putExtra("list_type", bean.getBody().getList_type());
                            } else {
                                intent2 = new Intent(getApplication(), CorrelationOrderListActivity.class);
                            }
                            ArrayList<ReceiptsDetailsOrdersBean> resultList = new ArrayList<>();
                            resultList.clear();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    // Each order is rebuilt through the constructor with an empty
                                    // third argument, and the copies travel as one Gson JSON
                                    // string in the data extra.
                                    resultList.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type()));
                                }
                            }
                            intent2.putExtra("data", new Gson().toJson(resultList));
                            if (mDatas != null) {
                                intent2.putExtra("order_price", mDatas.get(pos).getOrder_price());
                                intent2.putExtra("act_pay", mDatas.get(pos).getAct_pay());
                            }
                            intent2.putExtra("order_type", order_type);
                            intent2.putExtra("id", sup_id);
                            intent2.putExtra("receive_id", mDatas.get(pos).getId());
                            intent2.putExtra("sign", "1");
                            intent2.putExtra("fromsign", "details");  //详情跳转
                            intent2.putExtra("ssje_", mDatas.get(pos).getAct_pay());  //实收金额
                            intent2.putExtra("yhje_", mDatas.get(pos).getPrefer_price());   //优惠金额
                            intent2.putExtra("sumje_",sumje); //订单总金额
                            if (order_type == 0) {
                                intent2.putExtra("customer_id", mDatas.get(pos).getCompanyid());
                            } else if (order_type == 1) {
                                intent2.putExtra("customer_id", mDatas.get(pos).getSup_id());
                            }
                            intent2.putExtra("order_price", mDatas.get(pos).getOrder_price());
                            intent2.putExtra("state", mDatas.get(pos).getState());
                            startActivityForResult(intent2, 101);
                        } else if (sign == 1) {
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) bean.getBody().getOrders();
                            ArrayList<ReceiptsDetailsOrdersBean> resultList = new ArrayList<>();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    resultList.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type()));
                                }
                            }
                            // payment-method popup, shown at the bottom of the screen
                            CommonPopupWindow.measureWidthAndHeight(LayoutInflater.from(ReceivableCenterActivity.this).inflate(R.layout.activity_payment, null));
                            // setViewOnclickListener(this) makes the popup call getChildView,
                            // which reads mData, so mData must be assigned before create.
                            popupWindow = new CommonPopupWindow.Builder(ReceivableCenterActivity.this)
                                    .setView(R.layout.activity_payment)
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setBackGroundLevel(0.5f)
                                    .setAnimationStyle(R.style.AnimBottom)
                                    .setViewOnclickListener(ReceivableCenterActivity.this)
                                    .create();
                            popupWindow.showAtLocation(tv_create, Gravity.BOTTOM, 0, 0);
                        }
                    }
                } else {
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                }
            }
        });
    }


    //客户分类列表
    private void setCustomerClassificationAdapter(final List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas, String orderType) {
        // An uncategorized entry with id '-2' always goes to the end of the list.
        GetshowDimensionBean.BodyBean.DatasBean data = new GetshowDimensionBean.BodyBean.DatasBean();
        data.setName("未分类");
        data.setId("-2");
        customerListDatas.add(data);

        // Restricted users (if_type '1', or neither main nor manager) get no all chip; the side's
        // saved chip index is reselected and its id becomes customerId.
        if ("1".equals(SpUtil.getString(this, "if_type")) || !(PermissionUtil.isMain() || PermissionUtil.isManager())) {
            if (order_type == 0) {
                customerListDatas.get(position_select_0).setIsSelect(2);
                customerId = customerListDatas.get(position_select_0).getId();
            } else if (order_type == 1) {
                customerListDatas.get(position_select_1).setIsSelect(2);
                customerId = customerListDatas.get(position_select_1).getId();
            }

        } else {
            // Other users get an all chip with id '0' in front. It is selected when customerId is
            // empty or '0'; otherwise the chip with that id is. Example: server entries A(5) and
            // B(7) with customerId '7' give all, A, B selected, uncategorized.
            GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean.setId("0");
            datasBean.setName("全部");
            if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(customerId, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean item : customerListDatas) {
                    if (TextUtils.equals(item.getId(), customerId)) {
                        item.setIsSelect(2);
                    }
                }
            } else {
                datasBean.setIsSelect(2);
            }
            customerListDatas.add(0, datasBean);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(mLayoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, customerListDatas);
        rv_sort.setAdapter(SaleCustomerClassification);

        // A tap marks every chip 1 and the tapped chip 2, stores the index for the current side,
        // takes the chip's id as customerId and reloads page 1.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < customerListDatas.size(); i++) {
                customerListDatas.get(i).setIsSelect(1);
            }
            customerListDatas.get(position).setIsSelect(2);

            if (order_type == 0) {
                position_select_0 = position;
            } else if (order_type == 1) {
                position_select_1 = position;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = customerListDatas.get(position).getId();
            LogUtils.d("-ymm-客户分类0==customerId====:", customerId + "");
            page = 1;
            refreshOrLoadmore(true);
        });

        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        // Building the chips always ends in a page-1 reload with the new customerId.
        page = 1;
        refreshOrLoadmore(true);
    }

    /**
     * Loads the categories of the current side for person_id. A 200 with no categories hides the
     * chips, clears customerId and reloads; with categories the chips are rebuilt, which also
     * reloads. Other codes show the server message and parse errors are only logged.
     */
    private void getCustomerClassificationList(final String person_id, final String orderType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", order_type);
        params.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        LogUtils.d("-ymm-客户分类", params + "");
        OkManager.getInstance()
                .doPost("https://shop.example/api.php/getshowDimension", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.d("ymm", result);
                        LogUtils.d("-ymm-客户分类2", result);
                        try {
                            GetshowDimensionBean gsb = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                            if (gsb != null) {
                                if (gsb.getHead().getCode().equals("200")) {
                                    customerListDatas = gsb.getBody().getDatas();
                                    LogUtils.d("-ymm-客户分类3", customerListDatas + "");

                                    if (customerListDatas.size() == 0) {
                                        customerId = "";
                                        rv_sort.setVisibility(View.GONE);
                                        page = 1;
                                        refreshOrLoadmore(true);
                                    } else {
                                        rv_sort.setVisibility(View.VISIBLE);
                                        setCustomerClassificationAdapter(customerListDatas, orderType);
                                    }
                                } else {
                                    NToast.shortToast(ReceivableCenterActivity.this, gsb.getHead().getMsg());
                                }
                            }
                        } catch (IOException e) {
                            LogUtils.d("ymm", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.d("ymm", msg);
                        showProgress(false);
                    }
                });
    }

    @OnClick({R.id.tv_title2, R.id.tv_purchase2,
            R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.iv_weekmonth_statistics, R.id.ll_freestyle, R.id.ll_realtime,
            R.id.tv_next, R.id.tv_last, R.id.tv_statistics, R.id.iv_menu2, R.id.iv_sort, R.id.iv_weekmonth_back, R.id.bt_new, R.id.iv_back2,
            R.id.iv_sao})
    public void click(View view) {
        // One handler for all header buttons, bound through @OnClick.
        switch (view.getId()) {
            case R.id.bt_new:
                // Stops the button animation before opening the new-bill flow with the current
                // category.
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("customerName", customerName);
                intent.putExtra("type", 1);
                intent.putExtra("type_id", customerId);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
                break;
            case R.id.iv_back2:
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.iv_menu2:
                AddOrderFilterWindow addOrderFilterWindow = new AddOrderFilterWindow(ReceivableCenterActivity.this, order_type);
                addOrderFilterWindow.showPopupWindow(view);
                break;
            case R.id.tv_title2:
                // The category resets to all before the switch, so the rebuilt chips select the
                // all chip for unrestricted users.
                customerId = "0";
                // Customer admins always switch; stations 2 and 3 are refused; everyone else
                // switches.
                if (is_customer_admin.equals("1")) {
                    orderType0();
                } else if (stationName.equals("2") || stationName.equals("3")) {
                    NToast.shortToast(this, "您无权限查看此模块");
                } else {
                    orderType0();
                }

                break;
            case R.id.tv_purchase2:
                customerId = "0";
                // Supplier admins always switch; stations 7 and 8 are refused; everyone else
                // switches.
                if (is_sup_admin.equals("1")) {
                    orderType1();
                } else if (stationName.equals("7") || stationName.equals("8")) {
                    NToast.shortToast(this, "您无权限查看此模块");
                } else {
                    orderType1();
                }
                break;
            case R.id.iv_sort://正序倒序
                String messageStr = "";
                if ("2".equals(sort)) {
                    messageStr = "确认调整为正序显示吗？";
                } else if ("1".equals(sort)) {
                    messageStr = "确认调整为倒序显示吗？";
                }
                // The order flips only when the right button confirms.
                HintMessageDialog.showTwoBtnDialog(context, messageStr, "否", "是", new HintMessageDialog.OnClickTwoListener() {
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

                    @Override
                    public void left() {

                    }
                });

                break;
            case R.id.ll_day:
                isShowQHData = false;
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                // Day view of the current side: its day filters are cleared, the offset returns to
                // 0, and getOldDate both builds today's label and resets the range to today.
                if (order_type == 0) {
                    dayCustom = "";
                    dayZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String format = getOldDate(showTime);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                } else if (order_type == 1) {
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String format = getOldDate(showTimePurchase);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                }

                page = 1;
                refreshOrLoadmore(true);
                break;
            // Week view at the current week; the sort button is hidden because getData sends desc
            // only while dateType is 0.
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
                // getTimeOfWeekStart also sets the week range used by the reload.
                String dateOfWeek = getTimeOfWeekStart();
                tv_weekmonth_date.setText(dateOfWeek);
                page = 1;
                refreshOrLoadmore(true);

                break;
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
                // getMonth also sets the month range used by the reload.
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_freestyle:
            case R.id.tv_statistics:
            case R.id.iv_weekmonth_statistics:
                // The statistics screen gets the current full label, the side and the category.
                Intent intent1 = new Intent(context, ReceivableLogActivity.class);
                intent1.putExtra("current_date", tvRealtime_ago.trim());
                intent1.putExtra("order_type", order_type);
                intent1.putExtra("type_id", customerId);
                startActivity(intent1);
                break;
            case R.id.iv_weekmonth_back:
                // Flips the header pair, then returns the current side to the day view with its
                // week, month and free filters cleared.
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
                    String format = getOldDate(showTime);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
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
                    String format = getOldDate(showTimePurchase);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                }

                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_realtime://选择某一天
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(ReceivableCenterActivity.this, startTime);
                choiceDateDialog.show();

                choiceDateDialog.setDialogListener(cTime -> {
                    choiceDateDialog.dismiss();
                    // cTime is parsed with the yyyyMMdd pattern; the resulting stamp is in
                    // seconds, hence the factor 1000 below.
                    String stamp = DateUtils.date2TimeStamp(cTime, "yyyyMMdd");
                    String time2Date = DateUtils.timeStamp2Date(stamp, "yyyy年MM月dd日");

                    String timeText = DateUtils.timeStamp2Date(stamp, "dd日");
                    String yyyyMMdd = DateUtils.timeStamp2Date(stamp, "yyyy-MM-dd");
                    // 销售单受账期限制，只能选账期范围内的日期
                    if (order_type == 1 || Integer.parseInt(orderAging) == 0 ||
                            (BasisTimesUtils.isDate2Bigger(BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging)), yyyyMMdd))
                    ) {
                        // An accepted date sets the day range on both sides, and showTime becomes
                        // the difference in whole days between that day's start and today's, so
                        // picking the day before today gives -1.
                        tvRealtime.setText(timeText);
                        tvRealtime_ago = time2Date;

                        isShowSwitch = true;
                        isShowQHData = true;
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(stamp) * 1000);
                        startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(stamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(stamp) * 1000);
                        endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(stamp) * 1000);
                        showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));

                        selectDay();
                        if (order_type == 0) {
                            setDateType(dateType);
                        } else if (order_type == 1) {
                            setDateType(dateTypePurchase);
                        }
                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(ReceivableCenterActivity.this, "没有更多订单了");
                    }

                });
                break;
            case R.id.tv_last:
                // tv_last and tv_next step the calendar month and update its header.
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.iv_sao:
                setSaoYiSao();
                break;
        }
    }

    //扫一扫
    private void setSaoYiSao() {
        // Starts a scan with qrConfig; isQrCode lets onResume recognise the return from the
        // scanner. A result is stored in order_id and the list reloads from page 1.
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                Toast.makeText(ReceivableCenterActivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
                order_id = result;

                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }


    /**
     * Opens the filter window under the given view with the side's partner list, empty when not
     * yet loaded. Its callback either stores state, partner and offset into the current period
     * slot, or switches the side to a free range.
     */
    private void setSalesFilterWindow(View view) {
        List<SalesStateBean> lists = new ArrayList<>();
        if (order_type == 0) {  //销售
            if (customerList != null && customerList.size() > 0) {
                lists = customerList;
            }
        } else if (order_type == 1) { //采购
            if (supList != null && supList.size() > 0) {
                lists = supList;
            }
        }

        SalesReceiveFilterWindow mSaleBackFilter = new SalesReceiveFilterWindow(ReceivableCenterActivity.this, order_type, 1, lists, new SalesReceiveFilterWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String content, Date fireDate, Date endDate, int stateType, String custom, int showTime) {
                page = 1;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

                // No dates: only the current period's state, partner and offset change, then the
                // list reloads.
                if (fireDate == null && endDate == null) {   //自定义以外的方式查询条件

                    if (order_type == 0) {  //销售
                        if (dateType == 0) {  //按日
                            dayState = stateType;
                            dayCustom = custom;
                            dayStamp = showTime;

                        } else if (dateType == 1) { //本周
                            weekState = stateType;
                            weekCustom = custom;
                            weekStamp = showTime;

                        } else if (dateType == 2) { //本月
                            monthState = stateType;
                            monthCustom = custom;
                            monthStamp = showTime;

                        } else if (dateType == 3) { //自定义
                            freeState = stateType;
                            freeCustom = custom;
                            freeStamp = showTime;
                        }
                    } else if (order_type == 1) { //采购
                        if (dateTypePurchase == 0) {  //按日
                            dayStatePurchase = stateType;
                            dayCustomPurchase = custom;
                            dayStampPurchase = showTime;
                        } else if (dateTypePurchase == 1) { //本周
                            weekStatePurchase = stateType;
                            weekCustomPurchase = custom;
                            weekStampPurchase = showTime;
                        } else if (dateTypePurchase == 2) { //本月
                            monthStatePurchase = stateType;
                            monthCustomPurchase = custom;
                            monthStampPurchase = showTime;
                        } else if (dateTypePurchase == 3) { //自定义
                            freeStatePurchase = stateType;
                            freeCustomPurchase = custom;
                            freeStampPurchase = showTime;
                        }

                    }

                    refreshOrLoadmore(true);
                }

                // Both dates: the range runs from the start of the first day to midnight after the
                // last. A start on day D at 14:00 and an end on day E at 09:00 give D 00:00 and
                // E+1 00:00, while the label shows E itself.
                if (fireDate != null && endDate != null) {//自定义

                    Calendar start = Calendar.getInstance();
                    start.setTime(fireDate);
                    start.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH));
                    //得到开始日期：
                    Date stc = null;
                    try {
                        stc = simpleDateFormat.parse(simpleDateFormat.format(start.getTime()));
                        if (order_type == 0) {  //销售

                            freeStartTime = stc.getTime();
                        } else if (order_type == 1) { //采购

                            freeStartTimePurchase = stc.getTime();
                        }

                        Calendar end = Calendar.getInstance();
                        end.setTime(endDate);
                        end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH));
                        end.set(Calendar.HOUR_OF_DAY, 24);
                        end.set(Calendar.SECOND, 0);
                        end.set(Calendar.MINUTE, 0);
                        end.set(Calendar.MILLISECOND, 0);


                        //结束时间
                        Date etc = simpleDateFormat.parse(simpleDateFormat.format(end.getTime()));

                        if (order_type == 0) {  //销售
                            freeEndTime = etc.getTime();
                        } else if (order_type == 1) { //采购
                            freeEndTimePurchase = etc.getTime();
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (order_type == 0) {  //销售
                        freeEndTimeOnlyShow = endDate.getTime();

                        dateType = 3;
                        freeState = stateType;
                        freeCustom = custom;
                        freeStamp = showTime;
                    } else if (order_type == 1) { //采购
                        freeEndTimeOnlyShowPurchase = endDate.getTime();

                        dateTypePurchase = 3;
                        freeStatePurchase = stateType;
                        freeCustomPurchase = custom;
                        freeStampPurchase = showTime;
                    }
                    selectFree();
                    tv_weekmonth_date.setText(getFreeDate());
                    refreshOrLoadmore(true);
                } else { //默认
                    // Only a start date: the range ends at midnight after today, the label ends
                    // now, and a toast says so. With neither date nothing more happens here.
                    LogUtils.d("--", "---pop1");

                    if (fireDate != null) {

                        Calendar start = Calendar.getInstance();
                        start.setTime(fireDate);
                        start.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH));
                        //得到开始日期：
                        Date stc = null;
                        try {
                            stc = simpleDateFormat.parse(simpleDateFormat.format(start.getTime()));

                            if (order_type == 0) {  //销售

                                freeStartTime = stc.getTime();
                            } else if (order_type == 1) { //采购

                                freeStartTimePurchase = stc.getTime();
                            }

                            Calendar end = Calendar.getInstance();
                            end.setTime(new Date());
                            end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH));
                            end.set(Calendar.HOUR_OF_DAY, 24);
                            end.set(Calendar.SECOND, 0);
                            end.set(Calendar.MINUTE, 0);
                            end.set(Calendar.MILLISECOND, 0);


                            Date etc = simpleDateFormat.parse(simpleDateFormat.format(end.getTime()));
                            //结束时间
                            if (order_type == 0) {  //销售
                                freeEndTime = etc.getTime();
                            } else if (order_type == 1) { //采购
                                freeEndTimePurchase = etc.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        if (order_type == 0) {  //销售

                            freeEndTimeOnlyShow = new Date().getTime();

                            dateType = 3;
                            freeState = stateType;
                            freeCustom = custom;
                            freeStamp = showTime;
                        } else if (order_type == 1) { //采购

                            freeEndTimeOnlyShowPurchase = new Date().getTime();

                            dateTypePurchase = 3;
                            freeStatePurchase = stateType;
                            freeCustomPurchase = custom;
                            freeStampPurchase = showTime;

                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        NToast.shortToast(ReceivableCenterActivity.this, "默认结束时间选取当前时间");
                        refreshOrLoadmore(true);

                    }
                }
            }
        });


        mSaleBackFilter.showAsDropDown(view, 0, 0);
        mSaleBackFilter.setIsCurTime(true);
    }

    /**
     * Reads the aging limit into orderAging. A value from 1 to 6 replaces the day, week and month
     * tabs by the aging tab; 0, 7 or more leave the tabs as they are. Non-200 replies change
     * nothing.
     */
    private void getOrderAgingView() {

        HashMap<String, Object> params = new HashMap<>();

        OkManager.getInstance().doPost(context, "https://shop.example/api.php/OrderAgingView", params, new ResponseCallback<ResultData<OrderAgingViewBean>>(context) {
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
     * Loads the partner list of one side for the filter window; the parameter shadows the field.
     * Each list is fetched only while it is empty.
     */
    private void getCustomerList(int order_type) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        if (order_type == 0) {   //获取下游列表

            if (customerList != null && customerList.size() > 0) {
                return;
            }
            params.put("id", SpUtil.getString(this, "userId"));
            url = "https://shop.example/api.php/getCustomerList";
        } else if (order_type == 1) {    //获取上游列表
            if (supList != null && supList.size() > 0) {
                return;
            }
            params.put("userid", SpUtil.getString(ReceivableCenterActivity.this, "bid"));
            url = "https://shop.example/api.php/client/SupController/getSupList";
        }

        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String resultCode) {
                try {
                    final GetCustomerList bean = JsonUtils.fromJson(resultCode, GetCustomerList.class);
                    if (bean != null) {
                        if (bean.getBody() == null || bean.getBody().getDatas() == null) {
                            return;
                        }
                        // An all entry with empty ids goes first.
                        List<SalesStateBean> customers = bean.getBody().getDatas();
                        SalesStateBean customer = new SalesStateBean();
                        customer.setRestaurant_id("");
                        customer.setSup_id("");
                        customer.setRestaurant_name("全部");
                        if (order_type == 0) {
                            // Receipt-side partners are kept only for main or manager accounts;
                            // other users keep an empty list.
                            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                                customerList.add(customer);
                                customerList.addAll(customers);

                            }
                        } else if (order_type == 1) {
                            if (customers.size() > 0) {
                                List<SalesStateBean> sups = new ArrayList<>();
                                for (SalesStateBean obj : customers) {

                                    // The payment side takes the first nested entry of each
                                    // supplier, so every entry must carry a non-empty nested list.
                                    sups.add(obj.getList().get(0));
                                }
                                supList.add(customer);
                                supList.addAll(sups);
                            }
                        }

                    } else {
                        Toast.makeText(ReceivableCenterActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String resultCode) {
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Switches to the receipt side unless already there: restyles the tabs, decides the aging
     * view, restores the period header from dateType, restores the search text and reloads the
     * categories, which reloads the list.
     */
    private void orderType0() {
        if (order_type == 1) {   //切换成销售

            order_type = 0;

            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));

            // Same aging rule as in initListener: person_id '-1' and station '9' get the plain
            // tabs.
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

            //恢复搜索框内容
            et_search.setText(customName);
            getCustomerClassificationList(person_id, "");
        }
    }

    /**
     * Switches to the payment side unless already there; the aging tab is always hidden on this
     * side. The category request at the end reloads the list.
     */
    private void orderType1() {
        if (order_type == 0) {    //切换成采购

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
            //恢复搜索框内容
            et_search.setText(supName);
            getCustomerClassificationList(person_id, "");
        }

    }

    /**
     * Restores the header for the receipt side's period kind and resets its offset to 0; it is
     * called right after order_type became 0, so the receipt branches run. Each label getter also
     * rewrites the range.
     */
    private void uiChange() {

        if (dateType == 0) {  //按日

            selectDay();
            iv_sort.setVisibility(View.VISIBLE);

            if (order_type == 0) {  //销售
                dateType = 0;
                showTime = 0;
                String time = getOldDate(showTime);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);
                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {  //采购

                dateTypePurchase = 0;
                showTimePurchase = 0;
                String time = getOldDate(showTimePurchase);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);

                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateType == 1) {    //本周
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 1;
                showTime = 0;

            } else if (order_type == 1) {

                dateTypePurchase = 1;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getTimeOfWeekStart());

        } else if (dateType == 2) {  //本月

            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 2;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 2;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getMonth());
        } else if (dateType == 3) {     //自定义

            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 3;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 3;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    /**
     * Payment-side counterpart keyed on dateTypePurchase; it is called right after order_type
     * became 1.
     */
    private void uiChange2() {

        if (dateTypePurchase == 0) {  //按日

            selectDay();
            iv_sort.setVisibility(View.VISIBLE);

            if (order_type == 0) {  //销售
                dateType = 0;
                showTime = 0;
                String time = getOldDate(showTime);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);
                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {  //采购

                dateTypePurchase = 0;
                showTimePurchase = 0;
                String time = getOldDate(showTimePurchase);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);

                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateTypePurchase == 1) {    //本周
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 1;
                showTime = 0;

            } else if (order_type == 1) {

                dateTypePurchase = 1;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getTimeOfWeekStart());

        } else if (dateTypePurchase == 2) {  //本月

            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 2;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 2;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getMonth());
        } else if (dateTypePurchase == 3) {     //自定义

            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 3;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 3;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    /**
     * Sets up the calendar on today and the current month, and listens for taps on days.
     */
    private void initViewTime() {
        //设置当前选中的日期
        mCalendarView.setSelectDate(initDataTime());

        //获取日历对象
        Calendar calendar = mCalendarView.getCalendar();

        //月份偏移0，保持当前月
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);

        //日历选中日期变化监听 ，获取到选中的日期
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isClick, int year, int month, int day) {
                // Only taps count: the date becomes the day label, getSpecifiedDayDate stores it
                // in qhData and sets the side's day range, showTime becomes the day difference to
                // cunDate (a tap two days after it gives 2), and page 1 reloads.
                if (isClick) {
                    tv_colendardate.setText(year + "年" + (month+1) + "月" + day + "日");

                    String time = tv_colendardate.getText().toString();
                    dataSubString = time.substring(time.indexOf("月")+1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = time;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;

                    isShowQHData = true;
                    qhData = getSpecifiedDayDate(year,month,day);//年月日

                    String qhStartData = qhData;
                    String cunStartData = cunDate;
                    Date d1 = null;
                    Date d2 = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        d1 = sdf.parse(qhStartData);
                        d2 = sdf.parse(cunStartData);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d1 != null) {
                        showTime = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000)));
                    }

                    selectDay();

                    freeEndTimeOnlyShow = new Date().getTime();//自由结束日期

                    if (d1 != null) {
                        showTime = Integer.parseInt(String.valueOf((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000)));
                    }

                    setDateType(dateType);

                    page = 1;
                    refreshOrLoadmore(true); //选择日期之后获取订单数据


                }

            }
        });


        //是否开启日期可以点击
        mCalendarView.setChangeDateStatus(true);

        //设置日期点击事件
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int day) {
                LogUtils.d(TAG,"year: "+year);
                LogUtils.d(TAG,"month,: "+(month+1));
                LogUtils.d(TAG,"day: "+day);

            }
        });

        //是否设置所有<选中日期>的点击事件
        mCalendarView.setClickable(true);
        // Writes the calendar's year and month into its header.
        setCurDate();
    }


    /**
     * Returns today as the single selected date, in the calendar's own pattern.
     */
    private List<String> initDataTime() {
        List<String> dates = new ArrayList<>();

        //当前日期
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat pattern = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        String format = pattern.format(calendar.getTime());
        dates.add(pattern.format(calendar.getTime()));

        LogUtils.d("---dates:", String.valueOf(dates));
        return dates;
    }

    public void next(View v) {
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();

    }

    public void last(View v) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    private void setCurDate() {
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth()+1) + "月");
    }


    /**自由时间**/
    public String getFreeDate(){
        // Builds 'start-end' from the side's free start and display end, or '' while no range is
        // chosen. Unlike the other label getters it changes no range.
        if(order_type==0){
            if(freeStartTime>0 && freeEndTime>0){
                SimpleDateFormat dateFm = new SimpleDateFormat("yyyy年MM月dd日");
                String time = "";
                String startTime = dateFm.format(freeStartTime);
                String endTime = dateFm.format(freeEndTimeOnlyShow);
                time = startTime +"-"+endTime;
                return time;
            }else{
                String time = "";
                return time;
            }
        }else {
            if(freeStartTimePurchase>0 && freeEndTimePurchase>0){
                SimpleDateFormat dateFm = new SimpleDateFormat("yyyy年MM月dd日");
                String time = "";
                String startTime = dateFm.format(freeStartTimePurchase);
                String endTime = dateFm.format(freeEndTimeOnlyShowPurchase);
                time = startTime +"-"+endTime;
                return time;
            }else{
                String time = "";
                return time;
            }
        }

    }

    /**
     * Shows the day header and day underline and closes the calendar panel; the period kind itself
     * is set by the callers.
     */
    private void selectDay(){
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
     * Shows the week header and week underline and closes the calendar panel.
     */
    private void selectWeek(){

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
     * Shows the month header and month underline and closes the calendar panel.
     */
    private void selectMonth(){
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
     * Shows the free-range header and its underline and closes the calendar panel.
     */
    private void selectFree(){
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
     * Steps the side's offset by one period, 1 forward and 0 back, and rebuilds the label for
     * dateType; the label getters also reset the range. doAnim passes dateTypePurchase as dateType
     * on the payment side.
     */
    public void setDate(int type,int dateType){//左移动 右移动

        //0-右移动 1-左移动

        if(order_type == 0){//销售单
            setDateType(dateType);
            if ((1 == type)) {
                showTime++;
            } else if (type == 0) {
                showTime--;
            }

            //0-日 1-周 2-月 3-自由时间
            if (dateType == 0){//日期
                // The day view also leaves picked-date mode.
                String date = getOldDate(showTime);
                tvRealtime.setText(date.substring(date.indexOf("月")+1));
                tvRealtime_ago = date;
                isShowQHData = false;
            }else if(dateType == 1){//周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            }else if(dateType == 2){//月
                tv_weekmonth_date.setText(getMonth());
            }else if(dateType == 3){//自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }
        }else if(order_type == 1){//采购单

            setDateTypePurchase(dateTypePurchase);

            if ((1 == type)) {//左
                showTimePurchase++;
            } else if (type == 0) {
                showTimePurchase--;
            }

            //0-日 1-周 2-月 3-自由时间
            if (dateType == 0){//日期
                String date = getOldDate(showTimePurchase);
                tvRealtime.setText(date.substring(date.indexOf("月")+1));
                tvRealtime_ago = date;
                isShowQHData = false;
            }else if(dateType == 1){//周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            }else if(dateType == 2){//月
                tv_weekmonth_date.setText(getMonth());
            }else if(dateType == 3){//自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }

        }
    }



    /**
     * 获取指定日期
     */
    public String getOldDate(int index){
        //初始化Calendar为当前系统时间。
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        // Offsets today by index days and returns that date; setting DATE past the month's end
        // rolls into the next month. As a side effect the side's start and end become that day's
        // midnight and the next one, so index -1 gives yesterday 00:00 to today 00:00.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)+index);//在今天的基础上偏移index天

        String firstDayOfWeek ;

        Date lastDate = null;
        try {
            lastDate = myFmt2.parse(myFmt2.format(calendar.getTime()));

            if(order_type==0){
                startTime = lastDate.getTime();
            }else if(order_type==1){
                startTimePurchase = lastDate.getTime();
            }

            //该天末
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dLast = null;
            dLast = myFmt2.parse(myFmt2.format(calendar.getTime()));
            if(order_type==0){
                endTime = dLast.getTime();
            }else if(order_type==1){
                endTimePurchase = dLast.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        firstDayOfWeek = myFmt2.format(lastDate);

        return firstDayOfWeek;
    }



    /**
     * Pads to two digits: 7 gives '07' and 12 gives '12'.
     */
    public String dataLong(int i){
        if(i>=10){
            return String.valueOf(i);
        }else {
           return "0" + String.valueOf(i);
        }

    }

    /**
     * 获取指定年月日的日期
     */
    public String getSpecifiedDayDate( final int year , final int month , final int day) {

        // Same as getOldDate but for a given date; month is 0-based, as the calendar listener
        // delivers it. Sets the side's day range and returns the date.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");

        //初始化Calendar为当前系统时间。
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        DecimalFormat decimalFormat=new DecimalFormat("00");


        calendar.set(year , month , day);
        String firstDayOfWeek ;

        Date lastDate = null;
        try {
            lastDate = myFmt2.parse(myFmt2.format(calendar.getTime()));

            if(order_type==0){
                startTime = lastDate.getTime();
            }else if(order_type==1){
                startTimePurchase = lastDate.getTime();
            }

            //该天末
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dLast = null;
            dLast = myFmt2.parse(myFmt2.format(calendar.getTime()));
            if(order_type==0){
                endTime = dLast.getTime();
            }else if(order_type==1){
                endTimePurchase = dLast.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        firstDayOfWeek = myFmt2.format(lastDate);

        return firstDayOfWeek;
    }


    /**
     * Returns the Monday-to-Sunday label of the week at the side's offset and sets that week's
     * range.
     */
    public String getTimeOfWeekStart(){

        //获取当前日期
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        // Maps Calendar's Sunday-first numbering to Monday 1 through Sunday 7: a Wednesday gives
        // 3, so adding -2 days lands on Monday; from Monday, adding 6 days lands on Sunday.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 获得当前日期是星期几，周日为7
        if (dayWeek == 0) {
            dayWeek = 7;
        }

        //计算当前日期和本周的星期一和星期天相差天数
        calendar.add(Calendar.DATE, -dayWeek + 1);
        String firstDayOfWeek = myFmt2.format(calendar.getTime());//某年某月哪天

        dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 获得当前日期是星期几，周日为7
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek+7);
        String lastDayOfWeek = myFmt2.format(calendar.getTime());


        /**周时间**/
        int currentDayOfWeek = BasisTimesUtils.getCurrentDayOfWeek();

        // showTime counts whole weeks from the current one, on a Sunday as on any other day.
        if(currentDayOfWeek==1){//周日特殊处理

            if(order_type==0){
                firstDayOfWeek = getDateStr(firstDayOfWeek,showTime*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,showTime*7);
            }else if(order_type==1){
                firstDayOfWeek = getDateStr(firstDayOfWeek,showTimePurchase*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,showTimePurchase*7);
            }

        }else{
            if(order_type==0){
                firstDayOfWeek = getDateStr(firstDayOfWeek,showTime*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,showTime*7);
            }else if(order_type==1){
                firstDayOfWeek = getDateStr(firstDayOfWeek,showTimePurchase*7);
                lastDayOfWeek = getDateStr(lastDayOfWeek,showTimePurchase*7);
            }
        }
        // The range starts at the Monday's value from DateUtils.getStringToDate; the end depends
        // on whether this is the current week.
        if(order_type==0){
            startTime = DateUtils.getStringToDate(firstDayOfWeek);
            // For the current week, the end is the midnight after today, so today is inside the
            // range and the label ends today.
            if(showTime==0){
                endTime = DateUtils.getStringToDate(myFmt2.format(new Date())) + 24 * 60 * 60 * 1000L;
                lastDayOfWeek = TimeUtils.millis2Str((endTime - 86400L)+"",myFmt2);
            }else{
                // Other weeks end one day after the Sunday's value from DateUtils.getStringToDate.
                endTime = DateUtils.getStringToDate(lastDayOfWeek)+ 24 * 60 * 60 * 1000;
            }

        }else{
            startTimePurchase = DateUtils.getStringToDate(firstDayOfWeek);
            if(showTimePurchase==0){
                endTimePurchase = DateUtils.getStringToDate(myFmt2.format(new Date())) + 24 * 60 * 60 * 1000L;
                lastDayOfWeek = TimeUtils.millis2Str((endTimePurchase - 86400L)+"",myFmt2);
            }else{
                endTimePurchase = DateUtils.getStringToDate(lastDayOfWeek)+ 24 * 60 * 60 * 1000;
            }
        }
        return firstDayOfWeek + "-" + lastDayOfWeek;
    }

    /**
     * Shifts a yyyy年MM月dd日 date by status days; the long factors keep status times one day in long
     * arithmetic. Status -7 gives the same weekday a week earlier.
     */
    public static String getDateStr(String dateStr, int status) {
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = myFmt2.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date nextDate = new Date(date.getTime() + status * 24l * 60l * 60l * 1000l);
        SimpleDateFormat myFmt3 = new SimpleDateFormat("yyyy年MM月dd日");
        return myFmt3.format(nextDate.getTime());
    }

    /**
     * Returns the label of the month at the side's offset and sets its range: start on the 1st at
     * 00:00, end at the month's last millisecond, or at the midnight after today for the current
     * month.
     */
    public String getMonth(){
        SimpleDateFormat myFmt3 = new SimpleDateFormat("yyyy年MM月");

        Calendar c = Calendar.getInstance();

        if(order_type==0){
            c.add(Calendar.MONTH, showTime);
        }else{
            c.add(Calendar.MONTH, showTimePurchase);
        }

        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);

        /**显示用的开始日期**/
        Calendar c_today = Calendar.getInstance();
        Date d4;
        // When TimeUtils.isSameDay matches the 1st of the chosen month with
        // BasisTimesUtils.initDateByDay(), the range start and the label start both move back one
        // month.
        boolean sameDay = TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime());
        if(sameDay){//今天就是所选月的1号时，退回上一个月

            c.add(Calendar.MONTH, -1);
            Date d1 = c.getTime();

            if(order_type==0){
                startTime = d1.getTime();
            }else if(order_type==1){
                startTimePurchase = d1.getTime();
            }
            c_today.add(Calendar.MONTH, order_type==0?showTime:showTimePurchase);
            c_today.set(Calendar.DATE, 1);
            c_today.add(Calendar.MONTH, -1);
            d4 = c_today.getTime();

        }else{

            /**所选月**/
            Date d = c.getTime();

            if(order_type==0){
                startTime = d.getTime();
            }else if(order_type==1){
                startTimePurchase = d.getTime();
            }

            c_today.add(Calendar.MONTH, order_type==0?showTime:showTimePurchase);
            c_today.set(Calendar.DATE, 1);
            d4 = c_today.getTime();
        }

        /**月末最后一毫秒**/
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);

        Date d2 = c.getTime();

        SimpleDateFormat myFmt5 = new SimpleDateFormat("yyyy年MM月dd日");
        /**所选月份最后一天**/
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        // The label's last day: the 1st of the month after the chosen one, minus a day. With
        // offset -2 the label runs from the 1st to the last day of the month two back.
        if(order_type==0){
            ca.add(Calendar.MONTH, showTime+1);
        }else if(order_type==1){
            ca.add(Calendar.MONTH, showTimePurchase+1);
        }
        ca.set(Calendar.DATE, 1);//下个月1号
        ca.add(Calendar.DATE, -1);//退一天即所选月的最后一天
        Date monthFFdata = ca.getTime();

        String monthlastime = myFmt5.format(monthFFdata);

        if(order_type==0){
            if(showTime==0){
                // For the current month, the range ends at the midnight after today instead of the
                // month end.
                endTime = DateUtils.getStringToDate(myFmt5.format(new Date())) + 24 * 60 * 60 * 1000L;
                monthlastime = TimeUtils.millis2Str((endTime - 86400L)+"",myFmt5);
            }else{
                endTime = d2.getTime();
            }
            return myFmt5.format(d4) + "-" + monthlastime;
        }else{
            if(showTimePurchase==0){
                endTimePurchase = DateUtils.getStringToDate(myFmt5.format(new Date())) + 24 * 60 * 60 * 1000L;
                monthlastime = TimeUtils.millis2Str((endTimePurchase - 86400L)+"",myFmt5);
            }else{
                endTimePurchase = d2.getTime();
            }
            return myFmt5.format(d4) + "-" + monthlastime;
        }
    }

    /**
     * 切换日期并播放动画，动画结束后重新获取数据
     */

    private void doAnim(int type){//动画效果
        //0-右移动 1-左移动

        if(order_type==0){
            // The offset and range move before the animation starts; the reload waits for
            // onAnimationEnd.
            LogUtils.d("-doAnim-","-向左滑--dateType:"+dateType);
            setDate(type, dateType);
        }else if(order_type==1){
            LogUtils.d("-doAnim-","-向右滑--dateType:"+dateType);
            setDate(type, dateTypePurchase);
        }

        int animid = 0;
        Animation aa = null;
        // 1 slides right-to-left and 0 left-to-right; any other type loads no animation, so
        // nothing reloads.
        if (1 == type) {//左移动
            animid = R.anim.page_right_to_left;

            aa = AnimationUtils.loadAnimation(context,
                    animid);
        } else if (type == 0){//右移动
            animid = R.anim.page_left_to_right;
            if (animid != 0 ) {
                aa = AnimationUtils.loadAnimation(context,
                        animid);
            }
        }

        if (aa != null) {
            aa.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    page = 1;

                    refreshOrLoadmore(true);
                }
            });
            bettom_view_layout.startAnimation(aa);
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
     * Timer task that runs on the timer's thread and posts showFloatImage to the UI thread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (ReceivableCenterActivity.this == null) {
                return;
            }
            ReceivableCenterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
            // A new touch within 1500 ms of the last lift cancels the pending reappearance.
            if (ifTask.equals("1")) {
                //当触摸屏幕时,判断是否小于上次抬起屏幕的时间
                if (System.currentTimeMillis() - upTime < 1500) {
                    //cancel timer
                    timer.cancel();
                }
                startY = ev.getY();
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // A swipe needs more than 400 pixels between down and up. A leftward swipe moves one
            // period forward but is ignored in week or month view at the current period; this
            // check reads the receipt-side dateType and showTime.
            if (x1 - x2 > 400) {
                //左滑
                if ((dateType != 1 && dateType != 2) || showTime != 0) {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                // Stepping back on the receipt side stops at the aging limit: with orderAging 3,
                // showTime -3 gives the toast, while -2 still steps back to -3.
                if (order_type == 0) {
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);
                }
            }

            // When the button is hidden, the lift starts a 1500 ms timer that shows it again.
            if (ifTask.equals("1")) {
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    //启动一个Timer，在固定超时时间后执行Task，即收回浮标
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1500);
                }
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (ifTask.equals("1")) {
                // A vertical move of more than 10 pixels while the button shows slides it out.
                if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
                startY = ev.getY();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 显示按钮动画
     */
    private void showFloatImage(int distance) {
        // Slides the button back from distance to 0 while fading from half to full opacity over
        // 300 ms; fill-after keeps the end state.
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation translate = new TranslateAnimation(distance, 0, 0, 0);
        translate.setDuration(300);
        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
        alpha.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * 隐藏按钮动画
     */
    private void hideFloatImage(int distance) {
        // Reverse of showFloatImage: slides out by distance and fades to half opacity, keeping
        // that end state.
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation translate = new TranslateAnimation(0, distance, 0, 0);
        translate.setDuration(300);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.5f);
        alpha.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * 悬浮按钮视图加载完成进行监听
     */
    private void initTaskView() {
        // After the first layout, moveDistance is the screen width minus the button's right edge
        // plus half its width, so the slid button keeps half its width on screen: width 1080,
        // right edge 1040 and button width 120 give 100 pixels. The listener removes itself after
        // one run.
        bt_new.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = getDisplayMetrics(context)[0] - bt_new.getRight() + (bt_new.getWidth() / 2);
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取屏幕参数
     */
    private int[] getDisplayMetrics(Context context) {
        // context must be an Activity; returns width then height in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }


    /**
     * Requests the summary and then the list page for the current side's period slot; callers set
     * page first. A free range with no bounds yet empties the list and stops the indicator without
     * a request.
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
                if (freeStartTime == 0 || freeEndTime == 0) {//初始状态
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mReceiveBillsListAdapter.notifyDataSetChanged();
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
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {//初始状态
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeStampPurchase, isRefresh);
            }
        }
    }


    /**
     * Loads one page of bills for the given state, range and partner, and shows the overlay until
     * the reply arrives.
     */
    private void getData(int page, int orderState, Long startTime, Long endTime, String partnerId, int stamp, boolean isRefresh) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("page", page);
        hashMap.put("per", per);
        hashMap.put("condition", key);
        hashMap.put("type_id", customerId);

        if (startTime != null && endTime != null) {

            //有账期限制时，起止时间不早于账期起始日
            if (!person_id.equals("-1") && !stationName.equals("9")) {
                // Receipt side with an aging limit: either bound earlier than the time of the date
                // from BasisTimesUtils.getBeforeDate(orderAging) is raised to it.
                if (order_type == 0) {
                    if (Integer.parseInt(orderAging) != 0) {
                        String newDate = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                        if (startTime < BasisTimesUtils.getStringToDate(newDate)) {
                            startTime = BasisTimesUtils.getStringToDate(newDate);
                        }
                        if (endTime < BasisTimesUtils.getStringToDate(newDate)) {
                            endTime = BasisTimesUtils.getStringToDate(newDate);
                        }
                    }
                }
            }

            // Bounds go to the server in seconds.
            hashMap.put("start_time", startTime / 1000);
            hashMap.put("end_time", endTime / 1000);
        }
        // The receipt side sends the partner as customer_id and the own sid, type '1'; the payment
        // side sends the own bid and the partner as sup_id, type '2'.
        if (order_type == 0) {
            hashMap.put("customer_id", partnerId);
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
            hashMap.put("customer_id", SpUtil.getString(this, "bid"));
            hashMap.put("sup_id", partnerId);
        }

        if ((dateType == 0) && (!TextUtils.isEmpty(sort))) {
            hashMap.put("desc", sort);
        }
        if (orderState != 1002) {
            hashMap.put("state", orderState);
        }
        LogUtils.d("--", "---销售退货单列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getReceiveList", hashMap, new ResponseCallback<GetReceiveListBean>(this) {
            @Override
            public void ok(GetReceiveListBean getReceiveListBean) throws Exception {
                showProgress(false);
                if ("200".equals(getReceiveListBean.getHead().getCode())) {
                    if (getReceiveListBean.getBody() != null) {
                        // A refresh takes the server's list as mDatas, while a load-more appends.
                        // setData then hands the list to the adapter, and an empty result shows
                        // the empty view instead. Non-200 replies leave the list as it was.
                        if (isRefresh) {//下拉刷新
                            mDatas.clear();
                            mDatas = getReceiveListBean.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(getReceiveListBean.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        if (mDatas != null && mDatas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            rl_data.setVisibility(View.VISIBLE);
                            rl_count_price.setVisibility(View.VISIBLE);
                            setData(mDatas, order_type);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            rl_data.setVisibility(View.GONE);
                            rl_count_price.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    private void setData(ArrayList<GetReceiveListBean.BodyBean.DatasBean> datas, int modelType) {
        mReceiveBillsListAdapter.setData(datas, modelType, 0);
    }

    /**
     * Picks the current side's period slot for the summary request; a free range uses its own
     * bounds.
     */
    private void orderOverView() {
        if (order_type == 0) {
            if (dateType == 0) {
                getOrderOverView(dayState, startTime, endTime, dayCustom, dayZhidanren);
            } else if (dateType == 1) {
                getOrderOverView(weekState, startTime, endTime, weekCustom, weekZhidanren);
            } else if (dateType == 2) {
                getOrderOverView(monthState, startTime, endTime, monthCustom, monthZhidanren);
            } else if (dateType == 3) {
                getOrderOverView(freeState, freeStartTime, freeEndTime, freeCustom, freeZhidanren);
            }

        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView(dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase);
            } else if (dateTypePurchase == 1) {
                getOrderOverView(weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase);
            } else if (dateTypePurchase == 2) {
                getOrderOverView(monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase);
            } else if (dateTypePurchase == 3) {

                getOrderOverView(freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase);
            }
        }
    }

    /**
     * Requests the count and total for the same filters as the list, but with the range as given,
     * without the aging clamp, and with the keyword as key. The reply sets a label by period kind
     * and, except for station 5, the amount formatted by StringUtils.transTwoDouble2.
     */
    private void getOrderOverView(int orderState, Long startTime, Long endTime, String partnerId, String zhidanren) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("start_time", startTime / 1000);
        hashMap.put("end_time", endTime / 1000);
        hashMap.put("type_id", customerId);
        if (!TextUtils.isEmpty(key)) {
            hashMap.put("key", key);
        }
        if (order_type == 0) {
            hashMap.put("customer_id", partnerId);
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
            hashMap.put("customer_id", SpUtil.getString(this, "bid"));
            hashMap.put("sup_id", partnerId);
        }
        if (orderState != 1002) {
            hashMap.put("state", orderState);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getReceivelTotal", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    OrderOverView orderOverView = JsonUtils.fromJson(result, OrderOverView.class);
                    if (orderOverView != null && orderOverView.getBody() != null) {
                        String count_num = orderOverView.getBody().getList_num();
                        String moneyCount = orderOverView.getBody().getMoneyCount();
                        String timeTitle = "";
                        if (order_type == 0) {
                            if (dateType == 0) {
                                timeTitle = "今日，收款单";
                            } else if (dateType == 1) {
                                timeTitle = "本周，收款单";
                            } else if (dateType == 2) {
                                timeTitle = "本月，收款单";
                            } else if (dateType == 3) {
                                timeTitle = "收款单";
                            }
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timeTitle + count_num + "，实收金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timeTitle + count_num);
                                tv_price.setText("");
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                timeTitle = "今日，付款单";
                            } else if (dateTypePurchase == 1) {
                                timeTitle = "本周，付款单";
                            } else if (dateTypePurchase == 2) {
                                timeTitle = "本月，付款单";
                            } else if (dateTypePurchase == 3) {
                                timeTitle = "付款单";
                            }
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timeTitle + count_num + "，实付金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timeTitle + count_num);
                                tv_price.setText("");
                            }
                        }
                    } else {
                        Toast.makeText(ReceivableCenterActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    protected void onResume() {
        // Returning from the scanner only clears isQrCode.
        super.onResume();
        myTouchListeners.add(myTouchListener);
        if (isQrCode) {//扫描二维码回来
            isQrCode = false;
            return;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate and dismisses any open progress overlay.
        EventBus.getDefault().unregister(this);
        showProgress(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the button animation and finishes the screen; false is returned once finish
        // has been called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //判断是否按下返回键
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
        // Requests JUMP_DETAIL and JUMP_CHOICE_DATE both reload the list from page 1 when the
        // opened screen reports RESULT_OK.
        if (requestCode == JUMP_DETAIL && resultCode == RESULT_OK) {
            Log.e("ddddd", "==============");
            page = 1;
            refreshOrLoadmore(true);
        }
        if (requestCode == JUMP_CHOICE_DATE && resultCode == RESULT_OK) {
            page = 1;
            refreshOrLoadmore(true);
            Log.e("ddddd2", "==============");
        }

        if (requestCode == 889 && resultCode == RESULT_OK) {
            if (data != null) {
                String orderid = data.getStringExtra("orderId");
                int position2 = data.getIntExtra("position", 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 5) {
            if (clickItemPosition != -1)
                loadItemData(mDatas.get(clickItemPosition).getId());
        }
    }

    /**
     * 重新加载单条收款记录并刷新被点击的条目
     */
    private void loadItemData(String receiveId) {
        // Queries the list by receive_id with page 1 and no keyword, then replaces mDatas at
        // clickItemPosition with the first result; an empty result leaves the row as it was.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("per", "10");
        params.put("condition", "");
        params.put("type_id", customerId);
        if (order_type == 0) {
            params.put("customer_id", customer_id);
            params.put("sup_id", SpUtil.getString(this, "sid"));
            params.put("type", "1");
        } else if (order_type == 1) {
            params.put("type", "2");
            params.put("customer_id", SpUtil.getString(this, "bid"));
            params.put("sup_id", customer_id);
        }
        params.put("receive_id", receiveId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getReceiveList", params, new ResponseCallback<GetReceiveListBean>(this) {
            @Override
            public void ok(GetReceiveListBean getReceiveListBean) throws Exception {
                if ("200".equals(getReceiveListBean.getHead().getCode())) {
                    if (getReceiveListBean.getBody() != null) {
                        List<GetReceiveListBean.BodyBean.DatasBean> datas = getReceiveListBean.getBody().getDatas();
                        if (datas.size() > 0) {
                            GetReceiveListBean.BodyBean.DatasBean datasBean = datas.get(0);
                            mDatas.set(clickItemPosition, datasBean);
                            mReceiveBillsListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * 筛选弹出窗口
     */
    public class AddOrderFilterWindow extends PopupWindow {
        /**
         * 构造方法
         */
        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(final Activity context, final int orderType) {
            // Drop-down menu of the header's menu button, 45 percent of the screen width: 486
            // pixels on a 1080-pixel screen. Filter opens setSalesFilterWindow anchored on the
            // tapped row; permission opens the permission screen for the side.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menuView = inflater.inflate(R.layout.pop_orderother_menu, null);
            setContentView(menuView);

            // 设置宽高
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            setWidth((int) (screenWidth * 0.45));
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);//获取焦点，界面能消失，在里面点击其他按钮无响应
            setOutsideTouchable(true);
            update();
            // A fully transparent background; a background must be set for outside touches to
            // dismiss the window.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_filter = (RelativeLayout) menuView.findViewById(R.id.rl_filter);
            RelativeLayout rl_permission = (RelativeLayout) menuView.findViewById(R.id.rl_permission);
            // 点击筛选
            rl_filter.setOnClickListener(v -> {
                dismiss();
                setSalesFilterWindow(v);
            });

            // 点击权限管理
            rl_permission.setOnClickListener(v -> {
                dismiss();
                Intent intent = new Intent(context, OrderPermissionActivity.class);
                intent.putExtra("order_type", orderType);
                intent.putExtra("fromSign", "receipts");
                startActivity(intent);
            });
        }

        /**
         * Shows below parent when hidden, otherwise dismisses.
         */
        public void showPopupWindow(View parent) {
            if (!isShowing()) {
                // 以下拉方式显示popupwindow
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int state, int hadConnect) {
    }

}
