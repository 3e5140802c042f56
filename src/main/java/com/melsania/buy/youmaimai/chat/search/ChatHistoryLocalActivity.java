/*
 * Displays the locally stored chat history of one conversation (a "buddy" chat or, for any other
 * session type, a group chat), limited by the start time, end time and keyword passed in the
 * launching intent. onCreate reads the extras and builds the list, then LoadData finds the
 * conversation's row through SessionListDao and pulls pages of messages through SessionDao into
 * the static messageInfos list that backs ChatAdapter; each pull-to-refresh raises page and loads
 * another page. The activity also serves as an ISession callback: addSession parses incoming JSON
 * with Gson in convertJSONObject and stores it through convertBuddyDB or convertDB, while most
 * other ISession methods only log and return null or 0. DaoSessionInfo events from EventBus and a
 * result for request 101 reload the whole list when they concern the open conversation. The
 * sessionList, dbList and messageInfos fields are shared by all these paths, so whichever path
 * runs last decides what later pages query.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.adapter.ChatAdapter;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.MessageCenter;
import com.melsania.buy.youmaimai.chat.widget.ChatContextMenu;
import com.melsania.buy.youmaimai.chat.workreminder.IMPendingWorkActivity;
import com.melsania.buy.youmaimai.chat.workreminder.IMProcessedWorkActivity;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.model.SessionBean;
import com.melsania.buy.youmaimai.model.event.RefreshConver;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.xcpulltoloadmorelistview.XCPullToLoadMoreListView;
import com.google.gson.Gson;
import com.dradanex.netty.event.ISession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 即时通讯
 */

public class ChatHistoryLocalActivity extends AppCompatActivity implements ISession {

    /**
     * Log tag passed to every LogUtils call in this activity that does not name its own tag.
     */
    private final static String TAG = "ChatHistoryLocalActivity";

    /**
     * Root of the layout; initWidget hangs a global layout listener on it to measure the soft
     * keyboard's height.
     */
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * 组件
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_imorder_num)//待处理
            TextView tv_imorder_num;
    @BindView(R.id.tv_imorder_num2)//已处理
            TextView tv_imorder_num2;
    @BindView(R.id.tv_menu)//订单、提醒
            TextView tv_menu;

    /**
     * Pull-to-load wrapper whose inner RecyclerView becomes chatList; a pull gesture raises page
     * and loads one more page of history.
     */
    @BindView(R.id.xc_chat_list_message_other)
    XCPullToLoadMoreListView mPTLListView;
    @BindView(R.id.chat_include_bottom)//底部的按钮和输入
            LinearLayout chat_include_bottom;
    /**
     * Not bound by ButterKnife: initWidget takes it from mPTLListView.getListView(), so it is null
     * before initWidget runs.
     */
    RecyclerView chatList;

    /**
     * Created in initWidget over the static messageInfos list; its handler's pending callbacks are
     * cleared when scrolling goes idle or starts dragging.
     */
    ChatAdapter chatAdapter;

    /**
     * The voice icon currently animating; onRestart puts resource res back on it and then drops
     * the reference.
     */
    ImageView animView;//点击语音播放，要停止要重置
    int animationRes = 0;//点击语音播放，要停止要重置，避免重复调用首次进入页面
    int res = 0;//点击语音播放，要停止要重置
    AnimationDrawable animationDrawable = null;
    /**
     * Id of the logged-in user; refreshed from IMUtils in onCreate, addSession and
     * convertJSONObject, and passed to every DAO query as the owner of the rows.
     */
    String personId = "";//登录用户
    String ownerid = "";//商家ID
    String groupShortId = "";//群id,label标记，footer判断
    /**
     * Key of a group conversation: LoadData and deleteSession look up the session row by it, and
     * updateUI only refreshes when an event's id equals it.
     */
    String im_id = ""; //群聊id
    /**
     * Page counter for LoadData: only when it is 0 is the session row looked up again and the list
     * cleared; each pull-to-refresh adds 1 before loading.
     */
    int page = 0;//分页加载
    List<String> personIdList = new ArrayList<>();//获取群成员
    /**
     * Only the exact value "buddy" selects the one-to-one branches; null or any other value goes
     * down the group branches.
     */
    private String session_type = "";//会话类型 group=群会话 buddy=好友会话
    String inviter_imperson_id = "";//邀请人id
    String beinviter_imperson_id = "";//被邀请人id
    /**
     * Starts as the empty string and is set only in convertJSONObject (from SpUtil key
     * "imperson_id"), so LoadData's buddy lookup uses "" unless a message was converted first.
     */
    private String imperson_id = "";//会话id
    private String ymmperson_id = "";//存在CUSTOM：客片的钥门门ID; 其他对方ID
    String self_ymmperson_id = "";//存在多个own用户时, 自己的钥门门ID
    List<String> imperson_id_List = new ArrayList<>();//消息列表链接获取数据

    /**
     * Row count per page for updateUI and onActivityResult, which ask for page * pageSize rows in
     * one query (page 2 gives 40); LoadData passes page with 8 or 10 instead.
     */
    private static final int pageSize = 20;
    /**
     * Static, so the list is shared by every instance of this activity and by the adapter built on
     * it; initWidget and a page-0 LoadData clear it so earlier messages do not carry over.
     */
    static List<DaoSessionInfo> messageInfos = new ArrayList<>();
    /**
     * Static result of the latest SessionDao query; when LoadData runs no query, the size it logs
     * comes from an earlier one.
     */
    static List<DaoSessionInfo> dbList = new ArrayList<>();
    /**
     * Together with end_time and keyword, taken from the intent and passed to SessionDao.select to
     * narrow the history LoadData shows.
     */
    private String start_time = "";//聊天记录开始时间
    private String end_time = "";//聊天记录结束时间
    private String keyword = "";//消息关键字
    String self_supplier_branch_id = "";//供应商ID

    /**
     * Session-list row of the conversation being shown; LoadData (page 0), deleteSession,
     * updateUI, onActivityResult, convertBuddyDB and convertDB all overwrite it, and later pages
     * in LoadData query whichever row was stored last.
     */
    DaoSessionList sessionList;

    /**
     * Created on the first show and reused after that.
     */
    private ProgressHUD mProgressHUD;

    /**
     * Shows or hides the loading HUD with the default text from R.string.loading.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The first show creates the HUD with customMsg; later shows call show() on the same HUD, so a
     * different customMsg passed later is not applied. Hiding before any show does nothing because
     * the HUD is still null.
     */
    public void showProgressWithMsg(boolean show, String customMsg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, customMsg, false);
            } else mProgressHUD.show();

        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound view fields would stay
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_main_other);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // The HUD stays up until showProgress(false) at the end of LoadData.
        showProgress(true);
        tv_menu.setVisibility(View.GONE);
        personId = IMUtils.getPersonId(this);
        ownerid = SpUtil.getString(this, "owner_id");
        //进入聊天界面，清除上一次页面存的时间
        SpUtil.putString(this, "last_time", "");
        groupShortId = getIntent().getStringExtra("groupId");
        im_id = getIntent().getStringExtra("im_id");
        String order_type = getIntent().getStringExtra("order_type");
        session_type = getIntent().getStringExtra("session_type");
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        keyword = getIntent().getStringExtra("keyword");//消息关键字
        self_supplier_branch_id = getIntent().getStringExtra("keyword");//供应商ID

        // Registered before any data loads so that the DaoSessionInfo subscriber can trigger
        // updateUI; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Order matters: initWidget creates chatAdapter and chatList, which LoadData then fills,
        // so LoadData must run after it.
        initWidget();
        handleIncomeAction();

        LogUtils.d(TAG, "---IMActivity-------历史消息-----------------------im_id-----: " + im_id);
        LogUtils.d(TAG, "---IMActivity-------历史消息-----------------------order_type-----: " + order_type);
        LogUtils.d(TAG, "---IMActivity-------历史消息-----------------------session_type-----: " + session_type);
        LogUtils.d(TAG, "---IMActivity-------历史消息-----------------------start_time-----: " + start_time);
        LogUtils.d(TAG, "---IMActivity-------历史消息-----------------------end_time-----: " + end_time);
        LoadData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any voice message that is playing whenever the screen leaves the
        // foreground.
        MediaManager.pause();
        MediaManager.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When returning to the screen, a voice icon left mid-animation is reset to its stored
        // image resource and released, and playback is stopped.
        if (null != animView) {
            animView.setImageResource(res);
            animView = null;
        }
        MediaManager.pause();
        MediaManager.release();
    }

    /**
     * tv_imorder_num and tv_imorder_num2 are bound to this handler, but no case in the switch
     * matches their ids, so clicks on them pass through without action.
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.ll_imorder_pending, R.id.ll_imorder_processed, R.id.tv_imorder_num, R.id.tv_imorder_num2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.ll_imorder_pending://待处理工作提醒
                startActivity(new Intent(this, IMPendingWorkActivity.class));
                break;
            case R.id.ll_imorder_processed://已处理工作提醒
                startActivity(new Intent(this, IMProcessedWorkActivity.class));
                break;
        }
    }

    /**
     * Both the back buttons and the system back key end here: playback is released before the
     * activity finishes.
     */
    private void backEvent() {
        MediaManager.pause();
        MediaManager.release();
        this.finish();
    }

    /**
     * Does nothing when the intent has no extras; otherwise passes the extras and the intent's
     * MIME type to MessageCenter with the fixed type "group".
     */
    private void handleIncomeAction() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        Intent intent = getIntent();
        String type = intent.getType();
        MessageCenter.handleIncoming(bundle, type, this, "group");
    }

    /**
     * 组件初始化
     */
    private void initWidget() {
        // The input bar is hidden: this screen only reads history and does not send.
        chat_include_bottom.setVisibility(View.GONE);
        tvTitle.setText("历史消息");
        // The adapter is given the static list itself, so later changes to messageInfos are what
        // the adapter shows after a notify call.
        chatAdapter = new ChatAdapter(messageInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ChatHistoryLocalActivity activity = this;

        // On a pull, waits 1000 ms on the main thread, raises page and loads the next page;
        // onRefreshComplete runs only after LoadData has filled the list.
        mPTLListView.setOnRefreshListener(() -> {
            Log.v("czm", "onRefreshing");
            new Handler().postDelayed(() -> {
                LogUtils.d(TAG, "------查询会话数据------page--3333--: " + page);
                page++;
                LoadData();
                mPTLListView.onRefreshComplete();
            }, 1000);
        });

        try {
            //拿到resfreshlistview内的列表，view是RecyclerView
            chatList = mPTLListView.getListView();
            chatList.setLayoutManager(linearLayoutManager);
            chatList.setAdapter(chatAdapter);
            chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // On idle or dragging, pending adapter callbacks are dropped. Settling leaves
                    // them queued.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            chatAdapter.handler.removeCallbacksAndMessages(null);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            chatAdapter.handler.removeCallbacksAndMessages(null);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (IndexOutOfBoundsException e) {
            LogUtils.d(TAG, "------异常--: " + e);
            e.printStackTrace();
        }

        //列表展示数据
        //设置动画监听，这里是点击键盘或者表情Button后，触发动画，执行recycler列表滑动到最后一条
        chatList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A lower bottom than before means the list shrank, for example when a bottom panel or
            // keyboard opens; posting defers the scroll until the new layout is done so the last
            // item ends up visible.
            if (bottom < oldBottom) {
                activity.chatList.post(() -> {
                    //如果列表滑到倒数第二条，依然可以滑到列表最后一条数据
                    LogUtils.d(TAG, "---IMActivity-------构造聊天数据------------------底部布局弹出,聊天列表上滑-----: " + (activity.chatAdapter.getItemCount()));
                    // The guard keeps an empty list from scrolling to position -1.
                    if (activity.chatAdapter.getItemCount() > 0) {
                        activity.chatList.smoothScrollToPosition(activity.chatAdapter.getItemCount() - 1);
                    }
                });
            }
        });

        //给recycler设置长按事件、给头像设置点击事件
        chatAdapter.addItemClickListener(itemClickListener);

        // Works out the keyboard height each time the layout changes. Example: root height 2340,
        // visible bottom 1440 gives a difference of 900; with a 130 px navigation bar showing,
        // kbRealHeight is 770 and is saved under "keyBroadHeight".
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);//获取显示区域
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();//除StatusBar的高度
            int heightDifference = screenHeight - rect.bottom;//键盘高度+底部状态栏高度

            //获取底部高度
            int kbRealHeight;//需要键盘+底部状态栏后的距离
            int nav_height = DisplayUtil.getNavigationBarHeight();//底部状态栏高度

            //判断底部状态栏是显示还是隐藏
            if (DisplayUtil.isNavigationBarShow(getWindowManager())) {
                //显示
                kbRealHeight = heightDifference - nav_height;
            } else {
                //隐藏
                kbRealHeight = heightDifference;
            }
            //当键盘弹出时，此时kbRealHeight大于0，当键盘隐藏时kbRealHeight小于0
            if (kbRealHeight > 0) {
                // Only positive heights are stored: with the keyboard closed the difference is
                // about the navigation bar's height or less, leaving zero or a negative value.
                SpUtil.putInt(activity, "keyBroadHeight", kbRealHeight, true);
            }
        });
        // Clears whatever an earlier instance left in the static list, so the screen starts empty
        // before LoadData fills it.
        messageInfos.clear();
        chatAdapter.notifyDataSetChanged();

    }

    /**
     * onLongClickText:长按消息列表展示会话详情
     * onClickAvatar:点击头像时触发
     */
    // The listener of this version's ChatAdapter is ChatHistoryItemClickListener (the inline one
    // written here implemented another version of the interface).
    private ChatAdapter.onItemClickListener itemClickListener = new ChatHistoryItemClickListener(this);

    /**
     * Held in a field so updateUI can dismiss an open menu before it replaces the list.
     */
    private ChatContextMenu chatContextMenu;   // 右击菜单

    //聊天的 菜单
    public void chatContextMenu(View view, int position) {
        // Builds the long-press menu for the message at position in messageInfos; position must be
        // a valid index into that shared list, or get throws IndexOutOfBoundsException.
        LogUtils.d(TAG, "---IMActivity---会话------onLongClickText---position-----: " + position);
        LogUtils.d(TAG, "---IMActivity---会话------onLongClickText---messageInfos-----: " + messageInfos);
        chatContextMenu = new ChatContextMenu(view.getContext(), this, messageInfos.get(position),
                new ChatContextMenu.EditDialogListener() {
                    @Override
                    public void onCopy(DaoSessionInfo info) {

                    }

                    @Override
                    public void onDelete(DaoSessionInfo info) {
                    }

                    @Override
                    public void onRecall(DaoSessionInfo info) {
                    }

                    @Override
                    public void onForward(DaoSessionInfo info) {
                    }
                });
        chatContextMenu.showOnAnchor(view, 1, 0);
    }

    /*
     *加载数据
     */
    private void LoadData() {
        //页面刚进去，加载群会话的数据
        LogUtils.d(TAG, "---LoadData-------===0000====-----------page----: " + page);
        LogUtils.d(TAG, "---LoadData-------===0000====-----------messageInfos----: " + messageInfos);
        // Only the first load resolves the conversation's session row: by imperson_id for "buddy",
        // by im_id otherwise. It also empties the list, so later pages add to what is already
        // shown.
        if (page == 0) {
            LogUtils.d(TAG, "---LoadData-------===0000====-----------session_type----: " + session_type);
            LogUtils.d(TAG, "---LoadData-------===0000====-----------personId----: " + personId);
            //聊天界面，群聊或者个人查询参数根据SessionListDao.select方法变化，1.session_type 2.personId 3.imperson_id or im_id
            if (session_type != null && session_type.equals("buddy")) {//个人
                sessionList = SessionListDao.select(session_type, personId, imperson_id);
            } else {//群聊
                sessionList = SessionListDao.select(session_type, personId, im_id);
            }
            messageInfos.clear();
        }
        LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----------------------sessionList-----: " + sessionList);
        LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----------------------sessionList-----: " + sessionList);

        //根据会话、时间范围、关键字和页码查询聊天内容
        if (session_type != null && session_type.equals("buddy")) {//个人
            // Buddy pages ask SessionDao for 8 rows at the current page and append them after the
            // messages already in the list.
            if (sessionList != null && !"".equals(sessionList)) {
                LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----个人------------------添加-----: " + sessionList.getSession_id());
                LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----个人------------------添加-ymmperson_id----: " + ymmperson_id);
                //按时间从小到大顺序，读取sessionDao
                dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(), imperson_id,
                        personId, start_time, end_time, keyword, page, 8);

                messageInfos.addAll(dbList);
            }
        } else {//群聊
            // Group pages need a non-empty im_id and a session row; they ask for 10 rows and
            // insert them at index 0, so a pulled page appears above what is shown. Example: 10
            // shown and 10 loaded gives 20, with the new ones at positions 0 to 9.
            if (!TextUtils.isEmpty(im_id) && !"".equals(im_id)) {
                if (sessionList != null && !"".equals(sessionList)) {

                    //按时间从小到大顺序，读取sessionDao
                    dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(),
                            im_id, personId, start_time, end_time, keyword, page, 10);

                    messageInfos.addAll(0, dbList);
                }
            }
        }
        LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----------------------dbList-----: " + dbList.size());
        LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----------------------messageInfos-----: " + messageInfos.size());
        // The adapter gets the same list object it was constructed with, then the full notify
        // redraws every row.
        chatAdapter.addAllData(messageInfos);
        //否则依然刷新在倒数第二条上，看不到最后一条数据
        chatAdapter.notifyDataSetChanged();
        int a = ((page - 1) * 8);
        LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----------------------a-----: " + a);
        LogUtils.d(TAG, "---IMActivity-------构造聊天数据-----------------------chatAdapter.getItemCount()-----: " + chatAdapter.getItemCount());
        // Hides the HUD after the first load and after every pulled page; when nothing is showing
        // the call has no visible effect.
        showProgress(false);
    }

    @Override
    public void onBackPressed() {
        LogUtils.d(TAG, "###################-------: 退出");
        backEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        //禁用注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int addSession(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---新增会话------111111111111111---jsonObject-----: " + jsonObject);
        personId = IMUtils.getPersonId(this);
        LogUtils.d(TAG, "---IMActivity---最新消息--session_type: " + jsonObject.getString("session_type"));
        SessionBean.DatasList customNewListList = convertJSONObject(jsonObject, 1);
        long result = 0;
        if (null != customNewListList && null != customNewListList.getSession_type()) {
            long id_list = SessionListDao.IsListByMID();
            if (customNewListList.getSession_type().equals("buddy")) {//个人
                if (customNewListList.getImperson_id() != null) {
                    result = convertBuddyDB(customNewListList, 1, false, id_list);
                }

            } else {
                result = convertDB(customNewListList, 1, false, id_list);
            }
            jsonObject.put("session_id", id_list);

        }
        return (int) result;
    }

    @Override
    public int deleteSession(String s) {
        LogUtils.d(TAG, "###################---IMActivity---删除会话------111111111111111---msg_id-----: " + s);
        LogUtils.d(TAG, "###################---IMActivity---删除会话------111111111111111---personId-----: " + personId);
        sessionList = SessionListDao.select(session_type, personId, im_id);
        if (sessionList != null) {
            SessionDao.deletefornullient(sessionList.getSession_id(), s);
        }
        return 1;
    }

    @Override
    public void updateSession(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---更新会话------111111111111111---jsonObject-----: " + jsonObject);
        LogUtils.d(TAG, "###################---IMActivity---更新会话------111111111111111---i-----: " + jsonObject.getString("group_id"));
    }

    @Override
    public JSONObject selectGroupSession(String groupId, String s2) {
        JSONObject jsonObject = null;
        LogUtils.d(TAG, "###################---IMActivity---查询群会话------111111111111111---s-----: " + groupId);
        return jsonObject;
    }

    @Override
    public JSONObject selectBuddySession(String friendId, String s2) {
        JSONObject jsonObject = null;
        LogUtils.d(TAG, "###################---IMActivity---查询好友会话------111111111111111---s-----: " + friendId);
        LogUtils.d(TAG, "###################---IMActivity---查询好友会话------111111111111111---s-----: " + friendId);

        return jsonObject;
    }

    @Override
    public JSONObject selectPriceChangeSession(String groupId, String s2) {
        JSONObject jsonObject = null;
        LogUtils.d(TAG, "###################---IMActivity---查询系统会话------111111111111111---s-----: " + groupId);

        return jsonObject;
    }

    @Override
    public JSONArray selectSessionList(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---查询会话列表------111111111111111---jsonObject-----: " + jsonObject);
        return null;
    }

    @Override
    public void updateSessionMessage(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---好友会话------updateSessionMessage---jsonObject-----: " + jsonObject);
    }

    @Override
    public int saveSessionMessage(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---会话------saveSessionMessage---jsonObject-----: " + jsonObject);
        return 0;
    }

    @Override
    public JSONObject selectOneSessionMessage(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---查询会话信息------selectOneSessionMessage---jsonObject-----: " + jsonObject);
        return null;
    }

    @Override
    public JSONArray selectSessionMessage(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---查询会话信息------selectSessionMessage---jsonObject-----: " + jsonObject);
        return null;
    }

    @Override
    public JSONArray selectGroupSessionMessage(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---查询群会话信息------updateSessionMessage---jsonObject-----: " + jsonObject);
        return null;
    }

    @Override
    public int saveSessionMsgList(JSONArray jsonArray) {
        LogUtils.d(TAG, "###################---IMActivity---批量保存会话详情------saveSessionMsgList---jsonArray-----: " + jsonArray);
        return 0;
    }


    @Override
    public JSONObject selectSessionByType(String msg_id) {
        return null;
    }

    @Override
    //删除会话详情
    public int deleteSessionMsg(JSONObject jsonObject) {
        LogUtils.d(TAG, "###################---IMActivity---删除会话详情------deleteSessionMsg---jsonObject-----: " + jsonObject);
        return 0;
    }

    @Override
    //根据msg_id查询会话详情
    public JSONArray searchSessionMsgByMsgId(JSONObject jsonObject) {
        return null;
    }

    @Override
    public int selectCountByCondition(JSONObject jsonObject) {
        return 0;
    }

    // json对象转java对象
    @RequiresApi(api = 29)
    public SessionBean.DatasList convertJSONObject(JSONObject jsonObject, int side) {
        // Turns an incoming JSON message into a DatasList: the JSON is turned into a string and
        // parsed with Gson, then unread count, direction, send state and voice time are set on the
        // result.
        LogUtils.d(TAG, "###################-调用存储方法--convertJSONObject-----: " + side);
        LogUtils.d(TAG, "---IMActivity---convertJSONObject------personId-----: " + personId);

        // Both ids are read again here because convertBuddyDB and convertDB, which run next,
        // compare against these fields.
        imperson_id = SpUtil.getString(this, "imperson_id");
        personId = IMUtils.getPersonId(this);
        String jsonString = jsonObject + "";
        Gson gson = new Gson();
        SessionBean.DatasList customList = gson.fromJson(jsonString, SessionBean.DatasList.class);
        //在当前聊天界面时未读数置0
        if (!isIMActivity()) {
            // When the top activity is not an IMActivity, the unread count is normalised through
            // parseInt ("007" becomes "7", empty becomes "0"); a non-numeric count throws
            // NumberFormatException. When an IMActivity is on top, the count becomes "0".
            customList.setUnread_num(TextUtils.isEmpty(customList.getUnread_num()) ? "0" : Integer.parseInt(customList.getUnread_num()) + "");
        } else {
            customList.setUnread_num("0");
        }
        // Type 2 marks a message sent by the logged-in user and 1 one sent by someone else. Buddy
        // messages compare latest_sender_id; group messages compare latest_sender_id when side is
        // 1 and sender_id for any other side.
        if (null != customList.getSession_type() && customList.getSession_type().equals("buddy")) {//个人

            if (personId.equals(customList.getLatest_sender_id())) {
                customList.setType(2);
            } else {
                customList.setType(1);
            }
        } else {
            //判断person_id是不是自己
            String other = 1 == side ? customList.getLatest_sender_id() : customList.getSender_id();
            if (TextUtils.equals(other, personId)) {
                customList.setType(2);
            } else {
                customList.setType(1);
            }
        }

        // Fixed values for every parsed message: send state 5 and a voice time of 3000.
        customList.setSendState(5);
        customList.setVoiceTime(3000);//语音转换成功后，需要显示读取时间百分比的参数
        return customList;
    }

    /**
     * @Description 判断当前栈顶页面是否为IMActivity
     */
    @RequiresApi(api = 29)
    private boolean isIMActivity() {
        // Reads the top activity of the most recent task and checks whether its class name
        // contains "IMActivity". This is a substring test, and ChatHistoryLocalActivity's own name
        // does not contain it, so unread counts are kept while this screen is on top.
        Context mContext = MyApplication.getContext();
        ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
        ComponentName cn = null;
        if (am != null) {
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
            cn = list.get(0).topActivity;
        }
        return cn.getClassName().contains("IMActivity");
    }

    /**
     * 好友
     */
    public long convertBuddyDB(SessionBean.DatasList customList, int side, boolean is_update, long id_list) {

        // Stores a one-to-one message. With side 2 it writes a message-detail row under the
        // existing session row and returns 1; with any other side it writes a session-list row
        // with id id_list and returns the DAO's result.
        LogUtils.d(TAG, "---IMActivity---保存会话信息------getMsg_type--: " + customList.getMsg_type());
        LogUtils.d(TAG, "---IMActivity---保存会话信息------getSession_type--: " + customList.getSession_type());
        LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getSession_id()--: " + customList.getSession_id());
        LogUtils.d(TAG, "---IMActivity---保存会话信息----12--personId--: " + personId);
        LogUtils.d(TAG, "---IMActivity---保存会话信息----id_list--: " + id_list);

        LogUtils.d(TAG, "---IMActivity---保存会话信息----personId--: " + personId);
        LogUtils.d(TAG, "---IMActivity---保存会话信息----customList.getReceiver_personal_id()--: " + customList.getReceiver_personal_id());
        LogUtils.d(TAG, "----IMActivity---保存会话信息--------getSession_type---" + customList.getSession_type());
        // The conversation partner is whichever participant is not the current user. Example:
        // imperson_id "A", sender "A", receiver "B" looks the session up by "B"; a sender of "B"
        // would instead look it up by the sender.
        if (2 == side) {
            if (TextUtils.equals(imperson_id, customList.getSender_personal_id())) {
                //查询会话列表数据
                sessionList = SessionListDao.select(customList.getSession_type(), personId, customList.getReceiver_personal_id());
            } else {
                //查询会话列表数据
                sessionList = SessionListDao.select(customList.getSession_type(), personId, customList.getSender_personal_id());
            }

            LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getHead_url()--: " + customList.getHead_url());
            LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getPerson_name()--: " + customList.getPerson_name());
            LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getSession_id()--: " + customList.getSession_id());
            LogUtils.d(TAG, "---IMActivity---保存会话信息------sessionList.getId()--: " + sessionList.getId());

            // The new detail row takes the next id from SessionDao.IsListByMID() and is linked to
            // sessionList's id, so a session row must exist for the partner before this branch
            // runs.
            DaoSessionInfo daoSessionlist = new DaoSessionInfo(SessionDao.IsListByMID(), sessionList.getId());
            daoSessionlist.setLogin_user_id(personId);//钥门门ID
            daoSessionlist.setSender_personal_id(customList.getSender_personal_id());//发送人person_id（个人为钥门门id）
            daoSessionlist.setReceiver_personal_id(customList.getReceiver_personal_id());//接收人person_id（个人为钥门门id）
            daoSessionlist.setSession_type(customList.getSession_type());//会话类型group:群聊，buddy:个人
            daoSessionlist.setGroup_id("");
            daoSessionlist.setType(customList.getType());//我发的
            LogUtils.d(TAG, "去查询数据库personId--------customList.getLatest_msg_time()-111----" + customList.getLatest_msg_time());

            //没有最新消息时间时，用msg_id作为时间
            if (customList.getLatest_msg_time() == 0 && !"".equals(customList.getMsg_id())) {
                // msg_id must be numeric here: a null msg_id also passes the empty-string check,
                // and Long.parseLong then throws NumberFormatException.
                daoSessionlist.setLatest_msg_time(Long.parseLong(customList.getMsg_id()));
                daoSessionlist.setTime(Long.parseLong(customList.getMsg_id()));
            } else {
                daoSessionlist.setLatest_msg_time(customList.getLatest_msg_time());
                daoSessionlist.setTime(customList.getLatest_msg_time());
            }
            LogUtils.d(TAG, "去查询数据库personId--------customList.getLatest_msg_time()-222----" + daoSessionlist.getLatest_msg_time());
            //发送的指令没有最新发信人，可能是订单指令
            if (TextUtils.isEmpty(customList.getLatest_sender_id()) && !TextUtils.isEmpty(customList.getSender_id())) {
                daoSessionlist.setLatest_sender_id(customList.getSender_id());//最新发消息人id
            } else {
                daoSessionlist.setLatest_sender_id(customList.getLatest_sender_id());//最新发消息人id
            }
            if (TextUtils.isEmpty(customList.getLatest_msg_content()) && !TextUtils.isEmpty(customList.getMsg_content())) {
                daoSessionlist.setLatest_msg_content(customList.getMsg_content());//最新消息内容
            } else {
                daoSessionlist.setLatest_msg_content(customList.getLatest_msg_content());//最新消息内容
            }
            daoSessionlist.setUnread_num(customList.getUnread_num());//未读人数

            daoSessionlist.setMsg_type(customList.getMsg_type());//消息类型
            daoSessionlist.setMsg_id(customList.getMsg_id());//消息id
            daoSessionlist.setVersion(customList.getVersion());//消息版本回执次数

            daoSessionlist.setSender_id(customList.getSender_id());//发送消息人ID
            daoSessionlist.setSendState(customList.getSendState());//发送状态

            daoSessionlist.setFilepath(customList.getFilepath());
            daoSessionlist.setVoiceTime(customList.getVoiceTime());
            LogUtils.d(TAG, "去查询数据库personId-----------11111111111-----------------isUpdateMessage------2222------------" + is_update);
            // is_update picks update over insert of the detail row; addSession always passes
            // false.
            if (is_update) {
                //更新会话详情数据
                SessionListDao.updateChildrenData(daoSessionlist);
            } else {
                //插入会话详情数据
                SessionListDao.insertChildrenData(daoSessionlist);
            }
            LogUtils.d(TAG, "去查询数据库personId--------1111111-------im_id--0------" + customList.getGroup_id());
            LogUtils.d(TAG, "去查询数据库personId---------1111111111------im_id--1------" + im_id);
            LogUtils.d(TAG, "去查询数据库personId--------11111111111-------id_list--2------" + sessionList.getId());

            // Returns 1 whether the insert or update above succeeded or not.
            return 1;
        } else {//个人
            // A one-to-one list row has no group: group_id and im_id are blanked, and the partner
            // and company fields further down are all set to "".
            DaoSessionList daolist = new DaoSessionList(id_list);

            LogUtils.d(TAG, "去查询数据库personId----------------------------id_list------------------" + id_list);
            LogUtils.d(TAG, "去查询数据库personId----------------------------db_list.getId------------------" + daolist.getId());
            LogUtils.d(TAG, "去查询数据库personId----------------------------db_list.getSession_id------------------" + daolist.getSession_id());
            LogUtils.d(TAG, "去查询数据库personId----------------------------customList.getMsg_type------------------" + customList.getMsg_type());
            daolist.setMsg_id(customList.getMsg_id());
            daolist.setLogin_user_id(personId);
            daolist.setSession_type(customList.getSession_type());//会话类型
            daolist.setGroup_id("");
            daolist.setIm_id("");//会话ID
            daolist.setMsg_type(customList.getMsg_type());//消息类型
            daolist.setLatest_msg_time(customList.getLatest_msg_time());//最新消息时间
            daolist.setLatest_msg_content(customList.getLatest_msg_content());//最新消息内容
            daolist.setUnread_num(customList.getUnread_num());//未读数
            daolist.setSendState(customList.getSendState());//发送状态

            daolist.setAtGroupPersons("");
            //接单中心会话不保存发信人信息
            if ("receiveOrderCenter".equals(customList.getSession_type())) {
                LogUtils.d(TAG, "去查询数据库isUpdateMessage-----------------------------------receiveOrderCenter----------" + is_update);
                daolist.setLatest_sender_id("");//最新发消息人
                daolist.setSender_id("");//发消息人 钥门门ID或者供应商ID
                daolist.setSender_personal_id("");//发消息人 钥门门ID0
                daolist.setReceiver_personal_id("");//接收人 钥门门ID
            } else {
                daolist.setLatest_sender_id(customList.getLatest_sender_id());//最新发消息人
                daolist.setSender_id(customList.getSender_id());//发消息人 钥门门ID或者供应商ID
                daolist.setSender_personal_id(customList.getSender_personal_id());//发消息人 钥门门ID0
                daolist.setReceiver_personal_id(customList.getReceiver_personal_id());//接收人 钥门门ID
            }
            daolist.setSide_type("");//对方类型 sup=供应商；imp=进口商；ymm=钥门门用户；ymmgh=钥门门公海
            daolist.setSide_name("");//对方名字
            daolist.setState("");//1 保存在通讯录 0没保存
            daolist.setSide_head_url("");//对方头像
            daolist.setSide_supplier_name("");//对方O公司名称
            daolist.setSide_supplier_branch("");//对方公司分支机构名称
            daolist.setSelf_supplier_name("");//拥有者公司名称
            daolist.setSelf_supplier_branch("");//拥有者公司分支机构名称
            daolist.setSelf_supplier_branch_id("");//拥有者公司分支机构ID
            daolist.setSelf_supplier_branch_id("");
            daolist.setPersonIdList("");
            LogUtils.d(TAG, "去查询数据库isUpdateMessage---------------------------------------------" + is_update);

            // The DAO's return value goes straight back to addSession.
            long re = is_update ? SessionListDao.update(daolist) : SessionListDao.insert(daolist);
            return re;
        }
    }

    /**
     * 群聊
     */
    public long convertDB(SessionBean.DatasList customList, int side, boolean is_update, long id_list) {
        // Group counterpart of convertBuddyDB: the session row is looked up by group_id before the
        // branch, so both branches overwrite the shared sessionList field.
        LogUtils.d(TAG, "###################-调用存储方法--convertDB------isUpdateMessage:" + is_update);
        LogUtils.d(TAG, "---IMActivity---保存会话信息------getMsg_type--: " + customList.getMsg_type());
        LogUtils.d(TAG, "---IMActivity---保存会话信息------groupId11--: " + customList.getGroup_id());
        LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getSession_id()--: " + customList.getSession_id());
        LogUtils.d(TAG, "---IMActivity---保存会话信息----12--personId--: " + personId);
        //查询群列表聊天数据
        sessionList = SessionListDao.select(customList.getSession_type(), personId, customList.getGroup_id());
        if (2 == side) {
            LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getHead_url()--: " + customList.getHead_url());
            LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getPerson_name()--: " + customList.getPerson_name());
            LogUtils.d(TAG, "---IMActivity---保存会话信息------customList.getSession_id()--: " + customList.getSession_id());
            LogUtils.d(TAG, "---IMActivity---保存会话信息------sessionList.getId()--: " + sessionList.getId());

            // Needs the group's session row found above; group detail rows leave the personal
            // sender and receiver ids empty and store group_id instead.
            DaoSessionInfo daoSessionlist = new DaoSessionInfo(SessionDao.IsListByMID(), sessionList.getId());
            daoSessionlist.setLogin_user_id(personId);
            daoSessionlist.setSender_personal_id("");//发送人person_id（个人为钥门门id）
            daoSessionlist.setReceiver_personal_id("");//接收人person_id（个人为钥门门id）
            daoSessionlist.setSession_type(customList.getSession_type());
            daoSessionlist.setGroup_id(customList.getGroup_id());
            daoSessionlist.setType(customList.getType());

            LogUtils.d(TAG, "去查询数据库personId--------customList.getLatest_msg_time()-111----" + customList.getLatest_msg_time());

            //没有最新消息时间时，用msg_id作为时间
            if (customList.getLatest_msg_time() == 0 && !"".equals(customList.getMsg_id())) {
                // Same fallback as in the buddy branch: msg_id becomes the time when no
                // latest_msg_time is given, and must parse as a long.
                daoSessionlist.setLatest_msg_time(Long.parseLong(customList.getMsg_id()));
                daoSessionlist.setTime(Long.parseLong(customList.getMsg_id()));
            } else {
                daoSessionlist.setLatest_msg_time(customList.getLatest_msg_time());
                daoSessionlist.setTime(customList.getLatest_msg_time());
            }
            LogUtils.d(TAG, "去查询数据库personId--------customList.getLatest_msg_time()-222----" + daoSessionlist.getLatest_msg_time());
            //发送的指令没有最新发信人，可能是订单指令
            if (TextUtils.isEmpty(customList.getLatest_sender_id()) && !TextUtils.isEmpty(customList.getSender_id())) {
                daoSessionlist.setLatest_sender_id(customList.getSender_id());//最新发消息人id
            } else {
                daoSessionlist.setLatest_sender_id(customList.getLatest_sender_id());//最新发消息人id
            }
            if (TextUtils.isEmpty(customList.getLatest_msg_content()) && !TextUtils.isEmpty(customList.getMsg_content())) {
                daoSessionlist.setLatest_msg_content(customList.getMsg_content());//最新消息内容
            } else {
                daoSessionlist.setLatest_msg_content(customList.getLatest_msg_content());//最新消息内容
            }
            daoSessionlist.setUnread_num(customList.getUnread_num());//未读人数

            daoSessionlist.setMsg_type(customList.getMsg_type());//消息类型
            daoSessionlist.setMsg_id(customList.getMsg_id());//消息id
            daoSessionlist.setVersion(customList.getVersion());//消息版本回执次数
            daoSessionlist.setSender_id(customList.getSender_id());//发送消息人ID
            daoSessionlist.setSendState(customList.getSendState());//发送状态

            daoSessionlist.setFilepath(customList.getFilepath());
            daoSessionlist.setVoiceTime(customList.getVoiceTime());
            LogUtils.d(TAG, "去查询数据库personId-----------11111111111-----------------isUpdateMessage------2222------------" + is_update);
            // addSession passes false, so from there a detail row is always inserted.
            if (is_update) {
                //更新会话详情数据
                SessionListDao.updateChildrenData(daoSessionlist);
            } else {
                //插入会话详情数据
                SessionListDao.insertChildrenData(daoSessionlist);
            }
            LogUtils.d(TAG, "去查询数据库personId--------1111111-------im_id--0------" + customList.getGroup_id());
            LogUtils.d(TAG, "去查询数据库personId---------1111111111------im_id--1------" + im_id);
            LogUtils.d(TAG, "去查询数据库personId--------11111111111-------id_list--2------" + sessionList.getId());

            // Returns 1 regardless of what the DAO did.
            return 1;
        } else {
            // A group list row uses the group id both as group_id and as im_id, which is the key
            // LoadData and updateUI later use to find it.
            DaoSessionList daolist = new DaoSessionList(id_list);

            LogUtils.d(TAG, "去查询数据库personId----------------------------id_list------------------" + id_list);
            LogUtils.d(TAG, "去查询数据库personId----------------------------db_list.getId------------------" + daolist.getId());
            LogUtils.d(TAG, "去查询数据库personId----------------------------db_list.getSession_id------------------" + daolist.getSession_id());
            LogUtils.d(TAG, "去查询数据库personId----------------------------customList.getMsg_type------------------" + customList.getMsg_type());
            daolist.setMsg_id(customList.getMsg_id());
            daolist.setLogin_user_id(personId);
            daolist.setSender_personal_id("");
            daolist.setReceiver_personal_id("");
            daolist.setSession_type(customList.getSession_type());//会话类型
            daolist.setGroup_id(customList.getGroup_id());
            daolist.setIm_id(customList.getGroup_id());//会话ID
            daolist.setMsg_type(customList.getMsg_type());//消息类型
            daolist.setLatest_msg_time(customList.getLatest_msg_time());//最新消息时间
            daolist.setLatest_msg_content(customList.getLatest_msg_content());//最新消息内容
            daolist.setUnread_num(customList.getUnread_num());//未读数
            daolist.setLatest_sender_id(customList.getLatest_sender_id());//最新发消息人
            daolist.setSender_id(customList.getSender_id());//发消息人id
            daolist.setSendState(customList.getSendState());//发送状态

            // String concatenation turns a null list of @ members into the text "null".
            daolist.setAtGroupPersons(customList.getAtGroupPersons() + "");
            LogUtils.d(TAG, "---IMActivity---最新消息--: " + customList.getLatest_msg_content());

            //用群id和登录人查询群信息
            DaoGroupMemberInfo groupMemberInfo = GroupDao.select(customList.getGroup_id(), personId);

            if (groupMemberInfo != null) {
                LogUtils.d(TAG, "---IMActivity---保存会话信息列表------getSide_name--1--: " + groupMemberInfo.getSide_name());
                daolist.setSide_type(groupMemberInfo.getSide_type());//对方类型 sup=供应商；imp=进口商；ymm=钥门门用户；ymmgh=钥门门公海
                daolist.setSide_name(groupMemberInfo.getSide_name());//对方名字
                daolist.setState(groupMemberInfo.getState());//1 保存在通讯录 0没保存
                daolist.setSide_head_url(groupMemberInfo.getSide_head_url());//对方头像

                daolist.setGroup_notice(groupMemberInfo.getGroup_notice());
                daolist.setGroup_notice_time(groupMemberInfo.getGroup_notice_time());
                daolist.setIs_all_prohibition(groupMemberInfo.getIs_all_prohibition());
                daolist.setIs_open(groupMemberInfo.getIs_open());
                daolist.setIs_at(groupMemberInfo.getIs_at());
                daolist.setIs_creator_group_name(groupMemberInfo.getIs_creator_group_name());
                daolist.setIs_not_disturb(groupMemberInfo.getIs_not_disturb());
                daolist.setGroup_remark(groupMemberInfo.getGroup_remark());
                daolist.setIs_delete(groupMemberInfo.getIs_delete());

                // Name fallback order: the group's own name, then side_name, then the fixed label
                // "临时群".
                if (!TextUtils.isEmpty(groupMemberInfo.getGroup_name())) {
                    daolist.setGroup_name(groupMemberInfo.getGroup_name());//群聊我给取得名称
                } else if (!TextUtils.isEmpty(groupMemberInfo.getSide_name())) {
                    daolist.setGroup_name(groupMemberInfo.getSide_name());//群聊我给取得名称
                } else {
                    daolist.setGroup_name("临时群");//群聊我给取得名称
                }
                daolist.setSide_supplier_name(groupMemberInfo.getSide_supplier_name());//对方O公司名称
                daolist.setSide_supplier_branch(groupMemberInfo.getSide_supplier_branch());//对方公司分支机构名称
                daolist.setSelf_supplier_name(groupMemberInfo.getSelf_supplier_name());//拥有者公司名称
                daolist.setSelf_supplier_branch(groupMemberInfo.getSelf_supplier_branch());//拥有者公司分支机构名称
                daolist.setSelf_supplier_branch_id(groupMemberInfo.getSelf_supplier_branch_id());//拥有者公司分支机构ID
                daolist.setSelf_supplier_branch_id(groupMemberInfo.getSelf_supplier_branch_id());

                daolist.setPersonIdList(groupMemberInfo.getPersonIdList());
            }

            LogUtils.d(TAG, "去查询数据库isUpdateMessage---------------------------------------------" + is_update);

            // Update or insert chosen by is_update; the DAO's return value is passed back to the
            // caller.
            long re = is_update ? SessionListDao.update(daolist) : SessionListDao.insert(daolist);
            return re;
        }
    }

    /**
     * 更新ui信息
     */
    public void updateUI(String id) {
        // Reloads the whole list when an event concerns the open conversation. An open context
        // menu is closed first because the list is about to be replaced.
        if (chatContextMenu != null) {
            chatContextMenu.dismiss();
        }
        try {
            LogUtils.d(TAG, "------更新UI信息------personId--3--: " + personId);
            LogUtils.d(TAG, "------更新UI信息------im_id--3--: " + im_id);
            LogUtils.d(TAG, "------更新UI信息------id--3--: " + id);
            LogUtils.d(TAG, "------更新UI信息------msg_id--3--: " + "");
            LogUtils.d(TAG, "------更新UI信息------type--3--: " + 1);
            LogUtils.d(TAG, "------更新UI信息------session_type--3--: " + session_type);
            LogUtils.d(TAG, "------更新UI信息------ymmperson_id--3--: " + ymmperson_id);
            LogUtils.d(TAG, "------更新UI信息------imperson_id--3--: " + imperson_id);
            // Buddy conversations match on imperson_id and all others on im_id; an event for any
            // other id leaves the list as it is.
            if (session_type != null && session_type.equals("buddy")) {
                LogUtils.d(TAG, "------更新UI信息------imperson_id222--: " + imperson_id);
                if (TextUtils.equals(imperson_id, id)) {
                    //查询会话列表数据
                    sessionList = SessionListDao.select(session_type, personId, id);
                    // Asks for page * pageSize rows in one query. Example: after two pulls page is
                    // 2, so 40 rows are requested.
                    if (sessionList != null) {
                        //按时间从小到大顺序，读取sessionDao
                        dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(),
                                "", personId, page * pageSize);
                    }
                    //更新last_time
                    LogUtils.d(TAG, "---===========================-dbList.size(): " + dbList.size());
                    // Stores the time of the second-to-last row as "last_time". Example: 5 rows
                    // store the time of index 3; with 0 or 1 row nothing is written.
                    if (dbList != null && dbList.size() > 1) {
                        SpUtil.putString(this, "last_time", dbList.get(dbList.size() - 2).getLatest_msg_time() + "");
                    }


                    // Unlike LoadData, the list is replaced wholesale, so pages loaded earlier are
                    // swapped for this single query's rows.
                    messageInfos.clear();
                    messageInfos.addAll(dbList);

                    chatAdapter.addAllData(messageInfos);
                    //滑动到底部
                    chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                    ChatHistoryLocalActivity activity = this;
                    // A zero-delay post runs the notify after the current main-thread work, once
                    // the scroll request has been queued.
                    new Handler().postDelayed(() -> {
                        LogUtils.d("----------ChatAdapter===----eeeeeeeeeeeeeeeeeee----: " + "======================");
                        activity.chatAdapter.notifyDataSetChanged();
                    }, 0);
                }
            } else {
                // Group path, keyed on im_id; otherwise the same as the buddy path above.
                if (TextUtils.equals(im_id, id)) {
                    //查询会话列表数据
                    sessionList = SessionListDao.select(session_type, personId, id);
                    if (sessionList != null) {
                        //按时间从小到大顺序，读取sessionDao
                        dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(),
                                "", personId, page * pageSize);
                    }
                    //更新last_time
                    LogUtils.d(TAG, "---===========================-dbList.size(): " + dbList.size());
                    if (dbList != null && dbList.size() > 1) {
                        // Same "last_time" rule: the second-to-last row's time, written only when
                        // there are at least 2 rows.
                        SpUtil.putString(this, "last_time", dbList.get(dbList.size() - 2).getLatest_msg_time() + "");
                    }

                    messageInfos.clear();
                    messageInfos.addAll(dbList);

                    chatAdapter.addAllData(messageInfos);
                    //滑动到底部
                    chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                    ChatHistoryLocalActivity activity = this;
                    new Handler().postDelayed(() -> {
                        LogUtils.d("----------ChatAdapter===----fffffffffffffffffffff----: " + "======================");
                        activity.chatAdapter.notifyDataSetChanged();

                    }, 0);
                }
            }
        } catch (Exception e) {
            // Any exception during the reload is printed and swallowed, leaving the list in
            // whatever state it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Conversation refresh events are only logged here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshConver event) {
        LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---conver--: " + event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DaoSessionInfo event) {
        LogUtils.d("----------历史消息----MessageEventBus-----getMsg_type: " + event.getMsg_type());
        LogUtils.d("----------历史消息----MessageEventBus-----getSession_type: " + event.getSession_type());
        LogUtils.d("----------历史消息----MessageEventBus-----session_type: " + session_type);

        if (event.getSession_type() != null && event.getSession_type().equals("buddy")) {
            updateUI(event.getGroup_id());
        } else {
            updateUI(event.getGroup_id());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101 with result data is handled. The group session is looked up with
        // the personId and group_id returned in the data, and the list is then rebuilt the same
        // way updateUI does, using the returned personId.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("GGG", "--------------收款单列表-----------------requestCode-----" + requestCode);
        LogUtils.d("GGG", "----------------收款单列表---------------resultCode-----" + resultCode);
        LogUtils.d("GGG", "---------------收款单列表----------------data-----" + data);
        switch (requestCode) {
            case 101:
                LogUtils.d("GGG", "---------------收款单列表----------------personId-----" + personId);
                if (data != null) {
                    LogUtils.d("GGG", "---------------收款单列表----------------session_type-----" + session_type);
                    //查询群会话列表
                    String personId_db = data.getStringExtra("personId");
                    String groupId_db = data.getStringExtra("group_id");
                    LogUtils.d("GGG", "---------------收款单列表----------------group_id-----" + groupId_db);
                    LogUtils.d("GGG", "---------------收款单列表----------------personId-----" + personId_db);
                    sessionList = SessionListDao.select("group", personId_db, groupId_db);
                    LogUtils.d("GGG", "---------------收款单列表----------------sessionList-----" + sessionList);
                    if (null != sessionList) {
                        LogUtils.d(TAG, "------更新UI信息------sessionList.getSession_id()--3--: " + sessionList.getSession_id());
                        //按时间从小到大顺序，读取sessionDao
                        dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(),
                                "", personId_db, page * pageSize);
                        //更新last_time
                        LogUtils.d(TAG, "---===========================-dbList.size(): " + dbList.size());
                        // Same "last_time" rule as in updateUI: the second-to-last row's time,
                        // stored only when at least 2 rows came back.
                        if (dbList != null && dbList.size() > 1) {
                            SpUtil.putString(this, "last_time", dbList.get(dbList.size() - 2).getLatest_msg_time() + "");
                        }


                        messageInfos.clear();
                        messageInfos.addAll(dbList);

                        chatAdapter.addAllData(messageInfos);
                        //滑动到底部
                        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                        ChatHistoryLocalActivity activity = this;
                        new Handler().postDelayed(() -> {
                            LogUtils.d("----------ChatAdapter===----ggggggggggggggggggg----: " + "======================");
                            activity.chatAdapter.notifyDataSetChanged();

                        }, 0);
                    }
                }
                break;
        }

    }
}
