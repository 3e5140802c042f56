package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

/**
 * Order detail screen.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener,
        OrderDetailAdapter.OnClickDeleteListener,
        OrderDetailAdapter.OnContentScrollListener,
        CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    // Forwards touch events to this activity's dispatchTouchEvent
    private class MyTouchListener1 implements MyTouchListener {
        /**
         * Lets a registered touch source replay its events through this activity's normal
         * dispatch.
         */
        @Override
        public void onTouchEvent(MotionEvent event) {
            OrderDetailActivity.this.dispatchTouchEvent(event);
        }
    }

    public static final String TAG = "OrderDetailActivity";
    public String PayFlag;
    double actPrice;
    boolean hasNoPrice;
    Context mContext;
    private List<SaleInfoGoods> underStockedGoods = new ArrayList<>();
    private int orderPositon;
    @BindView(R.id.ll_float2)
    LinearLayout llFloat2;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    @BindView(R.id.setInvalid)
    ImageView setInvalid;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.bohao)
    ImageView bohao;
    @BindView(R.id.coupon_info_tv)
    TextView coupon_info_tv;
    @BindView(R.id.coupon_rl)
    RelativeLayout coupon_rl;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.tv_print_preview)
    TextView tv_print_preview;
    @BindView(R.id.tv_yishou)
    TextView tv_yishou;
    @BindView(R.id.ll_del)
    LinearLayout ll_del;
    @BindView(R.id.tv_freight_title)
    TextView tvFreightTitle;
    String goods_id = "";
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    List<Goods> goodList = new ArrayList<>();
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    private String id;
    private Intent intentData;
    OrderDetailAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.xzcl)
    RelativeLayout xzcl;
    @BindView(R.id.xzwl)
    RelativeLayout xzwl;
    @BindView(R.id.search03)
    RelativeLayout search03;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_invaid)
    LinearLayout ll_invaid;
    @BindView(R.id.tv_float1)
    TextView tvFloat1;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    private int type;
    @BindView(R.id.tv_xiaoshou_price_title)
    TextView tv_xiaoshou_price_title;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;
    @BindView(R.id.tv_shoufu)
    TextView tvShoufu;
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    @BindView(R.id.search01)
    RelativeLayout search01;
    @BindView(R.id.tv_shoufu_title)
    TextView tv_shoufu_title;
    @BindView(R.id.tv_total_freight_title)
    TextView tvTotalFreightTitle;
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.rl_recyclerView)
    RelativeLayout rl_recyclerView;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_address_title)
    TextView tv_address_title;
    @BindView(R.id.tv_goodmark_title)
    TextView tv_goodmark_title;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.tv_shipping_contact)
    TextView tv_shipping_contact;
    @BindView(R.id.rl_shipping_contact)
    RelativeLayout rl_shipping_contact;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    @BindView(R.id.tv_copycode_title)
    TextView tv_copycode_title;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.ll_right_no_coupon)
    LinearLayout ll_right_no_coupon;
    @BindView(R.id.ll_right_has_coupon)
    LinearLayout ll_right_has_coupon;
    @BindView(R.id.rl_commission)
    RelativeLayout rl_commission;
    @BindView(R.id.et_commission)
    EditText et_commission;
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;//发货
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;//总发货金额
    private float startY;
    int isdelete;
    int order_type;
    @BindView(R.id.iv_hint_car_no)
    ImageView ivHintCarNo;
    private List<String> uuploadImgs = new ArrayList<>();
    private AliUploadBean aliUploadBean;
    OrderDetailBean.BodyBean orderData;
    OrderDetailBean.BodyBean print_data = null;

    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    private int searchLayoutTop;
    private int searchLayoutTop2;
    private int moveDistance;

    public boolean isEtCar = false;
    /**
     * 物流公司信息
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    private ProgressHUD mProgressHUD;
    private NewDrawPenView mDrawPenView;
    LeftScrollDialog leftScrollDialog;
    public boolean signShow = false;
    private CommonPopupWindow signPop;
    public boolean isClickQue = false;
    public boolean isChangeShifa = false;
    private boolean isgo = true;
    private Timer timer;
    private long upTime;

    String alipayImg = "";
    String wechatImg = "";
    String totalPrice = "";
    String shifuPrice = "";
    String site_name = "";
    String site_id = "";

    String needback = "";

    String inspection_status = "";
    String stationName = "";
    String actualSign = "";
    String activity_flag = "";
    String copy_goods = "";
    //订单详情编辑标志
    private String is_edit = "";
    private String is_commission = "";
    private String imageType = "pay";


    String omsOrder_id = "0";

    private String wl_id = "";
    String groupId = "";
    //价格权限
    String order_price_auth = "";
    CommonPopupWindow popupWindow;
    String fast_id = "";
    String is_obs = "";
    String is_posting = "";
    String isok = "";
    String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";

    String thtel = "";
    String shortId = "";
    int shlogistics_state = 0;
    int shflag = 0;
    int jump_type = 0;
    private static final int Jump_Receive = 135;
    private static final int Jump_Pair = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_WAREHOUSE = 138;
    int kd = 0;
    boolean changePay = false;
    boolean isTrade = false;
    boolean isFirst = true;
    private String oldOrderId = "";
    private String isMeixiangSite = "";
    private String billId = "";
    private String business_type = "";
    private String if_door = "";
    private String pay_side = "";
    private String select_default_if_door = "";
    private String select_default_pay_side = "";

    int isPrint = 0;
    //签字类型
    private int signType = 0;
    private CommonPopupWindow dialog;

    private PayResultDialog payResultDialog;
    private PayResultDialog promptDialog;
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;
    private String seller_buyer = "";
    private String address_id = "";
    private String addressName = "";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Message 0 switches the drawing view to canvas code 1. mDrawPenView must be assigned
        // before such a message is sent.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mDrawPenView.setCanvasCode(1);
                    break;
                default:
                    break;
            }
        }
    };
    private int uploadIndex = 0;
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    float x1 = 0.0F;
    float x2 = 0.0F;
    float y1 = 0.0F;
    float y2 = 0.0F;
    private List<String> titles = new ArrayList<>();
    private boolean isShowFloatImage = true;
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int printCommandWay) {
        // Only command way 2 prints from this callback; any other value returns without printing
        // or closing.
        if (printCommandWay == 2) {
            // Prints print_num copies, for example "3" gives three passes. The print count is
            // updated once for each copy that printWorking reports as done, so a failed copy is
            // not counted. print_data must be set and print_num must parse as a decimal integer
            // before this callback runs.
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                if (PrintUtilTest.printWorking(order_type, print_data, bluetoothSocket, id)) {
                    updateorderprintnum();
                }
            }
            // Closes once after the loop, whether or not every copy succeeded.
            PrintUtilTest.printClose();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView, or the @BindView fields would find no views to bind.
        ButterKnife.bind(this);
        // EventBus throws on register if this class declares no @Subscribe method.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // Set before initView and the copy prompt below, which both use mContext.
        mContext = this;
        business_type = SpUtil.getString(context, "business_type");
        stationName = SpUtil.getString(this, "station");
        jump_type = getIntent().getIntExtra("jump_type", 0);
        kd = getIntent().getIntExtra("kd", 0);
        isdelete = getIntent().getIntExtra("isdelete", 0);
        // These four extras are read without a null guard, so each may be null when the caller
        // does not pass it.
        order_price_auth = getIntent().getStringExtra("order_price_auth");
        oldOrderId = getIntent().getStringExtra("oldOrderId");
        isMeixiangSite = getIntent().getStringExtra("isMeixiangSite");
        billId = getIntent().getStringExtra("billId");
        // Any exception here is only logged, and the extras after the failing read keep their
        // field defaults. initView still runs afterwards.
        try {
            // The null checks keep each field's "" default when the extra is absent, so later
            // equals and isEmpty calls do not throw. id has no default and stays null when "id" is
            // missing.
            if (getIntent().getStringExtra("id") != null) {
                id = getIntent().getStringExtra("id");
            }

            // A missing extra and an explicit -1 both leave order_type at 0. Missing returns the
            // default 0, and -1 skips the assignment so the field default stays.
            if (getIntent().getIntExtra("order_type", 0) != -1) {
                order_type = getIntent().getIntExtra("order_type", 0);
            }

            if (getIntent().getStringExtra("wl_id") != null) {
                wl_id = getIntent().getStringExtra("wl_id");
            }

            if (getIntent().getStringExtra("is_obs") != null) {
                is_obs = getIntent().getStringExtra("is_obs");
            }

            if (getIntent().getStringExtra("isok") != null) {
                isok = getIntent().getStringExtra("isok");
            }

            if (getIntent().getStringExtra("needback") != null) {
                needback = getIntent().getStringExtra("needback");
            }


            // Unchecked cast. A value of another type throws ClassCastException, which the catch
            // below swallows, leaving the empty list.
            if (getIntent().getSerializableExtra("underStockedGoods") != null) {
                underStockedGoods = (List<SaleInfoGoods>) getIntent().getSerializableExtra("underStockedGoods");
            }

            if (getIntent().getStringExtra("groupId") != null) {
                groupId = getIntent().getStringExtra("groupId");
            }

            isClickQue = getIntent().getBooleanExtra("isClickQue", false);

            orderPositon = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        getUploadInfo();

        // The prompt appears whenever the caller passed oldOrderId, even as an empty string, and
        // offers to invalidate the order just copied.
        if (oldOrderId != null) {
            HintDialog hintDialog = new HintDialog(OrderDetailActivity.this, "订单复制成功，是否删除原订单", "", "否", "是");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    // For order type 0, the order is invalidated here only when no logistics
                    // friend is attached, meaning billId is empty or "0". Otherwise the user is
                    // told to delete it from the list page.
                    if (order_type == 0) {
                        // When oldOrderId is passed with order type 0, billId must also be passed,
                        // and isMeixiangSite too on the empty branch; both are dereferenced
                        // without a null check.
                        if (billId.isEmpty() || billId.equals("0")) {

                            // 美鲜站的单据不允许无效
                            if (isMeixiangSite.equals("1")) {
                                toast("美鲜站的单据不允许无效");
                                return;
                            }
                            invalidOrder( 1);
                        } else {
                            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "该订单已选择物流好友，请在列表页手动删除");
                            knowHintDialog.show();
                        }
                    } else {
                        // Other order types are invalidated without the logistics-friend or site
                        // checks.
                        invalidOrder(1);
                    }
                }
            });
        }

    }

}
