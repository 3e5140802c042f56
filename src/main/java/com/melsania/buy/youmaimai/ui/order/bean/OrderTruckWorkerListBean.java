package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderTruckWorkerListBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.Datas> datas;

        public List<BodyBean.Datas> getDatas() {
            return datas;
        }

        public static class Datas implements Serializable {
            private boolean click;
            private String id;
            private String name;
            private String person_id;

            public boolean isClick() {
                return click;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPerson_id() {
                return person_id;
            }
        }
    }
}
