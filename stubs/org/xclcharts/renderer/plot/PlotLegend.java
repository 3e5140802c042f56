// Stand-in for XCLCharts (never published to a Maven repository): the chart legend switches.
package org.xclcharts.renderer.plot;

public class PlotLegend {
    private boolean visible = true;

    public void hide() {
        visible = false;
    }

    // the legend here is drawn without background or border, so these change nothing
    public void hideBackground() {
    }

    public void hideBorder() {
    }

    public boolean isShow() {
        return visible;
    }
}
