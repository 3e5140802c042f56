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

/**
 * Lists return orders in two modes, sales returns (order_type 0) and purchase returns (order_type
 * 1). The list can be narrowed by search text and by day, week, month or a free range, and
 * supports pull to refresh and load more.
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    private static final String TAG = "SalesReturnListActivity";
    /**
     * These codes must stay distinct from each other and from JUMP_SHARE so that each can be told
     * apart.
     */
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_RECEIVA = 143;
    SalesReturnListAdapter mSalesReturnListAdapter;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    int order_type = 0;//0:销售单 1：采购单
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
    private String order_id = "";
    private String customName = "";
    private String supName = "";
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * Pages are 1-based. Refresh and a new search both reset this to 1.
     */
    private int page = 1;
    /**
     * Page size used together with page when requesting more rows.
     */
    private int per = 10;
    String userid = "";
    private ProgressHUD mProgressHUD;//网络请求进度条
    String sup_id = "";
    String customer_id = "";
    private boolean isShow = false;//false表示筛选部分不显示
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;
    private String dataSubString = "";
    private String tvRealtime_ago = "";
    public String cunDate = "";
    private String qhData = "";
    private String customerName = "";
    private String u_id = "";
    private String person_id;
    private QrConfig qrConfig;
    private Timer timer;
    private String totalPrice;
    private int position_select;
    private int moveDistance;
    private float startY;
    private long upTime;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.et_search)
    EditText et_search;
    String key = "";
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    private String is_excess = "";
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private String id = "";
    private String customerId = "";
    private String sort = "desc";//asc:升序， desc:降序
    private String sortPurchase = "desc";//asc:升序， desc:降序
    public int showTime = 0;//今日本日选中
    public int showTimePurchase = 0;//今日本日选中
    @BindView(R.id.tv_info)
    TextView tv_info;
    private String orderAging = "0";//库龄
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.focus)
    RelativeLayout focus;
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    private String business_type = "";
    //库龄
    @BindView(R.id.tv_aging)
    TextView tvAging;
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
     * -1 means no list item has been clicked yet.
     */
    private int clickItemPosition = -1;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    String inspection_status = "";//为了做验货单显示相关
    private String daySiteId = "";
    private String weekSiteId = "";
    private String monthSiteId = "";
    private String freeSiteId = "";

    private String daySiteIdPurchase = "";
    private String weekSiteIdPurchase = "";
    private String monthSiteIdPurchase = "";
    private String freeSiteIdPurchase = "";
    static private final int JUMP_SHARE = 140;
    private String Shortid = "";
    private String Single = "";
    private String btruck_person = "";
    private String thtel = "";
    private String logistics_type = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String is_sup_admin = "";
    private String stationName = "";
    private String is_customer_admin = "";
    //客户名称
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    //自由式的起始时间和结束时间
    private int freeState = 1002;//查看自由式数据的状态
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;
    //制单人名字
    private String dayZhidanren = "";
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
    private int weekState = 1002;
    private int monthState = 1002;
    //配合自动刷新
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    //采购单这边的数据
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int dayStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    //客户名称
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    //制单人名字
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    //自由式的起始时间和结束时间
    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;

    //起止时间
    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;
    private int dateType;
    private int dateTypePurchase;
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
    private boolean isShowFloatImage = true;
    private String ifTask = "1";
    /**
     * Listeners are kept in insertion order. A listener added twice is stored twice.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initListener, which reads and configures them. initListener
        // must run before initData, because it creates the adapter that initData attaches.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        EventBus.getDefault().register(this);
        initListener();
        initData();
    }

    protected void initListener() {
        iv_menu2.setVisibility(View.VISIBLE);
        rv_list.setVisibility(View.VISIBLE);//默认展示列表
        ll_create.setVisibility(View.GONE);//创建下单
        rl_tou.setVisibility(View.GONE);
        rl_tou2.setVisibility(View.VISIBLE);
        tv_title2.setText("销售退货单");
        tv_purchase2.setText("采购退货单");
        tv_create.setText("新 增");
        // A search key passed in the intent is shown in the search box and kept as the current
        // key.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        person_id = SpUtil.getString(this, "person_id");
        stationName = SpUtil.getString(this, "station");
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");//判断是否为客户管理员
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");//判断是否为上游管理员
        // These intent extras are stored exactly as received and are null when the caller did not
        // send them.
        u_id = getIntent().getStringExtra("u_id");
        customerName = getIntent().getStringExtra("customerName");
        customer_id = getIntent().getStringExtra("customer_id");
        // This gives the full date of today, for example "2024年03月05日". It is kept in cunDate and
        // tvRealtime_ago as the reference day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        //客户端当前时间
        Calendar cal = Calendar.getInstance();
        cunDate = formatter.format(curDate);
        // The realtime tab shows only the day of the month followed by 日.
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;
        //查询条件
        getCustomerList(0);
        getCustomerList(1);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date d2 = null;
        try {
            // Today's midnight comes from formatting the date with no time of day and parsing it
            // back. For example, 15:20 on the 5th becomes 00:00 on the 5th in the device time
            // zone. If parsing fails, the range fields keep their earlier values (0 on first
            // creation) and no exception escapes.
            d2 = sdf2.parse(sdf2.format(cal.getTime()));
            startTime = d2.getTime();
            startTimePurchase = d2.getTime();
            // Setting HOUR_OF_DAY to 24 rolls the calendar to 00:00 of the next day. endTime is
            // therefore exactly one day after startTime, for example the 5th 00:00 to the 6th
            // 00:00.
            cal.set(Calendar.HOUR_OF_DAY, 24);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // The same format and parse round trip drops any time of day left over. The minute,
            // second and millisecond resets above therefore do not change the result.
            d2 = sdf2.parse(sdf2.format(cal.getTime()));
            endTime = d2.getTime();
            endTimePurchase = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        iv_sort.setVisibility(View.VISIBLE);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                key = et_search.getText().toString().trim();
                // If the text contains special characters, no reload happens, but the keyboard is
                // still hidden.
                if (!StringUtils.isSpecialChar(key)) {
                    // A new search starts again from the first page. mDatas is cleared in place,
                    // not replaced, because the adapter was built on this same list.
                    page = 1;
                    mDatas.clear();
                    refreshOrLoadmore(true);
                }
                AppKeyBoardMgr.hideKeybord(et_search);
                // Returning false lets the editor's default action handling still run.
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
        // The adapter holds a reference to mDatas, so anything that changes the list must mutate
        // it rather than assign a new list.
        mSalesReturnListAdapter = new SalesReturnListAdapter(SalesReturnListActivity.this, mDatas, order_type, 0);
        //分割线
        rv_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));

        // On the onCreate path order_type is still 0 here, because it is only changed further
        // down. Only person_id and stationName decide whether the aging view or the day, week and
        // month tabs are shown.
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
        // Restaurant accounts only see purchase returns. The sales/purchase switch is hidden, and
        // the first page is requested right away with today's range and the day filters.
        if (business_type.equals("餐厅")) {
            order_type = 1;
            ll_switch.setVisibility(View.GONE);
            tv_pr_title.setVisibility(View.VISIBLE);
            tv_pr_title.setText("采购退货单");
            getCustomerClassificationList(person_id, "orderType");

            getData(page, dayState, startTime, endTime, dayCustom, dayStamp, true, daySiteId);
        } else {
            ll_switch.setVisibility(View.VISIBLE);
            tv_pr_title.setVisibility(View.GONE);
            getCustomerClassificationList(person_id, "orderType");
            //非客户管理员且岗位为2或3时切换到采购退货单
            if (!is_customer_admin.equals("1") && (stationName.equals("2") || stationName.equals("3")) && order_type == 0) {
                orderType1();
            }
        }
        //日周月自由式
        initViewTime();
        initTaskView();
    }

    protected void initData() {

        rv_list.setAdapter(mSalesReturnListAdapter);
        setInitListener();

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page number is advanced before the request. onRefresh below sets it back to
                // 1.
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
     * Feeds touch events received through MyTouchListener into this activity's own
     * dispatchTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // 处理手势事件
            dispatchTouchEvent(event);
        }
    }

    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
}
