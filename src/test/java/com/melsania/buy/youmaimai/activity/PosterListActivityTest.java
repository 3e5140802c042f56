package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop code's poster styles, opened as MyQrCodeActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class PosterListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void eachStyleOpensItsOwnPoster() {
        ApiServer.answer("posterGeneration", OK + "\"body\":{\"datas\":{\"highEndImage_big\":\"p/high.png\","
                + "\"warmImage_big\":\"p/warm.png\",\"gemImage_big\":\"p/gem.png\",\"atmosphereImage_big\":\"p/atmosphere.png\"}}}");
        PosterListActivity a = Robolectric.buildActivity(PosterListActivity.class).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView grid = layOut(a.getWindow().getDecorView()).findViewById(R.id.recyclerView);

        String[] posters = {"high.png", "warm.png", "gem.png", "atmosphere.png"};
        for (int i = 0; i < posters.length; i++) {
            grid.getChildAt(i).performClick();
            String url = shadowOf(a).getNextStartedActivity().getStringExtra("url");
            assertTrue(url, url.contains("p/" + posters[i]));
        }
    }
}
