/*
 * Binds each sale goods line to a row showing its name, ordered quantity, stock on hand and chosen
 * warehouse. Rows are read from mData by adapter position, and each holder's itemView tag keeps
 * the position of its latest bind. A tap on the warehouse label passes that tag to the registered
 * itemCommonClickListener. The payload overload of onBindViewHolder runs the full bind when there
 * are no payloads.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;

import java.util.List;

public class SaleStoreListAdapter extends RecyclerView.Adapter<SaleStoreListAdapter.ViewHolder> {

    private Context mContext;
    private List<SaleInfoGoods> mData;
    private int order_type;
    private LayoutInflater mInflater;
    private itemCommonClickListener itemCommonClickListener;

    private GetSaleListBean.BodyBean bodyBean;
    private int position;

    /**
     * Stores the row list, an index, a response body and an order type, but the binding code only
     * reads the list. The inflater comes from the given context.
     */
    public SaleStoreListAdapter(Context context, List<SaleInfoGoods> data,int p,  GetSaleListBean.BodyBean b,int t) {
        mContext = context;
        mData = data;
        position = p;
        bodyBean = b;
        order_type = t;
        mInflater = LayoutInflater.from(mContext);
    }
    /**
     * Swaps in a new list and redraws every row. Passing null makes getItemCount report zero rows.
     */
    public void setData(List<SaleInfoGoods> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    /**
     * The string argument is not stored, so position, bodyBean and order_type keep their defaults
     * of 0, null and 0.
     */
    public SaleStoreListAdapter(Context context, List<SaleInfoGoods> data,String p) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public SaleStoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_sale_store_fh, null);
        SaleStoreListAdapter.ViewHolder holder = new SaleStoreListAdapter.ViewHolder(v);

        return holder;
    }


    @Override
    public void onBindViewHolder(final SaleStoreListAdapter.ViewHolder holder, int position) {
        // The tag records the position of this bind. The warehouse click reads it back at tap
        // time, so the callback reports the row the holder shows now.
        holder.itemView.setTag(position);


        if (mData != null && mData.size() > 0) {
            final SaleInfoGoods bean = mData.get(position);
            holder.tv_name.setText(bean.getGoods_name());
            // Quantity and unit are joined with no space: act_num "5" with unit "box" gives "订单:
            // 5box".
            holder.tv_ordersum.setText("订单: "+bean.getAct_num()+bean.getAct_unit());
            // An empty or null stock value is shown as 0 followed by the goods unit, rather than
            // as a blank number.
            if (TextUtils.isEmpty(bean.getGoods_num_act())){
                holder.tv_stockedsum.setText("库存: 0"+bean.getGoods_unit());
            }else {
                holder.tv_stockedsum.setText("库存: "+bean.getGoods_num_act()+bean.getGoods_unit());
            }
            if (TextUtils.isEmpty(bean.getStore_name())) {
                holder.tv_warehouse.setText("( 未选择仓库 )");
            } else {
                holder.tv_warehouse.setText("( " + bean.getStore_name() + " )");
            }

            // The click listener is attached only if a listener is already registered, so
            // setOnItemClickListener must be called before rows are bound. The callback always
            // gets type 0 and an empty string.
            if (itemCommonClickListener != null) {
                holder.tv_warehouse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "");
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        holder.itemView.setTag(position);
        if (mData != null && mData.size() > 0) {
            final SaleInfoGoods bean = mData.get(position);
            // With no payloads the full bind runs. Otherwise the first payload must be an Integer,
            // and flags 1 and 2 leave the views as they were; only the tag is refreshed.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                int flag = (int) payloads.get(0);
                switch (flag) {
                    case 1:
                        break;
                    case 2:
                        break;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout ll_stock;
        TextView tv_name;
        TextView tv_ordersum;
        TextView tv_warehouse;
        TextView tv_stockedsum;

        public ViewHolder(View view) {
            super(view);
            ll_stock = (RelativeLayout) view.findViewById(R.id.ll_stock);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_ordersum = (TextView) view.findViewById(R.id.tv_ordersum);
            tv_stockedsum = (TextView) view.findViewById(R.id.tv_stockedsum);
            tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
        }

    }

    public void setOnItemClickListener(itemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    public interface itemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String pricestr);

    }
}
