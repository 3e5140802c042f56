/*
 * A View that draws one blue filled circle centred at (80, 80), whose radius changes each time run
 * is called. run grows the radius by 20 and requests a redraw through postInvalidate, which may be
 * called off the UI thread, and onDraw then repaints at the new size. Once the radius passes 170,
 * it resets to 50 without a redraw.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

public class DrawRound extends View implements Runnable{
    private Paint mPaint;
    /** 半径*/
    private int radial = 40;
    private int screenWidth;
    private int screenHeight;
    private Context mContext;

    public DrawRound(Context context) {
        super(context, null);
        this.mContext = context;
        init();
    }

    public DrawRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        // 设置画笔为抗锯齿
        mPaint.setAntiAlias(true);
        // 设置画笔颜色
        mPaint.setColor(Color.BLUE);
        // 设置画笔风格，空心或者实心
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置画笔宽度
        mPaint.setStrokeWidth(30);

        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay();
        screenWidth = 20;
        screenHeight = 20;
    }

    // 重写onDraw方法
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆
        canvas.drawCircle(80, 80, radial, mPaint);
    }

    @Override
    public void run() {
        // Starting at 40, the radius steps 60, 80 … 180, resets to 50, then steps 70 … 190. Each
        // call then sleeps 200 ms on the calling thread.
        if (radial <= 170) {
            radial += 20;
            // 刷新界面调用onDraw()函数
            this.postInvalidate();
        }else{
            radial = 50;
        }

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
