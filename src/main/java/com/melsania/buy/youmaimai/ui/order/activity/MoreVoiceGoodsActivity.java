/*
 * Shows the current goods item at the top and a list of alternative goods below, and lets the user
 * pick one to send back to the caller. initListener parses the two JSON extras, converts the
 * alternatives with getNewGoods and fills the adapter. A keyboard search then swaps that list for
 * server results through searchGoods, whose response is converted by the same rules. The fields
 * page, isLoadMore and isSearch are shared by the search box, the refresh and load-more listeners
 * and the network callbacks. They tell a callback whether to replace or append rows and which
 * indicator to close.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.BDSaleGoodsBean;
import com.melsania.buy.youmaimai.model.BDSaleResult;
import com.melsania.buy.youmaimai.ui.order.adapter.MoreVoiceGoodsAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 更多语音商品
 */
public class MoreVoiceGoodsActivity extends BaseActivity {


    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.cur_goods_name)
    TextView cur_goods_name;
    @BindView(R.id.cur_goods_spec)
    TextView cur_goods_spec;
    @BindView(R.id.cur_goods_erp)
    TextView cur_goods_erp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MoreVoiceGoodsAdapter moreVoiceGoodsAdapter;
    /**
     * goodsId is the current item's id; rows with this id are dropped from both the initial list
     * and every search result.
     */
    private String curDataJson, moreDataJson, bid,goodsId;
    /**
     * One-based page of search results: reset to 1 by a new search or pull-to-refresh, incremented
     * by load-more, and decremented again if that load-more fails.
     */
    private int page = 1;
    private String searchKey = "";
    /**
     * isLoadMore tells the callbacks whether the pending request appends a page or loads page 1.
     * isSearch turns true only after a search succeeds; until then refresh and load-more just
     * close their indicators.
     */
    private boolean isLoadMore = false , isSearch =false;

    /**
     * Opens this screen for a result with request code 111, so mContext must be an Activity or the
     * cast fails. The chosen goods come back with result code 222 in a goodsJson extra.
     */
    public static void start(Context mContext, String curDataJson, String moreDataJson, String bid) {
        Intent intent = new Intent(mContext, MoreVoiceGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("curDataJson", curDataJson);//当前语音商品信息
        bundle.putString("moreDataJson", moreDataJson);//更多语音商品信息
        bundle.putString("bid", bid);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, 111);
    }

    @Override
    protected void initListener() {
        MoreVoiceGoodsActivity activity = this;
        curDataJson = getStringExtras("curDataJson","");
        moreDataJson = getStringExtras("moreDataJson","");
        bid = getStringExtras("bid","");

        //当前语音商品
        BDSaleGoodsBean curGoods = JsonDataUtil.stringToObject(curDataJson, BDSaleGoodsBean.class);
        // Kept so the current item can be filtered out of each list shown below.
        goodsId = curGoods.getGoodsId();
        cur_goods_name.setText(curGoods.getName());
        cur_goods_erp.setText("货号:" + curGoods.getErpId());
        cur_goods_spec .setText("规格:" + curGoods.getSpec());

        //更多语音商品
        List<BDSaleResult.BilldetailsBean.PreProductsBean> preProductsBeanList = JsonDataUtil.stringToList(moreDataJson, BDSaleResult.BilldetailsBean.PreProductsBean.class);
        List<BDSaleGoodsBean> goodsBeans2 = getNewGoods(preProductsBeanList);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty and is filled with the converted alternatives two lines down;
        // later searches replace or extend this same data.
        moreVoiceGoodsAdapter = new MoreVoiceGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(moreVoiceGoodsAdapter);
        moreVoiceGoodsAdapter.setNewData(goodsBeans2);
        moreVoiceGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is serialized with Gson and returned with result code 222, then
                // the screen closes.
                BDSaleGoodsBean goodsBean = moreVoiceGoodsAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("goodsJson", new Gson().toJson(goodsBean));
                setResult(222, intent);
                finish();
            }
        });

        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the surrounding layout focusable gives the cleared focus somewhere to
                // land outside the edit field.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Because the key is trimmed, input of only spaces counts as empty: a prompt is
                // shown and the current list stays as it is.
                if (!searchKey.isEmpty()) {
                    //新的搜索从第一页开始
                    page = 1;
                    isLoadMore = false;
                    searchGoods();
                } else {
                    toast("请输入内容");
                }
                return true;
            }
            return false;
        });

        // Pull-to-refresh reloads page 1 of the last search key; before any successful search
        // there is nothing to reload, so the indicator is simply closed.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if(activity.isSearch){
                activity.page = 1;
                activity.isLoadMore = false;
                searchGoods();
            }else {
                refreshlayout.finishRefresh();
            }
        });
        // Load-more fetches the next page of the current key, for example page 2 becomes 3.
        // Without a prior successful search the initial list is not paged, so the indicator is
        // only closed.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(isSearch){
                    page++;
                    isLoadMore = true;
                    searchGoods();
                }else{
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }
    //搜索商品
    private void searchGoods() {
        // Asks for 20 items per page with the onenable and onsale flags set to 1, filtered by the
        // entered key, the id stored under "sid" and the buyer id passed in.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per", "20");
        params.put("onenable", "1");
        params.put("onsale", "1");
        params.put("key", searchKey);
        params.put("id", SpUtil.getString(mContext, "sid"));
        params.put("buyer_id", bid);
        OkManager.getInstance().doPost(mContext, "https://app-server.example/api.php/getGoodsList", params, new ResultCallBack() {

            @Override
            public void onSuccess(int resultCode, String result) {
                showProgress(false);
                // Set only here, so refresh and load-more become active after the first successful
                // search.
                isSearch = true;
                NoticeGoodsBean goodsBean = JsonDataUtil.stringToObject(result, NoticeGoodsBean.class);
                List<NoticeGoodsBean.DatasBean> datas = goodsBean.getDatas();
                List<BDSaleGoodsBean> goodsBeans = new ArrayList<>();
                for (NoticeGoodsBean.DatasBean datasBean : datas) {
                    // Skips the current item so it is never offered as its own alternative.
                    if(datasBean.getId().equals(goodsId)){
                        continue;
                    }
                    String goodsName = datasBean.getName();
                    String bigunit_id = datasBean.getBunit_id();
                    String guige = datasBean.getAttr();
                    int isBigUnit;
                    // When the ifcm value is "2", the flag depends on the pack big unit id,
                    // otherwise on the big unit id. It is 1 if that id is neither "0" nor empty:
                    // an id of "0" gives 0, "15" gives 1.
                    if (datasBean.getIfcm().equals("2")) {
                        isBigUnit = !datasBean.getPack_big_unit().equals("0") && !datasBean.getPack_big_unit().isEmpty() ? 1 : 0;
                    } else {
                        isBigUnit = !bigunit_id.equals("0") && !bigunit_id.isEmpty() ? 1 : 0;
                    }
                    // The six empty strings after the name are passed for fields the search result
                    // does not supply; the unit and pack fields are copied across unchanged.
                    goodsBeans.add(new BDSaleGoodsBean(goodsName, "", "", "", "", "", "", datasBean.getId(),
                            datasBean.getErp_id(),
                            datasBean.getBig_unit(),
                            datasBean.getBig_unit_name(),
                            datasBean.getSmall_unit(),
                            datasBean.getSmall_unit_name(),
                            datasBean.getUnit_change_num(),
                            datasBean.getPack_change_num(),
                            datasBean.getPack_big_unit(),
                            datasBean.getPack_small_unit(),
                            datasBean.getPack_big_unit_name(),
                            datasBean.getPack_small_unit_name(),
                            datasBean.getIfcm(), isBigUnit,
                            guige,
                            new ArrayList<>()));
                }
                // Page 1 replaces the list, after a new search or a refresh, and later pages
                // append. A new search therefore discards the initial alternatives.
                if (page == 1) {
                    moreVoiceGoodsAdapter.setNewData(goodsBeans);
                } else {
                    moreVoiceGoodsAdapter.addData(goodsBeans);
                }
                // Closes the indicator that matches this request. A search started from the
                // keyboard has isLoadMore false, so finishRefresh runs even though no refresh was
                // shown.
                if(isLoadMore){
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String msg) {
                onSearchFailed(msg);
            }

            @Override
            public void onError(int resultCode, String msg) {
                onSearchFailed(msg);
            }
        });
    }

    //搜索失败时关闭指示器，加载更多时退回页码
    private void onSearchFailed(String msg) {
        showProgress(false);
        if (isLoadMore) {
            // Rolling the page back makes the next load-more retry the same page instead of
            // skipping it; a failed request for page 3 leaves page at 2.
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        toast(msg);
    }


    //根据字段求出时候大单位
    private List<BDSaleGoodsBean> getNewGoods(List<BDSaleResult.BilldetailsBean.PreProductsBean> preProductsBean){
        List<BDSaleGoodsBean> goodsBeans2 = new ArrayList<>();
        for(BDSaleResult.BilldetailsBean.PreProductsBean productsBean : preProductsBean){
            // Same filtering as in searchGoods: the current item is dropped from the alternatives.
            if(productsBean.getPreProductId().equals(goodsId)){
                continue;
            }
            // Null name and big unit id become empty strings so the checks below do not throw. An
            // absent big unit id therefore counts as no big unit, while the constructor still
            // receives the raw getPreBigUnitId value.
            String goodsName = productsBean.getPreProductName() == null ? "" : productsBean.getPreProductName();
            String bigunit_id = productsBean.getPreBigUnitId() == null ? "" : productsBean.getPreBigUnitId();
            String guige = productsBean.getPreGuige();
            int isBigUnit;
            // Same big-unit rule as in searchGoods, here keyed on the getPreIsChaoMa value and the
            // pack big unit id.
            if (productsBean.getPreIsChaoMa().equals("2")) {
                isBigUnit = !productsBean.getPrePackBigUnitId().equals("0") && !productsBean.getPrePackBigUnitId().isEmpty() ? 1 : 0;
            } else {
                isBigUnit = !bigunit_id.equals("0") && !bigunit_id.isEmpty() ? 1 : 0;
            }
            goodsBeans2.add(new BDSaleGoodsBean(goodsName, "", "", "", "", "", "", productsBean.getPreProductId(),
                    productsBean.getPreProductCode(),
                    productsBean.getPreBigUnitId(),
                    productsBean.getPreBigUnitName(),
                    productsBean.getPreSmallUnitId(),
                    productsBean.getPreSmallUnitName(),
                    productsBean.getPreChangeNum(),
                    productsBean.getPrePackChangeNum(),
                    productsBean.getPrePackBigUnitId(),
                    productsBean.getPrePackSmallUnitId(),
                    productsBean.getPrePackBigUnitName(),
                    productsBean.getPrePackSmallUnitName(),
                    productsBean.getPreIsChaoMa(), isBigUnit,
                    guige,
                    new ArrayList<>()));
        }
        return goodsBeans2;
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout that must contain every view id bound to the fields above.
        return R.layout.activity_more_voice_goods;
    }

    /**
     * Nothing to load here, since all setup happens in initListener.
     */
    @Override
    protected void initData() {

    }
}
