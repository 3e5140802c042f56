/*
 * Binds commission rows into R.layout.item_station_commission unless another layout is passed.
 * Each row shows the name followed by a colon and the sharing money followed by 元; header and
 * footer binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class TaskCommissionAdapter extends BaseAdapter<CommissionBean.DatasBean.ListBean> {

    public TaskCommissionAdapter(Context context, List<CommissionBean.DatasBean.ListBean> data, int res) {
        super(context, data, res);

    }

    public TaskCommissionAdapter(Context context, List<CommissionBean.DatasBean.ListBean> data) {
        super(context, data, R.layout.item_station_commission);
    }

    @Override
    public void bindData(BaseViewHolder holder, CommissionBean.DatasBean.ListBean listBean) {
        // String concatenation turns a null name or amount into the text null rather than failing.
        holder.setText(R.id.tv_month,listBean.getName()+":");
        holder.setText(R.id.tv_money,listBean.getSharing_money()+"元");
    }


    @Override
    public void bindHeader(BaseViewHolder holder) {

    }


    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
