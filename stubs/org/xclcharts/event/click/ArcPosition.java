// Stand-in for XCLCharts (never published to a Maven repository): which slice a touch point hit.
package org.xclcharts.event.click;

public class ArcPosition {
    private final int dataID;

    public ArcPosition(int dataID) {
        this.dataID = dataID;
    }

    /** Index of the slice in the data source. */
    public int getDataID() {
        return dataID;
    }
}
