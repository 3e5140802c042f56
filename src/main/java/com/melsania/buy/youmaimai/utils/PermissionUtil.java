/*
 * Answers role and feature questions by comparing values stored under fixed keys through SpUtil
 * with fixed codes, always reading them from the application instance. Station codes pick one role
 * each, while person_id, the admin flags, business_type, work_type and params_access give the
 * other checks. A few methods combine these checks, so their results follow any change to the
 * stored values.
 */
package com.melsania.buy.youmaimai.utils;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.MyApplication;

public class PermissionUtil {

    /**
     * 开通门店相关的权限
     */
    public static boolean isOpenStore() {
        // Any stored value other than "0" counts as open.
        return !TextUtils.equals("0", SpUtil.getString(MyApplication.getInstance(),
                "is_open_store"));
    }

    public static boolean isMain(){
        // True for the main account (person_id "-1") or when no station is stored.
        return TextUtils.equals("-1", SpUtil.getString(MyApplication.getInstance(),
                "person_id")) ||
                TextUtils.isEmpty(SpUtil.getString(MyApplication.getInstance(),"station"));
    }


    public static boolean isManager() {
        return TextUtils.equals("9", SpUtil.getString(MyApplication.getInstance(),
                "station"));
    }

    public static boolean isBuyer() {
        return TextUtils.equals("3", SpUtil.getString(MyApplication.getInstance(),
                "station"));
    }

    public static boolean isFinance() {
        return TextUtils.equals("4", SpUtil.getString(MyApplication.getInstance(),
                "station"));
    }

    public static boolean isSaler() {
        return TextUtils.equals("8", SpUtil.getString(MyApplication.getInstance(),
                "station"));
    }


    public static boolean isStoreManager() {
        return TextUtils.equals("5", SpUtil.getString(MyApplication.getInstance(),"station"));
    }

    public static boolean isMaker() {
        return TextUtils.equals("7", SpUtil.getString(MyApplication.getInstance(),"station"));
    }

    public static boolean isCustomerManager(){
        return TextUtils.equals("1", SpUtil.getString(MyApplication.getInstance(),
                "is_customer_admin"));
    }

    public static boolean isSupplierManager(){
        return TextUtils.equals("1", SpUtil.getString(MyApplication.getInstance(),
                "is_sup_admin"));
    }

    /**
     * 是否是平台商家
     */
    public static boolean isPlatformMerchant() {
        // Matches either of two fixed business_type values; anything else is false.
        return TextUtils.equals("\u5e73\u53f0\u5546\u5bb6",
                SpUtil.getString(MyApplication.getInstance(), "business_type")) ||
                TextUtils.equals("\u52a0\u76df\u578b\u5e73\u53f0",
                        SpUtil.getString(MyApplication.getInstance(), "business_type"));
    }

    /**
     * 是否是平台人员
     */
    public static boolean isPlatformPerson() {
        return TextUtils.equals("1", SpUtil.getString(MyApplication.getInstance(), "work_type"));
    }

    /**
     * 系统连接方式 0-对接服务端 1-中间层 2-自有应用, from the "params_access" setting; 2 when unset.
     */
    public static int isParamsAccess() {
        String access = SpUtil.getString(MyApplication.getInstance(), "params_access");
        // Any value other than "0" or "1", such as "5", maps to 2.
        return TextUtils.equals("0", access) ? 0 : TextUtils.equals("1", access) ? 1 : 2;
    }

    /** 是否经中间层连接 */
    public static boolean isParamsMiddle() {
        return isParamsAccess() == 1;
    }

    /** Boss (station "9") or the main account. */
    public static boolean isBossOrMain() {
        return isManager() || isMain();
    }

    /** Customer or supplier admin. */
    public static boolean isAdmin() {
        return isCustomerManager() || isSupplierManager();
    }
}
