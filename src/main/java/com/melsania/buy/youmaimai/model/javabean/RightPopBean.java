package com.melsania.buy.youmaimai.model.javabean;

public class RightPopBean {

    private String titleName;
    private int drawableId;
    private int tabType;
    private String userPhone;
    private String userMark;
    private String friendId;
    private String bid;

    public RightPopBean(String titleName, int drawableId, int tabType) {
        this.titleName = titleName;
        this.drawableId = drawableId;
        this.tabType = tabType;
    }

    public RightPopBean(String titleName, int drawableId, int tabType, String userPhone, String userMark, String friendId, String bid) {
        this.titleName = titleName;
        this.drawableId = drawableId;
        this.tabType = tabType;
        this.userPhone = userPhone;
        this.userMark = userMark;
        this.friendId = friendId;
        this.bid = bid;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getTabType() {
        return tabType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserMark() {
        return userMark;
    }

    public String getFriendId() {
        return friendId;
    }
}
