/*
 * Shows the group's current administrators in a five-column grid followed by action tiles, and
 * reloads the grid whenever a RefreshAdminPerson event of type 1 arrives. Loaded members are
 * tagged with showType 0 and only administrators are kept. An add tile (showType 1) is always
 * appended, and a remove tile (showType 2) only when at least one admin exists. Tapping the add
 * tile opens AdminAddActivity with the ids of the listed admins; the remove tile opens
 * AdminDelActivity, whose success event brings control back here to reload.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.AdminShowAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshAdminPerson;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdminShowActivity extends BaseActivity {
    /**
     * Key used by both start and initListener, so the extra makes the round trip as long as both
     * sides use this constant.
     */
    public static final String GROUP_ID = "";
    private String groupId = "";

    @BindView(R.id.adminRecycler)
    RecyclerView adminRecycler;
    private AdminShowAdapter adminShowAdapter;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, AdminShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so events posted by AdminDelActivity
        // while this screen is alive trigger a reload.
        EventBus.getDefault().register(this);
        groupId = getStringExtras(GROUP_ID, "");
        adminRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        adminShowAdapter = new AdminShowAdapter(new ArrayList<>());
        adminRecycler.setAdapter(adminShowAdapter);
        adminShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersonsBean.PersonsBean bean = adminShowAdapter.getItem(position);
                // Dispatch depends on showType alone; admin tiles carry 0 and match no case, so
                // tapping a person does nothing.
                switch (bean.getShowType()) {
                    case 1: {
                        // add administrators, excluding the current ones
                        ArrayList<String> personIds = getSelectedUserIds();
                        AdminAddActivity.start(mContext, personIds, groupId);
                        break;
                    }
                    case 2: {
                        AdminDelActivity.start(mContext, groupId);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The progress indicator is shown only for the first load; every outcome of loadData hides
        // it again.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                GroupPersonsBean personsBean = JsonDataUtil.stringToObject(data, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> personsBeans = personsBean.getPersons();
                List<GroupPersonsBean.PersonsBean> datas = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean bean : personsBeans) {
                    // Every real member is reset to showType 0 so that the click handler and
                    // getSelectedUserIds can tell them apart from the action tiles.
                    bean.setShowType(0);
                    if (bean.getIs_administrator().equals("1")) {
                        datas.add(bean);
                    }
                }
                // trailing "add" item, plus a "remove" item when admins exist
                if (datas.size() > 0) {
                    // For example, three admins give five grid items (the three admins, then add,
                    // then remove), while no admins give just the add tile.
                    datas.add(new GroupPersonsBean.PersonsBean(1));
                    datas.add(new GroupPersonsBean.PersonsBean(2));
                } else {
                    datas.add(new GroupPersonsBean.PersonsBean(1));
                }
                adminShowAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String message) {

                showProgress(false);
            }

            @Override
            public void onFail(String message) {

                showProgress(false);
            }
        });
    }

    /**
     * Returns the person ids of the showType 0 entries, which are the admins currently listed, and
     * skips the action tiles; for the three-admin grid above it returns three ids.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectedPersonIds = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean bean : adminShowAdapter.getData()) {
            if (bean.getShowType() == 0) {
                selectedPersonIds.add(bean.getPerson_id());
            }
        }
        return selectedPersonIds;
    }


    /**
     * Runs on the main thread, so the adapter update in loadData happens there; other event types
     * are ignored, and no progress indicator is shown for these reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAdminPerson refreshAdminPerson) {
        if (refreshAdminPerson.getType() == 1) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the layout resource for this screen; it must contain the adminRecycler id that
     * AdminShowActivity_ViewBinding looks up.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_show;
    }
}
