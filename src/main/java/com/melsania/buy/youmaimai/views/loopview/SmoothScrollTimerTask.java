/*
 * Moves a LoopView toward a target offset one step per run, adding the step to totalScrollY and
 * posting message 1000 to its handler; once nothing remains it calls cancelFuture and posts 3000.
 */
package com.melsania.buy.youmaimai.views.loopview;

final class SmoothScrollTimerTask implements Runnable {

    int realTotalOffset, realOffset, offset;
    final LoopView loopView;

    SmoothScrollTimerTask(LoopView loopview, int offset) {
        this.loopView = loopview;
        this.offset = offset;
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        // MAX_VALUE marks the first run, when the remaining total is loaded from offset; an offset
        // of 0 stops on that first run.
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //每次滚动剩余范围的十分之一(至少1),实现缓慢滚动
        realOffset = (int) ((float) realTotalOffset * 0.1F);

        // The cast truncates toward zero, so any remainder under 10 in size gives 0 and becomes
        // ±1, e.g. 25 steps by 2 but -5 steps by -1.
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }
        if (Math.abs(realTotalOffset) <= 0) {
            /*剩余偏移已滚完，停止滚动并显示指定项目*/
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + realOffset;
            loopView.handler.sendEmptyMessage(1000);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
