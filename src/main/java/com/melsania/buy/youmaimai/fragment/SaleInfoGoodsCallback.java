/*
 * Handles the goods-list response for one order row and, by sign, continues the fragment's work on
 * that row. The progress indicator is hidden first; on code "200" the sign chooses either a dialog
 * listing the returned goods or the fragment's direct action, code "201" shows a one-button
 * blocking dialog, and any other code toasts the server message.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.List;

class SaleInfoGoodsCallback extends ResponseCallback<SaleInfoGoodsBean> {
    final SalesOrderFragment fragment;

    final int position;
    final int sign;

    @Override
    public void ok(SaleInfoGoodsBean saleinfogoodsbean) throws Exception {
        fragment.showProgress(false);
        if (saleinfogoodsbean.getHead().getCode().equals("200")) {
            LogUtils.d(SalesOrderFragment.TAG, (new StringBuilder()).append("-----getBody----------").append(saleinfogoodsbean.getBody()).toString());
            // Only one of the separate sign checks below can match, since sign is fixed per
            // callback.
            if (saleinfogoodsbean.getBody() != null) {
                // sign 1: delivery, 2: receipt, 3: accept order, 4: show receive dialog
                if (sign == 1)
                    if (saleinfogoodsbean.getBody().getDatas() != null && saleinfogoodsbean.getBody().getDatas().size() > 0) {
                        List<SaleInfoGoods> datas = saleinfogoodsbean.getBody().getDatas();
                        // E.g. sign 1 with two goods returned shows the shortfall dialog for them
                        // and does not deliver yet.
                        fragment.setConfirmFHUnderstockDialog(position, datas);
                    } else {
                        String s = fragment.mDatas.get(position).getShortid();
                        // Without returned goods, delivery runs unless the one-second fast-click
                        // guard trips, in which case nothing happens.
                        if (!NoDoubleClickUtils.isFastClick_OneS())
                            fragment.Confirmdelivery(position, s);
                    }
                // Receipt goes ahead whatever goods came back.
                if (sign == 2)
                    fragment.ConfirmReceipt(position);
                if (sign == 3)
                    if (saleinfogoodsbean.getBody().getDatas() != null && saleinfogoodsbean.getBody().getDatas().size() > 0) {
                        List<SaleInfoGoods> datas = saleinfogoodsbean.getBody().getDatas();
                        fragment.setOKOrderReceiveDialog(position, datas);
                    } else {
                        String s = fragment.mDatas.get(position).getShortid();
                        fragment.orderConfirm(s, "", "", "", "2", position);
                    }
                // Sign 4 acts only when goods are returned; with none it does nothing.
                if (sign == 4 && saleinfogoodsbean.getBody().getDatas() != null && saleinfogoodsbean.getBody().getDatas().size() > 0) {
                    List<SaleInfoGoods> datas = saleinfogoodsbean.getBody().getDatas();
                    fragment.showOKOrderReceiveDialog(position, datas);
                }
            } else {
                // With a null body signs 1 to 3 act directly, delivery here without the fast-click
                // guard, and sign 4 does nothing.
                if (sign == 1) {
                    String s = fragment.mDatas.get(position).getShortid();
                    fragment.Confirmdelivery(position, s);
                }
                if (sign == 2)
                    fragment.ConfirmReceipt(position);
                if (sign == 3) {
                    String s = fragment.mDatas.get(position).getShortid();
                    fragment.orderConfirm(s, "", "", "", "2", position);
                }
            }
        } else if (saleinfogoodsbean.getHead().getCode().equals("201")) {
            // The dialog's listener only dismisses it, so nothing further happens for this row.
            CustomBaseDialog dialog = new CustomBaseDialog(fragment.getActivity(), "订单内抄码商品未输入重量或数量信息,请输入商品对应的相关信息。", "知道了", "", "无法过账！", "1");
            dialog.setListener(new SaleInfoGoodsDismissListener(this, dialog));
            dialog.show();
        } else {
            NToast.shortToast(fragment.getActivity(), saleinfogoodsbean.getHead().getMsg());
        }
    }

    /**
     * The constructor takes sign before position.
     */
    SaleInfoGoodsCallback(SalesOrderFragment salesorderfragment, Context context, int i, int j) {
        super(context);
        fragment = salesorderfragment;
        sign = i;
        position = j;
    }
}
