package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * Stock-warning goods: stock, the lower/upper thresholds, the supplier and, on the low-stock tab,
 * the suggested purchase quantity. Taps on tv_suggest, tv_supplier and tv_unit reach the item
 * listener.
 */
public class WarningListAdapter extends BaseAdapter<WarningListBean.DatasBean> {

    private boolean showSuggest = true;

    public WarningListAdapter(Context context, List<WarningListBean.DatasBean> data) {
        super(context, data, R.layout.item_warning_list);
    }

    public void setShowSuggest(boolean showSuggest) {
        this.showSuggest = showSuggest;
        notifyDataSetChanged();
    }

    @Override
    public void bindData(BaseViewHolder holder, WarningListBean.DatasBean data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_spec, data.getSpec());
        GlideUtils.loadGoodsImg(con, data.getGoods_img(), (ImageView) holder.getView(R.id.iv_goods));
        boolean big = data.isShowBig() && !TextUtils.isEmpty(data.getBunit_name());
        holder.setText(R.id.tv_unit, big ? data.getBunit_name() : data.getSunit_name());
        holder.setText(R.id.tv_stock, "库存:" + (big ? StringUtils.getBigCount("0", data.getGoods_small_num(), data.getChange_num(),
                data.getBunit_name(), data.getSunit_name()) : data.getGoods_small_num() + data.getSunit_name()));
        holder.setText(R.id.tv_valve, "下限:" + data.getStock_valve_down() + "  上限:" + data.getStock_valve_up());
        holder.setText(R.id.tv_supplier, TextUtils.isEmpty(data.getUser_name()) ? "选择供应商" : data.getUser_name());
        holder.setText(R.id.tv_suggest, "建议采购:" + data.getGoods_recommend_num());
        holder.setVisibility(R.id.tv_suggest, showSuggest ? View.VISIBLE : View.GONE);
        View.OnClickListener toListener = v -> {
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        };
        holder.getView(R.id.tv_suggest).setOnClickListener(toListener);
        holder.getView(R.id.tv_supplier).setOnClickListener(toListener);
        holder.getView(R.id.tv_unit).setOnClickListener(toListener);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}
