package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Picking the site of a sales return. */
@RunWith(RobolectricTestRunner.class)
public class SalesReturnSelectSiteActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void confirmAfterARefreshWithoutSitesAsksForASite() {
        ApiServer.answer("getSiteList", OK + "\"body\":{}}");
        SalesReturnSelectSiteActivity activity = Robolectric.buildActivity(SalesReturnSelectSiteActivity.class,
                new Intent(app, SalesReturnSelectSiteActivity.class)).setup().get();
        await(() -> ApiServer.last("getSiteList") != null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.sr_refresh);
        refresh.autoRefresh();
        await(() -> !refresh.isRefreshing());

        enableButterKnifeClicks();
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择站点", ShadowToast.getTextOfLatestToast());
    }
}
