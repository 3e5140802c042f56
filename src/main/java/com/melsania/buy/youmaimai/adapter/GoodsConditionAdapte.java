/*
 * Shows a list of names taken from GetImageTypeList entries, one text per row. Each row also has a
 * sign image that is visible on every row except the last. Data is handed in through setData,
 * which redraws, or through setDataList, which does not. Taps on a name go to an optional listener
 * with state 1 and the row's position.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;

import java.util.ArrayList;
import java.util.List;

public class GoodsConditionAdapte extends RecyclerView.Adapter<GoodsConditionAdapte.ViewHolder> {

    /**
     * Starting with an empty list lets the adapter be attached before any data arrives, with
     * getItemCount returning 0.
     */
    List<GetImageTypeList.BodyBean.DatasBean> dataList = new ArrayList<>();
    Context context = null;
    private LinearLayoutManager LayoutManager;
    protected LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private int pos = -1;

    public int getPos() {
        return pos;
    }

    public List<GetImageTypeList.BodyBean.DatasBean> getDataList() {
        return dataList;
    }

    /**
     * Unlike setData, this swaps the list without notifying RecyclerView, so the caller must
     * trigger a redraw itself.
     */
    public void setDataList(List<GetImageTypeList.BodyBean.DatasBean> dataList) {
        this.dataList = dataList;
    }

    public GoodsConditionAdapte(Context context, LinearLayoutManager LayoutManager) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.LayoutManager = LayoutManager;
    }

    //初始化数据信息
    public void setData(List<GetImageTypeList.BodyBean.DatasBean> datas) {

        this.dataList = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.adapter_goods_condition, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.Logimage.setText(dataList.get(position).getName().toString());
        // The click handler is attached only if a listener was registered before this row was
        // bound. The position it reports is the one captured at bind time.
        if (itemCommonClickListener != null) {
            holder.Logimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 1);
                }
            });
        }
        if (dataList != null) {
            // With 3 items, positions 0 and 1 show the sign and position 2 hides it. Both branches
            // set visibility because recycled rows keep their previous state.
            if (position == dataList.size() - 1) {
                holder.ImageSign.setVisibility(View.GONE);
            } else {
                holder.ImageSign.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Logimage;
        private ImageView ImageSign;

        public ViewHolder(View view) {
            super(view);
            Logimage = view.findViewById(R.id.internet_image);
            ImageSign = view.findViewById(R.id.tv_image_sign);
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * In this adapter, states is always 1, since taps on the name are the only events reported.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int states);
    }
}
