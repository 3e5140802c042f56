/*
 * Lets the user pick group members whose speaking status should be reversed and submits them in
 * one request. start() passes the mode and group id; initListener reads them and wires the member
 * list, the horizontal strip of picks and the search box, and initData runs the first loadData.
 * loadData keeps only members already in the state being undone (muted ones in mode 0, speaking
 * ones in mode 1), drops the logged-in user and marks all as pickable. Clicks toggle members into
 * bottomList and checkBottom updates the submit button. Submit sends is_prohibition "0" in mode 0
 * or "1" otherwise, broadcasts a refresh event and closes.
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
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.BannedManageAdapter;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.BottomPersonsAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshBannedPerson;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BannedDelActivity extends BaseActivity {
    public final static String SHOW_USER_TYPE="showUserType";
    public final static String GROUP_ID="groupId";
    private String groupId="";
    /**
     * 0 lists muted members for unmuting; any other value sends "1" on submit, but loadData fills
     * the list only for 0 and 1.
     */
    private int showUserType;
    private String searchKey="";

    private BannedManageAdapter bannedManageAdapter;
    private BottomPersonsAdapter bottomPersonsAdapter;

    /**
     * Members currently picked, in pick order; each entry has bannedType 2 and is what the bottom
     * strip shows.
     */
    private List<GroupPersonsBean.PersonsBean> bottomList = new ArrayList<>();

    private String loginPersonId = "";  //当前登录用户的id
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottomAdminRecycler)
    RecyclerView bottomAdminRecycler;
    @BindView(R.id.et_search)
    EditText searchEdit;


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.submit_btn)
    TextView submit_btn;

    /**
     * Opens this screen; showUserType decides which members are listed and which is_prohibition
     * value is submitted.
     */
    public static void start(Context context, int showUserType,String groupId) {
        Intent intent = new Intent(context, BannedDelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SHOW_USER_TYPE, showUserType);
        bundle.putString(GROUP_ID,groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

        // These must be set before initData's first loadData, which sends groupId and branches on
        // showUserType.
        showUserType=getIntExtras(SHOW_USER_TYPE,0);
        groupId=getStringExtras(GROUP_ID,"");
        String userType = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        // A stored person_id of "-1" means owner_id is used instead; removeSelf compares against
        // this value to hide the current user.
        loginPersonId = userType.equals("-1") ? ownerId : userType;

        if (showUserType==0){
            appTitle.setCenterText("移出禁言成员");
        }else {
            appTitle.setCenterText("移除可发言成员");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));

        bannedManageAdapter = new BannedManageAdapter(new ArrayList<GroupPersonsBean.PersonsBean>());
        recyclerView.setAdapter(bannedManageAdapter);
        // Every listed row starts pickable (1), so a click flips it to picked (2) and into
        // bottomList, or back to 1 and out; other values are left untouched. Example: two taps on
        // the same row leave it unpicked and bottomList at its earlier size.
        bannedManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersonsBean.PersonsBean item = bannedManageAdapter.getItem(position);
                int bannedType = item.getBannedType();
                if (bannedType==1){
                    item.setBannedType(2);
                    bottomList.add(item);
                }else if (bannedType==2){
                    item.setBannedType(1);
                    bottomList.remove(item);
                }
                // The bottom strip, the counter and the main list are all refreshed after each
                // click so the row state and the totals agree.
                bottomPersonsAdapter.setNewData(bottomList);
                checkBottom();
                bannedManageAdapter.notifyDataSetChanged();
            }
        });

        //底部成员列表
        bottomAdminRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottomPersonsAdapter = new BottomPersonsAdapter(new ArrayList<GroupPersonsBean.PersonsBean>());
        bottomAdminRecycler.setAdapter(bottomPersonsAdapter);


        // Only the keyboard's search action runs a query; other editor actions return false so
        // default handling continues.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey=searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Picks are dropped before the new list arrives, so the counter restarts at zero
                // with the fresh results.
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
     * Sets the submit button from the number of entries in the bottom adapter. With 2 picks it
     * shows the label with (2), a blue background and white text; with none it shows the plain
     * label on a grey background with grey text.
     */
    private void checkBottom(){
        int size=0;
        for (GroupPersonsBean.PersonsBean i : bottomPersonsAdapter.getData()){
            size++;
        }
        if (size>0){
            submit_btn.setText("确定("+size+")");
            submit_btn.setBackgroundResource(R.drawable.bg_round_blue);
            submit_btn.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
            submit_btn.setBackgroundResource(R.drawable.bg_round_f1f2f3);
            submit_btn.setTextColor(ContextCompat.getColor(mContext,R.color.gray_text8));
            submit_btn.setText("确定");
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_banned_del;
    }

    @Override
    protected void initData() {
        loadData();
    }

    //搜索
    private void loadData() {

        // Fetches the group's members filtered by searchKey; only the filtered subset built below
        // replaces the main list.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("group_id", groupId);
        objectMap.put("keyword", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getGroupUserList", objectMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                GroupPersonsBean bean = JsonDataUtil.stringToObject(response, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> persons=bean.getPersons();
                // Only matching members go into bannedPerson, and that list, not the full parsed
                // one, is what gets shown.
                List<GroupPersonsBean.PersonsBean> bannedPerson =new ArrayList<>();
                // Mode 0 keeps members with is_prohibition "1"; every member, kept or not, is
                // reset to pickable.
                if (showUserType==0) {

                    for (GroupPersonsBean.PersonsBean persons1:persons){
                        persons1.setBannedType(1);

                        if (persons1.getIs_prohibition().equals("1")){
                            bannedPerson.add(persons1);
                        }
                    }
                }else if (showUserType==1){
                    // Mode 1 keeps members with is_prohibition "0", again resetting all to
                    // pickable.
                    for (GroupPersonsBean.PersonsBean persons1:persons){
                        persons1.setBannedType(1);
                        if (persons1.getIs_prohibition().equals("0")){
                            bannedPerson.add(persons1);
                        }
                    }
                }
                // The current user is removed after filtering, so they are not offered in their
                // own list in either mode.
                removeSelf(bannedPerson);
                bannedManageAdapter.setNewData(bannedPerson);
            }

            // Errors and failures leave the current list unchanged.
            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String errorInfo) {

            }
        });
    }


    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.submit_btn:
                // Submit does nothing when no member is picked, so an empty request is never sent
                // from here.
                if (bottomPersonsAdapter.getData().size()>0){
                    editBanned();
                }
                break;

        }
    }
    /**
     * Sends one request for all picks. Each picked member becomes an EditAdminData of its
     * group_person_id, person_id, user_name and station, and the group id and flag are sent
     * alongside.
     */
    private void editBanned() {
        List<EditAdminData> listPersons = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean adminPersons : bottomPersonsAdapter.getData()) {
            EditAdminData editAdminData = new EditAdminData(adminPersons.getGroup_person_id(), adminPersons.getPerson_id(), adminPersons.getUser_name(), adminPersons.getStation());
            listPersons.add(editAdminData);
        }
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("group_id", groupId);
        // The flag is the opposite of the listed state: mode 0 lists muted members and sends "0",
        // and any other mode sends "1".
        if (showUserType==0){
            stringObjectHashMap.put("is_prohibition", "0");
        }else {
            stringObjectHashMap.put("is_prohibition", "1");
        }
        stringObjectHashMap.put("persons", listPersons);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/setGroupProhibition", stringObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // On success, listeners are told through RefreshBannedPerson(1) to reload before
                // this screen closes; on error or failure the screen stays open with the picks
                // intact.
                EventBus.getDefault().post(new RefreshBannedPerson(1));
                finish();
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String errorInfo) {

            }
        });
    }

    //移除自己
    private void removeSelf(List<GroupPersonsBean.PersonsBean> persons1) {
        // Keeps the last member whose person_id equals loginPersonId and removes it after the
        // loop, so the list is not modified during iteration; with no match the list is unchanged.
        GroupPersonsBean.PersonsBean delPerson = null;
        for (GroupPersonsBean.PersonsBean Persons :persons1) {
            if (Persons.getPerson_id().equals(loginPersonId)) {
                delPerson = Persons;
            }
        }
        if (delPerson != null) {
            persons1.remove(delPerson);
        }
    }
}
