/*
 * Shows one receivable or payable adjustment sheet fetched by id, draws it as a small table with
 * four signature images, and lets users sign, share, save, print or forward a snapshot of it.
 * loadData picks its endpoint by order_type, stores the body in bodyBean and rebuilds the table;
 * the sign buttons then read bodyBean to tell which roles have already signed. A signature or
 * forwarded snapshot is saved as a local PNG, temporary credentials come from getSTS, the file
 * goes to Aliyun, and the URL is either posted back as a signature, which ends in loadData again,
 * or handed to SendImgToWorkerActivity. The four role buttons fan out around center_tv through
 * showAnimation and fold back through closeSign, sharing the flag and isMenuOpen state. loadData
 * and every upload path rely on expenseId and order_type having been read from the launching
 * Intent in initListener.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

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
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.SendImgToWorkerActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.ShowPayVoucherActivity;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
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
import com.melsania.buy.youmaimai.views.myDialog.CostSheetSignDialog;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen for one adjustment sheet: initView supplies the layout, initListener reads the launch
 * extras and initData starts the first fetch.
 */
public class AdjustShowActivity extends BaseActivity {

    /**
     * Extra key for the sheet id; start writes it and initListener reads it back.
     */
    public static final String EXPENSE_ID = "expenseId";
    public static final String EXPENSE_TYPE = "expenseType";

    @BindView(R.id.tableLayout)
    TableLayout tableLayout;
    @BindView(R.id.sheet_id_tv)
    TextView sheetIdTv;
    @BindView(R.id.sheet_date_tv)
    TextView sheetDateTv;
    @BindView(R.id.sheet_title_tv)
    TextView sheetTitleTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private String expenseId;//调整单id
    @BindView(R.id.center_tv)
    TextView centerTv;
    /**
     * Sign applied to every fan offset in textViewA1 to textViewA4; center_tv sets it to 1 before
     * opening, and closeSign resets it to -1, which would mirror each offset through center_tv.
     */
    private int flag = -1;// -1 上收起  1下收起
    /**
     * Divides π into quarter steps for the fan angles: subtracting the slot values 4, 2.7, 1.3 and
     * 0 from it gives angles of 0, 0.325π, 0.675π and π.
     */
    private int allSize = 4;
    @BindView(R.id.apply_sign)
    TextView applySignTv;
    @BindView(R.id.fz_sign)
    TextView fzSignTv;
    @BindView(R.id.cw_sign)
    TextView cwSignTv;
    @BindView(R.id.sp_sign)
    TextView spSignTv;
    /**
     * Blocks a second center_tv tap while the fan is out, and tells doAni whether to add the
     * fade-out and the 200 ms delay.
     */
    private boolean isMenuOpen = false;    // 起始状态原始 为收起

    @BindView(R.id.rl_hint)
    RelativeLayout hintLayout;
    @BindView(R.id.apply_sign_img)
    ImageView applySignImg;
    @BindView(R.id.fz_sign_img)
    ImageView fzSignImg;
    @BindView(R.id.cw_sign_img)
    ImageView cwSignImg;
    @BindView(R.id.sp_sign_img) ImageView spSignImg;
    /**
     * Null until the first successful loadData; the four sign buttons ignore taps until it is set,
     * then read its image URLs to see who has signed.
     */
    ReceivableAdjustDetailsBean.BodyBean bodyBean;
    @BindView(R.id.title_center_text) TextView title_center_text;
    /**
     * Launches this screen; order_type "0" selects the receivable sheet and "1" the payable one in
     * loadData and in the table builders.
     */
    public static void start(Context context, String expenseId, String order_type) {
        Intent intent = new Intent(context, AdjustShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expenseId);
        bundle.putString("order_type", order_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Both values are read here because loadData, the table builders and the upload paths all
        // branch on order_type and post expenseId.
        expenseId = getIntent().getStringExtra(EXPENSE_ID);
        order_type = getStringExtras("order_type", "");
        // The WeChat API handle is created once here so that shareImg can later send its request
        // through it.
        iwxapi = WXAPIFactory.createWXAPI(AdjustShowActivity.this, "YOUR_WX_APP_ID", false);

    }

    @Override
    protected void initData() {
        loadData();
    }
    private String order_type;
    /**
     * Fetches the sheet and redraws the whole screen; it runs on start and again after each
     * successful signature, so the new signature image appears.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type.equals("0")){
            url = "https://shop.example/api.php/getReceivableAdjustInfo";
        }else if (order_type.equals("1")){
            url = "https://shop.example/api.php/getPayableAdjustInfo";
        }
        map.put("id", expenseId);
        OkManager.getInstance().doPost(AdjustShowActivity.this, url, map, new ResponseCallback<ReceivableAdjustDetailsBean>(AdjustShowActivity.this) {
            @Override
            public void ok(ReceivableAdjustDetailsBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    bodyBean = response.getBody();
                        // Clearing first keeps a re-fetch from stacking a second header, data row
                        // and remark row under the old ones.
                        tableLayout.removeAllViews();
                        sheetIdTv.setText("调整单号:" + bodyBean.getId());
                        sheetDateTv.setText(bodyBean.getList_time());
                        if (order_type.equals("0")){
                            title_center_text.setText("应收调整单审批");
                            sheetTitleTv.setText(SpUtil.getString(mContext, "company_short_name") + "应收调整单");
                        }else {
                            title_center_text.setText("应付调整单审批");
                            sheetTitleTv.setText(SpUtil.getString(mContext, "company_short_name") + "应付调整单");
                        }
                        // Order matters: header first, then the single data row, then the remark
                        // row that spans the full width.
                        addTableHead();
                        addTableContent(bodyBean);
                        addTableEnd(bodyBean);
                        // Each role's signature URL goes into its own image view; onViewClick
                        // checks these same fields to decide whether that role may still sign.
                        GlideUtils.loadImg(mContext, bodyBean.getApply_img(), applySignImg);
                        GlideUtils.loadImg(mContext, bodyBean.getFz_img(), fzSignImg);
                        GlideUtils.loadImg(mContext, bodyBean.getSp_img(), spSignImg);
                        GlideUtils.loadImg(mContext, bodyBean.getCw_img(), cwSignImg);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }

        });
    }
    //end备注
    private void addTableEnd(ReceivableAdjustDetailsBean.BodyBean listBean){
        // Builds the last row: one cell with zero width and weight 1, so it fills the whole row
        // and shows the approval reason, left-padded by 10 dp.
        TableRow remarkRow = new TableRow(mContext);
        remarkRow.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        remarkRow.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        remarkRow.setOrientation(LinearLayout.HORIZONTAL);
        remarkRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView remark = new TextView(mContext);
        TableRow.LayoutParams param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        remark.setLayoutParams(param);
        remark.setText("审批事由：" + listBean.getRemarks());
        remark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        remark.setTextColor(Color.BLACK);
        remark.setGravity(Gravity.CENTER_VERTICAL);
        remark.setPadding(DisplayUtil.dp2px(mContext, 10),0,0,0);
        remark.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        remarkRow.addView(remark);
        TableLayout.LayoutParams param0 = new TableLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.addView(remarkRow, param0);
    }
    //表格数据
    private void addTableContent(ReceivableAdjustDetailsBean.BodyBean listBean) {
        // Builds the one data row with the same weights as addTableHead (1, 2, 1, 1), so each
        // value sits under its header; of the 5 weight units the name column gets 2, twice the
        // width of each other column.
        TableRow tableRow_content = new TableRow(mContext);
        tableRow_content.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow_content.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow_content.setOrientation(LinearLayout.HORIZONTAL);
        tableRow_content.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvRemarks2 = new TextView(mContext);
        TableRow.LayoutParams param3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tvRemarks2.setLayoutParams(param3);
        tvRemarks2.setText(listBean.getUser_code());
        tvRemarks2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvRemarks2.setTextColor(Color.BLACK);
        tvRemarks2.setGravity(Gravity.CENTER);
        tvRemarks2.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_content.addView(tvRemarks2);

        TextView tvRemarks3 = new TextView(mContext);
        TableRow.LayoutParams param4 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f);
        tvRemarks3.setLayoutParams(param4);
        // Receivables show the buyer name, and any other order_type shows the supplier name.
        if (order_type.equals("0")){
            tvRemarks3.setText(listBean.getBuyer_name());
        }else {
            tvRemarks3.setText(listBean.getSup_name());
        }
        tvRemarks3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvRemarks3.setTextColor(Color.BLACK);
        tvRemarks3.setGravity(Gravity.CENTER);
        tvRemarks3.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_content.addView(tvRemarks3);

        TextView tvRemarks4 = new TextView(mContext);
        TableRow.LayoutParams param5 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tvRemarks4.setLayoutParams(param5);
        // Direction "1" reads as increase and "0" as decrease; any other value leaves the cell
        // empty.
        if ("1".equals(listBean.getDirection())){
            tvRemarks4.setText("增加");
        }else if ("0".equals(listBean.getDirection())){
            tvRemarks4.setText("减少");
        }
        tvRemarks4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvRemarks4.setTextColor(Color.BLACK);
        tvRemarks4.setGravity(Gravity.CENTER);
        tvRemarks4.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_content.addView(tvRemarks4);

        TextView tvRemarks5 = new TextView(mContext);
        TableRow.LayoutParams param7 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tvRemarks5.setLayoutParams(param7);
        tvRemarks5.setText(listBean.getPrice());
        tvRemarks5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvRemarks5.setTextColor(Color.BLACK);
        tvRemarks5.setGravity(Gravity.CENTER);
        tvRemarks5.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_content.addView(tvRemarks5);

        TableLayout.LayoutParams param1 = new TableLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.addView(tableRow_content, param1);
    }

    /**
     * 添加表格头
     */
    private void addTableHead() {
        // Header row whose four cells match the data row's weights; the first two labels switch
        // between customer and supplier wording by order_type, and the direction and amount labels
        // are fixed.
        TableRow tableRow_title = new TableRow(mContext);
        tableRow_title.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_h));
        tableRow_title.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        tableRow_title.setOrientation(LinearLayout.HORIZONTAL);
        tableRow_title.setGravity(Gravity.CENTER_VERTICAL);
        //设置item里面的数据
        TextView tvUser_code = new TextView(mContext);
        // Width 0 with a weight makes TableRow split the row by weight rather than by text length.
        TableRow.LayoutParams param3 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tvUser_code.setLayoutParams(param3);
        if (order_type.equals("0")){
            tvUser_code.setText("客户编码");
        }else if (order_type.equals("1")){
            tvUser_code.setText("供应商编码");
        }
        tvUser_code.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvUser_code.setTextColor(Color.BLACK);
        tvUser_code.setGravity(Gravity.CENTER);
        tvUser_code.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_title.addView(tvUser_code);

        TextView tvUser_name = new TextView(mContext);
        TableRow.LayoutParams param4 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f);
        tvUser_name.setLayoutParams(param4);
        if (order_type.equals("0")){
            tvUser_name.setText("客户名称");
        }else if (order_type.equals("1")){
            tvUser_name.setText("供应商名称");
        }
        tvUser_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvUser_name.setTextColor(Color.BLACK);
        tvUser_name.setGravity(Gravity.CENTER);
        tvUser_name.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_title.addView(tvUser_name);

        TextView tvDirection = new TextView(mContext);
        TableRow.LayoutParams param1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tvDirection.setLayoutParams(param1);
        tvDirection.setText("调整方向");
        tvDirection.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvDirection.setTextColor(Color.BLACK);
        tvDirection.setGravity(Gravity.CENTER);
        tvDirection.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_title.addView(tvDirection);

        TextView tvPrice = new TextView(mContext);
        TableRow.LayoutParams param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tvPrice.setLayoutParams(param);
        tvPrice.setText("调整金额");
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvPrice.setTextColor(Color.BLACK);
        tvPrice.setGravity(Gravity.CENTER);
        tvPrice.setMinHeight(DisplayUtil.dp2px(mContext, 30));
        tableRow_title.addView(tvPrice);

        TableLayout.LayoutParams param0 = new TableLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tableLayout.addView(tableRow_title, param0);
    }
    //发送图片到微信
    private IWXAPI iwxapi;
    private String locFileName = "";
    /**
     * One handler for every button; the share, save and send paths each take a bitmap of
     * nestedScrollView through BitmapUtils.getBitmapByView before acting.
     */
    @OnClick({R.id.print_btn,R.id.title_left_img, R.id.tv_save_image, R.id.tv_share,R.id.send_btn,R.id.center_tv,R.id.apply_sign, R.id.fz_sign, R.id.cw_sign, R.id.sp_sign, R.id.rl_del, R.id.file_tv, R.id.log_record_tv})
    public void onViewClick(View v) {
        Bitmap bitmap ;
        switch (v.getId()) {
            case R.id.send_btn://发送图片到工作人员
                // Forward path: the snapshot is written to the external Ymm folder, named by the
                // current milliseconds, then getUploadInfo(path) uploads it and opens
                // SendImgToWorkerActivity with the returned URL. Without storage permission the
                // tap does nothing more.
                bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long currentTimeMillis1 = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(AdjustShowActivity.this)) {
                    String sendPath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTimeMillis1 + ".png", bitmap);
                    showProgress(true);
                    getUploadInfo(sendPath);
                }
                break;
            case R.id.log_record_tv://操作日志
                // The log screen takes order_type as an int, so the string read at launch has to
                // be numeric here.
                ReceivableAdjustDetailsActivity.start(mContext,Integer.parseInt(order_type), expenseId,1);
                break;
            case R.id.rl_del:
                // Folds the fan back and hides the hint layout.
                closeSign();
                break;
            case R.id.file_tv:
                loadOrderInfo();
                break;
            case R.id.apply_sign://申请人签名
                // A non-empty image URL means this role has already signed, and a tap only closes
                // the fan. Taps do nothing until bodyBean has come back from loadData.
                if (bodyBean == null) break;
                if (!bodyBean.getApply_img().isEmpty()){
                    closeSign();
                    toast("您已签名");
                    break;
                }
                // Type codes sent with a signature: "1" applicant, "2" responsible person, "3"
                // finance lead, "4" approver; updateExpenseSheetImg posts them as type.
                showSign("申请人", "1");
                break;
            case R.id.fz_sign://负责人签名
                // Same check as the applicant: a non-empty URL closes the fan; otherwise the
                // dialog opens with type "2".
                if (bodyBean == null) break;
                if (!bodyBean.getFz_img().isEmpty()){
                    closeSign();
                    toast("您已签名");
                    break;
                }
                showSign("负责人", "2");
                break;
            case R.id.cw_sign://财务负责人签名
                if (bodyBean == null) break;
                if (!bodyBean.getCw_img().isEmpty()){
                    closeSign();
                    toast("您已签名");
                    break;
                }
                showSign("财务负责人", "3");
                break;
            case R.id.sp_sign://审批人签名
                // For the approver, an existing signature closes the fan without the toast that
                // the other roles show.
                if (bodyBean == null) break;
                if (!bodyBean.getSp_img().isEmpty()){
                    closeSign();
                    break;
                }
                showSign("审批人", "4");
                break;
            case R.id.print_btn://图片打印
                // Printing is handed to AdjustPrintActivity with the same id and order_type.
                AdjustPrintActivity.start(mContext,expenseId,order_type);
                break;
            case R.id.center_tv:
                if (isMenuOpen) {
                    break;
                }
                // flag must be 1 before showAnimation, because every fan offset is multiplied by
                // it.
                flag = 1;
                isMenuOpen = true;
                hintLayout.setVisibility(View.VISIBLE);
                showAnimation();
                break;

            case R.id.tv_save_image://保存
                // This local file name shadows the field, so onDestroy does not delete the gallery
                // copy; the success toast appears only when saveImageToGallery returns true.
                bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                if (AppUtils.hasStoragePermissions(this)){
                    long currentTimeMillis = System.currentTimeMillis();
                    String locFileName = currentTimeMillis + ".png";
                    boolean image = FileUtilcll.saveImageToGallery(mContext, bitmap, locFileName);
                    if (image){
                        toast("保存成功");
                    }
                }
                break;
            case R.id.tv_share://分享
                bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                long currentTimeMillis = System.currentTimeMillis();
                if (AppUtils.hasStoragePermissions(this)) {
                    // This local name also shadows the field, but shareImg copies it into the
                    // field so that onDestroy can remove the shared file later.
                    String locFileName = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTimeMillis + ".png", bitmap);
                    shareImg(bitmap,locFileName);
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }
    /**
     * 关闭签名
     */
    private void closeSign() {
        // Resets the fan state and hides all four role buttons; rl_del calls it, and so does a tap
        // on a role that has already signed.
        flag = -1;
        isMenuOpen = false;
        hintLayout.setVisibility(View.GONE);
        hideAnimation(applySignTv);
        hideAnimation(fzSignTv);
        hideAnimation(cwSignTv);
        hideAnimation(spSignTv);
    }
    //签上auto  Item显示动画
    private void showAnimation() {
        // Starts all four items at once; each moves 65 dp from center_tv along its own angle.
        textViewA1();
        textViewA2();
        textViewA3();
        textViewA4();

    }
    //签上auto  Item显示动画 -- 申请人
    private void textViewA1() {
        // For the applicant the angle is π/4 × 0 = 0, so with flag 1 the X offset is 0 and the Y
        // offset is −65 dp: straight up.
        float dimension = DisplayUtil.dp2px(this , 65);
        float A1 = (float) (-dimension * Math.sin(Math.PI / allSize * (allSize - 4))) * flag;
        float B1 = (float) (-(dimension * Math.cos(Math.PI / allSize * (allSize - 4)))) * flag;
        applySignTv.setVisibility(View.VISIBLE);
        menuClickAnim(applySignTv);
        doAni(applySignTv, A1, B1);
    }
    //签上auto  Item显示动画 -- 负责人
    private void textViewA2() {
        float dimension = DisplayUtil.dp2px(this , 65);
        // Angle π/4 × 1.3 = 0.325π, about 58.5°: sin ≈ 0.853 and cos ≈ 0.522, so with flag 1 the
        // item moves about 55 dp left and 34 dp up.
        float A2 = (float) (-dimension * Math.sin(Math.PI / allSize * (allSize - 2.7))) * flag;
        float B2 = (float) (-(dimension * Math.cos(Math.PI / allSize * (allSize - 2.7)))) * flag;
        fzSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(fzSignTv);
        doAni(fzSignTv, A2, B2);
    }
    //签上auto  Item显示动画 -- 财务负责人
    private void textViewA3() {
        float dimension = DisplayUtil.dp2px(this , 65);
        // Angle π/4 × 2.7 = 0.675π, about 121.5°: sin ≈ 0.853 and cos ≈ −0.522, so with flag 1 the
        // item moves about 55 dp left and 34 dp down.
        float A3 = (float) (-dimension * Math.sin(Math.PI / allSize * (allSize - 1.3))) * flag;
        float B3 = (float) (-(dimension * Math.cos(Math.PI / allSize * (allSize - 1.3)))) * flag;
        cwSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(cwSignTv);
        doAni(cwSignTv, A3, B3);
    }
    //签上auto  Item显示动画 -- 审批人
    private void textViewA4() {
        float dimension = DisplayUtil.dp2px(this , 65);
        // Angle π: sin is about 0 and cos is −1, so with flag 1 the item moves 65 dp straight
        // down; the four items end on a half circle to the left of center_tv.
        float A4 = (float) (-dimension * Math.sin(Math.PI / allSize * (allSize))) * flag;
        float B4 = (float) (-(dimension * Math.cos(Math.PI / allSize * (allSize)))) * flag;
        spSignTv.setVisibility(View.VISIBLE);
        menuClickAnim(spSignTv);
        doAni(spSignTv, A4, B4);
    }
    //执行动画
    private void doAni(TextView orderTv, float a, float b) {
        // Both translations start from 0, so every open animates outward from the center, wherever
        // the previous open left the item.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(orderTv, "translationX", 0, a);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(orderTv, "translationY", 0, b);
        // When the menu is closed, the item also fades out, and both the fade and the move wait
        // 200 ms before starting.
        if (!isMenuOpen) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(orderTv, "alpha", 1.0f, 0f);
            alpha.setDuration(300);
            alpha.setStartDelay(200);
            alpha.start();
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX, translationY);
        set.setDuration(400);
        if (!isMenuOpen) {
            set.setStartDelay(200);
        }
        set.setInterpolator(new AccelerateInterpolator());

        set.start();

    }
    //动画
    private void menuClickAnim(final View v) {
        // Despite the variable name, this animates alpha: a 250 ms fade from 1 to 0, after which
        // the listener snaps alpha back to 1, so the item blinks while it moves.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(v, "alpha", 1, 0);
        AnimatorSet set1 = new AnimatorSet();

        set1.playTogether(rotation);
        set1.setDuration(250);
        set1.setInterpolator(new AccelerateInterpolator());
        set1.start();

        // The listener is attached after start, which still works because the end event comes 250
        // ms later.
        set1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                //恢复透明度
                ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 0, 1);

                AnimatorSet set = new AnimatorSet();
                set.playTogether(alpha);
                set.setDuration(0);

                set.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    //签字消息
    private void showSign(String signName, String signType) {
        // Resets BasePenExtend's static isDraw flag, which every pen view shares, before a new
        // dialog is shown.
        BasePenExtend.isDraw = false;
        CostSheetSignDialog signDialog = new CostSheetSignDialog(mContext, signName);
        signDialog.show();
        signDialog.setDialogClick(new CostSheetSignDialog.DialogClick() {
            @Override
            public void clickSubmit(Bitmap bitmap) {
                signDialog.dismiss();
                if (AppUtils.hasStoragePermissions(AdjustShowActivity.this)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    String locFileName = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTimeMillis + ".png", bitmap);
                    showProgress(true);
                    getUploadInfo(locFileName, signType);
                }
            }
        });
    }

    /**
     * 签名状态收起
     */
    private void hideAnimation(TextView orderTv) {
        // The fade waits 200 ms and then runs for 400 ms, but visibility turns GONE at once, so
        // the view vanishes immediately; its alpha ends at 0 until menuClickAnim resets it on the
        // next open.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(orderTv, "alpha", 1.0f, 0f);
        alpha.setDuration(400);
        alpha.setStartDelay(200);
        alpha.start();
        orderTv.setVisibility(View.GONE);
    }
    /**
     * Forward path, step one: asks getSTS for temporary upload credentials with an empty body,
     * then uploads the file at cropUrl; both failure callbacks only hide the progress the caller
     * showed.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
            }

        });
    }
    /**
     * @param aliUploadBean 阿里云返回 string
     *                      //阿里云上传图片
     */
    private void uploadImg(String cropUrl, AliUploadBean aliUploadBean) {
        // Uploads into the "other" folder with the temporary key, secret and token; on success the
        // local PNG is deleted and the resulting URL is passed to SendImgToWorkerActivity.
        AliyunUpload.getInstance().upLoadFile(mContext, "other", aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(final String url) {
                        showProgress(false);
                        Log.e("INFO", "SUCCESS" + url);
                        //删除本地图片
                        File file = new File(cropUrl);
                        if (file.isFile()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        SendImgToWorkerActivity.start(mContext,url);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                        showProgress(false);
                    }
                });
    }

    /**
     * Signature path, step one: the same credential request as the forward path, but signType is
     * carried through to uploadImg so that the right role is updated.
     */
    private void getUploadInfo(String cropUrl, String signType) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean, signType);
            }

            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
            }

        });
    }

    /**
     * @param aliUploadBean 阿里云返回 string
     *                      //阿里云上传图片
     */
    private void uploadImg(String cropUrl, AliUploadBean aliUploadBean, String signType) {
        // Unlike the forward variant, success leaves the progress shown, because
        // updateExpenseSheetImg still has to post the URL and hides it in its own callbacks.
        AliyunUpload.getInstance().upLoadFile(mContext, "other", aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(final String url) {
                        Log.e("INFO", "SUCCESS" + url);
                        //删除本地图片
                        File file = new File(cropUrl);
                        if (file.isFile()) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        updateExpenseSheetImg(url, signType);
                    }

                    @Override
                    public void onFail() {
                        Log.e("INFO", "FAIL");
                        showProgress(false);
                    }
                });
    }

    /**
     * 请求签名接口
     *
     * @param img
     */
    private void updateExpenseSheetImg(String img, String type) {
        // Sends list_id, the uploaded URL and the role type to the receivable endpoint for
        // order_type "0" and to the payable endpoint otherwise; on success the sheet reloads, so
        // the role now counts as signed.
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type.equals("0")){
            url = "https://shop.example/api.php/updateReceivableAdjustImg";
        }else {
            url = "https://shop.example/api.php/updatePayableAdjustImg";
        }

        map.put("list_id", expenseId);
        map.put("img", img);
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                toast("签名成功");
                loadData();
            }

            @Override
            public void onError(int code, String errorMsg) {
                toast(errorMsg);
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                toast(failMsg);
                showProgress(false);
            }

        });
    }
    /**
     * 分享图片
     * @param bitmap
     */
    private void shareImg(Bitmap bitmap, String locFileName) {
        // Kept in the field so onDestroy can delete the file; it is not deleted here because the
        // request only passes the file's path to WeChat.
        this.locFileName = locFileName;
        //创建微信所需要图片的对象
        WXImageObject imgObj = new WXImageObject();
        //设置图片的本地路径
        String wxFileUri = AppUtils.getWxFileUri(AdjustShowActivity.this, iwxapi, new File(locFileName));
        imgObj.imagePath = wxFileUri;
        //设置wexinmsg 的 mediaobject属性为 imageobj对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is one tenth of each side, so a 1080 × 4000 snapshot gives 108 × 400; the
        // source bitmap is recycled right after and must not be used again.
        Bitmap imgThumb = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(imgThumb, true);
        //回调传递值
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//唯一表示
        req.message = msg;
        // Scene 0 is the SDK's chat-session scene, so the image goes to a chat chosen in WeChat.
        req.scene = 0;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the file passed to shareImg is tracked here; the empty default means nothing was
        // shared, so nothing is deleted.
        if (!locFileName.isEmpty()){
            File file = new File(locFileName);
            if (file.exists()){
                file.delete();
            }
        }
    }
    /**
     * Makes each transaction tag unique by appending the current milliseconds, so "img" becomes
     * "img" followed by those digits; a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    private void loadOrderInfo() {

        // Fetches the expense-sheet record for expenseId and opens the payment-voucher viewer only
        // when a voucher string is present; otherwise a toast says none has been uploaded yet.
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CoseSheetDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(response, CoseSheetDetailBean.class);
                if (coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传付款凭证");
                } else {
                    ShowPayVoucherActivity.start(mContext,coseSheetDetailBean.getId(),coseSheetDetailBean.getPayment_voucher(),1);
                }

            }
            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
            }
        });
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout id returned to BaseActivity for this screen.
        return R.layout.activity_adjust_show;
    }


    /**
     * Posts the order id, the paper size as type and a fixed log_type of 1 to the print-count
     * endpoint; on code 200 print_num is parsed, so it must hold an integer string.
     */
    private void addPrintNum(String orderId,String paper_size,String print_num) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type", paper_size);
        map.put("log_type", 1);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<com.melsania.buy.youmaimai.model.javabean.Response>>(mContext) {
            @Override
            public void ok(ResultData<com.melsania.buy.youmaimai.model.javabean.Response> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    int print_nums = Integer.parseInt(print_num);
                }
            }
        });
    }
}
