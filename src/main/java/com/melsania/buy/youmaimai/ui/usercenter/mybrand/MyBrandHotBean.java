package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class MyBrandHotBean implements Serializable {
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
        private String area;
        private String brand_id;
        private String canteen_num;
        private String dealer_num;
        private String erp_id;
        private String goods_img;
        private String id;
        private String name;
        private String trench_num;

        public String getArea() {
            return area;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getCanteen_num() {
            return canteen_num;
        }

        public String getDealer_num() {
            return dealer_num;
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

        public String getTrench_num() {
            return trench_num;
        }
    }
}
