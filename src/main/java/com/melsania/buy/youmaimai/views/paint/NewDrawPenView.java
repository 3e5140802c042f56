package com.melsania.buy.youmaimai.views.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad. Strokes are drawn into a bitmap; a stroke sets BasePenExtend.isDraw.
 * setCanvasCode(0) wipes the pad and stops drawing, setCanvasCode(1) lets drawing go on.
 */
public class NewDrawPenView extends View {
    public static final int CODE_CLEAR = 0;
    public static final int CODE_DRAW = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private int canvasCode = CODE_DRAW;
    private float lastX, lastY;

    public NewDrawPenView(Context context) {
        this(context, null);
    }

    public NewDrawPenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewDrawPenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(IPenConfig.PEN_CORLOUR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(IPenConfig.WIDTH_THRES_MAX * getResources().getDisplayMetrics().density / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Bitmap old = bitmap;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            bitmapCanvas.drawColor(Color.WHITE);
            if (old != null) {
                bitmapCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    public void setCanvasCode(int code) {
        canvasCode = code;
        if (code == CODE_CLEAR && bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.WHITE);
            path.reset();
            invalidate();
        }
    }

    /** The drawing on a white background. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvasCode != CODE_DRAW || bitmapCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                BasePenExtend.isDraw = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
