/*
 * Shows one rounded head image per member in item_bottom_persons, with no text.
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
 * All群成员头像
 */

public class BottomPersonsAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public BottomPersonsAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_bottom_persons, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        ImageView headImg = (ImageView) helper.getView(R.id.head_img);
        // Unlike the other adapters here, it calls `loadIMRoundHead` and passes R.mipmap.head
        // along with the URL, view and corner value 4.
        GlideUtils.loadIMRoundHead(mContext, item.getHead_url(), headImg, R.mipmap.head, 4);
    }
}
