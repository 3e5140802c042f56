/*
 * Shows SaleInfoGoods as rows with name, number, unit and a stock figure. The sign string chosen
 * at construction decides which quantity field the stock figure uses. RecyclerView calls the
 * payload overload of onBindViewHolder. When the payload list is empty it falls through to the
 * full two-argument bind. When a payload is present the row is not redrawn; only the tag is
 * refreshed and the first payload is read.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;

import java.util.List;

public class SaleStoreChangeNumAdapter extends RecyclerView.Adapter<SaleStoreChangeNumAdapter.ViewHolder> {

    private Context mContext;
    private List<SaleInfoGoods> mData;
    private LayoutInflater mInflater;
    /**
     * Compared with "0" on every full bind: "0" shows goods_num_act as the stock figure, and any
     * other value shows act_num.
     */
    private String sign = "";

    public SaleStoreChangeNumAdapter(Context mContext, List<SaleInfoGoods> mData, String sign) {
        this.mContext = mContext;
        this.mData = mData;
        this.sign = sign;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<SaleInfoGoods> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // Inflating with no parent means the row's root layout params come from RecyclerView's
        // defaults rather than the parent.
        View view = mInflater.inflate(R.layout.item_sale_store, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_number;
        TextView tv_storenum;
        TextView tv_unit;
        LinearLayout ll_stock;

        public ViewHolder(View view) {
            super(view);
            ll_stock = (LinearLayout) view.findViewById(R.id.ll_stock);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_storenum = (TextView) view.findViewById(R.id.tv_storenum);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // An empty or null list skips binding, so mData.get never runs on either.
        if (mData != null && mData.size() > 0) {
            SaleInfoGoods data = mData.get(position);
            holder.tv_name.setText(data.getGoods_name());
            holder.tv_number.setText(data.getGoods_num());
            holder.tv_unit.setText(data.getGoods_unit());
            if (sign.equals("0")) {
                // The figure is the quantity followed by the unit, so "5" and "box" show "5box".
                holder.tv_storenum.setText(data.getGoods_num_act() + data.getGoods_unit());
            }else{
                holder.tv_storenum.setText(data.getAct_num() + data.getGoods_unit());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.setTag(position);
        if (mData != null && mData.size() > 0) {
            SaleInfoGoods goods = mData.get(position);
            if (!payloads.isEmpty()) {// 如果payloads不为空，说明调用过notifyItemChanged，payloads保存了需要更新的信息
               // The first payload must be an Integer, otherwise the cast throws
               // ClassCastException.
               int reset=(Integer) payloads.get(0);
            } else {// payloads为空时完整绑定
                onBindViewHolder(holder, position);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData == null ? 0 : mData.size();
    }


    private itemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(itemCommonClickListener customItemClickListener) {
        this.itemCommonClickListener = customItemClickListener;
    }

    public interface itemCommonClickListener {
        void onItemClickListener(View ItemView, int position, int delAmt,String cbstatus);
    }

}
