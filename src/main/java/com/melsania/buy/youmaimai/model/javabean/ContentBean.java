package com.melsania.buy.youmaimai.model.javabean;

public class ContentBean {

    private String content;
    private int duration;
    private String imageUri;
    private double latitude;
    private double longitude;
    private String poi;
    private String title;
    private UserBean user;
    private boolean full;

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getImageUri() {
        return imageUri;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoi() {
        return poi;
    }

    public String getTitle() {
        return title;
    }

    public UserBean getUser() {
        return user;
    }

    public boolean isFull() {
        return full;
    }

    public static class UserBean {

        private String id;
        private String name;
        private String portrait;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
