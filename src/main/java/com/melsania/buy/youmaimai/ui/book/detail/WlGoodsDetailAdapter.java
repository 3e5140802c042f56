/*
 * Renders each sales record with its goods name passed through StringUtils.subStringWithLength
 * with a limit of 10, along with list time, order id, price and a count.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class WlGoodsDetailAdapter extends BaseQuickAdapter<CustomerGoodsDetal.DataBean, BaseViewHolder> {

    public WlGoodsDetailAdapter(@Nullable List<CustomerGoodsDetal.DataBean> data) {
        super(R.layout.item_wl_goods_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerGoodsDetal.DataBean item) {
        // The goods name here is the one WlGoodsDetailActivity copied onto each record from its
        // extras, not a value taken from the response.
        helper.setText(R.id.name_tv, StringUtils.subStringWithLength(item.getGoods_name(), 10))
                .setText(R.id.date_tv, item.getList_time())
                .setText(R.id.order_tv, item.getOrder_id())
                .setText(R.id.price_tv, "¥" + item.getGoods_price());
        // With ifcm "2", the pack count is combined with the goods count. Any other ifcm value
        // shows the goods count alone. The view id couont_tv must match the layout exactly.
        if (item.getIfcm().equals("2")) {
            helper.setText(R.id.couont_tv, item.getPack_goods_num() + item.getGoods_num());
        } else {
            helper.setText(R.id.couont_tv, item.getGoods_num());
        }

    }
}
