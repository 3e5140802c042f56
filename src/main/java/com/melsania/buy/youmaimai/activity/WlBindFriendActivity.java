/*
 * Lists friends from a paged endpoint and lets the user bind one of them to the id passed in as
 * wlId. The static start method packs startType and wlId into the Intent. initListener reads them
 * back, sets up the RecyclerView adapter and wires pull-to-refresh, load-more and keyboard search.
 * Each of these sets the shared page, isLoadMore and keywords fields before calling loadFriend.
 * initData shows the progress indicator and makes the first request. Tapping an item's bind action
 * calls onlyBindWl, which posts the binding and, for startType 2, sends a follow-up request before
 * finishing.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.NoWlFriendAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.NoWlFriendBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindResult;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WlBindFriendActivity extends BaseActivity {

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NoWlFriendAdapter noWlFriendAdapter;
    /**
     * Caller-supplied mode, 2 when the extra is absent; it is sent as the list request's type and
     * decides the binding type and follow-up in onlyBindWl.
     */
    private int startType;
    /**
     * 1-based page index; 1 means the response replaces the list, and any higher page appends to
     * it.
     */
    private int page = 1;
    private String keywords = "";
    /**
     * Records whether the latest request came from load-more, so the callback stops the matching
     * indicator.
     */
    private boolean isLoadMore = false;
    private String wlId = "";


    public static void start(Context context, int startType, String wlId) {
        Intent intent = new Intent(context, WlBindFriendActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("startType", startType);
        extras.putString("wlId", wlId);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_wl_bind_friend;
    }

    @Override
    protected void initListener() {
        startType = getIntExtras("startType", 2);
        wlId = getStringExtras("wlId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));

        // Starts empty; the empty view shows until a response brings rows.
        noWlFriendAdapter = new NoWlFriendAdapter(new ArrayList<NoWlFriendBean>());
        noWlFriendAdapter.bindToRecyclerView(recyclerView);
        noWlFriendAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(noWlFriendAdapter);

        noWlFriendAdapter.setItemListener(new NoWlFriendAdapter.ItemListener() {
            @Override
            public void clickBind(int position) {
                NoWlFriendBean item = noWlFriendAdapter.getItem(position);
                onlyBindWl(item.getId());
            }
        });
        // Pull-to-refresh restarts from page 1 and keeps the current keywords.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isLoadMore = false;
            loadFriend();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, so successive load-mores ask for pages
            // 2, 3 and so on.
            page++;
            isLoadMore = true;
            loadFriend();
        });
        // Only the keyboard's search action runs a query; other editor actions return false and
        // are left to default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable gives focus somewhere to go after the EditText
                // clears it.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                loadFriend();
                return true;
            }
            return false;
        });
    }

    private void loadFriend() {
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", keywords);
        map.put("page", page);
        // Fixed page size of 20 rows per request.
        map.put("size", 20);
        map.put("type", startType);

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getFriendsListNoWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String s) {
                showProgress(false);

                List<NoWlFriendBean> list = JsonDataUtil.stringToList(s, NoWlFriendBean.class);
                // page and isLoadMore are read when the response arrives, so they reflect the
                // latest listener change rather than the values this request was sent with.
                if (page == 1) {
                    noWlFriendAdapter.setNewData(list);
                } else {
                    noWlFriendAdapter.addData(list);
                }
                // isLoadMore decides which indicator to stop.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int i, String s) {
                showProgress(false);
                // The error and failure paths only hide progress and stop the indicator; rows
                // already shown stay as they were.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String s) {
                showProgress(false);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadFriend();
    }

    private void automaticGoods(String owner_id, String buyer_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", owner_id);
        map.put("buyer_id", buyer_id);
        // sup_id and friend_id come from values saved in SpUtil under "sid" and "owner_id", not
        // from the bind response.
        map.put("sup_id", SpUtil.getString(mContext, "sid"));
        map.put("friend_id", SpUtil.getString(mContext, "owner_id"));

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/automaticGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    private void onlyBindWl(String friend_id) {
        // Example: startType 1 sends type 2; any other startType, including the default 2, sends
        // type 1.
        int type = 1;
        if (startType == 1) {
            type = 2;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("wl_id", wlId);
        map.put("type", type);
        map.put("friend_id", friend_id);
        // The copy is needed because type is reassigned above, so the anonymous callback cannot
        // capture it directly.
        final int finalType = type;
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/onlyBindSupplier", map, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String s) {

                BindResult result = JsonDataUtil.stringToObject(s, BindResult.class);
                // The follow-up request is sent only for startType 2, using the owner and buyer
                // ids returned by the bind call.
                if (startType == 2) {
                    automaticGoods(result.getFriend_owner_id(), result.getFriend_bid());
                }

                toast("绑定成功");
                // Only type 1 bindings post RefreshBookData(1) on the default EventBus; with
                // startType 1 no event is sent.
                if (finalType == 1) {
                    EventBus.getDefault().post(new RefreshBookData(1));
                }
                // finish runs right after the follow-up request is sent, without waiting for its
                // reply.
                finish();
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }
}
