/*
 * Shows hot line entries, each with a name, a phone number, a radio-style check image, a delete
 * button and a tappable row. Each bean's xflag holds the selection: tapping a check resets every
 * bean to 0, sets the tapped one to 1 and redraws, so exactly one is marked after a tap. Delete
 * and row taps go to HotLineOnDeleteListener with the entry's id or the bean itself.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.HotLineListBean;

import java.util.ArrayList;
import java.util.List;

public class HotLineAdapter extends RecyclerView.Adapter<HotLineAdapter.ViewHolder> {


    private List<HotLineListBean.BodyBean.DatasBean> dataList;
    private Context context;
    private HotLineOnDeleteListener mListener;

    public HotLineAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so xflag changes made by taps are visible to the
     * caller.
     */
    public void setData(List<HotLineListBean.BodyBean.DatasBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setListener(HotLineOnDeleteListener listener) {
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_line, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HotLineListBean.BodyBean.DatasBean data = dataList.get(position);
        holder.tv_name.setText(data.getName());
        holder.tv_tel.setText(data.getTel());
        // Only xflag 0 (empty check) and 1 (filled check) set an image.
        if(data.getXflag() == 0){
            holder.check.setImageResource(R.mipmap.check);
        }else if(data.getXflag() == 1){
            holder.check.setImageResource(R.mipmap.check_fill);
        }

        // Delete and row listeners are attached only if setListener was called before this row was
        // bound.
        if (mListener != null) {
            holder.tv_delete.setOnClickListener(view -> mListener.delete(data.getId()));
            holder.rl_item.setOnClickListener(view -> mListener.item(data));
        }
        // Clearing every bean before marking this one keeps a single selection.
        // notifyDataSetChanged is needed so the other rows redraw their now-empty check.
        holder.check.setOnClickListener(view -> {
            for (HotLineListBean.BodyBean.DatasBean datasBean : dataList){
                datasBean.setXflag(0);
            }
            data.setXflag(1);
            notifyDataSetChanged();
        });
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView check;
        private TextView tv_name;
        private TextView tv_tel;
        private TextView tv_delete;
        private RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            this.check = itemView.findViewById(R.id.check);
            this.tv_name = itemView.findViewById(R.id.tv_name);
            this.tv_tel = itemView.findViewById(R.id.tv_tel);
            this.tv_delete = itemView.findViewById(R.id.tv_delete);
            this.rl_item = itemView.findViewById(R.id.rl_item);
        }
    }

    public interface HotLineOnDeleteListener {
        void delete(String id);

        void item(HotLineListBean.BodyBean.DatasBean data);
    }
}
