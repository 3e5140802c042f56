/*
 * Lists office roles with avatar, name, position and phone, and a check icon on the single
 * selected row. The selection is one row position: setSelectPosition replaces it and redraws every
 * row, and getSelectPosition returns it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class SelectContactAdapter extends BaseQuickAdapter<OfficeBean.RolesBean, BaseViewHolder> {


    /**
     * -1 means nothing is selected, since no bound row has that position.
     */
    private int selectPosition = -1;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    /**
     * Returns -1 while no row has been selected.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    public SelectContactAdapter(@Nullable List<OfficeBean.RolesBean> data) {
        super(R.layout.item_select_contact, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OfficeBean.RolesBean item) {
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.user_head), 4);
        helper.setText(R.id.user_name, item.getName())
                .setText(R.id.position_name, item.getStation_name())
                .setText(R.id.worker_phone, item.getTel());
        // Only the row whose layout position equals selectPosition shows the selected icon.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_normal);
        }
    }


}
