/*
 * Binds classification dimensions in a list. Each row shows the dimension name, a show/hide toggle
 * label and a horizontal nested list of its sub-types, which CustomerServiceCustomerAdapter
 * handles. If PermessionUtils allows it, tapping the toggle opens a confirm dialog, and confirming
 * posts the id, the manage type and the new state to showDimension. On a 200 reply the matching
 * isOpenCustomer or isOpenSupplier preference is stored and the caller's GetStringCallBack
 * receives "200". Views and the dialog sit in shared fields that each bind or dialog call
 * overwrites, so they only hold the row or dialog handled most recently.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermessionUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class CustomerServiceAdapter extends CommonRecycleAdapter<CustomerClassificationBean.BodyBean.DatasBean> {
    private final Context mContext;
    /**
     * Reassigned by setLayout on every bind, so they point at the row bound most recently; click
     * listeners use captured locals, not these fields, for row data.
     */
    private TextView tv_customerstate, tv_customername;
    private RecyclerView rl_customerserviceadaper;
    private CustomerServiceCustomerAdapter customerServiceCustomerAdapter;
    private final GetStringCallBack getString;
    /**
     * Sent as "type" in the request; after success "0" updates the customer preference flag and
     * "1" updates the supplier flag.
     */
    private final String manageTypes;
    /**
     * Set by setDialog just before showing; the cancel and confirm listeners dismiss whatever
     * dialog this field holds when they run.
     */
    private AlertDialog dialog;

    public CustomerServiceAdapter(Context context, List<CustomerClassificationBean.BodyBean.DatasBean> datas, String manageTypes, GetStringCallBack getString) {
        super(context, datas, R.layout.adapter_customerservice);
        this.mContext = context;
        this.getString = getString;
        this.manageTypes = manageTypes;
    }

    @Override
    public void bindData(CommonViewHolder holder, CustomerClassificationBean.BodyBean.DatasBean item) {
        // setLayout must run first because setData writes into the view fields that it assigns.
        setLayout(holder);
        setData(item);
    }

    private void setData(CustomerClassificationBean.BodyBean.DatasBean data) {
        List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> type = data.getType();
        tv_customername.setText(data.getName());
        // isShow "0" means the dimension is currently hidden, so the label offers to show it; "1"
        // means it is shown, so the label offers to cancel.
        String isShow = data.getShow();
        if (isShow.equals("0")) {
            tv_customerstate.setText("显示在前端");
        }
        if (isShow.equals("1")) {
            tv_customerstate.setText("取消显示");
        }
        // isShow and data are captured per row, so each label opens the dialog for its own item
        // even though the view fields are shared.
        tv_customerstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PermessionUtils.check(con)){
                    setDialog(isShow, data);
                }else {
                    PermessionUtils.showTips(con);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rl_customerserviceadaper.setLayoutManager(linearLayoutManager);

        // A new nested adapter is built on every bind from this item's type list, and the same
        // callback is handed on to it.
        customerServiceCustomerAdapter = new CustomerServiceCustomerAdapter(mContext, type, getString);
        rl_customerserviceadaper.setAdapter(customerServiceCustomerAdapter);

    }

    private void setLayout(CommonViewHolder holder) {
        tv_customerstate = holder.itemView.findViewById(R.id.tv_customerstate_customerserviceadapter);
        tv_customername = holder.itemView.findViewById(R.id.tv_customername_customerservicefragment);
        rl_customerserviceadaper = holder.itemView.findViewById(R.id.rl_customerserviceadaper);
    }

    /**
     * Builds a confirm dialog whose message and outgoing state depend on isShow; the state sent is
     * the opposite of the current one.
     */
    private void setDialog(String isShow, CustomerClassificationBean.BodyBean.DatasBean data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.window_customerstate, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_massage_customerservicewindow = view.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm_customerstatewindow = view.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle_customerstatewindow = view.findViewById(R.id.tv_cancle_customerstatewindow);
        if (isShow.equals("0")) {
            tv_massage_customerservicewindow.setText("确认显示分类维度？");
        }
        if (isShow.equals("1")) {
            tv_massage_customerservicewindow.setText("确认取消分类维度？");
        }

        tv_cancle_customerstatewindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm_customerstatewindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = data.getId();
                //联网操作执行动作
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("id", id);
                stringObjectHashMap.put("type", manageTypes);

                // Flips the state: for example, isShow "1" (shown) sends state "0", and isShow "0"
                // sends state "1".
                if (isShow.equals("0")) {
                    //开启显示
                    stringObjectHashMap.put("state", "1");
                }
                if (isShow.equals("1")) {
                    //取消显示
                    stringObjectHashMap.put("state", "0");
                }
                LogUtils.d("ymm", JsonUtils.mapToJSON(stringObjectHashMap));
                OkManager.getInstance().doPost("https://api.store.example/api.php/showDimension", stringObjectHashMap, new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.d("ymm", json);
                        try {
                            HeadBeans headBeans = JsonUtils.fromJson(json, HeadBeans.class);
                            if (headBeans != null) {
                                // Only code "200" updates preferences and notifies the caller; any
                                // other code just shows the server message and closes the dialog.
                                if (headBeans.getHead().getCode().equals("200")) {
                                    NToast.shortToast(mContext, headBeans.getHead().getMsg());
                                    // Example: manageTypes "0" with isShow "1" stores
                                    // isOpenCustomer as "0", which matches the state sent in the
                                    // request.
                                    if (manageTypes.equals("0")) {
                                        LogUtils.d("GGG", "------------------isShow----3333----" + isShow);
                                        //客户分类维度
                                        if (isShow.equals("0")) {
                                            SpUtil.putString(mContext, "isOpenCustomer", "1");
                                        }
                                        if (isShow.equals("1")) {
                                            SpUtil.putString(mContext, "isOpenCustomer", "0");
                                        }
                                    }
                                    if (manageTypes.equals("1")) {
                                        LogUtils.d("GGG", "------------------isShow----4444----" + isShow);
                                        //供应商分类维度
                                        if (isShow.equals("0")) {
                                            SpUtil.putString(mContext, "isOpenSupplier", "1");
                                        }
                                        if (isShow.equals("1")) {
                                            SpUtil.putString(mContext, "isOpenSupplier", "0");
                                        }
                                    }

                                    // Reached only on code 200; the dialog is dismissed after the
                                    // caller is notified.
                                    getString.getData("200");//通知调用方刷新
                                    dialog.dismiss();
                                } else {
                                    NToast.shortToast(mContext, headBeans.getHead().getMsg());
                                    dialog.dismiss();
                                }
                            }
                        } catch (IOException e) {
                            // A parse failure is only logged; the dialog stays open and no
                            // preference changes.
                            LogUtils.d("ymm", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        // A network failure is only logged; the dialog stays open, so confirm can
                        // be tapped again or the dialog cancelled.
                        LogUtils.d("ymm", result);
                    }
                });

            }
        });
        // The dialog is created before it is shown and before any click can fire, so the listeners
        // above find the field already set.
        dialog = builder.create();
        dialog.show();

    }
}
