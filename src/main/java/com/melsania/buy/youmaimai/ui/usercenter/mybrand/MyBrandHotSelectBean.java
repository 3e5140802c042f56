package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class MyBrandHotSelectBean implements Serializable {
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
        private boolean checked;
        private String erp_id;
        private String goods_img;
        private String id;
        private String name;
        private String spec;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getErp_id() {
            return erp_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }
    }
}
