// Stand-in for YImagePicker's permission helpers (not served on Maven Central): checks and requests through the support library.
package com.ypx.imagepicker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PPermissionUtils {
    private static final int REQUEST_CODE = 0x1A0;

    private static boolean has(Activity a, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(a, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private static void request(Activity a, String... permissions) {
        ActivityCompat.requestPermissions(a, permissions, REQUEST_CODE);
    }

    public static boolean hasStorage(Activity a) {
        return has(a, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestStorage(Activity a) {
        request(a, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasReadStorage(Activity a) {
        return has(a, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestReadStorage(Activity a) {
        request(a, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasCamera(Activity a) {
        return has(a, Manifest.permission.CAMERA);
    }

    public static void requestCamera(Activity a) {
        request(a, Manifest.permission.CAMERA);
    }

    public static boolean hasAudio(Activity a) {
        return has(a, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestAudio(Activity a) {
        request(a, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasLocation(Activity a) {
        return has(a, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestLocation(Activity a) {
        request(a, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
