/*
 * Event payload holding a single int transition code; the constructor accepts any int without
 * checking it against the codes listed above.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 刷新调拨单(sl_frg_active)
 */

public class RefreshPageTransfer {


    /*0(发货)--->1(收货)
        //            0(发货)--->2(退单)/
        //            6(发货)--->3(退货)/
        //            1(收货)--->0(发货)--修改时等于历史记录
        //            1(收货)--->4(验货)/
        //            2(退单)--->0(发货)/
        //            2(退单)--->5(已退单)/
        //            4(验货)--->0(发货)--修改时等于历史记录*/
    private int type;


    public RefreshPageTransfer(int type) {
        this.type = type;
    }
}
