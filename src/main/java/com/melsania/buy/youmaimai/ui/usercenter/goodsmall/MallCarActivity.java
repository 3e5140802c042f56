package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

/** Cart of an order-mall seller (opened from a topic page with the cart JSON in "data"): the mall cart screen, which reloads the cart of other_owner_id. */
public class MallCarActivity extends GoodsMallCarActivity {
}
