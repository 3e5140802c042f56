package com.melsania.buy.youmaimai.ui.book.supplier.selectsite;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a site for an order (J55), opened the way the sales platform opens it for an outgoing site. */
@RunWith(RobolectricTestRunner.class)
public class BuySelectSiteActivityTest {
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
    public void confirmNeedsAPickedSiteAndReturnsThePickedOne() {
        ApiServer.answer("getSiteList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"type\":0,\"datas\":["
                + "{\"id\":\"s1\",\"site_short_name\":\"东站\",\"site_name\":\"杭州东站\",\"province\":\"浙江\",\"city\":\"杭州\",\"district\":\"\",\"address\":\"\"},"
                + "{\"id\":\"s2\",\"site_short_name\":\"西站\",\"site_name\":\"杭州西站\",\"province\":\"浙江\",\"city\":\"杭州\",\"district\":\"\",\"address\":\"\"}]}}");
        ActivityController<BuySelectSiteActivity> controller = Robolectric.buildActivity(BuySelectSiteActivity.class,
                new Intent(app, BuySelectSiteActivity.class).putExtra("type", "1").putExtra("customer_type_id", "c3")).setup();
        BuySelectSiteActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        String sent = ApiServer.last("getSiteList").body;
        assertTrue(sent, sent.contains("\"type_id\":\"c3\""));
        assertTrue(sent, sent.contains("\"type\":\"2\""));
        assertEquals("选择出库站点", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Nothing picked: the screen stays open.
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择站点", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(1);
        assertEquals("西站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_add).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SiteListBean.DatasBean picked = (SiteListBean.DatasBean) shadowOf(activity).getResultIntent().getSerializableExtra("siteBean");
        assertEquals("s2", picked.getId());
    }
}
