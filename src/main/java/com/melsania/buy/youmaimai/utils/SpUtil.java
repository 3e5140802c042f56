package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsania.buy.youmaimai.MyApplication;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one preferences file: login state (token, userId, person_id ...), settings and small
 * caches. clear() wipes it on logout. The optional last flag of the put methods writes at once
 * (commit) instead of in the background (apply).
 */
public class SpUtil {
    public static final String FILE_NAME = "ymm_config";

    private static SharedPreferences sp(Context context) {
        // A fragment that is not attached yet passes a null context: the app's own is used then.
        Context app = context != null ? context.getApplicationContext() : MyApplication.getContext();
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static void save(SharedPreferences.Editor editor, boolean now) {
        if (now) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        putString(context, key, value, false);
    }

    public static void putString(Context context, String key, String value, boolean now) {
        save(sp(context).edit().putString(key, value), now);
    }

    /** Missing keys read as "". */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value, false);
    }

    public static void putBoolean(Context context, String key, boolean value, boolean now) {
        save(sp(context).edit().putBoolean(key, value), now);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        putInt(context, key, value, false);
    }

    public static void putInt(Context context, String key, int value, boolean now) {
        save(sp(context).edit().putInt(key, value), now);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /** Stores a list of ids as "1,2,3". */
    public static void putList(Context context, String key, List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Integer i : list) {
                if (i == null) continue;
                if (sb.length() > 0) sb.append(',');
                sb.append(i);
            }
        }
        putString(context, key, sb.toString());
    }

    /** The id list stored by putList; empty when none. */
    @SuppressWarnings("unchecked")
    public static <T extends List<Integer>> T getList(Context context, String key) {
        ArrayList<Integer> list = new ArrayList<>();
        String s = getString(context, key);
        if (!TextUtils.isEmpty(s)) {
            for (String part : s.split(",")) {
                list.add(Integer.valueOf(part.trim()));
            }
        }
        return (T) list;
    }

    /** Stores a list of Serializable objects (Java serialization, Base64). */
    public static void putList2(Context context, String key, List<?> list) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(list == null ? null : new ArrayList<Object>(list));
            oos.close();
            putString(context, key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            LogUtils.e("SpUtil", "putList2 " + key + ": " + e);
        }
    }

    /** The list stored by putList2, or null when none. */
    @SuppressWarnings("unchecked")
    public static <T> T getList2(Context context, String key) {
        String s = getString(context, key);
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.NO_WRAP)));
            Object o = ois.readObject();
            ois.close();
            return (T) o;
        } catch (Exception e) {
            LogUtils.e("SpUtil", "getList2 " + key + ": " + e);
            return null;
        }
    }

    public static void clear(Context context) {
        sp(context).edit().clear().commit();
    }

    /**
     * ESC/POS raster of a bitmap: 24-dot double-density columns (ESC * 33), one band per line,
     * dark pixels printed.
     */
    public static byte[] draw2PxPoint(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int bands = (h + 23) / 24;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1B); out.write(0x33); out.write(0x00); // line spacing 0
        for (int band = 0; band < bands; band++) {
            out.write(0x1B); out.write(0x2A); out.write(33);
            out.write(w & 0xFF); out.write((w >> 8) & 0xFF);
            for (int x = 0; x < w; x++) {
                for (int k = 0; k < 3; k++) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int y = band * 24 + k * 8 + bit;
                        if (y < h && isDark(bmp.getPixel(x, y))) {
                            b |= 0x80 >> bit;
                        }
                    }
                    out.write(b);
                }
            }
            out.write(0x0A);
        }
        out.write(0x1B); out.write(0x32); // default line spacing
        return out.toByteArray();
    }

    private static boolean isDark(int c) {
        if (Color.alpha(c) < 128) return false;
        int gray = (int) (Color.red(c) * 0.299 + Color.green(c) * 0.587 + Color.blue(c) * 0.114);
        return gray < 128;
    }
}
