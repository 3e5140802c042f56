package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Picking a recommended image (the special-list groups) for a special or a recommendation. */
@RunWith(RobolectricTestRunner.class)
public class RecommendImgsActivityTest extends TestSupport {

    @Test
    public void anImageWhoseUrlHasNoMarkerIsShownAndPicked() {
        storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getSpecialList", OK + "\"body\":{\"datas\":[{\"name\":\"Spring\",\"urls\":[{\"name\":\"a\",\"url\":\"img/a.png\"}]}]}}");
        RecommendImgsActivity a = openStartedBy(RecommendImgsActivity.class, RecommendImgsActivity::start);
        View root = a.getWindow().getDecorView();
        await(() -> ApiServer.last("getSpecialList") != null && shows(layOut(root), "Spring"));
        assertTrue(shows(root, "Spring"));

        RecyclerView images = layOut(root).findViewById(R.id.recommend_recycler_item);
        images.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }
}
