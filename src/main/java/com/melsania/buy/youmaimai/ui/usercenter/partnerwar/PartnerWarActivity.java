package com.melsania.buy.youmaimai.ui.usercenter.partnerwar;

import com.melsania.buy.youmaimai.ui.usercenter.site.SiteListActivity;

/** Outbound site setup asked for by the sales side before an order is accepted: my site list. */
public class PartnerWarActivity extends SiteListActivity {
}
