/*
 * Binds each food type entry to one grid cell of the screening popup, sharing the brand cell
 * layout. The name is passed through StringUtils.subStringWithLength with a limit of 4 and shown
 * in tv_name. The selected flag chooses the theme colour with one background or black with
 * another. A tap on the name reports the holder position to the BaseAdapter listener, which the
 * popup uses to keep a single food type selected.
 */
package com.melsania.buy.youmaimai.views.popupwindow.brandclassscreen;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class ClassifyScreenAdapter extends BaseAdapter<GetFoodTypeListBean.BodyBean.DatasBean> {
    public ClassifyScreenAdapter(Context con, List<GetFoodTypeListBean.BodyBean.DatasBean> data, int layoutId) {
        super(con, data, layoutId);
    }
    public ClassifyScreenAdapter(Context con, List<GetFoodTypeListBean.BodyBean.DatasBean> data) {
        // Reuses item_brand_screen, so both grids look alike and depend on the same tv_name id.
        super(con, data, R.layout.item_brand_screen);
    }

    @Override
    public void bindData(BaseViewHolder holder, GetFoodTypeListBean.BodyBean.DatasBean data) {
        TextView tv_name = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, StringUtils.subStringWithLength(data.getName(),4));
        // Both branches set colour and background, so a recycled cell is fully reset for its new
        // entry.
        if (data.isSelected()){
            tv_name.setTextColor(ContextCompat.getColor(con,R.color.colorTheme));
            tv_name.setBackgroundResource(R.drawable.bg_edtext_yj3);
        }else {
            tv_name.setTextColor(ContextCompat.getColor(con,R.color.book_black));
            tv_name.setBackgroundResource(R.drawable.gray_ee_15);
        }

        // The listener is read at bind time; one set later applies only after rows are rebound,
        // for example after notifyDataSetChanged.
        if (itemCommonClickListener!=null){
            tv_name.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(tv_name,holder.getPosition()));
        }
    }

    @Override
    public void bindHeader(BaseViewHolder headerViewHolder) {

    }

    @Override
    public void bindFooter(BaseViewHolder footerViewHolder) {

    }

}
