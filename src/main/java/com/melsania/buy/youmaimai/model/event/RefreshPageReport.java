/*
 * Event payload carrying one int transition code, fixed at construction; the constructor does not
 * check it against the documented codes.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 复核/退单/作废/研发/修改
 */

public class RefreshPageReport {


    /* type:
    //            0(复合)--->1(复核)
    //            0(复合)--->2(退单)
    //            1(复核)--->0(复合)
    //            5(发货)--->3(退货)
    //            6(作废)--->0(复合)*/
    private int type;


    public RefreshPageReport(int type) {
        this.type = type;
    }

}
