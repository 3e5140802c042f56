/*
 * Hooks the image-picker library's presenter interface into the app. It shows short toasts,
 * confirmation dialogs and progress dialogs, and loads thumbnails with Glide. It also builds a UI
 * config with a red theme, black backgrounds and the RedBook UI provider. Only the cancel hook
 * takes over the library's flow, by asking the user before closing the picker. The item-click,
 * camera and complete hooks all return false.
 */
package com.melsania.buy.youmaimai.views.pickview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.redbook.RedBookUiProvider;

import java.util.ArrayList;

public class RedBookPresenter implements IPickerPresenter {

    @Override
    public void tip(Context context, String tip) {
        // A null context ends the call quietly. Otherwise the toast is built from the application
        // context rather than the caller's context.
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        if (context == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The limit goes into the message as it is, so maxCount 9 gives "最多选择9个文件".
        builder.setMessage("最多选择" + maxCount + "个文件");
        builder.setPositiveButton(R.string.picker_str_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void displayImage(View imageView, ImageItem imageItem, int viewWidth, boolean isGif) {
        // A Uri is preferred when present; otherwise the raw path string is used. Glide accepts
        // either as a load model.
        Object path = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // The view is cast to ImageView, so passing any other View type throws ClassCastException.
        Glide.with(imageView.getContext())
                .load(path)
                .into((ImageView) imageView);
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum senseEnum) {
        // A crop scene shows the cropping text. Every other scene shows the loading text.
        return android.app.ProgressDialog.show(activity, null,
                senseEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> itemSet) {
        // Returns false, with no dialog, when the activity cannot host one. Otherwise it shows the
        // confirmation and returns true, so closing the picker is left to the dialog's buttons.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return false;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("是否放弃选择？");
        builder.setPositiveButton(R.string.picker_str_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the positive button closes the picker screen. The negative button just
                // closes the dialog.
                activity.finish();
            }
        });
        builder.setNegativeButton(R.string.picker_str_error, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        return true;
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setThemeColor(Color.RED);
        boolean isNeedShowStatusBar = false;
        uiConfig.setShowStatusBar(isNeedShowStatusBar);
        int statusBarColor = Color.BLACK;
        uiConfig.setStatusBarColor(statusBarColor);
        int pickerBgColor = Color.BLACK;
        uiConfig.setPickerBackgroundColor(pickerBgColor);
        uiConfig.setFolderListOpenDirection(1);
        // Converts 200 dp to pixels for the current screen density, so the folder list's margin
        // scales with the device.
        int openMaxMargin = PViewSizeUtils.dp(context, 200.0f);
        uiConfig.setFolderListOpenMaxMargin(openMaxMargin);
        uiConfig.setPickerUiProvider(new RedBookUiProvider());
        return uiConfig;
    }

    /**
     * Returns false, as do the camera and complete hooks below, so these events are not
     * intercepted here.
     */
    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem item, ArrayList<ImageItem> itemList, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isCheckBoxCheck, @Nullable IReloadExecutor reloadExecutor) {
        return false;
    }

    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor iCameraExecutor) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig) {
        return false;
    }
}
