/*
 * Shows another chat-group member's profile and lets the viewer call them, open a private chat,
 * see message history or ask to add them as a friend, gated by permission strings from the
 * launching Intent. initListener reads those extras and the viewer's own station code. initData
 * then starts two independent requests: getData fills the profile and picks which contact rows to
 * show, and loadWorker fetches the reviewer list for the add-friend flow. A friend request runs
 * sendInvite, may complete a local buddy record through getImPersonBothSidesInfo and
 * getIMPersonInfoById, and ends in sendMsg_Buddy.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CommunicateGroupPermissionsActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalDataBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.search.IMSearchMsgDetailActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomParityStationDialog;
import com.melsania.buy.youmaimai.views.myDialog.ForwardFriendDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The profile fields filled by getData (station, imperson_id, person_name, power and others) are
 * read later by the click handler and by sendInvite, so those actions reflect the most recent
 * successful profile response.
 */
public class PersonalDataActivity extends BaseActivity {
    private static final String TAG = "PersonalDataActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.rl_telephone)
    RelativeLayout rl_telephone;

    private LoadingDialog mDialog;
    private String userId;
    /**
     * Set from the profile response; the value "1" makes both private-chat taps stop with a toast
     * before any station check runs.
     */
    private String power = "";
    private String groupShortId = "";
    private String side = "";
    private String imperson_id = "";
    private String imperson_name = "";
    private String person_name = "";
    private String head_url = "";
    private String station_name = "";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    private String work_sign = "";
    @BindView(R.id.tv_work_signature)
    TextView tv_work_signature;
    @BindView(R.id.ll_signature)
    LinearLayout ll_signature;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.tv_power)
    TextView tv_power;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.ll_source)
    LinearLayout ll_source;
    @BindView(R.id.rl_friend_circle)
    RelativeLayout rl_friend_circle;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.ll_screen2)
    LinearLayout ll_screen2;
    @BindView(R.id.rl_power)
    RelativeLayout rl_power;
    private String companyName = "";
    private String version = "";
    /**
     * Numeric station code derived from station_name in getData, compared with my_station to
     * decide the peer-station cases.
     */
    private String station = "";
    /**
     * The viewer's own station code from SpUtil; an empty stored value becomes "-1", the same code
     * getData gives to 老板.
     */
    private String my_station = "";
    private String isFriend = "";
    private PersonalDataActivity mContext;
    private String friends_auth = "";
    private String parity_station_auth = "";
    private String all_station_auth = "";
    @BindView(R.id.rl_cellphone)
    RelativeLayout rl_cellphone;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    private String pid = "";
    /**
     * Stays null until loadWorker succeeds; the add-friend confirm button does nothing while it is
     * null.
     */
    private List<WorkerUserBean.DatasBean> roles;
    private String groupName = "";
    /**
     * Reused for each send: sendMsg_Buddy clears it first, so ids from an earlier send never carry
     * over.
     */
    private List<String> imperson_id_List = new ArrayList<>();
    /**
     * Buddy record for the reviewer chosen in the add-friend flow; sendInvite or
     * getIMPersonInfoById sets it, and sendMsg_Buddy reads it, so it must be filled before that
     * call.
     */
    private DaoPersonInfo personMember;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_personal_data;


    }

    @Override
    protected void initListener() {
        // Kept so the anonymous callbacks and dialogs below can refer to the activity.
        mContext = this;
        tvTitle.setText("详细资料");
        tv_menu.setVisibility(View.GONE);
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        groupShortId = getIntent().getStringExtra("groupShortId");
        side = getIntent().getStringExtra("side");
        userId = getIntent().getStringExtra("userId");
        version = getIntent().getStringExtra("version");
        isFriend = getIntent().getStringExtra("isFriend");
        friends_auth = getIntent().getStringExtra("friends_auth");
        parity_station_auth = getIntent().getStringExtra("parity_station_auth");
        all_station_auth = getIntent().getStringExtra("all_station_auth");
        my_station = SpUtil.getString(this, "station");
        // An empty preference turns into "-1", so a viewer with no stored station is matched like
        // the owner code in the peer-station checks.
        if (my_station.isEmpty()) {
            my_station = "-1";
        }
        pid = getIntent().getStringExtra("pid");
        groupName = getIntent().getStringExtra("groupName");

        LogUtils.d("=====", "------------------------isFriend---" + isFriend);
        // Only an isFriend of exactly "1" shows the friend-only sections and swaps the ll_screen
        // row for ll_screen2, which is also a private-chat tap target; null or any other value
        // takes the non-friend layout.
        if ("1".equals(isFriend)) {
            ll_signature.setVisibility(View.VISIBLE);
            rl_note.setVisibility(View.VISIBLE);
            ll_source.setVisibility(View.VISIBLE);
            rl_friend_circle.setVisibility(View.VISIBLE);
            ll_screen.setVisibility(View.GONE);
            ll_screen2.setVisibility(View.VISIBLE);
        } else {
            ll_signature.setVisibility(View.GONE);
            rl_note.setVisibility(View.GONE);
            ll_source.setVisibility(View.GONE);
            rl_friend_circle.setVisibility(View.GONE);
            ll_screen.setVisibility(View.VISIBLE);
            ll_screen2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Both requests start without waiting on each other; a tap that needs roles or profile
        // fields can arrive before either response.
        getData();
        loadWorker();
    }

    private void getData() {
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        // An id containing "o_" is sent with type 1 and its first two characters dropped; for
        // example "o_57" becomes person_id "57" with type 1, while "57" goes as is with type 0.
        if (userId.contains("o_")) {
            map.put("type", 1);
            map.put("person_id", userId.substring(2));
        } else {
            map.put("type", 0);
            map.put("person_id", userId);
        }
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/geGroupMembersInfo", map, new ResponseCallback<PersonalDataBean>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void ok(PersonalDataBean personBean) throws Exception {
                // The loading dialog is dismissed before the code check, so it closes on both
                // success and error responses.
                mDialog.dismiss();
                if (personBean.getHead() != null && "200".equals(personBean.getHead().getCode())) {
                    companyName = personBean.getBody().getCompanyName();
                    station_name = personBean.getBody().getStation_name();
                    work_sign = personBean.getBody().getWork_sign();
                    person_name = personBean.getBody().getName();
                    imperson_id = personBean.getBody().getImperson_id();
                    imperson_name = personBean.getBody().getImperson_name();
                    head_url = personBean.getBody().getHead_url();
                    power = personBean.getBody().getPower();
                    // Maps the returned job title to the code strings used in the permission
                    // checks, e.g. 采购 gives "3" and 老板 gives "-1". A title not listed leaves
                    // station unchanged, which is empty on the first load.
                    switch (station_name) {
                        case "司机":
                            station = "1";
                            break;
                        case "厨师":
                            station = "2";
                            break;
                        case "采购":
                            station = "3";
                            break;
                        case "财务":
                            station = "4";
                            break;
                        case "库管":
                            station = "5";
                            break;
                        case "小工":
                            station = "6";
                            break;
                        case "开单员":
                            station = "7";
                            break;
                        case "销售":
                            station = "8";
                            break;
                        case "总经理":
                            station = "9";
                            break;
                        case "老板":
                            station = "-1";
                            break;
                    }

                    tvName.setText(person_name);
                    tvPost.setText("职务：" + station_name);
                    tvCompany.setText(companyName);
                    GlideUtils.loadRoundHead(mContext, head_url, ivHead, 4);
                    tvPhone.setText(personBean.getBody().getTelphone());
                    tvPhone2.setText(personBean.getBody().getTelphone());
                    tvAddress.setText("来自：" + personBean.getBody().getAddr());
                    // The card image shows for any value other than the empty string.
                    if (!TextUtils.equals("", personBean.getBody().getCard())) {
                        ivCard.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(mContext, personBean.getBody().getCard(), ivCard);
                    } else {
                        ivCard.setVisibility(View.GONE);
                    }
                    // The permissions row appears only when side is "1" and the viewer passes at
                    // least one of the five PermissionUtil role checks.
                    if (TextUtils.equals("1", side)) {
                        if (PermissionUtil.isMain() || PermissionUtil.isBuyer() || PermissionUtil.isManager() || PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()) {
                            rl_power.setVisibility(View.VISIBLE);
                        } else {
                            rl_power.setVisibility(View.GONE);
                        }
                    } else {
                        rl_power.setVisibility(View.GONE);
                    }
                    // Chooses which contact rows to show. With all_station_auth "1" the company,
                    // telephone and cellphone rows all show. Otherwise, when peer-station rights
                    // apply, the phone rows show only for matching pairs; in every remaining case
                    // only the company row shows. The private-chat branch in onViewClicked repeats
                    // these same conditions, so a change here needs the same change there.
                    if (TextUtils.equals("1", all_station_auth)) {
                        rl_company.setVisibility(View.VISIBLE);
                        rl_telephone.setVisibility(View.VISIBLE);
                        rl_cellphone.setVisibility(View.VISIBLE);
                    } else {
                        //对等岗位权限
                        if (TextUtils.equals("1", parity_station_auth)) {
                            // Example: my_station "3" and a viewed station of "7" or "8" shows the
                            // phone rows; my_station "3" against "4" falls through to the
                            // company-only row unless the viewer passes PermissionUtil.isMain or
                            // isManager.
                            if (TextUtils.equals(my_station, "3") && (TextUtils.equals(station, "8") || TextUtils.equals(station, "7"))) {
                                //我的岗位是采购--对方岗位是销售或开单员，
                                rl_company.setVisibility(View.VISIBLE);
                                rl_telephone.setVisibility(View.VISIBLE);
                                rl_cellphone.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(my_station, "4") && TextUtils.equals(station, "4")) {//我的岗位是财务--对方岗位是财务
                                rl_company.setVisibility(View.VISIBLE);
                                rl_telephone.setVisibility(View.VISIBLE);
                                rl_cellphone.setVisibility(View.VISIBLE);
                            } else if (PermissionUtil.isMain() || PermissionUtil.isManager()) {//我是老板、总经理
                                if (TextUtils.equals(station, "-1") || TextUtils.equals(station, "9")) {//对方岗位是老板、总经理
                                    rl_company.setVisibility(View.VISIBLE);
                                    rl_telephone.setVisibility(View.VISIBLE);
                                    rl_cellphone.setVisibility(View.VISIBLE);
                                } else {
                                    rl_company.setVisibility(View.VISIBLE);
                                    rl_telephone.setVisibility(View.GONE);
                                    rl_cellphone.setVisibility(View.GONE);
                                }
                            } else {
                                rl_company.setVisibility(View.VISIBLE);
                                rl_telephone.setVisibility(View.GONE);
                                rl_cellphone.setVisibility(View.GONE);
                            }
                        } else {
                            rl_company.setVisibility(View.VISIBLE);
                            rl_telephone.setVisibility(View.GONE);
                            rl_cellphone.setVisibility(View.GONE);
                        }
                    }


                } else {
                    if (personBean.getHead() != null) {
                        NToast.shortToast(PersonalDataActivity.this, personBean.getHead().getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 100 reloads the profile, which reapplies all
        // visibility rules; other codes and cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    getData();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_power, R.id.ll_im_private_chat, R.id.ll_im_addfriend, R.id.rl_telephone, R.id.rl_cellphone, R.id.ll_screen2, R.id.tv_work_signature,
            R.id.tv_chat_history, R.id.tv_maimaicircle, R.id.rl_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_im_private_chat:
            case R.id.ll_screen2:
                //私聊
                if ("1".equals(power)) {
                    NToast.shortToast(this, "当前职员无私聊权限");
                    return;
                }
                // With all_station_auth "1" this tap opens the chat, matching the contact rows
                // that were made visible for this case.
                if (TextUtils.equals("1", all_station_auth)) {//门店全部岗位权限
                    goIMActivity();
                } else {//对等岗位权限

                    if (TextUtils.equals("1", parity_station_auth)) {
                        if (TextUtils.equals(my_station, "3") && (TextUtils.equals(station, "8") || TextUtils.equals(station, "7"))) {
                            //我的岗位是采购--对方岗位是销售或开单员，
                            goIMActivity();
                        } else if (TextUtils.equals(my_station, "4") && TextUtils.equals(station, "4")) {//我的岗位是财务--对方岗位是财务
                            goIMActivity();
                        } else if (PermissionUtil.isMain() || PermissionUtil.isManager()) {//我是老板、总经理
                            if (TextUtils.equals(station, "-1") || TextUtils.equals(station, "9")) {//对方岗位是老板、总经理
                                goIMActivity();
                            } else {
                                parity_station_auth();
                            }
                        } else {
                            parity_station_auth();
                        }
                    } else {
                        parity_station_auth();
                    }
                }
                break;
            // Passes the group id under the key targetId, next to the viewed userId.
            case R.id.rl_power:
                Intent intent = new Intent(this, CommunicateGroupPermissionsActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("targetId", groupShortId);
                startActivity(intent);
                break;
            case R.id.rl_cellphone:
            case R.id.rl_telephone:
                // Both phone rows dial the number shown in tvPhone, which getData filled with the
                // same telephone value as tvPhone2.
                String phone = StringUtils.getText(tvPhone);
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.callPhone(mContext, phone);
                } else {
                    NToast.shortToast(this, "电话号码不能为空");
                }
                break;
            case R.id.tv_chat_history:
                Intent intent1 = new Intent(this, IMSearchMsgDetailActivity.class);
                intent1.putExtra("session_type", "buddy");
                // The person's imperson_id is sent under the key group_id, together with the buddy
                // session type.
                intent1.putExtra("group_id", imperson_id);
                intent1.putExtra("name", person_name);
                startActivity(intent1);
                break;
            case R.id.tv_work_signature:
                String content = tv_work_signature.getText().toString().trim();
                // The signature is trimmed first, so blank text opens no dialog.
                if (!content.isEmpty()) {
                    new WorkSignDialog(mContext, content).show();
                }
                break;
            case R.id.ll_im_addfriend:
                // friends_auth chooses the flow: "1" needs a reviewer chosen from roles and then
                // sendInvite, "2" opens the apply screen directly, "3" only shows a refusal toast,
                // and any other value does nothing.
                if (friends_auth.equals("1")) {
                    HintDialog dialog = new HintDialog(mContext, "需要老板或总经理审核", "", "取消", "确定");
                    dialog.show();

                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            // If loadWorker has not returned yet, or failed, roles is null and
                            // confirming closes the hint without showing the reviewer picker.
                            if (roles != null) {
                                ForwardFriendDialog indialog = new ForwardFriendDialog(mContext, roles);
                                indialog.show();
                                indialog.setOnDialogClick(new ForwardFriendDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight(WorkerUserBean.DatasBean bean) {
                                        indialog.dismiss();
                                        sendInvite(bean);
                                    }
                                });

                            }
                        }
                    });

                } else if (friends_auth.equals("2")) {
                    // Hands off pid, userId and imperson_id straight to the apply screen; no
                    // reviewer message is sent on this path.
                    AddFriendApplyActivity.start(mContext, pid, userId, imperson_id, "0");

                } else if (friends_auth.equals("3")) {
                    toast("不允许添加好友");
                }
                break;
        }

    }


    /**
     * Shown whenever the peer-station rules deny a private chat; the second button opens a longer
     * explanation dialog, and both dialogs only dismiss themselves.
     */
    private void parity_station_auth() {
        LogUtils.d("----------发起私聊----------userId-----: " + userId);
        CustomParityStationDialog dialog = new CustomParityStationDialog(mContext, "只有对等岗位可以私聊", "什么是对等岗位?", "知道了", "");
        dialog.setListener(new CustomParityStationDialog.OnClickButtonListener() {

            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void hint() {
                dialog.dismiss();

                CustomBaseDialog dialog2 = new CustomBaseDialog(mContext, "对等岗位是指双\u2f45业务对\u2f1d岗位，具体如下：\n" +
                        "\n" +
                        "1、采购岗位与销售、开单员岗位\n" +
                        "\n" +
                        "2、财务岗位与财务岗位\n" +
                        "\n" +
                        "3、\u2f7c板、总经理岗位与\u2f7c板、总经理岗位\n" +
                        "\n" +
                        "当以上岗位为双\u2f45业务对\u2f1d岗位。系统默认允许私聊，\u2fae对\u2f1d岗位之间则\u2f46法进\u2f8f私聊。\n", "注：库管与库管，司机与司机岗位不允许私聊", "知道了", "", "操作提示", "1");
                dialog2.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog2.dismiss();

                    }

                    @Override
                    public void ok() {
                        dialog2.dismiss();

                    }
                });
                dialog2.show();
            }
        });
        dialog.show();
    }

    /**
     * Starts a buddy chat with the profile's imperson_id, imperson_name and person_name, so it
     * depends on getData having succeeded; the stack manager call follows the launch.
     */
    private void goIMActivity() {
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("beinviter_imperson_id", imperson_id);
        intent.putExtra("buddy_imperson_name", imperson_name);
        intent.putExtra("buddy_person_name", person_name);
        intent.putExtra("session_type", "buddy");
        startActivity(intent);
        ActivityStackManager.finishActivity();
    }

    /**
     * Sends the viewer's owner_id from SpUtil; errors and failures are ignored, so roles simply
     * stays null.
     */
    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getForwardUserList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Replaces roles with whatever list the response holds each time it succeeds.
                WorkerUserBean bean = JsonDataUtil.stringToObject(response, WorkerUserBean.class);
                roles = bean.getDatas();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void sendInvite(WorkerUserBean.DatasBean bean) {
        String myCompanyName = SpUtil.getString(this, "company_short_name", "");
        String personName = SpUtil.getString(this, "user_name", "");
        String post = SpUtil.getString(this, "station", "");
        // Same empty-to-"-1" rule as my_station in initListener, so an unset station is labelled
        // 老板 in the request.
        if (post.isEmpty()) {
            post = "-1";
        }
        // This local station shadows the field: here it holds the viewer's own job title, the
        // reverse of the mapping in getData, while the viewed person's title comes from the
        // station_name field.
        String station = "";
        switch (post) {
            case "1":
                station = "司机";
                break;
            case "2":
                station = "厨师";
                break;
            case "3":
                station = "采购";
                break;
            case "4":
                station = "财务";
                break;
            case "5":
                station = "库管";
                break;
            case "6":
                station = "小工";
                break;
            case "7":
                station = "开单员";
                break;
            case "8":
                station = "销售";
                break;
            case "9":
                station = "总经理";
                break;
            case "-1":
                station = "老板";
                break;
        }
        // The person id "-1" stands for the "o_" case; any other userId is sent unchanged.
        String id = "";
        if (userId.contains("o_")) {
            id = "-1";
        } else {
            String p_id = userId;
            id = p_id;
        }
        showProgressWithMsg(true, "正在发送");
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("add_type", "1");
        requestMap.put("imperson_id", SpUtil.getString(mContext, "imperson_id"));
        // userName and remark share the same text built from the viewer's data; e.g. company "甲",
        // post "3" and name "乙" give "我是甲采购乙".
        requestMap.put("userName", "我是" + myCompanyName + station + personName);
        requestMap.put("remark", "我是" + myCompanyName + station + personName);
        requestMap.put("accept_ownerid", pid);
        requestMap.put("accept_personid", id);
        requestMap.put("inviter_name", SpUtil.getString(mContext, "user_name"));//邀请方
        requestMap.put("inviter_station", station);//邀请方职务
        requestMap.put("friend_name", person_name);//用户名
        requestMap.put("friend_station", station_name);//职务
        requestMap.put("friend_owner_name", companyName);//公司名
        requestMap.put("apply_source", "会话组");
        requestMap.put("group_id", groupShortId);
        requestMap.put("group_name", groupName);

        OkManager.getInstance().doPost(this, "https://app.example/api.php/addTruckLinksInfoNew", requestMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                LinkBean linkBean = JsonDataUtil.stringToObject(response, LinkBean.class);
                String link_id = linkBean.getId();
                // Describes the viewed person, while the message itself goes to the reviewer
                // chosen in the dialog, whose imperson_id is bean.getImperson_id().
                String content = "申请添加" + companyName + station_name + " " + person_name + "为好友";
                String beinviter_imperson_id = bean.getImperson_id();
                // Picks the route to sendMsg_Buddy: no stored buddy, or one lacking imperson_id or
                // ymmperson_id, refetches both sides' ids; a record with those ids but no
                // imperson_name only refetches the details by the stored ids; a complete record
                // sends at once.
                personMember = PersonDao.select("buddy", beinviter_imperson_id);
                if (personMember == null) {
                    getImPersonBothSidesInfo(link_id, content, beinviter_imperson_id);
                } else {
                    //联系人信息(buddy)已存在
                    if (TextUtils.isEmpty(personMember.getImperson_id()) || TextUtils.isEmpty(personMember.getYmmperson_id())) {
                        //ImPerson数据不全，补全数据
                        getImPersonBothSidesInfo(link_id, content, beinviter_imperson_id);
                    } else {
                        if (TextUtils.isEmpty(personMember.getImperson_name())) {
                            getIMPersonInfoById(personMember.getYmmperson_id(), personMember.getMmcperson_id(), personMember.getYzperson_id()
                                    , link_id, content, beinviter_imperson_id);
                        } else {
                            sendMsg_Buddy(link_id, content, beinviter_imperson_id);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Collects the stored ymm, mmc and yz ids that are non-empty, in that order, so the list holds
     * zero to three entries, and sends an addFriendAudit buddy message whose JSON body carries
     * link_id and content.
     */
    private synchronized void sendMsg_Buddy(String link_id, String content, String beinviter_imperson_id) {
        imperson_id_List.clear();
        if (!TextUtils.isEmpty(personMember.getYmmperson_id())) {
            imperson_id_List.add(personMember.getYmmperson_id());
        }
        if (!TextUtils.isEmpty(personMember.getMmcperson_id())) {
            imperson_id_List.add(personMember.getMmcperson_id());
        }
        if (!TextUtils.isEmpty(personMember.getYzperson_id())) {
            imperson_id_List.add(personMember.getYzperson_id());
        }
        // Uses fastjson's JSONObject, matching the type IMUtils.sendMsg_Buddy takes here.
        JSONObject strMsg = new JSONObject();
        strMsg.put("link_id", link_id);
        strMsg.put("content", content);
        IMUtils.sendMsg_Buddy(mContext, beinviter_imperson_id, "addFriendAudit", strMsg, imperson_id_List, "1");
    }

    /**
     * Asks the server for the reviewer's ids by sending the viewer's own imperson_id as id and the
     * reviewer's as imperson_id; a 200 result with a non-empty ymmperson_id moves on to
     * getIMPersonInfoById with all three ids.
     */
    private void getImPersonBothSidesInfo(final String link_id, final String content, final String beinviter_imperson_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "imperson_id"));
        map.put("imperson_id", beinviter_imperson_id);

        OkManager.getInstance().doPost("https://app.example/api.php/getImPersonBothSidesInfo", map, "", new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ImPersonBothSidesBean personBeanBoth = new Gson().fromJson(result, ImPersonBothSidesBean.class);
                    // A non-200 code shows a toast; a parse error is caught and printed, so in
                    // those cases the chain stops and no audit message is sent.
                    if (personBeanBoth != null && "200".equals(personBeanBoth.getHead().getCode())) {
                        final String ymmperson_id = personBeanBoth.getBody().getYmmperson_id();
                        final String mmcperson_id = personBeanBoth.getBody().getMmcperson_id();
                        final String yzperson_id = personBeanBoth.getBody().getYzperson_id();
                        if (!"".equals(ymmperson_id)) {
                            //根据好友ymm_person_id查询好友详细信息
                            getIMPersonInfoById(ymmperson_id, mmcperson_id, yzperson_id, link_id, content, beinviter_imperson_id);
                        } else {
                            NToast.shortToast(mContext, "未获取到好友的满有职员ID");
                        }
                    } else {
                        NToast.shortToast(mContext, "获取用户聊天id失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                LogUtils.d("ymm", "onFailure: " + err);
            }
        });
    }

    /**
     * Fetches the reviewer's details by ymmperson_id, stores them as a buddy record, then sends
     * the audit message; the other ids and link data are just passed through.
     */
    private void getIMPersonInfoById(String ymmperson_id, String mmcperson_id, String yzperson_id, String link_id, String content, String beinviter_imperson_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id", ymmperson_id);


        OkManager.getInstance().doPost("https://app.example/api.php/getIMPersonInfoById", map, "", new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    PersonalInfoByIdBean personalInfoByIdBean = new Gson().fromJson(result, PersonalInfoByIdBean.class);
                    if (personalInfoByIdBean.getBody() != null && "200".equals(personalInfoByIdBean.getHead().getCode())) {
                        // Only the first body element is read. These locals shadow the activity
                        // fields of the same names, so the profile shown on screen is not changed.
                        String imperson_name = personalInfoByIdBean.getBody().get(0).getImperson_name();
                        String person_name = personalInfoByIdBean.getBody().get(0).getPerson_name();
                        String head_url = personalInfoByIdBean.getBody().get(0).getHead_url();
                        String pversion = personalInfoByIdBean.getBody().get(0).getPversion();
                        String station = personalInfoByIdBean.getBody().get(0).getStation();
                        String station_name = personalInfoByIdBean.getBody().get(0).getStation_name();
                        String owner_head_url = personalInfoByIdBean.getBody().get(0).getOwner_head_url();
                        String owner_name = personalInfoByIdBean.getBody().get(0).getOwner_name();
                        String owner_version = personalInfoByIdBean.getBody().get(0).getOwner_pversion();
                        String owner_id = personalInfoByIdBean.getBody().get(0).getOwner_id();
                        String workSignature = personalInfoByIdBean.getBody().get(0).getWork_sign();
                        String merchant_name = personalInfoByIdBean.getBody().get(0).getMerchant_name();

                        // Builds the record from the response plus the three ids passed in, with
                        // imperson_id set to the reviewer's value rather than anything from the
                        // response.
                        DaoPersonInfo contact = new DaoPersonInfo(PersonDao.IsListByMID());
                        contact.setPerson_id(personalInfoByIdBean.getBody().get(0).getId());
                        contact.setImperson_id(beinviter_imperson_id);
                        contact.setImperson_name(imperson_name);
                        contact.setVersion(pversion);
                        contact.setPerson_name(person_name);
                        contact.setStation(station);
                        contact.setStation_name(station_name);
                        contact.setWork_sign(workSignature);
                        contact.setMerchant_name(merchant_name);
                        contact.setOwner_name(owner_name);
                        contact.setOwner_pversion(owner_version);
                        contact.setOwner_id(owner_id);

                        contact.setYmmperson_id(ymmperson_id);
                        contact.setMmcperson_id(mmcperson_id);
                        contact.setYzperson_id(yzperson_id);
                        if (head_url.startsWith("http")) {
                            contact.setHead_url(head_url);
                        } else {
                            contact.setHead_url("https://app.example/" + head_url);
                        }
                        if (owner_head_url.startsWith("http")) {
                            contact.setOwner_head_url(owner_head_url);
                        } else {
                            contact.setOwner_head_url("https://app.example/" + owner_head_url);
                        }
                        PersonDao.insert("buddy", contact);
                        // Re-reading after the insert puts the stored record in personMember,
                        // which sendMsg_Buddy reads for its id list.
                        personMember = PersonDao.select("buddy", beinviter_imperson_id);
                        LogUtils.d(TAG, "---------personMember: " + personMember);
                        LogUtils.d(TAG, "---------ymmperson_id: " + ymmperson_id);
                        LogUtils.d(TAG, "----------getImperson_id: " + personMember.getImperson_id());
                        LogUtils.d(TAG, "-----------getImperson_name: " + personMember.getImperson_name());
                        LogUtils.d(TAG, "---------getYmmperson_id: " + personMember.getYmmperson_id());
                        sendMsg_Buddy(link_id, content, beinviter_imperson_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                LogUtils.d("ymm", "onFailure: " + err);
            }
        });
    }
}
