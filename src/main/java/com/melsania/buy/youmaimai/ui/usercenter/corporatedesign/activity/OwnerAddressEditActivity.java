package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCorporateBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/** Edits my own business address (area, street address, house number); OwnerAddressActivity reloads on save. */
public class OwnerAddressEditActivity extends BaseActivity {

    TextView tv_area;
    EditText et_address;
    EditText et_sign_num;

    private String province = "";
    private String city = "";
    private String district = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, OwnerAddressEditActivity.class));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_owner_address_edit;
    }

    @Override
    protected void initListener() {
        tv_area = findViewById(R.id.tv_area);
        et_address = findViewById(R.id.et_address);
        et_sign_num = findViewById(R.id.et_sign_num);
        for (int id : new int[]{R.id.tv_area, R.id.tv_save}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
        setTitle("地址");
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getSubownerInfo", map, new ResponseCallback<ResultData<CompanyInfoBean>>(this) {
            @Override
            public void ok(ResultData<CompanyInfoBean> data) throws Exception {
                if (!"200".equals(data.getHead().getCode())) {
                    return;
                }
                CompanyInfoBean.DatasBean datas = data.getData().getDatas();
                province = datas.getProvince();
                city = datas.getCity();
                district = datas.getDistrict();
                tv_area.setText(province + city + district);
                et_address.setText(datas.getAddr());
                et_sign_num.setText(datas.getSign_num());
            }
        });
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_area) {
            if (TextUtils.isEmpty(SpUtil.getString(mContext, "region_json_data"))) {
                OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", new HashMap<String, Object>(), new GetCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        SpUtil.putString(mContext, "region_json_data", data);
                        showAreaPicker();
                    }

                    @Override
                    public void onFailure(String error) {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                });
            } else {
                showAreaPicker();
            }
        } else {
            save();
        }
    }

    private void showAreaPicker() {
        TerritoryPopWindow window = new TerritoryPopWindow(mContext, "山东", "济南", "历下区", "22", "283", "2333");
        window.showAtLocation(tv_area, Gravity.BOTTOM, 0, 0);
        window.setAddresskListener((p, pId, c, cId, d, dId) -> {
            province = p;
            city = c;
            district = TextUtils.equals("全部区域", d) ? "" : d;
            tv_area.setText(province + city + district);
        });
    }

    private void save() {
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(StringUtils.getText(et_address))) {
            NToast.shortToast(mContext, "请选择地区并填写详细地址");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("addr", StringUtils.getText(et_address));
        map.put("sign_num", StringUtils.getText(et_sign_num));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/editSubownerInfo", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if ("200".equals(data.getHead().getCode())) {
                    EventBus.getDefault().post(new RefreshCorporateBean(1));
                    finish();
                }
            }
        });
    }
}
