/*
 * Lists the members of one group who are on side "1" and not yet hidden, so the user can pick some
 * to hide. The group id comes from start(), and removeSelfAndOwner filters out the current user
 * and station "-1" entries, as in HiddenActivity. Tapping a row toggles an isSelect flag kept on
 * its bean. The title's right text gathers the selected beans, posts them with is_hide "1", and
 * finishes on success, which lets HiddenActivity reload in onRestart.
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
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.HiddenAddAdapter;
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

public class HiddenAddActivity extends BaseActivity {

    /**
     * Same key string as HiddenActivity.GROUP_ID, so both screens read the id the same way.
     */
    public static final String GROUP_ID = "groupId";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;

    private String groupId;
    private HiddenAddAdapter addAdapter;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, HiddenAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Read first, because loadData and addPersonHide both send it. It falls back to an empty
        // string when the extra is absent.
        groupId = getStringExtras(GROUP_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        addAdapter = new HiddenAddAdapter(new ArrayList<>());
        addAdapter.bindToRecyclerView(recyclerView);
        addAdapter.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(addAdapter);
        // A tap flips isSelect: 1 becomes 0, and any other value becomes 1. notifyDataSetChanged
        // then redraws every row.
        addAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersonsBean.PersonsBean item = addAdapter.getItem(position);
                if (item.getIsSelect() == 1) {
                    item.setIsSelect(0);
                } else {
                    item.setIsSelect(1);
                }
                addAdapter.notifyDataSetChanged();
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    List<GroupPersonsBean.PersonsBean> selectData = getSelectData();
                    // With nothing selected it shows a hint and sends no request.
                    if (selectData.size() == 0) {
                        toast("请选择隐藏成员");
                        return;
                    }
                    addPersonHide(selectData);
                }
            }
        });
    }

    /**
     * Turns each selected bean into a PeronHideData built from group_person_id, person_id,
     * user_name and station, then posts them all in one request with is_hide "1".
     */
    private void addPersonHide(List<GroupPersonsBean.PersonsBean> selectData) {
        List<PeronHideData> persons = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean bean : selectData) {
            PeronHideData peronHideData = new PeronHideData(bean.getGroup_person_id(), bean.getPerson_id(), bean.getUser_name(), bean.getStation());
            persons.add(peronHideData);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("is_hide", "1");
        params.put("persons", persons);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/groupPersonHide", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Closing this screen returns to HiddenActivity, whose onRestart reloads the
                // hidden list.
                finish();
                toast("设置成功");
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Selection lives in the isSelect field of the adapter's beans, not in the row views. It
     * returns a new list of the beans with isSelect 1, which is empty if none are selected.
     */
    private List<GroupPersonsBean.PersonsBean> getSelectData() {
        List<GroupPersonsBean.PersonsBean> list = new ArrayList<>();
        List<GroupPersonsBean.PersonsBean> data = addAdapter.getData();
        for (GroupPersonsBean.PersonsBean personsBean : data) {
            if (personsBean.getIsSelect() == 1) {
                list.add(personsBean);
            }
        }
        return list;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_hidden_add;
    }

    /**
     * Uses the same filtering as HiddenActivity.loadData, but keeps is_hide "0". Example: A(side
     * 1, hide 0), B(side 1, hide 1) leaves only A. The title is not updated with a count.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(response, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> list = groupPersonsBean.getPersons();
                removeSelfAndOwner(list);
                List<GroupPersonsBean.PersonsBean> hiddenList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean bean : list) {
                    if (bean.getSide().equals("1") && bean.getIs_hide().equals("0")) {
                        hiddenList.add(bean);
                    }
                }
                // Replaces the rows with fresh beans, so reloading clears any earlier selection.
                addAdapter.setNewData(hiddenList);
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Gathers matches first and removes them with removeAll afterwards, because removing inside
     * the for-each loop would throw ConcurrentModificationException. A person id of "-1" means the
     * owner id is compared instead.
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> persons) {
        String personId = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        if (personId.equals("-1")) {
            personId = ownerId;
        }
        List<GroupPersonsBean.PersonsBean> tempList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean person : persons) {
            if (person.getPerson_id().equals(personId) || person.getStation().equals("-1")) {
                tempList.add(person);
            }
        }
        persons.removeAll(tempList);
    }

}
