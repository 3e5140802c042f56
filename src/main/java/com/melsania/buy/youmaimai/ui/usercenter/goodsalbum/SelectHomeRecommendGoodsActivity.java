/*
 * Lets the user choose goods for the home-page recommendation list from a paged, searchable server
 * list, then submits the chosen ids. Selections are kept in allSelectData across pages and
 * searches. Each loadData response marks items whose id is stored there and, on the first
 * unsearched page, swaps in the stored items before moving selected rows to the top. page, keyword
 * and isLoadMore are set by the search box, pull-to-refresh, load-more and exit paths before they
 * call loadData. On a successful submit, a RefreshPage(3) event is posted and the screen closes.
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
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.SelectHomeRecommendGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.SelectRecomGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.SelectRecomGoodsBean.ListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择首页推荐商品
 */
public class SelectHomeRecommendGoodsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView textView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private SelectHomeRecommendGoodsAdapter selectAlbumGoodsAdapter;
    /**
     * 1-based page number sent with a fixed size of 20; page 1 replaces the adapter contents,
     * higher pages append.
     */
    private int page = 1;
    private String oldIds = "";
    private List<String> oldIdList;
    private String keyword = "";
    //记录所有选中的数据
    private List<ListBean> allSelectData = new ArrayList<>();
    //是否加载更多
    private boolean isLoadMore = false;

    /**
     * Passes the comma-separated ids under "oldIds", which initListener reads back with an empty
     * default.
     */
    public static void start(Context context, String oldIds) {
        Intent intent = new Intent(context, SelectHomeRecommendGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("oldIds", oldIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        oldIds = getStringExtras("oldIds", "");
        oldIdList = Arrays.asList(oldIds.split(","));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAlbumGoodsAdapter = new SelectHomeRecommendGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(selectAlbumGoodsAdapter);

        selectAlbumGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item and mirrors the change in allSelectData, then redraws;
                // the button is blue while at least one listed row is selected, and its label
                // shows the count.
                ListBean listBean = selectAlbumGoodsAdapter.getItem(position);
                if (listBean.getIsSelect() == 1) {//删除状态
                    listBean.setIsSelect(0);
                    //从全局中删除
                    allSelectData.remove(listBean);
                } else {
                    //选中
                    listBean.setIsSelect(1);
                    allSelectData.add(listBean);
                }
                selectAlbumGoodsAdapter.notifyDataSetChanged();
                //底部数据修改
                List<ListBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
            }
        });
        selectAlbumGoodsAdapter.setItemListener(new SelectHomeRecommendGoodsAdapter.ItemListener() {
            @Override
            public void cancelSelect(int position) {
                // Same toggle as a row tap, triggered through the adapter's own callback for that
                // position.
                ListBean listBean = selectAlbumGoodsAdapter.getItem(position);
                if (listBean.getIsSelect() == 1) {//删除状态
                    listBean.setIsSelect(0);
                    //从全局中删除
                    allSelectData.remove(listBean);
                } else {
                    //选中
                    listBean.setIsSelect(1);
                    allSelectData.add(listBean);
                }
                selectAlbumGoodsAdapter.notifyDataSetChanged();
                //底部数据修改
                List<ListBean> selectData = getSelectData();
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
                // Stores the trimmed query, hides the keyboard and hands focus to searchLayout so
                // the field stops editing, then restarts from page 1 with the new keyword.
                keyword = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                loadData();
                return true;
            }
            return false;
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onError and onFail step it back so the
                // next load-more asks for the same page again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh reloads page 1 and marks the response as a refresh.
            page = 1;
            isLoadMore = false;
            loadData();
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // Each request sends the current keyword, page and size; the progress indicator shown here
        // is hidden in all three callbacks.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", keyword);
        params.put("size", "20");
        params.put("page", page);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/chooseHomePageList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                showProgress(false);
                SelectRecomGoodsBean mSelectRecomGoodsBean = JsonDataUtil.stringToObject(result, SelectRecomGoodsBean.class);
                List<ListBean> tempList = mSelectRecomGoodsBean.getList();
                //1、如果之前数据有选中的，需要设置选中状态
                for (ListBean allselect : tempList) {
                    for (ListBean selectedata : allSelectData) {
                        if (allselect.getId().equals(selectedata.getId())) {
                            allselect.setIsSelect(1);
                        }
                    }
                }
                //2、如果数据没有搜索，第一页数据需要把选中的商品置回到顶部
                List<ListBean> thisSelect = new ArrayList<>();
                // Without a keyword, the fetched copies of stored selections are removed. On page
                // 1 the stored items are appended, so every selection appears on the first page.
                // Later pages only remove them, since page 1 already shows them. Example:
                // selections A and C with page 1 returning A, B, D gives B, D, A, C, which the
                // reordering below turns into A, C, B, D.
                if (keyword.isEmpty()) {
                    List<ListBean> thisRemove = new ArrayList<>();
                    for (ListBean selectedata : allSelectData) {
                        thisSelect.add(selectedata);
                        for (ListBean listBean : tempList) {
                            if (listBean.getId().equals(selectedata.getId())) {
                                thisRemove.add(listBean);
                            }
                        }
                    }
                    if (page == 1) {//只有第一页才会置顶
                        tempList.removeAll(thisRemove);
                        tempList.addAll(thisSelect);
                    } else {
                        tempList.removeAll(thisRemove);
                    }
                } else {//3、有搜索值的时候
                    // With a keyword, matching items are marked selected in place and no stored
                    // items are added, so only selections that match the search are listed.
                    for (ListBean selectedata : allSelectData) {
                        for (ListBean listBean : tempList) {
                            if (listBean.getId().equals(selectedata.getId())) {
                                listBean.setIsSelect(1);
                            }
                        }
                    }
                }
                //4、选中的数据置顶
                List<ListBean> listBeanList = selectDataToTop(tempList);
                // Page 1 replaces the adapter data and later pages append to it, each batch
                // already ordered selected-first.
                if (page == 1) {
                    selectAlbumGoodsAdapter.setNewData(listBeanList);
                } else {
                    selectAlbumGoodsAdapter.addData(listBeanList);
                }
                //5 刷新处理
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                //底部数据修改
                List<ListBean> selectData = getSelectData();
                // The button reflects the selected rows now held by the adapter and is hidden
                // while a keyword is active, so submitting is done from the unsearched list.
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
                //6 如果是搜索状态底部隐藏
                if (keyword.isEmpty()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // Only a failed load-more rolls back the page, and never below 1; both indicators
                // are finished because either one may be running.
                if (isLoadMore && page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                if (isLoadMore && page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Returns a new list with selected items first and unselected after, each group keeping its
     * original order; the input list is left as it was.
     */
    private List<ListBean> selectDataToTop(List<ListBean> tempList) {
        //选中和非选中
        List<ListBean> listBeans = new ArrayList<>();
        List<ListBean> selectBeans = new ArrayList<>();
        List<ListBean> unSelectBeans = new ArrayList<>();

        for (ListBean listBean : tempList) {
            if (listBean.getIsSelect() == 1) {
                selectBeans.add(listBean);
            } else {
                unSelectBeans.add(listBean);
            }
        }
        listBeans.addAll(selectBeans);
        listBeans.addAll(unSelectBeans);

        return listBeans;
    }


    /**
     * 获取选中的数据
     */
    private List<ListBean> getSelectData() {
        // Counts only rows currently held by the adapter, so stored selections not in the shown
        // list are left out of both the count and the submission.
        List<ListBean> tempList = new ArrayList<>();
        List<ListBean> data = selectAlbumGoodsAdapter.getData();
        for (ListBean bean : data) {
            if (bean.getIsSelect() == 1) {
                tempList.add(bean);
            }
        }
        return tempList;
    }

    @OnClick({R.id.title_left_img, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                exit();
                break;
            case R.id.submit_btn:
                List<ListBean> selectData = getSelectData();
                // Nothing is sent when no row is selected.
                if (selectData.size() == 0) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (ListBean listBean : selectData) {
                    stringBuilder.append(listBean.getId()).append(",");
                }
                // Drops the trailing comma: ids 5 and 9 build "5,9," and become "5,9".
                String goodIds = stringBuilder.toString().substring(0, stringBuilder.toString().length()-1);
                setHomeRecommend(goodIds);
                break;
        }
    }

    /**
     * Sends the joined ids as goods_id; on success shows a toast, posts RefreshPage(3) and closes,
     * while the error and failure callbacks do nothing and leave the screen open.
     */
    private void setHomeRecommend(String goodsIds){
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsIds);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setShoppingHomePage", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                toast("设置成功");
                EventBus.getDefault().post(new RefreshPage(3));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String result) {
            }
        });
    }

    private void exit() {
        // Back and the title's left image both land here: with an active search they clear the
        // keyword and field and reload page 1 of the full list instead of closing; otherwise the
        // screen finishes.
        if (!keyword.isEmpty()) {//如果有搜索值，重新查询所有的
            keyword = "";
            AppKeyBoardMgr.hideSoftKeyboard(mContext);
            searchEdit.setText("");
            searchEdit.clearFocus();
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            showProgress(true);
            page = 1;
            loadData();
        } else {
            finish();
        }
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_select_home_recommend_goods;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through exit so it first leaves search mode.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }
}
