/*
 * Composes a quick broadcast and sends it through the socket client, either to every supplier
 * (type 1) or to a staff group (type 2). Tapping a type tab loads the recipients into
 * mGroupDetailsDatas, and the 101 and 102 results change the target group and the text. Sending
 * first posts a record to the server. A worker thread then takes the recipients one at a time: it
 * posts a what=1 message to mHandler and waits on object until a what=0 message arrives. A what=1
 * resolves a chat group or a person from the local GroupDao or PersonDao tables or from the
 * server, then either calls sendMssage or skips the recipient, lowering sum and posting what=0.
 * For type 2 with department_type "-1", one group message goes to default_im_id and the finish
 * dialog follows at once.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.dradanex.netty.client.MXClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides showProgressWithMsg from BaseHistoryActivity so the progress shows how many recipients
 * are still open.
 */
public class CreateFastBroadcastActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_broadcast_car)
    TextView tv_broadcast_car;
    @BindView(R.id.tv_broadcast_worker)
    TextView tv_broadcast_worker;
    @BindView(R.id.tv_broadcast_send)
    TextView tv_broadcast_send;
    @BindView(R.id.tv_broadcast_template)
    TextView tv_broadcast_template;
    @BindView(R.id.rl_broadcast_hint)
    RelativeLayout rl_broadcast_hint;
    @BindView(R.id.iv_broadcast_clear)
    ImageView iv_broadcast_clear;
    @BindView(R.id.et_broadcast_content)
    EditText et_broadcast_content;

    /**
     * 0 until a type tab is tapped, 1 after the supplier tab and 2 after the staff tab. The
     * handler, the request builders and sendMssage all branch on it. The 102 result reads its own
     * copy and leaves this field unchanged.
     */
    int select_broadcast_type;
    /**
     * Last group list returned by getGroupInfoByIds; each element becomes one stored group row.
     */
    private List<GroupInfoByIdsBean.Body> mGroupInfo;
    /**
     * Stored group row for select_id and the current user. When it is null, or has neither an id
     * list nor member rows, the flow goes to getGroupInfoByIds.
     */
    DaoGroupMemberInfo groupMember;//群组信息表
    static final String TAG = "CreateFastBroadcastActivity";

    /**
     * Set by the default-group reply or by the 101 result. For type 2 the value "-1" switches
     * sending from the per-recipient loop to one group message to default_im_id.
     */
    String department_type = "";
    /**
     * Sent as group_id and broadcast_group_id. It starts as "-1" and the supplier tab resets it to
     * "-1", so the send button's empty check fails only when a reply or result stores an empty or
     * null value.
     */
    private String supplie_id = "-1";
    /**
     * Per-type drafts filled from the 102 template result; each is put back into the editor when
     * its tab is tapped.
     */
    private String content_car = "";
    private String content_worker = "";
    /**
     * Replaced on every showProgressWithMsg(true, ...) call, so only the most recently shown HUD
     * is cancelled.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Chat group id of the recipient being handled; sendMssage copies it into groupId before
     * starting its thread.
     */
    String select_id = "";
    /**
     * Receiver ids for the current group message. The cached-group loops or getGroupInfoByIds fill
     * it, and sendMssage copies it.
     */
    List<String> personIdList = new ArrayList<>();
    /**
     * The current user's person id, read when the send button is pressed. The cached-group paths
     * leave it out of the receiver list, and it is sent as senderId.
     */
    String personId = "";
    /**
     * Read from SpUtil "owner_id" at send time and sent as senderPid.
     */
    private String ownerid = "";
    /**
     * Recipients for the send loop. Type 1 reads getOwner_id from each entry and type 2 reads
     * getImperson_id.
     */
    List<NewSelectSupplieGroupBean.Persons> mGroupDetailsDatas = new ArrayList<>();
    /**
     * Person record of the current type 2 recipient; the buddy branch of sendMssage reads it.
     */
    private DaoPersonInfo personMember;
    private List<String> imperson_id_List = new ArrayList<>();
    /**
     * Chat group id of the default staff group, set by getBroadcastPersonDefault and used as
     * select_id for the department_type "-1" send.
     */
    String default_im_id;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(TAG, "###################-(msg.what----: " + msg.what);
            // what=1 starts resolving one recipient whose id is in obj; what=0 reports that
            // recipient as sent or skipped. Both run on the main thread, so the worker loop
            // advances one recipient at a time.
            switch (msg.what) {
                case 0:
                    // Hides the HUD that the matching what=1 message showed.
                    showProgress(false, sum);
                    LogUtils.d("-bt_ok-----", "---mHandler:=============" + "000000000" + "=======");
                    LogUtils.d(TAG, "###################-sum---555-: " + sum);
                    // Taking the same monitor as the worker lets notifyAll wake it from
                    // object.wait so it posts the next recipient.
                    synchronized (object) {
                        object.notifyAll();
                    }
                    // sum counts recipients not yet done and reaches 0 only after each entry of
                    // mGroupDetailsDatas has been sent by sendMssage or skipped. For example, 3
                    // suppliers give sum 3, 2, 1, 0, and the finish dialog appears after the third.
                    if (sum == 0) {
                        sendFinish();
                    }
                    break;
                case 1:
                    LogUtils.d("-bt_ok-----", "---mHandler:=============" + "1111111" + "=======");
                    LogUtils.d(TAG, "###################-sum---222-: " + sum);
                    // Shows the count still open before the lookup starts, for example 正在发送(3) for
                    // the first of three recipients.
                    showProgress(true, sum);
                    LogUtils.d(TAG, "###################-select_broadcast_type---222-: " + select_broadcast_type);
                    LogUtils.d(TAG, "###################-department_type---222-: " + department_type);
                    LogUtils.d(TAG, "###################-default_im_id---222-: " + default_im_id);
                    // Type 1 looks up the chat groups for this supplier's owner id. Type 2 first
                    // makes sure a usable person record exists.
                    if (select_broadcast_type == 1) {
                        getBroadcastGroupList(msg.obj.toString());
                    } else if (select_broadcast_type == 2) {
                        //根据id查询数据库person表
                        personMember = PersonDao.select("buddy", msg.obj.toString());
                        //个人信息
                        if (personMember == null) {
                            // No stored record: fetch the related ids first, which chains into
                            // getIMPersonInfoById and then sendMssage.
                            getImPersonBothSidesInfo(msg.obj.toString());
                        } else if (TextUtils.isEmpty(personMember.getImperson_id()) || TextUtils.isEmpty(personMember.getYmmperson_id())) {
                            // A stored record without getImperson_id or without getYmmperson_id is
                            // refreshed the same way as a missing one.
                            getImPersonBothSidesInfo(msg.obj.toString());
                        } else if (TextUtils.isEmpty(personMember.getImperson_name())) {
                            // Ids are present but the name is empty, so only the profile lookup is
                            // repeated, reusing the stored getMmcperson_id and getYzperson_id.
                            getIMPersonInfoById(personMember.getImperson_id(), personMember.getMmcperson_id(), personMember.getYzperson_id(), 1);
                        } else {
                            // Full cache hit: send at once with personMember as read above.
                            sendMssage();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Recipients not yet done; set before the loop and lowered in sendMssage or where a recipient
     * is skipped.
     */
    int sum;
    /**
     * Monitor shared by the worker loop and the what=0 branch of mHandler.
     */
    final Object object = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_fast_broadcast);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(CreateFastBroadcastActivity.this);
        tvTitle.setText("新建广播");
        tvMenu.setText("发送");
        initView();
    }

    private void initView() {

    }

    /**
     * Bound by ButterKnife. tv_menu starts the send; the other buttons set the type, the text and
     * the target group.
     */
    @OnClick({R.id.iv_back, R.id.tv_broadcast_car, R.id.tv_broadcast_worker, R.id.tv_broadcast_send, R.id.tv_broadcast_template, R.id.tv_menu, R.id.iv_broadcast_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Supplier tab: highlights it, shows the hint, restores the supplier draft and reloads
            // every supplier as a recipient.
            case R.id.tv_broadcast_car:
                tv_broadcast_car.setTextColor(getResources().getColor(R.color.white));
                tv_broadcast_car.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_broadcast_worker.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                tv_broadcast_worker.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                select_broadcast_type = 1;
                //供应商广播展示提示
                rl_broadcast_hint.setVisibility(View.VISIBLE);
                et_broadcast_content.setText(content_car);
                // Drops any group id chosen earlier through the 101 result.
                supplie_id = "-1";
                getBroadcastFriendsList();
                break;
            // Staff tab: restores the staff draft and loads the default group. Its reply sets
            // supplie_id, department_type and default_im_id, then loads the recipient details.
            case R.id.tv_broadcast_worker:
                tv_broadcast_worker.setTextColor(getResources().getColor(R.color.white));
                tv_broadcast_worker.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_broadcast_car.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                tv_broadcast_car.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                select_broadcast_type = 2;
                et_broadcast_content.setText(content_worker);
                getBroadcastPersonDefault();
                break;
            case R.id.tv_broadcast_template:
                LogUtils.d(TAG, "---选择分组---select_broadcast_type--: " + select_broadcast_type);
                // Templates are kept per type, so the picker needs a type first; its 102 result
                // fills the matching draft.
                if (select_broadcast_type == 1 || select_broadcast_type == 2){
                    Intent intent = new Intent(this, SelectBroadcastFormworkActivity.class);
                    intent.putExtra("select_broadcast_type", select_broadcast_type);
                    startActivityForResult(intent, 102);
                }else {
                    NToast.shortToast(this,"请选择广播类型");
                }
                break;
            case R.id.tv_broadcast_send:
                LogUtils.d(TAG, "---选择分组---select_broadcast_type--: " + select_broadcast_type);
                // Opens group selection whatever the type is; the 101 result stores the group and
                // reloads the recipients.
                Intent intent = new Intent(CreateFastBroadcastActivity.this, SelectSupplieGroupListActivity.class);
                intent.putExtra("formwork_type", select_broadcast_type + "");
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_broadcast_clear:
                et_broadcast_content.setText("");
                break;
            case R.id.tv_menu:
                // Own ids are read here at send time and used by every message this send produces.
                personId = IMUtils.getPersonId(this);
                ownerid = SpUtil.getString(this, "owner_id");
                // Only the group id is checked. If the recipient list is empty, the loop below
                // ends at once with sum 0 and no finish dialog appears.
                if (TextUtils.isEmpty(supplie_id)) {
                    NToast.shortToast(this, "请选择发送给谁");
                    return;
                }
                final NoTitleDialog dialog = new NoTitleDialog(this, "确认发送广播吗", "取消", "确定");
                dialog.show();
                dialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        // Posts the record before any chat message and does not wait for its
                        // reply.
                        addBroadcastNews();
                        // The waiting loop has to run off the main thread, because the main thread
                        // must process the what=0 messages it waits for.
                        new Thread(() -> {
                            // Whole default staff group: one group message to default_im_id
                            // instead of the loop. sum is not set, and sendMssage or
                            // getGroupInfoByIds is called from this worker thread rather than
                            // through mHandler.
                            if (select_broadcast_type == 2 && TextUtils.equals("-1", department_type)) {
                                LogUtils.d(TAG, "###################-default_im_id---333-: " + default_im_id);
                                select_id = default_im_id;
                                // The branches below prefer the stored comma-joined id list, then
                                // the stored member rows, and otherwise fall back to the server.
                                groupMember = GroupDao.select(select_id, personId);
                                if (groupMember == null) {
                                    getGroupInfoByIds(select_id);
                                } else if (groupMember.getPersonIdList() != null) {
                                    // For example, "11,12,13" with personId "12" adds 11 and 13 to
                                    // personIdList.
                                    List<String> split = Arrays.asList(groupMember.getPersonIdList().split(","));
                                    List<String> list = new ArrayList<>(split);
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!TextUtils.equals(personId, list.get(i))) {
                                            personIdList.add(list.get(i));
                                        }
                                    }
                                    sendMssage();
                                } else if (groupMember.getPerson_info() != null && groupMember.getPerson_info().size() > 0) {
                                    for (int i = 0; i < groupMember.getPerson_info().size(); i++) {
                                        String person_id = groupMember.getPerson_info().get(i).getPerson_id();
                                        String is_hide = groupMember.getPerson_info().get(i).getIs_hide();
                                        // Member rows leave out the current user and any member
                                        // whose is_hide is "1".
                                        if (!TextUtils.equals(personId, person_id) && !TextUtils.equals("1", is_hide)) {
                                            personIdList.add(person_id);
                                        }
                                    }
                                    sendMssage();
                                } else {
                                    getGroupInfoByIds(select_id);
                                }
                            } else {
                                // sum is set once before the loop; the handlers lower it by one
                                // for each recipient.
                                sum = mGroupDetailsDatas.size();
                                for (int i = 0; i < mGroupDetailsDatas.size(); i++) {
                                    LogUtils.d(TAG, "###################-sum---111-: " + sum);
                                    LogUtils.d(TAG, "###################-i----: " + i);
                                    // The monitor is held from sendMessage until wait releases it,
                                    // so the what=0 branch cannot enter its synchronized block
                                    // first, and its notifyAll cannot come before the wait.
                                    synchronized (object) {
                                        LogUtils.d(TAG, "###################-select_broadcast_type----: " + select_broadcast_type);
                                        Message message = new Message();
                                        message.what = 1;
                                        if (select_broadcast_type == 1) {
                                            // Supplier owner id for type 1, IM person id for type
                                            // 2; the handler reads it back with toString.
                                            message.obj = mGroupDetailsDatas.get(i).getOwner_id();
                                        } else if (select_broadcast_type == 2) {
                                            message.obj = mGroupDetailsDatas.get(i).getImperson_id();
                                        }
                                        mHandler.sendMessage(message);
                                        //等待当前接收者处理完成后再发送下一条
                                        try {
                                            // Blocks until the handler processes a what=0 message.
                                            // Every branch started by a what=1 message ends in
                                            // sendMssage, or, where the recipient is skipped (a
                                            // non-200 reply, a failed request, a cancelled group
                                            // dialog), lowers sum and posts that what=0 itself.
                                            object.wait();
                                        } catch (InterruptedException e) {
                                            // An interrupt is only logged, and the loop moves on
                                            // to the next recipient.
                                            e.printStackTrace();
                                        }
                                    }
                                    LogUtils.d(TAG, "###################循环结束: " + sum);
                                }
                            }
                        }).start();
                    }
                });
                LogUtils.d(TAG, "###################循环结束3333333333333: " + sum);
                break;
        }
    }

    /**
     * 保存广播消息
     */
    private void addBroadcastNews() {
        // Records the broadcast on the server. broadcast_type and formwork_type_id both carry the
        // selected type, and group_id is added only for types 1 and 2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("broadcast_type", select_broadcast_type);
        params.put("formwork_type_id", select_broadcast_type);
        params.put("content", et_broadcast_content.getText().toString());
        if (select_broadcast_type == 1){
            params.put("group_id", supplie_id);
        }else if (select_broadcast_type == 2){
            // department_type is sent only with staff broadcasts.
            params.put("department_type", department_type);
            params.put("group_id", supplie_id);
        }
        OkManager.getInstance().doPost(this,"https://api.example/api.php/addBroadcastNews", params,new ResponseCallback<UpdateDateBean>(CreateFastBroadcastActivity.this){
            // The reply is ignored, so a failed save does not stop the chat messages.
            @Override
            public void ok(UpdateDateBean updateDateBean) throws Exception {

            }
        });
    }

    /**
     * 获得广播分组的详细信息
     */
    private void getGroupDetails() {
        // Loads the members of broadcast group supplie_id. Type 2 uses the person endpoint with
        // department_type, and any other type uses the supplier endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("broadcast_group_id", supplie_id);
        String url = "";
        if (select_broadcast_type == 2) {
            params.put("department_type", department_type);
            url = "https://api.example/api.php/getBroadcastPersonGroupInfo";
        } else {
            url = "https://api.example/api.php/getBroadcastSupplierGroupInfo";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<NewSelectSupplieGroupBean>(this) {
            @Override
            public void ok(NewSelectSupplieGroupBean newSelectSupplieGroupBean) throws Exception {
                if (newSelectSupplieGroupBean.getHead().getCode().equals("200") && newSelectSupplieGroupBean.getBody() != null) {
                    // Replaces the recipient list with the list from the reply. A non-200 code or
                    // a missing body leaves the old list and shows the server message.
                    mGroupDetailsDatas = newSelectSupplieGroupBean.getBody().getPersons();
                } else {
                    NToast.shortToast(CreateFastBroadcastActivity.this, newSelectSupplieGroupBean.getHead().getMsg());
                }
            }
        });
    }

    //获取广播好友列表
    private void getBroadcastFriendsList() {
        // Fetches all suppliers in one request: page 1 with up to 10000 rows.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("per", 10000);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getBroadcastFriendsList", params, new ResultCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String result) {
                // Parsed with JsonDataUtil from the raw result. The onError and onFail handlers
                // below leave the label and the list unchanged.
                SelectSupplierListBean bean = JsonDataUtil.stringToObject(result, SelectSupplierListBean.class);
                List<SelectSupplierListBean.DatasBean> mDatas = bean.getDatas();
                LogUtils.d(TAG, "###################-mDatas----: " + mDatas);
                // The button shows the supplier count, for example 全部供应商(25).
                tv_broadcast_send.setText("全部供应商(" + mDatas.size() + ")");
                // The suppliers replace the recipient list. Each becomes a Persons entry with the
                // owner id first and the last four fields empty. The type 1 send reads only the
                // owner id.
                mGroupDetailsDatas.clear();
                for (SelectSupplierListBean.DatasBean dataBean : mDatas) {
                    mGroupDetailsDatas.add(new NewSelectSupplieGroupBean.Persons(dataBean.getOwner_id(), dataBean.getUser_name(), dataBean.getUser_shortname(), dataBean.getTelphone(), "", "", "", ""));
                }
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    //获取广播默认分组
    private void getBroadcastPersonDefault() {
        // Asks for the default staff group with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getBroadcastPersonDefault", params, new ResponseCallback<GetBroadcastPersonDefaultBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GetBroadcastPersonDefaultBean getBroadcastPersonDefaultBean) throws Exception {
                if (getBroadcastPersonDefaultBean.getHead().getCode().equals("200") && getBroadcastPersonDefaultBean.getBody() != null) {
                    // All three fields are set before getGroupDetails runs, because it reads
                    // supplie_id and department_type; the later send reads default_im_id.
                    supplie_id = getBroadcastPersonDefaultBean.getBody().getGroup_id();
                    department_type = getBroadcastPersonDefaultBean.getBody().getDepartment_type();
                    default_im_id = getBroadcastPersonDefaultBean.getBody().getIm_id();
                    String group_name = getBroadcastPersonDefaultBean.getBody().getGroup_name();
                    String persons_count = getBroadcastPersonDefaultBean.getBody().getPersons_count();
                    // The label shows the group name and its member count from the reply.
                    tv_broadcast_send.setText(group_name + "(" + persons_count + ")");
                    getGroupDetails();
                } else {
                    NToast.shortToast(CreateFastBroadcastActivity.this, getBroadcastPersonDefaultBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 获得广播分组列表
     */
    private void getBroadcastGroupList(String s_owner_id) {
        // Sends the supplier's owner id as s_owner_id and the stored owner_id as b_owner_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("s_owner_id", s_owner_id);
        params.put("b_owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getBroadcastGroupList", params, new ResponseCallback<GetBroadcastGroupListBean>(this) {
            @Override
            public void ok(GetBroadcastGroupListBean getBroadcastSelfGroupListBean) throws Exception {
                if (getBroadcastSelfGroupListBean.getHead().getCode().equals("200") && getBroadcastSelfGroupListBean.getBody() != null) {
                    if (getBroadcastSelfGroupListBean.getBody().getGroup_list() != null && getBroadcastSelfGroupListBean.getBody().getGroup_list().size() > 0) {
                        // More than one group: the user picks one in a dialog, whose buttons
                        // either continue with that group or skip this supplier.
                        if (getBroadcastSelfGroupListBean.getBody().getGroup_list().size() > 1) {
                            List<GetBroadcastGroupListBean.Group_list> Group_list = getBroadcastSelfGroupListBean.getBody().getGroup_list();
                            showChangeGroupList(Group_list);
                        } else {
                            // Exactly one group: its im id is used directly, and personIdList is
                            // cleared first so the previous recipient's receivers are not sent
                            // again.
                            personIdList.clear();
                            select_id = getBroadcastSelfGroupListBean.getBody().getGroup_list().get(0).getIm_id();
                            groupMember = GroupDao.select(select_id, personId);
                            if (groupMember == null) {
                                getGroupInfoByIds(select_id);
                            } else if (groupMember.getPersonIdList() != null) {
                                List<String> split = Arrays.asList(groupMember.getPersonIdList().split(","));
                                List<String> list = new ArrayList<>(split);
                                for (int i = 0; i < list.size(); i++) {
                                    if (!TextUtils.equals(personId, list.get(i))) {
                                        personIdList.add(list.get(i));
                                    }
                                }
                                sendMssage();
                            } else if (groupMember.getPerson_info() != null && groupMember.getPerson_info().size() > 0) {
                                for (int i = 0; i < groupMember.getPerson_info().size(); i++) {
                                    String person_id = groupMember.getPerson_info().get(i).getPerson_id();
                                    String is_hide = groupMember.getPerson_info().get(i).getIs_hide();
                                    if (!TextUtils.equals(personId, person_id) && !TextUtils.equals("1", is_hide)) {
                                        personIdList.add(person_id);
                                    }
                                }
                                sendMssage();
                            } else {
                                getGroupInfoByIds(select_id);
                            }
                        }
                    } else {
                        // No group: a toast is shown and this supplier is skipped.
                        NToast.shortToast(CreateFastBroadcastActivity.this, "未有可发送的群组");
                        sum--;
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    // A non-200 code or a missing body hides the progress, shows the server
                    // message and skips the supplier.
                    showProgress(false, sum);
                    NToast.shortToast(CreateFastBroadcastActivity.this, getBroadcastSelfGroupListBean.getHead().getMsg());
                    sum--;
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request also counts the supplier as done, which releases the worker.
                super.onError(msg);
                sum--;
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 显示切换群列表
     */
    private void showChangeGroupList(List<GetBroadcastGroupListBean.Group_list> list) {
        // Builds a full-width dialog listing the candidate groups, with the tips and title set in
        // code and the remark hidden.
        final Dialog dialog = new Dialog(this);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) contentView.findViewById(R.id.tv_tips);
        TextView tv_remark = (TextView) contentView.findViewById(R.id.tv_remark);
        tv_tips.setText("选择⼀个发送消息的会话组");
        tv_title.setText("您与该供应商有多个会话组，选择⼀个发送消息的会话组");
        tv_remark.setVisibility(View.GONE);
        RecyclerView tv_list = (RecyclerView) contentView.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));
        GetBroadcastGroupListAdapter supplierListAdapter = new GetBroadcastGroupListAdapter(this, list, R.layout.chat_item_check_group);
        // Single choice: tapping a row unchecks all rows, checks the tapped one and stores its im
        // id in select_id for the confirm button.
        supplierListAdapter.setClickListener(position -> {
            for (GetBroadcastGroupListBean.Group_list eveBean : list) {
                eveBean.setChecked(false);
            }
            list.get(position).setChecked(true);
            select_id = list.get(position).getIm_id();
            supplierListAdapter.setData(list);
        });

        View btn_cancel = contentView.findViewById(R.id.btn_cancel);
        View btn_confirm = contentView.findViewById(R.id.btn_confirm);
        // Cancelling hides the progress and skips this supplier without calling sendMssage.
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            showProgress(false, sum);
            sum--;
            mHandler.sendEmptyMessage(0);
        });
        // A back press or an outside tap goes through the cancel button, so the supplier is still
        // counted. The dismiss calls inside the buttons do not fire this listener, so a supplier
        // is never counted twice.
        dialog.setOnCancelListener(d -> btn_cancel.performClick());
        btn_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            LogUtils.d(TAG, "###################-sum---333-: " + sum);
            LogUtils.d("-发送消息-----", "---=============" + "select_id" + "====" + select_id);
            // Confirm resolves select_id the same way as the single-group case: the stored id
            // list, then the stored member rows, then the server.
            personIdList.clear();
            groupMember = GroupDao.select(select_id, personId);
            if (groupMember == null) {
                getGroupInfoByIds(select_id);
            } else if (groupMember.getPersonIdList() != null) {
                List<String> split = Arrays.asList(groupMember.getPersonIdList().split(","));
                List<String> list1 = new ArrayList<>(split);
                for (int i = 0; i < list1.size(); i++) {
                    if (!TextUtils.equals(personId, list1.get(i))) {
                        personIdList.add(list1.get(i));
                    }
                }
                sendMssage();
            } else if (groupMember.getPerson_info() != null && groupMember.getPerson_info().size() > 0) {
                for (int i = 0; i < groupMember.getPerson_info().size(); i++) {
                    String person_id = groupMember.getPerson_info().get(i).getPerson_id();
                    String is_hide = groupMember.getPerson_info().get(i).getIs_hide();
                    if (!TextUtils.equals(personId, person_id) && !TextUtils.equals("1", is_hide)) {
                        personIdList.add(person_id);
                    }
                }
                sendMssage();
            } else {
                getGroupInfoByIds(select_id);
            }
        });

        tv_list.setAdapter(supplierListAdapter);
        // The no-title feature is requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.show();

        Display defaultDisplay = getWindowManager().getDefaultDisplay();

        Window dialogWindow = dialog.getWindow();

        // The attributes are changed after show(): the width becomes the display width and the
        // dialog is centred.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = defaultDisplay.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    // 发送完成
    public void sendFinish() {
        // Shown after the loop's last recipient or right after the whole-group send; the right
        // button closes this screen.
        final NoTitleDialog dialog = new NoTitleDialog(this, "发送完成", "取消", "确定");
        dialog.show();
        dialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                dialog.dismiss();
                finish();
            }
        });
    }


    /**
     * 发送广播消息
     */
    public void sendMssage() {
        // Counts this recipient as done before building the message, so the what=0 that follows
        // sees the lowered count.
        sum--;
        LogUtils.d(TAG, "###################-sum---sendMssage-: " + sum);
        LogUtils.d("-发送消息-----", "---================" + "personIdList" + "====" + personIdList);
        LogUtils.d("-发送消息-----", "---================" + "personMember" + "====" + personMember);
        // ext is the payload for all three message shapes; version_content is the text for clients
        // that cannot show this message type.
        JSONObject ext = new com.alibaba.fastjson.JSONObject();
        ext.put("content", et_broadcast_content.getText().toString());
        ext.put("type", select_broadcast_type);
        ext.put("version_content", "您收到一个快速广播消息消息，由于当前版本较低，无法展示，请升级到最新版本");
        // The socket send runs on its own thread. The caller continues to the what=0 post without
        // waiting for it, and an exception from sendMsg is only logged. The thread gets its own
        // copies of this recipient's group, receivers and person, which the next recipient
        // overwrites.
        final String groupId = select_id;
        final List<String> receiverIds = new ArrayList<>(personIdList);
        final DaoPersonInfo person = personMember;
        new Thread(() -> {
            // Group message to groupId with receiverIds, sender person id and owner id, using the
            // copies taken above.
            if (select_broadcast_type == 1) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("msgContent", ext);
                jsonObject.put("msgType", "fastBroadcast");
                jsonObject.put("type", "group");
                jsonObject.put("version", "1");
                jsonObject.put("senderId", personId); //发送者id
                jsonObject.put("groupId", groupId); //群ID
                jsonObject.put("receiverIds", receiverIds); //接收人数组
                jsonObject.put("senderPid", ownerid);
                jsonObject.put("offMessageSaveType", "saveMsgRenewSession");
                LogUtils.d("发送消息", "---发送快速广播-------111------------" + "jsonObject" + "----: " + jsonObject);
                try {
                    MXClient.mxClient.sendMsg(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (select_broadcast_type == 2) {
                // This branch and type 1 both send to a group: groupId is the chat group and
                // receiverIds is a copy of personIdList as built just before.
                if (TextUtils.equals("-1", department_type)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msgContent", ext);
                    jsonObject.put("msgType", "fastBroadcast");
                    jsonObject.put("type", "group");
                    jsonObject.put("version", "1");
                    jsonObject.put("senderId", personId); //发送者id
                    jsonObject.put("groupId", groupId); //群ID
                    jsonObject.put("receiverIds", receiverIds); //接收人数组
                    jsonObject.put("senderPid", ownerid);
                    jsonObject.put("offMessageSaveType", "saveMsgRenewSession");
                    LogUtils.d("发送消息", "---发送快速广播-------" + "全部职员" + "------------" + "jsonObject" + "----: " + jsonObject);
                    try {
                        MXClient.mxClient.sendMsg(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Per-person message: the receivers are the non-empty ids among
                    // getImperson_id, getMmcperson_id and getYzperson_id. For example, an empty yz
                    // id gives two receivers. groupId is empty and type is buddy.
                    List<String> imperson_id_List = new ArrayList<>();


                    LogUtils.d(TAG, "--------IM----------------111--personMember:" + person);
                    LogUtils.d(TAG, "--------IM----------------111--getImperson_id:" + person.getImperson_id());
                    if (!TextUtils.isEmpty(person.getImperson_id())) {
                        imperson_id_List.add(person.getImperson_id());
                    }
                    if (!TextUtils.isEmpty(person.getMmcperson_id())) {
                        imperson_id_List.add(person.getMmcperson_id());
                    }
                    if (!TextUtils.isEmpty(person.getYzperson_id())) {
                        imperson_id_List.add(person.getYzperson_id());
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msgContent", ext);
                    jsonObject.put("msgType", "fastBroadcast");
                    jsonObject.put("type", "buddy");
                    jsonObject.put("version", "1");
                    jsonObject.put("senderId", personId); //发送者id
                    jsonObject.put("groupId", "");
                    jsonObject.put("receiverIds", imperson_id_List); //接收人数组
                    jsonObject.put("senderPid", ownerid);
                    // senderPersonalId is the current user's IM person id, and receiverPersonalId
                    // is the recipient's IM id.
                    jsonObject.put("senderPersonalId", IMUtils.getImPersonId(CreateFastBroadcastActivity.this));
                    jsonObject.put("receiverPersonalId", person.getImperson_id());
                    jsonObject.put("offMessageSaveType", "saveMsgRenewSession");
                    LogUtils.d("发送消息", "---发送快速广播-------111------------" + "jsonObject" + "----: " + jsonObject);
                    try {
                        MXClient.mxClient.sendMsg(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // The whole-group send has no waiting loop, so it shows the finish dialog itself;
        // otherwise what=0 releases the worker.
        if (select_broadcast_type == 2 && TextUtils.equals("-1", department_type)) {
            sendFinish();
        } else {
            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 根据群ID获取群信息
     */
    final void getGroupInfoByIds(String select_id) {
        // Requests the group by im id with id_type "2", type 1 and if_imperson_id 1. It stores
        // each returned group and its members through GroupDao, then sends.
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", select_id);
        String id_type = "2";
        params.put("id_type", id_type);
        params.put("type", 1);
        params.put("if_imperson_id", 1);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getGroupInfoByIds", params, new ResponseCallback<GroupInfoByIdsBean>(this) {
            @Override
            public void ok(GroupInfoByIdsBean groupInfoByIdsBean) throws Exception {
                LogUtils.d(TAG, "---时间节点---" + ".加载群接口getGroupInfoByIds结束: " + "=========================" + System.currentTimeMillis());
                if (groupInfoByIdsBean.getHead().getCode().equals("200") && groupInfoByIdsBean.getBody() != null) {
                    mGroupInfo = groupInfoByIdsBean.getBody();

                    if (mGroupInfo != null && mGroupInfo.size() > 0) {
                        for (GroupInfoByIdsBean.Body bodyBean : mGroupInfo) {
                            // A new row for each returned group; its id links the member rows
                            // inserted below.
                            DaoGroupMemberInfo groupMemberInfo = new DaoGroupMemberInfo(GroupDao.IsListByMID());
                            groupMemberInfo.setGroupShortId(bodyBean.getId());
                            groupMemberInfo.setGroup_id(bodyBean.getIm_id());
                            groupMemberInfo.setGroup_type(bodyBean.getType());
                            groupMemberInfo.setIm_id(bodyBean.getIm_id());

                            groupMemberInfo.setCar_ownerid(bodyBean.getCar_ownerid());
                            groupMemberInfo.setCustomer_ownerid(bodyBean.getCustomer_ownerid());
                            groupMemberInfo.setSide_type(bodyBean.getSide_type()); //身份
                            groupMemberInfo.setSide_name(bodyBean.getSide_name()); //店名
                            groupMemberInfo.setSelf_name(bodyBean.getSelf_name()); //个人名字定义
                            groupMemberInfo.setName_type(bodyBean.getName_type()); //显示名字
                            groupMemberInfo.setState(bodyBean.getState()); //类型
                            groupMemberInfo.setGroup_notice(bodyBean.getGroup_notice()); //群公告
                            groupMemberInfo.setGroup_notice_time(bodyBean.getGroup_notice_time()); //群公告修改时间
                            groupMemberInfo.setIs_all_prohibition(bodyBean.getIs_all_prohibition()); //全体禁言
                            groupMemberInfo.setIs_open(bodyBean.getIs_open()); //是否公开群
                            groupMemberInfo.setIs_at(bodyBean.getIs_at()); //群成员被@
                            groupMemberInfo.setIs_creator_group_name(bodyBean.getIs_creator_group_name()); //是否只允许群创建者更改群名
                            groupMemberInfo.setIs_not_disturb(bodyBean.getIs_not_disturb());//是否开启消息免打扰
                            groupMemberInfo.setGroup_remark(bodyBean.getGroup_remark());//群备注
                            groupMemberInfo.setIs_delete(bodyBean.getIs_delete()); //是否删除


                            // The display name falls back from group_name to side_name and then to
                            // 临时群.
                            if (!TextUtils.isEmpty(bodyBean.getGroup_name())) {
                                groupMemberInfo.setGroup_name(bodyBean.getGroup_name());
                            } else if (!TextUtils.isEmpty(bodyBean.getSide_name())) {
                                groupMemberInfo.setGroup_name(bodyBean.getSide_name());
                            } else {
                                groupMemberInfo.setGroup_name("临时群");
                            }
                            groupMemberInfo.setLogin_user_id(personId);
                            groupMemberInfo.setSide_head_url(bodyBean.getSide_head_url()); //身份头像
                            groupMemberInfo.setSide_supplier_name(bodyBean.getSide_supplier_name()); //身份总公司名字
                            groupMemberInfo.setSide_supplier_branch(bodyBean.getSide_supplier_branch()); //身份分公司名字
                            groupMemberInfo.setSelf_supplier_name(bodyBean.getSelf_supplier_name()); //总公司的名字
                            groupMemberInfo.setSelf_supplier_branch(bodyBean.getSelf_supplier_branch());  //分公司的名字
                            groupMemberInfo.setSide_supplier_branch_id(bodyBean.getSide_supplier_branch_id());
                            groupMemberInfo.setSelf_supplier_branch_id(bodyBean.getSelf_supplier_branch_id()); //我的分公司id

                            // personIdList is cleared for each group, so after the loop it holds
                            // the receivers of the last group in the reply.
                            personIdList.clear();
                            for (DaoGroupPersonInfo personInfo : bodyBean.getPerson_info()) {
                                DaoGroupPersonInfo model = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID(), groupMemberInfo.getId());// 关联模式
                                // Hidden members (is_hide "1") are stored but kept out of the
                                // receiver list; the current user is not removed here.
                                if (!"1".equals(personInfo.getIs_hide())) {
                                    personIdList.add(personInfo.getId());
                                }
                                model.setGroup_id(bodyBean.getIm_id());
                                model.setPerson_id(personInfo.getId());
                                model.setPerson_name(personInfo.getPerson_name());
                                model.setImperson_id(personInfo.getImperson_id());
                                model.setImperson_name(personInfo.getImperson_name());
                                model.setId(personInfo.getId());
                                // A relative avatar path gets the API host prefixed, while one
                                // starting with http is kept as is; owner avatars below follow the
                                // same rule.
                                if (!TextUtils.isEmpty(personInfo.getHead_url())) {
                                    if (personInfo.getHead_url().startsWith("http")) {
                                        model.setHead_url(personInfo.getHead_url());
                                    } else {
                                        model.setHead_url("https://api.example/" + personInfo.getHead_url());
                                    }
                                }
                                model.setMerchant_name(personInfo.getMerchant_name());

                                model.setVersion(personInfo.getVersion());
                                model.setSide(personInfo.getSide());
                                model.setPower(personInfo.getPower());
                                model.setStation(personInfo.getStation());
                                model.setStation_name(personInfo.getStation_name());
                                model.setOwner_pversion(personInfo.getOwner_pversion());
                                model.setOwner_name(personInfo.getOwner_name());
                                model.setIs_lurk(personInfo.getIs_lurk());  //是否潜水
                                model.setIs_hide(personInfo.getIs_hide());  //自己是否隐身
                                model.setForward_auth(personInfo.getForward_auth());  //是否禁止转发
                                model.setFriends_auth(personInfo.getFriends_auth());  //好友认证
                                model.setParity_station_auth(personInfo.getParity_station_auth());    //同岗位权限
                                model.setAll_station_auth(personInfo.getAll_station_auth());  //全公司权限

                                model.setIs_creator(personInfo.getIs_creator()); //是否是群创建者
                                model.setIs_prohibition(personInfo.getIs_prohibition());     //是否被禁言
                                model.setIs_administrator(personInfo.getIs_administrator()); //是否管理员
                                model.setGroup_person_id(personInfo.getGroup_person_id()); //群成员表关联id
                                if (!TextUtils.isEmpty(personInfo.getOwner_head_url())) {
                                    if (personInfo.getOwner_head_url().startsWith("http")) {
                                        model.setOwner_head_url(personInfo.getOwner_head_url());
                                    } else {
                                        model.setOwner_head_url("https://api.example/" + personInfo.getOwner_head_url());
                                    }
                                }
                                GroupDao.insertChildrenData(model);
                            }
                            // The joined receiver list is saved with the group row; the cached
                            // path splits this string on a later send.
                            groupMemberInfo.setPersonIdList(StringUtils.listToString(personIdList, ","));
                            GroupDao.insert(groupMemberInfo);
                        }
                    }

                    // Re-read from the store so groupMember matches what was saved. This point is
                    // reached only on a "200" reply with a body; otherwise the recipient is skipped.
                    groupMember = GroupDao.select(select_id, personId);
                    LogUtils.d("-发送消息-----", "---================" + "groupMember=222" + "====" + groupMember);
                    // Sends with personIdList as just built.
                    sendMssage();
                } else {
                    // A non-200 code or a missing body skips this recipient.
                    sum--;
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                sum--;
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获得 ImPersonBothSides
     */
    private void getImPersonBothSidesInfo(String person_id) {
        // Sends the stored own imperson_id as id and the target's id as imperson_id, and expects
        // three related ids back.
        LogUtils.d(TAG, "---时间节点---" + "个人消息接口getImPersonBothSidesInfo开始: " + "=========================" + System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(this, "imperson_id"));
        params.put("imperson_id", person_id);
        OkManager.getInstance().doPost("https://api.example/api.php/getImPersonBothSidesInfo", params, "", new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    LogUtils.d(TAG, "--------IM------------------response:" + data);
                    ImPersonBothSidesBean birthBeans = new Gson().fromJson(data, ImPersonBothSidesBean.class);
                    LogUtils.d(TAG, "---时间节点---" + "个人消息接口getImPersonBothSidesInfo结束: " + "=========================" + System.currentTimeMillis());
                    // On a missing or non-200 reply, a toast is shown and this recipient is
                    // skipped.
                    if (null == birthBeans || !"200".equals(birthBeans.getHead().getCode())) {
                        NToast.shortToast(CreateFastBroadcastActivity.this, "获取用户聊天id失败");
                        sum--;
                        mHandler.sendEmptyMessage(0);
                        return;
                    }
                    // Only the first id decides whether to continue; all three are passed to
                    // getIMPersonInfoById and stored with the profile.
                    String buddy_id = birthBeans.getBody().getYmmperson_id();
                    String mmc_id = birthBeans.getBody().getMmcperson_id();
                    String yz_id = birthBeans.getBody().getYzperson_id();
                    LogUtils.d(TAG, "--------IM------------------imperson_id_List:" + imperson_id_List + "");
                    LogUtils.d(TAG, "---IMActivity---最新消息--buddy_person_name--ymmperson_id: " + buddy_id);
                    if (!"".equals(buddy_id)) {
                        getIMPersonInfoById(buddy_id, mmc_id, yz_id, 1);
                    } else {
                        // Hides the progress, passing a count of 0, before skipping this
                        // recipient.
                        showProgress(false, 0);
                        NToast.shortToast(CreateFastBroadcastActivity.this, "未获取到好友的满有职员ID");
                        sum--;
                        mHandler.sendEmptyMessage(0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                sum--;
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获得 IMPersonInfoById
     */
    private void getIMPersonInfoById(String buddy_person_id, String buddy_mmc_id, String buddy_yz_id, int i) {
        // Loads the profile for buddy_person_id, saves it in the buddy table together with the
        // three ids passed in, then sends to it.
        LogUtils.d(TAG, "---时间节点---" + "个人消息接口getIMPersonInfoById开始: " + "=========================" + System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", buddy_person_id);

        LogUtils.d(TAG, "onSuccess===========person_id659: " + buddy_person_id);
        OkManager.getInstance().doPost("https://api.example/api.php/getIMPersonInfoById", params, "", new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("", "---GETGROUPINFOBYIDS-------------IGroupInfoSDK------" + "response" + "---1-: " + data);
                LogUtils.d(TAG, "---时间节点---" + "个人消息接口getIMPersonInfoById结束: " + "=========================" + System.currentTimeMillis());
                try {
                    PersonalInfoByIdBean fromJson = new Gson().fromJson(data, PersonalInfoByIdBean.class);
                    if (null == fromJson.getBody() || !"200".equals(fromJson.getHead().getCode())) {
                        sum--;
                        mHandler.sendEmptyMessage(0);
                        return;
                    }
                    // Only the first element of the body is used.
                    String imperson_name = fromJson.getBody().get(0).getImperson_name();
                    String imperson_id = fromJson.getBody().get(0).getImperson_id();
                    String head_url = fromJson.getBody().get(0).getHead_url();
                    String pversion = fromJson.getBody().get(0).getPversion();
                    String person_name = fromJson.getBody().get(0).getPerson_name();
                    String station = fromJson.getBody().get(0).getStation();
                    String station_name = fromJson.getBody().get(0).getStation_name();
                    String owner_head_url = fromJson.getBody().get(0).getOwner_head_url();
                    String owner_name = fromJson.getBody().get(0).getOwner_name();
                    String owner_pversion = fromJson.getBody().get(0).getOwner_pversion();
                    String owner_id = fromJson.getBody().get(0).getOwner_id();
                    String work_sign = fromJson.getBody().get(0).getWork_sign();
                    String merchant_name = fromJson.getBody().get(0).getMerchant_name();
                    LogUtils.d(TAG, "--------IM----------------111--buddy_person_name:" + person_name);
                    LogUtils.d(TAG, "--------IM----------------111--buddy_head_url:" + head_url);
                    LogUtils.d(TAG, "--------IM----------------111--buddy_imperson_id:" + imperson_id);
                    LogUtils.d(TAG, "--------IM----------------111--buddy_imperson_id:" + imperson_id);
                    DaoPersonInfo personInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                    personInfo.setPerson_id(fromJson.getBody().get(0).getId());
                    personInfo.setImperson_id(imperson_id);
                    personInfo.setImperson_name(imperson_name);
                    personInfo.setVersion(pversion);
                    personInfo.setPerson_name(person_name);
                    personInfo.setStation(station);
                    personInfo.setStation_name(station_name);
                    personInfo.setWork_sign(work_sign);
                    personInfo.setMerchant_name(merchant_name);
                    personInfo.setOwner_name(owner_name);
                    personInfo.setOwner_pversion(owner_pversion);
                    personInfo.setOwner_id(owner_id);
                    personInfo.setYmmperson_id(buddy_person_id);
                    personInfo.setMmcperson_id(buddy_mmc_id);
                    personInfo.setYzperson_id(buddy_yz_id);
                    // A relative avatar path gets the API host prefixed, as in getGroupInfoByIds.
                    if (head_url.startsWith("http")) {
                        personInfo.setHead_url(head_url);
                    } else {
                        personInfo.setHead_url("https://api.example/" + head_url);
                    }
                    if (owner_head_url.startsWith("http")) {
                        personInfo.setOwner_head_url(owner_head_url);
                    } else {
                        personInfo.setOwner_head_url("https://api.example/" + owner_head_url);
                    }
                    // Reading back by imperson_id gives sendMssage the stored record rather than
                    // the local object.
                    PersonDao.insert("buddy", personInfo);
                    personMember = PersonDao.select("buddy", imperson_id);
                    LogUtils.d(TAG, "---时间节点---" + "personMember: " + personMember);
                    sendMssage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                sum--;
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Wraps showProgressWithMsg with the 正在发送(n) label, where n is the number of recipients still
     * open.
     */
    public void showProgress(boolean progress, int sum) {
        LogUtils.d(TAG, "###################-sum---222-: 正在发送(" + sum + ")");
        showProgressWithMsg(progress, "正在发送(" + sum + ")");
    }

    @Override
    public void showProgressWithMsg(boolean progress, String msg) {
        if (progress) {
            LogUtils.d(TAG, "###################-sum---mProgressHUD-: " + mProgressHUD);
            // A new HUD is shown on every call, and its reference replaces the previous one.
            mProgressHUD = ProgressHUD.show(this, msg, false);
        } else {
            // Hiding does nothing until a HUD has been shown.
            if (mProgressHUD != null) {
                mProgressHUD.cancel();
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("-bt_ok-----", "---requestCode:" + requestCode);
        LogUtils.d("-bt_ok-----", "---resultCode:" + resultCode);
        // Group picked: stores its id and department_type, updates the label and reloads the
        // recipients. A department_type of "-1" also switches a type 2 send to the single group
        // message.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String group_name = data.getStringExtra("group_name");
            String persons_count = data.getStringExtra("persons_count");
            supplie_id = data.getStringExtra("supplie_id");
            department_type = data.getStringExtra("department_type");
            tv_broadcast_send.setText(group_name + "(" + persons_count + ")");
            getGroupDetails();
        }
        if (requestCode == 102 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            // The type comes from the result, defaulting to 1, and picks which draft receives the
            // text. The local variable shadows the field, which stays unchanged.
            int select_broadcast_type = data.getIntExtra("select_broadcast_type", 1);
            LogUtils.d("-bt_ok-----", "---content:" + content);
            LogUtils.d("-bt_ok-----", "---select_broadcast_type:" + CreateFastBroadcastActivity.this.select_broadcast_type);
            if (select_broadcast_type == 1){
                content_car = content;
                et_broadcast_content.setText(content_car);
            }else if (select_broadcast_type == 2){
                content_worker = content;
                et_broadcast_content.setText(content_worker);
            }
        }
    }
}
