/*
 * Drives exporting a filtered document list as a spreadsheet file. An openAudioFileIntent overload
 * copies the caller's filters into static fields and asks for confirmation. Once storage
 * permission is present, getData_exportType picks an export endpoint and parameters from those
 * fields and posts them. A reply with code "200" and a body carries a file name; DownloadUtil
 * fetches it into a "data" folder on external storage while a progress dialog runs, after which
 * the user may open it via OpenFileUtils. All state is static, so each open call overwrites the
 * previous filters, and the export always uses the most recently stored Activity.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.File;
import java.util.HashMap;

/**
 * Implements CommonPopupWindow.ViewInterface, but the export flow itself is all static;
 * onRequestPermissionsResult is the only instance entry point.
 */
public class DerivedFormUtils implements CommonPopupWindow.ViewInterface {

    /**
     * Request code that onRequestPermissionsResult matches; results carrying any other code are
     * ignored.
     */
    private int GET_PERMISSION_REQUEST = 100;

    /**
     * Opens an existing file in whatever app handles the given MIME type: FileProviderUtils
     * attaches the file as the intent's data and type, and NEW_TASK lets the viewer start in its
     * own task.
     */
    public static void derivedForm(Activity context, File file, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        FileProviderUtils.setIntentDataAndType(context,
                intent,
                mimeType,
                file, true);
        context.startActivity(intent);
    }

    private static final String DATA_TYPE_ALL = "*/*";

    /**
     * Export filters shared between the openAudioFileIntent overloads, which write them, and
     * getData_exportType, which reads them later from the dialog callback. Note that type holds
     * the caller's key argument (compared with "ReceivableLog"), while order_type holds the
     * caller's type argument.
     */
    private static int dateType;
    /**
     * Used for dialogs, toasts, preferences and the runOnUiThread calls in the download callbacks,
     * so it must be an Activity that stays alive until the export finishes.
     */
    private static Activity context;
    private static String type = "";
    private static Long startTime2;
    private static Long endTime2;
    private static int order_type;//类型
    private static String customer_id = "";//客户id
    private static String account_type = "";//账户类型
    private static String account_code = "";//账户id
    private static String store_id = "";//店铺id
    private static int if_receive;//是否审核
    private static int is_posting;//是否记账
    private static int is_print;//是否打印
    private static String type_id = "";//类别id
    private static String zhidanren_id = "";//制单人id
    private static String zhidanrenStation = "";//制单人岗位
    private static String is_key = "";//根据单据内容查询


    //流水查询
    public static void openAudioFileIntent(Activity context, Long startTime, Long endTime,
                                           int type,
                                           int dateType,
                                           String customer_id,
                                           String account_type,
                                           String account_code,
                                           String key,
                                           int if_receive,
                                           int is_posting,
                                           int is_print,
                                           String type_id,
                                           String zhidanren_id,
                                           String zhidanrenStation,
                                           String is_key) {

        // Flow-log overload. store_id is not set here, so it keeps whatever the store-aware
        // overload last stored (initially empty); getData_exportType only reads it for order_type
        // 4 and 5.
        DerivedFormUtils.context = context;
        DerivedFormUtils.startTime2 = startTime;
        DerivedFormUtils.endTime2 = endTime;
        DerivedFormUtils.order_type = type;
        DerivedFormUtils.dateType = dateType;
        DerivedFormUtils.customer_id = customer_id;
        DerivedFormUtils.account_type = account_type;
        DerivedFormUtils.account_code = account_code;
        DerivedFormUtils.type = key;
        DerivedFormUtils.if_receive = if_receive;
        DerivedFormUtils.is_posting = is_posting;
        DerivedFormUtils.is_print = is_print;
        DerivedFormUtils.type_id = type_id;
        DerivedFormUtils.zhidanren_id = zhidanren_id;
        DerivedFormUtils.zhidanrenStation = zhidanrenStation;
        DerivedFormUtils.is_key = is_key;

        // The request itself is deferred until the user confirms in the dialog.
        setHintDialog();


    }

    /**
     * 进销存搜索
     */
    public static void openAudioFileIntent(Activity context, Long startTime, Long endTime,
                                           int type,
                                           int dateType,
                                           String customer_id,
                                           String store_id,
                                           String account_type,
                                           String account_code,
                                           String key,
                                           int if_receive,
                                           int is_posting,
                                           int is_print,
                                           String type_id,
                                           String zhidanren_id,
                                           String zhidanrenStation,
                                           String is_key

    ) {
        // Same as the flow-log overload plus store_id, which getData_exportType sends for the
        // allocation exports (order_type 4 and 5).
        DerivedFormUtils.context = context;
        DerivedFormUtils.startTime2 = startTime;
        DerivedFormUtils.endTime2 = endTime;
        DerivedFormUtils.order_type = type;
        DerivedFormUtils.dateType = dateType;
        DerivedFormUtils.customer_id = customer_id;
        DerivedFormUtils.store_id = store_id;
        DerivedFormUtils.account_type = account_type;
        DerivedFormUtils.account_code = account_code;
        DerivedFormUtils.type = key;
        DerivedFormUtils.if_receive = if_receive;
        DerivedFormUtils.is_posting = is_posting;
        DerivedFormUtils.is_print = is_print;
        DerivedFormUtils.type_id = type_id;
        DerivedFormUtils.zhidanren_id = zhidanren_id;
        DerivedFormUtils.zhidanrenStation = zhidanrenStation;
        DerivedFormUtils.is_key = is_key;

        setHintDialog();


    }


    /**
     * Asks whether to export; cancel only dismisses. On confirm the export runs at once if
     * AppUtils reports storage permission; otherwise nothing further happens from here, because
     * this method makes no permission request.
     */
    private static void setHintDialog() {


        CustomBaseDialog dialog = new CustomBaseDialog(context, "是否导出表格？", "确认", "取消", "提示");

        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                boolean mHasPermission = AppUtils.hasStoragePermissions(context);
                if (mHasPermission) {
                    getData_exportType();
                }
            }
        });
        dialog.show();
    }

    /**
     * Continues the export after a runtime permission prompt that used request code 100. Only the
     * first grant result is checked, an empty result array does nothing, and a denial shows a
     * toast pointing to the permission settings.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == GET_PERMISSION_REQUEST) {
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限
                if (writeGranted) {
                    getData_exportType();
                } else {
                    Toast.makeText(context, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Required by CommonPopupWindow.ViewInterface; nothing is bound to the popup view.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }


    /**
     * 数据下载
     */
    private static void getData_exportType() {
        // Builds the POST body for one of two families. When type is "ReceivableLog" it targets
        // the receive or pay flow-log endpoints; otherwise it targets the sale, purchase,
        // allocation or loss/overflow export endpoints chosen by order_type. If order_type matches
        // no branch, url stays empty.
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        if ("ReceivableLog".equals(type)) {
            // Times go in only when both are present. For dateType 3 they are sent as given;
            // otherwise they are divided by 1000, so 86400000 becomes 86400 (milliseconds to
            // seconds).
            if (startTime2 != null && endTime2 != null) {
                if (dateType == 3) {
                    params.put("start_time", startTime2);
                    params.put("end_time", endTime2);

                } else {
                    params.put("start_time", startTime2 / 1000);
                    params.put("end_time", endTime2 / 1000);

                }
            }
            params.put("customer_id", customer_id);

            // order_type 0 is the receive side: the session sid from preferences identifies the
            // seller, and a non-empty customer_id is repeated as buyer_id. order_type 1 is the pay
            // side: the stored bid becomes buyer_id and the customer becomes sup_id.
            if (order_type == 0) {
                params.put("sid", SpUtil.getString(context, "sid"));

                if (!"".equals(customer_id)) {
                    params.put("buyer_id", customer_id);
                }
                url = "https://shop.example/api.php/receiveListLog";
            }
            if (order_type == 1) {
                params.put("buyer_id", SpUtil.getString(context, "bid"));

                if (!"".equals(customer_id)) {
                    params.put("sup_id", customer_id);
                }
                url = "https://shop.example/api.php/payListLog";
            }


            params.put("account_type", account_type);
            params.put("account_code", account_code);
            params.put("sortType", "");

        } else {

            // jsr_type is 0 when the stored station is null, empty, "-1" or "9", and 1 for any
            // other value; for example, "3" gives 1.
            if (TextUtils.isEmpty(zhidanrenStation) || "".equals(zhidanrenStation) || "-1".equals(zhidanrenStation) || "9".equals(zhidanrenStation)) {
                params.put("jsr_type", 0);
            } else {
                params.put("jsr_type", 1);
            }
            // Branches 0 to 3 share one shape. Even values post to saleListExport with
            // customer_id, odd values post to purchaseListExport with sup_id, and saleType is 0
            // for 0 and 1 and 1 for 2 and 3. These times are divided by 1000 without a null check,
            // so both must be set or unboxing throws.
            if (order_type == 0) {
                params.put("jsr_id", zhidanren_id);
                params.put("saleType", 0);
                params.put("start_time", startTime2 / 1000);
                params.put("end_time", endTime2 / 1000);
                params.put("customer_id", customer_id);
                // if_receive is left out of the request when it is 1002 or 9; any other value is
                // sent.
                if (if_receive != 1002 && if_receive != 9) {
                    params.put("if_receive", if_receive);
                }
                params.put("is_posting", is_posting);
                params.put("is_print", is_print);
                params.put("make_user_id", zhidanren_id);
                params.put("type_id", type_id);
                url = "https://shop.example/api.php/saleListExport";
            }
            if (order_type == 1) {
                params.put("jsr_id", zhidanren_id);
                params.put("saleType", 0);
                params.put("start_time", startTime2 / 1000);
                params.put("end_time", endTime2 / 1000);
                params.put("sup_id", customer_id);
                if (if_receive != 1002 && if_receive != 9) {
                    params.put("if_receive", if_receive);
                }
                params.put("is_posting", is_posting);
                params.put("is_print", is_print);
                params.put("make_user_id", zhidanren_id);
                params.put("type_id", type_id);
                url = "https://shop.example/api.php/purchaseListExport";
            }
            if (order_type == 2) {
                params.put("jsr_id", zhidanren_id);
                params.put("saleType", 1);
                params.put("start_time", startTime2 / 1000);
                params.put("end_time", endTime2 / 1000);
                params.put("customer_id", customer_id);
                if (if_receive != 1002 && if_receive != 9) {
                    params.put("if_receive", if_receive);
                }
                params.put("is_posting", is_posting);
                params.put("is_print", is_print);
                params.put("make_user_id", zhidanren_id);
                params.put("type_id", type_id);
                url = "https://shop.example/api.php/saleListExport";
            }
            if (order_type == 3) {
                params.put("jsr_id", zhidanren_id);
                params.put("saleType", 1);
                params.put("start_time", startTime2 / 1000);
                params.put("end_time", endTime2 / 1000);
                params.put("sup_id", customer_id);
                if (if_receive != 1002 && if_receive != 9) {
                    params.put("if_receive", if_receive);
                }
                params.put("is_posting", is_posting);
                params.put("is_print", is_print);
                params.put("make_user_id", zhidanren_id);
                params.put("type_id", type_id);
                url = "https://shop.example/api.php/purchaseListExport";
            }
            // Allocation exports: order_type 4 sends type "0" and 5 sends "1", each with store_id.
            // Times are sent without dividing by 1000, as in branches 6 and 7.
            if (order_type == 4) {
                params.put("jsr_id", zhidanren_id);
                params.put("type", "0");
                params.put("store_id", store_id);
                params.put("start_time", startTime2);
                params.put("end_time", endTime2);
                url = "https://shop.example/api.php/allocationListExport";
            }
            if (order_type == 5) {
                params.put("jsr_id", zhidanren_id);
                params.put("type", "1");
                params.put("store_id", store_id);
                params.put("start_time", startTime2);
                params.put("end_time", endTime2);
                url = "https://shop.example/api.php/allocationListExport";
            }
            // loseOverflowExport: order_type 6 sends saleType 1 and 7 sends saleType 2, again with
            // the times unchanged.
            if (order_type == 6) {
                params.put("jsr_id", zhidanren_id);
                params.put("saleType", 1);
                params.put("start_time", startTime2);
                params.put("end_time", endTime2);
                url = "https://shop.example/api.php/loseOverflowExport";
            }
            if (order_type == 7) {
                params.put("jsr_id", zhidanren_id);
                params.put("saleType", 2);
                params.put("start_time", startTime2);
                params.put("end_time", endTime2);
                url = "https://shop.example/api.php/loseOverflowExport";
            }

            // is_key is sent as "key" to every non-log export.
            params.put("key", is_key);

        }


        // exportType 1 is added in both families; the reply is parsed as CollectionScheduleBean.
        params.put("exportType", 1);
        OkManager.getInstance().doPost(context, url, params, new ResponseCallback<CollectionScheduleBean>(context) {
            @Override
            public void ok(CollectionScheduleBean beans) throws Exception {
                // Only a head code of "200" with a non-null body leads to a download; any other
                // reply ends the export here without a message.
                if (beans.getHead().getCode().equals("200")) {
                    if (beans.getBody() != null) {
                        LogUtils.d("下载文件","路径1：/data/");
                        // Horizontal progress dialog on a 0 to 100 scale, matching the percentage
                        // DownloadUtil reports through onDownloading. Back can cancel it, but
                        // touching outside cannot.
                        final ProgressDialog dialog = new ProgressDialog(context);
                        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.setTitle("正在下载中");
                        dialog.setMessage("请稍后...");
                        dialog.setProgress(0);
                        dialog.setMax(100);

                        dialog.show();

                        // The server answers with a file name only. It is resolved against the
                        // shop host and saved under the "data" folder of external storage, where
                        // DownloadUtil prefixes it with a timestamp.
                        String url2 = "https://shop.example/" + beans.getBody().getFileName();
                        String saveDir = Environment.getExternalStorageDirectory().getCanonicalPath() + "/data";
                        DownloadUtil.get().download(url2, "data", "",
                                new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(File file) {
                                        // DownloadUtil calls back on an OkHttp worker thread, so
                                        // dialog changes are posted to the UI thread of the stored
                                        // Activity.
                                        DerivedFormUtils.context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.dismiss();
                                                final CustomBaseDialog dialog1 = new CustomBaseDialog(context, "保存路径：文件管理 → data\n是否打开该文件？", "确认", "取消", "导出表格已保存成功！");

                                                dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                                    @Override
                                                    public void cancel() {
                                                        dialog1.dismiss();
                                                    }

                                                    @Override
                                                    public void ok() {
                                                        dialog1.dismiss();
                                                        // Opening is skipped without a message unless
                                                        // external storage is mounted.
                                                        String state = Environment.getExternalStorageState();
                                                        if (!state.equals(Environment.MEDIA_MOUNTED)) {
                                                            return;
                                                        }


                                                        LogUtils.d("下载文件","路径2："+String.valueOf(file));


                                                        try {
                                                            LogUtils.d("下载文件","打开");
                                                            // Any exception from OpenFileUtils, such as no app
                                                            // being able to show the file, ends in a "no way to
                                                            // open" toast instead of a crash.
                                                            OpenFileUtils.openFile(context, file);

                                                        } catch (Exception e) {
                                                            LogUtils.d("下载文件","无打开方式");
                                                            Toast.makeText(context, "无打开方式", Toast.LENGTH_SHORT).show();
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                dialog1.show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                        dialog.setProgress(progress);
                                    }

                                    @Override
                                    public void onDownloadFailed(final Exception e) {
                                        // Failures from either the request or the file write land
                                        // here; the toast and the dismiss run on the UI thread.
                                        DerivedFormUtils.context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                });

                    }
                }
            }

        });


    }




}
