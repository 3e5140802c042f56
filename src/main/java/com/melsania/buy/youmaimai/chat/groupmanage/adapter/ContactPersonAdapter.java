/*
 * Binds each member into item_contact_permission as a short name, a station name and a rounded
 * head image. The text binding matches AddPermissionAdapter, but no permission label is set.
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

public class ContactPersonAdapter extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    public ContactPersonAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_contact_permission, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        helper.setText(R.id.name_tv, item.getUser_shortname()).setText(R.id.station_tv, item.getStation_name());
        GlideUtils.loadRoundHead(mContext,item.getHead_url(),(ImageView)helper.getView(R.id.head_img),4);
    }
}
