/*
 * Event payload carrying one image string, supplied to the constructor and readable through
 * getImgUr.
 */
package com.melsania.buy.youmaimai.model.event;

public class AlbumGoodsImgEvent {

    private String imgUr;

    public AlbumGoodsImgEvent(String imgUr) {
        this.imgUr = imgUr;
    }

    public String getImgUr() {
        return imgUr;
    }

    public void setImgUr(String imgUr) {
        this.imgUr = imgUr;
    }
}
