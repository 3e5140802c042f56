package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.app.Application;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Open a warehouse (J82): the switch is sent only once sites and warehouses exist. */
@RunWith(RobolectricTestRunner.class)
public class OpenWarehouseActivityTest {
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
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "is_open_store", "0");
        com.melsania.buy.youmaimai.base.AppStatusManager.getInstance()
                .setAppStatus(com.melsania.buy.youmaimai.base.AppStatusConstant.APP_NORMAL);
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

    private OpenWarehouseActivity open(int size) {
        Intent intent = new Intent(app, OpenWarehouseActivity.class).putExtra("size", size);
        return Robolectric.buildActivity(OpenWarehouseActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheWarehouseAndKeepsTheFlag() {
        ApiServer.answer("startStorehouse", "{\"head\":{\"code\":\"200\",\"msg\":\"启用成功\"},\"body\":{}}");
        OpenWarehouseActivity a = open(2);
        a.findViewById(R.id.btn_open).performClick();
        await(a::isFinishing);
        assertTrue(ApiServer.last("startStorehouse").body.contains("\"is_open_store\":\"1\""));
        assertTrue(a.isFinishing());
        assertEquals("1", SpUtil.getString(app, "is_open_store"));
        assertEquals("启用成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalLeavesTheScreenOpen() {
        ApiServer.answer("startStorehouse", "{\"head\":{\"code\":\"300\",\"msg\":\"有未完成的单据\"},\"body\":{}}");
        OpenWarehouseActivity a = open(3);
        a.findViewById(R.id.btn_open).performClick();
        await(() -> "有未完成的单据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("有未完成的单据", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("0", SpUtil.getString(app, "is_open_store"));
    }

    @Test
    public void withoutSitesAndWarehousesNothingIsSent() {
        OpenWarehouseActivity a = open(1);
        a.findViewById(R.id.btn_open).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您需要新建站点、仓库后，才能启用仓库", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("startStorehouse"));
    }
}
