package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.app.Application;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Sharing a fast order without goods: the share image of a fast-sale order. */
@RunWith(RobolectricTestRunner.class)
public class NoGoodsShareActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        enableButterKnifeClicks();
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingShareAfterTheOrderFailedToLoadDoesNothing() {
        ApiServer.answer("getfastSaleOrderInfo", "{\"head\":{\"code\":500,\"msg\":\"服务器错误\"}}");
        NoGoodsShareActivity a = openStartedBy(NoGoodsShareActivity.class, c -> NoGoodsShareActivity.start(c, "F501", 0));
        await(() -> ApiServer.last("getfastSaleOrderInfo") != null);
        assertNotNull(ApiServer.last("getfastSaleOrderInfo"));
        long until = System.currentTimeMillis() + 500; // the error answer is handled
        await(() -> System.currentTimeMillis() > until);
        a.findViewById(R.id.share_img_btn).performClick();
        assertFalse(a.isFinishing());
    }
}
