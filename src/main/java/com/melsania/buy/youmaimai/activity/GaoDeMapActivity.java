/*
 * Shows a shared location on an AMap 2D map next to the user's own position, and lets the user
 * navigate there, copy the address or forward it as a map chat message. onCreate reads the target
 * coordinates, title, address and link from the launching intent and packs them into the JSON
 * string held in content. The map is created only after location permission is confirmed; the
 * first successful location fix then places the target marker and fits the camera around both
 * points. Forwarding to a chosen chat stores the group or buddy id in fields, and a worker thread
 * resolves the buddy's ids before sending. That lookup may need two chained network requests whose
 * result is cached in PersonDao, and sendMsgLeave follows each send. A success popup is shown
 * through the main-thread handler or an EventBus event.
 */
package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.fastjson.JSONObject;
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
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.ImPersonBothSidesBean;
import com.melsania.buy.youmaimai.chat.bean.PersonalInfoByIdBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.chat.transit.TransitGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.widget.TransitDialog;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.db.dao.TransitSessionDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.ForwardSuccessData;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.amap.MapNavigationUtils;
import com.melsania.buy.youmaimai.views.myDialog.BottomListDialog;
import com.melsania.buy.youmaimai.views.myDialog.ForwardMapDialog;
import com.melsania.buy.youmaimai.views.myDialog.PermissionDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SendSuccessPopupWindow;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.utils.PPermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own location source: the map calls activate and deactivate, and the location client
 * delivers fixes to onLocationChanged, which hands only the first good fix on to the map.
 */
public class GaoDeMapActivity extends AppCompatActivity implements LocationSource, AMapLocationListener {

    /**
     * Bundle keys shared by start and onCreate; ADDRESS, TITLE, LATITUDE and LONGITUDE are also
     * the keys of the forwarded JSON, while the link is stored there under "url" rather than
     * MAP_URL.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDRESS = "address";
    public static final String TITLE = "title";
    public static final String MAP_URL = "mapUrl";

    /**
     * Views are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.reset_img)
    ImageView resetImg;
    @BindView(R.id.ll_detail)
    LinearLayout linearLayout;
    @BindView(R.id.address_title_tv)
    TextView addressTitleTv;
    @BindView(R.id.address_detail_tv)
    TextView addressDetailTv;

    /**
     * Set once by setUpMap and null until location permission is granted; the reset button reaches
     * it only after curMapLocation is set, which needs setUpMap to have run.
     */
    private AMap aMap;

    /**
     * Listener handed over by the map in activate and cleared in deactivate; onLocationChanged
     * ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily by setUpMap or activate, destroyed and nulled by deactivate and onDestroy, so
     * a later activate builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Target marker; once it is non-null addMarker returns at once, so at most one target marker
     * is added.
     */
    private Marker mLocMarker;
    /**
     * First successful fix, kept for the reset button; while it is null the reset button does
     * nothing.
     */
    private AMapLocation curMapLocation = null;

    /**
     * Raw intent strings. The coordinates are parsed with Double.parseDouble when the marker is
     * placed and when navigation starts, so non-numeric text makes those steps throw
     * NumberFormatException.
     */
    private String markerLat = "";
    private String markerLong = "";
    private String markerAddress = "";
    private String markerTitle = "";
    private String markerUrl = "";

    /**
     * Becomes true on the first error-free fix; later fixes are ignored, so the marker and camera
     * fit happen once.
     */
    private boolean mFirstFix = false;
    /**
     * Zoom of the last finished camera move, with count as the number of finished moves; together
     * they pick the reset button icon in onCameraChangeFinish.
     */
    private double lastZoom = 0;
    private int count = 0;

    Context mContext;
    String TAG = "GaoDeMapActivity";
    /**
     * Own user id, written as login_user_id into each saved forward session record.
     */
    private String personId = "";

    String beinviter_imperson_id;   //对方id
    DaoPersonInfo personMember;     //对方好友的详细信息
    /**
     * Recipient ids rebuilt by sendMsg_Buddy and then reused by sendMsgLeave for the leave text,
     * so sendMsg_Buddy has to run first.
     */
    List<String> imperson_id_List = new ArrayList<>();
    /**
     * JSON payload of the map message built in onCreate; it is sent to buddies and groups, shown
     * in the confirm dialog and passed to the forward list screen.
     */
    String content = "";
    /**
     * Set by forwardItem from the chosen session. sendMsgLeave branches on it, and forwardOther
     * passes whatever it holds, which is empty if no item was chosen before.
     */
    private String session_type = "";
    /**
     * Group target id, set only when a group session is chosen in the share dialog.
     */
    String im_id = "";
    String msg_type = "map";//信息类型

    /**
     * Launch helper that puts the five values into a Bundle under the key constants; every value
     * travels as a String extra.
     */
    public static void start(Context context, String latitude, String longitude, String address,
                             String title, String mapUrl) {
        Intent intent = new Intent(context, GaoDeMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LATITUDE, latitude);
        bundle.putString(LONGITUDE, longitude);
        bundle.putString(ADDRESS, address);
        bundle.putString(TITLE, title);
        bundle.putString(MAP_URL, mapUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateAppBar.translucentStatusBar(this);
        setContentView(R.layout.activity_gao_de_map);
        ButterKnife.bind(this);
        mContext = this;
        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // ForwardSuccessData only while this screen exists.
        EventBus.getDefault().register(this);

        markerLat = getIntent().getStringExtra(LATITUDE);
        markerLong = getIntent().getStringExtra(LONGITUDE);
        markerAddress = getIntent().getStringExtra(ADDRESS);
        markerTitle = getIntent().getStringExtra(TITLE);
        markerUrl = getIntent().getStringExtra(MAP_URL);
        // Own id from IMUtils, used later when session records are written.
        personId = IMUtils.getPersonId(mContext);

        // Example: title "Shop", address "1 Road", latitude "30.1" and longitude "120.2" produce a
        // JSON object holding those strings under title, address, latitude and longitude, plus the
        // link under url; the coordinates stay text in the payload.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ADDRESS, markerAddress);
        jsonObject.put(TITLE, markerTitle);
        jsonObject.put("url", markerUrl);
        jsonObject.put(LATITUDE, markerLat);
        jsonObject.put(LONGITUDE, markerLong);
        content = new Gson().toJson(jsonObject);
        addressDetailTv.setText(markerAddress);
        addressTitleTv.setText(markerTitle);

        // Map setup is deferred to initPermission, so mapView.onCreate and setUpMap run only on
        // the paths where permission is held.
        initPermission(savedInstanceState);
    }

    /**
     * With permission already held, the map is built at once. Otherwise an explanation dialog
     * appears: its right button requests permission and its left button closes the screen without
     * building the map.
     */
    private void initPermission(Bundle savedInstanceState) {
        boolean hasLocation = PPermissionUtils.hasLocation(this);
        if (!hasLocation) {
            PermissionDialog hintDialog = new PermissionDialog(mContext, "申请位置权限", mContext.getString(R.string.permissions_location_hint), "暂不授权", "手动授权");
            hintDialog.show();
            hintDialog.setOnDialogClick(new PermissionDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    RxPermissions rxPermissions = new RxPermissions(GaoDeMapActivity.this);
                    // RxPermissions emits true only when both coarse and fine location are
                    // granted. savedInstanceState is captured from onCreate so the MapView still
                    // receives the saved state, and a refusal shows a toast and closes the screen.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {
                            mapView.onCreate(savedInstanceState);
                            setUpMap();
                        } else {
                            NToast.shortToast(GaoDeMapActivity.this, "请授权app位置权限");
                            finish();
                        }
                    });
                }
            });
            hintDialog.setDialogLeftClick(new PermissionDialog.DialogLeftClick() {
                @Override
                public void clickLeft() {
                    hintDialog.dismiss();
                    finish();
                }
            });
        } else {
            mapView.onCreate(savedInstanceState);
            setUpMap();
        }
    }

    /**
     * Called by the map once setMyLocationEnabled(true) is set in setUpMap. An existing client,
     * usually made by setUpMap, is simply restarted; otherwise a high-accuracy client is built
     * first with this activity as its listener.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } else {
            mlocationClient.startLocation();
        }
    }

    /**
     * Stops and destroys the client and nulls it so the next activate creates a new one; clearing
     * mListener makes onLocationChanged drop any late fix.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Returns early when the map has not activated this source or no location arrived.
        if (mListener == null || aMapLocation == null) {
            return;
        }
        // Error code 0 marks a successful fix. Failed fixes are logged with their code and text
        // and leave mFirstFix false, so a later good fix still places the marker.
        if (aMapLocation != null
                && aMapLocation.getErrorCode() == 0) {
            if (!mFirstFix) {
                mFirstFix = true;
                // The first good fix is stored for the reset button, passed to the map so it draws
                // the location icon, and paired with the target coordinates to add the marker and
                // fit the camera.
                curMapLocation = aMapLocation;
                mListener.onLocationChanged(aMapLocation);
                LatLng myPosition = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                LatLng merchantPosition = new LatLng(Double.parseDouble(markerLat), Double.parseDouble(markerLong));
                addMarker(myPosition, merchantPosition);
            }
        } else {
            String errText = "定位失败," + aMapLocation.getErrorCode() + ": "
                    + aMapLocation.getErrorInfo();
            Log.e("sssss", errText);
        }
    }

    /**
     * The body runs only while aMap is null, so a second call does nothing. It hides the zoom
     * buttons, styles the location icon, installs the camera listener and starts the location
     * client.
     */
    final void setUpMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setLogoPosition(2);
            aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
            //设置定位蓝点的Style
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.location_marker));
            //设置圆形的边框颜色
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            //设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            //设置圆形的边框粗细
            myLocationStyle.strokeWidth(0);
            //设置定位蓝点的展示模式
            myLocationStyle.myLocationType(1);
            // Zero-alpha stroke and fill colours, together with zero stroke width, hide the
            // accuracy circle, leaving only the location_marker icon.
            aMap.setMyLocationStyle(myLocationStyle);
            if (mlocationClient == null) {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mlocationClient.setLocationOption(mLocationOption);
            }
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    Gson gson = new Gson();
                    String json = gson.toJson(cameraPosition);
                    if (lastZoom != cameraPosition.zoom) {
                        lastZoom = cameraPosition.zoom;
                        count++;
                    } else {
                        count++;
                        if (count == 2) {
                            resetImg.setImageResource(R.mipmap.ic_position_change);
                        } else {
                            resetImg.setImageResource(R.mipmap.ic_position_reset);
                        }
                    }
                }
            });
            if (mlocationClient == null) {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mlocationClient.setLocationOption(mLocationOption);
            }
            // Starts delivering fixes to onLocationChanged. The client comes from activate if the
            // map already called it, otherwise from the blocks above.
            mlocationClient.startLocation();
        }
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

    /**
     * Passes the bundle on so the MapView can store its state; onCreate later hands that bundle
     * back through initPermission.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys the MapView, releases the location client if one exists and removes the EventBus
     * registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the target marker with ic_big_head3 centred on the target position. It then fits the
     * camera to bounds mirrored around the user's position with 50 px padding, so the user sits in
     * the middle of the view and the target stays visible.
     */
    private void addMarker(LatLng myPosition, LatLng merchantPosition) {
        if (mLocMarker != null) {
            return;
        }
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_big_head3));

        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        options.anchor(0.5f, 0.5f);//设置锚点
        options.position(merchantPosition);
        mLocMarker = aMap.addMarker(options);

        List<LatLng> markers = new ArrayList<>();
        markers.add(merchantPosition);

        LatLngBounds bounds = getLatLngBounds(myPosition, markers);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    //获取范围
    private LatLngBounds getLatLngBounds(LatLng center, List<LatLng> points) {

        // Each point is mirrored through center (2 × center − point) and both are included, so the
        // bounds are symmetric about center. Example: center (30, 120) and point (31, 121.5) give
        // the mirror (29, 118.5), bounds 29–31 by 118.5–121.5, whose middle is (30, 120) again.
        // With a null center the builder receives no points.
        LatLngBounds.Builder builder = LatLngBounds.builder();

        if (center != null) {
            for (int i = 0; i < points.size(); i++) {
                LatLng point = points.get(i);
                LatLng temp = new LatLng(center.latitude * 2 - point.latitude, center.longitude * 2 - point.longitude);
                builder.include(point);
                builder.include(temp);
            }
        }

        return builder.build();
    }

    @OnClick({R.id.reset_img, R.id.back_img, R.id.share_img, R.id.navigation_ll})
    public void onViewClick(View view) {
        ForwardMapDialog forwardMapDialog;
        switch (view.getId()) {
            case R.id.reset_img:
                // Acts only after a fix: it recentres on the stored first fix while keeping the
                // zoom and shows the change icon. Setting lastZoom to 0 makes the next finished
                // camera move at a nonzero zoom count as a zoom change, which leaves the icon as
                // set here.
                if (curMapLocation != null) {
                    LatLng myPosition = new LatLng(curMapLocation.getLatitude(), curMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(myPosition));
                    resetImg.setImageResource(R.mipmap.ic_position_change);
                    lastZoom = 0;
                }
                break;

            case R.id.back_img:
                finish();
                break;

            case R.id.share_img:
                // The dialog offers three actions: forward through the chat list screen, forward
                // to a listed recent chat, or copy the address.
                forwardMapDialog = new ForwardMapDialog(mContext);
                forwardMapDialog.show();
                forwardMapDialog.setDialogListener(new ForwardMapDialog.DialogListener() {
                    @Override
                    public void forwardOther() {
                        forwardMapDialog.dismiss();

                        // Opens the forward list with the same map payload; session_type and
                        // start_type "1" are passed as they stand.
                        Intent intent = new Intent(mContext, TransitGroupListActivity.class);
                        intent.putExtra("content", content);
                        intent.putExtra("msg_type", "map");
                        intent.putExtra("session_type", session_type);
                        intent.putExtra("start_type", "1");
                        startActivity(intent);
                    }

                    @Override
                    public void forwardItem(TransitSessionList data) {
                        forwardMapDialog.dismiss();

                        // Stores the target in fields, im_id for a group or the buddy's IM id
                        // otherwise, which the send path reads later. Any other session type sets
                        // neither, leaving earlier values in place.
                        session_type = data.getSession_type();
                        if ("group".equals(session_type)) {
                            im_id = data.getIm_id();
                        } else if ("buddy".equals(session_type)) {
                            beinviter_imperson_id = data.getImperson_id();
                        }

                        goTransitDialog(data.getSession_type(), data.getName(), data.getHead_url(),
                                data.getGroup_type(), data.getSide_type(), data.getSelf_supplier_branch_id(),
                                data.getPerson_name());
                    }

                    @Override
                    public void copyAddress() {
                        forwardMapDialog.dismiss();

                        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the title and address joined by a full-width space.
                        ClipData clipData = ClipData.newPlainText(null, markerTitle + "　" + markerAddress);
                        manager.setPrimaryClip(clipData);
                        Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            case R.id.navigation_ll:
                // List positions 0, 1 and 2 map in order to the three navigation helpers. Each
                // helper gets the address and the parsed target coordinates.
                new BottomListDialog.Builder<>(mContext, true)
                        .addItem("百度地图")
                        .addItem("高德地图")
                        .addItem("腾讯地图")
                        .setOnItemClickListener((dialog, itemView, position) -> {

                            dialog.dismiss();
                            switch (position) {
                                case 0:
                                    MapNavigationUtils.openBaiduNavigation(mContext, markerAddress, Double.parseDouble(markerLat), Double.parseDouble(markerLong));
                                    break;
                                case 1:
                                    MapNavigationUtils.openGaodeNavigation(mContext, markerAddress, Double.parseDouble(markerLat), Double.parseDouble(markerLong));
                                    break;
                                case 2:
                                    MapNavigationUtils.openTencentNavigation(mContext, markerAddress, Double.parseDouble(markerLat), Double.parseDouble(markerLong));
                                    break;
                            }
                        })
                        .setOnDismissListener(dialog -> dialog.dismiss())
                        .setOutSideCancelable(true).build().show();
                break;
        }
    }

    /**
     * Shows the bottom popup anchored to the detail panel and dismisses it after 2000 ms. new
     * Handler() binds to the calling thread's looper, so this must run on the main thread, as the
     * handler below and the MAIN-mode subscriber ensure.
     */
    private void sendSuccessPopup() {
        SendSuccessPopupWindow popupWindow = new SendSuccessPopupWindow(this);
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 2000);
    }

    /***
     * type : 1 , 发送成功
     *
     */
    Handler handler = new Handler() {
        // Built during activity construction on the main thread, so the worker thread in
        // goTransitDialog and the callback in getIMPersonInfoById can post what = 1 here to show
        // the popup on the UI thread. Other codes are ignored.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendSuccessPopup();
                    break;
            }
        }

        ;
    };

    /**
     * 转发弹窗
     */
    private void goTransitDialog(String session_type, String title, String head_url, String group_type,
                                 String side_type, String branch_id, String person_name) {
        // The confirm dialog previews content as a map message. Its right button passes the
        // optional leave text to a new worker thread, which keeps the database lookups and sends
        // off the UI thread.
        TransitDialog dialog = new TransitDialog(mContext, session_type, "map", title,
                "", content, head_url, false, 0, 0);
        dialog.show();
        dialog.setDialogClick(new TransitDialog.OnDialogClick() {
            @Override
            public void clickRight(String leave_word) {
                dialog.dismiss();
                new Thread(() -> {
                    try {
                        LogUtils.d(TAG, "---SendMessage-------刚进入------------imperson_id_List----: " + imperson_id_List);
                        LogUtils.d(TAG, "---SendMessage-------刚进入------------beinviter_imperson_id----: " + beinviter_imperson_id);
                        // session_type here is the parameter; forwardItem copied the same value
                        // into the field that sendMsgLeave reads. A cached PersonDao row is used
                        // directly only when it has the IM id, the primary staff id and a name.
                        if ("buddy".equals(session_type)) {
                            personMember = PersonDao.select("buddy", beinviter_imperson_id);
                            if (personMember == null) {
                                // A missing row, or a missing IM id or primary staff id, starts
                                // getImPersonBothSidesInfo, which chains on to
                                // getIMPersonInfoById.
                                getImPersonBothSidesInfo(leave_word);
                            } else {
                                LogUtils.d(TAG, "---getImperson_id: " + personMember.getImperson_id());
                                LogUtils.d(TAG, "---getImperson_name: " + personMember.getImperson_name());
                                LogUtils.d(TAG, "---getYmmperson_id: " + personMember.getYmmperson_id());
                                if (TextUtils.isEmpty(personMember.getImperson_id()) ||
                                        TextUtils.isEmpty(personMember.getYmmperson_id())) {
                                    getImPersonBothSidesInfo(leave_word);
                                } else {
                                    if (TextUtils.isEmpty(personMember.getImperson_name())) {
                                        // The ids are present but the name is missing, so only the
                                        // profile request is needed.
                                        getIMPersonInfoById(personMember.getYmmperson_id(), personMember.getMmcperson_id(),
                                                personMember.getYzperson_id(), leave_word);
                                    } else {
                                        LogUtils.d(TAG, "---SendMessage-------刚进入------------leave-111---: " + leave_word);
                                        // sendMsg_Buddy must come before sendMsgLeave, which
                                        // reuses the id list it rebuilds and the personMember it
                                        // reads.
                                        sendMsg_Buddy();
                                        sendMsgLeave(leave_word, person_name, "", "", "", "", "");
                                        handler.sendEmptyMessage(1);
                                    }
                                }
                            }
                        } else {
                            // Group path: the map payload goes to im_id, then sendMsgLeave sends
                            // any leave text and records the group session.
                            IMUtils.sendMsg_Group(mContext, im_id, msg_type, content, "1");
                            Thread.sleep(1);

                            sendMsgLeave(leave_word, "", head_url, title, group_type, side_type, branch_id);
                            handler.sendEmptyMessage(1);
                        }

                        // The popup is posted to the main-thread handler only after the messages
                        // are sent. For the paths that fetch person info, this happens later in
                        // the network callback.
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void clickLeft() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取 IM聊天id
     */
    final void getImPersonBothSidesInfo(String leave) {
        LogUtils.d(TAG, "---时间节点---个人消息接口getImPersonBothSidesInfo开始: =========================" + System.currentTimeMillis());
        // Sends the own IM id from SpUtil and the buddy's IM id. On head code "200" with a
        // non-empty primary staff id it continues to getIMPersonInfoById with all three ids;
        // otherwise it shows a toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(this, "imperson_id"));
        params.put("imperson_id", beinviter_imperson_id);

        OkManager.getInstance().doPost("https://mall.example/api.php/getImPersonBothSidesInfo",
                params, "", new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            LogUtils.d(TAG, "--------IM------------------response:" + response);
                            ImPersonBothSidesBean imPersonBothSidesBean = new Gson().
                                    fromJson(response, ImPersonBothSidesBean.class);

                            LogUtils.d(TAG, "---时间节点---个人消息接口getImPersonBothSidesInfo结束: =========================" + System.currentTimeMillis());
                            if (imPersonBothSidesBean != null && "200".equals(imPersonBothSidesBean.getHead().getCode())) {
                                String ymmperson_id = imPersonBothSidesBean.getBody().getYmmperson_id();
                                String mmcperson_id = imPersonBothSidesBean.getBody().getMmcperson_id();
                                String yzperson_id = imPersonBothSidesBean.getBody().getYzperson_id();

                                LogUtils.d(TAG, "--------IM------------------imperson_id_List:" + imperson_id_List);
                                if (!"".equals(ymmperson_id)) {
                                    getIMPersonInfoById(ymmperson_id, mmcperson_id, yzperson_id, leave);
                                } else {
                                    NToast.shortToast(mContext, "未获取到好友的满有职员ID");
                                }
                            } else {
                                NToast.shortToast(mContext, "获取用户聊天id失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        // Failures are only logged, so no message is sent and no popup appears.
                        LogUtils.d("ymm", "onFailure: " + e);
                    }
                });
    }

    /***
     * 获取联系人信息并保存到本地
     *
     */
    final void getIMPersonInfoById(String ymmperson_id, String mmcperson_id, String yzperson_id, String leave) {
        LogUtils.d(TAG, "---时间节点---个人消息接口getIMPersonInfoById开始: =========================" + System.currentTimeMillis());
        // Requests the profile by the primary staff id and copies the first body entry, plus the
        // three ids and the buddy IM id, into a new DaoPersonInfo stored under buddy. An empty
        // body list or any thrown error ends in the catch; a null body or a non-200 code does
        // nothing at all.
        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", ymmperson_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getIMPersonInfoById",
                params, "", new GetCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d(TAG, "---时间节点---个人消息接口getIMPersonInfoById结束: =========================" + System.currentTimeMillis());
                        try {
                            PersonalInfoByIdBean personalInfoBean = new Gson().fromJson(response, PersonalInfoByIdBean.class);
                            if (personalInfoBean.getBody() != null && "200".equals(personalInfoBean.getHead().getCode())) {
                                String imperson_name = personalInfoBean.getBody().get(0).getImperson_name();
                                String person_name = personalInfoBean.getBody().get(0).getPerson_name();
                                String headUrl = personalInfoBean.getBody().get(0).getHead_url();
                                String pversion = personalInfoBean.getBody().get(0).getPversion();
                                String station = personalInfoBean.getBody().get(0).getStation();
                                String station_name = personalInfoBean.getBody().get(0).getStation_name();

                                String ownerHeadUrl = personalInfoBean.getBody().get(0).getOwner_head_url();
                                String owner_name = personalInfoBean.getBody().get(0).getOwner_name();
                                String owner_pversion = personalInfoBean.getBody().get(0).getOwner_pversion();
                                String owner_id = personalInfoBean.getBody().get(0).getOwner_id();
                                String work_sign = personalInfoBean.getBody().get(0).getWork_sign();
                                String merchant_name = personalInfoBean.getBody().get(0).getMerchant_name();

                                DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
                                daoPersonInfo.setPerson_id(personalInfoBean.getBody().get(0).getId());
                                daoPersonInfo.setImperson_id(beinviter_imperson_id);
                                daoPersonInfo.setImperson_name(imperson_name);
                                daoPersonInfo.setVersion(pversion);
                                daoPersonInfo.setPerson_name(person_name);
                                daoPersonInfo.setStation(station);
                                daoPersonInfo.setStation_name(station_name);

                                daoPersonInfo.setWork_sign(work_sign);
                                daoPersonInfo.setMerchant_name(merchant_name);
                                daoPersonInfo.setOwner_name(owner_name);
                                daoPersonInfo.setOwner_pversion(owner_pversion);
                                daoPersonInfo.setOwner_id(owner_id);

                                daoPersonInfo.setYmmperson_id(ymmperson_id);
                                daoPersonInfo.setMmcperson_id(mmcperson_id);
                                daoPersonInfo.setYzperson_id(yzperson_id);
                                // Relative head paths get the server base prefix, while values
                                // starting with http, which includes https, are kept as they are.
                                // A null head URL throws here and ends in the catch, so nothing is
                                // sent.
                                if (headUrl.startsWith("http")) {
                                    daoPersonInfo.setHead_url(headUrl);
                                } else {
                                    daoPersonInfo.setHead_url("https://mall.example/" + headUrl);
                                }

                                if (ownerHeadUrl.startsWith("http")) {
                                    daoPersonInfo.setOwner_head_url(ownerHeadUrl);
                                } else {
                                    daoPersonInfo.setOwner_head_url("https://mall.example/" + ownerHeadUrl);
                                }

                                PersonDao.insert("buddy", daoPersonInfo);
                                LogUtils.d(TAG, "---时间节点---个人消息接口getIMPersonInfoById插入数据结束: =========================" + System.currentTimeMillis());

                                // Reloading the stored row means sendMsg_Buddy and sendMsgLeave
                                // work from the saved record rather than the local object.
                                personMember = PersonDao.select("buddy", beinviter_imperson_id);
                                LogUtils.d(TAG, "---------personMember: " + personMember);
                                LogUtils.d(TAG, "---------ymmperson_id: " + ymmperson_id);
                                LogUtils.d(TAG, "----------getImperson_id: " + personMember.getImperson_id());
                                LogUtils.d(TAG, "-----------getImperson_name: " + personMember.getImperson_name());
                                LogUtils.d(TAG, "---------getYmmperson_id: " + personMember.getYmmperson_id());

                                sendMsg_Buddy();
                                sendMsgLeave(leave, person_name, "", "", "", "", "");
                                handler.sendEmptyMessage(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        LogUtils.d("ymm", "onFailure: " + e);
                    }
                });
    }

    /**
     * 向好友发送地图消息
     */
    synchronized final void sendMsg_Buddy() {
        // Rebuilds the recipient list from personMember's non-empty ids in a fixed order. Example:
        // ids "a", "" and "c" give [a, c]. personMember must already be set, and synchronized
        // keeps two callers from rebuilding the list at once.
        imperson_id_List.clear();
        if (!TextUtils.isEmpty(personMember.getYmmperson_id()))
            imperson_id_List.add(personMember.getYmmperson_id());
        if (!TextUtils.isEmpty(personMember.getMmcperson_id()))
            imperson_id_List.add(personMember.getMmcperson_id());
        if (!TextUtils.isEmpty(personMember.getYzperson_id()))
            imperson_id_List.add(personMember.getYzperson_id());
        LogUtils.d(TAG, "---sendMsg_Buddy-------刚进入------------beinviter_imperson_id-111---: " + beinviter_imperson_id);
        LogUtils.d(TAG, "---sendMsg_Buddy-------刚进入------------content-111---: " + content);

        IMUtils.sendMsg_Buddy(mContext, beinviter_imperson_id, msg_type, content, imperson_id_List, "1");
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the optional leave text as a separate text message wrapped as {"content": leave}, then
     * records the chat in TransitSessionDao. An empty leave skips only the text, and a
     * session_type other than buddy or group does nothing.
     */
    final void sendMsgLeave(String leave, String person_name, String head_url, String title, String group_type, String side_type, String branch_id) {
        LogUtils.d(TAG, "-----sendMsgLeave----beinviter_imperson_id: " + beinviter_imperson_id);
        LogUtils.d(TAG, "----sendMsgLeave-----leave: " + leave);
        if ("buddy".equals(session_type)) {
            if (!TextUtils.isEmpty(leave)) {
                JSONObject jsonContent = new JSONObject();
                jsonContent.put("content", leave);

                IMUtils.sendMsg_Buddy(mContext, beinviter_imperson_id, "text", jsonContent.toString(),
                        imperson_id_List, "1");
            }

            // Buddy records take head, name and ids from personMember; group records below take
            // them from the arguments and leave the buddy fields empty.
            TransitSessionList transitSessionList = new TransitSessionList(TransitSessionDao.IsListByMID());
            transitSessionList.setIm_id("");
            transitSessionList.setImperson_id(beinviter_imperson_id);
            transitSessionList.setLogin_user_id(personId);
            transitSessionList.setSession_type("buddy");
            transitSessionList.setHead_url(personMember.getHead_url());
            transitSessionList.setName(personMember.getImperson_name());
            transitSessionList.setGroup_type("");
            transitSessionList.setSide_type("");
            transitSessionList.setSelf_supplier_branch_id("");
            transitSessionList.setPerson_name(personMember.getPerson_name());
            transitSessionList.setYmmperson_id(personMember.getYmmperson_id());
            transitSessionList.setMmcperson_id(personMember.getMmcperson_id());
            transitSessionList.setYzperson_id(personMember.getYzperson_id());
            TransitSessionDao.insert(transitSessionList);
        } else if ("group".equals(session_type)) {
            if (!TextUtils.isEmpty(leave)) {
                JSONObject jsonContent = new JSONObject();
                jsonContent.put("content", leave);

                IMUtils.sendMsg_Group(mContext, im_id, "text", jsonContent.toString(), "1");
            }

            TransitSessionList transitSessionList = new TransitSessionList(TransitSessionDao.IsListByMID());
            transitSessionList.setIm_id(im_id);
            transitSessionList.setImperson_id("");
            transitSessionList.setLogin_user_id(personId);
            transitSessionList.setSession_type("group");
            transitSessionList.setHead_url(head_url);
            transitSessionList.setName(title);
            transitSessionList.setGroup_type(group_type);
            transitSessionList.setSide_type(side_type);
            transitSessionList.setSelf_supplier_branch_id(branch_id);
            transitSessionList.setPerson_name("");
            transitSessionList.setYmmperson_id("");
            transitSessionList.setMmcperson_id("");
            transitSessionList.setYzperson_id("");
            TransitSessionDao.insert(transitSessionList);
        }
    }

    /**
     * Receives ForwardSuccessData on the main thread while registered; only type 1 shows the
     * popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ForwardSuccessData data) {
        if (data.getType() == 1)
            sendSuccessPopup();
    }

}
