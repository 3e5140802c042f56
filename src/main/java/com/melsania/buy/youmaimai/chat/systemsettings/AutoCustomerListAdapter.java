/*
 * Displays a list of customer rows in a RecyclerView using the chat_item_auto_customer layout,
 * each showing a supplier name and a day count with a fixed suffix. Rows come from the list given
 * to the constructor, or from one swapped in through setData, which also redraws the whole list.
 * Clicks go to one ItemCommonClickListener, with type 0 for the row and 1 for the phone icon. The
 * listener must be registered before rows are bound, because binding attaches handlers only when a
 * listener is present.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;

import java.util.List;

public class AutoCustomerListAdapter extends RecyclerView.Adapter<AutoCustomerListAdapter.ViewHolder> {

    private final Context context;
    private LayoutInflater mInflater;
    private List<AutoCustomerListBean.Data> mData;
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * Callback for row taps: pposition is the bound adapter position, type says which view was
     * tapped, and this adapter always passes other as an empty string.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int pposition, int type, String other);
    }


    // data is passed into the constructor
    AutoCustomerListAdapter(Context context, List<AutoCustomerListBean.Data> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_auto_customer, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    // binds the data to the textview in each cell
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mData!=null){
            // The position is stored on the item view and read back when a tap happens, so a
            // recycled holder reports the position from its latest bind rather than one captured
            // earlier.
            holder.itemView.setTag(position);
            AutoCustomerListBean.Data data=mData.get(position);
            holder.tv_autocustomer_name.setText(data.getSupplier_name());
            // For a time of 5 the label reads "5天未下单".
            holder.tv_autocustomer_day.setText(data.getTime()+"天未下单");

            // If no listener is set at bind time, the row and icon keep whatever click handlers
            // the recycled holder already had, so setOnItemClickListener should be called before
            // the list is shown.
            if (itemCommonClickListener != null) {
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, ""));
                holder.iv_autocustomer_tel.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 1, ""));
            }
        }
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_autocustomer_name;
        TextView tv_autocustomer_day;
        ImageView iv_autocustomer_tel;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_autocustomer_tel = (ImageView) itemView.findViewById(R.id.iv_autocustomer_tel);
            tv_autocustomer_name = (TextView) itemView.findViewById(R.id.tv_autocustomer_name);
            tv_autocustomer_day = (TextView) itemView.findViewById(R.id.tv_autocustomer_day);

        }
    }

    /**
     * Replaces the list reference without copying it and redraws every row; a null list shows as
     * empty because getItemCount treats null as zero.
     */
    public void setData(List<AutoCustomerListBean.Data> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        itemCommonClickListener = itemClickListener;
    }
}
