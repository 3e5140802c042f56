/*
 * Shows one expense sheet fetched from the server by its id, as a header block, a three-column
 * table built in code, four signature images and a barcode. The page also lets the user sign it or
 * save, share or send a snapshot of it. loadData fills the coseSheetDetailBean field and rebuilds
 * the table, and the click handler reads that field to decide whether a signature slot is still
 * open. A signature or a page snapshot is saved as a PNG, then goes through a credentials request
 * (getUploadInfo) and an upload (uploadImg); for signatures a sheet update follows, which calls
 * loadData again. The flag and isMenuOpen fields tie the fan-out menu of four signature buttons to
 * showAnimation and closeSign, which set and reset them.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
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
import com.melsania.buy.youmaimai.views.myDialog.CostSheetSignDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CostSheetShowActivity extends BaseActivity {
    /**
     * Extras key written by start and read back in initListener; both sides must use this same
     * constant.
     */
    public static final String EXPENSE_ID = "expenseId";
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.apply_sign)
    TextView applySignTv;
    @BindView(R.id.fz_sign)
    TextView fzSignTv;
    @BindView(R.id.sp_sign)
    TextView spSignTv;
    @BindView(R.id.cw_sign)
    TextView cwSignTv;
    @BindView(R.id.rl_hint)
    RelativeLayout hintLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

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

    @BindView(R.id.tableLayout)
    TableLayout tableLayout;

    @BindView(R.id.apply_sign_img)
    ImageView applySignImg;
    @BindView(R.id.fz_sign_img)
    ImageView fzSignImg;
    @BindView(R.id.sp_sign_img)
    ImageView spSignImg;
    @BindView(R.id.cw_sign_img)
    ImageView cwSignImg;

    @BindView(R.id.bar_img)
    ImageView barImg;

    /**
     * Id of the sheet on show; loadData, loadOrderInfo and updateExpenseSheetImg send it as
     * expense_id.
     */
    private String expenseId;
    /**
     * Last successfully parsed sheet; it stays null until the first load succeeds, and the click
     * guard and the signature checks depend on that.
     */
    private CoseSheetDetailBean coseSheetDetailBean;
    /**
     * Direction multiplier for the menu offsets: set to 1 just before the menu opens and back to
     * -1 by closeSign; with -1 every offset would point the opposite way.
     */
    private int flag = -1;
    /**
     * Divisor of the half turn used to place the four menu buttons; with 4, each step of 1 in the
     * angle factor is a quarter of pi radians.
     */
    private int allSize = 4;
    /**
     * True while the signature menu is out; it blocks a second open and decides in doAni whether a
     * fade and a delay are added.
     */
    private boolean isMenuOpen = false;

    /**
     * Launches this screen with the sheet id packed in a Bundle under EXPENSE_ID.
     */
    public static void start(Context context, String expenseId) {
        Intent intent = new Intent(context, CostSheetShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expenseId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_sheet_show;
    }

    @Override
    protected void initListener() {
        // Every request in this class sends the id read here; shareImg later uses the WeChat API
        // object made here.
        expenseId = getIntent().getStringExtra(EXPENSE_ID);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches the sheet and redraws everything from it; it is called once at start and again after
     * each signature update succeeds.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                // Old rows are cleared first so that a reload does not stack a second copy of the
                // table under the first.
                tableLayout.removeAllViews();
                coseSheetDetailBean = JsonDataUtil.stringToObject(result, CoseSheetDetailBean.class);
                sheetTitleTv.setText(coseSheetDetailBean.getUser_shortname() + "费用单");
                sheetIdTv.setText("费用单号：" + coseSheetDetailBean.getId());
                sheetTypeTv.setText("费用类型：" + coseSheetDetailBean.getExpense_type_name());
                // Parses the add time with its full pattern into a timestamp and prints it back
                // with only year, month and day, dropping the clock part.
                String date = DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(coseSheetDetailBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                sheetDateTv.setText(date);
                companyNameTv.setText("费用客户：" + coseSheetDetailBean.getCompany_name());
                contactNameTv.setText("联系人：" + coseSheetDetailBean.getAdd_user_name());
                contactPhoneTv.setText("手机号：");

                // Rows are appended in call order, so the header must come first and the remarks
                // row last.
                addTableHead();
                addTableContent(coseSheetDetailBean);
                addTableEnd(coseSheetDetailBean);

                // Each slot shows the image at the URL the server returned for that signer;
                // onViewClick checks these same fields to tell whether a slot is already signed.
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getApply_img(), applySignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getFz_img(), fzSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getSp_img(), spSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getCw_img(), cwSignImg);

                // The barcode encodes "fee" joined with the sheet id, e.g. id 57 gives "fee57".
                Bitmap bitmap = BitmapUtils.createBarCode("fee"+coseSheetDetailBean.getId());
                barImg.setImageBitmap(bitmap);
            }

            // On error or failure nothing changes, so the field keeps its earlier value, or null
            // on the first load.
            @Override
            public void onError(int statusCode, String error_msg) {
            }

            @Override
            public void onFail(String error_msg) {
            }
        });
    }

    /**
     * Adds one row holding the remarks; its single cell has weight 1 and no sibling, so it takes
     * the whole row width.
     */
    private void addTableEnd(CoseSheetDetailBean coseSheetDetailBean) {
        TableRow trParent = new TableRow(mContext);
        // The line_h drawable is drawn at the start of the row, between cells and at the end,
        // which gives the table its vertical grid lines.
        trParent.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        //画行系统分隔线
        trParent.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
        trParent.setOrientation(LinearLayout.HORIZONTAL);
        trParent.setGravity(Gravity.CENTER_VERTICAL);


        TextView textView = new TextView(mContext);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textView.setLayoutParams(layoutParams);
        textView.setText("备注或费用明细：" + coseSheetDetailBean.getRemarks());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // The 10 left padding keeps the text off the left divider, since this cell is aligned left
        // rather than centred.
        textView.setPadding(DisplayUtil.dp2px(mContext, 10), 0, 0, 0);
        textView.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(textView);

        TableLayout.LayoutParams layoutParamsParent = new TableLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.addView(trParent, layoutParamsParent);
    }

    /**
     * Adds one row per expense item and then a totals row, all with the same 1:2:1 column weights
     * as the header so the cells line up.
     */
    private void addTableContent(CoseSheetDetailBean coseSheetDetailBean) {
        List<CoseSheetDetailBean.ExpenseTypeArrBean> expenseTypeArrBeans = coseSheetDetailBean.getExpenseTypeArr();
        // An empty item list adds no item rows; the totals row is still added below.
        for (int k = 0; k < expenseTypeArrBeans.size(); k++) {
            TableRow.LayoutParams layoutParams;

            TableRow trParent = new TableRow(mContext);
            trParent.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            //画行系统分隔线
            trParent.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
            trParent.setOrientation(LinearLayout.HORIZONTAL);
            trParent.setGravity(Gravity.CENTER_VERTICAL);


            TextView tvSheetId = new TextView(mContext);
            // Width 0 with a weight splits the row by weight: of every four parts, code gets 1,
            // type 2 and amount 1, e.g. a 400 px row gives 100, 200 and 100 px.
            layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tvSheetId.setLayoutParams(layoutParams);
            tvSheetId.setText(expenseTypeArrBeans.get(k).getTypeSn2());
            tvSheetId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvSheetId.setTextColor(Color.BLACK);
            tvSheetId.setGravity(Gravity.CENTER);
            tvSheetId.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            trParent.addView(tvSheetId);

            TextView tvSheetType = new TextView(mContext);
            layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            tvSheetType.setLayoutParams(layoutParams);
            tvSheetType.setText(expenseTypeArrBeans.get(k).getExpense_type_name_2());
            tvSheetType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvSheetType.setTextColor(Color.BLACK);
            tvSheetType.setGravity(Gravity.CENTER);
            tvSheetType.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            trParent.addView(tvSheetType);

            TextView tvAbsoluteTotal = new TextView(mContext);
            layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tvAbsoluteTotal.setLayoutParams(layoutParams);
            // The item price string is shown as received, while the total below is reformatted
            // through MathUtils.DF.
            tvAbsoluteTotal.setText(expenseTypeArrBeans.get(k).getPrice());
            tvAbsoluteTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvAbsoluteTotal.setTextColor(Color.BLACK);
            tvAbsoluteTotal.setGravity(Gravity.CENTER);
            tvAbsoluteTotal.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            trParent.addView(tvAbsoluteTotal);

            TableLayout.LayoutParams layoutParamsParent = new TableLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tableLayout.addView(trParent, layoutParamsParent);
        }

        // Totals row: the label in the first cell, an empty middle cell that only holds the
        // 2-weight column, and the sum in the last cell.
        TableRow.LayoutParams layoutParams;

        TableRow trParent = new TableRow(mContext);
        trParent.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        //画行系统分隔线
        trParent.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
        trParent.setOrientation(LinearLayout.HORIZONTAL);

        TextView tvSheetId = new TextView(mContext);
        layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tvSheetId.setLayoutParams(layoutParams);
        tvSheetId.setText("合计");
        tvSheetId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvSheetId.setTextColor(Color.BLACK);
        tvSheetId.setGravity(Gravity.CENTER);
        tvSheetId.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(tvSheetId);

        TextView tvSheetType = new TextView(mContext);
        layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        tvSheetType.setLayoutParams(layoutParams);
        tvSheetType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvSheetType.setTextColor(Color.BLACK);
        tvSheetType.setGravity(Gravity.CENTER);
        tvSheetType.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(tvSheetType);

        TextView tvAbsoluteTotal = new TextView(mContext);
        layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tvAbsoluteTotal.setLayoutParams(layoutParams);
        // An empty total string shows "0"; any other value goes through Double.parseDouble, which
        // throws NumberFormatException if the string is not a number.
        if (coseSheetDetailBean.getExpenseTypePrice().isEmpty()) {
            tvAbsoluteTotal.setText("0");
        } else {
            tvAbsoluteTotal.setText(MathUtils.DF(Double.parseDouble(coseSheetDetailBean.getExpenseTypePrice())));
        }
        tvAbsoluteTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvAbsoluteTotal.setTextColor(Color.BLACK);
        tvAbsoluteTotal.setGravity(Gravity.CENTER);
        tvAbsoluteTotal.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(tvAbsoluteTotal);

        TableLayout.LayoutParams layoutParamsParent = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.addView(trParent, layoutParamsParent);
    }

    /**
     * Builds the column titles row; its weights and cell settings match the item rows so the
     * columns align.
     */
    private void addTableHead() {
        TableRow.LayoutParams layoutParams;

        TableRow trParent = new TableRow(mContext);
        trParent.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        //画行系统分隔线
        trParent.setShowDividers(TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_END);
        trParent.setOrientation(LinearLayout.HORIZONTAL);
        trParent.setGravity(Gravity.CENTER_VERTICAL);

        TextView tvSheetId = new TextView(mContext);
        layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tvSheetId.setLayoutParams(layoutParams);
        tvSheetId.setText("费用编码");
        tvSheetId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvSheetId.setTextColor(Color.BLACK);
        tvSheetId.setGravity(Gravity.CENTER);
        tvSheetId.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(tvSheetId);

        TextView tvSheetType = new TextView(mContext);
        layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
        tvSheetType.setLayoutParams(layoutParams);
        tvSheetType.setText("费用类型");
        tvSheetType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvSheetType.setTextColor(Color.BLACK);
        tvSheetType.setGravity(Gravity.CENTER);
        tvSheetType.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(tvSheetType);

        TextView tvAbsoluteTotal = new TextView(mContext);
        layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tvAbsoluteTotal.setLayoutParams(layoutParams);
        tvAbsoluteTotal.setText("费用金额");
        tvAbsoluteTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvAbsoluteTotal.setTextColor(Color.BLACK);
        tvAbsoluteTotal.setGravity(Gravity.CENTER);
        tvAbsoluteTotal.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        trParent.addView(tvAbsoluteTotal);

        TableLayout.LayoutParams layoutParamsParent = new TableLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.addView(trParent, layoutParamsParent);
    }

    /**
     * One handler for every clickable view on the screen, dispatched by view id.
     */
    @OnClick({R.id.title_left_img, R.id.center_tv,
            R.id.apply_sign, R.id.fz_sign, R.id.sp_sign, R.id.cw_sign,
            R.id.rl_del, R.id.tv_save_image, R.id.tv_share, R.id.send_btn,
            R.id.file_tv, R.id.log_record_tv, R.id.print_btn})
    public void onViewClick(View view) {
        int id = view.getId();
        // The signature buttons need the loaded sheet to know which slots are filled, so they do
        // nothing until loadData has succeeded once.
        if (coseSheetDetailBean == null && (id == R.id.apply_sign || id == R.id.fz_sign || id == R.id.sp_sign || id == R.id.cw_sign)) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.center_tv: {
                if (isMenuOpen) {
                    return;
                }
                // The offsets are multiplied by flag, so it must be 1 before showAnimation runs; a
                // second tap while the menu is open returns early.
                flag = 1;
                isMenuOpen = true;
                hintLayout.setVisibility(View.VISIBLE);
                showAnimation();
                break;
            }
            // A filled slot closes the menu instead of opening the pad; an empty one opens the pad
            // with this signer's title and the type code sent to the server: apply 1, fz 2, cw 3,
            // sp 4.
            case R.id.fz_sign:
                if (coseSheetDetailBean == null) return;
                if (!coseSheetDetailBean.getFz_img().isEmpty()) {
                    closeSign();
                    toast("您已签名");
                    return;
                }
                showSign("负责人", "2");
                break;
            case R.id.apply_sign:
                if (coseSheetDetailBean == null) return;
                if (!coseSheetDetailBean.getApply_img().isEmpty()) {
                    closeSign();
                    toast("您已签名");
                    return;
                }
                showSign("申请人", "1");
                break;
            case R.id.sp_sign:
                if (coseSheetDetailBean == null) return;
                if (!coseSheetDetailBean.getSp_img().isEmpty()) {
                    closeSign();
                    return;
                }
                showSign("审批人", "4");
                break;
            case R.id.cw_sign:
                if (coseSheetDetailBean == null) return;
                if (!coseSheetDetailBean.getCw_img().isEmpty()) {
                    closeSign();
                    toast("您已签名");
                    return;
                }
                showSign("财务负责人", "3");
                break;
            case R.id.rl_del: {
                // rl_del only closes the menu.
                closeSign();
                break;
            }
            case R.id.tv_save_image: {
                // The snapshot is taken from the scroll view's content; without storage permission
                // nothing is saved and no message appears.
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                if (AppUtils.hasStoragePermissions(this)) {
                    long time = System.currentTimeMillis();
                    // The file name is the current time in milliseconds followed by ".png".
                    boolean isSaveSuc = FileUtilcll.saveImageToGallery(mContext, bitmap, time + ".png");
                    if (isSaveSuc) toast("保存成功");
                }
                break;
            }
            case R.id.tv_share: {
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long time = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // The PNG is written under the Ymm folder of external storage; shareImg keeps
                    // this path so that onDestroy can delete it.
                    String absolute_path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                    shareImg(bitmap, absolute_path);
                }
                break;
            }
            case R.id.send_btn: {
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long time = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    String absolute_path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                    // The progress shown here stays up across the credentials request and the
                    // upload; each of their failure paths and the upload success hide it.
                    showProgress(true);
                    getUploadInfo(absolute_path);
                }
                break;
            }
            case R.id.file_tv: {
                // Voucher lookup fetches the sheet again instead of reading the field.
                loadOrderInfo();
                break;
            }
            case R.id.log_record_tv: {
                // Opens the detail screen for this sheet with mode value 1.
                CostSheetDetailActivity.start(mContext, expenseId, 1);
                break;
            }
            case R.id.print_btn: {
                CostSheetPrintActivity.start(mContext, expenseId);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Hides the menu layer and all four buttons and resets flag and isMenuOpen, so the next tap on
     * the title opens the menu again.
     */
    private void closeSign() {
        flag = -1;
        isMenuOpen = false;
        hintLayout.setVisibility(View.GONE);
        hideAnimation(applySignTv);
        hideAnimation(fzSignTv);
        hideAnimation(cwSignTv);
        hideAnimation(spSignTv);
    }

    /**
     * Opens the drawing pad for one signer; type is passed unchanged through the upload chain to
     * updateExpenseSheetImg.
     */
    private void showSign(String title, String type) {
        // Cleared before every dialog, since a static flag outlives any single dialog instance.
        BasePenExtend.isDraw = false;
        CostSheetSignDialog costSheetSignDialog = new CostSheetSignDialog(mContext, title);
        costSheetSignDialog.show();
        costSheetSignDialog.setDialogClick(new CostSheetSignDialog.DialogClick() {
            @Override
            public void clickSubmit(Bitmap bitmap) {
                costSheetSignDialog.dismiss();
                // The pad is dismissed even without storage permission; in that case the drawn
                // signature is dropped and nothing is uploaded.
                if (AppUtils.hasStoragePermissions(CostSheetShowActivity.this)) {
                    long time = System.currentTimeMillis();
                    String absolute_path = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                    // Progress stays up through three requests and is hidden by
                    // updateExpenseSheetImg or by the first failure in the chain.
                    showProgress(true);
                    getUploadInfo(absolute_path, type);
                }
            }
        });
    }

    /**
     * Moves the four buttons out along a half circle to the left of where they start; the
     * textViewA methods differ only in their angle factor and their view.
     */
    private void showAnimation() {
        textViewA1();
        textViewA2();
        textViewA3();
        textViewA4();
    }

    private void textViewA1() {
        int moveLenght = DisplayUtil.dp2px(this, 65);
        // The angle is (pi / allSize) times the factor, here 0, so sin is 0 and cos is 1: with
        // flag 1 the button moves straight up by the full distance, translationY = -moveLenght.
        float translationX = (float) (-moveLenght * Math.sin((Math.PI / allSize) * (allSize - 4))) * flag;
        float translationY = (float) (-moveLenght * Math.cos((Math.PI / allSize) * (allSize - 4))) * flag;
        applySignTv.setVisibility(View.VISIBLE);
        menuClickAnim(applySignTv);
        doAni(applySignTv, translationX, translationY);
    }

    private void textViewA2() {
        int moveLenght = DisplayUtil.dp2px(this, 65);
        // Factor 1.3 gives about 1.021 rad, sin about 0.853 and cos about 0.523, so with flag 1
        // the button moves left by 0.853 and up by 0.523 of the distance, e.g. about 55 and 34
        // when the distance is 65.
        float translationX = (float) (-moveLenght * Math.sin((Math.PI / allSize) * (allSize - 2.7))) * flag;
        float translationY = (float) (-moveLenght * Math.cos((Math.PI / allSize) * (allSize - 2.7))) * flag;
        fzSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(fzSignTv);
        doAni(fzSignTv, translationX, translationY);
    }

    private void textViewA3() {
        int moveLenght = DisplayUtil.dp2px(this, 65);
        // Factor 2.7 gives about 2.121 rad, sin about 0.853 and cos about -0.523, so with flag 1
        // the button moves left by 0.853 and down by 0.523 of the distance.
        float translationX = (float) (-moveLenght * Math.sin((Math.PI / allSize) * (allSize - 1.3))) * flag;
        float translationY = (float) (-moveLenght * Math.cos((Math.PI / allSize) * (allSize - 1.3))) * flag;
        cwSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(cwSignTv);
        doAni(cwSignTv, translationX, translationY);
    }

    private void textViewA4() {
        int moveLenght = DisplayUtil.dp2px(this, 65);
        // The factor equals allSize, so the angle is pi: sin is near 0 and cos is -1, and with
        // flag 1 the button moves straight down by the full distance.
        float translationX = (float) (-moveLenght * Math.sin((Math.PI / allSize) * allSize)) * flag;
        float translationY = (float) (-moveLenght * Math.cos((Math.PI / allSize) * allSize)) * flag;
        spSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(spSignTv);
        doAni(spSignTv, translationX, translationY);
    }

    /**
     * Slides the view from its own place to the given offset over 400 ms on an accelerating curve;
     * the extra fade and the 200 ms delay apply only when isMenuOpen is false, and the one shown
     * caller runs after it is set true.
     */
    private void doAni(TextView textView, float translationX, float translationY) {
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(textView, "translationX", 0, translationX);//沿着X轴移动
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(textView, "translationY", 0, translationY);//沿着Y轴移动

        if (!isMenuOpen) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1, 0);//隐藏动画
            alpha.setDuration(300);
            alpha.setStartDelay(200);
            alpha.start();
        }

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(animatorTranslationX, animatorTranslationY); //设置动画
        animatorSet.setDuration(400);//设置动画时间
        if (!isMenuOpen) {
            animatorSet.setStartDelay(200);//设置动画延迟播放时间
        }
        animatorSet.setInterpolator(new AccelerateInterpolator());//动画时间曲线
        animatorSet.start();//启动
    }


    //动画的执行
    private void menuClickAnim(final View view) {
        // Fades the view out over 250 ms, and when that ends snaps alpha back to 1 with a
        // zero-length animator, so the button blinks while doAni moves it.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);//隐藏动画

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(animatorAlpha);
        animatorSet.setDuration(250);//设置动画时间
        animatorSet.setInterpolator(new AccelerateInterpolator());//动画时间曲线
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                ObjectAnimator animatorAlpha2 = ObjectAnimator.ofFloat(view, "alpha", 0, 1);//显示动画

                AnimatorSet animatorSet2 = new AnimatorSet();//组合动画
                animatorSet2.playTogether(animatorAlpha2);
                animatorSet2.setDuration(0);//设置动画时间
                animatorSet2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Visibility becomes GONE at once, so the view disappears immediately; the 400 ms fade that
     * starts after 200 ms runs on a view that is already hidden.
     */
    private void hideAnimation(TextView textView) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1, 0);//隐藏动画
        alpha.setDuration(400);
        alpha.setStartDelay(200);
        alpha.start();
        textView.setVisibility(View.GONE);
    }


    /**
     * Snapshot path: asks the server for upload credentials, then hands them with the file path to
     * the two-argument uploadImg; on error or failure it only hides the progress.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                AliUploadBean bean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, bean);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Uploads the saved PNG with the bucket, endpoint and temporary keys from the getSTS reply; on
     * success it hides the progress, deletes the local file and passes the URL to
     * SendImgToWorkerActivity.
     */
    private void uploadImg(String cropUrl, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "other", bean.getAccessKeyId(), bean.getAccessKeySecret(),
                bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        showProgress(false);
                        Log.e("INFO", "SUCCESS" + url);
                        // The local copy is removed only after a successful upload; a failed
                        // upload leaves it on disk.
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

    /**
     * Signature path: the same credentials request as the one-argument overload, but it carries
     * the signer type on to the three-argument uploadImg.
     */
    private void getUploadInfo(String cropUrl, String type) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                AliUploadBean bean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, bean, type);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Unlike the snapshot upload, success here leaves the progress up, because
     * updateExpenseSheetImg still has a request to make and hides it when that finishes.
     */
    private void uploadImg(String cropUrl, AliUploadBean bean, String type) {
        AliyunUpload.getInstance().upLoadFile(mContext, "other", bean.getAccessKeyId(), bean.getAccessKeySecret(),
                bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        Log.e("INFO", "SUCCESS" + url);
                        File file = new File(cropUrl);
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                        updateExpenseSheetImg(url, type);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                        showProgress(false);
                    }
                });
    }


    /**
     * Stores the uploaded image URL on the sheet for the given signer type, then calls loadData so
     * the new image shows and the slot counts as signed from then on.
     */
    private void updateExpenseSheetImg(String imgUrl, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);
        map.put("img", imgUrl);
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateExpenseSheetImg", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                showProgress(false);
                toast("签名成功");
                loadData();
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                toast(error_msg);
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                toast(error_msg);
                showProgress(false);
            }
        });
    }

    //微信分享
    private IWXAPI iwxapi;
    /**
     * Path of the last file handed to shareImg; empty means none was shared, and onDestroy deletes
     * the file it names.
     */
    private String locFileName = "";

    // 发送图片
    private void shareImg(Bitmap bitmap, String absolutePath) {
        // Only the most recent share path is kept, overwriting any earlier one.
        locFileName = absolutePath;
        WXImageObject imgObj = new WXImageObject();
        // The image goes to WeChat as a path or URI string built by AppUtils.getWxFileUri from the
        // saved file, not as bytes; the bitmap is used only for the thumbnail.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(absolutePath));

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is a tenth of each side, e.g. a 1080 by 4000 bitmap becomes 108 by 400;
        // integer division rounds down.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        // The full bitmap is recycled right after scaling, so callers must not use it after this
        // call.
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat rather than to the timeline or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        iwxapi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty locFileName means nothing was shared, so no file is touched.
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private String buildTransaction(final String type) {
        // Gives each request a distinct transaction string: the type followed by the current
        // milliseconds, e.g. "img12345", or only the milliseconds when type is null.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Reads the sheet into a local bean without touching the field, to check for a payment
     * voucher: an empty one shows a toast, otherwise ShowPayVoucherActivity opens with the sheet
     * id, the voucher and 1.
     */
    private void loadOrderInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {
                CoseSheetDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(result, CoseSheetDetailBean.class);
                if (coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传付款凭证");
                } else {
                    ShowPayVoucherActivity.start(mContext, coseSheetDetailBean.getId(), coseSheetDetailBean.getPayment_voucher(), 1);
                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error_msg) {
                showProgress(false);
            }
        });
    }
}
