/*
 * Fills the item_share_colleague layout with one colleague per row from OfficeBean.RolesBean data:
 * rounded avatar, name, station name and telephone. Nothing here is selectable or clickable, so
 * reacting to a chosen row is up to whoever owns the list.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ShareColleagueAdapter extends BaseQuickAdapter<OfficeBean.RolesBean, BaseViewHolder> {

    public ShareColleagueAdapter(@Nullable List<OfficeBean.RolesBean> data) {
        super(R.layout.item_share_colleague, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeBean.RolesBean item) {
        GlideUtils.loadRoundHead(mContext,item.getHead_url(), (ImageView) helper.getView(R.id.worker_head),4);
        helper.setText(R.id.worker_name,item.getName()).setText(R.id.worker_position,item.getStation_name()).setText(R.id.worker_phone,item.getTel());
    }
}
