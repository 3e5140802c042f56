/*
 * Renders one row per price-adjustment detail entry, showing its mark, a current price and a new
 * price in either the big or the small unit. Taps on the sales-history view are forwarded to an
 * ItemListener set by the host.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjustDetailBean;

import java.util.List;

public class AdjusterDetailAdapter extends BaseQuickAdapter<AdjustDetailBean.DatasBean, BaseViewHolder> {


    private ItemListener itemListener;
    /**
     * Callback for the sales-history tap; it receives the row's layout position at the moment of
     * the click.
     */
    public interface ItemListener {
        void saleHistory(int position);
    }

    public AdjusterDetailAdapter(@Nullable List<AdjustDetailBean.DatasBean> data) {
        super(R.layout.item_adjuster_detail, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AdjustDetailBean.DatasBean item) {

        helper.setText(R.id.customer_name, item.getMark());
        // A showUnit of 1 selects the big-unit prices and unit name, and any other value falls
        // back to the small-unit ones. An empty price string is shown as the no-price placeholder
        // followed by the unit; otherwise, for example, pri_bprice "12" renders as "12元/" plus the
        // big unit name.
        if (item.getShowUnit() == 1) {
            if (item.getPri_bprice().isEmpty()) {
                helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getBig_unit_name());
            } else
                helper.setText(R.id.cur_price_tv ,item.getPri_bprice() + "元/" + item.getBig_unit_name());

            if (item.getBprice().isEmpty()) {
                helper.setText(R.id.new_price_tv, "暂无价格/" + item.getBig_unit_name());
            } else
                helper.setText(R.id.new_price_tv ,item.getBprice() + "元/" + item.getBig_unit_name());
        } else {
            if (item.getPri_sprice().isEmpty()) {
                helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getSmall_unit_name());
            } else
                helper.setText(R.id.cur_price_tv ,item.getPri_sprice() + "元/" + item.getSmall_unit_name());

            if (item.getSprice().isEmpty()) {
                helper.setText(R.id.new_price_tv, "暂无价格/" + item.getSmall_unit_name());
            } else
                helper.setText(R.id.new_price_tv, item.getSprice() + "元/" + item.getSmall_unit_name());
        }
        // The click listener is attached again on every bind, replacing the one left from the
        // view's previous item. setItemListener must have been called before any tap.
        helper.getView(R.id.sale_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.saleHistory(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
