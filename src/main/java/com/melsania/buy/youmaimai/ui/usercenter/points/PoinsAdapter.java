/*
 * Turns a list of points-log entries into RecyclerView rows. Each row shows a description, a
 * formatted time and a signed, colored amount. The adapter keeps the caller's list object rather
 * than a copy, so the owner can append to it and call setData to show the change. Row clicks go to
 * an optional ItemCommonClickListener, which is attached while a row is bound.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.PointsLogListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.List;

public class PoinsAdapter extends RecyclerView.Adapter<PoinsAdapter.ViewHolder> {
    private ItemCommonClickListener itemCommonClickListener;
    private LayoutInflater mInflater;
    /**
     * May be null; getItemCount then reports 0, and onBindViewHolder does nothing.
     */
    private List<PointsLogListBean.BodyBean.Data> mData;
    private GetStringCallBack getStringCallBack;

    private final Context context;

    public List<PointsLogListBean.BodyBean.Data> getData() {
        return mData;
    }

    // data is passed into the constructor
    public PoinsAdapter(Context context, List<PointsLogListBean.BodyBean.Data> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row without comparing old and new items.
     */
    public void setData(List<PointsLogListBean.BodyBean.Data> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = mInflater.inflate(R.layout.item_poins_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mData != null) {
            // The position is stored on the row, and the click handler reads it back from the tag.
            holder.itemView.setTag(position);
            final PointsLogListBean.BodyBean.Data group = mData.get(position);
            holder.tv_poins_name.setText(group.getContent());
            // add_time goes through DateUtils.timeStamp2Date with a year-month-day pattern down to
            // seconds.
            holder.tv_poins_time.setText(DateUtils.timeStamp2Date(group.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss"));
            //2扣除，其余为增加
            if (TextUtils.equals("2", group.getState())) {
                // TextUtils.equals accepts null, so a missing state falls into the increase
                // branch. Example: state "2" with points 50 shows "-50" in red; state "1" or null
                // shows "+50" in blue.
                holder.tv_poins_sum.setText("-" + group.getPoints());
                holder.tv_poins_sum.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
            } else {
                holder.tv_poins_sum.setText("+" + group.getPoints());
                holder.tv_poins_sum.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            }

            // The listener is attached only if one was set before this row was bound. Rows bound
            // earlier pick it up on their next bind.
            if (itemCommonClickListener != null) {
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
            }
        }

    }


    public void setOnItemClickListener(ItemCommonClickListener mItemCommonClickListener) {
        this.itemCommonClickListener = mItemCommonClickListener;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_poins_name;
        TextView tv_poins_time;
        TextView tv_poins_sum;
        public ViewHolder(View itemView) {
            super(itemView);
            // Lookups run once per holder, so binding does not search the view tree for every row.
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tv_poins_name = (TextView) itemView.findViewById(R.id.tv_poins_name);
            tv_poins_time = (TextView) itemView.findViewById(R.id.tv_poins_time);
            tv_poins_sum = (TextView) itemView.findViewById(R.id.tv_poins_sum);

        }
    }

    // 对外开放的一个接口
    public interface ItemCommonClickListener {
        /**
         * This adapter always passes 0, "" and "" for addOrDel, rid and realName.
         */
        void onItemClickListener(View v, int position, int addOrDel, String rid, String realName);
    }
}
