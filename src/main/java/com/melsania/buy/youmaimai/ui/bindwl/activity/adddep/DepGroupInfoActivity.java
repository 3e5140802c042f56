/*
 * Builds the member list of a session group for a partner, which is treated as a customer when
 * groupInfoType is "1" and as a supplier otherwise, then binds it. start packs six string extras,
 * which initListener reads before building the views. initData loads current members from
 * groupUserList, and members are added through PersonnelListActivity (result 1001/1002 in
 * onActivityResult) or deleted from the grid. Every load path appends a trailing DatasBean(1) add
 * tile, and getSelectedUserIds, getDataRemoveEnd and the submit check all treat the last adapter
 * entry as that tile rather than a member. A successful bindSupplierByOne post triggers
 * automaticGoods for customers, posts refresh events and finishes.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.adddep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.event.RefreshNoGroup;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindResult;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.google.gson.Gson;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会话组成员信息
 */
public class DepGroupInfoActivity extends BaseActivity {
    /**
     * Extra keys shared by start and initListener; every value is read back with an empty-string
     * default.
     */
    public static final String GROUP_INFO_TYPE = "groupInfoType";
    public static final String WL_ID = "wlId";
    public static final String WL_NAME = "wlName";
    public static final String DEP_ID = "depId";
    public static final String DEP_NAME = "depName";
    public static final String GROUP_ID = "groupId";
    public static final String ACTIVITY_TAG = "DepGroupInfoActivity";
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.switch_send)
    Switch switchSend;
    private GroupUserAdapter groupUserAdapter;
    private String groupId;
    private List<String> personIdList = new ArrayList<>();
    private String userWlId = "";
    private String userWlName = "";
    private String userWlDepId = "";
    private String userWlDepName = "";
    /**
     * "1" selects the customer texts and the automaticGoods call after binding; any other value
     * selects the supplier texts.
     */
    private String groupInfoType = "";
    /**
     * Stays "2" in this class. It is passed to PersonnelListActivity and sent as the bind
     * request's type.
     */
    private String bindType = "2";

    public static void start(Context context, String wlId, String wlName, String depId, String depName, String groupId, String groupInfoType) {
        Intent intent = new Intent(context, DepGroupInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(WL_NAME, wlName);
        bundle.putString(DEP_ID, depId);
        bundle.putString(DEP_NAME, depName);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        userWlDepId = getStringExtras(DEP_ID, "");
        userWlDepName = getStringExtras(DEP_NAME, "");
        groupId = getStringExtras(GROUP_ID, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        // groupUserAdapter is created inside initView, and the loadGroupInfo callbacks use it, so
        // this must run before data loading.
        initView();
    }

    @Override
    protected void initData() {
        loadGroupInfo();
    }

    /**
     * Queries by type and the department id. On success every row is marked item_type 0 and
     * replaces the list before the tile is appended. On error or fail only the tile is appended to
     * whatever the adapter already holds.
     */
    private void loadGroupInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType);
        params.put("type_id", userWlDepId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/groupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String responseInfo) {
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(responseInfo, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean data : datas) {
                    data.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                // The trailing type-1 entry is the add tile that clickAdd and the helpers below
                // rely on.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                toast(errorInfo);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String failInfo) {
                toast(failInfo);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    /**
     * Picks one of four text sets from groupInfoType and whether a department id was passed. For
     * example, type "1" with an empty department id hides the department label and shows the
     * customer hint built from userWlName.
     */
    private void initView() {
        if (groupInfoType.equals("1")) {
            if (userWlDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", userWlDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + userWlDepName + "部门：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            }
        } else {
            if (userWlDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", userWlDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + userWlDepName + "部门:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }
        }
        // Members are laid out four per row.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // Sends the ids of the current members, without the tile, along with the
                // department id and bindType to the picker.
                ArrayList<String> ids = getSelectedUserIds();
                PersonnelListActivity.start(mContext, ids, userWlDepId, bindType);
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right title text is handled: it opens StaffInfoActivity with an empty
                // id and args "3".
                switch (view.getId()) {
                    case R.id.title_right_text: {
                        Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                        intent.putExtra("id", "");
                        intent.putExtra("args", "3");
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
        // The right text is shown only when the stored person_id equals "-1"; a constant-first
        // equals gives false for a null value.
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }
    }

    /**
     * Copies the adapter list, drops its last entry (the tile) and serializes the rest. For
     * example, three members plus the tile give four entries and a JSON array of three.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> newData = new ArrayList<>(data);
        newData.remove(newData.size() - 1);
        Gson gson = new Gson();
        return gson.toJson(newData);
    }

    /**
     * The loop stops before the last index so the tile is skipped; with only the tile present it
     * returns an empty list.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectedUserIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        for (int i = 0; i < data.size() - 1; i++) {
            GroupUserBean.DatasBean datasBean = data.get(i);
            selectedUserIds.add(datasBean.getId());
        }
        return selectedUserIds;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_dep_group_info;
    }

    @OnClick(R.id.btn_submit_order)
    public void onViewClick() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // A size of 0 or 1 means the list holds at most the tile, so there is no real member to
        // bind.
        if (data.size() == 0 || data.size() == 1) {
            NToast.shortToast(mContext, "请添加会话组成员");
            return;
        }
        bindDepartment();
    }

    private void bindDepartment() {
        String autoSendGroup = "0";

        if (switchSend.isChecked()) {
            autoSendGroup = "1";
        } else {
            autoSendGroup = "0";
        }

        String dataRemoveEnd = getDataRemoveEnd();
        // Member rows go through JSON into PersonsBean objects and are serialized again with Gson,
        // so persons is sent as a JSON string rather than a list.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(dataRemoveEnd, PersonsBean.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("wl_id", userWlId);
        params.put("type_id", userWlDepId);
        params.put("type", bindType);
        Gson gson = new Gson();
        String persons = gson.toJson(personsBeans);
        params.put("persons", persons);
        params.put("group_id", groupId);
        params.put("auto_send_group", autoSendGroup);

        showProgressWithMsg(true, "正在绑定...");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/bindSupplierByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String responseInfo) {
                showProgress(false);
                BindResult bindResult = JsonDataUtil.stringToObject(responseInfo, BindResult.class);
                // automaticGoods runs only for customers, and its callbacks ignore the outcome, so
                // the success toast, events and finish happen either way.
                if (groupInfoType.equals("1")) {
                    automaticGoods(bindResult.getFriend_owner_id(), bindResult.getFriend_bid());
                }
                toast("绑定成功");
                // Three refresh events are posted before finish so that other screens can reload
                // their group and friend data.
                EventBus.getDefault().post(new RefreshNoGroup("1"));
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                toast(errorInfo);
                showProgress(false);
            }

            @Override
            public void onFail(String failInfo) {
                toast(failInfo);
                showProgress(false);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick returned under 1001/1002 replaces the whole member list. Each person becomes a
        // type-0 row with "" in its sixth field, and the tile is appended again.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> userBeans = new ArrayList<>();
            for (PersonnelBean.DatasBean selectUser : selectUsers) {
                userBeans.add(new GroupUserBean.DatasBean(selectUser.getId(), selectUser.getName(), selectUser.getHead_url(), selectUser.getStation(), selectUser.getStation_name(), "", 0));
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(userBeans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * owner_id and buyer_id come from the bind result, sup_id from the stored "sid", and friend_id
     * is this user's stored owner_id. The response is not used.
     */
    private void automaticGoods(String ownId, String buyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", ownId);
        params.put("buyer_id", buyId);
        params.put("sup_id", SpUtil.getString(mContext, "sid"));
        params.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/automaticGoodsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String responseInfo) {

            }

            @Override
            public void onError(int errorCode, String errorInfo) {

            }

            @Override
            public void onFail(String failInfo) {

            }
        });
    }
}
