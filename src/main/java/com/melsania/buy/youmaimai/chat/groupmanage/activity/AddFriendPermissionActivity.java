/*
 * Lets a manager set, for each client member of one chat group, whether others may add that member
 * as a friend. The group id comes from the launch intent. The member list is loaded from the
 * server and filtered, then shown. Tapping a member opens a three-choice dialog and then a
 * confirmation dialog. Confirming posts the chosen level for that one member and reloads the list,
 * so rows change only after the server accepts the change. Launch through start so the group id
 * extra is present.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.PeronHideData;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.AddPermissionAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddFriendSetDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFriendPermissionActivity extends BaseActivity {
    /**
     * Extra key under which start stores the group id and initListener reads it back.
     */
    public static final String GROUP_ID = "groupId";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddPermissionAdapter addAdapter;
    private String groupId;

    /**
     * Opens the screen for one group, passing the id in the intent bundle under GROUP_ID.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, AddFriendPermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Falls back to an empty string when the extra is missing, so later requests send an empty
        // group_id rather than null.
        groupId = getStringExtras(GROUP_ID, "");
        //加载列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts empty; loadData fills it with setNewData once the server replies.
        addAdapter = new AddPermissionAdapter(new ArrayList<>());
        recyclerView.setAdapter(addAdapter);
        // A tap only passes that row's member into the dialog chain; the row itself is unchanged
        // until the reload after a successful save.
        addAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupPersonsBean.PersonsBean item = addAdapter.getItem(position);
            showAddDialog(item);
        });
    }

    /**
     * Each choice closes the first dialog and asks for confirmation. Only on confirm does it call
     * setAddPermission with its code: 1 for add after review, 2 for allow, 3 for forbid. The code
     * follows the confirmation text, not the callback name.
     */
    private void showAddDialog(GroupPersonsBean.PersonsBean item) {
        AddFriendSetDialog dialog = new AddFriendSetDialog(mContext);
        dialog.show();
        dialog.setOnDialogClick(new AddFriendSetDialog.OnDialogClick() {
            @Override
            public void clickAll() {
                dialog.dismiss();
                HintDialog hintDialog = new HintDialog(mContext, "确认变更为 审核添加 吗？", "注：该设置仅对当前会话组有效", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    setAddPermission(1, item);
                });
            }

            @Override
            public void clickColleagues() {
                dialog.dismiss();
                HintDialog hintDialog = new HintDialog(mContext, "确认变更为 允许添加 吗？", "注：该设置仅对当前会话组有效", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    setAddPermission(2, item);
                });
            }

            @Override
            public void clickProhibitive() {
                dialog.dismiss();
                HintDialog hintDialog = new HintDialog(mContext, "确认变更为 禁止添加 吗？", "注：该设置仅对当前会话组有效", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    setAddPermission(3, item);
                });
            }
        });
    }

    /**
     * Sends the new friends_auth code for exactly one member, wrapped in a one-element persons
     * list. On success the whole list is fetched again rather than patching the row. On error or
     * failure the message is only toasted and the list stays as it was.
     */
    final void setAddPermission(int typ, GroupPersonsBean.PersonsBean item) {
        ArrayList<PeronHideData> arrayList = new ArrayList<>();
        arrayList.add(new PeronHideData(item.getGroup_person_id(), item.getPerson_id(),
                item.getUser_name(), item.getStation()));
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("friends_auth", typ);
        params.put("persons", arrayList);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setGroupFriendsAuth", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String theLastString) {
                toast(theLastString);
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches all members of the group and narrows them in two passes: removeSelfAndOwner, then
     * the side filter below. Example: five members, where one is the viewer, one has station "-1"
     * and one has side "2", leave two rows.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                GroupPersonsBean gpb = JsonDataUtil.stringToObject(result, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> persons = gpb.getPersons();
                removeSelfAndOwner(persons);
                List<GroupPersonsBean.PersonsBean> clientPersons = new ArrayList<>();//所有客户用户
                for (GroupPersonsBean.PersonsBean person : persons) {
                    if (person.getSide().equals("1")) {
                        clientPersons.add(person);
                    }
                }
                // Replaces the adapter data wholesale, so a reload after a save rebuilds every
                // row.
                addAdapter.setNewData(clientPersons);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String theLastString) {
                toast(theLastString);
            }
        });
    }

    /**
     * 移除本人 老板
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> persons) {
        // A person_id of "-1" marks a login with no own person id; the owner id is then used as
        // the current user's id.
        String personId = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        if (personId.equals("-1")) personId = ownerId;//获取当前登录用户id
        // Matches are collected first and removed afterwards, because removing from the list
        // inside the for-each loop would throw ConcurrentModificationException.
        List<GroupPersonsBean.PersonsBean> needRemovePerson = new ArrayList<>();//待移除的数据
        for (GroupPersonsBean.PersonsBean person : persons) {
            //移除登录用户 和群组 老板（老板station=-1）
            if (person.getPerson_id().equals(personId) || person.getStation().equals("-1")) {
                needRemovePerson.add(person);
            }
        }
        persons.removeAll(needRemovePerson);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_add_friend_permission;
    }

}
