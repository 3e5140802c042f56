/*
 * Holds group_id and im_id for an IM conversation, both as strings. In the sample group_id is
 * empty while im_id is set.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class CreateImConversation {

    /**
     * group_id :
     * im_id : 17
     */

    private String group_id;
    private String im_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }
}
