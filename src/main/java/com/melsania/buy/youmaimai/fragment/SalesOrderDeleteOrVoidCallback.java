package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.BillDetailBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.BillCompleteDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderHint2Dialog;

    /**
     * 删除或作废订单时，按运单状态处理关联运单
     */
    class SalesOrderDeleteOrVoidCallback implements ResultCallBack {
        final SalesOrderFragment fragment;
        final int position;
        /**
         * check 0 deletes the order and check 1 invalidates it. Other values skip the order action
         * in every branch.
         */
        final int check;
        final String note;

        SalesOrderDeleteOrVoidCallback(SalesOrderFragment fragment, int position, int check, String note) {
            this.fragment = fragment;
            this.position = position;
            this.check = check;
            this.note = note;
        }

        @Override
        public void onSuccess(int requestCode, String data) {
            BillDetailBean bean = JsonDataUtil.stringToObject(data, BillDetailBean.class);
            String jsr_side = bean.getJsr_side();
            // position indexes mDatas and is read again in the child dialogs, so the row must stay
            // in place until they finish.
            String bill_id = this.fragment.mDatas.get(this.position).getBill_id();
            String del_where_side = "1";
            // order_type 0 uses side "1" and the shortid as the order id. Any other type uses side
            // "2" and the id.
            if (this.fragment.order_type != 0) {
                del_where_side = "2";
            }

            String orderId = this.fragment.order_type == 0 ? this.fragment.mDatas.get(this.position).getShortid() : this.fragment.mDatas.get(this.position).getId();
            // Unless order_type 0 has jsr_side "sender" or order_type 1 has "receiver", the bill
            // is deleted with "0" and unlinked, and the order is removed without asking.
            // order_type values other than 0 and 1 always go this way.
            if (!(this.fragment.order_type == 0 && jsr_side.equals("sender") || this.fragment.order_type == 1 && jsr_side.equals("receiver"))) {
                this.fragment.delBill(this.fragment.mDatas.get(this.position).getBill_id(), del_where_side, "0", "");
                this.fragment.orderUnRelevance(this.fragment.mDatas.get(this.position).getBill_id(), del_where_side);
                if (this.check == 0) {
                    this.fragment.deleteOrrecleSaleList(orderId, "1", this.position, 0, this.note);
                } else if (this.check == 1) {
                    this.fragment.invalidOrrecleSaleList(orderId, "1", this.position, 1, this.note);
                }
            } else if (bean.getStatus() == 4 || bean.getStatus() == 5) {
                DelOrderHint2Dialog mDelOrderHint2Dialog = new DelOrderHint2Dialog(this.fragment.getActivity(), "提示", "该订单已选择承运物流且运单已承运完成，删除订单时请选择关联运单的处理⽅式：", 1);
                mDelOrderHint2Dialog.show();
                mDelOrderHint2Dialog.setDialogClick(new SalesOrderDeleteOrVoidCompletedWaybillListener(this, mDelOrderHint2Dialog, bill_id, del_where_side));
                if (this.check == 0) {
                    this.fragment.deleteOrrecleSaleList(orderId, "1", this.position, 0, this.note);
                } else if (this.check == 1) {
                    this.fragment.invalidOrrecleSaleList(orderId, "1", this.position, 1, this.note);
                }
            } else if (bean.getReceive_state().equals("0")) {
                if (this.check == 0) {
                    this.fragment.deleteOrrecleSaleList(orderId, "1", this.position, 0, this.note);
                } else if (this.check == 1) {
                    this.fragment.invalidOrrecleSaleList(orderId, "1", this.position, 1, this.note);
                }

                this.fragment.delBill(bill_id, "4", "1", "");
                this.fragment.orderUnRelevance(bill_id, del_where_side);
            } else if (bean.getStatus() == 0) {
                DelOrderHint2Dialog mDelOrderHint2Dialog = new DelOrderHint2Dialog(this.fragment.getActivity(), "提示", "该订单已选择承运物流且运单已承运完成，删除订单时请选择关联运单的处理⽅式：", 2);
                mDelOrderHint2Dialog.show();
                mDelOrderHint2Dialog.setDialogClick(new SalesOrderDeleteOrVoidUnstartedWaybillListener(this, mDelOrderHint2Dialog, del_where_side, orderId));
            } else if (bean.getStatus() == 1 || bean.getStatus() == 2 || bean.getStatus() == 3) {
                if (this.check == 0) {
                    this.fragment.deleteOrrecleSaleList(orderId, "1", this.position, 0, this.note);
                } else if (this.check == 1) {
                    this.fragment.invalidOrrecleSaleList(orderId, "1", this.position, 1, this.note);
                }

                BillCompleteDialog billCompleteDialog = new BillCompleteDialog(this.fragment.getActivity(), "订单删除/无效成功", "但是由于承运物流已经开始承运，运单无法立即删除，需要物流终止后，方可删除成功！", "联系承运方", "确定", "注：物流终止运单后，在该物流好友会话中点击运单模块，找到对应的好友运单，再次删除即可");
                billCompleteDialog.show();
                billCompleteDialog.setDialogClick(new SalesOrderDeleteOrVoidCarryingWaybillListener(this, billCompleteDialog));
            }

        }

        @Override
        public void onFail(String errorMsg) {
        }

        @Override
        public void onError(int requestCode, String errorMsg) {
        }
    }
