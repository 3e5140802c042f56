package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points, opened from the personal centre with the paid_points extra. */
@RunWith(RobolectricTestRunner.class)
public class PoinsActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin();
        setAppStatusNormal();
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

    @Test
    public void aRefreshWithoutEntriesStillTakesTheNextPage() {
        ApiServer.answer("getPointsLogList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"total_points\":\"0\"}}");
        PoinsActivity activity = open();
        await(() -> "0".equals(text(activity, R.id.tv_poins_num)));
        ApiServer.answer("getPointsLogList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"total_points\":\"20\","
                + "\"datas\":[{\"add_time\":\"1700000000\",\"content\":\"下单奖励\",\"points\":\"20\",\"state\":\"1\"}]}}");
        pullUp(activity.getWindow().getDecorView(), R.id.sr_refresh);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
