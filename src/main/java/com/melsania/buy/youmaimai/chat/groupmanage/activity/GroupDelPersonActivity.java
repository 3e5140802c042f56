/*
 * Lets the user pick members of one group and submit them for removal. initListener reads the
 * group id from the launch extras and wires up the member list, a horizontal strip of picked
 * members and the search box. initData then loads members through loadData, which needs that group
 * id to have been read already. Tapping a member toggles its isSelect between 1 and 2 and adds it
 * to or removes it from bottomList, which feeds the strip; checkBottom then restyles the submit
 * button from the strip's count. Submitting posts the picked members through editPerson and closes
 * the page on success.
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
import com.melsania.buy.youmaimai.chat.groupmanage.EditPersonData;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.BottomPersonsAdapter;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.GroupPersonManageAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDelPersonActivity extends BaseActivity {


    /**
     * Extras key under which start stores the group id and initListener reads it back.
     */
    public static final String GROUP_ID = "groupId";

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;//搜索栏
    @BindView(R.id.et_search)
    EditText searchEdit;//搜索编辑框

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottomAdminRecycler)
    RecyclerView bottomAdminRecycler;

    @BindView(R.id.submit_btn)
    TextView submit_btn;

    /**
     * Stays empty until initListener reads the extra; every request sends it as group_id.
     */
    private String groupId = "";
    /**
     * Search keyword sent with each member-list request; it stays an empty string until the user
     * runs a search.
     */
    private String searchKey = "";

    private GroupPersonManageAdapter personManageAdapter;
    private BottomPersonsAdapter bottomPersonsAdapter;


    /**
     * Members picked for removal, in tap order. It is handed to the strip's adapter after every
     * toggle, and both checkBottom and editPerson read that adapter's data.
     */
    private List<GroupPersonsBean.PersonsBean> bottomList = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_del_person;
    }

    /**
     * 跳转本页面
     *
     * @param context
     * @param groupId
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDelPersonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Falls back to an empty string when the extra is absent.
        groupId = getStringExtras(GROUP_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        personManageAdapter = new GroupPersonManageAdapter(new ArrayList<>());
        recyclerView.setAdapter(personManageAdapter);
        personManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersonsBean.PersonsBean personsBean = personManageAdapter.getItem(position);
                // isSelect 1 means not picked and 2 means picked, as set by loadData and by this
                // handler; any other value leaves both the bean and bottomList unchanged. Example:
                // tapping an unpicked member sets 2 and appends it, and a second tap sets 1 and
                // removes it.
                int isSelect = personsBean.getIsSelect();
                if (isSelect == 1) {
                    personsBean.setIsSelect(2);
                    bottomList.add(personsBean);
                } else if (isSelect == 2) {
                    personsBean.setIsSelect(1);
                    bottomList.remove(personsBean);
                }
                // The strip is refreshed first because checkBottom counts the strip adapter's
                // data, not bottomList; the main list is then redrawn so its rows show the new
                // isSelect.
                bottomPersonsAdapter.setNewData(bottomList);
                checkBottom();
                personManageAdapter.notifyDataSetChanged();
            }
        });

        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bottomPersonsAdapter = new BottomPersonsAdapter(new ArrayList<>());
        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);


        // Only the keyboard search action is handled; returning false for other actions lets the
        // EditText apply its default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Makes the search bar layout focusable so focus has somewhere to go after the
                // edit box clears its own.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // A new search drops every pick and resets the button before reloading, since the
                // reload sets every member's isSelect back to 1.
                bottomList.clear();
                bottomPersonsAdapter.notifyDataSetChanged();
                checkBottom();
                loadData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // The progress indicator is hidden again in each of the three callbacks.
        showProgress(true);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("group_id", groupId);
        // On the first load the keyword goes out as an empty string.
        params1.put("keyword", searchKey);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getGroupUserList", params1, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                showProgress(false);
                GroupPersonsBean personsBean = JsonDataUtil.stringToObject(result, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> personsBeanList = personsBean.getPersons();

                List<GroupPersonsBean.PersonsBean> personsBeanList1 = new ArrayList<>();
                // Every returned member starts unpicked, and members whose is_creator is "1" are
                // dropped, so they can never be shown or picked.
                for (GroupPersonsBean.PersonsBean persons : personsBeanList) {
                    persons.setIsSelect(1);
                    // the group creator cannot be removed
                    if (!"1".equals(persons.getIs_creator())) {
                        personsBeanList1.add(persons);
                    }
                }
                // Replaces the list content but leaves the strip alone, which is why the search
                // handler clears the strip beforehand.
                personManageAdapter.setNewData(personsBeanList1);

            }

            @Override
            public void onError(int status, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * 检查底部是否加载人
     */
    private void checkBottom() {
        // Counts the strip adapter's entries one by one, which gives its size. With 3 picked, the
        // button reads "确定(3)" on blue with white text; with none it returns to the plain grey
        // label.
        int adminCount = 0;
        for (GroupPersonsBean.PersonsBean personsBean : bottomPersonsAdapter.getData()) {
            adminCount++;
        }
        if (adminCount > 0) {
            submit_btn.setText("确定(" + adminCount + ")");
            this.submit_btn.setBackgroundResource(R.drawable.bg_round_blue);
            this.submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            this.submit_btn.setBackgroundResource(R.drawable.bg_round_f1f2f3);
            this.submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
            this.submit_btn.setText("确定");
        }
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // With no picks the click does nothing, which matches the grey button state set by
                // checkBottom.
                if (bottomPersonsAdapter.getData().size() > 0) {
                    editPerson();
                }
                break;

            default:
                break;
        }
    }


    private void editPerson() {

        showProgress(true);

        // Builds one EditPersonData per picked member, in strip order, copying id, name, head
        // image, station fields and imperson id; the remaining arguments are fixed values.
        List<EditPersonData> editPersonDataList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean personsBean : bottomPersonsAdapter.getData()){
            EditPersonData editPersonData = new EditPersonData(personsBean.getPerson_id(),
                    personsBean.getUser_name(), "", "", personsBean.getHead_url(),
                    personsBean.getStation(), personsBean.getStation_name(),
                    personsBean.getImperson_id(), "0");
            editPersonDataList.add(editPersonData);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        // persons is added as a list object; how it is encoded is left to OkManager.
        params.put("persons", editPersonDataList);

        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/delGroupPerson", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                showProgress(false);
                // The page closes only on success; on error or failure the picks stay so the user
                // can submit again.
                finish();
            }

            @Override
            public void onError(int status, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

}
