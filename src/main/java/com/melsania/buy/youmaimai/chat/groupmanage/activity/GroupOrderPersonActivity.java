/*
 * Shows a group's members so that one can be picked for order permissions. start() puts the group
 * id and side type into the launching intent, and initListener reads them back and sets up the
 * list. loadData posts the group id to the member-list endpoint. Its success callback parses the
 * reply, drops the current user and every member whose station is "-1", keeps only members whose
 * side is "1", and replaces the adapter's data. Tapping a row opens OrderPermissionActivity for
 * that member, and the close image hides the hint panel.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.OrderPersonAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupOrderPersonActivity extends BaseActivity {

    /**
     * Extra keys shared by start() and initListener; the writer and the reader must use the same
     * constants or the values arrive empty.
     */
    public static final String GROUP_ID = "groupId";
    public static final String SIDE_TYPE = "sideType";
    /**
     * Starts as an empty string so the field is non-null even before the extras are read.
     */
    private String groupId = "";
    private String sideType = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderPersonAdapter orderPersonAdapter;
    @BindView(R.id.rl_hint)
    RelativeLayout rl_hint;

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain recyclerView, rl_hint and hide_img, because the binding class
        // looks each of them up as a required view.
        return R.layout.activity_group_order_person;
    }

    public static void start(Context context, String groupId, String sideType) {
        Intent intent = new Intent(context, GroupOrderPersonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(SIDE_TYPE, sideType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // A missing extra falls back to "", so loadData posts an empty group id rather than null.
        groupId = getStringExtras(GROUP_ID, "");
        sideType = getStringExtras(SIDE_TYPE, "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with an empty list, and the network callback in loadData fills it
        // later through setNewData.
        orderPersonAdapter = new OrderPersonAdapter(new ArrayList<>());
        recyclerView.setAdapter(orderPersonAdapter);
        orderPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter when the row is clicked, so it comes from the
                // filtered list that was last passed to setNewData.
                GroupPersonsBean.PersonsBean item = orderPersonAdapter.getItem(position);
                // Sends the member's short name and group person id, together with this screen's
                // side type and group id.
                OrderPermissionActivity.start(mContext, item.getUser_shortname(), sideType, groupId, item.getGroup_person_id());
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
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(result, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> personsBeans = groupPersonsBean.getPersons();
                // Works on personsBeans in place before the side filter, so a member must pass
                // both checks. Example: self (side "1"), a station "-1" member (side "1"), C (side
                // "1") and D (side "0") leave only C.
                removeSelfAndOwner(personsBeans);
                //只展示订单方
                List<GroupPersonsBean.PersonsBean> bindPersonsBeans = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean personsBean : personsBeans) {
                    if (personsBean.getSide().equals("1")) {
                        bindPersonsBeans.add(personsBean);
                    }
                }
                // setNewData replaces the whole list, so an empty result shows an empty list
                // instead of keeping older rows.
                orderPersonAdapter.setNewData(bindPersonsBeans);
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @OnClick({R.id.hide_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.hide_img:
                // GONE takes the hint out of the layout, so the list can use its space.
                rl_hint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Removes the current user and every member with station "-1" from the given list, in place.
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> persons) {
        String person_id = SpUtil.getString(mContext, "person_id");
        String owner_id = SpUtil.getString(mContext, "owner_id");
        // When the stored person_id is "-1", the stored owner_id is compared against members
        // instead.
        if (person_id.equals("-1")) {
            person_id = owner_id;
        }
        // Matches are gathered first and removed after the loop, because removing during the
        // for-each would throw ConcurrentModificationException.
        List<GroupPersonsBean.PersonsBean> cache = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : persons) {
            if (personsBean.getPerson_id().equals(person_id)
                    || personsBean.getStation().equals("-1")) {
                cache.add(personsBean);
            }
        }
        // removeAll drops every element equal to a gathered one, so duplicates of a match go too.
        persons.removeAll(cache);
    }
}
