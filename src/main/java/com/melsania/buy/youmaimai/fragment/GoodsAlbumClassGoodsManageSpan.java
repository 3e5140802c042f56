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
 * Span for the "go to goods management" text. It checks the account role before opening
 * GoodsManageListActivity.
 */
class GoodsAlbumClassGoodsManageSpan extends ClickableSpan {

    final GoodsAlbumClassListCallback callback;

    GoodsAlbumClassGoodsManageSpan(GoodsAlbumClassListCallback callback) {
        this.callback = callback;
    }

    public void onClick(View view) {
        String station = SpUtil.getString(callback.outer.mContext, "station");
        String is_customer_admin = SpUtil.getString(callback.outer.mContext, "is_customer_admin");
        String is_sup_admin = SpUtil.getString(callback.outer.mContext, "is_sup_admin");
        String stationType = SpUtil.getString(callback.outer.mContext,"stationType");
        // The checks run in a fixed order: second account first, then stationType "1", then
        // stations "5" and "6", which need an admin flag. Every other station opens the screen
        // directly.
        if (callback.outer.isSecondAccount()) {
            NToast.shortToast(callback.outer.getActivity(), "完成老板认证后才可以启用此功能");
            return;
        }
        if (stationType.equals("1")) {
            NToast.shortToast(callback.outer.getActivity(), "\u60A8\u65E0\u6743\u9650\u67E5\u770B\u6B64\u6A21\u5757");
            return;
        }
        // Stations "5" and "6" need is_customer_admin or is_sup_admin to equal "1".
        if (station.equals("6") || TextUtils.equals("5", station)) {
            if (!is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                NToast.shortToast(callback.outer.getActivity(), "\u60A8\u65E0\u6743\u9650\u67E5\u770B\u6B64\u6A21\u5757");
            } else {
                // Uses the same extras as the unrestricted branch below: args "0" and an empty
                // franchisee_id.
                Intent intent = new Intent(callback.outer.getActivity(), GoodsManageListActivity.class);
                intent.putExtra("args", "0");
                intent.putExtra("franchisee_id", "");
                callback.outer.startActivity(intent);
            }
        } else {
            //进入GoodsManageListActivity页面进行管理
            Intent intent = new Intent(callback.outer.getActivity(), GoodsManageListActivity.class);
            intent.putExtra("args", "0");
            intent.putExtra("franchisee_id", "");
            callback.outer.startActivity(intent);
        }
    }

    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Blue text with no underline, matching the refresh span.
        textPaint.setColor(ContextCompat.getColor(callback.outer.mContext, R.color.blue_348EF2));
        textPaint.setUnderlineText(false);
    }
}
