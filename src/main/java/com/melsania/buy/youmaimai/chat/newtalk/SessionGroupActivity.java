/*
 * Shows the settings page of one group chat: two member grids, the notice board, switches for
 * do-not-disturb, pin-to-top and automatic order sending, and entries for history search, group
 * management, complaint and leaving the group. Each onResume posts to getGroupInfoByIds. The reply
 * is copied into the local group and member tables, fills shared fields such as groupShortId,
 * side_type, station_name and group_person_id, and then both grids are rebuilt. The click
 * handlers, the grid adapter and the network helpers read those fields, so anything used before
 * the first reply sees their empty defaults. Back navigation returns personId, im_id and the
 * branch id to the caller through the result intent.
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
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.ComplaintFirstActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.AddGroupPersonBean;
import com.melsania.buy.youmaimai.chat.bean.GetImpersonContractBean;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.HidePersonListBean;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.BothGroupManageActivity;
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
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.dradanex.netty.client.MXClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * All group state lives in plain fields written by the fetch callback on the UI thread. Every
 * later action reads them as they stood after the most recent reply.
 */
public class SessionGroupActivity extends BaseActivity {

    private ImageView iv_is_lurk;
    private static final String TAG = "SessionGroupActivity";
    private SessionGroupActivity mContext;
    /**
     * True only when the stored person_id is "-1". It adds the hidden, add and delete tiles to the
     * own-side grid and makes leaving the group show a refusal dialog instead of the exit dialog.
     */
    private boolean isCreated = false;
    /**
     * These views, together with iv_is_lurk, belong to the grid cell being bound at the moment.
     * getView assigns them just before calling setUserData, which writes to whatever they point
     * at. The two must therefore run back to back for the same cell.
     */
    private ImageView iv_avatar;
    private TextView tv_username;
    private TextView tv_username_post;
    @BindView(R.id.gv_client_worker)
    DemoGridView gv_client_worker;
    @BindView(R.id.gv_company_worker)
    DemoGridView gv_company_worker;
    private String is_all_prohibition;
    private String is_at;
    private String is_open;
    private String type_id;
    private String is_creator_group_name;
    private ProgressHUD mProgressHUD;
    @BindView(R.id.tv_client_worker)
    TextView tv_client_worker;

    @BindView(R.id.tv_company_worker)
    TextView tv_company_worker;
    @BindView(R.id.rl_chatmessage_history)
    RelativeLayout rl_chatmessage_history;
    @BindView(R.id.switch_chatmessage_nodisturb)
    Switch switchNodisturb;
    @BindView(R.id.switch_chatmessage_top)
    Switch switchTop;
    @BindView(R.id.switch_send)
    Switch switchSendOrder;

    @BindView(R.id.tv_chatmessage_board)
    TextView tv_chatmessage_board;
    /**
     * Local session row, read once in initListener. Only the initial switch states come from it;
     * every later write builds a fresh row rather than editing this object.
     */
    private DaoSessionList sessionList;
    List<GroupInfoByIdsBean.Body> mGroupInfo;
    /**
     * Own-side members (side "1") that are not hidden. They fill the first grid.
     */
    List<DaoGroupPersonInfo> mGroupInfo_Own = new ArrayList<>();
    /**
     * Members with any side value other than "1". They fill the second grid.
     */
    List<DaoGroupPersonInfo> mGroupInfo_Other = new ArrayList<>();
    /**
     * Own-side members flagged is_hide "1". They are handed to the hidden-member screen instead of
     * appearing in the grid.
     */
    List<HidePersonListBean> mGroupInfo_Hide = new ArrayList<>();
    /**
     * Ids of the visible own-side members, passed to the add and delete member screens.
     */
    List<String> mListID = new ArrayList<>();
    /**
     * Ids of all members not flagged hidden, on either side. They are joined with commas into the
     * stored group row, and groupDissmiss reuses this list as its receiver list.
     */
    private List<String> personIdList = new ArrayList<>();
    /**
     * These strings start empty rather than null, so string comparisons made before the first
     * reply do not dereference null.
     */
    private String im_id = "";
    private String personId = "";
    private String ownerid = "";
    private String groupShortId = "";
    private String group_type = "";
    private String side_type = ""; //会话列表（1销售 2采购）
    private String group_name = "";
    private String self_supplier_branch_id = "";
    private String group_notice = "";
    private String group_notice_time = "";
    private String group_person_id = "";
    private String department_type = "";
    private String station_name = "";
    private String person_name = "";
    private String friends_auth = "";
    private String parity_station_auth = "";
    private String all_station_auth = "";

    /**
     * Becomes true once any own-side member is flagged hidden. Combined with isCreated, it adds
     * the hidden-colleagues tile to the own-side grid.
     */
    private Boolean isHide = false;
    private List<AddGroupPersonBean.BodyBean.RolesBean> mList_person = new ArrayList<>();
    /**
     * Comes from the intent and defaults to 2. A value of 1 makes the fetch update existing local
     * rows; any other value inserts new rows.
     */
    private int isUpdate;
    private String b_auto = "";//是否开启采购订单自动发送（1是 0否）
    private String s_auto = "";//是否开启销售开单自动发送（1是 0否）

    @BindView(R.id.rl_chatmessage_manage)
    RelativeLayout rl_chatmessage_manage;
    @BindView(R.id.ll_chatmessage_board)
    LinearLayout ll_chatmessage_board;
    @BindView(R.id.ll_auto_order_pop)
    LinearLayout ll_auto_order_pop;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_group_sessionl;
    }

    @Override
    protected void initData() {

    }

    /**
     * Setup happens here rather than in initData, which is empty. No network call is made here;
     * the first fetch starts in onResume, which runs after this.
     */
    @Override
    protected void initListener() {
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        tvTitle.setText("会话组成员");
        tv_menu.setVisibility(View.GONE);
        rl_chatmessage_history.setVisibility(View.VISIBLE);
        // im_id is the IM group id used for local lookups. groupShortId, which the server
        // endpoints below need, arrives only with the fetch reply.
        im_id = getIntent().getStringExtra("im_id");
        isUpdate = getIntent().getIntExtra("isUpdate", 2);
        personId = SpUtil.getString(this, "person_id");
        ownerid = SpUtil.getString(this, "owner_id");

        // A stored person_id of "-1" marks the boss account. In that case the local key becomes
        // "o_" plus the owner id, so owner_id "57" gives "o_57". That key is used for the session
        // lookup and for the member loop's self match.
        if ("-1".equals(personId)) {
//   老板
            isCreated = true;
            personId = "o_" + ownerid;
        }


        // The auto-order banner appears only while this preference is true. Tapping the banner or
        // its close icon writes false, so once dismissed it stays hidden on later visits.
        if (SpUtil.getBoolean(this, "show_auto_order2", false)) {
            ll_auto_order_pop.setVisibility(View.VISIBLE);
        }


        // Without an im_id nothing is wired. A toast is shown, and the switches keep their default
        // state and have no listeners.
        if (!TextUtils.isEmpty(im_id)) {
            // Both switches start from the local session row. With no row, they start off. Each
            // write takes the other flag from its switch.
            sessionList = SessionListDao.select("group", personId, im_id);
            // A stored is_not_disturb of "1" means on. A missing row or any other value starts the
            // switch off.
            if (sessionList != null && ("1").equals(sessionList.getIs_not_disturb())) {
                switchNodisturb.setChecked(true);
            } else {
                switchNodisturb.setChecked(false);
            }
            // The isPressed check lets only a real touch write. Calls to setChecked from code,
            // such as the ones just above, fire this listener too but are ignored.
            switchNodisturb.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isPressed()) {
                    if (b) {
                        LogUtils.d(TAG, "---==========更新数据=======================-" + "开启消息免打扰: ");
                        DaoSessionList product1 = new DaoSessionList();
                        product1.setLogin_user_id(personId);
                        product1.setGroup_id(im_id);
                        product1.setUnread_num("0");
                        product1.setSession_type("group");
                        // The row is rebuilt from scratch, so the top flag is taken from its switch
                        // to keep it unchanged. The unread count is reset to "0".
                        if (sessionList != null) {
                            product1.setIsTop(switchTop.isChecked() ? 1 : 0);
                        } else {
                            product1.setIsTop(switchTop.isChecked() ? 1 : 0);
                        }
                        product1.setIs_not_disturb("1");
                        // The local row is written first, then the server is told. A server
                        // failure leaves the local flag already changed.
                        SessionListDao.updateUnread_num(product1);
                        // updateGroupNotDisturb needs groupShortId and group_person_id from the
                        // fetch reply, so a toggle made before the reply posts empty strings.
                        updateGroupNotDisturb(1);
                    } else {
                        LogUtils.d(TAG, "---==========更新数据=======================-" + "关闭消息免打扰: ");
                        DaoSessionList product2 = new DaoSessionList();
                        product2.setLogin_user_id(personId);
                        product2.setGroup_id(im_id);
                        product2.setUnread_num("0");
                        product2.setSession_type("group");
                        if (sessionList != null) {
                            product2.setIsTop(switchTop.isChecked() ? 1 : 0);
                        } else {
                            product2.setIsTop(switchTop.isChecked() ? 1 : 0);
                        }
                        product2.setIs_not_disturb("0");
                        SessionListDao.updateUnread_num(product2);
                        updateGroupNotDisturb(0);
                    }
                }
            });

            // A stored isTop of 1 means pinned. Any other value, or no row at all, starts the
            // switch off.
            if (sessionList != null && sessionList.getIsTop() == 1) {
                switchTop.setChecked(true);
            } else {
                switchTop.setChecked(false);
            }
            // Pinning only writes the local session row; no server call is made for it.
            switchTop.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isPressed()) {
                    if (b) {
                        LogUtils.d(TAG, "---==========更新数据=======================-" + "开启: ");
                        DaoSessionList product = new DaoSessionList();
                        product.setLogin_user_id(personId);
                        product.setGroup_id(im_id);
                        product.setUnread_num("0");
                        product.setSession_type("group");
                        product.setIsTop(1);
                        // The mirror of the not-disturb switch: the not-disturb value is taken from
                        // its switch so that only the top flag changes.
                        if (sessionList != null) {
                            product.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                        } else {
                            product.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                        }
                        SessionListDao.updateUnread_num(product);
                    } else {
                        LogUtils.d(TAG, "---==========更新数据=======================-" + "关闭: ");
                        DaoSessionList product1 = new DaoSessionList();
                        product1.setLogin_user_id(personId);
                        product1.setGroup_id(im_id);
                        product1.setUnread_num("0");
                        product1.setSession_type("group");
                        product1.setIsTop(0);
                        if (sessionList != null) {
                            product1.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                        } else {
                            product1.setIs_not_disturb(switchNodisturb.isChecked() ? "1" : "0");
                        }
                        SessionListDao.updateUnread_num(product1);
                    }
                }
            });

            // The initial state of this switch is set later by the fetch reply through setChecked,
            // which the isPressed check filters out. A touch opens a confirmation dialog, and only
            // its confirm button calls setGroupAutoOrder with 1 for on or 0 for off.
            switchSendOrder.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isPressed()) {
                    if (b) {
                        HintDialog dialog = new HintDialog(mContext, "打开订单自动发送至会话组", "注：该设置仅对当前会话组有效", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(() -> {
                            dialog.dismiss();
                            setGroupAutoOrder(1);
                        });
                    } else {
                        HintDialog dialog = new HintDialog(mContext, "关闭订单自动发送至会话组", "注：该设置仅对当前会话组有效", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(() -> {
                            dialog.dismiss();
                            setGroupAutoOrder(0);
                        });
                    }
                }
            });
        } else {
            NToast.showToast(SessionGroupActivity.this, "群id不存在", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Posts the IM group id and, on a "200" head with a non-empty body, turns each body entry into
     * one DaoGroupMemberInfo row and one DaoGroupPersonInfo row per member, refreshing this
     * activity's fields along the way. After the loop it calls setData and installs new adapters.
     * Any other code, or an empty body, leaves the screen unchanged. The progress HUD is hidden on
     * every reply that reaches ok.
     */
    private void getGroupInfoByIds(String im_id) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", im_id);
        map.put("id_type", "2");
        map.put("type", 1);
        map.put("if_imperson_id", 1);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getGroupInfoByIds", map, new ResponseCallback<GroupInfoByIdsBean>(this) {
            @Override
            public void ok(GroupInfoByIdsBean response) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        mGroupInfo = response.getBody();
                        if (mGroupInfo != null && mGroupInfo.size() > 0) {
                            for (GroupInfoByIdsBean.Body groupInfo : mGroupInfo) {
                                // Each group row gets a new local id from GroupDao.IsListByMID.
                                // Member rows built below take product0.getId() as their parent
                                // key.
                                long d = GroupDao.IsListByMID();
                                DaoGroupMemberInfo product0 = new DaoGroupMemberInfo(d);
                                product0.setGroupShortId(groupInfo.getId());
                                product0.setGroup_id(groupInfo.getIm_id());
                                product0.setGroup_type(groupInfo.getType());
                                product0.setIm_id(groupInfo.getIm_id());
                                product0.setCar_ownerid(groupInfo.getCar_ownerid());
                                product0.setCustomer_ownerid(groupInfo.getCustomer_ownerid());
                                product0.setSide_type(groupInfo.getSide_type());
                                product0.setSide_name(groupInfo.getSide_name());
                                product0.setSelf_name(groupInfo.getSelf_name());
                                product0.setName_type(groupInfo.getName_type());
                                product0.setState(groupInfo.getState());
                                product0.setGroup_notice(groupInfo.getGroup_notice());
                                product0.setGroup_notice_time(groupInfo.getGroup_notice_time());
                                product0.setIs_all_prohibition(groupInfo.getIs_all_prohibition());
                                product0.setIs_open(groupInfo.getIs_open());
                                product0.setIs_at(groupInfo.getIs_at());
                                product0.setIs_creator_group_name(groupInfo.getIs_creator_group_name());
                                product0.setIs_not_disturb(groupInfo.getIs_not_disturb());
                                product0.setGroup_remark(groupInfo.getGroup_remark());
                                product0.setIs_delete(groupInfo.getIs_delete());

                                // The stored name falls back in order: group_name, then side_name,
                                // then "临时群". For example, an empty group_name with side_name "A"
                                // stores "A".
                                if (!TextUtils.isEmpty(groupInfo.getGroup_name())) {
                                    product0.setGroup_name(groupInfo.getGroup_name());
                                } else {
                                    if (!TextUtils.isEmpty(groupInfo.getSide_name())) {
                                        product0.setGroup_name(groupInfo.getSide_name());
                                    } else {
                                        product0.setGroup_name("临时群");
                                    }
                                }
                                product0.setLogin_user_id(personId);
                                // An avatar path that already starts with "http" is kept as is. A
                                // relative path such as "img/a.png" is prefixed with the same host
                                // base the API calls use.
                                if (groupInfo.getSide_head_url().startsWith("http")) {
                                    product0.setSide_head_url(groupInfo.getSide_head_url());
                                } else {
                                    product0.setSide_head_url("https://shop-api.example/" + groupInfo.getSide_head_url());
                                }
                                product0.setSide_supplier_name(groupInfo.getSide_supplier_name());
                                product0.setSide_supplier_branch(groupInfo.getSide_supplier_branch());
                                product0.setSelf_supplier_name(groupInfo.getSelf_supplier_name());
                                product0.setSelf_supplier_branch(groupInfo.getSelf_supplier_branch());
                                product0.setSide_supplier_branch_id(groupInfo.getSide_supplier_branch_id());
                                product0.setSelf_supplier_branch_id(groupInfo.getSelf_supplier_branch_id());

                                // These fields are overwritten for each body entry, so with
                                // several entries the last one wins.
                                SessionGroupActivity.this.im_id = groupInfo.getIm_id();
                                groupShortId = groupInfo.getId();
                                group_type = groupInfo.getType();
                                side_type = groupInfo.getSide_type();
                                // Unlike the stored row, this field falls back only to side_name.
                                // It can therefore stay empty while the row holds "临时群".
                                group_name = TextUtils.isEmpty(groupInfo.getGroup_name()) ? groupInfo.getSide_name() : groupInfo.getGroup_name();
                                self_supplier_branch_id = groupInfo.getSelf_supplier_branch_id();
                                group_notice = groupInfo.getGroup_notice();
                                group_notice_time = groupInfo.getGroup_notice_time();
                                is_all_prohibition = groupInfo.getIs_all_prohibition();
                                is_at = groupInfo.getIs_at();
                                is_open = groupInfo.getIs_open();
                                type_id = groupInfo.getType_id();
                                is_creator_group_name = groupInfo.getIs_creator_group_name();
                                department_type = groupInfo.getDepartment_type();
                                b_auto = groupInfo.getB_auto();
                                s_auto = groupInfo.getS_auto();
                                // side_type "1" is the sales side and reads s_auto; "2" is the
                                // purchase side and reads b_auto. For any other value the switch
                                // and hint text are left unchanged.
                                if (("1").equals(side_type)) {
                                    if (("1").equals(s_auto)) {
                                        switchSendOrder.setChecked(true);
                                    } else {
                                        switchSendOrder.setChecked(false);
                                    }
                                    tv_send_hint.setText("销售开单时在线（通过该会话）发送订单给客户");
                                } else if (("2").equals(side_type)) {
                                    if (("1").equals(b_auto)) {
                                        switchSendOrder.setChecked(true);
                                    } else {
                                        switchSendOrder.setChecked(false);
                                    }
                                    tv_send_hint.setText("采购下单时在线（通过该会话）发送订单给供应商");
                                }

                                // The own-side header names the own branch when one is given, and
                                // otherwise shows the plain staff label.
                                if (!TextUtils.isEmpty(groupInfo.getSelf_supplier_branch()) && !("").equals(groupInfo.getSelf_supplier_branch())) {
                                    tv_client_worker.setText("职员所属部门：" + groupInfo.getSelf_supplier_branch());
                                } else {
                                    tv_client_worker.setText("职员");
                                }
                                // The other-side header is chosen by side_type: customer staff for
                                // "1", supplier staff for "2", and a generic label otherwise. Each
                                // adds the branch when side_supplier_branch is not "".
                                if (("1").equals(groupInfo.getSide_type())) {
                                    if ("".equals(groupInfo.getSide_supplier_branch())) {
                                        tv_company_worker.setText("客户职员");
                                    } else {
                                        tv_company_worker.setText("客户职员所属部门：" + groupInfo.getSide_supplier_branch());
                                    }
                                } else if (("2").equals(groupInfo.getSide_type())) {
                                    if ("".equals(groupInfo.getSide_supplier_branch())) {
                                        tv_company_worker.setText("供应商职员");
                                    } else {
                                        tv_company_worker.setText("供应商职员所属部门：" + groupInfo.getSide_supplier_branch());
                                    }
                                } else {
                                    if ("".equals(groupInfo.getSide_supplier_branch())) {
                                        tv_company_worker.setText("对方职员");
                                    } else {
                                        tv_company_worker.setText("对方职员所属部门：" + groupInfo.getSide_supplier_branch());
                                    }
                                }

                                // The lists are emptied before each entry's members are added, so
                                // the grids show only the last entry's members.
                                mGroupInfo_Own.clear();
                                mGroupInfo_Other.clear();
                                mGroupInfo_Hide.clear();
                                personIdList.clear();
                                mListID.clear();

                                List<DaoGroupPersonInfo> person_info = groupInfo.getPerson_info();
                                // Side "1" is the own company. Among those members, is_hide "1"
                                // goes to the hidden list and the rest go to the visible grid and
                                // mListID. Every other side value goes to the second grid.
                                for (DaoGroupPersonInfo personInfo : person_info) {
                                    if ("1".equals(personInfo.getSide())) { //1是我司员工
                                        if ("1".equals(personInfo.getIs_hide())) { //隐藏
                                            isHide = true;
                                            HidePersonListBean hidePersonListBean = new HidePersonListBean();
                                            hidePersonListBean.setHead_url(personInfo.getHead_url());
                                            hidePersonListBean.setPerson_id(personInfo.getPerson_id());
                                            hidePersonListBean.setPerson_name(personInfo.getPerson_name());
                                            hidePersonListBean.setStation_name(personInfo.getStation_name());
                                            mGroupInfo_Hide.add(hidePersonListBean);
                                        } else {
                                            mGroupInfo_Own.add(personInfo);
                                            mListID.add(personInfo.getId());
                                        }
                                    } else {
                                        mGroupInfo_Other.add(personInfo);
                                    }

                                    // Every member is stored locally, including hidden members.
                                    // Each gets a fresh local id and is linked to the group row
                                    // through product0.getId().
                                    long d1 = GroupPersonDao.IsListByMID();
                                    DaoGroupPersonInfo product = new DaoGroupPersonInfo(d1, product0.getId());
                                    LogUtils.d(TAG, "-----------------更新--personInfo.getId()-: " + personInfo.getId());
                                    // Hidden members are left out of personIdList, so they are
                                    // missing from the joined id string stored on the group row.
                                    if (!"1".equals(personInfo.getIs_hide())) {
                                        personIdList.add(personInfo.getId());
                                    }
                                    product.setGroup_id(groupInfo.getIm_id());
                                    product.setPerson_id(personInfo.getId()); //personId还是person表的id
                                    product.setPerson_name(personInfo.getPerson_name());
                                    product.setImperson_id(personInfo.getImperson_id());
                                    product.setImperson_name(personInfo.getImperson_name());
                                    product.setId(personInfo.getId());
                                    if (!TextUtils.isEmpty(personInfo.getHead_url())) {
                                        if (personInfo.getHead_url().startsWith("http")) {
                                            product.setHead_url(personInfo.getHead_url());
                                        } else {
                                            product.setHead_url("https://shop-api.example/" + personInfo.getHead_url());
                                        }
                                    }
                                    product.setMerchant_name(personInfo.getMerchant_name());
                                    product.setVersion(personInfo.getVersion());
                                    product.setSide(personInfo.getSide());
                                    product.setPower(personInfo.getPower());
                                    product.setStation(personInfo.getStation());
                                    product.setStation_name(personInfo.getStation_name());
                                    product.setOwner_pversion(personInfo.getOwner_pversion());
                                    product.setOwner_name(personInfo.getOwner_name());
                                    product.setIs_lurk(personInfo.getIs_lurk());
                                    product.setIs_hide(personInfo.getIs_hide());
                                    product.setForward_auth(personInfo.getForward_auth());

                                    product.setFriends_auth(personInfo.getFriends_auth());
                                    product.setParity_station_auth(personInfo.getParity_station_auth());
                                    product.setAll_station_auth(personInfo.getAll_station_auth());

                                    product.setIs_creator(personInfo.getIs_creator());
                                    product.setIs_prohibition(personInfo.getIs_prohibition());
                                    product.setIs_administrator(personInfo.getIs_administrator());
                                    product.setGroup_person_id(personInfo.getGroup_person_id());

                                    // The current user's own entry supplies group_person_id, which
                                    // updateGroupNotDisturb needs, along with the station name and
                                    // name used for permission checks and the board editor, and
                                    // the auth flags passed to the profile screens.
                                    if (personId.equals(personInfo.getId())) { //更新自己的group_person_id
                                        group_person_id = personInfo.getGroup_person_id();
                                        station_name = personInfo.getStation_name();
                                        person_name = personInfo.getPerson_name();

                                        friends_auth = personInfo.getFriends_auth();
                                        parity_station_auth = personInfo.getParity_station_auth();
                                        all_station_auth = personInfo.getAll_station_auth();
                                    }

                                    if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                                        if (personInfo.getOwner_head_url().startsWith("http")) {
                                            product.setOwner_head_url(personInfo.getOwner_head_url());
                                        } else {
                                            product.setOwner_head_url("https://shop-api.example/" + personInfo.getOwner_head_url());
                                        }
                                    }

                                    // isUpdate 1 updates the member row and any other value
                                    // inserts it. The same choice is made for the group row below.
                                    if (isUpdate == 1) {
                                        GroupDao.updateChildrenData(product);
                                    } else {
                                        GroupDao.insertChildrenData(product);
                                    }
                                }

                                LogUtils.d(TAG, "-----------------更新--getPersonIdList-: " + personIdList);

                                // Visible member ids are joined with commas: ids "3", "8" and "12"
                                // become "3,8,12".
                                product0.setPersonIdList(StringUtils.listToString(personIdList, ","));
                                if (isUpdate == 1) {
                                    GroupDao.update(product0);
                                } else {
                                    GroupDao.insert(product0);
                                }

                            }

                            // This must come after the loop, because setData reads station_name
                            // and group_notice, which the loop sets.
                            setData();

                            LogUtils.d(TAG, "-----------------mGroupInfo_Own-: " + mGroupInfo_Own);
                            // A new adapter is built on every fetch. Side "1" gets the own-side
                            // layout with its extra tiles and side "2" gets plain member tiles.
                            // isHide is captured at build time.
                            gv_client_worker.setAdapter(new GridAdapter(SessionGroupActivity.this, mGroupInfo_Own, "1", isHide));
                            gv_company_worker.setAdapter(new GridAdapter(SessionGroupActivity.this, mGroupInfo_Other, "2", isHide));
                        }
                    }
                }
            }
        });
    }


    /**
     * Shows the notice text only when it is not empty. The group management row is shown only when
     * the current user's station is "老板" or "总经理".
     */
    protected void setData() {
        LogUtils.d(TAG, "---GETGROUPINFOBYIDS-------------------group_notice----: " + group_notice);

        gv_client_worker.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(group_notice)) {
            tv_chatmessage_board.setVisibility(View.VISIBLE);
            tv_chatmessage_board.setText(group_notice);
        } else {
            tv_chatmessage_board.setVisibility(View.GONE);
        }

        // station_name stays "" until the reply contains the current user. A user missing from
        // person_info therefore sees the management row hidden.
        if ("老板".equals(station_name) || station_name.equals("总经理")) {
            rl_chatmessage_manage.setVisibility(View.VISIBLE);
        } else {
            rl_chatmessage_manage.setVisibility(View.GONE);
        }

    }


    /**
     * The group is fetched on every resume. Returning from the board editor, group management or
     * the member screens therefore refreshes the page without using activity results.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "##################onResume#-------im_id: " + im_id);
        getGroupInfoByIds(im_id);
    }

    /**
     * Results for request code 100 from the board and management screens are not acted on here.
     * The refresh comes from onResume instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onBackClicked() {
        backEvent();
    }

    @Override
    public void onBackPressed() {
        backEvent();
    }

    /**
     * Both the title-bar back and the system back end here. The caller receives RESULT_OK with the
     * current personId, im_id and self_supplier_branch_id.
     */
    private void backEvent() {
        LogUtils.d(TAG, "###################----backEvent---: " + "退出");
        Intent intent = new Intent(this, IMActivity.class);
        intent.putExtra("personId", personId);
        intent.putExtra("im_id", im_id);
        intent.putExtra("self_supplier_branch_id", self_supplier_branch_id);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.rl_chatmessage_manage, R.id.rl_complaint, R.id.rl_chatmessage_history, R.id.rl_exit_group, R.id.ll_chatmessage_board, R.id.ll_auto_order_pop, R.id.iv_auto_order_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                LogUtils.d(TAG, "###################----iv_back---: " + "退出");
                backEvent();
                break;
            case R.id.rl_chatmessage_history://查找聊天记录
                Intent intent2 = new Intent(SessionGroupActivity.this, IMSearchMsgDetailActivity.class);
                intent2.putExtra("session_type", "group");
                intent2.putExtra("group_id", im_id);
                intent2.putExtra("group_type", group_type);
                intent2.putExtra("side_type", side_type);
                intent2.putExtra("name", group_name);
                intent2.putExtra("self_supplier_branch_id", self_supplier_branch_id);
                startActivity(intent2);
                break;
            case R.id.ll_chatmessage_board://查看群公告
                // Only the "老板" and "总经理" stations may open the notice editor. Everyone else gets
                // an information dialog, and the handler returns before any navigation.
                if (!("老板").equals(station_name) && !station_name.equals("总经理")) {
                    CustomBaseDialog boardDialog = new CustomBaseDialog(this, "", "知道了", "", "只有\u2f7c板、总经理才能发布群公告", "11");
                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            boardDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            boardDialog.dismiss();
                        }
                    });
                    boardDialog.show();
                    return;
                }
                Intent intent1 = new Intent(SessionGroupActivity.this, EditGroupBoardActivity.class);
                intent1.putExtra("groupShortId", groupShortId);
                intent1.putExtra("name", person_name);
                intent1.putExtra("group_type", group_type);
                intent1.putExtra("group_notice", group_notice);
                intent1.putExtra("group_notice_time", group_notice_time);
                // The is_creator and is_administrator flags sent on are derived from the station
                // name alone, not from the per-member flags in the reply.
                if (("老板").equals(station_name)) {
                    intent1.putExtra("is_creator", "1");
                } else {
                    intent1.putExtra("is_creator", "0");
                }
                if (("总经理").equals(station_name)) {
                    intent1.putExtra("is_administrator", "1");
                } else {
                    intent1.putExtra("is_administrator", "0");
                }
                startActivityForResult(intent1, 100);
                break;
            case R.id.rl_chatmessage_manage://群管理
                LogUtils.d(TAG, "###################----type_id---: " + type_id);
                Intent intent = new Intent(SessionGroupActivity.this, BothGroupManageActivity.class);
                intent.putExtra("groupShortId", groupShortId);
                intent.putExtra("group_type", group_type);
                if (("老板").equals(station_name)) {
                    intent.putExtra("is_creator", "1");
                } else {
                    intent.putExtra("is_creator", "0");
                }
                if (("总经理").equals(station_name)) {
                    intent.putExtra("is_administrator", "1");
                } else {
                    intent.putExtra("is_administrator", "0");
                }
                intent.putExtra("side_type", side_type);
                intent.putExtra("is_open", is_open);
                intent.putExtra("station_name", station_name);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_exit_group://删除并退出
                boolean b = ("老板").equals(station_name);

                LogUtils.d(TAG, "###################----station_name---: " + station_name);
                LogUtils.d(TAG, "###################----isCreated---: " + isCreated);
                // The boss account (person_id "-1") cannot leave and only sees an information
                // dialog. Every other user gets the exit dialog.
                if (isCreated) {
                    CustomBaseDialog mDialog = new CustomBaseDialog(this, "", "知道了", "", "老板无法退出会话组", "11");
                    mDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            mDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                } else {
                    ExitGroupDialog dialog = new ExitGroupDialog(this, group_name);
                    dialog.show();
                    dialog.setListener(isCheck -> {
                        LogUtils.d("===", "---select_default-------------------: " + isCheck);
                        // When the dialog's option is checked, the local session entry and the
                        // stored messages for this group are deleted first. delPerson runs in both
                        // cases.
                        if (isCheck) {
                            SessionListDao.deleteforMsg("group", im_id, personId);
                            SessionDao.deleteforUserGroup(im_id, personId);
                        }
                        delPerson();
                    });
                }
                break;
            case R.id.ll_auto_order_pop:
            case R.id.iv_auto_order_del:
                SpUtil.putBoolean(this, "show_auto_order2", false);
                ll_auto_order_pop.setVisibility(View.GONE);
                break;
            case R.id.rl_complaint: //投诉
                // Opens the complaint flow with a fixed type 1 and groupShortId, which is empty
                // until the first fetch returns.
                ComplaintFirstActivity.start(mContext, 1, groupShortId);
                break;
        }
    }

    /**
     * Removes the current user from the group on the server. The local personId here comes from
     * IMUtils and hides the field of the same name. The own member row must already exist locally,
     * because its station and name are read without a null check. Station "-1" sends the owner id
     * and any other station sends the person id, as a one-element persons array.
     */
    private void delPerson() {
        String personId = IMUtils.getPersonId(this);
        mList_person.clear();

        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);

        DaoGroupPersonInfo product2 = GroupPersonDao.select(im_id, personId);
        AddGroupPersonBean.BodyBean.RolesBean rolesBean = new AddGroupPersonBean.BodyBean.RolesBean();
        rolesBean.setStation(product2.getStation());
        rolesBean.setName(product2.getPerson_name());
        if (("-1").equals(product2.getStation())) { //老板身份
            rolesBean.setId(SpUtil.getString(this, "owner_id"));
        } else {
            rolesBean.setId(SpUtil.getString(this, "person_id"));
        }
        mList_person.add(rolesBean);

        // The role list is serialized to a JSON string and parsed back, so the map holds a
        // fastjson JSONArray rather than a list of beans.
        map.put("persons", JSONArray.parseArray(JSONArray.toJSONString(mList_person)));

        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/delGroupPerson", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(this) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> response) throws Exception {
                LogUtils.d("-会话列表-", "--------------response--" + response);
                // On "200" the group is fetched again and the activity on top of the stack is
                // closed. Any other code shows the server message as a toast.
                if (response.getHead().getCode().equals("200")) {
                    getGroupInfoByIds(im_id);
                    ActivityStackManager.finishActivity(); //关闭
                } else {
                    NToast.shortToast(SessionGroupActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Maps the switch value onto the side's flag. side_type "1" with type 1 sends s_auto=1 and
     * type=2; side_type "2" sends b_auto and type=1. Any other side sends only group_id. The reply
     * is ignored, and the local b_auto and s_auto stay as they were until the next fetch.
     */
    private void setGroupAutoOrder(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        if ("1".equals(side_type)) { //1销售 2采购
            map.put("s_auto", type);
            map.put("type", 2);
        } else if ("2".equals(side_type)) { //1销售 2采购
            map.put("b_auto", type);
            map.put("type", 1);
        }
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/setGroupAutoOrder", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {

            }
        });
    }

    /**
     * Sends the new do-not-disturb value, 1 or 0, together with the group short id and the current
     * user's group_person_id taken from the last fetch. The reply is ignored.
     */
    private void updateGroupNotDisturb(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        map.put("is_not_disturb", i);
        map.put("group_person_id", group_person_id);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/updateGroupNotDisturb", map, new ResponseCallback<Response>(this){
            @Override
            public void ok(Response response) throws Exception {

            }
        });
    }

    /**
     * Binds one member grid. The side argument chooses the layout: "1" is the own side, which can
     * carry extra tiles after the members; any other value shows members only.
     */
    private class GridAdapter extends BaseAdapter {
        Context context;
        String side;
        private List<DaoGroupPersonInfo> list;
        Boolean isHide;

        GridAdapter(Context context, List<DaoGroupPersonInfo> list, String side, Boolean isHide) {
            // At most 30 members are shown. A list of 45 is cut to the first 30, while a list of
            // exactly 30 is kept whole. subList returns a view, so the adapter reads the
            // activity's list directly.
            if (list.size() >= 31) {
                this.list = list.subList(0, 30);
            } else {
                this.list = list;
            }
            this.context = context;
            this.side = side;
            this.isHide = isHide;
        }

        @Override
        public int getCount() {
            // Extra tiles are added only for the boss on the own side. With 5 members and hidden
            // members present, the count is 8: members at 0 to 4, then the hidden tile, add tile
            // and delete tile. Without hidden members the count is 7.
            if (isCreated) {
                if (TextUtils.equals("1", side)) { //只能自己家
                    if (isHide) {
                        return list.size() + 3;
                    } else {
                        return list.size() + 2;
                    }
                } else {
                    return list.size();
                }
            } else {
                return list.size();
            }
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.social_chatsetting_gridview_item, viewGroup, false);
            }
            // Cell views are looked up again on every call and stored in the activity fields that
            // setUserData writes to.
            iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            tv_username = (TextView) convertView.findViewById(R.id.tv_username);
            tv_username_post = (TextView) convertView.findViewById(R.id.tv_username_post);
            iv_is_lurk = convertView.findViewById(R.id.iv_is_lurk);

            if (TextUtils.equals("1", side)) {
                if (isHide) {
                    // Extra tiles are placed counting from the end. In the 8-cell example,
                    // position 7 is delete, 6 is add, 5 is hidden, and 0 to 4 are members.
                    if (i == getCount() - 1 && isCreated) { //删除群成员
                        tv_username.setText("");
                        iv_avatar.setImageResource(R.mipmap.ic_im_deleteperson);
                        iv_avatar.setOnClickListener(v -> {
                            Intent intent = new Intent(SessionGroupActivity.this, IMMoreWorkerListActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("side", side);
                            // mListID is passed as a Serializable extra. The same screen is opened
                            // with type 2 for deleting and type 1 for adding.
                            intent.putExtra("mGroupInfo_Own", (Serializable) mListID);
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("im_id", im_id);
                            startActivity(intent);
                        });
                    } else if (isCreated && i == getCount() - 2) { //增加群成员
                        tv_username.setText("");
                        tv_username_post.setText("");
                        iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                        iv_avatar.setOnClickListener(v -> {
                            Intent intent = new Intent(SessionGroupActivity.this, IMMoreWorkerListActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("mGroupInfo_Own", (Serializable) mListID);
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("side", side);
                            intent.putExtra("im_id", im_id);
                            startActivity(intent);
                        });
                    } else if (isCreated && i == getCount() - 3) { //已隐藏
                        // Tapping the hidden-colleagues tile passes the hidden member list to
                        // HidePersonGridActivity.
                        GlideUtils.loadImageView(mContext, R.mipmap.business_statistics, iv_avatar);
                        tv_username.setText("已隐藏");
                        tv_username_post.setText("的同事");
                        LogUtils.d(TAG, "----------------------已隐藏----: " + "已隐藏");
                        iv_avatar.setOnClickListener(v -> {
                            LogUtils.d(TAG, "----------------------groupShortId----: " + groupShortId);
                            LogUtils.d(TAG, "----------------------mGroupInfo_Hide----: " + mGroupInfo_Hide);
                            Intent intent = new Intent(SessionGroupActivity.this, HidePersonGridActivity.class);
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("mGroupInfo_Hide", (Serializable) mGroupInfo_Hide);
                            startActivity(intent);
                        });
                    } else {
                        DaoGroupPersonInfo bean = list.get(i);
                        setUserData(bean);
                    }
                } else {
                    // Without hidden members only the add and delete tiles follow the members.
                    if (i == getCount() - 1 && isCreated) { //删除群成员
                        tv_username.setText("");
                        iv_avatar.setImageResource(R.mipmap.ic_im_deleteperson);
                        iv_avatar.setOnClickListener(v -> {
                            Intent intent = new Intent(SessionGroupActivity.this, IMMoreWorkerListActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("side", side);
                            intent.putExtra("mGroupInfo_Own", (Serializable) mListID);
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("im_id", im_id);
                            startActivity(intent);
                        });
                    } else if (isCreated && i == getCount() - 2) { //增加群成员
                        tv_username.setText("");
                        tv_username_post.setText("");
                        iv_avatar.setImageResource(R.mipmap.ic_im_addperson);
                        iv_avatar.setOnClickListener(v -> {
                            Intent intent = new Intent(SessionGroupActivity.this, IMMoreWorkerListActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("mGroupInfo_Own", (Serializable) mListID);
                            intent.putExtra("groupShortId", groupShortId);
                            intent.putExtra("side", side);
                            intent.putExtra("im_id", im_id);
                            startActivity(intent);
                        });
                    } else {
                        DaoGroupPersonInfo bean = list.get(i);
                        setUserData(bean);
                    }
                }

            } else {
                // The other side's grid never adds tiles, so every position is a member.
                DaoGroupPersonInfo bean = list.get(i);
                setUserData(bean);
            }

            return convertView;
        }
    }

    /**
     * Fills the current cell from a member and sets what a tap on the avatar does. It relies on
     * getView having just pointed the view fields at this cell.
     */
    private void setUserData(DaoGroupPersonInfo bean) {
        GlideUtils.loadRoundHead(mContext, bean.getHead_url(), iv_avatar, 4);
        tv_username.setText(bean.getPerson_name());
        tv_username_post.setText(bean.getStation_name());

        // The lurk badge is shown only for is_lurk "1". Otherwise it is made INVISIBLE rather than
        // GONE, so the cell layout keeps its size.
        if (!"1".equals(bean.getIs_lurk())) {
            iv_is_lurk.setVisibility(View.INVISIBLE);
        } else {
            iv_is_lurk.setVisibility(View.VISIBLE);
        }
        iv_avatar.setOnClickListener(v -> {
            // A member whose p_id equals the stored owner_id opens the own-profile screen
            // directly. Any other member, including one with a null p_id, goes through
            // checkFriends first.
            if (bean.getP_id() != null && bean.getP_id().equals(SpUtil.getString(mContext, "owner_id"))) { //是自己
                Intent intent = new Intent(mContext, PersonalDataOwnActivity.class);
                intent.putExtra("userId", bean.getId());
                intent.putExtra("groupShortId", groupShortId);
                intent.putExtra("version", bean.getVersion());
                intent.putExtra("side", bean.getSide());
                intent.putExtra("friends_auth", friends_auth);
                intent.putExtra("parity_station_auth", parity_station_auth);
                intent.putExtra("all_station_auth", all_station_auth);
                mContext.startActivity(intent);
            } else {
                checkFriends(bean);
            }
        });
    }

    /**
     * Asks the server whether a contact link exists between the current IM person and the tapped
     * one, then opens the same profile screen either way. Only isFriend differs: "1" for a "200"
     * head and "0" otherwise.
     */
    private void checkFriends(DaoGroupPersonInfo bean) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("inviter_imperson_id", SpUtil.getString(this, "imperson_id"));
        map.put("beinviter_imperson_id", bean.getImperson_id());


        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getImpersonContract", map, new ResponseCallback<GetImpersonContractBean>(this) {
            @Override
            public void ok(GetImpersonContractBean response) throws Exception {
                showProgress(false);
                LogUtils.d("GET_IM_PERSON", "----------------------response:" + response);
                if (response.getHead().getCode().equals("200")) {
                    Intent intent = new Intent(mContext, PersonalDataActivity.class);
                    intent.putExtra("userId", bean.getId());
                    intent.putExtra("groupShortId", groupShortId);
                    intent.putExtra("version", bean.getVersion());
                    intent.putExtra("side", bean.getSide());
                    intent.putExtra("isFriend", "1");

                    intent.putExtra("friends_auth", friends_auth);
                    intent.putExtra("parity_station_auth", parity_station_auth);
                    intent.putExtra("all_station_auth", all_station_auth);

                    intent.putExtra("pid", bean.getP_id());

                    intent.putExtra("groupName", group_name);

                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PersonalDataActivity.class);
                    intent.putExtra("userId", bean.getId());
                    intent.putExtra("groupShortId", groupShortId);
                    intent.putExtra("version", bean.getVersion());
                    intent.putExtra("side", bean.getSide());
                    intent.putExtra("isFriend", "0");

                    intent.putExtra("friends_auth", friends_auth);
                    intent.putExtra("parity_station_auth", parity_station_auth);
                    intent.putExtra("all_station_auth", all_station_auth);

                    intent.putExtra("pid", bean.getP_id());

                    intent.putExtra("groupName", group_name);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * 解散群聊后台处理
     */
    private void groupDissmiss() {
        // Reads the stored group row, which must exist locally, to build a receiver list. It then
        // removes the group, session and message rows and sends a dissolutionGroup message from a
        // worker thread.
        showProgress(true);
        // Receivers are every non-hidden member other than the current user in the stored
        // person_info, followed by the ids in the stored comma-joined list other than the current
        // user.
        personIdList.clear();
        DaoGroupMemberInfo product = GroupDao.select(im_id, personId);
        for (int i = 0; i < product.getPerson_info().size(); i++) {
            String person_id = product.getPerson_info().get(i).getPerson_id();
            String is_hide = product.getPerson_info().get(i).getIs_hide(); //是否不接收消息(0否，1是【隐藏】)
            if (!TextUtils.equals(personId, person_id) && !TextUtils.equals("1", is_hide)) {
                personIdList.add(person_id);
            }
        }

        if (product.getPersonIdList() != null) {
            List<String> getList_id = Arrays.asList(product.getPersonIdList().split(","));
            List<String> personIdList1 = new ArrayList<>(getList_id);
            for (int i = 0; i < personIdList1.size(); i++) {
                if (!TextUtils.equals(personId, personIdList1.get(i))) {
                    personIdList.add(personIdList1.get(i));
                }
            }
        }

        // Local rows are deleted before the message is sent, so they are gone even if sending
        // throws.
        GroupDao.deleteforUser(im_id);
        SessionListDao.deleteGroup(im_id);
        SessionDao.deleteforGroup(im_id);

        CountDownLatch countDown = new CountDownLatch(1);
        // The message goes out on a separate thread through the shared MXClient. It carries the
        // sender, owner id, group id and receiver list, and asks the server to save it with a
        // renewed session for offline receivers.
        new Thread(() -> {
            //处理自己的事件
            try {
                String personId = IMUtils.getPersonId(mContext);
                JSONObject content = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msgContent", content);
                jsonObject.put("msgType", "dissolutionGroup");
                jsonObject.put("type", "group");
                jsonObject.put("version", "1");
                jsonObject.put("senderId", personId);
                jsonObject.put("groupId", im_id);
                jsonObject.put("receiverIds", personIdList);
                jsonObject.put("senderPid", ownerid);
                jsonObject.put("offMessageSaveType", "saveMsgRenewSession");
                LogUtils.d(TAG, "---解散会话组-------------------jsonObject----: " + jsonObject);
                MXClient.mxClient.sendMsg(jsonObject);
                ActivityStackManager.finishActivity(); //关闭
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
        // The UI thread waits on a one-count latch. An interrupt is swallowed and the method goes
        // on to hide the HUD and finish with RESULT_OK.
        try {
            countDown.await();
        } catch (InterruptedException e) {

        }
        showProgress(false);
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Every progress call on this page shows the app's loading string.
     */
    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * 显示ProgressDialog并附带消息
     *
     * @param msg
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // A single HUD is created on the first show and reused afterwards. Hiding before any show
        // does nothing.
        if (show) {
            if (null == mProgressHUD) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (null != mProgressHUD) {
                mProgressHUD.dismiss();
            }
        }
    }
}
