package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class LabelData implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private int isSelect;
        private String name;

        public String getId() {
            return id;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }
    }
}
