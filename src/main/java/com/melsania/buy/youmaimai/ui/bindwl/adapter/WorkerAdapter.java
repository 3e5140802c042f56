package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class WorkerAdapter extends BaseQuickAdapter<WorkerUserBean.DatasBean, BaseViewHolder> {

    public WorkerAdapter(@Nullable List<WorkerUserBean.DatasBean> data) {
        super(R.layout.item_worker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerUserBean.DatasBean item) {
        helper.setText(R.id.worker_name, item.getName()).setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getTelphone());
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.worker_head), 4);
        // Only is_select 1 shows check_fill_green; 0 or any other value shows check_false, so
        // selection lives in the bean and the bean must be updated before a redraw.
        if (item.getIs_select() == 1) {
            helper.setImageResource(R.id.check_img, R.mipmap.check_fill_green);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }
    }
}
