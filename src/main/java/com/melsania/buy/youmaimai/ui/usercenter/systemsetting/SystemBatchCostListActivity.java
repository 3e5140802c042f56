package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

/**
 * Goods without a cost price that block switching the batch-cost setting (extra "type" is the
 * requested setting): the batch cost entry screen, where their costs are filled in and saved.
 */
public class SystemBatchCostListActivity extends BatchCostListActivity {
}
