/*
 * Renders friends from FriendsDirectoryBean.BodyBean in the item_share_friend layout, setting only
 * the name text and a rounded avatar loaded from my_head_url. The adapter keeps no state beyond
 * its data list, and any click handling is left to its owner.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ShareFriendAdapter extends BaseQuickAdapter<FriendsDirectoryBean.BodyBean, BaseViewHolder> {

    public ShareFriendAdapter(@Nullable List<FriendsDirectoryBean.BodyBean> data) {
        super(R.layout.item_share_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsDirectoryBean.BodyBean item) {
        helper.setText(R.id.friend_name,item.getName());
        GlideUtils.loadRoundHead(mContext,item.getMy_head_url(), (ImageView) helper.getView(R.id.friend_head),4);
    }
}
