package com.melsania.buy.youmaimai.activity;

/**
 * Logistics of a sale order chosen by the seller's side (types "1", "2", "4" of the order
 * detail); shown like LogisticsInformationDetailActivity.
 */
public class SaleLogisticsInformationDetailActivity extends LogisticsInformationDetailActivity {
}
