package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.melsania.buy.youmaimai.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @Test
    public void aPictureThatCannotBeDownloadedClosesTheSavingDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlideUtils.saveImage("http://127.0.0.1:1/a.jpg", activity);
        Dialog saving = ShadowDialog.getLatestDialog();
        await(() -> !saving.isShowing());
        assertFalse(saving.isShowing());
    }
}
