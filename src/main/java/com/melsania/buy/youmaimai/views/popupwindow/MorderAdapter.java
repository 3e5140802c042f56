/*
 * Feeds a RecyclerView with MOBean.BodyBean records, showing three text fields per row from the
 * item_morder layout and reporting row taps as positions. setData swaps in a new list and redraws
 * every row. onBindViewHolder stores each row's position in its view tag. The shared onClick reads
 * that tag back and passes it to the listener given to setItemClickListener.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.MOBean;

import java.util.ArrayList;
import java.util.List;

public class MorderAdapter extends RecyclerView.Adapter<MorderAdapter.ViewHolder> implements View.OnClickListener {
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is first called.
     */
    List<MOBean.BodyBean> dataList=new ArrayList<>();
    public void setData(List<MOBean.BodyBean> dataList) {
        // Keeps the caller's list reference, so changes the caller makes to it later show after
        // the next refresh.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<MOBean.BodyBean> getData() {
        return dataList;
    }

    public MorderAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_morder, parent, false);
        // One adapter instance handles clicks for every row; onClick tells rows apart by the tag
        // set in onBindViewHolder.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cph.setText(dataList.get(position).getCph());
        holder.cx.setText(dataList.get(position).getCx());
        holder.yh.setText(dataList.get(position).getYh());
        // The tag is the position at bind time, e.g. the row at position 3 is tagged 3, and
        // onClick casts it back to Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener has been set.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
       private TextView cph,cx,yh;
        public ViewHolder(View itemView) {
            super(itemView);
             cph=itemView.findViewById(R.id.cph);
            cx=itemView.findViewById(R.id.cx);
            yh=itemView.findViewById(R.id.yh);
        }
    }
    private  MorderAdapter.OnItemClickListener mItemClickListener;
    public void setItemClickListener(MorderAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
