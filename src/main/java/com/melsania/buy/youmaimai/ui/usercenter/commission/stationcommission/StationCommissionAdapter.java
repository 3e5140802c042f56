/*
 * Binds monthly commission rows, each a month label and an amount, into item_station_commission
 * and reports row taps back to the activity by position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class StationCommissionAdapter extends BaseAdapter<StationCommissionBean.DatasBean> {

    public StationCommissionAdapter(Context context, List<StationCommissionBean.DatasBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    public StationCommissionAdapter(Context context, List<StationCommissionBean.DatasBean> data) {
        super(context, data, R.layout.item_station_commission);
    }

    @Override
    public void bindData(BaseViewHolder holder, StationCommissionBean.DatasBean bean) {
        holder.setText(R.id.tv_month, bean.getY_m());
        // The amount is joined with the 元 suffix, so a value of 1200.5 shows as "1200.5元".
        holder.setText(R.id.tv_money, bean.getMonth_money() + "元");
        // The position is read when the tap happens, not when the row is bound, so it stays
        // correct after rows shift. The activity uses it to index its own list.
        holder.getView(R.id.ll_content).setOnClickListener((v) -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
    }

    /**
     * No header or footer content is bound for this list.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
