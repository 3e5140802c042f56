/*
 * Lists goods from a server in pages of 20, with pull-to-refresh, load-more and keyword search,
 * and lets the user assign one good to a warehouse. Refresh, load-more and search each set the
 * shared page, isLoadMore and searchKey fields before calling loadData. The callbacks of loadData
 * read those same fields to choose between replacing and appending rows, and to pick which loading
 * indicator to close. Assigning a warehouse is a chain of three requests: loadHouseList fetches
 * warehouses, goodsAddHouse links the good to the chosen one, and loadItemGoodsData fetches the
 * good again, saves it through InGoodsDao, posts a RefreshInBoundGoods event and closes the
 * activity.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.InGoodsDao;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshInBoundGoods;
import com.melsania.buy.youmaimai.ui.order.adapter.InNewGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SelectHouseDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InNewGoodsActivity extends BaseActivity {

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private InNewGoodsAdapter boundGoodsAdapter;
    /**
     * Page number sent to the server; it starts at 1 and is lowered again when a load-more request
     * fails.
     */
    private int page = 1;

    /**
     * True while the request in flight came from load-more, so that the callback closes the
     * matching indicator.
     */
    private boolean isLoadMore = false;
    /**
     * Search keyword sent with every list request; it stays empty until the user submits a search.
     */
    private String searchKey = "";
    /**
     * Opens this screen with an empty extras bundle, so no arguments are passed.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,InNewGoodsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts with an empty list; rows arrive from the first loadData call in
        // initData.
        boundGoodsAdapter = new InNewGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(boundGoodsAdapter);
        boundGoodsAdapter.bindToRecyclerView(recyclerView);
        boundGoodsAdapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that onSuccess replaces the list instead of
                // appending to it.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, finishLoadState
                // lowers it again, so 3 goes back to 2.
                page++;
                isLoadMore = true;
                loadData();
            }
        });

        boundGoodsAdapter.setItemListener(new InNewGoodsAdapter.ItemListener() {
            @Override
            public void changeHouse(int position) {
                // The tapped row becomes the good that will be linked to a warehouse and later
                // saved.
                BoundGoodBean.DatasBean item = boundGoodsAdapter.getItem(position);
                loadHouseList(item);
            }
        });
        initEdit();
    }

    private  void loadHouseList(BoundGoodBean.DatasBean item){
        // Asks for the first page of up to 100 warehouses with site_id "0"; only that one page is
        // read.
        Map<String, Object> map = new HashMap<>();
        map.put("site_id","0");
        map.put("per", "100");
        map.put("page", "1");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {

            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                // Nothing happens, and no message is shown, unless the head code is "200" and data
                // is present.
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        List<WarehouseListBean.DatasBean> datas = data.getData().getDatas();
                        if (datas.size() > 0) {
                            // With exactly one warehouse the good is assigned without asking; with
                            // several, the dialog lets the user choose; with none, a toast is
                            // shown.
                            if (datas.size() == 1) {
                                final String id = datas.get(0).getId();
                                final String store_short_name = datas.get(0).getStore_short_name();
                                String site_id = datas.get(0).getSite_id();
                                //商品加入分仓 ;
                                showProgress(true);
                                goodsAddHouse(item,id,store_short_name,site_id);
                            } else {
                                SelectHouseDialog selectHouseDialog = new SelectHouseDialog(mContext, datas, item);
                                selectHouseDialog.show();

                                selectHouseDialog.setDialogClick(new SelectHouseDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight(String houseId, String houseName, String siteId) {
                                        // The dialog closes before the progress indicator opens
                                        // and the assign request starts.
                                        selectHouseDialog.dismiss();
                                        //商品加入分仓 ;
                                        showProgress(true);
                                        goodsAddHouse(item,houseId,houseName,siteId);
                                    }
                                });
                            }
                        } else {
                            toast("未创建仓库");
                        }
                    }
                }
            }
        });
    }


    /**
     * Sends the good's id together with the chosen site and store. On success the progress
     * indicator stays visible and loadItemGoodsData continues the chain; on error or failure the
     * indicator closes and the server message is shown.
     */
    private void goodsAddHouse(BoundGoodBean.DatasBean item,String houseId, String houseName,String siteId) {
        //商品加入分仓
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", item.getGoods_id() );
        map.put("site_id", siteId);
        map.put("store_id", houseId);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/addDisassemblyGoodsStore", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                loadItemGoodsData( item,houseId, houseName);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }


    //商品信息
    private void loadItemGoodsData(BoundGoodBean.DatasBean oldData,String storeId,String storeName) {
        // Requests a single row (page 1, one per page) filtered to the selected good's id, so the
        // saved copy carries the server's current fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("per", "1");
        map.put("list_type", "1");
        map.put("selected_goods", oldData.getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getGoodsStorehouseList ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                BoundGoodBean bean = JsonDataUtil.stringToObject(body, BoundGoodBean.class);
                List<BoundGoodBean.DatasBean> datas = bean.getDatas();
                BoundGoodBean.DatasBean itemBean = null;
                // The loop leaves itemBean as the last row returned; with per set to 1, that is
                // the one requested row.
                for (BoundGoodBean.DatasBean data : datas) {
                  itemBean = data;
                }
                // Quantities entered in the list row are copied onto the fresh data; the pack
                // count is copied only when ifcm is "2".
                if (itemBean.getIfcm().equals("2")) {
                    itemBean.setGoodsNum(oldData.getGoodsNum());
                    itemBean.setPackNum(oldData.getPackNum());
                } else {
                    itemBean.setGoodsNum(oldData.getGoodsNum());
                }

                // The small unit is preselected when the relevant unit name is empty: the basic
                // unit name if ifcm is not "2", the pack unit name if it is. For example, ifcm "2"
                // with an empty pack_bunit_name gives true.
                if ((TextUtils.isEmpty(itemBean.getBunit_name()) && !TextUtils.equals("2", itemBean.getIfcm()))
                        || TextUtils.equals("2", itemBean.getIfcm()) && TextUtils.isEmpty(itemBean.getPack_bunit_name())) {
                    itemBean.setSelectSmall(true);
                } else {
                    itemBean.setSelectSmall(false);
                }
                // The good is marked as top, and its house id and name are left blank before it is
                // stored.
                itemBean.setIsTop(1);
                itemBean.setHouseId("");
                itemBean.setHouseName("");

                // The record is keyed by the stored imperson_id and the good's id, and it holds
                // the whole bean serialized as JSON by Gson.
                String impersonId = SpUtil.getString(mContext, "imperson_id");
                InBoundGoodsModel inBoundGoodsModel = new InBoundGoodsModel(null, impersonId, itemBean.getId(), new Gson().toJson(itemBean));
                InGoodsDao.insert(inBoundGoodsModel);

                toast("设置成功");
                // Listeners of RefreshInBoundGoods receive the saved good's id, and then this
                // screen closes.
                EventBus.getDefault().post(new RefreshInBoundGoods(itemBean.getId()));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // An error here only closes the progress indicator; no message is shown and the
                // screen stays open.
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    private void initEdit(){
        // Only the keyboard search action is handled; returning false for any other action leaves
        // it to the default handling.
        searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext); // 隐藏键盘
                // Focus moves from the edit box to the search layout, which is made focusable, so
                // the field no longer holds focus once the keyboard is hidden.
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // A new search always starts from page 1 and replaces the current list.
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                return true;
            }

            return false;
        });
    }

    @Override
    protected void initData() {

        // The first page loads with an empty key, so the unfiltered list is shown.
        loadData();
    }


    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // The page goes as an int, while per and key go as strings.
        map.put("page", page);
        map.put("per", "20");
        map.put("key", searchKey);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getDisassemblyGoodsList ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                BoundGoodBean bean = JsonDataUtil.stringToObject(body, BoundGoodBean.class);
                List<BoundGoodBean.DatasBean> datas = bean.getDatas();
                // Page 1 replaces the adapter's rows, which covers refresh and search as well;
                // later pages are appended.
                if (page == 1) {
                    boundGoodsAdapter.setNewData(datas);
                } else {
                    boundGoodsAdapter.addData(datas);
                }
                // isLoadMore, not page, picks the indicator to close, because a refresh also runs
                // with page 1.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                finishLoadState();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                finishLoadState();
            }
        });
    }

    /**
     * On a failed load-more the page increment is undone, so the next load-more asks for the same
     * page again.
     */
    private void finishLoadState() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.activity_in_new_goods;
    }


}
