package com.melsania.buy.youmaimai.chat.organizationchart;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.IMActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Organization chart: the company's staff, without the user, each with a chat button. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationChartListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("groupTalkDialog", "1");
        setAppStatusNormal();
    }

    private static String staff(String id, String name, String station, String tel, String imId) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"station_name\":\"" + station + "\",\"tel\":\""
                + tel + "\",\"imperson_id\":\"" + imId + "\",\"head_url\":\"\"}";
    }

    @Test
    public void listsTheOtherStaffAndOpensAChatWithOne() {
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + staff("p1", "我自己", "老板", "13800000000", "im1") + ","
                + staff("p2", "王仓管", "仓管", "13911112222", "im2") + "]}}");
        OrganizationChartListActivity activity = Robolectric.buildActivity(OrganizationChartListActivity.class,
                new Intent(app, OrganizationChartListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_staffmemberlist);
        await(() -> list.getAdapter().getItemCount() > 0);
        String sent = ApiServer.last("workerList").body;
        assertTrue(sent, sent.contains("o1"));
        // The user's own row is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("王仓管", ((TextView) row.findViewById(R.id.tv_organization_chart_name)).getText().toString());
        assertEquals("仓管", ((TextView) row.findViewById(R.id.tv_organization_chart_station)).getText().toString());
        assertEquals("13911112222", ((TextView) row.findViewById(R.id.tv_organization_chart_phone)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_tv).getVisibility());

        row.findViewById(R.id.iv_organization_chart_sendmsg).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im2", chat.getStringExtra("beinviter_imperson_id"));
        assertEquals("王仓管", chat.getStringExtra("buddy_person_name"));
        assertEquals("buddy", chat.getStringExtra("session_type"));
    }

    @Test
    public void noOtherStaffShowsTheAddPrompt() {
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + staff("p1", "我自己", "老板", "13800000000", "im1") + "]}}");
        OrganizationChartListActivity activity = Robolectric.buildActivity(OrganizationChartListActivity.class,
                new Intent(app, OrganizationChartListActivity.class)).setup().get();
        await(() -> activity.findViewById(R.id.rl_staffmemberlist).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_staffmemberlist).getVisibility());
    }
}
