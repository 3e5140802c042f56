package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A worker's areas, opened as StaffInfoActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class TerritoryActivityTest extends TestSupport {

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        storeLogin("region_json_data", "{}");
        setAppStatusNormal();
    }

    @Test
    public void deletingTheLastAreaEmptiesTheList() {
        ApiServer.answer("getWorkerAreaList", OK + "\"body\":{\"datas\":[{\"id\":\"a1\",\"p_region_name\":\"山东\","
                + "\"c_region_name\":\"济南\",\"d_region_name\":\"历下区\"}]}}");
        TerritoryActivity a = Robolectric.buildActivity(TerritoryActivity.class,
                new Intent().putExtra("person_id", "w1")).setup().get();
        View root = a.getWindow().getDecorView();
        await(() -> shows(layOut(root), "山东 济南 历下区"));
        assertTrue(shows(root, "山东 济南 历下区"));

        // With no area left the server answers the list with another code.
        ApiServer.answer("getWorkerAreaList", "{\"head\":{\"code\":\"201\",\"msg\":\"暂无数据\"}}");
        root.findViewById(R.id.tv_delete).performClick();
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(layOut(root), "山东 济南 历下区"));
    }
}
