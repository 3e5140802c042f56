/*
 * Plain holder pairing an image URL string with a share-type string; both pass through unchanged
 * and read null until set.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class PhotoImgBean {

    private String photo_img_url;
    private String share_type;//分享类型

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getPhoto_img_url() {
        return photo_img_url;
    }

    public void setPhoto_img_url(String photo_img_url) {
        this.photo_img_url = photo_img_url;
    }
}
