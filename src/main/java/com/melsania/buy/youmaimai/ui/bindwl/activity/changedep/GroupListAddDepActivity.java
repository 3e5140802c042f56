/*
 * Lets the user pick one department from a list passed in as JSON text, then opens
 * DepGroupInfoActivity with that department and closes itself. start packs five string extras;
 * initListener reads them back, registers the activity with ActivityTaskManager, and builds the
 * empty list; initData then parses typeString into SelectDepartmentBean rows and fills the
 * adapter. initData depends on initListener having run first, because the adapter is created in
 * the private initView. Tapping a row only marks it selected; the submit button reads that
 * selection and forwards it.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.changedep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.DepGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.DepSingleSetAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class GroupListAddDepActivity extends BaseActivity{


    /**
     * Key under which this activity stays in the ActivityTaskManager registry from initListener
     * until onDestroy.
     */
    public static final String ACTIVITY_TAG = "GroupListAddDepActivity";
    /**
     * Extra keys shared by start and initListener; each key must match on both sides or the value
     * arrives as "".
     */
    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String GROUP_ID = "groupId";
    public static final String START_TYPE = "startType";
    public static final String TYPE_STRING = "typeString";
    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;
    private DepSingleSetAdapter depSingleSetAdapter;
    private String userWlId = "";
    private String customerName = "";
    private String groupId = "";
    private String startType = "";
    /**
     * JSON text of the department list, parsed in initData.
     */
    private String typeString = "";

    /**
     * Builds the launch intent with all five values as string extras and starts it from mContext.
     */
    public static void start(Context mContext, String userWlId, String customerName, String groupId, String startType, String typeString) {
        Intent intent = new Intent(mContext, GroupListAddDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, userWlId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(START_TYPE, startType);
        bundle.putString(TYPE_STRING, typeString);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        // Any missing extra falls back to "", so the fields are never left at a stale value.
        userWlId = getStringExtras(WL_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        groupId = getStringExtras(GROUP_ID, "");
        startType = getStringExtras(START_TYPE, "");
        typeString = getStringExtras(TYPE_STRING, "");
        initView();
    }

    private void initView() {
        supplierNameTv.setText(customerName);
        headTv.setText(customerName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider thickness is 1 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // Starts empty so the adapter exists before initData replaces its data.
        depSingleSetAdapter = new DepSingleSetAdapter(new ArrayList<>());
        recyclerView.setAdapter(depSingleSetAdapter);
        depSingleSetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter and is only read back when submit is pressed.
                depSingleSetAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        List<SelectDepartmentBean> departmentBeans = JsonDataUtil.stringToList(typeString, SelectDepartmentBean.class);
        depSingleSetAdapter.setNewData(departmentBeans);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource id; this overload is separate from the private initView
        // that sets up the list.
        return R.layout.activity_group_list_add_dep2;
    }


    @OnClick({R.id.dep_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dep_submit:
                int selectPosition = depSingleSetAdapter.getSelectPosition();
                // A position of -1 means no row has been chosen, so a prompt is shown and nothing
                // is launched.
                if (selectPosition == -1){
                    toast("请选择部门");
                    return;
                }
                SelectDepartmentBean item = depSingleSetAdapter.getItem(selectPosition);
                // Forwards the chosen department's id and name together with the values received
                // at start.
                DepGroupInfoActivity.start(mContext, userWlId,customerName,item.getId(),item.getName(),groupId,startType);
                // Closing here means going back from the next screen skips this picker.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registry entry so the manager holds no reference to a destroyed activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
