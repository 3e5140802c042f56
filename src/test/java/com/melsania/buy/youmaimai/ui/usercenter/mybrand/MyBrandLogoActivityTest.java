package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Uploading a brand's logo, opened from the brand list with the brand id. */
@RunWith(RobolectricTestRunner.class)
public class MyBrandLogoActivityTest extends TestSupport {

    @Test
    public void aSaveThatCannotReachTheServerClosesTheLoadingDialog() throws Exception {
        enableButterKnifeClicks();
        setAppStatusNormal();
        MyBrandLogoActivity a = Robolectric.buildActivity(MyBrandLogoActivity.class,
                new Intent(storeLogin(), MyBrandLogoActivity.class).putExtra("id", "b1")).setup().get();
        System.setProperty("youmaimai.api.base", "http://127.0.0.1:9");
        try {
            a.findViewById(R.id.tv_menu).performClick();
            ((CustomBaseDialog) ShadowDialog.getLatestDialog()).tv_ok.performClick();
            await(() -> ShadowToast.shownToastCount() == 1);
        } finally {
            ApiServer.start();
        }
        assertEquals("网络错误，请稍候重试", ShadowToast.getTextOfLatestToast());
        assertFalse(a.loadingDialog.isShowing());
    }
}
