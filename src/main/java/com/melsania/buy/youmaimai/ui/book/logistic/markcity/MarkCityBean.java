package com.melsania.buy.youmaimai.ui.book.logistic.markcity;

import java.io.Serializable;

public class MarkCityBean implements Serializable {
    public static class CityBean implements Serializable {
        private String show_city;

        public String getShow_city() {
            return show_city;
        }
    }
}
