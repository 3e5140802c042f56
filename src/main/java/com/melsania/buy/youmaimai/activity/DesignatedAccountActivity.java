/*
 * Shows how many Alipay, WeChat and bank collection accounts the group in the launching intent
 * has, and opens CheckBankAccountInfoActivity for the chosen kind. initData stores the extras;
 * getData posts the group id and keeps the returned DatasBean in bean, and setData turns its three
 * counts into labels. That bean, the two ids and a kind code go to the detail screen. The counts
 * reload on every onResume and after a RESULT_OK reply to request 200.
 */
package com.melsania.buy.youmaimai.activity;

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

//指定账户页面
public class DesignatedAccountActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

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
        // assortmentId is the id getData sends, while dimensionId is only forwarded to the detail
        // screen.
        assortmentId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");
        layoutPosition = getIntent().getIntExtra("layoutPosition", -1);
    }

    @Override
    protected void onResume() {
        // Refetches every time the screen comes back to the foreground, so counts changed on the
        // detail screen show without a manual refresh.
        super.onResume();
        getData();
    }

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

    private String assortmentId;
    private String dimensionId;
    private int layoutPosition;

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id",assortmentId);
        OkManager.getInstance().doPost(DesignatedAccountActivity.this, "https://shop.example/api.php/getCustomerAccountList", map, new ResponseCallback<ResultData<ClassifyAccountBean>>(DesignatedAccountActivity.this) {
            @Override
            public void ok(ResultData<ClassifyAccountBean> data) throws Exception {
                // Only head code "200" replaces bean and redraws; any other code leaves the
                // previous bean and labels as they were.
                if(data.getHead().getCode().equals("200")){
                    bean = data.getData().getDatas();
                    setData();
                }
            }
        });
    }
    ClassifyAccountBean.DatasBean bean;
    /**
     * Does nothing until a successful load has set bean.
     */
    private void setData(){
        if(bean!=null){
            String alipay_count = bean.getAlipay_count();
            String weixinpay_count = bean.getWeixinpay_count();
            String bank_count = bean.getBank_count();

            // TextUtils.isEmpty is true for both null and an empty string, so a missing count
            // shows "0 个", while a count of "3" shows "3 个".
            if(TextUtils.isEmpty(alipay_count)){
                tv_Aipay.setText("0 个");
            }else{
                tv_Aipay.setText(alipay_count+" 个");
            }
            if(TextUtils.isEmpty(weixinpay_count)){
                tv_Wechat.setText("0 个");
            }else{
                tv_Wechat.setText(weixinpay_count+" 个");
            }
            if(TextUtils.isEmpty(bank_count)){
                tv_Banknaccount.setText("0 个");
            }else{
                tv_Banknaccount.setText(bank_count+" 个");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.lint_aipay_designatedaccount, R.id.lint_wechat_designatedaccount, R.id.lint_banknaccount_designatedaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //支付宝收款账户信息
            case R.id.lint_aipay_designatedaccount:
                // Opened even when bean or its Alipay info is null; the "imag" extra is then
                // simply left out.
                Intent aipay_Intent = new Intent(mContext, CheckBankAccountInfoActivity.class);
                if(bean!=null){
                    ClassifyAccountBean.DatasBean.AlipayInfoBean alipay_info = bean.getAlipay_info();
                    if(alipay_info!=null){
                        aipay_Intent.putExtra("imag",alipay_info.getRepayment_img());
                    }
                }

                aipay_Intent.putExtra("assortmentId", assortmentId);
                aipay_Intent.putExtra("dimensionId", dimensionId);
                // Kind code: this row sends "0", the WeChat row "1" and the bank row "2".
                aipay_Intent.putExtra("args", "0");
                aipay_Intent.putExtra("bean", bean);

                // Request code 200 is the one onActivityResult checks before reloading.
                startActivityForResult(aipay_Intent, 200);
                break;
            //微信收款账户信息
            case R.id.lint_wechat_designatedaccount:
                Intent wechat_Intent = new Intent(mContext, CheckBankAccountInfoActivity.class);
                if(bean!=null){
                    ClassifyAccountBean.DatasBean.WeixinpayInfoBean weixinpay_info = bean.getWeixinpay_info();
                    if(weixinpay_info!=null){
                        wechat_Intent.putExtra("imag",weixinpay_info.getRepayment_img());
                    }
                }
                wechat_Intent.putExtra("assortmentId", assortmentId);
                wechat_Intent.putExtra("dimensionId", dimensionId);
                wechat_Intent.putExtra("args", "1");
                wechat_Intent.putExtra("bean", bean);

                startActivityForResult(wechat_Intent, 200);
                break;
            //银行卡收款账户信息
            case R.id.lint_banknaccount_designatedaccount:
                Intent bank_Intent = new Intent(mContext, CheckBankAccountInfoActivity.class);
                if(bean!=null){
                    ClassifyAccountBean.DatasBean.BankInfoBean bank_info = bean.getBank_info();
                    if(bank_info!=null){
                        // The bank row sends the account image, whereas the other two rows send
                        // the repayment image.
                        bank_Intent.putExtra("imag",bank_info.getAccount_img());
                    }
                }
                bank_Intent.putExtra("assortmentId", assortmentId);
                bank_Intent.putExtra("dimensionId", dimensionId);
                bank_Intent.putExtra("args", "2");
                bank_Intent.putExtra("bean", bean);

                startActivityForResult(bank_Intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returns RESULT_OK for request 200; a cancel leaves
        // the counts as shown.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getData();
        }

    }
}
