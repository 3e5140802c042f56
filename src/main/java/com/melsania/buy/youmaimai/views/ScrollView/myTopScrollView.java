/*
 * A ScrollView that reports its vertical offset to one listener, both while the finger is moving
 * and during the fling after release. onTouchEvent reports the offset on each touch event. On
 * ACTION_UP it starts a handler loop that polls getScrollY every 5 ms and reports each reading,
 * and the loop stops once two consecutive readings match.
 */
package com.melsania.buy.youmaimai.views.ScrollView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class myTopScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    /**
     * This field holds the last offset seen. The touch handler and the polling loop share it to
     * tell when scrolling has stopped.
     */
    private int lastScrollY;

    public myTopScrollView(Context context) {
        super(context, null);
    }

    public myTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public myTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Created without a looper, the handler uses the looper of the thread that builds the view, so
     * polls run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            // 此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }
        }
    };

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            // lastScrollY is refreshed here only when a listener is set.
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
                break;
        }
        // The superclass result is returned, so normal dragging and flinging still happen.
        return super.onTouchEvent(ev);
    }
}
