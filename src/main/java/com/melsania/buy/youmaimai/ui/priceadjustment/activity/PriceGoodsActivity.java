/*
 * Shows a paged, searchable list of goods from the server and lets the user pin goods with a price
 * adjustment, storing each pinned item as JSON in a local table keyed by the current user id.
 * Refresh, load-more and search each set the shared page, isLoadMore and searchKey fields and then
 * call loadData. The loadData callback merges the locally pinned goods into the fetched page,
 * drops duplicates and puts pinned items first. The price dialog updates one item and the local
 * store, then re-sorts the adapter's list. Submit sends every pinned item in the list to
 * PriceConfirmActivity as one JSON array.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.melsania.buy.youmaimai.db.dao.PriceDao;
import com.melsania.buy.youmaimai.db.model.PriceGoodsModel;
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

public class PriceGoodsActivity extends BaseActivity {

    @BindView(R.id.customerRcycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.submit)
    TextView submit;

    private NoticeGoodsAdapter noticeGoodsAdapter;
    /**
     * True while the current request came from load-more; the callbacks use it to choose
     * finishLoadMore or finishRefresh and, on error or failure, to step page back.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page number sent with each request, 20 goods per page.
     */
    private int page = 1;
    /**
     * Current search text; empty means no search, which makes loadData show stored pinned goods
     * and the submit button, and makes back finish the screen instead of clearing the search.
     */
    private String searchKey = "";

    /**
     * Starts the screen with an empty extras bundle; nothing is read from it here.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PriceGoodsActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_goods;
    }

    @Override
    protected void initListener() {
        // Registered under a fixed key; onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("PriceGoodsActivity", this);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; loadData fills it with setNewData on page 1 and addData on later pages.
        noticeGoodsAdapter = new NoticeGoodsAdapter(new ArrayList<NoticeGoodsBean.DatasBean>());
        goodsRecycler.setAdapter(noticeGoodsAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and keeps the current searchKey.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onError and onFail step it back, so a failed
                // load-more asks for the same page next time.
                page += 1;
                isLoadMore = true;
                loadData();
            }
        });

        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text becomes the query for this and every later page until exit
                // clears it.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Lets the surrounding layout take focus once the edit box has given it up.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                return true;
            }
            // Other editor actions are not consumed.
            return false;
        });

        noticeGoodsAdapter.setItemListener(new NoticeGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                NoticeGoodsBean.DatasBean item = noticeGoodsAdapter.getItem(position);
                // Goods whose ifcm is "2" pass an empty big unit name to the dialog, so only the
                // small unit name is offered.
                String big_unit_name = "", small_unit_name = "";
                if (item.getIfcm().equals("2")) {
                    small_unit_name = item.getSmall_unit_name();
                } else {
                    big_unit_name = item.getBig_unit_name();
                    small_unit_name = item.getSmall_unit_name();
                }
                PriceChangeDialog priceChangeDialog = new PriceChangeDialog(mContext, "输入调价金额", big_unit_name, small_unit_name, item.getUnitType(), item.getPriceType(), item.getPriceNum());
                priceChangeDialog.show();
                priceChangeDialog.setOnDialogClick(new PriceChangeDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int check, int unitType, String content) {
                        priceChangeDialog.dismiss();
                        String userId = SpUtil.getString(mContext, "imperson_id");
                        // A positive amount pins the item and stores its JSON with the chosen
                        // price type, amount and unit; zero or a negative amount unpins it. For
                        // example "5" sets isTop to 1 and inserts a row, while "0" sets isTop to 0
                        // and deletes the row.
                        if (Double.parseDouble(content) > 0) {
                            item.setIsTop(1);
                            item.setPriceType(check);
                            item.setPriceNum(content);
                            item.setUnitType(unitType);
                            PriceDao.insert(new PriceGoodsModel(null, userId, item.getId(), new Gson().toJson(item)));
                            toast("所选商品已置顶");
                        } else {
                            // Unpinning clears the adjustment and restores the default unit by the
                            // same rule loadData applies to freshly fetched goods.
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

                            // The row is built from the same user id and goods id that were used
                            // when it was inserted.
                            PriceDao.delete(new PriceGoodsModel(null, userId, item.getId(), new Gson().toJson(item)));
                        }
                        // Re-sorts the whole adapter list so the changed item moves into or out of
                        // the pinned block at the top.
                        List<NoticeGoodsBean.DatasBean> totalList = selectToTop(noticeGoodsAdapter.getData());
                        noticeGoodsAdapter.setNewData(totalList);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Only this first load and searches show the progress view; refresh and load-more rely on
        // the refresh layout's own indicators.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        // The request sends the page, a fixed page size of 20, onenable and onsale set to "1", the
        // search key and the stored sid.
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("page", page);
        parmas.put("per", "20");
        parmas.put("onenable", "1");
        parmas.put("onsale", "1");
        parmas.put("key", searchKey);
        parmas.put("id", SpUtil.getString(mContext, "sid"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsList", parmas, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                showProgress(false);
                NoticeGoodsBean noticeGoodsBean = JsonDataUtil.stringToObject(response, NoticeGoodsBean.class);
                List<NoticeGoodsBean.DatasBean> datas = noticeGoodsBean.getDatas();
                // Default unit for each item: 2 when ifcm is "2" or the big unit name is empty,
                // otherwise 1. For example, ifcm "1" with a big unit name gets 1.
                for (NoticeGoodsBean.DatasBean datasBean : datas) {
                    if (datasBean.getIfcm().equals("2")) {
                        datasBean.setUnitType(2);
                    } else {
                        if (datasBean.getBig_unit_name().isEmpty()) {
                            datasBean.setUnitType(2);
                        } else {
                            datasBean.setUnitType(1);
                        }
                    }

                }
                String userId = SpUtil.getString(mContext, "imperson_id");
                // Pinned goods stored locally for this user, in the order the DAO returns them.
                List<PriceGoodsModel> priceGoodsModels = PriceDao.queryListById(userId);

                // Merge the locally stored pinned goods into the fetched page
                List<NoticeGoodsBean.DatasBean> topList = new ArrayList<>();
                // Without a search, pinned goods are shown from their stored JSON. Any fetched
                // item with a matching id is removed, and the stored copies are appended only on
                // page 1, so each appears once. For example, if page 1 returns A, B, C and B is
                // stored, the list becomes A, C plus the stored B; if page 2 returns D, B, only D
                // remains.
                if (searchKey.isEmpty()) {
                    submit.setVisibility(View.VISIBLE);
                    List<NoticeGoodsBean.DatasBean> sameList = new ArrayList<>();
                    for (PriceGoodsModel priceGoodsModel : priceGoodsModels) {
                        NoticeGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(priceGoodsModel.getShopJson(), NoticeGoodsBean.DatasBean.class);
                        datasBean.setIsTop(1);
                        topList.add(datasBean);
                        for (NoticeGoodsBean.DatasBean datasBean1 : datas) {
                            if (datasBean.getId().equals(datasBean1.getId())) {
                                sameList.add(datasBean1);
                            }
                        }
                    }
                    if (page == 1) {
                        datas.removeAll(sameList);
                        datas.addAll(topList);
                    } else {
                        datas.removeAll(sameList);
                    }
                } else {
                    // With a search, only fetched goods are shown. A fetched item whose id matches
                    // a stored one takes over its price type, amount and unit and is marked
                    // pinned, so stored goods outside the result stay hidden.
                    submit.setVisibility(View.GONE);
                    for (PriceGoodsModel priceGoodsModel : priceGoodsModels) {
                        NoticeGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(priceGoodsModel.getShopJson(), NoticeGoodsBean.DatasBean.class);
                        datasBean.setIsTop(1);
                        for (NoticeGoodsBean.DatasBean datasBean1 : datas) {
                            if (datasBean.getId().equals(datasBean1.getId())) {
                                datasBean1.setPriceType(datasBean.getPriceType());
                                datasBean1.setPriceNum(datasBean.getPriceNum());
                                datasBean1.setUnitType(datasBean.getUnitType());
                                datasBean1.setIsTop(1);
                            }
                        }
                    }
                }

                // contains decides duplicates, so what counts as one depends on DatasBean's
                // equals.
                List<NoticeGoodsBean.DatasBean> finalList = checkData(datas);
                List<NoticeGoodsBean.DatasBean> totalList = selectToTop(finalList);
                // Later pages are appended as their own sorted block, so pinned items from page 2
                // sort only within that block, not to the top of the whole list.
                if (page == 1) {
                    noticeGoodsAdapter.setNewData(totalList);
                } else {
                    noticeGoodsAdapter.addData(totalList);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                showProgress(false);
                if (isLoadMore) {
                    // Undoes the increment made in onLoadMore.
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                toast(errorMsg);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
                if (isLoadMore) {
                    // Same rollback as onError, for requests that got no HTTP status.
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                toast(errorMsg);
            }
        });
    }

    private List<NoticeGoodsBean.DatasBean> checkData(List<NoticeGoodsBean.DatasBean> datas) {
        List<NoticeGoodsBean.DatasBean> finalList = new ArrayList<>();
        for (NoticeGoodsBean.DatasBean datasBean : datas) {
            if (!finalList.contains(datasBean)) {
                finalList.add(datasBean);
            }
        }
        return finalList;
    }

    /**
     * Stable split: items with isTop 1 come first, then the rest, and each group keeps its input
     * order. For example, A, B*, C, D* becomes B*, D*, A, C.
     */
    private List<NoticeGoodsBean.DatasBean> selectToTop(List<NoticeGoodsBean.DatasBean> datas) {
        List<NoticeGoodsBean.DatasBean> totalList = new ArrayList<>();
        List<NoticeGoodsBean.DatasBean> topList = new ArrayList<>();
        List<NoticeGoodsBean.DatasBean> otherList = new ArrayList<>();
        for (NoticeGoodsBean.DatasBean datasBean : datas) {
            if (datasBean.getIsTop() == 1) {
                topList.add(datasBean);
            } else {
                otherList.add(datasBean);
            }
        }
        totalList.addAll(topList);
        totalList.addAll(otherList);
        return totalList;
    }

    @OnClick({R.id.title_left_img, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                exit();
                break;
            case R.id.submit:
                // The pinned items currently in the adapter, sent together as one JSON array.
                List<NoticeGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    String json = new Gson().toJson(selectData);
                    PriceConfirmActivity.start(mContext, json);
                } else {
                    toast("请选择调价商品");
                }
                break;
        }
    }

    private void exit() {
        // While a search is active, back clears it and reloads page 1 instead of leaving the
        // screen.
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
        // Back is routed to exit; the method returns false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Collects items in adapter order; the list is empty when nothing is pinned, and submit then
     * shows a toast instead of moving on.
     */
    private List<NoticeGoodsBean.DatasBean> getSelectData() {
        List<NoticeGoodsBean.DatasBean> datas = new ArrayList<>();
        for (NoticeGoodsBean.DatasBean datasBean : noticeGoodsAdapter.getData()) {
            if (datasBean.getIsTop() == 1) {
                datas.add(datasBean);
            }
        }
        return datas;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the key that initListener registered.
        ActivityTaskManager.getInstance().removeActivity("PriceGoodsActivity");
    }
}
