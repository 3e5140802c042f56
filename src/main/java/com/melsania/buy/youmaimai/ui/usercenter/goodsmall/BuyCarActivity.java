package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

/** Cart of a purchase-relation seller (opened from a topic page): the mall cart screen for other_owner_id. */
public class BuyCarActivity extends GoodsMallCarActivity {
}
