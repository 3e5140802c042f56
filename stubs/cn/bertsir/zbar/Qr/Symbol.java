// Stand-in for bertsir zbar (not served on Maven Central): scanner settings shared by the scan views.
package cn.bertsir.zbar.Qr;

public class Symbol {
    public static int scanType;
    public static int scanFormat;
    public static boolean is_only_scan_center;
    public static boolean is_auto_zoom;
    public static int screenWidth;
    public static int screenHeight;
}
