/*
 * Handles the confirm button of the dialog built in CustomerListClickListener.delCustomer. It
 * closes the dialog, turns on the fragment's progress indicator and hands the customer and list
 * position to checkIsFriend.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class DeleteClickListener implements HintDialog.OnDialogClick
{

    final CustomerListClickListener listener;
    final HintDialog hintDialog;
    final DaoCustomerInfo item;
    final int position;

    public void clickRight()
    {
        hintDialog.dismiss();
        listener.fragment.showProgress(true);
        listener.fragment.checkIsFriend(item, position);
    }

    DeleteClickListener(CustomerListClickListener customerlistclicklistener, HintDialog hintdialog, DaoCustomerInfo daocustomerinfo, int i)
    {
        listener = customerlistclicklistener;
        hintDialog = hintdialog;
        item = daocustomerinfo;
        position = i;
    }
}
