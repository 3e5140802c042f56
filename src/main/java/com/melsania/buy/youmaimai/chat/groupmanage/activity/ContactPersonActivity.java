/*
 * Lists the other members of a group so one can be picked for contact-permission editing.
 * initListener reads the group id passed by start and sets up the list and its item click.
 * initData and every onRestart post the group id to load the members. Each load drops the current
 * user and any station "-1" member, keeps only entries whose side is "1", and replaces the
 * adapter's data. Because of the reload on restart, flags changed in ContactPermissionActivity
 * show up when the user comes back.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.ContactPersonAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联络人
 */

public class ContactPersonActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts with an empty list and is refilled by setNewData on each successful load.
     */
    private ContactPersonAdapter permissionAdapter;
    private String groupId;
    public static final String GROUP_ID = "groupId";

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ContactPersonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_contact_person;
    }

    @Override
    protected void initListener() {
        groupId = getStringExtras(GROUP_ID, "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this,
                LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp,0));
        // Routes touches to the swipeable item layouts inside the list.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        permissionAdapter = new ContactPersonAdapter(new ArrayList<>());
        recyclerView.setAdapter(permissionAdapter);
        permissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked row's fields in the order ContactPermissionActivity.start
                // expects, including both auth flags, so that screen opens with the stored switch
                // states.
                GroupPersonsBean.PersonsBean bean = permissionAdapter.getItem(position);
                ContactPermissionActivity.start(mContext,groupId,bean.getUser_shortname(),bean.getGroup_person_id(),bean.getPerson_id(),bean.getStation(),bean.getParity_station_auth(),bean.getAll_station_auth());
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://api.market.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                GroupPersonsBean responseBean = JsonDataUtil.stringToObject(result, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> list = responseBean.getPersons();
                // Removal happens before the side filter and changes the list taken from the
                // parsed response in place.
                removeSelfAndOwner(list);

                List<GroupPersonsBean.PersonsBean> personList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean bean:list){
                    // Only members whose side equals "1" are shown.
                    if (bean.getSide().equals("1")){
                        personList.add(bean);
                    }
                }
                permissionAdapter.setNewData(personList);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * 屏蔽自己和老板
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> list) {
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException.
        List<GroupPersonsBean.PersonsBean> removeData = new ArrayList<>();
        String selfId = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        // A stored person_id of "-1" is replaced by the stored owner_id. For example, person_id
        // "-1" with owner_id "12" removes the member whose person_id is "12".
        if (selfId.equals("-1")) {
            selfId = ownerId;
        }
        for (GroupPersonsBean.PersonsBean bean : list) {
            if (bean.getPerson_id().equals(selfId) || bean.getStation().equals("-1")) {
                removeData.add(bean);
            }
        }
        list.removeAll(removeData);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity returns to the foreground, after the first load from
        // initData.
        loadData();
    }
}
