/*
 * Shows a bank-branded scan-to-pay page for an order, records the payment on the server, and can
 * upload payment vouchers. Order data arrives as intent extras in initListener, which also styles
 * the card from the "aliwx" code and starts fetching upload credentials. When fromSign is 1, tv_ok
 * copies the amount and opens an external payment app; the jump flag makes onRestart ask whether
 * payment finished, and confirming runs upDatePay. Otherwise tv_ok forwards the same extras to
 * ConfirmPayActivity. Picked voucher images are uploaded one by one through setShowImg and
 * uploadImg, and allCount holds the voucher request back until every upload has answered.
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
 * Implements the dialog listener so that the "was the payment completed?" dialog kept in the
 * dialog field calls this activity's own cancel() and ok().
 */
public class BankScancodeActivity_FK extends BaseActivity implements CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.person_image)
    ImageView mSupimage;
    @BindView(R.id.zoomImage)
    LinearLayout mclick;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_bank_sign)
    ImageView iv_bank_sign;
    @BindView(R.id.iv_bank_sign2)
    ImageView iv_bank_sign2;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;
    @BindView(R.id.tv_bank_bigname)
    TextView tv_bank_bigname;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cash)
    TextView tvCash;

    /**
     * Created once in initListener and shown only from onRestart after an external app launch; its
     * buttons route to cancel() and ok() below.
     */
    private CustomBaseDialog dialog;
    /**
     * Amounts arrive as strings and stay strings; shifuPrice is parsed with Double.parseDouble in
     * upDatePay, so it must hold a number when the payment is confirmed.
     */
    private String totalPrice = "", shifuPrice = "";
    private String orderId = "";
    private String b_account_code = "";
    private String account_code = ""; //选中的账户
    private String receive_remark = "";
    private String shifuStr = "";
    /**
     * Amount paid this time: shown in tvCash, copied to the clipboard before the app jump, and
     * sent as act_pay.
     */
    private String shifu = "";
    private String guazhang = "";
    private String qian = "";
    /**
     * Only 2 and 3 are acted on: they pick the external app in goSkipHintDialog and the pay_type
     * label in upDatePay; any other value skips both.
     */
    private int type;
    private String account_id = "";
    /**
     * Bank code from the intent that picks the card styling; "" or an unknown code leaves the
     * layout's defaults.
     */
    private String aliwx = "";
    private String manageType = "0";
    private String prefer = "";
    /**
     * Set only just before an external app is started, so onRestart asks about the payment only
     * after such a launch.
     */
    private boolean jump = false;
    /**
     * Remote paths collected from upload callbacks in the order the uploads finish, not the order
     * the images were picked.
     */
    private List<String> uploadImgs = new ArrayList<>();
    /** Picked images whose upload has not answered yet. */
    private int allCount;
    /**
     * Read once from the intent: 1 hides the voucher menu and enables the app jump; 2 shows the
     * menu; -1 when the extra is absent.
     */
    private int fromSign;
    /**
     * Passed to AliyunUpload with every voucher image.
     */
    private String imageType = "pay";
    /**
     * Unlike the other string fields it has no default, so it stays null when the extra is
     * missing; upDatePay compares it with "x".equals(PayFlag), which tolerates null.
     */
    private String PayFlag;
    /**
     * Null until getSTS answers; setShowImg refuses to upload while it is null.
     */
    private AliUploadBean aliUploadBean;
    /**
     * manageType is never reassigned in this class, so this always returns "0".
     */
    public String getManageType() {
        return manageType;
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout id for this screen; the @BindView fields above refer to view ids in it.
        return R.layout.activity_scancode_bank;
    }


    @Override
    protected void initListener() {
        // Registers with ActivityStackManager, whose finishActivity() is called after a successful
        // payment update.
        ActivityStackManager.addActivity(this);

        // The null check keeps a single instance, so onRestart and the ok/cancel handlers all work
        // on the same dialog.
        if (dialog == null) {
            dialog = new CustomBaseDialog(BankScancodeActivity_FK.this, "", "是，已付款完成", "否，本次未付款", "是否已完成付款", "");
            dialog.setListener(this);
        }

        tvTitle.setText("扫码收款");
        // Tapping the card area closes the screen, just like iv_back.
        mclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String imageUrl = getIntent().getStringExtra("imageUrl");
        String isShow = getIntent().getStringExtra("isShow");
        // Both int extras fall back to -1, which matches none of the values checked below.
        int isGuD = getIntent().getIntExtra("isGuD", -1);
        type = getIntent().getIntExtra("type", -1);
        fromSign = getIntent().getIntExtra("fromSign", -1);

        // Each extra is copied only when present, so fields keep their "" defaults; later equals
        // calls and concatenations then never meet null.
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
            prefer = getIntent().getStringExtra("prefer");
        }
        if (getIntent().getStringExtra("receive_remark") != null) {
            receive_remark = getIntent().getStringExtra("receive_remark");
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

        tvCash.setText("本次付款金额: " + shifu);


        // Any fromSign other than 1 or 2 leaves tv_menu as the layout defines it.
        if (fromSign == 1) {
            tv_menu.setVisibility(View.GONE);
        } else if (fromSign == 2) {
            tv_menu.setVisibility(View.VISIBLE);
            tv_menu.setText("上传凭证");
        }


        // The branches are independent ifs, but the codes differ, so at most one styling applies.
        if (aliwx.equals("gs")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_gs);
            iv_bank_sign.setImageResource(R.mipmap.ic_gs_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国工商银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_gs_logo);
            tv_bank_name2.setText("工商银行");
            tv_bank_bigname.setText("工行扫码付");
        }
        if (aliwx.equals("ny")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_ny);
            iv_bank_sign.setImageResource(R.mipmap.ic_ny_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国农业银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_ny_logo);
            tv_bank_name2.setText("农业银行");
            tv_bank_bigname.setText("农行扫码付");
        }
        if (aliwx.equals("js")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_js);
            iv_bank_sign.setImageResource(R.mipmap.ic_js_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国建设银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_js_logo);
            tv_bank_name2.setText("建设银行");
            tv_bank_bigname.setText("建行扫码付");
        }
        if (aliwx.equals("yz")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_yz);
            iv_bank_sign.setImageResource(R.mipmap.ic_cx_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国邮政储蓄银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_cx_logo);
            tv_bank_name2.setText("邮政储蓄");
            tv_bank_bigname.setText("邮政扫码付");
        }
        if (aliwx.equals("jt")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_jt);
            iv_bank_sign.setImageResource(R.mipmap.ic_jt_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("交通银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_jt_logo);
            tv_bank_name2.setText("交通银行");
            tv_bank_bigname.setText("交行扫码付");
        }
        if (aliwx.equals("zs")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_zs);
            iv_bank_sign.setImageResource(R.mipmap.ic_zs_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("招商银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_zs_logo);
            tv_bank_name2.setText("招商银行");
            tv_bank_bigname.setText("招行扫码付");
        }

        // The generic case sets no logo image and leaves the second name and logo untouched.
        if (aliwx.equals("qt")) {
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("其他银行");
            tv_bank_bigname.setText("银行扫码付");
        }

        // With isGuD 1, imageUrl is a local file path; otherwise Glide loads it as a string.
        // Skipping both caches forces a fresh load each time.
        if (isGuD == 1) {
            Glide.with(this).load(new File(imageUrl)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);
        } else {
            Glide.with(this).load(imageUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);
        }

        // isShow "100" starts a second load into the same view, adding fitCenter and an error
        // placeholder; the later request replaces the first.
        if ("100".equals(isShow)) {
            Glide.with(this)
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .error(R.mipmap.head)
                    .into(mSupimage);
        }
        // Fetches the upload credentials early so they are ready by the time the user picks
        // voucher images.
        getUploadInfo();
    }


    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                //上传凭证
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String data) {
                                // An empty selection does nothing. Only the item text "相机" opens
                                // the camera, and any other item opens the gallery picker.
                                if (data.length() != 0) {
                                    if (data.toString().trim().equals("相机")) {
                                        newPickerCamera();
                                    } else {
                                        newPickerPhoto();
                                    }
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_ok:
                LogUtils.d("-账户信息-", "--Bank--1:" + PayFlag);
                LogUtils.d("-账户信息-", "--Bank--fromSign--1:" + fromSign);
                // fromSign 1 goes through the app jump and the confirmation on return; every other
                // value hands the order data to ConfirmPayActivity, which records the payment
                // there.
                if (fromSign == 1) {
                    goSkipHintDialog();
                } else {
                    Intent intent = new Intent(BankScancodeActivity_FK.this, ConfirmPayActivity.class);
                    intent.putExtra("shifuStr", shifuStr);
                    intent.putExtra("shifu", shifu);
                    intent.putExtra("guazhang", guazhang);
                    intent.putExtra("qian", qian);
                    intent.putExtra("type", type);
                    intent.putExtra("totalPrice", totalPrice);
                    intent.putExtra("prefer", prefer);
                    intent.putExtra("receive_remark",receive_remark);
                    intent.putExtra("shifuPrice", shifuPrice);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("account_code", account_code);
                    intent.putExtra("b_account_code", b_account_code);
                    intent.putExtra("PayFlag", PayFlag);
                    // ConfirmPayActivity receives this under "toPay", as SelectSKMActivity passed it.
                    intent.putExtra("toPay",getIntent().getIntExtra("toPay",0));
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 跳转支付宝/微信 弹框  复制支付金额到剪切板
     */
    private void goSkipHintDialog() {
        // Types other than 2 and 3 leave the title and ok label empty, and ok() then launches
        // nothing.
        String titleTop = "", cancelString = "取消", okString = "";
        switch (type) {
            case 2:
                titleTop = "跳转支付宝";
                okString = "即将跳转支付宝";
                break;
            case 3:
                titleTop = "跳转微信";
                okString = "即将跳转微信";
                break;
        }

        // A new dialog is built on each tap, unlike the shared dialog field.
        CustomBaseDialog dialog_skip = new CustomBaseDialog(BankScancodeActivity_FK.this, "已将“付款金额”复制到剪切板，在给好友转账时可快捷粘贴。", titleTop, cancelString, okString, "");
        dialog_skip.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog_skip.dismiss();
            }

            @Override
            public void ok() {
                switch (type) {
                    case 2:
                        // The amount is copied before the install check, so it reaches the
                        // clipboard even if the app is missing.
                        ClipUtils.copyText(BankScancodeActivity_FK.this, shifu, "本次付款金额已复制");
                        if (StringUtils.isAppAvilible(BankScancodeActivity_FK.this, "com.eg.android.AlipayGphone")) {
                            // Set before startActivity so that onRestart, on return, shows the
                            // payment question. If the app is not installed, jump stays false and
                            // nothing is asked.
                            jump = true;
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // NEW_TASK starts the external launcher activity in its own task
                            // rather than on top of this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        } else {
                            NToast.shortToast(BankScancodeActivity_FK.this, "检查到您手机没有安装支付宝，请安装后使用该功能");
                        }
                        break;
                    case 3:
                        ClipUtils.copyText(BankScancodeActivity_FK.this, shifu, "本次付款金额已复制");
                        if (StringUtils.isAppAvilible(BankScancodeActivity_FK.this, "com.tencent.mm")) {
                            jump = true;
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        } else {
                            NToast.shortToast(BankScancodeActivity_FK.this, "检查到您手机没有安装微信，请安装后使用该功能");
                        }
                        break;
                }
                dialog_skip.dismiss();
            }
        });
        dialog_skip.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared after showing so that later restarts, for example after opening the image
        // picker, do not ask again.
        if (jump) {
            dialog.show();
            jump = false;
        }
    }

    /**
     * Builds the payment-update request from the intent data and posts it. On a 200 head code it
     * closes through ActivityStackManager; any other reply only shows the server message.
     */
    private void upDatePay() {
        Map<String, Object> gyysbean = new HashMap<>();
        gyysbean.put("orderId", orderId);
        gyysbean.put("act_pay", shifu);
        gyysbean.put("active_pay", totalPrice);
        gyysbean.put("order_type", 1);
        gyysbean.put("prefer", prefer);
        gyysbean.put("receive_remark", receive_remark);
        // b_account_code is sent only for types 2 and 3; other types send no pay_type either.
        if (type == 2) {
            gyysbean.put("pay_type", "支付宝");
            gyysbean.put("b_account_code", b_account_code);
        }
        if (type == 3) {
            gyysbean.put("pay_type", "微信");
            gyysbean.put("b_account_code", b_account_code);
        }
        // Debt exists when shifu plus prefer falls short of shifuPrice. Example: shifu "80",
        // prefer "5", shifuPrice "100" gives 85 < 100, so if_receive is 5 and debt_pay and
        // should_pay both carry the difference of 15.
        if (Double.parseDouble(DoubleUtil.add(shifu, prefer)) < Double.parseDouble(shifuPrice)) {
            gyysbean.put("if_receive", 5);
            gyysbean.put("debt_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))) + "");
            gyysbean.put("should_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))) + "");
        } else {
            // When fully paid, if_receive is set only for PayFlag 0, 6, 5 or 3; for any other flag
            // the key is left out entirely.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                gyysbean.put("if_receive", 2);
            }
            gyysbean.put("debt_pay", "");
            gyysbean.put("should_pay", "");
        }
        // The seller and buyer account fields are always sent as empty strings from this screen.
        gyysbean.put("sAccountName", "");
        gyysbean.put("sAccountNum", "");
        gyysbean.put("sAccountBank", "");
        gyysbean.put("bAccountName", "");
        gyysbean.put("bAccountNum", "");
        gyysbean.put("bAccountBank", "");
        gyysbean.put("buyer_mark", "");
        gyysbean.put("account_code", account_code);
        gyysbean.put("b_account_id", account_id);

        LogUtils.d("---accountCode---", getIntent().getStringExtra("accountCode"));
        LogUtils.d("---accountCode---", account_code);
        LogUtils.d("---", JsonUtils.mapToJSON(gyysbean));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updataPayInfo", gyysbean, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response responseData = JsonUtils.fromJson(response, Response.class);
                    // A null parse result gets a generic failure toast.
                    if (responseData != null) {
                        // Only code "200" leads to closing; the server message is shown either
                        // way.
                        if ("200".equals(responseData.getHead().getCode())) {
                            NToast.shortToast(BankScancodeActivity_FK.this, responseData.getHead().getMsg());
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(BankScancodeActivity_FK.this, responseData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(BankScancodeActivity_FK.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Uses the application context for the toast, so it does not depend on this
                // activity still being shown.
                Toast.makeText(BankScancodeActivity_FK.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }

    /**
     * "Not paid" skips the server update and just closes this screen.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
        finish();
    }

    /**
     * Dismisses before posting; the result then arrives only through upDatePay's toasts.
     */
    @Override
    public void ok() {
        dialog.dismiss();
        upDatePay();
    }

    /**
     * Sends the collected paths as numbered keys: with three paths they become payment_voucher,
     * payment_voucher1 and payment_voucher2. An empty list sends only order_id and type.
     */
    private void upload_payment_voucher() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", "2");
        if (uploadImgs.size() > 0) {
            for (int i = 0; i < uploadImgs.size(); i++) {
                if (i == 0) {
                    map.put("payment_voucher", uploadImgs.get(0));
                } else {
                    map.put("payment_voucher" + i, uploadImgs.get(i));
                }
            }
        }

        // The success handler only shows the server's message; this screen stays open and
        // uploadImgs is not cleared.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/upload_payment_voucher", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                NToast.shortToast(BankScancodeActivity_FK.this, response.getHead().getMsg());
            }
        });
    }

    /**
     * The dialog is shown while uploads are still running; its ok() checks allCount, and its
     * cancel() drops nothing already collected.
     */
    private void goUnloadVoucher() {
        CustomBaseDialog dialog = new CustomBaseDialog(BankScancodeActivity_FK.this, "确认上传付款凭证吗? ", "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // Confirming waits until every picked image's upload has answered.
                if (allCount > 0) {
                    NToast.shortToast(BankScancodeActivity_FK.this, "凭证上传中，请稍后");
                    return;
                }
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both pickers hand their result to setShowImg, which starts the uploads.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> images) {
                setShowImg(images);
            }
        });
    }

    /**
     * Passes 5 to newPhoto, together with the same callback the camera path uses.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 5, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> images) {
                setShowImg(images);
            }
        });
    }

    /**
     * Starts one asynchronous upload per image and shows the confirm dialog right away. uploadImgs
     * fills as uploads finish, and confirming waits until each has answered. Clearing first drops
     * paths from an earlier pick.
     */
    private void setShowImg(List<ImageItem> imgs) {
        // Without credentials the picked images are discarded and the fetch is retried; the user
        // has to pick again.
        if (aliUploadBean == null) {
            NToast.shortToast(BankScancodeActivity_FK.this, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        uploadImgs.clear();
        // The counter is set before any upload starts, so a callback that answers early still
        // lowers it from the full count.
        allCount = imgs.size();
        for (ImageItem imgItem : imgs) {
            uploadImg(imgItem.getPath(), aliUploadBean);
        }
        goUnloadVoucher();
    }

    /**
     * Posts with no parameters. Errors and failures are ignored, so aliUploadBean stays null, and
     * the next setShowImg call triggers a new fetch.
     */
    private void getUploadInfo(){
        Map<String, Object> gyysbean = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSTS", gyysbean, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String oks) {
                aliUploadBean = JsonDataUtil.stringToObject(oks, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
    /**
     * Both callbacks lower allCount, so the count reaches zero even when uploads fail; failed
     * images are simply missing from uploadImgs and from the voucher request.
     */
    private void uploadImg(String imgPath,AliUploadBean aliUploadBean){
        AliyunUpload.getInstance().upLoadFile(this, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), imgPath, new UploadCallBack() {
            @Override
            public void onSuccess(String resultPath) {
                allCount--;
                uploadImgs.add(resultPath);
            }

            @Override
            public void onFail() {
                allCount--;
            }
        });
    }
}
