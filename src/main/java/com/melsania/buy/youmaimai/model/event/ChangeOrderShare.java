/*
 * Event payload pairing a list position with a new share count, both set in the constructor.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 修改拼团数量
 */

public class ChangeOrderShare {

    /**
     * Not range-checked here, so receivers must validate it against their own list size.
     */
    private int position;
    /**
     * Kept as a string, so receivers must parse it before using it as a number.
     */
    private String shareNum;

    public ChangeOrderShare(int position, String shareNum) {
        this.position = position;
        this.shareNum = shareNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }
}
