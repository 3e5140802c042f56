// Stand-in for YImagePicker (not served on Maven Central): how a picked or taken image is cropped.
package com.ypx.imagepicker.bean.selectconfig;

import java.io.Serializable;

public class CropConfig implements Serializable {
    /** Style 1 fills the crop box (cutting the overflow); style 2 fits the whole image and fills the gap. */
    public static final int STYLE_FILL = 1;
    public static final int STYLE_GAP = 2;

    public int ratioX = 1;
    public int ratioY = 1;
    public int cropRectMargin;
    public boolean circle;
    public int cropStyle = STYLE_FILL;
    public int cropGapBackgroundColor;
    public boolean saveInDCIM;
    public Object cropRestoreInfo;

    public void setCropRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
    }

    public void setCropRectMargin(int margin) {
        cropRectMargin = margin;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setCropStyle(int style) {
        cropStyle = style;
    }

    public void setCropGapBackgroundColor(int color) {
        cropGapBackgroundColor = color;
    }

    public void setCropRestoreInfo(Object info) {
        cropRestoreInfo = info;
    }
}
