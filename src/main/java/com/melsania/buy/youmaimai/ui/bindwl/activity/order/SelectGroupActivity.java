/*
 * Lets the user pick a conversation group while binding a friend to an account. start packs six
 * strings into the Intent extras. initListener registers the screen with ActivityTaskManager,
 * copies the extras into fields and builds the list. initData loads the friend's groups into that
 * list. Tapping a row posts a bind request carrying the chosen group id, the parsed persons list
 * and the stored owner id. On success it posts two RefreshFriendsData events and calls
 * closeAllActivity; onDestroy unregisters the screen.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.FriendGroupAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 绑定时选择组
 */
public class SelectGroupActivity extends BaseActivity {

    /**
     * Key passed to both putActivity and removeActivity on ActivityTaskManager, so the two calls
     * must use the same value.
     */
    public static final String ACTIVITY_TAG = "SelectGroupActivity";

    /**
     * Extra keys shared by start and initListener; if one side changes a key, the other reads the
     * default "" instead.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String WL_ID = "wlId";
    public static final String GROUP_TYPE = "groupType";
    public static final String DEP_ID = "wlDepId";
    public static final String SEND_GROUP = "sendGroup";
    public static final String PERSONS = "persons";


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.groupRecycler)
    RecyclerView recyclerView;

    private FriendGroupAdapter friendGroupAdapter;
    /**
     * Each field starts as "" so it is non-null before initListener copies the extras in.
     */
    private String friendId = "";
    private String wlId = "";
    private String groupType = "";
    private String wlDepId = "";
    private String sendGroup = "";
    private String persons = "";

    /**
     * Each argument is forwarded as a string extra. persons must be JSON that bindSupplier can
     * parse into a PersonsBean list, and groupType is sent as the role when groups are loaded.
     */
    public static void start(Context context, String friendId, String wlId, String wlDepId, String sendGroup, String persons, String groupType) {
        Intent starter = new Intent(context, SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(WL_ID, wlId);
        bundle.putString(GROUP_TYPE, groupType);
        bundle.putString(DEP_ID, wlDepId);
        bundle.putString(SEND_GROUP, sendGroup);
        bundle.putString(PERSONS, persons);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_group;
    }

    @Override
    protected void initListener() {
        // Registering here puts this screen among those reached when a successful bind calls
        // closeAllActivity.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        wlDepId = getStringExtras(DEP_ID, "");
        sendGroup = getStringExtras(SEND_GROUP, "");
        persons = getStringExtras(PERSONS, "");
        groupType = getStringExtras(GROUP_TYPE, "");
        friendId = getStringExtras(FRIEND_ID, "");
        wlId = getStringExtras(WL_ID, "");
        initView();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void initView() {
        tvTitle.setText("选择会话组");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        // The list starts empty; loadData swaps in the server's groups with setNewData.
        friendGroupAdapter = new FriendGroupAdapter(new ArrayList<>());
        recyclerView.setAdapter(friendGroupAdapter);

        friendGroupAdapter.setOnClickItem(position -> {
            FriendGroupBean item = friendGroupAdapter.getItem(position);
            // An empty department id is replaced with "0" before binding, so type_id is never sent
            // empty: "" becomes "0", while "12" is sent unchanged. The replacement stays in the
            // field for later taps.
            if (wlDepId.isEmpty()) {
                wlDepId = "0";
            }
            bindSupplier(item.getId());
        });
    }

    /*
     * 获取会话组
     * */
    private void loadData() {
        // Asks for the groups of friendId, with groupType sent as role. The reply is parsed as a
        // JSON list of FriendGroupBean and replaces the adapter contents; on error or failure the
        // list keeps what it had.
        Map<String, Object> param = new HashMap<>();
        param.put("id", friendId);
        param.put("role", groupType);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", param, new ResultCallBack() {
            @Override
            public void onSuccess(int Id, String result) {
                List<FriendGroupBean> friendGroupBeans = JsonDataUtil.stringToList(result, FriendGroupBean.class);
                friendGroupAdapter.setNewData(friendGroupBeans);
            }

            @Override
            public void onError(int Id, String errorMsg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /*
     * 绑定客户、供应商
     * */
    private void bindSupplier(String groupId) {
        // persons arrives as a JSON string, is parsed into PersonsBean objects and is turned back
        // into JSON with Gson for the request.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(persons, PersonsBean.class);
        HashMap<String, Object> typeParams = new HashMap<>();
        typeParams.put("owner_id", SpUtil.getString(SelectGroupActivity.this, "owner_id"));
        typeParams.put("wl_id", wlId);
        typeParams.put("type_id", wlDepId);
        // type is fixed to "1" for this bind, while wl_id and type_id come from the extras.
        typeParams.put("type", "1");
        typeParams.put("persons", new Gson().toJson(personsBeans));
        typeParams.put("group_id", groupId);
        typeParams.put("auto_send_group", sendGroup);
        // The progress dialog is shown before the request and hidden again in each of the three
        // callbacks.
        showProgressWithMsg(true, "正在绑定...");
        OkManager.getInstance().doPost(SelectGroupActivity.this, "https://shop.example/api.php/bindSupplierByOne", typeParams, new ResultCallBack() {
            @Override
            public void onSuccess(int Id, String result) {
                showProgress(false);
                toast("绑定成功");
                //刷新好友列表
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int Id, String errorMsg) {
                toast(errorMsg);
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                toast(result);
                showProgress(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added under the same tag in initListener.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
