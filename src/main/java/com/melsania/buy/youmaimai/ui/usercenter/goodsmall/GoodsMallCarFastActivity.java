package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

/** Quick-order cart from the mall home page (cart JSON and delivery terms in the extras): the mall cart screen for other_owner_id, whose result goes back to request 101. */
public class GoodsMallCarFastActivity extends GoodsMallCarActivity {
}
