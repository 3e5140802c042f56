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
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ String val$from;
    final /* synthetic */ String val$isok;
    final /* synthetic */ int val$position;

    SalesOrderPostingCheckCallback(SalesOrderFragment salesOrderFragment, Context context, String str, int i, String str2) {
        super(context);
        this.this$0 = salesOrderFragment;
        this.val$from = str;
        this.val$position = i;
        this.val$isok = str2;
    }

    public void ok(Response response) throws Exception {
        this.this$0.showProgress(false);
        if (response.getHead().getCode().equals("200")) {
            Intent intent;
            if ("SelectReceiveBills".equals(this.val$from)) {
                // The intent is built on the application context. The fragment still starts it for
                // result, so the result arrives with request code 143.
                intent = new Intent(PlayerUtils.getApplication(), SelectReceiveBillsListActivity.class);
                intent.putExtra("from", "salesorder");
                // order_id is shortid for sales and id for purchases, paired with buyer_id or
                // seller_id. Other order_type values send neither.
                if (this.this$0.order_type == 0) {
                    intent.putExtra("order_id", this.this$0.mDatas.get(this.val$position).getShortid());
                    intent.putExtra("customer_id", this.this$0.mDatas.get(this.val$position).getBuyer_id());
                } else if (this.this$0.order_type == 1) {
                    intent.putExtra("order_id", this.this$0.mDatas.get(this.val$position).getId());
                    intent.putExtra("customer_id", this.this$0.mDatas.get(this.val$position).getSeller_id());
                }
                intent.putExtra("order_type", this.this$0.order_type);
                intent.putExtra("should_pay", this.this$0.mDatas.get(this.val$position).getShould_pay());
                intent.putExtra("position", this.val$position);
                // The cast means the runtime list type must be Serializable for the extra to be
                // stored.
                intent.putExtra("list_id_arr", (Serializable) this.this$0.mDatas.get(this.val$position).getList_id_arr());
                this.this$0.startActivityForResult(intent, 143);
                // Returning here keeps a "200" response from also reaching the "201" branch.
                return;
            } else {
                this.this$0.setGZKZ(this.val$position, this.val$isok);
                return;
            }
        }
        if (response.getHead().getCode().equals("201")) {
            if ("SelectReceiveBills".equals(this.val$from)) {
                if (this.this$0.order_type == 0) {
                    NToast.shortToast(this.this$0.getActivity(), "只有过账后才能继续关联收款单");
                } else if (this.this$0.order_type == 1) {
                    NToast.shortToast(this.this$0.getActivity(), "只有过账后才能继续关联付款单");
                }
            } else {
                // Outside the bill flow, a blocked row goes to ifTestOpenAccountDialog instead of
                // a toast.
                this.this$0.ifTestOpenAccountDialog(this.val$position, this.val$isok);
            }
        }
    }
}
