/*
 * Shows one other-income record fetched from the server as a printable sheet, and lets the user
 * save, share, upload, system-print or Bluetooth-print it. start() passes the record id through
 * the intent, onCreate reads it and calls loadData, and loadData's success callback does the rest.
 * That callback fills the header text views, rebuilds the three-column table through addTableHead,
 * addTableContent and addTableEnd in that order, loads the signature images and draws a barcode.
 * The parsed bean is kept in a field so the Bluetooth callback onConnected can print the same data
 * later. The save, share, upload and print actions all render the scroll view to a bitmap, so they
 * capture whatever the sheet shows at that moment.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.print.PrintHelper;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.costsheet.activity.SendImgToWorkerActivity;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ChangePrintNum;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OtherIncomePrintActivity extends BasePrintActivity {

    /**
     * Intent extra key that start() writes and onCreate reads for the record id; both sides must
     * use this constant.
     */
    public static final String INCOME_ID = "incomeId";
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    private String incomeId;
    private Context mContext;

    /**
     * Opens this screen for one record by putting the id into a Bundle under INCOME_ID. A null id
     * is passed through as it is, and loadData then posts it as income_id.
     */
    public static void start(Context context, String incomeId) {
        Intent intent = new Intent(context, OtherIncomePrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INCOME_ID, incomeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_income_print);
        // Binding must come after setContentView and before loadData, because the network callback
        // writes to the bound views (nestedScrollView, tableLayout and the text and image views).
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // mContext is this activity; it is used for network calls, for building views at runtime
        // and for starting other screens.
        mContext = this;
        Intent intent = getIntent();
        incomeId = intent.getStringExtra(INCOME_ID);
        loadData();
    }

    /**
     * Posts income_id to getIncomeInfo and renders the reply. Nothing is filled in until onSuccess
     * runs; onError and onFail leave the sheet as the layout defines it.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("income_id", incomeId);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getIncomeInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String response) {
                // Clearing first means a repeated success never stacks a second header, body and
                // footer onto the table. The three add calls below must stay in this order so the
                // header is the first row and the remarks row is the last.
                tableLayout.removeAllViews();
                // Stored in the field rather than a local variable so onConnected can hand the
                // same bean to the Bluetooth printer.
                coseSheetDetailBean = JsonDataUtil.stringToObject(response, OtherIncomeDetailBean.class);
                sheetTitleTv.setText(coseSheetDetailBean.getUser_shortname() + "其他收入单");
                sheetIdTv.setText("单据编号：" + coseSheetDetailBean.getId());
                sheetTypeTv.setText("收入项目：" + coseSheetDetailBean.getIncome_type_name());
                // The round trip parses add_time with the pattern yyyy-MM-dd HH:mm:ss into a
                // timestamp, then formats it as yyyy-MM-dd, so only the date part is shown and the
                // time of day is dropped.
                String orderTime = DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(coseSheetDetailBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                sheetDateTv.setText(orderTime);
                companyNameTv.setText("收入客户：" + coseSheetDetailBean.getCompany_name());
                contactNameTv.setText("联系人：" + coseSheetDetailBean.getAdd_user_name());
                contactPhoneTv.setText("手机号：");
                addTableHead();
                addTableContent(coseSheetDetailBean);
                addTableEnd(coseSheetDetailBean);
                // The four signature slots (applicant, fz, sp, cw) are each filled from the
                // matching image url in the bean through GlideUtils.
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getApply_img(), applySignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getFz_img(), fzSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getSp_img(), spSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getCw_img(), cwSignImg);
                // print_num from the reply seeds the counter that addPrintNum increments.
                // Integer.parseInt throws if the field is not a plain integer string.
                printNum = Integer.parseInt(coseSheetDetailBean.getPrint_num());

                // The barcode content is the record id with a "db" prefix; for example, id 57
                // encodes "db57".
                Bitmap bitmap = BitmapUtils.createBarCode("db" + coseSheetDetailBean.getId());
                barImg.setImageBitmap(bitmap);
            }

            @Override
            public void onError(int i, String str) {

            }

            @Override
            public void onFail(String st) {

            }
        });
    }

    /**
     * Appends the last row, which holds the remarks. Its single cell has weight 1 and is the row's
     * only child, so it spans the full width. It gets 10dp of left padding because its text is
     * left-aligned, not centered like the other cells.
     */
    private void addTableEnd(OtherIncomeDetailBean coseSheetDetailBean) {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        // Dividers at the beginning, between cells and at the end draw the vertical grid lines of
        // the sheet.
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView tv1 = new TextView(mContext);
        // A width of 0 combined with a weight makes TableRow share out width by weight instead of
        // by text length.
        TableRow.LayoutParams tvParams1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv1.setLayoutParams(tvParams1);
        tv1.setText("收入收款事由：" + coseSheetDetailBean.getRemarks());
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv1.setTextColor(Color.BLACK);
        tv1.setGravity(Gravity.CENTER_VERTICAL);
        tv1.setPadding(DisplayUtil.dp2px(mContext, 10), 0, 0, 0);
        tv1.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv1);
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds one row for each entry of getIncomeTypeArr, then a totals row. Columns use weights
     * 1:2:1, matching addTableHead. In a 400px row, for example, the code, name and amount columns
     * get about 100, 200 and 100 px, less the dividers. An empty list yields only the totals row.
     */
    private void addTableContent(OtherIncomeDetailBean coseSheetDetailBean) {
        for (OtherIncomeDetailBean.IncomeTypeArrBean bean : coseSheetDetailBean.getIncomeTypeArr()) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);

            TextView tv1 = new TextView(mContext);
            TableRow.LayoutParams tvParams1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv1.setLayoutParams(tvParams1);
            // Each cell's text comes straight from the entry. The price is shown as the server
            // sent it, without the formatting that the total below gets.
            tv1.setText(bean.getTypeSn2());
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv1.setTextColor(Color.BLACK);
            tv1.setGravity(Gravity.CENTER);
            tv1.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(tv1);

            TextView tv2 = new TextView(mContext);
            TableRow.LayoutParams tvParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            tv2.setLayoutParams(tvParams2);
            tv2.setText(bean.getIncome_type_name_2());
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv2.setTextColor(Color.BLACK);
            tv2.setGravity(Gravity.CENTER);
            tv2.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(tv2);

            TextView tv3 = new TextView(mContext);
            TableRow.LayoutParams tvParams3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv3.setLayoutParams(tvParams3);
            tv3.setText(bean.getPrice());
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv3.setTextColor(Color.BLACK);
            tv3.setGravity(Gravity.CENTER);
            tv3.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(tv3);
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }
        // The totals row does not set vertical-center gravity on the row, unlike the other rows,
        // but each of its cells still centers its own text.
        TableRow tableRow1 = new TableRow(mContext);
        tableRow1.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow1.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow1.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv1_ = new TextView(mContext);
        TableRow.LayoutParams tvParams1_ = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv1_.setLayoutParams(tvParams1_);
        tv1_.setText("合计");
        tv1_.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv1_.setTextColor(Color.BLACK);
        tv1_.setGravity(Gravity.CENTER);
        tv1_.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow1.addView(tv1_);

        // The middle cell is left blank but still added with weight 2, so that the total lines up
        // under the amount column.
        TextView tv2_ = new TextView(mContext);
        TableRow.LayoutParams tvParams2_ = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        tv2_.setLayoutParams(tvParams2_);
        tv2_.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv2_.setTextColor(Color.BLACK);
        tv2_.setGravity(Gravity.CENTER);
        tv2_.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow1.addView(tv2_);

        TextView tv3_ = new TextView(mContext);
        TableRow.LayoutParams tvParams3_ = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv3_.setLayoutParams(tvParams3_);
        // An empty total prints "0". Otherwise the string is parsed to a double and formatted by
        // MathUtils.DF. A non-empty, non-numeric string makes Double.parseDouble throw.
        if (coseSheetDetailBean.getIncomeTypePrice().isEmpty()) {
            tv3_.setText("0");
        } else {
            double price = Double.parseDouble(coseSheetDetailBean.getIncomeTypePrice());
            tv3_.setText(MathUtils.DF(price));
        }
        tv3_.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv3_.setTextColor(Color.BLACK);
        tv3_.setGravity(Gravity.CENTER);
        tv3_.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow1.addView(tv3_);
        tableLayout.addView(tableRow1, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Header row with the three column titles. Its weights 1, 2 and 1 must stay equal to those in
     * addTableContent, or the columns will not line up.
     */
    private void addTableHead() {
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView tv1 = new TextView(mContext);
        TableRow.LayoutParams tvParams1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv1.setLayoutParams(tvParams1);
        tv1.setText("项目编码");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv1.setTextColor(Color.BLACK);
        tv1.setGravity(Gravity.CENTER);
        tv1.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv1);

        TextView tv2 = new TextView(mContext);
        TableRow.LayoutParams tvParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        tv2.setLayoutParams(tvParams2);
        tv2.setText("收入项目");
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv2.setTextColor(Color.BLACK);
        tv2.setGravity(Gravity.CENTER);
        tv2.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv2);

        TextView tv3 = new TextView(mContext);
        TableRow.LayoutParams tvParams3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tv3.setLayoutParams(tvParams3);
        tv3.setText("收入金额");
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv3.setTextColor(Color.BLACK);
        tv3.setGravity(Gravity.CENTER);
        tv3.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv3);
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Handles the bound clicks. Every export branch first renders nestedScrollView to a bitmap
     * with BitmapUtils.getBitmapByView, so the image holds the sheet as currently loaded.
     */
    @OnClick({R.id.title_left_img, R.id.tv_save_image, R.id.send_btn, R.id.print_tv, R.id.send_pc_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_image:
                Bitmap save_bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                // Without storage permission the save is skipped silently, and the toast appears
                // only when saveImageToGallery returns true. The name is the current millisecond
                // time plus .png, so each save gets a new file unless two happen in the same
                // millisecond.
                if (AppUtils.hasStoragePermissions(this)) {
                    long time = System.currentTimeMillis();
                    if (FileUtilcll.saveImageToGallery(mContext, save_bitmap, time + ".png")) {
                        toast("保存成功");
                    }
                }
                break;
            case R.id.send_pc_tv:
                Bitmap pc_bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long json_time = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // Writes the bitmap into the Ymm folder on external storage and turns the path
                    // into a Uri for sharing. FLAG_GRANT_READ_URI_PERMISSION lets the app the user
                    // picks read that Uri.
                    String cropUrl = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", json_time + ".png", pc_bitmap);
                    Uri uri = AppUtils.getAppFileUri(mContext, cropUrl);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/png");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share image using"));
                }
                break;
            case R.id.send_btn:
                Bitmap send_bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long send_time = System.currentTimeMillis();
                // Upload path: the image is saved locally and progress is shown, then
                // getUploadInfo fetches credentials and uploadImg sends the file. Whichever
                // callback ends that chain hides the progress indicator.
                if (AppUtils.hasStoragePermissions(this)) {
                    String cropUrl = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", send_time + ".png", send_bitmap);
                    showProgress(true);
                    getUploadInfo(cropUrl);
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.print_tv:
                // Get the content view
                View contentView = nestedScrollView;
                // Execute the print job
                Bitmap bitmapByView = BitmapUtils.getBitmapByView(contentView);
                // System print path: SCALE_MODE_FIT scales the whole bitmap to fit inside the page
                // and keeps its aspect ratio.
                PrintHelper photoPrinter = new PrintHelper(this);
                photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                String title = "droids.jpg - test print";
                photoPrinter.printBitmap(title, bitmapByView);
                break;
        }
    }

    /**
     * First step of the upload: posts an empty parameter map to getSTS and parses the reply into
     * temporary storage credentials. On error or failure it hides the progress indicator and the
     * chain stops there, leaving the saved file on disk.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String response) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(cropUrl, uploadBean);
            }

            @Override
            public void onError(int i, String str) {
                showProgress(false);
            }

            @Override
            public void onFail(String st) {
                showProgress(false);
            }
        });
    }

    /**
     * Second step: passes the key id, secret, token, bucket and endpoint to AliyunUpload with the
     * "other" argument. On success the local copy is deleted and the returned url goes to
     * SendImgToWorkerActivity. On failure the file stays and only the progress indicator is
     * hidden.
     */
    private void uploadImg(String cropUrl, AliUploadBean uploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "other", uploadBean.getAccessKeyId(), uploadBean.getAccessKeySecret(),
                uploadBean.getSecurityToken(), uploadBean.getBucket(), uploadBean.getEndpoint(),
                cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        showProgress(false);
                        Log.e("INFO", "SUCCESS" + url);
                        File file = new File(cropUrl);
                        // isFile returns false for a missing path, so the delete only runs on an
                        // existing regular file.
                        if (file.isFile()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        SendImgToWorkerActivity.start(mContext, url);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                        showProgress(false);
                    }
                });
    }


    /**
     * Holds the bean from the last successful loadData. It stays null until the first success, so
     * onConnected before then would pass null to the printer.
     */
    private OtherIncomeDetailBean coseSheetDetailBean;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.sheet_type_tv)
    TextView sheetTypeTv;
    @BindView(R.id.contact_name_tv)
    TextView contactNameTv;
    @BindView(R.id.contact_phone_tv)
    TextView contactPhoneTv;
    @BindView(R.id.sheet_date_tv)
    TextView sheetDateTv;
    @BindView(R.id.cw_sign_img)
    ImageView cwSignImg;
    @BindView(R.id.apply_sign_img)
    ImageView applySignImg;
    @BindView(R.id.fz_sign_img)
    ImageView fzSignImg;
    @BindView(R.id.bar_img)
    ImageView barImg;
    /**
     * Print count that is broadcast through ChangePrintNum. loadData seeds it from print_num and
     * addPrintNum increments it.
     */
    private int printNum = 0;//打印次数
    @BindView(R.id.sheet_title_tv)
    TextView sheetTitleTv;
    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv;
    @BindView(R.id.sp_sign_img)
    ImageView spSignImg;

    /**
     * 蓝牙连接成功回调
     *
     * @param socket     socket
     * @param deviceType 设备类型
     */
    @Override
    public void onConnected(BluetoothSocket socket, int deviceType) {
        // Only device type 2 starts a print; other types are ignored here. printClose is called
        // only when printOtherIncomeOrder reports success.
        if (deviceType == 2) {
            boolean result = PrintUtilTest.printOtherIncomeOrder(socket, coseSheetDetailBean);
            if (result) {
                PrintUtilTest.printClose();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a tag from the type followed by the current milliseconds, or from the milliseconds
     * alone when type is null. For example, "img" at 1000 ms gives "img1000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Fetches the same record again. If payment_voucher is non-empty, it opens
     * OtherIncomeShowPayVoucherActivity with the id, the voucher and mode 1; if it is empty, a
     * toast is shown instead. The bean here is local and does not replace the field used for
     * printing.
     */
    private void loadOrderInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("income_id", incomeId);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getIncomeInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String response) {
                OtherIncomeDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(response, OtherIncomeDetailBean.class);
                if (coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传收款凭证");
                } else {
                    OtherIncomeShowPayVoucherActivity.start(mContext, coseSheetDetailBean.getId(),
                            coseSheetDetailBean.getPayment_voucher(), 1);
                }
            }

            @Override
            public void onError(int i, String str) {
                showProgress(false);
            }

            @Override
            public void onFail(String st) {
                showProgress(false);
            }
        });
    }

    /**
     * Reports one print of this record to updateOrderPrintNum, with type 13 and log_type 1. Only a
     * head code of "200" raises the local counter, after which a ChangePrintNum event carrying the
     * new count and 3 is posted on the default EventBus.
     */
    private void addPrintNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", incomeId);
        params.put("type", 13);
        params.put("log_type", 1);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(mContext) {
            @Override
            public void ok(ResultData<Response> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    // Both branches give the same result as printNum + 1: 0 becomes 1, and 4
                    // becomes 5.
                    if (printNum == 0) {
                        printNum = 1;
                    } else {
                        printNum = printNum + 1;
                    }
                    Log.e("fda", printNum + "");
                    EventBus.getDefault().post(new ChangePrintNum(printNum, 3));
                }
            }
        });
    }
}
