/*
 * Binds a list of PointBean<String> items into a recycler list built on BaseAdapter, by default
 * inflating item_point for each row. For each item it finds the iv_image view and shows a blue
 * rounded drawable when the item's show flag is true and a gray one otherwise. Header and footer
 * binding are left empty, so those rows keep whatever their layouts provide.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class PointAdapter extends BaseAdapter<PointBean<String>> {
    public PointAdapter(Context context, List<PointBean<String>> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    public PointAdapter(Context context, List<PointBean<String>> dataList) {
        // Uses R.layout.item_point as the row layout, which must contain a view with id iv_image
        // or bindData fails to find it.
        super(context, dataList, R.layout.item_point);
    }

    @Override
    public void bindData(BaseViewHolder holder, PointBean<String> data) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // Sets a drawable on both branches so a recycled view never keeps the color left by its
        // previous item.
        if (data.isShow()) {
            imageView.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.shape_corner_blue_full_10));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.shape_corner_gray_full));
        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
