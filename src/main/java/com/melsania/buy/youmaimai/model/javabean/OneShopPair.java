package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class OneShopPair {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String bid;
            private String id;
            private String m_id;
            private String m_name;
            private String name;
            private String sup_id;
            private boolean check;

            public String getBid() {
                return bid;
            }

            public String getId() {
                return id;
            }

            public String getM_id() {
                return m_id;
            }

            public void setM_id(String m_id) {
                this.m_id = m_id;
            }

            public String getM_name() {
                return m_name;
            }

            public void setM_name(String m_name) {
                this.m_name = m_name;
            }

            public String getName() {
                return name;
            }

            public String getSup_id() {
                return sup_id;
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
