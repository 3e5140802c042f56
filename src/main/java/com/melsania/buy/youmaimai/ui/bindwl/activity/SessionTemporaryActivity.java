/*
 * Lets the user assemble a temporary chat group out of department staff and customer members, then
 * submits it. initData loads two member lists into four-column grids, each of which ends with an
 * add-button placeholder item. Taps on a grid item either remove that member or open a picker, and
 * the picker's choice comes back through onActivityResult and replaces that grid's list. The
 * group_quit click strips the placeholders, tags each member with a side and a creator flag, and
 * posts everything together with the ids and names from the extras and stored preferences. The
 * requests in initData read typeId, sellerId and buyerId, which initListener fills from the intent
 * extras.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.CustomerPersonalAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserPersonalAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CreateImGroupBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.ui.friend.FriendPersonalActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SessionTemporaryActivity extends BaseActivity {
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;//文字提示
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    //customer
    @BindView(R.id.customerRecycler)
    RecyclerView customerRecycler;

    private UserPersonalAdapter userPersonalAdapter;
    /**
     * onActivityResult accepts a staff selection only for request code 1001 and a customer
     * selection only for 1003, and only when the result code is 1002.
     */
    public static final int SELECT_MY_PERSONAL = 1001;
    public static final int SELECT_RESULE = 1002;
    public static final int SELECT_CUSTOMER_PERSONAL = 1003;
    private String typeId;
    private String typeName;
    private String sellerId;//卖方ID
    /**
     * Read from stored preferences in initListener. Sent as the owner on the seller side, and used
     * to mark which staff member is the creator.
     */
    private String ownerSellerId = "";//卖方ID
    private String buyerId;//买方ID
    /**
     * Stays empty until the customer request succeeds and overwrites it with the returned member's
     * id. Until then the customer picker and the create request both receive the empty string.
     */
    private String ownerBuyerId = "";//买方ID
    private String wlName;
    private String groupNameSeller = "";
    private CustomerPersonalAdapter customerPersonalAdapter;
    public static final String TYPE_ID = "typeId";
    public static final String TYPE_NAME = "typeName";
    public static final String SELLER_ID = "sellerId";
    public static final String BUYER_ID = "buyerId";
    public static final String WL_NAME = "wlName";

    /**
     * Packs the five values under the key constants, which initListener reads back, defaulting
     * each to an empty string when it is absent.
     */
    public static void start(Context context, String typeId, String typeName, String sellerId, String buyerId, String wlName) {//开启ui
        Intent intent = new Intent(context, SessionTemporaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(TYPE_NAME, typeName);
        bundle.putString(SELLER_ID, sellerId);
        bundle.putString(BUYER_ID, buyerId);
        bundle.putString(WL_NAME, wlName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_session_temporary;
    }

    @Override
    protected void initListener() {
        this.typeId = getStringExtras(TYPE_ID, "");
        this.typeName = getStringExtras(TYPE_NAME, "");
        this.sellerId = getStringExtras(SELLER_ID, "");
        this.buyerId = getStringExtras(BUYER_ID, "");
        this.wlName = getStringExtras(WL_NAME, "");
        // The stored user name also supplies both the seller group name and the wlseller parameter
        // of the create request.
        this.ownerSellerId = SpUtil.getString(this, "owner_id");
        groupNameSeller = SpUtil.getString(this, "user_name");
        depNameTv.setText(typeName + "推荐职员");
        groupHintTv.setText("创建" + typeName + "部门与客户的临时会话");
        String hint = "系统推荐" + typeName + "部⻔的：开单员、业务、库管三个岗位职员为临时会话组成员，以处理与客户的出货或送货事宜。\n" +
                "系统默认邀请客户的⽼板加⼊会话组内，您可以邀请对⽅关联岗位职员加⼊会话组。";
        hintDetailTv.setText(hint);
        initMyPersonal();
        initCustomerPersonal();
    }

    private void initMyPersonal() {
        // Both grids lay out four items per row; the empty adapter is filled later by
        // loadUserPersonal or by a picker result.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        userPersonalAdapter = new UserPersonalAdapter(new ArrayList<>());
        userRecycler.setAdapter(userPersonalAdapter);
        userPersonalAdapter.setOnItemClick(new UserPersonalAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                userPersonalAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // The IDs already in the grid, minus the placeholder, are handed to the picker,
                // which receives typeId and "1" as well.
                ArrayList<String> selectIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, selectIds, typeId, "1");
            }
        });
    }

    private void initCustomerPersonal() {
        customerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        customerPersonalAdapter = new CustomerPersonalAdapter(new ArrayList<>());
        customerRecycler.setAdapter(customerPersonalAdapter);
        customerPersonalAdapter.setOnItemClick(new CustomerPersonalAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                customerPersonalAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                ArrayList<String> selectIds = getSelectedCustomerIds();
                // The customer picker also receives ownerBuyerId, which is empty if the customer
                // request has not yet succeeded.
                FriendPersonalActivity.start(mContext, selectIds, ownerBuyerId, wlName);
            }
        });
    }

    @Override
    protected void initData() {
        loadUserPersonal();
        loadCustomerPersonal();
    }

    /**
     * The loop stops before the last item because that item is the add placeholder; for example,
     * three staff plus the placeholder gives a size of 4 and returns three IDs. On an empty list,
     * size minus one is -1, the loop does not run, and the result is an empty list.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> resultList = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = userPersonalAdapter.getData();
        //最后一项是添加按钮
        for (int i = 0; i < data.size() - 1; i++) {
            resultList.add(data.get(i).getId());
        }
        return resultList;
    }

    private ArrayList<String> getSelectedCustomerIds() {
        ArrayList<String> resultList = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = customerPersonalAdapter.getData();
        for (int i = 0; i < data.size() - 1; i++) {
            resultList.add(data.get(i).getId());
        }
        return resultList;
    }

    @OnClick(R.id.group_quit)
    public void onViewClick() {
        createImConversation();
    }

    /**
     * The progress indicator is turned off in each of the three callbacks, and only a successful
     * response closes the screen.
     */
    private void createImConversation() {
        showProgress(true);
        // Staff come first and customers after them in the single persons list sent to the server.
        List<GroupUserBean.DatasBean> persons = getAllPersons();
        Log.e("result", new Gson().toJson(persons));
        HashMap<String, Object> params = new HashMap<>();
        params.put("ownerSellerId", ownerSellerId);
        params.put("ownerBuyerId", ownerBuyerId);
        // The same stored user name goes out as both groupNameSeller and wlseller, and typeName
        // goes out as both groupNameBuyer and departmentSeller.
        params.put("groupNameSeller", groupNameSeller);
        params.put("groupNameBuyer", typeName);
        params.put("wlseller", groupNameSeller);
        params.put("wlbuyer", wlName);
        params.put("branch_sid", typeId);
        params.put("departmentSeller", typeName);
        params.put("persons", persons);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/createImConversationTemp", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                CreateImGroupBean object = JsonDataUtil.stringToObject(result, CreateImGroupBean.class);
                object.getGroup_id();
                object.getIm_id();
                toast("创建成功");
                finish();
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }

    private List<GroupUserBean.DatasBean> getAllPersons() {
        List<GroupUserBean.DatasBean> selectUsersPersonal = getUserDataRemoveEnd();
        List<GroupUserBean.DatasBean> customerDataRemoveEnd = getCustomerDataRemoveEnd();
        // This appends to a fresh list built inside getUserDataRemoveEnd, so the adapter's own
        // list is not changed.
        selectUsersPersonal.addAll(customerDataRemoveEnd);
        return selectUsersPersonal;
    }

    /**
     * The copy allows the placeholder to be dropped without touching the adapter list. It copies
     * references, though, so setting the side and creator flag here changes the same bean objects
     * the grid displays.
     */
    private List<GroupUserBean.DatasBean> getUserDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = userPersonalAdapter.getData();
        List<GroupUserBean.DatasBean> resultData = new ArrayList<>(data);
        //去掉最后的添加按钮
        if (!resultData.isEmpty()) {
            resultData.remove(resultData.size() - 1);
        }
        for (GroupUserBean.DatasBean datasBean : resultData) {
            // Only the staff member whose id equals the stored owner_id gets is_creator 1;
            // everyone else gets 0.
            if (datasBean.getId().equals(this.ownerSellerId)) {
                datasBean.setIs_creator(1);
            } else {
                datasBean.setIs_creator(0);
            }
            datasBean.setSide("卖方");
        }
        return resultData;
    }

    /**
     * Same placeholder removal as for staff, but every customer member is labelled with the buyer
     * side and is never the creator.
     */
    private List<GroupUserBean.DatasBean> getCustomerDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = customerPersonalAdapter.getData();
        List<GroupUserBean.DatasBean> resultData = new ArrayList<>(data);
        if (!resultData.isEmpty()) {
            resultData.remove(resultData.size() - 1);
        }
        for (GroupUserBean.DatasBean datasBean : resultData) {
            datasBean.setSide("买方");
            datasBean.setIs_creator(0);
        }
        return resultData;
    }

    /**
     * Requests the department's staff using type "1" and the department typeId.
     */
    private void loadUserPersonal() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("type_id", typeId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/groupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(result, GroupUserBean.class);
                List<GroupUserBean.DatasBean> data = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean datasBean : data) {
                    // Item type 0 marks a normal member cell, in contrast to the placeholder built
                    // with DatasBean(1).
                    datasBean.setItem_type(0);
                }
                userPersonalAdapter.setNewData(data);
                // The add placeholder must stay last, because the ID and member collectors drop
                // the final item.
                userPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                // On failure the grid still receives the add placeholder, so the user can pick
                // staff by hand.
                userPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    /**
     * Requests the single customer-side member for this seller and buyer pair.
     */
    private void loadCustomerPersonal() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id", sellerId);
        params.put("buyer_id", buyerId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGroupUserOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<GroupUserBean.DatasBean> datasBeans = new ArrayList<>();
                // The response is parsed as one member rather than a list, and that member becomes
                // the only entry before the placeholder.
                GroupUserBean.DatasBean datasBean = JsonDataUtil.stringToObject(result, GroupUserBean.DatasBean.class);
                ownerBuyerId = datasBean.getId();//买方ID
                datasBean.setItem_type(0);
                datasBeans.add(datasBean);
                customerPersonalAdapter.setNewData(datasBeans);
                customerPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int code, String result) {
                // Both error paths leave the grid holding just the add placeholder, and
                // ownerBuyerId stays empty.
                customerPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                customerPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_MY_PERSONAL) {
            if (resultCode == SELECT_RESULE) {
                // The picker returns its selection under the extra "selectUsers". Each picked
                // person is converted into a member bean with an empty string and 0 for the last
                // two constructor arguments.
                ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
                List<GroupUserBean.DatasBean> userList = new ArrayList<>();
                for (PersonnelBean.DatasBean selectUser : selectUsers) {
                    GroupUserBean.DatasBean datasBean = new GroupUserBean.DatasBean(selectUser.getId(), selectUser.getName(), selectUser.getHead_url(), selectUser.getStation(), selectUser.getStation_name(), "", 0);
                    userList.add(datasBean);
                }
                // A selection replaces the whole staff list rather than adding to it, and the
                // placeholder is appended again afterwards.
                userPersonalAdapter.clearAllData();
                userPersonalAdapter.setNewData(userList);
                userPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        } else if (requestCode == SELECT_CUSTOMER_PERSONAL) {//买方
            if (resultCode == SELECT_RESULE) {
                // Customer selections already arrive as member beans but are rebuilt the same way,
                // then replace the customer list and get a new placeholder.
                ArrayList<GroupUserBean.DatasBean> selectUsers = (ArrayList<GroupUserBean.DatasBean>) data.getSerializableExtra("selectUsers");
                List<GroupUserBean.DatasBean> userList = new ArrayList<>();
                for (GroupUserBean.DatasBean selectUser : selectUsers) {
                    GroupUserBean.DatasBean datasBean = new GroupUserBean.DatasBean(selectUser.getId(), selectUser.getName(), selectUser.getHead_url(), selectUser.getStation(), selectUser.getStation_name(), "", 0);
                    userList.add(datasBean);
                }
                customerPersonalAdapter.clearAllData();
                customerPersonalAdapter.setNewData(userList);
                customerPersonalAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        }
    }
}
