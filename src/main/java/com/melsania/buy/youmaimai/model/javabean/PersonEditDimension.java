package com.melsania.buy.youmaimai.model.javabean;

public class PersonEditDimension {

    private String dimension_name;
    private String type_list;

    public String getDimension_name() {
        return dimension_name;
    }

    public String getType_list() {
        return type_list;
    }
}
