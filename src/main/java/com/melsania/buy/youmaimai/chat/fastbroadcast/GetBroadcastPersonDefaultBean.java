package com.melsania.buy.youmaimai.chat.fastbroadcast;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class GetBroadcastPersonDefaultBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String department_type;
        private String group_id;
        private String group_name;
        private String im_id;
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

        public String getIm_id() {
            return im_id;
        }

        public String getPersons_count() {
            return persons_count;
        }
    }
}
