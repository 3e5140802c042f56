/*
 * Binds a selectable member row with a rounded avatar, the name, the station name and a
 * three-state check icon. The icon depends on getIsSelect() and, only for selected rows, on
 * getUnClick(). Selection state lives in the bean, so after changing it the row must be refreshed
 * before the icon updates.
 */
package com.melsania.buy.youmaimai.ui.friend.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class FriendPersonalAdapter extends BaseQuickAdapter<GroupUserBean.DatasBean, BaseViewHolder> {
    public FriendPersonalAdapter(@Nullable List<GroupUserBean.DatasBean> data) {
        super(R.layout.item_friend_personal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean.DatasBean item) {
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), ((ImageView) helper.getView(R.id.iv_avatar)), 4);
        // isSelect 1 with unClick 1 gives ic_queren_qgreen; isSelect 1 with any other unClick
        // gives ic_queren_green; any isSelect other than 1 gives ic_queren, whatever unClick is.
        if (item.getIsSelect() == 1) {
            if(item.getUnClick() == 1){
                helper.setImageResource(R.id.ic_check, R.mipmap.ic_queren_qgreen);
            }else {
                helper.setImageResource(R.id.ic_check, R.mipmap.ic_queren_green);
            }
        }  else {
            helper.setImageResource(R.id.ic_check, R.mipmap.ic_queren);
        }
        helper.setText(R.id.tv_username, item.getName())
                .setText(R.id.tv_username_post, item.getStation_name());
    }
}
