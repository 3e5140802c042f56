/*
 * Shows the members of one group who are on side "1" and currently hidden, and lets the user
 * un-hide them one at a time. start() passes the group id in the intent, and initListener reads it
 * before anything else sends it. initData and onRestart both call loadData, so coming back from
 * HiddenAddActivity refreshes the list. A confirmed un-hide posts is_hide "0" and then reloads the
 * list. It then calls getGroupInfoByIds, which rewrites the group's local database records through
 * GroupDao and uses the static fields mGroupInfo and personIdList.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.PeronHideData;
import com.melsania.buy.youmaimai.chat.groupmanage.adapter.HiddenAdapter;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HiddenActivity extends BaseActivity {

    /**
     * Extras key under which start() stores the group id and from which initListener reads it
     * back.
     */
    public static final String GROUP_ID = "groupId";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;

    private String groupId;
    private HiddenAdapter hiddenAdapter;
    /**
     * Set only in getGroupInfoByIds from the response body. Being static, it is shared by every
     * instance of this activity.
     */
    private static List<GroupInfoByIdsBean.Body> mGroupInfo;
    /**
     * Scratch list reused for each group in getGroupInfoByIds: it is cleared before a group's
     * members are walked, filled with the ids of non-hidden members, then written into that
     * group's record.
     */
    private static List<String> personIdList = new ArrayList<>();

    /**
     * Launch helper that packs groupId into a Bundle under GROUP_ID, the same key initListener
     * reads.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, HiddenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Read first, because loadData, removePersonHide and the add-screen launch all send this
        // id. It falls back to an empty string when the extra is absent.
        groupId = getStringExtras(GROUP_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // Lets SwipeItemLayout rows inside this RecyclerView respond to swipe gestures.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Starts empty; loadData later replaces the contents with setNewData, and the empty view
        // shows while there are no rows.
        hiddenAdapter = new HiddenAdapter(new ArrayList<>());
        hiddenAdapter.bindToRecyclerView(recyclerView);
        hiddenAdapter.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(hiddenAdapter);
        hiddenAdapter.setOnItemListener(new HiddenAdapter.OnItemListener() {
            @Override
            public void clickDel(int position) {
                // The position indexes the adapter's current data. The bean is captured here so
                // the confirm handler acts on this member.
                GroupPersonsBean.PersonsBean personsBean = hiddenAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "取消职员 " + personsBean.getUser_shortname() + " 的隐藏设置吗？", "注：该设置仅对当前会话组有效", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        removePersonHide(personsBean);
                    }
                });
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the title's right text reacts. It opens the add screen, and onRestart
                // reloads this list when the user returns.
                if (view.getId() == R.id.title_right_text) {
                    HiddenAddActivity.start(mContext, groupId);
                }
            }
        });
    }

    /**
     * Wraps the one member in a list, because the request takes a persons list, and posts it with
     * is_hide "0". HiddenAddActivity posts to the same endpoint with "1" to hide members.
     */
    private void removePersonHide(GroupPersonsBean.PersonsBean personsBean) {
        List<PeronHideData> persons = new ArrayList<>();
        PeronHideData peronHideData = new PeronHideData(personsBean.getGroup_person_id(), personsBean.getPerson_id(), personsBean.getUser_name(), personsBean.getStation());
        persons.add(peronHideData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("is_hide", "0");
        params.put("persons", persons);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/groupPersonHide", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Reloads the visible list first, then re-fetches group info so the locally stored
                // member rows pick up the changed is_hide flag.
                loadData();
                toast("设置成功");
                getGroupInfoByIds(mContext, groupId);
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void initData() {
        // First load. onRestart repeats it on every return to this screen.
        loadData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_hidden;
    }

    /**
     * Fetches the full member list and drops the current user and any station "-1" entries. It
     * keeps only members with side "1" and is_hide "1". Example: A(side 1, hide 1), B(side 1, hide
     * 0), C(side 2, hide 1) leaves only A, and the title count becomes 1.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getGroupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                GroupPersonsBean groupPersonsBean = JsonDataUtil.stringToObject(response, GroupPersonsBean.class);
                List<GroupPersonsBean.PersonsBean> list = groupPersonsBean.getPersons();
                removeSelfAndOwner(list);
                List<GroupPersonsBean.PersonsBean> hiddenList = new ArrayList<>();
                for (GroupPersonsBean.PersonsBean bean : list) {
                    if (bean.getSide().equals("1") && bean.getIs_hide().equals("1")) {
                        hiddenList.add(bean);
                    }
                }
                // The title carries the number of hidden members in parentheses, so 3 matches show
                // "(3)".
                appTitle.setCenterText("隐藏职员(" + hiddenList.size() + ")");
                // setNewData replaces the rows rather than appending, so repeated loads do not
                // duplicate members.
                hiddenAdapter.setNewData(hiddenList);
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this stopped activity comes back to the front, for example after
        // HiddenAddActivity finishes, so newly hidden members appear.
        loadData();
    }


    /**
     * Removes, in place, the entry whose person_id matches the logged-in person id, and every
     * entry with station "-1". Matches are gathered first and removed with removeAll afterwards,
     * because removing inside the for-each loop would throw ConcurrentModificationException.
     */
    private void removeSelfAndOwner(List<GroupPersonsBean.PersonsBean> persons) {
        String personId = SpUtil.getString(mContext, "person_id");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        // A stored person id of "-1" means the owner id is used for the comparison instead.
        if (personId.equals("-1")) {
            personId = ownerId;
        }
        List<GroupPersonsBean.PersonsBean> tempList = new ArrayList<>();
        for (GroupPersonsBean.PersonsBean person : persons) {
            if (person.getPerson_id().equals(personId) || person.getStation().equals("-1")) {
                tempList.add(person);
            }
        }
        persons.removeAll(tempList);
    }

    /**
     * Static, so it uses only the context it is given. When the head code is "200" and the body is
     * non-null, it builds one DaoGroupMemberInfo per returned group and one DaoGroupPersonInfo per
     * member of that group, and stores them through GroupDao.
     */
    private static void getGroupInfoByIds(final Context context, String groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("id_type", 1);
        params.put("type", 1);
        params.put("if_imperson_id", 1);
        OkManager.getInstance().doPost(context, "https://buy.shop.example/api.php/getGroupInfoByIds", params, new ResponseCallback<GroupInfoByIdsBean>(context) {
            @Override
            public void ok(GroupInfoByIdsBean response) throws Exception {
                // Any other head code leaves the local database untouched.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() == null) {
                        return;
                    }
                    mGroupInfo = response.getBody();
                    if (mGroupInfo != null && mGroupInfo.size() > 0) {
                        for (GroupInfoByIdsBean.Body info : mGroupInfo) {
                            DaoGroupMemberInfo temp = new DaoGroupMemberInfo(GroupDao.IsListByMID());
                            temp.setGroupShortId(info.getId());
                            // Both group_id and im_id take the server's im_id, while the server's
                            // own id goes into groupShortId.
                            temp.setGroup_id(info.getIm_id());
                            temp.setGroup_type(info.getType());
                            temp.setIm_id(info.getIm_id());
                            temp.setCar_ownerid(info.getCar_ownerid());
                            temp.setCustomer_ownerid(info.getCustomer_ownerid());
                            temp.setSide_type(info.getSide_type());
                            temp.setSide_name(info.getSide_name());
                            temp.setSelf_name(info.getSelf_name());
                            temp.setName_type(info.getName_type());
                            temp.setState(info.getState());
                            temp.setGroup_notice(info.getGroup_notice());
                            temp.setGroup_notice_time(info.getGroup_notice_time());
                            temp.setIs_all_prohibition(info.getIs_all_prohibition());
                            temp.setIs_open(info.getIs_open());
                            temp.setIs_at(info.getIs_at());
                            temp.setIs_creator_group_name(info.getIs_creator_group_name());
                            temp.setIs_not_disturb(info.getIs_not_disturb());
                            temp.setGroup_remark(info.getGroup_remark());
                            temp.setIs_delete(info.getIs_delete());
                            // Name fallback order: the group name, then the side name, then a
                            // fixed placeholder. An empty group name with side name "X" stores
                            // "X".
                            if (!TextUtils.isEmpty(info.getGroup_name())) {
                                temp.setGroup_name(info.getGroup_name());
                            } else if (!TextUtils.isEmpty(info.getSide_name())) {
                                temp.setGroup_name(info.getSide_name());
                            } else {
                                temp.setGroup_name("临时群");
                            }
                            // Every stored record is tagged with the person id of the current
                            // login.
                            temp.setLogin_user_id(IMUtils.getPersonId(context));
                            temp.setSide_head_url(info.getSide_head_url());
                            temp.setSide_supplier_name(info.getSide_supplier_name());
                            temp.setSide_supplier_branch(info.getSide_supplier_branch());
                            temp.setSelf_supplier_name(info.getSelf_supplier_name());
                            temp.setSelf_supplier_branch(info.getSelf_supplier_branch());
                            temp.setSide_supplier_branch_id(info.getSide_supplier_branch_id());
                            temp.setSelf_supplier_branch_id(info.getSelf_supplier_branch_id());

                            // Cleared for each group so one group's ids do not carry into the
                            // next.
                            personIdList.clear();
                            for (DaoGroupPersonInfo groupPerson : info.getPerson_info()) {
                                // Each member row is tied to its parent group record through
                                // temp.getId().
                                DaoGroupPersonInfo child = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID(), temp.getId());
                                // Only members not marked hidden are collected. A null is_hide
                                // counts as visible, because "1".equals(null) is false.
                                if (!"1".equals(groupPerson.getIs_hide())) {
                                    personIdList.add(groupPerson.getId());
                                }
                                child.setGroup_id(info.getIm_id());
                                child.setPerson_id(groupPerson.getId());
                                child.setPerson_name(groupPerson.getPerson_name());
                                child.setImperson_id(groupPerson.getImperson_id());
                                child.setImperson_name(groupPerson.getImperson_name());
                                child.setId(groupPerson.getId());
                                // A head URL that already starts with "http" is kept as is. Any
                                // other non-empty value is treated as a relative path and prefixed
                                // with the site base. Empty values leave the field unset.
                                if (!TextUtils.isEmpty(groupPerson.getHead_url())) {
                                    if (groupPerson.getHead_url().startsWith("http")) {
                                        child.setHead_url(groupPerson.getHead_url());
                                    } else {
                                        child.setHead_url("https://buy.shop.example/" + groupPerson.getHead_url());
                                    }
                                }
                                child.setMerchant_name(groupPerson.getMerchant_name());
                                child.setVersion(groupPerson.getVersion());
                                child.setSide(groupPerson.getSide());
                                child.setPower(groupPerson.getPower());
                                child.setStation(groupPerson.getStation());
                                child.setStation_name(groupPerson.getStation_name());
                                child.setOwner_pversion(groupPerson.getOwner_pversion());
                                child.setOwner_name(groupPerson.getOwner_name());
                                child.setIs_lurk(groupPerson.getIs_lurk());
                                child.setIs_hide(groupPerson.getIs_hide());
                                child.setForward_auth(groupPerson.getForward_auth());
                                child.setFriends_auth(groupPerson.getFriends_auth());
                                child.setParity_station_auth(groupPerson.getParity_station_auth());
                                child.setAll_station_auth(groupPerson.getAll_station_auth());
                                child.setIs_creator(groupPerson.getIs_creator());
                                child.setIs_prohibition(groupPerson.getIs_prohibition());
                                child.setIs_administrator(groupPerson.getIs_administrator());
                                child.setGroup_person_id(groupPerson.getGroup_person_id());
                                // Owner head URLs follow the same absolute-or-prefixed rule as the
                                // member head URL above.
                                if (!TextUtils.isEmpty(groupPerson.getOwner_head_url())) {
                                    if (groupPerson.getOwner_head_url().startsWith("http")) {
                                        child.setOwner_head_url(groupPerson.getOwner_head_url());
                                    } else {
                                        child.setOwner_head_url("https://buy.shop.example/" + groupPerson.getOwner_head_url());
                                    }
                                }

                                // Each member row is inserted as soon as it is built, before its
                                // parent group record is inserted below.
                                GroupDao.insertChildrenData(child);
                            }
                            // Stores the collected visible member ids as a single comma-separated
                            // string on the group record.
                            temp.setPersonIdList(StringUtils.listToString(personIdList, ","));
                            GroupDao.insert(temp);
                        }
                    }
                }
            }
        });
    }

}
