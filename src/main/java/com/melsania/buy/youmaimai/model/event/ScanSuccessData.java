/*
 * Event payload carrying the scan result as one string, dataJson, which receivers must parse
 * themselves.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 扫描成功
 */

public class ScanSuccessData {

    private String dataJson;

    public ScanSuccessData(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }
}
