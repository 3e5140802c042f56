/*
 * Renders each member into item_add_permission as a short name, a station name, a rounded head
 * image and a label taken from friends_auth. It holds no state beyond the list it is given.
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

public class AddPermissionAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public AddPermissionAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_add_permission, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        helper.setText(R.id.name_tv, item.getUser_shortname()).setText(R.id.station_tv, item.getStation_name());
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.head_img),4);
        // friends_auth "1", "2" and "3" each set a fixed label on permission_name_tv. Any other
        // value reaches the empty default, and no label is set.
        switch (item.getFriends_auth()) {
            case "1":
                helper.setText(R.id.permission_name_tv, "审核添加");
                break;
            case "2":
                helper.setText(R.id.permission_name_tv, "允许添加");
                break;
            case "3":
                helper.setText(R.id.permission_name_tv, "禁止添加");
                break;
            default:
                break;
        }
    }

}
