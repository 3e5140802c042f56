/*
 * Shows the profile of one chat contact, chosen by the ImPersonId extra, and offers chat,
 * add-friend, remark editing, chat history and complaint actions. start packs the id, invite
 * message, link id and friend flag into extras. initListener reads them back, registers with
 * EventBus, switches between the friend and non-friend layouts, and wires the paged company list.
 * initData then posts the id to the profile service; the reply fills the header, the company pager
 * and its row of indicator dots. Tapping a company asks the server whether the two sides are
 * already linked and opens a detail or an invite screen from the answer. An UpdatePersonInfo event
 * of type 1 reloads the profile.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.ComplaintFirstActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.search.IMSearchMsgDetailActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.UpdatePersonInfo;
import com.melsania.buy.youmaimai.ui.friend.adapter.EnterpriseAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.PersonFriendBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RoundImageView;
import com.melsania.buy.youmaimai.views.VpRecyView;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFriendActivity extends BaseActivity {
    /**
     * Keys for the extras that start writes and initListener reads back, so both sides stay in
     * step.
     */
    public static final String IM_PERSON_ID = "ImPersonId";
    public static final String INVITE_MSG = "inviteMsg";
    public static final String LINK_ID = "linkId";
    public static final String IS_FRIEND = "isFriend";
    @BindView(R.id.rl_add_mark)
    RelativeLayout addMarkLayout;
    @BindView(R.id.detail_friend_msg)
    TextView friendMsgTv;
    @BindView(R.id.detail_friend_name)
    TextView friendNameTv;
    @BindView(R.id.detail_friend_station)
    TextView friendStationTv;
    @BindView(R.id.detail_friend_intro)
    TextView friendSignTv;
    @BindView(R.id.detail_friend_side)
    TextView friendSideTv;
    @BindView(R.id.ll_friend_side)
    LinearLayout friendSideLayout;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.btn_text)
    TextView btnTextTv;
    @BindView(R.id.detail_add_friend)
    RelativeLayout addFriendLayout;
    @BindView(R.id.rl_complaint)
    RelativeLayout rl_complaint;
    @BindView(R.id.enterpriseRecycler)
    VpRecyView vpRecyView;
    @BindView(R.id.indicatorLayout)
    LinearLayout indicatorLayout;

    private EnterpriseAdapter enterpriseAdapter;
    private String imPersonId;
    private String inviteMsg;
    private String personName;
    /**
     * 0 gives the add-friend layout in initListener, and any other value gives the friend layout.
     * onViewClick treats only exactly 1 as a friend, though.
     */
    private int isFriend;
    private String linkId;
    /**
     * Last error code from the profile request; it stays 0 until onError runs. When it is 201, the
     * bottom button takes no action.
     */
    private int error_code;
    /**
     * Short name of the first company in the profile. It stays null when the list is empty, and it
     * is passed to the chat screen as the owner name.
     */
    private String friendNameFirm;
    /**
     * Set only by a successful profile load, so it is null if a company is tapped before that
     * reply arrives.
     */
    private String friendPersonId; //接收方ID
    private String friendPersonName;

    /**
     * One dot per company page, in pager order, so the index here equals the page position passed
     * to updateIndicator.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();

    /**
     * Every value travels as an extra, so a caller that omits start and builds its own Intent gets
     * the defaults read in initListener.
     */
    public static void start(Context context, String imPersonId, String inviteMsg, String linkId, int isFriend) {
        Intent starter = new Intent(context, PersonalFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IM_PERSON_ID, imPersonId);
        bundle.putString(INVITE_MSG, inviteMsg);
        bundle.putInt(IS_FRIEND, isFriend);
        bundle.putString(LINK_ID, linkId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_friend;
    }

    @Override
    protected void initListener() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(this);
        // Missing extras fall back to "" and 0, so an intent without the flag opens the non-friend
        // layout.
        imPersonId = getStringExtras(IM_PERSON_ID, "");
        inviteMsg = getStringExtras(INVITE_MSG, "");
        linkId = getStringExtras(LINK_ID, "");
        isFriend = getIntExtras(IS_FRIEND, 0);

        // Example: start(ctx, id, msg, link, 0) shows the remark row with the invite message and
        // the add button, and hides the complaint row. Passing 1 shows the remark editor and the
        // chat button instead.
        if (isFriend == 0) {
            addMarkLayout.setVisibility(View.VISIBLE);
            friendMsgTv.setText(inviteMsg);
            btnTextTv.setText("添加为好友");
            rl_complaint.setVisibility(View.GONE);
        } else {
            friendSideLayout.setVisibility(View.VISIBLE);
            btnTextTv.setText("发送消息");
            rl_complaint.setVisibility(View.VISIBLE);
        }

        // Starts empty; the profile reply later swaps in the real list through setNewData.
        enterpriseAdapter = new EnterpriseAdapter(new ArrayList<PersonFriendBean.PersonInfoBean>());
        vpRecyView.setAdapter(enterpriseAdapter);
        enterpriseAdapter.setEnterpriseListener(new EnterpriseAdapter.EnterpriseListener() {
            @Override
            public void clickToCompany(int position) {
                PersonFriendBean.PersonInfoBean item = enterpriseAdapter.getItem(position);
                // Current user's owner id from shared preferences. A type 1 company with this same
                // owner is rejected with a toast and no request.
                String owner_id = SpUtil.getString(mContext, "owner_id");
                if (item.getType() == 1 && item.getOwner_id().equals(owner_id)) {
                    toast("与该企业属于同一企业");
                    return;
                }

                // Reaches the server only for a different company, or for any company whose type
                // is not 1.
                checkFriends(item);
            }

            @Override
            public void clickToCall(int position) {
                PersonFriendBean.PersonInfoBean item = enterpriseAdapter.getItem(position);
                String telphone = item.getTelphone();
                // An empty phone number does nothing.
                if (telphone.isEmpty()) {
                    return;
                }

                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telphone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        vpRecyView.setOnPagerChangeListener(new VpRecyView.OnPageChangeListener() {
            @Override
            public void onPagerChange(int position) {
                // Shows the station of the company now on screen and moves the selected dot to
                // match.
                PersonFriendBean.PersonInfoBean item = enterpriseAdapter.getItem(position);
                friendStationTv.setText("职务：" + item.getStation_name());

                updateIndicator(position);
            }
        });
    }

    //检测好友关系
    private void checkFriends(final PersonFriendBean.PersonInfoBean item) {
        // Both branches send the user's own owner id. The other owner goes under my_owner_id1 for
        // type 1 and under mmc_owner_id otherwise, so the key tells the server which relation to
        // check.
        HashMap<String, Object> map = new HashMap<>();
        if (item.getType() == 1) {
            map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
            map.put("my_owner_id1", item.getOwner_id());
        } else {
            map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
            map.put("mmc_owner_id", item.getOwner_id());
        }

        OkManager.getInstance().doPost(PersonalFriendActivity.this, "https://api.shop.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                //已经是好友
                CheckFriendInfo bean = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                // Success means the two are already linked. Type 1 opens the friend detail with
                // the id from the reply, and any other type opens the logistics view with owner,
                // chat person and person ids.
                if (item.getType() == 1) {
                    FriendsDetailsActivity.start(mContext, bean.getId(), "1", "", "");
                } else {
                    LogisticsFriendLookActivity.start(mContext, item.getOwner_id(), imPersonId, item.getPerson_id());
                }
            }

            @Override
            public void onError(int code, String msg) {
                //还不是好友
                String owner_id = item.getType() == 1 ? item.getOwner_id() : "0";
                String owner_uuid = item.getType() == 1 ? "0" : item.getOwner_id();
                if (item.getType() == 1) {
                    PersonBusinessActivity.start(mContext, item.getType(), owner_id, owner_uuid, imPersonId, friendPersonId);
                } else {
                    LogisticsFriendInviteActivity.start(mContext, item.getOwner_id(), imPersonId, item.getPerson_id());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        //请求人员信息
        loadUserInfo();
    }

    /**
     * Can run more than once, both from initData and after an update event, so every step
     * overwrites the screen from the newest reply.
     */
    private void loadUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imperson_id", imPersonId);
        OkManager.getInstance().doPost(PersonalFriendActivity.this, "https://api.shop.example/api.php/getSIMPersonInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                PersonFriendBean bean = JsonDataUtil.stringToObject(response, PersonFriendBean.class);
                friendPersonName = bean.getImperson_name();
                friendNameTv.setText(bean.getImperson_name());
                friendSideTv.setText(bean.getMark_side());
                // The remark text is kept so the chat screen can receive it as the buddy's person
                // name.
                personName = bean.getMark_side();
                friendSignTv.setText(IMUtils.getEmotionContent(mContext, friendSignTv, bean.getWork_sign()));
                GlideUtils.loadHeadImg(mContext, bean.getHead_url(), headImg);

                List<PersonFriendBean.PersonInfoBean> personInfo = bean.getPersonInfo();
                enterpriseAdapter.setNewData(personInfo);
                // Only the first company sets the initial station text and the firm name, matching
                // page 0 and the first selected dot. An empty list leaves the earlier texts
                // unchanged.
                if (personInfo.size() > 0) {
                    String stationName = personInfo.get(0).getStation_name();
                    friendStationTv.setText("职务：" + stationName);

                    friendNameFirm = personInfo.get(0).getUser_shortname();
                }
                friendPersonId = bean.getPerson_id();
                // With a count of zero, createIndicator returns before clearing, so any dots from
                // an earlier load stay in place.
                createIndicator(personInfo.size());
            }

            @Override
            public void onError(int code, String msg) {
                // Kept for onViewClick, which checks it before acting on the bottom button.
                error_code = code;
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    /**
     * Rebuilds the dots from scratch so a reload does not append to the old ones. Each dot gets an
     * 8dp margin on both sides, so neighbours sit 16dp apart. The first dot starts selected,
     * matching page 0.
     */
    private void createIndicator(int count) {
        if (count > 0) {
            indicatorImages.clear();
            indicatorLayout.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = DisplayUtil.dp2px(mContext, 8);
                layoutParams.rightMargin = DisplayUtil.dp2px(mContext, 8);
                if (i == 0) {
                    imageView.setImageResource(R.drawable.shape_dot_selected);
                } else {
                    imageView.setImageResource(R.drawable.shape_dot_normal);
                }
                indicatorImages.add(imageView);
                indicatorLayout.addView(imageView, layoutParams);
            }
        }
    }

    /**
     * Marks exactly the dot at selectPosition. A position outside the list leaves every dot
     * unselected.
     */
    private void updateIndicator(int selectPosition) {
        for (int i = 0; i < indicatorImages.size(); i++) {
            if (i == selectPosition) {
                indicatorImages.get(i).setImageResource(R.drawable.shape_dot_selected);
            } else {
                indicatorImages.get(i).setImageResource(R.drawable.shape_dot_normal);
            }
        }
    }

    @OnClick({R.id.detail_friend_intro, R.id.ll_friend_side, R.id.detail_add_friend, R.id.chat_records_rl, R.id.rl_complaint})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.detail_friend_intro:
                // The signature dialog opens only when the displayed signature is not blank.
                String myText = friendSignTv.getText().toString().trim();
                if (!myText.isEmpty()) {
                    new WorkSignDialog(mContext, myText).show();
                }
                break;
            case R.id.ll_friend_side:
                String sideText = friendSideTv.getText().toString().trim();
                // Passes the remark currently shown, so the editor starts from it. After a change,
                // an update event of type 1 brings the new value back here.
                UpdateFriendMarkActivity.start(mContext, imPersonId, sideText);
                break;
            case R.id.detail_add_friend:
                if (error_code == 201) {

                } else {
                    // For a friend, opens a one-to-one chat filled with the names gathered by the
                    // profile load. Any of those not loaded yet go through as null.
                    if (isFriend == 1) {
                        Intent intent = new Intent(mContext, IMActivity.class);
                        intent.putExtra("fromSign", "FriendGroupActivity");
                        intent.putExtra("order_type", "");
                        intent.putExtra("session_type", "buddy");
                        intent.putExtra("beinviter_imperson_id", imPersonId);
                        intent.putExtra("buddy_person_name", personName);
                        intent.putExtra("buddy_imperson_name", friendPersonName);
                        intent.putExtra("buddy_owner_name", friendNameFirm);
                        intent.putExtra("buddy_head_url", "");
                        startActivity(intent);
                        ActivityStackManager.finishActivity();
                    } else {
                        // Any isFriend value other than 1 sends a friend request from here.
                        addFriend();
                    }
                }
                break;
            case R.id.chat_records_rl:
                // Chat history opens only for a friend. For anyone else the tap does nothing.
                if (isFriend == 1) {
                    Intent intent = new Intent(this, IMSearchMsgDetailActivity.class);
                    intent.putExtra("session_type", "buddy");
                    intent.putExtra("group_id", imPersonId);
                    intent.putExtra("name", friendPersonName);
                    startActivity(intent);
                }
                break;
            case R.id.rl_complaint:
                ComplaintFirstActivity.start(mContext, 0, imPersonId);
                break;
        }
    }

    /**
     * Sends the viewed person as inviter and the signed-in user, read from preferences, as
     * beinviter. The profile name goes along as the remark. On success, this screen reopens with
     * isFriend 1 and an empty link id, and the old one finishes, so the new instance shows the
     * friend layout and reloads.
     */
    private void addFriend() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("inviter_imperson_id", imPersonId);
        map.put("beinviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        map.put("remark", friendPersonName);
        OkManager.getInstance().doPost(PersonalFriendActivity.this, "https://api.shop.example/api.php/addImpersonContract", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                PersonalFriendActivity.start(mContext, imPersonId, inviteMsg, "", 1);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Delivered on the main thread because the reload ends by updating views. Events of any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatePersonInfo event) {
        if (event.getType() == 1) {
            //刷新好友信息
            loadUserInfo();
        }
    }

    /**
     * Unregisters after the base class's own teardown, ending the bus subscription started in
     * initListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
