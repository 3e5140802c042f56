package com.melsania.buy.youmaimai.utils.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.gprinter.command.EscCommand;
import com.gprinter.command.EscForDotCommand;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;
import com.melsania.buy.youmaimai.ui.transfersheet.TransfeInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsStorePrintBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * Prints the app's documents on a connected receipt printer (58 mm, ESC/POS): each method lays the
 * document out with EscCommand and writes the bytes to the socket; true when they were sent.
 * printClose() closes the socket after the last copy.
 */
public class PrintUtilTest {
    private static BluetoothSocket lastSocket;

    /** Sales (order_type 0) or purchase order. */
    public static boolean printWorking(int order_type, OrderDetailBean.BodyBean order, BluetoothSocket socket, String id) {
        Ticket t = new Ticket(order.getCom_name(), order_type == 0 ? "销售单" : "采购单")
                .line("单号", TextUtils.isEmpty(order.getShortid()) ? id : order.getShortid())
                .line("日期", order.getList_time())
                .line(order_type == 0 ? "客户" : "供应商", order.getCompany())
                .line("联系人", order.getPerson())
                .line("电话", order.getTel())
                .line("地址", order.getAddr())
                .rule();
        if (order.getGoods() != null) {
            for (Goods g : order.getGoods()) {
                t.goods(g.getName(), g.getSpec(), g.getGoods_num(), g.getUnit(), g.getPrice(), g.getAllprice());
            }
        }
        return t.rule()
                .line("合计", String.valueOf(order.getTotalprice()))
                .line("优惠", String.valueOf(order.getPrefer()))
                .line("实付", String.valueOf(order.getAct_pay()))
                .line("欠款", order.getDebt_pay())
                .line("备注", order.getNotes())
                .send(socket);
    }

    /** Fast order (sales when queryType is 0, else purchase): its goods rows as entered. */
    public static boolean printWorkingFast(int queryType, FastOrderInfoBean order, BluetoothSocket socket, String id) {
        Ticket t = new Ticket(order.getCom_name(), queryType == 0 ? "销售单" : "采购单")
                .line("单号", TextUtils.isEmpty(order.getShortid()) ? id : order.getShortid())
                .line("日期", order.getList_time())
                .line(queryType == 0 ? "客户" : "供应商", order.getCompany())
                .line("联系人", order.getPerson())
                .line("电话", order.getTel())
                .line("地址", order.getAddr())
                .rule();
        if (order.getGoodsArr() != null) {
            for (FastOrderInfoBean.GoodsArrBean g : order.getGoodsArr()) {
                t.goods(g.getGoods_name(), "", g.getGoods_num(), g.getGoods_unit(), g.getPrice(), g.getGoods_sum_price());
            }
        }
        return t.rule()
                .line("合计", order.getTotalprice())
                .line("实付", order.getAct_pay())
                .line("欠款", order.getDebt_pay())
                .line("备注", order.getNotes())
                .send(socket);
    }

    /** Goods sales (order_type 0) or purchase statistics of a period. */
    public static boolean printCount(int order_type, BluetoothSocket socket, GetorderCombStatistic.BodyBean total, String time,
                                     List<GetorderCombStatistic.BodyBean.GoodsBean> goods) {
        Ticket t = new Ticket(null, order_type == 0 ? "商品销售统计" : "商品采购统计").line("时间", time).rule();
        for (GetorderCombStatistic.BodyBean.GoodsBean g : goods) {
            t.goods(g.getGoods_name(), g.getSpec(), g.getGoods_snum(), g.getGoods_unit(), "", g.getGoods_all_price());
        }
        t.rule();
        if (total != null) {
            t.line("总数量", total.getGoods_num_all())
                    .line("总金额", total.getMoneyCount())
                    .line("毛利", total.getGross_profit());
        }
        return t.send(socket);
    }

    /** Receivable (order_type 0) or payable adjustment sheet. */
    public static boolean printAdjustOrder(BluetoothSocket socket, ReceivableAdjustDetailsBean.BodyBean sheet, int order_type) {
        return new Ticket(null, order_type == 0 ? "应收调整单" : "应付调整单")
                .line("单号", sheet.getUser_code())
                .line("日期", sheet.getList_time())
                .line(order_type == 0 ? "客户" : "供应商", order_type == 0 ? sheet.getBuyer_name() : sheet.getSup_name())
                .rule()
                .line("调整金额", sheet.getPrice())
                .line("备注", sheet.getRemarks())
                .send(socket);
    }

    /** Fund transfer between own accounts. */
    public static boolean printTransfeOrder(BluetoothSocket socket, TransfeInfoBean sheet) {
        return new Ticket(null, "转账单")
                .line("单号", sheet.getOrderId())
                .line("日期", sheet.getList_time())
                .line("转出账户", sheet.getOut_account_name())
                .line("转入账户", sheet.getIn_account_name())
                .line("金额", sheet.getPrice())
                .line("制单人", sheet.getAdd_person_name())
                .line("备注", sheet.getRemarks())
                .send(socket);
    }

    /** Expense sheet. */
    public static boolean printCostOrder(BluetoothSocket socket, CoseSheetDetailBean sheet) {
        Ticket t = new Ticket(sheet.getCompany_name(), "费用单")
                .line("单号", sheet.getBill_id())
                .line("日期", sheet.getList_time())
                .line("费用类型", sheet.getExpense_type_name())
                .line("归属", sheet.getBelong_name())
                .line("科目", sheet.getSubject_name())
                .rule();
        if (sheet.getAccountArr() != null) {
            for (CoseSheetDetailBean.AccountArrBean a : sheet.getAccountArr()) {
                t.line(a.getAccount_name(), a.getAct_price());
            }
        }
        return t.line("金额", sheet.getPrice())
                .line("申请人", sheet.getApply_user_name())
                .line("备注", sheet.getRemarks())
                .send(socket);
    }

    /** Other income sheet. */
    public static boolean printOtherIncomeOrder(BluetoothSocket socket, OtherIncomeDetailBean sheet) {
        Ticket t = new Ticket(sheet.getCompany_name(), "其他收入单")
                .line("单号", sheet.getBill_id())
                .line("日期", sheet.getList_time())
                .line("收入类型", sheet.getIncome_type_name())
                .line("归属", sheet.getBelong_name())
                .line("科目", sheet.getSubject_name())
                .rule();
        if (sheet.getAccountArr() != null) {
            for (OtherIncomeDetailBean.AccountArrBean a : sheet.getAccountArr()) {
                t.line(a.getAccount_name(), a.getAct_price());
            }
        }
        return t.line("金额", sheet.getPrice())
                .line("申请人", sheet.getApply_user_name())
                .line("备注", sheet.getRemarks())
                .send(socket);
    }

    /** Loss (type 0) or overflow report. */
    public static boolean printReport(int type, ReportDetailBean report, BluetoothSocket socket) {
        Ticket t = new Ticket(null, type == 0 ? "报损单" : "报溢单")
                .line("单号", report.getOrder_sn())
                .line("日期", report.getList_time())
                .line("仓库", report.getStore_name())
                .line("经手人", report.getJs_person())
                .rule();
        if (report.getGoodslist() != null) {
            for (ReportDetailBean.GoodslistBean g : report.getGoodslist()) {
                t.goods(g.getGoods_name(), "", g.getGoods_num(), g.getUnit_name(), "", "");
            }
        }
        return t.rule()
                .line("总数量", report.getTotal_number())
                .line("总金额", report.getTotal_price())
                .line("备注", report.getNotes())
                .send(socket);
    }

    /** Stock of one warehouse. */
    public static boolean printStoreGoods(BluetoothSocket socket, GoodsStorePrintBean stock, String warehouseId, String warehouseName) {
        Ticket t = new Ticket(null, "库存单").line("仓库", TextUtils.isEmpty(warehouseName) ? warehouseId : warehouseName).rule();
        if (stock.getDatas() != null) {
            for (GoodsStorePrintBean.DatasBean g : stock.getDatas()) {
                t.text(g.getName() + (TextUtils.isEmpty(g.getSpec()) ? "" : " " + g.getSpec()))
                        .text("  " + nz(g.getGoods_big_num_rlc()) + nz(g.getBunit_name())
                                + " " + nz(g.getGoods_small_num_rlc()) + nz(g.getSunit_name()));
            }
        }
        return t.send(socket);
    }

    /** Warehouse transfer order. */
    public static boolean printTransfer(TransferDetailBean order, BluetoothSocket socket) {
        Ticket t = new Ticket(null, "调拨单")
                .line("单号", order.getAllocation_sn())
                .line("日期", order.getList_time())
                .line("调出仓库", order.getOut_store_name())
                .line("调入仓库", order.getIn_store_name())
                .line("经手人", order.getJs_person())
                .rule();
        if (order.getGoodslist() != null) {
            for (TransferDetailBean.GoodslistBean g : order.getGoodslist()) {
                t.goods(g.getGoods_name(), "", g.getGoods_num(), g.getUnit_name(), "", "");
            }
        }
        return t.rule()
                .line("总数量", order.getTotal_number())
                .line("备注", order.getNotes())
                .send(socket);
    }

    /** Processing order: materials out, then products in. */
    public static boolean printDisassem(BluetoothSocket socket, DisassemblyInfoBean.Data order) {
        Ticket t = new Ticket(null, "加工单")
                .line("日期", order.getList_time())
                .line("经手人", order.getJsr_name())
                .text("出库").rule();
        if (order.getOut_goods_data() != null) {
            for (DisassemblyInfoBean.Out_goods_data g : order.getOut_goods_data()) {
                t.goods(g.getGoods_name(), g.getSpec(), g.getGoods_num(), g.getGoods_unit_name(), g.getPrice(), g.getGoods_sum_price());
            }
        }
        t.line("合计", order.getOut_sum_goods_price()).text("入库").rule();
        if (order.getInto_goods_data() != null) {
            for (DisassemblyInfoBean.Into_goods_data g : order.getInto_goods_data()) {
                t.goods(g.getGoods_name(), g.getSpec(), g.getGoods_num(), g.getGoods_unit_name(), g.getPrice(), g.getGoods_sum_price());
            }
        }
        return t.line("合计", order.getInto_sum_goods_price())
                .line("备注", order.getMark())
                .send(socket);
    }

    /** A picture (e.g. an order preview or an album code), as dot rows. */
    public static boolean printImage(Bitmap image, BluetoothSocket socket) {
        EscForDotCommand esc = new EscForDotCommand();
        esc.addInitializePrinter();
        esc.addBitmap(image, true, EscForDotCommand.BITMAP_MODE_8_BITS_DUAL);
        esc.addPrintAndLineFeed();
        return send(socket, esc.getCommand());
    }

    /** A picture given by its URL, fetched on the calling (connecting) thread, then printed as above. */
    public static boolean printImage(String imageUrl, BluetoothSocket socket) {
        Bitmap bitmap = null;
        try (InputStream in = new URL(imageUrl).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            lastSocket = socket;
            return false;
        }
        return printImage(bitmap, socket);
    }

    /** Closes the printer connection of the last job. */
    public static void printClose() {
        BluetoothSocket socket = lastSocket;
        lastSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    static boolean send(BluetoothSocket socket, byte[] bytes) {
        lastSocket = socket;
        try {
            OutputStream out = socket.getOutputStream();
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** One document: optional shop name and title, then lines; send() adds the tail feed. */
    static final class Ticket {
        private static final String RULE = "--------------------------------";
        private final EscCommand esc = new EscCommand();

        Ticket(String shop, String title) {
            esc.addInitializePrinter();
            esc.addSelectJustification(EscCommand.CENTER);
            if (!TextUtils.isEmpty(shop)) {
                text(shop);
            }
            esc.addSetCharacterSize(2, 2);
            text(title);
            esc.addSetCharacterSize(1, 1);
            esc.addSelectJustification(EscCommand.LEFT);
        }

        Ticket text(String s) {
            esc.addText(nz(s));
            esc.addPrintAndLineFeed();
            return this;
        }

        /** label：value, left out when value is empty. */
        Ticket line(String label, String value) {
            return TextUtils.isEmpty(value) ? this : text(nz(label) + "：" + value);
        }

        Ticket rule() {
            return text(RULE);
        }

        /** Name (and spec) on one line, quantity × price = amount below. */
        Ticket goods(String name, String spec, String num, String unit, String price, String amount) {
            text(nz(name) + (TextUtils.isEmpty(spec) ? "" : " " + spec));
            String row = "  " + nz(num) + nz(unit);
            if (!TextUtils.isEmpty(price)) {
                row += " × " + price;
            }
            if (!TextUtils.isEmpty(amount)) {
                row += " = " + amount;
            }
            return text(row);
        }

        boolean send(BluetoothSocket socket) {
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            return PrintUtilTest.send(socket, esc.getCommand());
        }
    }
}
