/*
 * Lazy singleton holding a shared goods list, reached only through getInstence because the
 * constructor is private.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有全局共享的中间数据的单例类
 */

public class AppHolder {

    private String HomeState;

    private List<GetGoodsListBean.BodyBean.DatasBean> goodsList = new ArrayList<>();

    private AppHolder() {
    }

    //静态内部类实现的单例
    private static class SingletonHolder {
        /**
         * The JVM initializes this class, and with it the instance, once, on the first getInstence
         * call.
         */
        private static AppHolder instance = new AppHolder();
    }

    public static AppHolder getInstence() {
        return SingletonHolder.instance;
    }


    /**
     * Returns the shared list itself, not a copy.
     */
    public List<GetGoodsListBean.BodyBean.DatasBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GetGoodsListBean.BodyBean.DatasBean> goodsList) {
        this.goodsList = goodsList;
    }
}
