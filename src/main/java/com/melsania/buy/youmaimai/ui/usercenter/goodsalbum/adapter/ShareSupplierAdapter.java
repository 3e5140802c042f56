/*
 * Lists suppliers by user name for single selection, reusing the customer row layout. Callers set
 * the chosen layout position with setSelectPosition, which refreshes the whole list. They read it
 * back with getSelectPosition, which returns -1 while nothing has been chosen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class ShareSupplierAdapter extends BaseQuickAdapter<SupplierDataBean.DatasBean.ListBean, BaseViewHolder> {
    public ShareSupplierAdapter(@Nullable List<SupplierDataBean.DatasBean.ListBean> data) {
        super(R.layout.item_share_customer, data);
    }
    /**
     * -1 matches no layout position, so no row shows as selected until a position is set.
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
    protected void convert(BaseViewHolder helper, SupplierDataBean.DatasBean.ListBean item) {
        helper.setText(R.id.user_name, item.getUser_name()).setText(R.id.tv_head, UiUtils.changeName(item.getUser_name()));
        // Needs the head view's background to be a GradientDrawable. Otherwise the cast throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        // A fresh random colour is drawn on each bind, so colours are not stable per supplier
        // across refreshes.
        drawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        // Comparing with the layout position means the selected icon follows the row's place in
        // the list, not the supplier item itself.
        if(selectPosition==helper.getLayoutPosition()){
            helper.setImageResource(R.id.select_status,R.mipmap.ic_item_select);
        }else {
            helper.setImageResource(R.id.select_status,R.mipmap.ic_item_normal);
        }
    }

}
