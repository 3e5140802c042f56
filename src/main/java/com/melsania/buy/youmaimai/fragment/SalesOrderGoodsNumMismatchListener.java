package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.myDialog.SalesOrderCheckNumberDialog;

/**
 * Buttons of the quantity-mismatch dialog. val$position still indexes mDatas as it is when a
 * button is pressed.
 */
class SalesOrderGoodsNumMismatchListener implements SalesOrderCheckNumberDialog.OnClickButtonListener {
    final SalesOrderGoodsNumCallback this$1;
    final SalesOrderCheckNumberDialog val$dialog_hint;

    SalesOrderGoodsNumMismatchListener(SalesOrderGoodsNumCallback this$1, SalesOrderCheckNumberDialog dialog) {
        this.this$1 = this$1; this.val$dialog_hint = dialog;
    }

    /**
     * "Contact other" path: contactOther is called with empty strings.
     */
    public void cancel() {
        val$dialog_hint.dismiss();
        this$1.fragment.contactOther(this$1.val$position, "", "");
    }

    /**
     * Ok repeats the parent's checks. For order_type 0, a behalf_type_id other than "0" blocks the
     * action. checkOpenData gets 1 for order_type 0 and 2 otherwise.
     */
    public void ok() {
        val$dialog_hint.dismiss();
        if (this$1.fragment.order_type == 0) {
            if (!this$1.fragment.mDatas.get(this$1.val$position).getBehalf_type_id().equals("0")) {
                Toast.makeText(this$1.fragment.getActivity(), "代发中，暂时无法操作", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!NoDoubleClickUtils.isFastClick_OneS()) {
            if (this$1.fragment.order_type == 0) {
                this$1.fragment.checkOpenData(1, this$1.val$position, this$1.val$isOk, "");
            } else {
                this$1.fragment.checkOpenData(2, this$1.val$position, this$1.val$isOk, "");
            }
        }
    }
}
