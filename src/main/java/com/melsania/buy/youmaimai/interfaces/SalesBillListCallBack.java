package com.melsania.buy.youmaimai.interfaces;

//销售开单列表数据监听
public interface SalesBillListCallBack {
    //表列数据监听
    void onUpdateCallBack(String code, String price, int position,float num);
}
