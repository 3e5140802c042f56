/*
 * Renders each CustomerGoods row with its name passed through StringUtils.subStringWithLength with
 * a limit of 10, a labelled item number, spec and price, and a count chosen by rules that match
 * WLGoodsListActivity's click handler.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class WLGoodsListAdapter extends BaseQuickAdapter<CustomerGoods, BaseViewHolder> {

    public WLGoodsListAdapter(@Nullable List<CustomerGoods> data) {
        super(R.layout.item_wl_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerGoods item) {
        helper.setText(R.id.goods_name_tv, StringUtils.subStringWithLength(item.getGoods_name(),10))
        .setText(R.id.erp_tv,"货号:"+item.getErp_id())
        .setText(R.id.spec_tv,"规格:"+item.getSpec())
        .setText(R.id.price_tv,"¥"+item.getGoods_price());
        // With ifcm "2", the pack-big and small count strings are shown joined. Otherwise,
        // big_unit "0" selects the small count and any other value selects the big count. Keep
        // this in step with WLGoodsListActivity so the list row and the detail header show the
        // same count.
        if (item.getIfcm().equals("2")){
            helper.setText(R.id.goods_count_tv,item.getPack_big_goods_num()+ item.getSmall_goods_num());
        }else{
            if (item.getBig_unit().equals("0")){
                helper.setText(R.id.goods_count_tv,item.getSmall_goods_num());
            }else{
                helper.setText(R.id.goods_count_tv,item.getBig_goods_num());
            }
        }
    }
}
