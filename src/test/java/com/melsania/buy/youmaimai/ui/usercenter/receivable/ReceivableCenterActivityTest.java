package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receivable centre: the day's receipts with their count and total, opening one, switching to payments. */
@RunWith(RobolectricTestRunner.class)
public class ReceivableCenterActivityTest extends TestSupport {
    private static final String RECEIPT = "{\"id\":\"SK20261214007\",\"customer_name\":\"老王水果店\",\"price\":\"1530.50\","
            + "\"list_time\":\"2026-12-14\",\"person_name\":\"张三\",\"order_price\":\"1600.00\",\"list_num\":\"2\","
            + "\"remarks\":\"\",\"account_cerdited\":\"现金\",\"state\":\"1\",\"is_excess\":\"0\",\"companyid\":\"c42\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("person_id", "-1", "sid", "s5", "bid", "b5", "station", "1", "is_customer_admin", "1",
                "is_sup_admin", "1", "business_type", "批发");
        setAppStatusNormal();
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getSupList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getReceiveList", OK + "\"body\":{\"datas\":[" + RECEIPT + "]}}");
        ApiServer.answer("getReceivelTotal", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"1530.5\"}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** As the order screens open it: no extras. */
    private ReceivableCenterActivity open() {
        return Robolectric.buildActivity(ReceivableCenterActivity.class,
                new Intent(app, ReceivableCenterActivity.class)).setup().get();
    }

    @Test
    public void showsTheDaysReceiptsWithCountAndTotalAndOpensOne() {
        ReceivableCenterActivity a = open();
        TextView price = a.findViewById(R.id.tv_price);
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        await(() -> price.getText().toString().equals("￥1530.50") && list.getAdapter().getItemCount() == 1);
        assertEquals("今日，收款单1，实收金额", ((TextView) a.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("￥1530.50", price.getText().toString());
        String sent = ApiServer.last("getReceiveList").body;
        assertTrue(sent, sent.contains("\"sup_id\":\"s5\"") && sent.contains("\"type\":\"1\"") && sent.contains("\"page\":1"));

        layOut(list);
        assertTrue(shows(list, "老王水果店"));
        assertTrue(shows(list, "¥1530.50"));
        assertTrue(shows(list, "收款账户:现金"));
        list.getChildAt(0).findViewById(R.id.rl_info).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReceiptsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SK20261214007", next.getStringExtra("receive_id"));
        assertEquals("c42", next.getStringExtra("customer_id"));
    }

    @Test
    public void thePaymentsTabAsksForThisSidesPayments() {
        ReceivableCenterActivity a = open();
        await(() -> ApiServer.last("getReceiveList") != null);
        ApiServer.reset();
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getReceiveList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getReceivelTotal", OK + "\"body\":{\"list_num\":\"0\",\"moneyCount\":\"0\"}}");
        a.findViewById(R.id.tv_purchase2).performClick();
        TextView info = a.findViewById(R.id.tv_info);
        await(() -> info.getText().toString().contains("付款单"));
        assertEquals("今日，付款单0，实付金额", info.getText().toString());
        String sent = ApiServer.last("getReceiveList").body;
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"customer_id\":\"b5\""));
    }
}
