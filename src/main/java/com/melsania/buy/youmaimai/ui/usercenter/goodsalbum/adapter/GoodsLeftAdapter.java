/*
 * Draws a category list with one row per goods type showing its name. Exactly the row at the
 * stored position is shown on a white background in bold, and every other row is shown on light
 * grey in normal weight.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;

import java.util.List;

public class GoodsLeftAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectPosition.
     */
    private int selectPosition;

    public GoodsLeftAdapter(@Nullable List<GoodsTypeBean> data) {
        super(R.layout.item_goods_album_class_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        helper.setText(R.id.tv_head_name, item.getName());
        // Both branches set both background and typeface because rows are recycled, and a row that
        // was once selected would otherwise keep its styling.
        if (helper.getLayoutPosition() == this.selectPosition) {
            helper.setBackgroundColor(R.id.ll_item, Color.WHITE);
            ((TextView) helper.getView(R.id.tv_head_name)).setTypeface(null, Typeface.BOLD);
        } else {
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#f2f2f2"));
            ((TextView) helper.getView(R.id.tv_head_name)).setTypeface(null, Typeface.NORMAL);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Passing the current value again returns early and skips a full redraw.
        if (this.selectPosition == selectPosition) {
            return;
        }
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
