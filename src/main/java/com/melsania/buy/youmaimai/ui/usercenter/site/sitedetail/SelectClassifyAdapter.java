/*
 * Renders each classification type as a row with its name and a checkbox. The checkbox mirrors the
 * item's checked flag. A tap on the row is forwarded, with the row's layout position, to the base
 * class's itemCommonClickListener if one is set. SelectClassifyActivity toggles the flag and
 * redraws, so the checkbox always follows the data rather than its own tap state.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import android.content.Context;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;

import java.util.List;

public class SelectClassifyAdapter extends BaseAdapter<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> {

    public SelectClassifyAdapter(Context context, List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Uses item_select_classify as the row layout.
     */
    public SelectClassifyAdapter(Context context, List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> datas) {
        super(context, datas, R.layout.item_select_classify);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, CustomerClassificationBean.BodyBean.DatasBean.TypeBean item) {
        holder.setText(R.id.tv_name, item.getName());

        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_select);
        // Setting the checkbox from the model on every bind keeps recycled rows from showing a
        // previous item's state.
        checkBox.setChecked(item.isChecked());

        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            if (itemCommonClickListener != null) {
                // The position is read at tap time, so it reflects the row's current place in the
                // list.
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

}
