/*
 * Shows the detail screen for one order, a sale when the order_type extra is 0 or a purchase when
 * it is 1. It loads the order from the server, fills the header, logistics rows, goods list and
 * totals, and reloads on every resume and after most successful actions. onCreate reads the
 * extras, initView sets the labels for the order kind and the listeners, and initData fills
 * orderData, which most click handlers need before they run. Payment results arrive through
 * onActivityResult or onNewIntent and are kept in type and intentData until confirm posts them.
 * Printing goes through getPrintData, which sets print_data and, when isPrint is 1, connects the
 * printer so onConnected can print.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.melsania.buy.youmaimai.activity.CashReceiptActivity;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.GoodsTypeActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.RecommendPairGoodsActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveListImgCreateBean;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.CreditOrderDetailAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.MultipleAccountsActivity;
import com.melsania.buy.youmaimai.ui.order.store.BuySiteList2Activity;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

/**
 * 赊销订单详情
 */
public class CreditOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, CreditOrderDetailAdapter.OnClickDeleteListener,
        CreditOrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {


    /**
     * Order title; initView sets it from order_type.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Seek bar that drives the sideways offset of the floating column header and of every cached
     * goods row, so the whole table scrolls sideways as one.
     */
    @BindView(R.id.sb_normal)
    SeekBar sb_normal; //滚动条
    /**
     * Receiver name, filled by initData from the loaded order.
     */
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    /**
     * Creation time of the order; tapping it opens the date screen.
     */
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * Customer mark of the order, also forwarded as the company name when opening the pairing
     * list.
     */
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * Counterparty company name; tapping it explains whose platform the goods belong to.
     */
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    /**
     * Goods table, filled by adapter with one row per goods entry of the loaded order.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    /**
     * Total price shown from orderData's total_price.
     */
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    /**
     * Shows the order's input price as a plain string, with no formatting.
     */
    @BindView(R.id.tv_shoufu)
    TextView tvShoufu;

    /**
     * Mirrors the focus of the car-number field; the focus listener set in initView writes it.
     */
    public boolean isEtCar = false;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    /**
     * Vertical scroll view whose onScroll callback moves the floating header bars in and out of
     * their pinned containers.
     */
    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    /**
     * Floating column header that the seek bar shifts sideways and onScroll moves between search03
     * and llPinMing.
     */
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    /**
     * Header scroll view; initView makes its touch listener consume every event, so it cannot be
     * dragged directly.
     */
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    /**
     * Bottom action bar, hidden when the stored station value is "5".
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    /**
     * Marks a deleted order; initView shows it when the isdelete extra is 2.
     */
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    /**
     * Icon shown only for orders whose is_trad is 0; its image depends on return_status.
     */
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    @BindView(R.id.rv_client_talk_detail)
    RelativeLayout rv_client_talk_detail;
    /**
     * Floating chat-share button; dispatchTouchEvent hides it while the user scrolls and slides it
     * back after a pause.
     */
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    /**
     * Logistics state button; initData hides it when any goods row has master_flag "1".
     */
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    /**
     * Row holding the phone and vehicle of the logistics choice; tapping it offers to dial thtel.
     */
    @BindView(R.id.xzcl)
    RelativeLayout xzcl;
    /**
     * Vehicle plate text, from the order or from a vehicle or logistics pick.
     */
    @BindView(R.id.fhcl)
    TextView fhcl;
    /**
     * Logistics provider text; initData and the picker results in onActivityResult overwrite it.
     */
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.xzwl)
    RelativeLayout xzwl;
    @BindView(R.id.tv_xiaoshou_price_title)
    TextView tv_xiaoshou_price_title;
    @BindView(R.id.tv_station_title)
    TextView tv_station_title;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;

    /**
     * Whether the signature area ll_sign is visible; the menu's signature row toggles it together
     * with the row label.
     */
    public boolean signShow = false;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.tv_copycode_title)
    TextView tv_copycode_title;
    @BindView(R.id.setInvalid)
    ImageView setInvalid;
    /**
     * Print button; its text shows the print count after getPrintData and "打印……" while a print is
     * pending.
     */
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Actual-count column header, made visible by setShifa.
     */
    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;
    /**
     * Actual amount text, written by setShifa from actPrice and hasNoPrice.
     */
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;
    @BindView(R.id.bohao)
    ImageView bohao;
    /**
     * Passed straight to the adapter constructor from the isClickQue extra.
     */
    public boolean isClickQue = false;
    /**
     * Stock-in or stock-out total, hidden when the order has no storage total.
     */
    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;
    /**
     * Received-amount row; tapping it opens the payment history for some pay flags.
     */
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    /**
     * Amount already paid, taken from pay_price.
     */
    @BindView(R.id.tv_yishou)
    TextView tv_yishou;
    /**
     * Pinned container for the floating header's parent area.
     */
    @BindView(R.id.ll_float2)
    LinearLayout llFloat2;
    /**
     * Root layout; it takes focus after a note update so the car-number field loses focus, and it
     * anchors the payment popup.
     */
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Container that holds rl_float2 while the list is scrolled into its pinned range.
     */
    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    @BindView(R.id.rl_recyclerView)
    RelativeLayout rl_recyclerView;
    /**
     * 收货地址 赊销单据金额
     */
    @BindView(R.id.search01)
    RelativeLayout search01;
    /**
     * Normal home of tvFloat1 in the layout; onScroll moves tvFloat1 back here outside its pinned
     * range.
     */
    @BindView(R.id.llAddress)
    LinearLayout llAddress;//悬浮条
    /**
     * Bar that onScroll moves between llAddress and search01.
     */
    @BindView(R.id.tv_float1)
    TextView tvFloat1;//收货地址和赊销单据金额悬浮条
    /**
     * Normal home of rl_float2, which onScroll returns it to once the list scrolls past rl2.
     */
    @BindView(R.id.search03)
    RelativeLayout search03;

    /**
     * 顶部布局
     */
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    /**
     * Bottom edge of rlayout, read in onWindowFocusChanged; onScroll starts pinning the floating
     * bars at this scroll offset.
     */
    private int searchLayoutTop;//顶部布局底部位置
    /**
     * Bottom edge of rl2, read in onWindowFocusChanged; onScroll unpins the bars in the band just
     * above this offset and past it.
     */
    private int searchLayoutTop2;



    /**
     * Goods adapter, created once in initView with the field values current at that point, before
     * any response; later loads pass only the new goods list through refreshData.
     */
    CreditOrderDetailAdapter adapter;

    /**
     * Request code of the date screen; its result makes the order reload and reports RESULT_OK to
     * the caller.
     */
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_WAREHOUSE = 138;

    /**
     * Goods of the loaded order; initData replaces it on every load, and the item click listener
     * reads rows from it by position.
     */
    List<Goods> goodList = new ArrayList<>();
    /**
     * Temporary upload credentials from getUploadInfo; it stays null until that request answers,
     * and setShowImg refuses to upload while it is null.
     */
    private AliUploadBean aliUploadBean;

    /**
     * Results with this code only reload the order.
     */
    private static final int Jump_Pair = 136;//配对跳转
    /**
     * Results with this code only reload the order.
     */
    private static final int Jump_Receive = 135;//收款跳转、付款跳转

    /**
     * Body of the most recent order response; it is null until the first load answers, and most
     * handlers read it without a null check.
     */
    OrderDetailBean.BodyBean orderData;

    /**
     * Order body fetched by getPrintData for printing; onConnected reads its print_num to decide
     * how many copies to print.
     */
    OrderDetailBean.BodyBean print_data = null;

    /**
     * Order id from the id extra, posted as orderId by initData.
     */
    private String id;
    /**
     * 0 for a sale and 1 for a purchase; it picks endpoints, labels, parameter names and which
     * counterparty id is used, and any other value leaves most branches untaken.
     */
    int order_type;
    private String wl_id = "";
    LoadingDialog mDialog;
    /**
     * isdelete 2 greys out the action buttons; stocked 1 or 2 makes the print button show a hint
     * instead; isPrint is 1 while a print waits for getPrintData's response.
     */
    int isdelete, stocked, isPrint;
    /**
     * Pay flag of the loaded order; rl_shoufu opens the payment history only for "1", "2", "4" or
     * "5", and updateGift only posts when it is "0".
     */
    public String PayFlag;

    /**
     * Order total and amount to settle, taken from the server; confirm_sale may overwrite
     * shifuPrice with the amount put on account.
     */
    String totalPrice = "", shifuPrice = "";

    /**
     * Lets btn_sh post a logistics state; it becomes false after the first successful update and
     * nothing in this class sets it back.
     */
    private boolean isgo = true;
    /**
     * is_obs "1" blocks the logistics button and the signature toggle; is_posting is only
     * forwarded to other screens.
     */
    String is_obs = "", is_posting = "";
    /**
     * Confirmation state of the sale; "0" blocks printing, dialling and signing for sale orders.
     */
    private String isok = "";
    /**
     * Logistics choice sent by changePurchaseLogisticsTruck; the picker results in
     * onActivityResult fill these.
     */
    String logistics_type ="",logistics_id = "",truck_id = "";
    /**
     * Person and vehicle ids of the chosen vehicle, sent as struck_* for sales and btruck_* for
     * purchases.
     */
    String logistics_person = "",btruck_id = "",btruck_person = "";
    /**
     * Phone number that callPhone dials; it comes from the order, from the named logistics
     * provider, or from a logistics pick.
     */
    String thtel = "";
    /**
     * Logistics state and flag posted by orderLogisticsStatesAdd; both start at 0.
     */
    int shlogistics_state = 0;
    int shflag = 0;
    /**
     * Short id of the order, used as the order key by most follow-up requests.
     */
    String shortId = "";
    /**
     * True when the order's is_trad is 0; it shows the transform icon and the multi-account option
     * in the payment chooser, and marks receipt screens with isTrade "1".
     */
    boolean isTrade = false;
    private CommonPopupWindow signPop;
    private CommonPopupWindow imgPop;
    private CommonPopupWindow popupWindow;
    /**
     * Payment method 0 to 3, taken from the request code of the receipt screen that returned or
     * from the type extra in onNewIntent; getChildView and both confirm paths branch on it.
     */
    private int type; //支付方式类型
    /**
     * Payment summary popup shown for sale results; both confirm paths dismiss it on success.
     */
    private CommonPopupWindow dialog;
    boolean isFirst = true;
    /**
     * kd 1 makes backEvent store a kd preference before closing.
     */
    int jump_type = 0;
    int kd = 0;
    /**
     * Warehouse site of the order; "0" or empty means none is set, which blocks the site list and
     * sends the warehouse choice to site selection first.
     */
    String site_name = "", site_id = "";
    String needback = "";
    /**
     * Goods that the caller reports as short of stock, passed to the adapter.
     */
    private List<SaleInfoGoods> underStockedGoods = new ArrayList<>();
    /**
     * Result intent of the payment screen; getChildView and both confirm paths read amounts, bank
     * data and remarks from it, so it must be set before confirm runs.
     */
    private Intent intentData;
    private PayResultDialog promptDialog;
    public boolean isChangeShifa = false;
    /**
     * Inspection state of a purchase; "1" blocks dialling, signing and the warehouse choice for
     * purchase orders.
     */
    String inspection_status = "";
    /**
     * Stored station value read once in onCreate; "5" masks amounts and hides the bottom bar and
     * the receipt row.
     */
    String stationName = "";
    /**
     * Label prefix for the actual amount, set per order kind in initView.
     */
    String actualSign = "";
    boolean changePay = false;
    private PayResultDialog payResultDialog;
    String alipayImg = "", wechatImg = "";
    /**
     * Activity flag of the order; "1" shows the gift and stock columns.
     */
    String activity_flag = "";
    String copy_goods = "";

    /**
     * Folder type handed to the upload helper for voucher images.
     */
    private String imageType = "pay";
    /**
     * Remote paths of voucher images whose upload succeeded, in completion order;
     * upload_payment_voucher sends the first five of them.
     */
    private List<String> uploadImgs = new ArrayList<>();
    /** Picked images whose upload has not answered yet. */
    private int allCount;
    /**
     * Chooses which signature the sign_img popup loads: 0 loads the seller's, 1 the buyer's.
     */
    private int signType = 0;
    private String seller_buyer = "";
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;
    private int moveDistance;
    /**
     * Signature canvas, set when the activity_paint popup is inflated.
     */
    private NewDrawPenView mDrawPenView;
    /**
     * Time of the last ACTION_UP that scheduled the floating button's return; a touch down within
     * 1500 ms of it cancels that timer.
     */
    private long upTime;

    /**
     * Sets the canvas code back to 1 on a later pass of the main looper, so the code 0 set by the
     * clear button holds until then.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };

    /**
     * Goods id of the row whose warehouse is being chosen: sgoods_id for sales, goods_id for
     * purchases.
     */
    String goods_id = "";
    ArrayList<String> images_upload = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Actual amount and a missing-price marker, computed in initData and read by setShifa.
     */
    double actPrice;
    boolean hasNoPrice;

    /**
     * Called by the print base class with a Bluetooth socket; only connect state 2 prints. It
     * prints print_data's print_num copies, and each copy that printWorking reports as printed
     * posts a print-count update, so print_num "2" gives two attempts and up to two updates.
     * print_num must be numeric, since Integer.parseInt throws otherwise.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int connectState) {
        if (connectState == 2) {
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                if (PrintUtilTest.printWorking(order_type, print_data, socket, id)) {
                    updateorderprintnum();
                }
            }
            // Closes the printer connection once after every copy, whatever the outcome of each.
            PrintUtilTest.printClose();
        }
    }

    /**
     * Reads the launch extras, then builds the screen and starts loading. initView must run before
     * initData because it creates the adapter that the load response refreshes, and getUploadInfo
     * fetches upload credentials ahead of any voucher upload.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binds the @BindView fields and @OnClick handlers; this needs the layout set on the line
        // above and must come before anything touches a bound view.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        LogUtils.e("orderDetail", "orderDetail");
        // Read once here; later changes to the stored station value only reach checkState, which
        // reads it afresh.
        stationName = SpUtil.getString(CreditOrderDetailActivity.this, "station");
        jump_type = getIntent().getIntExtra("jump_type", 0);
        kd = getIntent().getIntExtra("kd", 0);
        isdelete = getIntent().getIntExtra("isdelete", 0);
        // Every extra is read only when present, so absent extras leave the field defaults in
        // place.
        try {
            if (getIntent().getStringExtra("id") != null) {
                id = getIntent().getStringExtra("id");
            }
            // An order_type extra of -1 is ignored and leaves order_type at 0, the same as when
            // the extra is absent.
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
            // The list extra is cast without a type check, so a list of another element type only
            // fails later when the adapter reads it.
            if (getIntent().getSerializableExtra("underStockedGoods") != null) {
                underStockedGoods = (List<SaleInfoGoods>) getIntent().getSerializableExtra("underStockedGoods");
            }
            if (getIntent().getIntExtra("stocked", 0) != -1) {
                stocked = getIntent().getIntExtra("stocked", 0);
            }
            // Always read, defaulting to false, since the boolean extra has a default.
            isClickQue = getIntent().getBooleanExtra("isClickQue", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        initData();
        getUploadInfo();

    }


    /**
     * Registers the touch forwarder and reloads the order, so returning from any screen shows
     * fresh data; at startup this is the second load after the one in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        initData();
    }

    /**
     * Shows the actual-count columns and writes the actual amount line. The gift and stock columns
     * follow activity_flag "1". With station "5" the amount is masked; with any row lacking a
     * price it reads "暂无金额"; otherwise it is actPrice formatted by StringUtils.transTwoDouble
     * after the actualSign label.
     */
    @SuppressLint("SetTextI18n")
    public void setShifa() {

        tv_shifa.setVisibility(View.VISIBLE);
        tv_shifa_price.setVisibility(View.VISIBLE);
        tv_dingdan_num_title.setVisibility(View.GONE);
        if ("1".equals(activity_flag)) {
            tv_gift.setVisibility(View.VISIBLE);
            tv_warehouse_number.setVisibility(View.VISIBLE);
        } else {
            tv_gift.setVisibility(View.GONE);
            tv_warehouse_number.setVisibility(View.GONE);
        }

        if (!"5".equals(stationName)) {
            if (hasNoPrice) {
                tv_shifa_price.setText(actualSign + "金额：暂无金额");
            } else {
                tv_shifa_price.setText(actualSign + "金额：￥" + StringUtils.transTwoDouble("" + actPrice));
            }
        } else {
            tv_shifa_price.setText(actualSign + "金额：***");
        }
    }

    /**
     * Sets up listeners and the adapter, then applies the labels of the order kind. Titles and
     * column texts differ for sale and purchase, and the site column titles show only when
     * PermissionUtil.isOpenStore is true.
     */
    private void initView() {
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        myScrollView.setOnScrollListener(this);

        // Keeps the floating header and every visible row at the same sideways offset as the seek
        // bar.
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Measures the header with unspecified size to learn its natural width before
                // placing it.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w, h);
                int width = rl_float2.getMeasuredWidth();

                int w2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w2, h2);
                int widthaaa = sb_normal.getMeasuredWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_float2.getLayoutParams();
                // leftMargin works out to progress × (bar width − header width) / max. For a 1000
                // px bar, a 200 px header, max 100 and progress 50 it gives 500 − 100 = 400, so at
                // full progress the header's right edge meets the bar's right edge.
                params.leftMargin = (int) (i * widthaaa / (sb_normal.getMax() * 1.0) - width * i / (sb_normal.getMax() * 1.0));
                rl_float2.setLayoutParams(params);

                // Rows scroll to the negative margin, so a margin of 400 scrolls each row's
                // content to x −400, matching the shifted header.
                List<CreditOrderDetailAdapter.ViewHolder> viewHolderCacheList = adapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int size = viewHolderCacheList.size();
                    for (int pos = 0; pos < size; pos++) {
                        viewHolderCacheList.get(pos).horItemScrollview.scrollTo(-params.leftMargin, 0);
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

        // Records whether the car-number field is being edited.
        etCarNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isEtCar = true;
            } else {
                isEtCar = false;
            }
        });

        // The keyboard's Done action hides the keyboard and saves the field text as the order
        // note; returning true consumes the action, and other actions fall through to the default
        // handling.
        etCarNo.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                updateNote(v.getText().toString());
                return true;
            }
            return false;
        });
        // The adapter receives the current goods list, confirmation state, site values, stock
        // flags, activity flag and goods remarks; later loads only swap the goods list through
        // refreshData.
        adapter = new CreditOrderDetailAdapter(this, goodList, isok, site_name, site_id, underStockedGoods, stocked, isClickQue, activity_flag, copy_goods);

        recyclerView.setAdapter(adapter);
        // Vertical scrolling is turned off for the list, leaving it to the enclosing MyScrollView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Gift counts edited in a row go to updateGift, which saves them only for sale orders with
        // pay flag "0".
        adapter.setGiftListener((goodsId, giftNum) -> updateGift(goodsId, giftNum));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        adapter.setOnContentScrollListener(this);
        horScrollview.setOnCustomScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
        // Returning true consumes every touch, so the header scroll view is never dragged by hand.
        horScrollview.setOnTouchListener((v, event) -> true);

        // Sale orders label the columns as shipped, gift and stock-out counts.
        if (order_type == 0) {//赊销
            tvTitle.setText("代发订单详情");
            tv_shifa.setText("实发数");
            tv_gift.setText("赠送数");
            tv_warehouse_number.setText("出库数");
            actualSign = "实发数";
            if (PermissionUtil.isOpenStore()){
                tv_station_title.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);

                tv_station_title.setText("出库站点");
                tv_xiaoshou_store_title.setText("出库仓库");
            }else {
                tv_station_title.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }
            seller_buyer = "买家";
        } else if (order_type == 1) {//采购订单
            tvTitle.setText("采购订单详情");
            tv_shifa.setText("实采数");
            tv_gift.setText("获赠数");
            tv_warehouse_number.setText("入库数");
            actualSign = "实采数";
            if (PermissionUtil.isOpenStore()){
                tv_station_title.setVisibility(View.VISIBLE);
                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);

                tv_station_title.setText("入库站点");
                tv_xiaoshou_store_title.setText("入库仓库");
            }else {
                tv_station_title.setVisibility(View.GONE);
                tv_xiaoshou_store_title.setVisibility(View.GONE);
            }
            tv_dingdan_num_title.setText("采购数");
            tv_xiaoshou_price_title.setText("采购价");
            seller_buyer = "卖家";
        }
        // A deleted order gets grey, unclickable action buttons and no menu or share icon.
        if (isdelete == 2) {
            btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
            btnLeft.setClickable(false);
            btnLeft.setFocusable(false);
            btnStamp.setBackgroundColor(getResources().getColor(R.color.grey));
            btnStamp.setClickable(false);
            btnStamp.setFocusable(false);
            iv_menu.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
            bt_del_state.setVisibility(View.VISIBLE);
        }

    }

    /**
     * True when the stored station value is "9", "-1", "7", "4", "8", "3" or empty; it reads the
     * preference each time rather than using stationName.
     */
    final boolean checkState() {
        String state = SpUtil.getString(this, "station");
        return TextUtils.equals(state, "9") || TextUtils.equals(state, "-1") || TextUtils.equals(state, "7") || TextUtils.equals(state, "4") || TextUtils.equals(state, "8") || TextUtils.isEmpty(state) || TextUtils.equals(state, "3");
    }

    /**
     * Saves the note for the loaded order. The server's order_type code is the reverse of
     * order_type here: a sale posts "2" and a purchase posts "1". orderData must be loaded, since
     * its short id keys the request.
     */
    private void updateNote(String note) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("notes", note);
        hashMap.put("saleid", orderData.getShortid());
        if (order_type == 0) {
            hashMap.put("order_type", "2");
        } else if (order_type == 1) {
            hashMap.put("order_type", "1");

        }
        LogUtils.d("--", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://mall.example/api.php/updateOrderMotes", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        // On success focus moves to the root layout, which clears focus from the
                        // car-number field and, through its focus listener, sets isEtCar back to
                        // false.
                        if ("200".equals(data.getHead().getCode())) {
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            NToast.shortToast(CreditOrderDetailActivity.this, "修改成功");
                        } else {
                            NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(CreditOrderDetailActivity.this, "网络错误，请稍候重试");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errormsg) {
                LogUtils.d("ymm", "onFailure: " + errormsg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the order and redraws the screen from it. The endpoint depends on order_type; any
     * value other than 0 or 1 posts to an empty path. The response fills the cached order fields,
     * the header texts, the logistics rows, the goods list and the actual amount, and every action
     * that changes the order calls this again.
     */
    private void initData() {
        // The loading dialog is created here on first use so that handlers later in this class can
        // show or dismiss it.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, "资源加载中...");
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        String path = "";
        if (order_type == 0) {
            path = "https://mall.example/api.php/getSaleInfo";//赊销
        } else if (order_type == 1) {
            path = "https://mall.example/api.php/client/XcxOrderController/getPurchaseInfo";//采购
        }
        LogUtils.d("进入订单详情页----hashMap="+hashMap);
        OkManager.getInstance().doPost(path, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("进入订单详情页----order_type=" + order_type + "-response=" + response);

                try {
                    OrderDetailBean data;
                    data = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (data != null) {
                        if (data.getBody() != null) {
                            // Replaces the cached order, so every handler from here on sees the
                            // new body.
                            orderData = data.getBody();
                            totalPrice = orderData.getTotal_price();
                            shifuPrice = orderData.getActual_reimbursement();
                            PayFlag = orderData.getPay_flag();//支付方式
                            wl_id = orderData.getWl_id();
                            is_obs = orderData.getIs_obs();
                            is_posting = orderData.getIs_posting();
                            isok = orderData.getSell_order_confirm();
                            inspection_status = orderData.getInspection_status();
                            // Missing activity flag and goods remarks become empty strings, so
                            // later equals checks never meet null.
                            activity_flag = orderData.getActivity_flag() == null ? "" : orderData.getActivity_flag();
                            copy_goods = orderData.getGoods_remarks() == null ? "" : orderData.getGoods_remarks();

                            tvNo.setText(orderData.getShortid() == null ? "" : orderData.getShortid());
                            tvCreateTime.setText(orderData.getTimer() == null ? "" : orderData.getTimer());
                            tvUnit.setText(orderData.getCustomer_mark() == null ? "" : orderData.getCustomer_mark());
                            tvReceiveName.setText(orderData.getReceive_name() == null ? "" : orderData.getReceive_name());
                            tvReceiveAddress.setText(orderData.getAddress() == null ? "" : orderData.getAddress());
                            tvShoufu.setText("" + orderData.getInput_price());    //已收
                            tv_yishou.setText("￥"+StringUtils.transTwoDouble(orderData.getPay_price()));
                            tv_total_num.setText(StringUtils.transTwoDouble2(orderData.getTotal_num() + ""));
                            tv_total_price.setText(StringUtils.transTwoDouble(orderData.getTotal_price() + ""));

                            shortId = orderData.getShortid();
                            // An is_trad value of 0 marks the order as trade-enabled.
                            isTrade = orderData.getIs_trad() == 0;

                            tv_seller_buyer.setText("" + orderData.getCompany());
                            thtel = orderData.getRTel();

                            // The logistics mode is read from the logistics id field. "1" hides
                            // both picker rows and shows the own-vehicle plate; "2" shows the
                            // vehicle row with the provider name; "3" shows the logistics row and
                            // branches on a second logistics type; "4" or empty hides both rows.
                            logistics_type = orderData.getLogistics_id();
                            if (!TextUtils.isEmpty(logistics_type)) {
                                if ("1".equals(logistics_type)) {
                                    xzcl.setVisibility(View.GONE);
                                    xzwl.setVisibility(View.GONE);
                                    tv_copycode_title.setText("配送车辆");
                                    cywl.setText("自有车辆");
                                    if (orderData.getRNo() != null) {
                                        fhcl.setText(orderData.getRNo());
                                    } else {
                                        fhcl.setText("暂无车辆信息");
                                    }
                                } else if ("2".equals(logistics_type)) {
                                    tv_copycode_title.setText("物流车辆");
                                    xzcl.setVisibility(View.VISIBLE);
                                    xzwl.setVisibility(View.GONE);
                                    cywl.setText("自有车辆");
                                    if (orderData.getRName() != null) {
                                        cywl.setText(orderData.getRName());
                                    } else {
                                        cywl.setText("暂无物流信息");
                                    }

                                    if (orderData.getRNo() != null) {
                                        fhcl.setText(orderData.getRNo());
                                    } else {
                                        fhcl.setText("暂无车辆信息");
                                    }
                                } else if ("3".equals(logistics_type)) {
                                    tv_copycode_title.setText("物流车辆");
                                    xzcl.setVisibility(View.GONE);
                                    xzwl.setVisibility(View.VISIBLE);
                                    // For mode "3" the logistics id keeps the mode value, which
                                    // changePurchaseLogisticsTruck later sends.
                                    logistics_id = orderData.getLogistics_id();
                                    // Sub-type "1" is a named provider whose phone replaces thtel;
                                    // "2" only sets a label; "3" shows the third-party name and
                                    // plate with fallbacks when empty.
                                    if ("1".equals(orderData.getLogistics_type())) {
                                        cywl.setText("指定物流");
                                        thtel = orderData.getLogistics_tel();
                                        if (!TextUtils.isEmpty(orderData.getLogistics_name())) {
                                            cywl.setText(orderData.getLogistics_name());
                                        } else {
                                            cywl.setText("暂无指定物流信息");
                                        }
                                        if (!TextUtils.isEmpty(orderData.getLogistics_no())) {
                                            fhcl.setText(orderData.getLogistics_no());
                                        } else {
                                            fhcl.setText("暂无物流车牌");
                                        }
                                    } else if ("2".equals(orderData.getLogistics_type())) {
                                        cywl.setText("专车");
                                    } else if ("3".equals(orderData.getLogistics_type())) {
                                        cywl.setText("第三方物流");
                                        if (!TextUtils.isEmpty(orderData.getRName())) {
                                            cywl.setText(orderData.getRName());
                                        } else {
                                            cywl.setText("暂无第三方物流信息");

                                        }
                                        if (!TextUtils.isEmpty(orderData.getRNo())) {
                                            fhcl.setText(orderData.getRNo());
                                        } else {
                                            fhcl.setText("暂无物流车牌");

                                        }
                                    }
                                } else if ("4".equals(logistics_type)) {
                                    xzcl.setVisibility(View.GONE);
                                    xzwl.setVisibility(View.GONE);
                                }
                            } else {
                                xzcl.setVisibility(View.GONE);
                                xzwl.setVisibility(View.GONE);
                            }

                            // The adapter and the item click listener are refreshed on each load,
                            // so row positions always index the current goods list.
                            goodList = orderData.getGoods();

                            LogUtils.d("-goodList=" + goodList);
                            adapter.refreshData(goodList);
                            setInitListener();

                            // Sale orders show gift and order-count columns only when
                            // activity_flag is "1", and hide the stock-out total when the order
                            // has none.
                            if (order_type == 0) {
                                if (!"1".equals(activity_flag)) {
                                    tv_gift.setVisibility(View.GONE);
                                    tv_dingdan_num_title.setVisibility(View.GONE);
                                } else {
                                    tv_gift.setVisibility(View.VISIBLE);
                                    tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                    tv_gift.setText(StringUtils.transTwoDouble2(orderData.getTotal_gift() + ""));
                                }

                                tv_dingdan_num_title.setText("订单数");
                                tv_total_num.setText(StringUtils.transTwoDouble2(orderData.getTotal_num() + ""));
                                if (StringUtils.isNull(orderData.getStorage_total_num() + "")) {
                                    tv_warehouse_number.setVisibility(View.GONE);
                                } else {
                                    tv_warehouse_number.setVisibility(View.VISIBLE);
                                    tv_warehouse_number.setText(StringUtils.transTwoDouble2(orderData.getStorage_total_num() + ""));
                                }
                            } else if (order_type == 1) {
                                tv_gift.setText(StringUtils.transTwoDouble2(orderData.getGoods_gift_pur() + ""));
                                tv_total_num.setText(StringUtils.transTwoDouble2(orderData.getGoods_proxy_pur() + ""));
                                tv_warehouse_number.setText(StringUtils.transTwoDouble2(orderData.getGoods_num() + ""));

                            }

                            // Sums the actual amount over the goods. A row with an empty or
                            // literal "null" price is skipped but sets hasNoPrice. Rows with ifcm
                            // "2" use sprice × pack_act_num, an empty pack count counting as 0;
                            // other rows use price × storage_num. For rows (price 3, storage 4)
                            // and (ifcm "2", sprice 5, pack 2) the sum is 12 + 10 = 22. These
                            // fields must hold numbers, since parseDouble throws otherwise.
                            actPrice = 0;
                            hasNoPrice = false;
                            for (Goods shopBean : goodList) {
                                if (TextUtils.isEmpty(shopBean.getPrice()) || "null".equals(shopBean.getPrice())) {
                                    hasNoPrice = true;
                                    continue;
                                }
                                if (TextUtils.equals("2", shopBean.getIfcm())) {
                                    actPrice += Double.parseDouble(shopBean.getSprice()) * Double.parseDouble(
                                            TextUtils.isEmpty(shopBean.getPack_act_num()) ? "0" : shopBean.getPack_act_num());
                                } else {
                                    actPrice += Double.parseDouble(shopBean.getPrice()) * Double.parseDouble(shopBean.getStorage_num());
                                }
                            }
                            // setShifa must come after the loop, since it reads actPrice and
                            // hasNoPrice.
                            setShifa();

                            // The first row with master_flag "1" hides the logistics button and
                            // the invalid mark and stops; rows before it show the button. So the
                            // button ends hidden if any row has the flag and shown if none does,
                            // while an empty list leaves it as it was.
                            for (Goods goods : goodList) {
                                if ("1".equals(TextUtils.isEmpty(goods.getMaster_flag()) ? "" : goods.getMaster_flag())) {
                                    btn_sh.setVisibility(View.GONE);
                                    setInvalid.setVisibility(View.GONE);
                                    break;
                                } else
                                    btn_sh.setVisibility(View.VISIBLE);
                            }

                            if ("5".equals(stationName)) {
                                ll_bottom.setVisibility(View.GONE);
                            }
                            if (isTrade) {
                                iv_transform.setVisibility(View.VISIBLE);
                            } else {
                                iv_transform.setVisibility(View.GONE);
                            }
                            alipayImg = orderData.getAlipayImg();
                            wechatImg = orderData.getWechatImg();

                            // The transform icon image follows return_status, 0 getting the
                            // alternate image.
                            if (orderData.getReturn_status() == 0) {
                                iv_transform.setImageResource(R.mipmap.ic_transform2);
                            } else {
                                iv_transform.setImageResource(R.mipmap.ic_transform);
                            }

                            // Shows the site name only when both the site id and the name are set
                            // and the id is not "0"; station "7" or "4" leaves the previous text
                            // instead of the no-site hint.
                            site_id = orderData.getSite_id();
                            site_name = orderData.getSite_name();
                            if (!"0".equals(site_id) && !TextUtils.isEmpty(site_id) && !TextUtils.isEmpty(site_name)) {
                                tv_station.setText(site_name);
                            } else if ("7".equals(stationName) || "4".equals(stationName)) {

                            } else {
                                tv_station.setText("暂无入库站点");
                            }

                            // For sales, the invoice flag hides the transform icon even for
                            // trade-enabled orders; otherwise visibility follows isTrade as set
                            // above.
                            if (order_type == 0) {
                                if (orderData.isAtInvoive()) {//无权开票
                                    iv_transform.setVisibility(View.GONE);
                                } else {
                                    if (isTrade) {
                                        iv_transform.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_transform.setVisibility(View.GONE);
                                    }
                                }
                            }
                            if (PermissionUtil.isOpenStore()){
                                tv_station_title.setVisibility(View.VISIBLE);
                                tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                            }else {
                                tv_station_title.setVisibility(View.GONE);
                                tv_xiaoshou_store_title.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        NToast.shortToast(CreditOrderDetailActivity.this, "网络错误，请稍候重试");
                    }

                } catch (IOException e) {
                    // Only parse errors reach this handler, which dismisses the loading dialog.
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errormsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * True when the activity is null, finishing, or, from API 17 on, destroyed.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Fetches the order again by short id, keeps it as print_data and shows the print count on the
     * print button. When isPrint is 1 it starts the printer connection, which reaches onConnected,
     * and resets isPrint so later fetches do not print again.
     */
    private void getPrintData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderData.getShortid());
        String path = order_type == 0 ? "https://mall.example/api.php/getSaleInfo"
                : "https://mall.example/api.php/client/XcxOrderController/getPurchaseInfo";
        OkManager.getInstance().doPost(path, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    OrderDetailBean data = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (data != null) {
                        if (data.getBody() != null) {
                            OrderDetailBean.BodyBean body = data.getBody();
                            print_data = data.getBody();
                            tvNo.setText(body.getShortid() == null ? "" : body.getShortid());
                            tvUnit.setText(body.getCustomer_mark() == null ? "" : body.getCustomer_mark());
                            // A print count of "0" shows the plain label; any other value is shown
                            // with the count.
                            if ("0".equals(print_data.getPrintNum())) {
                                btnStamp.setText("打印");
                            } else {
                                btnStamp.setText("打印 " + print_data.getPrintNum() + "次");
                            }
                            if (isPrint == 1) {
                                connectPrint();
                                isPrint = 0;
                            }
                        }
                    } else {
                        NToast.shortToast(CreditOrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errormsg);
            }
        });
    }

    /**
     * Leaves the screen. It stops the chat button's animation, flags MainActivity to show orders
     * when the new extra is "10", stores a kd preference when the kd extra was 1, then finishes.
     */
    private void backEvent() {
        if (bt_client_talk_detail.getAnimation() != null) {
            bt_client_talk_detail.clearAnimation();
        }

        if (getIntent().getStringExtra("new") != null && "10".equals(getIntent().getStringExtra("new"))) {
            MainActivity.showOrder = 1;
        }
        if (kd == 1) {
            SpUtil.putInt(CreditOrderDetailActivity.this, "kd", 1);
        }
        finish();
    }


    /**
     * The system back action runs first, then backEvent records its flags and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    /**
     * Posts a logistics state for the order, with order_flag 1 for sales and 2 for purchases plus
     * shflag. On success the logistics button turns grey, isgo blocks further posts and the order
     * reloads; other codes show the server message.
     */
    private void orderLogisticsStatesAdd(int logis_state, String orderid) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", orderid);
        hashMap.put("logistics_state", logis_state);
        if (order_type == 0) {
            hashMap.put("order_flag", 1);
        } else {
            hashMap.put("order_flag", 2);
        }
        hashMap.put("flag", shflag);
        LogUtils.d("--", "----response:" + hashMap.toString());
        OkManager.getInstance().doPost("https://mall.example/api.php/orderLogisticsStatesAdd", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    JsonRootBean data = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (data != null) {
                        if (data.getHead().getCode().equals("200")) {
                            Toast.makeText(CreditOrderDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            btn_sh.setBackgroundColor(Color.parseColor("#EEEEEE"));
                            isgo = false;
                            initData();
                        } else {
                            Toast.makeText(CreditOrderDetailActivity.this, data.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                LogUtils.d("ymm", "onFailure: " + errormsg);
                Toast.makeText(CreditOrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler for all bound clicks, dispatched on the view id; most cases read orderData, so
     * they rely on a finished load.
     */
    @OnClick({R.id.btn_sh, R.id.xzwl, R.id.xzcl, R.id.btn_left, R.id.btn_stamp, R.id.iv_back, R.id.bt_client_talk_detail, R.id.tv_no,
            R.id.rl_shoufu, R.id.iv_menu, R.id.iv_paint, R.id.iv_paint_custom, R.id.iv_sale, R.id.iv_custom, R.id.tv_seller_buyer, R.id.iv_transform, R.id.iv_prompt,
            R.id.tv_create_time, R.id.rl_station, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The chat share is throttled to one start per second by the fast-click guard, and the
            // button's animation is cleared first.
            case R.id.bt_client_talk_detail:
                if (bt_client_talk_detail.getAnimation() != null) {
                    bt_client_talk_detail.clearAnimation();
                }
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(orderData.getShortid());
                }

                break;
            // is_obs "1" blocks the logistics update, and isgo lets only one update through.
            case R.id.btn_sh:
                if (is_obs.equals("1")) {
                    return;
                }
                if (isgo) {
                    orderLogisticsStatesAdd(shlogistics_state, orderData.getShortid());
                }
                break;
            case R.id.iv_back:
                backEvent();
                break;
            // Counts goods rows whose goods_flag is 0. When any exist, a dialog offers pairing,
            // and its right button reaches onClickRightBtn, which opens the pairing list; with 3
            // rows of which 2 are unpaired, the message names 2.
            case R.id.iv_prompt:
                //判断当前订单中否还存在未配对的商品
                if (orderData.getGoods() != null && orderData.getGoods().size() > 0) {

                    int num = 0;
                    for (Goods goods : orderData.getGoods()) {
                        if (goods.getGoods_flag() == 0) {
                            num++;
                        }
                    }

                    if (num > 0) {
                        promptDialog = new PayResultDialog(CreditOrderDetailActivity.this, "提示", "当前订单中有" + num + "个商品未发现与您的商品建立配对关系，现在是否去配对？", true, "取消", "去配对");
                        promptDialog.setListener(this);
                        promptDialog.show();
                    }
                }
                break;
            // Sharing needs a loaded order, and an unconfirmed sale (sell_order_confirm "0")
            // cannot be shared.
            case R.id.iv_share:

                if (null == orderData) {
                    return;
                }

                if (order_type == 0 && TextUtils.equals("0", orderData.getSell_order_confirm())){
                    NToast.shortToast(this,"未确定订单不能分享");
                    return;
                }

                getShareImage();

                break;
            // Opens the payment history only when the station is not "5" and the pay flag is "1",
            // "2", "4" or "5"; the result reloads the order.
            case R.id.rl_shoufu:
                if (!"5".equals(stationName)) {
                    if ("1".equals(PayFlag) || "2".equals(PayFlag) || "4".equals(PayFlag) || "5".equals(PayFlag)) {
                        Intent intent = new Intent(this, PaymentReceiveActivity.class);
                        intent.putExtra("data", orderData);
                        intent.putExtra("order_type", order_type);
                        startActivityForResult(intent, Jump_Receive);
                    }
                }
                break;
            case R.id.tv_seller_buyer:
                payResultDialog = new PayResultDialog(CreditOrderDetailActivity.this, "提示", "单据中商品为" + seller_buyer + "“" + orderData.getCompany() + "”平台商品", false, "", "知道了");
                payResultDialog.setListener(this);
                payResultDialog.show();
                break;
            // Offers to dial the logistics phone. Unconfirmed sales and purchases under inspection
            // are refused first, and an empty thtel only shows a hint.
            case R.id.xzcl:
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(this, "未确认订单");
                    return;
                }
                if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(this, "质检中");
                    return;
                }
                if (!TextUtils.isEmpty(thtel)) {
                    CustomBaseDialog dialog = new CustomBaseDialog(this, "您确认要拨打该物流联系电话吗？");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            requestPermission();
                        }
                    });
                    dialog.show();
                } else {
                    NToast.shortToast(this, "暂无相关联系方式");
                }

                break;
            // Opens the site list with the goods and order keys when a site is set; a missing or
            // "0" site id only shows a hint.
            case R.id.rl_station:
                if (!TextUtils.isEmpty(site_id) && !"0".equals(site_id)) {
                    Intent intent = new Intent(this, BuySiteList2Activity.class);
                    intent.putExtra("list", (Serializable) goodList);
                    intent.putExtra("site_name", site_name);
                    intent.putExtra("shortId", shortId);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("is_posting", is_posting);
                    intent.putExtra("order_type", order_type);
                    startActivity(intent);
                } else {
                    NToast.shortToast(this, "暂无入库站点");
                }
                break;
            // Orders with stocked 1 or 2 never print from here: they show a hint about editing
            // shipped counts, unless the user chose to stop seeing it, and the hint's confirm
            // button leaves the screen.
            case R.id.btn_stamp:
                if (stocked == 1 || stocked == 2) {
                    Boolean isRemember = SpUtil.getBoolean(CreditOrderDetailActivity.this, "remenber_sfs", false);
                    if (!isRemember) {
                        CustomBaseDialog dialog = new CustomBaseDialog(CreditOrderDetailActivity.this, "  实发数需手动点击修改，回车确认，修改成功后字体变蓝显示", "确认", "取消", "提示", "2");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                // The do-not-show-again choice is saved only when ticked, and this
                                // path does not dismiss the dialog itself.
                                if (dialog.getRemember()) {
                                    SpUtil.putBoolean(CreditOrderDetailActivity.this, "remenber_sfs", dialog.getRemember());
                                }
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                backEvent();
                            }
                        });
                        dialog.show();
                    }
                    return;
                }
                // Unconfirmed sales cannot print. Otherwise the owner info is fetched, isPrint is
                // set and getPrintData starts the fetch that leads to printing.
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(CreditOrderDetailActivity.this, "未确认订单");
                    return;
                }
                GetOwnerOtherInfoUtil.ownerOtherInfo();
                btnStamp.setText("打印……");
                isPrint = 1;
                getPrintData();

                break;
            // Opens the date screen with the order's times, maker, status and delete data; a
            // result carrying list_time and id makes the order reload.
            case R.id.tv_create_time:
                Intent intent = new Intent(this, ChoiceDateActivity.class);
                intent.putExtra("list_time", orderData.getList_time());
                intent.putExtra("date", orderData.getTimer());
                intent.putExtra("make_user_name", orderData.getPerson());
                intent.putExtra("order_type", order_type);
                intent.putExtra("id", orderData.getShortid());
                intent.putExtra("is_obs", is_obs);
                intent.putExtra("is_posting", is_posting);
                intent.putExtra("logistics_id", orderData.getLogistics_id());
                intent.putExtra("isdelete", isdelete);
                intent.putExtra("delete_time", orderData.getDel_time());
                intent.putExtra("isBehalf", true);
                startActivityForResult(intent, JUMP_CHOICE_DATE);
                break;
            // Opens the QR dialog for the order's short id.
            case R.id.tv_no:
                Intent intent2 = new Intent(this, QRCodeDialog.class);//二维码跳转
                intent2.putExtra("id", shortId);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 分享订单图片
     */
    private void getShareImage() {
        // Asks the server for a rendered order image and, on success, opens the share screen with
        // it and the counterparty phone, the buyer's tel for sales and the supplier's tel for
        // purchases. mDialog is already created by the initData call in onCreate.
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderData.getShortid());
        String path = "";
        if (order_type == 0) {
            path = "https://mall.example/api.php/orderImg";
        } else if (order_type == 1) {
            path = "https://mall.example/api.php/orderPurImg";
        }
        OkManager.getInstance().doPost(this, path, map, new ResponseCallback<ReceiveListImgCreateBean>(this) {
            @Override
            public void ok(ReceiveListImgCreateBean data) throws Exception {
                mDialog.cancel();
                if (data.getHead().getCode().equals("200")) {
                    String phone;
                    if (order_type == 0) {
                        phone = orderData.getTel();
                    } else {
                        phone = orderData.getSup_tel();
                    }
                    Intent intent = new Intent(CreditOrderDetailActivity.this, WechatShareActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("type", order_type);
                    intent.putExtra("share_num", "");
                    intent.putExtra("orderId", orderData.getShortid());
                    intent.putExtra("position", 0);
                    intent.putExtra("share_type", "order");
                    intent.putExtra("image", data.getBody().getUrl());
                    intent.putExtra("templateImg", data.getBody().getTemplateImg());
                    startActivity(intent);
                } else {
                    NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                }

            }
        });
    }


    /**
     * Undoes onResume's touch registration, and closes the payment chooser popup and drops it so a
     * stale popup is not shown again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Dispatches results. RESULT_OK results other than code 119 go through the switch; result code
     * 2 for request 2 is a logistics pick; RESULT_OK for code 119 is a vehicle pick. Since
     * RESULT_OK is −1, request 2 can mean both a payment result and a logistics pick without
     * clashing.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode != 119) {

            switch (requestCode) {

                // Payment history, pairing and code 666 results only reload the order.
                case Jump_Receive:
                    initData();
                    break;
                case Jump_Pair:
                    initData();
                    break;
                case 666:
                    initData();
                    break;

                case JUMP_CHOICE_DATE:
                    if (data != null) {
                        if (data.getStringExtra("list_time") != null && data.getStringExtra("id") != null) {//修改时间
                            setResult(RESULT_OK);
                            initData();
                        }
                    }
                    break;
                // Codes 0 to 3 are the payment screens started from the chooser, the request code
                // equalling the method: bank, cash, Alipay, WeChat. The method and the result are
                // kept for getChildView and confirm.
                case 0:
                case 1:
                case 2:
                case 3:
                    type = requestCode;
                    intentData = data;
                    // Sales show a summary popup first, whose buttons call confirm; purchases
                    // confirm at once, or just reload when no result data came back.
                    if (order_type == 0) {
                        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                        CommonPopupWindow.measureWidthAndHeight(view);
                        dialog = new CommonPopupWindow.Builder(this).setView(R.layout.dialog_pay_info).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight()).setBackGroundLevel(0.5f).setAnimationStyle(R.style.Dialog).setViewOnclickListener(this).create();
                        dialog.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                    } else if (order_type == 1) {
                        if (data != null) {
                            confirm(false);
                        } else {
                            initData();
                        }
                    }


                    break;
                // Result of the group selector: the returned position indexes the group list saved
                // by orderShareGroup, and that group receives the share.
                case 889:
                    int position;
                    String orderId;
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            orderId = data.getStringExtra("orderId");
                            position = data.getIntExtra("position", 0);
                            manualShareSaleOrder(orderId, mOrderShareGroupBean.get(position));
                        }
                    } else {
                        finish();
                    }
                    break;
            }
        } else if (resultCode == 2 && requestCode == 2) {
            Bundle extras = data.getExtras();
            logistics_id = extras.getInt("logistics_id") + "";
            truck_id = extras.getInt("truck_id") + "";
            logistics_person = extras.getInt("logistics_person") + "";
            String logistics_person_name = extras.getString("name");
            if (!TextUtils.isEmpty(logistics_person_name)) {
                // Names longer than 10 characters are cut to 10 plus "...": a 12-character name
                // keeps its first 10 characters.
                if (logistics_person_name.length() > 10) {
                    logistics_person_name = logistics_person_name.substring(0, 10) + "...";
                }
            }

            cywl.setText(logistics_person_name);

            btruck_person = extras.getString("pname");
            fhcl.setText(extras.getString("thno"));

            // The provider's own phone is preferred; when it is empty the generic tel extra is
            // used.
            thtel = extras.getString("thtel");
            if (TextUtils.isEmpty(thtel)) {
                thtel = extras.getString("tel");
            }
            changePurchaseLogisticsTruck(3, orderData.getShortid());
        } else if (resultCode == RESULT_OK && requestCode == 119) {//指定车辆
            if (order_type == 1) {
                cywl.setText("自提订单");
            } else {
                cywl.setText("自有车辆");
            }
            Bundle extras = data.getExtras();
            String id = extras.getString("id");

            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);

            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    // The vehicle id goes through Integer.parseInt and back to a string, so a
                    // non-numeric id throws here.
                    btruck_id = "" + Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    fhcl.setText(datasBean.getTruckNo());
                }
            } else {
                btruck_id = "";
                btruck_person = "";
                fhcl.setText("暂无车辆信息");
            }
            // Purchases send logistics type 1 and sales type 2 for a chosen vehicle.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, orderData.getShortid());
            } else {
                changePurchaseLogisticsTruck(2, orderData.getShortid());
            }
        }
    }

    /**
     * 改变物流方式
     */
    final void changePurchaseLogisticsTruck(int logisticsType, String orderId) {
        // Posts the logistics choice held in the fields. Sales add the vehicle as struck_id and
        // struck_person with is_flag "0", purchases as btruck_id and btruck_person, and both send
        // the current payment type as flag. Code 200 shows the message and reloads, 201 only shows
        // the message, and other codes do nothing.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        hashMap.put("logistics_type", logisticsType);
        hashMap.put("logistics_id", logistics_id);
        hashMap.put("truck_id", truck_id);
        hashMap.put("logistics_person", logistics_person);
        String path;
        if (order_type == 0) {
            path = "https://mall.example/api.php/changeSaleLogisticsTruck ";
            hashMap.put("struck_id", btruck_id);
            hashMap.put("struck_person", btruck_person);
            hashMap.put("is_flag", "0");
        } else {
            path = "https://mall.example/api.php/changePurchaseLogisticsTruck ";
            hashMap.put("btruck_id", btruck_id);
            hashMap.put("btruck_person", btruck_person);
        }
        hashMap.put("flag", type);

        LogUtils.d("--", "----response:" + hashMap.toString());
        OkManager.getInstance().doPost(this, path, hashMap, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                    initData();
                } else if (data.getHead().getCode().equals("201")) {
                    NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * When a new intent reaches this activity, its type extra becomes the payment method, −1 when
     * absent, and the intent itself is used as the payment result that is confirmed at once
     * without a summary popup.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        type = intent.getIntExtra("type", -1);
        intentData = intent;
        confirm(false);
    }

    /**
     * 上传签名
     *
     * @param str
     */
    private void upSSign(String str) {
        // Uploads a drawn signature as Base64 text. Sales send it as the seller signature ssign,
        // purchases as the buyer signature file; success reloads so the new signature shows.
        Map<String, Object> map = new HashMap<>();
        String path = "";
        map.put("orderId", orderData.getShortid());

        if (order_type == 0) {
            map.put("ssign", str);
            path = "https://mall.example/api.php/upSSign";
        } else if (order_type == 1) {
            map.put("file", str);
            path = "https://mall.example/api.php/client/XcxOrderController/upBSign";

        }
        OkManager.getInstance().doPost(this, path, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                    initData();
                } else {
                    NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Builds request headers from six stored login values. The HashMap gives no fixed order, so
     * the header order is not defined.
     */
    private Headers headers() {
        final String token = SpUtil.getString(MyApplication.getInstance(), "token");
        final String userId = SpUtil.getString(MyApplication.getInstance(), "userId");
        final String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        final String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        final String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        final String owner_id = SpUtil.getString(MyApplication.getInstance(), "owner_id");

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("token", token);
        headerMap.put("userid", userId);
        headerMap.put("ownerid", owner_id);
        headerMap.put("personid", person_id);
        headerMap.put("sid", sid);
        headerMap.put("bid", bid);
        LogUtils.d("YJMM", "---------" + new Gson().toJson(headerMap.keySet()));
        Headers.Builder build = new Headers.Builder();
        Set<String> keys = headerMap.keySet();
        for (String key : keys) {
            build.add(key, headerMap.get(key));
        }
        return build.build();
    }

    /**
     * Called by CommonPopupWindow with the inflated view of a popup; the layout id picks which
     * popup is being wired.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            // Payment summary for a sale result. The labels and rows shown depend on type, and the
            // values come from intentData.
            case R.layout.dialog_pay_info:
                ImageView iv_close = view.findViewById(R.id.iv_close);
                TextView tvType = view.findViewById(R.id.tv_type);
                TextView tvBank = view.findViewById(R.id.tv_bank);
                RelativeLayout rlBank = view.findViewById(R.id.rl_bank);
                TextView tvShoukuan = view.findViewById(R.id.tv_shoukuan);
                RelativeLayout rlShoukuan = view.findViewById(R.id.rl_shoukuan);
                TextView tvShishou = view.findViewById(R.id.tv_shishou);
                RelativeLayout rlZhaoling = view.findViewById(R.id.rl_zhaoling);
                TextView tvZhaoling = view.findViewById(R.id.tv_zhaoling);
                TextView tvYouhui = view.findViewById(R.id.tv_youhui);
                TextView tvOrder = view.findViewById(R.id.tv_order);
                TextView tvLeft = view.findViewById(R.id.btn_left);
                TextView btnRight = view.findViewById(R.id.btn_stamp);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                switch (type) {
                    case 0:
                        rlBank.setVisibility(View.VISIBLE);
                        rlShoukuan.setVisibility(View.GONE);
                        rlZhaoling.setVisibility(View.GONE);
                        tvType.setText("银行汇款");
                        if (intentData != null) {

                            if (order_type == 0) {
                                // Sales results carry a different bank bean class from purchase
                                // results, so the cast follows order_type.
                                BankInfoListBean.BodyBean.DatasBean.AccountBean bankData = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
                                tvBank.setText(bankData.getAccount_num() + "\n" + bankData.getAccount_name() + "\n" + bankData.getAccount_bank());
                            } else if (order_type == 1) {
                                BankListBean.BodyBean.DatasBean bankData = (BankListBean.BodyBean.DatasBean) intentData.getSerializableExtra("bank");
                                tvBank.setText(bankData.getAccount_num() + "\n" + bankData.getAccount_name() + "\n" + bankData.getAccount_bank());
                            }


                            tvShishou.setText(intentData.getStringExtra("shishouStr"));
                            tvYouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tvOrder.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 1:
                        rlBank.setVisibility(View.GONE);
                        rlShoukuan.setVisibility(View.VISIBLE);
                        rlZhaoling.setVisibility(View.VISIBLE);
                        tvType.setText("现金");
                        if (intentData != null) {
                            tvShoukuan.setText("￥" + StringUtils.transTwoDouble2(intentData.getStringExtra("shoukuan")));
                            tvShishou.setText(intentData.getStringExtra("shishouStr"));
                            // A change of 0 shows as "￥0" rather than a formatted number.
                            if (intentData.getDoubleExtra("zhaoling", 0) == 0) {
                                tvZhaoling.setText("￥" + 0);
                            } else {
                                tvZhaoling.setText("￥" + StringUtils.transTwoDouble2(intentData.getDoubleExtra("zhaoling", 0) + ""));
                            }
                            tvYouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tvOrder.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 2:
                        rlBank.setVisibility(View.GONE);
                        rlShoukuan.setVisibility(View.GONE);
                        rlZhaoling.setVisibility(View.GONE);
                        tvType.setText("支付宝");
                        if (intentData != null) {
                            tvShishou.setText(intentData.getStringExtra("shishouStr"));
                            tvYouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tvOrder.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 3:
                        rlBank.setVisibility(View.GONE);
                        rlShoukuan.setVisibility(View.GONE);
                        rlZhaoling.setVisibility(View.GONE);
                        tvType.setText("微信");
                        if (intentData != null) {
                            tvShishou.setText(intentData.getStringExtra("shishouStr"));
                            // The WeChat case shows the discount and order amounts without the
                            // currency sign the other cases add.
                            tvYouhui.setText(intentData.getStringExtra("youhui"));
                            tvOrder.setText(intentData.getStringExtra("order"));
                        }
                        break;
                }
                // With is_obs "1" only the activity's own left button is greyed, and the popup's
                // left button gets no listener.
                if (is_obs.equals("1")) {
                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                    btnLeft.setClickable(false);
                    btnLeft.setFocusable(false);
                } else {
                    // The popup's left button confirms the payment, or, with the autoPrint
                    // preference, acts like the right button so it also prints. Both popup buttons
                    // are then disabled so the payment cannot be submitted twice.
                    tvLeft.setOnClickListener(v -> {
                        if (SpUtil.getBoolean(CreditOrderDetailActivity.this, "autoPrint", false)) {
                            btnRight.performClick();
                        } else {
                            confirm(false);
                        }
                        tvLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                        tvLeft.setClickable(false);
                        tvLeft.setFocusable(false);

                        btnRight.setBackgroundColor(getResources().getColor(R.color.grey));
                        btnRight.setClickable(false);
                        btnRight.setFocusable(false);
                    });
                }
                // The right button confirms and prints, and greys both popup buttons for the same
                // reason.
                btnRight.setOnClickListener(v -> {
                    btnStamp.setClickable(false);
                    btnStamp.setText("打印……");
                    confirm(true);
                    tvLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                    tvLeft.setClickable(false);
                    tvLeft.setFocusable(false);

                    btnRight.setBackgroundColor(getResources().getColor(R.color.grey));
                    btnRight.setClickable(false);
                    btnRight.setFocusable(false);
                });
                break;
            // Payment method chooser. Each method row dismisses the popup and starts a receipt
            // screen with the request code equal to the method, so onActivityResult recovers the
            // method from the code.
            case R.layout.activity_payment:
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                LinearLayout llBank = view.findViewById(R.id.ll_bank);
                LinearLayout llCash = view.findViewById(R.id.ll_cash);
                LinearLayout llAlipay = view.findViewById(R.id.ll_alipay);
                LinearLayout llWechat = view.findViewById(R.id.ll_wechat);
                LinearLayout llGuazhang = view.findViewById(R.id.ll_guazhang);
                TextView tvGuazhang = view.findViewById(R.id.tv_guazhang);
                TextView tvPaymentTitle = view.findViewById(R.id.tv_payment_title);
                TextView tvPaymentMenu = view.findViewById(R.id.tv_payment_menu);
                // The on-account option is always hidden in this chooser.
                llGuazhang.setVisibility(View.GONE);
                LogUtils.d("-订单-", "------------isTrade----:" + isTrade);
                if (order_type == 0) {
                    tvPaymentTitle.setText("选择收款方式");
                    // The multi-account entry shows only for trade-enabled orders, labelled for
                    // receiving on sales and paying on purchases.
                    if (isTrade) {
                        tvPaymentMenu.setVisibility(View.VISIBLE);
                        tvPaymentMenu.setText("多账户收款");
                    }
                } else if (order_type == 1) {
                    tvPaymentTitle.setText("选择付款方式");
                    if (isTrade) {
                        tvPaymentMenu.setVisibility(View.VISIBLE);
                        tvPaymentMenu.setText("多账户付款");
                    }
                }


                // Multi-account payment returns with request code 0, so its result goes through
                // the bank path.
                tvPaymentMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(CreditOrderDetailActivity.this, MultipleAccountsActivity.class);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("PayFlag", PayFlag);
                            intent.putExtra("alipayImg", alipayImg);
                            intent.putExtra("wechatImg", wechatImg);
                            intent.putExtra("customer_type_id",orderData.getCustomer_type_id());
                            startActivityForResult(intent, 0);
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                // Bank transfer: sales use the receipt screen and purchases the payment screen,
                // which also gets the order ids, seller id and pay flag.
                llBank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            if (order_type == 0) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }
                                startActivityForResult(intent, 0);
                            } else if (order_type == 1) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity_FK.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("order_id", shortId);
                                intent.putExtra("id", orderData.getShortid());
                                intent.putExtra("sellerId", orderData.getSellerId());
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("PayFlag", PayFlag);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }
                                startActivityForResult(intent, 0);
                            }

                        }
                    }
                });
                llCash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            if (order_type == 0) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }
                                startActivityForResult(intent, 1);
                            } else if (order_type == 1) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity_FK.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("PayFlag", PayFlag);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());

                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }

                                startActivityForResult(intent, 1);
                            }

                        }
                    }
                });
                // The Alipay path also forwards the Alipay code image.
                llAlipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            if (order_type == 0) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("alipayImg", alipayImg);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("id", orderData.getShortid());
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }
                                startActivityForResult(intent, 2);
                            } else if (order_type == 1) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity_FK.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("alipayImg", alipayImg);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("order_id", shortId);
                                intent.putExtra("id", orderData.getShortid());
                                intent.putExtra("sellerId", orderData.getSellerId());
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("PayFlag", PayFlag);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }
                                startActivityForResult(intent, 2);
                            }
                        }
                    }
                });
                // The WeChat path also forwards the WeChat code image.
                llWechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            if (order_type == 0) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("wechatImg", wechatImg);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("id", orderData.getShortid());
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }
                                startActivityForResult(intent, 3);
                            } else if (order_type == 1) {
                                Intent intent = new Intent(CreditOrderDetailActivity.this, CashReceiptActivity_FK.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("wechatImg", wechatImg);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("shifuPrice", shifuPrice);
                                intent.putExtra("order_id", shortId);
                                intent.putExtra("id", orderData.getShortid());
                                intent.putExtra("sellerId", orderData.getSellerId());
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("PayFlag", PayFlag);
                                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                                if (isTrade) {
                                    intent.putExtra("isTrade", "1");
                                }

                                startActivityForResult(intent, 3);
                            }


                        }
                    }
                });
                break;
            // Signature popup. isDraw starts false and becomes true once the user draws; a confirm
            // without drawing only shows a hint.
            case R.layout.activity_paint:
                TextView tvCancel2 = view.findViewById(R.id.tv_cancel);
                TextView tv_ok = view.findViewById(R.id.tv_ok);
                mDrawPenView = view.findViewById(R.id.draw_pen_view);
                TextView clearCanvas = view.findViewById(R.id.tv_clear_canvas);
                BasePenExtend.isDraw = false;
                tvCancel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (signPop != null) {
                            signPop.dismiss();
                        }
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bitmap bitmap = mDrawPenView.getBitmap();
                        LogUtils.d("----", "" + BasePenExtend.isDraw);
                        if (bitmap == null || !BasePenExtend.isDraw) {
                            NToast.shortToast(CreditOrderDetailActivity.this, "需要一个签名");

                        } else {
                            // The drawn bitmap is sent as Base64 PNG text through upSSign.
                            String base64Img = imgToBase64(bitmap);
                            LogUtils.d("--base64--", base64Img);
                            signPop.dismiss();
                            upSSign(base64Img);
                        }
                    }
                });
                // Clearing resets the drawn flag and sets canvas code 0; the handler message then
                // restores code 1 on a later looper pass.
                clearCanvas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BasePenExtend.isDraw = false;
                        mDrawPenView.setCanvasCode(0);
                        mHandler.obtainMessage(0).sendToTarget();
                    }
                });
                break;
            // Signature viewer: signType 0 loads the seller signature path and 1 the buyer's, each
            // relative to the server base address.
            case R.layout.sign_img:
                ImageView iv_sign = view.findViewById(R.id.iv_sign);
                if (signType == 0)
                    Glide.with(this).load("https://mall.example/" + orderData.getSsign()).into(iv_sign);
                else if (signType == 1) {
                    Glide.with(this).load("https://mall.example/" + orderData.getBsign()).into(iv_sign);
                }
                break;

        }
    }

    /**
     * Adapter callback that shows the full text of a goods name in a dialog with bottom animation.
     */
    @Override
    public void name(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.goods_name, null);
        builder.setView(view);
        TextView tv_detail = view.findViewById(R.id.tv_detail);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_detail.setText(s);

        AlertDialog dlg = builder.create();
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        dlg.getWindow().setWindowAnimations(R.style.AnimBottom);
        dlg.show();
    }

    /**
     * Adapter callback for pairing. isNew 0 opens standard goods pairing and isNew 1 opens
     * new-product pairing with isNew 2; the shop is the buyer for sales and the seller for
     * purchases, and both results reload the order.
     */
    @Override
    public void right(int isNew, String sgoods_id) {
        if (isNew == 0) {
            Intent intent2 = new Intent(this, GoodsTypeActivity.class);//标准商品
            intent2.putExtra("goodsid", sgoods_id);
            if (order_type == 0) {
                intent2.putExtra("type", "2");
                intent2.putExtra("shop_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent2.putExtra("type", "1");
                intent2.putExtra("shop_id", orderData.getSellerId());
            }
            startActivityForResult(intent2, Jump_Pair);
        } else if (isNew == 1) {
            Intent intent2 = new Intent(this, RecommendPairGoodsActivity.class);//新产品配对
            intent2.putExtra("isNew", 2);
            intent2.putExtra("goodsId", sgoods_id);
            intent2.putExtra("search_type", "1");
            if (order_type == 0) {
                intent2.putExtra("type", "2");
                intent2.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent2.putExtra("type", "1");
                intent2.putExtra("shopId", orderData.getSellerId());
            }
            startActivityForResult(intent2, Jump_Pair);
        }
    }

    /**
     * Adapter callback. isNew 0 opens new-product pairing with isNew 1, and isNew 1 opens the
     * goods info screen for the given id with from 1003.
     */
    @Override
    public void left(int isNew, String sgoods_id, String id) {
        if (isNew == 0) {
            Intent intent = new Intent(this, RecommendPairGoodsActivity.class);//新产品配对
            intent.putExtra("isNew", 1);
            intent.putExtra("goodsId", sgoods_id);
            intent.putExtra("search_type", "1");
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }
            startActivityForResult(intent, Jump_Pair);
        } else if (isNew == 1) {
            Intent intent = new Intent(this, PersonGoodsInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putInt("from", 1003);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Posts the goods change for this order, with the user as supplier on sales and as buyer on
     * purchases. Success sets needback and RESULT_OK so the caller learns the order changed, then
     * reloads.
     */
    private void change() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("list_id", orderData.getShortid());
        String path = "";
        if (order_type == 0) {
            path = "https://mall.example/api.php/changeSaleOrderGoods";
            hashMap.put("sup_id", SpUtil.getString(this, "userId"));
        } else if (order_type == 1) {
            path = "https://mall.example/api.php/changePurchaseOrderGoods";
            hashMap.put("buyer_id", SpUtil.getString(this, "userId"));
        }
        LogUtils.d("---", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(path, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {
                            NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                            needback = "1";
                            setResult(RESULT_OK);
                            initData();
                        } else {
                            NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(CreditOrderDetailActivity.this, "网络错误，请稍候重试");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errormsg) {
                LogUtils.d("ymm", "onFailure: " + errormsg);
                Toast.makeText(CreditOrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adapter callback showing the same counterparty notice as tapping the company name.
     */
    @Override
    public void prompt() {
        payResultDialog = new PayResultDialog(CreditOrderDetailActivity.this, "提示", "单据中商品为" + seller_buyer + "“" + orderData.getCompany() + "”平台商品", false, "", "知道了");
        payResultDialog.setListener(this);
        payResultDialog.show();
    }

    //图片转Base64字符串
    @Nullable
    public static String imgToBase64(Bitmap bitmap) {
        // Returns null for a null bitmap or when compression throws. PNG is lossless, so the
        // quality of 100 is ignored, and Base64.DEFAULT breaks the text into lines.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.flush();
            // Closing a ByteArrayOutputStream has no effect, so reading its bytes after close
            // still works.
            baos.close();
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
        // Views have their final positions once the window has focus, so both thresholds for
        // onScroll are recorded then, and again on every later focus gain.
        if (hasFocus) {
            //获取父布局中索引位置的高度
            searchLayoutTop = rlayout.getBottom();
            // Bottom of rl2, used as the end of the pinned range.
            searchLayoutTop2 = rl2.getBottom();
        }
    }

    /**
     * Moves the floating bars between their normal and pinned containers by scroll offset. With
     * thresholds 300 and 900: at 500 both bars are pinned; at 870 tvFloat1 returns to llAddress;
     * at 950 rl_float2 returns to search03; at 200 tvFloat1 returns to llAddress. At exactly 860
     * the first branch wins.
     */
    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= searchLayoutTop && scrollY <= searchLayoutTop2 - 40) {
            // 当滚动到指定位置时，将悬浮条移动到顶部
            if (tvFloat1.getParent() != search01) {
                // The parent checks matter because addView throws when a view still has a parent,
                // so each move removes the view before adding it.
                llAddress.removeView(tvFloat1);
                search01.addView(tvFloat1);
            }

            if (rl_float2.getParent() != llPinMing) {
                search03.removeView(rl_float2);
                llPinMing.addView(rl_float2);

            }
        } else if (scrollY >= searchLayoutTop2 - 40 && scrollY < searchLayoutTop2) {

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
     * Takes focus away from edit fields and reloads the order, so an edited row shows the server's
     * values.
     */
    public void setFocusParent() {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }


    /**
     * Shared left-button handler of every PayResultDialog: it dismisses whichever of the three
     * dialogs is showing.
     */
    @Override
    public void onClickLeftBtn() {
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
        }
    }

    /**
     * Shared right-button handler; the showing dialog picks the action. The notice dialog only
     * closes; the transform and prompt dialogs open the pairing list for this order, buyer and
     * shop chosen by order kind; the second transform dialog runs change.
     */
    @Override
    public void onClickRightBtn() {
        if (payResultDialog != null && payResultDialog.isShowing()) {
            payResultDialog.dismiss();
        }
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
            Intent intent = new Intent(this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(this, "userId"));
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", orderData.getSellerId());
            }
            startActivityForResult(intent, Jump_Pair);
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            Intent intent = new Intent(this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(this, "userId"));
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", SpUtil.getString(this, "userId"));
            }
            startActivityForResult(intent, Jump_Pair);
        }

        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
            change();
        }
    }


    //拨打电话
    private void requestPermission() {
        // Goes straight to callPhone; ACTION_DIAL only opens the dialer, which needs no call
        // permission.
        callPhone();
    }


    // 调用打电话的方法
    private void callPhone() {
        // Opens the dialer with thtel filled in, or warns when it is empty.
        if (!TextUtils.isEmpty(thtel)) {
            Intent intent = new Intent();
            // 设置动作为拨打电话
            intent.setAction(Intent.ACTION_DIAL);
            // 设置要拨打的手机号码
            intent.setData(Uri.parse("tel:" + thtel));
            // 启动系统的拨打电话的页面
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 dials once the phone permission is granted; other codes go to the base
        // class.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    Toast.makeText(this, "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Saves a gift count edited in a row, only for sale orders whose pay flag is "0"; in every
     * other case nothing is sent. PayFlag must be loaded first, since equals is called on it.
     */
    private void updateGift(String sgoods_id, String string) {
        if (order_type == 0 && PayFlag.equals("0")) {
            HashMap<String, Object> collectGoodsParams = new HashMap<>();
            collectGoodsParams.put("shortid", shortId);
            collectGoodsParams.put("sgoods_id", sgoods_id);
            collectGoodsParams.put("activity_buy_gift", string);
            OkManager.getInstance().doPost(this, "https://mall.example/api.php/updateSaleNum", collectGoodsParams, new ResponseCallback<ResultData>(this) {
                @Override
                public void ok(ResultData data) throws Exception {
                    if (data.getHead().getCode().equals("200")) {
                        NToast.shortToast(context, "修改成功");
                    } else {
                        NToast.shortToast(context, data.getHead().getMsg());
                    }
                }
            });
        }
    }

    /**
     * Installs the row click handler; initData calls this on every load. clickType 0 opens the
     * warehouse choice for a row, and other click types do nothing here.
     */
    final void setInitListener() {
        adapter.setOnItemClickListener(new CreditOrderDetailAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int clickType, String updateTxt) {
                if (clickType == 0) {
                    // 采购单质检中时不处理
                    if (TextUtils.equals("1", inspection_status) && order_type == 1) {
                        // Purchases under inspection ignore the click, and unpaired goods cannot
                        // take a warehouse.
                        return;
                    }

                    if (goodList.get(position).getGoods_flag() == 0) {
                        NToast.shortToast(CreditOrderDetailActivity.this, "商品未配对，无法选择仓库");
                        return;
                    }

                    Goods goodsBean = goodList.get(position);
                    String goodName = goodsBean.getName();
                    // Names longer than 5 characters are cut for the dialog: "ABCDEFG" becomes
                    // "ABCDE...".
                    if (goodName.length() > 5) {
                        goodName = goodName.substring(0, 5) + "...";
                    }
                    // The quantity text is goods_num after StringUtils.subZeroAndDot, followed by
                    // the unit.
                    String goodNum = StringUtils.subZeroAndDot(goodsBean.getGoods_num()) + goodsBean.getUnit();
                    if (order_type == 0) {
                        goods_id = goodList.get(position).getSgoods_id();
                    } else {
                        goods_id = goodList.get(position).getGoods_id();
                    }
                    // With a site set, the warehouse dialog edits the row in place and its confirm
                    // reloads the order.
                    if (!TextUtils.isEmpty(site_id) && !TextUtils.equals("0", site_id)) {

                        String store_id = goodList.get(position).getStore_id();
                        WarehouseSiteDialog dialog = new WarehouseSiteDialog(context, order_type, 0, site_name, site_id, goodName, goodNum, goods_id, shortId, store_id, "确定", "取消", "调整仓库", "1");
                        dialog.setListener(new WarehouseSiteDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok(String warehouse_number) {
                                CreditOrderDetailActivity.this.initData();
                                dialog.dismiss();

                            }
                        });
                        dialog.show();

                    } else {
                        // Without a site, the user is sent to choose one first. That screen is
                        // started without a result, so the reload in onResume picks up the change.
                        String hint;
                        if (order_type == 0) {
                            hint = "请先选择您的出库站点";
                        } else {
                            hint = "请先选择您的入库站点";
                        }
                        String store_id = goodList.get(position).getStore_id();

                        CustomBaseDialog dialog = new CustomBaseDialog(context, hint, "去选择", "取消", "提示");
                        // Copies the reassigned name and number into effectively final locals,
                        // which the anonymous listener needs in order to capture them.
                        String finalGoodName = goodName;
                        String finalGoodNum = goodNum;
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                Intent intent = new Intent(context, BuySelectSiteActivity.class);
                                intent.putExtra("goods_id", goods_id);
                                intent.putExtra("sign", "cgxq");
                                intent.putExtra("name", finalGoodName);
                                intent.putExtra("num", finalGoodNum);
                                intent.putExtra("shortId", shortId);
                                if (order_type == 0) {
                                    intent.putExtra("type", "1");
                                } else {
                                    intent.putExtra("type", "2");
                                }
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("store_id", store_id);
                                context.startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }

                }

            }
        });
    }

    @Override
    public void delete(int position, String type) {

    }

    /**
     * Camera capture; the picked images go to setShowImg.
     */
    final void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> object) {
                setShowImg(object);
            }
        });
    }

    /**
     * Gallery pick limited to one image; the picked images go to setShowImg.
     */
    final void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 1, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> object) {
                setShowImg(object);
            }
        });
    }

    private void setShowImg(List<ImageItem> listImg) {
        // Each picked image uploads asynchronously, and its path joins uploadImgs only when that
        // upload finishes. The confirm dialog opens at once, and confirming waits until each
        // upload has answered.
        if (aliUploadBean == null) {
            // Without credentials nothing uploads: a new credential fetch starts and the user is
            // asked to retry.
            getUploadInfo();
            NToast.shortToast(CreditOrderDetailActivity.this, "网络错误，请稍候重试");
            return;
        }
        // Old paths are cleared and the counter set before any upload starts, so each callback
        // counts down from the full number: one image gives allCount 1, confirm is refused until
        // its callback brings it to 0.
        uploadImgs.clear();
        allCount = listImg.size();
        for (ImageItem file : listImg) {
            uploadImg(file.getPath(), aliUploadBean);
        }
        goUnloadVoucher();
    }

    //上传凭证
    private void upload_payment_voucher() {
        // Sends the uploaded voucher paths for the order, type "1" for sales and "2" for
        // purchases. One to five paths map to payment_voucher and then payment_voucher1 to
        // payment_voucher4; with none, or with more than five, only the order id and type are
        // sent.
        LogUtils.d("-上传凭证---OrderDetailActivity----", "-------------images_upload:" + images_upload);
        mDialog.show();
        Map<String, String> upload_imgs = new HashMap<>();
        upload_imgs.put("order_id", orderData.getShortid());
        if (order_type == 0) {
            upload_imgs.put("type", "1");
        } else if (order_type == 1) {
            upload_imgs.put("type", "2");
        }

        if (uploadImgs.size() >= 0 && uploadImgs.size() == 5) {//5张
            upload_imgs.put("payment_voucher", uploadImgs.get(0));
            upload_imgs.put("payment_voucher1", uploadImgs.get(1));
            upload_imgs.put("payment_voucher2", uploadImgs.get(2));
            upload_imgs.put("payment_voucher3", uploadImgs.get(3));
            upload_imgs.put("payment_voucher4", uploadImgs.get(4));
        } else if (uploadImgs.size() >= 0 && uploadImgs.size() == 4) {//4张
            upload_imgs.put("payment_voucher", uploadImgs.get(0));
            upload_imgs.put("payment_voucher1", uploadImgs.get(1));
            upload_imgs.put("payment_voucher2", uploadImgs.get(2));
            upload_imgs.put("payment_voucher3", uploadImgs.get(3));
        } else if (uploadImgs.size() >= 0 && uploadImgs.size() == 3) {//3张
            upload_imgs.put("payment_voucher", uploadImgs.get(0));
            upload_imgs.put("payment_voucher1", uploadImgs.get(1));
            upload_imgs.put("payment_voucher2", uploadImgs.get(2));
        } else if (uploadImgs.size() >= 0 && uploadImgs.size() == 2) {//2张
            upload_imgs.put("payment_voucher", uploadImgs.get(0));
            upload_imgs.put("payment_voucher1", uploadImgs.get(1));
        } else if (uploadImgs.size() >= 0 && uploadImgs.size() == 1) {//1张
            upload_imgs.put("payment_voucher", uploadImgs.get(0));
        }


        // The loading dialog closes and the server message shows whatever the code; 200 also
        // reloads.
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/upload_payment_voucher", upload_imgs, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                mDialog.dismiss();
                NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    initData();
                }
            }
        });
    }

    /**
     * Asks the user to confirm the voucher upload; the dialog opens while the uploads are still
     * running.
     */
    private void goUnloadVoucher() {
        CustomBaseDialog goUnloadDialog = new CustomBaseDialog(CreditOrderDetailActivity.this, "确认上传付款凭证吗? ", "确认", "取消", "提示", "");
        goUnloadDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                goUnloadDialog.dismiss();
            }

            @Override
            public void ok() {
                // Confirming waits until every picked image's upload has answered.
                if (allCount > 0) {
                    // The dialog stays open so the user can confirm again once the uploads answer.
                    NToast.shortToast(CreditOrderDetailActivity.this, "凭证上传中，请稍后");
                    return;
                }
                upload_payment_voucher();
                goUnloadDialog.dismiss();
            }
        });
        goUnloadDialog.show();
    }

    /**
     * Fetches temporary upload credentials into aliUploadBean; errors and failures leave the
     * previous value, null at first.
     */
    private void getUploadInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getSTS", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    private void uploadImg(String filePath, AliUploadBean aliUploadBean) {
        // Uploads one file with the credentials. Success and failure both count allCount down, so
        // confirm is unblocked even when an upload fails, but only successes add a path to
        // uploadImgs.
        AliyunUpload.getInstance().upLoadFile(this, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), filePath, new UploadCallBack() {
            @Override
            public void onSuccess(String filePath) {
                allCount--;
                uploadImgs.add(filePath);
            }

            @Override
            public void onFail() {
                allCount--;
            }
        });
    }

    /**
     * 订单共享至会话组接口
     */
    @SuppressLint("InflateParams")
    private void orderShareGroup(String orderId) {
        // Looks up the chat groups shared by the two sides of the order: the order's buyer and
        // this user's stored sid for sales, this user's stored bid and the order's seller for
        // purchases. One group shares at once; several open the selector with code 889; error code
        // 202 offers manual sharing.
        showProgress(true);
        Map<String, Object> hashMap = new HashMap<>();
        if (order_type == 0) {
            hashMap.put("buyer_id", orderData.getBuyer_id());
            hashMap.put("seller_id", SpUtil.getString(this, "sid"));
            hashMap.put("order_type", "1");
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
            hashMap.put("seller_id", orderData.getSeller_id());
            hashMap.put("order_type", "2");
        }

        hashMap.put("customer_type_id", "");
        hashMap.put("station",SpUtil.getString(this,"station"));
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/orderShareGroup", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OrderShareGroupBean.BodyBean response = JsonDataUtil.stringToObject(result, OrderShareGroupBean.BodyBean.class);
                // The group list is kept so the selector's returned position can index it.
                mOrderShareGroupBean = response.getDatas();
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0));
                } else {
                    showProgress(false);
                    Intent intent = new Intent(context, SelectGroupListActivity.class);
                    intent.putExtra("orderId", orderId);
                    if (order_type == 0) {
                        intent.putExtra("order_type", 1);
                    } else if (order_type == 1) {
                        intent.putExtra("order_type", 2);
                    }

                    intent.putExtra("orderShareGroupBean", (Serializable) response.getDatas());
                    startActivityForResult(intent, 889);
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                if (code == 202) {
                    showShareHintDialog(order_type, orderId);
                } else {
                    NToast.shortToast(context, "" + message);
                }

            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * 显示提示弹框
     */
    private void showShareHintDialog(int order_type, String orderId) {
        // Explains that automatic sharing needs a bound friend. Its button opens the user's group
        // list with the customer name taken from the customer mark, then the company, then the
        // phone, whichever first is not empty.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(CreditOrderDetailActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("customerName", !StringUtils.isEmpty(orderData.getCustomer_mark()) ? orderData.getCustomer_mark() :
                        !StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel());
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", wl_id);
                if (order_type == 0) {
                    intent.putExtra("order_type", 1);//1、赊销
                    intent.putExtra("customerId", orderData.getBuyer_id());
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 2);//2、采购
                    intent.putExtra("customerId", orderData.getSeller_id());
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 显示选择会话组
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean mOrderShareGroupBean, String orderId) {
        // Dialog for picking a chat group from a list; it keeps one selection at a time.
        LogUtils.d("-----显示选择会话组-----------orderId--", orderId + "");
        Dialog dialog = new Dialog(this);
        List<OrderShareGroupBean.Datas> datas = mOrderShareGroupBean.getDatas();
        // A one-element array holds the choice, since the lambdas below can only capture
        // effectively final locals.
        final OrderShareGroupBean.Datas[] selectType = new OrderShareGroupBean.Datas[1];
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        tv_title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);

        RecyclerView recyclerView = view.findViewById(R.id.tv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LogUtils.d("-----显示选择会话组-----------response--", datas + "");
        OrderShareGroupAdapter adapter = new OrderShareGroupAdapter(this, datas, R.layout.item_check_class);
        // A click clears every row's checked state, checks the clicked row and rebinds, so exactly
        // one row shows as checked.
        adapter.setClickListener(position -> {
            for (OrderShareGroupBean.Datas shopBean : datas) {
                shopBean.setChecked(false);
            }
            datas.get(position).setChecked(true);
            selectType[0] = datas.get(position);
            adapter.setData(datas);
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            LogUtils.d("-----MANUALSHARESALEORDER-----------getId--", selectType[0].getId() + "");
            LogUtils.d("-----显示选择会话组--------22---orderId--", orderId + "");
            manualShareSaleOrder(orderId, selectType[0]);
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        // The width is set after show so it applies to the live window, using the full screen
        // width.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 手动分享销售至会话组接口
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas data) {
        // Closes the progress view and opens the chat screen for the group with the order bean
        // attached, the order kind sent as "1" for sales and "2" for purchases, then asks
        // ActivityStackManager to finish an activity.
        showProgress(false);
        Intent intent = new Intent(getApplication(), IMActivity.class);
        intent.putExtra("order_id", orderId);
        if (order_type == 0) {
            intent.putExtra("order_type", "1");
        } else {
            intent.putExtra("order_type", "2");
        }
        LogUtils.d("进入订单详情页----orderData="+orderData);
        intent.putExtra("groupId", data.getId());
        intent.putExtra("orderBean", orderData);
        startActivity(intent);
        ActivityStackManager.finishActivity();

    }


    @Override
    public void showProgress(boolean isShow) {
        // Uses the default loading text.
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isShow, String msg) {
        // The progress view is created on first show and reused later; hiding it when none exists
        // does nothing.
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    private ProgressHUD mProgressHUD;


    /**
     * Forwards touch events it receives to this activity's dispatchTouchEvent; onResume adds it to
     * the listener list and onPause removes it.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();//监听

    //触摸监听
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    //存放触摸监听
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * Timer for bringing the floating button back; each touch release while it is hidden creates a
     * new one.
     */
    private Timer timer;

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Y of the previous touch event, used to measure move distance.
     */
    private float startY;

    /**
     * Runs on the Timer's own thread, so the animation is posted to the UI thread, where views may
     * be changed.
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            //判断Activity是否存活，如果没有则直接返回
            if (null == CreditOrderDetailActivity.this) {
                return;
            }
            CreditOrderDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * 分发事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch down within 1500 ms of the last scheduled return cancels that timer, so a fresh
        // touch keeps the button hidden. upTime starts at 0, so the first touch never cancels.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = event.getY();
        }

        // Releasing while the button is hidden schedules its return 1500 ms later.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();  //获得x轴坐标
            y2 = event.getY();  //获得y轴坐标
            if (!isShowFloatImage) {
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }


        }

        // A move of more than 10 px between events hides a showing button; a 30 px drag hides it
        // and the release schedules its return.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(startY - event.getY()) > 10) {
                if (isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
            }
            startY = event.getY();
        }
        // The event still goes to the normal dispatch, so these checks only watch touches and
        // never consume them.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Starts true, so the button counts as shown until the first hide.
     */
    private boolean isShowFloatImage = true;

    /**
     * Slides the chat button in from the side stored as drag_float while fading from half to full
     * opacity over 300 ms; fillAfter keeps it where the animation ends. From the left it moves
     * from −Distance to 20, otherwise from Distance to −20.
     */
    private void showFloatImage(int Distance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        //1.创建位移动画
        final TranslateAnimation animator;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            animator = new TranslateAnimation(-Distance, 20, 0, 0);
        } else {
            animator = new TranslateAnimation(Distance, -20, 0, 0);
        }
        animator.setDuration(300);
        //2.创建透明度动画
        AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
        alpha.setDuration(300);
        //3.创建动画集,添加位移和透明度动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animator);
        animationSet.addAnimation(alpha);
        //4.动画集播放动画
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(animationSet);
        }
    }

    /**
     * Reverses showFloatImage: it slides the button out by Distance, starting 20 px inward, and
     * fades it to half opacity over 300 ms.
     */
    private void hideFloatImage(int Distance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        int distanceyMax = 20;

        //1.创建位移动画
        final TranslateAnimation animator;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            animator = new TranslateAnimation(distanceyMax, -Distance, 0, 0);
        } else {
            animator = new TranslateAnimation(-distanceyMax, Distance, 0, 0);
        }
        isShowFloatImage = false;

        animator.setDuration(300);
        //2.创建透明度动画
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.5f);
        alpha.setDuration(300);
        //3.创建动画集,添加位移和透明度动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animator);
        animationSet.addAnimation(alpha);
        //4.动画集播放动画
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(animationSet);
        }
    }

    /**
     * 获取屏幕尺寸
     */
    private int[] getDisplayMetrics(Context context) {
        // Returns the screen width and height in pixels as a two-element array; the context must
        // be an Activity for the cast.
        int[] screenSize = new int[2];
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenSize[0] = dm.widthPixels;
        screenSize[1] = dm.heightPixels;
        return screenSize;
    }

    /**
     * Chat groups from the last orderShareGroup response, indexed by the position that the group
     * selector returns.
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    //订单详情菜单弹窗
    public class OrderDetailsMenuWindow extends PopupWindow {

        /**
         * Inner menu popup that reads the order fields of the activity. Its rows toggle the
         * signature area, repeat the order as a new sale, open order permissions, or start a
         * voucher upload.
         */
        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(final Activity context) {
            // 加载布局
            LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View view = mLayoutInflater.inflate(R.layout.pop_orderdetails_menu, null);
            // 将布局设置为PopupWindow的内容
            setContentView(view);
            // 设置PopupWindow的宽和高
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // PopupWindow可获得焦点
            setFocusable(true);
            // 设置PopupWindow的外部区域是否可触摸
            setOutsideTouchable(true);
            // 刷新状态
            update();
            // 实例化一个ColorDrawable为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            // 点back键和其他地方使其消失
            setBackgroundDrawable(dw);
            // 设置弹出窗体显示时的动画
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rlSignature = (RelativeLayout) view.findViewById(R.id.rl_signature);
            RelativeLayout rlVoucher = (RelativeLayout) view.findViewById(R.id.rl_voucher);
            RelativeLayout rlPermission = view.findViewById(R.id.rl_permission);
            RelativeLayout rlAgain = view.findViewById(R.id.rl_again);
            TextView tvSignature = view.findViewById(R.id.tv_signature);
            TextView tvVoucher = view.findViewById(R.id.tv_voucher);

            // The permission row shows only for main or manager accounts; the repeat row only for
            // sales.
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                rlPermission.setVisibility(View.VISIBLE);
            }
            if (order_type == 0) {
                tvVoucher.setText("上传收款凭证");
                rlAgain.setVisibility(View.VISIBLE);
            } else {
                tvVoucher.setText("上传付款凭证");
                rlAgain.setVisibility(View.GONE);
            }

            // Toggles the signature area; it is refused for unconfirmed sales, purchases under
            // inspection and orders with is_obs "1".
            rlSignature.setOnClickListener(v -> {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(context, "未确认订单");
                    return;
                }
                if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(CreditOrderDetailActivity.this, "质检中");
                    return;
                }
                if (is_obs.equals("1")) {
                    return;
                }
                if (signShow) {
                    signShow = false;
                    tvSignature.setText("电子签名");
                    ll_sign.setVisibility(View.GONE);
                } else {
                    signShow = true;
                    tvSignature.setText("隐藏签名");
                    ll_sign.setVisibility(View.VISIBLE);
                }
            });

            // Repeats the order as a new sale. It clears the stored selection for this user and
            // buyer, writes one database row per goods entry, and opens the sales screen with the
            // same goods, site and customer, then closes the menu and this screen.
            rlAgain.setOnClickListener(v -> {
                if (null == orderData) {
                    return;
                }

                SalesChekShopDao.deletefornullient(SpUtil.getString(context, "userId"), orderData.getBuyer_id());
                ArrayList<HashMap<String, Object>> datas = new ArrayList<HashMap<String, Object>>();
                String selec_goods = "";
                SiteListBean.DatasBean siteListBean = new SiteListBean.DatasBean();
                siteListBean.setId(orderData.getSite_id());
                siteListBean.setSite_short_name(orderData.getSite_name());
                for (Goods goodsBean : orderData.getGoods()) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    GetGoodsListBean.BodyBean.DatasBean bean = new GetGoodsListBean.BodyBean.DatasBean();
                    // The count starts as act_num as an integer; rows with ifcm "2" replace it
                    // below with pack_act_num as a double.
                    bean.setCommodityNum(StringUtils.str2Int(StringUtils.subZeroAndDot(goodsBean.getAct_num())));
                    bean.setId(goodsBean.getSgoods_id());
                    bean.setName(goodsBean.getName());
                    bean.setSunit_name(goodsBean.getSmall_unit());
                    bean.setBunit_name(goodsBean.getBig_unit());
                    bean.setErp_id(goodsBean.getErp_id());
                    bean.setAttr(goodsBean.getSpec());
                    bean.setRealPrice(goodsBean.getPrice());
                    // Gift data is copied only when StringUtils.isTruePrice accepts the gift
                    // count; a gift unit of "2" sets gift mode 1, anything else 0.
                    if (StringUtils.isTruePrice(goodsBean.getActivity_buy_gift())) {
                        bean.setGift_mark(goodsBean.getGift_mark());
                        bean.setGift_number(goodsBean.getActivity_buy_gift());
                        if (TextUtils.equals(goodsBean.getBuy_gift_unit(), "2")) {
                            bean.setGift_mode(1);
                        } else {
                            bean.setGift_mode(0);
                        }
                    }
                    hashMap.put("id", goodsBean.getSgoods_id());
                    bean.setIfcm(goodsBean.getIfcm());
                    if (TextUtils.equals("2", goodsBean.getIfcm())) {
                        bean.setPack_goods_num(goodsBean.getAct_num());
                        bean.setPack_goods_unit(goodsBean.getUnit());
                        bean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goodsBean.getPack_act_num())));
                        bean.setSprice(goodsBean.getPrice());
                        bean.setPack_small_unit(goodsBean.getPack_small_unit());
                        bean.setPack_big_unit(goodsBean.getPack_big_unit());
                        bean.setPack_big_unit_name(goodsBean.getPack_big_unit_name());
                        bean.setPack_small_unit_name(goodsBean.getPack_small_unit_name());
                        // unitState is 1 when the row's unit equals its small unit and 2
                        // otherwise, checked against pack units for rows with ifcm "2".
                        if (TextUtils.equals(goodsBean.getPack_unit(), goodsBean.getPack_small_unit())) {
                            hashMap.put("unitState", "1");
                            bean.setUnitState(1);

                        } else {
                            hashMap.put("unitState", "2");
                            bean.setUnitState(2);
                        }
                    } else {
                        if (TextUtils.equals(goodsBean.getUnit(), goodsBean.getSmall_unit())) {
                            hashMap.put("unitState", "1");//代表小包装
                            bean.setUnitState(1);
                        } else {
                            hashMap.put("unitState", "2");//大包装
                            bean.setUnitState(2);
                        }
                    }

                    //数据库表
                    SalesChekShop salesChekShop = new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(context, "userId"), bean.getId(), orderData.getBuyer_id(), new Gson().toJson(bean));
                    SalesChekShopDao.insert(salesChekShop);


                    hashMap.put("erp_id", goodsBean.getErp_id());
                    hashMap.put("unitPrice", goodsBean.getPrice());
                    hashMap.put("commodityName", goodsBean.getName());
                    hashMap.put("commodityNum", goodsBean.getAct_num());
                    hashMap.put("allPrice", goodsBean.getAllprice());
                    hashMap.put("commodityUnit", goodsBean.getUnit());
                    // Builds a comma-joined id list: goods 11 then 12 give "11,12".
                    if (TextUtils.isEmpty(selec_goods)) {
                        selec_goods = goodsBean.getSgoods_id();
                    } else {
                        selec_goods = selec_goods + "," + goodsBean.getSgoods_id();
                    }
                    datas.add(hashMap);
                }
                Intent intent = new Intent(context, SalesPlatformActivity.class);
                intent.putExtra("customerId", orderData.getBuyer_id());
                intent.putExtra("userId", SpUtil.getString(context, "userId"));
                intent.putExtra("type", "2");
                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                intent.putExtra("select_goods", selec_goods);
                intent.putExtra("customerName", !StringUtils.isEmpty(orderData.getCustomer_mark()) ? orderData.getCustomer_mark() :
                        !StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel());
                intent.putExtra("list", datas);
                intent.putExtra("siteBean", siteListBean);
                dismiss();
                startActivity(intent);
                finish();
            });

            rlPermission.setOnClickListener(v -> {
                startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", order_type));
            });
            // Voucher upload menu: item 1 opens the camera and any other item the photo picker;
            // the menu popup closes right away.
            rlVoucher.setOnClickListener(v -> {

                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.OnItemClickListener() {
                            @Override
                            public void clickItem(Dialog dialog, int position, String itemText) {
                                if (position == 1) {
                                    newPickerCamera();
                                } else {
                                    newPickerPhoto();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                dismiss();
            });
        }

        /**
         * 显示popupWindow
         *
         * @param parent 描点view
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            // Toggles the popup under the anchor view with no offset.
            if (!isShowing()) {
                showAsDropDown(parent, 0, 0);// 无偏移
            } else {
                dismiss();
            }
        }
    }

    /**
     * Tells the server one copy was printed, with type 2 for sales and 1 for purchases.
     * onConnected calls this once per printed copy, and each success reloads the order.
     */
    private void updateorderprintnum() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", shortId);
        if (order_type == 0) {
            hashMap.put("type", 2);
        } else {
            hashMap.put("type", 1);
        }
        hashMap.put("log_type", "1");
        OkManager.getInstance().doPost("https://mall.example/api.php/updateOrderPrintNum", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {
                            initData();
                            NToast.shortToast(CreditOrderDetailActivity.this, "更新成功");
                        } else {
                            NToast.shortToast(CreditOrderDetailActivity.this, "更新失败");
                        }
                    } else {
                        NToast.shortToast(CreditOrderDetailActivity.this, "更新失败");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errormsg) {
                LogUtils.d("ymm", "onFailure: " + errormsg);
                Toast.makeText(CreditOrderDetailActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Routes a payment confirmation to the sale or purchase request; isShow true also prints after
     * success. intentData and type must already hold the result.
     */
    private void confirm(boolean isShow) {
        if (order_type == 0) {
            confirm_sale(isShow);
        } else if (order_type == 1) {
            confirm_purchase(isShow);
        }
    }

    /**
     * Posts a sale payment from intentData. Shared fields carry the paid amount, discount and
     * account id; type adds method fields. Success dismisses the popup, optionally starts
     * printing, and updates the paid state from the remaining amount.
     */
    private void confirm_sale(boolean isShow) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("act_pay", intentData.getStringExtra("shishou"));
        if (intentData.getStringExtra("receive_remark") != null) {
            hashMap.put("receive_remark", intentData.getStringExtra("receive_remark"));
        }

        // Bank transfer adds the seller account from the bank bean and drops the receive remark.
        if (type == 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean bankData = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
            hashMap.put("sAccountName", bankData.getAccount_name());
            hashMap.put("sAccountNum", bankData.getAccount_num());
            hashMap.put("sAccountBank", bankData.getAccount_bank());

            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode"));
            }

            hashMap.remove("receive_remark");
            hashMap.put("pay_type", "银行卡");
        }

        // Cash adds the paid, handed-over and change amounts and also drops the receive remark;
        // every other type sends only the paid amount as active_pay.
        if (type == 1) {
            hashMap.put("active_pay", intentData.getStringExtra("shishou"));
            hashMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            hashMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            hashMap.put("pay_type", "现金");
            hashMap.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode"));
            }
        } else {
            hashMap.put("active_pay", intentData.getStringExtra("shishou"));
        }

        if (type == 2) {
            hashMap.put("pay_type", "支付宝");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode"));
            }
        } if (type == 3) {
            hashMap.put("pay_type", "微信");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode"));
            }
        }


        if (intentData.getDoubleExtra("guazhang", -1) > 0) {
            //挂账
            hashMap.put("debt_pay", intentData.getDoubleExtra("guazhang", -1));
            // An on-account amount above 0 becomes debt_pay and replaces shifuPrice, so the
            // should_pay sent below is that amount: 30.0 on account sends should_pay "30.0".
            shifuPrice = intentData.getDoubleExtra("guazhang", -1) + "";
        }

        hashMap.put("should_pay", shifuPrice);
        hashMap.put("order_type", "2");
        hashMap.put("orderId", orderData.getShortid());

        hashMap.put("prefer", intentData.getStringExtra("youhui"));

        if (intentData.getStringExtra("account_id") != null) {
            hashMap.put("account_id", intentData.getStringExtra("account_id"));
        }

        LogUtils.d("-订单详情-账户信息-", "-hashMap:" + hashMap);
        OkManager.getInstance().doPost("https://mall.example/api.php/updatepayprice", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {
                            if (dialog != null)
                                dialog.dismiss();

                            // getPrintData's response reads isPrint, so isPrint is set to 1 before
                            // that response comes back.
                            if (isShow){
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;
                            NToast.shortToast(CreditOrderDetailActivity.this, "商家收款成功");
                            // A remaining amount qian of 0 marks the order state "2" and any
                            // amount above 0 marks state "5"; with no qian extra the default −1
                            // matches neither, so no state is posted and no reload follows.
                            if (intentData.getDoubleExtra("qian", -1) == 0) {
                                changePayOrderStatus("2");
                            } else if (intentData.getDoubleExtra("qian", -1) > 0) {
                                changePayOrderStatus("5");
                            }
                        } else {
                            NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                        }
                    } else
                        NToast.shortToast(CreditOrderDetailActivity.this, "请求失败,请稍后");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errormsg);

            }
        });
    }

    /**
     * Posts a purchase payment from intentData, keyed by shortId with order_type "1". If paid plus
     * discount is below shifuPrice, the gap is sent as debt with if_receive 5: a 100 order paid 60
     * with 10 off sends a debt of 30. Otherwise if_receive is 2 for pay flags "0", "6", "5" or "3"
     * and the debt fields are empty.
     */
    private void confirm_purchase(boolean isShow) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String shifu = intentData.getStringExtra("shifu");
        String youhui = intentData.getStringExtra("youhui");
        hashMap.put("orderId", shortId);
        hashMap.put("prefer", youhui);
        hashMap.put("act_pay", shifu);
        hashMap.put("order_type", "1");
        if (intentData.getStringExtra("receive_remark") != null) {
            hashMap.put("receive_remark", intentData.getStringExtra("receive_remark"));
        }
        if (Double.parseDouble(DoubleUtil.add(shifu, youhui)) < Double.parseDouble(shifuPrice)) {
            hashMap.put("if_receive", 5);
            hashMap.put("debt_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui))));
            hashMap.put("should_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui))));
        } else {
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                hashMap.put("if_receive", 2);
            }
            hashMap.put("debt_pay", "");
            hashMap.put("should_pay", "");

        }

        if (intentData.getStringExtra("buyer_mark") != null) {
            hashMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
        }


        // Bank transfer adds the buyer account fields and drops the receive remark; cash adds the
        // cash amounts and clears the buyer account fields.
        if (type == 0) {
            hashMap.put("bAccountName", intentData.getStringExtra("bAccountName"));
            hashMap.put("bAccountNum", intentData.getStringExtra("bAccountNum"));
            hashMap.put("bAccountBank", intentData.getStringExtra("bAccountBank"));
            hashMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            }
            hashMap.remove("receive_remark");
            hashMap.put("pay_type", "银行卡");
        }
        if (type == 1) {
            hashMap.put("active_pay", shifu);
            hashMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            hashMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            hashMap.put("pay_type", "现金");
            hashMap.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        } else {
            hashMap.put("active_pay", shifu);
        }

        // Alipay and WeChat set their method name and clear the buyer account fields.
        if (type == 2) {
            hashMap.put("pay_type", "支付宝");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        } if (type == 3) {
            hashMap.put("pay_type", "微信");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode"));
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        }
        // Seller-side account fields and account_code go empty for purchases, since the buyer-side
        // b_* fields carry the account here.
        hashMap.put("sAccountName", "");
        hashMap.put("sAccountNum", "");
        hashMap.put("sAccountBank", "");
        hashMap.put("buyer_mark", "");
        hashMap.put("account_code", "");

       // The chosen account goes as b_account_id for purchases, where sales use account_id.
       if (intentData.getStringExtra("account_id") != null) {
            hashMap.put("b_account_id", intentData.getStringExtra("account_id"));
        }

        LogUtils.d("-订单详情-账户信息---------------", "-hashMap:" + hashMap);
        OkManager.getInstance().doPost("https://mall.example/api.php/updataPayInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {
                            if (dialog != null)
                                dialog.dismiss();
                            // As in the sale path, a print fetch starts on success when isShow is
                            // set; this path always reloads the order after that.
                            if (isShow){
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;
                            NToast.shortToast(CreditOrderDetailActivity.this, "支付成功");
                            initData();
                        } else {
                            NToast.shortToast(CreditOrderDetailActivity.this, data.getHead().getMsg());
                        }
                    } else
                        NToast.shortToast(CreditOrderDetailActivity.this, "请求失败,请稍后");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errormsg);

            }
        });
    }

    /**
     * Posts the new paid state for the order with order_type as flag; both success and error codes
     * reload the order, and a transport failure only shows a toast.
     */
    private void changePayOrderStatus(String paystate) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("paystate", paystate);
        hashMap.put("orderId", orderData.getShortid());
        hashMap.put("flag", order_type);
        for (String key : hashMap.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + hashMap.get(key));
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/changePayOrderStatus", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {
                            changePay = true;
                            initData();
                        } else {
                            initData();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errormsg);
            }
        });
    }

}
