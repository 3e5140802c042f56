/*
 * Management screen for a two-sided chat group that launches permission sub-screens and lets the
 * user open, close or dissolve the group. On start it reads the group id, side type, open state
 * and station name from the intent, and asks the server which friend is on the other side of the
 * group. Closing or opening asks for confirmation, then posts the flipped state. Dissolving also
 * asks for confirmation and then counts the groups shared with that friend. If exactly one group
 * is shared, it shows a hint instead of dissolving. The open/close and dissolve requests, on
 * success, show a toast and call ActivityStackManager.finishActivity.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.DissolveGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BothGroupManageActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_close_group)
    TextView tv_close_group;

    /**
     * Sent as group_id in every request made here.
     */
    String groupShortId;
    private String side_type;
    private String isGroupOpen = "";
    /**
     * friend_id and friend_name stay null until getWlInfoByGroupIdSide succeeds; the dissolve path
     * checks friend_id for that.
     */
    private String friend_id;
    private String friend_name;
    private String station_name = "";
    private String personId = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_both_group_manage;
    }

    @Override
    protected void initListener() {
        // Registered with ActivityStackManager, whose finishActivity is called after a successful
        // open/close or dissolve request.
        ActivityStackManager.addActivity(this);
        tvTitle.setText("群组管理");
        tv_menu.setVisibility(View.GONE);
        groupShortId = getIntent().getStringExtra("groupShortId");
        side_type = getIntent().getStringExtra("side_type");
        isGroupOpen = getIntent().getStringExtra("is_open");
        station_name = getIntent().getStringExtra("station_name");
        // The caller must supply the is_open and side_type extras, since equals is called on them
        // directly. Here only "1" counts as open.
        if (isGroupOpen.equals("1")) {
            tv_close_group.setText("关闭该会话组");
        } else {
            tv_close_group.setText("开启该会话组");
        }
    }

    @Override
    protected void initData() {
        // Fetches the friend on the other side of the group up front so a later dissolve tap
        // already has friend_id.
        getWlInfoByGroupIdSide();
    }

    @OnClick({R.id.iv_back, R.id.rl_friend_permissions, R.id.rl_stealth_permissions, R.id.rl_hidden_permissions, R.id.rl_forward_permissions, R.id.rl_contact_permissions, R.id.tv_dissolve_group, R.id.tv_close_group, R.id.rl_order_permissions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //好友加群权限
            case R.id.rl_friend_permissions:
                AddFriendPermissionActivity.start(mContext, groupShortId);
                break;
            //隐身权限
            case R.id.rl_stealth_permissions:
                StealthActivity.start(mContext, groupShortId);
                break;
            //隐藏权限
            case R.id.rl_hidden_permissions:
                HiddenActivity.start(mContext, groupShortId);
                break;
            //转发权限
            case R.id.rl_forward_permissions:
                ForwardPermissionActivity.start(mContext, groupShortId);
                break;
            //联系人权限
            case R.id.rl_contact_permissions:
                ContactPersonActivity.start(mContext, groupShortId);
                break;
            //解散群
            case R.id.tv_dissolve_group:
                DissolveGroupDialog dissolveGroupDialog = new DissolveGroupDialog(mContext, "解散会话组后，会话组所有成员都将被移除群聊。", "解散", "取消");
                dissolveGroupDialog.show();
                dissolveGroupDialog.setDialogListener(new DissolveGroupDialog.DialogListener() {
                    @Override
                    public void onSubmit() {
                        dissolveGroupDialog.dismiss();
                        // If the friend lookup has not succeeded yet, the lookup is re-sent and
                        // this confirmation does nothing more, so the user has to tap dissolve
                        // again.
                        if (friend_id == null) {
                            getWlInfoByGroupIdSide();
                            return;
                        }
                        getGropListByFriend(friend_id);
                    }
                });
                break;
            //开关会话组
            case R.id.tv_close_group:
                // Title and message branch on isGroupOpen being "0", meaning closed, so confirming
                // opens the group; any other value is treated as open.
                String title = isGroupOpen.equals("0") ? "开启" : "关闭";
                String content = isGroupOpen.equals("0") ? "开启会话组后，会话组所有成员均可以送消息。" : "关闭会话组后，会话组所有成员均\u2f46法发送消息。";
                DissolveGroupDialog changStatusDialog = new DissolveGroupDialog(mContext, content, title, "取消");
                changStatusDialog.show();
                changStatusDialog.setDialogListener(new DissolveGroupDialog.DialogListener() {
                    @Override
                    public void onSubmit() {
                        changStatusDialog.dismiss();
                        setGroupOen();
                    }
                });
                break;
            //群组订货人
            case R.id.rl_order_permissions:
                GroupOrderPersonActivity.start(mContext, groupShortId, side_type);
                break;
            default:
                break;
        }
    }

    /**
     * Flips the state: "0" is sent as "1", and any other value as "0". side_type "1" is sent as
     * one side label and every other value as the other. isGroupOpen itself is not updated, and
     * onError and onFail do nothing.
     */
    private void setGroupOen() {

        String is_open = "1";
        if (isGroupOpen.equals("0")) {
            is_open = "1";
        } else {
            is_open = "0";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupShortId);
        params.put("is_open", is_open);
        params.put("group_type", "2");
        params.put("side_type", side_type.equals("1") ? "供应商" : "客户");
        params.put("name", SpUtil.getString(mContext, "person_name"));
        params.put("staionName", station_name);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGroupIsOpen", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String value) {
                toast("设置成功");
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int code, String value) {

            }

            @Override
            public void onFail(String value) {

            }
        });
    }

    /**
     * Looks up the friend for this group and side, and stores the friend's id and name for the
     * dissolve flow.
     */
    private void getWlInfoByGroupIdSide() {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupShortId);
        params.put("type", side_type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String value) {
                FriendInfoBean friendInfoBean = JsonDataUtil.stringToObject(value, FriendInfoBean.class);
                friend_id = friendInfoBean.getFriend_id();
                friend_name = friendInfoBean.getFriend_name();
            }

            @Override
            public void onError(int code, String value) {

            }

            @Override
            public void onFail(String value) {

            }
        });
    }

    /**
     * companyId is the friend_id found earlier. The server returns the groups shared with that
     * friend. A count of exactly 1 blocks dissolving, while any other count, such as 0 or 3, sends
     * the dissolve request for this group.
     */
    private void getGropListByFriend(String companyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", companyId);
        params.put("role", side_type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String value) {
                List<FriendGroupBean> friendGroupBeans = JsonDataUtil.stringToList(value, FriendGroupBean.class);
                int size = friendGroupBeans.size();
                if (size == 1) {
                    String title = "您与" + friend_name + "只有一个会话组，无法解散";
                    String friendName = "注：您可在企业好友详情\u2eda中删除该好友";

                    HintDialog hintDialog = new HintDialog(mContext, title, friendName, "打开好友详情", "知道了");
                    hintDialog.show();

                    // Right button only closes the hint; the left button closes it and opens the
                    // friend's detail screen for the same companyId and side_type.
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });

                    hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            hintDialog.dismiss();
                            FriendsDetailsActivity.start(mContext, companyId, "2", side_type, "0");
                        }
                    });
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("group_id", groupShortId);
                    params.put("side_type", side_type.equals("1") ? "供应商" : "客户");
                    params.put("name", SpUtil.getString(mContext, "person_name"));
                    params.put("staionName", station_name);
                    // ResponseCallback parses the reply as GetCustomerListBean and calls ok on
                    // success; only the toast and finishActivity depend on it.
                    OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/groupDissmiss", params, new ResponseCallback<GetCustomerListBean>(mContext) {
                        @Override
                        public void ok(GetCustomerListBean result) throws Exception {
                            toast("解散成功");
                            ActivityStackManager.finishActivity();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String value) {

            }

            @Override
            public void onFail(String value) {

            }
        });
    }


}
