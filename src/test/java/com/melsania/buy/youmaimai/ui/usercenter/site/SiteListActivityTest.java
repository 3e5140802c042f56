package com.melsania.buy.youmaimai.ui.usercenter.site;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;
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

/** Site management (J56), opened from the warehouse screen with no extras. */
@RunWith(RobolectricTestRunner.class)
public class SiteListActivityTest {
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

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
