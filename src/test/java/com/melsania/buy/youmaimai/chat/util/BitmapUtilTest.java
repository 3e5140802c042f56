package com.melsania.buy.youmaimai.chat.util;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Chat image display sizes: the longer side is capped, the shorter scaled with it. */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest {

    @Test
    public void aSlightlyWideImageIsCappedOnItsWidth() {
        ImageSize size = BitmapUtil.getImageSize(Bitmap.createBitmap(500, 450, Bitmap.Config.ARGB_8888));
        assertEquals(400, size.getWidth());
        assertEquals(360, size.getHeight());

        size = BitmapUtil.getImageSize(600, 550);
        assertEquals(500, size.getWidth());
        assertEquals(458, size.getHeight());
    }
}
