/*
 * Shows one customer's goods for changing prices, with paging, keyword search and a side drawer
 * that filters by brand or category. onCreate reads the user id from SpUtil and the customer id
 * and name from the Intent, then requests the first goods page and both filter lists. getGoodsList
 * is the single loader. Refresh, load-more, drawer picks and search results all adjust PAGE,
 * search, brandId or classifyId and call it again, and its callback fills pullList and hands it to
 * setAdapter. A row callback from ChangePriceAdapter sends that row's prices through
 * changeGoodsPrice, which on success refreshes the locally stored copy of the goods in
 * SalesChekShopDao.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ChangePriceAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.CommonPositionCallBack;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.ChangeGoodsPriceBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangePriceActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.iv_menu)
    ImageView iv_Menu;
    @BindView(R.id.rf_changeprice)
    SmartRefreshLayout rf_Changeprice;
    @BindView(R.id.rl_changeprice)
    RecyclerView rl_Changeprice;
    @BindView(R.id.tv_name_changepriceactivity)
    TextView tv_name;
    @BindView(R.id.dl_salesplatformactivity)
    DrawerLayout dl_Salesplatformactivity;
    @BindView(R.id.rl_brand_salesplatformactivity)
    RecyclerView rl_Brand_Salesplatformactivity;
    @BindView(R.id.rl_classification_salesplatformactivity)
    RecyclerView rl_classification;

    @BindView(R.id.iv_brand_hide)
    ImageView iv_brand_hide;

    @BindView(R.id.iv_class_hide)
    ImageView iv_class_hide;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.et_search_class)
    EditText et_search_class;

    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    /**
     * userId comes from SpUtil and customerId from the Intent. Both go into every request below,
     * except that the category request sends no customer id.
     */
    private String userId;
    private String customerId;
    private String customerName;
    /**
     * Rows shown in the price list and the list passed to ChangePriceAdapter. getGoodsList clears
     * it only when PAGE is 1 and otherwise appends to it.
     */
    private ArrayList<GetGoodsListBean.BodyBean.DatasBean> pullList;
    private int page = 1;
    /**
     * Goods page size, sent as "per" with every getGoodsList request alongside PAGE.
     */
    private int per = 40;
    private int brandPage = 1;
    /**
     * Brand and category lists are fetched as page 1 with a size of 10000, so a single request
     * covers up to 10000 entries and the drawer has no paging.
     */
    private int brandPer = 10000;
    /**
     * Sent as "brand" and "food_type", both starting at "0". Choosing a brand resets classifyId to
     * "0" and choosing a category resets brandId to "0", so at most one of them holds a picked id.
     */
    private String brandId = "0";
    private String classifyId = "0";
    /**
     * Keyword sent as "key". It is set only from SearchActivity's result and cleared when that
     * activity returns without RESULT_OK.
     */
    private String search = "";
    /**
     * Request code that onActivityResult matches to recognise returns from SearchActivity.
     */
    private static final int SEARCH_GOODS = 0x87;
    private boolean isFoodType = false;
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    private OkManager okManager = new OkManager();
    /**
     * Name of the last brand tapped (ppname) and of the last category tapped (flname). The next
     * rebuild of that grid marks the name again and then clears it.
     */
    String ppname="";
    String flname="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeprice);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        userId = SpUtil.getString(this, "userId");
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        pullList = new ArrayList<>();
        setLayout();
        getGoodsList();
        getBrandList("");
        getClassificationList("");
        // Category search in the drawer: the typed text becomes the key of a fresh category
        // request, which rebuilds the category grid.
        et_search_class.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions return false so the default editor handling still runs. The field is
            // emptied after the query is sent.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideKeybord(et_search_class);
                getClassificationList(et_search_class.getText().toString());
                et_search_class.setText("");
                return true;
            }
            return false;
        });


        // Brand search in the drawer, following the same pattern as the category field. The Search
        // action hides the keyboard, reloads the brand grid filtered by the text and empties the
        // field, and other actions fall through.
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppKeyBoardMgr.hideKeybord(Searchpp);
                    getBrandList(Searchpp.getText().toString());
                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Current 1-based goods page actually sent by getGoodsList. It is set back to 1 whenever the
     * list must start over and incremented by load-more.
     */
    private int PAGE = 1;

    /**
     * Fills the header with the customer name and shows the filter icon, then wires
     * pull-to-refresh and load-more to getGoodsList.
     */
    private void setLayout() {
        tv_Title.setText("改价记录");
        tv_name.setText(customerName);
        iv_Menu.setVisibility(View.VISIBLE);
        iv_Menu.setImageResource(R.mipmap.screen);
        rf_Changeprice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE = 1;
                getGoodsList();
                // finishRefresh(1000) ends the spinner after a fixed delay rather than when the
                // request answers, so the reply may arrive before or after the spinner stops.
                rf_Changeprice.finishRefresh(1000);
            }
        });
        rf_Changeprice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PAGE is raised before the request, so the callback sees a value above 1 and
                // appends instead of clearing.
                PAGE++;
                getGoodsList();
                rf_Changeprice.finishLoadMore(1000);
            }
        });
    }

    /**
     * Sends the current filters, with "onsale" fixed at "2" and "selected_goods" always empty.
     * Only a head code of "200" renders rows. Other codes show the server message, and parse
     * errors or request failures are only logged.
     */
    private void getGoodsList() {
        HashMap<String , Object> map = new HashMap<>();
        map.put("id",userId);
        map.put("key",search);
        map.put("buyer_id",customerId);
        map.put("selected_goods","");
        map.put("onsale","2");
        map.put("food_type",classifyId);
        map.put("brand",brandId);
        map.put("page",String.valueOf(PAGE));
        map.put("per",String.valueOf(per));


        okManager.doPost("https://shop.example/api.php/getGoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String success) {
                LogUtils.d("ymm", "onSuccess: "+success);
                try {
                    GetGoodsListBean bean = JsonUtils.fromJson(success, GetGoodsListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {

                            ArrayList<GetGoodsListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                            // Example: a refresh sets PAGE to 1, so the old rows are dropped and
                            // the 40 new ones replace them. A later load-more with PAGE 2 keeps
                            // those 40 and appends the next batch.
                            if (PAGE == 1) {
                                pullList.clear();
                            }

                            pullList.addAll(datas);
                            setAdapter(pullList);

                        } else {
                            Toast.makeText(ChangePriceActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: "+e);
            }
        });

    }

    ChangePriceAdapter changePriceAdapter;
    /**
     * Builds the RecyclerView only once. Later calls just swap the list and notify, which also
     * stops the divider decoration from being added again on every page.
     */
    private void setAdapter(List<GetGoodsListBean.BodyBean.DatasBean> dataList) {
        if (changePriceAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            rl_Changeprice.setLayoutManager(manager);
            rl_Changeprice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            changePriceAdapter = new ChangePriceAdapter(this, dataList);
            rl_Changeprice.setAdapter(changePriceAdapter);
            // The only caller passes pullList, so dataList here is pullList and a position indexes
            // the rows currently held, including appended pages. The row's own sprice and bprice
            // are what gets sent.
            changePriceAdapter.setCommonPositionCallBack(new CommonPositionCallBack() {
                @Override
                public void onCommonCallBack(View view, int position) {
                    LogUtils.d("ymm", "onCommonCallBack: "+position);
                    String id = dataList.get(position).getId();
                    String sprice = dataList.get(position).getSprice();
                    String bprice = dataList.get(position).getBprice();
                    changeGoodsPrice(id,sprice,bprice,dataList.get(position));
                }
            });

        } else {
            changePriceAdapter.setList(dataList);
            changePriceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts one row's new sell and buy prices for this customer. The row object is kept so a
     * successful answer can be written back into local storage.
     */
    private void changeGoodsPrice(String id, String sprice, String bprice, GetGoodsListBean.BodyBean.DatasBean datasBean) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", id);
        map.put("buyer_id", customerId);
        map.put("sprice", sprice);
        map.put("bprice", bprice);
        LogUtils.d("ymm", "changeGoodsPrice: "+map.toString());
        OkManager.getInstance().doPost("https://shop.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String success) {
                LogUtils.d("ymm", "onSuccess: "+success);
                try {
                    ChangeGoodsPriceBean bean = JsonUtils.fromJson(success, ChangeGoodsPriceBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // Only goods already stored locally for this user and customer are
                            // rewritten. The stored JSON supplies commodityNum, which is copied
                            // onto the edited row, so the new snapshot keeps the saved quantity
                            // with the new prices. The new record's id is getcount() + 1, so with
                            // 5 stored rows it is 6.
                            SalesChekShop shops = SalesChekShopDao.IsListByIdretdata(userId, customerId, datasBean.getId());
                            if (shops != null) {
                                GetGoodsListBean.BodyBean.DatasBean datas = new Gson().fromJson(shops.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                                datasBean.setCommodityNum(datas.getCommodityNum());
                                SalesChekShopDao.insert(new SalesChekShop(SalesChekShopDao.getcount() + 1L, userId, datasBean.getId(), customerId, new Gson().toJson(datasBean)));//将用户id,customer,商品id放数据库比对

                            }
                            Toast.makeText(ChangePriceActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ChangePriceActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: "+e);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.et_search,R.id.iv_brand_hide,R.id.iv_class_hide,R.id.ll_search})
    public void onViewClicked(View view) {
        // The search field and its container both open SearchActivity seeded with the current
        // keyword. The chosen keyword comes back through onActivityResult.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
            case R.id.ll_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search",search);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            case R.id.iv_menu:
                // Opening the drawer reloads both grids with an empty key, so a keyword typed
                // earlier in the drawer no longer filters them.
                dl_Salesplatformactivity.openDrawer(Gravity.END);
                getBrandList("");
                getClassificationList("");
                break;
            case R.id.iv_brand_hide:
                // Collapses or expands the brand grid, with h_up marking the collapsed state and
                // h_down the expanded one. isShown is also false when an ancestor view is hidden,
                // and then a tap expands.
                if(rl_Brand_Salesplatformactivity.isShown()){
                    rl_Brand_Salesplatformactivity.setVisibility(View.GONE);
                    GlideUtils.loadImageView(this,R.mipmap.h_up,iv_brand_hide);
                }else {
                    rl_Brand_Salesplatformactivity.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(this,R.mipmap.h_down,iv_brand_hide);
                }
                break;
            case R.id.iv_class_hide:
                if(rl_classification.isShown()){
                    rl_classification.setVisibility(View.GONE);
                    GlideUtils.loadImageView(this,R.mipmap.h_up,iv_class_hide);
                }else {
                    rl_classification.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageView(this,R.mipmap.h_down,iv_class_hide);
                }
                break;
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                intent = new Intent(this, SearchActivity.class);
                intent.putExtra("search",search);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
        }
    }

    /**
     * Loads the brand grid for this customer, filtered by key, and an empty key is used when the
     * drawer opens. page and per go in as Integers here, unlike the String values in getGoodsList.
     */
    private void getBrandList(String key) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",userId);
        map.put("bid",customerId);
        map.put("if_manage","0");
        map.put("page",brandPage);
        map.put("per",brandPer);
        map.put("key",key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String success) {
                LogUtils.d("ymm", "onSuccess: "+success);
                try {
                    GetBrandListBean bean = JsonUtils.fromJson(success, GetBrandListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {

                            List<GetBrandListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                            setBrandAdapter(datas);

                        } else {
                            Toast.makeText(ChangePriceActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getApplication(),"网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same request shape as getBrandList but without the customer id, so the categories depend
     * only on the user and the key.
     */
    private void getClassificationList(String key){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",userId);
        map.put("if_manage","0");
        map.put("page",brandPage);
        map.put("per",brandPer);
        map.put("key",key);

        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String success) {
                LogUtils.d("ymm", "onSuccess: "+success);
                try {
                    GetFoodTypeListBean bean = JsonUtils.fromJson(success, GetFoodTypeListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {

                            List<GetFoodTypeListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                            getClassificationAdapter(datas);

                        } else {
                            Toast.makeText(ChangePriceActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getApplication(),"网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * 品牌
     * @param list
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> list) {
        // A new three-column manager and adapter are built on every load, so each response fully
        // replaces the previous grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_Brand_Salesplatformactivity.setNestedScrollingEnabled(false);
        rl_Brand_Salesplatformactivity.setLayoutManager(manager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(this, list);
        rl_Brand_Salesplatformactivity.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Picking a brand closes the drawer and empties the shown rows at once. It then
                // restarts at page 1 with the category filter reset to "0" and reloads the goods.
                dl_Salesplatformactivity.closeDrawers();
                pullList.clear();
                if (changePriceAdapter != null) {
                    changePriceAdapter.notifyDataSetChanged();
                }
                PAGE = 1;
                classifyId = "0";
                isFoodType=true;
                brandId = list.get(position).getId();
                getGoodsList();

                LogUtils.d("ymm", "brandId: "+brandId);
                salesPlatformBrandAdapter.setCheckname(list.get(position).getName());
                ppname=list.get(position).getName();
            }
        });
        // Marks the brand picked before this rebuild, then clears ppname. Example: tap brand A and
        // reopen the drawer, and the rebuilt grid marks A. The rebuild after that marks nothing
        // unless another brand was tapped.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname="";
    }

    /**
     * 分类
     * @param list
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> list) {
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rl_classification.setLayoutManager(manager);
        rl_classification.setNestedScrollingEnabled(false);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(this, list);
        rl_classification.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Mirror of the brand click: the chosen category becomes classifyId and brandId
                // goes back to "0" before the list restarts at page 1.
                dl_Salesplatformactivity.closeDrawers();
                pullList.clear();
                if (changePriceAdapter != null) {
                    changePriceAdapter.notifyDataSetChanged();
                }
                PAGE = 1;
                brandId = "0";
                isFoodType=true;
                classifyId = list.get(position).getId();
                getGoodsList();
                salesPlatformClassificationAdapter.setCheckname(list.get(position).getName());

flname=list.get(position).getName();
            }
        });
        // Same one-shot marking as the brand grid: flname marks the category picked before this
        // rebuild and is then cleared.
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname="";
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the keyword in the "name" extra, and any other result, such as backing
        // out, clears the keyword. Both paths restart at page 1, empty the shown rows first and
        // keep the current brand and category filters.
        if (requestCode == SEARCH_GOODS) {
            if (resultCode == RESULT_OK) {
                PAGE = 1;
                search = data.getStringExtra("name");
                pullList.clear();
                if (changePriceAdapter != null) {
                    changePriceAdapter.notifyDataSetChanged();
                }
                et_search.setText(search);
                getGoodsList();
            } else {
                PAGE = 1;
                pullList.clear();
                if (changePriceAdapter != null) {
                    changePriceAdapter.notifyDataSetChanged();
                }
                search = "";
                et_search.setText(search);
                getGoodsList();
            }
        }
    }

}
