/*
 * Binds each member into item_not_admin as a head image, user name, station name and phone, plus a
 * check icon read from isSelect. The selection lives on the beans themselves. Code that changes
 * isSelect must notify the adapter before the icon changes.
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
 * 添加管理
 */

public class AdminManageAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public AdminManageAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_not_admin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.user_head), 4);
        helper.setText(R.id.user_name, item.getUser_name())
                .setText(R.id.position_name, item.getStation_name())
                .setText(R.id.worker_phone, item.getTelphone());
        // isSelect 1 draws the selected icon. Every other value, including 0, draws the normal
        // icon.
        if (item.getIsSelect() == 1){
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_select);
        }else {
            helper.setImageResource(R.id.check_img, R.mipmap.ic_item_normal);
        }
    }
}
