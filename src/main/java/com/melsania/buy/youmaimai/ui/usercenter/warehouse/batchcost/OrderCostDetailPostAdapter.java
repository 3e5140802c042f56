/*
 * Renders an order's post_info batches in a RecyclerView, one row per
 * OrderCostDetailBean.Post_info. It keeps the body's change_num and unit names, which every row
 * passes to StringUtils.getBigCount to format the raw added quantity. The constructor and setData
 * set the list and this unit context together. Each row shows batch number, formatted quantity and
 * small-unit cost, and a click on its container goes to an optional listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumListAdapter;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class OrderCostDetailPostAdapter extends RecyclerView.Adapter<OrderCostDetailPostAdapter.ViewHolder> {

    /**
     * Stored by reference, not copied; later outside changes to this list show up only after the
     * adapter is notified.
     */
    private List<OrderCostDetailBean.Post_info> mData;
    private LayoutInflater mInflater;
    private final Context context;
    private GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener;
    /**
     * These start as empty strings, but the constructor overwrites them with the caller's values,
     * null included.
     */
    private String big_unit_name="";
    private String small_unit_name="";
    private String change_num="";

    public List<OrderCostDetailBean.Post_info> getmData() {
        return mData;
    }


    public OrderCostDetailPostAdapter(Context context, List<OrderCostDetailBean.Post_info> data, String change_num, String big_unit_name, String small_unit_name) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.change_num = change_num;
        this.big_unit_name = big_unit_name;
        this.small_unit_name = small_unit_name;
        this.context = context;
    }

    /**
     * Swaps the list and the unit context at once so quantities are never formatted with another
     * order's units; then rebinds every visible row.
     */
    public void setData(List<OrderCostDetailBean.Post_info> mData,String change_num, String big_unit_name, String small_unit_name) {
        this.mData = mData;
        this.change_num = change_num;
        this.big_unit_name = big_unit_name;
        this.small_unit_name = small_unit_name;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_ordercost_postlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(mData!=null){
            // the position is read back from the tag when the item is clicked
            holder.itemView.setTag(position);
            OrderCostDetailBean.Post_info bean = mData.get(position);
                holder.tv_batch_title.setText("批次序号："+bean.getBatch_num());
                // The same call as in the hedging adapter: a fixed "0", the bean's added quantity,
                // then the conversion number and unit names from the fields.
                holder.tv_cgcb.setText(StringUtils.getBigCount("0",bean.getGoods_add_num(),change_num,big_unit_name,small_unit_name));
                // The row has three text fields, so goods_add_price is not shown here, unlike in
                // the hedging list.
                holder.tv_cost.setText("成本："+bean.getSmall_cost_price()+"元");

            if (itemCommonClickListener != null) {
                // Attached only if a listener was already set at bind time; the position comes
                // from the tag set above.
                holder.rl_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0,"",""));
    }
        }
    }


    public void setOnItemClickListener(GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_batch_title,tv_cgcb,tv_cost;
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_batch_title = itemView.findViewById(R.id.tv_batch_title);
            tv_cgcb = itemView.findViewById(R.id.tv_cgcb);
            tv_cost = itemView.findViewById(R.id.tv_cost);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the null check in onBindViewHolder only guards calls
        // made while the list is null.
        return mData == null ? 0 : mData.size();
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int msgtype, String voiceUrl, String title);
    }

    public interface OnItemClickListener {
        void right(String item);

    }
}
