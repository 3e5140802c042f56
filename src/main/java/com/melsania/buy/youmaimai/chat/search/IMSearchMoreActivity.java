/*
 * Lists all chat sessions of one kind, contacts or groups, for the current person and narrows them
 * as the user types. The kind comes from the "type" extra and the first keyword from
 * "search_content". getPersonList loads the matching sessions into dbList. On each text change,
 * doPersonChangeColor rebuilds mMessageList from dbList by substring match on person or group
 * name, and hands the list and keyword to IMSearchAdapter. Tapping a row opens IMActivity for that
 * session, and touching outside the focused search box hides the keyboard.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.List;

public class IMSearchMoreActivity extends BaseHistoryActivity {

    @BindView(R.id.rv_list_search)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_person)
    TextView tv_person;

    @BindView(R.id.search_layout)
    RelativeLayout search_layout;


    private IMSearchAdapter adapter;
    /**
     * Static, so both lists outlive a single instance of the activity and are shared by every
     * instance; row clicks index into mMessageList, so it must match what the adapter shows.
     */
    private static List<DaoSessionList> mMessageList = new ArrayList<>();
    private static List<DaoSessionList> dbList = new ArrayList<>();
    /**
     * Current person's id; read again in getPersonList before querying.
     */
    private String personId = "";
    /**
     * Expected to be "person" or "group"; with any other value getPersonList leaves both lists as
     * they were, and a non-empty keyword matches no row.
     */
    private String type;
    private String search_content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_search_more);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        personId = IMUtils.getPersonId(this);
        type = getIntent().getStringExtra("type");
        search_content = getIntent().getStringExtra("search_content");
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IMSearchAdapter(this, mMessageList, type);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    iv_delete.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                }
                doPersonChangeColor(editable.toString().trim());
            }
        });

        iv_delete.setOnClickListener(view -> {
            etSearch.setText("");
        });

        // Setting the text fires the watcher above while dbList still holds rows from any earlier
        // load, so the filter runs again below once getPersonList has loaded the current rows.
        etSearch.setText(search_content);
        getPersonList();
        doPersonChangeColor(search_content);
        setInitListener();

        // The search key only hides the keyboard and moves focus to search_layout, because
        // filtering already happened as the text changed; returning true consumes the action.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(IMSearchMoreActivity.this);
                etSearch.clearFocus();
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                return true;
            }
            return false;
        });
    }

    private void setInitListener() {
        // Only whichPosition 0 opens a chat, and position indexes mMessageList, the current
        // filtered list.
        adapter.setOnItemClickListener((mView, position, whichPosition, itemName) -> {
            if (whichPosition == 0) {
                Intent intent = new Intent(IMSearchMoreActivity.this, IMActivity.class);
                intent.putExtra("im_id", mMessageList.get(position).getIm_id());
                intent.putExtra("fromSign", "FriendGroupActivity");
                intent.putExtra("session_type", mMessageList.get(position).getSession_type());
                String group_type = mMessageList.get(position).getGroup_type();
                // Each of the four group types compared here sends order_type "-1"; any other
                // group type, including null, sends the session's side_type.
                if ("\u7269\u6d41\u4f1a\u8bdd\u7ec4".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else if ("\u4f01\u4e1a\u5185\u90e8\u7fa4".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else if ("\u4f01\u4e1a\u90e8\u95e8\u7fa4".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else if ("\u81ea\u5b9a\u4e49\u4f1a\u8bdd\u7ec4".equals(group_type)) {
                    intent.putExtra("order_type", "-1");
                } else {
                    intent.putExtra("order_type", mMessageList.get(position).getSide_type());
                }
                // Buddy sessions pass the other person's ids and names; all other session types
                // pass the group name and supplier branch id.
                if (mMessageList.get(position).getSession_type().equals("buddy")) {
                    intent.putExtra("beinviter_imperson_id", mMessageList.get(position).getImperson_id());
                    intent.putExtra("buddy_person_name", mMessageList.get(position).getPerson_name());
                    intent.putExtra("buddy_imperson_name", mMessageList.get(position).getImperson_name());
                } else {
                    intent.putExtra("group_name", mMessageList.get(position).getGroup_name());
                    intent.putExtra("self_supplier_branch_id", mMessageList.get(position).getSelf_supplier_branch_id());
                }
                this.startActivityForResult(intent, 1);
                ActivityStackManager.finishActivity();
            }
        });
    }

    private void getPersonList() {
        personId = IMUtils.getPersonId(this);
        List<DaoSessionList> rows = null;
        // Chooses the session type to query and the section title from the screen's type.
        if ("person".equals(type)) {
            tv_person.setText("\u8054\u7cfb\u4eba");
            rows = SessionListDao.selectForSearch(personId, "buddy", -1);
        } else if ("group".equals(type)) {
            tv_person.setText("\u7fa4\u7ec4");
            rows = SessionListDao.selectForSearch(personId, "group", -1);
        }
        // A null result, as with an unknown type, leaves dbList and mMessageList unchanged.
        if (rows != null) {
            // dbList takes the query result, while mMessageList is refilled with its entries, so
            // later filtering never shrinks dbList.
            dbList = rows;
            mMessageList.clear();
            mMessageList.addAll(dbList);
        }
    }

    /**
     * Hands the rebuilt mMessageList and the current type to the adapter.
     */
    private void refreshPersonUI() {
        if (adapter == null) {
            adapter = new IMSearchAdapter(this, mMessageList, type);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(mMessageList, type);
        }
    }

    /**
     * Matches case-sensitive substrings of person_name for "person" and group_name for "group",
     * skipping null names. With names "abc", "ab" and "xy", the key "ab" keeps the first two.
     */
    private void doPersonChangeColor(String searchKey) {
        mMessageList.clear();
        // An empty key restores every loaded row and passes an empty keyword to the adapter.
        if (searchKey.equals("")) {
            mMessageList.addAll(dbList);
            adapter.setText("", type);
            refreshPersonUI();
        } else {
            for (DaoSessionList daoSessionList : dbList) {
                if (("person").equals(type)) {
                    if (daoSessionList.getPerson_name() != null) {
                        if (daoSessionList.getPerson_name().contains(searchKey)) {
                            mMessageList.add(daoSessionList);
                        }
                    }
                } else if (("group").equals(type)) {
                    if (daoSessionList.getGroup_name() != null) {
                        if (daoSessionList.getGroup_name().contains(searchKey)) {
                            mMessageList.add(daoSessionList);
                        }
                    }
                }
            }
            adapter.setText(searchKey, type);
            refreshPersonUI();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so the keyboard is hidden at most once per gesture;
        // the event is always passed on, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts, and its bounds in window coordinates are compared with
        // the touch point. Because the checks are strict, a touch exactly on an edge, such as x
        // equal to left, counts as outside and hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideSoftInput(IBinder token) {
        // A null token, as for a view no longer attached to a window, skips hiding;
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
