/*
 * Lets a user choose the members of a conversation group for a partner, or for one of its
 * departments, and then bind them. start() packs six string extras, initListener() reads them back
 * and builds the title, hint texts and a four-column member grid, and initData() loads suggested
 * members from the server. Each fill of the grid appends one add-placeholder item last, which the
 * member helpers drop again. Tapping group_quit either hands the members to SelectGroupActivity
 * or, when a stored group id exists, posts the binding directly. The activity registers with
 * ActivityTaskManager so that a successful bind can close it along with the others.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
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

public class BindOrderActivity extends BaseActivity {
    /**
     * Key under which the activity registers in ActivityTaskManager; initListener adds it and
     * onDestroy removes it.
     */
    public static final String ACTIVITY_TAG = "BindOrderActivity";
    /**
     * Extra keys shared by start() and initListener(); renaming one on only one side loses that
     * value.
     */
    public final static String WL_ID = "wlId";
    public final static String WL_NAME = "wlName";
    public final static String DEP_ID = "depId";
    public final static String DEP_NAME = "depName";
    public final static String FRIEND_ID = "friendId";
    public final static String GROUP_INFO_TYPE = "groupInfoType";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    /**
     * Created in initView(). The loadGroupInfo callbacks and onViewClick use it, so they rely on
     * initListener having run first.
     */
    private GroupUserAdapter groupUserAdapter;

    /**
     * Starts as "" so the isEmpty and equals checks have a value; getStringExtras is also given ""
     * as its default.
     */
    private String userWlId = "";
    private String userWlName = "";
    private String userWlDepId = "";
    private String userWlDepName = "";
    private String friendId = "";
    private String groupInfoType = "";

    /**
     * All six values travel as string extras under the keys above and are read back in
     * initListener().
     */
    public static void start(Context context, String wl_id, String wl_name, String dep_id, String dep_name, String friendId,String groupInfoType) {
        Intent starter = new Intent(context, BindOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wl_id);
        bundle.putString(WL_NAME, wl_name);
        bundle.putString(DEP_ID, dep_id);
        bundle.putString(DEP_NAME, dep_name);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_order;
    }

    @Override
    protected void initListener() {
        // Registration lets closeAllActivity() in bindSupplier finish this screen together with
        // the others after a successful bind.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG,this);
        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        userWlDepId = getStringExtras(DEP_ID, "");
        userWlDepName = getStringExtras(DEP_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        // Must come after the extras are read, because the title and hint texts depend on
        // groupInfoType, userWlDepId and the names.
        initView();
    }

    @Override
    protected void initData() {
        loadGroupInfo();
    }

    @OnClick(R.id.group_quit)
    public void onViewClick() {
        // The list ends with the add placeholder, so a size of 0 or 1 means no real member has
        // been chosen, and a toast is shown instead.
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        if (data.size() == 0 || data.size() == 1) {
            NToast.shortToast(mContext,"请添加会话组成员");
            return;
        }
        // A stored bind_group_id means an existing group is used and the members are bound at
        // once. Otherwise SelectGroupActivity receives the member JSON and the auto-send flag so a
        // group can be picked.
        String groupId = SpUtil.getString(mContext, "bind_group_id","");
        if (groupId.isEmpty()) {
            // The switch is sent as "1" when checked and "0" otherwise.
            String autoSend = switchSend.isChecked() ? "1" : "0";
            String userGroupJson = getDataRemoveEnd();
            SelectGroupActivity.start(mContext, friendId, userWlId, userWlDepId, autoSend,userGroupJson,groupInfoType);
        } else {
            bindSupplier(groupId);
        }
    }

    private void initView() {
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (v.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id", "");
                    intent.putExtra("args", "3");
                    startActivity(intent);
                }
            }
        });

        // The right title text, which opens StaffInfoActivity with args "3", is shown only when
        // the stored person_id is "-1".
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }

        // Type "1" and any other type use different hint wording. Within each, an empty department
        // id hides the department label and addresses the partner as a whole; a set id shows the
        // department name in the label and in the hints.
        if (groupInfoType.equals("1")){
            if (userWlDepId.isEmpty()){
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            }else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", userWlDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + userWlDepName + "部门：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            }
        }else {
            if (userWlDepId.isEmpty()){
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", userWlDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + userWlDepName + "部门:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }
        }

        // Four members per row.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);

        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                // Removes the item at the tapped position from the adapter list.
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // The ids exclude the trailing placeholder, so the personnel picker receives only
                // the current members.
                ArrayList<String> userIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, userIds, userWlDepId,groupInfoType);
            }
        });
    }

    private void loadGroupInfo() {
        // Members are requested by type and department id; an empty userWlDepId is still sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType);
        params.put("type_id", userWlDepId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/groupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int function, String respondInfo) {
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(respondInfo, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                // Each returned member gets item type 0, the member layout, while the appended
                // DatasBean(1) is the add placeholder.
                for (GroupUserBean.DatasBean data : datas) {
                    data.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int function, String respondInfo) {
                toast(respondInfo);
                // On error or failure the list still gets its placeholder, so the user can add
                // members by hand.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String reason) {
                toast(reason);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    /**
     * Copies the list, drops the last item (the placeholder) and serializes the rest to JSON.
     * onViewClick ensures at least two items before calling this. For example, three members plus
     * the placeholder give a JSON array of three.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> datas = groupUserAdapter.getData();
        // Removing from the copy leaves the adapter's own list untouched.
        List<GroupUserBean.DatasBean> groupUserBeans = new ArrayList<>(datas);
        groupUserBeans.remove(groupUserBeans.size() - 1);
        return new Gson().toJson(groupUserBeans);
    }

    private ArrayList<String> getSelectedUserIds(){
        ArrayList<String> userIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Stops one short of the end to skip the placeholder. With 3 members and the placeholder,
        // size is 4 and indices 0 to 2 are collected.
        for (int j = 0; j < data.size() - 1; j++) {
            GroupUserBean.DatasBean userBean = data.get(j);
            String userId = userBean.getId();
            userIds.add(userId);
        }
        return userIds;
    }

    private void bindSupplier(String groupId) {
        String autoSend = switchSend.isChecked() ? "1" : "0";
        // The member JSON is parsed into PersonsBean objects and serialized again, so persons is
        // sent in the PersonsBean shape.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(BindOrderActivity.this, "owner_id"));
        params.put("wl_id", userWlId);
        params.put("type_id", userWlDepId);
        params.put("type", "1");
        params.put("persons", new Gson().toJson(personsBeans));
        params.put("group_id", groupId);
        params.put("auto_send_group", autoSend);
        // The progress dialog is hidden again in each of the three callbacks.
        showProgressWithMsg(true, "正在绑定...");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/bindSupplierByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int function, String respondInfo) {
                showProgress(false);
                toast("绑定成功");
                // Both refresh events, "1" and "2", are posted before every registered activity is
                // closed, this one included.
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int function, String respondInfo) {
                toast(respondInfo);
                showProgress(false);
            }

            @Override
            public void onFail(String reason) {
                showProgress(false);
                toast(reason);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 1001 and result code 1002 is handled, and it must carry
        // a selectUsers list.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> groupUserBeans = new ArrayList<>();
            for (PersonnelBean.DatasBean selectUser : selectUsers) {
                // Each picked person becomes a member with item type 0 and an empty sixth field.
                GroupUserBean.DatasBean groupUserBean = new GroupUserBean.DatasBean(selectUser.getId(), selectUser.getName(), selectUser.getHead_url(), selectUser.getStation(), selectUser.getStation_name(), "", 0);
                groupUserBeans.add(groupUserBean);
            }
            // The whole list is replaced by the picked set, then the placeholder is appended again
            // so the add cell stays last.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(groupUserBeans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so ActivityTaskManager no longer holds this finished activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
