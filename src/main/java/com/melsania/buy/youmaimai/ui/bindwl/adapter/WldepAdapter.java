package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;

import java.util.List;

public class WldepAdapter extends BaseQuickAdapter<SupplierTypeBean.DatasBean, BaseViewHolder> {

    public WldepAdapter(@Nullable List<SupplierTypeBean.DatasBean> data) {
        super(R.layout.item_dock_dep, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierTypeBean.DatasBean item) {
        helper.setText(R.id.dep_name, item.getName());
        // The adapter keeps no selection of its own, so toggling a row means changing the item's
        // flag and then notifying the adapter so that row is rebound.
        if (item.isSelect()) {
            helper.setImageResource(R.id.check_img, R.drawable.check_true);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }

    }
}
