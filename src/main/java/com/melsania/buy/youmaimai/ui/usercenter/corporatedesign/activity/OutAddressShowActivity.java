/*
 * Shows an owner's departure addresses in a list and marks the selected one on a map next to the
 * device's current position. initListener reads the extras, checks location permission and sets up
 * the list. Once permission is granted, the map is created and setUpMap builds the location
 * client. initData posts owner_id, fills the list, selects the first row and starts a location fix
 * after a delay. A row click swaps in that row's coordinates and starts location again. markerLat,
 * markerLong and mFirstFix are shared by the click handler, the data callback and
 * onLocationChanged, which draws both markers on the first successful fix after each reset.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseMapActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.OutAddressShowAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.OutAddressBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.PermissionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.utils.PPermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出发地址
 */
public class OutAddressShowActivity extends BaseMapActivity implements LocationSource, AMapLocationListener {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Holds the fetched addresses and tracks the highlighted row through setSelectPosition.
     */
    private OutAddressShowAdapter outAddressAdapter;
    private String owner_id;
    private String title;
    /**
     * Coordinates of the selected address as text, copied from a row. onLocationChanged parses
     * them with Double.parseDouble, so they must hold numeric text before a successful fix
     * arrives.
     */
    private String markerLat = "";
    private String markerLong = "";

    /**
     * Packs owner_id and title into the intent extras that initListener reads back under the same
     * keys.
     */
    public static void start(Context context, String owner_id, String title) {
        Intent starter = new Intent(context, OutAddressShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("owner_id", owner_id);
        bundle.putString("title", title);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_out_address_show;
    }

    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores every callback while it
     * is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created in setUpMap or activate and released in deactivate or onDestroy. The null check in
     * loadData's delayed task relies on it being null whenever no client exists.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * False means the next successful fix should redraw the markers. It becomes true after
     * drawing, so later periodic fixes leave the map alone until a new address is chosen.
     */
    private boolean mFirstFix = false;

    @Override
    protected void initListener(Bundle savedInstanceState) {
        owner_id = getStringExtras("owner_id", "");
        title = getStringExtras("title", "");
        appTitle.setCenterText(title);
        // Map creation may wait here until the user answers the permission dialog, so aMap and
        // mlocationClient can still be null after this call.
        initPermission(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0f)));
        outAddressAdapter = new OutAddressShowAdapter(new ArrayList<>());
        recyclerView.setAdapter(outAddressAdapter);
        outAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the row and takes its coordinates as the new target. It then clears
                // mFirstFix so the next fix redraws, and shows progress until onLocationChanged
                // hides it.
                outAddressAdapter.setSelectPosition(position);
                OutAddressBean.DatasBean outAddress = outAddressAdapter.getItem(position);
                markerLat = outAddress.getLatitude();
                markerLong = outAddress.getLongitude();
                mFirstFix = false;
                showProgress(true);
                mlocationClient.startLocation();
            }
        });

    }

    @Override
    protected void initData() {
        // Relies on owner_id having been read from the extras in initListener.
        loadData();
    }

    private void initPermission(final Bundle savedInstanceState) {
        // With location permission already held, the map is created at once. Otherwise a dialog
        // explains the need: its right button requests coarse and fine location through
        // RxPermissions, and its left button closes the page.
        if (!PPermissionUtils.hasLocation(this)) {
            final PermissionDialog dialog = new PermissionDialog(mContext, "申请位置权限",
                    mContext.getString(R.string.permissions_location_hint), "暂不授权", "手动授权");
            dialog.show();
            dialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog.dismiss();
                    RxPermissions rxPermissions = new RxPermissions(OutAddressShowActivity.this);
                    rxPermissions
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    // The MapView must get onCreate before setUpMap calls getMap.
                                    // The captured savedInstanceState lets the map restore the
                                    // state saved in onSaveInstanceState.
                                    mapView.onCreate(savedInstanceState);
                                    setUpMap();
                                } else {
                                    // 拒绝授权时提示并关闭页面
                                    NToast.shortToast(OutAddressShowActivity.this, "请授权app位置权限");
                                    finish();
                                }
                            });
                }
            });
            dialog.setDialogLeftClick(new PermissionDialog.DialogLeftClick() {
                @Override
                public void clickLeft() {
                    dialog.dismiss();
                    finish();
                }
            });

        } else {
            mapView.onCreate(savedInstanceState);
            setUpMap();
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this once setUpMap has registered this activity as its LocationSource and
        // enabled my-location. It keeps the listener and creates a client only if none exists; it
        // does not start locating.
        mListener = listener;
        mFirstFix = false;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void deactivate() {
        // Stopping, releasing and nulling the client means the delayed start in loadData is
        // skipped until a new client is created.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Progress is hidden on any non-null callback while active, whether the fix succeeded or
        // not. Trace: clicking row 2 clears mFirstFix, the next good fix draws markers and sets
        // the flag, and the fix after that is skipped.
        if (mListener != null && amapLocation != null) {
            showProgress(false);
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                if (!mFirstFix) {
                    mFirstFix = true;
                    // The device position from the fix and the selected address parsed from its
                    // stored strings become the two marker positions.
                    LatLng current = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());//用于标记当前位置
                    LatLng marker = new LatLng(Double.parseDouble(markerLat), Double.parseDouble(markerLong));//选中地址的经纬度
                    addMarker(current, marker);
                }

            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
            }
        }
    }

    /**
     * 设置一些amap的属性
     */
    final void setUpMap() {
        // The aMap null check makes the setup run once, even if permission handling reaches it
        // again.
        if (aMap == null) {
            aMap = mapView.getMap();
            // 设置定位监听
            aMap.setLocationSource(this);
            // 隐藏缩放按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setLogoPosition(2);
            // Enabling my-location with this activity as the source leads the map to call
            // activate.
            aMap.setMyLocationEnabled(true);//展现自定义定位蓝点

            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
            // A transparent stroke, a zero-alpha fill and a zero width hide the accuracy circle,
            // leaving only the custom icon.
            myLocationStyle.strokeColor(Color.TRANSPARENT);
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.strokeWidth(0.0f);
            aMap.setMyLocationStyle(myLocationStyle);

            // Both this client and the one from activate report to onLocationChanged in
            // high-accuracy mode. The field keeps the last one assigned.
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls forwarded to it. The same holds for pause,
        // save and destroy below.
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
        // Saves the map's state into the bundle that later reaches mapView.onCreate through
        // initPermission.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // aMap is set only after mapView.onCreate and setUpMap have run. If permission was never
        // granted, the MapView never received onCreate and is not destroyed here.
        if (aMap != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        // Stops and releases the location client, then nulls the field, as deactivate does.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    // 添加marker
    private void addMarker(LatLng current, LatLng marker) {
        // Clearing first keeps exactly two markers after each redraw. The selected address is
        // drawn centred on its point, and the current position is anchored at 0.2, 0.2 of its
        // icon.
        aMap.clear();
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_big_head3));
        MarkerOptions options = new MarkerOptions();
        options.icon(bitmap);
        options.anchor(0.5f, 0.5f);
        options.position(marker);

        BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.location_mark));
        MarkerOptions options4 = new MarkerOptions();
        options4.icon(bitmap2);
        options4.anchor(0.2f, 0.2f);
        options4.position(current);

        aMap.addMarker(options);
        aMap.addMarker(options4);

        // The camera centres on the selected address at zoom 17, not on the device position.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker, 17));
    }

    /**
     * Builds the smallest bounds that contain every point in the list, adding one point at a time.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> centerList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < centerList.size(); i++) {
            b.include(centerList.get(i));
        }
        return b.build();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", owner_id);
        // Posts owner_id and parses the JSON reply into OutAddressBean. The list is replaced with
        // its datas.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getSendAddressList", params, new ResultCallBack() {

            @Override
            public void onSuccess(int requestCode, String response) {
                OutAddressBean outAddressBean = JsonDataUtil.stringToObject(response, OutAddressBean.class);
                List<OutAddressBean.DatasBean> datas = outAddressBean.getDatas();
                outAddressAdapter.setNewData(datas);
                // A non-empty list shows the content, selects row 0 and copies its coordinates. An
                // empty list shows only the empty view.
                if (datas.size() > 0) {
                    ll_content.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    outAddressAdapter.setSelectPosition(0);
                    OutAddressBean.DatasBean outAddress = outAddressAdapter.getItem(0);
                    markerLat = outAddress.getLatitude();
                    markerLong = outAddress.getLongitude();
                    // Locating starts 2000 ms later, and only if a client exists. If permission is
                    // still pending or was denied, no fix is requested until a row is clicked.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mFirstFix = false;
                            if (mlocationClient != null) {
                                showProgress(true);
                                mlocationClient.startLocation();
                            }
                        }
                    }, 2000);
                } else {
                    ll_content.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int requestCode, String errorMsg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
