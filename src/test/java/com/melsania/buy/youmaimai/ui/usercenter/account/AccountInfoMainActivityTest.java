package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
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

/** My accounts (J71): today's receipts and payments, and the account kinds it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoMainActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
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
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "userId", "u7");
        SpUtil.putString(app, "bid", "b9");
        SpUtil.putString(app, "station", "9");
        ApiServer.answer("receiveListBuyerNum", OK + "\"body\":{\"datas\":{\"act_price\":\"120.50\"}}}");
        ApiServer.answer("payListBuyerNum", OK + "\"body\":{\"datas\":{\"act_price\":\"80.00\"}}}");
    }

    @After
    public void idle() {
        // Lets DebouncingOnClickListener enable clicks again for the next test.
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

    @Test
    public void showsTodaysTotalsForTheStoredUserAndOpensTheBankAccounts() {
        AccountInfoMainActivity a = Robolectric.buildActivity(AccountInfoMainActivity.class,
                new Intent(app, AccountInfoMainActivity.class)).setup().get();
        TextView receipts = a.findViewById(R.id.tv_jrsk);
        TextView payments = a.findViewById(R.id.tv_jrfk);
        await(() -> receipts.getText().toString().equals("120.50元") && payments.getText().toString().equals("80.00元"));
        assertEquals("120.50元", receipts.getText().toString());
        assertEquals("80.00元", payments.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_count_price).getVisibility());
        assertTrue(ApiServer.last("receiveListBuyerNum").body.contains("\"sid\":\"u7\""));
        assertTrue(ApiServer.last("payListBuyerNum").body.contains("\"buyer_id\":\"b9\""));

        a.findViewById(R.id.ll_bank).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bank", next.getStringExtra("mode"));
    }

    @Test
    public void hintsShowOnlyWhenTheStarterAsksForThem() {
        AccountInfoMainActivity a = Robolectric.buildActivity(AccountInfoMainActivity.class,
                new Intent(app, AccountInfoMainActivity.class).putExtra("explanatory_text_show", "1")).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hint_pop).getVisibility());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.iv_hint_del).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_hint_pop).getVisibility());
    }
}
