// Stand-in for ImagePreview (not served on Maven Central): how the preview screens load images (the app supplies it).
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);

    void clearMemory(Context context);
}
