/*
 * Binds a single-choice list of customers, with each row showing the customer name, a head text
 * derived from that name over a coloured circle, and a selected or normal icon. selectPosition
 * holds the one chosen layout position, and setSelectPosition redraws every row so only that
 * position shows the selected icon.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.model.SharePersonModel;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class ShareCustomerAdapter extends BaseQuickAdapter<SharePersonModel, BaseViewHolder> {
    public ShareCustomerAdapter(@Nullable List<SharePersonModel> data) {
        super(R.layout.item_share_customer, data);
    }
    /**
     * -1 means no row is selected, since layout positions start at 0.
     */
    private int selectPosition=-1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition(){
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePersonModel item) {
        helper.setText(R.id.user_name, item.getCustomerName()).setText(R.id.tv_head, UiUtils.changeName(item.getCustomerName()));
        // The ll_head background must be a GradientDrawable for this cast to succeed.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        // A new random colour is drawn on every bind, so a row's circle can change colour whenever
        // it is rebound, including after each setSelectPosition call.
        drawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        if(selectPosition==helper.getLayoutPosition()){
            helper.setImageResource(R.id.select_status,R.mipmap.ic_item_select);
        }else {
            helper.setImageResource(R.id.select_status,R.mipmap.ic_item_normal);
        }
    }

}
