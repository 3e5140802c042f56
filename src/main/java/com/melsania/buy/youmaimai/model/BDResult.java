package com.melsania.buy.youmaimai.model;

public class BDResult {

    private BDResult.EntitiesBean entities;

    public BDResult.EntitiesBean getEntities() {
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
