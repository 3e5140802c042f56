/*
 * Shows one supplier's goods for ordering and lets the user set quantity, unit, weight, gift,
 * price and warehouse for each item, keeping chosen items in the local MyShopDao cart and passing
 * them to the billing screen. Goods pages are fetched with the current brand, category and search
 * filters into pullList, merged with the cart, bound to SalesPlatformAdapter3 and summed by
 * setBottomData. Row taps come back as numbered states through setInitListener; each opens a
 * window whose result is written into the item, pushed to the adapter by field code, saved to the
 * cart and re-totalled. onCreate reads the intent and starts the drawer, permission, site and
 * arrival-price requests, while onResume reloads page 1 each time the screen returns. A separate
 * chain of department, friend and group lookups sends the share state either to a chat screen or
 * to invitation screens, and upload() turns counted items into string maps for
 * SalesBilling_CsActivity.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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

import com.baidu.aip.asrwakeup3.core.recog.IStatus;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesPlatformAdapter3;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.AudioPlayer;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformDeliverePrice;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.model.javabean.GiftNumberBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.fastadd.FastAddGoodsActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.GetArrivalPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.goodslist.GoodsCsListUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.AttachButton;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomHintInviteDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ImgsDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.GiftNumberWindow;
import com.melsania.buy.youmaimai.views.popupwindow.UserSelftShopChangeDeliveredPriceWindow;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindow3;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Receives PayResultDialog's two button callbacks through onClickLeftBtn and onClickRightBtn
 * below.
 */
public class SalesPlatform_Cs_Activity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener, IStatus {

    private static final String TAG = "SalesPlatform_Cs_Activity";

    /**
     * The hardware back key is routed here too, because onKeyDown calls performClick on this view,
     * so every exit path goes through the back branch of onViewClicked.
     */
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_name_salesplatform)
    TextView tv_Name;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rf_salesplatform)
    SmartRefreshLayout rf_Salesplatform;
    @BindView(R.id.rl_salesplatform)
    RecyclerView rl_Salesplatform;
    @BindView(R.id.tv_num_salesplatform)
    TextView tv_Num_Salesplatform;
    @BindView(R.id.tv_price_salesplatform)
    TextView tv_Price_Salesplatform;
    @BindView(R.id.tv_count_salesplatform)
    TextView tv_count_salesplatform;
    @BindView(R.id.tv_billing_salesplatform)
    TextView tv_Billing_Salesplatform;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.nv_salesplatformactivity)
    NavigationView nv_Salesplatformactivity;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;
    /**
     * Brand search box in the right-hand drawer. Its IME search action reloads the brand grid with
     * the typed key and then empties the box, so the key is not kept anywhere after the request.
     */
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    /**
     * Category search box in the drawer. It works like Searchpp but reloads the category grid
     * through getClassificationList.
     */
    @BindView(R.id.et_search_class)
    EditText et_search_class;
    /**
     * Nobody types in this field here. Tapping it opens SearchActivity, and the name returned in
     * onActivityResult is only written back into it for display.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Arrow that folds or unfolds the brand grid. The mipmap h_down image means the grid is open
     * and h_up means it is folded.
     */
    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    /**
     * Bottom bar with the totals and the order button. onResume and the back branch show it only
     * when search is empty and no brand or category filter is active.
     */
    @BindView(R.id.bettom_layout)
    LinearLayout bettom_layout;

    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.ly)
    ImageView ly;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.left_btn_1)
    AttachButton left_btn_1;
    @BindView(R.id.left_btn_2)
    AttachButton left_btn_2;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;
    @BindView(R.id.tv_note)
    TextView tv_note;
    /**
     * Play/pause icon for the voice notes of a fast order. The click handler treats its drawable
     * as an AnimationDrawable while audio plays.
     */
    @BindView(R.id.voice_img)
    ImageView voiceImg;
    /**
     * One-time hint about the voice notes. loadFastOrder shows it only while the "hint_voice"
     * preference is empty, and tapping it stores "0" so it stays hidden afterwards.
     */
    @BindView(R.id.hint_type_voice)
    LinearLayout hint_type_voice;
    @BindView(R.id.tv_placard)
    TextView tv_placard;

    /**
     * Created once, on the first successful goods response in setAdapter. Later responses only
     * swap its data, so values passed to its constructor, such as open_arrival, are the ones
     * current at that first response.
     */
    private SalesPlatformAdapter3 salesPlatformAdapter;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * The list the screen works on. The adapter, setBottomData, the row windows and upload all
     * read it, and getGoodsList and upload may replace it with the list returned by
     * GoodsCsListUtils.saleCsListCheck.
     */
    private List<GetBuyerGoodsListBean.BodyBean.DatasBean> pullList;
    private List<GetGoodsListTooBean.BodyBean.DatasBean> huanchun;
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    /**
     * Scratch values for setBottomData. goodsPrice holds the last item's line total and
     * allGoodsPrice the running sum; both are reset to 0.0 at the start of each pass.
     */
    private Double goodsPrice;
    private Double allGoodsPrice;
    /**
     * Id of the supplier whose goods are shown. It is sent as sup_id or seller_id, and together
     * with userId it keys the MyShopDao cart rows.
     */
    private String customerId;
    private String customerName;
    /**
     * Value of the "bid" preference. It is the first key of every cart row written or read here.
     */
    private String userId;
    private String sup_tel;
    private CustomBaseDialog dialog;
    private PayResultDialog transformDialog;
    private String tel;
    /**
     * Group id taken from the intent and passed unchanged to the billing screen.
     */
    private String groupId = "";
    private Context mContext;
    private Class settingActivityClass;
    /**
     * Public field set to 2 in onCreate; nothing else in this class reads it.
     */
    public int status;
    /**
     * Name of the brand (ppname) or category (flname) last picked. setBrandAdapter and
     * getClassificationAdapter use it once to restore the highlight when a grid is rebuilt, then
     * clear it.
     */
    String ppname = "";
    String flname = "";
    /**
     * Request code for SearchActivity. The result sets or clears search and switches tv_menu
     * between the drawer mode and the quick-add mode.
     */
    private static final int SEARCH_GOODS = 135;
    private static final int CODE = 11;
    /**
     * Request code whose result updates the Buy_goods_id of a stored cart row.
     */
    private static final int RECOMMENDPAIRGOODS = 200;
    /**
     * True while a brand or category filter is applied. Selecting either one sets it, and the
     * reset button and the back branch clear it. It also hides the bottom bar.
     */
    private boolean isFoodType = false;
    /**
     * Current goods page. Pull-to-refresh, filter changes and onResume set it to 1, and load-more
     * increments it before the request is sent.
     */
    private int page = 1;
    /**
     * Goods page size sent as "per".
     */
    private int per = 40;
    private int brandPage = 1;
    /**
     * Page size used for both drawer lists. It is large enough that the brand and category grids
     * come back in a single page 1.
     */
    private int brandPer = 10000;
    /**
     * Brand and category filters sent as "brand" and "food_type". "0" means no filter, and picking
     * one filter resets the other to "0", so at most one is active at a time.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Search key sent as "key". While it is non-empty, getGoodsList and upload skip the cart merge
     * and the bottom bar is hidden.
     */
    private String search = "";
    /**
     * When the intent passes "1", the back branch loads the cart rows stored under the customer
     * key "self" into pullList and runs upload() before finishing.
     */
    private String flag = "0";
    /**
     * Warehouse picker popup built by showWarehouse. hideSite closes it, and so does a successful
     * saveSite.
     */
    private CommonPopupWindow warehousePop;
    /**
     * Screen mode from the intent. 1 uses the need-goods endpoint, other titles, billing type "4",
     * hides the price total and finishes after upload. 3 keeps the ly view hidden.
     */
    private int type = 0;
    String customer_type_id = "";
    /**
     * Result of permission check "207". It is handed to the adapter and to the quantity window. It
     * stays empty until checkPower answers, and setAdapter passes the current value on each
     * refresh.
     */
    private String wareHousePower = "";

    /**
     * Id of the counterpart's account used by the friend, department and invitation lookups. It
     * stays empty when the screen is opened with SalesOrderPlugins 1.
     */
    private String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    /**
     * True when the screen is opened from chat. In that case checkIsOpenSite builds the site from
     * the site_id and site_name extras instead of asking the user to pick one.
     */
    private boolean fromIM = false;
    public boolean running = false;
    /**
     * Player for the fast order's voice notes. It is created on the first play tap and set back to
     * null when playback finishes or the activity is destroyed, so a null value means the next tap
     * starts from the first file.
     */
    private AudioPlayer audioPlayer;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_salesplatfroms2);
        ButterKnife.bind(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        LogUtils.d("--厨师平台和自有平台--", "----------SalesPlatform_Cs_Activity-----------");
        tv_placard.setVisibility(View.GONE);

        // Clears both filters and their highlights, then reloads page 1 unfiltered. Either the brand
        // or the category adapter may still be missing while its list has not loaded.
        resetting.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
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
            }
        });
        // Sets the public status field; the rest of the class does not read it.
        status = 2;
        ly.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

            }
        });
        huanchun = new ArrayList<>();
        MyApplication.addDestoryActivity(this,"SalesPlatform_Cs_Activity");
        // The intent decides most of the state below. siteBean, customerId, customerName and flag
        // are read more than once, and the later read gives the same value because it comes from
        // the same intent.
        fromIM = getIntent().getBooleanExtra("fromIM", false);
        siteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
        customerId = getIntent().getStringExtra("customerId");
        sup_tel = getIntent().getStringExtra("sup_tel");
        customerName = getIntent().getStringExtra("customerName");
        userId = SpUtil.getString(this, "bid");
        pullList = new ArrayList<>();
        flag = getIntent().getStringExtra("flag");
        type = getIntent().getIntExtra("type", 0);
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        groupId = getIntent().getStringExtra("groupId");
        pullList = new ArrayList<>();
        siteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
        fast_order_id = getIntent().getStringExtra("fast_order_id");
        fast_type = getIntent().getStringExtra("fast_type");
        // When SalesOrderPlugins is 1 only select is read here, so u_id, is_group and if_app_login
        // stay empty and tel stays null. Otherwise the invite and phone extras are read, and a
        // missing customerName becomes "" so the title view gets no null.
        if (getIntent().getIntExtra("SalesOrderPlugins", 0) == 1) {
            select = getIntent().getStringExtra("select");
        } else {
            customerId = getIntent().getStringExtra("customerId");
            customerName = getIntent().getStringExtra("customerName");
            u_id = getIntent().getStringExtra("u_id");
            is_group = getIntent().getStringExtra("is_group");
            if_app_login = getIntent().getStringExtra("if_app_login");
            LogUtils.d(TAG, "---IMActivity-------刚进入--------------2---------u_id-----: " + u_id);
            if (TextUtils.isEmpty(customerName)) {
                customerName = "";
            }
            flag = getIntent().getStringExtra("flag");
            tel = getIntent().getStringExtra("sup_tel");
            select = getIntent().getStringExtra("select");
        }
        // getStringExtra returns null when the extra is absent, which replaces the field's ""
        // default. The fast order's notes, images and voice are therefore loaded only when a
        // fast_order_id was passed.
        if (fast_order_id != null) {
            loadFastOrder();
        }
        // Not used on this screen; upload forwards it to the billing screen.
        oldOrderId = getIntent().getStringExtra("oldOrderId");
        LogUtils.d(TAG, "---IMActivity-------刚进入---------------3--------u_id-----: " + u_id);
        // Every mode except 3 shows this view.
        if (type != 3) {
            ly.setVisibility(View.VISIBLE);
        }
        // Permission "207" only stores wareHousePower, which the adapter reads on later refreshes.
        // Permission "202" is checked on demand from tv_menu and tv_add.
        checkPower("207");
        // Installs the titles and the refresh listeners. The first goods page is requested by
        // onResume, which runs after onCreate, not by this method.
        setLayout();
        //查询品牌和分类
        getBrandList("");
        getClassificationList("");
        // IME search in the category box hides the keyboard, reloads the category grid with the
        // typed key and empties the box.
        et_search_class.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) et_search_class.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });

        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) Searchpp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    getBrandList(Searchpp.getText().toString());
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });

        // Focusing either drawer search box shows its own grid and hides the other one, and swaps
        // the two arrows so the open grid shows h_down.
        Searchpp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    rl_classification.setVisibility(View.GONE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Cs_Activity.this, R.mipmap.h_up));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Cs_Activity.this, R.mipmap.h_down));
                }
            }
        });

        et_search_class.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    rl_classification.setVisibility(View.VISIBLE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Cs_Activity.this, R.mipmap.h_down));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Cs_Activity.this, R.mipmap.h_up));
                }
            }
        });
        StatusColorUtils.changeColor(this);
        // Makes sure a delivery site exists before ordering. Without one, it either builds it from
        // chat extras or opens the site picker.
        checkIsOpenSite();
        // open_arrival stays empty until this request answers. Until then mPriceWindow and upload
        // skip their arrival-price checks.
        getArrivalPrice();
    }

    /**
     * Does nothing when the intent already carried a siteBean. From chat it builds a site holding
     * only an id and short name; otherwise getSiteList may open the picker.
     */
    private void checkIsOpenSite() {
        if (siteBean == null) {
            if (fromIM) {
                String site_id = getIntent().getStringExtra("site_id");
                String site_name = getIntent().getStringExtra("site_name");
                LogUtils.d("-客户-", "-----------------444---site_id:" + site_id);
                LogUtils.d("-客户-", "-----------------444---site_name:" + site_name);
                siteBean = new SiteListBean.DatasBean();
                siteBean.setId(site_id);
                siteBean.setSite_short_name(site_name);
            } else {
                getSiteList();
            }
        }
    }

    /**
     * Fetches the first 10 sites for customer_type_id. If at least one exists,
     * BuySelectSiteActivity is opened with request code 888. If none exist, no picker opens and
     * siteBean stays null.
     */
    private void getSiteList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("per", "10");
        map.put("page", "1");
        map.put("type_id", customer_type_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", map,
                new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200") && data.getData() != null && data.getData().getDatas().size() > 0) {
                            Intent intent = new Intent(SalesPlatform_Cs_Activity.this, BuySelectSiteActivity.class).putExtra("type", type + "").putExtra("customer_type_id", customer_type_id);
                            // onActivityResult case 888 finishes this screen when the picker is
                            // cancelled or returns no site, so no goods can be ordered without a
                            // site.
                            startActivityForResult(intent, 888);
                        }
                    }
                });
    }

    @Override
    @SuppressLint("LongLogTag")
    protected void onDestroy() {
        LogUtils.d(TAG, "onDestory");
        super.onDestroy();
        // Dismisses the progress HUD so it does not outlive the activity.
        showProgress(false);
        if (audioPlayer != null) {
            // release() is called only while audio is playing. A paused player is just dropped by
            // setting the reference to null.
            if(audioPlayer.isPlaying()){
                audioPlayer.release();
            }
            audioPlayer = null;
        }
    }

    /**
     * Merges a fresh goods page with the local cart. Each server item first gets a unit state. A
     * cart copy with a positive count replaces the matching server item and receives the server's
     * current prices. Cart entries not on the page are added with their saved real price, and the
     * result is ordered with carted and top items first. The passed list is changed in place and
     * returned.
     */
    private ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> CheckGoodsListData(ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> pullList) {
        Log.e("fdafda", userId + "==sup_tel==" + sup_tel);
        Log.e("fdafda", userId + "==customerId==" + customerId);
        // Cart rows for this user and supplier. Rows matched below are removed from this local
        // list so the second loop sees only entries that are not on the page.
        List<MyShop> list = MyShopDao.queryListById(userId, customerId);
        Log.e("fdafda===", new Gson().toJson(list));
        List<GetBuyerGoodsListBean.BodyBean.DatasBean> huanchuanList = new ArrayList<>();
        Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> listItera = pullList.iterator();
        while (listItera.hasNext()) {
            GetBuyerGoodsListBean.BodyBean.DatasBean bean = listItera.next();
            // Unit state 2 selects the big unit and 1 the small unit. Normal goods use big when
            // default_unit equals big_unit; weighed goods (ifcm "2") use big when last_pack_unit
            // equals pack_big_unit. An empty unit always gives 1.
            if (!TextUtils.equals("2", bean.getIfcm())) {
                if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit().equals(bean.getBig_unit())) {
                    bean.setUnitState(2);
                } else {
                    bean.setUnitState(1);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit().equals(bean.getPack_big_unit())) {
                    bean.setUnitState(2);
                } else {
                    bean.setUnitState(1);
                }
            }
            Iterator<MyShop> myShopIterator = list.iterator();
            while (myShopIterator.hasNext()) {
                MyShop MyShop1 = myShopIterator.next();
                GetBuyerGoodsListBean.BodyBean.DatasBean purchaseShoppingCar = new Gson().fromJson(MyShop1.getShopjson(), GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                if (bean.getId().equals(purchaseShoppingCar.getId())) {
                    // Cart rows whose count is 0 or less are ignored, so the server item stays in
                    // place.
                    if (purchaseShoppingCar.getCommodityNum() > 0) {
                        purchaseShoppingCar.setShow_small_price(bean.getShow_small_price());
                        purchaseShoppingCar.setShow_big_price(bean.getShow_big_price());
                        purchaseShoppingCar.setIs_arrival_price(bean.getIs_arrival_price());
                        purchaseShoppingCar.setBig_shipping_fee(bean.getBig_shipping_fee());
                        purchaseShoppingCar.setSmall_shipping_fee(bean.getSmall_shipping_fee());
                        purchaseShoppingCar.setSmall_price(bean.getSmall_price());
                        purchaseShoppingCar.setBig_price(bean.getBig_price());
                        purchaseShoppingCar.setPrice_on(bean.getPrice_on());
                        purchaseShoppingCar.setStan_sprice(bean.getStan_sprice());
                        purchaseShoppingCar.setStan_bprice(bean.getStan_bprice());
                        // Takes the server item out and queues the cart copy, which carries both
                        // the user's count and the refreshed prices, and drops the cart row from
                        // the local list so it is not added a second time below.
                        listItera.remove();
                        huanchuanList.add(purchaseShoppingCar);
                        myShopIterator.remove();
                    }
                }
            }
        }
        // Cart items that are not on this page still appear. Their saved getRealPrice goes into
        // the big-price fields when unit state is 2 and into the small-price fields otherwise, and
        // the other fields are blanked.
        for (MyShop localCart : list) {
            GetBuyerGoodsListBean.BodyBean.DatasBean purchaseShoppingCar = new Gson().fromJson(localCart.getShopjson(), GetBuyerGoodsListBean.BodyBean.DatasBean.class);
            if (purchaseShoppingCar.getCommodityNum() > 0) {
                if (purchaseShoppingCar.getUnitState() == 2) {
                    purchaseShoppingCar.setShow_small_price("");
                    purchaseShoppingCar.setShow_big_price(purchaseShoppingCar.getRealPrice());
                    purchaseShoppingCar.setSmall_price("");
                    purchaseShoppingCar.setBig_price(purchaseShoppingCar.getRealPrice());
                } else {
                    purchaseShoppingCar.setShow_small_price(purchaseShoppingCar.getRealPrice());
                    purchaseShoppingCar.setShow_big_price("");
                    purchaseShoppingCar.setSmall_price(purchaseShoppingCar.getRealPrice());
                    purchaseShoppingCar.setBig_price("");
                }
                huanchuanList.add(purchaseShoppingCar);
            }
        }

        // Inserting each one at index 0 places the queued items ahead of the server items in
        // reverse queue order, before the sorts below.
        for (GetBuyerGoodsListBean.BodyBean.DatasBean bean : huanchuanList) {
            pullList.add(0, bean);
        }
        // Collections.sort is stable, so the second sort by top (descending) keeps the count order
        // within equal top values. For example, with top values 1,0,0 and counts 0,5,2, the order
        // becomes top 1 first, then count 5, then count 2.
        Collections.sort(pullList, (g1, g2) -> Double.compare(g2.getCommodityNum(), g1.getCommodityNum()));
        Collections.sort(pullList, (g1, g2) -> Integer.compare(g2.getTop(), g1.getTop()));
        return pullList;
    }

    /**
     * Requests one goods page with the current filters and merges it into pullList. isPullRefresh
     * only chooses whether the refresh or the load-more indicator is closed, so callers pass true
     * after resetting page to 1 and false after incrementing it.
     */
    private void getGoodsList(boolean isPullRefresh) {

        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        String url;
        // Mode 1 lists the user's own need goods and sends no supplier or site. Other modes list
        // the supplier's goods for buying, narrowed to the chosen site when one exists.
        if (type == 1) {
            url = "https://api.shop.example/api.php/getNeedGoodsList";
            map.put("choosed", "");
        } else {
            url = "https://api.shop.example/api.php/getBuyerGoodsList";
            map.put("sup_id", customerId);
            map.put("sup_tel", sup_tel);
            if (siteBean != null) {
                map.put("site_id", siteBean.getId());
            }
            if (sup_tel != null) {
                map.put("sup_tel", sup_tel);
            }
        }
        // Filter and paging values are read from the fields when the request is sent, so callers
        // must set page, brandId, classifyId and search before calling.
        map.put("food_type", classifyId);
        map.put("brand", brandId);
        map.put("key", search);
        map.put("page", String.valueOf(page));//页数
        map.put("per", String.valueOf(per));

        LogUtils.d("ymm", url + map.toString().trim());

        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    GetBuyerGoodsListBean getBuyerGoodsListBean = JsonUtils.fromJson(response, GetBuyerGoodsListBean.class);
                    // Closes the matching SmartRefreshLayout indicator as soon as a response
                    // arrives, before the response code is checked.
                    if (isPullRefresh) {
                        rf_Salesplatform.finishRefresh();
                    } else {
                        rf_Salesplatform.finishLoadMore();
                    }
                    if (getBuyerGoodsListBean != null) {
                        String code = getBuyerGoodsListBean.getHead().getCode();
                        if (code.equals("200")) {
                            if (pullList != null || !pullList.isEmpty()) {
                                // A page-1 response replaces the list; later pages are appended.
                                if (page == 1) {
                                    pullList.clear();
                                }
                            }
                            ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> gl = getBuyerGoodsListBean.getBody().getDatas();
                            // Removes items already in the list that come back again in this page,
                            // so the fresh copy is appended at the end instead of appearing twice.
                            // For example, if page 2 repeats item id 7 from page 1, the old entry
                            // is dropped and the new one is added last.
                            Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> iterator = pullList.iterator();
                            while (iterator.hasNext()) {
                                GetBuyerGoodsListBean.BodyBean.DatasBean bean1 = iterator.next();
                                for (GetBuyerGoodsListBean.BodyBean.DatasBean bean2 : gl) {
                                    if (TextUtils.equals(bean1.getId(), bean2.getId())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            pullList.addAll(gl);
                            // Without a search key the list is merged with the cart by
                            // GoodsCsListUtils.saleCsListCheck, and its result replaces pullList.
                            // With a key only the unit states are set, using the same rule as
                            // CheckGoodsListData.
                            if (TextUtils.isEmpty(search)) {
                                pullList = GoodsCsListUtils.saleCsListCheck(pullList, userId, customerId);
                            } else {
                                for (GetBuyerGoodsListBean.BodyBean.DatasBean bean : pullList) {
                                    if (!TextUtils.equals("2", bean.getIfcm())) {
                                        if (!TextUtils.isEmpty(bean.getDefault_unit()) && bean.getDefault_unit().equals(bean.getBig_unit())) {
                                            bean.setUnitState(2);
                                        } else {
                                            bean.setUnitState(1);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(bean.getLast_pack_unit()) && bean.getLast_pack_unit().equals(bean.getPack_big_unit())) {
                                            bean.setUnitState(2);
                                        } else {
                                            bean.setUnitState(1);
                                        }
                                    }
                                }
                            }
                            // The adapter and the totals are rebuilt from the whole list after
                            // every page.
                            setAdapter(pullList);
                            setBottomData(pullList);
                        } else {
                            // A non-200 code shows the server's message and leaves the list
                            // unchanged.
                            Toast.makeText(SalesPlatform_Cs_Activity.this, getBuyerGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                // Network failure dismisses the HUD, closes the indicator and shows a toast. page
                // is not rolled back, so after a failed load-more the next load-more asks for the
                // page after the one that failed.
                showProgress(false);
                if (isPullRefresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                }
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the brand grid for the "sid" shop, filtered by key. brandPage 1 with brandPer 10000
     * returns the brands in one page. Each success rebuilds the adapter through setBrandAdapter.
     */
    private void getBrandList(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "sid"));
        map.put("bid", "");
        map.put("if_manage", "0");
        map.put("page", brandPage);//页数
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetBrandListBean getBrandListBean = JsonUtils.fromJson(response, GetBrandListBean.class);
                    if (getBrandListBean != null) {
                        String code = getBrandListBean.getHead().getCode();
                        if (code.equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> gl = getBrandListBean.getBody().getDatas();
                            setBrandAdapter(gl);
                        } else {
                            Toast.makeText(SalesPlatform_Cs_Activity.this, getBrandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as getBrandList, reusing brandPage and brandPer, against the food-type
     * list. The result rebuilds the category grid.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", "");
        map.put("id", SpUtil.getString(this, "sid"));
        map.put("if_manage", "0");
        map.put("page", brandPage);//页数
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetFoodTypeListBean getFoodTypeListBean = JsonUtils.fromJson(response, GetFoodTypeListBean.class);
                    if (getFoodTypeListBean != null) {
                        String code = getFoodTypeListBean.getHead().getCode();
                        if (code.equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> gl = getFoodTypeListBean.getBody().getDatas();
                            getClassificationAdapter(gl);
                        } else {
                            Toast.makeText(SalesPlatform_Cs_Activity.this, getFoodTypeListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On the first response it creates the vertical list and the adapter with the current
     * supplier, mode, open_arrival and site. Later calls only push pullList and the latest
     * wareHousePower into the same adapter.
     */
    private void setAdapter(List<GetBuyerGoodsListBean.BodyBean.DatasBean> gl) {
        if (salesPlatformAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rl_Salesplatform.setLayoutManager(linearLayoutManager);
            salesPlatformAdapter = new SalesPlatformAdapter3(this, gl, customerId, type, open_arrival, wareHousePower);
            salesPlatformAdapter.setSiteBean(siteBean);
            rl_Salesplatform.setAdapter(salesPlatformAdapter);
        } else {
            salesPlatformAdapter.setData(pullList, wareHousePower);
        }
        // The row listener is installed again on every refresh so it holds the list object of this
        // response. That matters because the cart merge may have replaced pullList with a new
        // list.
        setInitListener(gl);
    }

    /**
     * Maps the adapter's numbered row states to actions: 0 opens the price editor, 3 opens the
     * quantity window, 4 and 5 show stock, and 7 starts sharing the item into chat. Other states
     * do nothing.
     */
    private void setInitListener(List<GetBuyerGoodsListBean.BodyBean.DatasBean> gl) {
        salesPlatformAdapter.setOnItemClickListener(new SalesPlatformAdapter3.ItemCommonClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClickListener(View view, int position, int state, String value) {
                switch (state) {
                    case 0:
                        //修改收货价
                        salesPlatformPriceWindow(view, position);
                        break;
                    case 3:
                        // Taps within one second of the previous tap are ignored, so a double tap
                        // cannot open two windows or send two requests.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // With a site set and the store module enabled, the goods' warehouse
                            // for that site is checked first and the quantity window opens only
                            // after that check succeeds.
                            if (siteBean != null && PermissionUtil.isOpenStore()) {
                                getGoodsSiteAdapter(gl.get(position).getId(), siteBean.getId(), view, gl.get(position), position);
                            } else {
                                showEditNumber(view, gl.get(position), position);
                            }
                        }
                        break;
                    case 4:
                        getGoodsNumber(position);
                        break;
                    case 5:
                        //库存
                        getGoodsNumber(position);
                        break;
                    case 7:
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            GetBuyerGoodsListBean.BodyBean.DatasBean datasBean = gl.get(position);
                            getFriendByWl(datasBean);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks whether to invite the customer into a chat group. Confirming goes straight to the
     * department lookup. The hint button chooses by is_group: empty or "0" with if_app_login "0"
     * offers an install-code share, and if_app_login "1" or is_group "1"/"2" go through
     * isBelongMore.
     */
    private void hintInvite() {
        LogUtils.d("-----单据分享获取群列表-----------邀请和客户建立会话--", "");
        CustomHintInviteDialog inviteDialog = new CustomHintInviteDialog(this, "您尚未与客户建立会话组," +
                "是否邀请和客户建立会话?", "了解邀请会话组的好处?", "邀请会话", "取消", "提示");
        inviteDialog.setListener(new CustomHintInviteDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                inviteDialog.dismiss();
            }

            @Override
            public void ok() {
                inviteDialog.dismiss();
                checkClass(customerId, u_id, customerName);
            }

            @Override
            public void hint() {
                inviteDialog.dismiss();
                LogUtils.d("-----单据分享获取群列表-----------邀请和客户建立会话-is_group-", is_group);
                if (TextUtils.isEmpty(is_group) || TextUtils.equals("0", is_group)) {
                    if (TextUtils.equals("0", if_app_login)) {
                        //分享安装码
                        goShareInstallCode();
                    } else if (TextUtils.equals("1", if_app_login)) {
                        isBelongMore(customerId, u_id, customerName);
                    }

                } else if (TextUtils.equals("1", is_group)) {
                    isBelongMore(customerId, u_id, customerName);
                } else if (TextUtils.equals("2", is_group)) {
                    isBelongMore(customerId, u_id, customerName);
                }
            }
        });

        inviteDialog.show();
    }


    /**
     * Two-button dialog. Only the right button acts, sharing a fixed download image through
     * ShareUtils.
     */
    private void goShareInstallCode() {

        HintMessageDialog.showTwoBtnDialogFH(this, "分享安装码", "当前供应商已在小程序中添加您为好友，但还没有下载满有买卖宝APP，是否现在分享安装码给客户？", "注：小程序不支持会话功能，只有APP支持", "取消", "确认",
                new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        ShareUtils.shareImage(SalesPlatform_Cs_Activity.this, "http://api.shop.example/download/down.png");
                    }

                    @Override
                    public void left() {
                    }
                });
    }

    /**
     * Shows the create-group hint unless the "remenber_fh" preference is true. The stored value is
     * the opposite of the dialog's isPwd flag, so isPwd false suppresses the hint next time. Both
     * paths continue with checkClass.
     */
    private void isBelongMore(String customerId, String u_id, String customer_name) {
        if (!SpUtil.getBoolean(this, "remenber_fh",false)) {
            // 弹出提示是否创建会话组框
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(this);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean isPwd) {
                    hintConversationDialog.dismiss();
                    if (isPwd) {
                        SpUtil.putBoolean(SalesPlatform_Cs_Activity.this, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(SalesPlatform_Cs_Activity.this, "remenber_fh", true);
                    }
                    checkClass(customerId, u_id, customer_name);
                }
            });
        } else {
            checkClass(customerId, u_id, customer_name);
        }
    }

    /**
     * Looks up the customer's departments (type 2 for u_id). Several departments open a
     * multi-select dialog, exactly one goes straight to InviteGroupInfoActivity, and none falls
     * back to loadUserDep when "isOpenSupplier" is "1" or to an invite with no department.
     */
    private void checkClass(String customerId, String u_id, String customerName) {
        LogUtils.d("-----单据分享获取群列表-----------checkClass--", customerId);
        LogUtils.d("-----单据分享获取群列表-----------u_id--", u_id);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("id", u_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean bean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = bean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        ArrayList<SelectDepartmentBean> list = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean bean1 : datas) {
                            list.add(new SelectDepartmentBean(bean1.getId(), bean1.getName()));
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(SalesPlatform_Cs_Activity.this, list, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder ids = new StringBuilder();
                                StringBuilder text = new StringBuilder();
                                for (SelectDepartmentBean bean1 : data) {
                                    ids.append(bean1.getId()).append(",");
                                    text.append(bean1.getName()).append(",");
                                }
                                // Joins the picked ids and names with commas and strips the
                                // trailing comma, so picks 3 and 5 become "3,5".
                                String selectIds = ids.substring(0, ids.length() - 1);
                                String selectNames = text.substring(0, text.length() - 1);

                                InviteGroupInfoActivity.start(SalesPlatform_Cs_Activity.this, u_id, customerName, selectIds, selectNames, "2");
                            }
                        });
                    } else {
                        //直接进去下一页面
                        InviteGroupInfoActivity.start(SalesPlatform_Cs_Activity.this, u_id, customerName,
                                datas.get(0).getId(), datas.get(0).getName(), "2");
                    }
                } else {
                    if ("1".equals(SpUtil.getString(SalesPlatform_Cs_Activity.this, "isOpenSupplier"))) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(SalesPlatform_Cs_Activity.this, u_id, customerName, "", "", "2");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(SalesPlatform_Cs_Activity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * First step of the no-department path. It loads the user's own dimensions and lets the user
     * pick some, then getUserDid and changeUserType move the customer into them before the invite
     * screen opens.
     */
    private void loadUserDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean supCategoryBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> list1 = supCategoryBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean datasBean : list1) {
                    SelectDepartmentBean departmentBean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                    list.add(departmentBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(SalesPlatform_Cs_Activity.this, list);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();

                        getUserDid(customerId, data, u_id, customerName);
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Fetches the customer's type record. Its id becomes the "did" that changeUserType sends with
     * the transfer.
     */
    private void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(response, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = supTypeBean.getDatas();
                changeUserType(customerId, datasBean.getId(), data, u_id, customerName);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Joins the picked ids and names as in checkClass and transfers the customer from ori_type_id
     * "-1" to the picked ids. Only after the server accepts does it open InviteGroupInfoActivity
     * with the same ids and names.
     */
    private void changeUserType(String customerId, String id, List<SelectDepartmentBean> list, String u_id, String customerName) {
        StringBuilder ids = new StringBuilder();
        StringBuilder text = new StringBuilder();
        for (SelectDepartmentBean bean : list) {
            ids.append(bean.getId()).append(",");
            text.append(bean.getName()).append(",");
        }
        String selectIds = ids.substring(0, ids.length() - 1);
        String selectNames = text.substring(0, text.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("did", id);
        map.put("ori_type_id", "-1");
        map.put("to_type_id", selectIds);
        map.put("customer_id", customerId);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                InviteGroupInfoActivity.start(SalesPlatform_Cs_Activity.this, u_id, customerName, selectIds, selectNames, "2");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(SalesPlatform_Cs_Activity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Entry point of row state 7. It resolves the friend behind u_id; fid "0" means no friend
     * exists, so checkNoWlFriend follows, and any other fid moves on to that friend's groups.
     */
    private void getFriendByWl(GetBuyerGoodsListBean.BodyBean.DatasBean datasBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", u_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                WlFriendInfo bean = JsonDataUtil.stringToObject(response, WlFriendInfo.class);
                String fid = bean.getFid();
                String id_side = bean.getId_side();
                String side_name = bean.getSide_name();
                String isOpenCustomer = SpUtil.getString(mContext, "isOpenCustomer");
                if ("0".equals(fid)) {    //好友不存在
                    checkNoWlFriend();
                } else {    //好友存在
                    checkFriendGroup(datasBean, fid, id_side);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Checks whether the user has friends in directory type 3 (first 20). If any exist, a bottom
     * dialog offers an invite or binding this account to a friend. If none exist, a notice leads
     * to the invite flow. A non-200 response shows nothing.
     */
    private void checkNoWlFriend() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 3);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFriendsListByDir", map,
                new ResponseCallback<FriendsDirectoryBean>(mContext) {
                    @Override
                    public void ok(FriendsDirectoryBean directoryBean) throws Exception {
                        if (directoryBean.getHead().getCode().equals("200")
                                && directoryBean.getBody() != null) {
                            if (directoryBean.getBody().size() > 0) {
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
                                        WlBindFriendActivity.start(mContext, 1, u_id);
                                    }
                                });
                            } else {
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
                });
    }

    /**
     * Counts the groups shared with the friend. With none, the create-group flow starts through
     * getCustomerType(2). With one, the goods are shared directly. With several, the user picks
     * the group first.
     */
    private void checkFriendGroup(GetBuyerGoodsListBean.BodyBean.DatasBean datasBean, String friendId, String id_side) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        map.put("role", "2");
        map.put("type_id", "0");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<FriendGroupsBean> list = JsonDataUtil.stringToList(response, FriendGroupsBean.class);
                if (list.size() == 0) {
                    getCustomerType(2, u_id, customerName);
                } else if (list.size() == 1) {
                    FriendGroupsBean friendGroupsBean = list.get(0);
                    //直接去聊天
                    shareToGroup(datasBean.getId(), id_side, friendGroupsBean);
                } else {
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, list);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean friendGroupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(datasBean.getId(), id_side, friendGroupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Loads the item's full info for this supplier and opens IMActivity on the chosen group with
     * the goods attached (order_type "8", source "2"). ActivityStackManager.finishActivity() then
     * runs once the chat is started.
     */
    private void shareToGroup(String id, String id_side, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("seller_id", customerId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    GetGoodsInfoBean bean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            BaseGoodsInfoBean infoBean = bean.getBody();
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("sid", customerId);
                            intent.putExtra("s_owner_id", id_side);
                            intent.putExtra("shop_name", customerName);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", infoBean);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "2");
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * The type parameter hides the activity's type field and chooses the group kind, "1" or "2",
     * passed to CreateEnterpriseGroupActivity. No department gives an empty list, one department
     * passes it as JSON, and several let the user pick which ones go into the JSON.
     */
    private void getCustomerType(int type, String wl_id, String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", wl_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(response, UserDepartmentBean.class).getDatas();
                if (datas.size() == 0) {
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "2");
                    }
                } else if (datas.size() == 1) {
                    String departmentesJsonStr = new Gson().toJson(datas);
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, departmentesJsonStr, "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, departmentesJsonStr, "2");
                    }
                } else {
                    List<SelectDepartmentBean> list = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean bean1 : datas) {
                        list.add(new SelectDepartmentBean(bean1.getId(), bean1.getName()));
                    }
                    //多个选择，选择所在哪个业务部门id和name
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", list, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> list) {
                            selectGroupDepDialog.dismiss();
                            String departmentesJsonStr = new Gson().toJson(list);
                            if (type == 1) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, departmentesJsonStr, "1");
                            } else if (type == 2) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, departmentesJsonStr, "2");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Explains that the account has no bound friend and, on confirm, opens MyGroupListActivity so
     * the order can be shared by hand. order_type 0 is sent as 7 and 1 as 8; other values send no
     * order_type.
     */
    private void showShareHintDialog(int order_type, String orderId) {
        CustomBaseDialog tipDialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，" +
                "无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(SalesPlatform_Cs_Activity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                if (order_type == 0) {
                    intent.putExtra("order_type", 7);
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 8);
                }
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerName", customerName);
                intent.putExtra("u_id", u_id);
                intent.putExtra("source", "2");
                intent.putExtra("userId", userId);
                intent.putExtra("type", type);
                intent.putExtra("customer_type_id", customer_type_id);
                intent.putExtra("sup_tel", tel);
                intent.putExtra("siteBean", siteBean);
                startActivity(intent);
            }
        });
        tipDialog.show();
    }

    /**
     * Checks the goods against the chosen site. On success it clears, then refills siteBean's
     * site_name and store_id from the first warehouse returned, and opens the quantity window,
     * which receives that same siteBean. On failure only the message is shown.
     */
    private void getGoodsSiteAdapter(String goods_id, String site_id, View view, GetBuyerGoodsListBean.BodyBean.DatasBean bean, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", site_id);
        map.put("sellerId", customerId);
        map.put("buyerId", SpUtil.getString(this, "bid"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/goodsStorehouseVerify ", map,
                new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
                    @Override
                    public void ok(ResultData<GoodsSiteBean> goodsSiteBeanResultData) throws Exception {
                        if (goodsSiteBeanResultData.getHead().getCode().equals("200")) {
                            siteBean.setSite_name("");
                            siteBean.setStore_id("");
                            List<GoodsSiteBean.DatasBean> list = goodsSiteBeanResultData.getData().getDatas();
                            if (list != null && list.size() > 0) {
                                siteBean.setSite_name(list.get(0).getStore_short_name());
                                siteBean.setStore_id(list.get(0).getStore_id());
                            }
                            showEditNumber(view, bean, position);
                        } else {
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, goodsSiteBeanResultData.getHead().getMsg());
                        }
                    }
                });
    }

    @SuppressLint("WrongConstant")
    private void showEditNumber(View v, GetBuyerGoodsListBean.BodyBean.DatasBean bean, int position) {
        salesPlatformWindow3 mainMaeicaoSalesOrderWindow = new salesPlatformWindow3(v, this, siteBean, bean,
                StringUtils.subZeroAndDot(bean.getCommodityNum() + ""), wareHousePower, new GetSalesplatformNum() {
            @Override
            public void getData(View view, float result, int unitState) {
                // Going through String.valueOf keeps the decimal the user typed. Widening 0.1f
                // straight to double gives 0.10000000149011612, but the string "0.1" gives 0.1.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(result));
                double commodityNumD = bigDecimal.doubleValue();
                bean.setCommodityNum(commodityNumD);
                bean.setUnitState(unitState);

                Log.e("fdafda", userId + "====" + bean.getId() + "=======" + sup_tel);
                if (bean.getCommodityNum() > 0) {
                    // Integer.MAX_VALUE marks an item that is not in the cart (the value written
                    // when it is removed). A newly carted item gets the current time in seconds,
                    // and an item already carted keeps its first add time.
                    if (bean.getAddDataTime() == Integer.MAX_VALUE) {
                        bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                    } else {
                        bean.setAddDataTime(bean.getAddDataTime());
                    }
                    MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                } else {
                    // A zero count removes the cart row, so the item no longer counts in the
                    // totals or in upload.
                    bean.setAddDataTime(Integer.MAX_VALUE);
                    MyShopDao.delete(new MyShop(MyShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                }
                // Adapter field codes used in this class: 0/1 shown prices, 2 count, 3 unit state,
                // 4/5 weight and its unit, 6-8 gift, 9/10 prices, 11-13 freight and arrival mode.
                salesPlatformAdapter.updateItem(position, 2, String.valueOf(commodityNumD));
                salesPlatformAdapter.updateItem(position, 3, String.valueOf(unitState));
                switch (view.getId()) {
                    // The gift button opens the weight dialog for weighed goods and the gift
                    // window for other goods. In every branch the price check follows so a missing
                    // price is asked for.
                    case R.id.tv_gift:
                        if (TextUtils.equals("2", bean.getIfcm())) {
                            showWeight(bean, position);
                            mPriceWindow(bean, position, v);
                        } else {
                            showGift(bean, position, v);
                        }
                        break;
                    case R.id.ok:
                        //判断门槛价以及配送价
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                        mPriceWindow(bean, position, v);
                        break;
                    // The site button also opens the warehouse picker for this item before the
                    // price check.
                    case R.id.ll_site:
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                        getWarehouse(bean, siteBean);
                        mPriceWindow(bean, position, v);
                        break;
                }
            }
        });
        mainMaeicaoSalesOrderWindow.setAnimationStyle(R.style.AnimBottom);
        mainMaeicaoSalesOrderWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the price editor when the chosen unit has no valid price. Weighed goods check only the
     * small price, unit 1 the small price, and unit 2 the big price if a big unit name exists. The
     * editor also opens when arrival pricing is on (open_arrival "1") and the item's
     * is_arrival_price is "0" or empty. The totals are recomputed either way.
     */
    private void mPriceWindow(GetBuyerGoodsListBean.BodyBean.DatasBean bean, int position, View v) {
        if (TextUtils.equals("2", bean.getIfcm())) {
            if(!StringUtils.isTruePrice(bean.getShow_small_price())){
                salesPlatformPriceWindow(v, position);
            }
        } else if ((bean.getUnitState() == 1 && !StringUtils.isTruePrice(bean.getShow_small_price()))
                || (bean.getUnitState() == 2 && !TextUtils.isEmpty(bean.getBig_unit_name()) && !StringUtils.isTruePrice(bean.getShow_big_price()))) {
            salesPlatformPriceWindow(v, position);
        } else if (("0".equals(bean.getIs_arrival_price()) || TextUtils.isEmpty(bean.getIs_arrival_price()))
                && TextUtils.equals("1", open_arrival)) {
            salesPlatformPriceWindow(v, position);
        }
        setBottomData(pullList);
    }

    /**
     * Filled from the intent in onCreate; nothing else in the class reads it.
     */
    String select = "";

    /**
     * Dialog for entering the billing weight of a weighed item, in its small unit. Confirming
     * requires a value, stores it in the item and the cart, and updates the row and the totals.
     */
    private void showWeight(GetBuyerGoodsListBean.BodyBean.DatasBean bean, int position) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = view.findViewById(R.id.et_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setText(bean.getSmall_unit_name());
        //设置默认值
        if(!TextUtils.isEmpty(bean.getPack_goods_num())){
            et_number.setText(bean.getPack_goods_num());
        }
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();

                // Trims input to three decimals, so "1.23456" becomes "1.234". The setText here
                // fires this watcher again, but the second pass finds at most three decimals and
                // changes nothing.
                if (string.contains(".")) {
                    int end = string.indexOf(".");
                    String substring = string.substring(end + 1);
                    if (substring.length() > 3) {
                        String newString = string.substring(0, end + 4);
                        et_number.setText(newString);
                        et_number.setSelection(et_number.getText().length());
                    }
                }

                // A leading dot gets a zero in front, so ".5" becomes "0.5" before the value is
                // parsed anywhere.
                if (string.startsWith(".")) {
                    String newString = "0" + string;
                    et_number.setText(newString);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                AppKeyBoardMgr.hideKeybord(et_number);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            //计价重量必传
            if (dialog != null && dialog.isShowing()) {
                String number = StringUtils.getText(et_number);
                if(TextUtils.isEmpty(number)){
                    NToast.shortToast(this, "请输入重量");
                    return;
                }
                // The weight unit is always the item's small unit name, the same unit shown next
                // to the input.
                bean.setPack_goods_num(number);
                bean.setPack_goods_unit(bean.getSmall_unit_name());
                salesPlatformAdapter.updateItem(position, 4, number);
                salesPlatformAdapter.updateItem(position, 5, bean.getSmall_unit_name());
                // Any confirmed weight stamps the add time and writes the cart row, even when the
                // item's count is still 0.
                bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                salesPlatformAdapter.setData(pullList, wareHousePower);
                setBottomData(pullList);
                AppKeyBoardMgr.hideKeybord(et_number);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog is widened to 90% of the screen width after show(), when its window exists.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);

        Handler handler = new Handler();
        // Focus and the soft keyboard are requested 100 ms later, after the dialog has been laid
        // out, so the keyboard opens on the weight field.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_number.clearFocus();
                et_number.setFocusable(true);
                et_number.setFocusableInTouchMode(true);
                et_number.requestFocus();
                //软键盘显示
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_number, 0);
            }
        }, 100);

    }

    /**
     * Copies the item's gift settings and unit names into a GiftNumberBean for GiftNumberWindow. A
     * confirmed result is written back to the item, the row (codes 6-8) and the cart row, then the
     * price check runs. A null result changes nothing.
     */
    private void showGift(GetBuyerGoodsListBean.BodyBean.DatasBean bean, int position, View v) {
        GiftNumberBean giftNumberBean = new GiftNumberBean();
        giftNumberBean.setBig_unit_name(bean.getBig_unit_name());
        giftNumberBean.setSmall_unit_name(bean.getSmall_unit_name());
        giftNumberBean.setGift_desc(bean.getGift_mark());
        giftNumberBean.setGift_mode(bean.getGift_mode());
        giftNumberBean.setGift_number(bean.getGift_number());
        giftNumberBean.setUnitState(bean.getUnitState());
        giftNumberBean.setName(bean.getName());
        GiftNumberWindow numberWindow = new GiftNumberWindow(this, giftNumberBean);
        numberWindow.setGiftConfirmListner(data -> {
            if (data != null) {
                bean.setGift_mark(data.getGift_desc());
                bean.setGift_number(data.getGift_number());
                bean.setGift_mode(data.getGift_mode());
                salesPlatformAdapter.updateItem(position, 6, data.getGift_desc());
                salesPlatformAdapter.updateItem(position, 7, data.getGift_number());
                salesPlatformAdapter.updateItem(position, 8, data.getGift_mode() + "");

                bean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));

                salesPlatformAdapter.notifyDataSetChanged();
                mPriceWindow(bean, position, v);
            }
        });
        // The window is anchored on tv_menu only as a parent view; Gravity.CENTER places it in the
        // middle of the screen.
        numberWindow.showAtLocation(tv_menu, Gravity.CENTER, 0, 0);
    }


    /**
     * Opens the price editor for pullList[position], so the adapter positions must match pullList.
     * The callback formats the new prices, writes them to the item and the row, works out freight
     * when an arrival mode is chosen, then sends everything through updatechangePrice.
     */
    private void salesPlatformPriceWindow(View view, int position) {
        GetBuyerGoodsListBean.BodyBean.DatasBean data = pullList.get(position);
        Log.e("ddd", new Gson().toJson(data));
        UserSelftShopChangeDeliveredPriceWindow changeDeliveredPriceWindow = new UserSelftShopChangeDeliveredPriceWindow(this, open_arrival, data,new GetSalesplatformDeliverePrice(){
            @Override
            public void getData(View view, String small_price, String big_price, String is_arrival_price, String freight_Price) {
                String small_Price;
                // An empty price stays empty instead of being formatted, and updatechangePrice
                // later sends it as "-1".
                if(!small_price.isEmpty()){
                    small_Price = StringUtils.transTwoDouble2(small_price);
                }else{
                    small_Price = "";
                }
                String big_Price;
                if(!big_price.isEmpty()){
                    big_Price = StringUtils.transTwoDouble2(big_price);
                }else{
                    big_Price = "";
                }
                // The freight is formatted first, and the free-freight checks below compare the
                // formatted string.
                String freight_price = StringUtils.transTwoDouble2(freight_Price);
                //赋值bean 上传
                data.setShow_small_price(small_Price);
                data.setShow_big_price(big_Price);
                data.setSmall_price(small_Price);
                data.setBig_price(big_Price);
                salesPlatformAdapter.updateItem(position, 0, small_Price);
                salesPlatformAdapter.updateItem(position, 1, big_Price);
                salesPlatformAdapter.updateItem(position, 9, small_Price);
                salesPlatformAdapter.updateItem(position, 10, big_Price);
                String big_freight_price = "";
                String small_freight_price = "";
                // Freight applies only in arrival modes "1" and "2". In any other mode the freight
                // and arrival fields of the item stay as they were and are not sent.
                if ("1".equals(is_arrival_price) || "2".equals(is_arrival_price)) {
                    if ("".equals(freight_price) || "-1".equals(freight_price)
                            || "0".equals(freight_price) || "0.00".equals(freight_price)) {
                        //免运费
                        big_freight_price = "0";
                        small_freight_price = "0";
                    } else {
                        // The big-unit fee is the entered freight. The small-unit fee is that
                        // freight divided by change_num with DoubleUtil.divideWithRoundingDown at
                        // scale 2, so a freight of 10 with change_num 10 gives a small fee of 1.
                        big_freight_price = StringUtils.transTwoDouble2(freight_price.trim());
                        LogUtils.d("--", "-----111111111111-----freight_Price:"+freight_price);
                        LogUtils.d("--", "-----22222-----freight_Price:"+data.getChange_num());
                        //小运费 = 大运费/单位关系
                        small_freight_price = StringUtils.transTwoDouble2(DoubleUtil.divideWithRoundingDown(freight_price, data.getChange_num(), 2).trim());
                    }
                    data.setBig_shipping_fee(big_freight_price);
                    data.setSmall_shipping_fee(small_freight_price);
                    data.setIs_arrival_price(is_arrival_price);
                    salesPlatformAdapter.updateItem(position, 11, big_freight_price);
                    salesPlatformAdapter.updateItem(position, 12, small_freight_price);
                    salesPlatformAdapter.updateItem(position, 13, is_arrival_price);
                }
                //请求接口，修改改价
                updatechangePrice(data, data.getId(), data.getChange_num(), small_Price, big_Price,
                        is_arrival_price, big_freight_price, small_freight_price, position);
            }
        });
        // Focusable with outside touches off, so the window takes the keyboard input and is not
        // closed by a tap outside it.
        changeDeliveredPriceWindow.setFocusable(true);
        changeDeliveredPriceWindow.setOutsideTouchable(false);
        changeDeliveredPriceWindow.setAnimationStyle(R.style.AnimBottom);
        changeDeliveredPriceWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void updatechangePrice(GetBuyerGoodsListBean.BodyBean.DatasBean data, String id, String change_num, String small_price, String big_price,
                                   String is_arrival_price, String big_freight_price, String small_freight_price, int position) {
        // Saves the supplier price for this item. The prices were already written locally before
        // the call; on a 200 the cart row is rewritten under the same rule as the quantity window
        // and the totals are refreshed.
        HashMap<String, Object> map = new HashMap<>();
        //商品id
        map.put("id", id);
        //供货商id
        map.put("sup_id", customerId);
        //小价格
        if(small_price.isEmpty()){
            map.put("sprice", "-1");
        }else {
            map.put("sprice", StringUtils.transTwoDouble2(small_price.trim()));
        }
        //大价格
        if(big_price.isEmpty()){
            map.put("bprice", "-1");
        }else {
            map.put("bprice", StringUtils.transTwoDouble2(big_price.trim()));
        }
        // The freight fields and is_arrival_price are sent only in arrival modes "1" and "2",
        // matching what salesPlatformPriceWindow filled in.
        if ("1".equals(is_arrival_price) || "2".equals(is_arrival_price)) {
            //大运费
            map.put("big_shipping_fee", big_freight_price);
            //小运费
            map.put("small_shipping_fee", small_freight_price);
            map.put("is_arrival_price", is_arrival_price);
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/ownChangeGoodsPrice  ", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:"+response);
                try {
                    Response responseBean =  JsonUtils.fromJson(response, Response.class);
                    if (responseBean != null) {
                        String code = responseBean.getHead().getCode();
                        if ("200".equals(code)) {
                            // A carted item is re-saved so the cart holds the new prices; an item
                            // with a zero count has its cart row deleted.
                            if (data.getCommodityNum() > 0) {
                                data.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), userId, data.getId(), customerId, new Gson().toJson(data)));
                            } else {
                                data.setAddDataTime(Integer.MAX_VALUE);
                                MyShopDao.delete(new MyShop(MyShopDao.IsListByMID(), userId, data.getId(), customerId, new Gson().toJson(data)));
                            }
                            setBottomData(pullList);
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, "更新成功");
                        } else {
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, "更新失败");
                        }
                    } else {
                        NToast.shortToast(SalesPlatform_Cs_Activity.this, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                // On a network failure the local price change made before the request stays in
                // place; only a toast is shown.
                Toast.makeText(SalesPlatform_Cs_Activity.this, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Row states 4 and 5 both show stock for pullList[position], limited to the chosen site when
     * one exists, in GoodsNumberDialog.
     */
    private void getGoodsNumber(int position) {
        GetBuyerGoodsListBean.BodyBean.DatasBean bean = pullList.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", bean.getId());
        map.put("ifcm", bean.getIfcm());
        if (siteBean != null) {
            map.put("site_id", siteBean.getId());
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map,
                new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
                    @Override
                    public void ok(ResultData<GoodsNumberBean> goodsNumberBeanResultData) throws Exception {
                        if (goodsNumberBeanResultData.getHead().getCode().equals("200")) {
                            showGoodsNumber(bean, goodsNumberBeanResultData.getData().getDatas());
                        } else {
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, goodsNumberBeanResultData.getHead().getMsg());
                        }
                    }
                });
    }

    private void showGoodsNumber(GetBuyerGoodsListBean.BodyBean.DatasBean bean, List<GoodsNumberBean.DatasBean> datas) {
        GoodsNumberDialog numberDialog = new GoodsNumberDialog(this, bean, datas, siteBean);
        numberDialog.show();
    }


    /**
     * Loads the warehouses holding this item at the site and pre-checks the one whose id equals
     * siteBean's store_id, which getGoodsSiteAdapter set. The siteBean parameter hides the field
     * of the same name.
     */
    private void getWarehouse(GetBuyerGoodsListBean.BodyBean.DatasBean bean, SiteListBean.DatasBean siteBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", bean.getId());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseList", map,
                new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
                    @Override
                    public void ok(ResultData<GoodsInWarehouseBean> goodsInWarehouseBeanResultData) throws Exception {
                        if (goodsInWarehouseBeanResultData.getHead().getCode().equals("200")
                                && goodsInWarehouseBeanResultData.getData() != null) {
                            List<GoodsInWarehouseBean.DatasBean> list = goodsInWarehouseBeanResultData.getData().getDatas();
                            for (GoodsInWarehouseBean.DatasBean warehouse : list) {
                                if (TextUtils.equals(warehouse.getId(), siteBean.getStore_id())) {
                                    warehouse.setChecked(true);
                                }
                            }
                            showWarehouse(bean, list);
                        }
                    }
                });
    }

    /**
     * Popup for choosing the warehouse that receives this item. Tapping a row keeps exactly one
     * row checked. Confirm applies the checked warehouse to the item and saves it on the server,
     * and the popup stays open until that save succeeds.
     */
    private void showWarehouse(GetBuyerGoodsListBean.BodyBean.DatasBean bean, List<GoodsInWarehouseBean.DatasBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = view.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);

        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> {
            hideSite();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            hideSite();
        });

        TextView title = view.findViewById(R.id.tv_title);
        title.setText("确认入库仓库");
        btn_confirm.setOnClickListener(v -> {
            // For the checked warehouse, every pullList entry with this item's id gets the site
            // and warehouse names and ids, and saveSite runs once per matching entry.
            for (GoodsInWarehouseBean.DatasBean warehouse1 : list) {
                if (warehouse1.isChecked()) {
                    for (GetBuyerGoodsListBean.BodyBean.DatasBean shop : pullList) {
                        if (TextUtils.equals(shop.getId(), bean.getId())) {
                            shop.setSiteName(warehouse1.getSite_short_name());
                            shop.setSiteId(warehouse1.getSite_id());
                            shop.setWareHouseId(warehouse1.getId());
                            shop.setWareHouseName(warehouse1.getStore_short_name());
                            saveSite(bean.getId(), warehouse1.getId(), warehouse1.getSite_id());
                        }
                    }
                }
            }
        });
        // The header shows the first warehouse's site name, taken as the site of the whole list.
        if (list != null && list.size() > 0) {
            tv_warehouse_name.setText(list.get(0).getSite_short_name());
        }

        tv_name.setText("入库站点:" + bean.getName());
        String unit_name = "";
        // The quantity label uses the big unit name when unit state is 2 and the small one
        // otherwise.
        if (bean.getUnitState() == 2) {
            unit_name = bean.getBig_unit_name();
        } else {
            unit_name = bean.getSmall_unit_name();
        }
        tv_number.setText("采购数量：" + bean.getCommodityNum() + unit_name);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, list);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                for (GoodsInWarehouseBean.DatasBean warehouse : list) {
                    warehouse.setChecked(false);
                }
                list.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rv_list.setAdapter(goodsInWarehouseAdapter);

        CommonPopupWindow.measureWidthAndHeight(view);
        // 100 px narrower than the screen, with content height.
        int width = getWindowManager().getDefaultDisplay().getWidth() - 100;
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(tv_Title, Gravity.CENTER, 0, 0);
    }

    /**
     * Assigns the warehouse to the goods on the server (type "1"). Success closes the popup; an
     * error code leaves it open and shows the message.
     */
    private void saveSite(String goods_id, String store_id, String site_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("store_id", store_id);
        map.put("site_id", site_id);
        map.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/goodsStorehouseAssign ", map,
                new ResponseCallback<ResultData<PushDetailBean>>(this) {
                    @Override
                    public void ok(ResultData<PushDetailBean> bean) throws Exception {
                        if (bean.getHead().getCode().equals("200")) {
                            hideSite();
                        } else {
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, bean.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Safe to call when the popup was never built or is already closed.
     */
    private void hideSite() {
        if (warehousePop != null && warehousePop.isShowing()) {
            warehousePop.dismiss();
        }
    }

    /**
     * 底部合计
     *
     * @param pullList
     */
    private void setBottomData(List<GetBuyerGoodsListBean.BodyBean.DatasBean> pullList) {
        // Counts the items with a non-zero quantity and sums them in allCommodityNum, then totals
        // the price in allGoodsPrice. Each item uses its shown price when valid and its standard
        // price otherwise. Weighed goods use price times weight. Mode 1 hides the price.
        goodsPrice = 0.0;
        allGoodsPrice = 0.0;
        int allNum = 0;
        int allCommodityNum = 0;
        for (int i = 0; i < pullList.size(); i++) {
            double commodityNum = pullList.get(i).getCommodityNum();
            double smallPrice = 0;
            double bigPrice = 0;
            GetBuyerGoodsListBean.BodyBean.DatasBean bean = pullList.get(i);
            if (null != bean) {
                // The small price must be non-empty and valid; otherwise stan_sprice is used. The
                // big price only has to be non-empty before falling back to stan_bprice.
                if (!TextUtils.isEmpty(bean.getShow_small_price()) && StringUtils.isTruePrice(bean.getShow_small_price())) {
                    smallPrice = Double.parseDouble(StringUtils.transTwoDouble2(bean.getShow_small_price()));
                } else {
                    if (!TextUtils.isEmpty(bean.getStan_sprice())) {
                        smallPrice = Double.parseDouble(StringUtils.transTwoDouble2(bean.getStan_sprice()));
                    }
                }
                if (!TextUtils.isEmpty(bean.getShow_big_price())) {
                    bigPrice = Double.parseDouble(StringUtils.transTwoDouble2(bean.getShow_big_price()));
                } else {
                    if (!TextUtils.isEmpty(bean.getStan_bprice())) {
                        bigPrice = Double.parseDouble(StringUtils.transTwoDouble2(bean.getStan_bprice()));
                    }
                }
                //称重商品
                if (TextUtils.equals("2", bean.getIfcm())) {
                    // Weighed goods always price from show_small_price, even when the fallback
                    // above picked a standard price.
                    smallPrice = StringUtils.str2Double(bean.getShow_small_price());
                }
            }

            int unitState = bean.getUnitState();
            if (commodityNum != 0) {
                allNum++;
                // The running count is cast to int after each addition, so fractions are lost step
                // by step. Counts 1.5 and 2.5 give (int)1.5 = 1, then (int)(1 + 2.5) = 3, not 4.
                allCommodityNum = (int) (allCommodityNum + commodityNum);
                // A weighed item adds price times pack_goods_num only when a valid weight was
                // entered; without one it adds nothing to the total.
                if (TextUtils.equals("2", bean.getIfcm())) { //计重商品
                    if (StringUtils.isTruePrice(bean.getPack_goods_num())) {
                        goodsPrice = smallPrice * StringUtils.str2DoublePrice(bean.getPack_goods_num());
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                    } else {
                        goodsPrice = 0.0;
                    }
                } else {
                    if (unitState == 1) {
                        try {
                            // Unit 1: count times small price through BigDecimal, formatted by
                            // transTwoDouble2, so 3 at 2.5 adds 7.5. With no price and price_on 1,
                            // stan_sprice is used instead unless it is "0".
                            if (smallPrice > 0.00) {
                                goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2((new BigDecimal(commodityNum + "")
                                        .multiply(new BigDecimal("" + smallPrice)).toString())));
                                allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                            } else if (bean.getPrice_on() == 1) {
                                if (!bean.getStan_sprice().equals("0")) {
                                    goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2((new BigDecimal(commodityNum + "")
                                            .multiply(new BigDecimal(bean.getStan_sprice())).toString())));
                                    allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                                }
                            }
                        } catch (Exception e) {
                            // A parse error in any line resets both the line and the running total
                            // to zero, and the loop goes on from that zero.
                            goodsPrice = 0.00;
                            allGoodsPrice = 0.00;
                        }
                    }
                    if (unitState == 2) {
                        try {
                            if (bigPrice > 0.00) {
                                goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2((new BigDecimal(commodityNum + "")
                                        .multiply(new BigDecimal("" + bigPrice)).toString())));
                                allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                            } else if (bean.getPrice_on() == 1) {
                                if (!bean.getStan_bprice().equals("0")) {
                                    goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2((new BigDecimal(commodityNum + "")
                                            .multiply(new BigDecimal(bean.getStan_bprice())).toString())));
                                    allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                                }
                            }
                        } catch (Exception e) {
                            goodsPrice = 0.00;
                            allGoodsPrice = 0.00;
                        }
                    }
                }
            }
        }
        tv_Num_Salesplatform.setText(allNum + "个");
        tv_count_salesplatform.setText(allCommodityNum + "件");
        // Mode 1 hides the price total; the item and piece counts are always shown.
        if (type == 1) {
            tv_Price_Salesplatform.setVisibility(View.GONE);
        } else {
            tv_Price_Salesplatform.setText("￥" + StringUtils.subZeroAndDot(allGoodsPrice + "") + "元");
        }
    }

    /**
     * Rebuilds the three-column brand grid on every brand response. A click applies that brand as
     * the only filter (category reset to "0", page 1), closes the drawer, reloads the goods and
     * highlights the choice.
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> gl) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(gridLayoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, gl);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = gl.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(gl.get(position).getName());
                ppname = gl.get(position).getName();
            }
        });
        // Restores the highlight of a brand picked before this rebuild. Clearing ppname right
        // after means the highlight is restored only by the first rebuild after a pick.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * Category version of setBrandAdapter. A click applies the category as the only filter (brand
     * reset to "0") and reloads page 1.
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> gl) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(gridLayoutManager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, gl);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                brandId = "0";
                isFoodType = true;
                classifyId = gl.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(gl.get(position).getName());
                flname = gl.get(position).getName();
            }
        });
        // Same one-time highlight restore as for brands, using flname.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }

    /**
     * Sets the title and order-button text for the mode and installs the refresh listeners.
     * tv_menu starts as "···" at size 30; onViewClicked reads that text to decide whether a tap
     * opens the drawer or the quick-add check.
     */
    private void setLayout() {
        iv_menu.setVisibility(View.VISIBLE);
        tv_menu.setVisibility(View.VISIBLE);
        if (type == 1) {
            tv_Billing_Salesplatform.setText("生成需求单");
            tv_Title.setText("我的食材库");
        } else {
            tv_Title.setText("采购下单");
            tv_Billing_Salesplatform.setText("下单");
        }
        tv_Name.setText(customerName);

        iv_menu.setImageResource(R.mipmap.go_own_platform);
        // iv_menu gets an image and is then hidden, so only the text button is visible.
        iv_menu.setVisibility(View.GONE);
        tv_menu.setText("···");
        tv_menu.setTextSize(30);
        // Pull-to-refresh restarts at page 1. Load-more increments page first, and getGoodsList
        // appends that page.
        rf_Salesplatform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList(true);
            }
        });
        rf_Salesplatform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getGoodsList(false);
            }
        });

    }

    /**
     * Asks the server whether the "person_id" user holds power_id. "202" opens
     * FastAddGoodsActivity when the power is "1" and shows a toast otherwise; "207" only stores
     * the answer in wareHousePower.
     */
    private void checkPower(String power_id) {
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        map.put("user_id", person_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/checkPower", map,
                new ResponseCallback<ResultData<CheckPowerBean>>(this) {
                    @Override
                    public void ok(ResultData<CheckPowerBean> bean) throws Exception {
                        if (bean.getHead().getCode().equals("200")) {
                            if ("202".equals(power_id)) {
                                if ("1".equals(bean.getData().getPower())) {
                                    startActivity(new Intent(SalesPlatform_Cs_Activity.this, FastAddGoodsActivity.class));
                                } else {
                                    NToast.shortToast(SalesPlatform_Cs_Activity.this, "无快捷新增商品权限");
                                }
                            } else if ("207".equals(power_id)) {
                                wareHousePower = bean.getData().getPower();
                            }
                        } else {
                            NToast.shortToast(SalesPlatform_Cs_Activity.this, bean.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Opens fast goods entry for main, buyer, manager, customer-manager or supplier-manager roles,
     * but only while the "is_add_quickly_goods" preference is "1"; other roles get a no-permission
     * toast.
     */
    private void fastAdd() {
        if (PermissionUtil.isMain() || PermissionUtil.isBuyer() || PermissionUtil.isManager()
                || PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()) {
            if(TextUtils.equals("1", SpUtil.getString(this, "is_add_quickly_goods"))){
                startActivity(new Intent(SalesPlatform_Cs_Activity.this, FastAddGoodsActivity.class));
            }else {
                NToast.shortToast(SalesPlatform_Cs_Activity.this, R.string.fast_add_close);
            }
        } else {
            NToast.shortToast(SalesPlatform_Cs_Activity.this, "无快捷新增商品权限");
        }

    }

    /**
     * Handles clicks on the views bound by ButterKnife: search, back (also the hardware back key),
     * drawer or quick-add, order, grid folding, fast-order images, voice playback and the voice
     * hint.
     */
    @OnClick({R.id.ivClearText, R.id.iv_back, R.id.ll_search, R.id.et_search, R.id.tv_menu,
            R.id.tv_add, R.id.tv_billing_salesplatform, R.id.iv_brand_hide, R.id.iv_class_hide,
            R.id.hint_type_voice, R.id.left_btn_1, R.id.left_btn_2, R.id.voice_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
            case R.id.et_search:
                // Opens SearchActivity with the current key, the "cs" source, the mode and the
                // supplier. The result comes back under SEARCH_GOODS.
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                intent.putExtra("from", "cs");
                intent.putExtra("type", type);
                intent.putExtra("sup_id", customerId);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            case R.id.ivClearText:
                // Clears the key before opening the search screen, so the search starts empty.
                search = "";
                et_search.setText(search);
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("search", search);
                intent1.putExtra("from", "cs");
                intent1.putExtra("type", type);
                intent1.putExtra("sup_id", customerId);
                startActivityForResult(intent1, SEARCH_GOODS);
                break;
            case R.id.iv_back:
                // With a brand or category filter active, back first removes the filter and
                // reloads page 1 instead of leaving the screen.
                if (isFoodType) {
                    bettom_layout.setVisibility(View.VISIBLE);
                    isFoodType = false;
                    brandId = "0";
                    classifyId = "0";
                    page = 1;
                    getGoodsList(true);
                    return;
                }
                if ("1".equals(flag)) {
                    // Flag "1": adds the cart rows stored under the "self" key to pullList, runs
                    // upload() (which opens billing if anything is counted) and finishes.
                    List<MyShop> list = MyShopDao.queryListById(userId, "self");
                    for (MyShop bean : list) {
                        pullList.add(new Gson().fromJson(bean.getShopjson(), GetBuyerGoodsListBean.BodyBean.DatasBean.class));
                    }
                    upload();
                    finish();
                    break;
                } else {
                    // Without a search key back closes the screen. With a key it clears the search
                    // and reloads the full list.
                    if ("".equals(search)) {
                        finish();
                    } else {
                        //在搜索界面，移除搜索条件和刷新
                        et_search.setText("");
                        search = "";
                        page = 1;
                        getGoodsList(true);
                    }
                }

                // After the branches above change search, the bottom bar and supplier name are
                // shown or hidden with the same rule as onResume.
                if ("".equals(search) && !isFoodType) {
                    bettom_layout.setVisibility(View.VISIBLE);
                    tv_Name.setVisibility(View.VISIBLE);
                } else {
                    bettom_layout.setVisibility(View.GONE);
                    tv_Name.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_menu:
                //快捷新增商品
                if (TextUtils.equals("···", StringUtils.getText(tv_menu))) {
                    // The "···" text set by setLayout means drawer mode: the drawer opens and both
                    // grids reload unfiltered. After a search the text changes and the same button
                    // checks the quick-add permission "202".
                    dl_Salesplatformactivity.openDrawer(Gravity.END);
                    getBrandList("");
                    getClassificationList("");
                } else {
                    checkPower("202");
                }
                break;
            case R.id.tv_billing_salesplatform:
                // Only builds and sends the order when at least one item has a count; upload shows
                // a toast otherwise.
                upload();
                break;
            case R.id.tv_add:
                checkPower("202");
                break;
            case R.id.iv_brand_hide:
                // Folds or unfolds the brand grid and swaps its arrow; the category arrow below
                // does the same for the category grid.
                if (rl_Brand_Salesplatformactivity.isShown()) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    GlideUtils.loadImageView(this, R.mipmap.h_up, iv_brand_hide);
                } else {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(this, R.mipmap.h_down, iv_brand_hide);
                }
                break;
            case R.id.iv_class_hide:
                if (rl_classification.isShown()) {
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(this, R.mipmap.h_up, iv_class_hide);
                } else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(this, R.mipmap.h_down, iv_class_hide);
                }
                break;
            case R.id.left_btn_1:
                showImgs(0);
                break;
            case R.id.left_btn_2:
                showImgs(1);
                break;

            case R.id.voice_img:
                // Voice playback starts only when the fast order brought voice files.
                if (voiceList.size() > 0) {

                    AnimationDrawable spinner = (AnimationDrawable) voiceImg.getDrawable();
                    // With a player already present, the tap toggles between pause and resume and
                    // the animation follows.
                    if (audioPlayer != null) {
                        if (audioPlayer.isPlaying()) {
                            audioPlayer.pause();
                            spinner.stop();
                            voiceImg.setImageResource(R.drawable.voice_play_blue);
                        } else {
                            spinner.start();
                            audioPlayer.playOn();
                        }
                    } else {
                        // First tap, or the first tap after playback ended: a new player queues
                        // every voice file and starts from the first.
                        audioPlayer = new AudioPlayer();
                        audioPlayer.addAudioAllFile(voiceList);
                        audioPlayer.play();
                        spinner.start();
                    }

                    // Set again on every tap. When playback ends it stops the animation, drops the
                    // player so the next tap starts over, and restores the play icon.
                    audioPlayer.setPlayListener(new AudioPlayer.PlayListener() {
                        @Override
                        public void onFinish() {
                            spinner.stop();
                            audioPlayer = null;
                            voiceImg.setImageResource(R.drawable.voice_play_blue);
                        }
                    });
                }
                break;
            case R.id.hint_type_voice:
                // Storing "0" keeps loadFastOrder from showing the hint again, since it checks for
                // an empty value.
                hint_type_voice.setVisibility(View.GONE);
                SpUtil.putString(this, "hint_voice", "0");
                break;
            default:
                break;
        }
    }

    /**
     * Shows the fast order's left-side images starting at the tapped one. The status bar turns
     * black while the dialog is open and is restored on dismiss. A long press offers to save the
     * image.
     */
    private void showImgs(int position) {
        ImgsDialog imgsLeftDialog = new ImgsDialog(this, leftImgsList, position);
        imgsLeftDialog.show();
        StatusColorUtils.changeBlackColor(this);
        imgsLeftDialog.setDialogInterface(new ImgsDialog.DialogInterface() {
            @Override
            public void longClick(Bitmap bitmap) {
                HintDialog hintDialog = new HintDialog(SalesPlatform_Cs_Activity.this, "是否保存图片",
                        "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The image is saved only when storage permission is already granted;
                        // without it nothing happens and no request is made here. The file name is
                        // the current millisecond time plus ".png".
                        if (AppUtils.hasStoragePermissions(SalesPlatform_Cs_Activity.this)) {
                            long time = System.currentTimeMillis();
                            if (FileUtilcll.saveImageToGallery(SalesPlatform_Cs_Activity.this,
                                    bitmap, time + ".png")) {
                                Toast.makeText(SalesPlatform_Cs_Activity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }

            @Override
            public void itemClick() {
                imgsLeftDialog.dismiss();
            }
        });
        imgsLeftDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                StatusColorUtils.changeColor(SalesPlatform_Cs_Activity.this);
            }
        });
    }

    /**
     * Delivery site for the order. It comes from the intent, the chat extras or the site picker,
     * and may still be null while getSiteList is running. getGoodsSiteAdapter fills in its
     * warehouse fields.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Arrival-price switch from getArrivalPrice. "1" makes mPriceWindow ask for an arrival mode
     * and makes upload refuse items whose is_arrival_price is not "1" or "2". It is empty until
     * the answer arrives.
     */
    private String open_arrival = "";

    /**
     * Reads the arrival-price setting. A 200 answer sets open_arrival and copies it into the
     * "is_arrival_price" preference; any other answer leaves it empty.
     */
    private void getArrivalPrice() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getArrivalPrice", map,
                new ResponseCallback<GetArrivalPriceBean>(this) {
                    @Override
                    public void ok(GetArrivalPriceBean bean) throws Exception {
                        if(TextUtils.equals("200", bean.getHead().getCode())){
                            open_arrival = bean.getBody().getDatas().getIs_arrival_price();
                            SpUtil.putString(mContext, "is_arrival_price", open_arrival);
                        }
                    }
                });
    }

    /**
     * Warning shown by upload when an item has no arrival mode. Both buttons only close it, so the
     * user has to set the price on that item.
     */
    private void setUploadDialog() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "采购下单输入商品价格" +
                "必须要设置到货价选项，请点击商品价格设置。", "确认", "取消", "存在未设置到货价选项的商品！");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //跳往来下单功能
    public void upload() {
        // Builds one string map per item with a non-zero count (ids, unit, price, total, freight,
        // gift and weight fields) and opens SalesBilling_CsActivity with them. One item without an
        // arrival mode while arrival pricing is on stops the whole upload.
        Float allWeightPrice = Float.valueOf(0);
        ArrayList<Map<String, String>> list = new ArrayList<>();
        // Without a search key the list is merged with the cart again first, so cart items from
        // pages not loaded still get billed.
        if(TextUtils.isEmpty(this.search)){
            pullList = GoodsCsListUtils.saleCsListCheck(pullList,userId,customerId);
        }
        Log.e("dddda", new Gson().toJson(pullList));
        int count = 0;
        for (int i = 0; i < pullList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            GetBuyerGoodsListBean.BodyBean.DatasBean bean = pullList.get(i);
            double commodityNum = bean.getCommodityNum();
            if (commodityNum != 0) {
                String commodityName = bean.getName();
                int unitState = bean.getUnitState();
                map.put("erp_id", bean.getErp_id());
                map.put("id", bean.getId());
                map.put("unitState", unitState + "");
                map.put("is_arrival_price", bean.getIs_arrival_price());
                map.put("big_shipping_fee", bean.getBig_shipping_fee());
                map.put("small_shipping_fee", bean.getSmall_shipping_fee());
                // Returning here drops the maps already built; nothing is sent until every counted
                // item has mode "1" or "2".
                if (TextUtils.equals("1", open_arrival)) {
                    if (!"1".equals(bean.getIs_arrival_price()) && !"2".equals(bean.getIs_arrival_price())) {
                        setUploadDialog();
                        return;
                    }
                }
                // Gift fields are added only when gift_number is a valid value, and they carry
                // promotionType "2".
                if (StringUtils.isTruePrice(bean.getGift_number())) {
                    map.put("gift_mode", bean.getGift_mode() + "");
                    map.put("gift_mark", bean.getGift_mark());
                    map.put("gift_number", bean.getGift_number());
                    map.put("small_unit_name", bean.getSmall_unit_name());
                    map.put("big_unit_name", bean.getBig_unit_name());
                    map.put("promotionType", "2");
                }
                if (unitState == 1) {
                    String commodityUnit = bean.getSmall_unit_name();
                    String commodityPrice;
                    String commodityPrice1;
                    // Unit 1 price: with price_on 1 and a valid stan_sprice it uses small_price,
                    // otherwise show_small_price. An empty price sends empty unit and total
                    // fields; otherwise allPrice is count times price through DoubleUtil.multiply.
                    if (bean.getPrice_on() == 1) {
                        if (StringUtils.isTruePrice(bean.getStan_sprice())) {
                            commodityPrice = bean.getSmall_price();
                            commodityPrice1 = bean.getSmall_price();
                        } else {
                            commodityPrice = bean.getShow_small_price();
                            commodityPrice1 = bean.getShow_small_price();
                        }
                    } else {
                        commodityPrice = bean.getShow_small_price();
                        commodityPrice1 = bean.getShow_small_price();
                    }
                    map.put("commodityName", commodityName);
                    map.put("commodityNum", commodityNum + "");
                    map.put("commodityUnit", commodityUnit);
                    map.put("unitid", bean.getSmall_unit());
                    map.put("good_mark", "");
                    if (commodityPrice1.isEmpty()) {
                        map.put("unitPrice", "");
                        map.put("allPrice", "");
                    } else {
                        map.put("unitPrice", commodityPrice + "");
                        String allPrice = DoubleUtil.multiply(commodityNum + "", commodityPrice + "");
                        map.put("allPrice", allPrice);
                    }
                }
                if (unitState == 2) {
                    String commodityUnit = bean.getBig_unit_name();
                    String commodityPrice;
                    String commodityPrice1;
                    // Unit 2 price: with price_on 1 and a valid stan_bprice it uses stan_bprice,
                    // otherwise show_big_price. Only this branch formats the unit price and adds
                    // the hasPrice flag.
                    if (bean.getPrice_on() == 1) {
                        if (StringUtils.isTruePrice(bean.getStan_bprice())) {
                            commodityPrice = bean.getStan_bprice();
                            commodityPrice1 = bean.getStan_bprice();
                        } else {
                            commodityPrice = bean.getShow_big_price();
                            commodityPrice1 = bean.getShow_big_price();
                        }
                    } else {
                        commodityPrice = bean.getShow_big_price();
                        commodityPrice1 = bean.getShow_big_price();
                    }
                    Log.e("dddd", commodityPrice1);
                    map.put("commodityName", commodityName);
                    map.put("commodityNum", commodityNum + "");
                    map.put("commodityUnit", commodityUnit);
                    map.put("unitid", bean.getBig_unit());
                    map.put("good_mark", "");
                    if (commodityPrice1.isEmpty()) {
                        map.put("unitPrice", "");
                        map.put("allPrice", "");
                        map.put("hasPrice", "0");
                    } else {
                        map.put("unitPrice", StringUtils.transTwoDouble2(commodityPrice));
                        String allPrice = DoubleUtil.multiply(commodityNum + "", commodityPrice + "");
                        map.put("allPrice", allPrice);
                        map.put("hasPrice", "1");
                    }
                }
                map.put("ifcm", bean.getIfcm());
                // Weighed goods replace the unit and price with the small unit and
                // show_small_price. Their total is price times pack_goods_num as a plain double,
                // so 12 and 0.5 give "6.0". A product of 0 or less sends an empty total.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    map.put("pack_goods_unit", bean.getPack_goods_unit());
                    map.put("pack_goods_num", TextUtils.isEmpty(bean.getPack_goods_num()) ? "" : bean.getPack_goods_num());
                    map.put("pack_big_unit_name", bean.getPack_big_unit_name());
                    map.put("pack_small_unit_name", bean.getPack_small_unit_name());
                    map.put("pack_big_unit", bean.getPack_big_unit());
                    map.put("pack_small_unit", bean.getPack_small_unit());
                    map.put("commodityUnit", bean.getSmall_unit_name());
                    map.put("unitPrice", bean.getShow_small_price() + "");
                    double unitPrice = StringUtils.str2DoublePrice(bean.getShow_small_price());
                    double goods_num = StringUtils.str2DoublePrice(map.get("pack_goods_num"));
                    double allWeightPrice1 = unitPrice * goods_num;
                    if (allWeightPrice1 > 0) {
                        map.put("allPrice", allWeightPrice1 + "");
                    } else {
                        map.put("allPrice", "");
                    }
                }
                // change_num is sent with every item for the billing screen.
                map.put("change_num", bean.getChange_num());
                list.add(map);
                count++;
            }
        }
        if (count > 0) {
            Intent intent = new Intent(this, SalesBilling_CsActivity.class);
            intent.putExtra("customerId", customerId);
            // The billing type is "4" in mode 1 and "3" in all other modes. Only mode 1 also
            // closes this screen after starting billing.
            if (type == 1) {
                intent.putExtra("type", "4");
            } else {
                intent.putExtra("type", "3");
            }
            intent.putExtra("userId", userId);
            intent.putExtra("customer_type_id", customer_type_id);
            intent.putExtra("sup_tel", sup_tel);
            intent.putExtra("customerName", customerName);
            intent.putExtra("list", list);
            intent.putExtra("siteBean", siteBean);
            intent.putExtra("groupId", groupId);
            intent.putExtra("u_id", u_id);
            intent.putExtra("fast_order_id", fast_order_id);
            intent.putExtra("fast_type", fast_type);
            intent.putExtra("oldOrderId", oldOrderId);
            startActivity(intent);
            if (type == 1) {
                finish();
            }
        } else {
            NToast.shortToast(this, "没有选择商品！！");
        }
    }

    /**
     * onResume runs after this method, so it reloads page 1 again after each result handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("", "---------------------------分享------------requestCode----: " + requestCode);
        switch (requestCode) {
            case 889:
                LogUtils.d("", "---------------------------分享------------resultCode----: " + resultCode);
                LogUtils.d("", "---------------------------分享------------RESULT_OK----: " + RESULT_OK);
                if (resultCode == RESULT_OK && data != null) {
                    String orderId = data.getStringExtra("orderId");
                    int position = data.getIntExtra("position", 0);
                }
                break;
            case 888:
                // Site picker result. A cancelled picker or a null site closes this screen. A
                // chosen site is stored and, if the adapter exists, handed to it.
                if (resultCode == RESULT_OK) {
                    siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    if (siteBean == null) {
                        finish();
                    } else {
                        if (salesPlatformAdapter != null) {
                            salesPlatformAdapter.setSiteBean(siteBean);
                        }
                    }
                } else {
                    finish();
                }
                break;
            case SEARCH_GOODS:
                // A confirmed search stores the returned name as the key, reloads page 1 and turns
                // tv_menu into the quick-add button. A cancelled search clears the key and
                // restores the "···" drawer button.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    getGoodsList(true);
                    tv_menu.setText("快捷添加商品");
                    tv_menu.setTextSize(14);
                } else {
                    page = 1;
                    search = "";
                    et_search.setText(search);
                    getGoodsList(true);
                    tv_menu.setText("···");
                    tv_menu.setTextSize(30);
                }
                break;
            case RECOMMENDPAIRGOODS:
                // Updates the Buy_goods_id of the cart row found for the "bid" user, shop_id and
                // pair_goods_id, then rewrites that row in place.
                if (resultCode == RESULT_OK) {
                    MyShop myShop = MyShopDao.IsListByIdretdata(SpUtil.getString(this, "bid"),
                            data.getStringExtra("shop_id"), data.getStringExtra("pair_goods_id"));
                    if (myShop != null) {
                        GetGoodsListTooBean.BodyBean.DatasBean datasBean = new Gson().fromJson(myShop.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                        datasBean.setBuy_goods_id(data.getStringExtra("Buy_goods_id"));
                        myShop.setShopjson(new Gson().toJson(datasBean));
                        MyShopDao.update(myShop);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickLeftBtn() {
        // Closes transformDialog from PayResultDialog's left button.
        transformDialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        // Right button: opens SalesPlatformActivity for the same customer with type "3" and closes
        // transformDialog.
        Intent intent = new Intent(this, SalesPlatformActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("type", "3");
        startActivity(intent);
        transformDialog.dismiss();
    }

    /**
     * Runs after onCreate and after every return to the screen. It sets the bottom bar's
     * visibility, then reloads page 1 so quantities changed elsewhere in the cart show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("".equals(search) && !isFoodType) {
            bettom_layout.setVisibility(View.VISIBLE);
            tv_Name.setVisibility(View.VISIBLE);
        } else {
            bettom_layout.setVisibility(View.GONE);
            tv_Name.setVisibility(View.GONE);
        }
        page = 1;
        getGoodsList(true);
        if (salesPlatformAdapter != null) {
            salesPlatformAdapter.notifyDataSetChanged();
        }
        // Closes the refresh indicator after 1000 ms in case getGoodsList has not closed it.
        rf_Salesplatform.finishRefresh(1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes back through the back button's handler so filters and search are undone before
        // leaving, and consumes the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            iv_Back.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created by the first showProgressWithMsg(true) and reused after that.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, this.getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            // The message is applied only when the HUD is created. Later calls show the same HUD
            // with its first text.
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
     * Loads the fast order named in the intent. Its notes go to the note bar, its url_type "2"
     * images to the left buttons and leftImgsList, and its audio URLs to voiceList for the voice
     * button.
     */
    private void loadFastOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", fast_order_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getfastSaleOrderInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                // The voice button is shown for every loaded fast order; its icon below depends on
                // whether any audio came back.
                voiceImg.setVisibility(View.VISIBLE);
                FastOrderInfoBean bean = JsonDataUtil.stringToObject(response, FastOrderInfoBean.class);
                String notes = bean.getNotes();
                // The note bar stays hidden when the notes are empty.
                if (!notes.isEmpty()) {
                    ll_note.setVisibility(View.VISIBLE);
                    tv_note.setText(notes);
                }
                List<FastOrderInfoBean.ImgurlArrBean> list = bean.getImgurlArr();
                //url_type为2的图片显示在左边
                List<FastOrderInfoBean.ImgurlArrBean> listLeft = new ArrayList<>();
                // The list is cleared before refilling, so the image dialog shows only this
                // order's images.
                leftImgsList.clear();
                for (FastOrderInfoBean.ImgurlArrBean arrBean : list) {
                    if (arrBean.getUrl_type().equals("2")) {
                        leftImgsList.add(arrBean.getUrl());
                        listLeft.add(arrBean);
                    }
                }
                // With zero images both left buttons hide, with one the first shows it, and with
                // two each button shows one image.
                if (listLeft.size() == 0) {
                    left_btn_1.setVisibility(View.GONE);
                    left_btn_2.setVisibility(View.GONE);
                } else if (listLeft.size() == 1) {
                    left_btn_1.setVisibility(View.VISIBLE);
                    left_btn_2.setVisibility(View.GONE);
                    GlideUtils.loadImg(SalesPlatform_Cs_Activity.this, listLeft.get(0).getUrl(), left_btn_1);
                } else if (listLeft.size() == 2) {
                    left_btn_1.setVisibility(View.VISIBLE);
                    left_btn_2.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(SalesPlatform_Cs_Activity.this, listLeft.get(0).getUrl(), left_btn_1);
                    GlideUtils.loadImg(SalesPlatform_Cs_Activity.this, listLeft.get(1).getUrl(), left_btn_2);
                }

                List<FastOrderInfoBean.AudiourlArrBean> voiceUrls = bean.getAudiourlArr();
                for (FastOrderInfoBean.AudiourlArrBean urlArrBean : voiceUrls) {
                    voiceList.add(urlArrBean.getAudiourl());
                }
                if (voiceList.size() > 0) {
                    // The hint is shown only while the "hint_voice" preference is empty.
                    if (SpUtil.getString(SalesPlatform_Cs_Activity.this, "hint_voice").isEmpty()) {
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
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * Default values used when the intent has no such extras; onCreate replaces them with the
     * extras, which are null when absent. They are forwarded to billing in upload.
     */
    private String fast_order_id = "";
    private String fast_type = "";
    /**
     * Image URLs for showImgs, filled by loadFastOrder from the url_type "2" images.
     */
    private List<String> leftImgsList = new ArrayList<>();
    /**
     * Audio URLs queued into the player on the first voice tap.
     */
    private List<String> voiceList = new ArrayList<>();
    /**
     * Read from the intent in onCreate and only forwarded to billing.
     */
    private String oldOrderId = "";


}
