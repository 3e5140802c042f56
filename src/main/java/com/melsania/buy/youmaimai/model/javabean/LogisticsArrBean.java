package com.melsania.buy.youmaimai.model.javabean;

/** One carrier entry sent in the logisticsArr request parameter. */
public class LogisticsArrBean {

    private String type;
    private String dimension_id;
    private String id;

    public LogisticsArrBean(String type, String dimension_id, String id) {
        this.type = type;
        this.dimension_id = dimension_id;
        this.id = id;
    }
}
