/*
 * Event payload carrying the data part of the report reply sampled in the doc comment: state,
 * total_num and list_time, all kept as strings. Receivers must parse total_num as a count and
 * list_time as a date-time themselves. The sample shows state Y, a count of "1" and a date-time
 * string.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 项目举报
 */

public class RefreshItemReport {

    /**
     * success : true
     * message : 举报成功
     * data : {"state":"Y","total_num":"1","list_time":"2018-01-16 10:42:28"}
     */


    private String state;
    private String total_num;
    private String list_time;

    public RefreshItemReport(String state, String total_num, String list_time) {
        this.state = state;
        this.total_num = total_num;
        this.list_time = list_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }
}
