package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;

class SalesOrderContactChoiceListener implements SelectContactOtherDialog.OnItemClick {
    final SalesOrderFragment fragment;
    final SelectContactOtherDialog val$bindingContactsDialog;
    final String val$moreTel;
    final String val$tel;

    SalesOrderContactChoiceListener(SalesOrderFragment fragment,SelectContactOtherDialog bindingContactsDialog, String moreTel, String tel) {
        this.fragment = fragment; this.val$bindingContactsDialog = bindingContactsDialog; this.val$moreTel = moreTel; this.val$tel = tel;
    }

    /**
     * Either choice stores a number in callPhone and then requests permission. Old contacts use
     * moreTel and new contacts use tel.
     */
    public void clickOldContacts() {
        val$bindingContactsDialog.dismiss();
        fragment.callPhone = val$moreTel;
        fragment.requestPermission();
    }

    public void clickNewContacts() {
        val$bindingContactsDialog.dismiss();
        fragment.callPhone = val$tel;
        fragment.requestPermission();
    }
}
