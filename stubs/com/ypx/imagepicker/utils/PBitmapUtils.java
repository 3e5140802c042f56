// Stand-in for YImagePicker's bitmap helpers (not served on Maven Central): video thumbnail and duration.
package com.ypx.imagepicker.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PBitmapUtils {
    /** First frame of the video, or null when it cannot be read. */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return r.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(r);
        }
    }

    /** Duration in milliseconds, 0 when unknown. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(r);
        }
    }

    private static void release(MediaMetadataRetriever r) {
        try {
            r.release();
        } catch (Exception ignored) {
            // nothing to free
        }
    }
}
