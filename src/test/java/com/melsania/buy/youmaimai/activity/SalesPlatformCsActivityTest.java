package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.model.MyShop;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Purchase order on the user's own platform, opened the way the supplier's purchase screen opens it
 * (type 3, with the chosen site): the bottom bar sums the cart with the server's current prices.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesPlatformCsActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "person_id", "p1", "bid", "b5");
        ApiServer.answer("checkPower", OK + "{\"power\":\"0\"}}");
        ApiServer.answer("getBrandList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getFoodTypeList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getArrivalPrice", OK + "{\"datas\":{\"is_arrival_price\":\"0\"}}}");
        ApiServer.answer("getBuyerGoodsList", OK + "{\"datas\":["
                + goods("g1", "青岛啤酒", "60", "5") + "," + goods("g2", "雪花啤酒", "48", "4") + "]}}");
    }

    private static String goods(String id, String name, String bigPrice, String smallPrice) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"ifcm\":\"0\",\"big_unit\":\"2\",\"small_unit\":\"1\","
                + "\"default_unit\":\"1\",\"show_big_price\":\"" + bigPrice + "\",\"show_small_price\":\"" + smallPrice
                + "\",\"stan_bprice\":\"" + bigPrice + "\",\"stan_sprice\":\"" + smallPrice + "\"}";
    }

    /** A cart line as the quantity window stores it: the goods with its count and unit (2 = big unit). */
    private static void inCart(String id, double count, int unitState, String stalePrice) {
        String json = "{\"id\":\"" + id + "\",\"ifcm\":\"0\",\"commodityNum\":" + count + ",\"unitState\":" + unitState
                + ",\"show_big_price\":\"" + stalePrice + "\",\"show_small_price\":\"" + stalePrice + "\"}";
        MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), "b5", id, "sup3", json));
    }

    @Test
    public void theBottomBarSumsTheCartAtTheServersPrices() {
        inCart("g1", 2, 2, "1");
        inCart("g2", 3, 1, "1");
        SiteListBean.DatasBean site = new SiteListBean.DatasBean();
        site.setId("st8");
        Intent intent = new Intent(app, SalesPlatform_Cs_Activity.class)
                .putExtra("customerId", "sup3").putExtra("customerName", "王五批发").putExtra("sup_tel", "13800000003")
                .putExtra("type", 3).putExtra("siteBean", site);
        SalesPlatform_Cs_Activity activity = Robolectric.buildActivity(SalesPlatform_Cs_Activity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rl_salesplatform);
        TextView num = activity.findViewById(R.id.tv_num_salesplatform);
        await(() -> rv.getAdapter() != null && "2个".equals(num.getText().toString()));

        String sent = ApiServer.last("getBuyerGoodsList").body;
        assertTrue(sent, sent.contains("sup3") && sent.contains("st8"));
        // 2 箱 x 60 + 3 瓶 x 4 (the server's prices, not the stale ones kept in the cart)
        assertEquals("2个", num.getText().toString());
        assertEquals("5件", ((TextView) activity.findViewById(R.id.tv_count_salesplatform)).getText().toString());
        assertEquals("￥132元", ((TextView) activity.findViewById(R.id.tv_price_salesplatform)).getText().toString());
    }

    @Test
    public void aWeighedLineWithNoWeightKeepsTheOtherLinesInTheTotal() {
        ApiServer.answer("getBuyerGoodsList", OK + "{\"datas\":[" + goods("g1", "青岛啤酒", "60", "5") + ","
                + goods("g3", "猪肉", "10", "10").replace("\"ifcm\":\"0\"", "\"ifcm\":\"2\"") + ","
                + goods("g2", "雪花啤酒", "48", "4") + "]}}");
        inCart("g1", 2, 2, "1");
        MyShopDao.insert(new MyShop(MyShopDao.IsListByMID(), "b5", "g3", "sup3",
                "{\"id\":\"g3\",\"ifcm\":\"2\",\"commodityNum\":1.0,\"unitState\":1,\"show_small_price\":\"10\"}"));
        inCart("g2", 3, 1, "1");
        Intent intent = new Intent(app, SalesPlatform_Cs_Activity.class)
                .putExtra("customerId", "sup3").putExtra("customerName", "王五批发").putExtra("type", 3);
        SalesPlatform_Cs_Activity activity = Robolectric.buildActivity(SalesPlatform_Cs_Activity.class, intent).setup().get();
        TextView num = activity.findViewById(R.id.tv_num_salesplatform);
        await(() -> "3个".equals(num.getText().toString()));

        // 2 箱 x 60 + nothing for the unweighed pork + 3 瓶 x 4
        assertEquals("3个", num.getText().toString());
        assertEquals("￥132元", ((TextView) activity.findViewById(R.id.tv_price_salesplatform)).getText().toString());
    }
}
