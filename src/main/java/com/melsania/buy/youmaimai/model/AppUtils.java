/*
 * Collects Android helpers for version lookup, process-name checks, permission prompts and
 * shareable file URIs. Each permission check returns the grant state at call time; when it is
 * missing, it shows a PermissionDialog whose right button starts the system request or settings
 * page, and the outcome arrives later through the activity's own callbacks, so callers must check
 * again. Static checks build a new dialog per call, while the instance checks on the getInstance
 * object keep one dialog per kind in fields that are cleared on dismiss, so repeated calls do not
 * stack dialogs. The URI helpers use the app's FileProvider authority.
 */
package com.melsania.buy.youmaimai.model;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.myDialog.PermissionDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ypx.imagepicker.utils.PPermissionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class AppUtils {

    /**
     * Shared instance created on the first getInstance call; it exists so the dialog fields below
     * survive between permission checks.
     */
    private static AppUtils appUtils;
    /**
     * Audio prompt currently shown by hasAudioPermissions, or null; only its dismiss listener
     * resets it, and while it is non-null no second audio prompt appears.
     */
    private PermissionDialog audioHintDialog;
    /**
     * Storage prompt from hasIMStoragePermissions, or null; a non-null value suppresses a new
     * prompt until the dismiss listener or clearStaleHintDialog resets it.
     */
    private PermissionDialog hintDialog = null;
    /**
     * Activity that showed hintDialog, held weakly so this long-lived singleton does not keep a
     * closed screen from being garbage collected.
     */
    private WeakReference<Activity> hintDialogOwner;

    /**
     * Forgets hintDialog when another activity showed it or its owner is finishing, so the current
     * screen can show its own prompt. A cleared weak reference makes owner null, which differs
     * from a live activity and so also triggers the reset. Only the field is dropped; the old
     * dialog is not dismissed here.
     */
    private void clearStaleHintDialog(Activity activity) {
        Activity owner = hintDialogOwner == null ? null : hintDialogOwner.get();
        if (hintDialog != null && (owner != activity || owner.isFinishing())) {
            hintDialog = null;
        }
    }

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static AppUtils getInstance() {
        if (appUtils == null) {
            appUtils = new AppUtils();
        }

        return appUtils;
    }

    /**
     * 判断当前进程是否为指定名称的进程
     */
    public static boolean isNamedProcess(Context context, String processName) {
        if (null == context) {
            return false;
        }
        // Matches this process's own pid against the running-process list, so another process with
        // the same name is never counted.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
        if (null == processes || processes.isEmpty()) {
            return false;
        }
        for (RunningAppProcessInfo procInfo : processes) {
            if (null != procInfo) {
                // The pid and the name must both match; names compare ignoring case, so "Com.App"
                // matches "com.app".
                if (procInfo.pid == pid && processName.equalsIgnoreCase(procInfo.processName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取软件版本号
     */
    public static int getVersionCode(Context context) {
        // Any lookup failure is printed and -1 is returned, which callers can treat as an unknown
        // version.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取软件版本名称
     */
    public static String getVersionName(Context context) {
        // On failure the fixed string "V1.0" is returned, so a failure cannot be told apart from a
        // real version with that name.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "V1.0";
    }

    public static int getVersionCode(Context ctx, String targetPackage) {
        // Defaults to 1 and ignores every exception, so a package that is not installed reports
        // version 1.
        int code = 1;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(targetPackage, 0);
            code = info.versionCode;
        } catch (Exception e) {
        }
        return code;
    }

    public static String getVersionName(Context ctx, String targetPackage) {
        // Returns an empty string when the package cannot be found; the exception is dropped
        // silently.
        String versionName = "";
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(targetPackage, 0);
            versionName = info.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public static int getApkVersionCode(Context ctx, String apkFilePath) {
        // Zero means the archive could not be read: getPackageArchiveInfo returns null for an
        // unparsable file, the field access then throws, and the catch leaves code at 0.
        int code = 0;
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            code = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    //检查是否有存储权限
    public static boolean hasStoragePermissions(final Activity mContext) {
        // On Android 11 and later, storage access means all-files access, checked directly instead
        // of through a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            } else {
                // Not granted: a new prompt is shown on every call and false is returned at once,
                // before the user answers.
                PermissionDialog hintDialog = new PermissionDialog(mContext, "申请存储权限", mContext.getString(R.string.permissions_storage_hint),"暂不授权","手动授权");
                hintDialog.show();
                hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The settings page is scoped to this package through a package: URI, and
                        // request code 0 is what the activity sees in onActivityResult.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivityForResult(intent,0);
                    }
                });
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6 to 10 use the runtime storage permission; the return value is the state
            // before any request the dialog may start.
            boolean hasStoragePermission = PPermissionUtils.hasStorage(mContext);
            if (!hasStoragePermission) {
                PermissionDialog hintDialog = new PermissionDialog(mContext, "申请存储权限", mContext.getString(R.string.permissions_storage_hint),"暂不授权","手动授权");
                hintDialog.show();
                hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The request outcome arrives through the activity's permission callback,
                        // after this method has already returned.
                        PPermissionUtils.requestStorage(mContext);
                    }
                });
            }
            return hasStoragePermission;
        }
        // Below Android 6, permissions are granted at install time, so no check is needed.
        return true;
    }

    //检查是否有相机权限
    public static boolean hasCameraPermissions(final Activity mContext) {
        // The returned value is the state before the prompt, so a grant made through the dialog is
        // only seen on a later call.
        boolean hasCameraPermission = PPermissionUtils.hasCamera(mContext);
        LogUtils.d("==========", "---拍照选取图片-------------------------hasCameraPermission: " + hasCameraPermission);
        if (!hasCameraPermission) {
            PermissionDialog hintDialog = new PermissionDialog(mContext, "申请相机权限", mContext.getString(R.string.permissions_camera_hint),"暂不授权","手动授权");
            hintDialog.show();
            hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    PPermissionUtils.requestCamera(mContext);
                }
            });
        }
        return hasCameraPermission;
    }

    //检查是否有读取文件权限
    public static boolean hasReadStoragePermissions(final Activity mContext) {
        // Checks read access only and, unlike hasStoragePermissions, takes the same path on every
        // Android version.
        boolean hasReadStoragePermission = PPermissionUtils.hasReadStorage(mContext);
        if (!hasReadStoragePermission) {
            PermissionDialog hintDialog = new PermissionDialog(mContext, "申请读取文件权限", mContext.getString(R.string.permissions_read_storage_hint),"暂不授权","手动授权");
            hintDialog.show();
            hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    PPermissionUtils.requestReadStorage(mContext);
                }
            });
        }
        return hasReadStoragePermission;
    }

    /**
     * Same checks as hasStoragePermissions, but it keeps at most one storage prompt alive through
     * hintDialog. For example, two quick calls on Android 11 without all-files access show one
     * dialog, and both calls return false.
     */
    public boolean hasIMStoragePermissions(final Activity mContext) {
        // Must run before the null checks below, or a prompt left over from another or finishing
        // screen would block showing one here.
        clearStaleHintDialog(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            } else {
                if (hintDialog == null) {
                    // The owner is recorded before the dialog is shown, so clearStaleHintDialog
                    // can later tell which screen the dialog belongs to.
                    hintDialogOwner = new WeakReference<>(mContext);
                    hintDialog = new PermissionDialog(mContext, "申请存储权限", mContext.getString(R.string.permissions_storage_hint),"暂不授权","手动授权");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                            mContext.startActivityForResult(intent,0);
                        }
                    });
                    // Resetting the field on dismiss is what lets the next call show a new prompt;
                    // without it the first prompt would block all later ones on this activity.
                    hintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hintDialog = null;
                        }
                    });
                }
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasStoragePermission = PPermissionUtils.hasStorage(mContext);
            // A prompt appears only when the permission is missing and none is already showing;
            // the current grant state is returned either way.
            if (!hasStoragePermission && hintDialog == null) {
                hintDialogOwner = new WeakReference<>(mContext);
                hintDialog = new PermissionDialog(mContext, "申请存储权限", mContext.getString(R.string.permissions_storage_hint),"暂不授权","手动授权");
                hintDialog.show();
                hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        PPermissionUtils.requestStorage(mContext);
                    }
                });
                hintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        hintDialog = null;
                    }
                });
            }
            return hasStoragePermission;
        }
        return true;
    }

    /**
     * Single-instance audio prompt guarded by audioHintDialog. Unlike the storage variant, it
     * records no owner activity, so only the dismiss listener frees the field for a new prompt.
     */
    public boolean hasAudioPermissions(final Activity mContext) {
        boolean hasAudioPermission = PPermissionUtils.hasAudio(mContext);
        if (!hasAudioPermission && audioHintDialog == null) {
            audioHintDialog = new PermissionDialog(mContext, "申请录音权限", mContext.getString(R.string.permissions_audio_hint),"暂不授权","手动授权");
            audioHintDialog.show();
            audioHintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    audioHintDialog.dismiss();
                    PPermissionUtils.requestAudio(mContext);
                }
            });
            audioHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    audioHintDialog = null;
                }
            });
        }
        return hasAudioPermission;
    }

    //检查是否有定位权限
    public static boolean hasLocationPermissions(final Activity mContext) {
        // Shows a fresh prompt on each call while location is missing, and returns the state
        // before any request.
        boolean hasLocationPermission = PPermissionUtils.hasLocation(mContext);
        if (!hasLocationPermission) {
            PermissionDialog hintDialog = new PermissionDialog(mContext, "申请位置权限", mContext.getString(R.string.permissions_location_hint),"暂不授权","手动授权");
            hintDialog.show();
            hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    PPermissionUtils.requestLocation(mContext);
                }
            });
        }
        return hasLocationPermission;
    }

    /**
     * Returns a content URI string for an existing file and null for a null or missing file.
     * getUriForFile throws IllegalArgumentException for a file outside the provider's configured
     * paths, and that exception is not caught here.
     */
    public static String getFileUri(Context context, File file) {
        if (file!=null && file.exists()) {
            Uri imageUri = FileProvider.getUriForFile(context, "com.melsania.buy.youmaimai.fileprovider",
                    file);
            // 给目标应用一个临时授权
            context.grantUriPermission("com.tencent.mm", imageUri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri.toString();
        }
        return null;
    }

    public static String getWxFileUri(Context context, IWXAPI api, File file) {
        // A null or missing file gives null. Otherwise a content URI is used only when the
        // installed WeChat's reported API level meets the threshold and the device runs Android 7
        // or later; if either check fails, the plain path is returned.
        if (file!=null && file.exists()) {
            // 微信支持 FileProvider 方式分享的最低 API 版本
            if (api.getWXAppSupportAPI() >= 654314752 && checkAndroidNotBelowN()) {
                Uri imageUri = FileProvider.getUriForFile(context, "com.melsania.buy.youmaimai.fileprovider",
                        file);
                // 给目标应用一个临时授权
                context.grantUriPermission("com.tencent.mm", imageUri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return imageUri.toString();
            } else {
                // An older WeChat, or a device below Android 7, gets the plain filesystem path
                // instead of a content URI.
                return file.toString();
            }
        }
        return null;
    }

    //Android 7.0 或以上系统
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Does not check that the file exists. On Android 7 and later the path must lie under a root
     * configured for the provider, or getUriForFile throws.
     */
    public static Uri getAppFileUri(Context context, String filePath) {
        if (checkAndroidNotBelowN()) {
           return FileProvider.getUriForFile(context, "com.melsania.buy.youmaimai.fileprovider",new File(filePath));
        } else {
           return Uri.fromFile(new File(filePath));
        }
    }

}
