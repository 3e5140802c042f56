package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Response handler for marking an order invalid. pos is the row removed on success. position is
 * the row read when the user confirms the linked-document dialog.
 */
class SalesOrderMarkInvalidCallback extends ResponseCallback<OrderInvalidBean> {
    final SalesOrderFragment fragment;
    final int pos;
    final int position;
    final String note;

    SalesOrderMarkInvalidCallback(SalesOrderFragment fragment, Context context, int pos, int position, String note) {
        super(context);
        this.fragment = fragment;
        this.pos = pos;
        this.position = position;
        this.note = note;
    }

    @Override
    public void ok(OrderInvalidBean response) throws Exception {
        fragment.showProgress(false);
        // "200" removes the order locally. "201" means the order is linked to a receipt or payment
        // document. Any other code only shows the server message.
        switch (response.getHead().getCode()) {
            case "200":
                NToast.shortToast(fragment.getActivity(), response.getHead().getMsg());
                // The row is removed before the adapter is notified, so the adapter sees the
                // shortened list.
                fragment.mDatas.remove(pos);
                if (fragment.isShowQuick) {
                    fragment.salesOrderAdapter_Quick.notifyItemRemoved(pos);
                    fragment.salesOrderAdapter_Quick.notifyDataSetChanged();
                } else {
                    fragment.salesOrderAdapter.notifyItemRemoved(pos);
                    fragment.salesOrderAdapter.notifyDataSetChanged();
                }

                // The stored "mList_addtask" list is pruned only when it is non-empty and rows
                // remain. Entries equal to pos are dropped only for order_type 0, and the list is
                // saved back after each removal.
                if (SpUtil.getList(fragment.getActivity(), "mList_addtask") != null
                        && SpUtil.getList(fragment.getActivity(), "mList_addtask").size() > 0
                        && fragment.mDatas != null && fragment.mDatas.size() > 0) {
                    for (int i = 0; i < fragment.mList_addtask.size(); i++) {
                        if (fragment.order_type == 0 && pos == fragment.mList_addtask.get(i)) {
                            fragment.mList_addtask.remove(i);
                            if (fragment.isShowQuick) {
                                SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
                                fragment.salesOrderAdapter_Quick.notifyItemChanged(i, 2);
                            } else {
                                SpUtil.putList(fragment.getActivity(), "mList_addtask", fragment.mList_addtask);
                                fragment.salesOrderAdapter.notifyItemChanged(i, 2);
                            }
                        }
                    }
                }
                // The summary is recomputed because the list has just changed.
                fragment.orderOverView();
                break;
            case "201":
                // Without a body there are no linked ids to show, so only the message is
                // displayed.
                if (response.getBody() != null) {
                    String type = "";
                    // order_type 0 labels the linked document a receipt and 1 a payment. Any other
                    // value leaves the label empty.
                    if (fragment.order_type == 0) {
                        type = "收款单";
                    } else if (fragment.order_type == 1) {
                        type = "付款单";
                    }
                    CustomBaseDialog dialog = new CustomBaseDialog(fragment.getActivity(),
                            "该订单已关联" + type + response.getBody().getList_id_str(),
                            "确定", "取消", "确认设置为无效订单吗", "");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            Intent intent = new Intent(fragment.getActivity(), ReceiptsDetailsActivity.class);
                            intent.putExtra("order_type", fragment.order_type);
                            intent.putExtra("receive_id", response.getBody().getList_id_str() + "");
                            // The state extra is the posting flag for this order type:
                            // getIs_posting for 0, getP_is_posting otherwise.
                            if (fragment.order_type == 0) {
                                intent.putExtra("state", fragment.mDatas.get(position).getIs_posting());
                            } else {
                                intent.putExtra("state", fragment.mDatas.get(position).getP_is_posting());
                            }
                            fragment.startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    NToast.shortToast(fragment.getActivity(), response.getHead().getMsg());
                }
                break;
            default:
                NToast.shortToast(fragment.getActivity(), response.getHead().getMsg());
                break;
        }
    }
}
