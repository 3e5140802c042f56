/*
 * Shows a read-only list of group members in the item_order_person layout, one row per person with
 * a rounded avatar, short name and station name. It has no click handling of its own, so any
 * reaction to a row must be attached by the caller.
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

public class OrderPersonAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public OrderPersonAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_order_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        GlideUtils.loadRoundHead(mContext,item.getHead_url(), (ImageView) helper.getView(R.id.head_img),4);
        helper.setText(R.id.name_tv,item.getUser_shortname()).setText(R.id.station_tv,item.getStation_name());
    }
}
