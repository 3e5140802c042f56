package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

/**
 * "My map" from the personal centre: a map showing the user's own location layer.
 */
public class MyTestMapActivity extends BaseActivity {

    MapView textMap;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_test_map;
    }

    @Override
    protected void initListener() {
        setTitle("我的地图");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (textMap == null) return;
        textMap.onCreate(savedInstanceState);
        AMap aMap = textMap.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (textMap != null) textMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (textMap != null) textMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (textMap != null) textMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textMap != null) textMap.onDestroy();
    }
}
