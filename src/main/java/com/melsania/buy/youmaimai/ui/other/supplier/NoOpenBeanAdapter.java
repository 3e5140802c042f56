package com.melsania.buy.youmaimai.ui.other.supplier;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;

import java.util.ArrayList;
import java.util.List;

/** Options of a bottom sheet (BottomPopUpRecyclerDialog): a title, a hint line and a selected mark. */
public class NoOpenBeanAdapter extends RecyclerView.Adapter<NoOpenBeanAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<NoOpenBean> list = new ArrayList<>();
    private OnItemClickListenerForSupplier listener;

    public NoOpenBeanAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<NoOpenBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListenerForSupplier listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_no_open, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoOpenBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvTips.setText(bean.getTips());
        holder.ivSelect.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListenerForSupplier {
        void onClick(int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTips;
        final ImageView ivSelect;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTips = itemView.findViewById(R.id.tv_tips);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
