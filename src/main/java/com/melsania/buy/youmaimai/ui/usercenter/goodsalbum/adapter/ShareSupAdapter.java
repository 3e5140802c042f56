/*
 * Shows suppliers by user name in the same single-choice row layout used for customers. The chosen
 * layout position is kept in selectPosition. Setting it redraws all rows, so the selected icon
 * moves to the new row and every other row shows the normal icon.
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

public class ShareSupAdapter extends BaseQuickAdapter<SupplierDataBean.DatasBean.ListBean, BaseViewHolder> {
    public ShareSupAdapter(@Nullable List<SupplierDataBean.DatasBean.ListBean> data) {
        super(R.layout.item_share_customer, data);
    }
    /**
     * Starts at -1 so no row matches until a position is set.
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
        // The cast requires the head view's background to be a GradientDrawable, such as a shape
        // drawable, so its fill colour can be replaced.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.ll_head).getBackground();
        // The colour is picked again on every bind rather than stored per item, so the same
        // supplier can get a different colour after any refresh.
        drawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));

        // With selectPosition 2, only the row at layout position 2 gets the selected icon, and all
        // others get the normal one.
        if(selectPosition==helper.getLayoutPosition()){
            helper.setImageResource(R.id.select_status,R.mipmap.ic_item_select);
        }else {
            helper.setImageResource(R.id.select_status,R.mipmap.ic_item_normal);
        }
    }

}
