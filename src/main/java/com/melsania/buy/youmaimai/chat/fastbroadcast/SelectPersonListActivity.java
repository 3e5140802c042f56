/*
 * Shows the owner's staff list so the user can pick people, leaving out any whose ids the caller
 * passed in, and returns the checked ones to the caller. start launches it for a result;
 * initListener then reads the excluded ids, builds the list and registers the row callback, and
 * initData fetches the full list. A search from the keyboard fetches the list again with a key.
 * Row taps toggle a checked flag on the shared bean list, and confirm collects the checked beans
 * into the result intent.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SelectPersonListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_search)
    EditText editSearch;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    //已存在
    public static final String EXTRA_OLD_IDS = "oldIds";
    public static final String FORMWORK_TYPE = "formwork_type";
    private SelectPersonListAdapter mAdapter;

    /**
     * After each successful load this is the same list object the adapter holds, so toggling an
     * item here changes both what the adapter shows and what getSelectedUsers reads. Before the
     * first load it is a separate empty list.
     */
    private List<StaffListBean.BodyBean.RolesBean> mDatas = new ArrayList<>();

    /**
     * Ids to hide from the list, read from the launch extras; removeExistsUsers matches them
     * against each staff id.
     */
    private HashSet<String> oldIds;

    /**
     * The context is cast to Activity, so it must be one. The picked staff come back to its
     * onActivityResult under request code 1001 with the key selectUsers.
     */
    public static void start(Context context, HashSet<String> oldIds, String type) {
        Intent intent = new Intent(context, SelectPersonListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_OLD_IDS,oldIds);
        bundle.putString(FORMWORK_TYPE, type);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    /**
     * Order matters: initView creates mAdapter, and setInitListener needs it to register the row
     * callback.
     */
    @Override
    protected void initListener() {
        oldIds = (HashSet<String>) getSerializableExtras(EXTRA_OLD_IDS);
        initView();
        setInitListener();
    }


    private void setInitListener() {
        // Only type 0, a tap on the check icon, is handled; other types the adapter sends, such as
        // 1, fall through with no effect.
        mAdapter.setOnItemClickListener((view, pos, type, a, b) -> {
            switch (type) {
                case 0: //选中
                    if (mDatas.get(pos).isChecked()) {
                        mDatas.get(pos).setChecked(false);
                    } else {
                        mDatas.get(pos).setChecked(true);
                    }
                    // Rebinds every row so the tapped row's icon switches between checked and
                    // unchecked.
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });

    }


    @Override
    protected void initData() {
        // An empty key leaves the key parameter out, so the first load asks for the whole list.
        loadData("");
    }

    private void initView() {
        tvTitle.setText("选择职员");
        tvMenu.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        mAdapter = new SelectPersonListAdapter(this, new ArrayList<>());
        rv_list.setAdapter(mAdapter);
        // Only the keyboard search action is consumed by returning true; other actions return
        // false and keep their default handling. A search hides the keyboard, reloads with the
        // trimmed text and moves focus off the search box.
        editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        AppKeyBoardMgr.hideSoftKeyboard(mContext);
                        loadData(editSearch.getText().toString().trim());
                        editSearch.clearFocus();
                        ll_content.setFocusable(true);
                        ll_content.setFocusableInTouchMode(true);
                        return true;
                    }
                    return false;
                }
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        editSearch.clearFocus();
        ll_content.setFocusable(true);
        ll_content.setFocusableInTouchMode(true);
    }

    /**
     * Matches are collected first and removed with one removeAll call, because removing from the
     * list while iterating it would throw ConcurrentModificationException. Example: ids a, b, c
     * with oldIds {b} leave a and c.
     */
    private void removeExistsUsers(List<StaffListBean.BodyBean.RolesBean> data) {
        List<StaffListBean.BodyBean.RolesBean> removeData = new ArrayList<>();
        for (StaffListBean.BodyBean.RolesBean user : data) {
            for (String id : oldIds) {
                if (user.getId().equals(id)){
                    removeData.add(user);
                }
            }
        }
        data.removeAll(removeData);
    }

    /**
     * Reads the adapter's current list, so it sees the flags set by the row callback. It returns
     * an empty list when nothing is checked.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> getSelectedUsers() {
        List<StaffListBean.BodyBean.RolesBean> data = mAdapter.getData();
        ArrayList<StaffListBean.BodyBean.RolesBean> selectUsers = new ArrayList<>();
        for (StaffListBean.BodyBean.RolesBean user : data) {
            if (user.isChecked()) {
                selectUsers.add(user);
            }
        }
        return selectUsers;
    }

    /**
     * Each successful response replaces the whole list, including the beans that held earlier
     * check marks.
     */
    private void loadData(String key) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            params.put("key", key);
        }
        // pid is the owner id kept in shared preferences.
        params.put("pid", SpUtil.getString(this, "owner_id"));
        params.put("if_pass", -1);
        params.put("flag", "1");
        params.put("type", "0");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/workerList", params, new ResponseCallback<StaffListBean>(this) {
            @Override
            public void ok(StaffListBean staffListBean) throws Exception {
                // Only a head code of "200" with a non-null body updates the list; otherwise the
                // server's message is shown and the current list stays.
                if (staffListBean.getHead().getCode().equals("200") && staffListBean.getBody() != null) {
                    mDatas = staffListBean.getBody().getRoles();
                    removeExistsUsers(mDatas);
                    mAdapter.setData(mDatas);
                } else {
                    NToast.shortToast(SelectPersonListActivity.this, staffListBean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_select_suppliergroup;
    }

    @OnClick({R.id.tv_menu, R.id.tv_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_menu:
                break;
            case R.id.tv_confirm:
                // Confirm returns RESULT_OK with the checked beans and then closes. The list is
                // returned even when it is empty.
                ArrayList<StaffListBean.BodyBean.RolesBean> selectedUsers = getSelectedUsers();
                LogUtils.d("======","###################-selectedUsers----: "+selectedUsers);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectUsers", selectedUsers);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
