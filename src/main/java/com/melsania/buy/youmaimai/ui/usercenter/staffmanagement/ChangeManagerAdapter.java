/*
 * Renders each worker entry of a ChangeManagerBean into the item layout. The name, station name
 * and phone go in as text, and the head image is loaded from its URL with rounded corners. The
 * activity supplies and replaces the list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ChangeManagerAdapter extends BaseQuickAdapter<ChangeManagerBean.RolesBean, BaseViewHolder> {

    public ChangeManagerAdapter(@Nullable List<ChangeManagerBean.RolesBean> data) {
        // The layout passed here is inflated for every row.
        super(R.layout.item_change_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeManagerBean.RolesBean item) {
        helper.setText(R.id.worker_name, item.getName())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getTel());

        // The cast requires the worker_head view to be an ImageView.
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.worker_head), 4);
    }
}
