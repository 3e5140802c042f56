/*
 * Abstract base for the app's screens that runs a fixed setup order in onCreate: the subclass
 * returns a layout id from initView, the layout is set and bound with ButterKnife, the optional
 * header views are wired, and then initListener and initData run before the status bar is styled.
 * It also holds shared helpers: intent-extra readers with defaults, one reusable progress HUD,
 * toasts, keyboard hiding and a fast-click check. The app is sent back to LauncherActivity when
 * the app status reads 0 or the activity is being recreated from saved state.
 */
package com.melsania.buy.youmaimai.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LauncherActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.util.ArrayList;

/**
 * 全体BaseActivity
 */

public abstract class BaseMapActivity extends AppCompatActivity {

    /**
     * Static, so one timestamp is shared by every instance of this class and its subclasses; a tap
     * on one screen counts against the next screen within 500 ms.
     */
    private static long lastClickTime;
    protected Activity mContext;
    protected Intent mIntent;

    private Unbinder unbinder;
    private ProgressHUD mProgressHUD;
    private TextView title, tv_back;
    private ImageView iv_back;

    /**
     * Status bar color; 0 means "use the black style". onCreate reads it only after initView,
     * initListener and initData have run, so setStatusColor must be called from one of those hooks
     * to take effect.
     */
    int color;
    // 事件分发
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>(); //活动监听链表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("activityName", this.getLocalClassName());
        mContext = this;
        mIntent = getIntent();
        int resId = 0;

        // Every subclass hook runs inside this try: if one throws, the trace is printed and the
        // remaining steps are skipped, including the status bar styling, but the restart checks
        // below still run.
        try {
            resId = initView(savedInstanceState);
            // Returning 0 skips setContentView and binding, so unbinder stays null and onDestroy
            // skips unbinding.
            if (resId != 0) {
                setContentView(resId);
                unbinder = ButterKnife.bind(this);
            }
            // Must follow setContentView, or findViewById finds no header views.
            getTopView();
            initListener(savedInstanceState);
            initData();
            if (color != 0) {
                StatusColorUtils.changeBackGroundColor(this, color);
            } else {
                StatusColorUtils.changeBlackColor(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //应用状态为0或有保存的状态时，重新启动
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            // restartApp also finishes this activity, so the subclass setup above is discarded.
            restartApp(BaseMapActivity.this);
        }
        if (savedInstanceState != null) {
            restartApp(BaseMapActivity.this);
        }
    }

    /**
     * Overloads, not overrides, Activity.setTitle(CharSequence); a String argument binds here.
     * Null or empty titles are ignored, and nothing happens if the layout has no tv_title.
     */
    public void setTitle(String title) {
        if (this.title != null && !TextUtils.isEmpty(title)) {
            this.title.setText(title);
        }
    }

    public void setStatusColor(int color) {
        this.color = color;
    }

    /**
     * Each header view is optional: a missing id yields null and that view is skipped. Both back
     * controls simply finish the activity.
     */
    private void getTopView() {
        try {
            title = (TextView) findViewById(R.id.tv_title);
            iv_back = (ImageView) findViewById(R.id.iv_back);
            tv_back = (TextView) findViewById(R.id.tv_back);
            if (iv_back != null) {
                iv_back.setOnClickListener(view -> finish());
            }
            if (tv_back != null) {
                tv_back.setOnClickListener(view -> finish());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化View
    protected abstract int initView(Bundle savedInstanceState);

    //初始化监听事件
    protected abstract void initListener(Bundle savedInstanceState);

    //初始化数据
    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife hands back Unbinder.EMPTY when there was nothing to bind; that instance is
        // not unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        OkManager.getInstance().removeRunningCalls(this);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyBoard() {
        // With no focused view there is no window token to hide the keyboard from.
        if (mContext.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Example: last tap at 1000 ms, this one at 1400 ms, so 400 <= 500 and it returns true. The
     * timestamp is updated on every call, even a rejected one, so a steady stream of quick taps
     * keeps returning true. The first call compares against 0 and returns false.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 500;
    }

    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * Each extras reader uses getIntent() at call time rather than the mIntent captured in
     * onCreate, and falls back to the default when the intent carries no extras at all.
     */
    public String getStringExtras(String key, String default_value) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString(key, default_value);
        }
        return default_value;
    }

    public int getIntExtras(String key, int default_value) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getInt(key, default_value);
        }
        return default_value;
    }

    public boolean getBooleanExtras(String key, boolean default_value) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getBoolean(key, default_value);
        }
        return default_value;
    }

    /**
     * Returns null both when there are no extras and when the key is absent; callers cast the
     * result themselves.
     */
    public Object getSerializableExtras(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getSerializable(key);
        }
        return null;
    }

    public Object getParcelableExtras(String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getParcelable(key);
        }
        return null;
    }

    protected void toast(String msg) {
        Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(boolean flag) {
        showProgressWithMsg(flag, getString(R.string.loading));
    }

    /**
     * The HUD is built once with the first message and reused afterwards, so a later call with a
     * different msg still shows the first text. Hiding with no HUD yet is a no-op.
     */
    public void showProgressWithMsg(boolean flag, String msg) {
        if (flag) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在基Activity中统一实现键盘隐藏
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 重新启动程序
     */
    public static void restartApp(Activity mContext) {
        Intent launchIntent = new Intent(mContext, LauncherActivity.class);
        // CLEAR_TOP removes activities above an existing LauncherActivity in the task; NEW_TASK
        // allows starting from any activity. The caller then finishes itself.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(launchIntent);
        mContext.finish();
    }

}
