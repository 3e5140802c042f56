package com.melsania.buy.youmaimai.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.renderer.XChart;

import java.util.ArrayList;
import java.util.List;

/** Base of the chart views: draws the chart through render(Canvas) on every frame. */
public abstract class DemoView extends View {

    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws the chart. */
    public abstract void render(Canvas canvas);

    /** The charts this view draws (none unless a subclass lists them). */
    public List<XChart> bindChart() {
        return new ArrayList<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Default padding (left, top, right, bottom px) around a pie chart. */
    protected int[] getPieDefaultSpadding() {
        return new int[]{dp(20), dp(50), dp(20), dp(20)};
    }

    /** Tighter padding for small pie charts. */
    protected int[] getPieDefaultSpadding2() {
        return new int[]{dp(10), dp(10), dp(10), dp(10)};
    }

    /** Redraws the chart. */
    protected void refreshChart() {
        invalidate();
    }
}
