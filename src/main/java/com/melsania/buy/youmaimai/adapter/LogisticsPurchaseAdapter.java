/*
 * Binds the purchase carrier choices into rows of item_logistic_info, showing each carrier's name
 * and a check icon for its selection flag; BaseQuickAdapter handles the list, view creation and
 * recycling.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.LogisticsAscriptionBean;

import java.util.List;

public class LogisticsPurchaseAdapter extends BaseQuickAdapter<LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean, BaseViewHolder> {
    public LogisticsPurchaseAdapter(@Nullable List<LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean> data) {
        super(R.layout.item_logistic_info , data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean purchaseCarrierBean) {
        baseViewHolder.setText(R.id.catalog_name,purchaseCarrierBean.getName());
        // Only flag 1 counts as selected, and 0 or any other value shows the empty check icon;
        // both branches set the image, so a recycled row never keeps its old icon.
        if(purchaseCarrierBean.getFlag() == 1) {
            baseViewHolder.setImageResource(R.id.select_img , R.mipmap.check_fill);
        } else {
            baseViewHolder.setImageResource(R.id.select_img , R.mipmap.check);
        }
    }
}
