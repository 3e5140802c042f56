package com.melsania.buy.youmaimai.utils;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Saving a picture to the phone's Pictures folder: the toast tells what happened. */
@RunWith(RobolectricTestRunner.class)
public class GlideUtilsTest {

    @Test
    public void aPictureThatCannotBeWrittenIsReportedAsNotSaved() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file stands where the Pictures folder should be, so the picture can't be written.
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        pictures.getParentFile().mkdirs();
        assertTrue(pictures.createNewFile());
        GlideUtils.savaBitmap("a.jpg", new byte[]{1, 2, 3}, null);
        assertEquals("图片保存失败,请稍后再试...", ShadowToast.getTextOfLatestToast());
    }
}
