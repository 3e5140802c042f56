package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;

/**
 * Edits the price range (lowest / highest) of one unit of a goods item: args "1" the small unit
 * (smallMinPrice / smallMaxPrice), "2" the big unit (bigMinPrice / bigMaxPrice). Saved under the
 * same keys as the goods form (small_min_price ... big_max_price).
 */
public class LargeUnitPriceActivity extends BaseActivity {

    private EditText etMin;
    private EditText etMax;
    private boolean big;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_large_unit_price;
    }

    @Override
    protected void initListener() {
        etMin = findViewById(R.id.et_min);
        etMax = findViewById(R.id.et_max);
        TextView save = findViewById(R.id.tv_menu);
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        save.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        big = "2".equals(getStringExtras("args", "1"));
        setTitle(big ? "大单位调价区间" : "小单位调价区间");
        ((TextView) findViewById(R.id.tv_name)).setText(getStringExtras("goodsName", "") + "（" + getStringExtras("unitName", "") + "）");
        etMin.setText(getStringExtras(big ? "bigMinPrice" : "smallMinPrice", ""));
        etMax.setText(getStringExtras(big ? "bigMaxPrice" : "smallMaxPrice", ""));
    }

    private void save() {
        String min = StringUtils.getText(etMin);
        String max = StringUtils.getText(etMax);
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            toast("请输入价格区间");
            return;
        }
        try {
            if (Double.parseDouble(min) > Double.parseDouble(max)) {
                toast("最低价不能高于最高价");
                return;
            }
        } catch (NumberFormatException e) {
            toast("请输入正确的价格");
            return;
        }
        String prefix = big ? "big" : "small";
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", getStringExtras("goodsId", ""));
        params.put(prefix + "_min_price", min);
        params.put(prefix + "_max_price", max);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/editGoodsPriceRange", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                toast("保存成功");
                finish();
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFail(String message) {
                toast("网络错误，请稍候重试");
            }
        });
    }
}
