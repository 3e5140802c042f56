/*
 * Holds a group header index and id, both package-private ints that default to 0, plus a public
 * info string.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

public class GoodsAlbumClassGroupBean implements Serializable {

    int headIndex;//header 标志
    int headId;//header Id
    public String info;

}
