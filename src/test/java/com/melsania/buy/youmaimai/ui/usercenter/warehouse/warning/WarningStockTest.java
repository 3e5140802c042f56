package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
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

/** Stock warning rows show the goods' stock, in the small unit or, after a tap on the unit, the big one. */
@RunWith(RobolectricTestRunner.class)
public class WarningStockTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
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

    private static String stock(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_stock)).getText().toString();
    }

    @Test
    public void theRowShowsItsStockInEitherUnit() {
        Application app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        ApiServer.answer("getStockValveGoodsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{\"id\":\"g1\","
                + "\"name\":\"Green Tea\",\"goods_small_num\":\"30\",\"change_num\":\"12\",\"stock_valve_down\":\"40\",\"stock_valve_up\":\"90\","
                + "\"sunit_name\":\"瓶\",\"bunit_name\":\"箱\",\"sup_id\":\"s9\",\"user_name\":\"Acme Supply\"}]}}");
        WarningListActivity activity = Robolectric.buildActivity(WarningListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals("库存:30瓶", stock(rv));

        rv.getChildAt(0).findViewById(R.id.tv_unit).performClick();
        assertEquals("库存:2箱6瓶", stock(rv));
    }
}
