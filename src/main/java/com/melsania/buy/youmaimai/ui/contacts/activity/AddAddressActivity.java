/*
 * Lets a user create or edit a delivery address. When the user type is "1", it can also share an
 * invite link so someone else can mark the unloading spot. Launch data arrive as extras, and a
 * non-empty address id switches to edit mode and prefills the form from getConsigneeAddressInfo.
 * The region names and ids, the street part and the coordinates are held in fields filled either
 * by that prefill or by a result for request code 101, which is resolved through getRegionInfo.
 * checkSubmit sends all of them to addConsigneeAddress, and on success the activity returns result
 * code 2222 and closes.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddressLinkData;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.InviteContactBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.UserAddressData;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends BaseActivity {

    /**
     * Bundle keys written by start and read back in initListener; changing one string without the
     * other leaves that field at its "" default.
     */
    public static final String SID = "sid";
    public static final String BID = "bid";
    public static final String USER_TPYE = "userType";
    public static final String ADDRESS_ID = "addressId";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.contact_edit)
    EditText contactEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.door_edit)
    EditText doorEdit;
    @BindView(R.id.address_tv)
    EditText addressTv;
    private String sid;
    private String bid;
    private String userType;
    private String addressId;
    /**
     * Region names and ids as the server returns them; they are sent unchanged on submit and
     * joined, with no separators, in front of shortAddress to form the address line.
     */
    private String mProvince;
    private String mProvinceId;
    private String mCity;
    private String mCityId;
    private String mDistrict;
    private String mDistrictId;
    /**
     * Street part of the address, kept apart from the region so it can be sent on its own as the
     * address parameter.
     */
    private String shortAddress;
    /**
     * Coordinates as strings, taken from the prefill or the picker result and sent back as
     * latitude and longitude.
     */
    private String mLat;
    private String mLon;
    /**
     * Created in initListener and used by shareInfo, so a share can only be sent after that set-up
     * has run.
     */
    private IWXAPI iwxapi;


    /**
     * Precondition: context must be an Activity, because the intent is started for a result with
     * request code 1111; any other Context throws ClassCastException at the cast. After a
     * successful save the caller receives result code 2222.
     */
    public static void start(Context context, String sid, String bid, String user_type, String addressId) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SID, sid);
        bundle.putString(BID, bid);
        bundle.putString(USER_TPYE, user_type);
        bundle.putString(ADDRESS_ID, addressId);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 1111);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Each extra is read with a "" default passed in, and the equals and isEmpty checks below
        // rely on that default.
        sid = getStringExtras(SID, "");
        bid = getStringExtras(BID, "");
        userType = getStringExtras(USER_TPYE, "");
        addressId = getStringExtras(ADDRESS_ID, "");

        // Only user type "1" shows the title's right action. The click listener checks the type
        // again, so for any other type a click does nothing.
        if (userType.equals("1")) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }

        // A non-empty address id means edit mode: the title reads edit shipping address and the
        // form is prefilled. Otherwise the title reads add new shipping address and every field
        // starts empty.
        if (!addressId.isEmpty()) {
            appTitle.setCenterText("编辑收货地址");
            //预设值
            loadAddressInfo();
        } else {
            appTitle.setCenterText("新增收货地址");
        }

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (userType.equals("1")) {
                    inviteAddress();
                }
            }
        });
    }

    /**
     * Fetches the saved address by id and copies each value into both the form and the member
     * fields, so saving without changes resends the same region, street and coordinates. Example:
     * province "P", city "C", district "D" and address "No. 5" display as "PCDNo. 5". The error
     * and failure callbacks do nothing, so the form stays empty when the request fails.
     */
    private void loadAddressInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", addressId);
        OkManager.getInstance().doPost(AddAddressActivity.this, "https://shop.example/api.php/getConsigneeAddressInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int ret, String data) {
                UserAddressData stringToObject = JsonDataUtil.stringToObject(data, UserAddressData.class);
                UserAddressData.DatasBean datas = stringToObject.getDatas();
                contactEdit.setText(datas.getUser_name());
                phoneEdit.setText(datas.getTelphone());
                doorEdit.setText(datas.getSign_num());
                mProvince = datas.getProvince();
                mProvinceId = datas.getProvinceId();
                mCity = datas.getCity();
                mCityId = datas.getCityId();
                mDistrict = datas.getDistrict();
                mDistrictId = datas.getDistrictId();
                shortAddress = datas.getAddress();
                mLat = datas.getLatitude();
                mLon = datas.getLongitude();

                addressTv.setText(mProvince + mCity + mDistrict + shortAddress);

            }

            @Override
            public void onError(int code, String t) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                checkSubmit();
                break;
        }
    }

    /**
     * Reads the trimmed text and stops at the first empty value, in the order name, phone,
     * address, door number, showing a single toast for it. The address check looks at the text in
     * addressTv, but the request sends the stored region fields and shortAddress, not that text.
     */
    private void checkSubmit() {

        String name = contactEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String door = doorEdit.getText().toString().trim();
        String address = addressTv.getText().toString().trim();

        if (name.isEmpty()) {
            toast("请输入联系人");
            return;
        }
        if (phone.isEmpty()) {
            toast("请输入手机号");
            return;
        }
        if (address.isEmpty()) {
            toast("请标记地址");
            return;
        }
        if (door.isEmpty()) {
            toast("请输入门牌号");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();

        //如果是修改收货地址 传下发来的id 去修改信息
        if (!addressId.isEmpty()) {
            params.put("id", addressId);
        }

        // The region fields are set only by the prefill or by a region lookup, so for a new
        // address whose text was typed by hand they are still null here.
        params.put("sid", sid);
        params.put("bid", bid);
        params.put("user_type", userType);
        params.put("user_name", name);
        params.put("telphone", phone);
        params.put("province", mProvince);
        params.put("provinceId", mProvinceId);
        params.put("city", mCity);
        params.put("cityId", mCityId);
        params.put("district", mDistrict);
        params.put("districtId", mDistrictId);
        params.put("address", shortAddress);
        params.put("longitude", mLon);
        params.put("latitude", mLat);
        params.put("sign_num", door);

        // Add and edit call the same endpoint; the two requests differ only by the id entry.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addConsigneeAddress", params, new ResultCallBack() {
            @Override
            public void onSuccess(int ret, String data) {

                if (!addressId.isEmpty()) {
                    toast("编辑成功");
                } else {
                    toast("添加成功");
                }

                // Result code 2222 with an empty intent tells the screen that called start that a
                // save succeeded. The toast text depends on whether the screen is in edit or add
                // mode.
                Intent intent = new Intent();
                setResult(2222, intent);
                finish();
            }

            @Override
            public void onError(int code, String t) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 with data is handled. The street and coordinates are replaced at
        // once, but the region fields change only if the lookup below succeeds, so a failed lookup
        // leaves the old region alongside the new street.
        if (requestCode == 101 && data != null) {

            shortAddress = data.getStringExtra("detail_addrss");
            mLat = data.getStringExtra("lat");
            mLon = data.getStringExtra("lon");

            checkLatLon(mLon, mLat, shortAddress);
        }

    }

    /**
     * Asks the server which province, city and district contain the given point. Only a head code
     * of "200" with non-null data updates the six region fields and the address line; any other
     * reply keeps the previous values. addressName is final so that the callback can use it.
     */
    private void checkLatLon(String longitude, String latitude, final String addressName) {

        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getRegionInfo", params, new ResponseCallback<ResultData<CheckLatLonBean>>(this) {
            @Override
            public void ok(ResultData<CheckLatLonBean> result) throws Exception {

                if (result.getHead().getCode().equals("200")) {

                    CheckLatLonBean data = result.getData();
                    if (data != null) {
                        mProvince = data.getProvince();
                        mCity = data.getCity();
                        mDistrict = data.getDistrict();
                        mProvinceId = data.getProvinceId();
                        mCityId = data.getCityId();
                        mDistrictId = data.getDistrictId();

                        addressTv.setText(mProvince + mCity + mDistrict + addressName);

                    }
                }
            }
        });
    }

    /**
     * Requests an invite link for this address, using the owner id and user name stored through
     * SpUtil, with type "2". On success the link id is posted on the default EventBus as
     * AddressLinkData and then shared; errors and failures are ignored.
     */
    private void inviteAddress() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("name", SpUtil.getString(this, "user_name"));
        params.put("sid", sid);
        params.put("bid", bid);
        params.put("type", "2");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteAddressLink", params, new ResultCallBack() {
            @Override
            public void onSuccess(int ret, String data) {
                InviteContactBean inviteContactBean = JsonDataUtil.stringToObject(data, InviteContactBean.class);
                String linkId = inviteContactBean.getLinkId();

                AddressLinkData addressLinkData = new AddressLinkData(linkId);
                EventBus.getDefault().post(addressLinkData);

                shareInfo(linkId);

            }

            @Override
            public void onError(int code, String t) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * The share waits for Glide to decode the invite image, and only then is the mini-program
     * message built and sent, so nothing is sent if the image never loads. The bitmap is scaled to
     * 500 by 400 for the thumbnail, and linkId is added as the linkid query of the page path.
     */
    public void shareInfo(final String linkId) {

        Glide.with(mContext)
                .load(R.mipmap.ic_invite_address)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = "pagesFbfour/pages/share/shAddress/shAddress?linkid=" + linkId;            // 小程序页面路径

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "帮我标记一下卸货位置";                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc
                        msg.thumbData = BitmapUtils.bmpToByteArray(Bitmap.createScaledBitmap(resource, 500, 400, true), true);  // 小程序消息封面图片

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                        iwxapi.sendReq(req);

                    }
                });

    }

    /**
     * Builds a tag for the share request from the type and the current milliseconds: type
     * "miniProgram" at 1234 ms gives "miniProgram1234", and a null type gives only "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
