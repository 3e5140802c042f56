package com.melsania.buy.youmaimai.ui.book.logistic.amap;

import android.location.Location;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseMapActivity;
import com.melsania.buy.youmaimai.utils.StringUtils;

/** Map of one waybill: sender and receiver marked, with the straight-line distance between them. */
public class RouteActivity extends BaseMapActivity {

    @BindView(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.firstline)
    TextView mRotueTimeDes;
    @BindView(R.id.secondline)
    TextView mRouteDetailDes;
    @BindView(R.id.route_map)
    MapView mapView;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_route;
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        LatLng send = new LatLng(StringUtils.str2Double(getStringExtras("send_latitude", "0")),
                StringUtils.str2Double(getStringExtras("send_longitude", "0")));
        LatLng receive = new LatLng(StringUtils.str2Double(getStringExtras("receive_latitude", "0")),
                StringUtils.str2Double(getStringExtras("receive_longitude", "0")));
        AMap aMap = mapView.getMap();
        aMap.addMarker(new MarkerOptions().position(send).title("发货地"));
        aMap.addMarker(new MarkerOptions().position(receive).title("收货地"));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(receive, 12));
        float[] meters = new float[1];
        Location.distanceBetween(send.latitude, send.longitude, receive.latitude, receive.longitude, meters);
        mRotueTimeDes.setText("发货地 → 收货地");
        mRouteDetailDes.setText(String.format("直线距离约%.1f公里", meters[0] / 1000f));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
