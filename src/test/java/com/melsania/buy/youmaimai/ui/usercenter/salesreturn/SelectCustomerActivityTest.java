package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.ui.book.salesreturn.SalesReturnPlatformActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New sales return (J47): pick the returning customer, as the return list's "new" button opens this screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectCustomerActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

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
        AppStatusManager.getInstance().setAppStatus(1);
        app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "userId", "u1");
        ApiServer.answer("getCustomerListA", OK + "{\"datas\":["
                + "{\"restaurant_id\":\"r1\",\"restaurant_name\":\"张三饭店\",\"mark\":\"\",\"telphone\":\"13800000001\",\"name\":\"张三饭店\",\"u_id\":\"w1\"},"
                + "{\"restaurant_id\":\"r2\",\"restaurant_name\":\"李四超市\",\"mark\":\"老李\",\"telphone\":\"13800000002\",\"name\":\"老李\",\"u_id\":\"w2\"}]}}");
        ApiServer.answer("getUserOrder", OK + "{\"goods\":[{\"goods_id\":\"g1\"},{\"goods_id\":\"g7\"}]}}");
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
        ShadowLooper.idleMainLooper();
    }

    private SelectCustomerActivity open() {
        Intent intent = new Intent(app, SelectCustomerActivity.class)
                .putExtra("customerName", "全部").putExtra("type", 2).putExtra("type_id", "t1").putExtra("order_type", 0);
        SelectCustomerActivity activity = Robolectric.buildActivity(SelectCustomerActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void thePickedCustomerOpensTheReturnScreenWithTheGoodsTheyBought() {
        SelectCustomerActivity activity = open();
        assertTrue(ApiServer.last("getCustomerListA").body.contains("u1"));
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        // the mark wins over the shop name (rows are sorted by their index letter)
        View second = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if ("老李".equals(((TextView) row.findViewById(R.id.tv_customername_adapter)).getText().toString())) {
                second = row;
            }
        }
        assertNotNull(second);

        second.findViewById(R.id.cb_select).performClick();
        activity.findViewById(R.id.bt_ok).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(ApiServer.last("getUserOrder").body.contains("r2"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SalesReturnPlatformActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra("customerId"));
        assertEquals("老李", next.getStringExtra("customerName"));
        assertEquals("g1,g7", next.getStringExtra("select_goods"));
    }

    @Test
    public void confirmingWithNoCustomerPickedGoesNowhere() {
        SelectCustomerActivity activity = open();
        activity.findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("getUserOrder"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
