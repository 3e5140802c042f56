/*
 * Shows one sale or purchase order picked by the id and order_type extras, and reloads it through
 * initData on each resume and after many server changes; a successful load rebuilds the goods
 * adapter and hands the raw reply to dispatchData. Many click handlers first check platform-person
 * permission, the user's delete flag and the order state, then open dialogs, popups or other
 * screens. Payment runs through a method popup, then a receipt screen whose request code 0 to 3
 * becomes type, then confirm. Carrier changes run from selectLogistics and its dialogs into
 * changePurchaseLogisticsTruck. orderData, order_type and the string flags are shared state.
 */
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
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.utils.DataShared;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NetCall;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.HashMap;
import okhttp3.Call;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OrderFileActivity;
import com.melsania.buy.youmaimai.ui.order.activity.VoucherImgDetailActivity;
import com.melsania.buy.youmaimai.ui.order.store.BuySiteList2Activity;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import java.io.Serializable;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getPriceDetailBean;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptSalesDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectLogisticsDialog;
import java.util.Map;
import android.graphics.Color;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshReceiveOrder;
import com.melsania.buy.youmaimai.model.javabean.GetMarkInfoBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderFormShowActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowPActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowSActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OrderImageTypeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.SendSuccessOrderBean;
import okhttp3.Headers;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.ui.order.receipt.MultipleAccountsActivity;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.Window;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.ypx.imagepicker.bean.ImageItem;
import java.io.ByteArrayOutputStream;
import android.app.Dialog;
import android.view.Display;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.OrderVoucherEvent;
import com.melsania.buy.youmaimai.model.event.RemoveSaleOrder;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderVoucherActivity;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import java.util.TimerTask;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;

/**
 * Order detail screen.
 *
 * Order detail screen for both sale (order_type 0) and purchase (order_type 1) orders. Columns
 * scroll horizontally in step with the seek bar.
 *
 * Order detail screen. Click handling checks permissions and order state and then opens
 * dialogs, menus or other screens.
 *
 * Order detail screen. It routes the order's carrier actions to logistics screens and dialogs, and
 * starts a repeat sale or purchase from this order. The carrier fields below are working copies
 * filled from orderData and sent in change requests.
 *
 * Order detail screen for both sale and purchase orders; order_type decides which endpoints are
 * called and which party is the current user.
 *
 * Order detail screen that settles payment for a sale (order_type 0) or purchase (order_type 1)
 * order, uploads signatures and print counts, and reloads the order through initData after server
 * changes.
 *
 * Order detail screen shared by sale orders (order_type 0) and purchase orders (order_type 1).
 * Successful edits, voucher uploads and returns to the foreground all reload the order through
 * initData().
 *
 * Order detail screen that also builds the content of its popups (signature pad, signature viewer,
 * payment picker, payment summary) through getChildView.
 *
 * Order detail screen: dialogs, permission and photo handling,
 * scroll-driven header placement and order sharing.
 *
 * Order detail screen. order_type 0 is a sales order and any other value is a purchase order.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener,
        OrderDetailAdapter.OnClickDeleteListener,
        OrderDetailAdapter.OnContentScrollListener,
        CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    // Forwards touch events to this activity's dispatchTouchEvent
    private class MyTouchListener1 implements MyTouchListener {
        /**
         * Sends a touch event back through this activity's dispatchTouchEvent, so the float-button
         * timing there also sees it. The single instance held in myTouchListener is added to
         * myTouchListeners in onResume and removed in onPause, so it is only registered while the
         * screen is in front.
         */
        @Override
        public void onTouchEvent(MotionEvent event) {
            OrderDetailActivity.this.dispatchTouchEvent(event);
        }
    }

    public static final String TAG = "OrderDetailActivity";
    /**
     * Payment state string tested by several gates. The payment screen opens only for "1", "2",
     * "4" or "5". updateGift acts only on "0" and only for sales. confirm_purchase sends
     * if_receive 2 for "0", "3", "5" or "6" when the order is paid in full. It holds null until
     * something assigns it.
     */
    public String PayFlag;
    /**
     * Amount that setShifa shows after the actual-quantity label, formatted by
     * StringUtils.transTwoDouble. When hasNoPrice is true the no-amount text is shown in its
     * place, and price masking for station "5" or price auth "0" takes priority over both.
     */
    double actPrice;
    boolean hasNoPrice;
    /**
     * Set to this activity in onCreate and used where a plain Context is wanted, such as the
     * no-permission toasts, the ERP check request and the copy-order dialog.
     */
    Context mContext;
    /**
     * Goods the caller flagged as short, read from the underStockedGoods extra and handed to each
     * OrderDetailAdapter. initData clears it at the start of every reply handling, so the copy
     * from the intent only lasts until the first load comes back.
     */
    private List<SaleInfoGoods> underStockedGoods = new ArrayList<>();
    /**
     * List position from the position extra; getOrderImgType passes it on to the share screens so
     * they can report back which row was shared.
     */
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
    /**
     * Goods id of the row whose warehouse is being changed: the sgoods_id on sale orders and the
     * goods_id on purchase orders. It is passed to WarehouseSiteDialog.
     */
    String goods_id = "";
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Rows of the goods table. Each OrderDetailAdapter is built around this same list object, so a
     * reload clears it in place instead of replacing it, and whichever adapter is current keeps
     * seeing the latest rows.
     */
    List<Goods> goodList = new ArrayList<>();
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    /**
     * Order id from the id extra. It is the orderId of the load request in initData and the
     * order_id given to the logistics selection screen, while many other requests use orderData's
     * shortid instead.
     */
    private String id;
    /**
     * Result intent of the last payment screen, or the intent handed to onNewIntent. confirm_sale,
     * confirm_purchase and the payment summary popup read the amounts, bank account and remarks
     * from its extras, so it must be set before confirm runs.
     */
    private Intent intentData;
    /**
     * Replaced by a new instance on each successful load in initData, so any listener set on the
     * old one has to be set again on the new one.
     */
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
    /**
     * Payment method of the last receipt result: 0 bank card, 1 cash, 2 Alipay, 3 WeChat, matching
     * the pay_type values in confirm_sale and confirm_purchase. onActivityResult takes it from the
     * request code and onNewIntent from the type extra, which defaults to -1.
     */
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
    /**
     * Notes field despite its id. The keyboard's done action saves its text through updateNote,
     * and the default-remark icon stores the same text as the party's default through
     * updateMarkInfo.
     */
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
    /**
     * Commission amount. The done action saves it through updateCommissionPrice; its row
     * rl_commission is visible only after getBuyerCom reports is_commission "1".
     */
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
    /**
     * Y of the last down or move event. dispatchTouchEvent compares each move with it and hides
     * the float button when the change is more than 10 pixels, then stores the new Y.
     */
    private float startY;
    /**
     * Delete state from the isdelete extra. Value 2 makes initView grey and disable the confirm
     * and print buttons and hide the menu and share icons; a successful restore in
     * deleteOrrecleSaleList sets it back to 0.
     */
    int isdelete;
    /**
     * 0 for a sale order, 1 for a purchase order. onCreate keeps the default 0 when the extra is
     * -1. Many branches test only 0 and 1, so any other value skips both of them.
     */
    int order_type;
    @BindView(R.id.iv_hint_car_no)
    ImageView ivHintCarNo;
    /**
     * Strings returned by each successful image upload, appended by uploadImg callbacks in the
     * order they finish and sent by upload_payment_voucher. setShowImg clears it before each new
     * batch.
     */
    private List<String> uuploadImgs = new ArrayList<>();
    /**
     * Upload credentials fetched by getUploadInfo from onCreate. While it is null, setShowImg
     * refuses to upload, asks for it again and shows a network toast.
     */
    private AliUploadBean aliUploadBean;
    /**
     * Body of the last successful order load; null until the first reply arrives. Click handlers,
     * dialogs and most requests read its fields directly, so they expect the order to have loaded.
     */
    OrderDetailBean.BodyBean orderData;
    /** The last order reply and its goods/order marks, kept for dispatchData. */
    String orderJson;
    String goodsMark1;
    String mark1;
    /**
     * Order body fetched by getPrintData. onConnected prints print_num copies of it, so it has to
     * be loaded before a printer connects with command way 2.
     */
    OrderDetailBean.BodyBean print_data = null;

    @BindView(R.id.scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    /**
     * Bottoms of rlayout and rl2, read in onWindowFocusChanged once layout is done; onScroll uses
     * them as the two scroll thresholds that decide where the floating header views sit.
     */
    private int searchLayoutTop;
    private int searchLayoutTop2;
    /**
     * Horizontal offset handed to showFloatImage and hideFloatImage as the off-screen end of the
     * float button's slide.
     */
    private int moveDistance;

    /**
     * True while the notes field has focus, kept up to date by its focus listener in initView.
     */
    public boolean isEtCar = false;
    /**
     * 物流公司信息
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    /**
     * Progress overlay. showProgressWithMsg creates it on the first show and reuses the same
     * instance after that.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Drawing view of the signature popup, bound when getChildView wires the paint layout. The OK
     * and clear buttons and the handler message use it.
     */
    private NewDrawPenView mDrawPenView;
    LeftScrollDialog leftScrollDialog;
    /**
     * Whether the signature row ll_sign is visible. The menu's signature item flips it together
     * with the item's label.
     */
    public boolean signShow = false;
    private CommonPopupWindow signPop;
    /**
     * isClickQue extra, passed unchanged to every OrderDetailAdapter this screen builds.
     */
    public boolean isClickQue = false;
    public boolean isChangeShifa = false;
    /**
     * Stays true until a logistics state change succeeds in orderLogisticsStatesAdd; after that
     * the btn_sh click no longer posts a state change.
     */
    private boolean isgo = true;
    /**
     * Timer for the delayed float-button reveal and the time of the up event that scheduled it.
     * dispatchTouchEvent cancels the timer when a new touch starts within 1500 ms of that time.
     */
    private Timer timer;
    private long upTime;

    /**
     * Payment QR image paths handed to the Alipay and WeChat receipt screens and to the
     * multi-account screen.
     */
    String alipayImg = "";
    String wechatImg = "";
    /**
     * Amounts handed to every receipt screen. confirm_sale replaces shifuPrice with the credit
     * amount when one is given, and confirm_purchase compares paid plus discount against it.
     */
    String totalPrice = "";
    String shifuPrice = "";
    /**
     * Site of the order. initData copies site_id from the order only while it is empty, so a value
     * already held stays across reloads. An empty or "0" id blocks the warehouse picker and the
     * site list.
     */
    String site_name = "";
    String site_id = "";

    /**
     * needback extra; change() sets it to "1" once the goods switch succeeds.
     */
    String needback = "";

    /**
     * Purchase inspection state; "1" blocks payment, logistics contact, carrier change and
     * signatures on purchase orders, mostly with an inspection toast.
     */
    String inspection_status = "";
    /**
     * The station preference read in onCreate. "5" masks prices in setShifa and keeps the payment
     * screen closed; "5" and "6" also block the receivables list in ifTestOpenAccount.
     */
    String stationName = "";
    /**
     * Label for the actual quantity column and for the total in setShifa, set per order type in
     * initView and passed in the adapter's column titles.
     */
    String actualSign = "";
    /**
     * Value "1" shows the gift and warehouse-quantity columns in setShifa; any other value hides
     * them.
     */
    String activity_flag = "";
    String copy_goods = "";
    //订单详情编辑标志
    private String is_edit = "";
    /**
     * Commission switch from getBuyerCom. It also rides along to the date screen so that screen
     * knows whether a commission applies.
     */
    private String is_commission = "";
    /**
     * Upload category passed to AliyunUpload for every voucher image.
     */
    private String imageType = "pay";


    /**
     * Value "1" blocks carrier and date edits on sale orders with a not-allowed toast; it is also
     * passed to each adapter.
     */
    String omsOrder_id = "0";

    /**
     * wl_id extra, sent as u_id to the group pickers used when sharing.
     */
    private String wl_id = "";
    String groupId = "";
    //价格权限
    String order_price_auth = "";
    /**
     * Payment method popup created by checkOpenData. onPause dismisses and clears it, and each
     * method row acts only while it is non-null, so a stale tap after leaving does nothing.
     */
    CommonPopupWindow popupWindow;
    /**
     * Id passed to OrderFileActivity when the attachments row is opened.
     */
    String fast_id = "";
    /**
     * Value "1" disables the confirm button, the logistics actions, the logistics state button and
     * the signature toggle.
     */
    String is_obs = "";
    String is_posting = "";
    /**
     * isok extra; "0" on a sale order means it is not confirmed, which blocks payment, logistics
     * contact and signatures.
     */
    String isok = "";
    String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    /**
     * Own-truck choice set from the truck picker result under request 119.
     * changePurchaseLogisticsTruck sends it as struck_id and struck_person on sales and as
     * btruck_id and btruck_person on purchases.
     */
    private String btruck_id = "";
    private String btruck_person = "";

    /**
     * Logistics contact phone. The xzcl click offers to dial it, and shows a no-contact toast
     * while it is empty.
     */
    String thtel = "";
    /**
     * Order short id used by the QR screen, print counting, purchase payments and the site list.
     */
    String shortId = "";
    /**
     * Logistics state and flag sent by orderLogisticsStatesAdd when btn_sh is tapped.
     */
    int shlogistics_state = 0;
    int shflag = 0;
    int jump_type = 0;
    /**
     * Request codes checked in onActivityResult: Jump_Receive for the payment screen, Jump_Pair
     * for goods matching, JUMP_CHOICE_DATE for the date screen. Raw codes are also in use: 0 to 3
     * for payment methods, 119 for the truck picker, 120 for logistics selection, 666, 889 for
     * group selection and 1008.
     */
    private static final int Jump_Receive = 135;
    private static final int Jump_Pair = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_WAREHOUSE = 138;
    /**
     * kd extra; 1 makes backEvent store kd = 1 in preferences before closing.
     */
    int kd = 0;
    /**
     * Set true after a payment request or payment status change succeeds.
     */
    boolean changePay = false;
    /**
     * When true the payment popup shows the multi-account entry and each receipt screen receives
     * isTrade "1".
     */
    boolean isTrade = false;
    boolean isFirst = true;
    /**
     * Extras set when this screen opens right after copying an order. oldOrderId makes onCreate
     * offer to void the original, and billId and isMeixiangSite decide whether a sale original may
     * be voided here.
     */
    private String oldOrderId = "";
    private String isMeixiangSite = "";
    private String billId = "";
    /**
     * business_type preference. The value "零售商" sends carriers whose logistics state is "0"
     * through select_logistics_dialog instead of straight to selectLogistics.
     */
    private String business_type = "";
    /**
     * Working door and payer choices for logistics selection: if_door "0" or "1", pay_side
     * "sender" or "receiver". The select_default_* copies hold the stored defaults and are reread
     * on each selectLogistics call.
     */
    private String if_door = "";
    private String pay_side = "";
    private String select_default_if_door = "";
    private String select_default_pay_side = "";

    /**
     * Set to 1 after a payment that asked for printing. getPrintData then connects the printer
     * once when its reply arrives and resets the flag to 0.
     */
    int isPrint = 0;
    //签字类型
    private int signType = 0;
    /**
     * Payment summary popup shown for sale results; the settlement methods dismiss it once their
     * request succeeds.
     */
    private CommonPopupWindow dialog;

    /**
     * PayResultDialogs this activity listens to. onClickLeftBtn and onClickRightBtn check which
     * one is showing to decide what a button press does.
     */
    private PayResultDialog payResultDialog;
    private PayResultDialog promptDialog;
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;
    /**
     * Label for the other party, "买家" on sales and "卖家" on purchases, used in the platform-goods
     * notices and the goods-switch confirmation.
     */
    private String seller_buyer = "";
    /**
     * Address chosen through the AddressData event, sent by the edit-address request and copied
     * into the logistics screens.
     */
    private String address_id = "";
    private String addressName = "";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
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
    /**
     * Count of finished uploads in the current batch; the voucher confirmation starts when it
     * equals the number of picked images.
     */
    private int uploadIndex = 0;
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    /**
     * Coordinates of the last down and up events, recorded by dispatchTouchEvent.
     */
    float x1 = 0.0F;
    float x2 = 0.0F;
    float y1 = 0.0F;
    float y2 = 0.0F;
    private List<String> titles = new ArrayList<>();
    /**
     * Whether the float button is fully in view. dispatchTouchEvent hides it while the page moves
     * and reshows it 1500 ms after the last touch ends.
     */
    private boolean isShowFloatImage = true;
    /**
     * Touch listeners this activity registers into, holding myTouchListener between onResume and
     * onPause.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * Printer callback from BasePrintActivity. With command way 2 it prints print_num copies of
     * print_data, reports each copy that printWorking says succeeded through updateorderprintnum,
     * then closes the printer; other ways do nothing. A print_num of "2" gives two copies and up
     * to two count updates.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int printCommandWay) {
        if (printCommandWay == 2) {
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                if (PrintUtilTest.printWorking(order_type, print_data, bluetoothSocket, id)) {
                    updateorderprintnum();
                }
            }
            PrintUtilTest.printClose();
        }

    }

    /**
     * Reads the launch extras before initView, because initView picks labels and button states
     * from order_type and isdelete. The order itself is not loaded here: onResume, which runs
     * next, calls initData. getUploadInfo starts fetching upload credentials early so a later
     * voucher upload can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Registered until onDestroy, so the AddressData and LogisticsSelectData events reach this
        // screen even while another screen is in front of it.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        business_type = SpUtil.getString(context, "business_type");
        stationName = SpUtil.getString(this, "station");
        jump_type = getIntent().getIntExtra("jump_type", 0);
        kd = getIntent().getIntExtra("kd", 0);
        isdelete = getIntent().getIntExtra("isdelete", 0);
        order_price_auth = getIntent().getStringExtra("order_price_auth");
        oldOrderId = getIntent().getStringExtra("oldOrderId");
        isMeixiangSite = getIntent().getStringExtra("isMeixiangSite");
        billId = getIntent().getStringExtra("billId");
        // An extra of the wrong type or a failed cast is logged, and the extras after it keep
        // their default values.
        try {
            if (getIntent().getStringExtra("id") != null) {
                id = getIntent().getStringExtra("id");
            }

            // An extra of -1 leaves order_type at its default 0, the same as a sale order.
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


            // Unchecked cast: the extra has to be a List of SaleInfoGoods for the adapter to read
            // it.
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

        // A non-null oldOrderId means this order was just copied from another one; the right
        // button offers to void that original.
        if (oldOrderId != null) {
            HintDialog hintDialog = new HintDialog(OrderDetailActivity.this, "订单复制成功，是否删除原订单", "", "否", "是");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    if (order_type == 0) {
                        // A sale original can only be voided here when no bill is linked, that is
                        // billId empty or "0", and isMeixiangSite is not "1"; with a linked bill
                        // the user is told to delete it from the list by hand.
                        if (billId.isEmpty() || billId.equals("0")) {

                            // 美鲜站的单据不允许无效
                            if (isMeixiangSite.equals("1")) {
                                toast("美鲜站的单据不允许无效");
                                return;
                            }
                            // Flag 1 is the first attempt; when the server reports linked
                            // receipts, invalidOrder asks again and retries with flag 0.
                            invalidOrder( 1);
                        } else {
                            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "该订单已选择物流好友，请在列表页手动删除");
                            knowHintDialog.show();
                        }
                    } else {
                        invalidOrder(1);
                    }
                }
            });
        }

    }


    /**
     * Sets up static views and listeners before any data exists. The adapter made here starts with
     * an empty list and a null order; initData swaps in a new one on every load, and the
     * type-specific labels chosen below stay fixed for the life of the screen.
     */
    private void initView() {


        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);
        /** 默认底部部分隐藏*/
        rv_client_talk_detail.setVisibility(View.GONE);


        LinearLayoutManager horizontalManager = new LinearLayoutManager(this);
        horizontalManager.setOrientation(RecyclerView.HORIZONTAL);

        myScrollView.setOnScrollListener(this);


        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Measures rl_float2 without constraints to get its natural width, then slides it
                // along the bar with leftMargin = fraction × bar width − fraction × float width.
                // With progress 50 of 100, a 600 px bar and a 100 px float, the margin is 300 − 50
                // = 250.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(w, h);
                int rl_width = rl_float2.getMeasuredWidth();
                int width_params = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height_params = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                rl_float2.measure(width_params, height_params);
                final int width = sb_normal.getMeasuredWidth();

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_float2.getLayoutParams();
                lp.leftMargin = (int) (((double) progress / (double) sb_normal.getMax()) * width - (rl_width * (double) progress / (double) sb_normal.getMax()));
                rl_float2.setLayoutParams(lp);
                // Each cached row's horizontal scroll view is moved to x = −leftMargin so the rows
                // follow the float; only holders in the adapter's cache list are moved.
                List<OrderDetailAdapter.ViewHolder> list = adapter.getViewHolderCacheList();
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        list.get(i).horItemScrollview.scrollTo(-lp.leftMargin, 0);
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

        etCarNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isEtCar = true;
            } else {
                isEtCar = false;
            }
        });


        etCarNo.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard is hidden before saving, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                updateNote(v.getText().toString());

                return true;
            }
            return false;
        });
        // Same done handling as the notes field: the keyboard is hidden and the commission is
        // saved through updateCommissionPrice.
        et_commission.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                updateCommissionPrice(v.getText().toString());
                return true;
            }
            return false;
        });
        // First adapter, holding the still-empty goodList and a null orderData, so the list has an
        // adapter before the first reply; initData replaces it.
        adapter = new OrderDetailAdapter(this, goodList, isok, site_name, site_id,
                underStockedGoods, 0, isClickQue, activity_flag, copy_goods, order_type, omsOrder_id, order_price_auth, orderData);
        recyclerView.setAdapter(adapter);

        // Vertical scrolling is turned off so the outer MyScrollView scrolls the whole page and
        // reports onScroll; fixed size fits rows that never change the list's own size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // This gift listener belongs only to the first adapter; the adapters built in initData get
        // a listener that edits orderData locally instead of calling updateGift.
        adapter.setGiftListener((isGift, number) -> {
            updateGift(isGift, number);
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);
        //更改运费点击事件
        adapter.setChangeFreightListener(((price, pos) -> {
            // pos indexes goodList; the row's goods id and unit id are sent with the new price,
            // and a success reloads the order.
            Goods goods = goodList.get(pos);
            changeShopFreight(goods.getGoods_id(), goods.getUnit_id(), price);
        }));
        adapter.setOnContentScrollListener(this);

        horScrollview.setOnCustomScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });

        // Consuming every touch keeps the header columns from being dragged by hand.
        horScrollview.setOnTouchListener((v, event) -> {
            return true;
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        /** 根据传进来的order_type确定*/

        if (order_type == 0) {//销售单
            // Only labels, visibility and seller_buyer differ between the two order types; the
            // same views serve both.
            tvTitle.setText("销售订单详情");
            tv_shifa.setText("实发数");
            tv_gift.setText("赠送数");
            tv_warehouse_number.setText("出库数");
            actualSign="实发数";
            tv_address_title.setText("收货地址");
            tvUnitTitle.setText("往来单位");
            tv_shoufu_title.setText("收款信息");
            rl_shipping_contact.setVisibility(View.GONE);
            tv_print_preview.setVisibility(View.GONE);
            tv_goodmark_title.setVisibility(View.GONE);
            // The site and store titles appear only when PermissionUtil.isOpenStore is true;
            // otherwise both are hidden.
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
        } else if (order_type == 1) {//采购单
            tvTitle.setText("采购订单详情");
            tv_shifa.setText("实采数");
            tv_gift.setText("获赠数");
            tv_warehouse_number.setText("入库数");

            actualSign="实采数";
            tv_address_title.setText("收货地址");
            tvUnitTitle.setText("往来单位");
            tv_shoufu_title.setText("付款信息");
            // Purchase orders hide the contact-logistics row.
            xzcl.setVisibility(View.GONE);


            rl_shipping_contact.setVisibility(View.VISIBLE);
            tv_print_preview.setVisibility(View.VISIBLE);
            tv_goodmark_title.setVisibility(View.VISIBLE);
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
        // A voided order, isdelete 2, greys and disables confirm and print and hides the menu and
        // share icons.
        if (isdelete == 2) {//订单被作废
            btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));//改变按钮背景色
            btnLeft.setClickable(false); //设置按钮不可点击
            btnLeft.setFocusable(false);
            btnStamp.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));//改变按钮背景色
            btnStamp.setClickable(false); //设置按钮不可点击
            btnStamp.setFocusable(false);
            iv_menu.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
        }
    }

    /**
     * 进入销售业务自动赋值，网络请求
     */
    final void initData() {
        // Posts orderId to the sale or purchase info endpoint chosen by order_type. A reply with
        // head code "200" clears goodList and underStockedGoods, keeps the raw JSON in orderJson,
        // builds a fresh adapter around goodList and orderData and posts dispatchData to the UI
        // thread. Other codes toast the server message; a network failure hides the progress
        // overlay and toasts.
        showProgress(true);
        String URL = "";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        if (order_type == 0) {//销售单
            URL = "https://buy.melsania.com/api.php/getSaleInfo";
        } else if (order_type == 1) {//采购单
            URL = "https://buy.melsania.com/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        LogUtils.d("进入订单详情页----hashMap=" + hashMap);

        OkManager.getInstance().doPost(URL, hashMap, new NetCall() {
                    @Override
                    public void success(Call call, okhttp3.Response response) throws IOException {
                        String json = response.body().string();
                        orderJson = json;
                        LogUtils.d("获取订单详情页数据---header=" + JSON.toJSONString(response.headers()));
                        LogUtils.d("获取订单详情页数据----json=" + json);
                        goodList.clear();
                        Gson gson = new Gson();
                        underStockedGoods.clear();
                        OrderDetailBean orderDetailBean = gson.fromJson(json, OrderDetailBean.class);
                        // Only the head code "200" counts as success, and the body is read only
                        // then.
                        int code = "200".equals(orderDetailBean.getHead().getCode()) ? 0 : -1;
                        if (code == 0) {
                            orderData = orderDetailBean.getBody();
                            if (orderData != null) {
                                //如果是欠款订单，tag为true
                                boolean tag = (order_type == 0) &&
                                        ("2".equals(orderData.getPayment_status()) || "3".equals(orderData.getPayment_status()));

                                goodsMark1 = orderData.goodModel;
                                mark1 = orderData.marksModel;
                                if (site_id.equals("")) {
                                    site_id = orderData.getSite_id();
                                }

                                // A new adapter per load lets it take the new orderData. Because
                                // the old one is dropped, the scroll, click and item listeners are
                                // all set again on the new one below.
                                adapter = new
                                        OrderDetailAdapter(OrderDetailActivity.this, goodList,
                                        isok, site_name, site_id, underStockedGoods, 0, isClickQue
                                        , activity_flag, copy_goods, order_type, omsOrder_id, order_price_auth, orderData);
                                adapter.setOnContentScrollListener(OrderDetailActivity.this);
                                recyclerView.setAdapter(adapter);
                                adapter.setTag(tag);
                                adapter.setListener(OrderDetailActivity.this);
                                // Ten column titles; the third is blank and the fourth is the
                                // per-type actual-quantity label.
                                adapter.setLeftTitle(new String[]{"商品名称", seller_buyer, "", actualSign, "赠送数", "单价", "可用库存", "欠货数", "最近来货价", "操作"});

                                setInitListener();
                                DataShared.setOrderDetailBean(orderData);//设置分享全局变量
                                runOnUiThread(() -> {
                                    dispatchData();

                                });

                            }

                        } else {
                            NToast.shortToast(OrderDetailActivity.this, orderDetailBean.getHead().getMsg());
                        }
                        // Gift toggles on the new adapter change only the local model: "1" copies
                        // the row's goods_num into sale_gift_num, anything else sets it to "0",
                        // and the list redraws. pos arrives as a string index into
                        // getGoodsModelList.
                        adapter.setGiftListener((isChecked, pos) -> {
                            if (TextUtils.equals("1", isChecked)) {
                                orderData.getGoodsModelList().get(Integer.parseInt(pos)).setSale_gift_num(orderData.getGoodsModelList().get(Integer.parseInt(pos)).getGoods_num());
                                adapter.notifyDataSetChanged();
                            } else {
                                orderData.getGoodsModelList().get(Integer.parseInt(pos)).setSale_gift_num("0");
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void failure(Call call, IOException e) {
                        runOnUiThread(() -> {
                            showProgress(false);
                            NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");
                        });
                    }
                }

        );
    }


    /** Shows the loaded order: OrderDetailLoadCallback, its reply handler, fills the views. */
    final void dispatchData() {
        new OrderDetailLoadCallback(this).onSuccess(orderJson);
    }

    /**
     * Opens the logistics details screen with the working carrier copies and the consignee and
     * address taken from data. flag is 1 for sales and 2 for purchases, and customer_id is the
     * buyer or the seller to match.
     */
    private void go_logistics(OrderDetailBean.BodyBean data) {
        Intent intent = new Intent(OrderDetailActivity.this, LogisticsDetailsActivity.class);
        intent.putExtra("id", orderData.getLogistics_id());
        intent.putExtra("order_type", order_type);
        intent.putExtra("truck_id", truck_id);//车牌号id
        intent.putExtra("logistics_person", logistics_person);//司机名字
        intent.putExtra("orderid", orderData.getShortid());//告诉运单界面订单的shortid
        intent.putExtra("logistics_id", logistics_id);
        //B车的车牌和司机名字
        intent.putExtra("btruck_person", btruck_person);
        intent.putExtra("btruck_id", btruck_id);

        intent.putExtra("from", "order");
        intent.putExtra("consignee", data.getConsignee());
        intent.putExtra("consignee_tel", data.getConsignee_tel());
        intent.putExtra("addr", data.getAddr());
        intent.putExtra("address_id", data.getAddress_id());
        int flag = 0;//判断单位位置
        if (order_type == 0) {
            flag = 1;
            intent.putExtra("customer_id", orderData.getBuyer_id());
        } else if (order_type == 1) {
            flag = 2;
            intent.putExtra("customer_id", orderData.getSellerId());
        }
        intent.putExtra("flag", flag);
        startActivity(intent);
    }


    /**
     * Handles row clicks from the current adapter: id 0 opens the warehouse picker for row value,
     * id 1 only logs the goods id.
     */
    final void setInitListener() {
        adapter.setOnItemClickListener((view, value, id, pos) -> {
            switch (id) {
                case 0:
                    // A purchase under inspection ignores the tap without a message.
                    if (TextUtils.equals("1", inspection_status)) {//查验中
                        if (order_type == 1) {
                            return;
                        }
                    }
                    // Unmatched goods, goods_flag 0, cannot have a warehouse set.
                    if (goodList.get(value).getGoods_flag() == 0) {
                        NToast.shortToast(OrderDetailActivity.this, "商品未配对，无法选择仓库");
                        return;
                    }
                    Goods good = goodList.get(value);
                    String gName = good.getName();
                    String shortName="";
                    // Names longer than 5 characters are cut to 5 plus "...", so "Fresh Apples"
                    // becomes "Fresh..."; shorter names pass unchanged.
                    if(gName.length()>5){
                         shortName=gName.substring(0,5)+"...";
                    }
                    else {
                         shortName=gName;
                    }
                    // Quantity text from StringUtils.subZeroAndDot followed by the row's unit,
                    // shown in the dialog next to the short name.
                    String stockNumber = StringUtils.subZeroAndDot(good.getGoods_num()) + good.getUnit();
                    if (order_type == 0) {
                        goods_id = goodList.get(value).getSgoods_id();
                    } else {
                        goods_id = goodList.get(value).getGoods_id();
                    }
                    // Without a site there is no warehouse to choose, so the dialog sends the user
                    // to StationActivity with the current site and order id first.
                    if (TextUtils.isEmpty(site_id) || TextUtils.equals("0", site_id)) {//未选站点
                        String titles = "";
                        if (order_type == 0) {
                            titles = "请先选择您的出库站点";
                        } else {
                            titles = "请先选择您的入库站点";
                        }
                        CustomBaseDialog dialog = new CustomBaseDialog(context, titles, "去选择", "取消", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickListener() {
                            @Override
                            public void doSubmit() {
                                //跳往站点选择页
                                Intent intent1 = new Intent(OrderDetailActivity.this, StationActivity.class);
                                intent1.putExtra("order_type", order_type);
                                intent1.putExtra("site_id", site_id);
                                intent1.putExtra("site_name", site_name);
                                intent1.putExtra("orderid", OrderDetailActivity.this.id);
                                startActivity(intent1);
                                dialog.dismiss();
                            }

                            @Override
                            public void cancel() {

                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return;
                    }
                    // The dialog saves the new warehouse itself and reports the outcome through
                    // doSubmit.
                    WarehouseSiteDialog dia = new WarehouseSiteDialog(context, order_type, 0, site_name, site_id, shortName, stockNumber,
                            goods_id, shortId, goodList.get(value).getStore_id(), "确定", "取消", "调整仓库", "1");
                    dia.setListener(new WarehouseSiteDialog.OnClickListener() {
                        @Override
                        public void doSubmit(int site_id, String name, int store_id) {
                            // A failed change passes "" and leaves the row as it was; a saved one
                            // stays on the row's goods, so the refresh shows it.
                            if (!name.equals("")) {
                                good.setStore_id(store_id + "");
                                good.setStore_name(name);
                            }
                            dia.dismiss();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void cancel() {
                            dia.dismiss();
                        }
                    });
                    dia.show();
                    break;
                case 1:
                    Log.e("dddd", goodList.get(value).getGoods_id());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Many cases first refuse platform persons with a no-permission toast and then return silently
     * when the order is deleted on the user's side, customer_del for sales and sup_del for
     * purchases. Those checks read orderData, so they expect the order to have loaded.
     */
    @OnClick({R.id.btn_sh, R.id.xzwl, R.id.xzcl, R.id.btn_left, R.id.btn_stamp, R.id.iv_back, R.id.bt_client_talk_detail, R.id.tv_no,
            R.id.rl_shoufu, R.id.iv_menu, R.id.iv_paint, R.id.iv_paint_custom, R.id.iv_sale, R.id.iv_custom, R.id.tv_seller_buyer, R.id.iv_transform, R.id.iv_prompt,
            R.id.tv_create_time, R.id.rl_station, R.id.iv_share, R.id.iv_hint_car_no, R.id.rl_shipping_contact, R.id.rl_address, R.id.iv_order_pingzheng, R.id.ll_file, R.id.ll_invaid,
            R.id.tv_reset, R.id.tv_del, R.id.iv_order_im, R.id.tv_unit, R.id.cywl})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_client_talk_detail:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Stops the float animation so the button rests in place before sharing starts.
                if (bt_client_talk_detail.getAnimation() != null) {
                    bt_client_talk_detail.clearAnimation();
                }
                // A tap within one second of the previous one is ignored.
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(orderData.getShortid());
                }
                break;
            case R.id.btn_left:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Unconfirmed sales and purchases under inspection cannot be paid from here.
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(OrderDetailActivity.this, "未确认订单");
                    return;
                }
                if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(OrderDetailActivity.this, "质检中");
                    return;
                }
                // For is_obs "1" the button is greyed and disabled instead of opening payment.
                if (is_obs.equals("1")) {
                    btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btnLeft.setClickable(false);
                    btnLeft.setFocusable(false);
                    return;
                }
                // checkOpenData gets 1 for receipts on sales and 2 for payments on purchases.
                if (order_type == 0) {
                    checkOpenData(1);
                } else if (order_type == 1) {
                    checkOpenData(2);
                }
                break;
            case R.id.btn_sh:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // isgo turns false after a successful state change, so later taps do nothing.
                if (!is_obs.equals("1")) {
                    if (isgo) {
                        orderLogisticsStatesAdd(shlogistics_state, orderData.getShortid());
                    }
                }
                break;
            case R.id.cywl:
                if (!is_obs.equals("1")) {
                    // Here only users who are both platform merchant and platform person are
                    // refused.
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (order_type == 0 && omsOrder_id.equals("1")) {
                        NToast.shortToast(OrderDetailActivity.this, "暂不允许修改");
                        return;
                    }
                    if (order_type == 0) {
                        if ("1".equals(orderData.getCustomer_del())) {
                            return;
                        }
                    } else if (order_type == 1) {
                        if ("1".equals(orderData.getSup_del())) {
                            return;
                        }
                    }
                    if ("1".equals(inspection_status) && order_type == 1) {
                        NToast.shortToast(OrderDetailActivity.this, "质检中");
                        return;
                    }
                    setListener10();
                }
                break;
            case R.id.iv_hint_car_no:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // is_edit "1" means a default remark exists, so confirming clears it by sending an
                // empty remark. Otherwise confirming stores the current note text as the default.
                if (TextUtils.equals(is_edit, "1")) {
                    CustomBaseDialog dialog_hint = new CustomBaseDialog(this, "取消后将清除默认备注，每次开单时需要您输入备注信息。", "确认", "取消", "取消默认备注吗");
                    dialog_hint.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog_hint.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog_hint.dismiss();
                            updateMarkInfo(is_edit, "");
                        }
                    });
                    dialog_hint.show();
                } else {
                    CustomBaseDialog dialog_hint = new CustomBaseDialog(this, "设置后将会保存您最新的备注信息，并在下次开单时自动调用。", "确认", "取消", "设为默认备注吗");
                    dialog_hint.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog_hint.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog_hint.dismiss();
                            updateMarkInfo(is_edit, etCarNo.getText().toString());
                        }
                    });
                    dialog_hint.show();
                }
                break;
            case R.id.iv_paint:
            case R.id.iv_paint_custom:
                // The layout is inflated and measured here, but the popup builds its own view from
                // the layout id; getChildView wires its buttons.
                View view1 = LayoutInflater.from(this).inflate(R.layout.activity_paint, null);
                CommonPopupWindow.measureWidthAndHeight(view1);

                signPop = new CommonPopupWindow.Builder(this).setView(R.layout.activity_paint)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.Dialog)
                        .setViewOnclickListener(this)
                        .create();
                signPop.showAtLocation(rl_parent, Gravity.CENTER_VERTICAL, 0, 0);
                break;
            case R.id.iv_custom:

                // The viewer opens only when a buyer signature exists; signType 1 tells
                // getChildView to load the buyer image.
                if (orderData.getBsign() != null && !TextUtils.isEmpty(orderData.getBsign())) {
                    signType = 1;
                    View img = LayoutInflater.from(this).inflate(R.layout.sign_img, null);
                    CommonPopupWindow.measureWidthAndHeight(img);
                    new CommonPopupWindow.Builder(this).setView(R.layout.sign_img)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, img.getMeasuredHeight())
                            .setBackGroundLevel(0.5f)
                            .setAnimationStyle(R.style.Dialog)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create()
                            .showAtLocation(rl_parent, Gravity.CENTER_VERTICAL, 0, 0);
                }

                break;
            case R.id.iv_sale:
                if (orderData.getSsign() != null && !TextUtils.isEmpty(orderData.getSsign())) {
                    signType = 0;
                    View imgs = LayoutInflater.from(this).inflate(R.layout.sign_img, null);
                    CommonPopupWindow.measureWidthAndHeight(imgs);
                    new CommonPopupWindow.Builder(this).setView(R.layout.sign_img)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, imgs.getMeasuredHeight())
                            .setBackGroundLevel(0.5f)
                            .setAnimationStyle(R.style.Dialog)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create()
                            .showAtLocation(rl_parent, Gravity.CENTER_VERTICAL, 0, 0);
                }


                break;
            case R.id.iv_prompt: {
                // Counts goods with goods_flag 0, the unmatched ones. The matching prompt shows
                // only when there is at least one, and its right button opens PairListActivity
                // through onClickRightBtn.
                if (orderData.getGoods() != null && orderData.getGoods().size() > 0) {
                    int number = 0;
                    for (Goods item : orderData.getGoods()) {
                        if (item.getGoods_flag() == 0) {
                            number++;
                        }
                    }
                    if (number > 0) {
                        promptDialog = new PayResultDialog(OrderDetailActivity.this, "提示", "当前订单中有" + number + "个商品未发现与您的商品建立配对关系，现在是否去配对？", true, "取消", "去配对");
                        promptDialog.setListener(OrderDetailActivity.this);
                        promptDialog.show();
                    }
                }
                break;
            }
            case R.id.tv_seller_buyer:
                payResultDialog = new PayResultDialog(this, "提示", "单据中商品为"+seller_buyer+"“"+orderData.getCompany()+"”平台商品",false,"","知道了");
                payResultDialog.setListener(this);
                payResultDialog.show();
                break;
            case R.id.xzcl://联系物流
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(OrderDetailActivity.this, "未确认订单");
                    return;
                }
                if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(OrderDetailActivity.this, "质检中");
                    return;
                }
                // Dialing needs a phone number; after confirmation requestPermission goes straight
                // to the dialer.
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
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.tv_del:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // State "2" deletes the order and closes the screen on success; the reset button
                // sends "0" to restore it and reloads.
                deleteOrrecleSaleList("2");
                break;
            case R.id.tv_reset:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                deleteOrrecleSaleList("0");
                break;
            case R.id.iv_share:
                // Share and print both go through checkErpAndPlatPower, with types "3" and "2".
                checkErpAndPlatPower("3");
                break;
            case R.id.btn_stamp://盖章
                checkErpAndPlatPower("2");
                break;
            case R.id.ll_file:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The attachments screen takes mode 2 for sales and 1 for purchases.
                if (order_type == 0)
                    //销售
                    OrderFileActivity.start(this, 2, fast_id);
                else
                    //采购
                    OrderFileActivity.start(this, 1, fast_id);
                break;
            case R.id.ll_invaid:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                CustomBaseDialog againDialog = new CustomBaseDialog(this, "确认要再来一单吗", "确认", "取消", "");
                againDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        againDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        // Only sale orders rebuild a cart through againTodo; purchases only show a
                        // notice.
                        if (order_type == 0) {
                            againTodo();
                        } else if (order_type == 1) {
                            NToast.shortToast(OrderDetailActivity.this, "功能开发中...");
                        }
                        againDialog.dismiss();
                    }
                });
                againDialog.show();
                break;

            case R.id.rl_address:
                //订单地址修改
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The chosen address comes back as an AddressData event, not as an activity
                // result.
                if (order_type == 0) {
                    SupplierAddressActivity.start(this, SpUtil.getString(this, "sid"), orderData.getBuyer_id(), "0", "1", address_id);
                } else if (order_type == 1) {
                    SupplierAddressActivity.start(this, orderData.getSeller_id(), SpUtil.getString(this, "bid"), "1", "2", address_id);
                }
                break;
            case R.id.rl_shipping_contact:
                //设置发货联系人
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                ConsigneeContactActivity.start(this);
                break;
            case R.id.iv_order_pingzheng:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Opens the voucher viewer with the order's voucher list, its short id and the
                // order type.
                Intent intent_img = new Intent(this, VoucherImgDetailActivity.class);
                intent_img.putExtra("data", (Serializable) orderData.getPayment_voucher());
                intent_img.putExtra("id",orderData.getShortid());
                intent_img.putExtra("order_type", order_type);
                startActivity(intent_img);
                break;
            case R.id.iv_order_im:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(orderData.getShortid());
                }
                break;
            case R.id.iv_transform:
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Switching needs every goods matched: unmatched goods lead to the matching
                // prompt, otherwise the switch confirmation runs change() through onClickRightBtn.
                if (orderData.getGoods()!=null&&orderData.getGoods().size()>0){
                    int number = 0;
                    for (Goods item : orderData.getGoods()){
                        if (item.getGoods_flag()==0){
                            number ++;
                        }
                    }
                    if (number>0) {
                        transformDialog = new PayResultDialog(OrderDetailActivity.this, "提示", "当前订单中有" + number + "个商品未发现与您的商品建立配对关系，您需要先完成配对，否则无法完成切换。", true, "取消", "去配对");
                        transformDialog.setListener(OrderDetailActivity.this);
                        transformDialog.show();
                    } else {
                            transformDialog2 = new PayResultDialog(OrderDetailActivity.this, "提示", "当前单据为" + seller_buyer + "平台的商品，确认将单据中的商品切换为自己平台的商品吗？", true, "取消", "切换");
                            transformDialog2.setListener(OrderDetailActivity.this);
                            transformDialog2.show();
                        }
                }
                break;
            case R.id.tv_no:
                Intent intent = new Intent(this, QRCodeDialog.class);
                intent.putExtra("id", shortId);
                startActivity(intent);
                break;
            case R.id.tv_create_time:
                //账单时间修改
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Sale orders with omsOrder_id "1" cannot have their date changed.
                if (order_type == 0 && omsOrder_id.equals("1")) {
                    NToast.shortToast(OrderDetailActivity.this, "暂不允许修改");
                    return;
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The date screen gets the order's times, people, flags and both party ids so it
                // can save the new date itself.
                Intent intent_time = new Intent(this, ChoiceDateActivity.class);
                intent_time.putExtra("list_time", orderData.getList_time());
                intent_time.putExtra("date", orderData.getTimer());
                intent_time.putExtra("make_user_name", orderData.getPerson());
                intent_time.putExtra("order_type", order_type);
                intent_time.putExtra("id", orderData.getShortid());
                intent_time.putExtra("is_obs", is_obs);
                intent_time.putExtra("is_posting", is_posting);
                intent_time.putExtra("logistics_id", orderData.getLogistics_id());
                intent_time.putExtra("isdelete", isdelete);
                intent_time.putExtra("delete_time", orderData.getDel_time());
                intent_time.putExtra("is_commission", is_commission);

                if (order_type == 0) {
                    intent_time.putExtra("sellerId", SpUtil.getString(this, "userId"));
                    intent_time.putExtra("buyerId", orderData.getBuyer_id());
                } else if (order_type == 1) {
                    intent_time.putExtra("sellerId", orderData.getSellerId());
                    intent_time.putExtra("buyerId", SpUtil.getString(this, "bid"));
                }

                // JUMP_CHOICE_DATE marks this screen's result; the payment screen uses Jump_Receive.
                startActivityForResult(intent_time, JUMP_CHOICE_DATE);
                break;
            case R.id.rl_station:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The site list needs an existing site id; empty or "0" only shows a toast.
                if (TextUtils.isEmpty(site_id) || "0".equals(site_id)) {
                    NToast.shortToast(OrderDetailActivity.this, "暂无入库站点");
                    return;
                }
                Intent intent_site = new Intent(this, BuySiteList2Activity.class);
                intent_site.putExtra("list", (Serializable) goodList);
                intent_site.putExtra("site_name", site_name);
                intent_site.putExtra("shortId", shortId);
                intent_site.putExtra("site_id", site_id);
                intent_site.putExtra("is_posting", is_posting);
                intent_site.putExtra("order_type", order_type);
                startActivity(intent_site);
                break;
            case R.id.tv_unit:
                // Shows the party's name: the remark mark first, then the company, then the phone;
                // empty when all three are empty.
                String cs = "";
                if (order_type == 0) {
                    if (!TextUtils.isEmpty(orderData.getCustomer_mark()))
                        cs = orderData.getCustomer_mark();
                    else if (!TextUtils.isEmpty(orderData.getCompany()))
                        cs = orderData.getCompany();
                    else if (!TextUtils.isEmpty(orderData.getTel()))
                        cs = orderData.getTel();
                } else if (order_type == 1) {
                    if (!TextUtils.isEmpty(orderData.getSup_mark()))
                        cs = orderData.getSup_mark();
                    else if (!TextUtils.isEmpty(orderData.getCompany()))
                        cs = orderData.getCompany();
                    else if (!TextUtils.isEmpty(orderData.getTel()))
                        cs = orderData.getTel();
                }
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, cs);
                knowHintDialog.show();
                break;
            case R.id.iv_menu:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // A new menu window is built on each tap; showPopupWindow shows it below the icon.
                OrderDetailsMenuWindow orderDetailsMenuWindow = new OrderDetailsMenuWindow(this);
                orderDetailsMenuWindow.showPopupWindow(view);
                break;
            case R.id.rl_shoufu:

                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The payment screen opens only when prices are visible, station not "5" and price
                // auth not "0", and PayFlag is "1", "2", "4" or "5"; otherwise the tap does
                // nothing. Its result returns under Jump_Receive and reloads the order.
                if (!"5".equals(stationName) && !"0".equals(order_price_auth) && ("1".equals(PayFlag) || "2".equals(PayFlag) || "4".equals(PayFlag) || "5".equals(PayFlag))) {
                    Intent intent_payment = new Intent(OrderDetailActivity.this, PaymentReceiveActivity.class);
                    intent_payment.putExtra("data", orderData);
                    intent_payment.putExtra("order_type", order_type);
                    startActivityForResult(intent_payment, Jump_Receive);
                }
                break;
        }
    }

    /**
     * Asks the server whether ERP or platform logistics apply before showing carrier details. When
     * is_plat_log and is_erp are both "0", types "1", "2" and "4" open the sale logistics screen
     * and other types pick a screen by logistics_type. Otherwise a PayResultDialog built from the
     * server's pay_side and is_detail is shown, its mode chosen by type and logistics_type.
     * Non-200 codes toast the message.
     */
    private void checkErpAndPlatPower(String type) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<getPriceDetailBean>(mContext) {
            @Override
            public void ok(getPriceDetailBean response) throws Exception {
                String code = response.getHead().getCode();
                if (code.equals("200")) {
                    if ("0".equals(response.getBody().getIs_plat_log()) && "0".equals(response.getBody().getIs_erp())) {
                        if (type.equals("1")) {
                            Intent intent = new Intent(context, SaleLogisticsInformationDetailActivity.class);
                            intent.putExtra("id", orderData.getLogistics_id());
                            intent.putExtra("orderid", orderData.getShortid());
                            intent.putExtra("customer_imid", orderData.getBuyer_imuser_id());
                            intent.putExtra("seller_imid", orderData.getSellerImuserId());
                            intent.putExtra("truck_username", orderData.getLogistics_person());
                            intent.putExtra("customer_id", orderData.getSellerId());
                            intent.putExtra("pay_type", "2");
                            startActivity(intent);
                        } else if (type.equals("4")) {
                            Intent intent = new Intent(context, SaleLogisticsInformationDetailActivity.class);
                            intent.putExtra("id", orderData.getLogistics_id());
                            intent.putExtra("orderid", orderData.getShortid());
                            intent.putExtra("customer_imid", orderData.getBuyer_imuser_id());
                            intent.putExtra("seller_imid", orderData.getSellerImuserId());
                            intent.putExtra("truck_username", orderData.getLogistics_person());
                            intent.putExtra("customer_id", orderData.getSellerId());
                            intent.putExtra("pay_type", "2");
                            startActivity(intent);
                        } else if (type.equals("2")) {
                            Intent intent = new Intent(context, SaleLogisticsInformationDetailActivity.class);
                            intent.putExtra("id", orderData.getLogistics_id());
                            intent.putExtra("orderid", orderData.getShortid());
                            intent.putExtra("customer_imid", orderData.getBuyer_imuser_id());
                            intent.putExtra("seller_imid", orderData.getSellerImuserId());
                            intent.putExtra("truck_username", orderData.getLogistics_person());
                            intent.putExtra("customer_id", orderData.getSellerId());
                            intent.putExtra("pay_type", "2");
                            startActivity(intent);
                        } else {
                            // Logistics type "3" opens the logistics details screen; other types
                            // open the information screen, with the location sent as both bno and
                            // car_no.
                            if (TextUtils.equals("3", orderData.getLogistics_type())) {
                                Intent intent = new Intent(context, LogisticsDetailsActivity.class);
                                intent.putExtra("id", orderData.getLogistics_id());
                                intent.putExtra("orderid", orderData.getShortid());
                                intent.putExtra("snapshot_id", orderData.getSnapshot_id());
                                intent.putExtra("pay_type", "2");
                                intent.putExtra("customer_id", orderData.getBuyer_id());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, LogisticsInformationDetailActivity.class);
                                intent.putExtra("id", orderData.getLogistics_id());
                                intent.putExtra("bno", orderData.getLogistics_location());
                                intent.putExtra("orderid", orderData.getShortid());
                                intent.putExtra("snapshot_id", orderData.getSnapshot_id());
                                intent.putExtra("logistics_type", orderData.getLogistics_type());
                                intent.putExtra("car_no", orderData.getLogistics_location());
                                intent.putExtra("pay_type", "2");
                                intent.putExtra("customer_id", orderData.getBuyer_id());
                                startActivity(intent);
                            }
                        }
                    } else {
                        if (type.equals("1")) {
                            new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "2", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                        } else if (type.equals("4")) {
                            new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "3", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                        } else if (type.equals("2")) {
                            if (TextUtils.equals("3", orderData.getLogistics_type())) {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "0", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                            } else {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "0", orderData.getId(), "0", "", "").show();
                            }
                        } else {
                            if (TextUtils.equals("3", orderData.getLogistics_type())) {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "1", orderData.getId(), "0", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                            } else {
                                new PayResultDialog(context, response.getBody().getPay_side(), response.getBody().getIs_detail(), "0", orderData.getId(), "0", orderData.getLogistics_name(), orderData.getLogistics_id()).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, response.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts a carrier change for the cywl row. It first copies the carrier fields from orderData,
     * then routes by logistics_type: "3" opens the logistics details screen, "1" or "2" go to
     * selectLogistics, and other types with logistics state "0" use select_logistics_dialog only
     * for business_type "零售商".
     */
    private void setListener10() {
        logistics_id = orderData.getLogistics_id();
        logistics_person = orderData.getLogistics_person();
        address_id = orderData.getAddress_id();
        truck_id = orderData.getTruck_id();
        if (TextUtils.equals("3", orderData.getLogistics_type())) {
            Intent intent = new Intent(context, LogisticsDetailsActivity.class);
            intent.putExtra("id", logistics_id);
            intent.putExtra("order_type", order_type);
            intent.putExtra("truck_id", orderData.getTruck_id());
            intent.putExtra("logistics_person", orderData.getLogistics_person());
            intent.putExtra("logistics_id", logistics_id);
            intent.putExtra("orderid", orderData.getShortid());
            intent.putExtra("btruck_person", btruck_person);
            intent.putExtra("btruck_id", btruck_id);
            intent.putExtra("from", "order");
            intent.putExtra("consignee", orderData.getConsignee());
            intent.putExtra("consignee_tel", orderData.getConsignee_tel());
            intent.putExtra("addr", orderData.getAddr());
            intent.putExtra("address_id", address_id);
            int flag = 0;
            if (order_type == 0) {
                flag = 1;
                intent.putExtra("customer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                flag = 2;
                intent.putExtra("customer_id", orderData.getSellerId());
            }
            intent.putExtra("flag", flag);
            startActivity(intent);
        } else if (TextUtils.equals("1", orderData.getLogistics_type()) || TextUtils.equals("2", orderData.getLogistics_type())) {
            selectLogistics();
        } else {
            if (TextUtils.equals("0", orderData.getLogistics_state())) {
                if (TextUtils.equals("零售商", business_type)) {
                    select_logistics_dialog();
                } else {
                    selectLogistics();
                }
            } else {
                selectLogistics();
            }

        }
    }

    /**
     * Uses the stored door and payer defaults to skip questions. With no stored door default the
     * door dialog is asked first. With a door default but no payer default, only the payer dialog
     * is asked. When both are stored, the logistics selection opens with them.
     */
    private void selectLogistics() {
        // Defaults are reread on every call, so a default just saved by select_if_door or
        // select_pay_side applies the next time.
        select_default_if_door = SpUtil.getString(context, "select_default_if_door");
        select_default_pay_side = SpUtil.getString(context, "select_default_pay_side");
        if ("0".equals(select_default_if_door)) {
            if_door = "0";
            if ("sender".equals(select_default_pay_side)) {
                pay_side = "sender";
                goSelectLogistics();
            } else if ("receiver".equals(select_default_pay_side)) {
                pay_side = "receiver";
                goSelectLogistics();
            } else {
                select_pay_side();
            }
        } else if ("1".equals(select_default_if_door)) {
            if_door = "1";
            if ("sender".equals(select_default_pay_side)) {
                pay_side = "sender";
                goSelectLogistics();
            } else if ("receiver".equals(select_default_pay_side)) {
                pay_side = "receiver";
                goSelectLogistics();
            } else {
                select_pay_side();
            }
        } else {
            select_if_door();
        }
    }

    /**
     * Asks whether delivery goes to the door: type "1" sets if_door "1" and type "2" sets "0". The
     * payer question follows unless a payer default is stored. With default_flag the door choice
     * is saved after the next step has already been started.
     */
    private void select_if_door() {
        ReceiptSalesDialog receiptSalesDialog = new ReceiptSalesDialog(context, "1");
        receiptSalesDialog.show();
        receiptSalesDialog.setListener((default_flag, type) -> {
            if ("1".equals(type)) {
                if_door = "1";
                if ("sender".equals(select_default_pay_side)) {
                    pay_side = "sender";
                    goSelectLogistics();
                } else if ("receiver".equals(select_default_pay_side)) {
                    pay_side = "receiver";
                    goSelectLogistics();
                } else {
                    select_pay_side();
                }
            } else if ("2".equals(type)) {
                if_door = "0";
                if ("sender".equals(select_default_pay_side)) {
                    pay_side = "sender";
                    goSelectLogistics();
                } else if ("receiver".equals(select_default_pay_side)) {
                    pay_side = "receiver";
                    goSelectLogistics();
                } else {
                    select_pay_side();
                }
            }
            if (default_flag) {
                SpUtil.putString(context, "select_default_if_door", if_door);
            }
        });
    }

    /**
     * Asks who pays: type "1" means sender, "2" receiver, and any other type keeps the previous
     * pay_side. Logistics selection opens in every case, and default_flag stores the choice as the
     * payer default.
     */
    private void select_pay_side() {
        ReceiptSalesDialog receiptSalesDialog = new ReceiptSalesDialog(context, "0");
        receiptSalesDialog.show();
        receiptSalesDialog.setListener((default_flag, type) -> {
            if ("1".equals(type)) {
                pay_side = "sender";
            } else if ("2".equals(type)) {
                pay_side = "receiver";
            }
            if (default_flag) {
                SpUtil.putString(context, "select_default_pay_side", pay_side);
            }
            goSelectLogistics();
        });
    }

    private void goSelectLogistics() {
            // Logistics selection only starts after the payer is known. Its result comes
            // back under request code 120.
            Intent intent = new Intent(context, SelectLogisticsActivity.class);
            intent.putExtra("order_type", order_type);
            intent.putExtra("pay_side", pay_side);
            intent.putExtra("if_door", if_door);
            intent.putExtra("addr", orderData.getAddr());
            intent.putExtra("address_id", address_id);
            intent.putExtra("logistics_id", logistics_id);
            intent.putExtra("logistics_name", orderData.getLogistics_name());
            intent.putExtra("bill_id", orderData.getBill_id());
            intent.putExtra("order_id", id);
            // flag tells the selection screen which side the user is on: 1 for sales, 2 for
            // purchases, 0 otherwise.
            int flag = 0;
            if (order_type == 0) {
                flag = 1;
            } else if (order_type == 1) {
                flag = 2;
            }
            intent.putExtra("flag", flag);
            startActivityForResult(intent, 120);
    }

    /**
     * Carrier choice for retailers. Type "1" goes to selectLogistics. Types "2" and "3" are
     * refused on purchase orders with a notice; on sales without a logistics_id, "2" opens the
     * truck picker and "3" saves carrier type 1, while with a logistics_id both fall back to
     * selectLogistics.
     */
    private void select_logistics_dialog() {
        SelectLogisticsDialog selectLogisticsDialog = new SelectLogisticsDialog(context);
        selectLogisticsDialog.show();
        selectLogisticsDialog.setListener(type -> {
            if ("1".equals(type)) {
                selectLogistics();
            } else if ("2".equals(type)) {
                if (order_type == 1) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(context, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }
                    });
                    customBaseDialog.show();
                } else {
                    if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                        // The truck comes back under request 119 and is saved in onActivityResult.
                        Intent intent = new Intent(context, SelectCarListActivity.class);
                        intent.putExtra("flag", "1");
                        intent.putExtra("business_type", business_type);
                        startActivityForResult(intent, 119);
                    } else {
                        selectLogistics();
                    }
                }
            } else if ("3".equals(type)) {
                if (order_type == 1) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(context, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }
                    });
                    customBaseDialog.show();
                } else {
                    if (TextUtils.isEmpty(logistics_id) || "0".equals(logistics_id)) {
                        changePurchaseLogisticsTruck(1, id, "", "", "");
                    } else {
                        selectLogistics();
                    }
                }
            } else {
                // Any other choice clears the working carrier copies locally, without contacting
                // the server.
                logistics_id = "";
                truck_id = "";
                logistics_person = "";
                btruck_id = "";
                btruck_person = "";
            }
        });
    }

    /**
     * 更换承运方
     */
    private void changePurchaseLogisticsTruck(int logistics_type, String id, String address_id, String if_door, String pay_side) {
        // Sends the working carrier fields for this order. The id, address_id, if_door and
        // pay_side parameters hide the fields of the same names, so those four come from the
        // caller while logistics_id, truck_id and the persons come from the fields. A 200 reply
        // toasts and reloads; 201 only toasts.
        Map map = new HashMap<>();

        map.put("order_id", id);
        map.put("logistics_type", logistics_type);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        String url;
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        map.put("flag", type);
        map.put("address_id", address_id);
        // TextUtils.isEmpty also covers null, so a null payer or door choice is sent as an empty
        // string.
        if (TextUtils.isEmpty(pay_side)) {
            map.put("pay_side", "");
        } else {
            map.put("pay_side", pay_side);
        }
        if (TextUtils.isEmpty(if_door)) {
            map.put("if_door", "");
        } else {
            map.put("if_door", if_door);
        }
        LogUtils.d("--","----response:"+map.toString());
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                    initData();
                } else if (response.getHead().getCode().equals("201")) {
                    NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 再次采购，再次销售
     */
    private void againTodo() {
        // Repeat sale built from a fresh copy of the order: the local sales cart for this buyer is
        // cleared, each goods becomes a SalesChekShop row and a list map, and
        // SalesPlatformActivity opens with the old order's id, site, bill and notes.
        HashMap<String, Object> map = new HashMap<>();
        String url;
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getSaleInfo";
            map.put("orderId", orderData.getShortid());
        } else {
            url = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
            map.put("orderId", orderData.getShortid());
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (orderDetailBean == null) {
                        return;
                    } else {
                        if (orderDetailBean.getBody() != null) {
                            OrderDetailBean.BodyBean bodyBean = orderDetailBean.getBody();
                            SalesChekShopDao.deletefornullient(SpUtil.getString(OrderDetailActivity.this, "userId"), bodyBean.getBuyer_id());

                            ArrayList<HashMap<String, Object>> beanList = new ArrayList<>();
                            SiteListBean.DatasBean siteBean = new SiteListBean.DatasBean();
                            siteBean.setId(bodyBean.getSite_id());
                            siteBean.setSite_short_name(bodyBean.getSite_name());
                            for (Goods goods : bodyBean.getGoods()) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                GetGoodsListBean.BodyBean.DatasBean goodsBody = new GetGoodsListBean.BodyBean.DatasBean();
                                // addDataTime is stored in seconds: 1700000000123 ms becomes
                                // 1700000000.
                                goodsBody.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                goodsBody.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));
                                goodsBody.setId(goods.getSgoods_id());
                                goodsBody.setName(goods.getName());
                                goodsBody.setSunit_name(goods.getSmall_unit());
                                goodsBody.setBunit_name(goods.getBig_unit());
                                goodsBody.setErp_id(goods.getErp_id());
                                goodsBody.setAttr(goods.getSpec());
                                goodsBody.setRealPrice(goods.getPrice());
                                goodsBody.setIs_arrival_price(goods.getIs_arrival_price());
                                goodsBody.setBig_shipping_fee(goods.getBig_shipping_fee());
                                goodsBody.setSmall_shipping_fee(goods.getSmall_shipping_fee());
                                // Gift fields are copied only when activity_buy_gift passes
                                // StringUtils.isTruePrice; gift mode is 1 when buy_gift_unit is
                                // "2" and 0 otherwise.
                                if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                                    goodsBody.setGift_mark(goods.getGift_mark());
                                    goodsBody.setGift_number(goods.getActivity_buy_gift());
                                    if (TextUtils.equals(goods.getBuy_gift_unit(), "2")) {
                                        goodsBody.setGift_mode(1);
                                    } else {
                                        goodsBody.setGift_mode(0);
                                    }
                                }
                                hashMap.put("id", goods.getSgoods_id());
                                // unitState 1 means the row uses the small unit and 2 the big one;
                                // the same value goes into the map and into the stored bean.
                                if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                                    hashMap.put("unitState", "1");
                                    goodsBody.setUnitState(1);
                                } else {
                                    hashMap.put("unitState", "2");
                                    goodsBody.setUnitState(2);
                                }
                                SalesChekShop shop = new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(OrderDetailActivity.this, "userId"), goodsBody.getId(), bodyBean.getBuyer_id(), new Gson().toJson(goodsBody));
                                SalesChekShopDao.insert(shop);
                                hashMap.put("erp_id", goods.getErp_id());
                                hashMap.put("unitPrice", goods.getPrice());
                                hashMap.put("commodityName", goods.getName());
                                hashMap.put("commodityNum", goods.getAct_num());
                                hashMap.put("allPrice", goods.getAllprice());
                                hashMap.put("commodityUnit", goods.getUnit());
                                beanList.add(hashMap);
                            }
                            Intent intent = new Intent(OrderDetailActivity.this, SalesPlatformActivity.class);
                            intent.putExtra("customerId", bodyBean.getBuyer_id());
                            intent.putExtra("userId", SpUtil.getString(OrderDetailActivity.this, "userId"));
                            intent.putExtra("type", "2");
                            intent.putExtra("customer_type_id", bodyBean.getCustomer_type_id());
                            // The customer name falls back from the remark mark to the company,
                            // then to the phone.
                            intent.putExtra("customerName", !StringUtils.isEmpty(bodyBean.getCustomer_mark()) ? bodyBean.getCustomer_mark() : (!StringUtils.isEmpty(bodyBean.getCompany()) ? bodyBean.getCompany() : bodyBean.getTel()));
                            intent.putExtra("list", beanList);
                            intent.putExtra("siteBean", siteBean);
                            intent.putExtra("oldOrderId", orderData.getShortid());
                            // These five site ids set isMeixiangSite "1" on the new order screen;
                            // any other site sends "0".
                            if (orderData.getSite_id().equals("6") || orderData.getSite_id().equals("168") || orderData.getSite_id().equals("169") || orderData.getSite_id().equals("176") || orderData.getSite_id().equals("177")) {
                                intent.putExtra("isMeixiangSite", "1");
                            } else {
                                intent.putExtra("isMeixiangSite", "0");
                            }

                            intent.putExtra("billId", orderData.getBill_id());
                            intent.putExtra("oldNotes", orderData.getNotes());
                            startActivity(intent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Toast.makeText(OrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes (state "2") or restores (state "0") the order for the current user. On 200 both
     * receive-order lists are told to refresh through two RefreshReceiveOrder events; a delete
     * then closes this screen, a restore clears isdelete and reloads. Other replies toast a
     * failure, network errors are only logged.
     */
    private void deleteOrrecleSaleList(final String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("list_id", orderData.getShortid());
        map.put("state", state);

        String p = "";
        if (order_type == 0) {
            p = "https://api.shop.example/api.php/OrderDel";
        } else {
            p = "https://api.shop.example/api.php/client/XcxOrderController/OrderDel";
        }

        OkManager.getInstance().doPost(p, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                PublicUpdateDataReturn pudr = null;
                try {
                    pudr = JsonUtils.fromJson(response, PublicUpdateDataReturn.class);
                    if (pudr != null && pudr.getHead().getCode().equals("200")) {
                        EventBus.getDefault().post(new RefreshReceiveOrder(1));
                        EventBus.getDefault().post(new RefreshReceiveOrder(2));
                        NToast.shortToast(OrderDetailActivity.this, "成功");
                        if (state.equals("2")) {
                            finish();
                        } else {
                            isdelete = 0;
                            initData();
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
            }
        });

    }

    /**
     * purchaseOrderShippingFee 编辑运费
     */
    private void changeShopFreight(String goodId, String unitId, String fee) {
        // Saves a per-goods freight on a purchase order and reloads on success; server errors and
        // network failures are ignored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", orderData.getShortid());
        hashMap.put("goods_id", goodId);
        hashMap.put("goods_unit", unitId);
        hashMap.put("shippingFee", fee);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/purchaseOrderShippingFee",
                hashMap, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        initData();//刷新订单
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
     * 判断订单状态，是否显示编辑按钮。
     */
    final boolean checkState() {
        // True when the station preference is empty or one of "-1", "3", "4", "7", "8" and "9";
        // station "5", for example, gives false.
        String a = SpUtil.getString(this, "station");
        if (TextUtils.equals(a, "9") ||
                TextUtils.equals(a, "-1") ||
                TextUtils.equals(a, "7") ||
                TextUtils.equals(a, "4") ||
                TextUtils.equals(a, "8") ||
                TextUtils.isEmpty(a) || TextUtils.equals(a, "3")) {
            return true;
        }
        return false;
    }

    /**
     * 更新备注信息
     */
    private void updateNote(final String note) {
        // Saves the order note. The server's order_type is the reverse of this screen's: "2" for
        // sales and "1" for purchases. On success focus moves to rl_parent so the note field gives
        // it up.
        HashMap<String, Object> map = new HashMap<>();
        map.put("notes", note);
        map.put("saleid", orderData.getShortid());
        if (order_type == 0) {
            map.put("order_type", "2");
        } else if (order_type == 1) {
            map.put("order_type", "1");
        }
        LogUtils.d("--", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateOrderMotes", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response result = JsonUtils.fromJson(response, Response.class);
                    if (result != null) {
                        if ("200".equals(result.getHead().getCode())) {
                            //隐藏键盘
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            NToast.shortToast(OrderDetailActivity.this, "修改成功");
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, result.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(OrderDetailActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 获取打印数据
     */
    final void getPrintData() {
        // Fetches the order again for printing, keeping the body in print_data and refreshing the
        // number, party label and print button. The button reads "打印" when printNum is "0",
        // otherwise it shows the count, e.g. "打印 3次". When isPrint is 1 it connects the printer
        // once and resets the flag.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderData.getShortid());
        final String p;
        if (order_type == 0) {
            p = "https://api.shop.example/api.php/getSaleInfo";
        } else {
            p = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(p, map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                OrderDetailBean bean = null;
                try {
                    bean = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (bean != null) {
                        //                显示数据
                        if (bean.getBody() != null) {
                            OrderDetailBean.BodyBean body = bean.getBody();
                            print_data = bean.getBody();
                            tvNo.setText(null == body.getShortid() ? "" : body.getShortid());
                            if (order_type == 0) {
                                tvUnitTitle.setText("客户");
                            } else if (order_type == 1) {
                                tvUnitTitle.setText("供应商");
                            }
                            tvUnit.setText(null == body.getCustomer_mark() ? "" : body.getCustomer_mark());

//            设置打印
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
                        NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");

                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String message) {
                showProgress(false);
                Toast.makeText(OrderDetailActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + message);
            }
        });
    }

    /**
     * 修改物流状态
     */
    private void orderLogisticsStatesAdd(int status, String id) {
        // Posts the new logistics state with order_flag 1 for sales and 2 for purchases. Success
        // greys btn_sh, sets isgo false so the button acts once, and reloads the order.
        Map hashMap = new HashMap();
        hashMap.put("order_id", id);
        hashMap.put("logistics_state", status);
        if (order_type == 0) {
            hashMap.put("order_flag", 1);
        } else {
            hashMap.put("order_flag", 2);
        }
        hashMap.put("flag", shflag);
        LogUtils.d("--", "----response:" + hashMap.toString());
        OkManager.getInstance().doPost("https://api.shop.example/api.php/orderLogisticsStatesAdd", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                JsonRootBean bean = null;
                try {
                    bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(OrderDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            btn_sh.setBackgroundColor(Color.parseColor("#EEEEEE"));
                            isgo = false;
                            initData();
                        } else {
                            Toast.makeText(OrderDetailActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(OrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 更新订单佣金
     */
    private void updateCommissionPrice(final String price) {
        // Saves the commission; either reply code toasts the server message, and only 200 also
        // takes focus away from the field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commissionPrice", price);
        map.put("saleid", orderData.getShortid());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateCommissionPrice", map, new ResponseCallback<ResultData>(this) {

            @Override
            public void ok(ResultData bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    //隐藏键盘
                    rl_parent.setFocusable(true);
                    rl_parent.setFocusableInTouchMode(true);
                    rl_parent.requestFocus();
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                } else {
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                }

            }

        });
    }

    /**
     * 获取客户/供应商 佣金状态，是否展示佣金
     */
    final void getBuyerCom() {
        // Sends sellerId and buyerId from the order's sides: on sales the seller is the user and
        // the buyer comes from the order, on purchases the reverse. With no order loaded the
        // order-side id is left out of the request. The commission row shows only for
        // is_commission "1".
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null) {
                map.put("buyerId", orderData.getBuyer_id());
            }

        } else if (order_type == 1) {
            if (orderData != null) {
                map.put("sellerId", orderData.getSellerId());
            }
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getBuyerCom", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean buyermark) throws Exception {
                if (buyermark.getHead().getCode().equals("200")) {
                    is_commission = buyermark.getBody().getIs_commission();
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
     * Uses the same ids as getBuyerCom. A non-empty default remark sets is_edit "1" and the filled
     * icon; an empty one sets "0" and the plain icon.
     */
    final void getMarkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null) {
                map.put("buyerId", orderData.getBuyer_id());
            }

        } else if (order_type == 1) {
            if (orderData != null) {
                map.put("sellerId", orderData.getSellerId());
            }
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getMarkInfo", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean buyermark) throws Exception {
                if (buyermark.getHead().getCode().equals("200")) {
                    if (!"".equals(buyermark.getBody().getDefault_remarks())) {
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
     * Stores remarks as the party's default. isEdit is the state before the call, so a success
     * flips it: "1" becomes "0" with the plain icon, anything else becomes "1" with the filled
     * icon.
     */
    private void updateMarkInfo(final String isEdit, final String remarks) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            map.put("buyerId", orderData.getBuyer_id());
        } else if (order_type == 1) {
            map.put("sellerId", orderData.getSellerId());
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        map.put("remarks", remarks);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateMarkInfo", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                    etCarNo.setClickable(false);
                    if (TextUtils.equals(isEdit, "1")) {
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd);
                        is_edit = "0";
                    } else {
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd_again);
                        is_edit = "1";
                    }
                } else {
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 分享
     */
    final void getOrderImgType() {
        // Picks the share screen from the user's image-type setting: "1" opens the table view,
        // anything else the receipt view for the order type. An empty share_num is sent as "0".
        // Sales pass the customer phone, purchases the supplier phone.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOrderImgType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                OrderImageTypeBean bean = JsonDataUtil.stringToObject(response, OrderImageTypeBean.class);
                String orderImg_type = bean.getDatas().getOrderImg_type();
                String share_num = orderData.getShare_num().isEmpty() ? "0" : orderData.getShare_num();
                if (order_type == 0) {
                    //型号为 1 进入表格模式，否则进入图片模式
                    if (orderImg_type.equals("1")) {
                        OrderFormShowActivity.start(OrderDetailActivity.this, order_type, id, orderData.getTel(), share_num, orderPositon, orderData.getWl_id());
                    } else {
                        OrderReceiptShowSActivity.start(OrderDetailActivity.this, order_type, id, orderData.getTel(), share_num, orderPositon, orderData.getWl_id());
                    }
                } else {
                    if (orderImg_type.equals("1")) {
                        OrderFormShowActivity.start(OrderDetailActivity.this, order_type, id, orderData.getSup_tel(), share_num, orderPositon, orderData.getWl_id());
                    } else {
                        OrderReceiptShowPActivity.start(OrderDetailActivity.this, order_type, id, orderData.getSup_tel(), share_num, orderPositon);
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
     * Sets the order's payment status after a sale payment. Both reply codes reload the order, and
     * success also sets changePay.
     */
    private void changePayOrderStatus(String flag) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("paystate", flag);
        hashMap.put("orderId", orderData.getShortid());
        hashMap.put("flag", order_type);
        for (String key : hashMap.keySet()) {
            LogUtils.d("---","---key:" + key + "---value:" + hashMap.get(key));
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/changePayOrderStatus", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("--","---response:" + response);
                try {
                    Response responseBean = JsonUtils.fromJson(response, Response.class);
                    if (responseBean != null) {
                        String code = responseBean.getHead().getCode();
                        if ("200".equals(code)) {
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
            public void onFailure(String errorMsg) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " +  errorMsg );
            }
        });
    }
    /**
     * Uploads the base64 signature. Sales send it as ssign to the seller-sign endpoint, purchases
     * as file to the buyer-sign endpoint; success reloads so the new signature shows.
     */
    private void upSSign(String file){
        String url = "";
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderData.getShortid());

        if (order_type==0){
            params.put("ssign",file);
            url = "https://api.shop.example/api.php/upSSign";
        }else if (order_type==1){
            params.put("file",file);
            url = "https://api.shop.example/api.php/client/XcxOrderController/upBSign";
        }
        OkManager.getInstance().doPost(this,url,params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")){
                    NToast.shortToast(OrderDetailActivity.this,data.getHead().getMsg());
                    initData();
                }else {
                    NToast.shortToast(OrderDetailActivity.this,data.getHead().getMsg());
                }
            }
        });
    }



    /**
     * Reports one printed copy: type 2 for sales, 1 for purchases, log_type "1". onConnected calls
     * it once per copy, and each success reloads the order.
     */
    private void updateorderprintnum() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", shortId);
        if (order_type==0) {
            params.put("type", 2);
        }else {
            params.put("type", 1);
        }
        params.put("log_type", "1");
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(context) {
            @Override
            public void ok(ResultData<Response> data) throws Exception {
                if ("200".equals(data.getHead().getCode())) {
                    initData();
                    NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                } else {
                    NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 收款确认按钮
     */
    private void confirm(boolean show) {
        // Routes to the sale or purchase settlement; show asks for a print once the settlement
        // succeeds.
        if (order_type==0) {//销售
            confirm_sale(show);
        } else if (order_type==1){//采购
            confirm_purchase(show);
        }
    }

    /**
     * Explains that receivables or payables have not been opened. The right button confirms
     * opening with zero start values through openAccountDialog; the left button opens the
     * receivables list unless the station is "5" or "6".
     */
    private void ifTestOpenAccount() {
        // 0 应收（销售）  1 应付（采购）
        String msg="";
        if (order_type==0){
             msg = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }else if (order_type==1){
             msg = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog dialog = new HintDialog(context, msg, "", "输入期初值", "直接开账");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            openAccountDialog();
        });
        dialog.setDialogLeftClick(() -> {
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                NToast.shortToast(this, "您无权限查看此模块");
            } else {
                startActivity(new Intent(this, YsYfListActivity.class));
            }
        });

    }

    private void openAccountDialog() {
        String msg="";
        if (order_type==0){
            msg = "直接开账：所有客户应收起始值均为0";
        }else if (order_type==1){
            msg = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog dialog = new HintDialog(context, msg, "", "取消","确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            addDirectOpenAccount();

        });
    }

    /**
     * Opens the owner's account with user_style 1 for receivables or 2 for payables, and toasts
     * whatever the server replies.
     */
    private void addDirectOpenAccount() {
        Map<String,Object> params = new HashMap<>();
        params.put("owner_id",SpUtil.getString(this,"owner_id"));
        String url = "https://api.shop.example/api.php/addDirectOpenAccount  ";
        if (order_type==0){
            params.put("user_style",1);
        }else if (order_type==1){
            params.put("user_style",2);
        }
         OkManager.getInstance().doPost(this,url,params, new ResponseCallback<Response>(this) {

             @Override
             public void ok(Response data) throws Exception {
                 NToast.shortToast(OrderDetailActivity.this,data.getHead().getMsg());
             }
         });
    }


    /**
     * Settles a sale from intentData, sending act_pay, the method fields for type, credit,
     * should_pay, prefer and the account id. On 200 it closes the summary popup, marks changePay,
     * optionally prints, and then sets the payment status from the qian extra.
     */
    private void confirm_sale(boolean show) {
        showProgressWithMsg(true, "正在结算订单...");
        HashMap<String, Object> hashMap = new HashMap<>();
        String shishou = intentData.getStringExtra("shishou");//销售单 实收
        hashMap.put("act_pay", shishou);
        if (intentData.getStringExtra("receive_remark") != null) {
            hashMap.put("receive_remark", intentData.getStringExtra("receive_remark"));  //销售单、采购单 付款备注
        }
        // Bank card: the account comes from the bank extra, and receive_remark is dropped from the
        // request.
        if (type == 0) {//银行卡
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
            hashMap.put("sAccountName", bank.getAccount_name());//销售单付款方账户名称
            hashMap.put("sAccountNum", bank.getAccount_num());//销售单付款方账号
            hashMap.put("sAccountBank", bank.getAccount_bank());//销售单付款方开户行
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
            hashMap.remove("receive_remark");
            hashMap.put("pay_type", "银行卡");//销售单、采购单 付款方式
        }if (type == 1) {
            // Cash sends the paid, received and change amounts; every other type, bank included,
            // gets active_pay from shishou instead.
            hashMap.put("active_pay", intentData.getStringExtra("shishou"));//付款实付
            hashMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            hashMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));//找零
            hashMap.put("pay_type", "现金");//销售单、采购单 付款方式
            hashMap.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
        } else {
            hashMap.put("active_pay", intentData.getStringExtra("shishou"));
        }
        if (type == 2) {
            hashMap.put("pay_type", "支付宝");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
        }
        if (type == 3) {
            hashMap.put("pay_type", "微信");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
        }
        // A credit amount above 0 is sent as debt_pay and replaces shifuPrice, so should_pay
        // carries it too. Example: guazhang 30.5 sends debt_pay 30.5 and should_pay "30.5";
        // without credit should_pay keeps the order's shifuPrice.
        if (intentData.getDoubleExtra("guazhang",-1)>0) {
            hashMap.put("debt_pay", intentData.getDoubleExtra("guazhang",-1)); //销售单、采购单 挂账
            shifuPrice = intentData.getDoubleExtra("guazhang",-1) + "";
        }


        hashMap.put("should_pay", shifuPrice);
        hashMap.put("order_type", "2");
        hashMap.put("orderId", orderData.getShortid());
        hashMap.put("prefer", intentData.getStringExtra("youhui"));
        if (intentData.getStringExtra("account_id") != null) {
            hashMap.put("account_id", intentData.getStringExtra("account_id"));
        }
        LogUtils.d("-订单详情-账户信息-", "-hashMap:" + hashMap);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updatepayprice", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        String code = data.getHead().getCode();
                        if ("200".equals(code)) {
                            if (dialog != null) dialog.dismiss();
                            if (show) {
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;
                            NToast.shortToast(OrderDetailActivity.this, "商家收款成功");
                            // qian is the amount still owed: 0 sets status "2", more than 0 sets
                            // "5", and without the extra (-1) no status request is sent and the
                            // order is not reloaded here.
                            if (intentData.getDoubleExtra("qian", -1) == 0) {
                                changePayOrderStatus("2");
                            } else if (intentData.getDoubleExtra("qian", -1) > 0) {
                                changePayOrderStatus("5");
                            }

                        } else {
                            NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                        }
                    }else {
                        NToast.shortToast(OrderDetailActivity.this, "请求失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " +  errorMsg );
            }
        });
    }


    /**
     * Settles a purchase from intentData. It compares what is paid with what is due, adds the
     * method fields for type, and sends the sale-side account fields empty. On 200 it closes the
     * summary popup, optionally prints, marks changePay and reloads the order.
     */
    private void confirm_purchase(boolean show) {
        showProgressWithMsg(true, "正在结算订单...");
        HashMap<String, Object> hashMap = new HashMap<>();
        String shifu = intentData.getStringExtra("shifu"); //采购单 实付
        String youhui = intentData.getStringExtra("youhui");
        hashMap.put("orderId", shortId);
        hashMap.put("prefer", youhui);
        hashMap.put("act_pay", shifu);//实付
        hashMap.put("order_type", "1");
        LogUtils.d("-订单详情-采购单 付款-", "-prefer:" + youhui);
        LogUtils.d("-订单详情-采购单 付款-", "-shifu:" + shifu);
        LogUtils.d("-订单详情-采购单 付款-", "-shifuPrice:" + shifuPrice);
        if (intentData.getStringExtra("receive_remark") != null) {
            hashMap.put("receive_remark", intentData.getStringExtra("receive_remark"));  //销售单、采购单 付款备注
        }
        // Paid plus discount below shifuPrice leaves a debt: if_receive 5, and debt_pay and
        // should_pay both get the gap. With shifuPrice 100, shifu 70 and youhui 10, 80 < 100 and
        // 20 is sent. A full payment sends both empty, with if_receive 2 for PayFlag "0", "3", "5"
        // or "6".
        if (Double.parseDouble(DoubleUtil.add(shifu, youhui)) < Double.parseDouble(shifuPrice)) {
            hashMap.put("if_receive", 5);
            hashMap.put("debt_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui))));//挂账款需要大于0
            hashMap.put("should_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui))));
        } else {
            if ("0".equals(PayFlag) || "6".equals(PayFlag)|| "5".equals(PayFlag) || "3".equals(PayFlag)) {
                hashMap.put("if_receive", 2);
            }
            hashMap.put("debt_pay", "");
            hashMap.put("should_pay", "");
        }
        if (intentData.getStringExtra("buyer_mark") != null) {
            hashMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
        }
        // Bank card sends the payer's account from three separate extras and drops receive_remark,
        // as the sale path does.
        if (type == 0) {//银行卡
            hashMap.put("bAccountName", intentData.getStringExtra("bAccountName"));//采购单付款方账户名称
            hashMap.put("bAccountNum", intentData.getStringExtra("bAccountNum"));//采购单付款方账号
            hashMap.put("bAccountBank", intentData.getStringExtra("bAccountBank"));//采购单付款方开户行
            hashMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.remove("receive_remark");
            hashMap.put("pay_type", "银行卡");//销售单、采购单 付款方式
        }
        // Cash, Alipay and WeChat clear the payer bank fields; the purchase settlement code goes
        // in b_account_code.
        if (type == 1) {//现金
            hashMap.put("active_pay", shifu);//付款实付
            hashMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            hashMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));//找零
            hashMap.put("pay_type", "现金");//销售单、采购单 付款方式
            hashMap.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        } else {
            hashMap.put("active_pay", shifu);
        }
        if (type == 2) {
            hashMap.put("pay_type", "支付宝");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        }
        if (type == 3) {
            hashMap.put("pay_type", "微信");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        }
        hashMap.put("sAccountName", "");//销售单付款方账户名称
        hashMap.put("sAccountNum", "");//销售单付款方账号
        hashMap.put("sAccountBank", "");//销售单付款方开户行
        hashMap.put("buyer_mark", "");
        hashMap.put("account_code", "");
        if (intentData.getStringExtra("account_id") != null) {
            hashMap.put("b_account_id", intentData.getStringExtra("account_id"));
        }

        LogUtils.d("-订单详情-账户信息---------------", "-hashMap:" + hashMap);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updataPayInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        String code = data.getHead().getCode();
                        if ("200".equals(code)) {
                            if (dialog != null) dialog.dismiss();
                            if (show) {
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;
                            NToast.shortToast(OrderDetailActivity.this, "支付成功");
                            initData();
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                        }
                    }else {
                        NToast.shortToast(OrderDetailActivity.this, "请求失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " +  errorMsg );
            }
        });
    }

    /**
     * 修改订单商品
     */
    private void change() {
        // Switches the order's goods to the user's own platform goods. Sales send the user as
        // sup_id, purchases as buyer_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderData.getShortid());
        String url = "";
        if (order_type == 0) {//销售
            url = "https://api.mall.example/api.php/changeSaleOrderGoods";
            params.put("sup_id", SpUtil.getString(this, "userId"));
        } else if (order_type == 1) {//采购
            url = "https://api.mall.example/api.php/changePurchaseOrderGoods";
            params.put("buyer_id", SpUtil.getString(this, "userId"));
        }
        LogUtils.d("---", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {
                            NToast.shortToast(OrderDetailActivity.this, response1.getHead().getMsg());
                            // RESULT_OK tells the caller the order changed. needback is also set
                            // to "1" before the screen reloads.
                            needback = "1";
                            setResult(RESULT_OK);
                            initData();
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, response1.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(OrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves a gift count, but only on a sale order whose PayFlag is "0"; other orders send
     * nothing. No reload follows either reply.
     */
    private void updateGift(String goodsId, String gxNumber) {
        if (order_type == 0 && PayFlag.equals("0")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("shortid", shortId);
            params.put("sgoods_id", goodsId);
            params.put("activity_buy_gift", gxNumber);
            OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/updateSaleNum", params, new ResponseCallback<ResultData>(this) {
                @Override
                public void ok(ResultData data) throws Exception {
                    if (data.getHead().getCode().equals("200")) {
                        NToast.shortToast(OrderDetailActivity.this.context, "修改成功");
                    } else {
                        NToast.shortToast(OrderDetailActivity.this.context, data.getHead().getMsg());
                    }
                }
            });
        }
    }

    /**
     * 上传付款凭证
     */
    private void upload_payment_voucher() {
        // Sends the uploaded images as payment vouchers, type "1" for sales and "2" for purchases.
        // The first image goes under payment_voucher and later ones under payment_voucher plus
        // their index, so three images use payment_voucher, payment_voucher1 and payment_voucher2.
        // The reply message is always toasted and 200 reloads.
        showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderData.getShortid());
        if (order_type == 0) {
            params.put("type", "1");
        } else if (order_type == 1) {
            params.put("type", "2");
        }
        if (uuploadImgs.size() > 0) {
            for (int i = 0; i < uuploadImgs.size(); i++) {
                if (i == 0) {
                    params.put("payment_voucher", uuploadImgs.get(0));
                } else {
                    params.put("payment_voucher" + i, uuploadImgs.get(i));
                }
            }
        }

        OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/upload_payment_voucher", params,
                new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> data) throws Exception {
                        showProgress(false);
                        NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                        if (data.getHead().getCode().equals("200")) {
                            initData();
                        }
                    }
                });

    }

    //上传凭证
    private void goUnloadVoucher() {
        // Asks for confirmation after every image has uploaded; only the OK button sends the
        // voucher request.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确认上传付款凭证吗? ", "确认", "取消", "提示", "");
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
     * Dismissing and clearing the payment popup here keeps its row handlers, which check for null,
     * from acting after the screen leaves the front.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match the register in onCreate.
        EventBus.getDefault().unregister(this);
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }

    /**
     * Reloads the order whenever the screen comes back to the front. Android delivers
     * onActivityResult before onResume, so a result branch that already calls initData is followed
     * by a second load here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        initData();
    }

    /**
     * True for a null, finishing or destroyed activity; isDestroyed is only checked on API 17 and
     * above, where the method exists.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Default back handling runs first, then backEvent sets the flags other screens read.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    /**
     * Before closing, a new extra of "10" sets MainActivity.showOrder to 1, and kd 1 stores kd = 1
     * in preferences.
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
            SpUtil.putInt(OrderDetailActivity.this, "kd", 1);
        }
        finish();
    }

    /**
     * 实发
     */
    @SuppressLint("SetTextI18n")
    public void setShifa() {
        // Shows the actual-quantity columns in place of the ordered quantity. The gift and
        // warehouse columns follow activity_flag. The amount is masked as "***" for station "5" or
        // price auth "0", reads as no amount when hasNoPrice is true, and otherwise shows actPrice
        // formatted by StringUtils.transTwoDouble.
        tv_shifa.setVisibility(View.VISIBLE);
        tv_shifa_price.setVisibility(View.VISIBLE);
        tv_dingdan_num_title.setVisibility(View.GONE);
        //判断是否显示赠品
        if ("1".equals(activity_flag)) {
            tv_gift.setVisibility(View.VISIBLE);
            tv_warehouse_number.setVisibility(View.VISIBLE);
        } else {
            tv_gift.setVisibility(View.GONE);
            tv_warehouse_number.setVisibility(View.GONE);
        }
        if ("5".equals(stationName) || "0".equals(order_price_auth)) {//权限显示和金额显示
            tv_shifa_price.setText(actualSign + "金额：***");
        } else {
            if (hasNoPrice) {
                tv_shifa_price.setText(actualSign + "金额：暂无金额");
            } else {
                tv_shifa_price.setText(actualSign + "金额：￥" + StringUtils.transTwoDouble("" + actPrice));
            }
        }
    }

    /**
     * Address picked on the address screen. An empty id is ignored; otherwise the text updates at
     * once and the order's address is saved with list_type 1 for sales or 2 for purchases. Success
     * reloads; 201 only toasts.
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
                //修改地址请求
                HashMap<String, Object> params = new HashMap<>();
                params.put("list_id", orderData.getShortid());
                if (order_type == 0) {//销售
                    params.put("list_type", 1);
                } else if (order_type == 1) {//采购
                    params.put("list_type", 2);
                }
                params.put("address_id", address_id);
                LogUtils.d("--", "----response:" + params.toString());
                OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/editOrderAddress", params, new ResponseCallback<Response>
                        (this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                            initData();
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                        }
                    }

                });
            }
        }
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered; removing it at
     * once means it is handled a single time. Type 1 offers to open the group chat the order was
     * sent to.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendSuccessOrderBean sendSuccess) {
        EventBus.getDefault().removeStickyEvent(sendSuccess);
        if (sendSuccess.getType() == 1) {
            HintDialog dialog = new HintDialog(OrderDetailActivity.this, "订单已通过会话组发送给客户", "", "继续下单", "打开会话组");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                Log.e("ssss", sendSuccess.getGroupId());
                Intent intent = new Intent(OrderDetailActivity.this, IMActivity.class);
                intent.putExtra("groupId", sendSuccess.getGroupId());
                intent.putExtra("session_type", "group");
                startActivity(intent);
            });
        }
    }

    /**
     * Handles only RESULT_OK. Request 119, the truck picker, has its own branch and the rest route
     * by code. Request 120 has no case, because the carrier chosen on that screen arrives through
     * the LogisticsSelectData event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode != 119) {
            if (requestCode == 666) {
                initData();
            } else if (requestCode == 889) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String shareOrderId = data.getStringExtra("orderId");
                        int position = data.getIntExtra("position", 0);
                        // position indexes the group list that orderShareGroup kept in
                        // mOrderShareGroupBean.
                        manualShareSaleOrder(shareOrderId, mOrderShareGroupBean.get(position).getId());
                    }
                } else {
                    finish();
                }
            } else if (requestCode == 1008) {
                // 无需处理
            } else if (requestCode == Jump_Receive) {
                initData();
            }else if (requestCode == Jump_Pair) {
                initData();
            } else if (requestCode == JUMP_CHOICE_DATE) {
                if (data != null && data.getStringExtra("list_time") != null && data.getStringExtra("id") != null) {
                    setResult(RESULT_OK);
                    initData();
                }
            } else {
                // Codes 0 to 3 are the payment methods launched from the payment popup, so the
                // request code becomes type.
                switch (requestCode) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        this.type = requestCode;
                        this.intentData = data;
                        // Sales show a summary popup first, whose buttons call confirm; purchases
                        // settle at once without printing, or just reload when no data came back.
                        if (order_type == 0) {
                            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                            CommonPopupWindow.measureWidthAndHeight(contentView);
                            dialog = new CommonPopupWindow.Builder(this).setView(R.layout.dialog_pay_info).setWidthAndHeight(WindowManager
                                    .LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight()).setBackGroundLevel(0.5f).setAnimationStyle(R
                                    .style.Dialog).setViewOnclickListener(OrderDetailActivity.this).create();
                            dialog.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                        } else if (order_type == 1) {
                            if (intentData != null) {
                                confirm(false);
                            } else {
                                initData();
                            }
                        }
                        break;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 119) {
            if (order_type == 1) {//采购订单
                cywl.setText("自提订单");
            } else {//销售
                cywl.setText("自有车辆");
            }
            // The truck arrives as JSON in the id extra. Its id goes through Integer.parseInt, so
            // "007" becomes "7". A null bean clears the own-truck fields and shows the no-vehicle
            // text.
            String id = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    btruck_id = "" + Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    fhcl.setText(datasBean.getTruckNo());
                }
            } else {
                btruck_id = "";
                btruck_person = "";
                fhcl.setText("暂无车辆信息");
            }
            //修改车辆信息的请求
            if (order_type == 1) {
                // Purchases save the truck as logistics_type 1, sales as logistics_type 2.
                changePurchaseLogisticsTruck(1, orderData.getShortid(), "", "", "");
            } else {
                changePurchaseLogisticsTruck(2, orderData.getShortid(), "", "", "");
            }
        }
    }

    /**
     * A new intent for this running screen carries a payment result: its type extra (default -1)
     * and its other extras feed confirm directly, without the summary popup. With -1 no pay_type
     * is added to the request.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.type = intent.getIntExtra("type", -1);
        this.intentData = intent;
        confirm(false);
    }

    /**
     * Builds OkHttp headers from the stored login values: token, userid, ownerid, personid, sid
     * and bid.
     */
    private Headers headers() {
        String token = SpUtil.getString(MyApplication.getInstance(), "token");
        String userId = SpUtil.getString(MyApplication.getInstance(), "userId");
        String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        String owner_id = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("userid", userId);
        params.put("ownerid", owner_id);
        params.put("personid", person_id);
        params.put("sid", sid);
        params.put("bid", bid);
        // 只记录请求头名称，不记录令牌
        LogUtils.d("YJMM", "---------" + new Gson().toJson(params.keySet()));
        Headers.Builder headerBuilder = new Headers.Builder();
        for (String key : params.keySet()) {
            headerBuilder.add(key, params.get(key));
        }
        return headerBuilder.build();
    }

    /**
     * Callback from CommonPopupWindow with the inflated popup view and its layout id; wires the
     * signature pad, the signature viewer, the payment summary or the payment picker.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void getChildView(android.view.View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.activity_paint: {
                TextView tvPaintCancel = view.findViewById(R.id.tv_cancel);
                TextView tvOk = view.findViewById(R.id.tv_ok);
                mDrawPenView = view.findViewById(R.id.draw_pen_view);
                TextView tvClearCanvas = view.findViewById(R.id.tv_clear_canvas);
                // isDraw is cleared when the pad opens, so OK needs a new stroke before it accepts
                // a signature.
                BasePenExtend.isDraw = false;
                tvPaintCancel.setOnClickListener(v -> {
                    if (signPop != null) {
                        signPop.dismiss();
                    }
                });
                tvOk.setOnClickListener(v -> {
                    Bitmap bitmap = mDrawPenView.getBitmap();
                    LogUtils.d("----", "" + BasePenExtend.isDraw);
                    // A signature needs a bitmap and at least one stroke; it is then sent as
                    // base64 PNG through upSSign and the pad closes.
                    if (bitmap != null && BasePenExtend.isDraw) {
                        String s = imgToBase64(bitmap);
                        LogUtils.d("--base64--", s);
                        signPop.dismiss();
                        upSSign(s);
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "需要一个签名");
                    }
                });
                // Clearing resets isDraw and sets canvas code 0; the handler message then sets
                // code 1 on a later turn.
                tvClearCanvas.setOnClickListener(v -> {
                    BasePenExtend.isDraw = false;
                    mDrawPenView.setCanvasCode(0);
                    mHandler.obtainMessage(0).sendToTarget();
                });
                break;
            }

            case R.layout.sign_img: {
                ImageView ivSign = view.findViewById(R.id.iv_sign);
                // signType chooses between the seller and buyer signature, whose stored path is
                // appended to the image host.
                if (signType == 0) {
                    Glide.with(this).load("https://img.shop-server.example/" + orderData.getSsign()).into(ivSign);
                } else if (signType == 1) {
                    Glide.with(this).load("https://img.shop-server.example/" + orderData.getBsign()).into(ivSign);
                }
                break;
            }

            case R.layout.dialog_pay_info:

                final android.widget.ImageView ivClose = view.findViewById(R.id.iv_close);
                android.widget.TextView tvType = view.findViewById(R.id.tv_type);
                android.widget.TextView tvbank = view.findViewById(R.id.tv_bank);
                android.widget.RelativeLayout rl_bank = view.findViewById(R.id.rl_bank);
                android.widget.TextView tvshoukuan = view.findViewById(R.id.tv_shoukuan);
                android.widget.RelativeLayout rl_shoukuan = view.findViewById(R.id.rl_shoukuan);
                android.widget.TextView tvshishou = view.findViewById(R.id.tv_shishou);
                android.widget.RelativeLayout rl_zhaoling = view.findViewById(R.id.rl_zhaoling);
                android.widget.TextView tvzhaoling = view.findViewById(R.id.tv_zhaoling);
                android.widget.TextView tvyouhui = view.findViewById(R.id.tv_youhui);
                android.widget.TextView tv_order = view.findViewById(R.id.tv_order);
                final android.widget.TextView btn_left = view.findViewById(R.id.btn_left);
                final android.widget.TextView btn_stamp = view.findViewById(R.id.btn_stamp);

                ivClose.setOnClickListener(view1 -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                // Fills the summary from intentData by type. Only bank shows account details, and
                // only cash shows the received and change amounts.
                switch (type) {
                    case 0:
                        rl_bank.setVisibility(View.VISIBLE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tvType.setText("银行汇款");
                        if (intentData != null) {
                            if (order_type == 0) {
                                // Sale and purchase receipt screens return different bank bean
                                // types under the same bank extra.
                                final BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
                                tvbank.setText(bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank());
                            } else if (order_type == 1) {
                                final BankListBean.BodyBean.DatasBean bank = (BankListBean.BodyBean.DatasBean) intentData.getSerializableExtra("bank");
                                tvbank.setText(bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank());
                            }
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            tvyouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 1:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.VISIBLE);
                        rl_zhaoling.setVisibility(View.VISIBLE);
                        tvType.setText("现金");
                        if (intentData != null) {
                            tvshoukuan.setText("￥" + StringUtils.transTwoDouble2(intentData.getStringExtra("shoukuan")));
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            // A change of 0 shows "￥0"; any other amount is formatted by
                            // StringUtils.transTwoDouble2.
                            if (intentData.getDoubleExtra("zhaoling", 0) == 0) {
                                tvzhaoling.setText("￥0");
                            } else {
                                tvzhaoling.setText("￥" + StringUtils.transTwoDouble2(intentData.getDoubleExtra("zhaoling", 0) + ""));
                            }
                            tvyouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 2:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tvType.setText("支付宝");
                        if (intentData != null) {
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            tvyouhui.setText("￥" + intentData.getStringExtra("youhui"));
                            tv_order.setText("￥" + intentData.getStringExtra("order"));
                        }
                        break;
                    case 3:
                        rl_bank.setVisibility(View.GONE);
                        rl_shoukuan.setVisibility(View.GONE);
                        rl_zhaoling.setVisibility(View.GONE);
                        tvType.setText("微信");
                        if (intentData != null) {
                            tvshishou.setText(intentData.getStringExtra("shishouStr"));
                            tvyouhui.setText(intentData.getStringExtra("youhui"));
                            tv_order.setText(intentData.getStringExtra("order"));
                        }
                        break;
                    default:
                        break;
                }
                // With is_obs "1" the activity's own confirm button is greyed, and the popup's
                // confirm button gets no listener.
                if (is_obs.equals("1")) {
                    btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btnLeft.setClickable(false);
                    btnLeft.setFocusable(false);
                } else {
                    // With the autoPrint preference on, confirming goes through the print button
                    // instead. Both popup buttons are then disabled, so the payment cannot be sent
                    // twice from this popup.
                    btn_left.setOnClickListener(v -> {
                        if (SpUtil.getBoolean(this, "autoPrint", false)) {
                            btn_stamp.performClick();
                        } else {
                            confirm(false);
                        }
                        btn_left.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                        btn_left.setClickable(false);
                        btn_left.setFocusable(false);
                        btn_stamp.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                        btn_stamp.setClickable(false);
                        btn_stamp.setFocusable(false);
                    });
                }

                // Settles with printing; the activity's print button shows the printing text and
                // stops taking clicks.
                btn_stamp.setOnClickListener(v -> {
                    btnStamp.setClickable(false);
                    btnStamp.setText("打印……");
                    confirm(true);
                    btn_left.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btn_left.setClickable(false);
                    btn_left.setFocusable(false);
                    btn_stamp.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btn_stamp.setClickable(false);
                    btn_stamp.setFocusable(false);
                });
                break;

            case R.layout.activity_payment:
                android.widget.TextView tvCancel = (android.widget.TextView) view.findViewById(R.id.tv_cancel);
                android.widget.LinearLayout llBank = (android.widget.LinearLayout) view.findViewById(R.id.ll_bank);
                android.widget.LinearLayout llCash = (android.widget.LinearLayout) view.findViewById(R.id.ll_cash);
                android.widget.LinearLayout llAlipay = (android.widget.LinearLayout) view.findViewById(R.id.ll_alipay);
                android.widget.LinearLayout llWechat = (android.widget.LinearLayout) view.findViewById(R.id.ll_wechat);
                android.widget.LinearLayout llGuazhang = (android.widget.LinearLayout) view.findViewById(R.id.ll_guazhang);
                android.widget.TextView tvPaymentTitle = (android.widget.TextView) view.findViewById(R.id.tv_payment_title);
                android.widget.TextView tvPaymentMenu = (android.widget.TextView) view.findViewById(R.id.tv_payment_menu);
                // Credit is never offered in this picker.
                llGuazhang.setVisibility(View.GONE);
                LogUtils.d("-订单-", "------------isTrade----:" + isTrade);


                // isTrade 为 true 时显示多账户入口
                if (order_type == 0) {
                    tvPaymentTitle.setText("选择收款方式");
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


                // Multi-account payment launches with request code 0, so onActivityResult treats
                // its result as bank type 0.
                tvPaymentMenu.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        intent = new Intent(OrderDetailActivity.this, MultipleAccountsActivity.class);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("shifuPrice", shifuPrice);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("order_id", shortId);
                        intent.putExtra("id", orderData.getShortid());
                        intent.putExtra("sellerId", orderData.getSellerId());
                        intent.putExtra("PayFlag", PayFlag);
                        intent.putExtra("alipayImg", alipayImg);
                        intent.putExtra("wechatImg", wechatImg);
                        intent.putExtra("customer_type_id", orderData.getCustomer_type_id());
                        startActivityForResult(intent, 0);
                    }

                });

                tvCancel.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                });

                // Each method row launches the sale receipt screen or the purchase payment screen
                // with a request code equal to its type extra: bank 0, cash 1, Alipay 2, WeChat 3.
                llBank.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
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
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 0);
                        }
                    }
                });
                llCash.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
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
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                llAlipay.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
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
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("alipayImg", alipayImg);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 2);
                        }
                    }
                });
                llWechat.setOnClickListener(v -> {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent;
                        if (order_type == 0) {
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity.class);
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
                            intent = new Intent(OrderDetailActivity.this, CashReceiptActivity_FK.class);
                            intent.putExtra("type", 3);
                            intent.putExtra("wechatImg", wechatImg);
                            intent.putExtra("totalPrice", totalPrice);
                            intent.putExtra("shifuPrice", shifuPrice);
                            intent.putExtra("order_id", shortId);
                            intent.putExtra("id", orderData.getShortid());
                            intent.putExtra("sellerId", orderData.getSellerId());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("PayFlag", PayFlag);
                            if (isTrade) {
                                intent.putExtra("isTrade", "1");
                            }
                            startActivityForResult(intent, 3);
                        }
                    }
                });
                break;
        }
    }


    /**
     * Adapter callback that shows the full goods name in a dialog with the bottom animation.
     */
    @Override
    public void name(String title) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(OrderDetailActivity.this);
        View view1 = getLayoutInflater().inflate(R.layout.goods_name, null);
        builder.setView(view1);
        TextView tv_detail = (TextView) view1.findViewById(R.id.tv_detail);
        TextView tv_ok = (TextView) view1.findViewById(R.id.tv_ok);
        tv_detail.setText(title);
        final AlertDialog dialog = builder.create();
        tv_ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }

    //搜索新方式接口监听
    @Override
    public void left(int position, String currentGoodsName, String ptype) {
        // Position 0 opens recommended matching for the goods and returns under Jump_Pair;
        // position 1 opens the goods info screen with from 1003. Sales search against the buyer's
        // shop with type "2", purchases against the seller's with type "1".
        if (position == 0) {
            Intent intent = new Intent(OrderDetailActivity.this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 1);
            intent.putExtra("goodsId", currentGoodsName);
            intent.putExtra("search_type", "1");
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }
            // Matching screens all return under Jump_Pair.
            startActivityForResult(intent, Jump_Pair);
        } else if (position == 1) {
            Intent intent = new Intent(OrderDetailActivity.this, PersonGoodsInfoActivity.class);
            Bundle bd = new Bundle();
            bd.putString("id", ptype);
            bd.putInt("from", 1003);
            intent.putExtras(bd);
            startActivity(intent);
        }

    }

    //分类搜索商品接口监听
    @Override
    public void right(int type, String goodId) {
        // Type 0 searches by category, type 1 opens recommended matches. Both return under Jump_Pair.
        if (type == 0) {
            Intent intent = new Intent(OrderDetailActivity.this, GoodsTypeActivity.class);
            intent.putExtra("goodsid", goodId);
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
            }
            startActivityForResult(intent, Jump_Pair);
        } else if (type == 1) {
            Intent intent = new Intent(OrderDetailActivity.this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 2);
            intent.putExtra("goodsId", goodId);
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
	 * Same notice as tapping the seller/buyer label, naming the other party's company.
	 */
	@Override
	public void prompt() {
		payResultDialog = new PayResultDialog(OrderDetailActivity.this,"提示"
				,"单据中商品为"+seller_buyer+"“"+ orderData.getCompany()+"”平台商品", false,"","知道了");
		payResultDialog.setListener(this);
		payResultDialog.show();
	}


	/**
	 * bitmap转成base64
	 * @param bitmap 要转换的图片bitmap源
	 * @return 转换成功后的base64字符串，失败时返回null
	 */
	@Nullable
	public static String imgToBase64(Bitmap bitmap){
		if (bitmap == null) {
			return null;
		}
		String base64 = null;
		ByteArrayOutputStream stream = null;
		try {
			stream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality 100 is ignored; Base64.DEFAULT also wraps the output
			// with a line break every 76 characters.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			base64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			return null;
		} finally{
			if(stream != null){
				try {
					stream.flush();
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return base64;
	}

    /**
     * Layout is finished once the window gains focus, so the bottoms read here are real positions
     * for onScroll.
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
     * Moves the floating views between their place in the page and the pinned containers by scroll
     * band. With bottoms 300 and 900: 300 to 860 pins both, 861 to 899 returns tvFloat1, 900 and
     * up returns rl_float2, and below 300 returns tvFloat1. Each move checks the parent first,
     * since a view that still has a parent cannot be added again.
     */
    @Override
    public void onScroll(int scrollY) {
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
     * 设置搜索框获取焦点  不自动弹出软键盘
     */
    public void setFocusParent() {
        // Moves focus to the parent so no field pops the keyboard, then reloads the order.
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }

    /**
     * The left button of any PayResultDialog just closes whichever one is showing.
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
     * The right button's action depends on which dialog is showing: the notice just closes, the
     * two matching prompts open PairListActivity under Jump_Pair, and the switch confirmation runs
     * change(). On purchases the matching prompts differ in sup_id: the seller id from
     * transformDialog, the user id from promptDialog.
     */
    @Override
    public void onClickRightBtn() {
        if (payResultDialog != null && payResultDialog.isShowing()) {
            payResultDialog.dismiss();
        }
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
            Intent intent = new Intent(OrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", orderData.getSellerId());
            }
            startActivityForResult(intent, Jump_Pair);
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            Intent intent = new Intent(OrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", SpUtil.getString(OrderDetailActivity.this, "userId"));
            }
            startActivityForResult(intent, Jump_Pair);
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
            change();
        }
    }

    /**
     * 打开拨号界面
     */
    private void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        if (!TextUtils.isEmpty(thtel)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + thtel));
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only request 100 is handled here; other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 100) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone();
        } else {
            Toast.makeText(this, "未获取拨打电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPermission() {
        callPhone();
    }

    /**
     * 拍照选取图片
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, list -> setShowImg(list));
    }

    /**
     * 从相册选取图片，最多4张
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 4, list -> setShowImg(list));
    }

    /**
     * 上传选中的图片
     */
    private void setShowImg(List<ImageItem> list) {
        // Uploads each picked image. Without credentials it refetches them and stops. A failed
        // upload is not counted, so the voucher request only follows when every image in the batch
        // succeeded.
        if (aliUploadBean == null) {
            getUploadInfo();
            NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");
            return;
        }
        uuploadImgs.clear();
        uploadIndex = 0;
        for (ImageItem imageItem : list) {
            uploadImg(imageItem.getPath(), aliUploadBean, list.size());
        }
    }



    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The first show creates the HUD with its message; later shows reuse the same HUD without
     * setting a new message.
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
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * 订单分享到分享组
     *
     * @param orderId
     */
    private void orderShareGroup(String orderId) {
        // Finds the chat groups for this order's parties. Exactly one group shares straight into
        // it; any other count opens SelectGroupListActivity, whose choice returns under 889. Error
        // code 202 means no bound friend and leads to the manual-share notice.
        showProgress(true);

        Map<String, Object> params = new HashMap<>();

        if (order_type == 0) {
            params.put("buyer_id", orderData.getBuyer_id());
            params.put("seller_id", SpUtil.getString(this, "sid"));
            params.put("order_type", "1");
        } else if (order_type == 1) {
            params.put("buyer_id", SpUtil.getString(this, "bid"));
            params.put("seller_id", orderData.getSeller_id());
            params.put("order_type", "2");
        }
        params.put("customer_type_id", "");

        params.put("station", SpUtil.getString(this, "station"));
        OkManager.getInstance().doPost(context, "https://api.market.example/api.php/orderShareGroup", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String data) {
                OrderShareGroupBean.BodyBean bodyBean = JsonDataUtil.stringToObject(data, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = bodyBean.getDatas();
                // The list is kept in mOrderShareGroupBean so a later 889 result can pick a group
                // from it by position.
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0).getId());
                } else {
                    showProgress(false);
                    Intent intent = new Intent(context, SelectGroupListActivity.class);
                    intent.putExtra("customerName", (!StringUtils.isEmpty(orderData.getCustomer_mark())) ? orderData.getCustomer_mark() : (!StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel()));
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("u_id", wl_id);

                    if (order_type == 0) {
                        intent.putExtra("order_type", 1);//销售 1  采购 2
                        intent.putExtra("customerId", orderData.getBuyer_id());
                    } else if (order_type == 1) {
                        intent.putExtra("order_type", 2);//采购 2
                        intent.putExtra("customerId", orderData.getSeller_id());
                    }
                    intent.putExtra("orderShareGroupBean", (Serializable) bodyBean.getDatas());
                    startActivityForResult(intent, 889);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                if (code == 202) {
                    showShareHintDialog(order_type, orderId);
                } else {
                    NToast.shortToast(context, msg);
                }
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }

        });
    }


    /**
     * 提示无绑定好友
     */
    private void showShareHintDialog(int flag, String orderId) {
        // flag is the order type; the group list opened here lets the user share the order by
        // hand.
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(OrderDetailActivity.this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                customBaseDialog.dismiss();
                Intent intent = new Intent(OrderDetailActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("customerName", (!StringUtils.isEmpty(orderData.getCustomer_mark())) ? orderData.getCustomer_mark() : (!StringUtils.isEmpty(orderData.getCompany()) ? orderData.getCompany() : orderData.getTel()));
                intent.putExtra("orderId", orderId);
                intent.putExtra("u_id", wl_id);

                if (flag == 0) {
                    intent.putExtra("order_type", 1);//销售 1  采购 2
                    intent.putExtra("customerId", orderData.getBuyer_id());
                } else if (flag == 1) {
                    intent.putExtra("order_type", 2);//采购 2
                    intent.putExtra("customerId", orderData.getSeller_id());
                }
                startActivity(intent);

            }

            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }
        });
        customBaseDialog.show();
    }


    /**
     * Single-choice dialog over the groups. The one-element array holds the choice so the click
     * lambda can change it; confirm does nothing until a group is picked.
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean body, String order_id) {
        final Dialog dialog = new Dialog(this);
        List<OrderShareGroupBean.Datas> datas = body.getDatas();
        OrderShareGroupBean.Datas class_Datas[] = new OrderShareGroupBean.Datas[1];
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_tips = contentView.findViewById(R.id.tv_tips);
        TextView tv_remark = contentView.findViewById(R.id.tv_remark);
        tv_title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        RecyclerView tv_list = contentView.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));

        LogUtils.d("-----显示选择会话组-----------response--", datas + "");
        OrderShareGroupAdapter orderShareGroupAdapter = new OrderShareGroupAdapter(this, datas, R.layout.item_check_class);
        orderShareGroupAdapter.setClickListener(position -> {
            for (OrderShareGroupBean.Datas da : datas) {
                da.setChecked(false);
            }
            datas.get(position).setChecked(true);
            class_Datas[0] = datas.get(position);
            orderShareGroupAdapter.setData(datas);
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // 未选择会话组时不处理
            if (class_Datas[0] == null) {
                return;
            }
            manualShareSaleOrder(order_id, class_Datas[0].getId());
            dialog.dismiss();
        });
        tv_list.setAdapter(orderShareGroupAdapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.show();
        // 设置宽度为屏宽, 居中显示。
        Display d = this.getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Display.getWidth gives the screen width in pixels, so the dialog spans the screen.
        lp.width = d.getWidth(); // 宽度为屏宽
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * 手动分享订单
     **/
    final void manualShareSaleOrder(String id, String group_id) {
        // Opens the group chat with this order and its type, "1" for sale and "2" for purchase,
        // then calls ActivityStackManager.finishActivity().
        showProgress(false);
        Intent intent = new Intent(getApplication(), IMActivity.class);
        intent.putExtra("order_id", id);
        if (order_type == 0) {
            //销售单
            intent.putExtra("order_type", "1");
        } else {
            //采购单
            intent.putExtra("order_type", "2");
        }
        intent.putExtra("groupId", group_id);
        intent.putExtra("orderBean", orderData);
        startActivity(intent);

        ActivityStackManager.finishActivity();
    }

    /**
     * Drives the float button: a move of more than 10 pixels hides it, an up while it is hidden
     * schedules FloatTask for 1500 ms, and a down within 1500 ms of that up cancels the timer.
     * upTime starts at 0, so the cancel branch only runs after an up has created timer. Example:
     * up at 0 ms, down at 800 ms cancels; the next up schedules again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            if (!isShowFloatImage) {//如果点击屏幕的时候悬浮小窗没有显示就创建个1500毫秒定时器来检测
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //如果Y轴坐标移动的大小大于10个单位就隐藏屏幕外一部分
            if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                hideFloatImage(moveDistance);
            }
            startY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    //悬浮小窗显示在屏幕中
    private void showFloatImage(int moveDistance) {
        // Slides the button back from moveDistance to 20 px and fades it from half to full
        // opacity; with drag_float "left" the slide is mirrored. fillAfter keeps the end state.
        LogUtils.e("Tag", "显示动画执行");
        int toXValue = 20;
        isShowFloatImage = true;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            moveDistance = -moveDistance;
            toXValue = 20;
        } else {
            toXValue = -20;
        }


        TranslateAnimation mHiddenAction = new TranslateAnimation(moveDistance, toXValue, 0, 0);
        mHiddenAction.setDuration(300);
        AlphaAnimation mAlphaAction = new AlphaAnimation(0.5f, 1.0f);
        mAlphaAction.setDuration(300);
        final AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mHiddenAction);
        mAnimationSet.addAnimation(mAlphaAction);
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(mAnimationSet);
        }
    }

    //悬浮小窗移出屏幕外面一部分
    private void hideFloatImage(int moveDistance) {
        // Reverse of showFloatImage: slides out to moveDistance, fades to half opacity and marks
        // the button hidden.
        LogUtils.e("Tag", "隐藏动画执行");
        int toXValue = -20;
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            toXValue = 20;
            moveDistance = -moveDistance;

        } else {
            toXValue = -20;
        }
        isShowFloatImage = false;
        TranslateAnimation mHiddenAction = new TranslateAnimation(toXValue, moveDistance, 0, 0);
        mHiddenAction.setDuration(300);
        AlphaAnimation mAlphaAction = new AlphaAnimation(1.0f, 0.5f);
        mAlphaAction.setDuration(300);
        final AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mHiddenAction);
        mAnimationSet.addAnimation(mAlphaAction);
        if (bt_client_talk_detail != null) {
            bt_client_talk_detail.startAnimation(mAnimationSet);
        }
    }

    /**
     * Timer tasks run off the main thread, so the animation is posted back to it.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> showFloatImage(moveDistance));
        }

    }


    /**
     * Fetches upload credentials; errors and failures leave aliUploadBean as it was.
     */
    private void getUploadInfo() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
            }

            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Uploads one image with the credentials. Each success appends the returned string, so the
     * list follows completion order; the upload that brings the count to size starts the voucher
     * confirmation.
     */
    private void uploadImg(String path, AliUploadBean aliUploadBean, int size) {
        AliyunUpload.getInstance().upLoadFile(this, imageType,
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(), path, new UploadCallBack() {
                    @Override
                    public void onSuccess(String endpoint) {
                        uuploadImgs.add(endpoint);
                        uploadIndex++;
                        Log.e("上传", "index=====" + uploadIndex + endpoint);

                        if (uploadIndex == size) {
                            goUnloadVoucher();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Sticky and removed at once, so it is handled a single time. Confirming opens the voucher
     * screen with the event's fast id and sale id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderVoucherEvent orderVoucherEvent) {
        EventBus.getDefault().removeStickyEvent(orderVoucherEvent);
        KnowHintDialog knowHintDialog = new KnowHintDialog(this, "订单创建成功:需回传凭证给对方快采订单");
        knowHintDialog.show();
        knowHintDialog.setDialogListener(() -> {
            OrderVoucherActivity.start(OrderDetailActivity.this, orderVoucherEvent.getFastId(), orderVoucherEvent.getSaleId());
        });
    }

    /**
     * Checks the receipt (1) or payment (2) account status. Status "0" goes to loadButtonStatus;
     * any other status opens the payment picker at the bottom, which getChildView wires.
     */
    private void checkOpenData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(response, OpenStatusBan.class);
                String status = openStatusBan.getStatus();
                if (status.equals("0")) {
                    //已开通收款/付款账期
                    loadButtonStatus(type);
                } else {
                    View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.activity_payment, null);
                    CommonPopupWindow.measureWidthAndHeight(view);
                    //自定义布局
                    popupWindow = new CommonPopupWindow.Builder(OrderDetailActivity.this)
                            .setView(R.layout.activity_payment)
                            //设置宽高
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            //设置背景暗度
                            .setBackGroundLevel(0.5f)
                            //设置动画
                            .setAnimationStyle(R.style.AnimBottom)
                            .setViewOnclickListener(OrderDetailActivity.this)
                            .create();
                    //设置显示位置
                    popupWindow.showAtLocation(btnLeft, Gravity.BOTTOM, 0, 0);
                }


            }

            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Users who are both manager and main account get the hint dialog right away; everyone else
     * asks the server for the account status first.
     */
    private void loadButtonStatus(int type) {//type:1.收款 2.支付 传入后台的type
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(this, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(this, getString(R.string.fukuan_konw)).show();
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(OrderDetailActivity.this, "https://shop-api.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int flag, String response) {
                    OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(response, OpenStatusBan.class);
                    String status = openStatusBan.getStatus();
                    if (status.equals("0")) {
                        if (type == 1) {
                            new KnowHintDialog(OrderDetailActivity.this, getString(R.string.shoukuan_konw)).show();
                        } else {
                            new KnowHintDialog(OrderDetailActivity.this, getString(R.string.fukuan_konw)).show();
                        }
                    } else {
                        // For users who are not both manager and main account, a non-"0" status
                        // shows the open-account prompt.
                        ifTestOpenAccount();
                    }
                }

                @Override
                public void onError(int flag, String msg) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    private void changeBeginWay(int flag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("change_type", 1);

        OkManager.getInstance().doPost(OrderDetailActivity.this, "https://shop-api.example/api.php/changeBeginningWay", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String response) {

            }

            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Voids the original order oldOrderId after a copy, on the sale or purchase endpoint. 200
     * posts RemoveSaleOrder for it. 201 with a body lists the linked receipts and, on confirm,
     * retries with flag 0; other replies toast the message.
     */
    private void invalidOrder(int flag) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        String url;
        if (order_type == 0) {
            url = "https://shop-api.example/api.php/OrderInvalid";
        } else {
            url = "https://shop-api.example/api.php/PurchaseOrderInvalid";
        }
        String iid = SpUtil.getString(this, "userId");

        map.put("id", iid);
        map.put("list_id", oldOrderId);
        map.put("mark", "");
        map.put("flag", flag);
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<OrderInvalidBean>(this) {
            @Override
            public void ok(OrderInvalidBean orderInvalidBean) throws Exception {
                showProgress(false);
                if (orderInvalidBean.getHead().getCode().equals("200")) {
                    toast("删除成功");
                    RemoveSaleOrder removeSaleOrder = new RemoveSaleOrder(oldOrderId);
                    EventBus.getDefault().post(removeSaleOrder);

                } else {
                    if (orderInvalidBean.getHead().getCode().equals("201")) {
                        if (orderInvalidBean.getBody() != null) {
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(OrderDetailActivity.this, "该订单已关联收款单" + orderInvalidBean.getBody().getList_id_str(), "确定", "取消", "确认设置为无效订单吗", "");

                            customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    customBaseDialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    customBaseDialog.dismiss();
                                    invalidOrder(0);
                                }
                            });
                            customBaseDialog.show();
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, orderInvalidBean.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, orderInvalidBean.getHead().getMsg());
                    }
                }
            }
        });
    }


    /**
     * Carrier chosen on the logistics selection screen. The working fields take the new carrier,
     * btruck_person takes the pname and btruck_id stays as it was. Payer, door, address and order
     * id stay local, and the change is sent as logistics_type 3 only when the event carries an
     * order id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogisticsSelectData logisticsSelectData) {
        logistics_id = logisticsSelectData.getLogistics_id();
        truck_id = logisticsSelectData.getTruck_id();
        logistics_person = logisticsSelectData.getLogistics_person();      //物流人
        btruck_person = logisticsSelectData.getPname();  //车次人信息
        String pay_side = logisticsSelectData.getPay_side();
        String if_door = logisticsSelectData.getIf_door();
        String address_id = logisticsSelectData.getAddress_id();
        String order_id = logisticsSelectData.getOrder_id();
        LogUtils.d("OrderDetailActivity", "order_id------1111111---------: " + order_id);
        LogUtils.d("OrderDetailActivity", "logistics_id------1111111---------: " + logistics_id);
        LogUtils.d("OrderDetailActivity", "truck_id------1111111---------: " + truck_id);
        LogUtils.d("OrderDetailActivity", "address_id------1111111---------: " + address_id);
        LogUtils.d("OrderDetailActivity", "pay_side------1111111---------: " + pay_side);
        LogUtils.d("OrderDetailActivity", "pay_side------if_door---------: " + if_door);

        if (!TextUtils.isEmpty(order_id)) {
            changePurchaseLogisticsTruck(3, order_id, address_id, if_door, pay_side);
        }
    }

    @Override
    public void delete(int id, String order_id) {
    }



    /**
     * Menu under the add icon: signature toggle, voucher upload, permission settings for main or
     * manager accounts, and repeat order.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(Activity context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.pop_orderdetails_menu, null);

            // 设置弹出窗体的View
            setContentView(view);
            // 设置弹出窗体的宽
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体的高
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            setFocusable(true);
            // Outside touches together with a background drawable let a tap outside close the
            // window; older platform versions need the drawable for that.
            setOutsideTouchable(true);
            update();
            // 实例化一个透明的ColorDrawable
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            // 设置弹出窗体的背景
            setBackgroundDrawable(dw);
            // 设置弹出窗体动画效果
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout signature = view.findViewById(R.id.rl_signature);
            RelativeLayout voucher = view.findViewById(R.id.rl_voucher);
            RelativeLayout permission = view.findViewById(R.id.rl_permission);
            RelativeLayout again = view.findViewById(R.id.rl_again);
            TextView tv_signature = view.findViewById(R.id.tv_signature);
            TextView tv_voucher = view.findViewById(R.id.tv_voucher);
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                permission.setVisibility(View.VISIBLE);
            }
            if (order_type == 0) {
                tv_voucher.setText("上传收款凭证");
                again.setVisibility(View.VISIBLE);
            } else {
                tv_voucher.setText("上传付款凭证");
                again.setVisibility(View.VISIBLE);
            }
            // Blocked for unconfirmed sales and purchases under inspection; with is_obs "1" the
            // tap does nothing.
            signature.setOnClickListener(v -> {
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(context, "未确认订单");
                } else if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(OrderDetailActivity.this, "质检中");
                } else {
                    if (!is_obs.equals("1")) {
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
            //再来一单
            again.setOnClickListener(v -> {
                // Rebuilds a local cart from orderData and opens the order screen for a new order,
                // then closes this one. Sales clear and fill SalesChekShopDao for the buyer;
                // purchases use MyShopDao for the seller.
                dismiss();
                OrderDetailBean.BodyBean detailBean = orderData;
                if (detailBean == null) {
                    return;
                }
                if (order_type == 0) {
                    SalesChekShopDao.deletefornullient(SpUtil.getString(context, "userId"), detailBean.getBuyer_id());

                } else {
                    MyShopDao.deletefornullient(SpUtil.getString(context, "bid"), detailBean.getSellerId());
                }

                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                SiteListBean.DatasBean siteBean = new SiteListBean.DatasBean();
                siteBean.setId(detailBean.getSite_id());
                siteBean.setSite_short_name(detailBean.getSite_name());
                String select_goods = "";
                for (Goods goods : detailBean.getGoods()) {
                    HashMap<String, Object> map = new HashMap<>();
                    GetGoodsListBean.BodyBean.DatasBean bean = new GetGoodsListBean.BodyBean.DatasBean();
                    bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                    bean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getAct_num())));

                    if (order_type == 0) {//销售订单
                        bean.setId(goods.getSgoods_id());
                    } else {
                        bean.setId(goods.getGoods_id());
                    }
                    bean.setName(goods.getName());
                    bean.setSunit_name(goods.getSmall_unit());
                    bean.setBunit_name(goods.getBig_unit());
                    bean.setBig_unit_name(goods.getBig_unit());
                    bean.setSmall_unit_name(goods.getSmall_unit());
                    bean.setErp_id(goods.getErp_id());
                    bean.setAttr(goods.getSpec());
                    bean.setSpec(goods.getSpec());
                    bean.setRealPrice(goods.getPrice());
                    bean.setIs_arrival_price(goods.getIs_arrival_price());
                    bean.setBig_shipping_fee(goods.getBig_shipping_fee());
                    bean.setSmall_shipping_fee(goods.getSmall_shipping_fee());

                    if (StringUtils.isTruePrice(goods.getActivity_buy_gift())) {
                        bean.setGift_mark(goods.getGift_mark());
                        bean.setGift_number(goods.getActivity_buy_gift());
                        if (TextUtils.equals(goods.getBuy_gift_unit(), "2")) {
                            bean.setGift_mode(1);
                        } else {
                            bean.setGift_mode(0);
                        }
                    }
                    //添加商品到即时清单
                    if (order_type == 0) {
                        map.put("id", goods.getSgoods_id());
                    } else {
                        map.put("id", goods.getGoods_id());
                    }
                    bean.setIfcm(goods.getIfcm());
                    // Packaged goods, ifcm "2", take their quantity from pack_act_num and their
                    // unit state from the pack unit; other goods compare the unit with the small
                    // unit.
                    if (TextUtils.equals("2", goods.getIfcm())) {

                        bean.setPack_goods_num(goods.getAct_num());
                        bean.setPack_goods_unit(goods.getUnit());
                        bean.setCommodityNum(StringUtils.str2Double(StringUtils.subZeroAndDot(goods.getPack_act_num())));

                        bean.setSprice(goods.getPrice());
                        bean.setPack_small_unit(goods.getPack_small_unit());
                        bean.setPack_big_unit(goods.getPack_big_unit());
                        bean.setPack_big_unit_name(goods.getPack_big_unit_name());
                        bean.setPack_small_unit_name(goods.getPack_small_unit_name());
                        if (TextUtils.equals(goods.getPack_unit(), goods.getPack_small_unit())) {
                            map.put("unitState", "1");
                            bean.setUnitState(1);
                        } else {
                            map.put("unitState", "2");
                            bean.setUnitState(2);
                        }
                    } else {
                        if (TextUtils.equals(goods.getUnit(), goods.getSmall_unit())) {
                            map.put("unitState", "1");
                            bean.setUnitState(1);
                        } else {
                            map.put("unitState", "2");
                            bean.setUnitState(2);
                        }
                    }
                    if (order_type == 0) {
                        SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(context, "userId"), bean.getId(), detailBean.getBuyer_id(), new Gson().toJson(bean)));
                    } else {
                        MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), SpUtil.getString(context, "bid"), bean.getId(), detailBean.getSellerId(), new Gson().toJson(bean)));
                    }
                    map.put("erp_id", goods.getErp_id());
                    map.put("unitPrice", goods.getPrice());
                    map.put("commodityName", goods.getName());
                    map.put("commodityNum", goods.getAct_num());
                    map.put("allPrice", goods.getAllprice());
                    map.put("commodityUnit", goods.getUnit());

                    // select_goods joins the sgoods ids with commas, e.g. "11,12,13".
                    if (TextUtils.isEmpty(select_goods)) {
                        select_goods = goods.getSgoods_id();
                    } else {
                        select_goods = select_goods + "," + goods.getSgoods_id();
                    }
                    list.add(map);
                }
                if (order_type == 0) {
                    Intent intent = new Intent(context, SalesPlatformActivity.class);
                    intent.putExtra("customerId", detailBean.getBuyer_id());
                    intent.putExtra("userId", SpUtil.getString(context, "userId"));
                    intent.putExtra("type", "2");
                    intent.putExtra("customer_type_id", detailBean.getCustomer_type_id());
                    intent.putExtra("select_goods", select_goods);
                    intent.putExtra("customerName", !StringUtils.isEmpty(detailBean.getCustomer_mark()) ? detailBean.getCustomer_mark() : (!StringUtils.isEmpty(detailBean.getCompany()) ? detailBean.getCompany() : detailBean.getTel()));
                    intent.putExtra("list", list);
                    intent.putExtra("siteBean", siteBean);
                    intent.putExtra("oldOrderId", orderData.getShortid());
                    // The same five site ids as in againTodo set isMeixiangSite "1".
                    if (orderData.getSite_id().equals("6") ||
                            orderData.getSite_id().equals("168") ||
                            orderData.getSite_id().equals("169") ||
                            orderData.getSite_id().equals("176") ||
                            orderData.getSite_id().equals("177")) {
                        intent.putExtra("isMeixiangSite", "1");
                    } else {
                        intent.putExtra("isMeixiangSite", "0");
                    }
                    intent.putExtra("billId", orderData.getBill_id());
                    intent.putExtra("oldNotes", orderData.getNotes());
                    startActivity(intent);
                } else {
                    // Purchases open the purchase order screen with the supplier's details and
                    // type 3.
                    Intent intent = new Intent(context, SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", orderData.getSeller_id());
                    intent.putExtra("customerName", orderData.getSup_mark());
                    intent.putExtra("sup_tel", orderData.getSup_tel());
                    intent.putExtra("type", 3);
                    intent.putExtra("customer_type_id", "0");
                    intent.putExtra("u_id", orderData.getWl_id());
                    intent.putExtra("is_group", "");
                    intent.putExtra("if_app_login", "");
                    intent.putExtra("oldOrderId", orderData.getShortid());
                    intent.putExtra("siteBean", siteBean);
                    startActivity(intent);
                }
                finish();
            });

            //权限管理
            permission.setOnClickListener(v -> startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", order_type)));

            //上传凭证
            voucher.setOnClickListener(v -> {
                // Bottom sheet from the camra_array1 array: the item "相机" opens the camera, any
                // other non-empty item the album with up to 4 images.
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.camra_array1)).setItemTextColor(2, R.color.red_FF4081).
                        setItemTextColor(4, R.color.red_FF4081).setCallBackDismiss(true).setItemLineColor(R.color.gray_E0E0E0).setItemOnListener(s -> {
                    if (s.length() != 0) {
                        if (s.toString().trim().equals("相机")) {
                            newPickerCamera();
                        } else {
                            newPickerPhoto();
                        }
                    }
                }).show(getSupportFragmentManager(), "tag");
                dismiss();
            });
        }

        /**
         * Shows the menu below the anchor, or closes it when it is already showing.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {

                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }

    }

}
