package com.melsania.buy.youmaimai.activity;

/** Outcome of a PermissionFlow request. */
public interface PermissionCallback {
    void granted();

    void denied();
}
