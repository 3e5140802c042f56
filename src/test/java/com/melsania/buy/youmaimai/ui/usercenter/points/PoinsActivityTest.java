package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points (J94), opened from the personal centre with the paid_points extra. */
@RunWith(RobolectricTestRunner.class)
public class PoinsActivityTest {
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
    public void setUp() throws Exception {
        // ButterKnife's click guard is one static flag, re-armed by a post that an earlier test's
        // looper may have dropped.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        // Set by the launcher at a normal start.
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

    private PoinsActivity open() {
        return Robolectric.buildActivity(PoinsActivity.class,
                new Intent(app, PoinsActivity.class).putExtra("paid_points", "0")).setup().get();
    }

    @Test
    public void showsTheTotalAndSignedEntriesAndOpensTheRules() {
        ApiServer.answer("getPointsLogList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"total_points\":\"120\","
                + "\"datas\":[{\"add_time\":\"1700000000\",\"content\":\"下单奖励\",\"points\":\"20\",\"state\":\"1\"},"
                + "{\"add_time\":\"1700000000\",\"content\":\"兑换\",\"points\":\"5\",\"state\":\"2\"}]}}");
        PoinsActivity activity = open();
        TextView total = activity.findViewById(R.id.tv_poins_num);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("120", total.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("下单奖励", ((TextView) first.findViewById(R.id.tv_poins_name)).getText().toString());
        assertEquals("+20", ((TextView) first.findViewById(R.id.tv_poins_sum)).getText().toString());
        assertEquals("-5", ((TextView) list.getChildAt(1).findViewById(R.id.tv_poins_sum)).getText().toString());
        String sent = ApiServer.last("getPointsLogList").body;
        assertTrue(sent, sent.contains("page") && sent.contains("20"));

        activity.findViewById(R.id.tv_poins_rule).performClick();
        assertEquals(PoinsRoleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorCodeShowsTheServerMessageAndNoRows() {
        ApiServer.answer("getPointsLogList", "{\"head\":{\"code\":\"500\",\"msg\":\"积分服务异常\"},\"body\":{\"datas\":[]}}");
        PoinsActivity activity = open();
        await(() -> ApiServer.last("getPointsLogList") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("积分服务异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
