package com.melsania.buy.youmaimai.ui.usercenter.partnerwar;

import com.melsania.buy.youmaimai.ui.usercenter.site.SiteListActivity;

/** Inbound site setup asked for by the purchase side before an order is accepted: my site list. */
public class MyPartnerWarActivity extends SiteListActivity {
}
