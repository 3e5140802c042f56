package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

/**
 * The mall's code card to share: shop name and mall code; card style 4 carries its own background
 * picture (local file in "img_url"). The code picture can be saved to the gallery.
 */
public class ShareGoodsMallCodeActivity extends BaseActivity {

    TextView tv_shop_name;
    ImageView iv_code;
    ImageView iv_background;

    private String codeUrl = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_goods_mall_code;
    }

    @Override
    protected void initListener() {
        tv_shop_name = findViewById(R.id.tv_shop_name);
        iv_code = findViewById(R.id.iv_code);
        iv_background = findViewById(R.id.iv_background);
        findViewById(R.id.tv_save).setOnClickListener(this::onViewClick);
        setTitle("分享商城");
        tv_shop_name.setText(getStringExtras("other_shop_name", ""));
        String background = getStringExtras("img_url", "");
        if ("4".equals(getStringExtras("style", "")) && !TextUtils.isEmpty(background)) {
            GlideUtils.loadLocImg(this, background, iv_background);
        }
    }

    @Override
    protected void initData() {
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsPhotoSetting", new HashMap<>(), new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                PhotoSettingBean bean = JsonDataUtil.stringToObject(result, PhotoSettingBean.class);
                codeUrl = bean.getBody().getCdb();
                GlideUtils.loadCodeImg(mContext, codeUrl, iv_code);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    public void onViewClick(View view) {
        if (!TextUtils.isEmpty(codeUrl) && AppUtils.hasStoragePermissions(this)) {
            GlideUtils.saveImage(mContext, codeUrl);
        }
    }
}
