// Stand-in for XCLCharts (never published to a Maven repository): base of a chart drawn on a Canvas inside a range with padding.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import org.xclcharts.renderer.info.PlotAttrInfo;
import org.xclcharts.renderer.plot.PlotLegend;

public abstract class XChart {
    protected float width;
    protected float height;
    protected float paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected boolean applyBackgroundColor;
    protected final Paint backgroundPaint = new Paint();
    protected final PlotLegend plotLegend = new PlotLegend();
    protected final PlotAttrInfo plotAttrInfo = new PlotAttrInfo();
    protected boolean panMode = true;
    protected boolean scale = true;
    protected boolean listenItemClick;

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPadding(float left, float top, float right, float bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setApplyBackgroundColor(boolean b) {
        applyBackgroundColor = b;
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public PlotLegend getPlotLegend() {
        return plotLegend;
    }

    public PlotAttrInfo getPlotAttrInfo() {
        return plotAttrInfo;
    }

    public void disablePanMode() {
        panMode = false;
    }

    public void disableScale() {
        scale = false;
    }

    /** Whether taps on items are listened for (off unless switched on). */
    public boolean getListenItemClickStatus() {
        return listenItemClick;
    }

    /** The plot area: the chart range less the padding. */
    protected RectF plotArea() {
        return new RectF(paddingLeft, paddingTop, Math.max(paddingLeft, width - paddingRight), Math.max(paddingTop, height - paddingBottom));
    }

    public PointF getCenterXY() {
        RectF r = plotArea();
        return new PointF(r.centerX(), r.centerY());
    }

    /** Draws the chart; false when it has no size yet. */
    public boolean render(Canvas canvas) throws Exception {
        if (width <= 0 || height <= 0) return false;
        if (applyBackgroundColor) canvas.drawRect(0, 0, width, height, backgroundPaint);
        return true;
    }
}
