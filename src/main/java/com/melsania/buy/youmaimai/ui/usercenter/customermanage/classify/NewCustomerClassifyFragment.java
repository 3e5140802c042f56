/*
 * Loads the customer classification dimensions of type "0" from the server, keeps only the first
 * one and shows it in a RecyclerView. Each row's switches drive two server calls: the show switch
 * opens a confirmation dialog that posts to showDimension, and the multi-class switch posts to
 * setDimensionAllow at once, with follow-up dialogs that depend on the response code. getData is
 * the one place the list is refreshed; it runs on every onResume, on a name click and after each
 * successful change, so the switches are redrawn from server state. The list field is shared by
 * the adapter listeners and getData, and the listeners read it at click time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.classify;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.EditDimensionActivity;
import com.melsania.buy.youmaimai.activity.MultiClassActivity;
import com.melsania.buy.youmaimai.activity.NewDimensionActivity;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.department.AddOrEditDepartmentActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermessionUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.DimensionBaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCustomerClassifyFragment extends BaseLazyFragment {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    /**
     * Replaced as a whole by getData on each successful load, so it holds at most one dimension
     * after the first load.
     */
    List<CustomerClassificationBean.BodyBean.DatasBean> list=new ArrayList<>();
    NewCustomerClassifyAdapter adapter;
    /**
     * Passed as the manageType extra when this fragment opens EditDimensionActivity or
     * MultiClassActivity.
     */
    private String manageType = "0";
    /**
     * Set in setDialog after its buttons are wired; the button listeners read this field when
     * clicked, so they act on the dialog shown most recently.
     */
    private AlertDialog dialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_customer_classify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        rl_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NewCustomerClassifyAdapter(context, list);
        adapter.setOnItemClickListener((view, position) -> {
            // Both row actions are gated by the same permission check; without permission only the
            // tips are shown.
            if(PermessionUtils.check(context)){
                switch (view.getId()){
                    case R.id.rl_name:
                        getData();
                        break;
                    case R.id.tv_add:
                        // Takes the first entry, not the clicked position, because getData keeps a
                        // single dimension in the list.
                        CustomerClassificationBean.BodyBean.DatasBean datasBean = list.get(0);
                        startActivity(new Intent(context, AddOrEditDepartmentActivity.class)
                                .putExtra("assortmentId", datasBean.getId()));
                        break;

                }
            }else {
                PermessionUtils.showTips(context);
            }

        });

        // The show switch asks for confirmation first, while the multi-class switch posts "1" when
        // turned on and "0" when turned off, with no confirmation.
        adapter.setCheckedChangeListener(( buttonView, isChecked, position) -> {
            switch (buttonView.getId()){
                case R.id.sw_show:
                    setDialog(isChecked,list.get(position));
                    break;
                case R.id.sw_more:
                    if (isChecked) {
                        setDimensionAllow("1",list.get(position).getId());
                    } else {
                        setDimensionAllow("0",list.get(position).getId());
                    }
                    break;
            }

        });
        rl_list.setAdapter(adapter);

    }

    /**
     * Reloading here refreshes the list after returning from any screen this fragment starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @OnClick(R.id.bt_add)
    public void onClick(View view) {
        // Creation goes ahead only when the stored station is "9" or person_id is "-1"; any other
        // pair of stored values shows a toast and returns.
        if(!TextUtils.equals("9", SpUtil.getString(context, "station")) && !TextUtils.equals(SpUtil.getString(context, "person_id"), "-1")) {
            NToast.shortToast(getActivity(), "职员账号不能创建分类");
            return;
        }
        Intent intent = new Intent(getActivity(), NewDimensionActivity.class);
        intent.putExtra("manageType", "0");

        startActivity(intent);
    }

    /**
     * Reused by every branch of setDimensionAllow; its listeners reference this field, so dismiss
     * acts on the dialog created last.
     */
    DimensionBaseDialog moreDialog;

    /**
     * Posts the id and is_allow flag. On code 200, turning the flag on shows a notice whose cancel
     * button reverts it, and turning it off shows nothing. On code 201 the body type picks a
     * dialog leading either to EditDimensionActivity for the id the body returns or to
     * MultiClassActivity for this dimension. A null parse result or any other code does nothing,
     * and a parse IOException is only printed.
     */
    private void setDimensionAllow(String is_allow,String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("is_allow", is_allow);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setDimensionAllow", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(json, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            if ("1".equals(is_allow)){
                                moreDialog = new DimensionBaseDialog(context, "此分类维度开启“允许客户归属多分类”选项后，其他分类维度将不再允许启动此项目", "我知道了", "否", "提示");
                                moreDialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        moreDialog.dismiss();
                                        if ("1".equals(is_allow)) {
                                            // Reverts through setDimensionAllow2, which opens no
                                            // dialog and reloads the list on success, so the
                                            // switch turns off again.
                                            setDimensionAllow2("0",id);
                                        }
                                    }

                                    @Override
                                    public void ok() {
                                        moreDialog.dismiss();
                                    }
                                });
                                moreDialog.show();
                            }

                        } else if (headBeans.getHead().getCode().equals("201")) {
                            // Type "1" sends the user to edit the dimension the server names in
                            // the body, not the one just toggled.
                            if ("1".equals(headBeans.getBody().getType())) {
                                moreDialog = new DimensionBaseDialog(context, headBeans.getHead().getMsg(), "我知道了", "去调整", "提示");
                                moreDialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        moreDialog.dismiss();
                                        Intent intent = new Intent(context, EditDimensionActivity.class);
                                        intent.putExtra("manageType", manageType);
                                        intent.putExtra("id", headBeans.getBody().getId());
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void ok() {
                                        moreDialog.dismiss();
                                    }
                                });
                                moreDialog.show();
                            } else if ("2".equals(headBeans.getBody().getType())) {
                                moreDialog = new DimensionBaseDialog(context, headBeans.getHead().getMsg(), "否", "去调整", "提示");
                                moreDialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        moreDialog.dismiss();
                                        startActivity(new Intent(context, MultiClassActivity.class).putExtra("dimensionId",id)
                                                .putExtra("manageType", manageType));

                                    }

                                    @Override
                                    public void ok() {
                                        moreDialog.dismiss();
                                    }
                                });
                                moreDialog.show();
                                // Reloads while the dialog is still up, so the switch shows the
                                // server's value behind it; the type "1" branch does not reload.
                                getData();


                            }

                        }

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                // A network failure only shows a toast and leaves the switch as the user set it.
                NToast.shortToast(context, "网络错误");

            }
        });


    }

    /**
     * Same endpoint as setDimensionAllow, but with no dialog: success reloads the list so the
     * switch shows the reverted value, and only a network failure is reported.
     */
    private void setDimensionAllow2(String type,String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("is_allow", type);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setDimensionAllow", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                getData();
            }

            @Override
            public void onFailure(String errorMsg) {
                NToast.shortToast(context, "网络错误");
            }
        });


    }

    /**
     * Builds a confirmation dialog from a custom layout whose message depends on the new switch
     * state. Cancel only dismisses the dialog; confirm posts the dimension id with type "0" and
     * state "1" or "0" to showDimension.
     */
    private void setDialog(boolean isChecked,CustomerClassificationBean.BodyBean.DatasBean data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.window_customerstate, null);
        builder.setView(inflate);
        builder.setCancelable(true);
        TextView cancle = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        TextView tv_submit_test = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_massage = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        if (isChecked) {
            tv_massage.setText("确认显示分类维度？");
        } else {
            tv_massage.setText("确认取消分类维度？");
        }

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_submit_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id=data.getId();
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("type", "0");
                if (isChecked) {
                    map.put("state", "1");
                } else {
                    map.put("state", "0");
                }
                LogUtils.d("ymm", JsonUtils.mapToJSON(map));

                OkManager.getInstance().doPost("https://api.shop.example/api.php/showDimension", map, new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.d("ymm", json);
                        try {
                            HeadBeans headBeans = JsonUtils.fromJson(json, HeadBeans.class);
                            // Any response that parses, whatever its code, shows the server
                            // message, closes the dialog, stores isOpenCustomer as "1" or "0" to
                            // match the switch, and reloads the list.
                            if (headBeans != null) {
                                NToast.shortToast(context, headBeans.getHead().getMsg());
                                dialog.dismiss();
                                if (isChecked) {
                                    SpUtil.putString(mContext, "isOpenCustomer", "1");
                                } else {
                                    SpUtil.putString(mContext, "isOpenCustomer", "0");
                                }
                                getData();
                            }
                        } catch (IOException e) {
                            LogUtils.d("ymm", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failed request is only logged, and the confirmation dialog stays open.
                        LogUtils.d("ymm", errorMsg);
                    }
                });
            }
        });

        // Created only after both listeners are set; they dereference the dialog field when
        // tapped, by which time it holds this dialog.
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Shows a loading dialog, posts type "0" and, on success, cancels it before parsing. Code 200
     * replaces the list and pushes it to the adapter, and any other code shows the server message
     * as a toast. A failure cancels the loading dialog and logs the error.
     */
    private void getData() {
        LoadingDialog loadingDialog=new LoadingDialog(getActivity());
        loadingDialog.show();
        loadingDialog.setVisibility();

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                loadingDialog.cancel();
                try {
                    CustomerClassificationBean bean = JsonUtils.fromJson(json, CustomerClassificationBean.class);
                    if (bean != null ) {
                        if(bean.getHead().getCode().equals("200")){
                            // Takes the server's list object itself, so the fragment and the
                            // adapter share it after setData.
                            list=bean.getBody().getDatas();
                            // only the first dimension is shown
                            if (list.size()>0){
                                CustomerClassificationBean.BodyBean.DatasBean datasBean = list.get(0);
                                // The first item is saved before clearing; for a response with
                                // dimensions A, B and C, the list ends as [A]. An empty response
                                // leaves the list empty and the adapter shows no rows.
                                list.clear();
                                list.add(datasBean);
                            }
                            adapter.setData(list);

                        }else {
                            NToast.shortToast(getActivity(),bean.getHead().getMsg());
                        }


                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadingDialog.cancel();
                LogUtils.d("ymm", errorMsg);

            }
        });
    }
}
