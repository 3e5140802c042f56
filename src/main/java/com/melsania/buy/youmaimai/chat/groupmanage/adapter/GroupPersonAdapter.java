/*
 * Binds each member into item_share_friend as a user name and a rounded head image.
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

public class GroupPersonAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public GroupPersonAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_share_friend, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        helper.setText(R.id.friend_name,item.getUser_name());
        GlideUtils.loadRoundHead(mContext,item.getHead_url(),(ImageView)helper.getView(R.id.friend_head),4);
    }
}
