/*
 * Holds one logistics_id string, set through the constructor or the setter, and null after the
 * no-arg constructor.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class LogisticsInfo {
    private String logistics_id;

    public LogisticsInfo() {
    }

    public LogisticsInfo(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }
}
