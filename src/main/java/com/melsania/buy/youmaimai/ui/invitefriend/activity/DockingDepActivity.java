/*
 * Lets the user pick one department from a server-supplied list and then opens the next invite or
 * group-creation screen for it. start packs the launch arguments into intent extras. initListener
 * reads them back, builds the list and registers the activity with ActivityTaskManager, and
 * initData then requests the departments. Tapping a row only records the chosen position in the
 * adapter; the submit button reads that position back and routes by isInvite. onDestroy removes
 * the registry entry made in initListener.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.detail.UserDepTypeBean;
import com.melsania.buy.youmaimai.ui.friend.CreateLogisticsGroupActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.adapter.DockDepAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DockingDepActivity extends BaseActivity {

    /**
     * Extra keys shared by start, which writes them, and initListener, which reads them, so both
     * sides must use these same names.
     */
    public static final String IS_INVITE = "isInvite";
    public static final String START_TYPE = "startType";
    public static final String LINK_ID = "linkId";
    public static final String LINK_OWNER_NAME = "linkOwnerName";

    public static final String ACTIVITY_NAME = "DockingDepActivity";
    @BindView(R.id.depRecycler)
    RecyclerView recyclerView;
    private DockDepAdapter dockDepAdapter;
    private String startType = "";
    private String groupInfoType = "";
    /**
     * Routing flag read by onViewClick: 1, 0 and 2 each open a different screen; it stays 1 when
     * the extra is absent.
     */
    private int isInvite = 1;
    private String linkId = "";
    private String linkOwnerName = "";

    /**
     * Short form for callers without a link: it passes empty strings for linkId and linkOwnerName,
     * which only the isInvite 0 route forwards.
     */
    public static void start(Context context, String startType, int isInvite) {
        start(context, startType, isInvite, "", "");
    }

    public static void start(Context context, String startType, int isInvite, String linkId, String linkOwnerName) {
        Intent intent = new Intent(context, DockingDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(START_TYPE, startType);
        bundle.putInt(IS_INVITE, isInvite);
        bundle.putString(LINK_ID, linkId);
        bundle.putString(LINK_OWNER_NAME, linkOwnerName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_docking_dep;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        isInvite = getIntExtras(IS_INVITE, 1);
        startType = getStringExtras(START_TYPE, "");
        // Maps the start type to the group type handed to the next screen: "0" becomes "1", and
        // any other value, including the empty default, becomes "2".
        groupInfoType = startType.equals("0") ? "1" : "2";
        linkId = getStringExtras(LINK_ID, "");
        linkOwnerName = getStringExtras(LINK_OWNER_NAME, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row separator one dp high, converted to pixels for the device density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // Starts empty; loadUserDep fills it when the request returns.
        dockDepAdapter = new DockDepAdapter(new ArrayList<>());
        recyclerView.setAdapter(dockDepAdapter);
        dockDepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter, so onViewClick must read it back from there
                // rather than from a field here.
                dockDepAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        loadUserDep();
    }

    @OnClick(R.id.dep_submit)
    public void onViewClick() {
        int selectPosition = dockDepAdapter.getSelectPosition();
        // -1 means no row has been tapped yet, so submit stops with a prompt toast instead of
        // opening a screen.
        if (selectPosition == -1) {
            toast("请选择部门");
            return;
        }
        // The stored position indexes the adapter's current data; the department's id and name
        // travel on with groupInfoType.
        UserDepTypeBean.TypeBean item = dockDepAdapter.getItem(selectPosition);
        String id = item.getId();
        String name = item.getName();
        // An isInvite value other than 1, 0 or 2 matches no branch, and the click then does
        // nothing.
        if (isInvite == 1) {
            HomeInviteLogisticsActivity.start(this, groupInfoType, id, name);
        } else if (isInvite == 0) {
            CreateLogisticsGroupActivity.start(mContext, groupInfoType, id, name, linkId, linkOwnerName);
        } else if (isInvite == 2) {
            PersonInviteLogisticsActivity.start(mContext, groupInfoType, id, name, "");
        }
    }

    private void loadUserDep() {
        HashMap<String, Object> params = new HashMap<>();
        // The raw start type, not the mapped groupInfoType, selects which department types the
        // server returns.
        params.put("type", startType);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDepartmentType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                // Parses the whole response into the bean; its type list becomes the adapter data.
                UserDepTypeBean depTypeBean = JsonDataUtil.stringToObject(result, UserDepTypeBean.class);
                List<UserDepTypeBean.TypeBean> type = depTypeBean.getType();
                // Replaces the list. A failed request leaves the list empty and shows the error
                // message.
                dockDepAdapter.setNewData(type);
            }

            @Override
            public void onError(int what, String error) {
                toast(error);
            }

            @Override
            public void onFail(String error) {
                toast(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in initListener so the registry no longer holds this
        // destroyed activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
