package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock levels (J81): sites, then warehouses, then the goods of the first site are loaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class GoodsReserveActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        ApiServer.answer("openIsCost", OK + "\"body\":{\"is_cost\":\"0\",\"cost_type\":\"1\"}}");
        ApiServer.answer("getWarehouseSiteList", OK + "\"body\":{\"type\":0,\"datas\":[{\"id\":\"s1\",\"site_short_name\":\"东站\"}]}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"site_short_name\":\"东站\"}]}}");
        ApiServer.answer("getGoodsStorehouseList", OK + "\"body\":{\"datas\":[{\"goods_id\":\"g1\",\"name\":\"红富士苹果\",\"ifcm\":\"1\",\"spec\":\"\"},"
                + "{\"goods_id\":\"g2\",\"name\":\"砂糖橘\",\"ifcm\":\"1\",\"spec\":\"\"}]}}");
        ApiServer.answer("getGoodsStorehouseListStatic", OK + "\"body\":{}}");
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
}
