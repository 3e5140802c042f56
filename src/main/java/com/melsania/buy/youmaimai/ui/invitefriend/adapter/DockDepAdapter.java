/*
 * Shows a list of type entries, each with its name and a check image, where at most one row at a
 * time shows the checked image; the selection is a plain position index that the adapter holds and
 * that is set from outside.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.detail.UserDepTypeBean;

import java.util.List;

public class DockDepAdapter extends BaseQuickAdapter<UserDepTypeBean.TypeBean, BaseViewHolder> {


    /**
     * Minus one means nothing is selected, because no row has that layout position.
     */
    private int selectPosition = -1;

    public DockDepAdapter(@Nullable List<UserDepTypeBean.TypeBean> data) {
        super(R.layout.item_dock_dep, data);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        // The whole list is redrawn so that the row that was checked before goes back to the
        // unchecked image.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDepTypeBean.TypeBean item) {
        helper.setText(R.id.dep_name, item.getName());
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.check_img, R.drawable.check_true);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }
    }
}
