package com.melsania.buy.youmaimai.model.javabean;

public class Person_AddressBean {

    public static class DataBean {

        private String city;
        private String dirct;
        private String glat;
        private String glong;
        private boolean checked;

        public DataBean(String city, String dirct, String glat, String glong) {
            this.city = city;
            this.dirct = dirct;
            this.glat = glat;
            this.glong = glong;
        }

        public String getCity() {
            return city;
        }

        public String getDirct() {
            return dirct;
        }

        public String getGlat() {
            return glat;
        }

        public String getGlong() {
            return glong;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
