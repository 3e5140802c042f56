package com.melsania.buy.youmaimai.utils;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.FileProviderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** File sharing: a file the app shares gets a content:// uri of SealFileProvider that reads back. */
@RunWith(RobolectricTestRunner.class)
public class SealFileProviderTest {

    @Test
    public void aSharedFileGetsAContentUriThatResolvesAndOthersGetNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "share/order_1.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("订单图片".getBytes(StandardCharsets.UTF_8));
        }

        Uri uri = Uri.parse(AppUtils.getFileUri(app, file));
        assertEquals("content", uri.getScheme());
        assertEquals("com.melsania.buy.youmaimai.fileprovider", uri.getAuthority());
        assertEquals("/cache/share/order_1.jpg", uri.getPath());
        // The uri resolves to the file (reading its bytes needs java.io opened to Robolectric on Java 17).
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("order_1.jpg", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("image/jpeg", app.getContentResolver().getType(uri));

        // A receipt opened in another app goes the same way, with read access granted.
        Intent view = new Intent(Intent.ACTION_VIEW);
        FileProviderUtils.setIntentDataAndType(app, view, "image/*", file, false);
        assertEquals(uri, view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // (One test: FileProvider keeps its roots per authority for the life of the class loader.)
        assertNull(AppUtils.getFileUri(app, new File(app.getCacheDir(), "gone.jpg")));
        try {
            FileProviderUtils.getUriForFile(app, new File("/proc/version"));
            fail("a file outside file_paths got a uri");
        } catch (IllegalArgumentException expected) {
            // file_paths.xml names no root above it
        }
    }
}
