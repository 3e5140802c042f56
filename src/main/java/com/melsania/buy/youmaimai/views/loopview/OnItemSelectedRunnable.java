/*
 * Runnable that, when run, passes the LoopView's current selected index to its
 * onItemSelectedListener.
 */
package com.melsania.buy.youmaimai.views.loopview;

final class OnItemSelectedRunnable implements Runnable {

    final LoopView loopView;

    OnItemSelectedRunnable(LoopView loopview) {
        this.loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
