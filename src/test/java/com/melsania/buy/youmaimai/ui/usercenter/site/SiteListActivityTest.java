package com.melsania.buy.youmaimai.ui.usercenter.site;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site management, opened from the warehouse screen with no extras. */
@RunWith(RobolectricTestRunner.class)
public class SiteListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void listsTheServersSitesAndOpensTheirDetail() {
        ApiServer.answer("getSiteList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"type\":0,\"datas\":["
                + "{\"id\":\"s7\",\"site_short_name\":\"东站\",\"province\":\"浙江\",\"city\":\"杭州\",\"district\":\"西湖\",\"address\":\"文一路1号\","
                + "\"count\":\"2\",\"store_info\":[{\"store_name\":\"一号仓\",\"warm_zone\":\"常温\"}],"
                + "\"customerTypeArr\":[{\"type_name\":\"批发\"},{\"type_name\":\"零售\"}],\"purchaseTypeArr\":[]}]}}");
        SiteListActivity activity = Robolectric.buildActivity(SiteListActivity.class,
                new Intent(app, SiteListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(ApiServer.last("getSiteList").body, ApiServer.last("getSiteList").body.contains("\"page\":1"));

        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("东站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("浙江杭州西湖文一路1号", ((TextView) row.findViewById(R.id.tv_position)).getText().toString());
        assertEquals("2个", ((TextView) row.findViewById(R.id.tv_warehouse_number)).getText().toString());
        assertEquals("批发、零售、", ((TextView) row.findViewById(R.id.tv_customer)).getText().toString());

        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SiteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s7", next.getStringExtra("id"));

        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_add).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SiteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("size", -1));
    }
}
