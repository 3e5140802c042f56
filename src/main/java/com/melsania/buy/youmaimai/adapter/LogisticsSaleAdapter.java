/*
 * Binds the sales carrier choices into rows of item_logistic_info in the same way as the purchase
 * list, showing the carrier name and a checked or unchecked icon driven by its flag.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.LogisticsAscriptionBean;

import java.util.List;

public class LogisticsSaleAdapter extends BaseQuickAdapter<LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean , BaseViewHolder> {

    public LogisticsSaleAdapter(@Nullable List<LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean> data) {
        super(R.layout.item_logistic_info,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean showSArrBean) {
        baseViewHolder.setText(R.id.catalog_name,showSArrBean.getName());
        // Flag 1 selects check_fill and every other value falls to check; setting the image in
        // both branches resets recycled rows.
        if(showSArrBean.getFlag() == 1) {
            baseViewHolder.setImageResource(R.id.select_img , R.mipmap.check_fill);
        } else {
            baseViewHolder.setImageResource(R.id.select_img , R.mipmap.check);
        }

    }
}
