/*
 * Binds SalesOrderDetailsListBean.Body rows to chat_item_sales_order_details views in a
 * RecyclerView. Each row shows the customer name, the unit joined with the unit name, the list
 * time after a fixed date label, and the order id after a fixed order label. The activity owns the
 * list and passes it in at construction or through setData, which redraws every row. Once a
 * listener is set, a tap on the row reports type 0 and a tap on the order id reports type 1, each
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

public class SalesOrderDetailsListAdapter extends RecyclerView.Adapter<SalesOrderDetailsListAdapter.ViewHolder> {
    private List<SalesOrderDetailsListBean.Body> mData;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;

    SalesOrderDetailsListAdapter(Context context, List<SalesOrderDetailsListBean.Body> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_sales_order_details, parent, false);
        return new ViewHolder(view);
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData != null) {
            // The tag holds the current position for the click lambdas, which stay attached after
            // the holder is recycled for another row.
            holder.itemView.setTag(position);
            SalesOrderDetailsListBean.Body bean = mData.get(position);
            holder.tv_name.setText(bean.getCustomer_name());
            // The two parts are joined with no separator, so "3" and "box" show as "3box".
            holder.tv_sum.setText(bean.getGoods_unit()+bean.getGoods_unit_name());
            holder.tv_time.setText("日期："+bean.getList_time());
            holder.tv_ordername.setText("销售订单：");
            holder.tv_order.setText(bean.getId());
            // Rows bound before setOnItemClickListener is called get no click handling until they
            // are bound again.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v,(Integer)holder.itemView.getTag(),0,"");
                });
                holder.tv_order.setOnClickListener(v -> {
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
        TextView tv_order;
        TextView tv_ordername;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sum = itemView.findViewById(R.id.tv_sum);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_ordername = itemView.findViewById(R.id.tv_ordername);
        }
    }

    /**
     * Stores the given list itself, so the caller and the adapter share it. A null list gives zero
     * rows.
     */
    public void setData(List<SalesOrderDetailsListBean.Body> detailsGoodsBeans){
        mData = detailsGoodsBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener( ItemCommonClickListener itemClickListener){
        this.itemCommonClickListener = itemClickListener;
    }
    public interface ItemCommonClickListener{
        void onItemClickListener(View view, int position, int type , String note);
    }
}
