/*
 * Uses the same layout and fields as BannedManageAdapter, but reads the three-state check icon
 * from isSelect instead of bannedType.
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

public class GroupPersonManageAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public GroupPersonManageAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_banned_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.user_head), 4);
        helper.setText(R.id.user_name, item.getUser_name())
                .setText(R.id.position_name, item.getStation_name())
                .setText(R.id.worker_phone, item.getTelphone());
        // isSelect 0 draws the tick, 1 the normal icon and 2 the selected icon, and any other
        // value sets nothing. This differs from AdminManageAdapter, where 0 draws the normal icon.
        int isSelect = item.getIsSelect();
        if (isSelect == 0) {
            helper.setImageResource(R.id.check_img, R.drawable.ic_light_green_right);
        } else if (isSelect == 1) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_normal);
        } else if (isSelect == 2) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_select);
        }
    }
}
