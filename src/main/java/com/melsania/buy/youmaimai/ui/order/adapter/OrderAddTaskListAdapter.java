/*
 * A plain RecyclerView adapter for dispatch task rows, each showing user name, order id, expected
 * commission and order weight. The list is held by reference and may be null, in which case
 * getItemCount reports zero. Delete, share and order-number taps all go to one
 * ItemCommonClickListener, which tells them apart with flags 1, 2 and 3. The position it receives
 * comes from a tag stored on the item view during the last bind.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;

public class OrderAddTaskListAdapter extends RecyclerView.Adapter<OrderAddTaskListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself: getmData returns it and setmData replaces it.
     */
    private ArrayList<TaskSaoBean.BodyBean.DatasBean> mData;
    private OnItemClickListener mListener;
    private boolean ischeck = false;
    private ItemCommonClickListener itemCommonClickListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private int checksum = 0;
    private Context context;
    private int order_type;

    /**
     * The inflater is built once from the given context and reused for every row.
     */
    public OrderAddTaskListAdapter(Context context, ArrayList<TaskSaoBean.BodyBean.DatasBean> mData, int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.order_type = order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<TaskSaoBean.BodyBean.DatasBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps in the new list, which may be null, and redraws every row.
     */
    public void setmData(ArrayList<TaskSaoBean.BodyBean.DatasBean> datas) {
        mData = datas;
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


    public interface OnItemClickListener {
        void item(String content);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = mInflater.inflate(R.layout.item_order_addtasklist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handlers read this tag, so they report the position from the latest bind of
        // this holder rather than the adapter's current position.
        holder.itemView.setTag(position);
        // A null list gives a count of zero, so this check only matters if binding happens anyway.
        if (mData != null) {
            // Delete and share are made visible again on every bind of a recycled holder.
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_share.setVisibility(View.VISIBLE);
            TaskSaoBean.BodyBean.DatasBean item = mData.get(position);
            LogUtils.d("--新建派工--mDatas6--", item.getUser_name() + "");

            // The name and the order id are written only when StringUtils.isEmpty reports them
            // non-empty.
            if (!StringUtils.isEmpty(item.getUser_name())) {
                holder.tvName.setText(item.getUser_name());
            }

            if (!StringUtils.isEmpty(item.getOrder_id())) {
                holder.tvNum.setText("订单编号: " + item.getOrder_id());
            }

            holder.tvNum.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));
            // E.g. money 12.5 and weight 3 show the commission label with 12.5 and the yuan unit,
            // and the weight label with 3 and the ton unit.
            holder.tvMoney.setText("预计提成: " + item.getOrder_money() + "元");
            holder.tvWeight.setText("订单重量: " + item.getOrder_weight() + "吨");

            // Listeners are attached only if a listener was set before this bind, so one set later
            // reaches only rows bound afterwards.
            if (itemCommonClickListener != null) {
                holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event argument is always "" here.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "");
                    }
                });
                holder.tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "");
                    }
                });

                holder.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");
                    }
                });


            }

        }


    }

    /**
     * Sets the listener used by the row controls; setListener stores the separate
     * OnItemClickListener instead.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Flag 1 is delete, 2 is share, and 3 is a tap on the order number.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pos, int flag, String event);//1位置,2位置flag,方便扩展同一recycleview多个点击事件
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the row views once, when the holder is created. The delete and share controls are
     * ImageViews.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;
        ImageView tv_delete;
        ImageView tv_share;
        TextView tvMoney;
        TextView tvWeight;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_ordertasklist_name);
            tvNum = (TextView) view.findViewById(R.id.tv_ordertasklist_num);
            tvMoney = (TextView) view.findViewById(R.id.tv_ordertasklist_money);
            tvWeight = (TextView) view.findViewById(R.id.tv_ordertasklist_weight);
            tv_delete = (ImageView) view.findViewById(R.id.tv_ordertasklist_delete);
            tv_share = (ImageView) view.findViewById(R.id.tv_ordertasklist_share);

        }
    }
}
