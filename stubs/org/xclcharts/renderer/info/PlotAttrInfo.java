// Stand-in for XCLCharts (never published to a Maven repository): extra texts drawn around the chart centre.
package org.xclcharts.renderer.info;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class PlotAttrInfo {
    private final List<Object[]> infos = new ArrayList<>();

    /** radius is a share of the chart radius: how far from the centre the text sits. */
    public void addAttributeInfo(XEnum.Location location, String info, float radius, Paint paint) {
        infos.add(new Object[]{location, info, radius, paint});
    }

    public void render(Canvas canvas, float cx, float cy, float chartRadius) {
        for (Object[] i : infos) {
            String text = (String) i[1];
            if (text == null || text.isEmpty()) continue;
            float r = chartRadius * (Float) i[2];
            Paint paint = (Paint) i[3];
            switch ((XEnum.Location) i[0]) {
                case TOP:
                    canvas.drawText(text, cx, cy - r, paint);
                    break;
                case BOTTOM:
                    canvas.drawText(text, cx, cy + r, paint);
                    break;
                case LEFT:
                    canvas.drawText(text, cx - r, cy, paint);
                    break;
                default:
                    canvas.drawText(text, cx + r, cy, paint);
                    break;
            }
        }
    }
}
