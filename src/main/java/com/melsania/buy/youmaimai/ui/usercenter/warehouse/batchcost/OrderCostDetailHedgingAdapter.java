/*
 * Renders an order's hedging_info batches in a RecyclerView, one row per
 * OrderCostDetailBean.Hedging_info. Along with the list it keeps the body's change_num and unit
 * names. Every row uses them to turn the raw added quantity into display text through
 * StringUtils.getBigCount. The constructor and setData set all four together. Each row shows batch
 * number, formatted quantity, small-unit cost and added price, and a click on its container goes
 * to an optional listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumListAdapter;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class OrderCostDetailHedgingAdapter extends RecyclerView.Adapter<OrderCostDetailHedgingAdapter.ViewHolder> {

    /**
     * Stored by reference, not copied; later outside changes to this list show up only after the
     * adapter is notified.
     */
    private List<OrderCostDetailBean.Hedging_info> mData;
    private LayoutInflater mInflater;
    private final Context context;
    private GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener;
    /**
     * These start as empty strings, but the constructor overwrites them, so they hold whatever the
     * caller passed, null included.
     */
    private String big_unit_name="";
    private String small_unit_name="";
    private String change_num="";


    public List<OrderCostDetailBean.Hedging_info> getmData() {
        return mData;
    }


    public OrderCostDetailHedgingAdapter(Context context, List<OrderCostDetailBean.Hedging_info> data, String change_num, String big_unit_name, String small_unit_name) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.change_num = change_num;
        this.big_unit_name = big_unit_name;
        this.small_unit_name = small_unit_name;
        this.context = context;
    }

    /**
     * Replaces the list and the unit context in one step, so a row never formats one order's
     * quantity with another order's units; then redraws every row.
     */
    public void setData(List<OrderCostDetailBean.Hedging_info> mData,String change_num, String big_unit_name, String small_unit_name) {
        this.mData = mData;
        this.change_num = change_num;
        this.big_unit_name = big_unit_name;
        this.small_unit_name = small_unit_name;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_ordercost_hedginglist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(mData!=null){
            // the position is read back from the tag when the item is clicked
            holder.itemView.setTag(position);
            OrderCostDetailBean.Hedging_info bean = mData.get(position);
                holder.tv_batch_title.setText("批次序号："+bean.getBatch_num());
                // The first argument is a fixed "0". The added quantity comes from the bean and
                // the conversion number and unit names from the fields; the returned text is shown
                // unchanged.
                holder.tv_cgcb.setText(StringUtils.getBigCount("0",bean.getGoods_add_num(),change_num,big_unit_name,small_unit_name));
                holder.tv_cost.setText("成本："+bean.getSmall_cost_price()+"元");
                // Shown as the raw string, with no prefix or currency suffix, unlike the cost line
                // above.
                holder.tv_duichongprice.setText(bean.getGoods_add_price());
            if (itemCommonClickListener != null) {
                // Attached only if a listener was set before this bind. Type, url and title are
                // always sent as 0 and empty strings.
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0,"",""));
            }
        }
    }


    public void setOnItemClickListener(GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused each time the row is bound again.
         */
        TextView tv_batch_title,tv_cgcb,tv_cost,tv_duichongprice;
        LinearLayout ll_item;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_batch_title = itemView.findViewById(R.id.tv_batch_title);
            tv_cgcb = itemView.findViewById(R.id.tv_cgcb);
            tv_cost = itemView.findViewById(R.id.tv_cost);
            tv_duichongprice = itemView.findViewById(R.id.tv_duichongprice);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero, so onBindViewHolder is not called before data arrives.
        return mData == null ? 0 : mData.size();
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int msgtype, String voiceUrl, String title);
    }

    public interface OnItemClickListener {
        void right(String item);

    }
}
