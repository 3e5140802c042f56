/*
 * Loads one customer classification dimension from the server, shows its name and up to four
 * categories in a list, lets the user edit them, and posts the result back. The four typeMap
 * fields hold each category's state by position. The load fills them, the adapter callback renames
 * them, and onActivityResult stores the chosen customers, administrator and staff for a given
 * position. Saving checks the dimension name and each map in use, copies the first type.size()
 * maps into typeList, and sends it. The size of the type list decides how many maps count, so it
 * must match the categories loaded.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.EditNewCustomerDimensionAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑分类维度
 */

public class EditNewCustomerDimensionActivity extends BaseHistoryActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.et_dimensionname_editnewcustomerdimension)
    EditText et_Dimensionname;
    @BindView(R.id.et_addclassificationnames_editnewcustomerdimension)
    EditText et_Addclassificationnames;
    @BindView(R.id.relt_addcustomer_editnewcustomerdimenslon)
    RelativeLayout relt_Addcustomer;
    @BindView(R.id.relt_designateadministrator_editnewcustomerdimension)
    RelativeLayout relt_Designateadministrator;
    @BindView(R.id.relt_designatedstaff_editnewcustomerdimenslon)
    RelativeLayout relt_Designatedstaff;
    @BindView(R.id.rl_editnewcustomerdimension)
    RecyclerView rl_Editnewcustomerdimension;
    @BindView(R.id.bt_add_editnewcustomerdimension)
    Button bt_Add;

    /**
     * Same object as this, used as the context inside anonymous callbacks, where this would mean
     * the callback.
     */
    private EditNewCustomerDimensionActivity mContext;
    private LoadingDialog loadingDialog;
    //存放分类名称
    private ArrayList<String> type = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> typeList = new ArrayList<>(); //存放分类列表集合 ， 按键值对存放的
    /**
     * Overwritten in onCreate by the "dimensionId" extra, which is null if the extra is absent. It
     * is sent as "id" on both load and save.
     */
    private String dimensionId = "";
    /**
     * Raw list of the customer ids from the last ADDCUSTOMER result. Each element becomes one
     * customer_id map.
     */
    private ArrayList customerLists;
    /**
     * Raw list of the staff ids from the last DESIGNATEDSTAFF result, turned into subuser_id maps.
     */
    private ArrayList staffMemberLists;
    private EditNewCustomerDimensionAdapter editNewCustomerDimensionAdapter;

    //1.添加客户 2.指定管理员 3. 指定员工
    private static final int ADDCUSTOMER = 100;
    /**
     * onActivityResult acts only on results whose requestCode equals one of these three values.
     */
    private static final int DESIGNATEADMINISTRATOR = 200;
    private static final int DESIGNATEDSTAFF = 300;
    //用来存放选择的客户，员工，管理员的数据
    private HashMap<String, Object> typeMap0 = new HashMap<>();
    /**
     * typeMapN belongs to category position N, passed as the string "0" to "3" in callbacks. The
     * keys used are type_name, type_id, admin, customer and subuser. With only four maps, a
     * dimension holds at most four categories.
     */
    private HashMap<String, Object> typeMap1 = new HashMap<>();
    private HashMap<String, Object> typeMap2 = new HashMap<>();
    private HashMap<String, Object> typeMap3 = new HashMap<>();
    /**
     * Taken from the "manageType" extra, passed to the adapter and sent as "mold" on save.
     */
    private String manageType = "";
    /**
     * Server categories as loaded, also handed to the adapter.
     */
    private List<GetCustomerDimensionInfo.BodyBean.TypeBean> typeLists;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editnewcustomerdimensionactivity);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        loadingDialog.cancel();
        loadingDialog.setVisibility();
        // Both extras are read before the load starts, because the request and the adapter use
        // them.
        dimensionId = getIntent().getStringExtra("dimensionId");
        manageType = getIntent().getStringExtra("manageType");
        setLayout();
        // Until the server replies, the name field and the list stay empty.
        getCustomerDimension(dimensionId);
    }

    //控件适配
    private void setLayout() {
        tv_Title.setText("编辑分类维度");
        tv_Menu.setText("保存");
    }

    /**
     * Posts id = dimensionId to the getCustomerDimension endpoint. A parse IOException or a
     * request failure shows a toast and closes the screen. A null parse result only hides the
     * dialog.
     */
    private void getCustomerDimension(String dimensionId) {
        loadingDialog.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", dimensionId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerDimension", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                // Hidden first so it is dismissed whichever branch follows.
                loadingDialog.cancel();
                try {
                    GetCustomerDimensionInfo getCustomerDimensionInfo = JsonUtils.fromJson(result, GetCustomerDimensionInfo.class);
                    if (getCustomerDimensionInfo != null) {
                        // Only the string "200" counts as success.
                        if (getCustomerDimensionInfo.getHead().getCode().equals("200")) {
                            String name = getCustomerDimensionInfo.getBody().getName();
                            typeLists = getCustomerDimensionInfo.getBody().getType();
                            et_Dimensionname.setText(name);  //分类维度名称
                            // Copies category i into typeMap i for i from 0 to 3. For example,
                            // with three categories typeMap0 to typeMap2 are filled and typeMap3
                            // stays empty. type gets one name per category, so its size equals the
                            // number of categories and later drives validation and saving.
                            for (int i = 0; i < typeLists.size(); i++) {
                                String type_name = typeLists.get(i).getType_name();
                                String type_id = typeLists.get(i).getType_id();
                                String admin = typeLists.get(i).getAdmin();
                                List<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> customerLists = typeLists.get(i).getCustomer();
                                List<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> subuserLists = typeLists.get(i).getSubuser();
                                if (i == 0) {
                                    typeMap0.put("type_name", type_name);
                                    typeMap0.put("type_id", type_id);
                                    typeMap0.put("admin", admin);
                                    // The customer and subuser keys are set only when the server
                                    // sent a list, so otherwise the map has no such key when
                                    // saved. After a pick in onActivityResult, the same key holds
                                    // a list of maps instead of these server beans.
                                    if (customerLists != null) {
                                        typeMap0.put("customer", customerLists);
                                    }
                                    if (subuserLists != null) {
                                        typeMap0.put("subuser", subuserLists);
                                    }
                                }
                                if (i == 1) {
                                    typeMap1.put("type_name", type_name);
                                    typeMap1.put("type_id", type_id);
                                    typeMap1.put("admin", admin);
                                    if (customerLists != null) {
                                        typeMap1.put("customer", customerLists);
                                    }
                                    if (subuserLists != null) {
                                        typeMap1.put("subuser", subuserLists);
                                    }
                                }
                                if (i == 2) {
                                    typeMap2.put("type_name", type_name);
                                    typeMap2.put("type_id", type_id);
                                    typeMap2.put("admin", admin);
                                    if (customerLists != null) {
                                        typeMap2.put("customer", customerLists);
                                    }
                                    if (subuserLists != null) {
                                        typeMap2.put("subuser", subuserLists);
                                    }
                                }
                                if (i == 3) {
                                    typeMap3.put("type_name", type_name);
                                    typeMap3.put("type_id", type_id);
                                    typeMap3.put("admin", admin);
                                    if (customerLists != null) {
                                        typeMap3.put("customer", customerLists);
                                    }
                                    if (subuserLists != null) {
                                        typeMap3.put("subuser", subuserLists);
                                    }
                                }
                                type.add(type_name);
                            }
                            // Built once, after every name has been added to type.
                            setAdapter(type, typeLists);
                        } else {
                            NToast.shortToast(mContext, getCustomerDimensionInfo.getHead().getMsg());
                            // A non-200 load closes the screen rather than leaving an empty
                            // editor.
                            finish();
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                    loadingDialog.cancel();
                    NToast.shortToast(mContext, "加载失败");
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.cancel();
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "加载失败");
                finish();
            }
        });
    }

    /**
     * Sets up a vertical list whose adapter gets manageType, the category names and the server
     * beans. The adapter reports name edits as a position string and a name. The callback writes
     * that name into the matching typeMap, so saving sends the edited name. A position other than
     * "0" to "3" is ignored.
     */
    private void setAdapter(ArrayList<String> typeDimension, List<GetCustomerDimensionInfo.BodyBean.TypeBean> typeBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_Editnewcustomerdimension.setLayoutManager(linearLayoutManager);
        editNewCustomerDimensionAdapter = new EditNewCustomerDimensionAdapter(mContext, manageType, typeDimension, typeBean, new GetStringTwoCallBack() {
            @Override
            public void getData(String position, String dimensionName) {
                LogUtils.d("ymm", position);
                LogUtils.d("ymm", dimensionName);
                // The position arrives as a string index, not an int.
                if (position.equals("0")) {
                    typeMap0.put("type_name", dimensionName);
                }
                if (position.equals("1")) {
                    typeMap1.put("type_name", dimensionName);
                }
                if (position.equals("2")) {
                    typeMap2.put("type_name", dimensionName);
                }
                if (position.equals("3")) {
                    typeMap3.put("type_name", dimensionName);
                }
            }
        });
        rl_Editnewcustomerdimension.setAdapter(editNewCustomerDimensionAdapter);
    }


    /**
     * Sends id, mold, name and the category list as a JSON body through doPostForJson. On code
     * "200" it toasts the server message and closes. Any other code only toasts, so the user can
     * correct the input and save again.
     */
    private void editCustomerDimension(String dimensionname, ArrayList<HashMap<String, Object>> typeList) {
        loadingDialog.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", dimensionId);
        hashMap.put("mold", manageType);
        hashMap.put("name", dimensionname);
        // Each element is one of the typeMap fields itself, holding type_name, type_id, admin and,
        // where set, customer and subuser.
        hashMap.put("type", typeList);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/editCustomerDimension", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                loadingDialog.cancel();
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure shows no toast and keeps the screen open.
                    loadingDialog.cancel();
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // A request failure keeps the screen and the edited values, so save can be tapped
                // again.
                loadingDialog.cancel();
                LogUtils.d("ymm", error);
            }
        });
    }

    /**
     * Back closes without saving, the menu item saves, and the add button checks the current
     * categories and refuses a fifth.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.bt_add_editnewcustomerdimension})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // The name is trimmed, so a name made only of spaces counts as empty.
                String dimensionname = et_Dimensionname.getText().toString().trim();
                if (TextUtils.isEmpty(dimensionname)) {
                    NToast.shortToast(getApplicationContext(), "维度名称不能为空");
                    return;
                }
                // The failing check has already shown its toast, so this only stops.
                boolean b = setMapTypeNull();
                if (!b) {
                    return;
                }
                // Must run after validation. Validation stores an empty type_id in any map that
                // lacks one, and typeList is rebuilt from those same maps.
                setTypeList();
                editCustomerDimension(dimensionname, typeList);
                break;
            case R.id.bt_add_editnewcustomerdimension:  //新增分类维度
                boolean nullTypeMap = setMapTypeNull();
                if (!nullTypeMap) {
                    return;
                }
                // The limit of four matches the four typeMap fields, since a fifth category would
                // have no map to hold it.
                int Typesize = type.size();
                if (Typesize == 4) {
                    NToast.shortToast(getApplicationContext(), "分类维度最多为4个");
                    return;
                }
                LogUtils.d("ymm", "" + Typesize);
                break;
        }
    }


    /**
     * Clears typeList and adds typeMap0 up to typeMap(n-1) in order, where n = type.size(). For
     * example, with three categories it holds typeMap0, typeMap1 and typeMap2. For a size of zero
     * or above four it stays empty.
     */
    private void setTypeList() {
        typeList.clear();
        if (type.size() == 1) {
            typeList.add(typeMap0);
        }
        if (type.size() == 2) {
            typeList.add(typeMap0);
            typeList.add(typeMap1);
        }
        if (type.size() == 3) {
            typeList.add(typeMap0);
            typeList.add(typeMap1);
            typeList.add(typeMap2);
        }
        if (type.size() == 4) {
            typeList.add(typeMap0);
            typeList.add(typeMap1);
            typeList.add(typeMap2);
            typeList.add(typeMap3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDCUSTOMER:  //添加客户
                if (resultCode == RESULT_OK) {
                    // Each selected id becomes a customer_id map, and the new list replaces the
                    // category's customer value rather than adding to it. For example, ids 7 and 9
                    // at position "1" make typeMap1.customer a list of two maps with customer_id 7
                    // and 9.
                    customerLists = (ArrayList) data.getSerializableExtra("customerList");
                    String position = data.getStringExtra("position");
                    LogUtils.d("ymm", customerLists.toString());
                    // Built fresh for each result; only the branch whose position matches fills
                    // and stores it.
                    ArrayList<HashMap<String, Object>> customer = new ArrayList<>();
                    if (position.equals("0")) {
                        for (int i = 0; i < customerLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("customer_id", customerLists.get(i));
                            customer.add(stringHashMap);
                        }
                        typeMap0.put("customer", customer);
                    }
                    if (position.equals("1")) {
                        for (int i = 0; i < customerLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("customer_id", customerLists.get(i));
                            customer.add(stringHashMap);
                        }
                        typeMap1.put("customer", customer);
                    }
                    if (position.equals("2")) {
                        for (int i = 0; i < customerLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("customer_id", customerLists.get(i));
                            customer.add(stringHashMap);
                        }
                        typeMap2.put("customer", customer);
                    }
                    if (position.equals("3")) {
                        for (int i = 0; i < customerLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("customer_id", customerLists.get(i));
                            customer.add(stringHashMap);
                        }
                        typeMap3.put("customer", customer);
                    }
                }
                break;
            case DESIGNATEADMINISTRATOR: //指定管理员
                if (resultCode == RESULT_OK) {
                    // One administrator id per category, replacing the loaded admin. Validation
                    // later requires it to be non-empty.
                    String administratorId = data.getStringExtra("administratorId");
                    String position = data.getStringExtra("position");
                    LogUtils.d("ymm", administratorId);
                    LogUtils.d("ymm", position);
                    if (position.equals("0")) {
                        typeMap0.put("admin", administratorId);
                    }
                    if (position.equals("1")) {
                        typeMap1.put("admin", administratorId);
                    }
                    if (position.equals("2")) {
                        typeMap2.put("admin", administratorId);
                    }
                    if (position.equals("3")) {
                        typeMap3.put("admin", administratorId);
                    }
                }
                break;
            case DESIGNATEDSTAFF:  //指定员工
                if (resultCode == RESULT_OK) {
                    // Same shape as the customer result, with the key subuser_id and the list
                    // stored under subuser.
                    staffMemberLists = (ArrayList) data.getSerializableExtra("staffMemberList");
                    String position = data.getStringExtra("position");
                    LogUtils.d("ymm", staffMemberLists.toString());
                    ArrayList<HashMap<String, Object>> staffMemberList = new ArrayList<>();
                    if (position.equals("0")) {
                        for (int i = 0; i < staffMemberLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("subuser_id", staffMemberLists.get(i));
                            staffMemberList.add(stringHashMap);
                        }
                        typeMap0.put("subuser", staffMemberList);
                    }
                    if (position.equals("1")) {
                        for (int i = 0; i < staffMemberLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("subuser_id", staffMemberLists.get(i));
                            staffMemberList.add(stringHashMap);
                        }
                        typeMap1.put("subuser", staffMemberList);
                    }
                    if (position.equals("2")) {
                        for (int i = 0; i < staffMemberLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("subuser_id", staffMemberLists.get(i));
                            staffMemberList.add(stringHashMap);
                        }
                        typeMap2.put("subuser", staffMemberList);
                    }
                    if (position.equals("3")) {
                        for (int i = 0; i < staffMemberLists.size(); i++) {
                            HashMap<String, Object> stringHashMap = new HashMap<>();
                            stringHashMap.put("subuser_id", staffMemberLists.get(i));
                            staffMemberList.add(stringHashMap);
                        }
                        typeMap3.put("subuser", staffMemberList);
                    }
                }
                break;
        }
    }

    /**
     * 取值判断非空
     */
    private boolean setMapTypeNull() {
        // Checks typeMap0 up to typeMap(n-1), where n = type.size(). Every map in range is checked
        // before any result is tested, so each failing map shows its own toast and gets its empty
        // type_id filled. For example, with two categories where only typeMap1 lacks an admin, it
        // returns false after that toast. A size of zero or above four passes with no checks.
        boolean typeMapItem0 = true;
        boolean typeMapItem1 = true;
        boolean typeMapItem2 = true;
        boolean typeMapItem3 = true;
        int typesize = type.size();
        if (typesize == 1) {
            typeMapItem0 = getTypeMap0();
            if (typeMapItem0 != true) {
                return false;
            }
        }
        if (typesize == 2) {
            typeMapItem0 = getTypeMap0();
            typeMapItem1 = getTypeMap1();
            if (typeMapItem0 != true) {
                return false;
            }
            if (typeMapItem1 != true) {
                return false;
            }
        }
        if (typesize == 3) {
            typeMapItem0 = getTypeMap0();
            typeMapItem1 = getTypeMap1();
            typeMapItem2 = getTypeMap2();
            if (typeMapItem0 != true) {
                return false;
            }
            if (typeMapItem1 != true) {
                return false;
            }
            if (typeMapItem2 != true) {
                return false;
            }
        }
        if (typesize == 4) {
            typeMapItem0 = getTypeMap0();
            typeMapItem1 = getTypeMap1();
            typeMapItem2 = getTypeMap2();
            typeMapItem3 = getTypeMap3();
            if (typeMapItem0 != true) {
                return false;
            }
            if (typeMapItem1 != true) {
                return false;
            }
            if (typeMapItem2 != true) {
                return false;
            }
            if (typeMapItem3 != true) {
                return false;
            }
        }
        return true;
    }

    /**
     * Validates typeMap0. A missing or empty type_id is stored as an empty string. Then type_name
     * and admin must both be non-empty, checked in that order, with a toast for the first one
     * missing.
     */
    private boolean getTypeMap0() {
        Object type_name = typeMap0.get("type_name");
        String type_name0 = (String) type_name;
        Object admin = typeMap0.get("admin");
        String typeId = (String) typeMap0.get("type_id");
        // Runs before the name check, so the type_id is filled even when this returns false.
        if (TextUtils.isEmpty(typeId)) {
            typeMap0.put("type_id", "");
        }
        if (TextUtils.isEmpty(type_name0)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty((String) admin)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }

    /**
     * Same checks as getTypeMap0, applied to typeMap1.
     */
    private boolean getTypeMap1() {
        Object type_name1 = typeMap1.get("type_name");
        String type_name1s = (String) type_name1;
        Object admin1 = typeMap1.get("admin");
        String typeId = (String) typeMap1.get("type_id");
        if (TextUtils.isEmpty(typeId)) {
            typeMap1.put("type_id", "");
        }
        if (TextUtils.isEmpty(type_name1s)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty((String) admin1)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }

    /**
     * Same checks as getTypeMap0, applied to typeMap2.
     */
    private boolean getTypeMap2() {
        Object type_name2 = typeMap2.get("type_name");
        String type_name2s = (String) type_name2;
        Object admin2 = typeMap2.get("admin");
        String typeId = (String) typeMap2.get("type_id");
        if (TextUtils.isEmpty(typeId)) {
            typeMap2.put("type_id", "");
        }
        if (TextUtils.isEmpty(type_name2s)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty((String) admin2)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }

    /**
     * Same checks as getTypeMap0, applied to typeMap3.
     */
    private boolean getTypeMap3() {
        Object type_name3 = typeMap3.get("type_name");
        String type_name3s = (String) type_name3;
        Object admin3 = typeMap3.get("admin");
        String typeId = (String) typeMap3.get("type_id");
        if (TextUtils.isEmpty(typeId)) {
            typeMap3.put("type_id", "");
        }
        if (TextUtils.isEmpty(type_name3s)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty((String) admin3)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }
}
