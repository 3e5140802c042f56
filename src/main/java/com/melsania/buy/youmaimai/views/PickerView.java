package com.melsania.buy.youmaimai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts: the chosen one sits in the middle, larger and darker. Dragging moves
 * the wheel; on release it settles on the nearest text and reports it. With setIsLoop the list
 * wraps around.
 */
public class PickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private int mCurrentSelected;
    private boolean loop = true;
    private boolean canScroll = true;
    private onSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxTextSize, minTextSize;
    private float moveLen;
    private float lastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        mCurrentSelected = data.isEmpty() ? 0 : Math.min(mCurrentSelected, data.size() - 1);
        moveLen = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            mCurrentSelected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public int getmCurrentSelected() {
        return mCurrentSelected;
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return minTextSize * 2.8f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxTextSize = h / 7f;
        minTextSize = maxTextSize / 1.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int visible = (int) (getHeight() / itemHeight() / 2) + 1;
        for (int offset = -visible; offset <= visible; offset++) {
            int index = mCurrentSelected + offset;
            if (loop) {
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float d = offset * itemHeight() + moveLen;
            float ratio = Math.max(0f, 1f - Math.abs(d) / (getHeight() / 2f));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * ratio);
            paint.setColor(Color.argb((int) (80 + 175 * ratio), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(index), cx, cy + d - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                while (moveLen > itemHeight() / 2 && (loop || mCurrentSelected > 0)) {
                    moveLen -= itemHeight();
                    mCurrentSelected = (mCurrentSelected - 1 + data.size()) % data.size();
                }
                while (moveLen < -itemHeight() / 2 && (loop || mCurrentSelected < data.size() - 1)) {
                    moveLen += itemHeight();
                    mCurrentSelected = (mCurrentSelected + 1) % data.size();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLen = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(data.get(mCurrentSelected));
                }
                break;
            default:
                break;
        }
        return true;
    }
}
