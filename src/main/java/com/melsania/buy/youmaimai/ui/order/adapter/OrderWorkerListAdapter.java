/*
 * Shows single workers as rows with name, station, phone, avatar and a checkbox. Each bind
 * restores the checkbox from the item's isClick flag. A tap on the row flips the checkbox on
 * screen and then reports type 0. A tap on the checkbox reports type 1. Both reports take the
 * position from the itemView tag, which is rewritten on each bind.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;

public class OrderWorkerListAdapter extends RecyclerView.Adapter<OrderWorkerListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    private LayoutInflater mInflater;
    private ArrayList<OrderWorkerListBean.BodyBean.Roles> mData;
    private boolean ischeck = false;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private int checksum = 0;
    private Context context;
    private int order_type;



    /**
     * Keeps the caller's list by reference and keeps the context for Glide.
     */
    public OrderWorkerListAdapter(Context context, ArrayList<OrderWorkerListBean.BodyBean.Roles> data, int order_type) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
        this.order_type=order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }


    public ArrayList<OrderWorkerListBean.BodyBean.Roles> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setmData(ArrayList<OrderWorkerListBean.BodyBean.Roles> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }


    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                             int viewType) {
        View view = mInflater.inflate(R.layout.item_order_workerlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvJob;
        TextView tvTel;
        ImageView tvTouxiang;
        CheckBox cb;
        LinearLayout ll_orderworker;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_orderworker = (LinearLayout) itemView.findViewById(R.id.ll_orderworker);
            tvName = (TextView) itemView.findViewById(R.id.tv_orderworker_name);
            tvJob = (TextView) itemView.findViewById(R.id.tv_orderworker_job);
            tvTel = (TextView) itemView.findViewById(R.id.tv_orderworker_tel);
            tvTouxiang = (ImageView) itemView.findViewById(R.id.iv_orderworker_touxiang);
            cb = (CheckBox) itemView.findViewById(R.id.cb_orderworker);

        }
    }


    @Override
    public void onBindViewHolder(final OrderWorkerListAdapter.ViewHolder holder, final int position) {

        // Click handlers read the position from this tag when clicked, so it must be refreshed on
        // every bind.
        holder.itemView.setTag(position);
        if (mData != null) {
            final OrderWorkerListBean.BodyBean.Roles dataBean = mData.get(position);
            // Logs each bound worker's name under the "-task-" tag.
            LogUtils.d("-task-", "------response:"+dataBean.getName());
            if (!StringUtils.isEmpty(dataBean.getName())) {
                holder.tvName.setText(dataBean.getName());
            } else {
                holder.tvName.setText("");
            }
            // The row's job field shows the worker's station name; an empty value clears any text
            // left from reuse.
            if (!StringUtils.isEmpty(dataBean.getStation_name())) {
                holder.tvJob.setText(dataBean.getStation_name());
            } else {
                holder.tvJob.setText("");
            }
            if (!StringUtils.isEmpty(dataBean.getTel())) {
                holder.tvTel.setText(dataBean.getTel());
            } else {
                holder.tvTel.setText("");
            }

            if (!StringUtils.isEmpty(dataBean.getHead_url())) {
                // The avatar URL is the fixed prefix plus head_url. Both caches are skipped, so
                // each bind reloads it, and a failed load falls back to R.mipmap.head.
                Glide.with(context)
                        .load("https://images.example/" + dataBean.getHead_url())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .fitCenter()
                        .error(R.mipmap.head)
                        .into(holder.tvTouxiang);
            } else {
                holder.tvTouxiang.setImageResource(R.mipmap.head);
            }

            // The checked state comes from the bean, so a toggle made in the row-tap handler
            // survives a rebind only if the listener also updates isClick.
            holder.cb.setChecked(dataBean.isClick());

            //item点击事件
            if (itemCommonClickListener != null) {
                // The CheckBox has already toggled itself when this runs, so only the report with
                // type 1 is sent.
                holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1,"");
                    }
                });
                holder.ll_orderworker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Flips the checkbox before the callback, so the listener sees the new
                        // state; a tap on the row acts like a tap on the box.
                        if (holder.cb.isChecked()) {
                            holder.cb.setChecked(false);
                        }else
                        {
                            holder.cb.setChecked(true);
                        }
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0,"");
                    }
                });
            }

        }
    }


    private OrderWorkerListAdapter.ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(OrderWorkerListAdapter.ItemCommonClickListener customItemClickListener) {
        this.itemCommonClickListener = customItemClickListener;
    }

    @Override   //决定元素的数量，通过数据的数量决定
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with null data.
        return mData == null ? 0 : mData.size();
    }


    /**
     * 事件回调接口
     */
    public interface OnItemClickListener {
        void item(String transid);
    }

    /**
     * The third argument carries the click type, 0 for a row tap and 1 for the checkbox; cbstatus
     * is always sent empty.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View ItemView, int position, int delAmt,String cbstatus);
    }

}
