// Stand-in for bertsir zbar (not served on Maven Central): what a camera preview calls with decoded text.
package cn.bertsir.zbar;

public interface ScanCallback {
    void onScanResult(String result);
}
