/*
 * Lists the stored messages of one chat session and narrows them to those whose content contains
 * the search text. onCreate reads the session identity and starting term from the intent. getList
 * loads that session's messages into the static dbList. Each edit of the search field makes
 * doChangeColor filter dbList into mMessageList and pass the result, with the term, to
 * IMSearchAdapter2. Tapping a row opens IMActivity with the row's msg_id and then calls
 * ActivityStackManager.finishActivity(). Keyboard dismissal on outside touches and on the search
 * key works as in IMSearchMoreMsgActivity.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.List;

public class IMSearchMsgDetailActivity extends BaseHistoryActivity {

    /**
     * The rows currently shown, indexed by the click handler. It is static, so the contents
     * persist between instances.
     */
    private static List<DaoSessionInfo> mMessageList = new ArrayList<>();
    /**
     * The session's full message set, which every filter starts from. It is replaced only when a
     * query returns non-null.
     */
    private static List<DaoSessionInfo> dbList = new ArrayList<>();
    private IMSearchAdapter2 adapter;
    private String session_type;
    private String group_id;
    /**
     * group_type and side_type together decide the order_type extra when a group row is opened.
     */
    private String group_type;
    private String side_type;
    private String name;
    private String self_supplier_branch_id;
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
    private String personId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_search_more);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Registers with ActivityStackManager, which the click handler calls into after starting
        // IMActivity.
        ActivityStackManager.addActivity(this);
        personId = IMUtils.getPersonId(this);
        session_type = getIntent().getStringExtra("session_type");
        group_id = getIntent().getStringExtra("group_id");
        group_type = getIntent().getStringExtra("group_type");
        side_type = getIntent().getStringExtra("side_type");
        name = getIntent().getStringExtra("name");
        self_supplier_branch_id = getIntent().getStringExtra("self_supplier_branch_id");
        search_content = getIntent().getStringExtra("search_content");
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IMSearchAdapter2(this, mMessageList);
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
                doChangeColor(s.toString().trim());
            }
        });
        iv_delete.setOnClickListener((v) -> {
            etSearch.setText("");
        });
        // getList must run before the field is filled, because setText fires doChangeColor, which
        // filters dbList; otherwise the filter would see the previous contents.
        getList();
        LogUtils.d("IMSearchActivity", "--------1111111----: " + TextUtils.isEmpty(search_content));
        // With no starting term, the full list loaded by getList stays shown unfiltered.
        if (!TextUtils.isEmpty(search_content)) {
            etSearch.setText(search_content);
            doChangeColor(search_content);
        }
        setInitListener();
    }

    private void setInitListener() {
        // Only isDocName 0 opens the chat. Buddy rows pass the row's own person id and name. Group
        // rows pass the group id and name from the launching intent.
        adapter.setOnItemClickListener((View view, int position, int isDocName, String name) -> {
            if (isDocName == 0) {
                Intent intent = new Intent(IMSearchMsgDetailActivity.this, IMActivity.class);
                intent.putExtra("fromSign", "search");
                intent.putExtra("session_type", mMessageList.get(position).getSession_type());
                if (mMessageList.get(position).getSession_type().equals("buddy")) {//单聊
                    intent.putExtra("beinviter_imperson_id", mMessageList.get(position).getImperson_id());
                    intent.putExtra("buddy_person_name", mMessageList.get(position).getPerson_name());
                    intent.putExtra("buddy_imperson_name", IMSearchMsgDetailActivity.this.name);
                } else {
                    intent.putExtra("im_id", group_id);
                    intent.putExtra("side_name", IMSearchMsgDetailActivity.this.name);
                    intent.putExtra("self_supplier_branch_id", self_supplier_branch_id);
                    // The four fixed group-type labels all map to order_type "-1". Any other group
                    // type passes side_type through unchanged.
                    if ("物流会话组".equals(IMSearchMsgDetailActivity.this.group_type)) {
                        intent.putExtra("order_type", "-1");
                    } else if ("企业内部群".equals(IMSearchMsgDetailActivity.this.group_type)) {
                        intent.putExtra("order_type", "-1");
                    } else if ("企业部门群".equals(IMSearchMsgDetailActivity.this.group_type)) {
                        intent.putExtra("order_type", "-1");
                    } else if ("自定义会话组".equals(IMSearchMsgDetailActivity.this.group_type)) {
                        intent.putExtra("order_type", "-1");
                    } else {
                        intent.putExtra("order_type", side_type);
                    }
                }
                intent.putExtra("msg_id", mMessageList.get(position).getMsg_id());
                IMSearchMsgDetailActivity.this.startActivity(intent);
                // Called after startActivity, so IMActivity is already requested before this
                // screen is handed off.
                ActivityStackManager.finishActivity();
            }
        });
        //软键盘搜索回调
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Consumes only the search action, hiding the keyboard and moving focus to
            // search_layout. Filtering already happened on text change.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(IMSearchMsgDetailActivity.this);
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
    }

    /**
     * Re-reads personId, then loads every message of the session identified by session_type and
     * group_id for that account. It also sets the fixed header title.
     */
    private void getList() {
        personId = IMUtils.getPersonId(this);
        tv_person.setText("群组");
        List<DaoSessionInfo> result = SessionDao.selectAll(personId, session_type, group_id);
        // On a null result, dbList and mMessageList keep whatever they held before.
        if (result != null) {
            dbList = result;
            mMessageList.clear();
            mMessageList.addAll(dbList);
        }
    }

    /**
     * Builds the adapter if it is missing; otherwise it passes mMessageList to the existing
     * adapter through setData.
     */
    private void refreshUI() {
        LogUtils.d("IMSearchMoreActivity", "---refreshUI-------adapter--: " + adapter);
        LogUtils.d("IMSearchMoreActivity", "---refreshUI-------list--: " + mMessageList);
        if (adapter == null) {
            adapter = new IMSearchAdapter2(this, mMessageList);
            recyclerView.setAdapter(adapter);
        } else {
            LogUtils.d("IMSearchMoreActivity", "---refreshUI-------list-222-: " + mMessageList);
            adapter.setData(mMessageList);
        }
    }

    /**
     * Rebuilds mMessageList from dbList for key, and gives key to the adapter through setText.
     */
    private void doChangeColor(String key) {
        mMessageList.clear();
        LogUtils.d("IMSearchActivity", "--------text----: " + key);
        LogUtils.d("IMSearchActivity", "--------dbList----: " + dbList);
        LogUtils.d("IMSearchActivity", "--------mMessageList----: " + mMessageList);
        // An empty key restores the full session list and passes null as the adapter's text.
        if (key.equals("")) {
            mMessageList.addAll(dbList);
            adapter.setText(null);
            refreshUI();
        } else {
            for (DaoSessionInfo i : dbList) {
                LogUtils.d("IMSearchMoreActivity", "---getList-------i--: " + i);
                LogUtils.d("IMSearchMoreActivity", "---getList-------i.getSession_type()--: " + i.getSession_type());
                // Messages with null content are skipped. The match is a case-sensitive substring
                // test: key "ab" keeps "xaby" but not "AB".
                if (i.getLatest_msg_content() != null) {
                    if (i.getLatest_msg_content().contains(key)) {
                        mMessageList.add(i);
                    }
                }
            }
            adapter.setText(key);
            refreshUI();
        }
    }

    /**
     * Hides the keyboard on an ACTION_DOWN outside the focused EditText, and always continues
     * normal dispatch.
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
     * True only for a focused EditText touched outside its window rectangle. An edge point counts
     * as outside because the comparisons are strict.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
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
     * Skips a null token. HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The back view just finishes this screen.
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
