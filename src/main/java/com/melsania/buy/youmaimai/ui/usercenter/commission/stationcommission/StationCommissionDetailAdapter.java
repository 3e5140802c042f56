/*
 * Binds per-day commission rows, each a date and an amount, into item_station_commission_detail
 * and forwards taps with the row's position so the activity can look up the day in its own list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class StationCommissionDetailAdapter extends BaseAdapter<StationCommissionDetailBean.DatasBean> {

    public StationCommissionDetailAdapter(Context context, List<StationCommissionDetailBean.DatasBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    public StationCommissionDetailAdapter(Context context, List<StationCommissionDetailBean.DatasBean> data) {
        super(context, data, R.layout.item_station_commission_detail);
    }

    @Override
    public void bindData(BaseViewHolder holder, StationCommissionDetailBean.DatasBean bean) {
        holder.setText(R.id.tv_time, bean.getY_m_d());
        // The day amount is joined with the 元 suffix, so a value of 35 shows as "35元".
        holder.setText(R.id.tv_money, bean.getDay_money() + "元");
        // The layout position is read when the tap happens, so it matches the row's current place
        // even if the list has changed since binding.
        holder.getView(R.id.ll_content).setOnClickListener((v) -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
    }

    /**
     * This list has no header or footer, so both binders do nothing.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
