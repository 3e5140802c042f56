// Stand-in for bertsir zbar (not served on Maven Central): screen size and image decoding. No barcode
// decoder is here, so the decoders find no code in any image (null).
package cn.bertsir.zbar.utils;

import android.content.Context;

public class QRUtils {
    private static final QRUtils INSTANCE = new QRUtils();

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public String decodeQRcode(String path) throws Exception {
        return null;
    }

    public String decodeQRcodeByZxing(String path) {
        return null;
    }

    public String decodeBarcode(String path) throws Exception {
        return null;
    }
}
