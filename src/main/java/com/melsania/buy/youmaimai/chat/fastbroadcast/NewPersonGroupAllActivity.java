/*
 * Shows and edits a named member group in a mode set by the "from" extra: "create", "edit", or any
 * other value, which is read-only and loads the full list from the server. The menu button saves
 * the name and member ids in create and edit, and in read-only mode switches to edit by rerunning
 * initView. The add button opens SelectPersonListActivity with the ids already present, and
 * onActivityResult appends the picked users. Save and row removal both post to the server and
 * finish with RESULT_OK on a "200" code; formwork_type "2" routes both to person endpoints.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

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
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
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

public class NewPersonGroupAllActivity extends BaseHistoryActivity {
    private static final String TAG = NewPersonGroupAllActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_new_suppliergroup_add)
    TextView tv_new_suppliergroup_add;
    @BindView(R.id.tv_new_suppliergroup_sum)
    TextView tv_new_suppliergroup_sum;
    @BindView(R.id.et_new_suppliergroup_name)
    EditText et_new_suppliergroup_name;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_sum)
    RelativeLayout rl_sum;
    private NewPersonGroupAllAdapter mAdapter;
    /**
     * Rows shown after a pick; filled from the loaded list and appended to by onActivityResult, so
     * it may hold repeated users that selectIds stores once.
     */
    List<SelectSupplierListBean.DatasBean> selectGroupUser = new ArrayList<>();
    /**
     * Last list returned by getData; edit mode reuses it when switched from the read-only mode.
     */
    private List<SelectSupplierListBean.DatasBean> mDatas = new ArrayList<>();
    private String from = "";
    /**
     * Ids are only ever added, from the adapter rows and from picker results; the set is passed to
     * the picker and joined into the save request.
     */
    HashSet<String> selectIds = new HashSet<>();
    private String supplie_id = "";
    private String formwork_type = "";
    private String department_type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_new_suppliergroup);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Missing extras come back as null; TextUtils.equals then matches neither "create" nor
        // "edit", so a null from lands in the read-only branch.
        from = getIntent().getStringExtra("from");
        supplie_id = getIntent().getStringExtra("supplie_id");
        formwork_type = getIntent().getStringExtra("formwork_type");
        department_type = getIntent().getStringExtra("department_type");
        LogUtils.d(TAG, "###################-from--222: " + from);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));

        // The adapter starts empty and is created before initView, which may hand it data at once
        // in edit mode.
        mAdapter = new NewPersonGroupAllAdapter(this, new ArrayList<>(), from);
        rv_list.setAdapter(mAdapter);
        initView();

        setInitListener();
    }

    private void initView() {
        String title = "";
        if (TextUtils.equals("create", from)) {
            title = "新建分组";
            tvTitle.setText(title);
            tvMenu.setText("保存");
            et_new_suppliergroup_name.setCursorVisible(true);
            et_new_suppliergroup_name.setFocusable(true);
            et_new_suppliergroup_name.setFocusableInTouchMode(true);
            tv_new_suppliergroup_add.setText("去添加");
            rl_add.setVisibility(View.VISIBLE);
            rl_sum.setVisibility(View.GONE);
        } else if (TextUtils.equals("edit", from)) {
            title = "分组详情";
            tvTitle.setText(title);
            tvMenu.setText("保存");
            et_new_suppliergroup_name.setCursorVisible(true);
            et_new_suppliergroup_name.setFocusable(true);
            et_new_suppliergroup_name.setFocusableInTouchMode(true);
            rl_add.setVisibility(View.VISIBLE);
            rl_sum.setVisibility(View.GONE);
            tv_new_suppliergroup_add.setText("去添加");
            mAdapter.setData(mDatas, from);
        } else {
            title = "分组详情";
            tvTitle.setText(title);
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
        mAdapter.setOnItemClickListener((view, position, function, wm_name, first_letter) -> {
            // Only function 1, the delete action, is handled; row taps with code 0 fall to the
            // default branch.
            switch (function) {
                case 1:
                    NoTitleDialog deleteDialog = new NoTitleDialog(this, "确认移除吗", "取消", "确定");
                    deleteDialog.show();
                    deleteDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            deleteDialog.dismiss();

                            // The removal request is sent only from clickRight, after the dialog
                            // is dismissed.
                            delGroupSupplierPerson(position);
                        }

                    });
                    break;

                default:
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
            case R.id.tv_new_suppliergroup_add:

                LogUtils.d(TAG, "###################-selectIds--111--: " + selectIds);

                if (TextUtils.equals("create", from) || TextUtils.equals("edit", from)) {
                    // Current rows' owner ids are merged into selectIds first so the picker
                    // receives everything already in the group.
                    selectIds = getSelectedUserIds();
                    LogUtils.d(TAG, "###################-selectIds--222--: " + selectIds);

                    // onActivityResult accepts the picker's answer only under request code 1001.
                    SelectPersonListActivity.start(this, selectIds, formwork_type);
                }
                break;
            case R.id.tv_menu:
                LogUtils.d(TAG, "###################-from--: " + from);
                if (TextUtils.equals("create", from) || TextUtils.equals("edit", from)) {
                    // Only an empty name blocks saving; a name of spaces has nonzero length and is
                    // sent as is.
                    if (TextUtils.isEmpty(et_new_suppliergroup_name.getText().toString())) {
                        NToast.shortToast(this, "请输入分组名称");
                        return;
                    } else {
                        saveStation();
                    }

                } else {
                    // Switching to edit reruns initView, which unlocks the name, shows the add row
                    // and puts mDatas back into the adapter.
                    from = "edit";
                    initView();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds the non-null owner id of each adapter row to the shared selectIds and returns that same
     * set, so assigning the result back does not replace it. For rows with ids "3", null and "5",
     * "3" and "5" are added and any earlier ids remain.
     */
    private HashSet<String> getSelectedUserIds() {
        List<SelectSupplierListBean.DatasBean> selectGroupUser = mAdapter.getmData();
        LogUtils.d(TAG, "###################-selectIds--size--: " + selectGroupUser.size());
        LogUtils.d(TAG, "###################-selectIds--size--: " + selectGroupUser);
        for (int i = 0; i < selectGroupUser.size(); i++) {
            LogUtils.d(TAG, "###################-getPerson_id--size--: " + selectGroupUser.get(i).getOwner_id());
            if (selectGroupUser.get(i).getOwner_id() != null) {
                selectIds.add(selectGroupUser.get(i).getOwner_id());
            }

        }
        return selectIds;
    }


    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // One request for page 1 with a page size of 10000 fetches the whole list in a single
        // call.
        params.put("page", 1);
        params.put("per", 10000);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getBroadcastFriendsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                SelectSupplierListBean selectSupplierListBean = JsonDataUtil.stringToObject(response, SelectSupplierListBean.class);
                mDatas = selectSupplierListBean.getDatas();
                et_new_suppliergroup_name.setText("全部供应商");
                LogUtils.d(TAG, "###################-mDatas--from--: " + from);

                LogUtils.d(TAG, "###################-mDatas--111--: " + mDatas.size());
                // The total is set only in "list" mode; other read-only values leave the total
                // text unchanged.
                if (TextUtils.equals("list", from)) {
                    tv_new_suppliergroup_sum.setText("合计:" + mDatas.size() + "个");

                }
                LogUtils.d(TAG, "###################-mDatas--111--: " + String.valueOf(mDatas));
                // selectGroupUser is reset to the loaded rows so later picker results append after
                // them.
                selectGroupUser.clear();
                selectGroupUser.addAll(mDatas);
                mAdapter.setData(mDatas, from);

            }

            // Both failure callbacks do nothing, so the name, total and rows stay as they were.
            @Override
            public void onError(int requestCode, String errorMsg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 保存分组（新建或编辑）
     */
    private void saveStation() {
        HashMap<String, Object> params = new HashMap<>();

        selectIds = getSelectedUserIds();
        // A HashSet prints its elements in brackets separated by comma and space, so stripping the
        // brackets gives the posted id list: {"7","9"} prints as "[7, 9]" and becomes "7, 9", in
        // the set's iteration order; an empty set gives an empty string.
        String ids = String.valueOf(selectIds);

        String replacedIds = ids.substring(ids.indexOf("[") + 1, ids.indexOf("]"));

        params.put("group_name", et_new_suppliergroup_name.getText().toString());
        // Create sends type "0" with an empty group id; edit, the only other mode that reaches
        // here, sends type "1" with supplie_id.
        if (TextUtils.equals("create", from)) {
            params.put("type", "0");
            params.put("broadcast_group_id", "");
        } else {
            params.put("type", "1");
            params.put("broadcast_group_id", supplie_id);
        }
        String urlPost = "https://shop.example/api.php/addBroadcastSupplierGroup";

        // formwork_type "2" sends the ids as person_ids to the person endpoint; any other value,
        // including null, sends them as owner_ids to the default endpoint.
        if (TextUtils.equals("2", formwork_type)) {
            params.put("person_ids", replacedIds);
            urlPost = "https://shop.example/api.php/addBroadcastPersonGroup";
        } else {
            params.put("owner_ids", replacedIds);
        }

        OkManager.getInstance().doPost(this, urlPost, params, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean response) throws Exception {
                // The head code is compared as the string "200"; success reports RESULT_OK and
                // closes the screen, anything else only shows the server message.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewPersonGroupAllActivity.this, response.getHead().getMsg());
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();

                } else {
                    NToast.shortToast(NewPersonGroupAllActivity.this, response.getHead().getMsg());
                }
            }
        });

    }


    /**
     * 移除某个成员
     */
    final void delGroupSupplierPerson(int position) {

        // position is used as an index into the adapter's current rows.
        HashMap<String, Object> params = new HashMap<>();

        // The position is the bind-time tag from the adapter, used to read that row's owner id
        // from the adapter's current list.
        params.put("id", mAdapter.getmData().get(position).getOwner_id());
        params.put("broadcast_group_id", supplie_id);

        String url = "https://shop.example/api.php/delGroupSupplierPerson";

        if (TextUtils.equals("2", formwork_type)) {
            url = "https://shop.example/api.php/delGroupPersonUser";
        }

        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean response) throws Exception {
                // A successful removal closes the activity with RESULT_OK instead of removing the
                // row locally.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewPersonGroupAllActivity.this, response.getHead().getMsg());
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();

                } else {
                    NToast.shortToast(NewPersonGroupAllActivity.this, response.getHead().getMsg());
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "###################-requestCode----: " + requestCode);
        LogUtils.d(TAG, "###################-resultCode----: " + resultCode);
        // Both the request code and RESULT_OK must match; data is read only then, and the
        // "selectUsers" extra is cast to a list of RolesBean.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<StaffListBean.BodyBean.RolesBean> beans = (ArrayList<StaffListBean.BodyBean.RolesBean>) data.getSerializableExtra("selectUsers");
            LogUtils.d(TAG, "###################-beans----: " + beans);
            LogUtils.d(TAG, "###################-mDatas----: " + mDatas);
            for (StaffListBean.BodyBean.RolesBean staffListBean : beans) {
                // Each picked user becomes a new row from its id, name and tel, and its id joins
                // selectIds so a later save includes it.
                selectGroupUser.add(new SelectSupplierListBean.DatasBean(staffListBean.getId(), staffListBean.getName(), "", staffListBean.getTel()));
                selectIds.add(staffListBean.getId());

            }
            LogUtils.d(TAG, "###################-selectGroupUser----: " + selectGroupUser);
            LogUtils.d(TAG, "###################-selectIds----: " + selectIds);
            // The adapter switches to selectGroupUser, which holds the loaded rows if getData ran,
            // followed by every picked user.
            mAdapter.setData(selectGroupUser, from);

        }
    }

}
