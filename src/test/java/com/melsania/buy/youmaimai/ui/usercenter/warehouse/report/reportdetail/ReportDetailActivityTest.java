package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A loss report's details, as the report list opens it, and goods added to it. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailActivityTest extends TestSupport {
    private static final String HEAD = OK + "\"body\":{\"id\":\"R7\",\"state\":\"0\",\"store_id\":\"w1\",\"store_name\":\"North Store\","
            + "\"list_time\":\"1765670400\",\"total_number\":\"%s\",\"goodslist\":[%s]}}";
    private static final String OLD = "{\"id\":\"d1\",\"goods_id\":\"g1\",\"goods_name\":\"Green Tea\",\"goods_num\":\"2\"}";
    private static final String NEW = "{\"id\":\"d2\",\"goods_id\":\"g2\",\"goods_name\":\"Black Tea\",\"goods_num\":\"1\"}";

    @Test
    public void goodsAddedFromThePickerJoinTheGoodsAlreadyOnTheReport() {
        Application app = storeLogin();
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("loseOverflowOrderInfo", String.format(HEAD, "2", OLD));
        Intent intent = new Intent(app, ReportDetailActivity.class).putExtra("type", 0).putExtra("id", "R7");
        ReportDetailActivity a = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);

        a.findViewById(R.id.iv_add).performClick();
        Intent picker = shadowOf(a).getNextStartedActivity();
        GoodsReserveBean.DatasBean picked = new GoodsReserveBean.DatasBean();
        picked.setGoods_id("g2");
        picked.setName("Black Tea");
        picked.setCommodityNum("1");
        GoodsReserveBean goods = new GoodsReserveBean();
        goods.setDatas(Collections.singletonList(picked));
        ApiServer.answer("loseOverflowOrderInfo", String.format(HEAD, "3", OLD + "," + NEW));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("goodsBean", goods));

        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(ApiServer.last("addLoseOverflowGoods").body.contains("\"goods_id\":\"g2\""));
        layOut(list);
        assertTrue(shows(list, "Green Tea"));
        assertTrue(shows(list, "Black Tea"));
    }
}
