/*
 * Shows the profile of one chat contact, identified by an IM account id passed in the launch
 * intent together with a head image URL. Loading posts the id to the person-info endpoint and
 * fills the name, post, phone and company views from the first person-info entry; the same load
 * runs again whenever a RefreshFriendsData event tagged "1" arrives on the main thread. Tapping
 * the company field asks the server whether the contact's owner is already a friend, then opens a
 * details or an invite/business screen depending on the answer and the entry's type. EventBus
 * registration in initListener is paired with unregistration in onDestroy.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SearchNoteActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.bean.IMBuddyDetailsBean;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendInviteActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendLookActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonBusinessActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友的明细窗口
 */

public class IMBuddyDetailsActivity extends BaseActivity {

    /**
     * Extra keys written by start() and read back in initListener.
     */
    public static final String IMPEISON_ID = "imperson_id"; //IM账号
    public static final String BUDDY_HEAD_URL = "buddy_head_url";//好友头像
    public static final String SESSION_TYPE = "session_type"; //聊天的类型(群聊，私聊)
    @BindView(R.id.iv_head)
    ImageView ivHead; //头像
    @BindView(R.id.tv_name)
    TextView tvName; //姓名或者群名字
    @BindView(R.id.tv_post)
    TextView tvPost; //职务
    @BindView(R.id.tv_im_buddy_mood)
    TextView tvIMBuddyMood; //说说
    @BindView(R.id.tv_im_buddy_record)
    TextView tvIMBuddyRecord; //聊天记录
    @BindView(R.id.rl_im_buddy_add)
    RelativeLayout rlIMBuddyAdd;
    @BindView(R.id.tv_im_buddy_phone)
    TextView tvIMBuddyPhone;  //电话
    @BindView(R.id.tv_im_buddy_tel)
    TextView tvIMBuddyTel; //固话
    @BindView(R.id.tv_im_buddy_firm)
    TextView tvIMBuddyFirm; //公司
    /**
     * Filled from the extras in initListener; loadFriendData posts it, so it stays null until that
     * has run.
     */
    private String imperson_id;
    private String buddy_head_url;
    /**
     * Stays null until a load succeeds; the company click reads its first entry.
     */
    private List<IMBuddyDetailsBean.PersonInfo> personInfo;
    /**
     * Passed on to PersonBusinessActivity when the contact turns out not to be a friend.
     */
    private String friendPersonId;

    /**
     * Packs the three values into a Bundle under the keys above and launches the screen from the
     * given context.
     */
    public static void start(Context context, String imperson_id, String buddy_head_url, String session_type) {
        Intent intent = new Intent(context, IMBuddyDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IMBuddyDetailsActivity.IMPEISON_ID, imperson_id);
        bundle.putString(IMBuddyDetailsActivity.BUDDY_HEAD_URL, buddy_head_url);
        bundle.putString(IMBuddyDetailsActivity.SESSION_TYPE, session_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_im_buddy_details;
    }

    @Override
    protected void initListener() {
        // Must be balanced by the unregister in onDestroy; EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
        // Missing extras fall back to an empty string rather than null.
        imperson_id = getStringExtras(IMBuddyDetailsActivity.IMPEISON_ID, "");
        buddy_head_url = getStringExtras(IMBuddyDetailsActivity.BUDDY_HEAD_URL, "");

    }

    @Override
    protected void initData() {
        loadFriendData();
    }

    private void loadFriendData() {
        // The progress indicator shown here is hidden again in both the success and the failure
        // callbacks.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("imperson_id", imperson_id);
        OkManager.getInstance().doPost("https://app.example/api.php/getSIMPersonInfo", params, new GetCallBack() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String json) {
                // Any exception while parsing or binding is caught and printed, leaving the views
                // as they were; the progress indicator has already been hidden first.
                try {
                    showProgress(false);
                    IMBuddyDetailsBean dataBean = JsonUtils.fromJson(json, IMBuddyDetailsBean.class);
                    if (dataBean != null) {
                        // The server status is compared as the string "200"; any other code shows
                        // the server's message instead.
                        if ("200".equals(dataBean.getHead().getCode())) {
                            tvName.setText(dataBean.getBody().getImperson_name());
                                // personInfo is replaced even when null, and a null list leaves
                                // the image, post, phone and company views untouched.
                                personInfo = dataBean.getBody().getPersonInfo();
                                friendPersonId = dataBean.getBody().getPerson_id();
                                if (personInfo != null) {
                                    LogUtils.d("-----title-------------buddy_head_url---------", "" + buddy_head_url);
                                    LogUtils.d("-----title-------------buddy_head_url---------", "https://app.example/" + buddy_head_url);
                                    // Relative head paths get the server base address prefixed,
                                    // the same rule the history board list uses.
                                    if (buddy_head_url.startsWith("http")) {
                                        // Glide caches both source and resized images on disk and
                                        // shows the default head image if loading fails.
                                        Glide.with(IMBuddyDetailsActivity.this).load(buddy_head_url)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .crossFade()
                                                .error(R.mipmap.head)
                                                .into(ivHead);
                                    } else {
                                        Glide.with(IMBuddyDetailsActivity.this).load("https://app.example/" + buddy_head_url)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .crossFade()
                                                .error(R.mipmap.head)
                                                .into(ivHead);
                                    }
                                    // Only the first person-info entry is displayed, with the post
                                    // label text prefixed to the station name.
                                    tvPost.setText("职务：" + dataBean.getBody().getPersonInfo().get(0).getStation_name());
                                    tvIMBuddyTel.setText(dataBean.getBody().getPersonInfo().get(0).getTelphone());
                                    tvIMBuddyPhone.setText(dataBean.getBody().getPersonInfo().get(0).getTelphone());
                                    tvIMBuddyFirm.setText(dataBean.getBody().getPersonInfo().get(0).getUser_shortname());
                                }

                        } else {
                            NToast.shortToast(IMBuddyDetailsActivity.this, dataBean.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(IMBuddyDetailsActivity.this, "网络错误，请稍候重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                // On a transport failure a fixed network error message is shown and the views keep
                // their previous content.
                Toast.makeText(IMBuddyDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.title_left_back, R.id.rl_note, R.id.tv_im_buddy_firm})
    public void onViewClick(View v) {
        // One handler serves the back button, the note row and the company field, told apart by
        // view id.
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.rl_note: //备注
                // The note screen gets session_type "buddy" and type "1"; "title" is read from
                // this screen's own intent, which start() does not fill.
                Intent noteIntent = new Intent(this, SearchNoteActivity.class);
                noteIntent.putExtra("imperson_id", imperson_id);
                noteIntent.putExtra("session_type", "buddy");
                noteIntent.putExtra("type", "1");
                noteIntent.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(noteIntent);
                break;
            case R.id.tv_im_buddy_firm:
                // personInfo stays null until a load succeeds. This click does nothing until the
                // list holds at least one entry.
                if (personInfo != null && !personInfo.isEmpty()) {
                    checkFriends(personInfo.get(0));
                }
                break;
        }
    }

    /**
     * Both branches send the user's own owner_id from SharedPreferences; type 1 entries send the
     * contact's owner id as my_owner_id1, all other types send it as mmc_owner_id.
     */
    private void checkFriends(IMBuddyDetailsBean.PersonInfo item) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (item.getType() == 1) {
            hashMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
            hashMap.put("my_owner_id1", item.getOwner_id());
        } else {
            hashMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
            hashMap.put("mmc_owner_id", item.getOwner_id());
        }
        // onSuccess means the contact is already a friend: type 1 opens FriendsDetailsActivity
        // with the id returned by the server, other types open LogisticsFriendLookActivity.
        OkManager.getInstance().doPost(this, "https://app.example/api.php/ifMyFriends", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int errcode, String info) {
                //是正式好友
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(info, CheckFriendInfo.class);
                if (item.getType() == 1) {
                    FriendsDetailsActivity.start(mContext, checkFriendInfo.getId(), "1", "","");
                } else {
                    LogisticsFriendLookActivity.start(mContext, item.getOwner_id(), imperson_id, item.getPerson_id());
                }

            }

            @Override
            public void onError(int errcode, String errmsg) {
                // The unused side is sent as "0"; for example a type 1 entry with owner id "42"
                // gives my_owner_id1 "42" and mmc_owner_id "0".
                int type = item.getType();
                String my_owner_id1 = "0";
                String mmc_owner_id = "0";
                if (type == 1) {
                    my_owner_id1 = item.getOwner_id();
                } else {
                    mmc_owner_id = item.getOwner_id();
                }
                // Only type 1 goes to PersonBusinessActivity; every other type goes to the
                // logistics invite screen using the entry's owner and person ids.
                if (type == 1) {
                    PersonBusinessActivity.start(mContext, type, my_owner_id1, mmc_owner_id, imperson_id, friendPersonId);
                } else {
                    LogisticsFriendInviteActivity.start(mContext, item.getOwner_id(), imperson_id, item.getPerson_id());
                }
            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * 接收好友数据刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData refreshFriendsData) {
        // Only events tagged "1" trigger a reload; other tags are ignored.
        if (refreshFriendsData.getTag().equals("1")) {
            loadFriendData();
        }
    }

}
