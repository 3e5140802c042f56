/*
 * Shows a list of SalelistAutoCustomerListBean.Data rows in a RecyclerView, one
 * chat_item_salelist_auto_customer view per row, filling in the order id, the price with a fixed
 * suffix, the getList text and the count inside fixed label text. The list is held by reference,
 * from the constructor or from setData, and setData redraws every row. If a listener is set before
 * a row is bound, a tap on the row reports type 0 and a tap on the order id reports type 1, each
 * with the row's tagged position and an empty note.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;

import java.util.List;

public class SalelistAutoCustomerListAdapter extends RecyclerView.Adapter<SalelistAutoCustomerListAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder fills nothing.
     */
    private List<SalelistAutoCustomerListBean.Data> mData;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;

    SalelistAutoCustomerListAdapter(Context context, List<SalelistAutoCustomerListBean.Data> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_salelist_auto_customer, parent, false);
        return new ViewHolder(view);
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null) {
            // The position goes in the tag so the click lambdas read the position of the latest
            // bind, because a holder is reused for other rows while scrolling.
            holder.itemView.setTag(position);
            SalelistAutoCustomerListBean.Data bean = mData.get(position);
            holder.tv_name.setText("订单编号：");
            holder.tv_orderid.setText(bean.getId());
            holder.tv_price.setText(bean.getPrice()+ "元");
            holder.tv_time.setText(bean.getList());
            holder.tv_sum.setText("共"+bean.getNum()+"件");
            // Listeners are attached only on binds that run after setOnItemClickListener, so rows
            // bound earlier get no click handling until they are bound again.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v,(Integer)holder.itemView.getTag(),0,"");
                });
                holder.tv_orderid.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v,(Integer)holder.itemView.getTag(),1,"");
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_sum;
        TextView tv_time;
        TextView tv_orderid;
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sum = itemView.findViewById(R.id.tv_sum);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_orderid = itemView.findViewById(R.id.tv_orderid);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next redraw.
     */
    public void setData(List<SalelistAutoCustomerListBean.Data> detailsGoodsBeans){
        mData = detailsGoodsBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener( ItemCommonClickListener itemClickListener){
        this.itemCommonClickListener = itemClickListener;
    }
    public interface ItemCommonClickListener{
        void onItemClickListener(View view, int position, int type, String note);
    }

}
