/*
 * Shows one expense sheet fetched by id and lets the user share, print, save or upload an image of
 * it. onCreate reads the id from the launching intent and calls loadData. On success, loadData
 * fills the header views and rebuilds the table as a head row, item rows with a total, then a
 * remarks row. It also loads four signature images and a barcode, and keeps the parsed detail bean
 * and print count in fields. The click handler captures nestedScrollView as a bitmap for each
 * output, and the upload path chains a credentials request into a cloud upload before opening
 * another screen with the returned URL. The Bluetooth callback prints from the stored bean, so it
 * depends on loadData having succeeded first.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.melsania.buy.youmaimai.ui.costsheet.bean.ChangePrintNum;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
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
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the printer base activity, which supplies the inherited showProgress and toast helpers
 * and the onConnected callback overridden below.
 */
public class CostSheetPrintActivity extends BasePrintActivity {
    /**
     * Extra key written by start and read back in onCreate, so both sides always agree on the
     * name.
     */
    public static final String EXPENSE_ID = "expenseId";

    @BindView(R.id.sheet_title_tv)
    TextView sheetTitleTv;
    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv;
    @BindView(R.id.sheet_type_tv)
    TextView sheetTypeTv;
    @BindView(R.id.sheet_date_tv)
    TextView sheetDateTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.contact_name_tv)
    TextView contactNameTv;
    @BindView(R.id.contact_phone_tv)
    TextView contactPhoneTv;
    @BindView(R.id.bar_img)
    ImageView barImg;
    @BindView(R.id.apply_sign_img)
    ImageView applySignImg;
    @BindView(R.id.fz_sign_img)
    ImageView fzSignImg;
    @BindView(R.id.sp_sign_img)
    ImageView spSignImg;
    @BindView(R.id.cw_sign_img)
    ImageView cwSignImg;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Set in onCreate and used as the context for every request, every view built in code and
     * every screen launched from here.
     */
    private Context mContext;
    /**
     * Null until the first loadData success; onConnected hands it to the printer as it stands at
     * that moment.
     */
    private CoseSheetDetailBean coseSheetDetailBean;
    private String expenseId;
    /**
     * Seeded from the server's print_num string in loadData and raised by one in addPrintNum after
     * the server accepts a print.
     */
    private int printNum = 0;

    /**
     * Static entry point: wraps the expense id in a Bundle under EXPENSE_ID so onCreate can read
     * it back with getStringExtra.
     */
    public static void start(Context context, String expenseId) {
        Intent starter = new Intent(context, CostSheetPrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expenseId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_sheet_print);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; bound earlier, every view field would stay null.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        // If the activity was started without the extra this is null, and the null is sent to the
        // server unchanged.
        expenseId = getIntent().getStringExtra(EXPENSE_ID);
        // The request is asynchronous, so the views stay at their layout defaults until the
        // success callback runs.
        loadData();
    }


    /**
     * Posts the expense id and, on success, parses the response into a CoseSheetDetailBean and
     * rebuilds the whole printable sheet from it.
     */
    private void loadData() {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("expense_id", expenseId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetInfo", paraMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Clearing first keeps rows from doubling if this callback runs again; the helpers
                // below then append rows in order, because TableLayout stacks rows in insertion
                // order.
                tableLayout.removeAllViews();
                // Stored in the field as well as used here, because onConnected later prints from
                // the same bean.
                coseSheetDetailBean = JsonDataUtil.stringToObject(msg, CoseSheetDetailBean.class);
                sheetTitleTv.setText(coseSheetDetailBean.getUser_shortname() + "费用单");
                sheetIdTv.setText("费用单号：" + coseSheetDetailBean.getId());
                sheetTypeTv.setText("费用类型：" + coseSheetDetailBean.getExpense_type_name());
                // Parses add_time with the full yyyy-MM-dd HH:mm:ss pattern into a timestamp, then
                // formats it back with yyyy-MM-dd, so only the date part is shown.
                String dateStr = DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(coseSheetDetailBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                sheetDateTv.setText(dateStr);
                companyNameTv.setText("费用客户：" + coseSheetDetailBean.getCompany_name());
                contactNameTv.setText("联系人：" + coseSheetDetailBean.getAdd_user_name());
                contactPhoneTv.setText("手机号：");
                //添加表头
                addTableHead();
                //添加表格内容
                addTableContent(coseSheetDetailBean);
                //添加表尾
                addTableEnd(coseSheetDetailBean);
                // Each of the four signature slots takes its own image URL from the bean.
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getApply_img(), applySignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getFz_img(), fzSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getSp_img(), spSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getCw_img(), cwSignImg);
                // print_num arrives as a string; Integer.parseInt throws NumberFormatException if
                // it is empty or not an integer.
                printNum = Integer.parseInt(coseSheetDetailBean.getPrint_num());
                // The barcode encodes the sheet id with a "fee" prefix, so id 123 becomes
                // "fee123".
                Bitmap barBitmap = BitmapUtils.createBarCode("fee" + coseSheetDetailBean.getId());
                barImg.setImageBitmap(barBitmap);

            }

            // On an error code or a network failure nothing is changed, so the screen keeps
            // whatever it showed before.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Adds a single row whose one weight-1 cell spans the full width and shows the remarks. It is
     * left-aligned with 10dp padding, unlike the centred cells above it. A null remarks value is
     * concatenated as the text "null".
     */
    private void addTableEnd(CoseSheetDetailBean coseSheetDetailBean) {
        TableRow tableRow = new TableRow(mContext);
        Drawable divider_h = ContextCompat.getDrawable(mContext, R.drawable.line_h);
        tableRow.setDividerDrawable(divider_h);
        // The line_h drawable is drawn before the first cell, between cells and after the last,
        // which gives each row its side borders.
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView tv5 = new TextView(mContext);
        // Width 0 with a weight lets TableRow share the row width by weight; with one cell, that
        // cell gets all of it.
        tv5.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
        tv5.setText("备注或费用明细：" + coseSheetDetailBean.getRemarks());
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv5.setTextColor(Color.BLACK);
        tv5.setGravity(Gravity.CENTER_VERTICAL);
        tv5.setPadding(DisplayUtil.dp2px(mContext, 10), 0, 0, 0);
        tv5.setMinHeight(DisplayUtil.dp2px(mContext, 30));

        tableRow.addView(tv5);
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    //添加表格内容
    private void addTableContent(CoseSheetDetailBean coseSheetDetailBean) {
        // A null list makes the for-each throw NullPointerException. An empty list leaves only the
        // total row under the head.
        List<CoseSheetDetailBean.ExpenseTypeArrBean> expenseTypeArr = coseSheetDetailBean.getExpenseTypeArr();

        // One row per expense line: code, type name and amount, in the same column order as
        // addTableHead.
        for (CoseSheetDetailBean.ExpenseTypeArrBean expenseTypeArrBean : expenseTypeArr) {
            TableRow tableRow = new TableRow(mContext);
            Drawable divider_h = ContextCompat.getDrawable(mContext, R.drawable.line_h);
            tableRow.setDividerDrawable(divider_h);
            tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);

            TextView tv1 = new TextView(mContext);
            // Weights 1, 2 and 1 split the width, so a 400px row gives the code, type and amount
            // cells 100, 200 and 100 px before dividers; head and total use the same weights to
            // keep the columns aligned.
            tv1.setLayoutParams(new TableRow.LayoutParams(
                    0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
            tv1.setText(expenseTypeArrBean.getTypeSn2());
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv1.setTextColor(Color.BLACK);
            tv1.setGravity(Gravity.CENTER);
            tv1.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(tv1);

            TextView tv2 = new TextView(mContext);
            tv2.setLayoutParams(new TableRow.LayoutParams(
                    0, TableRow.LayoutParams.WRAP_CONTENT, 2.0f));
            tv2.setText(expenseTypeArrBean.getExpense_type_name_2());
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv2.setTextColor(Color.BLACK);
            tv2.setGravity(Gravity.CENTER);
            tv2.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(tv2);

            TextView tv3 = new TextView(mContext);
            tv3.setLayoutParams(new TableRow.LayoutParams(
                    0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
            // The amount is shown exactly as the server sent it; only the total below is
            // reformatted.
            tv3.setText(expenseTypeArrBean.getPrice());
            tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv3.setTextColor(Color.BLACK);
            tv3.setGravity(Gravity.CENTER);
            tv3.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(tv3);

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
        }

        // The total row keeps three cells so its borders line up with the grid: a label, an empty
        // middle cell and the amount.
        TableRow tableRow = new TableRow(mContext);
        Drawable divider_h = ContextCompat.getDrawable(mContext, R.drawable.line_h);
        tableRow.setDividerDrawable(divider_h);
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv1 = new TextView(mContext);
        tv1.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
        tv1.setText("合计");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv1.setTextColor(Color.BLACK);
        tv1.setGravity(Gravity.CENTER);
        tv1.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv1);

        TextView tv2 = new TextView(mContext);
        tv2.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 2.0f));
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv2.setTextColor(Color.BLACK);
        tv2.setGravity(Gravity.CENTER);
        tv2.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv2);

        TextView tv3 = new TextView(mContext);
        tv3.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
        // An empty total string shows "0"; otherwise it is parsed as a double and formatted by
        // MathUtils.DF. A non-numeric string makes parseDouble throw NumberFormatException, and a
        // null makes isEmpty throw NullPointerException.
        if (coseSheetDetailBean.getExpenseTypePrice().isEmpty()) {
            tv3.setText("0");
        } else {
            tv3.setText(MathUtils.DF(Double.parseDouble(coseSheetDetailBean.getExpenseTypePrice())));
        }

        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv3.setTextColor(Color.BLACK);
        tv3.setGravity(Gravity.CENTER);
        tv3.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv3);

        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    //添加表头
    private void addTableHead() {
        TableRow tableRow = new TableRow(mContext);
        Drawable divider_h = ContextCompat.getDrawable(mContext, R.drawable.line_h);
        tableRow.setDividerDrawable(divider_h);
        tableRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView tv1 = new TextView(mContext);
        tv1.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
        tv1.setText("费用编码");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv1.setTextColor(Color.BLACK);
        tv1.setGravity(Gravity.CENTER);
        tv1.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv1);

        TextView tv2 = new TextView(mContext);
        tv2.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 2.0f));
        tv2.setText("费用类型");
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv2.setTextColor(Color.BLACK);
        tv2.setGravity(Gravity.CENTER);
        tv2.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv2);

        TextView tv3 = new TextView(mContext);
        tv3.setLayoutParams(new TableRow.LayoutParams(
                0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
        tv3.setText("费用金额");
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv3.setTextColor(Color.BLACK);
        tv3.setGravity(Gravity.CENTER);
        tv3.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(tv3);

        tableLayout.addView(tableRow, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }


    /**
     * One handler for the five ids bound by ButterKnife. Back closes the screen, and each other
     * branch first captures nestedScrollView as a bitmap through BitmapUtils.
     */
    @OnClick({R.id.title_left_img, R.id.send_pc_tv, R.id.print_tv, R.id.send_btn, R.id.tv_save_image})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.send_pc_tv:
                Bitmap send_pc_bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long send_pc_timeStamp = System.currentTimeMillis();
                // Without storage permission the branch stops here and nothing is written or
                // shared.
                if (AppUtils.hasStoragePermissions(this)) {
                    // The file name is the current millisecond count, so a time value of
                    // 1700000000000 gives 1700000000000.png in the Ymm folder under external
                    // storage.
                    String imgPath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", send_pc_timeStamp + ".png", send_pc_bitmap);
                    // The content URI plus FLAG_GRANT_READ_URI_PERMISSION lets the app picked in
                    // the chooser read the saved PNG.
                    Uri uri = AppUtils.getAppFileUri(mContext, imgPath);
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                    share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                    share_intent.setType("image/png");  //设置分享内容的类型
                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(Intent.createChooser(share_intent, "Share image using"));
                }
                break;
            case R.id.print_tv: {
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                // Uses the Android print framework; SCALE_MODE_FIT scales the whole bitmap to fit
                // inside the page, keeping its aspect ratio.
                PrintHelper printHelper = new PrintHelper(this);

                // 设置合适的伸缩类型
                printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                // The first argument is only the job name shown by the print system.
                printHelper.printBitmap("droids.jpg - test print", bitmap);
            }
            break;
            case R.id.tv_save_image: {
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                if (AppUtils.hasStoragePermissions(this)) {
                    long timeStamp = System.currentTimeMillis();
                    // A toast confirms success only; a failed save shows nothing.
                    boolean isShot = FileUtilcll.saveImageToGallery(mContext, bitmap, timeStamp + ".png");
                    if (isShot) {
                        toast("保存成功");
                    }
                }
            }
            break;
            case R.id.send_btn: {
                Bitmap send_bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long send_timeStamp = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // The bitmap is written to disk first because the upload takes a file path.
                    // The progress shown on the next line is hidden again by every outcome of
                    // getUploadInfo and uploadImg.
                    String imgUrl = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", send_timeStamp + ".png", send_bitmap);
                    showProgress(true);
                    getUploadInfo(imgUrl);
                }
            }
            break;
        }
    }

    /**
     * Posts an empty request for upload settings, parses them into an AliUploadBean, and passes
     * them with the local file path to uploadImg; an error or failure only hides the progress
     * indicator.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> paraMap = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", paraMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });

    }

    /**
     * Uploads the saved PNG using the access key id, secret, security token, bucket and endpoint
     * from the settings response. On success, it deletes the local copy and opens
     * SendImgToWorkerActivity with the returned URL; on failure, the file stays on disk.
     */
    private void uploadImg(final String cropUrl, AliUploadBean data) {
        //上传图片到阿里云
        AliyunUpload.getInstance().upLoadFile(mContext, "other", data.getAccessKeyId(), data.getAccessKeySecret(),
                data.getSecurityToken(), data.getBucket(), data.getEndpoint(), cropUrl, new UploadCallBack() {

                    @Override
                    public void onSuccess(String url) {
                        showProgress(false);
                        Log.e("INFO", "SUCCESS" + url);
                        File file = new File(cropUrl);
                        // The check limits deletion to an existing regular file, so a missing file
                        // is simply skipped.
                        if (file.isFile() && file.exists()) {
                            file.delete();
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
     * Only connectType 2 is handled here; any other value leaves the socket untouched.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int connectType) {
        if (connectType == 2) {
            showProgress(false);
            // The print uses the bean stored by loadData, and printClose runs only when
            // printCostOrder reports success.
            boolean isPrint = PrintUtilTest.printCostOrder(socket, coseSheetDetailBean);
            if (isPrint) {
                PrintUtilTest.printClose();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the current millisecond count as text, prefixed with type when given, so "img" at
     * 1700000000000 gives "img1700000000000" and null gives "1700000000000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Fetches the same sheet again, checking only its payment voucher. If the voucher is empty it
     * shows a toast; otherwise it opens ShowPayVoucherActivity with the sheet id, the voucher and
     * the value 1.
     */
    private void loadOrderInfo() {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("expense_id", expenseId);
        //获取订单付款凭证信息
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetInfo", paraMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {

                CoseSheetDetailBean moneyDetailResponse = JsonDataUtil.stringToObject(msg, CoseSheetDetailBean.class);
                // A null voucher value makes isEmpty throw NullPointerException.
                if (moneyDetailResponse.getPayment_voucher().isEmpty()) {
                    toast("暂未上传付款凭证");
                } else {
                    ShowPayVoucherActivity.start(mContext, moneyDetailResponse.getId(), moneyDetailResponse.getPayment_voucher(), 1);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Reports one print of this expense sheet with type 9 and log_type 1. When the response head
     * code is "200", it raises the local count and posts it on EventBus so subscribers can
     * refresh.
     */
    private void addPrintNum() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderId", expenseId);
        paramMap.put("type", 9);
        paramMap.put("log_type", 1);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateOrderPrintNum", paramMap,
                new ResponseCallback<ResultData<Response>>(mContext) {
                    @Override
                    public void ok(ResultData<Response> data) throws Exception {

                        if (data.getHead().getCode().equals("200")) {
                            // Both branches give printNum + 1, so 0 becomes 1 and 3 becomes 4.
                            if (printNum == 0) {
                                printNum = 1;
                            } else {
                                printNum = printNum + 1;
                            }
                            Log.e("fda", printNum + "");
                            // The event carries the new count and the constant 1.
                            EventBus.getDefault().post(new ChangePrintNum(printNum, 1));
                        }
                    }
                });
    }

}
