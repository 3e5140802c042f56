/*
 * Binds one sale-history record per row: customer mark, date, order id, "¥" price, and a quantity
 * whose format depends on the ifcm field.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleHistoryBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class SaleHistoryAdapter extends BaseQuickAdapter<SaleHistoryBean.DatasBean, BaseViewHolder> {

    public SaleHistoryAdapter(@Nullable List<SaleHistoryBean.DatasBean> data) {
        super(R.layout.item_sale_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleHistoryBean.DatasBean item) {

        // The mark is passed through StringUtils.getLimitSubstring with a limit of 10. The order
        // id is shown without a label.
        helper.setText(R.id.sup_name_tv, StringUtils.getLimitSubstring(item.getMark(), 10))
                .setText(R.id.order_date_tv, item.getAdd_time())
                .setText(R.id.order_id_tv, item.getOrder_id())
                .setText(R.id.order_price_tv, "¥"+item.getPrice());

        // An ifcm of "2" adds the pack count in brackets. For example, goods_num "6" and
        // pack_act_num "2" give "6" plus the small unit, then "[2" plus the goods unit and "]".
        // Any other ifcm shows only the quantity with the goods unit.
        if(item.getIfcm().equals("2")) {
            helper.setText(R.id.order_num_tv, item.getGoods_num() + item.getSmall_unit_name() +
                    "[" +item.getPack_act_num()+ item.getGoods_unit_name()+"]");
        }else{
            helper.setText(R.id.order_num_tv, item.getGoods_num() + item.getGoods_unit_name());
        }
    }
}
