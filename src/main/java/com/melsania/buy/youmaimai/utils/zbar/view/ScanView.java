package com.melsania.buy.youmaimai.utils.zbar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scanner overlay: dims the screen outside a frame (square for QR, type 1; wide for barcodes,
 * type 2), draws coloured corners and a line that sweeps down the frame while scanning.
 */
public class ScanView extends View {
    private final Paint mask = new Paint();
    private final Paint corner = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private int type = 1;
    private int lineSpeed = 3000;
    private long startTime;
    private boolean scanning;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x80000000);
        corner.setColor(Color.parseColor("#3F98F4"));
        line.setColor(Color.parseColor("#3F98F4"));
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setCornerColor(int color) {
        corner.setColor(color);
    }

    public void setLineColor(int color) {
        line.setColor(color);
    }

    /** Time in ms for one sweep of the line. */
    public void setLineSpeed(int speed) {
        lineSpeed = Math.max(300, speed);
    }

    public void startScan() {
        scanning = true;
        startTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    public void onResume() {
        startScan();
    }

    public void onPause() {
        scanning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float size = Math.min(w, h) * 0.7f;
        float fh = type == 2 ? size / 2 : size;
        frame.set((w - size) / 2, (h - fh) / 2, (w + size) / 2, (h + fh) / 2);
        canvas.drawRect(0, 0, w, frame.top, mask);
        canvas.drawRect(0, frame.bottom, w, h, mask);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mask);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, mask);
        float len = size / 10;
        float t = getResources().getDisplayMetrics().density * 3;
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + t, corner);
        canvas.drawRect(frame.left, frame.top, frame.left + t, frame.top + len, corner);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + t, corner);
        canvas.drawRect(frame.right - t, frame.top, frame.right, frame.top + len, corner);
        canvas.drawRect(frame.left, frame.bottom - t, frame.left + len, frame.bottom, corner);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + t, frame.bottom, corner);
        canvas.drawRect(frame.right - len, frame.bottom - t, frame.right, frame.bottom, corner);
        canvas.drawRect(frame.right - t, frame.bottom - len, frame.right, frame.bottom, corner);
        if (scanning) {
            float f = ((System.currentTimeMillis() - startTime) % lineSpeed) / (float) lineSpeed;
            float y = frame.top + f * frame.height();
            canvas.drawRect(frame.left + t, y, frame.right - t, y + t / 2, line);
            postInvalidateOnAnimation();
        }
    }
}
