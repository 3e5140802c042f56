/*
 * Shows a user's goods as a paged list fetched from a server endpoint, with keyword search, brand
 * and category filters in a side drawer, batch shelving of selected rows and, in picking modes,
 * returning chosen goods to the caller. Filter state lives in fields (page, search, brandId,
 * classifyId, onsale); getGoodsList sends them and fills pullList, which setAdapter hands to
 * PersonGoodsListAdapter. The adapter calls back into goods_edit, goods_imageGroup and
 * goods_check, which act on pullList entries. The "args" extra picks the mode: "1" returns the
 * tapped item, "3" returns up to size checked items, any other value manages goods. Every fresh
 * query resets page to 1 and reloads in refresh mode so stale rows are replaced.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.PersonGoodsListAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.ShopLicenseBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnClickRightListener so the goods adapter can report edit, image and check taps on a
 * row back to this screen, and View.OnClickListener so setLayout can route every toolbar and
 * drawer click into onClick.
 */
public class PersonGoodsListActivity extends BasicActivity implements View.OnClickListener, PersonGoodsListAdapter.OnClickRightListener {

    /**
     * Mode codes for getGoodsList: refresh replaces pullList with the response, while loadMore
     * appends the response to what is already shown.
     */
    private static final int refresh = 1001;                         //刷新加载
    private static final int loadMore = 1002;                        //加载更多
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, together with
     * SEARCH_GOODS, to decide how to refresh or patch the list.
     */
    private static final int GOODS_EDIT = 1;                         //商品编辑、删除
    private static final int GOODS_ADD = 2;                          //商品新增
    private static final int GOODS_ADD_INTERNET = 3;                 //商品添加_供应商平台
    private static final int SEARCH_GOODS = 134;
    /**
     * Action string that the receiver built in Receive matches before reloading the first page of
     * goods.
     */
    public static final String LOGIN_ACTION = "com.ymm.action.custom";
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_menus)
    ImageView iv_Menus;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_assortment_persongoodslist)
    EditText et_assortment;
    @BindView(R.id.tv_brand_persongoodslist)
    TextView tv_brand;                                              //品牌的标题TextView
    @BindView(R.id.tv_assortment_persongoodslist)
    TextView tv_assortment;                                         //分类的标题TextView
    @BindView(R.id.lint_authentication_persongoodslist)
    LinearLayout lint_authentication;                               //完善认证信息的标题
    @BindView(R.id.tv_authenticatio_persongoodslist)
    TextView tv_authenticatio;                                      //完善认证信息
    /**
     * Keyword field for the brand grid in the drawer; its keyboard search action refetches brands
     * filtered by the typed text.
     */
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.rl_brand_persongoodslist)
    RecyclerView rlBrandPersongoodslist;                            //品牌的筛选
    @BindView(R.id.rl_classification_persongoodslist)
    RecyclerView rlClassificationPersongoodslist;                  //分类的筛选
    @BindView(R.id.rl_goodslistform)
    RecyclerView rlGoodslistform;
    @BindView(R.id.dl_goodslistperson)
    DrawerLayout dlGoodslistperson;
    @BindView(R.id.pr_prsongoodslistactivity)
    NavigationView prPrsongoodslistactivity;
    @BindView(R.id.relt_shelftype_persongoodslist)
    RelativeLayout relt_shelftype;                                  //上下架的栏首
    @BindView(R.id.relt_searchbrand_persongoodslist)
    RelativeLayout relt_searchbrand;                                //品牌的筛选栏首
    @BindView(R.id.relt_searchassortment_persongoodslist)
    RelativeLayout relt_searchassortment;                           //分类的筛选栏首
    @BindView(R.id.tv_hide_show)
    TextView tv_hide_show;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.tv_circle_ok)
    TextView tv_circle_ok;

    /**
     * Extras of the launching intent, forwarded unchanged to SellerCertificationActivity when the
     * certification link is tapped.
     */
    private Bundle bundle;
    private String personId;
    private String station;
    private String plat_open;
    private PersonGoodsListAdapter personGoodsListAdapter;
    private YmmUnifiedListWindow ymmUnifiedList;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.relt_addgoods_persongoodslist)
    RelativeLayout relt_addgoods;
    @BindView(R.id.tn_addgoods)
    TextView tnAddgoods;
    @BindView(R.id.goods_up)
    Button goodsUp;
    @BindView(R.id.goods_down)
    Button goodsDown;

    /**
     * Goods paging: page starts at 1, is incremented by load-more and set back to 1 by every fresh
     * query, while per fixes each request at 10 rows.
     */
    private int page = 1;
    private int per = 10;
    /**
     * Brand and category lists are always requested as page 1 with 10000 rows per page, so each
     * grid is filled in a single request and never paged.
     */
    private int brandPage = 1;
    private int brandPer = 10000;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * "0" is sent when no filter applies. Picking a brand sets classifyId back to "0" and picking
     * a category sets brandId back to "0", so at most one of them filters at a time; reset sets
     * both to "0".
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Goods keyword sent as "key"; it is set from SearchActivity's result and cleared by
     * pull-to-refresh, the clear icon and a successful shelving change.
     */
    private String search = "";
    /**
     * Name of the brand (ppname) or category (flname) last picked; the next rebuild of that grid
     * shows it as checked and then clears it.
     */
    String ppname = "";
    String flname = "";
    private String args = "";
    private PersonGoodsListActivity mContext;
    /**
     * Drawer section toggles: a value of 1 makes the next header tap show the grid and store 0, a
     * value of 0 makes it hide the grid and store 1.
     */
    private int isShowBrand = 1;
    private int isShowAssortment = 1;
    private String userId;
    /**
     * Sent to the server as "onenable". Starts as "2", is set to "1" in mode "3", and is flipped
     * between the two by the tv_hide_show button.
     */
    private String onsale = "2";
    /**
     * The one list behind the goods adapter; selection, editing, deleting, image viewing and batch
     * shelving all read or change it in place.
     */
    private ArrayList<GetGoodsListBean.BodyBean.DatasBean> pullList;
    /**
     * Image URLs for the big-image viewer, cleared and rebuilt on each goods_imageGroup call.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_goods_list);
        // The receiver only touches views when a broadcast arrives, so it can be set up before
        // ButterKnife binds the fields.
        Receive();
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // ADJUST_PAN makes the window pan rather than resize when the soft keyboard opens over the
        // search fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pullList = new ArrayList<>();
        // args must be read before setLayout, which branches on it to choose the title and which
        // controls to hide.
        args = getIntent().getStringExtra("args");
        personId = SpUtil.getString(mContext, "person_id");
        station = SpUtil.getString(mContext, "station");
        userId = SpUtil.getString(this, "userId");
        plat_open = getIntent().getStringExtra("plat_open");
        bundle = getIntent().getExtras();
        // Order matters: layout and listeners come first, then the two drawer grids are fetched
        // with empty keywords, and the first goods page is loaded last.
        setLayout();
        getBrandList("");
        getClassificationList("");
        //品牌搜索监听
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了键盘小键版上的搜索键 则执行下面的代码  actionId == EditorInfo.IME_ACTION_SEARCH
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed brand keyword is sent and the field is then cleared, so the next
                    // search starts empty. Returning true consumes the search action so nothing
                    // else handles it.
                    KeyBoardUtils.hideKeyBoard(mContext,Searchpp);
                    //获取EditText内容
                    String brandSearch = Searchpp.getText().toString();
                    getBrandList(brandSearch);
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });

//分类搜索监听
        et_assortment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了键盘小键版上的搜索键 则执行下面的代码  actionId == EditorInfo.IME_ACTION_SEARCH
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.hideKeyBoard(mContext,Searchpp);
                    //获取EditText内容
                    String assortmentStr = et_assortment.getText().toString();
                    // Same flow for categories: the keyword is sent to getClassificationList, then
                    // the field is emptied and the action consumed.
                    getClassificationList(assortmentStr);
                    et_assortment.setText("");
                    return true;
                }
                return false;
            }
        });

        // First load runs in refresh mode with page still 1, so pullList starts with exactly this
        // response.
        getGoodsList(refresh);

    }

    //查询资质审核状态，决定是否显示完善认证信息
    private void getLincense() {
        // Runs from onResume, so the qualification state is fetched again each time the screen
        // comes back. An audit value of "2" hides the "complete certification" row and any other
        // value shows it; a non-200 head code only shows the server message.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSupQualification ", paramsMap, new
                ResponseCallback<ResultData<ShopLicenseBean>>(this) {
                    @Override
                    public void ok(ResultData<ShopLicenseBean> result) throws Exception {
                        if (result.getHead().getCode().equals("200")) {
                         if (TextUtils.equals("2", result.getData().getQualification_audit())) {
                                lint_authentication.setVisibility(View.GONE);
                            } else {
                                lint_authentication.setVisibility(View.VISIBLE);
                            }
                        } else {
                            NToast.shortToast(PersonGoodsListActivity.this, result.getHead().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling this here rather than in onCreate lets the banner update after the user returns
        // from SellerCertificationActivity.
        getLincense();
    }

    private void Receive() {
        // Calls unRegisterLoginBroadcast before mReceiver is replaced and registerLoginBroadcast
        // after it is built, so the register call always uses the new receiver.
        unRegisterLoginBroadcast();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On a matching broadcast the list restarts at page 1 with the current search and
                // filters, exactly like a pull-to-refresh but without clearing the keyword.
                if (LOGIN_ACTION.equals(intent.getAction())) {
                    //在这里刷新界面
                    page = 1;
                    pullList.clear();
                    getGoodsList(refresh);
                    prGoodsmform.finishRefresh(1000);
                }
            }
        };
        registerLoginBroadcast();
    }

    /**
     * Modes "1" and "3" retitle the screen and hide the personal menu, certification row, shelving
     * bar and add button. Mode "3" also shows the confirm button, reads the selection cap into
     * size (0 when the extra is missing) and sets onsale to "1" before the first load.
     */
    private void setLayout() {       //初始布局
        ivMenu.setImageResource(R.mipmap.screen);
        if (TextUtils.equals(args, "1")) {
            tvTitle.setText("选择商品");
            iv_Menus.setVisibility(View.GONE);
            lint_authentication.setVisibility(View.GONE);
            relt_shelftype.setVisibility(View.GONE);
            relt_addgoods.setVisibility(View.GONE);
        } else if (TextUtils.equals(args, "3")) {
            tvTitle.setText("选择商品");
            iv_Menus.setVisibility(View.GONE);
            lint_authentication.setVisibility(View.GONE);
            relt_shelftype.setVisibility(View.GONE);
            relt_addgoods.setVisibility(View.GONE);
            tv_circle_ok.setVisibility(View.VISIBLE);
            size = getIntent().getIntExtra("size", 0);
            onsale = "1";
        } else {
            tvTitle.setText("商品管理");
        }

        // Reset clears both checked names and both ids, then reloads page 1; the goods keyword in
        // search is kept.
        resetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppname = "";
                flname = "";
                if (salesPlatformBrandAdapter != null) {
                    salesPlatformBrandAdapter.setCheckname("");
                    salesPlatformBrandAdapter.notifyDataSetChanged();
                }
                if (salesPlatformClassificationAdapter != null) {
                    salesPlatformClassificationAdapter.setCheckname("");
                    salesPlatformClassificationAdapter.notifyDataSetChanged();
                }
                page = 1;
                classifyId = "0";
                brandId = "0";
                pullList.clear();
                getGoodsList(refresh);
            }
        });

        // Pull-to-refresh clears the keyword as well as the list, but keeps any brand or category
        // filter.
        prGoodsmform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                pullList.clear();
                search = "";
                et_search.setText("");
                getGoodsList(refresh);
                prGoodsmform.finishRefresh(1000);
            }
        });

        // page is incremented before the request, so a third load-more asks for page 4 and appends
        // rows 31 to 40 when per is 10.
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getGoodsList(loadMore);
                prGoodsmform.finishLoadMore(1000);
            }
        });

        // Only onTextChanged does work: the clear icon is visible while the search field has text
        // and invisible when it is empty.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    ivClearText.setVisibility(View.VISIBLE);
                } else {
                    ivClearText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Every one of these views is handled by onClick below, switched on the view id.
        ll_search.setOnClickListener(this);
        et_search.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        tnAddgoods.setOnClickListener(this);
        goodsUp.setOnClickListener(this);
        goodsDown.setOnClickListener(this);
        tv_hide_show.setOnClickListener(this);
        tv_authenticatio.setOnClickListener(this);
        iv_Menus.setOnClickListener(this);
        tv_brand.setOnClickListener(this);
        tv_assortment.setOnClickListener(this);
        relt_searchbrand.setOnClickListener(this);
        relt_searchassortment.setOnClickListener(this);
        tv_circle_ok.setOnClickListener(this);
    }

    /**
     * 设置商品上下架
     *
     * @param goodsId
     * @param type    0：下架   1：上架
     */
    private void setGoodsOnSale(String goodsId, int type) {
        // goodsId is a comma-joined id list built in onClick, and type is 1 to put goods on sale
        // or 0 to take them off. The response is parsed with GetGoodsListBean only to read its
        // head.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ids", goodsId);
        paramsMap.put("onenable", type);           //0：下架   1：上架
        OkManager.getInstance().doPost("https://shop.example/api.php/onEnable", paramsMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);
                GetGoodsListBean getShelfListBean = null;
                try {
                    getShelfListBean = JsonUtils.fromJson(data, GetGoodsListBean.class);
                    if (getShelfListBean != null) {
                        // On code 200 the list reloads from page 1 with the keyword cleared, so
                        // rows show their new shelf state and selections are dropped.
                        if (getShelfListBean.getHead().getCode().equals("200")) {
                            Toast.makeText(PersonGoodsListActivity.this, getShelfListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            page = 1;
                            pullList.clear();
                            search = "";
                            et_search.setText("");
                            getGoodsList(refresh);
                            prGoodsmform.finishRefresh(1000);

                        } else {
                            Toast.makeText(PersonGoodsListActivity.this, getShelfListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                // The failure toast uses the application context rather than the activity.
                Toast.makeText(PersonGoodsListActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //获取商品列表
    private void getGoodsList(final int mode) {
        // Every request is built from the current field values. "onsale" is always "2" and the
        // toggle state travels as "onenable"; page and per are sent as strings.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", userId);
        paramsMap.put("key", search);
        paramsMap.put("buyer_id", "");
        paramsMap.put("selected_goods", "");
        paramsMap.put("onsale", "2");
        paramsMap.put("onenable", onsale);
        paramsMap.put("food_type", classifyId);
        paramsMap.put("brand", brandId);
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("per", String.valueOf(per));
        LogUtils.d("ymm", "getGoodsList: " + paramsMap.toString().trim());
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsList", paramsMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                GetGoodsListBean getGoodsListBean = null;
                try {
                    getGoodsListBean = JsonUtils.fromJson(data, GetGoodsListBean.class);
                    if (getGoodsListBean != null) {
                        // In refresh mode pullList is cleared again inside the callback, so
                        // callers such as tv_hide_show that do not clear it beforehand still get a
                        // replaced list.
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            ArrayList<GetGoodsListBean.BodyBean.DatasBean> datas = getGoodsListBean.getBody().getDatas();
                            //刷新
                            if (mode == refresh) {
                                pullList.clear();
                                pullList.addAll(datas);
                                // The same pullList instance is passed each time; setAdapter
                                // builds the adapter once and afterwards only hands it the list
                                // again.
                                setAdapter(pullList);
                                prGoodsmform.finishRefresh();
                            } else {
                                // Load-more appends; a non-200 code only toasts, and page keeps
                                // its incremented value.
                                pullList.addAll(datas);
                                setAdapter(pullList);
                                prGoodsmform.finishLoadMore();
                            }
                        } else {
                            Toast.makeText(PersonGoodsListActivity.this, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(PersonGoodsListActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //获取品牌列表
    private void getBrandList(String bposSearch) {
        // Brand query: key filters by name and if_manage is "0"; page and per go in as integers,
        // unlike the goods request which sends strings.
        HashMap<String, Object> brandParamsMap = new HashMap<>();
        brandParamsMap.put("id", userId);
        brandParamsMap.put("bid", "");
        brandParamsMap.put("if_manage", "0");
        brandParamsMap.put("page", brandPage);
        brandParamsMap.put("per", brandPer);
        brandParamsMap.put("key", bposSearch);

        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", brandParamsMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);
                GetBrandListBean getBrandListBean = null;
                try {
                    getBrandListBean = JsonUtils.fromJson(data, GetBrandListBean.class);
                    if (getBrandListBean != null) {
                        if (getBrandListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> datas = getBrandListBean.getBody().getDatas();
                            // Each successful response rebuilds the brand grid and its adapter
                            // from scratch.
                            setBrandAdapter(datas);
                        } else {
                            Toast.makeText(PersonGoodsListActivity.this, getBrandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(PersonGoodsListActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //获取分类列表
    private void getClassificationList(String assortmentSearch) {
        // Category query mirrors the brand query, with the same one-page, 10000-row size and the
        // keyword as key.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", userId);
        paramsMap.put("if_manage", "0");
        paramsMap.put("page", brandPage);
        paramsMap.put("per", brandPer);
        paramsMap.put("key", assortmentSearch);
        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", paramsMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);
                GetFoodTypeListBean getFoodTypeListBean = null;
                try {
                    getFoodTypeListBean = JsonUtils.fromJson(data, GetFoodTypeListBean.class);
                    if (getFoodTypeListBean != null) {
                        if (getFoodTypeListBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = getFoodTypeListBean.getBody().getDatas();
                            // Each successful response rebuilds the category grid and its adapter.
                            getClassificationAdapter(datas);
                        } else {
                            Toast.makeText(PersonGoodsListActivity.this, getFoodTypeListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(PersonGoodsListActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //设置搜索品牌列表适配器
    private void setBrandAdapter(final List<GetBrandListBean.BodyBean.DatasBean> list) {
        // Three-column vertical grid. A new adapter replaces the old one, so the click listener is
        // attached to each new adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rlBrandPersongoodslist.setLayoutManager(gridLayoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, list);
        rlBrandPersongoodslist.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Choosing a brand closes the drawer, clears the category filter, marks the brand
                // as checked, stores its id and name, and reloads from page 1.
                dlGoodslistperson.closeDrawers();
                pullList.clear();
                page = 1;
                classifyId = "0";
                salesPlatformBrandAdapter.setCheckname(list.get(position).getName());
                brandId = list.get(position).getId();
                ppname = list.get(position).getName();
                getGoodsList(refresh);
                LogUtils.d("ymm", "brandId: " + brandId);
            }
        });

        // The stored name is applied once and then cleared. For example, after picking brand A,
        // reopening the drawer refetches brands and shows A checked; a second reopen shows no
        // check.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    //设置分类列表适配器
    private void getClassificationAdapter(final List<GetFoodTypeListBean.BodyBean.DatasBean> list) {
        // Same three-column layout and new adapter as the brand grid, for categories.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rlClassificationPersongoodslist.setLayoutManager(gridLayoutManager);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, list);
        rlClassificationPersongoodslist.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Choosing a category clears the brand filter, stores the category id and name and
                // reloads page 1.
                dlGoodslistperson.closeDrawers();
                pullList.clear();
                page = 1;
                brandId = "0";
                salesPlatformClassificationAdapter.setCheckname(list.get(position).getName());
                flname = list.get(position).getName();
                classifyId = list.get(position).getId();
                getGoodsList(refresh);
                LogUtils.d("ymm", "classifyId: " + classifyId);
            }
        });
        // The checked category name survives only the next rebuild, exactly as for brands.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }

    //设置商品
    private void setAdapter(List<GetGoodsListBean.BodyBean.DatasBean> pullList) {
        // The adapter and layout manager are created only on the first call, with args passed so
        // the adapter can render the mode; later calls pass the list through setData.
        if (personGoodsListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rlGoodslistform.setLayoutManager(layoutManager);
            personGoodsListAdapter = new PersonGoodsListAdapter(this, args, pullList);
            personGoodsListAdapter.setListener(this);
            rlGoodslistform.setAdapter(personGoodsListAdapter);
        } else {
            personGoodsListAdapter.setData(pullList);
        }

        // The item listener is set again on every call. Only mode "1" reacts: it returns name,
        // main image, id, attr and the whole bean as extras and finishes with RESULT_OK.
        personGoodsListAdapter.setOnItemClickListener((view, position) -> {
            if (args.equals("1")) {
                String name = pullList.get(position).getName();
                String img_big = pullList.get(position).getImg_big();
                String id = pullList.get(position).getId();
                String attr = pullList.get(position).getAttr();
                Intent intent = new Intent();
                intent.putExtra("goodsName", name);
                intent.putExtra("img_big", img_big);
                intent.putExtra("goodsId", id);
                intent.putExtra("attr", attr);
                intent.putExtra("bean", pullList.get(position));
                PersonGoodsListActivity.this.setResult(RESULT_OK, intent);
                PersonGoodsListActivity.this.finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // One handler for all views registered in setLayout, chosen by view id.
        switch (v.getId()) {
            case R.id.relt_searchbrand_persongoodslist:
                // Shows or hides the brand grid and stores the inverse flag, so taps alternate
                // between showing and hiding.
                if (isShowBrand == 0) {
                    rlBrandPersongoodslist.setVisibility(View.GONE);
                    isShowBrand = 1;
                } else {
                    rlBrandPersongoodslist.setVisibility(View.VISIBLE);
                    isShowBrand = 0;
                }
                break;
            case R.id.relt_searchassortment_persongoodslist:
                if (isShowAssortment == 0) {
                    rlClassificationPersongoodslist.setVisibility(View.GONE);
                    isShowAssortment = 1;
                } else {
                    rlClassificationPersongoodslist.setVisibility(View.VISIBLE);
                    isShowAssortment = 0;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Opening the filter drawer refetches both grids with empty keywords, which also
            // applies any pending checked name.
            case R.id.iv_menu:    //筛选
                dlGoodslistperson.openDrawer(Gravity.END);
                getBrandList("");
                getClassificationList("");
                break;
            case R.id.iv_menus:    //个人入口
                // Personal menu popup with two entries: position 0 opens
                // CommonCustomerListActivity with args "1" and position 1 with args "2". Either
                // choice dismisses the popup.
                List<String> listDatas4 = new ArrayList<>();
                listDatas4.add("我的客户");
                listDatas4.add("我的供应商");
                ymmUnifiedList = new YmmUnifiedListWindow(mContext, listDatas4, new OnItemViewClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 0) {
                            Intent intent3 = new Intent(mContext, CommonCustomerListActivity.class);
                            intent3.putExtra("args", "1");
                            startActivity(intent3);
                        }
                        if (position == 1) {
                            Intent intent2 = new Intent(mContext, CommonCustomerListActivity.class);
                            intent2.putExtra("args", "2");
                            startActivity(intent2);
                        }
                        ymmUnifiedList.dismiss();
                    }
                });
                ymmUnifiedList.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // The clear icon empties the keyword and opens SearchActivity with an empty search, so
            // the list reloads when that screen returns.
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                Intent intent2 = new Intent(PersonGoodsListActivity.this, SearchActivity.class);
                intent2.putExtra("search", search);
                startActivityForResult(intent2, SEARCH_GOODS);
                break;

            case R.id.et_search:
            case R.id.ll_search:
                // Opens SearchActivity with the current keyword; onActivityResult handles the
                // result under SEARCH_GOODS.
                Intent intent1 = new Intent(PersonGoodsListActivity.this, SearchActivity.class);
                intent1.putExtra("search", search);
                startActivityForResult(intent1, SEARCH_GOODS);
                break;

            case R.id.tn_addgoods:
                setAddGoods();
                break;

            case R.id.goods_up:
                // Permission is re-read from SpUtil on every tap: station "9" or "3", person_id
                // "-1", or is_customer_admin or is_sup_admin equal to "1"; any one of these grants
                // it.
                if (TextUtils.equals(SpUtil.getString(PersonGoodsListActivity.this, "station"), "9") ||
                        TextUtils.equals("-1", SpUtil.getString(PersonGoodsListActivity.this, "person_id")) ||
                        TextUtils.equals("3", SpUtil.getString(PersonGoodsListActivity.this, "station")) ||
                        TextUtils.equals("1", SpUtil.getString(PersonGoodsListActivity.this, "is_customer_admin"))||
                        TextUtils.equals("1", SpUtil.getString(PersonGoodsListActivity.this, "is_sup_admin"))) {
                    String on = "";
                    // Ids of checked rows are joined with a trailing comma, for example rows 12
                    // and 34 give "12,34,".
                    for (int i = 0; i < pullList.size(); i++) {
                        if (pullList.get(i).getSelectedState() == 1) {
                            on = on + pullList.get(i).getId() + ",";
                        }
                    }
                    // The request is sent only when the joined string is longer than two
                    // characters; otherwise a "no goods selected" toast is shown.
                    if (on.length() > 2) {
                        setGoodsOnSale(on, 1);
                    } else {
                        NToast.shortToast(this, "没有选中商品！！");
                    }
                } else {
                    NToast.shortToast(this, getString(R.string.no_permission));
                }
                break;
            case R.id.goods_down:
                // Same permission check and id collection as shelving up, but the request is sent
                // with 0 to take goods off sale.
                if (TextUtils.equals(SpUtil.getString(PersonGoodsListActivity.this, "station"), "9") ||
                        TextUtils.equals("-1", SpUtil.getString(PersonGoodsListActivity.this, "person_id")) ||
                        TextUtils.equals("3", SpUtil.getString(PersonGoodsListActivity.this, "station")) ||
                        TextUtils.equals("1", SpUtil.getString(PersonGoodsListActivity.this, "is_customer_admin"))||
                        TextUtils.equals("1", SpUtil.getString(PersonGoodsListActivity.this, "is_sup_admin"))) {
                    String off = "";
                    for (int i = 0; i < pullList.size(); i++) {
                        if (pullList.get(i).getSelectedState() == 1) {
                            off = off + pullList.get(i).getId() + ",";
                        }
                    }
                    if (off.length() > 2) {
                        setGoodsOnSale(off, 0);
                    } else {
                        NToast.shortToast(this, "没有选中商品！！");
                    }
                } else {
                    NToast.shortToast(this, getString(R.string.no_permission));
                }
                break;

            case R.id.tv_circle_ok:
                // Only mode "3" acts: checked rows are returned as the "data" extra with
                // RESULT_OK; with none checked the screen stays open and toasts.
                if (args.equals("3")) {
                    ArrayList<GetGoodsListBean.BodyBean.DatasBean> circle_pip_list = new ArrayList<>();
                    for (int i = 0; i < pullList.size(); i++) {
                        if (pullList.get(i).getSelectedState() == 1) {
                            circle_pip_list.add(pullList.get(i));
                        }
                    }
                    if (circle_pip_list.size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("data", circle_pip_list);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        NToast.shortToast(this, "没有选中商品！！");
                    }
                }

                break;

            case R.id.tv_authenticatio_persongoodslist:
                // Opens seller certification with args "2" plus the launching extras.
                Intent intent3 = new Intent(PersonGoodsListActivity.this, SellerCertificationActivity.class);
                intent3.putExtra("args", "2");
                intent3.putExtras(bundle);
                startActivity(intent3);
                break;

            case R.id.tv_hide_show:
                // Flips onsale between "2" and "1" and relabels the button to match, then reloads
                // from page 1.
                if ("2".equals(onsale)) {
                    onsale = "1";
                    tv_hide_show.setText("显示停用商品");
                } else {
                    onsale = "2";
                    tv_hide_show.setText("隐藏停用商品");
                }
                page = 1;
                getGoodsList(refresh);
                break;
        }
    }

    private void setAddGoods() {
        // Bottom dialog built from goods_add_array. Choosing the "手动添加" entry opens a blank goods
        // form under GOODS_ADD; any other non-empty choice opens AddGoodsFromChefActivity with key
        // "0" under GOODS_ADD_INTERNET.
        BottomPopUpDialog.Builder builder = new BottomPopUpDialog.Builder();
        builder.setDialogData(getResources().getStringArray(R.array.goods_add_array))
                .setItemTextColor(0, R.color.red)
                .setItemTextColor(1, R.color.red)
                .setItemTextColor(2, R.color.white)
                .setCallBackDismiss(true)  //是否点击后立即关闭
                .setItemLineColor(R.color.gray_ee)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String content) {
                        if (content.length() != 0) {
                            if (content.toString().trim().equals("手动添加")) {
                                Intent intent = new Intent(PersonGoodsListActivity.this, PersonGoodsInfoActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "");
                                bundle.putString("franchisee_id", "");
                                bundle.putString("franchisee_name", "");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, GOODS_ADD);
                            } else {
                                Intent intent = new Intent(PersonGoodsListActivity.this, AddGoodsFromChefActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "");
                                bundle.putString("key", "0");
                                bundle.putString("franchisee_id", "");
                                bundle.putString("franchisee_name", "");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, GOODS_ADD_INTERNET);
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "tag");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GOODS_ADD and GOODS_ADD_INTERNET branches reload regardless of resultCode, and
        // GOODS_EDIT passes data on without checking resultCode.
        switch (requestCode) {
            case GOODS_EDIT:
                setGoodsEdit(data);
                break;

            case GOODS_ADD:
                page = 1;
                pullList.clear();
                getGoodsList(refresh);
                prGoodsmform.finishRefresh(1000);
                break;

            case GOODS_ADD_INTERNET:
                page = 1;
                pullList.clear();
                getGoodsList(refresh);
                prGoodsmform.finishRefresh(1000);
                break;

            // RESULT_OK takes the "name" extra as the new keyword; any other result clears it.
            // Both branches reload page 1 and refetch the drawer grids, while brandId and
            // classifyId stay as they were.
            case SEARCH_GOODS:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    pullList.clear();
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    getGoodsList(refresh);
                    prGoodsmform.finishRefresh(1000);
                } else {
                    page = 1;
                    pullList.clear();
                    search = "";
                    et_search.setText(search);
                    getGoodsList(refresh);
                    prGoodsmform.finishRefresh(1000);
                }
                getBrandList("");
                getClassificationList("");
                break;

            default:
                break;

        }
    }

    //商品编辑
    private void setGoodsEdit(Intent data) {
        // A null result, such as when the editor is closed without returning data, leaves the list
        // unchanged.
        if (data == null) return;
        Bundle bundle = data.getExtras();
        boolean isDelete = bundle.getBoolean("isdelete");
        if (!isDelete) {
            String goodsString = bundle.getString("data");
            boolean isEdit = bundle.getBoolean("isEdit");
            boolean isTop = bundle.getBoolean("if_top");
            // A pinned ("if_top") result reloads page 1 instead of patching a row.
            if (isTop) {                                        //是否置顶
                page = 1;
                pullList.clear();
                getGoodsList(refresh);
                prGoodsmform.finishRefresh(1000);

            } else {
                // Otherwise the edited goods JSON in "data" is parsed, and each row with the same
                // id gets its name, image and attr patched in place.
                GetGoodsListBean.BodyBean.DatasBean goodsBean = new GetGoodsListBean.BodyBean.DatasBean();
                try {
                    goodsBean = JsonUtils.fromJson(goodsString, GetGoodsListBean.BodyBean.DatasBean.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < pullList.size(); i++) {
                    if (pullList.get(i).getId().equals(goodsBean.getId())) {
                        pullList.get(i).setName(goodsBean.getName());
                        try {
                            if (goodsBean.getGoods_img().length() > 0) {
                                if (!goodsBean.getGoods_img().contains("shop.example")) {
                                    if (!goodsBean.getGoods_img().contains("/storage/")) {
                                        pullList.get(i).setGoods_img("https://shop.example/" + goodsBean.getGoods_img());
                                    } else {
                                        pullList.get(i).setGoods_img(goodsBean.getGoods_img());
                                    }
                                } else {
                                    pullList.get(i).setGoods_img(goodsBean.getGoods_img());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pullList.get(i).setAttr(goodsBean.getAttr());
                    }
                }
                // Rows were changed inside pullList, so the adapter is told to redraw all rows.
                personGoodsListAdapter.notifyDataSetChanged();
            }

        } else {
            // A delete result carries "goodsId", and rows with that id are removed from pullList
            // before the redraw.
            String goodsId = bundle.getString("goodsId");
            for (int i = 0; i < pullList.size(); i++) {
                if (pullList.get(i).getId().equals(goodsId)) {
                    pullList.remove(pullList.get(i));
                }
            }
            personGoodsListAdapter.notifyDataSetChanged();
        }
    }

    //商品编辑
    @Override
    public void goods_edit(String goodsId) {
        // Opens the goods form for this id; the result comes back under GOODS_EDIT and is applied
        // by setGoodsEdit.
        Intent intent3 = new Intent(PersonGoodsListActivity.this, PersonGoodsInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        intent3.putExtras(bundle);
        startActivityForResult(intent3, GOODS_EDIT);
    }

    //商品图片组
    @Override
    public void goods_imageGroup(String goodsId) {
        // Builds the viewer list for the row with this id: the main image first, then each
        // comma-separated entry of img_else.
        for (int i = 0; i < pullList.size(); i++) {
            if (pullList.get(i).getId().equals(goodsId)) {
                mThumbViewInfoList.clear();
                if (pullList.get(i).getImg_big() != null && !("").equals(pullList.get(i).getImg_big())) {
                    // A main image whose first four characters are "http" is used as is; otherwise
                    // the host root is prefixed.
                    if ("http".equals(pullList.get(i).getImg_big().substring(0, 4))) {
                        mThumbViewInfoList.add(pullList.get(i).getImg_big());
                    } else {
                        mThumbViewInfoList.add("https://shop.example/" + pullList.get(i).getImg_big());
                    }
                }

                String[] strImg_else = pullList.get(i).getImg_else().toString().trim().split(",");
                for (int j = 0; j < strImg_else.length; j++) {
                    // Entries of one character or less, including empty ones left by commas such
                    // as "a.jpg,,b.jpg", are skipped. Entries starting with "http" are kept and
                    // the rest are prefixed with the host root.
                    if (strImg_else[j].length() > 1 && !("").equals(strImg_else[j])) {
                        if (strImg_else[j].startsWith("http")) {
                            mThumbViewInfoList.add(strImg_else[j]);
                        } else {
                            mThumbViewInfoList.add("https://shop.example/" + strImg_else[j]);
                        }
                    }
                }
            }
        }
        // The URL list is passed to BigImgsActiivty as a Gson JSON string; when no image is found,
        // a "no images" toast is shown instead.
        if (mThumbViewInfoList.size() > 0) {
            BigImgsActiivty.start(PersonGoodsListActivity.this, new Gson().toJson(mThumbViewInfoList));
        } else {
            NToast.shortToast(this, "暂无图片！！");
        }
    }

    /**
     * Selection cap for mode "3", read from the "size" extra in setLayout.
     */
    private int size;

    //是否选中商品
    @Override
    public void goods_check(GetGoodsListBean.BodyBean.DatasBean bean) {
        // In mode "3" goods without a main image cannot be checked. Once the count of checked rows
        // reaches size, only a row that is already checked may toggle: with size 3 and three rows
        // checked, tapping a fourth toasts the limit, while tapping one of the three unchecks it.
        int selectstate = bean.getSelectedState();
        if ("3".equals(args)) {
            if (bean.getImg_big() == null || ("").equals(bean.getImg_big())) {
                NToast.shortToast(mContext, "该商品没有图片，无法发送买卖圈");
                return;
            }
            ArrayList<GetGoodsListBean.BodyBean.DatasBean> circle_pip_list = new ArrayList<>();
            for (int i = 0; i < pullList.size(); i++) {
                if (pullList.get(i).getSelectedState() == 1) {
                    circle_pip_list.add(pullList.get(i));
                }
            }
            if (circle_pip_list.size() >= size) {
                boolean isSelf = false;
                for (int i = 0; i < circle_pip_list.size(); i++) {
                    if (circle_pip_list.get(i).getId().equals(bean.getId())) {
                        isSelf = true;
                    }
                }
                if (!isSelf) {
                    NToast.shortToast(mContext, "最多可选择" + size + "个");
                    return;
                }

            }
        }
        // Flips the row's selectedState between 0 and 1 and redraws; the batch actions and the
        // confirm button later read this flag from pullList.
        if (selectstate == 0) {
            bean.setSelectedState(1);//1表示选中
            personGoodsListAdapter.notifyDataSetChanged();
        } else {
            bean.setSelectedState(0);
            personGoodsListAdapter.notifyDataSetChanged();
        }
    }


}
