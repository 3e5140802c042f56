package com.melsania.buy.youmaimai.ui.order.permission;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.model.javabean.OrderPermissionBean;
import com.melsania.buy.youmaimai.ui.order.permission.receipt.ReceiptPermissionActivity;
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
import static org.robolectric.Shadows.shadowOf;

/** Document permissions (J57), opened from an order detail with its order_type. */
@RunWith(RobolectricTestRunner.class)
public class OrderPermissionActivityTest {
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
        app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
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

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(1);
        assertEquals("采购单修改", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("32", ((OrderPermissionBean.ResultBean) next.getSerializableExtra("permission")).getId());
    }
}
