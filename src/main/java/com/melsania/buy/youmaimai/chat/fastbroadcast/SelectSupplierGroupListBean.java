package com.melsania.buy.youmaimai.chat.fastbroadcast;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class SelectSupplierGroupListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas implements Serializable {
        private String department_type;
        private String group_id;
        private String group_name;
        private String id;
        private String persons_count;

        public String getDepartment_type() {
            return department_type;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getId() {
            return id;
        }

        public String getPersons_count() {
            return persons_count;
        }
    }
}
