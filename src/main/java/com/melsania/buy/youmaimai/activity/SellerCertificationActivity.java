package com.melsania.buy.youmaimai.activity;

/**
 * Seller (platform shop) certification: the enterprise certification form, opened with the
 * company's current values in the extras ("usercompletename", "yyzz", "licenceimg", "permitimg",
 * "shopimg"); the saved record and its audit state then come from the server as in
 * CertificationActivity. Sending finishes with RESULT_OK, which the callers show as "in review".
 */
public class SellerCertificationActivity extends CertificationActivity {

    @Override
    protected void initData() {
        fill(getStringExtras("usercompletename", ""), getStringExtras("yyzz", ""), "", "", "",
                getStringExtras("licenceimg", ""), getStringExtras("permitimg", ""), getStringExtras("shopimg", ""));
        super.initData();
    }
}
