package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** A received order's detail, opened as the order list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveDetailActivityTest extends TestSupport {

    @Test
    public void aWeighedLineWithoutGiftShowsItsActualCount() {
        Application app = storeLogin("sid", "s9");
        setAppStatusNormal();
        ApiServer.answer("checkErpAndPlatPower", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":"
                + "{\"photo_status\":\"1\",\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        ApiServer.answer("getShopOrderInfo", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"shortid\":\"SP3001\","
                + "\"person\":\"张三商行\",\"list_time\":\"2026-12-14\",\"list_old_goods_num\":\"3\",\"bulk_goods_num\":\"\","
                + "\"totalprice\":\"6.00\",\"list_goods_num\":\"3\",\"mark\":\"\",\"act_price\":\"6.00\",\"addr\":\"\","
                + "\"ifMySaleType\":\"0\",\"sell_order_confirm\":\"0\",\"owner_coupon_id\":\"0\",\"goods\":[{\"name\":\"鲜鱼\","
                + "\"ifcm\":\"2\",\"price\":\"2\",\"goods_num\":\"3\",\"act_num\":\"3\",\"activity_buy_gift\":\"\",\"promotion_type\":\"\","
                + "\"unit\":\"斤\",\"small_unit\":\"斤\",\"pack_unit\":\"7\",\"pack_small_unit\":\"7\",\"pack_act_num\":\"1\","
                + "\"pack_small_unit_name\":\"条\",\"goods_id\":\"g1\"}]}}");
        Intent intent = new Intent(app, ReceiveDetailActivity.class).putExtra(ReceiveDetailActivity.SHORT_ID, "SP3001");
        ReceiveDetailActivity activity = Robolectric.buildActivity(ReceiveDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.goodsRecycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("3斤", ((TextView) row.findViewById(R.id.act_order_count)).getText().toString());
    }
}
