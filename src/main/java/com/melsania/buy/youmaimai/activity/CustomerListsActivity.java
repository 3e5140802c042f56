/*
 * Shows customers or suppliers fetched from the server in a RecyclerView with a side letter index
 * and sticky group headers, and lets the user check entries and post the checked IDs to one of
 * three endpoints. onCreate copies intent extras into fields, then setLayout picks a loader from
 * mType (and manageType when mType is "4"). Each loader's success callback builds a row list and
 * passes it to an adapter setter, which wires the list, the decoration and the IndexBar to that
 * same list. The confirm button runs setManageData, which collects rows with isChecked == 2 and
 * routes them to addWhitelist, addBelongCustome or addDimensionCustomer; each of these sets
 * RESULT_OK and finishes only when the server returns code "200".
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CommonSupplierListsAdapter;
import com.melsania.buy.youmaimai.adapter.CustomerListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBeans;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.SupplierListsBean;
import com.melsania.buy.youmaimai.ui.usercenter.department.DepartmentManageActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerListsActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.bt_comfirm_customerlist)
    Button bt_comfirm;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.rl_customerlist)
    RecyclerView rl_Customerlist;
    @BindView(R.id.indexBar_customerlist)
    IndexBar indexBar_Customerlist;
    @BindView(R.id.tvSideBarHint_customerlist)
    TextView tvSideBarHint_Customerlist;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Replaced, not just refilled, by the server's list in getCustomerList; it is then trimmed in
     * place when isBelongCustomerCome is "1".
     */
    private List<CustomerListBeans.BodyBean.DatasBean> datas = new ArrayList<>();
    /**
     * Supplier groups as returned by the server; each group holds its own entry list.
     */
    private List<SupplierListsBean.BodyBean.DatasBean> supplierData;
    /**
     * All supplier entries flattened into one list; the same object is shared by the adapter, the
     * decoration, the IndexBar and setManageData's supplier branch.
     */
    private ArrayList<SupplierListsBean.BodyBean.DatasBean.ListBean> listBeans;
    private CustomerListsActivity mContext;
    private LoadingDialog mDialog;
    /**
     * "3" also loads suppliers but turns on the adapter flag in setSupplierAdapter.
     */
    private String mType = "";//0获取客户 1、3获取供应商 4按manageType获取
    private LinearLayoutManager mManager;
    /**
     * Customer rows built by setAdapter; setManageData reads their isChecked state, so it stays
     * null until a customer load succeeds.
     */
    private ArrayList<CustomerListBean> mData;
    private CustomerListAdapter mAdapter;
    private String userId;
    private SuspensionDecoration mDecoration;
    private int mPosition;
    /**
     * Assigned only when mType is "4"; "0" loads customers, "1" loads suppliers, and setManageData
     * uses the same values to choose which list to scan.
     */
    private String manageType;
    private String assortmentName = "";
    /**
     * Sent as "did" by addDimensionCustomer; stays "" unless the extra is present in mode "4".
     */
    private String dimensionId = "";
    /**
     * Sent as "id" by addDimensionCustomer.
     */
    private String assortmentId = "";
    private String bid;
    private ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> customer;//客户列表
    private String isWhiteListCome = "0";//是否来自白名单 0表示不是 1表示是
    private String isBelongCustomerCome = "0";//是否来自所属客户
    /**
     * Sent as "userId" when adding entries to the belonging-customer list.
     */
    private String person_id = "";
    private String position ;
    /**
     * Restaurant IDs that getCustomerList removes from the fetched list when isBelongCustomerCome
     * is "1"; it must be passed in that case, because the loop calls size() on it.
     */
    private ArrayList<String> mList_add;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        mDialog = new LoadingDialog(this);
        // The dialog is shown before any request starts, and every request callback cancels it.
        mDialog.show();
        mDialog.setVisibility();
        // userId is sent with the customer list and whitelist requests, and bid with the supplier
        // list request.
        userId = SpUtil.getString(this, "userId");
        bid = SpUtil.getString(mContext, "bid");
        // Each extra is copied only when present, so a field keeps its default ("" or "0") when
        // the caller omits it.
        if (getIntent().getStringExtra("type") != null) {
            mType = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("position") != null) {
            String position = getIntent().getStringExtra("position");
            // A value that is not an integer makes parseInt throw NumberFormatException here.
            mPosition = Integer.parseInt(position);
        }
        if (getIntent().getStringExtra("isWhiteListCome") != null){
            isWhiteListCome = getIntent().getStringExtra("isWhiteListCome");
        }
        if (getIntent().getStringExtra("isBelongCustomerCome") != null){
            isBelongCustomerCome = getIntent().getStringExtra("isBelongCustomerCome");
        }
        if (getIntent().getStringExtra("person_id") != null){
            person_id = getIntent().getStringExtra("person_id");
        }
        if (getIntent().getSerializableExtra("mList_add") != null){
            // Unchecked cast; the caller must pass an ArrayList of strings under this key.
            mList_add = (ArrayList<String>) getIntent().getSerializableExtra("mList_add");
        }
        // Must run after the extras are read, because setLayout branches on mType and the flags.
        setLayout();
    }


    private void setLayout() {
        // Menu text is set for every mode, but onViewClicked does nothing for tv_menu.
        tv_menu.setText("保存");
        //类型0是客户，1是供应商
        if (mType.equals("0")) {
            tv_Title.setText("客户列表");
            getCustomerList();
        }
        // "1" and "3" load the same list; they differ only in the adapter flag set in
        // setSupplierAdapter.
        if (mType.equals("1")) {
            tv_Title.setText("供应商列表");
            getSupplierList();
        }
        if (mType.equals("3")) {
            tv_Title.setText("供应商列表");
            getSupplierList();
        }

        //维度关联、维度管理
        if (mType.equals("4")) {
            // Mode "4" hides the menu and takes its target list from manageType instead of mType.
            tv_menu.setVisibility(View.GONE);
            if (getIntent().getStringExtra("manageType") != null) {
                manageType = getIntent().getStringExtra("manageType");
            }
            if (getIntent().getStringExtra("dimensionId") != null) {
                dimensionId = getIntent().getStringExtra("dimensionId");
            }
            if (getIntent().getStringExtra("assortmentId") != null) {
                assortmentId = getIntent().getStringExtra("assortmentId");
            }
            //判断是客户列表还是供应商列表
            if (manageType.equals("0")) {
                tv_Title.setText("客户列表");
                getCustomerList();
            }
            if (manageType.equals("1")) {
                tv_Title.setText("供应商列表");
                getSupplierList();
            }
        }
    }


    /**
     * 供应商列表
     */
    private void getSupplierList() {
        // Shows the dialog again so it stays visible for this request.
        mDialog.show();
        mDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        // The supplier list is keyed by bid, with an empty key.
        map.put("userid", bid);
        map.put("key", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Cancelled before parsing, so the dialog closes even if parsing throws.
                mDialog.cancel();
                LogUtils.d("ymm", result);
                try {
                    // fromJson declares IOException, which is only logged; a null bean ends the
                    // callback with no message.
                    SupplierListsBean baseBean = JsonUtils.fromJson(result, SupplierListsBean.class);
                    if (baseBean != null) {
                        String code = baseBean.getHead().getCode();
                        // Only "200" fills the list; any other code shows the server's message.
                        if (code.equals("200")) {
                            supplierData = baseBean.getBody().getDatas();
                            setSupplierAdapter(supplierData);
                        } else {
                            NToast.shortToast(mContext, baseBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mDialog.cancel();
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * 供应商列表adapter
     */
    private void setSupplierAdapter(List<SupplierListsBean.BodyBean.DatasBean> datas) {
        // Flattens the groups in order, so groups of 3 and 2 entries give a listBeans of 5.
        listBeans = new ArrayList<SupplierListsBean.BodyBean.DatasBean.ListBean>();
        for (int j = 0; j < datas.size(); j++) {
            SupplierListsBean.BodyBean.DatasBean datasBean = datas.get(j);
            List<SupplierListsBean.BodyBean.DatasBean.ListBean> list = datas.get(j).getList();
            listBeans.addAll(list);
            // The loop sets a display name on the same objects just added to listBeans. Example:
            // user_name "" and user_shortname "Li" give "Li", and all three fields empty give "#".
            // Each field must be non-null because equals is called on it.
            for (SupplierListsBean.BodyBean.DatasBean.ListBean listsData : datas.get(j).getList()) {
                //名字优先级是user_name>user_shortname>telphone>"#"
                String user_name = listsData.getUser_name();
                String user_shortname = listsData.getUser_shortname();
                String telphone = listsData.getTelphone();
                if (!user_name.equals("")) {
                    listsData.setName(user_name);
                    continue;
                }

                if (!user_shortname.equals("")) {
                    listsData.setName(user_shortname);
                    continue;
                }

                if (!telphone.equals("")) {
                    listsData.setName(telphone);
                    continue;
                }
                listsData.setName("#");
            }
        }
        // The manager is kept in mManager so the IndexBar scrolls the same layout the list uses.
        rl_Customerlist.setLayoutManager(mManager = new LinearLayoutManager(mContext));
        CommonSupplierListsAdapter adapter = new CommonSupplierListsAdapter(mContext, listBeans,"1",customer);
        // The flag is set only when the screen was opened with type "3".
        if (mType.equals("3")){
           adapter.setFlag(true);
        }
        rl_Customerlist.setAdapter(adapter);
        // The decoration draws the sticky headers from listBeans, the same list the adapter shows.
        rl_Customerlist.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, listBeans));
        // The IndexBar gets the hint view, the layout manager and the same source list, so its
        // letters jump to the rows shown; invalidate redraws it with that data.
        indexBar_Customerlist.setmPressedShowTextView(tvSideBarHint_Customerlist)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(listBeans)
                .invalidate();
        mDecoration.setmDatas(listBeans);
    }

    /**
     * 客户列表
     */
    private void getCustomerList() {
        // Requests all customers of userId with an empty name filter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("restaurant_name", "");
        // Logged before the whitelist key is added, so this log never shows it.
        LogUtils.d("ymm", "getSaleList: " + map.toString());
        // Only callers from the whitelist screen add whitelist = 2 to the request.
        if (isWhiteListCome.equals("1")){
            map.put("whitelist",2);
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Cancelled before parsing, so the dialog closes on success even if parsing fails.
                mDialog.cancel();
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    Gson gson = new Gson();
                    // Gson parsing and all later steps are inside a catch-all, so a malformed or
                    // bodyless response only prints a stack trace and leaves the list empty.
                    CustomerListBeans customerListBeans = gson.fromJson(result, CustomerListBeans.class);
                    CustomerListBeans.BodyBean body = customerListBeans.getBody();
                    // Empties the old list object, then points datas at the list taken from the
                    // response body.
                    datas.clear();
                    datas = body.getDatas();
                    // Removes customers whose restaurant_id is in mList_add. Each ID is first
                    // mapped to its index, matched positions are set to null, and then the nulls
                    // are removed. Example: IDs [a, b, c] with mList_add [b] give {a:0, b:1, c:2};
                    // index 1 is nulled, leaving [a, c]. If an ID appears twice, the map keeps
                    // only its last index, so only that copy is removed.
                    if (datas != null && datas.size() > 0 && isBelongCustomerCome.equals("1")){
                        Map<String,Object> map = new HashMap<>();
                        int i = 0;
                        for (i = 0;i<datas.size();i++){
                            map.put(datas.get(i).getRestaurant_id(),i);
                        }
                        for (i = 0;i<mList_add.size();i++){
                            Integer index = (Integer) map.get(mList_add.get(i));
                            if (index != null)
                                datas.set(index,null);
                        }
                        // Removal runs from the end so that earlier indices do not shift while
                        // items are removed.
                        for (i = datas.size()-1;i>=0;i--){
                            if (datas.get(i) == null){
                                datas.remove(i);
                            }
                        }
                    }
                    setAdapter(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                mDialog.cancel();
                // On failure the raw error text is shown, followed by the generic network message.
                Toast.makeText(CustomerListsActivity.this, error, Toast.LENGTH_SHORT).show();
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    private void setAdapter(List<CustomerListBeans.BodyBean.DatasBean> datas) {
        // A fresh row list is built on each call, so rows from earlier loads are not kept.
        mData = new ArrayList<>();
        for (int j = 0; j < datas.size(); j++) {
            CustomerListBean customerListBean = new CustomerListBean();
            String restaurant_id = datas.get(j).getRestaurant_id();
            String restaurant_name = datas.get(j).getRestaurant_name();
            String restaurant_shortname = datas.get(j).getRestaurant_shortname();
            // restaurant_name must be non-null because equals is called on it. An empty name
            // indexes the row under "#" and leaves customername empty.
            if (restaurant_name.equals("")) {
                customerListBean.setName("#");
                customerListBean.setCustomerId(restaurant_id);
                customerListBean.setCustomername("");
                customerListBean.setCustomershortname(restaurant_shortname);
            }
            if (!restaurant_name.equals("")) {
                customerListBean.setName(restaurant_name);
                customerListBean.setCustomerId(restaurant_id);
                customerListBean.setCustomername(restaurant_name);
                customerListBean.setCustomershortname(restaurant_shortname);
            }
            // Display name rules: mark "VIP" with name "Apple" gives "VIP(Apple)"; mark "VIP" with
            // no name gives "VIP"; no mark gives the name, or the telephone when the name is empty
            // too.
            String restaurant_mark = datas.get(j).getMark();
            if (TextUtils.isEmpty(restaurant_mark)) {
                if (TextUtils.isEmpty(restaurant_name)) {
                    String telphone = datas.get(j).getTelphone();
                    customerListBean.setShow_name(telphone);
                } else {
                    customerListBean.setShow_name(restaurant_name);
                }
            } else {
                if (TextUtils.isEmpty(restaurant_name)) {
                    customerListBean.setShow_name(restaurant_mark);
                } else {
                    customerListBean.setShow_name(restaurant_mark + "(" + restaurant_name + ")");
                }
            }
            mData.add(customerListBean);
        }
        rl_Customerlist.setLayoutManager(mManager = new LinearLayoutManager(this));
        // The adapter receives the same mData that setManageData later scans for checked rows.
        mAdapter = new CustomerListAdapter(this, mData, customer);
        mAdapter.notifyDataSetChanged();
        rl_Customerlist.setAdapter(mAdapter);
        // The decoration and the IndexBar below use mData, so their headers and letters match the
        // adapter's rows.
        rl_Customerlist.addItemDecoration(mDecoration = new SuspensionDecoration(this, mData));
        indexBar_Customerlist.setmPressedShowTextView(tvSideBarHint_Customerlist)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mData)
                .invalidate();
        mDecoration.setmDatas(mData);
    }


    /**
     * The binding class attaches debounced click listeners that call this method for these three
     * views.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu,R.id.bt_comfirm_customerlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_comfirm_customerlist:
                setManageData();
                break;
            // Tapping the menu has no effect.
            case R.id.tv_menu:

                break;
        }
    }

    /**
     * 绑定管理
     */
    private void setManageData() {
        // customers holds {customer_id} maps for dimension binding; customer_ids holds plain IDs
        // for the whitelist and belonging-customer requests.
        ArrayList<HashMap<String, Object>> customers = new ArrayList<>();
        ArrayList<String> customer_ids = new ArrayList<>();
        // manageType is set only in mode "4"; in other modes neither branch runs, both collections
        // stay empty, and the empty selection is still posted below.
        if ("0".equals(manageType)) {
            for (int i = 0; i < mData.size(); i++) {
                //如果等于2说明是被选中的情况，则添加到customer集合中
                if (mData.get(i).getIsChecked() == 2) {
                    //是否来自申请白名单页面
                    if (isWhiteListCome.equals("1")){
                        customer_ids.add(mData.get(i).getCustomerId());
                    }else if (isBelongCustomerCome.equals("1")){
                        customer_ids.add(mData.get(i).getCustomerId());
                    }
                    else {
                        //写customers
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("customer_id", mData.get(i).getCustomerId());
                        customers.add(map);
                    }
                }
            }
        }
        // The supplier branch always fills customers and uses getId, whatever the whitelist or
        // belonging flags say.
        if ("1".equals(manageType)) {
            for (int i = 0; i < listBeans.size(); i++) {
                //如果等于2说明是被选中的情况，则添加到customer集合中
                if (listBeans.get(i).getIsChecked() == 2) {
                    //写customers
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("customer_id", listBeans.get(i).getId());
                    customers.add(map);
                }
            }
        }

        // Whitelist takes priority over belonging customer; only when both flags are "0" does the
        // dimension binding run.
        if (isWhiteListCome.equals("1")){
            addWhitelist(customer_ids);//添加白名单
        }else if (isBelongCustomerCome.equals("1")){
            addBelongCustome(customer_ids);//添加所属客户
        }else
            //绑定客户或供应商
            addDimensionCustomer(customers);
    }

    /**
     * 白名单 添加
     */
    private void addWhitelist(ArrayList<String> customer_ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        if (customer_ids.size() > 0) {
            // String.valueOf on the list gives "[12, 34]", and the text between the brackets gives
            // "12, 34", so the IDs are sent joined by a comma and a space. An empty selection
            // sends "".
            String restaurant_id_string = String.valueOf(customer_ids);
            int position1 = restaurant_id_string.indexOf("[");
            int position2 = restaurant_id_string.indexOf("]");
            String customer_ids_two = restaurant_id_string.substring(position1 + 1, position2);
            map.put("customer_id", customer_ids_two);
        } else {
            map.put("customer_id", "");
        }

        map.put("whitelist", "1");

        // The result is parsed into GetCustomerListBean by ResponseCallback; only the ok path is
        // handled here.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addCustomerWhiteList", map, new ResponseCallback<GetCustomerListBean>(mContext) {

            @Override
            public void ok(GetCustomerListBean getCustomerListBean) throws Exception {
                if (getCustomerListBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                    // The caller gets RESULT_OK only on code "200"; other codes show the server
                    // message and keep the screen open.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 绑定 添加所属客户列表中的客户
     */
    private void addBelongCustome(ArrayList<String> customer_ids) {
        Map<String, Object> map = new HashMap<>();
        // The belonging-customer list is keyed by person_id from the intent, not by the stored
        // userId.
        map.put("userId", person_id);
        if (customer_ids.size() > 0) {
            // Same joining as addWhitelist: ["12","34"] is sent as "12, 34".
            String restaurant_id_string = String.valueOf(customer_ids);
            int position1 = restaurant_id_string.indexOf("[");
            int position2 = restaurant_id_string.indexOf("]");
            String customer_ids_two = restaurant_id_string.substring(position1 + 1, position2);
            map.put("restaurantId", customer_ids_two);
        } else {
            map.put("restaurantId", "");
        }
        LogUtils.d("ymm=====所属客户列表添加多个=1==",""+ map);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/userCustomer", map, new ResponseCallback<GetCustomerListBean>(mContext) {

            @Override
            public void ok(GetCustomerListBean getCustomerListBean) throws Exception {
                LogUtils.d("ymm=====所属客户列表添加多个=2==",""+ String.valueOf(map));
                // Success handling matches addWhitelist: RESULT_OK and finish only on "200".
                if (getCustomerListBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                }
            }
        });
    }


    /**
     * 绑定 客户或供应商
     */
    private void addDimensionCustomer(ArrayList<HashMap<String, Object>> customers) {
        mDialog.show();
        mDialog.setVisibility();
        // The dimension and assortment IDs come from mode "4" extras, and "customer" carries the
        // list of {customer_id} maps built by setManageData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("did", dimensionId);
        map.put("id", assortmentId);
        map.put("type", "1");
        // isAllow is read from DepartmentManageActivity's static field when the request is built.
        map.put("is_allow", DepartmentManageActivity.isAllow);
        map.put("customer", customers);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        // This request is the one here sent through doPostForJson, and it is the one whose map
        // holds a nested list of maps.
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addDimensionCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.cancel();
                LogUtils.d("ymm", result);
                try {
                    HeadBeans baseBean = JsonUtils.fromJson(result, HeadBeans.class);
                    if (baseBean != null) {
                        String code = baseBean.getHead().getCode();
                        if (code.equals("200")) {
                            Intent intent = new Intent();
                            // An empty Intent is returned with RESULT_OK; the toast still appears
                            // after finish because it is not tied to this window.
                            setResult(RESULT_OK, intent);
                            finish();
                            NToast.shortToast(mContext, baseBean.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, baseBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                mDialog.cancel();
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

}
