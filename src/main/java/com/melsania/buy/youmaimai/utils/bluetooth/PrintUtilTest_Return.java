package com.melsania.buy.youmaimai.utils.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.Goodslist;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;

/** Prints sales (order_type 0) and purchase return orders, like PrintUtilTest does orders. */
public class PrintUtilTest_Return {

    public static boolean printWorking(int order_type, SalesReturnDetailBean.Body order, BluetoothSocket socket, String id) {
        String sn = order_type == 0 ? order.getSale_return_sn() : order.getPurchase_return_sn();
        PrintUtilTest.Ticket t = new PrintUtilTest.Ticket(order.getCom_name(), order_type == 0 ? "销售退货单" : "采购退货单")
                .line("单号", TextUtils.isEmpty(sn) ? id : sn)
                .line("日期", order.getList_time())
                .line(order_type == 0 ? "客户" : "供应商", order_type == 0 ? order.getBuyer_name() : order.getSeller_name())
                .line("联系人", order.getPerson())
                .line("电话", order.getTel())
                .rule();
        if (order.getGoodslist() != null) {
            for (Goodslist g : order.getGoodslist()) {
                t.goods(g.getGoods_name(), g.getSpec(), g.getGoods_num(), g.getUnit_name(), g.getPrice(), g.getGoods_sum_price());
            }
        }
        return t.rule()
                .line("合计", String.valueOf(order.getTotalprice()))
                .line("实付", order.getAct_pay())
                .line("备注", order.getNotes())
                .send(socket);
    }

    public static void printClose() {
        PrintUtilTest.printClose();
    }
}
