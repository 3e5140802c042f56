/*
 * Lets the user pick an address on an AMap 2D map and return it to the calling screen as result
 * extras. After a location-permission check, the map either shows a fixed marker at coordinates
 * passed in the intent or follows the device location. Whenever the camera stops moving, the
 * centre point is reverse-geocoded, and nearby POIs fill the shared poiList shown in the
 * RecyclerView. A keyword search can also replace that list. Tapping a row selects it and moves
 * the camera. The confirm button then returns the selected row's city, address and coordinates.
 * The flags isClick and isSearchData decide whether a camera move triggers a new reverse-geocode
 * lookup.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ListAddMapAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.Person_AddressBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.anim.AnimUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.PermissionDialog;
import com.ypx.imagepicker.utils.PPermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 1 通过定位获取地址详细信息
 *
 */
public class GaoDeMapPpintActivity extends BaseActivity implements
        AMapLocationListener, LocationSource {


    /**
     * The map view's lifecycle is driven by hand. It is created in initPermission once location
     * permission is available, and destroyed in onDestroy.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_poi)
    RecyclerView rv_poi;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.ll_arrow)
    LinearLayout ll_arrow;
    @BindView(R.id.btn_city)
    Button btn_city;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;


    private PoiResult poiResult;// poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * The current query is kept so that onPoiSearched can drop results that belong to an earlier
     * search.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * The bundle is kept because the map view is created later, in initPermission, possibly after
     * a permission dialog has finished.
     */
    Bundle savedInstanceState;
    private AMap aMap;
    private ProgressDialog progDialog = null;// 搜索时进度条
    /**
     * These hold the camera centre from the last finished camera move that triggered a reverse
     * geocode; they feed getMapUrl there.
     */
    private double latitude;
    private double longitude;

    private GeocodeSearch geocodeSearch;
    /**
     * This is the one list shared by the reverse-geocode callback, the keyword-search callback and
     * the adapter. Each callback clears it and refills it before handing it to the adapter.
     */
    List<Person_AddressBean.DataBean> poiList = new ArrayList<>();
    ListAddMapAdapter adapter;

    /**
     * The map supplies this in activate and it is cleared in deactivate; location fixes are
     * forwarded to it only while it is set.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;


    /**
     * These start empty and are only filled by tapping a list row. An empty detail_addrss is what
     * makes the confirm button refuse to return a result.
     */
    String detail_addrss = "";
    String specific_address = "";
    private String mapUrl;
    /**
     * These start from the intent extras "imLat" and "imaLng", which setUpMap uses for a fixed
     * marker. A list tap overwrites them with the chosen row's coordinates.
     */
    String lat;
    String lon;
    String address;
    /**
     * The args extra selects the result mode in click(), where a missing value counts as "0". In
     * activate, a value of "2" also stops location updates from being started.
     */
    String args;
    /**
     * This starts as an intent extra but is overwritten by the search box text in search(). That
     * text becomes the keyword for doSearchQuery and the progress-dialog message.
     */
    String key;
    private String targetId;
    /**
     * When this equals "0", the confirm menu is hidden, so the screen can only display a location
     * and never return one.
     */
    private String canChange = "";


    /**
     * Returns the layout id and remembers the saved state for the deferred call to map.onCreate.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        return R.layout.layout_gaode;

    }


    @Override
    protected void initListener() {
        StatusColorUtils.changeBlackColor(this);
        setTitle("地图");
        // The screen height in pixels is the base for the one-third and two-thirds split used by
        // bigMap and smallMap.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;

        rv_poi.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new ListAddMapAdapter(this);
        adapter.setData(poiList);
        // Selecting a row copies its values into the fields that the confirm button returns, marks
        // only that row as checked, and centres the map on it.
        adapter.setOnItemClickListener(new ListAddMapAdapter.onRecyclerViewItemClick() {
            @Override
            public void onItemClick(View view, int postition) {

                    try {
                        // Clearing isClick makes the camera-finish callback caused by the
                        // animation below skip its reverse geocode. Without this, the list the
                        // user just picked from would be replaced. That callback sets isClick back
                        // to true.
                        isClick = false;
                        Person_AddressBean.DataBean dataBean = poiList.get(postition);
                        detail_addrss = dataBean.getCity();
                        specific_address = dataBean.getDirct();
                        lat = dataBean.getGlat().toString();
                        lon = dataBean.getGlong().toString();
                        LogUtils.d("ymm", "---d定位------------------111--getCity-----: " + dataBean.getCity());
                        LogUtils.d("ymm", "---d定位------------------111--getDirct-----: " + dataBean.getDirct());
                        // All rows are unchecked first, so at most one row shows as selected.
                        for (Person_AddressBean.DataBean data : poiList) {
                            data.setChecked(false);
                        }
                        dataBean.setChecked(true);
                        adapter.notifyDataSetChanged();

                        // Any exception in this block, for example from a null coordinate string,
                        // is only printed. Steps already done, such as the copied fields, stay in
                        // effect.
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                                StringUtils.str2DoublePrice(dataBean.getGlat()),
                                StringUtils.str2DoublePrice(dataBean.getGlong())
                        )));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            }


        });
        rv_poi.setAdapter(adapter);
        // A vertical swipe across the list resizes the split. Example: down at y=600 and up at
        // y=520 gives an offset of -80, which is below -50, so smallMap enlarges the list. A
        // downward swipe of more than 50 px restores the big map only when the first row is
        // visible.
        rv_poi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        offsetY = event.getY() - startY;
                        if (offsetY < -50) {
                            smallMap();
                        } else if (offsetY > 50) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_poi.getLayoutManager();
                            int firstVisible = layoutManager.findFirstVisibleItemPosition();
                            if (firstVisible == 0) {
                                bigMap();
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so normal scrolling still
                // works alongside the swipe detection.
                return false;
            }
        });
        // Focusing the search box switches back to the large-map layout.
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bigMap();
                }
            }
        });
        // A keyboard search does not set isSearchData, so its results fill the list without moving
        // the camera. The search button does move the camera.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                search();
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                return true;
            }
        });
    }

    /**
     * Reads the intent extras, decides whether the confirm menu is shown, and then starts the
     * permission check that eventually builds the map.
     */
    @Override
    protected void initData() {

        args = mIntent.getStringExtra("args");
        lat = mIntent.getStringExtra("imLat");
        lon = mIntent.getStringExtra("imaLng");
        address = mIntent.getStringExtra("address");
        key = mIntent.getStringExtra("key");
        targetId = mIntent.getStringExtra("targetId");
        canChange = mIntent.getStringExtra("canChange");

        LogUtils.d("--", "---地图------------lat:" + lat);
        LogUtils.d("--", "---地图---------------lon:" + lon);
        LogUtils.d("--", "---地图--------------address:" + address);
        // TextUtils.equals treats a missing extra (null) as unequal to "0", so the confirm menu is
        // shown by default.
        if(TextUtils.equals("0",canChange)){
            tv_menu.setVisibility(View.GONE);
        }else {
            tv_menu.setVisibility(View.VISIBLE);
            tv_menu.setText("确认");
        }

        // The map is only created inside initPermission, either at once or after the user grants
        // permission.
        initPermission(savedInstanceState);
    }

    /**
     * 设置一些amap的属性
     */
    final void setUpMap() {
        // This must run after map.onCreate, because it reads the AMap instance from the view and
        // attaches every map and search listener.
        LogUtils.d("初始化地图");
        aMap = map.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));// 调整地图的缩放等级为16
        // Coordinates passed in the intent produce a fixed, non-draggable marker and no location
        // updates. Without them, the map follows the device location through startLocation.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            LatLng latLng = new LatLng(StringUtils.str2Double(lat), StringUtils.str2Double(lon));
            if (TextUtils.isEmpty(address)) {
                address = "";
            }
            MarkerOptions aMarkerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.location_marker))
                    .position(latLng).snippet(address)
                    .draggable(false);// 设置Marker不可拖动
            aMap.addMarker(aMarkerOption);
            // 设置地图中心点
            CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);
            aMap.animateCamera(update);// 改变地图中心点
        } else {
            startLocation();
        }
        // Each finished camera move resets the pin image, may reload nearby POIs, forces the
        // large-map layout and plays the pin drop.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition != null) {
                    iv_head.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_big_head1));
                    // A reverse geocode runs only when the move was not caused by a row tap
                    // (isClick) and not by a pending button search (isSearchData).
                    if (isClick) {
                        if (!isSearchData) {
                            latitude = cameraPosition.target.latitude;
                            longitude = cameraPosition.target.longitude;

                            mapUrl = getMapUrl(latitude, longitude);

                            getAddressByLatlng(cameraPosition.target);
                        }
                    }
                    // The flag is restored here, so only the one camera move right after a row tap
                    // is skipped.
                    isClick = true;
                }
                bigMap();
                markJump(20);
            }
        });
        // 获取逆编码器
        geocodeSearch = new GeocodeSearch(this);
        // Reverse-geocode results replace poiList with the POIs found near the camera centre.
        geocodeSearch
                .setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result,
                                                    int rCode) {
                        // On an error code or an empty response, the method returns quietly and
                        // the previous list stays on screen.
                        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null
                                || result.getRegeocodeAddress() == null
                                || result.getRegeocodeAddress().getPois() == null) {
                            return;
                        }
                        List<PoiItem> poiItems = result.getRegeocodeAddress().getPois();
                        poiList.clear();
                        for (PoiItem poiItem : poiItems) {
                            poiList.add(new Person_AddressBean.DataBean(
                                    poiItem.getTitle(),
                                    poiItem.getSnippet(),
                                    poiItem.getLatLonPoint().getLatitude() + "",
                                    poiItem.getLatLonPoint().getLongitude() + ""
                            ));
                        }
                        if (poiList != null && poiList.size() > 0) {
                            // After a button search, the camera jumps to the first POI and the
                            // flag is cleared at once. The camera-finish callback that follows
                            // therefore sees it false and reverse-geocodes around that POI.
                            if (isSearchData) {
                                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                                        StringUtils.str2DoublePrice(poiList.get(0).getGlat()),
                                        StringUtils.str2DoublePrice(poiList.get(0).getGlong())
                                )));
                                isSearchData = false;
                            }
                            adapter.setData(poiList);
                        } else {
                            // The list is still cleared before this toast, so an empty result
                            // leaves the adapter's list empty.
                            NToast.shortToast(mContext, "对不起，没有搜索到相关数据！");
                        }

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {

                    }

                });

        // The clear icon is shown only while the box holds non-blank text. Whitespace alone counts
        // as empty.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Makes this activity the map's location source, which causes the map to call activate and
     * start the location client. The map can already exist when setUpMap calls this, so it is
     * fetched only if missing.
     */
    private void startLocation() {
        if (aMap == null) {
            aMap = map.getMap();
        }
        aMap.setLocationSource(this);// 设置定位监听
        // Enabling my-location is what makes the map call activate and deactivate on this source.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);

    }

    /**
     * Moves the pin image down by the given number of pixels over 500 ms. With a repeat count of 0
     * the animation plays once, and fill-after leaves the image at the end offset.
     */
    private void markJump(int height) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                0, height);
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);
        iv_head.startAnimation(translateAnimation);
    }

    /**
     * Without location permission, a dialog explains why it is needed. "Manual grant" requests the
     * permission, and "not now" closes the screen. With permission already granted, the map is
     * created immediately.
     */
    private void initPermission(Bundle bundle) {
        if (!PPermissionUtils.hasLocation(mContext)) {
            PermissionDialog hintDialog = new PermissionDialog(mContext, "申请位置权限", mContext.getString(R.string.permissions_location_hint),
                    "暂不授权", "手动授权");
            hintDialog.show();
            hintDialog.setOnDialogClick(new PermissionDialog.ItemOnClick() {
                @Override
                public void rightBtnClick() {
                    hintDialog.dismiss();
                    // A grant creates the map view and sets it up in that order, just as the else
                    // branch does.
                    new PermissionFlow.Builder(mContext)
                            .addPermissions(5)
                            .addCallback(new PermissionCallback() {
                                @Override
                                public void granted() {
                                    map.onCreate(bundle);
                                    setUpMap();
                                }

                                @Override
                                public void denied() {

                                    // The first denial triggers one more request after 200 ms. A
                                    // second denial does nothing, which leaves the map view
                                    // uncreated.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            new PermissionFlow.Builder(mContext)
                                                    .addPermissions(5)
                                                    .addCallback(new PermissionCallback() {
                                                        @Override
                                                        public void granted() {
                                                            map.onCreate(bundle);
                                                            setUpMap();
                                                        }

                                                        @Override
                                                        public void denied() {

                                                        }
                                                    })
                                                    .create();
                                        }
                                    }, 200);

                                }
                            }).create();


                }
            });
            // Declining closes the activity, so the screen is never used without the location
            // permission.
            hintDialog.setDialogLeftClick(new PermissionDialog.DialogLeftClick() {
                @Override
                public void clickLeft() {
                    hintDialog.dismiss();
                    finish();
                }
            });

        } else {
            map.onCreate(bundle);
            setUpMap();
        }

    }

    /**
     * isSearchData is true only between a search-button press and the first handling of its
     * result; every failure path resets it.
     */
    boolean isSearchData = false;
    boolean isClick = true;
    /**
     * startY is recorded on touch-down, and offsetY is computed on release for the swipe check.
     */
    float startY;
    float offsetY;
    int screenHeight = 0;
    int rvMove = 0;

    /**
     * This gives the map two thirds of the screen and the list one third, using integer division.
     * For a 1920 px screen, the map gets 1280 and the list 640; for 2000, the map gets 1334 and
     * the list 666.
     */
    private void bigMap() {
        ViewGroup.LayoutParams layoutParams = map.getLayoutParams();
        layoutParams.height = screenHeight - screenHeight / 3;
        map.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams params = ll_bottom.getLayoutParams();
        int startHeight = params.height;
        // The panel animates from its current height to the new one, and the new height is also
        // written to its layout params.
        AnimUtils.changeViewHeightAnimatorStart(ll_bottom, startHeight, screenHeight / 3);
        params.height = screenHeight / 3;
        ll_bottom.setLayoutParams(params);
        tv_cancel.setVisibility(View.GONE);
        ll_arrow.setVisibility(View.GONE);

        LogUtils.d("大地图");
    }

    /**
     * This is the reverse split, with the map on one third and the list on two thirds. The cancel
     * text and arrow appear so the user can return to the big map.
     */
    private void smallMap() {
        LogUtils.d("缩小地图");
        ViewGroup.LayoutParams layoutParams = map.getLayoutParams();
        layoutParams.height = screenHeight / 3;
        map.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams params = this.ll_bottom.getLayoutParams();
        int startHeight = params.height;
        AnimUtils.changeViewHeightAnimatorStart(ll_bottom, startHeight, screenHeight - screenHeight / 3);
        params.height = screenHeight - screenHeight / 3;
        ll_bottom.setLayoutParams(params);
        tv_cancel.setVisibility(View.VISIBLE);
        ll_arrow.setVisibility(View.VISIBLE);
    }

    /**
     * Handles clicks from the bound views for clearing, searching, collapsing the list and
     * confirming.
     */
    @OnClick({R.id.btn_search, R.id.tv_cancel, R.id.tv_menu, R.id.ll_arrow, R.id.iv_clear})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
                break;
            case R.id.btn_search:
                // Only the search button sets this flag, so only this path moves the camera to the
                // first result.
                isSearchData = true;
                search();
                break;
            case R.id.ll_arrow:
            case R.id.tv_cancel:
                bigMap();
                break;
            case R.id.tv_menu:
                // The check uses detail_addrss, so a result can only be returned after a list row
                // has been tapped.
                if (TextUtils.isEmpty(detail_addrss)) {
                    NToast.shortToast(this, "请选择地址");
                } else {
                    if (TextUtils.isEmpty(args)) {
                        args = "0";
                    }
                    // Modes "0" and "2" return result code 4 with the address and coordinates. The
                    // intent's target class is only the intent's component; it is not started.
                    // Mode "3" returns RESULT_OK and adds a static-map URL. Any other args value
                    // does nothing, and the screen stays open.
                    if (TextUtils.equals("0", args) || TextUtils.equals("2", args)) {
                        Intent intent = new Intent(this, CompanyBase_info.class);
                        intent.putExtra("detail_addrss", detail_addrss);
                        intent.putExtra("specific_address", specific_address);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        setResult(4, intent);
                        finish();
                    } else if (TextUtils.equals("3", args)) {
                        Intent intent = new Intent();
                        intent.putExtra("detail_addrss", detail_addrss);
                        intent.putExtra("specific_address", specific_address);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        // The static-map url is built from the tapped item's coordinates.
                        intent.putExtra("cropUrl", getMapUrl(StringUtils.str2Double(lat), StringUtils.str2Double(lon)));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * The dialog is dismissed and the map destroyed before the base class. The location client, if
     * it is still alive because deactivate never ran, is stopped afterwards.
     */
    @Override
    protected void onDestroy() {
        dissmissProgressDialog();
        map.onDestroy();
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * A blank box clears isSearchData, so a later camera move is not treated as part of a search.
     */
    private void search() {
        key = StringUtils.getText(et_search);
        if (TextUtils.isEmpty(key)) {
            isSearchData = false;
            return;
        }
        doSearchQuery();
    }

    /**
     * Each call starts a new first-page query of up to 30 POIs, sorted by distance and limited to
     * the given area code. The result arrives asynchronously in the listener.
     */
    protected void doSearchQuery() {

        currentPage = 0;
        query = new PoiSearch.Query(key, "", "370100");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setDistanceSort(true);// 设置按距离排序
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        query.setCityLimit(true);// 限定在搜索区域内

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // A result is used only when it matches the latest query object. Replies
                        // from earlier searches are ignored, and a mismatch resets nothing.
                        if (result.getQuery().equals(query)) {// 是否是同一条
                            poiResult = result;
                            LogUtils.d("ymm", "单位列表----------poiResult-------: " + poiResult);
                            List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                            LogUtils.d("ymm", "单位列表----------poiItems-------: " + poiItems);

                            // Search results overwrite the same shared list that reverse geocoding
                            // fills, so the later of the two callbacks decides what the list
                            // shows.
                            poiList.clear();
                            for (PoiItem poiItem : poiItems) {
                                poiList.add(new Person_AddressBean.DataBean(
                                        poiItem.getTitle(),
                                        poiItem.getSnippet(),
                                        poiItem.getLatLonPoint().getLatitude() + "",
                                        poiItem.getLatLonPoint().getLongitude() + ""
                                ));
                            }
                            // City suggestions are consulted only when no POIs came back.
                            List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                            LogUtils.d("ymm", "单位列表----------poiList-------: " + poiList);
                            LogUtils.d("ymm", "单位列表----------suggestionCities-------: " + suggestionCities);


                            // The search results have three outcomes: POIs go to the adapter,
                            // suggestions are shown as a toast, and otherwise a "no data" toast
                            // appears. Every path clears isSearchData.
                            if (poiList != null && poiList.size() > 0) {
                                if (isSearchData) {
                                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                                            StringUtils.str2DoublePrice(poiList.get(0).getGlat()),
                                            StringUtils.str2DoublePrice((poiList.get(0).getGlong()))
                                    )));
                                    isSearchData = false;
                                }
                                adapter.setData(poiList);

                            } else if (suggestionCities != null
                                    && suggestionCities.size() > 0) {
                                isSearchData = false;
                                showSuggestCity(suggestionCities);
                            } else {
                                isSearchData = false;
                                NToast.shortToast(mContext, "对不起，没有搜索到相关数据！");
                            }
                        }
                    } else {
                        isSearchData = false;
                        NToast.shortToast(mContext, "对不起，没有搜索到相关数据！");
                    }
                } else {
                    isSearchData = false;
                    NToast.shortToast(mContext, "对不起，没有搜索到相关数据！");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rcode) {

            }
        });
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * Builds one text block with a line for each suggested city, giving its name, area code and
     * adcode, and shows it as a single short toast.
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        NToast.shortToast(this, infomation);

    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        // This is safe to call when no dialog was ever created.
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // The dialog is created lazily and reused, and it is only reconfigured when it is not
        // already showing.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        if (!progDialog.isShowing()) {
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setIndeterminate(false);
            progDialog.setCancelable(false);
            progDialog.setMessage("正在搜索:\n" + key);
            progDialog.show();
        }
    }


    /**
     * Builds an AMap static-map URL at zoom 14, scale 2 and size 400*300 with a custom marker. The
     * marker position is written longitude first: latitude 30.5 and longitude 120.1 give
     * "0:120.1,30.5".
     */
    private String getMapUrl(double latitude, double longitude) {
        String url = "https://restapi.amap.com/v3/staticmap?"
                + "zoom=14&"
                + "scale=2&"
                + "size=400*300&markers=-1,"
                + "https://shop.example/" + "upload/public_image/iv_waybill_address_tag.png,0:" + longitude + "," + latitude + "&"
                + "key=" + "YOUR_AMAP_KEY";
        return url;
    }

    /**
     * 响应逆地理编码
     */
    private void getAddressByLatlng(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude,
                latLng.longitude);
        // This looks for POIs within 500 m of the point. The answer arrives in the
        // onRegeocodeSearched listener set up in setUpMap.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }


    /**
     * Fixes are ignored while no map listener is attached, such as after deactivate. An error code
     * of 0 means success; other codes are only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // The city from each successful fix is shown on the city button, which is why the
                // option requests address data.
                btn_city.setText(aMapLocation.getCity());
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogUtils.d("AmapErr", errText);
            }
        }
    }

    /**
     * The map calls this when my-location is enabled. The client is built only once, with a 2000
     * ms interval in high-accuracy mode.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setNeedAddress(true);
            mLocationOption.setInterval(2000);
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // In mode "2" the client is configured but not started, so no fixes arrive and the
            // city button is not updated.
            if(!TextUtils.equals("2", args)) {
                mlocationClient.startLocation();
            }
        }

    }

    /**
     * Stops and destroys the client and nulls it, so a later activate builds a fresh one.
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

}
