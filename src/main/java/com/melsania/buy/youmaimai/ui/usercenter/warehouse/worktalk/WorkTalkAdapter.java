/*
 * Binds each group row. A row has a head circle tinted with a color from getRandomColor, a head
 * label derived from the group name, the full name, and a checkbox that reflects the row's
 * selection flag. Clicks on the row body and on the checkbox both go to the same item listener
 * with the holder's current position. The activity then updates the flags and rebinds. Header and
 * footer bind nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.UiUtils;

import java.util.List;

public class WorkTalkAdapter extends BaseAdapter<WorkTalkBean.DatasBean> {

    public WorkTalkAdapter(Context context, List<WorkTalkBean.DatasBean> datas, int resId) {
        super(context, datas, resId);
    }

    public WorkTalkAdapter(Context context, List<WorkTalkBean.DatasBean> datas) {
        // Defaults to the selectable-item layout.
        super(context, datas, R.layout.item_select_classify);
    }

    @Override
    public void bindData(BaseViewHolder holder, WorkTalkBean.DatasBean info) {

        // The ll_head background must be a GradientDrawable, or this cast fails. Its color is set
        // on every bind, so it can change whenever the list is rebound.
        GradientDrawable myGrad = (GradientDrawable)holder.getView(R.id.ll_head).getBackground();
        myGrad.setColor(Color.parseColor(com.melsania.buy.youmaimai.views.ColorUtils.getRandomColor()));

        final CheckBox cb_select = (CheckBox) holder.getView(R.id.cb_select);
        // The checked state always comes from the model, so a rebind after a click shows the flags
        // the activity set.
        cb_select.setChecked(info.isSelect());
        String companyName = info.getGroup_name();
        holder.setText(R.id.tv_head, UiUtils.changeName(companyName));
        holder.setText(R.id.tv_name,companyName);

        // Click listeners are attached only if an item listener was set before binding.
        if (itemCommonClickListener!= null){
            holder.getView(R.id.ll_content).setOnClickListener(v -> {
                // getLayoutPosition is read at click time, so the position matches the row's
                // current place in the list.
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition());
            });
            cb_select.setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(cb_select, holder.getLayoutPosition());
            });
        }

    }

    @Override
    public void bindHeader(BaseViewHolder headerHolder) {

    }

    @Override
    public void bindFooter(BaseViewHolder footerHolder) {

    }
}
