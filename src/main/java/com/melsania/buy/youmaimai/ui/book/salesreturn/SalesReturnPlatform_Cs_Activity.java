/*
 * Shows a paged, filterable list of goods for one counterparty (customerId), lets the user set
 * return quantities, units, prices, weights and warehouses on each row, then packs the chosen rows
 * into maps and opens SalesReturnBillingActivity. getGoodsList fills the shared pullList; the row
 * dialogs, setBottomData totals and upload all read and change that same list. Each pick is also
 * written to MyShopDao under userId and customerId, so it can be merged back after later
 * refreshes. Brand and category drawers, voice input through MyRecognizer and the search screen
 * all reset page to 1 and refetch. A row's share action starts a chain of requests that ends in a
 * chat, group-creation or invite screen, and warehouse checks need siteBean to be set first.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.IStatus;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;
import com.baidu.aip.asrwakeup3.core.util.MyLogger;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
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
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformDeliverePrice;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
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
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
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
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomHintInviteDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsNumberDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.UserSelftShopChangeDeliveredPriceWindow;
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
 * Besides the list screen, the class receives PayResultDialog button callbacks and keeps a
 * recognizer status value that voiceRecognize and updateBtnTextByStatus switch on.
 */
public class SalesReturnPlatform_Cs_Activity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener, IStatus
{

    private static final String TAG = "SalesReturnPlatform_Cs_Activity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_name_salesplatform)
    TextView tv_Name;
    @BindView(R.id.tv_count_salesplatform)
    TextView tv_count_salesplatform;
    @BindView(R.id.tv_price_salesplatform)
    TextView tv_Price_Salesplatform;
    @BindView(R.id.tv_num_salesplatform)
    TextView tv_Num_Salesplatform;
    @BindView(R.id.tv_billing_salesplatform)
    TextView tv_Billing_Salesplatform;
    @BindView(R.id.rf_salesplatform)
    SmartRefreshLayout rf_Salesplatform;
    @BindView(R.id.rl_salesplatform)
    RecyclerView rl_Salesplatform;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.nv_salesplatformactivity)
    NavigationView nv_Salesplatformactivity;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.bettom_layout)
    LinearLayout bettom_layout;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;
    @BindView(R.id.tv_placard)
    TextView tv_placard;

    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.ly)
    ImageView ly;
    private Context mContext;

    /**
     * Created in onCreate and given to both MessageStatusRecogListener and MyLogger, so recognizer
     * events and recognizer log output reach handleMsg through one queue.
     */
    public Handler handler;
    /**
     * Voice state for the ly button. onCreate sets it to 2 and handleMsg sets it back to 2. In
     * this class the only other values assigned are 8001 and 10, both in voiceRecognize.
     */
    public int status;
    /**
     * Created in onCreate. If its constructor throws, it stays null, and only onDestroy checks for
     * that before use.
     */
    public MyRecognizer myRecognizer;
    public boolean running = false;
    /**
     * u_id, is_group, if_app_login and tel are copied from intent extras in onCreate. u_id is the
     * id that the share and invite requests send as wl_id or id.
     */
    private String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    private String tel = "";
    @BindView(R.id.resetting)
    TextView resetting;

    @BindView(R.id.Searchpp)
    EditText Searchpp;


    @BindView(R.id.et_search_class)
    EditText et_search_class;

    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;

    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;

    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;

    /**
     * Name of the last tapped brand (ppname) or category (flname). The next adapter rebuild
     * applies it as the checked name and then clears it, so a highlight lasts for one rebuild.
     */
    String ppname = "";
    String flname = "";
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;

    /**
     * True once a brand or category filter is chosen. The back button then clears the filter
     * instead of leaving, and onResume hides the bottom bar while it is true.
     */
    private boolean isFoodType = false;
    private CustomBaseDialog dialog;

    /**
     * Page number sent to getGoodsList, 40 rows per page. A refresh sets it to 1, load-more adds
     * 1, and a failed load-more takes the 1 back off.
     */
    private int page = 1;
    private int per = 40;
    /**
     * The brand and category requests both ask for page 1 with 10000 per page, so each whole list
     * comes back in one response.
     */
    private int brandPage = 1;
    private int brandPer = 10000;
    /**
     * Filters sent as brand, food_type and key. Reset, back and filter switches put brandId and
     * classifyId back to "0" and search back to "" when no filter applies.
     */
    private String brandId="0";
    private String classifyId="0";
    private String search="";
    /**
     * Both come from the intent. type "1" switches the goods request, titles and button label to
     * the need-list variant. flag "1" makes the back button bill the cached "self" goods before
     * closing.
     */
    private String flag = "0";
    private String type = "0";
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    String customer_type_id = "";
    private CommonPopupWindow warehousePop;
    /**
     * Power value from checkPower("207"). It is "" until that response arrives, and the adapter
     * and quantity window receive whatever value it holds when they are built or refreshed.
     */
    private String wareHousePower = "";
    /**
     * Created by the first setAdapter call, so code running before the first goods response must
     * check it for null.
     */
    private SalesReturnPlatformAdapter3 salesPlatformAdapter;

    private List<GetGoodsListTooBean.BodyBean.DatasBean> huanchun;
    /**
     * customerId is also the key, together with userId, under which picked goods are cached in
     * MyShopDao.
     */
    private String customerId;//客户ID
    private String sup_tel;//供应商电话
    private String customerName;//客户Name
    private String userId;//用户ID
    /**
     * Selected site. It comes from the intent, from the fromIM extras, from a single-site
     * response, or from BuySelectSiteActivity. getGoodsSiteAdapter overwrites its site_name and
     * store_id for each verified item.
     */
    SiteListBean.DatasBean siteBean;
    private PayResultDialog transformDialog;
    /**
     * Accumulated goods rows across loaded pages. Every row dialog, the totals and upload work on
     * this list by position or by id.
     */
    private List<GetBuyerGoodsListBean.BodyBean.DatasBean> pullList;
    /**
     * Running totals recomputed from scratch by each setBottomData call.
     */
    private Double goodsPrice, allGoodsPrice;//商品总价
    /**
     * Progress overlay, built on first use and reused after that.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Request code for SearchActivity; onActivityResult uses it to apply or clear the keyword.
     */
    private static final int SEARCH_GOODS = 135;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesplatfroms2);
        ButterKnife.bind(this);
        // Stored so that anonymous callbacks and dialogs can reach the activity context without
        // qualifying this.
        mContext = SalesReturnPlatform_Cs_Activity.this;
        getClass().getSimpleName();

        // No-argument Handler, built on the main thread in onCreate, so it delivers on the UI
        // thread and handleMsg can touch views directly.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }

        };
        // The listener posts recognizer events into handler. If MyRecognizer fails to build, the
        // exception is only printed and voice input has no recognizer.
        MessageStatusRecogListener listener = new MessageStatusRecogListener(handler);
        try {
            myRecognizer = new MyRecognizer(this, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_placard.setVisibility(View.GONE);

        // Log messages share this handler with recognition events. handleMsg acts only on what 6
        // with a non-null object, so other messages pass through unused.
        MyLogger.setHandler(handler);
        // Reset clears the checked names on whichever adapters exist (they load asynchronously,
        // hence the null checks), zeroes both filters and refetches page 1. The search keyword is
        // kept.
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
        // Starts in state 2, which voiceRecognize handles as the initial state.
        status = 2;
        // ButterKnife.bind already wired ly to onViewClicked. This later setOnClickListener
        // replaces that listener, so a tap on ly goes only to voiceRecognize.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceRecognize();
            }
        });

        huanchun=new ArrayList<>();
        // The instance is handed to MyApplication.addDestoryActivity together with a name string.
        MyApplication.addDestoryActivity(SalesReturnPlatform_Cs_Activity.this,
                "SalesReturnPlatform_Cs_Activity");
        // fromIM decides, in checkIsOpenSite, whether a missing site is built from intent extras
        // or fetched from the server.
        fromIM = getIntent().getBooleanExtra("fromIM", false);
        siteBean = (SiteListBean.DatasBean) getIntent().getSerializableExtra("siteBean");
        customerId = getIntent().getStringExtra("customerId");
        sup_tel = getIntent().getStringExtra("sup_tel");
        customerName = getIntent().getStringExtra("customerName");
        userId = SpUtil.getString(SalesReturnPlatform_Cs_Activity.this, "bid");
        pullList = new ArrayList<>();
        flag = getIntent().getStringExtra("flag");
        type = getIntent().getStringExtra("type");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        u_id = getIntent().getStringExtra("u_id");
        is_group = getIntent().getStringExtra("is_group");
        if_app_login = getIntent().getStringExtra("if_app_login");
        tel = getIntent().getStringExtra("sup_tel");

        // Defaults the name to "" so setLayout and the extras passed on to later screens never
        // carry null.
        if (TextUtils.isEmpty(customerName))
            customerName="";
        flag = getIntent().getStringExtra("flag");
        // The voice button is made visible for every type except "3"; for "3" its layout
        // visibility is left as it is.
        if (!"3".equals(type)) {
            ly.setVisibility(View.VISIBLE);
        }

        // Asks for warehouse power first so wareHousePower is more likely set before rows render.
        // The goods list itself is first loaded in onResume, not here.
        checkPower("207");
        // setLayout installs the refresh and load-more listeners before onResume triggers the
        // first fetch. The two list calls fill the drawer with an empty key.
        setLayout();
        getBrandList("");
        getClassificationList("");
        // On the keyboard's search action, the category field hides the keyboard, requests
        // categories filtered by the typed text, then clears the field. Returning true consumes
        // the action.
        et_search_class.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_search_class.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    SalesReturnPlatform_Cs_Activity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //实现搜索功能
                    getClassificationList(et_search_class.getText().toString());
                    et_search_class.setText("");
                    return true;
                }
                return false;
            }
        });

        // Same flow as the category field, but filters the brand grid.
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) Searchpp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    SalesReturnPlatform_Cs_Activity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //实现搜索功能
                    getBrandList(Searchpp.getText().toString());
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });
        // Focusing the brand field shows the brand grid and hides the category grid, flipping both
        // arrow icons. The two fields act as tabs.
        Searchpp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    rl_classification.setVisibility(View.GONE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Cs_Activity.this, R.mipmap.h_up));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Cs_Activity.this, R.mipmap.h_down));
                }
            }
        });

        // Mirror of the brand focus listener: the category grid is shown and the brand grid is
        // hidden.
        et_search_class.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    rl_classification.setVisibility(View.VISIBLE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Cs_Activity.this, R.mipmap.h_down));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(SalesReturnPlatform_Cs_Activity.this, R.mipmap.h_up));
                }
            }
        });
        StatusColorUtils.changeColor(this);

        // Runs last, so a site-selection screen opened from here starts only after the views and
        // listeners above are ready.
        checkIsOpenSite();
    }

    /**
     * 查看是否有站点
     */
    private void checkIsOpenSite() {
        // Nothing happens when the caller passed a siteBean. From chat, a minimal bean is built
        // with only id and short name. Otherwise the site list is requested.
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
                loadSiteList();
            }
        }
    }

    /**
     * 获取站点列表
     */
    private void loadSiteList() {
        // Asks for the first 10 sites of type 2 for customer_type_id. No sites leaves siteBean
        // null, one site is taken at once, and two or more open BuySelectSiteActivity with request
        // 888.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("per", "10");
        map.put("page", "1");
        map.put("type_id", customer_type_id);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // A non-200 code or a missing body only shows the server message; siteBean stays
                // as it was.
                if (!data.getHead().getCode().equals("200") || data.getData() == null)
                    NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, data.getHead().getMsg());
                else {
                    List<SiteListBean.DatasBean> data1 = data.getData().getDatas();
                    if (data1.size() != 0) {
                        if (data1.size() == 1) {
                            siteBean = data1.get(0);
                            // The adapter may not exist yet if the goods list has not loaded; in
                            // that case setAdapter hands it siteBean when it creates it.
                            if (salesPlatformAdapter != null)
                                salesPlatformAdapter.setSiteBean(siteBean);
                        } else {
                            Intent intent = new Intent(SalesReturnPlatform_Cs_Activity.this, BuySelectSiteActivity.class)
                                    .putExtra("type", type).putExtra("customer_type_id", customer_type_id);
                            startActivityForResult(intent, 888);
                        }
                    }
                }
            }
        });
    }


    /**
     * 处理语音识别结果
     */
    public void handleMsg(Message msg) {
        // Only a message with what 6 and an object is handled; its trimmed string is the
        // recognized text. The recognizer is cancelled and the state returned to 2 first, so the
        // next tap starts a new session.
        if (msg.obj != null && msg.what == 6) {
            final String text = msg.obj.toString().trim();
            cancel();
            status = 2;
            updateBtnTextByStatus();
            // Text containing the recognition-error marker gives a retry toast instead of the
            // confirm dialog.
            if (text.indexOf("识别错误") != -1) {
                Toast.makeText(getApplication(), "未检测到正常的语音输入，请重试", Toast.LENGTH_SHORT).show();
            } else {
                dialog = new CustomBaseDialog(SalesReturnPlatform_Cs_Activity.this, "您搜索的是不是:\n" + "\"" + text + "\"",
                        "是的", "重新搜索");
                // Confirming the dialog makes the text the keyword and reloads from page 1.
                // Cancelling only closes the dialog and leaves the current keyword unchanged.
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();


                    }

                    @Override
                    public void ok() {
                        search = text;
                        page = 1;
                        getGoodsList(true);
                        rf_Salesplatform.finishRefresh(1000);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }


    /**
     * 开始语音识别
     */
    public void start() {
        // Offline mode stays false and volume callbacks are turned off through
        // accept-audio-volume. AutoCheck only logs a parameter error, when its handler receives
        // message 100, under a lock on the AutoCheck instance.
        Map<String, Object> params = new HashMap<>();
        boolean enableOffline = false;

        params.put("accept-audio-volume", false);
        // 自动检测识别参数的错误
        (new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        LogUtils.d("ymm", message + "\n");
                    }
                }
            }
        }, enableOffline)).checkAsr(params);

        // Recognition starts right after checkAsr is called, without waiting for the check's
        // outcome.
        myRecognizer.start(params);

    }

    /**
     * 停止识别
     */
    public void stop() {
        // stop and cancel only forward to the recognizer. voiceRecognize picks one of them from
        // status, and handleMsg always cancels after a result.
        myRecognizer.stop();
    }

    /**
     * 取消识别
     */
    public void cancel() {
        myRecognizer.cancel();
    }


    @Override
    @SuppressLint("LongLogTag")
    protected void onDestroy() {
        // The recognizer is released before super.onDestroy. The null check covers a constructor
        // that threw in onCreate.
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        LogUtils.d("SalesReturnPlatform_Cs_Activity", "onDestory");
        super.onDestroy();
    }

    private void voiceRecognize() {

        // Each tap moves one step: state 2 starts listening and goes to 8001, the listening-side
        // states stop and go to 10, and 7 or 10 cancels back to 2. So three taps run start, stop
        // and cancel.
        switch (status) {
            case 2: // 初始状态
                start();
                status = 8001;
                updateBtnTextByStatus();
                break;
            case 8001: // 等待引擎准备完毕
            case 3:
            case 4:
            case 6:
                stop();
                status = 10;
                updateBtnTextByStatus();
                break;
            case 5:
                stop();
                status = 10;
                updateBtnTextByStatus();
                break;
            case 7:
            case 10: // 已停止
                cancel();
                status = 2; // 回到初始状态
                updateBtnTextByStatus();
                break;
            default:
                break;
        }
    }

    /**
     * State 2 shows the idle microphone image, and every other listed state shows the second
     * image. The button stays enabled in all of them, and unlisted states leave the image as it
     * is.
     */
    private void updateBtnTextByStatus() {
        switch (status) {
            case 2:
                ly.setImageResource(R.mipmap.maikefeng);
                ly.setEnabled(true);
                break;
            case 8001:
            case 3:
            case 4:
                ly.setImageResource(R.mipmap.maikefeng2);
                ly.setEnabled(true);
                break;
            case 5:
            case 7:
            case 10:
                ly.setImageResource(R.mipmap.maikefeng2);
                ly.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * 合并缓存中已选的商品并排序
     */
    private ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> CheckGoodsListData(ArrayList<GetBuyerGoodsListBean.BodyBean.DatasBean> goodsBeans) {
        //去缓存数据库中取已经采购或者正在自由采中的商品数据
        List<MyShop> myShops = MyShopDao.queryListById(userId, customerId);
        // Collects cached copies that will stand in for matching server rows, plus cached picks
        // that are not on this page.
        List<GetBuyerGoodsListBean.BodyBean.DatasBean> datasBeans = new ArrayList<>();
        //拿网络中的自由采数据和缓存商品进行匹对
        for (Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> it = goodsBeans.iterator(); it.hasNext(); ) {
            GetBuyerGoodsListBean.BodyBean.DatasBean datasBean = it.next();

            // Unit state 2 means the big unit. Example: ifcm "1" with default_unit "box" and
            // big_unit "box" gives 2. An empty or different default unit gives 1. Packed goods
            // (ifcm "2") compare last_pack_unit with pack_big_unit instead.
            if (TextUtils.equals("2", datasBean.getIfcm())) {
                if (!TextUtils.isEmpty(datasBean.getLast_pack_unit()) && datasBean.getLast_pack_unit().equals(datasBean.getPack_big_unit())) {
                    datasBean.setUnitState(2);
                } else {
                    datasBean.setUnitState(1);
                }
            } else {
                if (!TextUtils.isEmpty(datasBean.getDefault_unit()) && datasBean.getDefault_unit().equals(datasBean.getBig_unit())) {
                    datasBean.setUnitState(2);
                } else {
                    datasBean.setUnitState(1);
                }
            }
            // A cached item with the same id and a positive quantity keeps the user's quantity and
            // unit, but takes fresh prices, fees and price flags from the server row. The server
            // row and the cache entry are then both removed, so the second loop does not add the
            // cache entry again.
            for (Iterator<MyShop> mIt = myShops.iterator(); mIt.hasNext(); ) {
                MyShop myShop = mIt.next();
                Gson gson = new Gson();
                GetBuyerGoodsListBean.BodyBean.DatasBean goodsBean = gson.fromJson(myShop.getShopjson(), GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                if (datasBean.getId().equals(goodsBean.getId()) && goodsBean.getCommodityNum() > 0) {
                    goodsBean.setShow_small_price(datasBean.getShow_small_price());
                    goodsBean.setShow_big_price(datasBean.getShow_big_price());
                    goodsBean.setIs_arrival_price(datasBean.getIs_arrival_price());
                    goodsBean.setBig_shipping_fee(datasBean.getBig_shipping_fee());
                    goodsBean.setSmall_shipping_fee(datasBean.getSmall_shipping_fee());
                    goodsBean.setSmall_price(datasBean.getSmall_price());
                    goodsBean.setBig_price(datasBean.getBig_price());
                    goodsBean.setPrice_on(datasBean.getPrice_on());
                    goodsBean.setStan_sprice(datasBean.getStan_sprice());
                    goodsBean.setStan_bprice(datasBean.getStan_bprice());

                    it.remove();
                    datasBeans.add(goodsBean);
                    mIt.remove();
                }
            }
        }

        //遍历缓存中是数据，如果有已经采购或自由采数据，则插入
        GetBuyerGoodsListBean.BodyBean.DatasBean goodsBean;
        // Cached picks left over, meaning those not matched on this page, are added when their
        // quantity is positive, so picks made on other pages still appear.
        for (MyShop myShop : myShops) {
            Gson gson = new Gson();
            goodsBean = gson.fromJson(myShop.getShopjson(), GetBuyerGoodsListBean.BodyBean.DatasBean.class);
            if (goodsBean.getCommodityNum() > 0) {
                datasBeans.add(goodsBean);
            }
        }
        //拿缓存里边的商品重新组装排序
        for (GetBuyerGoodsListBean.BodyBean.DatasBean datasBean : datasBeans) {
            goodsBeans.add(0, datasBean);
        }
        // Collections.sort is stable, so after the second sort rows are ordered by top descending,
        // with ties ordered by quantity descending. Example: A(top 1, qty 0), B(top 0, qty 5),
        // C(top 0, qty 2) ends as A, B, C.
        Collections.sort(goodsBeans, (o1, o2) -> Double.compare(o2.getCommodityNum(), o1.getCommodityNum()));
        Collections.sort(goodsBeans, (o1, o2) -> Integer.compare(o2.getTop(), o1.getTop()));
        return goodsBeans;
    }

    /**
     * 获取商品列表
     *
     * @param isRefresh
     */
    private void getGoodsList(boolean isRefresh) {
        // The overlay is dismissed at the start of both callbacks, before any parsing, so a parse
        // failure cannot leave it on screen.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        String url = null;
        // type "1" asks the need-goods endpoint with an empty choosed value. Every other type asks
        // the buyer goods list for customerId and adds site_id only when a site is known.
        if ("1".equals(type)) {
            url = "https://shop.example/api.php/getNeedGoodsList";
            params.put("choosed", "");
        } else {
            url = "https://shop.example/api.php/getBuyerGoodsList";
            params.put("sup_id", customerId);
            params.put("sup_tel", "");
            if (siteBean != null)
                params.put("site_id", siteBean.getId());
        }
        params.put("food_type", classifyId);
        params.put("brand", brandId);
        params.put("key", search);
        params.put("page", String.valueOf(page));
        params.put("per", String.valueOf(per));


        // Keyword, brand, category and paging go on every request, so each filter change only
        // needs new field values and a call here.
        LogUtils.d("ymm",url+params.toString().trim());
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);

                showProgress(false);

                try {
                    GetBuyerGoodsListBean bean = JsonUtils.fromJson(response, GetBuyerGoodsListBean.class);
                    // The refresh or load-more spinner is closed before the body is checked, so an
                    // empty or failed response still ends the pull gesture.
                    if (isRefresh) {
                        rf_Salesplatform.finishRefresh();
                    } else {
                        rf_Salesplatform.finishLoadMore();
                    }

                    if (bean == null) {
                        return;
                    }

                    if (bean.getHead().getCode().equals("200")) {
                        List<GetBuyerGoodsListBean.BodyBean.DatasBean> datas = null;
                        // Page 1 starts a fresh list. Later pages append to what is already held.
                        if (pullList == null || pullList.isEmpty() || page == 1) {
                            pullList.clear();
                        }


                        datas = bean.getBody().getDatas();



                        // Rows whose id appears in the new page are dropped before the page is
                        // appended, so the server's newer copy replaces the older one. Example:
                        // held [a, b], page [b, c] gives [a, b(new), c].
                        Iterator<GetBuyerGoodsListBean.BodyBean.DatasBean> it = pullList.iterator();
                        while (it.hasNext()){
                            GetBuyerGoodsListBean.BodyBean.DatasBean pullBean = it.next();
                            for (GetBuyerGoodsListBean.BodyBean.DatasBean dataBean : datas){
                                if (TextUtils.equals(pullBean.getId(),dataBean.getId())){
                                    it.remove();
                                }
                            }
                        }


                        pullList.addAll(datas);


                        // Without a keyword, the whole list is passed through
                        // GoodsCsListUtils.saleCsListCheck with userId and customerId, and its
                        // result replaces pullList. With a keyword, only each row's unit state is
                        // set, by the same rule as CheckGoodsListData.
                        if (TextUtils.isEmpty(search)) {
                            pullList = GoodsCsListUtils.saleCsListCheck(pullList, userId, customerId);
                        } else {
                            for (GetBuyerGoodsListBean.BodyBean.DatasBean datasBean : pullList) {

                                if (!TextUtils.equals("2", datasBean.getIfcm())) {
                                    if (!TextUtils.isEmpty(datasBean.getDefault_unit()) && datasBean.getDefault_unit().equals(datasBean.getBig_unit())) {
                                        datasBean.setUnitState(2);
                                    } else {
                                        datasBean.setUnitState(1);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(datasBean.getLast_pack_unit()) && datasBean.getLast_pack_unit().equals(datasBean.getPack_big_unit())) {
                                        datasBean.setUnitState(2);
                                    } else {
                                        datasBean.setUnitState(1);
                                    }
                                }

                            }
                        }

                        // The adapter and the bottom counts are both fed the final pullList, so
                        // rows and totals describe the same data.
                        setAdapter(pullList);
                        setBottomData(pullList);

                    } else {
                        Toast.makeText(SalesReturnPlatform_Cs_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed load-more takes page back down so the next pull asks for the same page
                // again. Example: a failed request for page 3 resets page to 2, and the next pull
                // requests 3 again.
                showProgress(false);
                if (isRefresh) {
                    rf_Salesplatform.finishRefresh();
                } else {
                    rf_Salesplatform.finishLoadMore();
                    page--;
                }
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Brands come for the shop id stored under "sid", with if_manage "0" and the typed key. Each
     * success rebuilds the brand grid through setBrandAdapter.
     */
    private void getBrandList(String key) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("id", SpUtil.getString(this, "sid"));
        objectHashMap.put("bid", "");
        objectHashMap.put("if_manage", "0");
        objectHashMap.put("page", brandPage);
        objectHashMap.put("per", brandPer);
        objectHashMap.put("key", key);

        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", objectHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetBrandListBean bean = JsonUtils.fromJson(response, GetBrandListBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.getHead().getCode().equals("200")) {
                        List<GetBrandListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                        setBrandAdapter(datas);
                    } else {
                        Toast.makeText(SalesReturnPlatform_Cs_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as getBrandList, but asks food types, and a success rebuilds the category
     * grid.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("bid", "");
        objectHashMap.put("id", SpUtil.getString(this, "sid"));
        objectHashMap.put("if_manage", "0");
        objectHashMap.put("page", brandPage);
        objectHashMap.put("per", brandPer);
        objectHashMap.put("key", key);

        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", objectHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);

                try {
                    GetFoodTypeListBean bean = JsonUtils.fromJson(response, GetFoodTypeListBean.class);
                    if (bean == null) {
                        return;
                    }

                    if (bean.getHead().getCode().equals("200")) {
                        List<GetFoodTypeListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                        getClassificationAdapter(datas);
                    } else {
                        Toast.makeText(SalesReturnPlatform_Cs_Activity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 设置适配器
     *
     * @param list
     */
    private void setAdapter(List<GetBuyerGoodsListBean.BodyBean.DatasBean> list) {
        // The first call creates the layout manager and the adapter with the current power and
        // site. Later calls only hand pullList and the latest power to the existing adapter.
        if (salesPlatformAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rl_Salesplatform.setLayoutManager(manager);
            salesPlatformAdapter = new SalesReturnPlatformAdapter3(SalesReturnPlatform_Cs_Activity.this, list, customerId, type, wareHousePower);
            salesPlatformAdapter.setSiteBean(siteBean);
            rl_Salesplatform.setAdapter(salesPlatformAdapter);
        } else {
            salesPlatformAdapter.setData(pullList, wareHousePower);
        }

        // The click listener is attached again on every load, so positions in callbacks index the
        // list that the adapter was just given.
        setInitListener(list);
    }

    private void setInitListener(List<GetBuyerGoodsListBean.BodyBean.DatasBean> list) {
        salesPlatformAdapter.setOnItemClickListener(new SalesReturnPlatformAdapter3.ItemCommonClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onItemClickListener(View itemView, int position, int type, String num) {
                // The adapter reports a click code: 0 opens the price window, 3 opens quantity
                // entry, 4 and 5 both load multi-spec stock, 7 starts sharing, and other codes are
                // ignored. Codes 3 and 7 are debounced through NoDoubleClickUtils.
                switch (type) {
                    case 0://更多报价
                        salesPlatformPriceWindow(itemView, position);
                        break;
                    case 3://自由采数量

                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // With no site, or when PermissionUtil.isOpenStore() is false, the
                            // quantity window opens straight away. Otherwise the item's warehouse
                            // at the site is verified first, and that verification then opens the
                            // window.
                            if (siteBean == null || !PermissionUtil.isOpenStore()) {
                                showEditNumber(itemView, list.get(position), position);
                            } else {
                                getGoodsSiteAdapter(list.get(position).getId(), siteBean.getId(), itemView, list.get(position), position);

                            }
                        }
                        break;
                    case 4://多规格点击

                        getGoodsNumber(position);
                        break;
                    case 5://多个仓库

                        getGoodsNumber(position);
                        break;
                    case 7:
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            getFriendByWl(list.get(position));
                        }
                        break;
                }
            }
        });
    }

    /**
     * 根据微链id获取好友
     *
     * @param item
     */
    private void getFriendByWl(GetBuyerGoodsListBean.BodyBean.DatasBean item) {
        // Looks up the friend record for u_id. fid "0" goes to the peer-list invite flow, any
        // other fid to group sharing with that friend. Errors and failures end silently.
        HashMap<String, Object> listHashMap = new HashMap<>();
        listHashMap.put("wl_id", u_id);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getFriendByWl", listHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(response, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                String id_side = wlFriendInfo.getId_side();
                String side_name = wlFriendInfo.getSide_name();
                //查看是否开启功能
                String isOpenCustomer = SpUtil.getString(mContext, "isOpenCustomer");


                if ("0".equals(fid)) {
                    checkNoWlFriend();
                } else {
                    checkFriendGroup(item, fid, id_side);
                }

            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * 查询获取同行列表
     */
    private void checkNoWlFriend() {
        // Requests the first 20 entries of directory type 3. A non-200 code or a null body stops
        // here without a message.
        HashMap<String, Object> listHashMap = new HashMap<>();
        listHashMap.put("page", 1);
        listHashMap.put("size", 20);
        listHashMap.put("type", 3);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getFriendsListByDir", listHashMap, new ResponseCallback<FriendsDirectoryBean>(mContext) {
            @Override
            public void ok(FriendsDirectoryBean friendsDirectoryBean) throws Exception {
                if (!friendsDirectoryBean.getHead().getCode().equals("200") || friendsDirectoryBean.getBody() == null)
                    return;
                // With at least one entry, a bottom sheet offers invite (isBelongMore) or bind
                // (WlBindFriendActivity mode 1 for u_id). With none, a hint dialog whose right
                // button also leads to invite.
                if (friendsDirectoryBean.getBody().size() > 0) {
                    InviteGroupBottomDialog inviteGroupBottomDialog = new InviteGroupBottomDialog(SalesReturnPlatform_Cs_Activity.this.mContext);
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
                            WlBindFriendActivity.start(SalesReturnPlatform_Cs_Activity.this.mContext, 1,
                                    u_id);
                        }

                    });
                } else {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(SalesReturnPlatform_Cs_Activity.this.mContext,
                            "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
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
        });
    }

    /**
     * 业务分享到群
     *
     * @param goodsBean
     * @param fid
     * @param id_side
     */
    private void checkFriendGroup(GetBuyerGoodsListBean.BodyBean.DatasBean goodsBean, String fid, String id_side) {
        //查看是否有群组
        Map<String, Object> params = new HashMap<>();
        // Lists groups shared with friend fid, using role "2" and type_id "0". The size of the
        // result decides between creating a group, sharing directly, and letting the user pick.
        params.put("id", fid);
        params.put("role", "2");
        params.put("type_id", "0");

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(response, FriendGroupsBean.class);
                // With no group, department lookup type 2 leads to the group-creation screen for
                // this customer.
                if (friendGroupsBeans.size() == 0) {
                    //组建业务群
                    getCustomerType(2, u_id, customerName);

                } else if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupsBeans.get(0);
                    shareToGroup(goodsBean.getId(), id_side, friendGroupsBean);
                } else {
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean friendGroupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(goodsBean.getId(), id_side, friendGroupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * Loads departments of type i for wl_id. The result count decides what
     * CreateEnterpriseGroupActivity gets: "" for none, the JSON of the one-element list for one,
     * or the JSON of the user's picks for several. Mode "1" or "2" follows i, and other values of
     * i open nothing.
     */
    private void getCustomerType(int i, String wl_id, String wl_name) {
        HashMap<String, Object> listHashMap = new HashMap<>();
        listHashMap.put("type", i);
        listHashMap.put("id", wl_id);


        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getDepartmentList", listHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();

                if (datas.size() == 0) {
                    if (i == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "1");
                    } else if (i == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "2");
                    }
                } else if (datas.size() == 1) {
                    Gson gson = new Gson();
                    String s = gson.toJson(datas);
                    if (i == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, s, "1");
                    } else if (i == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, s, "2");
                    }
                } else {
                    List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : datas) {
                        selectDepartmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", selectDepartmentBeans, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> selectGroupDepBeansSelect) {
                            selectGroupDepDialog.dismiss();
                            Gson gson = new Gson();
                            String s = gson.toJson(selectGroupDepBeansSelect);
                            if (i == 1) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, s, "1");
                            } else if (i == 2) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, s, "2");
                            }
                        }

                    });
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * 提示去邀请
     */
    private void hintInvite() {
        // Offers invite, cancel or a help link. Invite goes to checkClass. Help goes to
        // isBelongMore when is_group is set and not "0" (the "1" and "2" values take the same
        // path), to install-code sharing when if_app_login is "0", and to nothing when it is "1".
        LogUtils.d("-----单据分享获取群列表-----------邀请和客户建立会话--", "");
        CustomHintInviteDialog inviteDialog = new CustomHintInviteDialog(this,
                "您尚未与客户建立会话组,是否邀请和客户建立会话?"
                , "了解邀请会话组的好处?"
                , "邀请会话"
                , "取消"
                , "提示");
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
                if (!TextUtils.isEmpty(is_group) && !TextUtils.equals("0", is_group)) {
                    if (TextUtils.equals("1", is_group)) {
                        isBelongMore(customerId, u_id, customerName);
                    } else if (TextUtils.equals("2", is_group)) {
                        isBelongMore(customerId, u_id, customerName);
                    }
                } else if (TextUtils.equals("0", if_app_login)) {
                    //分享安装码
                    goShareInstallCode();
                } else if (TextUtils.equals("1", if_app_login)) {

                }

            }
        });
        inviteDialog.show();

    }

    private void goShareInstallCode() {
        // Only the right button acts: it shares the download image through ShareUtils. The left
        // button just closes.
        HintMessageDialog.showTwoBtnDialogFH(SalesReturnPlatform_Cs_Activity.this,
                "分享安装码", "当前供应商已在小程序中添加您为好友，但还没有下载示例商城APP，是否现在分享安装码给客户？",
                "注：小程序不支持会话功能，只有APP支持", "取消", "确认",
                new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        ShareUtils.shareImage(SalesReturnPlatform_Cs_Activity.this, "http://shop.example/download/down.png");
                    }

                    @Override
                    public void left() {

                    }
                });
    }

    private void isBelongMore(String customer_id, String u_id, String customerName) {
        // The "remenber_fh" flag, false when unset, decides whether the hint dialog shows. Ticking
        // the dialog's box stores false and leaving it unticked stores true, which skips the
        // dialog next time. Both paths then continue to checkClass.
        boolean hasBeShow = SpUtil.getBoolean(SalesReturnPlatform_Cs_Activity.this, "remenber_fh", false);
        if (!hasBeShow) {
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(SalesReturnPlatform_Cs_Activity.this);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean isSelect) {
                    hintConversationDialog.dismiss();
                    if (isSelect) {
                        SpUtil.putBoolean(SalesReturnPlatform_Cs_Activity.this, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(SalesReturnPlatform_Cs_Activity.this, "remenber_fh", true);
                    }
                    checkClass(customer_id, u_id, customerName);
                }
            });
        } else {
            checkClass(customer_id, u_id, customerName);
        }
    }

    private void checkClass(String customerId, String u_id, String customerName) {
        LogUtils.d("-----单据分享获取群列表-----------checkClass--", customerId);

        LogUtils.d("-----单据分享获取群列表-----------u_id--", u_id);

        // Departments of type 2 for u_id. Several lead to a multi-select whose ids and names are
        // joined with commas, e.g. ids 3 and 7 give "3,7". One is used directly.
        HashMap<String, Object> listHashMap = new HashMap<>();
        listHashMap.put("type", "2");
        listHashMap.put("id", u_id);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getDepartmentList", listHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        //选择部门
                        ArrayList<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean datasBean : datas) {
                            selectDepartmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                        }

                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(SalesReturnPlatform_Cs_Activity.this, selectDepartmentBeans, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> selectDepartmentBeanList) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder id = new StringBuilder();
                                StringBuilder name = new StringBuilder();
                                for (SelectDepartmentBean selectDepartmentBean : selectDepartmentBeanList) {
                                    id.append(selectDepartmentBean.getId()).append(",");
                                    name.append(selectDepartmentBean.getName()).append(",");
                                }
                                String typeId = id.substring(0, id.length() - 1);
                                String typeName = name.substring(0, name.length() - 1);

                                InviteGroupInfoActivity.start(SalesReturnPlatform_Cs_Activity.this, u_id, customerName, typeId, typeName, "2");
                            }
                        });
                    } else {
                        InviteGroupInfoActivity.start(SalesReturnPlatform_Cs_Activity.this, u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "2");
                    }
                } else {
                    // With no department, "isOpenSupplier" equal to "1" routes to reassigning the
                    // customer to a department. Otherwise the invite screen opens with an empty
                    // department.
                    boolean isshow = TextUtils.equals("1", SpUtil.getString(SalesReturnPlatform_Cs_Activity.this, "isOpenSupplier"));
                    if (isshow) {
                        //更换部门
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(SalesReturnPlatform_Cs_Activity.this, u_id, customerName, "", "", "2");
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                Toast.makeText(SalesReturnPlatform_Cs_Activity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 获取用户的部门
     */
    private void loadUserDep(String customerId, String u_id, String customerName) {
        // Loads type "1" dimensions for the stored person_id and shows them in ChangeDepDialog.
        // The chosen list is passed on to getUserDid.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("type", "1");
        objectHashMap.put("person_id", SpUtil.getString(this, "person_id"));

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getshowDimension", objectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();

                List<SelectDepartmentBean> data = new ArrayList<>();
                for (SupplierTypeBean.DatasBean datase : datas) {
                    data.add(new SelectDepartmentBean(datase.getId(), datase.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(SalesReturnPlatform_Cs_Activity.this, data);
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
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 获取用户部门的部门ID
     */
    private void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        // Fetches the customer's type record. Its id becomes the did that transferCustomerToType
        // needs, so it must be known before changeUserType runs.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("type", "1");
        objectHashMap.put("customer_id", customerId);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getTypeListAndSet", objectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(response, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                String id = datas.getId();
                changeUserType(customerId, id, data, u_id, customerName);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 客户更换部门
     */
    private void changeUserType(String customerId, String id, List<SelectDepartmentBean> listSupType, String u_id, String customerName) {
        // Ids and names are comma-joined with the trailing comma cut, e.g. [5, 9] gives "5,9".
        // ori_type_id "-1" is sent as the source type. A success opens the invite screen with the
        // joined ids and names.
        StringBuilder Sontpye = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (SelectDepartmentBean supTypeBean : listSupType) {
            Sontpye.append(supTypeBean.getId()).append(",");
            names.append(supTypeBean.getName()).append(",");
        }

        String substring = Sontpye.substring(0, Sontpye.length() - 1);
        String name = names.substring(0, names.length() - 1);


        Map<String, Object> params = new HashMap<>();
        params.put("did", id);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", substring);//更换的部门的Id
        params.put("customer_id", customerId);//更换的客户id

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                InviteGroupInfoActivity.start(SalesReturnPlatform_Cs_Activity.this, u_id, customerName, substring, name, "2");
            }

            @Override
            public void onError(int code, String errorMsg) {
                Toast.makeText(SalesReturnPlatform_Cs_Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {

            }
        });


    }

    @Override
    public void showProgress(boolean isClicked) {
        showProgressWithMsg(isClicked, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isClicked, String msg) {
        // The overlay is built on first show and reused afterwards. Hiding before it exists does
        // nothing.
        if (isClicked) {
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
     * 分享到群
     */
    private void shareToGroup(String id, String id_side, FriendGroupsBean friendGroupsBean) {
        // Loads full goods info for id from seller customerId and opens IMActivity with that
        // goods, the group's branch ids and names, order_type "8" and source "4".
        // ActivityStackManager.finishActivity() runs right after the chat is started.
        Map<String, Object> paramsGoods = new HashMap<>();
        paramsGoods.put("id", id);
        paramsGoods.put("seller_id", customerId);

        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", paramsGoods, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    GetGoodsInfoBean bean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    // A null parse result shows a failure toast. A null body opens nothing and
                    // shows no message.
                    if (bean == null)
                        NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, "获取商品信息失败");
                    else {
                        if (bean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = bean.getBody();

                            // 将该商品推荐到IM聊天界面
                            Intent intent2Chat = new Intent(getApplication(), IMActivity.class);
                            intent2Chat.putExtra("sid", customerId);
                            intent2Chat.putExtra("s_owner_id", id_side);
                            intent2Chat.putExtra("shop_name", customerName);
                            intent2Chat.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent2Chat.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent2Chat.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent2Chat.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent2Chat.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
                            intent2Chat.putExtra("order_type", "8");
                            intent2Chat.putExtra("groupId", friendGroupsBean.getId());
                            intent2Chat.putExtra("source", "4");
                            startActivityForResult(intent2Chat, 1);
                            ActivityStackManager.finishActivity();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);

            }
        });
    }


    /**
     * 校验商品在站点下的仓库
     *
     * @param goods_id
     * @param site_id
     * @param v
     */
    private void getGoodsSiteAdapter(String goods_id, String site_id, View v, GetBuyerGoodsListBean.BodyBean.DatasBean data, int position) {
        // Verifies the item's storehouse at the site for seller customerId and the buyer stored
        // under "bid". On success, siteBean's site_name and store_id are blanked, then filled from
        // the first result, and then the quantity window opens.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", goods_id);
        param.put("site_id", site_id);
        param.put("sellerId", customerId);
        param.put("buyerId", SpUtil.getString(SalesReturnPlatform_Cs_Activity.this, "bid"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/goodsStorehouseVerify ", param, new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
            @Override
            public void ok(ResultData<GoodsSiteBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    siteBean.setSite_name("");
                    siteBean.setStore_id("");
                    List<GoodsSiteBean.DatasBean> datas = result.getData().getDatas();
                    if (datas != null && datas.size() > 0) {
                        siteBean.setSite_name(datas.get(0).getStore_short_name());
                        siteBean.setStore_id(datas.get(0).getStore_id());
                    }
                    showEditNumber(v, data, position);
                } else {
                    NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, result.getHead().getMsg());
                }
            }
        });
    }


    /**
     * 自由采输入数量
     *
     * @param v
     * @param position
     */
    @SuppressLint("WrongConstant")
    private void showEditNumber(View v, GetBuyerGoodsListBean.BodyBean.DatasBean data, int position) {
        // The window opens with the current quantity as a string. Its callback writes quantity and
        // unit back into the row, syncs the cache and the adapter, then follows up according to
        // which control was pressed.
        salesReturnPlatformWindow2 salesPlatformWindow = new salesReturnPlatformWindow2(v, this, siteBean, data, StringUtils.subZeroAndDot("" + data.getCommodityNum()), type, wareHousePower, new GetSalesplatformNum() {
            @Override
            public void getData(View view, float shopNum, int unitState) {
                // The float goes through its decimal string so no float noise appears. Example:
                // 0.1f becomes 0.1, not the 0.10000000149011612 a direct widening would give.
                double v1 = new BigDecimal(String.valueOf(shopNum)).doubleValue();
                data.setCommodityNum(v1);
                data.setUnitState(unitState);
                //判断数量是否大于0
                if (data.getCommodityNum() > 0) {
                    //判断采购商品的时间是否默认,默认取当前时间,不是默认,取原先的时间
                    if (data.getAddDataTime() == Integer.MAX_VALUE) {
                        data.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                    } else {
                        data.setAddDataTime(data.getAddDataTime());
                    }
                    MyShop myShopGoods = new MyShop(MyShopDao.IsListByMID(), userId
                            , data.getId(), customerId, new Gson().toJson(data));
                    MyShopDao.insert(myShopGoods);
                } else {
                    //采购商品的时间默认为最大的int值,排在最下
                    data.setAddDataTime(Integer.MAX_VALUE);
                    MyShop myShopGoods = new MyShop(MyShopDao.IsListByMID(), userId
                            , data.getId(), customerId, new Gson().toJson(data));
                    MyShopDao.delete(myShopGoods);
                }

                // Adapter update codes 2 and 3 carry the new quantity and unit state into the
                // row's own view state.
                salesPlatformAdapter.updateItem(position,2, String.valueOf(v1));
                salesPlatformAdapter.updateItem(position,3,String.valueOf(unitState));


                // The control that closed the window picks the follow-up. The site control
                // refreshes and opens the warehouse picker. The gift control opens weight entry,
                // for packed goods only, without refreshing. Any other control just refreshes.
                switch (view.getId()) {
                    case R.id.ll_site:
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                        getWarehouse(data, siteBean);
                        break;
                    case R.id.tv_gift:
                        if (TextUtils.equals("2", data.getIfcm())) {
                            showWeight(data, position);
                        }
                        break;
                    case R.id.ok:
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                        break;
                    default:
                        salesPlatformAdapter.setData(pullList, wareHousePower);
                }

                //如果价格为空直接弹出改价窗口
                if (TextUtils.equals("2", data.getIfcm())) {
                    if (!StringUtils.isTruePrice(data.getShow_small_price())) {
                        salesPlatformPriceWindow(v, position);
                    }
                } else {
                    if ((data.getUnitState() == 1 && !StringUtils.isTruePrice(data.getShow_small_price()))
                            || (data.getUnitState() == 2 && !TextUtils.isEmpty(data.getBig_unit_name())
                            && !StringUtils.isTruePrice(data.getShow_big_price()))) {
                        salesPlatformPriceWindow(v, position);
                    } else {
                        if (!"0".equals(data.getIs_arrival_price())) {
                            if (TextUtils.isEmpty(data.getIs_arrival_price())) {
                                //手动报价商品


                            }

                        }
                    }
                }
                setBottomData(pullList);
            }
        });
        // Focusable so the window's fields take input. The second setSoftInputMode replaces the
        // first, so adjust-resize is the mode that applies.
        salesPlatformWindow.setFocusable(true);// 获取焦点
        salesPlatformWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        salesPlatformWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        salesPlatformWindow.setAnimationStyle(R.style.AnimBottom);
        salesPlatformWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


    /**
     * 输入重量
     */
    private void showWeight(GetBuyerGoodsListBean.BodyBean.DatasBean datasBean, int position) {
        // Weight entry for packed goods. It is prefilled with the stored weight, takes up to 3
        // decimals, and on confirm stores the weight with the small unit name.
        Dialog dialog = new Dialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) view.findViewById(R.id.et_number);
        TextView tv_weight = view.findViewById(R.id.tv_weight);
        tv_weight.setText(datasBean.getSmall_unit_name());
        //默认显示商品重量
        if (!TextUtils.isEmpty(datasBean.getPack_goods_num())) {
            et_number.setText(datasBean.getPack_goods_num());
        }
        //设置输入框小数的位数
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence argo, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence argo, int arg1, int arg2, int arg3) {
                String s = argo.toString();
                // 限制.后面的位数
                if (s.contains(".") && s.substring(s.indexOf(".") + 1).length() > 3) {
                    et_number.setText(s.substring(0, s.indexOf(".") + 4));
                    et_number.setSelection(et_number.getText().length());
                }
                // 以.开头时补0
                if (s.startsWith(".")) {
                    et_number.setText("0" + s);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing()) {
                AppKeyBoardMgr.hideKeybord(et_number);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing()) {
                //判断输入框是否为空
                String s = StringUtils.getText(et_number);
                // An empty entry only shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(s)) {
                    NToast.shortToast(this, "请输入重量");
                    return;
                }

                datasBean.setPack_goods_num(s);
                datasBean.setPack_goods_unit(datasBean.getSmall_unit_name());


                // Codes 4 and 5 give the row its weight and weight unit. The add time is then set
                // to now and the row is written to the cache, so the weight survives a reload.
                salesPlatformAdapter.updateItem(position, 4, s);
                salesPlatformAdapter.updateItem(position, 5, datasBean.getSmall_unit_name());

                datasBean.setAddDataTime((int) (System.currentTimeMillis() / 1000));

                MyShop myShopGoods = new MyShop(MyShopDao.IsListByMID(), userId
                        , datasBean.getId(), customerId, new Gson().toJson(datasBean));
                MyShopDao.insert(myShopGoods);
                salesPlatformAdapter.setData(pullList, wareHousePower);
                setBottomData(pullList);
                AppKeyBoardMgr.hideKeybord(et_number);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Width is 90% of the screen, e.g. 972 px on a 1080 px screen. Attributes are set after
        // show(), once the dialog's window exists.
        lp.width = (int) (display.getWidth() * 0.9);       //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);  //显示在屏幕中心
        dialogWindow.setAttributes(lp);


        // This local Handler hides the field of the same name. The 100 ms delay lets the dialog
        // finish showing before focus is moved and the keyboard is requested.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            et_number.clearFocus();
            et_number.setFocusable(true);
            et_number.setFocusableInTouchMode(true);
            et_number.requestFocus();
            //弹出键盘
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et_number, 0);
        }, 100);
    }

    /**
     * 改价
     *
     * @param v
     */
    private void salesPlatformPriceWindow(View v, int position) {
        // The row is read from pullList by position, so the position must match the list the
        // adapter last received.
        GetBuyerGoodsListBean.BodyBean.DatasBean mData = this.pullList.get(position);
        UserSelftShopChangeDeliveredPriceWindow salesPlatformWindow = new UserSelftShopChangeDeliveredPriceWindow(this, "",mData, new GetSalesplatformDeliverePrice() {
            @Override
            public void getData(View v, String smallChprice, String bigChprice, String chTransprice, String ChTransfees) {
                // Prices and fee are normalized by transTwoDouble2. Both the displayed and the
                // base prices take the new values, and update codes 0, 1, 9 and 10 push them to
                // the row.
                smallChprice = StringUtils.transTwoDouble2(smallChprice);
                bigChprice = StringUtils.transTwoDouble2(bigChprice);
                ChTransfees = StringUtils.transTwoDouble2(ChTransfees);
                mData.setShow_small_price(smallChprice);
                mData.setShow_big_price(bigChprice);
                mData.setSmall_price(smallChprice);
                mData.setBig_price(bigChprice);

                salesPlatformAdapter.updateItem(position, 0, smallChprice);
                salesPlatformAdapter.updateItem(position, 1, bigChprice);
                salesPlatformAdapter.updateItem(position, 9, smallChprice);
                salesPlatformAdapter.updateItem(position, 10, bigChprice);
                String big_transfee = "";
                String small_transfee = "";
                // Only transport modes "1" and "2" change fees. A real fee gives a big-unit fee
                // plus a small-unit fee equal to fee divided by change_num, rounded down to 2
                // places, e.g. 10 over 3 gives 3.33. A blank, -1 or zero fee gives "0" for both.
                if ("1".equals(chTransprice) || "2".equals(chTransprice)) {
                    if (!"".equals(ChTransfees) && !"-1".equals(ChTransfees) && !"0".equals(ChTransfees) && !"0.00".equals(ChTransfees)) {
                        big_transfee = StringUtils.transTwoDouble2(ChTransfees.trim());
                        small_transfee = StringUtils.transTwoDouble2(DoubleUtil.divideWithRoundingDown(ChTransfees, mData.getChange_num(), 2).trim());
                    } else {
                        big_transfee = "0";
                        small_transfee = "0";
                    }

                    mData.setBig_shipping_fee(big_transfee);
                    mData.setSmall_shipping_fee(small_transfee);
                    mData.setIs_arrival_price(chTransprice);

                    salesPlatformAdapter.updateItem(position,11,big_transfee);
                    salesPlatformAdapter.updateItem(position,12,small_transfee);
                    salesPlatformAdapter.updateItem(position,13,chTransprice);
                }


                //更新接口
                updatechangePrice(mData, mData.getId(), mData.getChange_num(), smallChprice, bigChprice, chTransprice, big_transfee, small_transfee, position);
            }
        });
        salesPlatformWindow.setFocusable(true);// 获取焦点
        salesPlatformWindow.setOutsideTouchable(false);
        salesPlatformWindow.setAnimationStyle(R.style.AnimBottom);
        salesPlatformWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


    /**
     * 改价接口
     *
     * @param datasBean
     * @param id
     * @param change_num
     * @param smallChprice
     * @param bigChprice
     * @param chTransprice
     * @param big_transfee
     * @param small_transfee
     * @param position
     */
    private void updatechangePrice(GetBuyerGoodsListBean.BodyBean.DatasBean datasBean, String id, String change_num, String smallChprice, String bigChprice, String chTransprice, String big_transfee, String small_transfee, int position) {

        // Sends id, sup_id and the two prices. Blank, "-1", "0" or "0.00" is sent as "-1", and any
        // other value as its 2-decimal form, e.g. "12.5" passes through transTwoDouble2.
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("sup_id", customerId);
        if (!"".equals(smallChprice) && !"-1".equals(smallChprice) && !"0".equals(smallChprice) && !"0.00".equals(smallChprice)) {
            param.put("sprice", StringUtils.transTwoDouble2(smallChprice.trim()));
        } else {
            param.put("sprice", "-1");

        }


        if (!"".equals(bigChprice) && !"-1".equals(bigChprice) && !"0".equals(bigChprice) && !"0.00".equals(bigChprice)) {
            param.put("bprice", StringUtils.transTwoDouble2(bigChprice.trim()));
        } else {

            param.put("bprice", "-1");
        }


        OkManager.getInstance().doPost("https://shop.example/api.php/ownChangeGoodsPrice  ", param, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response head = JsonUtils.fromJson(response, Response.class);
                    if (head == null) {
                        NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, "更新失败");
                    } else {
                        // After a 200, a positive quantity stamps the time and caches the row, and
                        // zero or below gets the placeholder time and is deleted, the same rule as
                        // quantity entry. Totals are then recomputed.
                        if ("200".equals(head.getHead().getCode())) {
                            if (datasBean.getCommodityNum() > 0) {
                                datasBean.setAddDataTime((int) (System.currentTimeMillis() / 1000));
                                MyShop myShopGoods = new MyShop(MyShopDao.IsListByMID(), userId
                                        , datasBean.getId(), customerId, new Gson().toJson(datasBean));
                                MyShopDao.insert(myShopGoods);
                            } else {
                                //采购商品的时间默认为最大的int值,排在最下
                                datasBean.setAddDataTime(Integer.MAX_VALUE);
                                MyShop myShopGoods = new MyShop(MyShopDao.IsListByMID(), userId
                                        , datasBean.getId(), customerId, new Gson().toJson(datasBean));
                                MyShopDao.delete(myShopGoods);
                            }
                            setBottomData(pullList);
                            NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, "更新成功");
                        } else {
                            NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, "更新失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(SalesReturnPlatform_Cs_Activity.this, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 多规格
     *
     * @param position
     */
    private void getGoodsNumber(int position) {
        // Asks for the item's stock per spec or warehouse, adding site_id only when a site is
        // known, and shows the result in GoodsNumberDialog.
        GetBuyerGoodsListBean.BodyBean.DatasBean datasBean = pullList.get(position);
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", datasBean.getId());
        if (siteBean != null) {
            param.put("site_id", siteBean.getId());
        }
        param.put("ifcm", datasBean.getIfcm());

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", param, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    showGoodsNumber(datasBean, data.getData().getDatas());
                } else {
                    NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 多规格dialog
     *
     * @param data
     * @param datas
     */
    private void showGoodsNumber(GetBuyerGoodsListBean.BodyBean.DatasBean data, List<GoodsNumberBean.DatasBean> datas) {
        new GoodsNumberDialog(this, data, datas, siteBean).show();
    }

    /**
     * 获取仓库列表
     *
     * @param data
     * @param siteBean
     */
    private void getWarehouse(GetBuyerGoodsListBean.BodyBean.DatasBean data, SiteListBean.DatasBean siteBean) {
        // Lists the storehouses for the item at the given site. The one whose id equals siteBean's
        // store_id, as set by getGoodsSiteAdapter, is preselected.
        Map<String, Object> param = new HashMap<>();
        param.put("site_id", siteBean.getId());
        param.put("goods_id", data.getId());

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", param, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> data1) throws Exception {
                if (data1.getHead().getCode().equals("200") && data1.getData() != null) {
                    List<GoodsInWarehouseBean.DatasBean> datas = data1.getData().getDatas();
                    for (GoodsInWarehouseBean.DatasBean datasBean : datas) {
                        if (TextUtils.equals(datasBean.getId(), siteBean.getStore_id())) {
                            datasBean.setChecked(true);
                        }
                    }
                    showWarehouse(data, datas);
                }
            }
        });
    }

    /**
     * 选择仓库弹框
     *
     * @param data1
     * @param datas
     */
    private void showWarehouse(GetBuyerGoodsListBean.BodyBean.DatasBean data1, List<GoodsInWarehouseBean.DatasBean> datas) {
        // A popup picker of warehouses. Tapping one unchecks all the others, so at most one stays
        // checked. Cancel and close only hide the popup.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = inflate.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = inflate.findViewById(R.id.tv_number);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView btn_confirm = inflate.findViewById(R.id.btn_confirm);
        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(v -> {
            hideSite();
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            hideSite();
        });
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("确认出库仓库");
        // Confirm copies the checked warehouse's site and store into every pullList row with this
        // item's id, and calls saveSite once per match. The popup closes only when a save
        // succeeds.
        btn_confirm.setOnClickListener(v -> {
            for (GoodsInWarehouseBean.DatasBean datasBean : datas) {
                if (datasBean.isChecked()) {
                    for (GetBuyerGoodsListBean.BodyBean.DatasBean data : pullList) {
                        if (TextUtils.equals(data.getId(), data1.getId())) {
                            data.setSiteName(datasBean.getSite_short_name());
                            data.setSiteId(datasBean.getSite_id());
                            data.setWareHouseId(datasBean.getId());
                            data.setWareHouseName(datasBean.getStore_short_name());
                            saveSite(data1.getId(), datasBean.getId(), datasBean.getSite_id());
                        }
                    }
                }
            }
        });

        if (datas != null && datas.size() > 0) {
            tv_warehouse_name.setText(datas.get(0).getSite_short_name());
        }
        tv_name.setText("出库站点:" + data1.getName());
        // The quantity label uses the big unit name for unit state 2 and the small unit name
        // otherwise.
        String str = data1.getUnitState() == 2 ? data1.getBig_unit_name() : data1.getSmall_unit_name();
        tv_number.setText("退货数：" + data1.getCommodityNum() + str);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, datas);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                for (GoodsInWarehouseBean.DatasBean bean : datas) {
                    bean.setChecked(false);
                }
                datas.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rv_list.setAdapter(goodsInWarehouseAdapter);
        CommonPopupWindow.measureWidthAndHeight(inflate);
        // Width is the screen minus 100 px, height wraps content, and the background is dimmed to
        // half. The popup is anchored centred over the title view.
        int width = getWindowManager().getDefaultDisplay().getWidth() - 100;

        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)//设置弹窗的宽高
                .setBackGroundLevel(0.5f)//背景变暗程度
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(tv_Title, Gravity.CENTER, 0, 0);
    }

    /**
     * 保存站点信息
     *
     * @param id
     * @param store_id
     * @param site_id
     */
    private void saveSite(String id, String store_id, String site_id) {
        // Assigns the storehouse to the goods with type "1". A non-200 keeps the popup open and
        // shows the message; success hides it.
        Map<String, Object> param = new HashMap<>();
        param.put("goods_id", id);
        param.put("store_id", store_id);
        param.put("site_id", site_id);
        param.put("type", "1");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/goodsStorehouseAssign ", param, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, data.getHead().getMsg());
                } else {
                    hideSite();
                }
            }
        });
    }

    /**
     * 隐藏选择弹框
     */
    private void hideSite() {
        if (warehousePop != null && warehousePop.isShowing()) warehousePop.dismiss();
    }

    /**
     * 显示总价格，种类,数量
     *
     * @param list
     */
    private void setBottomData(List<GetBuyerGoodsListBean.BodyBean.DatasBean> list) {
        // Totals start from zero on each call, so the whole list is rescanned after any change.
        goodsPrice = 0.00;
        allGoodsPrice = 0.00;
        LogUtils.d("=====list==========", "" + list);

        int allnum = 0, allkind = 0;
        for (int i = 0; i < list.size(); i++) {

            double commodityNum = list.get(i).getCommodityNum();
            //商品最终的价格
            Double finalBPrice = 0.0, finalSPrice = 0.0;
            //小数位四舍五入2位
            GetBuyerGoodsListBean.BodyBean.DatasBean data = list.get(i);
            if (data != null) {
                // Small price falls back from a valid shown price to stan_sprice. Big price uses
                // any non-empty shown price before stan_bprice. Packed goods then always take the
                // shown small price.
                String showSPrice = data.getShow_small_price();
                if (!TextUtils.isEmpty(showSPrice) && StringUtils.isTruePrice(showSPrice)) {
                    finalSPrice = Double.parseDouble(StringUtils.transTwoDouble2(showSPrice));
                } else {
                    if (!TextUtils.isEmpty(data.getStan_sprice())) {
                        finalSPrice = Double.parseDouble(StringUtils.transTwoDouble2(data.getStan_sprice()));
                    }
                }
                String showBPrice = data.getShow_big_price();
                if (!TextUtils.isEmpty(showBPrice)) {
                    finalBPrice = Double.parseDouble(StringUtils.transTwoDouble2(showBPrice));
                } else {
                    if (!TextUtils.isEmpty(data.getStan_bprice())) {
                        finalBPrice = Double.parseDouble(StringUtils.transTwoDouble2(data.getStan_bprice()));
                    }
                }
                if (TextUtils.equals("2", data.getIfcm())) {
                    finalSPrice = StringUtils.str2Double(data.getShow_small_price());
                }
            }
            int unitState = data.getUnitState();
            // Only rows with a nonzero quantity count. allnum is an int, so each += truncates,
            // e.g. quantities 1.5 then 2.5 give 1, then (int)(1 + 2.5) = 3.
            if (commodityNum != 0) {
                allkind += 1;
                allnum += commodityNum;
                if (TextUtils.equals("2", data.getIfcm())) {
                    // Packed goods are priced by weight: small price times pack_goods_num, and
                    // only when that weight is a valid number.
                    if (StringUtils.isTruePrice(data.getPack_goods_num())) {
                        goodsPrice = finalSPrice * StringUtils.str2DoublePrice(data.getPack_goods_num());
                        allGoodsPrice = StringUtils.str2DoublePrice(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                    } else
                        goodsPrice = 0.0;
                } else {
                    // Unit 1 multiplies the quantity by the small price through BigDecimal strings
                    // and rounds to 2 places, e.g. 3 × 2.5 = 7.50. With no positive price and
                    // price_on 1, a stan_sprice other than "0" is used instead. An exception
                    // zeroes both the line and the running total.
                    if (unitState == 1) {
                        //下单
                        if (finalSPrice > 0) {
                            try {
                                goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(new BigDecimal(commodityNum + "").
                                        multiply(new BigDecimal(finalSPrice + "")).toString()));
                                allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                            } catch (Exception e) {
                                goodsPrice = 0.0;
                                allGoodsPrice = 0.0;
                            }
                        } else {
                            if (list.get(i).getPrice_on() == 1 && !list.get(i).getStan_sprice().equals("0")) {
                                try {
                                    goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(new BigDecimal(commodityNum + "").
                                            multiply(new BigDecimal(list.get(i).getStan_sprice())).toString()));
                                    allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                                } catch (Exception e) {
                                    goodsPrice = 0.0;
                                    allGoodsPrice = 0.0;
                                }
                            }
                        }

                    }
                    // Unit 2 follows the same steps using the big price and stan_bprice.
                    if (unitState == 2) {
                        //下单
                        if (finalBPrice > 0) {
                            try {
                                goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(new BigDecimal(commodityNum + "").
                                        multiply(new BigDecimal(finalBPrice + "")).toString()));
                                allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                            } catch (Exception e) {
                                goodsPrice = 0.0;
                                allGoodsPrice = 0.0;
                            }
                        } else {
                            if (list.get(i).getPrice_on() == 1 && !list.get(i).getStan_bprice().equals("0")) {
                                try {
                                    goodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(new BigDecimal(commodityNum + "").multiply(new BigDecimal(list.get(i).getStan_bprice())).toString()));
                                    allGoodsPrice = Double.parseDouble(StringUtils.transTwoDouble2(DoubleUtil.add(allGoodsPrice + "", goodsPrice + "")));
                                } catch (Exception e) {
                                    goodsPrice = 0.0;
                                    allGoodsPrice = 0.0;
                                }
                            }
                        }
                    }

                }


            }

        }


        LogUtils.d("=====allGoodsPrice=======", "" + allGoodsPrice);
        // The view shows only the piece and kind counts; the price view is hidden for every type,
        // and allGoodsPrice is only logged.
        tv_count_salesplatform.setText(allnum + "件");

        tv_Num_Salesplatform.setText(allkind + "个");
        if ("1".equals(type)) {
            tv_Price_Salesplatform.setVisibility(View.GONE);
        } else {
            tv_Price_Salesplatform.setVisibility(View.GONE);
        }
    }

    /**
     * 设置品牌适配器
     *
     * @param brandList
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> brandList) {
        // Builds a new 3-column grid adapter on every load. A tap closes the drawer, clears the
        // category, sets the brand, marks filtering as active, refetches page 1 and remembers the
        // name for the next rebuild.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(manager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, brandList);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = brandList.get(position).getId();
                getGoodsList(true);
                LogUtils.d("ymm", "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(brandList.get(position).getName());
                ppname = brandList.get(position).getName();
            }
        });

        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * 设置分类适配器
     *
     * @param classificationList
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> classificationList) {
        // Same as the brand grid with the roles swapped: a tap clears the brand and sets the
        // category.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(manager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, classificationList);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                dl_Salesplatformactivity.closeDrawers();
                page = 1;
                brandId = "0";
                isFoodType = true;
                classifyId = classificationList.get(position).getId();
                getGoodsList(true);

                LogUtils.d("ymm", "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(classificationList.get(position).getName());
                flname = classificationList.get(position).getName();
            }
        });

        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }


    /**
     * 初始化布局
     */
    private void setLayout() {
        iv_menu.setVisibility(View.VISIBLE);
        tv_menu.setVisibility(View.VISIBLE);
        // type "1" uses the need-list title and button text; every other type uses the
        // own-platform wording.
        if ("1".equals(type)) {
            tv_Billing_Salesplatform.setText("生成需求单");
            tv_Title.setText("我的食材库");
        } else {
            tv_Title.setText("自有平台");
            tv_Billing_Salesplatform.setText("下单");
        }

        tv_Name.setText(customerName);
        iv_menu.setImageResource(R.mipmap.go_own_platform);
        iv_menu.setVisibility(View.GONE);
        // The "···" text is checked in onViewClicked: while it shows, the menu opens the drawer,
        // and after a search sets another label it runs the quick-add permission check.
        tv_menu.setText("···");
        tv_menu.setTextSize(30);

        // Pull-to-refresh reloads from page 1, and load-more requests the next page, which
        // getGoodsList appends.
        rf_Salesplatform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGoodsList(true);
            }
        });
        rf_Salesplatform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getGoodsList(false);
            }
        });
    }


    /**
     * 查看权限
     *
     * @param power_id
     */
    private void checkPower(String power_id) {
        // Asks the power for the stored person_id. For "202", power "1" opens FastAddGoodsActivity
        // and anything else gives a toast. For "207", the value is stored as wareHousePower.
        String appUserId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("power_id", power_id);
        objectObjectHashMap.put("user_id", appUserId);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkPower", objectObjectHashMap, new ResponseCallback<ResultData<CheckPowerBean>>(this) {
            @Override
            public void ok(ResultData<CheckPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if ("202".equals(power_id)) {
                        String power = data.getData().getPower();
                        if ("1".equals(power)) {
                            startActivity(new Intent(SalesReturnPlatform_Cs_Activity.this, FastAddGoodsActivity.class));
                        } else {
                            NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, "无快捷新增商品权限");
                        }
                    } else if ("207".equals(power_id)) {
                        wareHousePower = data.getData().getPower();
                    }
                } else {
                    NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, data.getHead().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.et_search, R.id.tv_add, R.id.tv_menu, R.id.iv_back, R.id.ll_search, R.id.tv_billing_salesplatform, R.id.iv_class_hide, R.id.iv_brand_hide,
            R.id.ivClearText, R.id.ly,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search box, the search bar and the clear icon all open SearchActivity with the
            // current keyword; the clear icon empties it first. type must hold an integer string
            // here, because it is parsed.
            case R.id.et_search:
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("search", search);
                intent1.putExtra("from", "cs");
                intent1.putExtra("type", Integer.parseInt(type));
                intent1.putExtra("sup_id", customerId);
                startActivityForResult(intent1, SEARCH_GOODS);

                break;
            case R.id.ivClearText:

                search = "";

                et_search.setText("");
                //跳转到搜索界面
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search", search);
                intent.putExtra("from", "cs");
                intent.putExtra("type", Integer.parseInt(type));
                intent.putExtra("sup_id", customerId);
                startActivityForResult(intent, SEARCH_GOODS);


                break;

            case R.id.iv_back:
                // With a filter active, back clears brand and category and reloads instead of
                // leaving.
                if (isFoodType) {
                    bettom_layout.setVisibility(View.VISIBLE);

                    isFoodType = false;
                    brandId = "0";
                    classifyId = "0";
                    page = 1;
                    getGoodsList(true);
                } else {
                    // With flag "1", cached "self" goods are appended to pullList and billed
                    // through upload before the screen finishes.
                    if ("1".equals(flag)) {
                        List<MyShop> myShops = MyShopDao.queryListById(userId, "self");
                        for (MyShop myShop : myShops) {
                            Gson gson = new Gson();
                            GetBuyerGoodsListBean.BodyBean.DatasBean goodsBean = gson.fromJson(myShop.getShopjson(), GetBuyerGoodsListBean.BodyBean.DatasBean.class);
                            pullList.add(goodsBean);
                        }
                        upload();
                        finish();
                    } else {

                        // Without a keyword, back finishes. With one, the keyword is cleared and
                        // page 1 is reloaded. The bottom bar and name then show only when there is
                        // no keyword and no filter.
                        if ("".equals(search)) {
                            finish();
                        } else {
                            et_search.setText("");
                            search = "";
                            page = 1;
                            getGoodsList(true);
                        }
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
            // Each arrow toggles its grid and swaps its icon between h_down (shown) and h_up
            // (hidden).
            case R.id.iv_class_hide:
                if (rl_classification.isShown()) {
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(this, R.mipmap.h_up, iv_class_hide);
                } else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(this, R.mipmap.h_down, iv_class_hide);
                }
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
            case R.id.ll_search: {
                Intent intent2 = new Intent(this, SearchActivity.class);
                intent2.putExtra("search", search);
                intent2.putExtra("from", "cs");
                intent2.putExtra("type", Integer.parseInt(type));
                intent2.putExtra("sup_id", customerId);
                startActivityForResult(intent2, SEARCH_GOODS);
                break;
            }
            case R.id.tv_billing_salesplatform:
                upload();
                break;
            case R.id.tv_add:
                checkPower("202");

                break;
            case R.id.tv_menu:
                // While the menu shows "···", it opens the end drawer and reloads both lists with
                // no key.
                if (TextUtils.equals("···", StringUtils.getText(tv_menu))) {
                    dl_Salesplatformactivity.openDrawer(Gravity.END);
                    getBrandList("");
                    getClassificationList("");
                } else {
                    checkPower("202");
                }
                break;
        }
    }

    public void upload() {
        Float allGoodsPrice = Float.valueOf(0);
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < pullList.size(); i++) {
            GetBuyerGoodsListBean.BodyBean.DatasBean datasBean = pullList.get(i);
        }

        // Without a keyword, the list is passed through saleCsListCheck first, the same call
        // getGoodsList makes.
        if (TextUtils.isEmpty(search))
            pullList = GoodsCsListUtils.saleCsListCheck(pullList, userId, customerId);

        int count = 0;

        for (int i = 0; i < pullList.size(); i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            GetBuyerGoodsListBean.BodyBean.DatasBean datasBean = pullList.get(i);
            double commodityNum = datasBean.getCommodityNum();
            // Each row with a nonzero quantity becomes one string map. Rows with zero quantity are
            // skipped and do not count.
            if (commodityNum != 0) {
                String name = datasBean.getName();
                int unitState = datasBean.getUnitState();
                map.put("erp_id", datasBean.getErp_id());
                map.put("id", datasBean.getId());
                map.put("unitState", unitState + "");
                // For unit 1 the price defaults to "0". With price_on 1, small_price is used when
                // stan_sprice is valid, else a valid shown small price. Otherwise a valid shown
                // small price is used. The line total is quantity × price through
                // DoubleUtil.multiply.
                if (unitState == 1) {
                    String commodityPrice = "0";
                    String commodityUnit = datasBean.getSmall_unit_name();
                    if (datasBean.getPrice_on() == 1) {
                        if (StringUtils.isTruePrice(datasBean.getStan_sprice())) {
                            commodityPrice = datasBean.getSmall_price();
                        } else if (StringUtils.isTruePrice(datasBean.getShow_small_price())) {
                            commodityPrice = datasBean.getShow_small_price();
                        }
                    } else {
                        if (StringUtils.isTruePrice(datasBean.getShow_small_price())) {
                            commodityPrice = datasBean.getShow_small_price();
                        }
                    }

                    map.put("commodityName", name);
                    map.put("commodityNum", commodityNum + "");
                    map.put("unitPrice", commodityPrice + "");
                    map.put("allPrice", DoubleUtil.multiply(commodityNum + "", commodityPrice + ""));
                    map.put("commodityUnit", commodityUnit);
                    map.put("unitid", datasBean.getSmall_unit());
                }
                // For unit 2, stan_bprice and then the shown big price are tried the same way.
                // unitPrice is normalized to two decimals, while allPrice multiplies by the raw
                // price string.
                if (unitState == 2) {
                    String commodityPrice = "0";
                    String commodityUnit = pullList.get(i).getBig_unit_name();
                    if (datasBean.getPrice_on() == 1) {
                        if (StringUtils.isTruePrice(datasBean.getStan_bprice())) {
                            commodityPrice = datasBean.getStan_bprice();
                        } else if (StringUtils.isTruePrice(datasBean.getShow_big_price())) {
                            commodityPrice = datasBean.getShow_big_price();
                        }
                    } else {
                        if (StringUtils.isTruePrice(datasBean.getShow_big_price())) {
                            commodityPrice = datasBean.getShow_big_price();
                        }
                    }

                    if (commodityPrice.equals("0") || TextUtils.isEmpty(commodityPrice)) {
                        map.put("unitPrice", StringUtils.transTwoDouble2(commodityPrice));
                    } else {
                        BigDecimal b1 = new BigDecimal(StringUtils.transTwoDouble2(commodityPrice));
                        map.put("unitPrice", StringUtils.transTwoDouble2(b1.toString()));
                    }

                    map.put("commodityName", name);
                    map.put("commodityNum", commodityNum + "");

                    map.put("allPrice", DoubleUtil.multiply(commodityNum + "", commodityPrice + ""));
                    map.put("commodityUnit", commodityUnit);
                    map.put("unitid", datasBean.getBig_unit());
                }
                map.put("ifcm", datasBean.getIfcm());
                // Packed goods override the unit id, unit name and unit price with small-unit
                // values, and add the pack fields. The total is price × weight, e.g. 12 × 1.5 =
                // 18.0, then passed through subZeroAndDot.
                if (TextUtils.equals("2", datasBean.getIfcm())) {
                    map.put("unitid", datasBean.getSmall_unit());
                    map.put("pack_goods_unit", datasBean.getPack_goods_unit());
                    map.put("pack_goods_num", TextUtils.isEmpty(datasBean.getPack_goods_num()) ? "" : datasBean.getPack_goods_num());
                    map.put("pack_big_unit_name", datasBean.getPack_big_unit_name());
                    map.put("pack_small_unit_name", datasBean.getPack_small_unit_name());
                    map.put("pack_big_unit", datasBean.getPack_big_unit());
                    map.put("pack_small_unit", datasBean.getPack_small_unit());
                    map.put("commodityUnit", datasBean.getSmall_unit_name());//包规商品单位取小单位
                    map.put("unitPrice", datasBean.getShow_small_price() + "");
                    //按重量计算总价
                    map.put("allPrice", StringUtils.subZeroAndDot("" + StringUtils.str2DoublePrice(datasBean.getShow_small_price()) * StringUtils.str2DoublePrice(map.get("pack_goods_num"))));

                }
                list.add(map);

                count++;
            }


        }
        // The billing screen opens only when at least one row was packed. It receives the map
        // list, the site and the supplier phone.
        if (count > 0) {
            Intent intent2 = new Intent(SalesReturnPlatform_Cs_Activity.this, SalesReturnBillingActivity.class);
            intent2.putExtra("customerId", customerId);
            intent2.putExtra("userId", userId);
            intent2.putExtra("type", type + "");
            intent2.putExtra("customerName", customerName);
            intent2.putExtra("list", list);
            intent2.putExtra("siteBean", siteBean);
            intent2.putExtra("supTel", sup_tel);

            startActivity(intent2);
        } else {
            NToast.shortToast(SalesReturnPlatform_Cs_Activity.this, "没有选择商品！！");
        }


    }

    /**
     * Set from the intent in onCreate and read only by checkIsOpenSite.
     */
    private boolean fromIM = false;
    private static final int CODE = 11;
    private static final int RECOMMENDPAIRGOODS = 200;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SEARCH_GOODS:

                // A returned keyword restarts paging and switches the menu to the quick-add label.
                // A cancelled search clears the keyword and restores "···".
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    getGoodsList(true);
                    tv_menu.setText("快捷添加商品");
                    tv_menu.setTextSize(14);
                } else {
                    et_search.setText("");
                    page = 1;
                    search = "";
                    getGoodsList(true);
                    tv_menu.setText("···");
                    tv_menu.setTextSize(30);
                }
                break;
            // Finds the cached goods by bid, shop_id and pair_goods_id, writes the returned
            // Buy_goods_id into its stored JSON, and updates the entry in place.
            case RECOMMENDPAIRGOODS:
                if (resultCode == RESULT_OK) {
                    String shop_id = data.getStringExtra("shop_id");

                    String pair_goods_id = data.getStringExtra("pair_goods_id");

                    String bid = SpUtil.getString(SalesReturnPlatform_Cs_Activity.this, "bid");
                    MyShop myShops = MyShopDao.IsListByIdretdata(bid, shop_id, pair_goods_id);
                    if (myShops != null) {
                        Gson gson = new Gson();
                        GetGoodsListTooBean.BodyBean.DatasBean goodsBean = gson.fromJson(myShops.getShopjson(), GetGoodsListTooBean.BodyBean.DatasBean.class);
                        goodsBean.setBuy_goods_id(data.getStringExtra("Buy_goods_id"));
                        myShops.setShopjson(gson.toJson(goodsBean));
                        MyShopDao.update(myShops);
                    }
                }
                break;
            // A site must be chosen: a cancelled picker or a null site closes this screen. A valid
            // one is stored and handed to the adapter if it exists.
            case 888:
                //选择站点
                if (resultCode == RESULT_OK) {
                    siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    if (siteBean == null) {
                        finish();
                    } else if (salesPlatformAdapter != null) {
                        salesPlatformAdapter.setSiteBean(siteBean);
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Button callbacks of the PayResultDialog held in transformDialog. The right button opens
     * SalesPlatformActivity with type "3" for the same customer.
     */
    @Override
    public void onClickLeftBtn() {
        transformDialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        Intent intent = new Intent(SalesReturnPlatform_Cs_Activity.this, SalesPlatformActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("type", "3");
        startActivity(intent);
        transformDialog.dismiss();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The bottom bar and name show only without a keyword or filter, the same rule as the back
        // button.
        if ("".equals(search) && !isFoodType) {
            bettom_layout.setVisibility(View.VISIBLE);
            tv_Name.setVisibility(View.VISIBLE);
        } else {
            bettom_layout.setVisibility(View.GONE);
            tv_Name.setVisibility(View.GONE);
        }
        // Every return to the screen reloads page 1. This is also the first goods load, since
        // onCreate does not fetch goods. onActivityResult runs before onResume, so a search result
        // causes two loads.
        page = 1;
        getGoodsList(true);
        if (salesPlatformAdapter != null) {
            salesPlatformAdapter.notifyDataSetChanged();
        }


        rf_Salesplatform.finishRefresh(1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


}
