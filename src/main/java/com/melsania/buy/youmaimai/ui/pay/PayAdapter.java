/*
 * Draws each PayBean as one item_pay row: a selected or unselected icon based on isSelect, then
 * the name, then the method's image.
 */
package com.melsania.buy.youmaimai.ui.pay;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {

    public PayAdapter(@Nullable List<PayBean> data) {
        super(R.layout.item_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBean item) {
        if (item.isSelect()) {
            helper.setImageResource(R.id.cb_select, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.cb_select, R.mipmap.ic_item_normal);
        }
        helper.setText(R.id.tv_pay_name, item.getName());
        // Only a positive image id sets the drawable; otherwise iv_img keeps the image it already
        // had.
        if (item.getImage() > 0) {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, item.getImage()));
        }
    }
}
