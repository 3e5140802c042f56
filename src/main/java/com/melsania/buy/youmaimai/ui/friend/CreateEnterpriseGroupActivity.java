/*
 * Builds a chat group between this account and a trading partner. The partner and a JSON
 * department list arrive as launch extras. The department's default members are loaded into a grid
 * whose last cell is an add button, and roles no member holds appear as share shortcuts. When the
 * groupIsNewFriend preference is 1, an invite link's partner data is fetched first, and saving
 * posts createImConversation with both sides' fields and members, then requests automatic goods
 * syncing. Otherwise saving opens ApplyInfoActivity, and a later InviteRemarkData event posts
 * inviteConversation. A groupInfoType of "1" puts this account in the seller fields, and any other
 * value puts it in the buyer fields.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.event.InviteRemarkData;
import com.melsania.buy.youmaimai.ui.bindwl.ApplyInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.adapter.InviteStationAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.CreateImConversation;
import com.melsania.buy.youmaimai.ui.friend.bean.LinkInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateEnterpriseGroupActivity extends BaseActivity {
    /**
     * Key under which this screen registers itself with ActivityTaskManager; onDestroy removes the
     * same key.
     */
    public static final String ACTIVITY_NAME = "CreateEnterpriseGroupActivity";
    /**
     * These four extra keys are written by start() and read back in initListener, so a rename must
     * change both places.
     */
    public static final String EXTRA_WL_ID = "wlId";
    public static final String EXTRA_WL_NAME = "wlName";
    public static final String EXTRA_DEP_STRING = "depString";
    public static final String GROUP_INFO_TYPE = "groupInfoType";
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.stationRecycler)
    RecyclerView stationRecycler;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    /**
     * Member grid adapter; its data always ends with one add cell (item type 1) after the real
     * members (item type 0) once a load or selection has finished.
     */
    private GroupUserAdapter groupUserAdapter;
    /**
     * Holds the station codes that no current member has, shown as share buttons.
     */
    private InviteStationAdapter inviteStationAdapter;
    private String userWlId = "";
    private String userWlName = "";
    private String depString = "";
    /**
     * "1" selects the customer/seller wording and field layout, and any other value selects the
     * supplier/buyer one.
     */
    private String groupInfoType = "";
    /**
     * Index into selectDepartmentBeans passed to initView; nothing shown changes it from 0.
     */
    private int curPosition = 0;
    /**
     * Department id of the selected department, or empty when the list is empty; sent as type_id,
     * branch ids and the PersonnelListActivity filter.
     */
    private String curDepId = "";
    private String curDepName = "";

    /**
     * Parsed from depString in initListener; initView reads it, so parsing must happen before
     * initView runs.
     */
    private List<SelectDepartmentBean> selectDepartmentBeans;

    /**
     * Packs the four strings into extras; any null argument is stored as null and then replaced by
     * the "" default when read back.
     */
    public static void start(Context context, String wlId, String wlName, String depString, String groupInfoType) {
        Intent intent = new Intent(context, CreateEnterpriseGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_WL_ID, wlId);
        bundle.putString(EXTRA_WL_NAME, wlName);
        bundle.putString(EXTRA_DEP_STRING, depString);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The p-prefixed fields and linkApplyInfo hold the partner side of an invite link and are
     * filled only by loadLinkInfo's success callback.
     */
    private String pAuto="";
    //邀请进群
    private String pType = "";
    private String pOwnerId = "";
    private String pName = "";
    private String pSid;
    private String pBid;
    private String pWlId = "";
    private String pWlName = "";
    private String pBranch = "";
    private String pBranchName = "";
    private String linkId = "";
    private String linkApplyInfo = "";
    /**
     * Partner members from the invite link; it stays null until loadLinkInfo succeeds, and
     * onViewClick refuses to save while it is null.
     */
    private List<LinkInfoBean.DatasBean.PersonsArrBean> persons_arr;


    /**
     * Cached groupIsNewFriend preference; 1 routes saving through addConversation, and any other
     * value goes through the apply/invite path.
     */
    private int groupIsAddFriend;

    @Override
    protected void initListener() {
        // Registration is needed for onMessageEvent to receive InviteRemarkData, and it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        userWlId = getStringExtras(EXTRA_WL_ID, "");
        userWlName = getStringExtras(EXTRA_WL_NAME, "");
        depString = getStringExtras(EXTRA_DEP_STRING, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        // An empty extra becomes a JSON empty array so that stringToList is given valid input and
        // the no-department branch of initView applies.
        if (depString.isEmpty()) {
            depString = "[]";
        }

        // Read once at startup, so a preference change made while this screen is open has no
        // effect until it is recreated.
        groupIsAddFriend = SpUtil.getInt(mContext, "groupIsNewFriend", 0);

        if (groupIsAddFriend == 1) {
            linkId = SpUtil.getString(mContext, "inviteLinkId", "");
            // Asynchronous: the p-fields and persons_arr are only set once the reply arrives,
            // which is why onViewClick checks persons_arr.
            loadLinkInfo(linkId);
        }

        selectDepartmentBeans = JsonDataUtil.stringToList(depString, SelectDepartmentBean.class);

        // Runs after the department list is parsed; it also starts the first member load, which
        // needs curDepId set here.
        initView(curPosition);

        // Four members per row; the trailing add cell takes the next grid slot.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                // Removes only the tapped member; the station shortcuts are not recomputed here,
                // only after a load or a member selection.
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // The IDs of the current members, excluding the add cell, let the picker
                // pre-select them; the reply is handled in onActivityResult with codes 1001/1002.
                ArrayList<String> userIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, userIds, curDepId, groupInfoType);
            }
        });

        stationRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        inviteStationAdapter = new InviteStationAdapter(new ArrayList<>());
        stationRecycler.setAdapter(inviteStationAdapter);
        inviteStationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Items are station code strings such as "7"; the code and its name from
                // getStationName are put in the share link along with this account's owner_id.
                String stations = inviteStationAdapter.getItem(position);
                String sid = SpUtil.getString(mContext, "owner_id");
                String shareUrl = "https://mall.example/wxfenxiang/worker.html?oid=" + sid + "&linksid=" + stations + "&linktype=1&sname=" + getStationName(stations) + "&stype=1";
                //邀请同事
                ShareUtils.workerShare(mContext, shareUrl, "http://mall.example/upload/public_image/images/shareagain.jpg", 2);
            }
        });
    }

    /**
     * Posts the link id to getTempLinkInfo and copies the partner's owner, logistics, branch,
     * auto-send, apply info and member list into fields; errors and failures are ignored, leaving
     * those fields at their defaults.
     */
    private void loadLinkInfo(String linkId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", linkId);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getTempLinkInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Assumes the reply parses and has datas; the code does not check either for null.
                LinkInfoBean linkInfoBean = JsonDataUtil.stringToObject(msg, LinkInfoBean.class);
                LinkInfoBean.DatasBean datasBean = linkInfoBean.getDatas();

                persons_arr = datasBean.getPersons_arr();


                pOwnerId = datasBean.getPid();
                pWlId = datasBean.getWl_id();
                pName = datasBean.getP_name();
                pWlName = datasBean.getWl_name();
                pType = datasBean.getType();
                pBranch = datasBean.getBranch();
                pBranchName = datasBean.getBranch_name();
                pAuto=datasBean.getAuto();
                linkApplyInfo = datasBean.getApply_info();

                pSid = datasBean.getSid();
                pBid = datasBean.getBid();
            }

            @Override
            public void onError(int code, String reason) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Fills curDepId and curDepName from the department at position and sets the header texts for
     * the customer or supplier wording. With an empty list, the department label is hidden and
     * curDepId stays "". It ends by reloading the members for that department.
     */
    private void initView(int position) {
        if (selectDepartmentBeans.size() > 0) {
            SelectDepartmentBean selectDepartmentBean = selectDepartmentBeans.get(position);
            curDepId = selectDepartmentBean.getId();
            curDepName = selectDepartmentBean.getName();
            // Only the exact string "1" takes the customer wording; an empty or other
            // groupInfoType falls to the supplier wording.
            if (groupInfoType.equals("1")) {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", curDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + curDepName + "部门的：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", curDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + curDepName + "部门的:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }
        } else {
            if (groupInfoType.equals("1")) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }
        }

        // The progress indicator is turned off in loadGroupInfo's callbacks.
        showProgress(true);
        loadGroupInfo();

    }

    /**
     * Serializes every adapter item except the last, which is the add cell, to a JSON array;
     * getAllPersons and inviteConversation convert it to PersonsBean.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> datasBeanList = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> result = new ArrayList<>(datasBeanList);
        // Drops the trailing add cell, so this relies on the adapter having at least that one
        // item.
        result.remove(result.size() - 1);
        Gson gson = new Gson();
        return gson.toJson(result);
    }

    //获取添加群成员
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        List<GroupUserBean.DatasBean> datasBeanList = groupUserAdapter.getData();
        for (int i = 0; i < datasBeanList.size() - 1; i++) {
            ids.add(datasBeanList.get(i).getId());
        }
        return ids;
    }

    /**
     * 默认的群成员
     */
    private void loadGroupInfo() {
        // type is groupInfoType and type_id is curDepId (possibly ""), so the server's default
        // members depend on the side and the department.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType);
        params.put("type_id", curDepId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/groupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(msg, GroupUserBean.class);
                List<GroupUserBean.DatasBean> userList = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean userBean : userList) {
                    // Marks every returned user as a member cell so the adapter and checkNoPerson
                    // treat them as real members.
                    userBean.setItem_type(0);
                }

                groupUserAdapter.setNewData(userList);
                // Re-adds the add cell at the end after setNewData replaced everything, so the
                // grid always offers adding.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                List<String> stations = new ArrayList<>();
                // Wanted stations are "7" then "5" and "4" for type "1", or "3", "5" and "4"
                // otherwise; getStationName names them, for example "7" as 开单员 and "4" as 财务.
                if (groupInfoType.equals("1")) {
                    stations.add("7");
                } else {
                    stations.add("3");
                }
                stations.add("5");
                stations.add("4");
                // For example, with type "1" and members holding stations "5" and "8", the list
                // [7,5,4] becomes [7,4] as share shortcuts.
                checkNoPerson(stations);
            }


            @Override
            public void onError(int code, String reason) {
                showProgress(false);
                // Adds the add cell only when nothing is shown, so the user can still pick
                // members, and an existing list from an earlier load is kept unchanged.
                if (groupUserAdapter.getData().isEmpty()) {
                    groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                }
                toast(reason);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                if (groupUserAdapter.getData().isEmpty()) {
                    groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                }
                toast(msg);
            }
        });
    }

    /**
     * 判断是否有人
     */
    private void checkNoPerson(List<String> stations) {
        // Collects each wanted station that some member holds, then removes them from the caller's
        // list, which is modified in place and becomes the adapter's data.
        List<GroupUserBean.DatasBean> userList = groupUserAdapter.getData();
        List<String> existStations = new ArrayList<>();
        for (GroupUserBean.DatasBean userBean : userList) {
            // Only member cells are compared, so the add cell's station is never read.
            if (userBean.getItem_type() == 0) {
                for (String station : stations) {
                    if (userBean.getStation().equals(station)) {
                        existStations.add(userBean.getStation());
                    }
                }
            }
        }
        // removeAll drops every copy, so several members with the same station still remove that
        // station once from the result.
        stations.removeAll(existStations);
        inviteStationAdapter.setNewData(stations);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initData() {
        // Posts the same member request that initView already started, with the same groupInfoType
        // and curDepId.
        loadGroupInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the member picker reply; data is assumed non-null with a selectUsers list
        // when the result code is 1002.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> users = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> userList = new ArrayList<>();
            for (PersonnelBean.DatasBean userBean : users) {
                // Converts each picked person into a member cell (item type 0) with an empty last
                // text field, so picked members look like server-loaded ones.
                userList.add(new GroupUserBean.DatasBean(userBean.getId(), userBean.getName(), userBean.getHead_url(), userBean.getStation(), userBean.getStation_name(), "", 0));
            }
            // The selection replaces the whole grid rather than merging, so members not re-picked
            // are dropped.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(userList);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));

            List<String> stations = new ArrayList<>();
            if (groupInfoType.equals("1")) {
                stations.add("7");
            } else {
                stations.add("3");
            }
            stations.add("5");
            stations.add("4");
            // Recomputes the share shortcuts against the new members using the same side-dependent
            // station list as loadGroupInfo.
            checkNoPerson(stations);
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClick() {
        List<GroupUserBean.DatasBean> userBeans = groupUserAdapter.getData();
        // A size of 1 is only the add cell, so at least one real member is needed.
        if (userBeans.size() == 0 || userBeans.size() == 1) {
            NToast.shortToast(mContext, "请添加会话组成员");
            return;
        }

        if (groupIsAddFriend == 1) {
            // The invite link has not loaded yet, or its request failed; getAllPersons needs
            // persons_arr, so saving waits.
            if (persons_arr == null) {
                NToast.shortToast(mContext, "好友信息加载中，请稍后重试");
                return;
            }
            addConversation();
        } else {
            // This path sends no request itself; inviteConversation runs only when an
            // InviteRemarkData event reaches onMessageEvent.
            ApplyInfoActivity.start(mContext, curDepName, 0);
        }
    }

    /**
     * 创建群聊
     */
    private void addConversation() {
        // Creates the group from both sides' members, then separately asks for automatic goods
        // syncing. The two requests are sent back to back, and the second does not wait for or
        // depend on the first.
        showProgressWithMsg(true, "正在创建会话");
        List<PersonsBean> allPersons = getAllPersons();
        HashMap<String, Object> params = new HashMap<>();
        // This account's auto-send choice; the partner's choice comes from pAuto, and which of
        // s_auto and b_auto each one fills depends on the side.
        String autoSend = switchSend.isChecked() ? "1" : "0";
        params.put("type", pType);
        // The two branches mirror each other: for type "1", this account fills the seller owner,
        // name, logistics and branch_sid fields and the link fills the buyer ones; otherwise the
        // roles swap.
        if (groupInfoType.equals("1")) {//卖方创建群聊
            params.put("ownerSellerId", SpUtil.getString(mContext, "owner_id"));//卖方ownerId
            params.put("groupNameSeller", SpUtil.getString(mContext, "company_name"));
            params.put("wlseller_id", userWlId);
            params.put("wlseller", userWlName);
            params.put("branch_bid", pBranch);
            params.put("departmentBuyer", pBranchName);
            params.put("s_auto", autoSend);
            params.put("ownerBuyerId", pOwnerId);//买方ownerId
            params.put("groupNameBuyer", pName);
            params.put("wlbuyer_id", pWlId);
            params.put("wlbuyer", pWlName);
            params.put("branch_sid", curDepId);
            params.put("departmentSeller", curDepName);
            params.put("b_auto", pAuto);
            params.put("link_id", linkId);
        } else {//买方创建群聊
            params.put("ownerSellerId", pOwnerId);//卖方ownerId
            params.put("groupNameSeller", pName);
            params.put("wlseller_id", pWlId);
            params.put("wlseller", pWlName);
            params.put("branch_bid", curDepId);
            params.put("departmentBuyer", curDepName);
            params.put("s_auto", pAuto);
            params.put("ownerBuyerId", SpUtil.getString(mContext, "owner_id"));//买方ownerId
            params.put("groupNameBuyer", SpUtil.getString(mContext, "company_name"));
            params.put("wlbuyer_id", userWlId);
            params.put("wlbuyer", userWlName);
            params.put("branch_sid", pBranch);
            params.put("departmentSeller", pBranchName);
            params.put("b_auto", autoSend);
            params.put("link_id", linkId);
        }
        params.put("persons", allPersons);
        params.put("apply_info", linkApplyInfo);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/createImConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                // Clears the invite link id and flag so the next visit does not reuse a link that
                // has already been consumed.
                SpUtil.putString(mContext, "inviteLinkId", "");
                SpUtil.putInt(mContext, "groupIsNewFriend", 0);
                CreateImConversation createImConversation = JsonDataUtil.stringToObject(msg, CreateImConversation.class);
                String group_id = createImConversation.getGroup_id();
                String im_id = createImConversation.getIm_id();

                CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "创建会话成功", "去会话", "返回新朋友");
                customBaseDialog.show();
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {//返回新朋友
                        customBaseDialog.dismiss();
                        // Closes every activity tracked by ActivityTaskManager, this one included,
                        // returning to whatever screen lies below them.
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }

                    @Override
                    public void ok() {//去会话
                        customBaseDialog.dismiss();
                        // The tracked screens are closed before IMActivity starts, so the chat
                        // opens with the creation flow gone.
                        ActivityTaskManager.getInstance().closeAllActivity();
                        Intent intent = new Intent(getApplication(), IMActivity.class);
                        intent.putExtra("groupId", group_id);
                        intent.putExtra("im_id", im_id);
                        intent.putExtra("comegoId", userWlId);
                        intent.putExtra("dealings_name", userWlName);
                        //从哪个页面发起聊天的
                        intent.putExtra("fromSign", "FriendGroupActivity");
                        intent.putExtra("order_type", groupInfoType);
                        intent.putExtra("session_type", "group");
                        startActivityForResult(intent, 1);
                        ActivityStackManager.finishActivity();
                    }
                });
            }

            @Override
            public void onError(int code, String reason) {
                showProgress(false);
                toast(reason);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });

        // Owner, buyer and supplier ids mirror the group's sides: for type "1" the partner is the
        // owner and buyer and this account is the supplier and friend, otherwise the reverse. The
        // reply is ignored.
        HashMap<String, Object> map = new HashMap<>();
        if (groupInfoType.equals("1")) {
            //开启自动添加商品
            map.put("owner_id", pOwnerId);
            map.put("buyer_id", pBid);
            map.put("sup_id", SpUtil.getString(mContext, "sid"));
            map.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        } else {
            //开启自动添加商品
            map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
            map.put("buyer_id", SpUtil.getString(mContext, "bid"));
            map.put("sup_id", pSid);
            map.put("friend_id", pOwnerId);
        }

        //开启自动添同步商品
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/automaticGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
            }

            @Override
            public void onError(int code, String reason) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Posts automaticGoodsList with owner_id from the first argument, buyer_id from the third
     * (pSid) argument, and this account's sid and owner_id; pBid is not used, and the reply is
     * ignored.
     */
    private void automaticGoods(String pOwnerId, String pBid, String pSid) {
        HashMap<String, Object> map = new HashMap<>();
        //开启自动添加商品
        map.put("owner_id", pOwnerId);
        map.put("buyer_id", pSid);
        map.put("sup_id", SpUtil.getString(mContext, "sid"));
        map.put("friend_id", SpUtil.getString(mContext, "owner_id"));

        //开启自动添同步商品
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/automaticGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
            }

            @Override
            public void onError(int code, String reason) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Merges this side's members, excluding the add cell, with the invite link's persons and tags
     * each with a side label; requires persons_arr to be non-null.
     */
    private List<PersonsBean> getAllPersons() {
        List<PersonsBean> personsBeanList = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);

        for (PersonsBean bean : personsBeanList) {
            // For type "1", own members are labelled seller (卖方) and link persons buyer (买方);
            // otherwise the labels swap, keeping the two sides opposite.
            if (groupInfoType.equals("1")) {
                bean.setSide("卖方");
            } else {
                bean.setSide("买方");
            }
        }

        List<PersonsBean> beans = new ArrayList<>();
        for (LinkInfoBean.DatasBean.PersonsArrBean bean : persons_arr) {
            PersonsBean customerFor = new PersonsBean();
            if (groupInfoType.equals("1")) {
                customerFor.setSide("买方");
            } else {
                customerFor.setSide("卖方");
            }
            customerFor.setHead_url(bean.getHead_url());
            customerFor.setId(bean.getId());
            // Link persons are given item type 0 like own members, so all entries sent have the
            // same shape.
            customerFor.setItem_type(0);
            customerFor.setName(bean.getName());
            customerFor.setPower(bean.getPower());
            customerFor.setStation(bean.getStation());
            customerFor.setStation_name(bean.getStation_name());
            beans.add(customerFor);
        }
        personsBeanList.addAll(beans);

        return personsBeanList;
    }

    /**
     * 邀请进群
     */
    private void inviteConversation(String remark) {
        showProgress(true);
        String accept_owner_id = SpUtil.getString(mContext, "inviteOwnerId", "");
        String accept_imperson_id = SpUtil.getString(mContext, "inviteImPersonId", "");
        String accept_person_id = SpUtil.getString(mContext, "invitePersonId", "");
        // "-1" is sent as an empty person id, so the server receives no person id in that case.
        if (accept_person_id.equals("-1")) {
            accept_person_id="";
        }
        String autoSend = switchSend.isChecked() ? "1" : "0";
        // Only this side's members are sent; unlike addConversation, no link persons are added.
        List<PersonsBean> allPersons = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", groupInfoType);
        if (curDepId.isEmpty()) {
            // An empty department id is sent as "0" so the request always has a type_id.
            params.put("type_id", "0");
        } else {
            params.put("type_id", curDepId);
        }
        params.put("branch_name", curDepName);
        params.put("auto_send_group", autoSend);
        params.put("newfriends", "1");
        params.put("accept_owner_id", accept_owner_id);
        params.put("accept_person_id", accept_person_id);
        params.put("accept_imperson_id", accept_imperson_id);
        params.put("persons", allPersons);
        params.put("apply_info", remark);

        OkManager.getInstance().doPost(this, "https://mall.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                ActivityTaskManager.getInstance().closeAllActivity();
                toast("发送邀请成功");
            }

            @Override
            public void onError(int code, String reason) {
                showProgress(false);
                toast(reason);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in initListener, so EventBus no longer delivers
        // events to a destroyed screen.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    /**
     * 邀请进群
     *
     * @param inviteRemarkData inviteRemarkData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteRemarkData inviteRemarkData) {
        // Delivered on the main thread because inviteConversation reads the switch and adapter and
        // shows progress.
        inviteConversation(inviteRemarkData.getRemark());
    }

    /**
     * 根据身份获取名称
     *
     * @param stations 身份
     * @return 名称
     */
    private String getStationName(String stations) {
        // Unknown codes return "", which then goes into the share link's sname as an empty value.
        String name = "";
        switch (stations) {
            case "1":
                name = "司机";
                break;
            case "2":
                name = "厨师";
                break;
            case "3":
                name = "采购";
                break;
            case "4":
                name = "财务";
                break;
            case "5":
                name = "库管";
                break;
            case "6":
                name = "小工";
                break;
            case "7":
                name = "开单员";
                break;
            case "8":
                name = "销售";
                break;
            case "9":
                name = "总经理";
                break;
            default:
                break;
        }
        return name;
    }


}
