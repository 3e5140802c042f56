/*
 * Lists the current shop's own goods so the user can pick one to pair with a single goods item of
 * the other party, which arrives as JSON in the launch extras. Rows load 20 per page from the
 * pairing goods list. Pull-to-refresh, load-more and the search box all drive the same loadData
 * through the shared page, isLoadMore and searchKey fields. A tapped item is first checked locally
 * against the other goods' ifcm. A compatible item is then checked on the server for an existing
 * pairing, and either a confirm screen or the existing pairing's details follow. pairType 1 uses
 * seller_id and the saletopur screens, and any other value uses buyerId and the purtosale screens.
 */
package com.melsania.buy.youmaimai.ui.pairgoods;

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
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.GoodsCopySaleActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.PairConfirmSaleActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.PairInfoSaleActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.GoodsCopyActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairConfirmActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairInfoActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.CheckGoodsPairBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.MGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 为对方商品选择我方商品进行配对
 */
public class PairMGoodsActivity extends BaseActivity {
    private PairMGoodsAdapter pairMGoodsAdapter;
    private String seller_id;
    /**
     * A 1-based page number. It is raised before a load-more request and lowered again by
     * finishLoadOnFailure if that request fails, so the next attempt asks for the same page.
     */
    private int page = 1;
    /**
     * Records which indicator started the current request, so the response finishes the matching
     * one, either load-more or refresh.
     */
    private boolean isLoadMore = false;
    /**
     * Sent as the name filter on every page request. It stays empty until a search is submitted.
     */
    private String searchKey = "";
    /**
     * Kept as the raw JSON so it can be passed unchanged to the confirm, detail and copy screens.
     */
    private String otherGoodsJson;
    private RecordDetailBean.GoodsBean otherGoods;
    private String buyerId;
    /**
     * 1 selects the seller_id path; any other value selects the buyerId path in item clicks and
     * the copy button.
     */
    private int pairType;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.other_goods_tv)
    TextView other_goods_tv;

    /**
     * Seller entry point: buyerId is left empty and pairType is fixed at 1.
     */
    public static void start(Context context, String sid, String otherGoodsJson) {
        Intent starter = new Intent(context, PairMGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("seller_id", sid);
        bundle.putString("buyerId", "");
        bundle.putString("otherGoodsJson", otherGoodsJson);
        bundle.putInt("pairType", 1);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Buyer entry point: seller_id is left empty and the caller chooses pairType.
     */
    public static void start(Context context, String buyerId, String otherGoodsJson, int pairType) {
        Intent starter = new Intent(context, PairMGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("seller_id", "");
        bundle.putString("buyerId", buyerId);
        bundle.putString("otherGoodsJson", otherGoodsJson);
        bundle.putInt("pairType", pairType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pair_mgoods;
    }

    @Override
    protected void initListener() {
        // Registered under a fixed key so other screens can reach it through ActivityTaskManager;
        // onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("PairMGoodsActivity", this);
        seller_id = getStringExtras("seller_id", "");
        pairType = getIntExtras("pairType", 1);
        buyerId = getStringExtras("buyerId", "");
        otherGoodsJson = getStringExtras("otherGoodsJson", "");
        // otherGoods is parsed once here. The name label below and every checkPairType call read
        // its fields.
        otherGoods = JsonDataUtil.stringToObject(otherGoodsJson,RecordDetailBean.GoodsBean.class);
        String goods_name = "";
        // Names longer than 10 characters are cut to their first 10 followed by "...", so a
        // 12-character name shows 10 characters and the ellipsis.
        if(otherGoods.getName().length()>10){
            goods_name = otherGoods.getName().substring(0,10)+"...";
        }else{
            goods_name = otherGoods.getName();
        }
        // 抄码商品名称字体变色
        if(otherGoods.getIfcm().equals("2")){
            StringUtils.addCmSpan("对方商品:"+goods_name,"#ff0000",other_goods_tv);
        }else{
            other_goods_tv.setText("对方商品:"+goods_name);
        }
        // The adapter starts empty and is filled by the first loadData, which initData triggers.
        pairMGoodsAdapter = new PairMGoodsAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.setAdapter(pairMGoodsAdapter);
        pairMGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MGoodsBean.DatasBean item = pairMGoodsAdapter.getItem(position);
                // checkPairType returns "0", "1" or "2". Only "0" goes on to the server check; the
                // other two just explain the mismatch.
                switch (checkPairType(item)) {
                    case "0":
                        // 可以匹配
                        if(pairType==1){
                            checkIfPair(item);
                        }else{
                            checkSaleIfPair(item);
                        }
                        break;
                    case "1": // 标准品
                        KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "对方为标准品，无法与您的抄码商品配对");
                        knowHintDialog.show();
                        break;
                    case "2": // 抄码
                        KnowHintDialog knowHintDialog1 = new KnowHintDialog(mContext, "对方为抄码商品，无法与您的标准品配对");
                        knowHintDialog1.show();
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 but keeps searchKey, so it reloads the current
                // search results.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed query replaces searchKey. Resetting to page 1 makes the response
                // replace the list instead of appending to it.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Moving focus onto the search layout lets the edit field actually lose focus
                // after clearFocus.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                loadData();
                // true consumes only the search action; other editor actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * Asks the server, using buyerId and this goods id, whether the goods is already paired. An
     * sgoods_id of "0" means no pairing, and the sale confirm screen opens with the other goods
     * JSON and this item as JSON.
     */
    private void checkSaleIfPair(MGoodsBean.DatasBean item) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("buyerId",buyerId);
        hashMap.put("goods_id",item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIfPairInfo", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckGoodsPairBean checkGoodsPairBean = JsonDataUtil.stringToObject(response,CheckGoodsPairBean.class);
                String sgoods_id = checkGoodsPairBean.getSgoods_id();
                if(sgoods_id.equals("0")){
                    PairConfirmSaleActivity.start(mContext,buyerId,otherGoodsJson,new Gson().toJson(item));
                }else{// 已经存在配对关系
                    HintDialog hintDialog = new HintDialog(mContext, "该商品与对方其他商品已配对", "", "取消", "查看详情");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // This passes the item id before sgoods_id, the reverse of the order
                            // used in checkIfPair.
                            PairInfoSaleActivity.start(mContext,buyerId,item.getId(),sgoods_id,"0");
                        }
                    });
                }
            }

            // Both error callbacks are empty, so a failed check leaves the screen as it was and
            // shows no dialog.
            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String erro) {

            }
        });
    }

    /**
     * Only two combinations are blocked: other "0" with mine "2" gives "1", and other "2" with
     * mine "0" gives "2". Every other pair returns "0", including any pair with ifcm "1" and two
     * "2" goods.
     */
    private String checkPairType(MGoodsBean.DatasBean item) {
        String result = "0";
        if (otherGoods.getIfcm().equals("0")&&(item.getIfcm().equals("2"))) { // 对方为标准品，我方为抄码品
            result = "1";
        } else if(otherGoods.getIfcm().equals("2")&&(item.getIfcm().equals("0"))) { // 对方为抄码品，我方为标准品
            result = "2";
        }
        return result;
    }

    /**
     * Same check as checkSaleIfPair, but keyed by shop_id from seller_id, and it leads to the
     * purchase-side confirm and detail screens.
     */
    private void checkIfPair(MGoodsBean.DatasBean item) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shop_id",seller_id);
        hashMap.put("goods_id",item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIfPairInfo", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckGoodsPairBean checkGoodsPairBean = JsonDataUtil.stringToObject(response,CheckGoodsPairBean.class);
                String sgoods_id = checkGoodsPairBean.getSgoods_id();
                if(sgoods_id.equals("0")){
                    PairConfirmActivity.start(mContext,seller_id,otherGoodsJson,new Gson().toJson(item));
                }else{// 已经存在配对关系
                    HintDialog hintDialog = new HintDialog(mContext, "该商品与对方其他商品已配对", "", "取消", "查看详情");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // sgoods_id comes before the item id in this call.
                            PairInfoActivity.start(mContext,seller_id,sgoods_id,item.getId(),"0");
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String erro) {

            }
        });
    }

    private void loadData() {
        HashMap hashMap = new HashMap();
        // The list is always for the logged-in shop, stored under "sid", not for seller_id or
        // buyerId.
        hashMap.put("shop_id", SpUtil.getString(this,"sid"));
        hashMap.put("page", page + "");
        hashMap.put("name", searchKey);
        hashMap.put("pageSize", "20");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/pairGoodList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Hides the spinner that initData shows for the first load.
                showProgress(false);
                MGoodsBean mGoodsBean = JsonDataUtil.stringToObject(response, MGoodsBean.class);
                List<MGoodsBean.DatasBean> datas = mGoodsBean.getDatas();
                // Page 1 replaces the whole list, whether from first load, refresh or search, and
                // later pages are appended.
                if (page == 1) {
                    pairMGoodsAdapter.setNewData(datas);
                } else {
                    pairMGoodsAdapter.addData(datas);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String response) {
                showProgress(false);
                finishLoadOnFailure();
            }

            @Override
            public void onFail(String erro) {
                showProgress(false);
                finishLoadOnFailure();
            }
        });
    }

    /**
     * Rolls back a failed load-more. For example, page goes from 2 to 3 before the request, and a
     * failure brings it back to 2. A failed refresh only stops the indicator.
     */
    private void finishLoadOnFailure() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        // The first load runs with page 1 and isLoadMore false, so its response replaces the list
        // and finishes the refresh indicator.
        showProgress(true);
        loadData();
    }

    @OnClick({R.id.rl_copy_goods})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_copy_goods:
                if(pairType==1){
                    // The other goods JSON fills both JSON arguments of the copy screen.
                    GoodsCopyActivity.start(mContext,seller_id,otherGoodsJson,otherGoodsJson);
                }else{
                    GoodsCopySaleActivity.start(mContext,buyerId,otherGoodsJson,otherGoodsJson);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity("PairMGoodsActivity");
    }
}
