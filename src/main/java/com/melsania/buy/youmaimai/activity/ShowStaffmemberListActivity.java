/*
 * Lists the staff members of one category, given by the assortmentId extra, and lets the user
 * remove members or add more. onCreate reads the extras, sets the title and loads the list through
 * getCustomerDimensionType. That load runs again after an add screen returns RESULT_OK, after a
 * deletion succeeds and on every onRestart. Removing a row first posts a check through
 * checkManager. An empty JSON array reply leads to a confirm dialog and deleteCustomer; any other
 * reply is read as the department that person manages and offers to open ChangeManagerActivity
 * instead.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ShowStaffmemberListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.getCustomerDimensionTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.ChangeManagerActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.CheckWorkerBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ShowStaffmemberListActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.rl_showstaffmemberlist)
    RecyclerView rl_Showstaffmemberlist;
    /**
     * Set to this in onCreate and used as the context for dialogs, toasts, resources and intents.
     */
    private ShowStaffmemberListActivity mContext;
    /**
     * Shown only while the list loads, and cancelled on both success and failure of that request.
     */
    private LoadingDialog loadingDialog;
    private String assortmentId = "";
    private ShowStaffmemberListAdapter showStaffmemberListAdapter;
    /**
     * Request code used to start StaffmemberListActivity; onActivityResult reloads only for this
     * code.
     */
    private static final int STAFFMEMBER = 200;
    private String assortmentName;
    private String dimensionId;
    private String layoutPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showstaffmemberlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;

        loadingDialog = new LoadingDialog(mContext);
        // Not cancellable, so the back key cannot close it while the list request is running.
        loadingDialog.setCancelable(false);
        assortmentId = getIntent().getStringExtra("assortmentId");
        assortmentName = getIntent().getStringExtra("assortmentName");
        dimensionId = getIntent().getStringExtra("dimensionId");
        layoutPosition = getIntent().getStringExtra("position");

        setLayout();

        getCustomerDimensionType();
    }

    /**
     * Posts assortmentId as id and shows the loading dialog until a reply comes. On head code
     * "200" it stores the subuser list and rebuilds the adapter; otherwise it toasts the server
     * message. A null parse result changes nothing, and an IOException is only logged.
     */
    private void getCustomerDimensionType() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("id", assortmentId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(objectObjectHashMap));
        OkManager.getInstance().doPost("https://api.vendor.example/api.php/getCustomerDimensionType", objectObjectHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                // Cancelled before parsing, so the dialog closes even when parsing fails.
                loadingDialog.cancel();
                try {
                    getCustomerDimensionTypeBean getCustomerDimensionTypeBean = JsonUtils.fromJson(response, getCustomerDimensionTypeBean.class);
                    if (getCustomerDimensionTypeBean != null) {
                        if (getCustomerDimensionTypeBean.getHead().getCode().equals("200")) {
                            getCustomerDimensionTypeBean.BodyBean.DatasBean body = getCustomerDimensionTypeBean.getBody().getDatas();
                            subuser = body.getSubuser();
                            setCustomerDimensionTypeAdapter(subuser);
                        } else {
                            NToast.shortToast(mContext, getCustomerDimensionTypeBean.getHead().getMsg());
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
                NToast.shortToast(mContext, "网络错误");
            }
        });


    }

    /**
     * Holds the most recent staff list handed to the adapter; replaced on each successful load.
     */
    private List<getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean> subuser;

    /**
     * Builds a new vertical layout manager and a new adapter on each call. The delete callback
     * looks up the row by position through getItem and passes its subuser_id to checkManager, so a
     * tap never deletes directly.
     */
    private void setCustomerDimensionTypeAdapter(List<getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean> subuser) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_Showstaffmemberlist.setLayoutManager(linearLayoutManager);
        showStaffmemberListAdapter = new ShowStaffmemberListAdapter(mContext, subuser);
        rl_Showstaffmemberlist.setAdapter(showStaffmemberListAdapter);
        showStaffmemberListAdapter.setItemListener(new ShowStaffmemberListAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                getCustomerDimensionTypeBean.BodyBean.DatasBean.SubuserBean subuserBean = showStaffmemberListAdapter.getItem(position);
                checkManager(subuserBean.getSubuser_id());
            }
        });
    }


    /**
     * Sends assortmentId as type_id, an empty customer_id and the given staff id as person_id. On
     * "200" it reloads the list and toasts the server message; any other code only toasts that
     * message.
     */
    private void deleteCustomer(String customerId) {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("type_id", assortmentId);
        objectObjectHashMap.put("customer_id", "");
        objectObjectHashMap.put("person_id", customerId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(objectObjectHashMap));
        OkManager.getInstance().doPost("https://api.vendor.example/api.php/deleteCustomerPerson", objectObjectHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            getCustomerDimensionType();
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Asks the server whether this staff member can be removed from the category. This overload
     * also takes the activity. onError and onFail have empty bodies, so those outcomes show
     * nothing.
     */
    private void checkManager(String customerId) {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("id", customerId);//被检查人数的id
        objectObjectHashMap.put("type_id", assortmentId);
        OkManager.getInstance().doPost(this, "https://api.vendor.example/api.php/workerDelCheckType", objectObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // An empty JSON array reply means nothing blocks removal, so only a confirmation
                // is needed before deleteCustomer runs.
                if (response.equals("[]")) {
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "确认移除当前职员吗？", "确认", "取消", "提示");
                    customBaseDialog.show();
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            customBaseDialog.dismiss();
                            deleteCustomer(customerId);
                        }
                    });
                } else {
                    // Any other reply is parsed as CheckWorkerBean. Its name fills the dialog
                    // message, and its type, id, name and dimension_id go to
                    // ChangeManagerActivity.start together with the staff id.
                    CheckWorkerBean checkWorkerBean = JsonDataUtil.stringToObject(response, CheckWorkerBean.class);
                    String name = checkWorkerBean.getName();
                    String type = checkWorkerBean.getType();
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "该职员为 " + name + " 部门管理员，需要选择新的管理员后方可删除。", "确认", "取消", "提示");
                    customBaseDialog.show();
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            customBaseDialog.dismiss();
                            // No result is requested here; when this screen comes back, onRestart
                            // reloads the list.
                            ChangeManagerActivity.start(mContext, customerId, type, checkWorkerBean.getId(), checkWorkerBean.getName(), checkWorkerBean.getDimension_id());
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The title is assortmentName followed by the staff suffix, or the suffix alone when the name
     * is null or empty. The menu text is set and coloured orange.
     */
    private void setLayout() {
        if (!TextUtils.isEmpty(assortmentName)) {
            tv_Title.setText(assortmentName + "职员");
        } else {
            tv_Title.setText("职员");
        }
        tv_Menu.setText("更多");
        tv_Menu.setTextColor(mContext.getResources().getColor(R.color.orange_ffaf45));
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens StaffmemberListActivity for a result with args "1", type "1", assortmentId and
            // dimensionId.
            case R.id.tv_menu:
                Intent intent = new Intent(mContext, StaffmemberListActivity.class);
                intent.putExtra("args", "1");
                intent.putExtra("assortmentId", assortmentId);
                intent.putExtra("dimensionId", dimensionId);
                intent.putExtra("type", "1");
                startActivityForResult(intent, STAFFMEMBER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add screen triggers a reload; a cancelled add leaves the list as
        // it is.
        if (requestCode == STAFFMEMBER && resultCode == RESULT_OK) {
            getCustomerDimensionType();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getCustomerDimensionType();
    }
}
