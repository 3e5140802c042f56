/*
 * Pairs a payload of any type with a show flag that starts false; PointAdapter reads only the
 * flag, to pick each item's color.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork;

public class PointBean<T> {
    private T t;
    private boolean isShow = false;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
