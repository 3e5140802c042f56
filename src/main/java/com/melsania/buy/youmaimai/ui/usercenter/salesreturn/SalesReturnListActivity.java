/*
 * Shows one paged list of return orders that switches between a sales side (order_type 0) and a
 * purchase side (order_type 1). Each side keeps its own date type, day/week/month/free filters,
 * sort order and offsets, so switching sides keeps each side's choices. Every list query goes
 * through refreshOrLoadmore, which picks the side's current fields and calls getData; setData then
 * hands the rows to the adapter and orderOverView refreshes the count and total bar. Row taps
 * arrive as numeric ids and lead into posting, deletion, logistics, receipt linking, sharing and
 * printing flows, which mostly post to a server and then patch the row with adapter update codes.
 * Results from launched screens come back through onActivityResult by request code, and horizontal
 * swipes step the date window.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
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
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import java.util.HashMap;
import android.widget.Toast;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReturnShareActivity;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.Map;
import android.content.Context;
import android.text.TextUtils;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import java.io.Serializable;
import java.util.Set;
import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest_Return;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.LogisticsOrderDetailsActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import cn.bertsir.zbar.QrManager;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReturnFilterWindow;
import android.support.annotation.NonNull;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import java.text.DecimalFormat;
import java.util.Locale;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import java.util.TimerTask;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists return orders in two modes, sales returns (order_type 0) and purchase returns (order_type
 * 1). The list can be narrowed by search text and by day, week, month or a free range, and
 * supports pull to refresh and load more.
 *
 * Every action is keyed by order_type: 0 uses buyer and customer fields from a row, any other
 * value uses seller and supplier fields. Two sets of date types and site filters are kept so
 * switching order_type keeps each side's own filter.
 *
 * List of return orders that share one screen for sales returns (order_type 0) and purchase
 * returns (order_type 1). Most actions branch on order_type to pick the endpoint, the list field
 * and the flag column for that side.
 *
 * List screen for sales or purchase return orders. Each row can route to its logistics view,
 * change its order category, or be posted to stock; order_type decides which server endpoints and
 * parameter names are used.
 *
 * List of return orders with a horizontal customer-classification filter bar. order_type 0 and 1
 * select the two order kinds, and each keeps its own selected filter position.
 *
 * 退货单列表
 *
 * Lists return orders in two modes chosen by order_type: 0 is sales returns (SaleReturnOrderList,
 * filtered by buyer) and 1 is purchase returns (getPurchaseReturnList, filtered by supplier). Each
 * mode keeps its own day, week, month and custom filter set, so switching mode or date type must
 * read the matching fields.
 *
 * 销售退货单 or 采购退货单
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    private static final String TAG = "SalesReturnListActivity";
    /**
     * Request code for ChoiceDateActivity opened from setListener9. An OK result only reloads the
     * list through refreshOrLoadmore(true); the returned intent is not read.
     */
    private static final int JUMP_CHOICE_DATE = 137;
    /**
     * Request code for detail launches that must report changes to one row. In onActivityResult
     * the returned id is matched against mDatas, and a result with no intent reloads the whole
     * list.
     */
    private static final int JUMP_DETAIL = 136;
    /**
     * Request code for SelectReceiveBillsListActivity, started from both checkOpenData and
     * ifTestOpenAccount. The result carries position, if_receive, should_pay and list_id_arr,
     * which onActivityResult uses to patch that row.
     */
    private static final int JUMP_RECEIVA = 143;
    /**
     * Created once in initListener around the initial mDatas list. After that, setData passes each
     * freshly loaded list to it, and rows are patched in place through updateItem and
     * updateItemList codes.
     */
    SalesReturnListAdapter mSalesReturnListAdapter;
    /**
     * Adapter for the horizontal classification bar. A new one is built on every
     * setCustomerClassificationAdapter call, that is, each time classifications load for a side.
     */
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * Classification list for the current side, as returned by getshowDimension.
     * setCustomerClassificationAdapter appends a -2 entry and may prepend an id 0 entry to this
     * same list. setListener15 offers its entries as targets for moving an order, and does nothing
     * while it is null or empty.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    /**
     * Side shown on screen. Nearly every method branches on it to pick the endpoint, the partner
     * fields and the filter set. It starts at 0 and is set to 1 for the 餐厅 business type, or when
     * orderType1 runs.
     */
    int order_type = 0;//0:销售单 1：采购单
    /**
     * Set just before the scanner opens and cleared on the next onResume, so that resume can tell
     * it is returning from a scan.
     */
    private boolean isQrCode = false;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_pr_title)
    TextView tv_pr_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindColor(R.color.white)
    int whiteText;
    /**
     * Order id taken from a scan result. getData sends it once as order_id and then clears it, so
     * later loads are unfiltered again.
     */
    private String order_id = "";
    private String customName = "";
    private String supName = "";
    /**
     * Rows behind the list, and the list that every adapter position indexes into. A refresh
     * replaces the reference with the list from the server, and load-more appends to it. Deletion
     * removes entries directly, and loadItemData replaces one entry.
     */
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * Page number, starting at 1. It is reset to 1 before full reloads and increased by onLoadMore
     * before the request is sent.
     */
    private int page = 1;
    /**
     * Page size sent as per with every list request.
     */
    private int per = 10;
    String userid = "";
    /**
     * Created on the first showProgress(true) and reused after that. It is hidden when the list
     * response arrives.
     */
    private ProgressHUD mProgressHUD;//网络请求进度条
    String sup_id = "";
    String customer_id = "";
    private boolean isShow = false;//false表示筛选部分不显示
    /**
     * Tracks whether the week/month header is shown instead of the day header. iv_weekmonth_back
     * flips it, and the week and month buttons set it.
     */
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;
    /**
     * Day part of the calendar label, from 月 onward. It is copied into tvRealtime when a day is
     * tapped.
     */
    private String dataSubString = "";
    /**
     * Full text of the current date window, either one day or a range. The statistics button sends
     * it as current_date and does nothing when it is blank.
     */
    private String tvRealtime_ago = "";
    /**
     * Today's date as yyyy年MM月dd日. Calendar taps measure their day offset against it.
     */
    public String cunDate = "";
    /**
     * The tapped calendar day in the same yyyy年MM月dd日 pattern. It is parsed back to compute
     * showTime.
     */
    private String qhData = "";
    private String customerName = "";
    private String u_id = "";
    private String person_id;
    /**
     * Scanner settings, built once in initListener and passed to QrManager on every scan.
     */
    private QrConfig qrConfig;
    /**
     * Pending task that brings the floating button back. A new Timer is made on each qualifying
     * ACTION_UP, and it is cancelled when another touch starts within 1.5 s.
     */
    private Timer timer;
    private String totalPrice;
    private int position_select;
    /**
     * Distance in pixels the floating button slides when hidden. It is measured once after the
     * first layout in initTaskView.
     */
    private int moveDistance;
    /**
     * Y position of the previous touch event. A vertical change of more than 10 px hides the
     * floating button.
     */
    private float startY;
    /**
     * Time of the last lift that scheduled the button's return. It is set only together with
     * timer.
     */
    private long upTime;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Search text. getData sends it only when it is not empty; getOrderOverView and the statistics
     * screens always receive it.
     */
    String key = "";
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    private String is_excess = "";
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    /**
     * Customers offered in the filter window on the sales side. getCustomerList(0) fills it once
     * and skips the request while it holds entries.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    /**
     * Suppliers offered in the filter window on the purchase side. It holds the first nested entry
     * of each item that getSupList returns.
     */
    private List<SalesStateBean> supList = new ArrayList<>();
    /**
     * Full detail of the order being printed. getPrintData loads it, and onConnected reads the
     * copy count and content from it.
     */
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    /**
     * Id of the order being printed, taken from print_data. addPrintNum sends it as orderId.
     */
    private String id = "";
    /**
     * Selected classification id, sent as type_id on list, overview, statistics and new-order
     * requests. The side tabs reset it to "0", which matches the 全部 entry. When the server returns
     * no classifications it is emptied.
     */
    private String customerId = "";
    /**
     * Sort order for the sales side. Only the day view sends it, as time_sort; the sort button
     * flips it between desc and asc.
     */
    private String sort = "desc";//asc:升序， desc:降序
    private String sortPurchase = "desc";//asc:升序， desc:降序
    /**
     * Offset of the shown sales window from the current one. It counts days, weeks or months
     * depending on dateType; negative values are earlier. Swipes add or subtract 1, and a calendar
     * tap sets the day difference.
     */
    public int showTime = 0;//今日本日选中
    public int showTimePurchase = 0;//今日本日选中
    @BindView(R.id.tv_info)
    TextView tv_info;
    /**
     * Aging limit in days from OrderAgingView, kept as a numeric string. getData clamps the query
     * bounds with it when it is non-zero, and right swipes stop at it. Both places use
     * Integer.parseInt, so it must stay numeric.
     */
    private String orderAging = "0";//库龄
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.focus)
    RelativeLayout focus;
    /**
     * Index of the classification last tapped on each side. When the bar has no 全部 entry, this
     * index is re-selected on reload so each side returns to its own choice.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    /**
     * Business type read from SpUtil in initListener. One value locks the screen to the purchase
     * side.
     */
    private String business_type = "";
    //库龄
    @BindView(R.id.tv_aging)
    TextView tvAging;
    /**
     * Aging panel. It is shown in place of the day, week and month buttons when the aging limit is
     * between 1 and 6 days.
     */
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    //本日
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.view_day)
    View viewDay;
    //本周
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    //本月
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    //实时
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    //自由式
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    /**
     * Row whose detail screen was last opened from posting, site or warehouse flows, or from case
     * 0. RefreshOrderItem events reload this row; -1 means no row has been chosen yet.
     */
    private int clickItemPosition = -1;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    /**
     * Inspection status from the last tapped purchase row. Case 10 blocks the logistics flow while
     * it is "1". It keeps its value between taps until another purchase row is read.
     */
    String inspection_status = "";//为了做验货单显示相关
    /**
     * Site filter per date type on the sales side. setListener39 toggles it from a row, and
     * getData, setData and getOrderOverView send the one matching dateType.
     */
    private String daySiteId = "";
    private String weekSiteId = "";
    private String monthSiteId = "";
    private String freeSiteId = "";

    /**
     * Purchase-side site filters, used the same way as the sales ones but keyed on
     * dateTypePurchase.
     */
    private String daySiteIdPurchase = "";
    private String weekSiteIdPurchase = "";
    private String monthSiteIdPurchase = "";
    private String freeSiteIdPurchase = "";
    /**
     * Request code whose result updates a row's share count, read from share_num.
     */
    static private final int JUMP_SHARE = 140;
    /**
     * Id of the order whose logistics is being changed. setListener10 stores it so that the
     * third-party and vehicle pickers can send the change for the same order when they return.
     */
    private String Shortid = "";
    private String Single = "";
    /**
     * Logistics selection sent by changePurchaseLogisticsTruck. The pickers fill these fields in
     * onActivityResult, and the 不选择 option clears them all without a request.
     */
    private String btruck_person = "";
    private String thtel = "";
    private String logistics_type = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    /**
     * Supplier admin flag from SpUtil. "1" lets the purchase tab open for stations 7 and 8, and
     * also opens the receivable/payable list for stations 5 and 6.
     */
    private String is_sup_admin = "";
    private String stationName = "";
    /**
     * Customer admin flag from SpUtil. "1" lets the sales tab open for stations 2 and 3 and keeps
     * the screen on the sales side at start.
     */
    private String is_customer_admin = "";
    //客户名称
    private String dayCustom = "";
    /**
     * Sales-side customer filters per date type, together with dayCustom. They are sent as
     * buyer_id in the list request and customer_id in the overview. setListener8 and the filter
     * window set them.
     */
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    //自由式的起始时间和结束时间
    private int freeState = 1002;//查看自由式数据的状态
    /**
     * Bounds of the free range in milliseconds. 0 means no range has been chosen yet;
     * refreshOrLoadmore then empties the list instead of querying.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    /**
     * Chosen end day or current time, used only for the label. freeEndTime itself is pushed to the
     * following midnight so that the end day is included in the query.
     */
    private long freeEndTimeOnlyShow = 0;
    //制单人名字
    private String dayZhidanren = "";
    /**
     * Sales-side maker filters per date type, together with dayZhidanren. They are sent as
     * make_user_id in the overview and as zhidanren_id to statistics. The day and back buttons
     * clear them.
     */
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";

    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    //三种状态的状态值
    private int dayState = 1002;
    /**
     * Receive-state filters per date type on the sales side, together with dayState. 1002 sends no
     * filter, 9 sends is_obs=1, and any other value is sent as if_receive.
     */
    private int weekState = 1002;
    private int monthState = 1002;
    //配合自动刷新
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    //采购单这边的数据
    private int weekStatePurchase = 1002;
    /**
     * Purchase-side receive-state filters, with the same encoding as the sales ones.
     */
    private int monthStatePurchase = 1002;
    private int dayStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    //客户名称
    private String dayCustomPurchase = "";
    /**
     * Purchase-side supplier filters per date type, sent as sup_id in the list and overview
     * requests.
     */
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    //制单人名字
    private String dayZhidanrenPurchase = "";
    /**
     * Purchase-side maker filters per date type. They are used the same way as the sales-side
     * ones.
     */
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    //自由式的起始时间和结束时间
    private long freeStartTimePurchase = 0;
    /**
     * Purchase free-range bounds in milliseconds. 0 means the range is unset.
     */
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;

    //起止时间
    private long startTime;
    /**
     * Bounds of the current sales day, week or month window in milliseconds. getOldDate,
     * getSpecifiedDayDate, getTimeOfWeekStart and getMonth write them while building labels, so
     * one of those must run before a reload.
     */
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;
    /**
     * Sales date type: 0 day, 1 week, 2 month, 3 free range. It selects which filter set
     * refreshOrLoadmore, setData and orderOverView read.
     */
    private int dateType;
    /**
     * Purchase date type, with the same codes as dateType.
     */
    private int dateTypePurchase;
    /**
     * Print-state filters per date type from the filter window. On the sales side they are sent as
     * is_print.
     */
    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;

    //日周月自由式
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    public int screenW;             // 屏幕宽度
    public int screenH;             // 屏幕高度

    private CommonPopupWindow popupWindow;

    private List<String> titles = new ArrayList<>();
    /**
     * Whether the floating new-order button is shown. A move hides it only while this is true, and
     * a lift schedules its return only while it is false.
     */
    private boolean isShowFloatImage = true;
    /**
     * Gesture handling for the floating button in dispatchTouchEvent runs only while this equals
     * "1".
     */
    private String ifTask = "1";
    /**
     * Holds myTouchListener while the activity is resumed. onResume adds it and onPause removes
     * it.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        // Views must be bound before initListener, because it touches them straight away.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // Registration for RefreshOrderItem events. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        // initListener creates the adapter and starts loading, and initData then attaches that
        // adapter to the RecyclerView, so this order is required.
        initListener();
        initData();
    }

    /**
     * Sets up the header, reads the search key and role flags, sets today's bounds for both sides,
     * builds the scanner config and adapter, and then chooses the starting side. The first list
     * load is started from here, either directly or through the classification request.
     */
    protected void initListener() {
        iv_menu2.setVisibility(View.VISIBLE);
        rv_list.setVisibility(View.VISIBLE);//默认展示列表
        ll_create.setVisibility(View.GONE);//创建下单
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);
        tv_title2.setText("销售退货单");
        tv_purchase2.setText("采购退货单");
        tv_create.setText("新 增");
        // A key passed by the caller fills the search box, and the first load sends it.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        // Role and station values from SpUtil. Later code calls equals on them, so they are
        // expected to be non-null strings.
        person_id = SpUtil.getString(this, "person_id");
        stationName = SpUtil.getString(this, "station");
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");//判断是否为客户管理员
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");//判断是否为上游管理员
        // These extras may be absent. customerName is later passed on to SelectCustomerActivity.
        u_id = getIntent().getStringExtra("u_id");
        customerName = getIntent().getStringExtra("customerName");
        customer_id = getIntent().getStringExtra("customer_id");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        //客户端当前时间
        Calendar cal = Calendar.getInstance();
        // Stores today's date in the yyyy年MM月dd日 pattern.
        cunDate = formatter.format(curDate);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        // The day view starts at today, so the statistics label starts as today's date.
        tvRealtime_ago = cunDate;
        //查询条件
        getCustomerList(0);
        // Both the customer list and the supplier list are requested up front, so the filter
        // window has entries for either side.
        getCustomerList(1);

        // Formatting to yyyy年MM月dd日 and parsing back drops the time of day, so the start becomes
        // today's local midnight. Setting HOUR_OF_DAY to 24 rolls over to the next day, so the end
        // becomes tomorrow's midnight. Example: at 15:30 the window runs from 00:00 today to 00:00
        // tomorrow.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date d2 = null;
        try {
            d2 = sdf2.parse(sdf2.format(cal.getTime()));
            startTime = d2.getTime();
            startTimePurchase = d2.getTime();
            cal.set(Calendar.HOUR_OF_DAY, 24);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            d2 = sdf2.parse(sdf2.format(cal.getTime()));
            endTime = d2.getTime();
            endTimePurchase = d2.getTime();
        } catch (ParseException e) {
            // If parsing fails, the bounds keep their default 0.
            e.printStackTrace();
        }

        iv_sort.setVisibility(View.VISIBLE);

        // Any editor action reruns the search from page 1. A key that StringUtils.isSpecialChar
        // rejects is not searched, but it stays in key and the keyboard still closes.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                key = et_search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(key)) {
                    page = 1;
                    // The list is emptied before the refresh so that old rows do not stay visible
                    // while loading.
                    mDatas.clear();
                    refreshOrLoadmore(true);
                }
                AppKeyBoardMgr.hideKeybord(et_search);
                // Returning false lets the default editor action run as well.
                return false;
            }
        });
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
                .setScanViewType(2)//设置扫描框类型（二维码还是条形码）
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后‘哔’的一声
                .setNeedCrop(true)//从相册选择二维码之后再次截取二维码
                .setIsOnlyCenter(true)//只识别框内区域
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否手动调整焦距
                .setAutoZoom(false)//自动follow焦距
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制竖屏
                .create();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // At this point the adapter holds the same list object as mDatas.
        mSalesReturnListAdapter = new SalesReturnListAdapter(SalesReturnListActivity.this, mDatas, order_type, 0);
        //分割线
        rv_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));

        // The aging limit applies only on the sales side, for accounts whose person_id is not -1
        // and whose station is not 9. All other accounts keep the day, week and month buttons, and
        // the aging view is hidden.
        if ((!person_id.equals("-1") && order_type == 0) && !stationName.equals("9")) {
            getOrderAgingView();
        } else {
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
        }

        business_type = SpUtil.getString(this, "business_type");//用户类型
        // This business type is locked to the purchase side: the side switch is hidden and a fixed
        // title is shown.
        if (business_type.equals("餐厅")) {
            order_type = 1;
            ll_switch.setVisibility(View.GONE);
            tv_pr_title.setVisibility(View.VISIBLE);
            tv_pr_title.setText("采购退货单");
            // The classification request ends in its own refresh when it returns, in addition to
            // the direct load below.
            getCustomerClassificationList(person_id, "orderType");

            // The sales-side day fields are used here. At this point they hold the same starting
            // values as the purchase ones, so the query matches the purchase defaults.
            getData(page, dayState, startTime, endTime, dayCustom, dayStamp, true, daySiteId);
        } else {
            // Other business types keep both tabs, and the classifications for the current side
            // load first.
            ll_switch.setVisibility(View.VISIBLE);
            tv_pr_title.setVisibility(View.GONE);
            getCustomerClassificationList(person_id, "orderType");
            //非客户管理员且岗位为2或3时切换到采购退货单
            if (!is_customer_admin.equals("1") && (stationName.equals("2") || stationName.equals("3")) && order_type == 0) {
                // Accounts at station 2 or 3 that are not customer admins start on the purchase
                // side. order_type is still 0 here, so orderType1 performs the switch.
                orderType1();
            }
        }
        //日周月自由式
        initViewTime();
        // Starts measuring the floating button's slide distance after layout.
        initTaskView();
    }

    /**
     * Attaches the adapter and click routing, and wires pull to refresh and load-more.
     */
    protected void initData() {

        rv_list.setAdapter(mSalesReturnListAdapter);
        setInitListener();

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is raised before the request and is not rolled back if the request
                // fails.
                page++;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A pull to refresh always restarts from page 1 with the current filters.
                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }

    /**
     * Forwards touch events it receives into this activity's dispatchTouchEvent, so that swipe and
     * floating-button handling also sees them.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // 处理手势事件
            dispatchTouchEvent(event);
        }
    }

    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * Positions of the last ACTION_DOWN and ACTION_UP. A horizontal difference of more than 400 px
     * between them counts as a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Routes row clicks by the id the adapter reports. Most ids first clear the row's new marker
     * through isChangeNew and then open a screen or start a flow for that position.
     */
    private void setInitListener() {
        mSalesReturnListAdapter.setOnItemClickListener(new SalesReturnListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int id, final String text, final String status) {
                // Ids 5, 16 and 21 only clear the new marker. Ids 11, 12, 20 and 39 skip the
                // marker update.
                switch (id) {
                    case 0:
                        // The detail screen launched with request code 1 receives the side through
                        // order_type; both branches send the same id.
                        isChangeNew(position);
                        clickItemPosition = position;
                        Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            //销售单详情
                            intent.putExtra("id", mDatas.get(position).getId());
                        } else if (order_type == 1 ){
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivityForResult(intent, 1);
                        break;
                    case 1:
                        // Opens the order's QR code screen.
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 4:
                        // The text argument is the order number, which the delete/invalidate
                        // dialog shows.
                        isChangeNew(position);
                        setListener4(position, text);
                        break;
                    case 5:
                        isChangeNew(position);
                        break;
                    case 6:
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7:
                        isChangeNew(position);
                        // The text argument is the goods name list, which is shown in a dialog.
                        setListener7(position, text);
                        break;
                    case 8:
                        isChangeNew(position);
                        // Toggles the customer filter from this row.
                        setListener8(position);
                        break;
                    case 9:
                        isChangeNew(position);
                        // Opens the date editor for this order.
                        setListener9(position);
                        break;
                    case 10:
                        // Opens the logistics flow, except for unconfirmed sales orders (status
                        // "0") and purchase orders whose inspection_status is "1". For sales rows
                        // the check relies on the status argument; inspection_status keeps its
                        // last purchase value.
                        isChangeNew(position);
                        if (order_type == 1) {
                            inspection_status = mDatas.get(position).getInspection_status();
                        }
                        if ("0".equals(status) && order_type == 0) {
                            NToast.shortToast(SalesReturnListActivity.this,
                                    "未确认订单");
                        } else if ("1".equals(inspection_status) && order_type == 1) {
                            NToast.shortToast(SalesReturnListActivity.this,
                                    "质检中");
                        } else
                            setListener10(position);
                        break;
                    case 11:
                        // Ids 11, 12 and 20 check permissions with types "2", "3" and "1"; only
                        // type "1" with an unconfirmed order shows a notice.
                        checkErpAndPlatPower("2", position, status);
                        break;
                    case 12:
                        checkErpAndPlatPower("3", position, status);
                        break;
                    case 15:
                        isChangeNew(position);
                        // Moves the order to another classification.
                        setListener15(position);
                        break;
                    case 16:
                        isChangeNew(position);
                        break;
                    case 20:
                        checkErpAndPlatPower("1", position, status);
                        break;
                    case 21:
                        isChangeNew(position);
                        break;
                    case 22:
                        isChangeNew(position);
                        setListener22(position, text);
                        break;
                    case 29:
                        isChangeNew(position);
                        // Shows the current receivable or payable balance with this partner.
                        ireceivableBalance(position);
                        break;
                    case 30:
                        isChangeNew(position);
                        // isFastClick_OneS ignores repeats within a second. checkOpenData gets 1
                        // for the receivable side and 2 for the payable side, and
                        // "SelectReceiveBills" routes it to receipt linking.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                checkOpenData(1, position,"SelectReceiveBills");
                            } else {
                                checkOpenData(2, position,"SelectReceiveBills");
                            }

                        }
                        break;
                    case 31:
                        //查看收款单详情
                        isChangeNew(position);
                        // If at least one receipt is linked, the first one opens. Otherwise a
                        // posted order goes to receipt linking and an unposted one gets a notice.
                        // The posting flags go through Integer.parseInt, so they must be numeric.
                        List<ListIdArrBean> list_id_arr = mDatas.get(position).getList_id_arr();
                        if (list_id_arr.size() > 0) {
                            Intent intent91 = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            intent91.putExtra("order_type", order_type);
                            intent91.putExtra("from", "salesorder");
                            intent91.putExtra("receive_id", list_id_arr.get(0).getList_id());
                            intent91.putExtra("state", list_id_arr.get(0).getReceive_posting());
                            startActivity(intent91);
                        }else {
                            if (order_type == 0) {
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                                    checkOpenData(1, position,"SelectReceiveBills");
                                } else {
                                    final CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                            "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            } else if (order_type == 1) {
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {
                                    checkOpenData(2, position,"SelectReceiveBills");
                                } else {
                                    final CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                            "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }

                            }

                        }
                        break;
                    case 32:
                        isChangeNew(position);
                        // Opens the second linked receipt, and only when there are at least two.
                        List<ListIdArrBean> list_id_arr1 = mDatas.get(position).getList_id_arr();
                        if (list_id_arr1.size() > 1) {
                            Intent intent92 = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            intent92.putExtra("order_type", order_type);
                            intent92.putExtra("from", "salesorder");
                            intent92.putExtra("receive_id", list_id_arr1.get(1).getList_id());
                            intent92.putExtra("state", list_id_arr1.get(1).getReceive_posting());
                            startActivity(intent92);
                        }
                        break;
                    case 33:
                        isChangeNew(position);
                        // A one-second guard, then the share flow for this row's order.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    case 39:
                        // Toggles the site filter from this row and reloads.
                        setListener39(position);
                        break;
                }

            }
        });

    }

    /**
     * Posts an empty map to checkErpAndPlatPower. On success a notice appears only for type "1"
     * with status "0"; other combinations end quietly. An error code is ignored, and a failure
     * shows a retry notice.
     */
    private void checkErpAndPlatPower(String type, int position, String status) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/checkErpAndPlatPower", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        if ("1".equals(type) && "0".equals(status)) {
                            NToast.shortToast(SalesReturnListActivity.this,
                                    "订单未确认状态不可编辑");
                        }
                    }

                    @Override
                    public void onError(int code, String erroMsg) {

                    }

                    @Override
                    public void onFail(String message) {
                        NToast.shortToast(SalesReturnListActivity.this, "检测授权信息失败，请稍后重试");
                    }
                });
    }

    /**
     * day 0 week 1 month 2 free 3
     *
     * @param position
     */
    private void setListener39(int position) {
        // Toggles the site filter of the current date type. An empty filter takes this row's
        // site_id, and any set filter is cleared, even if this row has a different site. The
        // purchase side also requests the overview at once; the sales side gets it from setData
        // after the list loads.
        if (order_type == 0) {
            if (dateType == 0) {
                if (daySiteId.isEmpty()) {
                    daySiteId = mDatas.get(position).getSite_id();
                } else {
                    daySiteId = "";
                }
            } else if (dateType == 1){
                if (weekSiteId.isEmpty()) {
                    weekSiteId = mDatas.get(position).getSite_id();
                } else {
                    weekSiteId = "";
                }
            } else if (dateType == 2){
                if (monthSiteId.isEmpty()) {
                    monthSiteId = mDatas.get(position).getSite_id();
                } else {
                    monthSiteId = "";
                }
            } else if (dateType == 3){
                if (freeSiteId.isEmpty()) {
                    freeSiteId = mDatas.get(position).getSite_id();
                } else {
                    freeSiteId = "";
                }
            }
            refreshOrLoadmore(true);
        } else if (order_type == 1){
            if (dateTypePurchase == 0) {
                if (daySiteIdPurchase.isEmpty()) {
                    daySiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    daySiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 1){
                if (weekSiteIdPurchase.isEmpty()) {
                    weekSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    weekSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 2){
                if (monthSiteIdPurchase.isEmpty()) {
                    monthSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    monthSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 3){
                if (freeSiteIdPurchase.isEmpty()) {
                    freeSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    freeSiteIdPurchase = "";
                }
            }
            orderOverView();
            refreshOrLoadmore(true);
        }
    }

    public void showProgress(boolean isShow) {
        // Shows or hides the progress HUD with the default loading text.
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean isShow, String msg) {
        // The first call creates the HUD and later calls reuse it. Hiding before it has ever been
        // shown does nothing.
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (null != mProgressHUD)
                mProgressHUD.dismiss();
        }
    }

    //订单分享
    private void orderShareGroup(int position, String order_own_id) {
        // Collects the partner's wl_id, user id, mark and classification from the row. The sales
        // side takes buyer fields and the purchase side takes seller fields; the wl_id and
        // classification fields are the same on both sides. The share chain then starts in
        // getFriendByWl.
        String wl_id = "";
        String use_name = "";
        String user_id = "";
        String order_type_id = "";
        String order_type_name = "";
        SalesReturnListBean.Datas datas = mDatas.get(position);
        if (order_type == 0) {
            wl_id = datas.getWl_id();
            user_id = datas.getBuyer_id();
            use_name = datas.getCustomer_mark();
            order_type_id = datas.getCustomer_type_id();
            order_type_name = datas.getCustomer_type_name();
        } else {
            wl_id = datas.getWl_id();
            user_id = datas.getSeller_id();
            use_name = datas.getSup_mark();
            order_type_id = datas.getCustomer_type_id();
            order_type_name = datas.getCustomer_type_name();

        }
        getFriendByWl(datas.getId(), wl_id, use_name, user_id, order_type_id, order_type_name);
    }

    /**
     * Asks which friend matches the partner's wl_id. A fid of "0" means no friend exists, so the
     * invite flow in checkNoWlFriend runs. Any other fid goes to checkFriendGroup to find a group
     * to share into. Failures and error codes end without a message.
     */
    private void getFriendByWl(String order_id, String wl_id, String use_name, String user_id, String order_type_id, String order_type_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);
        OkManager.getInstance().doPost(context, "https://api.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(int code, String body) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(body, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                if ("0".equals(fid)) {//创建群聊
                    checkNoWlFriend(wl_id, use_name, user_id, order_type_id, order_type_name);

                } else {//分享邀请群聊
                    checkFriendGroup(order_id, wl_id, use_name, fid);

                }
            }

            @Override
            public void onError(int code, String erroMsg) {

            }
        });


    }

    /**
     * Fetches up to 20 friends of type 3. If there are any, a bottom dialog offers invite or bind;
     * if there are none, a notice leads straight to invite. Non-200 codes and a null body do
     * nothing.
     */
    private void checkNoWlFriend(String wl_id, String use_name, String user_id, String order_type_id, String order_type_name) {
        //创建群聊
        //判断是否是好友
        //没有好友，弹框提示创建群聊
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 3);
        OkManager.getInstance().doPost(context, "https://api.example/api.php/getFriendsListByDir", map, new ResponseCallback<FriendsDirectoryBean>(context) {
            @Override
            public void ok(FriendsDirectoryBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (bean.getBody().size() > 0) {
                            final InviteGroupBottomDialog inviteGroupBottomDialog = new InviteGroupBottomDialog(context);
                            inviteGroupBottomDialog.show();
                            inviteGroupBottomDialog.setOnDialogClick(new InviteGroupBottomDialog.OnDialogClick() {
                                @Override
                                public void clickInvite() {
                                    inviteGroupBottomDialog.dismiss();
                                    // A classification id of "0" first resolves departments
                                    // through checkClass. Any other id invites directly with that
                                    // classification, passing "1" for sales and "2" for purchase.
                                    if (order_type_id.equals("0")) {
                                        checkClass(user_id, wl_id, use_name);
                                    } else {
                                        if (order_type == 0) {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "1");
                                        } else {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "2");
                                        }
                                    }
                                }

                                @Override
                                public void clickBind() {
                                    inviteGroupBottomDialog.dismiss();
                                    // WlBindFriendActivity receives 2 on the sales side and 1 on
                                    // the purchase side, which is the reverse of the "1"/"2" flags
                                    // used for invites.
                                    if (order_type == 0) {
                                        WlBindFriendActivity.start(context, 2, wl_id);
                                    } else {
                                        WlBindFriendActivity.start(context, 1, wl_id);
                                    }
                                }
                            });
                        }else{
                            final KnowHintDialog knowHintDialog =  new KnowHintDialog(context, "未发现可用会话，您与客户还不是企业好友," +
                                    "现在立即去邀请");
                            knowHintDialog.show();
                            knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    knowHintDialog.dismiss();
                                    if (order_type_id.equals("0")) {
                                        checkClass(user_id, wl_id, use_name);
                                    } else {
                                        if (order_type == 0) {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "1");
                                        } else {
                                            InviteGroupInfoActivity.start(context, wl_id, use_name, order_type_id, order_type_name, "2");
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * Looks up the partner's departments, with type "1" for a customer and "2" for a supplier.
     * Several departments open a multi-select, one department is used directly, and none falls
     * back to classification setup or an invite without a department. The u_id parameter here is
     * the partner's wl_id and shadows the field of the same name.
     */
    private void checkClass(final String personId, final String u_id, final String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0){//销售
            map.put("type", "1");
        }else {//采购
            map.put("type","2");
        }
        //type 1-客户 2-供应商
        map.put("id", u_id);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                UserDepartmentBean supplierTypeBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> userDepartmentDataBeans = supplierTypeBean.getDatas();
                if (userDepartmentDataBeans.size() > 0){
                    if (userDepartmentDataBeans.size() > 1){
                        // Each department becomes a selectable entry. The chosen ones are joined
                        // into comma lists before the invite.
                        ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean bean : userDepartmentDataBeans){
                            departmentBeans.add(new SelectDepartmentBean(bean.getId(),bean.getName()));
                        }
                        int type = 1;
                        if (order_type == 0){
                            type = 1;
                        }else {
                            type = 2;
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(context, departmentBeans, type);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder selectIdsBuilder = new StringBuilder();
                                StringBuilder selectNamesBuilder = new StringBuilder();
                                for (SelectDepartmentBean bean : data) {
                                    selectIdsBuilder.append(bean.getId());
                                    selectIdsBuilder.append(",");

                                    selectNamesBuilder.append(bean.getName());
                                    selectNamesBuilder.append(",");
                                }
                                // Each id and name is followed by a comma, so the final character
                                // is dropped. Example: ids 3 and 5 build "3,5," and become "3,5".
                                // With no selection the end index would be -1, and substring
                                // throws.
                                String selectIds = selectIdsBuilder.substring(0, selectIdsBuilder.length() - 1);
                                String selectNames = selectNamesBuilder.substring(0, selectNamesBuilder.length() - 1);
                                if (order_type == 0){//销售
                                    InviteGroupInfoActivity.start(context, u_id, wl_name, selectIds, selectNames,"1");
                                }else {//采购
                                    InviteGroupInfoActivity.start(context, u_id, wl_name, selectIds, selectNames,"2");
                                }
                            }
                        });
                    }else{
                        // With exactly one department its id and name are used, and no dialog
                        // appears.
                        if (order_type == 0){//销售
                            InviteGroupInfoActivity.start(context, u_id, wl_name, userDepartmentDataBeans.get(0).getId(), userDepartmentDataBeans.get(0).getName(),"1");
                        }else {//采购
                            InviteGroupInfoActivity.start(context, u_id, wl_name, userDepartmentDataBeans.get(0).getId(), userDepartmentDataBeans.get(0).getName(),"2");
                        }
                    }
                }else {//当没有一个分类时 判断客户是否开启分类和供应商
                    if (order_type == 0){//销售
                        // Classification setup runs only when isOpenCustomer (sales) or
                        // isOpenSupplier (purchase) is "1" in SpUtil. Otherwise the invite opens
                        // with empty ids.
                        if ("1".equals(SpUtil.getString(context, "isOpenCustomer"))) {
                            loadUserDep(personId, u_id, wl_name);
                        } else {
                            InviteGroupInfoActivity.start(context, u_id, wl_name, "", "", "1");
                        }
                    }else {//采购
                        if ("1".equals(SpUtil.getString(context, "isOpenSupplier"))) {
                            loadUserDep(personId, u_id, wl_name);
                        } else {
                            InviteGroupInfoActivity.start(context, u_id, wl_name, "", "", "2");
                        }
                    }

                }
            }

            @Override
            public void onError(int requestCode, String error) {
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Loads this account's classifications for the side (type "0" sales, "1" purchase) and shows
     * them in ChangeDepDialog. The picks are passed to getUserDid, which moves the partner into
     * them. The type codes here are 0/1, while checkClass uses 1/2.
     */
    private void loadUserDep(final String personId, final String u_id, final String wl_name) {

        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0){//销售
            map.put("type","0");
        }else {//采购
            map.put("type","1");
        }
        map.put("person_id", SpUtil.getString(context, "person_id"));

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean dataBean : datas) {
                    SelectDepartmentBean departmentBean = new SelectDepartmentBean(dataBean.getId(), dataBean.getName());
                    list.add(departmentBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(context, list);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();
                        getUserDid(personId, data, u_id, wl_name);
                    }
                });
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Fetches the partner's current classification through getTypeListAndSet. Its id becomes the
     * did that changeUserType sends. Errors and failures end the chain without a message.
     */
    private void getUserDid(final String personId, final List<SelectDepartmentBean> data, final String u_id, final String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0){//销售
            map.put("type", "0");
        }else {//采购
            map.put("type","1");
        }
        map.put("customer_id", personId);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(result, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = supTypeBean.getDatas();
                changeUserType(personId, datasBean.getId(), data, u_id, wl_name);
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Joins the chosen ids and names with commas, asks transferCustomerToType to move the partner
     * from ori_type_id -1 into those ids, and on success opens the invite with the same lists.
     * Example: picks (3, A) and (5, B) send to_type_id "3,5" and pass "A,B" as names.
     */
    private void changeUserType(final String personId, final String typeId, final List<SelectDepartmentBean> list, final String u_id, final String wl_name) {

        StringBuilder selectIdsBuilder = new StringBuilder();
        StringBuilder selectNamesBuilder = new StringBuilder();
        for (SelectDepartmentBean bean : list) {
            selectIdsBuilder.append(bean.getId());
            selectIdsBuilder.append(",");

            selectNamesBuilder.append(bean.getName());
            selectNamesBuilder.append(",");
        }
        final String selectIds = selectIdsBuilder.substring(0, selectIdsBuilder.length() - 1);
        final String selectNames = selectNamesBuilder.substring(0, selectNamesBuilder.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("did", typeId);
        map.put("ori_type_id", "-1");
        map.put("to_type_id",selectIds);
        map.put("customer_id",personId);

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                if (order_type == 0){//销售
                    InviteGroupInfoActivity.start(context,u_id,wl_name,selectIds,selectNames,"1");
                }else {//采购
                    InviteGroupInfoActivity.start(context,u_id,wl_name, selectIds, selectNames,"2");
                }
            }

            @Override
            public void onError(int requestCode, String error) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Lists the groups shared with friend textPerson (role "1" sales, "2" purchase, type_id "0").
     * No group leads to creating one through getCustomerType. Exactly one group receives the order
     * at once, and several groups open a picker first.
     */
    private void checkFriendGroup(final String order_id, final String wl_id, final String user_name, String textPerson) {

        Map<String,Object> map = new HashMap<>();
        map.put("id", textPerson);
        if (order_type == 0){
            map.put("role","1");
        }else {
            map.put("role","2");

        }
        map.put("type_id","0");

        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {

                List<FriendGroupsBean> groupsBeans = JsonDataUtil.stringToList(result,FriendGroupsBean.class);
                if (groupsBeans.size() == 0){
                    if (order_type == 0){//销售
                        getCustomerType(1,wl_id,user_name);
                    }else {
                        getCustomerType(2,wl_id,user_name);
                    }
                }else if (groupsBeans.size() == 1){
                    FriendGroupsBean friendGroupsBean = groupsBeans.get(0);
                    manualShareSaleOrder(order_id,friendGroupsBean.getId());
                }else {//多个
                    final FriendGroupDialog friendGroupDialog = new FriendGroupDialog(context,groupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean data) {
                            friendGroupDialog.dismiss();
                            manualShareSaleOrder(order_id,data.getId());
                        }
                    });
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Picks departments for a new enterprise group. No department passes an empty string, one
     * department passes the whole list as JSON, and several open SelectGroupDepDialog and pass the
     * picked entries as JSON. Type 1 forwards "1", type 2 forwards "2", and any other type starts
     * nothing.
     */
    private void getCustomerType(final int type, final String wl_id, final String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        //type 1-客户 2-供应商
        map.put("id", wl_id);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, final String result) {

                UserDepartmentBean supplierTypeBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> userDepartmentDataBeans = supplierTypeBean.getDatas();
                if (userDepartmentDataBeans.size() == 0){
                    if (type == 1){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,"","1");
                    }else if (type == 2){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,"","2");
                    }
                }else if (userDepartmentDataBeans.size() == 1){
                    String selectNames = new Gson().toJson(userDepartmentDataBeans);
                    if (type == 1){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"1");
                    }else if (type == 2){
                        CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"2");
                    }
                }else {
                    List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean bean : userDepartmentDataBeans){
                        departmentBeans.add(new SelectDepartmentBean(bean.getId(),bean.getName()));
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(context, "", departmentBeans, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> data) {
                            selectGroupDepDialog.dismiss();
                            String selectNames = new Gson().toJson(data);
                            if (type == 1){
                                CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"1");
                            }else if (type == 2){
                                CreateEnterpriseGroupActivity.start(context,wl_id,wl_name,selectNames,"2");
                            }

                        }
                    });
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Loads the full return order and opens the chat screen with it and the target group. The chat
     * screen gets order_type "3" for sales and "4" for purchase. After launching,
     * ActivityStackManager.finishActivity is called. The URL stays empty for an order_type other
     * than 0 or 1.
     */
    private void manualShareSaleOrder(final String orderId, final String groupId) {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type == 0){//销售
            url = "https://api.shop.example/api.php/getSaleReturnOrderInfo ";
        }else if (order_type == 1){
            url = "https://api.shop.example/api.php/getPurchaseReturnOrderInfo ";
        }

        map.put("id", orderId);
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The HUD is hidden here, although this flow never shows it.
                showProgress(false);
                SalesReturnDetailBean salesListResultBean = null;
                try {
                    salesListResultBean = JsonUtils.fromJson(result, SalesReturnDetailBean.class);
                    if (salesListResultBean != null) {
                        if (salesListResultBean.getBody() != null) {
                            SalesReturnDetailBean.Body orderReturnBean = salesListResultBean.getBody();

                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            if (order_type == 0){//销售
                                intent.putExtra("order_type", "3");
                            }else {
                                intent.putExtra("order_type", "4");
                            }
                            intent.putExtra("groupId", groupId);
                            intent.putExtra("orderReturnBean", orderReturnBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, salesListResultBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }


            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);

            }
        });

    }

    /**
     * Opens the share image screen for the row's order on the current side.
     */
    final void getShareImage(int position) {
        OrderReturnShareActivity.start(this, mDatas.get(position).getId(), order_type);
    }

    //应收应付余额接口
    private void ireceivableBalance(final int position) {

        // Requests the current balance between this account and the row's partner. On the sales
        // side the partner is the buyer and the own id is sid. On the purchase side the own id is
        // bid and the partner is the seller. A 200 reply shows the balance dialog, a 201 reply
        // shows the server message, and other codes do nothing.
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {//销售退货
            map.put("buyer_id", mDatas.get(position).getBuyer_id());
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "0");
        } else if (order_type == 1) {//采购退货
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", mDatas.get(position).getSeller_id());
            map.put("type", "1");
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getNowSurplus", map, new ResponseCallback<GetNowSurplusBean>(this) {
            @Override
            public void ok(GetNowSurplusBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    ireceivableBalanceHint(position, bean.getBody().getNow_surplus());
                } else if (bean.getHead().getCode().equals("201")) {
                    NToast.shortToast(SalesReturnListActivity.this, bean.getHead().getMsg());
                }
            }

        });
    }

    //弹出应收应付余额提示框
    private void ireceivableBalanceHint(final int position, String now_surplus) {
        // The partner's name in the message is the first non-empty value of mark, then buyer or
        // seller name, then phone. The balance string is shown as received, after a ¥ sign.
        String name = "";
        String msg = "";
        if (order_type == 0) {
            if (!StringUtils.isEmpty(mDatas.get(position).getMark())) {
                name = mDatas.get(position).getMark();
            } else if (!StringUtils.isEmpty(mDatas.get(position).getBuyer_name())) {
                name = mDatas.get(position).getBuyer_name();
            } else {
                name = mDatas.get(position).getTel();
            }
            msg = "应收余额";
        } else if (order_type == 1) {
            if (!StringUtils.isEmpty(mDatas.get(position).getMark())) {
                name = mDatas.get(position).getMark();
            } else if (!StringUtils.isEmpty(mDatas.get(position).getSeller_name())) {
                name = mDatas.get(position).getSeller_name();
            } else {
                name = mDatas.get(position).getTel();
            }
            msg = "应付余额";
        }
        String str = name + "的最新" + msg + "为：¥" + now_surplus;

        // Confirming opens ReceivableListActivity for the same partner. There the name is chosen
        // from customer_mark or sup_mark first, so it can differ from the name in this message.
        final CustomBaseDialog dialog = new CustomBaseDialog(this, str, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();

            }

            @Override
            public void ok() {//应收应付余额明细
                dialog.dismiss();
                Intent intent = new Intent(SalesReturnListActivity.this, ReceivableListActivity.class);
                intent.putExtra("order_type", order_type);//0表示应收账款，1表示应付账款
                intent.putExtra("userid", SpUtil.getString(SalesReturnListActivity.this, "userId"));
                if (order_type == 0) {//销售退货
                    intent.putExtra("sup_id", SpUtil.getString(SalesReturnListActivity.this, "sid"));
                    intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                    if (!StringUtils.isEmpty(mDatas.get(position).getCustomer_mark())) {//客户备注
                        intent.putExtra("name", mDatas.get(position).getCustomer_mark());
                    } else if (!StringUtils.isEmpty(mDatas.get(position).getName())) {//客户名称
                        intent.putExtra("name", mDatas.get(position).getName());
                    } else {//客户电话
                        intent.putExtra("name", mDatas.get(position).getTel());
                    }
                } else if (order_type == 1) {//采购退货
                    intent.putExtra("sup_id", SpUtil.getString(SalesReturnListActivity.this, "bid"));
                    intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                    if (!StringUtils.isEmpty(mDatas.get(position).getSup_mark())) {//供应商的备注
                        intent.putExtra("name", mDatas.get(position).getSup_mark());
                    } else if (!StringUtils.isEmpty(mDatas.get(position).getShortname())) {//供应商简称
                        intent.putExtra("name", mDatas.get(position).getShortname());
                    } else {//供应商电话
                        intent.putExtra("name", mDatas.get(position).getTel());
                    }
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Posting runs three checks in order (already posted, unquoted items, is_dradanex_site flag),
     * and only an order that passes all three reaches the confirm step. Integer.parseInt throws
     * NumberFormatException if the posting flag is null or not numeric. An order_type other than 0
     * or 1 does nothing.
     */
    private void setGZKZ(final int position) {
        if (order_type == 0) {
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else {
                if (mDatas.get(position).getIsAllPrice() != null && "1".equals(mDatas.get(position).getIsAllPrice())) {
                    NToast.shortToast(this, "存在未报价的商品,暂无报价");
                } else {
                    if (mDatas.get(position).getIs_dradanex_site() != null && "1".equals(mDatas.get(position).getIs_dradanex_site())) {
                        NToast.shortToast(this, "美鲜仓库不允许手动过账");
                    } else {
                        // Both sides show the same confirm dialog next. setListener20_1 and
                        // setListener20_2 differ in the order of their site and state checks.
                        setListener20_1(position);
                    }
                }
            }
        } else if (order_type == 1) {
            if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else {
                if (mDatas.get(position).getIsAllPrice() != null && "1".equals(mDatas.get(position).getIsAllPrice())) {
                    NToast.shortToast(this, "存在未报价的商品,暂无报价");
                } else {
                    if (mDatas.get(position).getIs_dradanex_site() != null && "1".equals(mDatas.get(position).getIs_dradanex_site())) {
                        NToast.shortToast(this, "美鲜仓库不允许手动过账");
                    } else {
                        setListener20_2(position);
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation and then chooses the new pay state. States 2 and 5 are refused, 3
     * becomes 6, and any other state becomes 3. Example: paystate 0 sends 3, and paystate 3 sends
     * 6. The order_type parameter shadows the field.
     */
    private void setListener20_Daiguazhang(int position, int paystate, int order_type) {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "确认挂账吗", "确定", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                if (paystate == 2 || paystate == 5) {
                    NToast.shortToast(SalesReturnListActivity.this, "订单状态不可更改");
                } else {
                    if (paystate == 3) {
                        changePayOrderStatus(position, 6, order_type);
                    } else {
                        changePayOrderStatus(position, 3, order_type);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the new paystate, and flag set to the order_type given by the caller, which shadows
     * the field. On 200 the row is patched with update code 4 for sales or 9 for purchase; other
     * codes show the server message.
     */
    private void changePayOrderStatus(int position, final int payState, int order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paystate", payState);
        map.put("orderId", mDatas.get(position).getId());
        map.put("flag", order_type);

        // Logs each request parameter before sending.
        Set<String> entrySet = map.keySet();
        for (String str : entrySet) {
            LogUtils.d("---", "---key:" + str + "---value:" + map.get(str));
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/changeReturnPayOrderStatus", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response rs = JsonUtils.fromJson(response, Response.class);
                    if (rs != null) {
                        if ("200".equals(rs.getHead().getCode())) {
                            if (order_type == 0) {
                                mSalesReturnListAdapter.updateItem(position, 4, "");
                            } else if (order_type == 1) {
                                mSalesReturnListAdapter.updateItem(position, 9, "");
                            }
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, rs.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }

    /**
     * Checks whether accounts are opened for this owner (user_style 1 sales, 2 purchase). A 200
     * reply continues either to receipt linking or to posting through setGZKZ. A 201 reply blocks
     * receipt linking with a notice, or offers to open accounts before posting.
     */
    private void ifTestOpenAccount(int position, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/ifTestOpenAccount", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    LogUtils.d("订单", "----setGZKZ---0000--position--" + position);
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("from", "return");
                        intent.putExtra("order_id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        // should_pay is sent with a minus sign in front. Example: 12.50 is sent as
                        // "-12.50".
                        intent.putExtra("should_pay", "-" + mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        // JUMP_RECEIVA tags this launch, and both launch sites use the same
                        // value. The position extra identifies the row.
                        startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position);
                    }
                } else if (response.getHead().getCode().equals("201")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        ifTestOpenAccountDialog(SalesReturnListActivity.this, position);
                    }

                }
            }
        });
    }

    /**
     * Same routing as ifTestOpenAccount, but based on getOpenAccountStatusByOne with type 1 for
     * receivable or 2 for payable. Status "0" blocks receipt linking with a notice, or shows the
     * open-account prompt from loadButtonStatus. Any other status links receipts or goes on to
     * posting. Errors and failures end quietly.
     */
    final void checkOpenData(final int userType, final int position, final String from) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", userType);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                // The status is compared with equals, so a reply without a status throws here.
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(data, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(SalesReturnListActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        loadButtonStatus(userType);
                    }

                } else {
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("from", "return");
                        intent.putExtra("order_id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", "-" + mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        // The picker gets the row position, and onActivityResult patches that row
                        // from the result under JUMP_RECEIVA.
                        startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position);
                    }
                }

            }

            @Override
            public void onError(int code, String data) {

            }

            @Override
            public void onFail(String data) {

            }
        });
    }

    /**
     * Main manager accounts only get an informational dialog, because they can open accounts
     * themselves. Other accounts fetch the open-account flag. Confirming then opens
     * OpenAccountSettingActivity when the flag is 1, or else the customer receivable list
     * (userType 1) or the supplier payable list.
     */
    private void loadButtonStatus(int userType) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) { // 管理员，主账号
            if (userType == 1) {
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, getString(R.string.shoukuan_konw));
                knowHintDialog.show();
            } else {
                KnowHintDialog kknowHintDialog = new KnowHintDialog(this, getString(R.string.fukuan_konw));
                kknowHintDialog.show();
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String data) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(data, AccountStatusBean.class);
                    // The flag is read before the dialog opens, and each button handler uses that
                    // same value.
                    final int open_account_flag = accountStatusBean.getOpen_account_flag();
                    if (userType == 1) {
                        HintDialog hintDialog = new HintDialog(SalesReturnListActivity.this, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(SalesReturnListActivity.this);
                                } else {
                                    CustomerReceivableActivity.start(SalesReturnListActivity.this, 0);
                                }
                            }
                        });

                    } else {
                        HintDialog hintDialog = new HintDialog(SalesReturnListActivity.this, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(SalesReturnListActivity.this);
                                } else {
                                    SupplierPayableActivity.start(SalesReturnListActivity.this, 0);
                                }
                            }
                        });
                    }

                }

                @Override
                public void onError(int code, String data) {

                }

                @Override
                public void onFail(String data) {

                }
            });
        }
    }

    /**
     * Explains that posting needs accounts to be open. One button goes through openAccountDialog
     * to direct opening. The left-click handler opens YsYfListActivity, except for stations 5 and
     * 6 when the account is neither a customer admin nor a supplier admin.
     */
    private void ifTestOpenAccountDialog(Context context, int position) {
        String title = "";
        if (order_type == 0) {
            title = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            title = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(context, title, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            openAccountDialog(context, position);
        });
        hintDialog.setDialogLeftClick(() -> {
            if (((stationName.equals("6") || TextUtils.equals("5", stationName)) && !(is_customer_admin.equals("1") || is_sup_admin.equals("1")))) {
                NToast.shortToast(context, "您无权限查看此模块");
                return;
            }
            startActivity(new Intent(context, YsYfListActivity.class));
        });
    }

    /**
     * One more confirmation before addDirectOpenAccount runs; cancel only closes the dialog.
     */
    private void openAccountDialog(Context context, int position) {
        String title = "";
        if (order_type == 0) {
            title = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            title = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(context, title, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            addDirectOpenAccount(context, position);
        });
    }

    /**
     * Opens accounts directly for this owner (user_style 1 sales, 2 purchase). The callback does
     * not read the response code and goes straight to the success notice.
     */
    private void addDirectOpenAccount(Context context, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<Response>(context) {
            @Override
            public void ok(Response response) {
                openAccountOKHint(position);
            }
        });
    }

    /**
     * After the notice is acknowledged, posting restarts through setGZKZ for the same row, so the
     * account check is not repeated.
     */
    final void openAccountOKHint(int position) {
        if (order_type == 0) {
        }
        CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！", "1");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                setGZKZ(position);
            }
        });
        dialog.show();
    }

    /**
     * Loads the full order, keeps it in print_data and its id in id, and asks the base class to
     * connect a printer for the row through connectPrint. onConnected then prints. When the body
     * is missing the head message is shown.
     */
    final void getPrintData(String orderId, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);

        Set<String> entrySet = map.keySet();
        for (String str : entrySet) {
            LogUtils.d("---", "---key:" + str + "-value:" + map.get(str));
        }
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/getPurchaseReturnOrderInfo ";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SalesReturnDetailBean rs = JsonUtils.fromJson(response, SalesReturnDetailBean.class);
                    if (rs != null) {
                        if (rs.getBody() != null) {
                            print_data = rs.getBody();
                            id = print_data.getId();
                            LogUtils.d("----打印----", "-000--onConnected:" + print_data.getPrint_num());
                            connectPrint(position);
                        } else if (rs.getHead() != null) {
                            NToast.shortToast(SalesReturnListActivity.this, rs.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int position, int type) {
        // Only connection type 2 prints. It prints print_num copies and reports each copy that
        // succeeds through addPrintNum, then closes the printer. Example: print_num "2" with both
        // copies succeeding sends two updates. print_num goes through Integer.parseInt, so it must
        // be numeric.
        switch (type) {
            case 2:
                for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                    boolean status = PrintUtilTest_Return.printWorking(order_type, print_data, bluetoothSocket, id);
                    if (status) {
                        addPrintNum(position);
                    }
                }
                PrintUtilTest_Return.printClose();
                break;
        }
    }

    /**
     * Reports one printed copy (type 6 sales, 7 purchase, log_type 1). On 200 the row's print
     * count moves from empty to "1", or from n to n+1, through update code 24, and the server
     * message is shown. Example: a row showing "2" is patched to "3".
     */
    private void addPrintNum(final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        if (order_type == 0) {
            params.put("type", 6);
        } else {
            params.put("type", 7);
        }
        params.put("log_type", 1);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(this) {
            @Override
            public void ok(ResultData<Response> rd) throws Exception {
                if ("200".equals(rd.getHead().getCode())) {
                    if (TextUtils.isEmpty(mDatas.get(position).getPrint_num())) {
                        mSalesReturnListAdapter.updateItem(position, 24, "1");
                    } else {
                        int num = Integer.parseInt(mDatas.get(position).getPrint_num());
                        mSalesReturnListAdapter.updateItem(position, 24, String.valueOf(num + 1));
                    }
                    NToast.shortToast(SalesReturnListActivity.this, rd.getHead().getMsg());
                } else {
                    NToast.shortToast(SalesReturnListActivity.this, rd.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 取消 新
     */
    final void isChangeNew(int pos) {
        // Acts only on rows whose new flag for the side is "1". It tells the server, then patches
        // the row with update code 27 for sales or 28 for purchase, so later taps on the same row
        // send nothing.
        if (order_type == 0) {
            if ("1".equals(mDatas.get(pos).getNewtosell())) {
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(pos).getId(), "");
                mSalesReturnListAdapter.updateItem(pos, 27, "");
            }
        } else if (order_type == 1) {
            if ("1".equals(mDatas.get(pos).getNewtobuy())) {
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(pos).getId(), "");
                mSalesReturnListAdapter.updateItem(pos, 28, "");
            }
        }

    }

    /**
     * Opens the QR dialog activity with the order id; both sides pass the same id.
     */
    private void setListener1(int pos) {
        Intent intent = new Intent(this, QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(pos).getId());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(pos).getId());
        }
        startActivity(intent);
    }

    private void setListener4(int pos, String number) {
        SalesReturnListBean.Datas datas = mDatas.get(pos);
        String order_id = datas.getId();
        // Deletion is offered only when the receive flag (if_receive for sales, if_receive_b for
        // purchase) is 0 and the order is not posted. Otherwise the dialog gets flag false.
        boolean flag = true;//是否可删除
        if (order_type == 0) {
            if (datas.getIf_receive() != 0 || "1".equals(datas.getIs_posting())) {
                flag = false;
            }
        } else if (order_type == 1) {
            if (datas.getIf_receive_b() != 0 || "1".equals(datas.getP_is_posting())) {
                flag = false;
            }
        }
        String act_price = "";
        //如果商品有未报价，显示未报价，否则显示总价
        //如果有未报价的商品那么不管订单是否有总价那么ui是不会显示的
        if (null != datas.getIsAllPrice() && "1".equals(datas.getIsAllPrice())) {
            // Station 5 always sees *** for the amount. Other stations see an unquoted notice when
            // isAllPrice is "1", or otherwise act_price, or orderMoney formatted by
            // transTwoDouble2 when act_price is empty.
            if (!"5".equals(stationName)) {
                act_price = "存在未报价的商品,暂无报价";
            } else {
                act_price = "***";
            }
        } else {
            if (!"5".equals(stationName)) {
                if (null != datas.getAct_price() && !"".equals(datas.getAct_price())) {
                    act_price = "￥" + datas.getAct_price();
                } else {
                    act_price = "￥" + StringUtils.transTwoDouble2(datas.getOrderMoney() + "");
                }
            } else {
                act_price = "***";
            }
        }
        DelOrderDialog dialog = new DelOrderDialog(SalesReturnListActivity.this, order_type, number, order_id, act_price, flag);
        dialog.setListener(new DelOrderDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok(String note, int status) {
                // Dialog status 0 deletes the order with okDel 0, and status 1 invalidates it. Any
                // other status only closes the dialog.
                if (status == 0) {
                    deleteOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 0, note);
                } else if (status == 1) {
                    invalidOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 1, note);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 销售退货无效 && 采购退货无效接口
     */
    private void invalidOrrecleSaleList(String list_id, String state, final int position, int okDel, String mark) {
        HashMap<String, Object> params = new HashMap<>();
        String tag = "";
        // The acting user, the order and the note are sent to the side's invalid endpoint.
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("list_id", list_id);
        params.put("mark", mark);
        // flag 1 is the first attempt. A 201 reply lists the linked receipts, and if the user
        // confirms, deleteOrrecleSaleList repeats the call with flag 0.
        params.put("flag", 1);
        if (order_type == 0) {
            tag = "https://api.example/api.php/saleReturnOrderInvalid";
        } else if (order_type == 1) {
            tag = "https://api.example/api.php/purchaseReturnOrderInvalid";
        }
        OkManager.getInstance().doPost(SalesReturnListActivity.this, tag
                , params, new ResponseCallback<OrderInvalidBean>(SalesReturnListActivity.this) {
                    @Override
                    public void ok(OrderInvalidBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                            // On success the row is removed locally and the overview reloads, so
                            // the count and total update without reloading the list.
                            mDatas.remove(position);
                            mSalesReturnListAdapter.notifyItemRemoved(position);
                            mSalesReturnListAdapter.notifyDataSetChanged();
                            orderOverView();
                        } else if (response.getHead().getCode().equals("201")) {
                            if (null != response.getBody()) {
                                String payTip = "";
                                if (order_type == 0) {
                                    payTip = "收款单";
                                } else if (order_type == 1) {
                                    payTip = "付款单";
                                }
                                CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                        "该订单已关联" + payTip + response.getBody().getList_id_str(), "确定", "取消", "确认设置为无效订单吗", "");
                                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        // Both sides make the same call; okDel 1 routes it to a
                                        // repeat invalidation with flag 0.
                                        if (order_type == 0) {
                                            deleteOrrecleSaleList(mDatas.get(position).getId(), "1", position, 1, mark);
                                        } else if (order_type == 1) {
                                            deleteOrrecleSaleList(mDatas.get(position).getId(), "1", position, 1, mark);
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * 删除退货单，okDel 为 1 时设为无效
     */
    private void deleteOrrecleSaleList(String list_id, String state, final int position, int okDel, String mark) {
        HashMap<String, Object> params = new HashMap<>();
        String tag = "";
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("list_id", list_id);
        params.put("mark", mark);
        // okDel 1 repeats invalidation with flag 0. A 201 reply then means a linked receipt still
        // blocks it, and the dialog offers to open that receipt by list_id_str. The receipt screen
        // gets the row's posting flag as state.
        if (okDel == 1) {
            params.put("flag", 0);
            if (order_type == 0) {
                tag = "https://api.example/api.php/saleReturnOrderInvalid";
            } else if (order_type == 1) {
                tag = "https://api.example/api.php/purchaseReturnOrderInvalid";
            }
            OkManager.getInstance().doPost(this, tag, params, new ResponseCallback<OrderInvalidBean>(this) {
                @Override
                public void ok(final OrderInvalidBean response) throws Exception {
                    if (response.getHead().getCode().equals("200")) {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                        mDatas.remove(position);
                        mSalesReturnListAdapter.notifyItemRemoved(position);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                        orderOverView();
                    } else if (response.getHead().getCode().equals("201")) {
                        String payTip = "";
                        if (order_type == 0) {
                            payTip = "前往收款单";
                        } else if (order_type == 1) {
                            payTip = "前往付款单";
                        }
                        CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                                "当前退货单关联了收款单，为保证数据合理性，无效该退货单须先去收款单解除关联关系", payTip, "取消", "提示", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                //前往收款单
                                Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("receive_id", "" + response.getBody().getList_id_str());
                                if (order_type == 0) {
                                    intent.putExtra("state", mDatas.get(position).getIs_posting());
                                } else {
                                    intent.putExtra("state", mDatas.get(position).getP_is_posting());
                                }
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                }
            });
        } else {
            // Any other okDel deletes the order through the side's delete endpoint and sends
            // state.
            params.put("state", state);
            if (order_type == 0) {
                tag = "https://api.example/api.php/saleReturnOrderDel";
            } else if (order_type == 1) {
                tag = "https://api.example/api.php/purchaseReturnOrderDel";
            }
            OkManager.getInstance().doPost(this, tag, params, new ResponseCallback<PublicUpdateDataReturn>(this) {
                @Override
                public void ok(PublicUpdateDataReturn pudr) throws Exception {
                    // A successful delete removes the row locally and reloads the overview, just
                    // as invalidation does.
                    if (pudr.getHead().getCode().equals("200")) {
                        NToast.shortToast(SalesReturnListActivity.this, pudr.getHead().getMsg());
                        mDatas.remove(position);
                        mSalesReturnListAdapter.notifyItemRemoved(position);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                        orderOverView();
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, pudr.getHead().getMsg());
                    }
                }
            });
        }
    }

    /**
     * Payment details open only when the receive flag is 2. A value of 0 and any other value show
     * different notices. The row itself is passed to PaymentReceiveActivity under listdata.
     */
    private void setListener6(int pos) {
        if (order_type == 0) {
            if (mDatas.get(pos).getIf_receive() == 0) {
                NToast.shortToast(SalesReturnListActivity.this, "未付款无法查看！！");
            } else if (mDatas.get(pos).getIf_receive() == 2) {
                Intent intent = new Intent(this, PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(pos));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(SalesReturnListActivity.this, "该状态下暂无法查看！！");
            }
        } else if (order_type == 1) {
            if (mDatas.get(pos).getIf_receive_b() == 0) {
                NToast.shortToast(SalesReturnListActivity.this, "未收款无法查看！！");

            } else if (mDatas.get(pos).getIf_receive_b() == 2) {
                Intent intent = new Intent(this, PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(pos));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(SalesReturnListActivity.this, "该状态下暂无法查看！！");

            }
        }
    }

    /**
     * 查看商品名称
     */
    private void setListener7(int pos, String goods_name_list) {
        // Shows the goods name text in a plain dialog inflated from goods_name2.
        AlertDialog.Builder dialog = new AlertDialog.Builder(SalesReturnListActivity.this);
        View dialog_layout = getLayoutInflater().inflate(R.layout.goods_name2, null);
        dialog.setView(dialog_layout);
        TextView tv_detail = dialog_layout.findViewById(R.id.tv_detail);
        tv_detail.setText(goods_name_list);
        dialog.create().show();
    }

    /**
     * 根据时间筛选客户
     */
    private void setListener8(int position) {
        // Toggles the customer filter of the current date type using this row's buyer (sales) or
        // seller (purchase). A set filter is cleared even if the row has another partner.
        // getTimeOfWeekStart and getMonth also recompute the query bounds for the current offset,
        // and the list then reloads from page 1.
        if (order_type == 0) {
            if (dateType == 0) {
                if (dayCustom.isEmpty()) {
                    dayCustom = mDatas.get(position).getBuyer_id();
                } else {
                    dayCustom = "";
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateType == 1) {
                if (weekCustom.isEmpty()) {
                    weekCustom = mDatas.get(position).getBuyer_id();
                } else {
                    weekCustom = "";
                }
                selectWeek();
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateType == 2) {
                if (monthCustom.isEmpty()) {
                    monthCustom = mDatas.get(position).getBuyer_id();
                } else {
                    monthCustom = "";
                }
                // Month view: getMonth relabels and resets startTime and endTime for the current
                // offset.
                selectMonth();
                dateType = 2;
                String data = getMonth();
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;
            } else if (dateType == 3) {
                if (freeCustom.isEmpty()) {
                    freeCustom = mDatas.get(position).getBuyer_id();
                } else {
                    freeCustom = "";
                }
                // Free view resets showTime to 0. The free bounds stay as chosen and only the
                // label is rebuilt.
                selectFree();
                dateType = 3;
                showTime = 0;
                String data = getFreeDate();
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;
            }
            page = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (dayCustomPurchase.isEmpty()) {
                    dayCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    dayCustomPurchase = "";
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 1) {
                if (weekCustomPurchase.isEmpty()) {
                    weekCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    weekCustomPurchase = "";
                }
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


                String data = getMonth();
                String data1 = data.substring(data.indexOf("月") + 1);
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;

            } else if (dateTypePurchase == 3) {
                if (freeCustomPurchase.isEmpty()) {
                    freeCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    freeCustomPurchase = "";
                }
                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;
                String data = getFreeDate();
                String data1 = data.substring(data.indexOf("月") + 1);
                tv_weekmonth_date.setText(data);
                tvRealtime_ago = data;
            }
            // The purchase side also requests the overview at once, before the list reloads.
            orderOverView();
            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * 进入设置时间界面
     */
    private void setListener9(int pos) {
        // The date editor receives the order's times, maker, id and logistics id, and the side.
        Intent intent = new Intent(this, ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(pos).getList_time());
        intent.putExtra("date", mDatas.get(pos).getDate());
        intent.putExtra("make_user_name", mDatas.get(pos).getJs_person());
        intent.putExtra("order_type", order_type);
        intent.putExtra("id", mDatas.get(pos).getId());
        intent.putExtra("logistics_id", mDatas.get(pos).getLogistics_id());
        intent.putExtra("from", "sales_return");
        // JUMP_CHOICE_DATE identifies the return from the date editor. The "from" extra tells
        // ChoiceDateActivity that this order is a return.
        startActivityForResult(intent, JUMP_CHOICE_DATE);
    }

    /**
     * Clears the truck and logistics ids, then routes by the row's logistics_type, where an empty
     * value counts as 0. Types 1 and 2 open the order's logistics detail, type 3 opens the
     * third-party detail, and types below 7 offer a picker to choose logistics. On the purchase
     * side, 7 or more shows a notice.
     */
    private void setListener10(int position) {
        btruck_person = "";
        btruck_id = "";
        logistics_id = "";
        // The type goes through Integer.parseInt, so any non-empty value must be numeric.
        String mlogistics_type = mDatas.get(position).getLogistics_type();
        if (TextUtils.isEmpty(mlogistics_type) || "".equals(mlogistics_type)) {
            mlogistics_type = "0";
        }
        if (order_type == 1) {
            // The order id is stored in Shortid so that the picker results can change logistics
            // for the same order when they come back.
            Shortid = mDatas.get(position).getId();
            if (Integer.parseInt(mlogistics_type) == 1 || Integer.parseInt(mlogistics_type) == 2) {
                Intent intent = new Intent(this, LogisticsOrderDetailsActivity.class);
                intent.putExtra("id", Shortid);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
            } else if (Integer.parseInt(mlogistics_type) == 3) {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("isReturn", 1);
                // flag is 1 for sales and 2 for purchase.
                intent.putExtra("flag", order_type == 0 ? 1 : order_type == 1 ? 2 : 0);
                startActivity(intent);
            } else {
                if (order_type == 1) {
                    if (Integer.parseInt(mlogistics_type) < 7) {
                        //初始化数据
                        BottomPopUpDialog bottomPopUpDialog = new BottomPopUpDialog.Builder()
                                .setDialogData(getResources().getStringArray(R.array.xspt_array2))
                                .setItemTextColor(0, R.color.blue_3f98f4)
                                .setItemTextColor(1, R.color.blue_3f98f4)
                                .setItemTextColor(2, R.color.blue_3f98f4)
                                .setItemTextColor(3, R.color.blue_3f98f4)
                                .setItemTextColor(4, R.color.blue_3f98f4)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String itemText) {
                                        // Purchase picker items: the third-party item opens
                                        // LogisticsListActivity (result 2), the pickup item opens
                                        // SelectCarListActivity (result 119), the seller delivery
                                        // item posts type 2 at once, and 不选择 clears the selection
                                        // locally.
                                        if (itemText.length() != 0) {
                                            if (itemText.toString().trim().equals("三方物流")) {
                                                startActivityForResult(new Intent(SalesReturnListActivity.this, LogisticsListActivity.class), 2);
                                            } else if (itemText.toString().trim().equals("自提订单")) {//自提
                                                Intent intent = new Intent(SalesReturnListActivity.this, SelectCarListActivity.class);
                                                intent.putExtra("flag", "1");
                                                startActivityForResult(intent, 119);

                                            } else if (itemText.toString().trim().equals("卖方送货")) {//送货
                                                changePurchaseLogisticsTruck(2, Shortid);
                                            } else if (itemText.toString().trim().equals("不选择")) {
                                                logistics_type = "";
                                                logistics_id = "";
                                                truck_id = "";
                                                logistics_person = "";
                                                btruck_id = "";
                                                btruck_person = "";
                                            }
                                        }
                                    }
                                });
                        //显示
                        bottomPopUpDialog.show(getSupportFragmentManager(), "tag");
                    } else {
                        NToast.shortToast(this, "车辆已经出发，暂时无法修改物流！！");
                    }
                }
            }
        } else if (order_type == 0) {
            // The sales side uses the same routing, with its own picker entries.
            Shortid = mDatas.get(position).getId();
            if (Integer.parseInt(mlogistics_type) == 1 || Integer.parseInt(mlogistics_type) == 2) {
                Intent intent = new Intent(this, LogisticsOrderDetailsActivity.class);
                intent.putExtra("id", Shortid);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
            } else if (Integer.parseInt(mlogistics_type) == 3) {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("isReturn", 1);
                intent.putExtra("flag", order_type == 0 ? 1 : order_type == 1 ? 2 : 0);
                startActivity(intent);
            } else {
                if (order_type == 0) {
                    if (Integer.parseInt(mlogistics_type) < 7) {
                        //初始化数据
                        BottomPopUpDialog bottomPopUpDialog = new BottomPopUpDialog.Builder()
                                .setDialogData(getResources().getStringArray(R.array.xspt_array1))
                                .setItemTextColor(0, R.color.blue_3f98f4)
                                .setItemTextColor(1, R.color.blue_3f98f4)
                                .setItemTextColor(2, R.color.blue_3f98f4)
                                .setItemTextColor(3, R.color.blue_3f98f4)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String itemText) {
                                        if (itemText.length() != 0) {
                                            // Sales picker items: the third-party item and the
                                            // own-vehicle item open pickers, buyer pickup posts
                                            // type 1 at once, and 不选择 clears the selection
                                            // locally. Types 7 and above do nothing on this side.
                                            if (itemText.toString().trim().equals("三方物流")) {
                                                startActivityForResult(new Intent(SalesReturnListActivity.this, LogisticsListActivity.class), 2);
                                            } else if (itemText.toString().trim().equals("买家自提")) {//买家自提
                                                changePurchaseLogisticsTruck(1, Shortid);
                                            } else if (itemText.toString().trim().equals("自有车辆")) {//送货
                                                Intent intent = new Intent(SalesReturnListActivity.this, SelectCarListActivity.class);
                                                intent.putExtra("flag", "1");
                                                startActivityForResult(intent, 119);

                                            } else if (itemText.toString().trim().equals("不选择")) {
                                                logistics_type = "";
                                                logistics_id = "";
                                                truck_id = "";
                                                logistics_person = "";
                                                btruck_id = "";
                                                btruck_person = "";
                                            }
                                        }
                                    }
                                });
                        //显示
                        bottomPopUpDialog.show(getSupportFragmentManager(), "tag");
                    }
                }
            }
        }
    }

    /**
     * @param logistics_type 1 自提， 2 送货
     */
    private void changePurchaseLogisticsTruck(int logistics_type, String order_id) {
        // The request starts with the purchase endpoint and btruck_ keys. The sales side switches
        // to its own endpoint and sends the same truck values as struck_id and struck_person.
        // After a third-party pick, callers pass 3. On 200 the list reloads through
        // refreshOrLoadmore(true).
        String url = "https://app.example/api.php/changePurchaseReturnLogisticsTruck ";
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("logistics_type", logistics_type);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        if (order_type == 0) {
            url = "https://app.example/api.php/changeSaleReturnLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                JsonRootBean bean = null;
                try {
                    bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(SalesReturnListActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            refreshOrLoadmore(true);
                        } else {
                            Toast.makeText(SalesReturnListActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 改变订单所属分类的点击事件-客户分类
     *
     * @param position
     */
    private void setListener15(final int position) {
        // Runs only after classifications have loaded. Every entry starts unselected, and
        // confirming the picked target calls editOrderType.
        if (customerListDatas != null && customerListDatas.size() >= 1) {
            List<TypeListBean> beans = new ArrayList<>();
            for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
                TypeListBean bean = new TypeListBean();
                bean.setId(datasBean.getId());
                bean.setName(datasBean.getName());
                bean.setIs_select("0");
                beans.add(bean);
            }

            new SingleMoreWindow(this, beans, "0", (typeId, typeName) -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.window_customerstate, null);
                builder.setView(view);
                TextView tv_massage = view.findViewById(R.id.tv_massage_customerservicewindow);
                TextView tv_confirm = view.findViewById(R.id.tv_confirm_customerstatewindow);
                TextView tv_cancel = view.findViewById(R.id.tv_cancle_customerstatewindow);
                tv_massage.setText("确定将该订单调整到" + typeName + "分类吗？");
                AlertDialog dialog = builder.create();
                tv_confirm.setOnClickListener(v -> {
                    dialog.dismiss();
                    // editOrderType gets type "2" for sales and "1" for purchase, which is the
                    // reverse of order_type.
                    if (order_type == 0) {
                        editOrderType(mDatas.get(position).getId(), typeId, "2");
                    } else if (order_type == 1) {
                        editOrderType(mDatas.get(position).getId(), typeId, "1");
                    }
                });

                tv_cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.show();
            }).show(rl_parent);
        }
    }

    /**
     * Moves the order to classification customer_type_id. On 200 the message is shown and the list
     * reloads from page 1; other codes only show the message.
     */
    private void editOrderType(String order_id, String customer_type_id, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order_id);
        map.put("type_id", customer_type_id);
        map.put("order_type", type);
        OkManager.getInstance().doPost("https://app.example/api.php/editReturnOrderType", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response responseBody = JsonUtils.fromJson(response, Response.class);
                    if ("200".equals(responseBody.getHead().getCode())) {
                        NToast.shortToast(SalesReturnListActivity.this, responseBody.getHead().getMsg());
                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, responseBody.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 过账点击
     *
     * @param position
     */
    private void setListener20_1(int position) {
        // These locals shadow the id field, which holds the printed order id.
        String id = mDatas.get(position).getId();
        String site_id = mDatas.get(position).getSite_id();
        //过账确认弹框
        HintMessageDialog.showTwoBtnDialogFH(this, "确认过账吗?", "请检验实际退货数量!", "一旦过账, 单据将无法修改",
                "修改数量", "确认过账", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {
                        // Opens the detail screen with isClickQue set so quantities can be
                        // corrected before posting. Result JUMP_DETAIL comes back for this row.
                        clickItemPosition = position;
                        Intent intent = new Intent(SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("isClickQue", true);
                        intent.putExtra("customer_type_id", mDatas.get(position).getCustomer_type_id());
                        startActivityForResult(intent, JUMP_DETAIL);
                    }

                    @Override
                    public void right() {//门店化
                        // In store mode, an order with is_all_instore 1 is confirmed only when it
                        // has a real site (not empty and not "0") and state "0". Without a site
                        // the user is sent to pick one on the detail screen, and other orders go
                        // to ifAllInstore. Outside store mode only state "0" is checked.
                        if (PermissionUtil.isOpenStore()) {
                            // 整件入库时：已选站点则直接确认入库，否则先去选择站点
                            if (mDatas.get(position).getIs_all_instore() == 1) {
                                if (!TextUtils.isEmpty(site_id) && !TextUtils.equals("0", site_id)) {
                                    // State "0" means not yet confirmed; any other state shows
                                    // that stock-in has already been confirmed.
                                    if (("0").equals(mDatas.get(position).getState())) {
                                        orderConfirm(position, 0);
                                    } else {
                                        Toast.makeText(SalesReturnListActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    //跳转到业务详情界面指定站点入库
                                    CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this, "请先选择您的仓库站点", "去选择", "取消", "提示");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            clickItemPosition = position;
                                            Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                                            intent.putExtra("id", mDatas.get(position).getId());
                                            intent.putExtra("order_type", order_type);
                                            // needback "1" opens the detail screen to choose a
                                            // site. Its result returns under JUMP_DETAIL for this
                                            // row.
                                            intent.putExtra("needback", "1");
                                            startActivityForResult(intent, JUMP_DETAIL);
                                            dialog.dismiss();
                                        }

                                    });
                                    dialog.show();
                                }
                            } else { //不满足整件入库
                                ifAllInstore(position, 0);
                            }
                        } else {
                            if (("0").equals(mDatas.get(position).getState())) {
                                orderConfirm(position, 0);
                            } else {
                                Toast.makeText(SalesReturnListActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Checks a purchase return's goods before confirming it with order_type 1. A missing or empty
     * goods list confirms at once. A 201 reply reports goods whose weight or quantity is missing,
     * and other codes show the server message.
     */
    private void getSaleInfoGoods(int position, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mDatas.get(position).getId());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getPurchaseReturnInfoGoods", params, new ResponseCallback<SaleInfoGoodsBean>(this) {

            @Override
            public void ok(SaleInfoGoodsBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (bean.getBody().getDatas() != null && bean.getBody().getDatas().size() > 0) {
                            bean.getBody().getDatas();
                        } else {
                            orderConfirm(position, 1);
                        }
                    } else {
                        orderConfirm(position, 1);
                    }


                } else if (bean.getHead().getCode().equals("201")) {
                    CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnListActivity.this,
                            "退货单内抄码商品未输入重量或数量信息,请输入商品对应的相关信息。", "知道了", "", "无法过账！", "1");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    NToast.shortToast(SalesReturnListActivity.this, bean.getHead().getMsg());
                }
            }

        });
    }


    /**
     * Purchase posting: the same dialog as setListener20_1, but in store mode the state is checked
     * before the site. An order that is already confirmed therefore gets a notice even when it has
     * no site.
     */
    private void setListener20_2(int position) {
        String orderId = mDatas.get(position).getId();
        HintMessageDialog.showTwoBtnDialogFH(this, "确认过账吗?", "请检验实际退货数量!", "一旦过账, 单据将无法修改", "修改数量", "确认过账", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void left() {
                clickItemPosition = position;
                Intent intent = new Intent(SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                if (order_type == 0) {//退货
                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                } else if (order_type == 1) {//退货
                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                }
                intent.putExtra("id", mDatas.get(position).getId());
                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                intent.putExtra("order_type", order_type);
                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                intent.putExtra("isClickQue", true);//点击了过账
                startActivityForResult(intent, JUMP_DETAIL);
            }

            @Override
            public void right() {
                if (PermissionUtil.isOpenStore()) {
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        if ("0".equals(mDatas.get(position).getState())) {
                            // A site counts as missing when it is empty or "0". Picking one on the
                            // detail screen returns under JUMP_DETAIL for this row.
                            if (TextUtils.isEmpty(mDatas.get(position).getSite_id()) || TextUtils.equals("0", mDatas.get(position).getSite_id())) {
                                //1.先选择仓库站点
                                CustomBaseDialog dialog = new CustomBaseDialog(
                                        SalesReturnListActivity.this, "请先选择您的仓库站点",
                                        "去选择", "取消", "提示");
                                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        clickItemPosition = position;
                                        Intent intent =
                                                new Intent(SalesReturnListActivity.this
                                                        .getApplication(),
                                                        SalesReturnDetailActivity.class);
                                        intent.putExtra("id", mDatas.get(position).getId());
                                        intent.putExtra("order_type", order_type);
                                        intent.putExtra("needback", "1");
                                        startActivityForResult(intent, JUMP_DETAIL);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            } else {
                                orderConfirm(position, 1);
                            }
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, "已确认发货");
                        }
                    } else {
                        // 2.判断商品是否选择了仓库
                        ifAllInstore(position, 1);
                    }
                } else {
                    // Outside store mode only state "0" matters before confirming delivery.
                    if ("0".equals(mDatas.get(position).getState())) {
                        orderConfirm(position, 1);
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, "已确认发货");
                    }
                }
            }
        });

    }

    /**
     * Fetches the print log (orderType 6 sales, 7 purchase) and shows it in DayinDetailsDialog,
     * titled with the tapped text. A null body shows a notice, and both dialog buttons only close
     * it.
     */
    private void setListener22(int i, String titleName) {
        SalesReturnListBean.Datas datas = mDatas.get(i);
        HashMap<String, Object> map = new HashMap<>();
        String stockOutId = datas.getId();
        if (order_type == 0) {//销货
            map.put("orderType", 6);
        } else if (order_type == 1) {//进货
            map.put("orderType", 7);
        }
        map.put("orderId", stockOutId);

        OkManager.getInstance().doPost("https://shop.example/api.php/getPrintLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetDayinListBean bean = JsonUtils.fromJson(result, GetDayinListBean.class);
                    if (("200").equals(bean.getHead().getCode())) {
                        if (bean.getBody() != null) {
                            DayinDetailsDialog dialog1 = new DayinDetailsDialog(SalesReturnListActivity.this, bean.getBody(), titleName);
                            dialog1.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog1.dismiss();
                                }

                                @Override
                                public void ok(String shop, int a) {
                                    dialog1.dismiss();
                                }
                            });
                            dialog1.show();
                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Warns that some goods have no warehouse. Confirming opens the detail screen with needback
     * "1" under JUMP_DETAIL so the user can assign one. The order_type parameter shadows the
     * field: callers pass 0 or 1, and that value is sent as given.
     */
    private void ifAllInstore(int position, int order_type) {
        HintMessageDialog.showTwoBtnDialog(
                SalesReturnListActivity.this, "有商品未选择仓库", "取消",
                "确认", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        clickItemPosition = position;
                        Intent intent =
                                new Intent(SalesReturnListActivity.this.getApplication(),
                                        SalesReturnDetailActivity.class);
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("needback", "1");
                        startActivityForResult(intent, JUMP_DETAIL);
                    }

                    @Override
                    public void left() {
                    }
                });
    }

    //    更改退货单状态
    private void orderConfirm(final int position, int order_type) {
        // Confirms stock-in for a sales return (0) or delivery for a purchase return (1), as
        // chosen by the order_type parameter, which shadows the field. On 200 the row is patched
        // with code 18 or 19; other codes show the message.
        HashMap<String, Object> map = new HashMap<>();
        String orderId = mDatas.get(position).getId();
        map.put("orderId", orderId);
        String url = "";
        if (order_type == 0) {
            url = "https://shop.example/api.php/saleReturnConfirmStorage ";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/purchaseReturnConfirmDelivery ";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (("200").equals(response.getHead().getCode())) {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                        if (order_type == 0) {
                            mSalesReturnListAdapter.updateItem(position, 18, "");
                        } else if (order_type == 1) {
                            mSalesReturnListAdapter.updateItem(position, 19, "");
                        }
                    } else {
                        NToast.shortToast(SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //客户分类列表
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> list, String orderType) {

        // Appends the -2 entry to customerListDatas. When called from
        // getCustomerClassificationList, list is that same object, so the -2 entry also ends up at
        // the end of the list shown here.
        GetshowDimensionBean.BodyBean.DatasBean bean = new GetshowDimensionBean.BodyBean.DatasBean();
        bean.setName("未分类");
        bean.setId("-2");
        customerListDatas.add(bean);

        // Main or manager accounts whose if_type is not "1" get an id 0 entry at the front. It is
        // selected unless customerId already names another entry, in which case that entry is
        // marked with isSelect 2 instead.
        if (!"1".equals(SpUtil.getString(this, "if_type")) && (PermissionUtil.isMain() || PermissionUtil.isManager())) {
            GetshowDimensionBean.BodyBean.DatasBean bean2 = new GetshowDimensionBean.BodyBean.DatasBean();
            bean2.setId("0");
            bean2.setName("全部");
            if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(customerId, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean resultBean : list) {
                    if (TextUtils.equals(resultBean.getId(), customerId)) {
                        resultBean.setIsSelect(2);
                    }
                }
            } else {
                bean2.setIsSelect(2);
            }
            list.add(0, bean2);
        } else {
            // Otherwise the saved index for the side is selected and its id becomes customerId.
            // The index must be inside the list, which now has at least the -2 entry.
            if (order_type == 0) {
                list.get(position_select_0).setIsSelect(2);
                customerId = list.get(position_select_0).getId();
            } else if (order_type == 1) {
                list.get(position_select_1).setIsSelect(2);
                customerId = list.get(position_select_1).getId();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sort.setLayoutManager(linearLayoutManager);
        // A new adapter is created on every load, so the bar always shows the current side's list.
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, list);
        rv_sort.setAdapter(SaleCustomerClassification);
        // A tap marks every entry 1 and the tapped one 2, stores the index for this side, sets
        // customerId and reloads from page 1.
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
            page = 1;
            refreshOrLoadmore(true);
        });
        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        // Loads the list for the classification that is now selected.
        page = 1;
        refreshOrLoadmore(true);
    }

    //客户分类列表
    private void getCustomerClassificationList(String personId, String order_type) {

        // The type sent is this.order_type. The string parameter that shadows it is only passed
        // on.
        Map<String, Object> map2 = new HashMap();
        map2.put("type", this.order_type);
        map2.put("person_id", personId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map2));
        LogUtils.d("-ymm-客户分类", "" + map2);
        OkManager.getInstance().doPost("https://shop.example/api.php/getshowDimension", map2, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                LogUtils.d("-ymm-客户分类2", result);
                try {
                    GetshowDimensionBean resultBean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (resultBean != null) {
                        if (resultBean.getHead().getCode().equals("200")) {
                            // An empty classification list hides the bar, clears customerId and
                            // reloads right away. Otherwise setCustomerClassificationAdapter
                            // builds the bar, and that also reloads.
                            customerListDatas = resultBean.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3", customerListDatas + "");
                            LogUtils.d("退货", "----getCustomerClassificationList-----:" + customerListDatas.size());
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);
                                page = 1;
                                refreshOrLoadmore(true);
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas, order_type);
                            }

                        } else {
                            NToast.shortToast(SalesReturnListActivity.this, resultBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Hides the HUD in case it is showing; no other recovery happens on failure.
                showProgress(false);
                LogUtils.d("ymm", msg);
            }
        });
    }

    @OnClick({R.id.tv_title2, R.id.ll_day, R.id.bt_new, R.id.ll_freestyle, R.id.tv_purchase2,
            R.id.ll_week, R.id.ll_month, R.id.tv_statistics, R.id.iv_menu2,
            R.id.ll_realtime, R.id.iv_sao, R.id.iv_back2, R.id.iv_weekmonth_back,
            R.id.iv_sort, R.id.tv_last, R.id.tv_next, R.id.iv_weekmonth_statistics})
    public void click(View view) {
        // Handles the header tabs, date buttons, sort, scanner, filter and navigation controls
        // bound by @OnClick.
        switch (view.getId()) {
            case R.id.tv_title2:
                // Switching to sales resets customerId to "0". Stations 2 and 3 cannot switch
                // unless the account is a customer admin.
                customerId = "0";
                if (is_customer_admin.equals("1")) {
                    orderType0();
                } else {
                    if ((stationName.equals("2") || stationName.equals("3"))) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType0();
                    }

                }

                break;


            case R.id.tv_purchase2:

                // Switching to purchase also resets customerId. Stations 7 and 8 cannot switch
                // unless the account is a supplier admin.
                customerId = "0";
                if (is_sup_admin.equals("1")) {
                    orderType1();
                } else {
                    if ((stationName.equals("7") || stationName.equals("8"))) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType1();
                    }

                }

                break;
            case R.id.iv_sort://排序规则

                // Asks before flipping the current side's sort between desc and asc. Confirming
                // changes the arrow icon and reloads from page 1. Only the day view sends the
                // sort.
                String message = "";

                if(order_type == 0){
                    if ("desc".equals(sort)) {
                        message = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sort)) {
                        message = "确认调整为倒序显示吗？";
                    }
                }else if (order_type == 1){
                    if ("desc".equals(sortPurchase)) {
                        message = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sortPurchase)) {
                        message = "确认调整为倒序显示吗？";
                    }
                }

                HintMessageDialog.showTwoBtnDialog(context, message, "否", "是", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        if(order_type == 0){
                            if ("desc".equals(sort)) {
                                sort = "asc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                            } else if ("asc".equals(sort)) {
                                sort = "desc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                            }
                        }else if (order_type == 1){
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

                    @Override
                    public void left() {

                    }
                });
                break;
            case R.id.bt_new:
                // Clears the floating button's animation and opens SelectCustomerActivity with
                // type 2, the current classification and the side.
                if(bt_new.getAnimation()!=null){
                    bt_new.clearAnimation();
                }
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("customerName",customerName);
                intent.putExtra("type", 2);
                intent.putExtra("type_id", customerId);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
                break;
            case R.id.ll_week://周统计
                // Switches the current side to the week window at offset 0. getTimeOfWeekStart
                // builds the label and also sets the start and end that the reload uses, so it
                // must run before refreshOrLoadmore.
                isShowQHData = false;
                selectWeek();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("周");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);
                if(order_type == 0){
                    dateType = 1;
                    setDateType(dateType);
                    showTime = 0;
                }else if (order_type == 1){
                    dateTypePurchase = 1;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_month://月统计
                // Month view at offset 0. getMonth builds the label and the bounds for the reload.
                isShowQHData = false;
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);
                if(order_type == 0){
                    dateType = 2;
                    setDateType(dateType);
                    showTime = 0;
                }else if (order_type == 1){
                    dateTypePurchase = 2;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_day://按天默认统计
                // Returns to the day view at offset 0 and clears the day customer, maker and site
                // filters for the current side. getOldDate(0) sets today's bounds. The label keeps
                // the part after 月, that is the day number followed by 日.
                isShowQHData = false;
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if(order_type == 0){
                    dayCustom = "";
                    dayZhidanren = "";
                    daySiteId = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String time = getOldDate(showTime);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }else if (order_type == 1){
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    daySiteIdPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String time = getOldDate(showTimePurchase);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_freestyle://自由风格筛选数据
            case R.id.tv_statistics://统计
                // The free-style button shares this branch with the statistics button. When the
                // date label is not blank and rows are loaded, it opens
                // GoodsSalesStatisticsActivity with the current side's filters; order_type 2 marks
                // sales there and 3 marks purchase.
                if(!TextUtils.isEmpty(tvRealtime_ago.trim())){
                    if(mDatas.size()>0){
                        Intent intentSta = new Intent(context, GoodsSalesStatisticsActivity.class);
                        intentSta.putExtra("current_date", tvRealtime_ago.trim());
                        if(order_type == 0){//代表tv_title 客户订单
                            intentSta.putExtra("order_type", 2);
                        }else{
                            intentSta.putExtra("order_type", 3);
                        }
                        intentSta.putExtra("type_id", customerId);
                        if(order_type == 0){
                            intentSta.putExtra("key", key);
                            if(dateType == 0){
                                intentSta.putExtra("if_receive", dayState);
                                intentSta.putExtra("customer_id", dayCustom);
                                intentSta.putExtra("zhidanren_id", dayZhidanren);
                                intentSta.putExtra("is_print", dayStamp);
                            }else if(dateType == 1){
                                intentSta.putExtra("if_receive", weekState);
                                intentSta.putExtra("customer_id", weekCustom);
                                intentSta.putExtra("zhidanren_id", weekZhidanren);
                                intentSta.putExtra("is_print", weekStamp);
                            }else if(dateType == 2){
                                intentSta.putExtra("if_receive", monthState);
                                intentSta.putExtra("customer_id", monthCustom);
                                intentSta.putExtra("zhidanren_id", monthZhidanren);
                                intentSta.putExtra("is_print", monthStamp);
                            }else if(dateType == 3){
                                intentSta.putExtra("if_receive", freeState);
                                intentSta.putExtra("customer_id", freeCustom);
                                intentSta.putExtra("zhidanren_id", freeZhidanren);
                                intentSta.putExtra("is_print", freeStamp);
                            }
                        }else if (order_type == 1){
                            intentSta.putExtra("key", key);
                            if(dateTypePurchase == 0){
                                intentSta.putExtra("if_receive", dayStatePurchase);
                                intentSta.putExtra("customer_id", dayCustomPurchase);
                                intentSta.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                intentSta.putExtra("is_print", dayStampPurchase);
                            }else if(dateTypePurchase == 1){
                                intentSta.putExtra("if_receive", weekStatePurchase);
                                intentSta.putExtra("customer_id", weekCustomPurchase);
                                intentSta.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                intentSta.putExtra("is_print", weekStampPurchase);
                            }else if(dateTypePurchase == 2){
                                intentSta.putExtra("if_receive", monthStatePurchase);
                                intentSta.putExtra("customer_id", monthCustomPurchase);
                                intentSta.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                intentSta.putExtra("is_print", monthStampPurchase);
                            }else if(dateTypePurchase == 3){
                                intentSta.putExtra("if_receive", freeStatePurchase);
                                intentSta.putExtra("customer_id", freeCustomPurchase);
                                intentSta.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                intentSta.putExtra("is_print", freeStampPurchase);
                            }
                        }

                        // Free-range statistics send the free bounds, and other views send the
                        // day, week or month bounds. All bounds are sent as millisecond strings.
                        if(dateType == 3){//自由风格的时间范围
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+freeStartTime);
                                intentSta.putExtra("endTimes", ""+freeEndTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+freeStartTimePurchase);
                                intentSta.putExtra("endTimes", ""+freeEndTimePurchase);
                            }
                        }else{
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+startTime);
                                intentSta.putExtra("endTimes", ""+endTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+startTimePurchase);
                                intentSta.putExtra("endTimes", ""+endTimePurchase);
                            }
                        }

                        startActivity(intentSta);
                    }else{
                        NToast.shortToast(context, "当前时间段没有订单");
                    }
                }
                break;
            case R.id.ll_realtime://选择时间年月日
                // Shows or hides the calendar panel.
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_menu2://客户搜索与筛选
                setSalesFilterWindow(view);
                break;
            case R.id.iv_sao://扫一扫
                setSaoYiSao();
                break;
            case R.id.iv_back2:
                if(bt_new.getAnimation()!=null){
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.tv_last:
                // Moves the calendar to the previous month; the list does not reload.
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.iv_weekmonth_back:
                // Flips between the day header and the week/month header, then returns to the day
                // view at offset 0. The week, month and free customer and maker filters of the
                // current side are cleared.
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
                if(order_type == 0){
                    weekCustom = "";
                    monthCustom = "";

                    freeCustom = "";

                    weekZhidanren = "";
                    monthZhidanren = "";
                    freeZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String time = getOldDate(showTime);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }else if (order_type == 1){
                    weekCustomPurchase = "";
                    monthCustomPurchase = "";

                    freeCustomPurchase = "";

                    weekZhidanrenPurchase = "";
                    monthZhidanrenPurchase = "";
                    freeZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String time = getOldDate(showTimePurchase);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.iv_weekmonth_statistics://周月的统计
                // Same payload as the statistics branch above, except that current_date comes from
                // tv_weekmonth_date.
                if(!TextUtils.isEmpty(tv_weekmonth_date.getText().toString().trim())){
                    if(mDatas.size()>0){
                        Intent intentSta = new Intent(context, GoodsSalesStatisticsActivity.class);
                        intentSta.putExtra("current_date", tv_weekmonth_date.getText().toString().trim());
                        if(order_type == 0){//代表tv_title 客户商品
                            intentSta.putExtra("order_type", 2);
                        }else{
                            intentSta.putExtra("order_type", 3);
                        }
                        intentSta.putExtra("type_id", customerId);
                        if(order_type == 0){
                            intentSta.putExtra("key", key);
                            if(dateType == 0){
                                intentSta.putExtra("if_receive", dayState);
                                intentSta.putExtra("customer_id", dayCustom);
                                intentSta.putExtra("zhidanren_id", dayZhidanren);
                                intentSta.putExtra("is_print", dayStamp);
                            }else if(dateType == 1){
                                intentSta.putExtra("if_receive", weekState);
                                intentSta.putExtra("customer_id", weekCustom);
                                intentSta.putExtra("zhidanren_id", weekZhidanren);
                                intentSta.putExtra("is_print", weekStamp);
                            }else if(dateType == 2){
                                intentSta.putExtra("if_receive", monthState);
                                intentSta.putExtra("customer_id", monthCustom);
                                intentSta.putExtra("zhidanren_id", monthZhidanren);
                                intentSta.putExtra("is_print", monthStamp);
                            }else if(dateType == 3){
                                intentSta.putExtra("if_receive", freeState);
                                intentSta.putExtra("customer_id", freeCustom);
                                intentSta.putExtra("zhidanren_id", freeZhidanren);
                                intentSta.putExtra("is_print", freeStamp);
                            }
                        }else if (order_type == 1){
                            intentSta.putExtra("key", key);
                            if(dateTypePurchase == 0){
                                intentSta.putExtra("if_receive", dayStatePurchase);
                                intentSta.putExtra("customer_id", dayCustomPurchase);
                                intentSta.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                intentSta.putExtra("is_print", dayStampPurchase);
                            }else if(dateTypePurchase == 1){
                                intentSta.putExtra("if_receive", weekStatePurchase);
                                intentSta.putExtra("customer_id", weekCustomPurchase);
                                intentSta.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                intentSta.putExtra("is_print", weekStampPurchase);
                            }else if(dateTypePurchase == 2){
                                intentSta.putExtra("if_receive", monthStatePurchase);
                                intentSta.putExtra("customer_id", monthCustomPurchase);
                                intentSta.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                intentSta.putExtra("is_print", monthStampPurchase);
                            }else if(dateTypePurchase == 3){
                                intentSta.putExtra("if_receive", freeStatePurchase);
                                intentSta.putExtra("customer_id", freeCustomPurchase);
                                intentSta.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                intentSta.putExtra("is_print", freeStampPurchase);
                            }
                        }

                        if(dateType == 3){
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+freeStartTime);
                                intentSta.putExtra("endTimes", ""+freeEndTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+freeStartTimePurchase);
                                intentSta.putExtra("endTimes", ""+freeEndTimePurchase);
                            }
                        }else{
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+startTime);
                                intentSta.putExtra("endTimes", ""+endTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+startTimePurchase);
                                intentSta.putExtra("endTimes", ""+endTimePurchase);
                            }
                        }

                        startActivity(intentSta);
                    }else{
                        NToast.shortToast(context, "当前时间段没有订单");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 扫一扫
     */
    private void setSaoYiSao() {
        // Marks isQrCode so that onResume can tell it is returning from the scanner. A scanned
        // result is treated as an order id and sent once by the next getData.
        isQrCode = true;
        QrManager.getInstance()
                .init(qrConfig)//设置属性
                .startScan(this, new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(String result) {
                        // Shows a short toast on a successful scan.
                        Toast.makeText(SalesReturnListActivity.this, "\u626b\u63cf\u6210\u529f", Toast.LENGTH_SHORT).show();
                        order_id = result;
                        page = 1;
                        refreshOrLoadmore(true);
                    }
                });
    }
    private void setSalesFilterWindow(final View view) {
        // An empty list is passed when the side's partner list has not loaded yet.
        List<SalesStateBean> temp = new ArrayList<>();
        if (order_type == 0) {// 销售
            if (customerList != null && customerList.size() > 0) {
                temp = customerList;
            }
        } else if (order_type == 1) {// 收货
            if (supList != null && supList.size() > 0) {
                temp = supList;
            }
        }
        SalesReturnFilterWindow salesReturnFilterWindow = new SalesReturnFilterWindow(this, order_type, 1, temp,
                new SalesReturnFilterWindow.ItemCommonClickListener() {
                    // The callback's dateType argument carries the receive state, timeShow carries
                    // the partner id and timeStamp the print state. They are stored into the
                    // state, customer and print fields of the current date type, and the dateType
                    // field itself changes only when a range is chosen.
                    @Override
                    public void onItemClickListener(String customerName, Date selectFreeStartTime, Date selectFreeEndTime, int dateType, String timeShow, int timeStamp) {
                        page = 1;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
                        // With no dates chosen only the filters change, and the list reloads for
                        // the current window.
                        if (selectFreeStartTime == null && selectFreeEndTime == null) {
                            if (order_type == 0) {// 销售
                                if (SalesReturnListActivity.this.dateType == 0) {
                                    dayState = dateType;

                                    dayCustom = timeShow;
                                    dayStamp = timeStamp;
                                } else if (SalesReturnListActivity.this.dateType == 1) {
                                    weekState = dateType;
                                    weekCustom = timeShow;
                                    weekStamp = timeStamp;
                                } else if (SalesReturnListActivity.this.dateType == 2) {
                                    monthState = dateType;
                                    monthCustom = timeShow;
                                    monthStamp = timeStamp;
                                } else if (SalesReturnListActivity.this.dateType == 3) {
                                    freeState = dateType;
                                    freeCustom = timeShow;
                                    freeStamp = timeStamp;
                                }

                            } else if (order_type == 1) {//收货

                                if (dateTypePurchase == 0) {
                                    dayStatePurchase = dateType;

                                    dayCustomPurchase = timeShow;
                                    dayStampPurchase = timeStamp;
                                } else if (dateTypePurchase == 1) {
                                    weekStatePurchase = dateType;
                                    weekCustomPurchase = timeShow;
                                    weekStampPurchase = timeStamp;
                                } else if (dateTypePurchase == 2) {
                                    monthStatePurchase = dateType;
                                    monthCustomPurchase = timeShow;
                                    monthStampPurchase = timeStamp;
                                } else if (dateTypePurchase == 3) {
                                    freeStatePurchase = dateType;
                                    freeCustomPurchase = timeShow;
                                    freeStampPurchase = timeStamp;
                                }
                            }
                            refreshOrLoadmore(true);//全部重新获取数据

                        }
                        // With both dates chosen, each is cut to midnight through format and
                        // parse, and the end is pushed to the next midnight so that the chosen end
                        // day is included. The side switches to the free range and keeps the raw
                        // end for the label. Example: start D at 10:00 and end E give D 00:00 to
                        // (E + 1) 00:00.
                        if (selectFreeStartTime != null && selectFreeEndTime != null) {
                            Calendar c = Calendar.getInstance();//先获得日历
                            c.setTime(selectFreeStartTime);
                            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                            Date parse = null;
                            try {
                                parse = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
                                if (order_type == 0) {// 销售
                                    freeStartTime = parse.getTime();
                                } else if (order_type == 1) {
                                    freeStartTimePurchase = parse.getTime();
                                }
                                Calendar c1 = Calendar.getInstance();//先获得日历
                                c1.setTime(selectFreeEndTime);
                                c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                                // 结束时间取所选日期次日零点
                                c1.set(Calendar.HOUR_OF_DAY, 24);
                                c1.set(c1.SECOND, 00);
                                c1.set(c1.MINUTE, 00);
                                c1.set(c1.MILLISECOND, 00);
                                parse = simpleDateFormat.parse(simpleDateFormat.format(c1.getTime()));
                                if (order_type == 0) {// 销售
                                    freeEndTime = parse.getTime();
                                } else if (order_type == 1) {
                                    freeEndTimePurchase = parse.getTime();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (order_type == 0) {// 销售
                                // The label end is the chosen end date, not the pushed query
                                // bound.
                                freeEndTimeOnlyShow = selectFreeEndTime.getTime();

                                SalesReturnListActivity.this.dateType = 3;
                                freeState = dateType;
                                freeCustom = timeShow;
                                freeStamp = timeStamp;

                            } else if (order_type == 1) {
                                freeEndTimeOnlyShowPurchase = selectFreeEndTime.getTime();
                                dateTypePurchase = 3;
                                freeStatePurchase = dateType;
                                freeCustomPurchase = timeShow;
                                freeStampPurchase = timeStamp;
                            }
                            selectFree();
                            tv_weekmonth_date.setText(getFreeDate());
                            refreshOrLoadmore(true);//全部重新获取数据
                        } else {
                            LogUtils.d("--","---pop1");
                            // With only a start chosen, the end becomes tomorrow's midnight so
                            // today is included, and the label ends at the current time.
                            if (selectFreeStartTime != null) {// 未选择结束时间，默认结束时间取当前时间
                                Calendar c = Calendar.getInstance();//先获得日历
                                c.setTime(selectFreeStartTime);//设置时间为指定时间
                                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                                Date parse = null;
                                try {
                                    parse = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
                                    if (order_type == 0) {// 销售
                                        freeStartTime = parse.getTime();
                                    } else if (order_type == 1) {
                                        freeStartTimePurchase = parse.getTime();
                                    }
                                    Calendar c1 = Calendar.getInstance();//先获得日历
                                    c1.setTime(new Date());
                                    c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                                    // 结束时间取次日零点
                                    c1.set(Calendar.HOUR_OF_DAY, 24);
                                    c1.set(c1.SECOND, 00);
                                    c1.set(c1.MINUTE, 00);
                                    c1.set(c1.MILLISECOND, 00);
                                    parse = simpleDateFormat.parse(simpleDateFormat.format(c1.getTime()));
                                    if (order_type == 0) {// 销售
                                        freeEndTime = parse.getTime();
                                    } else if (order_type == 1) {
                                        freeEndTimePurchase = parse.getTime();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (order_type == 0) {// 销售
                                    freeEndTimeOnlyShow = new Date().getTime();
                                    SalesReturnListActivity.this.dateType = 3;
                                    freeState = dateType;
                                    freeCustom = timeShow;
                                    freeStamp = timeStamp;
                                } else if (order_type == 1) {
                                    freeEndTimeOnlyShowPurchase = new Date().getTime();
                                    dateTypePurchase = 3;
                                    freeStatePurchase = dateType;
                                    freeCustomPurchase = timeShow;
                                    freeStampPurchase = timeStamp;
                                }
                                selectFree();
                                tv_weekmonth_date.setText(getFreeDate());
                                NToast.shortToast(SalesReturnListActivity.this, "\u9ed8\u8ba4\u7ed3\u675f\u65f6\u95f4\u9009\u53d6\u5f53\u524d\u65f6\u95f4");
                                refreshOrLoadmore(true);//全部重新获取数据
                            }
                        }
                    }
                });
        // The window drops down under the filter icon, and setIsCurTime(true) is applied after it
        // is shown.
        salesReturnFilterWindow.showAsDropDown(view, 0, 0);
        salesReturnFilterWindow.setIsCurTime(true);
    }

    /**
     * 获取逾期期限
     */
    private void getOrderAgingView() {
        // Fetches the aging limit. A limit between 1 and 6 days hides the day, week and month
        // buttons and shows the aging view instead; other values leave the buttons alone. The
        // value is kept in orderAging for getData and for the swipe check.
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(context, "https://app.example/api.php/OrderAgingView", hashMap, new ResponseCallback<ResultData<OrderAgingViewBean>>(context) {
            @Override
            public void ok(ResultData<OrderAgingViewBean> response) throws Exception {
                LogUtils.d("-main-", "--22--response:" + response);
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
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
        });


    }

    /**
     * 获取顾客列表
     */
    private void getCustomerList(int type) {
        // Type 0 loads customers by userId, and type 1 loads suppliers by bid. Each list is
        // fetched only while it is empty.
        String url = "";
        HashMap hashMap = new HashMap();
        if (type == 0) {
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            hashMap.put("id", SpUtil.getString(this, "userId"));
            url = "https://app.example/api.php/getCustomerList";
        } else if (type == 1) {
            if (supList != null && supList.size() > 0) {
                return;
            }
            hashMap.put("userid", SpUtil.getString(this, "bid"));
            url = "https://app.example/api.php/client/SupController/getSupList";
        }
        LogUtils.d("-\u8ba2\u5355\u5217\u8868---\u5237\u65b0item-", "-------------data 3-----getCustomerList---hashMap---" + hashMap);
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetCustomerList getCustomerList = JsonUtils.fromJson(result, GetCustomerList.class);
                    if (getCustomerList != null) {
                        // A missing body leaves both lists untouched.
                        List<SalesStateBean> salesStateBeanList = getCustomerList.getBody() != null ? getCustomerList.getBody().getDatas() : null;
                        if (getCustomerList.getBody() != null && salesStateBeanList != null) {
                            if (type == 0) {
                                customerList.addAll(salesStateBeanList);
                            } else if (type == 1) {
                                if (salesStateBeanList.size() > 0) {
                                    List temp = new ArrayList();
                                    for (SalesStateBean salesStateBean : salesStateBeanList) {
                                        // Suppliers are stored as the first nested entry of each
                                        // item, so every item must carry at least one entry.
                                        temp.add(salesStateBean.getList().get(0));
                                    }
                                    supList.addAll(temp);
                                }
                            }

                        }
                    } else {
                        Toast.makeText(SalesReturnListActivity.this, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(SalesReturnListActivity.this, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 切换到销售UI
     */
    private void orderType0() {
        // Acts only when the screen is on the purchase side. It restyles the tabs, checks the
        // aging limit again, restores the sales date view through uiChange, puts back customName
        // as the search text and reloads the classifications, which ends in a list reload.
        if (order_type == 1) {
            order_type = 0;
            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));
            if (!person_id.equals("-1") && !stationName.equals("9")) {
                getOrderAgingView();
            } else {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);
            }

            uiChange();
            et_search.setText(customName);
            getCustomerClassificationList(person_id, "");

        }
    }

    /**
     * 切换到收货UI
     */
    private void orderType1() {
        // Acts only when the screen is on the sales side. The purchase side always shows the day,
        // week and month buttons. uiChange2 restores its date view, supName fills the search box,
        // and the classifications reload.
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
     * Called after order_type becomes 0. It chooses the view by the sales dateType and resets that
     * view to offset 0. Rebuilding the label also recalculates the sales startTime and endTime,
     * and the sort arrow follows the sales sort.
     */
    private void uiChange() {
        if (dateType == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String oldData = getOldDate(showTime);
                // Keeps the part of the date after 月 for the compact day label.
                String ymd = oldData.substring(oldData.indexOf("\u6708") + 1);
                tvRealtime.setText(ymd);
                tvRealtime_ago = oldData;
                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldData = getOldDate(showTimePurchase);
                String ymd = oldData.substring(oldData.indexOf("\u6708") + 1);
                tvRealtime.setText(ymd);
                tvRealtime_ago = oldData;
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
     * Purchase counterpart of uiChange, keyed on dateTypePurchase. It resets the purchase offset
     * and bounds and shows the purchase sort arrow.
     */
    private void uiChange2() {
        if (dateTypePurchase == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String oldDate = getOldDate(showTime);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldDate = getOldDate(showTimePurchase);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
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
     * Sets up the month calendar with today marked. A tap on a day turns it into a day window: the
     * label and tvRealtime_ago are set, getSpecifiedDayDate sets the bounds, showTime becomes the
     * day offset from today, and the list reloads from page 1.
     */
    private void initViewTime() {
        List<String> initDataTime = initDataTime();
        mCalendarView.setSelectDate(initDataTime);//回显选中的日期列表
        //设置当前显示的日期
        Calendar instance = mCalendarView.getCalendar();
        instance.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(instance);
        //设置日期变化监听
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isClick, int year, int month, int day) {
                //仅处理用户点击选择的日期
                if (isClick) {
                    // The month is 0-based, so 1 is added for the label.
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + day + "日");
                    //直接转换为字符串，然后计算字符串变动几天
                    String substring = tv_colendardate.getText().toString();
                    dataSubString = substring.substring(substring.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = substring;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;
                    isShowQHData = true;

                    // Besides returning the label, this sets startTime and endTime for the side to
                    // the tapped day.
                    qhData = getSpecifiedDayDate(year, month, day);
                    //取两个时间的差值
                    String qhTimeString = qhData;
                    String curTimeString = cunDate;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    Date reload1 = null;
                    Date reload2 = null;
                    try {
                        reload1 = sdf.parse(qhTimeString);
                        reload2 = sdf.parse(curTimeString);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (reload1 != null) {
                        // The offset is the difference in whole days between the tapped day and
                        // today, both at midnight. Example: three days ago gives -3, and a later
                        // swipe steps from there.
                        showTime = Integer.parseInt(String.valueOf(((reload1.getTime() - reload2.getTime()) / (1000 * 60 * 60 * 24))));
                    }
                    selectDay();
                    // Rewrites the label end for the free range.
                    freeEndTimeOnlyShow = new Date().getTime();
                    if (reload1 != null) {
                        showTime = Integer.parseInt(String.valueOf(((reload1.getTime() - reload2.getTime()) / (1000 * 60 * 60 * 24))));
                    }
                    // Keeps the current dateType value.
                    setDateType(dateType);
                    page = 1;
                    refreshOrLoadmore(true);
                }
            }
        });
        //允许改变日期状态
        mCalendarView.setChangeDateStatus(true);
        //设置日期点击监听
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            // The click listener only logs the tapped date; selection is handled by the change
            // listener above.
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int day) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);
            }
        });
        mCalendarView.setClickable(true);
        // Shows the displayed year and month above the calendar.
        setCurDate();
    }

    //获取时间
    private List<String> initDataTime() {
        // Returns today formatted with the calendar's own pattern as the only preselected date.
        List<String> dates = new ArrayList<>();
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);//日期格式化，
        sdf.format(instance.getTime());
        dates.add(sdf.format(instance.getTime()));
        LogUtils.d("---dates:", String.valueOf(dates));
        return dates;
    }

    //日历的切换
    public void next(View view) {
        // Only moves the calendar page and its title; the list and bounds stay the same.
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();
    }

    public void last(View view) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    private void setCurDate() {
        // Calendar months are 0-based, so 1 is added for the title.
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    //自由选择的开始时间和结束时间的显示文字
    public String getFreeDate() {
        // Label for the free range: the start day and the shown end day. It is empty while either
        // query bound is still 0, and refreshOrLoadmore also empties the list in that case.
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy年MM月dd日");
                return SDF.format(freeStartTime) + "-" + SDF.format(freeEndTimeOnlyShow);
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy年MM月dd日");
                return SDF.format(freeStartTimePurchase) + "-" + SDF.format(freeEndTimeOnlyShowPurchase);
            } else {
                return "";
            }
        }
    }

    //---------------------------------日历代码----------------------------
    private void selectDay() {
        // Day view: shows the single-date header and underlines the day tab. All tab texts stay
        // white; only the underline views change.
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
     * Week view: shows the range header labelled 周 and underlines the week tab.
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
     * Month view: the range header labelled 月 with the month tab underlined.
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
     * Free view: the range header labelled Time with the free-style underline.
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
     * Moves the window one step. Type 1 adds 1 to the side's offset and type 0 subtracts 1, and
     * then the label for the given view is rebuilt, which also resets the query bounds. Example:
     * in the day view at offset 0, type 0 gives -1, and getOldDate shows yesterday with
     * yesterday's bounds.
     */
    public void setDate(int type, int showType) {
        if (order_type == 0) {
            // The sales side stores showType as dateType before stepping.
            setDateType(showType);
            if (1 == type) {
                showTime = showTime + 1;
            } else if (type == 0) {
                showTime = showTime - 1;
            }
            if (showType == 0) {
                //日
                String oldDate = getOldDate(showTime);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                isShowQHData = false;
            } else if (showType == 1) {
                //周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (showType == 2) {
                //月
                tv_weekmonth_date.setText(getMonth());
            } else if (showType == 3) {
                //自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            // The purchase side keeps its own dateTypePurchase.
            setDateTypePurchase(dateTypePurchase);
            if (1 == type) {
                showTimePurchase = showTimePurchase + 1;
            } else if (type == 0) {
                showTimePurchase = showTimePurchase - 1;
            }
            if (showType == 0) {
                //日
                String oldDate = getOldDate(showTimePurchase);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                isShowQHData = false;
            } else if (showType == 1) {
                //周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (showType == 2) {
                //月
                tv_weekmonth_date.setText(getMonth());
            } else if (showType == 3) {
                //自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }
        }
    }


    /**
     * Returns today shifted by distanceDay days, and sets the side's start to that day's midnight
     * and its end to the next midnight. Example: -1 gives yesterday from 00:00 to today 00:00. A
     * negative or large shift crosses month boundaries because Calendar normalises the date.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        //在今天的基础上偏移 distanceDay 天
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);

        // Formatting and then parsing drops the time of day, which leaves local midnight.
        Date date1 = null;
        try {
            String format = sdf.format(date.getTime());
            date1 = sdf.parse(format);
            if (order_type == 0) {
                startTime = date1.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date1.getTime();
            }
            // HOUR_OF_DAY 24 rolls over to the next day before it is reduced to midnight.
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            String format1 = sdf.format(date.getTime());
            Date date2 = sdf.parse(format1);
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails date1 stays null, and format then throws.
        return sdf.format(date1);
    }

    /**
     * Pads values below 10 with a leading zero. Example: 7 gives "07" and 12 gives "12".
     */
    public String dataLong(int number) {
        String s;
        if (number >= 10) {
            s = String.valueOf(number);
        } else {
            s = "0" + String.valueOf(number);
        }
        return s;
    }


    /**
     * 返回日历选择的时间
     */
    public String getSpecifiedDayDate(int year, int month, int day) {
        // Works like getOldDate for a given year, 0-based month and day. It returns that day's
        // label and sets the side's start to its midnight and its end to the next midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        DecimalFormat df = new DecimalFormat("00");
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);

        Date date1 = null;

        try {
            String format = sdf.format(date.getTime());
            date1 = sdf.parse(format);

            if (order_type == 0) {
                startTime = date1.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date1.getTime();
            }

            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            String format1 = sdf.format(date.getTime());
            Date date2 = sdf.parse(format1);
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date1);
    }

    // 取得所在周的起止日期
    public String getTimeOfWeekStart() {
        // Builds the Monday to Sunday label for the current week, shifted by the side's week
        // offset, and sets the query bounds to match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar date = Calendar.getInstance();

        // DAY_OF_WEEK - 1 is 1 for Monday through 6 for Saturday and 0 for Sunday, and 0 is
        // treated as 7. Stepping back by that amount less one always lands on Monday. Example:
        // Wednesday gives 3, so the date moves back 2 days.
        int dayOfWeek = date.get(Calendar.DAY_OF_WEEK) - 1;
        date.add(Calendar.DATE, -(dayOfWeek == 0 ? 7 : dayOfWeek) + 1);
        String s5 = sdf.format(date.getTime());//周一时间


        // The date is now Monday, so the value is 1, and adding 6 reaches Sunday of the same week.
        int dayOfWeek1 = date.get(Calendar.DAY_OF_WEEK) - 1;
        date.add(Calendar.DATE, -(dayOfWeek1 == 0 ? 7 : dayOfWeek1) + 7);
        String s4 = sdf.format(date.getTime());//周日时间

        // Both branches shift Monday and Sunday by offset × 7 days. Example: offset -1 gives last
        // week.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                s5 = getDateStr(s5, showTime * 7);
                s4 = getDateStr(s4, showTime * 7);
            } else if (order_type == 1) {
                s5 = getDateStr(s5, showTimePurchase * 7);
                s4 = getDateStr(s4, showTimePurchase * 7);
            }

        } else {
            if (order_type == 0) {
                s5 = getDateStr(s5, showTime * 7);
                s4 = getDateStr(s4, showTime * 7);
            } else if (order_type == 1) {
                s5 = getDateStr(s5, showTimePurchase * 7);
                s4 = getDateStr(s4, showTimePurchase * 7);
            }
        }
        if (order_type == 0) {
            startTime = DateUtils.getStringToDate(s5);
            // At offset 0 the end bound is tomorrow's midnight, so the current week is queried
            // only up to today. Other offsets end at the midnight after that Sunday.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
                s4 = TimeUtils.millis2Str(endTime - 86400 + "", sdf);
            } else {
                endTime = DateUtils.getStringToDate(s4) + 24 * 60 * 60 * 1000;
            }
            return s5 + "-" + s4;
        } else {
            startTimePurchase = DateUtils.getStringToDate(s5);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
                s4 = TimeUtils.millis2Str(endTimePurchase - 86400 + "", sdf);
            } else {
                endTimePurchase = DateUtils.getStringToDate(s4) + 24 * 60 * 60 * 1000;
            }
            return s5 + "-" + s4;
        }

    }

    /**
     * Parses a yyyy年MM月dd日 date and adds j whole days as milliseconds. Example: j = -7 moves one
     * week back. If the string does not parse, date stays null and the addition throws.
     */
    public static String getDateStr(String str, int j) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The day count is widened to long before multiplying, so large offsets do not overflow
        // int.
        Date date1 = new Date(date.getTime() + ((long) j * 24 * 60 * 60 * 1000));

        sdf = new SimpleDateFormat("yyyy年MM月dd日");

        return sdf.format(date1);
    }

    /**
     * Builds the label and the bounds for the month shifted by the side's offset. The start is
     * midnight on the first of that month. At offset 0 the end is tomorrow's midnight and the
     * label ends today; at other offsets the end is the last millisecond of the month and the
     * label ends on its last day.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar instance = Calendar.getInstance();
        if (order_type == 0) {
            instance.add(Calendar.MONTH, showTime);
        } else {
            instance.add(Calendar.MONTH, showTimePurchase);
        }
        // These lines move the shifted date to the first of its month at midnight, which becomes
        // the start bound.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        Calendar baseUpCal = Calendar.getInstance();
        // When that first day equals the day returned by BasisTimesUtils.initDateByDay, both the
        // start and the label start move back one month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), instance.getTime())) {
            instance.add(Calendar.MONTH, -1);
            Date date = instance.getTime();
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }
            if (order_type == 0) {
                baseUpCal.add(Calendar.MONTH, showTime);
            } else {
                baseUpCal.add(Calendar.MONTH, showTimePurchase);
            }
            baseUpCal.set(Calendar.DAY_OF_MONTH, 1);
            baseUpCal.add(Calendar.MONTH, -1);
            baseUpCal.getTime();
        } else {
            Date date = instance.getTime();
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }

            if (order_type == 0) {
                baseUpCal.add(Calendar.MONTH, showTime);
            } else {
                baseUpCal.add(Calendar.MONTH, showTimePurchase);
            }
            baseUpCal.set(Calendar.DAY_OF_MONTH, 1);
            baseUpCal.getTime();
        }
        // The first of the next month minus 1 ms is the last instant of the shifted month, which
        // is used as the end at non-zero offsets.
        instance.add(Calendar.MONTH, 1);
        instance.add(Calendar.MILLISECOND, -1);
        Date weekLastDayTime = instance.getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        // The first of the month after the shifted one, minus one day, gives the last day of the
        // shifted month for the label.
        Calendar baseUpdownCal = Calendar.getInstance();
        if (order_type == 0) {
            baseUpdownCal.add(Calendar.MONTH, showTime + 1);
        } else {
            baseUpdownCal.add(Calendar.MONTH, showTimePurchase + 1);
        }
        baseUpdownCal.set(Calendar.DAY_OF_MONTH, 1);
        baseUpdownCal.add(Calendar.DATE, -1);
        if (order_type == 0) {
            // At offset 0 the current month is queried up to today: the end is tomorrow's midnight
            // and the label end is one step before it.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(sdf2.format(new Date())) + 24 * 60 * 60 * 1000L;
                return sdf2.format(baseUpCal.getTime()) + "-" + TimeUtils.millis2Str(endTime - 86400 + "", sdf2);
            } else {
                endTime = weekLastDayTime.getTime();
                return sdf2.format(baseUpCal.getTime()) + "-" + sdf2.format(baseUpdownCal.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(sdf2.format(new Date())) + 24 * 60 * 60 * 1000L;
                return sdf2.format(baseUpCal.getTime()) + "-" + TimeUtils.millis2Str(endTimePurchase - 86400 + "", sdf2);
            } else {
                endTimePurchase = weekLastDayTime.getTime();
                return sdf2.format(baseUpCal.getTime()) + "-" + sdf2.format(baseUpdownCal.getTime());
            }
        }

    }

    private void doAnim(int animType) {
        // Steps the window before animating, so the labels and bounds change at once. The reload
        // waits until the slide ends. animType 1 moves forward and 0 moves back.
        if(order_type == 0){
            LogUtils.d("-doAnim-","-向左滑--dateType:"+dateType);
            setDate(animType,dateType);
        }else if(order_type ==1){
            LogUtils.d("-doAnim-","-向右滑--dateType:"+dateType);
            setDate(animType,dateTypePurchase);
        }
        Animation animation = null;
        // Forward slides from right to left, and back slides the other way. Any other value skips
        // both the animation and the reload.
        if (1 == animType) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_right_to_left);

        } else if (animType == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.page_left_to_right);

        }
        //设置动画监听器
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                //执行结束加载数据
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The list reloads only once the slide has finished.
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
     * Only the sales date type; the purchase one has its own setter.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watches every touch before normal dispatch. A horizontal move of more than 400 px
        // between down and up steps the date window. The floating button hides while the user
        // scrolls and comes back 1.5 s after the lift.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//手指按下
            x1 = ev.getX();
            y1 = ev.getY();
            if(ifTask.equals("1")){
                // A new touch within 1.5 s of the last lift cancels the pending return of the
                // button. upTime is set only together with timer, so timer is set whenever this
                // branch runs.
                if (System.currentTimeMillis() - upTime < 1500) {
                    timer.cancel();
                }
                startY = ev.getY();
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {// 当手指抬起的时候
            x2 = ev.getX();
            y2 = ev.getY();
            // A left swipe moves forward, except in the week or month view at offset 0, which is
            // the latest week or month that can be reached. The day and free views have no such
            // stop here.
            if (x1 - x2 > 400) { // 向左滑
                if ((dateType != 1 && dateType != 2) || showTime != 0) {//月周，或月的当月时不响应左滑
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) { // 向右滑

                if (order_type == 0) {
                    // On the sales side a right swipe is refused once the offset reaches the aging
                    // limit. Example: orderAging "3" with showTime -3 gives 3 <= 3, so the notice
                    // shows instead of stepping back.
                    if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                        NToast.shortToast(context, "没有更多订单了");
                    } else {
                        doAnim(0);
                    }
                } else {
                    doAnim(0);
                }
            }
            if (ifTask.equals("1")) {
                // The return of the button is scheduled only after it has actually been hidden.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1500);
                }
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {//滑动，隐藏浮窗
            if(ifTask.equals("1")){
                // The first vertical move of more than 10 px hides the button while it is shown.
                // startY then follows every move.
                if (Math.abs(startY - ev.getY()) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
                startY = ev.getY();
            }

        }
        // The event always continues to normal dispatch, so swipes never block taps or scrolling.
        return super.dispatchTouchEvent(ev);
    }


    /*
  *显示浮窗
   */
    private void showFloatImage(int moveDistance) {

        // Slides the button back from moveDistance to a 20 px inset while fading it up, mirrored
        // when the saved drag_float side is "left". fillAfter keeps the final position.
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        int direction = 20;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            direction = 20;
            moveDistance = -moveDistance;
        } else {
            direction = -20;
        }
        TranslateAnimation animation = new TranslateAnimation(moveDistance, direction, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * Reverse of showFloatImage: slides from the inset toward moveDistance and fades to half
     * opacity, leaving the button partly off screen.
     */
    private void hideFloatImage(int moveDistance) {

        LogUtils.e("Tag", "隐藏动画执行");
        int direction = 20;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            direction = 20;
            moveDistance = -moveDistance;
        } else {
            direction = -20;
        }
        isShowFloatImage = false;
        TranslateAnimation animation = new TranslateAnimation(direction, moveDistance, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        if (bt_new != null) {
            bt_new.startAnimation(set);
        }
    }

    /**
     * Runs on the Timer thread, so the show animation is posted to the UI thread.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (SalesReturnListActivity.this == null){
                return;
            }
            SalesReturnListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    };

    //查找控件，并获取其移动的距离
    private void initTaskView() {
        // Measures how far the button must move, once, after the first layout. The distance is
        // screen width minus the button's right edge plus half its width, so it ends half off
        // screen. Example: width 1080, right 1040 and button width 120 give 1080 - 1040 + 60 =
        // 100.
        ViewTreeObserver viewTreeObserver = bt_new.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = getDisplayMetrics(context)[0];
                moveDistance = width - bt_new.getRight() + bt_new.getWidth() / 2;
                // The listener removes itself, so later layouts do not recompute the distance.
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //该方法用于获得屏幕的高度和宽度
    private int[] getDisplayMetrics(Context context) {
        // The context must be an Activity, because it is cast to reach the window manager.
        DisplayMetrics metric = new DisplayMetrics();
        // 获取屏幕的宽和高
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        // 宽度（PX）
        int width = metric.widthPixels;
        // 高度（PX）
        int height = metric.heightPixels;
        int[] size = {width, height};
        return size;
    }

    private void refreshOrLoadmore(boolean isRefresh) {
        // Single entry point for list loads. It picks the state, bounds, customer, print and site
        // filters of the side's current view and calls getData. Day, week and month share one pair
        // of bounds per side, so the last label built decides the window.
        if(order_type==0){
            if(dateType==0){
                getData(page,dayState,startTime,endTime,dayCustom,dayStamp,isRefresh,daySiteId);
            }else if(dateType==1){
                    getData(page,weekState,startTime,endTime,weekCustom,weekStamp,isRefresh,weekSiteId);
            }else if(dateType==2){
                getData(page,monthState,startTime,endTime,monthCustom,monthStamp,isRefresh,monthSiteId);
            }else if(dateType==3){
                // The free range also requests the overview here. While either bound is 0 it
                // empties the list and ends the refresh or load-more spinner instead of querying.
                orderOverView();
                if (freeStartTime==0||freeEndTime==0){
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page,freeState,freeStartTime,freeEndTime,freeCustom,freeStamp,isRefresh,freeSiteId);
            }
        }else if(order_type==1){
            if(dateTypePurchase==0){
                getData(page,dayStatePurchase,startTimePurchase,endTimePurchase,dayCustomPurchase,dayStampPurchase,isRefresh,daySiteIdPurchase);
            }else if(dateTypePurchase==1){
                getData(page,weekStatePurchase,startTimePurchase,endTimePurchase,weekCustomPurchase,weekStampPurchase,isRefresh,weekSiteIdPurchase);
            }else if(dateTypePurchase==2){
                getData(page,monthStatePurchase,startTimePurchase,endTimePurchase,monthCustomPurchase,monthStampPurchase,isRefresh,monthSiteIdPurchase);
            }else if(dateTypePurchase == 3){
                orderOverView();
                if (freeStartTimePurchase==0||freeEndTimePurchase==0){
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                    return;
                }
                getData(page,freeStatePurchase,freeStartTimePurchase,freeEndTimePurchase,freeCustomPurchase,freeStampPurchase,isRefresh,freeSiteIdPurchase);
            }
        }
    }

    /**
     * 获取数据
     *
     * @param page
     */
    private void getData(int page, int state, Long start_time, Long end_time, String customId, int stamp, boolean isRefresh,String site_id) {

        // Shows the HUD and posts one page with the given filters. The response callback hides the
        // HUD.
        showProgress(true);
        String url = "";
        Map<String, Object> hashMap = new HashMap<>();
        if(!TextUtils.isEmpty(key)){
            hashMap.put("key",key);
        }
        // site_id, page, per and type_id are always sent, even when they are empty.
        hashMap.put("site_id",site_id);//	机构
        hashMap.put("page",page);//	页数
        hashMap.put("per",per);//	一页的个数
        hashMap.put("type_id",customerId);//	客户id
        //订单id
        if(!TextUtils.isEmpty(order_id) ){
            hashMap.put("order_id",order_id);//	订单id
            // The scanned id is cleared right after use, so only this request is filtered by it.
            order_id = "";
        }
        if(start_time!=null&&end_time!=null){
            //入驻商，订单时效限制
            if(!person_id.equals("-1") &&  !stationName.equals("9") && order_type==0 && Integer.parseInt(orderAging)!=0) {
                // For sales accounts with person_id not -1 and station not 9, a non-zero aging
                // limit raises both bounds to no earlier than the date
                // BasisTimesUtils.getBeforeDate returns for that many days. Example: limit 30 and
                // a start 40 days back make the start 30 days back.
                String beforeDate = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                if(start_time < BasisTimesUtils.getStringToDate(beforeDate)){
                    start_time = BasisTimesUtils.getStringToDate(beforeDate);
                }
                if(end_time < BasisTimesUtils.getStringToDate(beforeDate)){
                    end_time = BasisTimesUtils.getStringToDate(beforeDate);
                }
            }
            // The server takes seconds, so milliseconds are divided by 1000. Example:
            // 1,700,000,000,000 ms becomes 1,700,000,000.
            hashMap.put("start_time",start_time/1000);//开始时间
            hashMap.put("end_time",end_time/1000);//结束时间
        }
        // 1002 sends no state, 9 sends is_obs=1, and any other value is sent as if_receive.
        if(state!=1002){
            if (state==9){
                hashMap.put("is_obs",1);
            }else{
                hashMap.put("if_receive",state);//售后状态
            }

        }
        if(order_type==0){
            // Sales filters by buyer_id and sends the print state. Only the day view adds
            // time_sort.
            url = "https://api.shop.example/api.php/SaleReturnOrderList ";
            hashMap.put("buyer_id", customId); //	客户
            hashMap.put("is_print",stamp);//打印状态
            if(dateType == 0){
                if(!TextUtils.isEmpty(sort)){
                    hashMap.put("time_sort",sort);
                }
            }

        }else if(order_type==1){
            // Purchase filters by sup_id and sends no print state.
            url = "https://api.shop.example/api.php/getPurchaseReturnList ";
            hashMap.put("sup_id", customId);//	供应商
            if(dateTypePurchase == 0){
                if(!TextUtils.isEmpty(sortPurchase)){
                    hashMap.put("time_sort",sortPurchase);
                }
            }



        }

        LogUtils.d("--","---销售退货单列表----hashMap:"+hashMap);
        OkManager.getInstance().doPost(this,url, hashMap, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(SalesReturnListBean response) throws Exception {
                LogUtils.d("--","---销售退货单列表----response:"+response);
                showProgress(false);
                if ("200".equals(response.getHead().getCode())) {
                    if (response.getBody()!=null){
                        // A refresh replaces mDatas with the list object from the server, and
                        // load-more appends to the current one. setData then hands the current
                        // mDatas to the adapter.
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = response.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(response.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }

                        LogUtils.d("--","---销售退货单列表----mDatas:"+String.valueOf(mDatas));

                        // An empty page hides the list and the summary bar and shows the empty
                        // view.
                        if (mDatas!=null && mDatas.size()>0){
                            ll_empty.setVisibility(View.GONE);
                            rl_data.setVisibility(View.VISIBLE);
                            rl_count_price.setVisibility(View.VISIBLE);
                            LogUtils.d("--","---销售退货单列表----order_type111:"+order_type);
                            setData(mDatas,order_type);
                        }else {
                            ll_empty.setVisibility(View.VISIBLE);
                            rl_data.setVisibility(View.GONE);
                            rl_count_price.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });

    }

    /**
     * Gives the rows to the adapter with the site and customer filters of the current view, so the
     * adapter can mark the active filters, and then reloads the overview.
     */
    private void setData(List<SalesReturnListBean.Datas> mDatas,int strType) {
        mSalesReturnListAdapter.setData(mDatas,strType,0);
        if(strType ==0){
            if(dateType == 0){
                mSalesReturnListAdapter.setFiltrateSiteId(daySiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(dayCustom);

            }else if(dateType == 1){
                mSalesReturnListAdapter.setFiltrateSiteId(weekSiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(weekCustom);

            }else if(dateType == 2){
                mSalesReturnListAdapter.setFiltrateSiteId(monthSiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(monthCustom);
            }else if(dateType == 3){
                mSalesReturnListAdapter.setFiltrateSiteId(freeSiteId);//当前选中的机构
                mSalesReturnListAdapter.setFiltrateCustomerId(freeCustom);
            }
        }else if(strType ==1){
            if(dateTypePurchase == 0){
                mSalesReturnListAdapter.setFiltrateSiteId(daySiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(dayCustomPurchase);

            }else if(dateTypePurchase == 1){
                mSalesReturnListAdapter.setFiltrateSiteId(weekSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(weekCustomPurchase);

            }else if(dateTypePurchase == 2){
                mSalesReturnListAdapter.setFiltrateSiteId(monthSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(monthCustomPurchase);
            }else if(dateTypePurchase == 3){
                mSalesReturnListAdapter.setFiltrateSiteId(freeSiteIdPurchase);
                mSalesReturnListAdapter.setFiltrateCustomerId(freeCustomPurchase);
            }
        }
        //set统计数
        orderOverView();
    }

    /***
     * 订单统计
     */
    private void orderOverView() {
        // Picks the side's current filters in the same way as refreshOrLoadmore, adds the maker
        // filter, and calls getOrderOverView.
        if(order_type ==0){
            if(dateType == 0){
                getOrderOverView(dayState,startTime,endTime,dayCustom,dayZhidanren,dayStamp);

            }else if(dateType == 1){
                getOrderOverView(weekState,startTime,endTime,weekCustom,weekZhidanren,weekStamp);

            }else if(dateType == 2){
                getOrderOverView(monthState,startTime,endTime,monthCustom,monthZhidanren,monthStamp);

            }else if(dateType == 3){
                getOrderOverView(freeState,freeStartTime,freeEndTime,freeCustom,freeZhidanren,freeStamp);
            }
        }else if(order_type ==1) {
            if(dateTypePurchase == 0){
                getOrderOverView(dayStatePurchase,startTimePurchase,endTimePurchase,dayCustomPurchase,dayZhidanrenPurchase,dayStampPurchase);

            }else if(dateTypePurchase == 1){
                getOrderOverView(weekStatePurchase,startTimePurchase,endTimePurchase,weekCustomPurchase,weekZhidanrenPurchase,weekStampPurchase);

            }else if(dateTypePurchase == 2){
                getOrderOverView(monthStatePurchase,startTimePurchase,endTimePurchase,monthCustomPurchase,monthZhidanrenPurchase,monthStampPurchase);

            }else if(dateTypePurchase == 3){
                getOrderOverView(freeStatePurchase,freeStartTimePurchase,freeEndTimePurchase,freeCustomPurchase,freeZhidanrenPurchase,freeStampPurchase);
            }
        }

    }

    /**
     * Requests the count and total for the same filters as the list. store_id is the partner
     * filter, sent as customer_id on sales and sup_id on purchase. The result writes the period
     * and count into tv_info and the total, formatted by transTwoDouble2, into tv_price. Station 5
     * sees the count only.
     */
    private void getOrderOverView(int if_receive, Long startTime, Long endTime, String store_id, String make_user_id, int is_print) {
        HashMap<String, Object> params = new HashMap<>();
        // Bounds go in seconds, as in getData.
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        if (order_type == 0) {
            if (dateType == 0) {//按天
                params.put("site_id", daySiteId);
            } else if (dateType == 1) {//按周
                params.put("site_id", weekSiteId);
            } else if (dateType == 2) {//按月
                params.put("site_id", monthSiteId);
            } else if (dateType == 3) {//自定义
                params.put("site_id", freeSiteId);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {//按天
                params.put("site_id", daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {//按周
                params.put("site_id", weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {//按月
                params.put("site_id", monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {//自定义
                params.put("site_id", freeSiteIdPurchase);
            }
        }
        params.put("type_id", customerId);
        if(!TextUtils.isEmpty(make_user_id)){
            params.put("make_user_id", make_user_id);
        }
        // The state follows the same encoding as in getData: 1002 sends nothing and 9 sends
        // is_obs=1.
        if (if_receive != 1002) {
            if (if_receive != 9) {
                params.put("if_receive", if_receive);
            } else {
                params.put("is_obs", 1);
            }
        }

        String getOrderOverView = "";
        if (order_type == 0) {
            params.put("key", key);
            params.put("is_print", is_print);
            params.put("customer_id", store_id);
            getOrderOverView = "https://api.shop.example/api.php/saleReturnView";
        } else if (order_type == 1) {
            params.put("key", key);
            params.put("sup_id", store_id);
            getOrderOverView = "https://api.shop.example/api.php/client/XcxOrderController/purchaseReturnOrderView";
        }

        if (if_receive != 1002 && if_receive != 9) {
            params.put("if_receive", if_receive);
        }

        OkManager.getInstance().doPost(getOrderOverView, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    OrderOverView orderOverView = JsonUtils.fromJson(result, OrderOverView.class);
                    // A missing body shows a network notice and leaves the bar unchanged.
                    if (orderOverView == null || orderOverView.getBody() == null) {
                        Toast.makeText(SalesReturnListActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        String listNum = orderOverView.getBody().getList_num();
                        String moneyCount = orderOverView.getBody().getMoneyCount();
                        if (order_type == 0) {
                            String timestr = "";
                            if (dateType == 0) {
                                timestr = "今日，销售退货单";
                            } else if (dateType == 1) {
                                timestr = "本周，销售退货单";
                            } else if (dateType == 2) {
                                timestr = "本月，销售退货单";
                            } else if (dateType == 3) {
                                timestr = "销售退货单";
                            }
                            // The label names the period from the side's date type, and the free
                            // range has no period word.
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timestr + listNum + "，退货金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timestr + listNum);
                                tv_price.setText("");
                            }
                        } else if (order_type == 1) {
                            String timestr = "";
                            if (dateTypePurchase == 0) {
                                timestr = "今日，采购退货单";
                            } else if (dateTypePurchase == 1) {
                                timestr = "本周，采购退货单";
                            } else if (dateTypePurchase == 2) {
                                timestr = "本月，采购退货单";
                            } else if (dateTypePurchase == 3) {
                                timestr = "采购退货单";
                            }
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timestr + listNum + "，退货金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timestr + listNum);
                                tv_price.setText("");
                            }

                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The touch forwarder is registered only while the activity is resumed.
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        // Clears the scan marker set in setSaoYiSao when returning from the scanner.
        if (isQrCode) {
            isQrCode = false;
            return;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the floating button's animation and finishes. It returns false and the
        // parent method is not called.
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
        // Result of receipt linking. The position defaults to 0 when it is missing. if_receive "2"
        // selects update code 34 (sales) or 36 (purchase), and anything else selects 35 or 37.
        // Each code carries the new should_pay and the linked receipt list.
        if (requestCode == JUMP_RECEIVA && resultCode == RESULT_OK && data != null) {
            LogUtils.d("--", "--------onActivityResult----data---:" + data);
            int position = data.getIntExtra("position", 0);
            String if_receive = data.getStringExtra("if_receive");
            String shouldPay = data.getStringExtra("should_pay");
            List listIds = new ArrayList();
            // The receipt list is replaced only when one is returned, and otherwise stays empty.
            if ((List) data.getSerializableExtra("list_id_arr") != null) {
                listIds = (List) data.getSerializableExtra("list_id_arr");
            }
            if (order_type == 0) {
                if ("2".equals(if_receive)) {
                    mSalesReturnListAdapter.updateItemList(position, 34, shouldPay, listIds);
                } else {
                    mSalesReturnListAdapter.updateItemList(position, 35, shouldPay, listIds);
                }
            } else if (order_type == 1) {
                if ("2".equals(if_receive)) {
                    mSalesReturnListAdapter.updateItemList(position, 36, shouldPay, listIds);
                } else {
                    mSalesReturnListAdapter.updateItemList(position, 37, shouldPay, listIds);
                }
            }
        }

        // Result from a detail screen. The row with the returned id is patched through adapter
        // codes: logistics name, truck number, phones and price on the sales side, and site, store
        // and goods flags on both sides. A result without an intent reloads the whole list
        // instead.
        if (requestCode == JUMP_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {//订单id
                    // The outer loop only gates the inner one, which runs once for each row whose
                    // id matches. With unique ids each change is applied once.
                    for (SalesReturnListBean.Datas datas : mDatas) {
                        if (order_type == 0) {
                            if (datas.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            String logistics_name = data.getStringExtra("logistics_name");
                                            String truckNo = data.getStringExtra("truckNo");
                                            String truck_tel = data.getStringExtra("truck_tel");
                                            String more_tel = data.getStringExtra("more_tel");
                                            String price = data.getStringExtra("price");
                                            if (logistics_name != null) {
                                                mSalesReturnListAdapter.updateItem(i, 29, logistics_name);
                                            }
                                            if (truckNo != null) {
                                                mSalesReturnListAdapter.updateItem(i, 30, truckNo);
                                            }
                                            if (truck_tel != null) {
                                                mSalesReturnListAdapter.updateItem(i, 31, truck_tel);
                                            }
                                            if (more_tel != null) {
                                                mSalesReturnListAdapter.updateItem(i, 32, more_tel);
                                            }
                                            if (price != null) {
                                                mSalesReturnListAdapter.updateItem(i, 33, price);
                                            }
                                            // A store change patches code 15 unless the returned
                                            // site is "0"; a site change patches code 17 with the
                                            // new site id.
                                            if (data.getStringExtra("store_id") != null && data.getStringExtra("store_id").equals("true")) {//收货点修改了
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    mSalesReturnListAdapter.updateItem(i, 15, "");
                                                }
                                            }
                                            if (data.getStringExtra("site_id") != null && !data.getStringExtra("site_id").equals("0")) {//站点修改了
                                                String site_id = data.getStringExtra("site_id");
                                                mSalesReturnListAdapter.updateItem(i, 17, site_id + "");
                                            }
                                            if (data.getStringExtra("goods_flag") != null && data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesReturnListAdapter.updateItem(i, 21, "");
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null && data.getStringExtra("list_goods_flag").equals("true")) {
                                                if (order_type == 0) {
                                                    mSalesReturnListAdapter.updateItem(i, 20, "");
                                                } else {
                                                    mSalesReturnListAdapter.updateItem(i, 22, "");
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        } else if (order_type == 1) {
                            if (datas.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        LogUtils.d("-订单列表---", "---重--getId----------" + mDatas.get(i).getId());
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            LogUtils.d("-订单列表---", "---重--store_id----------" + data.getStringExtra("store_id"));
                                            LogUtils.d("-订单列表---", "-----site_id----------" + data.getStringExtra("site_id"));
                                            LogUtils.d("-订单列表---", "-----goods_flag---------" + data.getStringExtra("goods_flag"));
                                            LogUtils.d("-订单列表---", "-----list_goods_flag---------" + data.getStringExtra("list_goods_flag"));
                                            if (data.getStringExtra("store_id") != null && data.getStringExtra("store_id").equals("true")) {//收货点修改了
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    mSalesReturnListAdapter.updateItem(i, 15, "");
                                                }
                                            }
                                            if (data.getStringExtra("site_id") != null && !data.getStringExtra("site_id").equals("0")) {//站点修改了
                                                String site_id = data.getStringExtra("site_id");
                                                mSalesReturnListAdapter.updateItem(i, 17, site_id + "");
                                            }
                                            if (data.getStringExtra("goods_flag") != null && data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesReturnListAdapter.updateItem(i, 21, "");
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null && data.getStringExtra("list_goods_flag").equals("true")) {
                                                if (order_type == 0) {
                                                    mSalesReturnListAdapter.updateItem(i, 20, "");
                                                } else {
                                                    mSalesReturnListAdapter.updateItem(i, 22, "");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                LogUtils.d("--", "--------onActivityResult----data为null---:" + data);
                page = 1;
                refreshOrLoadmore(true);
            }
        }

        // Share result: patches the share count of the returned position with code 25.
        if (requestCode == JUMP_SHARE && resultCode == RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int share_num = data.getIntExtra("share_num", 0);
                mSalesReturnListAdapter.updateItem(position, 25, share_num + "");
            }

        }
        // The date editor changed the order, so the list reloads with refreshOrLoadmore(true).
        if (requestCode == JUMP_CHOICE_DATE && resultCode == RESULT_OK) {
            page = 1;
            refreshOrLoadmore(true);
        }
        // The third-party picker returns result code 2 with int ids for logistics, truck and
        // person plus the person's name and phone. The ids are stored as strings and sent as
        // logistics type 3 for Shortid.
        if (resultCode == 2 && requestCode == 2) {
            Bundle bundle = data.getExtras();
            logistics_id = "" + bundle.getInt("logistics_id");
            truck_id = "" + bundle.getInt("truck_id");
            logistics_person = "" + bundle.getInt("logistics_person");
            btruck_person = bundle.getString("pname");
            thtel = bundle.getString("thtel");
            changePurchaseLogisticsTruck(3, Shortid);
        } else if (resultCode == RESULT_OK && requestCode == 119) {//车辆信息
            // The vehicle picker returns the vehicle as JSON under id. Its id is parsed as an int
            // and stored with the driver name, so "007" becomes "7". A null vehicle clears both
            // fields.
            Bundle bundle = data.getExtras();
            String pid = bundle.getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean info = new Gson().fromJson(pid, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (info != null) {
                if (!TextUtils.isEmpty(info.getId())) {
                    btruck_id = "" + Integer.parseInt(info.getId());
                    btruck_person = info.getPerson_name();
                }
            } else {
                btruck_id = "";
                btruck_person = "";
            }

            // Purchase sends logistics type 1 and sales sends type 2 for a vehicle pick.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, Shortid);
            } else {
                changePurchaseLogisticsTruck(2, Shortid);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem item) {
        // EventBus delivers this on the main thread. Only type 7 events act, and they reload the
        // last clicked row by its id.
        if (item.getOrderType() == 7) { //退货单更新某个item
            if (clickItemPosition != -1) {
                loadItemData(mDatas.get(clickItemPosition).getId());
            }
        }

    }

    /**
     * Fetches page 1 filtered by order_id and replaces the row at clickItemPosition with the first
     * result. The position is read when the response arrives, so it must still point at the same
     * row.
     */
    private void loadItemData(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("per", "10");
        String url = "";
        params.put("order_id", id);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/SaleReturnOrderList ";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/getPurchaseReturnList ";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(SalesReturnListBean bean) throws Exception {
                if ("200".equals(bean.getHead().getCode()) && bean.getBody() != null) {
                    List<SalesReturnListBean.Datas> mData = bean.getBody().getDatas();
                    if (mData.size() > 0) {
                        mDatas.set(clickItemPosition, mData.get(0));
                        mSalesReturnListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void setCustomerClassificationListView(List<GetshowDimensionBean.BodyBean.DatasBean> mClassification) {

    }


    @Override
    public void getChildView(View view, int layoutResId) {


    }
}
