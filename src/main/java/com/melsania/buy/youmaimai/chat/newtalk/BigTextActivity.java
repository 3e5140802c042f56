/*
 * Shows the text passed in the "content" intent extra in a single TextView, filled in by initData;
 * initListener has nothing to set up.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class BigTextActivity extends BaseActivity {
    @BindView(R.id.tv_detail)
    TextView tv_detail;

    String content = "";

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // If the extra is absent, content becomes null and replaces its "" default.
        content = mIntent.getStringExtra("content");
        tv_detail.setText(content);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.goods_name2;
    }

}
