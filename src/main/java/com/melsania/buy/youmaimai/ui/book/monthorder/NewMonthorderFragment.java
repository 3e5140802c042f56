/*
 * Lists sales orders (order_type 0) or purchase orders (order_type 1) for a day, week, month or
 * custom date window, narrowed by a customer category, a search key and an optional scanned order
 * id. onActivityCreated reads the host intent and shared preferences, wires the adapter, search
 * box, scanner and pull-to-refresh, then picks a starting date tab; every reload goes through
 * refreshOrLoadmore, which chooses the time fields for the current tab and calls getSaleList. Row
 * buttons arrive as numeric click types and start chains of server checks and dialogs, for example
 * checkErpAndPlatPower, checkCYNumber, checkOpenData, setGZKZ, setListener20, setConfirmFH,
 * getSaleInfoGoods and Confirmdelivery for shipping. Sales and purchase modes keep separate date
 * state, and the date helpers write the window fields as a side effect, so they must run before a
 * fetch. Results from child screens return through onActivityResult and patch mDatas rows in
 * place.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import static android.app.Activity.RESULT_OK;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import butterknife.Unbinder;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.DriverActivity;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsOrderDetailsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.OrderPlatformVehicleActivity;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.activity.PlatformVehicleActivity;
import com.melsania.buy.youmaimai.activity.ThirdPartyLogisticsActivity;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoByOrderIdBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderFormShowActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowPActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowSActivity;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OrderImageTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm.ReportConfirmActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomStoreListDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SalesOrderCheckNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BasePrintFragment, which supplies connectPrint and calls back into the two onConnected
 * overrides once a Bluetooth printer socket is ready.
 */
public class NewMonthorderFragment extends BasePrintFragment {

    /**
     * Shares its click handling with ll_freestyle in click(), where both open the goods statistics
     * screen for the current date window.
     */
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    //销售订单列表
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_data)
    RelativeLayout ll_data;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private Unbinder unbinder;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    /**
     * Text color for the unselected date tabs; the select* helpers swap it with blueNormal.
     */
    @BindColor(R.color.gray_cccccc)
    int grayText3;
    /**
     * Bound to the white color resource and used as the text color of the selected date tab.
     */
    @BindColor(R.color.white)
    int blueNormal;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    private LoadingDialog mDialog;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.rl_sale)
    LinearLayout rl_sale;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;

    /**
     * Logistics values sent by changePurchaseLogisticsTruck; logistics_id, truck_id and
     * logistics_person are filled from the result bundle in onActivityResult, and logistics_type
     * records which picker option was chosen in click type 10.
     */
    String logistics_type = "", logistics_id = "", truck_id = "", logistics_person = "";
    /**
     * Truck and driver chosen on the request-119 result path; click type 10 clears both before
     * opening a picker so an earlier order's choice is not resent.
     */
    String btruck_id = "", btruck_person = "";
    /**
     * Number dialed by callPhone(); each caller assigns it just before calling requestPermission.
     */
    private String callPhone = "";
    private MyApplication mApp;
    /**
     * Order short id handed to the printer and to addPrintNum; it starts as "1" and getPrintData
     * replaces it with the fetched order's short id before connecting.
     */
    private String id = "1";
    /**
     * Read from preferences; "-1" is compared against it to decide whether the aging limit and the
     * category-editing action apply.
     */
    private String person_id;
    /**
     * Index picked in the delete dialog of click type 4: 0 deletes, 1 marks the order invalid; it
     * is reset to 0 before each dialog because the dialog preselects item 0.
     */
    int check = 0;
    //订单类型，0：销售订单；1：采购订单
    int order_type = 0;
    /**
     * Today's date in the yyyy年MM月dd日 pattern, shown in tvDate until a tab click replaces it.
     */
    public String cunDate = "";  //当前时间
    /**
     * Offset from the current period, in units of the active tab (days, weeks or months), for
     * sales mode; 0 is the current period, swipes add or subtract 1, and tab clicks reset it to 0.
     */
    public int showTime = 0;
    /**
     * Same offset as showTime, used only when order_type is 1.
     */
    public int showTimePurchase = 0;
    /**
     * Backing list shared with salesOrderAdapter; adapter positions index straight into it, so
     * every removal or update here must be followed by an adapter notify.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    //分页请求数据，起始页
    private int pageNo = 1;
    /**
     * Full order detail last fetched by getPrintData; PrintUtilTest reads it in onConnected.
     */
    OrderDetailBean.BodyBean print_data = null;
    /**
     * Selected category id sent as type_id in getSaleList; "" means none, and
     * setCustomerClassificationAdapter adds entries with ids "0" and "-2".
     */
    private String customerId = "";
    private String stationName = "";
    private String is_customer_admin = "";
    String inspection_status = "";
    private String is_sup_admin = "";
    /**
     * Counterpart id from the host intent ("bid" for sales, "sid" for purchase); passed to
     * CustomStoreListDialog.
     */
    private String customer_Id = ""; //来自客户页面查看销售时的订单客户id
    /**
     * Host intent extra; when it equals "get_order", tapping a row opens the chat detail instead
     * of the order detail.
     */
    private String from = "";
    /**
     * Chat group id from the host intent, forwarded to IMActivity by manualShareSaleOrder.
     */
    private String group_id = "";
    /**
     * Updated on every keystroke by the TextWatcher but only sent when a fetch runs, such as after
     * the keyboard's done action.
     */
    private String searchkey = "";
    /**
     * Id of the row whose logistics is being changed; it must survive the round trip to the picker
     * screens so onActivityResult can pass it to changePurchaseLogisticsTruck.
     */
    String Shortid = "";

    /**
     * Row position of the last understock dialog, used when the JUMP_OVERFLOW result comes back.
     */
    private int position_stock;
    /**
     * Index of the selected category chip in sales mode; only read for users who are neither main
     * nor manager, where no "全部" entry is inserted at the front.
     */
    private int position_select_0 = 0;
    /**
     * Same as position_select_0 for purchase mode.
     */
    private int position_select_1 = 0;
    private int moveDistance;
    private float startY;
    private Timer timer;
    private long upTime;
    private List<String> titles = new ArrayList<>();

    /**
     * Start and end of the sales window in epoch milliseconds, written by getOldDate,
     * getTimeOfWeekStart and getMonth and converted to seconds in getSaleList.
     */
    private long startTime;
    private long endTime;
    /**
     * Purchase-mode copy of startTime and endTime, written by the same helpers when order_type is
     * 1.
     */
    private long startTimePurchase;
    private long endTimePurchase;
    /**
     * Per-tab values that refreshOrLoadmore forwards to getSaleList as time_filtrate; all start at
     * 1002.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int freeState = 1002;
    /**
     * Per-tab values forwarded to getSaleList as its customer argument; click type 8 stores a
     * row's buyer id in weekCustom.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Custom range in milliseconds; 0 means not yet chosen, in which case refreshOrLoadmore
     * empties the list instead of fetching, and getFreeDate returns an empty label.
     */
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    /**
     * End date used only for the label in getFreeDate, kept apart from freeEndTime, which is what
     * gets sent to the server.
     */
    private long freeEndTimeOnlyShow = 0L;
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    /**
     * Purchase-mode copies of the custom range fields, with the same 0-means-unset rule.
     */
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    private long freeEndTimeOnlyShowPurchase = 0L;

    private SalesOrderAdapter salesOrderAdapter;

    /**
     * Created on the first showProgressWithMsg(true) and reused afterwards.
     */
    private ProgressHUD mProgressHUD;

    /**
     * Shows or hides the HUD with the default loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The message is only used when the HUD is first created; later calls re-show the same HUD
     * with its original text, so a different msg has no effect after the first call.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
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

    /**
     * Number of days, as a string, that non-admin sales users may look back; "0" means no limit.
     * getSaleList clamps the window with it and dealTouchEvent stops backward swipes at it, and
     * both parse it with Integer.parseInt.
     */
    private String orderAging = "0";

    /**
     * Inflates and binds the layout and reads the host intent extras; work that needs bound views
     * and preferences waits for onActivityCreated.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_month_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        print_data = new OrderDetailBean.BodyBean();
        // from and group_id may be null; the "get_order".equals(from) check later tolerates that.
        from = getActivity().getIntent().getStringExtra("from");
        // Missing "type" defaults to 0, so the fragment opens in sales mode.
        order_type = getActivity().getIntent().getIntExtra("type", 0); //获取被传递的ordertype
        group_id = getActivity().getIntent().getStringExtra("group_id"); //订单的群聊id
        return view;
    }

    /**
     * Sets up state and listeners in a fixed order: preferences first, since the tab decision
     * reads person_id and stationName, then the adapter, search box, scanner config and list
     * listeners.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the host activity so ActivityStackManager.finishActivity, called after sharing
        // to chat, can close it.
        ActivityStackManager.addActivity(getActivity());
        // Non-cancelable dialog shown by getSaleList for every fetch and dismissed in both of its
        // callbacks.
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mApp = MyApplication.getInstance();
        person_id = SpUtil.getString(getActivity(), "person_id");
        stationName = SpUtil.getString(getActivity(), "station");
        is_customer_admin = SpUtil.getString(getActivity(), "is_customer_admin");
        is_sup_admin = SpUtil.getString(getActivity(), "is_sup_admin");

        // Every date helper formats and parses with this same yyyy年MM月dd日 pattern; labels are
        // parsed back into times, so the pattern must stay identical everywhere.
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        Calendar.getInstance();
        cunDate = formatDate.format(curDate);
        tvDate.setText(cunDate);

        // Sales-mode staff (person_id not "-1", station not "9") first fetch their aging limit,
        // and getOrderAgingView then clicks the day or month tab; everyone else goes straight to
        // the month tab with the day, week and month tabs shown and the aging views hidden.
        // performClick runs click(), which sets dateType and starts the first fetch.
        if (!person_id.equals("-1") && order_type == 0 && !stationName.equals("9")) {
            getOrderAgingView();
        } else {
            llMonth.performClick();
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
        }

        rl_count_price.setVisibility(View.GONE);

        //设置列表数据
        rv_sales.setLayoutManager(new LinearLayoutManager(getActivity()));
        salesOrderAdapter = new SalesOrderAdapter(getActivity(), mDatas);
        rv_sales.setAdapter(salesOrderAdapter);
        // Reads the same intent extras that getSaleList later reads again for its sup_id and id
        // parameters.
        if (order_type == 0) {
            customer_Id = getActivity().getIntent().getStringExtra("bid");
        } else if (order_type == 1) {
            customer_Id = getActivity().getIntent().getStringExtra("sid");
        }
        // Only stores the text; a search is sent when the keyboard's done action fires or another
        // reload happens.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchkey = editable.toString();
            }
        });
        // On the done action, hides the keyboard, restarts at page 1 and refreshes; returning true
        // consumes the action, and other actions are left to the default handling.
        et_search.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                //开始搜索内容
                pageNo = 1;
                refreshOrLoadmore(refresh);
                return true;
            }
            return false;
        });
        //扫码界面配置
        qrConfig = new QrConfig.Builder().
                setDesText("(识别二维码)").
                setShowDes(false).
                setShowLight(true).
                setShowTitle(false).
                setShowAlbum(false)
                //是否显示相册
                .setCornerColor(Color.WHITE).
                        setLineColor(Color.WHITE).
                        setLineSpeed(3000).
                        setScanType(2)
                .setScanViewType(2).
                        setCustombarcodeformat(25).//扫描类型
                        setPlaySound(true)
                //扫码成功声音
                .setNeedCrop(true)
                .setIsOnlyCenter(true).
                        setTitleText("扫描二维码").
                        setTitleBackgroudColor(Color.BLUE).
                        setTitleTextColor(Color.BLACK).
                        setShowZoom(false)
                //是否显示放大
                .setAutoZoom(false).
                        setScreenOrientation(1).
                        create();
        //列表点击事件
        salesOrderAdapter.setOnItemClickListener((view, position, clickType, extra, extra1) -> {
            switch (clickType) {
                // Posting or shipping: after the power check passes, the flow continues at
                // checkCYNumber.
                case 20:
                    checkErpAndPlatPower("1", position, extra1);
                    break;
                // Sales rows are identified by getShortid and purchase rows by getSingle; the
                // JUMP_DETAIL result handler matches rows back with the same two getters.
                case 0: {
                    //判断申请页面跳转此界面是否为true
                    if ("get_order".equals(from)) { //是，进入聊天
                        if (order_type == 0) {
                            ChatSaleDetailActivity.start(getActivity(), mDatas.get(position).getShortid(), "", "");
                        } else if (order_type == 1)
                            ChatSaleDetailActivity.start(getActivity(), mDatas.get(position).getSingle(), "", "");
                    } else {
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("id", mDatas.get(position).getSingle());
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        startActivityForResult(intent, JUMP_DETAIL);
                    }
                }
                break;
                case 1: {
                    //首先判断该用户是否开通平台账号
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    Intent intent = new Intent(getActivity(), QRCodeDialog.class);
                    if (order_type == 0)
                        intent.putExtra("id", mDatas.get(position).getShortid());
                    else if (order_type == 1)
                        intent.putExtra("id", mDatas.get(position).getSingle());
                    startActivity(intent);
                }

                break;
                // Fetches full details and opens chat; purchase rows pass getId here, not
                // getSingle as in type 0.
                case 33: { //分享功能 聊天
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (order_type == 0) {
                        manualShareSaleOrder(mDatas.get(position).getShortid());
                    } else {
                        manualShareSaleOrder(mDatas.get(position).getId());
                    }
                }
                break;
                // Opens the order detail like type 0 but never takes the chat branch.
                case 3: {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    if (order_type == 0) {
                        intent.putExtra("id", mDatas.get(position).getShortid());
                        intent.putExtra("new", mDatas.get(position).getNewtosell());
                    } else if (order_type == 1) {
                        intent.putExtra("id", mDatas.get(position).getSingle());
                        intent.putExtra("new", mDatas.get(position).getNewtobuy());
                    }
                    intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                    intent.putExtra("order_type", order_type);
                    startActivityForResult(intent, JUMP_DETAIL);
                }
                break;
                case 4: { //删除订单
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    check = 0;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setSingleChoiceItems(new String[]{"删除订单", "无效订单"}, 0, (dialog, which) -> check = which);
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        if (check == 0) {
                            CustomBaseDialog dialog2 = new CustomBaseDialog(getActivity(), "您确定删除该订单吗？");
                            dialog2.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog2.dismiss();
                                }

                                @Override
                                public void ok() {
                                    // Sales deletes always send state "2"; purchase deletes
                                    // forward the row's list_state when it is "0" or "2", and any
                                    // other list_state sends no request at all.
                                    if (order_type == 0) {
                                        deleteOrrecleSaleList(mDatas.get(position).getShortid(), "2", position, 0);
                                    } else if (order_type == 1) {
                                        String state = mDatas.get(position).getList_state();
                                        if ("0".equals(state)) {
                                            deleteOrrecleSaleList(mDatas.get(position).getId(), "0", position, 0);
                                        } else if ("2".equals(state)) {
                                            deleteOrrecleSaleList(mDatas.get(position).getId(), "2", position, 0);
                                        }
                                    }
                                    dialog2.dismiss();
                                }
                            });
                            dialog2.show();
                        } else {
                            CustomBaseDialog dialog2 = new CustomBaseDialog(getActivity(), "您确定使该订单无效吗？");
                            dialog2.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog2.dismiss();
                                }

                                @Override
                                public void ok() {
                                    // Invalidation passes signwh 1, so deleteOrrecleSaleList calls
                                    // the invalid endpoint and ignores the empty state.
                                    if (order_type == 0)
                                        deleteOrrecleSaleList(mDatas.get(position).getShortid(), "", position, 1);
                                    else if (order_type == 1)
                                        deleteOrrecleSaleList(mDatas.get(position).getId(), "", position, 1);
                                    dialog2.dismiss();
                                }
                            });
                            dialog2.setTitle("您确定使该订单无效吗？");
                            dialog2.show();
                        }
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                    });
                    builder.show();
                }
                break;
                // if_receive 0 means nothing received yet and only shows a toast; 1, 2 and 4 open
                // the payment flow with the whole row; any other value shows a not-available
                // toast. Purchase rows use if_receive_b with the same rules.
                case 6: { //订单流水
                    if (order_type == 0) {
                        if (mDatas.get(position).getIf_receive() == 0) {
                            //未收款无法查看流水
                            NToast.shortToast(getActivity(), "未收款无法查看！！");
                        } else if (mDatas.get(position).getIf_receive() == 1 || mDatas.get(position).getIf_receive() == 2 || mDatas.get(position).getIf_receive() == 4) {
                            Intent intent = new Intent(getActivity(), PaymentReceiveActivity.class);
                            intent.putExtra("listdata", mDatas.get(position));
                            startActivityForResult(intent, 111);
                        } else {
                            NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
                        }
                    } else if (order_type == 1) {
                        if (mDatas.get(position).getIf_receive_b() == 0) {
                            NToast.shortToast(getActivity(), "未付款无法查看！！");
                        } else if (mDatas.get(position).getIf_receive_b() == 1 || mDatas.get(position).getIf_receive_b() == 2 || mDatas.get(position).getIf_receive_b() == 4) {
                            Intent intent = new Intent(getActivity(), PaymentReceiveActivity.class);
                            intent.putExtra("listdata", mDatas.get(position));
                            startActivityForResult(intent, 111);
                        } else {
                            NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
                        }
                    }
                }
                break;
                // Switches to the week tab for the row's buyer, but only from the day (0) or month
                // (2) tab; from week or custom it does nothing. showTime is reset before
                // getTimeOfWeekStart so the window it writes is the current week.
                case 8: { //客户单据
                    if (order_type == 0) {
                        if (dateType != 0 && dateType != 2)
                            break;
                        weekCustom = mDatas.get(position).getBuyer_id();

                        selectWeek();
                        dateType = 1;
                        showTime = 0;
                        tvDate.setText(getTimeOfWeekStart());
                        pageNo = 1;
                        refreshOrLoadmore(refresh);
                    } else if (order_type == 1) {
                        // Purchase mode applies the same rule to dateTypePurchase and also stores
                        // getBuyer_id.
                        if (dateTypePurchase != 0 && dateTypePurchase != 2)
                            break;
                        weekCustomPurchase = mDatas.get(position).getBuyer_id();

                        selectWeek();
                        dateTypePurchase = 1;
                        showTimePurchase = 0;
                        tvDate.setText(getTimeOfWeekStart());
                        pageNo = 1;
                        refreshOrLoadmore(refresh);
                    }
                }
                break;
                // The date screen receives the row's timing fields; a RESULT_OK under
                // JUMP_CHOICE_DATE triggers a refresh.
                case 9: {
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
                    startActivityForResult(intent, JUMP_CHOICE_DATE);
                }
                break;
                case 15: { //调整订单分类
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Both values are read again from preferences here, and only station "9" with
                    // person_id "-1" may move an order. The choices come from customerListDatas,
                    // which by now may also hold the "未分类" (-2) and "全部" (0) entries added in
                    // setCustomerClassificationAdapter.
                    if(TextUtils.equals("9", SpUtil.getString(mApp, "station")) && "-1".equals(SpUtil.getString(getActivity(), "person_id"))){
                        List<TypeListBean> mTypeList = new ArrayList<>();
                        for (GetshowDimensionBean.BodyBean.DatasBean bean : customerListDatas) {
                            TypeListBean typeListBean = new TypeListBean();
                            typeListBean.setId(bean.getId());
                            typeListBean.setName(bean.getName());
                            typeListBean.setIs_select("0");
                            mTypeList.add(typeListBean);
                        }
                        new SingleMoreWindow(getActivity(), mTypeList, "0", (typeId, typeName) -> {
                            LogUtils.d("已选择的分类-2--" + typeId);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            View view1;
                            view1 = getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
                            builder.setView(view1);
                            TextView tv_massage = view1.findViewById(R.id.tv_massage_customerservicewindow);
                            TextView tv_confirm = view1.findViewById(R.id.tv_confirm_customerstatewindow);
                            TextView tv_cancle = view1.findViewById(R.id.tv_cancle_customerstatewindow);
                            tv_massage.setText("确定将该订单调整到"+typeName+"分类吗？");
                            AlertDialog alertDialog = builder.create();
                            tv_confirm.setOnClickListener(v -> {
                                alertDialog.dismiss();
                                // editOrderType takes "2" for sales and "1" for purchase, the
                                // reverse order of order_type's values.
                                if (order_type == 0) {
                                    editOrderType(mDatas.get(position).getShortid(), typeId, "2");
                                } else if (order_type == 1) {
                                    editOrderType(mDatas.get(position).getId(), typeId, "1");
                                }
                            });
                            tv_cancle.setOnClickListener(v -> alertDialog.dismiss());
                            alertDialog.show();
                        }).show(parent);
                    }
                }
                break;
                // Shows extra, the full text sent by the adapter, in a plain dialog.
                case 7: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View view1 = null;
                    view1 = getActivity().getLayoutInflater().inflate(R.layout.goods_name2, null);
                    builder.setView(view1);
                    TextView tv_detail = view1.findViewById(R.id.tv_detail);
                    tv_detail.setText(extra);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                break;
                case 16: {
                    //打电话
                    callPhone = extra;
                    requestPermission();
                }break;
                // Share image: after the power check, getOrderImgType picks which share screen to
                // open.
                case 12:
                    checkErpAndPlatPower("3", position, extra1);
                    break;
                // Linking receipt or payment bills: after the power check, checkOpenData runs with
                // "SelectReceiveBills" so an unposted account only gets a toast.
                case 11:
                   checkErpAndPlatPower("2", position, extra1);
                    break;
                // truck_id and logistics_person are not cleared here, so the detail screen for
                // type "3" receives whatever the last result set.
                case 10: { //修改物流车次信息
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    btruck_person = "";
                    btruck_id = "";
                    logistics_id = "";

                    // Purchase rows with logistics type "1" or "2" only open a read-only details
                    // screen, type "3" opens the third-party details, and only other types reach
                    // the picker below.
                    if (order_type == 1) {
                        Shortid = mDatas.get(position).getId();
                        logistics_type = mDatas.get(position).getLogistics_type();
                        if (TextUtils.equals("1", logistics_type) || TextUtils.equals("2", logistics_type)) {
                            Intent intent = new Intent(getActivity(), LogisticsOrderDetailsActivity.class);
                            intent.putExtra("id", Shortid);
                            intent.putExtra("order_type", order_type);
                            startActivity(intent);
                            break;
                        }
                        if (TextUtils.equals("3", logistics_type)) {
                            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("id", mDatas.get(position).getLogistics_id());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("truck_id", truck_id);
                            intent.putExtra("logistics_person", logistics_person);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("orderid", Shortid);
                            intent.putExtra("logistics_id", logistics_id);
                            intent.putExtra("btruck_person", btruck_person);
                            intent.putExtra("btruck_id", btruck_id);
                            intent.putExtra("flag", order_type == 0 ? 1 : (order_type == 1 ? 2 : 0));
                            startActivity(intent);
                            break;
                        }
                        // Inside this purchase branch the ternary always takes its first arm, so
                        // the picker opens while logistics_state is below 7 and a toast refuses it
                        // otherwise.
                        if (order_type == 1 ? Integer.parseInt(mDatas.get(position).getLogistics_state()) < 7 :
                                Integer.parseInt(mDatas.get(position).getLogistics_state()) < 3) {

                            new BottomPopUpDialog.Builder().setDialogData(getActivity().getResources().getStringArray(R.array.xspt_array2))
                                    .setItemTextColor(0, R.color.blue_3f98f4)
                                    .setItemTextColor(1, R.color.blue_3f98f4)
                                    .setItemTextColor(2, R.color.blue_3f98f4)
                                    .setItemTextColor(3, R.color.blue_3f98f4)
                                    .setItemTextColor(4, R.color.blue_3f98f4)
                                    .setCallBackDismiss(true)
                                    .setItemLineColor(R.color.gray_E0E0E0)
                                    .setItemOnListener(new BottomPopUpDialog.OnDialogItemListener() {

                                        @Override
                                        public void updateLoadingViewColor(int position) {

                                        }

                                        @Override
                                        public void onItemClickListener(int position) {
                                            // Every option starts with request code 2, so
                                            // whichever screen returns result code 2 reaches the
                                            // changePurchaseLogisticsTruck(3, Shortid) call in
                                            // onActivityResult; logistics_type only records the
                                            // choice locally.
                                            switch (position) {
                                                case 0://平台车辆
                                                    Intent intent1 = new Intent(getActivity(), PlatformVehicleActivity.class);
                                                    intent1.putExtra("orderid", Shortid);
                                                    intent1.putExtra("logistics_id", logistics_id);
                                                    intent1.putExtra("btruck_person", btruck_person);
                                                    intent1.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent1, 2);
                                                    logistics_type = 1 + "";
                                                    break;
                                                case 1://司机
                                                    Intent intent2 = new Intent(getActivity(), DriverActivity.class);
                                                    intent2.putExtra("orderid", Shortid);
                                                    intent2.putExtra("logistics_id", logistics_id);
                                                    intent2.putExtra("btruck_person", btruck_person);
                                                    intent2.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent2, 2);
                                                    logistics_type = 2 + "";
                                                    break;
                                                case 2://第三方物流
                                                    Intent intent = new Intent(getActivity(), ThirdPartyLogisticsActivity.class);
                                                    intent.putExtra("orderid", Shortid);
                                                    intent.putExtra("logistics_id", logistics_id);
                                                    intent.putExtra("btruck_person", btruck_person);
                                                    intent.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent, 2);
                                                    logistics_type = 3 + "";
                                                    break;
                                            }
                                        }
                                    })
                                    .show(getActivity().getSupportFragmentManager(), "tag");
                        } else {
                            NToast.shortToast(getActivity(), "车辆已经出发，暂时无法修改物流！！");
                            return;
                        }
                        return;
                    }

                    // The sales path follows the purchase rules above but offers four options,
                    // including reserving a platform vehicle, and does nothing when
                    // logistics_state is 7 or more.
                    if (order_type == 0) {
                        Shortid = mDatas.get(position).getShortid();
                        logistics_type = mDatas.get(position).getLogistics_type();
                        if (TextUtils.equals("1", logistics_type) || TextUtils.equals("2", logistics_type)) {
                            Intent intent = new Intent(getActivity(), LogisticsOrderDetailsActivity.class);
                            intent.putExtra("id", Shortid);
                            intent.putExtra("order_type", order_type);
                            startActivity(intent);
                            break;
                        }
                        if (TextUtils.equals("3", logistics_type)) {
                            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("id", mDatas.get(position).getLogistics_id());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("truck_id", truck_id);
                            intent.putExtra("logistics_person", logistics_person);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("orderid", Shortid);
                            intent.putExtra("logistics_id", logistics_id);
                            intent.putExtra("btruck_person", btruck_person);
                            intent.putExtra("btruck_id", btruck_id);
                            intent.putExtra("flag", order_type == 0 ? 1 : (order_type == 1 ? 2 : 0));
                            startActivity(intent);
                            break;
                        }
                        if (order_type == 0 ? Integer.parseInt(mDatas.get(position).getLogistics_state()) < 7 :
                                Integer.parseInt(mDatas.get(position).getLogistics_state()) < 3) {

                            new BottomPopUpDialog.Builder().setDialogData(getActivity().getResources().getStringArray(R.array.xspt_array1))
                                    .setItemTextColor(0, R.color.blue_3f98f4)
                                    .setItemTextColor(1, R.color.blue_3f98f4)
                                    .setItemTextColor(2, R.color.blue_3f98f4)
                                    .setItemTextColor(3, R.color.blue_3f98f4)
                                    .setCallBackDismiss(true)
                                    .setItemLineColor(R.color.gray_E0E0E0)
                                    .setItemOnListener(new BottomPopUpDialog.OnDialogItemListener() {

                                        @Override
                                        public void updateLoadingViewColor(int position) {

                                        }

                                        @Override
                                        public void onItemClickListener(int position) {
                                            switch (position) {
                                                case 0://平台车辆
                                                    Intent intent1 = new Intent(getActivity(), PlatformVehicleActivity.class);
                                                    intent1.putExtra("orderid", Shortid);
                                                    intent1.putExtra("logistics_id", logistics_id);
                                                    intent1.putExtra("btruck_person", btruck_person);
                                                    intent1.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent1, 2);
                                                    logistics_type = 1 + "";
                                                    break;
                                                case 1://预约平台车辆
                                                    Intent intent3 = new Intent(getActivity(), OrderPlatformVehicleActivity.class);
                                                    intent3.putExtra("orderid", Shortid);
                                                    intent3.putExtra("logistics_id", logistics_id);
                                                    intent3.putExtra("btruck_person", btruck_person);
                                                    intent3.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent3, 2);
                                                    logistics_type = 1 + "";
                                                    break;
                                                case 2://司机
                                                    Intent intent2 = new Intent(getActivity(), DriverActivity.class);
                                                    intent2.putExtra("orderid", Shortid);
                                                    intent2.putExtra("logistics_id", logistics_id);
                                                    intent2.putExtra("btruck_person", btruck_person);
                                                    intent2.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent2, 2);
                                                    logistics_type = 2 + "";
                                                    break;
                                                case 3://第三方物流
                                                    Intent intent = new Intent(getActivity(), ThirdPartyLogisticsActivity.class);
                                                    intent.putExtra("orderid", Shortid);
                                                    intent.putExtra("logistics_id", logistics_id);
                                                    intent.putExtra("btruck_person", btruck_person);
                                                    intent.putExtra("btruck_id", btruck_id);
                                                    startActivityForResult(intent, 2);
                                                    logistics_type = 3 + "";
                                                    break;
                                            }
                                        }
                                    })
                                    .show(getActivity().getSupportFragmentManager(), "tag");
                        }
                    }
                }
                break;
            }

        });
        //上拉加载更多
        refresh_sales.setOnLoadMoreListener(refreshLayout -> {
            if (isLoadMore) {
                refresh_sales.finishLoadMore();
                return;
            }
            pageNo++;
            refreshOrLoadmore(loadMore);
        });
        //下拉刷新页面
        refresh_sales.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            mDatas.clear();
            salesOrderAdapter.notifyDataSetChanged();
            refreshOrLoadmore(refresh);
        });
    }

    /**
     * Posts an empty map; only on code 200 does it continue, where type "1" goes to quantity
     * checking, "2" to bill linking and "3" to the share screen; any other code shows the server
     * message.
     */
    private void checkErpAndPlatPower(String type, int position, String isok) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<Response>(getActivity()) {
            @Override
            public void ok(Response bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if ("1".equals(type)) {
                        checkCYNumber(position, isok);
                    } else if ("2".equals(type)) {
                        // Passes 1 for sales and 2 for purchase, the account-type values that
                        // getOpenAccountStatusByOne expects.
                        checkOpenData(order_type == 0 ? 1 : 2, position, isok, "SelectReceiveBills");
                    } else if ("3".equals(type)) {
                        getOrderImgType(position);
                    }
                } else {
                    NToast.shortToast(getActivity(), bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Loads the full order from the sales or purchase detail endpoint and hands it to IMActivity
     * with "1" for sales or "2" for purchase and the chat group id, then finishes the activity on
     * top of the ActivityStackManager stack.
     */
    private void manualShareSaleOrder(final String orderId) {
        Map<String, Object> map = new HashMap<>();
        String ext = "";
        if (order_type == 0) {
            ext = "https://api.shop.example/api.php/getSaleInfo";
        } else {
            ext = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        map.put("orderId", orderId);
        OkManager.getInstance().doPost(ext, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                showProgress(false);
                try {
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(json, OrderDetailBean.class);
                    if (orderDetailBean != null) {
                        if (orderDetailBean.getBody() != null) {
                            OrderDetailBean.BodyBean bodyBean = orderDetailBean.getBody();
                            Intent intent = new Intent(getActivity(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            if (order_type == 0) {
                                intent.putExtra("order_type", "1");
                            } else {
                                intent.putExtra("order_type", "2");
                            }
                            intent.putExtra("groupId", group_id);
                            intent.putExtra("orderBean", bodyBean);
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(getActivity(), orderDetailBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * 校验实发合计数量与物流承运方及收货方数量
     */
    final void checkCYNumber(final int position, String isok) {
        // Sends type "1" with the short id for sales, or "2" with the row id for purchase, and
        // compares the sender, carrier and receiver totals in the reply.
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("type", "1");
            map.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            map.put("type", "2");
            map.put("order_id", mDatas.get(position).getId());
        }
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGoodsInfoByOrderId", map, new ResponseCallback<GetGoodsInfoByOrderIdBean>(getActivity()) {
            @Override
            public void ok(GetGoodsInfoByOrderIdBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    LogUtils.d("物流-----", "-------实收数量----: -------");
                    String carrierNum = bean.getBody().getCarrier().getTotal_num();
                    String receiverNum = bean.getBody().getReceiver().getTotal_num();
                    String senderNum = bean.getBody().getSender().getTotal_num();
                    LogUtils.d("物流-----", "-------实收数量----: ----carrierNum---" + carrierNum);
                    LogUtils.d("物流-----", "-------实收数量----: ----receiverNum---" + receiverNum);
                    LogUtils.d("物流-----", "-------实收数量----: ----senderNum---" + senderNum);
                    // The action goes ahead when the sender total equals both the carrier total
                    // and the receiver total. Every other combination shows the mismatch
                    // dialog first.
                    if (TextUtils.equals(senderNum, carrierNum) && TextUtils.equals(senderNum, receiverNum)) {
                        // Sales rows whose behalf_type_id is not "0" are blocked in every branch
                        // of this callback before anything continues.
                        if (order_type == 0 && !mDatas.get(position).getBehalf_type_id().equals("0")) {
                            Toast.makeText(getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Continues only when NoDoubleClickUtils does not report a fast repeated
                        // click, so a double tap does not start two posting flows.
                        if(!NoDoubleClickUtils.isFastClick_OneS()){
                            if (order_type == 0){
                                checkOpenData(1, position, isok, "");
                            }else{
                                checkOpenData(2, position, isok, "");
                            }
                        }
                    } else {
                        // The dialog shows the carrier and receiver totals; its left button opens
                        // contactOther to call the carrier or consignee, and its right button
                        // continues exactly like the matching-totals branch.
                        String strTips;
                        if (order_type == 0){
                            strTips = "当前订单的实发合计数量与物流承运\u2f45及收货\u2f45数量不符:";
                        }else if(order_type==1){
                            strTips = "当前订单的实收合计数量与物流承运\u2f45及发货\u2f45数量不符:";
                        }else{
                            strTips = "";
                        }
                        SalesOrderCheckNumberDialog dialog_hint = new SalesOrderCheckNumberDialog(getActivity(),
                                strTips,
                                "",
                                "确认",
                                "联系对方",
                                "提示",order_type,
                                carrierNum,
                                receiverNum,
                                mDatas.get(position).getLogistics_name(),
                                mDatas.get(position).getName());
                        dialog_hint.setListener(new SalesOrderCheckNumberDialog.OnClickButtonListener() {

                            @Override
                            public void cancel() {
                                dialog_hint.dismiss();
                                contactOther(position, "", "");
                            }

                            @Override
                            public void ok() {
                                dialog_hint.dismiss();
                                if (order_type == 0 && !mDatas.get(position).getBehalf_type_id().equals("0")) {
                                    Toast.makeText(getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                                    if (order_type == 0) {
                                        checkOpenData(1, position, isok, "");
                                    } else {
                                        checkOpenData(2, position, isok, "");
                                    }
                                }
                            }
                        });
                        dialog_hint.show();
                    }
                } else {
                    // A non-200 reply is not treated as an error: it continues to checkOpenData
                    // the same way matching totals do.
                    if (order_type == 0 && !mDatas.get(position).getBehalf_type_id().equals("0")) {
                        Toast.makeText(getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(!NoDoubleClickUtils.isFastClick_OneS()){
                        if (order_type == 0){
                            checkOpenData(1, position, isok, "");
                        }else{
                            checkOpenData(2, position, isok, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * A status of "0" means accounts are not opened yet: the bill-linking flow then only shows a
     * toast, and the other flows fall to loadButtonStatus. Any other status opens bill selection
     * or continues to setGZKZ. onError and onFail stay silent, so a failed call just ends the
     * flow.
     */
    private void checkOpenData(int type, int position, String isok, String fuctionType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                OpenStatusBan statusBan = JsonDataUtil.stringToObject(json, OpenStatusBan.class);
                if (statusBan.getStatus().equals("0")) {
                    if ("SelectReceiveBills".equals(fuctionType)) {
                        if (order_type == 0) {
                            NToast.shortToast(getActivity(), "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(getActivity(), "只有过账后才能继续关联付款单");
                        }
                    } else {
                        loadButtonStatus(type);
                    }
                } else {
                    if ("SelectReceiveBills".equals(fuctionType)) {
                        // The result returns under JUMP_RECEIVA carrying the same position, and
                        // onActivityResult uses it to update that row's amount and bill ids.
                        Intent intent = new Intent(getActivity(), SelectReceiveBillsListActivity.class);
                        intent.putExtra("from", "salesorder");
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position, isok);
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
     * Users who are both manager and main only see an informational dialog. Everyone else gets the
     * current open_account_flag and a confirm dialog that opens account settings when the flag is
     * 1, or else the customer receivable (type 1) or supplier payable screen.
     */
    private void loadButtonStatus(int type) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(getActivity(), getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(getActivity(), getString(R.string.fukuan_konw)).show();
            }
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(json, AccountStatusBean.class);
                int open_account_flag = accountStatusBean.getOpen_account_flag();
                if (type == 1) {
                    HintDialog hintDialog = new HintDialog(getActivity(), getString(R.string.shoukuan_title), "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(getActivity());
                            } else {
                                CustomerReceivableActivity.start(getActivity(), 0);
                            }
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(getActivity(), getString(R.string.fukuan_title), "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(getActivity());
                            } else {
                                SupplierPayableActivity.start(getActivity(), 0);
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


    /**
     * 跟踪可追的显示状态
     *
     * @param position
     * @param isok
     */
    private void setGZKZ(int position, String isok) {
        // Sales: stops when the order is already posted (is_posting is parsed as an int) or not
        // yet accepted (sell_order_confirm "0"), and otherwise continues to the is_dradanex_site
        // check.
        if (order_type == 0) {
            //is_posting：1过账 0未过账
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(getActivity(), "已过账订单");
                return;
            }
            if ("0".equals(mDatas.get(position).getSell_order_confirm())) {
                NToast.shortToast(getActivity(), "该订单暂未接单，请先确认订单");
                return;
            }
            //未过账
            if (mDatas.get(position).getIs_dradanex_site() != null) {
                // When is_dradanex_site is "1", only an information dialog is shown. Posting is not
                // started from this screen.
                if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                    setPromptFH_DradaNex();
                } else {
                    setListener20(position, isok);
                }
            } else {
                setListener20(position, isok);
            }
        } else {
            //采购单
            //p_is_posting：1过账 0未过账
            if (mDatas.get(position).getP_is_posting().equals("1")) {
                NToast.shortToast(getActivity(), "已过账订单");
                return;
            }
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                //去配对
                setUnpaired(position);
                return;
            }
            if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
                return;
            }
            //未过账
            if (mDatas.get(position).getIs_dradanex_site() != null) {
                if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                    setPromptFH_DradaNex();
                } else {
                    setListener20(position, isok);
                }
            } else {
                setListener20(position, isok);
            }
        }
    }

    //美鲜库房弹窗提示
    private void setPromptFH_DradaNex() {
        CustomBaseDialog dialog_setPromptFH_DradaNex = new CustomBaseDialog(getActivity(), "\n您已租用美鲜仓，该订单为入库或出库美鲜仓，发货操作将有美鲜系统自动回传", "知道了", "取消", "无法自行确认发货!", "2");
        dialog_setPromptFH_DradaNex.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                dialog_setPromptFH_DradaNex.dismiss();
            }

            @Override
            public void ok() {
                if (dialog_setPromptFH_DradaNex.getRemember()) {
                    SpUtil.putBoolean(getActivity(), "remenber_fh", dialog_setPromptFH_DradaNex.getRemember());
                }
                dialog_setPromptFH_DradaNex.dismiss();
            }
        });
        dialog_setPromptFH_DradaNex.show();
    }

    /**
     * Asks for confirmation before creating a direct opening with zero starting balances;
     * confirming calls addDirectOpenAccount with the same position and isok.
     */
    private void openAccountDialog(int position, String isok) {
        String content = "";
        if (order_type == 0) {
            content = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            content = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(getActivity(), content, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            addDirectOpenAccount(position, isok);
        });
    }

    /**
     * user_style is 1 for sales and 2 for purchase; on code 200, openAccountOKHint is shown and
     * then resumes posting at setGZKZ.
     */
    private void addDirectOpenAccount(int position, String isok) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<Response>(getActivity()) {
            @Override
            public void ok(Response bean) throws Exception {
                showProgress(false);
                if (bean.getHead().getCode().equals("200")) {
                    openAccountOKHint(position, isok);
                } else {
                    NToast.shortToast(getActivity(), bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Confirming saves remenber_wpd from the checkbox even when it is false, then opens pairing.
     * The roles swap by mode: sales sends the row's buyer as buyer and shop with the own "bid" as
     * supplier, purchase sends the own "bid" as buyer and the row's seller as shop and supplier.
     */
    private void setUnpaired(int position) {
        String content = "";
        if (order_type == 0) {
            content = "1.不能转换为您自己的商品\n\n2.无法实现销售出库(该商品)\n\n 如果您尚未创建,可以选择\"引用为新品\"";
        } else if (order_type == 1) {
            content = "1.不能转换为您自己的商品\n\n2.无法实现采购入库(该商品)\n\n 如果您尚未创建,可以选择\"引用为新品\"";
        }
        CustomBaseDialog dialog_setUnpaired = new CustomBaseDialog(getActivity(), content, "去配对", "取消", "该商品尚未与您的商品配对 ", "6");
        dialog_setUnpaired.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                dialog_setUnpaired.dismiss();
            }

            @Override
            public void ok() {
                SpUtil.putBoolean(getActivity(), "remenber_wpd", dialog_setUnpaired.getRemember());
                Intent intent = new Intent(getActivity(), PairListActivity.class);
                if (order_type == 0) {
                    intent.putExtra("buyer_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("list_id", mDatas.get(position).getShortid());
                    intent.putExtra("company", mDatas.get(position).getName());
                    intent.putExtra("type", "2");
                    intent.putExtra("shop_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("sup_id", SpUtil.getString(getActivity(), "bid"));
                } else if (order_type == 1) {
                    intent.putExtra("buyer_id", SpUtil.getString(getActivity(), "bid"));
                    intent.putExtra("list_id", mDatas.get(position).getId());
                    intent.putExtra("company", mDatas.get(position).getShortname());
                    intent.putExtra("type", "1");
                    intent.putExtra("shop_id", mDatas.get(position).getSeller_id());
                    intent.putExtra("sup_id", mDatas.get(position).getSeller_id());
                }
                startActivityForResult(intent, JUMP_PAIR);
                dialog_setUnpaired.dismiss();
            }
        });
        dialog_setUnpaired.show();
    }

    /**
     * Closing this dialog calls setGZKZ again, so posting restarts from its first checks once the
     * account has been opened.
     */
    final void openAccountOKHint(int position, String isok) {
        if (order_type == 0) {

        }
        String contentStr = "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0";
        String operationStr = "知道了";
        String titleStr = "开账成功！";
        CustomBaseDialog dialog_openAccountOKHint = new CustomBaseDialog(getActivity(), contentStr, operationStr, "", titleStr, "1");
        dialog_openAccountOKHint.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                dialog_openAccountOKHint.dismiss();
            }

            @Override
            public void ok() {
                dialog_openAccountOKHint.dismiss();
                setGZKZ(position, isok);
            }
        });
        dialog_openAccountOKHint.show();
    }

    /**
     * 确认拥有商品-->拥有商品列表
     *
     * @param position
     */
    private void setConfirmOwned(int position) {
        // The right button opens the order detail with needback "1" under JUMP_DETAIL, so the user
        // can convert goods and the list row is patched when they come back.
        HintMessageDialog.showTwoBtnDialog(getActivity(), "请将单据中的商品转为自有商品后再接单", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                if (order_type == 0) {
                    intent.putExtra("id", mDatas.get(position).getShortid());
                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                    intent.putExtra("omsOrder_id", mDatas.get(position).getOmsOrder_id());
                } else if (order_type == 1) {
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                    intent.putExtra("omsOrder_id", "");
                }
                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                intent.putExtra("order_type", order_type);
                intent.putExtra("needback", "1");
                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                intent.putExtra("position", position);
                startActivityForResult(intent, JUMP_DETAIL);
            }
        });
    }

    /**
     * Sales: until remenber_fh is stored, setPromptFH shows the warning first and then repeats the
     * checks in the else branch below. With store management on, every item must have a warehouse
     * (is_all_instore 1) before the posting dialog appears.
     */
    private void setListener20(int position, String isok) {
        if (order_type == 0) {
            if (!SpUtil.getBoolean(getActivity(), "remenber_fh", false)) {
                //确认发货暂无法修改
                setPromptFH(position, isok);
            } else {
                if (PermissionUtil.isOpenStore()) {
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        //配货状态为已配货  则不用选择配货仓
                        if (mDatas.get(position).getIs_posting().equals("0")) {
                            setConfirmFH(position, isok);
                        } else {
                            Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ifAllInstore(position);
                    }
                } else {
                    if (mDatas.get(position).getIs_posting().equals("0")) {
                        setConfirmFH(position, isok);
                    } else {
                        Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            if (PermissionUtil.isOpenStore()) {
                HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认入库过账吗?", "请确认实际入库数量后再确认订单!", "注:一旦确认入库, 单据将自动过账, 无法修改", "修改入库数量", "确认入库", new HintMessageDialog.OnClickTwoListener() {
                    //修改入库数量
                    @Override
                    public void left() {
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                            intent.putExtra("omsOrder_id", mDatas.get(position).getOmsOrder_id());
                        } else if (order_type == 1) {
                            intent.putExtra("id", mDatas.get(position).getId());
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                            intent.putExtra("omsOrder_id", "");
                        }
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("isClickQue", true);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, JUMP_DETAIL);
                    }

                    @Override //确认入库
                    public void right() {
                        if (mDatas.get(position).getIs_all_instore() == 1) {
                            //配货状态为已配货  则不用选择配货仓
                            if (mDatas.get(position).getP_is_posting().equals("0")) {
                                getSaleInfoGoods(position, 2);
                            } else {
                                Toast.makeText(getActivity(), "该订单已确认入库", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ifAllInstore(position);
                        }
                    }
                });


            } else {
                HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认过账吗?", "请核对后再确认订单!", "注:一旦确认过账, 单据将自动过账, 无法修改", "取消", "确认过账", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        if (mDatas.get(position).getP_is_posting().equals("0")) {
                            ConfirmReceipt(position);
                        } else {
                            Toast.makeText(getActivity(), "该订单已确认入库", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Offers to open the order detail with needback "1" so the user can assign the missing
     * outbound (sales) or inbound (purchase) warehouse.
     */
    private void ifAllInstore(int position) {
        String message = "";
        if (order_type == 0) {
            message = "您有商品未选择出库仓";
        } else if (order_type == 1) {
            message = "您有商品未选择入库仓";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), message, "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                if (order_type == 0) {
                    intent.putExtra("id", mDatas.get(position).getShortid());
                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                    intent.putExtra("omsOrder_id", mDatas.get(position).getOmsOrder_id());
                } else if (order_type == 1) {
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                    intent.putExtra("omsOrder_id", "");
                }
                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                intent.putExtra("order_type", order_type);
                intent.putExtra("needback", "1");
                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                intent.putExtra("position", position);
                startActivityForResult(intent, JUMP_DETAIL);
            }
        });
    }

    /**
     * status selects what happens after the goods query: 1 checks stock and then ships, 2 posts a
     * purchase receipt, 3 checks stock and then confirms, 4 shows goods changed by the supplier.
     * Sales sends flag 1 for status 3 and 2 for the others; purchase sends no flag.
     */
    private void getSaleInfoGoods(int position, int status) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            map.put("orderId", mDatas.get(position).getShortid());
            url = "https://api.shop.example/api.php/getSaleInfoGoods";
            if (status == 3) {
                map.put("flag", 1);
            } else {
                map.put("flag", 2);
            }
        } else if (order_type == 1) {
            map.put("orderId", mDatas.get(position).getId());
            url = "https://api.shop.example/api.php/getPurchaseInfoGoods";
        }
        OkManager.getInstance().doPost(getActivity(), url, map, new ResponseCallback<SaleInfoGoodsBean>(getActivity()) {
            @Override
            public void ok(SaleInfoGoodsBean bean) throws Exception {
                showProgress(false);
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        // For example, status 1 with two returned goods opens the understock
                        // dialog with both; with an empty list it ships at once via
                        // Confirmdelivery, guarded against a fast repeated click.
                        if (status == 1) {
                            if (bean.getBody().getDatas() != null && bean.getBody().getDatas().size() > 0) {
                                List<SaleInfoGoods> goodsList = bean.getBody().getDatas();
                                setConfirmFHUnderstockDialog(position, goodsList);
                            } else {
                                String id = mDatas.get(position).getShortid();
                                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                                    Confirmdelivery(position, id);
                                }
                            }
                        }
                        if (status == 2) {
                            ConfirmReceipt(position);
                        }
                        if (status == 3) {
                            if (bean.getBody().getDatas() != null && bean.getBody().getDatas().size() > 0) {
                                List<SaleInfoGoods> goodsList = bean.getBody().getDatas();
                                setOKOrderReceiveDialog(position, goodsList);
                            } else {
                                String orderId = mDatas.get(position).getShortid();
                                orderConfirm(orderId, "", "", "", "2", position);
                            }
                        }
                        if (status == 4) {
                            if (bean.getBody().getDatas() != null && bean.getBody().getDatas().size() > 0) {
                                List<SaleInfoGoods> goodsList = bean.getBody().getDatas();
                                showOKOrderReceiveDialog(position, goodsList);
                            }
                        }
                    } else {
                        // A null body skips the stock checks and proceeds directly for statuses 1
                        // to 3; status 4 then shows nothing.
                        if (status == 1) {
                            String id = mDatas.get(position).getShortid();
                            Confirmdelivery(position, id);
                        }
                        if (status == 2) {
                            ConfirmReceipt(position);
                        }
                        if (status == 3) {
                            String orderId = mDatas.get(position).getShortid();
                            orderConfirm(orderId, "", "", "", "2", position);
                        }
                    }
                } else if (bean.getHead().getCode().equals("201")) {
                    CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "订单内抄码商品未输入重量或数量信息,请输入商品对应的相关信息。", "知道了", "", "无法过账！", "1");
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
                    NToast.shortToast(getActivity(), bean.getHead().getMsg());
                }

            }
        });
    }

    /**
     * The right button dials the supplier's sup_tel when it is not empty; both buttons close the
     * dialog.
     */
    private void showOKOrderReceiveDialog(int position, List<SaleInfoGoods> goodsList) {
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        String content = "供应商以下商品接单时修改了数量";
        CustomBaseDialog dialog_showOKOrderReceiveDialog = new CustomBaseDialog(getActivity(), "", goodsList, "知道了", "致电供应商", content, "7");
        dialog_showOKOrderReceiveDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                if (!TextUtils.isEmpty(bodyBean.getSup_tel())) {
                    callPhone = bodyBean.getSup_tel();
                    requestPermission();
                }
                dialog_showOKOrderReceiveDialog.dismiss();
            }

            @Override
            public void ok() {
                dialog_showOKOrderReceiveDialog.dismiss();
            }
        });
        dialog_showOKOrderReceiveDialog.show();
    }

    /**
     * 确认订单
     *
     * @param orderId
     */
    private void orderConfirm(String orderId, String addr_id, String defaultaddr, String purchase_addr, String order_type, int position) {
        // The String parameter order_type hides the int field inside this method, so the "1" and
        // "2" checks below test the argument passed in, not the list mode.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("orderType", order_type);
        map.put("seller_id", mDatas.get(position).getSeller_id());
        map.put("site_id", mDatas.get(position).getSite_id());
        map.put("type_id", mDatas.get(position).getCustomer_type_id());
        if (mDatas.get(position).getBuyer_id() != null) {
            map.put("buyer_id", mDatas.get(position).getBuyer_id());
        } else {
            map.put("buyer_id", "");
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/orderConfirm", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        // Rows whose customer_type_id is anything but "type_id_select" are dropped
                        // from the list. Otherwise the row stays and is patched in place, with
                        // update 34 for is_dradanex_site "1", then 16 for "1" or 1 for "2".
                        if (!"type_id_select".equals((mDatas.get(position).getCustomer_type_id()))) {
                            mDatas.remove(position);
                            salesOrderAdapter.notifyItemRemoved(position);
                            salesOrderAdapter.notifyDataSetChanged();
                        } else {
                        if ("1".equals(mDatas.get(position).getIs_dradanex_site())) {
                            salesOrderAdapter.updateItem(position, 34, "");
                        }
                        if (order_type.equals("1")) {
                            salesOrderAdapter.updateItem(position, 16, "");
                        } else if (order_type.equals("2")) {
                            salesOrderAdapter.updateItem(position, 1, "");
                        }
                        }

                        // Only when an address id was passed does the user get the offer to save
                        // purchase_addr as a frequent address.
                        if (!TextUtils.isEmpty(addr_id)) {
                            //弹出弹窗
                            HintMessageDialog.showTwoBtnDialog(getActivity(), "当前收货地址为" + purchase_addr + "，是否收藏为常用地址？", "否", "是", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void right() {
                                    updateAddressById(addr_id);
                                }

                                @Override
                                public void left() {

                                }
                            });
                        }
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 收藏为常用地址
     */
    private void updateAddressById(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateAddressById", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lists the goods short of stock; confirming still confirms the order by short id with
     * orderType "2".
     */
    private void setOKOrderReceiveDialog(int position, List<SaleInfoGoods> goodsList) {
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        String content = "";
        String id = "";
        if (order_type == 0) {
            id = mDatas.get(position).getShortid();
        } else if (order_type == 1) {
            id = mDatas.get(position).getId();
        }
        CustomStoreListDialog dialog_OKOrderReceive = new CustomStoreListDialog(getActivity(), content, id, mDatas.get(position).getBuyer_id(), mDatas.get(position).getSeller_id(), goodsList, position, bodyBean, order_type, "确定", "取消", "以下商品库存不足", "4", customer_Id);
        dialog_OKOrderReceive.setListener(new CustomStoreListDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog_OKOrderReceive.dismiss();
            }

            @Override
            public void ok() {
                String orderId = mDatas.get(position).getShortid();

                orderConfirm(orderId, "", "", "", "2", position);

                dialog_OKOrderReceive.dismiss();
            }
        });
        dialog_OKOrderReceive.show();
    }

    //确认发货过账弹窗
    private void setConfirmFH(int position, String isok) {
        HintMessageDialog.showTwoBtnDialogFH(getActivity(), "确认发货过账吗?", "请检验实际发货数量!", "一旦确认发货, 单据将自动过账, 无法修改", "修改发货数量", "确认发货", new HintMessageDialog.OnClickTwoListener() {
            //修改发货数量
            @Override
            public void left() {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                if (order_type == 0) {
                    intent.putExtra("id", mDatas.get(position).getShortid());
                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                    intent.putExtra("omsOrder_id", mDatas.get(position).getOmsOrder_id());
                } else if (order_type == 1) {
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                    intent.putExtra("omsOrder_id", "");
                }
                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                intent.putExtra("order_type", order_type);
                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                intent.putExtra("isClickQue", true);
                intent.putExtra("position", position);
                startActivityForResult(intent, JUMP_DETAIL);
            }

            //确认发货
            @Override
            public void right() {
                if (order_type == 1) {
                    // inspection_status is a field, refreshed here only for purchase rows; the
                    // check below also requires order_type 1, so a value left from an earlier row
                    // never blocks a sales order.
                    inspection_status = mDatas.get(position).getInspection_status();
                }
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(getActivity(), "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(getActivity(), "质检中");
                } else {
                    if (PermissionUtil.isOpenStore()) {
                        LogUtils.d("-订单列表------------------确认发货过账吗-------", "--position:" + position);
                        getSaleInfoGoods(position, 1);
                    } else {
                        String id = mDatas.get(position).getShortid();
                        Confirmdelivery(position, id);
                    }
                }
            }
        });
    }

    //确认发货暂时无法修改
    private void setPromptFH(int position, String isok) {
        CustomBaseDialog dialog_setPromptFH = new CustomBaseDialog(getActivity(), "1.确认发货后, 订单将不允许修改\n\n2.如果您开启库存管理, 此时将会正式加减库存数据\n\n3.如果您已与ERP对接, 此时将会通知ERP过账", "下一步", "取消", "发货按键, 慎重操作", "2");
        dialog_setPromptFH.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                dialog_setPromptFH.dismiss();
            }

            @Override
            public void ok() {
                dialog_setPromptFH.dismiss();
                if (dialog_setPromptFH.getRemember()) {
                    SpUtil.putBoolean(getActivity(), "remenber_fh", dialog_setPromptFH.getRemember());
                }
                if (PermissionUtil.isOpenStore()) {
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        //配货状态为已配货  则不用选择配货仓
                        if (mDatas.get(position).getIs_posting().equals("0")) {
                            setConfirmFH(position, isok);
                        } else {
                            Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ifAllInstore(position);
                    }
                } else {
                    if (mDatas.get(position).getIs_posting().equals("0")) {
                        setConfirmFH(position, isok);
                    } else {
                        Toast.makeText(getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialog_setPromptFH.show();
    }

    //物流联系人
    private void contactOther(int position, String id, String list_state) {
        // The carrier line joins more_person and more_tel, and the counterpart line joins
        // consignee and tel; each button dials the number from its own line.
        String more_person = mDatas.get(position).getMore_person();
        String more_tel = mDatas.get(position).getMore_tel();
        String purchase_consignee = mDatas.get(position).getConsignee();
        String purchase_tel = mDatas.get(position).getTel();

        String leftOrder = "";
        String topTitle = "";
        String oldTips = "承运确认\u2f08：";

        if (order_type == 0) {
            leftOrder = "收货数量确认\u2f08:";
            topTitle = "致电收货方:";
        } else if (order_type == 1) {
            leftOrder = "发货数量确认\u2f08:";
            topTitle = "致电发货方:";
        }

        SelectContactOtherDialog dialog_contactOther = new SelectContactOtherDialog(getActivity(), "致电承运方", oldTips + more_person + more_tel, topTitle, leftOrder + "：" + purchase_consignee + purchase_tel);

        dialog_contactOther.show();
        dialog_contactOther.setOnItemClick(new SelectContactOtherDialog.OnItemClick() {

            @Override
            public void clickOldContacts() {
                dialog_contactOther.dismiss();
                callPhone = more_tel;
                requestPermission();

            }

            @Override
            public void clickNewContacts() {
                dialog_contactOther.dismiss();
                callPhone = purchase_tel;
                requestPermission();

            }
        });
    }

    //确认过账
    private void ConfirmReceipt(int position) {
        // Posts the row's getId; on code 200 the row gets adapter update 19 instead of a full
        // reload.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", mDatas.get(position).getId());
        OkManager.getInstance().doPost("https://api.shop.example/api.php/ConfirmPosting ", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        salesOrderAdapter.updateItem(position, 19, "");
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //库存不足商品弹窗
    private void setConfirmFHUnderstockDialog(int position, List<SaleInfoGoods> goodsList) {
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        // Saved so the JUMP_OVERFLOW result, which has no position of its own, can update this
        // row.
        position_stock = position;
        CustomStoreListDialog dialog_setConfirmFHUnderstock = new CustomStoreListDialog(getActivity(), "", mDatas.get(position).getShortid(), mDatas.get(position).getBuyer_id(), mDatas.get(position).getSeller_id(), goodsList, position, bodyBean, order_type, "确定", "生成报溢单", "以下商品库存不足", "4", customer_Id);
        dialog_setConfirmFHUnderstock.setListener(new CustomStoreListDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                // The second button opens the overflow report with the row and the short goods;
                // its result returns under JUMP_OVERFLOW.
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }
                dialog_setConfirmFHUnderstock.dismiss();
                Intent intent = new Intent(getActivity(), ReportConfirmActivity.class);
                intent.putExtra("bodyBean", bodyBean);
                intent.putExtra("underStockedGoods", (Serializable) goodsList);
                startActivityForResult(intent, JUMP_OVERFLOW);
            }

            @Override
            public void ok() {
                dialog_setConfirmFHUnderstock.dismiss();
                List<String> underStockedGoods = new ArrayList<>();//库存不足的商品
                underStockedGoods.clear();
                // Counts goods whose actual quantity parses to 0 or less, skipping empty values;
                // for example "3" and "-2" give one short item and posting is refused, while "3"
                // and "1.5" give none and shipping proceeds.
                for (int i = 0; i < goodsList.size(); i++) {
                    if (!TextUtils.isEmpty(goodsList.get(i).getGoods_num_act())) {
                        if (Double.parseDouble(goodsList.get(i).getGoods_num_act()) <= 0) {
                            underStockedGoods.add(goodsList.get(i).getGoods_num_act());
                        }
                    }
                }
                //若商品库存不够的数量大于0，则说明有库存不足的商品
                if (underStockedGoods.size() > 0) {
                    NToast.longToast(getActivity(), "过帐失败：有商品库存不足");
                } else {
                    String id = mDatas.get(position).getShortid();
                    Confirmdelivery(position, id);
                }
            }
        });
        dialog_setConfirmFHUnderstock.show();
    }

    /**
     * On code 200 the row gets adapter update 18, so the list is not reloaded.
     */
    private void Confirmdelivery(int position, String id) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/Confirmdelivery", map, new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                showProgress(false);
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        salesOrderAdapter.updateItem(position, 18, "");
                        orderOverView();
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                showProgress(false);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //拉起分享界面
    final void getOrderImgType(int position) {
        // A null reply or missing datas is not checked before reading orderImg_type. Sales with
        // type "1" opens the order-form image, other sales types open the sales receipt image, and
        // purchase always opens the purchase receipt image keyed by id and sup_tel.
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getOrderImgType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                OrderImageTypeBean orderImageTypeBean = JsonDataUtil.stringToObject(json, OrderImageTypeBean.class);
                String orderImg_type = orderImageTypeBean.getDatas().getOrderImg_type();
                String share_num = "0";
                // An empty share_num is sent as "0" so the share screens always get a number
                // string.
                if (bodyBean.getShare_num().isEmpty()) {
                    share_num = "0";
                } else {
                    share_num = bodyBean.getShare_num();
                }
                if (order_type == 0) {
                    if (orderImg_type.equals("1")) {//订单
                        OrderFormShowActivity.start(getActivity(), order_type, bodyBean.getShortid(), bodyBean.getTel(), share_num, position, bodyBean.getWl_id());
                    } else {
                        OrderReceiptShowSActivity.start(getActivity(), order_type, bodyBean.getShortid(), bodyBean.getTel(), share_num, position, bodyBean.getWl_id());
                    }
                } else {
                    OrderReceiptShowPActivity.start(getActivity(), order_type, bodyBean.getId(), bodyBean.getSup_tel(), share_num, position);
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
     * order_type here is the String parameter ("2" sales, "1" purchase, as passed by click type
     * 15); a success reloads page 1.
     */
    private void editOrderType(String order_ID, String typeId, String order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", order_ID);
        map.put("type_id", typeId);
        map.put("order_type", order_type);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editOrderType", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        pageNo = 1;
                        mDatas.clear();
                        refreshOrLoadmore(refresh);
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 订单修改物流车次
     *
     * @param type     物流类型
     * @param order_id 派车订单id
     */
    final void changePurchaseLogisticsTruck(int type, String order_id) {
        Map<String, Object> map = new HashMap<>();
        String ext = "";
        // The logistics fields come from the last picker result; the truck keys are struck_* for
        // sales and btruck_* for purchase.
        map.put("order_id", order_id);
        map.put("logistics_type", type);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        if (order_type == 0) {
            ext = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            ext = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        LogUtils.d("--", "----response:" + map.toString());
        OkManager.getInstance().doPost(ext, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("--", "----response:" + json);
                try {
                    JsonRootBean publicUpdateDataReturn = JsonUtils.fromJson(json, JsonRootBean.class);
                    if (publicUpdateDataReturn != null) {
                        if (publicUpdateDataReturn.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                            // The reload calls getSaleList directly with the current pageNo and
                            // the sales-side startTime and endTime, not through refreshOrLoadmore.
                            getSaleList(pageNo, dayState, startTime, endTime, dayCustom, refresh);
                        } else {
                            Toast.makeText(getActivity(), publicUpdateDataReturn.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取客户分类列表
     */
    private void getCustomerClassificationList(String person_id, String date_customerType) {
        // An empty category list clears customerId and hides the chip row, and reloads only when
        // date_customerType is "orderType"; onResume passes "", so there the empty case does not
        // reload. A non-empty list goes to setCustomerClassificationAdapter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", order_type);
        map.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            customerListDatas = getshowDimensionBean.getBody().getDatas();
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);
                                if (TextUtils.equals("orderType", date_customerType)) {
                                    pageNo = 1;
                                    refreshOrLoadmore(refresh);
                                }
                                return;
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas, date_customerType);
                            }
                        } else {
                            NToast.shortToast(getActivity(), getshowDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", message);
            }
        });
    }

    /**
     * Chip adapter, rebuilt on every category fetch.
     */
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * Category list from the server, extended in place by setCustomerClassificationAdapter; click
     * type 15 also reads it.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    //此处在customerListDatas的基础上多扩展一个新的
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas, String date_customerStye) {

        // Changes the list passed in: "未分类" with id "-2" is always appended, and main or manager
        // users also get "全部" with id "0" at index 0. isSelect 2 marks the chosen chip and 1 the
        // others.
        GetshowDimensionBean.BodyBean.DatasBean bean0 = new GetshowDimensionBean.BodyBean.DatasBean();
        bean0.setName("未分类");
        bean0.setId("-2");
        customerListDatas.add(bean0);
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            GetshowDimensionBean.BodyBean.DatasBean bean = new GetshowDimensionBean.BodyBean.DatasBean();
            bean.setId("0");
            bean.setName("全部");

            // For admins, an empty or "0" customerId selects "全部"; otherwise the entry whose id
            // equals customerId is marked.
            if (TextUtils.isEmpty(customerId) || TextUtils.equals(customerId, "0")) {
                bean.setIsSelect(2);
            } else {
                for (GetshowDimensionBean.BodyBean.DatasBean datasBean : customerListDatas) {
                    if (TextUtils.equals(datasBean.getId(), customerId)) {
                        datasBean.setIsSelect(2);
                    }
                }
            }
            customerListDatas.add(0, bean); //在列表首位加入“全部”
        }else{
            // Other users re-select the chip at their stored index and reload. For example, a
            // reply of [A, B] with position_select_0 0 becomes [A, B, 未分类], and customerId becomes
            // A's id.
            if (order_type == 0) {
                customerListDatas.get(position_select_0).setIsSelect(2);
                customerId = customerListDatas.get(position_select_0).getId();
            } else if (order_type == 1) {
                customerListDatas.get(position_select_1).setIsSelect(2);
                customerId = customerListDatas.get(position_select_1).getId();
            }
            pageNo = 1;
            refreshOrLoadmore(refresh);
        }

        LinearLayoutManager norLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(norLayoutManager);

        //为包含了列表的RecyclerView添加适配器
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), customerListDatas);
        rv_sort.setAdapter(SaleCustomerClassification);

        // A chip tap clears every mark, marks the tapped chip, remembers its index for the current
        // mode, and reloads page 1 with that id.
        SaleCustomerClassification.setOnItemClickListener((view, position1) -> {
            for (int i = 0; i < customerListDatas.size(); i++) {
                customerListDatas.get(i).setIsSelect(1);
            }
            customerListDatas.get(position1).setIsSelect(2);
            if (order_type == 0) {
                position_select_0 = position1;
            } else if (order_type == 1) {
                position_select_1 = position1;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = customerListDatas.get(position1).getId();

            pageNo = 1;
            refreshOrLoadmore(refresh);
        });
        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        LogUtils.d("-推送", "ymm-客户分类4----" + customerListDatas);
        if (TextUtils.equals("orderType", date_customerStye)) {
            pageNo = 1;
            refreshOrLoadmore(refresh);
        }
    }

    //--------------选择年，月，周的相关方法-----
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_OVERFLOW = 141;
    private static final int JUMP_PAIR = 139;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_RECEIVA = 143;

    /**
     * When the fragment becomes visible again, the list is cleared and reloaded from page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNo = 1;
            mDatas.clear();
            salesOrderAdapter.notifyDataSetChanged();
            refreshOrLoadmore(refresh);
        }
    }

    /**
     * signwh 1 marks the order invalid; any other value deletes it with the given state. id
     * carries the user's own "userId" and list_id the order id, and the endpoint depends on
     * order_type.
     */
    final void deleteOrrecleSaleList(String shortid, String state, int position, int signwh) {
        HashMap map = new HashMap<>();
        String ext = "";
        map.put("id", SpUtil.getString(getActivity(), "userId"));
        map.put("list_id", shortid);
        if (signwh == 1) {
            if (order_type == 0) ext = "https://api.shop.example/api.php/OrderInvalid";
            else if (order_type == 1) ext = "https://api.shop.example/api.php/PurchaseOrderInvalid";
        } else {
            map.put("state", state);

            if (order_type == 0) ext = "https://api.shop.example/api.php/OrderDel";
            else if (order_type == 1) {
                ext = "https://api.shop.example/api.php/client/XcxOrderController/OrderDel";
            }
        }

        LogUtils.d("GGG", "---------" + map.toString() + "-------" + ext);
        OkManager.getInstance().doPost(ext, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("--", "----response:" + json);
                try {
                    PublicUpdateDataReturn publicUpdateDataReturn = JsonUtils.fromJson(json, PublicUpdateDataReturn.class);
                    if (publicUpdateDataReturn != null && publicUpdateDataReturn.getHead().getCode().equals("200")) {
                        NToast.shortToast(getActivity(), "成功");
                        // An invalidated row stays and is flagged with sinvalid "1"; a deleted row
                        // is removed at position, so position must still point at the same row.
                        if (signwh == 1) {
                            mDatas.get(position).setSinvalid("1");
                            salesOrderAdapter.notifyDataSetChanged();
                        } else {
                            mDatas.remove(position);
                            salesOrderAdapter.notifyItemRemoved(position);
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                        orderOverView();
                    } else {
                        NToast.shortToast(getActivity(), publicUpdateDataReturn.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Passed as loadtype to getSaleList: 1001 replaces the list and 1002 appends a page.
     */
    private static final int refresh = 1001;
    /**
     * Set once a page returns fewer than 10 rows or a refresh returns no body, and reset by a
     * successful refresh.
     */
    private static boolean isLoadMore;
    private static final int loadMore = 1002;
    /**
     * Active tab in sales mode: 0 day, 1 week, 2 month, 3 custom; it starts at 0 until the first
     * tab click.
     */
    private int dateType;
    /**
     * Same tab code for purchase mode.
     */
    private int dateTypePurchase;

    @OnClick({R.id.tv_statistics, R.id.ll_month, R.id.ll_week, R.id.ll_day, R.id.iv_sao, R.id.ll_freestyle})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics:
            case R.id.ll_freestyle:
                // Statistics open only when a date label is shown and the list has rows; the
                // custom tab sends freeStartTime and freeEndTime, the others startTime and
                // endTime, as millisecond strings.
                if (TextUtils.isEmpty(tvDate.getText().toString().trim())) {
                    break;
                } else {
                    if (mDatas.size() > 0) {
                        Intent intent = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                        intent.putExtra("current_date", tvDate.getText().toString().trim());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("type_id", customerId);
                        intent.putExtra("if_receive", 1002);
                        intent.putExtra("key", searchkey);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", getActivity().getIntent().getStringExtra("bid"));
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", getActivity().getIntent().getStringExtra("sid"));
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
                        startActivityForResult(intent, JUMP_STATISTICS);
                    } else {
                        NToast.shortToast(getActivity(), "当前时间段没有订单");
                    }
                }
                break;
            case R.id.ll_month:
                // Each tab click resets the offset to 0 before building the label, because
                // getMonth, getTimeOfWeekStart and getOldDate read the offset and write the window
                // fields that the following refresh sends.
                selectMonth();
                if (order_type == 0) {
                    dateType = 2;
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 2;
                    showTimePurchase = 0;
                }
                tvDate.setText(getMonth());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.ll_week:
                selectWeek();
                if (order_type == 0) {
                    dateType = 1;
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 1;
                    showTimePurchase = 0;
                }
                tvDate.setText(getTimeOfWeekStart());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.ll_day:
                selectDay();
                if (order_type == 0) {
                    dateType = 0;
                    showTime = 0;
                    tvDate.setText(getOldDate(showTime));
                } else if (order_type == 1) {
                    dateTypePurchase = 0;
                    showTimePurchase = 0;
                    tvDate.setText(getOldDate(showTimePurchase));
                }
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.iv_sao:
                setSaoYiSao();
                break;
        }
    }

    /**
     * Built in onActivityCreated and reused by every scan.
     */
    private QrConfig qrConfig;
    /**
     * Set before scanning so the onResume that follows the scanner returns early instead of
     * reloading categories.
     */
    private boolean isQrCode = false;
    /**
     * One-shot filter: getSaleList sends it once and then clears it.
     */
    private String order_id = "";

    /**
     * A successful scan stores the text as order_id and refreshes page 1, so that fetch returns
     * only the scanned order.
     */
    private void setSaoYiSao() {
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(getActivity(), result -> {
            Toast.makeText(getActivity(), "扫描成功", Toast.LENGTH_SHORT).show();
            order_id = result;
            pageNo = 1;
            refreshOrLoadmore(refresh);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned state and id update the payment status of the matching row, and changeNew
        // clears its newtosell flag; with no data at all, the whole list refreshes.
        if (requestCode == JUMP_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("state") != null && data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bean : mDatas) {
                        if (order_type == 0) {
                            if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                bean.setIf_receive(Integer.parseInt(data.getStringExtra("state")));
                                salesOrderAdapter.notifyDataSetChanged();
                            }
                        } else if (order_type == 1) {
                            if (bean.getSingle().equals(data.getStringExtra("id"))) {
                                bean.setIf_receive_b(Integer.parseInt(data.getStringExtra("state")));
                                salesOrderAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                if (data.getBooleanExtra("changeNew", false) && data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bean : mDatas) {
                        if (order_type == 0) {
                            if (bean.getShortid().equals(data.getStringExtra("id"))) {
                                bean.setNewtosell("0");
                                salesOrderAdapter.notifyDataSetChanged();
                            }
                        } else if (order_type == 1) {
                            if (bean.getSingle().equals(data.getStringExtra("id"))) {
                                bean.setNewtosell("0");
                                salesOrderAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else {
                refreshOrLoadmore(refresh);
            }

        }

        // The returned position picks the row: "2" means completed, so sales uses update 34 or 35
        // and purchase 36 or 37, with the new amount and the linked bill ids.
        if (requestCode == JUMP_RECEIVA && resultCode == RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                String if_receive = data.getStringExtra("if_receive");
                String mony = data.getStringExtra("should_pay");
                List list_id_arr = new ArrayList<>();
                if ((List<String>) data.getSerializableExtra("list_id_arr") != null) {
                    list_id_arr = (List<String>) data.getSerializableExtra("list_id_arr");
                }
                if (order_type == 0) {
                    if ("2".equals(if_receive)) {   //已完成
                        salesOrderAdapter.updateItemList(position, 34, mony, list_id_arr);
                    } else {
                        salesOrderAdapter.updateItemList(position, 35, mony, list_id_arr);
                    }
                } else if (order_type == 1) {
                    if ("2".equals(if_receive)) {   //已完成
                        salesOrderAdapter.updateItemList(position, 36, mony, list_id_arr);
                    } else {
                        salesOrderAdapter.updateItemList(position, 37, mony, list_id_arr);
                    }
                }

            }
        }
        // When the pairing screen reports goods_flag "true", every row with the returned id gets
        // update 21.
        if (requestCode == JUMP_PAIR && resultCode == RESULT_OK) {
            if (data != null && data.getStringExtra("id") != null) {
                for (GetSaleListBean.BodyBean bean : mDatas) {
                    if (order_type == 0) {
                        if (bean.getShortid().equals(data.getStringExtra("id"))) {
                            if (mDatas != null && mDatas.size() > 0) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {
                                        if (data.getStringExtra("goods_flag").equals("true")) {
                                            salesOrderAdapter.updateItem(i, 21, "");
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
        if (requestCode == JUMP_OVERFLOW && resultCode == RESULT_OK) {
            if (data != null) {
                salesOrderAdapter.updateItem(position_stock, 26, "");
            }
        }
        if (requestCode == JUMP_CHOICE_DATE && resultCode == RESULT_OK) {
            refreshOrLoadmore(refresh);
        }

        // Result code 2 comes from the logistics pickers; the bundle's ints are turned into
        // strings (15 becomes "15") and the change is sent as type 3 for Shortid.
        if (resultCode == 2 && requestCode == 2) {
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id") + "";
            truck_id = bundle.getInt("truck_id") + "";
            logistics_person = bundle.getInt("logistics_person") + "";
            btruck_person = bundle.getString("pname");
            changePurchaseLogisticsTruck(3, Shortid);
        } else if (resultCode == RESULT_OK && requestCode == 119) {
            String carInfo = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean truckInfo = new Gson().fromJson(carInfo, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (truckInfo != null) {
                if (!TextUtils.isEmpty(truckInfo.getId())) {
                    btruck_id = "" + Integer.parseInt(truckInfo.getId());
                    btruck_person = truckInfo.getPerson_name();
                }
            } else {
                btruck_id = "";
                btruck_person = "";
            }
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, Shortid);
            } else {
                changePurchaseLogisticsTruck(2, Shortid);
            }
        }
        // Writes the new share count into the row with update 25.
        if (requestCode == JUMP_SHARE && resultCode == RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int pass = data.getIntExtra("share_num", 0);
                salesOrderAdapter.updateItem(position, 25, pass + "");
            }
        }
    }

    private static final int JUMP_STATISTICS = 144;

    /**
     * Prints print_data only when mode is 2, and counts the print on the server only when printing
     * reports success.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int mode) {
        if (mode == 2) {
            if (PrintUtilTest.printWorking(order_type, print_data, bluetoothSocket, id)) {
                addPrintNum();
            }
        }

    }

    /**
     * Same as the two-argument callback, but gated on type instead of mode.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int mode, int type) {
        if (type == 2) {
            if (PrintUtilTest.printWorking(order_type, print_data, bluetoothSocket, id)) {
                addPrintNum();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Releases the ButterKnife bindings; views must not be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //----------------------------------------按照时间条件进行数据筛选--------------------------日,周,月------------
    public void setDate(int direction, int type) {

        if (order_type == 0) {
            if (1 == direction) {
                showTime++;
            } else if (0 == direction) {
                showTime--;
            }
            if (type == 0) {
                tvDate.setText(getOldDate(showTime));
            } else if (type == 1) {
                tvDate.setText(getTimeOfWeekStart());
            } else if (type == 2) {
                tvDate.setText(getMonth());
            } else if (type == 3) {
                tvDate.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            if (1 == direction) {
                showTimePurchase++;
            } else if (0 == direction) {
                showTimePurchase--;
            }
            if (type == 0) {
                tvDate.setText(getOldDate(showTimePurchase));
            } else if (type == 1) {
                tvDate.setText(getTimeOfWeekStart());
            } else if (type == 2) {
                tvDate.setText(getMonth());
            } else if (type == 3) {
                tvDate.setText(getFreeDate());
            }
        }

    }

    //按日筛选时的日期
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
            if (order_type == 0) {
                startTime = endDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();
            }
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

        return dft.format(endDate);
    }

    //按周筛选时的日期：周一至周日
    public String getTimeOfWeekStart() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        String beginDate = "";
        Calendar calendar = Calendar.getInstance();
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);// 获取星期几
        if (dayWeek == 1) {
            dayWeek = 8;
        }
        calendar.add(Calendar.DATE, 2 - dayWeek);
        Date mondayDate = calendar.getTime();
        beginDate = beginDate + "" + (dft.format(mondayDate));
        if (order_type == 0) {
            beginDate = getDateStr(beginDate, 7 * showTime);
        } else if (order_type == 1) {
            beginDate = getDateStr(beginDate, 7 * showTimePurchase);
        }

        // The calendar now sits on Monday (dayWeek 2), so adding 8 - 2 = 6 reaches Sunday. The end
        // time is that Sunday's midnight plus 86400000 ms, the next Monday 00:00, while the label
        // for the current week ends at today instead of Sunday.
        dayWeek = calendar.get(Calendar.DAY_OF_WEEK);// 获取星期几
        if (dayWeek == 1) {
            dayWeek = 8;
        }
        calendar.add(Calendar.DATE, 8 - dayWeek);
        Date sundayDate = calendar.getTime();
        String endDate = (dft.format(sundayDate));
        if (order_type == 0) {
            endDate = getDateStr(endDate, 7 * showTime);
            startTime = getStringToDate(beginDate);
            endTime = getStringToDate(endDate) + 86400000L;
            if (showTime == 0) {
                endDate = (dft.format(new Date())) + "";
                return beginDate + "-" + endDate;
            } else {
                return beginDate + "-" + endDate;
            }
        } else {
            endDate = getDateStr(endDate, 7 * showTimePurchase);
            startTimePurchase = getStringToDate(beginDate);
            endTimePurchase = getStringToDate(endDate) + 86400000L;
            if (showTimePurchase == 0) {
                endDate = (dft.format(new Date())) + "";
                return beginDate + "-" + endDate;
            } else {
                return beginDate + "-" + endDate;
            }
        }
    }

    /**
     * Shifts a formatted date by delay whole days of 24 hours; 24L makes the product a long so
     * large delays do not overflow int.
     */
    public static String getDateStr(String nowdate, int delay) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = null;
        try {
            d = format.parse(nowdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = d.getTime() + delay * 24L * 60L * 60L * 1000L;
        Date d1 = new Date(myTime);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        String strDate = format1.format(d1);
        return strDate;
    }

    /**
     * Returns midnight of the given date in the default time zone; if parsing fails it returns the
     * current time, because date starts as new Date().
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        try {
            //将字符串转换为date类型
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //转回long类型
        return date.getTime();


    }

    /**
     * The window runs from the first of the offset month at 00:00:00.000 to one millisecond before
     * the next month starts. The label's end is today for offset 0 and otherwise that month's last
     * day, found by going to the first of the following month and stepping back one day.
     */
    public String getMonth() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月");
        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        cal1.set(Calendar.DAY_OF_MONTH, 1);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        Date datetime1 = cal1.getTime();
        if (order_type == 0) {
            startTime = datetime1.getTime();
        } else if (order_type == 1) {
            startTimePurchase = datetime1.getTime();
        }
        //当月最后一毫秒
        cal1.add(Calendar.MONTH, 1);
        cal1.add(Calendar.MILLISECOND, -1);
        Date datetime2 = cal1.getTime();
        if (order_type == 0) {
            endTime = datetime2.getTime();
        } else if (order_type == 1) {
            endTimePurchase = datetime2.getTime();
        }

        SimpleDateFormat dft2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal3 = Calendar.getInstance();
        cal3.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        cal3.set(Calendar.DAY_OF_MONTH, 1);
        cal3.getTime();
        Calendar cal4 = Calendar.getInstance();
        if (order_type == 0) {
            cal4.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            cal4.add(Calendar.MONTH, showTimePurchase + 1);
        }
        cal4.set(Calendar.DAY_OF_MONTH, 1);
        cal4.add(Calendar.DATE, -1);
        if (order_type == 0) {
            if (showTime == 0) {
                return dft2.format(cal3.getTime()) + "-" + dft2.format(new Date());
            } else {
                return dft2.format(cal3.getTime()) + "-" + dft2.format(cal4.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                return dft2.format(cal3.getTime()) + "-" + dft2.format(new Date());
            } else {
                return dft2.format(cal3.getTime()) + "-" + dft2.format(cal4.getTime());
            }
        }

    }

    /**
     * Returns "" unless both the start and the end of the custom range are set; the label shows
     * freeEndTimeOnlyShow rather than the end time that is sent.
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat forStart = new SimpleDateFormat("yyyy年MM月dd日");
                String start = forStart.format(freeStartTime);
                String end = forStart.format(freeEndTimeOnlyShow);
                LogUtils.d("--------自定义", start + "-" + end);
                return start + "-" + end;
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat forStart = new SimpleDateFormat("yyyy年MM月dd日");
                String start = forStart.format(freeStartTimePurchase);
                String end = forStart.format(freeEndTimeOnlyShowPurchase);
                LogUtils.d("--------自定义", start + "-" + end);
                return start + "-" + end;
            } else {
                return "";
            }
        }
    }

    /**
     * The parameter pageNo hides the field of the same name. per is "10", the same size the
     * load-more branch compares against to detect the last page.
     */
    private void getSaleList(int pageNo, int time_filtrate, Long start_time, Long end_time, String customer, int loadtype) {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("per", "10");
        map.put("type_id", customerId);  //当前选择的客户分类id
        if (!TextUtils.isEmpty(order_id)) {
            map.put("order_id", order_id);
            order_id = "";
        }
        if (!TextUtils.isEmpty(searchkey))
            map.put("name", searchkey);
        // Sales sends the user's own "userId" as sup_id and the intent "bid" as id; purchase swaps
        // them, with the intent "sid" as sup_id and the user as id.
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(getActivity(), "userId"));
            map.put("id", getActivity().getIntent().getStringExtra("bid"));
        } else if (order_type == 1) {
            map.put("sup_id", getActivity().getIntent().getStringExtra("sid"));
            map.put("id", SpUtil.getString(getActivity(), "userId"));
        }

        //开单时间判断
        if (start_time != null && end_time != null) {
            // For sales staff outside station "9" with a non-zero orderAging, start and end are
            // raised to the cutoff from BasisTimesUtils.getBeforeDate(orderAging), so nothing
            // before it is requested.
            if (!person_id.equals("-1") && !stationName.equals("9") && order_type == 0) {//员工只能查看订单时效内的数据
                if (Integer.parseInt(orderAging) != 0) {
                    String beforeDate = BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging));
                    if (start_time < BasisTimesUtils.getStringToDate(beforeDate)) {
                        start_time = BasisTimesUtils.getStringToDate(beforeDate);
                    }
                    if (end_time < BasisTimesUtils.getStringToDate(beforeDate)) {
                        end_time = BasisTimesUtils.getStringToDate(beforeDate);
                    }
                }
            }
            // The server takes seconds, so milliseconds are divided by 1000, for example 86400000
            // becomes 86400.
            map.put("start_time", start_time / 1000);
            map.put("end_time", end_time / 1000);
        }

        String pathName = "";
        if (order_type == 0) {
            pathName = "https://api.shop.example/api.php/getSaleList";
        } else if (order_type == 1) {
            pathName = "https://api.shop.example/api.php/getPurchaseList";
        }

        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost(pathName, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                mDialog.dismiss();
                try {
                    GetSaleListBean getSaleListBean = JsonUtils.fromJson(json, GetSaleListBean.class);
                    if (getSaleListBean != null) {
                        if (getSaleListBean.getBody() != null) {
                            // A refresh replaces the rows, switches between the empty and data
                            // views, and re-enables load-more; a load-more appends, and a page
                            // shorter than 10 marks the end.
                            if (refresh == loadtype) {
                                //下拉刷新
                                mDatas.clear();
                                mDatas.addAll(getSaleListBean.getBody()); //刷新
                                refresh_sales.finishRefresh();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    ll_data.setVisibility(View.VISIBLE);
                                    if (salesOrderAdapter != null) {
                                        rv_sales.setAdapter(salesOrderAdapter);
                                    }
                                } else {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    ll_data.setVisibility(View.GONE);
                                }
                                isLoadMore = false;
                            } else if (loadMore == loadtype) {
                                if (getSaleListBean.getBody().size() < 10) {
                                    //当返回数据小于10时，证明已经没有数据
                                    isLoadMore = true;
                                }

                                mDatas.addAll(getSaleListBean.getBody()); //加载更多
                                salesOrderAdapter.notifyDataSetChanged();
                                refresh_sales.finishLoadMore();
                            }
                        } else {
                            // A refresh with no body is treated as an empty result and turns
                            // load-more off until the next successful refresh.
                            if (refresh == loadtype) {
                                isLoadMore = true;
                                refresh_sales.finishRefresh();
                                //刷新结果为空
                                mDatas.clear();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    ll_data.setVisibility(View.GONE);
                                } else {
                                    if (salesOrderAdapter != null) {
                                        rv_sales.setAdapter(salesOrderAdapter);
                                    }
                                }
                            } else if (loadMore == loadtype) {
                                refresh_sales.finishLoadMore();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                if (refresh == loadtype) {
                    refresh_sales.finishRefresh();
                } else if (loadMore == loadtype) {
                    // Rolls the field back, not the parameter, so the next load-more asks for the
                    // same page again.
                    NewMonthorderFragment.this.pageNo -= 1;
                    refresh_sales.finishLoadMore();
                }
            }
        });
    }

    /**
     * Registers once, so the "com.ymm.refresh" message reaches onMessageEvent on the main thread.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message){
        // Reloads page 1 only when no pull-to-refresh is running, so two refreshes do not overlap.
        if(TextUtils.equals("com.ymm.refresh",message)){
            if(refresh_sales!=null&&!refresh_sales.isRefreshing()){
                pageNo = 1;
                mDatas.clear();
                refreshOrLoadmore(refresh);
            }
        }
    }

    /**
     * Sends type 2 for sales and 1 for purchase together with the printed id; on code 200 the list
     * reloads from page 1.
     */
    private void addPrintNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        if (order_type == 0)
            map.put("type", 2);
        else
            map.put("type", 1);
        map.put("log_type", "1");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateOrderPrintNum", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response bean = JsonUtils.fromJson(json, Response.class);
                    if (bean != null) {
                        if ("200".equals(bean.getHead().getCode())) {
                            pageNo = 1;
                            mDatas.clear();
                            refreshOrLoadmore(refresh);
                            NToast.shortToast(getContext(), "更新成功");
                        } else {
                            NToast.shortToast(getContext(), "更新失败");
                        }
                    } else {
                        NToast.shortToast(getContext(), "更新失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Skips one resume right after a scan so the scan's own refresh is not followed by a category
     * reload. Otherwise categories are reloaded, which may refresh the list, and the swipe
     * listener is registered; the cast requires the host to be NewMonthOrderActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isQrCode) {
            isQrCode = false;
            return;
        }
        getCustomerClassificationList(person_id, "");

        //注册滑动手势监听
        ((NewMonthOrderActivity) getActivity()).registerMyTouchListener(myTouchListener);
    }

    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;

    //获取订单时效
    private void getOrderAgingView() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/OrderAgingView", map, new ResponseCallback<ResultData<OrderAgingViewBean>>(getActivity()) {
            @Override
            public void ok(ResultData<OrderAgingViewBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")&&bean.getData()!=null) {
                    orderAging = bean.getData().getDatas().getOrder_aging();
                    if (Integer.parseInt(orderAging) >= 7 || Integer.parseInt(orderAging) <= 0) {
                        llMonth.performClick();
                    } else {
                        llDay.setVisibility(View.VISIBLE);
                        llWeek.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llAging.setVisibility(View.VISIBLE);
                        tvAging.setVisibility(View.GONE);
                        llDay.performClick();
                    }
                } else {
                    llMonth.performClick();
                }
            }
        });
    }

    /**
     * Highlights one tab by giving it the selected color and showing its underline, and greys out
     * the others; selectWeek, selectMonth and selectFree follow the same pattern.
     */
    private void selectDay() {
        tvDay.setTextColor(blueNormal);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectWeek() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(blueNormal);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectMonth() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(blueNormal);
        viewMonth.setVisibility(View.VISIBLE);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectFree() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.VISIBLE);
    }


    /**
     * A single instance, so onPause unregisters the same object that onResume registered.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // 处理手势事件
            dealTouchEvent(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((NewMonthOrderActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    /**
     * Touch-down and touch-up coordinates used by dealTouchEvent; only x decides a swipe.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call; an empty number shows a toast instead.
     */
    private void callPhone() {
        if (!TextUtils.isEmpty(callPhone)) {
            Intent callIntent = new Intent();
            callIntent.setAction(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:" + callPhone);
            callIntent.setData(uri);
            startActivity(callIntent);
        } else {
            Toast.makeText(getActivity(), "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code 100 dials only when the first permission was granted; other codes go to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(getActivity(), "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Dials straight away through callPhone without asking for any permission first.
     */
    private void requestPermission() {
        callPhone();
    }

    private boolean isShowFloatImage = true;

    /**
     * 打印 流程
     */
    final void getPrintData(String printOrderId, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", printOrderId);
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "-value:" + map.get(key));
        }
        String ext = "";
        if (order_type == 0) {
            ext = "https://api.shop.example/api.php/getSaleInfo";
        } else {
            ext = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(ext, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    OrderDetailBean detailInfo = JsonUtils.fromJson(json, OrderDetailBean.class);
                    if (detailInfo != null) {
                        if (detailInfo.getBody() != null) {
                            OrderDetailBean.BodyBean bodyBean = detailInfo.getBody();
                            print_data = bodyBean;
                            id = print_data.getShortid();
                            connectPrint(position);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                mDialog.dismiss();
            }
        });
    }

    //左右滑动切换日期
    private void dealTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                if (x1 - x2 > 400) {
                    //向左滑
                    doAnim(1);
                    return;
                } else if (x2 - x1 > 400) {
                    //向右滑
                    if (order_type == 0) {
                        if (Integer.parseInt(orderAging) <= -showTime && Integer.parseInt(orderAging) > 0) {
                            NToast.shortToast(getActivity(), "没有更多订单了");
                            return;
                        }
                    }
                    doAnim(0);
                }
                break;
        }
    }

    /**
     * Updates the date and window first, then animates the list panel, and fetches page 1 only
     * when the animation ends. A state other than 0 or 1 starts no animation and so no fetch.
     */
    private void doAnim(int state) {
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(state, dateType);//日 周 月 自定义时间
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(state, dateTypePurchase);//日 周 月 自定义时间
        }
        final Animation[] animation = {null};
        if (1 == state) {//向左滑时日期前进
            animation[0] = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (state == 0) {//向右滑时日期后退
            animation[0] = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }
        if (animation[0] != null) {
            animation[0].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_sale.startAnimation(animation[0]);
        }
    }

    /**
     * Passes the window for the active tab and mode to getSaleList at the current pageNo. On the
     * custom tab with no range chosen, it empties the list and closes the spinner without sending
     * a request.
     */
    private void refreshOrLoadmore(int type) {
        if (order_type == 0) {
            if (dateType == 0) {
                getSaleList(pageNo, dayState, startTime, endTime, dayCustom, type);
            } else if (dateType == 1) {
                getSaleList(pageNo, weekState, startTime, endTime, weekCustom, type);
            } else if (dateType == 2) {
                getSaleList(pageNo, monthState, startTime, endTime, monthCustom, type);
            } else if (dateType == 3) {
                orderOverView();
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                    if (type == refresh) {
                        refresh_sales.finishRefresh();
                    } else {
                        refresh_sales.finishLoadMore();
                    }
                    salesOrderAdapter.notifyDataSetChanged();
                    return;
                }
                getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, type);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getSaleList(pageNo, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, type);
            } else if (dateTypePurchase == 1) {
                getSaleList(pageNo, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, type);
            } else if (dateTypePurchase == 2) {
                getSaleList(pageNo, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, type);
            } else if (dateTypePurchase == 3) {
                orderOverView();
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                    if (type == refresh) {
                        refresh_sales.finishRefresh();
                    } else {
                        refresh_sales.finishLoadMore();
                    }
                    salesOrderAdapter.notifyDataSetChanged();
                    return;
                }
                getSaleList(pageNo, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, type);
            }
        }
    }

    private void orderOverView() {
    }


}
