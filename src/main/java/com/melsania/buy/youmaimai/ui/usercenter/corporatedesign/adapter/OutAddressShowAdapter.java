/*
 * Shows addresses read-only with the same title and detail text as the editable address list, plus
 * a check icon on the one selected row. Selection is held as a single row position;
 * setSelectPosition replaces it and redraws every row, so at most one row is checked at a time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.OutAddressBean;

import java.util.List;

public class OutAddressShowAdapter extends BaseQuickAdapter<OutAddressBean.DatasBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no bound row, so every row is unchecked until a position is set.
     */
    private int selectPosition = -1;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because both the old and the new selected rows must redraw
        // their icons.
        notifyDataSetChanged();
    }

    public OutAddressShowAdapter(@Nullable List<OutAddressBean.DatasBean> data) {
        super(R.layout.item_out_address_show, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OutAddressBean.DatasBean item) {
        if (item.getAddress_name().isEmpty()) {
            helper.setText(R.id.address_title_tv, item.getProvince() + item.getCity() + item.getDistrict());
        } else {
            helper.setText(R.id.address_title_tv, item.getAddress_name());
        }
        helper.setText(R.id.address_detail_tv, item.getProvince() + item.getCity() + item.getDistrict() +
                item.getAddress() + item.getSign_num() + " 联系人:" + item.getUser_name() + " " + item.getTelphone());
        // With selectPosition 2, only the row at layout position 2 gets the selected icon; all
        // others get the normal one.
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setImageResource(R.id.ic_check,R.mipmap.ic_item_select);
        } else {
            helper.setImageResource(R.id.ic_check,R.mipmap.ic_item_normal);
        }
    }


}
