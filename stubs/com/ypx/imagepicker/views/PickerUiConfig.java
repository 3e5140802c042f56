// Stand-in for YImagePicker (not served on Maven Central): colours and layout settings for the picker screens.
package com.ypx.imagepicker.views;

import com.ypx.imagepicker.views.redbook.RedBookUiProvider;

import java.io.Serializable;

public class PickerUiConfig implements Serializable {
    private int themeColor;
    private boolean showStatusBar;
    private int statusBarColor;
    private int pickerBackgroundColor;
    private int folderListOpenDirection;
    private int folderListOpenMaxMargin;
    private RedBookUiProvider pickerUiProvider;

    public void setThemeColor(int c) {
        themeColor = c;
    }

    public void setShowStatusBar(boolean b) {
        showStatusBar = b;
    }

    public void setStatusBarColor(int c) {
        statusBarColor = c;
    }

    public void setPickerBackgroundColor(int c) {
        pickerBackgroundColor = c;
    }

    public void setFolderListOpenDirection(int d) {
        folderListOpenDirection = d;
    }

    public void setFolderListOpenMaxMargin(int m) {
        folderListOpenMaxMargin = m;
    }

    public void setPickerUiProvider(RedBookUiProvider p) {
        pickerUiProvider = p;
    }
}
