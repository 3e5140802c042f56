package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transfergoods;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * Goods to pick for a transfer: name, spec and the quantity chosen so far (commodityNum in the big
 * unit when unitState is 2, else the small unit). Taps on rl_number reach the item listener.
 */
public class TransferGoodsListAdapter extends BaseAdapter<GoodsReserveBean.DatasBean> {

    public TransferGoodsListAdapter(Context context, List<GoodsReserveBean.DatasBean> data) {
        super(context, data, R.layout.item_transfer_goods_list);
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsReserveBean.DatasBean data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_spec, data.getSpec());
        GlideUtils.loadGoodsImg(con, data.getGoods_img(), (ImageView) holder.getView(R.id.iv_goods));
        String unit = data.getUnitState() == 2 ? data.getBunit_name() : data.getSunit_name();
        String num = data.getCommodityNum();
        holder.setText(R.id.tv_number, StringUtils.str2Double(num) > 0 ? StringUtils.subZeroAndDot(num) + (TextUtils.isEmpty(unit) ? "" : unit) : "");
        holder.getView(R.id.rl_number).setOnClickListener(v -> {
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}
