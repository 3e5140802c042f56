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

public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    // Forwards touch events to this activity's dispatchTouchEvent
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            ReceivableCenterActivity.this.dispatchTouchEvent(event);
        }
    }

    private static final String TAG = ReceivableCenterActivity.class.getSimpleName();
    public int showTimePurchase = 0;
    public int screenW;
    public int screenH;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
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
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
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
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    ReceiveBillsListAdapter mReceiveBillsListAdapter;
    int order_type = 0; // 0：收款单 1：付款单
    //是否是二维码
    private boolean isQrCode = false;
    private QrConfig qrConfig;
    private String order_id = "";
    private String customName = "";
    private String supName = "";
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Pages are counted from 1. Refresh and search reset this to 1, and load-more increments it.
     */
    private int page = 1;
    private int per = 10;
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    private boolean isShow = false;
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;
    private String dataSubString = "";
    private String tvRealtime_ago = "";
    //现在的日期
    public String cunDate = "";
    private String qhData = "";
    private String customerName = "";
    private CommonPopupWindow popupWindow;
    String key = "";
    private String is_excess = "";
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private String id = "";
    private String customerId = "";
    private String sort = "2";
    public int showTime = 0;
    private String orderAging = "0";
    private String u_id = "";
    private String sumje = "";
    private String ssje = "";
    private String receive_id = "";
    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";

    private int position_select_0 = 0;
    private int position_select_1 = 0;

    private String business_type = "";
    private String person_id;

    private String is_sup_admin = "";

    private String stationName = "";

    private String is_customer_admin = "";
    /**
     * -1 means no row has been opened yet.
     */
    private int clickItemPosition = -1;
    private LoadingDialog loadingDialog;
    private ProgressHUD mProgressHUD;
    String inspection_status = "";

    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();

    String syje = "";
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    String receive_id_old = "";
    private static final int JUMP_DETAIL = 136;

    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_RECEIVA = 143;
    private String dayCustom = "";//自定义数据维度
    private String weekCustom = "";//自定义数据维度
    private String monthCustom = "";//自定义数据维度
    private String freeCustom = "";//自定义数据维度
    private int freeState = 1002;
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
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
    private int dateType;
    private long startTime;
    private long endTime;
    private int dateTypePurchase;
    private long startTimePurchase;
    private long endTimePurchase;

    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    private int moveDistance;
    private float startY;
    private long upTime;
    private List<String> titles = new ArrayList<>();
    private boolean isShowFloatImage = true;
    private Timer timer;
    private String ifTask = "1";
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    private int position_select;

    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;

    @BindColor(R.color.white)
    int whiteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        // Binding has to happen after setContentView and before initListener, because initListener
        // immediately touches the bound views.
        ButterKnife.bind(this);
        // EventBus keeps this activity reachable until a matching unregister call, so one must run
        // when the activity goes away.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        // The loading dialog cannot be dismissed with the back key, so every request that shows it
        // must also close it.
        loadingDialog.setCancelable(false);
        initListener();
        initData();

    }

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

        // A "key" extra pre-fills the search box, and the same text becomes the initial search
        // keyword.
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

        // Today's date as text in the year-month-day pattern with Chinese unit suffixes, kept in
        // cunDate and tvRealtime_ago.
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
        try {
            // Formatting and parsing again with a date-only pattern drops the time of day, leaving
            // local midnight of today. For example, 15:30 becomes 00:00 of the same day. If
            // parsing fails, startTime and endTime keep their previous values.
            Date date1 = simpleDateFormat1.parse(simpleDateFormat1.format(rightNow.getTime()));
            // startTime must be read before rightNow is changed below, because the next steps move
            // rightNow to the following day.
            startTime = date1.getTime();
            startTimePurchase = date1.getTime(); //首次进入，付款单展示当天的起始时间
            // Calendar is lenient by default, so HOUR_OF_DAY 24 rolls over to 00:00 of the next
            // day. endTime is therefore exactly 86,400,000 ms after startTime, unless a
            // daylight-saving change falls on that day.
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

        // A search runs only when the trimmed keyword has no special characters; the keyboard is
        // hidden either way. Returning false lets the editor's default action handling continue.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                // Paging restarts at 1 and the old rows are cleared before the refresh, so results
                // from the previous keyword are not mixed in.
                page = 1;
                mDatas.clear();
                refreshOrLoadmore(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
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


        // The adapter is created here, but it is attached to the RecyclerView only in initData,
        // which therefore has to run after this method.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets order_type while it is still 0. The restaurant branch below can change
        // order_type to 1 after this point.
        mReceiveBillsListAdapter = new ReceiveBillsListAdapter(this, mDatas, order_type, 0);
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));
        // order_type has not been changed yet at this point, so in practice the test depends only
        // on person_id being "-1" or the station being "9". In those cases day, week and month are
        // shown and the aging view is hidden. Both person_id and stationName must be non-null
        // here.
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
        initViewTime();
        initTaskView();

        //判断是不是餐饮
        business_type = SpUtil.getString(this, "business_type");
        // Restaurant accounts only see payment bills. The switch between bill types is hidden, and
        // the first page is loaded right away for today's range.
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
            // Non-admin users in station 2 or 3 take the orderType1() path while the screen is
            // still on receipts.
            if (!is_customer_admin.equals("1") && (stationName.equals("2") || stationName.equals("3")) && order_type == 0) {
                orderType1();
            }
        }
    }

    protected void initData() {
        rv_list.setAdapter(mReceiveBillsListAdapter);
        setInitListener();
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and keeps the rows already loaded.
                page++;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1. Unlike the search action, it does not clear
                // mDatas here.
                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }

    private void setInitListener() {
        mReceiveBillsListAdapter.setOnItemClickListener(new ReceiveBillsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String prise) {
                // The type values come from the adapter and select the row action. The position
                // indexes into mDatas, so it must still match the list the adapter is showing.
                switch (type) {
                    //详情
                    case 0:
                        isChangeNew(position);
                        // Remembers which row opened the detail screen; -1 means no row has been
                        // opened yet.
                        clickItemPosition = position;
                        Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                        intent.putExtra("userid", userid);
                        intent.putExtra("sup_id", sup_id);
                        // For receipts the counterparty is the row's company id; for payments it
                        // is the row's sup_id. Any other order_type sends no customer_id.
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
                    case 1:
                        // Types 1 and 6 go through checkErpAndPlatPower with "1" and "3" and skip
                        // isChangeNew, unlike the other actions.
                        checkErpAndPlatPower("1", position);
                        break;
                    //查看关联订单
                    case 2:
                        isChangeNew(position);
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

                        // Bills with list_type "1" cannot be deleted here. The dialog only says
                        // the bill came directly from an order and closes on either button.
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
                                    // The delete request is sent only after the user confirms;
                                    // cancelling just closes the dialog.
                                    delReceiveBill(ReceivableCenterActivity.this, position);
                                }
                            });
                            customBaseDialog.show();
                        }
                        break;
                    case 4:
                        isChangeNew(position);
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
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // Sharing is skipped when NoDoubleClickUtils reports a fast repeat
                            // tap, so quick double taps do not start two share requests.
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
