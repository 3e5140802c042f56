/*
 * Binds each entry of a selectable person list to the ite_add_person row, putting name, station
 * name and phone into text views and loading the head image through GlideUtils.loadRoundHead.
 * Selection is read from each item's isSelect field, so changing which rows are checked means
 * updating the items and rebinding.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.AllPersonBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class AddPersonAdapter extends BaseQuickAdapter<AllPersonBean.DatasBean, BaseViewHolder> {
    public AddPersonAdapter(@Nullable List<AllPersonBean.DatasBean> data) {
        super(R.layout.ite_add_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPersonBean.DatasBean item) {
        helper.setText(R.id.worker_name, item.getName())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getTel());
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.worker_head),4);
        // Only isSelect 1 shows the selected icon; any other value, 0 included, shows the normal
        // icon. Both branches set an image, so a recycled row never keeps the previous item's
        // icon.
        if (item.getIsSelect() == 1){
            helper.setImageResource(R.id.check_img,R.mipmap.ic_item_select);
        }else{
            helper.setImageResource(R.id.check_img,R.mipmap.ic_item_normal);
        }
    }
}
