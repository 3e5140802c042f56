package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File names and paths of chat attachments.
 */
public class FileUtils {

    /** "a/b/report.pdf" gives "pdf"; a name without a dot gives "". */
    public static String getExtensionName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Last path segment of a path or URL, without a query: ".../x/report.pdf?v=1" gives "report.pdf". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        String clean = query < 0 ? path : path.substring(0, query);
        return clean.substring(clean.lastIndexOf('/') + 1);
    }

    /**
     * A readable file path for a picked file: the file itself for file:// and for media with a
     * stored path, otherwise a copy in the app's cache. Null if it cannot be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            return path == null || isPrivatePath(context, path) ? null : path;
        }
        String stored = query(context, uri, MediaStore.MediaColumns.DATA);
        if (stored != null && !isPrivatePath(context, stored) && new File(stored).canRead()) {
            return stored;
        }
        String name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name == null ? "file" : getFileName(name)));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPrivatePath(Context context, String path) {
        try {
            String file = new File(path).getCanonicalPath();
            String data = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
            return file.equals(data) || file.startsWith(data + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    private static String query(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            // the provider has no such column
        }
        return null;
    }
}
