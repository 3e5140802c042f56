/*
 * Shows one sale or purchase order from the recycle bin and lets the user restore it or delete it
 * for good, alongside settlement, logistics, voucher and printing actions. onCreate copies the
 * launching Intent's extras into fields and initView sets labels by order_type, but data loads in
 * onResume through initData. initData posts the order id to the sale or purchase detail endpoint,
 * rebuilds every label, button state and goods row, stores orderData, shortId, PayFlag and
 * shifuPrice for the other methods, and rewrites the activity result. Most server actions end by
 * calling initData again. Payment results reach confirm after onActivityResult or onNewIntent
 * store them in intentData and type.
 */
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
import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.event.RefreshReceiveOrder;
import com.melsania.buy.youmaimai.model.javabean.GetMarkInfoBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import java.util.Map;
import android.os.Build;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.activity.GoodsTypeActivity;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.RecommendPairGoodsActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.SendSuccessOrderBean;
import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import okhttp3.Headers;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.OrderVoucherEvent;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderVoucherActivity;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.ypx.imagepicker.bean.ImageItem;

/**
 * Order detail page for one order, shown read-only or partly locked depending on the flags loaded
 * in initData. order_type chooses between the sale and purchase versions, and almost every label,
 * button and result extra branches on it.
 *
 * Order detail screen for the recycle bin. It settles sale and purchase orders, changes order
 * goods, updates gift counts, uploads payment vouchers and fills the amount line. The network
 * callbacks reload the screen through initData.
 *
 * Order detail screen in the recycle bin. Several listener callbacks are left empty here.
 */
public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {
    /**
     * Act price copied from the detail reply in initData for both order types. setShifa formats it
     * to two decimals for the actual-amount line, so it holds the value of the latest successful
     * load, or 0.0 before any load.
     */
    private double actPrice;
    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    /**
     * Payment-info popup built in onActivityResult for sale orders after a payment screen returns.
     * confirm_sale and confirm_purchase dismiss it once the server answers 200. Only the sale
     * branch builds it, so for purchase orders it stays null.
     */
    private CommonPopupWindow dialog;
    /**
     * Goods table adapter. It is built in initView while site_name, site_id, activity_flag,
     * copy_goods and omsOrder_id still hold their defaults. initData later pushes the loaded
     * values through setPayType, so anything needing the real site or flags must run after the
     * first reply.
     */
    private DelOrderDetailAdapter adapter;
    /**
     * Upload credentials parsed from the getUploadInfo reply. They stay null until that reply
     * arrives, and setShowImg refuses to upload while this is null, requesting the credentials
     * again instead.
     */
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
    /**
     * Its bottom edge, read in onWindowFocusChanged, becomes searchLayoutTop, the scroll offset
     * where onScroll starts pinning tvFloat1 and the column header.
     */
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
    /**
     * Receives tvFloat1 from llAddress while the page is scrolled between searchLayoutTop and
     * searchLayoutTop2 minus 40 pixels.
     */
    @BindView(R.id.search01)
    RelativeLayout search01;
    /**
     * Receives rl_float2, the column header, once the page is scrolled past searchLayoutTop2.
     */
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
    /**
     * Drag bar that drives horizontal scrolling of the goods table, because the header's own
     * scroll view swallows touches. Its listener moves rl_float2 and every cached row together.
     */
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    /**
     * Header scroll view. initView makes its touch listener consume every event, so it never
     * scrolls by hand.
     */
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Column header strip. onProgressChanged shifts it by left margin, and onScroll moves it
     * between llPinMing and search03.
     */
    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.ll_float2)
    LinearLayout llFloat2;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    /**
     * Its bottom edge becomes searchLayoutTop2, the second threshold that onScroll compares
     * against.
     */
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
    /**
     * Request codes for startActivityForResult. Jump_Pair and Jump_Receive results only trigger
     * initData. JUMP_CHOICE_DATE also reports RESULT_OK to the caller when the expected extras
     * come back.
     */
    private static final int Jump_Pair = 136; //配对
    private static final int Jump_Receive = 135; //收款
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_WAREHOUSE = 138;

    /**
     * Goods list from the Intent extra "underStockedGoods", handed to the adapter constructor in
     * initView. The empty list is kept when the extra is absent or the cast fails.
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
     * Rows shown by the table. initData clears and refills this same list and then notifies the
     * adapter. The result logic driven by needback also counts store ids and goods flags from it.
     */
    private List<Goods> goodList = new ArrayList<>();

    private NewDrawPenView mDrawPenView;
    /**
     * Payment state of the order: if_receive for sales and if_receive_b for purchases, set only
     * when that value is non-null. confirm_purchase checks it to decide whether to send if_receive
     * 2, and updateGift runs only while it equals "0".
     */
    public String PayFlag;
    CommonPopupWindow popupWindow;
    private CommonPopupWindow signPop;
    /**
     * Detail body used for printing. initData and getPrintData both overwrite it with their latest
     * reply. onConnected reads its print count and expects it to be set already.
     */
    OrderDetailBean.BodyBean print_data = null;
    /**
     * Last loaded order body, null until the first successful initData. onViewClicked checks it
     * before deleting or restoring. The settlement, logistics, address and menu actions read it
     * directly and assume a load has finished.
     */
    private OrderDetailBean.BodyBean orderData;

    LeftScrollDialog leftScrollDialog;
    private Context mContext;
    private ProgressHUD mProgressHUD;
    /**
     * Intent holding the payment screen's result extras, such as shishou, youhui, guazhang, qian
     * and the account fields. onActivityResult (request codes 0 to 3) and onNewIntent store it
     * here before confirm reads it.
     */
    private Intent intentData;

    /**
     * Order id from the "id" extra, which initData sends as orderId. The delete, settlement and
     * voucher calls use orderData's short id instead.
     */
    private String id;
    /**
     * 0 means a sale order and 1 a purchase order. An "order_type" extra of -1 is ignored and
     * leaves 0. Any other value is copied, and a value other than 0 or 1 leaves initData with an
     * empty endpoint.
     */
    int order_type = 0;
    /**
     * Payment method code of the last settlement: the request code 0 to 3 in onActivityResult, or
     * the "type" extra in onNewIntent. 0 sends bank account fields, 1 sends cash fields, and 2 and
     * 3 send their own pay_type labels. changePurchaseLogisticsTruck also sends it as "flag".
     */
    private int type;
    /**
     * From the "isdelete" extra. A value of 2 greys out the payment and print buttons and shows
     * the deleted or invalid banner. Restoring sets it to 0 before reloading, so initData stops
     * applying that lock.
     */
    private int isdelete;
    /**
     * True when any goods row has no usable price. initData recomputes it only for an unpaid order
     * (state "0"). setShifa then shows the no-amount text instead of actPrice.
     */
    private boolean hasNoPrice;
    /**
     * Bottoms of rlayout and rl2, recorded in onWindowFocusChanged. Both stay 0 until the window
     * first gains focus.
     */
    private int searchLayoutTop;
    private int searchLayoutTop2;

    public boolean isEtCar = false; //车牌输入框是否有效
    /**
     * Whether the signature area ll_sign is showing. The menu's signature row flips this flag and
     * its own label together.
     */
    public boolean signShow = false;
    /**
     * From the "isClickQue" extra and passed to the adapter. When true, an order in payment state
     * "0" or "1" shows the actual-quantity column even if no quantity changed.
     */
    public boolean isClickQue = false;  //是否可点击
    /**
     * Set in initData when any goods row's goods_num differs from its act_num. It is only ever
     * assigned true, so once a reload sees a change it stays true for the rest of this activity's
     * life.
     */
    public boolean isChangeShifa = false;  //是否可变更实发
    private boolean isgo = true;
    private String alipayImg = "";
    private String wechatImg = "";
    private String totalPrice = "";
    /**
     * Payable amount. initData fills it from the reply's debt_pay. confirm_sale replaces it with a
     * positive guazhang and sends it as should_pay. confirm_purchase parses it as the amount that
     * the paid sum plus discount is compared with.
     */
    private String shifuPrice = ""; //已收金额
    /**
     * Site name and id from the reply when the store setting is "2". site_name falls back to a
     * placeholder text when the reply has none, and site_id decides the store_id result extra.
     */
    private String site_name = "";
    private String site_id = "";
    /**
     * From the "needback" extra; change() sets it to "1" after goods are switched. When it is "1",
     * initData's result Intent carries goods_flag and list_goods_flag instead of the logistics and
     * total price extras.
     */
    private String needback = "";
    /**
     * Purchase inspection state from the reply. "1" blocks the signature toggle and makes the
     * notes field unfocusable.
     */
    private String inspection_status = "";
    /**
     * User role read once from the preference "station" in onCreate. "5" masks every amount with
     * asterisks. checkState reads the preference again rather than this field.
     */
    private String stationName = "";
    /**
     * Label prefix for the actual-amount line, set by initView to the actual-quantity column title
     * of the order type.
     */
    private String actualSign = "";
    /**
     * Flags from the reply. activity_flag "1" shows the gift and warehouse columns, and copy_goods
     * "1" shows the copy code column.
     */
    private String activity_flag = "";
    private String copy_goods = "";
    /**
     * Set by getMarkInfo: "1" when the customer has default remarks, "0" when not. The same call
     * also swaps ivHintCarNo's icon.
     */
    private String is_edit = "";
    /**
     * Set by getBuyerCom; "1" shows the commission row.
     */
    private String is_commission = "";
    /**
     * Upload category passed with every image upload in uploadImg.
     */
    private String imageType = "pay";
    /**
     * Passed to the adapter and compared with "1" in initData, where a sale order then gets an
     * unfocusable notes field.
     */
    private String omsOrder_id = "0";
    /**
     * From the "wl_id" extra; showShareHintDialog sends it as "u_id".
     */
    private String wl_id = "";
    private String groupId = "";

    private PayResultDialog payResultDialog;

    private int orderPositon;
    private PayResultDialog promptDialog;
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;


    /**
     * From the "order_price_auth" extra and forwarded to the adapter. "0" masks amounts the same
     * way station "5" does.
     */
    private String order_price_auth = "";
    private String fast_id = "";
    /**
     * From the "is_obs" extra. "1" greys out and disables the payment button, skips the
     * payment-state labels in initData, and makes the signature toggle do nothing.
     */
    private String is_obs = "";
    /**
     * Posting flag from the reply, is_posting for sales and p_is_posting for purchases. It is
     * passed to the adapter.
     */
    private String is_posting = "";
    /**
     * From the "isok" extra and passed to the adapter. "0" blocks the signature toggle on sale
     * orders.
     */
    private String isok = "";
    private String logistics_type = "";
    /**
     * Logistics choice sent by changePurchaseLogisticsTruck. logistics_id, truck_id and
     * logistics_person come from the logistics picker result. btruck_id and btruck_person come
     * from either picker.
     */
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";
    /**
     * Phone number for callPhone: the truck phone from the reply, else the logistics contact
     * phone. The logistics picker result replaces it with the same fallback.
     */
    private String thtel = "";
    /**
     * Order short id from the last reply. Print-count updates, purchase settlement and gift
     * updates send it.
     */
    String shortId = "";
    /**
     * Set by initData together with the btn_sh label, from the logistics type and state.
     */
    private int shlogistics_state = 0;
    private int shflag = 0;
    /**
     * From the "jump_type" extra. initData rereads the same extra and treats 1000 as view-only
     * mode. This field's value 1001 asks initData to press the payment button once for a trade
     * user.
     */
    int jump_type = 0;
    /**
     * From the "kd" extra. When it is 1, backEvent stores 1 under the preference key "kd".
     */
    int kd = 0;


    /**
     * Set after a successful settlement. From then on initData adds state, should_pay and
     * list_id_arr to the result Intent, so the caller sees the new payment state.
     */
    private boolean changePay = false;
    /**
     * True when the reply's is_tradesman is "1".
     */
    boolean isTrade = false; //是否贸易单（采购、销售）
    /**
     * Makes the automatic payment-button press for jump_type 1001 happen at most once per activity
     * instance, although initData runs on every resume.
     */
    boolean isFirst = true;
    private String oldOrderId = "";
    private String isMeixiangSite = "";
    private String billId = "";

    String goods_id = "";

    @BindView(R.id.ll_del)
    LinearLayout ll_del;

    /**
     * Set to 1 after a settlement with printing requested. getPrintData's reply then starts the
     * printer connection once and resets it to 0.
     */
    int isPrint = 0;

    /**
     * Party label set by initView and used in the prompt dialog text.
     */
    private String seller_buyer = "";
    /**
     * Address picked through the AddressData event. onMessageEvent sends address_id to the server
     * and shows addressName.
     */
    private String address_id = "";
    private String addressName = "";

    /**
     * Message what 0 calls setCanvasCode(1) on mDrawPenView; other codes do nothing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };
    /**
     * Count of finished uploads in the current batch; setShowImg resets it. uploadImg opens the
     * confirmation once it equals the batch size, so one failed upload means no confirmation for
     * that batch.
     */
    private int uploadIndex = 0;
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * Bluetooth print callback; only connection type 2 prints. It sends the order getPrint_num
     * times and, after each copy that prints, calls updateorderprintnum, whose 200 reply reloads
     * the page. The connection is closed after the loop.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int connectType) {
        if (connectType == 2) {
            // Integer.parseInt runs before every copy and throws NumberFormatException when the
            // print count is null or not a number. For a count of "2", two copies go out and up to
            // two count updates are posted.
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


    /**
     * Order matters here. Views are bound before any field touches them, and the EventBus
     * registration is undone in onDestroy. Extras are read before initView because it picks labels
     * from order_type and isdelete. No data loads here; onResume, which follows, calls initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;

        stationName = SpUtil.getString(this, "station");

        Intent intent = getIntent();
        jump_type = intent.getIntExtra("jump_type", 0);
        kd = intent.getIntExtra("kd", 0);
        isdelete = intent.getIntExtra("isdelete", 0);
        order_price_auth = intent.getStringExtra("order_price_auth");
        oldOrderId = intent.getStringExtra("oldOrderId");
        isMeixiangSite = intent.getStringExtra("isMeixiangSite");
        billId = intent.getStringExtra("billId");

        // Any exception while reading extras is swallowed, and the extras after the failing one
        // keep their defaults.
        try {
            if (intent.getStringExtra("id") != null) {
                id = intent.getStringExtra("id");
            }
            // -1 is treated as "not given" and leaves order_type at 0.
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
            // The cast is unchecked. A non-List extra throws ClassCastException, which the catch
            // below swallows, leaving the empty list and skipping groupId, isClickQue and
            // position.
            if (intent.getSerializableExtra("underStockedGoods") != null) {
                underStockedGoods = (List<SaleInfoGoods>) intent.getSerializableExtra("underStockedGoods");
            }
            if (intent.getStringExtra("groupId") != null) {
                groupId = intent.getStringExtra("groupId");
            }
            isClickQue = getIntent().getBooleanExtra("isClickQue", false);
            orderPositon = getIntent().getIntExtra("position", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        initView();
        getUploadInfo();
    }

    private List<String> uuploadImgs = new ArrayList<>();

    /**
     * Prepares views that do not depend on the reply: the menu icon, synced horizontal scrolling
     * of header and rows, read-only notes and commission fields, the adapter, and labels picked by
     * order_type. For isdelete 2 it also greys out the two buttons and hides the menu and share
     * icons; initData repeats the button lock after every load.
     */
    private void initView() {
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);
        rv_client_talk_detail.setVisibility(View.GONE);

        LinearLayoutManager xLinearLayoutManager = new LinearLayoutManager(this);
        xLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        myScrollView.setOnScrollListener(this);
        // Maps the drag position to a horizontal offset so the header and rows stay aligned.
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Measuring with UNSPECIFIED gives the header strip's natural width regardless of
                // its current layout.
                int w_ittr = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h_ittr = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w_ittr, h_ittr);
                int width = rl_float2.getMeasuredWidth();
                int w_ittr2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h_ittr2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w_ittr2, h_ittr2);
                int width2 = sb_normal.getMeasuredWidth();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_float2.getLayoutParams();
                // leftMargin = progress/max × bar width − header width × progress/max. With max
                // 100, progress 50, bar width 600 and header width 100, it is 0.5 × 600 − 100 ×
                // 0.5 = 250.
                layoutParams2.leftMargin = (int) ((double) progress / (double) sb_normal.getMax()
                        * (double) width2 - width * (double) progress / (double) sb_normal.getMax());
                rl_float2.setLayoutParams(layoutParams2);
                //同步滚动各行的横向滚动视图
                List<DelOrderDetailAdapter.ViewHolder> list = adapter.getViewHolderCacheList();
                // Only rows the adapter has cached are moved. Each row's scroll view is set to x =
                // −leftMargin, so in the example above every row goes to −250.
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

        // Notes and commission stay read-only on this screen; initData only ever narrows
        // focusability further.
        etCarNo.setClickable(false);
        etCarNo.setFocusable(false);
        et_commission.setClickable(false);
        et_commission.setFocusable(false);

        // The trailing 0 and the still-default field values go to the constructor. The loaded
        // values reach the adapter later through setPayType and setSinvalid.
        adapter = new DelOrderDetailAdapter(this, goodList, isok, site_name, site_id, underStockedGoods, 0, isClickQue, activity_flag, copy_goods, order_type, omsOrder_id, order_price_auth);
        recyclerView.setAdapter(adapter);

        // Vertical scrolling of the list is disabled because the whole page scrolls inside
        // MyScrollView.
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

        // Labels, column titles and seller_buyer differ by order type. The sale branch shows the
        // notes hint icon and hides the freight titles. The purchase branch does the opposite and
        // also hides the truck row xzcl.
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

            // Station and store titles show only when the store feature is on.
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


        // The recycle-bin lock is applied before data arrives, so the buttons cannot be pressed
        // during the first load.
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

    /**
     * Loads the order detail from the server and fills the page with it.
     */
    private void initData() {
        // The progress HUD opened here is closed at the start of both callbacks.
        showProgress(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        String url = "";
        // Sale and purchase details come from different endpoints. With any other order_type the
        // request goes out with an empty address.
        if (order_type == 0) {
            url = "https://shop.example/api.php/getSaleInfo";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        LogUtils.d("\u8fdb\u5165\u8ba2\u5355\u8be6\u60c5\u9875----hashMap=" + hashMap);
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(result, OrderDetailBean.class);
                    // A null parse result takes this branch and ends at the error toast further
                    // down, because every step in between needs a non-null bean. A non-null bean
                    // with another code toasts the server message and closes the screen.
                    if (orderDetailBean == null || orderDetailBean.getHead().getCode().equals("200")) {
                        if (orderDetailBean != null) {
                            if (orderDetailBean.getBody() != null) {
                                OrderDetailBean.BodyBean body = orderDetailBean.getBody();
                                // orderData and body point at the same reply object.
                                orderData = orderDetailBean.getBody();
                                shortId = orderData.getShortid();
                                if (order_type == 1) {
                                    inspection_status = orderData.getInspection_status();
                                }
                                fast_id = orderData.getFast_id();
                                String fastType = orderData.getFast_type();
                                // The file row shows only for fast types "1" and "2".
                                if (fastType.equals("1") || fastType.equals("2")) {
                                    llFile.setVisibility(View.VISIBLE);
                                } else {
                                    llFile.setVisibility(View.GONE);
                                }
                                // The logistics button depends on the logistics type and state
                                if (order_type == 0) {
                                    // For a sale, logistics type "1" offers the button only at
                                    // state "4", type "2" at states "0", "1" and "4", and any
                                    // other type hides it. Nothing in this method makes btn_sh
                                    // visible again, so once hidden it stays hidden for later
                                    // reloads.
                                    switch (orderData.getLogistics_type()) {
                                        case "1":
                                            if (orderData.getLogistics_state().equals("4")) {
                                                shflag = 2;
                                                btn_sh.setText("\u5378\u8d27");
                                                shlogistics_state = 6;
                                                shflag = 2;
                                            } else {
                                                btn_sh.setVisibility(View.GONE);
                                            }
                                            break;
                                        case "2":

                                            switch (orderData.getLogistics_state()) {
                                                case "1":
                                                case "0":
                                                    btn_sh.setText("\u9a8c\u8d27\u88c5\u8f66");
                                                    shlogistics_state = 2;
                                                    break;
                                                case "4":
                                                    btn_sh.setText("\u5378\u8d27");
                                                    shlogistics_state = 5;
                                                    break;
                                                default:
                                                    btn_sh.setVisibility(View.GONE);
                                                    break;
                                            }
                                            shflag = 1;
                                            break;
                                        default:
                                            btn_sh.setVisibility(View.GONE);
                                            break;
                                    }

                                } else if (order_type == 1) {
                                    // Purchases start with shflag 1 and switch to 2 only for type
                                    // "2" at state "4". The mapping from types and states to
                                    // labels differs from the sale branch above.
                                    shflag = 1;
                                    switch (orderData.getLogistics_type()) {
                                        case "1":
                                            switch (orderData.getLogistics_state()) {
                                                case "1":
                                                case "0":
                                                    btn_sh.setText("\u9a8c\u8d27\u88c5\u8f66");
                                                    shlogistics_state = 6;
                                                    break;
                                                case "4":
                                                    btn_sh.setText("\u8f66\u8f86\u7b7e\u6536");
                                                    shlogistics_state = 5;
                                                    break;
                                                default:
                                                    btn_sh.setVisibility(View.GONE);
                                                    break;
                                            }
                                            break;
                                        case "2":
                                            if (orderData.getLogistics_state().equals("4")) {
                                                shflag = 2;
                                                btn_sh.setText("\u7b7e\u6536");
                                                shlogistics_state = 8;
                                            } else {
                                                btn_sh.setVisibility(View.GONE);
                                            }
                                            break;
                                        default:
                                            btn_sh.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                                // Print data is refreshed on every load, so a print started later
                                // uses the latest counts.
                                print_data = orderDetailBean.getBody();
                                thtel = orderData.getTruck_tel();
                                // Sales and purchases keep their posting flag in different fields
                                // of the reply.
                                if (order_type == 0) {
                                    is_posting = body.getIs_posting();
                                } else if (order_type == 1) {
                                    is_posting = body.getP_is_posting();
                                }
                                // Falls back to the logistics contact's phone when there is no
                                // truck phone.
                                if (TextUtils.isEmpty(thtel)) {
                                    thtel = orderData.getLogistics_person_tel();
                                }
                                // Logistics summary by type. "0" or empty shows a no-logistics
                                // text, "3" shows the carrier name, and "1" and "2" show fixed
                                // texts that swap between sale and purchase. Any other type leaves
                                // the previous text.
                                switch (orderData.getLogistics_type()) {
                                    case "0":
                                    case "":
                                        cywl.setText("\u6682\u65e0\u7269\u6d41\u4fe1\u606f");
                                        break;
                                    case "3":
                                        if (!orderData.getLogistics_name().equals("")) {
                                            logistics_id = orderData.getLogistics_id();
                                            String wl = orderData.getLogistics_name();
                                            // Names longer than 10 characters are cut to 10 and
                                            // followed by "...", so a 14-character name shows only
                                            // its first 10 characters.
                                            if (wl.length() > 10) {
                                                wl = wl.substring(0, 10) + "...";
                                            }
                                            cywl.setText(wl);
                                        } else {
                                            cywl.setText("\u6682\u65e0\u7269\u6d41\u4fe1\u606f");
                                        }


                                        break;
                                    case "2":
                                        if (order_type == 1) {
                                            cywl.setText("\u5356\u65b9\u9001\u8d27");
                                        } else {
                                            cywl.setText("\u81ea\u6709\u8f66\u8f86");
                                        }
                                        break;
                                    case "1":
                                        if (order_type == 1) {
                                            cywl.setText("\u81ea\u6709\u8f66\u8f86");
                                        } else {
                                            cywl.setText("\u81ea\u63d0\u8ba2\u5355");
                                        }
                                        break;
                                }
                                // An empty truck number hides bohao and shows a no-vehicle text.
                                // Nothing in this method shows bohao again for a later reply that
                                // has a truck number.
                                if (!orderData.getTruckNo().equals("")) {
                                    fhcl.setText(orderData.getTruckNo());
                                } else {
                                    bohao.setVisibility(View.GONE);
                                    fhcl.setText("\u6682\u65e0\u8f66\u8f86\u4fe1\u606f");
                                }
                                tvNo.setText(body.getShortid() == null ? "" : body.getShortid());
                                // The counterparty label takes the first non-empty value among the
                                // customer's mark (the supplier's for purchases), the company and
                                // the phone. getLimitSubstring limits the first two to 12. When
                                // all three are empty, the previous text stays.
                                if (order_type == 0) {
                                    if (!TextUtils.isEmpty(body.getCustomer_mark())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getCustomer_mark(), 12));
                                    } else if (!TextUtils.isEmpty(body.getCompany())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getCompany(), 12));
                                    } else if (!TextUtils.isEmpty(body.getTel())) {
                                        tvUnit.setText(body.getTel());
                                    }
                                    // Sales show the shipping contact and purchases the consignee
                                    // contact. Both then show the signed-receipt marker, chosen by
                                    // receive_pic being "1".
                                    tv_shipping_contact.setText(body.getShippint_contact_name() + " " + body.getShippint_contact_tel());
                                    if (TextUtils.equals("1", body.getReceive_pic())) {
                                        tv_print_preview.setText("[\u5df2\u7b7e\u56de\u5355]");
                                    } else {
                                        tv_print_preview.setText("[\u672a\u7b7e\u56de\u5355]");
                                    }
                                } else if (order_type == 1) {
                                    if (!TextUtils.isEmpty(body.getSup_mark())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getSup_mark(), 12));
                                    } else if (!TextUtils.isEmpty(body.getCompany())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getCompany(), 12));
                                    } else if (!TextUtils.isEmpty(body.getTel())) {
                                        tvUnit.setText(body.getTel());
                                    }
                                    tv_shipping_contact.setText(body.getConsignee_contact_name() + " " + body.getConsignee_contact_tel());
                                    if (TextUtils.equals("1", body.getReceive_pic())) {
                                        tv_print_preview.setText("[\u5df2\u7b7e\u56de\u5355]");
                                    } else {
                                        tv_print_preview.setText("[\u672a\u7b7e\u56de\u5355]");
                                    }
                                }

                                // The station row depends on the preference "is_open_store" being
                                // "2". Without a site name the row is hidden and site_name gets a
                                // placeholder, so the adapter sees that text rather than an empty
                                // string.
                                if (TextUtils.equals("2", SpUtil.getString(DelOrderDetailActivity.this, "is_open_store"))) {
                                    rl_station.setVisibility(View.VISIBLE);
                                    tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(body.getSite_name())) {
                                        tv_station.setText("\u65e0");
                                        site_name = "\u65e0";
                                        rl_address.setVisibility(View.VISIBLE);
                                        rl_station.setVisibility(View.GONE);
                                    } else {
                                        tv_station.setText(body.getSite_name());
                                        site_name = body.getSite_name();
                                        rl_address.setVisibility(View.VISIBLE);
                                    }
                                    site_id = body.getSite_id();
                                } else {
                                    rl_station.setVisibility(View.GONE);
                                    tv_xiaoshou_store_title.setVisibility(View.GONE);
                                    rl_address.setVisibility(View.VISIBLE);
                                }
                                // Plain print label when no count is recorded, otherwise the label
                                // followed by the count.
                                if (print_data.getPrint_num() == null || "0".equals(print_data.getPrintNum())) {
                                    btnStamp.setText("\u6253\u5370");
                                } else {
                                    btnStamp.setText("\u6253\u5370 " + print_data.getPrint_num() + "\u6b21");
                                }
                                actPrice = body.getAct_price();
                                // Masking rule used throughout: station "5" or order_price_auth
                                // "0" replaces amounts with ***.
                                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                    tv_total_price.setText("***");
                                } else {
                                    tv_total_price.setText("\uffe5" + StringUtils.transTwoDouble(body.getTotalprice() + ""));
                                }
                                // One pass over the goods. Any row whose ordered and actual counts
                                // differ sets isChangeShifa, and any row with goods_flag 0 sets
                                // num so the prompt icon shows. For rows with counts 10/10 and
                                // 5/4, isChangeShifa becomes true.
                                int num = 0;
                                for (Goods good : body.getGoods()) {
                                    if (!good.getGoods_num().equals(good.getAct_num())) {
                                        isChangeShifa = true;
                                    }
                                    if (good.getGoods_flag() == 0) {
                                        num = 1;
                                    }
                                }
                                tv_total_num.setText(body.getList_goods_num() + body.getBulk_goods_num());

                                et_commission.setText(body.getCommissionPrice());


                                // Sale branch, keyed on if_receive. A null if_receive skips the
                                // whole block, including setPayType, so the adapter keeps its
                                // previous payment values.
                                if (order_type == 0) {
                                    if (body.getIf_receive() != null) {
                                        PayFlag = body.getIf_receive();
                                        adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(), order_type, orderData.getList_goods_flag(), is_obs, is_posting, site_name, site_id, inspection_status, orderData.getActivity_flag(), orderData.getCopy_goods(), order_price_auth);
                                        // Two-decimal actual amount used by every state below.
                                        String price = StringUtils.transTwoDouble(body.getAct_price() + "");
                                        // With is_obs "1" the button is disabled and the state
                                        // switch is skipped, so tvShoufu and tv_yishou keep
                                        // whatever the previous load showed.
                                        if (is_obs.equals("1")) {
                                            btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                            btnLeft.setClickable(false);
                                            btnLeft.setFocusable(false);
                                        } else {
                                            // States "1", "4", "5" and "6" leave a blue payment
                                            // button clickable only if checkState allows, and "0"
                                            // does so only when every row is priced. "2" greys the
                                            // button out and shows the paid amount and discount.
                                            // "3" turns it green and shows the debt. Each state
                                            // also decides whether the actual-quantity column
                                            // replaces the ordered-quantity title.
                                            switch (body.getIf_receive()) {
                                                case "0":
                                                    tv_yishou.setVisibility(View.GONE);
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    tvShoufu.setText("\u672a\u6536\u6b3e");
                                                    hasNoPrice = false;
                                                    // A row counts as unpriced when its price is null,
                                                    // empty or the no-amount placeholder, or its total
                                                    // is empty. One such row disables payment and puts
                                                    // the placeholder, or *** when masked, in both
                                                    // totals.
                                                    for (Goods goods : body.getGoods()) {
                                                        if (goods.getPrice() == null || "".equals(goods.getPrice()) || "\u6682\u65e0\u91d1\u989d".equals(goods.getPrice()) || "".equals(goods.getAllprice())) {
                                                            hasNoPrice = true;
                                                        }
                                                    }
                                                    if (!hasNoPrice) {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                        // checkState decides clickability from the user's
                                                        // role, not from the order.
                                                        btnLeft.setClickable(checkState());
                                                        btnLeft.setFocusable(checkState());
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }

                                                    } else {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                        btnLeft.setClickable(false);
                                                        btnLeft.setFocusable(false);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_total_price.setText("***");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_total_price.setText("\u6682\u65e0\u91d1\u989d");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\u6682\u65e0\u91d1\u989d");
                                                        }
                                                    }
                                                    // The actual-quantity column shows when quantities
                                                    // changed or isClickQue is set; otherwise the
                                                    // ordered-quantity title shows.
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else if (isClickQue) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    // For sales, swipe actions on rows are attached only
                                                    // in states "0" and "1", and only for orders that
                                                    // are not invalid and not opened in view-only mode
                                                    // 1000.
                                                    if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {
                                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                                    }
                                                    break;
                                                case "1":
                                                    tvShoufu.setText("\u5f85\u6536\u6b3e");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    tv_yishou.setVisibility(View.GONE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else if (isClickQue) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {
                                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                                    }
                                                    break;
                                                case "2":
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tvShoufu.setText("***");
                                                    } else {
                                                        tvShoufu.setText("\u5df2\u6536\u6b3e \uffe5" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                                    }
                                                    btnLeft.setText("\u5df2\u6536\u6b3e");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "3":
                                                    btnLeft.setText("\u5df2\u6302\u8d26");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tvShoufu.setText("***");
                                                    } else {
                                                        tvShoufu.setText("\u6302\u8d26 \uffe5" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                                    }
                                                    tv_yishou.setVisibility(View.GONE);

                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.green_2EC993));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "4":
                                                    tvShoufu.setText("\u5df2\u6536\u6b3e \uffe5" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                                    tvShoufu.setText("\u6302\u8d26\u5f85\u6536\u6b3e");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "5":
                                                    tvShoufu.setText("\u90e8\u5206\u6536\u6b3e");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "6":
                                                    tvShoufu.setText("\u53d6\u6d88\u6302\u8d26");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                            }
                                        }
                                    }

                                } else if (order_type == 1) {
                                    // Purchase branch, keyed on if_receive_b, with the amount from
                                    // getActprice. States "3", "5" and "6" leave the button
                                    // clickable per checkState, "0" does so only when every row is
                                    // priced, and "1", "2" and "4" disable it.
                                    if (body.getIf_receive_b() != null) {
                                        PayFlag = body.getIf_receive_b();
                                        adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(), order_type, orderData.getList_goods_flag(), is_obs, is_posting, site_name, site_id, inspection_status, orderData.getActivity_flag(), orderData.getCopy_goods(), order_price_auth);
                                        String price = StringUtils.transTwoDouble(body.getActprice() + "");
                                        if (is_obs.equals("1")) {
                                            btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                            btnLeft.setClickable(false);
                                            btnLeft.setFocusable(false);
                                        } else {
                                            switch (body.getIf_receive_b()) {
                                                case "0":
                                                    tv_yishou.setVisibility(View.GONE);
                                                    btnLeft.setText("\u4ed8\u6b3e");
                                                    tvShoufu.setText("\u672a\u4ed8\u6b3e");
                                                    hasNoPrice = false;
                                                    // Same unpriced-row rule as the sale branch.
                                                    for (Goods goods : body.getGoods()) {
                                                        if (goods.getPrice() == null || "".equals(goods.getPrice()) || "\u6682\u65e0\u91d1\u989d".equals(goods.getPrice()) || "".equals(goods.getAllprice())) {
                                                            hasNoPrice = true;
                                                        }
                                                    }
                                                    if (!hasNoPrice) {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                        btnLeft.setClickable(checkState());
                                                        btnLeft.setFocusable(checkState());
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                        btnLeft.setClickable(false);
                                                        btnLeft.setFocusable(false);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_total_price.setText("***");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_total_price.setText("\u6682\u65e0\u91d1\u989d");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\u6682\u65e0\u91d1\u989d");
                                                        }
                                                    }

                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else if (isClickQue) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }

                                                    if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {
                                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                                    }
                                                    break;
                                                case "1":
                                                    tvShoufu.setText("\u901a\u77e5\u5df2\u4ed8\u6b3e");

                                                    btnLeft.setText("\u5df2\u4ed8\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.gary));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    tv_yishou.setVisibility(View.GONE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        // In state "1", isClickQue can still show the actual
                                                        // column when no quantity changed, as in state "0".
                                                        // States "2" to "6" ignore isClickQue.
                                                        if (isClickQue) {
                                                            tv_shifa.setVisibility(View.VISIBLE);
                                                            tv_shifa_price.setVisibility(View.VISIBLE);
                                                            tv_dingdan_num_title.setVisibility(View.GONE);
                                                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                                tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                            } else {
                                                                tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                            }
                                                        } else {
                                                            tv_shifa.setVisibility(View.GONE);
                                                            tv_shifa_price.setVisibility(View.GONE);
                                                            tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    break;
                                                case "2":
                                                    tvShoufu.setText("\u5df2\u4ed8\u6b3e");

                                                    btnLeft.setText("\u5df2\u4ed8\u6b3e");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "3":
                                                    btnLeft.setText("\u5df2\u6302\u8d26");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tvShoufu.setText("***");
                                                    } else {
                                                        tvShoufu.setText("\u6302\u8d26 \uffe5" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                                    }

                                                    tv_yishou.setVisibility(View.GONE);
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.green_2EC993));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }


                                                    break;
                                                case "4":
                                                    tvShoufu.setText("\u6302\u8d26\u5df2\u4ed8\u6b3e");
                                                    btnLeft.setText("\u5df2\u4ed8\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.gary));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }


                                                    break;
                                                case "5":
                                                    tvShoufu.setText("\u90e8\u5206\u6302\u8d26");

                                                    btnLeft.setText("\u90e8\u5206\u4ed8\u6b3e");
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }

                                                    break;
                                                case "6":
                                                    tvShoufu.setText("\u53d6\u6d88\u6302\u8d26");

                                                    btnLeft.setText("\u4ed8\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }

                                // Column visibility for gifts, warehouse counts and copy codes
                                // follows the reply's flags on every load.
                                activity_flag = orderData.getActivity_flag();
                                copy_goods = orderData.getCopy_goods();
                                if ("1".equals(activity_flag)) {
                                    tv_gift.setVisibility(View.VISIBLE);
                                    tv_warehouse_number.setVisibility(View.VISIBLE);
                                } else {
                                    tv_gift.setVisibility(View.GONE);
                                    tv_warehouse_number.setVisibility(View.GONE);
                                }
                                if ("1".equals(copy_goods)) {
                                    tv_copycode_title.setVisibility(View.VISIBLE);
                                } else {
                                    tv_copycode_title.setVisibility(View.GONE);
                                }
                                if (num != 0) {
                                    iv_prompt.setVisibility(View.VISIBLE);
                                } else {
                                    iv_prompt.setVisibility(View.GONE);
                                }
                                // list_goods_flag means opposite things by order type. A sale
                                // shows the buyer tag and transform icon at 1, and a purchase
                                // shows the seller tag and transform icon at 0. A sale at 0 also
                                // hides the prompt icon set just above.
                                if (order_type == 0) {
                                    if (orderData.getList_goods_flag() == 0) {
                                        tv_seller_buyer.setVisibility(View.GONE);
                                        iv_transform.setVisibility(View.GONE);
                                        iv_prompt.setVisibility(View.GONE);

                                    } else if (orderData.getList_goods_flag() == 1) {
                                        tv_seller_buyer.setVisibility(View.VISIBLE);
                                        iv_transform.setVisibility(View.VISIBLE);
                                        tv_seller_buyer.setText("(\u4e70\u5bb6)");
                                    }
                                    iv_paint.setVisibility(View.VISIBLE);
                                    iv_paint_custom.setVisibility(View.GONE);
                                } else if (order_type == 1) {
                                    if (orderData.getList_goods_flag() == 0) {
                                        tv_seller_buyer.setVisibility(View.VISIBLE);
                                        iv_transform.setVisibility(View.VISIBLE);
                                        tv_seller_buyer.setText("(\u5356\u5bb6)");
                                        // Purchase orders with flag 0 also attach row swipe
                                        // actions here, whatever their payment state.
                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                    } else if (orderData.getList_goods_flag() == 1) {
                                        tv_seller_buyer.setVisibility(View.GONE);
                                        iv_transform.setVisibility(View.GONE);
                                        iv_prompt.setVisibility(View.GONE);
                                    }
                                    iv_paint.setVisibility(View.GONE);
                                    iv_paint_custom.setVisibility(View.VISIBLE);
                                }
                                recyclerView.setAdapter(adapter);
                                setInitListener();
                                tvCreateTime.setText(body.getList_time() == null ? "" : body.getList_time());
                                tvReceiveAddress.setText(TextUtils.isEmpty(body.getAddr()) ? "\u6682\u65e0\u6536\u8d27\u5730\u5740" : body.getAddr());
                                // The receiver line shows the consignee, or the company when there
                                // is none. It then adds the consignee phone or, when that is
                                // empty, the general phone.
                                if (body.getConsignee() == null || TextUtils.isEmpty(body.getConsignee())) {
                                    tvReceiveName.setText(body.getCompany() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));
                                } else {
                                    tvReceiveName.setText(body.getConsignee() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));
                                }

                                etCarNo.setText(body.getNotes() == null ? "" : body.getNotes());

                                // The list is refilled after setPayType, so the rebind sees the
                                // new payment state.
                                goodList.clear();
                                goodList.addAll(orderDetailBean.getBody().getGoods());
                                adapter.notifyDataSetChanged();
                                alipayImg = body.getAlipaycmd();
                                wechatImg = body.getWxpaycmd();
                                totalPrice = body.getTotalprice() + "";
                                // shifuPrice gets debt_pay, the amount still owed;
                                // confirm_purchase compares payments against it.
                                shifuPrice = body.getDebt_pay() + "";
                                LogUtils.d("shifuPrice---1----", shifuPrice);
                                LogUtils.d("totalPrice---1----", totalPrice);
                                // Notes can no longer be edited once the purchase is inspected
                                if ("1".equals(inspection_status) && order_type == 1) {
                                    etCarNo.setFocusable(false);
                                    etCarNo.setFocusableInTouchMode(false);
                                }
                                if (order_type == 0 && omsOrder_id.equals("1")) {
                                    etCarNo.setFocusable(false);
                                    etCarNo.setFocusableInTouchMode(false);
                                }
                                // View-only mode 1000 shows the note passed in the Intent, or a
                                // no-notes text. It also disables the table, hides the bottom bar
                                // and marks the adapter invalid.
                                if (1000 == getIntent().getIntExtra("jump_type", 0)) {
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("note"))) {
                                        etCarNo.setText(getIntent().getStringExtra("note"));
                                    } else {
                                        etCarNo.setText("\u6682\u65e0\u5907\u6ce8\uff01");
                                    }
                                    recyclerView.setFocusable(false);
                                    recyclerView.setEnabled(false);
                                    recyclerView.setFocusableInTouchMode(false);
                                    ll_bottom.setVisibility(View.GONE);
                                    adapter.setSinvalid("1");
                                } else {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                }
                                isTrade = TextUtils.equals(body.getIs_tradesman(), "1");
                                // jump_type 1001 with a trade user presses the payment button
                                // once, on the first load only.
                                if (isTrade && isFirst && jump_type == 1001) {
                                    isFirst = false;
                                    btnLeft.performClick();
                                }
                                // Glide refuses to start loads for a destroyed activity, so the
                                // signature images load only while this one is alive. Each image
                                // path is the reply's signature value appended to a fixed host.
                                if (!isDestroy((Activity) context)) {
                                    Glide.with(DelOrderDetailActivity.this).load("https://shop.example/" + body.getSsign()).into(iv_sale);
                                    Glide.with(DelOrderDetailActivity.this).load("https://shop.example/" + body.getBsign()).into(iv_custom);
                                }

                                // The voucher icon shows only when the reply lists at least one
                                // payment voucher.
                                if (body.getPayment_voucher() == null || body.getPayment_voucher().size() == 0) {
                                    iv_order_pingzheng.setVisibility(View.GONE);
                                } else {
                                    iv_order_pingzheng.setVisibility(View.VISIBLE);
                                }
                                // In the recycle bin, a posted order is shown as invalid with
                                // everything disabled. An unposted one gets the deleted banner and
                                // ll_del.
                                if (isdelete == 2) {
                                    ll_bottom.setVisibility(View.GONE);
                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                    btnLeft.setClickable(false);
                                    btnLeft.setFocusable(false);
                                    btnStamp.setBackgroundColor(getResources().getColor(R.color.grey));
                                    btnStamp.setClickable(false);
                                    btnStamp.setFocusable(false);
                                    if (order_type == 0) {
                                        if (body.getIs_posting().equals("1")) {
                                            tvNo.setEnabled(false);
                                            tvNo.setClickable(false);
                                            rl_shoufu.setEnabled(false);
                                            rl_shoufu.setClickable(false);

                                            recyclerView.setFocusable(false);
                                            recyclerView.setEnabled(false);
                                            recyclerView.setFocusableInTouchMode(false);

                                            btnLeft.setFocusable(false);
                                            btnLeft.setEnabled(false);
                                            btnLeft.setClickable(false);

                                            btnStamp.setFocusable(false);
                                            btnStamp.setEnabled(false);
                                            btnStamp.setClickable(false);
                                            adapter.setSinvalid("1");
                                            ll_invaid.setVisibility(View.VISIBLE);
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u65e0\u6548");
                                        } else {
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            ll_del.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u5220\u9664");
                                        }
                                    } else {
                                        if (body.getP_is_posting().equals("1")) {
                                            tvNo.setEnabled(false);
                                            tvNo.setClickable(false);
                                            rl_shoufu.setEnabled(false);
                                            rl_shoufu.setClickable(false);

                                            recyclerView.setFocusable(false);
                                            recyclerView.setEnabled(false);
                                            recyclerView.setFocusableInTouchMode(false);

                                            btnLeft.setFocusable(false);
                                            btnLeft.setEnabled(false);
                                            btnLeft.setClickable(false);

                                            btnStamp.setFocusable(false);
                                            btnStamp.setEnabled(false);
                                            btnStamp.setClickable(false);
                                            adapter.setSinvalid("1");
                                            ll_invaid.setVisibility(View.VISIBLE);
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u65e0\u6548");
                                        } else {
                                            ll_del.setVisibility(View.VISIBLE);
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u5220\u9664");
                                        }

                                    }

                                } else {
                                    ll_del.setVisibility(View.GONE);
                                    ll_invaid.setVisibility(View.GONE);
                                    bt_del_state.setVisibility(View.GONE);
                                }
                                LogUtils.d("-\u8ba2\u5355\u8be6\u60c5---", "-----needback----111------" + needback);
                                // The caller's result depends on needback. store_id is "true" only
                                // when every row has a store id that is neither empty nor "0" and
                                // site_id is not "0". With rows "12", "0" and "7" only two count,
                                // 2 < 3, so it is "false". goods_flag is "true" when any row has
                                // goods_flag 1.
                                if (needback.equals("1")) {
                                    List<String> store_id_arr = new ArrayList<>();
                                    for (int i = 0; i < goodList.size(); i++) {
                                        if (!goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(goodList.get(i).getStore_id())) {
                                            store_id_arr.add(goodList.get(i).getStore_id());
                                        }
                                    }
                                    List<String> goods_flag_arr = new ArrayList<>();
                                    for (int j = 0; j < goodList.size(); j++) {
                                        if (goodList.get(j).getGoods_flag() == 1) {
                                            goods_flag_arr.add(goodList.get(j).getGoods_flag() + "");
                                        }
                                    }
                                    Intent intent = new Intent();
                                    if (store_id_arr.size() >= goodList.size() && !TextUtils.equals("0", site_id)) {
                                        intent.putExtra("store_id", "true");
                                    } else {
                                        intent.putExtra("store_id", "false");
                                    }
                                    if (goods_flag_arr.size() <= 0) {
                                        intent.putExtra("goods_flag", "false");
                                    } else {
                                        intent.putExtra("goods_flag", "true");
                                    }
                                    // list_goods_flag is inverted between types: a sale reports
                                    // "true" at flag 0, a purchase reports "true" at flag 1.
                                    if (order_type == 0) {
                                        if (orderData.getList_goods_flag() == 0) {
                                            intent.putExtra("list_goods_flag", "true");
                                        } else {
                                            intent.putExtra("list_goods_flag", "false");
                                        }

                                    } else {
                                        if (orderData.getList_goods_flag() == 0) {
                                            intent.putExtra("list_goods_flag", "false");
                                        } else {
                                            intent.putExtra("list_goods_flag", "true");
                                        }
                                    }
                                    intent.putExtra("site_id", site_id);
                                    intent.putExtra("id", body.getShortid());
                                    // Payment extras are added only once a settlement has
                                    // succeeded in this activity.
                                    if (changePay) {
                                        if (order_type == 0) {
                                            intent.putExtra("state", body.getIf_receive());
                                        } else if (order_type == 1) {
                                            intent.putExtra("state", body.getIf_receive_b());
                                        }
                                        intent.putExtra("should_pay", body.getDebt_pay());
                                        intent.putExtra("list_id_arr", (Serializable) body.getList_id_arr());
                                    }
                                    // setResult runs on every successful load, so the caller
                                    // receives the summary of the last load before this screen
                                    // closes.
                                    setResult(RESULT_OK, intent);
                                } else {
                                    List<String> store_id_arr = new ArrayList<>();
                                    for (int i = 0; i < goodList.size(); i++) {
                                        if (!goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(goodList.get(i).getStore_id())) {
                                            store_id_arr.add(goodList.get(i).getStore_id());
                                        }
                                    }
                                    Intent intent = new Intent();
                                    if (store_id_arr.size() >= goodList.size() && !TextUtils.equals("0", site_id)) {
                                        intent.putExtra("store_id", "true");
                                    } else {
                                        intent.putExtra("store_id", "false");
                                    }
                                    intent.putExtra("site_id", site_id);
                                    intent.putExtra("id", body.getShortid());
                                    intent.putExtra("logistics_name", body.getLogistics_name());
                                    intent.putExtra("truckNo", body.getTruckNo());
                                    intent.putExtra("truck_tel", body.getTruck_tel());
                                    intent.putExtra("more_tel", body.getLogistics_person_tel());
                                    intent.putExtra("totalprice", body.getTotalprice() + "");
                                    if (changePay) {
                                        if (order_type == 0) {
                                            intent.putExtra("state", body.getIf_receive());
                                        } else if (order_type == 1) {
                                            intent.putExtra("state", body.getIf_receive_b());
                                        }
                                        intent.putExtra("should_pay", body.getDebt_pay());
                                        intent.putExtra("list_id_arr", (Serializable) body.getList_id_arr());
                                    }
                                    setResult(RESULT_OK, intent);
                                }
                                LogUtils.d("-----MANUALSHARESALEORDER------==============-----kd--", kd + "");
                                LogUtils.d("-----MANUALSHARESALEORDER------==============-----groupId--", groupId + "");

                            } else {
                                // A 200 reply without a body empties the table but leaves the
                                // other labels as they were.
                                goodList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // The remark and commission lookups run only for sales, after every
                            // 200 reply, including one without a body.
                            if (order_type == 0) {
                                getMarkInfo();
                                getBuyerCom();
                            }
                            if (!isFinishing()) {
                                // The hint waits 500 ms so the first row has been laid out. If row
                                // 0 is still missing, nothing shows and the counter is not
                                // increased. Sales and purchases keep separate counters in
                                // preferences.
                                try {
                                    // Shows the swipe hint over the first row at most three times
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                            View view = layoutManager.findViewByPosition(0);
                                            if (view != null) {
                                                int viewHeight = view.getHeight();
                                                if (order_type == 0) {
                                                    int sale_scroll_count = SpUtil.getInt(context, "sale_scroll_count", 0);
                                                    if (sale_scroll_count < 3) {
                                                        leftScrollDialog = new LeftScrollDialog(context, viewHeight, 1);
                                                        leftScrollDialog.showAsDropDown(horScrollview);
                                                        SpUtil.putInt(context, "sale_scroll_count", sale_scroll_count + 1);
                                                    }
                                                }

                                                if (order_type == 1) {
                                                    int purchase_scroll_count = SpUtil.getInt(context, "purchase_scroll_count", 0);
                                                    if (purchase_scroll_count < 3) {
                                                        leftScrollDialog = new LeftScrollDialog(context, viewHeight, 2);
                                                        leftScrollDialog.showAsDropDown(horScrollview);
                                                        SpUtil.putInt(context, "purchase_scroll_count", purchase_scroll_count + 1);
                                                    }
                                                }

                                            }
                                        }
                                    }, 500);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                        }
                    } else {
                        toast(orderDetailBean.getHead().getMsg());
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A network failure only closes the HUD and toasts; the screen keeps its previous
            // content.
            @Override
            public void onFailure(String error) {
                showProgress(false);
                Toast.makeText(getApplication(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_del, R.id.tv_reset, R.id.iv_menu})
    public void onViewClicked(View view) {
        // Only the back, delete, restore and menu views are wired here, and the menu case does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.iv_menu:

                break;
            // Permanent delete is allowed only for person_id "-1", and only when the order's
            // payment state (if_receive for sales, if_receive_b for purchases) is still "0". Any
            // other case toasts and sends nothing.
            case R.id.tv_del:
                //彻底删除
                if (orderData == null) break;
                String isRe_s_a = "";
                if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
                    if (order_type == 0)
                        isRe_s_a = orderData.getIf_receive();
                    else if (order_type == 1)
                        isRe_s_a = orderData.getIf_receive_b();

                    if ("0".equals(isRe_s_a))
                        deleteOrrecleSaleList("2");
                    else
                        NToast.shortToast(mContext, "该订单已有操作，无法彻底删除");
                } else {
                    NToast.shortToast(mContext, "无彻底删除权限");
                }
                break;
            // Restore posts state "0"; the request's callbacks close the HUD shown here.
            case R.id.tv_reset:
                //恢复
                if (orderData == null) break;
                showProgress(true);
                deleteOrrecleSaleList("0");
                break;

        }

    }

    /**
     * Posts the order's short id to the sale or purchase endpoint, with state "0" to restore or
     * "2" to delete permanently. On 200 it posts RefreshReceiveOrder 1 and 2 so order lists
     * refresh. It then closes after a delete, or clears isdelete and reloads after a restore. Any
     * other answer toasts a failure.
     */
    private void deleteOrrecleSaleList(String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("list_id", orderData.getShortid());
        map.put("state", state);

        String url;
        if (order_type == 0) {
            url = "https://orders.example/api.php/OrderDel";
        } else {
            url = "https://orders.example/api.php/client/XcxOrderController/OrderDel";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("--", "----response:" + response);
                try {
                    PublicUpdateDataReturn updateDataReturn = JsonUtils.fromJson(response, PublicUpdateDataReturn.class);
                    if (updateDataReturn != null && updateDataReturn.getHead().getCode().equals("200")) {
                        EventBus.getDefault().post(new RefreshReceiveOrder(1));
                        EventBus.getDefault().post(new RefreshReceiveOrder(2));
                        NToast.shortToast(DelOrderDetailActivity.this, "成功");
                        if (state.equals("2")) {
                            finish();
                        } else {
                            // isdelete must be cleared before initData, which would otherwise lock
                            // the buttons again.
                            isdelete = 0;
                            initData();
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(String e) {
                showProgress(false);
                // A network failure only closes the HUD, with no message to the user.
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Role check for the payment button. It returns true for station "3", "4", "7", "8", "9", "-1"
     * or an empty or missing value, and false for any other, so a station of "6" or "5" leaves the
     * button unclickable.
     */
    private boolean checkState() {
        String station = SpUtil.getString(this, "station");
        return (TextUtils.equals(station, "9") || TextUtils.equals(station, "-1")
                || TextUtils.equals(station, "7") || TextUtils.equals(station, "4")
                || TextUtils.equals(station, "8") || TextUtils.isEmpty(station) || TextUtils.equals(station, "3"));
    }

    /**
     * Reloads the detail to refresh print_data and the print label without rebuilding the page,
     * then starts the printer connection if a settlement asked for printing. The counterparty
     * label here uses only the customer mark, unlike initData's fallback chain.
     */
    private void getPrintData() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderData.getShortid());
        String url;
        if (order_type == 0) {
            url = "https://orders.example/api.php/getSaleInfo";
        } else {
            url = "https://orders.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    OrderDetailBean body = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (body == null) {
                        NToast.shortToast(DelOrderDetailActivity.this, "网络错误，请稍候重试");
                        return;
                    }
                    if (body.getBody() != null) {
                        OrderDetailBean.BodyBean d = body.getBody();
                        print_data = body.getBody();
                        //订单详情赋值
                        tvNo.setText(d.getShortid() == null ? "" : d.getShortid());
                        if (order_type == 0) {
                            tvUnitTitle.setText("客户");
                        } else if (order_type == 1) {
                            tvUnitTitle.setText("供应商");
                        }
                        tvUnit.setText(d.getCustomer_mark() == null ? "" : d.getCustomer_mark());
                        if ("0".equals(print_data.getPrintNum())) {
                            btnStamp.setText("打印");
                        } else {
                            btnStamp.setText("打印 " + print_data.getPrintNum() + "次");
                        }
                        // isPrint is reset after connectPrint, so later refreshes do not print
                        // again.
                        if (isPrint == 1) {
                            connectPrint();
                            isPrint = 0;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });

    }

    /**
     * Sends the current user and the counterparty as seller and buyer in the order's direction. A
     * "1" in is_commission shows the commission row, and non-200 codes change nothing. initData
     * calls this only for sales, so that call never takes the purchase branch.
     */
    private void getBuyerCom() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null)
                map.put("buyerId", orderData.getBuyer_id());
        } else if (order_type == 1) {
            if (orderData != null)
                map.put("sellerId", orderData.getSellerId());
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/getBuyerCom", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean getMarkInfoBean) throws Exception {
                if (getMarkInfoBean.getHead().getCode().equals("200")) {
                    is_commission = getMarkInfoBean.getBody().getIs_commission();
                    if ("1".equals(is_commission)) {
                        rl_commission.setVisibility(View.VISIBLE);
                    } else {
                        rl_commission.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Sends the same seller and buyer pair as getBuyerCom. A non-empty default_remarks sets
     * is_edit to "1" and switches ivHintCarNo's icon; an empty one sets "0" and the other icon.
     */
    private void getMarkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null)
                map.put("buyerId", orderData.getBuyer_id());
        } else if (order_type == 1) {
            if (orderData != null)
                map.put("sellerId", orderData.getSellerId());
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/getMarkInfo", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean getMarkInfoBean) throws Exception {
                if (getMarkInfoBean.getHead().getCode().equals("200")) {
                    if (!"".equals(getMarkInfoBean.getBody().getDefault_remarks())) {
                        is_edit = "1";
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd_again);
                    } else {
                        is_edit = "0";
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd);
                    }
                }
            }
        });
    }

    /**
     * Posts the chosen carrier, truck and persons for order s with logistics type i: 3 for a
     * carrier picked from the logistics list, 1 or 2 for an own truck. Sales send the truck under
     * struck_ keys with is_flag "0", purchases under btruck_ keys. A 200 reply reloads, 201 only
     * toasts, and other codes are ignored.
     */
    private void changePurchaseLogisticsTruck(int i, String s) {
        String url;
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", s);
        map.put("logistics_type", i);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        if (order_type == 0) {
            url = "https://orders.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
            map.put("is_flag", "0");
        } else {
            url = "https://orders.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        // flag carries the payment method code currently held in type.
        map.put("flag", type);
        LogUtils.d("--", "----response:" + map.toString());
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                    initData();
                } else if (response.getHead().getCode().equals("201")) {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sets the order's payment state, "2" or "5" from confirm_sale, with the order type sent as
     * flag. The page reloads whatever code comes back, but only a 200 sets changePay so the result
     * Intent carries the new state. An unparseable reply reloads nothing.
     */
    private void changePayOrderStatus(String paystate) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("paystate", paystate);
        map.put("orderId", orderData.getShortid());
        map.put("flag", order_type);
        // Logs each key and value of the request.
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }
        OkManager.getInstance().doPost("https://orders.example/api.php/changePayOrderStatus", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("--", "---response:" + response);
                try {
                    Response updateDataReturn = JsonUtils.fromJson(response, Response.class);
                    if (updateDataReturn != null) {
                        if ("200".equals(updateDataReturn.getHead().getCode())) {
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
            public void onFailure(String e) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Sends a signature. Sales post it as ssign to one endpoint, purchases as file to another. A
     * 200 reloads the page, and any code toasts the server message.
     */
    private void upSSign(String sign) {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderData.getShortid());
        if (order_type == 0) {
            map.put("ssign", sign);
            url = "https://orders.example/api.php/upSSign";
        } else if (order_type == 1) {
            map.put("file", sign);
            url = "https://orders.example/api.php/client/XcxOrderController/upBSign";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                    initData();
                } else {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Reports one printed copy for shortId. type is 2 for a sale and 1 for a purchase, the reverse
     * of order_type's numbers. A 200 reply reloads, so the print label shows the new count.
     */
    private void updateorderprintnum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", shortId);
        if (order_type == 0)
            map.put("type", 2);
        else
            map.put("type", 1);
        map.put("log_type", "1");
        OkManager.getInstance().doPost(context, "https://orders.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<Response>>(context) {
            @Override
            public void ok(ResultData<Response> stringResultData) throws Exception {
                if ("200".equals(stringResultData.getHead().getCode())) {
                    initData();
                    NToast.shortToast(DelOrderDetailActivity.this, stringResultData.getHead().getMsg());
                } else {
                    NToast.shortToast(DelOrderDetailActivity.this, stringResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Routes a payment result to the sale or purchase settlement; any other order_type does
     * nothing.
     */
    private void confirm(boolean point) {
        if (order_type == 0) {
            confirm_sale(point);
        } else if (order_type == 1) {
            confirm_purchase(point);
        }
    }

    /**
     * Two-choice dialog for an account that is not yet opened. The right button leads to
     * openAccountDialog. The left one opens YsYfListActivity unless the station is "5" or "6".
     */
    private void ifTestOpenAccount() {
        String msg = "";
        if (order_type == 0) {
            msg = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            msg = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }

        HintDialog exitDialog = new HintDialog(context, msg, "", "输入期初值", "直接开账");
        exitDialog.show();
        exitDialog.setOnDialogClick(() -> {
            exitDialog.dismiss();
            openAccountDialog();
        });
        exitDialog.setDialogLeftClick(() -> {
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                NToast.shortToast(DelOrderDetailActivity.this, "您无权限查看此模块");
            } else {
                startActivity(new Intent(DelOrderDetailActivity.this, YsYfListActivity.class));
            }
        });
    }

    /**
     * Confirms opening with zero starting balances before addDirectOpenAccount posts it.
     */
    private void openAccountDialog() {
        String msg = "";
        if (order_type == 0) {
            msg = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            msg = "直接开账：所有客户应付起始值均为0";
        }

        HintDialog exitDialog = new HintDialog(context, msg, "", "取消", "确定");
        exitDialog.show();
        exitDialog.setOnDialogClick(() -> {
            exitDialog.dismiss();
            addDirectOpenAccount();
        });
    }

    /**
     * user_style is 1 for sales and 2 for purchases. On 200 the account list opens.
     */
    private void addDirectOpenAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    startActivity(new Intent(DelOrderDetailActivity.this, YsYfListActivity.class));
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                } else {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Builds the sale settlement from intentData and type. act_pay and active_pay carry shishou
     * for every method. Bank (0) adds the account from the Serializable "bank" extra, cash (1)
     * adds moneyPay and back_pay, and 2 and 3 only set their pay_type. Bank and cash drop
     * receive_remark; the others keep it. A 200 answer prints if asked, then calls
     * changePayOrderStatus.
     */
    private void confirm_sale(final boolean stamp) {
        showProgressWithMsg(true, "正在结算订单...");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("act_pay", intentData.getStringExtra("shishou"));
        if (intentData.getStringExtra("receive_remark") != null) {
            map1.put("receive_remark", intentData.getStringExtra("receive_remark"));
        }
        if (type == 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
            map1.put("sAccountName", bank.getAccount_name());
            map1.put("sAccountNum", bank.getAccount_num());
            map1.put("sAccountBank", bank.getAccount_bank());


            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }
            map1.remove("receive_remark");
            map1.put("pay_type", "银行卡");

        }
        if (type == 1) {
            map1.put("active_pay", intentData.getStringExtra("shishou"));
            map1.put("moneyPay", intentData.getStringExtra("shoukuan"));
            // zhaoling defaults to 0 when the extra is absent.
            map1.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            map1.put("pay_type", "现金");

            map1.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }
        } else {
            map1.put("active_pay", intentData.getStringExtra("shishou"));
        }
        if (type == 2) {
            map1.put("pay_type", "支付宝");

            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }


        }
        if (type == 3) {
            map1.put("pay_type", "微信");
            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }

        }

        // guazhang defaults to -1 when absent, and only a positive debt is sent, also replacing
        // shifuPrice. With guazhang 30.5 the map gets debt_pay 30.5 and should_pay "30.5". Without
        // it, should_pay is the debt_pay of the last load.
        if (intentData.getDoubleExtra("guazhang", -1) > 0) {
            map1.put("debt_pay", intentData.getDoubleExtra("guazhang", -1));

            shifuPrice = intentData.getDoubleExtra("guazhang", -1) + "";

        }
        map1.put("should_pay", shifuPrice);

        // "2" marks a sale here; confirm_purchase sends "1".
        map1.put("order_type", "2");
        map1.put("orderId", orderData.getShortid());
        map1.put("prefer", intentData.getStringExtra("youhui"));
        if (intentData.getStringExtra("account_id") != null) {
            map1.put("account_id", intentData.getStringExtra("account_id"));
        }
        LogUtils.d("-订单详情-账户信息-", "-hashMap:" + map1);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updatepayprice", map1, new GetCallBack() {

            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    Response resultData = JsonUtils.fromJson(result, Response.class);
                    if (resultData != null) {
                        if ("200".equals(resultData.getHead().getCode())) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }


                            if (stamp) {
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;

                            NToast.shortToast(DelOrderDetailActivity.this, "商家收款成功");

                            // qian is the amount still owed after this payment. 0 sets state "2"
                            // and a positive value sets "5". A missing value (-1) changes no
                            // state, and since this method never reloads by itself, the screen
                            // keeps the old payment labels until the next reload.
                            if (intentData.getDoubleExtra("qian", -1) == 0) {
                                changePayOrderStatus("2");
                            } else if (intentData.getDoubleExtra("qian", -1) > 0) {
                                changePayOrderStatus("5");
                            }

                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });
    }

    /**
     * Builds the purchase payment from intentData, with shifu as the amount paid and youhui as the
     * discount. It compares their sum with shifuPrice to split paid and owed, and adds buyer
     * account fields by method. A 200 answer prints if asked, sets changePay and reloads.
     * shifuPrice must hold a number from a finished load, since it is parsed here.
     */
    private void confirm_purchase(final boolean stamp) {
        showProgressWithMsg(true, "正在结算订单...");
        Map<String, Object> map = new HashMap<>();

        String shifu = intentData.getStringExtra("shifu");
        String youhui = intentData.getStringExtra("youhui");

        map.put("orderId", shortId);
        map.put("prefer", youhui);
        map.put("act_pay", shifu);
        map.put("order_type", "1");


        LogUtils.d("-订单详情-采购单 付款-", "-prefer:" + youhui);
        LogUtils.d("-订单详情-采购单 付款-", "-shifu:" + shifu);
        LogUtils.d("-订单详情-采购单 付款-", "-shifuPrice:" + shifuPrice);

        if (intentData.getStringExtra("receive_remark") != null) {
            map.put("receive_remark", (intentData.getStringExtra("receive_remark")));
        }


        // paid amount plus discount below the payable amount: the rest is recorded as debt
        if (Double.parseDouble(DoubleUtil.add(shifu, youhui)) < Double.parseDouble(shifuPrice)) {
            // With shifuPrice 100, shifu 60 and youhui 10, 70 < 100, so if_receive 5 goes out with
            // debt_pay and should_pay both 30. When the sum covers the amount, debt is sent empty,
            // and if_receive 2 is added only if PayFlag is "0", "3", "5" or "6".
            map.put("if_receive", 5);
            map.put("debt_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice),
                    Double.parseDouble(DoubleUtil.add(shifu, youhui))) + "");
            map.put("should_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice),
                    Double.parseDouble(DoubleUtil.add(shifu, youhui))) + "");
        } else {
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                map.put("if_receive", 2);
            }
            map.put("debt_pay", "");
            map.put("should_pay", "");
        }
        if (intentData.getStringExtra("buyer_mark") != null) {
            map.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
        }

        // Bank payments send the buyer's account from separate extras; the other methods send
        // those three fields empty.
        if (type == 0) {
            map.put("bAccountName", intentData.getStringExtra("bAccountName"));
            map.put("bAccountNum", intentData.getStringExtra("bAccountNum"));
            map.put("bAccountBank", intentData.getStringExtra("bAccountBank"));
            map.put("buyer_mark", intentData.getStringExtra("buyer_mark"));

            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.remove("receive_remark");
            map.put("pay_type", "银行卡");
        }

        // Cash adds moneyPay and back_pay, and active_pay is shifu for every method.
        if (type == 1) {
            map.put("active_pay", shifu);
            map.put("moneyPay", intentData.getStringExtra("shoukuan"));
            map.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            map.put("pay_type", "现金");

            map.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");

        } else {
            map.put("active_pay", shifu);
        }
        if (type == 2) {
            map.put("pay_type", "支付宝");
            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");
        }
        if (type == 3) {
            map.put("pay_type", "微信");

            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");
        }


        // The seller account fields and account_code go out empty for every purchase payment; the
        // account id goes under b_account_id.
        map.put("sAccountName","");
        map.put("sAccountNum","");
        map.put("sAccountBank","");
        map.put("buyer_mark","");
        map.put("account_code","");

        if (intentData.getStringExtra("account_id") != null) {
            map.put("b_account_id", intentData.getStringExtra("account_id"));
        }
        LogUtils.d("-订单详情-账户信息---------------", "-hashMap:" + map);


        OkManager.getInstance().doPost("https://api.shop.example/api.php/updataPayInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    Response resultData = JsonUtils.fromJson(result, Response.class);
                    if (resultData != null) {
                        if ("200".equals(resultData.getHead().getCode())) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (stamp) {
                                getPrintData();
                                isPrint = 1;
                            }

                            changePay = true;
                            NToast.shortToast(DelOrderDetailActivity.this, "支付成功");
                            initData();
                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });
    }


    /**
     * Asks the server to switch the order's goods. A sale sends the current user as sup_id, a
     * purchase as buyer_id. On 200 it sets needback to "1" and RESULT_OK, then reloads, and that
     * reload replaces the result with the needback extras.
     */
    private void change() {
        HashMap<String, Object> hashMap = new HashMap();
        //shortid
        hashMap.put("list_id", orderData.getShortid());
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleOrderGoods";
            hashMap.put("sup_id", SpUtil.getString(this, "userId"));
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/changePurchaseOrderGoods";
            hashMap.put("buyer_id", SpUtil.getString(this, "userId"));
        }
        LogUtils.d("---", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                try {
                    Response resultData = JsonUtils.fromJson(result, Response.class);
                    if (resultData != null) {
                        if ("200".equals(resultData.getHead().getCode())) {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());

                            needback = "1";
                            setResult(Activity.RESULT_OK);
                            initData();
                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", "onFailure: " + result);
                Toast.makeText(DelOrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Changes a row's gift count, only for a sale whose payment state is still "0"; other orders
     * send nothing. The page is not reloaded afterward; only a toast reports the answer.
     */
    private void updateGift(String sgoodsId, String payNum) {
        if (order_type == 0 && PayFlag.equals("0")) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("shortid", shortId);
            hashMap.put("sgoods_id", sgoodsId);
            hashMap.put("activity_buy_gift", payNum);

            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateSaleNum", hashMap, new ResponseCallback<ResultData>(this) {
                @Override
                public void ok(ResultData data) throws Exception {
                    if (data.getHead().getCode().equals("200")) {
                        NToast.shortToast(DelOrderDetailActivity.this.context, "修改成功");
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this.context, data.getHead().getMsg());
                    }
                }
            });
        }
    }


    /**
     * Sends the uploaded image addresses as vouchers, type "1" for a sale and "2" for a purchase.
     * The first image goes under payment_voucher and the rest under payment_voucher plus their
     * index, so three images give payment_voucher, payment_voucher1 and payment_voucher2. The
     * answer handler closes the HUD, toasts the message and reloads on 200.
     */
    private void upload_payment_voucher() {
        showProgress(true);

        Map hashMap = new HashMap();
        hashMap.put("order_id", orderData.getShortid());
        if (order_type == 0) {
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
        }

        if (uuploadImgs.size() > 0) {
            for (int i = 0; i < uuploadImgs.size(); i++) {
                if (i == 0) {
                    hashMap.put("payment_voucher", uuploadImgs.get(0));
                } else {
                    hashMap.put("payment_voucher" + i, uuploadImgs.get(i));
                }
            }
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/upload_payment_voucher", hashMap, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                showProgress(false);
                NToast.shortToast(DelOrderDetailActivity.this, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    initData();
                }
            }
        });

    }

    /**
     * Confirmation before the voucher request. Cancelling leaves the uploaded addresses in
     * uuploadImgs until setShowImg clears them for the next batch.
     */
    private void goUnloadVoucher() {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "确认上传付款凭证吗? ", "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The popup is dismissed and the field cleared, so later checks see no popup.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Matches the registration in onCreate, and closes the swipe hint if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }


    /**
     * Every resume reloads. This is how the first load happens and how the page refreshes after
     * returning from any screen started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * True for a null activity, a finishing one, or, on API 17 and later where isDestroyed exists,
     * a destroyed one. Older devices get only the first two checks.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The default back handling runs first, then backEvent's bookkeeping and its own finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    /**
     * Clears the chat button's animation and sets MainActivity.showOrder to 1 when the "new" extra
     * is "10". It then stores kd 1 in preferences before closing.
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

    /**
     * Shows the actual-quantity and amount columns, hides the ordered-quantity title and writes
     * the amount from actPrice. Masked users see ***, and a page loaded with unpriced rows shows
     * the no-amount text.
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


        // amount is masked when the station or the price permission hides it
        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
            tv_shifa_price.setText(actualSign + "金额：" + "***");
        } else {
            if (hasNoPrice) {
                tv_shifa_price.setText(actualSign + "金额：" + "暂无金额");
            } else {
                tv_shifa_price.setText(actualSign + "金额：￥" + StringUtils.transTwoDouble(actPrice + ""));
            }
        }
    }


    /**
     * Address picked elsewhere, delivered on the main thread. A non-empty address_id is shown in
     * blue at once and sent with list_type 1 for a sale or 2 for a purchase. A 200 reply reloads,
     * replacing the blue text with the saved address. orderData must already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        LogUtils.d("AddressList--------返回地址-------", "------addressData--2222------" + addressData);
        if (addressData != null) {
            address_id = addressData.getAddressId();
            addressName = addressData.getAddressName();
            Log.e("addresss销售订单--", address_id + addressName);
            LogUtils.d("AddressList--------返回地址-------", "------address_id--2222------" + address_id);
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {
                tvReceiveAddress.setTextColor(ContextCompat.getColor(this, R.color.blue_3f99f6));
                tvReceiveAddress.setText(addressName);
                HashMap<String, Object> paramMap = new HashMap<String, Object>();
                paramMap.put("list_id", orderData.getShortid());
                if (order_type == 0) {
                    paramMap.put("list_type", 1);
                } else if (order_type == 1) {
                    paramMap.put("list_type", 2);
                }
                paramMap.put("address_id", address_id);
                LogUtils.d("--", "----response:" + paramMap.toString());
                OkManager.getInstance().doPost(DelOrderDetailActivity.this, "https://shop.example/api.php/editOrderAddress", paramMap, new ResponseCallback<Response>(DelOrderDetailActivity.this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                            initData();
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                        }
                    }
                });
            }
        }
    }

    //订单消息组
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final SendSuccessOrderBean sendSuccessBean) {
        // The sticky event is removed first, so it is not delivered again on the next
        // registration. Only type 1 shows the dialog, whose right button opens the group chat for
        // the event's group id.
        EventBus.getDefault().removeStickyEvent(sendSuccessBean);
        if (sendSuccessBean.getType() == 1) {
            final HintDialog hintDialog = new HintDialog(DelOrderDetailActivity.this, "订单已通过会话组发送给客户", "", "继续下单", "打开会话组");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {//打开会话组

                    hintDialog.dismiss();
                    Log.e("ssss", sendSuccessBean.getGroupId());

                    Intent intent = new Intent(DelOrderDetailActivity.this, IMActivity.class);
                    intent.putExtra("groupId", sendSuccessBean.getGroupId());
                    intent.putExtra("session_type", "group");
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * RESULT_OK results other than request 119 go through the switch. resultCode 2 for request 2
     * is the logistics picker, and RESULT_OK for request 119 is the own-truck picker. Anything
     * else is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode != 119) {
            switch (requestCode) {
                case 889:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            String list_id = data.getStringExtra("orderId");
                            int postion = data.getIntExtra("position", 0);
                        }
                    } else {
                        finish();
                    }
                    break;
                // Request codes 0 to 3 are the payment method, stored in type along with the
                // result Intent. A sale first shows the payment-info popup at screen center, sized
                // to the measured height of its layout. A purchase settles at once, or reloads
                // when no data came back.
                case 0:
                case 1:
                case 2:
                case 3:
                    type = requestCode;
                    intentData = data;
                    if (order_type == 0) {
                        {
                            View contentViews = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                            CommonPopupWindow.measureWidthAndHeight(contentViews);
                            dialog = new CommonPopupWindow.Builder(DelOrderDetailActivity.this)
                                    .setView(R.layout.dialog_pay_info)
                                    //设置宽度和高度
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentViews.getMeasuredHeight())
                                    //设置背景透明度
                                    .setBackGroundLevel(0.5f)
                                    //设置动画
                                    .setAnimationStyle(R.style.Dialog)
                                    //设置view的一些监听
                                    .setViewOnclickListener(this)
                                    .create();
                            dialog.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                            // This break leaves the switch and skips the purchase branch.
                            break;

                        }
                    } else if (order_type == 1) {
                        if (intentData != null) {
                            confirm(false);
                            break;
                        } else {
                            initData();
                        }
                    }
                    break;
                // These returns only need a reload.
                case Jump_Receive:
                    initData();
                    break;
                case 666:
                    initData();
                    break;
                case Jump_Pair:
                    initData();
                    break;
                case JUMP_CHOICE_DATE:
                    // Both list_time and id must be present; otherwise nothing happens.
                    if (data != null && data.getStringExtra("list_time") != null && data.getStringExtra("id") != null) {
                        // Reports RESULT_OK to the caller, but only when both "list_time" and
                        // "id" came back.
                        setResult(RESULT_OK);
                        initData();
                    }
                    break;
                default:
                    break;
            }

        } else if (resultCode == 2 && requestCode == 2) {

            // Picker results come as Bundle values, and getInt returns 0 for a missing key, so a
            // missing id is sent as "0". The carrier name is cut to 10 characters, and the truck
            // phone falls back to "tel". The change is then posted as logistics type 3.
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id") + "";
            truck_id = bundle.getInt("truck_id") + "";
            logistics_person = bundle.getInt("logistics_person") + "";
            String name1 = bundle.getString("name");
            if (!TextUtils.isEmpty(name1)) {
                if (name1.length() > 10) {
                    name1 = name1.substring(0, 10) + "...";
                }
            }
            cywl.setText(name1);
            btruck_person = bundle.getString("pname");
            fhcl.setText(bundle.getString("thno"));
            thtel = bundle.getString("thtel");
            if (TextUtils.isEmpty(thtel)) {
                thtel = bundle.getString("tel");
            }
            changePurchaseLogisticsTruck(3, orderData.getShortid());

        } else if (resultCode == RESULT_OK && requestCode == 119) {
            if (order_type == 1) {
                cywl.setText("自提订单");
            } else {
                cywl.setText("自有车辆");
            }
            // The picked truck arrives as JSON in the "id" extra, and a null bean clears the truck
            // fields. A bean with a non-empty id is reformatted through parseInt, so "007" becomes
            // "7". Purchases post logistics type 1, sales type 2.
            String name1 = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean bodyBean = new Gson().fromJson(name1, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (bodyBean != null) {
                if (!TextUtils.isEmpty(bodyBean.getId())) {//有车辆信息
                    btruck_id = Integer.parseInt(bodyBean.getId()) + "";
                    btruck_person = bodyBean.getPerson_name();
                    fhcl.setText(bodyBean.getTruckNo());
                }
            } else {
                btruck_id = "";
                btruck_person = "";
                fhcl.setText("暂无车辆信息");
            }
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, orderData.getShortid());
            } else {
                changePurchaseLogisticsTruck(2, orderData.getShortid());
            }
        }
    }

    /**
     * Payment result delivered as a new Intent instead of an activity result. type comes from its
     * "type" extra and is -1 when absent, which matches none of the method branches in the
     * settlement code. confirm runs in every case.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        type = intent.getIntExtra("type", -1);
        intentData = intent;
        confirm(false);
    }

    /**
     * Builds request headers from preference values. OkHttp's Headers.Builder.add rejects a null
     * name or value.
     */
    private Headers headers() {
        String token = SpUtil.getString(MyApplication.getInstance(), "token");
        String userId = SpUtil.getString(MyApplication.getInstance(), "userId");
        String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        String person = SpUtil.getString(MyApplication.getInstance(), "person_id");

        String ownerid = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("token", token);
        headersMap.put("userid", userId);
        headersMap.put("ownerid", ownerid);
        headersMap.put("personid", person);
        headersMap.put("sid", sid);
        headersMap.put("bid", bid);
        // only the header names are logged, the token stays out of the log
        LogUtils.d("YJMM", "---------" + new Gson().toJson(headersMap.keySet()));
        Headers.Builder builder = new Headers.Builder();
        for (String key : headersMap.keySet()) {
            builder.add(key, headersMap.get(key));
        }
        return builder.build();
    }

    /**
     * Adapter callback that shows a full goods name in a dialog sliding up from the bottom, closed
     * by its OK view.
     */
    @Override
    public void name(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.goods_name, null);
        builder.setView(view);
        //声明并定义一个窗口对象（AlertDialog类型）
        final AlertDialog caldialog = builder.create();
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_detail.setText(name);
        tv_ok.setOnClickListener(v -> caldialog.dismiss());
        caldialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        caldialog.show();
    }

    /**
     * Row left-swipe callback. Position 0 opens pairing suggestions with isNew 1 for the
     * counterparty shop: the buyer for a sale, the seller for a purchase. Position 1 opens the
     * goods owner's info page.
     */
    @Override
    public void left(int postion, String goodId, String personid) {
        if (postion == 0) {
            Intent intent = new Intent(this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 1);
            intent.putExtra("goodsId", goodId);//商品id
            intent.putExtra("search_type", "1");

            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }

            // Jump_Pair makes onActivityResult reload the detail on return.
            startActivityForResult(intent, Jump_Pair);

        } else if (postion == 1) {
            Intent intent = new Intent(this, PersonGoodsInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", personid);
            bundle.putInt("from", 1003);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Row right-swipe callback. Position 0 opens the goods type picker, and position 1 opens
     * pairing suggestions with isNew 2. Both return through Jump_Pair, so the page reloads.
     */
    @Override
    public void right(int postion, String goodId) {

        if (postion == 0) {
            Intent intent1 = new Intent(this, GoodsTypeActivity.class);
            intent1.putExtra("goodsid", goodId);

            if (order_type == 0) {
                intent1.putExtra("type", "2");
                intent1.putExtra("shop_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent1.putExtra("type", "1");
                intent1.putExtra("shop_id", orderData.getSellerId());
            }

            startActivityForResult(intent1, Jump_Pair);
        } else if (postion == 1) {
            Intent intent = new Intent(this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 2);
            intent.putExtra("goodsId", goodId);//商品id
            intent.putExtra("search_type", "1");

            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }
            startActivityForResult(intent, Jump_Pair);
        }
    }

    /**
     * Tells the user the goods belong to the counterparty's platform, naming seller_buyer and the
     * company. onClickRightBtn handles its right button.
     */
    @Override
    public void prompt() {
        payResultDialog = new PayResultDialog(this, "提示", "单据中商品为" + seller_buyer + "“" + orderData.getCompany() + "”平台商品", false, "", "知道了");
        payResultDialog.setListener(this);
        payResultDialog.show();
    }

    /**
     * 将一张图片转换为字节数组，并将字节数据转换为base64String。
     *
     * @param bitmap 原始图片
     * @return base64String
     */
    @Nullable
    public static String imgToBase64(Bitmap bitmap) {
        // PNG is lossless, so the quality 100 argument has no effect. Base64.DEFAULT inserts line
        // breaks every 76 characters. Any exception during compression returns null.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            byte[] bytes = out.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Layout is done by the time the window gains focus, so the bottoms read here are real;
     * onScroll compares against them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            searchLayoutTop = rlayout.getBottom();
            searchLayoutTop2 = rl2.getBottom();
        }
    }

    /**
     * Pins floating views as the page scrolls. With searchLayoutTop 300 and searchLayoutTop2 900:
     * at 500 both tvFloat1 and the header are pinned, at 880 tvFloat1 returns to llAddress, at 950
     * the header moves to search03, and at 100 tvFloat1 returns to llAddress. At exactly 860 the
     * first range wins. Each move checks the current parent first, because adding a view that
     * already has a parent throws.
     */
    @Override
    public void onScroll(int scrollY) {
        // 悬浮搜索框位置的实现
        if (scrollY >= searchLayoutTop && scrollY <= searchLayoutTop2 - 40) {
            if (tvFloat1.getParent() != search01) {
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
     * Takes focus from any edit field by focusing the root, then reloads.
     */
    public void setFocusParent() {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }

    /**
     * The left button of the shared dialogs closes whichever one is showing.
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
     * Right button of the shared dialogs. It closes the prompt. For the transform or prompt dialog
     * it opens the pairing list for this order, with the result returning through Jump_Pair. For
     * transformDialog2 it switches the goods through change().
     */
    @Override
    public void onClickRightBtn() {
        if (payResultDialog != null && payResultDialog.isShowing()) {
            payResultDialog.dismiss();
        }
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
            Intent intent = new Intent(DelOrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));// 供货商id
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", orderData.getSellerId());// 供货商id
            }
            startActivityForResult(intent, Jump_Pair);
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            Intent intent = new Intent(DelOrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));// 供货商id
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));// 供货商id
            }
            startActivityForResult(intent, Jump_Pair);
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
            change();
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    private void callPhone() {//拨打电话
        if (!TextUtils.isEmpty(thtel)) {
            Intent intent = new Intent();//系统提供的动作,用于打电话
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + thtel));//data格式tel:120
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request 100 calls only when the first permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
     * Calls directly, without asking for any permission.
     */
    private void requestPermission() {
        callPhone();
    }

    /**
     * Both pickers hand their images to setShowImg.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, this::setShowImg);
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 4, this::setShowImg);
    }

    /**
     * Starts one upload per picked image after resetting the address list and counter. Without
     * credentials it asks for them again and toasts, and the user must pick again.
     */
    private void setShowImg(List<ImageItem> images) {
        if (aliUploadBean == null) {
            getUploadInfo();
            NToast.shortToast(DelOrderDetailActivity.this, "网络错误，请稍候重试");
            return;
        }
        uuploadImgs.clear();
        uploadIndex = 0;
        for (ImageItem image : images) {
            uploadImg(image.getPath(), aliUploadBean, images.size());
        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created once with the first message. Later calls show that same HUD, so msg takes
     * effect only the first time.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();
        }
    }

    /**
     * 分享给好友的提示
     */
    private void showShareHintDialog(int order_type, String orderId) {
        // The OK button opens the group list for manual sharing. The order_type parameter 0 maps
        // to 1 with the buyer as customer, and 1 maps to 2 with the seller.
        CustomBaseDialog tipDialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(DelOrderDetailActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("customerName", !StringUtils.isEmpty(orderData.getCustomer_mark()) ? orderData.getCustomer_mark() :
                        !StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel());
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", wl_id);
                if (order_type == 0) {
                    intent.putExtra("order_type", 1);
                    intent.putExtra("customerId", orderData.getBuyer_id());
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 2);
                    intent.putExtra("customerId", orderData.getSeller_id());
                }
                startActivity(intent);
            }
        });
        tipDialog.show();
    }


    @Override
    public void delete(final int i, String flag) {
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void getChildView(View view, int layoutResId) {
    }

    /**
     * Popup menu with signature, voucher, permission and reorder rows. The permission row appears
     * only for main or manager accounts, and the reorder row only for sales.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(final Activity context) {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.pop_orderdetails_menu, null);
            // 设置好参数之后再show
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setAnimationStyle(R.style.AnimationPreview);

            final RelativeLayout rl_signature = view.findViewById(R.id.rl_signature);
            final RelativeLayout rl_voucher = view.findViewById(R.id.rl_voucher);
            final RelativeLayout rl_permission = view.findViewById(R.id.rl_permission);
            final RelativeLayout rl_again = view.findViewById(R.id.rl_again);

            final TextView tv_signature = view.findViewById(R.id.tv_signature);
            final TextView tv_voucher = view.findViewById(R.id.tv_voucher);
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                rl_permission.setVisibility(View.VISIBLE);
            }
            if (order_type == 0) {
                tv_voucher.setText("上传收款凭证");
                rl_again.setVisibility(View.VISIBLE);
            } else {
                tv_voucher.setText("上传付款凭证");
                rl_again.setVisibility(View.GONE);
            }

            // The signature area toggles only for confirmed sales and for purchases not under
            // inspection. With is_obs "1" the tap does nothing.
            rl_signature.setOnClickListener(v -> {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(context, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(DelOrderDetailActivity.this, "质检中");
                } else {
                    if(is_obs.equals("1")){}else {
                        if (signShow) {
                            signShow = false;
                            tv_signature.setText("电子签名");
                            ll_sign.setVisibility(View.GONE);
                        } else {
                            signShow = true;
                            tv_signature.setText("隐藏签名");
                            ll_sign.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Reorder. It clears the cart saved for this customer, writes each goods row as a new
            // cart entry and collects its fields into a map list. It then opens the sales screen
            // with them and this order's site, notes and ids, and this screen closes.
            rl_again.setOnClickListener(v -> {//重下

                if (orderData == null) return;

                SalesChekShopDao.deletefornullient(SpUtil.getString(context, "userId"), orderData.getBuyer_id());
                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                SiteListBean.DatasBean datasBean = new SiteListBean.DatasBean();
                datasBean.setId(orderData.getSite_id());
                datasBean.setSite_short_name(orderData.getSite_name());
                String id = "";
                for (Goods goods : orderData.getGoods()) {
                    HashMap<String, Object> json = new HashMap<>();
                    GetGoodsListBean.BodyBean.DatasBean temp = new GetGoodsListBean.BodyBean.DatasBean();
                    // The quantity starts from the actual count, not the ordered one.
                    temp.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));
                    temp.setId(goods.getSgoods_id());
                    temp.setName(goods.getName());
                    temp.setSunit_name(goods.getSmall_unit());
                    temp.setBunit_name(goods.getBig_unit());
                    temp.setErp_id(goods.getErp_id());
                    temp.setAttr(goods.getSpec());
                    temp.setRealPrice(goods.getPrice());
                    // Gift details are copied only when the gift value is a valid price. Gift unit
                    // "2" gives gift mode 1, any other unit 0.
                    if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                        temp.setGift_mark(goods.getGift_mark());
                        temp.setGift_number(goods.getActivity_buy_gift());
                        if (TextUtils.equals(goods.getBuy_gift_unit(), "2")){
                            temp.setGift_mode(1);

                        }else {
                            temp.setGift_mode(0);
                        }

                    }
                    json.put("id", goods.getSgoods_id());

                    temp.setIfcm(goods.getIfcm());
                    // For ifcm "2", the actual count becomes the pack count and the quantity comes
                    // from pack_act_num. unitState is 1 when the pack unit is the small pack unit,
                    // else 2.
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        temp.setPack_goods_num(goods.getAct_num());
                        temp.setPack_goods_unit(goods.getUnit());
                        temp.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getPack_act_num())));
                        temp.setSprice(goods.getPrice());
                        temp.setPack_small_unit(goods.getPack_small_unit());
                        temp.setPack_big_unit(goods.getPack_big_unit());

                        temp.setPack_big_unit_name(goods.getPack_big_unit_name());
                        temp.setPack_small_unit_name(goods.getPack_small_unit_name());

                        if (TextUtils.equals(goods.getPack_unit(), goods.getPack_small_unit())) {
                            json.put("unitState", "1");
                            temp.setUnitState(1);
                        } else {
                            json.put("unitState", "2");
                            temp.setUnitState(2);
                        }

                    } else {
                        // Other rows set unitState 1 when the unit is the small unit, else 2.
                        if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                            json.put("unitState", "1");
                            temp.setUnitState(1);
                        } else {
                            json.put("unitState", "2");
                            temp.setUnitState(2);
                        }
                    }

                    SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(context, "userId"),
                            temp.getId(), orderData.getBuyer_id(), new Gson().toJson(temp)));

                    json.put("erp_id", goods.getErp_id());
                    json.put("unitPrice", goods.getPrice());
                    json.put("commodityName", goods.getName());
                    json.put("commodityNum", goods.getAct_num());
                    json.put("allPrice", goods.getAllprice());
                    json.put("commodityUnit", goods.getUnit());
                    // Goods ids are joined with commas, such as "11,12,13" for three rows.
                    id = TextUtils.isEmpty(id) ? goods.getSgoods_id() : (id + "," + goods.getSgoods_id());
                    list.add(json);
                }

                Intent intent = new Intent(context, SalesPlatformActivity.class);
                intent.putExtra("customerId", orderData.getBuyer_id());
                intent.putExtra("userId", SpUtil.getString(context, "userId"));
                intent.putExtra("type", "2");
                intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                intent.putExtra("select_goods", id);
                intent.putExtra("customerName", !StringUtils.isEmpty(orderData.getCustomer_mark()) ? orderData.getCustomer_mark() :
                        !StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel());
                intent.putExtra("list", list);
                intent.putExtra("siteBean", datasBean);
                intent.putExtra("oldOrderId",orderData.getShortid());
                // A fixed set of five site ids sets isMeixiangSite to "1"; any other site gets
                // "0".
                if(orderData.getSite_id().equals("6") || orderData.getSite_id().equals("168")
                        || orderData.getSite_id().equals("169") ||orderData.getSite_id().equals("176")
                        || orderData.getSite_id().equals("177")){
                    intent.putExtra("isMeixiangSite","1");
                }else {
                    intent.putExtra("isMeixiangSite","0");
                }
                intent.putExtra("billId",orderData.getBill_id());
                intent.putExtra("oldNotes",orderData.getNotes());
                dismiss();
                startActivity(intent);
                finish();
            });

            rl_permission.setOnClickListener(v ->
                    startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", order_type)));

            // Any non-empty choice other than the camera item opens the photo picker.
            rl_voucher.setOnClickListener(v -> {
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(text -> {
                            if (text.length() != 0) {
                                if (text.toString().trim().equals("相机")) {
                                    newPickerCamera();
                                }else{
                                    newPickerPhoto();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                dismiss();
            });

        }

        /**
         * Toggles the popup: it shows below parent when hidden and dismisses when showing.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                // 以下拉方式显示popwindow
                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    private void setInitListener() {
    }

    /**
     * Fetches temporary upload credentials into aliUploadBean. Errors and failures are ignored and
     * leave it null, which setShowImg checks.
     */
    private void getUploadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String response) {
            }

            @Override
            public void onFail(String reason) {
            }
        });
    }

    /**
     * Uploads one file with the credentials in bean. Addresses are appended as uploads finish, so
     * their order follows completion, not picking. A failure is ignored.
     */
    private void uploadImg(String path, AliUploadBean bean, int imgSize) {
        AliyunUpload.getInstance().upLoadFile(this, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), path, new UploadCallBack() {
            @Override
            public void onSuccess(String imgUrl) {
                uuploadImgs.add(imgUrl);
                uploadIndex++;
                Log.e("上传", "index=====" + uploadIndex + imgUrl);
                if (uploadIndex == imgSize) {
                    goUnloadVoucher();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderVoucherEvent event) {
        // Removing the sticky event stops it from reappearing. The dialog's confirm opens
        // OrderVoucherActivity with the event's fast id and sale id.
        EventBus.getDefault().removeStickyEvent(event);
        KnowHintDialog dialog = new KnowHintDialog(this, "订单创建成功:需回传凭证给对方快采订单");
        dialog.show();
        dialog.setDialogListener(() -> {
            OrderVoucherActivity.start(this, event.getFastId(), event.getSaleId());
        });
    }
}
