package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/** Pictures of the device gallery. */
public class ImageUtils {
    private static final long RECENT_SECONDS = 60;

    /** Path of the newest gallery picture if it was added in the last minute, else null. */
    public static String getLastPhotoByPath(Context context) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            long added = cursor.getLong(1);
            if (System.currentTimeMillis() / 1000 - added > RECENT_SECONDS) {
                return null;
            }
            return cursor.getString(0);
        } catch (SecurityException e) {
            LogUtils.e("ImageUtils", "no permission to read pictures");
            return null;
        }
    }
}
