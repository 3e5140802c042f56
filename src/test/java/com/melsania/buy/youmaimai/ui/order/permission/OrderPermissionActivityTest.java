package com.melsania.buy.youmaimai.ui.order.permission;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.javabean.OrderPermissionBean;
import com.melsania.buy.youmaimai.ui.order.permission.receipt.ReceiptPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Document permissions, opened from an order detail with its order_type. */
@RunWith(RobolectricTestRunner.class)
public class OrderPermissionActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void purchaseOrderPermissionsListTheServersGroupsAndARowOpensItsStaff() {
        ApiServer.answer("powerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"result\":["
                + "{\"id\":\"31\",\"name\":\"采购单查看\"},{\"id\":\"32\",\"name\":\"采购单修改\"}]}}");
        OrderPermissionActivity activity = Robolectric.buildActivity(OrderPermissionActivity.class,
                new Intent(app, OrderPermissionActivity.class).putExtra("order_type", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        String sent = ApiServer.last("powerList").body;
        assertTrue(sent, sent.contains("\"parent_id\":\"3\""));
        assertTrue(sent, sent.contains("\"type\":2"));
        assertEquals(2, list.getAdapter().getItemCount());

        layOut(list);
        View row = list.getChildAt(1);
        assertEquals("采购单修改", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("32", ((OrderPermissionBean.ResultBean) next.getSerializableExtra("permission")).getId());
    }
}
