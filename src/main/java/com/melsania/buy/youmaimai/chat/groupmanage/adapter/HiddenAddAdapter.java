/*
 * Binds group members into the item_stealth_add layout with name, station, avatar and a select
 * icon driven by each item's isSelect flag. Toggling that flag and refreshing the rows is left to
 * the owning screen.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class HiddenAddAdapter  extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public HiddenAddAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_stealth_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        helper.setText(R.id.name_tv,item.getUser_shortname()).setText(R.id.station_tv,item.getStation_name());
        GlideUtils.loadRoundHead(mContext,item.getHead_url(), (ImageView) helper.getView(R.id.head_img),4);
        // Only 1 shows the selected icon and any other value shows the normal one; both branches
        // set an image, so a recycled row never keeps a stale icon.
        if (item.getIsSelect() == 1) {
            helper.setImageResource(R.id.select_img,R.mipmap.ic_item_select);
        }else {
            helper.setImageResource(R.id.select_img,R.mipmap.ic_item_normal);
        }
    }
}
