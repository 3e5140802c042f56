/*
 * Lists per-customer statistics rows in a RecyclerView: each row shows goods and order counts, a
 * yuan total, a display name and an address taken from one ResBean. setData swaps in the whole
 * list and triggers a full rebind, and getItemCount reads its size. A caller-supplied
 * ItemCommonClickListener receives row taps with type 1. It must be set with
 * setOnItemClickListener before rows are bound, because binding only attaches a click handler when
 * a listener is present.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CustomerStaticBwan;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BusCustomAdapter extends RecyclerView.Adapter<BusCustomAdapter.ViewHolder> {
    Context context;
    /**
     * Replaced wholesale by setData; must stay non-null because getItemCount calls size() on it.
     */
    List<CustomerStaticBwan.BodyBean.ResBean> dataList = new ArrayList<>();
    private  GridLayoutManager LayoutManager;
    protected LayoutInflater mInflater;
    private  ItemCommonClickListener itemCommonClickListener;
    //构造方法，参数不是固定的，可以自己传入需要的数据
    public BusCustomAdapter(Context context,GridLayoutManager LayoutManager) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.LayoutManager = LayoutManager;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits by the caller appear
     * after the next notify; every visible row is rebound.
     */
    public void setData(List<CustomerStaticBwan.BodyBean.ResBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获得ViewHolder
        View view = mInflater.inflate(R.layout.adapter_bus_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.cusGoodsNum.setText(dataList.get(position).getGoods_num());
        holder.cusOrderNum.setText(dataList.get(position).getList_num());
        // The total is formatted by StringUtils.transTwoDouble2 and prefixed with the yuan sign.
        holder.moneyCount.setText("¥"+ StringUtils.transTwoDouble2(dataList.get(position).getMoneyCount()));
        // With no listener at bind time no handler is set, and a recycled row keeps whatever
        // handler it got in an earlier bind.
        if (itemCommonClickListener!=null){
            holder.genRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time; the full rebind after setData
                    // refreshes it.
                    itemCommonClickListener.onItemClickListener(view, position,1);
                }
            });
        }

        CustomerStaticBwan.BodyBean.ResBean data = dataList.get(position);

        if(TextUtils.isEmpty(data.getRes_markname())){
            if(TextUtils.isEmpty(data.getRes_name())){
                holder.customerName.setText(data.getRes_name());
            }else{
                holder.customerName.setText(data.getRes_tel());
            }
        }else{
            holder.customerName.setText(data.getRes_markname());
        }

        // Picks the shown name in priority order: res_name when non-null and non-empty, else the
        // remark name under the same test, else the phone number; e.g. name "" and remark "A"
        // shows "A".
        if (dataList.get(position).getRes_name() != null && !"".equals(dataList.get(position).getRes_name())){
            holder.customerName.setText(dataList.get(position).getRes_name());
        }else if (dataList.get(position).getRes_markname() != null && !"".equals(dataList.get(position).getRes_markname())){
            holder.customerName.setText(dataList.get(position).getRes_markname());
        }else {
            holder.customerName.setText(dataList.get(position).getRes_tel());
        }

        holder.districtFrom.setText(dataList.get(position).getRes_dress());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        this.itemCommonClickListener = itemClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View v, final int position, int type);
    }
    //-------------------------------定义ViewHolder类------------------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //声明一些控件
        private TextView customerName, districtFrom, cusOrderNum, cusGoodsNum,moneyCount;
        private RelativeLayout genRel;

        /**
         * Looks up each widget once per inflated row, so binding does no further findViewById
         * calls.
         */
        public ViewHolder(View view) {
            super(view);
            //绑定控件
            customerName = (TextView) view.findViewById(R.id.customer_name);
            districtFrom = (TextView) view.findViewById(R.id.district_from);
            cusOrderNum = (TextView) view.findViewById(R.id.cus_order_num);
            cusGoodsNum = (TextView) view.findViewById(R.id.cus_goods_num);
            moneyCount = view.findViewById(R.id.moneyCount);
            genRel = (RelativeLayout)view.findViewById(R.id.gen);
        }
    }
}
