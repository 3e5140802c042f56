package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetTypeListAndSetBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private DatasBean datas;

        public DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String id;
            private String is_allow;
            private List<TypeListBean> type_list;

            public String getId() {
                return id;
            }

            public String getIs_allow() {
                return is_allow;
            }

            public List<TypeListBean> getType_list() {
                return type_list;
            }
        }
    }
}
