/*
 * Forwards each fling on a LoopView to its scrollBy, which receives the vertical velocity, and
 * returns true so the gesture counts as handled.
 */
package com.melsania.buy.youmaimai.views.loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final LoopView loopView;

    LoopViewGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    // Only the vertical fling velocity drives the scroll.
    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        this.loopView.scrollBy(velocityY);
        return true;
    }
}
