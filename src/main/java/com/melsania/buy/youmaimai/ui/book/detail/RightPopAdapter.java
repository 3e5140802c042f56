/*
 * Shows each RightPopBean as an item_popup_context_black row, with its title in the text view and
 * its drawable id as the row's image.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.RightPopBean;

import java.util.List;

public class RightPopAdapter extends BaseQuickAdapter<RightPopBean,BaseViewHolder> {

    public RightPopAdapter(@Nullable List<RightPopBean> data) {
        super(R.layout.item_popup_context_black,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightPopBean item) {
        helper.setText(R.id.tv_content,item.getTitleName());
        helper.setImageResource(R.id.iv_image,item.getDrawableId());
    }
}
