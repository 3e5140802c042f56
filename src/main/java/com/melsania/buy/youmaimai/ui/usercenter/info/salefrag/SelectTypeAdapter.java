/*
 * Shows a list of type entries as single name rows, using the item_name_match_40 layout unless the
 * caller passes another layout. Each row passes taps to the inherited item click listener along
 * with its current position. Header and footer binding do nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.salefrag;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.info.selectworker.SelectWorkerBean;

import java.util.List;

public class SelectTypeAdapter extends BaseAdapter<SelectWorkerBean.TypeBean> {

    public SelectTypeAdapter(Context context, List<SelectWorkerBean.TypeBean> list, int resLayoutId) {
        super(context, list, resLayoutId);
    }

    public SelectTypeAdapter(Context context, List<SelectWorkerBean.TypeBean> list) {
        super(context, list, R.layout.item_name_match_40);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(final BaseViewHolder holder, final SelectWorkerBean.TypeBean bean) {
        TextView tvLine = holder.getView(R.id.tv_name);
        // The colour is applied on every bind, so every row shows text_color whatever state its
        // recycled view was in.
        tvLine.setTextColor(ContextCompat.getColor(con, R.color.text_color));
        tvLine.setText(bean.getName());
        // The listener is checked at bind time, so a listener set later only reaches rows bound
        // after that. getLayoutPosition is read at tap time, so the reported index stays current
        // after items move.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener((v) ->
                    itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
        }
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }


}
