/*
 * Lists the chat groups tied to one friend and opens a group chat on tap. start() passes the
 * friend id and role as extras, and initListener reads them and sets up the RecyclerView with a 1
 * dp divider and an empty FriendGroupsAdapter. initData posts both values, parses the JSON array
 * into FriendGroupsBean items and replaces the adapter data. A tap starts IMActivity as a group
 * session with the group's id, role and dealings name, then calls
 * ActivityStackManager.finishActivity().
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.adapter.FriendGroupsAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendGroupActivity extends BaseActivity {
    /**
     * Extra keys written by start() and read back in initListener.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String FRIEND_ROLE = "friendRole";

    @BindView(R.id.group_recycler)
    RecyclerView groupRecycler;

    /**
     * Used both in log lines and as the fromSign extra, so IMActivity receives this activity's
     * name as the caller tag.
     */
    private static final String TAG = "FriendGroupActivity";

    private String friendId;
    private String friendRole;

    private FriendGroupsAdapter friendGroupsAdapter;
    private List<String> personIdList = new ArrayList<>();

    public static void start(Context context, String friendId, String friendRole) {
        Intent intent = new Intent(context, FriendGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_ROLE, friendRole);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_group;
    }

    @Override
    protected void initListener() {

        // Both values must be set here before initData, which sends them as id and role.
        friendId = getStringExtras(FRIEND_ID, "");
        friendRole = getStringExtras(FRIEND_ROLE, "");

        groupRecycler.setLayoutManager(new LinearLayoutManager(this));
        groupRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        friendGroupsAdapter = new FriendGroupsAdapter(new ArrayList<FriendGroupsBean>());
        groupRecycler.setAdapter(friendGroupsAdapter);

        friendGroupsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position comes from the adapter's click callback, so getItem returns the row
                // that was tapped.
                FriendGroupsBean item = friendGroupsAdapter.getItem(position);

                LogUtils.d("", TAG + "---------------------item.getId()--: " + item.getId());

                Intent intent = new Intent(mContext, IMActivity.class);
                // order_type carries the group's role, while session_type is always the fixed
                // string "group".
                intent.putExtra("groupId", item.getId());
                intent.putExtra("fromSign", TAG);
                intent.putExtra("order_type", item.getRole());
                intent.putExtra("dealings_name", item.getDealings_name());
                intent.putExtra("session_type", "group");

                // IMActivity is started for a result with request code 1.
                startActivityForResult(intent, 1);


                ActivityStackManager.finishActivity();


            }
        });

    }

    @Override
    protected void initData() {

        Map<String, Object> httpParams = new HashMap<>();
        // The server query keys are id and role, filled from the intent extras.
        httpParams.put("id", friendId);
        httpParams.put("role", friendRole);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGropListByFriend", httpParams, new ResultCallBack() {
            @Override
            public void onSuccess(int result_code, String result_string) {


                // The response body is parsed directly as a JSON list, not through a datas wrapper
                // as the contact and personal screens do. setNewData replaces any rows already
                // shown.
                List<FriendGroupsBean> datas = JsonDataUtil.stringToList(result_string, FriendGroupsBean.class);

                friendGroupsAdapter.setNewData(datas);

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
        // Only the title back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {

            case R.id.title_left_back:
                finish();
                break;
        }
    }
}
