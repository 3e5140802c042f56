/*
 * Shows a supplier's payment code image passed in by Intent, and styles the header from the aliwx
 * code. When fromSign is 1, confirming copies the amount, opens the external payment app, and on
 * return asks whether payment finished before posting payment info to updataPayInfo. Otherwise,
 * confirming forwards every payment field to ConfirmPayActivity. When fromSign is 2, a menu lets
 * the user pick voucher images; these are uploaded with credentials fetched by getUploadInfo at
 * start, and the returned URLs are posted. The fields read from the Intent, the jump flag and the
 * upload counters are shared between the callbacks and must be set before the steps that read
 * them.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ClipUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the dialog listener so that the field dialog built in initListener reports its two
 * buttons to cancel() and ok() further down.
 */
public class ScancodeActivity_FK extends BaseActivity implements CustomBaseDialog.OnClickButtonListener {
    /**
     * The whole code area: tapping it closes the screen, and initListener sets its background from
     * the aliwx code.
     */
    @BindView(R.id.zoomImage)
    LinearLayout mclick;
    @BindView(R.id.person_image)
    ImageView mSupimage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * The payment-finished question is created once in initListener and shown again by onRestart.
     * The local dialogs in goSkipHintDialog and goUnloadVoucher shadow this name and are separate
     * objects.
     */
    private CustomBaseDialog dialog;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * String fields default to "" so that an Intent without an extra leaves them empty rather than
     * null. The money values stay strings until upDatePay parses them.
     */
    private String totalPrice = "";//总额
    private String shifuPrice = "";//应付款
    private String orderId = "";//订单ID
    private String b_account_code = "";//收款账户code
    private String account_code = "";
    private String prefer = "";//抹零
    private String receive_remark = "";
    private String aliwx = "";//收款码类型：支付宝、微信或银行
    /**
     * Nothing in this class assigns manageType, so getManageType always returns "0".
     */
    private String manageType = "0";

    public String getManageType() {
        return manageType;
    }

    private String shifuStr = "";
    private String shifu = "";
    private String guazhang = "";
    private String qian = "";
    private String account_id = "";
    /**
     * Values 2 and 3 choose the payment app in goSkipHintDialog and the pay_type in upDatePay; any
     * other value sends neither pay_type nor b_account_code.
     */
    private int type;

    /**
     * Set only when an external app was actually launched, and consumed by onRestart so the
     * payment-finished question appears once per launch.
     */
    private boolean jump = false;
    /**
     * 1 takes the copy-and-launch path on confirm; 2 shows the voucher menu; any other value
     * confirms through ConfirmPayActivity and leaves the menu as the layout has it.
     */
    private int fromSign;
    int topay;
    /**
     * Has no default and stays null if the extra is missing, which is why upDatePay compares it as
     * "x".equals(PayFlag).
     */
    private String PayFlag;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_scancode_fk;
    }

    @Override
    protected void initListener() {
        // Registers this screen in the shared activity stack, which upDatePay's success path later
        // calls into through ActivityStackManager.finishActivity().
        ActivityStackManager.addActivity(this);
        // The guard keeps one payment-finished dialog for the activity's lifetime even if
        // initListener runs again.
        if (dialog == null) {
            dialog = new CustomBaseDialog(this,"" , "是，已付款完成", "否，本次未付款", "是否已完成付款", "");
            dialog.setListener(this);
        }
        mclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // imageUrl is treated as a local file path when isGuD is 1 and as a loadable URL or string
        // otherwise.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String isShow = getIntent().getStringExtra("isShow");
        int isGuD = getIntent().getIntExtra("isGuD", -1);
        type = getIntent().getIntExtra("type", -1);
        fromSign = getIntent().getIntExtra("fromSign", -1);
        // Read through mIntent from BaseActivity instead of getIntent(), with 0 as the default; it
        // is later forwarded and chooses the voucher type.
        topay = mIntent.getIntExtra("toPay",0);
        // Each extra is copied only when present, so a missing extra keeps the field's default.
        if (getIntent().getStringExtra("shifuStr") != null) {
            shifuStr = getIntent().getStringExtra("shifuStr");
        }
        if (getIntent().getStringExtra("shifu") != null) {
            shifu = getIntent().getStringExtra("shifu");
        }
        if (getIntent().getStringExtra("guazhang") != null) {
            guazhang = getIntent().getStringExtra("guazhang");
        }
        if (getIntent().getStringExtra("qian") != null) {
            qian = getIntent().getStringExtra("qian");
        }
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = getIntent().getStringExtra("totalPrice");
        }
        if (getIntent().getStringExtra("aliwx") != null) {
            aliwx = getIntent().getStringExtra("aliwx");
        }
        if (getIntent().getStringExtra("shifuPrice") != null) {
            shifuPrice = getIntent().getStringExtra("shifuPrice");
        }
        if (getIntent().getStringExtra("prefer") != null) {
            prefer  = getIntent().getStringExtra("prefer");
        }
        if (getIntent().getStringExtra("receive_remark") != null) {
            receive_remark  = getIntent().getStringExtra("receive_remark");
        }
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        if (getIntent().getStringExtra("b_account_code") != null) {
            b_account_code = getIntent().getStringExtra("b_account_code");
        }
        if (getIntent().getStringExtra("account_code") != null) {
            account_code = getIntent().getStringExtra("account_code");
        }

        if (getIntent().getStringExtra("PayFlag") != null) {
            PayFlag = getIntent().getStringExtra("PayFlag");
        }
        if (getIntent().getStringExtra("account_id") != null) {
            account_id = getIntent().getStringExtra("account_id");
        }
        tv_cancel.setVisibility(View.GONE);
        tv_ok.setVisibility(View.VISIBLE);
        // shifu is displayed exactly as received, with no formatting.
        tvCash.setText("本次付款金额: "+shifu);
        if (fromSign == 1){
            tv_menu.setVisibility(View.GONE);
        }else if (fromSign == 2) {
            tv_menu.setVisibility(View.VISIBLE);
            tv_menu.setText("上传凭证");
        }
        // The checks are independent, but at most one can match because the codes differ; an
        // unknown or empty code keeps the layout's default title and background. Bank codes share
        // one title and differ only in colour.
        if (aliwx.equals("ali")) {//支付宝
            tvTitle.setText("供应商支付宝收款码");
            mclick.setBackgroundResource(R.drawable.blue_ali_normal_15);
        }
        if (aliwx.equals("wx")) {//微信
            tvTitle.setText("供应商微信收款码");
            mclick.setBackgroundResource(R.drawable.green_wx_normal_15);
        }
        if (aliwx.equals("gs")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.red_scancode_bg_gs);
        }
        if (aliwx.equals("ny")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.green_scancode_bg_ny);
        }
        if (aliwx.equals("js")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.blue_scancode_bg_js);
        }

        if (aliwx.equals("yz")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.green_scancode_bg_yz);
        }
        if (aliwx.equals("jt")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.blue_scancode_bg_jt);
        }
        if (aliwx.equals("zs")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.red_scancode_bg_zs);
        }
        if (aliwx.equals("qt")) {//银行
            tvTitle.setText("供应商银行收款码");
            mclick.setBackgroundResource(R.color.blue_scancode_bg_qt);
        }

        // Memory and disk caching are both off, so the image is fetched again on each load instead
        // of showing a stale code.
        if (isGuD == 1) {
            Glide.with(this).load(new File(imageUrl)).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mSupimage);
        } else {
            Glide.with(this).load(imageUrl).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mSupimage);
        }
        // With isShow "100", a second request goes into the same ImageView with fitCenter and an
        // error placeholder, replacing the load started above.
        if ("100".equals(isShow)) {
            Glide.with(this).load(imageUrl).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter().error(R.mipmap.head).into(mSupimage);

        }

        // Credentials are fetched now so they are likely ready before the user picks a voucher;
        // setShowImg refetches them if they are still missing.
        getUploadInfo();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_ok,R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                LogUtils.d("-账户信息-","--Bank--fromSign--2:"+fromSign);
                // With fromSign 1 the user pays outside the app; every other value hands the whole
                // payment over to ConfirmPayActivity.
                if (fromSign == 1){
                    goSkipHintDialog();
                }else {
                    Intent intent = new Intent(ScancodeActivity_FK.this, ConfirmPayActivity.class);
                    intent.putExtra("shifuStr", shifuStr);
                    intent.putExtra("shifu", shifu);
                    intent.putExtra("guazhang", guazhang);
                    intent.putExtra("qian", qian);
                    intent.putExtra("type", type);
                    intent.putExtra("totalPrice", totalPrice);
                    intent.putExtra("prefer", prefer);
                    intent.putExtra("receive_remark", receive_remark);
                    intent.putExtra("shifuPrice", shifuPrice);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("account_code",account_code);
                    intent.putExtra("b_account_code",b_account_code);
                    intent.putExtra("PayFlag",PayFlag);
                    intent.putExtra("toPay",topay);
                    // isTrade is not kept in a field and is passed straight from the incoming
                    // Intent.
                    intent.putExtra("isTrade", mIntent.getStringExtra("isTrade"));
                    startActivity(intent);
                }
                break;
            case R.id.tv_menu:
                // Menu items come from a string array; items 2 and 4 are tinted red. Choosing the
                // item whose text is the camera label opens the camera, any other non-empty choice
                // opens the gallery, and an empty string does nothing.
                BottomPopUpDialog inspectionPop = new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String data) {
                                if (data.length() != 0) {
                                    if (data.toString().trim().equals("相机")) {
                                        newPickerCamera();
                                    } else {
                                        newPickerPhoto();
                                    }
                                }
                            }
                        });

                inspectionPop.show(getSupportFragmentManager(), "tag");
                break;
            default:
                break;
        }
    }
    /**
     * The title and tip come from type: 2 and 3 get their app's texts, and any other type leaves
     * both blank while still showing the dialog.
     */
    private void goSkipHintDialog() {
        String jumpTitle = "" ;
        String jumpTip = "";
        switch (type){
            case 2:
                jumpTitle = "跳转支付宝";
                jumpTip = "即将跳转支付宝";
                break;
            case 3:
                jumpTitle = "跳转微信";
                jumpTip = "即将跳转微信";
                break;

        }
        CustomBaseDialog dialog;
        // This local dialog only launches the app. The field dialog asking whether payment
        // finished is shown later by onRestart.
        dialog = new CustomBaseDialog(this,"已将“付款金额”复制到剪切板，在给好友转账时可快捷粘贴。"  , jumpTitle, "取消", jumpTip, "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                switch (type){
                    case 2:
                        // The amount is copied before launching so the user can paste it into the
                        // transfer screen.
                        ClipUtils.copyText(ScancodeActivity_FK.this, shifu,"本次付款金额已复制");
                        if (StringUtils.isAppAvilible(ScancodeActivity_FK.this, "com.eg.android.AlipayGphone")) {
                            // jump is set before startActivity so that returning from the app
                            // makes onRestart show the payment-finished question.
                            jump = true;
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // NEW_TASK starts the external app in its own task instead of on top
                            // of this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        } else {
                            // When the app is missing, jump stays false, so no payment-finished
                            // question follows.
                            NToast.shortToast(ScancodeActivity_FK.this, "检查到您手机没有安装支付宝，请安装后使用该功能");
                        }
                        break;
                    case 3:
                        LogUtils.d("-付款-", "粘贴板----------------------------------" + shifu);
                        ClipUtils.copyText(ScancodeActivity_FK.this, shifu,"本次付款金额已复制");
                        if (StringUtils.isAppAvilible(ScancodeActivity_FK.this, "com.tencent.mm")) {
                            Intent intent = new Intent();
                            jump = true;
                            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        } else {
                            NToast.shortToast(ScancodeActivity_FK.this, "检查到您手机没有安装微信，请安装后使用该功能");
                        }
                        break;
                }
                // Dismissed after either outcome, including when the app is not installed.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * onRestart runs when the stopped activity comes back, for example after the user leaves the
     * payment app. jump is cleared so the question is not shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (jump) {
            dialog.show();
            jump = false;
        }
    }

    //付款完成确认弹窗
    @Override
    public void cancel() {
        dialog.dismiss();
        finish();
    }

    @Override
    public void ok() {
        dialog.dismiss();
        upDatePay();
    }

    /**
     * Builds the payment report. Amounts go as strings, except order_type and if_receive, which
     * are integers.
     */
    private void upDatePay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("act_pay", shifu);
        params.put("active_pay", totalPrice);
        params.put("order_type", 1);
        params.put("prefer", prefer);
        params.put("receive_remark", receive_remark);
        // Only types 2 and 3 send a pay_type label and the payer account code; other types omit
        // both keys.
        if (type == 2) {
            params.put("pay_type", "支付宝");
            params.put("b_account_code", b_account_code);
        }
        if (type == 3) {
            params.put("pay_type", "微信");
            params.put("b_account_code", b_account_code);
        }

        // Underpayment check: shifu plus prefer is compared with shifuPrice. For example, shifu
        // 80, prefer 5 and shifuPrice 100 give 85 < 100, so if_receive is 5 and debt_pay and
        // should_pay carry the shortfall computed by DoubleUtil.sub. Non-numeric strings here
        // throw NumberFormatException.
        if (Double.parseDouble(DoubleUtil.add(shifu,prefer)) < Double.parseDouble(shifuPrice)) {
            params.put("if_receive", 5);
            params.put("debt_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu,prefer))) + "");
            params.put("should_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu,prefer))) + "");
        } else {
            // When fully paid, if_receive 2 is sent only for PayFlag 0, 3, 5 or 6; other flags, or
            // null, send no if_receive key, but the debt fields are still sent blank.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag) ){
                params.put("if_receive", 2);
            }
            params.put("debt_pay", "");
            params.put("should_pay",  "");

        }
        // The account detail keys are always sent, and always blank.
        params.put("sAccountName", "");
        params.put("sAccountNum", "");
        params.put("sAccountBank", "");
        params.put("bAccountName", "");
        params.put("bAccountNum", "");
        params.put("bAccountBank", "");
        params.put("buyer_mark", "");
        params.put("account_code", account_code);
        params.put("b_account_id", account_id);
        LogUtils.d("---", JsonUtils.mapToJSON(params));
        // Code "200" toasts the server message and calls ActivityStackManager.finishActivity().
        // Any other code only toasts the message. A null parse toasts a generic retry text, and an
        // IOException from parsing is only printed.
        OkManager.getInstance().doPost("https://api.example/api.php/updataPayInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        if ("200".equals(data.getHead().getCode())) {

                            NToast.shortToast(ScancodeActivity_FK.this, data.getHead().getMsg());
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(ScancodeActivity_FK.this, data.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(ScancodeActivity_FK.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Uses the application context for the toast, so it can still show if this
                // activity is finishing.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }
/***************************************上传支付宝、微信凭证 start******************************************/
private void upload_payment_voucher(){
    // Posts the collected voucher URLs for orderId. It is called only from goUnloadVoucher after
    // every upload has answered.
    Map<String, Object> params = new HashMap<>();
    params.put("order_id", orderId);
    // toPay 1 marks the voucher as type "1"; every other value, including the default 0, sends
    // "2".
    if (topay == 1){
        params.put("type", "1");
    }else {
        params.put("type", "2");
    }

    // The first URL goes under payment_voucher and later ones get an index suffix: three URLs give
    // payment_voucher, payment_voucher1 and payment_voucher2. With no URLs, no voucher key is sent
    // at all.
    if(uploadImgs.size()>0){
        for (int i = 0; i < uploadImgs.size(); i++) {
            if(i==0){
                params.put("payment_voucher",uploadImgs.get(0));
            }else{
                params.put("payment_voucher"+i,uploadImgs.get(i));
            }

        }

    }
    // This callback only toasts the server message; nothing local is cleared, so the next pick
    // resets the list in setShowImg.
    OkManager.getInstance().doPost(this, "https://api.example/api.php/upload_payment_voucher", params,
            new ResponseCallback<ResultData<SiteListBean>>(ScancodeActivity_FK.this) {
                @Override
                public void ok(ResultData<SiteListBean> data)throws Exception {
                    NToast.shortToast(ScancodeActivity_FK.this, data.getHead().getMsg());
                }
            });
}
    /**
     * 上传凭证确认弹窗
     */
    private void goUnloadVoucher(){
        // Built again on each pick, so each pick shows its own confirmation.
        String jumpTitle = "确认上传付款凭证吗? " ;
        String jumpTip = "确认";

        CustomBaseDialog dialog;
        dialog = new CustomBaseDialog(this, jumpTitle, jumpTip,"取消","提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // Confirming waits until every picked image's upload has answered.
                if (allCount > 0) {
                    NToast.shortToast(ScancodeActivity_FK.this, "凭证上传中，请稍后");
                    return;
                }
                // Posts only the URLs whose uploads succeeded, which may be none if every upload
                // failed.
                upload_payment_voucher();
                // The dialog stays open while uploads are pending, so the user can press confirm
                // again once they finish.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void newPickerCamera() {
        // A camera shot goes through the same setShowImg path as gallery picks.
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                setShowImg(imageItems);
            }
        });
    }

    private void newPickerPhoto() {
        // A gallery pick may return several images, and each one is uploaded separately by
        // setShowImg.
        PickerPhotoHelper.newPhoto(this,5, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                setShowImg(imageItems);
            }
        });
    }

    /**
     * Stays null until getSTS succeeds; onError and onFail leave it null, so the next pick
     * triggers another fetch.
     */
    private AliUploadBean aliUploadBean;
    /**
     * Holds the uploaded URLs in completion order, not pick order, because each is appended from
     * its own upload callback.
     */
    private List<String> uploadImgs = new ArrayList<>();
    /** Picked images whose upload has not answered yet. */
    private int allCount;
    /**
     * Passed to the upload helper with each file.
     */
    private String imageType = "pay";

    /**
     * Each pick replaces the earlier vouchers. The uploads run asynchronously and add a URL only
     * on success; confirming waits until each has answered, so a failed upload is left out.
     */
    private void setShowImg(List<ImageItem> imageItems) {
        // With no credentials, the picked images are dropped and the user must pick again after
        // the refetch. Example: picking three images with credentials sets allCount to 3, and
        // confirming is blocked until three callbacks have answered.
        if (aliUploadBean == null) {
            NToast.shortToast(ScancodeActivity_FK.this, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        // Clearing the list first means an earlier pick's URLs never mix with this pick's.
        uploadImgs.clear();
        allCount = imageItems.size();
        for (ImageItem item : imageItems) {
            uploadImg(item.getPath(), aliUploadBean);
        }
        // The confirmation opens at once, while the uploads started above are still running.
        goUnloadVoucher();
    }

    private void getUploadInfo() {
        // getSTS is called with no parameters; only the response body is used, parsed into
        // AliUploadBean.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                aliUploadBean = JsonDataUtil.stringToObject(response,AliUploadBean.class);
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    private void uploadImg(String imgPath, AliUploadBean uploadInfo) {
        // Each file upload gets the key id, secret, token, bucket and endpoint from the fetched
        // credentials, so uploadInfo must not be null here.
        AliyunUpload.getInstance().upLoadFile(this, imageType, uploadInfo.getAccessKeyId(),
                uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(), uploadInfo.getBucket(),
                uploadInfo.getEndpoint(), imgPath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String imgUrl) {
                        // Both callbacks decrement allCount, so the count reaches zero even when
                        // uploads fail; only onSuccess adds a URL.
                        allCount--;
                        uploadImgs.add(imgUrl);
                    }

                    @Override
                    public void onFail() {
                        allCount--;
                    }
                });
    }
    /********************************************上传支付宝、微信凭证 end**************************************************/
}
