package com.melsania.buy.youmaimai;

import android.app.Activity;

/**
 * Hands the permission checks of the order and coupon screens the activity in the foreground.
 */
public class ContextBean {
    private static final ContextBean INSTANCE = new ContextBean();

    public static ContextBean getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return MyApplication.getTopActivity();
    }
}
