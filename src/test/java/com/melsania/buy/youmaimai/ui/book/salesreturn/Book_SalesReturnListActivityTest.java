package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Sales returns: the customer's return list, opened the way the customer detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class Book_SalesReturnListActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "person_id", "p1", "userId", "u1", "bid", "b1");
        ApiServer.answer("getCustomerList", OK + "{\"datas\":[]}}");
        ApiServer.answer("client/SupController/getSupList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getshowDimension", OK + "{\"datas\":[]}}");
        ApiServer.answer("SaleReturnOrderList", OK + "{\"datas\":[" + row("R1", "张三商行", "0") + "," + row("R2", "李四超市", "1") + "]}}");
    }

    private static String row(String id, String buyer, String isAllPrice) {
        return "{\"id\":\"" + id + "\",\"list_id\":\"TH" + id + "\",\"buyer_name\":\"" + buyer + "\",\"seller_name\":\"我方\","
                + "\"price\":\"36.5\",\"orderMoney\":\"36.5\",\"isAllPrice\":\"" + isAllPrice + "\","
                + "\"list_time\":\"2026-12-14\",\"if_receive\":\"0\",\"if_receive_b\":\"0\",\"logistics_type\":\"0\","
                + "\"logistics_name\":\"\",\"truck_tel\":\"\",\"tel\":\"\",\"more_tel\":\"\",\"site_id\":\"0\",\"site_name\":\"\","
                + "\"share_num\":\"0\",\"print_num\":\"0\",\"is_printLog\":\"0\",\"receive_posting\":\"0\","
                + "\"is_posting\":\"0\",\"p_is_posting\":\"0\",\"newtosell\":\"0\",\"newtobuy\":\"0\",\"mark\":\"\",\"js_person\":\"李四\","
                + "\"customer_type_name\":\"\",\"list_id_arr\":[]}";
    }

    @Test
    public void listsTheCustomersSalesReturnsFromTheServer() {
        Intent intent = new Intent(app, Book_SalesReturnListActivity.class)
                .putExtra("customer_id", "c8").putExtra("sup_id", "").putExtra("customerName", "张三商行")
                .putExtra("markName", "").putExtra("bid", "c8b").putExtra("sup_tel", "").putExtra("id", "c8")
                .putExtra("order_type", 0);
        Book_SalesReturnListActivity activity = Robolectric.buildActivity(Book_SalesReturnListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.v_registerorder_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);

        assertEquals("销售退货单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String sent = ApiServer.last("SaleReturnOrderList").body;
        assertTrue(sent, sent.contains("c8"));
        layOut(rv);
        View row = rv.getChildAt(0);
        assertNotNull(row);
        assertEquals("张三商行", ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("￥36.5", ((TextView) row.findViewById(R.id.tv_order_money)).getText().toString());
        // a return with unpriced goods (isAllPrice 1) shows no amount
        assertEquals("存在未报价的商品,暂无报价",
                ((TextView) rv.getChildAt(1).findViewById(R.id.tv_order_money)).getText().toString());
    }
}
