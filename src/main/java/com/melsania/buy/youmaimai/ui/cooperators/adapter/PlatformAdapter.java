/*
 * Lists PlatformBean entries in item_platform rows, showing each entry's mark_sup text in tv_name;
 * sup_id is not displayed.
 */
package com.melsania.buy.youmaimai.ui.cooperators.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.cooperators.bean.PlatformBean;

import java.util.List;

public class PlatformAdapter extends BaseQuickAdapter<PlatformBean, BaseViewHolder> {


    public PlatformAdapter(@Nullable List<PlatformBean> data) {
        super(R.layout.item_platform, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, PlatformBean item) {
        holder.setText(R.id.tv_name, item.getMark_sup());
    }
}
