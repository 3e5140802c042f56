/*
 * Lets the user pick from either a customer list or a supplier list and, for customers, merge one
 * customer into another. The host activity's manage type decides which list is loaded. Each list
 * is fetched with a POST through OkManager and shown in one RecyclerView, with a floating section
 * header and a side index bar. In customer mode, tapping a customer loads the customers that can
 * be merged into it. The confirm button then takes the checked candidate and opens a dialog, and
 * confirming posts the merge and reloads the full customer list.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CustomerManageActivity;
import com.melsania.buy.youmaimai.adapter.CustomerAdapter;
import com.melsania.buy.youmaimai.adapter.SupplierListsAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.SupplierListsBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerFragment extends Fragment {
    @BindView(R.id.rl_customerfragment)
    RecyclerView rl_Customerfragment;
    @BindView(R.id.indexbar_customerfragment)
    IndexBar indexbar_Customerfragment;
    @BindView(R.id.tv_sidebarhint_customerfragment)
    TextView tv_Sidebarhint_Customerfragment;
    @BindView(R.id.bt_confirm_customerfragment)
    Button bt_confirm;
    Unbinder unbinder;
    private View view;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private CustomerAdapter mAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Id and display name of the row chosen in the adapter callback; in customer mode this is the
     * main side of a merge and is sent as main_customer_id.
     */
    private String mCustomerId = "";
    private String mCustomerName = "";
    /**
     * The candidate being merged away, filled from the checked row in onViewClicked and sent as
     * be_customer_id; both stay empty until a row is checked.
     */
    private String vCustomerId = "";
    private String vCustomername = "";
    private AlertDialog tipsDialog;
    private String userId;
    /**
     * Copied from the host activity in onAttach; "0" loads customers and "1" loads suppliers, and
     * an empty value is turned into "0" in onActivityCreated.
     */
    private String manageType = "";
    /**
     * The customer rows currently shown; each customer response replaces this reference, it is
     * cleared before reloads, and onViewClicked scans it for the checked row.
     */
    private List<CustomerMergeBean.BodyBean.DatasBean> datas = new ArrayList<>();
    /**
     * Read from SharedPreferences in onActivityCreated and sent as the "userid" field of the
     * supplier request.
     */
    private String bid = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CustomerManageActivity, otherwise this cast throws
        // ClassCastException.
        CustomerManageActivity customerManageActivity = (CustomerManageActivity) activity;
        manageType = customerManageActivity.getManageType();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = SpUtil.getString(getActivity(), "userId");
        bid = SpUtil.getString(getActivity(), "bid");
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        if (TextUtils.isEmpty(manageType)) {
            manageType = "0";
        }
        // The two separate checks mean a manage type other than "0" or "1" loads no list at all.
        if (manageType.equals("0")) {
            //客户
            getCustomerList();
        }
        if (manageType.equals("1")) {
            //供应商
            getSupplierList();
        }
    }

    /**
     * Shows the non-cancelable loading dialog, posts bid with an empty key, and renders the
     * grouped supplier response; the dialog is cancelled on both success and failure.
     */
    private void getSupplierList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userid", bid);
        hashMap.put("key", "");

        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("ymm", msg);
                loadingDialog.cancel();
                try {
                    SupplierListsBean supplierListsBean = JsonUtils.fromJson(msg, SupplierListsBean.class);
                    if (supplierListsBean != null) {
                        // Only head code "200" renders the list; any other code shows the server
                        // message, a null parse result does nothing, and a parse IOException is
                        // only logged.
                        if (supplierListsBean.getHead().getCode().equals("200")) {
                            List<SupplierListsBean.BodyBean.DatasBean> datas = supplierListsBean.getBody().getDatas();
                            setSupplierAdapter(datas);
                        } else {
                            NToast.shortToast(getActivity(), supplierListsBean.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm", msg);
            }
        });
    }

    /**
     * Flattens every group's list into one row list, for example groups of 3 and 2 entries give 5
     * rows, and sets each entry's display name before rendering.
     */
    private void setSupplierAdapter(List<SupplierListsBean.BodyBean.DatasBean> datas) {
        List<SupplierListsBean.BodyBean.DatasBean.ListBean> mDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            List<SupplierListsBean.BodyBean.DatasBean.ListBean> list = datas.get(i).getList();
            mDatas.addAll(list);
            for (int j = 0; j < list.size(); j++) {
                SupplierListsBean.BodyBean.DatasBean.ListBean listBean = list.get(j);
                String user_name = listBean.getUser_name();
                String user_shortname = listBean.getUser_shortname();
                // Name priority is mark, then user_shortname, then user_name, then telphone; with
                // an empty mark and shortname, user_name "A Shop" becomes the name, and if
                // user_name is also empty the phone number is used.
                if (!TextUtils.isEmpty(user_shortname)) {
                    user_name = user_shortname;
                }
                String mark = listBean.getMark();
                String telphone = listBean.getTelphone();
                if (TextUtils.isEmpty(mark)) {
                    //如果备注为空
                    if (TextUtils.isEmpty(user_name)) {
                        //如果用户名称为空  选择联系方式为名称
                        listBean.setName(telphone);
                    } else {
                        //如果用户名称不为空  选择用户名称为名称
                        listBean.setName(user_name);
                    }
                } else {
                    //如果备注不为空
                    //设置备注为名称
                    listBean.setName(mark);
                }
            }
        }
        mManager = new LinearLayoutManager(getActivity());
        rl_Customerfragment.setLayoutManager(mManager);
        // Supplier selection only stores the id and name and shows the confirm button; unlike
        // customer mode, it loads no merge candidates.
        SupplierListsAdapter adapter = new SupplierListsAdapter(getActivity(), mDatas, new GetStringTwoCallBack() {
            @Override
            public void getData(String id, String name) {
                mCustomerId = id;
                mCustomerName = name;
                bt_confirm.setVisibility(View.VISIBLE);
            }
        });
        rl_Customerfragment.setAdapter(adapter);
        // The decoration and the index bar are given the same mDatas list, so the headers and
        // index letters come from the names set above.
        rl_Customerfragment.addItemDecoration(mDecoration = new SuspensionDecoration(getActivity(), mDatas));
        indexbar_Customerfragment.setmPressedShowTextView(tv_Sidebarhint_Customerfragment)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(mDatas)//设置Source数据
                .invalidate();
        mDecoration.setmDatas(mDatas);
    }

    /**
     * Posts the stored userId with an empty restaurant_name filter and renders the result through
     * setCustomerAdapter.
     */
    private void getCustomerList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", userId);
        hashMap.put("restaurant_name", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("ymm", msg);
                loadingDialog.cancel();
                try {
                    // No head code is checked here; any exception, such as a missing body, is only
                    // printed and the list stays as it was.
                    CustomerMergeBean customerMergeBean = JsonUtils.fromJson(msg, CustomerMergeBean.class);
                    datas = customerMergeBean.getBody().getDatas();
                    setCustomerAdapter(datas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
            }
        });
    }

    /**
     * Uses the same naming rule as suppliers with restaurant_name in place of the user name. For
     * example, mark "VIP" wins over restaurant_name "Cafe". The adapter, decoration and index bar
     * all share the passed list, which callers pass as the datas field.
     */
    private void setCustomerAdapter(List<CustomerMergeBean.BodyBean.DatasBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            CustomerMergeBean.BodyBean.DatasBean datasBean = datas.get(i);
            String restaurant_name = datasBean.getRestaurant_name();
            String mark = datasBean.getMark();
            String telphone = datasBean.getTelphone();
            if (TextUtils.isEmpty(mark)) {
                //如果备注为空
                if (TextUtils.isEmpty(restaurant_name)) {
                    //如果名称为空  选择联系方式为名称
                    datasBean.setName(telphone);
                } else {
                    //如果名称不为空  选择用户名称为名称
                    datasBean.setName(restaurant_name);
                }
            } else {
                //如果备注不为空
                //设置备注为名称
                datasBean.setName(mark);
            }
        }
        mManager = new LinearLayoutManager(getActivity());
        rl_Customerfragment.setLayoutManager(mManager);
        // Tapping a customer makes it the merge target, shows the confirm button, empties the
        // shown list and requests the customers that can be merged into it.
        mAdapter = new CustomerAdapter(getActivity(), manageType, datas, new GetStringTwoCallBack() {
            @Override
            public void getData(String id, String name) {
                mCustomerId = id;
                mCustomerName = name;
                bt_confirm.setVisibility(View.VISIBLE);
                // Clears the list passed to this method, which is the same list the adapter holds,
                // and notifies the adapter so the rows vanish while the candidates load.
                datas.clear();
                mAdapter.notifyDataSetChanged();
                setBeMergeCustomerList(mCustomerId);
            }
        });
        // Called by the adapter with a code that is ignored here; the list is cleared and the full
        // customer list is fetched again.
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String code) {
                datas.clear();
                getCustomerList();
            }
        });
        rl_Customerfragment.setAdapter(mAdapter);
        rl_Customerfragment.addItemDecoration(mDecoration = new SuspensionDecoration(getActivity(), datas));
        indexbar_Customerfragment.setmPressedShowTextView(tv_Sidebarhint_Customerfragment)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(datas)//设置Source数据
                .invalidate();
        mDecoration.setmDatas(datas);
    }

    //设置能合并的客户列表
    private void setBeMergeCustomerList(String restaurant_id) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("restaurant_id", restaurant_id);
        hashMap.put("restaurant_name", "");

        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://shop.example/api.php/beMergeCustomerList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("ymm", msg);
                loadingDialog.cancel();
                try {
                    CustomerMergeBean customerMergeBean = JsonUtils.fromJson(msg, CustomerMergeBean.class);
                    datas = customerMergeBean.getBody().getDatas();
                    // Every candidate is given display value 2 and checked value 1; onViewClicked
                    // later treats a checked value of 2 as the selected row.
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setIsDisplay(2);
                        datas.get(i).setIsChecked(1);
                    }
                    setCustomerAdapter(datas);
                } catch (IOException e) {
                    loadingDialog.cancel();
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
                loadingDialog.cancel();
            }
        });
    }


    @OnClick({R.id.bt_confirm_customerfragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm_customerfragment:
                //取被勾选的客户作为被合并方
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getIsChecked() == 2) {
                        vCustomerId = datas.get(i).getRestaurant_id();
                        vCustomername = datas.get(i).getRestaurant_name();
                    }
                }
                setTipsDialog(vCustomerId, vCustomername);
                break;
        }
    }

    /**
     * The dialog shows both names and a note about the merge. tipsDialog is assigned before show,
     * and the click listeners read that field only when tapped.
     */
    private void setTipsDialog(String vCustomerId, String vCustomername) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getActivity(), R.layout.window_customerstate, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_Massage = (TextView) view.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_Massages = (TextView) view.findViewById(R.id.tv_massages_customerservicewindow);
        TextView tv_Cancle = (TextView) view.findViewById(R.id.tv_cancle_customerstatewindow);
        TextView tv_Confirm = (TextView) view.findViewById(R.id.tv_confirm_customerstatewindow);
        tv_Massages.setVisibility(View.VISIBLE);
        tv_Massage.setText("确认将用户 “" + vCustomername + " “合并至用户 “" + mCustomerName + "“");
        tv_Massages.setText("(合并后，被合并的用户将不再单独显示，可以到主账号中查看，最终的数据合并，尚需要对方双方的同意，才可以实现。)");
        tv_Cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        tv_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCustomerMerge();
                tipsDialog.dismiss();
            }
        });
        tipsDialog = builder.create();
        tipsDialog.show();
    }

    /**
     * Posts the two ids without the loading dialog. On head code "200" it shows the message, hides
     * the confirm button and reloads the full customer list; other codes only show the message.
     */
    private void sendCustomerMerge() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("main_customer_id", mCustomerId);
        hashMap.put("be_customer_id", vCustomerId);

        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://shop.example/api.php/sendCustomerMerge", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("ymm", msg);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(msg, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(getActivity(), headBeans.getHead().getMsg());
                            bt_confirm.setVisibility(View.GONE);
                            datas.clear();
                            getCustomerList();
                        } else {
                            NToast.shortToast(getActivity(), headBeans.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null.
        unbinder.unbind();
    }
}
