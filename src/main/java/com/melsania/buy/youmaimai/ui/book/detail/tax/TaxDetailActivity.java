package com.melsania.buy.youmaimai.ui.book.detail.tax;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.invoice.InvoiceBean;

/** Read-only invoice (tax) details of a customer or supplier, passed as the "bean" extra. */
public class TaxDetailActivity extends BaseActivity {

    TextView companyNameTv;
    TextView taxpayerCodeTv;
    TextView billingAccountTv;
    TextView billingBankTv;
    TextView billingTelTv;
    TextView billingAddressTv;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_billing_info;
    }

    @Override
    protected void initListener() {
        companyNameTv = findViewById(R.id.company_name);
        taxpayerCodeTv = findViewById(R.id.taxpayer_code);
        billingAccountTv = findViewById(R.id.billing_account);
        billingBankTv = findViewById(R.id.billing_bank);
        billingTelTv = findViewById(R.id.billing_tel);
        billingAddressTv = findViewById(R.id.billing_address);
        findViewById(R.id.title_left_back).setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initData() {
        InvoiceBean bean = (InvoiceBean) getSerializableExtras("bean");
        if (bean == null) {
            return;
        }
        companyNameTv.setText(bean.getInvoice_company_name());
        taxpayerCodeTv.setText(bean.getTaxpayer_code());
        billingAccountTv.setText(bean.getBilling_account());
        billingBankTv.setText(bean.getBilling_bank());
        billingTelTv.setText(bean.getBilling_tel());
        billingAddressTv.setText(bean.getBilling_address());
    }

    public void onViewClick(View view) {
        finish();
    }
}
