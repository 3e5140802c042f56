/*
 * Lets the current group owner choose another member as the new owner. start() passes the group id
 * and the caller's own group person id. initListener reads them, registers the activity with
 * ActivityStackManager, and sets up the member list and the search box. Each call to loadData
 * fetches members filtered by searchKey and removes the caller's entry before showing the list.
 * Tapping a member opens a confirmation dialog, and confirming calls leaderTransfer, which posts
 * the change and then shows a toast and calls ActivityStackManager.finishActivity().
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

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
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.GroupPersonAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.NormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupTransferActivity extends BaseActivity {
    /**
     * Extra keys shared by start() and initListener.
     */
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_PERSON_ID = "groupPersonId";
    private String groupId;
    private String groupPersonId;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GroupPersonAdapter groupPersonAdapter;
    /**
     * Empty until a search action, so the first load sends an empty keyword.
     */
    private String searchKey = "";

    public static void start(Context context, String groupId, String groupPersonId) {
        Intent intent = new Intent(context, GroupTransferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(GROUP_PERSON_ID, groupPersonId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here because leaderTransfer ends with ActivityStackManager.finishActivity()
        // after a successful transfer.
        ActivityStackManager.addActivity(this);
        groupId = getStringExtras(GROUP_ID, "");
        groupPersonId = getStringExtras(GROUP_PERSON_ID, "");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        groupPersonAdapter = new GroupPersonAdapter(new ArrayList<>());
        recyclerView.setAdapter(groupPersonAdapter);
        groupPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersonsBean.PersonsBean item = groupPersonAdapter.getItem(position);
                String user_name = item.getUser_name();
                // The confirmation text names the chosen member and says that the caller gives up
                // the owner role.
                NormalDialog normalDialog = new NormalDialog(mContext, "确认选择 " + user_name + " 为新群主，您将自动放弃群主身份");
                normalDialog.show();
                // The right button confirms and the left button cancels; both dismiss the dialog
                // first.
                normalDialog.setDialogClick(new NormalDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        normalDialog.dismiss();
                        // item was captured at click time, so the transfer targets the tapped
                        // member even if the list reloads while the dialog is open.
                        leaderTransfer(item);
                    }

                    @Override
                    public void clickLeft() {
                        normalDialog.dismiss();
                    }
                });
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a query made only of spaces is sent as an empty keyword.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // With the edit text's focus cleared, the focusable search layout gives focus
                // somewhere to go, so the cursor leaves the field after the keyboard hides.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                loadData();
                return true;
            }
            return false;
        });
    }

    private void leaderTransfer(GroupPersonsBean.PersonsBean item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        // The old id is the caller's own group person id, taken from the extras.
        params.put("old_group_person_id", groupPersonId);
        params.put("new_group_person_id", item.getGroup_person_id());
        // Members with station "-1" are sent with "o_" in front of their person id, and others are
        // sent with the plain id. Example: person_id "42" with station "-1" sends "o_42".
        params.put("transfer_user_id", item.getStation().equals("-1") ?
                "o_" + item.getPerson_id() : item.getPerson_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/groupLeaderTransfer", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                toast("转让成功");
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("keyword", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String result) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(result, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> personsBeans = groupPersonsBean.getPersons();
                // The caller is removed before setNewData, so they can never choose themselves.
                removeSelf(personsBeans);
                groupPersonAdapter.setNewData(personsBeans);
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Scans the whole list and keeps the last member whose group person id equals the caller's,
     * then removes that one entry after the loop to avoid ConcurrentModificationException. If
     * nothing matches, the list is unchanged.
     */
    private void removeSelf(List<GroupPersonsBean.PersonsBean> personsBeans) {
        GroupPersonsBean.PersonsBean self = null;
        for (GroupPersonsBean.PersonsBean person : personsBeans) {
            if (person.getGroup_person_id().equals(groupPersonId)) {
                self = person;
            }
        }
        if (self != null) {
            personsBeans.remove(self);
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain search_layout, et_search and recyclerView, because the binding
        // class looks each of them up as a required view.
        return R.layout.activity_group_transfer;
    }
}
