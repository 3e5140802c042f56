package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import static org.junit.Assert.assertFalse;

/** Gross profit of one sale order line, opened from a chat (from "IM"). */
@RunWith(RobolectricTestRunner.class)
public class OrderMarginDetailsActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getArrivalPrice", "{\"head\":{\"code\":\"500\",\"msg\":\"无权限\"}}");
        ApiServer.answer("getSaleGoodsGrossProfitInfo", "{\"head\":{\"code\":\"500\",\"msg\":\"订单不存在\"}}");
    }

    @Test
    public void tappingTheBreakdownAfterAFailedLoadKeepsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMarginDetailsActivity.class)
                .putExtra("orderId", "SO9").putExtra("goods_id", "g4").putExtra("goods_name", "可乐").putExtra("from", "IM");
        OrderMarginDetailsActivity activity = Robolectric.buildActivity(OrderMarginDetailsActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getSaleGoodsGrossProfitInfo") != null);

        activity.findViewById(R.id.iv_ddml2).performClick();
        enableButterKnifeClicks();
        activity.findViewById(R.id.tv_order_margin_from).performClick();
        assertFalse(activity.isFinishing());
    }
}
