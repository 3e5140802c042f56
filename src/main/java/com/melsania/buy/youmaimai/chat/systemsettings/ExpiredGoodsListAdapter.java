/*
 * Binds a list of ExpiredGoodsBean.Data records to rows inflated from chat_item_expired_goods.
 * Each row shows a record's name, number, send time and mark, plus a marker that is visible only
 * for disabled goods. Four action buttons per row report to one ItemCommonClickListener with a
 * type code and the row's position. setData replaces the whole list and redraws it. The listener
 * must be set before rows are bound.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;

import java.util.List;

public class ExpiredGoodsListAdapter extends RecyclerView.Adapter<ExpiredGoodsListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * May be null, from the constructor or from setData; every read checks for that first.
     */
    private List<ExpiredGoodsBean.Data> mData;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;


    ExpiredGoodsListAdapter(Context context, List<ExpiredGoodsBean.Data> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = mInflater.inflate(R.layout.chat_item_expired_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (mData != null) {
            // The position is stored on the row so the click lambdas read the position of the last
            // bind at click time, not one captured when a recycled holder was first bound.
            holder.itemView.setTag(position);
            ExpiredGoodsBean.Data bean = mData.get(position);
            holder.tv_expired_name.setText(bean.getGoods_name());
            holder.tv_expired_num.setText(bean.getGoods_number());
            holder.tv_expired_msg.setText(bean.getSend_time());
            holder.tv_expired_hint.setText(bean.getMark());
            // The constant goes first, so a null goods_disable simply hides the marker. For
            // example, "1" shows it, and "0" or null hides it. INVISIBLE keeps the marker's space,
            // so the row layout does not shift between states.
            if ("1".equals(bean.getGoods_disable())) {
                holder.iv_expired_del.setVisibility(View.VISIBLE);
            } else {
                holder.iv_expired_del.setVisibility(View.INVISIBLE);
            }


            // Listeners are attached only while a listener is set. Rows bound before
            // setOnItemClickListener get no click handlers until they are bound again.
            if (itemCommonClickListener != null) {
                holder.tv_expired_look.setOnClickListener(v -> {
                    // Type codes sent: look 0, del 1, order 3, quick 4. The key argument is always
                    // the empty string here.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "");
                });
                holder.tv_expired_del.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "");
                });
                holder.tv_expired_order.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");
                });
                holder.tv_expired_quick.setOnClickListener(v -> {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 4, "");
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked for any row.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_expired_look, tv_expired_del, tv_expired_hint, tv_expired_msg, tv_expired_num,
                tv_expired_name;
        ImageView iv_expired_del;
        TextView tv_expired_order,tv_expired_quick;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_expired_look = itemView.findViewById(R.id.tv_expired_look);
            tv_expired_del = itemView.findViewById(R.id.tv_expired_del);
            tv_expired_hint = itemView.findViewById(R.id.tv_expired_hint);
            tv_expired_msg = itemView.findViewById(R.id.tv_expired_msg);
            tv_expired_num = itemView.findViewById(R.id.tv_expired_num);
            tv_expired_name = itemView.findViewById(R.id.tv_expired_name);
            iv_expired_del = itemView.findViewById(R.id.iv_expired_del);
            tv_expired_order = itemView.findViewById(R.id.tv_expired_order);
            tv_expired_quick = itemView.findViewById(R.id.tv_expired_quick);
        }
    }

    /**
     * Receives the clicked view, the row position stored in its tag, an action type code and a
     * string key.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String key);
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * notifyDataSetChanged rebinds every visible row. Passing null empties the list.
     */
    public void setData(List<ExpiredGoodsBean.Data> goodslist) {
        this.mData = goodslist;
        this.notifyDataSetChanged();
    }


    /**
     * Takes effect only for rows bound after this call; see onBindViewHolder.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

}
