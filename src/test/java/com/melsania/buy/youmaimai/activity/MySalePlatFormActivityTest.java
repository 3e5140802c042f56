package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My shop: the shop's goods, its announcement and open state, and putting goods back on sale. */
@RunWith(RobolectricTestRunner.class)
public class MySalePlatFormActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private static final String ROW = "{\"id\":\"g5\",\"name\":\"Green Tea\",\"attr\":\"500ml\",\"ifcm\":\"1\",\"sprice\":\"3\","
            + "\"bprice\":\"36\",\"sunit_name\":\"瓶\",\"bunit_name\":\"箱\",\"unit_change_num\":\"12\",\"small_unit\":\"1\","
            + "\"bunit_id\":\"2\",\"default_unit\":\"1\",\"erp_id\":\"E1\",\"goods_big_num_rlc\":\"2箱\",\"onsale\":\"0\",\"top\":0,"
            + "\"out_stock\":\"0\",\"price_on\":\"0\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1", "sid", "sid1");
        setAppStatusNormal();
        ApiServer.answer("getBrandList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getFoodTypeList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getAnnouncement", OK + "{\"announcement\":\"Holiday sale\"}}");
        ApiServer.answer("getGoodsList", OK + "{\"datas\":[" + ROW + "]}}");
    }

    /** Opened as the trading circle opens it (a plain Intent). */
    private MySalePlatFormActivity open(String platOpen) {
        ApiServer.answer("getSupQualification", OK + "{\"plat_open\":\"" + platOpen + "\"}}");
        MySalePlatFormActivity a = Robolectric.buildActivity(MySalePlatFormActivity.class,
                new Intent(app, MySalePlatFormActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rl_goodslistform);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && ApiServer.last("getSupQualification") != null && ApiServer.last("getAnnouncement") != null);
        long settle = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    private static View row(MySalePlatFormActivity a) {
        return ((RecyclerView) a.findViewById(R.id.rl_goodslistform)).getChildAt(0);
    }

    @Test
    public void showsTheShopsGoodsAndPutsOffSaleGoodsBackOnSale() {
        MySalePlatFormActivity a = open("1");
        String sent = ApiServer.last("getGoodsList").body;
        assertTrue(sent, sent.contains("\"id\":\"u1\"") && sent.contains("\"is_quote\":\"1\"") && sent.contains("\"page\":\"1\""));
        View root = a.getWindow().getDecorView();
        assertEquals("我的店铺", text(root, R.id.tv_title));
        assertEquals("Holiday sale", text(root, R.id.tv_placard));
        View row = row(a);
        assertEquals("Green Tea(500ml)", text(row, R.id.pr_goodsname));
        assertEquals("货号：E1", text(row, R.id.tv_erp));
        assertEquals("商品上架", text(row, R.id.tv_take_off));

        ApiServer.answer("onSale", "{\"head\":{\"code\":\"200\",\"msg\":\"上架成功\"}}");
        row.findViewById(R.id.tv_take_off).performClick();
        await(() -> ApiServer.last("onSale") != null && "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        String onSale = ApiServer.last("onSale").body;
        assertTrue(onSale, onSale.contains("\"ids\":\"g5\"") && onSale.contains("\"onsale\":\"1\""));
    }

    @Test
    public void offSaleGoodsCannotBePinnedAndAClosedShopBlocksSaleChanges() {
        MySalePlatFormActivity a = open("0");
        assertEquals("我的店铺(已关闭)", text(a.getWindow().getDecorView(), R.id.tv_title));
        View row = row(a);
        row.findViewById(R.id.tv_top).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("下架商品不可置顶", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("topGood"));

        row.findViewById(R.id.tv_take_off).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("onSale"));
    }

    @Test
    public void resetBeforeTheFilterListsLoadedReloadsTheGoods() {
        ApiServer.answer("getBrandList", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        ApiServer.answer("getFoodTypeList", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        MySalePlatFormActivity a = open("1");
        long before = ApiServer.sent().stream().filter(r -> "getGoodsList".equals(r.name)).count();
        a.findViewById(R.id.resetting).performClick();
        await(() -> ApiServer.sent().stream().filter(r -> "getGoodsList".equals(r.name)).count() > before);
        String sent = ApiServer.last("getGoodsList").body;
        assertTrue(sent, sent.contains("\"page\":\"1\"") && sent.contains("\"brand\":\"0\"") && sent.contains("\"food_type\":\"0\""));
        assertEquals("Green Tea(500ml)", text(row(a), R.id.pr_goodsname));
    }

    @Test
    public void unpinningAGoodRelabelsItsRow() {
        // The goods bean reads its pin flag from the key "Top".
        ApiServer.answer("getGoodsList", OK + "{\"datas\":[" + ROW.replace("\"onsale\":\"0\",\"top\":0", "\"onsale\":\"1\",\"Top\":1") + "]}}");
        MySalePlatFormActivity a = open("1");
        assertEquals("取消置顶", text(row(a), R.id.tv_top));

        ApiServer.answer("getGoodsList", OK + "{\"datas\":[" + ROW + "]}}");
        ApiServer.answer("topGood", "{\"head\":{\"code\":\"200\",\"msg\":\"取消置顶成功\"}}");
        row(a).findViewById(R.id.tv_top).performClick();
        await(() -> "取消置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        long settle = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settle);
        assertEquals("置顶", text(layOut((RecyclerView) a.findViewById(R.id.rl_goodslistform)).getChildAt(0), R.id.tv_top));
    }
}
