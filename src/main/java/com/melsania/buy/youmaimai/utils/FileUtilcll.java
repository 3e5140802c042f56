package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Files of pictures: save a bitmap, put it in the gallery, read a file's bytes. */
public class FileUtilcll {

    /** Bytes of the file at path, or null when it can't be read. */
    public static byte[] file2byte(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            LogUtils.e("FileUtilcll", "file2byte " + path + ": " + e);
            return null;
        }
    }

    public static byte[] file2byte(File file) {
        return file == null ? null : file2byte(file.getAbsolutePath());
    }

    /** Writes the bitmap as PNG (JPEG for .jpg names) to dir/name; the path, or null on failure. */
    public static String saveFile(Context context, String dir, String name, Bitmap bitmap) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            LogUtils.e("FileUtilcll", "cannot create " + dir);
            return null;
        }
        File file = new File(folder, name);
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("FileUtilcll", "saveFile " + file + ": " + e);
            return null;
        }
    }

    /** Saves under Pictures/Ymm with a time-stamped name and adds it to the gallery. */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        return saveImageToGallery(context, bitmap, System.currentTimeMillis() + ".png");
    }

    /** Saves under Pictures/Ymm and tells the media scanner; true on success. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Ymm/";
        String path = saveFile(context, dir, fileName, bitmap);
        if (path == null) {
            return false;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
        } catch (Exception e) {
            LogUtils.e("FileUtilcll", "insertImage: " + e);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        return true;
    }
}
