/*
 * Lists trucks by name, one text row each, using layout sales_state_item; this adapter sets no
 * click handling of its own.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class TruckAdapter extends BaseQuickAdapter<TruckBean.DatasBean, BaseViewHolder> {

    public TruckAdapter(@Nullable List<TruckBean.DatasBean> data) {
        super(R.layout.sales_state_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckBean.DatasBean item) {
        helper.setText(R.id.tv_content, item.getName());
    }
}
