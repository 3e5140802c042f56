package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.myDialog.SalesOrderCheckNumberDialog;

/**
 * Buttons of the quantity-mismatch dialog. The callback's position still indexes mDatas as it is
 * when a button is pressed.
 */
class SalesOrderGoodsNumMismatchListener implements SalesOrderCheckNumberDialog.OnClickButtonListener {
    final SalesOrderGoodsNumCallback callback;
    final SalesOrderCheckNumberDialog dialog_hint;

    SalesOrderGoodsNumMismatchListener(SalesOrderGoodsNumCallback callback, SalesOrderCheckNumberDialog dialog) {
        this.callback = callback; this.dialog_hint = dialog;
    }

    /**
     * "Contact other" path: contactOther is called with empty strings.
     */
    public void cancel() {
        dialog_hint.dismiss();
        callback.fragment.contactOther(callback.position, "", "");
    }

    /**
     * Ok repeats the parent's checks. For order_type 0, a behalf_type_id other than "0" blocks the
     * action. checkOpenData gets 1 for order_type 0 and 2 otherwise.
     */
    public void ok() {
        dialog_hint.dismiss();
        if (callback.fragment.order_type == 0) {
            if (!callback.fragment.mDatas.get(callback.position).getBehalf_type_id().equals("0")) {
                Toast.makeText(callback.fragment.getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!NoDoubleClickUtils.isFastClick_OneS()) {
            if (callback.fragment.order_type == 0) {
                callback.fragment.checkOpenData(1, callback.position, callback.isOk, "");
            } else {
                callback.fragment.checkOpenData(2, callback.position, callback.isOk, "");
            }
        }
    }
}
