/*
 * Shows the signed-in user's friend directory as a pull-to-refresh, load-more list with keyword
 * search, and opens a friend's detail screen when a row is tapped. Every load goes through
 * getFriendsList, which posts the current page or keyword to the server and, on success, either
 * replaces or appends to mData before handing the list to FriendsDirectoryAdapter. The key and
 * page fields are shared state: a non-empty key switches requests to unpaged keyword mode. Reloads
 * are started by refresh, by search, by an activity result with request code 2, by a
 * RefreshFriendsData event tagged "2", and by the adapter's son-customer callback.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.chat.sdk.IPersonInfoSDK;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsDirectoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    private LoadingDialog loadingDialog;
    /**
     * Rows shown by the adapter; a fresh load swaps this reference for the response body list, and
     * setData then passes that new list to the adapter.
     */
    private List<FriendsDirectoryBean.BodyBean> mData = new ArrayList<>();
    private FriendsDirectoryAdapter mAdapter;
    boolean source = false;
    /**
     * Search keyword; empty means paged browsing, while non-empty sends one unpaged keyword query
     * and turns load-more into a no-op.
     */
    String key = "";
    /**
     * 1-based page to request next; every full reload resets it to 1 and only load-more increments
     * it.
     */
    private int page = 1;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_friend_directory;
    }

    @Override
    protected void initListener() {
        // Registration is paired with the unregister in onDestroy so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.VISIBLE);
        ib_index.setVisibility(View.GONE);
        tv_big_text.setVisibility(View.GONE);
        tvTitle.setText("好友目录表");
        // Moving focus onto the top layout keeps the search field from holding initial focus when
        // the screen opens.
        if (null != top_view_layout) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
        loadingDialog = new LoadingDialog(this);
        // Cancelled right after creation so the dialog starts hidden; getFriendsList shows it for
        // each request.
        loadingDialog.cancel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        // The lambda reads the activity's current mData field, so it clears whichever list is
        // loaded at the time it runs.
        mAdapter = new FriendsDirectoryAdapter(this, mData, (first, second) -> mData.clear());
        // Resets paging and reloads from page 1, replacing the list instead of appending.
        mAdapter.setSonCustomerCallback(value -> {
            mData.clear();
            page = 1;
            getFriendsList(true);
        });
        mAdapter.setListener(new FriendsDirectoryAdapter.Listener() {
            @Override
            public void click(View v, int position) {
                String client_group = mData.get(position).getClient_group();
                String supplier_group = mData.get(position).getSupplier_group();
                // A friend in both the client and supplier groups opens details with a final
                // argument of "1"; a friend in only one group, or neither, gets "0".
                if ("1".equals(client_group) && ("1".equals(supplier_group))) {
                    FriendsDetailsActivity.start(mContext, mData.get(position).getId(), "1", "", "1");
                } else {
                    FriendsDetailsActivity.start(mContext, mData.get(position).getId(), "1", "", "0");
                }
            }
        });
        // The search action stores the typed keyword and reloads from page 1 in replace mode;
        // returning false leaves the editor action to the default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = StringUtils.getText(et_search);
            page = 1;
            KeyBoardUtils.hideKeyBoard(FriendsDirectoryActivity.this, et_search);
            getFriendsList(true);
            return false;
        });
        rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Keyword results come back unpaged, so load-more is finished at once without
                // touching page.
                if (!TextUtils.isEmpty(key)) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                page += 1;
                getFriendsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getFriendsList(true);
            }
        });
        getFriendsList(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_menu:
                IPersonInfoSDK.setMessageNumber(this);
                break;

        }
    }


    /**
     * The source parameter chooses the merge: true replaces the list and ends a refresh, false
     * appends and ends a load-more.
     */
    private void getFriendsList(boolean source) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> params = new HashMap<>();
        // For example, with no keyword on page 2 the body is {page: 2, size: 15}, while a keyword
        // "li" sends only {keywords: "li"}.
        if (TextUtils.isEmpty(key)) {
            params.put("page", page);
            params.put("size", 15);
        } else {
            params.put("keywords", key);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getFriendsListByDir", params, new ResponseCallback<FriendsDirectoryBean>(this) {
            @Override
            public void ok(FriendsDirectoryBean bean) throws Exception {
                loadingDialog.dismiss();
                // Only a head code of "200" with a non-null body updates the list; any other
                // response just stops both refresh and load-more indicators.
                if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                    if (source) {
                        mData.clear();
                        // The old list is cleared before the reference is replaced, and the
                        // adapter keeps showing it until setData supplies the new one.
                        mData = bean.getBody();
                        refreshReceive.finishRefresh();
                    } else {
                        mData.addAll(bean.getBody());
                        refreshReceive.finishLoadMore();
                    }
                    if (null != mData) {
                        setData();
                    }
                } else {
                    // Both finish calls are made because a failed response cannot tell whether a
                    // refresh or a load-more started it.
                    refreshReceive.finishRefresh();
                    refreshReceive.finishLoadMore();
                }
            }
        });
    }

    private void setData() {
        mAdapter.setData(mData);
    }

    /**
     * 界面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 triggers a reload from page 1.
        if (2 == requestCode) {
            page = 1;
            getFriendsList(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != top_view_layout) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData data) {
        // Only tag "2" triggers a reload; the subscription runs on the main thread, so the list
        // and dialog are touched from the UI thread.
        if (data.getTag().equals("2")) {
            page = 1;
            getFriendsList(true);
        }
    }

}
