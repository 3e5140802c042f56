/*
 * Hosts four tab fragments in the fl_main container and switches between them from a radio group,
 * creating each fragment on its first display and afterwards only hiding and showing it. The four
 * string extras read in onCreate are handed to each fragment when it is created, so they have to
 * be read before init triggers the first showFragment. Three other paths also switch tabs: an
 * EventBus string event and a local broadcast both return to tab 0, and a static showOrder flag
 * checked in onRestart jumps to tab 2. The instance publishes itself in the static mainActivity
 * field and passes each touch event to registered listeners before normal dispatch.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 备货商城-主页面
 */
public class GoodsMallMainActivity extends AppCompatActivity {
    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    private FragmentManager fm;
    /**
     * The four fragments stay null until their tab is first shown; after that showFragment only
     * hides or shows them.
     */
    private MallHomeFragment mMallHomeFragment;
    private MallClassFragment myMallClassFragment;
    private MallChangGouFragment mMallChangGouFragment;
    private MallCenterFragment mMallCenterFragment;
    /**
     * Although they start empty, these become null when the launching intent lacks the extra,
     * because getStringExtra overwrites the initial value.
     */
    private String photo_owner_sid = "";
    private String other_shop_name = "";
    private String other_owner_id = "";
    private String is_friend = "";
    /**
     * Set in onCreate to the most recently created instance; showFragment uses it as the Context
     * for SpUtil.
     */
    public static GoodsMallMainActivity mainActivity;
    /**
     * Touch listeners are called in registration order; a listener added twice is called twice for
     * each event.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    /**
     * Static, so another screen can set it to 1 while this activity is stopped; onRestart then
     * opens tab 2 once and resets it to 0.
     */
    public static int showOrder;
    public BroadcastReceiver mReceiver;
    /**
     * Action matched by the local receiver to send the user back to tab 0.
     */
    public static final String LOGIN_ACTION = "com.ymm.action.customInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_goodsmall);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // The receiver calls rg_main, so registering it here depends on ButterKnife.bind having
        // run on the line above.
        initReceiver();
        LogUtils.d("-main页面-", "----userId:" );
        fm = getSupportFragmentManager();
        mainActivity = this;
        // Read before init because the first showFragment call passes these values into the new
        // home fragment.
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        LogUtils.d("-main页面-", "----other_owner_id:" + other_owner_id);
        init();
    }

    /**
     * Shows the fragment and checks the matching button: 0 is rb_session, 1 rb_myclient_main, 2
     * rb_salesorder_main, 3 rb_personalcenter_main. Any other position hides every fragment and
     * leaves the check unchanged.
     */
    public void changePager(int position) {
        showFragment(position);
        switch (position) {
            case 0:
                rg_main.check(R.id.rb_session);
                break;
            case 1:
                rg_main.check(R.id.rb_myclient_main);
                break;
            case 2:
                rg_main.check(R.id.rb_salesorder_main);
                break;
            case 3:
                rg_main.check(R.id.rb_personalcenter_main);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 with RESULT_OK is forwarded, and only to the class fragment of tab
        // 1.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            myMallClassFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void init() {
        // changePager(0) creates and adds the home fragment, so the following showFragment(0)
        // finds it non-null and simply shows it.
        changePager(0);
        showFragment(0);
        LogUtils.d("===", "--------------photo_owner_sid:" + photo_owner_sid);
    }

    /**
     * Each call uses one transaction: it hides every existing fragment, then shows the target or
     * creates it and adds it to fl_main, so at most one fragment is visible after commit. Example:
     * a first call with 1 adds MallClassFragment, and a later call with 1 shows it and calls its
     * onResume.
     */
    private void showFragment(int index) {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        hideFragment(beginTransaction);
        switch (index) {
            case 0:
                if (mMallHomeFragment != null) {
                    beginTransaction.show(mMallHomeFragment);
                } else {
                    mMallHomeFragment = new MallHomeFragment();
                    beginTransaction.add(R.id.fl_main, mMallHomeFragment);
                    // newInstance receives the fragment already queued for adding and the four
                    // extras, before the transaction is committed.
                    MallHomeFragment.newInstance(mMallHomeFragment,photo_owner_sid,other_shop_name,other_owner_id,is_friend);
                }
                break;
            case 1:
                if (myMallClassFragment != null) {
                    beginTransaction.show(myMallClassFragment);
                    // Showing an added fragment only changes its visibility and does not run
                    // onResume, so onResume is called directly here.
                    myMallClassFragment.onResume();
                } else {
                    myMallClassFragment = new MallClassFragment();
                    beginTransaction.add(R.id.fl_main, myMallClassFragment);
                    MallClassFragment.newInstance(myMallClassFragment,photo_owner_sid,other_shop_name,other_owner_id,is_friend);
                }
                break;
            case 2:
                // The stored maincome value is reset to 0 every time tab 2 is selected, whether or
                // not its fragment exists yet.
                SpUtil.putInt(mainActivity, "maincome", 0);
                if (mMallChangGouFragment != null) {
                    beginTransaction.show(mMallChangGouFragment);
                } else {
                    mMallChangGouFragment = new MallChangGouFragment();
                    beginTransaction.add(R.id.fl_main, mMallChangGouFragment);
                    MallChangGouFragment.newInstance(mMallChangGouFragment,photo_owner_sid,other_shop_name,other_owner_id,is_friend);
                }
                break;
            case 3:
                if (mMallCenterFragment != null) {
                    beginTransaction.show(mMallCenterFragment);
                } else {
                    mMallCenterFragment = new MallCenterFragment();
                    beginTransaction.add(R.id.fl_main, mMallCenterFragment);
                    MallCenterFragment.newInstance(mMallCenterFragment,photo_owner_sid,other_shop_name,other_owner_id,is_friend);
                }
                break;
        }
        // commitAllowingStateLoss lets a switch go through even after state was saved, for example
        // when an event or broadcast arrives while the activity is stopped. Such a change can be
        // lost if the activity is recreated.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that were created, and so added, are hidden.
     */
    private void hideFragment(FragmentTransaction beginTransaction) {
        if (mMallChangGouFragment != null) {
            beginTransaction.hide(mMallChangGouFragment);
        }
        if (myMallClassFragment != null) {
            beginTransaction.hide(myMallClassFragment);
        }
        if (mMallCenterFragment != null) {
            beginTransaction.hide(mMallCenterFragment);
        }
        if (mMallHomeFragment != null) {
            beginTransaction.hide(mMallHomeFragment);
        }
    }

    @OnClick({R.id.rb_myclient_main, R.id.rb_personalcenter_main, R.id.rb_salesorder_main, R.id.rb_session})
    public void onViewClicked(View view) {
        // Tapping a RadioButton inside the RadioGroup already checks it, so this method only
        // switches the fragment.
        switch (view.getId()) {
            case R.id.rb_myclient_main:
                showFragment(1);
                break;
            case R.id.rb_personalcenter_main:
                showFragment(3);
                break;
            case R.id.rb_salesorder_main:
                showFragment(2);
                break;
            case R.id.rb_session:
                showFragment(0);
                break;
        }
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see the event before normal dispatch and cannot consume it; the result is
        // always what super.dispatchTouchEvent returns.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (showOrder == 1) {
            showFragment(2);
            rg_main.check(R.id.rb_salesorder_main);
            showOrder = 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but unregistering only happens in
        // onDestroy, so this guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        // Every String posted on the default bus reaches this method; only one exact value
        // switches to tab 0.
        if (TextUtils.equals("com.ymm.select", str)) {
            showFragment(0);
            rg_main.check(R.id.rb_session);
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both the bus subscription from onStart and the local receiver registered in
        // onCreate.
        EventBus.getDefault().unregister(this);
        unRegisterLoginBroadcast();
    }

    /**
     * 初始化receiver，用户注册接收事件
     */
    private void initReceiver() {

        // The anonymous receiver holds a reference to this activity, which is why onDestroy has to
        // unregister it.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (LOGIN_ACTION.equals(intent.getAction())) {
                    showFragment(0);
                    rg_main.check(R.id.rb_session);
                }

            }
        };
        registerLoginBroadcast();

    }

    void registerLoginBroadcast() {
        if (mReceiver != null) {
            IntentFilter filter = new IntentFilter(LOGIN_ACTION);
            // Registered with LocalBroadcastManager, so only broadcasts sent inside this app's
            // process reach it.
            LocalBroadcastManager.getInstance(this.getApplication()).registerReceiver(mReceiver, filter);
        }
    }

    void unRegisterLoginBroadcast() {
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this.getApplication()).unregisterReceiver(mReceiver);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this activity directly and returns true, so the default back handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoodsMallMainActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
