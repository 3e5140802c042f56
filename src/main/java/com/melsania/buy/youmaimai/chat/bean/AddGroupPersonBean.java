package com.melsania.buy.youmaimai.chat.bean;

import java.io.Serializable;

public class AddGroupPersonBean implements Serializable {
    public static class BodyBean implements Serializable {
        public static class RolesBean implements Serializable {
            private String head_url;
            private String id;
            private String name;
            private String power;
            private String side;
            private String station;
            private String station_name;

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public void setSide(String side) {
                this.side = side;
            }

            public void setStation(String station) {
                this.station = station;
            }

            public void setStation_name(String station_name) {
                this.station_name = station_name;
            }
        }
    }
}
