/*
 * Lets the user pick goods from a paged, searchable server list and submit the ids of the picked
 * goods. loadData posts the keyword, page, size and the id string given to start. On success it
 * re-flags fetched goods that match allSelectData and moves flagged goods to the top, then
 * replaces or appends the adapter list. Tapping an item, or the adapter's cancelSelect callback,
 * flips the item's flag, keeps allSelectData in step and refreshes the count on the submit button.
 * The fields keyword, page and isLoadMore, shared by the search, refresh, load-more and back
 * handlers, decide whether a response replaces the list or is appended, and which indicator is
 * closed. Submitting joins the flagged ids, posts them, posts a RefreshPage event and closes the
 * screen.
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.PromotionGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionGoodsBean.DatasBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择促销商品
 */
public class PromotionGoodsActivity extends BaseActivity {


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

    /**
     * Adapter whose item list is the source for getSelectData and for the submit button's count.
     */
    private PromotionGoodsAdapter selectAlbumGoodsAdapter;
    /**
     * Id string from the launching Intent, sent as "del_ids" with every page request.
     */
    private String oldIds = "";
    /**
     * An empty keyword means browse mode: earlier picks are merged into page 1 and the submit
     * button is shown. Any other value means search mode, where both are skipped.
     */
    private String keyword = "";
    /**
     * Holds the very objects the user toggled on, so picks survive paging, refreshes and searches;
     * the page-1 merge in loadData puts these same objects back into the list.
     */
    private List<DatasBean> allSelectData = new ArrayList<>();//总选择产品
    private boolean isFirst = true;
    /**
     * Page index, starting at 1. Load-more increments it before the request, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    /**
     * True only for a load-more request. It decides whether finishLoadMore or finishRefresh is
     * called and whether page is rolled back on failure.
     */
    private boolean isLoadMore = false;


    /**
     * Stores ids under the "oldIds" extra, the key initListener reads back.
     */
    public static void start(Context context, String ids) {
        Intent starter = new Intent(context, PromotionGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("oldIds", ids);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_promotion_goods;
    }

    @Override
    protected void initListener() {
        // Must be read before the first loadData, since every request sends it as del_ids.
        oldIds = getStringExtras("oldIds", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        selectAlbumGoodsAdapter = new PromotionGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(selectAlbumGoodsAdapter);
        selectAlbumGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping toggles the flag and allSelectData together, so later pages and reloads
                // see the same choice.
                DatasBean datasBean = selectAlbumGoodsAdapter.getItem(position);
                if (datasBean.getIsSelect() == 1) {
                    datasBean.setIsSelect(0);
                    allSelectData.remove(datasBean);
                } else {
                    datasBean.setIsSelect(1);
                    allSelectData.add(datasBean);
                }
                selectAlbumGoodsAdapter.notifyDataSetChanged();

                // The count comes from the adapter's flagged items, not from allSelectData. The
                // button turns blue when at least one item is flagged and gray at zero.
                List<DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");
            }
        });

        // The adapter's cancelSelect callback runs the same toggle and button update as tapping
        // the row.
        selectAlbumGoodsAdapter.setItemListener(new PromotionGoodsAdapter.ItemListener() {
            @Override
            public void cancelSelect(int position) {
                DatasBean datasBean = selectAlbumGoodsAdapter.getItem(position);
                if(datasBean.getIsSelect()==1){
                    datasBean.setIsSelect(0);
                    allSelectData.remove(datasBean);
                }else {
                    datasBean.setIsSelect(1);
                    allSelectData.add(datasBean);
                }
                selectAlbumGoodsAdapter.notifyDataSetChanged();

                List<DatasBean> selectData = getSelectData();
                if (selectData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + selectData.size() + "个)");

            }
        });
        //搜索
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; returning false for any other action leaves
            // it to default handling. A new search restarts at page 1 as a refresh, so its results
            // replace the list.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = searchEdit.getText().toString().trim();
                page = 1;
                isLoadMore = false;
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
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
                // Pull-to-refresh reloads from page 1 and replaces the list.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError and onFail step it back so the
                // next attempt asks for the same page.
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
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("keyword", keyword);
        paramsMap.put("page", page);
        // Requests 20 goods per page. The size is sent as a string while page is sent as an int.
        paramsMap.put("size", "20");
        paramsMap.put("del_ids", oldIds);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsListByPromotion", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                PromotionGoodsBean bean = JsonDataUtil.stringToObject(json, PromotionGoodsBean.class);
                List<DatasBean> datas = bean.getDatas();
                //遍历到原有选择的数据要选中
                for (DatasBean oriData : datas) {
                    for (DatasBean selectOriData : allSelectData) {
                        if (oriData.getGoods_id().equals(selectOriData.getGoods_id())) {
                            oriData.setIsSelect(1);
                        }
                    }
                }
                List<DatasBean> selectDatas = new ArrayList<>();
                //无搜索关键字时
                if (keyword.isEmpty()) {
                    //移除此页数据  设置选择切换至最顶部
                    List<DatasBean> removeList = new ArrayList<>();
                    for (DatasBean oriSelect : allSelectData) {
                        selectDatas.add(oriSelect);
                        for (DatasBean oriData : datas) {
                            if (oriData.getGoods_id().equals(oriSelect.getGoods_id())) {
                                removeList.add(oriData);
                            }
                        }
                    }
                    if (page == 1) {
                        datas.removeAll(removeList);
                        datas.addAll(selectDatas);
                    }else {
                        datas.removeAll(removeList);
                    }
                } else {
                    //搜索时  单纯遍历找出选择的数据做下转换
                    for (DatasBean oriSelect : allSelectData) {
                        for (DatasBean oriData : datas) {
                            if (oriData.getGoods_id().equals(oriSelect.getGoods_id())) {
                                oriData.setIsSelect(1);
                            }
                        }
                    }
                }
                List<DatasBean> mChangeDatas = selectDataToTop(datas);
                // Page 1 replaces the adapter data and later pages append, so on a load-more the
                // flagged-first order holds only within the new page.
                if (page == 1) {
                    selectAlbumGoodsAdapter.setNewData(mChangeDatas);
                } else {
                    selectAlbumGoodsAdapter.addData(mChangeDatas);
                }

                // Closes whichever indicator started this request; otherwise the spinner would
                // keep running.
                if (isLoadMore) {
                    prGoodsmform.finishLoadMore();
                } else {
                    prGoodsmform.finishRefresh();
                }
                List<DatasBean> mData = getSelectData();
                if (mData.size() > 0) {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                }
                textView.setText("确定(" + mData.size() + "个)");
                // The submit button is hidden while a keyword is active.
                if (keyword.isEmpty()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String result) {
                // A load-more error rolls page back; an error on a refresh or search leaves the
                // current list and page as they are.
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    prGoodsmform.finishLoadMore();
                } else {
                    prGoodsmform.finishRefresh();
                }
            }

            @Override
            public void onFail(String errMsg) {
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

    //新选择的数据全部置顶  方便查选
    private List<DatasBean> selectDataToTop(List<DatasBean> oriDatas) {
        List<DatasBean> changeDatas = new ArrayList<>();
        List<DatasBean> choseDatas = new ArrayList<>();
        List<DatasBean> notChoseDatas = new ArrayList<>();

        for (DatasBean key : oriDatas) {
            if (key.getIsSelect() == 1) {
                choseDatas.add(key);
            } else {
                notChoseDatas.add(key);
            }
        }
        changeDatas.addAll(choseDatas);
        changeDatas.addAll(notChoseDatas);
        return changeDatas;
    }

    //获取已选产品数据
    private List<DatasBean> getSelectData() {
        List<DatasBean> selectData = new ArrayList<>();
        List<DatasBean> oriData = selectAlbumGoodsAdapter.getData();
        for (DatasBean key : oriData) {
            if (key.getIsSelect() == 1) {
                selectData.add(key);
            }
        }
        return selectData;
    }

    @OnClick({R.id.submit_btn, R.id.title_left_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                exit();
                break;
            case R.id.submit_btn:
                List<DatasBean> mData = getSelectData();
                // An empty selection does nothing, which also keeps the substring below from
                // running on an empty builder.
                if (mData.size() == 0) {
                    return;
                }
                StringBuilder goodIds = new StringBuilder();
                for (DatasBean key : mData) {
                    goodIds.append(key.getGoods_id() + ",");
                }
                // Drops the trailing comma. Example: ids 5 and 9 build "5,9," and become "5,9".
                String ids = goodIds.toString().substring(0, goodIds.toString().length() - 1);
                showProgress(true);
                addGoods(ids);
                break;
        }
    }

    /**
     * Expects the caller to have shown the progress dialog. Success posts a RefreshPage event with
     * the value 7 on the default EventBus and closes the screen. Failure hides the dialog, toasts
     * the server text or a retry message, and keeps the selection.
     */
    private void addGoods(String ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addPromotionGoods", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                EventBus.getDefault().post(new RefreshPage(7));
                finish();
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                toast(result);
            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
                toast("请求失败，请重试");
            }
        });
    }

    /**
     * While a search is active, back leaves search mode by clearing the keyword and reloading page
     * 1 of the full list. Only in browse mode does it close the screen.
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
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                break;
            default:
                break;
        }
        return false;
    }
}
