package com.melsania.buy.youmaimai.ui.book.supplier.confirmsite;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;

import apiserver.ApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Confirm the warehouse of each goods row for a site. */
@RunWith(RobolectricTestRunner.class)
public class BuySiteListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void aSiteWithoutWarehousesStillOpensThePickerAndConfirmKeepsTheScreen() {
        ApiServer.answer("getStorehouseList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":null}}");
        SiteListBean.DatasBean site = new SiteListBean.DatasBean();
        site.setId("s1");
        site.setSite_short_name("东站");
        HashMap<String, String> row = new HashMap<>();
        row.put("id", "g1");
        row.put("commodityName", "苹果");
        row.put("commodityNum", "2");
        row.put("commodityUnit", "箱");
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(row);
        BuySiteListActivity activity = Robolectric.buildActivity(BuySiteListActivity.class,
                new Intent(app, BuySiteListActivity.class).putExtra("siteBean", site).putExtra("list", rows)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.ll_content).performClick();
        await(() -> shadowOf(app).getLatestPopupWindow() != null);
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(app).getLatestPopupWindow());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(activity.isFinishing());
    }
}
