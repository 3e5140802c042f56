/*
 * Shows a pickable list of customers (type "0") or suppliers (types "1" and "3") and hands the
 * checked entries back to the caller as an activity result. onCreate reads the shared-preference
 * ids and the intent extras, then setLayout picks a loader. The loader posts a request, and its
 * callback turns the response into display rows. setAdapter and setSupplierAdapter then give one
 * row list to the RecyclerView adapter, the SuspensionDecoration headers and the IndexBar, so
 * positions match across all three. onViewClicked collects every row whose isChecked reads "2" and
 * finishes with RESULT_OK.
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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBeans;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.SupplierListsBean;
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

public class CustomerListActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rl_customerlist)
    RecyclerView rl_Customerlist;
    @BindView(R.id.indexBar_customerlist)
    IndexBar indexBar_Customerlist;
    @BindView(R.id.tvSideBarHint_customerlist)
    TextView tvSideBarHint_Customerlist;
    @BindView(R.id.bt_comfirm_customerlist)
    Button bt_comfirm_customerlist;

    /**
     * The activity itself, kept so the network callbacks and adapters can use it as a Context.
     */
    private CustomerListActivity mContext;
    private LinearLayoutManager mManager;
    private CustomerListAdapter mAdapter;
    /**
     * Raw customer rows from the last successful customer response.
     */
    private List<CustomerListBeans.BodyBean.DatasBean> datas;
    /**
     * Display rows for type "0". This stays null until a customer response has been parsed;
     * onViewClicked relies on that.
     */
    private ArrayList<CustomerListBean> mData;
    private SuspensionDecoration mDecoration;
    private String userId;
    private LoadingDialog mDialog;
    /**
     * The list type passed in by the caller. It decides both which list is loaded and how the
     * result is collected.
     */
    private String mType;
    /**
     * Entries passed in by the caller for types "0" and "1" and handed to the adapters. For type
     * "3" this field stays null.
     */
    private ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> customer;
    private String bid;
    /**
     * Not used here except to be echoed back unchanged in the result intent.
     */
    private String position;
    private List<SupplierListsBean.BodyBean.DatasBean> supplierData;
    /**
     * Created only after a supplier list loads. It stays null for type "0" and until the supplier
     * response arrives.
     */
    CommonSupplierListsAdapter supAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        mDialog = new LoadingDialog(this);
        userId = SpUtil.getString(this, "userId");
        bid = SpUtil.getString(this, "bid");
        position = getIntent().getStringExtra("position");
        mType = getIntent().getStringExtra("type");
        // The caller must supply the "type" extra, because it is compared here without a null
        // check.
        if (mType.equals("0") || mType.equals("1")) {
            customer = (ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean>) getIntent().getSerializableExtra("customer");
        }
        setLayout();
    }

    /**
     * The three type checks are independent. A type other than "0", "1" or "3" loads nothing and
     * leaves the default title.
     */
    private void setLayout() {
        tv_menu.setText("保存");
        if (mType.equals("0")) {
            tv_Title.setText("客户列表");
            getCustomerList();
        }
        if (mType.equals("1")) {
            tv_Title.setText("供应商列表");
            getSupplierList();
        }
        // Type "3" loads the same supplier list as "1". It differs only in the adapter flag set in
        // setSupplierAdapter.
        if(mType.equals("3")){
            tv_Title.setText("供应商列表");
            getSupplierList();
        }
    }

    private void getSupplierList() {
        HashMap<String, Object> map = new HashMap<>();
        // The supplier query uses the shared "bid" value, while the customer query uses "userId".
        map.put("userid", bid);
        map.put("key", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                SupplierListsBean bean = null;
                try {
                    bean = JsonUtils.fromJson(result, SupplierListsBean.class);
                    if (bean != null) {
                        // Only head code "200" fills the list; any other code shows the server
                        // message as a toast. A null parse result does nothing.
                        if (bean.getHead().getCode().equals("200")) {
                            supplierData = bean.getBody().getDatas();
                            setSupplierAdapter(supplierData);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged, so the list stays empty and supAdapter stays
                    // null.
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", e);
            }
        });
    }

    private void setSupplierAdapter(List<SupplierListsBean.BodyBean.DatasBean> supplierData) {
        // Flattens the grouped supplier response into one list. The adapter, the decoration and
        // the index bar all need one flat list.
        ArrayList<SupplierListsBean.BodyBean.DatasBean.ListBean> allList = new ArrayList<>();

        for (int i = 0; i < supplierData.size(); i++) {
            SupplierListsBean.BodyBean.DatasBean bean = supplierData.get(i);
            allList.addAll(supplierData.get(i).getList());
            for (SupplierListsBean.BodyBean.DatasBean.ListBean listBean : supplierData.get(i).getList()) {
                String user_name = listBean.getUser_name();
                String user_shortname = listBean.getUser_shortname();
                String telphone = listBean.getTelphone();
                String mark = listBean.getMark();
                // The name used for sorting headers and the index is chosen in this order: mark,
                // user_name, user_shortname, telphone, then "#". For example, an empty mark and
                // user_name with user_shortname "Acme" gives "Acme".
                if (!TextUtils.isEmpty(mark)) {
                    listBean.setName(mark);
                } else if (!user_name.equals("")) {
                    listBean.setName(user_name);
                } else if (!user_shortname.equals("")) {
                    listBean.setName(user_shortname);
                } else if (!telphone.equals("")) {
                    listBean.setName(telphone);
                } else {
                    listBean.setName("#");
                }

            }

        }

        mManager = new LinearLayoutManager(mContext);
        rl_Customerlist.setLayoutManager(mManager);
        supAdapter = new CommonSupplierListsAdapter(mContext, allList,
                "1", customer);
        // The adapter flag is the only difference between types "1" and "3" in how the list is
        // built.
        if (mType.equals("3")) {
            supAdapter.setFlag(true);
        }
        rl_Customerlist.setAdapter(supAdapter);
        // The decoration and the index bar get the same allList as the adapter, so a header or
        // index jump lands on the matching row.
        mDecoration = new SuspensionDecoration(mContext, allList);
        rl_Customerlist.addItemDecoration(mDecoration);
        // 使用indexBar
        indexBar_Customerlist.setmPressedShowTextView(tvSideBarHint_Customerlist)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(allList)//设置Indexbar数据源
                .invalidate();
        mDecoration.setmDatas(allList);

    }

    private void getCustomerList() {
        HashMap map = new HashMap();
        // Sends the user id from preferences as "id" to fetch that user's customers.
        map.put("id", userId);
        map.put("restaurant_name", "");
        LogUtils.d("ymm", "getSaleList: " + map.toString());
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.cancel();
                // Any exception while parsing, including a missing body, is caught and printed.
                // That leaves mData null, so the save button does nothing for type "0".
                try {
                    Gson gson = new Gson();
                    CustomerListBeans customerListBeans = gson.fromJson(result, CustomerListBeans.class);
                    CustomerListBeans.BodyBean body = customerListBeans.getBody();
                    datas = body.getDatas();
                    setAdapter(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.cancel();
                // The failure text is shown to the user as a toast.
                Toast.makeText(CustomerListActivity.this, e, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void setAdapter(List<CustomerListBeans.BodyBean.DatasBean> datasBean) {
        mData = new ArrayList<>();
        for (int i = 0; i < datasBean.size(); i++) {
            CustomerListBean goodsBean = new CustomerListBean();
            String restaurant_id = datasBean.get(i).getRestaurant_id();
            String restaurant_name = datasBean.get(i).getRestaurant_name();
            String restaurant_shortname = datasBean.get(i).getRestaurant_shortname();
            // An empty restaurant name files the row under "#" in the index and stores an empty
            // customer name. The shortname is kept either way.
            if (restaurant_name.equals("")) {
                goodsBean.setName("#");
                goodsBean.setCustomerId(restaurant_id);
                goodsBean.setCustomername("");
                goodsBean.setCustomershortname(restaurant_shortname);
            } else {
                goodsBean.setName(restaurant_name);
                goodsBean.setCustomerId(restaurant_id);
                goodsBean.setCustomername(restaurant_name);
                goodsBean.setCustomershortname(restaurant_shortname);
            }

            String mark = datasBean.get(i).getMark();
            // The shown label combines the mark and the restaurant name. For example, mark "VIP"
            // and name "Cafe" give "VIP(Cafe)", mark "VIP" alone gives "VIP", and no mark and no
            // name falls back to the telephone.
            if (TextUtils.isEmpty(mark)) {
                if (TextUtils.isEmpty(restaurant_name)) {
                    goodsBean.setShow_name(datasBean.get(i).getTelphone());
                } else {
                    goodsBean.setShow_name(restaurant_name);
                }
            } else {
                if (TextUtils.isEmpty(restaurant_name)) {
                    goodsBean.setShow_name(mark);
                } else {
                    goodsBean.setShow_name(mark + "(" + restaurant_name + ")");
                }
            }
            mData.add(goodsBean);
            LogUtils.d(goodsBean.getShow_name() + "---");
        }
        mManager = new LinearLayoutManager(this);
        rl_Customerlist.setLayoutManager(mManager);
        mAdapter = new CustomerListAdapter(this, mData, customer);
        mAdapter.notifyDataSetChanged();
        rl_Customerlist.setAdapter(mAdapter);
        // As in the supplier path, the adapter, the decoration and the index bar share mData so
        // their positions agree.
        mDecoration = new SuspensionDecoration(this, mData);
        rl_Customerlist.addItemDecoration(mDecoration);
        // 使用indexBar
        indexBar_Customerlist.setmPressedShowTextView(tvSideBarHint_Customerlist)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mData)//设置Indexbar数据源
                .invalidate();
        mDecoration.setmDatas(mData);

    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.bt_comfirm_customerlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The menu text and the confirm button both lead to the same save path.
            case R.id.tv_menu:
            case R.id.bt_comfirm_customerlist:
                ArrayList<String> customers = new ArrayList<>();
                String name = "";
                // The supplier adapter only exists for the supplier list types
                List<SupplierListsBean.BodyBean.DatasBean.ListBean> data = supAdapter == null
                        ? new ArrayList<SupplierListsBean.BodyBean.DatasBean.ListBean>()
                        : supAdapter.getData();

                if (mType.equals("0") && mData == null) {
                    // The list has not loaded: an empty result would clear the slot's customers.
                    break;
                }
                // For customers the result holds customer ids. name stays empty for this type.
                if (mType.equals("0")) {

                    for (int i = 0; i < mData.size(); i++) {
                        // Appending "" turns isChecked into a string whatever its type, so the
                        // comparison with "2" works the same for a number or a string.
                        String isChecked = mData.get(i).getIsChecked() + "";
                        if ("2".equals(isChecked)) {
                            customers.add(mData.get(i).getCustomerId());
                        }
                    }
                }

                // For suppliers the result holds supplier ids. name ends up as the user_name of
                // the last checked row, or "" if none is checked.
                if (mType.equals("1")) {
                    for (int i = 0; i < data.size(); i++) {
                        String isChecked = data.get(i).getIsChecked() + "";
                        if ("2".equals(isChecked)) {
                            customers.add(data.get(i).getId());
                            name = data.get(i).getUser_name();
                        }
                    }
                }
                // There is no load guard for types "1" and "3": before the list loads, data is
                // empty and an empty id list is returned with RESULT_OK.
                if(mType.equals("3")){
                    for (int i = 0; i < data.size(); i++) {
                        String isChecked = data.get(i).getIsChecked() + "";
                        if ("2".equals(isChecked)) {
                            customers.add(data.get(i).getId());
                            name = data.get(i).getUser_name();
                        }
                    }
                }
                Intent intent = new Intent();
                // The caller reads the checked ids from "customerList" as an ArrayList of strings,
                // the untouched "position" extra, and the chosen "name".
                intent.putExtra("customerList", customers);
                intent.putExtra("position", position);
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
