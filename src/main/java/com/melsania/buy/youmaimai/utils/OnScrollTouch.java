/*
 * Touch listener that consumes every touch event, so the view it is attached to never passes
 * touches on to its own handling.
 */
package com.melsania.buy.youmaimai.utils;

import android.view.MotionEvent;
import android.view.View;

public class OnScrollTouch implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
