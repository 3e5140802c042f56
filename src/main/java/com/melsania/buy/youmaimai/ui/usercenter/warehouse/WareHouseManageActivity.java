/*
 * Shows the warehouse-management menu and decides, from server state fetched over HTTP, whether
 * some of its entries may open. On setup and on every onResume, two asynchronous posts run:
 * checkPower stores the returned power flag in lookPower, and getWarehouseNumber replaces
 * wareHouseNumberBean with the server's count. click reads those two fields to choose between
 * starting a target activity and showing a toast. A tap that lands before a reply arrives is
 * therefore judged on the defaults, "" and "0". When called, getIsOpenStore writes the
 * store-account flag into SpUtil preferences.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.site.SiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.StoreTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WareHouseListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WareHouseManageActivity extends BaseActivity {
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    /**
     * Starts with datas "0", so damage, overflow and transfer stay blocked until
     * getWarehouseNumber succeeds. It can become null if a "200" reply carries no data, which is
     * why click null-checks it.
     */
    WareHouseNumberBean wareHouseNumberBean = new WareHouseNumberBean();
    /**
     * Power flag for id "206". Only the exact string "1" unlocks the reserve entry; the default ""
     * left before any reply does not.
     */
    private String lookPower = "";

    @Override
    protected void initListener() {
        setTitle("仓储管理");
        // Fetches the permission on setup, and onResume repeats it, so a changed permission is
        // picked up when the user returns.
        checkPower("206");
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_sigh));
    }

    @OnClick({R.id.iv_validity,R.id.ll_warehouse,R.id.ll_site,R.id.ll_reserve,R.id.ll_damage,R.id.ll_overflow,R.id.ll_transfer,R.id.ll_warning,R.id.iv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_warehouse:
                startActivity(new Intent(this, WareHouseListActivity.class));
                break;

            case R.id.ll_site:
                startActivity(new Intent(this, SiteListActivity.class));
                break;

            case R.id.ll_reserve:
                // Goods reserve needs lookPower equal to "1". Any other value, including the
                // default while a reply is still pending, shows the no-permission toast.
                if ("1".equals(lookPower)) {
                    startActivity(new Intent(this, GoodsReserveActivity.class));
                } else {
                    NToast.shortToast(this, "当前账户无权限操作");
                }
                break;

            case R.id.ll_damage:
                // Damage and overflow both open ReportActivity and are told apart by the "type"
                // extra, 0 here and 1 below. Both need the count to pass StringUtils.isTruePrice.
                if (wareHouseNumberBean != null && StringUtils.isTruePrice(wareHouseNumberBean.getDatas())) {
                    startActivity(new Intent(this, ReportActivity.class).putExtra("type", 0));
                } else {
                    NToast.shortToast(this, "当前仓库数量不足，请先创建仓库");
                }
                break;

            case R.id.ll_overflow:
                if (wareHouseNumberBean != null && StringUtils.isTruePrice(wareHouseNumberBean.getDatas())) {
                    startActivity(new Intent(this, ReportActivity.class).putExtra("type", 1));
                } else {
                    NToast.shortToast(this, "当前仓库数量不足，请先创建仓库");
                }

                break;

            case R.id.ll_transfer:
                // Transfer needs the count, parsed as an int, to exceed 1. For example "2" opens
                // TransferActivity, while "1" or the default "0" shows the create-a-warehouse
                // toast.
                if (wareHouseNumberBean != null && StringUtils.str2Int(wareHouseNumberBean.getDatas()) > 1) {
                    startActivity(new Intent(this, TransferActivity.class));
                } else {
                    NToast.shortToast(this, "当前仓库数量不足，请先创建仓库");
                }
                break;

            case R.id.ll_warning:
                startActivity(new Intent(this, WarningListActivity.class));
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_warehouse_manage;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes both server values on each return, so the gates in click work from current
        // data rather than from the values fetched at setup.
        checkPower("206");
        getWarehouseNumber();
    }
    /**
     * Posts an empty parameter map. On a "200" head code it swaps in the returned bean; any other
     * code leaves the previous bean in place.
     */
    private void getWarehouseNumber() {
        HashMap<String, Object> objectMap = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseNumByOwnerid", objectMap, new ResponseCallback<ResultData<WareHouseNumberBean>>(this) {
            @Override
            public void ok(ResultData<WareHouseNumberBean> wareHouseNumberBeanResultData) throws Exception {
                if (wareHouseNumberBeanResultData.getHead().getCode().equals("200")) {
                    wareHouseNumberBean = wareHouseNumberBeanResultData.getData();
                }
            }
        });
    }
    /**
     * Posts power_id together with the person_id from SpUtil. The reply is stored only when the id
     * is "206", so a result for any other id is requested but dropped.
     */
    private void checkPower(String power_id) {//验证权限
        String personId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        map.put("user_id", personId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(this) {
            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                if (checkPowerBeanResultData.getHead().getCode().equals("200")) {
                    if ("206".equals(power_id)) {
                        lookPower = checkPowerBeanResultData.getData().getPower();
                    }

                }
            }
        });
    }
    /**
     * 获取库存录入方式，保存是否开启库存账户
     */
    private void getIsOpenStore() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStoreInputStyle  ", objectMap, new ResponseCallback<ResultData<StoreTypeBean>>(this) {
            @Override
            public void ok(ResultData<StoreTypeBean> storeTypeBeanResultData) throws Exception {
                // On a "200" reply, the server's store_if_open_account value is saved unchanged
                // under the key "is_open_store"; other codes write nothing.
                if (storeTypeBeanResultData.getHead().getCode().equals("200")) {
                    StoreTypeBean data = storeTypeBeanResultData.getData();
                    SpUtil.putString(mContext, "is_open_store", data.getStore_if_open_account()
                    );
                }
            }
        });


    }
}
