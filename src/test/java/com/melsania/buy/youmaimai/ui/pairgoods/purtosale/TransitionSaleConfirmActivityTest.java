package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Turning a paired purchase order into a sale order, as TransitionSaleConfirmActivity.start opens it. */
@RunWith(RobolectricTestRunner.class)
public class TransitionSaleConfirmActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        enableButterKnifeClicks();
        app = storeStrings("token", "tok", "sid", "s9");
        ApiServer.answer("confirmPToSOrder", OK + "{\"user_name\":\"买家\",\"goods\":["
                + "{\"goods_id\":\"g1\",\"goods_name\":\"雪花啤酒\",\"goods_num\":\"2\",\"price\":\"5\",\"goods_sum_price\":\"10\","
                + "\"goods_unit_name\":\"箱\",\"ifcm\":\"0\",\"activity_buy_gift\":\"0\",\"pack_goods_num\":\"\"},"
                + "{\"goods_id\":\"g2\",\"goods_name\":\"抄码牛肉\",\"goods_num\":\"1\",\"price\":\"2.5\",\"goods_sum_price\":\"2.5\","
                + "\"small_unit_name\":\"kg\",\"ifcm\":\"2\",\"activity_buy_gift\":\"0\",\"pack_goods_num\":\"1\"}]}}");
    }

    @Test
    public void theSaleOrderCarriesThePlainTotalAmount() {
        Intent intent = new Intent(app, TransitionSaleConfirmActivity.class);
        intent.putExtra("orderId", "p1");
        intent.putExtra("siteId", "");
        intent.putExtra("siteName", "");
        intent.putExtra("owner_id_beside", "o1");
        intent.putExtra("buyId", "b1");
        intent.putExtra("notes", "");
        TransitionSaleConfirmActivity activity = Robolectric.buildActivity(TransitionSaleConfirmActivity.class, intent).setup().get();
        await(() -> text(activity, R.id.all_price_tv).contains("12.50"));
        ApiServer.answer("addSaleOrder", OK + "{\"orderId\":\"x1\"}}");
        activity.findViewById(R.id.transfer_order_btn).performClick();
        await(() -> ApiServer.last("addSaleOrder") != null);
        String sent = ApiServer.last("addSaleOrder").body;
        assertTrue(sent, sent.contains("\"totalPrice\":\"12.50\""));
    }
}
