package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * 确认发货：左键查看详情，右键确认
 */
class SalesOrderConfirmDeliveryListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;
    final String isok;

    final int position;

        SalesOrderConfirmDeliveryListener(SalesOrderFragment salesOrderFragment, int position, String isok) {
            this.salesOrderFragment = salesOrderFragment;
            this.position = position;
            this.isok = isok;
        }

        @Override
        public void left() {
        // Left opens order detail with isClickQue and position set, and the result returns under
        // request code 136.
        Intent intent = new Intent(salesOrderFragment.getActivity(), OrderDetailActivity.class);
        // Sales orders pass shortid and newtosell; purchase orders pass id, newtobuy and an empty
        // omsOrder_id.
        if (salesOrderFragment.order_type == 0) {
            intent.putExtra("id", salesOrderFragment.mDatas.get(position).getShortid());// 取订单ID
            intent.putExtra("new", salesOrderFragment.mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id", salesOrderFragment.mDatas.get(position).getOmsOrder_id());
        } else if (salesOrderFragment.order_type == 1) {
            intent.putExtra("id", salesOrderFragment.mDatas.get(position).getId());// 取订单ID
            intent.putExtra("new", salesOrderFragment.mDatas.get(position).getNewtobuy());
            intent.putExtra("omsOrder_id", "");
        }
        intent.putExtra("note", salesOrderFragment.mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", salesOrderFragment.order_type);
        intent.putExtra("is_obs", salesOrderFragment.mDatas.get(position).getIs_obs());
        intent.putExtra("isClickQue", true);
        intent.putExtra("position", position);
        salesOrderFragment.startActivityForResult(intent, 136);
    }

    @Override
    public void right() {
        // inspection_status is a fragment field and is refreshed only for purchase orders. For
        // sales orders it keeps its last value but is not checked.
        if (salesOrderFragment.order_type == 1) {// 采购单
            salesOrderFragment.inspection_status = salesOrderFragment.mDatas.get(position).getInspection_status();
        }
        // isok "0" blocks sales orders and inspection_status "1" blocks purchase orders. Each
        // check applies only to its own order_type.
        if ("0".equals(isok) && salesOrderFragment.order_type == 0) {// 销售单判断是否确认
            NToast.shortToast(salesOrderFragment.getActivity(), "未确认订单");
        } else if ("1".equals(salesOrderFragment.inspection_status) && salesOrderFragment.order_type == 1) {
            NToast.shortToast(salesOrderFragment.getActivity(), "质检中");
        } else {
            // With the store module on, goods are fetched first with mode 1. Otherwise delivery is
            // confirmed directly by shortid.
            if (PermissionUtil.isOpenStore()) { // 是否安装多入多出
                salesOrderFragment.getSaleInfoGoods(position, 1);
            } else {
                salesOrderFragment.Confirmdelivery(position, salesOrderFragment.mDatas.get(position).getShortid());
            }
        }
    }

}
