/*
 * Handles the result of an OrderDetailEditDialog in which a shipping fee is entered for
 * SalesBilling_CsActivity. On ok it writes the fee into a shared map, converting between small and
 * big units when needed. It then refreshes the activity's adapter and recomputes its totals, while
 * cancel only closes the dialog.
 */
package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;

import java.util.HashMap;

class SalesBillingCsShippingFeeListener implements OrderDetailEditDialog.OnClickButtonListener {
    final SalesBilling_CsActivity activity;
    final OrderDetailEditDialog dialog;
    final String ifcm;
    /**
     * Written in place by ok; the new fees are stored into this same map object rather than a
     * copy.
     */
    final HashMap feeMap;
    final String unitState;
    /**
     * Numeric text used as the conversion factor between the two units; it is parsed only on the
     * conversion paths in ok.
     */
    final String changeNum;

    SalesBillingCsShippingFeeListener(SalesBilling_CsActivity salesBilling_CsActivity, OrderDetailEditDialog orderDetailEditDialog, String list, HashMap hashMap, String unit_state, String changenum) {
        activity=salesBilling_CsActivity;
        dialog=orderDetailEditDialog;
        ifcm=list;
        feeMap=hashMap;
        unitState=unit_state;
        changeNum=changenum;

    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok(String data) {
        dialog.dismiss();
        // When ifcm is "2", only the small fee is stored and unitState and changeNum are never
        // read.
        if (ifcm.equals("2")) {
            feeMap.put("small_shipping_fee", data);
        } else {
            // derive the other unit's fee from the entered one using the unit conversion factor
            if (unitState.equals("2")) {
                feeMap.put("big_shipping_fee", data);
                // Example: entering 12 with changeNum 6 stores 12 as the big fee and 2 as the
                // small fee. Non-numeric input makes parseDouble throw after the dialog has
                // already been dismissed.
                feeMap.put("small_shipping_fee", "" + MathUtils.div(Double.parseDouble(data), Double.parseDouble(changeNum), 2));

            } else {
                feeMap.put("small_shipping_fee", data);
                // Example: entering 2 with changeNum 6 stores 2 as the small fee and 12 as the big
                // fee.
                feeMap.put("big_shipping_fee", "" + MathUtils.mul(Double.parseDouble(data), Double.parseDouble(changeNum)));
            }
        }

        // The list is refreshed before totals are recomputed, so the adapter rows show the map's
        // new fee values.
        activity.SalesBillCsAdapter.notifyDataSetChanged();

        activity.syncAllPrice();

    }
}
