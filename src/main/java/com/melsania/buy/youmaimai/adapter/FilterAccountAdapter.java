/*
 * Lists accounts for a filter as single lines of text and colours the one chosen row blue and all
 * others gray. The caller sets the chosen row by position, which triggers a full rebind.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.FilterAccountBean;

import java.util.List;

public class FilterAccountAdapter extends BaseQuickAdapter<FilterAccountBean.DatasBean, BaseViewHolder> {

    /**
     * -1 marks no selection, because layout positions start at 0.
     */
    private int selectPosition = -1;

    public FilterAccountAdapter(@Nullable List<FilterAccountBean.DatasBean> data) {
        super(R.layout.item_customer_show, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // A full rebind is needed so the previously chosen row turns gray again as well as the new
        // one turning blue.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterAccountBean.DatasBean item) {
        // Type and name are joined without a separator, so "Cash" and "Main" show as "CashMain".
        helper.setText(R.id.customer_name, item.getAccount_type() + item.getAccount_name());
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}
