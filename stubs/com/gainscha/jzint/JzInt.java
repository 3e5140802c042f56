// Stand-in for Gainscha JzInt (vendor SDK, not on Maven Central): draws a barcode bitmap. Every
// symbology is drawn as Code 128 (code set B, printable ASCII) - the only encoder here.
package com.gainscha.jzint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class JzInt {
    /** Bar/space widths of Code 128 symbol values 0..105; each sums to 11 modules. */
    private static final String[] PATTERNS = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232"};
    private static final String STOP = "2331112";
    private static final int START_B = 104;
    private static final int QUIET = 10;

    /** The last four arguments are accepted as callers pass them and not used. */
    public static Bitmap create(JzintSymbol symbol, String content, Typeface typeface, boolean a, boolean b, int c, int d) {
        String modules = encode(content);
        int count = modules.length() + 2 * QUIET;
        int module = symbol.scale > 0 ? Math.round(symbol.scale) : Math.max(1, symbol.width / count);
        int barHeight = symbol.height > 0 ? symbol.height : 50 * module;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTypeface(typeface);
        paint.setTextSize(symbol.fontsize > 0 ? symbol.fontsize : 10 * module);
        paint.setTextAlign(Paint.Align.CENTER);
        int textHeight = symbol.show_hrt == 1 ? (int) Math.ceil(paint.getFontSpacing()) : 0;

        Bitmap bitmap = Bitmap.createBitmap(count * module, barHeight + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < modules.length(); i++) {
            if (modules.charAt(i) == '1') {
                int x = (QUIET + i) * module;
                canvas.drawRect(x, 0, x + module, barHeight, paint);
            }
        }
        if (textHeight > 0) canvas.drawText(content, bitmap.getWidth() / 2f, barHeight - paint.ascent(), paint);
        return bitmap;
    }

    /** The symbol as modules, '1' bar and '0' space: start B, data, check value, stop. */
    static String encode(String content) {
        StringBuilder out = new StringBuilder();
        append(out, PATTERNS[START_B]);
        int sum = START_B;
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            if (ch < 32 || ch > 127) throw new IllegalArgumentException("Code 128 B cannot encode '" + ch + "'");
            int value = ch - 32;
            append(out, PATTERNS[value]);
            sum += value * (i + 1);
        }
        append(out, PATTERNS[sum % 103]);
        append(out, STOP);
        return out.toString();
    }

    private static void append(StringBuilder out, String widths) {
        for (int i = 0; i < widths.length(); i++) {
            char module = i % 2 == 0 ? '1' : '0';
            for (int w = widths.charAt(i) - '0'; w > 0; w--) out.append(module);
        }
    }
}
