package com.melsania.buy.youmaimai.utils.zbar;

import android.graphics.Color;

import java.io.Serializable;

/**
 * Settings of the task scanner screen (QRTaskActivity), made with {@link Builder} and passed in
 * the starting intent. {@link Build} makes the settings of the looping scan used for batches.
 */
public class QrTaskConfig implements Serializable {
    /** Raw sound played after a scan; 0 until the app sets one. */
    public static int ding_path = 0;

    private int CORNER_COLOR = Color.parseColor("#3F9CF6");
    private int LINE_COLOR = Color.parseColor("#3F9CF6");
    private int TITLE_BACKGROUND_COLOR = Color.parseColor("#323232");
    private int TITLE_TEXT_COLOR = Color.WHITE;
    private int SCREEN_ORIENTATION = 1;
    private int line_speed = 3000;
    private int scan_type = 3;
    private int scan_view_type = 1;
    private int custombarcodeformat = -1;
    private String title_text = "";
    private String des_text = "";
    private boolean show_des = true;
    private boolean show_light = true;
    private boolean show_title = true;
    private boolean show_album = true;
    private boolean show_zoom = false;
    private boolean auto_zoom = false;
    private boolean play_sound = true;
    private boolean need_crop = true;
    private boolean only_center = true;

    private int looperWaitTime;
    private int scanRectWidth;
    private boolean isShowResultDialog;
    private boolean isShowProgress;
    private boolean isShowErrorInfo;
    private String progressText;
    private boolean closeAfterFinish;

    public static int getDing_path() {
        return ding_path;
    }

    public int getCORNER_COLOR() {
        return CORNER_COLOR;
    }

    public int getLINE_COLOR() {
        return LINE_COLOR;
    }

    public int getTITLE_BACKGROUND_COLOR() {
        return TITLE_BACKGROUND_COLOR;
    }

    public int getTITLE_TEXT_COLOR() {
        return TITLE_TEXT_COLOR;
    }

    public int getSCREEN_ORIENTATION() {
        return SCREEN_ORIENTATION;
    }

    public int getLine_speed() {
        return line_speed;
    }

    public int getScan_type() {
        return scan_type;
    }

    public int getScan_view_type() {
        return scan_view_type;
    }

    public int getCustombarcodeformat() {
        return custombarcodeformat;
    }

    public String getTitle_text() {
        return title_text;
    }

    public String getDes_text() {
        return des_text;
    }

    public boolean isShow_des() {
        return show_des;
    }

    public boolean isShow_light() {
        return show_light;
    }

    public boolean isShow_title() {
        return show_title;
    }

    public boolean isShow_album() {
        return show_album;
    }

    public boolean isShow_zoom() {
        return show_zoom;
    }

    public boolean isAuto_zoom() {
        return auto_zoom;
    }

    public boolean isPlay_sound() {
        return play_sound;
    }

    public boolean isNeed_crop() {
        return need_crop;
    }

    public boolean isOnly_center() {
        return only_center;
    }

    public int getLooperWaitTime() {
        return looperWaitTime;
    }

    public int getScanRectWidth() {
        return scanRectWidth;
    }

    public boolean isShowResultDialog() {
        return isShowResultDialog;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public boolean isShowErrorInfo() {
        return isShowErrorInfo;
    }

    public String getProgressText() {
        return progressText;
    }

    public boolean isCloseAfterFinish() {
        return closeAfterFinish;
    }

    public static class Builder {
        private final QrTaskConfig config = new QrTaskConfig();

        public Builder setDesText(String text) {
            config.des_text = text;
            return this;
        }

        public Builder setShowDes(boolean show) {
            config.show_des = show;
            return this;
        }

        public Builder setShowLight(boolean show) {
            config.show_light = show;
            return this;
        }

        public Builder setShowTitle(boolean show) {
            config.show_title = show;
            return this;
        }

        public Builder setShowAlbum(boolean show) {
            config.show_album = show;
            return this;
        }

        public Builder setShowZoom(boolean show) {
            config.show_zoom = show;
            return this;
        }

        public Builder setAutoZoom(boolean auto) {
            config.auto_zoom = auto;
            return this;
        }

        public Builder setPlaySound(boolean play) {
            config.play_sound = play;
            return this;
        }

        public Builder setNeedCrop(boolean crop) {
            config.need_crop = crop;
            return this;
        }

        public Builder setIsOnlyCenter(boolean onlyCenter) {
            config.only_center = onlyCenter;
            return this;
        }

        public Builder setCornerColor(int color) {
            config.CORNER_COLOR = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.LINE_COLOR = color;
            return this;
        }

        public Builder setLineSpeed(int speed) {
            config.line_speed = speed;
            return this;
        }

        public Builder setScanType(int type) {
            config.scan_type = type;
            return this;
        }

        public Builder setScanViewType(int type) {
            config.scan_view_type = type;
            return this;
        }

        public Builder setCustombarcodeformat(int format) {
            config.custombarcodeformat = format;
            return this;
        }

        public Builder setTitleText(String text) {
            config.title_text = text;
            return this;
        }

        public Builder setTitleBackgroudColor(int color) {
            config.TITLE_BACKGROUND_COLOR = color;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.SCREEN_ORIENTATION = orientation;
            return this;
        }

        public QrTaskConfig create() {
            return config;
        }
    }

    /** Settings of the looping batch scan. */
    public static class Build {
        private final QrTaskConfig config = new QrTaskConfig();

        /** Seconds between two scans. */
        public Build setLooperWaitTime(int seconds) {
            config.looperWaitTime = seconds;
            return this;
        }

        /** Side of the square scan frame in pixels. */
        public Build setScanRectWidth(int width) {
            config.scanRectWidth = width;
            return this;
        }

        public Build setIsShowResultDialog(boolean show) {
            config.isShowResultDialog = show;
            return this;
        }

        public Build setIsShowProgress(boolean show) {
            config.isShowProgress = show;
            return this;
        }

        public Build setIsShowErrorInfo(boolean show) {
            config.isShowErrorInfo = show;
            return this;
        }

        public Build setProgressText(String text) {
            config.progressText = text;
            return this;
        }

        public Build setCloseAfterFinish(boolean close) {
            config.closeAfterFinish = close;
            return this;
        }

        public QrTaskConfig builder() {
            return config;
        }
    }
}
