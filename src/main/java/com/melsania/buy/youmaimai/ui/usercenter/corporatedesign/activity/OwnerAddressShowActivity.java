package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;


import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseMapActivity;
import com.melsania.buy.youmaimai.utils.StringUtils;

/** Shows a merchant's address on the map, marked at its latitude/longitude. */
public class OwnerAddressShowActivity extends BaseMapActivity {

    MapView mapView;
    TextView address_name_tv;

    public static void start(Context context, String latitude, String longitude, String address) {
        Intent intent = new Intent(context, OwnerAddressShowActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_owner_address_show;
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mapView);
        address_name_tv = findViewById(R.id.address_name_tv);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        String address = getStringExtras("address", "");
        address_name_tv.setText(address);
        LatLng position = new LatLng(StringUtils.str2Double(getStringExtras("latitude", "0")),
                StringUtils.str2Double(getStringExtras("longitude", "0")));
        AMap aMap = mapView.getMap();
        aMap.addMarker(new MarkerOptions().position(position).title(address));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17));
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
