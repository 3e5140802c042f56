/*
 * Lets the user pick staff to add to an existing chat group. The staff list comes from the
 * workerList request, and people whose ids are in the passed-in old id list are marked as existing
 * members. Tapping a row toggles that person in and out of bottomList, which feeds the horizontal
 * strip at the bottom, and checkBottom keeps the submit button's count and colours in step with
 * that strip. Submitting posts the chosen people to addGroupPerson and closes the screen on
 * success. Running a search clears every choice and reloads the list with the typed key.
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
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupAddPersonActivity extends BaseActivity {

    /**
     * Bundle keys shared by start and initListener; both must use the same strings, or the extras
     * come back as defaults.
     */
    public static final String GROUP_ID = "groupId";
    public static final String EXTRA_OLD_IDS = "oldIds";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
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

    /**
     * Sent as "key" in every list request; it stays empty until the user submits a search, so the
     * first load asks for the unfiltered list.
     */
    private String groupId = "";
    private String searchKey = "";

    private GroupPersonManageAdapter personManageAdapter;
    private List<String> oldIds;
    private BottomPersonsAdapter bottomPersonsAdapter;
    /**
     * People the user has ticked, in tap order. The bottom strip is given this list, and it is
     * emptied whenever a new search runs because the reloaded rows are new objects with no
     * selection.
     */
    private List<GroupPersonsBean.PersonsBean> bottomList = new ArrayList<>();

    /**
     * Packs the group id and the ids of current members into the launching intent; oldIds is
     * stored as a Serializable, which the ArrayList parameter type satisfies.
     */
    public static void start(Context context,String groupId,ArrayList<String> oldIds){
        Intent intent = new Intent(context,GroupAddPersonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID,groupId);
        bundle.putSerializable(EXTRA_OLD_IDS,oldIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_add_person;
    }

    @Override
    protected void initListener() {
        groupId = getStringExtras(GROUP_ID,"");
        // The unchecked cast relies on start having stored an ArrayList of strings;
        // changeExistsUsers walks this list for every loaded person, so it is expected to be
        // present.
        oldIds = (List<String>) getSerializableExtras(EXTRA_OLD_IDS);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_2dp,0));
        personManageAdapter = new GroupPersonManageAdapter(new ArrayList<>());
        recyclerView.setAdapter(personManageAdapter);
        personManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isSelect works as a three-way state: 1 is selectable and unticked, 2 is ticked,
                // and 0 marks an existing member. Only 1 and 2 are toggled here, so tapping an
                // existing member changes nothing but still refreshes the views.
                GroupPersonsBean.PersonsBean bean = personManageAdapter.getItem(position);
                int isAdmin = bean.getIsSelect();
                if (isAdmin == 1) {
                    bean.setIsSelect(2);
                    bottomList.add(bean);
                }else if(isAdmin == 2){
                    bean.setIsSelect(1);
                    bottomList.remove(bean);
                }
                // The strip is refreshed before checkBottom because checkBottom reads the bottom
                // adapter's data, not bottomList itself.
                bottomPersonsAdapter.setNewData(bottomList);
                checkBottom();
                personManageAdapter.notifyDataSetChanged();
            }
        });

        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottomPersonsAdapter = new BottomPersonsAdapter(new ArrayList<>());
        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);
        // Only the keyboard's search action triggers a reload; returning false for other actions
        // leaves them to the default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable gives the cleared focus somewhere to land other
                // than the search field.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);

                // Choices are dropped before the new request because the reloaded list holds new
                // beans that all start unticked; keeping the old entries would count people who
                // are no longer shown as ticked.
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

    /**
     * Requests the staff of the owner stored under "owner_id", with if_pass and flag fixed to "1"
     * and key set to searchKey. A progress indicator shows until one of the three callbacks runs,
     * and on success the whole list is replaced.
     */
    private void loadData(){
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("key", searchKey);
        map.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String response) {
                showProgress(false);
                OfficeBean bean = JsonDataUtil.stringToObject(response, OfficeBean.class);
                List<OfficeBean.RolesBean> lists = bean.getRoles();
                List<GroupPersonsBean.PersonsBean> list = new ArrayList<>();

                // Each role record is copied into a PersonsBean that starts at isSelect 1. Records
                // whose station name is exactly "老板" are left out, so people with that station can
                // never be picked here.
                for (OfficeBean.RolesBean officeBean : lists) {
                    GroupPersonsBean.PersonsBean personsBean = new GroupPersonsBean.PersonsBean();
                    personsBean.setPerson_id(officeBean.getId());
                    personsBean.setUser_name(officeBean.getName());
                    personsBean.setStation(officeBean.getStation());
                    personsBean.setStation_name(officeBean.getStation_name());
                    personsBean.setImperson_id(officeBean.getImperson_id());
                    personsBean.setHead_url(officeBean.getHead_url());
                    personsBean.setIsSelect(1);
                    personsBean.setTelphone(officeBean.getTel());

                    if(!"老板".equals(officeBean.getStation_name())){
                        list.add(personsBean);
                    }
                }

                // Existing members are marked before setNewData so the first draw already shows
                // them as not selectable.
                changeExistsUsers(list);
                personManageAdapter.setNewData(list);
            }

            // Errors and failures only hide the progress indicator, and the previous list stays on
            // screen.
            @Override
            public void onError(int responseCode, String msg) {
                showProgress(false);

            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Counts the people in the bottom strip. With three ticked, the button reads "确定(3)" in white
     * text on a blue background; with none, it reads plain "确定" in grey on a light background.
     */
    private void checkBottom(){
        int count = 0;
        for (GroupPersonsBean.PersonsBean bean: bottomPersonsAdapter.getData()) {
            count++;
        }
        if(count > 0){
            submit_btn.setText("确定(" + count + ")");
            submit_btn.setBackgroundResource(R.drawable.bg_round_blue);
            submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else{
            submit_btn.setBackgroundResource(R.drawable.bg_round_f1f2f3);
            submit_btn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
            submit_btn.setText("确定");
        }
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.submit_btn:
                // Submitting with nobody ticked does nothing, which matches the grey button state.
                if(bottomPersonsAdapter.getData().size() > 0){
                    editPerson();
                }
                break;
        }
    }

    /**
     * Turns every ticked person into an EditPersonData carrying id, name, avatar, station fields
     * and im id, with two empty strings and "0" in the remaining slots, and posts them with
     * group_id and flag 0. On success the screen closes; an error shows the server's message, and
     * a failure only hides the progress indicator.
     */
    private void editPerson() {
        showProgress(true);
        List<EditPersonData> persons = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean bean : bottomPersonsAdapter.getData()) {
            persons.add(new EditPersonData(
                            bean.getPerson_id(),
                            bean.getUser_name(),
                            "",
                            "",
                            bean.getHead_url(),
                            bean.getStation(),
                            bean.getStation_name(),
                            bean.getImperson_id(),
                            "0"
                    )
            );
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("flag", 0);
        map.put("persons", persons);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/addGroupPerson", map, new ResultCallBack() {
            @Override
            public void onSuccess(int responseCode, String response) {
                showProgress(false);
                finish();
            }

            @Override
            public void onError(int responseCode, String msg) {
                showProgress(false);
                NToast.shortToast(mContext,msg);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Sets isSelect to 0 for every loaded person whose person_id equals any id in oldIds, so the
     * click handler ignores them. The work grows with the list size times the oldIds size, and the
     * loaded id is the receiver of equals, so ids from the server are expected to be present.
     */
    private void changeExistsUsers(List<GroupPersonsBean.PersonsBean> list){
        for (GroupPersonsBean.PersonsBean bean : list){
            for (String id : oldIds){
                if(bean.getPerson_id().equals(id)){
                    bean.setIsSelect(0);
                }
            }
        }
    }
}
