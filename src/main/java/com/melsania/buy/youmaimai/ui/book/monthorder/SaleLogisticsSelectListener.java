/*
 * Acts on the delivery method picked from the bottom pop-up for a sales order, matching the
 * trimmed label. Third-party logistics opens the logistics list under request code 2, and
 * self-pickup opens the car list with flag "1" under code 119. Seller delivery changes the
 * logistics of the fragment's Shortid order directly with method 2. Choosing none clears the same
 * six logistics fields as the purchase variant; an empty or unmatched label does nothing.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;

class SaleLogisticsSelectListener implements BottomPopUpDialog.BottomPopDialogOnClickListener {
    final NewMonthorderFragment fragment;

    SaleLogisticsSelectListener(NewMonthorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogClick(String str) {
        if (str.length() == 0) {

        } else if (str.toString().trim().equals("三方物流")) {
            Intent mIntent = new Intent(fragment.getActivity(), LogisticsListActivity.class);
            fragment.startActivityForResult(mIntent, 2);
        } else if (str.toString().trim().equals("自提订单")) {
            // Self-pickup reuses the car list with the same flag and request code that the
            // purchase variant uses for own vehicles, so both return to the fragment in the same
            // way.
            Intent intent = new Intent(fragment.getActivity(), SelectCarListActivity.class);
            intent.putExtra("flag", "1");
            fragment.startActivityForResult(intent, 119);
        } else if (str.toString().trim().equals("卖方送货")) {
            // Method 2 here, where buyer pickup in the purchase variant sends 1, tells the
            // fragment which delivery mode to record for the Shortid order.
            fragment.changePurchaseLogisticsTruck(2, fragment.Shortid);
        } else if (str.toString().trim().equals("不选择")) {
            fragment.logistics_type = "";
            fragment.logistics_id = "";
            fragment.truck_id = "";
            fragment.logistics_person = "";
            fragment.btruck_id = "";
            fragment.btruck_person = "";
        }
    }
}
