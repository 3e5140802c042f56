/*
 * Lets the user pick one candidate goods item to pair with the goods item passed in, and then
 * saves or returns that choice. onCreate reads the shop, goods, type and mode extras and wires the
 * list, pull-to-refresh and both search boxes. It then posts three independent requests: a page of
 * candidates, the brand list and the classification list, with brand and classification grids
 * shown in an end-side drawer. Changing a brand, classification or search term, resetting or
 * refreshing sets page back to 1, clears pullList and refetches, while load-more appends the next
 * page. Confirm takes the first item whose isCheck is 2 and either hands it back directly or posts
 * a pairing request, finishing with RESULT_OK on success.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.RecommendPairGoodsAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.EditPairGoodsBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GoodsPairBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐配对商品
 */
public class RecommendPairGoodsActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.et_search_recommentpairgoods)
    EditText et_search;
    @BindView(R.id.tv_reset_recommendpairgoods)
    TextView tv_reset;
    @BindView(R.id.iv_menu)
    ImageView iv_Menu;
    @BindView(R.id.bt_confirm_recommendpairgoods)
    Button bt_confirm;
    @BindView(R.id.dl_recommendpairgoods)
    DrawerLayout dl_recommendpairgoods;
    @BindView(R.id.rl_recommendpairgoods)
    RecyclerView rl_Recommendpairgoods;
    @BindView(R.id.rl_brand_recommendpairgoods)
    RecyclerView rl_brand;
    @BindView(R.id.rl_classification_recommendpairgoods)
    RecyclerView rl_classification;
    @BindView(R.id.rf_recommendpairgoods)
    SmartRefreshLayout rf_recommendpairgoods;
    @BindView(R.id.et_search)
    EditText et_searchs;


    /**
     * Built on the first successful page and reused afterwards; it is created with pullList
     * itself, so later pages only need a notify.
     */
    private RecommendPairGoodsAdapter recommendPairGoods;
    /**
     * Accumulates every loaded page of candidates under the current filters; it is cleared
     * whenever page goes back to 1, and the confirm button scans it for the checked item.
     */
    private ArrayList<GoodsPairBean.BodyBean.DatasBean> pullList;
    private String shopId;
    private String goodsId;
    /**
     * Extra that decides how the two ids are placed in the save request; "3" is always sent on as
     * "1".
     */
    private String type;
    private String userId;
    private SalesPlatformBrandAdapter brandAdapter;
    private SalesPlatformClassificationAdapter classificationAdapter;
    private String searchType;
    /**
     * Picks the save endpoint: 1 adds a pairing, 2 edits one, and anything else (including the
     * default 0) uses the shop edit endpoint.
     */
    private int isNew;
    /**
     * Defaults to "2" and is overridden only when the caller supplies the extra; it is sent with
     * every candidate request.
     */
    String search_type = "2";

    /**
     * One-based page number; per is the page size, so page 3 asks for items 21 to 30.
     */
    private int page = 1;
    private int per = 10;
    /**
     * Brand and classification filters; the reset link sets both back to empty strings.
     */
    private String brandId = "";
    private String classificationId = "";
    /**
     * Set only when the main search box is submitted, and sent as the name parameter.
     */
    private String search = "";
    private String goodsName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendpairgoods);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        // Used only by the brand and classification requests, not by the candidate request.
        userId = SpUtil.getString(this, "userId");
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        searchType = getIntent().getStringExtra("searchType");
        shopId = getIntent().getStringExtra("shopId");
        goodsName = getIntent().getStringExtra("goodsName");
        isNew = getIntent().getIntExtra("isNew", 0);

        // Checked before reading so that a missing extra keeps the default "2".
        if (getIntent().getStringExtra("search_type") != null) {
            search_type = getIntent().getStringExtra("search_type");
        }

        // Must exist before setLayout registers listeners that clear it and before the first
        // response appends to it.
        pullList = new ArrayList<>();
        setLayout();
        // These three requests run independently, so their responses may arrive in any order.
        getGoodsPair(page, per);
        getBrand("");
        getClassificationList();


    }

    // 获取分类数据
    private void getClassificationList() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", userId);
        hashMap.put("if_manage", "0");
        // Page 1 with per 10000 asks for the whole classification list in one request.
        hashMap.put("page", "1");
        hashMap.put("per", "10000");

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getFoodTypeList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);

                try {
                    GetFoodTypeListBean foodTypeListBean = JsonUtils.fromJson(result, GetFoodTypeListBean.class);
                    if (foodTypeListBean != null) {
                        // Only head code "200" fills the grid; any other code shows the server's
                        // message, and a null parse result shows nothing.
                        if (foodTypeListBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> list = foodTypeListBean.getBody().getDatas();
                            getClassificationAdapter(list);
                        } else {
                            Toast.makeText(RecommendPairGoodsActivity.this, foodTypeListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Uses the application context for the toast rather than the activity.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // 获取分类数据适配器
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> list) {

        // Three-column grid; a new layout manager and adapter are set each time a classification
        // response arrives.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(gridLayoutManager);
        classificationAdapter = new SalesPlatformClassificationAdapter(this, list);
        rl_classification.setAdapter(classificationAdapter);
        classificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_recommendpairgoods.closeDrawers();
                // The id is read from the same list given to the adapter, so the position maps
                // straight onto it; the brand filter is kept and combined with this one.
                classificationId = list.get(position).getId();
                page = 1;
                pullList.clear();
                getGoodsPair(page, per);

            }
        });

    }


    // 获取品牌数据
    private void getBrand(String keyWord) {

        // Same pattern as the classification request but with if_manage "1" and the keyword as
        // key; it is called with "" at start and with the drawer search text later.
        HashMap<String, Object> parmams = new HashMap<>();
        parmams.put("id", userId);
        parmams.put("bid", "");
        parmams.put("if_manage", "1");
        parmams.put("page", "1");
        parmams.put("per", "10000");
        parmams.put("key", keyWord);

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getBrandList", parmams, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);

                try {
                    GetBrandListBean getBrandListBean = JsonUtils.fromJson(result, GetBrandListBean.class);
                    if (getBrandListBean != null) {
                        if (getBrandListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> list = getBrandListBean.getBody().getDatas();
                            setBrandAdapter(list);

                        } else {
                            Toast.makeText(RecommendPairGoodsActivity.this, getBrandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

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

    // 品牌适配器
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> dataList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_brand.setLayoutManager(gridLayoutManager);
        brandAdapter = new SalesPlatformBrandAdapter(this, dataList);
        rl_brand.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                dl_recommendpairgoods.closeDrawers();
                // Replaces only the brand filter; classification and search terms stay and are
                // sent together in the next candidate request.
                brandId = dataList.get(position).getId();
                page = 1;
                pullList.clear();

                getGoodsPair(page, per);
            }
        });
    }


    // 获取配对商品
    private void getGoodsPair(int page, int per) {
        // The page and per parameters shadow the fields of the same names; the caller decides
        // which page to load.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_id", shopId);
        // Sent as the integer 1, unlike the string values around it.
        map.put("type", 1);
        map.put("goods_id", goodsId);
        map.put("page", page + "");
        map.put("name", search);
        map.put("brand", brandId);          // 品牌
        map.put("food_type", classificationId);       // 分类
        map.put("pageSize", per + "");
        map.put("search_type", search_type);

        OkManager.getInstance().doPost("https://api.shop.example/api.php/goodsPair", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {

                try {
                    GoodsPairBean goodsPairBean = JsonUtils.fromJson(result, GoodsPairBean.class);
                    if (goodsPairBean != null) {
                        if (goodsPairBean.getHead().getCode().equals("200")) {
                            List<GoodsPairBean.BodyBean.DatasBean> datasBeans = goodsPairBean.getBody().getDatas();
                            // Appends rather than replaces, so after load-more page 2 a list of 10
                            // becomes 20; a non-200 response adds nothing and shows no message.
                            pullList.addAll(datasBeans);
                            setAdpater(pullList);
                        }
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                // Failure is only logged, so the list keeps whatever it already held.
                LogUtils.d("ymm", error);
            }
        });


    }

    // 适配器
    private void setAdpater(List<GoodsPairBean.BodyBean.DatasBean> list) {
        // The first call sets a vertical layout manager and builds the adapter with goodsName and
        // the flag extra (default 0); every later call only notifies, because the adapter already
        // holds pullList.
        if (recommendPairGoods == null) {
            LinearLayoutManager linearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rl_Recommendpairgoods.setLayoutManager(linearLayout);

            int flag = getIntent().getIntExtra("flag", 0);
            recommendPairGoods = new RecommendPairGoodsAdapter(this, list, goodsName, flag);
            rl_Recommendpairgoods.setAdapter(recommendPairGoods);
        } else {
            recommendPairGoods.notifyDataSetChanged();
        }
    }


    private void setLayout() {
        // Sets the title and shows the menu icon that opens the filter drawer.
        tv_Title.setText("选择配对商品");
        iv_Menu.setVisibility(View.VISIBLE);
        iv_Menu.setImageResource(R.mipmap.screen);

        rf_recommendpairgoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pullList.clear();
                getGoodsPair(page, per);
                // Ends the refresh indicator after 1000 ms, independent of when the response
                // arrives.
                rf_recommendpairgoods.finishRefresh(1000);
            }
        });
        rf_recommendpairgoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advances the field before the request, so each load-more asks for the next page
                // and appends it to pullList.
                page++;
                getGoodsPair(page, per);

                rf_recommendpairgoods.finishLoadMore(1000);
            }
        });

        // Drawer search box: Done refetches only the brand grid, filtered by the typed text.
        // Returning false lets the default editor handling continue.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    getBrand(et_search.getText().toString());
                }
                return false;
            }
        });
        // Main search box: the search action hides the keyboard, stores the text as the name
        // filter and restarts from page 1.
        et_searchs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager) et_searchs.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        search = et_searchs.getText().toString();
                        page = 1;
                        pullList.clear();

                        getGoodsPair(page, per);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.bt_confirm_recommendpairgoods, R.id.tv_reset_recommendpairgoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clears the brand and classification filters but keeps the search text, then reloads
            // from page 1.
            case R.id.tv_reset_recommendpairgoods:
                dl_recommendpairgoods.closeDrawers();
                brandId = "";
                classificationId = "";
                page = 1;
                pullList.clear();
                getGoodsPair(page, per);
                break;
            case R.id.iv_menu:
                // Gravity.END opens the drawer that holds the brand and classification grids.
                dl_recommendpairgoods.openDrawer(Gravity.END);
                break;
            case R.id.bt_confirm_recommendpairgoods:
                // Only the first item with isCheck 2 is used; with states 1, 2, 2 the second item
                // is chosen.
                for (int i = 0; i < pullList.size(); i++) {
                    if (pullList.get(i).getIsCheck() == 2) {
                        String pairId = pullList.get(i).getId();
                        // When from is 1004, the chosen id and name go straight back to the caller
                        // without a server call.
                        if (getIntent().getIntExtra("from", 0) == 1004) {
                            Intent intent = new Intent();
                            intent.putExtra("id", pairId);
                            intent.putExtra("name", pullList.get(i).getName());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            setEditPairGoods(goodsId, pairId);
                        }
                        // Returning here skips the "select an item" toast below, which is reached
                        // only when no item is checked.
                        return;
                    }
                }

                NToast.shortToast(this, "请选择配对商品");
                break;
            default:
        }
    }

    /**
     * goods_id is the goods item this screen was opened for and pairGods_id is the chosen
     * candidate; the branches order them differently for each endpoint.
     */
    private void setEditPairGoods(String goods_id, String pairGods_id) {
        String url;
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_id", shopId);
        // Add endpoint: type "2" sends the chosen item as s_goods_id and the current one as
        // b_goods_id, while "1" and "3" reverse them. Any other type sends only shop_id.
        if (isNew == 1) {
            if ("2".equals(type)) {
                map.put("s_goods_id", pairGods_id);
                map.put("b_goods_id", goods_id);
                map.put("type", type);
            } else if ("1".equals(type)) {
                map.put("s_goods_id", goods_id);
                map.put("b_goods_id", pairGods_id);
                map.put("type", type);
            } else if ("3".equals(type)) {
                map.put("s_goods_id", goods_id);
                map.put("b_goods_id", pairGods_id);
                map.put("type", "1");
            }
            url = "https://api.shop.example/api.php/addPairGoods";
        } else if (isNew == 2) {
            map.put("goods_id", goods_id);
            map.put("pair_goods_id", pairGods_id);
            url = "https://api.shop.example/api.php/editPairGoods";
            if ("3".equals(type)) {
                map.put("order_type", "1");
            } else {
                map.put("order_type", type);
            }
        } else {
            url = "https://api.shop.example/api.php/shopEditPairGoods";
            // Shop edit endpoint: type "3" swaps the two ids and sends type "1"; other types keep
            // the order and pass type through.
            if ("3".equals(type)) {
                map.put("goods_id", pairGods_id);
                map.put("pair_goods_id", goods_id);
                map.put("type", "1");
            }else {
                map.put("goods_id", goods_id);
                map.put("pair_goods_id", pairGods_id);
                map.put("type", type);
            }
        }



        LogUtils.d("ymm", JsonUtils.mapToJSON(map));

        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {

                LogUtils.d("ymm", result);
                try {
                    EditPairGoodsBean editPairGoodsBean = JsonUtils.fromJson(result, EditPairGoodsBean.class);
                    if (editPairGoodsBean != null) {
                        if (editPairGoodsBean.getHead().getCode().equals("200")) {
                            NToast.shortToast(RecommendPairGoodsActivity.this, editPairGoodsBean.getHead().getMsg());
                            // The returned extras always name the current goods item as
                            // pair_goods_id and the chosen one as Buy_goods_id, whatever order the
                            // request used.
                            Intent intent = new Intent();
                            intent.putExtra("shop_id", shopId);
                            intent.putExtra("pair_goods_id", goods_id);
                            intent.putExtra("Buy_goods_id", pairGods_id);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            NToast.shortToast(RecommendPairGoodsActivity.this, editPairGoodsBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
                // Shows the raw error text to the user as well as logging it.
                NToast.shortToast(RecommendPairGoodsActivity.this, error);
            }
        });

    }
}
