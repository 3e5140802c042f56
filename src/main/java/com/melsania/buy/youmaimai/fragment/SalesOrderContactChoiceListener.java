package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.SelectContactOtherDialog;

class SalesOrderContactChoiceListener implements SelectContactOtherDialog.OnItemClick {
    final SalesOrderFragment fragment;
    final SelectContactOtherDialog bindingContactsDialog;
    final String moreTel;
    final String tel;

    SalesOrderContactChoiceListener(SalesOrderFragment fragment,SelectContactOtherDialog bindingContactsDialog, String moreTel, String tel) {
        this.fragment = fragment; this.bindingContactsDialog = bindingContactsDialog; this.moreTel = moreTel; this.tel = tel;
    }

    /**
     * Either choice stores a number in callPhone and then requests permission. Old contacts use
     * moreTel and new contacts use tel.
     */
    public void clickOldContacts() {
        bindingContactsDialog.dismiss();
        fragment.callPhone = moreTel;
        fragment.requestPermission();
    }

    public void clickNewContacts() {
        bindingContactsDialog.dismiss();
        fragment.callPhone = tel;
        fragment.requestPermission();
    }
}
