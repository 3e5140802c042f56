package com.melsania.buy.youmaimai.model.javabean;

public class ContentBean {

    private String content;
    private String duration;
    private String imageUri;
    private String latitude;
    private String longitude;
    private String poi;
    private String title;
    private ContentBean.UserBean user;
    private boolean full;

    public String getContent() {
        return content;
    }

    public String getDuration() {
        return duration;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPoi() {
        return poi;
    }

    public String getTitle() {
        return title;
    }

    public ContentBean.UserBean getUser() {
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
