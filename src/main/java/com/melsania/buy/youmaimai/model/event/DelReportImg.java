/*
 * Event payload holding the index of an image to remove; the index is not range-checked, so
 * receivers must validate it.
 */
package com.melsania.buy.youmaimai.model.event;

public class DelReportImg {

    private int removePosition;

    public DelReportImg(int removePosition) {
        this.removePosition = removePosition;
    }

    public int getRemovePosition() {
        return removePosition;
    }

    public void setRemovePosition(int removePosition) {
        this.removePosition = removePosition;
    }

}
