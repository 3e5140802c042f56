/*
 * Callback for a LoopView's scroll progress and scroll-state changes, each passing the view and
 * its total vertical scroll offset.
 */
package com.melsania.buy.youmaimai.views.loopview;

public interface OnItemScrollListener {
    void onItemScrolling(LoopView loopView, int totalScrollY, int initPosition, int selectedItem);

    void onItemScrollStateChanged(LoopView loopView, int newState, int oldState, int totalScrollY, int hasChecked);
}
