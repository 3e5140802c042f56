/*
 * Turns a touch sequence into swipe callbacks. ACTION_DOWN stores the start point, and ACTION_UP
 * stores the end point and compares each axis against a fixed 400-pixel threshold. Horizontal
 * swipes go to leftRightListener and vertical ones to topBottomListener, each only when set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import android.content.Context;
import android.view.MotionEvent;

import com.melsania.buy.youmaimai.interfaces.MyTouchListener;

public class LeftOrRightListener implements MyTouchListener {
    /**
     * The coordinates persist between gestures, so an UP with no fresh DOWN is measured from the
     * previous gesture's start.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    Context context;
    LeftRightListener leftRightListener;
    TopBottomListener topBottomListener;

    public void setLeftRightListener(LeftRightListener leftRightListener) {
        this.leftRightListener = leftRightListener;
    }

    public void setTopBottomListener(TopBottomListener topBottomListener) {
        this.topBottomListener = topBottomListener;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                //从右往左滑
                if ((x1 - x2) > 400) {
                    if (leftRightListener != null) {
                        leftRightListener.changePage(false);
                    }
                } else if ((x2 - x1) > 400) {
                    if (leftRightListener != null) {
                        leftRightListener.changePage(true);
                    }
                }
                //从下往上滑
                if ((y1 - y2) > 400) {
                    if (topBottomListener != null) {
                        topBottomListener.changePage(true);
                    }
                } else if ((y2 - y1) > 400) {
                    if (topBottomListener != null) {
                        topBottomListener.changePage(false);
                    }
                }
                break;
        }
    }

    public interface LeftRightListener {
        void changePage(boolean front);
    }

    public interface TopBottomListener {
        void changePage(boolean front);
    }
}
