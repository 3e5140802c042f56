/*
 * Shows the current user's new-friend requests in two lists: those added within the last seven
 * days and older ones. getData posts the query and splits the returned records by add_time into
 * mData_recently and mData_ago. setData then pushes both into their adapters and hides the
 * container of an empty section. Pressing a request's accept button opens a business, logistics or
 * personal friend screen, either directly or after getTempLinkIfFriend checks the invite link with
 * the server. The list reloads on a search, on restart and on result code 1, and onPause clears
 * the unread count of the new-friend session.
 */
package com.melsania.buy.youmaimai.chat.newfriend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.NewFriendListBean;
import com.melsania.buy.youmaimai.chat.bean.TempLinkIfFriendBean;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.ui.friend.BusinessFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonalFriendActivity;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private static final String TAG = "NewFriendListActivity";
    private String personId = "";
    /**
     * Replaced on each successful load by the response list. The two lists below are the ones the
     * adapters hold, and they are cleared and refilled in place.
     */
    private List<NewFriendListBean.Datas> mData = new ArrayList<>();
    private List<NewFriendListBean.Datas> mData_recently = new ArrayList<>();
    private List<NewFriendListBean.Datas> mData_ago = new ArrayList<>();
    private String ownerid = "";
    @BindView(R.id.rv_list_recently)
    RecyclerView rv_list_recently;
    @BindView(R.id.rv_list_ago)
    RecyclerView rv_list_ago;
    @BindView(R.id.ll_selectfriend_recently)
    LinearLayout ll_selectfriend_recently;
    @BindView(R.id.ll_selectfriend_ago)
    LinearLayout ll_selectfriend_ago;
    private NewFriendAdapter mAdapter_recently, mAdapter_ago;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Search keyword; when non-empty, getData sends only this keyword instead of the owner and
     * person ids.
     */
    String key = "";

    /**
     * The Bundle is empty, so the screen receives no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewFriendListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        tvTitle.setText("新朋友");
    }


    @Override
    protected void initData() {
        personId = IMUtils.getPersonId(this);
        ownerid = SpUtil.getString(this, "owner_id");
        // Any editor action, not only search, stores the field text as key, hides the keyboard and
        // reloads. Returning false leaves the event to the default handling as well.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = StringUtils.getText(et_search);
            KeyBoardUtils.hideKeyBoard(NewFriendListActivity.this, et_search);
            getData();
            return false;
        });
        //近7天
        rv_list_recently.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is built around the list instance that getData later clears and refills, so
        // the adapters never need new list objects.
        mAdapter_recently = new NewFriendAdapter(this, mData_recently);
        rv_list_recently.setAdapter(mAdapter_recently);
        //7天之前
        rv_list_ago.setLayoutManager(new LinearLayoutManager(this));
        rv_list_ago.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));
        mAdapter_ago = new NewFriendAdapter(this, mData_ago);
        rv_list_ago.setAdapter(mAdapter_ago);
        getData();
        setInitListener();
    }

    //两个列表的点击监听
    private void setInitListener() {
        // Only type 1, the accept button, is handled; row taps (type 0) do nothing. Records with
        // is_share_goods "2" route straight to a friend screen, and all others go through
        // getTempLinkIfFriend first. The position comes from the row tag and indexes
        // mData_recently.
        mAdapter_recently.setOnItemClickListener((v, position, type, content) -> {
            switch (type) {
                case 1:
                    NewFriendListBean.Datas datas = mData_recently.get(position);
                    if ("2".equals(datas.getIs_share_goods())) {
                        String friends_type = datas.getFriends_type();
                        String flag_type = datas.getFlag_type();
                        //friends_type为0是个人，是1则为采购，销售，物流
                        if ("1".equals(friends_type)) {
                            // The argument order differs: the business screen takes the invite
                            // owner id before the link id, while the logistics screen takes the
                            // link id first.
                            if ("0".equals(flag_type)) {
                                BusinessFriendActivity.start(mContext, datas.getInvite_owner_id(), datas.getLink_id(), datas.getInvite_type(), datas.getIs_share_goods() );
                            } else {
                                //物流
                                LogisticsFriendActivity.start(mContext, datas.getLink_id(), datas.getInvite_owner_id(), datas.getShop_name());
                            }
                        } else {
                            //个人list传值
                            PersonalFriendActivity.start(mContext, datas.getInvite_imperson_id(), datas.getRemark(), datas.getLink_id(), 0);
                        }
                    } else {
                        getTempLinkIfFriend(datas);
                    }
                    break;
                default:
                    break;
            }
        });

        // Same routing as the recent list but indexing mData_ago; this handler, the one above and
        // getTempLinkIfFriend must change together.
        mAdapter_ago.setOnItemClickListener((v, position, type, content) -> {
            switch (type) {
                case 1:
                    NewFriendListBean.Datas datas = mData_ago.get(position);
                    if (TextUtils.equals("2", datas.getIs_share_goods())) {
                        String friends_type = datas.getFriends_type();
                        String flag_type = datas.getFlag_type();
                        //friends_type为0是个人，是1则为采购，销售，物流
                        if ("1".equals(friends_type)) {
                            if ("0".equals(flag_type)) {
                                BusinessFriendActivity.start(mContext, datas.getInvite_owner_id(), datas.getLink_id(), datas.getInvite_type(), datas.getIs_share_goods());
                            } else {
                                //物流
                                LogisticsFriendActivity.start(mContext, datas.getLink_id(), datas.getInvite_owner_id(), datas.getShop_name());
                            }
                        } else {
                            //个人list传值
                            PersonalFriendActivity.start(mContext, datas.getInvite_imperson_id(), datas.getRemark(), datas.getLink_id(), 0);
                        }
                    } else {
                        getTempLinkIfFriend(datas);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns false, so the key is not passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @OnClick({R.id.tv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish(); //退出本activity
                break;
        }
    }

    /**
     * Without a keyword the query is filtered by the stored owner_id and person_id. The progress
     * indicator is turned off only inside ok.
     */
    private void getData() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(key)) {
            map.put("accept_owner_id", ownerid);
            if ("-1".equals(SpUtil.getString(this, "person_id"))) {
                map.put("accept_person_id", "-1");
            } else {
                map.put("accept_person_id", SpUtil.getString(this, "person_id"));
            }
        } else {
            map.put("keywords", key);
        }
        OkManager.getInstance().doPost(this, "https://api.market.example/api.php/newFriendsList", map, new ResponseCallback<NewFriendListBean>(this) {
            @Override
            public void ok(NewFriendListBean newFriendListBean) throws Exception {
                showProgress(false);
                // A code other than 200, or a null body, leaves both lists and the screen as they
                // were.
                if (newFriendListBean.getHead().getCode().equals("200")) {
                    if (newFriendListBean.getBody() != null) {
                        mData.clear();
                        mData_recently.clear();
                        mData_ago.clear();
                        // mData is replaced rather than filled. A null datas list leaves both
                        // sections empty, and setData then hides both containers.
                        mData = newFriendListBean.getBody().getDatas();
                        if (mData != null) {
                            for (int i = 0; i < mData.size(); i++) {
                                final String add_time = mData.get(i).getAdd_time();
                                //当前时间（秒）减去7天
                                double itemTime = Double.parseDouble(DoubleUtil.subtract(DoubleUtil.divideWithRoundingDown(DateUtils.getTimeStame(), "1000", 0), "604800"));
                                if (itemTime < Double.parseDouble(add_time)) {
                                    mData_recently.add(mData.get(i));
                                } else {
                                    mData_ago.add(mData.get(i));
                                }
                            }
                        }
                        setData();
                    }
                }
            }
        });

    }

    private void setData() {
        // A section's container is shown only when its list holds at least one record.
        if (mData_recently.size() <= 0) {
            ll_selectfriend_recently.setVisibility(View.GONE);
        } else {
            ll_selectfriend_recently.setVisibility(View.VISIBLE);
        }
        if (mData_ago.size() <= 0) {
            ll_selectfriend_ago.setVisibility(View.GONE);
        } else {
            ll_selectfriend_ago.setVisibility(View.VISIBLE);
        }
        // The adapters already hold these same lists, so this mainly triggers notifyDataSetChanged
        // on each.
        mAdapter_recently.setData(mData_recently);
        mAdapter_ago.setData(mData_ago);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 reloads the list; other results are ignored.
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_newfriend;
    }


    @Override
    public void onPause() {
        super.onPause();
        //将新朋友会话的未读条数清零
        DaoSessionList unreadMsgNumDao = SessionListDao.select("newFriend", personId, "");
        if (unreadMsgNumDao != null) {
            LogUtils.d(TAG, "---返回------------oldList----: " + unreadMsgNumDao.getLatest_msg_content());
            LogUtils.d(TAG, "---返回------------getUnread_num----: " + unreadMsgNumDao.getUnread_num());
            LogUtils.d(TAG, "---返回------------getSession_id----: " + unreadMsgNumDao.getSession_id());
            DaoSessionList unreadNumDao = new DaoSessionList(unreadMsgNumDao.getSession_id());
            unreadNumDao.setLogin_user_id(personId);
            unreadNumDao.setUnread_num("0");
            unreadNumDao.setSession_type(unreadMsgNumDao.getSession_type());
            SessionListDao.updateUnread_num(unreadNumDao);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back from being stopped, for example after one of the
        // friend screens closes.
        getData();
    }

    /**
     * Asks the server about the invite link, identified by link_id, before routing to a friend
     * screen.
     */
    private void getTempLinkIfFriend(NewFriendListBean.Datas datas) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", datas.getLink_id());
        OkManager.getInstance().doPost(this, "https://api.market.example/api.php/getTempLinkIfFriend", objectMap,
                new ResponseCallback<TempLinkIfFriendBean>(this) {
                    @Override
                    public void ok(TempLinkIfFriendBean bean) throws Exception {
                        if (bean.getHead().getCode().equals("200") && bean.getBody().getData() != null) {
                            TempLinkIfFriendBean.Data data = bean.getBody().getData();
                            //if_friend 1:已是好友, 0:非好友
                            if ("1".equals(data.getIf_friend()) && !SpUtil.getString(mContext, "owner_id").equals(data.getOwner_id())) {
                                NToast.showToast(mContext, "该链接已失效", Toast.LENGTH_LONG);
                            } else {
                                String friends_type = datas.getFriends_type();
                                String flag_type = datas.getFlag_type();
                                //friends_type为0是个人，是1则为采购，销售，物流
                                if ("1".equals(friends_type)) {
                                    if ("0".equals(flag_type)) {
                                        BusinessFriendActivity.start(mContext, datas.getInvite_owner_id(), datas.getLink_id(), datas.getInvite_type(), datas.getIs_share_goods());
                                    } else {
                                        //物流
                                        LogisticsFriendActivity.start(mContext, datas.getLink_id(), datas.getInvite_owner_id(), datas.getShop_name());
                                    }
                                } else {
                                    PersonalFriendActivity.start(mContext, datas.getInvite_imperson_id(), datas.getRemark(), datas.getLink_id(), 0);
                                }
                            }
                        } else {
                            // A non-200 code or null data shows the message from the response
                            // head.
                            NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_LONG);
                        }
                    }
                });

    }

}
