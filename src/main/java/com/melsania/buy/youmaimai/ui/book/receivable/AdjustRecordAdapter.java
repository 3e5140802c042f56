/*
 * Renders each adjustment log entry into one approval-record row through BaseQuickAdapter's
 * convert callback. The entry's show type decides which of the top and bottom connector lines are
 * visible. Its type picks the status label and its colour, and the other fields fill the name,
 * station, remark and time text views.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class AdjustRecordAdapter extends BaseQuickAdapter<ReceivableAdjustDetailsBean.BodyBean.LogArrBean, BaseViewHolder> {
    public AdjustRecordAdapter(@Nullable List<ReceivableAdjustDetailsBean.BodyBean.LogArrBean> data) {
        // The item_approval_record layout must contain every view id that convert looks up.
        super(R.layout.item_approval_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivableAdjustDetailsBean.BodyBean.LogArrBean item) {
        // Show type 0 hides both lines, 1 shows only the top, 2 shows only the bottom and 3 shows
        // both. Any other value leaves the visibility set by the recycled holder's previous bind.
        if (item.getShowType() == 0) {
            helper.setVisible(R.id.top_line_view, false);
            helper.setVisible(R.id.bottom_line_view, false);
        } else if (item.getShowType() == 1) {
            helper.setVisible(R.id.top_line_view, true);
            helper.setVisible(R.id.bottom_line_view, false);
        } else if (item.getShowType() == 2) {
            helper.setVisible(R.id.top_line_view, false);
            helper.setVisible(R.id.bottom_line_view, true);
        } else if (item.getShowType() == 3) {
            helper.setVisible(R.id.top_line_view, true);
            helper.setVisible(R.id.bottom_line_view, true);
        }
        // Only the exact string "1" counts as agreement, shown in black. Any other value,
        // including an empty string, shows the refusal label in red.
        if (item.getType().equals("1")) {
            helper.setText(R.id.status_tv, "同意");
            helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.black_00));
        } else {
            helper.setText(R.id.status_tv, "拒绝");
            helper.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.red));
        }
        helper.setText(R.id.person_name_tv, item.getPerson_name())
                .setText(R.id.station_name_tv, item.getStation_name())
                .setText(R.id.remark_tv, "说明:" + item.getRemark())
                .setText(R.id.date_tv, item.getAdd_time());
    }
}
