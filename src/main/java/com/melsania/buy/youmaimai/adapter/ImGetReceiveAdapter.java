/*
 * Binds payment receipt records into adapter_imgetreceive rows by copying six bean fields into
 * text views. bindData runs setLayout and then setData for each row.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.ImGetReceiveList;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

/**
 * IM收款单列表的adapter
 */
public class ImGetReceiveAdapter extends CommonRecycleAdapter<ImGetReceiveList.BodyBean.DatasBean> {

    public ImGetReceiveAdapter(Context context, List<ImGetReceiveList.BodyBean.DatasBean> datas) {
        super(context, datas, R.layout.adapter_imgetreceive);
    }

    @Override
    public void bindData(CommonViewHolder holder, ImGetReceiveList.BodyBean.DatasBean data) {
        setLayout(holder, data);
        setData(holder, data);
    }

    private void setData(CommonViewHolder holder, ImGetReceiveList.BodyBean.DatasBean data) {
        holder.setText(R.id.tv_ordername_imgetreceiveadapter,data.getCustomer_name());
        holder.setText(R.id.tv_ordernum_imgetreceiveadapter,data.getReceiveId());
        // Concatenating with "" turns whatever getAct_pay returns into text. For example, 12.5
        // becomes "12.5".
        holder.setText(R.id.tv_money_imgetreceiveadapter,data.getAct_pay()+"");
        holder.setText(R.id.tv_paymentmethod_imgetreceiveadapter,data.getPaystyle());
        holder.setText(R.id.tv_settlementnum_imgetreceiveadapter,data.getList_num());
        holder.setText(R.id.tv_settlementdata_imgetreceiveadapter,data.getTimer());
    }

    private void setLayout(CommonViewHolder holder, ImGetReceiveList.BodyBean.DatasBean data) {
    }

}
