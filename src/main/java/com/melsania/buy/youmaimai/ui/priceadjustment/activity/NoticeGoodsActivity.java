/*
 * Lists the shop's goods page by page with keyword search, lets the user set a price adjustment on
 * each item, and pins adjusted goods to the top before handing them to NoticeConfirmActivity.
 * Pinned goods are saved in NoticeDao as JSON rows keyed by the "imperson_id" preference and the
 * goods id, and loadData merges those rows into each response. Refresh, load-more and search set
 * the shared page and isLoadMore fields and then call loadData. Its callbacks read those fields to
 * choose between replacing and appending data and to pick which indicator to finish.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.melsania.buy.youmaimai.db.dao.NoticeDao;
import com.melsania.buy.youmaimai.db.model.NoticeGoodsModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.NoticeGoodsAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.PriceChangeDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeGoodsActivity extends BaseActivity {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Set true only by onLoadMore. It makes the callbacks finish load-more instead of refresh, and
     * step page back if the request fails.
     */
    private boolean isLoadMore = false;
    /**
     * A 1-based page number sent as "page". On page 1 the adapter's list is replaced and saved
     * pins are added; later pages are appended.
     */
    private int page = 1;
    private NoticeGoodsAdapter noticeGoodsAdapter;
    /**
     * An empty string means no search is active. The value switches loadData between merge mode
     * and overlay mode, controls whether submit is shown, and makes exit clear the search instead
     * of finishing.
     */
    private String searchKey = "";

    public static void start(Context context) {

        Intent starter = new Intent(context, NoticeGoodsActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_goods;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity("NoticeGoodsActivity", this);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));

        noticeGoodsAdapter = new NoticeGoodsAdapter(new ArrayList<>());
        goodsRecycler.setAdapter(noticeGoodsAdapter);
        // Pull-to-refresh resets page to 1, so onSuccess replaces the whole list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; onFail and onError decrement it, so a
                // failed load-more retries the same page.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled, and it returns true to consume it;
            // other actions return false. Submitting empty text sets searchKey to "" and brings
            // back the normal list with pins.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
            }
            return false;
        });
        noticeGoodsAdapter.setItemListener(new NoticeGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                NoticeGoodsBean.DatasBean item = noticeGoodsAdapter.getItem(position);
                // When ifcm is "2", an empty big-unit name is passed, which matches the case where
                // loadData forces unitType 2.
                PriceChangeDialog priceChangeDialog = new PriceChangeDialog(mContext, "输入调价金额", item.getIfcm().equals("2") ? "" : item.getBig_unit_name(),
                        item.getSmall_unit_name(),
                        item.getUnitType(), item.getPriceType(), item.getPriceNum());
                priceChangeDialog.show();
                priceChangeDialog.setOnDialogClick(new PriceChangeDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int priceType, int unitType, String priceNum) {
                        priceChangeDialog.dismiss();
                        String supliers = SpUtil.getString(mContext, "imperson_id");
                        // A positive amount pins and saves the item. Zero or a negative amount
                        // unpins it, clears its price, and resets unitType by the same default
                        // rule loadData applies, so the item looks freshly loaded.
                        if (Double.parseDouble(priceNum) > 0) {
                            item.setIsTop(1);
                            item.setPriceType(priceType);
                            item.setPriceNum(priceNum);
                            item.setUnitType(unitType);
                            // The whole item is stored as JSON. loadData reads it back to restore
                            // the pin together with its price, unit and price type.
                            NoticeDao.insert(new NoticeGoodsModel(null, supliers, item.getId(), new Gson().toJson(item)));
                            toast("所选商品已置顶");
                        } else {
                            item.setIsTop(0);
                            item.setPriceType(0);
                            item.setPriceNum("");
                            if (item.getIfcm().equals("2")) {
                                item.setUnitType(2);
                            } else {
                                if (item.getBig_unit_name().isEmpty()) {
                                    item.setUnitType(2);
                                } else {
                                    item.setUnitType(1);
                                }
                            }
                            // Passes the same supplier and goods id that insert uses for this
                            // item.
                            NoticeDao.delete(new NoticeGoodsModel(null, supliers, item.getId(), new Gson().toJson(item)));
                        }
                        // Re-sorts the list so the changed item moves to or away from the top.
                        List<NoticeGoodsBean.DatasBean> datasBeans = selectToTop(noticeGoodsAdapter.getData());
                        noticeGoodsAdapter.setNewData(datasBeans);
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        // Only the first load and search-triggered loads show the progress overlay; pull gestures
        // use the refresh layout's own indicator.
        showProgress(true);
        loadData();

    }

    /**
     * Requests 20 goods per page with "onenable" and "onsale" set to "1", the current searchKey,
     * and the "sid" preference as id.
     */
    private void loadData() {
        String url = "https://shop.example/api.php/getGoodsList";
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per", "20");
        params.put("onenable", "1");
        params.put("onsale", "1");
        params.put("key", searchKey);
        params.put("id", SpUtil.getString(mContext, "sid"));

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                NoticeGoodsBean noticeGoodsBean = JsonDataUtil.stringToObject(msg, NoticeGoodsBean.class);
                List<NoticeGoodsBean.DatasBean> datas = noticeGoodsBean.getDatas();
                // Default unit rule: ifcm "2" or an empty big_unit_name gives unitType 2, and
                // anything else gives 1. For example, ifcm "1" with big_unit_name "box" gives 1.
                for (NoticeGoodsBean.DatasBean data : datas) {
                    if (data.getIfcm().equals("2")) {
                        data.setUnitType(2);
                    } else {
                        if (data.getBig_unit_name().isEmpty()) {
                            data.setUnitType(2);
                        } else {
                            data.setUnitType(1);
                        }
                    }
                }
                List<NoticeGoodsModel> noticeGoodsModels = NoticeDao.queryListById(SpUtil.getString(mContext, "imperson_id"));
                List<NoticeGoodsBean.DatasBean> topList = new ArrayList<>();
                // Without a search, every saved row goes into topList, and the server's copies of
                // those goods are gathered in topTempList.
                if (searchKey.isEmpty()) {
                    submit.setVisibility(View.VISIBLE);
                    List<NoticeGoodsBean.DatasBean> topTempList = new ArrayList<>();
                    for (NoticeGoodsModel noticeGoodsModel : noticeGoodsModels) {
                        NoticeGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(noticeGoodsModel.getShopJson(), NoticeGoodsBean.DatasBean.class);
                        datasBean.setIsTop(1);
                        topList.add(datasBean);
                        for (NoticeGoodsBean.DatasBean data : datas) {
                            if (datasBean.getId().equals(data.getId())) {
                                topTempList.add(data);
                            }
                        }
                    }
                    // On page 1 the server copies are swapped for the saved copies, which carry
                    // the price settings, so each pinned item appears once. Later pages only drop
                    // the server copies, because the saved copies were already added with page 1.
                    if (page == 1) {
                        datas.removeAll(topTempList);
                        datas.addAll(topList);
                    } else {
                        datas.removeAll(topTempList);
                    }
                } else {
                    // During a search no saved rows are added. Matching results instead receive
                    // the saved price settings and the pin, and submit is hidden.
                    submit.setVisibility(View.GONE);
                    for (NoticeGoodsModel noticeGoodsModel : noticeGoodsModels) {
                        NoticeGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(noticeGoodsModel.getShopJson(), NoticeGoodsBean.DatasBean.class);
                        datasBean.setIsTop(1);
                        for (NoticeGoodsBean.DatasBean data : datas) {
                            if (datasBean.getId().equals(data.getId())) {
                                data.setPriceType(datasBean.getPriceType());
                                data.setPriceNum(datasBean.getPriceNum());
                                data.setUnitType(datasBean.getUnitType());
                                data.setIsTop(1);
                            }
                        }
                    }
                }
                // Removes duplicates before the pinned items are sorted to the front.
                List<NoticeGoodsBean.DatasBean> datasBeans = checkData(datas);

                List<NoticeGoodsBean.DatasBean> datasBeans1 = selectToTop(datasBeans);
                if (page == 1) {
                    noticeGoodsAdapter.setNewData(datasBeans1);
                } else {
                    noticeGoodsAdapter.addData(datasBeans1);
                }

                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                // Undoes the page++ from onLoadMore, so the next load-more asks for the same page.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                toast(msg);
            }
        });
    }

    /**
     * Keeps the first occurrence of each item, as judged by DatasBean's equals through contains,
     * and preserves the original order.
     */
    private List<NoticeGoodsBean.DatasBean> checkData(List<NoticeGoodsBean.DatasBean> datas) {
        List<NoticeGoodsBean.DatasBean> tempData = new ArrayList<>();
        for (NoticeGoodsBean.DatasBean data : datas) {
            if (!tempData.contains(data)) {
                tempData.add(data);
            }
        }
        return tempData;
    }

    /**
     * A stable partition: items with isTop 1 come first and the rest after, each group keeping its
     * order. For example, A(0), B(1), C(0), D(1) becomes B, D, A, C.
     */
    private List<NoticeGoodsBean.DatasBean> selectToTop(List<NoticeGoodsBean.DatasBean> list) {
        List<NoticeGoodsBean.DatasBean> datas1 = new ArrayList<>();

        List<NoticeGoodsBean.DatasBean> topDatas = new ArrayList<>();
        List<NoticeGoodsBean.DatasBean> unTopDatas = new ArrayList<>();

        for (NoticeGoodsBean.DatasBean goodsBean : list) {
            if (goodsBean.getIsTop() == 1) {
                topDatas.add(goodsBean);
            } else {
                unTopDatas.add(goodsBean);
            }
        }
        datas1.addAll(topDatas);
        datas1.addAll(unTopDatas);
        return datas1;

    }

    @OnClick({R.id.title_left_img, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                exit();
                break;
            case R.id.submit:
                // Only pinned items currently in the adapter are sent; if there are none, a toast
                // is shown instead of opening the confirm screen.
                List<NoticeGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    // NoticeConfirmActivity parses this JSON back into a list of DatasBean.
                    String goodsJson = new Gson().toJson(selectData);
                    NoticeConfirmActivity.start(mContext, goodsJson);

                } else {
                    toast("请选择调价商品");
                }
                break;

        }
    }


    /**
     * While a search is active, this clears it and reloads page 1 instead of leaving; otherwise
     * the activity finishes.
     */
    private void exit() {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit. super.onKeyDown is not called, and false is returned for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Collects the adapter's items whose isTop is 1, in list order.
     */
    private List<NoticeGoodsBean.DatasBean> getSelectData() {
        List<NoticeGoodsBean.DatasBean> datas = new ArrayList<>();
        List<NoticeGoodsBean.DatasBean> data = noticeGoodsAdapter.getData();
        for (NoticeGoodsBean.DatasBean datasBean : data) {
            if (datasBean.getIsTop() == 1) {
                datas.add(datasBean);
            }
        }

        return datas;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry registered in initListener, using the same key.
        ActivityTaskManager.getInstance().removeActivity("NoticeGoodsActivity");

    }
}
