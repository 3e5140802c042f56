package com.melsania.buy.youmaimai.ui.usercenter;

import android.os.Bundle;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

/** Full-screen zoomable view of the image in the "url" extra; a tap closes it. */
public class BigImageActivity extends BaseActivity {

    CropImageView iv_image;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initListener() {
        iv_image = findViewById(R.id.iv_image);
        iv_image.enable();
        iv_image.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        GlideUtils.loadImg(this, getStringExtras("url", ""), iv_image);
    }
}
