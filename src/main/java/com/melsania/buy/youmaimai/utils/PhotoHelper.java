package com.melsania.buy.youmaimai.utils;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;

import java.io.File;

/** Starts TakePhoto picks: camera into a temporary file, or the gallery. */
public class PhotoHelper {

    /** Camera: the shot goes to the app's cache (crop / compress are chosen by the caller's TakePhoto set-up). */
    public static void onCameraCliak(View view, TakePhoto takePhoto, boolean crop, boolean compress) {
        File dir = new File(view.getContext().getExternalCacheDir(), "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        takePhoto.onPickFromCapture(Uri.fromFile(file));
    }

    /** Gallery: up to limit pictures. */
    public static void onPictureClick(View view, TakePhoto takePhoto, boolean crop, boolean compress, int limit) {
        takePhoto.onPickMultiple(limit);
    }
}
