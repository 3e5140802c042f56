/*
 * Binds each entry's name in a fixed text colour and turns a tap on the row's ll_content into an
 * item click for whatever listener the base adapter holds.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.license;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class ShopCheatsAdapter extends BaseAdapter<CheatsBean> {

    public ShopCheatsAdapter(Context context, List<CheatsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public ShopCheatsAdapter(Context context, List<CheatsBean> list) {
        super(context, list, R.layout.item_name_40);
    }

    @Override
    public void bindData(BaseViewHolder holder, CheatsBean data) {
        holder.setText(R.id.tv_name, data.getName());
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setTextColor(ContextCompat.getColor(con, R.color.text_color));

        // A new listener replaces the old one on each bind, and the position is read at tap time,
        // so a recycled row reports its current position.
        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition());
            }
        });
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
