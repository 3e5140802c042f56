/*
 * Shows the contact list of one owner. start() puts the owner id into the intent, and initListener
 * reads it back and attaches an initially empty FriendContactAdapter to the RecyclerView. initData
 * then posts that id to the server. On success the JSON reply is parsed into FriendContactBean,
 * its datas list replaces the adapter content, and the empty-view layout is installed. The title
 * bar back button closes the screen.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.adapter.FriendContactAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendContactBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendContactListActivity extends BaseActivity {

    /**
     * Extras key shared by start() and initListener, so the owner id only arrives if both use this
     * constant.
     */
    public static final String OWNER_ID = "ownerId";

    @BindView(R.id.contact_recycler)
    RecyclerView contactRecycler;

    private String ownerId;
    private FriendContactAdapter friendContactAdapter;

    /**
     * Launches the screen from any Context, with the owner id carried as a string extra under
     * OWNER_ID.
     */
    public static void start(Context context, String ownerId) {
        Intent intent = new Intent(context, FriendContactListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(OWNER_ID, ownerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_contact_list;
    }

    @Override
    protected void initListener() {

        // ownerId must be read here before initData runs, because loadData sends it as owner_id.
        ownerId = getStringExtras(OWNER_ID, "");

        contactRecycler.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list so the screen can show before the request returns.
        // bindToRecyclerView ties it to this RecyclerView, which the layout-id form of
        // setEmptyView later uses to inflate the empty view.
        friendContactAdapter = new FriendContactAdapter(new ArrayList<FriendContactBean.DatasBean>());
        friendContactAdapter.bindToRecyclerView(contactRecycler);

        contactRecycler.setAdapter(friendContactAdapter);

    }

    @Override
    protected void initData() {

        loadData();

    }

    /**
     * 加载数据
     */
    private void loadData() {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("owner_id", ownerId);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getFriendAddressList", httpParams, new ResultCallBack() {
            @Override
            public void onSuccess(int result_code, String result_string) {

                FriendContactBean friendContactBean = JsonDataUtil.stringToObject(result_string, FriendContactBean.class);
                List<FriendContactBean.DatasBean> friendContactLists = friendContactBean.getDatas();

                // The empty view is set only after the first response, so no empty message shows
                // while loading. With an empty datas list it appears at once.
                friendContactAdapter.setNewData(friendContactLists);
                friendContactAdapter.setEmptyView(R.layout.view_empty);

            }

            @Override
            public void onError(int error_code, String error_msg) {

            }

            @Override
            public void onFail(String fail_message) {

            }
        });
    }

    @OnClick({R.id.title_left_back})
    public void onViewClick(View view) {
        // Only the title bar back button is wired to this handler, and it ends the activity.
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
        }
    }

}
