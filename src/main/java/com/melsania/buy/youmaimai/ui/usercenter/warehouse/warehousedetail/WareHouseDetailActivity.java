package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warehousedetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.site.selectsite.SelectSiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a warehouse (no "id" extra) or edits one: short name, site (picked in
 * SelectSiteListActivity) and address. Saving returns RESULT_OK so the list reloads.
 */
public class WareHouseDetailActivity extends BaseActivity {

    private static final int REQUEST_SITE = 1;

    EditText et_name;
    TextView tv_site;
    EditText et_address;

    private String id;
    private String siteId = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_warehouse_detail;
    }

    @Override
    protected void initListener() {
        et_name = findViewById(R.id.et_name);
        tv_site = findViewById(R.id.tv_site);
        et_address = findViewById(R.id.et_address);
        for (int id : new int[]{R.id.tv_site, R.id.tv_save}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
        id = getStringExtras("id", "");
        setTitle(TextUtils.isEmpty(id) ? "新建仓库" : "仓库详情");
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("per", "50");
        map.put("page", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if (!"200".equals(data.getHead().getCode()) || data.getData() == null) {
                    return;
                }
                List<WarehouseListBean.DatasBean> list = data.getData().getDatas();
                for (WarehouseListBean.DatasBean bean : list) {
                    if (id.equals(bean.getId())) {
                        et_name.setText(bean.getStore_short_name());
                        tv_site.setText(bean.getSite_short_name());
                        et_address.setText(bean.getWarehouse_address());
                        siteId = bean.getSite_id();
                    }
                }
            }
        });
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_site) {
            startActivityForResult(new Intent(this, SelectSiteListActivity.class), REQUEST_SITE);
        } else {
            save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SITE && resultCode == RESULT_OK && data != null) {
            SiteListBean.DatasBean site = (SiteListBean.DatasBean) data.getSerializableExtra("data");
            if (site != null) {
                siteId = site.getId();
                tv_site.setText(site.getSite_short_name());
            }
        }
    }

    private void save() {
        String name = StringUtils.getText(et_name);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(siteId)) {
            NToast.shortToast(mContext, "请填写仓库名称并选择站点");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("store_short_name", name);
        map.put("site_id", siteId);
        map.put("warehouse_address", StringUtils.getText(et_address));
        String api = "addStorehouse";
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
            api = "editStorehouse";
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/" + api, map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if ("200".equals(data.getHead().getCode())) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
