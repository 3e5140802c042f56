/*
 * Walks the user through one or more departments in turn. For each one it loads a grid of group
 * members from the server, lets the user edit that list, then posts an invitation and shares it to
 * WeChat as a mini-program card. Department ids and names arrive as comma-separated extras and are
 * split into parallel lists, both indexed by curPosition. The invitation starts only when an
 * InviteRemarkData event arrives; its remark becomes the apply info. After each share, a delayed
 * step either loads the next department or, after the last one, posts refresh events and closes
 * the tracked activities.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.melsania.buy.youmaimai.model.event.HomeModifyBranch;
import com.melsania.buy.youmaimai.model.event.InviteRemarkData;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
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

public class InviteGroupInfoActivity extends BaseActivity {

    /**
     * Key under which this activity registers with ActivityTaskManager, so that closeAllActivity
     * at the end of the flow finishes it too.
     */
    public static final String ACTIVITY_TAG = "InviteGroupInfoActivity";
    public static final String WL_ID = "wlId";
    public static final String WL_NAME = "wlName";
    /**
     * "1" selects the customer wording; any other value selects the supplier wording. The same
     * string is sent as "type" and is later parsed with Integer.parseInt, so it must be an integer
     * string by the time the last department is done.
     */
    public static final String GROUP_INFO_TYPE = "groupInfoType";
    /**
     * DEP_IDS and DEP_NAMES carry comma-separated strings that must line up position by position,
     * e.g. "12,15" with two names.
     */
    public static final String DEP_IDS = "depIds";
    public static final String DEP_NAMES = "depNames";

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
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;

    private IWXAPI api;

    private String userWlId = "";
    private String userWlName = "";
    private String groupInfoType = "";
    private String curDepId = "";
    private String curDepName = "";
    /**
     * Index into depIds and depNames for the department being handled; curDepId and curDepName
     * mirror the entry at this index.
     */
    private int curPosition = 0;
    private GroupUserAdapter groupUserAdapter;

    private List<String> depIds;
    private List<String> depNames;

    /**
     * Set true when leaving for ApplyInfoActivity and false when opening the personnel picker;
     * only onRestart reads it.
     */
    private boolean canNext = false;
    /**
     * Becomes 1 once a share has started and is reset to 0 when the personnel picker opens.
     */
    private int isJumpWechat = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_group_info;
    }


    public static void start(Context mContext, String wlId, String wlName, String depIds, String depNames, String groupInfoType) {
        Intent intent = new Intent(mContext, InviteGroupInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(WL_NAME, wlName);
        bundle.putString(DEP_IDS, depIds);
        bundle.putString(DEP_NAMES, depNames);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // EventBus registration is what lets onMessageEvent start an invitation; onDestroy undoes
        // both registrations.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        EventBus.getDefault().register(this);

        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");

        String dep_ids = getStringExtras(DEP_IDS, "");
        String dep_names = getStringExtras(DEP_NAMES, "");
        // String.split never yields an empty array here: "" gives [""], so depIds has size 1 and
        // curDepId is "", which selects the no-department wording; "12,15" gives ["12", "15"].
        // Arrays.asList returns fixed-size lists.
        depIds = Arrays.asList(dep_ids.split(","));
        depNames = Arrays.asList(dep_names.split(","));
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // Members are laid out in four columns.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());

        userRecycler.setAdapter(groupUserAdapter);

        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int delPosition) {
                groupUserAdapter.remove(delPosition);
            }

            @Override
            public void clickAdd(int addPosition) {
                canNext = false;
                isJumpWechat = 0;
                // Collects ids of the current members, leaving out the trailing add item, and
                // passes them to the picker along with the current department and type.
                ArrayList<String> selectedUserIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, selectedUserIds, curDepId, groupInfoType);
            }

        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    // Opens StaffInfoActivity with an empty id and args "3".
                    case R.id.title_right_text:// 添加员工
                        Intent invite = new Intent(getApplication(), StaffInfoActivity.class);
                        invite.putExtra("id", "");
                        invite.putExtra("args", "3");
                        startActivity(invite);
                        break;

                    default:
                        break;
                }
            }
        });

        // The right-hand title action is visible only when the stored person_id equals "-1".
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }

        initView(curPosition);
    }

    /**
     * Separate from the initView(Bundle) override, which only returns the layout. Requires
     * position to be below the size of both lists. It sets the title and hint texts from
     * groupInfoType and from whether the department id is empty, then reloads the member list.
     */
    private void initView(int position) {
        curDepId = depIds.get(position);
        curDepName = depNames.get(position);

        if (groupInfoType.equals("1")) {
            appTitle.setCenterText("选择服务该客户职员");
            if (curDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText("默认以下岗位为服务客户的成员");
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为服务客户成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", curDepName));
                groupHintTv.setText("默认以下岗位为服务客户的成员");
                hintDetailTv.setText("系统推荐" + curDepName + "部门：业务、开单员、库管、财务为服务客户成员，以处理客户议价、订货、接货、对账等事宜。");
            }

            tv_send.setText("订单自动发送至企业会话");
            tv_send_hint.setText("销售开单时在线(通过该会话)发送订单给客户");

        } else {
            appTitle.setCenterText("选择与供应商对接人员");
            if (curDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText("默认以下岗位与" + userWlName + "对接");
                hintDetailTv.setText("系统推荐:采购、库管、财务与" + userWlName + "对接，以处理议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", curDepName));
                groupHintTv.setText("默认以下岗位与" + userWlName + "对接");
                hintDetailTv.setText("系统推荐" + curDepName + "部门:采购、库管、财务与" + userWlName + "对接，以处理议价、订货、接货、对账等事宜。");
            }
            tv_send.setText("订单自动发送至企业会话");
            tv_send_hint.setText("供应商开单时在线(通过该会话)发送订单给客户");
        }
        loadGroupInfo(curDepId);
    }

    /**
     * Requests the member list for one department. Each response path leaves the adapter ending
     * with one add-button item (DatasBean(1)), which getDataRemoveEnd and getSelectedUserIds rely
     * on to skip.
     */
    private void loadGroupInfo(String depId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", groupInfoType);
        paramsMap.put("type_id", depId);

        OkManager.getInstance().doPost(InviteGroupInfoActivity.this, "https://shop.example/api.php/groupUserList", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // Success and onError hide the progress indicator; onFail does not.
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(response, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datasBeanList = groupUserBean.getDatas();

                String showHint = SpUtil.getString(mContext, "add_group_show_hint");
                // The hint appears only when more than one member is returned and the
                // add_group_show_hint preference is still empty. Tapping the hint or destroying
                // the activity writes "0", so it stays hidden afterwards.
                if (datasBeanList.size() > 1 && showHint.isEmpty()) {
                    hint_type_group.setVisibility(View.VISIBLE);
                } else {
                    hint_type_group.setVisibility(View.GONE);
                }

                for (GroupUserBean.DatasBean dataBean : datasBeanList) {
                    // Item type 0 marks a member cell; the appended DatasBean(1) is the add cell.
                    dataBean.setItem_type(0);
                }

                groupUserAdapter.setNewData(datasBeanList);
                // 末尾追加"添加成员"按钮项
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int requestCode, String errorCode) {
                showProgress(false);
                groupUserAdapter.setNewData(new ArrayList<>());
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                NToast.shortToast(mContext, "加载成员失败");
            }

            @Override
            public void onFail(String params) {
                groupUserAdapter.setNewData(new ArrayList<>());
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                NToast.shortToast(mContext, "加载成员失败");
            }
        });
    }

    /**
     * Copies the list so that dropping the last element does not change the adapter. For example,
     * [A, B, add] becomes the JSON of [A, B]. The list must not be empty.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> dataList = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> data = new ArrayList<>(dataList);
        data.remove(data.size() - 1);
        String dataJson = new Gson().toJson(data);
        return dataJson;
    }

    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> idsList = new ArrayList<>();
        List<GroupUserBean.DatasBean> dataList = groupUserAdapter.getData();
        // Stopping at size - 1 skips the trailing add item; [A, B, add] yields the ids of A and B.
        for (int i = 0; i < dataList.size() - 1; i++) {
            idsList.add(dataList.get(i).getId());
        }
        return idsList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1002 is handled, and data is then assumed to hold a
        // "selectUsers" list of PersonnelBean.DatasBean.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList selectUsers;
            selectUsers = (ArrayList) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> selectUserList = new ArrayList<>();
            for (Object user : selectUsers) {
                PersonnelBean.DatasBean olUser = (PersonnelBean.DatasBean) user;
                // Each picked person becomes a member cell of item type 0 with an empty string
                // field. The whole list is replaced, not merged, and the add cell is appended
                // again.
                GroupUserBean.DatasBean datasBean = new GroupUserBean.DatasBean(olUser.getId(), olUser.getName(), olUser.getHead_url(), olUser.getStation(), olUser.getStation_name(), "", 0);
                selectUserList.add(datasBean);
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(selectUserList);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @OnClick({R.id.group_quit, R.id.hint_type_group})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.group_quit:
                List<GroupUserBean.DatasBean> dataList = groupUserAdapter.getData();
                // A size of 0 or 1 means no member besides the add cell; [A, add] (size 2) is
                // enough to continue.
                if (dataList.size() == 0 || dataList.size() == 1) {
                    NToast.shortToast(mContext, "请添加服务客户成员");
                    return;
                }

                canNext = true;
                // ApplyInfoActivity receives the current department name and 1.
                ApplyInfoActivity.start(mContext, curDepName, 1);

                break;
            case R.id.hint_type_group:
                hint_type_group.setVisibility(View.GONE);
                SpUtil.putString(mContext, "add_group_show_hint", "0");
                break;
        }
    }

    /**
     * Builds the invitation for the current department. Persons are serialized without the add
     * cell and parsed back as PersonsBean, so the fields carry over by their Gson names.
     * auto_send_group is "1" or "0" from the switch.
     */
    private void inviteConversation(String applyInfo) {
        String auto_send_group = switchSend.isChecked() ? "1" : "0";
        String personArray = getDataRemoveEnd();
        List<PersonsBean> persons = JsonDataUtil.stringToList(personArray, PersonsBean.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("owner_id", SpUtil.getString(InviteGroupInfoActivity.this, "owner_id"));
        paramsMap.put("owner_name", SpUtil.getString(InviteGroupInfoActivity.this, "company_short_name"));
        paramsMap.put("wl_id", userWlId);
        paramsMap.put("wl_name", userWlName);
        paramsMap.put("type", groupInfoType);
        paramsMap.put("type_id", curDepId);
        paramsMap.put("branch_name", curDepName);
        paramsMap.put("auto_send_group", auto_send_group);
        paramsMap.put("persons", persons);
        paramsMap.put("apply_info", applyInfo);

        OkManager.getInstance().doPost(InviteGroupInfoActivity.this, "https://shop.example/api.php/inviteConversation", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                ConversationBean inviteBean = JsonDataUtil.stringToObject(response, ConversationBean.class);
                String order_id = inviteBean.getOrderId();
                String user_name = inviteBean.getUserName();
                // On success the returned order id and user name drive the share. On error or
                // failure only a toast is shown and curPosition is not advanced.
                shareInfo(order_id, user_name);
            }

            @Override
            public void onError(int requestCode, String errorCode) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }

            @Override
            public void onFail(String params) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }
        });
    }

    /**
     * Starts the image load and the 1500 ms advance timer independently, so the timer runs whether
     * or not the thumbnail has loaded yet.
     */
    public void shareInfo(String orderId, String userName) {
        isJumpWechat = 1;
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        wxMiniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The order id is passed to the mini-program page as the yqid query parameter.
        wxMiniProgramObject.path = "pagesFbthree/pages/busis/login/login?yqid=" +
                orderId + "&olsid=0&oloid=0&olfid=0&oljsoid=0";            //小程序页面路径


        Glide.with(mContext).load(R.mipmap.ic_im_confirm_yaoqing).asBitmap().into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                String patth = "pagesFbthree/pages/busis/login/login?yqid=" + orderId + "&olsid=0&oloid=0&olfid=0&oljsoid=0";
                Log.e("patfff", patth);

                WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
                msg.title = "您的好友" + userName + "邀请您创建与其" + curDepName + "部门的会话组";    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc

                // 小程序显示的缩略图
                Bitmap bmp = resource;
                // Scales the icon to a fixed 500x400, whatever the source's proportions.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 500, 400, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Gives a transaction string of "miniProgram" followed by the current millisecond
                // count.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Sends the card to a single chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                api.sendReq(req);
            }

        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Example with depIds ["12", "15"]: the first share moves curPosition to 1 and
                // loads "15"; the second makes it 2, which equals the size, so the flow ends.
                curPosition++;
                if (curPosition < depIds.size()) {
                    initView(curPosition);
                } else {
                    showProgress(false);
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    // Integer.parseInt throws if groupInfoType is not an integer string.
                    EventBus.getDefault().post(new HomeModifyBranch(Integer.parseInt(groupInfoType)));
                    toast("已全部邀请");
                    // Also finishes this activity, because it registered under ACTIVITY_TAG.
                    ActivityTaskManager.getInstance().closeAllActivity();
                }
            }
        }, 1500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (canNext) {
            if (isJumpWechat == 0) {
            } else {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writing "0" keeps the multi-member hint hidden on later visits.
        SpUtil.putString(mContext, "add_group_show_hint", "0");
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
        EventBus.getDefault().unregister(this);
    }

    private String buildTransaction(final String type) {
        // A null type yields the millisecond count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Delivered on the main thread. Every InviteRemarkData posted while this activity is
     * registered starts one invitation for the department at curPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteRemarkData remarkData) {
        String remark = remarkData.getRemark();
        inviteConversation(remark);
    }

}
