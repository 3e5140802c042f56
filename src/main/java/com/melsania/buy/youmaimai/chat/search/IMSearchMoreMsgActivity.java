/*
 * Shows which chats contain messages matching a search term, and lets the user open one to see
 * those messages. The term arrives as the search_content extra. Every edit of the search field
 * reruns doMsgChangeColor, which counts the matching stored messages per chat session, rebuilds
 * the static mMessageList_Msg and hands it and the term to IMSearchAdapter through refreshMsgUI.
 * Tapping a row starts IMSearchMsgDetailActivity with that row's session identity and the current
 * field text. Touching outside the focused text field, or pressing the keyboard's search key,
 * dismisses the soft keyboard.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.List;

public class IMSearchMoreMsgActivity extends BaseHistoryActivity {

    /**
     * One summary row per chat session that has matches. The list is static, so it outlives a
     * single instance of this activity, and it is the list handed to the adapter and indexed by
     * the click handler.
     */
    private static List<DaoSessionList> mMessageList_Msg = new ArrayList<>();
    private IMSearchAdapter adapter_Msg;
    /**
     * Starting term taken from the launching intent. The field text, not this value, drives later
     * searches.
     */
    private String search_content;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.rv_list_search)
    RecyclerView recyclerView;
    @BindView(R.id.tv_person)
    TextView tv_person;
    /**
     * Account id that scopes both database queries in doMsgChangeColor. It is set once in
     * onCreate.
     */
    private String personId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_search_more);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // personId must be set before initView, because initView runs the first search
        // immediately.
        personId = IMUtils.getPersonId(this);
        search_content = getIntent().getStringExtra("search_content");
        initView();
    }

    /**
     * The adapter is created before the TextWatcher is attached, because the watcher's callback
     * uses adapter_Msg on the first setText.
     */
    private void initView() {
        tv_person.setText("聊天记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter_Msg = new IMSearchAdapter(this, mMessageList_Msg, "msg");
        recyclerView.setAdapter(adapter_Msg);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear button only while the field has text, then searches with the trimmed
            // text, so "  ab " searches for "ab".
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
                doMsgChangeColor(s.toString().trim());
            }
        });
        // Clearing the text fires afterTextChanged with an empty string, which empties the result
        // list.
        iv_delete.setOnClickListener((v) -> {
            etSearch.setText("");
        });
        // setText already fires the watcher with the trimmed term. The next line searches again
        // with the untrimmed term, and its result is what remains shown.
        etSearch.setText(search_content);
        // doMsgChangeColor calls equals on its argument, so this path relies on the launching
        // intent carrying a search_content extra.
        doMsgChangeColor(search_content);
        setInitListener();
    }

    private void setInitListener() {
        // Only clicks reported with isDocName 0 open the detail screen. position indexes
        // mMessageList_Msg, the same list the adapter was given.
        adapter_Msg.setOnItemClickListener((View view, int position, int isDocName, String name) -> {
            if (isDocName == 0) {
                Intent intent = new Intent(IMSearchMoreMsgActivity.this, IMSearchMsgDetailActivity.class);
                intent.putExtra("session_type", mMessageList_Msg.get(position).getSession_type());
                // Passes the live field text rather than search_content, so any edits the user
                // made carry over to the detail screen.
                intent.putExtra("search_content", etSearch.getText().toString());
                // For a buddy row the "group_id" extra carries the person id. For a group row it
                // carries im_id, which doMsgChangeColor fills with the group id.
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
        //软键盘搜索回调
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles only the keyboard's search action: it hides the keyboard and moves focus to
            // search_layout. It does not search, because the search already ran on each text
            // change. Returning true consumes the action; other actions return false and get
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(IMSearchMoreMsgActivity.this);
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
    }

    /**
     * Builds the adapter if it is missing; otherwise it passes the refreshed list to the existing
     * adapter with the "msg" mode tag.
     */
    private void refreshMsgUI() {
        if (adapter_Msg == null) {
            adapter_Msg = new IMSearchAdapter(IMSearchMoreMsgActivity.this, mMessageList_Msg, "msg");
            recyclerView.setAdapter(adapter_Msg);
        } else {
            adapter_Msg.setData(mMessageList_Msg, "msg");
        }
    }

    /**
     * Rebuilds mMessageList_Msg for a term. Each session from SessionListDao gets a row only if at
     * least one message returned by SessionDao.selectForSearch belongs to it. The term is also
     * given to the adapter through setText.
     */
    private void doMsgChangeColor(String search_content) {

        // Cleared first, so every call starts from an empty result and a repeated term does not
        // duplicate rows.
        mMessageList_Msg.clear();
        // An empty term skips both queries and leaves the list empty.
        if (search_content.equals("")) {
            adapter_Msg.setText("", "msg");
            refreshMsgUI();
        } else {
            List<DaoSessionInfo> mMessageList = SessionDao.selectForSearch(search_content, personId);
            List<DaoSessionList> list = SessionListDao.selectAll(personId, "exclude_other");
            // For each known session, this is a nested scan over all matched messages: sessions ×
            // matches comparisons.
            for (int i = 0; i < list.size(); i++) {
                String id = "";
                // The session key depends on type: buddy sessions use imperson_id, and group
                // sessions use group_id. Any other type keeps id "" and counts nothing, so it is
                // never listed.
                if ("buddy".equals(list.get(i).getSession_type())) {
                    id = list.get(i).getImperson_id();
                } else if ("group".equals(list.get(i).getSession_type())) {
                    id = list.get(i).getGroup_id();
                }
                DaoSessionList daoSessionList = new DaoSessionList();
                int size = 0;
                // Example: a buddy session with id "A", with matches whose imperson ids are A, B
                // and A, gives size 2.
                for (int j = 0; j < mMessageList.size(); j++) {
                    if ("buddy".equals(list.get(i).getSession_type())) {
                        if (id.equals(mMessageList.get(j).getImperson_id())) {
                            ++size;
                        }
                    } else if ("group".equals(list.get(i).getSession_type())) {
                        if (id.equals(mMessageList.get(j).getGroup_id())) {
                            ++size;
                        }
                    }
                }
                LogUtils.d("================a=size============", "" + mMessageList_Msg.size());
                // Sessions with zero matches are dropped, so the result holds only chats that
                // contain the term.
                if (size != 0) {
                    if ("buddy".equals(list.get(i).getSession_type())) {
                        daoSessionList.setImperson_id(id);
                        daoSessionList.setImperson_name(list.get(i).getImperson_name());
                    } else if ("group".equals(list.get(i).getSession_type())) {
                        daoSessionList.setGroup_id(id);
                        // For groups, im_id is set to the same group id, because the click handler
                        // reads im_id for group rows.
                        daoSessionList.setIm_id(id);
                        daoSessionList.setSide_name(list.get(i).getSide_name());
                        daoSessionList.setGroup_name(list.get(i).getGroup_name());
                        daoSessionList.setGroup_remark(list.get(i).getGroup_remark());
                        daoSessionList.setSide_head_url(list.get(i).getSide_head_url());
                    }
                    daoSessionList.setSession_type(list.get(i).getSession_type());
                    daoSessionList.setLatest_sender_id(list.get(i).getLatest_sender_id());
                    // The match count is stored as a string, for example "2" from the trace above.
                    daoSessionList.setMsgsum("" + size);
                    LogUtils.d("================id=1111======getSession_type======", "" + list.get(i).getSession_type());
                    LogUtils.d("================id=1111============", "" + list.get(i).getLatest_msg_content());
                    mMessageList_Msg.add(daoSessionList);
                }
            }
            adapter_Msg.setText(search_content, "msg");
            refreshMsgUI();
        }
    }

    /**
     * On each ACTION_DOWN, hides the keyboard if the focused view is a text field and the touch
     * lands outside it. The event still goes on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside its rectangle in
     * window coordinates. A null or non-EditText focus returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: a field at left 40 and top 100, 600 wide and 80 tall, gives right 640 and
            // bottom 180.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict. With the rectangle above, (300,150) is inside and
            // returns false. (300,300) returns true, and so does a touch exactly on an edge such
            // as x 40.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null token, such as from a detached view, is skipped. HIDE_NOT_ALWAYS leaves the keyboard
     * up if the user opened it explicitly.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The back view only closes this screen. No result is returned to the caller.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
