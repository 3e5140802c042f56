/*
 * Binds each member into item_forward_permission as a user name, a station name and a rounded head
 * image, plus a label chosen from forward_auth.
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

public class ForwardPermissionAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public ForwardPermissionAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_forward_permission, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        helper.setText(R.id.name_tv, item.getUser_name()).setText(R.id.station_tv, item.getStation_name());
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img), 4);
        // forward_auth "1", "2" and "3" map to fixed labels. There is no default branch, so any
        // other value sets no label.
        switch (item.getForward_auth()) {
            case "1":
                helper.setText(R.id.permission_name_tv, "允许转发消息");
                break;
            case "2":
                helper.setText(R.id.permission_name_tv, "允许转发同事");
                break;
            case "3":
                helper.setText(R.id.permission_name_tv, "禁止转发消息");
                break;
        }
    }
}
