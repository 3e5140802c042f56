/*
 * Lets the user pick group administrators and remove their admin status. The admin list comes from
 * the group member endpoint and is filtered to members flagged as administrators. Tapping a row
 * toggles its selection flag and mirrors the choice in a horizontal strip of chosen people, and
 * the size of that strip sets the submit button's label and look. Submitting posts the chosen
 * people in one request; on success it broadcasts a refresh event over EventBus so the admin
 * overview screen reloads, then closes. A search action clears the selection and fetches the list
 * again with a keyword.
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
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AdminDelActivity extends BaseActivity {
    /**
     * Bundle key that start writes the group id under and initListener reads it back from; both
     * sides must use this same constant.
     */
    public static final String GROUP_ID = "groupId";
    /**
     * Filled from the intent extras and sent as group_id with both the list request and the
     * removal request.
     */
    private String groupId = "";
    /**
     * Sent as keyword with every list request; it stays empty until the user submits a search, so
     * the first load asks for the unfiltered list.
     */
    private String searchKey = "";

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdminManageAdapter adminManageAdapter;
    @BindView(R.id.bottomAdminRecycler)
    RecyclerView bottomAdminRecycler;
    /**
     * People currently chosen for removal, in tap order. Each entry is the same bean object shown
     * in the main list, so remove(bean) matches it through equals, which for a class that does not
     * override equals means the identical object.
     */
    private List<GroupPersonsBean.PersonsBean> bottomList = new ArrayList<>();
    private BottomPersonsAdapter bottomPersonsAdapter;
    @BindView(R.id.submit_btn)
    TextView submit_btn;

    /**
     * Opens this screen for one group; the group id travels in the intent extras under GROUP_ID.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, AdminDelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initListener() {
        // Read from the extras written by start; if the extra is absent, the group id stays empty.
        groupId = getStringExtras(GROUP_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this,
                LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));

        adminManageAdapter = new AdminManageAdapter(new ArrayList<>());
        recyclerView.setAdapter(adminManageAdapter);
        adminManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps isSelect and bottomList in step. A selected bean (1) is unselected and
                // removed; any other value selects it and appends it. For example, tapping two
                // admins in turn gives bottomList size 2 and a submit label ending in (2); tapping
                // the first one again drops it back to (1).
                GroupPersonsBean.PersonsBean bean = adminManageAdapter.getItem(position);
                if (bean.getIsSelect() == 1) {
                    bean.setIsSelect(0);
                    bottomList.remove(bean);
                } else {
                    bean.setIsSelect(1);
                    bottomList.add(bean);
                }
                // After every toggle the strip, the button state and the main list's selection
                // marks are all refreshed, and checkBottom reads the strip data set here.
                bottomPersonsAdapter.setNewData(bottomList);
                checkBottom();
                adminManageAdapter.notifyDataSetChanged();
            }
        });


        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        bottomPersonsAdapter = new BottomPersonsAdapter(new ArrayList<>());
        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);


        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default behavior.
        searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text becomes the keyword, so a blank search sends an empty keyword
                // and brings back the full list.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Lets the surrounding layout take focus once the edit text has given it up.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // The refetch builds fresh bean objects, so the old selection is dropped here and
                // the button is reset before loadData replaces the list.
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
     * Counts the entries in the bottom strip's data and styles the submit button from that count.
     * Any selection gives the blue look with the count in parentheses; zero gives the grey look
     * and the bare label.
     */
    private void checkBottom() {
        int totalReplyTargetNum = 0;
        for (GroupPersonsBean.PersonsBean bean : bottomPersonsAdapter.getData()) {
            totalReplyTargetNum++;
        }
        if (totalReplyTargetNum > 0) {
            submit_btn.setText("确定(" + totalReplyTargetNum + ")");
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
     * Posts group_id and keyword, keeps only members whose is_administrator is exactly the string
     * "1", and replaces the list with them. Errors and failures are ignored, so the list already
     * on screen stays.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("keyword", searchKey);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                GroupPersonsBean personsBean = JsonDataUtil.stringToObject(data, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> cacheDatas = personsBean.getPersons();
                List<GroupPersonsBean.PersonsBean> beanList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean bean : cacheDatas) {
                    if (bean.getIs_administrator().equals("1")) {
                        beanList.add(bean);
                    }
                }
                adminManageAdapter.setNewData(beanList);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Tapping the button with nothing selected does nothing; the grey look set by
                // checkBottom is only visual, and this check is what actually blocks the request.
                if (bottomPersonsAdapter.getData().size() > 0) {
                    delAdmin();
                }
                break;
        }
    }

    /**
     * Turns every selected person into an EditAdminData carrying its group person id, person id,
     * user name and station, then posts them as persons with type "2" for the group.
     */
    private void delAdmin() {
        List<EditAdminData> datas = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean bean : bottomPersonsAdapter.getData()) {
            datas.add(new EditAdminData(bean.getGroup_person_id(), bean.getPerson_id(),
                    bean.getUser_name(), bean.getStation()));
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", "2");
        params.put("persons", datas);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGroupIsAdmin", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                // On success, the refresh event with type 1 makes AdminShowActivity reload its
                // admin grid, and then this screen closes. On error or failure nothing happens and
                // the selection stays as it was.
                toast("修改成功");
                EventBus.getDefault().post(new RefreshAdminPerson(1));
                finish();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Returns the layout resource for this screen; every id bound in AdminDelActivity_ViewBinding
     * must exist in it.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_del;
    }
}
