/*
 * Binds each complaint entry's name into the name_tv view of an item_complain row through
 * BaseQuickAdapter.
 */
package com.melsania.buy.youmaimai.chat.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.ComplaintBean;

import java.util.List;

public class ComplainAdapter extends BaseQuickAdapter<ComplaintBean, BaseViewHolder> {
    public ComplainAdapter(@Nullable List<ComplaintBean> data) {
        super(R.layout.item_complain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintBean item) {
        // Each row shows only the entry's name text; no other field is bound.
        helper.setText(R.id.name_tv, item.getName());
    }
}
