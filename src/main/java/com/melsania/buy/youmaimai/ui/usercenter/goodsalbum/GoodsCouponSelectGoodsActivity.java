/*
 * Lets the user pick one goods item from a paged, searchable list and hands it back to the caller
 * through EventBus. loadData posts the shared page and keyword fields to the goods-list endpoint.
 * A refresh replaces the adapter data and a load more appends to it. After each parsed response,
 * the row whose id equals the select_good_id passed to start is found again, and the submit button
 * label and colour follow that selection. Search, pull to refresh and back with an active keyword
 * set page to 1 before reloading. Submitting posts the adapter's selected item and closes the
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsCouponAddGoodsAdapter;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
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

public class GoodsCouponSelectGoodsActivity extends BaseActivity {
    private static final String TAG = "GoodsCouponSelectGoodsActivity";
    /**
     * One-based page number sent with every request; a failed load more decrements it so the same
     * page is asked for again next time.
     */
    private int page = 1;
    private int per = 20;
    private String search = "";
    private String keyword = "";
    /**
     * Request modes passed to loadData; they decide whether results replace or extend the list and
     * which way the page counter is undone on failure.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView textView;
    private GoodsCouponAddGoodsAdapter mGoodsCouponAddGoodsAdapter;
    private String if_add;
    private String select_good_id; //选中的商品ID
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodscoupon_addgoods;
    }


    /**
     * The extras are read back in initListener with "" as the default, so a null id just matches
     * no row.
     */
    public static void start(Context context, String if_add, String select_good_id) {
        Intent intent = new Intent(context, GoodsCouponSelectGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("if_add", if_add);
        bundle.putString("select_good_id", select_good_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // EventBus registration happens here and is undone in onDestroy.
        ActivityStackManager.addActivity(mContext);
        EventBus.getDefault().register(mContext);
        if_add = getStringExtras("if_add", "");
        select_good_id = getStringExtras("select_good_id", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        mGoodsCouponAddGoodsAdapter = new GoodsCouponAddGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(mGoodsCouponAddGoodsAdapter);
        // A tap sets the adapter's single selected position and lights the submit button; tapping
        // the selected row again keeps it selected rather than clearing it.
        mGoodsCouponAddGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.d(TAG, "---点击--------position----" + position);
            NoticeGoodsBean.DatasBean datasBean = mGoodsCouponAddGoodsAdapter.getItem(position);
            mGoodsCouponAddGoodsAdapter.setSelectPosition(position);
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
            textView.setText("确定(1个)");
        });

        // Only the keyboard's search action starts a query and returns true to consume it; any
        // other editor action returns false so the field handles it normally.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = et_search.getText().toString().trim();
                page = 1;
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                et_search.clearFocus();
                // Making the container focusable gives focus somewhere to go once the search field
                // gives it up.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData(refresh);
                return true;
            }
            return false;
        });

        // A pull clears both the keyword and the field text, so it always reloads the unfiltered
        // first page.
        prGoodsmform.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                search = "";
                keyword = "";
                et_search.setText("");
                loadData(refresh);
                prGoodsmform.finishRefresh(1000);
            }
        });
        // Each load more asks for the next page. page is set back to 1 by a pull to refresh, a new
        // search or clearing the search.
        prGoodsmform.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail and onError step it back if this
                // load fails.
                page++;
                loadData(loadMore);
                prGoodsmform.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        loadData(refresh);
    }

    /**
     * Loads a page of goods; a refresh replaces the list, a load more appends to it.
     *
     * @param loadState refresh or loadMore
     */
    private void loadData(int loadState) {
        // Each of the three callbacks hides the progress indicator again.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per", "20");
        params.put("onenable", "1");
        params.put("onsale", "1");
        params.put("key", keyword);
        // The shop id stored under "sid" in preferences scopes the goods list.
        params.put("id", SpUtil.getString(mContext, "sid"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getGoodsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                NoticeGoodsBean shopFavListMainBean = JsonDataUtil.stringToObject(result, NoticeGoodsBean.class);
                LogUtils.d(TAG, "-----------noticeGoodsBean----" + shopFavListMainBean);

                // If parsing yields null, the list, selection and button are left as they were.
                if (shopFavListMainBean != null) {
                    List<NoticeGoodsBean.DatasBean> datasBeanList = shopFavListMainBean.getDatas();
                    LogUtils.d(TAG, "-----------datas----" + datasBeanList);
                    int selectPosition = -1;
                    // In a load more, new rows land after the existing ones, so their index is
                    // shifted by the current size: with 20 rows shown and the preselected id at
                    // index 3 of the new page, selectPosition becomes 23.
                    int offset = loadState == refresh ? 0 : mGoodsCouponAddGoodsAdapter.getData().size();
                    // If the id occurs more than once in a page, the last match wins.
                    for (int i = 0; i < datasBeanList.size(); i++) {
                        if (datasBeanList.get(i).getId().equals(select_good_id)) {
                            selectPosition = offset + i;
                        }
                    }

                    LogUtils.d(TAG, "-----------selectPosition----" + selectPosition);
                    if (loadState == refresh) {
                        mGoodsCouponAddGoodsAdapter.setNewData(datasBeanList);
                        recyclerView.smoothScrollToPosition(0);
                        prGoodsmform.finishRefresh();
                    } else {
                        mGoodsCouponAddGoodsAdapter.addData(datasBeanList);
                        prGoodsmform.finishLoadMore();
                    }
                    // Applied after the data change so the position indexes into the updated list;
                    // -1 means no row is highlighted.
                    mGoodsCouponAddGoodsAdapter.setSelectPosition(selectPosition);
                    // -1 gives the grey label showing zero chosen; any other value gives the blue
                    // label showing one chosen.
                    if (selectPosition != -1) {
                        textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        textView.setText("确定(1个)");
                    } else {
                        textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                        textView.setText("确定(0个)");
                    }
                }
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast(message);
                // Only load more changes page before the request, so only it is undone; a refresh
                // already sits on page 1.
                if (loadState == loadMore) {
                    page--;
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
                if (loadState == loadMore) {
                    page--;
                }
            }
        });
    }

    /**
     * Receives RefreshFriendsData on the main thread and only logs its tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData bean) {
        LogUtils.d(TAG, "-----------bean.getTag()----" + bean.getTag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.submit_btn, R.id.title_left_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // -1 means nothing is selected; the user gets a prompt and the screen stays open.
                int postion = mGoodsCouponAddGoodsAdapter.getSelectPosition();
                if (postion == -1) {
                    toast("请选择活动商品");
                    return;
                }

                NoticeGoodsBean.DatasBean datasBean = mGoodsCouponAddGoodsAdapter.getItem(postion);
                LogUtils.d(TAG, "-----------selectPosition----" + postion);
                LogUtils.d(TAG, "-----------item----" + datasBean);
                LogUtils.d(TAG, "-----------item.getName()----" + datasBean.getName());
                LogUtils.d(TAG, "-----------item.getName()----" + datasBean.getSmall_unit_name());
                LogUtils.d(TAG, "-----------item.getName()----" + datasBean.getBig_unit_name());
                // The selected item goes out with two fixed values of 1, and the screen closes
                // straight after posting.
                EventBus.getDefault().post(new SelectGoodsCouponData(datasBean, 1, 1));
                finish();

                break;
            case R.id.title_left_img:
                // The title back arrow follows the same rule as the hardware back key.
                exit();
                break;
        }
    }

    /**
     * Back works in two steps: while a keyword is active, it clears the search and reloads page 1
     * of the full list; otherwise it closes the screen.
     */
    private void exit() {
        if (!keyword.isEmpty()) {
            keyword = "";
            page = 1;
            AppKeyBoardMgr.hideSoftKeyboard(mContext);
            et_search.setText("");
            et_search.clearFocus();
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            showProgress(true);
            loadData(refresh);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through exit; super.onKeyDown is not called for any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }

        return false;
    }
}
