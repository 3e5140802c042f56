/*
 * Binds approval log entries to timeline rows, drawing connector lines, an approve or reject
 * status, and the approver, role, remark and time.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;

import java.util.List;

public class ApprovalRecordAdapter extends BaseQuickAdapter<CoseSheetDetailBean.LogArrBean, BaseViewHolder> {
    public ApprovalRecordAdapter(@Nullable List<CoseSheetDetailBean.LogArrBean> data) {
        super(R.layout.item_approval_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoseSheetDetailBean.LogArrBean item) {
        // showType picks which connector lines show: 0 neither, 1 top only, 2 bottom only, 3 both.
        // Any other value sets neither, so a recycled row keeps the lines of the entry it showed
        // before.
        if(item.getShowType() == 0) {
            helper.setVisible(R.id.top_line_view,false);
            helper.setVisible(R.id.bottom_line_view,false);
        } else if (item.getShowType() == 1) {
            helper.setVisible(R.id.top_line_view,true);
            helper.setVisible(R.id.bottom_line_view,false);
        } else if (item.getShowType() == 2) {
            helper.setVisible(R.id.top_line_view,false);
            helper.setVisible(R.id.bottom_line_view,true);
        } else if (item.getShowType() == 3) {
            helper.setVisible(R.id.top_line_view,true);
            helper.setVisible(R.id.bottom_line_view,true);
        }

        // Only type "1" counts as approved and is shown in black; every other value is shown as
        // rejected in red.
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
