/*
 * Shows a paged list of the user's invited contacts, lets them share an install image with a
 * contact, and opens a group chat with one. initListener sets up the RecyclerView, the adapter
 * that holds mDatas, and the pull-to-refresh and load-more handlers. initData then adds the
 * row-click handler and loads page 1. getData either replaces mDatas or appends to it, depending
 * on whether it is a refresh, and then passes the list back to the adapter. A tap on a row's share
 * button goes to checkFriendGroup, which looks up the chat groups for that friend and role and
 * then starts the chat screen through toTalk.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.MyInviteListBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的邀请列表
 */
public class MyInviteActivity extends BaseActivity {
    private static final String TAG = "MyInviteActivity";

    /**
     * The activity itself, set in initListener; it is the Context for the adapter, dialogs, toasts
     * and requests, so it is null before initListener runs.
     */
    MyInviteActivity mContext;

    private MyInviteAdapter mAdapter;

    /**
     * Page numbers start at 1. onLoadMore increments this before requesting, and onRefresh resets
     * it to 1, so after two load-mores the next request sends page 3.
     */
    private int page = 1;    //第几页
    /**
     * getData does not read this; it sends a literal 20 as the page size.
     */
    private int per = 20;    //每页数量

    /**
     * The adapter starts out holding this same list instance. A refresh points this field at the
     * response body, and setData then hands the new list to the adapter.
     */
    private List<MyInviteListBean.Body> mDatas = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout rl_refresh;  //刷新控件
    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    @Override
    protected void initListener() {
        // Registers the activity with ActivityStackManager, the same stack that toTalk calls
        // finishActivity on.
        ActivityStackManager.addActivity(this);
        mContext = this;

        tv_Title.setText("我的邀请");
        iv_menu.setVisibility(View.GONE);
        tv_Menu.setVisibility(View.GONE);

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter must exist here, because setInitListener, called from initData, attaches the
        // click listener to mAdapter.
        mAdapter = new MyInviteAdapter(mContext, mDatas);
        rv_list.setAdapter(mAdapter);

        // Both handlers change page before calling getData, so the request always sends the page
        // that was just set.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // 获取数据
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // 获取数据
                getData(true);
            }
        });
    }

    private void setInitListener() {
        MyInviteActivity activity = this;
        // The adapter reports which part of a row was tapped: 0 for the row, 1 for the name icon,
        // 2 for the share or chat button.
        mAdapter.setOnItemClickListener((view, position, type, extra1, extra2) -> {
            switch (type) {
                // A row tap does nothing.
                case 0:  //跳转

                    break;
                case 1: { // 人名
                    // Shows the row's supplier_name in a dialog with one button; the button only
                    // dismisses it.
                    HintOneDialog dialog = new HintOneDialog(activity.mContext, "该好友在您通讯录的名称", activity.mDatas.get(position).getSupplier_name(), "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(() -> {
                        dialog.dismiss();
                    });
                    break;
                }
                case 2:  // 分享安装码或去会话
                    // An if_app_login value of "0" means the contact has not installed the app, so
                    // the user is offered a share; any other value goes straight to the chat-group
                    // lookup.
                    if (TextUtils.equals("0", activity.mDatas.get(position).getIf_app_login())) {
                        HintMessageDialog.showTwoBtnDialogFH(activity.mContext, "分享安装码", "当前供应商已在小程序中添加您为好友，但还没有下载满有买卖宝APP，是否现在分享安装码给客户？",
                                "注：小程序不支持会话功能，只有APP支持", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                                    @Override
                                    public void right() {
                                        // Only the confirm button shares the download image; the
                                        // cancel button does nothing.
                                        ShareUtils.shareImage(activity.mContext, "http://app-server.example/download/down.png");
                                    }

                                    @Override
                                    public void left() {

                                    }
                                });
                    } else {
                        String friend_id = activity.mDatas.get(position).getFriend_id();
                        String group_status = activity.mDatas.get(position).getGroup_status();
                        // A group_status of "3" makes the user pick a role: the first option sends
                        // role "1" and the second sends role "2". A status of "0" means there is
                        // no group, and any other status is passed through as the role.
                        if (TextUtils.equals("3", group_status)) {  //判断是选择角色
                            SelectContactOtherDialog dialog = new SelectContactOtherDialog(activity.mContext, "选择角色为客户", "",
                                    "选择角色为供应商", "");
                            dialog.show();
                            dialog.setOnItemClick(new SelectContactOtherDialog.OnItemClick() {
                                @Override
                                public void clickOldContacts() {
                                    dialog.dismiss();
                                    checkFriendGroup("1", friend_id);
                                }

                                @Override
                                public void clickNewContacts() {
                                    dialog.dismiss();
                                    checkFriendGroup("2", friend_id);
                                }
                            });

                        } else if (TextUtils.equals("0", group_status)) {
                            NToast.shortToast(activity.mContext, "未获取到会话组");
                        } else {
                            checkFriendGroup(group_status, friend_id);
                        }
                    }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        setInitListener();
        // isSH is true, so the first load takes the refresh branch and replaces the list.
        getData(true);
    }

    /**
     * 加载邀请列表
     *
     * @param isSH true下拉刷新
     */
    private void getData(boolean isSH) {
        // The progress indicator is hidden only inside the ok callback, either directly or through
        // setData.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per", 20);
        OkManager.getInstance().doPost(this, "https://app-server.example/api.php/getInviteCustomerList",
                map, new ResponseCallback<MyInviteListBean>(this) {
                    @Override
                    public void ok(MyInviteListBean response) throws Exception {
                        showProgress(false);
                        LogUtils.d(TAG, "----------------------response----: " + response);
                        // A result counts only if the head code is "200" and the body is non-null.
                        // Otherwise the refresh or load-more spinner is stopped and the server's
                        // msg is shown.
                        if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                            LogUtils.d(TAG, "----------------------mDatas----: " + mDatas);
                            if (isSH) {
                                // Clearing first also empties the list the adapter holds until
                                // setData gives it the new one.
                                mDatas.clear();
                                mDatas = response.getBody();
                                rl_refresh.finishRefresh();
                            } else {
                                // Load-more appends, so two full pages of 20 give 40 rows.
                                mDatas.addAll(response.getBody());
                                rl_refresh.finishLoadMore();
                            }

                            setData();
                        } else {
                            if (isSH) {
                                rl_refresh.finishRefresh();
                            } else {
                                rl_refresh.finishLoadMore();
                            }
                            NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    /**
     * Passes the current list to the adapter, which redraws every row.
     */
    private void setData() {
        showProgress(false);
        mAdapter.setData(mDatas);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Both the back and menu views are routed here, but only back does anything; the menu icon is
     * hidden in initListener.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 获取会话组后跳转到聊天界面
     */
    final void checkFriendGroup(String role, String friendId) {
        // Sends the friend id, the chosen role and type_id 0, and parses the response into a list
        // of chat groups.
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        map.put("role", role);
        map.put("type_id", 0);
        OkManager.getInstance().doPost(mContext, "https://app-server.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<FriendGroupsBean> list = JsonDataUtil.stringToList(response, FriendGroupsBean.class);
                // With no group the user sees a toast, with one group the chat opens at once, and
                // with several groups a dialog lets the user pick one.
                if (list.size() == 0) {
                    NToast.shortToast(mContext, "未获取到会话组");
                } else if (list.size() == 1) {
                    FriendGroupsBean bean = list.get(0);
                    toTalk(bean);
                } else { //dialog选择
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, list);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean bean) {
                            friendGroupDialog.dismiss();
                            toTalk(bean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void toTalk(FriendGroupsBean bean) {
        // IMActivity gets the group id, the group's role as order_type, its dealings_name and a
        // session_type of "group".
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("groupId", bean.getId());
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("order_type", bean.getRole());
        intent.putExtra("dealings_name", bean.getDealings_name());
        intent.putExtra("session_type", "group");
        // Request code 1 is not one of the codes onActivityResult reloads for.
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------requestCode----: " + requestCode);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------resultCode----: " + resultCode);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------RESULT_OK----: " + RESULT_OK);
        // Request codes 999 and 998 reload the list in refresh mode, using the current page value.
        if (requestCode == 999 || requestCode == 998) {  //需要刷新
            getData(true);
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The base class uses this layout id to set the content view.
        return R.layout.activity_myinvite_list;
    }
}
