/*
 * Lists the members of one chat group whose side is "1" and whose is_lurk flag is "1", and lets
 * the user clear a member's flag after confirming. The current user (or the owner) and members
 * with station "-1" are removed from the list first. start passes only the group ID. initListener
 * builds the swipeable list, the delete callback and a title action that opens StealthAddActivity.
 * loadData fetches all members, filters them, and fills both the adapter and the count in the
 * title. It runs on first show, after a successful removal, and on every restart, so returning
 * from the add screen refreshes the list.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.PeronHideData;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.StealthAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StealthActivity extends BaseActivity {
    public static final String GROUP_ID = "groupId";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * groupId scopes every request; stealthAdapter holds only the filtered members, not the full
     * fetched list.
     */
    private String groupId;
    private StealthAdapter stealthAdapter;

    /**
     * The group ID is the only value passed in; it is forwarded again to StealthAddActivity.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, StealthActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        groupId = getStringExtras(GROUP_ID, "");
        // A vertical list with a gray divider between rows; the swipe touch listener handles drags
        // on SwipeItemLayout rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // The adapter starts empty; loadData later replaces its contents through setNewData. The
        // empty layout covers the case of no rows.
        stealthAdapter = new StealthAdapter(new ArrayList<>());
        stealthAdapter.bindToRecyclerView(recyclerView);
        stealthAdapter.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(stealthAdapter);
        stealthAdapter.setOnItemListener(new StealthAdapter.OnItemListener() {
            @Override
            public void clickDel(int pos) {
                // The member is taken when delete is tapped and captured by the dialog, so a
                // reload before confirming does not change who is cleared.
                GroupPersonsBean.PersonsBean item = stealthAdapter.getItem(pos);
                HintDialog mDelDialog = new HintDialog(mContext, "取消职员 " + item.getUser_shortname() + " 的隐身设置吗？", "注：该设置仅对当前会话组有效", "取消", "确定");
                mDelDialog.show();
                mDelDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        mDelDialog.dismiss();
                        removePersonLurk(item);
                    }
                });
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    // Only the right title text opens the add screen; when the user returns,
                    // onRestart reloads the list.
                    case R.id.title_right_text:
                        StealthAddActivity.start(mContext, groupId);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_stealth;
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Sends a one-entry persons list with is_lurk "0" to clear that member's flag. On success the
     * list reloads and the member drops out; errors are ignored.
     */
    private void removePersonLurk(GroupPersonsBean.PersonsBean item) {
        List<PeronHideData> personsDatae = new ArrayList<>();
        personsDatae.add(new PeronHideData(item.getGroup_person_id(), item.getPerson_id(), item.getUser_name(), item.getStation()));
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("is_lurk", "0");
        params.put("persons", personsDatae);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/groupPersonLurk", params, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(int successCode, String respose) {
                loadData();
                toast("设置成功");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(int successCode, String respose) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(respose, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> personsBeans = groupPersonsBean.getPersons();
                // The own entries and any member with station "-1" are removed from the fetched
                // list in place before filtering, so they never appear even when marked.
                removeSelfAndOwner(personsBeans);
                List<GroupPersonsBean.PersonsBean> stealthList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean personsBean : personsBeans) {
                    // Both conditions must hold. Example: of six fetched members, one is the
                    // current user and one has station "-1". If two of the remaining four have
                    // side "1" and is_lurk "1", the title reads 隐身职员(2) and the list shows those
                    // two.
                    if (personsBean.getSide().equals("1") && personsBean.getIs_lurk().equals("1")) {
                        stealthList.add(personsBean);
                    }
                }
                appTitle.setCenterText("隐身职员(" + stealthList.size() + ")");
                stealthAdapter.setNewData(stealthList);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Reloading on restart refreshes the list after returning from StealthAddActivity or any other
     * screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }


    /**
     * 去除自己与老板的信息
     *
     * @param personsBeans 成员列表
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> personsBeans) {
        // Both IDs come from stored preferences. When the stored person_id is "-1", owner_id is
        // matched instead, so the entries for the current account are removed in either case.
        String person_id = SpUtil.getString(mContext, "person_id");
        String owner_id = SpUtil.getString(mContext, "owner_id");
        if (person_id.equals("-1")) {
            /*
             * 如果是老板就去除老板的数据
             */
            person_id = owner_id;
        }
        // Matches are collected first and removed after the loop, because removing from the list
        // during the for-each would throw ConcurrentModificationException.
        List<GroupPersonsBean.PersonsBean> removeList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : personsBeans) {
            if (personsBean.getPerson_id().equals(person_id) || personsBean.getStation().equals("-1")) {
                removeList.add(personsBean);
            }
        }
        personsBeans.removeAll(removeList);
    }
}
