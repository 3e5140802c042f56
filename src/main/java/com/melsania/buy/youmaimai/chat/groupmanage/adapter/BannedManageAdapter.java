/*
 * Binds each member into item_banned_manage as a head image, name, station name and phone. The
 * check icon is chosen from the bean's bannedType, a number set on the bean outside this adapter.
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

/**
 * 禁言
 */

public class BannedManageAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public BannedManageAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_banned_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.user_head), 4);
        helper.setText(R.id.user_name, item.getUser_name())
                .setText(R.id.position_name, item.getStation_name())
                .setText(R.id.worker_phone, item.getTelphone());
        // bannedType 0 draws the light-green tick, 1 the normal icon and 2 the selected icon. Any
        // other value sets no image at all.
        int bannedType = item.getBannedType();
        if (bannedType == 0) {
            helper.setImageResource(R.id.check_img, R.drawable.ic_light_green_right);
        } else if (bannedType == 1) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_normal);
        } else if (bannedType == 2) {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_select);
        }

    }
}
