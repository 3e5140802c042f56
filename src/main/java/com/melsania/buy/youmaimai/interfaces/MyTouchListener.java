/*
 * Listener that is given a raw MotionEvent through its single method.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.MotionEvent;

public interface MyTouchListener {
    public void onTouchEvent(MotionEvent ev);
}
