package com.gprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Bitmap steps of EscForDotCommand: scaling, cutting into bands and turning pixels into dots. */
public class BitmapUtils {
    private static final int THRESHOLD = 128;

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /** Cuts the bitmap into strips of the given height from the top (the last may be lower). */
    public static Bitmap[] cutBitmapByHeight(Bitmap bitmap, int height) {
        int count = (bitmap.getHeight() + height - 1) / height;
        Bitmap[] strips = new Bitmap[count];
        for (int i = 0; i < count; i++) {
            int y = i * height;
            strips[i] = Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), Math.min(height, bitmap.getHeight() - y));
        }
        return strips;
    }

    /** Black and white copy: each pixel darker than the middle grey turns black, the rest white. */
    public static Bitmap thresholdBitmap(Bitmap bitmap, boolean apply) {
        if (!apply) {
            return bitmap;
        }
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                out.setPixel(x, y, isDark(out.getPixel(x, y), THRESHOLD) ? Color.BLACK : Color.WHITE);
            }
        }
        return out;
    }

    /**
     * Column data of ESC *: for each column, left to right, one byte per 8 rows from the top, the
     * top dot in the high bit.
     */
    public static byte[] getDotMatrixOfBitmapForPrintVertical(Bitmap bitmap, boolean thresholded) {
        int width = bitmap.getWidth();
        int bands = (bitmap.getHeight() + 7) / 8;
        byte[] data = new byte[width * bands];
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (isDark(bitmap.getPixel(x, y), THRESHOLD)) {
                    data[x * bands + y / 8] |= (byte) (0x80 >> (y % 8));
                }
            }
        }
        return data;
    }

    /** Raster data: row by row, 8 dots a byte with the left dot in the high bit; darkAsOne sets dark dots to 1. */
    public static byte[] getCompressedBinaryzationBytes(Bitmap bitmap, int threshold, boolean darkAsOne) {
        int rowBytes = (bitmap.getWidth() + 7) / 8;
        byte[] data = new byte[rowBytes * bitmap.getHeight()];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (isDark(bitmap.getPixel(x, y), threshold) == darkAsOne) {
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }

    /** Transparent counts as white paper. */
    private static boolean isDark(int pixel, int threshold) {
        if (Color.alpha(pixel) < THRESHOLD) {
            return false;
        }
        int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return grey < threshold;
    }
}
