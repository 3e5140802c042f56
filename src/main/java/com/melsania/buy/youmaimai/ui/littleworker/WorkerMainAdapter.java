/*
 * Fills each row of a task list from a WorkerMainBean.DatasBean: the id, workers, order number,
 * weight with a tonne suffix, money with a yuan suffix, remarks, and a status label whose text and
 * color depend on the status code. Clicks on eight areas of the row all go to one Listener
 * together with the row's position, so the caller tells them apart by the view's id.
 */
package com.melsania.buy.youmaimai.ui.littleworker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class WorkerMainAdapter extends CommonRecycleAdapter<WorkerMainBean.DatasBean> {
    Context con;

    public WorkerMainAdapter(Context con, List<WorkerMainBean.DatasBean> data, int layoutId) {
        super(con, data, layoutId);
        this.con = con;
    }

    @Override
    public void bindData(CommonViewHolder holder, WorkerMainBean.DatasBean workerMainBean) {

        holder.setText(R.id.tv_task_id, workerMainBean.getId());
        holder.setText(R.id.tv_loading_worker, workerMainBean.getUsers());
        holder.setText(R.id.tv_order_id, workerMainBean.getOrderid());
        holder.setText(R.id.tv_weight, workerMainBean.getTask_weight() + "吨");
        holder.setText(R.id.tv_royalty, workerMainBean.getTask_money() + "元");
        holder.setText(R.id.tv_mark, workerMainBean.getRemarks());
        int statu = workerMainBean.getStatus();
        TextView tv = holder.getView(R.id.tv_state);
        // The color is reset to the theme color on every bind, because a recycled holder may still
        // carry the orange set for status 3.
        tv.setTextColor(con.getResources().getColor(R.color.colorTheme));
        String state = "";
        // A status outside 0 to 3 leaves the label empty.
        switch (statu) {

            case 1:
                state = "待派工";
                break;
            case 2:
                state = "派工中";
                break;
            case 3:
                tv.setTextColor(con.getResources().getColor(R.color.orange));
                state = "已装车";
                break;
            case 0:
                state = "已取消";
                break;
        }
        holder.setText(R.id.tv_state, state);
        // The cancel image shows only for status 0; both branches are needed because a recycled
        // holder may come from a cancelled row.
        if (workerMainBean.getStatus() == 0) {
            holder.setViewVisibility(R.id.iv_cancel,View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.iv_cancel,View.GONE);
        }
        // The listener field and the position are read when the click happens, not at bind time,
        // so setListener can be called after rows are shown, and a row that has moved reports its
        // current position.
        View.OnClickListener onClickListener = v -> {
            if (listener != null) {
                listener.click(v, holder.getAdapterPosition());
            }
        };
        holder.getView(R.id.ll_mark).setOnClickListener(onClickListener);
        holder.getView(R.id.iv_delete).setOnClickListener(onClickListener);
        holder.getView(R.id.rl_content).setOnClickListener(onClickListener);
        holder.getView(R.id.iv_confirm).setOnClickListener(onClickListener);
        holder.getView(R.id.ll_loading_worker).setOnClickListener(onClickListener);
        holder.getView(R.id.ll_order_id).setOnClickListener(onClickListener);
        holder.getView(R.id.ll_royalty).setOnClickListener(onClickListener);
        holder.getView(R.id.ll_weight).setOnClickListener(onClickListener);

    }

    public interface Listener {
        void click(View v, int pos);
    }

    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
