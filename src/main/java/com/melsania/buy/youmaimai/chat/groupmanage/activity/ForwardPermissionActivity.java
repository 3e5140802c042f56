/*
 * A screen that sorts a group's staff by how far each may forward messages, all, colleagues or
 * none, and lets the user change one person's setting. loadData fetches the member list, removes
 * the current user and owner-station entries, splits the rest into three adapters and shows a
 * section header only when its list is non-empty. Tapping a row opens a selector dialog and then a
 * confirmation dialog; confirming posts the new level through setAuth, which calls loadData again
 * on success so the person moves to the matching section.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.PeronHideData;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.ForwardPermissionAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ForwardSetDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForwardPermissionActivity extends BaseActivity {

    public static final String GROUP_ID = "groupId";
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.colleagues_tv)
    TextView colleagues_tv;
    @BindView(R.id.prohibitive_tv)
    TextView prohibitive_tv;
    @BindView(R.id.all_recycler)
    RecyclerView all_recycler;
    @BindView(R.id.colleagues_recycler)
    RecyclerView colleagues_recycler;
    @BindView(R.id.prohibitive_recycler)
    RecyclerView prohibitive_recycler;
    /**
     * Set from the intent in initListener and sent as group_id by both loadData and setAuth.
     */
    private String groupId;
    /**
     * The three adapters are created in initListener and refilled by loadData, which needs them to
     * exist first.
     */
    private ForwardPermissionAdapter allAdapter;
    private ForwardPermissionAdapter colleaguesAdapter;
    private ForwardPermissionAdapter prohibitiveAdapter;

    /**
     * The group id is the only extra this screen takes.
     */
    public static void start(Context context, String groupId) {

        Intent intent = new Intent(context, ForwardPermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Each call rebuilds all three lists from the server response, so it is used both for the
     * first load and to refresh after setAuth changes one person's level.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupUserList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                GroupPersonsBean groupPersons = JsonDataUtil.stringToObject(message, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> list = groupPersons.getPersons();
                // Trims the list in place before sorting, so the current user and owner-station
                // entries never appear in any section.
                removeSelfAndOwner(list);
                List<GroupPersonsBean.PersonsBean> all = new ArrayList<>();
                List<GroupPersonsBean.PersonsBean> colleagues = new ArrayList<>();
                List<GroupPersonsBean.PersonsBean> prohibitive = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean bean : list) {
                    // Only members whose side is "1" are listed; others are dropped no matter what
                    // their forward_auth value is.
                    if (bean.getSide().equals("1")) {
                        // forward_auth "1", "2" and "3" choose the all, colleagues and prohibitive
                        // lists, the same codes setAuth sends; any other value leaves the person
                        // out of every list.
                        switch (bean.getForward_auth()) {
                            case "1":
                                all.add(bean);
                                break;
                            case "2":
                                colleagues.add(bean);
                                break;
                            case "3":
                                prohibitive.add(bean);
                                break;
                        }
                    }

                }
                allAdapter.setNewData(all);
                colleaguesAdapter.setNewData(colleagues);
                prohibitiveAdapter.setNewData(prohibitive);
                // Headers follow the new list sizes; for example two people with "1" and none with
                // "3" shows the all header and hides the prohibitive one.
                all_tv.setVisibility(all.size() > 0 ? View.VISIBLE : View.GONE);
                colleagues_tv.setVisibility(colleagues.size() > 0 ? View.VISIBLE : View.GONE);
                prohibitive_tv.setVisibility(prohibitive.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Removes the entry whose person_id equals the stored person_id, and every entry whose station
     * is "-1", from the given list.
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> list) {
        String person_id = SpUtil.getString(mContext, "person_id");
        String owner_id = SpUtil.getString(mContext, "owner_id");
        // A stored person_id of "-1" is replaced by owner_id, so in that case the entry that is
        // removed is the one matching the owner.
        if (person_id.equals("-1")) {
            person_id = owner_id;
        }
        // Matches are gathered first and removed with removeAll after the loop; removing inside
        // the for-each loop would throw ConcurrentModificationException. For example persons 5, 7
        // and 9 with current id 7 and person 9 on station "-1" leave only person 5.
        List<GroupPersonsBean.PersonsBean> temp = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean bean : list) {
            if (bean.getPerson_id().equals(person_id) || bean.getStation().equals("-1")) {
                temp.add(bean);
            }
        }
        list.removeAll(temp);
    }

    @Override
    protected void initListener() {
        // groupId and the adapters are set here; loadData relies on both being ready before it
        // runs.
        groupId = getStringExtras(GROUP_ID, "");
        all_recycler.setLayoutManager(new LinearLayoutManager(this));
        all_recycler.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        allAdapter = new ForwardPermissionAdapter(new ArrayList<>());
        all_recycler.setAdapter(allAdapter);
        // Each header starts hidden because its adapter starts empty; loadData shows it once data
        // arrives.
        all_tv.setVisibility(allAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        // Each click listener reads from its own adapter, so a position maps to a person in the
        // section that was tapped.
        allAdapter.setOnItemClickListener((adapter, view, position) -> {
            showForwardDialog(allAdapter.getItem(position));
        });

        colleagues_recycler.setLayoutManager(new LinearLayoutManager(this));
        colleagues_recycler.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        colleaguesAdapter = new ForwardPermissionAdapter(new ArrayList<>());
        colleagues_recycler.setAdapter(colleaguesAdapter);
        colleagues_tv.setVisibility(colleaguesAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        colleaguesAdapter.setOnItemClickListener((adapter, view, position) -> {
            showForwardDialog(colleaguesAdapter.getItem(position));
        });

        prohibitive_recycler.setLayoutManager(new LinearLayoutManager(this));
        prohibitive_recycler.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        prohibitiveAdapter = new ForwardPermissionAdapter(new ArrayList<>());
        prohibitive_recycler.setAdapter(prohibitiveAdapter);
        prohibitive_tv.setVisibility(prohibitiveAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        prohibitiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            showForwardDialog(prohibitiveAdapter.getItem(position));
        });
    }

    /**
     * Each of the three choices closes the selector and asks for confirmation; cancelling the
     * confirmation changes nothing, and only confirming calls setAuth with 1, 2 or 3.
     */
    private void showForwardDialog(GroupPersonsBean.PersonsBean bean) {
        ForwardSetDialog forwardSetDialog = new ForwardSetDialog(mContext);
        forwardSetDialog.show();
        forwardSetDialog.setOnDialogClick(new ForwardSetDialog.OnDialogClick() {
            @Override
            public void clickAll() {
                forwardSetDialog.dismiss();
                HintDialog dialog1 = new HintDialog(mContext,
                        "允许职员 " + bean.getUser_name() + " 转发消息给所有\u2f08",
                        "注：该设置仅对当前会话组有效", "取消", "确定");
                dialog1.show();
                dialog1.setOnDialogClick(() -> {
                    dialog1.dismiss();
                    setAuth(1, bean);
                });
            }

            @Override
            public void clickColleagues() {
                forwardSetDialog.dismiss();
                HintDialog dialog1 = new HintDialog(mContext,
                        "允许职员 " + bean.getUser_name() + " 转发消息给同事",
                        "注：该设置仅对当前会话组有效", "取消", "确定");
                dialog1.show();
                dialog1.setOnDialogClick(() -> {
                    dialog1.dismiss();
                    setAuth(2, bean);
                });
            }

            @Override
            public void clickProhibitive() {
                forwardSetDialog.dismiss();
                HintDialog dialog1 = new HintDialog(mContext,
                        "禁止职员 " + bean.getUser_name() + " 转发消息",
                        "注：该设置仅对当前会话组有效", "取消", "确定");
                dialog1.show();
                dialog1.setOnDialogClick(() -> {
                    dialog1.dismiss();
                    setAuth(3, bean);
                });
            }
        });
    }

    /**
     * Wraps the one chosen person in a single-element list of PeronHideData built from their group
     * person id, person id, name and station, and posts it with the new level.
     */
    final void setAuth(int status, GroupPersonsBean.PersonsBean bean) {
        List<PeronHideData> hideDataList = new ArrayList<>();
        PeronHideData peronData = new PeronHideData(
                bean.getGroup_person_id(),
                bean.getPerson_id(),
                bean.getUser_name(),
                bean.getStation());
        hideDataList.add(peronData);

        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        // status is sent as an int here, while loadData reads forward_auth back as a string such
        // as "1".
        map.put("forward_auth", status);
        map.put("persons", hideDataList);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGroupForwardAuth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                // Success reloads the whole list instead of moving the bean locally, so the screen
                // reflects what the server stored.
                loadData();
            }

            @Override
            public void onError(int code, String message) {
                // Error and failure messages from the server are shown as they are, and the lists
                // are left unchanged.
                toast(message);
            }

            @Override
            public void onFail(String message) {
                toast(message);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {

        return R.layout.activity_forward_permission;
    }

}
