package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.newtalk.NewMyConversationListFragment;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.fragment.GoodsAlbumClassFragment;
import com.melsania.buy.youmaimai.fragment.GoodsAlbumListFragment;
import com.melsania.buy.youmaimai.fragment.MyClientMainFragment;
import com.melsania.buy.youmaimai.fragment.NewPersonCenterFragment;
import com.melsania.buy.youmaimai.fragment.SalesOrderFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.MainActionEvent;
import com.melsania.buy.youmaimai.model.event.MiPushEvent;
import com.melsania.buy.youmaimai.model.event.UnreadNumEvent;
import com.melsania.buy.youmaimai.model.event.UpdateMiToken;
import com.melsania.buy.youmaimai.ui.costsheet.CostSheetFragment;
import com.melsania.buy.youmaimai.ui.order.fragment.FastMainFragment;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The main screen: a bottom bar of tabs over the fragment of the chosen tab. Platform merchants
 * ("平台商家") have the address book as page 5, everyone else as page 1. The extra main_action
 * (also posted as MainActionEvent) picks the tab to show.
 */
public class MainActivity extends BaseActivity {

    /** Set to 1 by a screen that made a new order: the orders tab shows on the next resume. */
    public static int showOrder = 0;

    private static final int TAB_MESSAGE = 0, TAB_CONTACT = 1, TAB_ORDER = 2, TAB_FAST = 3,
            TAB_GOODS = 4, TAB_COST = 5, TAB_ME = 6;
    private static final int[] TAB_NAMES = {R.string.main_tab_message, R.string.main_tab_contact,
            R.string.main_tab_order, R.string.main_tab_fast, R.string.main_tab_goods,
            R.string.main_tab_cost, R.string.main_tab_me};

    private final List<Integer> pages = new ArrayList<>();
    private final Fragment[] fragments = new Fragment[TAB_NAMES.length];
    private final List<TextView> tabViews = new ArrayList<>();
    private LinearLayout llTabs;
    private TextView tvUnread;
    private int currentPage = -1;
    private int dateType;
    private int dateTypePurchase;
    private MyReceiverForConn connReceiver;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void initListener() {
        llTabs = findViewById(R.id.ll_main_tabs);
        tvUnread = findViewById(R.id.tv_main_unread);
        pages.add(TAB_MESSAGE);
        if ("平台商家".equals(SpUtil.getString(this, "business_type"))) {
            pages.add(TAB_ORDER);
            pages.add(TAB_FAST);
            pages.add(TAB_GOODS);
            pages.add(TAB_COST);
            pages.add(TAB_CONTACT);
        } else {
            pages.add(TAB_CONTACT);
            pages.add(TAB_ORDER);
            pages.add(TAB_FAST);
            pages.add(TAB_GOODS);
            pages.add(TAB_COST);
        }
        pages.add(TAB_ME);
        for (int i = 0; i < pages.size(); i++) {
            final int page = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_NAMES[pages.get(i)]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> changePager(page));
            llTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        connReceiver = new MyReceiverForConn();
        registerReceiver(connReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        selectAction(getIntent().getStringExtra("main_action"));
        if (currentPage < 0) {
            changePager(0);
        }
        onUnreadNum(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectAction(intent.getStringExtra("main_action"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showOrder == 1) {
            showOrder = 0;
            changePager(pages.indexOf(TAB_ORDER));
        }
    }

    private void selectAction(String action) {
        if ("com.ymm.select".equals(action)) {
            changePager(pages.indexOf(TAB_ORDER));
        } else if ("selectContact".equals(action)) {
            changePager(pages.indexOf(TAB_CONTACT));
        } else if ("selectConversation".equals(action)) {
            changePager(pages.indexOf(TAB_MESSAGE));
        } else if ("personCenter".equals(action)) {
            changePager(pages.indexOf(TAB_ME));
        } else if ("goodsAlbum".equals(action) || "goodsMall".equals(action)) {
            fragments[TAB_GOODS] = null;
            currentPage = -1;
            changePager(pages.indexOf(TAB_GOODS));
        }
    }

    private Fragment newFragment(int tab) {
        switch (tab) {
            case TAB_MESSAGE:
                return new NewMyConversationListFragment();
            case TAB_CONTACT:
                return new MyClientMainFragment();
            case TAB_ORDER:
                return new SalesOrderFragment();
            case TAB_FAST:
                return new FastMainFragment();
            case TAB_GOODS:
                return "2".equals(SpUtil.getString(this, "photo_pattern"))
                        ? new GoodsAlbumClassFragment() : new GoodsAlbumListFragment();
            case TAB_COST:
                return new CostSheetFragment();
            default:
                return new NewPersonCenterFragment();
        }
    }

    /** Shows page {@code page} of the bottom bar (an index into this account's tab list). */
    public void changePager(int page) {
        if (page < 0 || page >= pages.size() || page == currentPage) {
            return;
        }
        int tab = pages.get(page);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0 && fragments[pages.get(currentPage)] != null) {
            transaction.hide(fragments[pages.get(currentPage)]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = newFragment(tab);
            transaction.add(R.id.main_container, fragments[tab]);
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == page);
            tabViews.get(i).setTextColor(getResources().getColor(i == page ? R.color.blue : R.color.black));
        }
        currentPage = page;
    }

    public MyClientMainFragment getMyClientMainFragment() {
        if (fragments[TAB_CONTACT] == null) {
            changePager(pages.indexOf(TAB_CONTACT));
        }
        return (MyClientMainFragment) fragments[TAB_CONTACT];
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setDateTypePurchase(int dateTypePurchase) {
        this.dateTypePurchase = dateTypePurchase;
    }

    /** Shows (true) or hides (false) the bottom bar while the order list is full screen. */
    public void setToggleFull(boolean show) {
        llTabs.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainAction(MainActionEvent event) {
        selectAction(event.getAction());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiPush(MiPushEvent event) {
        String content = event.getContent();
        if ("orderPushForward".equals(content) || "fastSaleOrder".equals(content)) {
            selectAction("com.ymm.select");
        } else if ("group".equals(content) || "buddy".equals(content)) {
            selectAction("selectConversation");
        }
    }

    /** Sums the unread counts of the stored conversations into the badge of the messages tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadNum(UnreadNumEvent event) {
        int unread = 0;
        for (DaoSessionList session : SessionListDao.queryAll()) {
            String num = session.getUnread_num();
            if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num)) {
                unread += Integer.parseInt(num);
            }
        }
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /** Sends the push token of this device to the server, as the partner home does. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateMiToken(UpdateMiToken event) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("person_id", SpUtil.getString(mContext, "person_id"));
        params.put("apn_push_token_key", event.getToken());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateApnToken", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String object) {
            }

            @Override
            public void onError(int what, String error) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(connReceiver);
        super.onDestroy();
    }
}
