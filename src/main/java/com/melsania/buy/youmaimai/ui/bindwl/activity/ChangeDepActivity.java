/*
 * Lets the user move one customer into one or more department types. The start helper packs the
 * caller's values into intent extras, and initListener reads them back before the list is set up.
 * initData then posts a request whose type list fills a multi-select adapter, and tapping a row
 * toggles its select flag between 0 and 1. The submit button counts selections through checkSelect
 * and, if there are any, posts the transfer with the comma-joined ids and the did stored from the
 * first response. A successful transfer fetches the department list and either opens
 * CreateEnterpriseGroupActivity directly or asks the user to pick departments in a dialog first.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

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
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.DepMultipleSetAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.NoPermissionDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 换部门界面
 */
public class ChangeDepActivity extends BaseActivity {

    /**
     * Key used both to register this instance with ActivityTaskManager in initListener and to
     * remove it in onDestroy, so the two must stay identical.
     */
    public static final String ACTIVITY_NAME = "ChangeDepActivity";

    /**
     * Extra keys shared by start and initListener; a key changed in only one of them leaves that
     * field at its default, "" or 0.
     */
    public static final String USER_TYPE = "userType";
    public static final String WL_ID = "wlId";
    public static final String WL_NAME = "wlName";
    public static final String CUSTOMER_ID = "customerId";
    public static final String IS_NEW_FRIEND = "isNewFriend";

    @BindView(R.id.no_classify_text)
    TextView noClassifyTv;
    @BindView(R.id.user_name)
    TextView userNameTv;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;

    private DepMultipleSetAdapter depMultipleSetAdapter;

    /**
     * Starts as "" and is overwritten in initListener; loadUserDep maps "1" to request type "0"
     * and every other value, including "", to "1".
     */
    private String userType = "";
    private String wlId;
    private String wlName;
    private String customerId = "";
    /**
     * A value of 1 changes two later branches: a transfer error shows the no-permission dialog
     * instead of a toast, and the multi-department dialog is built with isEnable false.
     */
    private int isNewFriend;//是否是新朋友
    /**
     * Set from the type-list response before the adapter receives that response's rows, so any
     * submit with a selection sends the did from the same response.
     */
    private String typeDid;

    /**
     * isNewFriend is stored with putInt, so the reading side must use getIntExtras, as
     * initListener does; a string read would miss it.
     */
    public static void start(Context context, String userType, String wlId, String wlName, String customerId, int isNewFriend) {
        Intent starter = new Intent(context, ChangeDepActivity.class);
        Bundle extras = new Bundle();
        extras.putString(USER_TYPE, userType);
        extras.putString(WL_ID, wlId);
        extras.putString(WL_NAME, wlName);
        extras.putString(CUSTOMER_ID, customerId);
        extras.putInt(IS_NEW_FRIEND, isNewFriend);
        starter.putExtras(extras);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        userType = getStringExtras(USER_TYPE, "");
        wlId = getStringExtras(WL_ID, "");
        wlName = getStringExtras(WL_NAME, "");
        customerId = getStringExtras(CUSTOMER_ID, "");
        isNewFriend = getIntExtras(IS_NEW_FRIEND, 0);
        // Calls the private no-arg overload, which fills the bound views, not the overridden
        // initView(Bundle); it runs after the extras are read because it displays wlName.
        initView();

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies only the layout id; all view setup is done in the no-arg initView.
        return R.layout.activity_change_dep;
    }

    private void initView() {
        userNameTv.setText(wlName);
        headTv.setText(wlName);
        noClassifyTv.setText("未分类客户");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));

        // The adapter starts empty and is filled later by loadUserDep through setNewData.
        depMultipleSetAdapter = new DepMultipleSetAdapter(new ArrayList<>());
        recyclerView.setAdapter(depMultipleSetAdapter);

        // A select value of 0 becomes 1 and any other value becomes 0; for example, a row at 1
        // that is tapped drops to 0 and is no longer counted by checkSelect.
        depMultipleSetAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectDepartmentBean selectDepartmentBean = depMultipleSetAdapter.getItem(position);
            if (selectDepartmentBean.getSelect() == 0) {
                selectDepartmentBean.setSelect(1);
            } else {
                selectDepartmentBean.setSelect(0);
            }
            depMultipleSetAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        loadUserDep();
    }

    private void loadUserDep() {
        String type;
        // userType "1" sends type "0", while "2" or "" sends "1"; equals is called on userType, so
        // it must not be null here.
        if (userType.equals("1")) {
            type = "0";
        } else {
            type = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String url = "https://api.shop.example/api.php/getTypeListAndSet";
        OkManager.getInstance().doPost(this, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                SupTypeBean bean = JsonDataUtil.stringToObject(result, SupTypeBean.class);
                SupTypeBean.DatasBean datas = bean.getDatas();
                List<SupTypeBean.DatasBean.TypeListBean> typeList = datas.getType_list();
                typeDid = datas.getId();
                List<SelectDepartmentBean> result_bean = new ArrayList<>();
                for (SupTypeBean.DatasBean.TypeListBean typeListBean : typeList) {
                    SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(typeListBean.getId(), typeListBean.getName());
                    result_bean.add(selectDepartmentBean);
                }
                // setNewData replaces every earlier row, so any toggles made before the response
                // arrives are discarded.
                depMultipleSetAdapter.setNewData(result_bean);
            }

            // The error and failure callbacks do nothing, so the list stays empty and submit only
            // shows the select-a-department toast.
            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String failResult) {

            }
        });
    }

    @OnClick({
            R.id.dep_submit
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dep_submit:
                // checkSelect is used here only for its count; changeUserType calls it again to
                // get the ids.
                int selectCount = (int) checkSelect().get("selectCount");
                if (selectCount == 0) {
                    toast("请选择部门");
                    return;
                }
                changeUserType(typeDid);
                break;
        }
    }

    /**
     * 获取勾选
     */
    private HashMap<String, Object> checkSelect() {
        // Collects the rows whose select is 1, in list order. selectCount is always stored, while
        // selectIds and selectNames are added only when the count is above zero. For example, rows
        // with ids 3 and 7 selected give selectCount 2 and selectIds "3,7"; with no rows selected,
        // the map holds only selectCount 0.
        HashMap<String, Object> map = new HashMap<>();
        List<SelectDepartmentBean> selectDepartmentBeans = depMultipleSetAdapter.getData();
        StringBuilder id = new StringBuilder();
        StringBuilder name = new StringBuilder();
        int selectCount = 0;
        for (SelectDepartmentBean bean : selectDepartmentBeans) {
            if (bean.getSelect() == 1) {
                selectCount++;
                id.append(bean.getId()).append(",");
                name.append(bean.getName()).append(",");
            }
        }
        String selectIds;
        String selectNames;
        if (selectCount > 0) {
            // Cutting the last character is valid only because a count above zero means at least
            // one id and comma were appended.
            selectIds = id.substring(0, id.length() - 1);
            selectNames = name.substring(0, name.length() - 1);

            map.put("selectCount", selectCount);
            map.put("selectIds", selectIds);
            map.put("selectNames", selectNames);
        } else {
            map.put("selectCount", selectCount);
        }
        return map;
    }

    /**
     * 修改用户所属部门
     */
    private void changeUserType(String did) {

        // The caller must have checked that selectCount is above zero; otherwise selectIds is null
        // and null is sent as to_type_id.
        HashMap<String, Object> map = checkSelect();
        String selectIds = (String) map.get("selectIds");
        int selectCount = (int) map.get("selectCount");
        String selectNames = (String) map.get("selectNames");


        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("did", did);
        stringObjectMap.put("ori_type_id", "-1");
        // A comma-separated list of every selected type id, as built by checkSelect.
        stringObjectMap.put("to_type_id", selectIds);
        stringObjectMap.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/transferCustomerToType", stringObjectMap, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                // Chains to the department lookup, so the next screen is chosen from the list as
                // it stands after the transfer.
                checkWlType();
            }

            @Override
            public void onError(int what, String error) {
                // New friends get the no-permission dialog, others get the server's error text;
                // onFail shows nothing.
                if (isNewFriend == 1) {
                    showNoPermissionDilaog();
                } else {
                    toast(error);
                }
            }

            @Override
            public void onFail(String failResult) {

            }
        });

    }

    /**
     * 查询往来单位的部门列表
     */
    private void checkWlType() {
        // Sends the raw userType, not the value mapped in loadUserDep, together with wlId. Zero
        // departments start CreateEnterpriseGroupActivity with "" as the department data, and
        // exactly one passes that one-element list as JSON. Two or more open SelectGroupDepDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("type", userType);
        map.put("id", wlId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                if (datas.size() == 0) {
                    CreateEnterpriseGroupActivity.start(mContext, wlId, wlName, "", "1");
                } else if (datas.size() == 1) {
                    String datasJson = new Gson().toJson(datas);
                    CreateEnterpriseGroupActivity.start(mContext, wlId, wlName, datasJson, "1");
                } else {
                    // Converts each department to a SelectDepartmentBean using its id and name,
                    // for display in the dialog.
                    List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : datas) {
                        SelectDepartmentBean departmentBean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                        departmentBeans.add(departmentBean);
                    }
                    // Only isNewFriend equal to 1 turns the flag off; every other value leaves it
                    // true.
                    boolean isEnable = true;
                    if (isNewFriend == 1) {
                        isEnable = false;
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", departmentBeans, isEnable);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> selectBeans) {

                            selectGroupDepDialog.dismiss();
                            String s = new Gson().toJson(selectBeans);
                            // Passes only the beans the dialog returned, serialised as JSON, in
                            // place of the full list.
                            CreateEnterpriseGroupActivity.start(mContext, wlId, wlName, s, "1");
                            finish();
                        }
                    });
                    // 等待用户在弹框中选择后再关闭界面
                    return;
                }
                // Only the zero- and one-department routes reach here, and both close this screen
                // right after starting CreateEnterpriseGroupActivity.
                finish();
            }

            // Lookup errors are silent, so after a successful transfer the screen stays open with
            // no feedback.
            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String failResult) {

            }
        });
    }

    /**
     * 暂无操作权限弹框
     */
    private void showNoPermissionDilaog() {
        // doNext dismisses the dialog and opens WorkerActivity without finishing this screen.
        NoPermissionDialog noPermissionDialog = new NoPermissionDialog(this);
        noPermissionDialog.show();
        noPermissionDialog.setOnItemClick(new NoPermissionDialog.OnItemClick() {
            @Override
            public void doNext() {
                noPermissionDialog.dismiss();
                WorkerActivity.start(mContext);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registry entry so ActivityTaskManager no longer holds this destroyed instance.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
