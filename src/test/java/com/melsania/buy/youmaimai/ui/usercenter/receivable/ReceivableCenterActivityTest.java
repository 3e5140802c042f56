package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receivable centre (J65): the day's receipts with their count and total, opening one, switching to payments. */
@RunWith(RobolectricTestRunner.class)
public class ReceivableCenterActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
    private static final String RECEIPT = "{\"id\":\"SK20261214007\",\"customer_name\":\"老王水果店\",\"price\":\"1530.50\","
            + "\"list_time\":\"2026-12-14\",\"person_name\":\"张三\",\"order_price\":\"1600.00\",\"list_num\":\"2\","
            + "\"remarks\":\"\",\"account_cerdited\":\"现金\",\"state\":\"1\",\"is_excess\":\"0\",\"companyid\":\"c42\"}";
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(1);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "-1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "sid", "s5");
        SpUtil.putString(app, "bid", "b5");
        SpUtil.putString(app, "station", "1");
        SpUtil.putString(app, "is_customer_admin", "1");
        SpUtil.putString(app, "is_sup_admin", "1");
        SpUtil.putString(app, "business_type", "批发");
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

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
