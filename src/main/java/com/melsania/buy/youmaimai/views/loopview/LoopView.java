package com.melsania.buy.youmaimai.views.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wheel of texts scrolled by drag and fling. After a move it settles on the nearest item
 * (SmoothScrollTimerTask) and reports it to the OnItemSelectedListener. With setLoop the items
 * wrap around.
 */
public class LoopView extends View {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;
    static final int MSG_SELECTED = 3000;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                smoothScroll();
            } else if (msg.what == MSG_SELECTED) {
                invalidate();
                if (onItemSelectedListener != null) {
                    postDelayed(new OnItemSelectedRunnable(LoopView.this), 200);
                }
            }
        }
    };
    OnItemSelectedListener onItemSelectedListener;
    int totalScrollY;

    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private int initPosition;
    private int visibleCount = 7;
    private boolean loop;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        invalidate();
    }

    public void setInitPosition(int position) {
        initPosition = Math.max(0, position);
        totalScrollY = 0;
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    private int offsetItems() {
        return Math.round(totalScrollY / itemHeight());
    }

    /** Index of the item in the middle. */
    public final int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = initPosition + offsetItems();
        if (loop) {
            return ((index % items.size()) + items.size()) % items.size();
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private void clampScroll() {
        if (!loop && !items.isEmpty()) {
            float min = -initPosition * itemHeight();
            float max = (items.size() - 1 - initPosition) * itemHeight();
            totalScrollY = (int) Math.max(min, Math.min(max, totalScrollY));
        }
    }

    /** Moves to the nearest item. */
    void smoothScroll() {
        cancelFuture();
        if (executor.isShutdown()) {
            return;
        }
        int offset = (int) (offsetItems() * itemHeight() - totalScrollY);
        future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** Fling with the vertical velocity (px/s): coasts and then settles. */
    protected final void scrollBy(float velocityY) {
        cancelFuture();
        final float[] v = {velocityY};
        future = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (Math.abs(v[0]) < 200) {
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_SETTLE);
                    return;
                }
                totalScrollY -= (int) (v[0] / 100);
                clampScroll();
                v[0] *= 0.92f;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ih = itemHeight();
        float shift = totalScrollY - offsetItems() * ih;
        int center = getSelectedItem();
        int half = visibleCount / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int k = -half; k <= half; k++) {
            int index = center + k;
            if (loop) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = cy + k * ih - shift;
            paint.setColor(k == 0 ? Color.parseColor("#333333") : Color.parseColor("#AFAFAF"));
            canvas.drawText(items.get(index), cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                clampScroll();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                smoothScroll();
                break;
            default:
                break;
        }
        return true;
    }
}
