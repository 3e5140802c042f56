package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetLogisticsListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<datas> datas;

        public List<datas> getDatas() {
            return datas;
        }

        public static class datas {

            private String id;
            private String name;
            private String person;
            private String person_tel;
            private String telphone;
            private String user_shortname;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPerson() {
                return person;
            }

            public String getPerson_tel() {
                return person_tel;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getUser_shortname() {
                return user_shortname;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
