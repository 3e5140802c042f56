/*
 * Shows one row per Goodslist with a shortened name, the count followed by its unit, and the store
 * name, where an empty store name is replaced by the text "未设置" drawn in red. Each row remembers
 * its position in the item view's tag. When a click callback has been set before binding, tapping
 * the store cell passes that view, the position, column 0 and the string "1" to the callback.
 * setData replaces the list and redraws every row.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class BuySiteReturnListAdapter extends RecyclerView.Adapter<BuySiteReturnListAdapter.ViewHolder> {
    private List<Goodslist> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private ItemCommonClickListener itemCommonClickListener;

    public BuySiteReturnListAdapter(Context context, List<Goodslist> data) {
        this.mContext = context;
        this.mData = data;
        // The inflater is obtained once from the context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list is used as given; the activity later writes store ids and names into the same
     * Goodslist objects this adapter draws.
     */
    public void setData(List<Goodslist> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item layout's root are not applied to
        // the row.
        View view = mInflater.inflate(R.layout.item_goods_in_site2, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemView.setTag(position); //将position保存在itemView的Tag中，以便点击时进行获取

        // A null or empty list binds nothing, although getItemCount already reports 0 in that
        // case.
        if (mData != null && mData.size() > 0) {
            Goodslist details = mData.get(position);
            String goods_name = "";
            if (details.getGoods_name().length() > 5) {
                goods_name = details.getGoods_name().substring(0, 5) + "...";
            } else {
                goods_name = details.getGoods_name();
            }
            holder.tv_name.setText(goods_name);
            String goods_num = StringUtils.subZeroAndDot(details.getGoods_num()) + details.getUnit_name();
            holder.tv_number.setText(goods_num);
            String store_name = mData.get(position).getStore_name();
            // A null or empty store name is shown as "未设置", and that text gets the red colour
            // below.
            if(TextUtils.isEmpty(store_name)){
                store_name = "未设置";
            }
            if(TextUtils.equals("未设置",store_name)){
                holder.tv_site.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            } else {
                // Recycled holders may have been painted red for an unset row, so a set store
                // restores the colours captured when the holder was created.
                holder.tv_site.setTextColor(holder.siteTextColors);
            }
            holder.tv_site.setText(store_name);
            // The listener is attached only at bind time, so a callback set after rows are bound
            // reaches them only when they are bound again.
            if (itemCommonClickListener != null) {
                holder.tv_site.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the tag written at the start of this bind.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "1");
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_number, tv_site;
        ColorStateList siteTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_site = (TextView) itemView.findViewById(R.id.tv_site);
            // The text colours are captured before any bind changes them, so they remain the
            // layout's own colours.
            siteTextColors = tv_site.getTextColors();
        }
    }

    public interface ItemCommonClickListener {
        /**
         * column identifies the tapped cell and site_id is a fixed string from the adapter;
         * neither is a store id.
         */
        void onItemClickListener(View view, int position, int column, String site_id);
    }
}
