/*
 * Acts on the delivery method picked from the bottom pop-up for a purchase order, matching the
 * trimmed label. Third-party logistics opens the logistics list with request code 2, and own
 * vehicles opens the car list with flag "1" under request code 119. Buyer pickup changes the
 * logistics of the fragment's Shortid order directly with method 1. Choosing none clears the six
 * logistics fields on the fragment; an empty or unmatched label does nothing.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;

class PurchaseLogisticsSelectListener implements BottomPopUpDialog.BottomPopDialogOnClickListener {
    final NewMonthorderFragment fragment;

    PurchaseLogisticsSelectListener(NewMonthorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogClick(String str) {
        if (str.length() == 0) {

        } else if (str.toString().trim().equals("三方物流")) {

            Intent mIntent = new Intent(fragment.getActivity(), LogisticsListActivity.class);
            // The chosen logistics company comes back through the fragment's onActivityResult
            // under request code 2.
            fragment.startActivityForResult(mIntent, 2);
        } else if (str.toString().trim().equals("买家自提")) {
            fragment.changePurchaseLogisticsTruck(1, fragment.Shortid);
        } else if (str.toString().trim().equals("自有车辆")) {
            Intent intent = new Intent(fragment.getActivity(), SelectCarListActivity.class);
            intent.putExtra("flag", "1");
            fragment.startActivityForResult(intent, 119);
        } else if (str.toString().trim().equals("不选择")) {
            // Clears every field that a logistics, vehicle or buyer-truck choice could have set,
            // so that no earlier selection carries over.
            fragment.logistics_type = "";
            fragment.logistics_id = "";
            fragment.truck_id = "";
            fragment.logistics_person = "";
            fragment.btruck_id = "";
            fragment.btruck_person = "";
        }
    }

}
