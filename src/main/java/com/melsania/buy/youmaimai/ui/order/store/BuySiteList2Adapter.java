/*
 * Binds a list of Goods to rows showing a shortened name, a quantity with its unit, and a store
 * name. Each store-name view is wired to report taps to a listener the activity supplies. The list
 * is held by reference and replaced as a whole through setData, which redraws every row. A missing
 * store name is shown as "未设置" in red, and other names get the text colour the layout defined.
 */
package com.melsania.buy.youmaimai.ui.order.store;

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
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class BuySiteList2Adapter extends RecyclerView.Adapter<BuySiteList2Adapter.ViewHolder> {
    private Context mContext;
    private List<Goods> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;

    public BuySiteList2Adapter(Context context,  List<Goods> data) {
        this.mContext=context;
        // The list is kept, not copied. Changes the caller makes to its items show up at the next
        // bind.
        this.mData=data;
        this.mInflater=LayoutInflater.from(mContext);
    }

    public void setData(List<Goods> data) {
        this.mData=data;
        notifyDataSetChanged();
    }

    @Override
    public BuySiteList2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_in_site2,null);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tag stores the position of the latest bind. The click handler reads it back at tap
        // time, so a recycled holder reports the row it currently shows, not the one it was
        // created for.
        holder.itemView.setTag(position);
        if (mData != null && mData.size() > 0) {
            Goods goods=mData.get(position);
            // Names longer than five characters are cut to five and followed by "...", e.g.
            // "ABCDEFG" becomes "ABCDE...".
            String name = goods.getName().length()>5?goods.getName().substring(0,5)+"...":goods.getName();
            holder.tv_name.setText(name);
            holder.tv_number.setText(StringUtils.subZeroAndDot(goods.getGoods_num())+goods.getUnit());

            String storeName=mData.get(position).getStore_name();
            // Empty or null store names are mapped to the "未设置" label. The next check then colours
            // this label red.
            if(TextUtils.isEmpty(storeName)){
                storeName = "未设置";
            }
            if(TextUtils.equals("未设置",storeName)){
                holder.tv_site.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                // A recycled holder may still carry the red from an earlier unset row. Restoring
                // the colours captured at creation keeps set names in the layout's colour.
                holder.tv_site.setTextColor(holder.siteTextColors);
            }
            holder.tv_site.setText(storeName);

            // A listener registered after a row was bound only reaches that row at its next bind.
            if (itemCommonClickListener != null) {
                holder.tv_site.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Always reports operation 0 with content "1". The view passed is the
                        // tv_site that was tapped.
                        itemCommonClickListener.onItemClickListener(v,(int)holder.itemView.getTag(),0,"1");
                    }
                });
            }
        }
    }

    /**
     * 监听事件setter
     * @param listener
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData==null?0:mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_number,tv_site;
        ColorStateList siteTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_number=itemView.findViewById(R.id.tv_number);
            tv_site=itemView.findViewById(R.id.tv_site);
            // Captures tv_site's colours from the freshly inflated layout, before any bind
            // recolours it, so onBindViewHolder can restore them.
            siteTextColors=tv_site.getTextColors();
        }
    }

    public interface ItemCommonClickListener {
        /**
         * Receives the tapped view, the row position, an operation code and a content string.
         */
        void onItemClickListener(View view, int position, int operate, String content);
    }


}
