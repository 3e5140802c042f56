package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock levels: sites, then warehouses, then the goods of the first site are loaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class GoodsReserveActivityTest extends TestSupport {
    @Before
    public void setUp() {
        storeLogin();
        ApiServer.answer("openIsCost", OK + "\"body\":{\"is_cost\":\"0\",\"cost_type\":\"1\"}}");
        ApiServer.answer("getWarehouseSiteList", OK + "\"body\":{\"type\":0,\"datas\":[{\"id\":\"s1\",\"site_short_name\":\"东站\"}]}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"site_short_name\":\"东站\"}]}}");
        ApiServer.answer("getGoodsStorehouseList", OK + "\"body\":{\"datas\":[{\"goods_id\":\"g1\",\"name\":\"红富士苹果\",\"ifcm\":\"1\",\"spec\":\"\"},"
                + "{\"goods_id\":\"g2\",\"name\":\"砂糖橘\",\"ifcm\":\"1\",\"spec\":\"\"}]}}");
        ApiServer.answer("getGoodsStorehouseListStatic", OK + "\"body\":{}}");
    }

    @Test
    public void loadsTheFirstSitesStockAndShowsTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsReserveActivity.class);
        GoodsReserveActivity a = Robolectric.buildActivity(GoodsReserveActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("东站", ((TextView) a.findViewById(R.id.tv_site)).getText().toString());
        String sent = ApiServer.last("getGoodsStorehouseList").body;
        assertTrue(sent, sent.contains("\"site_id\":\"s1\"") && sent.contains("\"store_id\":\"0\""));
        layOut(list);
        assertTrue(shows(list, "红富士苹果"));
    }

    @Test
    public void aGoodsNameFromTheExpiryListBecomesTheSearchKey() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsReserveActivity.class).putExtra("goods_name", "砂糖橘");
        GoodsReserveActivity a = Robolectric.buildActivity(GoodsReserveActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getGoodsStorehouseList") != null);
        assertEquals("砂糖橘", ((TextView) a.findViewById(R.id.et_search)).getText().toString());
        assertTrue(ApiServer.last("getGoodsStorehouseList").body.contains("\"key\":\"砂糖橘\""));
    }

    @Test
    public void confirmingOpeningStockBeforeAnySiteHasLoadedDoesNothing() {
        enableButterKnifeClicks();
        ApiServer.answer("getWarehouseSiteList", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"},\"body\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsReserveActivity.class).putExtra("inputType", "1");
        GoodsReserveActivity a = Robolectric.buildActivity(GoodsReserveActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getWarehouseSiteList") != null);
        a.findViewById(R.id.tv_confirm).performClick();
        assertTrue(!a.isFinishing());
    }
}
