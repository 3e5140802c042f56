/*
 * Lets the user tick one or more departments and moves a customer into them, then carries on a
 * binding flow. The department list is fetched once at start and shown through
 * depMultipleSetAdapter, where each tap flips an item's select flag. Submit checks that something
 * is ticked, fetches a did for the customer, and posts the transfer. On success it either opens a
 * follow-up screen chosen by bindType and the tick count, or queries the bind state and routes by
 * group and type counts. The activity registers under ACTIVITY_TAG so flows that finish can close
 * it through ActivityTaskManager.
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
import com.melsania.buy.youmaimai.ui.bindwl.activity.order.SetCustomerDepActivity;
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

public class ChangeCustomerDepActivity extends BaseActivity {

    @BindView(R.id.no_classify_text)
    TextView noClassifyTv;
    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;

    /**
     * Holds the department rows. checkSelect reads the ticks from its data, so the ticks live only
     * in the adapter's beans.
     */
    private DepMultipleSetAdapter depMultipleSetAdapter;
    /**
     * Filled from the launch extras in initListener. Each defaults to "" when the extra is absent,
     * so the requests below never get null for these fields.
     */
    private String userWlId = "";
    private String customerId = "";
    private String customerName = "";
    private String friendId = "";
    private String bindType = "";

    /**
     * Bundle keys shared by start and initListener; both sides must use the same keys or the
     * extras read back as "".
     */
    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String FRIEND_ID = "friendId";
    public static final String BIND_TYPE = "bindType";
    /**
     * Key under which this activity is put into and removed from ActivityTaskManager; other
     * screens in the flow can look it up or close it through that key.
     */
    public static final String ACTIVITY_TAG = "ChangeCustomerDepActivity";


    /**
     * Packs all five values into one Bundle, so the caller must supply every one; the bind-state
     * routing below also relaunches this same screen through this method.
     */
    public static void start(Context context, String wlId, String customerId, String customerName, String friendId, String bindType) {
        Intent intent = new Intent(context, ChangeCustomerDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(BIND_TYPE, bindType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_customer_dep;
    }

    /**
     * Registers the activity, copies the extras into fields and builds the list. initData's
     * request fills depMultipleSetAdapter, so the adapter made here must exist before that
     * response arrives.
     */
    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        customerId = getStringExtras(CUSTOMER_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        bindType = getStringExtras(BIND_TYPE, "");
        initView();
    }

    private void initView() {
        // The customer name fills both the supplier label and the header.
        supplierNameTv.setText(customerName);
        headTv.setText(customerName);
        noClassifyTv.setText("未分类客户");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider height comes from DisplayUtil.dp2px, so it scales with screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this,1)));
        // Starts empty; loadUserDep replaces the data when its response arrives.
        depMultipleSetAdapter = new DepMultipleSetAdapter(new ArrayList<>());
        recyclerView.setAdapter(depMultipleSetAdapter);
        depMultipleSetAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectDepartmentBean selectDepartmentBean = depMultipleSetAdapter.getItem(position);
            // Toggles the tapped row: 0 becomes 1, and any other value becomes 0, so a row is
            // never left in a third state.
            if (selectDepartmentBean.getSelect() == 0){
                selectDepartmentBean.setSelect(1);
            }else {
                selectDepartmentBean.setSelect(0);
            }
            // Redraws every row so the changed tick shows.
            depMultipleSetAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        loadUserDep();
    }

    /**
     * Fetches the department list for the signed-in person (person_id from SpUtil) and maps each
     * entry to a SelectDepartmentBean carrying only its id and name. New beans start unticked, so
     * a reload clears earlier ticks.
     */
    private void loadUserDep() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "0");
        param.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getshowDimension", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(data, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> whBeans = new ArrayList<>();
                for (SupplierTypeBean.DatasBean bean : datas) {
                    whBeans.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                }
                // setNewData swaps in the whole list rather than appending to it.
                depMultipleSetAdapter.setNewData(whBeans);
            }

            @Override
            public void onError(int what, String error) {

            }
            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Submit only goes on when checkSelect finds at least one ticked row; otherwise a toast asks
     * for a choice and nothing is sent.
     */
    @OnClick({R.id.dep_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dep_submit:
                HashMap<String, Object> selectMap = checkSelect();
                // selectCount is stored in every branch of checkSelect, so this unboxing never
                // meets a missing key.
                int selectCount = (int) selectMap.get("selectCount");
                if (selectCount == 0) {
                    toast("请选择部门");
                } else {
                    getUserDid();
                }
                break;
        }
    }

    /**
     * First request of the submit chain: it asks for the customer's type data and passes the
     * returned id on as did to changeUserType.
     */
    private void getUserDid() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "0");
        param.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getTypeListAndSet", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(data, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = supTypeBean.getDatas();
                changeUserType(datasBean.getId());
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Moves the customer from a fixed origin id of -1 to the ticked ids. checkSelect is called
     * again here, so the ids, names and count sent reflect the ticks at the time the did response
     * arrives.
     */
    private void changeUserType(String did) {
        HashMap<String, Object> selectMap = checkSelect();
        String selectIds = (String) selectMap.get("selectIds");
        int selectCount = (int) selectMap.get("selectCount");
        String selectNames = (String) selectMap.get("selectNames");
        Map<String, Object> param = new HashMap<>();
        param.put("did", did);
        param.put("ori_type_id", "-1");
        param.put("to_type_id", selectIds);
        param.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/transferCustomerToType", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {
                // With bindType "1", one ticked department leads to a direct bind or to
                // BindOrderActivity, and several lead to SetCustomerDepActivity. This screen then
                // finishes. Any other bindType goes on to checkFriendBind.
                if ("1".equals(bindType)) {
                    if (selectCount == 1) {
                        // A stored bind_group_id decides the single-department path: empty means
                        // bind straight away through onlyBindWl; otherwise the order screen opens
                        // with the chosen id and name.
                        String bindGroupId = SpUtil.getString(mContext, "bind_group_id", "");
                        if (bindGroupId.isEmpty()) {
                            onlyBindWl(friendId, userWlId, "1");
                        } else {
                            BindOrderActivity.start(mContext, userWlId, customerName, selectIds, selectNames, friendId, "1");
                        }
                    } else {
                        SetCustomerDepActivity.start(mContext, userWlId, customerName, friendId);
                    }
                    finish();
                } else {
                    checkFriendBind();
                }
            }

            @Override
            public void onError(int what, String error) {
                toast(error);
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    // Collects the selected departments: count, comma-joined ids and comma-joined names
    private HashMap<String, Object> checkSelect() {
        // Example: with rows (3,A) and (7,B) ticked, the builders hold "3,7," and "A,B,", and num
        // is 2.
        HashMap<String, Object> map = new HashMap<>();
        int num = 0;
        StringBuilder selectId = new StringBuilder();
        StringBuilder selectName = new StringBuilder();
        List<SelectDepartmentBean> selectDepartmentBeanList = depMultipleSetAdapter.getData();
        for (SelectDepartmentBean departmentBean : selectDepartmentBeanList) {
            if (departmentBean.getSelect() == 1) {
                num += 1;
                selectId.append(departmentBean.getId()).append(",");
                selectName.append(departmentBean.getName()).append(",");
            }
        }
        // Trailing commas are cut only when something was appended. With num 0 the builders are
        // empty and substring(0, -1) would throw, so that case stores the count alone.
        if (num > 0) {
            // Continuing the example, "3,7," becomes "3,7" and "A,B," becomes "A,B".
            String selectIds = selectId.substring(0, selectId.length() - 1);
            String selectNames = selectName.substring(0, selectName.length() - 1);
            map.put("selectCount", num);
            map.put("selectIds", selectIds);
            map.put("selectNames", selectNames);
        } else {
            map.put("selectCount", num);
        }
        return map;
    }

    /**
     * Asks for the bind state between the user's wl_id and the friend, then routes on whether
     * group_list is empty and on type_count. The progress indicator is shown first and hidden in
     * all three callbacks.
     */
    private void checkFriendBind() {
        showProgress(true);
        HashMap<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("wl_id", userWlId);
        param.put("type", "1");
        param.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/bindSupplier", param, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int what, String message, String data) {
                showProgress(false);
                BindSupplierInfoBean bindSupplierInfoBean = JsonDataUtil.stringToObject(data, BindSupplierInfoBean.class);
                String friend_owner_id = bindSupplierInfoBean.getFriend_owner_id();
                String friend_bid = bindSupplierInfoBean.getFriend_bid();
                // Sends the goods request at once with the friend's owner and buyer ids; it does
                // not wait for that reply before routing.
                automaticGoods(friend_owner_id, friend_bid);
                List<BindSupplierInfoBean.GroupListBean> group_list = bindSupplierInfoBean.getGroup_list();
                List<BindSupplierInfoBean.TypeListBean> type_list = bindSupplierInfoBean.getType_list();
                // With no groups, a count of 0 relaunches this screen and any other count goes to
                // getNoGroupType. With groups, 0 relaunches, 1 opens BindOneDepActivity with the
                // first type, and more opens NoDepGroupActivity. Every branch finishes this
                // activity.
                if (group_list.size() == 0) {
                    int typeCount = bindSupplierInfoBean.getType_count();
                    if (typeCount == 0) {
                        ChangeCustomerDepActivity.start(mContext, userWlId, customerId, customerName, friendId, bindType);
                    } else if (typeCount == 1) {
                        getNoGroupType(userWlId, customerName);
                    } else {
                        getNoGroupType(userWlId, customerName);
                    }
                    finish();
                } else {
                    int typeCount = bindSupplierInfoBean.getType_count();
                    if (typeCount == 0) {
                        ChangeCustomerDepActivity.start(mContext, userWlId, customerId, customerName, friendId, bindType);
                    } else if (typeCount == 1) {
                        // Example: group_list non-empty and type_count 1, so type_list.get(0)
                        // supplies the type id and name for the single-department screen.
                        BindOneDepActivity.start(mContext, userWlId, customerName, type_list.get(0).getType_id(),
                                type_list.get(0).getName(), friendId, "1");
                    } else {
                        NoDepGroupActivity.start(mContext, userWlId, customerName, friendId, "1");
                    }
                    finish();
                }
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    /**
     * Its parameters hide the fields with the same names, but friendId is still read from the
     * field. The size of the returned list picks the outcome.
     */
    private void getNoGroupType(String userWlId, String customerName) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("owner_id", SpUtil.getString(this, "owner_id"));
        param.put("friend_id", friendId);
        param.put("wl_id", userWlId);
        param.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getNoGroupType", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {
                List<InviteDepBean> inviteDepLists = JsonDataUtil.stringToList(data, InviteDepBean.class);
                // No types left means the bind is complete: a toast shows, then both
                // RefreshFriendsData events are posted, then every tracked activity is closed.
                if (inviteDepLists.size() == 0) {
                    toast("绑定成功");
                    // Two events with "1" and "2" so that listeners keyed to either value refresh
                    // their friend data.
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    ActivityTaskManager.getInstance().closeAllActivity();
                } else if (inviteDepLists.size() == 1) {
                    // One type opens the group-info screen for that type; two or more open the
                    // department picker instead.
                    String typeId = inviteDepLists.get(0).getType_id();
                    String typeName = inviteDepLists.get(0).getType_name();
                    InviteGroupInfoActivity.start(mContext, userWlId, customerName, typeId, typeName, "1");
                } else {
                    InviteSelectDepActivity.start(mContext, userWlId, customerName, friendId, "1");
                }
            }

            @Override
            public void onError(int what, String error) {
                toast(error);
            }

            @Override
            public void onFail(String e) {
                toast(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the putActivity in initListener, so the manager does not keep hold of a
        // destroyed activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * The roles are reversed here: the friend's owner id and bid are sent as owner and buyer, and
     * the current user's stored owner_id is sent as friend_id, with the stored sid as sup_id.
     */
    private void automaticGoods(String friendOwnerId, String bId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("owner_id", friendOwnerId);
        param.put("buyer_id", bId);
        param.put("sup_id", SpUtil.getString(mContext, "sid"));
        param.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/automaticGoodsList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {

            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * The friend id is passed in as openId and sent as friend_id.
     */
    private void onlyBindWl(String openId, String wlId, String type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("wl_id", wlId);
        param.put("type", type);
        param.put("friend_id", openId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/onlyBindSupplier", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {
                // Success ends the flow the same way as an empty getNoGroupType result.
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int what, String error) {
                toast(error);
            }
            @Override
            public void onFail(String e) {
                toast(e);
            }
        });
    }
}
