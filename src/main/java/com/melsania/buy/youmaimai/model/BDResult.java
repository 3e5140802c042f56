package com.melsania.buy.youmaimai.model;

import java.util.List;

public class BDResult {

    private List<EntitiesBean> entities;

    public List<EntitiesBean> getEntities() {
        return entities;
    }

    public static class EntitiesBean {

        private String span;
        private String tag;

        public String getSpan() {
            return span;
        }

        public String getTag() {
            return tag;
        }
    }
}
