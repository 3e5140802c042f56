/*
 * Reacts to a CustomBaseDialog: cancel only closes it, while ok resets promotion and gift settings
 * on PersonGoodsInfoActivity, closes the dialog and then calls the activity's hideSpec.
 */
package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class PromotionResetDialogListener implements CustomBaseDialog.OnClickButtonListener {
    final PersonGoodsInfoActivity activity;
    final CustomBaseDialog dialog;

    PromotionResetDialogListener(PersonGoodsInfoActivity activity, CustomBaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        activity.promotionReset();
        activity.giftReset();
        dialog.dismiss();
        activity.hideSpec();
    }
}
