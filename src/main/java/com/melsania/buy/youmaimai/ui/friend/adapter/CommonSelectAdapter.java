package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;

import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;

import java.util.List;

/** Friend group rows (drawn as in FriendGroupsAdapter) to pick one; a pick reports it and asks to hide. */
public class CommonSelectAdapter extends FriendGroupsAdapter {

    private OnItemClick onItemClick;

    public CommonSelectAdapter(@Nullable List<FriendGroupsBean> data) {
        super(data);
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClick != null) {
                onItemClick.getInfo(getItem(position));
                onItemClick.isHide(true);
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void getInfo(FriendGroupsBean type);

        void isHide(boolean b);
    }
}
