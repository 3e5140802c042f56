/*
 * Lists warehouses with their remaining stock, each row showing the store short name, the stock
 * count and a checkbox. A single selected position, set from outside through setSelection, decides
 * which row is drawn orange and checked; all others are gray and unchecked. Taps on the checkbox
 * and on the row are reported to one registered callback with the row position and a type code,
 * and the adapter does not change the selection in response.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.StoreListBean;

import java.util.List;

/**
 * Description : 仓库地址
 */

public class WarehouseSiteAdapter extends RecyclerView.Adapter<WarehouseSiteAdapter.ViewHolder> {

    private final Context mContext;
    private List<StoreListBean.Datas> mData;
    private LayoutInflater mInflater;
    private ViewHolder holder;
    private itemCommonClickListener itemCommonClickListener;
    /**
     * -1 means no row is selected; any position outside the list likewise highlights nothing.
     */
    private int selected = -1;

    public WarehouseSiteAdapter(Context context, List<StoreListBean.Datas> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<StoreListBean.Datas> data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_warehouse_site, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is stored as the tag so the click listeners read the row's current position
        // when tapped, rather than one fixed when the listener was made.
        holder.itemView.setTag(position);
        if (mData != null && mData.size() > 0) {
            StoreListBean.Datas datas = mData.get(position);
            holder.tv_storehouse.setText(datas.getStore_short_name());
            holder.tv_stocknum.setText("剩余库存"+datas.getNumber());
        }
        // Rows are rebound whole on every selection change, so each bind must set both the
        // highlighted and the plain state.
        if (selected == position) {
            holder.tv_storehouse.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.tv_stocknum.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.cb.setChecked(true);
        } else {
            holder.tv_storehouse.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
            holder.tv_stocknum.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
            holder.cb.setChecked(false);
        }
        // Listeners are only attached while a callback is registered, so rows bound before
        // setOnItemClickListener get no tap handling until they are bound again.
        if (itemCommonClickListener != null) {
            holder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (holder.cb.isChecked()){
                    holder.cb.setChecked(false);
                }else{
                    holder.cb.setChecked(true);

                }
                // Type 1 marks a checkbox tap; the package id argument is always empty here.
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),1, "");
                }
            });
            holder.ll_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.cb.isChecked()){
                        holder.cb.setChecked(false);

                    }else{
                        holder.cb.setChecked(true);

                    }
                    // Type 0 marks a tap on the row layout.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),0, "");
                }
            });

        }
    }

    /**
     * Redraws every row so the previous selection loses its highlight.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_storehouse;
        TextView tv_stocknum;
        CheckBox cb;
        LinearLayout ll_stock;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_storehouse = (TextView) itemView.findViewById(R.id.tv_storehouse);
            tv_stocknum = (TextView) itemView.findViewById(R.id.tv_stocknum);
            cb = (CheckBox) itemView.findViewById(R.id.cb_stock);
            ll_stock = (LinearLayout) itemView.findViewById(R.id.ll_stock);
        }

    }

    //1. 定义一个回调接口
    public interface itemCommonClickListener {
        /**
         * @param view 点击的View
         * @param type 点击的是什么按钮
         * @param pos  点击的位置
         */
        void onItemClickListener(View view, int pos, int type, String packiD);
    }

    //3. 写一个公共的方法
    public void setOnItemClickListener(itemCommonClickListener itemCommonClickListener) {
        // Replaces any earlier callback; listeners already attached read this field at tap time,
        // so they call the new one.
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
