/*
 * Lists sales-side carrier options by name with a check icon on each row: filled when the item's
 * flag is exactly 1, plain for any other value.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.LogisticsLinkInfoBean;

import java.util.List;

public class TypeSaleAdapter extends BaseQuickAdapter<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean, BaseViewHolder> {

    public TypeSaleAdapter(@Nullable List<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean> data) {
        super(R.layout.item_type_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean item) {
        helper.setText(R.id.catalog_name, item.getName());
        // The icon reflects only the flag, so toggling a choice means changing the flag and having
        // the row bound again.
        if (item.getFlag() == 1){
            helper.setImageResource(R.id.select_img, R.mipmap.check_fill);
        }else {
            helper.setImageResource(R.id.select_img, R.mipmap.check);
        }
    }
}
