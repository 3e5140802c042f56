/*
 * Screen for picking goods to return to one customer. It loads a paged goods list filtered by
 * search text, brand or classification, and lets the user set quantity, unit, price, weight and
 * warehouse for each row. Picked rows are kept in the local SalesChekShop table, keyed by user and
 * customer, and the bottom bar totals are recomputed after each change. upload() turns every row
 * with a non-zero quantity into a map and hands the maps to SalesReturnBillingActivity. Secondary
 * flows share a goods card over WeChat or open a group chat, resolving friend, group and
 * department data through chained server calls.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SearchActivity;
import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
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
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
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

public class SalesReturnPlatformActivity extends BaseHistoryActivity {
    private static final String TAG = "SalesReturnPlatformActivity";
    Context mContext;
    private List<GetGoodsListBean.BodyBean.DatasBean> huanchun;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;

    /**
     * True while a brand or classification filter from the drawer is active. While it is true, the
     * back button clears the filter instead of leaving, and the bottom bar and customer name stay
     * hidden.
     */
    private boolean isFoodType = false;
    /**
     * Page number of the goods list. Page 1 makes the next response replace pullList, and higher
     * pages append to it. Each request asks for 40 rows, and a failed load-more steps the number
     * back.
     */
    private int page = 1;
    private int per = 40;
    /**
     * Brand and classification lists are each fetched as a single page of up to 10000 entries, so
     * the drawer has no paging of its own.
     */
    private int brandPage = 1;
    private int brandPer = 10000;
    /**
     * "0" means no filter. Choosing a brand resets classifyId to "0" and choosing a classification
     * resets brandId, so at most one of the two filters is sent at a time.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Search key sent with every goods request. Empty means no search, and only then are
     * saleListCheck and the bottom bar and menu defaults applied.
     */
    private String search = "";
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.rl_salesplatform)
    RecyclerView rl_Salesplatform;
    @BindView(R.id.rf_salesplatform)
    SmartRefreshLayout rf_Salesplatform;
    @BindView(R.id.nv_salesplatformactivity)
    NavigationView nv_Salesplatformactivity;
    /**
     * Rows shown in the goods list and used for totals and billing. A page-1 load clears it and
     * later pages append. It can be replaced by the lists returned from
     * GoodsListUtils.saleListCheck and SalePriceUtil.getRealPrice.
     */
    private List<GetGoodsListBean.BodyBean.DatasBean> pullList;
    private SalesReturnPlatformAdapter salesPlatformAdapter;
    String customerName = "";
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;

    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    @BindView(R.id.tv_name_salesplatform)
    TextView tv_Name;
    @BindView(R.id.tv_num_salesplatform)
    TextView tv_Num_Salesplatform;
    @BindView(R.id.tv_price_salesplatform)
    TextView tv_Price_Salesplatform;
    @BindView(R.id.tv_billing_salesplatform)
    TextView tv_Billing_Salesplatform;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.iv_menu)
    ImageView iv_Menu;
    @BindView(R.id.bettom_layout)
    LinearLayout bettom_layout;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    /**
     * Launch extra. "1" makes the back button rebuild the list from the locally saved rows and
     * open billing before closing.
     */
    private String flag = "0";
    private String customerId;
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_search_class)
    EditText et_search_class;
    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_count_salesplatform)
    TextView tv_count_salesplatform;
    @BindView(R.id.resetting)
    TextView resetting;
    /**
     * Sent as choose_id with every goods request, as an empty string when absent.
     */
    String select = "";
    /**
     * Names of the last chosen brand and classification. They re-highlight the choice when a
     * drawer list is rebuilt and are cleared right after.
     */
    String ppname = "";
    String flname = "";
    private String tel;
    private String userId;
    /**
     * Per-row amount and overall total, rewritten by setBottomData on every recomputation.
     */
    private Double goodsPrice;
    private Double allGoodsPrice;
    private String type;
    private ProgressHUD mProgressHUD;
    String customer_type_id = "";
    /**
     * Site for the return. It comes from the intent, from the chat launch extras, from a
     * single-site list or from BuySelectSiteActivity. Stock, storehouse and warehouse actions read
     * it.
     */
    SiteListBean.DatasBean siteBean;
    int brandOrClass = 0;
    /**
     * Start time of the last goods request, used only to log how long the request took.
     */
    long time = 0;
    /**
     * Sent as selected_goods with every goods request, as an empty string when absent.
     */
    private String select_goods = "";
    /**
     * Answer to power check "207". It is passed to the list adapter and the quantity window, and
     * stays empty until the check returns.
     */
    private String wareHousePower = "";
    /**
     * Image, spec text and container of the goods card that loadShareGoodsGroup draws into a
     * bitmap for sharing.
     */
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    /**
     * WeChat API handle, created in onCreate and used by shareInfo to send mini program messages.
     */
    private IWXAPI api;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Id read from the intent and passed to the friend, department and invite lookups for this
     * customer.
     */
    String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    private boolean fromIM = false;
    /**
     * Filled by loadCustomerClassify with dimension ids. An empty reply leaves the earlier ids in
     * place.
     */
    ArrayList<String> mClassList = new ArrayList<>();
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    /**
     * Request code for SearchActivity, handled in onActivityResult.
     */
    private static final int SEARCH_GOODS = 135;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesplatfroms);
        ButterKnife.bind(this);
        mContext = this;
        // Creates the WeChat handle before any share can run.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Reset clears both drawer highlights and both filters, then reloads page 1. The drawer
        // adapters may not exist yet: they are created when the brand and classification
        // lists arrive.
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
        MyApplication.addDestoryActivity(this, TAG);
        userId = SpUtil.getString(this, "userId");
        // Extras are read before any load, so the first goods request already carries the customer
        // type, the preselected goods and the site.
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        select_goods = getIntent().getStringExtra("select_goods");
        pullList = new ArrayList<>();
        Intent intent = getIntent();
        // type is passed on to the site picker and to billing, and it picks the site label in the
        // warehouse popup.
        type = intent.getStringExtra("type");
        siteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
        fromIM = intent.getBooleanExtra("fromIM", false);
        // SalesOrderPlugins == 1 means a launch from a chat where only a group id is known.
        // getOtherId then fills the customer id, name and phone and loads the goods itself.
        // Otherwise all customer fields come from the intent and the first page loads at once.
        int skip_type = intent.getIntExtra("SalesOrderPlugins", 0);
        if (skip_type == 1) {
            String targetId;
            select = intent.getStringExtra("select");
            targetId = intent.getStringExtra("targetId");
            getOtherId(targetId);
        } else {
            customerId = intent.getStringExtra("customerId");
            customerName = intent.getStringExtra("customerName");
            u_id = intent.getStringExtra("u_id");
            is_group = intent.getStringExtra("is_group");
            if_app_login = intent.getStringExtra("if_app_login");
            if (TextUtils.isEmpty(customerName)) {
                customerName = "";
            }
            flag = intent.getStringExtra("flag");
            tel = intent.getStringExtra("sup_tel");
            select = intent.getStringExtra("select");
            getGoodsList(true);
        }
        // Fetches the warehouse power asynchronously. The adapter receives the value the next time
        // it is given data through setData.
        checkPower("207");
        setLayout();
        // Users whose stored station is "5" see a toast and the screen closes.
        if (TextUtils.equals("5", SpUtil.getString(this, "station"))) {
            NToast.shortToast(this, "库管无权限查看");
            finish();
        }
        tv_menu.setText("快捷添加商品");
        tv_menu.setVisibility(View.GONE);

        // Both drawer lists load with an empty key, which requests every entry.
        getBrandList("");
        getClassificationList("");

        // Pressing search on the keyboard hides the keyboard, reloads the classification list
        // filtered by the typed key and clears the box. Any other editor action returns false and
        // is handled by default.
        et_search_class.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) et_search_class.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });

        // Same flow for the brand search box, reloading the brand list.
        Searchpp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) Searchpp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                getBrandList(Searchpp.getText().toString());
                Searchpp.setText("");
                return true;
            }
            return false;
        });

        // Focusing a drawer search box shows its list, hides the other list and swaps the arrow
        // icons, so only one list is open at a time.
        Searchpp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    rl_classification.setVisibility(View.GONE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatformActivity.this, R.mipmap.h_up));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatformActivity.this, R.mipmap.h_down));
                }
            }
        });

        et_search_class.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    rl_classification.setVisibility(View.VISIBLE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatformActivity.this, R.mipmap.h_down));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatformActivity.this, R.mipmap.h_up));
                }
            }
        });
        StatusColorUtils.changeColor(this);
        // Runs after siteBean has been read from the extras, so it acts only when no site was
        // passed in.
        checkIsOpenSite();
    }

    /**
     * 没有站点时，从会话带入站点或加载站点列表
     */
    private void checkIsOpenSite() {
        if (siteBean == null) {
            if (fromIM) {
                String site_id = getIntent().getStringExtra("site_id");
                String site_name = getIntent().getStringExtra("site_name");
                LogUtils.d("-客户-", "-----------------444---site_id:" + site_id);
                LogUtils.d("-客户-", "-----------------444---site_name:" + site_name);
                // Only the id and short name are set, which is all getGoodsList sends.
                siteBean = new SiteListBean.DatasBean();
                siteBean.setId(site_id);
                siteBean.setSite_short_name(site_name);
            } else {
                loadSiteList();
            }

        }
    }


    /**
     * Fetches the first page of up to 10 sites of type 2 for the customer type.
     */
    private void loadSiteList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("per", "10");
        params.put("page", "1");
        params.put("type_id", customer_type_id);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> baseData) throws Exception {
                if (baseData.getHead().getCode().equals("200") && null != baseData.getData()) {
                    List<SiteListBean.DatasBean> datas = baseData.getData().getDatas();
                    // Exactly one site is taken directly and pushed into the adapter if the
                    // adapter exists. With several sites the user picks one in
                    // BuySelectSiteActivity under request code 888. An empty list leaves siteBean
                    // null.
                    if (datas.size() == 1) {
                        siteBean = datas.get(0);
                        if (salesPlatformAdapter != null) {
                            salesPlatformAdapter.setSiteBean(siteBean);
                        }
                    } else if (datas.size() > 1) {
                        Intent intent = new Intent(SalesReturnPlatformActivity.this, BuySelectSiteActivity.class).putExtra("type", type).putExtra("customer_type_id", customer_type_id);
                        startActivityForResult(intent, 888);
                    }
                } else {
                    NToast.shortToast(SalesReturnPlatformActivity.this, baseData.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Resolves a chat group id into the customer's id, name and phone, then loads the first page.
     * A non-200 code shows the server message and a network failure shows a generic toast.
     */
    private void getOtherId(final String groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        OkManager.getInstance().doPost("https://shop.example/api.php/getOtherId", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                GetOtherIdBean getOtherIdBean = null;
                try {
                    getOtherIdBean = JsonUtils.fromJson(response, GetOtherIdBean.class);
                    if (getOtherIdBean != null) {
                        if (getOtherIdBean.getHead().getCode().equals("200")) {
                            GetOtherIdBean.BodyBean body = getOtherIdBean.getBody();
                            customerId = body.getBid();
                            customerName = body.getUser_name();
                            tel = body.getTelphone();
                            getGoodsList(true);
                        } else
                            NToast.shortToast(SalesReturnPlatformActivity.this, getOtherIdBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                NToast.shortToast(SalesReturnPlatformActivity.this, "网络错误，请稍候重试");

            }
        });
    }

    private List<GetGoodsListBean.BodyBean.DatasBean> CheckGoodsListData(List<GetGoodsListBean.BodyBean.DatasBean> list) {
        List<SalesChekShop> goodsList = SalesChekShopDao.queryListById(userId, customerId);
        List<GetGoodsListBean.BodyBean.DatasBean> pulllist = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            GetGoodsListBean.BodyBean.DatasBean ShopBean = new Gson().fromJson(goodsList.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            for (GetGoodsListBean.BodyBean.DatasBean pullBean : list) {
                if (pullBean.getId().equals(ShopBean.getId())) {
                    pullBean.setUnitState(ShopBean.getUnitState());
                    pullBean.setCommodityNum(ShopBean.getCommodityNum());
                } else {
                    list.add(ShopBean);
                }
            }
        }
        //当分类和品牌都没选的时候执行
        if ("0".equals(classifyId) && "0".equals(brandId)) {
            try {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GetGoodsListBean.BodyBean.DatasBean bean_io = (GetGoodsListBean.BodyBean.DatasBean) it.next();
                    for (GetGoodsListBean.BodyBean.DatasBean bean_in : pulllist) {
                        if (bean_io.getId().equals(bean_in.getId())) {
                            it.remove();
                            if(!"".equals(search)) {
                                list.add(bean_in);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (page == 1 && "".equals(search)) {
                pulllist.addAll(list);
                return pulllist;
            } else return list;
        }

        for (int i = 0; i < list.size(); i++) {
            for (int c = 0; c < pulllist.size(); c++) {
                if (pulllist.get(c).getId().equals(list.get(i).getId())) {
                    list.set(i, pulllist.get(c));
                }
            }
        }

        return list;
    }

    /**
     * Loads one page of goods for the current customer, search, filter and site. refresh tells
     * which SmartRefreshLayout indicator to stop. On success the page is merged into pullList,
     * then the adapter and the totals are refreshed.
     */
    private void getGoodsList(boolean refresh) {
        showProgress(true);
        time = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("key", search);
        params.put("buyer_id", customerId);
        // choose_id and selected_goods are always sent, as empty strings when unset.
        params.put("choose_id", TextUtils.isEmpty(select) ? "" : select);
        if (TextUtils.isEmpty(select_goods)) {
            params.put("selected_goods", "");
        } else {
            params.put("selected_goods", select_goods);
        }
        params.put("onsale", "2");
        params.put("onenable", "1");
        params.put("food_type", classifyId);
        params.put("brand", brandId);
        params.put("page", String.valueOf(page));
        params.put("per", String.valueOf(per));
        // site_id is sent only once a site is known.
        if (siteBean != null) {
            params.put("site_id", siteBean.getId());
        }
        LogUtils.d("ymm===", "getGoodsList: " + params.toString().trim());
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsList", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("商品列表时间", (System.currentTimeMillis() - time) + "");
                LogUtils.d("ymm", "onSuccess: " + response);
                // The indicator is stopped before parsing, so a parse error cannot leave the
                // spinner running.
                if (refresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                }
                try {
                    GetGoodsListBean goodsListBean = JsonUtils.fromJson(response, GetGoodsListBean.class);
                    if (goodsListBean != null) {
                        // The buyer name in the response replaces the intent value, and
                        // subStringWithLength cuts it at 10 for the header.
                        customerName = goodsListBean.getBody().getBuyer_name();
                        if (TextUtils.isEmpty(customerName)) {
                            customerName = "";
                        }
                        tv_Name.setText("退货给：" + StringUtils.subStringWithLength(customerName, 10));
                        if (goodsListBean.getHead().getCode().equals("200")) {
                            if ((pullList != null || !pullList.isEmpty()) && page == 1) {
                                pullList.clear();
                            }
                            List<GetGoodsListBean.BodyBean.DatasBean> datas = goodsListBean.getBody().getDatas();
                            // Every existing row whose id also appears in the new page is dropped
                            // before the page is appended, so the newest copy of a row wins.
                            // Example: rows A, B plus a page B, C give A, B, C, with B taken from
                            // the new page.
                            Iterator<GetGoodsListBean.BodyBean.DatasBean> iterator = pullList.iterator ();
                            while (iterator.hasNext ()) {
                                GetGoodsListBean.BodyBean.DatasBean next = iterator.next();
                                for (GetGoodsListBean.BodyBean.DatasBean data:datas) {
                                    if (TextUtils.equals(next.getId(),data.getId())){
                                        iterator.remove ();
                                    }
                                }
                            }
                            pullList.addAll(datas);
                            // Without a search key, the merged list goes through
                            // GoodsListUtils.saleListCheck with the user and customer ids, and the
                            // returned list replaces pullList.
                            if (TextUtils.isEmpty(search)) {
                                pullList = GoodsListUtils.saleListCheck(pullList, userId,customerId);
                            }
                            // The adapter and the bottom totals are both refreshed from the merged
                            // list.
                            setAdapter(pullList);
                            setBottomData(pullList);
                        } else {
                            Toast.makeText(SalesReturnPlatformActivity.this, goodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + response);
                if (refresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                    // A failed load-more steps page back, so the next pull asks for the same page
                    // again.
                    page--;
                }
                Toast.makeText(SalesReturnPlatformActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key runs the toolbar back handler, so a filter or search is cleared
        // before the screen is left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            iv_Back.performClick();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the brands matching key for the drawer. On success setBrandAdapter rebuilds the brand
     * grid, and a non-200 code shows the server message.
     */
    private void getBrandList(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("if_manage", "0");
        params.put("page", brandPage);
        params.put("per", brandPer);
        params.put("key", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetBrandListBean brandListBean = JsonUtils.fromJson(response, GetBrandListBean.class);
                    if (brandListBean != null) {
                        if (brandListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> datas = brandListBean.getBody().getDatas();
                            setBrandAdapter(datas);
                        } else {
                            Toast.makeText(SalesReturnPlatformActivity.this, brandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) {
                Toast.makeText(SalesReturnPlatformActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as getBrandList, sharing brandPage and brandPer, but for classifications.
     * On success the classification grid is rebuilt.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("if_manage", "0");
        params.put("page", brandPage);
        params.put("per", brandPer);
        params.put("key", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetFoodTypeListBean classificationBean = JsonUtils.fromJson(response, GetFoodTypeListBean.class);
                    if (classificationBean != null) {
                        if (classificationBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> classificationBeans = classificationBean.getBody().getDatas();
                            SalesReturnPlatformActivity.this.getClassificationAdapter(classificationBeans);
                        } else {
                            Toast.makeText(SalesReturnPlatformActivity.this, classificationBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) {
                Toast.makeText(SalesReturnPlatformActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter(List<GetGoodsListBean.BodyBean.DatasBean> datas) {
        // The adapter, layout manager, divider and empty footer are set up once, with the first
        // list. Later loads only notify the adapter.
        if (salesPlatformAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rl_Salesplatform.setLayoutManager(manager);
            rl_Salesplatform.addItemDecoration(new DividerItemDecorationColor(this));
            salesPlatformAdapter = new SalesReturnPlatformAdapter(SalesReturnPlatformActivity.this, datas,customerId,wareHousePower);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_bottom, null);
            salesPlatformAdapter.setFooterView(emptyView);
            rl_Salesplatform.setAdapter(salesPlatformAdapter);
        } else {
            salesPlatformAdapter.notifyDataSetChanged();
        }


        // Listeners are registered again on every load, so clicks index into the list passed in
        // this call.
        setInitListener(datas);
        salesPlatformAdapter.setSiteBean(siteBean);
        salesPlatformAdapter.setToDetail(new SalesReturnPlatformAdapter.ToDetail() {
            @Override
            public void toDetail(int index) {
                // Opens the goods detail for the tapped row of pullList, with the customer and the
                // row's price flag, units and unit state.
                Intent intent = new Intent(SalesReturnPlatformActivity.this, ProductDetailActivity.class);
                intent.putExtra("id", pullList.get(index).getId());
                intent.putExtra("customer_id", customerId);
                intent.putExtra("type", "1");
                intent.putExtra("price_on", pullList.get(index).getPrice_on());
                intent.putExtra("name", SalesReturnPlatformActivity.this.customerName);
                intent.putExtra("default_unit", pullList.get(index).getDefault_unit());
                intent.putExtra("phone", tel);
                intent.putExtra("last_pack_unit", pullList.get(index).getLast_pack_unit());
                intent.putExtra("unitState", pullList.get(index).getUnitState());
                SalesReturnPlatformActivity.this.startActivity(intent);
            }

            @Override
            public void showStore(View v, int position) {
                // Stock info needs a site. Without one, the tap does nothing.
                if (siteBean != null) {
                    getGoodsSite(pullList.get(position), siteBean.getId());
                }
            }

            @Override
            public void updateUi() {
                // Recomputes the bottom totals from the adapter's own rows after the adapter
                // changes a row.
                setBottomData(salesPlatformAdapter.getData());
            }
        });
    }

    private void setInitListener(List<GetGoodsListBean.BodyBean.DatasBean> datas) {


        salesPlatformAdapter.setOnItemClickListener(new SalesReturnPlatformAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String result) {
                // type says which control in the row was tapped, and position indexes into the
                // list captured when the listener was set.
                switch (type) {
                    case 0://点击修改价格
                        salesPlatformPriceWindow(view, SalesReturnPlatformActivity.this, datas.get(position), false, position);
                        break;
                    case 1://点击修改数量
                        // isFastClick_OneS keeps a double tap from opening a second popup.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            showEditNumber(view, datas.get(position), position);
                        }
                        break;
                    case 2://报价历史
                        Intent intent = new Intent(SalesReturnPlatformActivity.this, QuotationActivity.class);
                        intent.putExtra("goodsId", datas.get(position).getId());
                        intent.putExtra("goodsName", datas.get(position).getName());
                        intent.putExtra("bunit_id", datas.get(position).getBunit_id());
                        intent.putExtra("sunit_id", datas.get(position).getSunit_id());
                        startActivity(intent);
                        break;
                    case 3:
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // When a site is set and stores are open, the goods' storehouse is
                            // checked first and the quantity window opens from that response.
                            // Otherwise the window opens at once.
                            if (siteBean != null && PermissionUtil.isOpenStore()) {
                                getGoodsSiteAdapter(datas.get(position).getId(), siteBean.getId(), view, datas.get(position), position);
                            } else {
                                showEditNumber(view, datas.get(position), position);
                            }
                        }
                        break;
                    case 4://分享商品
                        // A row with a valid price is shared directly. Otherwise a dialog offers
                        // to set the price first. Its ok button opens the price window with
                        // isShare true, so a saved price continues into getFriendByWl. Its cancel
                        // button shares the row unchanged.
                        if (StringUtils.isTruePrice(result)) {
                            getFriendByWl(position, datas.get(position), 1);
                        } else {
                            final String string = getString(R.string.share_tips);
                            CustomBaseDialog dialog = new CustomBaseDialog(SalesReturnPlatformActivity.this, string, "去设置", "跳过", "");
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                    getFriendByWl(position, datas.get(position), 1);
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    salesPlatformPriceWindow(view, SalesReturnPlatformActivity.this, datas.get(position), true, position);
                                }
                            });
                            dialog.show();
                        }
                        break;
                    case 5://点击显示称重弹框
                        // The weight dialog opens only for rows whose ifcm is "2".
                        if (TextUtils.equals("2", datas.get(position).getIfcm())) {
                            showWeight(datas.get(position), position);
                        }
                        break;
                    case 6:
                        // Refreshes the adapter with pullList and the current power, then opens
                        // the warehouse picker. siteBean must be set here.
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                        getWarehouse(datas.get(position), siteBean);
                        break;
                    case 7:
                        // Fills the share card with the goods image and spec before the friend
                        // lookup.
                        GlideUtils.loadChatGoosImg(mContext,datas.get(position).getGoods_img(),goodsalbumImg);
                        goodsalbumSpecTv.setText("规格：" + datas.get(position).getAttr());
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            getFriendByWl(position, datas.get(position), 0);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Looks up the friend link for u_id and branches on mode i. Mode 1 shares a goods card over
     * WeChat, and mode 0 opens or sets up a group chat. A fid of "0" is handled as not yet a
     * friend.
     */
    private void getFriendByWl(int position, GetGoodsListBean.BodyBean.DatasBean datas, int i) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", u_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getFriendByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(msg, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                String id_side = wlFriendInfo.getId_side();
                String side_name = wlFriendInfo.getSide_name();
                String isOpen = SpUtil.getString(SalesReturnPlatformActivity.this, "isOpenCustomer");
                //不是好友
                if ("0".equals(fid)) {
                    // In share mode with isOpenCustomer "1", checkWlDep resolves a department
                    // first. Otherwise a non-friend gets the invite page with the goods attached.
                    if (i == 1) {
                        if ("1".equals(isOpen)) {
                            checkWlDep(fid, id_side, side_name, position, datas.getId(), datas.getGoods_img(), datas.getName());
                        } else {
                            InviteCustomerGroupActivity.start(mContext, "商品手册", u_id, customerName, "", "", "0",datas.getId(),datas.getGoods_img(),datas.getName(),side_name,"");
                        }
                    } else {
                        checkNoWlFriend();
                    }
                } else {
                    // A friend in share mode goes to checkWlDep, or straight to
                    // loadShareGoodsGroup with no type id. In chat mode checkFriendGroup picks the
                    // group.
                    if (i == 1) {
                        if ("1".equals(isOpen)) {
                            checkWlDep(fid, id_side, side_name, position, datas.getId(), datas.getGoods_img(), datas.getName());
                        } else {
                            loadShareGoodsGroup(id_side, fid, customerName, side_name, "", "", datas.getId(), datas.getGoods_img(), datas.getName());
                        }
                    } else {
                        checkFriendGroup(datas, fid, id_side);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Takes the first department returned for u_id, or an empty id when there is none, as the type
     * id for loadShareGoodsGroup.
     */
    private void checkWlDep(final String fid, final String id_side, final String side_name, int position, final String goods_id, final String goods_img, final String goods_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("id", u_id);
        params.put("if_whole", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getDepartmentListByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(msg, UserDepartmentBean.class).getDatas();
                String typeId = datas != null && datas.size() > 0 ? datas.get(0).getId() : "";
                loadShareGoodsGroup(id_side, fid, customerName, side_name, typeId, "", goods_id, goods_img, goods_name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Fetches the friend's groups and shares into the chosen group with shareInfo. type_id is sent
     * only when bid is non-empty. The reply also starts loadCustomerClassify.
     */
    final void loadShareGoodsGroup(final String id_side, final String fid, final String bname, final String sname, String bid, String sid, final String goods_id, final String goods_img, final String goods_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", fid);
        params.put("role", "1");
        if (!"".equals(bid)) {
            params.put("type_id", bid);
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                loadCustomerClassify();
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(msg, FriendGroupsBean.class);
                // No group yet: getCustomerType with type 2 leads to creating one.
                if (friendGroupsBeans.size() == 0) {
                    getCustomerType(2, id_side, sname);
                } else {
                    // 把分享卡片布局绘制成图片
                    Bitmap shareBitmap = Bitmap.createBitmap(rl_parent.getWidth(), rl_parent.getHeight(), Bitmap.Config.ARGB_8888);
                    // The card's current width and height size the bitmap, so rl_parent must be
                    // laid out. createBitmap throws on a zero size.
                    rl_parent.draw(new Canvas(shareBitmap));
                    // A single group is shared at once. Several groups open FriendGroupDialog, and
                    // the same bitmap is shared into the group the user picks.
                    if (friendGroupsBeans.size() == 1) {
                        FriendGroupsBean friendGroupsBean = friendGroupsBeans.get(0);
                        shareInfo(shareBitmap, friendGroupsBean.getId(), fid, friendGroupsBean.getBranch_sname(), bname, friendGroupsBean.getBranch_bid(), friendGroupsBean.getBranch_bname(), goods_id, goods_img, goods_name);
                    } else {
                        FriendGroupDialog friendGroupDialog = new FriendGroupDialog(SalesReturnPlatformActivity.this, friendGroupsBeans);
                        friendGroupDialog.show();
                        friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                            @Override
                            public void clickRight(FriendGroupsBean selectGroupBean) {
                                friendGroupDialog.dismiss();
                                shareInfo(shareBitmap, selectGroupBean.getId(), fid, selectGroupBean.getBranch_sname(), bname, selectGroupBean.getBranch_bid(), selectGroupBean.getBranch_bname(), goods_id, goods_img, goods_name);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
    /**
     * Reads the current person's type 0 dimensions and keeps their ids in mClassList. An empty
     * reply leaves the old ids.
     */
    private void loadCustomerClassify() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                UserClassifyBean userClassify = JsonDataUtil.stringToObject(msg, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas = userClassify.getDatas();
                if (datas.size() > 0) {
                    mClassList.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        mClassList.add(datas.get(i).getId());
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Sends the card bitmap as the thumbnail of a WeChat mini program message to a chat session.
     * The page path carries the group, friend, goods, supplier, owner and type ids. The send
     * happens inside a Glide ready callback: for the goods image when its URL starts with http,
     * otherwise for the placeholder.
     */
    final void shareInfo(Bitmap bitmap, final String id, final String fid, String dname, final String bname, String bid, final String sname, String goods_id, String goods_img, String goods_name) {
        goodsalbumSpecTv.setText("分享给客户：" + bname);

        // The file is named by the current millisecond count under /Ymm/ on external storage and
        // read back as bytes.
        long time = System.currentTimeMillis();
        //将Bitmap保存成文件
        byte[] bytes = FileUtilcll.file2byte(FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap));
        // Builds the mini program page path. The ids are appended as they are, and sid and
        // owner_id are read from preferences.
        String weburl = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=1&yqid=0&oljsoid=" + id + "&buyerid=" + fid + "&goodsid=" + goods_id + "&supid=" + SpUtil.getString(SalesReturnPlatformActivity.this, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id") + "&typeid=" + bid;
        LogUtils.d(TAG, "---------path: " + weburl);
        LogUtils.d(TAG, "---------goods_img: " + goods_img);
        LogUtils.d(TAG, "---------typeId: " + bid);
        LogUtils.d(TAG, "---------typeName: " + sname);
        if (goods_img != null && goods_img.startsWith("http")) {
            Glide.with(mContext).load(goods_img).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    //初始化WXMiniProgramObject和WXMediaMessage对象
                    WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                    wxMiniProgramObject.webpageUrl = "http://www.qq.com";
                    wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                    wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
                    wxMiniProgramObject.path = weburl; //小程序页面路径
                    WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
                    msg.title = goods_name;
                    msg.description = "小程序消息Desc";
                    byte[] thumbBmp = bytes;
                    // A thumbnail of 128 * 1024 = 131072 bytes or more is decoded and re-encoded
                    // with BitmapUtils.bmpToByteArray at 128. A smaller one is sent unchanged.
                    if (thumbBmp.length >= 128 * 1024) {
                        msg.thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeByteArray(thumbBmp, 0, thumbBmp.length), 128);
                    } else {
                        msg.thumbData = thumbBmp;
                    }

                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction tag is "miniProgram" followed by the current millisecond
                    // count, so each request carries its own tag.
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    //调用api接口，发送数据到微信
                    api.sendReq(req);
                }
            });
        } else {
            // Builds the same message as the branch above, but the callback comes from loading the
            // local placeholder image.
            Glide.with(mContext).load(R.mipmap.ic_no_goods).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    //初始化WXMiniProgramObject和WXMediaMessage对象
                    WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                    wxMiniProgramObject.webpageUrl = "http://www.qq.com";
                    wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                    wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
                    wxMiniProgramObject.path = weburl; //小程序页面路径
                    WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
                    msg.title = goods_name;
                    msg.description = "小程序消息Desc";
                    byte[] thumbBmp = bytes;
                    if (thumbBmp.length >= 128 * 1024) {
                        msg.thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeByteArray(thumbBmp, 0, thumbBmp.length), 128);
                    } else {
                        msg.thumbData = thumbBmp;
                    }

                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    //调用api接口，发送数据到微信
                    api.sendReq(req);
                }
            });
        }


    }

    /**
     * Returns the type prefix followed by the current millisecond count, or the count alone when
     * type is null.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Handles a customer who is not a friend. If the first 20 directory entries of type 3 are
     * non-empty, a bottom dialog offers to invite the customer or to bind an existing friend. If
     * the list is empty, a hint dialog leads to the invite. Both invite choices go through
     * isBelongMore.
     */
    private void checkNoWlFriend() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 20);
        params.put("type", 3);

        OkManager.getInstance().doPost(this.mContext, "https://shop.example/api.php/getFriendsListByDir", params, new ResponseCallback<FriendsDirectoryBean>(this.mContext) {
            @Override
            public void ok(FriendsDirectoryBean data) throws Exception {
                // Either dialog is shown only for a 200 reply that has a body.
                if (data.getHead().getCode().equals("200") && data.getBody() != null) {
                    if (data.getBody().size() > 0) {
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
                                WlBindFriendActivity.start(mContext, 2, u_id);
                            }
                        });
                    } else {
                        final KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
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
     * Lists the friend's groups with type id "0". None leads to getCustomerType with type 1, one
     * opens the chat for it at once, and several ask the user to pick.
     */
    private void checkFriendGroup(GetGoodsListBean.BodyBean.DatasBean datas, String fid, String id_side) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", fid);
        params.put("role", "1");
        params.put("type_id", "0");

        OkManager.getInstance().doPost(this.mContext, "https://shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(msg, FriendGroupsBean.class);
                if (friendGroupsBeans.size() == 0) {
                    getCustomerType(1, u_id, customerName);
                } else if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupsBeans.get(0);
                    shareToGroup(datas.getId(), id_side, friendGroupsBean);
                } else {
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean selectGroupBean) {

                            friendGroupDialog.dismiss();
                            shareToGroup(datas.getId(), id_side, selectGroupBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Loads the departments for wl_id and opens CreateEnterpriseGroupActivity with them as JSON,
     * passing type 1 or 2 through as the last argument. Zero departments pass an empty string and
     * one passes that list. With several, the user picks first and the chosen ones are passed.
     */
    private void getCustomerType(final int type, final String wl_id, final String wl_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", wl_id);

        OkManager.getInstance().doPost(SalesReturnPlatformActivity.this, "https://shop.example/api.php/getDepartmentList", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String msg) {
                final UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(msg, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                if (datas.size() == 0) {
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "2");
                    }
                } else if (datas.size() == 1) {
                    String toJson = new Gson().toJson(datas);
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, toJson, "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, toJson, "2");
                    }
                } else {
                    List<SelectDepartmentBean> beanList = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : datas) {
                        beanList.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", beanList, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> selectBeans) {
                            selectGroupDepDialog.dismiss();

                            String toJson = new Gson().toJson(selectBeans);
                            if (type == 1) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, toJson, "1");
                            } else if (type == 2) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, toJson, "2");
                            }

                        }
                    });
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Fetches the goods details for this customer, then opens IMActivity for the group with the
     * goods attached as order type 7 and source 3, and calls ActivityStackManager.finishActivity.
     * A null parse shows a network toast.
     */
    private void shareToGroup(String goodsId, String id_side, FriendGroupsBean friendGroupsBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("buyer_id", customerId);
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", params, new GetCallBack() {

            @Override
            public void onSuccess(String t) {
                // Dismisses any progress HUD still showing. This request does not show one itself.
                showProgress(false);
                GetGoodsInfoBean goodsInfoBean = null;
                try {
                    goodsInfoBean = JsonUtils.fromJson(t, GetGoodsInfoBean.class);
                    if (goodsInfoBean != null) {
                        if (goodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean body = goodsInfoBean.getBody();
                            Intent intent = new Intent(SalesReturnPlatformActivity.this.getApplication(), IMActivity.class);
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
                            intent.putExtra("source", "3");
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }

                    } else {
                        NToast.shortToast(SalesReturnPlatformActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) {
                showProgress(false);
            }
        });
    }

    private void goShareInstallCode() {
        HintMessageDialog.showTwoBtnDialogFH(this, "分享安装码", "当前供应商已在小程序中添加您为好友，但还没有下载满有买卖宝APP，是否现在分享安装码给客户？", "注：小程序不支持会话功能，只有APP支持", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                ShareUtils.shareImage(SalesReturnPlatformActivity.this, "http://shop.example/download/down.png");
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * Shows HintCreateConversationDialog unless the remenber_fh preference is true. The dialog's
     * checkbox decides the stored flag, and checkClass runs afterwards in either case.
     */
    private void isBelongMore(final String customer_id, final String u_id, final String customerName) {

        boolean isRemenberFH = SpUtil.getBoolean(this, "remenber_fh", false);
        if (!isRemenberFH) {
            final HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(this);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean isChecked) {
                    hintConversationDialog.dismiss();
                    if (isChecked) {
                        SpUtil.putBoolean(SalesReturnPlatformActivity.this, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(SalesReturnPlatformActivity.this, "remenber_fh", true);
                    }
                    checkClass(customer_id,u_id,customerName);
                }
            });
        } else {
            checkClass(customer_id, u_id, customerName);
        }
    }

    /**
     * Picks the departments to invite the customer into. Several open a multi-select dialog and
     * one is used directly. None falls back to loadUserDep when isOpenSupplier is "1", and
     * otherwise to an invite with no department.
     */
    private void checkClass(final String customer_id, final String u_id, final String customerName) {
        LogUtils.d("-----单据分享获取群列表-----------checkClass--", customer_id);
        LogUtils.d("-----单据分享获取群列表-----------u_id--", u_id);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("id", u_id);

        OkManager.getInstance().doPost(SalesReturnPlatformActivity.this, "https://shop.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                final UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(msg, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {

                        ArrayList<SelectDepartmentBean> mBeans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean data : datas) {
                            mBeans.add(new SelectDepartmentBean(data.getId(), data.getName()));
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(SalesReturnPlatformActivity.this, mBeans, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> selectDepartmentBeans) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder depIds = new StringBuilder();
                                StringBuilder depNames = new StringBuilder();
                                for (SelectDepartmentBean bean : selectDepartmentBeans) {
                                    depIds.append(bean.getId()).append(",");
                                    depNames.append(bean.getName()).append(",");
                                }
                                // Drops the trailing comma, so ids 3 and 7 become "3,7". At least
                                // one selection is needed: an empty builder gives substring(0,
                                // -1), which throws.
                                String substring = depIds.substring(0, depIds.length() - 1);
                                String substring1 = depNames.substring(0, depNames.length() - 1);

                                InviteGroupInfoActivity.start(SalesReturnPlatformActivity.this, u_id, customerName, substring, substring1, "2");
                            }
                        });

                    } else {
                        // A single department is used without asking.
                        InviteGroupInfoActivity.start(SalesReturnPlatformActivity.this, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "2");
                    }

                } else {
                    // With no department and suppliers opened, the customer is first moved into
                    // chosen types through loadUserDep, getUserDid and changeUserType.
                    String isOpenSupplier = SpUtil.getString(SalesReturnPlatformActivity.this, "isOpenSupplier");
                    if ("1".equals(isOpenSupplier)) {
                        loadUserDep(customer_id, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(SalesReturnPlatformActivity.this, u_id, customerName, "", "", "2");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(SalesReturnPlatformActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Shows the current person's type 1 dimensions in ChangeDepDialog and hands the selection to
     * getUserDid.
     */
    private void loadUserDep(final String customer_id, final String u_id, final String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        //当前登陆用户
        params.put("person_id", SpUtil.getString(this, "person_id"));

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                SupplierTypeBean supplierType = JsonDataUtil.stringToObject(msg, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierType.getDatas();
                List<SelectDepartmentBean> mData = new ArrayList<>();
                for (SupplierTypeBean.DatasBean data : datas) {
                    mData.add(new SelectDepartmentBean(data.getId(), data.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(SalesReturnPlatformActivity.this, mData);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> selectBeans) {
                        changeDepDialog.dismiss();
                        getUserDid(customer_id, selectBeans, u_id, customerName);
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Reads the customer's type record id for type 1 and passes it as did to changeUserType.
     */
    private void getUserDid(final String customer_id, final List<SelectDepartmentBean> selectBeans, final String wl_id, final String wl_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("customer_id", customer_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(msg, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                String did = datas.getId();
                changeUserType(customer_id, did, selectBeans, wl_id, wl_name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Moves the customer into the selected types, with ori_type_id "-1" and to_type_id set to the
     * joined ids. On success it opens the invite page with the same ids and names.
     */
    private void changeUserType(final String customer_id, String did, List<SelectDepartmentBean> selectBeans, final String wl_id, final String wl_name) {

        StringBuilder selectId = new StringBuilder();
        StringBuilder selectName = new StringBuilder();
        for (SelectDepartmentBean selectBean : selectBeans) {
            selectId.append(selectBean.getId()).append(",");
            selectName.append(selectBean.getName()).append(",");
        }
        // Uses the same trailing-comma trim as checkClass, so the selection must not be empty.
        final String mSelectId = selectId.substring(0, selectId.length() - 1);
        final String mSelectName = selectName.substring(0, selectName.length() - 1);
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", mSelectId);
        params.put("customer_id", customer_id);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                InviteGroupInfoActivity.start(SalesReturnPlatformActivity.this, wl_id, wl_name, mSelectId, mSelectName, "2");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(SalesReturnPlatformActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    @Override
    public void showProgress(boolean flag) {
        showProgressWithMsg(flag, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean flag, String msg) {
        // The HUD is created on first use and reused after that. Hiding does nothing before the
        // HUD exists.
        if (flag) {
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
     * Checks which store holds the goods at the site and writes the first match's short name and
     * store id onto the shared siteBean. Both fields are cleared first, so goods with no store
     * leave them empty. The quantity window then opens and reads siteBean, and getWarehouse later
     * uses store_id to pre-check a warehouse.
     */
    private void getGoodsSiteAdapter(String goodsId, String siteId, View v, GetGoodsListBean.BodyBean.DatasBean bean, int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("site_id", siteId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/goodsStorehouseVerify ", params, new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
            @Override
            public void ok(ResultData<GoodsSiteBean> goodsSiteBeanResultData) throws Exception {
                if (goodsSiteBeanResultData.getHead().getCode().equals("200")) {
                    siteBean.setSite_name("");
                    siteBean.setStore_id("");
                    List<GoodsSiteBean.DatasBean> data = goodsSiteBeanResultData.getData().getDatas();
                    if (data != null && data.size() > 0) {
                        siteBean.setSite_name(data.get(0).getStore_short_name());
                        siteBean.setStore_id(data.get(0).getStore_id());
                    }
                    showEditNumber(v, bean, position);
                } else {
                    NToast.shortToast(SalesReturnPlatformActivity.this, goodsSiteBeanResultData.getHead().getMsg());
                }
            }
        });

    }

    @SuppressLint("WrongConstant")
    private void showEditNumber(View v, GetGoodsListBean.BodyBean.DatasBean bean, int position) {

        // Opens the quantity window prefilled with the row's count, trailing zeros trimmed by
        // subZeroAndDot. Its callback writes the count and unit back and saves or deletes the row.
        // It can then chain to the warehouse picker, the weight dialog or the price window,
        // depending on the tapped button and on missing prices.
        final salesPlatformWindow salesPlatformNumWindow = new salesPlatformWindow(v, SalesReturnPlatformActivity.this, siteBean, bean, StringUtils.subZeroAndDot(bean.getCommodityNum() + ""), wareHousePower, new GetSalesplatformNum() {

            @Override
            public void getData(View mView, float Salesnumber, int unitState) {
                // Going through String.valueOf keeps the float's short decimal form: 0.1f becomes
                // 0.1, rather than the 0.10000000149011612 that a direct widening would give.
                BigDecimal bigNum = new BigDecimal(String.valueOf(Salesnumber));
                double dNum = bigNum.doubleValue();
                bean.setCommodityNum(dNum);
                bean.setUnitState(unitState);
                // Any unit state other than 2 counts as the small unit.
                bean.setSelectSmall(unitState != 2);

                // A row with a positive count is saved to SalesChekShop for this user and
                // customer. A count of zero or less removes the row.
                if (bean.getCommodityNum() > 0) {
                    SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                } else {
                    SalesChekShopDao.delete(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                }
                // Adapter fields 2 and 3 hold the count and unit state, mirroring what was set on
                // the bean.
                salesPlatformAdapter.updateItem(position, 2, String.valueOf(dNum));
                salesPlatformAdapter.updateItem(position, 3, String.valueOf(unitState));
                // The view id tells which button closed the window. The site button opens the
                // warehouse picker, the gift button opens the weight dialog for ifcm "2" rows, and
                // any other button refreshes the adapter.
                switch (mView.getId()) {
                    case R.id.ll_site:
                        salesPlatformAdapter.setData(pullList,wareHousePower);
                        getWarehouse(bean, siteBean);
                        break;
                    case R.id.tv_gift:
                        if (TextUtils.equals("2", bean.getIfcm())) {
                            showWeight(bean, position);
                        }
                        break;
                    case R.id.ok:
                        salesPlatformAdapter.setData(pullList,wareHousePower);

                        break;
                    default:
                        salesPlatformAdapter.setData(pullList,wareHousePower);
                        break;
                }

                // If the chosen unit has neither a standard price nor a custom price, the price
                // window opens. Otherwise the totals are recomputed. Weighed rows (ifcm "2") and
                // unit state 1 check the small prices, and unit state 2 checks the big ones.
                if (TextUtils.equals("2",bean.getIfcm())){
                    if (StringUtils.isTruePrice(bean.getStan_sprice())||StringUtils.isTruePrice(bean.getSprice())){
                        setBottomData(pullList);
                    }else {
                        salesPlatformPriceWindow(v, SalesReturnPlatformActivity.this, bean, false, position);
                    }
                }else if (unitState == 2){
                    if (StringUtils.isTruePrice(bean.getStan_bprice())||StringUtils.isTruePrice(bean.getBprice())){
                        setBottomData(pullList);
                    }else {
                        salesPlatformPriceWindow(v, SalesReturnPlatformActivity.this, bean, false, position);
                    }
                }else if (unitState == 1){
                    if (StringUtils.isTruePrice(bean.getStan_sprice())||StringUtils.isTruePrice(bean.getSprice())){
                        setBottomData(pullList);
                    }else {
                        salesPlatformPriceWindow(v, SalesReturnPlatformActivity.this, bean, false, position);
                    }
                } else {
                    setBottomData(pullList);
                }
            }
        });
        salesPlatformNumWindow.setFocusable(true);


        salesPlatformNumWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        salesPlatformNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        salesPlatformNumWindow.setAnimationStyle(R.style.AnimBottom);
        salesPlatformNumWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the price window for a row. Entered prices are formatted with transTwoDouble2, stored
     * on the bean, then sent by updatechangePrice, which also continues sharing when isShare is
     * true.
     */
    private void salesPlatformPriceWindow(View view, Context context, GetGoodsListBean.BodyBean.DatasBean bean, boolean isShare, int position) {
        SalesPlatformPriceWindow salesPlatformPriceWindow = new SalesPlatformPriceWindow(context, bean, new GetSalesplatformPrice() {
            @Override
            public void getData(View v, String sprice, String bprice) {
                bean.setSprice(StringUtils.transTwoDouble2(sprice));
                bean.setBprice(StringUtils.transTwoDouble2(bprice));
                updatechangePrice(v, bean, bean.getId(), customerId, StringUtils.transTwoDouble2(sprice), StringUtils.transTwoDouble2(bprice), isShare, position);
            }
        });
        salesPlatformPriceWindow.setAnimationStyle(R.style.AnimBottom);
        salesPlatformPriceWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * 更新商品实时价格
     */
    private void updatechangePrice(View view, GetGoodsListBean.BodyBean.DatasBean bean, String id, String buyer_id, String sprices, String bprices, boolean isShare, int position) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("buyer_id", buyer_id);
        // Empty, "-1", "0" and "0.00" are all sent as "-1". Any other value is trimmed and then
        // formatted. Example: "0.00" is sent as "-1", while " 12.5" loses its space before
        // formatting.
        if (!"".equals(sprices) && !"-1".equals(sprices) && !"0".equals(sprices) && !"0.00".equals(sprices)) {
            params.put("sprice", StringUtils.transTwoDouble2(sprices.trim()));
        } else {
            params.put("sprice", "-1");
        }

        if (!"".equals(bprices) && !"-1".equals(bprices) && !"0".equals(bprices) && !"0.00".equals(bprices)) {
            params.put("bprice", StringUtils.transTwoDouble2(bprices.trim()));
        } else {
            params.put("bprice", "-1");
        }
        OkManager.getInstance().doPost("https://shop.example/api.php/changeGoodsPrice", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {

                LogUtils.d("--", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {

                            // Sharing continues only after the price has been saved, for the flow
                            // started from the share dialog.
                            if (isShare) {
                                getFriendByWl(position, bean, 1);
                            }

                            // The bean already holds the new prices, so saving it keeps the local
                            // copy in step with the server.
                            if (bean.getCommodityNum() > 0) {
                                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                            } else {
                                SalesChekShopDao.delete(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                            }

                            // Adapter fields 0 and 1 hold the small and big prices, and they
                            // receive the entered strings.
                            salesPlatformAdapter.updateItem(position, 0, sprices);
                            salesPlatformAdapter.updateItem(position, 1, bprices);
                            setBottomData(pullList);
                            NToast.shortToast(SalesReturnPlatformActivity.this, "更新成功");
                        } else {
                            NToast.shortToast(SalesReturnPlatformActivity.this, "更新失败");
                        }
                    } else {
                        NToast.shortToast(SalesReturnPlatformActivity.this, "更新失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(SalesReturnPlatformActivity.this, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dialog for the weight of an ifcm "2" row, prefilled with the saved weight and labelled with
     * the small unit name. Confirm requires a non-empty value. It stores the value with the small
     * unit on the bean and in adapter fields 4 and 5, saves the row locally and recomputes the
     * totals.
     */
    private void showWeight(GetGoodsListBean.BodyBean.DatasBean bean, int position) {
        final Dialog dialog;
        dialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) inflate.findViewById(R.id.et_number);
        TextView tv_weight = (TextView) inflate.findViewById(R.id.tv_weight);
        if (!TextUtils.isEmpty(bean.getPack_goods_num())){
            et_number.setText(bean.getPack_goods_num());
        }
        tv_weight.setText(bean.getSunit_name());
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString();
                // Keeps at most three decimals and prefixes a leading dot with zero: "1.23456"
                // becomes "1.234" and ".5" becomes "0.5". setText calls the watcher again, and the
                // corrected text passes both checks unchanged.
                if (data.contains(".") && data.substring(data.indexOf(".") + 1).length() > 3) {
                    et_number.setText(data.substring(0, data.indexOf(".") + 4));
                    et_number.setSelection(et_number.getText().length());
                }
                if (data.startsWith(".")) {
                    et_number.setText("0" + data);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            // Cancel hides the keyboard before dismissing.
            if (dialog != null && dialog.isShowing()) {
                AppKeyBoardMgr.hideKeybord(et_number);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                String weight = StringUtils.getText(et_number);
                if (TextUtils.isEmpty(weight)) {
                    NToast.shortToast(this, "请输入重量");
                    return;
                }
                bean.setPack_goods_num(weight);
                bean.setPack_goods_unit(bean.getSunit_name());
                salesPlatformAdapter.updateItem(position, 4, weight);
                salesPlatformAdapter.updateItem(position, 5, bean.getSunit_name());
                // The row is saved locally with its new weight whatever its quantity.
                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                salesPlatformAdapter.setData(pullList,wareHousePower);
                setBottomData(pullList);
                AppKeyBoardMgr.hideKeybord(et_number);
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        // Focus and the keyboard are requested 100 ms after show, once the dialog window exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                et_number.clearFocus();
                et_number.setFocusable(true);
                et_number.setFocusableInTouchMode(true);
                et_number.requestFocus();
                //弹出软键盘
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_number, 0);
            }
        }, 100);
    }
    private void showWeight(GetGoodsListBean.BodyBean.DatasBean bean) {
        final Dialog dialog;
        dialog = new Dialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) inflate.findViewById(R.id.et_number);
        TextView tv_weight = (TextView) inflate.findViewById(R.id.tv_weight);
        if (!TextUtils.isEmpty(bean.getPack_goods_num())){
            et_number.setText(bean.getPack_goods_num());
        }
        tv_weight.setText(bean.getSunit_name());
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString();
                if (data.contains(".") && data.substring(data.indexOf(".") + 1).length() > 3) {
                    et_number.setText(data.substring(0, data.indexOf(".") + 4));
                    et_number.setSelection(et_number.getText().length());
                }
                if (data.startsWith(".")) {
                    et_number.setText("0" + data);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                String weight = StringUtils.getText(et_number);
                if (TextUtils.isEmpty(weight)) {
                    NToast.shortToast(this, "请输入重量");
                    return;
                }
                bean.setPack_goods_num(weight);
                bean.setPack_goods_unit(bean.getSunit_name());
                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, bean.getId(), customerId, new Gson().toJson(bean)));
                salesPlatformAdapter.setData(pullList,wareHousePower);
                setBottomData(pullList);
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }
    /**
     * Loads the site's storehouses for the goods and pre-checks the one whose id equals siteBean's
     * store_id, then shows the picker. siteBean must not be null.
     */
    private void getWarehouse(GetGoodsListBean.BodyBean.DatasBean bean, SiteListBean.DatasBean siteBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteBean.getId());
        params.put("goods_id", bean.getId());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> goodsInWarehouseBeanResultData) throws Exception {

                if (goodsInWarehouseBeanResultData.getHead().getCode().equals("200")) {
                    if (goodsInWarehouseBeanResultData.getData() != null) {
                        List<GoodsInWarehouseBean.DatasBean> datas = goodsInWarehouseBeanResultData.getData().getDatas();
                        for (GoodsInWarehouseBean.DatasBean data : datas) {
                            if (TextUtils.equals(data.getId(), siteBean.getStore_id())) {
                                data.setChecked(true);
                            }
                        }
                        showWarehouse(bean, datas);
                    }
                }
            }
        });
    }

    /**
     * Dismisses the warehouse popup if it is showing. Close, cancel and a successful saveSite all
     * call it.
     */
    private void hideSite() {
        if (warehousePop != null && warehousePop.isShowing()) {
            warehousePop.dismiss();
        }
    }

    /**
     * 显示选择入库仓库的弹窗
     */
    private void showWarehouse(GetGoodsListBean.BodyBean.DatasBean data, List<GoodsInWarehouseBean.DatasBean> sites) {
        View dropdown = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_List = dropdown.findViewById(R.id.rv_list);
        TextView tv_Site_Name = dropdown.findViewById(R.id.tv_warehouse_name);
        TextView tv_Number = dropdown.findViewById(R.id.tv_number);
        TextView tv_Name = dropdown.findViewById(R.id.tv_name);
        TextView tv_Confirm = dropdown.findViewById(R.id.btn_confirm);
        TextView tv_Cancel = dropdown.findViewById(R.id.btn_cancel);
        TextView tv_title = dropdown.findViewById(R.id.tv_title);
        tv_title.setText("确认入库仓库");
        SalesReturnPlatformActivity at = this;
        dropdown.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                at.hideSite();
            }
        });
        tv_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                at.hideSite();
            }
        });
        tv_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm writes the checked warehouse and its site onto the matching row of
                // pullList and saves the assignment. The popup closes only when saveSite succeeds.
                for (GoodsInWarehouseBean.DatasBean site : sites) {
                    if (site.isChecked()) {
                        for (GetGoodsListBean.BodyBean.DatasBean bean : pullList) {
                            if (TextUtils.equals(bean.getId(), data.getId())) {
                                bean.setSiteName(site.getSite_short_name());
                                bean.setSiteId(site.getSite_id());
                                bean.setWareHouseId(site.getId());
                                bean.setWareHouseName(site.getStore_short_name());
                                saveSite(data.getId(), site.getId(), site.getSite_id());
                            }
                        }
                    }

                }
            }
        });
        // The site name comes from the first storehouse entry.
        if (sites != null && sites.size() > 0) {
            tv_Site_Name.setText(sites.get(0).getSite_short_name());
        } else {
            if ("2".equals(type)) {
                tv_Name.setText("入库站点:" + data.getName());
            } else if ("3".equals(type)) {
                tv_Name.setText("出库站点:" + data.getName());
            }

        }
        tv_Name.setText("商品名称:" + data.getName());
        String unit;
        if (data.getUnitState() == 2) {
            unit = data.getBunit_name();
        } else {
            unit = data.getSunit_name();
        }
        // The count is labelled with the big unit name when the unit state is 2, otherwise with
        // the small unit name.
        tv_Number.setText("退货数：" + data.getCommodityNum() + unit);
        rv_List.setLayoutManager(new LinearLayoutManager(this));
        rv_List.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter adapter = new GoodsInWarehouseAdapter(this, sites);
        adapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Single selection: every entry is unchecked before the tapped one is checked.
                for (GoodsInWarehouseBean.DatasBean site : sites) {
                    site.setChecked(false);
                }
                sites.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });
        rv_List.setAdapter(adapter);
        CommonPopupWindow.measureWidthAndHeight(dropdown);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The popup is as wide as the screen minus 100 pixels, dims the background to 0.5 and is
        // centred over the title.
        warehousePop = new CommonPopupWindow.Builder(this).setView(dropdown).setWidthAndHeight(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT).setBackGroundLevel(0.5f).setAnimationStyle(R.style.AnimBottom).create();
        warehousePop.showAtLocation(tv_Title, Gravity.CENTER, 0, 0);
    }

    /**
     * Current warehouse popup, kept so hideSite can dismiss it.
     */
    private CommonPopupWindow warehousePop;

    /**
     * Assigns the goods to a store at a site with type "1". A non-200 reply shows the message and
     * leaves the popup open.
     */
    private void saveSite(String goodsId, String wareHouseId, String siteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("store_id", wareHouseId);
        params.put("site_id", siteId);
        params.put("type", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/goodsStorehouseAssign ", params, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> pushDetailBeanResultData) throws Exception {
                if (!pushDetailBeanResultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(SalesReturnPlatformActivity.this, pushDetailBeanResultData.getHead().getMsg());
                } else {
                    hideSite();
                }
            }
        });
    }

    /**
     * Recomputes the bottom bar: the number of rows with a positive quantity, the summed quantity
     * and the total amount. Prices come from SalePriceUtil.getRealPrice and are lowered to the
     * activity price while a promotion runs.
     */
    private void setBottomData(List<GetGoodsListBean.BodyBean.DatasBean> datas) {
        //数量
        int type, count = 0, number = 0;
        Double goodsCount = 0.0;
        goodsPrice = 0.0;
        allGoodsPrice = 0.0;
        List<GetGoodsListBean.BodyBean.DatasBean> realPrice = SalePriceUtil.getRealPrice((ArrayList<GetGoodsListBean.BodyBean.DatasBean>) datas);
        for (int i = 0; i < realPrice.size(); i++) {

            Double dnum = realPrice.get(i).getCommodityNum();
            GetGoodsListBean.BodyBean.DatasBean bean = realPrice.get(i);
            String realPrice1 = bean.getRealPrice();
            // Both unit prices start from the same real price. Only the promotion check below can
            // make them differ.
            Double b_price = StringUtils.str2DoublePrice(realPrice1);
            Double s_price = StringUtils.str2DoublePrice(realPrice1);

            String activity_small_price = bean.getActivity_small_price();
            String activity_start_time = bean.getActivity_start_time();
            String activity_end_time = bean.getActivity_end_time();
            String activity_big_price = bean.getActivity_big_price();

            // During a promotion, a lower activity price replaces the real price for each unit
            // separately.
            if (StringUtils.isPromotionTime(activity_start_time + "000", activity_end_time + "000")) {
                if (StringUtils.str2DoublePrice(activity_big_price) < b_price) {
                    b_price = StringUtils.str2DoublePrice(activity_big_price);
                }

                if (StringUtils.str2DoublePrice(activity_small_price) < s_price) {
                    s_price = StringUtils.str2DoublePrice(activity_small_price);
                }
            }

            type = bean.getUnitState();

            if (dnum > 0) {
                count++;
                number += dnum;
                // Weighed rows (ifcm "2") are priced as weight times the small price, and only
                // when a valid weight is set.
                if (TextUtils.equals("2", bean.getIfcm())){
                    if (StringUtils.isTruePrice(bean.getPack_goods_num())){
                        goodsCount = StringUtils.str2DoublePrice(bean.getPack_goods_num());
                        goodsPrice = s_price*goodsCount;
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                    }else {
                        goodsPrice = 0.0;
                    }
                }else {
                    if (type == 1) {
                        // Small unit: quantity times price through BigDecimal, formatted to two
                        // places and added to the total. Example: 3 at 2.5 gives 7.50. Without a
                        // price, the standard small price is used when price_on is 1 and that
                        // price is not "0".
                        if (s_price > 0.0) {
                            // 小单位有商品价格
                            goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(
                                    new BigDecimal(dnum + "").multiply(new BigDecimal(s_price + "")).toString()));
                            allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                        } else {
                            // 获取默认价格
                            if (bean.getPrice_on()==1)
                                if (!bean.getStan_sprice().equals("0")) {
                                    goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(
                                            new BigDecimal(dnum + "").multiply(new BigDecimal(bean.getStan_sprice())).toString()));
                                    allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                                }
                        }

                    }
                    // Big unit: the same calculation with the big price, falling back to the
                    // standard big price under the same conditions.
                    if (type == 2) {
                        if (b_price > 0) {
                            goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal(dnum + "").multiply(new BigDecimal(b_price + "")).toString()));
                            allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                        } else {
                            // 获取默认价格
                            if (bean.getPrice_on()==1)
                                if (!bean.getStan_bprice().equals("0")) {
                                    goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(new BigDecimal(dnum + "").multiply(new BigDecimal(bean.getStan_bprice()))
                                            .toString()));
                                    allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                                }
                        }

                    }
                }
            }
        }

        tv_Num_Salesplatform.setText(count + "个");
        tv_count_salesplatform.setText(number + "件");
        // The total is shown with two decimals and a yuan sign.
        tv_Price_Salesplatform.setText("￥" + StringUtils.transTwoDouble2(allGoodsPrice + "") + "元");
    }

    /**
     * Rebuilds the brand grid, three per row, with a new adapter on every load.
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> datas) {
        GlideUtils.loadImageView(this, R.mipmap.h_down, iv_brand_hide);
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(manager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(SalesReturnPlatformActivity.this, datas);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Picking a brand closes the drawer, clears the classification filter, marks a
                // filter as active, loads page 1 for that brand and hides the bottom bar.
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = datas.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(datas.get(position).getName());
                ppname = datas.get(position).getName();
                bettom_layout.setVisibility(View.GONE);
            }
        });
        // Re-highlights the brand chosen before the rebuild, then clears the name so the highlight
        // is applied only once.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * Rebuilds the classification grid in the same way and makes it visible.
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> datas) {
        GlideUtils.loadImageView(this, R.mipmap.h_down, iv_class_hide);
        rl_classification.setVisibility(View.VISIBLE);
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(manager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(SalesReturnPlatformActivity.this, datas);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Picking a classification clears the brand filter and otherwise mirrors the brand
                // click.
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                brandId = "0";
                isFoodType = true;
                classifyId = datas.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(datas.get(position).getName());
                flname = datas.get(position).getName();
                bettom_layout.setVisibility(View.GONE);
            }
        });
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }

    /**
     * Sets the title and header and reports the customer through changeCustomerState.
     * Pull-to-refresh reloads page 1 and load-more asks for the next page.
     */
    private void setLayout() {
        iv_Menu.setVisibility(View.VISIBLE);
        tv_Title.setText("选择退货商品");
        changeCustomerState();
        tv_Name.setText("退货给：" + StringUtils.subStringWithLength(customerName, 10));
        iv_Menu.setImageResource(R.drawable.ic_screen_black);

        SalesReturnPlatformActivity ct = this;
        rf_Salesplatform.setOnRefreshListener(refreshlayout -> {
            ct.page = 1;
            ct.getGoodsList(true);
        });
        rf_Salesplatform.setOnLoadMoreListener(refreshlayout -> {
            ct.page++;
            ct.getGoodsList(false);
        });
    }

    /**
     * Posts the user and customer ids. The reply is only logged.
     */
    private void changeCustomerState() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("restaurant_id", customerId);

        OkManager.getInstance().doPost("https://shop.example/api.php/changeCustomerState", params, new GetCallBack() {
            private GetCustomerInfoBean customerInfo;

            @Override
            public void onSuccess(String response) {
                LogUtils.d("YMM", "onSuccess: " + response);
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("YMM", "onFailure: " + response);
            }
        });
    }

    @OnClick({R.id.tv_menu, R.id.iv_back, R.id.iv_brand_hide, R.id.iv_class_hide, R.id.iv_menu, R.id.tv_billing_salesplatform, R.id.tv_more, R.id.et_search, R.id.ivClearText, R.id.tv_add, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back first clears an active brand or classification filter and reloads, instead
                // of leaving.
                if (isFoodType){
                    bettom_layout.setVisibility(View.VISIBLE);
                    isFoodType = false;
                    brandId = "0";
                    classifyId = "0";
                    page = 1;
                    getGoodsList(true);
                    return;
                }
                // With flag "1", the rows saved in SalesChekShop for this user and customer
                // replace pullList, go to billing through upload, and the screen closes.
                if ("1".equals(flag)) {
                    List<SalesChekShop> goodsList = SalesChekShopDao.queryListById(userId, customerId);
                    pullList.clear();
                    for (SalesChekShop salesChekShop : goodsList) {
                        GetGoodsListBean.BodyBean.DatasBean ShopBean = new Gson().fromJson(salesChekShop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                        pullList.add(ShopBean);
                    }
                    upload();
                    this.finish();
                    break;
                }
                // Without a search key, back closes the screen. With one, it clears the search,
                // reloads page 1 and brings the menu icon back.
                if ("".equals(search)) {
                    this.finish();
                } else {
                    et_search.setText("");
                    search = "";
                    page = 1;
                    getGoodsList(true);
                    iv_Menu.setVisibility(View.VISIBLE);

                    tv_menu.setVisibility(View.GONE);
                }

                // Bottom bar and name visibility follow the same rule as in onResume.
                if ("".equals(search)&&!isFoodType){
                    bettom_layout.setVisibility(View.VISIBLE);
                    tv_Name.setVisibility(View.VISIBLE);
                }else {
                    bettom_layout.setVisibility(View.GONE);
                    tv_Name.setVisibility(View.GONE);
                }

                break;
            case R.id.iv_menu:
                // Opens the filter drawer and reloads both lists in full.
                dl_Salesplatformactivity.openDrawer(Gravity.END);
                getBrandList("");
                getClassificationList("");
                break;
            case R.id.iv_brand_hide:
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
            case R.id.tv_billing_salesplatform:
                upload();
                break;
            case R.id.tv_menu:
            case R.id.tv_add:
                // Quick add depends on power "202". checkPower opens FastAddGoodsActivity when the
                // power is granted.
                checkPower("202");
                break;
            case R.id.tv_more: {
                // Opens a fresh instance of this screen for the same customer, with only the id,
                // name and phone.
                Intent intent = new Intent(this, SalesReturnPlatformActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerName", customerName);
                intent.putExtra("sup_tel", tel);
                startActivity(intent);
                break;
            }
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                // 清空后继续打开搜索页
            case R.id.et_search:
            case R.id.ll_search: {
                // Opens the search page with the current key. The result comes back under
                // SEARCH_GOODS.
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                intent.putExtra("from", "kh");
                intent.putExtra("buyer_id", customerId);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            }
        }
    }

    /**
     * Checks one power for the current person. "202" opens quick add when granted, and "207"
     * stores the answer in wareHousePower. A non-200 reply shows the server message.
     */
    private void checkPower(String power_id) {
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", power_id);
        params.put("user_id", person_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkPower", params, new ResponseCallback<ResultData<CheckPowerBean>>(this) {
            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                if (checkPowerBeanResultData.getHead().getCode().equals("200")) {
                    if ("202".equals(power_id)) {
                        if ("1".equals(checkPowerBeanResultData.getData().getPower())) {
                            startActivity(new Intent(SalesReturnPlatformActivity.this, FastAddGoodsActivity.class));
                        } else {
                            NToast.shortToast(SalesReturnPlatformActivity.this, "无快捷新增商品权限");
                        }
                    } else if ("207".equals(power_id)) {
                        wareHousePower = checkPowerBeanResultData.getData().getPower();

                    }
                } else {
                    NToast.shortToast(SalesReturnPlatformActivity.this, checkPowerBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    private void fastAdd() {
        if (PermissionUtil.isMain() || PermissionUtil.isBuyer() || PermissionUtil.isManager()
                || PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()) {
            if (TextUtils.equals("1", SpUtil.getString(this, "is_add_quickly_goods"))) {
                startActivity(new Intent(this, FastAddGoodsActivity.class));
            } else {
                NToast.shortToast(this, R.string.fast_add_close);
            }
        } else {
            NToast.shortToast(this, "无快捷新增商品权限");
        }
    }

    /**
     * Builds one map per row with a non-zero quantity and starts SalesReturnBillingActivity with
     * the maps, the customer, the type and the site. With no such row it only shows a toast.
     */
    public void upload() {
        Float totalPrice = 0f;
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        // Prices are resolved first. Without a search key, the list then goes through
        // saleListCheck before the maps are built.
        pullList = SalePriceUtil.getRealPrice(pullList);
        if (TextUtils.isEmpty(search)) {
            pullList = GoodsListUtils.saleListCheck(pullList, userId,customerId);
        }
        int size = 0;
        String commodityName;
        Double commodityNumber;

        for (int i = 0; i < pullList.size(); i++ ) {
            HashMap<String, Object> map = new HashMap<>();
            GetGoodsListBean.BodyBean.DatasBean goodsListBean = pullList.get(i);
            commodityNumber = goodsListBean.getCommodityNum();
            if (commodityNumber == 0) {
                continue;
            }
            String commodityUnit;
            String unitPrices = "";
            boolean inPromoton = goodsListBean.isInPromoton();
            commodityName = goodsListBean.getName();
            String unitState = goodsListBean.getUnitState() + "";
            int s = 1;
            // s is the number of small units in one big unit. It comes from unit_change_num when
            // that is a valid value, falls back to 1 otherwise, and stays 1 for the small unit.
            if (TextUtils.equals(unitState, "2")) {
                String change_num = goodsListBean.getUnit_change_num();
                if (!StringUtils.isTruePrice(change_num)) {
                    change_num = "1";
                }
                s = Integer.parseInt(change_num);
            }
            map.put("id", goodsListBean.getId());
            map.put("unitState", unitState);
            map.put("erp_id", goodsListBean.getErp_id());
            // Unit state 1 uses the small unit and price, and any other state uses the big ones. A
            // positive custom price wins. Otherwise "-1" gives an empty price and anything else
            // gives "0.0", and price_on 1 then replaces either with the standard price.
            if (TextUtils.equals(unitState, "1")) {
                map.put("unitid", goodsListBean.getSmall_unit());
                if (!TextUtils.isEmpty(goodsListBean.getSprice()) && Double.parseDouble(goodsListBean.getSprice()) > 0) {
                    unitPrices = goodsListBean.getSprice();
                } else {
                    if (goodsListBean.getSprice().equals("-1")) {
                        unitPrices = "";
                    } else {
                        unitPrices = "0.0";
                    }
                    if (goodsListBean.getPrice_on()==1)
                        unitPrices = goodsListBean.getStan_sprice();
                }
            } else {
                map.put("unitid", goodsListBean.getBig_unit());
                if (!TextUtils.isEmpty(goodsListBean.getBprice()) && Double.parseDouble(goodsListBean.getBprice()) > 0) {
                    unitPrices = goodsListBean.getBprice();
                } else {
                    if (goodsListBean.getBprice().equals("-1")) {
                        unitPrices = "";
                    } else {
                        unitPrices = "0.0";
                    }
                    if (goodsListBean.getPrice_on()==1)
                        unitPrices = goodsListBean.getStan_bprice();
                }
            }
            //时间
            String startTime = goodsListBean.getActivity_start_time();
            String endTime = goodsListBean.getActivity_end_time();

            String activityStartTime        = goodsListBean.getBuy_activity_start_time();
            String activityEndTime          = goodsListBean.getBuy_activity_end_time();
            if (TextUtils.equals(unitState, "2")) {
                commodityUnit = goodsListBean.getBunit_name();
                // A running activity marks the line with promotionType "0". The buy-gift check
                // below can change it to "1".
                if (StringUtils.isPromotionTime(startTime + "000", endTime + "000")) {
                    map.put("promotionType", "0");
                }
                String unitPrice2 = StringUtils.transTwoDouble2(unitPrices);
                map.put("unitPrice", unitPrice2);
                map.put("commodityName", commodityName);
                map.put("commodityNum", commodityNumber + "");
                map.put("allPrice", DoubleUtil.multiply(commodityNumber + "", unitPrices + ""));
                map.put("commodityUnit", commodityUnit);
            } else {
                commodityUnit = goodsListBean.getSunit_name();
                if (StringUtils.isPromotionTime(startTime + "000", endTime + "000")) {
                    map.put("promotionType", "0");
                }
                String unitPrice2 = StringUtils.transTwoDouble2(unitPrices);
                map.put("commodityName", commodityName);
                map.put("commodityNum", commodityNumber + "");
                map.put("unitPrice", unitPrice2);
                map.put("allPrice", DoubleUtil.multiply(commodityNumber + "", unitPrices + ""));
                map.put("commodityUnit", commodityUnit);
            }
            map.put("ifcm", goodsListBean.getIfcm());
            // Weighed rows are billed in the small unit, as the small price times the entered
            // weight with trailing zeros trimmed.
            if (TextUtils.equals("2", goodsListBean.getIfcm())){
                map.put("pack_goods_num", TextUtils.isEmpty(goodsListBean.getPack_goods_num())?"":goodsListBean.getPack_goods_num());
                map.put("pack_big_unit_name", goodsListBean.getPack_big_unit_name());
                map.put("pack_small_unit_name", goodsListBean.getPack_small_unit_name());
                map.put("pack_big_unit", goodsListBean.getPack_big_unit());
                map.put("pack_small_unit", goodsListBean.getPack_small_unit());
                map.put("commodityUnit", goodsListBean.getSunit_name());
                map.put("unitPrice", goodsListBean.getSprice() + "");
                String allprice = (StringUtils.str2DoublePrice(goodsListBean.getSprice()) * StringUtils.str2DoublePrice((String) map.get("pack_goods_num")))+"";
                map.put("allPrice", StringUtils.subZeroAndDot(allprice));
            }
            // Buy-gift promotion applies only while the buy activity runs and the row is flagged
            // for it. It also requires the small-unit quantity to reach both the first tier and
            // the minimum sale.
            if (StringUtils.isPromotionTime(activityStartTime + "000", activityEndTime + "000") && inPromoton){
                //单位是小和箱都算成小

                Double s_price = StringUtils.str2DoublePrice(goodsListBean.getActivity_buy_sum());
                Double s_price2 = StringUtils.str2DoublePrice(goodsListBean.getActivity_buy_sum_2());
                Double s_price3 = StringUtils.str2DoublePrice(goodsListBean.getActivity_buy_sum_3());

                int s_gift = Integer.parseInt(goodsListBean.getActivity_buy_gift());
                int s_gift2 = Integer.parseInt(goodsListBean.getActivity_buy_gift_2());
                int s_gift3 = Integer.parseInt(goodsListBean.getActivity_buy_gift_3());

                Double least_sales = StringUtils.str2DoublePrice(goodsListBean.getLeast_sales());

                // ge is the quantity in small units. For example, 2 big units of 12 each give 24.
                Double ge = commodityNumber * s;
                if (ge >= s_price && ge >= least_sales) {
                    boolean num3 = s_price3 > 0 && ge >= s_price3 && s_gift3 > 0;
                    boolean num2 = s_price2 > 0 && ge >= s_price2 && s_gift2 > 0;
                    boolean num1 = s_price > 0 && ge >= s_price && s_gift > 0;

                    int total = 0;
                    // The highest reached tier with a positive gift decides the gifts. Example
                    // with only tier one set to buy 10, get 1, and ge at 25: the rate 1 / 10 = 0.1
                    // gives (int) 2.5 = 2 gifts. When a higher tier exists but is not reached,
                    // whole multiples count instead: (int) (25 / 10) * 1 = 2.
                    if (num3) {
                        total = (int) (s_gift3 / s_price3 * ge);
                    }

                    if (num2 && !num3) {
                        if (s_gift3 > 0 && s_price3 > 0) {
                            total = (int) (ge / s_price2) * s_gift2;
                        } else {
                            total = (int) (s_gift2 / s_price2 * ge);
                        }
                    }

                    if (num1 && !num3 && !num2) {
                        if (s_gift3 > 0 && s_price3 > 0 || s_gift2 > 0 && s_price2 > 0) {
                            total = (int) (ge / s_price) * s_gift;
                        } else {
                            double giftRate = s_gift / s_price;
                            total = (int) (ge * giftRate);
                        }
                    }
                    // The line is marked promotionType "1" with the unit names, the tier-one
                    // threshold, the gift count and the gift unit.
                    if (inPromoton) {
                        map.put("promotionType", "1");
                        map.put("small_unit_name",goodsListBean.getSunit_name());
                        map.put("big_unit_name",goodsListBean.getBunit_name());
                        map.put("activity_buy_sum",goodsListBean.getActivity_buy_sum());
                        map.put("gift_number",total + "");
                        map.put("buy_gift_unit",goodsListBean.getBuy_gift_unit());
                    }
                }
            }
            size += 1;
            list.add(map);

        }
        // size counts the lines added, and billing opens only when it is above zero. A missing
        // customer type is sent as "0".
        if (size > 0) {
            Intent intent = new Intent(this, SalesReturnBillingActivity.class);
            intent.putExtra("customerId", customerId);
            intent.putExtra("userId", userId);
            intent.putExtra("type", type + "");
            intent.putExtra("customer_type_id", TextUtils.isEmpty(customer_type_id) ? "0" : customer_type_id);
            intent.putExtra("customerName", customerName);
            intent.putExtra("list", list);
            intent.putExtra("siteBean", siteBean);
            startActivity(intent);
        } else {
            NToast.shortToast(this, "没有选择商品！！");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // A search result sets the key, hides the menu icon and reloads page 1. Any other
            // result clears the search and reloads.
            case SEARCH_GOODS:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    iv_Menu.setVisibility(View.GONE);
                    tv_menu.setVisibility(View.VISIBLE);
                    getGoodsList(true);
                } else {
                    page = 1;
                    search = "";
                    et_search.setText(search);
                    iv_Menu.setVisibility(View.VISIBLE);
                    tv_menu.setVisibility(View.GONE);
                    getGoodsList(true);
                }
                break;
            case 888:
                // A site must be chosen. A cancelled picker or a null site closes this screen;
                // otherwise the site is handed to the adapter.
                if (resultCode == RESULT_OK) {
                    siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    if (siteBean == null) {
                        finish();
                    } else {
                        if (salesPlatformAdapter != null){
                            salesPlatformAdapter.setSiteBean(siteBean);
                        }
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bottom bar and customer name show only when there is no search and no filter active.
        if ("".equals(search)&&!isFoodType){
            bettom_layout.setVisibility(View.VISIBLE);
            tv_Name.setVisibility(View.VISIBLE);
        }else {
            bettom_layout.setVisibility(View.GONE);
            tv_Name.setVisibility(View.GONE);
        }
        // Every return to the screen reloads page 1, but only once the customer id is known. For a
        // chat launch, getOtherId does the first load instead.
        page = 1;
        if (customerId != null) {
            getGoodsList(true);
        }

    }

    /**
     * Loads the store stock of the goods at the current site, passing ifcm, and shows it in
     * GoodsNumberDialog. A non-200 reply shows the message. It reads siteBean, so callers must
     * check that it is set.
     */
    private void getGoodsSite(GetGoodsListBean.BodyBean.DatasBean bean, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", bean.getId());
        params.put("site_id", siteBean.getId());
        params.put("ifcm", bean.getIfcm());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", params, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> numberBeanResultData) throws Exception {
                if (numberBeanResultData.getHead().getCode().equals("200")) {
                    showGoodsNumber(bean, numberBeanResultData.getData().getDatas());
                } else {
                    NToast.shortToast(SalesReturnPlatformActivity.this, numberBeanResultData.getHead().getMsg());
                }
            }
        });

    }

    private void showGoodsNumber(GetGoodsListBean.BodyBean.DatasBean bean, List<GoodsNumberBean.DatasBean> datas) {
        new GoodsNumberDialog(this, bean, datas, siteBean).show();
    }

}
