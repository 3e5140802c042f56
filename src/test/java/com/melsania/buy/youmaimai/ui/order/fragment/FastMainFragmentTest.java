package com.melsania.buy.youmaimai.ui.order.fragment;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Fast orders: the fast-order tab of the main screen lists the day's fast sale orders and their totals. */
@RunWith(RobolectricTestRunner.class)
public class FastMainFragmentTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("sid", "s9", "bid", "b9", "userId", "u9");
        ApiServer.answer("getOpenAccountStatus", OK + "{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", OK + "{\"datas\":[]}}");
        ApiServer.answer("getCustomerTruckList", OK + "{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", OK + "{\"flag\":\"0\"}}");
        ApiServer.answer("workerList", OK + "{\"roles\":[{\"id\":\"w1\",\"pid\":\"o1\",\"name\":\"老板\",\"station\":\"0\"}]}}");
        ApiServer.answer("getCustomerList", OK + "{\"datas\":[]}}");
        ApiServer.answer("client/SupController/getSupList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getfastSaleOrderList", OK + "[{\"id\":\"F501\",\"customer_mark\":\"张三饭店\",\"customer_type_name\":\"\","
                + "\"price\":\"123.45\",\"list_time\":\"2026-12-14 09:30\",\"make_user_name\":\"李四\",\"logistics_name\":\"\","
                + "\"notes\":\"少放辣\",\"is_posting\":\"0\",\"p_is_posting\":\"0\",\"site_name\":\"\",\"if_receive\":\"1\"}]}");
        ApiServer.answer("getFastPurchaseList", OK + "[]}");
        ApiServer.answer("fastSaleOrderOverview", OK + "{\"list_num\":\"3\",\"no_posting_num\":\"1\",\"no_rece_price\":\"210.456\"}}");
        ApiServer.answer("fastPurchaseOrderOverview", OK + "{\"list_num\":\"0\",\"no_posting_num\":\"0\",\"no_rece_price\":\"0\"}}");
    }

    @Test
    public void theFastTabListsTodaysFastSaleOrdersWithTheirTotals() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changePager(3);
        FastMainFragment main = fragmentOf(activity, FastMainFragment.class);
        assertNotNull(main);
        View sale = main.getChildFragmentManager().findFragmentByTag("fastSaleFragment").getView();
        TextView count = sale.findViewById(R.id.all_order_num_tv);
        RecyclerView rv = sale.findViewById(R.id.recyclerView);
        await(() -> "3个".equals(count.getText().toString()) && rv.getAdapter().getItemCount() > 0);

        String sent = ApiServer.last("getfastSaleOrderList").body;
        assertTrue(sent, sent.contains("s9"));
        assertEquals("3个", count.getText().toString());
        assertEquals("金额:¥210.46", ((TextView) sale.findViewById(R.id.all_order_price_tv)).getText().toString());
        assertEquals("未过账:1个", ((TextView) sale.findViewById(R.id.not_posting_count_tv)).getText().toString());
        layOut(rv);
        View row = rv.getChildAt(0);
        assertEquals("F501", ((TextView) row.findViewById(R.id.order_no_tv)).getText().toString());
        assertEquals("123.45", ((TextView) row.findViewById(R.id.order_price_tv)).getText().toString());
        assertEquals("暂无承运物流", ((TextView) row.findViewById(R.id.logistics_name_tv)).getText().toString());
    }

    @Test
    public void thePurchaseTabListsFastPurchaseOrdersWithTheirStockSite() {
        ApiServer.answer("getFastPurchaseList", OK + "[{\"id\":\"P601\",\"sup_mark\":\"王五批发\",\"customer_type_name\":\"\","
                + "\"price\":\"88\",\"list_time\":\"2026-12-14 10:00\",\"make_user_name\":\"李四\",\"logistics_name\":\"顺风\","
                + "\"notes\":\"\",\"is_posting\":\"0\",\"p_is_posting\":\"1\",\"site_name\":\"东门仓\",\"if_receive\":\"1\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changePager(3);
        FastMainFragment main = fragmentOf(activity, FastMainFragment.class);
        main.getView().findViewById(R.id.pr_btn).performClick();
        ShadowLooper.idleMainLooper();
        Fragment pr = main.getChildFragmentManager().findFragmentByTag("fastPrFragment");
        assertTrue(pr.isVisible());
        RecyclerView rv = pr.getView().findViewById(R.id.recyclerView);
        await(() -> ApiServer.last("getFastPurchaseList") != null && rv.getAdapter().getItemCount() > 0
                && ApiServer.last("fastPurchaseOrderOverview") != null);
        assertTrue(ApiServer.last("getFastPurchaseList").body.contains("b9"));
        layOut(rv);
        View row = rv.getChildAt(0);
        assertEquals("王五批发", ((TextView) row.findViewById(R.id.company_name_tv)).getText().toString());
        assertEquals("顺风", ((TextView) row.findViewById(R.id.logistics_name_tv)).getText().toString());
        // without supplier categories the row shows the order's stock site
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_site).getVisibility());
        assertEquals("东门仓", ((TextView) row.findViewById(R.id.site_name_tv)).getText().toString());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainWithTheSamePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changePager(3);
        FastMainFragment main = fragmentOf(activity, FastMainFragment.class);
        View sale = main.getChildFragmentManager().findFragmentByTag("fastSaleFragment").getView();
        RecyclerView rv = sale.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() > 0);
        View refresh = sale.findViewById(R.id.refresh_layout);
        Method pullUp = refresh.getClass().getDeclaredMethod("startLoadMore");
        pullUp.setAccessible(true);

        ApiServer.answer("getfastSaleOrderList", "{\"head\":{\"code\":500,\"msg\":\"服务器错误\"}}");
        pullUp.invoke(refresh);
        await(() -> ApiServer.last("getfastSaleOrderList").body.contains("\"page\":2"));
        long until = System.currentTimeMillis() + 500; // the error answer is handled
        await(() -> System.currentTimeMillis() > until);
        int before = ApiServer.sent().size();
        ApiServer.answer("getfastSaleOrderList", OK + "[]}");
        pullUp.invoke(refresh);
        await(() -> ApiServer.sent().size() > before);
        String sent = ApiServer.last("getfastSaleOrderList").body;
        long after = System.currentTimeMillis() + 500; // the answer and the totals are handled
        await(() -> System.currentTimeMillis() > after);
        assertTrue(sent, sent.contains("\"page\":2"));
    }
}
