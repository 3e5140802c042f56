package com.melsania.buy.youmaimai.ui.order.print;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;

/** Edits the remark printed on the order "orderId"; the preview reloads when this closes. */
public class PrintRemarkActivity extends BaseActivity {

    EditText et_remark;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_print_remark;
    }

    @Override
    protected void initListener() {
        et_remark = findViewById(R.id.et_remark);
        findViewById(R.id.tv_save).setOnClickListener(this::onViewClick);
        setTitle("打印备注");
    }

    @Override
    protected void initData() {
    }

    public void onViewClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", getStringExtras("orderId", ""));
        map.put("mark", StringUtils.getText(et_remark));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateMark", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                NToast.shortToast(mContext, "保存成功");
                finish();
            }

            @Override
            public void onError(int code, String message) {
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
