/*
 * Shows the logged-in person's chat sessions, read from SessionListDao, in a filterable
 * RecyclerView and routes taps on each row to the matching chat, notice or binding screen. The
 * view is inflated and set up once and cached. On every resume, getData reloads the sessions.
 * setData then asks the server about group and buddy sessions. The group reply is written back
 * into GroupDao and SessionListDao, and the reply handler posts IMPersonUpdateEvent so the adapter
 * refreshes. EventBus handlers keep the title, the disconnect bar and the list in step with
 * connection changes, new messages and scanned group codes. Across all of this, messageData is the
 * single list object the adapter draws from.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.IMOtherActivity;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.NoShopOrderNumBean;
import com.melsania.buy.youmaimai.chat.buddywaybill.BuddyWaybillListActivity;
import com.melsania.buy.youmaimai.chat.fastbroadcast.FastBroadcastListActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.CodeData;
import com.melsania.buy.youmaimai.chat.groupmanage.PersonData;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.newfriend.NewFriendListActivity;
import com.melsania.buy.youmaimai.chat.organizationchart.OrganizationChartListActivity;
import com.melsania.buy.youmaimai.chat.sdk.IPersonInfoSDK;
import com.melsania.buy.youmaimai.chat.search.IMSearchActivity;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.widget.CompleteDialog;
import com.melsania.buy.youmaimai.chat.widget.IMRecyclerViewDivider;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AccountTypeChangeEvent;
import com.melsania.buy.youmaimai.model.event.ConnectNetworkEvent;
import com.melsania.buy.youmaimai.model.event.ConnectStateChangeEvent;
import com.melsania.buy.youmaimai.model.event.IMPersonUpdateEvent;
import com.melsania.buy.youmaimai.model.event.RefreshConverList;
import com.melsania.buy.youmaimai.model.event.ScanSuccessData;
import com.melsania.buy.youmaimai.model.event.UnreadNumEvent;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.GroupAddDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.book.logistic.msg.LogisticsMsgActivity;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonFriendListActivity;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.OrderFriendActivity;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleListBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.myDialog.ApplyHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.MorePopWindow;
import com.dradanex.netty.client.MXClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMyConversationListFragment extends Fragment {
    private static final String TAG = "会话列表页面";

    /**
     * Each bound view is filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView. Any network reply or EventBus event that runs after the
     * view is destroyed and before onDestroy therefore sees null fields; the
     * ConnectStateChangeEvent handler checks tv_title for that reason.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.rl_add_newfrend)
    RelativeLayout rl_add_newfrend;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty_2)
    TextView tv_empty_2;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_dis_connect)
    LinearLayout ll_dis_connect;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_pend_order_client_talk)
    ImageView iv_pend_order_client_talk;
    @BindView(R.id.tv_dis_connect)
    TextView tv_dis_connect;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;
    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;
    @BindView(R.id.ll_im_quick_broadcast)
    LinearLayout ll_im_quick_broadcast;
    @BindView(R.id.tv_newfriend_message)
    TextView tv_newfriend_message;
    @BindView(R.id.tv_system_message_message)
    TextView tv_system_message_message;
    @BindView(R.id.tv_system_message_num)
    TextView tv_system_message_num;
    @BindView(R.id.tv_im_quick_broadcast)
    TextView tv_im_quick_broadcast;
    @BindView(R.id.tv_work_reminder_message)
    TextView tv_work_reminder_message;
    @BindView(R.id.tv_pend_order_message)
    TextView tv_pend_order_message;
    @BindView(R.id.tv_pend_order_message_hint)
    TextView tv_pend_order_message_hint;
    @BindView(R.id.tv_pend_order_time)
    TextView tv_pend_order_time;
    @BindView(R.id.tv_im_friend_center)
    TextView tv_im_friend_center;
    @BindView(R.id.ll_im_friend_center)
    LinearLayout ll_im_friend_center;
    @BindView(R.id.tv_im_quick_shop)
    TextView tv_im_quick_shop;
    @BindView(R.id.ll_im_quick_shop)
    LinearLayout ll_im_quick_shop;
    @BindView(R.id.tv_pending_shop_num)
    TextView tv_pending_shop_num;
    @BindView(R.id.tv_im_n_time)
    TextView tv_im_n_time;
    @BindView(R.id.tv_im_c_time)
    TextView tv_im_c_time;
    @BindView(R.id.ll_work_reminder)
    RelativeLayout ll_work_reminder;
    @BindView(R.id.tv_boss_auth)
    TextView tv_boss_auth;
    /**
     * Id of the logged-in person, read through IMUtils in initView and read again in each
     * group-info reply. It keys every SessionListDao.selectAll and GroupDao.select call here, and
     * it is sent as "id" in editSubownerUserName and as "person_id" in getWorkInfo.
     */
    private String personId = "";
    private NewMConversationListAdapter mNewMConversationListAdapter;
    /**
     * The adapter receives this exact list object in initView, so every reload clears and refills
     * it in place; assigning a new list would leave the adapter drawing the old one. Positions
     * passed to the row click listener index straight into this list.
     */
    List<DaoSessionList> messageData = new ArrayList<>();
    /**
     * Body of the most recent getGroupInfoByIds reply; it is only read inside that reply's own
     * handler.
     */
    List<GroupInfoByIdsBean.Body> mGroupInfo;
    /**
     * Request code for the search screen. onActivityResult only acts on request code 100, so a
     * result for 135 goes to super and nothing else happens.
     */
    private static final int SEARCH_CONVERSATION = 135;
    /**
     * Holds the dialog opened by the latest showLoadingProgressWithMsg(true, ...) call so that a
     * later false call can dismiss it.
     */
    private ProgressHUD mProgressHUD;
    //圈子提醒数量
    private String newMessageSize = "";


    /**
     * Cached so that repeated onCreateView calls reuse one inflated tree. Because initView only
     * runs while this is null, the adapter, the divider and the listeners are attached exactly
     * once for the fragment's lifetime.
     */
    private View rootView;
    /**
     * Replaced on every bind; onDestroyView uses the latest one to clear the bound fields.
     */
    private Unbinder unbinder;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager.getActiveNetworkInfo() != null) {
                    ll_dis_connect.setVisibility(View.GONE);
                    if ("0".equals(SpUtil.getString(context, "connectIMSDK")) && !MXClient.mxClient.channelIsActive()) {
                        IMUtils.resetConnect(context);
                    }
                    SpUtil.putString(context, "connectIMSDK", "1");
                } else {
                    Toast.makeText(context, "网络连接已断开。", Toast.LENGTH_SHORT).show();
                    ll_dis_connect.setVisibility(View.VISIBLE);
                    SpUtil.putString(context, "connectIMSDK", "0");
                }
            }
        }
    };

    /**
     * On the first call this inflates the layout, binds it and runs initView. On later calls it
     * returns the same cached root with the fields rebound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.my_conversation_fragment_new, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        }
        // Rebinding is needed on every call, not just the first, because onDestroyView unbinds and
        // leaves the view fields null even though rootView itself is kept.
        unbinder = ButterKnife.bind(this, rootView);
        // The subscription is only removed in onDestroy, so a view recreated for the same fragment
        // is still registered. EventBus throws if the same subscriber registers twice, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The conversation guide dialog is shown each time the "converationDialog" preference is
        // empty. This method never writes that preference.
        String orgainzationGuide = SpUtil.getString(getActivity(), "converationDialog", "");
        if (orgainzationGuide.isEmpty()) {
            new HintConversationDialog(getActivity()).show();
        }

        // Each guide value is used only once: after it matches, the preference is overwritten with
        // "-1", so the hint bubbles tied to it appear on a single view creation. For example,
        // "1_2" shows ll_hint_pop2 and ll_hint_pop3 and leaves "-1" stored for the next visit.
        if (TextUtils.equals("1_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1_2", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * A zhType of "1" hides the boss verification entry; any other stored value, including the
     * empty default, shows it. onResume applies the same rule, so the entry is correct whether the
     * change arrives as an event or on return to the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountTypeChangeEvent event) {
        String zhType = SpUtil.getString(getActivity(), "zhType", "");
        tv_boss_auth.setVisibility("1".equals(zhType) ? View.GONE : View.VISIBLE);
    }


    /**
     * Runs once per cached root view, from onCreateView. It creates the adapter over messageData
     * and wires the row and search listeners. personId is read here before any getData call uses
     * it.
     */
    private void initView() {
        iv_add.setVisibility(View.GONE);
        personId = IMUtils.getPersonId(getActivity());
        // A vertical linear list; the divider is drawn with a gray line drawable between rows.
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewMConversationListAdapter = new NewMConversationListAdapter(getActivity(), messageData);
        rv_list.addItemDecoration(new IMRecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp_im, 200));
        rv_list.setAdapter(mNewMConversationListAdapter);
        setInitListener();


        // Filtering happens in the adapter as the user types; no database query is made here.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Empty text passes a null filter and hides the clear icon; any other text passes
                // its full string and shows the icon. Deleting the last character therefore
                // switches back to the null filter.
                if (TextUtils.isEmpty(text)) {
                    ivClearText.setVisibility(View.GONE);
                    mNewMConversationListAdapter.setFilter(null);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                    mNewMConversationListAdapter.setFilter(text.toString());
                }
            }
        });

    }

    private void getNoShopOrderNum() {
        String sellerId = SpUtil.getString(getActivity(), "userId");
        HashMap<String, Object> map = new HashMap<>();
        map.put("seller_id", sellerId);
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/getNoShopOrderNum", map, new ResponseCallback<NoShopOrderNumBean>(getActivity()) {
            @Override
            public void ok(NoShopOrderNumBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() == null) {
                        return;
                    }

                    if (!TextUtils.isEmpty(bean.getBody().getNum()) && !"".equals(bean.getBody().getNum())) {
                        tv_pending_shop_num.setVisibility(View.VISIBLE);
                        tv_pending_shop_num.setText(bean.getBody().getNum());
                    } else {
                        tv_pending_shop_num.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getBody().getUserName()) && !"".equals(bean.getBody().getUserName())) {
                        tv_pend_order_message.setText("[" + bean.getBody().getUserName() + "下单，待转换为往来订单]");
                    } else {
                        tv_pend_order_message.setText("[无]");
                    }
                    if (!TextUtils.isEmpty(bean.getBody().getNewTime()) && !"".equals(bean.getBody().getNewTime())) {
                        tv_pend_order_time.setText(ChatDateUtil.getConversationListFormatDate(Long.parseLong(bean.getBody().getNewTime() + "000"), getActivity()));
                    }

                }
            }
        });
    }


    /**
     * Reloads the "chat" sessions of personId from the local database into messageData. Non-empty
     * data then goes through setData, which redraws the list and starts the server lookups. Empty
     * data instead shows the empty panel with an inline icon hint. onResume calls this, so every
     * return to the screen rebuilds the list from storage.
     */
    private void getData() {
        List<DaoSessionList> list = SessionListDao.selectAll(personId, "chat");
        LogUtils.d(TAG, "----------------personId----1111:" + personId);
        // The list is cleared and refilled rather than replaced so the adapter, which holds this
        // object, sees the new rows.
        messageData.clear();
        messageData.addAll(list);

        // Only a non-empty result shows the RecyclerView. An empty one hides it and builds the
        // guide text instead, so setData and its network calls are skipped when there are no
        // sessions.
        if (messageData != null && !messageData.isEmpty() && messageData.size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            setData();
        } else {
            rv_list.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            // The guide sentence carries a text placeholder that is overlaid with the icon
            // drawable.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String guide = "点击“ 图标 ”可与同事发起会话";
            builder.append(guide);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_hint_orgainzation_black);
            // An ImageSpan-style span draws its drawable at the drawable's bounds, and a freshly
            // loaded drawable has empty bounds. Without this call the icon would take no space.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            // Indices 4 to 6 cover the two characters after the opening quote and its following
            // space in the guide string (the characters at 4 and 5), so the icon replaces exactly
            // that placeholder word.
            builder.setSpan(span, 4, 6, 1);
            tv_empty_2.setMovementMethod(LinkMovementMethod.getInstance());
            tv_empty_2.setText(builder);
        }

    }


    /**
     * Splits the loaded sessions into group ids and buddy person ids and redraws the list from
     * local data. It then asks for fresh details for each kind. Each id list is joined with commas
     * into one request, so a screen of sessions costs at most one person lookup and one group
     * lookup.
     */
    private void setData() {
        List<String> groupIdList = new ArrayList<>();
        List<String> personIdList = new ArrayList<>();
        for (DaoSessionList data : messageData) {
            // A session goes into a list only when its type matches and its id is non-empty. Other
            // session types, such as "work" or "system", and rows with a blank id are not looked
            // up. For example, three rows typed group, buddy and work with ids "g1", "p1" and "w1"
            // produce groupIdList [g1] and personIdList [p1].
            if ("group".equals(data.getSession_type()) && !TextUtils.isEmpty(data.getGroup_id())) {
                groupIdList.add(data.getGroup_id());
            } else if ("buddy".equals(data.getSession_type()) && !TextUtils.isEmpty(data.getPerson_id())) {
                personIdList.add(data.getPerson_id());
            }
        }

        LogUtils.d(TAG, "--------------------setData-------groupIdList------:" + groupIdList);
        LogUtils.d(TAG, "--------------------setData-------personIdList------:" + personIdList);


        // The notification comes before the network calls so rows appear at once from the
        // database. The group reply later refreshes them through IMPersonUpdateEvent.
        mNewMConversationListAdapter.notifyDataSetChanged();
        // Called only when there is at least one buddy id; an empty join would send a blank id
        // string.
        if (personIdList != null && !personIdList.isEmpty() && personIdList.size() > 0) {
            IPersonInfoSDK.getPersonInfoById(StringUtils.listToString(personIdList, ","), "");
        }

        // Same rule for groups: the group request is made only when at least one group session
        // exists.
        if (groupIdList != null && !groupIdList.isEmpty() && groupIdList.size() > 0) {
            getGroupInfoByIds(StringUtils.listToString(groupIdList, ","));
        }
    }


    /**
     * Installs the single row listener. The action code says what was tapped: 0 opens the session,
     * 1 starts binding or department setup, 2 deletes the row, 3 opens the rename dialog and 4
     * handles the avatar. The position always indexes messageData as it stands at tap time.
     */
    private void setInitListener() {
        mNewMConversationListAdapter.setOnItemClickListener((view, position, action, name, headUrl) -> {
            String type = "";
            switch (action) {
                case 0:
                    LogUtils.d(TAG, "NewMConversationList---------------------messageData.size()--: " + messageData.size());
                    // The session type of the tapped row decides which screen opens. It is first
                    // turned into an integer key below and then dispatched on that key.
                    type = messageData.get(position).getSession_type();
                    int key;
                    // Each notice type gets its own key. Any type not listed, including "buddy"
                    // and "group", gets -1 and falls to the default branch, which opens the chat
                    // screen.
                    switch (type) {
                        case "work":
                            key = 1;
                            break;
                        case "system":
                            key = 2;
                            break;
                        case "systemWarning":
                            key = 3;
                            break;
                        case "trans":
                            key = 4;
                            break;
                        case "logistics":
                            key = 5;
                            break;
                        case "receiveOrderCenter":
                            key = 6;
                            break;
                        case "priceChange":
                            key = 7;
                            break;
                        case "receivable":
                            key = 8;
                            break;
                        case "payable":
                            key = 9;
                            break;
                        case "myTeam":
                            key = 10;
                            break;
                        case "renewalReminder":
                            key = 11;
                            break;
                        case "newFriend":
                            key = 0;
                            break;

                        default:
                            key = -1;
                            break;
                    }
                    // Keys 1 and 6 to 11 all open IMOtherActivity with session_type set back to
                    // the original type string. For example, "payable" maps to 9 and opens
                    // IMOtherActivity with session_type "payable". Keys 2 and 3 also pass an empty
                    // comegoId and the "FriendGroupActivity" fromSign.
                    switch (key) {
                        case 11:
                            Intent mIntent11 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent11.putExtra("session_type", "renewalReminder");
                            // Every IMOtherActivity and IMActivity launch uses request code 1.
                            // onActivityResult does nothing for that code beyond calling super.
                            startActivityForResult(mIntent11, 1);
                            break;
                        case 10:
                            Intent mIntent10 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent10.putExtra("session_type", "myTeam");
                            startActivityForResult(mIntent10, 1);
                            break;
                        case 9:
                            Intent mIntent9 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent9.putExtra("session_type", "payable");
                            startActivityForResult(mIntent9, 1);
                            break;
                        case 8:
                            Intent mIntent8 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent8.putExtra("session_type", "receivable");
                            startActivityForResult(mIntent8, 1);

                            break;
                        case 7:
                            Intent mIntent7 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent7.putExtra("session_type", "priceChange");
                            startActivityForResult(mIntent7, 1);

                            break;
                        case 6:
                            Intent mIntent6 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent6.putExtra("session_type", "receiveOrderCenter");
                            startActivityForResult(mIntent6, 1);

                            break;
                        case 5:
                            startActivity(new Intent(getActivity(), LogisticsMsgActivity.class));
                            break;
                        case 4:
                            // The waybill list opens with direction "0" as a string and
                            // delivery_type 1 as an int extra; the receiving screen reads them
                            // with those types.
                            Intent mIntent = new Intent(getActivity(), BuddyWaybillListActivity.class);
                            mIntent.putExtra("direction", "0");
                            mIntent.putExtra("delivery_type", 1);
                            startActivity(mIntent);
                            break;
                        case 3:
                            Intent mIntent3 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent3.putExtra("comegoId", "");
                            mIntent3.putExtra("fromSign", "FriendGroupActivity");
                            mIntent3.putExtra("session_type", "systemWarning");
                            startActivityForResult(mIntent3, 1);
                            break;
                        case 2:
                            Intent mIntent2 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent2.putExtra("comegoId", "");
                            mIntent2.putExtra("fromSign", "FriendGroupActivity");
                            mIntent2.putExtra("session_type", "system");
                            startActivityForResult(mIntent2, 1);
                            break;
                        case 1:
                            Intent mIntent1 = new Intent(getActivity(), IMOtherActivity.class);
                            mIntent1.putExtra("session_type", "work");
                            startActivityForResult(mIntent1, 1);

                            break;
                        case 0:
                            //新的朋友界面
                            startActivity(new Intent(getActivity(), NewFriendListActivity.class));

                            break;

                        default:
                            // Chat sessions, which are all types not mapped above, open
                            // IMActivity. The intent carries the session's im_id and type plus the
                            // extras chosen below.
                            Intent intent = new Intent(getActivity(), IMActivity.class);
                            intent.putExtra("im_id", messageData.get(position).getIm_id());
                            intent.putExtra("fromSign", "FriendGroupActivity");
                            intent.putExtra("session_type", messageData.get(position).getSession_type());
                            String group_type = messageData.get(position).getGroup_type();

                            // The four named group types always send order_type "-1"; every other
                            // session sends its own side_type. For example, a buddy session with
                            // side_type "1" sends order_type "1".
                            if ("物流会话组".equals(group_type)) {
                                intent.putExtra("order_type", "-1");
                            } else if ("企业内部群".equals(group_type)) {
                                intent.putExtra("order_type", "-1");
                            } else if ("企业部门群".equals(group_type)) {
                                intent.putExtra("order_type", "-1");
                            } else if ("自定义会话组".equals(group_type)) {
                                intent.putExtra("order_type", "-1");
                            } else {
                                intent.putExtra("order_type", messageData.get(position).getSide_type());
                            }

                            // Buddy chats pass the other party's imperson id and both names. Every
                            // other session type passes the group name and the own-side branch id
                            // instead.
                            if (messageData.get(position).getSession_type().equals("buddy")) {
                                intent.putExtra("beinviter_imperson_id", messageData.get(position).getImperson_id());
                                intent.putExtra("buddy_person_name", messageData.get(position).getPerson_name());
                                intent.putExtra("buddy_imperson_name", messageData.get(position).getImperson_name());
                            } else {
                                intent.putExtra("group_name", messageData.get(position).getGroup_name());
                                intent.putExtra("self_supplier_branch_id", messageData.get(position).getSelf_supplier_branch_id());
                            }
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                            break;
                    }
                    break;
                // Action 1 is decided from the row's own supplier fields. With no
                // self_supplier_name the group is fetched with from "1", which leads to binding.
                // With a name but an empty branch it is fetched with from "2", which leads to
                // department setup. With both set, nothing happens.
                case 1:
                    DaoSessionList mDaoSessionList = messageData.get(position);
                    String im_id = mDaoSessionList.getIm_id();
                    //已有本方往来单位时未配置部门则进入配置部门，否则进入绑定界面
                    if (mDaoSessionList.getSelf_supplier_name() != null && !mDaoSessionList.getSelf_supplier_name().isEmpty()) {
                        if (TextUtils.isEmpty(mDaoSessionList.getSelf_supplier_branch())) {
                            loadGroupInfo(im_id, "2");
                        }
                    } else {
                        loadGroupInfo(im_id, "1");
                    }
                    break;
                // The database rows are deleted first, while the item can still be read from the
                // list; the session id comes from that same item.
                case 2:
                    SessionListDao.delete(messageData.get(position));
                    SessionDao.deleteforUser(messageData.get(position).getSession_id());
                    // Removing by index keeps messageData aligned with the adapter's row
                    // positions.
                    messageData.remove(position);
                    mNewMConversationListAdapter.notifyItemRemoved(position);
                    // After a removal every later row moves up by one. Rebinding the whole
                    // remaining range lets rows refresh any position they hold for click
                    // callbacks; otherwise a later tap could index the wrong entry.
                    mNewMConversationListAdapter.notifyItemRangeChanged(0, messageData.size());
                    break;
                // Action 3 asks for a new name. The right button passes the entered text straight
                // to editSubownerUserName, and the left button only closes the dialog.
                case 3:
                    CompleteDialog dialog = new CompleteDialog(getActivity());
                    dialog.show();
                    dialog.setDialogClick(new CompleteDialog.OnDialogClick() {
                        @Override
                        public void clickLeft() {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRight(String name) {
                            dialog.dismiss();
                            editSubownerUserName(name);
                        }
                    });

                    break;
                // Action 4 only reacts for rows whose group_type is the plain session-group value.
                // Other rows log the tap and do nothing.
                case 4:
                    LogUtils.d(TAG, "NewMConversationList---------------点击头像-----: " + position);
                    LogUtils.d(TAG, "NewMConversationList---------------getGroup_id-----: " + messageData.get(position).getGroup_id());
                    LogUtils.d(TAG, "NewMConversationList---------------getId-----: " + messageData.get(position).getId());
                    if ("会话组".equals(messageData.get(position).getGroup_type())) {
                        // The short group id the server expects comes from the GroupDao row that
                        // getGroupInfoByIds stored for this im_id and the logged-in person.
                        DaoGroupMemberInfo mDaoGroupMemberInfo = GroupDao.select(messageData.get(position).getIm_id(), personId);
                        Map<String, Object> map = new HashMap<>();
                        map.put("group_id", mDaoGroupMemberInfo.getGroupShortId());
                        map.put("type", messageData.get(position).getSide_type());
                        // The server maps the group and its side type to the friend on the other
                        // side. The reply's friend_id opens the friend detail screen with fixed
                        // arguments "2" and "0" and the row's side_type.
                        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/getFriendInfoByGroupId", map,
                                new ResultCallBack() {
                                    @Override
                                    public void onSuccess(int code, String body) {
                                        FriendInfoBean item = JsonDataUtil.stringToObject(body, FriendInfoBean.class);
                                        String friend_id = item.getFriend_id();
                                        String friend_name = item.getFriend_name();
                                        FriendsDetailsActivity.start(getActivity(), friend_id, "2", messageData.get(position).getSide_type(), "0");
                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                    }

                                    @Override
                                    public void onFail(String message) {

                                    }
                                });
                    }
                    break;

            }
        });
    }

    /**
     * Sends the new display name together with personId as "id". The server's message is toasted
     * in both branches, so the user sees the outcome whether or not the code is "200".
     */
    final void editSubownerUserName(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_name", name);
        map.put("id", personId);
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/editSubownerUserName", map, new ResponseCallback<UpdateDateBean>(getActivity()) {
            @Override
            public void ok(UpdateDateBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    NToast.shortToast(getActivity(), bean.getHead().getMsg());
                } else {
                    NToast.shortToast(getActivity(), bean.getHead().getMsg());
                }
            }
        });
    }


    private void checkErpAndPlatPower() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(getActivity()) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    String erp_status = data.getData().getErp_status();
                    String plat_status = data.getData().getPlat_status();
                    if ("0".equals(plat_status)) {
                        HintDialog hintDialog = new HintDialog(getActivity(), "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(() -> {
                            hintDialog.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                startActivity(new Intent(getActivity(), PlatformPaymentActivity.class));
                            } else {
                                startActivity(new Intent(getActivity(), GnPaymentActivity.class));
                            }
                        });
                    }
                }
            }
        });
    }


    //    根据id查询群组信息
    private void getGroupInfoByIds(String psIds) {
        // Asks for details of several groups in one call. psIds is the comma-joined list built in
        // setData, id_type is the string "2" and type is the integer 2.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("group_id", psIds);//群id(多群:拼接)
        mHashMap.put("id_type", "2");
        mHashMap.put("type", 2);
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/getGroupInfoByIds", mHashMap, new ResponseCallback<GroupInfoByIdsBean>(getActivity()) {
            @Override
            public void ok(GroupInfoByIdsBean bean) throws Exception {
                LogUtils.d(TAG, "---GETGROUPINFOBYIDS-------------NewMyConversationList------response----: " + bean);
                // Only a "200" reply with a body writes anything. A null body returns before the
                // IMPersonUpdateEvent post at the end, while a non-"200" code still reaches that
                // post.
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() == null) {
                        return;
                    }
                    mGroupInfo = bean.getBody();
                    // Re-read here so that the rows written below carry the current login even if
                    // it changed after initView.
                    personId = IMUtils.getPersonId(getActivity());//获取登录人的person_id
                    if (mGroupInfo != null && !mGroupInfo.isEmpty() && (mGroupInfo.size() > 0)) {
                        for (int i = 0; i < mGroupInfo.size(); i++) {
                            // For each returned group, two records are written: a GroupDao
                            // member-info row, which the avatar tap reads back, and a session row
                            // merged through SessionListDao.updateBind. Both use the same field
                            // values.
                            DaoGroupMemberInfo mInfo = new DaoGroupMemberInfo(GroupDao.IsListByMID());
                            // The server's short id and its im_id are kept apart: the short id is
                            // what later getFriendInfoByGroupId requests use, and the im_id links
                            // the row to its session.
                            mInfo.setGroupShortId(mGroupInfo.get(i).getId()); // 群ID
                            mInfo.setGroup_id(mGroupInfo.get(i).getIm_id()); // 群ID
                            mInfo.setGroup_type(mGroupInfo.get(i).getType());
                            mInfo.setIm_id(mGroupInfo.get(i).getIm_id());//真实群id
                            mInfo.setCar_ownerid(mGroupInfo.get(i).getCar_ownerid());
                            mInfo.setCustomer_ownerid(mGroupInfo.get(i).getCustomer_ownerid());
                            mInfo.setSide_type(mGroupInfo.get(i).getSide_type());
                            mInfo.setSide_name(mGroupInfo.get(i).getSide_name());
                            mInfo.setSelf_name(mGroupInfo.get(i).getSelf_name());
                            mInfo.setName_type(mGroupInfo.get(i).getName_type());//是否显示群组内的称呼 1:显示, 0:不显示
                            mInfo.setState(mGroupInfo.get(i).getState());//群状态, 1:有效, 2:无效
                            mInfo.setGroup_notice(mGroupInfo.get(i).getGroup_notice());
                            mInfo.setGroup_notice_time(mGroupInfo.get(i).getGroup_notice_time());
                            mInfo.setIs_all_prohibition(mGroupInfo.get(i).getIs_all_prohibition());
                            mInfo.setIs_open(mGroupInfo.get(i).getIs_open());
                            mInfo.setIs_at(mGroupInfo.get(i).getIs_at());
                            mInfo.setIs_creator_group_name(mGroupInfo.get(i).getIs_creator_group_name());//是否由群组自动生成
                            mInfo.setIs_not_disturb(mGroupInfo.get(i).getIs_not_disturb());//是否免打扰(群) 1:是, 0:否
                            mInfo.setGroup_remark(mGroupInfo.get(i).getGroup_remark());
                            mInfo.setIs_delete(mGroupInfo.get(i).getIs_delete());
                            // The display name falls back in order: group_name, then side_name,
                            // then a fixed temporary-group label. For example, a group with an
                            // empty group_name and side_name "Acme" is stored as "Acme". The same
                            // rule is repeated for the session row so the two records agree.
                            if (!TextUtils.isEmpty(mGroupInfo.get(i).getGroup_name())) {
                                mInfo.setGroup_name(mGroupInfo.get(i).getGroup_name());
                            } else if (!TextUtils.isEmpty(mGroupInfo.get(i).getSide_name())) {
                                mInfo.setGroup_name(mGroupInfo.get(i).getSide_name());
                            } else {
                                mInfo.setGroup_name("临时群");
                            }

                            mInfo.setLogin_user_id(personId);//获取登录人的person_id
                            mInfo.setSide_head_url(mGroupInfo.get(i).getSide_head_url());
                            mInfo.setSide_supplier_name(mGroupInfo.get(i).getSide_supplier_name());
                            mInfo.setSide_supplier_branch(mGroupInfo.get(i).getSide_supplier_branch());
                            mInfo.setSelf_supplier_name(mGroupInfo.get(i).getSelf_supplier_name());
                            mInfo.setSelf_supplier_branch(mGroupInfo.get(i).getSelf_supplier_branch());
                            // Written for every group in the reply, so later GroupDao.select calls
                            // in the avatar path find a row for each refreshed group.
                            GroupDao.insert(mInfo);

                            DaoSessionList mCList = new DaoSessionList();
                            mCList.setGroup_id(mGroupInfo.get(i).getIm_id()); // 群ID
                            mCList.setIm_id(mGroupInfo.get(i).getIm_id());
                            mCList.setLogin_user_id(personId);//获取登录人的person_id
                            mCList.setSession_type("group");
                            mCList.setSide_type(mGroupInfo.get(i).getSide_type());
                            mCList.setSide_name(mGroupInfo.get(i).getSide_name());
                            mCList.setState(mGroupInfo.get(i).getState());
                            mCList.setSide_head_url(mGroupInfo.get(i).getSide_head_url());
                            mCList.setGroup_notice(mGroupInfo.get(i).getGroup_notice());
                            mCList.setGroup_notice_time(mGroupInfo.get(i).getGroup_notice_time());
                            mCList.setIs_all_prohibition(mGroupInfo.get(i).getIs_all_prohibition());
                            mCList.setIs_open(mGroupInfo.get(i).getIs_open());
                            mCList.setIs_at(mGroupInfo.get(i).getIs_at());
                            mCList.setIs_creator_group_name(mGroupInfo.get(i).getIs_creator_group_name());//是否由群组自动生成
                            mCList.setIs_not_disturb(mGroupInfo.get(i).getIs_not_disturb());//是否免打扰(群) 1:是, 0:否
                            mCList.setGroup_remark(mGroupInfo.get(i).getGroup_remark());
                            mCList.setIs_delete(mGroupInfo.get(i).getIs_delete());
                            if (!TextUtils.isEmpty(mGroupInfo.get(i).getGroup_name())) {
                                mCList.setGroup_name(mGroupInfo.get(i).getGroup_name());
                            } else if (!TextUtils.isEmpty(mGroupInfo.get(i).getSide_name())) {
                                mCList.setGroup_name(mGroupInfo.get(i).getSide_name());
                            } else {
                                mCList.setGroup_name("临时群");
                            }
                            mCList.setSide_supplier_name(mGroupInfo.get(i).getSide_supplier_name());
                            mCList.setSide_supplier_branch(mGroupInfo.get(i).getSide_supplier_branch());
                            mCList.setSelf_supplier_name(mGroupInfo.get(i).getSelf_supplier_name());
                            mCList.setSelf_supplier_branch(mGroupInfo.get(i).getSelf_supplier_branch());
                            mCList.setSide_supplier_branch_id(mGroupInfo.get(i).getSide_supplier_branch_id());
                            mCList.setSelf_supplier_branch_id(mGroupInfo.get(i).getSelf_supplier_branch_id());
                            // updateBind merges into an existing session row instead of inserting
                            // a new one, so a session keeps its own fields and receives the
                            // group's names, supplier and branch data.
                            SessionListDao.updateBind(mCList);
                        }

                        // messageData is refilled from storage so the list holds the merged rows.
                        // No adapter notification happens here; the redraw comes from the
                        // IMPersonUpdateEvent subscriber in this class.
                        List<DaoSessionList> list = SessionListDao.selectAll(personId, "chat");
                        messageData.clear();
                        if (list != null) {
                            messageData.addAll(list);
                        }
                    }
                }
                // Reached for every parsed reply except the null-body return above, so the
                // adapter's userInfoUpdate runs even when the server reports an error code.
                EventBus.getDefault().post(new IMPersonUpdateEvent());
            }
        });
    }

    /**
     * Fetches circle reminders for the stored owner_id with flag "0" and shows their count in
     * tv_im_c_time. tv_im_n_time is hidden here and is not shown again by this method.
     */
    public void getCircleRemindList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerid", SpUtil.getString(getActivity(), "owner_id"));
        map.put("flag", "0");
        // Both badges are hidden before the request, so a reply that is empty, missing or not
        // "200" leaves no earlier count on screen.
        tv_im_n_time.setVisibility(View.GONE);
        tv_im_c_time.setVisibility(View.GONE);
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/getCircleRemindList", map, new ResponseCallback<CircleListBean>(getActivity()) {
            @Override
            public void ok(CircleListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() == null || bean.getBody().getDatas() == null || !(bean.getBody().getDatas().size() > 0)) {
                        return;
                    }
                    // The count is the number of returned items as a string; for example, three
                    // reminders set newMessageSize to "3" and display it.
                    newMessageSize = bean.getBody().getDatas().size() + "";
                    tv_im_c_time.setVisibility(View.VISIBLE);
                    tv_im_c_time.setText(newMessageSize);

                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Checks the chat connection and reloads the list each time the fragment returns to the
        // foreground.
        super.onResume();
        // A fetching placeholder title is shown first. It is replaced right away when the channel
        // is active; otherwise it stays until a ConnectStateChangeEvent sets a new title.
        tv_title.setText("收取中...");
        boolean connectionStatus = MXClient.mxClient.channelIsActive();
        LogUtils.d(TAG, "----------onResume-------连接-connectionStatus----:" + connectionStatus);
        try {
            // An inactive channel triggers IMUtils.resetConnect. Exceptions from that call are
            // caught and printed, so a failed reconnect does not stop the list from loading below.
            if (connectionStatus) {
                tv_title.setText("会话记录");
            } else {
                IMUtils.resetConnect(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String zhType = SpUtil.getString(getActivity(), "zhType", "");
        tv_boss_auth.setVisibility("1".equals(zhType) ? View.GONE : View.VISIBLE);

        // Reloading on every resume picks up sessions changed by chat screens opened from this
        // list.
        getData();
    }


    @Override
    public void onDestroyView() {
        // Only the view binding is released. The EventBus subscription and the cached rootView
        // stay until onDestroy.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * A single handler serves every listed view id and dispatches on view.getId(). An id added to
     * this list without a case falls through to default and does nothing.
     */
    @OnClick({
            R.id.tv_boss_auth,
            //新的朋友
            R.id.rl_add_newfrend,
            //好友中心
            R.id.ll_im_friend_center,
            //快速购货
            R.id.ll_im_quick_shop,
            //快速小广播
            R.id.ll_im_quick_broadcast,
            R.id.iv_add,
            //空说明文
            R.id.tv_empty,
            R.id.tv_empty_2,
            //空图标
            R.id.iv_tips,
            //好友，群，消息搜索
            R.id.iv_search,
            //与服务器连接断开、重新连接
            R.id.ll_dis_connect,
            R.id.ll_im_news,
            R.id.ll_im_circle,
            //查看会话提示
            R.id.iv_hint_del,
            R.id.ll_hint_pop,
            R.id.iv_hint_del2,
            R.id.ll_hint_pop2,
            R.id.iv_hint_del3,
            R.id.ll_hint_pop3,

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_im_friend_center:
                PersonFriendListActivity.start(getActivity());
                break;
            // Each hint bubble can be closed either by its delete icon or by tapping the bubble
            // itself.
            case R.id.iv_hint_del3:
            case R.id.ll_hint_pop3:
                ll_hint_pop3.setVisibility(View.GONE);
                break;


            case R.id.iv_hint_del:
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del2:
            case R.id.ll_hint_pop2:
                ll_hint_pop2.setVisibility(View.GONE);
                break;
            case R.id.ll_im_quick_shop:
                // While "showQuickDialo" is true, which is also the default when unset, a notice
                // dialog must be confirmed first; its right button then opens the same screen the
                // else branch opens directly. Nothing here sets the flag to false.
                if (SpUtil.getBoolean(getActivity(), "showQuickDialo", true)) {
                    ApplyHintDialog dialog = new ApplyHintDialog(getActivity());
                    dialog.show();
                    dialog.setDialogClick(new ApplyHintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            OrderFriendActivity.start(getActivity());
                        }
                    });

                } else {
                    OrderFriendActivity.start(getActivity());
                }
                break;
            case R.id.ll_im_quick_broadcast:
                Intent intent = new Intent(getContext(), FastBroadcastListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_add:
                MorePopWindow mpw = new MorePopWindow(getActivity());
                mpw.showPopupWindow(view);
                break;
            case R.id.iv_search:
                startActivityForResult(new Intent(getActivity(), IMSearchActivity.class), SEARCH_CONVERSATION);
                break;
            case R.id.tv_boss_auth:
                // Builds a share link that identifies the current person from stored preferences
                // and hands it to ShareUtils.workerShare with a fixed image and share type 1.
                String person_tel = SpUtil.getString(getActivity(), "person_tel");
                String person_id = SpUtil.getString(getActivity(), "person_id");
                String person_name = "";
                // Only the name is URL-encoded, since it may hold non-ASCII characters. UTF-8 is
                // always supported on the Java platform, so the catch is not expected to run; if
                // it did, person_name would stay empty.
                try {
                    person_name = URLEncoder.encode(SpUtil.getString(getActivity(), "person_name"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String linktype = "1";
                String url = "https://app.vendor.example/wxfenxiang/bossVftel.html?psid=" + person_id + "&psname=" + person_name + "&pstel=" + person_tel + "&linktype=" + linktype;
                String imgUrl = "http://app.vendor.example/upload/public_image/images/shareagain.jpg";
                ShareUtils.workerShare(getActivity(), url, imgUrl, 1);
                break;
            // Request code 100 is the one onActivityResult handles, to hide the info panel or
            // switch the main pager.
            case R.id.iv_tips:
                Intent intent2 = new Intent(getActivity(), OrganizationChartListActivity.class);
                startActivityForResult(intent2, 100);
                break;
            // The bar's own text serves as its state. While it reads as reconnecting, taps are
            // ignored. Only the disconnected prompt, which is set by the ConnectStateChangeEvent
            // handler for state 0, switches the text to reconnecting and calls resetConnect. Any
            // other text does nothing.
            case R.id.ll_dis_connect:
                if (tv_dis_connect.getText().toString().startsWith("正在重连")) {
                    return;
                } else if (tv_dis_connect.getText().toString().startsWith("与服务器连接断开, 点击重连")) {
                    tv_dis_connect.setText("正在重连, 请稍后...");
                    IMUtils.resetConnect(getActivity());
                }
                break;
            case R.id.ll_im_news:
                NToast.showToast(getActivity(), "功能开发中...", Toast.LENGTH_SHORT);
                break;
            case R.id.ll_im_circle:
                NToast.showToast(getActivity(), "功能开发中...", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The subscription is removed here rather than in onDestroyView, so events keep arriving
        // between a view teardown and its recreation. That is why handlers may run while the bound
        // views are null.
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only request code 100, from the organization chart, is acted on. RESULT_OK hides rl_info,
     * and the custom result code 200 switches the main pager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                rl_info.setVisibility(View.GONE);
            } else if (resultCode == 200) {
                // The cast assumes the host is MainActivity; any other host would throw a
                // ClassCastException here. The page index is 5 when business_type equals the
                // platform merchant value and 1 otherwise.
                MainActivity activity = (MainActivity) getActivity();
                if (SpUtil.getString(getActivity(), "business_type").equals("平台商家")) {
                    activity.changePager(5);
                } else {
                    activity.changePager(1);
                }
            }
        }

    }

    /**
     * A new or changed conversation first asks for the unread count to be recomputed through
     * UnreadNumEvent, then rebuilds the list from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshConverList conver) {
        LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---conver--: " + conver);
        LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---conver.getType()--: " + conver.getType());
        EventBus.getDefault().post(new UnreadNumEvent());
        updateUI();
    }


    /**
     * Maps connection states onto the title and the disconnect bar: 0 sets the bar's disconnected
     * prompt, 2 shows a connecting title, and any other value hides the bar and restores the list
     * title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectStateChangeEvent event) {
        LogUtils.d(TAG, "-------连接-----------event.states-----:" + event.states);
        // The fragment stays subscribed after onDestroyView nulls the views, so without this check
        // an event arriving then would throw on tv_title.
        if (tv_title == null) {
            return;
        }
        // State 0 only changes the bar's text; the bar's visibility is driven by
        // ConnectNetworkEvent or by the final branch. The reconnect click handler relies on this
        // exact text.
        if (event.states == 0) {
            tv_dis_connect.setText("与服务器连接断开, 点击重连");
            tv_title.setText("会话记录");
        } else if (event.states == 2) {
            tv_title.setText("连接中...");
        } else {
            ll_dis_connect.setVisibility(View.GONE);
            tv_title.setText("会话记录");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectNetworkEvent event) {
        LogUtils.d(TAG, "-------网络连接-----------event.states-----:" + event.states);
        // Network state 0 shows the disconnect bar and any other value hides it. For example,
        // losing the network shows the bar, and its text then comes from the connection state
        // handler.
        if (event.states == 0) {
            ll_dis_connect.setVisibility(View.VISIBLE);
        } else {
            ll_dis_connect.setVisibility(View.GONE);
        }
    }


    /**
     * 个人信息更新 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonInfoUpdate(IMPersonUpdateEvent imPersonUpdateEvent) {
        if (mNewMConversationListAdapter != null) {
            mNewMConversationListAdapter.userInfoUpdate();
        }
    }

    /**
     * Rebuilds messageData from storage and redraws every row. The list is shown and the empty
     * panel hidden regardless of how many rows come back, and no server lookup is started, unlike
     * getData.
     */
    public void updateUI() {
        rv_list.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        List<DaoSessionList> list = SessionListDao.selectAll(personId, "chat");
        messageData.clear();
        if (list != null) {
            messageData.addAll(list);
        }
        mNewMConversationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * @param from 1 绑定往来单位 2 配置部门
     */
    private void loadGroupInfo(String group_id, String from) {
        // Looks up one group by its im_id with id_type and type both sent as the string "2". The
        // reply's short id and side type are then used to fetch the friend on the other side.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("id_type", "2");
        map.put("type", "2");
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/getGroupInfoByIds", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                List<OrderGroupInfoBean> lists = JsonDataUtil.stringToList(body, OrderGroupInfoBean.class);
                // Only the first group is used; an empty or missing list opens nothing.
                if (lists == null || lists.isEmpty()) {
                    return;
                }
                OrderGroupInfoBean item = lists.get(0);
                String group_id = item.getId();
                String side_type = item.getSide_type();
                // The short id replaces the im_id from here on, because getFriendInfoByGroupId
                // takes the short form, as the avatar path also shows.
                getWlInfoByGroupIdSide(group_id, side_type, from);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Fetches the other party's friend record for a group and then branches on from. With "1" it
     * asks the user to bind the friend as a business partner; with anything else it opens
     * department setup for the friend's supplier.
     */
    private void getWlInfoByGroupIdSide(String group_id, String side_type, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("type", side_type);
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/getFriendInfoByGroupId", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                FriendInfoBean item = JsonDataUtil.stringToObject(body, FriendInfoBean.class);
                String supplier_id = item.getSupplier_id();
                String friend_id = "";
                // For example, from "1" with side_type "2" passes the friend's id and name to
                // shoBindAlert, which leads to supplier selection. from "2" opens
                // GroupAddDepActivity with supplier_id, the friend name, the short group id and
                // the side type.
                if ("1".equals(from)) {
                    //绑定
                    friend_id = item.getFriend_id();
                    String friend_name = item.getFriend_name();
                    shoBindAlert(side_type, friend_id, friend_name);
                } else {//跳转到配置部门
                    GroupAddDepActivity.start(getActivity(), supplier_id, item.getFriend_name(), group_id, side_type);
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Explains why binding is needed and waits for confirmation. userRole is the group's side
     * type: "1" opens customer selection, "2" opens supplier selection, and any other value closes
     * the dialog without opening anything. The id and name identify the friend being bound.
     */
    private void shoBindAlert(String userRole, String id, String name) {
        BindingComeDialog dialog1 = new BindingComeDialog(getActivity(), getString(R.string.bind_wl_why_title), getString(R.string.friend_bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.dialog_next), "");
        dialog1.show();
        dialog1.setDialogClick(new BindingComeDialog.OnDialogClick() {
            @Override
            public void clickLeft() {
                dialog1.dismiss();
            }

            @Override
            public void clickRight() {
                dialog1.dismiss();
                if (userRole.equals("1")) {
                    //跳转绑定客户
                    SelectWlCustomerActivity.start(getActivity(), name, id, "2");

                } else if (userRole.equals("2")) {
                    //跳转绑定供应商
                    SelectWlSupplierActivity.start(getActivity(), name, id, "2");
                }
            }

            @Override
            public void clickHint() {

            }
        });
    }

    /**
     * Uses the standard loading text; true shows the dialog and false dismisses it.
     */
    public void showLoadingProgress(boolean source) {
        showLoadingProgressWithMsg(source, getString(R.string.loading));
    }

    /**
     * 显示加载进度框
     */
    public void showLoadingProgressWithMsg(boolean source, String msg) {
        // Each true call opens a new dialog and keeps only the newest reference. A false call with
        // nothing shown yet does nothing, thanks to the null check.
        if (source) {
            mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();
        }
    }

    /**
     * Handles a scanned group code. The payload is parsed into CodeData, whose type decides the
     * rule: types 2 and 3 only allow joining a group owned by the same owner_id as the logged-in
     * account, type 5 allows any owner, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanSuccessData successData) {
        CodeData codeData2 = JsonDataUtil.stringToObject(successData.getDataJson(), CodeData.class);
        String owner_id = codeData2.getOwner_id();
        String group_id = codeData2.getId();
        int type = codeData2.getType();
        String owner_id2 = SpUtil.getString(getActivity(), "owner_id");
        String personId2 = SpUtil.getString(getActivity(), "person_id");
        String personName2 = SpUtil.getString(getActivity(), "person_name");
        String head_url = SpUtil.getString(getActivity(), "head_url");
        String impersonId2 = SpUtil.getString(getActivity(), "imperson_id");
        switch (type) {
            case 2:
            case 3:
                // For types 2 and 3, an owner mismatch only shows the not-allowed toast and no
                // request is sent.
                if (SpUtil.getString(getActivity(), "owner_id").equals(owner_id)) {
                    // A stored person_id of "-1" adds the account directly, using owner_id as the
                    // id, station "-1" and a fixed station name. Any other id first loads the
                    // staff record through getWorkInfo so the member carries the real station.
                    if (personId2.equals("-1")) {
                        List<PersonData> list = new ArrayList<>();
                        PersonData item = new PersonData(owner_id2, personName2, "", "", head_url, "-1", "老板", impersonId2);
                        list.add(item);
                        addGroupPerson(group_id, list);
                    } else {
                        getWorkInfo(group_id);
                    }
                } else {
                    NToast.showToast(getActivity(), "暂不允许加群", Toast.LENGTH_SHORT);
                }
                break;
            case 5:
                if (personId2.equals("-1")) {
                    List<PersonData> list = new ArrayList<>();
                    PersonData item = new PersonData(owner_id2, personName2, "", "", head_url, "-1", "老板", impersonId2);
                    list.add(item);
                    addGroupPerson(group_id, list);
                } else {
                    getWorkInfo(group_id);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the logged-in staff member's record and, on a "200" reply, adds that member to the
     * scanned group. A non-"200" reply shows the server's message, and a transport failure shows a
     * generic network error.
     */
    private void getWorkInfo(String group_id) {
        HashMap<String, Object> map = new HashMap<>();
        // personId is the field set from IMUtils, not the "person_id" preference read in the scan
        // handler.
        map.put("person_id", personId);
        OkManager.getInstance().doPost("https://app.vendor.example/api.php/workerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    StaffInfoBean mStaffInfoBean = JsonUtils.fromJson(json, StaffInfoBean.class);
                    if (mStaffInfoBean != null) {
                        if (mStaffInfoBean.getHead().getCode().equals("200")) {
                            StaffInfoBean.BodyBean body = mStaffInfoBean.getBody();
                            String person_id = body.getId();
                            String person_name = body.getName();
                            String head_url = body.getHead_url();
                            String station = body.getStation();//职位id
                            String station_name = body.getStation_name();//职位名称
                            List<PersonData> list = new ArrayList<>();
                            // The imperson id comes from preferences rather than from the staff
                            // record, so it always describes the logged-in account.
                            String impersonId = SpUtil.getString(getActivity(), "imperson_id");
                            PersonData item = new PersonData(person_id, person_name, "", "", head_url, station, station_name, impersonId);
                            list.add(item);
                            addGroupPerson(group_id, list);
                        } else {
                            NToast.shortToast(getActivity(), mStaffInfoBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                }
            }

            @Override
            public void onFailure(String message) {
                NToast.shortToast(getActivity(), "网络错误");
            }
        });
    }

    //添加群成员
    private void addGroupPerson(String group_id, List<PersonData> list) {
        // Adds the given members to a group with flag 0. The persons list is passed to OkManager
        // as it is, inside the request map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("flag", 0);
        map.put("persons", list);
        OkManager.getInstance().doPost(getActivity(), "https://app.vendor.example/api.php/addGroupPerson", map, new ResultCallBack() {
            // A success reply shows a join confirmation, and a server error shows the server's
            // message. onFail shows nothing, so a transport failure on this request produces no
            // feedback.
            @Override
            public void onSuccess(int code, String body) {
                NToast.showToast(getActivity(), "加入成功", Toast.LENGTH_LONG);
            }

            @Override
            public void onError(int code, String message) {
                NToast.showToast(getActivity(), message, Toast.LENGTH_LONG);
            }

            @Override
            public void onFail(String mErro) {
            }
        });
    }


}
