/*
 * Fills a RecyclerView with goods-statistics rows showing quantity, item number, name, spec and
 * one value column. The value column switches, through setSign, between quoted total price, gross
 * profit and a margin computed as profit divided by price. setData and setSign replace adapter
 * state and redraw every row. The value column shows "***" unless PermissionUtil reports one of
 * four roles. A click listener must be set before rows bind, because onBindViewHolder attaches
 * handlers only when one is present.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleBusGoodsAdapter extends RecyclerView.Adapter<SaleBusGoodsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData; setData keeps the caller's list
     * reference and expects it non-null, since getItemCount calls size on it.
     */
    List<GetorderCombStatistic.BodyBean.GoodsBean> dataList = new ArrayList<>();
    protected LayoutInflater mInflater;
    Context context;
    private int select_sign = 0;//0 报价  1 毛利  2 毛利率

    public SaleBusGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public GetorderCombStatistic.BodyBean.GoodsBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<GetorderCombStatistic.BodyBean.GoodsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<GetorderCombStatistic.BodyBean.GoodsBean> getData() {
        return dataList;
    }

    /**
     * Only 0, 1 and 2 are handled in onBindViewHolder; any other value leaves the price view's
     * text, color and icon as a recycled holder last had them.
     */
    public void setSign(int select_sign) {
        this.select_sign = select_sign;
        notifyDataSetChanged();
    }

    public BaseAdapter.ItemCommonClickListener getListener() {
        return listener;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already bound get handlers only when they are
     * bound again.
     */
    public void setListener(BaseAdapter.ItemCommonClickListener listener) {
        this.listener = listener;
    }

    // 单项点击事件
    BaseAdapter.ItemCommonClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_sale_bus_goods_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GetorderCombStatistic.BodyBean.GoodsBean bean = dataList.get(position);
        // A quantity of "-1" means the count cannot be shown; when ifcm is "2" the weight comes
        // first with the count in brackets, e.g. weight "3.5" and count "2" give "3.5[2]".
        if (!"-1".equals(bean.getGoods_snum())) {
            if ("2".equals(bean.getIfcm())) {
                holder.goodsNum.setText(bean.getGoods_snum_weight() +"["+ bean.getGoods_snum()+"]");
            } else {
                holder.goodsNum.setText(bean.getGoods_snum());
            }
        } else {
            holder.goodsNum.setText("无法显示");
        }
        holder.tv_erp_id.setText("货号:  " + bean.getErp_id());
        holder.goodsName.setText(bean.getGoods_name());
        //商品规格
        if (TextUtils.isEmpty(bean.getGoods_attr())) {
            holder.tv_desc.setText("规格:  " + bean.getSpec());
        } else {
            holder.tv_desc.setText("规格:  " + bean.getGoods_attr());
        }

        // Mode 0 uses orange text and hides the icon; modes 1 and 2 use blue text and show it.
        if (select_sign == 0){
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.orange));
            holder.iv_price.setVisibility(View.GONE);
            // The same four-role check is repeated in each mode, so any change to who may see
            // figures must be made in all three branches.
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                if (TextUtils.isEmpty(bean.getGoods_all_price())) {
                    holder.tv_price.setText("暂无报价");
                } else {
                    holder.tv_price.setText("￥" + bean.getGoods_all_price());
                }
            } else {
                holder.tv_price.setText("***");
            }
        }else if (select_sign == 1){
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.blue_348EF2));
            holder.iv_price.setVisibility(View.VISIBLE);
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                if (TextUtils.isEmpty(bean.getGoods_all_gross_profit())) {
                    holder.tv_price.setText("暂无报价");
                } else {
                    holder.tv_price.setText(bean.getGoods_all_gross_profit());
                }
            } else {
                holder.tv_price.setText("***");
            }
        }else if (select_sign == 2){
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.blue_348EF2));
            holder.iv_price.setVisibility(View.VISIBLE);
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                // Price must pass StringUtils.notZero2 before it is used as the divisor below.
                if (!StringUtils.notZero2(bean.getGoods_all_price())) {
                    holder.tv_price.setText("暂无毛利率");
                } else {
                    String goods_all_gross_profit = bean.getGoods_all_gross_profit();
                    // The profit field may hold one of these two text markers instead of a number;
                    // those and an empty value all show 暂无毛利率.
                    if (!TextUtils.isEmpty(goods_all_gross_profit) && !"有日期无成本价".equals(goods_all_gross_profit)&& !"没有成本价".equals(goods_all_gross_profit)) {
                        // Divides to four decimal places and then multiplies by 100 at scale 2:
                        // profit "25" over price "200" gives "0.1250", then 12.50, shown as
                        // "12.50%".
                        String goods_all_money = DoubleUtil.divideWithRoundingDown(goods_all_gross_profit,bean.getGoods_all_price(),4);
                        holder.tv_price.setText(DoubleUtil.multiplyWithScale2(goods_all_money,"100",2) + "%");
                    } else {
                        holder.tv_price.setText("暂无毛利率");
                    }
                }
            } else {
                holder.tv_price.setText("***");
            }
        }
        if (null != listener) {
            // The lambdas capture the position at bind time and pass the clicked view, so the
            // listener can tell a row tap from a tap on the value column.
            holder.ll_content.setOnClickListener(view -> listener.onItemClickListener(holder.ll_content, position));
            holder.tv_price.setOnClickListener(view -> listener.onItemClickListener(holder.tv_price, position));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once per inflated row so rebinding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView goodsName;
        private TextView goodsNum;
        private TextView tv_erp_id;
        private TextView tv_desc;
        private TextView tv_price;
        private ImageView iv_price;
        LinearLayout ll_content;

        public ViewHolder(View view){
            super(view);
            goodsName = view.findViewById(R.id.goods_name);
            goodsNum = view.findViewById(R.id.goods_num);
            tv_erp_id = view.findViewById(R.id.tv_erp_id);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_price = view.findViewById(R.id.tv_price);
            ll_content = view.findViewById(R.id.ll_content);
            iv_price = view.findViewById(R.id.iv_price);
        }
    }
}
