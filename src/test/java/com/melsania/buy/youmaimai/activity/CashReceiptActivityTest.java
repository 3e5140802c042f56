package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take a payment: cash received for a sales order, opened as the order detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class CashReceiptActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        setAppStatusNormal();
        ApiServer.answer("getUserAliWeixinList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + "{\"id\":\"a7\",\"account_name\":\"门店现金\",\"account_code\":\"C01\",\"repayment_img\":\"img/c.png\",\"type\":\"3\"}]}}");
    }

    private CashReceiptActivity openCash() {
        // As OrderDetailActivity's cash option starts it for a sales order.
        Intent intent = new Intent(app, CashReceiptActivity.class).putExtra("type", 1).putExtra("totalPrice", "100")
                .putExtra("shifuPrice", "100").putExtra("order_type", 0).putExtra("customer_type_id", "1");
        CashReceiptActivity a = Robolectric.buildActivity(CashReceiptActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getUserAliWeixinList") != null);
        return a;
    }

    @Test
    public void cashCoveringTheOrderReturnsTheChangeAndTheAccount() {
        CashReceiptActivity a = openCash();
        assertEquals("现金收款", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("100", ((TextView) a.findViewById(R.id.tv_dingdan)).getText().toString());
        assertTrue(ApiServer.last("getUserAliWeixinList").body.contains("\"type\":3"));

        ((EditText) a.findViewById(R.id.et_cash)).setText("150");
        a.findViewById(R.id.tv_bottom_confirm).performClick();
        ShadowLooper.idleMainLooper(); // lets the click debouncer re-enable clicks
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("150", result.getStringExtra("shoukuan"));
        assertEquals(100.0, Double.parseDouble(result.getStringExtra("shishou")), 0.001);
        assertEquals(50.0, result.getDoubleExtra("zhaoling", 0), 0.001);
        assertEquals("a7", result.getStringExtra("account_id"));
    }

    @Test
    public void cashBelowTheAmountDueIsRefused() {
        CashReceiptActivity a = openCash();
        ((EditText) a.findViewById(R.id.et_cash)).setText("80");
        a.findViewById(R.id.tv_bottom_confirm).performClick();
        ShadowLooper.idleMainLooper(); // lets the click debouncer re-enable clicks
        assertEquals("不能小于实收金额", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void fullAmountAfterAPartOneReturnsNoDebt() {
        CashReceiptActivity a = openCash();
        a.findViewById(R.id.et_cash).requestFocus(); // the cash field has the focus, as after typing in it
        // BufenActivity answers 60 (part of 100), then the user changes it to the full 100.
        a.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("data", 60.0));
        a.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("data", 100.0));
        ((EditText) a.findViewById(R.id.et_cash)).setText("100");
        a.findViewById(R.id.tv_bottom_confirm).performClick();
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(100.0, Double.parseDouble(result.getStringExtra("shishou")), 0.001);
        assertEquals(0.0, result.getDoubleExtra("qian", -1), 0.001);
    }

    @Test
    public void aSecondPartialPaymentStartsFromTheAmountDue() {
        CashReceiptActivity a = openCash();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_bufen).performClick();
        Intent first = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("100", first.getStringExtra("shifa"));
        // The partial-payment screen returns 60 paid now: the row shows 60 paid and 40 owed.
        shadowOf(a).receiveResult(first, Activity.RESULT_OK, new Intent().putExtra("data", 60.0));
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_bufen).performClick();
        assertEquals("100", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("shifa"));
    }
}
