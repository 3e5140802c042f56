/*
 * Lists the goods lines of an order count detail inside a dialog, one text row per goods entry.
 * Each row shows the goods quantity and the gross profit price joined into one fixed pattern.
 * setData swaps in a new list and redraws. The click listener can be stored, but no row in this
 * adapter calls it.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailBean;

import java.util.List;

public class OrderMarginDetailsDialogAdapter extends RecyclerView.Adapter<OrderMarginDetailsDialogAdapter.ViewHolder> {
    private itemCommonClickListener itemCommonClickListener;
    private List<OrderCountDetailBean.GoodsListBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public OrderMarginDetailsDialogAdapter(Context context, List<OrderCountDetailBean.GoodsListBean> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<OrderCountDetailBean.GoodsListBean> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public OrderMarginDetailsDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating with a null root drops the layout_* attributes on the row's root view, so
        // RecyclerView gives the row default layout parameters instead.
        view = mInflater.inflate(R.layout.item_order_margin_details_dialog, null);
        return new OrderMarginDetailsDialogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The size check adds nothing beyond the null check, because getItemCount already returns
        // zero for an empty list.
        if (mData != null && mData.size()>0) {
            OrderCountDetailBean.GoodsListBean data = mData.get(position);
            // Example: goods_num 3 and gross_profit_price 12.5 produce "3 * .... = 12.5". The
            // values are joined by string concatenation, with no number formatting.
            holder.tv_item.setText(data.getGoods_num()+" * .... = "+data.getGross_profit_price());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OrderMarginDetailsDialogAdapter.itemCommonClickListener onItemClickListener) {
        this.itemCommonClickListener = onItemClickListener;
    }

    /**
     * Uses the same four-argument shape as the other adapters' click callbacks: view, position,
     * action type and an extra string.
     */
    public interface itemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String str);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }

}
