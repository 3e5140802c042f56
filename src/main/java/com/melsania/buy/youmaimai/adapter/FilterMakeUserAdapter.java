/*
 * Shows users for a filter as single-line names with one highlighted choice. setSelectPosition
 * stores the chosen row and rebinds the whole list, and convert paints that row blue and the
 * others gray.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;

import java.util.List;

public class FilterMakeUserAdapter extends BaseQuickAdapter<MakeUserBean.DatasBean, BaseViewHolder> {

    /**
     * -1 stands for no chosen user, because row positions start at 0.
     */
    private int selectPosition = -1;

    public FilterMakeUserAdapter(@Nullable List<MakeUserBean.DatasBean> data) {
        super(R.layout.item_customer_show, data);
    }

    public void setSelectPosition(int position){
        selectPosition = position;
        // The full rebind is what clears the highlight from the row chosen before.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeUserBean.DatasBean item) {
        helper.setText(R.id.customer_name,item.getName());
        // Passing -1 to setSelectPosition clears the highlight, because no row position equals it.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.blue_3f99f6));
        } else {
            helper.setTextColor(R.id.customer_name, ContextCompat.getColor(mContext, R.color.gray_text3));
        }
    }
}
