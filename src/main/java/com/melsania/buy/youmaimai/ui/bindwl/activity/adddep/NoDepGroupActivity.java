/*
 * Lists the groups returned by the bindSupplier request. When that list is empty, it asks which
 * department types still lack a group and uses the answer to decide where the binding flow goes
 * next. initListener reads four intent extras, registers with ActivityTaskManager and EventBus,
 * and builds the list, and then initData starts the load. Tapping a group opens
 * GroupAddDepActivity for that group's id. A RefreshNoGroup event tagged "1" reloads the list, and
 * onDestroy undoes both registrations.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.adddep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.event.RefreshChatData;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.event.RefreshNoGroup;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteSelectDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.NoDepGroupAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//无部门群组列表
public class NoDepGroupActivity extends BaseActivity {
    public static final String ACTIVITY_TAG = "NoDepGroupActivity";

    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String FRIEND_ID = "friendId";
    public static final String START_TYPE = "startType";

    @BindView(R.id.groupRecycler)
    RecyclerView recyclerView;

    private String userWlId = "";
    private String customerName = "";
    private String friendId = "";
    private String startType = "";
    private NoDepGroupAdapter noDepGroupAdapter;

    @Override
    protected int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_no_dep_group;
    }

    public static void start(Context context, String wlId, String customerName, String friendId, String startType) {
        Intent intent = new Intent(context, NoDepGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(START_TYPE, startType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        startType = getStringExtras(START_TYPE, "");
        // This registration is paired with unregister in onDestroy, and the RefreshNoGroup
        // subscriber at the end of the class only receives events while it is in place.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        noDepGroupAdapter = new NoDepGroupAdapter(new ArrayList<>());
        recyclerView.setAdapter(noDepGroupAdapter);
        // The tapped group's id becomes GroupAddDepActivity's groupId, sent along with this
        // screen's wlId, customerName and startType.
        noDepGroupAdapter.setOnClickItem(position -> {
            BindSupplierInfoBean.GroupListBean groupListBean = noDepGroupAdapter.getItem(position);
            GroupAddDepActivity.start(mContext, userWlId, customerName, groupListBean.getId(), startType);
        });
    }

    @Override
    protected void initData() {
        loadNoDepGroup();
    }

    //加载无部门群组
    private void loadNoDepGroup() {
        // The progress indicator is hidden again on every outcome, because success, error and
        // failure each call showProgress(false).
        showProgress(true);
        HashMap<String, Object> param = new HashMap<>();
        // The owner id is read through SpUtil under the key owner_id. The other three parameters
        // come from the intent extras.
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("wl_id", userWlId);
        param.put("type", startType);
        param.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/bindSupplier", param, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                showProgress(false);
                BindSupplierInfoBean bindSupplierInfoBean = JsonDataUtil.stringToObject(data, BindSupplierInfoBean.class);
                String groupType = bindSupplierInfoBean.getType();
                String headUrl = bindSupplierInfoBean.getHead_url();
                List<BindSupplierInfoBean.GroupListBean> groupListBeans = bindSupplierInfoBean.getGroup_list();
                // The response gives type and head_url once at its top level, and each group item
                // gets a copy of both so every row holds them.
                for (BindSupplierInfoBean.GroupListBean groupListBean : groupListBeans) {
                    groupListBean.setGroup_type(groupType);
                    groupListBean.setHead_url(headUrl);
                }
                noDepGroupAdapter.setNewData(groupListBeans);
                bindSupplierInfoBean.getType_list();
                // Only an empty group list triggers the follow-up request. With one or more
                // groups, the user picks from the list instead.
                if (groupListBeans.size() == 0) {
                    getNoGroupType(userWlId, customerName);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    //查询还没有群组的部门类型
    private void getNoGroupType(String wlId, String customerName) {
        // The request sends the same owner_id, friend_id and type as loadNoDepGroup, but takes
        // wl_id from the wlId argument.
        HashMap<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("friend_id", friendId);
        param.put("wl_id", wlId);
        param.put("type", startType);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getNoGroupType", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<InviteDepBean> inviteDepBeans = JsonDataUtil.stringToList(data, InviteDepBean.class);
                // The number of department types still lacking a group picks the next step. Zero
                // means the binding is complete, one goes straight to InviteGroupInfoActivity for
                // that type, and two or more opens InviteSelectDepActivity so the user can choose.
                if (inviteDepBeans.size() == 0) {
                    //绑定成功
                    toast("绑定成功");
                    // Both friend lists (tags "1" and "2") and the chat list (tag "1") are told to
                    // refresh, and only after that is closeAllActivity called.
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    EventBus.getDefault().post(new RefreshChatData("1"));
                    ActivityTaskManager.getInstance().closeAllActivity();
                } else if (inviteDepBeans.size() == 1) {
                    String typeId = inviteDepBeans.get(0).getType_id();
                    String typeName = inviteDepBeans.get(0).getType_name();
                    // The single type's id and name from the response are passed on, along with
                    // the wlId and customerName arguments given to this method.
                    InviteGroupInfoActivity.start(mContext, wlId, customerName, typeId, typeName, startType);
                } else {
                    //跳转到选择部门
                    InviteSelectDepActivity.start(mContext, wlId, customerName, friendId, startType);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further RefreshNoGroup events from reaching this finished
        // activity.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshNoGroup refreshNoGroup) {
        // Only the tag "1" triggers a reload. Events with any other tag are ignored.
        if ("1".equals(refreshNoGroup.getTag())) {
            loadNoDepGroup();
        }
    }
}
