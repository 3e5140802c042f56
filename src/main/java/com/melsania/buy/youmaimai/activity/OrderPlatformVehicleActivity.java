package com.melsania.buy.youmaimai.activity;

/**
 * Books a platform truck for the order: the same pick and result as PlatformVehicleActivity.
 */
public class OrderPlatformVehicleActivity extends PlatformVehicleActivity {

    @Override
    protected String title() {
        return "预约平台车辆";
    }
}
