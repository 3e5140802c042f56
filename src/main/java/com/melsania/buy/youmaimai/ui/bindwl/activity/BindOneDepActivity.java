/*
 * Builds a chat group between the user's side and a customer (type "1") or a supplier (any other
 * type), optionally scoped to a department. initListener registers the screen with
 * ActivityTaskManager, reads the extras and sets up the titles and a four-column member grid.
 * initData then loads suggested members from the server. The adapter's last item is always an
 * "add" placeholder with item type 1, and getDataRemoveEnd, getSelectedUserIds and the size check
 * in onViewClick all rely on that. Confirming sends the members to the bind endpoint. On success
 * it may request automatic goods, posts refresh events and closes all registered activities.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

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
import com.melsania.buy.youmaimai.model.event.RefreshChatData;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.event.RefreshNoGroup;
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

public class BindOneDepActivity extends BaseActivity {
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

    public static final String EXTRA_WL_ID = "wlId";
    public static final String EXTRA_WL_NAME = "wlName";
    public static final String EXTRA_DEP_ID = "depId";
    public static final String EXTRA_DEP_NAME = "depName";
    public static final String FRIEND_ID = "friendId";
    public static final String GROUP_INFO_TYPE = "groupInfoType";
    /**
     * Key under which this screen is registered in ActivityTaskManager; onDestroy removes it under
     * the same key.
     */
    public static final String ACTIVITY_TAG = "BindOrderActivity";

    /**
     * All extras start as "" so the isEmpty and equals checks below have a value even before
     * initListener fills them.
     */
    private String userWlId = "";
    private String userWlName = "";
    private String userWlDepId = "";
    private String userWlDepName = "";
    private String friendId = "";
    private String groupInfoType = "";
    private GroupUserAdapter groupUserAdapter;

    public static void start(Context context, String wlId, String wlName, String depId, String dep_name, String friendId, String groupInfoType) {
        Intent intent = new Intent(context, BindOneDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_WL_ID, wlId);
        bundle.putString(EXTRA_WL_NAME, wlName);
        bundle.putString(EXTRA_DEP_ID, depId);
        bundle.putString(EXTRA_DEP_NAME, dep_name);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_one_dep;
    }

    @Override
    protected void initListener() {
        // Registering here lets closeAllActivity, called after a successful bind, close this
        // screen together with the other registered ones.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(EXTRA_WL_ID, "");
        userWlName = getStringExtras(EXTRA_WL_NAME, "");
        userWlDepId = getStringExtras(EXTRA_DEP_ID, "");
        userWlDepName = getStringExtras(EXTRA_DEP_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        initView();
    }

    private void initView() {
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text reacts; it opens StaffInfoActivity with id "" and
                // args "3".
                if (view.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(BindOneDepActivity.this.getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id", "");
                    intent.putExtra("args", "3");
                    BindOneDepActivity.this.startActivity(intent);
                }
            }
        });
        // The right title text is shown only when the stored person_id is exactly "-1".
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }


        // "1" selects the customer wording; every other value, including "", falls to the supplier
        // wording.
        if (groupInfoType.equals("1")) {
            //客户
            //没有部门的时候
            if (userWlDepId.isEmpty()) {
                // An empty department id hides the department row and uses wording that does not
                // mention a department.
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                // With a department, its name is shown and both the title and the recommendation
                // text refer to that department.
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", userWlDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + userWlDepName + "部门：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            }
        } else {
            //没有部门的时候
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

        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts empty; the add placeholder is appended only after the member request returns,
        // whether it succeeds or fails.
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                // Removes the row from the adapter only; nothing is sent to the server until the
                // group is confirmed.
                groupUserAdapter.remove(position);

            }

            @Override
            public void clickAdd(int position) {
                // Passes the ids of the real members (placeholder excluded) to the picker, along
                // with the department id and group type.
                ArrayList<String> lists = getSelectedUserIds();
                PersonnelListActivity.start(mContext, lists, userWlDepId, groupInfoType);
            }
        });

    }

    @Override
    protected void initData() {
        loadGroupInfo();
    }

    /**
     * Works on a copy so the adapter's list keeps its placeholder. For [A, B, add] it returns JSON
     * for [A, B]. An empty list would make the remove index -1, so callers must ensure at least
     * one item; onViewClick only reaches here with two or more.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> datas = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> datasBeanList = new ArrayList(datas);
        datasBeanList.remove(datasBeanList.size() - 1);
        Gson gson = new Gson();
        return gson.toJson(datasBeanList);
    }


    private void loadGroupInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        //群类型1为客户2为供应商
        hashMap.put("type", groupInfoType);
        //部门id
        hashMap.put("type_id", userWlDepId);
        // Asks the server for suggested members of this group type and department.
        OkManager.getInstance().doPost(this, "https://app.example/api.php/groupUserList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String info) {
                GroupUserBean groupInfoBean = JsonDataUtil.stringToObject(info, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupInfoBean.getDatas();
                for (GroupUserBean.DatasBean datasBean : datas) {
                    // Every returned member is forced to item type 0 (member row) before the
                    // type-1 placeholder is appended after them.
                    datasBean.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));

            }

            @Override
            public void onError(int code, String error) {
                toast(error);
                // Even when loading fails, the placeholder is added so the user can still pick
                // members by hand.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    @OnClick(R.id.group_quit)
    public void onViewClick() {
        List<GroupUserBean.DatasBean> groupUserList = groupUserAdapter.getData();
        // A size of 0 or 1 means there is no real member, only the placeholder or nothing, so
        // binding is refused.
        if (groupUserList.size() == 0 || groupUserList.size() == 1){
            NToast.shortToast(mContext, "请添加会话组成员");
        }else {
            bindOneSupplier();
        }
    }

    /**
     * 建商组
     */
    private void bindOneSupplier() {
        // The switch state is sent as "1" or "0" in auto_send_group.
        String isChecked = switchSend.isChecked() ? "1" : "0";
        // The member rows are re-read as PersonsBean objects and serialized again, so persons is
        // sent as a JSON string inside the form.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        hashMap.put("wl_id", userWlId);
        hashMap.put("type_id", userWlDepId);
        hashMap.put("type", groupInfoType);
        Gson gson = new Gson();
        hashMap.put("persons", gson.toJson(personsBeans));
        hashMap.put("auto_send_group", isChecked);
        hashMap.put("friend_id", friendId);


        // The progress dialog is hidden again in onSuccess, onError and onFail.
        showProgressWithMsg(true, "正在绑定...");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/bindAllSupplierAndBranch", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String info) {
                showProgress(false);
                BindResult bindResult = JsonDataUtil.stringToObject(info, BindResult.class);
                // Only customer groups trigger automaticGoods, using the friend owner id and bid
                // returned by the bind call.
                if (groupInfoType.equals("1")) {
                    automaticGoods(bindResult.getFriend_owner_id(), bindResult.getFriend_bid());
                }
                toast("绑定成功");
                //刷新发起群聊列表
                EventBus.getDefault().post(new RefreshNoGroup("1"));
                // Both friend lists ("1" and "2") and the chat list are told to refresh, alongside
                // the no-group list above.
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                EventBus.getDefault().post(new RefreshChatData("1"));
                // Closes every activity registered with ActivityTaskManager, which includes this
                // one under ACTIVITY_TAG.
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                showProgress(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1002 is handled, and data is expected to carry a
        // selectUsers list.
        if (requestCode == 1001 && resultCode == 1002) {
            List<GroupUserBean.DatasBean> newList = new ArrayList<>();
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            for (PersonnelBean.DatasBean selectListBean : selectUsers) {
                // Each picked person becomes a member row with item type 0 and "" for the sixth
                // constructor argument.
                newList.add(new GroupUserBean.DatasBean(selectListBean.getId(), selectListBean.getName(), selectListBean.getHead_url(), selectListBean.getStation(), selectListBean.getStation_name(), "", 0));
            }
            // The picked list replaces all current members, including server-suggested ones, and
            // the placeholder is then appended again at the end.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(newList);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from ActivityTaskManager so it no longer holds this destroyed activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> lists = new ArrayList<>();
        List<GroupUserBean.DatasBean> datas = groupUserAdapter.getData();
        // The bound size()-1 skips the trailing placeholder: [A, B, add] yields ids of A and B,
        // and an empty list yields no ids.
        for (int i = 0; i < datas.size() - 1; i++) {
            lists.add(datas.get(i).getId());
        }
        return lists;
    }


    /**
     * 智能选货接口
     */
    private void automaticGoods(String ownerId, String bid) {
        // Sends the bind result's ids as owner and buyer, with the stored sid as sup_id and the
        // stored owner_id as friend_id. All three callbacks are empty, so both the result and any
        // error are ignored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", ownerId);
        hashMap.put("buyer_id", bid);
        hashMap.put("sup_id", SpUtil.getString(mContext, "sid"));
        hashMap.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/automaticGoodsList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String info) {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


}
