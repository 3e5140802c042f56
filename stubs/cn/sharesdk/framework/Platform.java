// Stand-in for ShareSDK (not served on Maven Central): a share target. No client app is installed
// here, so every share reports onError (client not installed) on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String s) { values.put("title", s); }
        public void setText(String s) { values.put("text", s); }
        public void setUrl(String s) { values.put("url", s); }
        public void setImageUrl(String s) { values.put("imageUrl", s); }
        public void setImageData(Bitmap b) { values.put("imageData", b); }
        public void setShareType(int t) { values.put("shareType", t); }
        public void setWxUserName(String s) { values.put("wxUserName", s); }
        public void setWxPath(String s) { values.put("wxPath", s); }
        public void setWxMiniProgramType(int t) { values.put("wxMiniProgramType", t); }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        reportNotInstalled(this, listener);
    }

    static void reportNotInstalled(final Platform platform, final PlatformActionListener listener) {
        if (listener == null) return;
        final Throwable error = new IllegalStateException(platform.getName() + " client is not installed");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_SHARE, error));
    }
}
