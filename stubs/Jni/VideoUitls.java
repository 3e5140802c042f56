// Stand-in for EpMedia (not served on Maven Central): a video's duration in microseconds (0 if unknown).
package Jni;

import android.media.MediaMetadataRetriever;

public class VideoUitls {
    public static long getDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms) * 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release() declares IOException from API 29
            }
        }
    }
}
