/*
 * Binds each brand entry to one grid cell of the brand and class screening popup. The name goes
 * through StringUtils.subStringWithLength with a limit of 4 and is shown in tv_name, and the
 * entry's selected flag picks the text colour and background. A tap on the name passes the holder
 * position to the listener kept by BaseAdapter, which the popup uses to keep a single brand
 * selected.
 */
package com.melsania.buy.youmaimai.views.popupwindow.brandclassscreen;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class BrandScreenAdapter extends BaseAdapter<GetBrandListBean.BodyBean.DatasBean> {
    public BrandScreenAdapter(Context con, List<GetBrandListBean.BodyBean.DatasBean> data, int layoutId) {
        super(con, data, layoutId);
    }
    /**
     * Uses R.layout.item_brand_screen, which must contain a TextView with id tv_name.
     */
    public BrandScreenAdapter(Context con, List<GetBrandListBean.BodyBean.DatasBean> data) {
        super(con, data, R.layout.item_brand_screen);
    }

    @Override
    public void bindData(BaseViewHolder holder, GetBrandListBean.BodyBean.DatasBean data) {
        TextView tv_name = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name,StringUtils.subStringWithLength(data.getName(),4));
        // A selected entry gets the theme colour with bg_edtext_yj3; any other gets book_black
        // with gray_ee_15, so a recycled cell never keeps the previous entry's look.
        if (data.isSelected()){
            tv_name.setTextColor(ContextCompat.getColor(con,R.color.colorTheme));
            tv_name.setBackgroundResource(R.drawable.bg_edtext_yj3);
        }else {
            tv_name.setTextColor(ContextCompat.getColor(con,R.color.book_black));
            tv_name.setBackgroundResource(R.drawable.gray_ee_15);

        }
        // The listener is read at bind time, so one set after binding only takes effect when rows
        // are bound again.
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
