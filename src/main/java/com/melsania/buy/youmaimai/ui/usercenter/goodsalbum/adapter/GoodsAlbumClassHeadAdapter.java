/*
 * Lists the category header names as a RecyclerView, using the same BodyBean type that the group
 * adapter uses for its sticky headers. selectPosition marks one row, drawn white and bold, while
 * the others are grey and normal. setSelectPosition redraws only when the value changes. A tap
 * reports the row's position with action 0 through ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;

import java.util.ArrayList;

public class GoodsAlbumClassHeadAdapter extends RecyclerView.Adapter<GoodsAlbumClassHeadAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<GoodsAlbumClassBean.BodyBean> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Starts at 0, so the first row is highlighted until a selection is set.
     */
    private int selectPosition;


    public ArrayList<GoodsAlbumClassBean.BodyBean> getmData() {
        return mData;
    }

    public GoodsAlbumClassHeadAdapter(Context context, ArrayList<GoodsAlbumClassBean.BodyBean> mData) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;

        this.context = context;
    }

    public void setData(ArrayList<GoodsAlbumClassBean.BodyBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_album_class_head, parent, false);
        GoodsAlbumClassHeadAdapter.ViewHolder holder = new GoodsAlbumClassHeadAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mData != null) {
            // The bound position is stored as a tag so the click handler reads it at tap time.
            holder.itemView.setTag(position);
            GoodsAlbumClassBean.BodyBean dataBean = mData.get(position);
            holder.tv_head_name.setText(dataBean.getFood_type_name());

            if (position == selectPosition) {
                holder.ll_item.setBackgroundColor(Color.WHITE);
                holder.tv_head_name.setTypeface(null, Typeface.BOLD);
            } else {
                holder.ll_item.setBackgroundColor(Color.parseColor("#f2f2f2"));
                holder.tv_head_name.setTypeface(null, Typeface.NORMAL);
            }

            if (itemCommonClickListener != null) {
                // This is attached only if a listener was set before binding. The position comes
                // from the tag, cz is always 0 and both strings are empty.
                holder.ll_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", ""));
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // An unchanged value returns without redrawing. There is no bounds check, so an index
        // outside the list simply highlights no row.
        if (this.selectPosition == selectPosition) return;
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int cz, String fatherSid, String parentTitle);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_head_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_head_name = (TextView) itemView.findViewById(R.id.tv_head_name);
        }
    }

    public interface OnItemClickListener {
        void right(String text);
    }
}
