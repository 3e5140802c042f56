/*
 * Lists addresses as a city line and a detail line, and shows a marker on each entry whose bean is
 * checked. Taps are handled inside each ViewHolder, which reports its current adapter position to
 * the listener it was given when created. Because the listener is copied into each holder in
 * onCreateViewHolder, setOnItemClickListener must run before the list creates its rows. Holders
 * made earlier keep the listener they were given, even if it was null.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.Person_AddressBean;

import java.util.ArrayList;
import java.util.List;

public class ListAddMapAdapter extends RecyclerView.Adapter<ListAddMapAdapter.ViewHolder> {


    Context context;
    protected LayoutInflater mInflater;
    List<Person_AddressBean.DataBean> dataList = new ArrayList<>();

    /**
     * Copied into each ViewHolder when the holder is created, so changing it later does not reach
     * existing holders.
     */
    private onRecyclerViewItemClick mOnItemClickListener = null;


    public ListAddMapAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws. The list must not be null, because getItemCount reads its
     * size.
     */
    public void setData(List<Person_AddressBean.DataBean> mlist) {
        this.dataList = mlist;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvCity;
        TextView tvDirct;

        ImageView iv_select;
        /**
         * The holder's own copy of the adapter's listener, taken at creation.
         */
        private onRecyclerViewItemClick mOnItemClickListener = null;


        public ViewHolder(View view, onRecyclerViewItemClick mOnItemClickListeners) {
            super(view);
            mOnItemClickListener = mOnItemClickListeners;
            tvCity = (TextView) view.findViewById(R.id.tv_add_map_city);
            tvDirct = (TextView) view.findViewById(R.id.tv_add_map_dicrt);
            iv_select = view.findViewById(R.id.iv_select);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's index at the moment of the click. While a data
            // change is still pending it can be RecyclerView.NO_POSITION (-1), and that value is
            // passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_addmap_item, parent, false);
        ListAddMapAdapter.ViewHolder viewHolder = new ListAddMapAdapter.ViewHolder(view,mOnItemClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Person_AddressBean.DataBean dataBean = dataList.get(position);
        holder.tvDirct.setText(dataBean.getDirct());
        holder.tvCity.setText(dataBean.getCity());
        // Visibility is set in both branches because holders are recycled, and a reused row would
        // otherwise keep the previous marker.
        if (dataBean.isChecked()){
            holder.iv_select.setVisibility(View.VISIBLE);
        }else {
            holder.iv_select.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(onRecyclerViewItemClick mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onRecyclerViewItemClick {
        void onItemClick(View v, int position);
    }
}
