/*
 * A RecyclerView adapter that shows a column of category names and highlights one selected row. It
 * holds the list by reference, and setData swaps in a new one. The selected index starts at 0 and
 * changes only through setSelectPosition, and each change redraws the whole list. A row tap is
 * reported to the ItemCommonClickListener with that row's position. The adapter never moves the
 * highlight itself, so the caller decides whether to call setSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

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
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallClassBean;

import java.util.ArrayList;

public class GoodsAlbumMallHeadAdapter extends RecyclerView.Adapter<GoodsAlbumMallHeadAdapter.ViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until another index is set.
     */
    private int selectPosition;

    private ArrayList<GoodsMallClassBean.BodyBean> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;

    private final Context context;

    public ArrayList<GoodsMallClassBean.BodyBean> getmData() {
        return mData;
    }

    public GoodsAlbumMallHeadAdapter(Context context, ArrayList<GoodsMallClassBean.BodyBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
    }

    public void setData(ArrayList<GoodsMallClassBean.BodyBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public GoodsAlbumMallHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_album_class_head, parent, false);
        GoodsAlbumMallHeadAdapter.ViewHolder viewHolder = new GoodsAlbumMallHeadAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mData != null) {
            // The position is stored as a tag at bind time and read back in the click handler, so
            // the reported position is the one the row was last bound with.
            holder.itemView.setTag(position);
            final GoodsMallClassBean.BodyBean resultsBean = mData.get(position);
            holder.tv_head_name.setText(resultsBean.getFood_type_name());
            // The selected row gets a white background and a bold name; every other row gets a
            // light grey background and normal weight. Both branches set their values on every
            // bind because holders are recycled.
            if (position == selectPosition) {
                holder.ll_item.setBackgroundColor(Color.WHITE);
                holder.tv_head_name.setTypeface(null, Typeface.BOLD);
            } else {
                holder.ll_item.setBackgroundColor(Color.parseColor("#f2f2f2"));
                holder.tv_head_name.setTypeface(null, Typeface.NORMAL);
            }

            if (this.itemCommonClickListener != null) {
                // The listener is attached only if one is already set at bind time; rows bound
                // earlier get it on their next bind. The type passed is always 0, and the name and
                // code are always empty.
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "", ""));
            }
        }

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Skips the full redraw when the index has not changed.
        if (this.selectPosition == selectPosition) {
            return;
        }
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String name, String code);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_head_name;
        LinearLayout ll_item;

        public ViewHolder(View view) {
            super(view);

            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_head_name = (TextView) view.findViewById(R.id.tv_head_name);
        }
    }

    public interface OnItemClickListener {
        void right(String foodname);
    }


}
