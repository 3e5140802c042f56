/*
 * Lists operation log entries, showing each entry's time, name and value in its own text view. The
 * adapter reads the list it was given directly, and a null list counts as empty.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetOperationLogBean;

import java.util.ArrayList;
import java.util.List;

public class OperationLogListAdapter extends RecyclerView.Adapter<OperationLogListAdapter.ViewHolder> {

    private ItemCommonClickListener itemCommonClickListener;
    private OnItemClickListener mListener;
    private List<GetOperationLogBean.BodyBean> dataList;
    Context mContext;

    /**
     * Keeps the caller's list reference, so later edits to that list show up after a notify call.
     */
    public OperationLogListAdapter(Context context, ArrayList<GetOperationLogBean.BodyBean> beans) {
        this.mContext = context;
        this.dataList = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定item layout文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dayindetails_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Stores the bind position in the item view's tag so that code holding only the view can
        // look up its row.
        holder.itemView.setTag(position);
        GetOperationLogBean.BodyBean bean = dataList.get(position);
        if(dataList != null) {
            holder.tvDayin_time.setText(bean.getOperation_time());
            holder.tvDayin_name.setText(bean.getOperation_name());
            holder.tv_dayin_title.setText(bean.getOperation_value());
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView calls no bind method.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up the three text views once per created row view, so binding only sets their text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvDayin_time;
        TextView tvDayin_name;
        TextView tv_dayin_title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDayin_name = itemView.findViewById(R.id.tv_dayin_name);
            tvDayin_time = itemView.findViewById(R.id.tv_dayin_time);
            tv_dayin_title = itemView.findViewById(R.id.tv_dayin_title);

        }
    }

    /**
     * Despite its name, this sets the ItemCommonClickListener field, not the OnItemClickListener
     * field mListener.
     */
    public void setOnItemClickListener( ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface OnItemClickListener{
        void delete_item_staff(String items_id, int musttotal);
        void item_info(String list_id);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String musttotal);
    }
}
