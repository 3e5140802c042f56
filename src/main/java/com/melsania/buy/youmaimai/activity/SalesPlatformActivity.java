/*
 * Runs a sales-order screen for one customer. It loads that customer's goods list page by page,
 * filters it by brand, category or a search keyword, and lets the seller set each item's quantity,
 * unit, price, gift and weight. Adapter callbacks open popup windows whose results are written
 * back into the item beans in pullList, saved to or removed from the local SalesChekShop store
 * (keyed by userId and customerId), and summed again by setBottomData for the footer. upload turns
 * every item with a non-zero count into a map of strings and passes the maps to
 * SalesBillingActivity. A separate chain starting at getFriendByWl shares a goods item with the
 * customer: it invites the customer, picks a department or group, sends a WeChat mini-program
 * message, or opens the chat screen. The selected site comes from the intent, from IM extras, or
 * from BuySelectSiteActivity (request 888); it is then added to requests and handed to the
 * adapter.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesPlatformAdapterNew;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.chat.util.AudioPlayer;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.DialogInterface;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetOtherIdBean;
import com.melsania.buy.youmaimai.model.javabean.GiftNumberBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.book.fastadd.FastAddGoodsActivity;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProductDetailActivity;
import com.melsania.buy.youmaimai.ui.book.salesplatform.QuotationActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.goodslist.GoodsListUtils;
import com.melsania.buy.youmaimai.utils.priceUtil.SalePriceUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.AttachButton;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.ImgsDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTipsDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.GiftNumberWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesPlatformPriceWindow;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Most fields below are screen-wide state read by several asynchronous callbacks: paging, filter
 * ids, the customer, the selected site and the shown list. Any method that changes one of them
 * usually has to reload or re-total afterwards.
 */
public class SalesPlatformActivity extends BaseHistoryActivity {
    private static final String TAG = "SalesPlatformActivity";
    /**
     * The views below are injected by ButterKnife.bind in onCreate. They are null until that call,
     * so no listener or request may touch them earlier.
     */
    @BindView(R.id.iv_menu)
    ImageView iv_Menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_name_salesplatform)
    TextView tv_Name;
    @BindView(R.id.rf_salesplatform)
    SmartRefreshLayout rf_Salesplatform;
    @BindView(R.id.rl_salesplatform)
    RecyclerView rl_Salesplatform;
    /**
     * Set to this activity in onCreate. It is used as the Context for dialogs, Glide and requests
     * in callbacks, where "this" would mean the anonymous class.
     */
    Context mContext;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;
    @BindView(R.id.nv_salesplatformactivity)
    NavigationView nv_Salesplatformactivity;
    @BindView(R.id.tv_num_salesplatform)
    TextView tv_Num_Salesplatform;
    @BindView(R.id.tv_count_salesplatform)
    TextView tv_count_salesplatform;
    @BindView(R.id.tv_price_salesplatform)
    TextView tv_Price_Salesplatform;
    @BindView(R.id.tv_billing_salesplatform)
    TextView tv_Billing_Salesplatform;
    @BindView(R.id.bettom_layout)
    LinearLayout bettom_layout;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_search_class)
    EditText et_search_class;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;

    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.voice_img)
    ImageView voiceImg;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.left_btn_1)
    AttachButton left_btn_1;
    @BindView(R.id.left_btn_2)
    AttachButton left_btn_2;
    @BindView(R.id.hint_type_voice)
    LinearLayout hint_type_voice;


    /**
     * Names of the brand (ppname) and category (flname) picked in the drawer. When the brand or
     * category list is rebuilt, the new adapter marks that name as checked and the field is
     * cleared, so the highlight survives only the next rebuild.
     */
    String ppname = "", flname = "";
    /**
     * Read from the intent. setLayout uses it to choose the title, and upload forwards it
     * unchanged to SalesBillingActivity.
     */
    private String type = "0";
    private SalesPlatformAdapterNew salesPlatformAdapter;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * page and per (40 per request) drive the goods list paging. brandPage and brandPer are sent
     * by both the brand and the category list requests; 10000 per page makes one request return
     * the whole list.
     */
    private int page = 1, per = 40, brandPage = 1, brandPer = 10000;
    /**
     * "0" means no brand filter; classifyId below uses "0" the same way for categories. Picking a
     * brand resets classifyId to "0" and the reverse, so at most one filter is active.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Keyword returned by SearchActivity. Empty means plain browsing: getGoodsList and upload then
     * run GoodsListUtils.saleListCheck, and the bottom bar is shown.
     */
    private String search = "";
    /**
     * u_id is sent as wl_id or id in every friend, department and group lookup of the sharing
     * chain. customerName is replaced by the buyer name from each goods list response.
     */
    String customerName = "", u_id = "";
    /**
     * Buyer id sent with goods, price and store requests. It stays null on the SalesOrderPlugins
     * path until getOtherId answers, and onResume skips loading while it is null.
     */
    private String customerId;
    private ProgressHUD mProgressHUD;
    /**
     * When "1", the back button rebuilds pullList from the local store and calls upload before
     * finishing, instead of only leaving.
     */
    private String flag = "0";
    /**
     * select is sent as choose_id. Without a "type" extra, a non-empty select switches setLayout
     * to the consulting title and shows tv_more. customer_type_id chooses the site list and is
     * forwarded to billing, as "0" when empty.
     */
    String select = "", customer_type_id = "";
    /**
     * Sent as selected_goods with every goods list request, or as an empty string when absent.
     */
    private String select_goods = "";
    private String userId;
    /**
     * Scratch value for one line (goodsPrice) and the running sum (allGoodsPrice). setBottomData
     * resets both to 0.0 on every call, so no total carries over between calls.
     */
    private Double goodsPrice, allGoodsPrice;
    /**
     * The list the goods adapter shows and the one that upload reads. A page-1 response clears it,
     * later pages are appended, and saleListCheck or getRealPrice may replace it with a new list
     * object.
     */
    private List<GetGoodsListBean.BodyBean.DatasBean> pullList;
    /**
     * True while a brand or category filter is active. It hides the bottom bar, and makes the back
     * button clear the filter instead of leaving the screen.
     */
    private boolean isFoodType = false;
    /**
     * Power string from checkPower("207"), passed to the adapter and the quantity window. It is
     * empty until that asynchronous reply arrives.
     */
    private String wareHousePower = "";
    /**
     * When true and no site was passed, checkIsOpenSite builds the site from the site_id and
     * site_name extras instead of asking the server.
     */
    private boolean fromIM = false;
    /**
     * tel is forwarded to the detail screen and to a new instance of this screen. groupId is
     * forwarded to billing.
     */
    private String tel, groupId = "";
    private IWXAPI api;
    /**
     * A non-null fast_order_id makes onCreate call loadFastOrder and stops setAdapter from adding
     * the swipe touch listener. Both ids are forwarded to billing.
     */
    private String fast_order_id = "", fast_type = "";
    /**
     * URLs of the fast-order images whose url_type is "1". The two left buttons show the first
     * two, and ImgsDialog pages through all of them.
     */
    private List<String> leftImgsList = new ArrayList<>();
    /**
     * Created on the first tap of the voice icon and set back to null when playback finishes or
     * the screen is destroyed, so a later tap starts a new player.
     */
    private AudioPlayer audioPlayer;
    /**
     * Audio URLs of the fast order, filled by loadFastOrder. A non-empty list enables playback and
     * the blue play icon.
     */
    private List<String> voiceList = new ArrayList<>();
    /**
     * The store-choice popup built by showWarehouse. hideSite dismisses it, both from its buttons
     * and after saveSite succeeds.
     */
    private CommonPopupWindow warehousePop;
    /**
     * Order, site and note values from the intent that this screen does not read; upload passes
     * them to SalesBillingActivity as they came.
     */
    private String oldOrderId = "";
    private String isMeixiangSite = "";
    private String billId, oldNotes;
    /**
     * Selected site shared by requests, the adapter and popups. getGoodsSiteAdapter overwrites its
     * site_name and store_id with the first store that holds the goods, and getWarehouse
     * preselects that store_id.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Ids of the user-defined categories, refilled by loadCustomerClassify.
     */
    ArrayList<String> mClassList = new ArrayList<>();

    /**
     * Steps run in a fixed order: bind views, read intent extras, then start the requests and
     * listeners that need both. The goods list itself is first loaded by onResume or by
     * getOtherId.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesplatfroms);
        ButterKnife.bind(this);
        ActivityStackManager.addActivity(this);
        Log.e("ACTIVITY_NAME", "again");
        mContext = this;
        // Creates the WeChat API object that shareInfo later uses to send mini-program messages.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The reset button clears both filters and both highlights, leaves filter mode and reloads
        // page 1 of the unfiltered list. The null checks matter because the brand and category
        // adapters exist only after their lists have loaded.
        resetting.setOnClickListener(view -> {
            if (salesPlatformBrandAdapter != null) salesPlatformBrandAdapter.setCheckname("");
            ppname = "";
            flname = "";
            if (salesPlatformBrandAdapter != null) salesPlatformBrandAdapter.notifyDataSetChanged();
            if (salesPlatformClassificationAdapter != null) salesPlatformClassificationAdapter.setCheckname("");
            if (salesPlatformClassificationAdapter != null) salesPlatformClassificationAdapter.notifyDataSetChanged();
            page = 1;
            classifyId = "0";
            isFoodType = false;
            brandId = "0";
            getGoodsList(true);
        });

        MyApplication.addDestoryActivity(this, "SalesPlatformActivity");
        // userId keys the local SalesChekShop records together with customerId, and is sent as
        // "id" in the list requests.
        userId = SpUtil.getString(this, "userId");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        select_goods = getIntent().getStringExtra("select_goods");
        groupId = getIntent().getStringExtra("groupId");
        pullList = new ArrayList<>();
        // A site passed in here stops checkIsOpenSite from asking for one.
        siteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
        type = getIntent().getStringExtra("type");
        fromIM = getIntent().getBooleanExtra("fromIM", false);
        fast_order_id = getIntent().getStringExtra("fast_order_id");
        fast_type = getIntent().getStringExtra("fast_type");
        oldOrderId = getIntent().getStringExtra("oldOrderId");
        isMeixiangSite = getIntent().getStringExtra("isMeixiangSite");
        billId = getIntent().getStringExtra("billId");
        oldNotes = getIntent().getStringExtra("oldNotes");
        // On the SalesOrderPlugins path only select is read now. The customer is looked up from
        // targetId by getOtherId, which loads the goods itself once customerId is known.
        if (getIntent().getIntExtra("SalesOrderPlugins", 0) == 1) {
            select = getIntent().getStringExtra("select");
            getOtherId(getIntent().getStringExtra("targetId"));
        } else {
            customerId = getIntent().getStringExtra("customerId");
            customerName = getIntent().getStringExtra("customerName");
            u_id = getIntent().getStringExtra("u_id");
            // Normalises a missing name to "" so the "sell to" label and later string joins never
            // print null.
            if (TextUtils.isEmpty(customerName)) {
                customerName = "";
            }
            flag = getIntent().getStringExtra("flag");
            tel = getIntent().getStringExtra("sup_tel");
            select = getIntent().getStringExtra("select");
        }
        // The extra is read with getStringExtra, so a missing extra gives null and skips the
        // fast-order details.
        if (fast_order_id != null) {
            loadFastOrder();
        }
        // Asks the server for power 207, which is stored in wareHousePower when the reply arrives.
        // An adapter built before that reply gets an empty power string.
        checkPower("207");//获取仓库管理权限
        // Must follow the extras above, because setLayout reads type, select and customerName, and
        // may send customerId.
        setLayout();
        // A station value of "5" leaves the screen with a toast. finish() does not return early,
        // so the rest of onCreate still runs and the requests above have already been sent.
        if (TextUtils.equals("5",
                SpUtil.getString(this, "station"))) {
            // 没有库管权限
            NToast.shortToast(this,"库管无权限查看");
            finish();
        }

        tv_menu.setText("快捷添加商品");
        tv_menu.setVisibility(View.GONE);

        // Empty keys load the full brand and category lists for the drawer.
        getBrandList("");
        getClassificationList("");

        /* 用户自定义分类列表 */
        loadCustomerClassify();

        // Searching in the category box hides the keyboard, reloads the category list filtered by
        // the typed key, then empties the box. Returning true consumes the action; other IME
        // actions fall through.
        et_search_class.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) et_search_class.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });

        // Same flow for the brand box: hide the keyboard, reload the brand list with the key, then
        // clear the text.
        Searchpp.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) Searchpp.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                getBrandList(Searchpp.getText().toString());
                Searchpp.setText("");
                return true;
            }
            return false;
        });

        //分类与品牌关联
        Searchpp.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus decides which drawer list is expanded; only one of the two is visible at a
            // time. The arrow icons follow: h_down marks the open list and h_up the collapsed one.
            if (hasFocus) {
                rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                rl_classification.setVisibility(View.GONE);
                iv_class_hide.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.h_up));
                iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.h_down));
            }
        });
        // Mirror of the brand-box focus handler: the category list opens and the brand list
        // collapses.
        et_search_class.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                rl_classification.setVisibility(View.VISIBLE);
                iv_class_hide.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.h_down));
                iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.h_up));
            }
        });

        /** 沉浸式状态栏 **/
        StatusColorUtils.changeColor(this);
        // Called last, after the extras are read, since it relies on siteBean, fromIM and
        // customer_type_id.
        checkIsOpenSite();
    }


    /**
     * 若进入时, 没有传进来仓库信息, 则调用仓库列表接口, 跟具customer_type_id,获取站点信息
     */
    private void checkIsOpenSite() {
        // Does nothing when a site came with the intent. Otherwise it takes the site from IM
        // extras, or asks the server and may open the site chooser.
        if (siteBean == null) {
            // The bean built from IM extras carries only an id and a short name. The store fields
            // stay unset until getGoodsSiteAdapter fills them.
            if (fromIM) {
                String site_id = getIntent().getStringExtra("site_id");
                String site_name = getIntent().getStringExtra("site_name");

                LogUtils.d(TAG, "--------------------site_id:" + site_id);
                LogUtils.d(TAG, "--------------------site_name:" + site_name);

                siteBean = new SiteListBean.DatasBean();
                siteBean.setId(site_id);
                siteBean.setSite_short_name(site_name);
            } else {
                getSiteList();
            }
        }

    }

    /**
     * Asks for the first page of up to 10 sites for this customer type. If any site exists, the
     * chooser opens for result 888. If none exists, siteBean stays null and goods requests are
     * sent without site_id.
     */
    private void getSiteList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("per", "10");
        map.put("page", "1");
        map.put("type_id", customer_type_id);

        OkManager.getInstance()
                .doPost(this, "https://app.example/api.php/getSiteList", map,
                        new ResponseCallback<ResultData<SiteListBean>>(this) {
                            @Override
                            public void ok(ResultData<SiteListBean> data) throws Exception {
                                if (data.getHead().getCode()
                                        .equals("200")) {
                                    SiteListBean dataBean = data.getData();
                                    if (dataBean != null) {
                                        List<SiteListBean.DatasBean> datas = dataBean.getDatas();
                                        if (datas.size() > 0) {
                                            Intent intent = new Intent(SalesPlatformActivity.this,
                                                    BuySelectSiteActivity.class)
                                                    .putExtra("type", "1")
                                                    .putExtra("customer_type_id", customer_type_id);
                                            // onActivityResult handles 888 by taking the chosen
                                            // site, or by finishing the screen when the user
                                            // cancels or returns no site.
                                            startActivityForResult(intent, 888);
                                        }
                                    }
                                }
                            }
                        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rule for the bottom bar and the "sell to" label: both are visible only when no search
        // keyword and no brand/category filter is active.
        if ("".equals(search) && !isFoodType) {
            bettom_layout.setVisibility(View.VISIBLE);
            tv_Name.setVisibility(View.VISIBLE);
        } else {
            bettom_layout.setVisibility(View.GONE);
            tv_Name.setVisibility(View.GONE);
        }
        // Every resume reloads page 1, so counts or prices changed on the detail or billing
        // screens show up when the user returns.
        page = 1;
        // customerId is still null on the SalesOrderPlugins path before getOtherId returns; that
        // lookup loads the list itself.
        if (customerId != null) {
            getGoodsList(true);
        }
    }

    /**
     * Loads a fast purchase order's customer notes, reference images and voice notes, and fills
     * the note bar, the left image buttons and the voice icon.
     */
    private void loadFastOrder() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_id", fast_order_id);
        // No error handling: onError and onFail do nothing, so the note, images and voice controls
        // simply stay as laid out.
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getFastPurchaseInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                voiceImg.setVisibility(View.VISIBLE);
                FastOrderInfoBean fastOrderInfoBean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                String notes = fastOrderInfoBean.getNotes();

                // The note bar appears only for a non-empty note. An empty note leaves it in its
                // layout state.
                if (!notes.isEmpty()) {
                    ll_note.setVisibility(View.VISIBLE);
                    tv_note.setText("客户备注：" + notes);
                }
                List<FastOrderInfoBean.ImgurlArrBean> imgurlArr = fastOrderInfoBean.getImgurlArr();
                List<FastOrderInfoBean.ImgurlArrBean> leftImgsBeans = new ArrayList<>();
                leftImgsList.clear();
                // Only images with url_type "1" are kept for the left buttons and the image
                // dialog; other types are ignored.
                for (FastOrderInfoBean.ImgurlArrBean imgurlArrBean : imgurlArr) {
                    //1--左边图片
                    if (imgurlArrBean.getUrl_type().equals("1")) {
                        leftImgsBeans.add(imgurlArrBean);
                        leftImgsList.add(imgurlArrBean.getUrl());
                    }
                }
                // Zero, one and two images set both buttons' visibility and load one image per
                // shown button through GlideUtils.
                if (leftImgsBeans.size() == 0) {
                    left_btn_1.setVisibility(View.GONE);
                    left_btn_2.setVisibility(View.GONE);
                } else if (leftImgsBeans.size() == 1) {
                    left_btn_1.setVisibility(View.VISIBLE);
                    left_btn_2.setVisibility(View.GONE);
                    GlideUtils.loadImg(SalesPlatformActivity.this, leftImgsBeans.get(0).getUrl(), left_btn_1);
                } else if (leftImgsBeans.size() == 2) {
                    left_btn_1.setVisibility(View.VISIBLE);
                    left_btn_2.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(SalesPlatformActivity.this, leftImgsBeans.get(0).getUrl(), left_btn_1);
                    GlideUtils.loadImg(SalesPlatformActivity.this, leftImgsBeans.get(1).getUrl(), left_btn_2);
                }

                /* 获取语音url */
                List<FastOrderInfoBean.AudiourlArrBean> audioArr = fastOrderInfoBean.getAudiourlArr();
                // Voice URLs are appended to voiceList without clearing it first.
                for (FastOrderInfoBean.AudiourlArrBean bean : audioArr) {
                    voiceList.add(bean.getAudiourl());
                }
                // With voice notes present, the play icon turns blue. The hint stays visible until
                // the user taps it once, which stores "0" under hint_voice in onViewClicked.
                if (voiceList.size() > 0) {
                    String hint_voice = SpUtil.getString(SalesPlatformActivity.this, "hint_voice");
                    if (hint_voice.isEmpty()) {
                        hint_type_voice.setVisibility(View.VISIBLE);
                    } else {
                        hint_type_voice.setVisibility(View.GONE);
                    }
                    voiceImg.setImageResource(R.drawable.voice_play_blue);
                } else {
                    voiceImg.setImageResource(R.mipmap.icon_chat_voice);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });
    }


    /**
     * **************************************销售订单中传递过来************************************************
     */
    private void getOtherId(String groupId) {
        // Turns a chat group id into the buyer: on code 200 it stores customerId, customerName and
        // tel, then loads page 1. Any other code shows the server message, and a parse IOException
        // is only printed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        OkManager.getInstance().doPost("https://app.example/api.php/getOtherId", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetOtherIdBean getOtherIdBean = JsonUtils.fromJson(result, GetOtherIdBean.class);
                    if (getOtherIdBean != null) {
                        if (getOtherIdBean.getHead().getCode().equals("200")) {
                            GetOtherIdBean.BodyBean bodyBean = getOtherIdBean.getBody();
                            customerId = bodyBean.getBid();
                            customerName = bodyBean.getUser_name();
                            tel = bodyBean.getTelphone();
                            // This is the first goods load on the SalesOrderPlugins path, because
                            // onResume skipped it while customerId was null.
                            getGoodsList(true);
                        } else {
                            NToast.shortToast(SalesPlatformActivity.this, getOtherIdBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String e) {
                NToast.shortToast(SalesPlatformActivity.this, "网络错误，请稍候重试");
            }
        });
    }


    /** 整合商品列表校验 */
    private List<GetGoodsListBean.BodyBean.DatasBean> CheckGoodsListData(List<GetGoodsListBean.BodyBean.DatasBean> datasBeans) {
        // Reads the items saved for this user and customer; each record's JSON is parsed back into
        // a goods bean below.
        List<SalesChekShop> saleGoodsLists = SalesChekShopDao.queryListById(userId, customerId);
        List<GetGoodsListBean.BodyBean.DatasBean> NowGoodsLists = new ArrayList<>();
        for (int i = 0; i < saleGoodsLists.size(); i++) {
            GetGoodsListBean.BodyBean.DatasBean bean = new Gson().fromJson(saleGoodsLists.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            for (GetGoodsListBean.BodyBean.DatasBean mBean : datasBeans) {
                if (mBean.getId().equals(bean.getId())) {
                    mBean.setUnitState(bean.getUnitState());
                    mBean.setCommodityNum(bean.getCommodityNum());
                } else {
                    datasBeans.add(bean);
                }
            }
        }

        if ("0".equals(classifyId) && "0".equals(brandId)) {
            try {
                for (Iterator<GetGoodsListBean.BodyBean.DatasBean> iterator = datasBeans.iterator(); iterator.hasNext(); ) {
                    GetGoodsListBean.BodyBean.DatasBean datasBean = iterator.next();
                    for (GetGoodsListBean.BodyBean.DatasBean bean : NowGoodsLists) {
                        if (datasBean.getId().equals(bean.getId())) {
                            iterator.remove();
                            if (!"".equals(search)) {
                                datasBeans.add(bean);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (page == 1 && "".equals(search)) {
                NowGoodsLists.addAll(datasBeans);
                return NowGoodsLists;
            }
        } else {
            for (int i = 0; i < datasBeans.size(); i++) {
                for (int j = 0; j < NowGoodsLists.size(); j++) {
                    if (NowGoodsLists.get(j).getId().equals(datasBeans.get(i).getId())) {
                        datasBeans.set(i, NowGoodsLists.get(j));
                    }
                }
            }
            return datasBeans;
        }
        return datasBeans;
    }

    /**
     * isFresh tells which SmartRefresh indicator to stop, the pull-to-refresh one or the load-more
     * one. The paging state itself comes from the page field, which callers set before calling.
     */
    private void getGoodsList(boolean isFresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("key", search);
        map.put("buyer_id", customerId);
        // Absent select and select_goods are sent as empty strings rather than left out of the
        // form.
        map.put("choose_id", TextUtils.isEmpty(select) ? "" : select);
        if (TextUtils.isEmpty(select_goods)) {
            map.put("selected_goods", "");
        } else {
            map.put("selected_goods", select_goods);
        }
        map.put("onsale", "2");
        map.put("onenable", "1");
        // Filters: food_type and brand each use "0" for "no filter". onsale "2" and onenable "1"
        // are fixed for every request.
        map.put("food_type", classifyId);
        map.put("brand", brandId);

        map.put("page", String.valueOf(page));
        map.put("per", String.valueOf(per));
        /* 添加仓库 */
        if (siteBean != null) {
            // site_id is sent only once a site is known, so the server returns site-scoped data
            // only after a site is chosen.
            map.put("site_id", siteBean.getId());
        }

        OkManager.getInstance().doPost("https://app.example/api.php/getGoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                // The indicator is stopped before parsing, so it also stops when parsing fails.
                if (isFresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                }
                try {
                    GetGoodsListBean getGoodsListBean = JsonUtils.fromJson(s, GetGoodsListBean.class);
                    if (getGoodsListBean != null) {
                        // Every response, even a non-200 one that still has a body, replaces the
                        // label with the buyer name, cut by subStringWithLength to 10.
                        customerName = getGoodsListBean.getBody().getBuyer_name();
                        if (TextUtils.isEmpty(customerName)) {
                            customerName = "";
                        }

                        tv_Name.setText("销售给：" + StringUtils.subStringWithLength(customerName, 10));
                        if (getGoodsListBean.getHead()
                                .getCode()
                                .equals("200")) {
                            if ((pullList != null || !pullList.isEmpty()) && page == 1) {
                                pullList.clear();
                            }
                            List<GetGoodsListBean.BodyBean.DatasBean> datas = getGoodsListBean.getBody()
                                    .getDatas();

                            //商品去重
                            Iterator<GetGoodsListBean.BodyBean.DatasBean> iterator = pullList.iterator();
                            // Drops from the existing list every item whose id is in the new page,
                            // and then appends the page. Newer copies win and move to the end.
                            // Example: pullList [A, B] and page 2 returns [B, C], giving [A, B, C]
                            // with B from page 2.
                            while (iterator.hasNext()) {
                                GetGoodsListBean.BodyBean.DatasBean bean = iterator.next();
                                for (GetGoodsListBean.BodyBean.DatasBean m : datas) {
                                    if (TextUtils.equals(bean.getId(), m.getId())) {
                                        iterator.remove();
                                    }
                                }
                            }

                            pullList.addAll(datas);
                            // Without a keyword the merged list goes through
                            // GoodsListUtils.saleListCheck with userId and customerId, and the
                            // returned list replaces pullList.
                            if (TextUtils.isEmpty(search)) {
                                pullList = GoodsListUtils.saleListCheck(pullList, userId, customerId);
                            } else {
                                // With a keyword the default unit is set here: 2 (big) or 1
                                // (small). For ifcm "2" items, 2 is chosen when last_pack_unit
                                // equals pack_big_unit; for other items, when default_unit equals
                                // bunit_id. Example: default_unit "5" and bunit_id "5" gives
                                // unitState 2.
                                for (GetGoodsListBean.BodyBean.DatasBean bean : pullList) {
                                    if (TextUtils.equals("2", bean.getIfcm())) {
                                        if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit()
                                                .equals(bean.getPack_big_unit())) {
                                            bean.setUnitState(2);
                                        } else {
                                            bean.setUnitState(1);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit()
                                                .equals(bean.getBunit_id())) {
                                            bean.setUnitState(2);
                                        } else {
                                            bean.setUnitState(1);
                                        }
                                    }
                                }
                            }
                            // The adapter is built on the first call only. Later calls only notify
                            // it and re-bind the click listeners, and the totals are then
                            // recomputed from the same list.
                            setAdapter(pullList);
                            setBottomData(pullList);
                        } else {
                            Toast.makeText(SalesPlatformActivity.this, getGoodsListBean.getHead()
                                    .getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after a 200 reply, a non-200 toast, or a caught parse exception, so the
                // progress HUD is hidden in all three cases.
                showProgress(false);
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d(TAG, "onFailure: " + e);
                // On failure the indicator is stopped, the HUD hidden and a network error toast
                // shown; page is not rolled back.
                if (isFresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                }
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT)
                        .show();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key is sent through the iv_back click, so the filter, search and
            // flag rules apply to both back paths.
            iv_Back.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getBrandList(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("if_manage", "0");
        // Uses the shared brandPage and brandPer, so one request with 10000 per page returns the
        // whole brand list.
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://app.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GetBrandListBean getBrandListBean = JsonUtils.fromJson(s, GetBrandListBean
                            .class);
                    if (getBrandListBean != null) {
                        if (getBrandListBean.getHead()
                                .getCode()
                                .equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> datas = getBrandListBean
                                    .getBody()
                                    .getDatas();
                            // Each successful load builds a new brand adapter, which also sets the
                            // checked brand from ppname.
                            setBrandAdapter(datas);
                        } else {
                            Toast.makeText(SalesPlatformActivity.this, getBrandListBean.getHead()
                                    .getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Same request shape as getBrandList, but against the food type (category) endpoint; a key
     * narrows the list.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://app.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GetFoodTypeListBean getFoodTypeListBean = JsonUtils.fromJson(s,
                            GetFoodTypeListBean.class);
                    if (getFoodTypeListBean != null) {
                        if (getFoodTypeListBean.getHead()
                                .getCode()
                                .equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = getFoodTypeListBean
                                    .getBody()
                                    .getDatas();
                            // Builds a new category adapter each time and forces the category list
                            // to show.
                            getClassificationAdapter(datas);
                        } else {
                            Toast.makeText(SalesPlatformActivity.this, getFoodTypeListBean.getHead()
                                    .getMsg(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    private void setAdapter(List<GetGoodsListBean.BodyBean.DatasBean> datas) {
        // First call only: sets up the vertical layout, divider, adapter, empty footer and, unless
        // this is a fast order, swipe-to-reveal touch handling.
        if (salesPlatformAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            rl_Salesplatform.setLayoutManager(linearLayoutManager);
            rl_Salesplatform.addItemDecoration(new DividerItemDecorationColor(this));

            salesPlatformAdapter = new SalesPlatformAdapterNew(this, datas, customerId,wareHousePower);
            View footView = LayoutInflater.from(this).inflate(R.layout.item_empty_bottom, null);
            salesPlatformAdapter.setFooterView(footView);
            rl_Salesplatform.setAdapter(salesPlatformAdapter);

            // Fast orders get no swipe listener, so swipe actions stay closed while the fast order
            // is open.
            if (fast_order_id == null) {
                rl_Salesplatform.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
            }
        } else {
            // Later calls keep the existing adapter and its layout and only ask it to redraw.
            salesPlatformAdapter.notifyDataSetChanged();
        }

        // The click listener and ToDetail callbacks are set again on every call, so they capture
        // the datas list passed in this time.
        setInitListener(datas);
        salesPlatformAdapter.setSiteBean(siteBean);
        // ToDetail connects the adapter to screens that need activity state: the product detail
        // screen, the stock popup and the footer totals.
        salesPlatformAdapter.setToDetail(new SalesPlatformAdapterNew.ToDetail() {
            @Override
            public void toDetail(int position) {
                // The detail screen gets the item id, customer, contact and the item's current
                // unit state. Positions are read from pullList.
                Intent intent = new Intent(SalesPlatformActivity.this, ProductDetailActivity.class);
                intent.putExtra("id", pullList.get(position).getId());
                intent.putExtra("customer_id", customerId);
                intent.putExtra("type", "1");
                intent.putExtra("price_on", pullList.get(position).getPrice_on());
                intent.putExtra("name", customerName);
                intent.putExtra("default_unit", pullList.get(position).getDefault_unit());
                intent.putExtra("phone", tel);
                intent.putExtra("last_pack_unit", pullList.get(position).getLast_pack_unit());
                intent.putExtra("unitState", pullList.get(position).getUnitState());
                startActivity(intent);
            }

            /**
             * 点击显示站点
             * @param position
             */
            @Override
            public void showStore(View view, int position) {
                // Stock per site is only shown once a site is chosen; without one the tap does
                // nothing.
                if (siteBean != null) {
                    getGoodsSite(pullList.get(position), siteBean.getId());
                }
            }

            @Override
            public void updateUi() {
                // Lets the adapter trigger a footer re-total from its own data after changes it
                // makes itself.
                setBottomData(salesPlatformAdapter.getData());
            }
        });
    }

    private void setInitListener(List<GetGoodsListBean.BodyBean.DatasBean> datas) {
        // Adapter action codes: 0 price, 1 quantity, 2 quotation screen, 3 quantity with site
        // check, 4 share, 5 gift or weight, 6 store choice, 7 chat share. price is the item price
        // that the adapter passes with the click.
        salesPlatformAdapter.setOnItemClickListener((view, position, type, price) -> {
            switch (type) {
                // Opens the price editor without continuing to share afterwards (isTurnChat
                // false).
                case 0:
                    salesPlatformPriceWindow(view, SalesPlatformActivity.this, datas.get(position), false, position);
                    break;

                case 1:
                    // NoDoubleClickUtils.isFastClick_OneS screens out repeated taps so only one
                    // quantity window opens.
                    if (!NoDoubleClickUtils.isFastClick_OneS()) {
                        showEditNumber(view, datas.get(position), position);
                    }
                    break;
                // Opens the quotation screen with the item's id, name and both unit ids.
                case 2:
                    Intent intent3 = new Intent(SalesPlatformActivity.this, QuotationActivity.class);
                    intent3.putExtra("goodsId", datas.get(position).getId());
                    intent3.putExtra("goodsName", datas.get(position).getName());
                    intent3.putExtra("bunit_id", datas.get(position).getBunit_id());
                    intent3.putExtra("sunit_id", datas.get(position).getSunit_id());
                    startActivity(intent3);
                    break;

                /* 添加仓库 */
                case 3:
                    // Uses the same double-tap guard as case 1. The site check runs only when a
                    // site is chosen and PermissionUtil.isOpenStore allows stores; otherwise it is
                    // the plain quantity window.
                    if (!NoDoubleClickUtils.isFastClick_OneS()) {
                        // getGoodsSiteAdapter first records which store holds the item in
                        // siteBean, then opens the quantity window itself.
                        if (siteBean != null && PermissionUtil.isOpenStore()) {//有站点
                            getGoodsSiteAdapter(datas.get(position)
                                    .getId(), siteBean.getId(), view, datas.get(position), position);
                        } else {
                            showEditNumber(view, datas.get(position), position);
                        }
                    }
                    break;

                case 4://分享商品
                    // When StringUtils.isTruePrice rejects the price, a dialog asks first. The
                    // left button opens the price editor with isTurnChat true, so a saved price
                    // continues into sharing. The right button shares without a price.
                    if (!StringUtils.isTruePrice(price)) {
                        CustomBaseDialog dialog = new CustomBaseDialog(SalesPlatformActivity.this,
                                getString(R.string.share_tips),
                                "去设置", "跳过", "");
                        dialog.setListener(new CustomBaseDialog.DialogListener() {
                            @Override
                            public void clickLeft() {
                                dialog.dismiss();
                                salesPlatformPriceWindow(view, SalesPlatformActivity.this, datas.get(position), true, position);
                            }

                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                // Type 1 asks getFriendByWl for the share path, not the chat path.
                                getFriendByWl(position, datas.get(position), 1);
                            }
                        });
                        dialog.show();
                    } else {
                        getFriendByWl(position, datas.get(position), 1);
                    }
                    break;

                case 5://添加赠品
                    // ifcm "2" items are sold by entered weight, so they get the weight dialog;
                    // others get the gift window for the current unit.
                    if (TextUtils.equals("2", datas.get(position).getIfcm())) {
                        showWeight(datas.get(position), position);
                    } else {
                        showGift(datas.get(position), position, datas.get(position)
                                        .getUnitState(),
                                view);
                    }

                    break;
                case 6:
                    // Pushes pullList and the power string into the adapter, then opens the store
                    // choice.
                    salesPlatformAdapter.setData(pullList, wareHousePower);
                    getWarehouse(datas.get(position), siteBean);
                    break;
                case 7:
                    if (!NoDoubleClickUtils.isFastClick_OneS()) {
                        // Fills the hidden ll_content card with the item's image and spec, then
                        // follows the chat path (type 0) of getFriendByWl.
                        GlideUtils.loadChatGoosImg(mContext, datas.get(position)
                                .getGoods_img(), goodsalbumImg);
                        goodsalbumSpecTv.setText("规格：" + datas.get(position)
                                .getAttr());
                        getFriendByWl(position, datas.get(position), 0);
                    }
                    break;
            }
        });
    }

    /**
     * 获取该客户名下的企业好友
     */
    final void getFriendByWl(int position, GetGoodsListBean.BodyBean.DatasBean bean, int type) {
        // Looks up the enterprise friend link for u_id. fid "0" means the customer is not yet an
        // enterprise friend. type 1 takes the share path and any other type the chat path; errors
        // are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", u_id);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                WlFriendInfo friendInfo = JsonDataUtil.stringToObject(result, WlFriendInfo.class);
                String fid = friendInfo.getFid();
                String id_side = friendInfo.getId_side();
                String side_name = friendInfo.getSide_name();
                // isOpenCustomer "1" turns on department-scoped sharing, which goes through
                // checkWlDep on both friend branches.
                String isOpenCustomer = SpUtil.getString(SalesPlatformActivity.this,
                        "isOpenCustomer");
                // Result matrix: share and not friend gives departments or the invite screen;
                // share and friend gives departments or group sharing; chat and not friend gives
                // the invite and bind offers; chat and friend gives group lookup and the chat
                // screen.
                if ("0".equals(fid)) {
                    //0:客户还不是您的企业好友
                    if (type == 1) {//1.去分享
                        // fid here is "0", which checkWlDep passes on as the group owner id.
                        if ("1".equals(isOpenCustomer)) {//开启
                            checkWlDep(fid, id_side, side_name, position, bean.getId(),
                                    bean.getGoods_img(),
                                    bean.getName());
                        } else {
                            // Without department sharing, a customer who is not yet a friend is
                            // sent to the invite screen with the goods details to share.
                            InviteCustomerGroupActivity.start(mContext, "商品手册", u_id,
                                    customerName, "",
                                    "", "0", bean.getId(), bean.getGoods_img(), bean.getName(),
                                    side_name, "");
                        }
                    } else {
                        // The chat path for a customer who is not yet a friend offers an invite or
                        // a bind, depending on whether any friends exist.
                        checkNoWlFriend();
                    }
                } else {
                    // The customer is already a friend, so fid names the group owner used by the
                    // group lookups below.
                    if (type == 1) {
                        if ("1".equals(isOpenCustomer)) {//开启

                            checkWlDep(fid, id_side, side_name, position, bean.getId(),
                                    bean.getGoods_img(),
                                    bean.getName());
                        } else {
                            // Shares through the customer's groups without a department, so no
                            // type_id is sent.
                            loadShareGoodsGroup(id_side, fid, customerName, side_name, "", "",
                                    bean.getId(), bean.getGoods_img(), bean.getName());
                        }
                    } else {
                        // The chat path looks up the customer's groups, then opens the chat screen
                        // for one of them.
                        checkFriendGroup(bean, fid, id_side);
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /** 分类获取对应企业群,点击分享按钮 */
    private void checkWlDep(String fid, String id_side, String side_name, int position, String goodsId, String goodsImg, String goodsName) {
        // Asks for the customer's whole department list (if_whole "1"). Departments lead to a
        // choice dialog; none leads to sharing through the default group.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("id", u_id);
        map.put("if_whole", "1");
        OkManager.getInstance().doPost(SalesPlatformActivity.this, "https://app.example/api.php/getDepartmentListByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(result, UserDepartmentBean.class).getDatas();
                // A null or empty list skips the choice and shares with empty department id and
                // name.
                if (datas != null && datas.size() > 0) {//该客户有对应的类目，分享到群里
                    List<SelectDepartmentBean> depLists = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean bean : datas) {
                        depLists.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", depLists, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> selectList) {
                            selectGroupDepDialog.dismiss();
                            // Only the first selected department is used. An empty selection
                            // closes the dialog without sharing.
                            if (selectList != null && selectList.size() > 0) {
                                loadShareGoodsGroup(id_side, fid, customerName, side_name, selectList.get(0).getId(), selectList.get(0).getName(), goodsId, goodsImg, goodsName);
                            }
                        }
                    });
                } else {//没有对应的则使用默认群
                    // With no department the group lookup runs without type_id.
                    loadShareGoodsGroup(id_side, fid, customerName, side_name, "", "", goodsId, goodsImg, goodsName);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 分享商品
     */
    final void loadShareGoodsGroup(String groupId, String owner_id, String customerName, String wlName, String brand_bid, String brand_name, String goodsId, String goodsImg, String goodsName) {
        // groupId is id_side and becomes oljsoid in the share path; owner_id is the fid used for
        // the group lookup. The card bitmap is drawn at the moment shareInfo is called.
        Map<String, Object> map = new HashMap<>();
        map.put("id", owner_id);
        map.put("role", "1");
        // type_id narrows the groups to one department and is sent only when one was chosen.
        if (!"".equals(brand_bid)) {
            map.put("type_id", brand_bid);
        }
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FriendGroupsBean> groupLists = JsonDataUtil.stringToList(result, FriendGroupsBean.class);
                // No group leads to creating a customer group for u_id. One group shares at once;
                // several show a choice first, and the share takes the picked group's department.
                if (groupLists.size() == 0) {//没有群

                    getCustomerType(1, u_id, customerName);//获取部门列表，创建客户群
                } else {//有群
                    if (groupLists.size() == 1) {//只有一个群
                        // One group shares with the caller's department values. The bitmap
                        // argument is drawn before shareInfo runs.
                        shareInfo(convertViewToBitmap(ll_content), groupId, owner_id, wlName, customerName, brand_bid, brand_name, goodsId, goodsImg, goodsName);
                    } else {//有多个群，弹出群选择弹窗
                        FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, groupLists);
                        friendGroupDialog.show();
                        friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                            @Override
                            public void clickRight(FriendGroupsBean info) {
                                friendGroupDialog.dismiss();
                                shareInfo(convertViewToBitmap(ll_content), groupId, owner_id, wlName, customerName, info.getBranch_bid(), info.getBranch_bname(), goodsId, goodsImg, goodsName);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /** 将视图绘制成图片 */
    private Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the card take its natural size even while it is off screen or not
        // laid out. layout then places it at the origin before drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap has exactly the measured size. A card that measures to zero width or height
        // cannot become a bitmap, so it needs visible content.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void loadCustomerClassify() {

        // Loads the user's own category dimension (type "0") for the stored person_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(SalesPlatformActivity.this, "https://app.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(result, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> userClassifyLists = userClassifyBean.getDatas();

                // An empty reply keeps the previous ids instead of clearing them.
                if (userClassifyLists.size() > 0) {
                    mClassList.clear();
                    for (int i = 0; i < userClassifyLists.size(); i++) {
                        mClassList.add(userClassifyLists.get(i).getId());
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    /**
     * 分享转发
     */
    final void shareInfo(Bitmap bitmap, String groupId, String owner_id, String name, String need_to_friend_name, String brand_bid, String brand_name, String goodsId, String goodsImg, String goods_name) {
        goodsalbumSpecTv.setText("分享给客户：" + need_to_friend_name);

        // The card is written to <millis>.png in the Ymm folder of external storage and read back
        // as bytes. Those bytes are the message thumbnail in both branches below.
        final long timestamp = System.currentTimeMillis();
        String netpath = Environment.getExternalStorageDirectory() + "/Ymm/";
        String filename = timestamp + ".png";
        byte[] bytes = FileUtilcll.file2byte(FileUtilcll.saveFile(mContext, netpath, filename, bitmap));
        // Mini-program page path. oljsoid is the group id, buyerid the owner id, goodsid the
        // goods, supid and fid come from the stored sid and owner_id, and typeid is the department
        // id, empty when none was chosen.
        final String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=1&yqid=0&oljsoid=" + groupId + "&buyerid=" + owner_id + "&goodsid=" + goodsId + "&supid=" + SpUtil
                .getString(this, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id") + "&typeid=" + brand_bid;
        LogUtils.d(TAG, "---------path: " + path);
        LogUtils.d(TAG, "---------goods_img: " + goodsImg);
        LogUtils.d(TAG, "---------typeId: " + brand_bid);
        LogUtils.d(TAG, "---------typeName: " + brand_name);

        // An http image is loaded from the network, anything else loads the bundled no-goods
        // picture. Either way the loaded bitmap is only the cue to send; the thumbnail comes from
        // the card bytes.
        if (goodsImg != null && goodsImg.startsWith("http")) {
            Glide.with(mContext).load(goodsImg).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The message targets the mini-program release build (type 0) at the page path
                    // above, titled with the goods name.
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                    miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                    miniProgramObj.path = path;            //小程序页面路径；
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = goods_name;                    // 小程序消息title
                    msg.description = "小程序消息Desc";               // 小程序消息desc

                    // 128 * 1024 = 131072 bytes. A card this size or larger is decoded and
                    // recompressed by BitmapUtils.bmpToByteArray with 128; a smaller one is sent
                    // as saved.
                    if (bytes.length >= 128 * 1024) {
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        msg.thumbData = BitmapUtils.bmpToByteArray(bitmap, 128);                      // 小程序消息封面图片，小于128k
                    } else {
                        msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
                    }

                    // Sends to a single chat (WXSceneSession), tagged with a transaction id from
                    // buildTransaction.
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 目前支持会话
                    api.sendReq(req);
                }
            });
        } else {
            // Same message as the branch above; only the image load differs.
            Glide.with(mContext).load(R.mipmap.ic_no_goods).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                    miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                    miniProgramObj.path = path;            //小程序页面路径；
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = goods_name;                    // 小程序消息title
                    msg.description = "小程序消息Desc";               // 小程序消息desc

                    if (bytes.length >= 128 * 1024) {
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        msg.thumbData = BitmapUtils.bmpToByteArray(bitmap, 128);                      // 小程序消息封面图片，小于128k
                    } else {
                        msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 目前支持会话
                    api.sendReq(req);
                }
            });
        }

    }

    /**
     * Makes a request tag from the type plus the current millisecond count, for example
     * "miniProgram" followed by those digits. A null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 当前客户是否有关联创建对应的客户群
     */
    private void checkFriendGroup(GetGoodsListBean.BodyBean.DatasBean item, String fid, String id_side) {
        // Asks for fid's groups across all departments (type_id "0"): none starts group creation,
        // one opens chat at once, several show a chooser.
        Map<String, Object> map = new HashMap<>();
        map.put("id", fid);//fid
        map.put("role", "1");
        map.put("type_id", "0");
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FriendGroupsBean> friendGroupLists = JsonDataUtil.stringToList(result, FriendGroupsBean.class);
                // The customer has no group yet, so department type 1 for u_id leads to creating
                // an enterprise group.
                if (friendGroupLists.size() == 0) {
                    getCustomerType(1, u_id, customerName);//获取部门列表，创建客户群
                } else if (friendGroupLists.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupLists.get(0);

                    // A single group skips the chooser and goes to the chat screen.
                    shareToGroup(item.getId(), id_side, friendGroupsBean);
                } else {
                    // The chooser passes the picked group to shareToGroup after closing.
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupLists);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean friendGroupsBean) {
                            friendGroupDialog.dismiss();

                            shareToGroup(item.getId(), id_side, friendGroupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 获取部门列表，创建客户群
     */
    private void getCustomerType(int type, String wl_id, String wl_name) {
        // Loads departments of the given type for wl_id and starts group creation with "1" or "2"
        // and a department JSON. Type values other than 1 and 2 start nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", wl_id);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<UserDepartmentBean.DatasBean> depLists = JsonDataUtil.stringToObject(result, UserDepartmentBean.class)
                        .getDatas();
                // No departments: creation starts with an empty department JSON.
                if (depLists.size() == 0) {
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "2");
                    }
                } else if (depLists.size() == 1) {
                    // One department is sent as a JSON array of the single record without asking.
                    String depJson = new Gson().toJson(depLists);
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, depJson, "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, depJson, "2");
                    }
                } else {
                    // Several departments: the user picks, and the selection is serialized as
                    // SelectDepartmentBean JSON.
                    List<SelectDepartmentBean> list = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean bean : depLists) {
                        list.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", list, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> selectList) {
                            selectGroupDepDialog.dismiss();
                            String depJson = new Gson().toJson(selectList);
                            if (type == 1) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, depJson, "1");
                            } else if (type == 2) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, depJson, "2");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 分享商品到客户群会话
     */
    private void shareToGroup(String goodsId, String id_side, FriendGroupsBean friendGroupsBean) {
        // Fetches the goods details as priced for this buyer, then opens the chat screen with
        // them, the group's branch ids and names, order_type "7" and source "1".
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", customerId);
        OkManager.getInstance().doPost("https://app.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Hides the progress HUD before parsing; a parse IOException is only printed.
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean body = getGoodsInfoBean.getBody();
                            // A body is required. Without one the header message is toasted and no
                            // chat opens.
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("bid", customerId);
                            intent.putExtra("b_owner_id", id_side);
                            intent.putExtra("customerName", customerName);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", body);
                            intent.putExtra("order_type", "7");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "1");
                            // Starts the chat screen for a result with request code 1, then calls
                            // ActivityStackManager.finishActivity().
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(SalesPlatformActivity.this, getGoodsInfoBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * 查询好友列表
     */
    private void checkNoWlFriend() {
        // Requests the first 20 friends of directory type 3. The choice depends only on whether
        // that list is empty; a non-200 reply or null body shows nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 3);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getFriendsListByDir", map, new ResponseCallback<FriendsDirectoryBean>(mContext) {
            @Override
            public void ok(FriendsDirectoryBean friendsDirectoryBean) throws Exception {
                if (friendsDirectoryBean.getHead().getCode().equals("200")) {
                    if (friendsDirectoryBean.getBody() != null) {
                        // With existing friends the bottom dialog offers two ways in: invite into
                        // a group, or bind (WlBindFriendActivity mode 2).
                        if (friendsDirectoryBean.getBody().size() > 0) {
                            InviteGroupBottomDialog inviteGroupBottomDialog = new InviteGroupBottomDialog(mContext);
                            inviteGroupBottomDialog.show();
                            inviteGroupBottomDialog.setOnDialogClick(new InviteGroupBottomDialog.OnDialogClick() {
                                @Override
                                public void clickInvite() {
                                    inviteGroupBottomDialog.dismiss();

                                    isBelongMore(customerId, u_id, customerName);
                                }

                                @Override
                                public void clickBind() {
                                    inviteGroupBottomDialog.dismiss();
                                    // Bind opens the friend-binding screen in mode 2 for u_id.
                                    WlBindFriendActivity.start(mContext, 2, u_id);
                                }
                            });
                        } else {
                            // With no friends only the invite remains, offered through a
                            // one-button hint.
                            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
                            knowHintDialog.show();
                            knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    knowHintDialog.dismiss();

                                    isBelongMore(customerId, u_id, customerName);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Offers to share the app's install picture; only the right button acts, through
     * ShareUtils.shareImage.
     */
    private void goShareInstallCode() {
        HintMessageDialog.showTwoBtnDialogFH(this, "分享安装码",
                "当前供应商已在小程序中添加您为好友，但还没有下载满有买卖宝APP，是否现在分享安装码给客户？",
                "注：小程序不支持会话功能，只有APP支持", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        ShareUtils.shareImage(SalesPlatformActivity.this, "http://app.example/download/down.png");
                    }
                });
    }

    private void isBelongMore(String customer_id, String u_id, String customerName) {
        // remenber_fh true means the explanation dialog has been turned off and the flow goes
        // straight to checkClass.
        boolean oneMobile = SpUtil.getBoolean(this, "remenber_fh", false);
        if (!oneMobile) {
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(this);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean confine) {
                    hintConversationDialog.dismiss();
                    // Stores the opposite of confine: confine true saves false, so the dialog
                    // returns next time; false saves true and skips it from then on. checkClass
                    // runs either way.
                    if (confine) {
                        SpUtil.putBoolean(SalesPlatformActivity.this, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(SalesPlatformActivity.this, "remenber_fh", true);
                    }
                    checkClass(customer_id, u_id, customerName);
                }
            });
        } else {
            checkClass(customer_id, u_id, customerName);
        }

    }

    private void checkClass(String customerId, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        // Loads the customer's departments of type 1 (u_id) and routes by count: several give a
        // choice, one goes straight to the group-info screen, none depends on isOpenSupplier.
        map.put("type", "1");
        map.put("id", u_id);
        OkManager.getInstance().doPost(SalesPlatformActivity.this, "https://app.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> userDepartmentLists = userDepartmentBean.getDatas();
                if (userDepartmentLists.size() > 0) {
                    // Several departments: a multi-choice dialog (InviteSelectDepDialog with 1)
                    // builds comma lists of the chosen ids and names.
                    if (userDepartmentLists.size() > 1) {
                        ArrayList<SelectDepartmentBean> list = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean bean : userDepartmentLists) {
                            list.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(SalesPlatformActivity.this, list, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> selectList) {
                                inviteSelectDepDialog.dismiss();
                                // Each id and name is followed by a comma and the last comma is
                                // cut off. Example: ids 3 and 7 give "3,7". The cut needs at least
                                // one selected department.
                                StringBuilder bid = new StringBuilder();
                                StringBuilder bname = new StringBuilder();
                                for (SelectDepartmentBean bean : selectList) {
                                    bid.append(bean.getId())
                                            .append(",");
                                    bname.append(bean.getName())
                                            .append(",");
                                }
                                String branchBid = bid.substring(0, bid.length() - 1);
                                String branchBName = bname.substring(0, bname.length() - 1);
                                InviteGroupInfoActivity.start(SalesPlatformActivity.this, u_id, customerName, branchBid
                                        , branchBName, "1");
                            }
                        });
                    } else {//1个不用选择,直接调到创建群界面
                        // Exactly one department is used without asking.
                        InviteGroupInfoActivity.start(SalesPlatformActivity.this, u_id, customerName, userDepartmentLists.get(0)
                                .getId(), userDepartmentLists.get(0)
                                .getName(), "1");

                    }
                } else {
                    // With no department, isOpenSupplier "1" first lets the supplier pick
                    // departments and move the customer into them; otherwise the invite starts
                    // with none.
                    String isOpenSupplier = SpUtil.getString(SalesPlatformActivity.this, "isOpenSupplier");
                    if ("1".equals(isOpenSupplier)) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(SalesPlatformActivity.this, u_id, customerName, "", "",
                                "1");
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                Toast.makeText(SalesPlatformActivity.this, errorMsg + "", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    private void loadUserDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        // Loads the supplier's departments (dimension type 1) for the stored person_id and shows
        // them in ChangeDepDialog.
        map.put("type", "1");
        map.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                //供应商的部门列表
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> depLists = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> userDepartmentBeenList = new ArrayList<>();
                for (SupplierTypeBean.DatasBean bean : depLists) {
                    SelectDepartmentBean departmentBean = new SelectDepartmentBean(bean.getId(), bean.getName());
                    userDepartmentBeenList.add(departmentBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(SalesPlatformActivity.this, userDepartmentBeenList);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> selectList) {
                        changeDepDialog.dismiss();
                        // The chosen departments are carried on through getUserDid into
                        // changeUserType.
                        getUserDid(customerId, selectList, u_id, customerName);//获取供应商默认管理部门id
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    private void getUserDid(String customerId, List<SelectDepartmentBean> selectList, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("customer_id", customerId);
        // Gets the customer's current type record; its id becomes the did of the transfer request.
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(result, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = supTypeBean.getDatas();
                // The transfer uses only the returned id; a reply without data is not checked
                // here.
                changeUserType(customerId, datasBean.getId(), selectList, u_id, customerName);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    private void changeUserType(String customerId, String did, List<SelectDepartmentBean> selectList, String u_id, String customerName) {
        StringBuilder id = new StringBuilder();
        StringBuilder name = new StringBuilder();
        for (SelectDepartmentBean bean : selectList) {
            id.append(bean.getId())
                    .append(",");
            name.append(bean.getName())
                    .append(",");
        }
        // Same comma-join as checkClass; the selection must hold at least one department. Example:
        // ids 2, 5 and 9 give "2,5,9".
        String branchBid = id.substring(0, id.length() - 1);
        String branchBName = name.substring(0, name.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        // Moves the customer from ori_type_id "-1" to the chosen departments and, on success,
        // opens the invite screen with them.
        map.put("ori_type_id", "-1");
        map.put("to_type_id", branchBid);
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The invite uses the same joined ids and names that were just sent for the
                // transfer.
                InviteGroupInfoActivity.start(SalesPlatformActivity.this, u_id, customerName, branchBid, branchBName,
                        "1");
            }

            @Override
            public void onError(int code, String errorMsg) {
                Toast.makeText(SalesPlatformActivity.this, errorMsg, Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Checks which stores of the site hold the goods, records the first one on the shared
     * siteBean, then opens the quantity window.
     */
    private void getGoodsSiteAdapter(String id, String siteId, View view, GetGoodsListBean.BodyBean.DatasBean bean, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        map.put("site_id", siteId);
        OkManager.getInstance()
                .doPost(this, "https://app.example/api.php/goodsStorehouseVerify ", map,
                        new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
                            @Override
                            public void ok(ResultData<GoodsSiteBean> result) throws Exception {
                                if (result.getHead().getCode()
                                        .equals("200")) {
                                    // Both store fields are cleared first, so when no store is
                                    // returned the window shows no store from an earlier item.
                                    siteBean.setSite_name("");
                                    siteBean.setStore_id("");
                                    GoodsSiteBean dataBean = result.getData();
                                    List<GoodsSiteBean.DatasBean> datas = dataBean.getDatas();
                                    // Only the first returned store is kept; getWarehouse later
                                    // preselects it through siteBean.getStore_id().
                                    if (datas != null && datas.size() > 0) {
                                        siteBean.setSite_name(datas.get(0)
                                                .getStore_short_name());
                                        siteBean.setStore_id(datas.get(0)
                                                .getStore_id());
                                    }
                                    // Runs only on code 200; otherwise the server message is shown
                                    // and no window opens.
                                    showEditNumber(view, bean, position);
                                } else {
                                    NToast.shortToast(SalesPlatformActivity.this, result.getHead().getMsg());
                                }
                            }
                        });
    }

    @SuppressLint("WrongConstant")
    private void showEditNumber(View view, GetGoodsListBean.BodyBean.DatasBean bean, int position) {
        // The window starts with the item's count, formatted by StringUtils.subZeroAndDot. Its
        // callback writes quantity and unit into the bean, saves or deletes the local record,
        // updates the row, then chooses the next step by the tapped view.
        salesPlatformWindow slesPlatfromWindow = new salesPlatformWindow(view, this, siteBean, bean, StringUtils.subZeroAndDot(bean.getCommodityNum() + ""),wareHousePower,
                new GetSalesplatformNum() {
                    @Override
                    public void getData(View viewT, float editData, int checkState) {
                        // Going through String.valueOf keeps the float's short decimal form. 1.1f
                        // becomes 1.1 here, while plain widening would give 1.100000023841858.
                        BigDecimal bd = new BigDecimal(String.valueOf(editData));
                        double d1 = bd.doubleValue();
                        bean.setCommodityNum(d1);
                        // checkState is the unit: 2 big, any other value small. selectSmall is
                        // false only for the big unit.
                        bean.setUnitState(checkState);
                        //unitState ==2 的时候为false,其余为true
                        bean.setSelectSmall(checkState != 2);
                        // A positive count keeps the item selected. Integer.MAX_VALUE in
                        // addDataTime marks "not added", so the first positive count stamps the
                        // time in epoch seconds.
                        if (bean.getCommodityNum() > 0) {
                            // The time is stamped only when the MAX_VALUE marker is present, so
                            // editing an already added item keeps its original add time.
                            if (bean.getAddDataTime() == Integer.MAX_VALUE) {
                                bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                            } else {
                                bean.setAddDataTime(bean.getAddDataTime());
                            }
                            SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                        } else {
                            // A zero count marks the item as not added again and deletes its local
                            // record, so it leaves the saved selection and the billing list.
                            bean.setAddDataTime(Integer.MAX_VALUE);
                            SalesChekShopDao.delete(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                        }
                        // Adapter field codes: 2 holds the count and 3 the unit state, both passed
                        // as strings.
                        salesPlatformAdapter.updateItem(position, 2, "" + d1);
                        salesPlatformAdapter.updateItem(position, 3, "" + checkState);
                        // viewT is the view that closed the window; it decides what comes next.
                        switch (viewT.getId()) {
                            // The site row also opens the store choice, then checks the price.
                            case R.id.ll_site:
                                salesPlatformAdapter.setData(pullList, wareHousePower);
                                getWarehouse(bean, siteBean);
                                mPriceWindow(bean, position, checkState, view);
                                break;
                            case R.id.ok:
                                salesPlatformAdapter.setData(pullList, wareHousePower);
                                mPriceWindow(bean, position, checkState, view);
                                break;
                            // The gift button goes to the weight dialog for ifcm "2" items; other
                            // items get the gift window, which does its own price check after
                            // confirming.
                            case R.id.tv_gift:
                                if (TextUtils.equals("2", bean.getIfcm())) {
                                    showWeight(bean, position);
                                    mPriceWindow(bean, position, checkState, view);
                                } else {
                                    showGift(bean, position, checkState, view);
                                }
                                break;
                            default:
                                salesPlatformAdapter.setData(pullList, wareHousePower);
                                mPriceWindow(bean, position, checkState, view);
                                break;
                        }
                    }
                });
        slesPlatfromWindow.setAnimationStyle(R.style.AnimBottom);
        slesPlatfromWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Opens the price editor only when the item has no usable price for the unit being sold.
     * Otherwise it just re-totals the footer.
     */
    private void mPriceWindow(GetGoodsListBean.BodyBean.DatasBean bean, int position, int checkState, View view) {
        // Weighed (ifcm "2") items are priced per small unit, so only sprice and stan_sprice are
        // checked.
        if (TextUtils.equals("2", bean.getIfcm())) {
            if (!(StringUtils.isTruePrice(bean.getStan_sprice()) || StringUtils.isTruePrice(bean.getSprice()))) {
                salesPlatformPriceWindow(view, SalesPlatformActivity.this, bean, false, position);
            } else {
                setBottomData(pullList);
            }
        } else {
            // The unit decides which pair is checked: big unit (2) checks bprice and stan_bprice,
            // small unit (1) checks sprice and stan_sprice. Example: unit 2, and
            // StringUtils.isTruePrice rejects both big prices, so the editor opens.
            if ((checkState == 2 && !(StringUtils.isTruePrice(bean.getStan_bprice()) || StringUtils.isTruePrice(bean.getBprice()))) || (checkState == 1 && !(StringUtils.isTruePrice(bean.getStan_sprice()) || StringUtils.isTruePrice(bean.getSprice())))) {
                salesPlatformPriceWindow(view, SalesPlatformActivity.this, bean, false, position);
            } else {
                setBottomData(pullList);
            }
        }
    }

    /**
     * isTurnChat true makes a successful save continue into the share path; position lets the row
     * be updated.
     */
    final void salesPlatformPriceWindow(View view, Context mContext, GetGoodsListBean.BodyBean.DatasBean bean, boolean isTurnChat, int position) {
        SalesPlatformPriceWindow salesPlatformPriceWindow = new SalesPlatformPriceWindow(mContext, bean, new GetSalesplatformPrice() {

            @Override
            public void getData(View view, String sprice, String bprice) {
                // An empty field is stored as "-1", which means "no price". upload later turns it
                // into an empty unit price with hasPrice "0".
                if (sprice.isEmpty()) {
                    bean.setSprice("-1");
                    sprice = "-1";
                } else {
                    sprice = StringUtils.transTwoDouble2(sprice);
                    bean.setSprice(sprice);
                }
                // Same rule for the big-unit price; a filled value is normalized by
                // StringUtils.transTwoDouble2 before it is stored and sent.
                if (bprice.isEmpty()) {
                    bean.setBprice("-1");
                    bprice = "-1";
                } else {
                    bprice = StringUtils.transTwoDouble2(bprice);
                    bean.setBprice(bprice);
                }
                // The bean already holds the new prices, whether or not the server accepts them.
                updatechangePrice(view, bean, bean.getId(), customerId, sprice, bprice, isTurnChat, position);
            }
        });
        salesPlatformPriceWindow.setAnimationStyle(R.style.AnimBottom);
        salesPlatformPriceWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 修改价格
     */
    private void updatechangePrice(View view, GetGoodsListBean.BodyBean.DatasBean bean, String id, String buyer_id, String sprice, String bprice, boolean isTurnChat, int position) {
        // Sends both prices for this buyer; "-1" means cleared. On code 200 it may continue to
        // sharing, updates the local record and the row, then re-totals.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("buyer_id", buyer_id);
        map.put("sprice", sprice);
        map.put("bprice", bprice);
        OkManager.getInstance().doPost("https://app.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d(TAG, "---response:" + s);
                try {
                    Response response = JsonUtils.fromJson(s, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead()
                                .getCode())) {
                            // Only the share-first flow from case 4 continues to getFriendByWl.
                            if (isTurnChat) {
                                getFriendByWl(position, bean, 1);
                            }
                            // Re-saves a counted item with a fresh time so the stored JSON holds
                            // the new prices; a zero count deletes the record as in
                            // showEditNumber.
                            if (bean.getCommodityNum() > 0) {
                                bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                            } else {
                                bean.setAddDataTime(Integer.MAX_VALUE);
                                SalesChekShopDao.delete(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                            }
                            // Adapter field codes: 0 is the small-unit price and 1 the big-unit
                            // price.
                            salesPlatformAdapter.updateItem(position, 0, sprice);
                            salesPlatformAdapter.updateItem(position, 1, bprice);
                            setBottomData(pullList);
                            NToast.shortToast(SalesPlatformActivity.this, "更新成功");
                        } else {
                            NToast.shortToast(SalesPlatformActivity.this, "更新失败");
                        }
                    } else {
                        NToast.shortToast(SalesPlatformActivity.this, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures show a price-format toast; the bean still holds the new values.
            @Override
            public void onFailure(String e) {
                LogUtils.d(TAG, "onFailure: " + e);
                Toast.makeText(SalesPlatformActivity.this, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * 输入重量
     */
    private void showWeight(GetGoodsListBean.BodyBean.DatasBean bean, int position) {
        // Dialog for the weight of an ifcm "2" item in its small unit. It allows at most three
        // decimals and saves the item on confirm.
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) view.findViewById(R.id.et_number);
        TextView tv_weight = (TextView) view.findViewById(R.id.tv_weight);

        // A weight entered earlier is shown again for editing.
        if (!TextUtils.isEmpty(bean.getPack_goods_num())) {
            et_number.setText(bean.getPack_goods_num());
        }
        tv_weight.setText(bean.getSunit_name());

        //限制输入规则
        et_number.setDecimalEndNumber(3);
        // Cuts input to three decimals and adds a leading zero. setText fires this watcher again;
        // the second pass passes both checks and stops.
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String intData = s.toString();
                if (intData.contains(".")) {
                    // Example: "1.23456" has five decimals, so it becomes "1.234" with the cursor
                    // at the end.
                    if (((intData.substring(intData.indexOf(".") + 1)).length()) > 3) {
                        et_number.setText(intData.substring(0, intData.indexOf(".") + 4));
                        et_number.setSelection(et_number.getText()
                                .length());
                    }
                }

                // Example: ".5" becomes "0.5", so later number parsing gets a leading digit.
                if (intData.startsWith(".")) {
                    intData = "0" + intData;
                    et_number.setText(intData);
                    et_number.setSelection(et_number.getText()
                            .length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        view.findViewById(R.id.btn_cancel)
                .setOnClickListener(v -> {
                    if (dialog != null && dialog.isShowing()) {
                        AppKeyBoardMgr.hideKeybord(et_number);
                        dialog.dismiss();
                    }
                });
        view.findViewById(R.id.btn_confirm)
                .setOnClickListener(v -> {
                    if (dialog != null && dialog.isShowing()) {
                        String weight = StringUtils.getText(et_number);
                        // An empty weight keeps the dialog open with a toast.
                        if (TextUtils.isEmpty(weight)) {
                            NToast.shortToast(this, "请输入重量");
                            return;
                        }


                        // The weight and its unit name are written into the bean, then into the
                        // row with field codes 4 (weight) and 5 (unit name).
                        bean.setPack_goods_num(weight);
                        bean.setPack_goods_unit(bean.getSunit_name());
                        salesPlatformAdapter.updateItem(position, 4, weight);
                        salesPlatformAdapter.updateItem(position, 5, bean.getSunit_name());
                        // Confirming a weight always stamps the time and saves the item, even when
                        // its count is zero.
                        bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                        SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                        setBottomData(pullList);
                        AppKeyBoardMgr.hideKeybord(et_number);
                        dialog.dismiss();
                    }
                });

        // A dialog window feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        //调节dialog尺寸
        Display d = this.getWindowManager()
                .getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of the screen; a 1080 px wide display gives 972 px.
        lp.width = (int) (d.getWidth() * 0.9); //宽度为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        // The 100 ms delay gives the dialog window time to attach, so focus and the soft keyboard
        // can reach the field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //自动弹出键盘
                et_number.clearFocus();
                et_number.setFocusable(true);
                et_number.setFocusableInTouchMode(true);
                et_number.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_number, 0);
            }
        }, 100);
    }

    /**
     * 输入赠品
     */
    private void showGift(GetGoodsListBean.BodyBean.DatasBean bean, int positon, int checkState, View view) {
        // Copies the item's unit names and current gift values into a GiftNumberBean so the window
        // starts from the present state.
        GiftNumberBean giftNumberBean = new GiftNumberBean();
        giftNumberBean.setBig_unit_name(bean.getBunit_name());
        giftNumberBean.setSmall_unit_name(bean.getSunit_name());
        giftNumberBean.setGift_desc(bean.getGift_mark());
        giftNumberBean.setGift_mode(bean.getGift_mode());
        giftNumberBean.setGift_number(bean.getGift_number());
        giftNumberBean.setUnitState(bean.getUnitState());
        giftNumberBean.setName(bean.getName());

        GiftNumberWindow giftNumberWindow = new GiftNumberWindow(SalesPlatformActivity.this, giftNumberBean);
        // A null result leaves the item unchanged. Otherwise the gift text, number and mode go
        // into the bean and the row (fields 6, 7, 8), the item is saved, and the price is checked.
        giftNumberWindow.setGiftConfirmListner(data -> {
            if (data != null) {
                bean.setGift_mark(data.getGift_desc());
                bean.setGift_number(data.getGift_number());
                bean.setGift_mode(data.getGift_mode());
                salesPlatformAdapter.updateItem(positon, 6, data.getGift_desc());
                salesPlatformAdapter.updateItem(positon, 7, data.getGift_number());
                salesPlatformAdapter.updateItem(positon, 8, data.getGift_mode() + "");
                // Like a weight, a confirmed gift stamps and saves the item whatever its count.
                bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                salesPlatformAdapter.setData(pullList, wareHousePower);
                // The price check receives the checkState that the caller passed in, so a gift
                // reached from the quantity window uses the unit just chosen.
                mPriceWindow(bean, positon, checkState, view);
            }
        });
        giftNumberWindow.setAnimationStyle(R.style.AnimBottom);
        // tv_menu serves only as the view whose window token the popup uses; the popup is centred
        // on screen.
        giftNumberWindow.showAtLocation(tv_menu, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示站点
     *
     * @param bean
     * @param siteBean
     */
    private void getWarehouse(GetGoodsListBean.BodyBean.DatasBean bean, SiteListBean.DatasBean siteBean) {

        // Lists the site's stores for this goods item and marks as checked the one whose id
        // matches siteBean's store_id, set earlier by getGoodsSiteAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", bean.getId());
        OkManager.getInstance()
                .doPost(this, "https://app.example/api.php/getStorehouseList", map,
                        new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
                            @Override
                            public void ok(ResultData<GoodsInWarehouseBean> result) throws Exception {
                                if (result.getHead().getCode()
                                        .equals("200")) {
                                    GoodsInWarehouseBean dataBean = result.getData();
                                    if (dataBean != null) {
                                        List<GoodsInWarehouseBean.DatasBean> datas = dataBean.getDatas();
                                        //如果相同id带回
                                        for (GoodsInWarehouseBean.DatasBean mWarehouseBean : datas) {
                                            // An empty store_id matches no row, so nothing is
                                            // preselected.
                                            if (TextUtils.equals(mWarehouseBean.getId(), siteBean.getStore_id())) {
                                                mWarehouseBean.setChecked(true);
                                            }
                                        }
                                        // The dialog opens only for a 200 reply with data.
                                        showWarehouse(bean, datas);
                                    }
                                }
                            }
                        });
    }

    /**
     * Safe to call whether or not the popup exists or is showing.
     */
    private void hideSite() {
        if (warehousePop != null && warehousePop.isShowing()) {
            warehousePop.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showWarehouse(GetGoodsListBean.BodyBean.DatasBean bean, List<GoodsInWarehouseBean.DatasBean> data) {
        // The adapter and the confirm handler work on the same list, so checks made in the dialog
        // are what confirm reads.
        final List<GoodsInWarehouseBean.DatasBean> datas = data;
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = (TextView) view.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_confirm = (TextView) view.findViewById(R.id.btn_confirm);
        TextView tv_cancel = view.findViewById(R.id.btn_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        View mIvClose = view.findViewById(R.id.iv_close);
        tv_title.setText("确认出库仓库");

        mIvClose.setOnClickListener(v -> hideSite());
        tv_cancel.setOnClickListener(v -> hideSite());
        // For each checked store, every pullList item with the same goods id gets the store's site
        // and store, and the choice is saved. The popup closes only when saveSite succeeds.
        tv_confirm.setOnClickListener(v -> {
            //点击确定,根据id拿到选择的内容
            for (GoodsInWarehouseBean.DatasBean checkedBean : datas) {
                //如果选中
                if (checkedBean.isChecked() == true) {
                    // Matches by goods id, so duplicate rows for the same goods all get the new
                    // store.
                    for (GetGoodsListBean.BodyBean.DatasBean sleceBean : pullList) {
                        if (TextUtils.equals(sleceBean.getId(), bean.getId())) {
                            sleceBean.setSiteName(checkedBean.getSite_short_name());//销售站点
                            sleceBean.setSiteId(checkedBean.getSite_id());//销售站点
                            sleceBean.setWareHouseId(checkedBean.getId());
                            sleceBean.setWareHouseName(checkedBean.getStore_short_name());
                            saveSite(bean.getId(), checkedBean.getId(), checkedBean.getSite_id());
                        }
                    }
                }
            }

        });

        // Popup width is the screen width less 100 px, for example 980 px on a 1080 px display.
        int width = getWindowManager().getDefaultDisplay()
                .getWidth() - 100;
        // The header shows the first store's site name, or the default label when there are no
        // stores.
        if (datas != null && datas.size() > 0) {
            tv_warehouse_name.setText(datas.get(0)
                    .getSite_short_name());
        } else {
            tv_warehouse_name.setText("出库站点");
        }

        tv_name.setText("商品名称:" + bean.getName());
        String unitName;
        // Unit state 2 labels the quantity with the big unit name; any other value uses the small
        // one.
        if (bean.getUnitState() == 2) {
            unitName = bean.getBunit_name();
        } else {
            unitName = bean.getSunit_name();
        }

        // The count is a Double, so 2 shows as "2.0" followed by the unit name.
        tv_number.setText("销售数量：" + bean.getCommodityNum() + "" + unitName);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        final GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, datas);
        // Single choice: a tap clears every row, checks the tapped one and redraws.
        goodsInWarehouseAdapter.setOnItemClickListener((view1, position) -> {
            //如果点击第二个,则第一个状态为false
            for (GoodsInWarehouseBean.DatasBean mWarehouseBean : datas) {
                mWarehouseBean.setChecked(false);
            }
            datas.get(position)
                    .setChecked(true);
            goodsInWarehouseAdapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(goodsInWarehouseAdapter);

        // The view is measured before the popup is built, so the builder has sizes to work with.
        CommonPopupWindow.measureWidthAndHeight(view);
        warehousePop = new CommonPopupWindow.Builder(this).setView(view)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(tv_Title, Gravity.CENTER, 0, 0);
    }

    private void saveSite(String id, String warehoudeId, String site_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        map.put("store_id", warehoudeId);
        map.put("site_id", site_id);
        // Assigns the goods to the chosen store and site (type "1"). On success the store popup
        // closes; otherwise the server message is shown and the popup stays.
        map.put("type", "1");
        OkManager.getInstance()
                .doPost(this, "https://app.example/api.php/goodsStorehouseAssign ", map,
                        new ResponseCallback<ResultData<PushDetailBean>>(this) {
                            @Override
                            public void ok(ResultData<PushDetailBean> result) throws Exception {
                                if (result.getHead().getCode()
                                        .equals("200")) {
                                    hideSite();
                                } else {
                                    NToast.shortToast(SalesPlatformActivity.this, result.getHead().getMsg());
                                }
                            }
                        });
    }

    /**
     * 分享提示
     */
    private void shareDialog(GetGoodsListBean.BodyBean.DatasBean bean, String groupId) {
        // share_tips true means the user chose not to see the customer-price reminder again.
        boolean isCheck = SpUtil.getBoolean(this, "share_tips", false);
        if (!isCheck) {
            String tips = "当前商品的价格为客户:" + customerName + "的价格,您分享微信好友时，请分享给当前客户对应的微信号。";
            ShareTipsDialog dialog = new ShareTipsDialog(this, tips);
            dialog.setListener(() -> {
                dialog.dismiss();
                share(bean, groupId);
                // The remember choice is saved after the share starts, so it only affects later
                // shares.
                SpUtil.putBoolean(this, "share_tips", dialog.getRemember());
            });
            dialog.show();
        } else {
            share(bean, groupId);
        }
    }

    private void share(GetGoodsListBean.BodyBean.DatasBean bean, String groupId) {
        // Share page path. oljsoid is the group id, supid the stored sid, buyerid is u_id, fid the
        // stored owner_id, and goodsid the item.
        final String Url = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=1&yqid=0&oljsoid=" + groupId + "&supid=" + SpUtil
                .getString(this, "sid") + "&buyerid=" + u_id + "&fid=" + SpUtil.getString(this, "owner_id") + "&goodsid=" + bean.getId();
        LogUtils.d(TAG, "path-----------url-----: " + Url);
        // ShareUtils.goodShare receives the path together with the item's image, name and spec.
        ShareUtils.goodShare(this, Url, bean.getGoods_img(), bean.getName(), bean.getAttr());
    }


    /**
     * 计算所有数据的价格
     */
    private void setBottomData(List<GetGoodsListBean.BodyBean.DatasBean> pullList) {
        // Totals are rebuilt from scratch each call. Lines are counted on the list returned by
        // SalePriceUtil.getRealPrice, and only items with a positive count add to the sum.
        goodsPrice = 0.0;
        allGoodsPrice = 0.0;
        int totalSKU = 0;
        int totalCount = 0;
        // Every price below starts from the item's realPrice as filled in by this helper.
        List<GetGoodsListBean.BodyBean.DatasBean> realPriceList = SalePriceUtil.getRealPrice(pullList);
        for (int i = 0; i < realPriceList.size(); i++) {
            Double count = realPriceList.get(i)
                    .getCommodityNum();
            GetGoodsListBean.BodyBean.DatasBean bean = realPriceList.get(i);
            // Both unit prices start from the same realPrice; the activity prices below may then
            // lower each one separately.
            Double smallPrice = StringUtils.str2DoublePrice(bean.getRealPrice());
            Double bigPrice = StringUtils.str2DoublePrice(bean.getRealPrice());
            String activity_start_time = bean.getActivity_start_time();
            String activity_end_time = bean.getActivity_end_time();
            // The activity times are epoch seconds, and appending "000" turns them into
            // milliseconds for isPromotionTime. Example: 1500 s becomes "1500000".
            boolean saleRemind = StringUtils.isPromotionTime(activity_start_time + "000",
                    activity_end_time + "000");
            if (saleRemind) {
                //如果活动价小于商品的原始价，则使用活动价
                if (StringUtils.str2DoublePrice(bean.getActivity_big_price()) < bigPrice) {
                    // During an active promotion the lower of the activity price and the current
                    // price is used, separately for each unit.
                    bigPrice = StringUtils.str2DoublePrice(bean.getActivity_big_price());
                }
                if (StringUtils.str2DoublePrice(bean.getActivity_small_price()) < smallPrice) {
                    smallPrice = StringUtils.str2DoublePrice(bean.getActivity_small_price());
                }
            }
            int unitState = bean.getUnitState();
            // A positive count adds one SKU and the count truncated to an int. Example: counts 2.5
            // and 1 give 2 SKUs and 3 pieces.
            if (count > 0) {
                totalSKU = totalSKU + 1;
                totalCount = totalCount + count.intValue();
                // Weighed items are priced as weight × small price; without a valid weight they
                // add nothing.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    //如果有写意菜
                    String pack_goods_num = bean.getPack_goods_num();
                    if (StringUtils.isTruePrice(pack_goods_num)) {
                        // Example: weight 1.5 at price 12 adds 18.0 to the running total, rounded
                        // by transTwoDouble2.
                        goodsPrice = StringUtils.str2DoublePrice(pack_goods_num) * smallPrice;
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                    } else {
                        goodsPrice = 0.0;
                    }

                } else {

                    // The small unit uses the effective price when it is positive. Otherwise, with
                    // price_on 1 and stan_sprice not "0", the standard small price is used; in any
                    // other case the item adds nothing.
                    if (unitState == 1) {//小单位
                        //不为空,是大于0的正确价格,需要计算出所有商品的价格
                        if (smallPrice > 0) {
                            // count × price is computed with BigDecimal from decimal strings, then
                            // rounded by transTwoDouble2. Example: 3 × 2.5 = 7.5; a running total
                            // of 10 becomes 17.5.
                            goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal(count + "").multiply(new BigDecimal(smallPrice + "")).toString()));
                            allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                        } else {
                            // Fallback only when price_on is 1. The standard price goes straight
                            // into BigDecimal, so it has to be a plain decimal string.
                            if (bean.getPrice_on() == 1) {
                                if (!bean.getStan_sprice()
                                        .equals("0")) {
                                    goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal(count + "").multiply(new BigDecimal(bean.getStan_sprice()
                                            )).toString()));
                                    allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                                }
                            }
                        }
                    }
                    // The big unit follows the same rules with bigPrice and stan_bprice.
                    if (unitState == 2) {//大单位
                        if (bigPrice > 0) {
                            goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal(count + "").multiply(new BigDecimal(bigPrice + "")).toString()));
                            allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                        } else {
                            if (bean.getPrice_on() == 1) {
                                if (!bean.getStan_bprice()
                                        .equals("0")) {
                                    goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal(count + "").multiply(new BigDecimal(bean.getStan_bprice()
                                            )).toString()));
                                    allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                                }
                            }
                        }
                    }
                }
            }
        }
        // The footer shows SKU count, piece count and the sum after StringUtils.subZeroAndDot
        // formatting.
        tv_Num_Salesplatform.setText(totalSKU + "个");
        tv_count_salesplatform.setText(totalCount + "件");
        tv_Price_Salesplatform.setText("￥" + StringUtils.subZeroAndDot(allGoodsPrice + "") + "元");
    }

    /**
     * Builds a new three-column brand grid each time the list loads. A tap closes the drawer,
     * switches to brand-filter mode and reloads page 1.
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> datas) {
        GlideUtils.loadImageView(SalesPlatformActivity.this, R.mipmap.h_down, iv_brand_hide);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(gridLayoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, datas);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Choosing a brand clears the category filter and sets isFoodType, which hides the
                // bottom bar and changes what back does.
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = datas.get(position)
                        .getId();
                getGoodsList(true);
                LogUtils.d(TAG, "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(datas.get(position)
                        .getName());
                ppname = datas.get(position)
                        .getName();
                bettom_layout.setVisibility(View.GONE);
            }
        });
        // Restores the highlight from ppname and then clears it, so only this one rebuild keeps
        // the choice.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * Same as setBrandAdapter for categories; it also forces the category list to show.
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> datas) {
        GlideUtils.loadImageView(SalesPlatformActivity.this, R.mipmap.h_down, iv_class_hide);
        rl_classification.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(gridLayoutManager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, datas);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                // Choosing a category clears the brand filter, keeping the two mutually exclusive.
                brandId = "0";
                isFoodType = true;
                classifyId = datas.get(position)
                        .getId();
                getGoodsList(true);
                LogUtils.d(TAG, "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(datas.get(position)
                        .getName());
                flname = datas.get(position)
                        .getName();
                bettom_layout.setVisibility(View.GONE);
            }
        });
        // Restores the category highlight once from flname, then clears it.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }


    /**
     * 根据UI判断显示的内容
     */
    private void setLayout() {
        // Picks the title from the "type" extra, or from select when there is none, sets the
        // customer label, and wires refresh and load-more to the paging field.
        iv_Menu.setVisibility(View.VISIBLE);
        // Any "type" other than "3" also reports the customer through changeCustomerState, using
        // customerId as read from the intent.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            if (getIntent().getStringExtra("type")
                    .equals("3")) {
                tv_Title.setText("我的自有平台");
            } else {
                tv_Title.setText("销售开单");
                changeCustomerState();
            }
        } else {
            //判断页面中是否存在select(select==null or ""/select!=null)
            if (TextUtils.isEmpty(select)) {
                // Without type and select this is a plain sales order; a select value turns it
                // into a consultation with tv_more visible.
                tv_Title.setText("销售开单");
                tv_more.setVisibility(View.GONE);
            } else {
                tv_Title.setText("商品咨询");
                tv_more.setVisibility(View.VISIBLE);
            }
        }
        tv_Name.setText("销售给：" + StringUtils.subStringWithLength(customerName, 10));
        iv_Menu.setImageResource(R.drawable.ic_screen_black);

        // Pull-to-refresh restarts at page 1, which clears pullList when the reply arrives.
        rf_Salesplatform.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoodsList(true);
        });
        // Load-more moves page forward before requesting, and the reply is appended with dedupe by
        // id.
        rf_Salesplatform.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getGoodsList(false);
        });
    }

    private void changeCustomerState() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);//供应商id
        map.put("restaurant_id", customerId);//客户id
        // Sends the supplier and customer ids; the reply is only logged and changes nothing on
        // screen.
        OkManager.getInstance().doPost("https://app.example/api.php/changeCustomerState", map, new GetCallBack() {
            private GetCustomerInfoBean customerInfo;

            @Override
            public void onSuccess(String s) {
                LogUtils.d(TAG, "onSuccess: " + s);
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d(TAG, "onFailure: " + e);
            }
        });

    }


    @OnClick({R.id.iv_menu, R.id.iv_back, R.id.tv_add, R.id.tv_billing_salesplatform, R.id.et_search,
            R.id.ll_search,
            R.id.ivClearText, R.id.tv_more, R.id.iv_brand_hide, R.id.iv_class_hide, R.id.tv_menu,
            R.id.voice_img,
            R.id.left_btn_1, R.id.left_btn_2, R.id.hint_type_voice})
    public void onViewClicked(View view) {
        // One handler for every ButterKnife-bound click; the view id picks the action.
        switch (view.getId()) {
            case R.id.hint_type_voice:
                hint_type_voice.setVisibility(View.GONE);
                // Storing any non-empty hint_voice value keeps loadFastOrder from showing the hint
                // again.
                SpUtil.putString(SalesPlatformActivity.this, "hint_voice", "0");
                break;
            case R.id.left_btn_1:
                showImgs(0);
                break;
            case R.id.left_btn_2:
                showImgs(1);
                break;
            // Tapping again pauses or resumes the same player. After playback ends the player is
            // dropped, so the next tap builds a new one over the whole list.
            case R.id.voice_img:
                if (voiceList.size() > 0) {
                    // The cast needs the icon's current drawable to be an AnimationDrawable;
                    // loadFastOrder sets voice_play_blue whenever voiceList has entries.
                    AnimationDrawable voiceAnim = (AnimationDrawable) voiceImg.getDrawable();
                    if (audioPlayer != null) {
                        if (audioPlayer.isPlaying()) {
                            audioPlayer.pause();
                            voiceAnim.stop();
                            voiceImg.setImageResource(R.drawable.voice_play_blue);
                        } else {
                            voiceAnim.start();
                            audioPlayer.playOn();
                        }
                    } else {
                        // The first tap builds the player over every voice URL and starts it
                        // together with the animation.
                        audioPlayer = new AudioPlayer();
                        audioPlayer.addAudioAllFile(voiceList);
                        audioPlayer.play();
                        voiceAnim.start();
                    }
                    // On completion the player is set back to null, the animation stops and the
                    // icon is reset.
                    audioPlayer.setPlayListener(() -> {
                        voiceAnim.stop();
                        audioPlayer = null;
                        voiceImg.setImageResource(R.drawable.voice_play_blue);
                    });
                } else {
                    Toast.makeText(this, "暂无语音备注", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // Opening the drawer reloads both lists, which also restores and clears the last
            // highlighted names.
            case R.id.iv_menu:
                dl_Salesplatformactivity.openDrawer(Gravity.END);
                getBrandList("");
                getClassificationList("");
                break;
            // Back goes one level at a time: an active filter is cleared first, then flag "1"
            // bills the saved items and leaves, then an active search is cleared, and only
            // otherwise the screen finishes.
            case R.id.iv_back:
                // Clears the brand/category filter and reloads page 1 instead of leaving.
                if (isFoodType) {
                    bettom_layout.setVisibility(View.VISIBLE);
                    isFoodType = false;
                    brandId = "0";
                    classifyId = "0";
                    page = 1;
                    getGoodsList(true);
                } else {
                    if ("1".equals(flag)) {
                        // Rebuilds pullList from the records saved for this user and customer, so
                        // upload bills exactly what is stored, including items from pages not
                        // loaded.
                        List<SalesChekShop> saleGoodsLists = SalesChekShopDao
                                .queryListById(userId, customerId);
                        pullList.clear();
                        for (int i = 0; i < saleGoodsLists.size(); i++) {
                            GetGoodsListBean.BodyBean.DatasBean bean = new Gson()
                                    .fromJson(saleGoodsLists.get(i)
                                            .getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                            pullList.add(bean);
                        }
                        // upload opens billing only when something has a count; the screen
                        // finishes either way.
                        upload();
                        finish();
                    } else {
                        // With no search the screen finishes. With a search the keyword is cleared
                        // and page 1 reloads.
                        if ("".equals(search)) {
                            finish();
                        } else {
                            et_search.setText("");
                            search = "";
                            page = 1;
                            getGoodsList(true);
                            iv_Menu.setVisibility(View.VISIBLE);
                            tv_menu.setVisibility(View.GONE);
                        }
                        // Re-applies the visibility rule from onResume after the search was
                        // cleared.
                        if ("".equals(search) && !isFoodType) {
                            bettom_layout.setVisibility(View.VISIBLE);
                            tv_Name.setVisibility(View.VISIBLE);
                        } else {
                            bettom_layout.setVisibility(View.GONE);
                            tv_Name.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // Both quick-add buttons check power 202 with the server before opening the quick-add
            // screen.
            case R.id.tv_add:
                checkPower("202");//获取快捷添加商品权限
                break;
            case R.id.tv_menu:
                checkPower("202");//获取快捷添加商品权限
                break;
            case R.id.tv_billing_salesplatform:
                upload();
                break;
            // Opens the search screen with the current keyword and this buyer; the result arrives
            // under SEARCH_GOODS.
            case R.id.et_search:
            case R.id.ll_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                intent.putExtra("from", "kh");
                intent.putExtra("buyer_id", customerId);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            // Clears the keyword first, so the search screen opens empty.
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("search", search);
                intent1.putExtra("from", "kh");
                intent1.putExtra("buyer_id", customerId);
                startActivityForResult(intent1, SEARCH_GOODS);
                break;
            // Toggles the brand list and swaps the arrow: h_up when collapsed, h_down when shown.
            case R.id.iv_brand_hide:
                if (rl_Brand_Salesplatformactivity.isShown()) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    GlideUtils.loadImageView(SalesPlatformActivity.this, R.mipmap.h_up, iv_brand_hide);
                } else {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(SalesPlatformActivity.this, R.mipmap.h_down, iv_brand_hide);
                }
                break;
            case R.id.iv_class_hide:
                if (rl_classification.isShown()) {
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(SalesPlatformActivity.this, R.mipmap.h_up, iv_class_hide);
                } else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(SalesPlatformActivity.this, R.mipmap.h_down, iv_class_hide);
                }
                break;
            // Opens a new instance of this screen for the same customer without select or type
            // extras, so it shows the plain sales-order layout.
            case R.id.tv_more:
                Intent intentmore = new Intent(this, SalesPlatformActivity.class);
                intentmore.putExtra("customerId", customerId);
                intentmore.putExtra("customerName", customerName);
                intentmore.putExtra("sup_tel", tel);
                startActivity(intentmore);
                break;
        }
    }

    /**
     * Shows the fast-order images starting at the tapped one. The status bar is darkened while the
     * dialog is up and restored by the dismiss listener.
     */
    private void showImgs(int position) {
        ImgsDialog imgsDialog = new ImgsDialog(this, leftImgsList, position);
        imgsDialog.show();
        StatusColorUtils.changeBlackColor(this);
        imgsDialog.setDialogInterface(new DialogInterface() {
            @Override
            public void ok(String content) {
                imgsDialog.dismiss();
            }

            @Override
            public void cancel() {
                imgsDialog.dismiss();
            }
        });

        // Restoring in onDismiss covers both buttons and any other way the dialog is dismissed.
        imgsDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                StatusColorUtils.changeColor(SalesPlatformActivity.this);
            }
        });
    }

    /**
     * 检测权限, 1-有权限，0-没有权限
     */
    private void checkPower(String powerId) {
        // person_id is read through the application context, not the activity.
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", powerId);
        map.put("user_id", person_id);
        OkManager.getInstance()
                .doPost(this, "https://app.example/api.php/checkPower", map,
                        new ResponseCallback<ResultData<CheckPowerBean>>(this) {
                            @Override
                            public void ok(ResultData<CheckPowerBean> result) throws Exception {
                                // A non-200 reply shows the server message for both power ids.
                                if (result.getHead().getCode()
                                        .equals("200")) {
                                    /**
                                     * 判断登录角色是否有快捷新增商品权限, 1：拥有，0：没有
                                     */
                                    if ("202".equals(powerId)) {
                                        // Power 202 opens quick add only when the value is "1";
                                        // any other value shows the no-permission toast.
                                        if ("1".equals(result.getData()
                                                .getPower())) {
                                            startActivity(new Intent(SalesPlatformActivity.this, FastAddGoodsActivity.class));
                                        } else {
                                            NToast.shortToast(SalesPlatformActivity.this, "无快捷新增商品权限");
                                        }
                                    } else if ("207".equals(powerId)) {
                                        //库存权限

                                        wareHousePower = result.getData()
                                                .getPower();
                                    }
                                } else {
                                    // For 207 the raw power value is stored; the adapter and
                                    // quantity window read it.
                                    NToast.shortToast(SalesPlatformActivity.this, result.getHead().getMsg());
                                }
                            }
                        });
    }

    private void fastAdd() {
        // Quick-add check based on the stored is_add_quickly_goods flag instead of a server call.
        String is_add_quickly_goods = SpUtil.getString(this, "is_add_quickly_goods");
        if (TextUtils.equals("1", is_add_quickly_goods)) {
            startActivity(new Intent(this, FastAddGoodsActivity.class));
        } else {
            NToast.shortToast(this, "无快捷新增商品权限");
        }
    }


    /**
     * Builds one map of strings per item with a non-zero count, with unit, prices, promotion, gift
     * and weight fields, and opens SalesBillingActivity with the list and the screen's context.
     */
    public void upload() {
        Float countPrice = 0f;
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        int commodityNum = 0;
        // Prices are resolved with getRealPrice and, without a search, merged through
        // saleListCheck. pullList is replaced by the result.
        pullList = SalePriceUtil.getRealPrice(pullList);
        if (TextUtils.isEmpty(search)) {
            pullList = GoodsListUtils.saleListCheck(pullList, userId, customerId);
        }

        for (int i = 0; i < pullList.size(); i++) {
            HashMap<String, String> map = new HashMap<>();
            GetGoodsListBean.BodyBean.DatasBean bean = pullList.get(i);

            Double commodityCount = bean.getCommodityNum();
            // commodityCount不等于0，则加入购物车, 相等则不需要开单
            if (commodityCount != 0) {
                // Items with a zero count are left out entirely.
                boolean promotion = bean.isInPromoton();
                String commodityName = bean.getName();
                String unitState = bean.getUnitState() + "";
                //大单位状态的商品数量
                int commodityCountBigUnit = 1;
                if (TextUtils.equals(unitState, "2")) {
                    String unit_change_num = bean.getUnit_change_num();
                    if (!StringUtils.isTruePrice(unit_change_num)) {
                        unit_change_num = "1";
                    }
                    commodityCountBigUnit = Integer.parseInt(unit_change_num);
                }

                // The map holds strings only: ids, unit state, unit id, prices and names are all
                // converted to text.
                map.put("id", bean.getId());
                map.put("unitState", unitState);
                map.put("erp_id", bean.getErp_id());
                String unitPrice;
                String hasPrice;
                // Unit state "1" takes the small unit id and price, anything else the big unit's.
                if (TextUtils.equals(unitState, "1")) {
                    //小单位
                    map.put("unitid", bean.getSmall_unit());
                    // A set positive price is used as is. The "-1" marker gives an empty price
                    // with hasPrice "0"; other values give "0.0" with hasPrice "1". price_on 1
                    // then overrides with the standard price.
                    if (TextUtils.isEmpty(bean.getSprice()) || Double.parseDouble(bean.getSprice()) <= 0) {
                        if (bean.getSprice()
                                .equals("-1")) {
                            unitPrice = "";
                            hasPrice = "0";
                        } else {
                            unitPrice = "0.0";
                            hasPrice = "1";
                        }
                        // Example: sprice "-1" and price_on 1 gives unitPrice from stan_sprice
                        // with hasPrice "1", not an empty price.
                        if (bean.getPrice_on() == 1) {
                            unitPrice = bean.getStan_sprice();
                            hasPrice = "1";
                        }
                    } else {
                        unitPrice = bean.getSprice();
                        hasPrice = "1";
                    }
                } else {
                    //大单位
                    map.put("unitid", bean.getBig_unit());
                    // The big unit repeats the rule with bprice and stan_bprice.
                    if (TextUtils.isEmpty(bean.getBprice()) || Double.parseDouble(bean.getBprice()) <= 0) {
                        if (bean.getBprice()
                                .equals("-1")) {
                            unitPrice = "";
                            hasPrice = "0";
                        } else {
                            unitPrice = "0.0";
                            hasPrice = "1";
                        }
                        if (bean.getPrice_on() == 1) {
                            unitPrice = bean.getStan_bprice();
                            hasPrice = "1";
                        }
                    } else {
                        unitPrice = bean.getBprice();
                        hasPrice = "1";
                    }
                }

                //hasprice 区分是否有价格
                map.put("hasPrice", hasPrice);

                String activity_start_time = bean.getActivity_start_time();
                String activity_end_time = bean.getActivity_end_time();
                String buy_activity_start_time = bean.getBuy_activity_start_time();
                String buy_activity_end_time = bean.getBuy_activity_end_time();
                // Both unit branches write the same keys. promotionType "0" is added only while
                // the activity window is active, using the seconds-to-milliseconds suffix.
                if (TextUtils.equals(unitState, "2")) {
                    String bunit_name = bean.getBunit_name();

                    if (StringUtils.isPromotionTime(activity_start_time + "000",
                            activity_end_time + "000")) {
                        map.put("promotionType", "0");//促销
                    }

                    map.put("unitPrice", "" + StringUtils.transTwoDouble2(unitPrice));
                    map.put("commodityName", commodityName);
                    map.put("commodityNum", commodityCount + "");
                    // An empty unit price leaves allPrice empty. Otherwise allPrice = count × unit
                    // price via MathUtils.mul; for example 4 × 2.5 gives "10.0".
                    if (unitPrice.isEmpty()) {
                        map.put("allPrice", "");
                    } else {
                        map.put("allPrice",
                                "" + MathUtils.mul(commodityCount, Double.parseDouble(unitPrice)));
                    }
                    map.put("commodityUnit", bunit_name);
                } else {
                    String sunit_name = bean.getSunit_name();
                    if (StringUtils.isPromotionTime(activity_start_time + "000",
                            activity_end_time + "000")) {
                        map.put("promotionType", "0");//促销
                    }
                    map.put("commodityName", commodityName);
                    map.put("commodityNum", commodityCount + "");
                    map.put("unitPrice", "" + StringUtils.transTwoDouble2(unitPrice));
                    if (unitPrice.isEmpty()) {
                        map.put("allPrice", "");
                    } else {
                        map.put("allPrice",
                                "" + MathUtils.mul(commodityCount, Double.parseDouble(unitPrice)));
                    }
                    map.put("commodityUnit", sunit_name);
                }

                // A gift with a valid number adds its fields and sets promotionType to "2",
                // replacing the promotion marker.
                if (StringUtils.isTruePrice(bean.getGift_number())) {
                    map.put("gift_mode", bean.getGift_mode() + "");
                    map.put("gift_mark", bean.getGift_mark());
                    map.put("gift_number", bean.getGift_number());
                    map.put("small_unit_name", bean.getSunit_name());
                    map.put("big_unit_name", bean.getBunit_name());
                    map.put("promotionType", "2");
                }
                map.put("ifcm", bean.getIfcm());
                // Weighed items override unit, unitPrice and allPrice: the price is per small unit
                // and the total is price × entered weight.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    map.put("pack_goods_num", TextUtils.isEmpty(bean.getPack_goods_num()) ? "" : bean.getPack_goods_num());
                    map.put("pack_big_unit_name", bean.getPack_big_unit_name());
                    map.put("pack_small_unit_name", bean.getPack_small_unit_name());
                    map.put("pack_big_unit", bean.getPack_big_unit());
                    map.put("pack_small_unit", bean.getPack_small_unit());
                    map.put("commodityUnit", bean.getSunit_name());

                    //单价
                    String price = bean.getSprice();
                    // The "-1" no-price marker becomes empty, so both prices go out empty.
                    if (price.equals("-1")) {
                        price = "";
                    }

                    // Example: sprice "12" and pack_goods_num "1.5" give allPrice "18.0".
                    if (price.isEmpty()) {
                        map.put("unitPrice", "");
                        map.put("allPrice", "");
                    } else {
                        //总价
                        double allPrice = StringUtils.str2DoublePrice(price) * StringUtils.str2DoublePrice(map.get("pack_goods_num"));
                        map.put("unitPrice", "" + price);
                        map.put("allPrice", "" + allPrice);
                    }
                }

                // commodityNum counts the maps added, so it always equals list.size().
                list.add(map);
                commodityNum++;
            }
        }

        // Billing opens only when at least one item has a count; otherwise a no-selection toast is
        // shown.
        if (commodityNum > 0) {//选择的商品数要大于0
            if (list.size() > 0) {
                Intent intent = new Intent(this, SalesBillingActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("userId", userId);
                intent.putExtra("type", type);
                // An empty customer type is sent as "0".
                intent.putExtra("customer_type_id", TextUtils.isEmpty(customer_type_id) ? "0" : customer_type_id);
                intent.putExtra("customerName", customerName);
                intent.putExtra("list", list);
                intent.putExtra("groupId", groupId);
                intent.putExtra("u_id", u_id);
                intent.putExtra("siteBean", siteBean);//仓库
                intent.putExtra("fast_order_id", fast_order_id);
                intent.putExtra("fast_type", fast_type);
                intent.putExtra("oldOrderId", oldOrderId);
                intent.putExtra("isMeixiangSite", isMeixiangSite);
                intent.putExtra("billId", billId);
                intent.putExtra("oldNotes", oldNotes);
                startActivity(intent);
                // Each map entry is logged after billing starts; nothing else uses the loop.
                for (HashMap<String, String> hashMap : list) {
                    for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                        LogUtils.e("entry", "key ==" + entry.getKey() + "values==" + entry.getValue());
                    }
                }
            } else {
                NToast.shortToast(this, "开单商品添加失败！！");
            }
        } else {
            NToast.shortToast(this, "没有选择商品！！");
        }

    }

    /**
     * Request code for the search screen, checked in onActivityResult.
     */
    private static final int SEARCH_GOODS = 135;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "-----------requestCode: " + requestCode);
        LogUtils.d(TAG, "-----------resultCode: " + resultCode);
        // Both results reload page 1. RESULT_OK applies the returned "name" as keyword and swaps
        // the menu icon for the text button; any other result clears the search.
        if (requestCode == SEARCH_GOODS) {
            if (resultCode == RESULT_OK) {
                page = 1;
                // The keyword comes from the "name" extra of the search screen's result.
                search = data.getStringExtra("name");
                et_search.setText(search);
                iv_Menu.setVisibility(View.GONE);
                tv_menu.setVisibility(View.VISIBLE);
                getGoodsList(true);
            } else {
                // A cancelled search resets to the full list with the menu icon back.
                page = 1;
                search = "";
                et_search.setText(search);
                iv_Menu.setVisibility(View.VISIBLE);
                tv_menu.setVisibility(View.GONE);
                getGoodsList(true);
            }

        } else if (requestCode == 888) {
            // The site chooser must return a site; a missing site or a cancel closes the screen.
            if (resultCode == RESULT_OK) {
                siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                // The chosen site replaces siteBean. If the adapter exists it gets the site now;
                // otherwise setAdapter passes it on the first build.
                if (siteBean == null) {
                    finish();
                } else {
                    //添加站点,刷新adapter
                    if (salesPlatformAdapter != null) {
                        salesPlatformAdapter.setSiteBean(siteBean);
                    }
                }
            } else {
                // Leaving without a site ends the screen, since getSiteList opens the chooser only
                // when the customer type has sites.
                finish();
            }
        }
    }

    /**
     * Loads stock per store for the item in the current site, sending its ifcm, and shows it in
     * GoodsNumberDialog.
     */
    private void getGoodsSite(GetGoodsListBean.BodyBean.DatasBean datasBean, String site_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", datasBean.getId());
        // The site id is read from the siteBean field.
        map.put("site_id", siteBean.getId());
        map.put("ifcm", datasBean.getIfcm());
        OkManager.getInstance()
                .doPost(this, "https://app.example/api.php/getGoodsStoreInfo ", map,
                        new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
                            @Override
                            public void ok(ResultData<GoodsNumberBean> result) throws Exception {
                                if (result.getHead().getCode()
                                        .equals("200")) {
                                    GoodsNumberBean dataBean = result.getData();
                                    List<GoodsNumberBean.DatasBean> datas = dataBean.getDatas();
                                    // Opens only for code 200; otherwise the server message is
                                    // shown.
                                    showGoodsNumber(datasBean, datas);
                                } else {
                                    NToast.shortToast(SalesPlatformActivity.this, result.getHead().getMsg());
                                }
                            }
                        });
    }

    /**
     * Shows the store quantities with the item and the current site.
     */
    private void showGoodsNumber(GetGoodsListBean.BodyBean.DatasBean datasBean, List<GoodsNumberBean.DatasBean> datas) {
        GoodsNumberDialog dialog = new GoodsNumberDialog(this, datasBean, datas, siteBean);
        dialog.show();
    }

    /**
     * Uses the shared loading text for every progress call.
     */
    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * A single ProgressHUD is created once and reused; hiding before it exists does nothing.
     */
    @Override
    public void showProgressWithMsg(boolean show, String message) {
        // show true creates the HUD with the message the first time and just re-shows it later.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, message, false);
            } else {
                mProgressHUD.show();
            }
        } else if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }

    }

    /**
     * Hides the HUD and stops audio so neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress HUD if it is still showing.
        showProgress(false);
        // The player is released only while it is playing; in every case the reference is cleared.
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.release();
            }
            audioPlayer = null;
        }
    }
}
