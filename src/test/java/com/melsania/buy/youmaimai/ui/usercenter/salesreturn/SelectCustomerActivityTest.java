package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.book.salesreturn.SalesReturnPlatformActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New sales return: pick the returning customer, as the return list's "new" button opens this screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectCustomerActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "userId", "u1");
        ApiServer.answer("getCustomerListA", OK + "{\"datas\":["
                + "{\"restaurant_id\":\"r1\",\"restaurant_name\":\"张三饭店\",\"mark\":\"\",\"telphone\":\"13800000001\",\"name\":\"张三饭店\",\"u_id\":\"w1\"},"
                + "{\"restaurant_id\":\"r2\",\"restaurant_name\":\"李四超市\",\"mark\":\"老李\",\"telphone\":\"13800000002\",\"name\":\"老李\",\"u_id\":\"w2\"}]}}");
        ApiServer.answer("getUserOrder", OK + "{\"goods\":[{\"goods_id\":\"g1\"},{\"goods_id\":\"g7\"}]}}");
    }

    private SelectCustomerActivity open() {
        Intent intent = new Intent(app, SelectCustomerActivity.class)
                .putExtra("customerName", "全部").putExtra("type", 2).putExtra("type_id", "t1").putExtra("order_type", 0);
        SelectCustomerActivity activity = Robolectric.buildActivity(SelectCustomerActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        layOut(rv);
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
