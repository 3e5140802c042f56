/*
 * Lets the user choose the staff who will serve a customer or supplier, then sends one invitation
 * per department in turn. Department ids and names arrive as comma-joined extras and are walked by
 * curPosition. initView(int) fills the hint texts for the current department, and loadGroupInfo
 * loads that department's default members into a four-column grid whose last entry is the add
 * tile. Confirming posts the members to the invite endpoint. shareInfo then shares a WeChat mini
 * program card and, 1.5 seconds later, either moves to the next department or broadcasts refresh
 * events and closes the tracked activities.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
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

public class ShopInviteGroupInfoActivity extends BaseActivity {

    /**
     * Key under which this activity registers with ActivityTaskManager in initListener and is
     * removed again in onDestroy.
     */
    public static final String ACTIVITY_TAG = "InviteGroupInfoActivity";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;

    private GroupUserAdapter groupUserAdapter;

    /**
     * Extra keys written by start and read back in initListener.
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
     * Parallel lists split from the DEP_IDS and DEP_NAMES extras. initView reads both at the same
     * index, so entry i of one must belong to entry i of the other, and depNames needs at least as
     * many entries as depIds.
     */
    private List<String> depIds;
    private List<String> depNames;
    private String curDepId = "";
    private String curDepName = "";
    /**
     * Index into depIds/depNames of the department being invited. It starts at 0 and is advanced
     * only by the delayed runnable in shareInfo.
     */
    private int curPosition = 0;

    private IWXAPI api;
    /**
     * canNext becomes true when the user confirms sending, and clickAdd resets it to false.
     * isJumpWechat is set to 1 by shareInfo and reset to 0 by clickAdd.
     */
    private boolean canNext = false;
    private int isJumpWechat = 0;

    /**
     * depIds and depNames should hold the same number of comma-separated entries. An empty depIds
     * string still yields one department, whose id is empty.
     */
    public static void start(Context context, String wlId, String wlName, String depIds, String depNames, String groupInfoType) {
        Intent starter = new Intent(context, ShopInviteGroupInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(WL_NAME, wlName);
        bundle.putString(DEP_IDS, depIds);
        bundle.putString(DEP_NAMES, depNames);
        bundle.putString(GROUP_INFO_TYPE, groupInfoType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_group_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        // Registered here and unregistered in onDestroy. While registered, InviteRemarkData events
        // reach onMessageEvent.
        EventBus.getDefault().register(this);
        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        String depIdStr = getStringExtras(DEP_IDS, "");
        String depNameStr = getStringExtras(DEP_NAMES, "");
        // String.split keeps one element for input with no comma. For example, "" becomes [""],
        // which gives a single department with an empty id, while "3,7" becomes ["3","7"], which
        // gives two departments handled one after another.
        depIds = Arrays.asList(depIdStr.split(","));
        depNames = Arrays.asList(depNameStr.split(","));

        api = WXAPIFactory.createWXAPI(ShopInviteGroupInfoActivity.this, "YOUR_WX_APP_ID", false);

        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        // Delete removes that grid entry. Add opens the personnel picker with the ids of every
        // entry except the trailing add tile, so the picker can show the current selection.
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // Leaving for the picker clears the sending state set by a confirmed send.
                canNext = false;
                isJumpWechat = 0;
                ArrayList<String> ids = getSelectedUserIds();
                PersonnelListActivity.start(mContext, ids, curDepId, groupInfoType);
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    Intent toStaffInfo = new Intent(getApplication(), StaffInfoActivity.class);
                    toStaffInfo.putExtra("id", "");
                    toStaffInfo.putExtra("args", "3");
                    startActivity(toStaffInfo);
                }
            }
        });
        // The right-hand title action, which opens StaffInfoActivity, is shown only when the
        // stored person_id is "-1".
        String person_id = SpUtil.getString(mContext, "person_id");
        if ("-1".equals(person_id)) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }
        // Processing always begins with the first department. Later departments are reached from
        // shareInfo.
        initView(curPosition);

    }

    /**
     * Picks the texts by groupInfoType: "1" uses the customer wording, and any other value uses
     * the supplier wording. An empty department id hides the department label and drops the
     * department name from the detail text. It then reloads the members for this department.
     */
    private void initView(int position) {
        curDepId = depIds.get(position);
        curDepName = depNames.get(position);
        if (groupInfoType.equals("1")) {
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
            if (curDepId.isEmpty()) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText("默认以下岗位为服务客户的成员");
                hintDetailTv.setText("系统推荐:采购、库管、财务为服务客户成员，以处理议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", curDepName));
                groupHintTv.setText("默认以下岗位为服务客户的成员");
                hintDetailTv.setText("系统推荐" + curDepName + "部门:采购、库管、财务为服务客户成员，以处理议价、订货、接货、对账等事宜。");
            }
            tv_send.setText("订单自动发送至企业会话");
            tv_send_hint.setText("供应商开单时在线(通过该会话)发送订单给客户");
        }

        loadGroupInfo(curDepId);
    }

    /**
     * Requests the default members for the given department id and type. On success the grid shows
     * them followed by the add tile. On a network failure the grid holds only the add tile, so
     * members can still be added by hand. On a server error only the progress indicator is hidden
     * and the grid is left as it was.
     */
    private void loadGroupInfo(String typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType);
        params.put("type_id", typeId);
        OkManager.getInstance().doPost(ShopInviteGroupInfoActivity.this, "https://api.shop.example/api.php/groupUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int postCode, String mDatas) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(mDatas, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                String addGroupHint = SpUtil.getString(mContext, "add_group_show_hint");
                // The tap-to-dismiss hint appears only when more than one member came back and the
                // user has never dismissed it. Dismissing it, or leaving this screen, stores "0",
                // so afterwards the hint stays hidden.
                if (datas.size() > 1 && addGroupHint.isEmpty()) {
                    hint_type_group.setVisibility(View.VISIBLE);
                } else {
                    hint_type_group.setVisibility(View.GONE);
                }
                // Server items are forced to item type 0 so the adapter renders them as members.
                // The trailing entry built with 1 is the add tile, which getSelectedUserIds and
                // getDataRemoveEnd leave out.
                for (GroupUserBean.DatasBean datasBean : datas) {
                    datasBean.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int postCode, String mErrorMesg) {
                showProgress(false);
            }

            @Override
            public void onFail(String err) {
                groupUserAdapter.setNewData(new ArrayList<>());
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                NToast.shortToast(mContext, "加载成员失败");
            }
        });
    }

    /**
     * Serializes every grid entry except the last, that is, the members without the add tile. It
     * works on a copy so the adapter's own list keeps its tile. It expects the grid to hold at
     * least that tile.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> showDatas = new ArrayList<>(data);
        showDatas.remove(showDatas.size() - 1);
        Gson gson = new Gson();
        return gson.toJson(showDatas);
    }

    /**
     * Skips the last entry, which is the add tile. For example, three members plus the tile give a
     * size of 4, so ids are taken from indices 0 to 2.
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
        // A result of 1002 for request 1001 replaces the whole grid with the returned selection.
        // Each picked user is mapped to a member entry with an empty sixth field and item type 0,
        // and the add tile is appended again.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> datas = new ArrayList<>();
            for (PersonnelBean.DatasBean user : selectUsers) {
                datas.add(new GroupUserBean.DatasBean(user.getId(), user.getName(), user.getHead_url(), user.getStation(), user.getStation_name(), "", 0));
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(datas);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @OnClick({R.id.group_quit, R.id.hint_type_group})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.group_quit:
                List<GroupUserBean.DatasBean> finalDatas = groupUserAdapter.getData();
                // A size of 0 or 1 means the grid holds no members besides the add tile, so there
                // is nothing to invite.
                if (finalDatas.size() == 0 || finalDatas.size() == 1) {
                    NToast.shortToast(mContext, "请添加服务客户成员");
                } else {
                    canNext = true;
                    HintDialog dialog = new HintDialog(mContext, "即将通过微信发送小程序店铺", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            // The second notice appears while the stored flag is true, which is
                            // the default when nothing is stored. Its right button stores the
                            // dialog's checkbox state under that flag and then invites. When the
                            // flag is false the invite starts directly.
                            if (SpUtil.getBoolean(mContext, "is_show_share_applet_invite", true)) {
                                HintNoShowDialog dialog = new HintNoShowDialog(mContext, "此店铺为该客户专属，分享微信要选择对应好友", "", "以后不再显示", "继续分享");
                                dialog.show();
                                dialog.setOnDialogClick(new HintNoShowDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight(boolean isChecked) {
                                        dialog.dismiss();
                                        SpUtil.putBoolean(mContext, "is_show_share_applet_invite", isChecked);
                                        inviteConversation();
                                    }
                                });
                            } else {
                                inviteConversation();
                            }
                        }
                    });
                }
                break;
            // Storing "0" makes the emptiness check in loadGroupInfo fail from now on, so this
            // hint stays hidden on later loads.
            case R.id.hint_type_group:
                hint_type_group.setVisibility(View.GONE);
                SpUtil.putString(mContext, "add_group_show_hint", "0");
                break;
        }
    }

    /**
     * Posts the invitation for the current department only. The send-orders switch becomes "1" or
     * "0", and the members come from the grid without the add tile. A successful response feeds
     * its order id and user name into shareInfo. Failures show a retry toast and leave curPosition
     * unchanged.
     */
    final void inviteConversation() {
        String auto_send_group = switchSend.isChecked() ? "1" : "0";
        Map<String, Object> params = new HashMap<>();
        // Converts the grid's member beans into PersonsBean by writing them to JSON and reading
        // the JSON back. Only fields whose JSON names match carry over.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", groupInfoType); //  1-客户  2-供应商
        params.put("type_id", curDepId);
        params.put("branch_name", curDepName);
        params.put("auto_send_group", auto_send_group); // 0不发送订单  1发送
        params.put("persons", personsBeans);
        params.put("apply_info", "");
        OkManager.getInstance().doPost(ShopInviteGroupInfoActivity.this, "https://api.shop.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int postCode, String mDatas) {
                ConversationBean bean = JsonDataUtil.stringToObject(mDatas, ConversationBean.class);
                shareInfo(bean.getOrderId(), bean.getUserName());
            }

            @Override
            public void onError(int postCode, String mErrorMesg) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }

            @Override
            public void onFail(String err) {
                NToast.shortToast(mContext, "邀请失败，请重试");
            }
        });
    }

    /**
     * Marks that sharing has started and builds the mini program path. Its query carries the
     * invitation's orderId as yqid and the stored sid as olsid. It then schedules the step that
     * moves on to the next department.
     */
    public void shareInfo(String orderId, String userName) {
        isJumpWechat = 1;
        String company_short_name = SpUtil.getString(this, "company_short_name");
        LogUtils.d("==========", "company_short_name----------------: " + company_short_name);
        String path = "pagesFbthree/pages/busis/login/login" + "?yqid=" + orderId + "&olsid=" + SpUtil.getString(mContext, "sid") + "&oloid=0&olfid=0&oljsoid=0";
        LogUtils.d("==========", "path----------------: " + path);
        //转换图标格式
        Glide.with(mContext).load(R.mipmap.ic_im_confirm_yqshop).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = company_short_name + "的小程序店铺";                    // 小程序消息title
                msg.description = "小程序消息Desc";                                                                                                                                                                                                                           // 小程序消息desc
                Bitmap bmp = resource;
                // The icon is scaled to a fixed 400x320 with filtering before being compressed
                // into the thumbnail bytes.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 400, 320, true);

                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, 128);  // 小程序消息封面图片，小于128k

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Produces "miniProgram" followed by the current time in milliseconds, giving each
                // request its own transaction string.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                api.sendReq(req);
            }
        });
        // 1.5s 后发送下一次
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With two departments, the first share moves curPosition from 0 to 1, which is
                // below 2, so department 1 is loaded. After the second share, curPosition becomes
                // 2, which equals the size, so the flow finishes.
                curPosition++;
                if (curPosition < depIds.size()) {
                    initView(curPosition);
                } else {
                    showProgress(false);
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    // HomeModifyBranch takes the type as an int, so groupInfoType must be numeric
                    // here. A non-numeric value throws NumberFormatException.
                    EventBus.getDefault().post(new HomeModifyBranch(Integer.parseInt(groupInfoType)));
                    toast("已发送");
                    // Closes every activity tracked by ActivityTaskManager, this one included,
                    // which ends the invite flow.
                    ActivityTaskManager.getInstance().closeAllActivity();
                }
            }
        }, 1500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (canNext) {
            switch (isJumpWechat) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpUtil.putString(mContext, "add_group_show_hint", "0");
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
        EventBus.getDefault().unregister(this);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteRemarkData event) {
        String remark = event.getRemark();
        inviteConversation();
    }


}
