/*
 * Shows a receivable or payable adjustment sheet, chosen by the order type passed in the launch
 * intent, and lets the user save, share, upload, system-print or Bluetooth-print it. onCreate
 * reads the sheet id and type, then loadData posts the id to the endpoint for that type. The
 * response fills the header texts, rebuilds the table through addTableHead, addTableContent and
 * addTableEnd in that order, and loads four signature images. The response body is kept in
 * bodyBean, which the Bluetooth print hook prints later. The save, share, upload and print actions
 * each snapshot the whole scroll view as a bitmap, so they capture whatever the sheet shows at
 * that moment.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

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
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.SendImgToWorkerActivity;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AdjustPrintActivity extends BasePrintActivity {
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.sheet_title_tv)
    TextView sheetTitleTv;
    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv;
    @BindView(R.id.sheet_date_tv)
    TextView sheetDateTv;
    @BindView(R.id.apply_sign_img)
    ImageView applySignImg;
    @BindView(R.id.fz_sign_img)
    ImageView fzSignImg;
    @BindView(R.id.cw_sign_img)
    ImageView cwSignImg;
    @BindView(R.id.sp_sign_img)
    ImageView spSignImg;

    /**
     * Intent extra key for the sheet id. start and onCreate both use it, while the type travels
     * under the literal key "order_type".
     */
    public static final String EXPENSE_ID = "expenseId";
    public static final String EXPENSE_TYPE = "expenseType";
    /**
     * Body of the last successful detail response. It is null until loadData's callback stores it,
     * and the Bluetooth print hook reads it from here.
     */
    ReceivableAdjustDetailsBean.BodyBean bodyBean;
    private Context mContext;
    private String expenseId;
    /**
     * Sheet type as a string, "0" or "1". It selects the endpoint, the title, the column headers
     * and the name column, and it is parsed to an int for Bluetooth printing.
     */
    private String order_type;

    /**
     * Packs the sheet id and type string into the launch intent for onCreate to read back. Callers
     * must pass "0" or "1" as the type, or no request URL is chosen.
     */
    public static void start(Context context, String expenseId, String type) {
        Intent starter = new Intent(context, AdjustPrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expenseId);
        bundle.putString("order_type", type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Overrides the BasePrintActivity hook that receives a socket and a state. Only state 2 prints
     * bodyBean, with order_type parsed to an int ("1" becomes 1). The printer is closed only when
     * printAdjustOrder returns true.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int state) {
        if (state == 2) {
            if (PrintUtilTest.printAdjustOrder(bluetoothSocket, bodyBean, Integer.parseInt(order_type))) {
                PrintUtilTest.printClose();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_print);
        // Binding must come after setContentView, because the bindings look up views in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        expenseId = getIntent().getStringExtra(EXPENSE_ID);
        order_type = getIntent().getStringExtra("order_type");
        // loadData needs expenseId and order_type, so it runs only after both have been read from
        // the intent.
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The URL stays empty when order_type is neither "0" nor "1", but the id is still posted.
        String url = "";
        // order_type "0" is a receivable adjustment, "1" a payable one
        if (order_type.equals("0")) {
            url = "https://app.shop.example/api.php/getReceivableAdjustInfo";
        } else if (order_type.equals("1")) {
            url = "https://app.shop.example/api.php/getPayableAdjustInfo";
        }
        map.put("id", expenseId);
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ReceivableAdjustDetailsBean>(this) {
            @Override
            public void ok(ReceivableAdjustDetailsBean bean) throws Exception {
                // Only a head code of "200" fills the sheet. Any other code shows the server
                // message as a toast and leaves the previous content in place.
                if (bean.getHead().getCode().equals("200")) {
                    bodyBean = bean.getBody();
                    // Clears earlier rows so that a repeated response does not stack a second
                    // header, data row and footer under the first.
                    tableLayout.removeAllViews();
                    sheetIdTv.setText("调整单号:" + bodyBean.getId());
                    sheetDateTv.setText(bodyBean.getList_time());
                    if (order_type.equals("0")) {
                        // The title is the company short name from shared preferences followed by
                        // the receivable or payable sheet label.
                        sheetTitleTv.setText(SpUtil.getString(mContext, "company_short_name") + "应收调整单");
                    } else {
                        sheetTitleTv.setText(SpUtil.getString(mContext, "company_short_name") + "应付调整单");
                    }
                    // Rows are appended in call order: the header, then the single data row, then
                    // the remarks row.
                    addTableHead();
                    addTableContent(bodyBean);
                    addTableEnd(bodyBean);

                    // Fills the four signature slots (applicant, fz, sp, cw) from the URLs in the
                    // body.
                    GlideUtils.loadImg(mContext, bodyBean.getApply_img(), applySignImg);
                    GlideUtils.loadImg(mContext, bodyBean.getFz_img(), fzSignImg);
                    GlideUtils.loadImg(mContext, bodyBean.getSp_img(), spSignImg);
                    GlideUtils.loadImg(mContext, bodyBean.getCw_img(), cwSignImg);
                } else {
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Appends a one-cell footer row that holds the remarks after a fixed label. The cell has
     * weight 1, so it spans the full row width. Unlike the other rows, it is left-aligned with
     * 10dp left padding.
     */
    private void addTableEnd(ReceivableAdjustDetailsBean.BodyBean bodyBean) {
        TableRow myRow = new TableRow(mContext);
        myRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        myRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END | LinearLayout.SHOW_DIVIDER_MIDDLE);
        myRow.setOrientation(LinearLayout.HORIZONTAL);
        myRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView id = new TextView(mContext);
        id.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        id.setText("审批事由：" + bodyBean.getRemarks());
        id.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        id.setTextColor(Color.BLACK);
        id.setGravity(Gravity.CENTER_VERTICAL);
        id.setPadding(DisplayUtil.dp2px(mContext, 10), 0, 0, 0);
        id.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(id);

        tableLayout.addView(myRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Appends the single data row with the same weights as addTableHead (1, 2, 1, 1), so each
     * value sits under its header. Because every cell has zero width, the weights split the row
     * into fifths: the name column gets 2/5 and each other column 1/5.
     */
    private void addTableContent(ReceivableAdjustDetailsBean.BodyBean bodyBean) {
        TableRow myRow = new TableRow(mContext);
        myRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        myRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END | LinearLayout.SHOW_DIVIDER_MIDDLE);
        myRow.setOrientation(LinearLayout.HORIZONTAL);
        myRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView id = new TextView(mContext);
        id.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        id.setText(bodyBean.getUser_code());
        id.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        id.setTextColor(Color.BLACK);
        id.setGravity(Gravity.CENTER);
        id.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(id);

        TextView name = new TextView(mContext);
        name.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
        // Type "0" shows the buyer name. Any other type, not only "1", shows the supplier name.
        if (order_type.equals("0")) {
            name.setText(bodyBean.getBuyer_name());
        } else {
            name.setText(bodyBean.getSup_name());
        }
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        name.setTextColor(Color.BLACK);
        name.setGravity(Gravity.CENTER);
        name.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(name);

        TextView direction = new TextView(mContext);
        direction.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        // A direction of "1" is shown as an increase and "0" as a decrease. Any other value,
        // including null, leaves the cell blank; comparing with the literal first keeps a null
        // direction from throwing.
        if ("1".equals(bodyBean.getDirection())) {
            direction.setText("增加");
        } else if ("0".equals(bodyBean.getDirection())) {
            direction.setText("减少");
        }
        direction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        direction.setTextColor(Color.BLACK);
        direction.setGravity(Gravity.CENTER);
        direction.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(direction);

        TextView price = new TextView(mContext);
        price.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        price.setText(bodyBean.getPrice());
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        price.setTextColor(Color.BLACK);
        price.setGravity(Gravity.CENTER);
        price.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(price);

        tableLayout.addView(myRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Appends the header row. The first two labels depend on order_type (customer code and name
     * for "0", supplier code and name for "1") and stay blank for any other type. The direction
     * and amount labels are fixed.
     */
    private void addTableHead() {
        TableRow myRow = new TableRow(mContext);
        myRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        myRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END | LinearLayout.SHOW_DIVIDER_MIDDLE);
        myRow.setOrientation(LinearLayout.HORIZONTAL);
        myRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView id = new TextView(mContext);
        id.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        if (order_type.equals("0")) {
            id.setText("客户编码");
        } else if (order_type.equals("1")) {
            id.setText("供应商编码");
        }
        id.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        id.setTextColor(Color.BLACK);
        id.setGravity(Gravity.CENTER);
        id.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(id);

        TextView name = new TextView(mContext);
        name.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
        if (order_type.equals("0")) {
            name.setText("客户名称");
        } else if (order_type.equals("1")) {
            name.setText("供应商名称");
        }
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        name.setTextColor(Color.BLACK);
        name.setGravity(Gravity.CENTER);
        name.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(name);

        TextView direction = new TextView(mContext);
        direction.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        direction.setText("调整方向");
        direction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        direction.setTextColor(Color.BLACK);
        direction.setGravity(Gravity.CENTER);
        direction.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(direction);

        TextView price = new TextView(mContext);
        price.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        price.setText("调整金额");
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        price.setTextColor(Color.BLACK);
        price.setGravity(Gravity.CENTER);
        price.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        myRow.addView(price);

        tableLayout.addView(myRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Handles the back button and four export actions. Each export first renders nestedScrollView
     * to a bitmap, so the whole sheet is captured rather than only the visible part.
     */
    @OnClick({R.id.title_left_img, R.id.tv_save_image, R.id.send_btn, R.id.print_tv, R.id.send_pc_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.tv_save_image:
                // The file is named with the current time in milliseconds plus ".png". Without
                // storage permission nothing is saved and no toast appears.
                Bitmap nestedScrollViewBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                if (AppUtils.hasStoragePermissions(this)) {
                    long time = System.currentTimeMillis();
                    if (FileUtilcll.saveImageToGallery(mContext, nestedScrollViewBitmap, time + ".png")) {
                        toast("保存成功");
                    }
                }
                break;
            case R.id.send_btn:
                Bitmap bitmapShot = BitmapUtils.getBitmapByView(nestedScrollView);
                long time = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // Writes the snapshot to a Ymm folder on external storage, then shows progress
                    // for the two-step upload. The callbacks in getUploadInfo and uploadImg hide
                    // the progress again.
                    String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmapShot);
                    showProgress(true);
                    getUploadInfo(filePath);
                }
                break;
            case R.id.print_tv:
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                PrintHelper photoPrinter = new PrintHelper(this);
                // SCALE_MODE_FIT scales the whole bitmap to fit the page instead of cropping it.
                photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                photoPrinter.printBitmap("droids.jpg - test print", bitmap);
                break;
            case R.id.send_pc_tv:
                Bitmap bitmapPc = BitmapUtils.getBitmapByView(nestedScrollView);
                long time1 = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    String pcFilePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time1 + ".png", bitmapPc);
                    // The saved file is passed through the URI from AppUtils.getAppFileUri.
                    // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read it.
                    Uri appFileUri = AppUtils.getAppFileUri(mContext, pcFilePath);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, appFileUri);
                    intent.setType("image/png");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share image using"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * First upload step: posts an empty map to fetch temporary upload credentials, parses them
     * into AliUploadBean and passes them, with the local path, to uploadImg. On error or failure
     * it only hides the progress, and the saved file stays on disk.
     */
    private void getUploadInfo(final String cropUrl) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://app.shop.example/api.php/getSTS", map, new ResultCallBack() {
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
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Second upload step: uploads the file at cropUrl with the "other" argument, using the key id,
     * secret, security token, bucket and endpoint from the credentials.
     */
    private void uploadImg(final String cropUrl, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "other", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), cropUrl,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        showProgress(false);
                        Log.e("INFO", "SUCCESS" + url);
                        // On success the local copy is deleted before the remote URL goes to
                        // SendImgToWorkerActivity. On failure the file is kept.
                        File file = new File(cropUrl);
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


}
