/*
 * Screen for creating, editing or viewing a broadcast group of people, chosen by the "from" extra:
 * "create" and "edit" allow naming the group and adding members, and any other value shows a
 * read-only view that loads the group from the server. Member rows live in the adapter; ids from
 * its list are collected into selectIds, passed to the person picker, extended by onActivityResult
 * and sent on save as one comma-separated string. The formwork_type extra picks the endpoint
 * family, where "2" means the person-group calls and anything else the supplier-group calls.
 * Saving, or removing a member, ends the screen with RESULT_OK.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 新建员工分组
 */
public class NewPersonGroupActivity extends BaseHistoryActivity {

    private static final String TAG = "NewPersonGroupActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_new_suppliergroup_name)
    EditText et_new_suppliergroup_name;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_sum)
    RelativeLayout rl_sum;
    @BindView(R.id.tv_new_suppliergroup_sum)
    TextView tv_new_suppliergroup_sum;
    @BindView(R.id.tv_new_suppliergroup_add)
    TextView tv_new_suppliergroup_add;
    @BindView(R.id.tv_new_suppliergroup_add_title)
    TextView tv_new_suppliergroup_add_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Rows shown after loading or picking: getData resets it to a copy of the server list, then
     * onActivityResult appends picked people to it.
     */
    List<NewSelectSupplieGroupBean.Persons> selectGroupUser = new ArrayList<>();

    /**
     * Server member list from the last getData; edit mode reuses it, so entering edit from the
     * view mode keeps the loaded rows without a new request, while a screen started directly in
     * edit shows an empty list.
     */
    private List<NewSelectSupplieGroupBean.Persons> mDatas = new ArrayList<>();
    private NewPersonGroupAdapter mAdapter;
    /**
     * Ids shared by the picker launch, the picker result and the save; getSelectedUserIds and
     * onActivityResult only ever add to it, and being a set it holds each id once.
     */
    HashSet<String> selectIds = new HashSet<>();

    /**
     * Mode from the intent; if the extra is absent it is null, TextUtils.equals then matches
     * neither create nor edit, and the view branch runs.
     */
    private String from = "";
    private String supplie_id = "";
    private String formwork_type = "";
    private String department_type = "";


    /**
     * The extras must be read before the adapter is built, since the mode is passed to it, and
     * before initView, which branches on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_new_suppliergroup);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        from = getIntent().getStringExtra("from");
        supplie_id = getIntent().getStringExtra("supplie_id");
        formwork_type = getIntent().getStringExtra("formwork_type");
        department_type = getIntent().getStringExtra("department_type");
        LogUtils.d(TAG, "###################-from--222: " + from);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1f)));
        mAdapter = new NewPersonGroupAdapter(this, new ArrayList<>(), from);
        rv_list.setAdapter(mAdapter);

        initView();
        setInitListener();
    }

    /**
     * Sets up the widgets for the current mode and is called again when the menu turns view mode
     * into edit; only the final branch issues a request.
     */
    private void initView() {
        if (TextUtils.equals("create", from)) {
            tvTitle.setText("新建分组");
            tvMenu.setText("保存");
            et_new_suppliergroup_name.setCursorVisible(true);
            et_new_suppliergroup_name.setFocusable(true);
            et_new_suppliergroup_name.setFocusableInTouchMode(true);
            tv_new_suppliergroup_add.setText("去添加");
            rl_add.setVisibility(View.VISIBLE);
            rl_sum.setVisibility(View.GONE);
        } else if (TextUtils.equals("edit", from)) {
            tvTitle.setText("分组详情");
            tvMenu.setText("保存");
            et_new_suppliergroup_name.setCursorVisible(true);
            et_new_suppliergroup_name.setFocusable(true);
            et_new_suppliergroup_name.setFocusableInTouchMode(true);
            rl_add.setVisibility(View.VISIBLE);
            rl_sum.setVisibility(View.GONE);
            tv_new_suppliergroup_add.setText("去添加");
            tv_new_suppliergroup_add_title.setText("所属职员");
            mAdapter.setData(mDatas, from);
        } else {
            tvTitle.setText("分组详情");
            tvMenu.setText("编辑");
            et_new_suppliergroup_name.setCursorVisible(false);
            et_new_suppliergroup_name.setFocusable(false);
            et_new_suppliergroup_name.setFocusableInTouchMode(false);
            rl_add.setVisibility(View.GONE);
            rl_sum.setVisibility(View.VISIBLE);
            getData();
        }
    }

    private void setInitListener() {
        // The adapter reports row actions with a type code; only type 1, removal, is handled and
        // other codes are ignored.
        mAdapter.setOnItemClickListener((view, position, type, name, value) -> {
            switch (type) {
                // remove a member from the group
                case 1:
                    NoTitleDialog dialog = new NoTitleDialog(NewPersonGroupActivity.this, "确认移除吗", "取消", "确定");
                    dialog.show();
                    dialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            delGroupSupplierPerson(position);
                        }
                    });
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_new_suppliergroup_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                LogUtils.d(TAG, "###################-from--: " + from);
                // In create or edit the menu saves, refusing an empty name; in view mode it
                // switches the screen to edit in place.
                if (TextUtils.equals("create", from) || TextUtils.equals("edit", from)) {
                    if (TextUtils.isEmpty(et_new_suppliergroup_name.getText().toString())) {
                        NToast.shortToast(this, "请输入分组名称");
                        break;
                    }
                    saveStation();
                } else {
                    // Switching mode this way keeps the already loaded name and rows.
                    from = "edit";
                    initView();
                }
                break;
            case R.id.tv_new_suppliergroup_add:
                LogUtils.d(TAG, "###################-selectIds--111--: " + selectIds);
                // Before the picker opens, the ids of the rows now shown are merged into selectIds
                // so the picker receives them; the picked people come back through
                // onActivityResult under request code 1001.
                if (TextUtils.equals("create", from) || TextUtils.equals("edit", from)) {
                    selectIds = getSelectedUserIds();
                    LogUtils.d(TAG, "###################-selectIds--222--: " + selectIds);
                    SelectPersonListActivity.start(this, selectIds, formwork_type);
                }
                break;
        }
    }

    /**
     * Reads the adapter's current list, skips rows whose person id is null and adds the rest into
     * the shared selectIds field, returning that same set rather than a new one; ids already
     * present stay, and repeats collapse.
     */
    private HashSet<String> getSelectedUserIds() {
        List<NewSelectSupplieGroupBean.Persons> mData = mAdapter.getmData();
        LogUtils.d(TAG, "###################-selectIds--size--: " + mData.size());
        LogUtils.d(TAG, "###################-selectIds--size--: " + mData);
        for (int i = 0; i < mData.size(); i++) {
            LogUtils.d(TAG, "###################-getPerson_id--size--: " + mData.get(i).getPerson_id());
            if (mData.get(i).getPerson_id() != null) {
                selectIds.add(mData.get(i).getPerson_id());
            }
        }
        return selectIds;
    }

    /**
     * Loads the group named by supplie_id; with formwork_type "2" it also sends department_type
     * and uses the person-group endpoint, otherwise the supplier-group one. Only a 200 code with a
     * body updates the screen, and any other reply shows the server message.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("broadcast_group_id", supplie_id);
        String url = "https://shop.example/api.php/getBroadcastSupplierGroupInfo";
        if (TextUtils.equals("2", formwork_type)) {
            map.put("department_type", department_type);
            url = "https://shop.example/api.php/getBroadcastPersonGroupInfo";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<NewSelectSupplieGroupBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(NewSelectSupplieGroupBean newSelectSupplieGroupBean) throws Exception {
                if (newSelectSupplieGroupBean.getHead().getCode().equals("200") && newSelectSupplieGroupBean.getBody() != null) {
                    et_new_suppliergroup_name.setText(newSelectSupplieGroupBean.getBody().getGroup_name());
                    // Replaces mDatas with the server list.
                    mDatas = newSelectSupplieGroupBean.getBody().getPersons();
                    // The total count is shown only in the list mode.
                    if (TextUtils.equals("list", from)) {
                        tv_new_suppliergroup_sum.setText("合计:" + mDatas.size() + "个");
                    }
                    LogUtils.d(TAG, "###################-mDatas--111--: " + mDatas);
                    // selectGroupUser is rebuilt as a copy of the server list, so later picks
                    // append to the members already loaded.
                    selectGroupUser.clear();
                    selectGroupUser.addAll(mDatas);
                    mAdapter.setData(mDatas, from);
                } else {
                    NToast.shortToast(NewPersonGroupActivity.this, newSelectSupplieGroupBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sends the group name and the member ids collected from the adapter; create sends type 0 with
     * an empty group id, any other mode sends type 1 with supplie_id.
     */
    private void saveStation() {
        HashMap<String, Object> map = new HashMap<>();
        // The set's text form is a bracketed list, and only the text between the brackets is sent:
        // "[12, 7]" becomes "12, 7", in whatever order the set iterates, and an empty set sends an
        // empty string.
        String s = String.valueOf(getSelectedUserIds());
        String substring = s.substring(s.indexOf("[") + 1, s.indexOf("]"));
        map.put("group_name", et_new_suppliergroup_name.getText().toString());
        if (TextUtils.equals("create", from)) {
            map.put("type", "0");
            map.put("broadcast_group_id", "");
        } else {
            map.put("type", "1");
            map.put("broadcast_group_id", supplie_id);
        }
        String url = "https://shop.example/api.php/addBroadcastSupplierGroup";
        // The same id string goes under person_ids for the person endpoint or under owner_ids for
        // the supplier one.
        if (TextUtils.equals("2", formwork_type)) {
            map.put("person_ids", substring);
            url = "https://shop.example/api.php/addBroadcastPersonGroup";
        } else {
            map.put("owner_ids", substring);
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean updateDateBean) throws Exception {
                // On success the caller gets RESULT_OK with an empty intent and the screen closes;
                // on failure it stays open with the server message shown.
                if (updateDateBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewPersonGroupActivity.this, updateDateBean.getHead().getMsg());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(NewPersonGroupActivity.this, updateDateBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * position is looked up in the adapter's shown list, and its m_id is sent. On success the
     * screen closes with RESULT_OK.
     */
    final void delGroupSupplierPerson(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // The row is read from the adapter's current list before the request, so position must
        // still index it; the row's m_id, not its person id, names the member to remove.
        map.put("id", mAdapter.getmData().get(position).getM_id());
        map.put("broadcast_group_id", supplie_id);
        String url = "https://shop.example/api.php/delGroupSupplierPerson";
        // formwork_type "2" selects the person-group delete endpoint, as in getData and
        // saveStation.
        if (TextUtils.equals("2", formwork_type)) {
            url = "https://shop.example/api.php/delGroupPersonUser";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean updateDateBean) throws Exception {
                if (updateDateBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewPersonGroupActivity.this, updateDateBean.getHead().getMsg());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(NewPersonGroupActivity.this, updateDateBean.getHead().getMsg());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "###################-requestCode----: " + requestCode);
        LogUtils.d(TAG, "###################-resultCode----: " + resultCode);
        // Handles the picker result: each picked staff entry becomes a Persons row, with its id
        // passed twice to the constructor and also added to selectIds, and the adapter is reset to
        // selectGroupUser so the picked people follow the members already shown.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<StaffListBean.BodyBean.RolesBean> beans = (ArrayList<StaffListBean.BodyBean.RolesBean>) data.getSerializableExtra("selectUsers");
            LogUtils.d(TAG, "###################-beans----: " + beans);
            LogUtils.d(TAG, "###################-mDatas----: " + mDatas);
            for (StaffListBean.BodyBean.RolesBean bean : beans) {
                selectGroupUser.add(new NewSelectSupplieGroupBean.Persons(bean.getId(), bean.getName(), "",
                        bean.getTel(), bean.getHead_url(), bean.getStation_name(), bean.getId(), bean.getImperson_id()));
                selectIds.add(bean.getId());
            }
            LogUtils.d(TAG, "###################-selectGroupUser----: " + selectGroupUser);
            LogUtils.d(TAG, "###################-selectIds----: " + selectIds);
            mAdapter.setData(selectGroupUser, from);
        }
    }
}
