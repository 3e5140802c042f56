package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceInfoBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String auto;
        private String friend_type;
        private List<DatasBean.PersonsArrBean> persons_arr;
        private String type_id;
        private String type_name;

        public String getAuto() {
            return auto;
        }

        public String getFriend_type() {
            return friend_type;
        }

        public List<DatasBean.PersonsArrBean> getPersons_arr() {
            return persons_arr;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public static class PersonsArrBean implements Serializable {
        }
    }
}
