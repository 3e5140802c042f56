/*
 * Shows and edits the settings of one group chat. It reloads the group and its members from the
 * server on every resume, writes them into the local group tables, and uses the result to drive
 * the screen's rows, member grid and switches. initListener reads the launch extras and the stored
 * session row, then wires the no-disturb and pin switches, which rewrite that row locally;
 * no-disturb also posts to the server. getGroupInfoByIds fills the group-level fields and the
 * current user's role fields, then calls setData and installs GridAdapter. The click handlers and
 * the adapter read those fields, so they hold their initial values until the first response
 * arrives.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.ComplaintFirstActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.AddGroupPersonBean;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.CustomGroupManageActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.GroupAddPersonActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.GroupCodeActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.GroupDelPersonActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.GroupManageActivity;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.search.IMSearchMsgDetailActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.widget.ExitGroupDialog;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is kept in plain fields rather than a model object. Launch extras seed im_id,
 * is_delete, group_type and isUpdate, and each group-info response overwrites the rest.
 */
public class SessionGroupInteriorActivity extends BaseActivity {


    private static final String TAG = "SessionGroupInteriorActivity";
    /**
     * Member grid; its adapter is replaced with a new GridAdapter after each successful group-info
     * response.
     */
    @BindView(R.id.gv_client_worker)
    DemoGridView gv_client_worker;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Reflects the stored session row's no-disturb flag at start. User toggles are persisted
     * locally and posted through updateGroupNotDisturb.
     */
    @BindView(R.id.switch_chatmessage_nodisturb)
    Switch switchNodisturb;
    @BindView(R.id.switch_chatmessage_top)
    Switch switchTop;
    @BindView(R.id.ll_chatmessage_board)
    LinearLayout ll_chatmessage_board;
    @BindView(R.id.tv_chatmessage_board)
    TextView tv_chatmessage_board;
    @BindView(R.id.rl_chatmessage_manage)
    RelativeLayout rl_chatmessage_manage;
    @BindView(R.id.rl_chatmessage_qr)
    RelativeLayout rl_chatmessage_qr;
    @BindView(R.id.rl_chatmessage_name)
    RelativeLayout rl_chatmessage_name;
    @BindView(R.id.tv_chatmessage_name)
    TextView tv_chatmessage_name;

    @BindView(R.id.rl_chatmessage_remark)
    RelativeLayout rl_chatmessage_remark;
    @BindView(R.id.tv_chatmessage_remark)
    TextView tv_chatmessage_remark;

    @BindView(R.id.ll_look_all_worker)
    LinearLayout ll_look_all_worker;

    /**
     * Container of the pin switch; initListener makes it visible unconditionally.
     */
    @BindView(R.id.rl_switch_top)
    RelativeLayout rl_switch_top;
    /**
     * Shows the number of non-hidden members followed by the "人" suffix, as counted in
     * getGroupInfoByIds.
     */
    @BindView(R.id.tv_look_all_worker)
    TextView tv_look_all_worker;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_exit_group)
    RelativeLayout rl_exit_group;
    @BindView(R.id.tv_exit_group)
    TextView tv_exit_group;

    /**
     * Raw response body: one entry per group returned for the requested id.
     */
    List<GroupInfoByIdsBean.Body> mGroupInfo;
    /**
     * Members of the last group entry processed in the response. It is cleared for each entry and
     * handed to GridAdapter.
     */
    List<DaoGroupPersonInfo> mGroupInfo_Own = new ArrayList<>();
    /**
     * Raw member ids, prefix included, of the last group entry processed.
     */
    List<String> mListID = new ArrayList<>();
    private SessionGroupInteriorActivity mContext;
    private ProgressHUD mProgressHUD;
    /**
     * Holds whichever item view GridAdapter.getView bound most recently. setUserData writes to it,
     * so getView must assign it before calling setUserData.
     */
    private ImageView iv_avatar;

    private TextView tv_username;

    /**
     * Server-side group id, distinct from im_id. It is filled from the response and sent with
     * every group request and child screen launched here.
     */
    private String groupShortId = "";
    /**
     * Chat id from the launch intent. It keys the local session and member tables and the
     * group-info request.
     */
    private String im_id = "";
    /**
     * Taken from the launch intent only. The response stores its own delete flag in the database
     * but does not change this field, and setData and the exit row branch on it.
     */
    private String is_delete = "";
    /**
     * Current user's id as it appears in member ids; see the owner fallback in initListener.
     */
    private String personId = "";
    private String group_type = "";
    private String side_type = "";
    private String side_name = "";
    private String group_name = "";
    private String group_notice = "";
    private String group_notice_time = "";
    private String group_remark = "";
    /**
     * Only self_supplier_branch_id starts as an empty string; department_type stays null until a
     * response sets it.
     */
    private String department_type,self_supplier_branch_id = "";
    /**
     * Member ids with the "o_" prefix removed, accumulated across all group entries of one
     * response. Passed to the add-member and member-list screens.
     */
    private ArrayList<String> personIdsList = new ArrayList<>();
    /**
     * The current user's membership record id, taken from the member entry that matches personId.
     * Sent when changing no-disturb and when editing the remark.
     */
    private String group_person_id = "";
    /**
     * "1" when the matching member entry marks the current user as creator. Together with
     * is_administrator it gates the board, manage and grid add/delete tiles.
     */
    private String is_creator = "";
    private String is_administrator = "";
    private String person_name = "";
    private String head_url = "";
    /**
     * Group type code from the response. The manage row branches on "2"/"3" versus "5"/"6".
     */
    private  String type_id;
    private  String is_creator_group_name;
    private  String is_all_prohibition;
    private  String is_at;
    private  String is_open;
    /**
     * Read from the launch intent with default 2. In the shown code it is only logged.
     */
    private  int isUpdate;
    /**
     * Stored session row for this user and group, loaded once in initListener. It is used to seed
     * both switches.
     */
    private DaoSessionList sessionList;

    /**
     * Payload for delPerson; it is rebuilt with the single current user on each call.
     */
    private List<AddGroupPersonBean.BodyBean.RolesBean> mList_person = new ArrayList<>();

    /**
     * Ids of members whose is_hide is not "1". Its size is the displayed member count, and it is
     * stored comma-joined on the group row.
     */
    private List<String> personIdList = new ArrayList<>();
    /**
     * Supplies the layout resource that the base class inflates.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_group_sessionl_interior;
    }

    @Override
    protected void initData() {

    }

    /**
     * Performs all the screen's setup; initData is left empty. The group data itself is not
     * fetched here but in onResume.
     */
    @Override
    protected void initListener() {
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        // The progress dialog stays up until the first group-info response reaches ok, which
        // dismisses it.
        showProgress(true);
        tvTitle.setText("聊天信息");
        tv_menu.setVisibility(View.GONE);
        rl_switch_top.setVisibility(View.VISIBLE);
        // is_delete and group_type come from the caller. group_type is later replaced by the
        // server's value, but is_delete is not.
        im_id = getIntent().getStringExtra("im_id");
        is_delete = getIntent().getStringExtra("is_delete");
        group_type = getIntent().getStringExtra("group_type");
        isUpdate = getIntent().getIntExtra("isUpdate", 2);

        personId = SpUtil.getString(this, "person_id");
        String ownerId = SpUtil.getString(this, "owner_id");
        // person_id 为 -1 时改用带 o_ 前缀的 owner_id
        if ("-1".equals(personId)) {
            // For example, an owner_id of "57" becomes "o_57". This is the same prefixed form
            // member ids take in the group response, so the personId comparison in
            // getGroupInfoByIds can find the current user.
            personId = "o_" + ownerId;
        }
        LogUtils.d(TAG, "---==========更新数据=======================-im_id: " + im_id);
        LogUtils.d(TAG, "---==========更新数据=======================-groupId: " + this.groupShortId);
        // A null result, meaning no stored session row, leaves both switches unchecked.
        sessionList = SessionListDao.select("group", personId, im_id);
        if (sessionList != null && "1".equals(sessionList.getIs_not_disturb())) {
            switchNodisturb.setChecked(true);
        } else {
            switchNodisturb.setChecked(false);
        }
        // The isPressed check limits persistence to user touches, so a programmatic setChecked
        // does not trigger a database write or a server call.
        switchNodisturb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                if (b) {
                    // A fresh row is built instead of editing the loaded one. Only login user,
                    // group id, unread count, type and the two flags are set on it.
                    DaoSessionList sessionList = new DaoSessionList();
                    sessionList.setLogin_user_id(personId);
                    sessionList.setGroup_id(im_id);
                    sessionList.setUnread_num("0");
                    sessionList.setSession_type("group");

                    // A new row replaces the stored one, so the top flag is taken from the current
                    // state of its switch. The unread count is also reset to "0" by this write.
                    if (this.sessionList != null) {
                        sessionList.setIsTop(switchTop.isChecked() ? 1 : 0);
                    } else {
                        sessionList.setIsTop(switchTop.isChecked() ? 1 : 0);
                    }
                    sessionList.setIs_not_disturb("1");
                    // The local write happens before the server call and does not wait for it, so
                    // the switch state survives even if the request fails.
                    SessionListDao.updateUnread_num(sessionList);

                    // The request carries groupShortId and group_person_id. These hold their
                    // initial values until the first group-info response has been processed.
                    updateGroupNotDisturb(1);
                } else {
                    // Same row as the enabling branch but with the no-disturb flag "0", and again
                    // followed by the server update.
                    DaoSessionList sessionList = new DaoSessionList();
                    sessionList.setLogin_user_id(personId);
                    sessionList.setGroup_id(im_id);
                    sessionList.setUnread_num("0");
                    sessionList.setSession_type("group");
                    if (this.sessionList != null) {
                        sessionList.setIsTop(switchTop.isChecked() ? 1 : 0);
                    } else {
                        sessionList.setIsTop(switchTop.isChecked() ? 1 : 0);
                    }
                    sessionList.setIs_not_disturb("0");

                    SessionListDao.updateUnread_num(sessionList);

                    updateGroupNotDisturb(0);
                }
            }

        });


        // Only an isTop of exactly 1 counts as pinned; a missing row leaves the switch off.
        if (sessionList != null && sessionList.getIsTop() == 1) {
            switchTop.setChecked(true);
        } else {
            switchTop.setChecked(false);
        }
        // Pinning is stored only in the local session row; unlike no-disturb, no server request is
        // made.
        switchTop.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                if (b) {
                    DaoSessionList sessionList = new DaoSessionList();
                    sessionList.setLogin_user_id(personId);
                    sessionList.setGroup_id(im_id);
                    sessionList.setUnread_num("0");
                    sessionList.setSession_type("group");
                    sessionList.setIsTop(1);
                    // Takes the no-disturb flag from the current state of its switch, so pinning
                    // does not change it.
                    if (this.sessionList != null) {
                        sessionList.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                    } else {
                        sessionList.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                    }
                    // The row written here also resets the unread count to "0", as in the
                    // no-disturb listener.
                    SessionListDao.updateUnread_num(sessionList);
                } else {
                    DaoSessionList sessionList = new DaoSessionList();
                    sessionList.setLogin_user_id(personId);
                    sessionList.setGroup_id(im_id);
                    sessionList.setUnread_num("0");
                    sessionList.setSession_type("group");
                    sessionList.setIsTop(0);
                    if (this.sessionList != null) {
                        sessionList.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                    } else {
                        sessionList.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                    }
                    SessionListDao.updateUnread_num(sessionList);
                }
            }
        });

    }

    /**
     * Applies the fields filled by getGroupInfoByIds to the rows. It runs once per group entry in
     * a response, so the last entry's values are what remain shown.
     */
    protected void setData() {
        // Only an exact empty string shows the "未命名" placeholder; any other value is shown as is.
        if ("".equals(group_name)) {
            tv_chatmessage_name.setText("未命名");
        } else {
            tv_chatmessage_name.setText(group_name);
        }
        tv_chatmessage_remark.setText(group_remark);
        LogUtils.d(TAG, "---GETGROUPINFOBYIDS-------------------group_notice----: " + group_notice);

        // With the delete flag "1" from the launch intent, every member-related row is hidden.
        // Only the remark and the exit row can remain, and only for the custom session group type.
        if (TextUtils.equals("1", is_delete)) {
            gv_client_worker.setVisibility(View.GONE);
            ll_look_all_worker.setVisibility(View.GONE);
            rl_chatmessage_name.setVisibility(View.GONE);
            rl_chatmessage_qr.setVisibility(View.GONE);
            ll_chatmessage_board.setVisibility(View.GONE);
            rl_chatmessage_manage.setVisibility(View.GONE);
            // This visibility is immediately overridden by the group-type check below.
            rl_chatmessage_remark.setVisibility(View.VISIBLE);
            //只有自定义群有备注
            if (TextUtils.equals("自定义会话组", group_type)) {
                rl_chatmessage_remark.setVisibility(View.VISIBLE);
                rl_exit_group.setVisibility(View.VISIBLE);
                // In this state the exit row's action removes the local chat instead of leaving
                // the group; see the rl_exit_group case.
                tv_exit_group.setText("删除");
            } else {
                rl_chatmessage_remark.setVisibility(View.GONE);
                rl_exit_group.setVisibility(View.GONE);
            }
        } else {
            gv_client_worker.setVisibility(View.VISIBLE);
            ll_look_all_worker.setVisibility(View.VISIBLE);
            rl_chatmessage_name.setVisibility(View.VISIBLE);

            // The exit row label is reset here because the same view is relabelled in the deleted
            // state.
            tv_exit_group.setText("退出群聊");
            if (!TextUtils.isEmpty(group_notice)) {
                tv_chatmessage_board.setVisibility(View.VISIBLE);
                tv_chatmessage_board.setText(group_notice);
            } else {
                tv_chatmessage_board.setVisibility(View.GONE);
            }
            // The manage row is offered to the creator or any administrator. Which screen it opens
            // is decided by type_id in onViewClicked.
            if ("1".equals(is_creator) || is_administrator.equals("1")) {
                rl_chatmessage_manage.setVisibility(View.VISIBLE);
            } else {
                rl_chatmessage_manage.setVisibility(View.GONE);
            }

            //只有自定义群有备注
            if (TextUtils.equals("自定义会话组", group_type)) {
                // QR, remark and exit rows are shown only for the custom session group type; other
                // types hide all three.
                rl_chatmessage_qr.setVisibility(View.VISIBLE);
                rl_chatmessage_remark.setVisibility(View.VISIBLE);
                rl_exit_group.setVisibility(View.VISIBLE);
            } else {
                rl_chatmessage_qr.setVisibility(View.GONE);
                rl_chatmessage_remark.setVisibility(View.GONE);
                rl_exit_group.setVisibility(View.GONE);

            }


        }
    }

    /**
     * Fetches group and member info, mirrors it into the local group tables and refreshes the
     * screen. The id passed in is the chat id (im_id); the request flags describe how the server
     * should interpret it. It is called from onResume and after a successful leave.
     */
    private void getGroupInfoByIds(String id) {
        //请求群信息和群成员信息
        HashMap<String, Object> param_person = new HashMap<>();
        param_person.put("group_id", id);
        param_person.put("id_type", "2");
        param_person.put("type", 1);
        param_person.put("if_imperson_id", 1);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGroupInfoByIds", param_person, new ResponseCallback<GroupInfoByIdsBean>(this) {

            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GroupInfoByIdsBean response) throws Exception {
                // The progress dialog is dismissed as soon as any response reaches ok, including
                // non-200 codes.
                SessionGroupInteriorActivity.this.showProgress(false);
                LogUtils.d(TAG, "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                // Only code "200" with a non-empty body updates anything; otherwise the screen
                // keeps its previous state.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        mGroupInfo = response.getBody();
                        if (mGroupInfo != null && mGroupInfo.size() > 0) {


                            // Cleared once before the loop, so ids from every group entry in this
                            // response are collected together.
                            personIdsList.clear();
                            // Each entry produces one local group row plus one member row per
                            // member, and overwrites the screen fields. With several entries, the
                            // last one wins on screen.
                            for (GroupInfoByIdsBean.Body bean : mGroupInfo) {
                                //群信息入库
                                long mId = GroupDao.IsListByMID();
                                DaoGroupMemberInfo info = new DaoGroupMemberInfo(mId);
                                info.setGroupShortId(bean.getId());
                                info.setGroup_id(bean.getIm_id());
                                info.setGroup_type(bean.getType());
                                info.setIm_id(bean.getIm_id());
                                info.setCar_ownerid(bean.getCar_ownerid());
                                info.setCustomer_ownerid(bean.getCustomer_ownerid());
                                info.setSide_type(bean.getSide_type());
                                info.setSide_name(bean.getSide_name());
                                info.setSelf_name(bean.getSelf_name());
                                info.setName_type(bean.getName_type());
                                info.setState(bean.getState());
                                info.setGroup_notice(bean.getGroup_notice());
                                info.setGroup_notice_time(bean.getGroup_notice_time());
                                info.setIs_all_prohibition(bean.getIs_all_prohibition());
                                info.setIs_open(bean.getIs_open());
                                info.setIs_at(bean.getIs_at());
                                info.setIs_creator_group_name(bean.getIs_creator_group_name());
                                info.setIs_not_disturb(bean.getIs_not_disturb());
                                info.setGroup_remark(bean.getGroup_remark());
                                info.setIs_delete(bean.getIs_delete());

                                //起名:有群名使用群名称,其次使用单位名称,最后使用"临时群"命名
                                if (!TextUtils.isEmpty(bean.getGroup_name())) {
                                    // Naming falls back from group name to side name, and then to
                                    // the fixed "临时群" label. For example, an empty group name with
                                    // side name "A" stores "A".
                                    info.setGroup_name(bean.getGroup_name());
                                } else {
                                    if (!TextUtils.isEmpty(bean.getSide_name())) {
                                        info.setGroup_name(bean.getSide_name());
                                    } else {
                                        info.setGroup_name("临时群");
                                    }
                                }
                                info.setLogin_user_id(personId);
                                // Relative paths get the server's base address prepended, while
                                // values already starting with "http" are stored unchanged.
                                if (bean.getSide_head_url().startsWith("http")) {
                                    info.setSide_head_url(bean.getSide_head_url());
                                } else {
                                    info.setSide_head_url("https://mall.example/" + bean.getSide_head_url());
                                }
                                info.setSide_supplier_name(bean.getSide_supplier_name());
                                info.setSide_supplier_branch(bean.getSide_supplier_branch());
                                info.setSelf_supplier_name(bean.getSelf_supplier_name());
                                info.setSelf_supplier_branch(bean.getSelf_supplier_branch());
                                info.setSide_supplier_branch_id(bean.getSide_supplier_branch_id());
                                info.setSelf_supplier_branch_id(bean.getSelf_supplier_branch_id());

                                // These fields back setData, the click handlers and the adapter.
                                // Each entry overwrites them.
                                groupShortId = bean.getId();
                                group_type = bean.getType();
                                side_type = bean.getSide_type();
                                side_name = bean.getSide_name();
                                // The screen's group name uses the same fallback as the stored
                                // row, except it stays at the server's empty value instead of
                                // taking the "临时群" label.
                                group_name = bean.getGroup_name();
                                if (!TextUtils.isEmpty(bean.getGroup_name())) {
                                    group_name = bean.getGroup_name();
                                } else {
                                    if (!TextUtils.isEmpty(bean.getSide_name())) {
                                        group_name = bean.getSide_name();
                                    }
                                }
                                group_remark = bean.getGroup_remark();
                                group_notice = bean.getGroup_notice();
                                group_notice_time = bean.getGroup_notice_time();
                                is_all_prohibition = bean.getIs_all_prohibition();
                                is_at = bean.getIs_at();
                                is_open = bean.getIs_open();
                                type_id = bean.getType_id();
                                is_creator_group_name = bean.getIs_creator_group_name();
                                department_type = bean.getDepartment_type();
                                self_supplier_branch_id = bean.getSelf_supplier_branch_id();
                                //人员信息入库
                                mGroupInfo_Own.clear();
                                // Per-entry lists are cleared here, so after the loop they
                                // describe only the last entry's members.
                                personIdList.clear();
                                mListID.clear();

                                for (DaoGroupPersonInfo personInfo : bean.getPerson_info()) {
                                    String id = personInfo.getId();
                                    // For example, "o_57" becomes "57". String.replace removes
                                    // every occurrence of "o_", not just the leading one.
                                    if (id.startsWith("o_")) {
                                        id = id.replace("o_", "");
                                    }
                                    personIdsList.add(id);

                                    mGroupInfo_Own.add(personInfo);
                                    mListID.add(personInfo.getId());
                                    // Member row ids also come from a DAO counter. The second
                                    // constructor argument ties the member row to the group row
                                    // built above.
                                    long PId = GroupPersonDao.IsListByMID();
                                    DaoGroupPersonInfo lisprsinfo = new DaoGroupPersonInfo(PId, info.getId());
                                    LogUtils.d(TAG, "-----------------更新--personInfo.getId()-: " + personInfo.getId());
                                    // Hidden members are still stored and still appear in the grid
                                    // list; they are only left out of the count and the stored id
                                    // string.
                                    if(!"1".equals(personInfo.getIs_hide())){
                                        //去除隐藏成员
                                        personIdList.add(personInfo.getId());
                                    }
                                    lisprsinfo.setGroup_id(bean.getIm_id());
                                    lisprsinfo.setPerson_id(personInfo.getId());

                                    lisprsinfo.setPerson_name(personInfo.getPerson_name());
                                    lisprsinfo.setImperson_id(personInfo.getImperson_id());
                                    lisprsinfo.setImperson_name(personInfo.getImperson_name());
                                    lisprsinfo.setId(personInfo.getId());
                                    // An empty head URL leaves the stored member's head URL unset
                                    // instead of becoming a bare base address.
                                    if (!TextUtils.isEmpty(personInfo.getHead_url())) {
                                        if (personInfo.getHead_url().startsWith("http")) {
                                            lisprsinfo.setHead_url(personInfo.getHead_url());
                                        } else {
                                            lisprsinfo.setHead_url("https://mall.example/" + personInfo.getHead_url());
                                        }
                                    }
                                    lisprsinfo.setMerchant_name(personInfo.getMerchant_name());
                                    lisprsinfo.setVersion(personInfo.getVersion());
                                    lisprsinfo.setSide(personInfo.getSide());
                                    lisprsinfo.setPower(personInfo.getPower());
                                    lisprsinfo.setStation(personInfo.getStation());
                                    lisprsinfo.setStation_name(personInfo.getStation_name());
                                    lisprsinfo.setOwner_pversion(personInfo.getOwner_pversion());
                                    lisprsinfo.setOwner_name(personInfo.getOwner_name());
                                    lisprsinfo.setIs_lurk(personInfo.getIs_lurk());
                                    lisprsinfo.setIs_hide(personInfo.getIs_hide());

                                    lisprsinfo.setForward_auth(personInfo.getForward_auth());
                                    lisprsinfo.setFriends_auth(personInfo.getFriends_auth());
                                    lisprsinfo.setParity_station_auth(personInfo.getParity_station_auth());
                                    lisprsinfo.setAll_station_auth(personInfo.getAll_station_auth());
                                    lisprsinfo.setIs_creator(personInfo.getIs_creator());
                                    lisprsinfo.setIs_prohibition(personInfo.getIs_prohibition());
                                    lisprsinfo.setIs_administrator(personInfo.getIs_administrator());
                                    lisprsinfo.setGroup_person_id(personInfo.getGroup_person_id());
                                    LogUtils.d(TAG, "---------=========--------更新--personId-: " + personId);
                                    LogUtils.d(TAG, "---------==========--------更新--personInfo.getId()-: " + personInfo.getId());
                                    // Matches the current user by the full id, prefix included.
                                    // This is why personId gets the "o_" form in initListener. The
                                    // match sets the role fields that gate editing.
                                    if (personId.equals(personInfo.getId())) {
                                        group_person_id = personInfo.getGroup_person_id();
                                        is_creator = personInfo.getIs_creator();
                                        is_administrator = personInfo.getIs_administrator();
                                        person_name = personInfo.getPerson_name();
                                        // Here an empty head URL is kept as empty, and only
                                        // non-empty relative paths are expanded.
                                        if (TextUtils.isEmpty(personInfo.getHead_url()) || personInfo.getHead_url().startsWith("http")) {
                                            head_url = personInfo.getHead_url();
                                        } else {
                                            head_url = "https://mall.example/" + personInfo.getHead_url();
                                        }
                                        LogUtils.d(TAG, "--------=========---------更新--is_creator-: " + is_creator);
                                    }
                                    if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                                        if (personInfo.getOwner_head_url().startsWith("http")) {
                                            lisprsinfo.setOwner_head_url(personInfo.getOwner_head_url());
                                        } else {
                                            lisprsinfo.setOwner_head_url("https://mall.example/" + personInfo.getOwner_head_url());
                                        }
                                    }
                                    LogUtils.d(TAG, "-----------------更新--isUpdate-: " + isUpdate);

                                    // Each member row is written as the loop runs, before the
                                    // group row itself is inserted below.
                                    GroupDao.insertChildrenData(lisprsinfo);
                                }
                                LogUtils.d(TAG, "-----------------更新--getPersonIdList-: " + personIdList);
                                // For example, 6 members with 2 hidden show "4人".
                                tv_look_all_worker.setText(personIdList.size() + "人");
                                // The non-hidden ids are stored comma-joined on the group row
                                // before it is inserted.
                                info.setPersonIdList(StringUtils.listToString(personIdList, ","));
                                GroupDao.insert(info);
                                // Called inside the loop, so the rows refresh after every entry,
                                // using role fields found so far.
                                setData();
                            }
                            //群成员展示
                            if (!TextUtils.equals("1", is_delete)) {
                                // The "view all" row appears only when the last entry has more
                                // than 4 members. It is skipped entirely in the deleted state.
                                if (mGroupInfo_Own.size() > 4) {
                                    ll_look_all_worker.setVisibility(View.VISIBLE);
                                } else {
                                    ll_look_all_worker.setVisibility(View.GONE);
                                }

                                // A new adapter is built on every response. It receives the live
                                // mGroupInfo_Own list, which the next response clears and refills.
                                gv_client_worker.setAdapter(new GridAdapter(SessionGroupInteriorActivity.this, mGroupInfo_Own, "1"));

                            }
                        }
                    }


                }
            }
        });
    }

    /**
     * Reloading on every resume is what refreshes the screen after returning from the edit
     * screens; onActivityResult does no refresh itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "##################onResume#-------im_id: " + im_id);
        getGroupInfoByIds(im_id);
    }

    /**
     * Results from the edit screens started with request code 100 are only logged; the data reload
     * happens in onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "###################-------resultCode: " + resultCode);
        LogUtils.d(TAG, "###################-------requestCode: " + requestCode);


    }

    /**
     * Both the system back key and the toolbar back button go through backEvent, so the caller
     * always gets the result extras.
     */
    @Override
    public void onBackPressed() {
        LogUtils.d(TAG, "###################-------: 退出");
        backEvent();

    }


    @Override
    protected void onBackClicked() {
        backEvent();
    }

    /**
     * Ends the screen with RESULT_OK and hands personId, im_id and the user's branch id back to
     * the caller. The intent's target class does not matter for setResult.
     */
    private void backEvent() {
        Intent intent = new Intent(this, IMActivity.class);
        intent.putExtra("personId", personId);
        intent.putExtra("im_id", im_id);
        intent.putExtra("self_supplier_branch_id", self_supplier_branch_id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * One handler for all clickable rows. Most cases read fields filled by getGroupInfoByIds, so
     * they act on initial values if clicked before the first response.
     */
    @OnClick({R.id.rl_chatmessage_history, R.id.ll_chatmessage_board, R.id.rl_complaint, R.id.rl_chatmessage_manage, R.id.rl_chatmessage_name, R.id.rl_chatmessage_qr, R.id.rl_chatmessage_remark, R.id.ll_look_all_worker, R.id.rl_exit_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chatmessage_history://聊天记录
                // Opens the chat history search for this group, passing the side name as the
                // display name.
                Intent intent = new Intent(SessionGroupInteriorActivity.this, IMSearchMsgDetailActivity.class);
                intent.putExtra("session_type", "group");
                intent.putExtra("group_id", im_id);
                intent.putExtra("group_type", group_type);
                intent.putExtra("side_type", side_type);
                intent.putExtra("name", side_name);
                intent.putExtra("self_supplier_branch_id", self_supplier_branch_id);
                startActivity(intent);
                break;
            case R.id.ll_chatmessage_board://群公告
                // Creators and administrators get the board editor; everyone else only sees a
                // dismiss-only dialog.
                if ("1".equals(is_creator) || is_administrator.equals("1")) {
                    Intent intent1 = new Intent(SessionGroupInteriorActivity.this, EditGroupBoardActivity.class);
                    intent1.putExtra("groupShortId", groupShortId);
                    intent1.putExtra("name", group_name);
                    intent1.putExtra("group_type", group_type);
                    intent1.putExtra("group_notice", group_notice);
                    intent1.putExtra("group_notice_time", group_notice_time);
                    intent1.putExtra("is_creator", is_creator);
                    intent1.putExtra("is_administrator", is_administrator);
                    startActivityForResult(intent1, 100);
                } else {
                    // Both dialog callbacks just dismiss it; the trailing "11" argument is passed
                    // to CustomBaseDialog as given.
                    CustomBaseDialog boardDialog = new CustomBaseDialog(SessionGroupInteriorActivity.this, "", "知道了", "",
                            "只有群主能修改群公告", "11");

                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            boardDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            boardDialog.dismiss();
                        }
                    });

                    boardDialog.show();
                }
                break;
            case R.id.rl_complaint://投诉与举报
                // Reports this group by its server id.
                ComplaintFirstActivity.start(mContext, 1, groupShortId);
                break;
            case R.id.rl_chatmessage_manage://群管理
                // Types "2"/"3" open the general manager for creator or admin. Types "5"/"6" open
                // the custom manager for the creator only. Other types, and non-qualifying users,
                // get no feedback.
                if (type_id.equals("2") || type_id.equals("3")) {
                    if ("1".equals(is_creator) || is_administrator.equals("1")) {
                        // Type "3" uses the longer start call, which adds a "1" flag plus the
                        // user's branch id and department type.
                        String is_qywx = type_id.equals("3") ? "1" : "0";
                        if (is_qywx.equals("1")) {
                            GroupManageActivity.start(mContext, groupShortId, is_all_prohibition, is_at, is_open, is_creator, "1", self_supplier_branch_id, department_type);
                        } else {
                            GroupManageActivity.start(mContext, groupShortId, is_all_prohibition, is_at, is_open, is_creator);
                        }
                    }
                } else if (type_id.equals("5") || type_id.equals("6")) {
                    //只有群主能管理
                    if ("1".equals(is_creator)) {
                        // The custom manager gets the current user's membership record and the
                        // is_creator_group_name flag.
                        CustomGroupManageActivity.start(mContext, groupShortId, type_id, group_person_id,is_creator_group_name);
                    }
                }


                break;
            case R.id.rl_chatmessage_name://群名称
                LogUtils.d("===", "---groupShortId-------------------: " + groupShortId);
                LogUtils.d("===", "---group_name-------------------: " + group_name);
                // The enterprise-internal group type can never be renamed; only a toast is shown.
                if (TextUtils.equals("企业内部群", group_type)) {
                    NToast.showToast(this, "全员群聊名称默认企业全称，且不可修改", Toast.LENGTH_LONG);
                } else {
                    // With is_creator_group_name "1", only the creator may rename, and others get
                    // a dialog. With any other value, every member reaches the editor below.
                    if ("1".equals(is_creator_group_name)) {
                        if ("1".equals(is_creator)) {
                            Intent intent2 = new Intent(this, EditGroupNameActivity.class);
                            intent2.putExtra("groupShortId", groupShortId);
                            intent2.putExtra("name", group_name);
                            intent2.putExtra("edit_type", "1");
                            startActivityForResult(intent2, 100);
                        } else {
                            CustomBaseDialog tipDialog = new CustomBaseDialog(SessionGroupInteriorActivity.this, "", "知道了", "",
                                    "当前群聊仅群主能修改群聊名称", "11");
                            tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void ok() {
                                    tipDialog.dismiss();
                                }

                                @Override
                                public void cancel() {
                                    tipDialog.dismiss();
                                }
                            });
                            tipDialog.show();
                        }
                    } else {
                        // Same editor launch as the creator path, with edit_type "1" meaning the
                        // name.
                        Intent intent2 = new Intent(this, EditGroupNameActivity.class);
                        intent2.putExtra("groupShortId", groupShortId);
                        intent2.putExtra("name", group_name);
                        intent2.putExtra("edit_type", "1");
                        startActivityForResult(intent2, 100);
                    }


                }


                break;
            case R.id.rl_chatmessage_qr://群名片
                // Opens the group QR card with the server id, display name and type code.
                GroupCodeActivity.start(mContext, groupShortId, group_name, type_id);
                break;
            case R.id.rl_chatmessage_remark://群备注
                // The same editor as renaming, but edit_type "2" plus the membership record and
                // chat ids switch it to the per-user remark.
                Intent intent4 = new Intent(this, EditGroupNameActivity.class);
                intent4.putExtra("groupShortId", groupShortId);
                intent4.putExtra("name", group_name);
                intent4.putExtra("group_remark", group_remark);
                intent4.putExtra("edit_type", "2");
                intent4.putExtra("group_person_id", group_person_id);
                intent4.putExtra("im_id", im_id);
                intent4.putExtra("personId", personId);
                startActivityForResult(intent4, 100);

                break;

            case R.id.rl_exit_group://退群
                // In the deleted state the row removes this user's local session row and messages,
                // then finishes the top activity through ActivityStackManager, with no server
                // call.
                if (TextUtils.equals("1", is_delete)) {
                    //删除聊天
                    SessionListDao.deleteforMsg("group", im_id, personId);
                    SessionDao.deleteforUserGroup(im_id, personId);

                    ActivityStackManager.finishActivity();
                } else {

                    // For a live group, a confirmation dialog decides whether local history is
                    // also removed.
                    ExitGroupDialog dialog = new ExitGroupDialog(this, group_name);
                    dialog.show();
                    dialog.setListener(select_default -> {
                        LogUtils.d("===", "---select_default-------------------: " + select_default);
                        // The dialog's flag only controls local history deletion. Leaving the
                        // group through delPerson happens in both cases.
                        if (select_default) {
                            //删除聊天
                            SessionListDao.deleteforMsg("group", im_id, personId);
                            SessionDao.deleteforUserGroup(im_id, personId);
                        }
                        delPerson();

                    });
                }

                break;
            case R.id.ll_look_all_worker://查看全部群成员
                // Opens the full member list with the prefix-stripped ids and the user's role
                // flags.
                Intent intent1 = new Intent(SessionGroupInteriorActivity.this, GroupPersonGridActivity.class);
                intent1.putExtra("groupShortId", groupShortId);
                intent1.putExtra("personIdsList", personIdsList);
                intent1.putExtra("group_type", group_type);
                intent1.putExtra("is_creator", is_creator);
                intent1.putExtra("is_administrator", is_administrator);
                startActivityForResult(intent1, 100);
                break;


        }
    }

    /**
     * Posts the no-disturb change as 1 or 0. The callback ignores the result, so a failed request
     * leaves the local row and the server out of step.
     */
    private void updateGroupNotDisturb(int is_not_disturb) {

        Map<String, Object> param_IsNotDisturb = new HashMap<>();
        param_IsNotDisturb.put("group_id", groupShortId);
        param_IsNotDisturb.put("is_not_disturb", is_not_disturb);
        param_IsNotDisturb.put("group_person_id", group_person_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/updateGroupNotDisturb", param_IsNotDisturb,
                new ResponseCallback<Response>(this) {
                    @Override
                    public void ok(Response response) throws Exception {

                    }
                });
    }

    /**
     * Removes the current user from the group on the server. The request sends the group's server
     * id and a one-element persons array built from the user's stored member row.
     */
    private void delPerson() {

        // This local personId, from IMUtils, shadows the field of the same name; it is the one
        // used to look up the member row.
        String personId = IMUtils.getPersonId(this);
        mList_person.clear();
        Map<String, Object> param = new HashMap<>();
        param.put("group_id", this.groupShortId);

            // Reads the user's member row for this chat; the fields below are read from it without
            // a null check.
            DaoGroupPersonInfo daoGroupPersonInfo = GroupPersonDao.select(im_id, personId);
            AddGroupPersonBean.BodyBean.RolesBean body = new AddGroupPersonBean.BodyBean.RolesBean();
            body.setStation(daoGroupPersonInfo.getStation());
            body.setName(daoGroupPersonInfo.getPerson_name());
            // A station of "-1" sends owner_id as the id, and anything else sends person_id. This
            // mirrors the owner fallback in initListener.
            if ("-1".equals(daoGroupPersonInfo.getStation())){
                body.setId(SpUtil.getString(this, "owner_id"));
            } else {
                body.setId(SpUtil.getString(this, "person_id"));
            }
            mList_person.add(body);

        // Serialising the bean list and parsing it back gives fastjson's JSONArray form of the
        // list for the request body.
        param.put("persons", JSONArray.parseArray(JSONArray.toJSONString(mList_person)));
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/delGroupPerson", param,
                new ResponseCallback<ResultData<CheckIsSaledBean>>(this) {

                    @Override
                    public void ok(ResultData<CheckIsSaledBean> birdResultMap) throws Exception {
                        LogUtils.d("-会话列表-", "--------------response--" + birdResultMap);

                        // On success the group info is refetched and the top activity is finished.
                        // On any other code the server's message is shown as a toast and the
                        // screen stays.
                        if (birdResultMap.getHead().getCode().equals("200")) {

                            getGroupInfoByIds(im_id);
                            ActivityStackManager.finishActivity();

                        } else {
                            NToast.shortToast(SessionGroupInteriorActivity.this, birdResultMap.getHead().getMsg());
                        }
                    }
                });
    }


    /**
     * Binds one member into the iv_avatar and tv_username fields that getView just set. The side
     * argument is only logged.
     */
    private void setUserData(DaoGroupPersonInfo bean, String side) {
        tv_username.setText(bean.getPerson_name());

        LogUtils.d(TAG, "-----------------------------------进来---------side---" + side);

        GlideUtils.loadRoundHead(mContext, bean.getHead_url(), iv_avatar, 4);

        iv_avatar.setOnClickListener(v -> {

            LogUtils.d(TAG, "-----------------------------------进来---------bean.getId()---" + bean.getId());
            LogUtils.d(TAG, "-----------------------------------进来---------owner_id---" + SpUtil.getString(mContext, "owner_id"));
            LogUtils.d(TAG, "-----------------------------------进来---------bean.getId()---" + bean.getOwner_id());
            LogUtils.d(TAG, "-----------------------------------进来---------bean.getP_id()---" + bean.getP_id());
            LogUtils.d(TAG, "-----------------------------------进来---------bean.getSide()---" + bean.getSide());
            // Members whose P_id equals the stored owner_id open the owner-style profile; all
            // others open the regular profile with isFriend "1". A null P_id takes the regular
            // path.
            if (bean.getP_id() != null && bean.getP_id().equals(SpUtil.getString(mContext, "owner_id"))) {
                //跳转到个人信息

                Intent intent1 = new Intent(mContext, PersonalDataOwnActivity.class);
                intent1.putExtra("userId", bean.getId());
                intent1.putExtra("groupShortId", groupShortId);
                intent1.putExtra("version", bean.getVersion());
                intent1.putExtra("side", bean.getSide());
                intent1.putExtra("friends_auth", bean.getFriends_auth());
                intent1.putExtra("parity_station_auth", bean.getParity_station_auth());
                intent1.putExtra("all_station_auth", bean.getAll_station_auth());
                mContext.startActivity(intent1);

            } else {
                //跳转到个人信息
                Intent intent1 = new Intent(mContext, PersonalDataActivity.class);
                // Same extras as the owner profile, plus isFriend.
                intent1.putExtra("userId", bean.getId());
                intent1.putExtra("groupShortId", groupShortId);
                intent1.putExtra("version", bean.getVersion());
                intent1.putExtra("side", bean.getSide());
                intent1.putExtra("isFriend", "1");
                intent1.putExtra("friends_auth", bean.getFriends_auth());
                intent1.putExtra("parity_station_auth", bean.getParity_station_auth());
                intent1.putExtra("all_station_auth", bean.getAll_station_auth());
                mContext.startActivity(intent1);
            }


        });
    }

    /**
     * Uses the shared loading string as the message.
     */
    @Override
    public void showProgress(boolean status) {
        showProgressWithMsg(status, getString(R.string.loading));
    }

    /**
     * Creates the progress dialog once and then reuses it. Hiding before it was ever created does
     * nothing.
     */
    @Override
    public void showProgressWithMsg(boolean status, String msg) {
        if (status) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * Grid of member avatars followed by action tiles. Positions past the member list are the add
     * and delete tiles, depending on the user's role and the group type.
     */
    private class GridAdapter extends BaseAdapter {
        Context context;
        private List<DaoGroupPersonInfo> list;
        String side;

        /**
         * Lists of 19 or more members are cut to their first 18 as a view of the given list.
         * Shorter lists are used as they are, so 18 members show all 18.
         */
        GridAdapter(Context context, List<DaoGroupPersonInfo> list, String side) {
            if (list.size() >= 19) {
                this.list = list.subList(0, 18);
            } else {
                this.list = list;
            }
            this.context = context;
            this.side = side;
        }

        /**
         * The tile count follows the user's role and the group type. With 18 members, a creator or
         * admin gets 20 positions (members, add, delete). A regular member gets 19 in a custom
         * session group (members, add) and 18 otherwise.
         */
        @Override
        public int getCount() {

            if ("1".equals(is_creator) || is_administrator.equals("1")) {
                return list.size() + 2;
            } else {
                if (TextUtils.equals("自定义会话组", group_type)) {

                    return list.size() + 1;
                } else {
                    return list.size();
                }
            }
        }

        /**
         * Only positions inside the member list are valid here; the action tile positions have no
         * item.
         */
        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * The last positions are resolved by comparing with getCount, so the tile layout must
         * match getCount's rules.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView;
            // Recycled views are reused. Each branch below sets the image and click listener
            // again, so stale state from an earlier position is overwritten.
            if (item == null) {
                item = LayoutInflater.from(context).inflate(R.layout.chat_friends_gridview_item, parent, false);
            }
            // Writes the activity-level view fields, which setUserData reads; they must be
            // assigned before it is called.
            iv_avatar = item.findViewById(R.id.iv_avatar);
            tv_username = item.findViewById(R.id.tv_username);
            if ("1".equals(is_creator) || is_administrator.equals("1")) {
                // For a creator or admin, the last position is the delete tile and the one before
                // it is the add tile.
                if (position == getCount() - 1) {
                    tv_username.setText("");
                    iv_avatar.setImageResource(R.mipmap.ic_im_deleteperson);
                    iv_avatar.setOnClickListener(view -> {
                        GroupDelPersonActivity.start(mContext, groupShortId);
                    });
                } else if (position == getCount() - 2) {
                    // The add tile chooses the custom add screen, which returns with request code
                    // 100, for the custom session group type. Otherwise it uses
                    // GroupAddPersonActivity with the current id list.
                    tv_username.setText("");
                    iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                    iv_avatar.setOnClickListener(view -> {
                        if (TextUtils.equals("自定义会话组", group_type)) {
                            Intent intent = new Intent(mContext, CustomGroupAddPersonActivity.class);
                            intent.putExtra("beinviter_imperson_id", "");
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("personIdsList", personIdsList);
                            intent.putExtra("edit_type", "2");
                            startActivityForResult(intent, 100);
                        } else {
                            GroupAddPersonActivity.start(mContext, groupShortId, personIdsList);
                        }
                    });
                } else {
                    // Any position before the two tiles is a member.
                    DaoGroupPersonInfo bean = list.get(position);
                    setUserData(bean, side);

                }
            } else {
                // A regular member of a custom session group gets one trailing add tile. Inside
                // it, the group-type check always takes the custom branch.
                if (TextUtils.equals("自定义会话组", group_type)) {
                    if (position == getCount() - 1) {
                        tv_username.setText("");
                        iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                        iv_avatar.setOnClickListener(view -> {
                            if (TextUtils.equals("自定义会话组", group_type)) {
                                Intent intent = new Intent(mContext, CustomGroupAddPersonActivity.class);
                                intent.putExtra("beinviter_imperson_id", "");
                                intent.putExtra("groupShortId", groupShortId);
                                intent.putExtra("personIdsList", personIdsList);
                                intent.putExtra("edit_type", "2");
                                startActivityForResult(intent, 100);
                            } else {
                                GroupAddPersonActivity.start(mContext, groupShortId, personIdsList);
                            }
                        });
                    } else {
                        DaoGroupPersonInfo bean = list.get(position);
                        setUserData(bean, side);
                    }
                } else {
                    // Other groups show only members, with no action tiles.
                    DaoGroupPersonInfo bean = list.get(position);
                    setUserData(bean, side);
                }

            }

            // The returned view is the one whose children were just rebound through the shared
            // fields.
            return item;
        }


    }

}
