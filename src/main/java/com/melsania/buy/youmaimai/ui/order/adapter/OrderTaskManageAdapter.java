package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.order.bean.OrderTaskManageBean;

import java.util.List;

/**
 * Binds task management entries through the shared CommonRecycleAdapter, which handles the
 * inflating and the holder creation. This class only fills in the fields and wires taps. Each row
 * shows the task id, the loading workers, the order id, the weight in tons, the commission in
 * yuan, the remarks and a status label. Taps on five of the row's regions all go to one Listener
 * with the adapter position. The listener tells the regions apart by the view it receives.
 */
public class OrderTaskManageAdapter extends CommonRecycleAdapter<OrderTaskManageBean.BodyBean.Datas> {
    Context con;
    public  OrderTaskManageAdapter(Context con, List<OrderTaskManageBean.BodyBean.Datas> list, int layoutId){
        super(con,list,layoutId);
        this.con=con;
    }

    public interface Listener{
        void click(View view, int position);
    }
    Listener listener;
    public void setListener(Listener listener){
        this.listener=listener;
    }


    @Override
    public void bindData(CommonViewHolder holder, OrderTaskManageBean.BodyBean.Datas datas) {
        holder.setText(R.id.tv_task_id,datas.getId());
        holder.setText(R.id.tv_loading_worker,datas.getUsers());
        holder.setText(R.id.tv_order_id,datas.getOrderid());
        holder.setText(R.id.tv_weight,datas.getTask_weight()+"吨");
        holder.setText(R.id.tv_royalty,datas.getTask_money()+"元");
        holder.setText(R.id.tv_mark,datas.getRemarks());

        String state = "";
        // Maps the numeric status 0 to 3 onto its labels. Any other number leaves the label empty.
        // A null or non-numeric status makes Integer.parseInt throw a NumberFormatException, which
        // stops binding.
        switch (Integer.parseInt(datas.getStatus())){
            case 0: state="已删除"; break;
            case 1: state="待派工"; break;
            case 2: state="已派工"; break;
            case 3: state="已完成"; break;
            default:break;
        }
        holder.setText(R.id.tv_state,state);
        // The cancel mark appears only for status 0, the deleted state. Both branches set the
        // visibility so that a recycled row does not keep the mark from its previous data.
        if (Integer.parseInt(datas.getStatus())==0){
            holder.setViewVisibility(R.id.iv_cancel,View.VISIBLE);
        }else {
            holder.setViewVisibility(R.id.iv_cancel,View.GONE);
        }

        // Each bind installs a new lambda, replacing the one from the row's previous binding.
        // getAdapterPosition is read at tap time, and RecyclerView may report NO_POSITION (-1)
        // while the row is being removed.
        holder.getView(R.id.ll_mark).setOnClickListener((view)->{
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        // The loading worker region reports to the same listener. The host tells it apart by view
        // id.
        holder.getView(R.id.ll_loading_worker).setOnClickListener((view)->{
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        // The order id region reports to the same listener.
        holder.getView(R.id.ll_order_id).setOnClickListener((view)->{
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        // The commission region reports to the same listener.
        holder.getView(R.id.ll_royalty).setOnClickListener((view)->{
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
        // The weight region reports to the same listener.
        holder.getView(R.id.ll_weight).setOnClickListener((view)->{
            if (listener!=null){
                listener.click(view,holder.getAdapterPosition());
            }
        });
    }
}
