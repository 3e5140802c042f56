/*
 * Shows each PersonalTypeBean as an item_enterprise_type row with its name in black and its
 * description below.
 */
package com.melsania.buy.youmaimai.ui.cooperators.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.cooperators.bean.PersonalTypeBean;

import java.util.List;

public class PersonalTypeAdapter extends BaseQuickAdapter<PersonalTypeBean, BaseViewHolder> {

    public PersonalTypeAdapter(@Nullable List<PersonalTypeBean> data) {
        super(R.layout.item_enterprise_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalTypeBean personalTypeBean) {
        holder.setTextColor(R.id.enterprise_name, ContextCompat.getColor(mContext, R.color.black_00));
        holder.setText(R.id.enterprise_name, personalTypeBean.getName())
                .setText(R.id.enterprise_des, personalTypeBean.getDes());

        // In this adapter's BaseViewHolder, setGone(id, false) hides the view and true shows it.
        // The bottom line is therefore hidden only at layout position 1 and shown on every other
        // row. With three rows and no header, only the second row has no line.
        if (holder.getLayoutPosition() == 1) {
            holder.setGone(R.id.bottom_line, false);
        } else {
            holder.setGone(R.id.bottom_line, true);
        }
    }
}
