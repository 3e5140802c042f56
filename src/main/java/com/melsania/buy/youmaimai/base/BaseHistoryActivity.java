/*
 * Lighter base activity that colors the status bar, shows a loading dialog and applies the same
 * restart rules as BaseActivity. A launch URI with a type query parameter first marks the app
 * status normal, so that launch escapes the force-killed restart. Saved instance state still
 * forces a restart through the launcher.
 */
package com.melsania.buy.youmaimai.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LauncherActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

/**
 * 历史版本统一BaseActivity  用于状态栏颜色的改变
 */

public class BaseHistoryActivity extends AppCompatActivity {

    /**
     * Read inside onCreate, so a subclass must call setStatusColor before super.onCreate for the
     * color to apply; zero gives the black style.
     */
    int color; //状态栏颜色
    protected Activity mContext;
    private ProgressHUD mProgressHUD;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("activityName",getLocalClassName());
        mContext = this;
        // 带有 type 参数的 Intent 数据视为正常启动
        Uri uri = getIntent().getData();
        if (uri != null) {
            if (uri.getQueryParameter("type") != null) {
                AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
            }
        }
        if (color != 0){
            StatusColorUtils.changeBackGroundColor(this, color);
        }else {
            StatusColorUtils.changeBlackColor(this); //BlackColor
        }

        if (AppStatusManager.getInstance().getAppStatus() == AppStatusConstant.APP_FORCE_KILLED) {
            BaseHistoryActivity.restartApp(this);
        }
        // This check ignores app status, so even a normal launch that is recreated from saved
        // state restarts.
        if (savedInstanceState != null){
            BaseHistoryActivity.restartApp(this);
        }
    }

    public void setStatusColor(int color){
        this.color = color;
    }

    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            // A message passed after the first creation is not applied; the existing dialog is
            // shown again.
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

    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
