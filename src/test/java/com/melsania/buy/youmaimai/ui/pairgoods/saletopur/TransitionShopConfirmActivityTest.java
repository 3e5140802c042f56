package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Turning a shop order into a purchase order, as TransitionShopConfirmActivity.start opens it. */
@RunWith(RobolectricTestRunner.class)
public class TransitionShopConfirmActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        enableButterKnifeClicks();
        app = storeStrings("token", "tok", "bid", "b9");
    }

    @Test
    public void aFailedOrderLoadClosesTheScreenInsteadOfOfferingAnEmptyOrder() {
        ApiServer.answer("confirmToPOrder", "{\"head\":{\"code\":\"500\",\"msg\":\"err\"},\"body\":{}}");
        Intent intent = new Intent(app, TransitionShopConfirmActivity.class);
        intent.putExtra("orderId", "p1");
        TransitionShopConfirmActivity activity = Robolectric.buildActivity(TransitionShopConfirmActivity.class, intent).setup().get();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
