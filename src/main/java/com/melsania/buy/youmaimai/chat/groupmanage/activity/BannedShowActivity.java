/*
 * Shows the members of one chat group in a five-column grid and lets the user switch all-member
 * mute on or off. With the switch off, the grid lists muted members. With it on, it lists members
 * who may still speak, always counting the creator and administrators. loadData fetches the member
 * list, sorts each member into one of two lists by those flags, appends add and remove tiles, and
 * hands the shown list to the adapter. Tapping a tile opens the add or remove screen for the
 * current list type. Toggling the switch posts the new state, and a successful post reloads the
 * grid and broadcasts ChangeProhibition. A RefreshBannedPerson event of type 1 also reloads it.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.BannedShowAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBannedPerson;
import com.melsania.buy.youmaimai.model.javabean.ChangeProhibition;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群成员禁言
 */
public class BannedShowActivity extends BaseActivity {

    /**
     * Bundle keys written by start and read back in initListener, which defaults both to empty
     * strings.
     */
    public static final String IS_ALL_PROHIBITION = "isAllProhibition";
    public static final String GROUP_ID = "groupId";
    @BindView(R.id.bannedRecycler)
    RecyclerView bannedRecycler;
    @BindView(R.id.sw_banned)
    Switch swBanned;
    @BindView(R.id.banned_title_tv)
    TextView bannedTitleTv;
    @BindView(R.id.banned_status_tv)
    TextView bannedStatusTv;
    @BindView(R.id.banned_des_tv)
    TextView bannedDesTv;
    private BannedShowAdapter bannedShowAdapter;
    private String groupId = "";
    private String isAllProhibition; // "1" 全员禁言，其他 不全员禁言
    private int showUserType = 0;// 0禁言用户  1允许发言用户
    private String loginPersonId = "";

    /**
     * @param isAllProhibition 是否全员禁言
     */
    public static void start(Context context, String groupId, String isAllProhibition) {
        Intent intent = new Intent(context, BannedShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(IS_ALL_PROHIBITION, isAllProhibition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_banned_show;
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy so onMessageEvent receives RefreshBannedPerson
        // posts only while this screen exists.
        EventBus.getDefault().register(this);
        groupId = getStringExtras(GROUP_ID, "");
        isAllProhibition = getStringExtras(IS_ALL_PROHIBITION, "");
        String person_id = SpUtil.getString(mContext, "person_id");
        String owner_id = SpUtil.getString(mContext, "owner_id");
        // A stored person_id of "-1" means the login has no person id of its own, so owner_id is
        // used instead; only removeSelf compares against this value.
        loginPersonId = person_id.equals("-1") ? owner_id : person_id;

        // Only the exact string "1" selects the allowed-speakers view. Any other value, including
        // the empty default, selects the muted-members view with the switch off.
        if (isAllProhibition.equals("1")) {
            showUserType = 1;
            swBanned.setChecked(true);
        } else {
            showUserType = 0;
            swBanned.setChecked(false);
        }

        // A grid of five tiles per row; the add and remove tiles take grid cells like members.
        bannedRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        bannedShowAdapter = new BannedShowAdapter(new ArrayList<>());
        bannedRecycler.setAdapter(bannedShowAdapter);
        bannedShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Members are reset to show type 0 in loadData, so only the appended tiles (1 for
                // add, 2 for remove) react to a tap. The current showUserType is passed on so the
                // next screen knows which of the two lists is shown.
                GroupPersonsBean.PersonsBean item = bannedShowAdapter.getItem(position);
                int showType = item.getShowType();
                if (showType == 1) {

                    BannedAddActivity.start(mContext, showUserType, groupId);
                } else if (showType == 2) {

                    BannedDelActivity.start(mContext, showUserType, groupId);

                }

            }
        });

        // This listener is attached after the initial setChecked call above, so restoring the
        // switch from the extra does not send a request to the server.
        swBanned.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The labels change at once, but the grid keeps its old contents until the server
                // call in setAllProhibition succeeds and reloads it.
                showUserType = checked ? 1 : 0;
                setViewShow();
                setAllProhibition();
            }
        });

        setViewShow();
    }

    /**
     * Mode 0 shows the title row and describes the grid as members who may not speak. Mode 1 hides
     * the title and describes it as the only members besides the owner and administrators who may
     * speak.
     */
    private void setViewShow() {
        if (showUserType == 0) {
            bannedTitleTv.setVisibility(View.VISIBLE);
            bannedStatusTv.setText("设置群内禁言");
            bannedDesTv.setText("以上成员不允许发言");
        } else {
            bannedTitleTv.setVisibility(View.GONE);
            bannedStatusTv.setText("可发言成员");
            bannedDesTv.setText("开启后，仅群主、管理员和指定人员可以发言。");
        }
    }

    /**
     * Sends showUserType as is_all_prohibition, so 1 means all members are muted and 0 means they
     * are not. On success it reloads the grid and posts the same value as a string, for example
     * "1". onError and onFail do nothing, so the grid is not reloaded in those cases.
     */
    private void setAllProhibition() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("is_all_prohibition", showUserType);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGroupAllProhibition", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String value) {
                loadData();
                EventBus.getDefault().post(new ChangeProhibition(showUserType + ""));

            }

            @Override
            public void onError(int code, String value) {

            }

            @Override
            public void onFail(String value) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Uses groupId, which initListener reads from the extras. Example with two members: A has
     * is_prohibition "1" and B has "0". In mode 0, A goes to allList, and the grid shows A, add,
     * remove. In mode 1, B goes to showList and so does A if A is creator or administrator;
     * otherwise the grid shows B, add, remove.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String value) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(value, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> personsBeans = groupPersonsBean.getPersons();
                List<GroupPersonsBean.PersonsBean> showList = new ArrayList<>();
                List<GroupPersonsBean.PersonsBean> allList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean personsBean : personsBeans) {
                    // Clears any show type from the server data so real members never act as the
                    // add or remove buttons in the click handler.
                    personsBean.setShowType(0);
                    if (showUserType == 0) {
                        if (personsBean.getIs_prohibition().equals("1")) {//1包含在禁言列表里面
                            allList.add(personsBean);
                        } else {
                            showList.add(personsBean);
                        }
                    } else {
                        if (personsBean.getIs_prohibition().equals("0") || personsBean.getIs_creator().equals("1") || personsBean.getIs_administrator().equals("1")) {// 允许的用户
                            showList.add(personsBean);
                        } else {
                            allList.add(personsBean);
                        }
                    }
                }
                if (showUserType == 0) { // 禁言用户
                    // With nobody in the list there is nothing to remove, so only the add tile is
                    // appended.
                    if (allList.size() > 0) {
                        allList.add(new GroupPersonsBean.PersonsBean(1));//添加按钮
                        allList.add(new GroupPersonsBean.PersonsBean(2));//删除按钮
                    } else {
                        allList.add(new GroupPersonsBean.PersonsBean(1));//添加按钮
                    }
                    bannedShowAdapter.setNewData(allList);
                } else { // 允许用户
                    if (showList.size() > 0) {
                        showList.add(new GroupPersonsBean.PersonsBean(1));//添加按钮
                        showList.add(new GroupPersonsBean.PersonsBean(2));//删除按钮
                    } else {
                        showList.add(new GroupPersonsBean.PersonsBean(1));//添加按钮
                    }
                    bannedShowAdapter.setNewData(showList);

                }


            }

            @Override
            public void onError(int code, String value) {

            }

            @Override
            public void onFail(String value) {
            }
        });

    }

    /**
     * Removes at most one entry, the last member whose person_id equals loginPersonId; placeholder
     * tiles are skipped. The removal happens after the loop because removing during a for-each
     * over the list would throw ConcurrentModificationException.
     */
    private void removeSelf(List<GroupPersonsBean.PersonsBean> allList) {
        GroupPersonsBean.PersonsBean removeItem = null;

        for (GroupPersonsBean.PersonsBean personsBean : allList) {
            if (personsBean.getShowType() == 0) {
                if (personsBean.getPerson_id().equals(loginPersonId)) {
                    removeItem = personsBean;
                }
            }
        }
        if (removeItem != null) {
            allList.remove(removeItem);
        }
    }


    /**
     * Returns the person ids of every member tile currently in the adapter, in display order,
     * leaving out the add and remove tiles.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectedUserIds = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : bannedShowAdapter.getData()) {
            if (personsBean.getShowType() == 0) {
                selectedUserIds.add(personsBean.getPerson_id());
            }
        }
        return selectedUserIds;
    }


    /**
     * @param message type 为 1 时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBannedPerson message) {
        // Events of any other type are ignored; ThreadMode.MAIN delivers this on the UI thread.
        if (message.getType() == 1) {
            loadData();
        }
    }
}
