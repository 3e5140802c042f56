/*
 * Shows a merchant's goods list, where each row gives name, attributes, an item code and a
 * quantity text built from two number/unit pairs. Tapping a row opens a dialog with the full goods
 * name and total price. setData replaces the list and rebinds. The constructor casts the context
 * to BusinessGoodsListActivity, and the dialog uses that activity's layout inflater and resources.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.BusinessGoodsListActivity;
import com.melsania.buy.youmaimai.model.javabean.BusGoodsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家   商品列表
 */

public class BusGoodsAdapter extends RecyclerView.Adapter<BusGoodsAdapter.ViewHolder> {
    BusinessGoodsListActivity context;
    List<BusGoodsListBean.BodyBean.GoodsBean> dataList = new ArrayList<>();
    protected LayoutInflater mInflater;

    public BusGoodsAdapter(Context context) {
        // Throws ClassCastException for any other Context, so the adapter can only be built from
        // that activity.
        this.context = (BusinessGoodsListActivity) context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<BusGoodsListBean.BodyBean.GoodsBean> data) {
        // The list is used as given, not copied; it must be non-null because getItemCount reads
        // its size.
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获得ViewHolder
        View view = mInflater.inflate(R.layout.adapter_bus_goods_list, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A goods_snum of "-1" means the quantity is unknown, and the row shows "无法显示" (cannot
        // display) instead of numbers.
        if(!"-1".equals(dataList.get(position).getGoods_snum())) {
            // Both count strings are read with length(), so null values would throw; empty or "0"
            // counts are left out of the text.
            if (dataList.get(position).getBgoods_num().length() > 0 && !"0".equals(dataList.get(position).getBgoods_num())) {
                if (dataList.get(position).getGoods_num().length() > 0 && !"0".equals(dataList.get(position).getGoods_num())) {
                    // Pairs are joined without separators: bgoods_num "2" with unit "box" and
                    // goods_num "3" with unit "pc" give "2box3pc"; with goods_num "0" the text is
                    // "2box", and with bgoods_num "0" it is "3pc".
                    holder.goodsNum.setText(dataList.get(position).getBgoods_num() + dataList.get(position).getBgoods_unit() + dataList.get(position).getGoods_num() + dataList.get(position).getGoods_unit());
                } else {
                    holder.goodsNum.setText(dataList.get(position).getBgoods_num() + dataList.get(position).getBgoods_unit());
                }
            } else {
                holder.goodsNum.setText(dataList.get(position).getGoods_num() + dataList.get(position).getGoods_unit());
            }
        }else{
            //商品数量不明时-1
            holder.goodsNum.setText("无法显示");
        }

        holder.gen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The dialog is built anew on each tap from the activity's inflater, with the
               // blue_normal_18 drawable as its background.
               AlertDialog.Builder dilog = new AlertDialog.Builder(context);
                View view1 = context.getLayoutInflater().inflate(R.layout.goods_name,null);
               view1.setBackground(context.getResources().getDrawable(R.drawable.blue_normal_18));
                dilog.setView(view1);

                TextView tv_detail = (TextView)view1.findViewById(R.id.tv_detail);
                TextView tv_title = (TextView)view1.findViewById(R.id.title_goods);
                TextView tv_ok = (TextView)view1.findViewById(R.id.tv_ok);
                TextView moneyCount = view1.findViewById(R.id.moneyCount);
                // Position is captured at bind time, so the dialog reads the list entry at that
                // index when tapped.
                moneyCount.setText(" 商品总价:¥"+dataList.get(position).getGoods_all_price());
                tv_title.setText("商品名称");
                tv_detail.setText(dataList.get(position).getGoods_name());

                final AlertDialog dlg = dilog.create();
                // The handler is wired after create() because it needs the dialog instance to
                // dismiss.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dlg.dismiss();
                    }
                });
                // The window is taken after create(), so the AnimBottom animation style is in
                // place before show().
                Window window = dlg.getWindow();
                window.setWindowAnimations(R.style.AnimBottom);
                dlg.show();
            }
        });
        // Item code is shown after the "货号:" prefix.
        holder.tv_erp_id.setText("货号:"+dataList.get(position).getErp_id());
        holder.goodsName.setText(dataList.get(position).getGoods_name());
        holder.goodsAttr.setText(dataList.get(position).getGoods_attr());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //声明一些控件
        private TextView goodsName, goodsAttr, goodsNum,tv_erp_id;
        private LinearLayout gen;

        /**
         * Caches the row widgets found in adapter_bus_goods_list.
         */
        public ViewHolder(View view) {
            super(view);
            //绑定控件
            goodsName = (TextView) view.findViewById(R.id.goods_name);
            goodsAttr = (TextView) view.findViewById(R.id.goods_attr);
            goodsNum = (TextView) view.findViewById(R.id.goods_num);
            gen = (LinearLayout) view.findViewById(R.id.gen);
            tv_erp_id = view.findViewById(R.id.tv_erp_id);
        }
    }
}
