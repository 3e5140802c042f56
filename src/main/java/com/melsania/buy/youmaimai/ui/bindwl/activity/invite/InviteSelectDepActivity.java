/*
 * Shows the departments returned by the getNoGroupType endpoint for one customer and lets the user
 * pick one before moving on to InviteGroupInfoActivity. start packs the wl id, customer name,
 * friend id and start type into the intent, and initListener reads them back. loadNoGroupDep, run
 * from initData, sends those values with the stored owner_id to fill the adapter. A tap on a row
 * rewrites every item's select flag. The submit click then tallies those flags through
 * checkSelect, passes the chosen ids and names on, and finishes this screen.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.InviteDepAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteSelectDepActivity extends BaseActivity {

    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;

    /**
     * Holds the department rows. Their select flags (1 chosen, 0 not) are the only record of the
     * user's choice, and checkSelect reads them.
     */
    private InviteDepAdapter inviteDepAdapter;
    public static final String ACTIVITY_TAG = "InviteSelectDepActivity";
    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String FRIEND_ID = "friendId";
    public static final String START_TYPE= "startType";
    /**
     * These hold the launch values and stay empty strings until initListener overwrites them from
     * the intent.
     */
    private String userWlId = "";
    private String customerName = "";
    private String friendId = "";
    private String startType = "";

    public static void start(Context context, String wlId, String customerName, String friendId, String startType) {
        Intent intent = new Intent(context, InviteSelectDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(START_TYPE, startType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_select_dep;
    }

    @Override
    protected void initListener() {
        // Registers this instance under ACTIVITY_TAG. onDestroy removes the same key, so the two
        // calls must stay paired.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        startType = getStringExtras(START_TYPE, "");
        // Calls the private no-arg overload that sets up the list, not initView(Bundle), which
        // only returns the layout id.
        initView();
        supplierNameTv.setText(customerName);
        headTv.setText(customerName);
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this,
                DisplayUtil.dp2px(this, 1.0F)));
        // The list starts empty, and rows arrive later through setNewData in loadNoGroupDep.
        inviteDepAdapter = new InviteDepAdapter(new ArrayList<>());
        recyclerView.setAdapter(inviteDepAdapter);
        // 选择部门
        inviteDepAdapter.setOnItemClickListener((adapter, view, position) -> {
            InviteDepBean inviteDepBean = inviteDepAdapter.getItem(position);
            List<InviteDepBean> inviteDepBeans = inviteDepAdapter.getData();
            // Sets select to 1 on every row whose type_id equals the tapped row's and 0 on all
            // others, so a new pick clears the old one. For example, tapping type 7 after type 3
            // leaves only type 7 marked.
            for (InviteDepBean depBean:inviteDepBeans) {
                if (depBean.getType_id().equals(inviteDepBean.getType_id())){
                    depBean.setSelect(1);
                }else{
                    depBean.setSelect(0);
                }
            }
            // A full refresh is needed because any row's flag may have changed, not just the
            // tapped row's.
            inviteDepAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        loadNoGroupDep();
    }

    /**
     * 未入群部门列表
     **/
    private void loadNoGroupDep(){
        HashMap<String, Object> map = new HashMap<>();
        // owner_id comes from shared preferences, while the other three parameters are the launch
        // values.
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("friend_id", friendId);
        map.put("wl_id", userWlId);
        map.put("type", startType);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getNoGroupType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String resultString) {
                // The response body is parsed into beans and replaces whatever the adapter held.
                List<InviteDepBean> inviteDepBeanList = JsonDataUtil.stringToList(resultString, InviteDepBean.class);
                inviteDepAdapter.setNewData(inviteDepBeanList);
            }

            @Override
            public void onError(int flag, String error) {

            }

            @Override
            public void onFail(String failMsg) {

            }
        });
    }

    @OnClick(R.id.dep_submit)
    public void onViewClick(View view){
        switch(view.getId()){
            case R.id.dep_submit: // 由部门带进成员 - 创建群组
                HashMap<String, Object> hashMap = checkSelect();
                // selectCount is always in the map, but selectIds and selectNames are only put
                // when it is above zero, so this check must come before reading them.
                int selectCount = (int) hashMap.get("selectCount");
                if (selectCount == 0){
                    toast("请选择部门");
                    return;
                }
                String selectIds = (String) hashMap.get("selectIds");
                String selectNames = (String) hashMap.get("selectNames");
                InviteGroupInfoActivity.start(mContext, userWlId, customerName, selectIds, selectNames, startType);
                // Finishing after launching the next screen keeps this one off the back stack.
                finish();
                break;
            default:
        }
    }

    /**
     * 校检选择的部门
     * @return 返回选择部门个数 selectCount、部门selectIds、部门selectNames
     */
    private HashMap<String, Object> checkSelect() {
        HashMap<String, Object> hashMap = new HashMap<>();
        int result = 0;
        StringBuilder selectIds = new StringBuilder();
        StringBuilder selectNames = new StringBuilder();
        List<InviteDepBean> inviteDepData = inviteDepAdapter.getData();
        // Each selected row appends its id and name plus a trailing comma. For example, rows 3 and
        // 7 give "3,7,", and the substring below trims that to "3,7".
        for(InviteDepBean inviteDepBean:inviteDepData){
            if (inviteDepBean.getSelect() == 1){
                ++result;
                selectIds.append(inviteDepBean.getType_id());
                selectIds.append(",");

                selectNames.append(inviteDepBean.getType_name());
                selectNames.append(",");
            }
        }
        // The trim only runs when something was appended, since substring(0, -1) on an empty
        // builder would throw.
        if (result > 0){
            String ids = selectIds.substring(0, selectIds.length()-1);
            String Names = selectNames.substring(0, selectNames.length()-1);
            hashMap.put("selectCount", result);
            hashMap.put("selectIds", ids);
            hashMap.put("selectNames", Names);
        }else{
            hashMap.put("selectCount", result);
        }
        return hashMap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
