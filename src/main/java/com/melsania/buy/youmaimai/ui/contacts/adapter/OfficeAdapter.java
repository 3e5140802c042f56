/*
 * Lists roles with name, station, phone and a rounded head image, and shows a check mark on the
 * single row whose layout position equals selectPosition. Callers set the choice with
 * setSelectPosition and read it back with getSelectPosition.
 */
package com.melsania.buy.youmaimai.ui.contacts.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class OfficeAdapter extends BaseQuickAdapter<OfficeBean.RolesBean, BaseViewHolder> {

    private int selectPosition;

    public OfficeAdapter(@Nullable List<OfficeBean.RolesBean> data) {
        super(R.layout.item_worker, data);
        // -1 matches no row, so nothing is checked until a selection is set.
        selectPosition = -1;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeBean.RolesBean item) {
        helper.setText(R.id.worker_name, item.getName())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getTel());
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.worker_head),4);
        // Every row gets either the checked or the unchecked image, so a recycled row never keeps
        // a stale mark.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.check_img, R.drawable.check_true);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }
    }


}
