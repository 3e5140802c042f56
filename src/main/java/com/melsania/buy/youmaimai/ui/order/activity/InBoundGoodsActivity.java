/*
 * Lists warehouse goods from a server page by page, lets the user pick a warehouse and a count or
 * weight for each row, and passes the picked rows on to a confirm screen. Picks are saved in a
 * local table keyed by the stored person id and the item id, and loadData merges them back into
 * each fetched page. Without a search key, the saved snapshots take the place of their server
 * rows; with one, their values are copied onto the matching rows. After each change to a pick,
 * selectToTop re-sorts the adapter data and statisticsBottomData recounts the bottom bar totals.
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
import com.melsania.buy.youmaimai.db.dao.InGoodsDao;
import com.melsania.buy.youmaimai.db.model.InBoundGoodsModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshInBoundGoods;
import com.melsania.buy.youmaimai.ui.order.adapter.BoundGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.GoodsChangeHouseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsHouseDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsWeightDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InBoundGoodsActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.goods_total_tv)
    TextView goodsTotalTv;
    @BindView(R.id.store_count_tv)
    TextView storeCountTv;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    private BoundGoodsAdapter boundGoodsAdapter;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh, on search and on leaving
     * search, and raised by one on load-more.
     */
    private int page = 1;
    /**
     * Records whether the running request came from load-more. The response and failure handlers
     * use it to choose between finishLoadMore and finishRefresh, and on failure to decide whether
     * to step page back.
     */
    private boolean isLoadMore = false;
    /**
     * An empty value means the full list. In that mode loadData shows the bottom bar, submit and
     * the title's right text, and exit closes the screen instead of clearing the search.
     */
    private String searchKey = "";
    /**
     * Opaque JSON handed in through start under the same extra key. It is never parsed here and is
     * forwarded as it stands to BoundConfirmActivity on submit.
     */
    private String outShopJson = "";//跳转过来的出库退货数据
    /**
     * Passed to the adapter and to both warehouse dialogs so they render goods of this kind.
     */
    private int goodsType = 2;//我的库里的商品

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_in_bound_goods;
    }

    @Override
    protected void initListener() {
        // Registers under the same key that onDestroy removes, so the pair must stay in step.
        ActivityTaskManager.getInstance().putActivity("InBoundGoodsActivity", this);
        // This registration lets onMessageEvent receive RefreshInBoundGoods posts. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        outShopJson = getStringExtras("outShopJson", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1f)));
        // The adapter starts empty. Its list is filled by loadData and then replaced or appended
        // to, and every later method reads rows back from adapter.getData().
        boundGoodsAdapter = new BoundGoodsAdapter(new ArrayList<>(), goodsType);
        recyclerView.setAdapter(boundGoodsAdapter);
        boundGoodsAdapter.bindToRecyclerView(recyclerView);
        boundGoodsAdapter.setEmptyView(R.layout.empty_view);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the response replaces the adapter list
                // instead of appending to it.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request. finishFailedLoad lowers it again if the
                // request fails.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        boundGoodsAdapter.setItemListener(new BoundGoodsAdapter.ItemListener() {
            @Override
            public void changeCount(int pos) {
                BoundGoodBean.DatasBean item = boundGoodsAdapter.getItem(pos);
                // Server rows always have their house id reset to "" in loadData, so an empty id
                // means no warehouse has been chosen yet and the available warehouses must be
                // fetched first.
                if (!item.getHouseId().isEmpty()) {
                    showPickGoodsCountDialog(item, item.getHouseId(), item.getHouseName());
                } else {
                    showProgress(true);
                    loadGoodsHouse(item);
                }
            }

            @Override
            public void changeStore(int pos) {
                BoundGoodBean.DatasBean item = boundGoodsAdapter.getItem(pos);
                // The progress indicator is hidden again in every one of the three request
                // callbacks.
                showProgress(true);
                loadGoodsChangeHouse(item);
            }
        });
        initEdit();
    }

    //商品更换仓库
    private void loadGoodsChangeHouse(BoundGoodBean.DatasBean item) {
        Map<String, Object> map = new HashMap<>();
        // Sends the goods id and its ifcm flag so the server returns the warehouses that hold this
        // item.
        map.put("goods_id", item.getG_id());
        map.put("ifcm", item.getIfcm());
        OkManager.getInstance().doPost(InBoundGoodsActivity.this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                GoodsHouseBean goodsHouseBean = JsonDataUtil.stringToObject(result, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> mData = goodsHouseBean.getDatas();
                GoodsChangeHouseDialog goodsChangeHouseDialog = new GoodsChangeHouseDialog(mContext, mData, item, goodsType);
                goodsChangeHouseDialog.show();
                goodsChangeHouseDialog.setDialogClick(new GoodsChangeHouseDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String houseId, String houseName) {
                        goodsChangeHouseDialog.dismiss();
                        item.setHouseId(houseId);
                        item.setHouseName(houseName);

                        String imperson_id = SpUtil.getString(mContext, "imperson_id");
                        InBoundGoodsModel inBoundGoodsModel = new InBoundGoodsModel(null, imperson_id, item.getId(), new Gson().toJson(item));
                        InGoodsDao.insert(inBoundGoodsModel);

                        boundGoodsAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                toast(result);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                toast(result);
            }
        });

    }

    //商品选择数量/重量
    private void showPickGoodsCountDialog(BoundGoodBean.DatasBean bean, String houseId, String houseName) {
        PickGoodsCountDialog pickGoodsCountDialog = new PickGoodsCountDialog(mContext, bean, houseId, houseName);
        pickGoodsCountDialog.show();
        pickGoodsCountDialog.setDialogListener(new PickGoodsCountDialog.DialogListener() {
            @Override
            public void submit(double count, int type, BoundGoodBean.DatasBean datasBean, int dialogType, String houseId, String houseName) {
                pickGoodsCountDialog.dismiss();
                if (dialogType == 1) {
                    datasBean.setGoodsNum(count);
                    if (type == 1) {
                        datasBean.setSelectSmall(true);
                    } else {
                        datasBean.setSelectSmall(false);
                    }
                    String imperson_id = SpUtil.getString(mContext, "imperson_id");
                    // A positive quantity pins the row, attaches the chosen warehouse and saves a
                    // snapshot, so later loads restore the pick. A quantity of zero unpins the
                    // row, clears its warehouse and removes its saved record.
                    if (datasBean.getGoodsNum() > 0) {
                        datasBean.setIsTop(1);//置顶
                        datasBean.setHouseId(houseId);
                        datasBean.setHouseName(houseName);
                        InBoundGoodsModel inBoundGoodsModel = new InBoundGoodsModel(null, imperson_id, datasBean.getId(), new Gson().toJson(datasBean));
                        InGoodsDao.insert(inBoundGoodsModel);
                        toast("所选商品已置顶");
                    } else {
                        datasBean.setIsTop(0);//取消置顶
                        datasBean.setPackNum(0);
                        datasBean.setHouseId("");
                        datasBean.setHouseName("");

                        InBoundGoodsModel inBoundGoodsModel = new InBoundGoodsModel(null, imperson_id, datasBean.getId(), new Gson().toJson(datasBean));
                        InGoodsDao.delete(inBoundGoodsModel);
                    }
                    // The adapter list is re-sorted so that pinned rows come first, and then the
                    // bottom totals are recounted from the new list.
                    List<BoundGoodBean.DatasBean> mData = boundGoodsAdapter.getData();
                    List<BoundGoodBean.DatasBean> allSelectGoods = selectToTop(mData);
                    boundGoodsAdapter.setNewData(allSelectGoods);
                    statisticsBottomData();

                } else if (dialogType == 2) {
                    // The count and unit type chosen so far are handed to the weight dialog. Its
                    // submit callback then repeats the save or delete, re-sort and recount steps
                    // of the count path, using the weight as the quantity.
                    GoodsWeightDialog goodsWeightDialog = new GoodsWeightDialog(mContext, count, type, datasBean);
                    goodsWeightDialog.show();
                    goodsWeightDialog.setDialogListener(new GoodsWeightDialog.DialogListener() {
                        @Override
                        public void submit(double weight, int type, BoundGoodBean.DatasBean datasBean, double packNum) {
                            goodsWeightDialog.dismiss();
                            datasBean.setGoodsNum(weight);
                            datasBean.setPackNum(packNum);
                            // A type of 1 means the small unit was chosen.
                            if (type == 1) {//选中的是斤
                                datasBean.setSelectSmall(true);
                            } else {
                                datasBean.setSelectSmall(false);
                            }
                            String imperson_id = SpUtil.getString(mContext, "imperson_id");
                            if (datasBean.getGoodsNum() > 0) {
                                datasBean.setIsTop(1);//置顶
                                datasBean.setHouseId(houseId);
                                datasBean.setHouseName(houseName);
                                InBoundGoodsModel inBoundGoodsModel = new InBoundGoodsModel(null, imperson_id, datasBean.getId(), new Gson().toJson(datasBean));
                                InGoodsDao.insert(inBoundGoodsModel);
                                toast("所选商品已置顶");
                            } else {
                                // Unlike the count path, packNum is kept as the dialog returned
                                // it, not reset to 0.
                                datasBean.setIsTop(0);//取消置顶
                                datasBean.setHouseId("");
                                datasBean.setHouseName("");

                                InBoundGoodsModel inBoundGoodsModel = new InBoundGoodsModel(null, imperson_id, datasBean.getId(), new Gson().toJson(datasBean));
                                InGoodsDao.delete(inBoundGoodsModel);
                            }
                            List<BoundGoodBean.DatasBean> mData = boundGoodsAdapter.getData();
                            List<BoundGoodBean.DatasBean> allSelectGoods = selectToTop(mData);
                            boundGoodsAdapter.setNewData(allSelectGoods);
                            statisticsBottomData();
                        }
                    });
                }
            }
        });
    }

    private void initEdit() {
        // Only the keyboard's search action is handled and consumed. Returning false for other
        // actions leaves them to the default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text becomes the search key, and an empty result switches loadData
                // back to full-list mode.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Focus moves to the focusable search layout so the edit box does not take focus
                // back after the keyboard is hidden.
                searchEdit.clearFocus();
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
    }

    private void loadGoodsHouse(BoundGoodBean.DatasBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", item.getG_id());
        map.put("ifcm", item.getIfcm());
        OkManager.getInstance().doPost(InBoundGoodsActivity.this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                GoodsHouseBean goodsHouseBean = JsonDataUtil.stringToObject(result, GoodsHouseBean.class);
                List<GoodsHouseBean.DatasBean> mData = goodsHouseBean.getDatas();
                // An empty warehouse list only hides the progress indicator. With exactly one
                // warehouse, the choice dialog is skipped and that warehouse goes straight to the
                // count dialog. With more than one, the user picks first; for example, three
                // warehouses open GoodsHouseDialog, titled with the name and spec such as
                // "Rice(5kg)".
                if (mData.size() > 0) {//单仓库直接选数量，多仓库弹窗选择
                    if (mData.size() == 1) {
                        String houseId = mData.get(0).getStore_id();
                        String houseName = mData.get(0).getStore_short_name();
                        showPickGoodsCountDialog(item, houseId, houseName);
                    } else {
                        GoodsHouseDialog goodsHouseDialog = new GoodsHouseDialog(mContext, mData, item.getName() + "(" + item.getSpec() + ")", goodsType);
                        goodsHouseDialog.show();
                        goodsHouseDialog.setDialogClick(new GoodsHouseDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String houseId, String houseName) {
                                goodsHouseDialog.dismiss();
                                showPickGoodsCountDialog(item, houseId, houseName);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                toast(result);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                toast(result);
            }
        });
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Rows are requested 20 per page, with the current search key as the key parameter.
        map.put("per", "20");
        map.put("list_type", "1");
        map.put("key", searchKey);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStorehouseList ", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                BoundGoodBean boundGoodBean = JsonDataUtil.stringToObject(result, BoundGoodBean.class);
                List<BoundGoodBean.DatasBean> mData = boundGoodBean.getDatas();
                // Every server row starts with no warehouse and zero quantity, so only rows
                // restored from the local table below show up as picked.
                for (BoundGoodBean.DatasBean datasBean : mData) {
                    datasBean.setHouseId("");
                    datasBean.setHouseName("");
                    datasBean.setGoodsNum(0);
                    datasBean.setPackNum(0);
                    // Because && binds tighter than ||, the small unit is chosen when ifcm is not
                    // "2" and there is no big-unit name, or when ifcm is "2" and there is no pack
                    // big-unit name.
                    if (TextUtils.isEmpty(datasBean.getBunit_name()) && !TextUtils.equals("2", datasBean.getIfcm())
                            || TextUtils.equals("2", datasBean.getIfcm()) && TextUtils.isEmpty(datasBean.getPack_bunit_name())) {//没有大单位时默认选小单位
                        datasBean.setSelectSmall(true);
                    } else {
                        datasBean.setSelectSmall(false);
                    }
                }

                String imperson_id = SpUtil.getString(mContext, "imperson_id");
                // Loads every saved pick for the current person id. These drive both merge
                // branches below.
                List<InBoundGoodsModel> modelList = InGoodsDao.queryListById(imperson_id);

                List<BoundGoodBean.DatasBean> topList = new ArrayList<>();
                if (searchKey.isEmpty()) {
                    ll_info.setVisibility(View.VISIBLE);
                    submit.setVisibility(View.VISIBLE);
                    titleRightText.setVisibility(View.VISIBLE);

                    // In full-list mode, each saved snapshot is pinned and collected, and server
                    // rows with the same id are collected in temp. Those rows are then removed
                    // from the page, so the snapshot carrying the user's quantity is shown in
                    // their place.
                    List<BoundGoodBean.DatasBean> temp = new ArrayList<>();
                    for (InBoundGoodsModel inBoundGoodsModel : modelList) {
                        BoundGoodBean.DatasBean goodsBean = JsonDataUtil.stringToObject(inBoundGoodsModel.getShopJson(), BoundGoodBean.DatasBean.class);
                        goodsBean.setIsTop(1);
                        topList.add(goodsBean);

                        for (BoundGoodBean.DatasBean item : mData) {
                            if (goodsBean.getId().equals(item.getId())) {
                                temp.add(item);
                            }
                        }
                        // Saved snapshots are appended only for page 1. Later pages just drop
                        // their matching rows, so one pick shows up once, near the top, instead of
                        // on every page.
                        if (page == 1) {
                            mData.removeAll(temp);
                            mData.addAll(topList);
                        } else {
                            mData.removeAll(temp);
                        }
                    }
                } else {
                    ll_info.setVisibility(View.GONE);
                    submit.setVisibility(View.GONE);
                    titleRightText.setVisibility(View.GONE);
                    // In search mode, saved snapshots are not added. Only server rows present in
                    // the search result get the saved warehouse, quantity, pack number and unit
                    // copied onto them, and are pinned.
                    for (InBoundGoodsModel inBoundGoodsModel : modelList) {
                        BoundGoodBean.DatasBean goodsBean = JsonDataUtil.stringToObject(inBoundGoodsModel.getShopJson(), BoundGoodBean.DatasBean.class);
                        goodsBean.setIsTop(1);
                        for (BoundGoodBean.DatasBean item : mData) {
                            if (goodsBean.getId().equals(item.getId())) {
                                item.setHouseId(goodsBean.getHouseId());
                                item.setHouseName(goodsBean.getHouseName());
                                item.setGoodsNum(goodsBean.getGoodsNum());
                                item.setPackNum(goodsBean.getPackNum());
                                item.setSelectSmall(goodsBean.isSelectSmall());
                                item.setIsTop(1);
                            }
                        }
                    }
                }
                // The page is de-duplicated with List.contains, so equality is decided by
                // DatasBean's equals. It is then sorted with pinned rows first.
                List<BoundGoodBean.DatasBean> noRepeatData = checkData(mData);
                List<BoundGoodBean.DatasBean> allSelectGoods = selectToTop(noRepeatData);
                // Page 1 replaces the adapter list, and later pages are appended. Because sorting
                // is done for each page, pinned rows on a later page sit at the top of that page's
                // block, not at the top of the whole list.
                if (page == 1) {
                    boundGoodsAdapter.setNewData(allSelectGoods);
                } else {
                    boundGoodsAdapter.addData(allSelectGoods);
                }
                // The refresh header or the load-more footer must be closed to match the action
                // that started this request.
                if (isLoadMore)
                    refreshLayout.finishLoadMore();
                else
                    refreshLayout.finishRefresh();
                // The totals are recounted from the whole adapter list, not only the page just
                // loaded.
                statisticsBottomData();
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                finishFailedLoad();
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                finishFailedLoad();
            }
        });
    }

    private void finishFailedLoad() {
        if (isLoadMore) {
            // Undoes the increment made in onLoadMore, so the next load-more asks for the same
            // page again.
            page--;
            refreshLayout.finishLoadMore();
        } else
            refreshLayout.finishRefresh();
    }

    private void statisticsBottomData() {
        // Counts the rows whose quantity is above zero, sums their quantities into pieceCount, and
        // gathers their house ids. The distinct ids give the warehouse count.
        int typeCount = 0;
        int pieceCount = 0;
        List<String> houseIdList = new ArrayList<>();
        for (BoundGoodBean.DatasBean datasBean : boundGoodsAdapter.getData()) {
            if (datasBean.getGoodsNum() > 0) {
                typeCount++;
                // Because pieceCount is an int, the compound assignment narrows the double sum
                // back to int after each addition.
                pieceCount += datasBean.getGoodsNum();
                houseIdList.add(datasBean.getHouseId());
            }
        }
        List<String> checkStoreList = checkStore(houseIdList);
        goodsCountTv.setText(typeCount + "个");
        goodsTotalTv.setText(pieceCount + "件");
        storeCountTv.setText(checkStoreList.size() + "个");
    }

    private List<String> checkStore(List<String> houseIdList) {
        // Keeps the first occurrence of each id in its original order, so ["A", "B", "A"] gives
        // ["A", "B"]. An empty input gives an empty list.
        List<String> checkStoreList = new ArrayList<>();
        for (String s : houseIdList) {
            if (!checkStoreList.contains(s)) {
                checkStoreList.add(s);
            }
        }
        return checkStoreList;
    }

    private List<BoundGoodBean.DatasBean> checkData(List<BoundGoodBean.DatasBean> mData) {
        // Keeps the first occurrence of each row in order. Each contains check scans the list
        // built so far, so the work grows with the square of the page size.
        List<BoundGoodBean.DatasBean> checkList = new ArrayList<>();
        for (BoundGoodBean.DatasBean goodsBean : mData) {
            if (!checkList.contains(goodsBean)) {
                checkList.add(goodsBean);
            }
        }
        return checkList;
    }

    //置顶数据（有/没选中数量）排在前面
    private List<BoundGoodBean.DatasBean> selectToTop(List<BoundGoodBean.DatasBean> mdata) {
        // Splits the rows into three groups while keeping their relative order within each group:
        // pinned with a quantity, pinned without one, and unpinned. For the input [A unpinned, B
        // pinned qty 0, C pinned qty 2], the result is [C, B, A].
        List<BoundGoodBean.DatasBean> allSelectGoods = new ArrayList<>();
        List<BoundGoodBean.DatasBean> temp = new ArrayList<>();//暂时无用
        List<BoundGoodBean.DatasBean> notTopList = new ArrayList<>();

        List<BoundGoodBean.DatasBean> topSelectList = new ArrayList<>();
        List<BoundGoodBean.DatasBean> topList = new ArrayList<>();
        for (BoundGoodBean.DatasBean goodsBean : mdata) {
            if (goodsBean.getIsTop() == 1) {
                if (goodsBean.getGoodsNum() > 0) {
                    topSelectList.add(goodsBean);
                } else {
                    topList.add(goodsBean);
                }
            } else {
                notTopList.add(goodsBean);
            }
        }
        allSelectGoods.addAll(topSelectList);
        allSelectGoods.addAll(topList);
        allSelectGoods.addAll(notTopList);
        return allSelectGoods;
    }

    @Override
    protected void initData() {
        // The first load starts at page 1 as a refresh, so its response replaces the adapter list.
        showProgress(true);
        page = 1;
        isLoadMore = false;
        loadData();
    }

    @OnClick({R.id.submit, R.id.title_left_img, R.id.title_right_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                // The back arrow shares exit with the hardware back key, so it clears an active
                // search before it closes the screen.
                exit();
                break;
            case R.id.submit://确定
                // Only rows with a quantity above zero are submitted. They are serialized as a
                // JSON array and passed with the untouched outShopJson to BoundConfirmActivity.
                List<BoundGoodBean.DatasBean> mData = getSelectData();
                if (mData.size() > 0) {
                    LogUtils.d("===", "-----------11111----" + mData.get(0).getReal_big_cost_price());
                    LogUtils.d("===", "-----------222222----" + mData.get(0).getReal_small_cost_price());
                    String inBoundjsonArrayList = new Gson().toJson(mData);
                    BoundConfirmActivity.start(mContext, outShopJson, inBoundjsonArrayList);
                } else toast("请选择入库成品");
                break;
            case R.id.title_right_text://直接入库
                // The title's right text opens InNewGoodsActivity. This text is hidden while a
                // search is active.
                InNewGoodsActivity.start(mContext);
                break;
        }
    }

    private List<BoundGoodBean.DatasBean> getSelectData() {
        // Collects the picked rows in the adapter's current order, which puts pinned picks first.
        ArrayList<BoundGoodBean.DatasBean> mData = new ArrayList<>();
        for (BoundGoodBean.DatasBean datasBean : boundGoodsAdapter.getData()) {
            if (datasBean.getGoodsNum() > 0)
                mData.add(datasBean);
        }
        return mData;
    }

    public static void start(Context mContext, String outShopJson) {
        Intent intent = new Intent(mContext, InBoundGoodsActivity.class);
        Bundle bundle = new Bundle();
        // The extra key must match the one read by getStringExtras in initListener.
        bundle.putString("outShopJson", outShopJson);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so events stop being delivered to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity("InBoundGoodsActivity");
    }

    private void exit() {
        // While a search is active, leaving search mode reloads the full list from page 1 and
        // keeps the screen open. A second exit then finishes it.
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
        } else finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through exit so that it leaves search mode first. The method
        // returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshInBoundGoods refreshInBoundGoods) {
        String imperson_id = SpUtil.getString(mContext, "imperson_id");
        String itemId = refreshInBoundGoods.getItemId();

        InBoundGoodsModel inBoundGoodsModel1 = InGoodsDao.queryItem(imperson_id, itemId);
        BoundGoodBean.DatasBean ruleBean = JsonDataUtil.stringToObject(inBoundGoodsModel1.getShopJson(), BoundGoodBean.DatasBean.class);
        boundGoodsAdapter.getData().add(ruleBean);
        List<BoundGoodBean.DatasBean> allSelectGoods = selectToTop(boundGoodsAdapter.getData());
        boundGoodsAdapter.setNewData(allSelectGoods);

    }
}
