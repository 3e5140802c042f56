/*
 * Lets the user create a new delivery address or edit an existing one, then posts it to a remote
 * API. onCreate reads the address id, type, customerId, sign, sid and bid from the Intent, falling
 * back to stored sid and bid, and setData then either loads the existing address by id into the
 * form or leaves the form blank. The region picker uses a cached region list, fetching and caching
 * it first when absent, and writes the chosen names and ids into shared fields. A location
 * returned through onActivityResult sets latitude and longitude and re-derives the region through
 * checkLatLon. Confirming validates the form, posts all the shared fields and finishes with
 * RESULT_OK on success.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetConsigneeAddressInfoBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class EditAddressActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.bt_confirm_editaddress)
    Button bt_confirm;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_address_editaddress)
    TextView tv_address_editaddress;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_city)
    TextView et_city;
    @BindView(R.id.et_door)
    EditText et_door;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Keeps this activity as the Context for toasts, SpUtil and dialogs inside the anonymous
     * network callbacks, where "this" would mean the callback.
     */
    private EditAddressActivity mContext;
    private LoadingDialog loadingDialog;
    /**
     * Null or empty means add mode, non-empty means edit mode; setData chooses the title and
     * whether to load from this, and addConsigneeAddress sends it as "id", or "" when empty.
     */
    private String addressId = "";
    /**
     * The last address loaded by getConsigneeAddressInfo, kept after its values are copied into
     * the form.
     */
    GetConsigneeAddressInfoBean.BodyBean.DatasBean datas;
    /**
     * Region ids and names are written by three paths: the loaded address, the region picker and
     * checkLatLon. Whichever runs last wins, and addConsigneeAddress sends whatever they hold.
     */
    private String addressProvinceId;
    private String addressCityId;
    private String addressDistrictId;
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    /**
     * Coordinates are kept as strings and sent unchanged. In add mode they stay null until
     * onActivityResult supplies them.
     */
    private String lat;
    private String lon;
    private String addressName = "";
    /**
     * Decides which party customerId replaces and which user_type is sent: 0 puts customerId in
     * "bid" with user_type 1, any other value puts it in "sid" with user_type 2.
     */
    int type = 0;
    private String customerId;
    private String sid;
    private String bid;
    /**
     * When this equals "ReceiptListActivity", user_type 0 is sent, whatever type holds.
     */
    private String fromSign = "";//来源页面标识

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editaddress);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        // The dialog cannot be dismissed by the user, so every request path must cancel or dismiss
        // it itself.
        loadingDialog.setCancelable(false);
        addressId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        customerId = getIntent().getStringExtra("customerId");
        fromSign = getIntent().getStringExtra("sign");
        sid = getIntent().getStringExtra("sid");
        bid = getIntent().getStringExtra("bid");
        // Empty or missing extras fall back to the values stored under the same keys.
        if (TextUtils.isEmpty(sid)) {
            sid = SpUtil.getString(mContext, "sid");
        }
        if (TextUtils.isEmpty(bid)) {
            bid = SpUtil.getString(mContext, "bid");
        }
        LogUtils.d("AddressList--------sid----222---", sid);
        LogUtils.d("AddressList--------bid----222---", bid);
        // Must run after addressId is read, because it picks edit or add mode from that value.
        setData();
    }


    /**
     * 获取供应商/客户收货地址详情
     */
    private void getConsigneeAddressInfo() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> mHashMap = new HashMap<>();
        // The request body carries only the address id.
        mHashMap.put("id", addressId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(mHashMap));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getConsigneeAddressInfo", mHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.cancel();
                LogUtils.d("ymm", json);
                try {
                    GetConsigneeAddressInfoBean mBean = JsonUtils.fromJson(json, GetConsigneeAddressInfoBean.class);
                    if (mBean != null) {
                        // The code is compared as the string "200". Any other code shows the
                        // server's message and leaves the form empty.
                        if (mBean.getHead().getCode().equals("200")) {
                            datas = mBean.getBody().getDatas();
                            setConsigneeAddressInfoView(datas);
                        } else {
                            NToast.shortToast(mContext, mBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm", msg);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }






    /**
     * Copies ids, names and coordinates into the shared fields so that saving without changes
     * sends the same values back. The region text joins the names with no separator, e.g. "山东" +
     * "济南" + "历下区" shows "山东济南历下区".
     */
    private void setConsigneeAddressInfoView(GetConsigneeAddressInfoBean.BodyBean.DatasBean bean) {
        lat = bean.getLatitude();
        lon = bean.getLongitude();
        addressProvinceId = bean.getProvinceId();
        addressCityId = bean.getCityId();
        addressDistrictId = bean.getDistrictId();
        mProvince = bean.getProvince();
        mCity = bean.getCity();
        mDistrict = bean.getDistrict();
        addressName = bean.getAddress();
        et_contact.setText(bean.getUser_name());
        et_phone.setText(bean.getTelphone());
        et_city.setText(mProvince + mCity + mDistrict);
        et_door.setText(bean.getSign_num());
        tv_address_editaddress.setText(addressName);
        et_title.setText(bean.getAddress_name());
    }

    private void setData() {

        if (!TextUtils.isEmpty(addressId)) {
            tv_Title.setText("编辑地址");
            getConsigneeAddressInfo();
        } else {
            tv_Title.setText("新增地址");

        }

    }




    /**
     * Fetches the full region list with an empty body. On success it stores the raw JSON under
     * "region_json_data", so later setEditDistrict calls skip the network, and then opens the
     * picker.
     */
    private void getRegion() {
        loadingDialog.show();
        HashMap<String, Object> mHashMap = new HashMap<>();
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", mHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.cancel();
                try {
                    RegionBean bean = JsonUtils.fromJson(json, RegionBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            SpUtil.putString(mContext, "region_json_data", json);
                            // The picker always opens on these fixed default names and ids, not on
                            // the current selection.
                            showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Looks up the region for lat and lon and overwrites any region picked by hand. The lookup
     * runs only when loadingDialog exists, which onCreate ensures.
     */
    private void checkLatLon() {
        if (loadingDialog != null) {
            loadingDialog.show();
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("longitude", lon);
            stringObjectMap.put("latitude", lat);
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getRegionInfo", stringObjectMap, new ResponseCallback<ResultData<CheckLatLonBean>>(this) {
                @Override
                public void ok(ResultData<CheckLatLonBean> data) throws Exception {
                    // The dialog is dismissed before the code is checked, so it closes for both
                    // outcomes.
                    loadingDialog.dismiss();
                    if (data.getHead().getCode().equals("200")) {
                        CheckLatLonBean dataData = data.getData();
                        if (dataData != null) {
                            mProvince = dataData.getProvince();
                            mCity = dataData.getCity();
                            mDistrict = dataData.getDistrict();
                            addressProvinceId = dataData.getProvinceId();
                            et_city.setText(mProvince + mCity + mDistrict);
                            addressCityId = dataData.getCityId();
                            addressDistrictId = dataData.getDistrictId();
                        }
                    } else {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_confirm_editaddress, R.id.tv_address_editaddress, R.id.et_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both branches open the region picker, so a tap always opens it whether or not a
            // detail address is present.
            case R.id.et_city:
                if (TextUtils.isEmpty(StringUtils.getText(tv_address_editaddress))) {
                    setEditDistrict();
                } else {
                    setEditDistrict();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_confirm_editaddress:
                // Checks run in this order: title, region, detail address. Text is trimmed, so
                // whitespace-only input counts as empty, and the first failure shows a toast and
                // stops. Contact and phone are checked later in addConsigneeAddress.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                    NToast.shortToast(mContext, "地址名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_city.getText().toString().trim())) {
                    NToast.shortToast(mContext, "所在地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_address_editaddress.getText().toString().trim())) {
                    NToast.shortToast(mContext, "详细地址不能为空");
                    return;
                }
                addConsigneeAddress();//添加收货地址接口
                break;
            case R.id.tv_address_editaddress:
                break;
        }
    }

    /**
     * 添加顾客/供应商收货地址
     */
    private void addConsigneeAddress() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        if (TextUtils.isEmpty(addressId)) {
            mHashMap.put("id", "");
        } else {
            mHashMap.put("id", addressId);
        }
        // Without customerId the user's own bid and sid are sent. For example, with customerId "C"
        // and type 0 the request sends bid=C with the own sid; with type 1 it sends the own bid
        // with sid=C.
        if (TextUtils.isEmpty(customerId)) {
            mHashMap.put("bid", bid);
            mHashMap.put("sid", sid);
        } else {
            if (type == 0) {
                mHashMap.put("bid", customerId);
                mHashMap.put("sid", sid);
            } else {
                mHashMap.put("bid", bid);
                mHashMap.put("sid", customerId);
            }
        }
        // Name and phone are not trimmed. The phone must pass StringUtils.isPhonenum, and the
        // address title is taken as typed.
        String name = et_contact.getText().toString();
        String phoneNum = et_phone.getText().toString();
        String position = et_title.getText().toString();
        if (TextUtils.isEmpty(name)) {
            NToast.shortToast(this, "联系人不能为空");
            return;
        }
        if (!StringUtils.isPhonenum(phoneNum)) {
            NToast.shortToast(this, "手机号格式不正确");
            return;
        }
        // The dialog is shown only after validation passes, so the early returns above never leave
        // it open.
        loadingDialog.show();
        loadingDialog.setVisibility();
        mHashMap.put("user_name", name);
        mHashMap.put("telphone", phoneNum);
        mHashMap.put("address_name", position);
        mHashMap.put("province", mProvince);
        mHashMap.put("city", mCity);
        mHashMap.put("district", mDistrict);
        mHashMap.put("provinceId", addressProvinceId);
        mHashMap.put("cityId", addressCityId);
        mHashMap.put("districtId", addressDistrictId);
        mHashMap.put("latitude", lat);
        mHashMap.put("longitude", lon);
        mHashMap.put("sign_num", StringUtils.getText(et_door));
        mHashMap.put("address", tv_address_editaddress.getText().toString().trim());
        // user_type: 0 when opened from "ReceiptListActivity", otherwise 1 for type 0 and 2 for
        // any other type.
        if ("ReceiptListActivity".equals(fromSign)) {
            mHashMap.put("user_type", 0);
        } else {
            if (type == 0) {
                mHashMap.put("user_type", 1);
            } else {
                mHashMap.put("user_type", 2);
            }
        }
        LogUtils.d("Address--------ADDCONSIGNEEADDRESS-------", "------222--------" + fromSign);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/addConsigneeAddress", mHashMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.cancel();
                LogUtils.d("ymm", json);
                try {
                    HeadBeans mBean = JsonUtils.fromJson(json, HeadBeans.class);
                    if (mBean != null) {
                        if (mBean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, mBean.getHead().getMsg());
                            // RESULT_OK tells the launching screen the save succeeded before this
                            // screen closes. A non-200 code keeps the screen open with the
                            // server's message.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NToast.shortToast(mContext, mBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm", msg);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    private void setEditAddress() {

    }

    /**
     * A null or empty cache triggers a fetch, and getRegion opens the picker itself once the fetch
     * succeeds.
     */
    private void setEditDistrict() {
        String district_json_data = SpUtil.getString(mContext, "region_json_data");
        if (district_json_data == null || "".equals(district_json_data)) {
            getRegion();
        } else {
            showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
        }
    }

    /**
     * Builds the popup from initial names and ids and anchors it at the bottom of the window. Its
     * listener writes the selection into the same shared fields that addConsigneeAddress sends and
     * updates the region text.
     */
    private void showAreaDialog(String oldAreaJson, String p, String pid, String c, String cid, String d, String did) {
        TerritoryPopWindow mTerritoryPopWindow = new TerritoryPopWindow(mContext, p, c, d, pid, cid, did);
        mTerritoryPopWindow.showAtLocation(tv_address_editaddress, Gravity.BOTTOM, 0, 0);
        mTerritoryPopWindow.setAddresskListener((province, provinceId, city, cityId, district, distinctId) -> {
            addressProvinceId = provinceId;
            addressCityId = cityId;
            addressDistrictId = distinctId;
            mProvince = province;
            mCity = city;
            mDistrict = district;
            et_city.setText(mProvince + mCity + mDistrict);
        });
    }

    /**
     * Acts only on request code 101 with non-null data. It takes the detail address and
     * coordinates from the extras, then calls checkLatLon so the region ids match the chosen
     * point.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null) {
            addressName = data.getStringExtra("detail_addrss");
            lat = data.getStringExtra("lat");
            lon = data.getStringExtra("lon");
            tv_address_editaddress.setText(addressName);
            checkLatLon();
        }
    }

    private void showAdd() {

    }

}
