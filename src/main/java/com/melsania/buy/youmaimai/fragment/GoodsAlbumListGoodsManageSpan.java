package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;

/**
 * Link in the empty-list hint that opens goods management once the permission checks pass.
 */
class GoodsAlbumListGoodsManageSpan extends ClickableSpan {
    final GoodsAlbumListClassesCallback parent;

    GoodsAlbumListGoodsManageSpan(GoodsAlbumListClassesCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View widget) {
        String station = SpUtil.getString(this.parent.fragment.mContext, "station");
        String is_customer_admin = SpUtil.getString(this.parent.fragment.mContext, "is_customer_admin");
        String is_sup_admin = SpUtil.getString(this.parent.fragment.mContext, "is_sup_admin");
        String stationType = SpUtil.getString(this.parent.fragment.mContext, "stationType");
        // The checks run in order. A secondary account is blocked first, then station type "1".
        // Stations "5" and "6" must be customer or supplier admin, and other stations pass.
        if (this.parent.fragment.isSecondAccount()) {
            NToast.shortToast(this.parent.fragment.getActivity(), "完成老板认证后才可以启用此功能");
            return;
        }
        if (stationType.equals("1")) {
            NToast.shortToast(this.parent.fragment.getActivity(), "您无权限查看此模块");
            return;
        } else if (station.equals("6") || TextUtils.equals("5", station)) {
            if (!is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                NToast.shortToast(this.parent.fragment.getActivity(), "您无权限查看此模块");
                return;
            }
        }
        Intent intent = new Intent(this.parent.fragment.getActivity(), GoodsManageListActivity.class);
        // Opens the screen with args "0" and an empty franchisee id.
        intent.putExtra("args", "0");
        intent.putExtra("franchisee_id", "");
        this.parent.fragment.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(this.parent.fragment.mContext, R.color.blue_348EF2));
        ds.setUnderlineText(false);
    }
}
