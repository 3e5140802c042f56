package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.melsania.buy.youmaimai.views.zxing.encode.CodeCreator;

/** Barcodes for screens. */
public class QrCodeUtils {

    /** Code 128 barcode of contents; with displayCode the text is written under it. */
    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        Bitmap code = CodeCreator.createBarCode(contents, width, height);
        if (code == null || !displayCode) {
            return code;
        }
        int textSize = height / 6;
        Bitmap result = Bitmap.createBitmap(width, height + textSize * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(contents, width / 2f, height + textSize * 1.5f, paint);
        return result;
    }
}
