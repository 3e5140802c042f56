/*
 * Shows one other-income record as a printable sheet: it posts the income id to getIncomeInfo,
 * fills the header text views, builds a table in code (heading, item rows, total, remarks), loads
 * four signature images and draws a barcode of the record id. The whole scroll view can be
 * captured as a bitmap and shared to WeChat or saved to the gallery. It can also be saved,
 * uploaded to Aliyun with STS credentials fetched from getSTS, and handed to
 * SendImgToWorkerActivity. A centre button fans four signature buttons out on an arc; the chosen
 * role opens a drawing dialog whose bitmap goes through the same STS-then-upload chain, is
 * recorded by updateIncomeImg with a role code, and then triggers loadData again to redraw the
 * sheet. The loaded detail bean, the menu flags and the last shared file path are fields read
 * across these asynchronous callbacks.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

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
import com.melsania.buy.youmaimai.ui.costsheet.activity.SendImgToWorkerActivity;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;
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

public class OtherIncomeShowActivity extends BaseActivity {


    /**
     * Extra key written by start and read back in initListener; both use this one constant, so the
     * id set by the caller is the one the requests send.
     */
    public static final String INCOME_ID = "income_id";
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
     * Sign multiplied into every arc offset. It is -1 while the menu is closed and set to 1 by the
     * center_tv click just before the buttons move out, which gives the directions traced in
     * textViewA1 to textViewA4.
     */
    private int flag = -1;
    /**
     * Divisor of the arc angle: each button sits at (π / allSize) times a step between 0 and 4, so
     * with 4 the steps span an angle of π, a half circle.
     */
    private int allSize = 4;
    /**
     * True while the four sign buttons are out; it blocks a second open from center_tv and makes
     * doAni start the opening move at once without a fade.
     */
    private boolean isMenuOpen = false;

    @BindView(R.id.rl_hint)
    RelativeLayout hintLayout;
    @BindView(R.id.apply_sign)
    TextView applySignTv;
    @BindView(R.id.fz_sign)
    TextView fzSignTv;
    @BindView(R.id.sp_sign)
    TextView spSignTv;
    @BindView(R.id.cw_sign)
    TextView cwSignTv;
    @BindView(R.id.center_tv)
    TextView centerTv;

    /**
     * Record id from the intent; sent as income_id by loadData, loadOrderInfo and
     * updateExpenseSheetImg and passed on to the log and print screens.
     */
    private String incomeId;

    /**
     * Detail from the last successful getIncomeInfo response in loadData; null until then, which
     * is why each sign-button click checks it first.
     */
    private OtherIncomeDetailBean coseSheetDetailBean;

    /**
     * WeChat API handle created in initListener and used by shareImg both to build the file path
     * and to send the request.
     */
    private IWXAPI iwxapi;

    /**
     * Packs the id under INCOME_ID so initListener can read it when this screen starts.
     */
    public static void start(Context context, String income_id) {
        Intent intent = new Intent(context, OtherIncomeShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INCOME_ID, income_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_show;
    }

    @Override
    protected void initListener() {
        // incomeId has to be set before loadData runs from initData, since that request sends it
        // as income_id.
        incomeId = getIntent().getStringExtra(INCOME_ID);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("income_id", incomeId);
        // Only onSuccess changes the screen; on error or failure the sheet keeps whatever it
        // showed before.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Clears rows from any earlier load; loadData runs again after every signature
                // update, and without this the heading, items, total and remarks would be appended
                // a second time.
                tableLayout.removeAllViews();
                coseSheetDetailBean = JsonDataUtil.stringToObject(msg, OtherIncomeDetailBean.class);
                sheetTitleTv.setText(coseSheetDetailBean.getUser_shortname() + "其他收入");
                sheetIdTv.setText("单据编号：" + coseSheetDetailBean.getId());
                sheetTypeTv.setText("收入项目：" + coseSheetDetailBean.getIncome_type_name());
                // Parses add_time with the full date-time pattern into a timestamp and formats it
                // back with only the date pattern, dropping the hour, minute and second.
                String time = DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(coseSheetDetailBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                sheetDateTv.setText(time);
                companyNameTv.setText("收入客户：" + coseSheetDetailBean.getCompany_name());
                contactNameTv.setText("联系人：" + coseSheetDetailBean.getAdd_user_name());
                contactPhoneTv.setText("手机号：");
                // Table row order follows the call order: heading first, then one row per item and
                // the total row, then the remarks row.
                addTableHead();
                addTableContent(coseSheetDetailBean);
                addTableEnd(coseSheetDetailBean);
                // Each signature slot loads its own URL from the bean; after a successful signing,
                // the reload brings the new URL for that slot.
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getApply_img(), applySignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getFz_img(), fzSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getSp_img(), spSignImg);
                GlideUtils.loadImg(mContext, coseSheetDetailBean.getCw_img(), cwSignImg);
                // Barcode content is "db" followed by the record id; for example, id 57 gives
                // "db57".
                Bitmap bitmap = BitmapUtils.createBarCode("db" + coseSheetDetailBean.getId());
                barImg.setImageBitmap(bitmap);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    //添加表格内容后面数据
    private void addTableEnd(OtherIncomeDetailBean bean) {
        // Single-cell row placed below the total; its one TextView has zero width and weight 1, so
        // it stretches across the whole table width.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        TextView proNameTv = new TextView(mContext);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1);
        proNameTv.setLayoutParams(params);
        proNameTv.setText("收入收款事由：" + bean.getRemarks());
        proNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        proNameTv.setTextColor(Color.BLACK);
        proNameTv.setGravity(Gravity.CENTER_VERTICAL);
        proNameTv.setPadding(DisplayUtil.dp2px(mContext,10),0,0,0);
        proNameTv.setMinHeight(DisplayUtil.dp2px(mContext,30));
        tableRow.addView(proNameTv);



        TableLayout.LayoutParams contentParams = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tableLayout.addView(tableRow, contentParams);
    }

    //添加表格内容数据
    private void addTableContent(OtherIncomeDetailBean bean) {
        // One row per item with three cells of zero width weighted 1, 2 and 1, so the cells take a
        // quarter, a half and a quarter of the row, matching the columns of addTableHead.
        List<OtherIncomeDetailBean.IncomeTypeArrBean> incomeTypeArr = bean.getIncomeTypeArr();
        // With an empty list no item rows are added, and only the total row follows the heading.
        for (OtherIncomeDetailBean.IncomeTypeArrBean list : incomeTypeArr) {
            TableRow tableRow = new TableRow(mContext);
            tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
            tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
            tableRow.setOrientation(LinearLayout.HORIZONTAL);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);


            TextView proNumTv = new TextView(mContext);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            proNumTv.setLayoutParams(params);
            proNumTv.setText(list.getTypeSn2());
            proNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            proNumTv.setTextColor(Color.BLACK);
            proNumTv.setGravity(Gravity.CENTER);
            proNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(proNumTv);

            TextView proNameTv = new TextView(mContext);
            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
            proNameTv.setLayoutParams(params1);
            proNameTv.setText(list.getIncome_type_name_2());
            proNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            proNameTv.setTextColor(Color.BLACK);
            proNameTv.setGravity(Gravity.CENTER);
            proNameTv.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(proNameTv);


            TextView proCodeTv = new TextView(mContext);
            TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            proCodeTv.setLayoutParams(params2);
            proCodeTv.setText(list.getPrice());
            proCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            proCodeTv.setTextColor(Color.BLACK);
            proCodeTv.setGravity(Gravity.CENTER);
            proCodeTv.setMinHeight(DisplayUtil.dp2px(mContext, 30));
            tableRow.addView(proCodeTv);


            TableLayout.LayoutParams contentParams = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tableLayout.addView(tableRow, contentParams);
        }


        // Total row: the first cell is labelled, the middle cell is left blank, and the last cell
        // shows the total amount taken from the bean rather than a sum of the item prices.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);


        TextView proNumTv = new TextView(mContext);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        proNumTv.setLayoutParams(params);
        proNumTv.setText("合计");
        proNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        proNumTv.setTextColor(Color.BLACK);
        proNumTv.setGravity(Gravity.CENTER);
        proNumTv.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(proNumTv);

        TextView proNameTv = new TextView(mContext);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        proNameTv.setLayoutParams(params1);
        proNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        proNameTv.setTextColor(Color.BLACK);
        proNameTv.setGravity(Gravity.CENTER);
        proNameTv.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(proNameTv);


        TextView proCodeTv = new TextView(mContext);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        proCodeTv.setLayoutParams(params2);
        // An empty total shows "0"; otherwise the string is parsed to double and formatted by
        // MathUtils.DF, and text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        if(bean.getIncomeTypePrice().isEmpty()) {
            proCodeTv.setText("0");
        }else {
            proCodeTv.setText(MathUtils.DF(Double.parseDouble(bean.getIncomeTypePrice())));
        }
        proCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        proCodeTv.setTextColor(Color.BLACK);
        proCodeTv.setGravity(Gravity.CENTER);
        proCodeTv.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow.addView(proCodeTv);


        TableLayout.LayoutParams contentParams = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tableLayout.addView(tableRow, contentParams);
    }


    //添加表格标题
    private void addTableHead() {
        // Heading row with the same 1:2:1 weights as the item rows, so the column labels line up
        // over the number, name and amount cells.
        TableRow tableRow = new TableRow(mContext);
        tableRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        tableRow.setOrientation(LinearLayout.HORIZONTAL);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);


        TextView proIdTv = new TextView(mContext);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1);
        proIdTv.setLayoutParams(params);
        proIdTv.setText("项目编号");
        proIdTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        proIdTv.setTextColor(Color.BLACK);
        proIdTv.setGravity(Gravity.CENTER);
        proIdTv.setMinHeight(DisplayUtil.dp2px(mContext,30));
        tableRow.addView(proIdTv);

        TextView proNameTv = new TextView(mContext);
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,2);
        proNameTv.setLayoutParams(params1);
        proNameTv.setText("收入项目");
        proNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        proNameTv.setTextColor(Color.BLACK);
        proNameTv.setGravity(Gravity.CENTER);
        proNameTv.setMinHeight(DisplayUtil.dp2px(mContext,30));
        tableRow.addView(proNameTv);


        TextView proCodeTv = new TextView(mContext);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1);
        proCodeTv.setLayoutParams(params2);
        proCodeTv.setText("收入金额");
        proCodeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        proCodeTv.setTextColor(Color.BLACK);
        proCodeTv.setGravity(Gravity.CENTER);
        proCodeTv.setMinHeight(DisplayUtil.dp2px(mContext,30));
        tableRow.addView(proCodeTv);


        TableLayout.LayoutParams contentParams = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tableLayout.addView(tableRow, contentParams);
    }

    /**
     * One handler for all the listed clickable views, dispatched on the view id.
     */
    @OnClick({R.id.title_left_img,R.id.tv_share,R.id.tv_save_image,R.id.center_tv,R.id.apply_sign,R.id.fz_sign,R.id.sp_sign,R.id.cw_sign,R.id.rl_del,
            R.id.file_tv,R.id.log_record_tv,R.id.send_btn,R.id.print_btn,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.tv_share:
                //分享给好友
                Bitmap shareViewBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                //保存到本地
                String shareSaveLocFileName = System.currentTimeMillis() + ".png";
                // The snapshot is taken first; it is written to the Ymm folder on external storage
                // only when permission is granted, otherwise the click ends here. shareImg needs
                // both the bitmap, for the thumbnail, and the saved path.
                boolean hasPermission = AppUtils.hasStoragePermissions(this);
                if (hasPermission) {
                    String shareFilePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", shareSaveLocFileName, shareViewBitmap);
                    shareImg(shareViewBitmap, shareFilePath);
                }
                break;
            case R.id.tv_save_image:
                //保存图片到本地
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                boolean hasPermission1 = AppUtils.hasStoragePermissions(this);
                if (hasPermission1) {
                    String saveLocFileName = System.currentTimeMillis() + ".png";
                    // The gallery save goes through FileUtilcll; only a true result shows the
                    // success toast, and a false one is silent.
                    boolean isSave = FileUtilcll.saveImageToGallery(mContext, bitmap, saveLocFileName);
                    if (isSave) {
                        toast("保存成功");
                    }
                }
                break;
            case R.id.center_tv:
                // Ignores repeated taps while the arc menu is out; only closeSign clears
                // isMenuOpen.
                if (isMenuOpen) return;
                // flag and isMenuOpen are set before showAnimation because textViewA1 to
                // textViewA4 read flag for direction and doAni reads isMenuOpen for its timing.
                flag = 1;
                isMenuOpen = true;
                hintLayout.setVisibility(View.VISIBLE);
                showAnimation();
                break;
            case R.id.apply_sign:
                // Does nothing until loadData has stored a bean.
                if (coseSheetDetailBean == null) break;
                // A non-empty image URL means this role has already signed, so the menu closes
                // instead of opening the dialog.
                if(!coseSheetDetailBean.getApply_img().isEmpty()) {
                    closeSign();
                    toast("您已签名");
                    break;
                }
                // The role codes "1" to "4" (applicant, person in charge, finance head, approver)
                // are what updateIncomeImg receives as type.
                showSign("申请人","1");
                break;

            case R.id.fz_sign:
                if (coseSheetDetailBean == null) break;
                if(!coseSheetDetailBean.getFz_img().isEmpty()) {
                    closeSign();
                    toast("您已签名");
                    break;
                }
                showSign("负责人","2");
                break;

            case R.id.cw_sign:
                if (coseSheetDetailBean == null) break;
                if(!coseSheetDetailBean.getCw_img().isEmpty()) {
                    closeSign();
                    toast("您已签名");
                    break;
                }
                showSign("财务负责人","3");
                break;

            case R.id.sp_sign:
                if (coseSheetDetailBean == null) break;
                if(!coseSheetDetailBean.getSp_img().isEmpty()) {
                    closeSign();
                    break;
                }
                showSign("审批人","4");
                break;

            case R.id.rl_del:
                closeSign();
                break;

            case R.id.file_tv:
                // Fetches the record again rather than reading coseSheetDetailBean, so the voucher
                // check uses the server's current data.
                loadOrderInfo();
                break;


            case R.id.log_record_tv:
                OtherIncomeDetailActivity.start(mContext,incomeId,1);
                break;

            case R.id.send_btn:
                //发送给文员制单
                Bitmap saveViewBitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                //保存到本地
                String saveLocFileName = System.currentTimeMillis() + ".png";
                // Same capture-and-save as sharing, but the file then goes through the
                // one-argument getUploadInfo, whose chain ends in SendImgToWorkerActivity.
                // Progress is shown before the first request and hidden by whichever step succeeds
                // or fails.
                boolean hasPermission2 = AppUtils.hasStoragePermissions(this);
                if (hasPermission2) {
                    String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", saveLocFileName, saveViewBitmap);
                    showProgress(true);
                    getUploadInfo(filePath);
                }
                break;

            case R.id.print_btn:
                OtherIncomePrintActivity.start(mContext,incomeId);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the menu to its closed state: flag back to -1 and isMenuOpen false so center_tv can
     * open it again, the hint layer hidden and all four buttons hidden.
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
     * Opens the drawing dialog titled with the role; type is the role code carried through the
     * upload to updateExpenseSheetImg.
     */
    private void showSign(String title,String type) {
        BasePenExtend.isDraw = false;
        final CostSheetSignDialog costSheetSignDialog = new CostSheetSignDialog(mContext,title);
        costSheetSignDialog.show();
        costSheetSignDialog.setDialogClick(new CostSheetSignDialog.DialogClick() {
            @Override
            public void clickSubmit(Bitmap bitmap) {
                // The dialog is dismissed before the permission check, so without permission the
                // drawn signature is discarded and nothing is uploaded.
                costSheetSignDialog.dismiss();
                boolean hasPermission = AppUtils.hasStoragePermissions(OtherIncomeShowActivity.this);
                if (hasPermission) {
                    String saveLocFileName = System.currentTimeMillis() + ".png";
                    // The signature bitmap is written to the same Ymm folder under a
                    // millisecond-timestamp name; the upload success callback deletes this file.
                    String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", saveLocFileName, bitmap);
                    showProgress(true);
                    getUploadInfo(filePath,type);
                }
            }
        });
    }

    /**
     * Starts all four button animations together; each one computes its own end point on the arc.
     */
    private void showAnimation() {
        textViewA1();
        textViewA2();
        textViewA3();
        textViewA4();
    }


    //圆弧动画
    private void textViewA1() {
        // Radius is 65 dp converted to pixels. With allSize 4 and flag 1 the angle is 0, so sin
        // gives 0 and cos gives 1, and the applicant button moves straight up by the full radius.
        float radius = (float) DisplayUtil.dp2px(OtherIncomeShowActivity.this, 65);
        float translationX = (float) (-radius * Math.sin((Math.PI / allSize) * (allSize - 4))) * flag;
        float translationY = (float) (-radius * Math.cos((Math.PI / allSize) * (allSize - 4))) * flag;
        applySignTv.setVisibility(View.VISIBLE);
        menuClickAnim(applySignTv);
        doAni(applySignTv, translationX, translationY);
    }

    private void textViewA2() {
        float radius = (float) DisplayUtil.dp2px(OtherIncomeShowActivity.this, 65);
        // Angle is (π/4)·1.3 = 0.3π, or 54°: sin ≈ 0.809 and cos ≈ 0.588, so the button ends about
        // 0.81 radius to the left and 0.59 radius up.
        float translationX = (float) (-radius * Math.sin((Math.PI / allSize) * (allSize - 2.7))) * flag;
        float translationY = (float) (-radius * Math.cos((Math.PI / allSize) * (allSize - 2.7))) * flag;
        fzSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(fzSignTv);
        doAni(fzSignTv, translationX, translationY);
    }

    private void textViewA3() {
        float radius = (float) DisplayUtil.dp2px(OtherIncomeShowActivity.this, 65);
        // Angle is (π/4)·2.7 = 0.675π, or 121.5°: sin ≈ 0.853 and cos ≈ -0.522, so the button ends
        // about 0.85 radius to the left and 0.52 radius below where it started.
        float translationX = (float) (-radius * Math.sin((Math.PI / allSize) * (allSize - 1.3))) * flag;
        float translationY = (float) (-radius * Math.cos((Math.PI / allSize) * (allSize - 1.3))) * flag;
        cwSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(cwSignTv);
        doAni(cwSignTv, translationX, translationY);
    }

    private void textViewA4() {
        float radius = (float) DisplayUtil.dp2px(OtherIncomeShowActivity.this, 65);
        // Angle is π: sin is about 0 and cos is -1, so the approver button moves straight down by
        // the radius, closing the half circle on the left side.
        float translationX = (float) (-radius * Math.sin((Math.PI / allSize) * allSize)) * flag;
        float translationY = (float) (-radius * Math.cos((Math.PI / allSize) * allSize)) * flag;
        spSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(spSignTv);
        doAni(spSignTv, translationX, translationY);
    }

    /**
     * Animates translation from 0 to the target, so each opening starts from the view's original
     * spot even if a previous open left it displaced. Called with isMenuOpen false, it would also
     * fade the view out and delay the move by 200 ms; on the open path from center_tv isMenuOpen
     * is already true, so the 400 ms accelerating move starts at once.
     */
    private void doAni(TextView tv, float translationX, float translationY) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(tv, "translationX", 0, translationX);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(tv, "translationY", 0, translationY);
        if (!isMenuOpen) {
            ObjectAnimator oa3 = ObjectAnimator.ofFloat(tv, "alpha", 1, 0);
            oa3.setDuration(300);
            oa3.setStartDelay(200);
            oa3.start();
        }
        AnimatorSet as = new AnimatorSet();
        as.playTogether(oa1, oa2);
        as.setDuration(400);
        if (!isMenuOpen)
            as.setStartDelay(200);  //设置动画延迟200毫秒执行
        as.setInterpolator(new AccelerateInterpolator());   //设置入场效果
        as.start();
    }

    /**
     * Fades the view from opaque to transparent over 250 ms, then snaps alpha back to 1 with a
     * zero-length animation. Since this runs alongside the 400 ms move in doAni, the button fades
     * during the first 250 ms and is fully visible again before it arrives.
     */
    private void menuClickAnim(final View view) {
        ObjectAnimator oa5 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        AnimatorSet as3 = new AnimatorSet();
        as3.playTogether(oa5);
        as3.setDuration(250);
        as3.setInterpolator(new AccelerateInterpolator());
        as3.start();
        as3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator oa6 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                AnimatorSet as4 = new AnimatorSet();
                as4.playTogether(oa6);
                as4.setDuration(0);
                as4.start();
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
     * Starts a delayed fade and sets the view GONE in the same call; the translation is left as it
     * is, and doAni restarts it from 0 the next time the menu opens.
     */
    private void hideAnimation(TextView tv){
        ObjectAnimator oa5 = ObjectAnimator.ofFloat(tv, "alpha", 1, 0);
        oa5.setDuration(400);
        oa5.setStartDelay(200);
        oa5.start();
        tv.setVisibility(View.GONE);

    }

    //获取阿里云上传图片的服务器
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                uploadImg(cropUrl, uploadBean);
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


    //上传图片
    private void uploadImg(String cropUrl, AliUploadBean uploadBean) {
        // Uploads the local file using the STS fields. On success it hides progress, deletes the
        // local file and opens SendImgToWorkerActivity with the returned image string; on failure
        // the local file is kept and only progress is hidden.
        AliyunUpload.getInstance().upLoadFile(mContext, "other", uploadBean.getAccessKeyId(), uploadBean.getAccessKeySecret(),
                uploadBean.getSecurityToken(), uploadBean.getBucket(), uploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String img) {
                        showProgress(false);
                        Log.e("INFO", "SUCCESS" + img);
                        File file = new File(cropUrl);
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                        SendImgToWorkerActivity.start(mContext,img);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                        showProgress(false);
                    }
                });
    }

    //获取阿里云上传图片的服务器
    private void getUploadInfo(String cropUrl,String type) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                uploadImg(cropUrl, uploadBean,type);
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


    //上传图片
    private void uploadImg(String cropUrl, AliUploadBean uploadBean,String type) {
        // Unlike the send-to-worker upload, success does not hide progress here; the indicator
        // stays up until the request in updateExpenseSheetImg finishes.
        AliyunUpload.getInstance().upLoadFile(mContext,"other", uploadBean.getAccessKeyId(), uploadBean.getAccessKeySecret(),
                uploadBean.getSecurityToken(), uploadBean.getBucket(), uploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String img) {
                        Log.e("INFO", "SUCCESS" + img);
                        File file = new File(cropUrl);
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                        updateExpenseSheetImg(img,type);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                        showProgress(false);
                    }
                });
    }

    /**
     * Records the uploaded image string for this income id under the role code. On success it
     * hides progress, shows a toast and calls loadData, which clears and rebuilds the table and
     * reloads all four signature images. Errors show the server message.
     */
    private void updateExpenseSheetImg(String img,String type) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("income_id",incomeId);
        params.put("img",img);
        params.put("type",type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateIncomeImg", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                toast("签名成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                toast(msg);
                showProgress(false);
            }
        });
    }


    /**
     * Path of the file last passed to shareImg; it starts empty so that onDestroy skips deleting
     * when nothing was shared.
     */
    private String locFileName = "";

    //分享图片
    private void shareImg(Bitmap bitmap, String locUrl) {
        // The path is remembered rather than the file deleted here, because the request only gives
        // WeChat a reference to the file; onDestroy removes it.
        locFileName = locUrl;
        WXImageObject imageObject = new WXImageObject();
        //分享图片的路径
        imageObject.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(locUrl));

        WXMediaMessage msg = new WXMediaMessage();
        //设置需要分享的数据
        msg.mediaObject = imageObject;

        //设置缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        // The full snapshot is recycled once the thumbnail exists and must not be used after this
        // line. The thumbnail is a tenth of each side; for example, a 1080 × 4000 snapshot gives
        // 108 × 400.
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBitmap, true);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");  //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //WXSceneSession->分享到好友  WXSceneTimeline->分享到朋友圈
        req.userOpenId = "YOUR_WX_APP_ID";
        //调用api接口，发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * Once the screen is destroyed, deletes the last shared image file if a path was stored and
     * the file still exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    //生成请求的唯一标识
    private String buildTransaction(final String type) {
        // Returns the type followed by the current millisecond count, or just the count when type
        // is null; shareImg passes "img", so sends made in different milliseconds get different
        // ids.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * On success, opens the voucher screen with the id, the voucher value and mode 1 when
     * payment_voucher is non-empty, and otherwise shows a toast saying no voucher has been
     * uploaded. The error branches only hide progress.
     */
    private void loadOrderInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("income_id",incomeId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                OtherIncomeDetailBean incomeBean = JsonDataUtil.stringToObject(msg, OtherIncomeDetailBean.class);
                if(incomeBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传收款凭证");
                }else {
                    OtherIncomeShowPayVoucherActivity.start(mContext,incomeBean.getId(),incomeBean.getPayment_voucher(),1);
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
}
