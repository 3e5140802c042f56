package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Price-change notices (J60): the notices with their goods count, sending one to the customers, the sent tab. */
@RunWith(RobolectricTestRunner.class)
public class PriceNoticeListActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
    private static final String NOTICES = OK + "\"body\":{\"datas\":[{\"id\":\"n12\",\"order_id\":\"TJ20261214001\","
            + "\"goods_count\":\"3\",\"list_status\":\"0\",\"list_type\":\"2\",\"send_time\":\"1765700000\","
            + "\"sender_name\":\"张三\"}]}}";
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
        AppStatusManager.getInstance().setAppStatus(1);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        ApiServer.answer("getPriceAdjustList", NOTICES);
        ApiServer.answer("sendPriceChange", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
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
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private PriceNoticeListActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PriceNoticeListActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PriceNoticeListActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheNoticesAndSendingOneMarksItSent() {
        PriceNoticeListActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        layout(list);
        assertTrue(shows(list, "调价商品:3个"));
        assertTrue(shows(list, "发送方式:手动发送"));
        assertTrue(shows(list, "发送人员:张三"));
        assertTrue(shows(list, "删除"));
        assertTrue(ApiServer.last("getPriceAdjustList").body.contains("\"list_status\":\"-1\""));

        list.getChildAt(0).findViewById(R.id.send_tv).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        await(() -> ApiServer.last("sendPriceChange") != null);
        String sent = ApiServer.last("sendPriceChange").body;
        assertTrue(sent, sent.contains("\"list_id\":\"n12\"") && sent.contains("\"order_id\":\"TJ20261214001\"")
                && sent.contains("\"goods_count\":\"3\""));
        await(() -> shows(list, "撤销"));
        layout(list);
        assertTrue(shows(list, "撤销"));
    }

    @Test
    public void theSentTabAsksForSentNotices() {
        PriceNoticeListActivity a = open();
        await(() -> ApiServer.last("getPriceAdjustList") != null);
        ApiServer.reset();
        ApiServer.answer("getPriceAdjustList", OK + "\"body\":{\"datas\":[]}}");
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        await(() -> ApiServer.last("getPriceAdjustList") != null);
        assertTrue(ApiServer.last("getPriceAdjustList").body.contains("\"list_status\":\"1\""));
    }
}
