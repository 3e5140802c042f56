/*
 * Creates a customer or a supplier record, chosen by the wlType extra, and then leads on to
 * setting up its enterprise group. On start it fills the name, contact and phone fields from the
 * friend extras and loads the categories into the list. Submit checks the fields, collects the
 * ticked category ids and posts the create request. When categories were ticked, the new record is
 * first moved into them (wlAddDep); either way the flow reaches checkWlDep, whose department count
 * decides whether CreateEnterpriseGroupActivity opens directly or after a picker dialog. The
 * fields did and groupInfoType are set once in initListener and read by the later requests.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.CreateNewCustomerResult;
import com.melsania.buy.youmaimai.model.CreateNewSupplierResult;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.WldepAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.ArrayUtil;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建往来client
 */
public class CreateWlActivity extends BaseActivity {

    /**
     * Bundle keys shared by start() and initListener(); both sides must use the same constant for
     * an extra to be read back.
     */
    public final static String WL_TYPE = "wlType";
    public final static String FRIEND_TELPHONE = "friendTelphone";
    public final static String FRIEND_NAME = "friendName";
    public final static String IS_NEW_FRIEND = "isNewFriend";

    @BindView(R.id.depRecycler)
    RecyclerView recyclerView;
    @BindView(R.id.wl_name_edit)
    EditText wlNameEdit;
    @BindView(R.id.wl_contact_edit)
    EditText wlContactEdit;
    @BindView(R.id.wl_phone_edit)
    EditText wlPhoneEdit;

    private WldepAdapter wldepAdapter;
    /**
     * Set in initListener from preferences ("sDid" for wlType 0, "bDid" otherwise) and sent only
     * by wlAddDep.
     */
    private String did = "";
    /**
     * "1" when wlType is 0 and "2" otherwise; sent to the department lookup and passed on to
     * CreateEnterpriseGroupActivity.
     */
    private String groupInfoType = "";

    /**
     * 0 selects the customer path (beRegister) and any other value the supplier path (beSupplier);
     * it is also the type sent when loading categories.
     */
    private int wlType;
    private String friendTelphone;
    private String friendName;
    /**
     * When 1, category rows act as single choice and the department dialog hides its checkboxes;
     * any other value lets rows be ticked freely.
     */
    private int isNewFriend;
    /**
     * Key under which this instance is registered in initListener and removed in onDestroy.
     */
    public final static String ACTIVITY_NAME = "CreateWlActivity";

    public static void start(Context context, int wlType, String friendTelphone, String friendName, int isNewFriend) {
        Intent intent = new Intent(context, CreateWlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(WL_TYPE, wlType);
        bundle.putString(FRIEND_TELPHONE, friendTelphone);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putInt(IS_NEW_FRIEND, isNewFriend);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_wl;
    }

    @Override
    protected void initListener() {
        // Registered here and removed in onDestroy, so the manager holds this instance only
        // between those two points.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);

        wlType = getIntExtras(WL_TYPE, 0);
        friendTelphone = getStringExtras(FRIEND_TELPHONE, "");
        friendName = getStringExtras(FRIEND_NAME, "");
        isNewFriend = getIntExtras(IS_NEW_FRIEND, 0);
        // The friend's name prefills both the record name and the contact name; the "" defaults
        // leave the fields blank when extras are absent.
        wlNameEdit.setText(friendName);
        wlContactEdit.setText(friendName);
        wlPhoneEdit.setText(friendTelphone);

        // Both did and groupInfoType follow wlType, so the later requests stay consistent with the
        // customer or supplier path chosen here.
        if (wlType == 0) {
            groupInfoType = "1";
            did = SpUtil.getString(mContext, "sDid");
        } else {
            groupInfoType = "2";
            did = SpUtil.getString(mContext, "bDid");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        wldepAdapter = new WldepAdapter(new ArrayList<>());
        recyclerView.setAdapter(wldepAdapter);
        wldepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SupplierTypeBean.DatasBean> datas = wldepAdapter.getData();
                SupplierTypeBean.DatasBean datasBean = wldepAdapter.getItem(position);
                // Single choice: every row is compared by id with the clicked one, so clicking row
                // 2 of 3 leaves only rows with row 2's id ticked and clears the rest.
                if (isNewFriend == 1) {
                    for (SupplierTypeBean.DatasBean bean : datas) {
                        if (bean.getId().equals(datasBean.getId())) {
                            bean.setSelect(true);
                        } else {
                            bean.setSelect(false);
                        }
                    }
                } else {
                    // Multiple choice: only the clicked row flips; others keep their state.
                    if (datasBean.isSelect()) {
                        datasBean.setSelect(false);
                    } else {
                        datasBean.setSelect(true);
                    }
                }
                // The whole list is redrawn because in single-choice mode several rows can change
                // at once.
                wldepAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        loaClassify();
    }

    //获取往来单位分类
    private void loaClassify() {
        // Categories are requested for the current wlType and user; on success they replace the
        // list, while an error or failure leaves it empty, which later lets submit go ahead
        // without a category.
        final Map<String, Object> map = new HashMap<>();
        map.put("type", wlType);
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(CreateWlActivity.this, "https://api.shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                wldepAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    //创建往来
    @OnClick(R.id.submit_btn)
    public void onViewClick() {
        // Values are trimmed, so whitespace-only input counts as empty; the checks run name,
        // contact, phone and stop at the first empty one.
        String userName = wlNameEdit.getText().toString().trim();
        String contract = wlContactEdit.getText().toString().trim();
        String telphone = wlPhoneEdit.getText().toString().trim();

        if (userName.isEmpty()) {
            toast("请输入往来名称");
            return;
        }
        if (contract.isEmpty()) {
            toast("请输入联系人姓名");
            return;
        }
        if (telphone.isEmpty()) {
            toast("请输入手机号");
            return;
        }

        // Ids of ticked rows are gathered in list order.
        List<String> typeIdList = new ArrayList<>();
        List<SupplierTypeBean.DatasBean> datas = wldepAdapter.getData();
        for (SupplierTypeBean.DatasBean datasBean : datas) {
            if (datasBean.isSelect()) {
                typeIdList.add(datasBean.getId());
            }
        }
        // A category is required only when some were loaded; with an empty list the submit
        // continues with no ids.
        if (datas.size() > 0) {
            if (typeIdList.size() <= 0) {
                toast("请选择部门");
                return;
            }
        }
        // The joined string becomes to_type_id in wlAddDep, and whether it is empty decides in the
        // create callbacks if that move step runs at all.
        String typeId = ArrayUtil.listToString(typeIdList);
        // Same branch as in initListener: 0 creates a customer, anything else a supplier.
        if (wlType == 0) {
            createCustomer(contract, userName, telphone, typeId);
        } else {
            createSupplier(contract, userName, telphone, typeId);
        }
    }

    /**
     * Posts one person entry (phone, contact as name, record name as mark) under the stored bid
     * with empty did and type_id. The category is therefore applied afterwards, using the type_id
     * the server returns as the starting point.
     */
    private void createSupplier(String contract, String userName, String telphone, String typeId) {
        List<Map<String, String>> personList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", telphone);
        map.put("name", contract);
        map.put("mark", userName);
        personList.add(map);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bid", SpUtil.getString(this, "bid"));
        paramsMap.put("personList", personList);
        paramsMap.put("did", "");
        paramsMap.put("type_id", "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/beSupplier", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CreateNewSupplierResult createNewSupplierResult = JsonDataUtil.stringToObject(result, CreateNewSupplierResult.class);
                String sid = createNewSupplierResult.getSid(); //往来用户id
                String wl_id = createNewSupplierResult.getWl_id();
                // Nothing ticked: the move is skipped and the department lookup runs with the new
                // wl_id and the contact name.
                if (typeId.isEmpty()) {
                    checkWlDep(wl_id, contract);
                } else {
                    wlAddDep(createNewSupplierResult.getType_id(), wl_id, contract, sid, typeId);
                }
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Moves the new record from the type the server gave it (ori_type_id) to the ticked ones
     * (to_type_id) within did, then continues to checkWlDep. Both callers pass the contact name as
     * userName. An error only shows a toast, so the department lookup is not reached.
     */
    private void wlAddDep(String type_id, String wl_id, String userName, String sid, String typeId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("did", did);
        paramsMap.put("ori_type_id", type_id);
        paramsMap.put("to_type_id", typeId);
        // The sid from the supplier result or the bid from the customer result.
        paramsMap.put("customer_id", sid);//往来用户id
        OkManager.getInstance().doPost(CreateWlActivity.this, "https://api.shop.example/api.php/transferCustomerToType", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                checkWlDep(wl_id, userName);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Mirror of createSupplier for customers: the person list goes under "datas" with the user's
     * own id as sid, and the returned bid is the id used when moving categories.
     */
    private void createCustomer(String contract, String userName, String telphone, String typeId) {
        List<Map<String, String>> datas = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", telphone);
        map.put("name", contract);
        map.put("mark", userName);
        datas.add(map);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sid", SpUtil.getString(this, "userId"));
        paramsMap.put("datas", datas);
        paramsMap.put("did", "");
        paramsMap.put("type_id", "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/beRegister", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CreateNewCustomerResult customerResult = JsonDataUtil.stringToObject(result, CreateNewCustomerResult.class);
                String bid = customerResult.getBid(); //往来用户id
                final String wl_id = customerResult.getWl_id();
                if (typeId.isEmpty()) {
                    checkWlDep(wl_id, contract);
                } else {
                    wlAddDep(customerResult.getType_id(), wl_id, contract, bid, typeId);
                }
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Fetches the new record's departments (type groupInfoType, id wl_id) and opens
     * CreateEnterpriseGroupActivity accordingly; an error or failure ends the flow without
     * navigating.
     */
    private void checkWlDep(String wl_id, String userName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", groupInfoType);
        paramsMap.put("id", wl_id);
        OkManager.getInstance().doPost(CreateWlActivity.this, "https://api.shop.example/api.php/getDepartmentList", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean departmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> depDatas = departmentBean.getDatas();
                // No departments: the group screen opens with an empty department string.
                if (depDatas.size() == 0) {
                    CreateEnterpriseGroupActivity.start(mContext, wl_id, userName, "", groupInfoType);
                } else if (depDatas.size() == 1) {
                    String datas = new Gson().toJson(depDatas);
                    CreateEnterpriseGroupActivity.start(mContext, wl_id, userName, datas, groupInfoType);
                } else {
                    // Two or more: each becomes an id/name pair for the picker dialog, so 3
                    // departments give 3 entries.
                    List<SelectDepartmentBean> datas = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : depDatas) {
                        SelectDepartmentBean bean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                        datas.add(bean);
                    }
                    // Checkboxes are hidden for new friends, matching the single-choice rule used
                    // for categories.
                    boolean isShowCheckBox = true;
                    if (isNewFriend == 1) {
                        isShowCheckBox = false;
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", datas, isShowCheckBox);
                    selectGroupDepDialog.show();
                    // The chosen beans are serialised to JSON and the dialog dismissed before the
                    // group screen opens.
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> selectDepartmentBeans) {
                            selectGroupDepDialog.dismiss();
                            String datas = new Gson().toJson(selectDepartmentBeans);
                            CreateEnterpriseGroupActivity.start(mContext, wl_id, userName, datas, groupInfoType);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in initListener.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
