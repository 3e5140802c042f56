/*
 * Binds a list of strings to rows of a caller-given layout. convert writes nothing, so each row
 * shows only what its layout defines.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PriceGoodsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        
    }
}
