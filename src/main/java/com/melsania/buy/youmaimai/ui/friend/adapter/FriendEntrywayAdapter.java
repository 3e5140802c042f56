/*
 * Renders FriendTypeBean entries as rows that show only the item's getDes() text in the title
 * view, with no click handling set up here.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendTypeBean;

import java.util.List;

public class FriendEntrywayAdapter extends BaseQuickAdapter<FriendTypeBean, BaseViewHolder> {
    public FriendEntrywayAdapter(@Nullable List<FriendTypeBean> data) {
        super(R.layout.item_friend_entryway, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendTypeBean item) {
        helper.setText(R.id.title,item.getDes());
    }
}
