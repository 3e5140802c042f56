/*
 * Event payload with one int code, tpye, set in the constructor; values other than the two
 * documented ones are accepted without checks.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 刷新商家详情 商品/专辑
 */

public class RefreshGoodsAlbumSet {

    //0刷新数量 1刷新折扣
    int tpye;

    public RefreshGoodsAlbumSet(int tpye) {
        this.tpye = tpye;
    }

    public int getTpye() {
        return tpye;
    }

    public void setTpye(int tpye) {
        this.tpye = tpye;
    }

}
