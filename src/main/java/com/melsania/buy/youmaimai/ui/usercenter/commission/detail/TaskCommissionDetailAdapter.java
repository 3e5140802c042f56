/*
 * Binds each task row to item_task_commission: task id, loader names, order id, weight and money
 * values with unit suffixes, remarks, and the sharing amount prefixed with "+". Six tappable areas
 * in the row all forward the tapped view and the row's current adapter position to one Listener.
 * The Listener tells the areas apart by view id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.detail;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;

import java.util.List;

public class TaskCommissionDetailAdapter extends CommonRecycleAdapter<TaskManageBean.DatasBean> {

    /**
     * Lets a caller supply another row layout; the two-argument form fixes item_task_commission.
     */
    public TaskCommissionDetailAdapter(Context context, List<TaskManageBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }
    
    public TaskCommissionDetailAdapter(Context context, List<TaskManageBean.DatasBean> list) {
        super(context, list, R.layout.item_task_commission);
    }

    /**
     * Set by the owning screen; while it is null, row taps are ignored.
     */
    Listener listener;

    public interface Listener {
        void click(View v, int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, TaskManageBean.DatasBean datasBean) {
        holder.setText(R.id.tv_task_id, datasBean.getId());
        holder.setText(R.id.tv_loading_worker, datasBean.getUsers());
        holder.setText(R.id.tv_order_id, datasBean.getOrderid());
        holder.setText(R.id.tv_weight, datasBean.getTask_weight() + "吨");
        holder.setText(R.id.tv_royalty, datasBean.getTask_money() + "元");
        holder.setText(R.id.tv_mark, datasBean.getRemarks());
        holder.setText(R.id.tv_commission, "+" + datasBean.getSharing_money() + "元");
        holder.getView(R.id.ll_mark).setOnClickListener(view -> {
            if (listener != null) {
                // The position is read when the tap happens rather than when the row is bound,
                // because holders are reused for other rows as the list scrolls.
                listener.click(view, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.rl_content).setOnClickListener(view -> {
            if (listener != null) {
                listener.click(view, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_loading_worker).setOnClickListener(view -> {
            if (listener != null) {
                listener.click(view, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_order_id).setOnClickListener(view -> {
            if (listener != null) {
                listener.click(view, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_royalty).setOnClickListener(view -> {
            if (listener != null) {
                listener.click(view, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_weight).setOnClickListener(view -> {
            if (listener != null) {
                listener.click(view, holder.getAdapterPosition());
            }
        });
    }
}
