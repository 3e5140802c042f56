/*
 * Shows a row of city chips, each with the city's show_city text on a red rounded background. The
 * header and footer hooks bind nothing.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.info;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.book.logistic.markcity.MarkCityBean;

import java.util.List;

public class LogisticCityAdapter extends BaseAdapter<MarkCityBean.CityBean> {


    /**
     * Accepts a custom item layout. Whichever layout is used must contain tv_name, because
     * bindData looks that view up for every item.
     */
    public LogisticCityAdapter(Context con, List<MarkCityBean.CityBean> dataList, int itemLoutId) {
        super(con, dataList, itemLoutId);
    }

    public LogisticCityAdapter(Context con, List<MarkCityBean.CityBean> dataList) {
        super(con, dataList, R.layout.item_logistic_city_name);
    }

    @Override
    public void bindData(BaseViewHolder holder, MarkCityBean.CityBean bean) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(bean.getShow_city());
        // The background is set on every bind, so recycled views always get the chip shape.
        tv_name.setBackground(ContextCompat.getDrawable(con, R.drawable.shape_red_corners_40));
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
