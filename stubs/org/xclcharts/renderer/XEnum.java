// Stand-in for XCLCharts (never published to a Maven repository): chart option enums.
package org.xclcharts.renderer;

public class XEnum {
    public enum SliceLabelStyle { INSIDE, OUTSIDE, BROKENLINE, HIDE }

    public enum LabelLinePoint { NONE, BEGIN, END, ALL }

    public enum LabelSaveType { NONE, ONLYPOSITION, ALL }

    public enum Location { TOP, BOTTOM, LEFT, RIGHT }
}
