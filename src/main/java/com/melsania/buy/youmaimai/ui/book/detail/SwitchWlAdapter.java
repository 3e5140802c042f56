/*
 * Shows each SwitchWlUserBean title in the same item_popup_context_black row layout that
 * RightPopAdapter uses, but with the image hidden.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.SwitchWlUserBean;

import java.util.List;

public class SwitchWlAdapter extends BaseQuickAdapter<SwitchWlUserBean,BaseViewHolder> {

    public SwitchWlAdapter(@Nullable List<SwitchWlUserBean> data) {
        super(R.layout.item_popup_context_black,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchWlUserBean item) {
        helper.setText(R.id.tv_content,item.getTitleName());
        // In this adapter library, setGone with false sets the view to GONE, so these rows show
        // text only.
        helper.setGone(R.id.iv_image,false);
    }
}
