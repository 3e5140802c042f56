package com.melsania.buy.youmaimai.ui.usercenter.qrcode;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Shop code, opened from the personal centre with a bare intent. */
@RunWith(RobolectricTestRunner.class)
public class ShopCodeActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin("sid", "s1");
        setAppStatusNormal();
    }

    @Test
    public void saveAfterARefusedCodeKeepsTheScreenOpen() {
        ApiServer.answer("createCMD", "{\"head\":{\"code\":\"500\",\"msg\":\"店铺码生成失败\"},\"body\":{}}");
        ShopCodeActivity activity = Robolectric.buildActivity(ShopCodeActivity.class,
                new Intent(app, ShopCodeActivity.class)).setup().get();
        await(() -> "店铺码生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("店铺码生成失败", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_save_image).performClick();
        assertFalse(activity.isFinishing());
    }
}
