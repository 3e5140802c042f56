/*
 * Shows how many Alipay, WeChat and bank accounts are designated for the given assortment id, and
 * opens the detail screen for each kind. On every onResume it posts the assortment id through
 * OkManager. When the head code is "200", it stores the returned datas bean and writes the three
 * counts. Tapping a row passes that bean, the ids, a kind code ("0", "1" or "2") and the matching
 * image address to CheckBankAccountInfoActivity with request code 200. A RESULT_OK reply starts
 * another load.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.ClassifyAccountBean;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.Map;

//指定账户：付款的账户设置（支付宝、微信、银行卡）
public class DesignatedAccountActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_aipay_designatedaccount)
    TextView tv_Aipay;
    @BindView(R.id.lint_aipay_designatedaccount)
    LinearLayout lint_Aipay;
    @BindView(R.id.tv_wechat_designatedaccount)
    TextView tv_Wechat;
    @BindView(R.id.lint_wechat_designatedaccount)
    LinearLayout lint_Wechat;
    @BindView(R.id.tv_banknaccount_designatedaccount)
    TextView tv_Banknaccount;
    @BindView(R.id.lint_banknaccount_designatedaccount)
    LinearLayout lint_Banknaccount;
    /**
     * Sent as the id parameter of the account list request and forwarded to the detail screen.
     */
    private String assortmentId;
    private String dimensionId;
    private int layoutPosition;
    /**
     * Latest loaded account data; it stays null until the first successful response and is
     * replaced on each reload.
     */
    ClassifyAccountBean.DatasBean bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_designatedaccount;
    }

    @Override
    protected void initListener() {
        tv_title.setText("指定账户");
    }

    @Override
    protected void initData() {
        assortmentId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");
        layoutPosition = getIntent().getIntExtra("layoutPosition", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so counts changed on other
        // screens show up.
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", assortmentId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getCustomerAccountList", params, new ResponseCallback<ResultData<ClassifyAccountBean>>(this) {
            @Override
            public void ok(ResultData<ClassifyAccountBean> data) throws Exception {
                // Any other code leaves bean and the displayed counts as they were.
                if (data.getHead().getCode().equals("200")) {
                    bean = data.getData().getDatas();
                    setData();
                }
            }
        });
    }

    private void setData() {
        // Before the first successful load nothing is written, so the labels keep their layout
        // text.
        if (bean != null) {
            String AipayNum = bean.getAlipay_count();//支付宝账户数
            String WechatNum = bean.getWeixinpay_count();//微信账户数
            String BanknaccountNum = bean.getBank_count();//银行账户数
            // A missing count is shown as zero: an empty alipay_count gives "0 个", while "3" gives
            // "3 个".
            if (TextUtils.isEmpty(AipayNum)) {
                tv_Aipay.setText("0" + " 个");
            } else {
                tv_Aipay.setText(AipayNum + " 个");
            }
            if (TextUtils.isEmpty(WechatNum)) {
                tv_Wechat.setText("0" + " 个");
            } else {
                tv_Wechat.setText(WechatNum + " 个");
            }
            if (TextUtils.isEmpty(BanknaccountNum)) {
                tv_Banknaccount.setText("0" + " 个");
            } else {
                tv_Banknaccount.setText(BanknaccountNum + " 个");
            }

        }

    }

    @OnClick({R.id.lint_aipay_designatedaccount, R.id.lint_wechat_designatedaccount, R.id.lint_banknaccount_designatedaccount, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lint_aipay_designatedaccount:
                Intent intent = new Intent(mContext, CheckBankAccountInfoActivity.class);
                // If bean is still null or has no Alipay info, no imag extra is added, and the
                // detail screen shows its empty prompt.
                if (bean != null) {
                    ClassifyAccountBean.DatasBean.AlipayInfoBean alipayInfoBean = bean.getAlipay_info();
                    if (alipayInfoBean != null) {
                        intent.putExtra("imag", alipayInfoBean.getRepayment_img());
                    }
                }
                intent.putExtra("assortmentId", assortmentId);
                intent.putExtra("dimensionId", dimensionId);
                // The kind code selects the title and the second-menu visibility in the detail
                // screen.
                intent.putExtra("args", "0");
                intent.putExtra("bean", bean);
                // This fromSign value keeps the detail screen on its args-based branch rather than
                // the exception-code one.
                intent.putExtra("fromSign", "DesignatedAccountActivity");
                startActivityForResult(intent, 200);
                break;
            case R.id.lint_wechat_designatedaccount:
                Intent intent1 = new Intent(mContext, CheckBankAccountInfoActivity.class);
                if (bean != null) {
                    ClassifyAccountBean.DatasBean.WeixinpayInfoBean weixinpayInfoBean = bean.getWeixinpay_info();
                    if (weixinpayInfoBean != null) {
                        intent1.putExtra("imag", weixinpayInfoBean.getRepayment_img());
                    }
                }
                intent1.putExtra("assortmentId", assortmentId);
                intent1.putExtra("dimensionId", dimensionId);
                intent1.putExtra("args", "1");
                intent1.putExtra("bean", bean);
                intent1.putExtra("fromSign", "DesignatedAccountActivity");
                startActivityForResult(intent1, 200);
                break;
            case R.id.lint_banknaccount_designatedaccount:
                Intent intent2 = new Intent(mContext, CheckBankAccountInfoActivity.class);
                if (bean != null) {
                    ClassifyAccountBean.DatasBean.BankInfoBean bankInfoBean = bean.getBank_info();
                    if (bankInfoBean != null) {
                        // The bank row uses account_img, while the Alipay and WeChat rows use
                        // repayment_img.
                        intent2.putExtra("imag", bankInfoBean.getAccount_img());
                    }
                }
                intent2.putExtra("assortmentId", assortmentId);
                intent2.putExtra("dimensionId", dimensionId);
                intent2.putExtra("args", "2");
                intent2.putExtra("bean", bean);
                intent2.putExtra("fromSign", "DesignatedAccountActivity");
                startActivityForResult(intent2, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after the detail screen relays a successful change; onResume also reloads when
        // this screen comes back.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getData();
        }
    }
}
