/*
 * Edits the shop's pickup address and saves it to the server. The form is filled from an
 * Address_info extra when one is present. The region is picked in a TerritoryPopWindow, and the
 * region list is fetched from the server only when the "region_json_data" preference is empty,
 * after which it is stored there. On save, the fields are checked in order, the form is posted,
 * and on code "200" a RefreshGoodsLabel(3) is broadcast so the delivery settings screen reloads
 * before this screen closes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsLabel;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.DispatchingListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallEditAddressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.bt_confirm_editaddress)
    Button bt_confirm;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_city)
    TextView et_city;

    /**
     * These region ids and the names below come from the extra or from the popup callback and are
     * sent unchanged. If there is no extra and nothing is picked, the ids stay null and the names
     * stay "".
     */
    String provinceId;
    String cityId;
    String districtId;
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private String addressName = "";
    private DispatchingListBean.Address_info address_info;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_editaddress_mall;
    }

    @Override
    protected void initListener() {
        tv_Title.setText("编辑地址");
        // The value is null when the screen is opened without this extra, and initData checks for
        // that.
        address_info =(DispatchingListBean.Address_info) getIntent().getSerializableExtra("address_info");
    }

    @Override
    protected void initData() {
        if (address_info != null){
            provinceId = address_info.getProvince_id();
            cityId = address_info.getCity_id();
            districtId = address_info.getDistrict_id();

            mProvince = address_info.getProvince_name();
            mCity = address_info.getCity_name();
            mDistrict = address_info.getDistrict_name();
            addressName = address_info.getAddress();
            et_contact.setText( address_info.getName() );
            et_phone.setText( address_info.getPhone() );
            // The three region names are joined with no separator to make the display text, and
            // the popup callback builds it the same way.
            et_city.setText( mProvince +mCity +mDistrict);
            et_address.setText( addressName );
        }
    }

    /**
     * 获取地区列表
     */
    private void getRegion() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request has an empty body, so the whole region list is requested.
        OkManager.getInstance().doPost("https://shop.example/api.php/getRegion", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                RegionBean jsonResult = null;
                try {
                    jsonResult = JsonUtils.fromJson(response, RegionBean.class);
                    // A null parse result is ignored without a toast.
                    if (null != jsonResult) {
                        if (jsonResult.getHead().getCode().equals("200")) {
                            // Stores the raw response under the key that setEditDistrict checks,
                            // so later taps open the popup without a network call.
                            SpUtil.putString(mContext, "region_json_data", response);
                            // Opens the popup with the same fixed starting values that the cached
                            // path uses.
                            showAreaDialog("","山东","22","济南","283","历下区","2333" );
                        } else {
                            NToast.shortToast(MallEditAddressActivity.this.mContext, jsonResult.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only printed, so the user gets no popup and no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                NToast.shortToast(MallEditAddressActivity.this.mContext, "网络错误，请稍候重试");
            }
        });
    }


    @OnClick({R.id.bt_confirm_editaddress, R.id.iv_back, R.id.et_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_city:           //地区
                setEditDistrict();
                break;
            case R.id.bt_confirm_editaddress:           //确认修改
                updateSyAddress();
                break;
        }
    }

    //添加或修改自提地址
    private void updateSyAddress() {
        LogUtils.d("=============","========增加或修改自提地址==========");
        Map<String,Object> map = new HashMap<>();
        String detailaddress = et_address.getText().toString();
        String contact = et_contact.getText().toString();
        String phone = et_phone.getText().toString();
        // Fields are checked in the order address, contact, phone. The first failure shows a toast
        // and returns before the progress indicator is shown or any request is made.
        if (TextUtils.isEmpty(detailaddress) || "".equals(detailaddress)){
            NToast.shortToast(this,"详细地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(contact) || "".equals(contact)){
            NToast.shortToast(this,"联系人不能为空");
            return;
        }
        // The phone number must pass StringUtils.isPhonenum, which means an empty number is also
        // rejected through this check.
        if (!StringUtils.isPhonenum(phone)) {
            NToast.shortToast(this,"手机号格式不正确");
            return;
        }
        // The progress indicator is hidden again in both ok and onError, so it is cleared whether
        // the request succeeds or fails.
        showProgress( true );
        // Region values are sent without any check, so a region that was never picked goes out as
        // null ids and empty names.
        map.put("province_name",mProvince);
        map.put("province_id",provinceId);
        map.put("city_name",mCity);
        map.put("city_id",cityId);
        map.put("district_name",mDistrict);
        map.put("district_id",districtId);
        map.put("name",contact);
        map.put("phone",phone);
        map.put("address",detailaddress);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateSyAddress", map,
                new ResponseCallback<UserAllSettingBean>(mContext) {
                    @Override
                    public void ok(UserAllSettingBean returnBean) throws Exception {
                        showProgress(false);
                        NToast.shortToast(mContext,returnBean.getHead().getMsg());
                        if(returnBean.getHead().getCode().equals("200")){
                            // The 3 carried here is not read by the delivery settings screen; any
                            // RefreshGoodsLabel makes it reload.
                            EventBus.getDefault().post(new RefreshGoodsLabel(3));
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Keeps the base error handling and then clears the progress indicator
                        // shown before the request.
                        super.onError(msg);
                        showProgress(false);
                    }
                });
    }


    /**
     * 选择配送区域
     */
    private void setEditDistrict() {
        // A non-null, non-empty cached value skips the network. Otherwise getRegion fetches the
        // list and opens the popup once it succeeds.
        String stringDefult = SpUtil.getString(this, "region_json_data");
        if (null != stringDefult && !"".equals(stringDefult)) {
            //本地缓存已有地区
            showAreaDialog("","山东","22","济南","283","历下区","2333" );
        } else {
            getRegion();
        }
    }

    //地区选择弹出框
    private void showAreaDialog(String provinceId, String province,String cityId, String city,String districtId, String district,String storeId) {
            // The popup is shown anchored to the bottom of the window that holds et_address. It
            // receives the names, the city and district ids, and storeId.
            TerritoryPopWindow territoryPopWindow = new TerritoryPopWindow( MallEditAddressActivity.this,province,city,district,cityId,districtId,storeId);
            territoryPopWindow.showAtLocation(et_address, Gravity.BOTTOM,0,0);
            // The lambda parameters carry a suffix because a lambda may not reuse the enclosing
            // method's parameter names provinceId, cityId and districtId. The callback overwrites
            // all six region fields together, so the ids and names stay consistent for
            // updateSyAddress.
            territoryPopWindow.setAddresskListener((provinceName,provinceId1,cityName,cityId1,districtName,districtId1) -> {
                this.provinceId = provinceId1;
                this.cityId = cityId1;
                this.districtId = districtId1;
                this.mProvince = provinceName;
                this.mCity = cityName;
                this.mDistrict = districtName;
                et_city.setText(this.mProvince + this.mCity + this.mDistrict );
            });
    }
}
