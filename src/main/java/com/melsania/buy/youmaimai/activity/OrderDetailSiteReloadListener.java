package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;

/**
 * A confirmed site reloads the whole order through initData. The site_id it receives is not used
 * here.
 */
class OrderDetailSiteReloadListener implements WarehouseSiteDialog.OnClickButtonListener {
    final OrderDetailActivity activity;
    final WarehouseSiteDialog dialog;

    OrderDetailSiteReloadListener(OrderDetailActivity activity, WarehouseSiteDialog warehouseSiteDialog) {
        this.activity = activity;
        this.dialog = warehouseSiteDialog;
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
    }

    @Override
    public void ok(String site_id) {
        this.activity.initData();
        this.dialog.dismiss();
    }
}
