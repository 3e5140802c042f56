package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Linking a purchase order to take its cost, opened as the gross profit order detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class SelectPurchaseOrderActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void confirmingBeforeAPurchaseRowIsCheckedSendsNoCostAndACheckedRowSendsItsCost() {
        ApiServer.answer("getPurchaseGoodsList", OK + "\"body\":{\"goods_list\":[{\"order_id\":\"PO3\",\"name\":\"可乐\","
                + "\"goods_num\":\"5\",\"price\":\"6.5\",\"cost\":\"6.5\",\"goods_unit_id\":\"u1\",\"big_unit\":\"u2\",\"small_unit_name\":\"瓶\"}]}}");
        ApiServer.answer("updateSaleGoodsCost", OK + "\"body\":{}}");
        Intent intent = new Intent(app, SelectPurchaseOrderActivity.class).putExtra("goods_id", "g4").putExtra("orderId", "SO9")
                .putExtra("startTime", "1765670400000").putExtra("endTime", "1765756799000").putExtra("good_type", 0);
        Activity activity = Robolectric.buildActivity(SelectPurchaseOrderActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);

        enableButterKnifeClicks();
        activity.findViewById(R.id.rl_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择采购订单", ShadowToast.getTextOfLatestToast());

        layOut(list);
        list.getChildAt(0).findViewById(R.id.check).performClick();
        enableButterKnifeClicks();
        activity.findViewById(R.id.rl_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.last("updateSaleGoodsCost") != null);
        String sent = ApiServer.last("updateSaleGoodsCost").body;
        assertTrue(sent, sent.contains("\"cost\":\"6.5\""));
        assertTrue(sent, sent.contains("\"orderId\":\"SO9\""));
        assertEquals(1, ApiServer.sent().stream().filter(r -> r.name.equals("updateSaleGoodsCost")).count());
    }
}
