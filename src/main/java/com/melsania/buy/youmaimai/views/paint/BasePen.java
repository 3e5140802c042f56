/*
 * Base for drawing pens: subclasses must implement draw(Canvas), and touch events go unhandled
 * unless a subclass overrides onTouchEvent.
 */
package com.melsania.buy.youmaimai.views.paint;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * @Description 笔基类
 */
public abstract class BasePen {

    /**
     * Returns false by default, so a pen that does not override this leaves the touch event
     * unconsumed.
     */
    public boolean onTouchEvent(MotionEvent event, Canvas canvas) {
        return false;
    }

    public abstract void draw(Canvas canvas);
}
