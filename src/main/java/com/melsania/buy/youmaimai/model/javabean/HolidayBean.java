package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class HolidayBean implements Serializable {

    private List<WeekBean> list;
    private String name;

    public List<WeekBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
