/*
 * Wraps one list of OrderCountDetailNewBean entries, null until set and returned as the same list
 * object.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class OrderCountDetailNewReturnBean {

    private List<OrderCountDetailNewBean> datas;

    public List<OrderCountDetailNewBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrderCountDetailNewBean> datas) {
        this.datas = datas;
    }
}
