/*
 * Shows a person's card: avatar, name, a paged list of the companies the person belongs to with
 * one indicator dot per page, and a phone number, plus a button that either adds the person as a
 * friend or opens a chat. start packs the person id, invite message, link id and friend flag into
 * extras; initListener reads them, registers for events and wires the adapter and page listener;
 * loadUserInfo then fetches the person by imPersonId and fills the views and dots. loadUserInfo
 * needs imPersonId to be read from the extras first. Tapping a company posts a friendship check
 * and opens a detail or invite screen based on the result and the company type. An
 * UpdatePersonInfo event of type 1 reloads the data.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.search.IMSearchMsgDetailActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名片
 */
public class PersonalStaffActivity extends BaseActivity {
    /**
     * Extra keys shared by start, which writes them, and initListener, which reads them back.
     */
    public static final String IM_PERSON_ID = "ImPersonId";
    public static final String INVITE_MSG = "inviteMsg";
    public static final String LINK_ID = "linkId";
    public static final String IS_FRIEND = "isFriend";
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.detail_friend_name)
    TextView friendNameTv;
    @BindView(R.id.detail_friend_station)
    TextView friendStationTv;
    @BindView(R.id.detail_friend_msg)
    TextView friendMsgTv;
    @BindView(R.id.indicatorLayout)
    LinearLayout indicatorLayout;
    @BindView(R.id.enterpriseRecycler)
    VpRecyView vpRecyView;
    @BindView(R.id.detail_add_friend)
    RelativeLayout addFriendLayout;
    @BindView(R.id.btn_text)
    TextView btnTextTv;
    @BindView(R.id.rl_cellphone)
    RelativeLayout rl_cellphone;
    @BindView(R.id.tv_cellphone)
    TextView tv_cellphone;
    private EnterpriseAdapter enterpriseAdapter;
    /**
     * One dot per company, in adapter order, so list index i is the dot for page i.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    private String imPersonId;
    private String inviteMsg;
    /**
     * 0 means not yet a friend and 1 means already a friend; it selects the button label and the
     * branches in onViewClick.
     */
    private int isFriend;
    private String friendNameFirm;
    private String friendPersonName;//好友人员名字
    /**
     * The last error code from loadUserInfo; onViewClick checks it for 201 and then ignores the
     * add or chat button.
     */
    private int error_code;
    private String personName;
    private String linkId;
    /**
     * Set only when loadUserInfo succeeds and passed on to PersonBusinessActivity; it is null
     * before that.
     */
    private String friendPersonId;

    /**
     * Every value travels as an extra, so the new screen needs nothing from the caller beyond the
     * Intent.
     */
    public static void start(Context context, String imPersonId, String inviteMsg, String linkId, int isFriend) {
        Intent intent = new Intent(context, PersonalStaffActivity.class);
        Bundle extras = new Bundle();
        extras.putString(IM_PERSON_ID, imPersonId);
        extras.putString(INVITE_MSG, inviteMsg);
        extras.putInt(IS_FRIEND, isFriend);
        extras.putString(LINK_ID, linkId);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_staff;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so UpdatePersonInfo events reach
        // onMessageEvent while the screen exists.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(this);
        imPersonId = getStringExtras(IM_PERSON_ID, "");
        inviteMsg = getStringExtras(INVITE_MSG, "");
        linkId = getStringExtras(LINK_ID, "");
        // If an extra is missing, the strings fall back to "" and isFriend falls back to 0, which
        // means the not-friend path.
        isFriend = getIntExtras(IS_FRIEND, 0);

        // The invite message is shown only for a non-friend; the button reads "添加为好友" (add as
        // friend) when isFriend is 0 and "发送消息" (send message) otherwise.
        if (isFriend == 0) {
            friendMsgTv.setText(inviteMsg);
            btnTextTv.setText("添加为好友");
        } else {
            btnTextTv.setText("发送消息");
        }
        // Starts empty; loadUserInfo later replaces the data with the fetched company list.
        enterpriseAdapter = new EnterpriseAdapter(new ArrayList());
        vpRecyView.setAdapter(enterpriseAdapter);
        enterpriseAdapter.setEnterpriseListener(new EnterpriseAdapter.EnterpriseListener() {
            @Override
            public void clickToCompany(int position) {
                PersonFriendBean.PersonInfoBean data1 = enterpriseAdapter.getItem(position);
                checkFriends(data1);
            }

            @Override
            public void clickToCall(int position) {
                PersonFriendBean.PersonInfoBean data1 = enterpriseAdapter.getItem(position);
                // A company with an empty phone number does nothing; otherwise the dialer opens
                // with the number filled in and no call is placed.
                if (data1.getTelphone().isEmpty()) return;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +data1.getTelphone() ));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        vpRecyView.setOnPagerChangeListener(new VpRecyView.OnPageChangeListener() {
            @Override
            public void onPagerChange(int position) {
                // Each page change shows that company's job title and moves the highlighted dot,
                // so position must stay within the adapter's data.
                PersonFriendBean.PersonInfoBean data = enterpriseAdapter.getItem(position);
                friendStationTv.setText("职务：" + data.getStation_name());
                updateIndicator(position);
            }
        });
    }

    /**
     * Posts the logged-in owner id and the company's owner id, under a key that depends on the
     * item type. A success reply means the two are friends and a detail screen opens. An error
     * reply means they are not, and an invite or business screen opens instead. The item type
     * picks the target screen in both cases.
     */
    private void checkFriends(PersonFriendBean.PersonInfoBean item) {
        HashMap<String, Object> params = new HashMap<>();
        if (item.getType() == 1) {
            params.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
            params.put("my_owner_id1", item.getOwner_id());
        } else {
            params.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
            params.put("mmc_owner_id", item.getOwner_id());
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/ifMyFriends", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseStr) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(responseStr, CheckFriendInfo.class);
                //能看详情
                if (item.getType() == 1) {
                    // For type 1 the friendship record id parsed from the reply identifies the
                    // detail screen; the other screens are keyed by owner and person ids.
                    FriendsDetailsActivity.start(mContext, checkFriendInfo.getId(), "1", "", "");
                }else {
                    LogisticsFriendLookActivity.start(mContext,item.getOwner_id(),imPersonId,item.getPerson_id());
                }
            }

            @Override
            public void onError(int code, String msg) {
                int type = item.getType();
                // The owner id not set for this type stays "0". For example, type 1 with owner id
                // "42" opens PersonBusinessActivity with companyOwnerId "42" and
                // linkCompanyOwnerId "0".
                String companyOwnerId = "0",linkCompanyOwnerId="0";
                if (type == 1) {
                    companyOwnerId = item.getOwner_id();
                } else {
                    linkCompanyOwnerId = item.getOwner_id();
                }
                if (type == 1) {
                    PersonBusinessActivity.start(mContext, type, companyOwnerId, linkCompanyOwnerId,imPersonId,friendPersonId);
                }else {
                    LogisticsFriendInviteActivity.start(mContext,item.getOwner_id(),imPersonId,item.getPerson_id());
                }

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        loadUserInfo();
    }

    private void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imperson_id", imPersonId);
        // Fetches the person by imPersonId and, on success, sets the name, avatar and company
        // list, then rebuilds the indicator dots to match the list size.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSIMPersonInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseStr) {
                PersonFriendBean personBean = JsonDataUtil.stringToObject(responseStr, PersonFriendBean.class);
                friendPersonName = personBean.getImperson_name();
                friendNameTv.setText(personBean.getImperson_name());
                personName = personBean.getMark_side();
                GlideUtils.loadHeadImg(mContext, personBean.getHead_url(), headImg);
                List<PersonFriendBean.PersonInfoBean> personInfo = personBean.getPersonInfo();
                enterpriseAdapter.setNewData(personInfo);
                // Only the first company fills the job title, the firm name used for chat and the
                // phone text that the cellphone row dials; an empty list leaves those views as
                // they were.
                if (personInfo.size() > 0) {
                    String station_name = personInfo.get(0).getStation_name();
                    friendStationTv.setText("职务：" + station_name);
                    friendNameFirm = personInfo.get(0).getUser_shortname();
                    tv_cellphone.setText(personInfo.get(0).getTelphone());
                }
                friendPersonId = personBean.getPerson_id();
                // Called after the adapter gets its data, so the dot count equals the page count;
                // a size of 0 changes nothing.
                createIndicator(personInfo.size());
            }

            @Override
            public void onError(int code, String msg) {
                // Kept for onViewClick, which blocks the add or chat button when the code is 201.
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
     * Rebuilds the dots from scratch, with the first dot selected to match the first page. Each
     * dot has 8dp of margin on each side, so neighbouring dots sit 16dp apart.
     */
    private void createIndicator(int size) {
        if (size > 0) {
            indicatorImages.clear();
            indicatorLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * Highlights only the selected index. For example, with 4 dots and selected = 2, dot 2 uses
     * the selected drawable and dots 0, 1 and 3 use the normal one.
     */
    private void updateIndicator(int selected) {
        for (int i = 0; i < indicatorImages.size(); i++) {
            if (i == selected) {
                indicatorImages.get(i).setImageResource(R.drawable.shape_dot_selected);
            } else {
                indicatorImages.get(i).setImageResource(R.drawable.shape_dot_normal);
            }
        }
    }

    /**
     * One handler for the three ids listed, which the binding class wires with debounced click
     * listeners.
     */
    @OnClick({R.id.rl_cellphone,R.id.detail_add_friend,R.id.chat_records_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.detail_add_friend:
                // Stops here when loadUserInfo last reported code 201, whatever the friend state.
                if (error_code == 201) return;
                if (isFriend == 1) {
                    // For a friend, opens a buddy chat with imPersonId and the names filled in by
                    // loadUserInfo; these are null if that load has not yet succeeded.
                    Intent intentComplete = new Intent(mContext, IMActivity.class);
                    intentComplete.putExtra("fromSign", "FriendGroupActivity");
                    intentComplete.putExtra("order_type", "");
                    intentComplete.putExtra("session_type", "buddy");
                    intentComplete.putExtra("beinviter_imperson_id", imPersonId);


                    intentComplete.putExtra("buddy_person_name", personName);
                    intentComplete.putExtra("buddy_imperson_name", friendPersonName);//人员名字
                    intentComplete.putExtra("buddy_owner_name", friendNameFirm); //人员企业名字
                    intentComplete.putExtra("buddy_head_url", "");
                    startActivity(intentComplete);
                    ActivityStackManager.finishActivity();
                } else {
                    addFriend();
                }
                break;
            case R.id.chat_records_rl:
                // Chat history opens only for a friend; for a non-friend the click does nothing.
                if (isFriend == 1) {
                    Intent intentSearch = new Intent(PersonalStaffActivity.this, IMSearchMsgDetailActivity.class);
                    intentSearch.putExtra("session_type", "buddy");
                    intentSearch.putExtra("group_id", imPersonId);
                    intentSearch.putExtra("name", friendPersonName);
                    startActivity(intentSearch);
                }
                break;
            case R.id.rl_cellphone:
                // Reads the number from the shown text, which loadUserInfo set from the first
                // company's phone; if nothing was set, the click does nothing.
                String phone = tv_cellphone.getText().toString();
                if (phone.isEmpty()) return;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    /**
     * Sends the shown person's id, the stored own imperson id and the friend's name as a remark.
     * On success it starts a fresh card with isFriend 1 and an empty link id, then finishes this
     * one, so the new screen shows the send-message button.
     */
    private void addFriend() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviter_imperson_id", imPersonId);
        params.put("beinviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        params.put("remark", friendPersonName);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addImpersonContract", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseStr) {
                PersonalStaffActivity.start(mContext, imPersonId, inviteMsg, "", 1);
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
     * Runs on the main thread because it reloads data that loadUserInfo writes into views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatePersonInfo event) {
        if (event.getType() == 1) {
            loadUserInfo();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener so the bus stops delivering events to this
        // finished screen.
        EventBus.getDefault().unregister(this);
    }
}
