/*
 * Lets the user choose the members of a conversation group with a customer or supplier, then sends
 * an invitation as a WeChat mini-program message. initListener reads the contact id and name, the
 * group type and the comma-joined department ids and names from the intent. It then shows hint
 * texts for the first department and loads that department's suggested members into a four-column
 * grid followed by an add tile. Tapping next opens ApplyInfoActivity, and an InviteRemarkData
 * event delivered through EventBus triggers inviteConversation, whose result feeds shareInfo. Once
 * next was tapped and a share started, onRestart closes every activity tracked by
 * ActivityTaskManager.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.event.InviteRemarkData;
import com.melsania.buy.youmaimai.ui.bindwl.ApplyInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部门选择
 */
public class SessionDepartmentActivity extends BaseActivity {

    /**
     * Key under which initListener registers this activity with ActivityTaskManager and onDestroy
     * removes it.
     */
    public static final String ACTIVITY_TAG = "SessionDepartmentActivity";

    /**
     * Extra keys written by start and read back in initListener; DEP_IDS and DEP_NAMES each carry
     * one comma-joined string.
     */
    public static final String WL_ID = "wlId";
    public static final String WL_NAME = "wlName";
    public static final String GROUP_INFO_TYPE = "groupInfoType";
    public static final String DEP_IDS = "depIds";
    public static final String DEP_NAMES = "depNames";

    private String userWlId = "";
    private String userWlName = "";
    private String groupInfoType = "";

    /**
     * Both values come from the same index in depIds and depNames; both requests send them as
     * type_id and branch_name.
     */
    private String curDepId = ""; //当前选中的部门id
    private String curDepName = ""; //当前选中的部门
    private int curPosition = 0; //当前选中的position

    private GroupUserAdapter groupUserAdapter;
    /**
     * Parallel lists in which index i of depIds pairs with index i of depNames, so both extras
     * must hold the same number of comma-separated entries.
     */
    private List<String> depIds;
    private List<String> depNames;

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.switch_send)
    Switch switchSend;



    private IWXAPI iwxapi;
    /**
     * Set true by the next button and false by the add tile; onRestart does nothing unless it is
     * true.
     */
    private boolean canNext = false;
    /**
     * Becomes 1 in shareInfo before the image loads and the message is sent; onRestart checks it
     * together with canNext.
     */
    private int isJumpWechat = 0;


    /**
     * Department ids and names travel as single comma-joined strings, for example "5,7" and "A,B",
     * and initListener splits them again.
     */
    public static void start(Context context, String wlId, String wlName, String depIds, String names, String groupInfoType) {
        Intent intent = new Intent(context, SessionDepartmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(WL_NAME, wlName);
        bundle.putString(DEP_IDS, depIds);
        bundle.putString(DEP_NAMES, names);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registration is paired with unregister in onDestroy and lets onMessageEvent receive
        // InviteRemarkData events.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        String ids = getStringExtras(DEP_IDS, "");
        String names = getStringExtras(DEP_NAMES, "");
        // String.split drops trailing empty strings, so an empty extra becomes a one-element list
        // holding "", which initView treats as no department; "5,7" becomes [5, 7]. Arrays.asList
        // returns fixed-size lists.
        depIds = Arrays.asList(ids.split(","));
        depNames = Arrays.asList(names.split(","));

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Places four member tiles in each row.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                // Removes the tile from the adapter only; the server learns of the change only
                // when inviteConversation sends the remaining members.
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                canNext = false;
                // Collects the current member ids, leaving out the trailing add tile, and passes
                // them to the personnel picker together with the current department and group
                // type.
                ArrayList<String> userIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, userIds, curDepId, groupInfoType);
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the right-hand title text reacts; it opens the staff screen with an empty
                // id and args "3".
                if (v.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id",  "");
                    intent.putExtra("args","3");
                    startActivity(intent);
                }
            }
        });


        // The right-hand title action is shown only when the stored person_id equals "-1".
        if("-1".equals(SpUtil.getString(mContext, "person_id"))){
            appTitle.setRightTextVisible(true);
        }else{
            appTitle.setRightTextVisible(false);
        }


        // Starts with the department at index 0, which exists even for an empty extra because of
        // how split behaves.
        initView(curPosition);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_session_department;
    }

    /**
     * Picks the department at index select, fills the heading texts by group type ("1" means
     * customer, any other value means supplier) and by whether a department id is present, then
     * loads that department's members. An index beyond either list throws.
     */
    private void initView(int select) {
        curDepId = depIds.get(select);
        curDepName = depNames.get(select);
        if (groupInfoType.equals("1")) {
            // An empty id means no department, so the department label is hidden and the hints
            // name only the contact.
            if (curDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", curDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与客户{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + curDepName + "部门：业务、开单员、库管、财务为会话组成员，以处理客户议价、订货、接货、对账等事宜。");
            }
        } else {
            if (curDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText(MessageFormat.format("您正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", curDepName));
                groupHintTv.setText(MessageFormat.format("您的当前部门正在创建与供应商{0}的会话组", userWlName));
                hintDetailTv.setText("系统推荐" + curDepName + "部门:采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }
        }

        loadGroupInfo(curDepId);
    }

    /**
     * Posts the group type and department id and replaces the grid on every outcome. On success
     * the returned members are shown followed by an add entry built with 1. On error or failure
     * the grid holds only that add entry, and a toast shows the message.
     */
    private void loadGroupInfo(String depId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType); //1客户，2供应商
        params.put("type_id", depId); //部门id
        String url = "https://api.shop.example/api.php/groupUserList";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String resultString) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(resultString, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                // Sets item type 0 on every returned entry, whatever the server sent, so only the
                // appended entry keeps type 1.
                for (GroupUserBean.DatasBean data : datas) {
                    data.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int tag, String errorMsg) {
                showProgress(false);
                groupUserAdapter.setNewData(new ArrayList<GroupUserBean.DatasBean>());
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                NToast.shortToast(mContext, errorMsg);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                groupUserAdapter.setNewData(new ArrayList<GroupUserBean.DatasBean>());
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                NToast.shortToast(mContext, e);
            }
        });
    }

    /**
     * Serialises every adapter item except the last, which holds the add tile, to a JSON array;
     * for [A, B, add] it yields the JSON of [A, B].
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Works on a copy so that removing the last entry leaves the adapter's list unchanged.
        List<GroupUserBean.DatasBean> userBeans = new ArrayList<>(data);
        userBeans.remove(userBeans.size() - 1);

        Gson gson = new Gson();
        return gson.toJson(userBeans);
    }

    /**
     * 获取已选成员的id（不含最后一项添加按钮）
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> datas = groupUserAdapter.getData();
        // Stops one short of the end to skip the add tile; when only the add tile is present the
        // result is empty.
        for (int i = 0; i < datas.size() - 1; i++) {
            GroupUserBean.DatasBean datasBean = datas.get(i);
            userIds.add(datasBean.getId());
        }
        return userIds;
    }

    @OnClick(R.id.next_tv)
    public void onViewClick() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Zero or one item means no members besides the add tile, so the flow stops with a prompt
        // and canNext stays unchanged.
        if (data.size() == 0 || data.size() == 1) {
            NToast.shortToast(mContext, "请添加会话组成员");
            return;
        }
        // Marks the invitation flow as started so that a later onRestart may close the whole task.
        canNext = true;
        ApplyInfoActivity.start(mContext, curDepName , 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the personnel picker's result (request 1001, result 1002): the selected people
        // replace the entire member list as item-type-0 entries, and the add entry is appended
        // again at the end.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> userBeans = new ArrayList<>();
            for (PersonnelBean.DatasBean selectUser : selectUsers) {
                GroupUserBean.DatasBean datasBean = new GroupUserBean.DatasBean(selectUser.getId(), selectUser.getName(),
                        selectUser.getHead_url(), selectUser.getStation(), selectUser.getStation_name(), "", 0);
                userBeans.add(datasBean);
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(userBeans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    /**
     * Sends the members (without the add tile), owner, contact, department, auto-send flag and
     * remark. On success it passes the returned order id and user name to shareInfo; on error or
     * failure it only shows the same retry toast.
     */
    private void inviteConversation(String applyInfo) {
        boolean checked = switchSend.isChecked();
        String autoSendGroup = checked ? "1" : "0"; //是否自动推送群聊 0不需要，1需要
        String dataRemoveEnd = getDataRemoveEnd();
        // Converts the adapter entries into PersonsBean objects for the request by passing them
        // through JSON.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(dataRemoveEnd, PersonsBean.class);

        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(SessionDepartmentActivity.this, "owner_id"));
        params.put("owner_name", SpUtil.getString(SessionDepartmentActivity.this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", groupInfoType); //1客户，2供应商

        params.put("type_id", curDepId);
        params.put("branch_name", curDepName);
        params.put("auto_send_group", autoSendGroup);
        params.put("persons", personsBeans);
        params.put("apply_info", applyInfo);

        String url = "https://api.shop.example/api.php/inviteConversation";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String resultString) {
                ConversationBean conversationBean = JsonDataUtil.stringToObject(resultString, ConversationBean.class);
                shareInfo(conversationBean.getOrderId(), conversationBean.getUserName());
            }

            @Override
            public void onError(int tag, String errorMsg) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }

            @Override
            public void onFail(String e) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }
        });

    }

    /**
     * Loads the invite image as a bitmap, then builds a mini-program message whose page path
     * carries orderId and the stored sid, and whose title names userName and the current
     * department. It sends the message to a WeChat chat session once the bitmap is ready.
     */
    public void shareInfo(String orderId, String userName) {
        isJumpWechat = 1;
        Glide.with(mContext)
                .load(R.mipmap.ic_im_confirm_yaoqing).asBitmap()//加载图片
                .into(new SimpleTarget<Bitmap>() {//将图片装载进目标里
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        String userName1 = SpUtil.getString(mContext, "sid");

                        // In this path yqid carries orderId and olsid the stored sid; oloid, olfid
                        // and oljsoid are fixed at 0.
                        String path = "pages/busis/login/login?yqid=" + orderId + "&olsid=" + userName1 + "&oloid=" + "0" + "&olfid=0&oljsoid=0";
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();

                        miniProgram.webpageUrl = "http://www.qq.com";//兼容地址（可随便定义）
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序的原始id
                        miniProgram.path = path;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);

                        msg.title = "您的好友" + userName + "邀请您创建与其" + curDepName + "部门的会话组";                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc
                        // Scales the loaded bitmap to 500 by 400 before it is converted to bytes
                        // for the message thumbnail.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 500, 400, true);

                        msg.thumbData = BitmapUtils.bmpToByteArray(bitmap, true);  // 小程序消息封面图片

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Gives each share request a distinct transaction string by appending the
                        // time.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                        iwxapi.sendReq(req);
                    }
                });
    }

    /**
     * Appends System.currentTimeMillis() to type, giving "miniProgram" followed by the millisecond
     * count; a null type yields the count alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from the stopped state; the task is closed only
        // if next was tapped and shareInfo had started.
        if (canNext) {
            if (isJumpWechat == 1) {
                showProgress(true);
                toast("已全部邀请");
                ActivityTaskManager.getInstance().closeAllActivity();
            }
        }
    }

    /**
     * Delivered on the main thread, which inviteConversation needs because it reads the switch and
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteRemarkData event) {
        inviteConversation(event.getRemark());
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and removes the ActivityTaskManager entry so that neither
        // still refers to this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
