/*
 * Fills each row for a GoodsReserveBean.DatasBean with an image, name and spec, the erp id, stock
 * text, and a commodity-number badge with a unit name. bindData chooses the badge unit from the
 * bean's unitState and also writes it: rows with no bunit name, and ifcm "2" rows with no pack
 * bunit name, are set to state 1. For ifcm "2" rows, the later block replaces the badge and stock
 * text set in the general path with pack unit names. It also shows tv_code and, depending on the
 * pack goods number, tv_gift. Taps on the share icon and the badge go to itemCommonClickListener
 * with the row's position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.addreport;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class ReportsGoodsListAdapter extends BaseAdapter<GoodsReserveBean.DatasBean> {


    /**
     * A custom layout must still contain every id that bindData looks up.
     */
    public ReportsGoodsListAdapter(Context context, List<GoodsReserveBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public ReportsGoodsListAdapter(Context context, List<GoodsReserveBean.DatasBean> datas) {
        super(context, datas, R.layout.item_report_goods);


    }


    /**
     * Headers and footers get no content from this adapter.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsReserveBean.DatasBean bean) {
        final ImageView iv_header = (ImageView) holder.getView(R.id.iv_header);
        TextView tv_number = (TextView) holder.getView(R.id.tv_number);
        RelativeLayout rl_number = (RelativeLayout) holder.getView(R.id.rl_number);
        GlideUtils.loadImageView(con,  "https://images.example/" + bean.getGoods_img(),iv_header);
        holder.setText(R.id.tv_name, bean.getName() + "(" + bean.getSpec() + ")");
        holder.setText(R.id.tv_erp_id, bean.getErp_id());
        // Ifcm "2" rows are skipped here because their unit is settled later from the pack unit
        // names. The state is written to the bean and never reset here, so it persists across
        // rebinds.
        if (TextUtils.isEmpty(bean.getBunit_name())&&!TextUtils.equals("2",bean.getIfcm())) {
            bean.setUnitState(1);
        }
        // With no bunit name the stock is plain concatenation; for example, 12 with sunit name
        // "pcs" shows "12pcs".
        if (TextUtils.isEmpty(bean.getBunit_name())) {
            holder.setText(R.id.tv_store_number, bean.getGoods_small_num_rlc()+ bean.getSunit_name());

        } else {
            holder.setText(R.id.tv_store_number, StringUtils.getBigCount(bean.getGoods_big_num_rlc(), bean.getGoods_small_num_rlc(), bean.getChange_num(), bean.getBunit_name(), bean.getSunit_name()));
        }
        // The badge is orange with white text when isTruePrice accepts the commodity number, and
        // light blue with orange text otherwise.
        if (StringUtils.isTruePrice(bean.getCommodityNum())) {
            rl_number.setBackground(con.getResources().getDrawable(R.drawable.shape_corner_orange_full));
            tv_number.setTextColor(ContextCompat.getColor(con,R.color.white));

        } else {
            rl_number.setBackground(con.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
            tv_number.setTextColor(ContextCompat.getColor(con,R.color.orange));
        }
        // The number is formatted by subZeroAndDot. State 1 appends the small unit name and any
        // other state appends the big one.
        if (bean.getUnitState() == 1) {
            tv_number.setText(StringUtils.subZeroAndDot(bean.getCommodityNum() + "") + bean.getSunit_name());
        } else {
            tv_number.setText(StringUtils.subZeroAndDot(bean.getCommodityNum() + "") + bean.getBunit_name());
        }

        // This overrides the badge text and the stock text already set above.
        if (TextUtils.equals("2",bean.getIfcm())) {
            if (TextUtils.isEmpty(bean.getPack_bunit_name())) {
                bean.setUnitState(1);
            }
            holder.setVisibility(R.id.tv_code,View.VISIBLE);
            if (bean.getUnitState() == 1) {
                tv_number.setText(StringUtils.subZeroAndDot(bean.getCommodityNum() + "") + bean.getPack_sunit_name());
            } else {
                tv_number.setText(StringUtils.subZeroAndDot(bean.getCommodityNum() + "") + bean.getPack_bunit_name());
            }
            if(StringUtils.isTruePrice(bean.getPack_goods_num())){
                holder.setVisibility(R.id.tv_gift,View.VISIBLE);
                holder.setText(R.id.tv_gift, bean.getPack_goods_num() + bean.getSunit_name());
            }else{
                holder.setVisibility(R.id.tv_gift,View.GONE);
            }
            // Shows the small stock count with its unit, followed by the pack small count from
            // getSmallCount in brackets.
            holder.setText(R.id.tv_store_number, bean.getGoods_small_num_rlc() + bean.getSunit_name() + "[" + StringUtils.getSmallCount("", bean.getPack_goods_small_num(), bean.getChange_num(), bean.getPack_sunit_name())+ "]");

        }else {
            // Both views are hidden explicitly because a recycled holder may still show them from
            // an ifcm "2" row.
            holder.setVisibility(R.id.tv_code,View.GONE);
            holder.setVisibility(R.id.tv_gift,View.GONE);
        }

        if (itemCommonClickListener != null) {
            // getLayoutPosition is read at tap time, so the reported position reflects any moves
            // since binding.
            holder.getView(R.id.iv_share).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.iv_share), holder.getLayoutPosition()));
            rl_number.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(rl_number, holder.getLayoutPosition()));
        }
    }
}
