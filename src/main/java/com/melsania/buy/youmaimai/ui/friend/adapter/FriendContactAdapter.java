/*
 * Binds each FriendContactBean.DatasBean to a contact row, copying the user name, phone and
 * address unchanged into three text views; no clicks or selection are handled.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendContactBean;

import java.util.List;

public class FriendContactAdapter extends BaseQuickAdapter<FriendContactBean.DatasBean, BaseViewHolder> {
    public FriendContactAdapter(@Nullable List<FriendContactBean.DatasBean> data) {
        super(R.layout.item_friend_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendContactBean.DatasBean item) {
        helper.setText(R.id.contact_name, item.getUser_name())
                .setText(R.id.contact_phone, item.getTelphone())
                .setText(R.id.contact_address, item.getAddress());
    }
}
