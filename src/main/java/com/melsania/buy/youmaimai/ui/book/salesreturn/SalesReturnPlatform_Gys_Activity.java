/*
 * Shows one supplier's goods as a paged, filterable list from which the user picks quantities for
 * a sales-return purchase, then hands the chosen lines to SalesReturnBillingActivity. onCreate
 * either reads the supplier from intent extras or first resolves it from a group id through
 * getOtherId, then starts the goods, brand, category and supplier-info requests, while
 * checkIsOpenSite may force a site choice whose result arrives in onActivityResult. The shared
 * fields page, search, brandId and classifyId describe the current query, and every reload goes
 * through getGoodsList, which merges each page into pullList and drives setAdapter and
 * setBottomData. Quantities chosen in rows are stored through SalesChekShopDao, and upload turns
 * pullList into order lines, including tiered buy-and-get gift counts.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melsania.buy.youmaimai.activity.GoodsTypeActivity;
import com.melsania.buy.youmaimai.activity.RecommendPairGoodsActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SearchActivity;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.CommonCallBack;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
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
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.placard.PlacardBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnSelectSiteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.goodslist.GoodsListUtils;
import com.melsania.buy.youmaimai.utils.priceUtil.PurchasePriceUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.MarqueeTextView;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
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
 * Implements the PayResultDialog button listener because both the menu icon and the popup entry
 * open the same "use my own goods" dialog with this activity as its listener.
 */
public class SalesReturnPlatform_Gys_Activity extends AppCompatActivity implements PayResultDialog.OnClickButtonListener {
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    /**
     * Request code for SearchActivity; onActivityResult uses it to set or clear the search keyword
     * and reload page 1.
     */
    private static final int SEARCH_GOODS = 135;//商品搜索
    /**
     * Request code for RecommendPairGoodsActivity; on success the stored cart row of the paired
     * goods gets its buy_goods_id updated.
     */
    private static final int RECOMMENDPAIRGOODS = 200; //推荐配对商品

    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.et_search_class)
    EditText et_search_class;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;
    @BindView(R.id.nv_salesplatformactivity)
    NavigationView nv_Salesplatformactivity;
    @BindView(R.id.rf_salesplatform)
    SmartRefreshLayout rf_Salesplatform;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.rl_salesplatform)
    RecyclerView rl_Salesplatform;
    @BindView(R.id.tv_num_salesplatform)
    TextView tv_Num_Salesplatform;
    @BindView(R.id.tv_price_salesplatform)
    TextView tv_Price_Salesplatform;
    @BindView(R.id.tv_name_salesplatform)
    TextView tv_Name;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_billing_salesplatform)
    TextView tv_Billing_Salesplatform;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;
    @BindView(R.id.bettom_layout)
    LinearLayout bettom_layout;
    @BindView(R.id.tv_count_salesplatform)
    TextView tv_count_salesplatform;
    @BindView(R.id.tv_placard)
    MarqueeTextView tv_placard;
    /**
     * Names of the chosen brand and category, held only until their adapter is rebuilt:
     * setBrandAdapter and getClassificationAdapter re-highlight the name and then clear it, so the
     * highlight survives exactly one rebuild.
     */
    String ppname = "", flname = "";
    /**
     * True while a brand or category filter is applied; the back action then clears the filter and
     * reloads instead of leaving, and onResume hides the bottom bar and name while it is set.
     */
    private boolean isFoodType = false;//是否点击分类或品牌
    /**
     * Sent as "id" by uploadAdvisory; it starts from the intent's "id" extra and is overwritten by
     * getSupInfo with the supplier's owner id once that request answers.
     */
    String mainId = "";
    /**
     * 1-based page of the goods list; every new query resets it to 1, load-more adds one, and a
     * failed load-more subtracts one again so the same page is retried.
     */
    private int page = 1;
    private int per = 10;
    private int brandPage = 1;
    /**
     * Brand and category lists are requested as a single page of up to 10000 rows, so neither of
     * those grids pages.
     */
    private int brandPer = 10000;
    /**
     * "0" means no filter; a brand click resets classifyId to "0" and a category click resets
     * brandId to "0", so at most one of the two filters is active at a time.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Keyword sent as "key"; empty means no search, which also decides whether getGoodsList and
     * upload pass pullList through GoodsListUtils.buyListCheck.
     */
    private String search = "";
    /**
     * Supplier phone number, refreshed from every goods list response; used for calls,
     * consultation posts and the share path.
     */
    String phoneNum;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    private SalesReturnPlatformAdapter2 salesPlatformAdapter;
    private String customerId, sup_tel, customerName, bid;
    private Double goodsPrice, allGoodsPrice;//单品价格，总价格
    private String userId;
    private List<GetGoodsListTooBean.BodyBean.DatasBean> huanchun;
    private byte[] bytes;
    /**
     * Rows shown by the goods adapter; adapter callbacks pass positions that index into this list,
     * so its order must match what the adapter displays.
     */
    private List<GetGoodsListTooBean.BodyBean.DatasBean> pullList = new ArrayList<>();
    ArrayList<GoodsInWarehouseBean> goodsList = new ArrayList<>();
    /**
     * When "1", the back action rebuilds pullList from the stored cart rows and goes straight to
     * upload before finishing.
     */
    private String flag = "0";
    PopupWindow popupWindow;
    private PayResultDialog transformDialog;
    /**
     * Filled only on the plugin path; when non-empty setLayout shows the consultation title and
     * the tv_more button, and getGoodsList sends it with every request.
     */
    private String choose_id = "";
    String customer_type_id = "";
    private String type = "";
    /**
     * Site picked in SalesReturnSelectSiteActivity; while null, item clicks fetch no stock
     * numbers, and it is passed on to the adapter, billing and the own-platform screen.
     */
    SiteListBean.DatasBean siteBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesplatfroms2);
        ButterKnife.bind(this);
        // Reset clears both highlights, both filter ids and the filter flag, then reloads page 1
        // so the list shows every goods again.
        resetting.setOnClickListener(new View.OnClickListener() {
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
        huanchun = new ArrayList<>();
        MyApplication.addDestoryActivity(this, "SalesPlatformActivity");   //将此activity添加到在最后要destroy掉的队列里面
        userId = SpUtil.getString(this, "bid");
        pullList = new ArrayList<GetGoodsListTooBean.BodyBean.DatasBean>();
        flag = getIntent().getStringExtra("flag");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        type = getIntent().getStringExtra("type");
        // With MerchantShopPlugins = 1 only a group id is known, so getOtherId must resolve
        // customerId, bid, name and phone before any list can be requested; otherwise those come
        // from extras and the four loads start at once.
        int isMerchantShopPlugins = getIntent().getIntExtra("MerchantShopPlugins", 0);
        if (isMerchantShopPlugins == 1) {
            choose_id = getIntent().getStringExtra("choose_id");
            String targetId = getIntent().getStringExtra("targetId");
            getOtherId(targetId);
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
        }
        // Station "5" is turned away with a toast; finish() only schedules closing, so the
        // remaining setup in onCreate still runs before the activity goes.
        String occupation = SpUtil.getString(this, "station");
        if (TextUtils.equals("5", occupation)) {
            NToast.shortToast(this, "库管无权限查看");
            finish();
        }
        setLayout();
        // The keyboard's search action hides the keyboard, requests categories matching the typed
        // text and empties the field; any other action returns false so the default handling still
        // applies.
        et_search_class.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_search_class.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    SalesReturnPlatform_Gys_Activity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    getClassificationList(et_search_class.getText().toString());
                    et_search_class.setText("");
                    return true;
                }
                return false;
            }
        });
        // Same flow as the category field, but the typed text filters the brand list through
        // getBrandList.
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) Searchpp.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    SalesReturnPlatform_Gys_Activity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    getBrandList(Searchpp.getText().toString());
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });
        StatusColorUtils.changeColor(this);
        // Focusing the brand search expands the brand grid, collapses the category grid and swaps
        // both arrow icons; the category field's listener below does the mirror image.
        Searchpp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    rl_classification.setVisibility(View.GONE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_up));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_down));
                }
            }
        });

        et_search_class.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    rl_classification.setVisibility(View.VISIBLE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_down));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_up));
                }
            }
        });

        // Both requests read customerId and customer_type_id as they stand now; on the plugin path
        // getOtherId has not answered yet, so customerId is still null when the announcement is
        // requested.
        checkIsOpenSite();
        getPlacard();
    }


    /**
     * Fetches the supplier's announcement for the banner; an empty text hides the banner, and a
     * non-200 code or null data leaves it as it was.
     */
    private void getPlacard() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", customerId);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getAnnouncement", map, new ResponseCallback<ResultData<PlacardBean>>(this) {
            @Override
            public void ok(ResultData<PlacardBean> userInfoResultData) throws Exception {
                if (userInfoResultData.getHead().getCode().equals("200") && userInfoResultData.getData() != null) {
                    String announcement = userInfoResultData.getData().getAnnouncement();
                    if (TextUtils.isEmpty(announcement)) {
                        tv_placard.setVisibility(View.GONE);
                    } else {
                        tv_placard.setVisibility(View.VISIBLE);
                        tv_placard.setText(announcement);
                        // A marquee scrolls only on a single-line view that holds focus, which is
                        // why focus, single-line and horizontal scrolling are set with it; the
                        // MAX_VALUE repeat limit keeps it scrolling.
                        tv_placard.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                        tv_placard.setFocusable(true);
                        tv_placard.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        tv_placard.setSingleLine();
                        tv_placard.setFocusableInTouchMode(true);
                        tv_placard.setHorizontallyScrolling(true);
                    }
                }
            }
        });
    }

    /**
     * Asks for the first page of sites of type 2 for this customer type; if at least one exists
     * the user must choose one (request 888), and onActivityResult closes this screen when nothing
     * is chosen. With no sites, siteBean stays null.
     */
    private void checkIsOpenSite() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("per", "10");
        map.put("page", "1");
        map.put("type_id", customer_type_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> siteListBeanResultData) throws Exception {
                if (siteListBeanResultData.getHead().getCode().equals("200") && siteListBeanResultData.getData() != null) {
                    if (siteListBeanResultData.getData().getDatas().size() > 0) {
                        Intent intent = new Intent(SalesReturnPlatform_Gys_Activity.this, SalesReturnSelectSiteActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("customer_type_id", customer_type_id);
                        startActivityForResult(intent, 888);
                    }
                }
            }
        });
    }

    /**
     * Resolves the supplier behind a group id, then starts the same four loads as the direct path;
     * a non-200 code shows the server message and loads nothing.
     */
    private void getOtherId(String targetId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("groupId", targetId);
        OkManager.getInstance().doPost("https://shop.example/api.php/getOtherId", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetOtherIdBean bean = JsonUtils.fromJson(result, GetOtherIdBean.class);
                    if (bean != null) {
                        // The fields are assigned before the loads because each of those requests
                        // reads customerId, bid or sup_tel.
                        if (bean.getHead().getCode().equals("200")) {
                            GetOtherIdBean.BodyBean bodyBean = bean.getBody();
                            customerId = bodyBean.getSid();
                            bid = bodyBean.getBid();
                            customerName = bodyBean.getUser_name();
                            sup_tel = bodyBean.getTelphone();
                            getGoodsList(true);
                            getBrandList("");
                            getClassificationList("");
                            getSupInfo();
                        } else {
                            NToast.shortToast(SalesReturnPlatform_Gys_Activity.this, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(SalesReturnPlatform_Gys_Activity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Loads the supplier's own record to fill mainId and the screen title; a failed parse is only
     * logged and a network failure shows a toast.
     */
    private void getSupInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", customerId);
        map.put("userid", SpUtil.getString(this, "bid"));
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                    UserInfo.BodyBean bodyBean = info.getBody();
                    mainId = bodyBean.getDatas().getSup_ownerid();
                    // A non-empty remark wins over the user name; names longer than five
                    // characters are cut to five plus "...", so a seven-character name shows its
                    // first five characters then "...". This replaces the title setLayout set.
                    String temp = TextUtils.isEmpty(bodyBean.getDatas().getMark()) ? bodyBean.getDatas().getUser_name() : bodyBean.getDatas().getMark();
                    String name = temp;
                    if (!TextUtils.isEmpty(name) && name.length() > 5) {
                        name = name.substring(0, 5) + "...";
                    }
                    tv_Title.setText(name + "的店铺");

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(SalesReturnPlatform_Gys_Activity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 拨打电话
     */
    private void initPermission() {
        // Dials phoneNum through PhoneUtils; uploadAdvisory reaches it only after the consultation
        // post returns code 200.
        PhoneUtils.callPhone(this, phoneNum);
    }

    /**
     * Whatever the permission result, the call is tried again with the same number.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PhoneUtils.callPhone(this, phoneNum);
    }


    /**
     * Copies the unit state and quantity of this user's stored cart rows for this supplier onto
     * the items of the given list with the same id, then reorders or replaces entries against
     * higtorygoodslist and returns the resulting list.
     */
    private List<GetGoodsListTooBean.BodyBean.DatasBean> CheckGoodsListData(List<GetGoodsListTooBean.BodyBean.DatasBean> temporary) {
        List<SalesChekShop> Shoplist = SalesChekShopDao.queryListById(userId, customerId);
        List<GetGoodsListTooBean.BodyBean.DatasBean> higtorygoodslist = new ArrayList<GetGoodsListTooBean.BodyBean.DatasBean>();
        for (int i = 0; i < Shoplist.size(); i++) {
            GetGoodsListBean.BodyBean.DatasBean data1 = new Gson().fromJson(Shoplist.get(i).getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
            for (GetGoodsListTooBean.BodyBean.DatasBean data : temporary) {
                if (data.getId().equals(data1.getId())) {
                    data.setUnitState(data1.getUnitState());
                    data.setCommodityNum(data1.getCommodityNum());
                }
            }
        }


        // With neither filter set, entries whose id is in higtorygoodslist are removed (and
        // appended again while a keyword is active); on page 1 without a keyword, the returned
        // list is higtorygoodslist followed by the remaining entries. With a filter, matching
        // entries are replaced in place.
        if ("0".equals(classifyId) && "0".equals(brandId)) {
            try {
                //数据库中存在
                Iterator<GetGoodsListTooBean.BodyBean.DatasBean> temporary_goods = temporary.iterator();
                while (temporary_goods.hasNext()) {
                    //得到当前商品
                    GetGoodsListTooBean.BodyBean.DatasBean temporary_goods_data = temporary_goods.next();
                    for (GetGoodsListTooBean.BodyBean.DatasBean finalList : higtorygoodslist) {
                        if (temporary_goods_data.getId().equals(finalList.getId())) {
                            temporary_goods.remove();
                            if (!"".equals(search)) {
                                temporary.add(finalList);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (page == 1) {
                if ("".equals(search)) {
                    higtorygoodslist.addAll(temporary);
                    temporary = higtorygoodslist;
                }
            }
        } else {
            for (int i = 0; i < temporary.size(); i++) {
                for (int j = 0; j < higtorygoodslist.size(); j++) {
                    if (higtorygoodslist.get(j).getId().equals(temporary.get(i).getId())) {
                        temporary.set(i, higtorygoodslist.get(j));
                    }
                }
            }
        }

        return temporary;
    }


    /**
     * Posts the current query (keyword, supplier, category, brand, page and size) for the
     * supplier's goods; isRefresh only decides whether the pull-to-refresh or the load-more
     * indicator is stopped when the answer comes.
     */
    private void getGoodsList(final boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("key", search);
        map.put("sup_id", customerId);
        map.put("food_type", classifyId);
        map.put("sup_tel", sup_tel);
        map.put("brand", brandId);
        map.put("choose_id", TextUtils.isEmpty(choose_id) ? "" : choose_id);
        map.put("page", String.valueOf(page));
        map.put("per", String.valueOf(per));
        LogUtils.d("ymm", "GETSUPGOODSlIST: " + map.toString().trim());

        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupGoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                // The indicator is stopped before parsing, so a parse failure still ends the
                // spinner.
                if (isRefresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                }
                try {
                    GetGoodsListTooBean listBean = JsonUtils.fromJson(result, GetGoodsListTooBean.class);
                    if (listBean != null) {
                        // The phone number is taken from every parsed response, including ones
                        // with a non-200 code.
                        phoneNum = listBean.getBody().getTel();
                        if (listBean.getHead().getCode().equals("200")) {
                            if (pullList != null || !pullList.isEmpty()) {
                                // Page 1 starts a new result, so the old rows are dropped; later
                                // pages keep them and append.
                                if (page == 1) {
                                    pullList.clear();
                                }
                            }
                            List<GetGoodsListTooBean.BodyBean.DatasBean> beans = listBean.getBody().getDatas();
                            // Old rows whose id comes back in this page are removed so the fresh
                            // copy appended next takes their place; if page 2 repeats id 7, the
                            // older row goes and the page-2 row is kept at the end.
                            Iterator<GetGoodsListTooBean.BodyBean.DatasBean> it = pullList.iterator();
                            while (it.hasNext()) {
                                GetGoodsListTooBean.BodyBean.DatasBean pullData = it.next();
                                for (GetGoodsListTooBean.BodyBean.DatasBean data : beans) {
                                    if (TextUtils.equals(pullData.getId(), data.getId())) {
                                        it.remove();
                                    }
                                }
                            }

                            pullList.addAll(beans);
                            // Without a keyword the merged list goes through buyListCheck with the
                            // user and supplier ids before display; with a keyword it is shown as
                            // returned.
                            if (TextUtils.isEmpty(search)) {
                                pullList = GoodsListUtils.buyListCheck(pullList, userId, customerId);
                            }
                            setAdapter(pullList);
                            setBottomData(pullList);
                        } else {
                            Toast.makeText(SalesReturnPlatform_Gys_Activity.this, listBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                if (isRefresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    // Undoes the increment made by onLoadMore, so the next pull asks for the same
                    // page: page 3 fails, page drops back to 2, and the next load-more requests 3
                    // again.
                    page--;
                    rf_Salesplatform.finishLoadMore();
                }
                Toast.makeText(SalesReturnPlatform_Gys_Activity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Requests brands of this supplier whose name matches key (empty for all) and rebuilds the
     * brand grid on every success; a non-200 code shows the server message.
     */
    private void getBrandList(String key) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", customerId);
        map.put("bid", userId);
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetBrandListBean bean = JsonUtils.fromJson(result, GetBrandListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> beans = bean.getBody().getDatas();
                            setBrandAdapter(beans);
                        } else {
                            Toast.makeText(SalesReturnPlatform_Gys_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(SalesReturnPlatform_Gys_Activity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as getBrandList but for categories; each success rebuilds the category
     * grid through getClassificationAdapter.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", customerId);
        map.put("bid", userId);
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetFoodTypeListBean bean = JsonUtils.fromJson(result, GetFoodTypeListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> beans = bean.getBody().getDatas();
                            getClassificationAdapter(beans);
                        } else {
                            Toast.makeText(SalesReturnPlatform_Gys_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(SalesReturnPlatform_Gys_Activity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true when the goods is already paired (if_goods_mate is not "0") or the
     * platform_important_tips preference is true; otherwise it shows the pairing dialog and
     * returns false so the caller stops.
     */
    private boolean checkMarry(final GetGoodsListTooBean.BodyBean.DatasBean data) {
        if ("0".equals(data.getIf_goods_mate())) {
            if (!SpUtil.getBoolean(this, "platform_important_tips", false)) {
                String text = "当前商品:" + data.getName() + data.getSpec() + ",尚未与您的商品建立配对关系,建立配对关系后系统会默认两个产品为同一个商品,在对方平台下单后,可以转换为自有的采购单\n"
                        + "如果该商品为新品,也可以直接引用,在自己的平台创建新品。\n"
                        + "您可以通过左滑商品栏来操作,也可以下单完成后在订单里完成操作。";
                final CustomBaseDialog dialog = new CustomBaseDialog(this, text, "立刻配对", "引用为新品", "重要提示");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    // The cancel callback opens GoodsTypeActivity with the supplier and goods id;
                    // the ok callback opens RecommendPairGoodsActivity for a RECOMMENDPAIRGOODS
                    // result. Both dismiss the dialog themselves.
                    @Override
                    public void cancel() {
                        Intent intent = new Intent(SalesReturnPlatform_Gys_Activity.this, GoodsTypeActivity.class);
                        String goodsId = data.getId();
                        intent.putExtra("shop_id", customerId);
                        intent.putExtra("goodsid", goodsId);
                        startActivity(intent);
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        Intent intent = new Intent(SalesReturnPlatform_Gys_Activity.this, RecommendPairGoodsActivity.class);
                        intent.putExtra("goodsId", data.getId());
                        intent.putExtra("isNew", 1);
                        intent.putExtra("flag", 1);
                        intent.putExtra("shopId", customerId);
                        intent.putExtra("type", "3");
                        intent.putExtra("searchType", "1");
                        intent.putExtra("goodsName", data.getName());
                        intent.putExtra("search_type","1");
                        startActivityForResult(intent, RECOMMENDPAIRGOODS);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                dialog.setRemember();
                // Returning false ends the click that asked; any further action happens only
                // through the dialog's buttons.
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the goods list, its adapter and every row callback on the first call; later calls
     * only swap in the data and refresh.
     */
    private void setAdapter(final List<GetGoodsListTooBean.BodyBean.DatasBean> lists) {
        if (salesPlatformAdapter == null) {
            LinearLayoutManager salesPlatformManager = new LinearLayoutManager(SalesReturnPlatform_Gys_Activity.this, LinearLayoutManager.VERTICAL, false);
            rl_Salesplatform.setLayoutManager(salesPlatformManager);
            rl_Salesplatform.addItemDecoration(new DividerItemDecorationColor(SalesReturnPlatform_Gys_Activity.this));
            salesPlatformAdapter = new SalesReturnPlatformAdapter2(SalesReturnPlatform_Gys_Activity.this, lists, customerId);
            final View view = LayoutInflater.from(this).inflate(R.layout.item_empty_bottom, null);
            salesPlatformAdapter.setFooterView(view);
            salesPlatformAdapter.setSiteBean(siteBean);
            // Rejects calls when phoneNum is not a valid phone number; otherwise the consultation
            // tip is shown until the user turns it off through the dialog, and after that
            // uploadAdvisory posts directly.
            salesPlatformAdapter.setCallPhoneListener(new SalesReturnPlatformAdapter2.callPhoneListener() {
                @Override
                public void call(String goodsId) {
                    if (!StringUtils.isPhonenum(phoneNum)) {
                        NToast.shortToast(SalesReturnPlatform_Gys_Activity.this, "当前供应商暂无联系方式");
                        return;
                    }
                    if (SpUtil.getBoolean(SalesReturnPlatform_Gys_Activity.this, "phoneAdvisory", true)) {
                        showTips("电话咨询提示", IntroductionData.getInstance().getText(SalesReturnPlatform_Gys_Activity.this, 701), 1, goodsId);
                    } else {
                        uploadAdvisory(goodsId);
                    }
                }

                @Override
                public void share(int position) {
                    // The adapter position indexes pullList, which only works while both hold the
                    // same order.
                    showRecyclerDialog(pullList.get(position).getId());
                }
            });

            salesPlatformAdapter.setToDetail(new SalesReturnPlatformAdapter2.ToDetail() {
                @Override
                public void toDetail(GetGoodsListTooBean.BodyBean.DatasBean data) {
                    Intent intent = new Intent(SalesReturnPlatform_Gys_Activity.this, ProductDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("sup_id", customerId);
                    intent.putExtra("type", "0");
                    intent.putExtra("default_unit", data.getDefault_unit());
                    intent.putExtra("price_on", data.getPrice_on());
                    startActivity(intent);
                }

                // Recomputes totals from the adapter's own data after a row changes its quantity
                // or unit.
                @Override
                public void updateUi() {
                    setBottomData(salesPlatformAdapter.getData());
                }

                @Override
                public void showStore(View v, int pos) {

                }
            });

            // A row tap fetches stock numbers only for paired goods and only once a site has been
            // chosen.
            salesPlatformAdapter.setOnItemClickListener((v, position) -> {   //商品item点击事件
                if (checkMarry(pullList.get(position))) {
                    if(siteBean != null){
                        getGoodsNumber(position);
                    }
                }
            });

            salesPlatformAdapter.setCommonCallBack(new CommonCallBack() {
                @Override
                public void onCommonCallBack(View view, final GetGoodsListTooBean.BodyBean.DatasBean goods) {
                    //保存或删除购物车中的商品
                    if (null != goods) {
                        salesPlatformAdapter.notifyDataSetChanged();
                        if (goods.getCommodityNum() > 0) {
                            SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, goods.getId(),
                                    customerId, new Gson().toJson(goods)));
                        } else {
                            SalesChekShopDao.delete(new SalesChekShop(SalesChekShopDao.IsListByMID(), userId, goods.getId(),
                                    customerId, new Gson().toJson(goods)));

                        }
                    }
                    // The cart row is saved first; unpaired goods then stop here (possibly with
                    // the pairing dialog), so neither the warehouse picker nor the totals react to
                    // that tap.
                    if (!checkMarry(goods)){
                        return;
                    }
                    switch (view.getId()) {
                        // Tapping the site area opens the warehouse picker for this goods under
                        // the chosen site.
                        case R.id.ll_site:
                            getWarehouse(goods,siteBean);
                            break;
                    }
                    // Totals use the list captured by the first setAdapter call.
                    setBottomData(lists);
                }

                @Override
                public void onCommonCallBack(View view, GetGoodsListBean.BodyBean.DatasBean datasBean) {

                }
            });


            rl_Salesplatform.setAdapter(salesPlatformAdapter);
        } else {
            // Later calls hand the adapter the pullList field rather than the argument; every
            // current caller passes pullList anyway.
            salesPlatformAdapter.setData(pullList);
            salesPlatformAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Looks up stock of the goods' buy_goods_id at the chosen site and shows it in
     * GoodsNumberDialog; a non-200 code shows the server message. Callers must ensure siteBean is
     * set.
     */
    private void getGoodsNumber(int pos) {
        GetGoodsListTooBean.BodyBean.DatasBean data = pullList.get(pos);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", data.getBuy_goods_id());
        map.put("site_id", siteBean.getId());
        map.put("ifcm", data.getIfcm());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    showGoodsNumber(data,result.getData().getDatas());
                } else {
                    NToast.shortToast(SalesReturnPlatform_Gys_Activity.this, result.getHead().getMsg());
                }
            }
        });
    }

    private void showGoodsNumber(GetGoodsListTooBean.BodyBean.DatasBean data,List<GoodsNumberBean.DatasBean> list) {
        GoodsNumberDialog dialog = new GoodsNumberDialog(this,data,list,siteBean);
        dialog.show();
    }

    /**
     * Lists the storehouses of the site for this goods between seller and buyer; the one whose id
     * equals the site's store_id starts checked, and a non-200 code or null data shows nothing.
     */
    private void getWarehouse(final GetGoodsListTooBean.BodyBean.DatasBean data, SiteListBean.DatasBean siteBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", data.getId());
        map.put("sellerId",customerId);
        map.put("buyerId",userId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    if (result.getData() != null) {
                        List<GoodsInWarehouseBean.DatasBean> list = result.getData().getDatas();
                        for (GoodsInWarehouseBean.DatasBean bean : list){
                            if (TextUtils.equals(bean.getId(),siteBean.getStore_id())){
                                bean.setChecked(true);
                            }
                        }
                        showWarehouse(data, list);
                    }
                }
            }
        });
    }

    /**
     * Saves the chosen storehouse for the goods; only a 200 code closes the popup, otherwise the
     * server message is shown and the popup stays open.
     */
    private void saveSite(String goodsId, String id, String site_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("store_id", id);
        map.put("site_id", site_id);
        map.put("sellerId", customerId);
        map.put("buyerId", userId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/goodsStorehouseAssign ", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(SalesReturnPlatform_Gys_Activity.this, data.getHead().getMsg());
                } else {
                    hideSite();
                }
            }
        });
    }

    private CommonPopupWindow warehousePop;

    /**
     * Builds the storehouse picker popup; cancel and the close icon just dismiss it, while confirm
     * writes the choice into pullList and saves it.
     */
    private void showWarehouse(final GetGoodsListTooBean.BodyBean.DatasBean data, final List<GoodsInWarehouseBean.DatasBean> siteList) {
        View contentView = LayoutInflater.from(SalesReturnPlatform_Gys_Activity.this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = (TextView) contentView.findViewById(R.id.tv_warehouse_name);
        TextView tv_num = (TextView) contentView.findViewById(R.id.tv_number);
        TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        TextView btn_confirm = (TextView) contentView.findViewById(R.id.btn_confirm);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSite();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSite();
            }
        });
        // For each checked storehouse, every pullList row with this goods id gets the site and
        // storehouse names and ids, then saveSite posts the assignment; the popup closes only when
        // that save succeeds.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (GoodsInWarehouseBean.DatasBean bean : siteList) {
                    if (bean.isChecked()) {
                        for (GetGoodsListTooBean.BodyBean.DatasBean data1 : pullList) {
                            if (TextUtils.equals(data1.getId(), data.getId())) {
                                data1.setSiteName(bean.getSite_short_name());
                                data1.setSiteId(bean.getSite_id());
                                data1.setWareHouseId(bean.getId());
                                data1.setWareHouseName(bean.getStore_short_name());
                                saveSite(data.getId(), bean.getId(), bean.getSite_id());
                            }
                        }
                    }
                }
            }
        });

        if (siteList != null && siteList.size() > 0) {
            // The header shows the site name of the first storehouse; an empty list leaves it
            // blank.
            tv_warehouse_name.setText(siteList.get(0).getSite_short_name());
        }

        tv_name.setText("商品名称:" + data.getName());
        // unitState 2 selects the big unit name, any other value the small one.
        String unitName = data.getUnitState() == 2 ? data.getBunit_name() : data.getSunit_name();
        tv_num.setText("采购数量：" + data.getCommodityNum() + unitName);

        rv_list.setLayoutManager(new LinearLayoutManager(SalesReturnPlatform_Gys_Activity.this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        final GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(SalesReturnPlatform_Gys_Activity.this, siteList);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Clears every check before checking the tapped row, so only one storehouse is
                // selected at a time.
                for (GoodsInWarehouseBean.DatasBean bean : siteList) {
                    bean.setChecked(false);
                }
                siteList.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });

        rv_list.setAdapter(goodsInWarehouseAdapter);

        CommonPopupWindow.measureWidthAndHeight(contentView);
        // The popup is the screen width minus 100 pixels, wraps its height and is centred over the
        // title view.
        int width = getWindowManager().getDefaultDisplay().getWidth() - 100;
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(tv_Title, Gravity.CENTER, 0, 0);

    }


    /**
     * The back key runs the same logic as the back icon, so a filter or search is cleared before
     * the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            iv_Back.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sums the bottom bar: num counts goods with a nonzero quantity and allGoodsPrice adds
     * quantity times the unit price chosen for each. goodsPrice is overwritten per goods, so it
     * ends holding only the last priced line.
     */
    private void setBottomData(List<GetGoodsListTooBean.BodyBean.DatasBean> lists) {
        int num = 0;
        goodsPrice = 0.0d;
        allGoodsPrice = 0.0d;
        lists = PurchasePriceUtil.getRealPrice(lists);
        //循环所有采购商品
        for (int i = 0; i < lists.size(); i++) {
            //获取当前购买商品的数量
            double num1 = lists.get(i).getCommodityNum();
            GetGoodsListTooBean.BodyBean.DatasBean bean = lists.get(i);
            Double formalBuyPrice = StringUtils.str2DoublePrice(bean.getRealPrice());
            Double formalBuyPrice2 = StringUtils.str2DoublePrice(bean.getRealPrice()); //大单位的价格
            String startTime = bean.getActivity_start_time();
            String endTime = bean.getActivity_end_time();
            // Appending "000" multiplies the stored times by 1000 before isPromotionTime compares
            // them; "12" becomes "12000".
            String startTime1 = startTime + "000";
            String endTime1 = endTime + "000";
            // Inside the promotion window, the activity big and small prices replace the real
            // prices for this goods.
            if (StringUtils.isPromotionTime(startTime1, endTime1)) { //满足促销时间段
                formalBuyPrice2 = StringUtils.str2DoublePrice(bean.getActivity_big_price());
                formalBuyPrice = StringUtils.str2DoublePrice(bean.getActivity_small_price());
            }
            int currentUnit = bean.getUnitState();  // 1小  2大
            // num counts goods, not units: 3 of A and 2 of B gives 2.
            if (num1 != 0) {
                num++; //数量++

                // Small-unit example: quantity 3 at price 2.5 gives "7.5", which passes through
                // transTwoDouble2 and is added to the running total with DoubleUtil.add.
                if (currentUnit == 1) {     // 要显示的数量所用单位是小单位
                    if (formalBuyPrice > 0) {
                        String result = new BigDecimal("" + num1).multiply(new BigDecimal("" + formalBuyPrice)).toString();
                        goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(result));
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                    } else if(bean.getPrice_on() == 1 && !bean.getStan_sprice().equals("0")){
                        String result = new BigDecimal("" + num1).multiply(new BigDecimal(bean.getStan_sprice())).toString();
                        goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(result));
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                    }
                }
                // Big-unit lines follow the same rule with the big prices and the standard big
                // price.
                if (currentUnit == 2) {//大单位
                    if (formalBuyPrice2 > 0) {
                        String result = new BigDecimal("" + num1).multiply(new BigDecimal("" + formalBuyPrice2)).toString();
                        goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(result));
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                    } else if (bean.getPrice_on() == 1 && !bean.getStan_bprice().equals("0")){
                        String result = new BigDecimal("" + num1).multiply(new BigDecimal(bean.getStan_bprice())).toString();
                        goodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(result));
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add("" + allGoodsPrice, "" + goodsPrice)));
                    }
                }
            }
        }
        // The piece count label is always set to 0; only the goods count and total change.
        tv_count_salesplatform.setText(0 + "件");
        tv_Num_Salesplatform.setText(num + "个");
        tv_Price_Salesplatform.setText("￥" + StringUtils.transTwoDouble2("" + allGoodsPrice));
    }

    /**
     * Rebuilds the brand grid, three columns wide, from the fetched list on every call.
     */
    private void setBrandAdapter(final List<GetBrandListBean.BodyBean.DatasBean> lists) {
        GridLayoutManager brandManager = new GridLayoutManager(SalesReturnPlatform_Gys_Activity.this, 3, OrientationHelper.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(brandManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(SalesReturnPlatform_Gys_Activity.this, lists);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // A brand tap closes the drawer, drops any category filter, marks a filter as
                // active and reloads page 1 for that brand.
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = lists.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(lists.get(position).getName());
                ppname = lists.get(position).getName();

            }
        });
        // Restores the highlight of the last chosen brand once, then clears the pending name.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * 得到分类adapter
     *
     * @param lists
     */
    private void getClassificationAdapter(final List<GetFoodTypeListBean.BodyBean.DatasBean> lists) {
        // Rebuilds the category grid the same way; a category tap drops any brand filter and
        // reloads page 1 for that category.
        GridLayoutManager classifyManager = new GridLayoutManager(SalesReturnPlatform_Gys_Activity.this, 3, OrientationHelper.VERTICAL, false);
        rl_classification.setLayoutManager(classifyManager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(SalesReturnPlatform_Gys_Activity.this, lists);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                brandId = "0";
                isFoodType = true;
                classifyId = lists.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(lists.get(position).getName());
                flname = lists.get(position).getName();
            }

        });

        // Restores the last chosen category highlight once, then clears the pending name.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }

    /**
     * Sets the title from choose_id (consultation mode when it is set), shows the menu dots and
     * connects pull-to-refresh to page 1 and load-more to the next page.
     */
    private void setLayout() {
        tv_menu.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(choose_id)) {
            tv_Title.setText("退货采购平台");
            tv_more.setVisibility(View.GONE);
        } else {
            tv_Title.setText("商品咨询");
            tv_more.setVisibility(View.VISIBLE);
        }
        tv_Name.setText(customerName);
        tv_menu.setText("···");
        tv_menu.setTextSize(30);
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
                page += 1;
                getGoodsList(false);
            }
        });


    }

    /**
     * Handles the search bar, back icon, grid toggles, billing, menu and tv_more clicks.
     */
    @OnClick({R.id.ll_search, R.id.iv_class_hide, R.id.iv_brand_hide, R.id.et_search, R.id.iv_back, R.id.tv_billing_salesplatform, R.id.ivClearText, R.id.tv_more, R.id.iv_menu, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                intent.putExtra("from", "gys");
                intent.putExtra("sup_id", customerId);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            // Clears the keyword and text, then reopens the search screen with an empty keyword.
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                Intent intent2 = new Intent(this, SearchActivity.class);
                intent2.putExtra("search", search);
                intent2.putExtra("from", "gys");
                intent2.putExtra("sup_id", customerId);
                startActivityForResult(intent2, SEARCH_GOODS);
                break;
            case R.id.iv_back:   //界面返回
                // With a brand or category filter active, back clears it and reloads page 1
                // instead of leaving.
                if (isFoodType){
                    bettom_layout.setVisibility(View.VISIBLE);
                    isFoodType = false;
                    brandId = "0";
                    classifyId = "0";
                    page = 1;
                    getGoodsList(true);
                } else {
                    if ("1".equals(flag)) {
                        // In flag "1" mode, pullList is rebuilt from the stored cart rows so
                        // upload sends exactly what was saved, then the screen closes.
                        List<SalesChekShop> list = SalesChekShopDao.queryListById(userId, customerId);
                        pullList.clear();
                        for (SalesChekShop li : list) {
                            GetGoodsListTooBean.BodyBean.DatasBean bean = (new Gson()).fromJson(li.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                            pullList.add(bean);
                        }
                        upload();
                        finish();
                    } else {
                        // Without a keyword, back closes the screen; with one, it clears the
                        // keyword and reloads page 1.
                        if ("".equals(search)) {
                            finish();
                        } else {
                            et_search.setText("");
                            search = "";
                            page = 1;
                            getGoodsList(true);
                        }
                        // Runs after a possible clear, so the bottom bar and name show again once
                        // the keyword is empty and no filter is set.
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
            case R.id.ll_search:
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("search", search);
                intent1.putExtra("from", "gys");
                intent1.putExtra("sup_id", customerId);
                startActivityForResult(intent1, SEARCH_GOODS);
                break;
            case R.id.iv_brand_hide:
                if (rl_Brand_Salesplatformactivity.isShown()) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    GlideUtils.loadImageView(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_up, iv_brand_hide);
                } else {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_down, iv_brand_hide);

                }
                break;
            case R.id.iv_class_hide:
                if (rl_classification.isShown()) {
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_up, iv_class_hide);
                } else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(SalesReturnPlatform_Gys_Activity.this, R.mipmap.h_down, iv_class_hide);
                }
                break;
            case R.id.tv_billing_salesplatform:
                upload();
                break;
            case R.id.iv_menu:
                // Explains choosing goods from the user's own platform; its right button leads to
                // onClickRightBtn.
                transformDialog = new PayResultDialog(this, "提示", "如果当您正常在供应商采购的商品，在该供应商的销售平台没有发现（客户没有维护上去），您可以跳转到自己的商品平台选择该商品，我们将在订单中会以您自己平台命名的商品推送给该客户。当客户收到订单时，客户会看到您自己平台命名的商品，提示客户给您备货。\n\n前提：您已经创建自己的商品平台", true, "取消", "跳转自有平台");
                transformDialog.setListener(this);
                transformDialog.show();
                break;
            case R.id.tv_menu:
                showPopu();
                break;
            case R.id.tv_more:
                // Opens another instance of this screen for the same supplier without a choose_id,
                // so it shows the plain return-purchase title.
                Intent intent3 = new Intent(this, SalesReturnPlatform_Gys_Activity.class);
                intent3.putExtra("customerId", customerId);
                intent3.putExtra("sid", customerId);
                intent3.putExtra("customerName", customerName);
                intent3.putExtra("bid", bid);
                intent3.putExtra("sup_tel", sup_tel);
                startActivity(intent3);
                break;
        }
    }


    /**
     * Builds the menu popup once and reuses it; each tap dismisses it and dispatches on the
     * entry's title.
     */
    private void showPopu() {
        if (popupWindow == null) {
            List<PopupBean> dataList = new ArrayList<>();
            dataList.add(new PopupBean(R.drawable.ic_screen, "筛选"));
            dataList.add(new PopupBean(R.drawable.ic_phone, "批量商品咨询"));
            dataList.add(new PopupBean(R.drawable.ic_share, "批量分享"));
            dataList.add(new PopupBean(R.drawable.ic_my_p, "选我的商品"));
            dataList.add(new PopupBean(R.drawable.ic_p_detail, "商家详情"));
            dataList.add(new PopupBean(R.drawable.ic_desc, "店铺说明"));
            popupWindow = new PopupWindow(this);
            View view = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);
            RecyclerView rv_content = (RecyclerView) view.findViewById(R.id.rv_content);
            rv_content.setLayoutManager(new LinearLayoutManager(this));
            rv_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            PopupAdapter adapter = new PopupAdapter(this, dataList, R.layout.item_popup_context);

            adapter.setOnClick(title -> {
                popupWindow.dismiss();
                setTitle(title);
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                switch (title) {
                    case "筛选":
                        showScreen();
                        break;
                    case "批量商品咨询":
                        // Batch consultation first shows its tip until the user turns it off, then
                        // opens the batch selection for request 999.
                        if (SpUtil.getBoolean(this, "manyPhoneTipsShow", true)) {
                            showTips("批量电话咨询提示", IntroductionData.getInstance().getText(this, 700), 0, "");
                        } else {
                            Intent intent1 = new Intent(this, BatchSupProductSelectActivity.class);
                            intent1.putExtra("bid", userId);
                            intent1.putExtra("sid", customerId);
                            intent1.putExtra("sup_tel", sup_tel);
                            startActivityForResult(intent1, 999);
                        }
                        break;
                    case "批量分享":
                        // Batch share opens the same selection for request 998, whose result opens
                        // the share dialog.
                        Intent intent1 = new Intent(this, BatchSupProductSelectActivity.class);
                        intent1.putExtra("bid", userId);
                        intent1.putExtra("sid", customerId);
                        intent1.putExtra("sup_tel", sup_tel);
                        startActivityForResult(intent1, 998);
                        break;
                    case "商家详情":
                        Intent intent2 = new Intent(this, NewCustomerDetailActivity.class);
                        intent2.putExtra("Type", 1);
                        intent2.putExtra("customer_id", bid);
                        intent2.putExtra("sup_id", customerId);
                        startActivity(intent2);
                        break;
                    case "店铺说明":

                        break;
                    case "选我的商品":
                        transformDialog = new PayResultDialog(this, "提示", "如果当您正常在供应商采购的商品，在该供应商的销售平台没有发现（客户没有维护上去），您可以跳转到自己的商品平台选择该商品，我们将在订单中会以您自己平台命名的商品推送给该客户。当客户收到订单时，客户会看到您自己平台命名的商品，提示客户给您备货。\n\n前提：您已经创建自己的商品平台", true, "取消", "跳转自有平台");
                        transformDialog.setListener(this);
                        transformDialog.show();
                        break;
                }
            });
            rv_content.setAdapter(adapter);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.showAsDropDown(tv_menu, 0, 10);
    }

    /**
     * Confirmation dialog for consultations; type 0 continues to batch selection and type 1 posts
     * a single consultation for id. With remember ticked, the matching preference is set false so
     * the tip is skipped next time.
     */
    private void showTips(String title, SpannableStringBuilder tips, int type, String id) {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, tips.toString(), "确定", "取消", title);
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                switch (type) {
                    case 0:
                        if (dialog.getRemember()) {
                            SpUtil.putBoolean(SalesReturnPlatform_Gys_Activity.this, "manyPhoneTipsShow", false);
                        }
                        Intent intent1 = new Intent(SalesReturnPlatform_Gys_Activity.this, BatchSupProductSelectActivity.class);
                        intent1.putExtra("bid", userId);
                        intent1.putExtra("sid", customerId);
                        intent1.putExtra("sup_tel", sup_tel);
                        startActivityForResult(intent1, 999);
                        break;
                    case 1:
                        if (dialog.getRemember()) {
                            SpUtil.putBoolean(SalesReturnPlatform_Gys_Activity.this, "phoneAdvisory", false);
                        }
                        uploadAdvisory(id);
                        break;
                }
            }
        });
        dialog.show();
        dialog.setRemember();
    }

    private void showScreen() {
        dl_Salesplatformactivity.openDrawer(Gravity.END);
        getBrandList("");
        getClassificationList("");
    }


    /**
     * @describe：提交开单数据
     */
    public void upload() {

        // upload turns every goods with a nonzero quantity into a string map of order fields,
        // gathers stock warnings, and opens the billing screen with the maps; with none chosen it
        // only shows a toast.
        Float price = 0.0F;

        ArrayList<String> warnings = new ArrayList<String>();

        ArrayList<HashMap<String, String>> mapList = new ArrayList<HashMap<String, String>>();

        // Real prices are refreshed first, and without a keyword the list is also checked against
        // the stored cart, the same step getGoodsList applies.
        pullList = PurchasePriceUtil.getRealPrice(pullList);

        if (TextUtils.isEmpty(search)){
            pullList = GoodsListUtils.buyListCheck(pullList,userId,customerId);
        }

        int count = 0; //已选商品数
        for (int i = 0; i < pullList.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            GetGoodsListTooBean.BodyBean.DatasBean data = pullList.get(i);
            double num1 = data.getCommodityNum();
            if (num1 != 0) {
                //是否有活动促销
                boolean isInPromotion = data.isInPromotion();
                String commodityName1 = data.getName();
                int currentUnitState = data.getUnitState();  //1小单位  2大单位
                double unitNum = 1;
                // For big units, change_num is the big-to-small conversion rate; a value
                // isTruePrice rejects falls back to 1.
                if (currentUnitState == 2) { //大单位的时候
                    String change_num = data.getChange_num();
                    if (!StringUtils.isTruePrice(change_num)) {
                        change_num = "1";
                    }
                    unitNum = Double.parseDouble(change_num); //大单位的转换率
                }
                map.put("id", data.getId());
                map.put("unitState", "" + currentUnitState);

                map.put("erp_id", data.getErp_id());

                // The sent unit price and line total come from the small or big price matching the
                // chosen unit.
                String price1 = null;
                if (currentUnitState == 1) {     //当前选择的小单位
                    map.put("unitid", data.getSmall_unit());
                    price1 = data.getSmall_price();
                } else {    //大单位
                    map.put("unitid", data.getBig_unit());
                    price1 = data.getBig_price();
                }
                String startTime = data.getActivity_start_time();
                String endTime = data.getActivity_end_time();
                String startTime2 = data.getBuy_activity_start_time();
                String endTime2 = data.getBuy_activity_end_time();

                map.put("wareHouseName", data.getWareHouseName());
                map.put("wareHouseId", data.getWareHouseId());
                map.put("siteName", data.getSiteName());
                map.put("siteId", data.getSiteId());

                // promotionType "0" marks a line inside its time-limited activity window; a
                // buy-and-get line below replaces it with "1".
                if (currentUnitState == 2) {
                    String unit = data.getBig_unit_name();
                    String startTime1 = startTime + "000";
                    String endTime1 = endTime + "000";
                    if (StringUtils.isPromotionTime(startTime1, endTime1)) {
                        map.put("promotionType", "0");
                    }
                    map.put("unitPrice", StringUtils.transTwoDouble2(price1));   //单价
                    map.put("commodityName", commodityName1);    //name
                    map.put("commodityNum", "" + num1);             //数量
                    // allPrice is quantity times the unit price computed by DoubleUtil.multiply,
                    // e.g. 4 times "3.5" gives 14.
                    map.put("allPrice", DoubleUtil.multiply("" + num1, "" + price1)); //总额
                    map.put("commodityUnit", unit);   // 后台要的是大单位
                } else {
                    String unit = data.getSmall_unit_name();
                    String startTime1 = startTime + "000";
                    String endTime1 = endTime + "000";
                    if (StringUtils.isPromotionTime(startTime1, endTime1)) {
                        map.put("promotionType", "0");
                    }
                    map.put("commodityName", commodityName1);    //name
                    map.put("commodityNum", "" + num1);             //数量
                    map.put("unitPrice", StringUtils.transTwoDouble2(price1));   //单价
                    map.put("allPrice", DoubleUtil.multiply("" + num1, "" + price1)); //总额
                    map.put("commodityUnit", unit);
                }

                // The buy-and-get window uses its own start and end times, also multiplied by 1000
                // through the appended "000".
                boolean isBuyPromotion = StringUtils.isPromotionTime(startTime2 + "000", endTime2 + "000");  //合并单位买赠的时间段

                if (isBuyPromotion && isInPromotion) {
                    Double activity_buy_sum1 = StringUtils.str2DoublePrice(data.getActivity_buy_sum());
                    Double activity_buy_sum2 = StringUtils.str2DoublePrice(data.getActivity_buy_sum_2());
                    Double activity_buy_sum3 = StringUtils.str2DoublePrice(data.getActivity_buy_sum_3());
                    // Gift counts are parsed as integers, so a non-integer value throws
                    // NumberFormatException here.
                    int activity_buy_gift1 = Integer.parseInt(data.getActivity_buy_gift());
                    int activity_buy_gift2 = Integer.parseInt(data.getActivity_buy_gift_2());
                    int activity_buy_gift3 = Integer.parseInt(data.getActivity_buy_gift_3());
                    Double leastSales = StringUtils.str2DoublePrice(data.getLeast_sales()); //起订量

                    //先做满足条件的判断
                    double curBuyNum = num1 * unitNum; //始终以小单位计算购买数量

                    // No gift is given unless the quantity reaches both the tier-1 threshold and
                    // the minimum order amount.
                    if (curBuyNum >= activity_buy_sum1 && curBuyNum >= leastSales) {
                        //当前购买数量满足某个条件。需要几个条件都计算
                        int isTier3 = (activity_buy_sum3 > 0 && curBuyNum >= activity_buy_sum3 && activity_buy_gift3 > 0) ? 1 : 0;
                        int isTier2 = (activity_buy_sum2 > 0 && curBuyNum >= activity_buy_sum2 && activity_buy_gift2 > 0) ? 1 : 0;
                        int isTier1 = (activity_buy_sum1 > 0 && curBuyNum >= activity_buy_sum1 && activity_buy_gift1 > 0) ? 1 : 0;
                        int gift_number = 0;
                        if (isTier3 != 0) { //满足三级
                            // Tier 3 is proportional: gift 2 per 10, buying 25 gives (int)(2 /
                            // 10.0 * 25) = 5.
                            gift_number = (int) (activity_buy_gift3 / activity_buy_sum3 * curBuyNum);//计算赠品数量
                        }

                        if (isTier2 != 0 && isTier3 == 0) { //满足二级
                            // With tier 3 configured, tier 2 pays whole multiples only: threshold
                            // 6 with gift 1, buying 15 gives (int)(15 / 6) * 1 = 2; without tier 3
                            // it is proportional like tier 3.
                            if (activity_buy_gift3 > 0 && activity_buy_sum3 > 0) { //设置了三级时按整数倍计算
                                gift_number = (int) (curBuyNum / activity_buy_sum2) * activity_buy_gift2;
                            } else {
                                gift_number = (int) (activity_buy_gift2 / activity_buy_sum2 * curBuyNum);
                            }
                        }

                        if (isTier1 != 0 && isTier2 == 0 && isTier3 == 0) { ///满足一级
                            // Tier 1 pays whole multiples when any higher tier is configured;
                            // otherwise proportional: gift 1 per 4, buying 10 gives (int)(10 *
                            // 0.25) = 2.
                            if (activity_buy_gift3 > 0 && activity_buy_sum3 > 0 || activity_buy_gift2 > 0 && activity_buy_sum2 > 0) { //设置了更高级别时按整数倍计算
                                gift_number = (int) (curBuyNum / activity_buy_sum1) * activity_buy_gift1;
                            } else {
                                gift_number = (int) (curBuyNum * (activity_buy_gift1 / activity_buy_sum1));
                            }
                        }

                        if (isInPromotion) {
                            // The gift fields travel with the line so the billing screen receives
                            // threshold, gift count and gift unit.
                            map.put("promotionType", "1");
                            map.put("small_unit_name", data.getSmall_unit_name());
                            map.put("big_unit_name", data.getBig_unit_name());
                            map.put("activity_buy_sum", data.getActivity_buy_sum());
                            map.put("gift_number", "" + gift_number);
                            map.put("buy_gift_unit", data.getBuy_gift_unit());
                        }
                    }
                }

                //库存紧张或已售罄时提示
                if (!TextUtils.isEmpty(data.getStore_lib_status())){
                    if (data.getStore_lib_status().equals("库存紧张") || data.getStore_lib_status().equals("已售罄")){
                        warnings.add(data.getStore_lib_status());
                    }
                }


                mapList.add(map);
                count++;
            }
        }

        // Billing gets the same extras either way; with warnings it opens only after the user
        // confirms.
        if (count > 0) {
            if (warnings.size() > 0){
                CustomBaseDialog customBaseDialog = new CustomBaseDialog(this,"当前供应商部分商品可能货量紧张，请及时关注订单，或及时与供应商保持联系。\n\n如果已与供应商沟通好，并确保发货，请忽略！","知道了","取消","系统智能提示","1");
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customBaseDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        Intent intent = new Intent(SalesReturnPlatform_Gys_Activity.this, SalesReturnBillingActivity.class);
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("type", type);
                        intent.putExtra("userId", userId);
                        intent.putExtra("sup_tel", sup_tel);
                        intent.putExtra("customerName", customerName);
                        intent.putExtra("list", mapList);
                        intent.putExtra("siteBean", siteBean);
                        intent.putExtra("customer_type_id", customer_type_id);
                        startActivity(intent);
                    }
                });
                customBaseDialog.show();
            } else {
                Intent intent = new Intent(this, SalesReturnBillingActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("type", type);
                intent.putExtra("userId", userId);
                intent.putExtra("sup_tel", sup_tel);
                intent.putExtra("customerName", customerName);
                intent.putExtra("list", mapList);
                intent.putExtra("siteBean", siteBean);
                intent.putExtra("customer_type_id", customer_type_id);
                startActivity(intent);
            }

        } else {

            NToast.shortToast(this, "没有选择商品！！");
        }
    }


    /**
     * 电话咨询
     *
     * @param goodsIds
     */
    private void uploadAdvisory(String goodsIds) {
        // Empty ids post nothing; otherwise the consultation is recorded with mainId and phoneNum,
        // and a 200 code goes on to dial.
        if (TextUtils.isEmpty(goodsIds)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", TextUtils.isEmpty(mainId) ? "" : mainId);
        map.put("telphone", phoneNum);
        map.put("goods_ids", goodsIds);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/outGoingCall", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(SalesReturnPlatform_Gys_Activity.this, data.getHead().getMsg());
                } else {
                    initPermission();
                }
            }
        });
    }


    /**
     * Dispatches on request code; the site request 888 may close this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //搜索商品
        switch (requestCode) {
            case SEARCH_GOODS:
                // A returned keyword becomes the search and reloads page 1; any other result
                // clears the search and reloads page 1.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    //获取到搜索回来的关键字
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
                if (resultCode == RESULT_OK) {
                    String shopId = data.getStringExtra("shop_id");
                    String pairId = data.getStringExtra("pair_goods_id");
                    // Finds the stored cart row of the paired goods and writes the new
                    // buy_goods_id into its JSON; without a stored row nothing changes.
                    SalesChekShop shop = SalesChekShopDao.IsListByIdretdata(SpUtil.getString(this, "bid"), shopId, pairId);
                    if (shop != null){
                        GetGoodsListTooBean.BodyBean.DatasBean bean = new Gson().fromJson(shop.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                        bean.setBuy_goods_id(data.getStringExtra("Buy_goods_id"));
                        shop.setShopjson(new Gson().toJson(bean));
                        SalesChekShopDao.update(shop);
                    }
                }

                break;
            case 999:
                if (resultCode == RESULT_OK) {
                    // The selection is the goods id string posted as one batch consultation.
                    uploadAdvisory(data.getStringExtra("select"));
                }
                break;
            case 998:
                if (resultCode == RESULT_OK) {
                    showRecyclerDialog(data.getStringExtra("select"));
                }
                break;
            case 888:
                if (resultCode == RESULT_OK) {
                    // A returned site is passed to the adapter, or the adapter is built now if no
                    // list has arrived; a null site or a cancelled pick closes the screen, since
                    // return purchases here need a site.
                    siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    if (siteBean == null) {
                        finish();
                    } else {
                        if (salesPlatformAdapter != null){
                            salesPlatformAdapter.setSiteBean(siteBean);
                        } else {
                            setAdapter(pullList);
                        }

                    }
                } else {
                    finish();
                }
                break;

        }

    }

    BottomPopUpRecyclerDialog dialog;

    /**
     * Bottom sheet with two share targets; only the second entry (position 1) starts sharing, and
     * either tap dismisses the sheet.
     */
    private void showRecyclerDialog(final String goodsId) {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("分享好友", "分享给系统内的商家好友"));
        list.add(new NoOpenBean("分享至微信", "分享给微信对应的好友"));
        adapter.setList(list);
        adapter.setListener(position -> {
            switch (position) {
                case 1:
                    share(goodsId);
                    break;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");
    }

    private void share(String goodsId) {
        // The share path carries the supplier phone, goods id, user bid, supplier id and the name
        // from the intent as query parameters, shared with a fixed image.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?protypes=1&protel=" + phoneNum + "&proid=" + goodsId + "&bid=" + SpUtil.getString(this, "bid") + "&sid=" + customerId + "&supname=" + getIntent().getStringExtra("customerName");
        String url = "http://shop.example/upload/public_image/salelist.png";
        ShareUtils.produceShare(this, path, url);
    }

    @Override
    public void onClickLeftBtn() {
        // Left button only closes the dialog.
        transformDialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        // Right button opens the user's own goods platform as type 3 with this supplier and the
        // chosen site.
        Intent intent = new Intent(this, SalesPlatform_Cs_Activity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("sup_tel", sup_tel);
        intent.putExtra("type", 3);
        intent.putExtra("siteBean", siteBean);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Bottom bar and supplier name appear only without a keyword and without a filter.
        if ("".equals(search) && !isFoodType) {
            bettom_layout.setVisibility(View.VISIBLE);
            tv_Name.setVisibility(View.VISIBLE);
        } else {
            bettom_layout.setVisibility(View.GONE);
            tv_Name.setVisibility(View.GONE);
        }
        // Each return to the screen reloads page 1 so quantities changed elsewhere show; before
        // customerId is known nothing is requested.
        page = 1;
        if (customerId != null) {
            getGoodsList(true);
        }
    }

    private void hideSite() {
        // Dismisses the storehouse popup only if it exists and is showing, so calling it twice is
        // harmless.
        if (warehousePop != null && warehousePop.isShowing()) {
            warehousePop.dismiss();
        }
    }
}
