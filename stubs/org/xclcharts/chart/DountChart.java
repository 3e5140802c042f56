// Stand-in for XCLCharts (never published to a Maven repository): a donut chart drawn from its PieData list, with centre text, slice labels, extra texts and slice hit-testing.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotLabel;

import java.util.ArrayList;
import java.util.List;

public class DountChart extends XChart {
    private List<PieData> dataSource = new ArrayList<>();
    private String centerText = "";
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PlotLabel labelBrokenLine = new PlotLabel();
    private XEnum.SliceLabelStyle labelStyle = XEnum.SliceLabelStyle.INSIDE;
    private XEnum.LabelSaveType labelSaveType = XEnum.LabelSaveType.NONE;
    private float innerRadiusRatio = 0.8f;
    private float initialAngle;
    private boolean syncLineColor;
    private boolean syncPointColor;
    // geometry of the last render, for getPositionRecord
    private float lastCx, lastCy, lastRadius;
    private float[] lastStart = new float[0];
    private float[] lastSweep = new float[0];

    public DountChart() {
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(28);
        labelPaint.setTextSize(18);
        labelPaint.setColor(Color.BLACK);
        innerPaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
    }

    public void setDataSource(List<PieData> piedata) {
        dataSource = piedata == null ? new ArrayList<PieData>() : piedata;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public Paint getCenterTextPaint() {
        return centerTextPaint;
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    public Paint getInnerPaint() {
        return innerPaint;
    }

    public PlotLabel getLabelBrokenLine() {
        return labelBrokenLine;
    }

    public void setLabelStyle(XEnum.SliceLabelStyle style) {
        labelStyle = style;
    }

    /** The inner hole as a share of the outer radius. */
    public void setInnerRadius(float percentage) {
        innerRadiusRatio = percentage;
    }

    /** Start angle of the first slice in canvas degrees (270 = top). */
    public void setInitialAngle(float offsetAngle) {
        initialAngle = offsetAngle;
    }

    /** Broken label lines take their slice's colour. */
    public void syncLabelLineColor() {
        syncLineColor = true;
    }

    /** Label line dots take their slice's colour. */
    public void syncLabelPointColor() {
        syncPointColor = true;
    }

    /** Keeps the drawn slice positions so getPositionRecord can find them. */
    public void saveLabelsPosition(XEnum.LabelSaveType type) {
        labelSaveType = type;
    }

    private float radius() {
        RectF r = plotArea();
        float radius = Math.min(r.width(), r.height()) / 2;
        // leave room for labels drawn outside the ring
        return labelStyle == XEnum.SliceLabelStyle.OUTSIDE || labelStyle == XEnum.SliceLabelStyle.BROKENLINE ? radius * 0.75f : radius;
    }

    /** The inner radius in pixels for the current range. */
    public float calcInnerRadius() {
        return radius() * innerRadiusRatio;
    }

    /** The slice under (x, y) in the last drawing, or null. */
    public ArcPosition getPositionRecord(float x, float y) {
        double dx = x - lastCx, dy = y - lastCy;
        double d = Math.sqrt(dx * dx + dy * dy);
        if (d < lastRadius * innerRadiusRatio || d > lastRadius * 1.1f) return null;
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        for (int i = 0; i < lastStart.length; i++) {
            double rel = ((angle - lastStart[i]) % 360 + 360) % 360;
            if (rel <= lastSweep[i]) return new ArcPosition(i);
        }
        return null;
    }

    @Override
    public boolean render(Canvas canvas) throws Exception {
        if (!super.render(canvas)) return false;
        PointF c = getCenterXY();
        float radius = radius();
        double total = 0;
        for (PieData p : dataSource) total += Math.max(0, p.getPercentage());
        // percentages are of 100; a larger total is shared out over the full circle
        double whole = Math.max(total, 100);
        int n = dataSource.size();
        float[] starts = new float[n];
        float[] sweeps = new float[n];
        float angle = initialAngle;
        for (int i = 0; i < n; i++) {
            PieData p = dataSource.get(i);
            float sweep = (float) (Math.max(0, p.getPercentage()) / whole * 360);
            starts[i] = angle;
            sweeps[i] = sweep;
            float shift = p.getSelected() ? radius * 0.08f : 0;
            double mid = Math.toRadians(angle + sweep / 2);
            float ox = (float) (Math.cos(mid) * shift), oy = (float) (Math.sin(mid) * shift);
            arcPaint.setColor(p.getSliceColor());
            canvas.drawArc(new RectF(c.x - radius + ox, c.y - radius + oy, c.x + radius + ox, c.y + radius + oy), angle, sweep, true, arcPaint);
            angle += sweep;
        }
        canvas.drawCircle(c.x, c.y, radius * innerRadiusRatio, innerPaint);
        for (int i = 0; i < n; i++) drawLabel(canvas, dataSource.get(i), c, radius, starts[i] + sweeps[i] / 2);
        if (centerText != null && !centerText.isEmpty()) {
            Paint.FontMetrics fm = centerTextPaint.getFontMetrics();
            canvas.drawText(centerText, c.x, c.y - (fm.ascent + fm.descent) / 2, centerTextPaint);
        }
        plotAttrInfo.render(canvas, c.x, c.y, radius);
        if (plotLegend.isShow()) drawLegend(canvas);
        if (labelSaveType == XEnum.LabelSaveType.NONE) return true;
        lastCx = c.x;
        lastCy = c.y;
        lastRadius = radius;
        lastStart = starts;
        lastSweep = sweeps;
        return true;
    }

    private void drawLabel(Canvas canvas, PieData p, PointF c, float radius, float midAngle) {
        String label = p.getLabel();
        if (label == null || label.isEmpty() || labelStyle == XEnum.SliceLabelStyle.HIDE) return;
        double rad = Math.toRadians(midAngle);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        switch (labelStyle) {
            case INSIDE: {
                float r = radius * (1 + innerRadiusRatio) / 2;
                canvas.drawText(label, c.x + cos * r, c.y + sin * r, labelPaint);
                break;
            }
            case OUTSIDE: {
                float r = radius * 1.15f;
                canvas.drawText(label, c.x + cos * r, c.y + sin * r, labelPaint);
                break;
            }
            default: { // BROKENLINE
                float bx = c.x + cos * radius, by = c.y + sin * radius;
                float ex = c.x + cos * radius * 1.15f, ey = c.y + sin * radius * 1.15f;
                float tx = ex + (cos >= 0 ? 1 : -1) * radius * 0.15f;
                linePaint.setColor(syncLineColor ? p.getSliceColor() : labelPaint.getColor());
                canvas.drawLine(bx, by, ex, ey, linePaint);
                canvas.drawLine(ex, ey, tx, ey, linePaint);
                XEnum.LabelLinePoint pt = labelBrokenLine.getLinePointStyle();
                linePaint.setColor(syncPointColor ? p.getSliceColor() : labelPaint.getColor());
                if (pt == XEnum.LabelLinePoint.BEGIN || pt == XEnum.LabelLinePoint.ALL) canvas.drawCircle(bx, by, 4, linePaint);
                if (pt == XEnum.LabelLinePoint.END || pt == XEnum.LabelLinePoint.ALL) canvas.drawCircle(tx, ey, 4, linePaint);
                labelPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(label, tx, ey - linePaint.getStrokeWidth() * 2, labelPaint);
                break;
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float size = labelPaint.getTextSize();
        float x = paddingLeft, y = height - paddingBottom / 2;
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        for (PieData p : dataSource) {
            String key = p.getKey() == null ? "" : p.getKey();
            box.setColor(p.getSliceColor());
            canvas.drawRect(x, y - size, x + size, y, box);
            canvas.drawText(key, x + size * 1.3f, y, labelPaint);
            x += size * 2f + labelPaint.measureText(key);
        }
    }
}
