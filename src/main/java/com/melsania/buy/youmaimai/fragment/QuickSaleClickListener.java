/*
 * Handles the right button of the QuickSaleDialog shown by
 * CustomerListClickListener.onClickBilling. It closes the dialog and continues with the fragment's
 * loadSiteList for the stored customer, the same call onClickBilling makes when the dialog is
 * skipped.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.views.myDialog.QuickSaleDialog;

class QuickSaleClickListener implements QuickSaleDialog.OnDialogClick
{

    final CustomerListClickListener listener;
    final QuickSaleDialog quickSaleDialog;
    final DaoCustomerInfo item;

    public void clickRight()
    {
        quickSaleDialog.dismiss();
        listener.fragment.loadSiteList(item);
    }

    QuickSaleClickListener(CustomerListClickListener customerlistclicklistener, QuickSaleDialog quicksaledialog, DaoCustomerInfo daocustomerinfo)
    {
        listener = customerlistclicklistener;
        quickSaleDialog = quicksaledialog;
        item = daocustomerinfo;
    }
}
