/*
 * Shows goods with their standard prices in a paged, pull-to-refresh list that can be filtered by
 * whether a standard price is set, by a search key and, in category mode, by a category picked
 * from a side list. Every filter change sets page to 1 and isLoadMore to false and then calls
 * loadData, which reads those fields and the filter fields when it builds the request, so they
 * must be set before the call. loadGoodsType fills the side list and then starts loadData for the
 * first category, while loadStatic refreshes the three count labels on its own. A price edit goes
 * from a row's dialog to setCustomerPrice, which patches that row in place, posts a RefreshPage
 * event and reloads the counts.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsLeftAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsPriceListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPriceStaticBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeStandardPriceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsPriceListActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_type_recycler)
    RecyclerView goods_type_recycler;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_wsz)
    TextView tv_wsz;
    @BindView(R.id.tv_ysz)
    TextView tv_ysz;
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.view_wsz)
    View view_wsz;
    @BindView(R.id.view_ysz)
    View view_ysz;

    /**
     * 1-based page sent to the list request; load-more increments it before the request, and
     * onLoadDataFailed decrements it again when that request fails.
     */
    private int page = 1;
    /**
     * Trimmed text taken only when the keyboard search action fires, so typing alone changes
     * nothing; an empty string is sent when nothing was searched.
     */
    private String searchKey = "";

    private GoodsPriceListAdapter goodsPriceListAdapter;
    /**
     * True when the pending list request came from load-more; it decides which indicator the
     * response stops and whether a failure steps page back.
     */
    private boolean isLoadMore;
    /**
     * initData starts this at "0", not the value given here, and each tab click in onViewClick
     * replaces it.
     */
    private String is_standard_price = "-1"; // 1已设置，0未设置  -1 全部
    private GoodsLeftAdapter goodsLeftAdapter;
    /**
     * Category id sent as food_type; "0" is used while category mode is off, and loadGoodsType or
     * a side-list click replaces it with a real category id.
     */
    private String  selectGoodsTypeId = "0";
    /**
     * 1 keeps the category side list hidden and 2 shows it; the title's right image switches
     * between them, and initData uses it to choose between loading goods directly or loading
     * categories first.
     */
    private int curType = 1;

    public static void start(Context context,int curType){
        Intent intent = new Intent(context, GoodsPriceListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("curType",curType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_goods_price_list;
    }

    @Override
    protected void initListener() {

        curType = 1;
        // The list uses a 1 dp divider and starts with an empty backing list that later responses
        // replace or extend.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        goodsPriceListAdapter = new GoodsPriceListAdapter(new ArrayList<NoticeGoodsBean.DatasBean>());
        recyclerView.setAdapter(goodsPriceListAdapter);
        goodsPriceListAdapter.bindToRecyclerView(recyclerView);
        // The layout-id overload of setEmptyView inflates into the bound RecyclerView, so it has
        // to come after bindToRecyclerView; the empty layout appears whenever the list holds no
        // goods.
        goodsPriceListAdapter.setEmptyView(R.layout.empty_goods_view);
        goodsPriceListAdapter.setItemListener(new GoodsPriceListAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                NoticeGoodsBean.DatasBean item = goodsPriceListAdapter.getItem(position);
                ChangeStandardPriceDialog changeStandardPriceDialog = new ChangeStandardPriceDialog(mContext, item);
                changeStandardPriceDialog.show();
                changeStandardPriceDialog.setDialogListener(new ChangeStandardPriceDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String  b_price,String s_price) {
                        // The dialog is closed before the update request is sent, so it does not
                        // wait for the server's answer.
                        changeStandardPriceDialog.dismiss();
                        setCustomerPrice(item,b_price,s_price);
                    }
                });
            }

            @Override
            public void changeUnit(int position) {
                NoticeGoodsBean.DatasBean item = goodsPriceListAdapter.getItem(position);
                //1大单位，2小单位
                if (item.getUnitType() == 1){
                    item.setUnitType(2);
                } else {
                    if (!item.getBig_unit_name().isEmpty()) {
                        item.setUnitType(1);
                    } else {
                        item.setUnitType(2);
                    }
                }
                goodsPriceListAdapter.notifyDataSetChanged();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh restarts at page 1 and keeps the current set-state filter,
                // search key and category.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; a failure moves it back, so the
                // next load-more asks for the same page again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled here; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the enclosing layout focusable gives focus somewhere to go once the edit
                // text clears it.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);

                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });

        goods_type_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Category side list; it stays empty until loadGoodsType fills it.
        goods_type_recycler.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_white_vertical, 0));
        goodsLeftAdapter = new GoodsLeftAdapter(new ArrayList<GoodsTypeBean>());
        goods_type_recycler.setAdapter(goodsLeftAdapter);
        goodsLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked category becomes the filter and the goods list restarts at page 1
                // for it; the set-state filter and the search key stay as they were.
                goodsLeftAdapter.setSelectPosition(position);
                GoodsTypeBean item = goodsLeftAdapter.getItem(position);
                selectGoodsTypeId = item.getId();
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Turning category mode on shows the side list and fetches categories, which then
                // pick a category and load goods; turning it off resets the category to "0", hides
                // the list and reloads goods for every category from page 1.
                if (v.getId() == R.id.title_right_img) {
                    if (curType == 1) {
                        goods_type_recycler.setVisibility(View.VISIBLE);
                        curType = 2;
                    } else {
                        selectGoodsTypeId = "0";
                        goods_type_recycler.setVisibility(View.GONE);
                        curType = 1;
                    }

                    if (curType ==1) {
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    } else {
                        loadGoodsType();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The initial tab is the not-set one: only its indicator is visible and the filter is "0",
        // the same state the ll_wsz branch of onViewClick produces.
        view_all.setVisibility(View.INVISIBLE);
        view_wsz.setVisibility(View.VISIBLE);
        view_ysz.setVisibility(View.INVISIBLE);
        is_standard_price = "0";
        page =1;
        isLoadMore = false;
        showProgress(true);
        // In category mode the first goods request waits until loadGoodsType has chosen a
        // category.
        if (curType ==1) {
            loadData();
        } else {
            loadGoodsType();
        }
        // The counts are requested separately from the list, so the two responses may arrive in
        // either order.
        loadStatic();
    }

    private void loadStatic() {
        // The request sends is_all "0" and the id stored under "sid"; only a successful response
        // changes the labels.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id",SpUtil.getString(mContext,"sid"));
        map.put("is_all","0");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {

                GoodsPriceStaticBean res = JsonDataUtil.stringToObject(response, GoodsPriceStaticBean.class);
                String allNum = res.getAllNum();
                String noStandardPrice = res.getNoStandardPrice();
                String yesStandardPrice = res.getYesStandardPrice();


                // The counts are shown as the strings received, each followed by the same suffix.
                tv_all.setText(allNum+"个");
                tv_wsz.setText(noStandardPrice+"个");
                tv_ysz.setText(yesStandardPrice+"个");
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadData() {
        // The request is built from the current fields: filter, page, a fixed page size of 10,
        // both flags "1", search key, category and the id stored under "sid".
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_standard_price",is_standard_price);
        map.put("page",page);
        map.put("per","10");
        map.put("onenable","1");
        map.put("onsale","1");
        map.put("key",searchKey);
        map.put("food_type",selectGoodsTypeId);
        map.put("id", SpUtil.getString(mContext,"sid"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                NoticeGoodsBean noticeGoodsBean = JsonDataUtil.stringToObject(response, NoticeGoodsBean.class);
                List<NoticeGoodsBean.DatasBean> goodsList = noticeGoodsBean.getDatas();
                for (NoticeGoodsBean.DatasBean goodsData : goodsList) {
                    goodsData.getIfcm();
                    String big_unit_name = goodsData.getBig_unit_name();
                    String small_unit_name = goodsData.getSmall_unit_name();
                    String small_standard_price = goodsData.getSmall_standard_price();
                    String big_standard_price = goodsData.getBig_standard_price();

                    //判断设置了哪个标准价，优先显示大单位标准价
                    if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {

                        if (!big_standard_price.isEmpty()) {
                            //大单位
                            goodsData.setUnitType(1);
                        } else if (!small_standard_price.isEmpty()) {
                            //小单位
                            goodsData.setUnitType(2);
                        } else {
                            goodsData.setUnitType(1);
                        }
                    } else {
                        goodsData.setUnitType(2);
                    }
                }
                // Page 1 replaces the list, as after a refresh, a filter change or a search; later
                // pages append to it, and an empty later page adds nothing.
                if (page ==1) {
                    goodsPriceListAdapter.setNewData(goodsList);
                } else {
                    goodsPriceListAdapter.addData(goodsList);
                }
                // Stops the same indicator that started this request.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataFailed();
            }

            @Override
            public void onFail(String message) {
                onLoadDataFailed();
            }
        });

    }

    /**
     * Stops the indicators of a failed list request and steps back a page advanced by load-more.
     */
    private void onLoadDataFailed() {
        showProgress(false);
        // Example: page is 2, load-more raises it to 3, the request fails, and page falls back to
        // 2 so that the next load-more asks for 3 again.
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.ll_all,R.id.ll_ysz,R.id.ll_wsz})
    public void onViewClick(View v) {
        // Each tab shows only its own indicator, sets its filter value (ll_all "-1", ll_ysz "1",
        // ll_wsz "0") and reloads from page 1 with the current search key and category.
        switch (v.getId()) {
            case R.id.ll_all:
                view_all.setVisibility(View.VISIBLE);
                view_wsz.setVisibility(View.INVISIBLE);
                view_ysz.setVisibility(View.INVISIBLE);
                is_standard_price = "-1";
                page =1;
                isLoadMore = false;
                loadData();
                showProgress(true);
                break;
            case R.id.ll_ysz:
                view_all.setVisibility(View.INVISIBLE);
                view_wsz.setVisibility(View.INVISIBLE);
                view_ysz.setVisibility(View.VISIBLE);
                is_standard_price = "1";
                page =1;
                isLoadMore = false;
                loadData();
                showProgress(true);
                break;
            case R.id.ll_wsz:
                view_all.setVisibility(View.INVISIBLE);
                view_wsz.setVisibility(View.VISIBLE);
                view_ysz.setVisibility(View.INVISIBLE);
                is_standard_price = "0";
                page =1;
                isLoadMore = false;
                loadData();
                showProgress(true);
                break;
        }
    }


    /**
     * Sends both standard prices for one goods id. On success it writes the same strings into the
     * row object so the list shows them without a reload, posts RefreshPage(5) on the default
     * EventBus for other subscribers, and reloads the tab counts. Only a successful response
     * changes anything.
     */
    private void setCustomerPrice(NoticeGoodsBean.DatasBean goodsBean,String b_standard_price,String s_standard_price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id",goodsBean.getId());
        map.put("big_standard_price",b_standard_price);
        map.put("small_standard_price",s_standard_price);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("设置成功");
                goodsBean.setBig_standard_price(b_standard_price);
                goodsBean.setSmall_standard_price(s_standard_price);
                goodsPriceListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new RefreshPage(5));
                loadStatic();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Fetches the categories with type "1" and keeps those whose goods count is not "0". If any
     * remain, it selects the first and loads its goods from page 1; if none remain, it hides the
     * side list and stops the progress, and the goods list keeps its previous rows.
     */
    private void loadGoodsType() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type","1");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsAllFoodType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<GoodsTypeBean> goodsTypeBeans = JsonDataUtil.stringToList(response, GoodsTypeBean.class);
                List<GoodsTypeBean> hasGoodsData = getHasGoodsData(goodsTypeBeans);
                goodsLeftAdapter.setNewData(hasGoodsData);
                // Example: counts "0", "5" and "3" leave two categories, and the one with "5" is
                // selected and loaded.
                if (goodsLeftAdapter.getData().size() > 0) {
                    goods_type_recycler.setVisibility(View.VISIBLE);
                    goodsLeftAdapter.setSelectPosition(0);
                    selectGoodsTypeId = goodsLeftAdapter.getItem(0).getId();
                    page = 1;
                    isLoadMore = false;
                    loadData();
                } else {
                    goods_type_recycler.setVisibility(View.GONE);
                    showProgress(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * Returns a new list in the original order; the test is an exact string comparison with "0".
     */
    private List<GoodsTypeBean> getHasGoodsData(List<GoodsTypeBean> goodsTypes) {

        List<GoodsTypeBean> newastimeDatas = new ArrayList<>();
        for (GoodsTypeBean goodsData : goodsTypes) {
            if (!goodsData.getGoods_num().equals("0")) {
                newastimeDatas.add(goodsData);
            }
        }
        return newastimeDatas;
    }
}
