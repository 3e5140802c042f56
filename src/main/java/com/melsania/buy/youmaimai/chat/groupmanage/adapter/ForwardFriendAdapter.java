/*
 * Lists WorkerUserBean.DatasBean entries in item_forward_friend, one line of text each, built from
 * the entry's station name and name.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;

import java.util.List;

/**
 * 好友申请
 */

public class ForwardFriendAdapter extends BaseQuickAdapter<WorkerUserBean.DatasBean, BaseViewHolder> {

    public ForwardFriendAdapter(@Nullable List<WorkerUserBean.DatasBean> data) {
        super(R.layout.item_forward_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerUserBean.DatasBean item) {
        // Plain string joining: station "S" and name "N" give 向S N 发送申请. A null field shows up as
        // the text "null".
        helper.setText(R.id.user_name_tv, "向" + item.getStation_name() + " " + item.getName() + " 发送申请");
    }
}
