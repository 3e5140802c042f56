/*
 * Shows one party's departments as a single-choice list and, on submit, passes the chosen
 * department on to DepGroupInfoActivity together with the group id this screen was started with.
 * start packs four strings into the intent. initListener reads them back, registers the activity
 * with ActivityTaskManager under its tag and builds the list, and initData then uses startType to
 * pick which department list to fetch. Item taps only record the selected position in the adapter,
 * and the submit handler reads that position back. onDestroy removes the activity from
 * ActivityTaskManager.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.adddep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.DepSingleSetAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupAddDepActivity extends BaseActivity {
    public static final String ACTIVITY_TAG = "GroupAddDepActivity";

    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String GROUP_ID = "groupId"; //无部门群组id
    public static final String START_TYPE = "startType";

    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;

    /**
     * These fields are filled from the intent extras in initListener, each read with an
     * empty-string fallback.
     */
    private String userWlId = "";
    private String customerName = "";
    private String groupId = "";
    private String startType = "";
    private DepSingleSetAdapter depSingleSetAdapter;

    @Override
    protected int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_add_dep;
    }

    /**
     * Extras are stored under the public key constants above, and initListener reads them back
     * with the same keys. A startType of "1" loads customer departments, and any other value loads
     * supplier departments.
     */
    public static void start(Context context, String wlId, String customerName, String groupId, String startType) {
        Intent intent = new Intent(context, GroupAddDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(START_TYPE, startType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        groupId = getStringExtras(GROUP_ID, "");
        startType = getStringExtras(START_TYPE, "");
        // initView must run after the extras are read because it puts customerName into both
        // header text views.
        initView();
    }

    private void initView() {
        supplierNameTv.setText(customerName);
        headTv.setText(customerName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1dp, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // The adapter starts empty and is filled when the department request succeeds.
        depSingleSetAdapter = new DepSingleSetAdapter(new ArrayList<>());
        recyclerView.setAdapter(depSingleSetAdapter);
        depSingleSetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the selection is stored here. Nothing is sent until the submit button is
                // pressed.
                depSingleSetAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        // Only the exact string "1" selects the customer list. Any other value, including the
        // empty default when the extra was missing, goes to the supplier list.
        if ("1".equals(startType)) {
            loadCustomerDep();
        } else {
            loadSupplierDep();
        }
    }

    //获取客户部门列表
    private void loadCustomerDep() {
        // The request differs from loadSupplierDep only in its type of "1" and in how an error
        // message is shown. The id is the wlId extra.
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "1");
        param.put("id", userWlId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getAllDepartmentList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                // Each department's id and name are copied into a SelectDepartmentBean, in the
                // order the server returned them, and setNewData replaces whatever the list held
                // before.
                List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(data, UserDepartmentBean.class).getDatas();
                List<SelectDepartmentBean> userDepList = new ArrayList<>();
                for (UserDepartmentBean.DatasBean department : datas) {
                    userDepList.add(new SelectDepartmentBean(department.getId(), department.getName()));
                }
                depSingleSetAdapter.setNewData(userDepList);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //获取供应商部门列表
    private void loadSupplierDep() {
        HashMap<String, Object> param = new HashMap<>();
        // A type of "2" asks for the supplier's departments for the same wlId.
        param.put("type", "2");
        param.put("id", userWlId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getAllDepartmentList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(data, UserDepartmentBean.class).getDatas();
                List<SelectDepartmentBean> userDepList = new ArrayList<>();
                for (UserDepartmentBean.DatasBean department : datas) {
                    userDepList.add(new SelectDepartmentBean(department.getId(), department.getName()));
                }
                depSingleSetAdapter.setNewData(userDepList);
            }

            @Override
            public void onError(int code, String msg) {
                // An error shows the server's message as a short toast through mContext.
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @OnClick({R.id.dep_submit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.dep_submit) {
            int selectPosition = depSingleSetAdapter.getSelectPosition();
            // A value of -1 means no item has been tapped yet, so the user gets a prompt toast and
            // stays on this screen.
            if (selectPosition == -1) {
                toast("请选择部门");
                return;
            }
            // The department id and name come from the adapter item at the stored position, so
            // that position has to index the list currently shown.
            SelectDepartmentBean selectDepartmentBean = depSingleSetAdapter.getItem(selectPosition);
            DepGroupInfoActivity.start(mContext, userWlId, customerName, selectDepartmentBean.getId(), selectDepartmentBean.getName(), groupId, startType);
            // Finishing here means backing out of DepGroupInfoActivity does not return to this
            // picker.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is unregistered after super.onDestroy, using the same tag it was registered
        // under in initListener.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
