/*
 * Binds each in-transit record to a row: its date, order id, quantity with the small-unit name,
 * and an order-type label with the counterpart's name. Taps on the order id are forwarded to the
 * item listener with the row's current position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class OnWayAdapter extends BaseAdapter<OnWayBean.DatasBean> {


    public OnWayAdapter(Context context, List<OnWayBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public OnWayAdapter(Context mContext, List<OnWayBean.DatasBean> mList) {
        super(mContext, mList, R.layout.item_goods_on_way);
    }

    @Override
    public void bindData(BaseViewHolder holder, OnWayBean.DatasBean data) {
        // add_time is formatted by DateUtils as a yyyy-MM-dd date.
        holder.setText(R.id.tv_time, DateUtils.timeStamp2Date(data.getAdd_time(),"yyyy-MM-dd"));
        holder.setText(R.id.tv_order_id, data.getOrder_id());
        // The number and unit name are joined with no space, so a num of "5" and a unit name of
        // "box" show as "5box".
        holder.setText(R.id.tv_compute,data.getNum() + data.getGoods_unit_small_name());

        // These two views are hidden on every row.
        holder.setVisibility(R.id.tv_out,View.GONE);
        holder.setVisibility(R.id.ll_self,View.GONE);

       // Only type "1" gets the supplier prefix on the name. Any type other than "1" or "2",
       // including the "3" that OnWayActivity opens as a transfer, falls through to the last
       // label.
       if(TextUtils.equals(data.getOrder_type(),"1")){
           holder.setText(R.id.tv_order_type,"采购订单");
           holder.setText(R.id.tv_name,"供应商:" + data.getUser_name());
       }else if(TextUtils.equals(data.getOrder_type(),"2")){
           holder.setText(R.id.tv_order_type,"销售退货单");
           holder.setText(R.id.tv_name,data.getUser_name());
       }else{
           holder.setText(R.id.tv_order_type,"调拨单");
           holder.setText(R.id.tv_name,data.getUser_name());
       }

        // The listener is checked when the row binds, so one set afterwards reaches only rows
        // bound later. getAdapterPosition is read at tap time, so it reflects the row's current
        // position.
        if(itemCommonClickListener != null)
        holder.getView(R.id.tv_order_id).setOnClickListener(
                v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_order_id), holder.getAdapterPosition()));
    }

    @Override
    public void bindHeader(BaseViewHolder header) {

    }

    @Override
    public void bindFooter(BaseViewHolder footer) {

    }
}
