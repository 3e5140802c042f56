package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {
    private double actPrice;
    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    private CommonPopupWindow dialog;
    private DelOrderDetailAdapter adapter;
    private AliUploadBean aliUploadBean;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_shipping_contact)
    TextView tv_shipping_contact;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_invaid)
    LinearLayout ll_invaid;
    @BindView(R.id.search01)
    RelativeLayout search01;
    @BindView(R.id.search03)
    RelativeLayout search03;
    @BindView(R.id.tv_float1)
    TextView tvFloat1;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_xiaoshou_price_title)
    TextView tv_xiaoshou_price_title;
    @BindView(R.id.tv_shoufu_title)
    TextView tv_shoufu_title;
    @BindView(R.id.tv_shoufu)
    TextView tvShoufu;
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.iv_hint_car_no)
    ImageView ivHintCarNo;
    @BindView(R.id.et_commission)
    EditText et_commission;
    @BindView(R.id.tv_freight_title)
    TextView tvFreightTitle;
    @BindView(R.id.tv_total_freight_title)
    TextView tvTotalFreightTitle;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.xzwl)
    RelativeLayout xzwl;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.xzcl)
    RelativeLayout xzcl;
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;
    @BindView(R.id.bohao)
    ImageView bohao;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.ll_float2)
    LinearLayout llFloat2;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.rl2)
    RelativeLayout rl2;


    @BindView(R.id.tv_address_title)
    TextView tv_address_title;
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_copycode_title)
    TextView tv_copycode_title;
    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;
    @BindView(R.id.tv_yishou)
    TextView tv_yishou;
    @BindView(R.id.setInvalid)
    ImageView setInvalid;
    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    @BindView(R.id.tv_print_preview)
    TextView tv_print_preview;
    private static final int Jump_Pair = 136; //配对
    private static final int Jump_Receive = 135; //收款
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_WAREHOUSE = 138;

    /**
     * Replaced by the intent's list when that extra is present. Otherwise it stays an empty list,
     * never null.
     */
    private List<SaleInfoGoods> underStockedGoods = new ArrayList<>();//缺货商品

    @BindView(R.id.rl_shipping_contact)
    RelativeLayout rl_shipping_contact;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    @BindView(R.id.rl_commission)
    RelativeLayout rl_commission;
    @BindView(R.id.rl_recyclerView)
    RelativeLayout rl_recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Starts empty. This same list instance is handed to the adapter.
     */
    private List<Goods> goodList = new ArrayList<>();

    private NewDrawPenView mDrawPenView;
    public String PayFlag;
    CommonPopupWindow popupWindow;
    private CommonPopupWindow signPop;
    OrderDetailBean.BodyBean print_data = null;
    private OrderDetailBean.BodyBean orderData;

    LeftScrollDialog leftScrollDialog;
    private Context mContext;
    private ProgressHUD mProgressHUD;
    private Intent intentData;

    private String id;
    int order_type;
    private int type;
    private int isdelete;
    private boolean hasNoPrice;
    private int searchLayoutTop;
    private int searchLayoutTop2;

    public boolean isEtCar = false; //车牌输入框是否有效
    public boolean signShow = false;
    public boolean isClickQue = false;  //是否可点击
    public boolean isChangeShifa = false;  //是否可变更实发
    private boolean isgo = true;
    private String alipayImg = "";
    private String wechatImg = "";
    private String totalPrice = "";
    private String shifuPrice = ""; //已收金额
    private String site_name = "";
    private String site_id = "";
    private String needback = "";
    private String inspection_status = "";
    private String stationName = "";
    private String actualSign = "";
    private String activity_flag = "";
    private String copy_goods = "";
    private String is_edit = "";
    private String is_commission = "";
    /**
     * Defaults to "pay".
     */
    private String imageType = "pay";
    /**
     * Starts as "0" rather than "", and the adapter receives this initial value.
     */
    private String omsOrder_id = "0";
    private String wl_id = "";
    private String groupId = "";

    private PayResultDialog payResultDialog;

    private int orderPositon;
    private PayResultDialog promptDialog;
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;


    private String order_price_auth = "";
    private String fast_id = "";
    private String is_obs = "";
    private String is_posting = "";
    private String isok = "";
    private String logistics_type = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";
    private String thtel = "";
    String shortId = "";
    private int shlogistics_state = 0;
    private int shflag = 0;
    int jump_type = 0;
    int kd = 0;


    private boolean changePay = false;
    boolean isTrade = false; //是否贸易单（采购、销售）
    boolean isFirst = true;
    private String oldOrderId = "";
    private String isMeixiangSite = "";
    private String billId = "";

    String goods_id = "";

    @BindView(R.id.ll_del)
    LinearLayout ll_del;

    int isPrint = 0;

    private String seller_buyer = "";
    private String address_id = "";
    private String addressName = "";

    /**
     * As a non-static inner class, this handler keeps a reference to the activity. The annotation
     * only silences the lint warning about it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only message 0 is handled, and it switches the drawing view to canvas code 1. All
            // other messages are ignored.
            if (message.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };
    private int uploadIndex = 0;
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    public void onConnected(BluetoothSocket socket, int connectType) {
        if (connectType == 2) {
            // Prints print_num copies over the socket, but only for connect type 2. print_data
            // must be set before a connection arrives, and print_num must parse as an integer or
            // parseInt throws. Each successful copy updates the print count separately, so a
            // partial run still records the copies that printed. The printer is closed once, after
            // the loop.
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                boolean result = PrintUtilTest.printWorking(order_type, print_data, socket, id);
                if (result) {
                    updateorderprintnum();
                }
            }
            PrintUtilTest.printClose();
        }
    }

    private int signType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Registration happens before any view is bound to data, so events can arrive while
        // initView is still running.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;

        // Read from preferences under the key "station". It is set before the intent extras are
        // read.
        stationName = SpUtil.getString(this, "station");

        Intent intent = getIntent();
        jump_type = intent.getIntExtra("jump_type", 0);
        kd = intent.getIntExtra("kd", 0);
        isdelete = intent.getIntExtra("isdelete", 0);
        order_price_auth = intent.getStringExtra("order_price_auth");
        oldOrderId = intent.getStringExtra("oldOrderId");
        isMeixiangSite = intent.getStringExtra("isMeixiangSite");
        billId = intent.getStringExtra("billId");

        // Extras are read in this order. If one throws, for example because the underStockedGoods
        // cast fails, the exception is only printed, and that extra and every later extra in the
        // block keep their defaults.
        try {
            if (intent.getStringExtra("id") != null) {
                id = intent.getStringExtra("id");
            }
            // An order_type extra of -1 is skipped, so both -1 and a missing extra leave
            // order_type at its default 0 and the page shows as a sale order.
            if (intent.getIntExtra("order_type", 0) != -1) {
                order_type = intent.getIntExtra("order_type", 0);
            }
            if (intent.getStringExtra("wl_id") != null) {
                wl_id = intent.getStringExtra("wl_id");
            }
            if (intent.getStringExtra("is_obs") != null) {
                is_obs = intent.getStringExtra("is_obs");
            }
            if (intent.getStringExtra("isok") != null) {
                isok = intent.getStringExtra("isok");
            }
            if (intent.getStringExtra("needback") != null) {
                needback = intent.getStringExtra("needback");
            }
            // The cast is unchecked. Only the outer List type is verified here, not the element
            // type.
            if (intent.getSerializableExtra("underStockedGoods") != null) {
                underStockedGoods = (List<SaleInfoGoods>) intent.getSerializableExtra("underStockedGoods");
            }
            if (intent.getStringExtra("groupId") != null) {
                groupId = intent.getStringExtra("groupId");
            }
            // Both default to false and 0 when the extra is absent.
            isClickQue = getIntent().getBooleanExtra("isClickQue", false);
            orderPositon = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Must run after the extras are read, because the titles and the adapter depend on
        // order_type, isok, underStockedGoods and isClickQue.
        initView();
        getUploadInfo();
    }

    private List<String> uuploadImgs = new ArrayList<>();

    private void initView() {
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);
        rv_client_talk_detail.setVisibility(View.GONE);

        LinearLayoutManager xLinearLayoutManager = new LinearLayoutManager(this);
        xLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        myScrollView.setOnScrollListener(this);
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w_ittr = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h_ittr = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w_ittr, h_ittr);
                int width = rl_float2.getMeasuredWidth();
                int w_ittr2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h_ittr2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w_ittr2, h_ittr2);
                int width2 = sb_normal.getMeasuredWidth();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_float2.getLayoutParams();
                // Moves the floating marker from 0 to (seek bar width − marker width) as progress
                // goes from 0 to max, so it never overhangs the bar's right edge. For example,
                // progress 50 of 100, bar 600 px and marker 200 px give 0.5 × 600 − 200 × 0.5 =
                // 200.
                layoutParams2.leftMargin = (int) ((double) progress / (double) sb_normal.getMax()
                        * (double) width2 - width * (double) progress / (double) sb_normal.getMax());
                rl_float2.setLayoutParams(layoutParams2);
                //同步滚动各行的横向滚动视图
                List<DelOrderDetailAdapter.ViewHolder> list = adapter.getViewHolderCacheList();
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        list.get(i).horItemScrollview.scrollTo(-layoutParams2.leftMargin, 0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The plate number and commission fields are display-only on this page.
        etCarNo.setClickable(false);
        etCarNo.setFocusable(false);
        et_commission.setClickable(false);
        et_commission.setFocusable(false);

        // The adapter gets these values as they are now. Intent-derived ones such as isok,
        // order_type and underStockedGoods are already read, because onCreate reads the extras
        // before calling initView. site_name, site_id, activity_flag and copy_goods are still ""
        // and omsOrder_id is still "0". Reassigning any of these fields later does not change what
        // the adapter was given.
        adapter = new DelOrderDetailAdapter(this, goodList, isok, site_name, site_id, underStockedGoods, 0, isClickQue, activity_flag, copy_goods, order_type, omsOrder_id, order_price_auth);
        recyclerView.setAdapter(adapter);

        // Vertical scrolling is turned off so that the list lays out at full height inside the
        // outer scroll view, which does all the vertical scrolling.
        LinearLayoutManager getData = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(getData);
        recyclerView.setHasFixedSize(true);

        horScrollview.setOnCustomScrollChangeListener((scrollView, x, y, oldX, oldY) -> {

        });
        //拦截表头的触摸，不允许手动滑动
        horScrollview.setOnTouchListener((view1, motionEvent) -> true);

        ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }
        });

        // 0 is a sale order and 1 is a purchase order. Any other value keeps the layout's default
        // titles and visibility.
        if (order_type == 0) {
            tvTitle.setText("销售订单详情");
            tv_shifa.setText("实发数");
            tv_gift.setText("赠送数");
            tv_warehouse_number.setText("出库数");
            actualSign = "实发数";
            tv_address_title.setText("发货地址");
            tvUnitTitle.setText("往来单位");
            tv_shoufu_title.setText("收款信息");
            rl_shipping_contact.setVisibility(View.GONE);
            tv_print_preview.setVisibility(View.GONE);

            // The station and warehouse title columns appear only when the store feature is open.
            // Otherwise both are hidden, whatever the order type.
            if (PermissionUtil.isOpenStore()) {
                tv_station_title.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                tv_station_title.setText("出库站点");
                tv_xiaoshou_store_title.setText("出库仓库");
            } else {
                tv_station_title.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }
            seller_buyer = "买家";
            ivHintCarNo.setVisibility(View.VISIBLE);
            tvFreightTitle.setVisibility(View.GONE);
            tvTotalFreightTitle.setVisibility(View.GONE);
        } else if (order_type == 1) {
            tvTitle.setText("采购订单详情");
            tv_shifa.setText("实采数");
            tv_gift.setText("获赠数");
            tv_warehouse_number.setText("入库数");
            actualSign = "实采数";
            tv_address_title.setText("收货地址");
            tvUnitTitle.setText("往来单位");
            tv_shoufu_title.setText("付款信息");
            // The vehicle selection row is hidden only for purchase orders.
            xzcl.setVisibility(View.GONE);

            rl_shipping_contact.setVisibility(View.VISIBLE);
            tv_print_preview.setVisibility(View.VISIBLE);
            if (PermissionUtil.isOpenStore()) {
                tv_station_title.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                tv_station_title.setText("入库站点");
                tv_xiaoshou_store_title.setText("入库仓库");
            } else {
                tv_station_title.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }

            tv_dingdan_num_title.setText("采购数");
            tv_xiaoshou_price_title.setText("采购价");
            seller_buyer = "卖家";
            ivHintCarNo.setVisibility(View.GONE);
            tvFreightTitle.setVisibility(View.VISIBLE);
            tvTotalFreightTitle.setVisibility(View.VISIBLE);
        }


        // isdelete 2 greys out and disables the bottom buttons and hides the menu and share icons.
        // This has to come after the iv_menu.setVisibility(View.VISIBLE) call at the top of
        // initView, because it overrides it.
        if (isdelete == 2) {
            btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
            btnLeft.setClickable(false);
            btnLeft.setFocusable(false);
            btnStamp.setBackgroundColor(getResources().getColor(R.color.grey));
            btnStamp.setClickable(false);
            btnStamp.setFocusable(false);
            iv_menu.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
        }
    }
}
