/*
 * Binds OrderCountDetailNewBean rows into BaseAdapter holders, using adapter_sale_bus_goods_list
 * by default or a caller's layout. The type field picks the row format and should be set through
 * setType before the list is drawn. Types 2 and 3 show a goods line with its order id. Types 4 and
 * 5 show a transfer order with the outgoing or incoming warehouse, and types 6 and 7 show loss and
 * overflow reports with their warehouse. Every format hides the amount behind asterisks unless
 * PermissionUtil grants a permitted role.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.OrderCountDetailNewBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class OrderCountDetailNewAdapter extends BaseAdapter<OrderCountDetailNewBean> {
    /**
     * The default 0 matches no format, so rows only get tv_desc hidden until setType picks a value
     * from 2 to 7; setType does not refresh the list by itself.
     */
    int type=0;


    public OrderCountDetailNewAdapter(Context context, List<OrderCountDetailNewBean> data) {
        super(context, data, R.layout.adapter_sale_bus_goods_list);
    }

    public OrderCountDetailNewAdapter(Context context, List<OrderCountDetailNewBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The header and footer hooks draw nothing.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }


    @Override
    public void bindData(BaseViewHolder holder, OrderCountDetailNewBean item) {
        // Type has a single value, so only one of these separate if blocks runs for a given item.
        if (type ==2){
            holder.setText(R.id.goods_name,item.getName());
            // The quantity's unit name is the big unit name when goods_unit equals big_unit, and
            // the small one otherwise; TextUtils.equals also counts two nulls as equal.
            if (TextUtils.equals(item.getGoods_unit(), item.getBig_unit())) {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num())
                        + item.getBig_unit_name());
            } else {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit_name());
            }
            // Only type 2 passes list_time through DateUtils.timeStamp2Date as a yyyy-MM-dd date;
            // the other types print list_time as it comes.
            holder.setText(R.id.tv_erp_id, DateUtils.timeStamp2Date(item.getList_time(), "yyyy-MM-dd") + "    订单编号:" + item.getId());


            // Types 2 and 3 show the total only to main or manager roles, while types 4 to 7 also
            // allow buyer and finance.
            if (PermissionUtil.isMain() || PermissionUtil.isManager()){
                holder.setText(R.id.tv_price,"￥" + item.getGoods_sum_price());
            }else {
                holder.setText(R.id.tv_price, "￥" + "***");
            }

        }
        if (type ==3){
            holder.setText(R.id.goods_name,item.getName());
            // Type 3 appends the line's own goods_unit_name instead of choosing between the big
            // and small unit names.
            holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num())
                    + item.getGoods_unit_name());


            holder.setText(R.id.tv_erp_id, item.getList_time() + "    订单编号:" + item.getId());



            if (PermissionUtil.isMain() || PermissionUtil.isManager()){
                holder.setText(R.id.tv_price,"￥" + item.getGoods_sum_price());
            }else {
                holder.setText(R.id.tv_price, "￥" + "***");
            }

        }
        if (type ==4){//调拨单（调出仓）
            holder.setText(R.id.goods_name,"调拨单号:" + item.getId());
            if (TextUtils.equals(item.getGoods_unit(), item.getBig_unit())) {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getBig_unit_name());
            } else {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit_name());
            }
            holder.setText(R.id.tv_erp_id, item.getList_time() + "    调出仓:" + item.getStore_short_name());

            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                // Transfer rows show getCostPrice with no currency sign, unlike types 2, 3, 6 and
                // 7, which prefix ￥.
                holder.setText(R.id.tv_price, item.getCostPrice());
            }else {
                holder.setText(R.id.tv_price, "***");
            }
        }
        if (type ==5){//调拨单（调入仓）
            holder.setText(R.id.goods_name,"调拨单号:" + item.getId());
            if (TextUtils.equals(item.getGoods_unit(), item.getBig_unit())) {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getBig_unit_name());
            } else {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit_name());
            }
            holder.setText(R.id.tv_erp_id,item.getList_time() + "    调入仓:" + item.getStore_short_name());

            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                holder.setText(R.id.tv_price, item.getCostPrice());
            }else {
                holder.setText(R.id.tv_price, "***");
            }
        }

        if (type ==6){//报损单
            holder.setText(R.id.goods_name,"报损单号:" + item.getId());
            if (TextUtils.equals(item.getGoods_unit(), item.getBig_unit())) {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getBig_unit_name());
            } else {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit_name());
            }
            holder.setText(R.id.tv_erp_id, item.getList_time() + "    报损仓:" + item.getStore_short_name());

            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                // Loss and overflow rows keep the ￥ prefix even when the amount is masked, so the
                // label reads ￥***.
                holder.setText(R.id.tv_price, "￥" + item.getGoods_sum_price());
            }else {
                holder.setText(R.id.tv_price, "￥***");
            }
        }
        if (type ==7){//报溢单
            holder.setText(R.id.goods_name,"报溢单号:" + item.getId());
            if (TextUtils.equals(item.getGoods_unit(), item.getBig_unit())) {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getBig_unit_name());
            } else {
                holder.setText(R.id.goods_num, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit_name());
            }
            holder.setText(R.id.tv_erp_id, item.getList_time() + "    报溢仓:" + item.getStore_short_name());

            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                holder.setText(R.id.tv_price, "￥" + item.getGoods_sum_price());
            }else {
                holder.setText(R.id.tv_price, "￥***");
            }
        }

        // Runs for every item whatever its type, so the description line never shows in this
        // adapter.
        holder.setVisibility(R.id.tv_desc,View.GONE);

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}
