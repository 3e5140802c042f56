/*
 * Shows a paged list of a supplier's goods, lets the user tick several, and returns their ids to
 * the caller as one comma-joined string under the "select" extra. initData reads the user id from
 * preferences and the supplier id and phone from the launching intent, then calls getGoodsList.
 * getGoodsList posts the current filters (keyword, category, brand, page), and setData replaces or
 * extends pullList before passing it to the adapter. An end-side drawer holds brand and category
 * grids loaded by getBrandList and getClassificationList; picking one resets paging and the other
 * filter, then reloads goods. The search field opens SearchActivity, whose result sets the keyword
 * and reloads from page one.
 */
package com.melsania.buy.youmaimai.ui.book.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SearchActivity;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchSupProductSelectActivity extends BaseActivity {

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rl_product)
    RecyclerView rl_product;
    //品牌
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    //分类
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;
    @BindView(R.id.Searchpp)
    EditText Searchpp;

    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;
    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;
    @BindView(R.id.et_search_class)
    EditText et_search_class;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;

    BatchSupProductSelectAdapter adapter;

    /**
     * 1-based page of goods; refresh sets it to 1, load-more increments it, and onFailure steps it
     * back after a failed load-more so the next attempt asks for the same page.
     */
    private int page = 1;
    private int per = 10;
    //筛选品牌信息
    private int brandPage = 1;
    /**
     * brandPage and brandPer are sent as ints by both the brand and category requests; a per of
     * 10000 asks for the whole list at once, since the drawer grids never page.
     */
    private int brandPer = 10000;

    /**
     * Sent as brand and food_type; "0" means no filter. A brand pick sets classifyId back to "0"
     * and a category pick sets brandId back to "0", so only one of them filters at a time.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Keyword sent as key; set only from SearchActivity's result and kept by the reset button.
     */
    private String search = "";

    /**
     * customerId comes from the "sid" extra and is sent as sup_id for goods but as id for brand
     * and category lists; userId comes from the "bid" preference.
     */
    private String customerId;
    private String userId;

    SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * ppname and flname hold the name of the last brand or category picked, so the next rebuilt
     * drawer grid can highlight it; each is cleared right after that rebuild and by the reset
     * button.
     */
    String ppname = "";

    String flname = "";

    private boolean isFoodType = false;
    /**
     * Request code for SearchActivity, matched in onActivityResult.
     */
    private static final int SEARCH_GOODS = 135;

    /**
     * Goods gathered across pages; cleared whenever paging restarts at 1, and handed whole to the
     * adapter after each page arrives.
     */
    private List<GetGoodsListTooBean.BodyBean.DatasBean> pullList = new ArrayList<>();

    /**
     * Empty list given to the adapter at construction; later data reaches it only through
     * adapter.setData.
     */
    List<GetGoodsListTooBean.BodyBean.DatasBean> list = new ArrayList<>();


    private String  sup_tel;
    /**
     * Overwritten with the body's tel on every parsed goods response, before the result code is
     * checked.
     */
    String phoneNum;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_batch_sup_product;
    }

    @Override
    protected void initListener() {
        setTitle("供应商商品选择");
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.screen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rl_product.setLayoutManager(linearLayoutManager);

         adapter = new BatchSupProductSelectAdapter(this, list,R.layout.item_batch_sup_product);
        rl_product.setAdapter(adapter);


        // Pull-to-refresh restarts at page 1; setData then replaces the list instead of appending.
        sr_refresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getGoodsList();
        });

        // The page is advanced before the request; if it fails, onFailure decrements it again.
        sr_refresh.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getGoodsList();
        });


        // This box filters the brand grid: on the keyboard's search action it hides the keyboard,
        // refetches brands with the typed key and clears the box. Returning true consumes the
        // action; other actions fall through.
        Searchpp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 先隐藏键盘
                ((InputMethodManager) Searchpp.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                BatchSupProductSelectActivity.this
                                        .getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // 再搜索
                getBrandList( Searchpp.getText().toString());
                Searchpp.setText("");
                return true;
            }
            return false;
        });

        // Same pattern for the category grid: the typed key refetches categories, then the box is
        // cleared.
        et_search_class.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 先隐藏键盘
                ((InputMethodManager) et_search_class.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                BatchSupProductSelectActivity.this
                                        .getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // 再搜索
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });


    }

    @Override
    protected void initData() {
        userId = SpUtil.getString(this, "bid");
        customerId = getIntent().getStringExtra("sid");
        sup_tel=getIntent().getStringExtra("sup_tel");

        // First load: page 1 with no keyword, brand or category filter.
        getGoodsList();
    }

    @OnClick({R.id.iv_menu, R.id.iv_class_hide, R.id.iv_brand_hide, R.id.et_search, R.id.resetting, R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            //菜单
            case R.id.iv_menu:
                showScreen();
                break;
            //搜索
            case R.id.et_search:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                // Passes the current keyword so SearchActivity can show it; the reply arrives in
                // onActivityResult under SEARCH_GOODS.
                searchIntent.putExtra("search", search);
                startActivityForResult(searchIntent, SEARCH_GOODS);
                break;
            //重置
            case R.id.resetting:
                // The drawer adapters stay null until the drawer has been opened once, so each
                // call is guarded.
                if (salesPlatformBrandAdapter != null) salesPlatformBrandAdapter.setCheckname("");
                if (salesPlatformBrandAdapter != null) salesPlatformBrandAdapter.notifyDataSetChanged();
                if (salesPlatformClassificationAdapter != null) salesPlatformClassificationAdapter.setCheckname("");
                if (salesPlatformClassificationAdapter != null) salesPlatformClassificationAdapter.notifyDataSetChanged();
                // Drops both filters and reloads page 1; the search keyword is left as it is.
                page = 1;
                classifyId = "0";
                isFoodType = false;
                brandId = "0";
                pullList.clear();
                ppname = "";
                flname = "";
                getGoodsList();
                break;
            case R.id.iv_brand_hide:
                // Toggles the brand grid and swaps the arrow icon: up when hidden, down when
                // shown.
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
            case R.id.tv_confirm:

                // Walks every item the adapter holds, in order, and joins the ids of checked ones
                // with commas; e.g. checked ids 12 and 40 give "12,40". With nothing checked the
                // empty string is still returned with RESULT_OK.
                String select="";
                pullList=   adapter.getData();
                for (GetGoodsListTooBean.BodyBean.DatasBean datasBean:pullList) {
                   if (datasBean.isChecked()){
                       if(TextUtils.isEmpty(select))
                           select=datasBean.getId();
                        else
                           select=select+","+datasBean.getId();
                   }
                }
                Intent intent = new Intent();
                intent.putExtra("select",select);
                setResult(RESULT_OK,intent);
                finish();

                break;
        }
    }

    private void showScreen() {
        // Each opening refetches both grids with an empty key, so their adapters are rebuilt every
        // time.
        dl_Salesplatformactivity.openDrawer(Gravity.END);
        getBrandList("");
        getClassificationList("");
    }

    private void getGoodsList() {
        // page and per go as strings here, unlike the int values in the drawer requests.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("key", search);
        params.put("sup_id", customerId);
        params.put("food_type", classifyId);
        params.put("sup_tel", sup_tel);
        params.put("brand", brandId);
        params.put("page", String.valueOf(page));
        params.put("per", String.valueOf(per));
        OkManager.getInstance().doPost("https://app.example/api.php/client/SupController/getSupGoodsList", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetGoodsListTooBean getGoodsListBean = JsonUtils.fromJson(json, GetGoodsListTooBean.class);
                    if (getGoodsListBean != null) {
                        phoneNum = getGoodsListBean.getBody().getTel();
                        // Code "200" means success; any other code shows the server's message.
                        // Exceptions during parsing or applying are only printed.
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            setData(getGoodsListBean.getBody());
                        } else {
                            Toast.makeText(BatchSupProductSelectActivity.this, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                // Stops whichever indicator is running; after a failed load-more the page is
                // rolled back, e.g. page 3 fails, page returns to 2, and the next pull asks for 3
                // again.
                if (page == 1) {
                    sr_refresh.finishRefresh();
                } else {
                    page--;
                    sr_refresh.finishLoadMore();
                }
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData(GetGoodsListTooBean.BodyBean body) {
        // Page 1 replaces the gathered list and later pages append to it; either indicator closes
        // after a 1000 ms delay.
        if (page == 1) {
            pullList.clear();
            sr_refresh.finishRefresh(1000);
        } else {
            sr_refresh.finishLoadMore(1000);
        }
        pullList.addAll(body.getDatas());
        adapter.setData(pullList);

    }


    /**
     * Fetches the supplier's categories filtered by key; a "200" reply rebuilds the category grid,
     * other codes show the server message, and an IOException is only printed.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", customerId);
        params.put("bid", userId);
        params.put("if_manage", "0");
        params.put("page", brandPage);
        params.put("per", brandPer);
        params.put("key", key);
        OkManager.getInstance().doPost("https://app.example/api.php/getFoodTypeList", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetFoodTypeListBean getFoodTypeListBean = JsonUtils.fromJson(json, GetFoodTypeListBean.class);
                    if (getFoodTypeListBean != null) {
                        if (getFoodTypeListBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> foodTypesList = getFoodTypeListBean.getBody().getDatas();
                            //分类列表
                            getClassificationAdapter(foodTypesList);
                        } else {
                            Toast.makeText(BatchSupProductSelectActivity.this, getFoodTypeListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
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

    private void getClassificationAdapter(final List<GetFoodTypeListBean.BodyBean.DatasBean> list) {
        // Three columns; nested scrolling is off so the grid moves with the drawer's content
        // rather than on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(gridLayoutManager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, list);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);

        // A tap closes the drawer, clears the brand filter, sets classifyId to the tapped
        // category, reloads from page 1, highlights it, and stores its name in flname.
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                pullList.clear();
                page = 1;
                brandId = "0";
                isFoodType = true;
                classifyId = list.get(position).getId();
                getGoodsList();
                LogUtils.d("ymm", "classifyId: " + classifyId);
                salesPlatformClassificationAdapter.setCheckname(list.get(position).getName());
                flname = list.get(position).getName();
            }
        });
        // Applies the stored name to this new adapter, then clears flname, so the stored name
        // carries over to the next rebuild only.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";

    }

    /**
     * Fetches brands filtered by key, following the same parameters and reply handling as
     * getClassificationList.
     */
    private void getBrandList(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", customerId);
        params.put("bid", userId);
        params.put("if_manage", "0");
        params.put("page", brandPage);
        params.put("per", brandPer);
        params.put("key", key);
        OkManager.getInstance().doPost("https://app.example/api.php/getBrandList", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetBrandListBean getBrandListBean = JsonUtils.fromJson(json, GetBrandListBean.class);
                    if (getBrandListBean != null) {
                        if (getBrandListBean.getHead().getCode().equals("200")) {
                                List<GetBrandListBean.BodyBean.DatasBean> brand = getBrandListBean.getBody().getDatas();
                                //品牌列表
                                setBrandAdapter(brand);
                        } else {
                            Toast.makeText(BatchSupProductSelectActivity.this, getBrandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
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

    private void setBrandAdapter(final List<GetBrandListBean.BodyBean.DatasBean> list1) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Three-column grid with nested scrolling off, the same layout as the category grid.
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(gridLayoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, list1);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);

        // A tap closes the drawer, clears the category filter, sets brandId to the tapped brand,
        // reloads from page 1, highlights it, and stores its name in ppname.
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_Salesplatformactivity.closeDrawers();
                pullList.clear();
                page = 1;
                classifyId = "0";
                isFoodType = true;
                brandId = list1.get(position).getId();
                getGoodsList();
                LogUtils.d("ymm", "brandId: " + brandId);
                salesPlatformBrandAdapter.setCheckname(list1.get(position).getName());
                ppname = list1.get(position).getName();
            }
        });
        // Applies ppname to the new adapter and clears it, so the stored name carries over to the
        // next rebuild only.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SEARCH_GOODS:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    pullList.clear();
                    et_search.setText(search);
                    getGoodsList();
                } else {
                    page = 1;
                    pullList.clear();
                    search = "";
                    et_search.setText(search);
                    getGoodsList();
                }

                break;
        }
    }
}
