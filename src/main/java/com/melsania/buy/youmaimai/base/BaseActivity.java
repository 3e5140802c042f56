/*
 * Base for activities that runs a fixed setup sequence in onCreate. The subclass's initView
 * supplies a layout id, then the layout is set and ButterKnife-bound, the shared title and back
 * views are wired, and initListener and initData run before the status bar is colored. After
 * setup, an app status of force-killed or any saved instance state sends the user back through the
 * launcher. The class also offers a shared progress dialog, keyboard hiding, a double-click guard
 * and typed intent-extra readers. On destroy it unbinds views and asks OkManager to drop calls
 * tied to this activity.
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

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    protected Intent mIntent;
    public Activity mContext;
    private ImageView iv_back;
    private TextView title, tv_back;
    private ProgressHUD mProgressHUD;
    /**
     * Kept in registration order; the list allows the same listener twice, and removal drops only
     * the first match.
     */
    protected ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * Zero selects the black status bar style; set it with setStatusColor from initView,
     * initListener or initData, since it is read right after those run.
     */
    int color; //状态栏颜色
    /**
     * Static, so the double-click window is shared by every activity instance.
     */
    private static long lastClickTime; //快速点击时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("activityName",getLocalClassName());
        mContext = this;
        mIntent = getIntent();
        try {
            // A return of 0 skips both setContentView and binding, leaving unbinder null.
            int contentView = initView(savedInstanceState);
            if (contentView != 0) {
                setContentView(contentView);
                unbinder = ButterKnife.bind(this);
            }
            // Runs after setContentView so the lookups find the title and back views of the new
            // layout.
            getTopView();
            initListener();
            initData();
            if (color != 0){
                StatusColorUtils.changeBackGroundColor(this, color);
            }else {
                StatusColorUtils.changeBlackColor(this); //BlackColor
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppStatusManager.getInstance().getAppStatus() == AppStatusConstant.APP_FORCE_KILLED) {
            BaseActivity.restartApp(this);
        }
        // Any recreation from saved state, such as after a configuration change, restarts from the
        // launcher instead of restoring.
        if (savedInstanceState != null){
            BaseActivity.restartApp(this);
        }
    }

    /**
     * Does nothing when the layout has no tv_title view or the title is empty, keeping the
     * previous text.
     */
    public void setTitle(String title){
        if (this.title != null){
            if (!TextUtils.isEmpty(title)){
                this.title.setText(title);
            }
        }
    }
    public void setStatusColor(int color){
        this.color = color;
    }

    private void getTopView(){
        try {
            title = findViewById(R.id.tv_title);
            iv_back = findViewById(R.id.iv_back);
            tv_back = findViewById(R.id.tv_back);
            if (iv_back != null){
                iv_back.setOnClickListener(view -> onBackClicked());
            }
            if (tv_back != null){
                tv_back.setOnClickListener(view -> onBackClicked());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 返回按钮点击事件，默认执行finish()方法关闭当前的Activity
     */
    protected void onBackClicked() {
        LogUtils.d("base--", "------------onBackClicked---");
        finish();
    }

    /**
     * 初始化参数
     *
     * @param savedInstanceState
     * @return returns 0 就不调用 setContentView();
     */
    protected abstract int initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is the placeholder ButterKnife returns when nothing was bound, so it is
        // not unbound.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        OkManager.getInstance().removeRunningCalls(this);
    }

    /**
     * 隐藏软件盘
     */
    protected void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (mContext.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 双击 连续点击返回true失效
     * @return
     */
    public boolean isFastDoubleClick() {
        // Example: calls at 1000 ms and 1400 ms give a gap of 400, so the second returns true; a
        // call at 2000 ms then gives 600 and returns false. The time is stored on every call, so a
        // steady run of taps 500 ms or less apart keeps returning true.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 500) {
            return true;
        } else {
            return false;
        }
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }


    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    /**
     * Each extras reader returns the default, or null, when the intent carries no extras bundle.
     */
    public String getStringExtras(String key, String defaultValue) {
        String value = defaultValue;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle also returns the default when the key is missing or mapped to null.
            value = bundle.getString(key, defaultValue);
        }
        return value;
    }

    public ArrayList<String> getStringArrayListExtra(String key) {
        ArrayList<String> value = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getStringArrayList(key);
        }
        return value;
    }

    public int getIntExtras(String key, int defaultValue) {
        int value = defaultValue;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getInt(key, defaultValue);
        }
        return value;
    }

    public boolean getBooleanExtras(String key, boolean defaultValue) {
        boolean value = defaultValue;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getBoolean(key, defaultValue);
        }
        return value;
    }

    public Object getSerializableExtras(String key) {
        Object value = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getSerializable(key);
        }
        return value;
    }

    public Object getParcelableExtras(String key) {
        Object value = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            value = bundle.getParcelable(key);
        }
        return value;
    }

    public void toast(String msg) {
        Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean isShow, String msg) {
        // The message only takes effect when the dialog is first created; later shows reuse that
        // dialog with its original text.
        if (isShow) {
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
        // Hides the soft keyboard whenever the activity is paused and a view has focus.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, LauncherActivity.class);
        // CLEAR_TOP closes activities above an existing launcher instance, and the calling
        // activity is finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
