/*
 * Shows the owner's staff list in one of three modes chosen by the "args" extra, and returns the
 * user's choice to the calling activity. onCreate reads the extras for the mode, sets the title
 * from it, and requests the worker list for the stored owner_id. When the reply arrives, the roles
 * are kept in a field and handed to ContactslistAdapter, which keeps each row's isChecked value on
 * those same beans. Mode "3" returns a row's name and phone when the row is tapped. Modes "1" and
 * "2" return the checked ids when the menu item is pressed, which does nothing until roles has
 * been set.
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
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.WorkerListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactsListActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rl_contactslist)
    RecyclerView lv_Contacts;
    private ContactslistAdapter contactslistAdapter;
    /**
     * Mode chosen by the caller: "1" checks several staff, "2" checks one, "3" picks a contact. It
     * is compared with equals everywhere, so the caller must always supply it.
     */
    private String args;
    /**
     * Result of mode "2"; it stays empty if no row is checked when saving.
     */
    private String administratorId = "";
    /**
     * Read from the intent only in modes "1" and "2" and returned unchanged in their result; it
     * stays empty in mode "3".
     */
    private String position = "";
    /**
     * Id to preselect in mode "2". The adapter checks the matching row until the user taps any
     * check icon.
     */
    private String adminId = "";
    /**
     * Staff ids to preselect in mode "1"; it is null in the other modes.
     */
    private ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> subuser;
    /**
     * Set only after a successful workerList reply. It is null until then, which the save handler
     * checks for.
     */
    private List<WorkerListBean.BodyBean.RolesBean> roles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactslist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        Intent intent = getIntent();
        args = intent.getStringExtra("args");
        if (args.equals("1") || args.equals("2")) {
            position = intent.getStringExtra("position");
        }
        if (args.equals("2")) {
            adminId = intent.getStringExtra("adminId");
        }
        if (args.equals("1")) {
            subuser = (ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean>) intent.getSerializableExtra("subuser");
        }
        String owner_id = SpUtil.getString(this, "owner_id");
        setLayout();
        setWorkerList(owner_id);
    }

    /***
     * 获取员工列表
     */
    private void setWorkerList(String owner_id) {
        // Posts pid and flag "1". The reply comes back asynchronously, so roles stays null and the
        // list stays empty until onSuccess runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", owner_id);
        map.put("flag", "1");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.example/api.php/workerList", map, new GetCallBack() {


            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    WorkerListBean workerListBean = JsonUtils.fromJson(json, WorkerListBean.class);
                    // Only a head code of "200" fills the list. Any other code, an unparsable body
                    // or a failed request leaves roles null and the screen empty.
                    if (workerListBean != null && workerListBean.getHead().getCode().equals("200")) {
                        roles = workerListBean.getBody().getRoles();
                        setAdapter(roles);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String text) {
                LogUtils.d("ymm", text);
            }
        });
    }

    /***
     * 设置布局
     */
    private void setLayout() {
        if (args.equals("1") || args.equals("2")) {
            tv_Title.setText("职员列表");
            tv_menu.setText("保存");
        }
        if (args.equals("3")) {
            tv_Title.setText("联系人");
        }
    }

    /***
     * 设置适配器
     */
    private void setAdapter(final List<WorkerListBean.BodyBean.RolesBean> roles) {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_Contacts.setLayoutManager(mLayoutManager);
        // A new adapter is built for each reply and shares the roles list, so the isChecked
        // changes made by its check icons are what the save handler later reads.
        contactslistAdapter = new ContactslistAdapter(this, roles, adminId, subuser, args);
        lv_Contacts.setAdapter(contactslistAdapter);
        contactslistAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Row taps act only in mode "3"; modes "1" and "2" select through each row's check
                // icon. This result uses code 100 rather than RESULT_OK.
                if (args.equals("3")) {
                    String contactsName = roles.get(position).getName();
                    String contactsTel = roles.get(position).getTel();
                    Intent intent = new Intent();
                    intent.putExtra("contactsName", contactsName);
                    intent.putExtra("contactsTel", contactsTel);
                    setResult(100, intent);
                    finish();
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Saving before the list has loaded does nothing and keeps the screen open.
                if (roles == null) {
                    break;
                }
                // Mode "1" returns the ids of every row whose isChecked is 2; this may be an empty
                // list.
                if (args.equals("1")) {
                    ArrayList<String> staffMemberList = new ArrayList<>();
                    for (int i = 0; i < roles.size(); i++) {
                        if (roles.get(i).getIsChecked() == 2) {
                            staffMemberList.add(roles.get(i).getId());
                        }
                    }
                    Intent intent0 = new Intent();
                    intent0.putStringArrayListExtra("staffMemberList", staffMemberList);
                    intent0.putExtra("position", position);
                    setResult(RESULT_OK, intent0);
                    finish();
                }
                if (args.equals("2")) {
                    // Mode "2" keeps the id of the last row at 2. After any tap in this mode, the
                    // adapter leaves exactly one such row.
                    for (int i = 0; i < roles.size(); i++) {
                        if (roles.get(i).getIsChecked() == 2) {
                            administratorId = roles.get(i).getId();
                        }
                    }
                    Intent intent0 = new Intent();
                    intent0.putExtra("administratorId", administratorId);
                    intent0.putExtra("position", position);
                    setResult(RESULT_OK, intent0);
                    finish();
                }
                break;
            case R.id.tv_add:
                //判断站位=9，或者是管理员
                if (TextUtils.equals("9", SpUtil.getString(ContactsListActivity.this, "station")) || TextUtils.equals("-1", SpUtil.getString(ContactsListActivity.this, "person_id"))) {
                    // Opens StaffInfoActivity with an empty id and args "3". This list is not
                    // reloaded on return, because the request runs only from onCreate.
                    Intent intent1 = new Intent(getApplication(), StaffInfoActivity.class);
                    intent1.putExtra("id", "");
                    intent1.putExtra("args", "3");
                    startActivity(intent1);
                } else {
                    NToast.shortToast(ContactsListActivity.this, "职员无权限操作");
                }
                break;
        }
    }


}
