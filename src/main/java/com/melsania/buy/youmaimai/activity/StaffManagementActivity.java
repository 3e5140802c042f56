/*
 * Shows the current owner's staff list and lets the user open, add or delete a staff member. The
 * owner id read in onCreate is posted to the worker list endpoint. Each successful reply refills
 * mDatas, the same list the StafferListAdapter shows, so the adapter is only notified after it is
 * first built. Adding and editing both open StaffInfoActivity under request code 101, and any
 * return under that code reloads the list.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.StafferListAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click handler for the title bar and add button and as the adapter's item listener,
 * so taps and long presses come straight back here.
 */
public class StaffManagementActivity extends AppCompatActivity implements View.OnClickListener, StafferListAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_stafflist)
    RecyclerView rvStafflist;
    /**
     * Filled once in onCreate and sent as the pid of every list request.
     */
    private String ownerid = "";
    private StafferListAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter by reference, so clearing and refilling it
     * in place is what the adapter shows after notifyDataSetChanged.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> mDatas = new ArrayList<>();
    @BindView(R.id.addstaff_btn)
    TextView addstaffBtn;
    @BindView(R.id.refresh_staff)
    SmartRefreshLayout refreshStaff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_management);
        ButterKnife.bind(this);
        ownerid = SpUtil.getString(getApplication(), "owner_id");
        initLayoutView();
    }

    private void initLayoutView() {
        tvTitle.setText("职员列表");
        ivBack.setOnClickListener(this);
        addstaffBtn.setOnClickListener(this);
        getStaffList();
        refreshStaff.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStaffList();
                // The header closes after one second whatever the request does, since the reply is
                // not waited for here.
                refreshStaff.finishRefresh(1000);
            }
        });
        refreshStaff.setEnableLoadMore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 101 is handled and the result code is ignored, so leaving the staff form by any
        // route, even back, triggers a reload.
        switch (requestCode) {
            case 101:
                getStaffList();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addstaff_btn:
                Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                // An empty id marks the add case; item_info sends the row's real id under the same
                // key.
                intent.putExtra("id", "");
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取职员列表
     */
    private void getStaffList() {
        Map<String, Object> hashMap = new HashMap<>();
        // The owner id is the only request parameter and no paging value is sent, in line with
        // load more being turned off.
        hashMap.put("pid", ownerid);
        android.util.Log.e("--", "----response:" + hashMap.toString());
        OkManager.getInstance().doPost("http://shop-server.example/api.php/workerList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                android.util.Log.e("--", "----response:" + response);
                try {
                    StaffListBean getStaffListBean = JsonUtils.fromJson(response, StaffListBean.class);
                    // A reply that parses but has no body counts as an empty result and only shows
                    // a toast, leaving the current rows on screen.
                    if (getStaffListBean != null && getStaffListBean.getBody() != null) {
                        mDatas.clear();
                        mDatas.addAll(getStaffListBean.getBody().getRoles());
                        // The layout manager and adapter are set up only once, on the first reply
                        // with a body; later replies just notify the existing adapter.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StaffManagementActivity.this, LinearLayoutManager.VERTICAL, false);
                            rvStafflist.setLayoutManager(linearLayoutManager);
                            adapter = new StafferListAdapter(StaffManagementActivity.this, mDatas);
                            adapter.setListener(StaffManagementActivity.this);
                            rvStafflist.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(getApplication(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    refreshStaff.finishLoadMore();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", "onFailure: " + response);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * //点击信息
     *
     * @param id
     */
    @Override
    public void item_info(String id) {
        // Uses the same request code 101 as the add button, so editing a member also reloads the
        // list on return.
        Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, 101);
    }

    /**
     * 长按删除
     *
     * @param id
     * @param pos
     */
    @Override
    public void delete_item_staff(String id, int pos) {
        // Builds the bottom menu from the client_array resource and tints the entries at index 2
        // and 4 with the accent color.
        new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.client_array))
                .setItemTextColor(2, R.color.colorAccent)
                .setItemTextColor(4, R.color.colorAccent)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.line_color)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String tag) {
                        // Only the entry whose trimmed text equals the delete label acts, and only
                        // with a non-empty id; every other choice does nothing here.
                        if (tag.length() != 0) {
                            if (tag.toString().trim().equals("删除")) {
                                if (id != null && !"".equals(id)) {
                                    delStaff(id, pos);
                                }
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "tag");
    }

    /**
     * 删除职员
     *
     * @param pos
     */
    private void delStaff(final String customer_id, final int pos) {

        HashMap<String, Object> hashMap = new HashMap<>();
        // The staff id is the only parameter; pos is used only to update the local list after the
        // server confirms.
        hashMap.put("id", customer_id);
        OkManager.getInstance().doPost("http://shop-server.example/api.php/workerDel", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                android.util.Log.i("ymm", "onSuccess: " + response);
                try {
                    GetCustomerListBean customList = JsonUtils.fromJson(response, GetCustomerListBean.class);
                    // Nothing changes locally unless the head code is the string 200; any other
                    // code is dropped with no toast.
                    if ("200".equals(customList.getHead().getCode())) {
                        // Removes the object found at pos, so pos 2 removes the third row, then
                        // shows the server's message.
                        mDatas.remove(mDatas.get(pos));
                        adapter.notifyDataSetChanged();
                        NToast.shortToast(getApplication(), customList.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                android.util.Log.i("ymm", "onFailure: " + response);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
