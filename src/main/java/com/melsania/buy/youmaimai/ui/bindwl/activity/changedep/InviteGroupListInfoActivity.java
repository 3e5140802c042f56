/*
 * Lets the user assemble a conversation group with a trading partner, one department at a time,
 * then sends the invitation and shares it as a WeChat mini-program card. initListener reads the
 * extras, splits the comma-joined department lists, sets up a four-column member grid and calls
 * initView(int), which picks the hint texts and loads the current members from the server. The
 * adapter list always ends with one add tile, and the helpers that read members drop that last
 * element. The confirm button opens ApplyInfoActivity. When an InviteRemarkData event arrives, the
 * invitation is posted and then shared, and onRestart closes the flow once both canNext and
 * isJumpWechat are set.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.changedep;

import android.annotation.SuppressLint;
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
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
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
 * 创建群组列表页
 */
public class InviteGroupListInfoActivity extends BaseActivity {

    /**
     * Key under which this screen is registered with ActivityTaskManager in initListener and
     * removed again in onDestroy.
     */
    public static final String ACTIVITY_TAG = "InviteGroupListInfoActivity";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;

    /**
     * Extra keys written by start and read back in initListener; DEP_IDS and DEP_NAMES carry
     * comma-joined strings that are split into parallel lists.
     */
    public static final String WL_ID = "wlId";
    public static final String WL_NAME = "wlName";
    public static final String DEP_IDS = "depIds";
    public static final String DEP_NAMES = "depNames";
    public static final String IS_FROM_HOME = "isFromHome";
    public static final String GROUP_INFO_TYPE = "groupInfoType";

    private String userWlId = "";
    private String userWlName = "";
    private String groupInfoType = "";
    private String curDepId = "";
    private String curDepName = "";
    /**
     * Parallel to depNames: initView reads both at the same index, so the two joined strings must
     * split into the same number of parts.
     */
    private List<String> depIds;
    private List<String> depNames;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    private GroupUserAdapter groupUserAdapter;
    /**
     * Index into depIds/depNames; it stays 0 here, so only the first department is shown.
     */
    private int curPosition = 0;
    /**
     * Cleared when the add tile is tapped and set once the confirm check passes; onRestart needs
     * it together with isJumpWechat.
     */
    private boolean canNext = false;
    private IWXAPI api;
    /**
     * Becomes 1 in shareInfo, marking that a WeChat share was started.
     */
    private int isJumpWechat = 0;
    private int isFromHome;

    /**
     * For example, depIds "3,7" with depNames "A,B" yields two departments. The type "1" selects
     * customer wording, and any other value selects supplier wording.
     */
    public static void start(Context context, String wlId, String wlName,
                             String depIds, String depNames, String type, int isFromHome) {
        Intent intent = new Intent(context, InviteGroupListInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(WL_NAME, wlName);
        bundle.putString(DEP_IDS, depIds);
        bundle.putString(DEP_NAMES, depNames);
        bundle.putString(GROUP_INFO_TYPE, type);
        bundle.putInt(IS_FROM_HOME, isFromHome);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_group_info;
    }

    @Override
    protected void initListener() {
        // Must precede any posted InviteRemarkData, otherwise onMessageEvent never runs; paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        isFromHome =  getIntExtras(IS_FROM_HOME,0);
        String depIdString = getStringExtras(DEP_IDS, "");
        String depNameString = getStringExtras(DEP_NAMES, "");

        // An empty extra splits into one empty string, so depIds is [""] and initView takes the
        // no-department branch. The lists come from Arrays.asList and are fixed-size.
        depIds = Arrays.asList(depIdString.split(","));
        depNames = Arrays.asList(depNameString.split(","));

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);

        // Deleting removes the member straight from the adapter. Adding passes the current member
        // ids, without the add tile, to the personnel picker and resets canNext.
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int pos) {
                canNext = false;
                ArrayList<String> ids = getSelectedUserIds();
                PersonnelListActivity.start(mContext, ids, curDepId, groupInfoType);
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text reacts; it opens StaffInfoActivity with an empty
                // id and args "3".
                if (view.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id", "");
                    intent.putExtra("args", "3");
                    startActivity(intent);
                }
            }
        });
        // The right title text is visible only when the stored person_id is exactly "-1".
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))){
            appTitle.setRightTextVisible(true);
        }else{
            appTitle.setRightTextVisible(false);
        }

        // This is the int overload below, not the framework initView(Bundle) that supplies the
        // layout.
        initView(curPosition);
    }

    /**
     * Reads the department at position, then fills the three text views. Type "1" selects customer
     * wording and every other type selects supplier wording; an empty department id hides the
     * department label. It finishes by loading that department's members.
     */
    @SuppressLint("SetTextI18n")
    private void initView(int position) {
        curDepId = depIds.get(position);
        curDepName = depNames.get(position);

        if (groupInfoType.equals("1")) {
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
                hintDetailTv.setText("系统推荐" + curDepName + "部门:"+"采购、库管、财务为会话组成员，以处理议价、订货、接货、对账等事宜。");
            }
        }
        loadGroupInfo(curDepId);
    }

    /**
     * Posts type and type_id to the member list endpoint. On success every returned member gets
     * item type 0 and an add tile built with 1 is appended. On failure the grid falls back to the
     * add tile alone and a toast is shown. On error the list is left unchanged.
     */
    private void loadGroupInfo(String depId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType);
        params.put("type_id", depId);
        OkManager.getInstance().doPost(InviteGroupListInfoActivity.this, "https://shop.example/api.php/groupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(content, GroupUserBean.class);
                List<GroupUserBean.DatasBean> data = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean item : data) {
                    item.setItem_type(0);
                }
                groupUserAdapter.setNewData(data);
                // Keeps the invariant that the last adapter item is the add tile, which
                // getDataRemoveEnd and getSelectedUserIds rely on.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String content) {
                groupUserAdapter.setNewData(new ArrayList<>());
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                NToast.shortToast(mContext, "加载成员失败");
            }
        });
    }

    /**
     * Works on a copy so that dropping the trailing add tile leaves the adapter intact. For [A, B,
     * tile] it returns the JSON array of A and B.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> dataCopy = new ArrayList<>(data);

        dataCopy.remove(dataCopy.size() - 1);
        Gson gson = new Gson();
        String json = gson.toJson(dataCopy);
        return json;
    }

    /**
     * Stops one short of the end to skip the add tile. For [A, B, tile] it returns [A.id, B.id],
     * and for a lone tile it returns an empty list.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        for (int i = 0; i < data.size() - 1; i++) {
            ids.add(data.get(i).getId());
        }
        return ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1001 with result code 1002. The picked users replace the whole
        // list, each rebuilt from id, name, head url, station and station name, and the add tile
        // is appended again.
        if (requestCode == 1001
                && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers =
                    (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> dataBeanList = new ArrayList<>();

            for (PersonnelBean.DatasBean userItem : selectUsers) {
                GroupUserBean.DatasBean groupUserItem = new GroupUserBean.DatasBean(userItem.getId(), userItem.getName(), userItem.getHead_url(), userItem.getStation(), userItem.getStation_name(), "", 0);
                dataBeanList.add(groupUserItem);
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(dataBeanList);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    /**
     * A size of 0 or 1 means there is no member besides the add tile. Otherwise canNext is set and
     * ApplyInfoActivity opens with the department name.
     */
    @OnClick({R.id.group_quit})
    public void onViewClick() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        if (data.size() == 0 || data.size() == 1) {
            NToast.shortToast(mContext, "请添加会话组成员");
            return;
        }
        canNext = true;
        ApplyInfoActivity.start(mContext, curDepName, 1);
    }

    /**
     * Builds the invitation from the switch state ("1" or "0"), the members without the tile, the
     * stored owner id and company short name, the partner and the department, plus the remark. On
     * success it hands the returned order id and user name to shareInfo.
     */
    private void inviteConversation(String applyRemark) {
        String isAutoSend = switchSend.isChecked() ? "1" : "0";
        // The JSON round trip turns GroupUserBean items into PersonsBean objects by matching field
        // names.
        List<PersonsBean> persons = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("owner_id", SpUtil.getString(InviteGroupListInfoActivity.this, "owner_id"));
        paramsMap.put("owner_name", SpUtil.getString(InviteGroupListInfoActivity.this, "company_short_name"));
        paramsMap.put("wl_id", userWlId);
        paramsMap.put("wl_name", userWlName);
        paramsMap.put("type", groupInfoType);
        paramsMap.put("type_id", curDepId);
        paramsMap.put("branch_name", curDepName);
        paramsMap.put("auto_send_group", isAutoSend);
        paramsMap.put("persons", persons);
        paramsMap.put("apply_info", applyRemark);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteConversation", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                ConversationBean conversationBean = JsonDataUtil.stringToObject(content, ConversationBean.class);
                // Sharing starts only after the server returns an order id. Errors and failures
                // show a message.
                shareInfo(conversationBean.getOrderId(), conversationBean.getUserName());
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }

            @Override
            public void onFail(String content) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }
        });
    }

    /**
     * The flag is set before the image loads. Glide delivers the bitmap asynchronously, and only
     * then is the mini-program message built and sent. Its path carries the order id and the
     * stored sid, and its title includes userName and the current department name.
     */
    public void shareInfo(String orderid, String userName) {
        isJumpWechat = 1;
        Glide.with(mContext).load(R.mipmap.ic_im_confirm_yaoqing).asBitmap().into(new SimpleTarget<Bitmap>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                //小程序消息对象
                String path = "pages/busis/login/login?yqid=" + orderid
                        + "&olsid=" + SpUtil.getString(mContext, "sid")
                        + "&oloid=0&olfid=0&oljsoid=0";
                WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObject.path = path;            //小程序页面路径

                WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                msg.title = "您的好友" + userName + "邀请您创建与其" + curDepName + "部门的会话组";                    // 小程序消息title
                msg.description = "小程序消息Desc";            // 小程序消息desc
                msg.thumbData = BitmapUtils.bmpToByteArray(resource, true);      // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Prefixes the current time with "miniProgram", giving each send its own
                // transaction tag.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Targets a single chat session rather than a moments post.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        });
    }

    /**
     * This runs when the screen returns to the foreground. After the user has confirmed and a
     * share has been started, it toasts and calls closeAllActivity on ActivityTaskManager.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (canNext && isJumpWechat == 1) {
            toast("已全部邀请");
            ActivityTaskManager.getInstance().closeAllActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initListener so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * A null type yields just the millisecond timestamp as text.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //EventBus接收方法：必须是public、非static、处理过程必须在UI线程中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteRemarkData event) {
        // The event's remark becomes the apply_info field of the invitation request.
        inviteConversation(event.getRemark());
    }
}
