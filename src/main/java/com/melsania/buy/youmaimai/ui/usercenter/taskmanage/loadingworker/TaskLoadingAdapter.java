/*
 * Binds each loading worker row to its name and reports taps on the row's delete icon to the
 * single listener the activity sets.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.loadingworker;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class TaskLoadingAdapter extends CommonRecycleAdapter<TaskLoadingBean.DatasBean> {
    public interface Listener {
        void click(int p);
    }

    /**
     * Optional; delete taps made before setListener is called are ignored.
     */
    Listener listener;
    Context con;
    public TaskLoadingAdapter(Context context, List<TaskLoadingBean.DatasBean> datas, int viewTypeLayoutId) {
        super(context, datas, viewTypeLayoutId);
        con=context;
    }
    public void setListener(Listener listener) {
        this.listener = listener;
    }
    @Override
    public void bindData(CommonViewHolder holder, final TaskLoadingBean.DatasBean bean) {
        holder.setText(R.id.tv_name,bean.getName());
        holder.getView(R.id.iv_delete)
                .setOnClickListener(view ->
                {
                    if (listener != null) {
                        // The position is read when the tap happens, not at bind time, so it
                        // reflects the row's current place in the adapter.
                        listener.click(holder.getAdapterPosition());
                    }
                });

    }
}
