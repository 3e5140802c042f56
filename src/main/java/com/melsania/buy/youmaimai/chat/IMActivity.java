package com.melsania.buy.youmaimai.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.config.AliyunConfig;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.EmotionAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.adapter.ChatAdapter;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.bean.GroupOrderAuthInfoBean;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.MessageBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.newtalk.BigTextActivity;
import com.melsania.buy.youmaimai.chat.newtalk.FriendsChatMessageActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SessionGroupActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SessionGroupInteriorActivity;
import com.melsania.buy.youmaimai.chat.transit.TransitGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.AudioRecorderUtils;
import com.melsania.buy.youmaimai.chat.util.EmotionUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.OssUploadUtils;
import com.melsania.buy.youmaimai.chat.widget.HintDissGroupDialog;
import com.melsania.buy.youmaimai.chat.widget.ChatContextMenu;
import com.melsania.buy.youmaimai.chat.widget.NoScrollViewPager;
import com.melsania.buy.youmaimai.chat.widget.StateButton;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.db.model.AtGroupPerson;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.ConnectStateChangeEvent;
import com.melsania.buy.youmaimai.model.event.RefreshConver;
import com.melsania.buy.youmaimai.model.javabean.UpdateInfo;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ImpeccableAtTextWatcher;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.xcpulltoloadmorelistview.XCPullToLoadMoreListView;

import ezy.boost.update.UpdateManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat screen of one session: a buddy (session_type "buddy", beinviter_imperson_id) or a
 * group (session_type "group", im_id, or the group's short id as groupId). It shows the stored
 * messages, sends text, voice, emotions and what the function panel (ChatFunctionFragment) picks,
 * and offers a share card when opened with a document, goods or card to send (order_type with
 * orderBean, orderReturnBean, orderReceiveBean, fastOrderInfoBean, baseGoodsInfoBean, carte_*...).
 * Messages go out through MXClient; the IM callbacks store them and post RefreshConver, on which
 * the list is read again from the database.
 */
public class IMActivity extends AppCompatActivity {

    private static final String TAG = "IMActivity";
    private static final int PAGE_SIZE = 20;
    private static final int REQUEST_SETTINGS = 101;

    /** The messages shown, oldest first; the adapter's list, changed in place. */
    static List<DaoSessionInfo> mMessageList = new ArrayList<>();
    /** The last read from the database. */
    static List<DaoSessionInfo> dbList = new ArrayList<>();

    // Bound by IMActivity_ViewBinding.
    ImageView ivBack, iv_menu, iv_not_disturb, iv_lishi, iv_status, emotionVoice, emotionButton, emotionAdd,
            imgQuote, iv_exitgroup_order, iv_goodslink_head;
    TextView tvTitle, tvTitle2, tv_menu, tv_other_type, tv_work_sign, tv_type, tv_id, tv_id_hint, voiceText,
            tv_groupmember_exitgroup, tv_exitgroup_order, tv_dis_connect, tvQuote, tv_groupmember_information,
            tv_groupmember_board, tv_orderlink_title, tv_orderlink_title2, tv_orderlink_pay, tv_orderlink_num,
            tv_orderlink_time, tv_orderlink_sum, tv_orderlink_price, tv_orderlink_logistics, tv_goodslink_name,
            tv_goodslink_erp, tv_goodslink_spec, tv_orderapply_title, tv_orderapply_title2;
    LinearLayout ll_other_type, ll_tit, llText, rootLayout, ll_chat_input_layout, rl_groupmember_exitgroup,
            ll_dis_connect, llQuote, multipleLayout, ll_orderlink, ll_goodslink, ll_orderapply, ll_auto_order_pop;
    RelativeLayout rl_work_sign, emotionLayout, rl_groupmember_information, rl_groupmember_board;
    EditText editText;
    StateButton emotionSend;
    NoScrollViewPager viewpager;
    XCPullToLoadMoreListView mChatListView;
    Button bt_more_newmsg;

    String session_type;
    String im_id = "";
    String groupShortId = "";
    String beinviter_imperson_id = "";
    String personId = "";
    String ownerid = "";
    String order_type = "";
    DaoSessionList mSessionList;
    DaoGroupMemberInfo groupMember;
    DaoPersonInfo personMember;
    /** Receivers of a group message: the members without the user and hidden ones. */
    final List<Object> personIdList = new ArrayList<>();
    /** The buddy's inboxes (one per app). */
    final List<String> imperson_id_List = new ArrayList<>();
    /** Members offered by the last @ pick. */
    final List<AtGroupPerson> allGroupPersons = new ArrayList<>();
    /** The message the next text quotes, or null. */
    DaoSessionInfo quoteSessionInfo;
    int page = 1;

    ChatAdapter chatAdapter;
    RecyclerView chatList;
    ImpeccableAtTextWatcher atTextWatcher;
    final InputDetector mDetector = new InputDetector();

    private RecyclerView rvEmotion;
    private ChatFunctionFragment functionFragment;
    private ChatContextMenu chatContextMenu;
    private ProgressHUD mProgressHUD;
    private AudioRecorderUtils recorder;
    /** The share card waiting for its send button. */
    private String shareType;
    private JSONObject shareContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_main);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        Intent intent = getIntent();
        personId = IMUtils.getPersonId(this);
        ownerid = SpUtil.getString(this, "owner_id");
        groupShortId = text(intent.getStringExtra("groupId"));
        im_id = text(intent.getStringExtra("im_id"));
        beinviter_imperson_id = text(intent.getStringExtra("beinviter_imperson_id"));
        order_type = text(intent.getStringExtra("order_type"));
        session_type = intent.getStringExtra("session_type");
        if (TextUtils.isEmpty(session_type)) {
            session_type = beinviter_imperson_id.isEmpty() ? "group" : "buddy";
        }
        EventBus.getDefault().register(this);
        initList();
        initInput();
        initShareCard(intent);
        if (isBuddy()) {
            tvTitle.setText(text(intent.getStringExtra("buddy_person_name")));
            openBuddy();
        } else {
            tvTitle.setText(text(intent.getStringExtra("group_name")));
            openGroup();
        }
    }

    boolean isBuddy() {
        return "buddy".equals(session_type);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    // ------------------------------------------------------------------ views

    private void initList() {
        chatAdapter = new ChatAdapter(mMessageList);
        chatList = mChatListView.getListView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(manager);
        chatList.setAdapter(chatAdapter);
        chatAdapter.addItemClickListener(new ChatDataCallback(this));
        mMessageList.clear();
        chatAdapter.notifyDataSetChanged();
        // Pulling down shows one page more of the history.
        mChatListView.setOnRefreshListener(() -> {
            page++;
            loadMessages(false);
            mChatListView.onRefreshComplete();
        });
        chatList.addOnLayoutChangeListener((v, l, t, r, bottom, ol, ot, or, oldBottom) -> {
            if (bottom < oldBottom) {
                scrollToEnd();
            }
        });
        chatList.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDetector.hideAll();
            }
            return false;
        });
        multipleLayout.setVisibility(View.GONE);
        llQuote.setVisibility(View.GONE);
        bt_more_newmsg.setVisibility(View.GONE);
        ll_dis_connect.setVisibility(View.GONE);
        rl_groupmember_exitgroup.setVisibility(View.GONE);
        rl_groupmember_board.setVisibility(View.GONE);
        ll_auto_order_pop.setVisibility(View.GONE);
    }

    private void initInput() {
        emotionSend.setVisibility(View.GONE);
        voiceText.setVisibility(View.GONE);
        emotionLayout.setVisibility(View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = s.toString().trim().isEmpty();
                emotionSend.setVisibility(empty ? View.GONE : View.VISIBLE);
                emotionAdd.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                emotionLayout.setVisibility(View.GONE);
            }
            return false;
        });
        emotionSend.setOnClickListener(v -> sendText());
        emotionButton.setOnClickListener(v -> mDetector.togglePanel(true));
        emotionAdd.setOnClickListener(v -> mDetector.togglePanel(false));
        emotionVoice.setOnClickListener(v -> {
            boolean voice = voiceText.getVisibility() != View.VISIBLE;
            voiceText.setVisibility(voice ? View.VISIBLE : View.GONE);
            llText.setVisibility(voice ? View.GONE : View.VISIBLE);
            if (voice) {
                mDetector.hideAll();
            } else {
                mDetector.showSoftInput();
            }
        });
        initVoice();
        // Emotions: tapping one writes its tag at the cursor.
        rvEmotion = (RecyclerView) findViewById(R.id.rv_emotion);
        rvEmotion.setLayoutManager(new GridLayoutManager(this, 7));
        EmotionAdapter emotionAdapter = new EmotionAdapter(new ArrayList<>(EmotionUtils.EMPTY_GIF_MAP.keySet()));
        emotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            String tag = (String) adapter.getItem(position);
            int cursor = Math.max(editText.getSelectionStart(), 0);
            editText.getText().insert(cursor, tag);
            editText.setText(IMUtils.getEmotionContent(this, editText, editText.getText().toString()));
            editText.setSelection(cursor + tag.length());
        });
        rvEmotion.setAdapter(emotionAdapter);
    }

    /** Hold the voice bar to record, release to send. */
    private void initVoice() {
        recorder = new AudioRecorderUtils();
        recorder.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                voiceText.setText("松开 发送 " + IMUtils.long2String(time));
            }

            @Override
            public void onStop(long duration, String path) {
                voiceText.setText("按住 说话");
                if (duration < 1000) {
                    NToast.shortToast(IMActivity.this, "说话时间太短");
                    return;
                }
                MessageBean bean = new MessageBean();
                bean.setMsg_type("voice");
                bean.setFilepath(path);
                bean.setVoiceTime(duration / 1000);
                onMessageEvent(bean);
            }

            @Override
            public void onError() {
                voiceText.setText("按住 说话");
                NToast.shortToast(IMActivity.this, "录音失败");
            }
        });
        voiceText.setText("按住 说话");
        voiceText.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recorder.startRecord(this);
                    return true;
                case MotionEvent.ACTION_UP:
                    recorder.stopRecord();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    recorder.cancelRecord();
                    voiceText.setText("按住 说话");
                    return true;
                default:
                    return true;
            }
        });
    }

    /** The keyboard and the panel under the input (emotions or functions). */
    final class InputDetector {

        void showSoftInput() {
            emotionLayout.setVisibility(View.GONE);
            editText.requestFocus();
            editText.post(() -> inputManager().showSoftInput(editText, 0));
        }

        void hideSoftInput() {
            inputManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

        void hideAll() {
            hideSoftInput();
            emotionLayout.setVisibility(View.GONE);
        }

        /** Shows the emotions (or the functions); a second tap on the same button shows the keyboard. */
        void togglePanel(boolean emotions) {
            boolean shown = emotionLayout.getVisibility() == View.VISIBLE
                    && (rvEmotion.getVisibility() == View.VISIBLE) == emotions;
            if (shown) {
                showSoftInput();
                return;
            }
            hideSoftInput();
            voiceText.setVisibility(View.GONE);
            llText.setVisibility(View.VISIBLE);
            emotionLayout.setVisibility(View.VISIBLE);
            rvEmotion.setVisibility(emotions ? View.VISIBLE : View.GONE);
            viewpager.setVisibility(emotions ? View.GONE : View.VISIBLE);
            scrollToEnd();
        }

        private InputMethodManager inputManager() {
            return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    void showInput() {
        mDetector.showSoftInput();
    }

    private void scrollToEnd() {
        chatList.post(() -> {
            if (chatAdapter.getItemCount() > 0) {
                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
    }

    /** The function panel; set up once the session is known, as the fragment reads it once. */
    private void setupFunctionPanel(DaoGroupMemberInfo member, String groupType, String id, String carOwnerId) {
        if (functionFragment != null) {
            return;
        }
        functionFragment = new ChatFunctionFragment();
        functionFragment.onMainAction(member, order_type, session_type, groupType, id, carOwnerId);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return functionFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    // ------------------------------------------------------------------ session

    private void openGroup() {
        if (!im_id.isEmpty()) {
            groupMember = GroupDao.select(im_id, personId);
        }
        if (groupMember != null) {
            onGroupReady();
        }
        // The group is read again from the server (the local copy may be missing or old).
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", im_id.isEmpty() ? groupShortId : im_id);
        params.put("id_type", im_id.isEmpty() ? 1 : 2);
        params.put("type", 1);
        params.put("if_imperson_id", 1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGroupInfoByIds", params, new ResponseCallback<GroupInfoByIdsBean>(this) {
            @Override
            public void ok(GroupInfoByIdsBean bean) {
                if (bean.getHead() == null || !"200".equals(bean.getHead().getCode())
                        || bean.getBody() == null || bean.getBody().isEmpty()) {
                    if (groupMember == null) {
                        NToast.shortToast(IMActivity.this, "获取群信息失败");
                    }
                    return;
                }
                boolean first = groupMember == null;
                groupMember = saveGroupInfo(IMActivity.this, bean.getBody().get(0));
                im_id = groupMember.getIm_id();
                if (first) {
                    onGroupReady();
                } else {
                    showGroupInfo();
                }
            }
        });
    }

    private void onGroupReady() {
        groupShortId = text(groupMember.getGroupShortId());
        showGroupInfo();
        setupFunctionPanel(groupMember, groupMember.getGroup_type(), im_id, groupMember.getCar_ownerid());
        atTextWatcher = new ImpeccableAtTextWatcher(editText, new GroupAtListener(this));
        if ("会话组".equals(groupMember.getGroup_type()) && SpUtil.getBoolean(this, "show_auto_order", true)) {
            ll_auto_order_pop.setVisibility(View.VISIBLE);
        }
        loadMessages(true);
    }

    private void showGroupInfo() {
        String name = TextUtils.isEmpty(groupMember.getGroup_name()) ? "临时群" : groupMember.getGroup_name();
        tvTitle.setText(name);
        tvTitle2.setText(text(groupMember.getSide_supplier_branch()));
        tv_type.setText(text(groupMember.getGroup_type()));
        tv_id.setText(groupShortId);
        iv_not_disturb.setVisibility("1".equals(groupMember.getIs_not_disturb()) ? View.VISIBLE : View.GONE);
        String notice = groupMember.getGroup_notice();
        rl_groupmember_board.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        tv_groupmember_board.setText(text(notice));
        // A closed ("0") or deleted group can no longer be written to.
        boolean closed = "0".equals(groupMember.getIs_open()) || "1".equals(groupMember.getIs_delete());
        rl_groupmember_exitgroup.setVisibility(closed ? View.VISIBLE : View.GONE);
        ll_chat_input_layout.setVisibility(closed ? View.GONE : View.VISIBLE);
        tv_groupmember_exitgroup.setText(closed ? "该会话组已关闭" : "");
    }

    private void openBuddy() {
        personMember = PersonDao.select("buddy", beinviter_imperson_id);
        if (personMember == null || TextUtils.isEmpty(personMember.getYmmperson_id())) {
            fetchBuddy(this, beinviter_imperson_id, this::onBuddyReady);
        } else {
            onBuddyReady();
        }
    }

    private void onBuddyReady() {
        personMember = PersonDao.select("buddy", beinviter_imperson_id);
        imperson_id_List.clear();
        if (personMember != null) {
            for (String id : Arrays.asList(personMember.getYmmperson_id(), personMember.getMmcperson_id(), personMember.getYzperson_id())) {
                if (!TextUtils.isEmpty(id)) {
                    imperson_id_List.add(id);
                }
            }
            if (!TextUtils.isEmpty(personMember.getPerson_name())) {
                tvTitle.setText(personMember.getPerson_name());
            }
            tvTitle2.setText(text(personMember.getStation_name()));
            String sign = personMember.getWork_sign();
            rl_work_sign.setVisibility(TextUtils.isEmpty(sign) ? View.GONE : View.VISIBLE);
            tv_work_sign.setText(text(sign));
        }
        setupFunctionPanel(null, "", beinviter_imperson_id, "");
        loadMessages(true);
    }

    /**
     * Reads the page * PAGE_SIZE newest messages of the session from the database and marks the
     * session read.
     */
    void loadMessages(boolean scrollToEnd) {
        mSessionList = isBuddy() ? SessionListDao.select("buddy", personId, beinviter_imperson_id)
                : SessionListDao.select("group", personId, im_id);
        if (mSessionList == null) {
            mMessageList.clear();
            chatAdapter.notifyDataSetChanged();
            return;
        }
        String id = isBuddy() ? mSessionList.getImperson_id() : mSessionList.getGroup_id();
        dbList = SessionDao.select(mSessionList.getSession_type(), mSessionList.getSession_id(), id, personId, page * PAGE_SIZE);
        mMessageList.clear();
        mMessageList.addAll(dbList);
        chatAdapter.addAllData(mMessageList);
        chatAdapter.notifyDataSetChanged();
        if (scrollToEnd) {
            scrollToEnd();
        }
        if (!"0".equals(mSessionList.getUnread_num())) {
            DaoSessionList read = new DaoSessionList(mSessionList.getSession_id());
            read.setLogin_user_id(personId);
            read.setUnread_num("0");
            read.setSession_type(mSessionList.getSession_type());
            // updateUnread_num finds the row by these and writes pin and do-not-disturb too.
            read.setImperson_id(mSessionList.getImperson_id());
            read.setGroup_id(mSessionList.getGroup_id());
            read.setIsTop(mSessionList.getIsTop());
            read.setIs_not_disturb(mSessionList.getIs_not_disturb());
            SessionListDao.updateUnread_num(read);
        }
    }

    // ------------------------------------------------------------------ sending

    private boolean canSend() {
        if (!isBuddy() && (groupMember == null || "0".equals(groupMember.getIs_open()))) {
            NToast.shortToast(this, "该会话组已关闭，不能发送消息");
            return false;
        }
        if (isBuddy() && imperson_id_List.isEmpty()) {
            NToast.shortToast(this, "未获取到好友信息");
            return false;
        }
        return true;
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (text.trim().isEmpty() || !canSend()) {
            return;
        }
        JSONObject content = new JSONObject();
        content.put("content", text);
        String msgType = "text";
        List<String> atIds = isBuddy() ? new ArrayList<>() : atPersonIds(text);
        if (quoteSessionInfo != null) {
            msgType = "quote";
            content.put("quote_msg_type", quoteSessionInfo.getMsg_type());
            content.put("quote_msg_content", quoteSessionInfo.getLatest_msg_content());
            content.put("quote_person_name", quoteSessionInfo.getPerson_name());
            content.put("quote_msg_id", quoteSessionInfo.getMsg_id());
        } else if (!atIds.isEmpty()) {
            msgType = "atmsg";
        }
        sendMessage(msgType, content, atIds);
        editText.setText("");
        changeQuote(false, "", "");
    }

    /** Members mentioned in the input; "所有人" / "我方职员" (id "#23") stand for all the @ pick offered. */
    private List<String> atPersonIds(String text) {
        List<String> ids = new ArrayList<>();
        for (ImpeccableAtTextWatcher.AtSpan span : editText.getText().getSpans(0, text.length(), ImpeccableAtTextWatcher.AtSpan.class)) {
            if (!"#23".equals(span.id)) {
                ids.add(span.id);
                continue;
            }
            for (AtGroupPerson person : allGroupPersons) {
                ids.add(person.getPerson_id());
            }
        }
        return ids;
    }

    void sendMessage(String msgType, JSONObject content) {
        sendMessage(msgType, content, new ArrayList<>());
    }

    /** Sends one message of this session (the IM callbacks store it and refresh the list). */
    void sendMessage(String msgType, JSONObject content, List<String> atIds) {
        JSONObject message = new JSONObject();
        message.put("msgContent", content);
        message.put("msgType", msgType);
        message.put("type", session_type);
        message.put("version", "1");
        message.put("senderId", personId);
        message.put("senderPid", ownerid);
        message.put("offMessageSaveType", "saveMsgRenewSession");
        if (isBuddy()) {
            message.put("groupId", "");
            message.put("receiverIds", new ArrayList<>(imperson_id_List));
            message.put("senderPersonalId", IMUtils.getImPersonId(this));
            message.put("receiverPersonalId", beinviter_imperson_id);
        } else {
            refreshReceivers();
            message.put("groupId", im_id);
            message.put("receiverIds", new ArrayList<>(personIdList));
            if (!atIds.isEmpty()) {
                message.put("atGroupPersons", atIds);
            }
        }
        new Thread(() -> {
            try {
                MXClient.mxClient.sendMsg(message);
            } catch (Exception e) {
                LogUtils.e(TAG, "发送失败: " + e.getMessage());
            }
        }).start();
    }

    /** The group's receivers: its id list, else its members, both without the user; hidden ones left out. */
    private void refreshReceivers() {
        personIdList.clear();
        DaoGroupMemberInfo info = GroupDao.select(im_id, personId);
        if (info == null) {
            return;
        }
        if (info.getPersonIdList() != null) {
            for (String id : info.getPersonIdList().split(",")) {
                if (!TextUtils.equals(personId, id)) {
                    personIdList.add(id);
                }
            }
        } else if (info.getPerson_info() != null) {
            for (DaoGroupPersonInfo person : info.getPerson_info()) {
                if (!TextUtils.equals(personId, person.getPerson_id()) && !"1".equals(person.getIs_hide())) {
                    personIdList.add(person.getPerson_id());
                }
            }
        }
    }

    /**
     * A picture, video, file, place or voice from the panel: uploaded, then sent (IMUploadSendCallback). A picture or
     * video of a stored session shows at once as a sending row (state 3); the sent copy takes its place, found by
     * its corres_id (SessionListDao.updateChildrenImageOrVideo).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        if (!canSend() || TextUtils.isEmpty(bean.getFilepath())) {
            return;
        }
        mDetector.hideAll();
        long corresId = System.currentTimeMillis();
        String type = bean.getMsg_type();
        if (mSessionList != null && ("image".equals(type) || "video".equals(type))) {
            DaoSessionInfo sending = new DaoSessionInfo(SessionDao.IsListByMID(), mSessionList.getId());
            sending.setSession_type(session_type);
            sending.setLogin_user_id(personId);
            sending.setImperson_id(mSessionList.getImperson_id());
            sending.setGroup_id(mSessionList.getGroup_id());
            sending.setType(2);
            sending.setSender_id(personId);
            sending.setMsg_id(corresId + "");
            sending.setLatest_msg_time(corresId);
            sending.setMsg_type(type);
            sending.setFilepath(bean.getFilepath());
            sending.setWidth(bean.getWidth());
            sending.setHeight(bean.getHeight());
            sending.setDuration(bean.getDuration());
            sending.setSendState(3);
            sending.setLatest_msg_content(joinJSONArry(type, null, bean.getFilepath(), bean.getWidth(), bean.getHeight(),
                    bean.getDuration() + "", null, null, null, corresId + "_" + personId));
            SessionDao.insert(sending);
            loadMessages(true);
        }
        OssUploadUtils.getInstance().upLoadFile(this, AliyunConfig.accessKeyId, AliyunConfig.accessKeySecret, "",
                bean, bean.getFilepath(), bean.getMsg_type(), new IMUploadSendCallback(this, bean, corresId));
    }

    /** Sends the uploaded file at url. */
    void SendMessage(String url, MessageBean info, String corresId) {
        String type = info.getMsg_type();
        String duration = "video".equals(type) ? info.getDuration() + "" : info.getVoiceTime() + "";
        String json = joinJSONArry(type, info.getAddress(), url, info.getWidth(), info.getHeight(), duration,
                info.getLatitude(), info.getLongitude(), info.getTitle(), corresId);
        runOnUiThread(() -> sendMessage(type, JSONObject.parseObject(json)));
    }

    /** Content of a file message (absent values are left out). */
    String joinJSONArry(String msgType, String address, String url, String width, String height, String duration,
                        String latitude, String longitude, String title, String corresId) {
        JSONObject content = new JSONObject();
        content.put("url", url);
        content.put("width", width);
        content.put("height", height);
        if ("video".equals(msgType) || "voice".equals(msgType)) {
            content.put("duration", duration);
        }
        content.put("address", address);
        content.put("latitude", latitude);
        content.put("longitude", longitude);
        content.put("title", title);
        content.put("corres_id", corresId);
        return content.toJSONString();
    }

    /** Sends a failed message again and drops the failed copy. */
    void repetitionSend(DaoSessionInfo info) {
        runOnUiThread(() -> {
            if (mSessionList != null) {
                SessionDao.delete(mSessionList.getSession_type(), mSessionList.getSession_id(), info);
            }
            sendMessage(info.getMsg_type(), JSONObject.parseObject(info.getLatest_msg_content()));
            loadMessages(true);
        });
    }

    // ------------------------------------------------------------------ share card

    /** Shows the card of what the screen was opened to share; its send button sends it. */
    private void initShareCard(Intent in) {
        ll_orderlink.setVisibility(View.GONE);
        ll_goodslink.setVisibility(View.GONE);
        ll_orderapply.setVisibility(View.GONE);
        String orderId = text(in.getStringExtra("order_id"));
        String other = firstOf(in.getStringExtra("customerName"), in.getStringExtra("dealings_name"), in.getStringExtra("shop_name"));
        if (in.hasExtra("orderBean")) {
            boolean sale = "1".equals(order_type);
            showOrderCard(sale ? "saleInfoShare" : "purchaseInfoShare", sale ? "销售订单" : "采购订单", bean(in, "orderBean"), orderId, other);
        } else if (in.hasExtra("orderReturnBean")) {
            boolean sale = "3".equals(order_type);
            showOrderCard(sale ? "saleReturnInfoShare" : "purchaseReturnInfoShare", sale ? "销售退货单" : "采购退货单", bean(in, "orderReturnBean"), orderId, other);
        } else if (in.hasExtra("orderReceiveBean")) {
            boolean receive = "5".equals(order_type);
            showOrderCard(receive ? "receiveInfoShare" : "payInfoShare", receive ? "收款单" : "付款单", bean(in, "orderReceiveBean"), orderId, other);
        } else if (in.hasExtra("fastOrderInfoBean")) {
            showOrderCard("quickPurchaseAndSalesShare", "12".equals(order_type) ? "快售订单" : "快采订单", bean(in, "fastOrderInfoBean"), orderId, other);
        } else if (in.hasExtra("baseGoodsInfoBean")) {
            showGoodsCard(in, bean(in, "baseGoodsInfoBean"));
        } else if (in.hasExtra("carte_id")) {
            JSONObject content = new JSONObject();
            for (String key : new String[]{"carte_name", "carte_id", "carte_ownerId", "carte_personId", "carte_img"}) {
                content.put(key, in.getStringExtra(key));
            }
            showApplyCard("businessCardShare", content, text(in.getStringExtra("carte_name")) + "的电子名片", "");
        } else if (in.hasExtra("goods_sum")) {
            JSONObject content = new JSONObject();
            content.put("shop_name", other);
            content.put("goods_sum", in.getStringExtra("goods_sum"));
            content.put("goods_imglist", in.getStringArrayListExtra("goods_imglist"));
            showApplyCard("shareGoodsAlbum", content, other + "的商品手册", "共" + in.getStringExtra("goods_sum") + "个商品");
        } else if (in.hasExtra("orderID")) {
            JSONObject content = new JSONObject();
            for (String key : new String[]{"orderID", "orderMoney", "list_goods_num", "bulk_goods_num", "list_time",
                    "logistics_type", "logistics_name", "truckNo", "truck_tel", "self_name", "name"}) {
                content.put(key, in.getStringExtra(key));
            }
            showApplyCard("quickOrderShare", content, text(in.getStringExtra("name")) + "购货订单", "订单编号:" + in.getStringExtra("orderID"));
        } else if (in.hasExtra("expanseId") || in.hasExtra("incomeId") || in.hasExtra("orderId")) {
            showBillCard(in);
        }
    }

    private void showOrderCard(String msgType, String title, JSONObject bean, String orderId, String other) {
        String id = orderId.isEmpty() ? firstOf(bean.getString("orderId"), bean.getString("order_id"), bean.getString("id")) : orderId;
        String name = other.isEmpty() ? firstOf(bean.getString("shortname"), bean.getString("company"), bean.getString("name")) : other;
        shareType = msgType;
        shareContent = new JSONObject();
        shareContent.put("order_id", id);
        shareContent.put("order_type", order_type);
        shareContent.put("other_name", name);
        shareContent.put("self_name", SpUtil.getString(this, "company_short_name"));
        shareContent.put("company_short_name", SpUtil.getString(this, "company_short_name"));
        shareContent.put("if_hand", "1");
        tv_orderlink_title.setText(title);
        tv_orderlink_title2.setText(name);
        tv_orderlink_num.setText("#" + id);
        tv_orderlink_time.setText(firstOf(bean.getString("add_time"), bean.getString("list_time"), bean.getString("timer")));
        tv_orderlink_price.setText(firstOf(bean.getString("totalprice"), bean.getString("total_price"), bean.getString("price")));
        tv_orderlink_sum.setText(firstOf(bean.getString("list_goods_num"), bean.getString("goods_num"), bean.getString("num")));
        tv_orderlink_pay.setText(firstOf(bean.getString("pay_type"), bean.getString("pay_state")));
        tv_orderlink_logistics.setText(firstOf(bean.getString("logistics_name"), bean.getString("wl_name")));
        ll_orderlink.setVisibility(View.VISIBLE);
    }

    private void showGoodsCard(Intent in, JSONObject goods) {
        shareType = "shareGoods";
        shareContent = new JSONObject();
        for (String key : new String[]{"sid", "bid", "s_owner_id", "b_owner_id", "shop_name", "customer_type_id",
                "customer_type_name", "s_type_id", "s_type_name", "source", "userId"}) {
            shareContent.put(key, in.getStringExtra(key));
        }
        JSONObject site = bean(in, "siteBean");
        shareContent.put("site_id", site.getString("id"));
        shareContent.put("site_name", site.getString("name"));
        shareContent.put("goods_id", firstOf(goods.getString("id"), goods.getString("goods_id")));
        shareContent.put("goods_name", goods.getString("name"));
        shareContent.put("goods_img", goods.getString("goods_img"));
        shareContent.put("type_id", goods.getString("food_type"));
        shareContent.put("name", firstOf(in.getStringExtra("customerName"), SpUtil.getString(this, "company_short_name")));
        shareContent.put("tel", SpUtil.getString(this, "telPhone"));
        shareContent.put("sender_pid", ownerid);
        GlideUtils.loadChatGoosImg(this, goods.getString("goods_img"), iv_goodslink_head);
        tv_goodslink_name.setText(text(goods.getString("name")));
        tv_goodslink_erp.setText(text(goods.getString("erp_id")));
        tv_goodslink_spec.setText(text(goods.getString("spec")));
        ll_goodslink.setVisibility(View.VISIBLE);
    }

    /**
     * Expense (feeShare / feeListAudit), other income (14 / 15) and adjustment (16 / 17) bills;
     * the odd order_type shares, the even one asks for approval.
     */
    private void showBillCard(Intent in) {
        boolean share = !order_type.matches("\\d+") || Integer.parseInt(order_type) % 2 == 1;
        JSONObject content = new JSONObject();
        String title;
        if (in.hasExtra("incomeId")) {
            shareType = share ? "incomeShare" : "incomeAudit";
            content.put("income_id", in.getStringExtra("incomeId"));
            content.put("cost_unit", in.getStringExtra("incomeCompany"));
            content.put("income_price", in.getStringExtra("incomePrice"));
            content.put("income_type", in.getStringExtra("incomeType"));
            title = "其他收入单";
        } else if (in.hasExtra("orderId")) {
            shareType = share ? "adjustShare" : "adjustAudit";
            content.put("order_id", in.getStringExtra("orderId"));
            content.put("direction", in.getStringExtra("direction"));
            content.put("order_price", in.getStringExtra("orderPrice"));
            content.put("type", in.getStringExtra("orderType"));
            title = "调整单";
        } else {
            shareType = share ? "feeShare" : "feeListAudit";
            content.put("cost_id", in.getStringExtra("expanseId"));
            content.put("cost_unit", in.getStringExtra("expanseCompany"));
            content.put("cost_price", in.getStringExtra("expansePrice"));
            content.put("cost_type", in.getStringExtra("expanseType"));
            title = "费用单";
        }
        content.put("order_type", order_type);
        content.put("if_hand", "1");
        showApplyCard(shareType, content, (share ? "分享" : "审批") + title, text(in.getStringExtra("order_id")));
    }

    private void showApplyCard(String msgType, JSONObject content, String title, String title2) {
        shareType = msgType;
        shareContent = content;
        tv_orderapply_title.setText(title);
        tv_orderapply_title2.setText(title2);
        ll_orderapply.setVisibility(View.VISIBLE);
    }

    private static JSONObject bean(Intent in, String key) {
        Serializable value = in.getSerializableExtra(key);
        Object json = value == null ? null : JSON.toJSON(value);
        return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
    }

    private static String firstOf(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    private void sendShareCard() {
        if (shareType != null && canSend()) {
            sendMessage(shareType, shareContent);
            closeShareCards();
        }
    }

    private void closeShareCards() {
        shareType = null;
        ll_orderlink.setVisibility(View.GONE);
        ll_goodslink.setVisibility(View.GONE);
        ll_orderapply.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------------ message actions

    /** The long-press menu of the message at position (actions in IMMessageMenuListener). */
    void chatContextMenu(View view, int position) {
        chatContextMenu = new ChatContextMenu(view.getContext(), this, mMessageList.get(position), new IMMessageMenuListener(this, position, view));
        chatContextMenu.showOnAnchor(view, 1, 0);
    }

    /** Shows or hides the quote bar above the input. */
    void changeQuote(boolean show, String personName, String text) {
        llQuote.setVisibility(show ? View.VISIBLE : View.GONE);
        tvQuote.setText(show ? personName + ": " + text : "");
        if (!show) {
            quoteSessionInfo = null;
        }
    }

    void showMultipleView() {
        chatAdapter.showMultiple();
        multipleLayout.setVisibility(View.VISIBLE);
        ll_chat_input_layout.setVisibility(View.GONE);
        mDetector.hideAll();
    }

    private void hideMultipleView() {
        for (DaoSessionInfo info : mMessageList) {
            info.setIsSelect(0);
        }
        chatAdapter.hideMultiple();
        multipleLayout.setVisibility(View.GONE);
        ll_chat_input_layout.setVisibility(View.VISIBLE);
    }

    private List<DaoSessionInfo> selectedMessages() {
        List<DaoSessionInfo> selected = new ArrayList<>();
        for (DaoSessionInfo info : mMessageList) {
            if (info.getIsSelect() == 1) {
                selected.add(info);
            }
        }
        return selected;
    }

    /**
     * Forwards the message at position (type 0) or the selected messages (type 1) after checking
     * that the user may forward from this group (forward_auth "1").
     */
    void getGroupTransitAuthInfo(String groupId, String groupPersonId, int position, int type) {
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId == null ? groupShortId : groupId);
        params.put("group_person_id", groupPersonId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGroupOrderAuthInfo", params, new ResponseCallback<GroupOrderAuthInfoBean>(this) {
            @Override
            public void ok(GroupOrderAuthInfoBean bean) {
                showProgress(false);
                if (bean.getHead() == null || !"200".equals(bean.getHead().getCode()) || bean.getBody() == null
                        || !"1".equals(bean.getBody().getForward_auth())) {
                    NToast.shortToast(IMActivity.this, "您没有该会话组的转发权限");
                    return;
                }
                forward(type == 0 ? Arrays.asList(mMessageList.get(position)) : selectedMessages());
            }
        });
    }

    private void forward(List<DaoSessionInfo> messages) {
        if (messages.isEmpty()) {
            NToast.shortToast(this, "请选择消息");
            return;
        }
        ArrayList<String> contents = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        for (DaoSessionInfo info : messages) {
            contents.add(info.getLatest_msg_content());
            types.add(info.getMsg_type());
        }
        Intent intent = new Intent(this, TransitGroupListActivity.class);
        intent.putExtra("content", contents.get(0));
        intent.putExtra("msg_type", types.get(0));
        intent.putStringArrayListExtra("content_list", contents);
        intent.putStringArrayListExtra("msg_type_list", types);
        intent.putExtra("session_type", session_type);
        intent.putExtra("start_type", "2");
        startActivity(intent);
        hideMultipleView();
    }

    private void deleteSelected() {
        List<DaoSessionInfo> selected = selectedMessages();
        if (selected.isEmpty() || mSessionList == null) {
            NToast.shortToast(this, "请选择消息");
            return;
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确认删除吗?", "确认", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                for (DaoSessionInfo info : selected) {
                    SessionDao.delete(mSessionList.getSession_type(), mSessionList.getSession_id(), info);
                }
                hideMultipleView();
                loadMessages(false);
                if (!dbList.isEmpty()) {
                    SessionListDao.updateLastMessage(dbList.get(dbList.size() - 1));
                }
            }
        });
        dialog.show();
    }

    // ------------------------------------------------------------------ clicks

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.tv_back:
                if (multipleLayout.getVisibility() == View.VISIBLE) {
                    hideMultipleView();
                } else {
                    backEvent();
                }
                break;
            case R.id.iv_menu:
            case R.id.ll_tit:
                openSettings();
                break;
            case R.id.ll_auto_order_pop:
                // The hint moves on to the group settings, where it is shown next.
                SpUtil.putBoolean(this, "show_auto_order", false);
                SpUtil.putBoolean(this, "show_auto_order2", true);
                ll_auto_order_pop.setVisibility(View.GONE);
                openSettings();
                break;
            case R.id.iv_auto_order_del:
                SpUtil.putBoolean(this, "show_auto_order", false);
                ll_auto_order_pop.setVisibility(View.GONE);
                break;
            case R.id.tv_exitgroup_order:
                new HintDissGroupDialog(this, tv_groupmember_exitgroup.getText().toString()).show();
                break;
            case R.id.ll_dis_connect:
                if (tv_dis_connect.getText().toString().startsWith("与服务器连接断开")) {
                    IMUtils.connectIMSDK(this);
                }
                break;
            case R.id.clear_quote:
                changeQuote(false, "", "");
                break;
            case R.id.bt_more_newmsg:
                bt_more_newmsg.setVisibility(View.GONE);
                scrollToEnd();
                break;
            case R.id.rl_groupmember_board:
                if (groupMember != null) {
                    startActivity(new Intent(this, BigTextActivity.class)
                            .putExtra("content", groupMember.getGroup_notice()));
                }
                break;
            case R.id.forward_btn:
                if (!isBuddy() && groupMember != null && "会话组".equals(groupMember.getGroup_type())) {
                    DaoGroupPersonInfo self = GroupPersonDao.select(im_id, personId);
                    getGroupTransitAuthInfo(null, self == null ? "" : self.getGroup_person_id(), -1, 1);
                } else {
                    forward(selectedMessages());
                }
                break;
            case R.id.delete_btn:
                deleteSelected();
                break;
            case R.id.iv_orderlink_send:
            case R.id.tv_orderapply_send:
            case R.id.iv_goodslink_send:
                sendShareCard();
                break;
            case R.id.iv_orderlink_close:
            case R.id.iv_orderapply_close:
            case R.id.iv_goodslink_close:
                closeShareCards();
                break;
            default:
                break;
        }
    }

    /** Session settings: the group's (partner or internal group) or the buddy's. */
    private void openSettings() {
        Intent intent;
        if (isBuddy()) {
            intent = new Intent(this, FriendsChatMessageActivity.class);
            intent.putExtra("beinviter_imperson_id", beinviter_imperson_id);
        } else if (groupMember == null) {
            return;
        } else if ("会话组".equals(groupMember.getGroup_type())) {
            intent = new Intent(this, SessionGroupActivity.class);
            intent.putExtra("im_id", im_id);
        } else {
            intent = new Intent(this, SessionGroupInteriorActivity.class);
            intent.putExtra("im_id", im_id);
            intent.putExtra("group_type", groupMember.getGroup_type());
            intent.putExtra("is_delete", groupMember.getIs_delete());
        }
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SETTINGS) {
            return;
        }
        // Settings may have renamed, left or dissolved the group, or cleared the messages.
        if (!isBuddy()) {
            groupMember = GroupDao.select(im_id, personId);
            if (groupMember == null) {
                finish();
                return;
            }
            showGroupInfo();
        }
        loadMessages(true);
    }

    private void backEvent() {
        MediaManager.pause();
        MediaManager.release();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (emotionLayout.getVisibility() == View.VISIBLE) {
            emotionLayout.setVisibility(View.GONE);
        } else if (multipleLayout.getVisibility() == View.VISIBLE) {
            hideMultipleView();
        } else {
            backEvent();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
        MediaManager.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorder.cancelRecord();
        EventBus.getDefault().unregister(this);
    }

    // ------------------------------------------------------------------ IM events

    /** 1 sent, 2 send failed, 3 received, 4 refresh, 5 offline messages loaded. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshConver conver) {
        if (chatContextMenu != null) {
            chatContextMenu.dismiss();
        }
        showProgress(false);
        if (conver.getType() == 2) {
            NToast.shortToast(this, "消息发送失败");
        }
        boolean atEnd = !chatList.canScrollVertically(1);
        loadMessages(atEnd || conver.getType() == 1);
        if (conver.getType() == 3 && !atEnd) {
            bt_more_newmsg.setText("有新消息");
            bt_more_newmsg.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectStateChangeEvent event) {
        if (event.states == 0) {
            ll_dis_connect.setVisibility(View.VISIBLE);
            tv_dis_connect.setText("与服务器连接断开, 点击重连");
        } else if (event.states == 2) {
            ll_dis_connect.setVisibility(View.VISIBLE);
            tv_dis_connect.setText("正在重连, 请稍后...");
        } else {
            ll_dis_connect.setVisibility(View.GONE);
        }
    }

    public void showProgress(boolean show) {
        showProgress(show, getString(R.string.loading));
    }

    public void showProgress(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }
    }

    /** Offers the newest version of the app (a message type this version cannot show was tapped). */
    void getUpdateVersionInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        OkManager.getInstance().doPost("https://mall.example/api.php/updateVersion", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    UpdateInfo info = JsonUtils.fromJson(response, UpdateInfo.class);
                    if (info == null || !"200".equals(info.getHead().getCode())) {
                        return;
                    }
                    UpdateInfo.BodyBean body = info.getBody();
                    if (StringUtils.compareVersion(body.getVersionName(), IMOtherActivity.getLocalVersionName(IMActivity.this)) != 1) {
                        NToast.shortToast(IMActivity.this, "已经是最新版本");
                        return;
                    }
                    UpdateInfo update = new UpdateInfo();
                    update.hasUpdate = true;
                    update.updateContent = body.getUpdateContent();
                    update.versionCode = body.getVersionCode();
                    update.versionName = body.getVersionName();
                    update.url = body.getUrl();
                    update.md5 = body.getMd5();
                    update.size = body.getSize();
                    update.isForce = body.isForce;
                    update.isIgnorable = body.isIgnorable;
                    update.isSilent = body.isSilent;
                    UpdateManager.setWifiOnly(false);
                    UpdateManager.create(IMActivity.this).setChecker((agent, url) -> agent.setInfo(""))
                            .setUrl("https://mall.example/api.php/updateVersion").setNotifyId(998)
                            .setParser(source -> update).check();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String failMsg) {
                NToast.shortToast(IMActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    // ------------------------------------------------------------------ shared with the forward screens

    /** Stores a group and its members as getGroupInfoByIds returned them; returns the stored group. */
    public static DaoGroupMemberInfo saveGroupInfo(Context context, GroupInfoByIdsBean.Body body) {
        DaoGroupMemberInfo group = new DaoGroupMemberInfo(GroupDao.IsListByMID());
        group.setGroupShortId(body.getId());
        group.setGroup_id(body.getIm_id());
        group.setIm_id(body.getIm_id());
        group.setGroup_type(body.getType());
        group.setCar_ownerid(body.getCar_ownerid());
        group.setCustomer_ownerid(body.getCustomer_ownerid());
        group.setSide_type(body.getSide_type());
        group.setSide_name(body.getSide_name());
        group.setSelf_name(body.getSelf_name());
        group.setName_type(body.getName_type());
        group.setState(body.getState());
        group.setGroup_notice(body.getGroup_notice());
        group.setGroup_notice_time(body.getGroup_notice_time());
        group.setIs_all_prohibition(body.getIs_all_prohibition());
        group.setIs_open(body.getIs_open());
        group.setIs_at(body.getIs_at());
        group.setIs_creator_group_name(body.getIs_creator_group_name());
        group.setIs_not_disturb(body.getIs_not_disturb());
        group.setGroup_remark(body.getGroup_remark());
        group.setIs_delete(body.getIs_delete());
        group.setGroup_name(firstOf(body.getGroup_name(), body.getSide_name(), "临时群"));
        group.setLogin_user_id(IMUtils.getPersonId(context));
        group.setSide_head_url(body.getSide_head_url());
        group.setSide_supplier_name(body.getSide_supplier_name());
        group.setSide_supplier_branch(body.getSide_supplier_branch());
        group.setSelf_supplier_name(body.getSelf_supplier_name());
        group.setSelf_supplier_branch(body.getSelf_supplier_branch());
        group.setSide_supplier_branch_id(body.getSide_supplier_branch_id());
        group.setSelf_supplier_branch_id(body.getSelf_supplier_branch_id());
        List<String> visible = new ArrayList<>();
        if (body.getPerson_info() != null) {
            for (DaoGroupPersonInfo info : body.getPerson_info()) {
                DaoGroupPersonInfo person = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID(), group.getId());
                if (!"1".equals(info.getIs_hide())) {
                    visible.add(info.getId());
                }
                person.setGroup_id(body.getIm_id());
                person.setPerson_id(info.getId());
                person.setId(info.getId());
                person.setPerson_name(info.getPerson_name());
                person.setImperson_id(info.getImperson_id());
                person.setImperson_name(info.getImperson_name());
                person.setHead_url(fullUrl(info.getHead_url()));
                person.setOwner_head_url(fullUrl(info.getOwner_head_url()));
                person.setMerchant_name(info.getMerchant_name());
                person.setVersion(info.getVersion());
                person.setSide(info.getSide());
                person.setPower(info.getPower());
                person.setStation(info.getStation());
                person.setStation_name(info.getStation_name());
                person.setOwner_pversion(info.getOwner_pversion());
                person.setOwner_name(info.getOwner_name());
                person.setIs_lurk(info.getIs_lurk());
                person.setIs_hide(info.getIs_hide());
                person.setForward_auth(info.getForward_auth());
                person.setFriends_auth(info.getFriends_auth());
                person.setParity_station_auth(info.getParity_station_auth());
                person.setAll_station_auth(info.getAll_station_auth());
                person.setIs_creator(info.getIs_creator());
                person.setIs_prohibition(info.getIs_prohibition());
                person.setIs_administrator(info.getIs_administrator());
                person.setGroup_person_id(info.getGroup_person_id());
                GroupDao.insertChildrenData(person);
            }
        }
        group.setPersonIdList(StringUtils.listToString(visible, ","));
        GroupDao.insert(group);
        return GroupDao.select(body.getIm_id(), group.getLogin_user_id());
    }

    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return "https://shop.example/" + url;
    }

    /** Fetches a buddy's inbox ids (getImPersonBothSidesInfo), then the buddy (fetchBuddyInfo). */
    public static void fetchBuddy(Context context, String impersonId, Runnable done) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", IMUtils.getImPersonId(context));
        params.put("imperson_id", impersonId);
        OkManager.getInstance().doPost(context, "https://mall.example/api.php/getImPersonBothSidesInfo", params, new ResponseCallback<ImPersonBothSidesBean>(context) {
            @Override
            public void ok(ImPersonBothSidesBean bean) {
                if (bean.getHead() == null || !"200".equals(bean.getHead().getCode()) || bean.getBody() == null) {
                    NToast.shortToast(context, "获取用户聊天id失败");
                } else if (TextUtils.isEmpty(bean.getBody().getYmmperson_id())) {
                    NToast.shortToast(context, "未获取到好友的满有职员ID");
                } else {
                    fetchBuddyInfo(context, impersonId, bean.getBody().getYmmperson_id(), bean.getBody().getMmcperson_id(),
                            bean.getBody().getYzperson_id(), done);
                }
            }
        });
    }

    /** Fetches the buddy's profile (getIMPersonInfoById), stores it in PersonDao, then runs done. */
    public static void fetchBuddyInfo(Context context, String impersonId, String ymmpersonId, String mmcpersonId,
                                      String yzpersonId, Runnable done) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", ymmpersonId);
        OkManager.getInstance().doPost(context, "https://mall.example/api.php/getIMPersonInfoById", params, new ResponseCallback<PersonalInfoByIdBean>(context) {
            @Override
            public void ok(PersonalInfoByIdBean bean) {
                if (bean.getHead() == null || !"200".equals(bean.getHead().getCode()) || bean.getBody() == null || bean.getBody().isEmpty()) {
                    NToast.shortToast(context, "获取好友信息失败");
                    return;
                }
                PersonalInfoByIdBean.BodyBean body = bean.getBody().get(0);
                DaoPersonInfo person = new DaoPersonInfo(PersonDao.IsListByMID());
                person.setPerson_id(body.getId());
                person.setImperson_id(impersonId);
                person.setImperson_name(body.getImperson_name());
                person.setPerson_name(body.getPerson_name());
                person.setVersion(body.getPversion());
                person.setStation(body.getStation());
                person.setStation_name(body.getStation_name());
                person.setWork_sign(body.getWork_sign());
                person.setMerchant_name(body.getMerchant_name());
                person.setOwner_name(body.getOwner_name());
                person.setOwner_pversion(body.getOwner_pversion());
                person.setOwner_id(body.getOwner_id());
                person.setYmmperson_id(ymmpersonId);
                person.setMmcperson_id(mmcpersonId);
                person.setYzperson_id(yzpersonId);
                person.setHead_url(fullUrl(body.getHead_url()));
                person.setOwner_head_url(fullUrl(body.getOwner_head_url()));
                PersonDao.insert("buddy", person);
                done.run();
            }
        });
    }
}
