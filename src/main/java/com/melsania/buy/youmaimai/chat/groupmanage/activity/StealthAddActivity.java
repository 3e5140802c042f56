/*
 * Lets the user pick members of one group and mark them as lurking in that group. `start` passes
 * in the group id. `initData` runs `loadData`, which posts the group id and parses the member
 * list. It drops the matching current-user id and any station "-1" rows, then hands the adapter
 * only rows with side "1" and is_lurk "0". Tapping a row flips its isSelect flag, and the
 * adapter's data list is the only place the selection is kept. Tapping the title's right text
 * collects the flagged rows through `getSelectData` and sends them with `addPersonLurk`, which
 * finishes the screen when the server reports success.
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
import com.melsania.buy.youmaimai.chat.groupmanage.PeronHideData;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.StealthAddAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐身添加
 */

public class StealthAddActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String groupId;
    private StealthAddAdapter addAdapter;

    public static final String GROUP_ID = "groupId";
    /**
     * Puts groupId in the extras under GROUP_ID. `initListener` reads it back with an empty-string
     * default, so a launch that skips this helper posts an empty group id.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, StealthAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_stealth_add;
    }

    @Override
    protected void initListener() {
        // groupId has to be filled before `loadData` puts it into the request map.
        groupId = getStringExtras(GROUP_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, 1, R.drawable.shape_wide_divider_gray_2dp, 0));
        addAdapter = new StealthAddAdapter(new ArrayList<>());
        // With this adapter library, `setEmptyView` given a layout id inflates it against the
        // bound RecyclerView, so binding has to happen before it.
        addAdapter.bindToRecyclerView(recyclerView);
        addAdapter.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(addAdapter);
        addAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the row's flag: 1 becomes 0, and any other value becomes 1. Because the
                // flag sits on the bean in the adapter's own list, `getSelectData` later sees it
                // without any copy.
                GroupPersonsBean.PersonsBean item = addAdapter.getItem(position);
                if (item.getIsSelect() == 1){
                    item.setIsSelect(0);
                }else {
                    item.setIsSelect(1);
                }
                // Refreshes the whole list so the tapped row redraws with its new flag.
                addAdapter.notifyDataSetChanged();
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text){
                    // Only a click on the title's right text submits. With no flagged rows, it
                    // shows a toast and returns before any request is made.
                    List<GroupPersonsBean.PersonsBean> selectData = getSelectData();
                    if (selectData.size() == 0){
                        toast("请选择隐身成员");
                        return;
                    }
                    addPersonLurk(selectData);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Copies each selected bean into a PeronHideData built from group_person_id, person_id,
     * user_name and station. It then posts group_id, is_lurk "1" and that list. On success the
     * activity finishes and shows a toast. onError and onFail do nothing, so the screen stays open
     * with the selection unchanged.
     */
    private void addPersonLurk(List<GroupPersonsBean.PersonsBean> selectData) {
        List<PeronHideData> personsBeanList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : selectData) {
            personsBeanList.add(new PeronHideData(personsBean.getGroup_person_id(), personsBean.getPerson_id(),
                    personsBean.getUser_name(), personsBean.getStation()));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("is_lurk", "1");
        map.put("persons", personsBeanList);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/groupPersonLurk", map, new ResultCallBack() {
            @Override
            public void onSuccess(int request, String response) {
                finish();
                toast("设置成功");
            }

            @Override
            public void onError(int request, String response) {

            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    /**
     * Walks the adapter's current data in order and returns a new list of the rows whose isSelect
     * is exactly 1. For example, flags [1, 0, 1] give the first and third rows. Empty data gives
     * an empty list.
     */
    private List<GroupPersonsBean.PersonsBean> getSelectData() {
        List<GroupPersonsBean.PersonsBean> list = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : addAdapter.getData()) {
            if (personsBean.getIsSelect() == 1){
                list.add(personsBean);
            }
        }
        return list;
    }

    /**
     * Posts only group_id. The success callback parses the response into GroupPersonsBean and
     * filters its persons before they reach the adapter.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupUserList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int request, String response) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(response, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> persons = groupPersonsBean.getPersons();
                // Removal edits the parsed list in place, so the filter loop below never sees the
                // excluded members.
                removeSelfAndOwner(persons);
                List<GroupPersonsBean.PersonsBean> personsBeanList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean personsBean : persons) {
                    // Keeps a member only when side equals "1" and is_lurk equals "0". For
                    // example, a member whose is_lurk is "1" is left out of the list.
                    if (personsBean.getSide().equals("1") && personsBean.getIs_lurk().equals("0")){
                        personsBeanList.add(personsBean);
                    }
                }
                // `setNewData` replaces the adapter's list, so any earlier selection flags on the
                // old rows are dropped.
                addAdapter.setNewData(personsBeanList);
            }

            @Override
            public void onError(int request, String response) {

            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    /**
     * 移除自己和群主
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> persons) {
        // When the stored person_id is "-1", the stored owner_id becomes the id to remove instead.
        String personId = SpUtil.getString(mContext, "person_id");
        String owerId = SpUtil.getString(mContext, "owner_id");
        if (personId.equals("-1")){
            personId = owerId;
        }
        List<GroupPersonsBean.PersonsBean> removeList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : persons) {
            // Matches are gathered first and removed afterwards with `removeAll`. Removing inside
            // the for-each loop would throw ConcurrentModificationException.
            if (personsBean.getPerson_id().equals(personId) || personsBean.getStation().equals("-1")){
                removeList.add(personsBean);
            }
        }
        persons.removeAll(removeList);
    }
}
