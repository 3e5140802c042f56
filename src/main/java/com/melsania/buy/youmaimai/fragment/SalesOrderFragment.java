package com.melsania.buy.youmaimai.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bertsir.zbar.QrConfig;

import com.cunoraz.gifview.library.GifView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskConfig;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.interfaces.NetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerClassificationListBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import okhttp3.Call;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import java.util.Map;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.utils.SimpleCallBack;
import com.google.gson.Gson;
import java.util.Arrays;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.activity.CreditOrderActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.SaleTurnoverActivity;
import com.melsania.buy.youmaimai.ui.usercenter.dbcenter.DbCenterActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import android.content.DialogInterface;
import com.melsania.buy.youmaimai.model.javabean.BodyInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetVoicePriceBean;
import com.melsania.buy.youmaimai.model.javabean.NewGetOrderListNumBean;
import com.melsania.buy.youmaimai.model.javabean.NormalBean;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingBean;
import com.melsania.buy.youmaimai.model.javabean.SaleInfoBean;
import okhttp3.Request;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.ListUtils;
import java.util.TimerTask;
import cn.bertsir.zbar.QrManager;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.views.popupwindow.SalesFilterWindow;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.order.activity.VoucherImgDetailActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectPayFreightDialog;
import java.io.Serializable;
import com.melsania.buy.youmaimai.chat.newtalk.CreateGroupActivity;
import com.melsania.buy.youmaimai.activity.LookTruckNumberActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.activity.SelectReceiverActivity;
import com.melsania.buy.youmaimai.chat.EaseChatGroupActivity;
import com.melsania.buy.youmaimai.chat.EaseChatGroupSupActivity;
import com.melsania.buy.youmaimai.model.javabean.GeDepartmentListBean;
import com.melsania.buy.youmaimai.model.javabean.GetBaseBean;
import com.melsania.buy.youmaimai.model.javabean.GetFriendGroupBean;
import com.melsania.buy.youmaimai.model.javabean.GetMyFriendByWlBean;
import com.melsania.buy.youmaimai.model.javabean.GetMyFriendListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupplierBean;
import com.melsania.buy.youmaimai.model.javabean.SupplierClassBody;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.melsania.buy.youmaimai.utils.JsonCallback;
import com.melsania.buy.youmaimai.utils.ToastUtil;
import com.melsania.buy.youmaimai.views.myDialog.CheckFriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectLogisticsDialog;
import com.lzy.okgo.model.Response;
import com.melsania.buy.youmaimai.base.AppConfig;
import com.melsania.buy.youmaimai.interfaces.Confirm_check_dialog_listener;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerTypeBean;
import com.melsania.buy.youmaimai.model.javabean.GetOpenAccountBeann;
import com.melsania.buy.youmaimai.model.javabean.GetOpenAccountFirstBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleOrderInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.partnerwar.MyPartnerWarActivity;
import com.melsania.buy.youmaimai.ui.usercenter.partnerwar.PartnerWarActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.InsertPeriodicFirstActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.AgainCallBack;
import com.melsania.buy.youmaimai.utils.BASE64Utils;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.HttpRequestCallback;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Display;
import android.view.Window;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.views.myDialog.CustomStoreListDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderTrunOverDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import java.util.Set;
import org.json.JSONArray;
import android.view.ViewTreeObserver;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;
import com.melsania.buy.youmaimai.activity.SiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.model.javabean.BaseBean;
import com.melsania.buy.youmaimai.model.javabean.DayOrder;
import com.melsania.buy.youmaimai.model.javabean.DeliveryInfoBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailsData;
import com.melsania.buy.youmaimai.model.javabean.PrintBody;
import com.melsania.buy.youmaimai.net.DialogCallback;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.SaleCacheHelper;
import com.melsania.buy.youmaimai.utils.SharedPreferenceUtil;
import com.melsania.buy.youmaimai.utils.ToastUtils;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskManager;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;
import java.text.ParsePosition;
import android.util.DisplayMetrics;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import com.melsania.buy.youmaimai.activity.CarListActivity;
import com.melsania.buy.youmaimai.model.event.ChangeOrderShare;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.RefreshOrderList;
import com.melsania.buy.youmaimai.model.event.RemoveSaleOrder;
import com.melsania.buy.youmaimai.model.event.ShowNewOrder;
import com.melsania.buy.youmaimai.net.NewDialogCallback;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.FastActivity;
import com.melsania.buy.youmaimai.ui.otherincome.OtherIncomeListActivity;
import com.melsania.buy.youmaimai.ui.transfersheet.TransferSheetListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.allocation.AllocationIndexActivity;
import com.melsania.buy.youmaimai.ui.usercenter.allocation.AllocationListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.lose.LoseIndexActivity;
import com.melsania.buy.youmaimai.ui.usercenter.order.SalesOrderListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.statistics.StatisticsActivity;
import com.melsania.buy.youmaimai.utils.OnNoDoubleClickListener;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import xyz.doikki.videoplayer.util.PlayerUtils;

// Sales and purchase order views: switching between day, week, month and custom periods,
// updating the date labels, and loading the order overview.
/**
 * Order list screen built on BasePrintFragment. It is its own OnTouchListener, hooked to rl_sale
 * in onCreateView.
 *
 * Order list screen for sales (order_type 0) or purchases (1). It sets up time range, layout mode,
 * guide hints, search and scanner configs from saved preferences when the activity is created.
 *
 * Lists sales orders (order_type 0) or purchase orders (1). It keeps a separate filter set for
 * each order type and for each date view, and a summary bar filled by getOrderOverView.
 *
 * Keeps two independent date ranges. order_type 0 reads and writes the unsuffixed fields, and
 * order_type 1 the Purchase ones. showTime and showTimePurchase are period offsets from the
 * current week or month, where 0 means the current one.
 *
 * Order list fragment with a sales side (order_type 0) and a purchase side (order_type 1). Each
 * side keeps its own period type, sort order and four parallel filter sets (day, week, month,
 * free). Switching side or period therefore picks up that combination's own filters rather than
 * one shared set.
 *
 * Order-list actions for sales and purchase orders. Each action posts a map through OkManager. A
 * reply counts as success only when status is "success" and code is 200; otherwise the server's
 * msg is shown as a toast.
 *
 * Lists sale or purchase orders depending on order_type (0 sale, 1 purchase). It keeps each row in
 * step with results from the screens it opens. Every row update goes to SalesOrderAdapter_Quick
 * when isShowQuick is true, and to SalesOrderAdapter otherwise.
 *
 * 销售订单
 *
 * Order list with two sides chosen by order_type: 0 uses the customer fields and 1 the Purchase
 * fields. Each side keeps its own state, customer, zhidanren, stamp and post filters for each
 * period (day, week, month, custom). This lets switching periods or sides restore the earlier
 * choices.
 *
 * Fragment over the order rows in mDatas. order_type 0 means sales and 1 means purchase. Sales
 * rows are addressed by getShortid() and purchase rows by getId(), and nearly every request below
 * branches on this.
 *
 * Order list screen shared by both sides of a deal: order_type 0 drives the sales side (outbound
 * site, getSaleInfo, receivables) and 1 the purchase side (inbound site, getPurchaseInfo,
 * payables). Every int position below indexes mDatas, so it must stay in step with the adapter
 * showing it.
 *
 * Order list actions for either sale or purchase orders, chosen by order_type. Handlers take a row
 * index into mDatas, and network callbacks read mDatas by that same index when the response
 * arrives. The list must therefore keep its order while a request is pending.
 *
 * Lists sales orders (order_type 0) or purchase orders (order_type 1) and runs the actions on each
 * row; sales rows are keyed by shortid and buyer id, purchase rows by id and seller id.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {

    /**
     * Request codes for results coming back to this fragment. They must stay distinct from each
     * other, including JUMP_TASK and JUMP_PAIR below, or results get mixed up. The support library
     * also accepts only the lower 16 bits from a fragment, so each code must stay at or below
     * 0xffff (65535).
     */
    private static final int JUMP_DETAIL = 136;
    static final String TAG = "SalesOrderFragment";

    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_OVERFLOW = 141;
    private static final int JUMP_SITE = 145;
    private static final int JUMP_RECEIVA = 143;
    private static final int JUMP_STATISTICS_DATE = 144;

    /**
     * Sales-side filters, kept separately for each of the day, week, month and free periods. All
     * four start from the same defaults, so a period the user has not touched uses the defaults.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int freeState = 1002;
    String dayCustom = "";
    String weekCustom = "";
    String monthCustom = "";
    String freeCustom = "";
    String daySiteId = "";
    String weekSiteId = "";
    String monthSiteId = "";
    String freeSiteId = "";

    private String zhidanrenStation = "";
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    private long freeEndTimeOnlyShow = 0L;

    /**
     * Purchase-side copy of the same filter set. It is kept apart so that changing one side never
     * overwrites the other side's choices.
     */
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    String dayCustomPurchase = "";
    String weekCustomPurchase = "";
    String monthCustomPurchase = "";
    String freeCustomPurchase = "";
    String daySiteIdPurchase = "";
    String weekSiteIdPurchase = "";
    String monthSiteIdPurchase = "";
    String freeSiteIdPurchase = "";
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    private long freeEndTimeOnlyShowPurchase = 0L;

    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;
    private int dayPost;
    private int weekPost;
    private int monthPost;
    private int freePost;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;
    private int dayPostPurchase;
    private int weekPostPurchase;
    private int monthPostPurchase;
    private int freePostPurchase;
    int dateType;
    int dateTypePurchase;
    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;

    // 请求选择时间和Task页面
    private static final int JUMP_TASK = 138;
    private static final int JUMP_PAIR = 139;


    /**
     * Colour ints are resolved by ButterKnife.bind. Before that they are 0.
     */
    @BindColor(R.color.gray_text3)
    int grayText3;
    @BindColor(R.color.blue_3f99f6)
    int blueNormal;
    @BindColor(R.color.white)
    int whiteText;
    String customName = "";
    String supName = "";
    String orderAging = "0";
    String ifTask = "";

    String stationName = "";
    private String is_customer_admin = "";
    private String is_sup_admin = "";
    private String customer_Id = "";
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    private int isDepartment = 1;

    String isNew_list_num = "";
    String isNew_allocation = "";
    String isNew_lose = "";
    String isNew_receive = "";

    String site_id_select = "";
    String is_dradanex_site_select = "";
    String type_id_select = "";
    String to_class_name_select = "";
    String behalf_type_id_new = "";
    String behalf_type_name_new = "";
    private String zhType = "";


    String rece_num = "";
    String half_rece_num = "";
    String no_rece_num = "";
    String rece_price = "";
    String half_rece_price = "";
    String no_rece_price = "";
    String half_no_rece_price = "";
    String no_posting_moneyCount = "";

    int show_price_quick = 0;
    private int show_price = 0;
    private String business_type = "";

    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;

    int check = 0;
    int order_type = 0;

    List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    private PopupWindow pop;

    /**
     * Every view field below is null until onCreateView binds it. Do not touch any of them before
     * the view exists.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_sale_credit)
    ImageView iv_sale_credit;
    @BindView(R.id.iv_sale_credit2)
    ImageView iv_sale_credit2;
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
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_sale_credit)
    TextView tv_sale_credit;
    @BindView(R.id.ll_not_posting)
    LinearLayout ll_not_posting;
    @BindView(R.id.view_not_posting)
    View view_not_posting;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.view_info)
    View view_info;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.view_price)
    View view_price;

    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.ll_tou)
    LinearLayout ll_tou;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_data)
    RelativeLayout ll_data;

    @BindView(R.id.tv_purchase)
    TextView tv_purchase;

    @BindView(R.id.rl_tishi)
    RelativeLayout rl_tishi;
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.bt_task)
    Button btTask;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;

    @BindView(R.id.tv_hint_pop2)
    TextView tv_hint_pop2;
    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;
    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;

    @BindView(R.id.tv_hint_pop)
    TextView tv_hint_pop;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;

    @BindView(R.id.iv_full)
    ImageView ivLeftFull;
    @BindView(R.id.iv_not_posting)
    ImageView iv_not_posting;
    @BindView(R.id.iv_tuihui)
    ImageView ivTuihui;

    @BindView(R.id.iv_trunover)
    ImageView iv_trunover;
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    @BindView(R.id.iv_lefttop)
    ImageView ivLeftReturn;
    @BindView(R.id.tv_lefttop_sign)
    TextView tv_lefttop_sign;
    @BindView(R.id.tv_neworder_num)
    TextView tvNeworder_num;
    @BindView(R.id.rl_neworder_info)
    RelativeLayout rlNeworder_info;
    @BindView(R.id.iv_order_fly)
    GifView iv_order_fly;
    @BindView(R.id.rl_order_fly)
    RelativeLayout rl_order_fly;

    @BindView(R.id.rl_sale)
    LinearLayout rl_sale;

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_info_title)
    TextView tv_info_title;

    @BindView(R.id.tv_not_posting)
    TextView tv_not_posting;
    @BindView(R.id.tv_not_posting_title)
    TextView tv_not_posting_title;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;


    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;

    @BindView(R.id.ll_count_price_quick)
    LinearLayout ll_count_price_quick;

    @BindView(R.id.tv_bottom_1)
    TextView tv_bottom_1;
    @BindView(R.id.tv_bottom_1_title)
    TextView tv_bottom_1_title;
    @BindView(R.id.tv_bottom_2)
    TextView tv_bottom_2;
    @BindView(R.id.tv_bottom_2_title)
    TextView tv_bottom_2_title;
    @BindView(R.id.tv_bottom_3)
    TextView tv_bottom_3;
    @BindView(R.id.tv_bottom_3_replace)
    TextView tv_bottom_3_replace;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_bottom_3_title)
    TextView tv_bottom_3_title;

    @BindView(R.id.tv_pr_title)
    TextView tv_pr_title;

    @BindView(R.id.ll_bottom_1)
    LinearLayout ll_bottom_1;
    @BindView(R.id.ll_bottom_3)
    LinearLayout ll_bottom_3;

    @BindView(R.id.iv_bottom_1)
    ImageView iv_bottom_1;
    @BindView(R.id.iv_bottom_2)
    ImageView iv_bottom_2;

    @BindView(R.id.iv_price)
    ImageView iv_price;

    @BindView(R.id.ll_sale_bottom)
    LinearLayout ll_sale_bottom;
    @BindView(R.id.iv_sale_sort)
    ImageView iv_sale_sort;

    private ProgressHUD mProgressHUD;
    private int position_stock;

    /**
     * Starts as an empty list rather than null, so size and iteration work before the first load.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();


    String callPhone = "";
    String id = "1";
    LoadingDialog mDialog;

    private String logistics_id = "";

    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";

    //计时器
    private Timer timer;

    List<SalesStateBean> customerList = new ArrayList<>();
    List<SalesStateBean> supList = new ArrayList<>();

    @BindView(R.id.rl_sale_credit)
    RelativeLayout rl_sale_credit;

    public String cunDate = "";
    public int showTime = 0;
    public int showTimePurchase = 0;

    /**
     * Touch coordinates. They start at 0, so a move that arrives without a preceding down is
     * measured from the origin.
     */
    float x1 = 0.0F;
    float x2 = 0.0F;
    float y1 = 0.0F;
    float y2 = 0.0F;
    private float startY;
    int moveDistance;
    /**
     * Paging starts at 1, not 0.
     */
    int pageNo = 1;

    private long upTime;

    OrderDetailBean.BodyBean print_data = null;

    long time = 0L;
    long exitTime = 0L;

    String customerId = "";
    private String person_id;

    private boolean isQrCode = false;
    private QrConfig qrConfig;
    private QrTaskConfig qrTaskConfig;

    private String order_id = "";

    private String order_id_sao = "";

    boolean isShowSwitch = false;
    /** False once the view is unbound: replies arriving later leave the views alone. */
    boolean isSuccess = true;
    /** "1" lets an account opened already go on to checkOpenData in ifTestOpenAccount. */
    String mode = "";
    boolean isShowQuick = false;
    boolean isToggleFull = false;

    private String tvRealtime_ago = "";

    String inspection_status = "";
    private String if_door = "";
    private String pay_side = "";
    private String select_default_if_door = "";
    private String select_default_pay_side = "";

    String select_goods = "";

    /**
     * Sales and purchase sort orders are independent. Both start descending.
     */
    String sort = "desc";
    String sortPurchase = "desc";

    List<Integer> mList_ids = new ArrayList<>();
    List<Integer> mList_ids_remove = new ArrayList<>();
    ArrayList<Integer> mList_addtask = new ArrayList<>();
    ArrayList<Integer> mList_removetask = new ArrayList<>();
    List<Integer> mList_ids_truck = new ArrayList<>();
    ArrayList<Integer> mList_trucktask = new ArrayList<>();

    private List<String> titles = new ArrayList<>();
    private boolean isShowFloatImage = true;

    private Unbinder unbinder;

    /**
     * Created with the fragment, so the same listener instance is used for the fragment's whole
     * lifetime.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();


    /**
     * Back on key-down leaves full screen and brings back the bars, and it is consumed only in
     * that case. Returning false otherwise lets the normal back handling run.
     */
    private View.OnKeyListener backListener = (v, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isToggleFull) {
                    ((MainActivity) getActivity()).setToggleFull(false);
                    isToggleFull = false;
                    ll_time.setVisibility(View.VISIBLE);
                    ll_sort.setVisibility(View.VISIBLE);
                    rl_tou.setVisibility(View.VISIBLE);
                    ivTuihui.setVisibility(View.GONE);
                    // The summary bar returns only in quick-browse mode, so it matches the mode
                    // currently chosen.
                    if (isShowQuick) {
                        ll_count_price_quick.setVisibility(View.VISIBLE);
                    } else {
                        ll_count_price_quick.setVisibility(View.GONE);
                    }
                    return true;
                }
            }
        }
        return false;
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager. Passing true would add the view
        // to container a second time.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_salesorder, container, false);
        // Binding must come first. Every @BindView and @BindColor field is unset until here, and
        // rl_sale is used on the very next line. Keep the Unbinder so the bindings can be released
        // with the view.
        unbinder = ButterKnife.bind(this, view);
        isSuccess = true;
        rl_sale.setOnTouchListener(this);
        // Replaced with an empty bean on every view creation, so print_data is never null once the
        // view exists, even before any order is loaded.
        print_data = new OrderDetailBean.BodyBean();
        // Each view creation registers once. EventBus rejects a subscriber that is already
        // registered, so a matching unregister must run before this view is created again.
        EventBus.getDefault().register(this);
        // Read once per view creation. A change stored later is not seen until the view is
        // rebuilt.
        business_type  = SpUtil.getString(getActivity(), "business_type");
        return view;
    }

    /**
     * Adapter from the MyTouchListener interface to this fragment's touch handling.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // Forwards every event unchanged. Any filtering happens in dealTouchEvent.
            dealTouchEvent(event);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Preferences are read once here, so changes made elsewhere only take effect when the
        // fragment is created again.
        super.onActivityCreated(savedInstanceState);
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        SpUtil.putBoolean(getContext(), "orderIntroductionIsShowFirst", false, false);//说明页面(关闭)
        person_id = SpUtil.getString(getActivity(), "person_id");
        stationName = SpUtil.getString(getActivity(), "station");
        is_customer_admin = SpUtil.getString(getActivity(), "is_customer_admin");
        is_sup_admin = SpUtil.getString(getActivity(), "is_sup_admin");
        zhType = SpUtil.getString(getActivity(), "zhType", "");
        isShowQuick = SpUtil.getBoolean(getActivity(), "isShowQuick", false);//是否隐藏左侧菜单 （全屏）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();//可以对每个时间域单独,修改
        cunDate = sdf.format(d);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        // This keeps the full formatted date of creation, while tvRealtime shows only the day.
        tvRealtime_ago = cunDate;
        LogUtils.d("-doAnim-", "-向左滑--获取当前时间tvRealtime:" + tvRealtime.getText().toString());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Formatting with a day-only pattern and parsing back drops the time of day. At 15:30
            // this gives 00:00 of today.
            String beginTime = format1.format(c.getTime());
            Date date1 = format1.parse(beginTime);
            startTime = date1.getTime();
            startTimePurchase = date1.getTime();
            // Setting HOUR_OF_DAY to 24 rolls the calendar into the next day. After the same
            // format/parse trim, endTime is 00:00 tomorrow. The two bounds are normally 86,400,000
            // ms apart.
            c.set(Calendar.HOUR_OF_DAY, 24);//设置为24小时
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.MILLISECOND, 0);
            String endTime1 = format1.format(c.getTime());
            Date date2 = format1.parse(endTime1);
            endTime = date2.getTime();
            endTimePurchase = date2.getTime();
        } catch (ParseException w) {
            w.printStackTrace();
        }

        rv_sales.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters wrap the same mDatas list, so data loaded into it shows in whichever
        // adapter is attached.
        salesOrderAdapter_Quick = new SalesOrderAdapter_Quick(getActivity(), mDatas);
        salesOrderAdapter = new SalesOrderAdapter(getActivity(), mDatas);
        rv_sales.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_ecedee, 0));

        // The saved full-screen flag decides the adapter and which bottom total bar is visible.
        // Exactly one of the two bars is shown.
        if (isShowQuick) {
            ivLeftFull.setVisibility(View.VISIBLE);
            ivLeftFull.setImageResource(R.mipmap.ic_salesorder_fullscreen);
            rv_sales.setAdapter(salesOrderAdapter_Quick);
            ll_count_price_quick.setVisibility(View.VISIBLE);
            ll_count_price.setVisibility(View.GONE);
        } else {
            ivLeftFull.setVisibility(View.GONE);
            rv_sales.setAdapter(salesOrderAdapter);
            ll_count_price_quick.setVisibility(View.GONE);
            ll_count_price.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("3_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            // The guide value is reset to "-1" before the hint is shown, so each guide hint
            // appears only once.
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标用收款单预收货款");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            tv_hint_pop2.setText("当创建订单时点击在详情内收款");
        } else if (TextUtils.equals("3_2", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标用付款单预付货款");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            tv_hint_pop2.setText("当创建订单时点击在详情内付款");
        } else if (TextUtils.equals("3_3", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开生产加工");
        }else if (TextUtils.equals("3_4", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开退货单");
        } else if (TextUtils.equals("3_5", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中\u2f3c图标找到调拨单");
        } else if (TextUtils.equals("3_6", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击单据中心图标打开损溢单");
        } else{
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }

        // For an account of type "2", the list, task row and bottom bar are hidden, and a notice
        // plus share prompt are shown instead. No order requests are made in this case.
        if (TextUtils.equals(zhType, "2")) {//账户认证------
            rlNeworder_info.setVisibility(View.VISIBLE);
            tv_tishi.setVisibility(View.VISIBLE);
            tv_tishi.setText("该账户尚未完成\u2f7c板认证，\u2f74即邀请\u2f7c板进\u2f8f账户认证 >");
            rl_tishi.setVisibility(View.VISIBLE);
            rl_task.setVisibility(View.GONE);
            refresh_sales.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(View.GONE);
            ll_sale_bottom.setVisibility(View.GONE);
            tv_empty.setTextColor(getResources().getColor(R.color.orange_ff6600));
            tv_empty.setText("  当前暂\u2f46订单信息，在通讯录中为客户创建往来账户\n后，通过“销售开单”新建运单后，才会在此显示订单\n信息");
        } else {
            rl_tishi.setVisibility(View.GONE);
            // business_type is only filled in by the getshowDimension callback, so this check sees
            // whatever the field holds right now. In a freshly created fragment that is still "",
            // and the wholesale branch is taken.
            if (business_type.equals("餐厅")) {
                // This branch switches the fragment to purchase mode. That affects the request
                // type sent by getCustomerClassificationList and the sort icons set below.
                order_type = 1;
                ll_switch.setVisibility(View.GONE);
                tv_pr_title.setVisibility(View.VISIBLE);
                getCustomerClassificationList(person_id, "orderType");
                getSaleList(pageNo, 1002, startTime, endTime,
                        customer_Id, "", 0, 0, true, "");

            } else {
                ll_switch.setVisibility(View.VISIBLE);
                tv_pr_title.setVisibility(View.GONE);
                getCustomerClassificationList(person_id, "orderType");
                if (is_customer_admin.equals("1")) {
                    // The list is fetched here only when just_show_my_department is not "1" and
                    // isDepartment is not 1. Otherwise nothing is requested at this point.
                    if (TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) || isDepartment == 1) {

                    } else {
                        getSaleList(pageNo, 1002, startTime, endTime,
                                customer_Id, "", 0, 0, true, "");
                    }
                } else {
                    // For stations "2" and "3", orderType1 runs only while in sales mode.
                    if (stationName.equals("2") || stationName.equals("3")) {//管理员（厂商）
                        if (order_type == 0) {
                            orderType1();
                        }
                    } else if (TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department"))
                            || isDepartment == 1) {//是否只显示我负责的 ：0否1是

                    } else {
                        getSaleList(pageNo, 1002, startTime, endTime,
                                customer_Id, "", 0, 0, true, "");
                    }
                }
            }
            getCustomerList(0);
            getCustomerList(1);
            newGetOrderListNum();
            // Aging stats are requested only in sales mode, for a real person (not "-1") and a
            // station other than "9". Otherwise the day/week/month switches are shown and the
            // aging entry is hidden.
            if (!person_id.equals("-1") && order_type == 0 && !stationName.equals("9")) {
                getOrderAgingView();
            } else {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);
            }

            setInitListener();

            refresh_sales.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Paging follows the same department rule as the initial load, so pull
                    // gestures do nothing while the department view applies.
                    if (!TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) && isDepartment != 1) {

                        refreshOrLoadmore(false);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if (!TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) && isDepartment != 1) {
                        // order_type chooses which collection is reloaded on pull-down: 0 uses
                        // sale_order, anything else purchase_order.
                        if (order_type==0) {
                            getCollection(person_id, "sale_order");
                        } else {
                            getCollection(person_id, "purchase_order");
                        }
                    }
                }
            });
            if (TextUtils.equals("1", SpUtil.getString(getActivity(), "just_show_my_department")) && isDepartment == 1) {
                LogUtils.d(TAG, "----刷新方式-----------:" + SpUtil.getString(getActivity(), "orderRefresh"));
            } else {
                LogUtils.d(TAG, "----刷新方式-----------:" + SpUtil.getString(getActivity(), "orderRefresh"));

                // A null orderRefresh skips the initial reload entirely.
                if (SpUtil.getString(getActivity(), "orderRefresh") != null) {
                    switch (SpUtil.getString(getActivity(), "orderRefresh")) {
                        // Mode "1" reloads only when the kd flag is 1. It then clears kd, so the
                        // next creation does not reload again. Every other non-null mode always
                        // reloads from page 1.
                        case "1":
                            if (SpUtil.getInt(getActivity(), "kd", 0) == 1) {
                                pageNo = 1;
                                refreshOrLoadmore(true);
                                SpUtil.putInt(getActivity(), "kd", 0);
                            }
                            break;
                        case "3":
                            pageNo = 1;
                            refreshOrLoadmore(true);
                            break;
                        default:
                            pageNo = 1;
                            refreshOrLoadmore(true);
                            break;
                    }
                }
            }

            //网络请求&Android软键盘中点击搜索触发函数
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit restarts from page 1, so every keystroke sends a new list request
                    // with the current text.
                    pageNo = 1;
                    refreshOrLoadmore(true);
                }
            });
            et_search.setOnEditorActionListener((view, actionId, event) -> {
                // Returning true consumes the done action. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        // The keyboard is hidden before reloading, so the results are not covered.
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    return true;
                }
                return false;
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
                    .setScanType(2)//设置扫码类型（二维码，条形码，全部，自定义，默认为二维码）
                    .setScanViewType(2)//设置扫描框类型（取景框，矩形，默认为矩形）
                    .setCustombarcodeformat(25)//此项只有在扫码类型为TYPE_CUSTOM时才有效
                    .setPlaySound(true)//是否扫描成功后bi~的声音
                    .setNeedCrop(true)//从相册选择二维码之后再次截取二维码（默认为true）
                    .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                    .setTitleText("扫描二维码")//设置Tilte文字
                    .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                    .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                    .setShowZoom(false)//是否手动调整焦距
                    .setAutoZoom(false)//是否自动调整焦距
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置扫码横竖屏
                    .create();


            qrTaskConfig = new QrTaskConfig.Builder()
                    .setDesText("放入框内,自动扫描")//扫描框下文字
                    .setShowDes(true)//是否显示扫描框下面文字
                    .setShowLight(true)//显示手电筒按钮
                    .setShowTitle(true)//显示Title
                    .setShowAlbum(true)//显示从相册选择按钮
                    .setCornerColor(Color.argb(255, 0x3F, 0x9C, 0xF6))//设置扫描框颜色
                    .setLineColor(Color.argb(255, 0x3F, 0x9C, 0xF6))//设置扫描线颜色
                    .setLineSpeed(3000)//设置扫描线速度
                    .setScanType(3)//设置扫码类型（二维码，条形码，全部，自定义，默认为二维码）
                    .setScanViewType(1)//设置扫描框类型（取景框，矩形，默认为矩形）
                    .setCustombarcodeformat(25)//此项只有在扫码类型为TYPE_CUSTOM时才有效
                    .setPlaySound(true)//是否扫描成功后bi~的声音
                    .setNeedCrop(true)//从相册选择二维码之后再次截取二维码（默认为true）
                    .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                    .setTitleText("订单条形码")//设置Tilte文字
                    .setTitleBackgroudColor(Color.argb(255, 50, 50, 50))//设置状态栏颜色
                    .setShowZoom(false)//是否手动调整焦距
                    .setAutoZoom(false)//是否自动调整焦距
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置扫码横竖屏
                    .create();
        }

        // This runs for every account type. The sale sort and turnover icons are shown only in
        // sales mode (order_type 0).
        if (order_type == 0) {
            iv_sale_sort.setVisibility(View.VISIBLE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.VISIBLE);
        } else {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.VISIBLE);
            iv_trunover.setVisibility(View.GONE);
        }

        //拉新任务---分享
        rl_tishi.setOnClickListener((view) -> {
            // The share link is built from the name, phone and id saved in preferences when the
            // tip row is tapped.
            String person_name = SpUtil.getString(getActivity(), "person_name");
            String person_tel = SpUtil.getString(getActivity(), "person_tel");
            String psid = SpUtil.getString(getActivity(), "person_id");
            String ssurl = "https://buy.shop.example/wxfenxiang/bossVftel.html?psid=" + psid + "&psname=" + person_name + "&pstel=" + person_tel + "&linktype=" + 1;
            ShareUtils.workerShare(getActivity(), ssurl, "http://buy.shop.example/upload/public_image/images/shareagain.jpg", 1);
        });
    }

    /**
     * 获取客户列表或供应商列表
     * personId
     * tag 供应商：供应商 ；客户： 客户 ；销售：orderType ；采购：orderTypegwa
     */
    private void getCustomerClassificationList(String personId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        // The request type is order_type as it is at call time: 0 for sales, 1 for purchase.
        params.put("type", order_type);
        params.put("person_id", personId);
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getshowDimension", params, new NetCallBack() {

            @Override
            public void onSuccess(Object o) {
                GetCustomerClassificationListBean getCustomerClassificationListBean = JSON.parseObject(o.toString(), GetCustomerClassificationListBean.class);
                String status = getCustomerClassificationListBean.getStatus();
                String message = getCustomerClassificationListBean.getMessage();
                // "100" is the success status. Any other status shows the server message, and
                // business_type is left unchanged.
                if (status.equals("100")) {
                    List<GetCustomerClassificationListBean.BodyBean> body = getCustomerClassificationListBean.getBody();
                    // Every item overwrites business_type, so the last item's label decides. An
                    // empty body leaves the field as it was.
                    for (GetCustomerClassificationListBean.BodyBean bodyBean : body) {
                        if (bodyBean.getLabel().equals("销售")) {
                            business_type = "餐厅";
                        } else {
                            business_type = "批发";
                        }
                    }
                } else {
                    ShowToast(message);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Builds the horizontal classification bar. It adds a "未分类" entry with id "-2" to the field
     * list. Main and manager accounts also get a "全部" entry with id "0" at index 0 of the argument
     * list. Passing "orderType" reloads page 1 at the end.
     */
    final void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas, String orderType) {
        GetshowDimensionBean.BodyBean.DatasBean dataBean = new GetshowDimensionBean.BodyBean.DatasBean();
        dataBean.setName("未分类");
        dataBean.setId("-2");
        this.customerListDatas.add(dataBean);
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            GetshowDimensionBean.BodyBean.DatasBean sumbean = new GetshowDimensionBean.BodyBean.DatasBean();
            sumbean.setId("0");
            sumbean.setName("全部");
            // A non-empty customerId other than "0" selects every entry with that id; otherwise 全部
            // is selected.
            if (!TextUtils.isEmpty(customerId)&&!TextUtils.equals(customerId,"0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
                    if (TextUtils.equals(datasBean.getId(), customerId)) {
                        datasBean.setIsSelect(2);
                    }
                }
            }else {
                sumbean.setIsSelect(2);
            }

            // 全部 is inserted after the selection loop, so it is never matched against customerId.
            customerListDatas.add(0, sumbean);

        } else {
            if (order_type == 0) {
                // Other roles restore the position remembered for this order type. The list must
                // hold more than that position or get throws, so an empty list fails here.
                customerListDatas.get(position_select_0).setIsSelect(2);
                customerId = customerListDatas.get(position_select_0).getId();
            } else if (order_type == 1) {
                customerListDatas.get(position_select_1).setIsSelect(2);
                customerId = customerListDatas.get(position_select_1).getId();
            }
            // isDepartment starts at 1, so only the first call for a non-manager role loads
            // orders; after that it stays 2.
            if (isDepartment == 1) {
                isDepartment = 2;
                pageNo = 1;
                refreshOrLoadmore(true);
            }

        }
        //分类
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sort.setLayoutManager(manager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), customerListDatas);
        rv_sort.setAdapter(SaleCustomerClassification);
        SaleCustomerClassification.setOnItemClickListener(new SaleCustomerClassificationAdapter.OnItemClickListener() {
            @Override
            public void OnClick(View view, int position) {
                // Select state 1 is unselected and 2 is selected; exactly one entry ends at 2.
                for (int i = 0; i < customerListDatas.size(); i++) {
                    customerListDatas.get(i).setIsSelect(1);
                }
                customerListDatas.get(position).setIsSelect(2);
                // The position is kept per order type, so the next build for that type reselects
                // it.
                if (order_type == 0) {
                    position_select_0 = position;
                } else if (order_type == 1) {
                    position_select_1 = position;
                }
                SaleCustomerClassification.notifyDataSetChanged();
                customerId = customerListDatas.get(position).getId();
                // A new classification always restarts at page 1.
                pageNo = 1;
                refreshOrLoadmore(true);
            }
        });

        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        LogUtils.d("-推送", "ymm-客户分类4----" + this.customerListDatas);
        if (TextUtils.equals("orderType", orderType)) {
            pageNo = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * Picks the filter set for the current order type and date view (0 today, 1 week, 2 month, 3
     * free). Today, week and month share startTime and endTime; only free mode has its own range.
     * Any other date value loads no list. orderOverView runs before the list request.
     */
    final void refreshOrLoadmore(boolean isRefresh) {
        orderOverView();
        if (order_type == 0) {//销售单
            if (dateType == 0) {//今天
                getSaleList(pageNo, dayState, startTime, endTime, dayCustom, dayZhidanren, dayStamp, dayPost, isRefresh, daySiteId);
            } else if (dateType == 1) {//本周
                getSaleList(pageNo, weekState, startTime, endTime, weekCustom, weekZhidanren, weekStamp, weekPost, isRefresh, weekSiteId);
            } else if (dateType == 2) {//本月
                getSaleList(pageNo, monthState, startTime, endTime, monthCustom, monthZhidanren, monthStamp, monthPost, isRefresh, monthSiteId);
            } else if (dateType == 3) {//自由模式,未选时间时不加载订单
                // A value of 0 means the free range has not been chosen, so the list is emptied
                // instead of queried.
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                    //判断是否显示引导页
                    boolean orderIntIsShow = SpUtil.getBoolean(getActivity(), "orderIntroductionIsShow" + order_type, false);
                    if (!orderIntIsShow) {
                        showIntroduction();
                    } else {
                        // When the introduction is not shown, the pull indicator still has to be
                        // finished and the emptied list redrawn.
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.notifyDataSetChanged();
                        } else {
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, freeZhidanren, freeStamp, freePost, isRefresh, freeSiteId);
                }
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {//今天
                getSaleList(pageNo, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase, dayStampPurchase, dayPostPurchase, isRefresh, daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {//本周
                getSaleList(pageNo, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase, weekStampPurchase, weekPostPurchase, isRefresh, weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {//本月
                getSaleList(pageNo, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase, monthStampPurchase, monthPostPurchase, isRefresh, monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {//自由模式,未选时间时不加载订单
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                    //判断是否显示引导页
                    boolean orderIntIsShow = SpUtil.getBoolean(getActivity(), "orderIntroductionIsShow" + order_type, false);
                    if (!orderIntIsShow) {
                        showIntroduction();
                    } else {
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.notifyDataSetChanged();
                        } else {
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    getSaleList(pageNo, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase, freeStampPurchase, freePostPurchase, isRefresh, freeSiteIdPurchase);
                }
            }
        }
    }

    private void getSaleList(int pageNo, int is_receive, Long startTime, Long endTime, final String customId, String make_user_id, int isPrint, int isPosting, final boolean isRefresh, final String stationId) {
        time = System.currentTimeMillis();
        // The progress dialog is skipped when the stored "maincome" value is 1.
        if (SpUtil.getInt(getActivity(), "maincome", 0) != 1) {
            showProgress(true);
        }
        Map<String, Object> pms = new HashMap<>();
        String url = "";
        // The page sent is the field, not the pageNo argument. Every caller here passes the field,
        // so the two agree.
        pms.put("page", SalesOrderFragment.this.pageNo);
        // Quick mode asks for 50 rows per page, normal mode for 10.
        if (isShowQuick) {
            ivLeftFull.setVisibility(View.VISIBLE);
            ivLeftFull.setImageResource(R.mipmap.ic_salesorder_fullscreen);
            pms.put("per", "50");
        } else {
            ivLeftFull.setVisibility(View.GONE);
            pms.put("per", "10");
        }

        // type_id is the selected classification: "0" is 全部 and "-2" is 未分类, as added in
        // setCustomerClassificationAdapter.
        pms.put("type_id", customerId);
        pms.put("station_id", SpUtil.getString(getActivity(), "station"));
        // The roles swap by order type. For sales, the logged-in user is sup_id and the chosen
        // party is id; for purchases it is the reverse.
        if (order_type == 0) {//销售订单
            pms.put("sup_id", SpUtil.getString(getActivity(), "userId"));
            pms.put("id", customId);
        } else if (order_type == 1) {//采购订单
            pms.put("sup_id", customId);
            pms.put("id", SpUtil.getString(getActivity(), "userId"));
        }
        if (!TextUtils.isEmpty(make_user_id)) {
            pms.put("make_user_id", make_user_id);
        }

        this.customer_Id = customId;

        if (startTime != null && endTime != null) {

            // 按订单时效性限制可查询的最早时间
            if (!person_id.equals("-1")&&!stationName.equals("9")) {
                    // This applies to sales orders only, when orderAging is non-zero. Both ends of
                    // the range are raised to the earliest allowed date, so older orders cannot be
                    // queried. A person_id of "-1" or a station of "9" skips the limit. orderAging
                    // must parse as an integer or this throws, and person_id must be non-null.
                    if (order_type == 0 && Integer.parseInt(orderAging) != 0) {
                        String time = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                        if (startTime < BasisTimesUtils.getStringToDate(time)) {

                            startTime = BasisTimesUtils.getStringToDate(time);
                        }
                        if (endTime < BasisTimesUtils.getStringToDate(time)) {

                            endTime = BasisTimesUtils.getStringToDate(time);
                        }
                    }
                }

            // The server takes seconds, so 1700000000000 ms is sent as 1700000000.
            pms.put("start_time", startTime / 1000);
            pms.put("end_time", endTime / 1000);
        }
        // 1002 is the default and sends no state filter. 9 sends is_obs=1 instead of if_receive.
        if (is_receive != 1002) {
            if (is_receive != 9) {
                pms.put("if_receive", is_receive);
            } else {
                pms.put("is_obs", 1);//是否1为失效订单
            }
        }

        if (order_type == 0) {//销售订单
            url = "https://api.shop.example/api.php/getSaleList";
            pms.put("name", customName);
            pms.put("is_print", isPrint);
            pms.put("is_posting", isPosting);
            // time_sort is sent only in the today view (dateType 0). The other views send none.
            if (dateType == 0 && !TextUtils.isEmpty(sort)) {
                pms.put("time_sort", sort);
            }
        } else if (order_type == 1) {//采购订单
            url = "https://api.shop.example/api.php/getPurchaseList";
            pms.put("name", supName);
            pms.put("p_is_posting", isPosting);
            if (dateTypePurchase == 0 && !TextUtils.isEmpty(sortPurchase)) {
                pms.put("time_sort", sortPurchase);
            }
        }
        // order_id_sao is used for one request only and then cleared, so the next refresh is not
        // limited to that order.
        if (!TextUtils.isEmpty(order_id_sao)) {
            pms.put("order_id", order_id_sao);
            order_id_sao = "";
        }
        pms.put("site_id", stationId);
        OkManager.getInstance().doPost(getActivity(), url, pms, new SpotsCallBack<SaleListModle>(getActivity()) {
            @Override
            public void onSuccess(okhttp3.Response response, SaleListModle saleListModle) {
                List<GetSaleListBean.BodyBean> bodyBeans = new ArrayList<>();
                if (order_type == 0) {//销售订单
                    // If the model or its body is null, mDatas keeps its previous contents and is
                    // still handed to the adapter below.
                    if (saleListModle != null && saleListModle.getBody() != null) {
                        if (saleListModle.getBody() != null && saleListModle.getBody().size() > 0) {
                            List<GetSaleListBean.BodyBean> body = saleListModle.getBody();
                            int size = body.size();
                            for (int i = 0; i < size; i++) {
                                // Only orders whose order_state is "2" or "3" are kept, and an
                                // empty state drops the order. Purchase orders test getStatus the
                                // same way.
                                if (!TextUtils.isEmpty(saleListModle.getBody().get(i).getOrder_state()) && (saleListModle.getBody().get(i).getOrder_state().equals("2") || saleListModle.getBody().get(i).getOrder_state().equals("3"))) {

                                    bodyBeans.add(saleListModle.getBody().get(i));
                                }
                            }

                        }

                        // mDatas is replaced, not appended, so a load-more shows only the filtered
                        // new page.
                        mDatas.clear();
                        mDatas.addAll(bodyBeans);
                        if (mDatas.size() > 0) {
                            iv_top.setVisibility(View.GONE);
                        } else {
                            iv_top.setVisibility(View.VISIBLE);
                        }
                        fastQuote(mDatas);
                        saleListModle.setBody(mDatas);
                        // When isSuccess is false, this returns before the refresh indicator is
                        // finished and before the adapters receive mDatas.
                        if (!isSuccess) {
                            return;
                        }
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                    }
                } else if (order_type == 1) {//采购订单
                    if (saleListModle != null && saleListModle.getBody() != null) {
                        if (saleListModle.getBody() != null && saleListModle.getBody().size() > 0) {
                            List<GetSaleListBean.BodyBean> body = saleListModle.getBody();
                            int size = body.size();
                            for (int i = 0; i < size; i++) {
                                if (!TextUtils.isEmpty(saleListModle.getBody().get(i).getStatus()) && (saleListModle.getBody().get(i).getStatus().equals("2") || saleListModle.getBody().get(i).getStatus().equals("3"))) {

                                    bodyBeans.add(saleListModle.getBody().get(i));
                                }
                            }

                        }

                        mDatas.clear();
                        mDatas.addAll(bodyBeans);
                        if (mDatas.size() > 0) {
                            iv_top.setVisibility(View.GONE);
                        } else {
                            iv_top.setVisibility(View.VISIBLE);
                        }
                        fastQuote(mDatas);
                        saleListModle.setBody(mDatas);
                        if (!isSuccess) {
                            return;
                        }
                        if (isRefresh) {
                            refresh_sales.finishRefresh();
                        } else {
                            refresh_sales.finishLoadMore();
                        }
                    }
                }
                // Only the adapter for the current mode receives the data.
                if (isShowQuick) {
                    salesOrderAdapter_Quick.setData(getActivity(), mDatas);
                    salesOrderAdapter_Quick.notifyDataSetChanged();
                } else {
                    salesOrderAdapter.setData(getActivity(), mDatas);
                    salesOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                showProgress(false);
            }
        });
    }

    /**
     * @param state   交货状态
     * @param street1 开始时间
     * @param street2 结束时间
     * @param make_user_id 制单人
     * @param is_post 过账状态
     */
    private void getOrderOverView(final int state, final Long street1, final Long street2, final String customer_id, final String make_user_id, final int isPrint, final int is_post, String site_id_) {
        // Quick mode shows the compact total bar unless the station is "5". State 0, 2 and 5 set
        // show_price_quick to 1, 2 and 3; any other state sets 0.
        if (isShowQuick && !"5".equals(stationName)) {
            ll_count_price_quick.setVisibility(View.VISIBLE);
            ll_count_price.setVisibility(View.GONE);
            if (state == 0) {
                show_price_quick = 1;
                ll_bottom_1.setVisibility(View.GONE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_1.setVisibility(View.INVISIBLE);
            } else if (state == 2) {
                show_price_quick = 2;
                ll_bottom_1.setVisibility(View.GONE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_1.setVisibility(View.INVISIBLE);
            } else if (state == 5) {
                show_price_quick = 3;
                ll_bottom_1.setVisibility(View.VISIBLE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.INVISIBLE);
                iv_bottom_1.setVisibility(View.VISIBLE);
            } else {
                show_price_quick = 0;
                ll_bottom_1.setVisibility(View.VISIBLE);
                tv_bottom_2.setVisibility(View.VISIBLE);
                ll_bottom_3.setVisibility(View.VISIBLE);
                iv_bottom_2.setVisibility(View.INVISIBLE);
                iv_bottom_1.setVisibility(View.INVISIBLE);
            }
        } else {
            LogUtils.d("订单统计-----------is_post: " + is_post);
            LogUtils.d("订单统计-----------show_price: " + show_price);
            // is_post 2 highlights the not-posting tab, or the price tab when the station is "5".
            // Any other value resets to the info tab.
            if (is_post == 2) {
                show_price = 2;
                if (!"5".equals(stationName)) {
                    tv_not_posting.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                    tv_not_posting_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_not_posting.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_not_posting.setVisibility(View.VISIBLE);
                    ll_info.setVisibility(View.GONE);
                    iv_not_posting.setVisibility(View.VISIBLE);
                } else {
                    tv_price.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                    tv_price_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_price.setVisibility(View.VISIBLE);
                    ll_info.setVisibility(View.GONE);
                    ll_not_posting.setVisibility(View.GONE);
                    iv_price.setVisibility(View.VISIBLE);
                }


            } else {
                show_price = 0;
                ll_count_price_quick.setVisibility(View.GONE);
                ll_count_price.setVisibility(View.VISIBLE);
                tv_info.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                tv_not_posting.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_3f99f6));
                tv_price.setTextColor(getActivity().getResources().getColor(R.color.red_ee0000));
                tv_info_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_info.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_not_posting_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_not_posting.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ll_info.setVisibility(View.VISIBLE);
                view_info.setVisibility(View.VISIBLE);
                ll_not_posting.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.VISIBLE);

                iv_not_posting.setVisibility(View.INVISIBLE);
                view_not_posting.setVisibility(View.INVISIBLE);
                iv_price.setVisibility(View.INVISIBLE);
                view_price.setVisibility(View.INVISIBLE);
            }
        }
        HashMap<String, Object> pms = new HashMap<>();
        // street1 and street2 are unboxed here, so both must be non-null; getSaleList checks for
        // null, this does not. Milliseconds become seconds.
        pms.put("start_time", street1 / 1000);
        pms.put("end_time", street2 / 1000);
        pms.put("type_id", customerId);
        // if_sinvalid is always 0 for the overview.
        pms.put("if_sinvalid", 0);
        if (!TextUtils.isEmpty(make_user_id)) {
            pms.put("make_user_id", make_user_id);
        }
        if (state != 1002) {
            if (state != 9) {
                pms.put("if_receive", state);
            } else {
                pms.put("is_obs", 1);//是否1为失效订单
            }
        }
        String url = "";
        if (order_type == 0) {//销售订单
            pms.put("key", customName);
            pms.put("is_print", isPrint);
            pms.put("is_posting", is_post);
            // The counterparty id goes as customer_id for sales and as sup_id for purchases.
            pms.put("customer_id", customer_id);
            url = "https://api.shop.example/api.php/orderOverview";
        } else if (order_type == 1) {//采购订单
            pms.put("key", supName);
            pms.put("p_is_posting", is_post);
            pms.put("sup_id", customer_id);
            url = "https://api.shop.example/api.php/purchaseOrderOverview";
        }
        pms.put("site_id", site_id_);
        OkManager.getInstance().doPost(url, pms, new SpotsCallBack<OrderOverViewModle>() {
            @Override
            public void onSuccess(okhttp3.Response response, OrderOverViewModle orderOverViewModle) {
                if (!isSuccess) {
                    return;
                }
                if (orderOverViewModle != null && orderOverViewModle.getBody() != null) {
                    // An empty price shows "0.00", and empty totals below show "0".
                    tv_price.setText(TextUtils.isEmpty(orderOverViewModle.getBody().getPrice()) ? "0.00" : orderOverViewModle.getBody().getPrice());
                    tv_info.setText(orderOverViewModle.getBody().getCount());
                    tv_info_title.setText(orderOverViewModle.getBody().getCount_title());
                    tv_not_posting.setText(orderOverViewModle.getBody().getInfo());
                    tv_not_posting_title.setText(orderOverViewModle.getBody().getInfo_title());
                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getCount_total())) {
                        tv_bottom_2.setText(orderOverViewModle.getBody().getCount_total() + "款");
                    } else {
                        tv_bottom_2.setText("");
                    }

                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getNumber_total())) {
                        tv_bottom_3_replace.setText(numberFormat(orderOverViewModle.getBody().getNumber_total()) + "");
                    } else {
                        tv_bottom_3_replace.setText("0");

                    }
                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getPrice_total())) {
                        // A non-empty Price_total must parse as a double, or this throws
                        // NumberFormatException.
                        tv_bottom_3.setText(numberFormat( Double.parseDouble(orderOverViewModle.getBody().getPrice_total())) + "");
                    } else {
                        tv_bottom_3.setText("0");


                    }
                    if (!TextUtils.isEmpty(orderOverViewModle.getBody().getTitle())) {
                        // A non-empty title gets a full-width colon; an empty one falls back to
                        // "合计：".
                        tv_bottom_1.setText(orderOverViewModle.getBody().getTitle() + "：");
                    } else {
                        tv_bottom_1.setText("合计：");
                    }


                }
            }
        });
    }

    final void orderOverView() {
        // When zhType is "2" no overview is requested. getCustomerList checks the same value
        // before calling here.
        if (zhType.equals("2")) {
            return;
        }
        if (order_type == 0) {
            if (dateType == 0) {

                // Day, week and month share startTime/endTime, so the range is whatever was
                // computed last. The custom period keeps its own pair.
                getOrderOverView(dayState, startTime, endTime,
                        dayCustom, dayZhidanren, dayStamp, dayPost, daySiteId);
            } else if (dateType == 1) {
                getOrderOverView(weekState, startTime, endTime,
                        weekCustom, weekZhidanren, weekStamp, weekPost, weekSiteId);
            } else if (dateType == 2) {
                getOrderOverView(monthState, startTime, endTime,
                        monthCustom, monthZhidanren, monthStamp, monthPost, monthSiteId);
            } else if (dateType == 3) {
                getOrderOverView(freeState, freeStartTime, freeEndTime,
                        freeCustom, freeZhidanren, freeStamp, freePost, freeSiteId);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView(dayStatePurchase, startTimePurchase, endTimePurchase,
                        dayCustomPurchase, dayZhidanrenPurchase, dayStampPurchase, dayPostPurchase, daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {
                getOrderOverView(weekStatePurchase, startTimePurchase, endTimePurchase,
                        weekCustomPurchase, weekZhidanrenPurchase, weekStampPurchase, weekPostPurchase, weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {
                getOrderOverView(monthStatePurchase, startTimePurchase, endTimePurchase,
                        monthCustomPurchase, monthZhidanrenPurchase, monthStampPurchase, monthPostPurchase, monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {
                getOrderOverView(freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase,
                        freeCustomPurchase, freeZhidanrenPurchase, freeStampPurchase, freePostPurchase, freeSiteIdPurchase);
            }
        }
    }
    private void getCustomerList(int orderType) {
        String userUrl = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 0) {
            // A non-empty list means it was already loaded, so no request is sent. An empty reply
            // leaves the list empty, so the next call requests again.
            if (customerList != null && customerList.size() > 0)
                return;
            params.put("id", SpUtil.getString(getActivity(), "userId"));
            userUrl = "https://shop-api.example/api.php/getCustomerList";
        } else if (orderType == 1) {
            if (supList != null && supList.size() > 0)
                return;
            params.put("userid", SpUtil.getString(getContext(), "bid"));
            userUrl = "https://shop-api.example/api.php/client/SupController/getSupList";
        }
        OkManager.getInstance().doPost(userUrl, params, new SimpleCallBack(this.getContext()) {
            @Override
            protected void call() {
                SalesStateBean[] beans = new Gson().fromJson(rawData, SalesStateBean[].class);
                // On an empty result array nothing is stored. For customers nothing further is
                // loaded.
                if (beans.length > 0) {
                    if (orderType == 0) {
                        // The first customer in the reply becomes the selected customerId.
                        customerId = beans[0].getCustomer_id();

                        for (SalesStateBean b : beans) {
                            // Server names carry the "&nbsp;" entity, so each is replaced with a
                            // plain space before display and search.
                            b.setCustomer_name(b.getCustomer_name().replace("&nbsp;", " "));
                        }

                        customerList.clear();
                        customerList.addAll(Arrays.asList(beans));
                        //客户分类
                        getCustomerClassificationList(person_id, "orderType");
                    } else if (orderType == 1) {
                        supList.clear();
                        supList.addAll(Arrays.asList(beans));
                        // Only the supplier path and the network-error path trigger orderOverView
                        // here. The customer path loads the classification only.
                        if (!zhType.equals("2")) {
                            orderOverView();
                            getCustomerClassificationList(person_id, "orderType");
                        }
                    }
                }
            }

            @Override
            protected void onNetError() {
                if (!zhType.equals("2")) {
                    orderOverView();
                    getCustomerClassificationList(person_id, "orderType");
                }
            }

        });
    }



    /**
     * Only acts when switching from the purchase view. Tapping the already active sales view does
     * nothing.
     */
    private void orderType0() {
        if (order_type == 1) {
            iv_sale_sort.setVisibility(View.VISIBLE);

            // order_type must change before uiChange, because uiChange decides which field set to
            // reset from it.
            order_type = 0;
            tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.white));
            // With person_id "-1" or stationName "9", all period tabs are shown and aging is
            // hidden. Otherwise getOrderAgingView decides the layout.
            if (person_id.equals("-1") || stationName.equals("9")) {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);

            } else {
                getOrderAgingView();
            }
            tvStatistics.setVisibility(View.VISIBLE);
            uiChange();
            et_search.setText(customName);
            LogUtils.d("-ymm-客户分类0==person_id:", "" + person_id);
            LogUtils.d("-ymm-客户分类0==customerId:", "" + customerId);
            getCustomerClassificationList(person_id, "orderType");//获得对应得客户分类
        }
    }

    private void orderType1() {
        // Only acts when switching from the sales view.
        if (order_type == 0) {
            iv_sale_sort.setVisibility(View.GONE);

            // Set before uiChange2, so the purchase fields are the ones reset.
            order_type = 1;
            tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
            tv_title.setTextColor(getActivity().getResources().getColor(R.color.white));
            tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
            tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
            uiChange2();
            et_search.setText(supName);
            getCustomerClassificationList(person_id, "orderType");//获得对应得客户分类
        }
    }

    /**
     * Restores the sales period tab. The chosen tab is driven by dateType, while the inner
     * branches decide which view's fields are reset.
     */
    private void uiChange() {

        if (dateType == 0) {
            //白天
            selectDay();
            iv_sale_sort.setVisibility(View.VISIBLE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                // Re-entering a tab resets the offset to 0, so it always opens on the current day
                // or period.
                showTime = 0;
                // getOldDate also updates startTime/endTime, so the day range follows the label.
                String oldDate = getOldDate(showTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldDate = getOldDate(showTimePurchase);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;

                // "desc" shows the p_sort_is_up icon and "asc" shows p_sort_is_down. Any other
                // value keeps the current icon.
                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_up);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_down);
                }
            }

        } else if (dateType == 1) {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.GONE);
            selectWeek();
            // selectWeek does not touch iv_sort, so it is hidden here explicitly.
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }


            //一周
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.GONE);
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }


            //一月
            tv_weekmonth_date.setText(getMonth());
        } else if (dateType == 3) {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.GONE);
            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }


            //自由时间段
            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    /**
     * Restores the purchase period tab from dateTypePurchase. The turnover icon is always hidden
     * in this view.
     */
    private void uiChange2() {

        iv_trunover.setVisibility(View.GONE);
        if (dateTypePurchase == 0) {
            //白天
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String oldDate = getOldDate(showTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;

                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_up);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_down);
                }

            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldDate = getOldDate(showTimePurchase);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;

                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_up);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_down);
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

            //一周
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


            //一月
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


            //自由时间段
            tv_weekmonth_date.setText(getFreeDate());
        }


    }

    /**
     * selectDay shows one sort icon per view. Callers may override this afterwards, so the call
     * must come before their own visibility changes.
     */
    private void selectDay() {
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(whiteText);
        // INVISIBLE, not GONE: the underline keeps its space so the tab row does not shift.
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
        if (order_type == 0) {
            iv_sale_sort.setVisibility(View.VISIBLE);
            iv_sort.setVisibility(View.GONE);
        } else {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.VISIBLE);
        }
    }

    private void selectWeek() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("周");
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
        iv_sale_sort.setVisibility(View.GONE);
    }

    private void selectMonth() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("月");
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.VISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
        iv_sale_sort.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void selectFree() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("Time");
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.VISIBLE);
    }

    // direction: 1 moves one step forward, 0 one step back
    public void setDate(int direction, int dateType) {

        // The dateType parameter shadows the field. The branches below use the caller's value, not
        // the stored one.
        LogUtils.d("-doAnim-", "-向左滑--showTime:" + showTime);

        if (order_type == 0) {
            ((MainActivity) getActivity()).setDateType(dateType);


            int nextShowTime;
            // Direction values other than 1 and 0 leave the offset unchanged but still refresh the
            // label.
            if (1 == direction) {
                showTime = showTime + 1;
            } else if (direction == 0) {
                showTime = showTime - 1;

            }
            nextShowTime = showTime;
            LogUtils.d("-doAnim-", "-向左滑--showTime2:" + showTime);
            if (dateType == 0) {
                String oldDate = getOldDate(nextShowTime);
                // Only the part after "月" is shown, so "yyyy年MM月dd日" appears as "dd日". The full
                // string is kept in tvRealtime_ago.
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                LogUtils.d("-doAnim-", "-向左滑--strOldDate:" + oldDate);
                LogUtils.d("-doAnim-", "-向左滑--strOldDate2:" + tvDate);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;
            } else if (dateType == 1) {

                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (dateType == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (dateType == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
            int nextShowTime;
            if (1 == direction) {
                showTimePurchase = showTimePurchase + 1;
            } else if (direction == 0) {
                showTimePurchase = showTimePurchase - 1;
            }
            nextShowTime = showTimePurchase;

            if (dateType == 0) {
                // For the day view, getOldDate also recomputes startTimePurchase/endTimePurchase
                // for the new offset.
                String oldDate = getOldDate(nextShowTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;
            } else if (dateType == 1) {

                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (dateType == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (dateType == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        }
    }

    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);

        LogUtils.d("-doAnim-", "-向左滑--beginDate:" + beginDate);
        LogUtils.d("-doAnim-", "-向左滑--tvRealtime:" + tvRealtime.getText().toString());
        // Calendar is lenient here, so adding distanceDay past the end or start of a month rolls
        // into the next or previous month and year. A negative distanceDay moves back in time.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and re-parsing with a day-only pattern drops the time of day, so
            // startTime becomes local midnight of the chosen day.
            endDate = dft.parse(dft.format(date.getTime()));
            // Only the fields of the active view are written. With order_type outside 0 and 1,
            // neither pair changes, but the label is still returned.
            if (order_type == 0) {
                startTime = endDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();
            }
            LogUtils.d("-doAnim-", "-向左滑--startTime:" + startTime);
            // Setting HOUR_OF_DAY to 24 rolls over to midnight of the following day, so the day
            // range runs from midnight to the next midnight, normally 86,400,000 ms apart.
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            Date endDate2 = dft.parse(dft.format(date.getTime()));
            if (order_type == 0) {
                endTime = endDate2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = endDate2.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateStr = dft.format(endDate);
        return dateStr;
    }

    /**
     * Pads to two digits for 0–9, so 5 gives "05" and 12 gives "12".
     */
    public String dataLong(int a) {
        if (a >= 10)
            return String.valueOf(a);
        else
            return "0" + String.valueOf(a);
    }

    /**
     * month is zero-based, as in Calendar.MONTH. s is a Unix time in seconds; a null or
     * non-numeric s throws NumberFormatException.
     */
    public String getSpecifiedDayDate(int year, int month, int day, String s) {
        Date currentDate;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date2 = null;
        Date date = new Date(); // 这里的Date就是当前系统时间
        Calendar c = Calendar.getInstance();
        c.setTime(date); // 需要将date数据转移到Calendar对象中操作
        c.set(Calendar.YEAR, year); // 年份
        c.set(Calendar.MONTH, month); // 月份
        c.set(Calendar.DATE, day);// 日期
        currentDate = c.getTime();
        try {
            // Formatting and then parsing through the day-only pattern drops the time of day,
            // leaving local midnight.
            date2 = format.parse(format.format(currentDate));
            if (order_type == 0) {
                startTime = date2.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date2.getTime();
            }

            // A lenient Calendar rolls hour 24 over to 00:00 of the next day, so the end is the
            // midnight after the chosen day.
            c.set(Calendar.HOUR_OF_DAY, 24);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.MILLISECOND, 0);

            Date date3 = format.parse(format.format(c.getTime()));
            if (order_type == 0) {
                endTime = date3.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date3.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // These four assignments run for both order types and replace anything set above. The
        // stored range always comes from s, while the returned text still comes from year, month
        // and day.
        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(s) * 1000);
        startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(s) * 1000);
        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(s) * 1000);
        endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(s) * 1000);
        return format.format(date2);
    }

    public String getTimeOfWeekStart() {
        String day_first = "";
        String day_last = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        // 获得当前日期是一个星期的第几天
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0)
            day_of_week = 7;
        // 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, -day_of_week + 1);
        day_first = format.format(cal.getTime());
        // cal now sits on Monday (value 1), so the shift of +6 lands on Sunday.
        day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0)
            day_of_week = 7;
        cal.add(Calendar.DATE, -day_of_week + 7);
        day_last = format.format(cal.getTime());
        LogUtils.d("-周----------", "-startTimeWeek:" + day_first);
        LogUtils.d("-周----------", "-end_timeWeek:" + day_last);
        LogUtils.d("-周----------", "-showTime:" + showTime);
        LogUtils.d("-周----------", "-dateType:" + dateType);
        String dayBeforeYesterday = day_first;
        String yestedy = day_last;
        // When getCurrentDayOfWeek() returns 1, the range moves one extra week back.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTime - 1));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTime - 1)); //结束时间

            } else if (order_type == 1) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTimePurchase - 1));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTimePurchase - 1)); //结束时间
            }
        } else {
            if (order_type == 0) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTime));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTime)); //结束时间

            } else if (order_type == 1) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTimePurchase));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTimePurchase)); //结束时间
            }
        }
        LogUtils.d("-周----------", "-startTimeWeek22222:" + dayBeforeYesterday);
        LogUtils.d("-周----------", "-end_timeWeek22222:" + yestedy);

        if (order_type == 0) {
            startTime = (DateUtils.getStringToDate(dayBeforeYesterday));
            if (showTime == 0) {
                endTime = (DateUtils.getStringToDate(format.format(new Date())));
                return dayBeforeYesterday + "-" + TimeUtils.millis2Str("" + (endTime - 24 * 3600), format);
            } else {
                // Adds one day in milliseconds so the end is the midnight after the week's last
                // day.
                endTime = (DateUtils.getStringToDate(yestedy) + 24 * 3600 * 1000);
                return dayBeforeYesterday + "-" + yestedy;
            }
        } else {
            startTimePurchase = (DateUtils.getStringToDate(dayBeforeYesterday));
            if (showTimePurchase == 0) {
                endTimePurchase = (DateUtils.getStringToDate(format.format(new Date())));
                return dayBeforeYesterday + "-" + TimeUtils.millis2Str("" + (endTimePurchase - 24 * 3600), format);
            } else {
                endTimePurchase = (DateUtils.getStringToDate(yestedy) + 24 * 3600 * 1000);
                return dayBeforeYesterday + "-" + yestedy;
            }
        }
    }

    /**
     * date must match the yyyy年MM月dd日 pattern. If it doesn't, dateNow stays null and the addition
     * below throws NullPointerException.
     */
    public static String getDateStr(String date, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date dateNow = null;
        String stringDate = null;
        try {
            dateNow = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The 24L makes the product long, so large day counts cannot overflow int.
        long dayDate = dateNow.getTime() + day * 24L * 60 * 60 * 1000L; //时间戳 加 day 天
        Date after = new Date(dayDate);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
        stringDate = format2.format(after);
        return stringDate;
    }

    public String getMonth() {
        // 获取当前月第一天：
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c = Calendar.getInstance();
        // Shifts by the active offset before pinning to the first day at 00:00:00.000. Only
        // order_type 0 reads showTime; any other value reads showTimePurchase.
        c.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);

        //获取当前月第一天：
        Calendar ca = Calendar.getInstance();

        LogUtils.d("-月----------", "-date.getTime()---------:" + c.getTime());

        LogUtils.d("-月----------", "-BasisTimesUtils.initDateByDay()---------:" + BasisTimesUtils.initDateByDay());
        // If that first day is the same day as initDateByDay(), the start moves one more month
        // back.
        boolean today = TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime());

        if (today) {
            c.add(Calendar.MONTH, -1);
            Date time3 = c.getTime();

            if (order_type == 0) {
                startTime = time3.getTime();
            } else if (order_type == 1) {
                startTimePurchase = time3.getTime();
            }
            ca.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            ca.set(Calendar.DATE, 1);//设置天为该月第一天
            ca.add(Calendar.MONTH, -1);
            Date ddd = ca.getTime();

        } else {
            Date time3 = c.getTime();

            if (order_type == 0) {
                startTime = time3.getTime();
            } else if (order_type == 1) {
                startTimePurchase = time3.getTime();
            }
            ca.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            ca.set(Calendar.DATE, 1);//设置天为该月第一天
            Date ddd = ca.getTime();

        }


        // From the first of a month at 00:00:00.000, this gives that month's last day at
        // 23:59:59.999.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);

        Date end = c.getTime();
        Calendar aa = Calendar.getInstance();
        if (order_type == 0) {
            aa.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            aa.add(Calendar.MONTH, showTimePurchase + 1);
        }
        aa.set(Calendar.DATE, 1);//设置天为该月第一天
        Date ONDAY = null;
        // The first day of the month after the offset month, minus one day, is the offset month's
        // last day. It is used only in the label.
        aa.add(Calendar.DATE, -1);//本月最后一天
        ONDAY = aa.getTime();

        // With offset 0, the end comes from today's date instead of the month end.
        if (order_type == 0) {
            if (showTime == 0) {
                endTime = (DateUtils.getStringToDate(format.format(new Date())));
                return format.format(ca.getTime()) + "-" + TimeUtils.millis2Str("" + (endTime - 24 * 3600), format);
            } else {
                endTime = (end.getTime());
                return format.format(ca.getTime()) + "-" + format.format(ONDAY.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = (DateUtils.getStringToDate(format.format(new Date())));
                return format.format(ca.getTime()) + "-" + TimeUtils.millis2Str("" + (endTimePurchase - 24 * 3600), format);
            } else {
                endTimePurchase = (end.getTime());
                return format.format(ca.getTime()) + "-" + format.format(ONDAY.getTime());
            }
        }
    }


    public String getFreeDate() {
        if (order_type == 0) {
            // Both bounds must be positive, or the result is an empty string. The label end uses
            // the OnlyShow field, not the stored range end.
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                return format2.format(freeStartTime) + "-" + format2.format(freeEndTimeOnlyShow);
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                return format2.format(freeStartTimePurchase) + "-" + format2.format(freeEndTimeOnlyShowPurchase);
            }
        }
        return "";
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        LogUtils.d(TAG, "--onTouch1");
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }

    /**
     * type 1 plays right-to-left and 0 left-to-right. Any other value still updates the date but
     * starts no animation.
     */
    private void doAnim(int type) {
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(type, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(type, dateTypePurchase);
        }
        Animation mAnimation = null;
        if (1 == type) {
            mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (type == 0) {
            mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }
        if (mAnimation != null) {
            mAnimation.setAnimationListener(new RefreshAnimationListener(this));
            rl_sale.startAnimation(mAnimation);
        }
    }

    @OnClick({R.id.iv_full, R.id.ll_bottom_1, R.id.ll_bottom_2, R.id.tv_statistics, R.id.ll_bottom_3, R.id.iv_sale_sort,
            R.id.iv_trunover, R.id.rl_sale_credit, R.id.iv_sale_credit2, R.id.iv_sale_credit, R.id.ll_hint_pop3, R.id.iv_hint_del3,
            R.id.ll_hint_pop, R.id.iv_hint_del, R.id.ll_hint_pop2, R.id.iv_hint_del2,
            R.id.ll_price, R.id.ll_not_posting, R.id.voice_order, R.id.iv_search, R.id.iv_sao, R.id.ll_info,

            R.id.ll_weekmonth_select, R.id.ll_realtime, R.id.iv_order_fly, R.id.iv_menu, R.id.iv_lefttop, R.id.iv_sort,
            R.id.ll_day, R.id.iv_weekmonth_back, R.id.iv_weekmonth_statistics, R.id.ll_week, R.id.ll_month, R.id.ll_freestyle,
            R.id.tv_title, R.id.tv_purchase, R.id.iv_tuihui})
    public void click(View view) {
        // Accounts with zhType "2" get only this toast from every bound view, and none of the
        // cases below run for them.
        if (zhType.equals("2")) {
            Toast.makeText(getActivity(), "完成老板认证后才可以启用此功能", Toast.LENGTH_SHORT).show();
        } else {
            switch (view.getId()) {
                case R.id.ll_hint_pop3:
                case R.id.iv_hint_del3:
                    ll_hint_pop3.setVisibility(View.GONE);
                    break;
                case R.id.rl_sale_credit:
                case R.id.iv_sale_credit:
                case R.id.iv_sale_credit2:
                    LogUtils.d("帮忙代发订单", "-------------------------dateType---: " + dateType);
                    // The department check rejects an empty id and the ids "0", "-1" and "-2".
                    // tv_title and tv_purchase both write "0", so right after switching sides this
                    // button only shows the toast until another id is chosen.
                    if (!TextUtils.isEmpty(customerId) && !"".equals(customerId) && !"0".equals(customerId) && !"-1".equals(customerId) && !"-2".equals(customerId)) {
                        // The filter set matching the current period is passed on. Periods 0 to 2
                        // share startTime/endTime; period 3 sends its own free range. A dateType
                        // outside 0 to 3 launches nothing.
                        if (order_type == 0) {
                            if (dateType == 0) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, dayState, startTime, endTime, dayCustom, dayZhidanren, dayStamp, dayPost, behalf_type_id_new);
                            } else if (dateType == 1) {
                                LogUtils.d("帮忙代发订单", "-------------------------customerId---: " + customerId);
                                LogUtils.d("帮忙代发订单", "-------------------------weekState---: " + weekState);
                                LogUtils.d("帮忙代发订单", "-------------------------startTime---: " + startTime);
                                LogUtils.d("帮忙代发订单", "-------------------------endTime---: " + endTime);
                                LogUtils.d("帮忙代发订单", "-------------------------weekCustom---: " + weekCustom);
                                CreditOrderActivity.start(getActivity(), order_type, customerId, weekState, startTime, endTime, weekCustom, weekZhidanren, weekStamp, weekPost, behalf_type_id_new);
                            } else if (dateType == 2) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, monthState, startTime, endTime, monthCustom, monthZhidanren, monthStamp, monthPost, behalf_type_id_new);
                            } else if (dateType == 3) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, freeState, freeStartTime, freeEndTime, freeCustom, freeZhidanren, freeStamp, freePost, behalf_type_id_new);
                            }
                        } else if (order_type == 1) {
                            // The purchase side mirrors the sales branch, using dateTypePurchase
                            // and the ...Purchase fields.
                            if (dateTypePurchase == 0) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase, dayStampPurchase, dayPostPurchase, behalf_type_id_new);
                            } else if (dateTypePurchase == 1) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase, weekStampPurchase, weekPostPurchase, behalf_type_id_new);
                            } else if (dateTypePurchase == 2) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase, monthStampPurchase, monthPostPurchase, behalf_type_id_new);
                            } else if (dateTypePurchase == 3) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase, freeStampPurchase, freePostPurchase, behalf_type_id_new);
                            }
                        }
                    } else {
                        NToast.shortToast(getActivity(), "请先选择部门分类");
                    }
                    break;
                case R.id.iv_sale_sort:
                    String tip = "";
                    if ("desc".equals(sort)) {
                        tip = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sort)) {
                        tip = "确认调整为倒序显示吗？";
                    }
                    // The sort flips only on the right button; the left one just closes the
                    // dialog. The new order takes effect through a full refresh.
                    HintMessageDialog.showTwoBtnDialog(getActivity(), tip, "否", "是", new HintMessageDialog.TwoBtnCallBack() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // Only the sort of the side being shown is flipped, and its icon is
                            // swapped with it so icon and value stay paired.
                            if (order_type == 0) {
                                if ("desc".equals(sort)) {
                                    sort = "asc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sort)) {
                                    sort = "desc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse);
                                }
                            } else if (order_type == 1) {
                                if ("desc".equals(sortPurchase)) {
                                    sortPurchase = "asc";
                                    iv_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sortPurchase)) {
                                    sortPurchase = "desc";
                                    iv_sort.setImageResource(R.drawable.reverse);
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    });
                    break;
                case R.id.iv_trunover:
                    // This needs at least one loaded order and one of the listed roles. The order
                    // check runs first, so with an empty list the no-orders toast shows whatever
                    // the role.
                    if (mDatas.size() > 0) {
                        if (PermissionUtil.isSaler() || PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isMaker() || PermissionUtil.isFinance()) {
                            // Integer division by 1000 turns the millisecond bounds into whole
                            // seconds, so 86,400,123 is sent as "86400".
                            SaleTurnoverActivity.start(getActivity(), startTime / 1000 + "", endTime / 1000 + "", customerId);
                        } else {
                            toast("暂无权限");
                        }
                    } else {
                        toast("当前时间段没有订单");
                    }
                    break;
                case R.id.iv_full:
                    // Full-screen mode is entered only while the quick total row is in use;
                    // otherwise the button is hidden.
                    if (isShowQuick) {
                        ivLeftFull.setVisibility(View.VISIBLE);
                        setFull();
                    } else {
                        ivLeftFull.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ll_hint_pop:
                case R.id.iv_hint_del:
                    ll_hint_pop.setVisibility(View.GONE);
                    break;
                case R.id.ll_hint_pop2:
                case R.id.iv_hint_del2:
                    ll_hint_pop2.setVisibility(View.GONE);
                    break;
                // This leaves full-screen mode. It restores the header and sort row, then the
                // total row that matches isShowQuick. The day bar or the week/month bar comes back
                // depending on isShowSwitch.
                case R.id.iv_tuihui:
                    if (isShowSwitch) {
                        isShowSwitch = true;
                        ll_time.setVisibility(View.GONE);
                        rl_weekmonth.setVisibility(View.VISIBLE);
                    } else {
                        isShowSwitch = false;
                        ll_time.setVisibility(View.VISIBLE);
                        rl_weekmonth.setVisibility(View.GONE);
                    }
                    ll_sort.setVisibility(View.VISIBLE);
                    rl_tou.setVisibility(View.VISIBLE);
                    ivTuihui.setVisibility(View.GONE);
                    ll_count_price_quick.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).setToggleFull(isToggleFull);
                    isToggleFull = false;
                    if(isShowQuick){
                        ll_count_price.setVisibility(View.GONE);
                        ll_count_price_quick.setVisibility(View.VISIBLE);
                    }else {
                        ll_count_price.setVisibility(View.VISIBLE);
                        ll_count_price_quick.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_purchase:
                    // customerId is cleared before the permission check, so a refused switch still
                    // drops the selected department. Accounts with is_sup_admin "1" skip the
                    // check; otherwise stationName "7" or "8" is refused.
                    customerId = "0";
                    if (!is_sup_admin.equals("1")) {
                        if (stationName.equals("7") || stationName.equals("8")) {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        } else {
                            orderType1();
                        }
                    } else {
                        orderType1();
                    }
                    break;
                case R.id.tv_title:
                    // customerId is cleared before the permission check, so a refused switch still
                    // drops the selected department. Accounts with is_customer_admin "1" skip the
                    // check; otherwise stationName "2" or "3" is refused.
                    customerId = "0";
                    if (!is_customer_admin.equals("1")) {
                        if (stationName.equals("2") || stationName.equals("3")) {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        } else {
                            orderType0();
                        }
                    } else {
                        orderType0();
                    }
                    break;
                case R.id.iv_weekmonth_statistics:
                    if (!TextUtils.isEmpty(tv_weekmonth_date.getText().toString().trim())) {
                        if (mDatas.size() > 0) {
                            Intent intent = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                            intent.putExtra("current_date", tv_weekmonth_date.getText().toString().trim());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type_id", customerId);
                            intent.putExtra("zhidanrenStation", zhidanrenStation);

                            if (order_type == 0) {
                                intent.putExtra("key", customName);
                                if (dateType == 0) {
                                    intent.putExtra("if_receive", dayState);
                                    intent.putExtra("customer_id", dayCustom);
                                    intent.putExtra("zhidanren_id", dayZhidanren);
                                    intent.putExtra("is_print", dayStamp);
                                    intent.putExtra("is_post", dayPost);
                                    intent.putExtra("site_id", daySiteId);
                                } else if (dateType == 1) {
                                    intent.putExtra("if_receive", weekState);
                                    intent.putExtra("customer_id", weekCustom);
                                    intent.putExtra("zhidanren_id", weekZhidanren);
                                    intent.putExtra("is_print", weekStamp);
                                    intent.putExtra("is_post", weekPost);
                                    intent.putExtra("site_id", weekSiteId);
                                } else if (dateType == 2) {
                                    intent.putExtra("if_receive", monthState);
                                    intent.putExtra("customer_id", monthCustom);
                                    intent.putExtra("zhidanren_id", monthZhidanren);
                                    intent.putExtra("is_print", monthStamp);
                                    intent.putExtra("is_post", monthPost);
                                    intent.putExtra("site_id", monthSiteId);
                                } else if (dateType == 3) {
                                    intent.putExtra("if_receive", freeState);
                                    intent.putExtra("customer_id", freeCustom);
                                    intent.putExtra("zhidanren_id", freeZhidanren);
                                    intent.putExtra("is_print", freeStamp);
                                    intent.putExtra("is_post", freePost);
                                    intent.putExtra("site_id", freeSiteId);
                                }
                            } else if (order_type == 1) {
                                intent.putExtra("key", supName);
                                if (dateTypePurchase == 0) {
                                    intent.putExtra("if_receive", dayStatePurchase);
                                    intent.putExtra("customer_id", dayCustomPurchase);
                                    intent.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                    intent.putExtra("is_print", dayStampPurchase);
                                    intent.putExtra("is_post", dayPostPurchase);
                                    intent.putExtra("site_id", daySiteIdPurchase);
                                } else if (dateTypePurchase == 1) {
                                    intent.putExtra("if_receive", weekStatePurchase);
                                    intent.putExtra("customer_id", weekCustomPurchase);
                                    intent.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                    intent.putExtra("is_print", weekStampPurchase);
                                    intent.putExtra("is_post", weekPostPurchase);
                                    intent.putExtra("site_id", weekSiteIdPurchase);
                                } else if (dateTypePurchase == 2) {
                                    intent.putExtra("if_receive", monthStatePurchase);
                                    intent.putExtra("customer_id", monthCustomPurchase);
                                    intent.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                    intent.putExtra("is_print", monthStampPurchase);
                                    intent.putExtra("is_post", monthPostPurchase);
                                    intent.putExtra("site_id", monthSiteIdPurchase);
                                } else if (dateTypePurchase == 3) {
                                    intent.putExtra("if_receive", freeStatePurchase);
                                    intent.putExtra("customer_id", freeCustomPurchase);
                                    intent.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                    intent.putExtra("is_print", freeStampPurchase);
                                    intent.putExtra("is_post", freePostPurchase);
                                    intent.putExtra("site_id", freeSiteIdPurchase);
                                }
                            }

                            if (order_type == 0) {
                                if (dateType == 3) {
                                    intent.putExtra("startTimes", freeStartTime + "");
                                    intent.putExtra("endTimes", freeEndTime + "");
                                } else {
                                    intent.putExtra("startTimes", startTime + "");
                                    intent.putExtra("endTimes", endTime + "");
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 3) {
                                    intent.putExtra("startTimes", freeStartTimePurchase + "");
                                    intent.putExtra("endTimes", freeEndTimePurchase + "");
                                } else {
                                    intent.putExtra("startTimes", startTimePurchase + "");
                                    intent.putExtra("endTimes", endTimePurchase + "");
                                }
                            }

                            // JUMP_STATISTICS_DATE matches the tv_statistics launch, so results
                            // from both screens arrive under the same code.
                            startActivityForResult(intent, JUMP_STATISTICS_DATE);
                        } else {
                            NToast.shortToast(getActivity(), "当前时间段没有订单");
                        }
                    }
                    break;
                case R.id.iv_weekmonth_back:
                    // This toggles between the day bar and the week/month bar. It then drops every
                    // period filter on the current side (custom, site and zhidanren) and returns
                    // to today's day view.
                    if (isShowSwitch) {
                        isShowSwitch = false;
                        ll_time.setVisibility(View.VISIBLE);
                        rl_weekmonth.setVisibility(View.GONE);
                    } else {
                        isShowSwitch = true;
                        ll_time.setVisibility(View.GONE);
                        rl_weekmonth.setVisibility(View.VISIBLE);
                    }

                    // selectDay runs before the side-specific reset, whichever side is showing.
                    selectDay();
                    if (order_type == 0) {
                        iv_sort.setVisibility(View.GONE);
                        iv_trunover.setVisibility(View.VISIBLE);
                        dayCustom = "";
                        weekCustom = "";
                        monthCustom = "";
                        freeCustom = "";
                        daySiteId = "";
                        weekSiteId = "";
                        monthSiteId = "";
                        freeSiteId = "";
                        dayZhidanren = "";
                        weekZhidanren = "";
                        monthZhidanren = "";
                        freeZhidanren = "";
                        dateType = 0;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                        // getOldDate(0) gives today's full label, and only the text after "月" is
                        // shown; a label ending "...月07日" shows "07日". If there is no "月", indexOf
                        // returns -1 and the whole label is shown. The full label is kept in
                        // tvRealtime_ago for the statistics screen.
                        String time = getOldDate(showTime);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    } else if (order_type == 1) {
                        iv_sort.setVisibility(View.VISIBLE);
                        iv_trunover.setVisibility(View.GONE);
                        dayCustomPurchase = "";
                        weekCustomPurchase = "";
                        monthCustomPurchase = "";
                        freeCustomPurchase = "";
                        daySiteIdPurchase = "";
                        weekSiteIdPurchase = "";
                        monthSiteIdPurchase = "";
                        freeSiteIdPurchase = "";
                        dayZhidanrenPurchase = "";
                        weekZhidanrenPurchase = "";
                        monthZhidanrenPurchase = "";
                        freeZhidanrenPurchase = "";
                        dateTypePurchase = 0;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                        String time = getOldDate(showTimePurchase);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    }
                    // Paging restarts at page 1 before the new period is loaded.
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                // Day resets only the day filters of the current side. The week, month and free
                // filters keep their values for when those periods are chosen again.
                case R.id.ll_day:
                    selectDay();
                    if (order_type == 0) {
                        dayCustom = "";
                        dayZhidanren = "";
                        daySiteId = "";
                        dateType = 0;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                        String time = getOldDate(showTime);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    } else if (order_type == 1) {
                        dayCustomPurchase = "";
                        dayZhidanrenPurchase = "";
                        daySiteIdPurchase = "";
                        dateTypePurchase = 0;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                        String time = getOldDate(showTimePurchase);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    }
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                case R.id.ll_freestyle:
                case R.id.tv_statistics:
                    // Statistics for the day bar send the full label in tvRealtime_ago as
                    // current_date; iv_weekmonth_statistics sends the week/month label instead.
                    // Both need a non-empty label and at least one loaded order. An empty label
                    // returns with no message.
                    if (!TextUtils.isEmpty(tvRealtime_ago.trim())) {
                        if (mDatas.size() > 0) {
                            Intent intent = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                            intent.putExtra("current_date", tvRealtime_ago.trim());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type_id", customerId);
                            intent.putExtra("zhidanrenStation", zhidanrenStation);

                            // "key" gets the customer name on the sales side and the supplier name
                            // on the purchase side. The other extras come from the filter set of
                            // the current period.
                            if (order_type == 0) {
                                intent.putExtra("key", customName);
                                if (dateType == 0) {
                                    intent.putExtra("if_receive", dayState);
                                    intent.putExtra("customer_id", dayCustom);
                                    intent.putExtra("zhidanren_id", dayZhidanren);
                                    intent.putExtra("is_print", dayStamp);
                                    intent.putExtra("is_post", dayPost);
                                    intent.putExtra("site_id", daySiteId);
                                } else if (dateType == 1) {
                                    intent.putExtra("if_receive", weekState);
                                    intent.putExtra("customer_id", weekCustom);
                                    intent.putExtra("zhidanren_id", weekZhidanren);
                                    intent.putExtra("is_print", weekStamp);
                                    intent.putExtra("is_post", weekPost);
                                    intent.putExtra("site_id", weekSiteId);
                                } else if (dateType == 2) {
                                    intent.putExtra("if_receive", monthState);
                                    intent.putExtra("customer_id", monthCustom);
                                    intent.putExtra("zhidanren_id", monthZhidanren);
                                    intent.putExtra("is_print", monthStamp);
                                    intent.putExtra("is_post", monthPost);
                                    intent.putExtra("site_id", monthSiteId);
                                } else if (dateType == 3) {
                                    intent.putExtra("if_receive", freeState);
                                    intent.putExtra("customer_id", freeCustom);
                                    intent.putExtra("zhidanren_id", freeZhidanren);
                                    intent.putExtra("is_print", freeStamp);
                                    intent.putExtra("is_post", freePost);
                                    intent.putExtra("site_id", freeSiteId);
                                }
                            } else if (order_type == 1) {
                                intent.putExtra("key", supName);
                                if (dateTypePurchase == 0) {
                                    intent.putExtra("if_receive", dayStatePurchase);
                                    intent.putExtra("customer_id", dayCustomPurchase);
                                    intent.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                    intent.putExtra("is_print", dayStampPurchase);
                                    intent.putExtra("is_post", dayPostPurchase);
                                    intent.putExtra("site_id", daySiteIdPurchase);
                                } else if (dateTypePurchase == 1) {
                                    intent.putExtra("if_receive", weekStatePurchase);
                                    intent.putExtra("customer_id", weekCustomPurchase);
                                    intent.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                    intent.putExtra("is_print", weekStampPurchase);
                                    intent.putExtra("is_post", weekPostPurchase);
                                    intent.putExtra("site_id", weekSiteIdPurchase);
                                } else if (dateTypePurchase == 2) {
                                    intent.putExtra("if_receive", monthStatePurchase);
                                    intent.putExtra("customer_id", monthCustomPurchase);
                                    intent.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                    intent.putExtra("is_print", monthStampPurchase);
                                    intent.putExtra("is_post", monthPostPurchase);
                                    intent.putExtra("site_id", monthSiteIdPurchase);
                                    Log.e("sfdafda", monthSiteIdPurchase);
                                } else if (dateTypePurchase == 3) {
                                    intent.putExtra("if_receive", freeStatePurchase);
                                    intent.putExtra("customer_id", freeCustomPurchase);
                                    intent.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                    intent.putExtra("is_print", freeStampPurchase);
                                    intent.putExtra("is_post", freePostPurchase);
                                    intent.putExtra("site_id", freeSiteIdPurchase);
                                }
                            }

                            // Period 3 sends its own range and the others share startTime/endTime.
                            // Both bounds are sent as millisecond strings.
                            if (order_type == 0) {
                                if (dateType == 3) {
                                    intent.putExtra("startTimes", freeStartTime + "");
                                    intent.putExtra("endTimes", freeEndTime + "");
                                } else {
                                    intent.putExtra("startTimes", startTime + "");
                                    intent.putExtra("endTimes", endTime + "");
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 3) {
                                    intent.putExtra("startTimes", freeStartTimePurchase + "");
                                    intent.putExtra("endTimes", freeEndTimePurchase + "");
                                } else {
                                    intent.putExtra("startTimes", startTimePurchase + "");
                                    intent.putExtra("endTimes", endTimePurchase + "");
                                }
                            }

                            // Both statistics launches use JUMP_STATISTICS_DATE, so one result
                            // branch handles either of them.
                            startActivityForResult(intent, JUMP_STATISTICS_DATE);
                        } else {
                            NToast.shortToast(getActivity(), "当前时间段没有订单");
                        }
                    }
                    break;
                case R.id.ll_price:
                    LogUtils.d("订单统计-----------点击第三个: ==============");
                    // ll_price acts only for stationName "5", and ll_not_posting only for any
                    // other value, so exactly one of the two responds for a given account. Their
                    // bodies are otherwise the same.
                    if ("5".equals(stationName)) {
                        // With show_price at 0, the post filter of the current period becomes 2.
                        // Otherwise show_price drops to 0 and that period's post and state go back
                        // to 0 and 1002.
                        if (show_price == 0) {
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 2;
                                } else if (dateType == 1) {
                                    weekPost = 2;
                                } else if (dateType == 2) {
                                    monthPost = 2;
                                } else if (dateType == 3) {
                                    freePost = 2;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 2;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 2;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 2;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 2;
                                }
                            }
                            refreshOrLoadmore(true);
                        } else {
                            show_price = 0;
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 0;
                                    dayState = 1002;
                                } else if (dateType == 1) {
                                    weekPost = 0;
                                    weekState = 1002;
                                } else if (dateType == 2) {
                                    monthPost = 0;
                                    monthState = 1002;
                                } else if (dateType == 3) {
                                    freePost = 0;
                                    freeState = 1002;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 0;
                                    dayStatePurchase = 1002;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 0;
                                    weekStatePurchase = 1002;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 0;
                                    monthStatePurchase = 1002;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 0;
                                    freeStatePurchase = 1002;
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    }
                    break;
                case R.id.ll_not_posting:
                    LogUtils.d("订单统计-----------is_post: ==============");
                    if (!"5".equals(stationName)) {
                        if (show_price == 0) {
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 2;
                                } else if (dateType == 1) {
                                    weekPost = 2;
                                } else if (dateType == 2) {
                                    monthPost = 2;
                                } else if (dateType == 3) {
                                    freePost = 2;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 2;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 2;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 2;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 2;
                                }
                            }
                            refreshOrLoadmore(true);
                        } else {
                            show_price = 0;
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 0;
                                    dayState = 1002;
                                } else if (dateType == 1) {
                                    weekPost = 0;
                                    weekState = 1002;
                                } else if (dateType == 2) {
                                    monthPost = 0;
                                    monthState = 1002;
                                } else if (dateType == 3) {
                                    freePost = 0;
                                    freeState = 1002;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 0;
                                    dayStatePurchase = 1002;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 0;
                                    weekStatePurchase = 1002;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 0;
                                    monthStatePurchase = 1002;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 0;
                                    freeStatePurchase = 1002;
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    }

                    break;
                case R.id.voice_order:
                    checkVoiceOrderStatus();
                    break;
                case R.id.iv_sao:
                    // Scanning starts only when both camera and storage-read permission are
                    // granted; otherwise this click does nothing here.
                    if (AppUtils.hasCameraPermissions(SalesOrderFragment.this.getActivity()) && AppUtils.hasReadStoragePermissions(SalesOrderFragment.this.getActivity())) {
                        setSaoYiSao();
                    }
                    break;
                case R.id.iv_search:
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                // This clears only the post and state filters of the current period. Its custom,
                // site and zhidanren filters are left as they are.
                case R.id.ll_info:
                    if (order_type == 0) {
                        if (dateType == 0) {
                            dayPost = 0;
                            dayState = 1002;
                        } else if (dateType == 1) {
                            weekPost = 0;
                            weekState = 1002;
                        } else if (dateType == 2) {
                            monthPost = 0;
                            monthState = 1002;
                        } else if (dateType == 3) {
                            freePost = 0;
                            freeState = 1002;
                        }
                    } else if (order_type == 1) {
                        if (dateTypePurchase == 0) {
                            dayPostPurchase = 0;
                            dayStatePurchase = 1002;
                        } else if (dateTypePurchase == 1) {
                            weekPostPurchase = 0;
                            weekStatePurchase = 1002;
                        } else if (dateTypePurchase == 2) {
                            monthPostPurchase = 0;
                            monthStatePurchase = 1002;
                        } else if (dateTypePurchase == 3) {
                            freePostPurchase = 0;
                            freeStatePurchase = 1002;
                        }
                    }
                    refreshOrLoadmore(true);
                    break;
                case R.id.iv_order_fly:
                    startActivity(new Intent(getActivity(), DbCenterActivity.class));
                    break;
                case R.id.ll_realtime:
                    // The date dialog opens on the current sales startTime.
                    ChoiceDateDialog dialog = new ChoiceDateDialog(getActivity(), startTime);
                    dialog.show();
                    dialog.setDialogListener(dialogView -> {
                        dialog.dismiss();
                        // dialogView is a yyyyMMdd string. It is turned into a timestamp and then
                        // formatted three ways: the full label, yyyy-MM-dd for the aging check,
                        // and day-only text for the bar.
                        String dateTimes = DateUtils.date2TimeStamp(dialogView, "yyyyMMdd");
                        String date = DateUtils.timeStamp2Date(dateTimes, "yyyy年MM月dd日");
                        String date2 = DateUtils.timeStamp2Date(dateTimes, "yyyy-MM-dd");
                        String mDate = DateUtils.timeStamp2Date(dateTimes, "dd日");
                        // The aging limit applies to the sales side only, and orderAging "0"
                        // switches it off. Otherwise the picked yyyy-MM-dd date is checked with
                        // BasisTimesUtils.isDate2Bigger against
                        // BasisTimesUtils.getBeforeDate(orderAging). A failing pick only shows a
                        // toast and leaves the range, label and list as they were. orderAging must
                        // stay a decimal integer string, or Integer.parseInt throws.
                        if (order_type != 1 && Integer.parseInt(orderAging) != 0 && !BasisTimesUtils.isDate2Bigger(BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging)), date2)) {
                            NToast.shortToast(getActivity(), "没有更多订单了");
                        } else {
                            tvRealtime.setText(mDate);
                            tvRealtime_ago = date;
                            // A picked date counts as a switch, so isShowSwitch is true
                            // afterwards.
                            isShowSwitch = true;
                            // dateTimes is multiplied by 1000 before use, so it is taken as
                            // seconds and startTime/endTime end up in milliseconds. The sales and
                            // purchase ranges are both set from the same pick, whichever side is
                            // showing.
                            startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(dateTimes) * 1000);
                            startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(dateTimes) * 1000);
                            endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(dateTimes) * 1000);
                            endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(dateTimes) * 1000);
                            // This is the whole-day offset of the picked day from today. Both
                            // operands are day starts, so three days back gives -259,200,000 /
                            // 86,400,000 = -3. Integer division truncates toward zero, so where a
                            // day is not 24 hours long the result rounds toward 0; for example, 71
                            // hours back gives -2. Only showTime is updated here, not
                            // showTimePurchase.
                            showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));
                            selectDay();
                            if (order_type == 0) {
                                ((MainActivity) getActivity()).setDateType(dateType);
                            } else if (order_type == 1) {
                                ((MainActivity) getActivity()).setDateType(dateTypePurchase);
                            }
                            pageNo = 1;
                            refreshOrLoadmore(true);
                        }
                    });
                    break;
                case R.id.iv_menu:
                    if (TextUtils.equals(zhType, "2")) {
                        if (order_type == 0) {
                            NToast.shortToast(getActivity(), "完成老板认证后才可以新建客户往来账户");
                        } else if (order_type == 1) {
                            NToast.shortToast(getActivity(), "完成老板认证后才可以新建供应商往来账户");
                        }
                    } else {
                        new AddOrderFilterWindow(getActivity(), order_type).showPopupWindow(view);
                    }
                    break;
                case R.id.iv_lefttop:
                    new BillCenterFilterWindow(getActivity(), order_type).showPopupWindow(view);
                    break;
                case R.id.iv_sort:
                    String tipPurchase = "";
                    if ("desc".equals(sortPurchase)) {
                        tipPurchase = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sortPurchase)) {
                        tipPurchase = "确认调整为倒序显示吗？";
                    }
                    // The prompt is built from sortPurchase, while the confirm flips the sort of
                    // whichever side is showing, exactly as the iv_sale_sort handler does.
                    HintMessageDialog.showTwoBtnDialog(getActivity(), tipPurchase, "否", "是", new HintMessageDialog.TwoBtnCallBack() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            if (order_type == 0) {
                                if ("desc".equals(sort)) {
                                    sort = "asc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sort)) {
                                    sort = "desc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse);
                                }
                            } else if (order_type == 1) {
                                if ("desc".equals(sortPurchase)) {
                                    sortPurchase = "asc";
                                    iv_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sortPurchase)) {
                                    sortPurchase = "desc";
                                    iv_sort.setImageResource(R.drawable.reverse);
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    });
                    break;
                // Week view always opens on the current week: the offset goes back to 0 and the
                // label comes from getTimeOfWeekStart. The purchase sort button is hidden in this
                // view.
                case R.id.ll_week:
                    selectWeek();
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                    tv_weekmonth.setText("周");
                    iv_sort.setVisibility(View.GONE);
                    if (order_type == 0) {
                        dateType = 1;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                    } else if (order_type == 1) {
                        dateTypePurchase = 1;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                    }
                    tv_weekmonth_date.setText(getTimeOfWeekStart());
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                // Month view always opens on the current month: the offset goes back to 0 and the
                // label comes from getMonth. The purchase sort button is hidden here too.
                case R.id.ll_month:
                    selectMonth();
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                    tv_weekmonth.setText("月");
                    iv_sort.setVisibility(View.GONE);
                    if (order_type == 0) {
                        dateType = 2;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                    } else if (order_type == 1) {
                        dateTypePurchase = 2;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                    }
                    tv_weekmonth_date.setText(getMonth());
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                case R.id.ll_bottom_1:
                    // With show_price_quick at 0, each bottom button writes its own state value
                    // into the current period: bottom_1 writes 0, bottom_2 writes 5 and bottom_3
                    // writes 2. Otherwise bottom_1 and bottom_2 drop show_price_quick to 0 and
                    // restore post 0 and state 1002.
                    if (show_price_quick == 0) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = 0;
                            } else if (dateType == 1) {
                                weekState = 0;
                            } else if (dateType == 2) {
                                monthState = 0;
                            } else if (dateType == 3) {
                                freeState = 0;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = 0;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = 0;
                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = 0;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = 0;
                            }
                        }
                        refreshOrLoadmore(true);
                    } else {
                        show_price_quick = 0;
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayPost = 0;
                                dayState = 1002;
                            } else if (dateType == 1) {
                                weekPost = 0;
                                weekState = 1002;
                            } else if (dateType == 2) {
                                monthPost = 0;
                                monthState = 1002;
                            } else if (dateType == 3) {
                                freePost = 0;
                                freeState = 1002;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayPostPurchase = 0;
                                dayStatePurchase = 1002;
                            } else if (dateTypePurchase == 1) {
                                weekPostPurchase = 0;
                                weekStatePurchase = 1002;
                            } else if (dateTypePurchase == 2) {
                                monthPostPurchase = 0;
                                monthStatePurchase = 1002;
                            } else if (dateTypePurchase == 3) {
                                freePostPurchase = 0;
                                freeStatePurchase = 1002;
                            }
                        }
                        refreshOrLoadmore(true);
                    }
                    break;
                case R.id.ll_bottom_2:
                    if (show_price_quick == 0) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = 5;
                            } else if (dateType == 1) {
                                weekState = 5;
                            } else if (dateType == 2) {
                                monthState = 5;
                            } else if (dateType == 3) {
                                freeState = 5;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = 5;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = 5;
                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = 5;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = 5;
                            }
                        }
                        refreshOrLoadmore(true);
                    } else {
                        show_price_quick = 0;
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayPost = 0;
                                dayState = 1002;
                            } else if (dateType == 1) {
                                weekPost = 0;
                                weekState = 1002;
                            } else if (dateType == 2) {
                                monthPost = 0;
                                monthState = 1002;
                            } else if (dateType == 3) {
                                freePost = 0;
                                freeState = 1002;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayPostPurchase = 0;
                                dayStatePurchase = 1002;
                            } else if (dateTypePurchase == 1) {
                                weekPostPurchase = 0;
                                weekStatePurchase = 1002;
                            } else if (dateTypePurchase == 2) {
                                monthPostPurchase = 0;
                                monthStatePurchase = 1002;
                            } else if (dateTypePurchase == 3) {
                                freePostPurchase = 0;
                                freeStatePurchase = 1002;
                            }
                        }
                        refreshOrLoadmore(true);
                    }
                    break;
                // This button acts only while show_price_quick is 0; otherwise the click changes
                // nothing.
                case R.id.ll_bottom_3:
                    if (show_price_quick == 0) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = 2;
                            } else if (dateType == 1) {
                                weekState = 2;
                            } else if (dateType == 2) {
                                monthState = 2;
                            } else if (dateType == 3) {
                                freeState = 2;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = 2;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = 2;
                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = 2;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = 2;
                            }
                        }
                        refreshOrLoadmore(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 判断是否开通语音下单
     */
    private void checkVoiceOrderStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getVoicePrice", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                GetVoicePriceBean getVoicePricebean = CreateNewOrderFragment.gson.fromJson(result, GetVoicePriceBean.class);
                // GetVoicePriceBean exposes code as a String, so it is compared with "200" rather
                // than the int 200 used for NormalBean.
                if (getVoicePricebean.getStatus().equals("success") && getVoicePricebean.getCode().equals("200")) {
                    // A null body is dropped silently, with no toast and no trial call.
                    if (getVoicePricebean.getBody() == null) {
                        return;
                    }
                    // Only "1" enables the trial. Putting the constant first means a null flag
                    // simply reads as not enabled.
                    if ("1".equals(getVoicePricebean.getBody().getIsVoicePrice())) {
                        addVoiceTry();
                    }

                } else {
                    toast(getVoicePricebean.getMsg());
                }
            }
        });
    }

    /**
     * 满足条件，增加语音下单试用次数
     */
    final void addVoiceTry() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/addVoiceTry", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {

            }
        });
    }

    /**
     * 订单时效统计
     */
    private void getOrderAgingView() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/OrderAgingView", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                // The reply can arrive after the fragment has detached. The reply is then dropped
                // before it is parsed or shown.
                if (getActivity() == null) {
                    return;
                }
                OrderAgingBean orderAgingBean = CreateNewOrderFragment.gson.fromJson(result, OrderAgingBean.class);
                // OrderAgingBean also compares code as a String. Only failures are reported; a
                // success updates nothing here.
                if (!(orderAgingBean.getStatus().equals("success") && orderAgingBean.getCode().equals("200"))) {
                    toast(orderAgingBean.getMsg());
                }
            }
        });
    }


    /**
       * 确认配送
       */
        final void Confirmdelivery(final int position,final String orderId) {

        // Both callbacks hide the progress indicator before any other work, so it never stays on
        // after the reply.
        showProgress(true);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("orderId", orderId);
            OkManager.getInstance().doPost("https://api.shop.example/api.php/Confirmdelivery", hashMap, new OkManager.MyCallBack() {
                @Override
                public void onError(Request request, Exception e) {
                    showProgress(false);
                    toast(R.string.network_connection_fail);
                }

                @Override
                public void onSuccess(okhttp3.Response response, String result) {
                    showProgress(false);
                    NormalBean bean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);

                    // Only the confirmed row is refreshed. A failure leaves the list unchanged and
                    // shows the server's message.
                    if (bean.getStatus().equals("success") && bean.getCode() == 200) {
                      LogUtils.d(TAG,"======确认配送成功======");
                      notifyItem(position);
                    } else {
                        toast( bean.getMsg());
                    }
                }
            });
        }
    /**
     * 置顶或取消置顶
     */
    final void topOrDel(String top_id, String del_flag, int top_type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        // A non-empty del_flag removes the top mark. A null or empty del_flag adds it, since
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(del_flag)) {
            url = "https://api.shop.example/api.php/delTopping";
        } else {
            url = "https://api.shop.example/api.php/addTopping";
        }
        hashMap.put("top_id", top_id);
        hashMap.put("top_type", top_type);
        // type_id is derived from customerId: "-2" is sent as "-1", an empty id as "0", and any
        // other value is sent unchanged.
        if ("-2".equals(customerId)) {
            hashMap.put("type_id", "-1");
        } else if ("".equals(customerId)) {
            hashMap.put("type_id", "0");
        } else {
            hashMap.put("type_id", customerId);
        }
        OkManager.getInstance().doPost(url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                NormalBean bean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);

                if (!(bean.getStatus().equals("success") && bean.getCode() == 200)) {
                    toast( bean.getMsg());
                }
            }
        });
    }




    /**
     * 一键成交
     */
    final void orderConfirm(String orderId, String flag, String site_id, String type_id, String orderType, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("orderType", orderType);
        // position must be a valid index in mDatas, because the seller and buyer ids are read from
        // that row.
        hashMap.put("seller_id", mDatas.get(position).getSeller_id());

        hashMap.put("site_id", site_id_select);
        hashMap.put("type_id", type_id_select);

        // A null buyer id is sent as "" so the key is always present.
        if (mDatas.get(position).getBuyer_id()!=null) {
            hashMap.put("buyer_id", mDatas.get(position).getBuyer_id());
        }else {
            hashMap.put("buyer_id", "");
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/orderConfirm", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                NormalBean saleBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                if (!(saleBean.getStatus().equals("success") && saleBean.getCode() == 200)) {
                    toast( saleBean.getMsg());
                }
            }
        });
    }

    /**
     * 更新常用地址
     */
    final void updateAddressById(String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateAddressById", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {

            }
        });
    }


    /**
     * 修改订单分类
     */
    private void editOrderType(String order_id, int position, String type_id, String address_id, String order_type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", order_id);
        hashMap.put("type_id", type_id);
        hashMap.put("order_type", order_type);
        // site_id is taken from the row at position, which must be a valid index in mDatas.
        hashMap.put("site_id", mDatas.get(position).getSite_id());
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editOrderType", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(getString(R.string.connect_server_failure));
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {

            }
        });
    }

    private void changePurchaseLogisticsTruck(int ifLogistics, String orderId, String addressId, String ifDoor, String payMan) {

        LogUtils.d(TAG,"===order_id2222222222===="+orderId);
        Map<String, Object> map = new HashMap<>();
        String url = "";
        map.put("order_id", orderId);
        map.put("logistics_type", ifLogistics);//判断选择物流还是车辆
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        // Both branches send the same btruck_id and btruck_person values. Sale orders send them
        // under struck_id and struck_person; purchase orders use btruck_id and btruck_person.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        map.put("address_id", addressId);
        // A null or empty pay side or door flag is sent as "", so both keys are always present.
        if (TextUtils.isEmpty(payMan)) {
            map.put("pay_side", "");
        } else {
            map.put("pay_side", payMan);//运费方式
        }
        if (TextUtils.isEmpty(ifDoor)) {
            map.put("if_door", "");
        } else {
            map.put("if_door", ifDoor);//是否门到门
        }
        LogUtils.d("物流-----", "最终请求接口-------hashMap--: " + map);

        OkManager.getInstance().doPost(getActivity(), url, map,
                new OkManager.MyCallBack() {

                    @Override
                    public void onError(Request request, Exception e) {
                        toast("网络异常，请重试");
                    }

                    @Override
                    public void onSuccess(okhttp3.Response response, String result) {
                        // The callback is skipped when the fragment is no longer attached, since
                        // toast needs a context.
                        if (getActivity() == null)
                            return;
                        NormalBean normalBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                        if (normalBean.getStatus().equals("success") && normalBean.getCode() == 200) {
                            toast("物流修改完成");
                        } else {
                            toast(normalBean.getMsg());
                        }
                    }
                });

    }

    /**
     * 订单无效  加备注
     *
     * @param list_id
     * @param state
     * @param position
     * @param flag_type
     * @param remark
     */
    final void invalidOrrecleSaleList(String list_id, String state, int position, int flag_type, String remark) {

        // The check runs before showProgress, so a refused order never leaves the progress
        // indicator showing. position must be a valid index in mDatas.
        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
            toast("示例站的单据不允许无效");
            return;
        }
        // The progress indicator is shown only after the guard above passes. Both callbacks hide
        // it again.
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("id", SpUtil.getString(getActivity(), "userId"));
        hashMap.put("list_id", list_id);
        hashMap.put("mark", remark);
        // This uses the same endpoint as the void branch of deleteOrrecleSaleList, which sends
        // flag 0. Here flag is always 1.
        hashMap.put("flag", 1);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/OrderInvalid";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/PurchaseOrderInvalid";
        }
        OkManager.getInstance().doPost(getActivity(), url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                showProgress(false);
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                showProgress(false);
                NormalBean recallSaleListBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                if (recallSaleListBean.getStatus().equals("success") && recallSaleListBean.getCode() == 200) {
                    notifyItem(position);
                } else {
                    toast(recallSaleListBean.getMsg());
                }
            }
        });
    }

    /**
     * 订单作废或删除
     *
     * @param list_id
     * @param state
     * @param position
     * @param flag_type 1-作废 其他-删除
     * @param remark
     */
    final void deleteOrrecleSaleList(String list_id, String state, int position, int flag_type, String remark) {
        // The progress indicator is hidden in both callbacks, whichever url is used.
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("id", SpUtil.getString(getActivity(), "userId"));
        hashMap.put("list_id", list_id);
        hashMap.put("mark", remark);
        // flag_type 1 voids the order: it sends flag 0 and no state. Any other value deletes the
        // order: it sends state and no flag.
        if (flag_type == 1) {
            //作废
            hashMap.put("flag", 0);
            if (order_type == 0) {
                url = "https://api.shop.example/api.php/OrderInvalid";
            } else if (order_type == 1) {
                url = "https://api.shop.example/api.php/PurchaseOrderInvalid";
            }
        } else {
            hashMap.put("state", state);
            if (order_type == 0) {
                url = "https://api.shop.example/api.php/OrderDel";
            } else if (order_type == 1) {
                url = "https://api.shop.example/api.php/client/XcxOrderController/OrderDel";
            }
        }
        OkManager.getInstance().doPost(url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                showProgress(false);
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                showProgress(false);
                NormalBean delSaleListBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                if (delSaleListBean.getStatus().equals("success") && delSaleListBean.getCode() == 200) {

                    // On success, both actions refresh only the row at position.
                    if (flag_type == 1) {
                        notifyItem(position);
                    } else {
                        notifyItem(position);
                    }

                } else {
                    toast( delSaleListBean.getMsg());
                }
            }
        });
    }


    /**
     * 确认后将订单设置为待作废
     */
    public void click_obs(String id, String state, int position) {
        HintMessageDialog.showTwoBtnDialog(getActivity(), "\u662f\u5426\u5c06\u8be5\u8ba2\u5355\u72b6\u6001\u8bbe\u7f6e\u4e3a\u201c\u5f85\u4f5c\u5e9f\u201d\u72b6\u6001?", "\u5426", "\u662f", new HintMessageDialog.ToOKAndToCancelListener() {
            @Override
            public void toOK(DialogInterface dialog, Button btn) {
                // flag_type 0 sends the row's id as sale_id, with an empty type.
                orderTobeInvalidSaleList(mDatas.get(position).getId(), mDatas.get(position).getState(), position, 0, "");
            }

            @Override
            public void toCancel(DialogInterface dialog, Button btn) {

            }
        });
    }

    /**
     * 订单设置为待作废
     */
    final void
    orderTobeInvalidSaleList(String id, String state, int position, int flag_type, String remark) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("state", state);
        hashMap.put("type", remark);
        // flag_type 1 sends id as the purchase id; any other value sends it as sale_id. remark is
        // sent under the key "type".
        if (flag_type == 1) {
            hashMap.put("purchase_id ", id);
        } else {
            hashMap.put("sale_id", id);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/OrderObs", hashMap, new OkManager.MyCallBack() {

            @Override
            public void onError(Request request, Exception e) {
                toast("网络异常");
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {

            }
        });

    }

    final void getPrintData(String id, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        hashMap.put("orderId", id);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleInfo";
        } else {
            url = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(url, hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast("网络异常");
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                // This returns before parsing if the fragment detached while the request was in
                // flight.
                if (getActivity() == null) {
                    return;
                }
                SaleInfoBean saleInfoBean = CreateNewOrderFragment.gson.fromJson(result, SaleInfoBean.class);
                if (saleInfoBean.getStatus().equals("success") && saleInfoBean.getCode() == 200) {
                    BodyInfoBean bodyInfoBean = saleInfoBean.getBody();
                    //判断是否已连接打印机
                    if (printer == null) {
                        toast( "printer==null");
                        return;
                    } else if (!printer.isNetOrBluetoothPrinter()) {
                        toast("请先连接打印机");
                        return;
                    }
                    printText(bodyInfoBean.getBuy_time(), bodyInfoBean.getGarget_site_name(), bodyInfoBean.getOrder_number(), bodyInfoBean.getBuyer_name(), bodyInfoBean.getBuyer_address(), bodyInfoBean.getBuyer_phone(), bodyInfoBean.getArray(), bodyInfoBean.getTotal_money());

                    toast("打印小票...");

                    // This runs only after printText, so orders that stop at the printer checks
                    // are not counted.
                    addPrintNum(position);
                } else {
                    toast(saleInfoBean.getMsg());
                }
            }
        });

    }

    /**
     * 增加打印次数
     */
    private void addPrintNum(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // The print-count type comes from order_type: sales (0) send 2, and purchases send 1.
        if (order_type == 0) {
            map.put("type", 2);
        } else {
            map.put("type", 1);
        }
        map.put("log_type", 1);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/updateOrderPrintNum", map,
                new OkManager.MyCallBack() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onSuccess(okhttp3.Response response, String result) {
                        // The count reply is ignored once the fragment is detached. A network
                        // error is also ignored.
                        if (getActivity() == null) {
                            return;
                        }
                        NormalBean normalBean = CreateNewOrderFragment.gson.fromJson(result, NormalBean.class);
                        if (!(normalBean.getStatus().equals("success") && normalBean.getCode() == 200)) {
                            toast(normalBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    private void newGetOrderListNum() {

        // When zhType is "2", no count request is made.
        if (zhType.equals("2")) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getOrderListNum", hashMap, new OkManager.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                toast(R.string.network_connection_fail);
            }

            @Override
            public void onSuccess(okhttp3.Response response, String result) {
                // The callback is skipped after detach. Any failed count reply shows the generic
                // server-failure message, not the server's msg.
                if (getActivity() == null)
                    return;
                NewGetOrderListNumBean bean = CreateNewOrderFragment.gson.fromJson(result, NewGetOrderListNumBean.class);
                if (!(bean.getStatus().equals("success") && bean.getCode() == 200)) {
                    toast(R.string.connect_server_failure);
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "--------onActivityResult----requestCode---:" + requestCode);
        LogUtils.d(TAG, "--------onActivityResult----resultCode---:" + resultCode);

        // For JUMP_RECEIVA, if_receive "2" selects one code and every other value, including a
        // missing extra, selects the other. Sale rows use 34/35 and purchase rows 36/37. The
        // amount and image ids travel with the update.
        if (requestCode == JUMP_RECEIVA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                String should_pay = data.getStringExtra("should_pay");//票金额
                String if_receive = data.getStringExtra("if_receive");//票状态
                //图片返回
                List<ListIdArrBean> list_id = new ArrayList<>();
                // list_id stays an empty list when the result has no "list_id_arr", so the adapter
                // never receives null for it.
                if ((List<String>) data.getSerializableExtra("list_id_arr")!=null) {
                    list_id = (List<ListIdArrBean>) data.getSerializableExtra("list_id_arr");
                }


                if (order_type == 0) {//销
                    if ("2".equals(if_receive)) {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 34, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 34, should_pay,list_id);
                        }
                    } else {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 35, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 35, should_pay,list_id);
                        }
                    }
                } else if (order_type == 1) {//采
                    if ("2".equals(if_receive)) {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 36, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 36, should_pay,list_id);
                        }
                    } else {
                        if (isShowQuick) {
                            salesOrderAdapter_Quick.updateItemList(position, 37, should_pay,list_id);
                        } else {
                            salesOrderAdapter.updateItemList(position, 37, should_pay,list_id);
                        }
                    }

                }
            }

        }

        // The chosen site is stored in the fields before select_Logistics runs, so that call sees
        // the new selection. Without a siteBean, nothing changes.
        if (requestCode == JUMP_SITE && resultCode == Activity.RESULT_OK) {
            SiteListBean.DatasBean siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
            int position = data.getIntExtra("position", 0);
            if (siteBean != null) {
                site_id_select = siteBean.getId();
                is_dradanex_site_select = siteBean.getIs_dradanex_site();
                select_Logistics(position);
            }
        }

        if (requestCode == JUMP_STATISTICS_DATE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // pageNo goes back to 1 before each full reload so the list is rebuilt from the
                // first page.
                pageNo = 1;
                refreshOrLoadmore(true);
            }
        }
        //打印次数
        if (requestCode == JUMP_SHARE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing position defaults to row 0, and a missing share_num defaults to 0. The
                // count is passed to the adapter as text.
                int position = data.getIntExtra("position", 0);
                int share_num = data.getIntExtra("share_num", 0);
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position, 25, share_num + "");
                } else {
                    salesOrderAdapter.updateItem(position, 25, share_num + "");
                }
            }
        }
        // JUMP_OVERFLOW updates the row remembered in position_stock, not a position taken from
        // the result. That field must be set before the screen is launched.
        if (requestCode == JUMP_OVERFLOW && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position_stock, 26, "");
                } else {
                    salesOrderAdapter.updateItem(position_stock, 26, "");
                }

            }
        }
        // Sale rows (order_type 0) are matched by shortid and purchase rows (order_type 1) by id.
        // The outer loop only checks that some row matches; the inner loop finds the indices to
        // update. Any other order_type changes nothing.
        if (requestCode == 139 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bean : mDatas) {
                        if (order_type == 0) {
                            if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                LogUtils.d(TAG, "--------onActivityResult----data---:" + data.getStringExtra("id") + "--1");
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {
                                            // Only the exact text "true" marks the row with code
                                            // 21.
                                            if (data.getStringExtra("goods_flag").equals("true")) {
                                                if (isShowQuick) {
                                                    salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                } else {
                                                    salesOrderAdapter.updateItem(i, 21, "");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (order_type == 1) {
                            if (bean.getId().equals(data.getStringExtra("id"))) {

                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("goods_flag").equals("true")) {
                                                if (isShowQuick) {
                                                    salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                } else {
                                                    salesOrderAdapter.updateItem(i, 21, "");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (requestCode == JUMP_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bean : mDatas) {
                        if (order_type == 0) {
                            if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {

                                            String logistics_name = data.getStringExtra("logistics_name");
                                            String truckNo = data.getStringExtra("truckNo");
                                            String truck_tel = data.getStringExtra("truck_tel");
                                            String more_tel = data.getStringExtra("more_tel");
                                            String totalprice = data.getStringExtra("totalprice");
                                            if (logistics_name != null) {
                                                salesOrderAdapter.updateItem(i, 29, logistics_name);
                                            }
                                            if (truckNo != null) {
                                                salesOrderAdapter.updateItem(i, 30, truckNo);
                                            }
                                            if (truck_tel != null) {
                                                salesOrderAdapter.updateItem(i, 31, truck_tel);
                                            }
                                            if (more_tel != null) {
                                                salesOrderAdapter.updateItem(i, 32, more_tel);
                                            }
                                            if (totalprice != null) {
                                                salesOrderAdapter.updateItem(i, 33, totalprice);
                                            }

                                            // Code 15 is applied only when store_id is "true" and
                                            // a site other than "0" was chosen. A site_id of "0"
                                            // also skips the site update below.
                                            if (data.getStringExtra("store_id") != null) {
                                                if (data.getStringExtra("store_id").equals("true")) {
                                                    if (!data.getStringExtra("site_id").equals("0")) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 15, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 15, "");
                                                        }
                                                    }
                                                }
                                            }
                                            //选的分仓
                                            if (data.getStringExtra("site_id") != null) {
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    }
                                                }
                                            }

                                            if (data.getStringExtra("goods_flag") != null) {
                                                if (data.getStringExtra("goods_flag").equals("true")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 21, "");
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null) {
                                                if (data.getStringExtra("list_goods_flag").equals("true")) {
                                                    //销
                                                    if (order_type == 0) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 20, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 20, "");
                                                        }
                                                    } else {//采
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 22, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 22, "");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (order_type == 1) {
                            if (bean.getId().equals(data.getStringExtra("id"))) {

                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        LogUtils.d(TAG, "---重--getId----------" + mDatas.get(i).getId());
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("store_id") != null) {
                                                if (data.getStringExtra("store_id").equals("true")) {
                                                    if (!data.getStringExtra("site_id").equals("0")) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 15, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 15, "");
                                                        }
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("site_id") != null) {
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 17, data.getStringExtra("site_id"));
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("goods_flag") != null) {
                                                if (data.getStringExtra("goods_flag").equals("true")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 21, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 21, "");
                                                    }
                                                }
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null) {
                                                if (data.getStringExtra("list_goods_flag").equals("true")) {
                                                    if (order_type == 0) {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 20, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 20, "");
                                                        }

                                                    } else {
                                                        if (isShowQuick) {
                                                            salesOrderAdapter_Quick.updateItem(i, 22, "");
                                                        } else {
                                                            salesOrderAdapter.updateItem(i, 22, "");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                // The "state" extra must be a decimal integer string; it is parsed with
                // Integer.parseInt, which throws on anything else. The parsed value is stored on
                // the matching bean before the row is refreshed, so the bean changes even for
                // states that map to no adapter update.
                String should_pay = data.getStringExtra("should_pay");//票金额
                //图片返回
                List<ListIdArrBean> list_id = new ArrayList<>();
                if ((List<String>) data.getSerializableExtra("list_id_arr")!=null) {
                    list_id = (List<ListIdArrBean>) data.getSerializableExtra("list_id_arr");
                }
                if (data.getStringExtra("state") != null) {
                    if (data.getStringExtra("id") != null) {
                        for (GetSaleListBean.BodyBean bean : mDatas) {
                            if (order_type == 0) {
                                if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                    bean.setIf_receive(Integer.parseInt(data.getStringExtra("state")));
                                    if (mDatas != null && mDatas.size() > 0) {
                                        for (int i = 0; i < mDatas.size(); i++) {
                                            if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {

                                                // Sale rows map state 2 to 34 and 5 to 35, both
                                                // carrying the amount and image ids; 3 maps to 4, 4
                                                // to 5 and 6 to 7. Any other state leaves the row's
                                                // view unchanged.
                                                if (data.getStringExtra("state").equals("2")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 34, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 34, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("3")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 4, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 4, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("4")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 5, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 5, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("5")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 35, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 35, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("6")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 7, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 7, "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (order_type == 1) {
                                if (bean.getId().equals(data.getStringExtra("id"))) {
                                    bean.setIf_receive_b(Integer.parseInt(data.getStringExtra("state")));
                                    if (mDatas != null && mDatas.size() > 0) {
                                        for (int i = 0; i < mDatas.size(); i++) {
                                            if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {

                                                // Purchase rows map state 2 to 36 and 5 to 37 with
                                                // the amount and image ids; 3 maps to 9, 4 to 10, 6
                                                // to 12, and 7 and 8 reuse 34 and 35 with an empty
                                                // amount and no image ids.
                                                if (data.getStringExtra("state").equals("2")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 36, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 36, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("3")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 9, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 9, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("4")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 10, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 10, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("5")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItemList(i, 37, should_pay,list_id);
                                                    } else {
                                                        salesOrderAdapter.updateItemList(i, 37, should_pay,list_id);
                                                    }
                                                } else if (data.getStringExtra("state").equals("6")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 12, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 12, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("7")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 34, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 34, "");
                                                    }
                                                } else if (data.getStringExtra("state").equals("8")) {
                                                    if (isShowQuick) {
                                                        salesOrderAdapter_Quick.updateItem(i, 35, "");
                                                    } else {
                                                        salesOrderAdapter.updateItem(i, 35, "");
                                                    }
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
                pageNo = 1;
                refreshOrLoadmore(true);
            }

        }
        if (requestCode == JUMP_CHOICE_DATE && resultCode == Activity.RESULT_OK) {
            pageNo = 1;
            refreshOrLoadmore(true);

        }
        // The "id" extra holds a JSON truck record, not a plain id, and order_id names the order
        // whose truck is changed.
        if (resultCode == Activity.RESULT_OK && requestCode == 119) {
            Bundle bundle = data.getExtras();
            String daa = bundle.getString("id");
            String order_id = bundle.getString("order_id");
            LogUtils.d("===", "order_id-------222222-------: " + order_id);
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(daa, GetOwnerTruckListBean.BodyBean.DatasBean.class);

            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    // Parsing to int and back normalises the id text, e.g. "007" becomes "7". A
                    // non-numeric id throws NumberFormatException here.
                    btruck_id = Integer.parseInt(datasBean.getId()) + "";
                    btruck_person = datasBean.getPerson_name();
                }
            } else {
                btruck_id = "";
                btruck_person = "";
            }
            // The first argument is 1 for purchase orders and 2 for every other order_type.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, order_id, "", "", "");
            } else {
                changePurchaseLogisticsTruck(2, order_id, "", "", "");
            }

        }
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int name, int what) {
        // Only what == 2 prints. print_data must already hold the order's details before the
        // socket connects, since it is read with no check.
        if (what == 2) {
            // print_num is parsed again on every pass, so it must stay a decimal integer string;
            // e.g. "3" gives three print attempts, and "0" gives none. The print count is bumped
            // only for attempts that report success, and the printer is closed once after the loop
            // whatever the results were.
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                if (PrintUtilTest.printWorking(order_type, print_data, bluetoothSocket, id)) {
                    addPrintNum(name);
                }
            }
            PrintUtilTest.printClose();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the order counts are refetched. An "orderRefresh"
        // value of "2" or "3" forces a reload from page 1 on every such show, since this code does
        // not clear that value.
        if (!hidden) {
            newGetOrderListNum();
            LogUtils.d(TAG, "-onHiddenChanged--1------:"+ SpUtil.getString(getActivity(), "orderRefresh"));
            LogUtils.d(TAG, "-onHiddenChanged--2------:"+ SpUtil.getInt(getActivity(), "kd",0));
            if (SpUtil.getString(getActivity(), "orderRefresh") != null) {
                switch (SpUtil.getString(getActivity(), "orderRefresh")) {
                    case "2":
                        pageNo = 1;
                        refreshOrLoadmore(true);
                        break;
                    case "3":
                        pageNo = 1;
                        refreshOrLoadmore(true);
                        break;
                    default:
                        // For any other value, the "kd" flag asks for one reload. It is reset to 0
                        // straight after, so the next show does not reload again. A null
                        // "orderRefresh" skips this check entirely.
                        if (SpUtil.getInt(getActivity(), "kd", 0) == 1) {
                            pageNo = 1;
                            refreshOrLoadmore(true);
                            SpUtil.putInt(getActivity(), "kd", 0);
                        }
                        break;
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        // The host activity must be a MainActivity, or this cast throws. The touch listener is
        // removed on every pause.
        super.onPause();
        ((MainActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    @Override
    public void onDestroy() {
        // Removes this fragment from the default bus so no events are delivered after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // After unbind, the bound views such as refresh_sales must not be used. The null check
        // covers a view that was never bound.
        super.onDestroyView();
        isSuccess = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Ends both the refresh and the load-more states, so one call serves whichever kind of load
     * just finished.
     */
    public void initRefresh() {
        refresh_sales.finishRefresh();
        refresh_sales.finishLoadMore();
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        Log.e("resume", "resume");
        // An account of type "2" gets a banner and a fixed empty state instead of the order list,
        // and none of the loading below runs.
        if (TextUtils.equals(zhType, "2")) {
            rlNeworder_info.setVisibility(View.VISIBLE);
            tv_tishi.setVisibility(View.VISIBLE);
            tv_tishi.setText("\u8be5\u8d26\u6237\u5c1a\u672a\u5b8c\u6210\u2f7c\u677f\u8ba4\u8bc1\uff0c\u2f74\u5373\u9080\u8bf7\u2f7c\u677f\u8fdb\u2f8f\u8d26\u6237\u8ba4\u8bc1 >");
            rl_tishi.setVisibility(View.GONE);
            rl_task.setVisibility(View.GONE);
            refresh_sales.setVisibility(View.GONE);
            ll_sort.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(View.GONE);
            ll_sale_bottom.setVisibility(View.GONE);
            tv_empty.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange_ff6600));
            tv_empty.setText("  \u5f53\u524d\u6682\u2f46\u8ba2\u5355\u4fe1\u606f\uff0c\u5728\u901a\u8baf\u5f55\u4e2d\u4e3a\u5ba2\u6237\u521b\u5efa\u5f80\u6765\u8d26\u6237\n\u540e\uff0c\u901a\u8fc7\u201c\u9500\u552e\u5f00\u5355\u201d\u65b0\u5efa\u8fd0\u5355\u540e\uff0c\u624d\u4f1a\u5728\u6b64\u663e\u793a\u8ba2\u5355\n\u4fe1\u606f");
        } else {
            // The animated hint appears only for main or manager accounts, and only once the
            // stored flag is set.
            if ((PermissionUtil.isMain() || PermissionUtil.isManager()) &&
                    SpUtil.getBoolean(getActivity(), "order_list_fly", false)) {
                iv_order_fly.setVisibility(View.VISIBLE);
                iv_order_fly.setGifResource(R.drawable.ic_order_fly);
                iv_order_fly.play();
            } else {
                iv_order_fly.setVisibility(View.GONE);
            }
            newGetOrderListNum();
            initRefresh();
            // The cached count comes from preferences; the badge is hidden when it is 0 or
            // missing.
            int cacheCount = SpUtil.getInt(getActivity(), "newOrderSum", 0);
            if (cacheCount > 0) {
                tvNeworder_num.setText(cacheCount + "");
                rlNeworder_info.setVisibility(View.VISIBLE);
            } else {
                rlNeworder_info.setVisibility(View.GONE);
            }
            ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);
            // A return from QR scanning consumes the flag once and skips reloading and restoring
            // task marks. The next resume runs the full path again.
            if (isQrCode) {
                isQrCode = false;
                return;
            }
            getIfTask();
            getCustomerClassificationList(person_id, "");
            // Position lists are emptied and persisted empty before being rebuilt from the stored
            // shortids. Positions from an earlier list would otherwise point at the wrong rows.
            mList_addtask.clear();
            mList_removetask.clear();
            mList_trucktask.clear();
            SpUtil.putList(getActivity(), "mList_addtask", mList_addtask);
            SpUtil.putList(getActivity(), "mList_removetask", mList_removetask);
            SpUtil.putList(getActivity(), "mList_trucktask", mList_trucktask);

            // The stored lists hold order shortids, and the rebuilt lists hold positions in
            // mDatas. Marks are restored only for order_type 0, and each shortid must be a decimal
            // integer string for parseInt.
            if (SpUtil.getList(getActivity(), "mList_ids") != null
                    && SpUtil.getList(getActivity(), "mList_ids").size() > 0) {
                mList_ids = SpUtil.getList(getActivity(), "mList_ids");
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (order_type == 0) {
                            if (mList_ids.contains(Integer.parseInt(mDatas.get(i).getShortid()))) {
                                mList_addtask.add(i);
                                mList_addtask = ListUtils.getRemoveList(mList_addtask);
                                if (isShowQuick) {
                                    SpUtil.putList(getActivity(), "mList_addtask", mList_addtask);
                                    // A non-null payload lets the adapter rebind only part of the
                                    // row instead of the whole item. The same persist-and-notify
                                    // pattern applies to whichever adapter isShowQuick selects.
                                    salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                } else {
                                    SpUtil.putList(getActivity(), "mList_addtask", mList_addtask);
                                    salesOrderAdapter.notifyItemChanged(i, 2);
                                }
                            }
                        }
                    }
                }
            }
            if (SpUtil.getList(getActivity(), "mList_ids_remove") != null
                    && SpUtil.getList(getActivity(), "mList_ids_remove").size() > 0) {
                mList_ids_remove = SpUtil.getList(getActivity(), "mList_ids_remove");
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (order_type == 0) {
                            if (mList_ids_remove.contains(Integer.parseInt(mDatas.get(i).getShortid()))) {
                                mList_removetask.add(i);
                                mList_removetask = ListUtils.getRemoveList(mList_removetask);
                                if (isShowQuick) {
                                    SpUtil.putList(getActivity(), "mList_removetask", mList_removetask);
                                    salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                } else {
                                    SpUtil.putList(getActivity(), "mList_removetask", mList_removetask);
                                    salesOrderAdapter.notifyItemChanged(i, 2);
                                }
                            }
                        }
                    }
                }
            }
            if (SpUtil.getList(getActivity(), "mList_ids_truck") != null
                    && SpUtil.getList(getActivity(), "mList_ids_truck").size() > 0) {
                mList_ids_truck = SpUtil.getList(getActivity(), "mList_ids_truck");
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (order_type == 0) {
                            if (mList_ids_truck.contains(Integer.parseInt(mDatas.get(i).getShortid()))) {
                                mList_trucktask.add(i);
                                mList_trucktask = ListUtils.getRemoveList(mList_trucktask);
                                if (isShowQuick) {
                                    SpUtil.putList(getActivity(), "mList_trucktask", mList_trucktask);
                                    salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                                } else {
                                    SpUtil.putList(getActivity(), "mList_trucktask", mList_trucktask);
                                    salesOrderAdapter.notifyItemChanged(i, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void dealTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                x1 = ev.getX();
                y1 = ev.getY();
                if (ifTask.equals("1")) {
                    // A pending FloatTask exists only within 1500 ms of the last release, so
                    // cancelling it here stops the image from reappearing mid-gesture. upTime is
                    // set only together with timer, so timer is non-null whenever this test
                    // passes.
                    if (System.currentTimeMillis() - upTime < 1500) {
                        timer.cancel();
                    }
                    startY = ev.getY();
                }
                break;
            }
            // horizontal swipe switches pages; the float image reappears 1500ms after release
            case MotionEvent.ACTION_UP: {
                x2 = ev.getX();
                y2 = ev.getY();
                // A horizontal move of more than 400 px counts as a swipe; anything shorter does
                // nothing. With dateType 1 or 2, a left swipe is ignored while showTime is 0.
                if (x1 - x2 > 400) {
                    if (dateType == 1 || dateType == 2) {
                        if (showTime != 0) {
                            doAnim(1);
                        }
                    } else {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) {
                    if (order_type == 0) {
                        // The right swipe is refused only when orderAging is positive and showTime
                        // has gone back that far. With orderAging "3", showTime -3 gives 3 <= 3
                        // and shows the toast, while showTime -2 gives 3 <= 2 and animates. An
                        // orderAging of "0" never blocks. orderAging must parse as an int.
                        if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                            NToast.shortToast(getActivity(), "\u6ca1\u6709\u66f4\u591a\u8ba2\u5355\u4e86");
                        } else {
                            doAnim(0);
                        }
                    } else {
                        doAnim(0);
                    }
                }
                // The float image is scheduled to return 1500 ms after release only when it is
                // currently hidden.
                if (ifTask.equals("1")) {
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        timer.schedule(new FloatTask(), 1500);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (ifTask.equals("1")) {
                    // startY is reset on every move, so the 10 px limit applies between
                    // consecutive events, not to the whole drag.
                    if (Math.abs(startY - ev.getY()) > 10) {
                        if (isShowFloatImage) {
                            hideFloatImage(moveDistance);
                        }
                    }
                    startY = ev.getY();
                }
                break;
            default:
                break;
        }
    }

    private void callPhone() {
        // An empty number gives a toast instead of an intent. ACTION_DIAL only opens the dialer,
        // which is why no call permission is requested first.
        if (!TextUtils.isEmpty(callPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callPhone));
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "\u8054\u7cfb\u4eba\u624b\u673a\u53f7\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        }
    }

    final void requestPermission() {
        // Dialing needs no runtime permission, so this goes straight to callPhone.
        callPhone();
    }

    final void showIntroduction() {
        List<IntroductionBean> mData;
        if (order_type == 0) {
            mData = IntroductionData.getInstance().getList(getContext(), 51);
        } else {
            mData = IntroductionData.getInstance().getList(getContext(), 41);
        }
        // When orders already exist, the first introduction entry is left out. The list adapter is
        // replaced, so the orders must be reloaded to show again.
        if (mDatas.size() > 0) {
            mData.remove(0);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        IntroductionAdapter mAdapter = new IntroductionAdapter(getContext(), mData, R.layout.item_introduction);

        rv_sales.setLayoutManager(linearLayoutManager);
        rv_sales.setAdapter(mAdapter);

        // The second flag is keyed by order_type, so each order type records its own introduction.
        SpUtil.putBoolean(getContext(), "orderIntroductionIsShowFirst", true, false);
        SpUtil.putBoolean(getContext(), "orderIntroductionIsShow" + (order_type), true, true);
    }

    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            // A single HUD is created on first use and reused after that; hiding before any show
            // does nothing.
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }

        }
    }

    private void setOrderRefresh() {
        View bottomView = View.inflate(getActivity(), R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = bottomView.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = bottomView.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = bottomView.findViewById(R.id.rl_tsrefresh);
        ImageView iv_sdrefresh = bottomView.findViewById(R.id.iv_sdrefresh);
        ImageView iv_qhrefresh = bottomView.findViewById(R.id.iv_qhrefresh);
        ImageView iv_tsrefresh = bottomView.findViewById(R.id.iv_tsrefresh);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        // Only "1", "2" or "3" gets a tick; any other stored value leaves all three unticked.
        if (SpUtil.getString(getActivity(), "orderRefresh") != null) {
            String refreshType = SpUtil.getString(getActivity(), "orderRefresh");
            if (refreshType.equals("1")) {
                iv_sdrefresh.setVisibility(View.VISIBLE);
            } else if (refreshType.equals("2")) {
                iv_qhrefresh.setVisibility(View.VISIBLE);
            } else if (refreshType.equals("3")) {
                iv_tsrefresh.setVisibility(View.VISIBLE);
            }
        }
        //初始化PopupWindow
        pop = new PopupWindow(bottomView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部关闭
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A background drawable must be set for outside touches to dismiss the popup on older
        // platform versions, so the transparent one is still needed.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The window stays dimmed until the dismiss listener restores alpha 1. Every way of
        // closing the popup passes through that listener.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        //结束时屏幕恢复原样了
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1f;
            getActivity().getWindow().setAttributes(lp1);
        });
        //设置动画
        pop.setAnimationStyle(R.style.AnimBottom);
        //设置布局显示
        pop.showAtLocation(getActivity().getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
        // Any option is saved before the popup closes; cancel only closes it.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    SpUtil.putString(getActivity(), "orderRefresh", "1");
                    break;
                case R.id.rl_qhrefresh:
                    SpUtil.putString(getActivity(), "orderRefresh", "2");
                    break;
                case R.id.rl_tsrefresh:
                    SpUtil.putString(getActivity(), "orderRefresh", "3");
                    break;
                case R.id.tv_cancel:
                    break;
            }
            closePopupWindow();
        };
        rl_sdrefresh.setOnClickListener(listener);
        rl_qhrefresh.setOnClickListener(listener);
        rl_tsrefresh.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            // pop is cleared so that a second call does nothing.
            pop = null;
        }
    }

    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(() -> {
                showFloatImage(moveDistance);
            });
        }
    }


    /**
     * 快速搜索页面
     */
    private void setSalesFilterWindow(View handleView) {
        // order_type 0 uses customerList and 1 uses supList. A null or empty list, or any other
        // order_type, leaves an empty list for the window. A non-empty list is passed as the same
        // object, not a copy.
        List<SalesStateBean> list = new ArrayList<SalesStateBean>();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                list = customerList;
            }
        } else if (order_type == 1) {
            if (supList != null && supList.size() > 0) {
                list = supList;
            }
        }
        int canShare = 1;
        SalesFilterWindow window = new SalesFilterWindow(getActivity(), order_type,
                canShare, list,
                (text, date1, date2, state, customer, zhidanren, zhidanren_status, pause, pclass) -> {
                    // Any new filter restarts paging, so refreshed results begin at the first
                    // page.
                    pageNo = 1;
                    zhidanrenStation = zhidanren_status;
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    // No dates picked: the range stays the same. Only the filters of the period
                    // now shown (day 0, week 1, month 2, custom 3) are stored, on the side chosen
                    // by order_type.
                    if (date1 == null && date2 == null) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = state;
                                dayCustom = customer;
                                dayZhidanren = zhidanren;
                                dayStamp = pause;
                                dayPost = pclass;
                            } else if (dateType == 1) {
                                weekState = state;
                                weekCustom = customer;
                                weekZhidanren = zhidanren;
                                weekStamp = pause;
                                weekPost = pclass;
                            } else if (dateType == 2) {
                                monthState = state;
                                monthCustom = customer;
                                monthZhidanren = zhidanren;
                                monthStamp = pause;
                                monthPost = pclass;
                            } else if (dateType == 3) {
                                freeState = state;
                                freeCustom = customer;
                                freeZhidanren = zhidanren;
                                freeStamp = pause;
                                freePost = pclass;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = state;
                                dayCustomPurchase = customer;
                                dayZhidanrenPurchase = zhidanren;
                                dayStampPurchase = pause;
                                dayPostPurchase = pclass;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = state;
                                weekCustomPurchase = customer;
                                weekZhidanrenPurchase = zhidanren;
                                weekStampPurchase = pause;
                                weekPostPurchase = pclass;

                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = state;
                                monthCustomPurchase = customer;
                                monthZhidanrenPurchase = zhidanren;
                                monthStampPurchase = pause;
                                monthPostPurchase = pclass;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = state;
                                freeCustomPurchase = customer;
                                freeZhidanrenPurchase = zhidanren;
                                freeStampPurchase = pause;
                                freePostPurchase = pclass;
                            }
                        }
                        refreshOrLoadmore(true);
                    }

                    // A full range always switches the current side to the custom period (type 3),
                    // resets showTime and stores the filters there.
                    if (date1 != null && date2 != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date1);
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                        Date beginDateTime = null;
                        try {
                            // Formatting and re-parsing with a date-only pattern drops the time of
                            // day. This leaves local midnight of date1 as the inclusive start.
                            beginDateTime = sdf.parse(sdf.format(calendar.getTime()));
                            if (order_type == 0) {
                                freeStartTime = beginDateTime.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = beginDateTime.getTime();
                            }
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(date2);
                            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH));
                            // HOUR_OF_DAY 24 rolls over to 00:00 of the next day, and the
                            // date-only format/parse below keeps that day. The end bound is
                            // therefore exclusive. For example, a date2 of 5 March 15:30 gives an
                            // end of 6 March 00:00, so every order on 5 March is included.
                            calendar1.set(Calendar.HOUR_OF_DAY, 24);
                            calendar1.set(Calendar.SECOND, 0);
                            calendar1.set(Calendar.MINUTE, 0);
                            calendar1.set(Calendar.MILLISECOND, 0);
                            // If either parse throws, the stored start/end keep their earlier
                            // values. The code below still switches to the custom range and
                            // refreshes.
                            Date endDateTime = sdf.parse(sdf.format(calendar1.getTime()));
                            if (order_type == 0) {
                                freeEndTime = endDateTime.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = endDateTime.getTime();
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        if (order_type == 0) {
                            // The display end keeps the picked date2 as chosen. The query uses the
                            // exclusive next-midnight value in freeEndTime instead.
                            freeEndTimeOnlyShow = date2.getTime();
                            dateType = 3;
                            showTime = 0;
                            freeState = state;
                            freeCustom = customer;
                            freeZhidanren = zhidanren;
                            freeStamp = pause;
                            freePost = pclass;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = date2.getTime();
                            dateTypePurchase = 3;
                            showTimePurchase = 0;
                            freeStatePurchase = state;
                            freeCustomPurchase = customer;
                            freeZhidanrenPurchase = zhidanren;
                            freeStampPurchase = pause;
                            freePostPurchase = pclass;
                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        refreshOrLoadmore(true);
                    } else if (date1 != null && date2 == null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date1);
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                        Date beginDateTime = null;
                        try {
                            beginDateTime = sdf.parse(sdf.format(calendar.getTime()));
                            if (order_type == 0) {
                                freeStartTime = beginDateTime.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = beginDateTime.getTime();
                            }
                            Calendar calendar1 = Calendar.getInstance();
                            // Today is used here, so the exclusive end becomes the next midnight
                            // after now.
                            calendar1.setTime(new Date());
                            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH));
                            calendar1.set(Calendar.HOUR_OF_DAY, 24);
                            calendar1.set(Calendar.SECOND, 0);
                            calendar1.set(Calendar.MINUTE, 0);
                            calendar1.set(Calendar.MILLISECOND, 0);

                            Date endDateTime = sdf.parse(sdf.format(calendar1.getTime()));
                            if (order_type == 0) {
                                freeEndTime = endDateTime.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = endDateTime.getTime();
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        if (order_type == 0) {
                            freeEndTimeOnlyShow = new Date().getTime();
                            dateType = 3;
                            showTime = 0;
                            freeState = state;
                            freeCustom = customer;
                            freeZhidanren = zhidanren;
                            freeStamp = pause;
                            freePost = pclass;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = new Date().getTime();
                            dateTypePurchase = 3;
                            showTimePurchase = 0;
                            freeStatePurchase = state;
                            freeCustomPurchase = customer;
                            freeZhidanrenPurchase = zhidanren;
                            freeStampPurchase = pause;
                            freePostPurchase = pclass;
                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        NToast.shortToast(getActivity(),"默认结束时间选取当前时间");
                        refreshOrLoadmore(true);
                    }
                });
        // Shows the window under handleView, then sets the current-time option on it.
        window.showAsDropDown(handleView, 0, 0);
        window.setIsCurTime(true);
    }

    /**
     * Opens the scanner. A result that starts with "fee" is rejected. Any other text becomes the
     * order id filter, and the list reloads from page 1.
     */
    private void setSaoYiSao() {

        // Set before the scan starts, so it is already true when the callback runs.
        isQrCode = true;
        QrManager.getInstance().init(qrConfig)
                .startScan(getActivity(), result -> {
                    Toast.makeText(getActivity(), "扫描成功", Toast.LENGTH_SHORT).show();
                    if (result.startsWith("fee")) {
                        toast("该订单号不正确");
                    } else {
                        order_id_sao = result;
                        pageNo = 1;
                        refreshOrLoadmore(true);
                    }
                });

    }

    /**
     * Hides the header, period, sort and summary bars, and only does so when the view is not yet
     * full screen. Calling it again only re-arms focus and the key listener.
     */
    private void setFull() {
        if (!isToggleFull) {
            ll_time.setVisibility(View.GONE);
            rl_weekmonth.setVisibility(View.GONE);
            ll_sort.setVisibility(View.GONE);
            rl_tou.setVisibility(View.GONE);
            ivTuihui.setVisibility(View.VISIBLE);
            ll_count_price_quick.setVisibility(View.GONE);
            ((MainActivity) getActivity()).setToggleFull(isToggleFull);
            isToggleFull = true;
        }
        // A key listener gets events only while its view has focus. The list must hold focus for
        // the back key to reach backListener.
        rv_sales.requestFocus();
        rv_sales.setFocusable(true);//这里设置需要设为true
        rv_sales.setFocusableInTouchMode(true);
        rv_sales.setOnKeyListener(backListener);

    }

    /**
     * Help page type depends on side: 5 for order_type 0, 4 for every other value.
     */
    private void seHelp() {
        Intent intent = new Intent(getContext(), IntroductionActivity.class);
        if (order_type == 0) {
            intent.putExtra("type", 5);
        } else {
            intent.putExtra("type", 4);
        }
        getContext().startActivity(intent);
    }

    /**
     * 点击切换标准模式和快速浏览模式
     */
    public void click_Qiehuan() {
        // The mode flips only inside the dialog callback. If the dialog closes another way,
        // isShowQuick stays unchanged.
        if (isShowQuick) {
            HintMessageDialog.showTwoBtnDialog(getActivity(), "是否切换到标准模式?", isShowQuick, "否", "是",
                    (dialog, which) -> {
                        isShowQuick = false;
                        setIsShowQuick(isShowQuick);
                    });
        } else {
            HintMessageDialog.showTwoBtnDialog(getActivity(), "是否切换到快速浏览模式?", isShowQuick, "否", "是",
                    (dialog, which) -> {
                        isShowQuick = true;
                        setIsShowQuick(isShowQuick);
                    });
        }
    }

    /**
     * Attaches the click handler to one adapter only, chosen by isShowQuick when this runs.
     * Changing isShowQuick afterwards does not move the handler, so this must run again after
     * switching lists. The position passed back indexes mDatas, so mDatas must hold the same rows
     * as the adapter.
     */
    final void setInitListener() {
        if (isShowQuick) {
            // Quick-list handler. It handles fewer codes than the full list below: it has no case
            // for 9, 10, 15, 16, 20, 27, 30, 32, 35 to 38, 40, 41 or 99, so taps with those codes
            // do nothing here. It does handle 23, which the full list does not.
            salesOrderAdapter_Quick.setOnItemClickListener((view, position, type, value, status) -> {
                switch (type) {
                    case 0://删除订单
                        isChangeNew(position);
                        setListener0(position, status);
                        break;
                    case 1://编辑订单
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 3://客户变更   供应商变更
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                // This guard is repeated in most cases. For sales orders a
                                // customer_del of "1" drops the tap without feedback; for purchase
                                // orders sup_del does the same. The return only leaves this click
                                // callback. If order_type is neither 0 nor 1, the guard is
                                // skipped.
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener3(position);
                        break;
                    case 4://售后
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener4(position, value);
                        break;
                    // No action is wired for this code in either list.
                    case 5://关联运单
                        break;
                    case 6://修改收货地址(收货客户信息)   修改送货方式()
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7://分享
                        isChangeNew(position);
                        setListener7(position, value);
                        break;
                    case 8://分享记录
                        isChangeNew(position);
                        setListener8(position);
                        break;
                    case 11://撤销订单(PC)--撤销采购订单(PC)
                        //存平台判断
                        checkErpAndPlatPower("2", position, status);
                        break;
                    case 12://撤销订单(APP)--撤销采购订单(APP)
                        checkErpAndPlatPower("3", position, status);
                        break;
                    case 21://确认已送达
                        isChangeNew(position);
                        setListener21(position);
                        break;
                    case 22://取消订单-撤消收货
                        if (PermissionUtil.isStoreManager()) {
                            // Store managers are stopped before isChangeNew, so for that role the
                            // row is never passed to it.
                            NToast.longToast(getActivity(), "库管不可操作");
                            return;
                        }
                        isChangeNew(position);
                        setListener22(position, value);
                        break;
                    case 23://拒收详情
                        isChangeNew(position);
                        setListener23(position);
                        break;
                    case 24://接单-确认采购
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 0) {//销售订单

                            // Only the states "1" and "0" are handled; any other confirm state
                            // ends the tap after isChangeNew.
                            if ("1".equals(mDatas.get(position).getSell_order_confirm())) {    //1：已确认
                                //  查询门店是否开启
                                if ("1".equals(mDatas.get(position).getIs_dradanex_site())) {
                                    agreeWarehouseDialog(position);
                                }
                            } else if ("0".equals(mDatas.get(position).getSell_order_confirm())) {    //0: 未确认
                                // The preference defaults to false, so setListener24 runs until
                                // "remenber_wqr" has been stored as true.
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wqr", false)) {
                                    setListener24(position);
                                } else {
                                    // A customer type id other than "0" with a non-empty type name
                                    // goes to site selection. Otherwise receipt registration runs
                                    // with the "jiedan" marker.
                                    if (!"0".equals(mDatas.get(position).getCustomer_type_id()) && !"".equals(mDatas.get(position).getCustomer_type_name())) {
                                        select_site(position);
                                    } else {
                                        setListener15(position, "jiedan");
                                    }
                                }
                            }
                        } else if (order_type == 1) {//采购订单--接单--确认采购

                            // The checks run in order. An is_pair of "1" wins over
                            // list_goods_flag, and only when neither matches does the
                            // "remenber_wpd" preference choose between setUnderStockCG and
                            // setUnpaired.
                            if ("1".equals(mDatas.get(position).getIs_pair())) {
                                setUnpaired(position);
                            } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                                setConfirmOwned(position);
                            } else {
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wpd", false)) {
                                    setUnderStockCG(position);
                                } else {
                                    setUnpaired(position);
                                }
                            }
                        }
                        break;
                    case 25://拒单理由
                        isChangeNew(position);
                        // status is dereferenced here, so the adapter must pass a non-null status
                        // for code 25.
                        if (status.equals("1")) {
                            showRefuseMarkDialog(position, mDatas.get(position).getReject_reason());
                        } else {
                            NToast.shortToast(getActivity(), "无拒单理由");
                        }
                        break;
                    case 26://修改数量/修改采购订单  修改售后订单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Only purchase orders act on this code; for sales orders the tap ends
                        // after isChangeNew.
                        if (order_type == 1) {
                            getSaleInfoGoods(position, 4);
                        }
                        break;
                    case 28://查看凭证
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        Intent intent = new Intent(getActivity(), VoucherImgDetailActivity.class);
                        // The voucher data is cast to Serializable; if the object does not
                        // implement it, the cast throws ClassCastException.
                        intent.putExtra("data", (Serializable) mDatas.get(position).getPayment_voucher());
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                        } else {
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivity(intent);
                        break;
                    case 29://查看应收余额
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 31://查看关联收款单--付款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        List<ListIdArrBean> listIdAr = mDatas.get(position).getList_id_arr();
                        // When at least one linked entry exists, only the first is opened and the
                        // posting state is not checked. The posting check applies only when
                        // nothing is linked yet.
                        if (listIdAr.size() > 0) {
                            Intent intent_final = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            intent_final.putExtra("order_type", order_type);
                            intent_final.putExtra("from", "salesorder");
                            intent_final.putExtra("receive_id", listIdAr.get(0).getList_id());
                            intent_final.putExtra("state", listIdAr.get(0).getReceive_posting());
                            startActivity(intent_final);
                        } else {
                            if (order_type == 0) {    //销售订单
                                // getIs_posting must be a numeric string, since Integer.parseInt
                                // throws NumberFormatException on null, empty or other text. Only
                                // 1 allows linking; any other number shows the notice dialog.
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {    //可关联收款
                                    checkOpenData(1, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            } else if (order_type == 1) {    //采购订单
                                // The same rule applies to getP_is_posting for purchase orders: it
                                // must be numeric, and only 1 allows linking to a payment.
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {    //可关联付款
                                    checkOpenData(2, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            }
                        }
                        break;
                    case 33://物流接单分享给群 (PC)
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 0) {
                            // Sales orders are shared by shortid and purchase orders by id. This
                            // quick-list path has no fast-click check, unlike codes 33 and 40 in
                            // the full list.
                            orderShareGroup(position, mDatas.get(position).getShortid());
                        } else {
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    case 39://批量分享
                        isChangeNew(position);
                        setListener39(position);
                        break;
                }
            });
        } else {

            // This is the full-list handler. Codes 9, 15, 20, 27, 30, 32, 35 to 38, 40, 41, 10, 16
            // and 99 exist only here.
            salesOrderAdapter.setOnItemClickListener((view, position, type, value, status) -> {
                switch (type) {
                    case 0://删除订单
                        isChangeNew(position);
                        setListener0(position, status);
                        break;
                    case 1://编辑订单
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 3://客户变更   供应商变更
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener3(position);
                        break;
                    case 4://售后
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener4(position, value);
                        break;
                    case 5://关联运单
                        break;
                    case 6://修改收货地址(收货客户信息)   修改送货方式
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7://分享
                        isChangeNew(position);
                        setListener7(position, value);
                        break;
                    case 8://分享记录
                        isChangeNew(position);
                        setListener8(position);
                        break;
                    case 9://复制订单
                        isChangeNew(position);
                        setListener9(position);
                        break;
                    case 11://撤销订单(PC)--撤销采购订单(PC)
                        //存平台判断
                        checkErpAndPlatPower("2", position, status);
                        break;
                    case 12://撤销订单(APP)--撤销采购订单(APP)
                        checkErpAndPlatPower("3", position, status);
                        break;
                    case 15://收款登记
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener15(position, "");
                        break;
                    case 20://取消订单--取消采购订单
                        checkErpAndPlatPower("1", position, status);
                        break;
                    case 21://确认已送达
                        isChangeNew(position);
                        setListener21(position);
                        break;
                    case 22://取消订单-撤消收货
                        if (PermissionUtil.isStoreManager()) {
                            NToast.longToast(getActivity(), "库管不可操作");
                            return;
                        }
                        isChangeNew(position);
                        setListener22(position, value);
                        break;
                    case 24://接单-确认采购
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 0) {//销售订单

                            if ("1".equals(mDatas.get(position).getSell_order_confirm())) {    //1：已确认
                                //  查询门店是否开启
                                if ("1".equals(mDatas.get(position).getIs_dradanex_site())) {
                                    agreeWarehouseDialog(position);
                                }
                            } else if ("0".equals(mDatas.get(position).getSell_order_confirm())) {    //0: 未确认
                                // The same rule applies as in the quick list: setListener24 runs
                                // until "remenber_wqr" is stored as true.
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wqr", false)) {
                                    setListener24(position);
                                } else {
                                    if (!"0".equals(mDatas.get(position).getCustomer_type_id()) && !"".equals(mDatas.get(position).getCustomer_type_name())) {
                                        select_site(position);
                                    } else {
                                        setListener15(position, "jiedan");
                                    }
                                }
                            }
                        } else if (order_type == 1) {//采购订单--接单--确认采购

                            // is_pair is checked first, then list_goods_flag, then the
                            // "remenber_wpd" preference, the same as in the quick list.
                            if ("1".equals(mDatas.get(position).getIs_pair())) {
                                setUnpaired(position);
                            } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                                setConfirmOwned(position);
                            } else {
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wpd", false)) {
                                    setUnderStockCG(position);
                                } else {
                                    setUnpaired(position);
                                }
                            }
                        }
                        break;
                    case 25://拒单理由
                        isChangeNew(position);
                        if (status.equals("1")) {
                            showRefuseMarkDialog(position, mDatas.get(position).getReject_reason());
                        } else {
                            NToast.shortToast(getActivity(), "无拒单理由");
                        }
                        break;
                    case 26://修改数量/修改采购订单  修改售后订单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 1) {
                            getSaleInfoGoods(position, 4);
                        }
                        break;
                    case 27://预收款
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Until the "remenber_wqr" preference becomes true, the hint flow runs
                        // instead of opening the receipt screen. The same key also decides the
                        // unconfirmed-order path in case 24.
                        if (!SpUtil.getBoolean(getActivity(), "remenber_wqr", false)) {
                            goWhyHaveHint(position);
                        } else {
                            ArrayList<ReceiptsDetailsOrdersBean> list = new ArrayList<>();

                            String amount = "";    //订单总金额
                            // A null or empty total is treated as "0" so the parse below has a
                            // number; the paid amount is handled the same way next.
                            if (TextUtils.isEmpty(mDatas.get(position).getOrderMoney())) {
                                amount = "0";
                            } else {
                                amount = mDatas.get(position).getOrderMoney();
                            }

                            String amount_realy = "";    //实付金额
                            if (TextUtils.isEmpty(mDatas.get(position).getAct_pay())) {
                                amount_realy = "0";
                            } else {
                                amount_realy = mDatas.get(position).getAct_pay();
                            }

                            String amount_other = "";    //订单余额
                            // Both amounts must parse as doubles. The balance is set only when the
                            // order total is larger than the paid amount. For example, a total of
                            // "100" and paid "30" give "70". If paid is "100" or more,
                            // amount_other stays an empty string.
                            if (Double.parseDouble(amount) > Double.parseDouble(amount_realy)) {
                                amount_other = DoubleUtil.subtract(amount + "", amount_realy + ""); // 订单金额大于实付金额(获取订单余额)
                            }

                            String order_id = "";    //订单id
                            // Sales orders are identified by shortid and purchase orders by id
                            // everywhere in this listener. Any other order_type leaves the id
                            // empty.
                            if (order_type == 0) {
                                order_id = mDatas.get(position).getShortid();
                            } else if (order_type == 1) {
                                order_id = mDatas.get(position).getId();
                            }

                            ReceiptsDetailsOrdersBean orderBean = new ReceiptsDetailsOrdersBean(order_id, mDatas.get(position).getSingle(), "", amount, amount_realy, amount_other,
                                    mDatas.get(position).getList_time(), "0");
                            list.add(orderBean);
                            LogUtils.d("横屏页", "---去横屏--详情---list-2---" + new Gson().toJson(list));
                            Intent intent_advence = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            // The receipt screen receives a JSON array holding exactly one order
                            // entry.
                            intent_advence.putExtra("order_data", new Gson().toJson(list));
                            intent_advence.putExtra("from", "salesorder");
                            intent_advence.putExtra("order_type", order_type);
                            intent_advence.putExtra("receive_id", mDatas.get(position).getAdvance_receipt_id() + "");
                            startActivity(intent_advence);
                        }
                        break;
                    case 28://查看凭证
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        Intent intent = new Intent(getActivity(), VoucherImgDetailActivity.class);
                        intent.putExtra("data", (Serializable) mDatas.get(position).getPayment_voucher());
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                        } else {
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivity(intent);
                        break;
                    case 29://查看应收余额
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 30://关联收款单--付款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Taps that isFastClick_OneS reports as too quick are dropped, so the link
                        // screen is not opened twice. Unlike code 31, this path makes no
                        // posting-state check.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {    //销售订单
                                checkOpenData(1, position, status, "SelectReceiveBills");    //可关联收款
                            } else {    //采购订单
                                checkOpenData(2, position, status, "SelectReceiveBills");    //可关联付款
                            }
                        }
                        break;
                    case 31://查看关联收款单--付款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);

                        List<ListIdArrBean> listIdAr = mDatas.get(position).getList_id_arr();
                        // The first linked entry is opened directly whenever the list is not
                        // empty; the posting check below runs only for an empty list.
                        if (listIdAr.size() > 0) {
                            Intent intent_final = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            intent_final.putExtra("order_type", order_type);
                            intent_final.putExtra("from", "salesorder");
                            intent_final.putExtra("receive_id", listIdAr.get(0).getList_id());
                            intent_final.putExtra("state", listIdAr.get(0).getReceive_posting());
                            startActivity(intent_final);
                        } else {
                            if (order_type == 0) {    //销售订单
                                // getIs_posting must parse as an int here, and only 1 allows
                                // linking.
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {    //可关联收款
                                    checkOpenData(1, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            } else if (order_type == 1) {    //采购订单
                                // getP_is_posting must parse as an int here, and only 1 allows
                                // linking.
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {    //可关联付款
                                    checkOpenData(2, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            }
                        }
                        break;
                    case 32://查看退款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        List<ListIdArrBean> listIdArr = mDatas.get(position).getList_id_arr();
                        // This needs at least two entries. Entry 0 is the one case 31 opens and
                        // entry 1 is opened here; with zero or one entry the tap does nothing.
                        if (listIdArr.size() > 1) {
                            Intent intent_return = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            intent_return.putExtra("order_type", order_type);
                            intent_return.putExtra("from", "salesorder");
                            intent_return.putExtra("receive_id", listIdArr.get(1).getList_id());
                            intent_return.putExtra("state", listIdArr.get(1).getReceive_posting());
                            startActivity(intent_return);
                        }
                        break;
                    case 33://物流接单分享给群 (PC)
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                orderShareGroup(position, mDatas.get(position).getShortid());
                            } else {
                                orderShareGroup(position, mDatas.get(position).getId());
                            }
                        }
                        break;
                    case 35://确认变更为上门自提---确认取消上门自提
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            String title = "";
                            String content = "";

                            LogUtils.d("AddressList--------返回地址-------", "------确认变更为送货上门吗--------" + mDatas.get(position).getIf_door());

                            // Only if_door values "0" and "1" set the text; any other value shows
                            // the dialog with an empty title and message. Both order types get the
                            // same wording.
                            if ("0".equals(mDatas.get(position).getIf_door())) {
                                if (order_type == 0) {
                                    title = "确认变更为送货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                } else if (order_type == 1) {
                                    title = "确认变更为送货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                }
                            } else if ("1".equals(mDatas.get(position).getIf_door())) {
                                if (order_type == 0) {
                                    title = "确认取消发货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                } else if (order_type == 1) {
                                    title = "确认取消发货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                }
                            }
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), content, "确认", "取消", title);
                            customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    customBaseDialog.dismiss();
                                    String order_id = "";
                                    if (order_type == 0) {
                                        order_id = mDatas.get(position).getShortid();
                                    } else {
                                        order_id = mDatas.get(position).getId();
                                    }
                                    // The order id is read inside sure() using the position
                                    // captured when the row was tapped.
                                    updateShipNo(order_id,position);
                                }

                                @Override
                                public void cancle() {
                                    customBaseDialog.dismiss();
                                }
                            });
                            customBaseDialog.show();
                        }
                        break;
                    case 36://到付(可操作)

                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // This local variable shadows the pay_side field, which is not changed
                            // here. Codes 36 and 37 run identical code.
                            String pay_side = mDatas.get(position).getPay_side();

                            SelectPayFreightDialog freightDialog = new SelectPayFreightDialog(getActivity(), order_type, "运单已由物流接单并创建了往来运单，您需要联\n系承运物流，由其进\u2f8f变更操作！", "确认", "取消", "谁付运费?", pay_side);
                            freightDialog.setListener(new SelectPayFreightDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    freightDialog.dismiss();
                                    iAlsoIsBusy(position);
                                }

                                @Override
                                public void cancle() {
                                    freightDialog.dismiss();
                                }

                            });
                            freightDialog.show();
                        }
                        break;

                    case 37://现付(可操作)

                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            String pay_side = mDatas.get(position).getPay_side();
                            SelectPayFreightDialog freightDialog = new SelectPayFreightDialog(getActivity(), order_type, "运单已由物流接单并创建了往来运单，您需要联\n系承运物流，由其进\u2f8f变更操作！", "确认", "取消", "谁付运费?", pay_side);
                            freightDialog.setListener(new SelectPayFreightDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    freightDialog.dismiss();
                                    iAlsoIsBusy(position);
                                }

                                @Override
                                public void cancle() {
                                    freightDialog.dismiss();
                                }

                            });
                            freightDialog.show();
                        }
                        break;
                    case 38:
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // Deleting the carrier needs an explicit confirm; deleteCompany runs
                            // only from sure().
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "确定要删除该承运物流吗?", "确定", "取消", "提示");
                            customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    customBaseDialog.dismiss();
                                    String carriage_company = "";
                                    // Both order types read the same field; any other order_type
                                    // passes an empty company id.
                                    if (order_type == 0) {
                                        carriage_company = mDatas.get(position).getCarriage_company_id();
                                    } else if (order_type == 1) {
                                        carriage_company = mDatas.get(position).getCarriage_company_id();
                                    }
                                    deleteCompany(carriage_company,position);
                                }

                                @Override
                                public void cancle() {
                                    customBaseDialog.dismiss();
                                }
                            });
                            customBaseDialog.show();
                        }
                        break;
                    case 39://批量分享
                        isChangeNew(position);
                        setListener39(position);
                        break;
                    case 40://分享群聊
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                orderShareGroup(position, mDatas.get(position).getShortid());
                            } else {
                                orderShareGroup(position, mDatas.get(position).getId());
                            }
                        }
                        break;
                    case 41:{//加司机
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }

                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            LogUtils.d(TAG, "--------------beinviter_imperson_id--" + mDatas.get(position).getTruck_person_im());
                            Intent intent11 = new Intent(getActivity(), IMActivity.class);
                            intent11.putExtra("fromSign", "SalesOrderFragment");
                            intent11.putExtra("beinviter_imperson_id", mDatas.get(position).getTruck_person_im());
                            intent11.putExtra("buddy_imperson_name", mDatas.get(position).getTruckNo());
                            intent11.putExtra("buddy_person_name", mDatas.get(position).getTruckNo());
                            intent11.putExtra("session_type", "buddy");
                            // Request code 1 marks this chat screen's result.
                            // ActivityStackManager.finishActivity() is called right after the
                            // launch.
                            startActivityForResult(intent11, 1);
                            ActivityStackManager.finishActivity();
                        }
                        break;}
                    // Code 16 falls through to 10 and gets the same handling.
                    case 16:
                    case 10://查看进度
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // inspection_status is a field and is refreshed only for purchase orders,
                        // so it can still hold a value from an earlier tap. The order_type == 1
                        // test in the second condition keeps that old value from blocking a sales
                        // order.
                        if (order_type == 1) {
                            inspection_status = mDatas.get(position).getInspection_status();
                        }
                        // Sales orders with status "0" and purchase orders under inspection get a
                        // toast instead of the progress screen.
                        if ("0".equals(status) && order_type == 0) {
                            NToast.shortToast(getActivity(), "未确认订单");
                        } else if ("1".equals(inspection_status) && order_type == 1) {
                            NToast.shortToast(getActivity(), "质检中");
                        } else {
                            setListener10(position);
                        }
                        break;
                    case 99://再来一单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }

                        // This path does not call isChangeNew. packageBuyArraysBeen runs only
                        // after the user confirms the dialog.
                        HintDialog dialog;
                        dialog = new HintDialog(getActivity(), "确认要再来一单", "", "取消", "确定");
                        dialog.show();

                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            // The left button closes the dialog itself.
                            public void OnCencle() {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                dialog.dismiss();

                                packageBuyArraysBeen(position);
                            }
                        });
                        break;
                }
            });
        }
    }


    /** Power check before a row's confirm (sign "1"), print ("2") and share ("3"); SalesOrderPowerCheckCallback goes on. */
    private void checkErpAndPlatPower(String sign, int position, String isOk) {
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/checkErpAndPlatPower", new HashMap<String, Object>(), new SalesOrderPowerCheckCallback(this, getActivity(), sign, position, isOk));
    }

    /**
     * The logistics_id parameter shadows the field of the same name. An empty value or "0" takes
     * the row's psi_ carrier fields, and anything else takes its regular logistics fields.
     * order_type 1 fills truck_id/logistics_person and order_type 0 fills the btruck pair.
     * dateType "1" then sends truck_id/logistics_person and "0" sends btruck_id/btruck_person. The
     * pair sent is the one this call refreshed only when order_type and dateType agree. The
     * order_id field is used, not the row's own id.
     */
    private void checkErpAndPlatPowerLogistics(String logistics_id, int position, String dateType) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/checkErpAndPlatPower", map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                // Only error "0" continues. On any other value nothing is changed and the list is
                // not reloaded.
                if ("0".equals(response.body().getError())) {
                    if (order_type == 1) {
                        if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                            truck_id = mDatas.get(position).getPsi_logistics_id();
                            logistics_person = mDatas.get(position).getPsi_courier();
                        } else {
                            truck_id = mDatas.get(position).getLogistics_id();
                            logistics_person = mDatas.get(position).getLogistics_person();
                        }

                    } else if (order_type == 0) {
                        if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                            btruck_id = mDatas.get(position).getBtruck_psi_id();
                            btruck_person = mDatas.get(position).getBtruck_psi_person();
                        } else {
                            btruck_id = mDatas.get(position).getBtruck_id();
                            btruck_person = mDatas.get(position).getBtruck_person();
                        }


                    }
                    if ("1".equals(dateType)) {
                        changePurchaseLogistics(String.valueOf(position), order_id, truck_id, logistics_person, logistics_id);

                    } else if ("0".equals(dateType))
                        changeSaleLogistics(String.valueOf(position), order_id, btruck_id, btruck_person, logistics_id);
                    refreshOrLoadmore(true);
                }
            }
        });
    }

    /**
     * Toggles the site filter of the current date tab. The first call stores the row's site_id and
     * the next call clears it to "". Each tab (0 to 3) and each order type keeps its own filter,
     * so switching tabs leaves the other filters in place. Any other tab value changes no filter
     * but still reloads.
     */
    private void setListener39(int position) {
        if (order_type == 0) {

            if (dateType == 0) {
                if (daySiteId.isEmpty()) {
                    daySiteId = mDatas.get(position).getSite_id();
                } else {
                    daySiteId = "";
                }
            } else if (dateType == 1) {
                if (weekSiteId.isEmpty()) {
                    weekSiteId = mDatas.get(position).getSite_id();
                } else {
                    weekSiteId = "";
                }
            } else if (dateType == 2) {
                if (monthSiteId.isEmpty()) {
                    monthSiteId = mDatas.get(position).getSite_id();
                } else {
                    monthSiteId = "";
                }
            } else if (dateType == 3) {
                if (freeSiteId.isEmpty()) {
                    freeSiteId = mDatas.get(position).getSite_id();
                } else {
                    freeSiteId = "";
                }
            }
            // Reset to the first page so the filtered result replaces the list instead of being
            // appended after older pages.
            pageNo = 1;
            refreshOrLoadmore(true);

        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (daySiteIdPurchase.isEmpty()) {
                    daySiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    daySiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 1) {
                if (weekSiteIdPurchase.isEmpty()) {
                    weekSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    weekSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 2) {
                if (monthSiteIdPurchase.isEmpty()) {
                    monthSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    monthSiteIdPurchase = "";
                }
            } else if (dateTypePurchase == 3) {
                if (freeSiteIdPurchase.isEmpty()) {
                    freeSiteIdPurchase = mDatas.get(position).getSite_id();
                } else {
                    freeSiteIdPurchase = "";
                }
            }

            // The purchase side also refreshes its overview totals before reloading the list.
            orderOverView();
            pageNo = 1;
            refreshOrLoadmore(true);


        }

    }

    /*
     * 提示分享会话组
     * */
    private void showShareHintDialog(int position, int flagShare, String wl_id) {
        String message = "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！";
        final CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), message, "知道了", "", "提示");
        dialog.setListener(new CustomBaseDialog.onItemOperationListener() {
            @Override
            public void buttonLeft() {
                dialog.dismiss();
            }

            @Override
            public void buttonRight() {

                orderShareGroup(position, wl_id);

            }
        });
        dialog.show();
    }

    /**
     * Saved defaults drive the flow: if_door "0" is at the door and "1" is not; pay_side is
     * "sender" or "receiver". Any other stored value, including an empty one before anything is
     * saved, opens the matching dialog instead. When both defaults are stored,
     * SelectLogisticsActivity is started directly with them.
     */
    private void selectLogistics(int position) {
        select_default_if_door = SpUtil.getString(getActivity(), "select_default_if_door");
        select_default_pay_side = SpUtil.getString(getActivity(), "select_default_pay_side");
        if ("0".equals(select_default_if_door)) {  //上门
            if_door = "0";
            if ("sender".equals(select_default_pay_side)) {   //发货方支付
                pay_side = "sender";
                goSelectLogistics(position);
            } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                pay_side = "receiver";
                goSelectLogistics(position);
            } else {
                select_pay_side(position);
            }
        } else if ("1".equals(select_default_if_door)) {     //不上门
            if_door = "1";
            if ("sender".equals(select_default_pay_side)) {   //发货方支付
                pay_side = "sender";
                goSelectLogistics(position);
            } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                pay_side = "receiver";
                goSelectLogistics(position);
            } else {
                select_pay_side(position);
            }
        } else {
            select_if_door(position);
        }


    }

    /*
     *选择提货方式
     */

    private void select_if_door(int position) {
        // Dialog mode "1" asks for the pickup method. Its numbering is inverted against if_door:
        // choice "1" sets if_door "1" (not at the door) and choice "2" sets if_door "0" (at the
        // door). The pay side still comes from the default read in selectLogistics.
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(getActivity(), "1");
        dialog.show();
        dialog.setListener((isCheck, choose) -> {
            if ("1".equals(choose)) {
                if_door = "1";
                if ("sender".equals(select_default_pay_side)) {   //发货方支付
                    pay_side = "sender";
                    goSelectLogistics(position);
                } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                    pay_side = "receiver";
                    goSelectLogistics(position);
                } else {
                    select_pay_side(position);
                }
            } else if ("2".equals(choose)) {
                if_door = "0";
                if ("sender".equals(select_default_pay_side)) {   //发货方支付
                    pay_side = "sender";
                    goSelectLogistics(position);
                } else if ("receiver".equals(select_default_pay_side)) {   //收货方支付
                    pay_side = "receiver";
                    goSelectLogistics(position);
                } else {
                    select_pay_side(position);
                }
            }

            // When remember is ticked, the current if_door is saved. If the choice was neither "1"
            // nor "2", that is the previous value.
            if (isCheck) {
                SpUtil.putString(getActivity(), "select_default_if_door", if_door);
            }
        });
    }

    /*
     *选择运费支付
     */
    private void select_pay_side(int position) {
        // Dialog mode "0" asks who pays freight: choice "1" is sender and "2" is receiver.
        // Afterwards SelectLogisticsActivity always opens with request code 120, even if the
        // choice matched neither.
        ReceiptSalesDialog dialog = new ReceiptSalesDialog(getActivity(), "0");
        dialog.show();
        dialog.setListener((isCheck, choose) -> {
            if ("1".equals(choose)) {
                pay_side = "sender";   //发货方支付
            } else if ("2".equals(choose)) {
                pay_side = "receiver";  //收货方支付
            }
            //勾选记住是否为默认选择

            if (isCheck) {
                SpUtil.putString(getActivity(), "select_default_pay_side", pay_side);
            }
            goSelectLogistics(position);
        });
    }

    private void goSelectLogistics(int position) {
            Intent intent = new Intent(getActivity(), SelectLogisticsActivity.class);
            intent.putExtra("order_type", order_type);    //0 = 销售 , 1 = 采购
            intent.putExtra("pay_side", pay_side);        //收货方支付：receiver    发货方支付：sender
            intent.putExtra("if_door", if_door);      //0 代表上门 ，1 代表不上门
            intent.putExtra("addr", mDatas.get(position).getAddr());  //地址
            intent.putExtra("address_id", mDatas.get(position).getAddress_id());//送货地址ID
            intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());    //物流公司ID
            intent.putExtra("logistics_name", mDatas.get(position).getLogistics_name());//物流公司名称
            intent.putExtra("bill_id", mDatas.get(position).getBill_id()); //结款方式
            // Maps order_type to the flag the next screen expects: 0 gives 1, 1 gives 2, and any
            // other value gives 0.
            intent.putExtra("flag", order_type == 0 ? 1 : (order_type == 1 ? 2 : 0));  //1 = 销售 , 2 = 采购
            // For an order_type other than 0 or 1, no order_id extra is sent.
            if (order_type == 0) {
                intent.putExtra("order_id", mDatas.get(position).getShortid());
            } else if (order_type == 1) {
                intent.putExtra("order_id", mDatas.get(position).getId());
            }
            startActivityForResult(intent, 120);
    }

    /*
     *选择承运/托运方式
     */
    private void select_logistics_dialog(int position) {
        // logisticsType "1" always goes to the logistics company flow. Types "2" and "3" are
        // refused for purchase orders with a notice whose buttons both only dismiss. For sales, a
        // chosen company (logistics_id non-empty and not "0") still routes through
        // selectLogistics. Otherwise "2" opens the vehicle list (request 119) and "3" sends type 1
        // with empty carrier values. Any other type only clears the five carrier fields locally,
        // with no request.
        SelectLogisticsDialog dialog = new SelectLogisticsDialog(getActivity());
        dialog.show();
        dialog.setListener(logisticsType -> {
            if ("1".equals(logisticsType)) {
                selectLogistics(position);
            } else if ("2".equals(logisticsType)) {
                if (order_type == 1) {
                    CustomBaseDialog dialog1 = new CustomBaseDialog(getActivity(), "\u7531\u4e8e\u5f53\u524d\u7269\u6d41\u7531\u5ba2\u6237/\u4f9b\u5e94\u5546\uff1axxxx\u627e\u2ecb\uff0c\u60a8\u2f46\u6cd5\u53d8\u66f4\u627f\u8fd0\u2f45\u5f0f\u3002", "\u6ce8\uff1a\u60a8\u53ef\u5148\u5c06\u8be5\u627f\u8fd0\u7269\u6d41\u7f6e\u7a7a\uff0c\u7136\u540e\u518d\u9009\u62e9\u9009\u62e9\u5bf9\u5e94\u7684\u627f\u8fd0\u2f45\u5f0f\u3002", "确认", "取消", "无法变更承运方式!", "10");
                    dialog1.setListener(new CustomBaseDialog.onItemOperationListener() {
                        @Override
                        public void buttonLeft() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void buttonRight() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();

                } else {
                    if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {    //选择过物流公司
                        selectLogistics(position);
                    } else {
                        Intent intent = new Intent(getActivity(), SelectCarListActivity.class);
                        intent.putExtra("flag", "1");
                        intent.putExtra("business_type", business_type);
                        startActivityForResult(intent, 119);

                    }
                }

            } else if ("3".equals(logisticsType)) {
                if (order_type == 1) {
                    CustomBaseDialog dialog1 = new CustomBaseDialog(getActivity(), "\u7531\u4e8e\u5f53\u524d\u7269\u6d41\u7531\u5ba2\u6237/\u4f9b\u5e94\u5546\uff1axxxx\u627e\u2ecb\uff0c\u60a8\u2f46\u6cd5\u53d8\u66f4\u627f\u8fd0\u2f45\u5f0f\u3002", "\u6ce8\uff1a\u60a8\u53ef\u5148\u5c06\u8be5\u627f\u8fd0\u7269\u6d41\u7f6e\u7a7a\uff0c\u7136\u540e\u518d\u9009\u62e9\u9009\u62e9\u5bf9\u5e94\u7684\u627f\u8fd0\u2f45\u5f0f\u3002", "确认", "取消", "无法变更承运方式!", "10");
                    dialog1.setListener(new CustomBaseDialog.onItemOperationListener() {
                        @Override
                        public void buttonLeft() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void buttonRight() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                } else {
                    LogUtils.d(TAG, "===order_id111111111====" + order_id);
                    if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {    //选择过物流公司
                        selectLogistics(position);
                    } else {
                        changePurchaseLogisticsTruck(1, order_id, "", "", "");

                    }
                }
            } else {
                logistics_id = "";
                truck_id = "";
                logistics_person = "";
                btruck_id = "";
                btruck_person = "";
            }
        });
    }

    /*
     *变更物流
     */
    private void modifyLogistics(int position) {
        // Asks for confirmation because changing the carrier returns the shipment to the previous
        // logistics friend.
        String message = "您当前已选择：" + mDatas.get(position).getLogistics_name() + "，变更承运物流意味着向原物流好友发起退运，确认变更吗？";
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), message, "确认", "取消", "确认变更承运方式吗？");
        dialog.setListener(new CustomBaseDialog.onItemOperationListener() {
            @Override
            public void buttonLeft() {
                dialog.dismiss();
            }

            @Override
            public void buttonRight() {
                dialog.dismiss();
                // For business_type "2", the empty logistics_id sends the psi_ carrier fields
                // through the permission check as a sale ("0"). Other types send empty values.
                if ("2".equals(mDatas.get(position).getBusiness_type())) {
                    checkErpAndPlatPowerLogistics("", position, "0");
                } else {
                    changeSaleLogistics(String.valueOf(position), "", "", "", "");
                }
                // The list reloads here right away. For business_type "2" it reloads again in
                // checkErpAndPlatPowerLogistics after a successful check.
                refreshOrLoadmore(true);
            }
        });
        dialog.show();
    }


    /** Goods totals of the row before it is posted; SalesOrderGoodsNumCallback goes on to checkOpenData. */
    final void checkCYNumber(int position, String isOk) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", order_type == 0 ? "1" : "2");
        map.put("order_id", order_type == 0 ? mDatas.get(position).getShortid() : mDatas.get(position).getId());
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGoodsInfoByOrderId", map, new SalesOrderGoodsNumCallback(this, getActivity(), position, isOk));
    }

    /*
     * 查询单号+单位+数量
     * */
    final void checkCYNumberTruck(int position, String flag) {
        // The request type is "1" for sales and "2" for purchase. For any other order_type the map
        // stays empty. Only error "0" is checked before opening a screen.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("type", "1");
            map.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            map.put("type", "2");
            map.put("order_id", mDatas.get(position).getId());
        }

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGoodsInfoByOrderId", map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                if ("0".equals(response.body().getError())) {
                    // Flag "1" opens the truck number screen only if the row has a cy_order_id.
                    // Flag "3" opens it in mode "2" together with the order status. Any other flag
                    // opens nothing.
                    if ("1".equals(flag)) {
                        if (mDatas.get(position).getCy_order_id().isEmpty()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), LookTruckNumberActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                        }
                        intent.putExtra("flag", "1");
                        startActivity(intent);
                    } else if ("3".equals(flag)) {
                        Intent intent = new Intent(getActivity(), LookTruckNumberActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                        }
                        intent.putExtra("flag", "2");
                        intent.putExtra("status",mDatas.get(position).getStatus());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /*
     * 联系承运方
     * */
    final void contactOther(int position, String other_tel, String truck_id) {
        // The left button dials the carrier contact (more_tel) and the right button dials the
        // row's tel. ACTION_DIAL only fills in the dialer and does not place the call. An exactly
        // empty number shows a toast instead. Every button dismisses the dialog.
        String other_person = mDatas.get(position).getMore_person();
        String my_tel = mDatas.get(position).getMore_tel();
        String consignee = mDatas.get(position).getConsignee();
        String tel = mDatas.get(position).getTel();
        String other_type = "";
        String truck_type = "";
        if (order_type == 0) {    //销售
            other_type = "\u6536\u8d27\u6570\u91cf\u786e\u8ba4\u2f08:";
            truck_type = "致电收货方:";
        } else if (order_type == 1) { //采购

            other_type = "\u53d1\u8d27\u6570\u91cf\u786e\u8ba4\u2f08:";
            truck_type = "致电发货方:";
        }
        final SelectContactOtherDialog dialog = new SelectContactOtherDialog(getActivity(), "致电承运方", "\u627f\u8fd0\u786e\u8ba4\u2f08\uff1a" + other_person + my_tel, truck_type, other_type + "：" + consignee + tel);
        dialog.show();
        dialog.setOnItemClick(new SelectContactOtherDialog.OnItemClickListener() {
            @Override
            public void buttonLeft() {
                if ("".equals(my_tel)) {
                    ToastUtil.showToast(getActivity(), "无联系方式");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + my_tel);
                    intent.setData(data);
                    startActivity(intent);
                }
                dialog.dismiss();
            }

            @Override
            public void buttonRight(int position) {
                if ("".equals(tel)) {
                    ToastUtil.showToast(getActivity(), "无联系方式");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    startActivity(intent);
                }
                dialog.dismiss();
            }

            @Override
            public void buttonCancel() {
                dialog.dismiss();
            }
        });

    }

    /*
     * 改变支付方式
     * */
    final void changePaySide(int position, String paySide) {
        // Resends the row's other logistics fields unchanged so that only pay_side differs. Sales
        // use the sale endpoint with shortid. Every other order_type uses the purchase endpoint
        // with id.
        Map map = new HashMap<>();
        map.put("logistics_type", mDatas.get(position).getLogistics_type());
        map.put("address_id", mDatas.get(position).getAddress_id());
        map.put("pay_side", paySide);
        map.put("if_door", mDatas.get(position).getIf_door());
        String url = "";
        if (order_type == 0) {
            map.put("order_id", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
        } else {
            map.put("order_id", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
        }
        LogUtils.d("-newWarehouse-", "--hashMap---:" + map);
        OkManager.getInstance().doPost(getActivity(), url, map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                // The local row changes only after the server reports error "0", so a failed call
                // leaves the shown value as it was.
                if ("0".equals(response.body().getError())) {
                    mDatas.get(position).setPay_side(paySide);
                }
            }
        });
    }

    /*
     * 改变是否上门
     * */
    final void changeIfDoor(int position, String if_door) {
        // Same endpoints and branching as changePaySide. Here pay_side is taken from the row and
        // only if_door changes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("logistics_type", mDatas.get(position).getLogistics_type());
        map.put("address_id", mDatas.get(position).getAddress_id());
        map.put("pay_side", mDatas.get(position).getPay_side());
        map.put("if_door", if_door);
        String url = "";
        if (order_type == 0) {
            map.put("order_id", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
        } else {
            map.put("order_id", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
        }
        OkManager.getInstance().doPost(getActivity(), url, map, new JsonCallback<GetBaseBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                if ("0".equals(response.body().getError())) {
                    mDatas.get(position).setIf_door(if_door);
                }
            }
        });
    }

    /*
     * 单据分享往来组
     * */
    private void orderShareGroup(int position, String role) {
        // Sales share with the buyer using customer_mark and shortid. Purchases share with the
        // seller using sup_mark and id.
        String wl_id;
        String user_id;
        String mark;
        String shortid;
        String customer_type_id;   //客户分类Id
        String customer_type_name;    //客户分类name
        GetSaleListBean.BodyBean bean = mDatas.get(position);
        if (order_type == 0) {
            wl_id = bean.getWl_id();
            user_id = bean.getBuyer_id();
            mark = bean.getCustomer_mark();
            shortid = bean.getShortid();
        } else {
            wl_id = bean.getWl_id();
            user_id = bean.getSeller_id();
            mark = bean.getSup_mark();
            shortid = bean.getId();
        }

        customer_type_id = bean.getCustomer_type_id();    //客户分类Id
        customer_type_name = bean.getCustomer_type_name(); //客户分类name
        getFriendByWl(shortid, wl_id, mark, user_id, customer_type_id, customer_type_name);
    }

    /**
     * A non-null body means a friend is bound to this account, and the receiver screen opens with
     * flag "2" and that friend's details. A null body, or error "1", falls back to
     * checkNoWlFriend. Other errors do nothing. All routes use request code 100.
     */
    private void getFriendByWl(String shortid, String wl_id, String mark, String user_id, String customer_type_id, String customer_type_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendByWl", map, new JsonCallback<GetMyFriendByWlBean>() {
            @Override
            public void onSuccess(Response<GetMyFriendByWlBean> response) {
                if ("0".equals(response.body().getError())) {
                    if (response.body().getBody() != null) {
                        GetMyFriendByWlBean.BodyBean friendBean = response.body().getBody();
                        Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                        intent.putExtra("customer_id", friendBean.getId());
                        intent.putExtra("customer_name", friendBean.getName());
                        intent.putExtra("customer_tel", friendBean.getTel());
                        intent.putExtra("flag", "2");
                        intent.putExtra("order_id", shortid);

                        intent.putExtra("customer_mark", mark);
                        intent.putExtra("customer_user_id", user_id);
                        intent.putExtra("customer_type_id", customer_type_id);
                        intent.putExtra("customer_type_name", customer_type_name);
                        startActivityForResult(intent, 100);
                    } else {   //不是与之往来的客户
                        checkNoWlFriend(user_id, mark, shortid, customer_type_id, customer_type_name);
                    }

                } else if ("1".equals(response.body().getError())) {
                    checkNoWlFriend(user_id, mark, shortid, customer_type_id, customer_type_name);
                }
            }
        });
    }

    /*
     * 不是与之往来的客户
     * */
    final void checkNoWlFriend(String user_id, String mark, String shortid, String customer_type_id, String customer_type_name) {
        // Looks at only the first page of 20 entries. It counts entries whose is_docker and
        // is_truck are both "0". Only an exact count of 1 uses that entry, and since it is the
        // only match, the last-match values are its values. For example, if 3 entries come back
        // and 2 qualify, num is 2 and the fallback with flag "1" runs. A null body also takes that
        // fallback. Any error other than "0" does nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 3);

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendsListByDir", map, new JsonCallback<GetMyFriendListBean>(getActivity()) {
            @Override
            public void onSuccess(Response<GetMyFriendListBean> response) {
                if ("0".equals(response.body().getError())) {
                    if (response.body().getBody() != null) {
                        ArrayList<GetMyFriendListBean.BodyBean> data = response.body().getBody();
                        int num = 0;
                        String p_id = "";
                        String p_name = "";
                        String p_tel = "";
                        for (int i = 0; i < data.size(); i++) {
                            if ("0".equals(data.get(i).getIs_docker()) && "0".equals(data.get(i).getIs_truck())) {
                                num++;
                                p_id = data.get(i).getP_id();
                                p_name = data.get(i).getP_name();
                                p_tel = data.get(i).getP_tel();
                            }
                        }

                        if (num == 1) {

                            Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                            intent.putExtra("customer_id", p_id);
                            intent.putExtra("customer_name", p_name);
                            intent.putExtra("customer_tel", p_tel);
                            intent.putExtra("flag", "2");
                            intent.putExtra("order_id", shortid);

                            intent.putExtra("customer_mark", mark);
                            intent.putExtra("customer_user_id", user_id);
                            intent.putExtra("customer_type_id", customer_type_id);
                            intent.putExtra("customer_type_name", customer_type_name);
                            startActivityForResult(intent, 100);
                        } else {
                            Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                            intent.putExtra("customer_id", user_id);
                            intent.putExtra("customer_name", mark);
                            intent.putExtra("flag", "1");
                            intent.putExtra("order_id", shortid);

                            intent.putExtra("customer_mark", mark);
                            intent.putExtra("customer_user_id", user_id);
                            intent.putExtra("customer_type_id", customer_type_id);
                            intent.putExtra("customer_type_name", customer_type_name);

                            startActivityForResult(intent, 100);
                        }

                    } else {
                        Intent intent = new Intent(getActivity(), SelectReceiverActivity.class);
                        intent.putExtra("customer_id", user_id);
                        intent.putExtra("customer_name", mark);
                        intent.putExtra("flag", "1");
                        intent.putExtra("order_id", shortid);

                        intent.putExtra("customer_mark", mark);
                        intent.putExtra("customer_user_id", user_id);
                        intent.putExtra("customer_type_id", customer_type_id);
                        intent.putExtra("customer_type_name", customer_type_name);
                        startActivityForResult(intent, 100);
                    }

                }
            }
        });

    }

    /*
     * 查询是否是分类
     * */
    final void checkClass(String name, String address_id, String flag) {
        // This endpoint numbers sales as "1" and purchase as "2". loadUserDep and getUserDid use
        // "0" and "1" for the same two cases.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }
        map.put("id", address_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getDepartmentList", map, new JsonCallback<SupplierClassBody>() {
            @Override
            public void onSuccess(Response<SupplierClassBody> response) {
                if ("0".equals(response.body().getError())) {
                    loadUserDep(address_id, name, flag);

                }
            }
        });
    }

    /*
     * 加载获取客户维度
     * */
    final void loadUserDep(String customer_id, String flag_name, String flag) {
        // An empty dimension list stops the chain with a toast. Only a non-empty list reaches
        // changeUserType.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getshowDimension", map, new JsonCallback<GetSupplierBean>() {
            @Override
            public void onSuccess(Response<GetSupplierBean> response) {
                if ("0".equals(response.body().getError())) {
                    if (response.body().getBody().size() > 0) {
                        getUserDid(customer_id, response.body().getBody(), flag_name, flag);
                    } else {
                        ToastUtil.showToast(getActivity(), "当前维度为空，请在PC端维护维度");
                    }
                }
            }
        });
    }

    /*
     * 加载获取客户类型列表以及获取客户所在类型
     * */
    final void getUserDid(String customer_id, List<SelectDepartmentBean> mSelectDepartmentBean, String flag_name, String flag) {
        // Only flag "1" continues to changeUserType. Any other flag ends the chain after this
        // request.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("customer_id", customer_id);

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getTypeListAndSet", map, new JsonCallback<GeDepartmentListBean>() {
            @Override
            public void onSuccess(Response<GeDepartmentListBean> response) {
                if ("0".equals(response.body().getError())) {
                    if ("1".equals(flag)) {  //单纯更换所在类型
                        if (response.body() != null) {
                            changeUserType(customer_id, response.body().getDid(), mSelectDepartmentBean, flag_name, flag);
                        }
                    }

                }
            }
        });
    }

    /*
     *
     * 变更客户类型
     * */
    final void changeUserType(String customer_id, String did, List<SelectDepartmentBean> mSelectDepartmentBean, String flag_name, String flag) {
        // Builds comma-joined lists by appending "," after each entry and then cutting the last
        // character. For ids 3 and 7, "3,7," becomes "3,7". An empty list would make substring(0,
        // -1) throw. Along this chain the list is never empty, because loadUserDep only calls
        // getUserDid when the body has at least one entry.
        StringBuilder new_type_id = new StringBuilder();
        StringBuilder new_type_name = new StringBuilder();
        for (SelectDepartmentBean bean : mSelectDepartmentBean) {
            new_type_id.append(bean.getId()).append(",");
            new_type_name.append(bean.getName()).append(",");
        }

        String new_type_ids = new_type_id.substring(0, new_type_id.length() - 1);
        String new_type_names = new_type_name.substring(0, new_type_name.length() - 1);


        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        // "-1" is sent as the origin type as-is.
        map.put("ori_type_id", "-1");
        map.put("to_type_id", new_type_ids);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/transferCustomerToType", map, new JsonCallback<GetBaseBean>() {
            @Override
            public void onSuccess(Response<GetBaseBean> response) {
                if ("0".equals(response.body().getError())) {
                    // Arguments are positional: flag_name arrives as mark, and flag fills both
                    // customer_user_id and id of checkFriendGroup.
                    checkFriendGroup(flag_name, flag, new_type_names, flag, new_type_ids);
                }
            }
        });
    }

    /*
     * 查询好友所在群
     * */
    final void checkFriendGroup(String mark, String customer_user_id, String customer_type_name, String id, String type_id) {
        // A gid of "-1" means no group exists, so the user is offered to create one. Otherwise the
        // existing group chat opens directly. Error "1" shows a toast and other errors are silent.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (order_type == 0) {  //0 = 销售  1 = 采购
            map.put("role", "1");
        } else {
            map.put("role", "2");
        }
        map.put("type_id", type_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGropListByFriend", map, new JsonCallback<GetFriendGroupBean>() {
            @Override
            public void onSuccess(Response<GetFriendGroupBean> response) {
                if ("0".equals(response.body().getError())) {
                    if ("-1".equals(response.body().getGid())) {
                        String content = "该好友无相关会话组可添加，是否创建会话组？";
                        final CheckFriendGroupDialog dialog = new CheckFriendGroupDialog(getActivity(), content);
                        dialog.show();
                        dialog.setListener(new CheckFriendGroupDialog.onItemOperationListener() {

                            @Override
                            public void buttonLeft() {     //左按钮，创建会话组
                                Intent intent = null;
                                if (order_type == 0) {  //0 = 销售  1 = 采购
                                    intent = new Intent(getActivity(), CreateGroupActivity.class);
                                    // The group name is the mark plus "--" plus the comma-joined
                                    // type names, for example "A--B,C". Sales create with flag "6"
                                    // and purchases with flag "9".
                                    intent.putExtra("title", mark + "--" + customer_type_name);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("type_id", type_id);
                                    intent.putExtra("group_name", mark + "--" + customer_type_name);
                                    intent.putExtra("flag", "6");
                                    intent.putExtra("customer_user_id", customer_user_id);
                                    intent.putExtra("customer_mark", mark);
                                    intent.putExtra("customer_type_name", customer_type_name);

                                } else {
                                    intent = new Intent(getActivity(), CreateGroupActivity.class);
                                    intent.putExtra("title", mark + "--" + customer_type_name);
                                    intent.putExtra("type", "2");
                                    intent.putExtra("type_id", type_id);
                                    intent.putExtra("group_name", mark + "--" + customer_type_name);
                                    intent.putExtra("flag", "9");
                                    intent.putExtra("customer_user_id", customer_user_id);
                                    intent.putExtra("customer_mark", mark);
                                    intent.putExtra("customer_type_name", customer_type_name);
                                }

                                startActivity(intent);
                                dialog.cancel();
                            }

                            @Override
                            public void buttonRight() {      //右按钮，取消
                                dialog.cancel();
                            }
                        });
                    } else {   //直接跳转好友分类所在类型会话界面
                        String group_name = mark + "--" + customer_type_name;    //会话组名称
                        Intent intent = null;
                        if (order_type == 0) {  //0 = 销售  1 = 采购
                            intent = new Intent(getActivity(), EaseChatGroupActivity.class);
                            // These chat screens receive flag as an int, 3 for sales and 4 for
                            // purchase, while most other screens here get String flags. The
                            // reading side must use the matching type.
                            intent.putExtra("flag", 3);
                            intent.putExtra("group_name", group_name);
                            intent.putExtra("to_user_id", customer_user_id);
                            intent.putExtra("group_img", response.body().getPhoto_url());
                            intent.putExtra("group_id", response.body().getGid());
                        } else {
                            intent = new Intent(getActivity(), EaseChatGroupSupActivity.class);
                            intent.putExtra("flag", 4);
                            intent.putExtra("group_name", group_name);
                            intent.putExtra("sup_id", customer_user_id);
                            intent.putExtra("group_img", response.body().getPhoto_url());
                            intent.putExtra("group_id", response.body().getGid());
                        }

                        startActivity(intent);
                    }

                } else if ("1".equals(response.body().getError())) {
                    ToastUtil.showToast(getActivity(), "获取客户所在群失败,请稍后再试！");
                }
            }
        });

    }
    /**
     * id 0 checks the receivable credit (sup_credit) and id 1 the payable credit (cus_credit).
     * goods_id is sent to the server and also parsed as an index into mDatas, so it must be a
     * numeric string within the list's range.
     */
    final void getCustomerType(int id, String goods_id, String tel_phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", id);
        map.put("id", goods_id);
        // The map is read when the request is built, so both keys must be in place before doPost.
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getDepartmentList", map, new HttpRequestCallback() {
            @Override
            public void onSuccess(String json_data) {
                GetCustomerTypeBean getCustomerTypeBean = JSON.parseObject(json_data, GetCustomerTypeBean.class);
                // Stays 0 unless the account is open, so on paths that skip the open-account
                // branch the limit check only fires when the credit parses below zero.
                float balance = 0;
                if (id == 0) {
                    // A credit of exactly "0" skips every check. "0.00" or an empty string is not
                    // skipped, and an empty string makes Float.parseFloat throw below.
                    if (!"0".equals(getCustomerTypeBean.getBody().getSup_credit())) {
                        // An empty relation type means no account exists yet, so the user is sent
                        // to open one and no limit check runs.
                        if (TextUtils.isEmpty(getCustomerTypeBean.getBody().getIs_customer())) {
                            openAccountDialog(Integer.parseInt(goods_id), tel_phone);
                            return;
                        }
                        //供方class 0普通客户 1供方 2 客户
                        if ("1".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                        } else if ("2".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                            if (getCustomerTypeBean.getBody().getTest_open_account() == 0) {  //未开账
                                ifTestOpenAccountDialog(Integer.parseInt(goods_id), tel_phone);
                                return;
                            } else if (getCustomerTypeBean.getBody().getTest_open_account() == 1) {  //已开账
                                // Example: total "100", freight_fee "10", sosAmount "30" gives a
                                // balance of 80. Any of the three that is null or non-numeric
                                // throws.
                                balance = Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getTotal()) + Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getFreight_fee()) - Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getSosAmount());
                            }
                            //订单总金额+运费-关联结算
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getSup_credit())) {
                                String hintText = "应收额度超限：提交订单后，本客户的应收额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getSup_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        } else {
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getSup_credit())) {
                                String hintText = "应收额度超限：提交订单后，本客户的应收额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getSup_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        }
                    }
                } else if (id == 1) {
                    // Mirror of the id 0 branch, except here type "1" is the one checked and "2"
                    // does nothing.
                    if (!"0".equals(getCustomerTypeBean.getBody().getCus_credit())) {
                        if (TextUtils.isEmpty(getCustomerTypeBean.getBody().getIs_customer())) {
                            openAccountDialog(Integer.parseInt(goods_id), tel_phone);
                            return;
                        }
                        //供方class 0普通客户 1供方 2 客户
                        if ("1".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                            if (getCustomerTypeBean.getBody().getTest_open_account() == 0) {  //未开账
                                ifTestOpenAccountDialog(Integer.parseInt(goods_id), tel_phone);
                                return;
                            } else if (getCustomerTypeBean.getBody().getTest_open_account() == 1) {  //已开账
                                balance = Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getTotal()) + Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getFreight_fee()) - Float.parseFloat(mDatas.get(Integer.parseInt(goods_id)).getSosAmount());
                            }
                            //订单总金额+运费-关联结算
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getCus_credit())) {
                                String hintText = "应付额度超限：提交订单后，您对本供方的应付额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getCus_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        } else if ("2".equals(getCustomerTypeBean.getBody().getIs_customer())) {
                        } else {
                            if (balance > Float.parseFloat(getCustomerTypeBean.getBody().getCus_credit())) {
                                String hintText = "应付额度超限：提交订单后，您对本供方的应付额度将大于该额度\n" +
                                        "最高额度：" + getCustomerTypeBean.getBody().getCus_credit() + "\n" +
                                        "最新余额：" + (TextUtils.isEmpty(getCustomerTypeBean.getBody().getMay_de()) ? "找不到该账号" : getCustomerTypeBean.getBody().getMay_de());
                                NToast.shortToast(getActivity(), hintText);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Shares an order as Base64 of "orderId,order_by,party_id". The party is the seller on the
     * sales side and the buyer on the purchase side.
     */
    final void manualShareSaleOrder(String orderId, String phoneNumber) {
        Map<String, Object> map = new HashMap<>();
        String getOrderData;

        // order_type is read again inside the callback, so changing it while the request is in
        // flight pairs one endpoint's data with the other side's id field.
        if (order_type == 0) {
            getOrderData = "https://buy.shop.example/api.php/getSaleInfo";
        } else {
            getOrderData = "https://buy.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        map.put("orderId", orderId);
        OkManager.getInstance().doPost( getOrderData, map, new HttpRequestCallback() {
            @Override
            public void onSuccess(String json_data) {
                GetSaleOrderInfoBean sdOrderInfoBean = JSON.parseObject(json_data, GetSaleOrderInfoBean.class);
                if (order_type == 0) {
                    // Example: orderId "12", order_by "3", seller_id "7" encode the bytes of
                    // "12,3,7". getBytes uses the platform default charset.
                    String str = orderId + "," + sdOrderInfoBean.getData().getOrder_by() + "," + sdOrderInfoBean.getData().getSeller_id();
                    shareOrder(BASE64Utils.baseEnCode(str.getBytes()), String.valueOf(order_type), phoneNumber);
                } else {
                    String str = orderId + "," + sdOrderInfoBean.getData().getOrder_by() + "," + sdOrderInfoBean.getData().getBuyer_id();
                    shareOrder(BASE64Utils.baseEnCode(str.getBytes()), String.valueOf(order_type), phoneNumber);
                }
            }

        });
    }
    /**
     * The row is captured before the request, so the popup refers to the same order even if the
     * list changes before the reply.
     */
    final void getOrderImgType(int position) {
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(),"https://buy.shop.example/api.php/getOrderImgType",map,new HttpRequestCallback(){
            @Override
            public void onSuccess(String json_data) {
                super.onSuccess(json_data);
                // Any type other than "0", including an empty result, counts as a signing prompt.
                if(!"0".equals(ChangeNewUtils.getType(json_data))){
                    switch (order_type){
                        case 0:
                            // The prompt is skipped when the counterpart's display name is empty:
                            // shortname on the sales side, sup_mark on the purchase side.
                            if(!TextUtils.isEmpty(bodyBean.getShortname())) {
                                orderImgTypePopupWindow(AppConfig.QIANYUE_HINT_TITLE, AppConfig.QIANYUE_HINT_TITLE_CONTEXT, AppConfig.QIANYUE_HINT_CONTEXT1 +
                                        bodyBean.getShortname() + AppConfig.QIANYUE_HINT_CONTEXT2 , "0", bodyBean);
                            }
                            break;
                        case 1:
                            if(!TextUtils.isEmpty(bodyBean.getSup_mark())) {
                                orderImgTypePopupWindow(AppConfig.QIANYUE_HINT_TITLE, AppConfig.QIANYUE_HINT_TITLE_CONTEXT, AppConfig.QIANYUE_HINT_CONTEXT1 +
                                        bodyBean.getSup_mark() + AppConfig.QIANYUE_HINT_CONTEXT2 , "0", bodyBean);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * First step of accepting an order: site, then logistics, then goods pairing. Each step either
     * stops with a dialog or calls the next one.
     */
    final void select_site(int position) {
        // The chosen site is kept in fields so later steps can read it without the position.
        site_id_select = mDatas.get(position).getSite_id();
        is_dradanex_site_select = mDatas.get(position).getIs_dradanex_site();
        // An empty id or "0" both mean no site has been chosen.
        if (TextUtils.isEmpty(site_id_select) || TextUtils.equals("0", site_id_select)) {
            String msg="";
            if(order_type==0){
                msg="请先选择您的出库站点";
            }else{
                msg="请先选择您的入库站点";
            }
            CustomBaseDialog customWarSiteDialog = new CustomBaseDialog(getActivity(), msg, "去选择", "取消", "提示");
            customWarSiteDialog.setListener(new Confirm_check_dialog_listener() {
                @Override
                public void onClick(CustomBaseDialog customBaseDialog) {
                    if(order_type==0){
                        // The sales side goes to outbound site setup and the purchase side to
                        // inbound site setup.
                        startActivity(new Intent(getActivity(), PartnerWarActivity.class));
                    }else{
                        startActivity(new Intent(getActivity(), MyPartnerWarActivity.class));
                    }

                }

                @Override
                public void onCancel(CustomBaseDialog customBaseDialog) {
                    customBaseDialog.dismiss();
                }

                @Override
                public void onOK(CustomBaseDialog customBaseDialog) {

                }
            });
            customWarSiteDialog.show();
        } else {
            select_Logistics(position);
        }
    }

    private void select_Logistics(int position) {
        // Logistics type "0" means no carrier has been chosen. The user may still continue, and
        // only confirming goes on to select_other.
        if (TextUtils.equals("0", mDatas.get(position).getLogistics_type())) {
            CustomBaseDialog logisticsDialog = new CustomBaseDialog(getActivity(), "您暂无选择物流承运方式，是否继续接单？", "确认", "取消", "提示");
            logisticsDialog.setListener(new Confirm_check_dialog_listener() {
                @Override
                public void onClick(CustomBaseDialog customBaseDialog) {
                    logisticsDialog.dismiss();
                    select_other(position);
                }

                @Override
                public void onCancel(CustomBaseDialog customBaseDialog) {
                    logisticsDialog.dismiss();
                }

                @Override
                public void onOK(CustomBaseDialog customBaseDialog) {

                }
            });
            logisticsDialog.show();
        } else {
            select_other(position);
        }
    }

    /**
     * The two sides read list_goods_flag the other way round: "1" asks for conversion on the sales
     * side, "0" on the purchase side. An is_pair of "1" always shows the pairing prompt first.
     */
    final void select_other(int position) {
        if(order_type==0){
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                setUnpaired(position);
            } else if ("1".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
            } else {
                setUnderStockDialog(position);
            }
        }else if(order_type==1){
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                setUnpaired(position);
            }else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
            }else{
                // On the purchase side every remaining case also ends in the pairing prompt.
                setUnpaired(position);
            }
        }

    }

    /**
     * Fetches the current balance with the counterpart. The local user's id comes from "sid" on
     * the sales side and "bid" on the purchase side, and type mirrors order_type.
     */
    private void ireceivableBalance(int position) {
        Map<String, Object> map = new HashMap<>();
        if(order_type==0){
            map.put("buyer_id",mDatas.get(position).getBuyer_id());
            map.put("sup_id",SpUtil.getString(getActivity(),"sid"));
            map.put("type","0");
        }else if(order_type==1){
            map.put("buyer_id",SpUtil.getString(getActivity(),"bid"));
            map.put("sup_id",mDatas.get(position).getSeller_id());
            map.put("type","1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getNowSurplus", map, new AgainCallBack(getActivity()) {
            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, okhttp3.Response response) {
                // A failed call shows nothing here; a malformed reply shows the exception text.
                if (ret) {
                    try {
                        JSONObject obj = new JSONObject(msg);
                        String now_surplus = obj.optString("now_surplus");
                        ireceivableBalanceHint(position,now_surplus);
                        LogUtils.i("price2333333",now_surplus);
                    } catch (JSONException e) {
                        NToast.shortToast(getActivity(),e.toString());
                    }
                }
            }
        });
    }
    /**
     * The display name falls back from remark to name (shortname on the purchase side) to phone.
     * yuE is appended as received, e.g. "…的最新应收余额为：¥12.50".
     */
    final void ireceivableBalanceHint(int position,String yuE){
        String hintText = "";
        String showYuE = "";
        if (order_type == 0) {
            if(!StringUtils.isEmpty(mDatas.get(position).getCustomer_mark())){
                hintText = mDatas.get(position).getCustomer_mark();
            }else if (!StringUtils.isEmpty(mDatas.get(position).getName())){
                hintText = mDatas.get(position).getName();
            }else{
                hintText = mDatas.get(position).getTel();
            }
            showYuE = "应收余额";
        } else if (order_type == 1) {
            if(!StringUtils.isEmpty(mDatas.get(position).getSup_mark())){
                hintText = mDatas.get(position).getSup_mark();
            }else if (!StringUtils.isEmpty(mDatas.get(position).getShortname())){
                hintText = mDatas.get(position).getShortname();
            }else{
                hintText = mDatas.get(position).getTel();
            }
            showYuE = "应付余额";
        }
        hintText += "的最新"+showYuE+"为：¥"+yuE;
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), hintText, "查看详情", "取消", "提示","");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                goTOActivity(position);
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {
                balanceDialog.dismiss();
            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }


    /**
     * Posting and other actions on an order. The posted check comes first, so a posted order never
     * reaches the confirm or pairing checks.
     */
    final void setGZKZ(int position, String isIntoChecked) {
        LogUtils.d("订单","----setGZKZ---1----"+mDatas.get(position).getIs_dradanex_site());
        LogUtils.d("订单","----setGZKZ---1--getIf_receive--"+mDatas.get(position).getIf_receive());
        if(order_type==0) {
            // is_posting must be numeric; null or text makes parseInt throw.
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(getActivity(), "已过账订单");
            } else {
                if ("0".equals(mDatas.get(position).getSell_order_confirm())) {
                    NToast.shortToast(getActivity(), "该订单暂未接单，请先确认订单");
                } else {
                    // Only a site flag of exactly "1" takes the platform-site prompt. null and
                    // every other value go to the regular handler with isIntoChecked.
                    if(mDatas.get(position).getIs_dradanex_site()!=null) {
                        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                            setPromptFH_DradaNex();
                        }else{
                            setListener20(position, isIntoChecked);
                        }
                    }else{
                        setListener20(position, isIntoChecked);
                    }
                }
            }
        }else{
            // Here the flag is compared as a string and called on directly, so a null p_is_posting
            // throws.
            if (mDatas.get(position).getP_is_posting().equals("1")) {
                NToast.shortToast(getActivity(), "已过账订单");
            } else {
                // The purchase side checks goods pairing and conversion before posting, using the
                // same flag values as select_other.
                if ("1".equals(mDatas.get(position).getIs_pair())) {
                    setUnpaired(position);
                } else if ("0".equals(mDatas.get(position).getList_goods_flag())){
                    setConfirmOwned(position);
                }else{
                    if(mDatas.get(position).getIs_dradanex_site()!=null) {
                        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                            setPromptFH_DradaNex();
                        }else{
                            setListener20(position, isIntoChecked);
                        }
                    }else{
                        setListener20(position, isIntoChecked);
                    }
                }
            }
        }

    }




    /**
     * Asks whether the account book is open. user_style is 1 for receivables and 2 for payables.
     */
    private void ifTestOpenAccount(int position, String clickType, String clickTitle) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/ifTestOpenAccount", map, new AgainCallBack(getActivity()) {
            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, okhttp3.Response response) {
                if (ret) {
                    try {
                        JSONObject object = new JSONObject(msg);
                        String status = object.optString("status");
                        // Status "0" leads to the open-account choice and "1" (submitted) to the
                        // opening form. Status "2" (opened) acts only when mode is "1"; any other
                        // status does nothing.
                        if ("0".equals(status)) {
                            //未开账
                            ifTestOpenAccountDialog(position, clickType);
                        } else if ("1".equals(status)) {
                            //已提交
                            checkOpenData(0, position, clickType,clickTitle);
                        } else if ("2".equals(status)) {
                            //已开账
                            if ("1".equals(mode)) {
                                checkOpenData(1, position, clickType,clickTitle);
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    /**
     * checkOpenType 0 opens the opening-balance form with the fetched record. Otherwise position -1
     * goes on to loadButtonStatus (clickType must parse as an int), and a row's position hands the
     * answer's body to SalesOrderOpenStatusCallback (clickTitle "SelectReceiveBills" or setGZKZ).
     */
    final void checkOpenData(int checkOpenType, int position, String clickType, String clickTitle) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", checkOpenType);
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getOpenAccountStatusByOne", map, new HttpRequestCallback() {
            @Override
            public void onSuccess(String json_data) {
                GetOpenAccountFirstBean getOpenAccountFirstBean = JSON.parseObject(json_data, GetOpenAccountFirstBean.class);
                if (checkOpenType == 0) {
                    Intent intent = new Intent(getActivity(), InsertPeriodicFirstActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", getOpenAccountFirstBean.getBody().getType());
                    bundle.putInt("status", getOpenAccountFirstBean.getBody().getStatus());
                    bundle.putString("id", getOpenAccountFirstBean.getBody().getId());
                    bundle.putString("reason", getOpenAccountFirstBean.getBody().getReason());
                    bundle.putString("dname", getOpenAccountFirstBean.getBody().getDname());
                    bundle.putString("cname", getOpenAccountFirstBean.getBody().getCname());
                    bundle.putSerializable("body", getOpenAccountFirstBean.getBody());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == -1) {
                    loadButtonStatus(Integer.parseInt(clickType));
                } else {
                    new SalesOrderOpenStatusCallback(SalesOrderFragment.this, clickTitle, checkOpenType, position, clickType).onSuccess(200, JSON.parseObject(json_data).getString("body"));
                }
            }
        });
    }

    /**
     * type 1 shows the collect-payment hint and any other value the pay hint.
     */
    final void loadButtonStatus(final int type) {
        if(zhType.equals("2")){
            return;
        }
        // A main-account manager gets the hint at once with no request. Everyone else depends on
        // the server's open-account status.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {    //管理员是自己直接提示
            if (type == 1) {
                new KnowHintDialog(getActivity(), getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(getActivity(), getString(R.string.fukuan_konw)).show();
            }
        } else {    //非管理员
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/getOpenAccountStatus", map, new HttpRequestCallback() {
                @Override
                public void onSuccess(String json_data) {
                    GetOpenAccountBeann getOpenAccountBeann = JSON.parseObject(json_data, GetOpenAccountBeann.class);
                    // Status 0 and 2 need customer-admin rights. Non-admins get the permission
                    // hint and nothing more.
                    if (getOpenAccountBeann.getBody().getStatus() == 0) {
                        if (!is_customer_admin.equals("1")) {
                            new KnowHintDialog(getActivity(), getString(R.string.customer_konw)).show();
                            return;
                        }
                        if (type == 1) {
                            new KnowHintDialog(getActivity(), getString(R.string.shoukuan_konw)).show();
                        } else {
                            new KnowHintDialog(getActivity(), getString(R.string.fukuan_konw)).show();
                        }
                    } else if (getOpenAccountBeann.getBody().getStatus() == 1) {
                        new KnowHintDialog(getActivity(), getString(R.string.open_account_know)).show();
                    } else if (getOpenAccountBeann.getBody().getStatus() == 2) {
                        if (!is_customer_admin.equals("1")) {
                            new KnowHintDialog(getActivity(), getString(R.string.customer_konw)).show();
                            return;
                        }
                        // Status 2 offers editing the submitted data or reopening directly with
                        // position 0, so the later success dialog does not chain into
                        // loadButtonStatus.
                        HintDialog hintDialog = new HintDialog(getActivity(), getActivity().getString(R.string.open_account_hint), "", "修改资料", "重新开账");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.onDialogClick() {
                            @Override
                            public void onDialogClick() {
                                hintDialog.dismiss();
                                if (!is_customer_admin.equals("1")) {
                                    NToast.shortToast(getActivity(), "您无权限查看此模块");
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), InsertPeriodicFirstActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", getOpenAccountBeann.getBody().getType());
                                bundle.putInt("status", getOpenAccountBeann.getBody().getStatus());
                                bundle.putString("id", getOpenAccountBeann.getBody().getId());
                                bundle.putString("reason", getOpenAccountBeann.getBody().getReason());
                                bundle.putString("dname", getOpenAccountBeann.getBody().getDname());
                                bundle.putString("cname", getOpenAccountBeann.getBody().getCname());
                                bundle.putSerializable("body", getOpenAccountBeann.getBody());
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }
                        });
                        hintDialog.setDialogLeftClick(new HintDialog.onDialogLeftClick() {
                            @Override
                            public void onDialogLeftClick() {
                                addDirectOpenAccount(0, "1");

                            }
                        });
                    } else if (getOpenAccountBeann.getBody().getStatus() == 3) {
                        // Any status other than 0 to 3 shows nothing.
                        new KnowHintDialog(getActivity(), getString(R.string.open_account_success_hint2)).show();
                    }
                }
            });
        }
    }

    /**
     * The onDialogClick path asks for confirmation of a direct opening. The left click opens the
     * receivable/payable list behind a permission check.
     */
    final void ifTestOpenAccountDialog(int position, String clickType) {
        String hintText = "";
        if (order_type == 0) {
            hintText = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            hintText = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(getActivity(), hintText, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.onDialogClick() {
            @Override
            public void onDialogClick() {
                hintDialog.dismiss();
                openAccountDialog(position, clickType);
            }
        });
        hintDialog.setDialogLeftClick(new HintDialog.onDialogLeftClick() {
            @Override
            public void onDialogLeftClick() {
                // && binds before ||, so the list opens when stationName is neither "6" nor "5",
                // or when the user is a customer or supplier admin.
                if (!stationName.equals("6")&&!TextUtils.equals("5",stationName)||is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                    startActivity(new Intent(getActivity(), YsYfListActivity.class));
                } else {
                    NToast.shortToast(getActivity(), "您无权限查看此模块");
                }

            }
        });
    }

    /**
     * Only confirming is wired; the other button runs no callback from this code.
     */
    private void openAccountDialog(int position, String clickType) {
        String hintText = "";
        if (order_type == 0) {
            hintText = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            hintText = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(getActivity(), hintText, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.onDialogClick() {
            @Override
            public void onDialogClick() {
                hintDialog.dismiss();
                addDirectOpenAccount(position, clickType);
            }
        });
    }

    /**
     * Opens the account with zero opening values. Status "1" shows success and "3" toasts the raw
     * reply. Other statuses and parse errors are dropped silently.
     */
    private void addDirectOpenAccount(int position, String clickType) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/addDirectOpenAccount  ", map, new AgainCallBack(getActivity()) {
            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, okhttp3.Response response) {
                if (ret) {
                    try {
                        JSONObject object = new JSONObject(msg);

                        String status = object.optString("status");
                        if (status.equals("1")) {
                            openAccountOKHint( position, clickType);
                        } else if (status.equals("3")) {
                            NToast.shortToast(getActivity(), msg);
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    /**
     * The text covers both sides, so it is the same for either order_type.
     */
    final void openAccountOKHint(int position, String clickType) {
        if (order_type == 0) {
        }
        String hintText = "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0";
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), hintText, "知道了", "", "开账成功！","1");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                // The follow-up uses checkOpenType 1: the row goes on to setGZKZ once the account
                // is open.
                checkOpenData(1, position, clickType, "");
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {
            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    /**
     * Clears the new-order flag on the server and then in the visible row. The adapter code is 27
     * for the sales flag (newtosell) and 28 for the purchase flag (newtobuy).
     */
    final void isChangeNew(int position) {
        if(order_type==0){
            if ("1".equals(mDatas.get(position).getNewtosell())) {
                ChangeNewUtils.changeNew(getActivity(), order_type, mDatas.get(position).getShortid(), mDatas.get(position).getId(), "");
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position, 27, "");
                } else {
                    salesOrderAdapter.updateItem(position, 27, "");
                }
            }
        }else if(order_type==1){
            if ("1".equals(mDatas.get(position).getNewtobuy())) {
                ChangeNewUtils.changeNew(getActivity(), order_type, mDatas.get(position).getShortid(), mDatas.get(position).getId(), "");
                if (isShowQuick) {
                    salesOrderAdapter_Quick.updateItem(position, 28, "");
                } else {
                    salesOrderAdapter.updateItem(position, 28, "");
                }
            }

        }

    }

    private void goWhyHaveHint(int position) {
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), "1.当前客户有收款单：收款金额>关联结算订单金额，形成预收货款。\n\n2.当前订单可以使用收款单内的预收货款直接结算收款。", "知道了", "取消", "为什么出现\"用预收款结算\"的提示","2");
        balanceDialog.setListener(new ReceiptsDetailsClickListener(this, balanceDialog, position));
        balanceDialog.show();
    }

    private void agreeWarehouseDialog(int position) {
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), "当前订单出库站位为：优选站点，您点击同意出库后，订单将会进入出库流程。\n\n请仔细检查订单发货数量以及订单是否已经收款，以免出现差错。", "确定", "取消", "确认同意出库吗？?","1");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                agreeWarehouse(position);
                balanceDialog.dismiss();
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {

            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    /**
     * The order id comes from shortid on the sales side and single on the purchase side. The local
     * user's id fills the seller or buyer slot to match.
     */
    final void agreeWarehouse(int position) {
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            map.put("order_id", mDatas.get(position).getSingle());
        }
        if (order_type == 0) {
            map.put("seller_id", SpUtil.getString(getActivity(), "userId"));
            map.put("buyer_id", mDatas.get(position).getBuyer_id());

        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(getActivity(), "userId"));
            map.put("seller_id", mDatas.get(position).getSeller_id());
        }
        OkManager.getInstance().doPost(getActivity(), "https://buy.shop.example/api.php/agreeStockRemoval", map, new AgainCallBack(getActivity()) {

            @Override
            public void onResponse(boolean ret, String msg, Object arg, Call call, okhttp3.Response response) {
                if (ret) {
                    // The row is marked received locally before isConfirmed, and the whole list is
                    // redrawn instead of only this item.
                    mDatas.get(position).setIf_receive(1);
                    isConfirmed(position);
                    if (isShowQuick) {
                        salesOrderAdapter_Quick.notifyDataSetChanged();

                    } else {
                        salesOrderAdapter.notifyDataSetChanged();
                    }
                } else {
                    NToast.shortToast(getActivity(), "失败");
                }

            }

        });
    }

    private void setUnpaired(int position) {
        String hintText="";
        if(order_type==0){
            hintText = "1.不能转换为您自己的商品\n\n2.无法实现销售出库(该商品)\n\n 如果您尚未创建,可以选择\"引用为新品\"";
        }else if(order_type==1){
            hintText = "1.不能转换为您自己的商品\n\n2.无法实现采购入库(该商品)\n\n 如果您尚未创建,可以选择\"引用为新品\"";
        }
        CustomBaseDialog balanceDialog = new CustomBaseDialog(getActivity(), hintText, "去配对", "取消", "该商品尚未与您的商品配对 ","6");
        balanceDialog.setListener(new Confirm_check_dialog_listener() {
            @Override
            public void onClick(CustomBaseDialog customBaseDialog) {
                balanceDialog.dismiss();
                goStandard( position);
            }

            @Override
            public void onCancel(CustomBaseDialog customBaseDialog) {

            }

            @Override
            public void onOK(CustomBaseDialog customBaseDialog) {

            }
        });
        balanceDialog.show();
    }

    /**
     * Both buttons send a state change. Confirming sends "2" and then clears the new-order flag
     * for the row.
     */
    private void setConfirmOwned(int position) {
        HintMessageDialog.showTwoBtnDialog(getActivity(), "请将单据中的商品转为自有商品后再接单","取消","确认", new HintMessageDialog.onDialogClickListener() {
            @Override
            public void onLeftDialogClick(HintMessageDialog dialog) {
                updateState( position, "0");//拒绝接单
            }

            @Override
            public void onRightDialogClick(HintMessageDialog dialog) {
                updateState( position, "2");
                isChangeNew(position);
            }
        });
    }


    private void setListener24(final int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "客户在您店铺自行下单时,需要手动\"接单\",以确认是有效订单,并返回通知客户您已接单" + "\n\n" +
                "未接单的订单:" + "\n" +
                "1.您的库管、司机、小工岗位无法打印" + "\n" +
                "2.无法加入派工", "下一步", "取消", "为什么会出现接单?", "2");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {//取消
                    baseDialog.dismiss();

                } else if (flag.equals("2")) {//下一步
                    // "下一步" leads to the accept/reject dialog for the same row.
                    setUnderStockDialog(position);
                }
            }
        });
        customBaseDialog.show();
    }

    /**
     * 设置接单
     */
    private void setUnderStockDialog(final int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "", "接单", "拒绝", "确认接单吗?", "3");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                // Flag "1" is the accept button and calls ConfirmReceipt. Any other flag,
                // including the reject button, opens the reason dialog.
                if (flag.equals("1")) {
                    //正式接单

                    ConfirmReceipt(position);
                    baseDialog.dismiss();


                } else {
                    //拒绝接单备注理由
                    newRefuseMarkDialog(position);
                    baseDialog.dismiss();

                }
            }
        });
        customBaseDialog.show();
    }

    /**
     * 加入白名单
     */
    final void setWhitelistSW(final int position) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Parameters are filled only for order_type 0 or 1; whitelist is added either way.
        if (order_type == 0) {
            params.put("id", SpUtil.getString(getActivity(), "userId"));
            // In a sale order the current user is the seller, so the buyer becomes customer_id. In
            // a purchase order the roles swap, and the seller becomes id.
            params.put("customer_id", mDatas.get(position).getBuyer_id());//客户Id
        } else if (order_type == 1) {
            params.put("customer_id", SpUtil.getString(getActivity(), "userId"));
            params.put("id", mDatas.get(position).getSeller_id());
        }

        params.put("whitelist", "1");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/updateWhiteList", params, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String head = jsonObject.getString("head");
                    JSONObject jsonObject1 = new JSONObject(head);
                    String errMsg = jsonObject1.getString("errMsg");
                    NToast.shortToast(getActivity(), errMsg);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取具体订单商品
     */
    final void getSaleInfoGoods(final int position, final int flag) {
        showProgress(true);
        final Map<String, Object> params = new HashMap<String, Object>();
        String url = "";
        if (order_type == 0) {
            params.put("orderId", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/getSaleInfoGoods";
            // Only sale orders send a flag. Caller flag 3 (stock shortage) maps to server flag 1,
            // and any other caller flag maps to 2. Purchase orders send no flag at all.
            if (flag == 3){
                params.put("flag",1);
            }else {
                params.put("flag",2);
            }
        } else if (order_type == 1) {
            params.put("orderId", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/getPurchaseInfoGoods";
        }


        OkManager.getInstance().doPost(getActivity(), url, params, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                // Progress is hidden before parsing, so a malformed response, which is only
                // logged, never leaves the spinner showing.
                showProgress(false);
                String head, body;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    head = jsonObject.getString("head");
                    body = jsonObject.getString("body");
                    head = new JSONObject(head).getString("errCode");
                    if (head.equals("200")) {
                        List<SaleInfoGoods> lists = new ArrayList<>();
                        Gson gson = new Gson();
                        JSONArray jsonArray = new JSONArray(body);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SaleInfoGoods saleInfoGoods = gson.fromJson(jsonArray.getJSONObject(i).toString(), SaleInfoGoods.class);
                            lists.add(saleInfoGoods);

                        }
                        // The caller's flag picks the dialog: 1 and 2 view the accepted order, and
                        // 3 shows the shortage at shipping. Any other value loads the goods but
                        // shows nothing.
                        if (flag == 1){
                            //查看接单   当前弹框
                            setOKOrderReceiveDialog(position, lists);
                        }else if (flag == 2){
                            //查看接单   flag ==2
                            showOKOrderReceiveDialog(position,lists);
                        }else if (flag == 3){
                            //确认发货库存不足 弹框  flag == 3
                            setConfirmFHUnderstockDialog(position, lists);
                        }

                    } else {
                        NToast.shortToast(getActivity(), "服务器繁忙");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置查看接单 当前弹框
     */
    final void setOKOrderReceiveDialog(final int position, final List<SaleInfoGoods> lists) {
        final GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        String order_id = "";
        // Sale orders are identified by shortid and purchase orders by id, the same ids
        // getSaleInfoGoods uses to load the goods.
        if (order_type == 0) {
            order_id = mDatas.get(position).getShortid();
        } else if (order_type == 1) {
            order_id = mDatas.get(position).getId();
        }

        final CustomStoreListDialog spellCustomDialog = new CustomStoreListDialog(getActivity(), "",
                order_id, mDatas.get(position).getBuyer_id(), mDatas.get(position).getSeller_id(),
                lists, position, bodyBean, order_type, "确定", "取消",
                "以下商品库存不足", "4",customer_Id);
        spellCustomDialog.setListener(new CustomStoreListDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomStoreListDialog baseDialog, String flag, String goods_No) {
                if (flag.equals("1")) {
                    spellCustomDialog.dismiss();
                }

            }
        });

        spellCustomDialog.show();


    }


    /**
     * 确认发货库存不足弹框
     */
    final void setConfirmFHUnderstockDialog(final int position, final List<SaleInfoGoods> lists) {
        final GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        position_stock = position;
        final CustomStoreListDialog spellCustomDialog = new CustomStoreListDialog(getActivity(), "",
                mDatas.get(position).getShortid(), mDatas.get(position).getBuyer_id(), mDatas.get(position).getSeller_id(),
                lists, position, bodyBean, order_type, "确定", "生成报溢单",
                "以下商品库存不足", "4",customer_Id);
        spellCustomDialog.setListener(new CustomStoreListDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomStoreListDialog baseDialog, String flag, String goods_No) {
                if (flag.equals("1")) {
                    spellCustomDialog.dismiss();
                }
            }
        });
        spellCustomDialog.show();

    }


    /**
     * 查看接单  当前弹框
     */
    final void showOKOrderReceiveDialog(final int position, final List<SaleInfoGoods> lists) {
        final GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "", lists, "知道了", "致电供应商",
                "供应商以下商品接单时修改了数量", "7");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
                                         @Override
                                         public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                                             if (flag.equals("1")) {
                                                 baseDialog.dismiss();
                                             } else if (flag.equals("2")) {
                                                 //拨通电话
                                                 if (!StringUtils.isTel(bodyBean.getLandline()) || StringUtils.isTel(bodyBean.getMobile())) {
                                                     // The mobile number is dialed unless the landline is
                                                     // a valid number and the mobile is not. ACTION_CALL
                                                     // starts the call directly and needs the CALL_PHONE
                                                     // permission granted at runtime.
                                                     Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                                                             Uri.parse("tel:" + bodyBean.getMobile()));
                                                     startActivity(phoneIntent);
                                                 } else {
                                                     Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                                                             Uri.parse("tel:" + bodyBean.getLandline()));
                                                     startActivity(phoneIntent);
                                                 }
                                                 baseDialog.dismiss();
                                             }
                                         }
                                     }
        );
        customBaseDialog.show();
    }

    /**
     * 拒单理由
     **/
    final void newRefuseMarkDialog(final int position) {
        final Dialog dialog = new Dialog(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_task_mark, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        final EditText et_mark = view.findViewById(R.id.et_mark);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_title.setText("是否输入拒单理由?");
        et_mark.setHint("输入拒单理由");
        btn_cancel.setText("不输入");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    // Declining to give a reason still rejects the order; type 0 leaves
                    // reject_reason out of the request entirely.
                    editMark(position, "", 0);
                    dialog.dismiss();
                }
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    String mark = StringUtils.getText(et_mark);
                    // An empty reason is refused here, so type 1 always sends a non-empty
                    // reject_reason.
                    if (TextUtils.isEmpty(mark)) {
                        NToast.shortToast(getActivity(), "请输入拒单理由");
                        return;
                    }
                    editMark(position, mark, 1);
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // For example, a 1080 px wide screen gives a 972 px wide dialog.
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
    }

    private void showRefuseMarkDialog(final int position, String reject_reason) {
        final Dialog dialog = new Dialog(getActivity());
		LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_task_mark_refuse, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_mark = view.findViewById(R.id.et_mark);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_title.setText("拒单理由");
        tv_mark.setText(reject_reason);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);
    }

    private void editMark(final int position, String mark, final int type) {
        Map<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            params.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            // Purchase orders are rejected by the single number that ConfirmReceipt stores on the
            // row; sale orders use shortid.
            params.put("order_id", mDatas.get(position).getSingle());
        }
        // Type 1 adds the reason; type 0 sends only order_id.
        if (type == 1) {
            params.put("reject_reason", mark);
        }

        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/rejectOrder", params, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String head = jsonObject.getString("head");
                    JSONObject jsonObject1 = new JSONObject(head);
                    String errCode = jsonObject1.getString("errCode");
                    String errMsg = jsonObject1.getString("errMsg");
                    if (errCode.equals("200")) {
                        NToast.shortToast(getActivity(), errMsg);
                        // Only sale rows are updated locally on success; purchase rows are left
                        // unchanged here.
                        if (order_type == 0) {
                            mDatas.get(position).setIs_reject("1");
                            // After a type 0 rejection the stored reason is the empty string.
                            mDatas.get(position).setReject_reason(mark);
                        }
                    } else {
                        NToast.shortToast(getActivity(), errMsg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查看订单备注
     */
    private void setListener23(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.goods_name2, null);
        builder.setView(view);
        TextView text = (TextView) view.findViewById(R.id.tv_detail);

        text.setTextSize(15);
        text.setText(mDatas.get(position).getNotes());
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 商品配对提示
     */
    private void setUnderStockCG(int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "1.当前采购订单为供应商推送过来的订单" + "\n" + "\n" +
                "2.通过商品配对功能将对方商品转换为您的商品以完成商品的入库", "去配对", "取消", "为什么会出现\"商品配对\"? ", "6");
        customBaseDialog.setListener(new PairListClickListener(this, customBaseDialog, position));

        customBaseDialog.show();
    }


    /**
     * 置顶
     */
    private void setListener21(final int position) {
        final String mis_top = mDatas.get(position).getTop_add_time();
        String title = "";
        // A non-empty top_add_time means the order is already pinned, so the prompt offers to
        // unpin it.
        if (!TextUtils.isEmpty(mis_top)) {
            //已经置顶 取消置顶
            title = "确定要取消置顶吗？";

        } else {
            //未置顶 准备置顶
            title = "确定要置顶吗？";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), title, "否", "是", new HintMessageDialog.BtnListener() {
            @Override
            public void onRightClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onLeftClick(Dialog dialog) {
                dialog.dismiss();
            }

        });
    }



    /**
     * 销售单确认发货
     */
    private void setPromptFH(final int position, final String type) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "1.确认发货后, 订单将不允许修改" + "\n" + "\n" +
                "2.如果您开启库存管理, 此时将会正式加减库存数据" + "\n" + "\n" +
                "3.如果您已与ERP对接, 此时将会通知ERP过账", "下一步", "取消", "发货按键, 慎重操作", "2");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {
                    baseDialog.dismiss();

                } else if (flag.equals("2")) {
                    // Remembering the acknowledgement under "remenber_fh" makes setListener20 skip
                    // this explanation on later confirmations. The key must be spelled the same in
                    // both places.
                    SpUtil.putBoolean(getActivity(), "remenber_fh", true);
                    setConfirmFH(position, type);
                    baseDialog.dismiss();
                }
            }
        });

        customBaseDialog.show();
    }

    /**
     * 租用仓库的订单无法自行确认发货
     */
    private void setPromptFH_DradaNex() {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "\n" + "您已租用优选仓，该订单为入库或出库优选仓，发货操作将有优选系统自动回传",
                "知道了", "取消", "无法自行确认发货!", "2");
        customBaseDialog.setListener(new CustomBaseDialog.MyDialogListener() {
            @Override
            public void onBtnClickListener(CustomBaseDialog baseDialog, String flag) {
                if (flag.equals("1")) {
                    baseDialog.dismiss();

                }
            }
        });

        customBaseDialog.show();
    }

    /**
     * 确认发货
     */
    final void setConfirmFH(final int position, final String type) {
        HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认发货过账吗?", "请检验实际发货数量!",
                "一旦确认发货, 单据将自动过账, 无法修改", "修改发货数量", "确认发货", new HintMessageDialog.BtnListener() {
                    @Override
                    public void onRightClick(Dialog dialog) {
                        // Confirming sends paystate 1 together with the current order_type.
                        changePayOrderStatus(position, 1, order_type);
                    }

                    @Override
                    public void onLeftClick(Dialog dialog) {
                    }
                });
    }

    /**
     * 确认发货  进货单
     */
    private void changePayOrderStatus(final int position, int paystate, final int type) {


        HashMap<String, Object> hashMap = new HashMap<>();
        // Every caller here passes paystate 1.
        hashMap.put("paystate", paystate);

        if (type == 0) {
            hashMap.put("orderId", mDatas.get(position).getShortid());
        } else if (type == 1) {
            hashMap.put("orderId", mDatas.get(position).getId());
        }
        // flag repeats the order type (0 sale, 1 purchase), matching whether orderId was taken
        // from shortid or from id.
        hashMap.put("flag", type);
        Set<String> strings = hashMap.keySet();

        for (String s : strings) {
            // Every request parameter is logged before sending.
            LogUtils.d("---", "---key:" + s + "---value:" + hashMap.get(s));
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/changePayOrderStatus", hashMap, new OkManager.Func1() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String head = jsonObject.getString("head");
                    JSONObject jsonObject1 = new JSONObject(head);
                    String errMsg = jsonObject1.getString("errMsg");
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This sits after the try/catch, so for purchase orders the refresh event is
                // posted even when the response fails to parse. The "join_listRefresh" string must
                // match what subscribers listen for.
                if (type == 1) {
                    EventBus.getDefault().post("join_listRefresh");
                }

            }
        });
    }

    /**
     * 确认发货/入库过账
     */
    private void setListener20(final int position, final String type) {

        if (order_type == 0) {
            // The first shipment confirmation for a sale order goes through the explanation
            // dialog. Once it has been acknowledged, the stored flag sends the user straight to
            // the checks below.
            if (SpUtil.getBoolean(getActivity(), "remenber_fh", false) == false) {
                    setPromptFH(position, type);
            } else {
                //是否开启仓库管理
                if (PermissionUtil.isOpenStore()) {
                    // With warehouse management on, shipping is allowed only when every item has a
                    // warehouse (is_all_instore == 1) and the order is not yet posted (is_posting
                    // "0"). Otherwise the user is told which condition fails.
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        if (mDatas.get(position).getIs_posting().equals("0")) {
                            //未过账
                            setConfirmFH(position, type);
                        } else {
                            Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ifAllInstore(position);
                    }
                } else {
                    if (mDatas.get(position).getIs_posting().equals("0")) {
                        //未过账
                        setConfirmFH(position, type);
                    } else {
                        Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        } else {
            if (PermissionUtil.isOpenStore()) {
                HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认入库过账吗?", "请确认实际入库数量后再确认订单!",
                        "注:一旦确认入库, 单据将自动过账, 无法修改", "修改入库数量", "确认入库", new HintMessageDialog.BtnListener() {
                            @Override
                            public void onRightClick(Dialog dialog) {
                                changePayOrderStatus(position, 1, order_type);
                            }

                            @Override
                            public void onLeftClick(Dialog dialog) {
                            }
                        });
            } else {
                HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认过账吗?", "请核对后再确认订单!",
                        "注:一旦确认过账, 单据将自动过账, 无法修改", "取消", "确认过账", new HintMessageDialog.BtnListener() {
                            @Override
                            public void onRightClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onLeftClick(Dialog dialog) {

                            }
                        });
            }
        }


    }

    /**
     * 确认订单  进货单 未拒绝情况
     */
    final void ConfirmReceipt(final int position) {
        HashMap<String, Object> map = new HashMap<>();
        // Accepting always uses the row's id, whatever order_type is.
        String orderId = mDatas.get(position).getId();
        map.put("orderId", orderId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/ConfirmPosting ", map, new OkManager.Func1() {

            @Override
            public void onResponse(String result) {
                String head, body;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    head = jsonObject.getString("head");
                    body = jsonObject.getString("body");
                    JSONObject head1 = new JSONObject(head);
                    String errMsg = head1.getString("errMsg");
                    if (head1.getString("errCode").equals("200")) {
                        // On success the row is marked "102" before the body is parsed. If the
                        // body array is empty, getJSONObject(0) throws, so the status stays
                        // changed but single, the toast and the refresh event are all skipped.
                        mDatas.get(position).setOrderStatus("102");
                        JSONArray arrays = new JSONArray(body);
                        // The first body element carries the purchase order number. It is stored
                        // as single because editMark sends getSingle() as order_id for purchase
                        // orders.
                        JSONObject jsonObject1 = arrays.getJSONObject(0);
                        String single = jsonObject1.getString("single");//采购单的订单号
                        mDatas.get(position).setSingle(single);
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("join_listRefresh");

                    } else {
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    final void ifAllInstore(final int position) {
        String msg = "";//type0销售单  1采购单
        if (order_type == 0) {
            // The message names the outbound warehouse for sale orders and the inbound one for
            // purchase orders.
            msg = "您有商品未选择出库仓";
        } else if (order_type == 1) {
            msg = "您有商品未选择入库仓";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), msg, "取消", "确认", new HintMessageDialog.BtnListener() {
            @Override
            public void onRightClick(Dialog dialog) {
            }

            @Override
            public void onLeftClick(Dialog dialog) {
                dialog.dismiss();
            }
        });

    }


    /**
     * 点击联系人
     */
    final void setListener15(final int position, final String tag) {
        // There is nothing to pick from when the contact list is null or empty.
        if ( customerListDatas == null || customerListDatas.size() < 1) {
            return;
        }

        // Sale orders whose behalf_type_id is anything but "0" get no contact picker.
        if(order_type == 0 && !mDatas.get(position).getBehalf_type_id().equals("0")){
            return;
        }

        List<TypeListBean> list = new ArrayList<>();
        TypeListBean listBean;
        for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
            listBean = new TypeListBean();
            listBean.setId(datasBean.getId());
            listBean.setName(datasBean.getName());
            // Every entry starts unselected.
            listBean.setIs_select("0");
            list.add(listBean);
        }

        new SingleMoreWindow(getActivity(), list, "0", new SingleMoreWindow.OnSelectClickListener() {
            @Override
            public void onSelectType(String type_id, String to_class_name) {
                // For "jiedan" the choice is stored in type_id_select and to_class_name_select
                // before select_site runs, so both fields are already set when it is called.
                if ("jiedan".equals(tag)) {
                    type_id_select = type_id;
                    to_class_name_select = to_class_name;
                    select_site(position);
                } else {
                	if(order_type == 0){
                		// 标记为代下单
						OrderTrunOverDialog dialog = new OrderTrunOverDialog(getActivity());
						dialog.show();
						dialog.setOnItemClick(new OrderTrunOverDialog.onItemClick() {
							@Override
							public void onPrinter(int type) {
								// Only option 0 marks the sale order as placed on the customer's
								// behalf. Any other choice just closes the dialog.
								if(type == 0){
									editOrderType(mDatas.get(position).getId(), position, type_id, to_class_name,"0");
								}
                                dialog.dismiss();
                            }
                        });

                    }else if (order_type == 1){
                        // Purchase orders skip the choice dialog and pass "1" directly.
                        editOrderType(mDatas.get(position).getId(), position, type_id, to_class_name,"1");
                    }
                }
            }
        }).show(parent);
    }
    /*修改销售订单类型*/
    final void editSaleOrderType(GetSaleListBean.BodyBean dataBean, String mTypeId, String mType, String mTypeSiteId ){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", dataBean.getShortid());
        param.put("type_id", mTypeId);
        param.put("order_type", "2");
        param.put("site_id", mTypeSiteId);
        param.put("yuan_site_id", dataBean.getSite_id());
        // order_type is always sent as "2" here; on success only the local row is patched and
        // redrawn, without reloading the list.
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/editOrderType", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    dataBean.setOrder_type(mType);
                    dataBean.setSite_id(mTypeSiteId);
                    notifyItemById(dataBean.getShortid());
                    ToastUtils.shortgmsg(getActivity(), "修改成功");
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MyApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                // Messages containing JsonSyntaxException are replaced by a generic network error
                // text; other messages are shown as they are.
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage().contains("JsonSyntaxException") ? "网络连接错误" : response.getException().getMessage());
            }
        });
    }
    /*查询是否发起过会话*/
   final void checkImConversation(String orderId, String sellerId, String buyerId, String mType, String mMobile, String mSeller_img, String mSeller_name){
       HashMap<String, Object> param = new HashMap<>();
       param.put("orderId", orderId);
       param.put("type_id", mType);
       OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/saleImConversation", param, new DialogCallback<BaseBean<String>>(getActivity()) {
           @Override
           public void onSuccess(Response<BaseBean<String>> response) {
               BaseBean<String> listBaseBean = response.body();
               if (listBaseBean.getResult() == 1) {
                   final String orderSualeOld = SaleCacheHelper.getCache();
                   // String.replace removes every occurrence of mType from the cached string, not
                   // only the first, so the row marker is cleared even if it was cached more than
                   // once.
                   final String orderSuale = orderSualeOld.contains(mType) ? orderSualeOld.replace(mType, "") : orderSualeOld;
                   SaleCacheHelper.setCache(orderSuale);
                   // The row is refreshed by mType, the same id removed from the cache, rather
                   // than by orderId.
                   notifyItemById(mType);
                   Intent mIntent = new Intent(getActivity(), IMActivity.class);
                   mIntent.putExtra("session_type", "buddy");
                   mIntent.putExtra("beinviter_imperson_id", mType);
                   mIntent.putExtra("buddy_person_name", mSeller_name);
                   mIntent.putExtra("user_id", mType);
                   mIntent.putExtra("name", mMobile);
                   mIntent.putExtra("icon", mSeller_img);
                   mIntent.putExtra("remark_name", mSeller_name);
                   startActivity(mIntent);
               } else if (listBaseBean.getResult() == 100) {
                   SaleCacheHelper.map.clear();
                   SaleCacheHelper.setCache("");
                   SharedPreferenceUtil.remove(getActivity(), "count_saling");
                   MyApplication.login(getActivity());
                   getActivity().finish();
               } else {
                   ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
               }
           }

           @Override
           public void onError(Response<BaseBean<String>> response) {
               super.onError(response);
               ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
           }
       });
    }
    /*转行业选择*/
    final void selectTrunOverSite(GetSaleListBean.BodyBean dataBean, String mTypeId, String mType, int position){
        HashMap<String, Object> param = new HashMap<>();
        param.put("type_id", mTypeId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getSiteListByType", param, new DialogCallback<BaseBean<List<GetSaleListBean.BodyBean>>>(getActivity()) {

            @Override
            public void onSuccess(Response<BaseBean<List<GetSaleListBean.BodyBean>>> response) {
                BaseBean<List<GetSaleListBean.BodyBean>> dataBeanBaseBean = response.body();
                List<GetSaleListBean.BodyBean> orderData = dataBeanBaseBean.getBody();
                if (dataBeanBaseBean.getResult() == 1) {
                    // A null or empty site list becomes a list holding one blank bean, so
                    // SiteListActivity always receives at least one entry.
                    if (!(orderData!=null && orderData.size() > 0)) {
                        orderData = new ArrayList<>();
                        orderData.add(new GetSaleListBean.BodyBean());
                    }
                    Intent mIntent = new Intent(getActivity(), SiteListActivity.class);
                    mIntent.putExtra("DataBeans", (Serializable) orderData);
                    mIntent.putExtra("position", position);
                    mIntent.putExtra("mType", mType);
                    mIntent.putExtra("mTypeId", mTypeId);
                    mIntent.putExtra("type", "3");
                    mIntent.putExtra("type_id", dataBean.getCustomer_type_id());
                    mIntent.putExtra("own_site_id", dataBean.getSite_id());
                    // Request code 138 identifies the return from the site picker.
                    startActivityForResult(mIntent, 138);
                }else if (dataBeanBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MyApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), dataBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<List<GetSaleListBean.BodyBean>>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage().contains("JsonSyntaxException") ? "网络连接错误" : response.getException().getMessage());
            }
        });
    }
    /*代客下单*/
    final void behalfOrder(GetSaleListBean.BodyBean dataBean, String mTypeId, String mType, String mTypeSiteId){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", dataBean.getShortid());
        param.put("type_id", dataBean.getCustomer_type_id());
        param.put("behalf_type_id", mTypeId);
        param.put("yuan_site_id", dataBean.getSite_id());
        param.put("site_id", mTypeSiteId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/saleOrderBehalf", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    dataBean.setOrder_type(mType);
                    dataBean.setSite_id(mTypeSiteId);
                    notifyItemById(dataBean.getShortid());
                    ToastUtils.shortgmsg(getActivity(), "代客成功");
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MyApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    /*切换行业 （门店）*/
    final void updateSaleSite(String mTypeId,String mTypeSiteId){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", mTypeId);
        param.put("site_id", mTypeSiteId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/updateSaleOrderSite", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    // The page counter goes back to 1 because the whole list is fetched again
                    // after the site changes.
                    pageNo = 1;
                    //重新获取用于界面显示的数据
                    refreshOrLoadmore(true);
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MyApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    private void setListener10( int position) {
        //点击物流信息跳转到物流详情界面
        logistics_id = "";
        btruck_id = "";
        btruck_person = "";
        // Sales orders are keyed by shortid and purchase orders by id; any other order_type leaves
        // order_id unchanged from the previous tap.
        if (order_type == 0) {
            order_id = mDatas.get(position).getShortid();
        } else if (order_type == 1) {
            order_id = mDatas.get(position).getId();
        }
        // Logistics type "3" opens the logistics detail page; types "1" and "2" go straight to
        // logistics selection.
        if (TextUtils.equals("3", mDatas.get(position).getLogistics_type())) {
            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
            GetSaleListBean.BodyBean dataBean = mDatas.get(position);
            intent.putExtra("id", mDatas.get(position).getLogistics_id());
            intent.putExtra("order_type", order_type);
            intent.putExtra("truck_id", truck_id);
            intent.putExtra("logistics_person", logistics_person);
            intent.putExtra("order_type", order_type);
            intent.putExtra("logistics_id", logistics_id);
            intent.putExtra("btruck_person", btruck_person);
            intent.putExtra("btruck_id", btruck_id);
            intent.putExtra("consignee", dataBean.getConsignee());
            intent.putExtra("consignee_tel", dataBean.getTel());
            intent.putExtra("orderid", order_id);
            intent.putExtra("addr", dataBean.getAddr());
            intent.putExtra("address_id", dataBean.getAddress_id());
            // flag is 1 with the buyer as customer for sales, 2 with the seller for purchase, and
            // stays 0 with no customer_id for any other order_type.
            int flag = 0;
            if (order_type == 0) {
                flag = 1;
                intent.putExtra("customer_id", dataBean.getBuyer_id());
            } else if (order_type == 1) {
                flag = 2;
                intent.putExtra("customer_id", dataBean.getSeller_id());
            }
            intent.putExtra("flag", flag);
            startActivity(intent);
        } else if (TextUtils.equals("1", mDatas.get(position).getLogistics_type())
                || TextUtils.equals("2", mDatas.get(position).getLogistics_type())) {
            selectLogistics(position);
        } else if (TextUtils.equals("0", mDatas.get(position).getLogistics_state())) {
            LogUtils.d(TAG, "===business_type===="+business_type);
            if(TextUtils.equals("零售商", business_type)){
                select_logistics_dialog(position);
            }else{
                selectLogistics(position);
            }

        } else {
            selectLogistics(position);
        }
    }

    private void setListener9( int position) {
        Intent intent = new Intent(getActivity(), ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(position).getList_time());
        intent.putExtra("date", mDatas.get(position).getDate());
        intent.putExtra("make_user_name", mDatas.get(position).getMake_user_name());
        intent.putExtra("order_type", order_type);
        intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        // JUMP_CHOICE_DATE identifies the return from the date picker.
        startActivityForResult(intent, JUMP_CHOICE_DATE);
    }

    /**
     * Parses text of the form yyyy年MM月dd日 in the default locale; with a ParsePosition the parse
     * returns null instead of throwing when the text does not match, and any text after the date
     * is ignored.
     */
    public Date strToDateLong(String dateText) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = fmt.parse(dateText, pos);
        return strtodate;
    }

    /**
     * Tapping a row's customer toggles a customer filter for the current date range: the first tap
     * stores the buyer id (sales) or seller id (purchase), the next tap clears it, then the list
     * reloads from page 1.
     */
    private void setListener8( int position) {
        //判断订单类型
        if (order_type == 0) {
            //销售订单
            //判断是按天还是按周
            if (dateType == 0) {
                //按天
                if (dayCustom.isEmpty()) {
                    dayCustom = mDatas.get(position).getBuyer_id();
                } else {
                    dayCustom = "";
                }
                selectDay();
            } else if (dateType == 1) {
                //按周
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
                //按月
                if (monthCustom.isEmpty()) {
                    monthCustom = mDatas.get(position).getBuyer_id();
                } else {
                    monthCustom = "";
                }
                selectMonth();
                dateType = 2;
                tv_weekmonth_date.setText(this.getMonth());
                tvRealtime_ago = this.getMonth();
            } else if (dateType == 3) {
                //自由
                if (freeCustom.isEmpty()) {
                    freeCustom = mDatas.get(position).getBuyer_id();
                } else {
                    freeCustom = "";
                }
                selectFree();
                dateType = 3;
                // Choosing the free range resets the time picker state to 0.
                showTime = 0;
                tv_weekmonth_date.setText(getFreeDate());
                tvRealtime_ago = getFreeDate();
            }
            // The page counter is reset before reloading so the filtered list starts from its
            // first page.
            pageNo = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            //采购订单
            //判断是按天还是按周
            if (dateTypePurchase == 0) {
                //按天
                if ((dayCustomPurchase.isEmpty())) {
                    dayCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    dayCustomPurchase = "";
                }
                dateTypePurchase = 0;
                selectDay();
            } else if (dateTypePurchase == 1) {
                //按周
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
                //按月
                if (monthCustomPurchase.isEmpty()) {
                    monthCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    monthCustomPurchase = "";
                }
                selectMonth();
                dateTypePurchase = 2;
                String month = this.getMonth();
                tv_weekmonth_date.setText(month);
                tvRealtime_ago = month;
            } else if (dateTypePurchase == 3) {
                //按自由
                if (freeCustomPurchase.isEmpty()) {
                    freeCustomPurchase = mDatas.get(position).getSeller_id();
                } else {
                    freeCustomPurchase = "";
                }
                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;
                String freeDate = getFreeDate();
                tv_weekmonth_date.setText(freeDate);
                tvRealtime_ago = freeDate;
            }
            // Only the purchase branch refreshes the overview before reloading.
            orderOverView();

            pageNo = 1;
            refreshOrLoadmore(true);
        }
    }

    private void setListener7( int position, String goods_names) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity()); //创建一个dialog对象
        LayoutInflater inflater = getActivity().getLayoutInflater(); //得到一个LayoutInflater对象
        // The layout is inflated with no parent because the dialog supplies its own container.
        View view = inflater.inflate(R.layout.goods_name2, null);   //通过Inflater对象将自己编写的布局加载进来
        dialog.setView(view);  //通过这个返回的view来代替setContenView()方法
        TextView text = (TextView) view.findViewById(R.id.tv_detail);
        text.setText(goods_names);
        dialog.create().show();
    }

    private void setListener6( int position) {
        //查看收款/付款记录
        if (order_type == 0) {
            // if_receive 0 means nothing received and 2 allows viewing the record; any other value
            // only shows a toast.
            if (mDatas.get(position).getIf_receive() == 0) {
                NToast.shortToast(getActivity(), "未收款无法查看！！");
            } else if (mDatas.get(position).getIf_receive() == 2) {
                Intent intent = new Intent(getActivity(), PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(position));
                // Request code 111 identifies the return from the payment record page.
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
            }
        } else if (order_type == 1) {
            // Purchase orders use if_receive_b with the same meaning as if_receive.
            if (mDatas.get(position).getIf_receive_b() == 0) {
                NToast.shortToast(getActivity(), "未付款无法查看！！");
            } else if (mDatas.get(position).getIf_receive_b() == 2) {
                Intent intent = new Intent(getActivity(), PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(position));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
            }
        }
    }



    private void setListener4( int position, String bt_canceled) {

        boolean flags = true;
        GetSaleListBean.BodyBean dataBean = mDatas.get(position);
        String orderid = "";
        if (order_type == 0) {
            orderid = dataBean.getShortid();
            // Deletion is flagged as allowed only while nothing has been received and the order
            // has not been posted; every other combination sets flags to false.
            if (   dataBean.getIf_receive() == 0    &&  !"1".equals(dataBean.getIs_posting()) ) {
                flags = true;
            } else {
                flags = false;
            }
        } else if (order_type == 1) {
            orderid = dataBean.getId();
            if ((dataBean.getIf_receive_b() == 0) &&  !"1".equals(dataBean.getP_is_posting()) ) {
                flags = true;
            } else {
                flags = false;
            }
        }
        String ordeAmount;
        // "1" in isAllPrice means some goods have no quote, so no amount is shown.
        if (dataBean.getIsAllPrice()!=null && "1".equals(dataBean.getIsAllPrice())) {
            // Station "5" always sees the amount masked as "***", whether or not the goods are
            // priced.
            if (!"5".equals(stationName)) {
                ordeAmount = "存在未报价的商品,暂无报价";
            } else {
                ordeAmount = "***";
            }
        } else {
            if (!"5".equals(stationName)) {
                // A non-empty act_price is shown as is; otherwise orderMoney is formatted through
                // transTwoDouble2.
                if(dataBean.getAct_price() != null && !"".equals(dataBean.getAct_price())){
                    ordeAmount = "￥" + dataBean.getAct_price();
                }else{
                    ordeAmount = "￥" + StringUtils.transTwoDouble2("" + dataBean.getOrderMoney());
                }

            } else {
                ordeAmount = "***";
            }
        }
        DelOrderDialog delOrderDialog = new DelOrderDialog(getActivity(), order_type, bt_canceled, orderid, ordeAmount, flags);
        delOrderDialog.setListener(new DelOrderDialog.onClick() {
            @Override
            public void onSure() {
                // The dialog is closed before the delete request so it cannot be confirmed twice
                // while the request runs.
                delOrderDialog.dismiss();
                //删除某条订单
                sendDeleteOrder(bt_canceled, position);
            }
        });
        delOrderDialog.show();

    }

    private void setListener3( int position) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
            intent.putExtra("new", mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id",mDatas.get(position).getOmsOrder_id());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
            intent.putExtra("new", mDatas.get(position).getNewtobuy());
            // Purchase orders carry no OMS order id, so an empty string is sent.
            intent.putExtra("omsOrder_id","");
        }
        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", order_type);
        intent.putExtra("is_obs",mDatas.get(position).getIs_obs());
        intent.putExtra("position",position);
        // JUMP_DETAIL identifies the return from the order detail page; the position lets
        // that result update the same row.
        startActivityForResult(intent, JUMP_DETAIL);
    }

    private void setListener1( int position) {
        Intent intent = new Intent(getActivity(), QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        startActivity(intent);
    }

    private void setListener0( int position,String ispinchedOrder) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
            intent.putExtra("new", mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id",mDatas.get(position).getOmsOrder_id());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
            intent.putExtra("new", mDatas.get(position).getNewtobuy());
            intent.putExtra("omsOrder_id","");
        }
        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", order_type);
        intent.putExtra("is_obs",mDatas.get(position).getIs_obs());
        // Differs from setListener3 only by passing the group order flag as "isok".
        intent.putExtra("isok",ispinchedOrder);
        intent.putExtra("position",position);
        startActivityForResult(intent, JUMP_DETAIL);
    }

    private void setListener22( int position, String btText) {
        GetSaleListBean.BodyBean dataBean = mDatas.get(position);
        String id = "";
        HashMap<String, Object> param = new HashMap<>();
        if (order_type == 0) {
            id = dataBean.getShortid();
            // The server's orderType runs opposite to the local order_type: sales (0) sends 2 and
            // purchase (1) sends 1.
            param.put("orderType", 2);
        } else if (order_type == 1) {
            id = dataBean.getId();
            param.put("orderType", 1);
        }
        param.put("orderId", id);

        //查询打印记录
        OkManager.getInstance().doPost("https://shop.example/api.php/getPrintLog", param, new DialogCallback<BaseBean<List<PrintBody>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<List<PrintBody>>> response) {
                BaseBean<List<PrintBody>> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    // Ends as "1" if any print log entry has type 1 or 3, otherwise stays "", and
                    // is passed to showMessage with the button text.
                    String i = "";
                    List<PrintBody> body = listBaseBean.getBody();
                    if (body != null) {
                        for (int j = 0; j < body.size(); j++) {
                            if (body.get(j).getType() == 1) {
                                i = "1";
                            } else if (body.get(j).getType() == 3) {
                                i = "1";
                            }
                        }
                    }
                    showMessage(btText, position, i);
                } else {

                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());

                }
            }

            @Override
            public void onError(Response<BaseBean<List<PrintBody>>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    /*再次接单*/
    final void againTodo(GetSaleListBean.BodyBean mData){
        String id = "";
        HashMap<String, Object> param = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            id = mData.getShortid();
            url = "https://shop.example/api.php/getSaleInfo";
            param.put("orderId", id);
        } else {
            id = mData.getId();
            url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
            param.put("orderId", id);
        }

        OkManager.getInstance().doPost(url, param, new DialogCallback<BaseBean<OrderDetailsData>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<OrderDetailsData>> response) {
                BaseBean<OrderDetailsData> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    OrderDetailsData dataBean = listBaseBean.getBody();
                    // is_cancel 0 means the order is still live; anything else marks the row as
                    // cancelled with order_status "-1".
                    if (dataBean.getIs_cancel() == 0) {
                        if (order_type == 0) {
                            // For sales orders, txzt 1 makes the row a group order with ordertype
                            // "5"; otherwise it becomes an ordinary order with ordertype "0".
                            if (dataBean.getTxzt() == 1) {
                                mData.setShort_txzt("1");
                                mData.setOrdertype("5");
                                ToastUtils.shortgmsg(getActivity(), "拼团订单成功");
                            } else {
                                mData.setShort_txzt("0");
                                mData.setOrdertype("0");
                                ToastUtils.shortgmsg(getActivity(), "接单成功");
                            }
                            //拼团
                            mData.setTxzt(dataBean.getTxzt());
                            mData.setIsTog(dataBean.getIsTog());
                            mData.setRealAmount(dataBean.getRealAmount());
                            mData.setIsPostageFree(dataBean.getIsPostageFree());

                            mData.setInitiator_id(dataBean.getInitiator_id());
                        } else {
                            mData.setOrdertype("0");
                            ToastUtils.shortgmsg(getActivity(), "接单成功");
                        }
                        mData.setOrder_status("0");
                        mData.setIs_cancel(dataBean.getIs_cancel());
                        // The row is looked up by shortid for both order types.
                        notifyItemById(mData.getShortid());
                    } else {
                        mData.setOrder_status("-1");
                        mData.setIs_cancel(dataBean.getIs_cancel());
                        notifyItemById(mData.getShortid());
                        ToastUtils.shortgmsg(getActivity(), "操作失败，订单已取消");
                    }
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<OrderDetailsData>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    final void checkBillStatus(int position) {
        HashMap<String,Object> param = new HashMap<>();
        if(order_type == 0){
            param.put("type","1");
        }else {
            param.put("type","2");
        }
        // type 1 is sent for sales orders and 2 for purchase orders.
        param.put("delivery_id",mDatas.get(position).getBill_id());
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getFriendDeliveryInfo", param, new DialogCallback<BaseBean<DeliveryInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<DeliveryInfoBean>> response) {
                BaseBean<DeliveryInfoBean> darray = response.body();
                if(1==darray.getResult()){
                    // The side's deletion state is handed on to billDetailStatus, which fetches
                    // the same delivery info again before updating the row.
                    billDetailStatus(darray.getBody().getIs_del_by_side(),"",position);
                }else {
                    ToastUtils.shortgmsg(getActivity(),darray.getMessage());
                }

            }

            @Override
            public void onError(Response<BaseBean<DeliveryInfoBean>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(),response.getException().getMessage());
            }
        });
    }

    final void delBill(String bill_id,String is_del_by_side,String bill_side,String bill_change) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("del_where_side", is_del_by_side);
        param.put("bill_id", bill_id);
        if (order_type == 0) {
            // Sales orders delete as "sender" and purchase orders as "receiver".
            param.put("del_side", "sender");
        } else {
            param.put("del_side", "receiver");
        }
        param.put("update_returned_status", bill_side);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/delBill", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                    // The bill's row is refreshed by bill id rather than by order id.
                    notifyBillById(bill_id);
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    final void applyDel(String bill_id) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bill_id", bill_id);
        if (order_type == 0) {
            // The request only notifies the other side; nothing in the list changes here.
            param.put("type", "sender");
        } else {
            param.put("type", "receiver");
        }

        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/applyDel", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    ToastUtils.shortgmsg(getActivity(),"申请删除账单，已通知对方审核");
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
   /**
    * unbundling_side is passed through unchanged; the row is refreshed by bill id on success.
    */
   final void orderUnRelevance(String bill_id, String unbundling_side) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bill_id", bill_id);
        param.put("unbundling_side", unbundling_side);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/orderUnRelevanceDelivery", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    ToastUtils.shortgmsg(getActivity(),listBaseBean.getMessage());
                    notifyBillById(bill_id);
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    /*账单删除状态*/
    final void billDetailStatus(int is_del,String del_id, int position){
        // Same type mapping as checkBillStatus: 1 for sales, 2 for purchase.
        HashMap<String,Object> param = new HashMap<>();
        if(order_type == 0){
            param.put("type","1");
        }else {
            param.put("type","2");
        }
        param.put("delivery_id",mDatas.get(position).getBill_id());
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getFriendDeliveryInfo", param, new DialogCallback<BaseBean<DeliveryInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<DeliveryInfoBean>> response) {
                BaseBean<DeliveryInfoBean> darray = response.body();
                if(1==darray.getResult()){
                    // 3 means the other side has deleted the bill; the row is updated only when
                    // the caller passed is_del 0.
                    if(darray.getBody().getIs_del_by_side() == 3 ){

                        if(is_del==0) {
                            mDatas.get(position).setOver_desc("申请删除账单，发起方已删除账单");
                            mDatas.get(position).setIs_delete_by_side(1);
                            notifyItemById(mDatas.get(position).getShortid());
                            }

                    }else if(darray.getBody().getIs_del_by_side() == 4){
                        // Only the description changes here; the row is not redrawn, so the new
                        // text appears on the next redraw of that item.
                        mDatas.get(position).setOver_desc("取消申请，拒绝删账单");
                    }

                }else {
                    ToastUtils.shortgmsg(getActivity(),darray.getMessage());
                }

            }

            @Override
            public void onError(Response<BaseBean<DeliveryInfoBean>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(),response.getException().getMessage());
            }
        });

    }
    //====================任务扫码========================
    final void initTaskView(){
        //扫码框宽度为屏幕宽度的70%
        btTask.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call so the config is built once, after the
                // button has been laid out; until then qrTaskConfig stays null.
                btTask.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Integer division truncates before scaling, so a width of 1080 gives 108 * 7 =
                // 756 and a width of 1085 also gives 756; the scan box is about 70% of the screen,
                // never more.
                int rectWidth = width / 10 * 7;

                qrTaskConfig = new QrTaskConfig.Build()
                        .setLooperWaitTime(1)//循环间隔时间(s)
                        .setScanRectWidth(rectWidth)//自定义扫描框宽度  固定的正方形
                        .setIsShowResultDialog(true)//是否显示默认结果对话框
                        .setIsShowProgress(true)//是否显示进度对话框
                        .setIsShowErrorInfo(true)//是否显示错误信息
                        .setProgressText("提交中,请稍后...")//进度框提示语
                        .setCloseAfterFinish(false)//识别成功后是否立即关闭页面
                        .builder();
            }
        });
        btTask.setOnClickListener(view -> {
            // Without camera permission the tap does nothing here.
            if (AppUtils.hasCameraPermissions(getActivity())) {
                QrTaskManager.getInstance().init(qrTaskConfig).startScanTask(getActivity(), this::getTaskSearch);
            }
        });
    }

    private void getTaskSearch(String result){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", result);
        OkManager.getInstance().doPost("https://shop.example/api.php/getOrderTask", param, new DialogCallback<BaseBean<List<TaskSaoBean.BodyBean.DatasBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<List<TaskSaoBean.BodyBean.DatasBean>>> response) {
                BaseBean<List<TaskSaoBean.BodyBean.DatasBean>> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    List<TaskSaoBean.BodyBean.DatasBean> datasBeans = listBaseBean.getBody();
                    if(datasBeans!=null && datasBeans.size()>0){
                        // A single matching task opens the scan page directly; several open the
                        // task list so the user can choose.
                        if (datasBeans.size() == 1) {
                            getMatchDayDelOrder(result, datasBeans.get(0));
                        } else {
                            //跳转任务匹配列表页面
                                Intent intent = new Intent(getActivity(), TaskManageActivity.class);
                                intent.putExtra("order_id", result);
                                // Request code 139 is shared by every task scan page started from
                                // this fragment.
                                startActivityForResult(intent,139);
                        }
                    }else{
                        showToast("本商满暂无此任务");
                    }

                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MyApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.longgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<List<TaskSaoBean.BodyBean.DatasBean>>> response) {
                super.onError(response);
                ToastUtils.longgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    final void getMatchDayDelOrder(String result, TaskSaoBean.BodyBean.DatasBean mDatasBean){
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderId", result);
        OkManager.getInstance().doPost("https://shop.example/api.php/matchDayDelOrder", param, new DialogCallback<BaseBean<DayOrder>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<DayOrder>> response) {
                BaseBean<DayOrder> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    Intent intent = new Intent(getActivity(), OrderNewTaskListActivity.class);
                    intent.putExtra("orderid", result);
                    // The server's matched date is passed as the scan date for the chosen task.
                    intent.putExtra("scan_date", listBaseBean.getBody().getDate());
                    intent.putExtra("datas", mDatasBean);
                    startActivityForResult(intent,139);
                } else if (listBaseBean.getResult() == 100) {
                    SaleCacheHelper.map.clear();
                    SaleCacheHelper.setCache("");
                    SharedPreferenceUtil.remove(getActivity(), "count_saling");
                    MyApplication.login(getActivity());
                    getActivity().finish();
                } else {
                    ToastUtils.longgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<DayOrder>> response) {
                super.onError(response);
                ToastUtils.longgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }
    private void getIfTask(){
        HashMap<String, Object> param = new HashMap<>();
        OkManager.getInstance().doPost("https://shop.example/api.php/getIfTask", param, new DialogCallback<BaseBean<String>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                BaseBean<String> listBaseBean = response.body();
                if (listBaseBean.getResult() == 1) {
                    // The message field carries the task permission count; null or empty counts as
                    // 0, and any other value must be a decimal integer for Integer.valueOf.
                    int if_task = listBaseBean.getMessage() != null && !"".equals(listBaseBean.getMessage()) ? Integer.valueOf(listBaseBean.getMessage()) : 0;
                    // A count above 0 shows the task button, whose tap opens the task scanner;
                    // 0 or less shows the permission message.
                    if(if_task > 0){
                        ifTask = "1";
                        rl_task.setVisibility(View.VISIBLE);
                        initTaskView();
                    }else{
                        showToast("权限不足，请联系店主");
                    }
                } else {
                    ToastUtils.shortgmsg(getActivity(), listBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                ToastUtils.shortgmsg(getActivity(), response.getException().getMessage());
            }
        });
    }

    private void showFloatImage(int distance) {
        // The flag is set before the animation starts, so a touch during the 300 ms slide already
        // sees the button as shown.
        isShowFloatImage = true;// 设置图片可以显示
        String drag_float = SpUtil.getString(getActivity(), "drag_float");
        if ("left".equals(drag_float)) {

            // The button slides from distance px to the left back to its laid-out place while
            // fading from 0.5 to full opacity. For example, distance 120 starts it 120 px left at
            // half alpha.
            TranslateAnimation mTranslateAnimation = new TranslateAnimation(-distance, 0, 0, 0);// 平移动画
            mTranslateAnimation.setDuration(300);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
            alphaAnimation.setDuration(300);
            AnimationSet mAnimationSet = new AnimationSet(true);
            // fillAfter keeps the end state after 300 ms. Without it the button would jump back to
            // its start position.
            mAnimationSet.setFillAfter(true);
            mAnimationSet.addAnimation(mTranslateAnimation);
            mAnimationSet.addAnimation(alphaAnimation);
            btTask.startAnimation(mAnimationSet);

        } else {


            TranslateAnimation mTranslateAnimation = new TranslateAnimation(-distance, 0, 0, 0);// 平移动画
            mTranslateAnimation.setDuration(300);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
            alphaAnimation.setDuration(300);
            AnimationSet mAnimationSet = new AnimationSet(true);
            mAnimationSet.setFillAfter(true);// 不回到起点
            mAnimationSet.addAnimation(mTranslateAnimation);
            mAnimationSet.addAnimation(alphaAnimation);
            btTask.startAnimation(mAnimationSet);
        }
    }

    private void hideFloatImage(int distance) {
        String drag_float = SpUtil.getString(getActivity(), "drag_float");
        if ("left".equals(drag_float)) {

        } else {

        }
        // The reverse of showFloatImage: the button moves distance px to the left and stays at
        // half alpha, because fillAfter keeps that state.
        isShowFloatImage = false;// 设置不能显示图片
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, -distance, 0, 0);// 平移动画
        mTranslateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);// 不回到起点
        mAnimationSet.addAnimation(mTranslateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        btTask.startAnimation(mAnimationSet);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result is
     * {width, height} in pixels.
     */
    private int[] getDisplayMetrics(Context context) {
        //获取屏幕信息
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new int[]{screenWidth, screenHeight};
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeOrderShare event) {
        if (isShowQuick) {
            // isShowQuick picks the adapter that is currently showing, so the share count goes to
            // the list the user sees.
            salesOrderAdapter_Quick.updateItem(event.getPosition(), 25, event.getShareNum());
        } else {
            salesOrderAdapter.updateItem(event.getPosition(), 25, event.getShareNum());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowNewOrder event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The event type must be non-null, since it is compared by calling equals on it.
        if (event.getType().equals("1")) {
            // Sticky events are removed on arrival, so each new-order notice is handled once and
            // is not replayed when the fragment subscribes again.
            int newOrderSum = SpUtil.getInt(PlayerUtils.getApplication(), "newOrderSum", 0);
            String orderRefresh = SpUtil.getString(PlayerUtils.getApplication(), "orderRefresh", "");
            // An "orderRefresh" value of "3" reloads the list from page 1; any other value only
            // shows the new-order banner with the stored count and leaves the list as it is.
            if (orderRefresh.equals("3")) {
                pageNo = 1;
                refreshOrLoadmore(true);
            } else {
                tvNeworder_num.setText("" + newOrderSum);
                rlNeworder_info.setVisibility(View.VISIBLE);
                refresh_sales.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderList event) {
        // The isAdded guard skips the reload while the fragment is detached. Only type 1 events
        // reset the list to page 1.
        if (isAdded() && event.getType() == 1) {
            pageNo = 1;
            refreshOrLoadmore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoveSaleOrder event) {
        String orderId = event.getOrderId();
        // The loop does not stop at the first match, so if several rows share the same short id,
        // only the last of them is removed. An order id not in the list changes nothing.
        int id = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getShortid().equals(orderId)) {
                id = i;
            }
        }
        if (id != -1) {
            mDatas.remove(id);
            // The removal is reported to whichever adapter is active. The full data-set refresh
            // after the item-removed notice makes the positions of later rows rebind.
            if (isShowQuick) {
                salesOrderAdapter_Quick.notifyItemRemoved(id);
                salesOrderAdapter_Quick.notifyDataSetChanged();
            } else {
                salesOrderAdapter.notifyItemRemoved(id);
                salesOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both ids must be numeric strings. parseInt throws before any request is sent if they are
     * not.
     */
    final void orderMoveTask(String orderId, String oldOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", Integer.parseInt(orderId));
        map.put("oldOrderId", Integer.parseInt(oldOrderId));
        OkManager.getInstance().doPost(getActivity(), "https://api.vendor.example/api.php/replaceOrder", map, new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                NToast.shortToast(getActivity(), "移动至最上层");
                // On success the list is reloaded from page 1, so the moved order shows in its new
                // place.
                pageNo = 1;
                refreshOrLoadmore(true);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 物流\自提消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticsSelectData event) {
        // The logistics fields are stored even when no order id comes with the event. The server
        // update runs only for a non-empty order id.
        logistics_id = event.getLogistics_id();
        truck_id = event.getTruck_id();
        logistics_person = event.getLogistics_person();
        btruck_person = event.getPname();
        String pay_side = event.getPay_side();
        String if_door = event.getIf_door();
        String address_id = event.getAddress_id();
        String order_id = event.getOrder_id();

        LogUtils.d(TAG, "order_id------1111111---------: " + order_id);
        LogUtils.d(TAG, "logistics_id------1111111---------: " + logistics_id);
        LogUtils.d(TAG, "truck_id------1111111---------: " + truck_id);
        LogUtils.d(TAG, "address_id------1111111---------: " + address_id);
        LogUtils.d(TAG, "pay_side------1111111---------: " + pay_side);
        LogUtils.d(TAG, "pay_side------if_door---------: " + if_door);


        if (!TextUtils.isEmpty(order_id)) {
            changePurchaseLogisticsTruck(3, order_id, address_id, if_door, pay_side);

        }
    }

    /**
     * 将RecyclerView定位到指定位置
     * @param manager
     * @param position
     */
    public static void MoveToPosition(LinearLayoutManager manager, int position){

        // 滚动到指定的item位置
        manager.scrollToPositionWithOffset(position,0);

        // This is set after the scroll, and it stays on the manager, so later layouts also stack
        // from the end.
        manager.setStackFromEnd(true);

    }

    /**
     * 账单中心
     */
    public class BillCenterFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public BillCenterFilterWindow(Activity activity, int type) {
            View view = ((LayoutInflater) activity
                    .getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_billcenter_add, null);
            setContentView(view);
            // The popup is half the screen width, for example 540 px on a 1080 px wide screen.
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int width = (int) (w * 0.5);
            setWidth(width);
            // 设置高度
            setHeight(LayoutParams.WRAP_CONTENT);
            // 设置可触
            setFocusable(true);
            // 设置可以取消
            setOutsideTouchable(true);
            // 更新状态
            update();
            // 设置背景透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            // 设置背景颜色
            setBackgroundDrawable(dw);
            // 设置动画
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rlSalesorder = (RelativeLayout) view.findViewById(R.id.rl_salesorder);
            RelativeLayout rlReturn = view.findViewById(R.id.rl_return);
            RelativeLayout rlAllocation = view.findViewById(R.id.rl_allocation);
            RelativeLayout rlLoseoverflow = view.findViewById(R.id.rl_loseoverflow);
            RelativeLayout rlReceive = view.findViewById(R.id.rl_receive);

            TextView tvLefttopSalesorder = (TextView) view.findViewById(R.id.tv_lefttop_salesorder);
            TextView tvLefttopReturn = view.findViewById(R.id.tv_lefttop_return);
            TextView tvLefttopAllocation = view.findViewById(R.id.tv_lefttop_allocation);
            TextView tvLefttopLoseoverflow = view.findViewById(R.id.tv_lefttop_loseoverflow);
            TextView tvLefttopReceive = view.findViewById(R.id.tv_lefttop_receive);

            TextView tvSalesorder = view.findViewById(R.id.tv_salesorder);
            TextView tvReceive = view.findViewById(R.id.tv_receive);

            RelativeLayout rlSheet = view.findViewById(R.id.rl_sheet);
            RelativeLayout rlDisassembly = view.findViewById(R.id.rl_disassembly);
            RelativeLayout rlZhuankuan = view.findViewById(R.id.rl_zhuankuan);
            RelativeLayout rlOtherincome = view.findViewById(R.id.rl_otherincome);
            RelativeLayout rlYsyf = view.findViewById(R.id.rl_ysyf);


            // Red dots show only when the "show_ordercenter_reddot" preference is on. Then each
            // dot is hidden only when its flag is exactly "0"; any other value shows it.
            if (SpUtil.getBoolean(getActivity(), "show_ordercenter_reddot", false)) {
                if ("0".equals(isNew_list_num)) {
                    tvLefttopReturn.setVisibility(View.GONE);
                } else {
                    tvLefttopReturn.setVisibility(View.VISIBLE);
                }
                if ("0".equals(isNew_allocation)) {
                    tvLefttopAllocation.setVisibility(View.GONE);
                } else {
                    tvLefttopAllocation.setVisibility(View.VISIBLE);
                }
                if ("0".equals(isNew_lose)) {
                    tvLefttopLoseoverflow.setVisibility(View.GONE);
                } else {
                    tvLefttopLoseoverflow.setVisibility(View.VISIBLE);
                }
                if ("0".equals(isNew_receive)) {
                    tvLefttopReceive.setVisibility(View.GONE);
                } else {
                    tvLefttopReceive.setVisibility(View.VISIBLE);
                }
            } else {
                tvLefttopReturn.setVisibility(View.GONE);
                tvLefttopAllocation.setVisibility(View.GONE);
                tvLefttopLoseoverflow.setVisibility(View.GONE);
                tvLefttopReceive.setVisibility(View.GONE);
            }

            String nogoodsps = SpUtil.getString(getActivity(), "nogoodsps");
            // The labels depend on both "nogoodsps" and business type. The receive label changes
            // only for the 餐厅 business type.
            if (nogoodsps.equals("1")) {
                if (business_type.equals("餐厅")){
                    tvSalesorder.setText("采购订单");
                    tvReceive.setText("付款单");
                }else {
                    tvSalesorder.setText("销售采购单");
                }
                 }else {
                if (business_type.equals("餐厅")) {
                    tvSalesorder.setText("快采订单");
                    tvReceive.setText("付款单");
                } else {
                    tvSalesorder.setText("快售快采单");
                }
            }

            // Platform merchants never see these four entries, so their handlers cannot be
            // reached.
            if (PermissionUtil.isPlatformMerchant()) {
                rlSalesorder.setVisibility(View.GONE);
                rlAllocation.setVisibility(View.GONE);
                rlLoseoverflow.setVisibility(View.GONE);
                rlDisassembly.setVisibility(View.GONE);
            }

            // The popup is dismissed before the permission check, so it closes even when access is
            // refused.
            rlSalesorder.setOnClickListener(view1 -> {
                dismiss();
                // Station "6" is blocked unless the user is customer admin or supplier admin. The
                // same rule guards the return, receivable and disassembly entries.
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    // The "nogoodsps" value is read once when the window is built, so a preference
                    // change only applies to windows built after it.
                    if (nogoodsps.equals("1")) {
                        startActivity(new Intent(getOuterFragment().getActivity(), SalesOrderListActivity.class));
                    }else {
                        FastActivity.start(getOuterFragment().getActivity());
                    }
                }
            });

            rlReturn.setOnClickListener(view1 -> {
                dismiss();
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    startActivity(new Intent(getOuterFragment().getActivity(), SalesReturnListActivity.class));
                }
            });

            rlAllocation.setOnClickListener(view1 -> {
                dismiss();
                Map<String, Object> map = new HashMap<>();
                OkManager.getInstance().doPost(getOuterFragment().getActivity(), "https://api.vendor.example/api.php/getStorehouseNumByOwnerid", map, new NewDialogCallback<String>(getOuterFragment().getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            JSONArray body = object.getJSONArray("Body");
                            // With one warehouse or none, the user goes straight to the full
                            // allocation list. With more warehouses the user gets the picker
                            // screen. A reply that cannot be parsed also falls back to the picker.
                            if (body.length() <= 1) {
                                AllocationListActivity.start(getOuterFragment().getActivity(), "", "调拨单", "全部");
                            } else {
                                AllocationIndexActivity.start(getOuterFragment().getActivity());
                            }
                        } catch (Exception e) {
                            AllocationIndexActivity.start(getOuterFragment().getActivity());
                        }
                    }

                });
            });

            rlLoseoverflow.setOnClickListener(view1 -> {
                dismiss();
                Map<String, Object> map = new HashMap<>();
                OkManager.getInstance().doPost(getOuterFragment().getActivity(), "https://api.vendor.example/api.php/getStorehouseNumByOwnerid", map, new NewDialogCallback<String>(getOuterFragment().getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            JSONArray body = object.getJSONArray("Body");
                            // Same warehouse-count rule as allocation, applied to the
                            // loss/overflow list.
                            if (body.length() <= 1) {
                                AllocationListActivity.start(getOuterFragment().getActivity(), "", "损益单", "全部");
                            } else {
                                LoseIndexActivity.start(getOuterFragment().getActivity());
                            }
                        } catch (Exception e) {
                            LoseIndexActivity.start(getOuterFragment().getActivity());
                        }
                    }

                });
            });
            rlReceive.setOnClickListener(view1 -> {
                dismiss();
                //应收款单
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    startActivity(new Intent(getOuterFragment().getActivity(), ReceivableCenterActivity.class));
                }
            });

            rlSheet.setOnClickListener(view1 -> {
                //成本表
                CostSheetListActivity.start(getOuterFragment().getActivity());
                dismiss();
            });

            rlDisassembly.setOnClickListener(view1 -> {
                dismiss();
                //拆零单
                if (getOuterFragment().stationName.equals("6") && !getOuterFragment().is_customer_admin.equals("1") && !getOuterFragment().is_sup_admin.equals("1")) {
                    NToast.shortToast(getOuterFragment().getActivity(), "您无权限查看此模块");
                } else {
                    startActivity(new Intent(getOuterFragment().getActivity(), DisassemblyListActivity.class));
                }
            });

            rlZhuankuan.setOnClickListener(view1 -> {
                dismiss();
                //转款
                TransferSheetListActivity.start(getOuterFragment().getActivity());

            });

            // The double-click guard keeps repeated taps from opening the statistics screen more
            // than once.
            rlYsyf.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    StatisticsActivity.start(getOuterFragment().getActivity());
                    dismiss();
                }
            });

            rlOtherincome.setOnClickListener(view1 -> {
                OtherIncomeListActivity.start(getOuterFragment().getActivity());
                dismiss();
            });
        }

        /**
         * The same call toggles the popup: it shows it when hidden and dismisses it when showing.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }

        /**
         * Lambdas in this window reach the fragment's state through this method, which returns the
         * enclosing fragment instance.
         */
        SalesOrderFragment getOuterFragment() {
            return com.melsania.buy.youmaimai.fragment.SalesOrderFragment.this;
        }
    }

    /**
     * 顶部添加
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity activity, int type) {
            View view = ((LayoutInflater) activity
                    .getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_orderfilter_add, null);
            setContentView(view);
            // The popup is 45% of the screen width, for example 486 px on a 1080 px screen.
            setWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.45));
            setHeight(LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rlFilter = (RelativeLayout) view.findViewById(R.id.rl_filter);
            RelativeLayout rlSao = view.findViewById(R.id.rl_sao);
            RelativeLayout rlOrderview = view.findViewById(R.id.rl_orderview);
            RelativeLayout rlOrderrefresh = view.findViewById(R.id.rl_orderrefresh);
            RelativeLayout rlCartask = view.findViewById(R.id.rl_cartask);
            RelativeLayout rlHelp = view.findViewById(R.id.rl_help);
            rlFilter.setOnClickListener(view1 -> {
                dismiss();
                // The filter window is anchored to the tapped row, and this window is dismissed
                // first.
                setSalesFilterWindow(view1);
            });

            rlSao.setOnClickListener(view1 -> {
                boolean b = AppUtils.hasCameraPermissions(getOuterFragment().getActivity());
                // Without camera permission nothing opens, but the popup still closes. The scan
                // result with request code 999 goes to the activity's onActivityResult, because
                // the activity starts it.
                if (b) {
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    activity.startActivityForResult(intent, 999);
                }
                dismiss();

            });

            rlOrderview.setOnClickListener(view1 -> {
                click_Qiehuan();
                dismiss();
            });

            rlCartask.setOnClickListener(view1 -> {
                activity.startActivity(new Intent(activity, CarListActivity.class));
                dismiss();
            });

            rlOrderrefresh.setOnClickListener(view1 -> {
                setOrderRefresh();
                dismiss();
            });

            rlHelp.setOnClickListener(view1 -> {
                seHelp();
                dismiss();
            });
        }

        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                dismiss();
            }
        }

        private SalesOrderFragment getOuterFragment() {
            return com.melsania.buy.youmaimai.fragment.SalesOrderFragment.this;
        }
    }

    /** Pull-down refresh: reloads the classification bar and the list (type: sale_order or purchase_order). */
    private void getCollection(String personId, String type) {
        LogUtils.d(TAG, "refresh " + type);
        getCustomerClassificationList(personId, "orderType");
        pageNo = 1;
        refreshOrLoadmore(true);
    }

    /** Keeps the loaded rows in the order cache by order id (shortid for sales, id for purchases) for quick lookup. */
    private void fastQuote(List<GetSaleListBean.BodyBean> rows) {
        for (GetSaleListBean.BodyBean row : rows) {
            SaleCacheHelper.map.put(order_type == 0 ? row.getShortid() : row.getId(), row);
        }
    }

    /** Quantity totals without trailing zeros ("12.50" gives "12.5"). */
    private String numberFormat(String number) {
        return StringUtils.subZeroAndDot(number);
    }

    /** Amounts with two decimals. */
    private String numberFormat(double amount) {
        return StringUtils.transTwoDouble2(String.valueOf(amount));
    }

    /** Switches between the quick list (quick) and the standard list, remembers the choice and reloads. */
    final void setIsShowQuick(boolean quick) {
        SpUtil.putBoolean(getActivity(), "isShowQuick", quick);
        isShowQuick = quick;
        pageNo = 1;
        rv_sales.setAdapter(quick ? salesOrderAdapter_Quick : salesOrderAdapter);
        ll_count_price_quick.setVisibility(quick ? View.VISIBLE : View.GONE);
        ll_count_price.setVisibility(quick ? View.GONE : View.VISIBLE);
        refreshOrLoadmore(true);
        setInitListener();
    }

    /** The order at position left the listed states (delivered, voided or deleted): its row goes. */
    final void notifyItem(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mDatas.remove(position);
        if (isShowQuick) {
            salesOrderAdapter_Quick.notifyItemRemoved(position);
            salesOrderAdapter_Quick.notifyDataSetChanged();
        } else {
            salesOrderAdapter.notifyItemRemoved(position);
            salesOrderAdapter.notifyDataSetChanged();
        }
        orderOverView();
    }

    /** Redraws the rows whose shortid is shortid (they were changed in place). */
    final void notifyItemById(String shortid) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (TextUtils.equals(shortid, mDatas.get(i).getShortid())) {
                if (isShowQuick) {
                    salesOrderAdapter_Quick.notifyItemChanged(i);
                } else {
                    salesOrderAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /** A waybill changed on the server: the list reloads when a row is linked to it. */
    final void notifyBillById(String billId) {
        for (GetSaleListBean.BodyBean bean : mDatas) {
            if (TextUtils.equals(billId, bean.getBill_id())) {
                pageNo = 1;
                refreshOrLoadmore(true);
                return;
            }
        }
    }

    /** Posts the row's logistics fields, with changes, to the sale (sale true) or purchase endpoint. */
    private void postLogistics(boolean sale, int position, String orderId, Map<String, Object> changes, ResponseCallback<?> callback) {
        GetSaleListBean.BodyBean row = mDatas.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", TextUtils.isEmpty(orderId) ? (order_type == 0 ? row.getShortid() : row.getId()) : orderId);
        map.put("logistics_type", row.getLogistics_type());
        map.put("logistics_id", row.getLogistics_id());
        map.put("address_id", row.getAddress_id());
        map.put("pay_side", row.getPay_side());
        map.put("if_door", row.getIf_door());
        map.putAll(changes);
        OkManager.getInstance().doPost(getActivity(), sale ? "https://api.shop.example/api.php/changeSaleLogisticsTruck"
                : "https://api.shop.example/api.php/changePurchaseLogisticsTruck", map, callback);
    }

    /** Sets (empty values: clears) the carrier of a sale order; the list reloads on success. */
    final void changeSaleLogistics(String position, String orderId, String truckId, String person, String logisticsId) {
        Map<String, Object> changes = new HashMap<>();
        changes.put("logistics_id", logisticsId);
        changes.put("struck_id", truckId);
        changes.put("struck_person", person);
        postLogistics(true, Integer.parseInt(position), orderId, changes, new SalesOrderLogisticsCallback(this, getActivity()));
    }

    /** Purchase form of changeSaleLogistics. */
    final void changePurchaseLogistics(String position, String orderId, String truckId, String person, String logisticsId) {
        Map<String, Object> changes = new HashMap<>();
        changes.put("logistics_id", logisticsId);
        changes.put("truck_id", truckId);
        changes.put("logistics_person", person);
        postLogistics(false, Integer.parseInt(position), orderId, changes, new SalesOrderLogisticsCallback(this, getActivity()));
    }

    /** Flips delivery to the door (if_door "0" / "1") of the order at position. */
    final void updateShipNo(String orderId, int position) {
        String ifDoor = "1".equals(mDatas.get(position).getIf_door()) ? "0" : "1";
        Map<String, Object> changes = new HashMap<>();
        changes.put("if_door", ifDoor);
        postLogistics(order_type == 0, position, orderId, changes, new SalesOrderDoorDeliveryCallback(this, getActivity(), position, ifDoor));
    }

    /** Flips who pays the freight (pay_side "sender" / "receiver") of the order at position. */
    final void iAlsoIsBusy(int position) {
        String paySide = "receiver".equals(mDatas.get(position).getPay_side()) ? "sender" : "receiver";
        Map<String, Object> changes = new HashMap<>();
        changes.put("pay_side", paySide);
        postLogistics(order_type == 0, position, "", changes, new SalesOrderPaySideCallback(this, getActivity(), position, paySide));
    }

    /** Removes the carrier of the order at position; a linked waybill is looked up first (SalesOrderDeleteCarrierCallback goes on). */
    final void deleteCompany(String carriageCompany, int position) {
        String billId = mDatas.get(position).getBill_id();
        if (TextUtils.isEmpty(billId) || "0".equals(billId)) {
            if (order_type == 0) {
                changeSaleLogistics(String.valueOf(position), "", "", "", "");
            } else {
                changePurchaseLogistics(String.valueOf(position), "", "", "", "");
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bill_id", billId);
        map.put("carriage_company_id", carriageCompany);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getBillDetail", map, new SalesOrderDeleteCarrierCallback(this, position));
    }

    /** 再来一单: loads the order; SalesOrderReorderCallback puts its goods in the cart and opens the order screen. */
    final void packageBuyArraysBeen(int position) {
        GetSaleListBean.BodyBean row = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order_type == 0 ? row.getShortid() : row.getId());
        OkManager.getInstance().doPost(order_type == 0 ? "https://api.shop.example/api.php/getSaleInfo"
                : "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo", map, new SalesOrderReorderCallback(this, row));
    }

    /** Deletes the order at position; an order with a waybill goes through billDetailStatus. */
    final void sendDeleteOrder(String name, int position) {
        String billId = mDatas.get(position).getBill_id();
        if (TextUtils.isEmpty(billId) || "0".equals(billId)) {
            deleteOrrecleSaleList(order_type == 0 ? mDatas.get(position).getShortid() : mDatas.get(position).getId(), "1", position, 0, "");
        } else {
            billDetailStatus(0, "", position);
        }
    }

    /** Before deleting the order at position (labelled name): a printed order (printed "1") asks first. */
    final void showMessage(String name, int position, String printed) {
        if (!"1".equals(printed)) {
            setListener4(position, name);
            return;
        }
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "该订单已打印，确定要继续吗？", "确定", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                setListener4(position, name);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Accepts (state "2", orderConfirm) or refuses (state "0", rejectOrder) the order at position. */
    final void updateState(int position, String state) {
        if ("2".equals(state)) {
            orderConfirm(order_type == 0 ? mDatas.get(position).getShortid() : mDatas.get(position).getId(), "", "", "", state, position);
        } else {
            editMark(position, "", 0);
        }
    }

    /** After the stock removal was agreed. */
    final void isConfirmed(int position) {
        toast("已同意出库");
        orderOverView();
    }

    /** Opens goods pairing for the order at position (result JUMP_PAIR). */
    final void goStandard(int position) {
        GetSaleListBean.BodyBean row = mDatas.get(position);
        Intent intent = new Intent(getActivity(), PairListActivity.class);
        if (order_type == 0) {
            intent.putExtra("buyer_id", row.getBuyer_id());
            intent.putExtra("list_id", row.getShortid());
            intent.putExtra("company", row.getName());
            intent.putExtra("type", "2");
            intent.putExtra("shop_id", row.getBuyer_id());
            intent.putExtra("sup_id", SpUtil.getString(getActivity(), "bid"));
        } else {
            intent.putExtra("buyer_id", SpUtil.getString(getActivity(), "bid"));
            intent.putExtra("list_id", row.getId());
            intent.putExtra("company", row.getShortname());
            intent.putExtra("type", "1");
            intent.putExtra("shop_id", row.getSeller_id());
            intent.putExtra("sup_id", row.getSeller_id());
        }
        startActivityForResult(intent, JUMP_PAIR);
    }

    /** Opens the receivable (payable) account of the counterparty of the order at position. */
    final void goTOActivity(int position) {
        GetSaleListBean.BodyBean row = mDatas.get(position);
        Intent intent = new Intent(getActivity(), ReceivableListActivity.class);
        intent.putExtra("order_type", order_type);
        intent.putExtra("userid", SpUtil.getString(getActivity(), "userId"));
        if (order_type == 0) {
            intent.putExtra("sup_id", SpUtil.getString(getActivity(), "sid"));
            intent.putExtra("customer_id", row.getBuyer_id());
            intent.putExtra("name", !StringUtils.isEmpty(row.getCustomer_mark()) ? row.getCustomer_mark() : !StringUtils.isEmpty(row.getName()) ? row.getName() : row.getTel());
        } else {
            intent.putExtra("sup_id", SpUtil.getString(getActivity(), "bid"));
            intent.putExtra("customer_id", row.getSeller_id());
            intent.putExtra("name", !StringUtils.isEmpty(row.getSup_mark()) ? row.getSup_mark() : !StringUtils.isEmpty(row.getShortname()) ? row.getShortname() : row.getTel());
        }
        startActivity(intent);
    }

    /** The signing hint for an order (type "0": the counterparty signs on receipt). */
    final void orderImgTypePopupWindow(String title, String titleContext, String content, String type, GetSaleListBean.BodyBean bean) {
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), content, titleContext, "知道了", "取消", title, "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Shares the order page (code: the encoded order) as a mini-program card. */
    final void shareOrder(String code, String orderType, String phoneNumber) {
        ShareUtils.produceShare(getActivity(), ShareUtils.ORDER + "?scene=" + code + "&type=" + orderType + "&tel=" + phoneNumber, ShareUtils.IMAGEURL);
    }

    /**
     * The printer connection callback needs no action in this fragment.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int mCurrentPrinter) {

    }
}
