package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.event.SmartGoodsData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Quick-sale order confirmation (no-goods mode): the goods lines added by voice or text are summed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class NoGoodsSaleConfirmActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "sid", "s9", "owner_id", "o1");
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"k\","
                + "\"accessKeySecret\":\"s\",\"bucket\":\"b\",\"endpoint\":\"e\",\"securityToken\":\"t\"}}");
        ApiServer.answer("fastSaleOrder", OK + "\"body\":{\"orderId\":\"f1\",\"im_share_data\":{\"group_ids\":[]}}}");
    }

    @Test
    public void deletingAGoodsLineSubmitsTheTotalsOfTheLinesLeft() {
        Intent intent = new Intent(app, NoGoodsSaleConfirmActivity.class)
                .putExtra("supName", "张三饭店").putExtra("supId", "b7").putExtra("typeId", "0")
                .putExtra("siteId", "st1").putExtra("siteName", "一号店");
        NoGoodsSaleConfirmActivity activity = Robolectric.buildActivity(NoGoodsSaleConfirmActivity.class, intent).setup().get();
        EventBus.getDefault().post(new SmartGoodsData(0, "[{\"name\":\"青岛啤酒\",\"count\":\"3\",\"unitName\":\"箱\",\"price\":\"10\"},"
                + "{\"name\":\"雪花啤酒\",\"count\":\"2\",\"unitName\":\"瓶\",\"price\":\"5\"}]", "[]"));
        ShadowLooper.idleMainLooper();
        RecyclerView rv = layOut(activity.findViewById(R.id.recyclerView));
        rv.getChildAt(0).findViewById(R.id.item_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        ShadowLooper.idleMainLooper();

        enableButterKnifeClicks();
        activity.findViewById(R.id.submit_btn).performClick();
        await(() -> ApiServer.last("fastSaleOrder") != null);
        String sent = ApiServer.last("fastSaleOrder").body;
        // only 雪花啤酒 is left: 2 瓶 x 5
        assertTrue(sent, sent.contains("\"numAll\":\"2\"") && sent.contains("\"totalPrice\":\"10.0\"") && !sent.contains("青岛啤酒"));
    }
}
