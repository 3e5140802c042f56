/*
 * Shows the paid-version rights page from activity_goodsalbum_version_rights, sets its title in
 * initData and adds itself to ActivityStackManager in initListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

public class GoodsAlbumVersionRightsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsalbum_version_rights;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void initData() {
        // The title is fixed text naming the paid version's rights.
        tvTitle.setText("付费版本权益");
    }

}
