package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The landscape split of a receipt over its linked orders, opened with the orders as its "data" extra. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeMoneyListActivityTest extends TestSupport {

    @Test
    public void theLinkedOrdersShowWithTheReceiptSplitOverThem() {
        Application app = storeLogin();
        setAppStatusNormal();
        Intent intent = new Intent(app, LandscapeMoneyListActivity.class).putExtra("order_type", 0)
                .putExtra("ssje_", "100").putExtra("yhje_", "0").putExtra("fromsign", "new")
                .putExtra("data", "[{\"orderid\":\"SO1\",\"order_price\":\"60\",\"act_pay\":\"0\",\"sale_type\":\"0\"},"
                        + "{\"orderid\":\"SO2\",\"order_price\":\"80\",\"act_pay\":\"0\",\"sale_type\":\"0\"}]");
        LandscapeMoneyListActivity activity = Robolectric.buildActivity(LandscapeMoneyListActivity.class, intent).setup().get();
        assertTrue(shows(layOut(activity.findViewById(R.id.v_registerorder_list)), "SO2"));
        assertEquals("￥100", text(activity, R.id.tv_skje));
        assertEquals("100", text(activity, R.id.tv_hjje));
    }
}
