/*
 * Binds logistics records into selectable rows: a randomly colored avatar circle, a check box that
 * follows isSelect, and a name used for both the avatar text and the label. Clicks on the row body
 * and on the check box are both reported to the shared item listener with the row's position, and
 * that listener owns any selection change.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.model.DaoLogistic;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class LogisticSelectAdapter extends BaseAdapter<DaoLogistic> {

    public LogisticSelectAdapter(Context context, List<DaoLogistic> datas, int layout) {
        super(context, datas, layout);
    }

    public LogisticSelectAdapter(Context context, List<DaoLogistic> datas) {
        super(context, datas, R.layout.item_select_classify);
    }

    @Override
    public void bindData(BaseViewHolder holder, DaoLogistic logistic) {
        // The cast needs a GradientDrawable background on ll_head; a fresh random color on each
        // bind means scrolling can recolor a row.
        GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.ll_head).getBackground();
        String randomColor = ColorUtils.getRandomColor();
        drawable.setColor(Color.parseColor(randomColor));

        CheckBox cb_select = (CheckBox) holder.getView(R.id.cb_select);
        // Checked only when the flag equals 1.
        cb_select.setChecked(logistic.getIsSelect() == 1);

        // Fall back to the manager's phone number when no name is set
        String name = logistic.getName();
        if (TextUtils.isEmpty(name)) {
            name = logistic.getManager_tel();
        }
        holder.setText(R.id.tv_head, UiUtils.changeName(name));
        holder.setText(R.id.tv_name, name);
        // No handlers are attached if the listener is still null when the row binds;
        // getLayoutPosition is evaluated per click, not per bind.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getLayoutPosition()));
            cb_select.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(cb_select, holder.getLayoutPosition()));

        }
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
    }
}
