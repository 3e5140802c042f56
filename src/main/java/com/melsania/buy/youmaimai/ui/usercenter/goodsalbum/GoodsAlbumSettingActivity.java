package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsAlbumSet;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Listing settings of my goods album: whether goods are released to the album and whether only my
 * own goods are shown ("1" on, "0" off). Each switch is saved at once.
 */
public class GoodsAlbumSettingActivity extends BaseActivity {

    Switch sw_release;
    Switch sw_myself;

    public static void start(Context context, String photoIsRelease, String photoIsMyself, String isShopping) {
        Intent intent = new Intent(context, GoodsAlbumSettingActivity.class);
        intent.putExtra("photo_is_release", photoIsRelease);
        intent.putExtra("photo_is_myself", photoIsMyself);
        intent.putExtra("is_shopping", isShopping);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_album_setting;
    }

    @Override
    protected void initListener() {
        sw_release = findViewById(R.id.sw_release);
        sw_myself = findViewById(R.id.sw_myself);
        setTitle("1".equals(getStringExtras("is_shopping", "0")) ? "商城商品设置" : "商品手册设置");
        sw_release.setChecked("1".equals(getStringExtras("photo_is_release", "0")));
        sw_myself.setChecked("1".equals(getStringExtras("photo_is_myself", "0")));
        CompoundButton.OnCheckedChangeListener save = (button, checked) -> save();
        sw_release.setOnCheckedChangeListener(save);
        sw_myself.setOnCheckedChangeListener(save);
    }

    @Override
    protected void initData() {
    }

    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo_is_release", sw_release.isChecked() ? "1" : "0");
        map.put("photo_is_myself", sw_myself.isChecked() ? "1" : "0");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setGoodsPhotoSetting", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                EventBus.getDefault().post(new RefreshGoodsAlbumSet(1));
            }
        });
    }
}
