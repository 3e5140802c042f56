/*
 * Lists workers with name, station, phone and a rounded head image as a single-choice list.
 * setSelectPosition stores the chosen row and rebinds all rows, convert shows a green check on
 * that row and an empty check on the others, and getSelectPosition lets the caller read the choice
 * back.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<WorkerUserBean.DatasBean, BaseViewHolder> {

    /**
     * -1 means no worker is chosen, because layout positions start at 0.
     */
    private int selectPosition = -1;

    public ForwardAdapter(@Nullable List<WorkerUserBean.DatasBean> data) {
        super(R.layout.item_worker, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Rebinding every row moves the check mark from the old choice to the new one.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        // Returns -1 until a row has been chosen, so callers must check for it before indexing the
        // data.
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerUserBean.DatasBean item) {
        helper.setText(R.id.worker_name, item.getName())
                .setText(R.id.worker_position, item.getStation_name())
                .setText(R.id.worker_phone, item.getTelphone());
        // The head image is loaded into the row's image view with the rounding argument 4 through
        // GlideUtils.
        GlideUtils.loadRoundHead(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.worker_head), 4);
        // Both branches set the check image, so a recycled row never keeps another worker's check.
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.check_img, R.mipmap.check_fill_green);
        } else {
            helper.setImageResource(R.id.check_img, R.drawable.check_false);
        }
    }
}
