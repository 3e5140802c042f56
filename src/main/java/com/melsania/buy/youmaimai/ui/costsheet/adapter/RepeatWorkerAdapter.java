/*
 * Shows staff roles as selectable rows with name, position, phone, a rounded head image and a
 * check mark showing whether the row is selected.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class RepeatWorkerAdapter extends BaseQuickAdapter<OfficeBean.RolesBean, BaseViewHolder> {

    public RepeatWorkerAdapter(@Nullable List<OfficeBean.RolesBean> data) {
        super(R.layout.item_worker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeBean.RolesBean item) {
        helper.setText(R.id.worker_name, item.getName())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getTel());
        // The head image is loaded through GlideUtils with the adapter's context mContext, into
        // the row's worker_head view.
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.worker_head), 4);
        // The check mark comes only from the bean's select field: 1 is checked and any other value
        // is unchecked. Toggling a selection therefore means changing that field and then
        // refreshing the row.
        if (item.getSelect() == 1) {
            helper.setImageResource(R.id.check_img, R.drawable.check_true);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }
    }
}
