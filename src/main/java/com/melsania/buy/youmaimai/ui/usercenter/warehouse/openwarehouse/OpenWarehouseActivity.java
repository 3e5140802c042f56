/*
 * Lets the user turn on warehouse management once enough sites and warehouses exist. The caller
 * passes a size extra. With fewer than two, the button only shows a toast. Otherwise it posts
 * is_open_store=1, and on code "200" it stores the flag under is_open_store and closes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class OpenWarehouseActivity extends BaseActivity {

    int size;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_wakehouse;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setTitle("启用仓库");
        // size is read from the launching intent and defaults to 0 when the extra is missing,
        // which makes the button refuse to open.
        size=  mIntent.getIntExtra("size",0);
    }


    @OnClick({R.id.btn_open})
    public void click(View view) {
        if (view.getId() == R.id.btn_open) {
            // For example, size 1 shows the hint, while size 2 or more sends the request.
            if (size<2){
                NToast.shortToast(this,"您需要新建站点、仓库后，才能启用仓库");
            }else {
                openWarehouse();
            }

        }
    }

    private void openWarehouse() {
        Map<String, Object> map = new HashMap<>();
        map.put("is_open_store", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/startStorehouse", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The server message is shown for any code, and the activity stays open unless the
                // code is "200".
                NToast.shortToast(OpenWarehouseActivity.this, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(OpenWarehouseActivity.this, "is_open_store", "1");
                    finish();
                }
            }
        });
    }
}
