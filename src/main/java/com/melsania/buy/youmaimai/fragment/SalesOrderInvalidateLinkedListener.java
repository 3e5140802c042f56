package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Button listener for the "201" dialog. Confirming opens the linked document so the link can be
 * removed before the order is invalidated.
 */
class SalesOrderInvalidateLinkedListener implements CustomBaseDialog.OnClickButtonListener {
            final SalesOrderInvalidateCallback callback;
            final CustomBaseDialog dialog;
            final OrderInvalidBean backBean;

            SalesOrderInvalidateLinkedListener(SalesOrderInvalidateCallback callback, CustomBaseDialog dialog, OrderInvalidBean backBean) {
                this.callback = callback;
                this.dialog = dialog;
                this.backBean = backBean;
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(callback.fragment.getActivity(), ReceiptsDetailsActivity.class);
                intent.putExtra("order_type", callback.fragment.order_type);
                // Concatenating with "" always yields a String extra; a null id list becomes the
                // text "null".
                intent.putExtra("receive_id", backBean.getBody().getList_id_str() + "");
                // The state extra follows order_type: getIs_posting for 0, getP_is_posting for any
                // other value.
                if (callback.fragment.order_type == 0) {
                    intent.putExtra("state", callback.fragment.mDatas.get(callback.position).getIs_posting());
                } else {
                    intent.putExtra("state", callback.fragment.mDatas.get(callback.position).getP_is_posting());
                }
                callback.fragment.startActivity(intent);
            }
        }
