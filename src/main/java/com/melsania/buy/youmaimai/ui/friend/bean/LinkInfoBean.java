package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;
import java.util.List;

public class LinkInfoBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String apply_info;
        private String auto;
        private String bid;
        private String branch;
        private String branch_name;
        private String is_used;
        private String p_name;
        private List<DatasBean.PersonsArrBean> persons_arr;
        private String pid;
        private String sid;
        private String type;
        private String wl_id;
        private String wl_name;

        public String getApply_info() {
            return apply_info;
        }

        public String getAuto() {
            return auto;
        }

        public String getBid() {
            return bid;
        }

        public String getBranch() {
            return branch;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getIs_used() {
            return is_used;
        }

        public String getP_name() {
            return p_name;
        }

        public List<DatasBean.PersonsArrBean> getPersons_arr() {
            return persons_arr;
        }

        public String getPid() {
            return pid;
        }

        public String getSid() {
            return sid;
        }

        public String getType() {
            return type;
        }

        public String getWl_id() {
            return wl_id;
        }

        public String getWl_name() {
            return wl_name;
        }

        public static class PersonsArrBean implements Serializable {
            private String head_url;
            private String id;
            private String name;
            private String power;
            private String station;
            private String station_name;

            public String getHead_url() {
                return head_url;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPower() {
                return power;
            }

            public String getStation() {
                return station;
            }

            public String getStation_name() {
                return station_name;
            }
        }
    }
}
