package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.app.Application;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Price-change notices: the notices with their goods count, sending one to the customers, the sent tab. */
@RunWith(RobolectricTestRunner.class)
public class PriceNoticeListActivityTest extends TestSupport {
    private static final String NOTICES = OK + "\"body\":{\"datas\":[{\"id\":\"n12\",\"order_id\":\"TJ20261214001\","
            + "\"goods_count\":\"3\",\"list_status\":\"0\",\"list_type\":\"2\",\"send_time\":\"1765700000\","
            + "\"sender_name\":\"张三\"}]}}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getPriceAdjustList", NOTICES);
        ApiServer.answer("sendPriceChange", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private PriceNoticeListActivity open() {
        return openStartedBy(PriceNoticeListActivity.class, PriceNoticeListActivity::start);
    }

    @Test
    public void showsTheNoticesAndSendingOneMarksItSent() {
        PriceNoticeListActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        layOut(list);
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
        layOut(list);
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

    /** A refresh the server refuses ends the spinner, so the list can be pulled again. */
    @Test
    public void aFailedRefreshStopsTheSpinner() {
        PriceNoticeListActivity a = open();
        await(() -> ApiServer.last("getPriceAdjustList") != null);
        ShadowLooper.idleMainLooper();
        ApiServer.reset();
        ApiServer.answer("getPriceAdjustList", "{\"head\":{\"code\":\"500\",\"msg\":\"服务器繁忙\"}}");
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        await(() -> ApiServer.last("getPriceAdjustList") != null && !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }
}
