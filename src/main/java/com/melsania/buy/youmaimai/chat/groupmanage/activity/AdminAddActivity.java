/*
 * Lets the user choose group members to promote to admin. Members are loaded, optionally filtered
 * by a search keyword, and shown after removing the already-admin ids passed in oldIds and the
 * logged-in user. Tapping a row toggles it in bottomList, which feeds the horizontal strip of
 * chosen people and the submit button's count and style. Submitting posts every chosen person with
 * type "1", posts a RefreshAdminPerson event and closes the screen. Each new search clears the
 * selection before reloading.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.EditAdminData;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.AdminManageAdapter;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.BottomPersonsAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshAdminPerson;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AdminAddActivity extends BaseActivity {
    public static final String GROUP_ID = "groupId";
    /**
     * Extra key for ids of members who are already admins; start stores an ArrayList of them under
     * it.
     */
    public static final String EXTRA_OLD_IDS = "oldIds";
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottomAdminRecycler)
    RecyclerView bottomAdminRecycler;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    private AdminManageAdapter adminManageAdapter;
    private BottomPersonsAdapter bottomPersonsAdapter;
    private String groupId = "";
    private String searchKey = "";
    /**
     * Chosen members in tap order; after every change the list is handed to bottomPersonsAdapter.
     */
    private List<GroupPersonsBean.PersonsBean> bottomList = new ArrayList<>();
    /**
     * Id of the logged-in user, resolved once in initListener and used by removeSelf.
     */
    private String loginPersonId = "";

    private List<String> oldIds;

    public static void start(Context context, ArrayList<String> oldIds, String groupId) {
        Intent intent = new Intent(context, AdminAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_OLD_IDS, oldIds);
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The cast matches the ArrayList of strings that start puts under EXTRA_OLD_IDS.
        oldIds = (List<String>) getSerializableExtras(EXTRA_OLD_IDS);
        groupId = getStringExtras(GROUP_ID, "");
        String personId = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        // Same rule as elsewhere: a person id of "-1" means the owner id identifies the current
        // user.
        loginPersonId = personId.equals("-1") ? ownerId : personId;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        adminManageAdapter = new AdminManageAdapter(new ArrayList<>());
        recyclerView.setAdapter(adminManageAdapter);
        adminManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersonsBean.PersonsBean item = adminManageAdapter.getItem(position);
                // An isSelect of 1 means chosen. The toggle keeps the row flag and membership in
                // bottomList in step, so a second tap removes the same object the first tap added.
                if (item.getIsSelect() == 1) {
                    item.setIsSelect(0);
                    bottomList.remove(item);
                } else {
                    item.setIsSelect(1);
                    bottomList.add(item);
                }
                // After each toggle, the strip, the submit button and the main list are all
                // refreshed so they show the same selection.
                bottomPersonsAdapter.setNewData(bottomList);
                checkBottom();
                adminManageAdapter.notifyDataSetChanged();
            }
        });

        // Chosen people scroll horizontally along the bottom.
        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottomPersonsAdapter = new BottomPersonsAdapter(new ArrayList<>());
        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);

        //搜索
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action runs a search. Any other action returns false so the default
            // handling still applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is trimmed. An empty keyword is still sent, as an empty string.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Every search drops the current selection and resets the button through
                // checkBottom before the filtered list loads. Rows in the new list then start out
                // unchosen.
                bottomList.clear();
                bottomPersonsAdapter.notifyDataSetChanged();
                checkBottom();
                loadData();
                return true;
            }
            return false;
        });
    }

    /**
     * Counts the people in the bottom strip. If any are chosen, the label becomes 确定(n) on a blue
     * button with white text; for example, three chosen gives 确定(3). Zero restores the grey
     * background, grey text and plain label.
     */
    private void checkBottom() {
        int i = 0;
        for (GroupPersonsBean.PersonsBean person : bottomPersonsAdapter.getData()) {
            i++;
        }
        if (i > 0) {
            submit_btn.setText("确定(" + i + ")");
            submit_btn.setBackgroundResource(R.drawable.bg_round_blue);
            submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            submit_btn.setBackgroundResource(R.drawable.bg_round_f1f2f3);
            submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
            submit_btn.setText("确定");
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the group id and the current keyword. On success it removes existing admins and the
     * viewer before showing the rest. The error and failure callbacks do nothing, so the list
     * keeps its previous contents.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("keyword", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                GroupPersonsBean gpb = JsonDataUtil.stringToObject(result, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> persons = gpb.getPersons();
                removeExistsUsers(persons);
                removeSelf(persons);
                adminManageAdapter.setNewData(persons);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String theLastString) {

            }
        });
    }

    /**
     * Finds the viewer's row by id and removes it after the loop, so the list is not changed
     * during iteration. If several rows share the id, only the last match is removed.
     */
    private void removeSelf(List<GroupPersonsBean.PersonsBean> persons) {
        GroupPersonsBean.PersonsBean  temp=null;
        for (GroupPersonsBean.PersonsBean groupPerson : persons) {
            if (groupPerson.getPerson_id().equals(loginPersonId)){
                temp=groupPerson;
            }
        }
        if (temp!=null)   persons.remove(temp);
    }

    /**
     * Each member is compared with every old admin id, so the work grows with members times ids.
     */
    private void removeExistsUsers(List<GroupPersonsBean.PersonsBean> persons) {
        //移除已经是管理员的id
        List<GroupPersonsBean.PersonsBean> needRemovePerson = new ArrayList<>();//待移除的数据
        for (GroupPersonsBean.PersonsBean person : persons) {
            for (String re : oldIds) {
                if (person.getPerson_id().equals(re)) {
                    needRemovePerson.add(person);
                }
            }
        }
        persons.removeAll(needRemovePerson);
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Clicking with nothing chosen does nothing.
                if (bottomPersonsAdapter.getData().size() > 0) {
                    addAdmin();
                }
                break;
        }
    }

    /**
     * Builds one EditAdminData per chosen person, in strip order, and sends them in one request
     * with type "1". On success it toasts, posts RefreshAdminPerson(1) on the default EventBus so
     * subscribers can reload, and finishes. Errors are silent and leave the screen open with the
     * selection intact.
     */
    private void addAdmin() {
        List<EditAdminData> adminList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean person : bottomPersonsAdapter.getData()) {
            adminList.add(new EditAdminData(person.getGroup_person_id(), person.getPerson_id(), person.getUser_name(), person.getStation()));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", "1");
        params.put("persons", adminList);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setGroupIsAdmin", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("修改成功");
                //通知变更
                EventBus.getDefault().post(new RefreshAdminPerson(1));
                finish();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String theLastString) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_add;
    }

}
