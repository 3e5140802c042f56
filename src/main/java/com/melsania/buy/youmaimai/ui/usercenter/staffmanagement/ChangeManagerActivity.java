/*
 * Lets the user choose a new manager for a department. It reads the customer, type, department id,
 * department name and did values from the launch extras. It loads a worker list from the server,
 * optionally filtered by a search key, removes the current customer from that list, and shows the
 * rest. Tapping a worker opens a confirmation dialog, and confirming posts the department, did and
 * worker ids, then closes the screen on success. The extras read in initListener must already be
 * set when loadWorker runs, because its request and filtering use type and customerId.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangeManagerActivity extends BaseActivity {

    /**
     * Owns the displayed worker list. loadWorker replaces its data and the item click reads back
     * from it.
     */
    private ChangeManagerAdapter workerAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    /**
     * Starts empty, so the first load has no filter. Only the search action changes it.
     */
    private String searchKey = "";
    private String type = "";
    private String customerId;

    /**
     * Department id, department name and did from the extras. The dialog and the update request
     * use them.
     */
    private String typeId = "";
    private String typeName = "";
    private String did = "";

    public static final String ACTIVITY_NAME = "ChangeManagerActivity";
    public static final String TYPE = "type";
    public static final String CUSTOMER_ID = "customerId";
    public static final String TYPE_ID = "typeID";
    public static final String TYPE_NAME = "typeName";
    public static final String DID = "did";


    /**
     * Packs the five values under the key constants that initListener reads back.
     */
    public static void start(Context context, String customerId, String type, String typeID,String typeName,String did) {
        Intent intent = new Intent(context, ChangeManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(TYPE, type);
        bundle.putString(TYPE_ID, typeID);
        bundle.putString(TYPE_NAME, typeName);
        bundle.putString(DID, did);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_manager;
    }

    @Override
    protected void initListener() {
        customerId = getStringExtras(CUSTOMER_ID, "");
        type = getStringExtras(TYPE, "");
        typeId = getStringExtras(TYPE_ID, "");
        typeName = getStringExtras(TYPE_NAME, "");
        did = getStringExtras(DID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecycleViewDivider divider = new RecycleViewDivider(mContext,
                DisplayUtil.dp2px(mContext, 1));
        recyclerView.addItemDecoration(divider);
        // The adapter starts with an empty list and shows the empty layout until the first
        // response fills it.
        workerAdapter = new ChangeManagerAdapter(new ArrayList<>());
        workerAdapter.bindToRecyclerView(recyclerView);
        workerAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(workerAdapter);

        workerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the field. The dialog text uses
                // ChangeManagerActivity.this.typeName for the department name and this local for
                // the direction label. A type of "0" picks one label and any other value picks the
                // other.
                String typeName = "";
                if(type.equals("0")){
                    typeName = "销售";
                }else{
                    typeName = "采购";
                }
                // The chosen worker is captured here, so the dialog's ok callback submits this
                // worker's id even if the list is reloaded while the dialog is open.
                ChangeManagerBean.RolesBean rolesBean = workerAdapter.getItem(position);
                CustomBaseDialog dialog = new CustomBaseDialog(mContext,"确认选择 "+rolesBean.getName()+" 为"+typeName+"方向 "+ ChangeManagerActivity.this.typeName+"部门新的管理员吗？","确认","取消","提示");
                dialog.show();
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        addDimensionCustomerMember(rolesBean.getId());
                    }
                });
            }
        });

        // Only the search action is handled. Returning true consumes it, and returning false
        // leaves other editor actions to the default handling.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                searchKey = etSearch.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Clearing focus and making searchLayout focusable in touch mode gives focus
                // somewhere to go other than the edit text.
                etSearch.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                showProgress(true);
                loadWorker();
                return true;
            }
            return false;
        });
    }

    /**
     * Sends did, the department id taken from typeId, and the chosen worker id. On success it
     * toasts and finishes; on error it toasts the server's response text.
     */
    private void addDimensionCustomerMember(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("did",did);
        map.put("id",typeId); //部门ID
        map.put("aid",id);  //成员ID
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/addDimensionCustomerMember", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("设置成功");
                finish();
            }

            @Override
            public void onError(int code, String response) {
                toast(response);
            }

            @Override
            public void onFail(String response) {
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadWorker();
    }

    /**
     * Requests workers using the owner id from shared preferences, the type, if_pass "1" and the
     * current search key.
     */
    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("type", type);
        map.put("if_pass", "1");
        map.put("key", searchKey);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getCheckTypeWorkerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The progress indicator is hidden on every outcome: success, error and fail.
                showProgress(false);
                ChangeManagerBean bean = JsonDataUtil.stringToObject(response, ChangeManagerBean.class);
                List<ChangeManagerBean.RolesBean> workerList = bean.getRoles();
                ChangeManagerBean.RolesBean rolesBean=null;
                // Finds the worker whose id equals customerId so the current manager is not
                // offered. For example, with ids [5, 7] and customerId "7", only worker 5 is
                // shown. The loop keeps going after a match, so with duplicates the last match is
                // the one removed. If nothing matches, rolesBean stays null and remove(null)
                // leaves a list without null entries unchanged.
                for (int i=0;i<workerList.size();i++){
                    if(workerList.get(i).getId().equals(customerId)){
                        rolesBean = workerList.get(i);
                    }
                }
                workerList.remove(rolesBean);
                // setNewData replaces the whole list, so each search result discards the previous
                // one.
                workerAdapter.setNewData(workerList);
            }

            @Override
            public void onError(int code, String response) {
                showProgress(false);
            }

            @Override
            public void onFail(String response) {
                showProgress(false);
            }
        });

    }
}
