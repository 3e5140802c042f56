/*
 * Shows a goods item's cost batches in a RecyclerView, one row per
 * BatchCostDetailMoreBean.Batch_list, with the batch id and the big-unit cost price as text. The
 * list arrives through the constructor or setData, and setData redraws every row. getItemCount
 * reports zero while the list is null, so nothing is bound. A click on a row's container goes to a
 * GoodsAlbumListAdapter callback with the row position.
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

import java.util.List;

public class BatchCostDetailMoreAdapter extends RecyclerView.Adapter<BatchCostDetailMoreAdapter.ViewHolder> {

    /**
     * Stored by reference, not copied, so a caller that changes this list afterwards must call
     * setData or notify the adapter itself.
     */
    private  List<BatchCostDetailMoreBean.Batch_list> mData;
    private LayoutInflater mInflater;
    private final Context context;
    /**
     * Read at bind time, so rows bound before setOnItemClickListener get no click handler until
     * they are bound again.
     */
    private GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener;


    public List<BatchCostDetailMoreBean.Batch_list> getmData() {
        return mData;
    }


    public BatchCostDetailMoreAdapter(Context context, List<BatchCostDetailMoreBean.Batch_list> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * A null list is accepted and shows zero rows. notifyDataSetChanged rebinds every visible row
     * instead of animating single changes.
     */
    public void setData(List<BatchCostDetailMoreBean.Batch_list> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = mInflater.inflate(R.layout.item_batchcost_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(mData!=null){
            // the position is read back from the tag when the item is clicked
            holder.itemView.setTag(position);
            BatchCostDetailMoreBean.Batch_list bean = mData.get(position);
            // The id and price are joined into the label as they are, so a null from the bean
            // shows as the text null.
            holder.tv_batch.setText("批次："+bean.getId());
            holder.tv_cost.setText("成本："+bean.getBig_cost_price()+"元");
            if (itemCommonClickListener != null) {
                // Type, url and title are always sent as 0 and empty strings; only the view and
                // position vary from row to row.
                holder.rl_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0,"",""));
    }
        }
    }


    public void setOnItemClickListener(GoodsAlbumListAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * The three views are looked up once per inflated row and reused each time the row is bound
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_batch;
        TextView tv_cost;
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_batch = itemView.findViewById(R.id.tv_batch);
            tv_cost = itemView.findViewById(R.id.tv_cost);
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int pos, int msgtype, String voiceUrl, String title);
    }

    public interface OnItemClickListener {
        void right(String item);

    }
}
