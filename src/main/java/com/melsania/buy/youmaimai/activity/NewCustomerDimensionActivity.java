/*
 * Lets the user build a customer classification dimension of one to four category rows and saves
 * it with one POST. Each row's data collects in one of four fixed maps, typeMap0 to typeMap3. The
 * adapter's callback writes the category name, and results returned to onActivityResult write the
 * administrator, customers and staff, each routed by a position string from "0" to "3". The list
 * type holds one empty string per row, and its size decides how many maps are checked and sent.
 * Saving checks the dimension name and every row, copies the active maps into typeList and posts
 * them; response code "200" closes the screen.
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
import com.melsania.buy.youmaimai.adapter.NewCustomerDimensionAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新建客户分类维度界面
 */
public class NewCustomerDimensionActivity extends BaseHistoryActivity {
    /**
     * The activity itself, used as the context for the layout manager and the adapter.
     */
    private NewCustomerDimensionActivity mContext;
    /**
     * Mode taken from the launching intent; only "1" is acted on, which creates the first row in
     * onCreate and makes Save post a new dimension.
     */
    private String args;
    @BindView(R.id.rl_newcustomerdimension)
    RecyclerView rl_newcustomerdimension;
    /**
     * One empty placeholder per category row; its size, 1 to 4, selects how many of typeMap0 to
     * typeMap3 are validated and sent.
     */
    private List<String> type;
    /**
     * Rebuilt by setTypeList right before each save, so it holds the maps for the current row
     * count.
     */
    private ArrayList<HashMap<String, Object>> typeList = new ArrayList<>();// 维度集合
    /**
     * Each slot map uses the keys type_name, admin, customer and subuser.
     */
    private HashMap<String, Object> typeMap0 = new HashMap<>();// 第一个维度对象
    private HashMap<String, Object> typeMap1 = new HashMap<>();// 第二个维度对象
    private HashMap<String, Object> typeMap2 = new HashMap<>();// 第三个维度对象
    private HashMap<String, Object> typeMap3 = new HashMap<>();// 第四个维度对象
    private NewCustomerDimensionAdapter newCustomerDimension;

    /**
     * onActivityResult dispatches on these three values; a result with any other request code is
     * ignored.
     */
    private static final int ADDCUSTOMER = 100;// 添加客户请求码
    private static final int DESIGNATEDSTAFF = 300;// 指定客服请求码
    private static final int DESIGNATEADMINISTRATOR = 200;// 指定管理员请求码

    private ArrayList<String> customerLists;
    private ArrayList<String> staffMemberLists;
    private String administratorId;

    /**
     * Passed to the adapter and sent as the mold field of the request.
     */
    private String manageType;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_addclassificationnames_newcustomerdimension)
    EditText et_addclassificationnames;
    @BindView(R.id.bt_add_newcustomerdimension)
    Button bt_add;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.et_dimensionname_newcustomerdimension)
    EditText et_dimensionname;// 维度名称
    @BindView(R.id.relt_addcustomer_newcustomerdimenslon)
    RelativeLayout reltAddcustomer;
    @BindView(R.id.relt_designateadministrator_newcustomerdimension)
    RelativeLayout relt_designateadministrator;
    @BindView(R.id.relt_designatedstaff_newcustomerdimenslon)
    RelativeLayout relt_designatedstaff;

    private List<GetCustomerDimensionInfo.BodyBean.TypeBean> typeLists;
    private String addclassificationnames = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView because the bound views are looked up in
        // that layout; setAdapter and setLayout then use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcustomerdimension);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        args = getIntent().getStringExtra("args");
        manageType = getIntent().getStringExtra("manageType");
        // Add mode starts with exactly one empty row, so type.size() is 1 and only typeMap0 is in
        // play until the user adds rows.
        if (args.equals("1")) {// 添加分类维度
            type = new ArrayList<>();
            type.add("");
            setAdapter(type);
        }
        setLayout();
    }

    // 适配器
    private void setAdapter(List<String> list) {
        // The type list itself is handed to the adapter here, which is why onViewClicked can
        // append to type and then only notify the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_newcustomerdimension.setLayoutManager(layoutManager);
        newCustomerDimension = new NewCustomerDimensionAdapter(mContext, manageType, list, new GetStringTwoCallBack() {
            @Override
            public void getData(String position, String content) {
                LogUtils.d("ymm", position);
                LogUtils.d("ymm", content);
                // The callback reports a row's category name as it is edited: position "2" with
                // content "A" stores type_name "A" in typeMap2, and a later call for the same row
                // overwrites it. Positions outside "0" to "3" are ignored.
                if (position.equals("0")) {
                    typeMap0.put("type_name", content);
                }
                if (position.equals("1")) {
                    typeMap1.put("type_name", content);
                }
                if (position.equals("2")) {
                    typeMap2.put("type_name", content);
                }
                if (position.equals("3")) {
                    typeMap3.put("type_name", content);
                }
            }
        });
        rl_newcustomerdimension.setAdapter(newCustomerDimension);
    }

    // 新建客户分类维度 接口添加数据请求
    private void addCustomerDimension(String name, ArrayList<HashMap<String, Object>> typeList) {
        // The request body has three keys: mold from manageType, name for the dimension, and type
        // as the list of row maps, each with type_name and admin and possibly customer and
        // subuser.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mold", manageType);
        map.put("name", name);
        map.put("type", typeList);
        // The JSON string is built only for the log; the map itself is what goes to doPostForJson.
        String paramsJson = JsonUtils.mapToJSON(map);
        LogUtils.d("ymm", paramsJson);
        String url = "https://shop.example/api.php/addCustomerDimension";
        OkManager.getInstance().doPostForJson(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        // Only code "200" counts as success and closes the screen; any other code
                        // keeps the user here and shows the server's message. A null parse result
                        // or an IOException is only logged, with no message to the user.
                        if (headBeans.getHead().getCode().equals("200")) {
                            // The toast uses the application context, so it still shows after
                            // finish() closes this activity.
                            finish();
                            NToast.shortToast(getApplicationContext(), headBeans.getHead().getMsg());
                        } else {
                            NToast.shortToast(getApplicationContext(), headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    private void setLayout() {
        // Shows tv_menu as the Save action that onViewClicked handles under R.id.tv_menu.
        tv_Title.setText("新建分类维度");
        tv_menu.setText("保存");
        tv_menu.setVisibility(View.VISIBLE);
    }

    /**
     * Three of the six ids, the add-customer, administrator and staff rows, fall through to
     * default and do nothing here.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.bt_add_newcustomerdimension, R.id.relt_addcustomer_newcustomerdimenslon, R.id.relt_designateadministrator_newcustomerdimension, R.id.relt_designatedstaff_newcustomerdimenslon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Save runs in this order: dimension name first, then every row through
                // setMapTypeNull, then typeList is rebuilt and posted; any failed check returns
                // before the request.
                String name = et_dimensionname.getText().toString().trim();// 维度名称
                if (TextUtils.isEmpty(name)) {
                    NToast.shortToast(getApplicationContext(), "维度名称不能为空");
                    return;
                }
                if (!setMapTypeNull()) {
                    return;
                }
                setTypeList();
                if (args.equals("1")) {
                    addCustomerDimension(name, typeList);// 新建客户分类维度
                }
                break;
            case R.id.bt_add_newcustomerdimension:
                // A new row is allowed only when every current row already has a name and an
                // administrator.
                if (!setMapTypeNull()) {
                    return;
                }
                // Caps the rows at four because only typeMap0 to typeMap3 exist. With three rows,
                // one more click makes type.size() 4 and inserts at index 3; a further click shows
                // the limit toast.
                if (type.size() == 4) {
                    NToast.shortToast(getApplicationContext(), "客户分类维度最多为4个");
                    return;
                }
                type.add("");
                newCustomerDimension.notifyItemInserted(type.size() - 1);
                break;
            default:
                break;
        }
    }

    /**
     * Clearing first matters because typeList is a field reused across saves; without it, a second
     * Save would send the maps twice. It then appends typeMap0 up to the last active map in order,
     * so two rows give [typeMap0, typeMap1], and a size outside 1 to 4 leaves it empty.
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

    /**
     * Returns true only when each of the first type.size() maps has a non-empty type_name and
     * admin. For two or more rows every row's check runs before any result is looked at, so
     * several rows can each show a toast on one click.
     */
    private boolean setMapTypeNull() {
        if (type.size() == 1) {
            if (!getTypeMap0()) {
                return false;
            }
        }
        if (type.size() == 2) {
            boolean typeMap01 = getTypeMap0();
            boolean typeMap11 = getTypeMap1();
            if (!typeMap01) {
                return false;
            }
            if (!typeMap11) {
                return false;
            }
        }
        if (type.size() == 3) {
            boolean typeMap02 = getTypeMap0();
            boolean typeMap12 = getTypeMap1();
            boolean typeMap22 = getTypeMap2();
            if (!typeMap02) {
                return false;
            }
            if (!typeMap12) {
                return false;
            }
            if (!typeMap22) {
                return false;
            }
        }
        if (type.size() == 4) {
            boolean typeMap03 = getTypeMap0();
            boolean typeMap13 = getTypeMap1();
            boolean typeMap23 = getTypeMap2();
            boolean typeMap33 = getTypeMap3();
            if (!typeMap03) {
                return false;
            }
            if (!typeMap13) {
                return false;
            }
            if (!typeMap23) {
                return false;
            }
            if (!typeMap33) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each picker result carries a position string from "0" to "3" naming the row. Any other
     * position, a result code other than RESULT_OK, or an unknown request code leaves all maps
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDCUSTOMER:// 添加客户
                if (resultCode == RESULT_OK) {
                    // Each customer id is wrapped in its own map: ids ["7", "9"] at position "1"
                    // store [{customer_id: "7"}, {customer_id: "9"}] under customer in typeMap1,
                    // replacing any earlier list for that row.
                    customerLists = (ArrayList<String>) data.getSerializableExtra("customerList");
                    String position = data.getStringExtra("position");
                    LogUtils.d("ymm", customerLists.toString());
                    ArrayList<HashMap<String, Object>> customerListArr = new ArrayList<>();
                    if (position.equals("0")) {
                        for (int j = 0; j < customerLists.size(); j++) {
                            HashMap<String, Object> customerListmap = new HashMap<>();
                            customerListmap.put("customer_id", customerLists.get(j));
                            customerListArr.add(customerListmap);
                        }
                        typeMap0.put("customer", customerListArr);
                    }
                    if (position.equals("1")) {
                        for (int j = 0; j < customerLists.size(); j++) {
                            HashMap<String, Object> customerListmap = new HashMap<>();
                            customerListmap.put("customer_id", customerLists.get(j));
                            customerListArr.add(customerListmap);
                        }
                        typeMap1.put("customer", customerListArr);
                    }
                    if (position.equals("2")) {
                        for (int j = 0; j < customerLists.size(); j++) {
                            HashMap<String, Object> customerListmap = new HashMap<>();
                            customerListmap.put("customer_id", customerLists.get(j));
                            customerListArr.add(customerListmap);
                        }
                        typeMap2.put("customer", customerListArr);
                    }
                    if (position.equals("3")) {
                        for (int j = 0; j < customerLists.size(); j++) {
                            HashMap<String, Object> customerListmap = new HashMap<>();
                            customerListmap.put("customer_id", customerLists.get(j));
                            customerListArr.add(customerListmap);
                        }
                        typeMap3.put("customer", customerListArr);
                    }
                }
                break;
            case DESIGNATEADMINISTRATOR:// 指定管理员
                if (resultCode == RESULT_OK) {
                    // Holds one administrator per row; a new pick replaces the admin value, which
                    // the getTypeMap checks require to be non-empty.
                    administratorId = data.getStringExtra("administratorId");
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
            case DESIGNATEDSTAFF:// 指定客服
                if (resultCode == RESULT_OK) {
                    // Same shape as the customer result, but each id is keyed subuser_id and the
                    // list is stored under subuser.
                    staffMemberLists = (ArrayList<String>) data.getSerializableExtra("staffMemberList");
                    String position = data.getStringExtra("position");
                    LogUtils.d("ymm", staffMemberLists.toString());
                    ArrayList<HashMap<String, Object>> subuserListArr = new ArrayList<>();
                    if (position.equals("0")) {
                        for (int j = 0; j < staffMemberLists.size(); j++) {
                            HashMap<String, Object> subuserListmap = new HashMap<>();
                            subuserListmap.put("subuser_id", staffMemberLists.get(j));
                            subuserListArr.add(subuserListmap);
                        }
                        typeMap0.put("subuser", subuserListArr);
                    }
                    if (position.equals("1")) {
                        for (int j = 0; j < staffMemberLists.size(); j++) {
                            HashMap<String, Object> subuserListmap = new HashMap<>();
                            subuserListmap.put("subuser_id", staffMemberLists.get(j));
                            subuserListArr.add(subuserListmap);
                        }
                        typeMap1.put("subuser", subuserListArr);
                    }
                    if (position.equals("2")) {
                        for (int j = 0; j < staffMemberLists.size(); j++) {
                            HashMap<String, Object> subuserListmap = new HashMap<>();
                            subuserListmap.put("subuser_id", staffMemberLists.get(j));
                            subuserListArr.add(subuserListmap);
                        }
                        typeMap2.put("subuser", subuserListArr);
                    }
                    if (position.equals("3")) {
                        for (int j = 0; j < staffMemberLists.size(); j++) {
                            HashMap<String, Object> subuserListmap = new HashMap<>();
                            subuserListmap.put("subuser_id", staffMemberLists.get(j));
                            subuserListArr.add(subuserListmap);
                        }
                        typeMap3.put("subuser", subuserListArr);
                    }
                }
                break;
        }
    }

    /**
     * Validates row 0. type_name and then admin must be non-empty, checked in that order so only
     * the first missing one is toasted. A key that was never set reads as null and counts as
     * empty, while customer and subuser may be absent.
     */
    private boolean getTypeMap0() {
        String type_name = (String) typeMap0.get("type_name");
        String admin = (String) typeMap0.get("admin");
        ArrayList<HashMap<String, Object>> customerList = (ArrayList<HashMap<String, Object>>) typeMap0.get("customer");
        ArrayList<HashMap<String, Object>> subuserList = (ArrayList<HashMap<String, Object>>) typeMap0.get("subuser");
        if (TextUtils.isEmpty(type_name)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(admin)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }

    /**
     * Same rules as getTypeMap0, applied to typeMap1.
     */
    private boolean getTypeMap1() {
        String type_name = (String) typeMap1.get("type_name");
        String admin = (String) typeMap1.get("admin");
        ArrayList<HashMap<String, Object>> customerList = (ArrayList<HashMap<String, Object>>) typeMap1.get("customer");
        ArrayList<HashMap<String, Object>> subuserList = (ArrayList<HashMap<String, Object>>) typeMap1.get("subuser");
        if (TextUtils.isEmpty(type_name)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(admin)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }

    /**
     * Same rules as getTypeMap0, applied to typeMap2.
     */
    private boolean getTypeMap2() {
        String type_name = (String) typeMap2.get("type_name");
        String admin = (String) typeMap2.get("admin");
        ArrayList<HashMap<String, Object>> customerList = (ArrayList<HashMap<String, Object>>) typeMap2.get("customer");
        ArrayList<HashMap<String, Object>> subuserList = (ArrayList<HashMap<String, Object>>) typeMap2.get("subuser");
        if (TextUtils.isEmpty(type_name)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(admin)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }

    /**
     * Same rules as getTypeMap0, applied to typeMap3, the last of the four rows.
     */
    private boolean getTypeMap3() {
        String type_name = (String) typeMap3.get("type_name");
        String admin = (String) typeMap3.get("admin");
        ArrayList<HashMap<String, Object>> customerList = (ArrayList<HashMap<String, Object>>) typeMap3.get("customer");
        ArrayList<HashMap<String, Object>> subuserList = (ArrayList<HashMap<String, Object>>) typeMap3.get("subuser");
        if (TextUtils.isEmpty(type_name)) {
            NToast.shortToast(getApplicationContext(), "分类名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(admin)) {
            NToast.shortToast(getApplicationContext(), "请指定管理员");
            return false;
        }
        return true;
    }
}
