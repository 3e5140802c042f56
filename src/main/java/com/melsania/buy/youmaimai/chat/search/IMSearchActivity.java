/*
 * Runs a local chat search screen with three result sections: friends, groups, and conversations
 * that have messages returned by SessionDao's search for the typed text. On creation it reads the
 * user's person id, builds one adapter per section over a static display list, and caches the
 * friend and group session rows from SessionListDao. Each text change filters those cached rows in
 * memory, queries the database again for messages, refills each list with at most three entries
 * and shows or hides that section. Tapping a result opens a chat or a message detail screen, and
 * the 'look more' rows hand the current text to wider search screens.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The three ll_* section headers and their ll_look_more_* rows start hidden in initView and become
 * visible only while their display list is non-empty.
 */
public class IMSearchActivity extends BaseHistoryActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;//群
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;//聊天记录
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    private IMSearchAdapter adapter_Buddy;//好友
    private IMSearchAdapter adapter_Group;//群
    private IMSearchAdapter adapter_Msg;//聊天记录
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    @BindView(R.id.ll_look_more_person)
    LinearLayout ll_look_more_person;
    @BindView(R.id.ll_look_more_group)
    LinearLayout ll_look_more_group;
    @BindView(R.id.ll_look_more_msg)
    LinearLayout ll_look_more_msg;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;

    /**
     * These lists are static, so they outlive this activity instance and are shared by any other
     * instance. Each get*List method clears its display list and then gives that same reference to
     * the adapter, so the adapter, the refresh methods and the click handlers all read one list.
     * The dbList_* fields hold the rows loaded at creation and are only filtered, never reloaded,
     * while typing.
     */
    private static List<DaoSessionList> mMessageList_Buddy = new ArrayList<>();
    private static List<DaoSessionList> dbList_Buddy = new ArrayList<>();
    private static List<DaoSessionList> mMessageList_Group = new ArrayList<>();
    private static List<DaoSessionList> dbList_Group = new ArrayList<>();
    private static List<DaoSessionList> mMessageList_Msg = new ArrayList<>();
    /**
     * Empty until onCreate reads it from IMUtils; every DAO query here is scoped by it, so the
     * loaders and text-change queries must run after that assignment.
     */
    private String personId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_search);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        personId = IMUtils.getPersonId(this);
        initView();
        // The three loaders create adapter_Buddy, adapter_Group and adapter_Msg, and
        // setInitListener dereferences them, so calling it before these would throw a
        // NullPointerException.
        getPersonList();//获取好友
        getGroupList();//获取群
        getMsgList();//获取聊天记录
        setInitListener();
    }

    private void initView() {
        ll_person.setVisibility(View.GONE);
        ll_look_more_person.setVisibility(View.GONE);
        ll_group.setVisibility(View.GONE);
        ll_look_more_group.setVisibility(View.GONE);
        ll_msg.setVisibility(View.GONE);
        ll_look_more_msg.setVisibility(View.GONE);
        // Disabling nested scrolling stops each RecyclerView from dispatching nested scroll events
        // to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        etSearch.addTextChangedListener(new TextWatcher() {//edittext输入事件监听

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon follows the raw length, but the filters get trimmed text: typing
                // only spaces shows the icon yet passes "" to each filter, which empties and hides
                // all three sections.
                if (editable.length() == 0) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
                // All three filters run on every keystroke; the message filter also queries the
                // database each time, while the other two filter their cached lists.
                doPersonChangeColor(editable.toString().trim());
                doGroupChangeColor(editable.toString().trim());
                doMsgChangeColor(editable.toString().trim());
            }
        });
        // Setting empty text fires afterTextChanged again, which hides the icon and clears every
        // section.
        iv_delete.setOnClickListener(v -> etSearch.setText(""));
    }

    private void setInitListener() {
        // The position indexes mMessageList_Buddy directly, the same list the adapter shows; only
        // clicks reported with type 0 open the chat and other types are ignored. The chat is
        // started with request code 1, and ActivityStackManager.finishActivity() runs right after.
        adapter_Buddy.setOnItemClickListener((view, position, type, session_type) -> {//好友
            if (type == 0) {
                Intent intent = new Intent(IMSearchActivity.this, IMActivity.class);
                intent.putExtra("im_id", mMessageList_Buddy.get(position).getIm_id());
                intent.putExtra("fromSign", "FriendGroupActivity");
                intent.putExtra("session_type", mMessageList_Buddy.get(position).getSession_type());
                intent.putExtra("beinviter_imperson_id", mMessageList_Buddy.get(position).getImperson_id());
                intent.putExtra("buddy_person_name", mMessageList_Buddy.get(position).getPerson_name());
                intent.putExtra("buddy_imperson_name", mMessageList_Buddy.get(position).getImperson_name());
                startActivityForResult(intent, 1);
                ActivityStackManager.finishActivity();
            }
        });

        adapter_Group.setOnItemClickListener((view, position, type, session_type) -> {//群
            if (type == 0) {
                Intent intent = new Intent(IMSearchActivity.this, IMActivity.class);
                intent.putExtra("im_id", mMessageList_Group.get(position).getIm_id());
                intent.putExtra("fromSign", "FriendGroupActivity");
                intent.putExtra("session_type", mMessageList_Group.get(position).getSession_type());
                String group_type = mMessageList_Group.get(position).getGroup_type();
                // The four named group types open the chat with order_type "-1"; any other group
                // type, including null, passes the row's side_type instead.
                if ("物流会话组".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else if ("企业内部群".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else if ("企业部门群".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else if ("自定义会话组".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else {
                    intent.putExtra("order_type", mMessageList_Group.get(position).getSide_type());
                }
                intent.putExtra("group_name", mMessageList_Group.get(position).getGroup_name());
                intent.putExtra("self_supplier_branch_id", mMessageList_Group.get(position).getSelf_supplier_branch_id());
                startActivityForResult(intent, 1);
                ActivityStackManager.finishActivity();
            }
        });

        adapter_Msg.setOnItemClickListener((view, position, type, session_type) -> {//聊天记录
            if (type == 0) {
                LogUtils.d("IMSearchActivity", "---getList-------session_type--: " + mMessageList_Msg.get(position).getSession_type());
                LogUtils.d("IMSearchActivity", "---getList-------group_id--: " + mMessageList_Msg.get(position).getIm_id());
                Intent intent = new Intent(IMSearchActivity.this, IMSearchMsgDetailActivity.class);
                intent.putExtra("session_type", mMessageList_Msg.get(position).getSession_type());
                intent.putExtra("search_content", etSearch.getText().toString());
                // For a friend conversation the group_id extra carries the imperson_id, for a
                // group it carries im_id, which doMsgChangeColor set to the group id; rows of any
                // other session type send only session_type and the untrimmed search_content.
                if ("buddy".equals(mMessageList_Msg.get(position).getSession_type())) {
                    intent.putExtra("group_id", mMessageList_Msg.get(position).getImperson_id());
                    intent.putExtra("name", mMessageList_Msg.get(position).getImperson_name());
                } else if ("group".equals(mMessageList_Msg.get(position).getSession_type())) {
                    intent.putExtra("group_id", mMessageList_Msg.get(position).getIm_id());
                    intent.putExtra("group_type", mMessageList_Msg.get(position).getGroup_type());
                    intent.putExtra("side_type", mMessageList_Msg.get(position).getSide_type());
                    intent.putExtra("name", mMessageList_Msg.get(position).getGroup_name());
                    intent.putExtra("self_supplier_branch_id", mMessageList_Msg.get(position).getSelf_supplier_branch_id());
                }
                startActivity(intent);
            }
        });
        // On the keyboard's search action the keyboard is hidden and focus is cleared, and making
        // search_layout focusable in touch mode gives focus another place to land. Returning true
        // consumes the action; any other action returns false and keeps its default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(IMSearchActivity.this);
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
    }

    //好友
    private void getPersonList() {
        // Cleared before the adapter is built because the list is static and may still hold
        // matches from an earlier instance.
        mMessageList_Buddy.clear();
        adapter_Buddy = new IMSearchAdapter(this, mMessageList_Buddy, "person");
        recyclerView.setAdapter(adapter_Buddy);
        // The friend rows are loaded once here, with "buddy" and 3 passed through to
        // SessionListDao; later typing filters this snapshot instead of querying again.
        dbList_Buddy = SessionListDao.selectForSearch(personId, "buddy", 3);
    }

    //群
    private void getGroupList() {
        mMessageList_Group.clear();
        adapter_Group = new IMSearchAdapter(this, mMessageList_Group, "group");
        recyclerView2.setAdapter(adapter_Group);
        dbList_Group = SessionListDao.selectForSearch(personId, "group", 3);
    }

    //聊天记录
    private void getMsgList() {
        // No rows are cached for messages: doMsgChangeColor queries the database on each non-empty
        // search.
        mMessageList_Msg.clear();
        adapter_Msg = new IMSearchAdapter(this, mMessageList_Msg, "msg");
        recyclerView3.setAdapter(adapter_Msg);
    }

    private void refreshPersonUI() {
        // setData receives the same static list the filter just refilled; the header and its 'look
        // more' row appear together only when at least one match exists.
        adapter_Buddy.setData(mMessageList_Buddy, "person");
        if (mMessageList_Buddy.size() > 0) {
            ll_person.setVisibility(View.VISIBLE);
            ll_look_more_person.setVisibility(View.VISIBLE);
        } else {
            ll_person.setVisibility(View.GONE);
            ll_look_more_person.setVisibility(View.GONE);
        }
    }

    private void refreshGroupUI() {
        adapter_Group.setData(mMessageList_Group, "group");
        LogUtils.d("pppppp", "---getGroupList---.: =============是不是大于0============" + mMessageList_Group.size());
        if (mMessageList_Group.size() > 0) {
            ll_group.setVisibility(View.VISIBLE);
            ll_look_more_group.setVisibility(View.VISIBLE);
        } else {
            ll_group.setVisibility(View.GONE);
            ll_look_more_group.setVisibility(View.GONE);
        }
    }

    private void refreshMsgUI() {
        adapter_Msg.setData(mMessageList_Msg, "msg");
        if (mMessageList_Msg.size() > 0) {
            ll_msg.setVisibility(View.VISIBLE);
            ll_look_more_msg.setVisibility(View.VISIBLE);
        } else {
            ll_msg.setVisibility(View.GONE);
            ll_look_more_msg.setVisibility(View.GONE);
        }
    }

    //自定义变色
    private void doPersonChangeColor(String text) {
        // Clearing first means an empty query leaves the list empty, so refreshPersonUI hides the
        // section; setText hands the query to the adapter along with the section key.
        mMessageList_Buddy.clear();
        if (text.equals("")) {
            adapter_Buddy.setText("", "person");
            refreshPersonUI();
        } else {
            // Rows typed "buddy" match on person_name and all others, including a null
            // session_type, on group_name, using case-sensitive String.contains. The loop stops at
            // the first match found after three are kept: with matches at rows 1, 4, 6 and 9, rows
            // 1, 4 and 6 are added and the loop breaks on row 9.
            for (DaoSessionList session : dbList_Buddy) {
                if (session.getSession_type() != null && session.getSession_type().equals("buddy")) {
                    LogUtils.d("-adapter-", "-----------------------------------进来---------text--" + text);
                    if (session.getPerson_name().contains(text)) {
                        if (mMessageList_Buddy.size() < 3) {
                            mMessageList_Buddy.add(session);
                        } else {
                            break;
                        }
                    }
                } else {
                    if (session.getGroup_name().contains(text)) {
                        if (mMessageList_Buddy.size() < 3) {
                            mMessageList_Buddy.add(session);
                        } else {
                            break;
                        }
                    }
                }
            }
            adapter_Buddy.setText(text, "person");
            refreshPersonUI();
        }
    }

    //自定义变色
    private void doGroupChangeColor(String text) {
        mMessageList_Group.clear();
        if (text.equals("")) {
            adapter_Group.setText("", "group");
            refreshGroupUI();
        } else {
            LogUtils.d("-adapter-", "---------------是不是大于0---------dbList_Group--" + dbList_Group);
            // Same matching as doPersonChangeColor, but over the cached group rows: "buddy" rows
            // match by person_name, others by group_name, and at most three are kept.
            for (DaoSessionList session : dbList_Group) {
                if (session.getSession_type() != null && session.getSession_type().equals("buddy")) {
                    if (session.getPerson_name().contains(text)) {
                        if (mMessageList_Group.size() < 3) {
                            mMessageList_Group.add(session);
                        } else {
                            break;
                        }
                    }
                } else {
                    if (session.getGroup_name().contains(text)) {
                        if (mMessageList_Group.size() < 3) {
                            mMessageList_Group.add(session);
                        } else {
                            break;
                        }
                    }
                }
            }
            adapter_Group.setText(text, "group");
            refreshGroupUI();
        }
    }

    //自定义变色
    private void doMsgChangeColor(String text) {
        mMessageList_Msg.clear();
        if (text.equals("")) {
            adapter_Msg.setText("", "msg");
            refreshMsgUI();
        } else {
            // Two fresh queries run per keystroke: the messages SessionDao returns for the text,
            // and the person's sessions with "exclude_other" passed through. Each session is then
            // checked against every message, so the work grows as sessions times messages.
            List<DaoSessionInfo> dbMsgList = SessionDao.selectForSearch(text, personId);
            List<DaoSessionList> sessionList = SessionListDao.selectAll(personId, "exclude_other");
            String id = "";
            for (int i = 0; i < sessionList.size(); i++) {
                // id is reset for each session; for a session that is neither "buddy" nor "group"
                // it stays "", no message is counted, and that session is never listed.
                id = "";
                if ("buddy".equals(sessionList.get(i).getSession_type())) {
                    id = sessionList.get(i).getImperson_id();
                } else if ("group".equals(sessionList.get(i).getSession_type())) {
                    id = sessionList.get(i).getGroup_id();
                }
                DaoSessionList session = new DaoSessionList();
                int dbMsgsum = 0;
                // Counts the messages belonging to this session: friend sessions match on the
                // message's imperson_id, groups on its group_id. Example: a group with group_id G,
                // where three of five returned messages carry G, gives dbMsgsum 3.
                for (int j = 0; j < dbMsgList.size(); j++) {
                    if ("buddy".equals(sessionList.get(i).getSession_type())) {
                        if (id.equals(dbMsgList.get(j).getImperson_id())) {
                            dbMsgsum++;
                        }
                    } else if ("group".equals(sessionList.get(i).getSession_type())) {
                        if (id.equals(dbMsgList.get(j).getGroup_id())) {
                            dbMsgsum++;
                        }
                    }
                }
                // Only sessions with at least one matching message are listed, capped at three;
                // unlike the other filters this loop does not break, it just stops adding. A new
                // DaoSessionList is built rather than reusing the session row, and for groups
                // im_id is set to the group id so the click handler can pass it on.
                if (dbMsgsum != 0) {//存在该好友或者该群
                    if (mMessageList_Msg.size() < 3) {
                        if ("buddy".equals(sessionList.get(i).getSession_type())) {
                            session.setImperson_id(id);
                            session.setImperson_name(sessionList.get(i).getImperson_name());
                        } else if ("group".equals(sessionList.get(i).getSession_type())) {
                            session.setGroup_id(id);
                            session.setIm_id(id);
                            session.setGroup_type(sessionList.get(i).getGroup_type());
                            session.setSide_type(sessionList.get(i).getSide_type());
                            session.setSide_name(sessionList.get(i).getSide_name());
                            session.setState(sessionList.get(i).getState());
                            session.setSide_head_url(sessionList.get(i).getSide_head_url());
                            session.setGroup_notice(sessionList.get(i).getGroup_notice());
                            session.setGroup_notice_time(sessionList.get(i).getGroup_notice_time());
                            session.setIs_not_disturb(sessionList.get(i).getIs_not_disturb());
                            session.setGroup_name(sessionList.get(i).getGroup_name());
                            session.setGroup_remark(sessionList.get(i).getGroup_remark());
                            session.setSide_supplier_name(sessionList.get(i).getSide_supplier_name());
                            session.setSide_supplier_branch(sessionList.get(i).getSide_supplier_branch());
                            session.setSelf_supplier_name(sessionList.get(i).getSelf_supplier_name());
                            session.setSelf_supplier_branch(sessionList.get(i).getSelf_supplier_branch());
                            session.setSelf_supplier_branch_id(sessionList.get(i).getSelf_supplier_branch_id());
                            session.setSide_supplier_branch_id(sessionList.get(i).getSide_supplier_branch_id());
                        }
                        session.setMsg_type(sessionList.get(i).getMsg_type());
                        session.setSession_type(sessionList.get(i).getSession_type());
                        session.setHead_url(sessionList.get(i).getHead_url());
                        session.setPerson_name(sessionList.get(i).getPerson_name());
                        session.setStation_name(sessionList.get(i).getStation_name());
                        session.setLatest_msg_time(sessionList.get(i).getLatest_msg_time());
                        session.setLatest_sender_id(sessionList.get(i).getLatest_sender_id());
                        session.setSender_id(sessionList.get(i).getSender_id());
                        // The count is stored as a string, so dbMsgsum 3 becomes "3".
                        session.setMsgsum(dbMsgsum + "");
                        LogUtils.d("================id=1111======getSession_type======", sessionList.get(i).getSession_type() + "");
                        LogUtils.d("================id=1111============", sessionList.get(i).getLatest_msg_content() + "");
                        mMessageList_Msg.add(session);
                    }
                }
            }
            adapter_Msg.setText(text, "msg");
            refreshMsgUI();
        }
    }

    //点击任意部位收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always goes on to super afterwards, so the
        // touch still reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in window coordinates, which match the event's coordinates at activity dispatch.
     * Bounds are strict: with left 20 and width 300, right is 320, so x = 20 or x = 320 counts as
     * outside and hides the keyboard.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token means the focused view isn't attached to a window, so there is nothing to
        // hide. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with a forced request.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * The 'look more' rows pass a section type string and the untrimmed current text; friend and
     * group results share IMSearchMoreActivity, while messages go to IMSearchMoreMsgActivity.
     */
    @OnClick({R.id.iv_back, R.id.ll_look_more_person, R.id.ll_look_more_group, R.id.ll_look_more_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_look_more_person:
                Intent intent1 = new Intent(this, IMSearchMoreActivity.class);
                intent1.putExtra("type", "person");
                intent1.putExtra("search_content", etSearch.getText().toString());
                startActivity(intent1);
                break;
            case R.id.ll_look_more_group:
                Intent intent2 = new Intent(this, IMSearchMoreActivity.class);
                intent2.putExtra("type", "group");
                intent2.putExtra("search_content", etSearch.getText().toString());
                startActivity(intent2);
                break;
            case R.id.ll_look_more_msg:
                Intent intent3 = new Intent(this, IMSearchMoreMsgActivity.class);
                intent3.putExtra("type", "msg");
                intent3.putExtra("search_content", etSearch.getText().toString());
                startActivity(intent3);
                break;
            default:
                break;
        }
    }
}
