package com.melsania.buy.youmaimai.views.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR codes and Code 128 barcodes as bitmaps (zxing). */
public class CodeCreator {

    private static Bitmap toBitmap(BitMatrix matrix, int dark, int light) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? dark : light;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * QR code of content: characterSet e.g. "UTF-8", errorCorrection "L"/"M"/"Q"/"H", margin the
     * quiet zone in modules (as text). Null when encoding fails.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
            hints.put(EncodeHintType.MARGIN, Integer.parseInt(margin));
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix, colorBlack, colorWhite);
        } catch (Exception e) {
            return null;
        }
    }

    /** Code 128 barcode of content; null when encoding fails. */
    public static Bitmap createBarCode(String content, int width, int height) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
            return toBitmap(matrix, Color.BLACK, Color.WHITE);
        } catch (Exception e) {
            return null;
        }
    }

    /** The logo drawn in the middle of the code at a fifth of its width. */
    public static Bitmap addLogo(Bitmap code, Bitmap logo) {
        if (code == null || logo == null) {
            return code;
        }
        int w = code.getWidth();
        int h = code.getHeight();
        float scale = w / 5f / logo.getWidth();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(code, 0, 0, null);
        canvas.scale(scale, scale, w / 2f, h / 2f);
        canvas.drawBitmap(logo, (w - logo.getWidth()) / 2f, (h - logo.getHeight()) / 2f, null);
        return result;
    }
}
