package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Linking a friend waybill to an order: pick the customer, filtered by customer category. */
@RunWith(RobolectricTestRunner.class)
public class SelectCustomerActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        setAppStatusNormal();
    }

    @Test
    public void aPickedCategoryFiltersTheCustomerList() {
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[{\"id\":\"c7\",\"name\":\"餐厅\"}]}}");
        ApiServer.answer("getCustomerListA", OK + "\"body\":{\"datas\":[{\"restaurant_id\":\"r1\",\"restaurant_name\":\"张三饭店\"}]}}");
        // As the waybill detail's "link order" button opens it.
        Intent intent = new Intent(app, SelectCustomerActivity.class)
                .putExtra("type_id", "").putExtra("order_type", 0).putExtra("delivery_id", "WB1");
        SelectCustomerActivity activity = Robolectric.buildActivity(SelectCustomerActivity.class, intent).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rl_customerclassification_salesorderfragment);
        await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0
                && ApiServer.last("getCustomerListA") != null);
        layOut(categories);
        categories.getChildAt(0).performClick();
        await(() -> ApiServer.sent().stream().filter(s -> s.name.equals("getCustomerListA")).count() >= 2);
        String sent = ApiServer.last("getCustomerListA").body;
        assertTrue(sent, sent.contains("\"type_id\":\"c7\""));
    }
}
