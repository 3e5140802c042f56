/*
 * Shows one return order, either a sales return or a purchase return, chosen by the integer
 * order_type from the launching intent (0 or 1). onCreate reads the intent extras, initView builds
 * the goods list and its labels, and initData posts the order id to the matching info endpoint. On
 * success it fills the header, refills goodList (the list the adapter also holds), sets the left
 * payment button from if_receive or if_receive_b, and returns a result intent to the caller.
 * Prices are masked as *** when the stored station is "5" or order_price_auth is "0". A SeekBar
 * moves the goods columns sideways, onScroll pins two header views, and touch handling hides and
 * restores the floating chat button.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.Goodslist;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

public class DeleteSalesReturnDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener {

    private static final String FILE_PATH = "/sdcard/pic/ymm01.jpg";
    private Intent intentData;
    private static final int Jump_Pair = 136;
    /**
     * Hint popup that initData's delayed runnable creates and shows under horScrollview. It is
     * kept in a field so onDestroy can dismiss it if it is still showing.
     */
    LeftScrollDialog leftScrollDialog;
    /**
     * Only mHandler touches this view: a message with what == 0 sets its canvas code to 1.
     */
    private NewDrawPenView mDrawPenView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.tv_copycode_title)
    TextView tv_copycode_title;
    @BindView(R.id.tv_float1)
    TextView tvFloat1;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.search03)
    LinearLayout search03;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    /**
     * Shows goodList through DeleteSalesReturnDetailAdapter. initView gives it a layout manager
     * that never scrolls vertically, so the outer MyScrollView does all vertical scrolling.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * After a successful load this holds if_receive for a sales return or if_receive_b for a
     * purchase return. The same string selects the switch branch in initData.
     */
    public String PayFlag;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.xzwl)
    RelativeLayout xzwl;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.xzcl)
    RelativeLayout xzcl;
    @BindView(R.id.bohao)
    ImageView bohao;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_yishou)
    TextView tv_yishou;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;
    /**
     * Copied from the body's act_price on each load. setShifa prints it as "￥" plus
     * StringUtils.transTwoDouble of the value turned into a string.
     */
    private double actPrice;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;
    private PayResultDialog payResultDialog;
    private PayResultDialog promptDialog;
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.tv_shifa_price_title)
    TextView tv_shifa_price_title;
    @BindView(R.id.tv_total_price_title)
    TextView tv_total_price_title;
    @BindView(R.id.tv_xiaoshou_price_title)
    TextView tv_xiaoshou_price_title;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;

    /**
     * True while the chat button sits in its shown position. dispatchTouchEvent hides the button
     * on a vertical drag only while this is true, and schedules the 1.5-second restore timer on
     * finger-up only while it is false.
     */
    private boolean isShowFloatImage = true;

    /**
     * isClickQue comes from the intent extra of the same name, default false. In the unpaid,
     * awaiting and refunded cases it keeps the actual-quantity column visible even when no
     * quantity changed.
     */
    public boolean isEtCar = false;
    public boolean signShow = false;
    public boolean isClickQue = false;
    /**
     * Set to true in initData when any goods row's goods_num does not equal its act_num. Nothing
     * in initData sets it back to false, so after one differing load it stays true for later
     * reloads of this activity.
     */
    public boolean isChangeShifa = false;
    /**
     * is_obs and isok come from the intent, and is_posting is overwritten on each load. Each
     * defaults to "" so the equals calls on them never hit null. When is_obs is "1" the left
     * button is greyed and the payment-state switch is skipped.
     */
    private String is_obs = "";
    private String is_posting = "";
    private String isok = "";
    /**
     * Phone number used by callPhone: the body's truck_tel, or logistics_person_tel when truck_tel
     * is empty.
     */
    private String thtel = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    @BindView(R.id.tv_shoufu)
    TextView tvShoufu;
    @BindView(R.id.tv_shoufu_title)
    TextView tv_shoufu_title;
    @BindView(R.id.setInvalid)
    ImageView setInvalid;
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;



    private CommonPopupWindow popupWindow;
    private LoadingDialog mDialog;
    /**
     * Bottom edges of rlayout and rl2, recorded in onWindowFocusChanged once the views have been
     * laid out. onScroll compares the scroll offset against them.
     */
    private int searchLayoutTop;
    private int searchLayoutTop2;
    /**
     * The same list instance is handed to the adapter's constructor. initData clears and refills
     * it instead of replacing it, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<Goodslist> goodList = new ArrayList<>();

    private int order_type;
    private DeleteSalesReturnDetailAdapter adapter;
    /**
     * Last loaded order body, used for the print button. Both initData and getPrintData overwrite
     * it.
     */
    SalesReturnDetailBean.Body print_data = null;

    private SalesReturnDetailBean.Body orderData;
    private String id;
    private String imgpath;
    private int type;
    private ProgressHUD mProgressHUD;
    /**
     * Order id from the last successful load, "" until then. It is sent in the RefreshOrderItem
     * event and passed to the QR code screen when tv_no is tapped.
     */
    String shortId = "";
    /**
     * jump_type and kd come from the intent, default 0. initData treats jump_type 1000 as a
     * read-only view, and backEvent stores kd in SpUtil when it equals 1.
     */
    int jump_type = 0;
    int kd = 0;
    private String site_name = "";
    private String site_id = "";
    private String buyer_id = "";
    private String stationName = "";
    private String copy_goods = "";
    /**
     * Intent extra that can be null. It is compared with "0".equals so a null value never throws,
     * and it goes to the adapter both at construction and in setPayType.
     */
    private String order_price_auth = "";
    private int signType = 0;
    private String seller_buyer = "";
    /**
     * When this is 1, getPrintData calls connectPrint once the order has been refetched and then
     * resets it to 0. That makes it a one-shot request flag.
     */
    int isPrint = 0;

    /**
     * Handler on the thread that creates the activity (the main thread). Only messages with what
     * == 0 do anything; others are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the steps matters. ButterKnife.bind must run before any bound view is
        // touched. The extras must be read before initView, because the adapter's constructor
        // takes isok, id, isClickQue and order_price_auth. initView must run before initData,
        // because the network callback uses the adapter that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returnorder_detail);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        stationName = SpUtil.getString(this, "station");
        jump_type = getIntent().getIntExtra("jump_type", 0);
        kd = getIntent().getIntExtra("kd", 0);
        order_price_auth = getIntent().getStringExtra("order_price_auth");
        try {
            if (getIntent().getStringExtra("id") != null) {
                id = getIntent().getStringExtra("id");
            }
            // If the extra is -1 the field keeps its default of 0, so the screen behaves as a
            // sales return. A missing extra also yields 0 through the default argument.
            if (getIntent().getIntExtra("order_type", 0) != -1) {
                order_type = getIntent().getIntExtra("order_type", 0);
            }

            if (getIntent().getStringExtra("is_obs") != null) {
                is_obs = getIntent().getStringExtra("is_obs");
            }
            if (getIntent().getStringExtra("is_posting") != null) {
                is_posting = getIntent().getStringExtra("is_posting");
            }
            if (getIntent().getStringExtra("isok") != null) {
                isok = getIntent().getStringExtra("isok");
            }
            isClickQue = getIntent().getBooleanExtra("isClickQue", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // site_name, site_id, buyer_id and copy_goods are still "" when initView passes them to
        // the adapter. initData later hands the loaded values to the adapter through setPayType.
        initView();
        initData();
        initTaskView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause removes this same instance, so the list holds it only while the activity is
        // resumed.
        myTouchListeners.add(myTouchListener);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the order whenever the user comes back from another screen, so payment state
        // changed there is shown.
        initData();
    }

    /**
     * Shows the actual-quantity column and its price and hides the order-quantity title. The price
     * reads "有暂未报价的商品" (has goods not yet priced) when the last load found an unpriced row, and
     * "***" when prices are masked.
     */
    public void setShifa() {
        tv_shifa.setVisibility(View.VISIBLE);
        tv_shifa_price_title.setVisibility(View.VISIBLE);
        tv_shifa_price.setVisibility(View.VISIBLE);
        tv_dingdan_num_title.setVisibility(View.GONE);

        // Masking rule used throughout this class: prices show only when the stored station is not
        // "5" and order_price_auth is not "0". A null order_price_auth passes this test because
        // "0".equals(null) is false.
        if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
            if (hasNoPrice) {
                tv_shifa_price.setText("有暂未报价的商品");
            } else {
                tv_shifa_price.setText("￥" + StringUtils.transTwoDouble(actPrice + ""));
            }
        } else {
            tv_shifa_price.setText("***");
        }

    }

    /**
     * Sets up static parts of the screen. It wires the SeekBar to the horizontal offset of the
     * columns, blocks direct touch scrolling of the header scroller, makes the remark box
     * read-only, creates the adapter, and sets titles by order_type. Any order_type other than 0
     * or 1 leaves the title and column labels as the layout defines them.
     */
    private void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        myScrollView.setOnScrollListener(this);
        rl_station.setVisibility(View.VISIBLE);

        tv_gift.setVisibility(View.GONE);
        tv_shifa_price.setVisibility(View.GONE);
        // The column title reads "实退数" (actual returned quantity). initData decides whether that
        // column is visible.
        tv_shifa.setText("实退数");


        // Moving the SeekBar shifts the floating column header rl_float2 and scrolls every cached
        // row by the same amount, so the header and the rows stay lined up.
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // UNSPECIFIED measure specs make the views report their natural width, whatever
                // layout constraints they currently have.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w, h);
                final int rl_float2 = DeleteSalesReturnDetailActivity.this.rl_float2.getMeasuredWidth();

                int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                DeleteSalesReturnDetailActivity.this.rl_float2.measure(w1, h1);
                final int sb_normal = DeleteSalesReturnDetailActivity.this.sb_normal.getMeasuredWidth();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) DeleteSalesReturnDetailActivity.this.rl_float2.getLayoutParams();
                // leftMargin = progress / max × (SeekBar width − header width). For example, with
                // max 100, progress 50, SeekBar width 600 and header width 200: 0.5 × 600 − 200 ×
                // 0.5 = 200. At progress 0 the margin is 0, and at max it is the SeekBar width
                // minus the header width.
                params.leftMargin = (int) ((double) progress / (double) DeleteSalesReturnDetailActivity.this.sb_normal.getMax() * sb_normal - ((double) rl_float2 * (double) progress / (double) DeleteSalesReturnDetailActivity.this.sb_normal.getMax()));
                DeleteSalesReturnDetailActivity.this.rl_float2.setLayoutParams(params);
                List<DeleteSalesReturnDetailAdapter.ViewHolder> list = DeleteSalesReturnDetailActivity.this.adapter.getViewHolderCacheList();
                // If the adapter has no cached holders yet, only the header moves and the method
                // returns early.
                if (list == null) {
                    return;
                }
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    DeleteSalesReturnDetailAdapter.ViewHolder ll = list.get(i);
                    // scrollTo with the negated margin scrolls each row's content in step with the
                    // header offset. For example, a margin of 200 scrolls every row to x = −200.
                    ll.horItemScrollview.scrollTo(-params.leftMargin, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });

        // Returning true consumes every touch on the header scroller, so the user cannot drag it
        // by hand. Horizontal position is driven only through the SeekBar.
        horScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The remark field only displays the order's mark or the note passed in, and is never
        // editable here.
        etCarNo.setFocusable(false);
        etCarNo.setFocusableInTouchMode(false);

        // The adapter gets the current values of isok, id, isClickQue, copy_goods and
        // order_price_auth. The order-dependent ones are updated later through setPayType.
        adapter = new DeleteSalesReturnDetailAdapter(this, goodList, isok, site_name, site_id, id, buyer_id, isClickQue, copy_goods, order_price_auth);

        recyclerView.setAdapter(adapter);

        // Vertical scrolling is turned off so the list expands inside MyScrollView rather than
        // scrolling on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Sales returns (0) label the station and store as inbound and call the counterparty the
        // buyer. Purchase returns (1) label them as outbound and call the counterparty the seller.
        // The station row is shown only when PermissionUtil.isOpenStore() is true.
        if (order_type == 0) {
            tvTitle.setText("销售退货单");

            if (PermissionUtil.isOpenStore()) {
                rl_station.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                tv_station_title.setText("入库站点");
                tv_xiaoshou_store_title.setText("入库仓库");
            } else {
                rl_station.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }
            tv_dingdan_num_title.setText("退货数");
            tv_xiaoshou_price_title.setText("退货价");
            seller_buyer = "买家";

        } else if (order_type == 1) {
            tvTitle.setText("采购退货单");
            if (PermissionUtil.isOpenStore()) {
                rl_station.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                tv_station_title.setText("出库站点");
                tv_xiaoshou_store_title.setText("出库仓库");
            } else {
                rl_station.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }
            tv_dingdan_num_title.setText("退货数");
            tv_xiaoshou_price_title.setText("退货价");
            seller_buyer = "卖家";

        }
    }

    /**
     * Returns true when the stored station is "9", "-1", "7", "4" or "8", or is null or empty. For
     * example, station "5" gives false, which leaves the left button unclickable in every branch
     * that uses this check.
     */
    private boolean checkState() {
        String station = SpUtil.getString(this, "station");
        if (TextUtils.equals(station, "9") || TextUtils.equals(station, "-1") || TextUtils.equals(station, "7") || TextUtils.equals(station, "4") || TextUtils.equals(station, "8") || TextUtils.isEmpty(station)) {
            return true;
        }
        return false;
    }


    /**
     * Fetches the order and rebuilds the whole screen from it. onCreate, onRestart and
     * setFocusParent all call it. An order_type other than 0 or 1 leaves the URL empty.
     */
    private void initData() {
        // The loading dialog is created once and reused across reloads. In this method it is only
        // dismissed when parsing throws an IOException.
        if (null == mDialog) {
            mDialog = new LoadingDialog(this, "资源加载中...");
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        String url = "";
        if (order_type == 0) {
            url = "https://mall.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 1) {
            url = "https://mall.example/api.php/getPurchaseReturnOrderInfo ";
        }
        OkManager.getInstance().doPost(url, paramsMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---responsexiangq:" + response);
                try {
                    // JsonUtils.fromJson can throw an IOException, which the catch below handles.
                    // Other runtime exceptions, such as a null field used with equals, are not
                    // caught here.
                    final SalesReturnDetailBean salesReturnDetailBean = JsonUtils.fromJson(response, SalesReturnDetailBean.class);
                    if (salesReturnDetailBean != null) {
                        if (salesReturnDetailBean.getBody() != null) {
                            SalesReturnDetailBean.Body body = salesReturnDetailBean.getBody();
                            orderData = salesReturnDetailBean.getBody();
                            shortId = orderData.getId();
                            // Posted on every successful load, with the order id, so other screens
                            // can refresh their copy of this order item.
                            EventBus.getDefault().post(new RefreshOrderItem(7, shortId));
                            buyer_id = orderData.getBuyer_id();
                            // logistics_type "2" and "1" label btn_sh, and any other value hides
                            // it. Both order types map the same way, and the field must be
                            // non-null because equals is called on it directly.
                            if (order_type == 0) {
                                if (orderData.getLogistics_type().equals("2")) {
                                    btn_sh.setText("卖方车辆");
                                } else if (orderData.getLogistics_type().equals("1")) {
                                    btn_sh.setText("自有车辆");
                                } else {
                                    btn_sh.setVisibility(View.GONE);
                                }
                            } else if (order_type == 1) {
                                if (orderData.getLogistics_type().equals("2")) {
                                    btn_sh.setText("卖方车辆");
                                } else if (orderData.getLogistics_type().equals("1")) {
                                    btn_sh.setText("自有车辆");
                                } else {
                                    btn_sh.setVisibility(View.GONE);
                                }
                            }

                            print_data = salesReturnDetailBean.getBody();
                            // The truck phone comes first; the logistics person's phone is used
                            // only when the truck phone is empty.
                            thtel = orderData.getTruck_tel();

                            // Sales returns read is_posting and purchase returns read
                            // p_is_posting. The value replaces the intent extra and is passed to
                            // the adapter in setPayType.
                            if (order_type == 0) {
                                is_posting = body.getIs_posting();
                            } else if (order_type == 1) {
                                is_posting = body.getP_is_posting();
                            }

                            if (TextUtils.isEmpty(thtel)) {
                                thtel = orderData.getLogistics_person_tel();
                            }

                            // For logistics type "3" a carrier name longer than 10 characters is
                            // cut to its first 10 plus "...". For example, a 12-character name
                            // shows 10 characters and "...". Type "1" shows own vehicles
                            // (purchase) or self-pickup (sales), and type "2" shows seller
                            // delivery (purchase) or own vehicles (sales). Types "" and "0" show
                            // "no logistics info", and any other value leaves the text unchanged.
                            if (orderData.getLogistics_type().equals("3")) {
                                if (!orderData.getLogistics_name().equals("")) {
                                    String name = orderData.getLogistics_name();
                                    if (name.length() > 10) {
                                        name = name.substring(0, 10) + "...";
                                    }
                                    cywl.setText(name);
                                } else {
                                    cywl.setText("暂无物流信息");
                                }

                            } else if (orderData.getLogistics_type().equals("1")) {
                                if (order_type == 1) {
                                    cywl.setText("自有车辆");
                                } else {
                                    cywl.setText("自提订单");
                                }
                            } else if (orderData.getLogistics_type().equals("2")) {
                                if (order_type == 1) {
                                    cywl.setText("卖方送货");
                                } else {
                                    cywl.setText("自有车辆");
                                }
                            } else if (orderData.getLogistics_type().equals("") || orderData.getLogistics_type().equals("0")) {
                                cywl.setText("暂无物流信息");
                            }
                            // An empty truck number hides the dial icon bohao and shows "no
                            // vehicle info" instead.
                            if (!orderData.getTruckNo().equals("")) {
                                fhcl.setText(orderData.getTruckNo());
                            } else {
                                bohao.setVisibility(View.GONE);
                                fhcl.setText("暂无车辆信息");
                            }

                            if (order_type == 0) {
                                tvNo.setText(body.getId() == null ? "" : body.getId());
                            } else if (order_type == 1) {
                                tvNo.setText(body.getId() == null ? "" : body.getId());
                            }

                            // The counterparty is the buyer for sales and the seller for
                            // purchases, cut by StringUtils.getLimitSubstring with a limit of 12.
                            // If that name is empty, the intent's "note" extra is used with the
                            // same limit, and "无" (none) when that is empty too.
                            if (order_type == 0) {
                                if (!TextUtils.isEmpty(body.getBuyer_name())) {

                                    tvUnit.setText(StringUtils.getLimitSubstring(body.getBuyer_name(), 12));
                                } else {
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("note"))) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(getIntent().getStringExtra("note"), 12));
                                    } else {
                                        tvUnit.setText("无");
                                    }
                                }

                            } else if (order_type == 1) {
                                if (!TextUtils.isEmpty(body.getSeller_name())) {
                                    tvUnit.setText(StringUtils.getLimitSubstring(body.getSeller_name(), 12));
                                } else {
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("note"))) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(getIntent().getStringExtra("note"), 12));
                                    } else {
                                        tvUnit.setText("无");
                                    }
                                }
                            }

                            // An empty site name is stored as "无" both on screen and in site_name,
                            // which the adapter later receives. site_id is stored as sent, even
                            // when empty.
                            if (TextUtils.isEmpty(body.getSite_name())) {
                                tv_station.setText("无");
                                site_name = "无";
                            } else {
                                tv_station.setText(body.getSite_name());
                                site_name = body.getSite_name();
                            }
                            site_id = body.getSite_id();

                            if (print_data.getPrint_num() != null && !"0".equals(print_data.getPrintNum())) {
                                btnStamp.setText("打印");
                            } else {
                                btnStamp.setText("打印");
                            }

                            tv_total_price_title.setText("退货金额: ");

                            // The total uses the same masking rule as setShifa. If the
                            // pending-payment branch below finds unpriced goods, it overwrites
                            // this text.
                            if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                tv_total_price.setText("￥" + StringUtils.transTwoDouble(body.getPrice() + ""));
                            } else {
                                tv_total_price.setText("***");
                            }
                            actPrice = body.getAct_price();
                            // Any row whose goods_num differs from act_num under equals marks the
                            // quantities as changed. That flag decides whether the actual-quantity
                            // column and price are shown.
                            for (Goodslist goodslist : body.getGoodslist()) {
                                if (!goodslist.getGoods_num().equals(goodslist.getAct_num())) {
                                    isChangeShifa = true;
                                }
                            }

                            // Sales returns are driven by if_receive and get no state at all when
                            // it is null. setPayType passes the loaded order fields to the adapter
                            // before the switch runs.
                            if (order_type == 0) {
                                if (body.getIf_receive() != null) {
                                    PayFlag = body.getIf_receive();
                                    adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSeller_id(), body.getId(), order_type, orderData.getList_goods_flag(), is_obs, is_posting, site_name, site_id, orderData.getCopy_goods(), order_price_auth);

                                    String shifa = StringUtils.transTwoDouble(body.getAct_price() + "");
                                    // When is_obs is "1" the left button is greyed and disabled,
                                    // and the payment-state switch is skipped. In that case
                                    // tvShoufu, tv_yishou and the actual-quantity column keep
                                    // their previous state.
                                    if (is_obs.equals("1")) {
                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                        btnLeft.setClickable(false);
                                        btnLeft.setFocusable(false);
                                    } else {
                                        // Each case sets the status text, the left button's label,
                                        // colour and clickability, and the actual-quantity column.
                                        // A value outside "0" to "6" matches no case and changes
                                        // none of them.
                                        switch (body.getIf_receive()) {
                                            case "0":
                                                /**未退款*/
                                                tv_yishou.setVisibility(View.GONE);
                                                btnLeft.setText("退款");
                                                tvShoufu.setText("未退款");
                                                //是否有暂未报价的
                                                hasNoPrice = false;
                                                for (Goodslist data : body.getGoodslist()) {
                                                    if (data.getPrice() == null || "".equals(data.getPrice())) {
                                                        hasNoPrice = true;
                                                    }
                                                }

                                                // With every row priced, the button turns blue and
                                                // is clickable only when checkState allows. With any
                                                // unpriced row it is greyed, and both price fields
                                                // read "有暂未报价的商品" unless prices are masked.
                                                if (!hasNoPrice) {
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());

                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);

                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_total_price.setText("有暂未报价的商品");
                                                        tv_shifa_price.setText("有暂未报价的商品");
                                                    } else {
                                                        tv_total_price.setText("***");
                                                        tv_shifa_price.setText("***");
                                                    }

                                                }

                                                // The actual-quantity column shows when quantities
                                                // changed or when isClickQue is true. Otherwise the
                                                // order-quantity title takes its place.
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                } else if (isClickQue) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                // Swipe actions on rows are added only when the
                                                // seller side is not invalid ("sinvalid" is not "1")
                                                // and the screen was not opened in the read-only
                                                // jump_type 1000 mode.
                                                if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {

                                                    recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DeleteSalesReturnDetailActivity.this));
                                                }


                                                break;
                                            // State "1": already refunded. The button is shown
                                            // greyed and unclickable, no discount line appears,
                                            // and the actual-quantity column follows the same
                                            // changed-or-isClickQue rule as state "0".
                                            case "1":
                                                LogUtils.d("ymm=====退货详情=================1=======",body.getPrefer());
                                                tvShoufu.setText("已退款");
                                                btnLeft.setText("已退款");
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.gary));
                                                btnLeft.setClickable(false);
                                                btnLeft.setFocusable(false);
                                                tv_yishou.setVisibility(View.GONE);
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else if (isClickQue) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }


                                                if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {

                                                    recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DeleteSalesReturnDetailActivity.this));
                                                }

                                                break;

                                            // State "2": refunded. The discount line shows prefer
                                            // through StringUtils.subZeroAndDot, or "优惠￥0" when
                                            // prefer is empty, and "***" when masked. Unlike
                                            // states "0" and "1", isClickQue alone does not reveal
                                            // the actual-quantity column here.
                                            case "2":
                                                /**已退款*/

                                                tvShoufu.setText("已退款");
                                                btnLeft.setText("已退款");
                                                LogUtils.d("ymm=====退货详情=================2=======",body.getPrefer());
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    if (TextUtils.isEmpty(body.getPrefer())) {
                                                        tv_yishou.setText("优惠￥" + "0");
                                                    } else {
                                                        tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                } else {
                                                    tv_yishou.setText("***");
                                                }

                                                tv_yishou.setVisibility(View.VISIBLE);
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                btnLeft.setClickable(false);
                                                btnLeft.setFocusable(false);
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                break;
                                            // State "3": on account. tvShoufu shows the debt_pay
                                            // amount when it is present, or just the on-account
                                            // label when it is empty. The green button stays
                                            // clickable only when checkState allows.
                                            case "3":
                                                /**已挂账*/

                                                btnLeft.setText("已挂账");
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    if (TextUtils.isEmpty(body.getDebt_pay())) {
                                                        tvShoufu.setText("挂账");
                                                    } else {
                                                        tvShoufu.setText("挂账 ￥" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                                    }
                                                } else {
                                                    tvShoufu.setText("***");
                                                }

                                                tv_yishou.setVisibility(View.GONE);
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.green_2EC993));
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                break;
                                            // State "4": on account and then refunded. The button
                                            // is greyed and shows "refunded", and the discount
                                            // line is filled the same way as in state "2".
                                            case "4":
                                                /**挂账已退款*/

                                                tvShoufu.setText("挂账已退款");
                                                btnLeft.setText("已退款");
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.gary));
                                                btnLeft.setClickable(false);
                                                btnLeft.setFocusable(false);
                                                LogUtils.d("ymm=====退货详情=================4=======",body.getPrefer());
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    if (TextUtils.isEmpty(body.getPrefer())) {
                                                        tv_yishou.setText("优惠￥" + "0");
                                                    } else {
                                                        tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                } else {
                                                    tv_yishou.setText("***");
                                                }

                                                tv_yishou.setVisibility(View.VISIBLE);
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                break;
                                            // State "5": partly on account. The blue button reads
                                            // "部分退款" (partial refund) and is clickable per
                                            // checkState.
                                            case "5":
                                                /**部分挂账*/
                                                tvShoufu.setText("部分挂账");
                                                btnLeft.setText("部分退款");
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }


                                                break;
                                            // State "6": on-account cancelled. The button goes
                                            // back to a blue "退款" (refund), clickable per
                                            // checkState.
                                            case "6":
                                                /**取消挂账*/
                                                tvShoufu.setText("取消挂账");
                                                btnLeft.setText("退款");
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                        }
                                    }
                                }
                            } else if (order_type == 1) {
                                if (body.getIf_receive_b() != null) {
                                    PayFlag = body.getIf_receive_b();
                                    adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSeller_id(), body.getId(), order_type, orderData.getList_goods_flag(), is_obs, is_posting, site_name, site_id, orderData.getCopy_goods(), order_price_auth);

                                    String shifa = StringUtils.transTwoDouble(body.getAct_price() + "");
                                    if (is_obs.equals("1")) {
                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                        btnLeft.setClickable(false);
                                        btnLeft.setFocusable(false);
                                    } else {
                                        switch (body.getIf_receive_b()) {
                                            case "0":
                                                /**未收款*/
                                                tv_yishou.setVisibility(View.GONE);
                                                btnLeft.setText("收款");
                                                tvShoufu.setText("未收款");
                                                //是否有暂未报价的
                                                hasNoPrice = false;
                                                for (Goodslist data : body.getGoodslist()) {
                                                    if (data.getPrice() == null || "".equals(data.getPrice())) {
                                                        hasNoPrice = true;
                                                    }
                                                }

                                                if (!hasNoPrice) {
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());

                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);

                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_total_price.setText("有暂未报价的商品");
                                                        tv_shifa_price.setText("有暂未报价的商品");
                                                    } else {
                                                        tv_total_price.setText("***");
                                                        tv_shifa_price.setText("***");
                                                    }

                                                }

                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                } else if (isClickQue) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {

                                                    recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DeleteSalesReturnDetailActivity.this));
                                                }

                                                break;
                                            // State "1" on the purchase side means awaiting
                                            // collection, so the button stays an active blue "收款"
                                            // (collect), unlike the greyed sales state "1".
                                            case "1":
                                                /**待收款*/
                                                tvShoufu.setText("待收款");
                                                btnLeft.setText("收款");
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                tv_yishou.setVisibility(View.GONE);
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else if (isClickQue) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            // State "2": collected. tvShoufu appends pay_file
                                            // passed through StringUtils.subZeroAndDot, and the
                                            // discount line follows the same prefer rule as the
                                            // sales refund states.
                                            case "2":
                                                /**已收款*/
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    tvShoufu.setText("已收款 ￥" + StringUtils.subZeroAndDot(body.getPay_file() + ""));
                                                } else {
                                                    tvShoufu.setText("***");
                                                }
                                                btnLeft.setText("已收款");
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    if (TextUtils.isEmpty(body.getPrefer())) {
                                                        tv_yishou.setText("优惠￥" + "0");
                                                    } else {
                                                        tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                } else {
                                                    tv_yishou.setText("***");
                                                }

                                                tv_yishou.setVisibility(View.VISIBLE);
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                btnLeft.setClickable(false);
                                                btnLeft.setFocusable(false);
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            case "3":
                                                /**已挂账*/

                                                btnLeft.setText("已挂账");
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    if (TextUtils.isEmpty(body.getDebt_pay())) {
                                                        tvShoufu.setText("挂账");
                                                    } else {
                                                        tvShoufu.setText("挂账 ￥" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                                    }
                                                } else {
                                                    tvShoufu.setText("***");
                                                }

                                                tv_yishou.setVisibility(View.GONE);
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.green_2EC993));
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                break;
                                            // State "4": on account and awaiting collection.
                                            // tvShoufu finally reads "挂账待收款", and the button is an
                                            // active blue collect button.
                                            case "4":

                                                tvShoufu.setText("已收款 ￥" + StringUtils.subZeroAndDot(body.getPay_file() + ""));
                                                tvShoufu.setText("挂账待收款");
                                                btnLeft.setText("收款");
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                    if (TextUtils.isEmpty(body.getPrefer())) {
                                                        tv_yishou.setText("优惠￥" + "0");
                                                    } else {
                                                        tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                } else {
                                                    tv_yishou.setText("***");
                                                }

                                                tv_yishou.setVisibility(View.VISIBLE);
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }

                                                break;
                                            // State "5": partly collected. The button still reads
                                            // "收款" and stays clickable per checkState.
                                            case "5":
                                                /**部分收款*/
                                                tvShoufu.setText("部分收款");
                                                btnLeft.setText("收款");
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }


                                                break;
                                            // State "6": on-account cancelled. The collect button
                                            // is active again per checkState.
                                            case "6":
                                                /**取消挂账*/
                                                tvShoufu.setText("取消挂账");
                                                btnLeft.setText("收款");
                                                btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                btnLeft.setClickable(checkState());
                                                btnLeft.setFocusable(checkState());
                                                if (isChangeShifa) {
                                                    tv_shifa.setVisibility(View.VISIBLE);
                                                    tv_shifa_price_title.setVisibility(View.VISIBLE);
                                                    tv_shifa_price.setVisibility(View.VISIBLE);
                                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if (!"5".equals(stationName) && !"0".equals(order_price_auth)) {
                                                        tv_shifa_price.setText("￥" + shifa);
                                                    } else {
                                                        tv_shifa_price.setText("***");
                                                    }
                                                } else {
                                                    tv_shifa.setVisibility(View.GONE);
                                                    tv_shifa_price_title.setVisibility(View.GONE);
                                                    tv_shifa_price.setVisibility(View.GONE);
                                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                        }
                                    }
                                }
                            }
                            // copy_goods "1" reveals the copy-code column title. The value is also
                            // passed to the adapter in setPayType above.
                            copy_goods = orderData.getCopy_goods();
                            if ("1".equals(copy_goods)) {
                                tv_copycode_title.setVisibility(View.VISIBLE);
                            } else {
                                tv_copycode_title.setVisibility(View.GONE);
                            }
                            // Sales returns show the seller-side signature entry iv_paint, and
                            // purchase returns show iv_paint_custom instead.
                            iv_prompt.setVisibility(View.GONE);
                            iv_transform.setVisibility(View.GONE);
                            if (order_type == 0) {
                                tv_seller_buyer.setVisibility(View.GONE);
                                iv_prompt.setVisibility(View.GONE);
                                iv_paint.setVisibility(View.VISIBLE);
                                iv_paint_custom.setVisibility(View.GONE);
                            } else if (order_type == 1) {
                                tv_seller_buyer.setVisibility(View.GONE);
                                iv_prompt.setVisibility(View.GONE);
                                iv_paint.setVisibility(View.GONE);
                                iv_paint_custom.setVisibility(View.VISIBLE);

                            }
                            // The adapter is attached again after setPayType, so the list rebinds
                            // with the new payment state.
                            recyclerView.setAdapter(adapter);
                            setInitListener();

                            tvCreateTime.setText(body.getList_time() == null ? "" : body.getList_time());
                            etCarNo.setText(body.getMark() == null ? "" : body.getMark());
                            // The same list instance is cleared and refilled, then
                            // notifyDataSetChanged redraws the rows.
                            goodList.clear();
                            goodList.addAll(salesReturnDetailBean.getBody().getGoodslist());
                            adapter.notifyDataSetChanged();
                            // If the seller or buyer side is invalid ("1"), or bdel is "1" or "2",
                            // the number, payment row, remark, list, left button and print button
                            // are all disabled. The invalid stamp appears and the adapter is told
                            // to treat rows as invalid.
                            if ("1".equals(body.getSinvalid()) || "1".equals(body.getBinvalid()) || "1".equals(body.getBdel())|| "2".equals(body.getBdel())) {
                                tvNo.setEnabled(false);
                                tvNo.setClickable(false);
                                rl_shoufu.setEnabled(false);
                                rl_shoufu.setClickable(false);
                                etCarNo.setFocusable(false);
                                etCarNo.setFocusableInTouchMode(false);
                                recyclerView.setFocusable(false);
                                recyclerView.setEnabled(false);
                                recyclerView.setFocusableInTouchMode(false);
                                btnLeft.setFocusable(false);
                                btnLeft.setEnabled(false);
                                btnLeft.setClickable(false);
                                btnStamp.setFocusable(false);
                                btnStamp.setEnabled(false);
                                btnStamp.setClickable(false);
                                setInvalid.setVisibility(View.VISIBLE);
                                adapter.setSinvalid("1");

                            }

                            // jump_type 1000 opens a read-only view. The remark box shows the
                            // intent's note, or "暂无备注！" (no remark) when it is empty, and the
                            // bottom action bar is hidden.
                            if (1000 == getIntent().getIntExtra("jump_type", 0)) {
                                etCarNo.setFocusable(false);
                                etCarNo.setFocusableInTouchMode(false);
                                if (!TextUtils.isEmpty(getIntent().getStringExtra("note"))) {
                                    etCarNo.setText(getIntent().getStringExtra("note"));
                                } else {
                                    etCarNo.setText("暂无备注！");
                                }

                                recyclerView.setFocusable(false);
                                recyclerView.setEnabled(false);
                                recyclerView.setFocusableInTouchMode(false);
                                ll_bottom.setVisibility(View.GONE);
                                adapter.setSinvalid("1");

                            } else {
                                ll_bottom.setVisibility(View.VISIBLE);
                            }

                            // The images load only while the activity is alive, because Glide
                            // rejects a load started for a destroyed activity. The seller and
                            // buyer signature paths from the body are appended to a fixed base
                            // address.
                            if (!isDestroy((Activity) context)) {
                                Glide.with((DeleteSalesReturnDetailActivity.this)).load("https://mall.example/" + body.getSsign()).into(iv_sale);
                                Glide.with((DeleteSalesReturnDetailActivity.this)).load("https://mall.example/" + body.getBsign()).into(iv_custom);
                            }

                            // store_id is "true" only when every goods row has a store id that is
                            // non-empty and not "0", and site_id is not "0". For example, rows
                            // with store ids "4", "0" and "7" collect 2 ids against 3 rows, so it
                            // is "false".
                            List<String> storeIds = new ArrayList<>();
                            for (int i = 0; i < goodList.size(); i++) {
                                if (!goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(goodList.get(i).getStore_id())) {
                                    storeIds.add(goodList.get(i).getStore_id());
                                }
                            }
                            Intent intent = new Intent();
                            if (storeIds.size() >= goodList.size() && !TextUtils.equals("0", site_id)) {
                                intent.putExtra("store_id", "true");
                            } else {
                                intent.putExtra("store_id", "false");
                            }

                            intent.putExtra("site_id", site_id);
                            intent.putExtra("id", body.getId());
                            intent.putExtra("logistics_name", body.getLogistics_name());
                            intent.putExtra("truckNo", body.getTruckNo());
                            intent.putExtra("truck_tel", body.getTruck_tel());
                            intent.putExtra("more_tel", body.getLogistics_person_tel());
                            intent.putExtra("price", body.getPrice());
                            // Every successful load replaces the activity result, so the caller
                            // receives the latest site, logistics, truck and price fields.
                            setResult(RESULT_OK, intent);


                        } else {
                            // A response without a body empties the list but leaves the header and
                            // buttons from any earlier load.
                            goodList.clear();
                            adapter.notifyDataSetChanged();
                        }

                        // Runs 500 ms later so the first row has been laid out and has a height.
                        // If the row is missing, no hint appears. The swipe hint is shown at most
                        // 3 times per order type, counted in SpUtil under separate keys. For
                        // example, a stored count of 2 shows the hint and stores 3, after which it
                        // never shows again.
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                        View item0 = manager.findViewByPosition(0);
                                        if (item0 != null) {
                                            int pixel = item0.getHeight();
                                            if (order_type == 0) {
                                                final int i = SpUtil.getInt(context, "s_return_scroll_count", 0);
                                                if (i < 3) {
                                                    leftScrollDialog = new LeftScrollDialog(context, pixel, 3);
                                                    leftScrollDialog.showAsDropDown(horScrollview);
                                                    SpUtil.putInt(context, "s_return_scroll_count", i + 1);
                                                }
                                            }
                                            if (order_type == 1) {
                                                final int i = SpUtil.getInt(context, "p_return_scroll_count", 0);
                                                if (i < 3) {
                                                    leftScrollDialog = new LeftScrollDialog(context, pixel, 4);
                                                    leftScrollDialog.showAsDropDown(horScrollview);
                                                    SpUtil.putInt(context, "p_return_scroll_count", i + 1);
                                                }
                                            }
                                        }
                                    }
                                }
                                , 500);
                    } else {
                        NToast.shortToast(DeleteSalesReturnDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    // On a parse failure the loading dialog is dismissed and the screen keeps its
                    // earlier contents.
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // A network failure shows a toast through the application context and logs the
                // message. The screen keeps whatever it showed before.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errMsg);
            }
        });


    }

    /**
     * Treats a null, finishing or destroyed activity as gone. The isDestroyed check runs only on
     * API 17 and above, where that method exists.
     */
    public static boolean isDestroy(Activity activity) {
        if (activity == null
                || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches the same order again for printing. Unlike initData, it shows the sale_return_sn or
     * purchase_return_sn as the number and the full counterparty name without length limits. When
     * isPrint is 1 it calls connectPrint and clears the flag, so one request prints once.
     */
    private void getPrintData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // Logs each request parameter, which here is only the order id.
        for (String key : paramsMap.keySet()) {

            LogUtils.d("---", "---key:" + key + "-value:" + paramsMap.get(key));
        }
        String url = "";
        if (order_type == 0) {
            url = "https://mall.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 1) {
            url = "https://mall.example/api.php/getPurchaseReturnOrderInfo ";
        }
        OkManager.getInstance().doPost(url, paramsMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SalesReturnDetailBean salesReturnDetailBean = JsonUtils.fromJson(response, SalesReturnDetailBean.class);
                    if (salesReturnDetailBean != null) {
                        if (salesReturnDetailBean.getBody() != null) {
                            SalesReturnDetailBean.Body body = salesReturnDetailBean.getBody();
                            print_data = salesReturnDetailBean.getBody();

                            if (order_type == 0) {
                                tvNo.setText(body.getSale_return_sn() == null ? "" : body.getSale_return_sn());
                                tvUnit.setText(body.getBuyer_name() == null ? "" : body.getBuyer_name());
                            } else if (order_type == 1) {
                                tvNo.setText(body.getPurchase_return_sn() == null ? "" : body.getPurchase_return_sn());
                                tvUnit.setText(body.getSeller_name() == null ? "" : body.getSeller_name());
                            }

                            if (print_data.getPrint_num() != null && !"0".equals(print_data.getPrintNum())) {
                                btnStamp.setText("打印");
                            } else {
                                btnStamp.setText("打印");
                            }


                            if (isPrint == 1) {
                                connectPrint();
                                isPrint = 0;
                            }

                        }
                    } else {
                        NToast.shortToast(DeleteSalesReturnDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    // A parse failure dismisses the loading dialog and skips printing. isPrint is
                    // not cleared in this case.
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back path runs the same cleanup as the back icon: clear the chat button
        // animation, set the MainActivity flag, and store kd.
        super.onBackPressed();
        backEvent();
    }


    /**
     * Clears the chat button's animation before leaving. When the "new" extra is "10" it sets
     * MainActivity.showOrder to 1, and when kd is 1 it writes kd = 1 to SpUtil. It then finishes
     * the activity.
     */
    private void backEvent() {
        if (bt_client_talk_detail.getAnimation() != null) {
            bt_client_talk_detail.clearAnimation();
        }

        if (getIntent().getStringExtra("new") != null) {
            if ("10".equals(getIntent().getStringExtra("new"))) {
                MainActivity.showOrder = 1;
            }
        }

        if (kd == 1) {
            SpUtil.putInt(this, "kd", 1);
        }

        finish();
    }


    @OnClick({R.id.btn_sh, R.id.xzwl, R.id.xzcl, R.id.btn_left, R.id.btn_stamp, R.id.iv_back, R.id.bt_client_talk_detail, R.id.tv_no,
            R.id.rl_shoufu, R.id.tv_menu, R.id.iv_paint, R.id.iv_paint_custom, R.id.iv_sale, R.id.iv_custom, R.id.tv_seller_buyer, R.id.iv_transform, R.id.iv_prompt,
            R.id.tv_create_time, R.id.rl_station, R.id.iv_order_im, R.id.tv_unit})
    public void onViewClicked(View view) {
        // iv_back runs backEvent, and tv_no opens the QR code screen for shortId. shortId is "" if
        // the order has not loaded yet.
        switch (view.getId()) {


            case R.id.iv_back:
                backEvent();
                break;


            case R.id.tv_no:
                Intent intent = new Intent(this, QRCodeDialog.class);
                intent.putExtra("id", shortId);
                startActivity(intent);
                break;



        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume. The popup is dismissed and the field cleared so a stale window is
        // not kept across pauses.
        myTouchListeners.remove(myTouchListener);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * Builds OkHttp headers from the session values in SpUtil: token, userid, ownerid, personid,
     * sid and bid. Each key is added once, with the value read from preferences under a slightly
     * different stored name.
     */
    private Headers headers() {
        String token = SpUtil.getString(MyApplication.getInstance(), "token");
        String userid = SpUtil.getString(MyApplication.getInstance(), "userId");
        String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        String personId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        String ownerId = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("userid", userid);
        paramsMap.put("ownerid", ownerId);
        paramsMap.put("personid", personId);
        paramsMap.put("sid", sid);
        paramsMap.put("bid", bid);
        // only the header names are logged, the token must not reach the log
        LogUtils.d("YJMM", "---------" + new Gson().toJson(paramsMap.keySet()));
        Headers.Builder builder = new Headers.Builder();
        for (String value : paramsMap.keySet()) {
            builder.add(value, paramsMap.get(value));
        }
        return builder.build();

    }

    /**
     * Encodes a bitmap as a PNG and returns it as Base64, or null for a null bitmap or any
     * exception. The quality of 100 has no effect for lossless PNG, and Base64.DEFAULT adds line
     * breaks to long output.
     */
    @Nullable
    public static String imgToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.flush();
            baos.close();

            // ByteArrayOutputStream.close has no effect on its buffer, so toByteArray still
            // returns the full data after close.
            byte[] bitmapBytes = baos.toByteArray();
            return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } catch (Exception e) {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bottoms are only meaningful after layout, so they are read when the window gains
        // focus. They are read again on every later gain of focus.
        if (hasFocus) {
            searchLayoutTop = rlayout.getBottom();
            searchLayoutTop2 = rl2.getBottom();
        }
    }

    /**
     * Pins tvFloat1 and rl_float2 while scrolling between the two recorded bottoms, and gives them
     * back to their own layouts outside that band. The first 40 px before searchLayoutTop2
     * releases tvFloat1 only. For example, with tops of 300 and 900: scrollY 500 pins both, 870
     * releases tvFloat1, 950 moves rl_float2 back to search03, and 100 puts tvFloat1 back in
     * llAddress.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= searchLayoutTop && scrollY <= searchLayoutTop2 - 40) {
            //显示悬停栏
            if (tvFloat1.getParent() != search01) {
                // A view can belong to only one parent, so each move removes it first. The parent
                // checks keep repeated scroll events from moving it twice.
                llAddress.removeView(tvFloat1);
                search01.addView(tvFloat1);

            }

            if (rl_float2.getParent() != llPinMing) {
                search03.removeView(rl_float2);
                llPinMing.addView(rl_float2);

            }


        } else if (scrollY >= searchLayoutTop2 - 40 && scrollY < searchLayoutTop2) {
            //滑出内容
            if (tvFloat1.getParent() == search01) {
                search01.removeView(tvFloat1);
                llAddress.addView(tvFloat1);
            }
        } else if (scrollY >= searchLayoutTop2) {

            if (rl_float2.getParent() != search03) {
                llPinMing.removeView(rl_float2);
                search03.addView(rl_float2);

            }


        } else if (scrollY < searchLayoutTop) {
            if (tvFloat1.getParent() != llAddress) {
                search01.removeView(tvFloat1);
                llAddress.addView(tvFloat1);
            }

        }
    }

    /**
     * Moves focus to the root layout, which takes focus away from any field in the list, and then
     * reloads the order.
     */
    public void setFocusParent() {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission.
     * An empty number shows a toast instead.
     */
    private void callPhone() {
        if (!TextUtils.isEmpty(thtel)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + thtel));
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Request code 100 is the phone-call request. Dialing goes ahead only when the
                // first requested permission was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 这里是拿到权限的具体逻辑
                    callPhone();
                } else {
                    Toast.makeText(this, "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int i) {

    }


    @Override
    public void showProgress(boolean show) {
        // Shows or hides the progress overlay with the app's default loading text.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created once. Later calls reuse it with the message it was first created
        // with, so a different msg passed later is not shown.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    float x1 = 0; // 触摸起点x坐标
    float x2 = 0; // 接触结束时x坐标
    float y1 = 0; // 触摸起点Y坐标
    float y2 = 0; // 接触结束时Y坐标

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN within 1500 ms of the last lift cancels the pending restore timer, so the
        // button stays hidden while the user keeps touching. upTime starts at 0, so the first
        // touch never reaches the cancel.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            x1 = event.getX();
            y1 = event.getY();

            if ((System.currentTimeMillis() - upTime) < 1500) {
                timer.cancel();
            }

            startY = event.getY();
        }

        // On ACTION_UP, if the button is hidden, a new timer restores it after 1500 ms. For
        // example, lifting at t and touching again at t+1.2 s cancels that restore, and the next
        // lift schedules a new one.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();

            if (!isShowFloatImage) {
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // More than 10 px of vertical movement since the last move event hides the button, but
            // only if it is currently shown. startY is then updated so the distance is measured
            // per event.
            if (Math.abs(startY - event.getY()) > 10) {
                if (isShowFloatImage)
                    hideFloatImage(moveDistance);
            }

            startY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 记录起始坐标
     **/
    private float startY = 0;
    /**
     * 记录抬起时间
     **/
    private long upTime;
    /**
     * 定时器任务
     **/
    private Timer timer;

    /**
     * 滑动距离
     **/
    private int moveDistance;

    /**
     * Runs on the Timer's own thread, so the animation is posted to the UI thread, where views
     * must be changed.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (DeleteSalesReturnDetailActivity.this == null) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * Slides the chat button from moveDistance back to 20 px inside the edge and fades it from 0.5
     * to 1 over 300 ms. When the stored drag_float is "left", the distance and the offset are
     * mirrored for the left edge. For example, on the right side with moveDistance 100 the button
     * moves from 100 to −20.
     */
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        int x = 0;
        int y = 0;

        isShowFloatImage = true;
        //左移动
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            moveDistance = -moveDistance;
            x = 20;
        } else {
            x = -20;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, x, 0, y);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);

        AnimationSet set = new AnimationSet(true);
        // fillAfter keeps the button at the animation's end position, since the animation itself
        // does not move the view's layout.
        set.setFillAfter(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);

        if (bt_client_talk_detail != null)
            bt_client_talk_detail.startAnimation(set);
    }

    /**
     * 隐藏悬浮按钮
     */
    private void hideFloatImage(int moveDistance) {
        // Mirror of showFloatImage: the slide runs from the ±20 px offset out to moveDistance and
        // the alpha fades to 0.5. The flag is cleared so that the next finger-up schedules a
        // restore.
        LogUtils.e("Tag", "隐藏动画执行");
        int x = 0;
        int y = 0;

        //左移动
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            moveDistance = -moveDistance;
            x = 20;
        } else {
            x = -20;
        }

        isShowFloatImage = false;

        TranslateAnimation translateAnimation = new TranslateAnimation(x, moveDistance, 0, y);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);

        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);

        if (bt_client_talk_detail != null)
            bt_client_talk_detail.startAnimation(set);
    }

    /**
     * Computes the hide distance once, after the first layout: screen width − button right edge +
     * half the button width. For example, 1080 − 1040 + 120 / 2 = 100. The listener then removes
     * itself so later layouts do not recompute it.
     */
    private void initTaskView() {
        ViewTreeObserver vto = bt_client_talk_detail.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = getDisplayMetrics(DeleteSalesReturnDetailActivity.this)[0] - bt_client_talk_detail.getRight() + bt_client_talk_detail.getWidth() / 2;

                bt_client_talk_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取屏幕宽高.
     *
     * @param context the context
     * @return 宽、高像素组成的数组
     */
    private int[] getDisplayMetrics(Context context) {
        int[] mSize = new int[2];
        // The context is cast to Activity to reach its WindowManager. Index 0 is the width and
        // index 1 the height, both in pixels.
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(mDisplayMetrics);
        mSize[0] = mDisplayMetrics.widthPixels;
        mSize[1] = mDisplayMetrics.heightPixels;
        return mSize;
    }

    /**
     * Feeds touch events delivered to it back through this activity's dispatchTouchEvent. That way
     * the chat-button hide and restore logic also sees touches that reach the listener first.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            DeleteSalesReturnDetailActivity.this.dispatchTouchEvent(event);

        }
    }

    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * onResume adds myTouchListener to this list and onPause removes it.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    private boolean hasNoPrice;//是否有暂未报价的


    /**
     * For a user who passes both PermissionUtil.isManager() and isMain(), only an info dialog is
     * shown: the collection text for userType 1 and the payment text otherwise. Others first fetch
     * the open-account status. Confirming the dialog then opens account setup when the flag is 1,
     * or else the customer receivable (userType 1) or supplier payable list, starting with
     * argument 0.
     */
    private void loadButtonStatus(final int userType) {

        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (userType == 1) {
                KnowHintDialog noOpenDialog = new KnowHintDialog(DeleteSalesReturnDetailActivity.this, getString(R.string.shoukuan_konw));
                noOpenDialog.show();


            } else {
                KnowHintDialog noOpenDialog = new KnowHintDialog(DeleteSalesReturnDetailActivity.this, getString(R.string.fukuan_konw));
                noOpenDialog.show();
            }
        } else {
            HashMap<String, Object> paramsMap = new HashMap<>();

            OkManager.getInstance().doPost(DeleteSalesReturnDetailActivity.this, "https://mall.example/api.php/getOpenAccountStatus", paramsMap, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String response) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(response, AccountStatusBean.class);
                    // The flag is read once and captured for the dialog's confirm handler. The
                    // error and failure callbacks below do nothing, so no dialog appears in those
                    // cases.
                    final int open_account_flag = accountStatusBean.getOpen_account_flag();
                    if (userType == 1) {

                        final HintDialog hintDialog = new HintDialog(DeleteSalesReturnDetailActivity.this,
                                getString(R.string.shoukuan_title), "",
                                "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();

                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(DeleteSalesReturnDetailActivity.this);
                                } else {
                                    CustomerReceivableActivity.start(DeleteSalesReturnDetailActivity.this, 0);
                                }
                            }
                        });

                    } else {
                        final HintDialog hintDialog = new HintDialog(DeleteSalesReturnDetailActivity.this,
                                getString(R.string.fukuan_title), "",
                                "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(DeleteSalesReturnDetailActivity.this);
                                } else {
                                    SupplierPayableActivity.start(DeleteSalesReturnDetailActivity.this, 0);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }

    /**
     * ButterKnife binds this field during bind in onCreate, like the other bound views, so
     * initView can attach its listener.
     */
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;

    /**
     * Called after every successful load, once the adapter has been attached again.
     */
    private void setInitListener() {
    }


}
