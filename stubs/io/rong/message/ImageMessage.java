// Stand-in for RongCloud IM 2.x (not served on Maven Central): an image message ("RC:ImgMsg").
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private final Uri thumbUri;
    private final Uri localUri;
    private final boolean isFull;

    private ImageMessage(Uri thumbUri, Uri localUri, boolean isFull) {
        super("RC:ImgMsg");
        this.thumbUri = thumbUri;
        this.localUri = localUri;
        this.isFull = isFull;
    }

    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) {
        return new ImageMessage(thumbUri, localUri, isFull);
    }
}
