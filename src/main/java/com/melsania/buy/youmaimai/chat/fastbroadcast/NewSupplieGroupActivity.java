/*
 * Shows and edits one broadcast group's member list, for suppliers or, when formwork_type is "2",
 * for staff. The "from" extra picks the mode: "create" and "edit" make the name editable and show
 * the add row, while any other value gives a read-only view that getData fills from the server.
 * The adapter holds the shown members, and getSelectedUserIds folds their owner ids into
 * selectIds. That set goes to the picker, is merged with the picks in onActivityResult, and is
 * posted by saveStation. Saving and removing a member both close the screen with RESULT_OK after a
 * "200" reply.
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

public class NewSupplieGroupActivity extends BaseHistoryActivity {
    private static final String TAG = "NewSupplieGroupActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_new_suppliergroup_name)
    EditText et_new_suppliergroup_name;
    @BindView(R.id.tv_new_suppliergroup_add)
    TextView tv_new_suppliergroup_add;
    @BindView(R.id.tv_new_suppliergroup_sum)
    TextView tv_new_suppliergroup_sum;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_sum)
    RelativeLayout rl_sum;
    private NewSupplieGroupAdapter mAdapter;

    /**
     * Collects the members picked in the selector across every return from it; onActivityResult
     * rebuilds the adapter list from it, so it outlives a single pick.
     */
    List<NewSelectSupplieGroupBean.Persons> selectGroupUser = new ArrayList<>();
    /**
     * Members as last fetched by getData; it stays the initial empty list in create mode, so there
     * it adds nothing to a merge.
     */
    private List<NewSelectSupplieGroupBean.Persons> mDatas = new ArrayList<>();

    /**
     * Owner ids sent to the picker and to the save request; as a set it keeps an id once even when
     * it is both listed and picked. Ids are only ever added to it here, never removed.
     */
    HashSet<String> selectIds = new HashSet<>();

    /**
     * Mode string: "create", "edit", or any other value for the read-only view (getData and the
     * adapter test for "list").
     */
    private String from = "";
    /**
     * Group id sent as broadcast_group_id when fetching, updating and removing members; create
     * sends an empty value instead.
     */
    private String supplie_id = "";
    /**
     * Only "2" is tested; it switches every request to the staff endpoints and parameter names,
     * and any other value, null included, takes the supplier ones.
     */
    private String formwork_type = ""; //1供应商2员工
    private String department_type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_new_suppliergroup);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // A missing extra leaves these null; TextUtils.equals treats null as unequal, so a null
        // from falls into the read-only branch of initView.
        from = getIntent().getStringExtra("from");
        supplie_id = getIntent().getStringExtra("supplie_id");
        formwork_type = getIntent().getStringExtra("formwork_type");
        department_type = getIntent().getStringExtra("department_type");
        LogUtils.d(TAG, "###################-from--222: "+from);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // The adapter starts with its own empty list, so create mode shows no rows until picks
        // arrive.
        mAdapter = new NewSupplieGroupAdapter(this, new ArrayList<>(), from);
        rv_list.setAdapter(mAdapter);
        // initView must follow the adapter setup because its edit and view branches call into
        // mAdapter.
        initView();
        setInitListener();
    }


    /**
     * Applies the current mode to the title, menu text, name field editability and whether the add
     * row or the total row shows; it runs again when the menu switches view mode to edit, so each
     * branch sets every widget it depends on.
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
            // Rebinding with "edit" turns swipe-to-delete on for the rows view mode loaded; no new
            // request is made.
            mAdapter.setData(mDatas, from);

        } else {
            tvTitle.setText("分组详情");
            tvMenu.setText("编辑");
            et_new_suppliergroup_name.setCursorVisible(false);
            et_new_suppliergroup_name.setFocusable(false);
            et_new_suppliergroup_name.setFocusableInTouchMode(false);
            rl_add.setVisibility(View.GONE);
            rl_sum.setVisibility(View.VISIBLE);
            // Only the read-only mode loads from the server; create starts blank and edit reuses
            // what view mode loaded.
            getData();

        }
    }

    private void setInitListener() {
        // Type 1 is the delete button of a swiped row; type 0, a row tap, matches no case and does
        // nothing.
        mAdapter.setOnItemClickListener((view, i, type, from, ids) -> {
            switch (type) {
                case 1:
                    NoTitleDialog noTitleDialog = new NoTitleDialog(this, "确认移除吗", "取消", "确定");
                    noTitleDialog.show();
                    noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            noTitleDialog.dismiss();
                            // Removal happens only after confirmation; i is the position tagged on
                            // the row at its last bind.
                            delGroupSupplierPerson(i);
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
                LogUtils.d(TAG, "###################-from--: "+from);
                // Create and edit save; in any other mode the menu acts as the switch to edit.
                if (TextUtils.equals("create", from)||TextUtils.equals("edit", from)) {
                    // An empty name stops the save with a toast, and the break skips saveStation.
                    if (TextUtils.isEmpty(et_new_suppliergroup_name.getText().toString())) {
                        NToast.shortToast(this, "请输入分组名称");
                        break;
                    }
                    saveStation();
                } else {
                    // The switch is local only; supplie_id is kept, so the later save sends type
                    // "1" with it.
                    from = "edit";
                    initView();

                }
                break;
            case R.id.tv_new_suppliergroup_add:
                LogUtils.d(TAG, "###################-selectIds--111--: "+selectIds);
                // The add row is hidden outside create and edit, and this check ignores taps there
                // as well.
                if (TextUtils.equals("create", from)||TextUtils.equals("edit", from)) {
                    // Refreshes selectIds from the rows now shown before the picker opens; the
                    // returned set is the field itself.
                    selectIds = getSelectedUserIds();
                    LogUtils.d(TAG, "###################-selectIds--222--: "+selectIds);
                    SelectSupplierListActivity.start(NewSupplieGroupActivity.this, selectIds,formwork_type);
                }
                break;
        }
    }

    /**
     * Adds each adapter row's non-null owner id to selectIds and returns that same set, so calls
     * accumulate rather than rebuild; with rows owning 5 and 8 and selectIds already {5}, the
     * result is {5, 8}.
     */
    private HashSet<String> getSelectedUserIds() {
        List<NewSelectSupplieGroupBean.Persons> selectUsers = mAdapter.getmData();
        for (int i = 0; i < selectUsers.size(); i++) {
            LogUtils.d(TAG, "###################-getPerson_id--size--: " + selectUsers.get(i).getPerson_id());
            if (selectUsers.get(i).getOwner_id() != null) {
                selectIds.add(selectUsers.get(i).getOwner_id());
            }
        }
        return selectIds;
    }

    /**
     * Fetches the group's name and members by supplie_id, from the staff endpoint with
     * department_type when formwork_type is "2" and otherwise from the supplier endpoint.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("broadcast_group_id", supplie_id);
        String url;
        if(TextUtils.equals("2", formwork_type)){
            params.put("department_type", department_type);
            url = "https://api.example/api.php/getBroadcastPersonGroupInfo";
        }else{
            url = "https://api.example/api.php/getBroadcastSupplierGroupInfo";
        }

        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<NewSelectSupplieGroupBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(NewSelectSupplieGroupBean newSelectSupplieGroupBean) throws Exception {
                // Any reply other than code "200" with a body shows the server message and leaves
                // the screen unchanged.
                if (newSelectSupplieGroupBean.getHead().getCode().equals("200") && newSelectSupplieGroupBean.getBody()!=null) {
                    et_new_suppliergroup_name.setText(newSelectSupplieGroupBean.getBody().getGroup_name());

                    mDatas = newSelectSupplieGroupBean.getBody().getPersons();
                    LogUtils.d(TAG, "###################-mDatas--from--: " + from);
                    // The total text is written only when from is exactly "list"; three members
                    // give "合计:3个".
                    if (TextUtils.equals("list", from)) {
                        tv_new_suppliergroup_sum.setText("合计:" + mDatas.size() + "个");

                    }
                    LogUtils.d(TAG, "###################-mDatas--111--: " + mDatas);
                    // mDatas becomes the adapter's list object, so later getSelectedUserIds calls
                    // read these rows.
                    mAdapter.setData(mDatas, from);
                }else{
                    NToast.shortToast(NewSupplieGroupActivity.this,newSelectSupplieGroupBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sends selectIds after adding the owner ids of the rows on screen to it.
     */
    private void saveStation() {
        HashMap<String, Object> params = new HashMap<>();
        // String.valueOf on the set gives its bracketed form, so {"7","9"} becomes "[7, 9]" in the
        // set's iteration order.
        String ids = String.valueOf(getSelectedUserIds());
        // Cutting between the brackets leaves "7, 9", a comma-and-space list, or an empty string
        // when no ids were gathered; that string is the whole member list the server receives.
        String substring = ids.substring(ids.indexOf("[") + 1, ids.indexOf("]"));
        params.put("group_name", et_new_suppliergroup_name.getText().toString());
        // Type "0" with an empty group id creates a group; type "1" with supplie_id updates the
        // existing one.
        if (TextUtils.equals("create", from)) {
            params.put("type", "0");
            params.put("broadcast_group_id", "");
        } else {
            params.put("type", "1");
            params.put("broadcast_group_id", supplie_id);
        }

        String url;
        if(TextUtils.equals("2", formwork_type)){
            // Staff groups send the ids as person_ids and supplier groups as owner_ids; the value
            // is the same owner-id list either way.
            params.put("person_ids", substring);
            url = "https://api.example/api.php/addBroadcastPersonGroup";
        }else{
            params.put("owner_ids", substring);
            url = "https://api.example/api.php/addBroadcastSupplierGroup";

        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean updateDateBean) throws Exception {
                if (updateDateBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewSupplieGroupActivity.this, updateDateBean.getHead().getMsg());
                    Intent intent = new Intent();
                    // The result intent carries no extras; only the result code reports the
                    // change.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(NewSupplieGroupActivity.this, updateDateBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * i is an adapter position and indexes the adapter's rows.
     */
    final void delGroupSupplierPerson(int i) {
        HashMap<String, Object> params = new HashMap<>();
        // Reads the row's id, not its owner id, from the adapter's current list, so i must still
        // index that list when the dialog is confirmed.
        params.put("id", mAdapter.getmData().get(i).getId());
        params.put("broadcast_group_id", supplie_id);

        String url;
        if(TextUtils.equals("2", formwork_type)){
            url = "https://api.example/api.php/delGroupPersonUser";

        }else{
            url = "https://api.example/api.php/delGroupSupplierPerson";

        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean updateDateBean) throws Exception {
                if (updateDateBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewSupplieGroupActivity.this, updateDateBean.getHead().getMsg());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    // A successful removal closes the screen instead of updating the list, so the
                    // caller gets RESULT_OK just as after a save.
                    finish();
                } else {
                    NToast.shortToast(NewSupplieGroupActivity.this, updateDateBean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "###################-requestCode----: " + requestCode);
        LogUtils.d(TAG, "###################-resultCode----: " + resultCode);
        // Only a reply with request code 1001 and RESULT_OK is merged; a cancelled pick leaves the
        // list as it was.
        if (requestCode == 1001 && resultCode == RESULT_OK) {

                // The picks arrive as a serializable list under "selectUsers"; data is read
                // without a null check, so a RESULT_OK reply must carry it.
                List<SelectSupplierListBean.DatasBean> beans = (List<SelectSupplierListBean.DatasBean>) data.getSerializableExtra("selectUsers");           LogUtils.d(TAG, "###################-beans----: " + beans);
            LogUtils.d(TAG, "###################-mDatas----: " + mDatas);
                selectGroupUser.removeAll(mDatas);
                for (SelectSupplierListBean.DatasBean b : beans) {
                    // Each pick becomes a Persons row built from its owner id, names and phone,
                    // with the last four arguments empty; its id also joins selectIds so the next
                    // save includes it.
                    selectGroupUser.add(new NewSelectSupplieGroupBean.Persons(b.getOwner_id(), b.getUser_name(), b.getUser_shortname(), b.getTelphone(),"","","",""));
                    selectIds.add(b.getOwner_id());
                }
                LogUtils.d(TAG, "###################-selectGroupUser----: " + selectGroupUser);
            LogUtils.d(TAG, "###################-selectIds----: " + selectIds);
                // Existing members are appended after the new picks, so picks appear first.
                // The existing members added after an earlier pick are taken out first, so
                // they are not listed twice.
                selectGroupUser.addAll(mDatas);
                // The adapter now holds selectGroupUser itself, so getmData and removals by
                // position go through this merged list.
                mAdapter.setData(selectGroupUser, from);

        }
    }
}
