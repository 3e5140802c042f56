// Stand-in for YImagePicker (not served on Maven Central): one picked image or video file (and its cropped copy, if cropped).
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public int width;
    public int height;
    public long duration;
    public String mimeType;
    public boolean isOriginalImage;
    private String cropUrl;

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** Path of the cropped file, or null when the item was not cropped. */
    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    /** The file to use for the picked image: its cropped copy if there is one, else the original. */
    public String getImageFilterPath() {
        return cropUrl != null && !cropUrl.isEmpty() ? cropUrl : path;
    }
}
