/*
 * Lets the user pick raw materials to take out of stock and hands the picks to
 * InBoundGoodsActivity. loadData pages a goods list from the server and merges it with the rows
 * this user saved earlier in a local table, so picks survive refresh and search. A chain of
 * dialogs gives each row a storehouse and then a quantity, or a quantity plus a weight. Each pick
 * is saved or deleted as JSON, the rows are re-sorted so picked ones (isTop 1) come first, and the
 * footer totals are recounted. The refresh, load-more, search and exit paths all set the shared
 * page, isLoadMore and searchKey fields before they call loadData.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.OutGoodsDao;
import com.melsania.buy.youmaimai.db.model.OutBoundGoodsModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.order.adapter.BoundGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.GoodsChangeHouseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsHouseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PickGoodsCountDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出库原材料
 */
public class OutboundGoodsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.goods_total_tv)
    TextView goodsTotalTv;
    @BindView(R.id.store_count_tv)
    TextView storeCountTv;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Page number sent to the server. Refresh, search and clearing a search set it to 1, load-more
     * adds one, and finishLoadFailed takes that one back when the load fails.
     */
    private int page = 1;
    /**
     * True while the request in flight is a load-more, so the success and failure paths close the
     * matching refresh indicator.
     */
    private boolean isLoadMore = false;
    private BoundGoodsAdapter boundGoodsAdapter;
    /**
     * Trimmed search text. When it is empty, loadData adds the saved picks to the list and shows
     * the footer and submit button; when it is not, it only copies saved values onto matching
     * rows.
     */
    private String searchKey = "";
    /**
     * Goods type handed to the adapter and to both storehouse dialogs; nothing in this class
     * changes it from 1.
     */
    private int goodsType = 1;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;

    /**
     * Starts the screen with an empty extras bundle, so it needs no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OutboundGoodsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_outbound_goods;
    }

    @Override
    protected void initListener() {
        // Registered under a fixed key; onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("OutboundGoodsActivity", this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        boundGoodsAdapter = new BoundGoodsAdapter(new ArrayList<>(), goodsType);
        recyclerView.setAdapter(boundGoodsAdapter);
        boundGoodsAdapter.bindToRecyclerView(recyclerView);

        boundGoodsAdapter.setEmptyView(R.layout.empty_view);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, and loadData replaces the adapter
                // data when page is 1.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; a success appends it, and a failure steps page
                // back again.
                page += 1;
                isLoadMore = true;
                loadData();
            }
        });

        boundGoodsAdapter.setItemListener(new BoundGoodsAdapter.ItemListener() {
            @Override
            public void changeCount(int position) {
                // A row that already has a storehouse goes straight to the quantity dialog. An
                // empty houseId first fetches the goods' storehouses, which may auto-pick one or
                // show a picker.
                BoundGoodBean.DatasBean datasBean = boundGoodsAdapter.getItem(position);
                if (!datasBean.getHouseId().isEmpty()) { //已有仓库就直接选数量,没有就先选择仓库
                    showPickGoodsCountDialog(datasBean, datasBean.getHouseId(), datasBean.getHouseName());
                } else {
                    showProgress(true);
                    loadGoodsHouse(datasBean);
                }
            }

            @Override
            public void changeStore(int position) {
                // Changing the storehouse always fetches the list again, even when the row already
                // has one.
                BoundGoodBean.DatasBean datasBean = boundGoodsAdapter.getItem(position);
                showProgress(true);
                loadGoodsChangeHouse(datasBean);
            }
        });
        initEdit();
    }

    /**
     * Fetches the storehouses that hold this goods, keyed by g_id and ifcm, and shows a dialog for
     * switching the row's storehouse. A pick writes the new id and name onto the row and saves the
     * row's JSON again for the current user; quantity and list order stay as they were. Every
     * response path hides the progress.
     */
    private void loadGoodsChangeHouse(BoundGoodBean.DatasBean datasBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", datasBean.getG_id());
        map.put("ifcm", datasBean.getIfcm());
        OkManager.getInstance().doPost(OutboundGoodsActivity.this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                GoodsHouseBean goodsStoreInfoBean = JsonDataUtil.stringToObject(data, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> datas = goodsStoreInfoBean.getDatas();
                GoodsChangeHouseDialog goodsChangeHouseDialog = new GoodsChangeHouseDialog(mContext, datas, datasBean, goodsType);
                goodsChangeHouseDialog.show();
                goodsChangeHouseDialog.setDialogClick(new GoodsChangeHouseDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String houseId, String houseName) {
                        goodsChangeHouseDialog.dismiss();
                        datasBean.setHouseId(houseId);
                        datasBean.setHouseName(houseName);
                        String userId = SpUtil.getString(mContext, "imperson_id");
                        Gson gson = new Gson();
                        // This saved JSON is what loadData reads back later to restore the row's
                        // storehouse and counts.
                        OutBoundGoodsModel outBoundGoodsModel = new OutBoundGoodsModel(null, userId,
                                datasBean.getId(), gson.toJson(datasBean));
                        OutGoodsDao.insert(outBoundGoodsModel);
                        boundGoodsAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });

    }

    /**
     * Shows the quantity dialog for a row at the chosen storehouse. The dialog's pickType picks
     * the path: 1 applies the count at once, and 2 first opens a weight dialog whose submit also
     * sets the package count. Both paths then save or delete the row, re-sort the list and recount
     * the footer.
     */
    private void showPickGoodsCountDialog(BoundGoodBean.DatasBean datasBean, String houseId, String houseName) {
        PickGoodsCountDialog pickGoodsCountDialog = new PickGoodsCountDialog(mContext, datasBean,
                houseId, houseName);
        pickGoodsCountDialog.show();
        pickGoodsCountDialog.setDialogListener(new PickGoodsCountDialog.DialogListener() {
            @Override
            public void submit(double goodsCount, int weightUnit, BoundGoodBean.DatasBean bean, int pickType, String houseId, String houseName) {
                pickGoodsCountDialog.dismiss();
                if (pickType == 1) {
                    bean.setGoodsNum(goodsCount);
                    // weightUnit 1 marks the small unit as selected, and any other value marks the
                    // big one.
                    if (weightUnit == 1) { //1是小写,2是大写
                        bean.setSelectSmall(true);
                    } else {
                        bean.setSelectSmall(false);
                    }
                    String userId = SpUtil.getString(mContext, "imperson_id");
                    // A positive count marks the row as picked: it takes the storehouse, is pinned
                    // to the top and saved. A count of 0 or less clears the storehouse and pin and
                    // deletes the saved row, so entering 0 un-picks it.
                    if (bean.getGoodsNum() > 0) {
                        bean.setHouseId(houseId);
                        bean.setHouseName(houseName);
                        bean.setIsTop(1);
                        //表示有选择商品
                        Gson gson = new Gson();
                        OutBoundGoodsModel outBoundGoodsModel = new OutBoundGoodsModel(null, userId,
                                bean.getId(), gson.toJson(bean));
                        OutGoodsDao.insert(outBoundGoodsModel);
                        toast("所选商品已置顶");
                    } else {
                        // Clearing the storehouse to an empty string makes a later changeCount ask
                        // for a storehouse again.
                        bean.setPackNum(0);
                        bean.setHouseId("");
                        bean.setHouseName("");
                        bean.setIsTop(0);
                        //取消选择,删除数据库
                        Gson gson = new Gson();
                        OutBoundGoodsModel outBoundGoodsModel = new OutBoundGoodsModel(null, userId,
                                bean.getId(), gson.toJson(bean));
                        OutGoodsDao.delete(outBoundGoodsModel);
                    }
                    // Picked rows move to the front and keep their order within each group. For
                    // example, [A, B(top), C] becomes [B, A, C].
                    List<BoundGoodBean.DatasBean> datas = selectToTop(boundGoodsAdapter.getData());
                    boundGoodsAdapter.setNewData(datas);
                    statisticsBottomData(); //重新统计数据
                } else if (pickType == 2) { //需要填写重量
                    GoodsWeightDialog goodsWeightDialog = new GoodsWeightDialog(mContext,
                            goodsCount, weightUnit, bean);
                    goodsWeightDialog.show();
                    goodsWeightDialog.setDialogListener(new GoodsWeightDialog.DialogListener() {
                        @Override
                        public void submit(double goodsCount, int weightUnit, BoundGoodBean.DatasBean bean, double packageCount) {
                            goodsWeightDialog.dismiss();
                            bean.setGoodsNum(goodsCount);
                            bean.setPackNum(packageCount);
                            if (weightUnit == 1) { //1是小写,2是大写
                                bean.setSelectSmall(true);
                            } else {
                                bean.setSelectSmall(false);
                            }
                            String userId = SpUtil.getString(mContext, "imperson_id");
                            // Same save-or-delete rule as the pickType 1 path, but on clearing,
                            // the package count just set by the dialog is kept.
                            if (bean.getGoodsNum() > 0) {
                                bean.setIsTop(1);
                                bean.setHouseId(houseId);
                                bean.setHouseName(houseName);
                                //表示有选择商品
                                Gson gson = new Gson();
                                OutBoundGoodsModel outBoundGoodsModel = new OutBoundGoodsModel(null, userId,
                                        bean.getId(), gson.toJson(bean));
                                OutGoodsDao.insert(outBoundGoodsModel);
                                toast("所选商品已置顶");
                            } else {
                                bean.setIsTop(0);
                                bean.setHouseId("");
                                bean.setHouseName("");
                                //取消选择,删除数据库
                                Gson gson = new Gson();
                                OutBoundGoodsModel outBoundGoodsModel = new OutBoundGoodsModel(null, userId,
                                        bean.getId(), gson.toJson(bean));
                                OutGoodsDao.delete(outBoundGoodsModel);
                            }
                            List<BoundGoodBean.DatasBean> datas = selectToTop(boundGoodsAdapter.getData());
                            boundGoodsAdapter.setNewData(datas);
                            statisticsBottomData(); //重新统计数据
                        }
                    });
                }
            }
        });
    }

    private void initEdit() {
        // Only the keyboard's search action is handled; other actions return false so the system
        // handles them. A search hides the keyboard, moves focus to the search layout and reloads
        // from page 1 with the new key.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    searchKey = searchEdit.getText().toString().trim();
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    searchEdit.clearFocus();
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Fetches the storehouses for a row that has none yet. With exactly one, it goes straight to
     * the quantity dialog. With several, a picker titled "name(spec)" is shown first. With none,
     * only the progress is hidden.
     */
    private void loadGoodsHouse(BoundGoodBean.DatasBean datasBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", datasBean.getG_id());
        map.put("ifcm", datasBean.getIfcm());
        OkManager.getInstance().doPost(OutboundGoodsActivity.this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                GoodsHouseBean goodsStoreInfoBean = JsonDataUtil.stringToObject(data, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> datas = goodsStoreInfoBean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() == 1) {
                        String houseId = datas.get(0).getStore_id();
                        String houseName = datas.get(0).getStore_short_name();
                        showPickGoodsCountDialog(datasBean, houseId, houseName);
                    } else {
                        GoodsHouseDialog goodsHouseDialog = new GoodsHouseDialog(OutboundGoodsActivity.this.mContext, datas, datasBean.getName() +
                                "(" + datasBean.getSpec() + ")", goodsType);
                        goodsHouseDialog.show();
                        goodsHouseDialog.setDialogClick(new GoodsHouseDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String houseId, String houseName) {
                                goodsHouseDialog.dismiss();
                                showPickGoodsCountDialog(datasBean, houseId, houseName);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Requests one page of 20 goods with list_type 1 and the current search key. Each fetched row
     * is reset to no storehouse and zero counts, then merged with this user's saved rows. The
     * result has duplicates removed, is sorted with picked rows first, replaces or extends the
     * adapter data, closes the right indicator and refreshes the footer.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per", "20");
        map.put("list_type", "1");
        map.put("key", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsStorehouseList ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                BoundGoodBean boundGoodBean = JsonDataUtil.stringToObject(data, BoundGoodBean.class);
                List<BoundGoodBean.DatasBean> datas = boundGoodBean.getDatas();
                for (BoundGoodBean.DatasBean datasBean : datas) {
                    datasBean.setHouseId("");
                    datasBean.setHouseName("");
                    datasBean.setGoodsNum(0);
                    datasBean.setPackNum(0);
                    // The small unit is the default when the row has no big-unit name for its
                    // kind: ifcm "2" checks pack_bunit_name, and any other ifcm checks bunit_name.
                    // For example, ifcm "1" with an empty bunit_name gives small, and ifcm "2"
                    // with pack_bunit_name set gives big.
                    if ((TextUtils.isEmpty(datasBean.getBunit_name()) && !TextUtils.equals("2", datasBean.getIfcm())) ||
                            (TextUtils.equals("2", datasBean.getIfcm()) && TextUtils.isEmpty(datasBean.getPack_bunit_name()))) {
                        datasBean.setSelectSmall(true);
                    } else { //同时有大小写,不为空
                        datasBean.setSelectSmall(false);
                    }
                }

                String userId = SpUtil.getString(mContext, "imperson_id");
                List<OutBoundGoodsModel> outBoundGoodsModels = OutGoodsDao.queryListById(userId);
                List<BoundGoodBean.DatasBean> datasList = new ArrayList<>();
                // With no search, the saved rows are the true copies. The server copies of saved
                // rows are gathered in datasBeans and removed from the page. Page 1 then appends
                // every saved row, even ones not on that page, while later pages only drop them so
                // they are not shown twice. For example, if X is saved and page 1 holds X and Y,
                // datas becomes [Y, saved X] and sorts to [X, Y].
                if (searchKey.isEmpty()) { //判断是否有关键词搜索
                    ll_info.setVisibility(View.VISIBLE);
                    submit.setVisibility(View.VISIBLE);
                    List<BoundGoodBean.DatasBean> datasBeans = new ArrayList<>();
                    for (OutBoundGoodsModel model : outBoundGoodsModels) {
                        BoundGoodBean.DatasBean datasBean = JsonDataUtil.stringToObject(model.getShopJson(), BoundGoodBean.DatasBean.class);
                        datasBean.setIsTop(1);
                        datasList.add(datasBean);
                        for (BoundGoodBean.DatasBean bean : datas) {
                            if (datasBean.getId().equals(bean.getId())) {
                                datasBeans.add(bean);
                            }
                        }
                    }
                    if (page == 1) {
                        datas.removeAll(datasBeans);
                        datas.addAll(datasList);
                    } else {
                        datas.removeAll(datasBeans);
                    }
                } else { //如果有搜索会进入
                    // While searching, the footer and submit button are hidden. Saved values are
                    // copied onto the matching server rows instead of being added, so only search
                    // hits appear and each hit keeps its earlier pick.
                    ll_info.setVisibility(View.GONE);
                    submit.setVisibility(View.GONE);
                    for (OutBoundGoodsModel model : outBoundGoodsModels) {
                        BoundGoodBean.DatasBean datasBean = JsonDataUtil.stringToObject(model.getShopJson(), BoundGoodBean.DatasBean.class);
                        datasBean.setIsTop(1);
                        for (BoundGoodBean.DatasBean bean : datas) {
                            if (datasBean.getId().equals(bean.getId())) {
                                bean.setHouseId(datasBean.getHouseId());
                                bean.setHouseName(datasBean.getHouseName());
                                bean.setGoodsNum(datasBean.getGoodsNum());
                                bean.setPackNum(datasBean.getPackNum());
                                bean.setSelectSmall(datasBean.isSelectSmall());
                                bean.setIsTop(1);
                            }
                        }
                    }
                }

                // Drops any row that equals an earlier one under DatasBean.equals and keeps the
                // first.
                List<BoundGoodBean.DatasBean> beanList = checkData(datas);
                List<BoundGoodBean.DatasBean> newDatas = selectToTop(beanList); //将数据重新排序，置顶的数据放在前面
                // Sorting covers only this page, so on load-more the new page's picked rows come
                // after all rows already shown.
                if (page == 1) {
                    boundGoodsAdapter.setNewData(newDatas);
                } else {
                    boundGoodsAdapter.addData(newDatas);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                statisticsBottomData();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                finishLoadFailed();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                finishLoadFailed();
            }
        });
    }

    /**
     * A failed load-more takes back the page step, so the next load-more asks for the same page
     * again.
     */
    private void finishLoadFailed() {
        if (isLoadMore) {
            page -= 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Counts the rows with a positive quantity, adds up their quantities and counts their distinct
     * storehouses. Because goodsTotalCount is an int, each compound addition is cast back to int.
     * For example, quantities 1.5 and 2 give (int)1.5 = 1, then 1 + 2 = 3.
     */
    private void statisticsBottomData() {
        List<String> houseIdData = new ArrayList<>();
        int goodsCount = 0;
        int goodsTotalCount = 0;
        for (BoundGoodBean.DatasBean datasBean : boundGoodsAdapter.getData()) { //统计底部的商品数量,件数和仓库
            if (datasBean.getGoodsNum() > 0) {
                goodsCount += 1;
                goodsTotalCount += datasBean.getGoodsNum();
                houseIdData.add(datasBean.getHouseId());
            }
        }
        List<String> houseList = checkStore(houseIdData); //检测仓库
        goodsCountTv.setText(goodsCount + "个");
        goodsTotalTv.setText(goodsTotalCount + "件");
        storeCountTv.setText(houseList.size() + "个");
    }

    /**
     * Removes repeated ids and keeps first-seen order. For example, [s1, s2, s1] becomes [s1, s2].
     */
    private List<String> checkStore(List<String> houseIdData) {
        List<String> newData = new ArrayList<>();
        for (String houseId : houseIdData) {
            if (!newData.contains(houseId)) {
                newData.add(houseId);
            }
        }
        return newData;
    }

    private List<BoundGoodBean.DatasBean> checkData(List<BoundGoodBean.DatasBean> list) {
        List<BoundGoodBean.DatasBean> newData = new ArrayList<>();
        for (BoundGoodBean.DatasBean datasBean : list) {
            if (!newData.contains(datasBean)) {
                newData.add(datasBean);
            }
        }
        return newData;
    }

    /**
     * Stable split of the rows: those with isTop 1 first, then all others, each group in its input
     * order.
     */
    private List<BoundGoodBean.DatasBean> selectToTop(List<BoundGoodBean.DatasBean> datas) {
        List<BoundGoodBean.DatasBean> newDatas = new ArrayList<>();
        List<BoundGoodBean.DatasBean> topList = new ArrayList<>();
        List<BoundGoodBean.DatasBean> commonList = new ArrayList<>();
        for (BoundGoodBean.DatasBean datasBean : datas) {
            if (datasBean.getIsTop() == 1) { //置顶
                topList.add(datasBean);
            } else {
                commonList.add(datasBean);
            }
        }
        newDatas.addAll(topList);
        newDatas.addAll(commonList);
        return newDatas;
    }

    @Override
    protected void initData() {
        // The first load shows the progress dialog and starts from page 1.
        showProgress(true);
        page = 1;
        isLoadMore = false;
        loadData();
    }

    @OnClick({R.id.title_left_img, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Submit needs at least one row with a positive quantity. After the confirm dialog,
            // the selected rows go to InBoundGoodsActivity as a JSON array.
            case R.id.submit: {
                List<BoundGoodBean.DatasBean> datas = getSelectData();
                if (datas.size() > 0) {
                    HintDialog hintDialog = new HintDialog(mContext, "确认完成出库原料选择，即将选择成品\u2f0a库信息", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // Only rows now in the adapter are sent. Without a search, page 1
                            // already holds every saved pick.
                            String result = new Gson().toJson(datas);
                            InBoundGoodsActivity.start(mContext, result);
                        }
                    });

                } else {
                    toast("请选择出库原料");
                }
            }
            break;
            case R.id.title_left_img: {
                exit();
            }
            break;
        }
    }

    /**
     * Uses the same positive-quantity rule as the footer count.
     */
    private List<BoundGoodBean.DatasBean> getSelectData() {
        List<BoundGoodBean.DatasBean> datas = new ArrayList<>();
        for (BoundGoodBean.DatasBean datasBean : boundGoodsAdapter.getData()) {
            if (datasBean.getGoodsNum() > 0) {
                datas.add(datasBean);
            }
        }
        return datas;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity("OutboundGoodsActivity");
    }

    private void exit() {
        // With a search active, back clears it and reloads the unfiltered list from page 1; only a
        // back press with no search closes the screen.
        if (!searchKey.isEmpty()) {
            searchKey = "";
            AppKeyBoardMgr.hideSoftKeyboard(mContext);
            searchEdit.setText("");
            searchEdit.clearFocus();
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        } else {
            finish();
        }
    }

    /**
     * 重写系统返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is routed through exit, so the first press can clear a search instead
        // of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }
}
