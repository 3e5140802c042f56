package com.melsania.buy.youmaimai.utils.amap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melsania.buy.youmaimai.utils.NToast;

/** Starts route navigation to a place in one of the installed map apps. */
public class MapNavigationUtils {

    private static void open(Context context, String uri, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            NToast.shortToast(context, "请先安装" + appName);
        }
    }

    /** lat/lng are GCJ-02 (AMap) coordinates. */
    public static void openGaodeNavigation(Context context, String address, double lat, double lng) {
        open(context, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0", "高德地图");
    }

    public static void openBaiduNavigation(Context context, String address, double lat, double lng) {
        open(context, "baidumap://map/direction?destination=name:" + Uri.encode(address) + "|latlng:" + lat + "," + lng
                + "&coord_type=gcj02&mode=driving", "百度地图");
    }

    public static void openTencentNavigation(Context context, String address, double lat, double lng) {
        open(context, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lng, "腾讯地图");
    }
}
