/*
 * Shows one system-style message session as a list read from the local session database; the
 * session is picked by the session_type intent extra. onCreate sets the title and bottom bar for
 * that type. It then loads the newest page of stored messages on a worker thread and applies them
 * on the main thread, and pull-to-refresh widens the page window and reloads. EventBus events
 * trigger reloads and drive the disconnect banner, onResume fetches a badge count from the server,
 * and onPause zeroes the session's unread count. Item taps route by message type to detail,
 * payment, friend-link, price-adjustment or upgrade screens, and several of them are gated by role
 * checks.
 */
package com.melsania.buy.youmaimai.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.adapter.ChatOtherAdapter;
import com.melsania.buy.youmaimai.chat.bean.ProcessedWorkListCountBean;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillAssistanceInfoActivity;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillSignInfoActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.manyouteam.ExplanatoryTextActivity;
import com.melsania.buy.youmaimai.chat.manyouteam.FirstStartWithActivity;
import com.melsania.buy.youmaimai.chat.manyouteam.UsingGuideActivity;
import com.melsania.buy.youmaimai.chat.newtalk.IMStaffInfoActivity;
import com.melsania.buy.youmaimai.chat.systemsettings.AutoCustomerListActivity;
import com.melsania.buy.youmaimai.chat.systemsettings.ExpiredGoodsListActivity;
import com.melsania.buy.youmaimai.chat.systemsettings.IMStoreExpansionActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.LongClickCallBack;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.MessageCenter;
import com.melsania.buy.youmaimai.chat.widget.ChatContextMenu;
import com.melsania.buy.youmaimai.chat.workreminder.IMPendingWorkActivity;
import com.melsania.buy.youmaimai.chat.workreminder.IMProcessedWorkActivity;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ConnectStateChangeEvent;
import com.melsania.buy.youmaimai.model.event.RefreshConverOther;
import com.melsania.buy.youmaimai.model.event.RefreshIMWork;
import com.melsania.buy.youmaimai.model.javabean.UpdateInfo;
import com.melsania.buy.youmaimai.ui.friend.BusinessFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.LogisticsFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.LinkInfoBean;
import com.melsania.buy.youmaimai.ui.order.activity.OrderMarginDetailsActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.activity.PriceAdjustActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.activity.PriceAdjusterActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjustGoodsCountBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjusterGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.BatchPriceStatusBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.RecordDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity.ReceiveDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity.ReceiveOrderActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity.ReceivePersonActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.points.PoinsRoleActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.boost.update.ICheckAgent;
import ezy.boost.update.UpdateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMOtherActivity extends AppCompatActivity {

    private static final String TAG = "IMOtherActivity";
    /**
     * Page size for database reads. The row limit passed to SessionDao is page * pageSize, so page
     * 1 reads up to 20 rows, page 2 up to 40, and so on.
     */
    private static final int pageSize = 20;
    /**
     * Static, so its contents stay in memory across instances of this activity. initWidget clears
     * it on creation, and each reload replaces its contents with the latest database read instead
     * of appending to them.
     */
    static List<DaoSessionInfo> mMessageList = new ArrayList<>();
    /**
     * Result of the last SessionDao read. loadSessionList sets it to null when no session row
     * exists, and the delete and activity-result paths reuse it.
     */
    static List<DaoSessionInfo> dbList = new ArrayList<>();
    /**
     * Image resource that onRestart puts back on animView before dropping that reference.
     */
    int res = 0;
    /**
     * Logged-in user's id from IMUtils, filled in onCreate. It scopes the session and message
     * queries to the current account.
     */
    String personId = "";

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.recyclerView)
    RecyclerView chatList;

    @BindView(R.id.chat_include_bottom)
    LinearLayout chat_include_bottom;

    @BindView(R.id.ll_imorder_reject)
    LinearLayout ll_imorder_reject;
    @BindView(R.id.iv_imorder_reject)
    ImageView iv_imorder_reject;
    @BindView(R.id.tv_imorder_reject)
    TextView tv_imorder_reject;

    @BindView(R.id.v_imorder_reject)
    View v_imorder_reject;

    @BindView(R.id.chat_include_bottom_myteam)
    LinearLayout chat_include_bottom_myteam;

    @BindView(R.id.tv_imorder_num)
    TextView tv_imorder_num;

    @BindView(R.id.tv_imorder_num2)
    TextView tv_imorder_num2;

    @BindView(R.id.tv_imorder_num3)
    TextView tv_imorder_num3;

    @BindView(R.id.tv_imorder_pending)
    TextView tv_imorder_pending;
    @BindView(R.id.tv_imorder_processed)
    TextView tv_imorder_processed;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Kept as a field because loadSessionList and sendOrReceiveMsg query its visible positions to
     * decide whether to scroll to the newest message.
     */
    private LinearLayoutManager mLayoutManager;

    ChatOtherAdapter chatAdapter;
    private ImageView animView;

    @BindView(R.id.ll_dis_connect)
    LinearLayout ll_dis_connect;
    @BindView(R.id.tv_dis_connect)
    TextView tv_dis_connect;

    /**
     * Session-list row for session_type and the current user, whose type and id select the
     * messages. It stays null until loadSessionInfo finds a row, and while it is null
     * loadSessionList reads no messages.
     */
    private DaoSessionList mSessionInfo;
    private ProgressHUD mProgressHUD;
    private ChatContextMenu chatContextMenu;
    /**
     * Group session row loaded in onActivityResult for request 101; deleteContent in the
     * long-press menu reads its type and id.
     */
    DaoSessionList sessionList;

    /**
     * Number of pages currently requested, 0 before the first load. loadSessionList raises it only
     * when the previous read filled the window.
     */
    int page = 0;

    /**
     * Kind of session shown, taken from the intent. The branches in this class compare it against
     * fixed strings, and a value no branch names falls through without a title or bottom-bar
     * change.
     */
    private String session_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_main_other);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        personId = IMUtils.getPersonId(IMOtherActivity.this);
        // Clears the stored last_time value on every open; onActivityResult writes it again from
        // the loaded messages.
        SpUtil.putString(this, "last_time", "");
        session_type = getIntent().getStringExtra("session_type");
        // Registered before loading starts, so events posted during the load already reach the
        // handlers below.
        EventBus.getDefault().register(this);
        // The spinner is hidden by loadLocalData when no session row exists, or by loadSessionList
        // after the read.
        showProgress(true);
        // initWidget has to run before loadOfflineMsgNow, because loadSessionList uses chatAdapter
        // and mLayoutManager, which initWidget creates.
        initWidget();
        handleIncomeAction();
        loadOfflineMsgNow();
    }

    /**
     * Fills the bottom-bar badge for work reminders with the server's processed-work count
     * (request type 1). An empty count or "0" hides the badge, and a count above 99 shows "99+":
     * "150" becomes "99+" while "7" stays "7". A non-numeric count throws in parseInt, which is
     * caught, so the badge stays visible with its earlier text.
     */
    private void getProcessedWorkListCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getProcessedWorkListCount", params, new ResponseCallback<ProcessedWorkListCountBean>(this) {
            @Override
            public void ok(ProcessedWorkListCountBean bean) throws Exception {
                if (TextUtils.isEmpty(bean.getBody().getCount()) || "0".equals(bean.getBody().getCount())) {
                    tv_imorder_num.setVisibility(View.GONE);
                } else {
                    tv_imorder_num.setVisibility(View.VISIBLE);
                    try {
                        if (Integer.parseInt(bean.getBody().getCount()) > 99) {
                            tv_imorder_num.setText("99+");
                        } else {
                            tv_imorder_num.setText(bean.getBody().getCount());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Same badge rule as getProcessedWorkListCount, but for the order-receiving session. It reads
     * the num field of the same bean type instead of count and writes the same tv_imorder_num
     * view.
     */
    private void getNoConfirm() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getNoConfirm", params, new ResponseCallback<ProcessedWorkListCountBean>(this) {
            @Override
            public void ok(ProcessedWorkListCountBean bean) throws Exception {
                if (TextUtils.isEmpty(bean.getBody().getNum()) || "0".equals(bean.getBody().getNum())) {
                    tv_imorder_num.setVisibility(View.GONE);
                } else {
                    tv_imorder_num.setVisibility(View.VISIBLE);
                    try {
                        if (Integer.parseInt(bean.getBody().getNum()) > 99) {
                            tv_imorder_num.setText("99+");
                        } else {
                            tv_imorder_num.setText(bean.getBody().getNum());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops and releases any playing audio whenever the screen leaves the foreground.
        MediaManager.pause();
        MediaManager.release();
        LogUtils.d(TAG, "---返回------------session_type----: " + session_type);
        // Looks up the session-list row for the current type. Each branch passes the same string
        // it compares, and a type outside these nine leaves oldList null, so no update is made.
        DaoSessionList oldList = null;
        if (session_type.equals("system")) {
            //系统消息
            oldList = SessionListDao.select("system", personId, "");
        } else if (session_type.equals("systemWarning")) {
            //智能助手
            oldList = SessionListDao.select("systemWarning", personId, "");
        } else if (session_type.equals("work")) {
            //工作提醒
            oldList = SessionListDao.select("work", personId, "");
        } else if (session_type.equals("receiveOrderCenter")) {
            //接单中心
            oldList = SessionListDao.select("receiveOrderCenter", personId, "");
        } else if (session_type.equals("priceChange")) {
            //调价助手
            oldList = SessionListDao.select("priceChange", personId, "");
        } else if (session_type.equals("receivable")) {
            //应收通知
            oldList = SessionListDao.select("receivable", personId, "");
        } else if (session_type.equals("payable")) {
            //应付通知
            oldList = SessionListDao.select("payable", personId, "");
        } else if (session_type.equals("myTeam")) {
            //满有团队
            oldList = SessionListDao.select("myTeam", personId, "");
        } else if (session_type.equals("renewalReminder")) {
            //续费提醒
            oldList = SessionListDao.select("renewalReminder", personId, "");
        }
        if (oldList != null) {
            LogUtils.d(TAG, "---返回------------oldList----: " + oldList.getLatest_msg_content());
            LogUtils.d(TAG, "---返回------------getUnread_num----: " + oldList.getUnread_num());
            LogUtils.d(TAG, "---返回------------getSession_id----: " + oldList.getSession_id());
            // A new row carrying only the session id, user, type and an unread count of "0" is
            // written back, so the session shows no unread messages after the user has viewed it.
            DaoSessionList sessionList = new DaoSessionList(oldList.getSession_id());//session_id
            sessionList.setLogin_user_id(personId);
            sessionList.setUnread_num("0");
            sessionList.setSession_type(oldList.getSession_type());
            SessionListDao.updateUnread_num(sessionList);//未读消息数
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "-=================onResume--session_type--: " + session_type);
        // Refreshes the bottom-bar badge each time the screen returns, so counts changed on the
        // pending, processed or adjustment screens show up. All three fetches write
        // tv_imorder_num; receivable and payable fetch nothing.
        if (session_type.equals("work")) {
            //工作提醒
            getProcessedWorkListCount();
        } else if (session_type.equals("receiveOrderCenter")) {
            //接单中心
            getNoConfirm();
        } else if (session_type.equals("priceChange")) {
            //调价助手
            getGoodsCount();
        } else if (session_type.equals("receivable")) {
            //应收通知
        } else if (session_type.equals("payable")) {
            //应付通知
        }
    }

    /**
     * Badge count for the price-adjustment session, parsed from the raw response with
     * JsonDataUtil, using the same empty, "0" and 99+ rules as the other badge fetches. The error
     * and failure callbacks do nothing, so the badge keeps its previous state.
     */
    private void getGoodsCount() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getPriceAdjustGoodsCount", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String resultInfo) {
                AdjustGoodsCountBean adjustGoodsCountBean = JsonDataUtil.stringToObject(resultInfo, AdjustGoodsCountBean.class);
                String ss = adjustGoodsCountBean.getCount();
                if (TextUtils.isEmpty(ss) || "0".equals(ss)) {
                    tv_imorder_num.setVisibility(View.GONE);
                } else {
                    tv_imorder_num.setVisibility(View.VISIBLE);
                    try {
                        if (Integer.parseInt(ss) > 99) {
                            tv_imorder_num.setText("99+");
                        } else {
                            tv_imorder_num.setText(ss);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int resultCode, String resultInfo) {

            }

            @Override
            public void onFail(String failMsg) {

            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // A view still marked as animating gets resource res back and the reference is dropped.
        // Audio is then stopped and released again so nothing resumes when the screen returns.
        if (animView != null) {
            animView.setImageResource(res);
            animView = null;
        }
        MediaManager.pause();
        MediaManager.release();
    }


    /**
     * Shared by both back buttons and the system back key. Audio is stopped and released before
     * finish so playback does not continue after the screen closes.
     */
    private void backEvent() {
        MediaManager.pause();
        MediaManager.release();
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.iv_menu, R.id.ll_dis_connect, R.id.ll_imorder_pending, R.id.ll_imorder_processed, R.id.ll_imorder_reject,
            R.id.ll_myteam_ccss, R.id.ll_myteam_syyd})
    public void onViewClicked(View view) {
        // One handler for the header, banner and bottom-bar buttons, and what a bottom button
        // opens depends on session_type. For example, the first button opens ReceiveOrderActivity
        // on tab 1 for order receiving and the price-adjuster list on tab 0 for price changes.
        switch (view.getId()) {
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.tv_back:
                backEvent();
                break;
            case R.id.iv_menu:
                // initWidget shows the menu icon only for order receiving, and only to managers
                // and main accounts, so that is the only branch with an action.
                if (session_type.equals("receiveOrderCenter")) {
                    //接单中心
                    ReceivePersonActivity.start(this);
                } else if (session_type.equals("priceChange")) {
                    //调价助手
                } else if (session_type.equals("receivable")) {
                    //应收通知
                } else if (session_type.equals("payable")) {
                    //应付通知
                }

                break;
            case R.id.ll_dis_connect:
                // Matches the prefixes of the two texts set in the ConnectStateChangeEvent
                // handler. While reconnecting the tap is ignored, and only the disconnected text
                // starts a new connection attempt, so changing either text there means changing
                // the prefix here too.
                if (tv_dis_connect.getText().toString().startsWith("正在重连")) {
                    return;
                }
                if (tv_dis_connect.getText().toString().startsWith("与服务器连接断开, 点击重连")) {
                    IMUtils.connectIMSDK(this);
                }
                break;
            case R.id.ll_imorder_pending:
                // For price adjustment, the tap needs one of four roles (main, manager, saler,
                // maker); otherwise a no-permission toast shows and nothing opens. An allowed tap
                // first asks the server whether batch price adjustment is on; see
                // getBatchSalePrice.
                if (session_type.equals("work")) {
                    //工作提醒
                    startActivity(new Intent(this,IMPendingWorkActivity.class));
                } else if (session_type.equals("receiveOrderCenter")) {
                    //接单中心
                    ReceiveOrderActivity.start(this, 1);
                } else if (session_type.equals("priceChange")) {
                    //调价助手
                    if (!PermissionUtil.isMain() && !PermissionUtil.isManager() &&
                            !PermissionUtil.isSaler() && !PermissionUtil.isMaker()) {
                        Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getBatchSalePrice(0,"");
                } else if (session_type.equals("receivable")) {
                    //应收通知
                } else if (session_type.equals("payable")) {
                    //应付通知
                }
                break;
            case R.id.ll_imorder_processed:
                // Same role gate as the pending button; it opens tab 1 of the price adjuster or
                // tab 2 of received orders.
                if (session_type.equals("work")) {
                    //工作提醒
                    startActivity(new Intent(this,IMProcessedWorkActivity.class));
                } else if (session_type.equals("receiveOrderCenter")) {
                    //接单中心
                    ReceiveOrderActivity.start(this, 2);
                } else if (session_type.equals("priceChange")) {
                    //调价助手
                    if (!PermissionUtil.isMain() && !PermissionUtil.isManager() &&
                            !PermissionUtil.isSaler() && !PermissionUtil.isMaker()) {
                        Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    getBatchSalePrice(1,"");


                } else if (session_type.equals("receivable")) {
                    //应收通知
                } else if (session_type.equals("payable")) {
                    //应付通知
                }
                break;
            case R.id.ll_imorder_reject:
                // This third button is shown only in the order-receiving and price-adjustment
                // layouts, since initWidget hides it for work reminders. It opens tab 3 of
                // received orders or tab 2 of the price adjuster, which is labelled manual
                // adjustment.
                if (session_type.equals("receiveOrderCenter")) {
                    //接单中心
                    ReceiveOrderActivity.start(this, 3);
                } else if (session_type.equals("priceChange")) {
                    //调价助手
                    if (!PermissionUtil.isMain() && !PermissionUtil.isManager() &&
                            !PermissionUtil.isSaler() && !PermissionUtil.isMaker()) {
                        Toast.makeText(this, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getBatchSalePrice(2,"");
                } else if (session_type.equals("receivable")) {
                    //应收通知
                } else if (session_type.equals("payable")) {
                    //应付通知
                }
                break;
            // Team session buttons, visible only in the myTeam layout, open the getting-started
            // and usage-guide screens.
            case R.id.ll_myteam_ccss:
                startActivity(new Intent(this, FirstStartWithActivity.class));
                break;
            case R.id.ll_myteam_syyd:
                startActivity(new Intent(this, UsingGuideActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Hands the launching intent's extras and MIME type to MessageCenter with the session kind
     * "group"; an intent without extras is skipped.
     */
    private void handleIncomeAction() {
        Bundle fromSwitch = getIntent().getExtras();
        if (fromSwitch == null) {
            return;
        }
        MessageCenter.handleIncoming(fromSwitch, getIntent().getType(), this, "group");
    }


    private void initWidget() {
        LogUtils.d(TAG, "-----session_type--:" + session_type);
        tv_menu.setVisibility(View.GONE);
        // Each known type sets the title and shows either the generic three-button bottom bar or
        // the team bar; types not listed keep the layout defaults. Labels go in pending,
        // processed, reject order, so order receiving shows not accepted, accepted and rejected.
        if (session_type.equals("system")) {
            tvTitle.setText("系统消息");
            chat_include_bottom.setVisibility(View.GONE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
        } else if (session_type.equals("systemWarning")) {
            tvTitle.setText("智能助手");
            chat_include_bottom.setVisibility(View.GONE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
        } else if (session_type.equals("work")) {
            tvTitle.setText("工作提醒");
            chat_include_bottom.setVisibility(View.VISIBLE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
            v_imorder_reject.setVisibility(View.GONE);
            ll_imorder_reject.setVisibility(View.GONE);
            tv_imorder_pending.setText("待处理");
            tv_imorder_processed.setText("已处理");
        } else if (session_type.equals("receiveOrderCenter")) {
            tvTitle.setText("接单中心");
            chat_include_bottom.setVisibility(View.VISIBLE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
            v_imorder_reject.setVisibility(View.VISIBLE);
            ll_imorder_reject.setVisibility(View.VISIBLE);
            tv_imorder_pending.setText("未接单");
            tv_imorder_processed.setText("已接单");
            tv_imorder_reject.setText("已拒单");
            // Only managers and main accounts get the settings icon, which opens
            // ReceivePersonActivity from onViewClicked.
            if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                iv_menu.setImageResource(R.mipmap.ic_receive_setting);
                iv_menu.setVisibility(View.VISIBLE);
            } else {
                iv_menu.setVisibility(View.GONE);
            }
        } else if (session_type.equals("priceChange")) {
            tvTitle.setText("调价助手");
            chat_include_bottom.setVisibility(View.VISIBLE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
            v_imorder_reject.setVisibility(View.VISIBLE);
            ll_imorder_reject.setVisibility(View.VISIBLE);
            tv_imorder_pending.setText("未调价");
            tv_imorder_processed.setText("已调价");
            tv_imorder_reject.setText("手动调价");
            iv_imorder_reject.setImageResource(R.mipmap.ic_price_adjust_head);
        } else if (session_type.equals("receivable")) {
            tvTitle.setText("应收通知");
            chat_include_bottom.setVisibility(View.GONE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
        } else if (session_type.equals("payable")) {
            tvTitle.setText("应付通知");
            chat_include_bottom.setVisibility(View.GONE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
        } else if (session_type.equals("myTeam")) {
            tvTitle.setText("满有团队");
            chat_include_bottom.setVisibility(View.GONE);
            chat_include_bottom_myteam.setVisibility(View.VISIBLE);
        } else if (session_type.equals("renewalReminder")) {
            tvTitle.setText("续费提醒");
            chat_include_bottom.setVisibility(View.GONE);
            chat_include_bottom_myteam.setVisibility(View.GONE);
        }

        // The adapter is given the static message list; reloads refill that list and then call
        // notifyDataSetChanged or addAllData on the adapter.
        chatAdapter = new ChatOtherAdapter(mMessageList);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 1 s delay on the main thread, an empty list gets the full background
                // load, while a non-empty list reloads in place with a larger page. Both paths end
                // in loadSessionList, which calls finishRefresh.
                new Handler().postDelayed(() -> {
                    if (mMessageList.isEmpty()) {
                        loadOfflineMsgNow();
                    } else loadOfflineMsg();
                }, 1000);
            }
        });
        try {
            chatList.setLayoutManager(mLayoutManager);
            chatList.setAdapter(chatAdapter);
            chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // When scrolling stops or a drag starts, every pending callback and message on
                    // the adapter's handler is removed; the settling state leaves them queued.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                            chatAdapter.handler.removeCallbacksAndMessages(null);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING://拖动中，手指没有离开
                            chatAdapter.handler.removeCallbacksAndMessages(null);
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        chatList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Fires when the list's bottom edge moves up, as when the soft keyboard opens. For
            // example, a bottom going from 1800 to 1100 posts a smooth scroll to the last item so
            // the newest message stays in view, while growing or unchanged heights do nothing.
            if (bottom < oldBottom) {
                chatList.post(() -> {
                    if (chatAdapter.getItemCount() > 0) {
                        chatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                });
            }
        });

        chatAdapter.addItemClickListener(itemClickListener);

        //软键盘和NavigationBar弹出中键盘高度获取
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Height hidden below the visible frame, saved for later keyboard sizing. Root 2340 px
            // with a visible bottom of 1440 gives 900, and with a 120 px navigation bar showing
            // that becomes 780 and is saved. With the keyboard closed, a bottom of 2220 gives 120
            // - 120 = 0, which is not saved, so the last positive height stays stored.
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int heightDiff =
                    getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            //虚拟导航键高度
            int navigationHeight = DisplayUtil.getNavigationBarHeight();
            //判断底部NavigationBar是否在显示中
            if (DisplayUtil.isNavigationBarShow(getWindowManager())) {
                //这种情况，说明NavigationBar在当前界面中是可见的,由于heightDiff包含了底部状态栏的高度
                //所以需要将heightDiff折算成减去NavigationBar的高度
                heightDiff = heightDiff - navigationHeight;
            }

            if (heightDiff > 0) {
                SpUtil.putInt(this, "keyBroadHeight", heightDiff, true);
            }
        });


        // The list is static, so entries left by an earlier instance are cleared before any load
        // runs.
        mMessageList.clear();
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Item callbacks from the adapter. Each one reads the tapped message by position from
     * mMessageList, and most parse its latest_msg_content JSON for ids; the text, long-press and
     * audit long-press callbacks do nothing here.
     */
    private ChatOtherAdapter.onItemClickListener itemClickListener = new ChatOtherAdapter.onItemClickListener() {


        @Override
        public void onTextClick(View view, int pos) {


        }

        @Override
        public void onLongClickText(View view, int position) {
        }

        // Fallback for items without a specific callback. When alwaysShow does not know the
        // message type, the user is offered an upgrade, and confirming dismisses the dialog and
        // starts the version check.
        @Override
        public void onDefaultClick(View view, int pos) {
            LogUtils.d(TAG, "------点击判断是不是新类型---: " + JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content()));
            //点击判断是不是新类型
            if (!alwaysShow(mMessageList.get(pos))) {
                //获取更新内容
                HintDialog hintDialog = new HintDialog(IMOtherActivity.this,"升级新版本","","取消","确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        getUpdateVersionInfo();
                    }
                });

            }

        }

        // A content_type of "pointsRedemption" opens the points rules, and any other value is
        // passed as the "type" extra to the explanatory text screen. The msg_type switch after it
        // takes no action in any case.
        @Override
        public void onManyouTeamClick(View view, int pos) {
            DaoSessionInfo info = mMessageList.get(pos);
            JSONObject obj = JSONObject.parseObject(info.getLatest_msg_content());
            String type = obj.getString("content_type");
            LogUtils.d(TAG, "满有团队消息---content_type----: " + obj.getString("content_type"));
            if (TextUtils.equals("pointsRedemption", type)) {
                //积分规则
                startActivity(new Intent(getApplication(), PoinsRoleActivity.class));
            } else {
                //使用说明/常见问题(条款)
                Intent intent = new Intent(getApplication(), ExplanatoryTextActivity.class);
                intent.putExtra("type", obj.getString("content_type"));
                startActivity(intent);
            }
            String msg_type = info.getMsg_type();
            switch (msg_type) {
                case "checkGoodsCost":
                    //核对商品成本

                    break;
                case "expirationReminder":
                    //即将过期商品
                    break;
                default:
                    break;
            }

        }

        // After the role check, a notice whose type is "2" opens tab 2 of the price adjuster. Any
        // other type goes through tab 3, which makes checkData open that list_id's adjustment or
        // report it deleted. Both paths pass the batch-price switch check first.
        @Override
        public void onPriceChangeClick(View view, int pos) {
            JSONObject data = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            String list_id = data.getString("list_id");
            if (PermissionUtil.isMain() || PermissionUtil.isManager() ||
                    PermissionUtil.isSaler() || PermissionUtil.isMaker()) {
                if (data.getString("type").equals("2")) {
                    getBatchSalePrice(2, "");
                } else {
                    getBatchSalePrice(3, list_id);
                }
            } else Toast.makeText(IMOtherActivity.this, "暂无权限", Toast.LENGTH_SHORT).show();
        }

        // The four recharge and expiry message types open a payment screen, the platform one for
        // platform merchants. Every other store-expansion message opens the expansion detail with
        // five fields copied from the message JSON.
        @Override
        public void onStoreExpansionClick(View view, int pos) {
            DaoSessionInfo info = mMessageList.get(pos);
            JSONObject data = JSONObject.parseObject(info.getLatest_msg_content());
            switch (info.getMsg_type()) {
                case "memberRecharge":
                case "memberExpire":
                case "memeberExpireCharge":
                case "photoExpireCharge":
                    if (PermissionUtil.isPlatformMerchant()) {
                        startActivity(new Intent(IMOtherActivity.this, PlatformPaymentActivity.class));
                    } else {
                        startActivity(new Intent(IMOtherActivity.this, GnPaymentActivity.class));
                    }
                    break;

                default:

                    Intent intent = new Intent(IMOtherActivity.this, IMStoreExpansionActivity.class);
                    intent.putExtra("goods_name", data.getString("goods_name"));
                    intent.putExtra("source", data.getString("source"));
                    intent.putExtra("customer_name", data.getString("customer_name"));
                    intent.putExtra("order_id", data.getString("order_id"));
                    intent.putExtra("jsr_name", data.getString("jsr_name"));
                    startActivity(intent);
                    break;
            }
        }

        // Broadcast messages and order-receiving system messages both open the purchase record for
        // the message's order_id.
        @Override
        public void onBroadcastClick(View view, int pos) {
            JSONObject info = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            RecordDetailActivity.start(IMOtherActivity.this, info.getString("order_id"));
        }

        @Override
        public void onReceiveorderSystemClick(View view, int pos) {
            JSONObject info = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            RecordDetailActivity.start(IMOtherActivity.this, info.getString("order_id"));
        }

        // Order-receiving notices carry their id under listId, not order_id, and open the
        // received-order detail with empty extra arguments.
        @Override
        public void onReceiveOrderCenter(View view, int pos) {
            JSONObject data = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            String orderId = data.getString("listId");
            ReceiveDetailActivity.start(IMOtherActivity.this, orderId, "", "");
        }

        // Work-reminder routing by msg_type. The unsalable and expiration reminders share
        // ExpiredGoodsListActivity and differ only in the from extra, the regular reminder opens
        // the customer list, and cost checks open margin details with the order and goods fields.
        // Other types do nothing.
        @Override
        public void onMessageWarningClick(View view, int pos) {
            JSONObject data = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            DaoSessionInfo info = mMessageList.get(pos);
            LogUtils.d(TAG, "工作提醒详情页----好友绑定往来账户--order_id----: " + data.getString("order_id"));
            LogUtils.d(TAG, "工作提醒详情页----好友绑定往来账户--getMsg_type----: " + info.getMsg_type());
            switch (info.getMsg_type()) {
                case "regularReminder":
                    Intent intent = new Intent(getApplication(), AutoCustomerListActivity.class);
                    intent.putExtra("orderId", data.getString("id"));
                    intent.putExtra("from", "regularReminder");
                    startActivity(intent);
                    break;
                case "unsalableReminder":
                    Intent intent1 = new Intent(getApplication(), ExpiredGoodsListActivity.class);
                    intent1.putExtra("orderId", data.getString("id"));
                    intent1.putExtra("from", "unsalableReminder");
                    startActivity(intent1);
                    break;
                case "expirationReminder":
                    Intent intent0 = new Intent(getApplication(), ExpiredGoodsListActivity.class);
                    intent0.putExtra("orderId", data.getString("id"));
                    intent0.putExtra("from", "expirationReminder");
                    startActivity(intent0);
                    break;
                case "checkGoodsCost":
                    Intent intentc = new Intent(getApplication(), OrderMarginDetailsActivity.class);
                    intentc.putExtra("orderId", data.getString("order_id"));
                    intentc.putExtra("goods_id", data.getString("goods_id"));
                    intentc.putExtra("goods_name", data.getString("goods_name"));
                    intentc.putExtra("good_type", "1");
                    intentc.putExtra("goods_attr", "");
                    intentc.putExtra("from", "IM");
                    startActivity(intentc);
                    break;
            }

        }

        // Opens the staff registration review for the message's id and work_id with request code
        // 2. onActivityResult below acts on request code 101 alone.
        @Override
        public void onAuditClick(View view, int pos) { //注册审核
            JSONObject data = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            Intent intent = new Intent(IMOtherActivity.this, IMStaffInfoActivity.class);
            intent.putExtra("id", data.getString("id"));
            intent.putExtra("args", "1");
            intent.putExtra("fromSign", "IMPendingWorkActivity");
            intent.putExtra("work_id", data.getString("work_id"));
            startActivityForResult(intent, 2);
        }

        @Override
        public void onLongClickAudit(View view, int pos) {

        }

        // Cargo-receipt and help-to-handle messages open their waybill screens without passing any
        // message data.
        @Override
        public void onCargoReceiptClick(View view, int pos) {
            Intent intent = new Intent(IMOtherActivity.this, WaybillSignInfoActivity.class);
            startActivity(intent);
        }

        @Override
        public void onHelpTohandleClick(View view, int pos) {
            Intent intent = new Intent(IMOtherActivity.this, WaybillAssistanceInfoActivity.class);
            startActivity(intent);
        }

        // Reads link_id and flag from the message and resolves them through loadLinkInfo.
        @Override
        public void onLinkClick(View view, int pos) {
            JSONObject data = JSONObject.parseObject(mMessageList.get(pos).getLatest_msg_content());
            loadLinkInfo(data.getString("link_id"), data.getString("flag"));
        }

        @Override
        public void onLongClickLink(View view, int position) {
        }
    };

    /**
     * 判断消息类型是否为当前版本可识别的类型
     */
    private boolean alwaysShow(DaoSessionInfo data) {
        // Seven message types count as known. Any other type makes onDefaultClick show the upgrade
        // prompt.
        LogUtils.d(TAG, "-----------------------------------(alwaysShow(data)---" + data.getMsg_type());
        switch (data.getMsg_type()) {
            case "withdrawMsg":
            case "modifyOss":
            case "dismissBuddy":
            case "modifyUserInfo"://个人资料信息变化
            case "fastOrderSystemMsg":
            case "text":
            case "storeExpansion":
                return true;
            default:
                return false;
        }

    }

    //获取服务器版本信息
    private void getUpdateVersionInfo() {
        // Request type 1 asks for version info, and the result is acted on only when the head code
        // is "200". compareVersion compares the server version name with the installed one: -1
        // means the server's is older, 0 equal, and 1 newer, which marks the body as an update and
        // hands it to check. Any other result shows a version-check error toast, and a parse
        // IOException is printed without a message.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        OkManager.getInstance().doPost("https://mall.example/api.php/updateVersion", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    UpdateInfo updateInfo = JsonUtils.fromJson(response, UpdateInfo.class);
                    if (updateInfo != null && updateInfo.getHead().getCode().equals("200")) {
                        UpdateInfo.BodyBean body = updateInfo.getBody();
                        switch (StringUtils.compareVersion(body.getVersionName(), getLocalVersionName(IMOtherActivity.this))) {
                            case -1:
                                Toast.makeText(IMOtherActivity.this, "云端版本过低，请检查后台apk版本号。", Toast.LENGTH_SHORT).show();
                                break;
                            case 0:
                                Toast.makeText(IMOtherActivity.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                body.setHasUpdate(true);
                                check(body);
                                break;
                            default:
                                Toast.makeText(IMOtherActivity.this, "版本校验错误，请联系开发人员。", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String failMsg) {
                Toast.makeText(IMOtherActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //用服务器返回的版本信息启动更新
    void check(UpdateInfo.BodyBean bean) {
        // The checker sets empty info without a request of its own, and the parser ignores it,
        // building the update info from the bean fetched earlier, so the prompt and download use
        // those server values. Wi-Fi is not required, and notifications use id 998.
        UpdateManager.setWifiOnly(false);
        UpdateManager.create(this).setChecker((ICheckAgent agent, String url) -> {
            LogUtils.d("ezy.update", "checking");
            agent.setInfo("");
        }).setUrl("https://mall.example/api.php/updateVersion").setNotifyId(998).setParser(source -> {
            com.melsania.buy.youmaimai.model.javabean.UpdateInfo info = new com.melsania.buy.youmaimai.model.javabean.UpdateInfo();
            info.hasUpdate = bean.isHasUpdate();
            info.updateContent = bean.getUpdateContent();
            info.versionCode = bean.getVersionCode();
            info.versionName = bean.getVersionName();
            info.url = bean.getUrl();
            info.md5 = bean.getMd5();
            info.size = bean.getSize();
            info.isForce = bean.isForce;
            info.isIgnorable = bean.isIgnorable;
            info.isSilent = bean.isSilent;
            return info;
        }).check();
    }

    public static String getLocalVersionName(Context context) {
        // Version name of the installed app, or "" when the package lookup fails; it is the local
        // side of compareVersion.
        String localVersion = "";
        try {
            localVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    //获取链接信息
    private void loadLinkInfo(String linkId, String linkFlag) {
        // Looks up a temporary friend link by id, and only an unused link (is_used "0") opens
        // anything. Flag "0" opens the business-friend screen with link type 1 mapped to "1", 2
        // mapped to "0" and anything else to "". Any other flag opens the logistics-friend screen,
        // and a used link shows a toast instead.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", linkId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getTempLinkInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String resultInfo) {
                LinkInfoBean.DatasBean datas = JsonDataUtil.stringToObject(resultInfo, LinkInfoBean.class).getDatas();
                if ("0".equals(datas.getIs_used())) {
                    if ("0".equals(linkFlag)) {
                        String type = "";
                        if (TextUtils.equals("1", datas.getType())) {
                            type = "1";
                        } else if (TextUtils.equals("2", datas.getType())) {
                            type = "0";
                        }
                        BusinessFriendActivity.start(IMOtherActivity.this, datas.getPid(), linkId, type, "");
                    } else {
                        LogisticsFriendActivity.start(IMOtherActivity.this, linkId, datas.getPid(), datas.getP_name());
                    }
                } else {
                    NToast.shortToast(IMOtherActivity.this, "已使用不可点击");
                }
            }

            @Override
            public void onError(int resultCode, String resultInfo) {

            }

            @Override
            public void onFail(String failMsg) {

            }
        });
    }

    //长按消息弹出菜单
    public void chatContextMenu(View view, int position) {
        // Long-press menu anchored to the pressed view for the message at position. Copy puts the
        // message's content field on the clipboard, delete removes it from the database and
        // reloads, and forward, withdraw, quote and multi-select only log.
        LogUtils.d(TAG, "---IMActivity---会话------onLongClickText---position-----: " + position);
        LogUtils.d(TAG, "---IMActivity---会话------onLongClickText---mMessageList-----: " + mMessageList);
        chatContextMenu = new ChatContextMenu(view.getContext(), this, mMessageList.get(position), new LongClickCallBack() {
            @Override
            public void transitContent() {
                LogUtils.d(TAG, "---IMActivity---会话-----转发消息----: " + position);
            }

            @Override
            public void copyToClipboard() {
                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Moa",
                        JSONObject.parseObject(mMessageList.get(position).getLatest_msg_content()).getString("content")));
            }

            @Override
            public void deleteContent() {
                // Delete takes the session type and id from sessionList, which onActivityResult
                // fills for request 101. After deleting, the same page window is read again and
                // the last remaining row is written as the session's latest message.
                SessionDao.delete(sessionList.getSession_type(), sessionList.getSession_id(), mMessageList.get(position));
                if (sessionList.getSession_type() != null) {
                    dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(), "", personId, page * pageSize);
                }
                if (!dbList.isEmpty()) {
                    SessionListDao.updateLastMessage(dbList.get(dbList.size() - 1));
                }
                mMessageList.clear();
                mMessageList.addAll(dbList);
                chatAdapter.addAllData(dbList);
                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                // Posted with zero delay, so a second notify runs after the current main-thread
                // work that queued the scroll.
                new Handler().postDelayed(() -> chatAdapter.notifyDataSetChanged(), 0);
            }

            @Override
            public void withdrawContent() {
                LogUtils.d(TAG, "---IMActivity---会话-----撤回消息----: " + position);
            }

            @Override
            public void quoteContent() {
                LogUtils.d(TAG, "---IMActivity---会话-----引用消息----: " + position);
            }

            @Override
            public void multipleContent() {
                LogUtils.d(TAG, "---IMActivity---会话-----多选消息----: " + position);
            }
        });
        chatContextMenu.showOnAnchor(view, 1, 0);
    }

    /**
     * 在子线程中加载消息
     */
    final void loadOfflineMsgNow() {
        // Runs loadOfflineMsg on a new plain thread so the database reads happen off the main
        // thread. Any exception is printed and logged, and loadSessionList moves the view updates
        // back to the main thread.
        LogUtils.d(TAG, "---loadOfflineMsgNow-------获取最新离线消息----: =========================");

        new Thread() {
            @Override
            public void run() {
                try {
                    loadOfflineMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d(e.getMessage());
                }
            }
        }.start();
    }

    /**
     * 加载会话信息和本地消息
     */
    final void loadOfflineMsg() {
        LogUtils.d(TAG, "---loadOfflineMsgNow-------获取指定时间之前的消息----: =========================");

        // loadLocalData reads the session row again in every case, so this first read matters only
        // while mSessionInfo is still null.
        if (mSessionInfo == null) {
            loadSessionInfo();
        }
        loadLocalData();
    }

    /**
     * 加载本地聊天数据
     */
    private void loadLocalData() {
        LogUtils.d(TAG, "---loadLocalData-------加载本地聊天数据----: ===============mSessionInfo==========" + mSessionInfo);

        // Reading the session row every time picks up a row created since the last load. With no
        // row the spinner is hidden here, and loadSessionList leaves the list unchanged.
        loadSessionInfo();
        if (mSessionInfo == null) showProgress(false);
        LogUtils.d(TAG, "---loadLocalData-------加载本地聊天数据----: =========================");

        loadSessionList();
    }

    /**
     * 从数据库获取当前会话信息
     */
    private void loadSessionInfo() {
        LogUtils.d(TAG, "---loadSessionInfo-------获取指定时间之前的消息----: =========================" + session_type);

        // The third argument is empty for these sessions; onActivityResult passes a group id in
        // the same position for a group session.
        if (session_type != null) {
            mSessionInfo = SessionListDao.select(session_type, personId, "");
        }
        LogUtils.d(TAG, "---loadSessionInfo-------获取指定时间之前的消息----: =====================mSessionInfo====" + mSessionInfo);

    }

    /**
     * 获取会话数据，并更新UI
     */
    private void loadSessionList() {
        // Can be called from the loader thread, so it posts itself to the main thread, because
        // everything after this touches views.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            runOnUiThread(() -> loadSessionList());
            return;
        }
        showProgress(false);
        // Widens the window only when the last read filled it. Page 0 with 0 messages becomes page
        // 1 with a limit of 20, and 20 loaded rows then make the next call page 2 with a limit of
        // 40. If only 15 came back, 15 < 20 keeps page 1 and the same 20 rows are read again.
        if (mMessageList.size() >= page * pageSize) {
            page++;
        }
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----mSessionInfo.getSession_type(): " + mSessionInfo);

        // The limit is page * pageSize rows for this session and user, and the result replaces the
        // whole list instead of being merged.
        if (mSessionInfo != null) {
            //获取数据库消息
            dbList = SessionDao.select(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), "", personId, page * pageSize);
        } else {
            dbList = null;
        }
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----dbList: " + dbList);
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----mMessageList: " + mMessageList);
        // With no session row, dbList is null and the current list is kept as it is.
        if (dbList != null) {
            mMessageList.clear();
            mMessageList.addAll(dbList);
        }
        chatAdapter.notifyDataSetChanged();
        // These positions are read straight after notifyDataSetChanged, before the new data has
        // been laid out, so they describe the rows currently on screen.
        int visibleIndex = mLayoutManager.findLastCompletelyVisibleItemPosition();
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
        int firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();

        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----chatAdapter.getItemCount(): " + chatAdapter.getItemCount());
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----visibleIndex: " + visibleIndex);
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----lastVisiblePosition: " + lastVisiblePosition);
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----firstVisibleItemPosition: " + firstVisibleItemPosition);
        LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----page: " + page);

        // 滑动会话位置
        if (page == 1 && visibleIndex < chatAdapter.getItemCount() - 1) {
            // Only the first page jumps to the end, and later pages leave the scroll position to
            // the RecyclerView. The scroll is posted so it runs after the adapter change.
            chatList.post(() -> {

                LogUtils.d(TAG, "---loadSessionList-------分页加载会话数据----滑动位置: " + (chatAdapter.getItemCount() - 1));
                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
            });
        }

        // Ends the pull-to-refresh animation on the main-thread path, after the thread switch.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        backEvent();
    }

    //接收后相关处理--个人消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshConverOther conver) {
        LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---conver--: " + conver);
        LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---getType--: " + conver.getType());
        // Events arrive on the main thread. Type 1 reloads only for buddy payloads, 2 closes the
        // context menu, 3 reloads for any JSON payload, 4 reloads for a null or empty payload or
        // for a group payload while this screen's type is group, and 5 reruns the full local load.
        switch (conver.getType()) {
            /*
             * 1.接收成功  接收到消息后相关处理
             * 2.发送失败  接收到消息后相关处理
             * 3.刷新数据  接收到消息后相关处理
             * 4.刷新当前聊天界面  接收到消息后相关处理
             * 5.加载离线消息  接收到消息后相关处理
             * */
            case 1:
                LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---1111--: " + conver.getObj());

                if (conver.getObj() instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) conver.getObj();
                    LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---1111--: " + "buddy");
                    LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---session_type--: " + jsonObject.getString("session_type"));
                    LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---receiverId--: " + jsonObject.getString("receiverId"));
                    LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---group_id--: " + jsonObject.getString("group_id"));
                    LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---receiver_personal_id--: " + jsonObject.getString("receiver_personal_id"));

                    // Only the session_type field decides case 1; the other logged fields do not
                    // affect what happens.
                    if (TextUtils.equals("buddy", jsonObject.getString("session_type"))) {
                        sendOrReceiveMsg(jsonObject.getString("session_type"));
                    }
                }
                break;
            case 2:
                onSendFailed(conver.getMsgId());
                break;
            case 3:
                LogUtils.d(TAG, "###################-接收到消息后相关处理--个人消息---conver--: " + conver);
                if (conver.getObj() instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) conver.getObj();
                    // An empty JSON reloads with "", which is non-null, so sendOrReceiveMsg still
                    // queries. A payload without session_type passes null, which skips the query
                    // but still refreshes the adapter.
                    if (jsonObject.isEmpty()) {
                        sendOrReceiveMsg("");
                        break;
                    }
                    sendOrReceiveMsg(jsonObject.getString("session_type"));
                }
                break;
            case 4://刷新当前聊天界面
                if (conver.getObj() == null) {
                    sendOrReceiveMsg("");
                    break;
                }
                if (conver.getObj() instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) conver.getObj();
                    // An empty payload reloads, and a non-empty one reloads only for a group
                    // withdraw notice while this screen's own type is group.
                    if (jsonObject.isEmpty()) {
                        sendOrReceiveMsg("");
                        break;
                    }
                    //群撤销提示
                    if (session_type != null && session_type.equals("group") && TextUtils.equals("group", jsonObject.getString("session_type")))
                        sendOrReceiveMsg(jsonObject.getString("session_type"));

                }
                break;
            case 5://加载离线消息
                LogUtils.d(TAG, "###################-接收到消息后相关处理--加载离线消息--: " + conver.getType());
                loadLocalData();
                break;

            default:
                break;
        }
    }

    //发送失败
    private void onSendFailed(String msgId) {
        // Send failures close any open context menu; msgId is not used here.
        if (chatContextMenu != null) chatContextMenu.dismiss();
    }

    //发送或接收数据
    private void sendOrReceiveMsg(String session_type) {
        // The parameter hides the field and acts only as a gate. When it is non-null, the query
        // uses mSessionInfo's type and id, not the parameter.
        LogUtils.d(TAG, "###################-发送/收到消息时回调--sendOrReceiveMsg---session_type--: " + session_type);
        if (chatContextMenu != null) chatContextMenu.dismiss();
        showProgress(false);
        try {
            if (mSessionInfo == null) {
                loadSessionInfo();
            }
            LogUtils.e("收到消息时回调---------------------session_type------", session_type);
            LogUtils.e("收到消息时回调---------------------mSessionInfo.getSession_id()------", mSessionInfo.getSession_id() + "");
            LogUtils.e("收到消息时回调---------------------personId------", personId);
            // Before the first load the limit falls back to one page: page 0 reads 20 rows and
            // page 3 reads 60. Unlike loadSessionList, this path does not change page.
            if (session_type != null) {
                //获取消息数据
                List<DaoSessionInfo> list = SessionDao.select(mSessionInfo.getSession_type(), mSessionInfo.getSession_id(), "", personId, page != 0 ? page * pageSize : pageSize);
                if (list != null) {
                    mMessageList.clear();
                    mMessageList.addAll(list);
                    chatAdapter.addAllData(mMessageList);
                }
            }
            chatAdapter.notifyDataSetChanged();
            // Scrolls to the newest row only when it is not already fully visible.
            if (mLayoutManager.findLastCompletelyVisibleItemPosition() < (chatAdapter.getItemCount() - 1)) {
                chatList.post(() -> chatList.scrollToPosition(chatAdapter.getItemCount() - 1));
            }
            new Handler().postDelayed(() -> chatAdapter.notifyDataSetChanged(), 0);
        } catch (Exception e) {
            // Any exception from the reads is printed, and the finally block still ends the
            // pull-to-refresh animation.
            e.printStackTrace();
        } finally {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        // After unregistering, none of the @Subscribe handlers here run once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with data returns a person id and a group id. That group's session row
        // becomes sessionList, and its messages replace the list.
        if (requestCode == 101 && data != null) {
            // This local personId hides the field, so the group lookup uses the returned person
            // instead of the logged-in user.
            final String personId = data.getStringExtra("personId");
            final String group_id = data.getStringExtra("group_id");
            sessionList = SessionListDao.select("group", personId, group_id);
            if (sessionList != null) {
                LogUtils.d(TAG, "------更新UI信息------sessionList.getSession_id()--3--: " + sessionList.getSession_id());
                //更新消息界面
                dbList = SessionDao.select(sessionList.getSession_type(), sessionList.getSession_id(), "", personId, page * pageSize);
                LogUtils.d(TAG, "---===========================-dbList.size(): " + dbList.size());
                // With more than one row, the second-to-last row's time is saved as last_time;
                // with five rows, the time of index 3 is stored.
                if (dbList != null && dbList.size() > 1) {
                    SpUtil.putString(this, "last_time", dbList.get(dbList.size() - 2).getLatest_msg_time() + "");
                }
                mMessageList.clear();
                mMessageList.addAll(dbList);
                chatAdapter.addAllData(mMessageList);

                chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                new Handler().postDelayed(() -> chatAdapter.notifyDataSetChanged(), 0);
            }
        }


    }


    /**
     * Sticky, so on registration it also receives the most recent sticky RefreshIMWork; it only
     * logs the type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshIMWork work) {
        LogUtils.d(TAG, "######### 系统消息 ##########-接收到消息后相关处理--个人消息---conver--: " + work.getType());

    }

    //连接状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectStateChangeEvent event) {
        // A state of 0 means disconnected and 2 means reconnecting, and any other value hides the
        // banner. The texts set here are the prefixes the banner click handler checks.
        if (event.states == 0) {
            //连接断开
            ll_dis_connect.setVisibility(View.VISIBLE);
            tv_dis_connect.setText("与服务器连接断开, 点击重连");
        } else if (event.states == 2) {
            //正在重连
            ll_dis_connect.setVisibility(View.VISIBLE);
            tv_dis_connect.setText("正在重连, 请稍后...");
        } else {
            ll_dis_connect.setVisibility(View.GONE);
        }
    }

    public void showProgress(boolean show) {
        // Shows or hides the progress HUD with the standard loading text.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created on first show and reused afterwards; hiding before it exists does
        // nothing.
        if (show) {
            if (mProgressHUD == null) mProgressHUD = ProgressHUD.show(this, msg, false);
            else mProgressHUD.show();
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * Asks whether batch sale price adjustment is enabled (BatchSalePrice "1"). When it is, tab 3
     * stands for one specific notice and goes to checkData with list_id, and any other tab opens
     * the price adjuster on that tab. When it is off, a dialog says batch adjustment is closed,
     * and error and failure responses show nothing.
     */
    private void getBatchSalePrice(int showTab,  String list_id) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getBatchSalePrice", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String resultInfo) {
                BatchPriceStatusBean batchPriceStatusBean = JsonDataUtil.stringToObject(resultInfo, BatchPriceStatusBean.class);
                if (batchPriceStatusBean.getBatchSalePrice().equals("1")){
                    if (showTab==3) checkData(list_id);
                    else PriceAdjusterActivity.start(IMOtherActivity.this,showTab);
                } else new KnowHintDialog(IMOtherActivity.this, "批量销售调价已关闭，暂时无法进入").show();
            }

            @Override
            public void onError(int resultCode, String resultInfo) {
            }

            @Override
            public void onFail(String failMsg) {

            }
        });

    }
    //检查调价通知是否已删除
    private void checkData(String listId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", listId);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getPriceAdjustInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String resultInfo) {
                // An is_delete of "1" means the notice was removed and shows a toast; otherwise
                // the adjustment screen opens for listId. The progress hide does nothing when no
                // HUD exists.
                showProgress(false);
                AdjusterGoodsBean adjusterGoodsBean = JsonDataUtil.stringToObject(resultInfo, AdjusterGoodsBean.class);
                if (adjusterGoodsBean.getIs_delete().equals("1"))
                    Toast.makeText(IMOtherActivity.this, "该调价通知已删除", Toast.LENGTH_SHORT).show();
                else PriceAdjustActivity.start(IMOtherActivity.this, listId);
            }

            @Override
            public void onError(int resultCode, String resultInfo) {

            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

}
