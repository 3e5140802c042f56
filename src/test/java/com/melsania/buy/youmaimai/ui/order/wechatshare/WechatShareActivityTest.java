package com.melsania.buy.youmaimai.ui.order.wechatshare;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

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

/** Sharing a bill to WeChat: the share is counted on the server and the count goes back to the list. */
@RunWith(RobolectricTestRunner.class)
public class WechatShareActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("updateOrderPrintNum", OK + "\"body\":{}}");
        ApiServer.answer("delLink", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The extras the bills list passes for a sale order's share image. */
    private WechatShareActivity open() {
        Intent intent = new Intent(app, WechatShareActivity.class)
                .putExtra("phone", "13800000000").putExtra("type", 0).putExtra("share_num", "2")
                .putExtra("orderId", "XS20261214001").putExtra("position", 3).putExtra("share_type", "order")
                .putExtra("image", "upload/share/xs1.png").putExtra("templateImg", "upload/share/t1.png");
        return Robolectric.buildActivity(WechatShareActivity.class, intent).setup().get();
    }

    @Test
    public void sharingASaleOrderCountsTheShareAndHandsTheCountBack() {
        WechatShareActivity a = open();
        assertEquals("分享至微信", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.tv_share).performClick();
        await(() -> ApiServer.last("updateOrderPrintNum") != null);
        String sent = ApiServer.last("updateOrderPrintNum").body;
        assertTrue(sent, sent.contains("\"orderId\":\"XS20261214001\"") && sent.contains("\"type\":2")
                && sent.contains("\"log_type\":2"));
        long until = System.currentTimeMillis() + 1000; // the server's answer raises the count
        await(() -> System.currentTimeMillis() > until);

        a.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(3, result.getIntExtra("position", -1));
        assertEquals(3, result.getIntExtra("share_num", -1));
    }

    @Test
    public void leavingWithoutSharingDeletesTheGeneratedImage() {
        WechatShareActivity a = open();
        a.findViewById(R.id.tv_back).performClick();
        await(() -> ApiServer.last("delLink") != null);
        assertTrue(ApiServer.last("delLink").body.contains("\"fath\":\"upload/share/xs1.png\""));
        assertTrue(a.isFinishing());
    }
}
