// Stand-in for bertsir zbar (not served on Maven Central): the scanner screen's settings.
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {
    String desText;
    String titleText;
    boolean showDes, showLight, showTitle, showAlbum, showZoom, autoZoom, playSound, needCrop, onlyCenter;
    int cornerColor, lineColor, lineSpeed, scanType, scanViewType, barcodeFormat, titleBackgroundColor,
            titleTextColor, screenOrientation;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String s) { config.desText = s; return this; }
        public Builder setShowDes(boolean b) { config.showDes = b; return this; }
        public Builder setShowLight(boolean b) { config.showLight = b; return this; }
        public Builder setShowTitle(boolean b) { config.showTitle = b; return this; }
        public Builder setShowAlbum(boolean b) { config.showAlbum = b; return this; }
        public Builder setShowZoom(boolean b) { config.showZoom = b; return this; }
        public Builder setAutoZoom(boolean b) { config.autoZoom = b; return this; }
        public Builder setPlaySound(boolean b) { config.playSound = b; return this; }
        public Builder setNeedCrop(boolean b) { config.needCrop = b; return this; }
        public Builder setIsOnlyCenter(boolean b) { config.onlyCenter = b; return this; }
        public Builder setCornerColor(int c) { config.cornerColor = c; return this; }
        public Builder setLineColor(int c) { config.lineColor = c; return this; }
        public Builder setLineSpeed(int s) { config.lineSpeed = s; return this; }
        public Builder setScanType(int t) { config.scanType = t; return this; }
        public Builder setScanViewType(int t) { config.scanViewType = t; return this; }
        public Builder setCustombarcodeformat(int f) { config.barcodeFormat = f; return this; }
        public Builder setTitleText(String s) { config.titleText = s; return this; }
        public Builder setTitleBackgroudColor(int c) { config.titleBackgroundColor = c; return this; }
        public Builder setTitleTextColor(int c) { config.titleTextColor = c; return this; }
        public Builder setScreenOrientation(int o) { config.screenOrientation = o; return this; }

        public QrConfig create() {
            return config;
        }
    }
}
