/*
 * Searches one chat session's message history by keyword or by a date picked from a popup, and
 * lists the matching messages page by page. Typing, the keyboard action, the date popup and the
 * load-more gesture all lead to getList. getList works out the other members' ids, then builds a
 * query on a background thread and sends it through MXClient.mxClient.getHistoryMsg. Results are
 * appended to mList on the UI thread, and loadGeneration drops replies from a search that a newer
 * first-page load has replaced. Tapping a row opens ChatHistoryActivity with the session ids, the
 * current keyword and date, and the chosen message.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.HistoryNoteAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.search.ChatHistoryActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.interfaces.BusnessFiterCallBack;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.popupwindow.BusnessFilterWindow;
import com.dradanex.netty.client.MXClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SearchNoteActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DaoSessionList sessionList;
    private HistoryNoteAdapter mAdapter;

    /**
     * An empty keyword puts getList in date mode, which sends msgDate instead of msgContent. The
     * field starts empty, so the first query is a date query.
     */
    private String searchStr = "";
    /**
     * The adapter holds this same list. Its last entry's msgId is the paging cursor for the next
     * load-more request.
     */
    private List<HistoryMsgBean> mList = new ArrayList<>();
    //日历选择的 时间
    private String date;
    /**
     * These come from the intent extras group_id, imperson_id and session_type. Only a
     * session_type of exactly "buddy" takes the one-to-one path; any other value, including null,
     * is treated as a group.
     */
    private String im_id, imperson_id, session_type;
    private String personId = "";
    /**
     * Rebuilt on every getList call from the group member record, minus the current user. For
     * buddy sessions it is sent as receiverId.
     */
    private List<String> personIdList = new ArrayList<>();
    private String impersonId = "";
    private String self_supplier_branch_id = "";

    private LoadingDialog mDialog;
    /**
     * Each first-page load increments this; load-more reuses the current value. Example: search A
     * takes generation 1, the user types again and search B takes 2; when A's reply arrives, 1 !=
     * 2, so it is dropped.
     */
    private int loadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_note);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("聊天记录");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.title_date);

        im_id = getIntent().getStringExtra("group_id");
        imperson_id = getIntent().getStringExtra("imperson_id");
        session_type = getIntent().getStringExtra("session_type");

        LogUtils.d("历史消息", "---SendMessage-------刚进入-------im_id----: " + im_id);
        LogUtils.d("历史消息", "---SendMessage-------刚进入-------imperson_id----: " + imperson_id);
        LogUtils.d("历史消息", "---SendMessage-------刚进入-------session_type----: " + session_type);

        initView();

    }

    private void initView() {
        // The dialog cannot be dismissed by the user. It is hidden only by the finally block
        // inside getList's background thread.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard action trims the text and clears the date, so the reload is a pure
                // keyword search. Returning false leaves the action unconsumed.
                searchStr = etSearch.getText().toString().trim();
                date = "";
                getList(true);

                AppKeyBoardMgr.hideKeybord(etSearch);
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is stored untrimmed, and every edit reloads from the first page. This
                // also fires when the date popup clears a non-empty field, which starts two
                // first-page loads; the generation check discards the older one.
                searchStr = editable.toString();
                getList(true);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new HistoryNoteAdapter(this, mList, R.layout.item_note_im);
        mAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes mList directly, because the adapter was built on the same list.
                HistoryMsgBean msgBean = mList.get(position);
                Intent intent = new Intent(getApplicationContext(), ChatHistoryActivity.class);
                intent.putExtra("title", "聊天记录");
                // The child screen is told the session is a group unless session_type is exactly
                // "buddy".
                if (session_type != null && session_type.equals("buddy")) {
                    intent.putExtra("isGroup", false);
                } else {
                    intent.putExtra("isGroup", true);
                }
                intent.putExtra("groupId", im_id);
                intent.putExtra("imPersonalId", imperson_id);
                intent.putExtra("keyWord", searchStr);
                intent.putExtra("date", date);
                intent.putExtra("msgBean", msgBean);

                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);

        sr_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false keeps the current rows and the current generation, so the request
                // continues after the last loaded msgId.
                getList(false);
            }
        });

        // Pull-down refresh is disabled, so paging happens only through load-more.
        sr_refresh.setEnableRefresh(false);

    }

    /**
     * When isFristLoad is true, the list is cleared and the first page is fetched under a new
     * generation. When it is false, the next page is appended. Member ids are collected on the
     * calling thread; the query and parsing run on a new thread, and list changes are posted back
     * to the UI thread.
     */
    private void getList(final boolean isFristLoad) {
        // A page append keeps the current generation, so its result is also dropped if a new
        // search starts before it returns.
        final int generation = isFristLoad ? ++loadGeneration : loadGeneration;
        mDialog.show();
        if (isFristLoad) {
            // The list is cleared before the thread starts, so the thread sees an empty mList and
            // sends an empty msgId (the first page).
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        impersonId = SpUtil.getString(this, "imperson_id");
        personId = IMUtils.getPersonId(SearchNoteActivity.this);
        LogUtils.d("历史消息", "---SendMessage-------刚进入-------session_type----: " + session_type);

        // Buddy sessions are looked up by the partner's imperson_id; all others by im_id.
        if (session_type != null && session_type.equals("buddy")) {//单聊
            sessionList = SessionListDao.select(session_type, personId, imperson_id);
        } else {
            sessionList = SessionListDao.select(session_type, personId, im_id);
        }

        LogUtils.d("历史消息", "---SendMessage-------刚进入-------session_type----: " + sessionList.getMsg_id());

        LogUtils.d("历史消息", "---SendMessage-------刚进入-------personIdList----: " + personIdList);
        personIdList.clear();

        DaoGroupMemberInfo memberInfo = GroupDao.select(im_id, personId);
        // With a comma-separated personIdList, every id except the user's own is kept. Example:
        // "a,b,c" with personId "b" gives [a, c]. Otherwise person_info is used, skipping the user
        // and entries whose is_hide is "1".
        if (memberInfo.getPersonIdList() != null) {
            List<String> loop = Arrays.asList(memberInfo.getPersonIdList().split(","));
            List<String> data = new ArrayList<>(loop);
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.equals(personId, data.get(i))) {
                    personIdList.add(data.get(i));
                }
            }
        } else {
            for (int i = 0; i < memberInfo.getPerson_info().size(); i++) {
                String person_id = memberInfo.getPerson_info().get(i).getPerson_id();
                String is_hide = memberInfo.getPerson_info().get(i).getIs_hide();
                if (!TextUtils.equals(personId, person_id) && !TextUtils.equals("1", is_hide)) {
                    personIdList.add(person_id);
                }
            }

        }

        // The query runs off the UI thread; only the list, adapter and view updates go through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject obj = new JSONObject();

                    LogUtils.d("历史消息", "---SendMessage-------刚进入-------getHistoryMsg-----personIdList----: " + personIdList);
                    JSONObject json = new JSONObject();
                    //后台去查询本地和线上记录； local：后台只查询本地记录；
                    //管理后台 manage、云助理：对应 head、app：查询仓储服务器记录
                    json.put("queryType", "localAndManage");
                    //历史聊天记录操作类型； query：查询； append：跟新；
                    json.put("historyMsgType", "query");
                    //消息记录操作类型；
                    json.put("operationType", "query");//查询

                    // A buddy query sends the user as senderId and the whole personIdList as
                    // receiverId; a group query sends only imGroupId.
                    if (session_type != null && session_type.equals("buddy")) {
                        json.put("type", session_type);
                        json.put("senderId", personId);
                        json.put("receiverId", personIdList);
                    } else {
                        json.put("type", session_type);
                        json.put("imGroupId", im_id);
                    }

                    // Keyword and date are exclusive. An empty keyword sends msgDate, which may be
                    // null or empty; otherwise only msgContent is sent.
                    if ("".equals(searchStr)) {
                        json.put("msgDate", date);
                    } else {
                        json.put("msgContent", searchStr);
                    }

                    LogUtils.d("222", "------查询会话数据------mList.size()--3333--: " + mList.size());
                    // Paging cursor: an empty msgId requests the first page. After a page of 20
                    // rows, it sends the msgId of the 20th row.
                    if (mList.isEmpty() || mList.size() == 0) {//首次加載全部
                        json.put("msgId", "");
                    } else {
                        json.put("msgId", "" + mList.get(mList.size() - 1).getMsgId());
                    }

                    // Every request asks with the same pageEnd value of 20.
                    json.put("pageEnd", 20);

                    LogUtils.d("查询历史消息=======>" + JSONObject.toJSONString(json));
                    try {

                        JSONArray resultJson = MXClient.mxClient.getHistoryMsg(json);
                        LogUtils.d("查询历史消息===222====>" + JSONObject.toJSONString(resultJson));
                        // The reply array is parsed into HistoryMsgBean objects; the null check
                        // below covers a null parse result.
                        final List<HistoryMsgBean> list = JSONObject.parseArray(resultJson.toJSONString(), HistoryMsgBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This check runs on the UI thread, where loadGeneration is
                                // changed, so a stale reply never reaches mList.
                                if (generation != loadGeneration) {
                                    return;
                                }
                                if (list != null) {
                                    mList.addAll(list);
                                }
                                // The adapter is notified even when nothing was added, keeping it
                                // in step after a cleared first load.
                                mAdapter.notifyDataSetChanged();

                            }
                        });

                    } catch (Exception e) {
                        // On a failed query the list stays as it was; the finally block below
                        // still releases the UI.
                        e.printStackTrace();
                    } finally {
                        // Runs on success, failure and discarded results alike. It stops the
                        // load-more spinner and hides the dialog that getList showed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sr_refresh.finishLoadMore();
                                sr_refresh.finishRefresh();

                                mDialog.hide();
                            }
                        });
                    }

                } catch (Exception e) {
                    LogUtils.d("-MainActivity-", "----------------------Exception----e:" + e);
                    e.printStackTrace();
                }
            }
        }).start();


    }

    /**
     * The back button closes the screen. The menu icon opens a date popup whose choice reloads the
     * history for that day.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                BusnessFilterWindow window = new BusnessFilterWindow(this, new BusnessFiterCallBack() {
                    @Override
                    public void onCommonCallBack(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // The picked Date becomes a yyyy-MM-dd string, for example four-digit
                        // year, two-digit month and day joined by dashes.
                        SearchNoteActivity.this.date = sdf.format(date);
                        // The date is stored before the field is cleared. So the reload triggered
                        // by the text watcher already sees it, and the empty keyword selects date
                        // mode.
                        etSearch.setText("");
                        searchStr = "";
                        getList(true);
                    }
                });
                window.showAsDropDown(view, 0, 0);
                window.setIsCurTime(true);
                break;
        }
    }
}
