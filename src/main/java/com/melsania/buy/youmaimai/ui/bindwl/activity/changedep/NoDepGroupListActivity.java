/*
 * Posts the wl_id and type_id from the launching intent to the server, then acts on the returned
 * type. It closes the screen, forwards the joined type ids and names to the invite screen, or
 * lists the returned groups. initListener reads the extras once and registers for EventBus.
 * loadNoDepGroup runs from initData, and runs again whenever a RefreshNoGroup event with tag "1"
 * arrives. Tapping a listed group opens the add-department screen with the JSON of the latest
 * response's type list.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.changedep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.ModifyBranchChek;
import com.melsania.buy.youmaimai.model.event.RefreshNoGroup;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.NoDepGroupListAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoDepGroupListActivity extends BaseActivity {
    public static final String WL_ID = "wlId";
    public static final String DID = "did";
    public static final String CUSTOMER_ID = "customerId";
    public static final String TYPE_ID = "typeId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String OLD_TYPE_ID = "oldTypeId";
    public static final String START_TYPE = "startType";
    public static final String ACTIVITY_TAG = "NoDepGroupListActivity";
    private String did = "";
    private String userWlId = "";
    private String customerId = "";
    private String customerName = "";
    private String typeId = "";
    private String startType = "";
    private String backDid = "";
    private String backCustomerId = "";
    private String backTypeId = "";
    /**
     * JSON of the type_list from the latest successful response, forwarded to
     * GroupListAddDepActivity on item click; stays empty until a response arrives.
     */
    private String selectTypeString = "";
    private String oldTypeId = "";

    /**
     * Packs all seven arguments under the key constants above; initListener reads each one back
     * with an empty-string default, so a null or missing extra ends up as "".
     */
    public static void start(Context context, String did, String wlId, String customerId, String customerName,String typeId,String oldTypeId, String startType) {
        Intent intent = new Intent(context, NoDepGroupListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DID, did);
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(OLD_TYPE_ID, oldTypeId);
        bundle.putString(START_TYPE, startType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.groupRecycler)
    RecyclerView recyclerView;

    private NoDepGroupListAdapter noDepGroupAdapter;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_dep_group_list;
    }
    @Override
    protected void initListener() {
        // Registered under ACTIVITY_TAG; onDestroy removes the same key, so the two calls must
        // stay paired.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        // The literal "did" matches the DID key used by start.
        did = getStringExtras("did", "");
        userWlId = getStringExtras(WL_ID, "");
        customerId = getStringExtras(CUSTOMER_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        typeId = getStringExtras(TYPE_ID, "");
        oldTypeId = getStringExtras(OLD_TYPE_ID, "");
        startType = getStringExtras(START_TYPE, "");
        // Needed for onMessageEvent to receive RefreshNoGroup; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        noDepGroupAdapter = new NoDepGroupListAdapter(new ArrayList<>());
        recyclerView.setAdapter(noDepGroupAdapter);
        // The bean is looked up by position in the adapter's current data, so after a reload a tap
        // refers to the newly loaded groups.
        noDepGroupAdapter.setOnClickItem(position->{
            ModifyBranchChek.GroupListBean listBean = noDepGroupAdapter.getItem(position);
            GroupListAddDepActivity.start(mContext,userWlId,customerName,listBean.getId(),startType,selectTypeString);
        });
    }

    @Override
    protected void initData() {
        loadNoDepGroup();
    }

    private void loadNoDepGroup(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("wl_id",userWlId);
        params.put("type_id",typeId);

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/checkByModifySupplierBranch", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                ModifyBranchChek branchChek = JsonDataUtil.stringToObject(response,ModifyBranchChek.class);
                List<ModifyBranchChek.GroupListBean> groupListBeans = branchChek.getGroup_list();
                List<ModifyBranchChek.TypeListBean> typeListBeans = branchChek.getType_list();
                // Serialized before branching, so the type list from the same response is the one
                // later sent on an item click.
                selectTypeString = new Gson().toJson(typeListBeans);
                int type = branchChek.getType();
                // Type 1 closes the screen without showing anything; only type 3 fills the list,
                // and any other value leaves the screen as it was.
                if (type == 1){
                    finish();
                }else if (type == 2){
                    StringBuilder idBuilder = new StringBuilder();
                    StringBuilder nameBuilder = new StringBuilder();
                    for (ModifyBranchChek.TypeListBean listBean : typeListBeans){
                        idBuilder.append(listBean.getId()).append(",");
                        nameBuilder.append(listBean.getName()).append(",");
                    }
                    // Each id is appended with a trailing comma and the last character is cut off,
                    // e.g. ids 4 and 7 build "4,7," which becomes "4,7"; names are joined the same
                    // way.
                    String typeIds = idBuilder.substring(0,idBuilder.length()-1);
                    String typeNames = nameBuilder.substring(0,nameBuilder.length()-1);
                    InviteGroupListInfoActivity.start(mContext,userWlId,customerName,typeIds,typeNames,startType,1);
                    // Finishing after starting the invite screen keeps this screen out of the back
                    // stack.
                    finish();
                }else if (type == 3){
                    noDepGroupAdapter.setNewData(groupListBeans);
                }

            }
            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String Msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshNoGroup refreshNoGroup) {
        String tag = refreshNoGroup.getTag();
        if ("1".equals(tag)){
            loadNoDepGroup();
        }
    }
}
