package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

/** Ticked classes of one dimension; StaffInfoActivity sends these lists as request parameters. */
public class PersonEditDimension implements Serializable {

    private String dimension_id;
    private String dimension_name;
    private List<TypeListBean> type_list;

    public String getDimension_name() {
        return dimension_name;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class TypeListBean implements Serializable {

        private String type_id;
        private String type_name;

        public String getType_name() {
            return type_name;
        }
    }
}
