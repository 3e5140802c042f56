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

/**
 * Order list screen built on BasePrintFragment. It is its own OnTouchListener, hooked to rl_sale
 * in onCreateView.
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

    private View.OnKeyListener backListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Returning false leaves every key, including back, unconsumed, so it passes on to the
            // next handler.
            return false;
        }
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
}
