/*
 * Lets the user pick one or more of their departments for a supplier, move the supplier into them,
 * and then carry on to the next binding step. initListener reads the intent extras into fields and
 * calls initView, which builds an empty list adapter; loadUserDep fills it from the server. Each
 * row's select flag is the shared selection state that checkSelect reads. Submitting runs a chain
 * of requests: getUserDid, then changeUserType, then, for any bindType other than "1",
 * checkFriendBind. Each response picks the next screen or finishes the bind.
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
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.NoDepGroupActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteSelectDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.BindOrderActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.SetSupplierDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.DepMultipleSetAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeSupplierDepActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.no_classify_text)
    TextView noClassifyTv;
    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;
    /**
     * Rows are SelectDepartmentBean items; a select value of 1 marks a chosen department, and
     * checkSelect reads that flag.
     */
    private DepMultipleSetAdapter depMultipleSetAdapter;

    /**
     * Key under which this instance is registered with ActivityTaskManager; onDestroy removes it
     * again.
     */
    public static final String ACTIVITY_TAG = "ChangeSupplierDepActivity";
    /**
     * Bundle keys written by start and read back in initListener.
     */
    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_ID = "customerId";
    public static final String FRIEND_ID = "friendId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String BIND_TYPE = "bindType";

    /**
     * Fields start as empty strings, and initListener reads each extra with "" as the default, so
     * a missing extra gives "" rather than null.
     */
    private String userWlId = "";
    private String customerId = "";
    private String customerName = "";
    private String friendId = "";
    private String bindType = "";

    /**
     * Puts all five values into one Bundle. A bindType of "1" later takes the direct path in
     * changeUserType; any other value takes the checkFriendBind path.
     */
    public static void start(Context mContext, String wlId, String customerId, String customerName, String friendId, String bindType) {
        Intent intent = new Intent(mContext, ChangeSupplierDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(BIND_TYPE, bindType);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registering here lets closeAllActivity, called after a successful bind, close this
        // screen as well.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        customerId = getStringExtras(CUSTOMER_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        bindType = getStringExtras(BIND_TYPE, "");
        // Creates the adapter that the loadUserDep callback and checkSelect rely on.
        initView();
    }

    private void initView() {
        supplierNameTv.setText(customerName);
        headTv.setText(customerName);
        noClassifyTv.setText("未分类供应商");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 1dp, converted to pixels for the current screen density.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1));
        recyclerView.addItemDecoration(recycleViewDivider);
        // Starts empty; loadUserDep replaces the data once the server answers.
        depMultipleSetAdapter = new DepMultipleSetAdapter(new ArrayList<SelectDepartmentBean>());
        recyclerView.setAdapter(depMultipleSetAdapter);
        // A tap flips the row's select flag: 0 becomes 1, and any other value becomes 0.
        // notifyDataSetChanged then redraws the list so the new state shows.
        depMultipleSetAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectDepartmentBean departmentBean = depMultipleSetAdapter.getItem(position);
            if (departmentBean.getSelect() == 0) {
                departmentBean.setSelect(1);
            } else {
                departmentBean.setSelect(0);
            }
            depMultipleSetAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        loadUserDep();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_supplier_dep;
    }

    /**
     * Asks for the departments (type "1") of the stored person_id. Each returned entry becomes an
     * unselected row built from its id and name. setNewData replaces the whole list; on error or
     * failure the list stays as it was.
     */
    private void loadUserDep() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(msg, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean bean : datas) {
                    list.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                }
                depMultipleSetAdapter.setNewData(list);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @OnClick({R.id.dep_submit})
    public void onViewClick(View v) {
        // checkSelect is used here only for its count. With nothing chosen, a prompt is shown and
        // no request is sent; otherwise the request chain starts.
        switch (v.getId()) {
            case R.id.dep_submit:
                HashMap<String, Object> checkMap = checkSelect();
                // The cast always works because checkSelect puts selectCount in every case.
                int selectCount = (int) checkMap.get("selectCount");
                if (selectCount == 0) {
                    toast("请选择部门");
                    return;
                }
                getUserDid();
                break;
        }
    }

    /**
     * Looks up the "did" value for this customer under type "1" and passes the response's datas id
     * on to changeUserType. Nothing happens on error or failure.
     */
    private void getUserDid() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(msg, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeUserType(datas.getId());
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    private void changeUserType(String did) {
        // The selection is read again when the response arrives, so the departments sent are the
        // ones checked at that moment.
        HashMap<String, Object> checkMap = checkSelect();
        // selectIds and selectNames exist in the map only when selectCount is above 0.
        String selectIds = (String) checkMap.get("selectIds");
        int selectCount = (int) checkMap.get("selectCount");
        String selectNames = (String) checkMap.get("selectNames");

        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        // ori_type_id is "-1" and to_type_id is the comma-joined list of chosen ids, for example
        // "7,9".
        params.put("ori_type_id", "-1");
        params.put("to_type_id", selectIds);
        params.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // With bindType "1", one chosen department opens SetSupplierDepActivity. Several
                // departments call onlyBindWl when no bind_group_id is stored, or open
                // BindOrderActivity with the ids and names. Either way this screen then finishes.
                if ("1".equals(bindType)) {
                    if (selectCount == 1) {
                        //单部门-输入相关信息
                        SetSupplierDepActivity.start(mContext, userWlId, customerName, friendId);
                    } else {
                        String showGroup = SpUtil.getString(mContext, "bind_group_id", "");
                        if (showGroup.isEmpty()) {
                            //普通关系
                            onlyBindWl(friendId, userWlId, "2");
                        } else {
                            //绑定群组
                            BindOrderActivity.start(mContext, userWlId, customerName, selectIds, selectNames, friendId, "2");
                        }
                    }
                    finish();
                } else {
                    // Any other bindType goes on to checkFriendBind, whose success branches finish
                    // this screen themselves.
                    checkFriendBind();
                }
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Example: rows with ids 3, 7 and 9, where 7 and 9 are selected, give selectCount 2, selectIds
     * "7,9" and selectNames joined the same way. Each id and name is followed by a comma, and the
     * last one is cut off afterwards.
     */
    private HashMap<String, Object> checkSelect() {
        HashMap<String, Object> map = new HashMap<>();
        StringBuilder selectIds = new StringBuilder();
        StringBuilder selectNames = new StringBuilder();
        int selectCount = 0;

        List<SelectDepartmentBean> data = depMultipleSetAdapter.getData();
        for (SelectDepartmentBean bean : data) {
            if (bean.getSelect() == 1) {
                selectCount++;
                selectIds.append(bean.getId());
                selectIds.append(",");

                selectNames.append(bean.getName());
                selectNames.append(",");
            }
        }
        // The trailing comma is cut only when something was appended; on an empty builder
        // substring(0, -1) would throw.
        if (selectCount > 0) {
            selectIds = new StringBuilder(selectIds.substring(0, selectIds.length() - 1));
            selectNames = new StringBuilder(selectNames.substring(0, selectNames.length() - 1));
            map.put("selectCount", selectCount);
            map.put("selectIds", selectIds.toString());
            map.put("selectNames", selectNames.toString());
        } else {
            // With no selection the map holds only selectCount, which is 0.
            map.put("selectCount", selectCount);
        }
        return map;
    }

    /**
     * 绑定供应商时检验friendId
     */
    private void checkFriendBind() {
        // The progress indicator is turned off again in each of the three callbacks.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("wl_id", userWlId);
        params.put("type", "2");
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/bindSupplier", params, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int code, String code_msg, String msg) {
                showProgress(false);
                BindSupplierInfoBean infoBean = JsonDataUtil.stringToObject(msg, BindSupplierInfoBean.class);
                List<BindSupplierInfoBean.GroupListBean> groupListBeans = infoBean.getGroup_list();
                List<BindSupplierInfoBean.TypeListBean> typeListBeans = infoBean.getType_list();
                // An empty group_list means an ordinary relationship. A type_count of 0 opens a
                // new instance of this screen with the same extras; any other count calls
                // getNoGroupType. This screen then finishes.
                if (groupListBeans.size() == 0) {
                    //普通关系
                    int typeCount = infoBean.getType_count();
                    if (typeCount == 0) {
                        //无部门
                        ChangeSupplierDepActivity.start(mContext, userWlId, customerId, customerName, friendId, bindType);
                    } else {
                        //有部门
                        getNoGroupType(userWlId, customerName);
                    }
                    finish();
                } else {
                    //在群组内---绑定群组中相应部门
                    int typeCount = infoBean.getType_count();
                    // Inside a group: a type_count of 0 reopens this screen, 1 opens
                    // BindOneDepActivity with the first type_list entry, and more opens
                    // NoDepGroupActivity.
                    if (typeCount == 0) {
                        //无部门---跳转部门列表
                        ChangeSupplierDepActivity.start(mContext, userWlId, customerId, customerName, friendId, bindType);
                    } else if (typeCount == 1) {
                        //单部门
                        BindOneDepActivity.start(mContext, userWlId, customerName, typeListBeans.get(0).getType_id(), typeListBeans.get(0).getName(), friendId, "2");
                    } else {
                        //多部门
                        NoDepGroupActivity.start(mContext, userWlId, customerName, friendId, "2");
                    }
                    finish();
                }
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
            }
        });
    }

    /**
     * 在没有群组的情况下---无部门直接绑定成功||单部门进入部门信息||多部门选择部门
     */
    private void getNoGroupType(String wlId, String customerName) {
        // Asks for this friend's types outside any group under type "2"; the size of the returned
        // list decides the next step.
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("friend_id", friendId);
        params.put("wl_id", wlId);
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getNoGroupType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                List<InviteDepBean> inviteDepBeans = JsonDataUtil.stringToList(msg, InviteDepBean.class);
                // No types: the bind counts as done. The code shows a success toast, posts
                // RefreshFriendsData for "1" and for "2", and closes every registered activity.
                if (inviteDepBeans.size() == 0) {
                    toast("绑定成功");
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    ActivityTaskManager.getInstance().closeAllActivity();
                } else if (inviteDepBeans.size() == 1) {
                    // Exactly one type: its id and name go straight to InviteGroupInfoActivity.
                    // Two or more open InviteSelectDepActivity so the user can choose.
                    String typeId = inviteDepBeans.get(0).getType_id();
                    String typeName = inviteDepBeans.get(0).getType_name();
                    InviteGroupInfoActivity.start(mContext, wlId, customerName, typeId, typeName, "2");
                } else {
                    InviteSelectDepActivity.start(mContext, wlId, customerName, friendId, "2");
                }
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String fail) {
                toast(fail);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps ActivityTaskManager from holding on to a destroyed activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * Binds by wl_id, type and friend_id alone, with no owner_id sent. On success it ends the flow
     * the same way as the no-type branch of getNoGroupType.
     */
    private void onlyBindWl(String friendId, String wlId, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", wlId);
        params.put("type", type);
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/onlyBindSupplier", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String fail) {
                toast(fail);
            }
        });
    }
}
