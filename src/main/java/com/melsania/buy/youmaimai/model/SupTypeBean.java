package com.melsania.buy.youmaimai.model;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import java.util.List;

public class SupTypeBean {

    private DatasBean datas;
    private HeadBean head;

    public DatasBean getDatas() {
        return datas;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class DatasBean {

        private String dimension_id;
        private String id;
        private String if_show_erp;
        private String is_group;
        private String is_open;
        private String title;
        private List<TypeListBean> type_list;
        private String u_id;

        public String getDimension_id() {
            return dimension_id;
        }

        public String getId() {
            return id;
        }

        public String getIf_show_erp() {
            return if_show_erp;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getTitle() {
            return title;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public String getU_id() {
            return u_id;
        }

        public static class TypeListBean {

            private String id;
            private String is_select;
            private String name;

            public String getId() {
                return id;
            }

            public String getIs_select() {
                return is_select;
            }

            public String getName() {
                return name;
            }
        }
    }
}
