// Stand-in for FlycoDialog (not served on Maven Central): a dialog button was clicked.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
