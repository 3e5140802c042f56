package com.melsania.buy.youmaimai.model.javabean;

public class RightPopBean {

    private String drawableId;
    private String friendId;
    private int tabType;
    private String titleName;
    private String userMark;
    private String userPhone;

    public String getDrawableId() {
        return drawableId;
    }

    public String getFriendId() {
        return friendId;
    }

    public int getTabType() {
        return tabType;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUserMark() {
        return userMark;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
