/*
 * Fills a task row from TaskManageBean.DatasBean and routes clicks on eight child views to one
 * Listener. bindData writes the text fields, maps status 0 to 3 to a label and colour, shows
 * iv_cancel only for status 0, and shows ll_commission when isDetail is set. Each click handler
 * passes the clicked view and the holder's current position, so the listener tells the clicks
 * apart by view id. When no listener is set, clicks are ignored.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class TaskManageAdapter extends CommonRecycleAdapter<TaskManageBean.DatasBean> {
    /**
     * Used to look up colour resources during binding.
     */
    Context con;
    public TaskManageAdapter(Context context, List<TaskManageBean.DatasBean> data, int layoutId) {
        super(context, data, layoutId);
        con = context;
    }

    /**
     * Read on each bind, so rows already on screen keep their look until they are bound again.
     */
    boolean isDetail=false;

    public interface Listener{
        void click(View view, int position);
    }

    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    @Override
    public void bindData(CommonViewHolder holder, TaskManageBean.DatasBean datasBean) {
        holder.setText(R.id.tv_task_id,datasBean.getId());
        holder.setText(R.id.tv_loading_worker,datasBean.getUsers());
        holder.setText(R.id.tv_order_id,datasBean.getOrderid());
        // Units are appended as text: a weight of 12.5 shows as 12.5吨, and a sharing money of 8
        // shows as +8元.
        holder.setText(R.id.tv_weight,datasBean.getTask_weight()+"吨");
        holder.setText(R.id.tv_royalty,datasBean.getTask_money()+"元");
        holder.setText(R.id.tv_mark,datasBean.getRemarks());
        holder.setText(R.id.tv_commission,"+"+datasBean.getSharing_money()+"元");
        if (isDetail){
            holder.getView(R.id.ll_commission).setVisibility(View.VISIBLE);
        }
        int state = datasBean.getStatus();
        TextView tvState=(TextView) holder.getView(R.id.tv_state);
        // Reset on every bind because rows are reused. Without this, a row that once showed status
        // 3 would stay orange.
        tvState.setTextColor(con.getResources().getColor(R.color.colorTheme));
        String stateStr="";
        // A status outside 0 to 3 leaves the label empty and the colour at colorTheme.
        switch (state){
            case 0:
                stateStr="已取消";
                break;
            case 1:
                stateStr="待派工";
                break;
            case 2:
                stateStr="派工中";
                break;
            case 3:
                tvState.setTextColor(con.getResources().getColor(R.color.orange));
                stateStr="已装车";
                break;
        }
        holder.setText(R.id.tv_state,stateStr);
        // Both branches set visibility, so a reused row never keeps the cancel mark from an
        // earlier status-0 task.
        if (datasBean.getStatus()==0){
            holder.setViewVisibility(R.id.iv_cancel,View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.iv_cancel,View.GONE);
        }
        // The position is read when the click happens, not at bind time, so it follows moves in
        // the list. RecyclerView can report NO_POSITION (-1) for a holder that is being removed.
        holder.getView(R.id.ll_mark).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.iv_delete).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.rl_content).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.iv_confirm).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_loading_worker).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_order_id).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_royalty).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.ll_weight).setOnClickListener(view -> {
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
    }
}
