/*
 * Shows a list of order tasks. Each row gives the user name, the order number, the expected
 * commission and the order weight, and has delete and share icons. Taps on the delete icon, the
 * share icon and the order number all go to one ItemCommonClickListener. Each tap carries the row
 * position and a type code of 1, 2 or 3, so the host screen decides what to do. The click listener
 * must be set before rows are bound, because binding attaches the handlers only when a listener is
 * already present. The check state, checksum and order type are stored for callers but not used
 * when binding.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.TaskListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;

public class OrderTaskListAdapter extends RecyclerView.Adapter<OrderTaskListAdapter.ViewHolder> {
    private ItemCommonClickListener itemCommonClickListener;

    private Context context;
    private ArrayList<TaskListBean.BodyBean.DatasBean> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private boolean ischeck = false;


    private int checksum = 0;
    private int order_type;

    /**
     * Holds the caller's list by reference, so later changes to that list appear after a notify or
     * a rebind.
     */
    public OrderTaskListAdapter(Context mContext, ArrayList<TaskListBean.BodyBean.DatasBean> mData, int order_type) {
        mInflater = LayoutInflater.from(mContext);
        this.mData = mData;
        this.context = mContext;
        this.order_type = order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<TaskListBean.BodyBean.DatasBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {

        this.ischeck = ischeck;

    }

    /**
     * Swaps the backing list and redraws everything. A null list shows zero rows.
     */
    public void setmData(ArrayList<TaskListBean.BodyBean.DatasBean> mData) {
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_addtasklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is stored on the row view, and the click handlers read it back at click
        // time. A recycled holder that was rebound therefore reports its current row, not the one
        // it was first bound to.
        holder.itemView.setTag(position);
        if (mData != null) {
            // Both icons are made visible again on every bind, so a recycled row always shows
            // them.
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_share.setVisibility(View.VISIBLE);
            TaskListBean.BodyBean.DatasBean data = mData.get(position);
            // A blank user name leaves the previous text in place on a recycled row.
            if (!StringUtils.isEmpty(data.getUser_name())) {
                holder.tvName.setText(data.getUser_name());
            }
            if (!StringUtils.isEmpty(data.getOrder_id())) {
                holder.tvNum.setText("订单编号: " + data.getOrder_id());
            }
            // The order number is always drawn in the blue link colour, which marks it as the
            // third tappable target.
            holder.tvNum.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));

            // Example: order_money 35.5 and order_weight 2 give "预计提成: 35.5元" and "订单重量: 2吨". The
            // values are concatenated as they come from the bean.
            holder.tvMoney.setText("预计提成: " + data.getOrder_money() + "元");
            holder.tvWeight.setText("订单重量: " + data.getOrder_weight() + "吨");
            // The handlers are attached only if a listener is present at bind time. A listener set
            // later reaches already bound rows only after they are rebound.
            if (itemCommonClickListener != null) {
                holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 is the delete action. The position comes from the view tag, not
                        // from the bind parameter.
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1, "");
                    }
                });
                holder.tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 2 is the share action.
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 2, "");
                    }
                });
                holder.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 3 is a tap on the order number.
                        itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 3, "");
                    }
                });

            }
        }
    }
    public void setOnItemClickListener(ItemCommonClickListener clickListener) {
        this.itemCommonClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the four text fields and the two action icons of one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvNum, tvMoney, tvWeight;
        ImageView tv_delete, tv_share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_ordertasklist_name);
            tvNum = itemView.findViewById(R.id.tv_ordertasklist_num);
            tvMoney = itemView.findViewById(R.id.tv_ordertasklist_money);
            tvWeight = itemView.findViewById(R.id.tv_ordertasklist_weight);
            tv_delete = itemView.findViewById(R.id.tv_ordertasklist_delete);
            tv_share = itemView.findViewById(R.id.tv_ordertasklist_share);
        }
    }

    public interface OnItemClickListener {
        void item(String id);
    }
    public interface ItemCommonClickListener {
        /**
         * type: 1-删除, 2-分享, 3-订单编号
         */
        void onItemClickListener(View v, int position, int type, String str);
    }


}
