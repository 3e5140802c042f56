/*
 * Loads the staff roles for the owner id saved in SpUtil, shows them in a selectable list, and on
 * "save" submits the checked roles in one of two ways chosen by the "args" extra. For "0", it
 * sends one addDimensionCustomerMember request per checked role. For "1", it sends a single
 * addDimensionCustomerPerson JSON request that lists every checked id. The save step reads the
 * isChecked flags from the same roles list that was handed to the adapter. A successful save sets
 * RESULT_OK and finishes the screen, so the screen that opened it can reload.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.StaffmemberListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.WorkerListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffmemberListActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.rl_staffmemberlist)
    RecyclerView rl_Staffmemberlist;

    private StaffmemberListActivity mContext;

    /**
     * The default is replaced in onCreate by the "args" extra, which selects the save mode.
     */
    private String args = "";
    private String dimensionId;
    private int mPosition;
    private ArrayList<GetCustomerDimensionBean.BodyBean.TypeBean.SubuserBean> subuser;
    private StaffmemberListAdapter staffmemberListAdapter;
    private WorkerListBean workerList;
    private List<WorkerListBean.BodyBean.RolesBean> roles;
    private String assortmentId;
    /**
     * The default "0" is overwritten by the "type" extra in onCreate. It is sent as "type" when
     * loading workers and as "department_type" when saving persons.
     */
    private String mType = "0";
    private String isadmin = "";
    /**
     * Read from shared preferences and sent as "pid" to select whose workers are listed.
     */
    private String owner_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffmemberlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;

        args = getIntent().getStringExtra("args");
        mPosition = getIntent().getIntExtra("position", -1);
        dimensionId = getIntent().getStringExtra("dimensionId");
        assortmentId = getIntent().getStringExtra("assortmentId");
        mType = getIntent().getStringExtra("type");
        isadmin = getIntent().getStringExtra("isadmin");
        owner_id = SpUtil.getString(mContext, "owner_id");
        setLayout();
        setData();
        setWorkerList();
    }

    /**
     * Builds the worker query with fixed filter values. It adds if_real_operator only when isadmin
     * is present and parses to 1. When the head code is "200", the roles are stored and the
     * adapter is built. Any other code or a failure is only logged, which leaves roles null and
     * makes save do nothing.
     */
    private void setWorkerList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", owner_id);
        hashMap.put("if_pass", "1");
        hashMap.put("if_show", "-1");
        hashMap.put("type", mType);
        hashMap.put("tid", assortmentId);
        hashMap.put("flag", "1");
        if (isadmin != null) {
            // Integer.parseInt throws NumberFormatException if isadmin is not numeric.
            if (Integer.parseInt(isadmin) == 1) {
                hashMap.put("if_real_operator", 1);
            }
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/workerList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {

                LogUtils.d("ymm---设定管理员", data);
                try {
                    workerList = JsonUtils.fromJson(data, WorkerListBean.class);
                    if (workerList != null) {
                        if (workerList.getHead().getCode().equals("200")) {
                            roles = workerList.getBody().getRoles();
                            setAdapter(roles);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String data) {
                LogUtils.d("ymm", data);
            }
        });
    }

    private void setAdapter(List<WorkerListBean.BodyBean.RolesBean> roles) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_Staffmemberlist.setLayoutManager(layoutManager);
        // The adapter gets args as well, so it can tell which save mode is active.
        staffmemberListAdapter = new StaffmemberListAdapter(mContext, roles, args);
        rl_Staffmemberlist.setAdapter(staffmemberListAdapter);
    }

    private void setData() {

    }

    private void setLayout() {
        tv_Title.setText("职员");
        tv_Menu.setText("保存");
        tv_Menu.setTextColor(mContext.getResources().getColor(R.color.blue_97c4f7));
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // setMenuData runs only when NoDoubleClickUtils does not report the tap as a fast
                // repeat.
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    setMenuData();
                }
                break;
        }
    }

    private void setMenuData() {
        // roles stays null until the worker list has loaded successfully, so an early save is
        // ignored.
        if (roles == null) {
            return;
        }
        // Each checked role (isChecked == 2) gets its own request. With three roles checked, three
        // requests are sent, and the first success finishes the screen. If no role is checked,
        // nothing is sent.
        if (args.equals("0")) {
            for (int i = 0; i < roles.size(); i++) {
                if (roles.get(i).getIsChecked() == 2) {
                    String id = roles.get(i).getId();
                    addDimensionCustomerMember(id);
                }
            }
        }
        // Exactly one request is sent, even if nothing is checked. For example, checked ids "5"
        // and "8" give subuser [{subuser_id:"5"},{subuser_id:"8"}].
        if (args.equals("1")) {
            //添加维度客户下业务员
            ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < roles.size(); i++) {
                if (roles.get(i).getIsChecked() == 2) {
                    String id = roles.get(i).getId();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("subuser_id", id);
                    listMap.add(hashMap);
                }
            }
            addDimensionCustomerPerson(listMap);
        }
    }

    /**
     * Unlike the other requests, this one uses doPostForJson, because it carries the nested
     * subuser list. "type" is always "0", and department_type comes from mType.
     */
    private void addDimensionCustomerPerson(final ArrayList<HashMap<String, Object>> listMap) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("did", dimensionId);
        hashMap.put("id", assortmentId);
        hashMap.put("type", "0");
        hashMap.put("subuser", listMap);
        hashMap.put("department_type", mType);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/addDimensionCustomerPerson", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(data, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            Intent intent = new Intent();
                            // RESULT_OK tells the calling screen that the save succeeded before
                            // this one closes.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                LogUtils.d("ymm", data);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Adds one role: "aid" is that role's id, with "did" and "id" naming the target dimension and
     * assortment.
     */
    private void addDimensionCustomerMember(String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("did", dimensionId);
        hashMap.put("id", assortmentId);
        hashMap.put("aid", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/addDimensionCustomerMember", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(data, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            // This is the same as calling setResult directly. The empty result
                            // carries no data beyond RESULT_OK.
                            mContext.setResult(RESULT_OK);
                            finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                LogUtils.d("ymm", data);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }
}
