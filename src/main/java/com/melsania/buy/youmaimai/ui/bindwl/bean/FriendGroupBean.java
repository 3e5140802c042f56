package com.melsania.buy.youmaimai.ui.bindwl.bean;

import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;

import java.io.Serializable;

/** A group of a friend; the same record as {@link FriendGroupsBean}. */
public class FriendGroupBean extends FriendGroupsBean implements Serializable {
}
