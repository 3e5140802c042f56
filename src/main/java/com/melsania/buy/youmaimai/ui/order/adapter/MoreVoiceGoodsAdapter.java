/*
 * Lists sale goods read-only, each row showing the name, the labelled spec and the labelled item
 * number, with no click handling or selection state.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.BDSaleGoodsBean;

import java.util.List;

public class MoreVoiceGoodsAdapter extends BaseQuickAdapter<BDSaleGoodsBean, BaseViewHolder> {

    public MoreVoiceGoodsAdapter(@Nullable List<BDSaleGoodsBean> data) {
        super(R.layout.item_more_voice_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BDSaleGoodsBean bdSaleGoodsBean) {
        helper.setText(R.id.goods_name_tv, bdSaleGoodsBean.getName())
                .setText(R.id.goods_spec_tv, "规格:" + bdSaleGoodsBean.getSpec())
                .setText(R.id.goods_erp_tv, "货号:" + bdSaleGoodsBean.getErpId());
    }
}
