/*
 * Shows the seller's own goods as a paged pull-to-refresh list, filtered by at most one brand or
 * one classification picked in a side drawer, and narrowed by a keyword that comes back from
 * SearchActivity. Each goods request goes through getGoodsList, which reads the shared page,
 * filter, search and hideGoods fields and fills pullList, so actions that change those fields set
 * page back to 1 first. The shop record in bean is fetched by getLincense on each onResume. It
 * decides the title, whether the list adapter treats the shop as open, and which branch the
 * overflow popup takes. That popup, rebuilt by add() on every opening, opens or closes the shop,
 * edits the announcement shown in the marquee and toggles hiding of off-sale goods. Per-item taps
 * come back through commonClick, and each of its server actions ends by reloading the first page.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MySalePlatFormListAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetTopGoodsBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMinToMaxActivity;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.ShopLicenseBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.license.ShopCheatsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork.PaperworkActivity;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.placard.PlacardBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.shopsetting.ShopSettingActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.MarqueeTextView;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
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
 * Also acts as the list adapter's OnClickRightListener, so taps inside goods rows arrive in
 * commonClick, goods_imageGroup and share.
 */
public class MySalePlatFormActivity extends BaseHistoryActivity implements View.OnClickListener, MySalePlatFormListAdapter.OnClickRightListener {

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.rl_goodslistform)
    RecyclerView rlGoodslistform;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.pr_prsongoodslistactivity)
    NavigationView prPrsongoodslistactivity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;
    @BindView(R.id.dl_goodslistperson)
    DrawerLayout dlGoodslistperson;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.et_search_class)
    EditText et_search_class;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.resetting)
    TextView resetting;

    @BindView(R.id.tv_placard)
    MarqueeTextView tv_placard;

    /**
     * Name of the brand picked last, kept only so setBrandAdapter can re-mark it when the brand
     * grid is rebuilt; it is emptied right after that use.
     */
    String ppname = "";
    /**
     * Name of the classification picked last; getClassificationAdapter uses it once to re-mark the
     * picked cell and then empties it.
     */
    String flname = "";
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * The one goods list for this screen: it is created once in onCreate, and later pages are
     * appended to it. Resets clear it in place instead of replacing it.
     */
    private ArrayList<GetGoodsListBean.BodyBean.DatasBean> pullList;
    /**
     * These request codes are matched in onActivityResult; both values reload the first page in
     * the same way.
     */
    private static final int GOODS_EDIT = 1;
    private static final int GOODS_ADD = 2;
    private String userId;
    private BluetoothAdapter mBtAdapter;


    /**
     * Page counter for the goods list: 1 means a fresh load, and load-more raises it by one with a
     * fixed page size of per.
     */
    private int page = 1;
    private int per = 10;
    /**
     * Brand and classification lists are fetched as one page of up to 10000 rows, so their grids
     * never page.
     */
    private int brandPage = 1;
    private int brandPer = 10000;
    /**
     * "0" is the value sent when no brand is chosen. Picking a brand sets classifyId back to "0",
     * so at most one of the two filters is active.
     */
    private String brandId = "0";
    private String classifyId = "0";
    private MySalePlatFormListAdapter mySalePlatFormListAdapter;
    /**
     * Keyword sent as "key"; it is set only from SearchActivity's result and is cleared by
     * refresh, by the clear icon and by refreshData.
     */
    private String search = "";
    /**
     * Request code used when opening SearchActivity, so onActivityResult can tell a search result
     * from other returns.
     */
    private static final int SEARCH_GOODS = 135;
    /**
     * Value sent as "onsale" in getGoodsList: "1" when the stored my_shop_hide_goods flag is true,
     * otherwise "2".
     */
    String isOpen = "";
    String hideGoods = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound by ButterKnife before setLayout and the listeners below touch any of
        // the @BindView fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysale_platformt);
        ButterKnife.bind(this);
        StatusColorUtils.changeColor(MySalePlatFormActivity.this);
        // Pan mode keeps the drawer's search boxes visible above the keyboard instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pullList = new ArrayList<>();
        userId = SpUtil.getString(this, "userId");
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // Restores the hide-off-sale choice saved by the popup menu, so the first request already
        // uses it.
        if (SpUtil.getBoolean(MySalePlatFormActivity.this, "my_shop_hide_goods", false))
            hideGoods = "1";
        else
            hideGoods = "2";
        // setLayout must run before the first request so that the refresh and load-more listeners
        // exist when results arrive.
        setLayout();
        // The spinner started here is stopped in either getGoodsList callback.
        showProgress(true);
        getGoodsList();
        getBrandList("");
        getClassificationList("");
        // Search inside the classification grid: the typed text is sent as the filter key, and the
        // box is emptied at once, so the text is not kept for the next search.
        et_search_class.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideKeyBoard(MySalePlatFormActivity.this, et_search_class);
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });
        // Same pattern for the brand grid. The keyboard is hidden through the current focus window
        // token before the text is sent and cleared.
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

        // Focusing a drawer search box shows only the grid it searches and hides the other. The
        // arrow icons switch to match, with h_down marking the open grid.
        Searchpp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    rl_classification.setVisibility(View.GONE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(MySalePlatFormActivity.this, R.mipmap.h_up));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(MySalePlatFormActivity.this, R.mipmap.h_down));
                }
            }
        });
        et_search_class.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    rl_classification.setVisibility(View.VISIBLE);
                    iv_class_hide.setImageDrawable(ContextCompat.getDrawable(MySalePlatFormActivity.this, R.mipmap.h_down));
                    iv_brand_hide.setImageDrawable(ContextCompat.getDrawable(MySalePlatFormActivity.this, R.mipmap.h_up));
                }
            }
        });
    }


    /**
     * Sets up the toolbar, the pull and load-more handlers, the click targets and the search box,
     * then loads the announcement. Called once, from onCreate.
     */
    private void setLayout() {
        // iv_menu stays hidden; the filter drawer is still reached through the popup's 商品筛选 item,
        // which calls iv_menu.performClick().
        iv_menu.setVisibility(View.GONE);
        // When this runs from onCreate, bean has not loaded yet, so the plain title is set;
        // getLincense adds the closed marker once the shop record arrives.
        if (bean != null && !TextUtils.equals("1", bean.getPlat_open()))
            tvTitle.setText("我的店铺(已关闭)");
        else
            tvTitle.setText("我的店铺");
        iv_menu.setImageResource(R.mipmap.screen);
        tv_menu.setTextColor(ContextCompat.getColor(MySalePlatFormActivity.this, R.color.text_color));
        tv_menu.setText("···");
        tv_menu.setTextSize(30);
        // Clears both filters and both grid check marks, then reloads page 1 with only the keyword
        // and the hide setting applied.
        resetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either filter adapter may still be missing here. They are created only when the
                // brand and classification lists first load successfully.
                if (salesPlatformBrandAdapter != null)
                    salesPlatformBrandAdapter.setCheckname("");
                ppname = "";
                flname = "";
                if (salesPlatformBrandAdapter != null)
                    salesPlatformBrandAdapter.notifyDataSetChanged();
                if (salesPlatformClassificationAdapter != null)
                    salesPlatformClassificationAdapter.setCheckname("");
                if (salesPlatformClassificationAdapter != null)
                    salesPlatformClassificationAdapter.notifyDataSetChanged();
                page = 1;
                classifyId = "0";
                brandId = "0";
                pullList.clear();
                getGoodsList();
            }
        });
        // Pull to refresh also drops the keyword, so a refreshed list is never narrowed by an
        // earlier search.
        prGoodsmform.setOnRefreshListener(new OnRefreshListener() {

            @Override

            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                pullList.clear();
                search = "";
                et_search.setText("");
                getGoodsList();
            }
        });


        // page is raised before the request; if that request fails, getGoodsList lowers it again
        // so the next load-more asks for the same page.
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getGoodsList();
            }
        });

        // Only toggles the clear icon; typing does not trigger a request, because searches come
        // back from SearchActivity.
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s != null && s.length() > 0) {
                    ivClearText.setVisibility(View.VISIBLE);
                } else {
                    ivClearText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivBack.setOnClickListener(this);
        iv_menu.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        et_search.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        iv_brand_hide.setOnClickListener(this);
        iv_class_hide.setOnClickListener(this);
        tv_menu.setOnClickListener(this);

        // The search box does not take input here: gaining focus starts SearchActivity with the
        // current keyword, and the result lands in onActivityResult.
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent it = new Intent(MySalePlatFormActivity.this, SearchActivity.class);
                    it.putExtra("search", search);
                    startActivityForResult(it, SEARCH_GOODS);
                }
            }
        });
        getPlacard();
    }


    /**
     * @param state 1:开通店铺，0：关闭店铺
     */
    private void shopOnOff(String state) {

        // Sends the new open state ("1" opens, "0" closes). On code 200 it shows the matching
        // dialog and then re-reads the shop record so that the title, bean and adapter state agree
        // with the server.
        HashMap<String, Object> map = new HashMap<>();
        map.put("plat_open", state);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/setPlatOpen ",
                map, new ResponseCallback<ResultData<CarteDetailBean>>(this) {
                    @Override
                    public void ok(ResultData<CarteDetailBean> bean) throws Exception {
                        if (bean.getHead().getCode().equals("200")) {
                            if (TextUtils.equals("1", state))
                                showCheatsTips();
                            else
                                showOffTip();
                            getLincense();
                        } else
                            NToast.shortToast(MySalePlatFormActivity.this, bean.getHead().getMsg());
                    }
                });
    }

    /**
     * Confirms a successful close. Pressing OK fetches the shop record again, on top of the fetch
     * shopOnOff already made.
     */
    private void showOffTip() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "",
                "确定", "", "店铺关闭成功");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                getLincense();
            }
        });
        dialog.show();
    }

    /**
     * Single entry point for loading goods: it builds the request from page, per, search,
     * hideGoods, classifyId and brandId. The first page replaces the list and later pages are
     * appended.
     */
    private void getGoodsList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("key", search);
        map.put("buyer_id", "");
        map.put("selected_goods", "");
        // Carries the hideGoods code ("1" or "2") under the key onsale.
        map.put("onsale", hideGoods);
        map.put("onenable", "1");
        // Only one of food_type and brand is ever non-"0", because picking one filter resets the
        // other.
        map.put("food_type", classifyId);
        map.put("brand", brandId);
        map.put("page", String.valueOf(page));
        map.put("per", String.valueOf(per));
        map.put("is_quote", "1");
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onSuccess: " + result);
                GetGoodsListBean getGoodsListBean = null;
                try {
                    getGoodsListBean = JsonUtils.fromJson(result, GetGoodsListBean.class);
                    // A page-1 response clears the list first, so reloads that were started
                    // without clearing (such as the hide toggle) still replace the old rows. It
                    // also ends the pull animation, while later pages end the load-more animation.
                    if (page == 1) {
                        pullList.clear();
                        if (mySalePlatFormListAdapter != null)
                            mySalePlatFormListAdapter.notifyDataSetChanged();
                        prGoodsmform.finishRefresh();
                    } else {
                        prGoodsmform.finishLoadMore();
                    }
                    if (getGoodsListBean != null) {
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            pullList.addAll(getGoodsListBean.getBody().getDatas());
                            // Runs over the whole list, not just the new page: any row whose
                            // default unit is its small unit is shown in the small unit.
                            for (GetGoodsListBean.BodyBean.DatasBean bean : pullList) {
                                if (TextUtils.equals(bean.getSmall_unit(), bean.getDefault_unit()))
                                    bean.setSelectSmall(true);
                            }
                            // The adapter is built on the first successful load only; later calls
                            // just notify it of changes.
                            setAdapter(pullList);
                        } else
                            Toast.makeText(MySalePlatFormActivity.this, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", "onFailure: " + result);
                showProgress(false);
                // On failure the list is emptied only for page 1. For a later page the counter is
                // stepped back, for example from 3 to 2, so the rows already shown stay and the
                // failed page is asked for again on the next load-more.
                if (page == 1) {
                    pullList.clear();
                    if (mySalePlatFormListAdapter != null)
                        mySalePlatFormListAdapter.notifyDataSetChanged();
                    prGoodsmform.finishRefresh();
                } else {
                    page--;
                    prGoodsmform.finishLoadMore();
                }
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });


    }


    /**
     * Loads every brand matching the key (empty means all) and rebuilds the brand grid from the
     * result; a non-200 code only shows the server message.
     */
    private void getBrandList(String search) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("bid", "");
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", search);
        OkManager.getInstance().doPost("https://mall.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                GetBrandListBean getGoodsListBean = null;
                try {
                    getGoodsListBean = JsonUtils.fromJson(result, GetBrandListBean.class);
                    if (getGoodsListBean != null) {
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> datas = getGoodsListBean.getBody().getDatas();
                            setBrandAdapter(datas);
                        } else
                            Toast.makeText(MySalePlatFormActivity.this, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Same flow as getBrandList for classifications, using the same one-big-page paging.
     */
    private void getClassificationList(String search) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", search);
        OkManager.getInstance().doPost("https://mall.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                GetFoodTypeListBean getGoodsListBean = null;
                try {
                    getGoodsListBean = JsonUtils.fromJson(result, GetFoodTypeListBean.class);
                    if (getGoodsListBean != null) {
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = getGoodsListBean.getBody().getDatas();
                            getClassificationAdapter(datas);
                        } else
                            Toast.makeText(MySalePlatFormActivity.this, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Builds a fresh three-column adapter on each call and re-marks the last picked brand from
     * ppname.
     */
    private void setBrandAdapter(final List<GetBrandListBean.BodyBean.DatasBean> list) {
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(MySalePlatFormActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setLayoutManager(layoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(MySalePlatFormActivity.this, list);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        // Choosing a brand closes the drawer, drops any classification filter and reloads from
        // page 1 with that brand's id.
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dlGoodslistperson.closeDrawers();
                pullList.clear();
                page = 1;
                classifyId = "0";
                salesPlatformBrandAdapter.setCheckname(list.get(position).getName());
                ppname = list.get(position).getName();
                brandId = list.get(position).getId();
                getGoodsList();
                LogUtils.d("ymm", "brandId: " + brandId);
            }
        });
        // ppname is used once: after this rebuild it is empty. If the drawer is opened again with
        // no new pick, the next rebuild marks nothing.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";


    }

    /**
     * Builds the classification grid the same way as setBrandAdapter, with flname used once to
     * re-mark the picked cell.
     */
    private void getClassificationAdapter(final List<GetFoodTypeListBean.BodyBean.DatasBean> list) {
        rl_classification.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(MySalePlatFormActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(layoutManager);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(MySalePlatFormActivity.this, list);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        // Choosing a classification clears the brand filter, so the two filters never combine.
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dlGoodslistperson.closeDrawers();
                pullList.clear();
                page = 1;
                brandId = "0";
                salesPlatformClassificationAdapter.setCheckname(list.get(position).getName());
                classifyId = list.get(position).getId();
                flname = list.get(position).getName();
                getGoodsList();
                LogUtils.d("ymm", "classifyId: " + classifyId);
            }
        });
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";


    }


    /**
     * Creates the list adapter once, passing pullList, and after that only calls
     * notifyDataSetChanged.
     */
    private void setAdapter(List<GetGoodsListBean.BodyBean.DatasBean> list) {
        if (mySalePlatFormListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(MySalePlatFormActivity.this, RecyclerView.VERTICAL, false);
            rlGoodslistform.setLayoutManager(layoutManager);
            mySalePlatFormListAdapter = new MySalePlatFormListAdapter(MySalePlatFormActivity.this, list);
            mySalePlatFormListAdapter.setListener(this);
            // Only an explicit "0" marks the shop closed here, while the title treats anything
            // other than "1" as closed. A null bean leaves the adapter open.
            if (bean != null && TextUtils.equals("0", bean.getPlat_open()))
                mySalePlatFormListAdapter.setShopOpen(false);
            else
                mySalePlatFormListAdapter.setShopOpen(true);
            rlGoodslistform.setAdapter(mySalePlatFormListAdapter);
        } else {
            mySalePlatFormListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shop record from the last successful getLincense. It is null until then, and menu branches
     * test for that.
     */
    ShopLicenseBean bean;

    /**
     * Handles the toolbar, search and drawer views that setLayout registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_search:
            case R.id.et_search:
                Intent intent = new Intent(MySalePlatFormActivity.this, SearchActivity.class);
                intent.putExtra("search", search);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            // Opens the drawer from the right and reloads both grids unfiltered, which also
            // discards any key typed earlier in the drawer.
            case R.id.iv_menu:
                dlGoodslistperson.openDrawer(Gravity.END);
                getBrandList("");
                getClassificationList("");
                break;

            // The arrow toggles its grid's visibility, and the icon is loaded through Glide to
            // show the new state.
            case R.id.iv_brand_hide:
                if (rl_Brand_Salesplatformactivity.isShown()) {
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    GlideUtils.loadImageView(MySalePlatFormActivity.this, R.mipmap.h_up, iv_brand_hide);
                } else {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(MySalePlatFormActivity.this, R.mipmap.h_down, iv_brand_hide);
                }

                break;
            case R.id.iv_class_hide:
                if (rl_classification.isShown()) {
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(MySalePlatFormActivity.this, R.mipmap.h_up, iv_class_hide);

                } else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(MySalePlatFormActivity.this, R.mipmap.h_down, iv_class_hide);
                }
                break;
            // Clearing the keyword reopens SearchActivity with an empty term instead of reloading
            // here. The reload then happens in onActivityResult, which also handles a cancelled
            // search.
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                Intent intent2 = new Intent(MySalePlatFormActivity.this, SearchActivity.class);
                intent2.putExtra("search", search);
                startActivityForResult(intent2, SEARCH_GOODS);
                break;
            case R.id.tv_menu:
                showMenu();
                break;
        }
    }

    /**
     * Shows the overflow popup under the three-dot text. Its items come from add(), and the click
     * handler matches them by their exact label text.
     */
    private void showMenu() {
        List<PopupBean> list = add();

        PopupWindow mPopWindow = new PopupWindow(this);
        //加载弹出菜单的布局文件
        View v = LayoutInflater.from(this).inflate(R.layout.pop_customer_title, null);

        RecyclerView recyclerView = v.findViewById(R.id.rv_content);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        PopupAdapter adapter = new PopupAdapter(this, list, R.layout.item_popup_context_black);
        // The popup is dismissed before any action, so dialogs opened below do not stack on it.
        adapter.setOnClick(s -> {
            mPopWindow.dismiss();
            switch (s) {
                case "商品筛选":
                    iv_menu.performClick();
                    break;
                // Sending an empty announcement removes it; getPlacard then hides the marquee
                // because the text is empty.
                case "取消公告":
                    editPlacard("");
                    break;
                case "店铺公告":
                    // A shop that is known to be closed cannot edit its announcement. A null bean
                    // lets the edit through.
                    if (bean != null && !TextUtils.equals("1", bean.getPlat_open())) {
                        showNoOpen();
                        return;
                    }
                    showPlacard();
                    break;
                case "关闭店铺":
                    showCloseTips();
                    break;
                case "开通店铺":

                    // Opening needs at least one loaded row. The count is the currently loaded
                    // rows under the current filters and hide setting, not the whole catalogue.
                    if (pullList.size() == 0) {
                        CustomBaseDialog dialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                                "请先在商品管理中，添加商品信息，并将商品设置为上架状态",
                                "确定", "取消", "您的店铺还没有商品！");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                startActivity(new Intent(MySalePlatFormActivity.this, PersonGoodsListActivity.class).putExtra("args", "2"));
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return;
                    }

                    // Without a shop record yet, the tap only starts a fetch, and the user has to
                    // choose the item again once it arrives.
                    if (bean == null) {
                        getLincense();
                        return;
                    }
                    // For a closed shop the qualification state decides the next step. A missing
                    // licence image or state "0" asks for an upload, "1" goes to certification,
                    // and "3" shows the rejection reason with a way to fix it. Any other state
                    // asks for confirmation before opening.
                    if (!TextUtils.equals("1", bean.getPlat_open())) {
                        if (TextUtils.isEmpty(bean.getLicence_img()) || TextUtils.equals("0", bean.getQualification_audit()))
                            showUploadLicense();
                        else if (TextUtils.equals("1", bean.getQualification_audit()))
                            startActivity(new Intent(this, SellerCertificationActivity.class));
                        else if (TextUtils.equals("3", bean.getQualification_audit())) {
                            CustomBaseDialog dialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                                    bean.getQualification_fail_message(),
                                    "去修改资质", "取消", "您的资质未通过审核");
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    startActivity(new Intent(MySalePlatFormActivity.this, SellerCertificationActivity.class));
                                }
                            });
                            dialog.show();
                        } else
                            openShopTip();
                    } else
                        showCheatsTips();
                    break;
                // Request code 999 is not matched in onActivityResult, so returning from settings
                // falls to the default case, which reloads page 1.
                case "店铺设置":
                    if (bean != null && !TextUtils.equals("1", bean.getPlat_open())) {
                        showNoOpen();
                        return;
                    }
                    startActivityForResult(new Intent(MySalePlatFormActivity.this, ShopSettingActivity.class), 999);
                    break;
                case "我的经营证照":
                    startActivity(new Intent(MySalePlatFormActivity.this, PaperworkActivity.class));
                    break;
                case "店铺经营秘籍":
                    startActivity(new Intent(MySalePlatFormActivity.this, ShopCheatsActivity.class));
                    break;
                // Both toggles save the choice and reload page 1. The list is not cleared here,
                // because the page-1 response clears it.
                case "显示下架商品":
                    SpUtil.putBoolean(MySalePlatFormActivity.this, "my_shop_hide_goods", false);
                    page = 1;
                    hideGoods = "2";
                    getGoodsList();
                    break;
                case "隐藏下架商品":
                    hideGoods = "1";
                    page = 1;
                    SpUtil.putBoolean(MySalePlatFormActivity.this, "my_shop_hide_goods", true);
                    getGoodsList();
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(adapter);

        // The content view and sizes must be set before showAsDropDown. A focusable,
        // outside-touchable popup with a background drawable closes when the user taps outside it.
        mPopWindow.setContentView(v);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mPopWindow.showAsDropDown(tv_menu);

    }

    /**
     * Asks for confirmation before closing; only OK sends "0" through shopOnOff.
     */
    private void showCloseTips() {
        CustomBaseDialog dialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                "店铺关闭后，客户将无法进入您的店铺下单",
                "确认", "取消", "确认要关闭店铺吗？");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                shopOnOff("0");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks for confirmation before opening. The dialog is dismissed first, then "1" is sent.
     */
    private void openShopTip() {
        CustomBaseDialog openDialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                "店铺开通后，客户可以进入您的店铺采购下单",
                "确认", "取消", "确认要开通店铺吗？");
        openDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                openDialog.dismiss();
            }

            @Override
            public void ok() {
                openDialog.dismiss();
                shopOnOff("1");
            }
        });
        openDialog.show();
    }

    /**
     * Shown after a successful opening, or when the shop is already open; OK leads to
     * ShopCheatsActivity.
     */
    private void showCheatsTips() {
        CustomBaseDialog openDialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                "现在，您可以\n\n1、分享店铺码，客户扫码即可进入您的店铺\n\n2、打印店铺码海报，张贴在门市\n\n3、邀请好友成为您的客户\n\n更多技巧，请进入店铺经营秘籍查看。   ",
                "查看秘籍", "取消", "您的店铺已开通成功");
        openDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                openDialog.dismiss();
            }

            @Override
            public void ok() {
                openDialog.dismiss();
                startActivity(new Intent(MySalePlatFormActivity.this, ShopCheatsActivity.class));
            }
        });
        openDialog.show();
    }


    /**
     * The shop record is re-read each time the screen returns to the front, so changes made in
     * settings or certification screens show in the title and menu.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLincense();
    }

    /**
     * Fetches the shop record for the stored owner_id. On code 200 it replaces bean, updates the
     * title and pushes the open state into the list adapter if one exists.
     */
    private void getLincense() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getSupQualification ",
                params, new ResponseCallback<ResultData<ShopLicenseBean>>(this) {
                    @Override
                    public void ok(ResultData<ShopLicenseBean> shopLicenseBeanResultData) throws Exception {
                        if (shopLicenseBeanResultData.getHead().getCode().equals("200")) {
                            bean = shopLicenseBeanResultData.getData();

                            if (!TextUtils.equals("1", bean.getPlat_open()))
                                tvTitle.setText("我的店铺(已关闭)");
                            else
                                tvTitle.setText("我的店铺");
                            // If the goods list has not loaded yet there is no adapter; setAdapter
                            // reads bean itself when it is created.
                            if (mySalePlatFormListAdapter != null && TextUtils.equals("0", bean.getPlat_open()))
                                mySalePlatFormListAdapter.setShopOpen(false);
                            else if (mySalePlatFormListAdapter != null) {
                                mySalePlatFormListAdapter.setShopOpen(true);
                            }
                        } else
                            NToast.shortToast(MySalePlatFormActivity.this, shopLicenseBeanResultData.getHead().getMsg());
                    }
                });
    }

    /**
     * Explains the licence requirement with text from IntroductionData; OK leads to
     * SellerCertificationActivity.
     */
    private void showUploadLicense() {
        SpannableStringBuilder s = IntroductionData.getInstance().getText(MySalePlatFormActivity.this, 1600);
        CustomBaseDialog licenseDialog = new CustomBaseDialog(MySalePlatFormActivity.this, s,
                "去上传资质", "取消", "请先完善您的营业资质！");
        licenseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                licenseDialog.dismiss();
            }

            @Override
            public void ok() {
                startActivity(new Intent(MySalePlatFormActivity.this, SellerCertificationActivity.class));
                licenseDialog.dismiss();
            }
        });
        licenseDialog.show();
    }

    /**
     * Opens a dialog at 90% of screen width for writing the announcement, prefilled with the
     * current marquee text when it is showing.
     */
    private void showPlacard() {

        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_placard, null);

        EditText et_mark = view.findViewById(R.id.et_mark);
        if (tv_placard.isShown())
            et_mark.setText(StringUtils.getText(tv_placard));

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        et_mark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the current length against 50, for example "12/50"; nothing here stops input
            // beyond that.
            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) view.findViewById(R.id.tv_number)).setText(s.toString().length() + "/50");
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String text = StringUtils.getText(et_mark);
                // An empty announcement is refused here; removing one goes through the menu's 取消公告
                // item instead.
                if (TextUtils.isEmpty(text)) {
                    NToast.shortToast(MySalePlatFormActivity.this, "请输入备注内容");
                    return;
                }
                editPlacard(text);
                dialog.dismiss();
            }

        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        // Width is set on the window attributes after show, using the display width; for example a
        // 1080-pixel-wide display gives 972.
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.9); // 宽度设为屏幕宽度的90%

        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    /**
     * Saves the announcement, shows the server message, and on code 200 reloads it so the marquee
     * and menu labels follow.
     */
    private void editPlacard(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("announcement", content);
        OkManager.getInstance().doPost(MySalePlatFormActivity.this, "https://mall.example/api.php/setAnnouncement ",
                params, new ResponseCallback<ResultData<CarteDetailBean>>(MySalePlatFormActivity.this) {
                    @Override
                    public void ok(ResultData<CarteDetailBean> bean) throws Exception {
                        NToast.shortToast(MySalePlatFormActivity.this, bean.getHead().getMsg());
                        if (bean.getHead().getCode().equals("200"))
                            getPlacard();
                    }
                });
    }

    /**
     * Loads the announcement for the stored sid. Empty text hides the marquee, and add() reads
     * that visibility to choose between the add and remove labels.
     */
    private void getPlacard() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", SpUtil.getString(MySalePlatFormActivity.this, "sid"));
        OkManager.getInstance().doPost(MySalePlatFormActivity.this, "https://mall.example/api.php/getAnnouncement",
                params, new ResponseCallback<ResultData<PlacardBean>>(MySalePlatFormActivity.this) {
                    @Override
                    public void ok(ResultData<PlacardBean> beanResultData) throws Exception {
                        if (beanResultData.getHead().getCode().equals("200")) {
                            String announcement = beanResultData.getData().getAnnouncement();
                            if (TextUtils.isEmpty(announcement))
                                tv_placard.setVisibility(View.GONE);
                            else {
                                tv_placard.setVisibility(View.VISIBLE);
                                tv_placard.setText(announcement);
                                tv_placard.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                // The view takes focus, a marquee ellipsis and a single line,
                                // which the text scrolling depends on, and the repeat limit is set
                                // to Integer.MAX_VALUE.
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
     * Builds the popup items from current state on each opening. The labels double as the action
     * keys in showMenu, so the text in both places must stay the same.
     */
    private List<PopupBean> add() {
        List<PopupBean> list = new ArrayList<PopupBean>();
        PopupBean popupBean = null;

        popupBean = new PopupBean();
        popupBean.setName("商品筛选");
        popupBean.setId(R.drawable.ic_screen_white);
        list.add(popupBean);
        popupBean = new PopupBean();
        // The label depends on whether the marquee is showing, not on the server data directly.
        if (tv_placard.isShown()) {
            popupBean.setName("取消公告");
            popupBean.setId(R.drawable.ic_no_plcard);
        } else {
            popupBean.setName("店铺公告");
            popupBean.setId(R.drawable.ic_placard);
        }
        list.add(popupBean);
        popupBean = new PopupBean();
        // Shows 关闭店铺 (close shop) only when the record says "1"; a null record shows 开通店铺 (open
        // shop).
        if (bean != null && TextUtils.equals(bean.getPlat_open(), "1"))
            popupBean.setName("关闭店铺");
        else
            popupBean.setName("开通店铺");
        popupBean.setId(R.drawable.ic_shop);
        list.add(popupBean);

        popupBean = new PopupBean();
        popupBean.setName("店铺设置");
        popupBean.setId(R.drawable.ic_setting);
        list.add(popupBean);
        popupBean = new PopupBean();
        // Offers the opposite of the saved hide setting, reading storage again rather than the
        // hideGoods field.
        if (SpUtil.getBoolean(MySalePlatFormActivity.this, "my_shop_hide_goods", false))
            popupBean.setName("显示下架商品");
        else
            popupBean.setName("隐藏下架商品");
        popupBean.setId(R.drawable.ic_hide_goods);
        list.add(popupBean);

        popupBean = new PopupBean();
        popupBean.setName("我的经营证照");
        popupBean.setId(R.drawable.ic_credentials);
        list.add(popupBean);

        popupBean = new PopupBean();
        popupBean.setName("店铺经营秘籍");
        popupBean.setId(R.drawable.ic_cheats);
        list.add(popupBean);

        return list;
    }

    /**
     * Every return to this screen reloads the first goods page; the branches differ only in how
     * they treat the keyword.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // finishRefresh(1000) ends any pull animation after a delay, independent of when the
            // new request finishes.
            case GOODS_EDIT:
                page = 1;
                pullList.clear();
                getGoodsList();
                prGoodsmform.finishRefresh(1000);
                break;
            case GOODS_ADD:
                page = 1;
                pullList.clear();
                getGoodsList();
                prGoodsmform.finishRefresh(1000);
                break;
            case SEARCH_GOODS:
                // A result with RESULT_OK takes the keyword from the "name" extra. Any other
                // result, including backing out, clears the keyword and reloads the unfiltered
                // list.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    pullList.clear();
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    getGoodsList();
                    prGoodsmform.finishRefresh(1000);
                } else {
                    page = 1;
                    pullList.clear();
                    search = "";
                    et_search.setText(search);
                    getGoodsList();
                    prGoodsmform.finishRefresh(1000);
                }
                break;
            // Covers request code 999 from shop settings and any other code. pullList is not
            // cleared, but the page-1 response clears it.
            default:
                page = 1;
                getGoodsList();
                break;
        }
    }



    /*************
     * 切换显示图片
     **************/
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();

    /**
     * Collects every image of the tapped goods into a list of full addresses and opens the viewer
     * with it as JSON. It toasts when the item has no images or the list is empty.
     */
    @Override
    public void goods_imageGroup(String goods_id) {
        LogUtils.d("GGG", "--------------------------image--" + goods_id);
        if (pullList.size() > 0) {
            for (int i = 0; i < pullList.size(); i++) {
                // The list is emptied only when an item with the id is found. The main image goes
                // first, then each extra image in order.
                if (pullList.get(i).getId().equals(goods_id)) {
                    mThumbViewInfoList.clear();
                    if (pullList.get(i).getImg_big() != null && !"".equals(pullList.get(i).getImg_big())) {
                        // Anything not starting with "http" is treated as a path relative to the
                        // shop site and gets the site prefix.
                        if ("http".equals(pullList.get(i).getImg_big().substring(0, 4))) {
                            mThumbViewInfoList.add(pullList.get(i).getImg_big());
                        } else {
                            mThumbViewInfoList.add("https://mall.example/" + pullList.get(i).getImg_big());
                        }
                    }
                    // Extra images are one comma-separated string. For example "p/1.jpg,,p/2.jpg"
                    // splits into three pieces; the empty one is skipped by the length check, so
                    // two prefixed addresses are added.
                    String[] bigUrl = pullList.get(i).getImg_else().toString().trim().split(",");
                    for (int j = 0; j < bigUrl.length; j++) {
                        if (bigUrl[j].length() > 1 && !"".equals(bigUrl[j])) {
                            if (bigUrl[j].startsWith("http")) {
                                mThumbViewInfoList.add(bigUrl[j]);
                            } else {
                                mThumbViewInfoList.add("https://mall.example/" + bigUrl[j]);
                            }
                        }
                    }
                }
            }
            if (mThumbViewInfoList.size() > 0) {
                Gson gson = new Gson();
                BigImgsActiivty.start(MySalePlatFormActivity.this, gson.toJson(mThumbViewInfoList));
            } else {
                NToast.shortToast(this, "暂无图片！！");
            }
        } else {
            NToast.shortToast(this, "无法展示图片！！");
        }
    }

    /**
     * 分享商品
     */
    @Override
    public void share(GetGoodsListBean.BodyBean.DatasBean item) {
        goodsShare(item);
    }

    /**
     * Shows a plain image dialog that closes when its image is tapped; the transparent background
     * is applied after show.
     */
    private void showNoGoods() {
        final Dialog dialog = new Dialog(MySalePlatFormActivity.this);
        View view = LayoutInflater.from(MySalePlatFormActivity.this).inflate(R.layout.dialog_no_goods, null);
        view.findViewById(R.id.iv_img).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Dispatches taps on a goods row by the id of the tapped child view; position indexes
     * pullList.
     */
    @Override
    public void commonClick(View v, int position) {
        GetGoodsListBean.BodyBean.DatasBean bean = pullList.get(position);
        switch (v.getId()) {
            // Taking goods off or putting them on sale needs an open shop, as judged by the
            // adapter's flag.
            case R.id.tv_take_off:
                if (mySalePlatFormListAdapter != null && !mySalePlatFormListAdapter.isShopOpen()) {
                    showNoOpen();
                    return;
                }

                // A confirmation is shown only when taking an on-sale item off while the
                // take_off_tips flag is false. Putting an item back on sale, or any change once
                // that flag is set, goes straight to the request.
                if (SpUtil.getBoolean(MySalePlatFormActivity.this, "take_off_tips", false) || !TextUtils.equals("1", pullList.get(position).getOnsale())) {
                    setGoodsOnSale(pullList.get(position));
                } else {
                    BaseHaveImageDialog dialog = new BaseHaveImageDialog(MySalePlatFormActivity.this,
                            "下架此商品，当客户登录您的店铺时，此商品将不再对客户展示",
                            "确认", "取消", "", R.drawable.ic_warning_orange);
                    dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // The dialog's remember checkbox sets the take_off_tips flag, so after
                            // one remembered confirmation the warning no longer appears.
                            SpUtil.putBoolean(MySalePlatFormActivity.this, "take_off_tips", dialog.getRemember());
                            dialog.dismiss();
                            setGoodsOnSale(pullList.get(position));
                        }

                    });
                    // The tips link replaces this dialog with the explanation of the difference
                    // between disabling a product and taking it off sale.
                    dialog.setTipsClick(new BaseHaveImageDialog.TipsClick() {
                        @Override
                        public void click() {
                            showDifferent();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // setRemember and setTips are called after show.
                    dialog.setRemember();
                    dialog.setTips("与商品管理处商品停用的区别");
                }
                break;
            // Marking out of stock also needs an open shop; checkStore decides whether to ask
            // first.
            case R.id.tv_lack:
                if (mySalePlatFormListAdapter != null && !mySalePlatFormListAdapter.isShopOpen()) {
                    showNoOpen();
                    return;
                }
                checkStore(pullList.get(position));
                break;
            case R.id.tv_top:
                // An off-sale item that is not pinned cannot be pinned. An off-sale item that is
                // already pinned can still be unpinned.
                if (TextUtils.equals("0", pullList.get(position).getOnsale()) && pullList.get(position).getTop() == 0) {
                    NToast.shortToast(this, "下架商品不可置顶");
                    return;
                }
                goodsTop(pullList.get(position));
                break;
            // Saves the price from the row at the unit the row is showing.
            case R.id.et_set:
                setCommonPrice(pullList.get(position));
                break;
            case R.id.tv_no_store:
                showNoGoods();
                break;
            case R.id.ll_content:
                try {
                    startActivity(new Intent(MySalePlatFormActivity.this, SaleMinToMaxActivity.class).
                            putExtra("bean", pullList.get(position)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Switches the row between small and large unit, but only moves to the large unit when
            // the item has a large-unit name. An item with no large unit stays on the small one.
            case R.id.tv_unit_change:
                if (bean.isSelectSmall() && !TextUtils.isEmpty(bean.getBunit_name()))
                    bean.setSelectSmall(false);
                else
                    bean.setSelectSmall(true);
                // The payload 1 asks the adapter for a partial rebind of this row instead of a
                // full redraw.
                mySalePlatFormListAdapter.notifyItemChanged(position, 1);
                break;
        }
    }

    /**
     * Shows the explanation of the two settings; both buttons just close it.
     */
    private void showDifferent() {
        CustomBaseDialog dialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                "商品上下架是当您开通店铺后，控管商品是否在店铺中上下架。（在我的店铺中设置）\n\n商品停用启用，是指停止经营该商品，但是该商品有交易记录无法删除时，则可停用该商品。（在商品管理处设置）\n\n注：商品停用后，该商品将会默认在店铺中下架。\n",
                "确认", "取消", "商品停用与上下架的区别");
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

    /**
     * Warns that the shop is not open; it has only one button.
     */
    private void showNoOpen() {
        BaseHaveImageDialog dialog = new BaseHaveImageDialog(MySalePlatFormActivity.this,
                "您的店铺尚未开通，无法使用此功能", "知道了",
                "", "", R.drawable.ic_warning_orange);
        dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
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

    /**
     * Toggles the out-of-stock flag at once when stock is "0" or empty, or when the item is
     * already out of stock (so clearing the flag never asks). Otherwise it asks because stock is
     * not zero.
     */
    private void checkStore(GetGoodsListBean.BodyBean.DatasBean bean) {
        if (TextUtils.equals("0", bean.getStore()) || TextUtils.isEmpty(bean.getStore()) || TextUtils.equals("1", bean.getOut_stock())) {
            setGoodsLack(bean);
        } else {
            CustomBaseDialog dialog = new CustomBaseDialog(MySalePlatFormActivity.this,
                    "确认要设为缺货吗",
                    "确认", "取消", "当前库存不为0");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    setGoodsLack(bean);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Sends stan_price as big_price when the row shows the large unit and as small_price
     * otherwise; the server message is shown as a toast.
     */
    private void setCommonPrice(GetGoodsListBean.BodyBean.DatasBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", bean.getId());
        if (!bean.isSelectSmall())
            params.put("big_price", bean.getStan_price());
        else
            params.put("small_price", bean.getStan_price());
        OkManager.getInstance().doPost(MySalePlatFormActivity.this, "https://mall.example/api.php/goodsSetPrice ",
                params, new ResponseCallback<ResultData<CarteDetailBean>>(MySalePlatFormActivity.this) {
                    @Override
                    public void ok(ResultData<CarteDetailBean> bean) throws Exception {
                        NToast.shortToast(MySalePlatFormActivity.this, bean.getHead().getMsg());
                        if (bean.getHead().getCode().equals("200"))
                            getPlacard();
                    }
                });
    }

    /**
     * Flips the pin state: top 1 sends state 0 and anything else sends 1. Any parsable response
     * reloads the list and shows its message, whatever its code.
     */
    private void goodsTop(GetGoodsListBean.BodyBean.DatasBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        if (bean.getTop() == 1)
            map.put("state", 0);
        else
            map.put("state", 1);

        OkManager.getInstance().doPost("https://mall.example/api.php/topGood", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                GetTopGoodsBean getGoodsListBean = null;
                try {
                    getGoodsListBean = JsonUtils.fromJson(result, GetTopGoodsBean.class);
                    if (getGoodsListBean != null) {
                        refreshData();
                        Toast.makeText(MySalePlatFormActivity.this, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), result, Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Flips out_stock: "1" sends "0", and any other value sends "1". On code 200 the list reloads.
     */
    private void setGoodsLack(GetGoodsListBean.BodyBean.DatasBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", bean.getId());
        if (TextUtils.equals("1", bean.getOut_stock()))
            params.put("out_stock", "0");
        else
            params.put("out_stock", "1");
        OkManager.getInstance().doPost(MySalePlatFormActivity.this, "https://mall.example/api.php/setOutStock ",
                params, new ResponseCallback<ResultData<CarteDetailBean>>(MySalePlatFormActivity.this) {
                    @Override
                    public void ok(ResultData<CarteDetailBean> bean) throws Exception {
                        NToast.shortToast(MySalePlatFormActivity.this, bean.getHead().getMsg());
                        if (bean.getHead().getCode().equals("200"))
                            refreshData();
                    }
                });
    }

    /**
     * Flips the on-sale state of one item through the ids field: "1" sends "0", and any other
     * value sends "1". The list reloads after any answer, whatever its code.
     */
    private void setGoodsOnSale(GetGoodsListBean.BodyBean.DatasBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", bean.getId());
        if (TextUtils.equals("1", bean.getOnsale()))
            params.put("onsale", "0");
        else
            params.put("onsale", "1");
        OkManager.getInstance().doPost(MySalePlatFormActivity.this, "https://mall.example/api.php/onSale",
                params, new ResponseCallback<ResultData<CarteDetailBean>>(MySalePlatFormActivity.this) {
                    @Override
                    public void ok(ResultData<CarteDetailBean> bean) throws Exception {
                        NToast.shortToast(MySalePlatFormActivity.this, bean.getHead().getMsg());
                        refreshData();
                    }
                });
    }

    /**
     * 分享商品
     */
    private void goodsShare(GetGoodsListBean.BodyBean.DatasBean bean) {
        // Builds a relative page path whose query carries the goods id, the stored sid and user
        // name, and both unit prices. Each price comes from StringUtils.getPrice using the item's
        // price_on flag.
        String url = "pages/notice/authorization/authorization?protype=2&proid="
                + bean.getId() + "&sid="
                + SpUtil.getString(this, "sid")
                + "&supname=" + SpUtil.getString(this, "userName")
                + "&fxsprice=" + StringUtils.getPrice(bean.getSprice(), bean.getPrice_on(), bean.getStan_sprice())
                + "&fxbprice=" + StringUtils.getPrice(bean.getBprice(), bean.getPrice_on(), bean.getStan_bprice());
        LogUtils.d("订单", "-goodsShare----分享------url---:" + url);
        ShareUtils.produceShare(this, url, "http://mall.example/upload/public_image/goods.png");

    }

    /**
     * Shared reload after row actions. It also clears the keyword, so a search in progress is
     * dropped and the full first page comes back.
     */
    public void refreshData() {
        showProgress(true);
        page = 1;
        pullList.clear();
        search = "";
        et_search.setText("");
        getGoodsList();
    }
}
