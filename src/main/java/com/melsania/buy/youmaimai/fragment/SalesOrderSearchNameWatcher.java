package com.melsania.buy.youmaimai.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class SalesOrderSearchNameWatcher implements TextWatcher {
    final SalesOrderFragment fragment;

    SalesOrderSearchNameWatcher(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Stores the typed name in the field matching order_type: customName for 0, supName for 1. Any
     * other value stores nothing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (fragment.order_type == 0) {
            fragment.customName = editable.toString();
        } else if (fragment.order_type == 1) {
            fragment.supName = editable.toString();
        }
    }
}
