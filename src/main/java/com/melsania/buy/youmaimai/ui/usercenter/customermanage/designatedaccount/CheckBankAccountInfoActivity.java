/*
 * Shows one designated payment account (Alipay, WeChat or bank, chosen by the args extra) or a
 * WeChat exception receipt code, and lets the user go on to change it. initData reads every extra
 * from the launching intent before it calls setLayout, so the title, the visible menu items and
 * the choice between image panel and empty panel all depend on those values. The change menu, the
 * second menu and the clickable link in the empty panel each start another screen with request
 * code 200. When that screen returns RESULT_OK, this activity passes RESULT_OK back to its own
 * caller and closes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.ClassifyAccountBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

//点击查看账户信息
public class CheckBankAccountInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;//返回
    @BindView(R.id.tv_title)
    TextView tv_Title;//标题
    @BindView(R.id.tv_menu)
    TextView tv_Menu;//更改
    @BindView(R.id.tv_menu2)
    TextView tv_Menu2;

    /**
     * Caller-supplied id, forwarded unchanged to whichever screen is opened next.
     */
    private String dimensionId;
    private String assortmentId;
    /**
     * Image address of the receipt code; when it is empty or null, setLayout shows the empty panel
     * instead of the image.
     */
    private String imag;
    /**
     * Account kind as a string: "0", "1" or "2" select the Alipay, WeChat or bank title in
     * setLayout.
     */
    private String args;
    /**
     * Names the launching screen; the value "ExceptionSettingActivity" overrides the args-based
     * title and the prompt wording.
     */
    private String fromSign;
    /**
     * Account data passed as a Serializable extra; here only its bank info is read, to show the
     * account holder name.
     */
    ClassifyAccountBean.DatasBean bean;
    @BindView(R.id.ll_skm)
    LinearLayout ll_skm;
    @BindView(R.id.iv_icon_checkbankaccountinfo)
    ImageView iv_Icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_checkbankaccountinfo;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Every extra must be read before setLayout runs, because setLayout branches on these
        // fields.
        dimensionId = mIntent.getStringExtra("dimensionId");//维度ID
        assortmentId = mIntent.getStringExtra("assortmentId");//指定账户ID
        imag = mIntent.getStringExtra("imag");//收款码图片地址
        args = mIntent.getStringExtra("args");//0/1/2   支付宝、微信、银行卡
        fromSign = mIntent.getStringExtra("fromSign");//fromSign   从哪里传过来的（区分不同的收款码设置）
        bean = (ClassifyAccountBean.DatasBean) mIntent.getSerializableExtra("bean");
        setLayout();
        setData();
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_menu2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The change menu and the link in the empty panel open the same account list with the
            // same four extras and request code 200.
            case R.id.tv_menu://更改
                Intent intent = new Intent(mContext, AccountPaymentListActivity.class);
                intent.putExtra("dimensionId", dimensionId);
                intent.putExtra("assortmentId", assortmentId);
                intent.putExtra("args", args);
                intent.putExtra("fromSign", fromSign);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_menu2:
                // The second menu is shown only for WeChat; it opens the exception setting screen
                // and does not forward fromSign.
                Intent intent1 = new Intent(mContext, ExceptionSettingActivity.class);
                intent1.putExtra("dimensionId", dimensionId);
                intent1.putExtra("assortmentId", assortmentId);
                intent1.putExtra("args", args);
                startActivityForResult(intent1, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful change anywhere downstream is relayed upward with RESULT_OK so the caller
        // can reload; any other result leaves this screen open.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //设置样式
    private void setLayout() {
        // The exception-code case wins over args. Otherwise only args "1" (WeChat) shows the
        // second menu, and args "2" also fills the holder name, using an empty string when the
        // bank info has no account name.
        if (TextUtils.equals("ExceptionSettingActivity", fromSign)) {
            tv_Title.setText("微信例外收款码");
            tv_Menu2.setVisibility(View.GONE);
        } else {
            if (args.equals("0")) {
                tv_Menu2.setVisibility(View.GONE);
                tv_Title.setText("支付宝账户");
            }
            if (args.equals("1")) {
                tv_Menu2.setVisibility(View.VISIBLE);
                tv_Title.setText("微信账户");
            }
            if (args.equals("2")) {
                tv_Menu2.setVisibility(View.GONE);
                tv_Title.setText("银行账户");
                if (bean != null && bean.getBank_info() != null) {
                    ClassifyAccountBean.DatasBean.BankInfoBean bankInfo = bean.getBank_info();
                    String accountName = "";
                    if (!TextUtils.isEmpty(bankInfo.getAccount_name())) {
                        accountName += bankInfo.getAccount_name();
                    }
                    tv_name.setText(accountName);
                }
            }
        }
        // The menu text and its orange colour are set the same way in every case.
        tv_Menu.setText("更改");
        tv_Menu.setTextColor(mContext.getResources().getColor(R.color.orange_ffaf45));

        // With an image address, the code panel is shown and the image is loaded with a no-image
        // placeholder; without one, the empty panel with a clickable prompt is shown.
        if (!TextUtils.isEmpty(imag)) {
            ll_empty.setVisibility(View.GONE);
            ll_skm.setVisibility(View.VISIBLE);
            GlideUtils.loadAccount(mContext, imag, iv_Icon, R.mipmap.ic_pager_no_image);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_skm.setVisibility(View.GONE);
            String startWords = "暂未设置收款码，现在去选择";
            if (TextUtils.equals("ExceptionSettingActivity", fromSign)) {
                startWords = "暂未设置例外收款码，现在去选择";
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(startWords);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                    Intent intent = new Intent(mContext, AccountPaymentListActivity.class);
                    intent.putExtra("dimensionId", dimensionId);
                    intent.putExtra("assortmentId", assortmentId);
                    intent.putExtra("args", args);
                    intent.putExtra("fromSign", fromSign);
                    startActivityForResult(intent, 200);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in blue without an underline, replacing the default link
                    // style.
                    ds.setColor(getResources().getColor(R.color.blue_348EF2));
                    ds.setUnderlineText(false);
                }
            };
            // Only the last three characters, the words "去选择", are clickable. The default prompt
            // has 13 characters, so the span covers 10 to 13; the exception prompt has 15, so the
            // span covers 12 to 15.
            builder.setSpan(clickableSpan, builder.length() - 3, builder.length(), 0);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
            tv_empty.setText(builder);
        }
    }

    private void setData() {

    }


}
