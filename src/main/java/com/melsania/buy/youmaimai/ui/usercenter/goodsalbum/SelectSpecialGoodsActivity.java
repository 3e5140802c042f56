/*
 * Lets the user pick goods from a paged, searchable server list, then saves each pick locally
 * under the given specialId and either posts a refresh event or opens GoodsLocationActivity.
 * Selection lives in two places: the isSelect flag on each bean in the adapter, and allSelectData,
 * which keeps picks across refreshes, later pages and searches. loadData merges each server page
 * with allSelectData, moves selected rows to the top and recomputes the submit button from the
 * adapter's data. Search, refresh, load-more and exit all set page and isLoadMore before calling
 * loadData, because its callbacks read them to decide between replacing and appending.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.LocGoodsManager;
import com.melsania.buy.youmaimai.db.model.LocGoods;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.PromotionGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionGoodsBean;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSpecialGoodsActivity extends BaseActivity {

    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView textView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    private String oldIds = "";
    private PromotionGoodsAdapter selectAlbumGoodsAdapter;
    /**
     * Holds the same bean objects the adapter shows, added by reference, so a flag change on a row
     * is seen through both lists.
     */
    private List<PromotionGoodsBean.DatasBean> allSelectData = new ArrayList<>();//本次进入，选中的所有数据
    private boolean isFirst = true;
    private String keyword = "";
    private String specialId = "";
    /**
     * Starts at 1. Search, refresh and exit reset it to 1, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    /**
     * 0 makes submit post RefreshPage(9) and close; any other value opens GoodsLocationActivity
     * for specialId instead.
     */
    private int startType = 0;

    /**
     * The bundle keys here must match the ones read back in initListener, or the activity falls
     * back to the defaults "" and 0.
     */
    public static void start(Context context, String oldIds,String specialId,int startType) {
        Intent intent = new Intent(context, SelectSpecialGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("oldIds", oldIds);
        bundle.putString("specialId", specialId);
        bundle.putInt("startType",startType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_special_goods;
    }

    @Override
    protected void initListener() {
        oldIds = getStringExtras("oldIds", "");
        specialId = getStringExtras("specialId", "");
        startType = getIntExtras("startType",0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        selectAlbumGoodsAdapter = new PromotionGoodsAdapter(new ArrayList<PromotionGoodsBean.DatasBean>());
        recyclerView.setAdapter(selectAlbumGoodsAdapter);
        selectAlbumGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the row and mirrors the change in allSelectData. The count then comes
                // from the adapter's rows, so picks that are not in the current list are not
                // counted.
                PromotionGoodsBean.DatasBean dataBean = selectAlbumGoodsAdapter.getItem(position);
                if (dataBean.getIsSelect() == 1) {
                    dataBean.setIsSelect(0);
                    allSelectData.remove(dataBean);
                } else {
                    dataBean.setIsSelect(1);
                    allSelectData.add(dataBean);
                }
                selectAlbumGoodsAdapter.notifyDataSetChanged();
                List<PromotionGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
            }
        });
        // The adapter's own cancel control runs the same toggle as a row tap, keeping the flag,
        // allSelectData and the button in step.
        selectAlbumGoodsAdapter.setItemListener(new PromotionGoodsAdapter.ItemListener() {
            @Override
            public void cancelSelect(int postion) {
                PromotionGoodsBean.DatasBean dataBean = selectAlbumGoodsAdapter.getItem(postion);
                if (dataBean.getIsSelect() == 1) {
                    dataBean.setIsSelect(0);
                    allSelectData.remove(dataBean);
                } else {
                    dataBean.setIsSelect(1);
                    allSelectData.add(dataBean);
                }
                selectAlbumGoodsAdapter.notifyDataSetChanged();
                List<PromotionGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = searchEdit.getText().toString().trim();
                // Resetting to page 1 with isLoadMore false makes onSuccess replace the list and
                // finish the refresh indicator rather than the load-more one.
                page = 1;
                isLoadMore = false;
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable lets it take focus from the cleared edit field.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData();
                return true;
            }
            return false;
        });
        prGoodsmform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError and onFail step it back if the
                // request does not succeed.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }


    private void loadData() {
        showProgress(true);
        HashMap<String, Object> param = new HashMap<>();
        // The supplier id is read from SpUtil under "sid". A page size of 20 is sent as a string
        // while page is sent as an int.
        param.put("sup_id", SpUtil.getString(mContext, "sid"));
        param.put("keyword", keyword);
        param.put("page", page);
        param.put("size", "20");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsListByTopic", param, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                showProgress(false);
                PromotionGoodsBean promotionGoodsBean = JsonDataUtil.stringToObject(response, PromotionGoodsBean.class);
                List<PromotionGoodsBean.DatasBean> dataBeans = promotionGoodsBean.getDatas();
                // Server beans are new objects, so picks are matched to them by goods_id rather
                // than by reference.
                for (PromotionGoodsBean.DatasBean bean : dataBeans) {
                    for (PromotionGoodsBean.DatasBean data : allSelectData) {
                        if (bean.getGoods_id().equals(data.getGoods_id())) {
                            bean.setIsSelect(1);
                        }
                    }
                }
                List<PromotionGoodsBean.DatasBean> beans = new ArrayList<>();
                // Without a keyword, the held selected beans replace their server copies. For
                // example, with allSelectData [A,C] and page 1 returning [A',B,D], temps is [A'],
                // so the list becomes [B,D,A,C] and then [A,C,B,D] after selectDataToTop. On a
                // later page returning [C',E], only C' is removed, giving [E], so no pick appears
                // twice.
                if (keyword.isEmpty()) {
                    List<PromotionGoodsBean.DatasBean> temps = new ArrayList<>();
                    for (PromotionGoodsBean.DatasBean bean : allSelectData) {
                        beans.add(bean);
                        for (PromotionGoodsBean.DatasBean data : dataBeans) {
                            if (data.getGoods_id().equals(bean.getGoods_id())) {
                                temps.add(data);
                            }
                        }
                    }
                    if (page == 1) {
                        // temps holds objects taken from dataBeans itself, so removeAll finds them
                        // even without a custom equals.
                        dataBeans.removeAll(temps);
                        dataBeans.addAll(beans);
                    } else {
                        dataBeans.removeAll(temps);
                    }
                } else {
                    // With a keyword, only the matching server rows are flagged; selected goods
                    // outside the search result are not added.
                    for (PromotionGoodsBean.DatasBean data : allSelectData) {
                        for (PromotionGoodsBean.DatasBean bean : dataBeans) {
                            if (bean.getGoods_id().equals(data.getGoods_id())) {
                                bean.setIsSelect(1);
                            }
                        }
                    }
                }
                List<PromotionGoodsBean.DatasBean> allData = selectDataToTop(dataBeans);
                // page 1 means a fresh search, refresh or first load, so the list is replaced; any
                // later page is appended.
                if (page == 1) {
                    selectAlbumGoodsAdapter.setNewData(allData);
                } else {
                    selectAlbumGoodsAdapter.addData(allData);
                }
                if (isLoadMore) {
                    prGoodsmform.finishLoadMore();
                } else {
                    prGoodsmform.finishRefresh();
                }
                List<PromotionGoodsBean.DatasBean> selectDatas = getSelectData();
                if (selectDatas.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectDatas.size() + "个)");
                // The submit button is hidden while a keyword is active and comes back once exit
                // clears the search.
                if (keyword.isEmpty()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int error, String errMsg) {
                showProgress(false);
                // Rolling page back lets the next load-more request the same page again.
                if (isLoadMore) {
                    page--;
                    prGoodsmform.finishLoadMore();
                } else {
                    prGoodsmform.finishRefresh();
                }
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    prGoodsmform.finishLoadMore();
                } else {
                    prGoodsmform.finishRefresh();
                }
            }
        });
    }

    /**
     * Splits the list into selected and unselected while keeping their order. For example,
     * [B(0),A(1),D(0)] becomes [A,B,D].
     */
    private List<PromotionGoodsBean.DatasBean> selectDataToTop(List<PromotionGoodsBean.DatasBean> datas) {
        List<PromotionGoodsBean.DatasBean> allData = new ArrayList<>();
        List<PromotionGoodsBean.DatasBean> selectData = new ArrayList<>();
        List<PromotionGoodsBean.DatasBean> noSelectData = new ArrayList<>();
        for (PromotionGoodsBean.DatasBean bean : datas) {
            if (bean.getIsSelect() == 1) {
                selectData.add(bean);
            } else {
                noSelectData.add(bean);
            }
        }
        allData.addAll(selectData);
        allData.addAll(noSelectData);
        return allData;
    }

    /**
     * Counts only rows currently in the adapter whose flag is 1, not allSelectData.
     */
    private List<PromotionGoodsBean.DatasBean> getSelectData() {
        List<PromotionGoodsBean.DatasBean> selectData = new ArrayList<>();
        List<PromotionGoodsBean.DatasBean> data = selectAlbumGoodsAdapter.getData();
        for (PromotionGoodsBean.DatasBean dataBean : data) {
            if (dataBean.getIsSelect() == 1) {
                selectData.add(dataBean);
            }
        }
        return selectData;
    }

    @OnClick({R.id.title_left_img, R.id.submit_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                exit();
                break;
            case R.id.submit_btn:
                // Submitting with nothing selected does nothing. Otherwise each pick is stored as
                // a LocGoods row with the "imperson_id" value from SpUtil, specialId, the goods id
                // and the bean serialised to JSON.
                List<PromotionGoodsBean.DatasBean> selectData = getSelectData();
                if (selectData.size() == 0) return;
                for (PromotionGoodsBean.DatasBean bean:selectData){
                    LocGoodsManager.insert(new LocGoods(null,SpUtil.getString(mContext,"imperson_id"),specialId,bean.getGoods_id(),new Gson().toJson(bean)));
                }
                if(startType==0){
                    EventBus.getDefault().post(new RefreshPage(9));
                    finish();
                }else{
                    GoodsLocationActivity.start(mContext, specialId);
                    finish();
                }
                break;
        }
    }

    /**
     * Posts the ids and, on success, hides the progress, posts RefreshPage(7) and closes. Errors
     * and failures are left without any handling.
     */
    private void addGoods(String ids) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addPromotionGoods", param, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                showProgress(false);
                EventBus.getDefault().post(new RefreshPage(7));
                finish();
            }

            @Override
            public void onError(int error, String errMsg) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * While a search is active, back and the title icon clear the keyword and reload the full
     * first page instead of closing; only a second press finishes.
     */
    private void exit() {
        if (!keyword.isEmpty()) {
            keyword = "";
            page = 1;
            isLoadMore = false;
            AppKeyBoardMgr.hideSoftKeyboard(mContext);
            searchEdit.setText("");
            searchEdit.clearFocus();
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            showProgress(true);
            loadData();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through exit, so it leaves search mode before closing the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }
}
