/*
 * Shows a list of goods lines from order records in a RecyclerView, building each row from
 * adapter_sale_bus_goods_list. The select string switches between a selection mode and a plain
 * mode. Selection mode shows a checkbox and a purchase price per unit. In plain mode, select_sign
 * picks either the price in orange or the gross profit price in blue with an extra image. Prices
 * appear only when PermissionUtil reports manager, main or buyer, or when the stored station value
 * is "4"; everyone else sees asterisks. Row and checkbox taps go to the ItemCommonClickListener
 * with the position and a type code, so setOnItemClickListener must be called before the rows can
 * be tapped.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailBean;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderCountDetailAdapter extends RecyclerView.Adapter<OrderCountDetailAdapter.ViewHolder> {

    Context context;
    /**
     * The constructor and setData keep the reference they are given; this class never copies the
     * list.
     */
    List<OrderCountDetailBean.GoodsListBean> dataList = new ArrayList<>();
    private OrderCountDetailAdapter.ItemCommonClickListener itemCommonClickListener;
    /**
     * 0 shows the price and 1 shows the gross profit price; in plain mode any other value leaves
     * tv_price and iv_price as a recycled row last had them.
     */
    private int select_sign = 0;
    /**
     * Only the exact string "select" turns on selection mode; null or any other value gives plain
     * mode.
     */
    private String select = "";
    protected LayoutInflater mInflater;

    public OrderCountDetailAdapter(Context context, List<OrderCountDetailBean.GoodsListBean> dataList, String select) {
        this.context = context;
        this.dataList = dataList;
        this.select = select;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Data and both mode values change together and every row is redrawn, since a mode change
     * affects all rows.
     */
    public void setData(List<OrderCountDetailBean.GoodsListBean> dataList, int sign, String select) {
        this.dataList = dataList;
        this.select_sign = sign;
        this.select = select;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderCountDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_sale_bus_goods_list, parent, false);

        return new OrderCountDetailAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final OrderCountDetailAdapter.ViewHolder holder, int position) {
        // The click listeners read the position from this tag when a tap happens, and each rebind
        // refreshes the tag.
        holder.itemView.setTag(position);
        OrderCountDetailBean.GoodsListBean goodsListBean = dataList.get(position);

        if ("select".equals(select)) {
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setChecked(goodsListBean.isCheck());
            goodsListBean.getCost();
            String price = goodsListBean.getPrice();
            // A null or empty price is shown as 0, so the label reads 0 per unit instead of a
            // blank.
            if (TextUtils.isEmpty(price)) {
                price = "0";
            }
            holder.iv_price.setVisibility(View.GONE);
            if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                // The unit name follows the line's unit: if goods_unit_id equals big_unit the big
                // unit name is used, otherwise the small one. equals is called on goods_unit_id,
                // so that value must not be null here.
                if (goodsListBean.getGoods_unit_id().equals(goodsListBean.getBig_unit())) {
                    holder.tv_price.setText("采购价：" + price + "/" + goodsListBean.getBig_unit_name());
                } else {
                    holder.tv_price.setText("采购价：" + price + "/" + goodsListBean.getSmall_unit_name());
                }
            } else {
                holder.tv_price.setText("***");
            }


        } else {
            holder.check.setVisibility(View.GONE);
            if (select_sign == 0) {
                // The colour and the iv_price visibility are set on every bind because recycled
                // holders may carry the other mode's styling.
                holder.tv_price.setTextColor(context.getResources().getColor(R.color.orange));
                holder.iv_price.setVisibility(View.GONE);
                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                    holder.tv_price.setText("￥" + goodsListBean.getPrice());
                } else {
                    holder.tv_price.setText("***");
                }

            } else if (select_sign == 1) {
                holder.tv_price.setTextColor(context.getResources().getColor(R.color.blue_348EF2));
                holder.iv_price.setVisibility(View.VISIBLE);
                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(context, "station"))) {
                    holder.tv_price.setText("￥" + goodsListBean.getGross_profit_price());
                } else {
                    holder.tv_price.setText("***");
                }
            }

        }
        // A goods_num of "-1" prints a fixed message instead of a count. When ifcm is "2", the
        // packed count follows in brackets, so goods_num 5 with pack count 10 shows 5[10].
        if (!"-1".equals(goodsListBean.getGoods_num())) {
            if ("2".equals(goodsListBean.getIfcm())) {
                holder.goodsNum.setText(goodsListBean.getGoods_num() + "[" + goodsListBean.getPack_goods_act_num() + "]");
            } else {
                holder.goodsNum.setText(goodsListBean.getGoods_num());
            }
        } else {
            holder.goodsNum.setText("无法显示");
        }
        holder.goodsName.setText(goodsListBean.getName());
        holder.tv_erp_id.setText("订单编号:  " + goodsListBean.getOrder_id());
        // An empty list_time hides the description line instead of leaving a blank gap.
        if (TextUtils.isEmpty(goodsListBean.getList_time())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(goodsListBean.getList_time());
        }
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 marks a row tap, and the value and name are empty.
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
            }
        });
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 marks a checkbox tap and passes the new state as "true" or "false". The
                // bean's check flag is not changed here, so unless the listener updates it, the
                // next bind restores the old state.
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, holder.check.isChecked() + "", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return dataList == null ? 0 : dataList.size();

    }

    public void setOnItemClickListener(ItemCommonClickListener commonClickListener) {
        this.itemCommonClickListener = commonClickListener;
    }

    /**
     * Looks up each child view once at creation, so binds reuse these references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView goodsName, goodsNum;
        private TextView tv_erp_id, tv_desc, tv_price;
        private ImageView iv_price;
        LinearLayout ll_content;
        CheckBox check;


        public ViewHolder(View itemView) {
            super(itemView);
            goodsName = itemView.findViewById(R.id.goods_name);
            goodsNum = itemView.findViewById(R.id.goods_num);
            tv_erp_id = itemView.findViewById(R.id.tv_erp_id);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            ll_content = itemView.findViewById(R.id.ll_content);
            iv_price = itemView.findViewById(R.id.iv_price);
            check = itemView.findViewById(R.id.check);
        }

    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String value, String name);
    }
}
