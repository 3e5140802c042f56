/*
 * Binds customer records into rows of a selectable list, each with a colored avatar circle, a
 * check box mirroring the record's isSelect flag, and a name shown both as avatar text and as a
 * label. Taps on the row body or the check box go to the adapter's shared item listener together
 * with the row position, which leaves selection changes to that listener.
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
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class CustomerSelectAdapter extends BaseAdapter<DaoCustomerInfo> {

    public CustomerSelectAdapter(Context context, List<DaoCustomerInfo> datas, int layout) {
        super(context, datas, layout);
    }

    public CustomerSelectAdapter(Context context, List<DaoCustomerInfo> datas) {
        super(context, datas, R.layout.item_select_classify);
    }

    @Override
    public void bindData(BaseViewHolder holder, DaoCustomerInfo info) {
        // The ll_head background must be a GradientDrawable or this cast throws; a new random
        // color is picked on every bind, so a rebound row can change color.
        GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.ll_head).getBackground();
        String randomColor = ColorUtils.getRandomColor();
        drawable.setColor(Color.parseColor(randomColor));

        CheckBox cb_select = (CheckBox) holder.getView(R.id.cb_select);
        // Only exactly 1 checks the box; 0 or any other value leaves it unchecked.
        cb_select.setChecked(info.getIsSelect() == 1);

        // Fall back to the phone number when no display name is set
        String name = info.getShow_name();
        if (TextUtils.isEmpty(name)) {
            name = info.getPhone();
        }
        holder.setText(R.id.tv_head, UiUtils.changeName(name));
        holder.setText(R.id.tv_name, name);
        // Handlers are set only when a listener exists at bind time; the position is read at click
        // time, so it follows later moves of the row.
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
