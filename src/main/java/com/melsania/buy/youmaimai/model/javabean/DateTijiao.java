package com.melsania.buy.youmaimai.model.javabean;

public class DateTijiao {

    private String end_date;
    private String end_time;
    private String id;
    private String start_date;
    private String start_time;
    private String status;

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
