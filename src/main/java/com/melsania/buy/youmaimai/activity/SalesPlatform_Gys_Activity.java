/*
 * Shows one supplier's goods to a buying shop and lets the buyer set quantities, units, weights
 * and warehouse sites, then hands the chosen lines to SalesBillingActivity as an order draft.
 * Supplier ids come either as intent extras or through getOtherId, and after that the goods,
 * brand, classification and supplier-info requests start. getGoodsList reads the shared page,
 * brandId, classifyId and search fields and gathers results in pullList, which the list adapter,
 * setBottomData and upload all read. Each quantity edit is saved through SalesChekShopDao under
 * the buyer id and supplier id, and siteBean carries the chosen site between the editor, the
 * warehouse picker and the billing screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesPlatformAdapter2;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.model.javabean.GetOtherIdBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.batch.BatchSupProductSelectActivity;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProductDetailActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.TransformOrderListActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.placard.PlacardBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.goodslist.GoodsListUtils;
import com.melsania.buy.youmaimai.utils.priceUtil.PurchasePriceUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.MarqueeTextView;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindowForShop;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the PayResultDialog.OnClickButtonListener for transformDialog: the left button
 * closes the dialog and the right button opens SalesPlatform_Cs_Activity with this supplier's ids
 * and the current siteBean.
 */
public class SalesPlatform_Gys_Activity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener {

    /**
     * Request code for RecommendPairGoodsActivity, which the item action mode 2 starts. On a
     * RESULT_OK result, onActivityResult rewrites Buy_goods_id inside the stored selection JSON
     * for the paired goods.
     */
    private static final int RECOMMENDPAIRGOODS = 200;
    /**
     * Request code for SearchActivity. On RESULT_OK, onActivityResult reloads page 1 with the
     * returned name. On any other result it reloads with an empty keyword, so cancelling a search
     * also clears it.
     */
    private static final int SEARCH_GOODS = 135;
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.nv_salesplatformactivity)
    NavigationView nv_Salesplatformactivity;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_search_class)
    EditText et_search_class;
    @BindView(R.id.rl_salesplatform)
    RecyclerView rl_Salesplatform;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.tv_price_salesplatform)
    TextView tv_Price_Salesplatform;
    @BindView(R.id.tv_billing_salesplatform)
    TextView tv_Billing_Salesplatform;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_num_salesplatform)
    TextView tv_Num_Salesplatform;
    @BindView(R.id.tv_name_salesplatform)
    TextView tv_Name;
    @BindView(R.id.bettom_layout)
    LinearLayout bettom_layout;
    @BindView(R.id.tv_count_salesplatform)
    TextView tv_count_salesplatform;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.rf_salesplatform)
    SmartRefreshLayout rf_Salesplatform;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    /**
     * Name of the brand tapped last. setBrandAdapter passes it to setCheckname when the grid is
     * rebuilt and then empties it, so the highlight is carried into one rebuild and not beyond.
     */
    String ppname = "";
    /**
     * Plays the same role as ppname for the classification grid and is used up by
     * getClassificationAdapter in the same way.
     */
    String flname = "";
    /**
     * Becomes true when a brand or classification filter is picked. While it is true, the back
     * button clears the filters and reloads instead of leaving, and onResume hides the bottom bar
     * and the supplier name.
     */
    private boolean isFoodType = false;
    private List<GetGoodsListTooBean.BodyBean.DatasBean> huanchun;
    /**
     * Bottom sheet created by showRecyclerDialog. Its item listener reads this field at click time
     * to dismiss it, so the field must already be assigned when an option is tapped.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * Supplier phone, taken from the intent or from getOtherId. getGoodsList sends it only when it
     * is non-empty, and it is passed on to the batch selection, billing and own-platform screens.
     */
    private String sup_tel = "";
    /**
     * Starts as the id extra and is overwritten by getSupInfo with sup_ownerid. uploadAdvisory
     * sends it as the id parameter, or an empty string when it is empty or null.
     */
    String mainId = "";
    private ProgressHUD mProgressHUD;
    /**
     * Created by the first setAdapter call; later calls replace its data in place. The quantity,
     * weight and totals callbacks use it without a null check, so they depend on the goods list
     * having loaded once.
     */
    private SalesPlatformAdapter2 salesPlatformAdapter;
    /**
     * Goods page number sent by getGoodsList. Page 1 replaces pullList; load-more adds one before
     * the request, and a failed load-more takes one off again so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Goods page size, sent to the server as a string.
     */
    private int per = 10;
    /**
     * The brand and classification lists are both requested as page 1 with up to 10000 rows, so
     * one request fills each grid.
     */
    private int brandPage = 1;
    private int brandPer = 10000;
    /**
     * Brand filter for the goods request, where "0" means no filter. Picking a brand resets
     * classifyId to "0" and picking a classification resets this to "0", so at most one of the two
     * filters is set at a time.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Current keyword; an empty string means no search. It decides whether getGoodsList and upload
     * merge saved selections through buyListCheck, and whether back leaves the screen or only
     * clears the keyword.
     */
    private String search = "";
    /**
     * Supplier id (sid). It is the sup_id of every goods request and, together with userId, the
     * key for selections saved in SalesChekShopDao. onResume skips the reload while it is still
     * null.
     */
    private String customerId;

    /**
     * Supplier-side bid from the intent or from getOtherId. It is passed to the merchant detail
     * screen and to the new instance that tv_more opens.
     */
    private String bid;
    /**
     * Every goods row loaded so far, across pages, with duplicate ids removed. The adapter, the
     * totals, site assignment and upload all work on this list, and upload and the back handler
     * can replace it with a new list instance.
     */
    private List<GetGoodsListTooBean.BodyBean.DatasBean> pullList = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Supplier info returned by getSubownerInfo and passed as customer_bean to the order list and
     * billing screens. It stays null until that request succeeds.
     */
    UserInfo.BodyBean body2;
    /**
     * owner_id extra; getSupInfo is the only code that sends it.
     */
    private String sup_owner_id;
    /**
     * Supplier name from the intent or from getOtherId. setLayout shows it, and tv_more and the
     * own-platform screen receive it.
     */
    private String customerName;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * The logged-in shop's bid read from SpUtil. Requests send it as the buyer id, and it is the
     * owner key for saved selections.
     */
    private String userId;
    /**
     * Supplier short name from getSupInfo, sent to SalesBillingActivity as customerName and to the
     * order list as userMark.
     */
    private String userMark;
    /**
     * Contact number copied from every goods response body before its code is checked.
     * Consultation calls, uploadAdvisory and the share path all use it.
     */
    String phoneNum;
    private byte[] bytes;
    ArrayList<GoodsInWarehouseBean> goodsList = new ArrayList<GoodsInWarehouseBean>();
    /**
     * Intent extra. "1" makes the back button rebuild pullList from every saved selection and
     * submit it, and makes the stock-tip confirm close this screen after billing opens.
     */
    private String flag = "0";
    /**
     * Running order total and the most recent line total. setBottomData resets both to 0.0 on
     * every call.
     */
    private Double allGoodsPrice;
    private Double goodsPrice;
    /**
     * Intent extra read only in the plugin path. When it is non-empty the title switches to the
     * consultation text and tv_more appears, and getGoodsList sends it as choose_id.
     */
    private String choose_id = "";
    /**
     * Customer type from the intent, passed on unchanged to the site picker, the order list and
     * billing.
     */
    String customer_type_id = "";
    /**
     * Site chosen for this order. onCreate starts it with an empty id, which the quantity action
     * treats as no site. getGoodsSiteAdapter fills in its store and site names, and
     * BuySelectSiteActivity can replace it.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Warehouse picker popup from showWarehouse. hideSite dismisses it after a successful
     * saveSite, a cancel or a close.
     */
    private CommonPopupWindow warehousePop;
    /**
     * Value of power 207 returned by checkPower. It is given to the list adapter and the quantity
     * popup, and stays empty until the first answer arrives.
     */
    private String wareHousePower = "";
    /**
     * Set by upload when lines were selected and at least one has a low or sold-out stock status.
     * The back handler then leaves the screen open so the stock tip dialog can be answered.
     */
    private boolean stockTipShown = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before anything loads, onCreate reads the launch mode, starts the network loads and
        // wires the search fields and side panels. onResume runs right after it and issues its own
        // page-1 goods request whenever customerId is already set.
        super.onCreate(savedInstanceState);
        LogUtils.d("--供应商销售平台--","----------SalesPlatform_Gys_Activity-----------");
        setContentView(R.layout.activity_salesplatfroms2);
        // Binding must come before any bound view is used. resetting, for example, is declared
        // further down but is already filled when its listener is set below.
        ButterKnife.bind(this);
        // Clears both grid highlights and names, drops the brand and classification filters, and
        // reloads page 1 with only the keyword left in place.
        resetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        huanchun = new ArrayList<>();
        MyApplication.addDestoryActivity(this, "SalesPlatformActivity");
        sup_owner_id = getIntent().getStringExtra("owner_id");

        // The buyer's bid must be read before any goods request is sent, because getGoodsList, the
        // dao lookups and upload all key on it.
        userId = SpUtil.getString(this, "bid");

        pullList = new ArrayList<>();
        // flag and customer_type_id are null when their extras are missing. Later checks compare
        // them as "1".equals(flag), so a null value simply counts as not set.
        flag = getIntent().getStringExtra("flag");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        // In the plugin path the supplier ids are not in the intent. getOtherId resolves them from
        // targetId and starts the four loads once it answers. In the direct path the extras are
        // used and the loads start at once, and the order entry is shown.
        if (getIntent().getIntExtra("MerchantShopPlugins", 0) == 1) {
            choose_id = getIntent().getStringExtra("choose_id");
            getOtherId(getIntent().getStringExtra("targetId"));
        } else {
            customerId = getIntent().getStringExtra("sid");
            sup_tel = getIntent().getStringExtra("sup_tel");
            customerName = getIntent().getStringExtra("customerName");
            bid = getIntent().getStringExtra("bid");
            mainId = getIntent().getStringExtra("id");
            getGoodsList(true);
            getBrandList("");
            getClassificationList("");
            getSupInfo();
            rl_order.setVisibility(View.VISIBLE);
        }
        // A user whose stored station is "5" gets a toast and the screen is closed. finish only
        // schedules the close, so the rest of this method still runs in this call.
        if (TextUtils.equals("5", SpUtil.getString(SalesPlatform_Gys_Activity.this, "station"))){
            //库管无权限查看
            NToast.shortToast(SalesPlatform_Gys_Activity.this, "库管无权限查看");
            finish();
        }
        //加载采购平台的权限
        checkPower("207");
        // setLayout reads choose_id, so it has to run after the plugin branch above has set that
        // field.
        setLayout();
        // Pressing search on the classification field hides the keyboard, reloads the
        // classification grid filtered by the typed text, and then empties the field.
        et_search_class.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) et_search_class.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });
        // Works like the classification search: pressing search hides the keyboard, reloads the
        // brand grid filtered by the typed text and clears the field.
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) Searchpp.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SalesPlatform_Gys_Activity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    getBrandList(Searchpp.getText().toString());
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });

        StatusColorUtils.changeColor(this);
        // Focusing the brand search shows the brand grid and hides the classification grid, and
        // swaps the two arrow icons. The listener below does the opposite for the classification
        // search.
        Searchpp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    rl_classification.setVisibility(View.GONE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Gys_Activity.this, R.mipmap.h_up));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Gys_Activity.this, R.mipmap.h_down));
                }
            }
        });
        et_search_class.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    rl_classification.setVisibility(View.VISIBLE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Gys_Activity.this, R.mipmap.h_down));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesPlatform_Gys_Activity.this, R.mipmap.h_up));
                }
            }
        });
        // An empty site id stands for no site chosen. The quantity action then opens the editor
        // directly instead of checking the goods' site first.
        siteBean = new SiteListBean.DatasBean();
        siteBean.setId("");

        //获取采购公告
        getPlacard();


    }

    private void checkPower(String power_id) {
        // Asks the server whether the stored person_id holds the given power. Only power 207 is
        // handled, and its value is stored in wareHousePower. onCreate and onResume both ask, and
        // the adapter receives the new value on its next setData call.
        String s = SpUtil.getString(MyApplication.getInstance(), "person_id");
        Map<String, Object> param = new HashMap<>();
        param.put("power_id", power_id);
        param.put("user_id", s);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/checkPower", param, new ResponseCallback<ResultData<CheckPowerBean>>(this) {
            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                if (checkPowerBeanResultData.getHead().getCode().equals("200")) {
                    if ("207".equals(power_id)) {
                        wareHousePower = checkPowerBeanResultData.getData().getPower();
                    }

                } else {
                    NToast.shortToast(SalesPlatform_Gys_Activity.this, checkPowerBeanResultData.getHead().getMsg());

                }
            }
        });
    }

    private void getPlacard() {
        // Sends customerId as sid at the moment of the call. In the plugin path that happens
        // before getOtherId has set the field.
        Map<String, Object> param = new HashMap<>();
        param.put("sid", customerId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getAnnouncement", param, new ResponseCallback<ResultData<PlacardBean>>(this) {
            @Override
            public void ok(ResultData<PlacardBean> placardBeanResultData) throws Exception {
                if (placardBeanResultData.getHead().getCode().equals("200")) {
                    if (placardBeanResultData.getData() != null) {
                        String announcement = placardBeanResultData.getData().getAnnouncement();
                        // An empty announcement hides the bar. Otherwise the text is set up as a
                        // single-line, focusable marquee, because a TextView marquee only scrolls
                        // while the view is focused or selected.
                        if (TextUtils.isEmpty(announcement)) {
                            tv_placard.setVisibility(View.GONE);
                        } else {
                            tv_placard.setVisibility(View.VISIBLE);
                            tv_placard.setText(announcement);
                            tv_placard.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                            tv_placard.setFocusable(true);
                            tv_placard.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tv_placard.setSingleLine();
                            tv_placard.setFocusableInTouchMode(true);
                            tv_placard.setHorizontallyScrolling(true);
                        }
                    }
                }
            }
        });

    }

    private void checkIsOpenSite() {
        boolean openStore = PermissionUtil.isOpenStore();
        if (openStore) {
            Intent intent = new Intent(this, BuySelectSiteActivity.class);
            intent.putExtra("customer_type_id", customer_type_id);
            startActivityForResult(intent, 888);
        }

    }

    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_placard)
    MarqueeTextView tv_placard;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * 根据groupId获取供应商sid、bid、名称和电话
     *
     * @param groupId
     */
    private void getOtherId(String groupId) {
        // groupId is the targetId extra. Nothing else starts the loads in the plugin path, so if
        // this request fails the list stays empty.
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", groupId);

        OkManager.getInstance().doPost("https://mall.example/api.php/getOtherId", param, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A null parse result is ignored without a message. On code 200 the supplier
                    // id, bid, name and phone are overwritten before the goods, brand,
                    // classification and supplier-info requests start, because all of them read
                    // these fields. Any other code is shown as a toast.
                    GetOtherIdBean getOtherIdBean = JsonUtils.fromJson(result, GetOtherIdBean.class);
                    if (getOtherIdBean != null) {
                        if (getOtherIdBean.getHead().getCode().equals("200")) {
                            GetOtherIdBean.BodyBean body = getOtherIdBean.getBody();
                            customerId = body.getSid();
                            bid = body.getBid();
                            customerName = body.getUser_name();
                            sup_tel = body.getTelphone();
                            getGoodsList(true);
                            getBrandList("");
                            getClassificationList("");
                            getSupInfo();
                        } else {
                            NToast.shortToast(SalesPlatform_Gys_Activity.this, getOtherIdBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(SalesPlatform_Gys_Activity.this, "网络错误，请稍候重试111");
            }
        });
    }

    /**
     * 接口需要传owner_id,获取供应商信息(名称和id)
     */
    private void getSupInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("owner_id", sup_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getSubownerInfo", param, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Overwrites mainId with the returned sup_ownerid and keeps the short name in
                    // userMark for billing. The header then becomes the short name followed by the
                    // shop suffix.
                    UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
                    body2 = userInfo.getBody();

                    mainId = body2.getDatas().getSup_ownerid();
                    userMark = body2.getDatas().getUser_shortname();
                    tv_Title.setText(body2.getDatas().getUser_shortname() + "的店铺");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SalesPlatform_Gys_Activity.this, "网络错误，请稍候重试333", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 拨打供应商电话
     */
    private void initPermission() {
        // Calls PhoneUtils.callPhone with the number from the latest goods response.
        // uploadAdvisory calls this after the server has accepted the consultation.
        PhoneUtils.callPhone(this, phoneNum);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calls the supplier whatever the request code or grant results are; neither is checked
        // here.
        PhoneUtils.callPhone(this, phoneNum);
    }

    private List<GetGoodsListTooBean.BodyBean.DatasBean> CheckGoodsListData(List<GetGoodsListTooBean.BodyBean.DatasBean> list) {
        List<SalesChekShop> sales_List = SalesChekShopDao.queryListById(userId, customerId);
        List<GetGoodsListTooBean.BodyBean.DatasBean> sale = new ArrayList<>();

        for (int i = 0; i < sales_List.size(); i++) {
            GetGoodsListBean.BodyBean.DatasBean pull = new Gson().fromJson(sales_List.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            for (GetGoodsListTooBean.BodyBean.DatasBean pullone : list) {
                if (pullone.getId().equals(pull.getId())) {
                    int unitState = pull.getUnitState();
                    pullone.setUnitState(unitState);
                    double commodityNum = pull.getCommodityNum();
                    pullone.setCommodityNum(commodityNum);

                }
            }
        }

        if ("0".equals(classifyId) && "0".equals(brandId)) {

            try {
                Iterator<GetGoodsListTooBean.BodyBean.DatasBean> iter = list.iterator();
                while (iter.hasNext()) {
                    GetGoodsListTooBean.BodyBean.DatasBean newone = iter.next();
                    for (GetGoodsListTooBean.BodyBean.DatasBean softone : sale) {
                        if (newone.getId().equals(softone.getId())) {
                            iter.remove();
                            if (!"".equals(search)){
                                list.add(softone);
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (page == 1 && "".equals(search)) {
                sale.addAll(list);
                list = sale;

            }

        } else {

            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < sale.size(); j++) {
                    if (sale.get(j).getId().equals(list.get(i).getId())) {

                        list.set(i, sale.get(j));
                    }
                }
            }

        }

        return list;
    }

    /**
     * 获取供应商商品列表
     */
    private void getGoodsList(boolean flag) {
        // flag tells both callbacks which SmartRefreshLayout animation to end: true for
        // pull-to-refresh, false for load-more. The progress HUD shown here is dismissed in both
        // callbacks.
        showProgress(true);

        Map<String, Object> param = new HashMap<>();
        param.put("id", userId);
        param.put("key", search);
        param.put("sup_id", customerId);//供应商id
        param.put("food_type", classifyId);//商品分类id
        // sup_tel goes into the request only when it is present, and a null choose_id is sent as
        // an empty string.
        if (!TextUtils.isEmpty(sup_tel)) {
            param.put("sup_tel", sup_tel);
        }
        param.put("brand", brandId);//品牌id
        param.put("choose_id", TextUtils.isEmpty(choose_id) ? "" : choose_id);
        param.put("page", String.valueOf(page));//分页
        param.put("per", String.valueOf(per));//分页每页按10条数据
        LogUtils.d("ymm", "GETSUPGOODSlIST: " + param.toString().trim());
        OkManager.getInstance().doPost("https://mall.example/api.php/client/SupController/getSupGoodsList", param, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onSuccess: " + result);
                if (flag) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                }
                try {
                    GetGoodsListTooBean bean = JsonUtils.fromJson(result, GetGoodsListTooBean.class);

                    if (bean != null) {
                        // The phone number is taken before the response code is checked, so even a
                        // non-200 body with a tel value updates phoneNum.
                        phoneNum = bean.getBody().getTel();
                        if (bean.getHead().getCode().equals("200")) {
                            // Page 1 starts from an empty list, and later pages add onto the ones
                            // already loaded.
                            if ((pullList != null || !pullList.isEmpty()) && page == 1) {
                                pullList.clear();
                            }
                            List<GetGoodsListTooBean.BodyBean.DatasBean> lists = bean.getBody().getDatas();
                            // Any row already loaded whose id comes back again is removed before
                            // the new page is appended. For example, a pullList of [A, B] with a
                            // response of [B, C] becomes [A], and then [A, B, C], with B taken
                            // from the new data.
                            Iterator iterator = pullList.iterator();
                            while (iterator.hasNext()) {
                                GetGoodsListTooBean.BodyBean.DatasBean bean1 = (GetGoodsListTooBean.BodyBean.DatasBean) iterator.next();
                                for (GetGoodsListTooBean.BodyBean.DatasBean bean2 : lists) {
                                    if (TextUtils.equals(bean1.getId(), bean2.getId())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            pullList.addAll(lists);
                            // Without a keyword, buyListCheck merges the list with the buyer's
                            // saved selections for this supplier. With a keyword, each row only
                            // gets a default unit state, worked out below.
                            if (TextUtils.isEmpty(search)) {
                                pullList = GoodsListUtils.buyListCheck(pullList, userId, customerId);
                            } else {
                                // Goods whose ifcm is not "2" get unit state 2 when default_unit
                                // equals big_unit. Goods with ifcm "2" get 2 when last_pack_unit
                                // equals pack_big_unit. In every other case, including an empty
                                // unit, the state is 1.
                                for (GetGoodsListTooBean.BodyBean.DatasBean goodsInfoBean : pullList) {
                                    if (!TextUtils.equals("2", goodsInfoBean.getIfcm())) {
                                        if (!TextUtils.isEmpty(goodsInfoBean.getDefault_unit()) && goodsInfoBean.getDefault_unit().equals(goodsInfoBean.getBig_unit())) {
                                            goodsInfoBean.setUnitState(2);
                                        } else {
                                            goodsInfoBean.setUnitState(1);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(goodsInfoBean.getLast_pack_unit()) && goodsInfoBean.getLast_pack_unit().equals(goodsInfoBean.getPack_big_unit())) {
                                            goodsInfoBean.setUnitState(2);
                                        } else {
                                            goodsInfoBean.setUnitState(1);
                                        }
                                    }
                                }
                            }
                            // Both the list and the bottom totals are redrawn from the merged
                            // pullList. Parse or runtime exceptions are only printed, and the old
                            // list stays on screen.
                            setAdapter(pullList);
                            setBottomData(pullList);
                        } else {
                            Toast.makeText(SalesPlatform_Gys_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                showProgress(false);
                if (flag) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    // Undoes the page increment made by onLoadMore, so the next load-more asks for
                    // the same page again. A failed refresh leaves page unchanged.
                    page--;
                    rf_Salesplatform.finishLoadMore();
                }
                Toast.makeText(SalesPlatform_Gys_Activity.this.getApplication(), "网络错误，请稍候重试444", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 根据供应商id，获取供应商品牌列表
     */
    private void getBrandList(String key) {

        // if_manage is fixed at "0". An empty key lists every brand, and a key typed into Searchpp
        // narrows the list. A non-200 code is shown as a toast and the existing grid is kept.
        Map<String, Object> param = new HashMap<>();
        param.put("id", customerId);
        param.put("bid", userId);
        param.put("if_manage", "0");
        param.put("page", brandPage);
        param.put("per", brandPer);
        param.put("key", key);
        OkManager.getInstance().doPost("https://mall.example/api.php/getBrandList", param, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetBrandListBean bean = JsonUtils.fromJson(result, GetBrandListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> set = bean.getBody().getDatas();
                            setBrandAdapter(set);
                        } else {
                            Toast.makeText(SalesPlatform_Gys_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(SalesPlatform_Gys_Activity.this.getApplication(), "网络错误，请稍候重试555", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 根据供应商id，获取供应商品分类列表
     */
    private void getClassificationList(String key) {
        // Uses the same request shape as getBrandList, sent to the food type list. A successful
        // result rebuilds the classification grid through getClassificationAdapter.
        Map<String, Object> param = new HashMap<>();
        param.put("id", customerId);
        param.put("bid", userId);
        param.put("if_manage", "0");
        param.put("page", brandPage);
        param.put("per", brandPer);
        param.put("key", key);
        OkManager.getInstance().doPost("https://mall.example/api.php/getFoodTypeList", param, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetFoodTypeListBean bean = JsonUtils.fromJson(result, GetFoodTypeListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> set = bean.getBody().getDatas();
                            getClassificationAdapter(set);
                        } else {
                            Toast.makeText(SalesPlatform_Gys_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(SalesPlatform_Gys_Activity.this.getApplication(), "网络错误，请稍候重试666", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 判断商品是否已配对，未配对时弹出提示
     *
     * @param data1
     * @return
     */
    private boolean checkMarry(GetGoodsListTooBean.BodyBean.DatasBean data1) {
        if ("0".equals(data1.getIf_goods_mate()) && !SpUtil.getBoolean(SalesPlatform_Gys_Activity.this, "platform_important_tips", false)) {
            String content = "当前商品:" + data1.getName() + data1.getSpec() + ",尚未与您的商品建立配对关系,建立配对关系后系统会默认两个产品为同一个商品,"
                    + "在对方平台下单后,可以转换为自有的采购单" + "\n" + "如果该商品为新品,也可以直接引用,在自己的平台创建新品。" + "\n" + "您可以通过左滑商品栏来操作,也可以下单完成后在订单里完成操作。";
            CustomBaseDialog dialog = new CustomBaseDialog(this, content, "立刻配对", "引用为新品", "重要提示");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    Intent intent = new Intent(SalesPlatform_Gys_Activity.this, GoodsTypeActivity.class);
                    String goodsid = data1.getId();
                    intent.putExtra("shop_id", customerId);
                    intent.putExtra("goodsid", goodsid);
                    SalesPlatform_Gys_Activity.this.startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    //发起配对
                    Intent intent = new Intent(SalesPlatform_Gys_Activity.this, RecommendPairGoodsActivity.class);
                    intent.putExtra("goodsId", data1.getId());
                    intent.putExtra("isNew", 1);
                    intent.putExtra("flag", 1);
                    intent.putExtra("shopId", customerId);
                    intent.putExtra("type", "3");
                    intent.putExtra("searchType", "1");
                    intent.putExtra("goodsName", data1.getName());
                    intent.putExtra("search_type", "1");
                    SalesPlatform_Gys_Activity.this.startActivityForResult(intent, RECOMMENDPAIRGOODS);
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setRemember();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 设置商品adapter
     *
     * @param mDatas
     */
    private void setAdapter(final List<GetGoodsListTooBean.BodyBean.DatasBean> mDatas) {

        // The first call sets up the layout manager, the divider and the adapter with its footer
        // and siteBean. The toDetail callbacks open the product detail screen and recompute totals
        // whenever the adapter reports a change.
        if (salesPlatformAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SalesPlatform_Gys_Activity.this, LinearLayoutManager.VERTICAL, false);
            rl_Salesplatform.setLayoutManager(layoutManager);
            rl_Salesplatform.addItemDecoration(new DividerItemDecorationColor(SalesPlatform_Gys_Activity.this));
            salesPlatformAdapter = new SalesPlatformAdapter2(this, mDatas, customerId, wareHousePower);
            View footView = LayoutInflater.from(SalesPlatform_Gys_Activity.this).inflate(R.layout.item_empty_bottom, null);
            salesPlatformAdapter.setFooterView(footView);
            salesPlatformAdapter.setSiteBean(siteBean);
            salesPlatformAdapter.setToDetail(new SalesPlatformAdapter2.ToDetail() {
                @Override
                public void toDetail(GetGoodsListTooBean.BodyBean.DatasBean datasBean) {
                    Intent intent = new Intent(SalesPlatform_Gys_Activity.this, ProductDetailActivity.class);
                    intent.putExtra("id", datasBean.getId());
                    intent.putExtra("sup_id", customerId);
                    intent.putExtra("type", "0");
                    intent.putExtra("default_unit", datasBean.getDefault_unit());
                    intent.putExtra("price_on", datasBean.getPrice_on());
                    intent.putExtra("last_pack_unit", datasBean.getLast_pack_unit());
                    startActivity(intent);
                }

                @Override
                public void updateUi() {
                    setBottomData(salesPlatformAdapter.getData());
                }

                @Override
                public void showStore(View v, int position) {
                }
            });
            rl_Salesplatform.setAdapter(salesPlatformAdapter);
        } else {
            // Later calls give the adapter pullList rather than mDatas, together with the current
            // wareHousePower. Every caller passes pullList, so the two are the same list.
            salesPlatformAdapter.setData(pullList, wareHousePower);
            salesPlatformAdapter.notifyDataSetChanged();
        }

        // The item listener is attached again on every call, so its position lookups always index
        // the list passed in most recently.
        setInitListener(mDatas);
    }

    private void setInitListener(List<GetGoodsListTooBean.BodyBean.DatasBean> mDatas) {
        salesPlatformAdapter.setOnItemClickListener(new SalesPlatformAdapter2.ItemCommonClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClickListener(View view, int position, int mode, String muyue) {
                // mode selects the action for the tapped row: 1 and 3 open the quantity editor, 2
                // starts pairing, 4 shares one item, 5 shows stock, and 6 and 7 start a phone
                // consultation. Modes 1 and 3 ignore taps that come less than a second apart.
                switch (mode) {
                    case 1:
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            showEditNumber(view, mDatas.get(position), position);
                        }
                        break;
                    case 2:
                        Intent intent = new Intent(SalesPlatform_Gys_Activity.this, RecommendPairGoodsActivity.class);
                        intent.putExtra("goodsId", mDatas.get(position).getId());
                        intent.putExtra("isNew", 1);
                        intent.putExtra("flag", 1);
                        intent.putExtra("shopId", customerId);
                        intent.putExtra("type", "3");
                        intent.putExtra("searchType", "1");
                        intent.putExtra("goodsName", mDatas.get(position).getName());
                        intent.putExtra("search_type", "1");
                        SalesPlatform_Gys_Activity.this.startActivityForResult(intent, RECOMMENDPAIRGOODS);
                        break;
                    case 3:
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
//显示编辑数量的PopupWindow
                            if (TextUtils.equals("1", mDatas.get(position).getOut_stock())) {
                                // An out-of-stock row has its quantity forced to 0 and the editor
                                // is not opened. Only the model is changed here, so no saved
                                // selection is touched.
                                NToast.shortToast(SalesPlatform_Gys_Activity.this, "当前商品缺货，请更换商品下单");
                                mDatas.get(position).setCommodityNum(0);
                                return;
                            }
                            // With a store open and a site chosen, the goods' site is checked
                            // first through getGoodsSiteAdapter, which opens the editor itself.
                            // Without a site, or without a store, the editor opens straight away.
                            if (siteBean != null && PermissionUtil.isOpenStore()) {
//有库房
                                if (TextUtils.isEmpty(siteBean.getId())) {
//没有货位
                                    showEditNumber(view, mDatas.get(position), position);
                                } else {
//有货位
                                    getGoodsSiteAdapter(mDatas.get(position).getId(), siteBean.getId(), view, mDatas.get(position), position);
                                }
                            } else {
                                showEditNumber(view, mDatas.get(position), position);
                            }
                        }
                        break;
                    case 4:
                        // Uses pullList instead of mDatas for the id. Both refer to the same list
                        // after setAdapter.
                        showRecyclerDialog(pullList.get(position).getId());//分享
                        break;
                    case 5:
                        if (siteBean != null) {
                            // Stock lookup needs siteBean. onCreate sets it and only
                            // onActivityResult can replace it with a result that is checked for
                            // null, so this check normally passes.
                            getGoodsNumber(position);
                        }
                        break;
                    case 6:
                    case 7:
                        // Both call modes need a phone number that passes StringUtils.isPhonenum.
                        // Otherwise a toast says the supplier has no contact number.
                        if (!StringUtils.isPhonenum(phoneNum)) {
                            NToast.shortToast(SalesPlatform_Gys_Activity.this, "当前供应商暂无联系方式");
                            return;
                        }
                        // The tip appears until the buyer ticks its remember option, which stores
                        // false under phoneAdvisory. After that uploadAdvisory is called directly.
                        if (SpUtil.getBoolean(SalesPlatform_Gys_Activity.this, "phoneAdvisory", true)) {
                            SpannableStringBuilder builder = IntroductionData.getInstance().getText(SalesPlatform_Gys_Activity.this, 701);
                            showTips("电话咨询提示", builder, 1, mDatas.get(position).getId());
                        } else {
                            uploadAdvisory(mDatas.get(position).getId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 获取商品的货位
     *
     * @param goodsId
     * @param sit_id
     * @param v
     */
    private void getGoodsSiteAdapter(String goodsId, String sit_id, View v, GetGoodsListTooBean.BodyBean.DatasBean data, int position) {
        // Asks whether the goods belong to a storehouse at the chosen site for this seller and
        // buyer. The request uses the stored bid instead of userId, which holds the same stored
        // value.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("site_id", sit_id);
        map.put("sellerId", customerId);
        map.put("buyerId", SpUtil.getString(this, "bid"));
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/goodsStorehouseVerify ", map, new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
            @Override
            public void ok(ResultData<GoodsSiteBean> bodyResultData) throws Exception {
                // Clears the store fields of the shared siteBean and then fills them from the
                // first returned entry, so a goods item without a storehouse ends up with empty
                // fields. The editor opens only on code 200; any other code shows a toast.
                if (bodyResultData.getHead().getCode().equals("200")) {
                    siteBean.setSite_name("");
                    siteBean.setStore_id("");
                    List<GoodsSiteBean.DatasBean> dataBeans = bodyResultData.getData().getDatas();
                    if (dataBeans != null && dataBeans.size() > 0) {
                        siteBean.setSite_name(dataBeans.get(0).getStore_short_name());
                        GoodsSiteBean.DatasBean datasBean = dataBeans.get(0);
                        siteBean.setStore_id(datasBean.getStore_id());
                    }
                    showEditNumber(v, data, position);
                } else {
                    NToast.shortToast(SalesPlatform_Gys_Activity.this, bodyResultData.getHead().getMsg());
                }
            }
        });

    }

    @SuppressLint("WrongConstant")
    private void showEditNumber(View v, GetGoodsListTooBean.BodyBean.DatasBean data, int position) {
        // The popup shows the current quantity through subZeroAndDot and reports back the view
        // that was clicked, the new amount and the unit state. Each report is saved, pushed to the
        // adapter and added into the totals.
        salesPlatformWindowForShop popupWindowForShop = new salesPlatformWindowForShop(v, SalesPlatform_Gys_Activity.this, siteBean,
                data, StringUtils.subZeroAndDot("" + data.getCommodityNum()), wareHousePower, new GetSalesplatformNum() {
            @Override
            public void getData(View view1, float s, int unitState) {

                // Converting the float through its string keeps its short decimal form. For
                // example 0.1f becomes 0.1, whereas a direct widening would give
                // 0.10000000149011612.
                double d = new BigDecimal(String.valueOf(s)).doubleValue();
                data.setCommodityNum(d);
                //更改单位的标识（-1：未选择   1小单位  2大单位）
                data.setUnitState(unitState);
                // A positive quantity is inserted into the selection store with a JSON snapshot of
                // the row, under the buyer, goods and supplier ids. A zero or negative quantity
                // deletes that entry, so it is left out of later merges and of submission when
                // flag is "1".
                if (data.getCommodityNum() > 0) {
                    SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, data.getId(), customerId, new Gson().toJson(data)));
                } else {
                    SalesChekShopDao.delete(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, data.getId(), customerId, new Gson().toJson(data)));

                }
                LogUtils.d("-改价格-", "----------222----------d:" + d);
                LogUtils.d("-改价格-", "----------222----------unitState:" + unitState);
                // The adapter gets the new quantity and unit state for this position as strings,
                // so the row updates without reloading the whole list.
                salesPlatformAdapter.updateItem(position, 2, String.valueOf(d));
                salesPlatformAdapter.updateItem(position, 3, String.valueOf(unitState));
                int id = view1.getId();

                LogUtils.d("-改价格-", "--------------------id:" + id);

                // The clicked view decides what happens next: the site row opens the warehouse
                // picker, ok hides the keyboard, and tv_gift hides the keyboard and opens the
                // weight dialog.
                switch (id) {
                    case R.id.ll_site:
                        getWarehouse(data, siteBean);
                        break;
                    case R.id.ok:
                        LogUtils.e("clickOk", "clickOk");
                        // The keyboard is hidden 100 ms later, after the popup has closed and
                        // focus has moved.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getCurrentFocus() != null) {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }
                            }
                        }, 100L);
                        break;
                    case R.id.tv_gift:
                        //编辑重量
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getCurrentFocus() != null) {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }
                            }
                        }, 100L);
                        showWeight(data, position);
                        break;
                }
                // Totals are recomputed from the adapter's data after every report, whichever
                // button was clicked.
                setBottomData(salesPlatformAdapter.getData());
            }
        });
        // The soft input mode is set twice; the second call, ADJUST_RESIZE, replaces the first.
        popupWindowForShop.setFocusable(true);
        popupWindowForShop.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindowForShop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowForShop.setAnimationStyle(R.style.AnimBottom);
        popupWindowForShop.showAtLocation(v, Gravity.CENTER, 0, 0);

    }

    private void showWeight(GetGoodsListTooBean.BodyBean.DatasBean data, int position) {
        // The dialog edits the packed weight of a weighed item in its small unit. The value is
        // saved with the row and counts in the totals and in upload for goods whose ifcm is "2".
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = view.findViewById(R.id.et_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setText(data.getSmall_unit_name());

        // An earlier weight is filled in, so a repeat edit starts from the saved value.
        if (!TextUtils.isEmpty(data.getPack_goods_num())) {
            et_number.setText(data.getPack_goods_num());
        }
        // DecimalEditText is limited to three decimals, and the watcher below enforces the same
        // limit on any text that gets through.
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text with more than three digits after the point is cut back, so "1.23456"
                // becomes "1.234" and the cursor moves to the end. The setText call runs this
                // watcher again, and that second pass changes nothing, so it stops there.
                String editable = s.toString();
                // 判断小数点后只能输入三位
                if (editable.contains(".")) {
                    if (editable.substring(editable.indexOf(".") + 1).length() > 3) {
                        editable = editable.substring(0,
                                editable.indexOf(".") + 4);
                        et_number.setText(editable);
                        et_number.setSelection(et_number.getText().length());
                    }
                }

                // A leading point gets a zero in front, so ".5" becomes "0.5".
                if (editable.startsWith(".")) {
                    editable="0"+editable;
                    et_number.setText(editable);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v ->
        {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (getCurrentFocus() != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }, 100L);
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(v ->
        {

            if (dialog != null && dialog.isShowing()) {
                // An empty weight shows a toast and keeps the dialog open. A non-empty weight is
                // stored on the row, with the small unit name as its unit.
                String number = StringUtils.getText(et_number);
                if (TextUtils.isEmpty(number)) {
                    NToast.shortToast(this, "请输入重量");
                    return;

                } else {

                    // The weight and unit are written to the model and to the adapter row. The row
                    // is then saved to the selection store even when its quantity is zero, and the
                    // totals are recomputed from pullList.
                    data.setPack_goods_num(number);
                    data.setPack_goods_unit(data.getSmall_unit_name());
                    salesPlatformAdapter.updateItem(position, 4, number);
                    salesPlatformAdapter.updateItem(position, 5, data.getSmall_unit_name());
                    SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, data.getId(), customerId, new Gson().toJson(data)));
                    salesPlatformAdapter.setData(pullList, wareHousePower);
                    setBottomData(pullList);
                    dialog.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (getCurrentFocus() != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }, 100L);
                }
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        dialog.setContentView(view);
        dialog.show();
        //设置对话框大小
        Display d = SalesPlatform_Gys_Activity.this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The dialog is 90% of the display width, so a 1080 px screen gives 972 px. The width must
        // be set after show, once the window exists.
        lp.width = (int) (d.getWidth() * 0.9); //宽度为屏幕90%
        win.setGravity(Gravity.CENTER);
        win.setAttributes(lp);

        // Focus and the keyboard are requested 100 ms after show, so the dialog window is attached
        // before the input method is asked to show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                et_number.clearFocus();
                et_number.setFocusable(true);
                et_number.setFocusableInTouchMode(true);//触摸获取焦点，editText中自动弹出键盘。
                et_number.requestFocus();
                InputMethodManager imm = (InputMethodManager) SalesPlatform_Gys_Activity.this.getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_number, 0); //显示软键盘
            }
        }, 100);
    }

    /**
     * 库存
     *
     * @param position
     */
    private void getGoodsNumber(int position) {
        // Looks up stock for the row at this position in pullList. It sends the row's Buy_goods_id
        // rather than its own id, together with the chosen site id and the row's ifcm. On code 200
        // the stock dialog opens.
        GetGoodsListTooBean.BodyBean.DatasBean datasBean = pullList.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", datasBean.getBuy_goods_id());
        map.put("site_id", siteBean.getId());
        map.put("ifcm", datasBean.getIfcm());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> dataBeans) throws Exception {
                if (dataBeans.getHead().getCode().equals("200")) {
                    List<GoodsNumberBean.DatasBean> dataBeans1 = dataBeans.getData().getDatas();
                    showGoodsNumber(datasBean, dataBeans1);


                } else {
                    NToast.shortToast(SalesPlatform_Gys_Activity.this, dataBeans.getHead().getMsg());
                }
            }
        });

    }

    private void showGoodsNumber(GetGoodsListTooBean.BodyBean.DatasBean datasBean, List<GoodsNumberBean.DatasBean> dataBeans1) {

        new GoodsNumberDialog(this, datasBean, dataBeans1, siteBean).show();
    }

    private void getWarehouse(GetGoodsListTooBean.BodyBean.DatasBean data, SiteListBean.DatasBean siteBean) {

        // Lists the storehouses at the chosen site for this goods item, seller and buyer. The
        // entry whose id matches siteBean's store_id, as filled by getGoodsSiteAdapter, is
        // pre-checked. A non-200 code or null data leaves the picker closed without a message.
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", data.getId());
        map.put("sellerId", customerId);
        map.put("buyerId", userId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> dataBeans) throws Exception {
                if (dataBeans.getHead().getCode().equals("200")) {
                    if (dataBeans.getData() != null) {
                        List<GoodsInWarehouseBean.DatasBean> dataBeans1 = dataBeans.getData().getDatas();
                        for (GoodsInWarehouseBean.DatasBean datasBean : dataBeans1) {

                            if (TextUtils.equals(datasBean.getId(), siteBean.getStore_id())) {
                                datasBean.setChecked(true);
                            }
                        }
                        showWarehouse(data, dataBeans1);

                    }
                }
            }
        });
    }

    private void saveSite(String goods_id, String id, String site_id) {
        // Saves the goods-to-storehouse assignment for this seller and buyer. The picker closes
        // only on code 200; any other code shows the server message and keeps it open.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("store_id", id);
        map.put("site_id", site_id);
        map.put("sellerId", customerId);
        map.put("buyerId", userId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/goodsStorehouseAssign ", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> bodyResultData) throws Exception {
                if (bodyResultData.getHead().getCode().equals("200")) {
                    hideSite();
                } else {
                    NToast.shortToast(SalesPlatform_Gys_Activity.this, bodyResultData.getHead().getMsg());
                }
            }
        });

    }

    private void showWarehouse(GetGoodsListTooBean.BodyBean.DatasBean bean, List<GoodsInWarehouseBean.DatasBean> siteList) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = inflate.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView btn_confirm = inflate.findViewById(R.id.btn_confirm);
        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);

        // Cancel and the close icon both just dismiss the picker, so local rows are not changed.
        btn_cancel.setOnClickListener(v -> {
            hideSite();
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            hideSite();
        });

        // For each checked entry, every pullList row with the goods' id gets the site and
        // warehouse names and ids, and saveSite is posted for it. If nothing is checked, confirm
        // does nothing.
        btn_confirm.setOnClickListener(v -> {
            for (GoodsInWarehouseBean.DatasBean siteListBean : siteList) {
                if (siteListBean.isChecked()) {

                    for (GetGoodsListTooBean.BodyBean.DatasBean bean2 : pullList) {
                        if (TextUtils.equals(bean2.getId(), bean.getId())) {
                            bean2.setSiteName(siteListBean.getSite_short_name());
                            bean2.setSiteId(siteListBean.getSite_id());
                            bean2.setWareHouseId(siteListBean.getId());
                            bean2.setWareHouseName(siteListBean.getStore_short_name());
                            saveSite(bean.getId(), siteListBean.getId(), siteListBean.getSite_id());
                        }
                    }
                }

            }
        });
        // The header shows the first entry's site name, which the server returns for the chosen
        // site.
        if (siteList != null && siteList.size() > 0) {
            tv_warehouse_name.setText(siteList.get(0).getSite_short_name());
        }
        tv_name.setText("商品名称:" + bean.getName());
        String unit;
        // Unit state 2 shows the big unit name and every other state shows the small one. The
        // quantity is a double, so 2 appears as "2.0" followed by the unit name.
        if (bean.getUnitState() == 2) {
            unit = bean.getBunit_name();
        } else {
            unit = bean.getSunit_name();
        }
        tv_number.setText("采购数量：" + bean.getCommodityNum() + unit);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, siteList);
        // Clears every entry before checking the tapped one, so the list behaves as single choice.
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                for (GoodsInWarehouseBean.DatasBean datasBean : siteList) {
                    datasBean.setChecked(false);
                }
                siteList.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rv_list.setAdapter(goodsInWarehouseAdapter);
        CommonPopupWindow.measureWidthAndHeight(inflate);
        // The popup width is the display width minus 100 px, so a 1080 px screen gives 980 px. It
        // is shown centred over the title.
        int p = getWindowManager().getDefaultDisplay().getWidth() - 100;
        warehousePop = new CommonPopupWindow.Builder(this).setView(inflate).
                setWidthAndHeight(p, ViewGroup.LayoutParams.WRAP_CONTENT).
                setBackGroundLevel(0.5f).setAnimationStyle(R.style.AnimBottom).create();
        warehousePop.showAtLocation(tv_Title, Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key performs the same click as iv_back, so filters, searches and flag
        // "1" submission follow one path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            iv_Back.performClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 设置合计和数量
     *
     * @param mDatas
     */
    private void setBottomData(List<GetGoodsListTooBean.BodyBean.DatasBean> mDatas) {
        // Both totals and both counters start at zero on every call, so the totals always come
        // from the list passed in and never from earlier calls.
        goodsPrice = 0.0;
        allGoodsPrice = 0.0;
        int num = 0, count_ = 0;
        // Prices are first resolved by PurchasePriceUtil.getRealPrice. The small and big unit
        // prices both start from that one real price.
        List<GetGoodsListTooBean.BodyBean.DatasBean> realPrice = PurchasePriceUtil.getRealPrice(mDatas);
        for (int i = 0; i < realPrice.size(); i++) {
            double commodityNum = realPrice.get(i).getCommodityNum();
            GetGoodsListTooBean.BodyBean.DatasBean datas = realPrice.get(i);
            Double small_price = StringUtils.str2DoublePrice(datas.getRealPrice());
            Double big_price = StringUtils.str2DoublePrice(datas.getRealPrice());
            String a = datas.getActivity_start_time();
            String b = datas.getActivity_end_time();
            // The two activity time strings get "000" appended before StringUtils.isPromotionTime
            // checks them. Inside the window, a lower activity big or small price replaces the
            // real price for that unit.
            boolean promotionTime = StringUtils.isPromotionTime(a + "000", b + "000");
            if (promotionTime) {//在促销时间段
                if (StringUtils.str2DoublePrice(datas.getActivity_big_price()) < big_price) {
                    big_price = StringUtils.str2DoublePrice(datas.getActivity_big_price());
                }
                if (StringUtils.str2DoublePrice(datas.getActivity_small_price()) < small_price) {
                    small_price = StringUtils.str2DoublePrice(datas.getActivity_small_price());
                }
            }
            int unitState = datas.getUnitState();
            // Rows with a quantity of zero are left out. num counts rows and count_ adds
            // quantities.
            if (commodityNum != 0) {//商品数量不为空
                num++;//商品个数
                // Compound assignment to an int narrows each sum, so quantities 1.5 and 2.5 give
                // (int)1.5 = 1 and then (int)3.5 = 3, shown as "3件".
                count_ += commodityNum;//商品数量
                // Goods with ifcm "2" are priced by weight: the packed weight times small_price,
                // or times stan_sprice when small_price is not a valid price. Weight "1.5" at "20"
                // gives 30.0. Without a valid weight the line adds nothing.
                if (TextUtils.equals("2", datas.getIfcm())) {
                    if (StringUtils.isTruePrice(datas.getPack_goods_num())) {

                        datas.getSmall_price();
                        datas.getStan_sprice();
                        if (StringUtils.isTruePrice(datas.getSmall_price())) {
                            goodsPrice = Double.parseDouble(datas.getPack_goods_num()) * StringUtils.str2DoublePrice(datas.getSmall_price());
                        } else if (StringUtils.isTruePrice(datas.getStan_sprice())) {
                            goodsPrice = Double.parseDouble(datas.getPack_goods_num()) * StringUtils.str2DoublePrice(datas.getStan_sprice());
                        } else {
                            goodsPrice=0.0;
                        }
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                    } else {
                        goodsPrice = 0.0;
                    }
                } else {
                    // For small units, a positive price times the quantity is rounded through
                    // transTwoDouble2 and added, so 3 at 2.5 adds 7.5. With no positive price, the
                    // standard small price is used only when price_on is 1 and it is not "0";
                    // otherwise the line adds nothing.
                    if (unitState == 1) {
                        if (small_price > 0) {
                            goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal("" + commodityNum).multiply(new BigDecimal("" + small_price)).toString()));
                            allGoodsPrice =StringUtils.str2DoublePrice(StringUtils.transTwoDouble2( DoubleUtil.add(allGoodsPrice + "", goodsPrice + ""))) ;
                        } else {
                            if (datas.getPrice_on() == 1 && !datas.getStan_sprice().equals("0")) {
                                goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal("" + commodityNum).multiply(new BigDecimal(datas.getStan_sprice())).toString()));
                                allGoodsPrice =StringUtils.str2DoublePrice( StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + ""))) ;
                            }
                        }
                    }
                    // Big units follow the same rule with the big prices and stan_bprice. Unit
                    // states other than 1 or 2 add nothing to the total.
                    if (unitState == 2) {
                        if (big_price > 0) {
                            goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal("" + commodityNum).multiply(new BigDecimal("" + big_price)).toString()));
                            allGoodsPrice =StringUtils.str2DoublePrice(StringUtils.transTwoDouble2( DoubleUtil.add(allGoodsPrice + "", goodsPrice + ""))) ;
                        } else {
                            if (datas.getPrice_on() == 1 && !datas.getStan_bprice().equals("0")) {
                                goodsPrice =StringUtils.str2DoublePrice( StringUtils.transTwoDouble2(new BigDecimal("" + commodityNum).multiply(new BigDecimal(datas.getStan_bprice())).toString()));
                                allGoodsPrice =StringUtils.str2DoublePrice(StringUtils.transTwoDouble2( DoubleUtil.add(allGoodsPrice + "", goodsPrice + ""))) ;
                            }
                        }

                    }
                }

            }
        }
        tv_count_salesplatform.setText(count_ + "件");
        tv_Num_Salesplatform.setText(num + "个");
        // The count shows the truncated quantity sum, the number shows how many rows have a
        // quantity, and the total is formatted through transTwoDouble2.
        tv_Price_Salesplatform.setText("￥" + StringUtils.transTwoDouble2(allGoodsPrice + ""));
    }

    /**
     * 设置品牌adapter
     *
     * @param sets
     */
    private void setBrandAdapter(final List<GetBrandListBean.BodyBean.DatasBean> sets) {
        // The three-column brand grid is rebuilt with a new adapter on every response. Nested
        // scrolling is turned off so the drawer scrolls as one.
        GridLayoutManager layoutManager = new GridLayoutManager(SalesPlatform_Gys_Activity.this, 3, GridLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(layoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, sets);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        // A brand tap closes the drawer, clears the classification filter, sets isFoodType and
        // reloads page 1 with this brand's id. It also keeps the name in ppname for the next
        // rebuild.
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = sets.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(sets.get(position).getName());
                ppname = sets.get(position).getName();
            }
        });
        // Restores the highlight of the brand picked last and then clears ppname. A reset sets
        // ppname to "" before this runs, so no highlight is restored after it.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * 设置分类adapter
     *
     * @param sets1
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> sets1) {
        GridLayoutManager layoutManager = new GridLayoutManager(SalesPlatform_Gys_Activity.this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(layoutManager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, sets1);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                brandId = "0";
                isFoodType = true;
                classifyId = sets1.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(sets1.get(position).getName());
                flname = sets1.get(position).getName();
            }
        });
        // Works like setBrandAdapter: the classification picked last is highlighted once and
        // flname is then cleared.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";

    }

    private void setLayout() {
        tv_menu.setVisibility(View.VISIBLE);
        // An empty choose_id gives the purchase platform title and hides tv_more; a set choose_id
        // gives the consultation title and shows it. The name is whatever customerName holds at
        // this point.
        if (TextUtils.isEmpty(choose_id)) {
            tv_Title.setText("采购平台");
            tv_more.setVisibility(View.GONE);
        } else {
            tv_Title.setText("商品咨询");
            tv_more.setVisibility(View.VISIBLE);
        }
        tv_Name.setText(customerName);

        tv_menu.setText("···");
        tv_menu.setTextSize(30);
        // Pull-to-refresh reloads page 1 with the current filters and keyword. Load-more asks for
        // the next page, which getGoodsList appends.
        rf_Salesplatform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList(true);
            }
        });
        rf_Salesplatform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getGoodsList(false);

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.iv_brand_hide, R.id.iv_class_hide,
            R.id.tv_billing_salesplatform, R.id.ll_search, R.id.et_search, R.id.ivClearText, R.id.tv_more, R.id.rl_order, R.id.tv_menu})
    public void onViewClicked(View view) {
        // Every bound click lands here and is told apart by view id. The back case and the billing
        // case both end in upload when items must be submitted.
        switch (view.getId()) {
            case R.id.tv_more:
                // Opens a new instance of this screen for the same supplier without choose_id or
                // the plugin extra. That instance loads through the direct path and shows the
                // purchase platform title.
                Intent intent2 = new Intent(this, SalesPlatform_Gys_Activity.class);
                intent2.putExtra("customerId", customerId);
                intent2.putExtra("sid", customerId);
                intent2.putExtra("customerName", customerName);
                intent2.putExtra("bid", bid);
                intent2.putExtra("sup_tel", sup_tel);
                startActivity(intent2);
                break;
            case R.id.rl_order:
                //跳转采购订单
                Intent intent = new Intent(this, TransformOrderListActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("userId", userId);
                intent.putExtra("siteBean", siteBean);
                intent.putExtra("customer_type_id", customer_type_id);
                // body2 is null until getSupInfo has answered, so an early tap sends no
                // customer_bean.
                intent.putExtra("customer_bean", body2);
                intent.putExtra("userMark", userMark);
                startActivity(intent);
                break;
            // Explains how to order goods that are missing from this supplier's list. The right
            // button opens the buyer's own platform through onClickRightBtn.
            case R.id.iv_menu:
                transformDialog = new PayResultDialog(this,
                        "提示", "如果当您正常在供应商采购的商品，在该供应商的销售平台没有发现（客户没有维护上去），您可以跳转到自己的商品平台选择该商品，我们将在订单中会以您自己平台命名的商品推送给该客户。当客户收到订单时，客户会看到您自己平台命名的商品，提示客户给您备货。\n\n前提：您已经创建自己的商品平台", true,
                        "取消", "跳转自有平台"
                );
                transformDialog.setListener(this);
                transformDialog.show();
                break;
            // The search bar and its field both open SearchActivity with the current keyword. The
            // result comes back under SEARCH_GOODS.
            case R.id.ll_search:
            case R.id.et_search:
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("search", search);
                intent1.putExtra("from", "gys");
                intent1.putExtra("sup_id", customerId);
                startActivityForResult(intent1, SEARCH_GOODS);
                break;
            // Clears the keyword here and still opens SearchActivity. Even a cancelled search then
            // makes onActivityResult reload page 1 with no keyword.
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                Intent intent4 = new Intent(this, SearchActivity.class);
                intent4.putExtra("search", search);
                intent4.putExtra("from", "gys");
                intent4.putExtra("sup_id", customerId);
                startActivityForResult(intent4, SEARCH_GOODS);
                break;
            case R.id.iv_brand_hide:
                if (rl_Brand_Salesplatformactivity.isShown()) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    GlideUtils.loadImageView(SalesPlatform_Gys_Activity.this, R.mipmap.h_up, iv_brand_hide);
                } else {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(SalesPlatform_Gys_Activity.this, R.mipmap.h_down, iv_brand_hide);
                }
                break;
            case R.id.iv_class_hide:
                if (rl_classification.isShown()) {
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(SalesPlatform_Gys_Activity.this, R.mipmap.h_up, iv_class_hide);
                } else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(SalesPlatform_Gys_Activity.this, R.mipmap.h_down, iv_class_hide);
                }
                break;
            case R.id.tv_billing_salesplatform:

                upload();
                //提交采购单

                break;
            case R.id.iv_back:
                // While a brand or classification filter is active, back only clears both filters,
                // shows the bottom bar and reloads page 1, and the screen stays open.
                if (isFoodType) {
                    bettom_layout.setVisibility(View.VISIBLE);
                    isFoodType = !isFoodType;
                    brandId = "0";
                    classifyId = "0";
                    page = 1;
                    getGoodsList(true);
                    return;

                } else {
                    // With flag "1", pullList is rebuilt from every saved selection for this buyer
                    // and supplier and submitted straight away, whatever the page or filter on
                    // screen.
                    if ("1".equals(flag)) {
                        List<SalesChekShop> sales_List = SalesChekShopDao.queryListById(userId, customerId);
                        pullList.clear();
                        for (SalesChekShop two : sales_List) {
                            GetGoodsListTooBean.BodyBean.DatasBean pull = new Gson().fromJson(two.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                            pullList.add(pull);
                        }
                        upload();
                        // upload sets stockTipShown before showing its tip. When the tip is up the
                        // screen stays open, and the tip's confirm closes it later.
                        if (!stockTipShown) {
                            finish();
                        }
                        return;
                    }
                    // With no keyword back leaves the screen. With a keyword it clears the keyword
                    // and reloads page 1.
                    if ("".equals(search)) {
                        finish();

                    } else {
                        et_search.setText("");
                        search = "";
                        page = 1;
                        getGoodsList(true);
                    }
                    // isFoodType is false in this branch, so after the keyword is cleared the
                    // bottom bar and name are shown again.
                    if ("".equals(search) && !isFoodType) {
                        bettom_layout.setVisibility(View.VISIBLE);
                        tv_Name.setVisibility(View.VISIBLE);
                    } else {
                        bettom_layout.setVisibility(View.GONE);
                        tv_Name.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_menu:
                showPopu();
                break;
        }
    }

    private void showPopu() {
        // The menu is built on first use and then reused. Each option is matched by its label
        // text, so a label changed in the list above also needs the matching case changed below.
        if (popupWindow == null) {
            List<PopupBean> cutomerpop = new ArrayList<>();
            cutomerpop.add(new PopupBean(R.drawable.ic_screen, "筛选"));
            cutomerpop.add(new PopupBean(R.drawable.ic_phone, "批量商品咨询"));
            cutomerpop.add(new PopupBean(R.drawable.ic_share, "批量分享"));
            cutomerpop.add(new PopupBean(R.drawable.ic_my_p, "选我的商品"));
            cutomerpop.add(new PopupBean(R.drawable.ic_p_detail, "商家详情"));
            cutomerpop.add(new PopupBean(R.drawable.ic_desc, "店铺说明"));

            //构造PopupWindow
            popupWindow = new PopupWindow(this);
            View popupView = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);
            RecyclerView rv_popup = popupView.findViewById(R.id.rv_content);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            rv_popup.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            PopupAdapter popupAdapter = new PopupAdapter(this, cutomerpop, R.layout.item_popup_context);
            // Every tap dismisses the menu first and then runs the action for the label that was
            // tapped.
            popupAdapter.setOnClick(value -> {
                popupWindow.dismiss();

                setTitle(value);
                if (!TextUtils.isEmpty(value)) {
                    switch (value) {
                        case "批量商品咨询":
                            // Batch consultation shows its tip until the tip's remember option
                            // stores false under manyPhoneTipsShow. After that it goes straight to
                            // product selection with request code 999.
                            boolean manyPhoneTipsShow = SpUtil.getBoolean(SalesPlatform_Gys_Activity.this, "manyPhoneTipsShow", true);
                            if (manyPhoneTipsShow) {
                                SpannableStringBuilder builder = IntroductionData.getInstance().getText(SalesPlatform_Gys_Activity.this, 700);
                                showTips("批量电话咨询提示", builder, 0, "");
                            } else {
                                Intent intent = new Intent(SalesPlatform_Gys_Activity.this, BatchSupProductSelectActivity.class);
                                intent.putExtra("bid", userId);
                                intent.putExtra("sid", customerId);
                                intent.putExtra("sup_tel", sup_tel);
                                startActivityForResult(intent, 999);
                            }
                            break;
                        case "批量分享":
                            Intent intent1 = new Intent(SalesPlatform_Gys_Activity.this, BatchSupProductSelectActivity.class);
                            intent1.putExtra("bid", userId);
                            intent1.putExtra("sid", customerId);
                            intent1.putExtra("sup_tel", sup_tel);
                            startActivityForResult(intent1, 998);
                            break;
                        case "店铺说明":
                            break;
                        case "商家详情":
                            Intent intent2 = new Intent(SalesPlatform_Gys_Activity.this, NewCustomerDetailActivity.class);
                            intent2.putExtra("Type", 1);
                            intent2.putExtra("customer_id", bid);
                            intent2.putExtra("sup_id", customerId);
                            startActivity(intent2);

                            break;
                        case "选我的商品":
                            transformDialog = new PayResultDialog(SalesPlatform_Gys_Activity.this,
                                    "提示", "如果当您正常在供应商采购的商品，在该供应商的销售平台没有发现（客户没有维护上去），您可以跳转到自己的商品平台选择该商品，我们将在订单中会以您自己平台命名的商品推送给该客户。当客户收到订单时，客户会看到您自己平台命名的商品，提示客户给您备货。\n\n前提：您已经创建自己的商品平台", true,
                                    "取消", "跳转自有平台"
                            );
                            transformDialog.setListener(SalesPlatform_Gys_Activity.this);
                            transformDialog.show();
                            break;
                        case "筛选":
                            showScreen();
                            break;
                    }
                }


            });
            rv_popup.setAdapter(popupAdapter);
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        popupWindow.showAsDropDown(tv_menu, 0, 10);
    }


    private void showTips(String title, SpannableStringBuilder builder, int type, String id) {
        // A two-button dialog with a remember option. Type 0 continues to batch product selection
        // with request 999, and type 1 calls uploadAdvisory for the given goods id. Cancel only
        // closes the dialog.
        CustomBaseDialog dialog = new CustomBaseDialog(this, builder.toString(), "确定", "取消", title);
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // Ticking remember stores false under the preference that the caller checks, so
                // the same tip is skipped next time.
                switch (type) {
                    case 0:
                        //批量状态
                        if (dialog.getRemember()) {
                            SpUtil.putBoolean(SalesPlatform_Gys_Activity.this, "manyPhoneTipsShow", false);
                        }
                        Intent intent = new Intent(SalesPlatform_Gys_Activity.this, BatchSupProductSelectActivity.class);
                        intent.putExtra("bid", userId);
                        intent.putExtra("sid", customerId);
                        intent.putExtra("sup_tel", sup_tel);
                        startActivityForResult(intent, 999);
                        break;
                    case 1:
                        if (dialog.getRemember()) {
                            SpUtil.putBoolean(SalesPlatform_Gys_Activity.this, "phoneAdvisory", false);
                        }
                        uploadAdvisory(id);
                        break;
                }
            }
        });
        dialog.show();
        dialog.setRemember();
    }

    /**
     * 打开筛选界面
     */

    private void showScreen() {
        // Opens the end drawer and reloads both grids unfiltered. The rebuilt adapters then
        // restore any highlight still kept in ppname or flname.
        dl_Salesplatformactivity.openDrawer(Gravity.END);
        getBrandList("");
        getClassificationList("");
    }

    public void upload() {
        // Each line with a quantity becomes one map of strings, which goes into mlist and reaches
        // SalesBillingActivity as the list extra. list1 collects stock warnings and iNum counts
        // the submitted lines.
        ArrayList<HashMap<String, String>> mlist = new ArrayList<>();
        Float price = 0f;
        ArrayList<String> list1 = new ArrayList<>();

        HashMap<String, String> pull;

        Double price1 = 0.0;
        Double price2 = 0.0;
        Double price3 = 0.0;
        int Buy_gift1 = 0;
        int Buy_gift2 = 0;
        int Buy_gift3 = 0;
        Double Least_sales = 0.0;
        int iNum = 0;

        double unitNum = 1;
        String price5 = "";
        int gift_number;

        // pullList itself is replaced by the repriced list. Without a keyword it is also merged
        // with saved selections through buyListCheck, in the same way getGoodsList merges it.
        pullList = PurchasePriceUtil.getRealPrice(pullList);//显示折后价
        if (TextUtils.isEmpty(search)) {
            pullList = GoodsListUtils.buyListCheck(pullList, userId, customerId);
        }
        for (int i = 0; i < pullList.size(); i++) {
            pull = new HashMap<>();

            GetGoodsListTooBean.BodyBean.DatasBean data1 = pullList.get(i);

            double count = data1.getCommodityNum();//商品数量
            // Only rows with a non-zero quantity are submitted. A list with none of them ends in
            // the toast at the bottom.
            if (count != 0) {
                boolean inPromotion = data1.isInPromotion();
                String name = data1.getName();//商品名称
                int unitState = data1.getUnitState();//单位
                if (unitState == 2) {
                    // A big unit is multiplied by change_num when it is a valid number, else by 1.
                    // A decimal change_num such as "2.5" is used as is.
                    unitNum = Double.parseDouble(StringUtils.isTruePrice(data1.getChange_num()) ? data1.getChange_num() : "1" );//转换量
                } else {
                    unitNum = 1;
                }
                pull.put("id", data1.getId());
                pull.put("unitState", unitState + "");
                pull.put("erp_id", data1.getErp_id());
                // The unit price comes from the standard price when price_on is 1 and from the
                // regular price otherwise, for small and big units alike. An empty or "-1" price
                // gives an empty price5, so allPrice is sent as "".
                if (unitState == 1) {//判断计量单位（大小单位）

                    pull.put("unitid", data1.getSmall_unit());

                    String old_small_price = data1.getSmall_price();
                    String stan_sprice = data1.getStan_sprice();
                    if (data1.getPrice_on() == 1) {
                        if (stan_sprice.isEmpty() || stan_sprice.equals("-1")) {
                            price5 = "";
                        } else {
                            price5 = data1.getStan_sprice();
                        }
                    } else {
                        if (old_small_price.isEmpty() || old_small_price.equals("-1")) {
                            price5 = "";
                        } else {
                            price5 = data1.getSmall_price();
                        }
                    }
                } else {
                    pull.put("unitid", data1.getBig_unit());

                    String old_big_price = data1.getBig_price();
                    String bigPrice = data1.getStan_bprice();
                    if (data1.getPrice_on() == 1) {
                        if (bigPrice.isEmpty() || bigPrice.equals("-1")) {
                            price5 = "";
                        } else {
                            price5 = data1.getStan_bprice();
                        }
                    } else {
                        if (old_big_price.isEmpty() || old_big_price.equals("-1")) {
                            price5 = "";
                        } else {
                            price5 = data1.getBig_price();
                        }
                    }
                }

                //只有赠送商品时拼接赠送接口
                if (StringUtils.isTruePrice(data1.getGift_number())) {
                    pull.put("gift_mode", data1.getGift_mode() + "");
                    pull.put("gift_mark", data1.getGift_mark());
                    pull.put("gift_number", data1.getGift_number());
                    pull.put("small_unit_name", data1.getSmall_unit_name());
                    pull.put("big_unit_name", data1.getBig_unit_name());
                    pull.put("promotionType", "2");//0是打折的；1是满赠的,2是赠送的
                }
                String a = data1.getActivity_start_time();//活动开始时间
                String b = data1.getActivity_end_time();//活动结束时间
                String buy_activity_start_time = data1.getBuy_activity_start_time();
                String buy_activity_end_time = data1.getBuy_activity_end_time();

                // Warehouse and site come from the values that showWarehouse wrote into the row.
                // They stay whatever the row held when no storehouse was assigned.
                pull.put("wareHouseName", data1.getWareHouseName());
                pull.put("wareHouseId", data1.getWareHouseId());

                pull.put("siteName", data1.getSiteName());
                pull.put("siteId", data1.getSiteId());

                // Big and small units fill the same keys with their own unit name. allPrice is the
                // quantity times price5, so 2.0 at "12.5" gives the product 25. An active activity
                // window sets promotionType to "0".
                if (unitState == 2) {
                    String class1 = data1.getBig_unit_name();

                    boolean promotionTime = StringUtils.isPromotionTime(a + "000", b + "000");
                    if (promotionTime) {
                        pull.put("promotionType", "0");//0是打折的；1是满赠的
                    }
                    pull.put("unitPrice", StringUtils.transTwoDouble2(price5));
                    pull.put("commodityName", name);
                    pull.put("commodityNum", "" + count);
                    if (price5.isEmpty()) {
                        pull.put("allPrice", "");
                    } else {
                        pull.put("allPrice", DoubleUtil.multiply("" + count, "" + price5));
                    }
                    pull.put("commodityUnit", class1);
                } else {
                    String class1 = data1.getSmall_unit_name();
                    if (StringUtils.isPromotionTime(a + "000", b + "000")) {
                        pull.put("promotionType", "0");//0是打折的；1是满赠的
                    }
                    pull.put("commodityName", name);
                    pull.put("commodityNum", "" + count);
                    pull.put("unitPrice", StringUtils.transTwoDouble2(price5));
                    if (price5.isEmpty()) {
                        pull.put("allPrice", "");
                    } else {
                        pull.put("allPrice", DoubleUtil.multiply("" + count, "" + price5));
                    }
                    pull.put("commodityUnit", class1);
                }

                pull.put("ifcm", data1.getIfcm());
                // Weighed goods then replace the unit, unit price and total. The total becomes the
                // small price, or the standard small price when that is not valid, times the
                // packed weight, so "20" times "1.5" is stored as "30.0".
                if (TextUtils.equals("2", data1.getIfcm())) {

                    pull.put("pack_goods_num",
                            TextUtils.isEmpty(data1.getPack_goods_num())
                                    ? ""
                                    : data1.getPack_goods_num());
                    pull.put("pack_big_unit_name", data1.getPack_big_unit_name());
                    pull.put("pack_small_unit_name", data1.getPack_small_unit_name());

                    pull.put("pack_big_unit", data1.getPack_big_unit());
                    pull.put("pack_small_unit", data1.getPack_small_unit());
                    pull.put("commodityUnit", data1.getSmall_unit_name());
                    data1.getSmall_price();
                    data1.getStan_sprice();
                    if (StringUtils.isTruePrice(data1.getSmall_price())) {
                        pull.put("unitPrice", data1.getSmall_price() + "");
                        pull.put(
                                "allPrice",
                                StringUtils.str2DoublePrice(data1.getSmall_price())
                                        * StringUtils.str2DoublePrice(pull.get("pack_goods_num"))
                                                + "");

                    } else if (StringUtils.isTruePrice(data1.getStan_sprice())) {
                        pull.put("unitPrice", data1.getStan_sprice() + "");
                        pull.put(
                                "allPrice",
                                StringUtils.str2DoublePrice(data1.getStan_sprice())
                                        * StringUtils.str2DoublePrice(pull.get("pack_goods_num"))
                                                + "");
                    } else {
                        pull.put("unitPrice", "");
                        pull.put("allPrice", "");
                    }
                }

                // The tiered gift step runs only inside the buy activity window and for rows
                // marked inPromotion. The three thresholds, three gift counts and least_sales come
                // from the row, and the gift counts are parsed as ints.
                boolean promotionTime = StringUtils.isPromotionTime(buy_activity_start_time + "000", buy_activity_end_time + "000");
                if (promotionTime && inPromotion) {
                    price1 = StringUtils.str2DoublePrice(data1.getActivity_buy_sum());
                    price2 = StringUtils.str2DoublePrice(data1.getActivity_buy_sum_2());
                    price3 = StringUtils.str2DoublePrice(data1.getActivity_buy_sum_3());

                    Buy_gift1 = Integer.parseInt(data1.getActivity_buy_gift());
                    Buy_gift2 = Integer.parseInt(data1.getActivity_buy_gift_2());
                    Buy_gift3 = Integer.parseInt(data1.getActivity_buy_gift_3());
                    Least_sales = StringUtils.str2DoublePrice(data1.getLeast_sales());

                    // counts is the quantity scaled by unitNum, so 2 big units with change_num 12
                    // give 24. Every tier first needs counts to reach activity_buy_sum and
                    // least_sales.
                    double counts = count * unitNum;//销售数*转换量
                    if (counts >= price1 && counts >= Least_sales) {
                        boolean a1 = false, a2 = false, a3 = false;//三层满赠标识

                        // A tier counts only when its threshold and its gift are both positive and
                        // counts reaches the threshold. The highest tier reached decides the
                        // formula below.
                        if (price3 > 0 && counts >= price3 && Buy_gift3 > 0) {//大满赠，优先
                            a1 = true;
                        }
                        if (price2 > 0 && counts >= price2 && Buy_gift2 > 0) {//中满赠
                            a2 = true;
                        }
                        if (price1 > 0 && counts >= price1 && Buy_gift1 > 0) {//小满赠
                            a3 = true;
                        }

                        if (a1) {

                            // Tier 3 is proportional: threshold 50, gift 5 and counts 120 give
                            // (int)(5 / 50.0 * 120) = 12.
                            gift_number = (int) (Buy_gift3 / price3 * counts);
                        } else if (a2 && !a1) {

                            // Tier 2 gives whole multiples when tier 3 is configured and a
                            // proportional share otherwise. With threshold 20, gift 3 and counts
                            // 38 that is (int)1.9 * 3 = 3 against (int)(0.15 * 38) = 5.
                            gift_number = Buy_gift3 > 0 && price3 > 0 ? (int) (counts / price2) * Buy_gift2 : (int) (Buy_gift2 / price2 * counts);

                        } else if (a3 && !a1 && !a2) {

                            // Tier 1 gives whole multiples when a higher tier is configured and a
                            // proportional share otherwise. With threshold 10, gift 3 and counts
                            // 25 that is 2 * 3 = 6 against (int)(25 * 0.3) = 7.
                            gift_number = Buy_gift3 > 0 && price3 > 0 || Buy_gift2 > 0 && price2 > 0 ? (int) (counts / price1) * Buy_gift1 : (int) (counts * (Buy_gift1 / price1));

                        } else {
                            gift_number = 0;
                        }

                        if (inPromotion) {
                            pull.put("promotionType", "1");
                            pull.put("small_unit_name", data1.getSmall_unit_name());
                            pull.put("big_unit_name", data1.getBig_unit_name());
                            pull.put("activity_buy_sum", data1.getActivity_buy_sum());
                            pull.put("gift_number", gift_number + "");
                            pull.put("buy_gift_unit", data1.getBuy_gift_unit());
                        }
                    }
                }
                if (data1.getPrice_on() == 1) {
                    pull.put("", "");
                    pull.put("", "");
                }

                // Rows whose stock status is one of the two listed low or sold-out texts add a
                // warning. Any warning brings up the stock tip dialog before billing.
                String store_lib_status = data1.getStore_lib_status();
                if (!TextUtils.isEmpty(store_lib_status)) {
                    if (store_lib_status.equals("库存紧张") || store_lib_status.equals("已售罄")) {
                        list1.add(data1.getStore_lib_status());
                    }
                }

                mlist.add(pull);
                iNum++;
            }
        }
        // Set before any dialog appears, so the back handler, which calls upload and then reads
        // this flag, knows whether to keep the screen open.
        stockTipShown = iNum > 0 && list1.size() > 0;
        if (iNum > 0) {
            if (list1.size() > 0) {
                // The tip's confirm opens billing with the same extras as the direct path below.
                // Cancel only closes the tip, so nothing is submitted.
                CustomBaseDialog customBaseDialog = new CustomBaseDialog(SalesPlatform_Gys_Activity.this, "当前供应商部分商品可能货量紧张，请及时关注订单，或及时与供应商保持联系。\n\n如果已与供应商沟通好，并确保发货，请忽略！", "知道了", "取消", "系统智能提示", "1");
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customBaseDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        Intent intent = new Intent(SalesPlatform_Gys_Activity.this, SalesBillingActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("type", "1");
                        intent.putExtra("userId", userId);
                        intent.putExtra("sup_tel", sup_tel);
                        intent.putExtra("customerName", userMark);
                        intent.putExtra("list", mlist);
                        intent.putExtra("siteBean", siteBean);
                        intent.putExtra("customer_bean", body2);
                        intent.putExtra("customer_type_id", customer_type_id);
                        startActivity(intent);
                        // With flag "1" the screen closes only after the buyer confirms the tip,
                        // because the back handler left it open.
                        if ("1".equals(flag)) {
                            finish();
                        }
                    }
                });
                customBaseDialog.show();
            } else {
                // With no warnings billing opens at once and this screen stays open, so onResume
                // reloads it when the buyer returns.
                Intent intent = new Intent(SalesPlatform_Gys_Activity.this, SalesBillingActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("type", "1");
                intent.putExtra("userId", userId);
                intent.putExtra("sup_tel", sup_tel);
                intent.putExtra("customerName", userMark);
                intent.putExtra("list", mlist);
                intent.putExtra("customer_bean", body2);
                intent.putExtra("siteBean", siteBean);
                intent.putExtra("customer_type_id", customer_type_id);
                startActivity(intent);
            }

        } else {

            // Reached when no row in pullList has a non-zero quantity after repricing and merging.
            NToast.shortToast(this, "没有选择商品！！");
        }
    }

    private void uploadAdvisory(String goodsIds) {
        // An empty or null id list does nothing. This covers a batch selection that returns
        // without a select extra.
        if (TextUtils.isEmpty(goodsIds)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Logs the consultation on the server with the supplier's main id, its phone and the
        // comma-free or joined goods ids as given. The call itself is dialled only after a 200
        // reply.
        map.put("id", TextUtils.isEmpty(mainId) ? "" : mainId);
        map.put("telphone", phoneNum);
        map.put("goods_ids", goodsIds);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/outGoingCall", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    initPermission();
                } else {
                    NToast.shortToast(SalesPlatform_Gys_Activity.this, data.getHead().getMsg());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // RESULT_OK brings back the picked name as the new keyword. Any other result clears
            // the keyword. Both reload page 1 with the current filters.
            case SEARCH_GOODS:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    getGoodsList(true);
                } else {
                    page = 1;
                    search = "";
                    et_search.setText(search);
                    getGoodsList(true);

                }
                break;
            case RECOMMENDPAIRGOODS:
                // Looks up the saved selection for the returned shop and paired goods ids under
                // the stored bid, and writes the returned Buy_goods_id into its JSON. Nothing
                // happens when no such selection is saved.
                if (resultCode == RESULT_OK) {
                    SalesChekShop shop = SalesChekShopDao.IsListByIdretdata(SpUtil.getString(this, "bid")
                            , data.getStringExtra("shop_id"), data.getStringExtra("pair_goods_id"));
                    if (shop != null) {
                        GetGoodsListTooBean.BodyBean.DatasBean pull = new Gson().fromJson(shop.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                        pull.setBuy_goods_id(data.getStringExtra("Buy_goods_id"));
                        shop.setShopjson(new Gson().toJson(pull));
                        SalesChekShopDao.update(shop);
                    }
                }
                break;
            // Result of BuySelectSiteActivity. A returned site replaces siteBean and is pushed to
            // the adapter, or it builds the adapter from pullList if none exists yet. A missing
            // site or any non-OK result closes this screen.
            case 888:
                if (resultCode == RESULT_OK) {
                    siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    if (siteBean == null) {
                        finish();
                    } else {
                        if (salesPlatformAdapter != null) {
                            salesPlatformAdapter.setSiteBean(siteBean);
                        } else {
                            setAdapter(pullList);
                        }
                    }
                } else {
                    finish();
                }

                break;
            // The select extra holds the goods ids chosen for a batch consultation and is passed
            // to uploadAdvisory.
            case 999:
                if (resultCode == RESULT_OK) {
                    uploadAdvisory(data.getStringExtra("select"));
                }
                break;
            // The select extra holds the goods ids chosen for batch sharing and opens the same
            // share sheet used for a single item.
            case 998:
                if (resultCode == RESULT_OK) {
                    showRecyclerDialog(data.getStringExtra("select"));
                }
                break;
            default:
                break;
        }
    }

    private void showRecyclerDialog(String ids) {
        // Two share options are listed. Only the second one, at position 1, calls share; the first
        // just closes the sheet.
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("分享好友", "分享给系统内的商家好友"));
        list.add(new NoOpenBean("分享至微信", "分享给微信对应的好友"));
        adapter.setList(list);
        // The listener reads the dialog field when an option is tapped, which is after the field
        // has been assigned below.
        adapter.setListener(position -> {
            switch (position) {
                case 1:
                    share(ids);
                    break;
                default:
                    break;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // Showing through the fragment manager under the tag "tag" returns the dialog that the
        // listener dismisses.
        dialog = new BottomPopUpRecyclerDialog.Builder().setContext(this).setAdapter(adapter).show(getSupportFragmentManager(), "tag");
    }

    private void share(String ids) {
        // Builds a relative page path whose query carries the supplier phone, the goods ids, the
        // buyer bid, the supplier sid and the launching intent's customerName extra. The values
        // are appended as they are, and the path is handed to ShareUtils.produceShare with a fixed
        // image.
        String url = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?protypes=1&protel="
                + phoneNum + "&proid="
                + ids + "&bid=" + SpUtil.getString(this, "bid") + "&sid=" + customerId + "&supname=" + getIntent().getStringExtra("customerName");
        ShareUtils.produceShare(this, url, "http://mall.example/upload/public_image/salelist.png");
    }

    @Override
    public void onClickLeftBtn() {
        // The left button only closes the dialog.
        transformDialog.dismiss();
    }

    private PayResultDialog transformDialog;

    @Override
    public void onClickRightBtn() {
        // Opens the buyer's own platform screen with type 3, passing this supplier's ids, phone
        // and siteBean. transformDialog is not dismissed here.
        Intent intent2 = new Intent(SalesPlatform_Gys_Activity.this, SalesPlatform_Cs_Activity.class);
        intent2.putExtra("customerId", customerId);
        intent2.putExtra("customerName", customerName);
        intent2.putExtra("sup_tel", sup_tel);
        intent2.putExtra("type", 3);
        intent2.putExtra("siteBean", siteBean);
        startActivity(intent2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bottom bar and name show only with no keyword and no brand or classification filter,
        // which matches the rule in the back handler.
        if ("".equals(search) && !isFoodType) {
            bettom_layout.setVisibility(View.VISIBLE);
            tv_Name.setVisibility(View.VISIBLE);
        } else {
            bettom_layout.setVisibility(View.GONE);
            tv_Name.setVisibility(View.GONE);
        }
        checkPower("207");
        // Each return to the screen asks for power 207 again and reloads page 1, so edits saved on
        // other screens show up. In the plugin path customerId stays null until getOtherId
        // answers, so no goods request is sent before then.
        page = 1;
        if (customerId != null) {
            getGoodsList(true);
        }

    }

    private void hideSite() {
        // Safe to call when the picker was never built or is already closed. Both saveSite and the
        // picker buttons rely on this.
        if (warehousePop != null && warehousePop.isShowing()) {
            warehousePop.dismiss();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen loses the foreground, for example while a popup
        // editor still has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created once with the first message. Later calls only show or dismiss that
        // same HUD, so a different msg passed after the first call is not used.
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
}
