// Stand-in for XCLCharts (never published to a Maven repository): style of the broken line leading to a slice label.
package org.xclcharts.renderer.plot;

import org.xclcharts.renderer.XEnum;

public class PlotLabel {
    private XEnum.LabelLinePoint linePointStyle = XEnum.LabelLinePoint.ALL;

    public void setLinePointStyle(XEnum.LabelLinePoint style) {
        linePointStyle = style;
    }

    public XEnum.LabelLinePoint getLinePointStyle() {
        return linePointStyle;
    }
}
