package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.Serializable;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Status check before acting on a row. "200" continues: the "SelectReceiveBills" source opens the
 * bill picker, any other source calls setGZKZ. "201" blocks. Other codes only hide progress.
 */
class SalesOrderPostingCheckCallback extends ResponseCallback<Response> {
    final SalesOrderFragment fragment;
    final String from;
    final String isok;
    final int position;

    SalesOrderPostingCheckCallback(SalesOrderFragment fragment, Context context, String from, int position, String isok) {
        super(context);
        this.fragment = fragment;
        this.from = from;
        this.position = position;
        this.isok = isok;
    }

    public void ok(Response response) throws Exception {
        this.fragment.showProgress(false);
        if (response.getHead().getCode().equals("200")) {
            Intent intent;
            if ("SelectReceiveBills".equals(this.from)) {
                // The intent is built on the application context. The fragment still starts it for
                // result, so the result arrives with request code 143.
                intent = new Intent(PlayerUtils.getApplication(), SelectReceiveBillsListActivity.class);
                intent.putExtra("from", "salesorder");
                // order_id is shortid for sales and id for purchases, paired with buyer_id or
                // seller_id. Other order_type values send neither.
                if (this.fragment.order_type == 0) {
                    intent.putExtra("order_id", this.fragment.mDatas.get(this.position).getShortid());
                    intent.putExtra("customer_id", this.fragment.mDatas.get(this.position).getBuyer_id());
                } else if (this.fragment.order_type == 1) {
                    intent.putExtra("order_id", this.fragment.mDatas.get(this.position).getId());
                    intent.putExtra("customer_id", this.fragment.mDatas.get(this.position).getSeller_id());
                }
                intent.putExtra("order_type", this.fragment.order_type);
                intent.putExtra("should_pay", this.fragment.mDatas.get(this.position).getShould_pay());
                intent.putExtra("position", this.position);
                // The cast means the runtime list type must be Serializable for the extra to be
                // stored.
                intent.putExtra("list_id_arr", (Serializable) this.fragment.mDatas.get(this.position).getList_id_arr());
                this.fragment.startActivityForResult(intent, 143);
                // Returning here keeps a "200" response from also reaching the "201" branch.
                return;
            } else {
                this.fragment.setGZKZ(this.position, this.isok);
                return;
            }
        }
        if (response.getHead().getCode().equals("201")) {
            if ("SelectReceiveBills".equals(this.from)) {
                if (this.fragment.order_type == 0) {
                    NToast.shortToast(this.fragment.getActivity(), "只有过账后才能继续关联收款单");
                } else if (this.fragment.order_type == 1) {
                    NToast.shortToast(this.fragment.getActivity(), "只有过账后才能继续关联付款单");
                }
            } else {
                // Outside the bill flow, a blocked row goes to ifTestOpenAccountDialog instead of
                // a toast.
                this.fragment.ifTestOpenAccountDialog(this.position, this.isok);
            }
        }
    }
}
