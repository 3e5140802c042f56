/*
 * Adds a new site, or edits one when an "id" extra is given. initListener reads the extras and
 * sets up the horizontal warehouse strip. initData loads the site in edit mode and asks the server
 * whether the customer and supplier classification rows should appear. Region names and ids come
 * from TerritoryPopWindow, classifications from SelectClassifyActivity under request codes 923 and
 * 924, and coordinates and address from a result with result code 4. All of these are kept in
 * fields until saveSite posts them to addSite, which finishes with RESULT_OK when the server
 * returns code "200".
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.usercenter.site.SiteListWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warehousedetail.ClassifyIsOpenBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加站点
 */
public class SiteDetailActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_short_name)
    EditText et_short_name;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.et_address)
    TextView et_address;
    @BindView(R.id.sw_default)
    Switch sw_default;
    @BindView(R.id.rv_warehouse)
    RecyclerView rv_warehouse;
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;

    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;

    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;


    /**
     * Empty or null in add mode. saveSite sends it only when non-empty.
     */
    String id = "";

    SiteListWarehouseAdapter adapter;

    /**
     * Backs the warehouse adapter. setData swaps in the server's store_info list and pushes it to
     * the adapter.
     */
    List<SiteListBean.DatasBean.StoreInfoBean> list = new ArrayList<>();
    /**
     * Region names sent on save. They are filled by setData or by the region popup.
     */
    String province = "";
    String city = "";
    String district = "";

    /**
     * Empty until setData or a result-code-4 result sets them. Sent as they stand on save.
     */
    String longitude = "";
    String latitude = "";

    /**
     * Null until setData or the popup sets them. The popup sets only the province and city ids.
     */
    String provinceId;
    String cityId;
    String districtId;

    /**
     * Set only in onActivityResult. Null means nothing was picked on this screen, and saveSite
     * then omits the key.
     */
    private List<HashMap<String, String>> customerTypeArr;

    private List<HashMap<String, String>> purchaseTypeArr;

    private LoadingDialog loadingDialog;

    /**
     * The "size" extra, 0 when absent.
     */
    int size;

    @Override
    protected void initListener() {
        tv_menu.setText("保存");
        id = mIntent.getStringExtra("id");
        rv_warehouse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new SiteListWarehouseAdapter(this, list, R.layout.item_sitelist_warehouse);
        size = mIntent.getIntExtra("size", 0);
        // With size 0, the default switch is forced on and cannot be toggled by the user.
        if (size == 0) {
            sw_default.setChecked(true);
            sw_default.setClickable(false);
        }
        rv_warehouse.setAdapter(adapter);

        // Add mode hides the warehouse section. Only edit mode fills it, from store_info.
        if (TextUtils.isEmpty(id)) {
            setTitle("添加站点");
            ll_warehouse.setVisibility(View.GONE);
        } else {
            setTitle("站点详情");
        }

        // Used only around the getRegion request.
        loadingDialog = new LoadingDialog(this);

    }

    /**
     * 获取客商分类开关是否开启---不开启则不显示分类
     */
    private void getClassify() {
        // The customer and supplier rows become visible only when their flag equals "1". Otherwise
        // they keep their layout visibility. checkSite tests isShown, so this response decides
        // whether each classification is required on save.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getTypeIsOpen", params, new ResponseCallback<ResultData<ClassifyIsOpenBean>>(this) {
            @Override
            public void ok(ResultData<ClassifyIsOpenBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    ClassifyIsOpenBean isOpen = data.getData();
                    if (TextUtils.equals("1", isOpen.getCustomer_show())) {
                        ll_customer.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.equals("1", isOpen.getPurchase_show())) {
                        ll_supplier.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_menu, R.id.ll_address, R.id.ll_position, R.id.ll_customer, R.id.ll_supplier})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:    //保存
                // Nothing is sent unless every check in checkSite passes.
                if (checkSite()) {
                    saveSite();
                }
                break;
            case R.id.ll_position:
                // Region JSON is cached under "region_json_data". When the cache is present the
                // popup opens at once; otherwise the regions are fetched first.
                String region_data = SpUtil.getString(this, "region_json_data");
                if (region_data != null && !"".equals(region_data)) {
                    // Passes a fixed set of province, city and district names and ids to the
                    // popup.
                    showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
                } else {
                    getRegion();
                }
                break;

            case R.id.ll_customer:     //选择客户分类
                // The request codes 923 and 924 are matched in onActivityResult. The "type" extra,
                // "0" or "1", is what SelectClassifyActivity sends to the server.
                startActivityForResult(new Intent(this, SelectClassifyActivity.class).putExtra("type", "0"), 923);
                break;

            case R.id.ll_supplier:    //选择供应商分类
                startActivityForResult(new Intent(this, SelectClassifyActivity.class).putExtra("type", "1"), 924);
                break;
        }
    }

    private void getRegion() {
        // The dialog is dismissed in both the success and the failure callback.
        loadingDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", params, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                loadingDialog.dismiss();

                try {
                    RegionBean bean = JsonUtils.fromJson(msg, RegionBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // The raw response is cached only on code "200", so a failed fetch is
                            // retried on the next tap.
                            SpUtil.putString(mContext, "region_json_data", msg);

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
                loadingDialog.dismiss();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    private void showAreaDialog(String desc, String province, String provinceId, String city, String
            cityId, String dist, String distId) {
        // The popup is anchored to the bottom of the window through tv_menu.
        TerritoryPopWindow territoryPopWindow = new TerritoryPopWindow(this, province, city, dist, provinceId, cityId, distId);
        territoryPopWindow.showAtLocation(tv_menu, Gravity.BOTTOM, 0, 0);
        territoryPopWindow.hideArea();
        // The callback stores the province and city names and ids and shows the two names joined.
        // It leaves the district fields unchanged.
        territoryPopWindow.setAddresskListener((provinceName, newprovinceId, cityName, newcityId, districtName, newdistrictId) -> {
            tv_position.setText(provinceName + cityName);
            SiteDetailActivity.this.province = provinceName;
            SiteDetailActivity.this.city = cityName;
            SiteDetailActivity.this.provinceId = newprovinceId;
            SiteDetailActivity.this.cityId = newcityId;
        });
    }


    @Override
    protected void initData() {
        // Only edit mode loads the site. The classification switches are queried in both modes.
        if (!TextUtils.isEmpty(id)) {
            getData();
        }

        getClassify();

    }

    private void getData() {
       Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteInfo", params, new ResponseCallback<ResultData<SiteDetailBean>>(this) {
            @Override
            public void ok(ResultData<SiteDetailBean> data) throws Exception {
                // A "200" code with a non-null body fills the form. Anything else shows the server
                // message.
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    setData(data.getData().getDatas());
                } else {
                    NToast.shortToast(SiteDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    private void setData(SiteDetailBean.DatasBean datas) {
        if (datas != null) {
            et_name.setText(datas.getSite_name());
            et_short_name.setText(datas.getSite_short_name());
            et_address.setText(datas.getAddress());
            longitude = datas.getLongitude();
            latitude = datas.getLatitude();
            // Shows the count with the suffix 个, for example 3 becomes "3个".
            tv_number.setText(datas.getCount() + "个");
            // "1" checks the switch. This replaces whatever initListener set.
            sw_default.setChecked(TextUtils.equals("1", datas.getIs_default()));
            cityId = datas.getCityId();
            provinceId = datas.getProvinceId();
            districtId = datas.getDistrictId();
            city = datas.getCity();
            province = datas.getProvince();
            district = datas.getDistrict();
            // The names are joined with no separator, so "A", "B" and "C" display as "ABC".
            tv_position.setText(province + city + district);

            list = datas.getStore_info();
            StringBuilder customerType = new StringBuilder();
            StringBuilder purchaseType = new StringBuilder();
            // Each name is followed by 、, including the last, so types X and Y display as "X、Y、".
            // These lists do not fill customerTypeArr or purchaseTypeArr.
            for (SiteDetailBean.DatasBean.CustomerTypeArrBean typeArrBean : datas.getCustomerTypeArr()) {
                customerType.append(typeArrBean.getType_name()).append("、");
            }
            tv_customer.setText(customerType);   //客户分类

            for (SiteDetailBean.DatasBean.PurchaseTypeArrBean typeArrBean : datas.getPurchaseTypeArr()) {
                purchaseType.append(typeArrBean.getType_name()).append("、");
            }
            tv_supplier.setText(purchaseType);   //供应商分类

            // The adapter gets the new list only when it has at least one store. Otherwise it
            // keeps the list it was built with.
            if (list.size() > 0) {
                adapter.setData(list);
            }
        }
    }

    /**
     * 添加、编辑检测
     */
    private boolean checkSite() {
        // The checks run in order. The first failure shows its message and returns false. The site
        // name is not checked.
        if (TextUtils.isEmpty(StringUtils.getText(et_short_name))) {
            NToast.shortToast(this, "简称不能为空");
            return false;
        }

        if (TextUtils.isEmpty(StringUtils.getText(tv_position))) {
            NToast.shortToast(this, "城市不能为空");
            return false;
        }

        if (TextUtils.isEmpty(StringUtils.getText(et_address))) {
            NToast.shortToast(this, "详细地址不能为空");
            return false;
        }

        // A classification is required only while its row and every ancestor are visible, which is
        // what isShown tests. An empty selection fails this check the same way null does.
        if (ll_customer.isShown() && (customerTypeArr == null || customerTypeArr.size() == 0)) {
            NToast.shortToast(this, "客户分类不能为空");
            return false;
        }

        if (ll_supplier.isShown() && (purchaseTypeArr == null || purchaseTypeArr.size() == 0)) {
            NToast.shortToast(this, "供应商分类不能为空");
            return false;
        }

        if (TextUtils.isEmpty(StringUtils.getText(et_address))) {
            NToast.shortToast(this, "详细地址不能为空");
            return false;
        }
        return true;
    }

    /**
     * 保存（添加）站点
     */
    private void saveSite() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("site_name", StringUtils.getText(et_name));
        params.put("site_short_name", StringUtils.getText(et_short_name));
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // Sent as "1" or "0".
        params.put("is_default", sw_default.isChecked() ? "1" : "0");
        // Newlines are removed because onActivityResult may insert one into a long address for
        // display.
        params.put("address", StringUtils.getText(et_address).replace("\n", ""));

        // The lists of maps from SelectClassifyBean are passed to OkManager as they stand.
        if (customerTypeArr != null) {
            params.put("customerTypeArr", customerTypeArr);
        }

        if (purchaseTypeArr != null) {
            params.put("purchaseTypeArr", purchaseTypeArr);
        }


        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addSite", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The server message is shown for every code. Only "200" closes the screen with
                // RESULT_OK and an empty intent.
                NToast.shortToast(SiteDetailActivity.this, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both picker results go through this branch and are told apart by request code. The names
        // shown follow the same pattern as setData, so picks X and Y display as "X、Y、".
        if (resultCode == RESULT_OK) {
            String typeNames = "";
            SelectClassifyBean typeBean = (SelectClassifyBean) data.getSerializableExtra("typeBean");
            switch (requestCode) {
                case 923:
                    customerTypeArr = typeBean.getTypeList();
                    for (HashMap<String, String> stringHashMap : customerTypeArr) {
                        typeNames = typeNames + stringHashMap.get("type_name") + "、";
                    }
                    tv_customer.setText(typeNames);

                    break;

                case 924:
                    purchaseTypeArr = typeBean.getTypeList();
                    for (HashMap<String, String> stringHashMap : purchaseTypeArr) {
                        typeNames = typeNames + stringHashMap.get("type_name") + "、";
                    }
                    tv_supplier.setText(typeNames);
                    break;
            }

        }

        // Coordinates arrive with result code 4 rather than by request code. Because RESULT_OK is
        // -1, such a result never enters the branch above.
        if (data != null && resultCode == 4) {    //获取经纬度回调
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lon");
            StringBuffer sb = new StringBuffer();
            sb.append(data.getStringExtra("detail_addrss"));
            // Addresses longer than 15 characters are split at the middle and shrunk to size 14.
            // For example, a 20-character address gets a newline after character 10.
            if (sb.length() > 15) {
                sb.insert(sb.length() / 2, "\n");
                et_address.setTextSize(14);
            }
            et_address.setText(sb.toString());
        }

    }

    /**
     * Supplies the layout that the base activity inflates.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site_detail;
    }

}
